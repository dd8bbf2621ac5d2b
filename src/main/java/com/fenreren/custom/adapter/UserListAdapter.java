/*
 * Shows each User as a row with a name and a circular profile picture that Picasso loads from a
 * URL. The URL is the "base_url" stored in the "authDetails" preferences followed by the user's
 * image path. As in the other adapters, every position has its own view type, so a row is inflated
 * and bound once and then only reused for that same position.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.ImageLoader;
import com.fenreren.R;
import com.fenreren.custom.view.CircleImageView;
import com.fenreren.model.User;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserListAdapter extends BaseAdapter {

	List<User> list;
	Context context;
	private ImageLoader imageLoader;
	/**
	 * Opened in the constructor; getView reads "base_url" from it to make relative image paths
	 * absolute.
	 */
	SharedPreferences pref;

	public UserListAdapter(Context context, List<User> list) {
		this.context = context;
		this.list = list;
		imageLoader = new ImageLoader(context.getApplicationContext());
		 pref = context.getApplicationContext().getSharedPreferences("authDetails", 0);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// This is the first index of an equal element, so it matches the position unless two users
		// compare equal.
		return list.indexOf(getItem(position));
	}

	// One view type per row so a row's view is never recycled for another row;
	// at least one type is required by the list view.
	@Override
	public int getViewTypeCount() {
		// For example, five users give five types, and an empty list still reports one.
		return Math.max(getCount(), 1);
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		final ViewHolder holder;

		// Binding happens only on first inflation, because a reused view always belongs to this
		// same position.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.user_list_item, null);
			holder = new ViewHolder();
			holder.imgProfilePic = (CircleImageView) convertView
					.findViewById(R.id.imgEmployeePhoto);
			holder.txtEmployeeName = (TextView) convertView
					.findViewById(R.id.txtEmployeeName);
			User user = list.get(position);
			holder.txtEmployeeName.setText(user.getName());
			// A null path, or "groupIcon.png" in any letter case, loads nothing, so the layout's
			// default image stays. Otherwise the path is appended to base_url; if base_url is
			// unset, the bare path is used.
			if (user.getImageUrl() != null
					&& !user.getImageUrl().equalsIgnoreCase("groupIcon.png")) {
				Picasso.with(context)
						.load(pref
								.getString("base_url",
										"")
								+ user.getImageUrl())
						.into(holder.imgProfilePic);
			}

			// Every row is given a white background when it is created.
			convertView.setBackgroundColor(convertView.getResources().getColor(
					R.color.white));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		return convertView;
	}

	private class ViewHolder {
		TextView txtEmployeeName;
		CircleImageView imgProfilePic;
	}

}
