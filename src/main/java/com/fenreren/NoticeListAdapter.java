/*
 * Backs a list view of announcements and lets the list be narrowed by a search string. Rows come
 * from announcementList, while filterList keeps the list given to the constructor, so every search
 * runs over all items. SearchFilter computes the matches, stores the lowercased query in
 * searchString and swaps announcementList for the result. getView then uses searchString to bold
 * and color the first match in each row's heading and date line. Tapping a row passes its fields
 * to the Notice activity and finishes the hosting activity.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.custom.view.CircleImageView;
import com.fenreren.model.Announcement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NoticeListAdapter extends BaseAdapter implements Filterable  {
	
	/**
	 * Stored from the Activity passed to the constructor; getView and the click handler cast it
	 * back to Activity for the layout inflater and for finish().
	 */
	Context context;
	LayoutInflater inflater;
	/**
	 * List currently shown; it starts as the constructor's list and is replaced by each published
	 * filter result, so positions in getCount, getItem and getView refer to it.
	 */
	List<Announcement> announcementList;
    
	SearchFilter searchFilter = new SearchFilter();
	/**
	 * Lowercased query from the last performFiltering call; an empty string means no highlighting.
	 */
	String searchString = "";
	/**
	 * Unfiltered source list; filtering reads it but never replaces it.
	 */
	List<Announcement> filterList;
	
	public NoticeListAdapter(Activity context, List<Announcement> announcementList) {
        this.context = context;
        this.announcementList = announcementList;
        this.filterList = announcementList;
    }
	
	@Override
	public Filter getFilter() {
		return searchFilter;
	}
	
	@Override
	public int getCount() {
		return announcementList.size();
	}

	@Override
	public Object getItem(int position) {
		return announcementList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Index of the first element equal to the item at position, so equal duplicates share the
		// earlier index.
		return announcementList.indexOf(getItem(position));
	}
	
	/**
	 * Kept in each row's tag so recycled rows skip the findViewById lookups.
	 */
	public static class ViewHolder {
		CircleImageView imgUser;
		TextView txtHeading;
		TextView txtbulletinDate;
		ImageView attachmentIcon;
		LinearLayout linearLayout;
		View imgReadStatus;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			inflater=((Activity)context).getLayoutInflater();
			convertView = inflater.inflate(R.layout.notice_list_item, parent,false);
			viewHolder = new ViewHolder();
			
			viewHolder.imgUser = (CircleImageView) convertView.findViewById(R.id.imgUser);
			viewHolder.txtHeading = (TextView) convertView.findViewById(R.id.txtHeading);
			viewHolder.txtbulletinDate = (TextView) convertView.findViewById(R.id.txtbulletinDate);
			viewHolder.attachmentIcon = (ImageView) convertView.findViewById(R.id.attachmentIcon);
			viewHolder.linearLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout);
			viewHolder.imgReadStatus = (View) convertView.findViewById(R.id.imgReadStatus);
			
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder=(ViewHolder)convertView.getTag();
		}
		Announcement announcement = announcementList.get(position);
		
		String heading = announcement.getHeading();
		SharedPreferences prefs = context.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ImageLoader imgLoader = new ImageLoader(context);
		// The announcement's image path is appended to base_url from the authDetails preferences;
		// a missing key leaves just the path.
		String url = prefs.getString("base_url","") + announcement.getImageURL();
		imgLoader.DisplayImage(url, viewHolder.imgUser);	
		
		viewHolder.txtHeading.setText(heading);
		
		String createdDateAndEmployeeName = announcement.getCreatedDate() + " by " + announcement.getEmployeeName();
		viewHolder.txtbulletinDate.setText(createdDateAndEmployeeName);
		
		
		// A category id of "0" hides the attachment icon; the else branch is needed because a
		// recycled row may have hidden it.
		if(announcement.getDocumentCategoryId().equalsIgnoreCase("0"))
			viewHolder.attachmentIcon.setVisibility(View.GONE);
		else
			viewHolder.attachmentIcon.setVisibility(View.VISIBLE);
		
		
		// highlight the search string in the announcement list
		if(searchString.equalsIgnoreCase("") == false) {
			
			// Both sides are upper-cased with Locale.US so case is ignored; for example, heading
			// "Holiday Notice" with query "notice" gives start 8 and stop 14, and that range is
			// styled. Only the first occurrence is styled.
			int heading_startIndex = heading.toUpperCase(Locale.US).indexOf(searchString.toUpperCase(Locale.US));
			int heading_stopIndex = heading_startIndex + searchString.length();
			
			int createdDateAndEmployeeName_startIndex = createdDateAndEmployeeName.toUpperCase(Locale.US).indexOf(searchString.toUpperCase(Locale.US));
			int createdDateAndEmployeeName_stopIndex = createdDateAndEmployeeName_startIndex + searchString.length();
			
			// With no match, the plain text set earlier stays, which also clears a highlight left
			// on a recycled row.
			if(heading_startIndex != -1) {
				Spannable WordtoSpan = new SpannableString(heading);
				// A single empty state set matches every state, so the span is blue in all states.
				ColorStateList myColorStateList = new ColorStateList(
					new int[][]{new int[]{}},new int[]{Color.BLUE}
				);
				
				TextAppearanceSpan nameSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, myColorStateList, null);
				WordtoSpan.setSpan(nameSpan, heading_startIndex, heading_stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				viewHolder.txtHeading.setText(WordtoSpan);
			}
			
			if(createdDateAndEmployeeName_startIndex != -1) {
				Spannable WordtoSpan1 = new SpannableString(createdDateAndEmployeeName);
				ColorStateList myColorStateList1 = new ColorStateList(
					new int[][]{new int[]{}},new int[]{Color.BLUE}
				);
				TextAppearanceSpan nameSpan1 = new TextAppearanceSpan(null, Typeface.BOLD, -1, myColorStateList1, null);
				WordtoSpan1.setSpan(nameSpan1, createdDateAndEmployeeName_startIndex, createdDateAndEmployeeName_stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				viewHolder.txtbulletinDate.setText(WordtoSpan1);
			}
		}
		
		String status = announcement.getReadStatus();
		// The read drawable is set first so a recycled row that showed unread is reset; only the
		// value "false", in any case, switches to unread.
		viewHolder.imgReadStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.notification_read));
		if(status.equalsIgnoreCase("false")) {
			viewHolder.imgReadStatus.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.notification_unread));
		}
		
		// The position is captured at bind time and looked up in announcementList when tapped, so
		// the extras come from the list shown at that moment.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, Notice.class);
				intent.putExtra("employeeName", announcementList.get(position).getEmployeeName());
				intent.putExtra("img_url", announcementList.get(position).getImageURL());
				intent.putExtra("heading", announcementList.get(position).getHeading());
				intent.putExtra("announcementId", announcementList.get(position).getAnnouncementId());
				intent.putExtra("createdDate", announcementList.get(position).getCreatedDate());
				intent.putExtra("documentCategoryId", announcementList.get(position).getDocumentCategoryId());
				// The hosting activity finishes right after starting Notice, so back navigation
				// does not return to it.
				context.startActivity(intent);
				((Activity)context).finish();
			}
		});
		return convertView;
	}
	
	public class SearchFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {

			// Runs on the filter's worker thread and writes searchString, which getView reads on
			// the next redraw; the constraint is lowercased with the default locale.
			searchString = constraint.toString().toLowerCase();
			FilterResults filterResults = new FilterResults();
			List<Announcement> filteredList = new ArrayList<Announcement>();
			
			if(searchString.equalsIgnoreCase("") == false) {
				for(int i=0;i < filterList.size(); i++) {	

					final String heading = filterList.get(i).getHeading();
					final String createdDate = filterList.get(i).getCreatedDate() +" "+ filterList.get(i).getEmployeeName();
					// The lowercase query must appear in the lower- or upper-cased heading or
					// date-and-name text; here date and name are joined by a space, not " by " as
					// shown in rows.
					if (heading.toLowerCase().contains(searchString) || heading.toUpperCase().contains(searchString) ||
							createdDate.toUpperCase().contains(searchString) || createdDate.toLowerCase().contains(searchString)) {
						filteredList.add(filterList.get(i));
					}
					
				}
				filterResults.values = filteredList;
				filterResults.count = filteredList.size();
			} else {
				// An empty query restores the full source list.
				filterResults.values = filterList;
				filterResults.count = filterList.size();
			}
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Runs on the UI thread; the shown list becomes the result, and notifyDataSetChanged
			// rebinds rows with the new searchString.
			announcementList = (List<Announcement>) results.values;
			notifyDataSetChanged();
		}
		
	}	
	
}
