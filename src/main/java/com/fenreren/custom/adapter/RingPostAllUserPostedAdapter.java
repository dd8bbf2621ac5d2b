/*
 * Lists users as white rows with a circular photo and a name. Photos are fetched through one
 * shared ImageLoader from the base_url stored in the "authDetails" preferences, followed by
 * "/api/" and the user's image path. Rows are built once per position, since each position is its
 * own view type and a recycled row returns only to its own position.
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
import com.fenreren.model.RingPostUser;

import java.util.List;

public class RingPostAllUserPostedAdapter extends BaseAdapter {

	Context context;
	List<RingPostUser> list;
	ImageLoader imageLoader;
	SharedPreferences pref;
	
	public RingPostAllUserPostedAdapter(Context context,List<RingPostUser> list){
		this.context = context;
		this.list = list;
		// One loader serves all rows of this adapter, and the application context's preferences
		// supply the server base URL.
		imageLoader = new ImageLoader(context);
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
		// The id is the plain position, unlike indexOf-based ids, so equal users still get
		// distinct ids.
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		// Keeps at least one view type, since ListView rejects a count below one; an empty list
		// gives 1.
		return Math.max(1, getCount());
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;
        
        if(convertView == null){
        	convertView = mInflater.inflate(R.layout.search_user_list_item, null);
        	   
        	holder = new ViewHolder();
        	
        	RingPostUser empDetails = list.get(position);
        	
        	holder.imgProfilePic = (CircleImageView) convertView.findViewById(R.id.imgEmployeePhoto);
			holder.txtEmployeeName = (TextView)convertView.findViewById(R.id.txtEmployeeName);
			// A null path or "groupIcon.png" (any case) loads nothing and leaves the layout's
			// default image; "photo.jpg" becomes "<base_url>/api/photo.jpg".
			if(empDetails.getImageURL() != null && !empDetails.getImageURL().equalsIgnoreCase("groupIcon.png")){
				imageLoader.DisplayImage(pref.getString("base_url", "")+"/api/"+empDetails.getImageURL(), holder.imgProfilePic);
			}
        	
        	holder.txtEmployeeName.setText(empDetails.getName());
        	
        	// Sets the row background to the app's white color.
        	convertView.setBackgroundColor(convertView.getResources().getColor(R.color.white));
        	   
			convertView.setTag(holder);
        	   
        }else{  
              holder = (ViewHolder) convertView.getTag(); 
        }
        
		return convertView;
		
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}
	
	private class ViewHolder {
		TextView txtEmployeeName;
		CircleImageView imgProfilePic;
	}
	
}
