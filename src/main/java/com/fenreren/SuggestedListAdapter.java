/*
 * Lists suggested names, each with a delete button, and keeps a second list of matching user ids
 * aligned with it by index. A delete removes the same index from both lists and refreshes the list
 * view.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SuggestedListAdapter extends ArrayAdapter<String> {
	Context context;
	List<String> suggestedStudentName = new ArrayList<String>();
	List<String> suggestedAlumniUserId = new ArrayList<String>();

	public SuggestedListAdapter(Activity context, List<String> alumniWallName,
			List<String> alumniWallId) {
		// The names list is passed to ArrayAdapter by reference, so removing from
		// suggestedStudentName also changes the adapter's count.
		super(context, R.layout.suggested_list_item, alumniWallName);
		this.context = context;
		this.suggestedStudentName = alumniWallName;
		this.suggestedAlumniUserId = alumniWallId;
	}

	public static class ViewHolder {
		TextView txtStudentName;
		ImageView btnDelete;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.suggested_list_item, parent, false);

			holder.txtStudentName = (TextView) convertView
					.findViewById(R.id.txtStudentName);
			holder.btnDelete = (ImageView) convertView
					.findViewById(R.id.btnDelete);
			// The listener is attached once per inflated row. Because getView resets the button's
			// tag to the current position on every bind, a recycled row deletes the entry it now
			// shows.
			holder.btnDelete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The row's current position is kept in the button's tag
					int index = (Integer) v.getTag();
					suggestedStudentName.remove(index);
					suggestedAlumniUserId.remove(index);
					SuggestedListAdapter.this.notifyDataSetChanged();

				}
			});
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.btnDelete.setTag(position);
		holder.txtStudentName.setText(suggestedStudentName.get(position));

		return convertView;
	}
}
