/*
 * Lists client institutes with a logo and a name, filters them by a case-insensitive part of the
 * name, and highlights the matched part. filterList keeps the list passed in. The filter builds a
 * sub-list from it and swaps that into instituteNameList1, which getCount, getItem and getView
 * read. The filter also writes searchString, which getView reads to place the highlight. Tapping a
 * logo or a name saves that client's URL, logo URL and name under "authDetails", opens
 * MITLoginPageActivity and finishes the current activity.
 */
package com.fenreren.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.MITLoginPageActivity;
import com.fenreren.R;
import com.fenreren.model.ClientDetail;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InstituteNameAdapter extends BaseAdapter implements Filterable{
	Context context;
	List<ClientDetail> instituteNameList1;
	String searchString="";
	
	private FriendFilter friendFilter;
	List<ClientDetail> filterList;

	public InstituteNameAdapter(Context context,
			List<ClientDetail> instituteNameList1, String searchString) {
		
		this.context = context;
		this.instituteNameList1 = instituteNameList1;
		// Both fields start as the same list, and filterList is never reassigned. Clearing the
		// search therefore shows that same list object again.
		this.filterList=instituteNameList1;
		this.searchString=searchString;
		
	}

	@Override
	public int getCount() {
		return instituteNameList1.size();
	}

	@Override
	public Object getItem(int pos) {
		return instituteNameList1.get(pos);
	}


	@Override
	public int getViewTypeCount() {
		// One view type per row, with BaseAdapter's single type when the list is empty, since
		// ListView rejects a type count below one.
		if (getCount() > 0){
			return getCount();
		}
		return super.getViewTypeCount();
		
		
		
		
	}

	@Override
	public int getItemViewType(int pos) {
		return pos;
	}
	
	
	@Override
	public Filter getFilter() {
		if (friendFilter == null) {
			friendFilter = new FriendFilter();
		}

		return friendFilter;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.activity_institute_name_with_logo, null);
			final ViewHolder holder = new ViewHolder();
			ClientDetail clientDetail = instituteNameList1.get(position);
			
			holder.lblHeading=(TextView)convertView.findViewById(R.id.lblHeading);
			holder.lblHeading.setSelected(true);
			
			holder.imgDashboardLogo=(ImageView)convertView.findViewById(R.id.imgDashboardLogo);
			final String instituteName=clientDetail.getClientName();
			holder.lblHeading.setText(instituteName);
			
			// highlight the part of the name matching the search string
			if(!searchString.equalsIgnoreCase("")){
				// Example: name "Abc School", search "sch". Uppercased, "SCH" is found at index 4
				// and the stop index is 7, so characters 4 to 6 of the original name turn bold
				// blue. The indexes line up as long as uppercasing keeps the name's length.
				int startIndexOfMatch = instituteName.toUpperCase(Locale.US).indexOf(
						searchString.toUpperCase(Locale.US));

				int stopIndexOfMatch = startIndexOfMatch
						+ searchString.length();
				if (startIndexOfMatch != -1) {
					Spannable wordtoSpan = new SpannableString(
							instituteName);
					ColorStateList csl = new ColorStateList(
	                        new int[][] { new int[] {} },
	                        new int[] { Color.BLUE });

					wordtoSpan.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1, csl, null),
							startIndexOfMatch, stopIndexOfMatch,
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

					
					holder.lblHeading
					.setText(wordtoSpan);
				} else {

					holder.lblHeading
					.setText(instituteName);

				}
			}
			
			
			String logoUrl=clientDetail.getClientImageURL();
			
			// Picasso loads the logo asynchronously into the image view.
			Picasso.with(context).load(logoUrl).into(holder.imgDashboardLogo);
			holder.imgDashboardLogo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					// Both listeners do the same thing. commit writes synchronously, so the values
					// are stored before startActivity runs. The later cast needs the context to be
					// an Activity, or it throws ClassCastException.
					SharedPreferences pref = context.getSharedPreferences("authDetails", 0);
					SharedPreferences.Editor editor = pref.edit();
					editor.remove("base_url");
					String base_url=clientDetail.getClientURL();
					String clientLogoUrl=clientDetail.getClientImageURL();
					editor.putString("base_url", base_url);//save base_url in preference
					editor.putString("clientLogoUrl", clientLogoUrl);//client logo url
					editor.putString("clientName", clientDetail.getClientName());//client name
					editor.commit();
					Log.e("base_url=", base_url+"");
					Log.e("clientLogoUrl=", clientLogoUrl+"");
					Intent intent=new Intent(context, MITLoginPageActivity.class);
					intent.putExtra("selectedInstituteName", clientDetail.getClientName());
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    	context.startActivity(intent); 
			    	((Activity) context).finish();
				}
			});
			
			
			holder.lblHeading.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					SharedPreferences pref = context.getSharedPreferences("authDetails", 0);
					SharedPreferences.Editor editor = pref.edit();
					editor.remove("base_url");
					String base_url=clientDetail.getClientURL();
					String clientLogoUrl=clientDetail.getClientImageURL();
					editor.putString("base_url", base_url);//save base_url in preference
					editor.putString("clientLogoUrl", clientLogoUrl);//client logo url
					editor.putString("clientName", clientDetail.getClientName());//client name
					editor.commit();
					Log.e("base_url=", base_url+"");
					Log.e("clientLogoUrl=", clientLogoUrl+"");
					Intent intent=new Intent(context, MITLoginPageActivity.class);
					
					intent.putExtra("selectedInstituteName", clientDetail.getClientName());
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    	context.startActivity(intent); 
			    	((Activity) context).finish();
				}
			});

			convertView.setTag(holder);
		} else {
			ViewHolder holder = (ViewHolder) convertView.getTag();
			// A recycled view is dropped and a fresh one is built through the null branch, because
			// content and listeners are bound only there.
			return getView(position, null, parent);
		}
		return convertView;
	}
	
	
	
	
	@Override
	public void notifyDataSetInvalidated() {
		super.notifyDataSetInvalidated();
	}


	@Override
	public long getItemId(int pos) {
		// The id is the position in the current, possibly filtered, list, so the same client can
		// get a different id after filtering.
		return pos;
	}

	public class FriendFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Runs on the filter's worker thread. Any constraint, even an empty one, replaces the
			// highlight text that getView uses afterwards.
			searchString=String.valueOf(constraint);

			FilterResults results = new FilterResults();
			if (!searchString.equalsIgnoreCase("")) {
				// Example: "sch" becomes "SCH", and "Abc School" uppercased contains it, so that
				// client is kept. The lowercased test can only match when the filter text has no
				// letters, such as digits.
				String filterString = constraint.toString().toUpperCase();

				ArrayList<ClientDetail> filterList = new ArrayList<ClientDetail>();
				for (int i = 0; i < ((List<ClientDetail>) InstituteNameAdapter.this.filterList)
						.size(); i++) {
					if (InstituteNameAdapter.this.filterList.get(i)
							.getClientName().toLowerCase()
							.contains(filterString)
							|| InstituteNameAdapter.this.filterList.get(i)
									.getClientName().toUpperCase()
									.contains(filterString)) {
						filterList.add((ClientDetail) InstituteNameAdapter.this.filterList.get(i));
					}
				}

				results.values = filterList;
				results.count = filterList.size();
			} else {
				// An empty search returns the complete list kept in filterList.
				results.values = InstituteNameAdapter.this.filterList;
				results.count = InstituteNameAdapter.this.filterList.size();
			}

			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			List<ClientDetail> filterList = (List<ClientDetail>) results.values;
			Log.e("resultSze=>", filterList.size() + "");

			// Swapping the displayed list and notifying makes the list call getView again, with
			// rows highlighted using the new searchString.
			instituteNameList1 = filterList;
			notifyDataSetChanged();
			
		}
	}
	
	
	private class ViewHolder {
		TextView lblHeading;
		ImageView imgDashboardLogo;
		
	}
	}
