/*
 * Adapter that shows one row per User, with the name and a circular profile picture. The
 * constructor reads base_url from the "authDetails" preferences, and getView joins it with the
 * user's image path and loads the picture with Picasso. Each position is declared as its own view
 * type. Because of this, a recycled row handed back to getView was built for that same position,
 * and the else branch reuses it without binding data again.
 */
package com.fenreren;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.custom.view.CircleImageView;
import com.fenreren.model.User;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserNameListAdapter extends BaseAdapter {
	
	Context context;
	
	List<User> list;
	
	private ImageLoader imageLoader;
	
	SharedPreferences pref;

	public UserNameListAdapter(Context c, List<User> rlist) {
		context = c;
		list = rlist;
		imageLoader = new ImageLoader(context.getApplicationContext());
		pref = context.getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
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
		// List.indexOf returns the first element equal under User.equals. The id therefore equals
		// the position unless an earlier element matches.
		return list.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {
		
		// Returns one view type per item; for example, 5 users give 5 types. An empty list falls
		// back to the BaseAdapter default.
		if (getCount() > 0)
		{
			return getCount();
		}
		
		return super.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}
	
	private class ViewHolder {
		
		CircleImageView imgProfilePic;
		TextView txtEmployeeName;
		ImageView btnDelete;
		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		ViewHolder holder;
		
		// Data is bound only when a row is first inflated, which relies on the per-position view
		// types above.
		if (convertView == null) {
			
			convertView = mInflater.inflate(R.layout.user_name_list_item, null);
			
			holder = new ViewHolder();
			
			holder.imgProfilePic = (CircleImageView)convertView.findViewById(R.id.imgEmployeePhoto);
			holder.txtEmployeeName = (TextView)convertView.findViewById(R.id.txtEmployeeName);
			holder.btnDelete = (ImageView)convertView.findViewById(R.id.btnDelete);
			
			User u = list.get(position);
			
			holder.txtEmployeeName.setText(u.getName());
			
			// A null image path, or "groupIcon.png" in any letter case, leaves the picture from
			// the row layout unchanged.
			if(u.getImageUrl() != null) {

				if(!u.getImageUrl().equalsIgnoreCase("groupIcon.png")) {
					Picasso.with(context).load(pref.getString("base_url", "") + u.getImageUrl()).into(holder.imgProfilePic);
				}
			}
			convertView.setBackgroundColor(convertView.getResources().getColor(R.color.white));
			
			convertView.setTag(holder);
		}
		else {
			// A view has been recycled by the adapter and we have a reference to it here from which we can retrieve the UI
			holder = (ViewHolder) convertView.getTag();
			
		}

		return convertView;
	}

	
}
