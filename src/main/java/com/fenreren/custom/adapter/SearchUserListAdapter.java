/*
 * Shows users in a searchable list, loading each profile picture from the stored base URL and
 * marking the part of each name that matches the current search text. The constructor keeps the
 * full list in filterList and the shown list in list. FriendFilter always searches filterList and
 * then replaces list, so getCount, getItem and getView follow the latest result. searchString is
 * rewritten by every filter run and read by getView when a row is built.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.fenreren.ImageLoader;
import com.fenreren.R;
import com.fenreren.custom.view.CircleImageView;
import com.fenreren.model.User;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchUserListAdapter extends BaseAdapter implements Filterable{

	private ImageLoader imageLoader;
	/**
	 * Opened from the application context under "authDetails"; only "base_url" is read here, as
	 * the prefix for image paths.
	 */
	SharedPreferences pref;
	String searchString="";
	Context	context;
	List<User> list;
	/**
	 * Starts as the same object as list. publishResults only reassigns list, so this field keeps
	 * the unfiltered users for every later search.
	 */
	List<User> filterList;
	private FriendFilter friendFilter;
	public SearchUserListAdapter(Context context, List<User> list,String searchString) {
		this.context = context;
		this.list = list;
		imageLoader = new ImageLoader(context.getApplicationContext());
		pref = context.getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		this.searchString = searchString;
		this.filterList = list;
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
		// indexOf returns the first equal element, so equal users share the id of the first one.
		return list.indexOf(getItem(position));

	}

	@Override
	public int getViewTypeCount() {
		// Each position is its own view type, so a recycled row handed back to getView was built
		// for that same position.
		return getCount();

	}

	@Override
	public int getItemViewType(int position) {
		return position;

	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = vi.inflate(R.layout.search_user_list_item, null);
			holder = new ViewHolder();
			holder.imgProfilePic = (CircleImageView) convertView.findViewById(R.id.imgEmployeePhoto);
			holder.txtEmployeeName = (TextView) convertView.findViewById(R.id.txtEmployeeName);
			User user = list.get(position);

			// A null image path, or one equal to "groupIcon.png" in any case, leaves the image
			// view as inflated. Otherwise the URL is the stored base_url followed by the path.
			if (user.getImageUrl() != null && !user.getImageUrl().equalsIgnoreCase("groupIcon.png")){
				Picasso.with(context).load(pref.getString("base_url","") + user.getImageUrl()).into(holder.imgProfilePic);
			}


			if (!searchString.equalsIgnoreCase("")) {
				// highlight the matched part of the name
				int startIndex = user.getName().toUpperCase(Locale.US).indexOf(searchString.toUpperCase(Locale.US));
				int endIndex = startIndex + searchString.length();
				if (startIndex != -1)
				{
					Spannable spannable = new SpannableString(user.getName());
					// A ColorStateList with one empty state set applies its single colour in every
					// view state; the span also makes the matched text bold.
					ColorStateList redColor = new ColorStateList(
							new int[][] { new int[] {} }, new int[] { 0xFF0000FF });
					TextAppearanceSpan highlightSpan = new android.text.style.TextAppearanceSpan(
							null, Typeface.BOLD, -1, redColor, null);
					spannable.setSpan(highlightSpan, startIndex, endIndex,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					holder.txtEmployeeName.setText(spannable);
				}
				else
				{
					holder.txtEmployeeName.setText(user.getName());
				}
			}
			// The background is set once, when the row is inflated.
			convertView.setBackgroundColor(convertView.getResources().getColor(R.color.white));
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}
	
	@Override
	public Filter getFilter() {
		// Created on first use and then reused, so every call returns the same filter.
		if (friendFilter == null)
			friendFilter = new FriendFilter();

		return friendFilter;
	}
	
	public class FriendFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Runs on the filter's worker thread and stores the constraint so getView can
			// highlight it.
			searchString = String.valueOf(constraint);
			FilterResults results = new FilterResults();
			if (!searchString.equalsIgnoreCase("")) {

				// The constraint is upper-cased with the default locale and tested against the
				// upper-cased name. For example, "ra" becomes "RA" and finds "Rahul" through
				// "RAHUL".
				String strSearchStr = constraint.toString().toUpperCase();
				ArrayList<User> arrayList=new ArrayList<>();
				for(int i = 0; i < filterList.size(); i++){
					if (filterList.get(i).getName().toLowerCase().contains(strSearchStr) || filterList.get(i).getName().toUpperCase().contains(strSearchStr)){
						arrayList.add(filterList.get(i));
					}
				}

				results.values = arrayList;
				results.count = arrayList.size();

			} else {

				// An empty constraint brings back the whole original list.
				results.values = filterList;
				results.count = filterList.size();

			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {

			List<User> single = (List<User>) results.values;
			Log.e("resultSze=>", single.size()+"");

			// Runs on the UI thread. Swapping the list and notifying makes the list view ask again
			// for its count and rows.
			list = single;
			notifyDataSetChanged();


		}
	}




	private class ViewHolder {
		TextView txtEmployeeName;
		CircleImageView imgProfilePic;
	}
	
	
	@Override
	public void notifyDataSetInvalidated() {
		super.notifyDataSetInvalidated();
	}

}
