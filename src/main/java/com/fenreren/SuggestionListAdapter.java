/*
 * Shows employee names with profile pictures, pairing each name with the image path at the same
 * index in a second list. Each bind loads the picture through ImageLoader from the stored base URL
 * followed by that path.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SuggestionListAdapter extends ArrayAdapter<String> {
	Context context;
	List<String> employeeName = new ArrayList<String>();
	List<String> imageURL = new ArrayList<String>();

	public SuggestionListAdapter(Activity context, List<String> employeeName,
			List<String> imageURL) {
		super(context, R.layout.suggestion_list_item, employeeName);
		this.context = context;
		this.employeeName = employeeName;
		// imageURL must hold at least as many entries as employeeName, since getView reads both at
		// the same position.
		this.imageURL = imageURL;
	}

	public static class ViewHolder {
		TextView employeeName;
		ImageView profilePic;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.suggestion_list_item, parent, false);

			holder.employeeName = (TextView) convertView
					.findViewById(R.id.employeeName);
			holder.profilePic = (ImageView) convertView
					.findViewById(R.id.profilePic);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.employeeName.setText(employeeName.get(position));
		// The preferences are read and a new ImageLoader is created on every bind, so a changed
		// base URL is picked up on the next row drawn.
		SharedPreferences pref = getContext().getSharedPreferences(
				"authDetails",
				Context.MODE_PRIVATE);
		new ImageLoader(getContext()).DisplayImage(pref.getString("base_url", "") + imageURL.get(position), holder.profilePic);
		return convertView;
	}
}
