/*
 * Each row shows the heading at its position and the JSON value stored under the key at the same
 * position. Row views are recycled, with their TextViews cached in a ViewHolder tag.
 */
package com.fenreren;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyDescriptionListAdapter extends ArrayAdapter<String> {

	private final Activity context;
	String[] Heading;
	String[] jsonKeys;

	JSONObject jsonObject = new JSONObject();

	public CompanyDescriptionListAdapter(Activity context, String[] Heading,
			String[] jsonKeys, JSONObject jsonObject) {
		// Backing the ArrayAdapter with Heading makes the row count equal Heading.length, so
		// jsonKeys must be at least that long.
		super(context, R.layout.company_description_list_item, Heading);
		this.context = context;
		this.Heading = Heading;
		this.jsonKeys = jsonKeys;
		this.jsonObject = jsonObject;
	}

	public static class ViewHolder {
		TextView txtHeading;
		TextView txtHeadingValue;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		ViewHolder viewHolder;
		// A row view is inflated only when none is offered for reuse; its TextViews are cached in
		// the tag so reused rows skip findViewById.
		if (view == null) {
			viewHolder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(getContext());
			view = inflater.inflate(R.layout.company_description_list_item,
					parent, false);

			viewHolder.txtHeading = (TextView) view.findViewById(R.id.txtHeading);
			viewHolder.txtHeadingValue = (TextView) view
					.findViewById(R.id.txtHeadingValue);

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		viewHolder.txtHeading.setText(Heading[position]);

		// A key missing from the object throws JSONException, which is caught, leaving the value
		// text as it was.
		try {
			viewHolder.txtHeadingValue.setText(jsonObject
					.getString(jsonKeys[position]));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return view;
	}

}
