/*
 * Binds a list of StudentAssignments to list rows, one inflated row per position. getItemViewType
 * returns the position and getViewTypeCount gives at least one type, or one per item when the list
 * is not empty, so a recycled convertView only comes back to the position that built it. For that
 * reason getView fills a row once, when convertView is null, and later calls only read back the
 * ViewHolder stored as the view's tag. Each row shows the attachment name with an icon, the
 * sharing faculty, and the posted date in a new format followed by the time.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.StudentAssignments;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StudentHomeworkAdapter extends BaseAdapter {
	Context context;
	List<StudentAssignments> list;
	
	public StudentHomeworkAdapter(Context context , List<StudentAssignments> list){
		this.context = context;
		this.list = list;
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
		// indexOf returns the first index of an equal element, so when two items are equal the
		// later one gets the earlier one's id.
		return list.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount(){
		// Math.max keeps at least one view type when the list is empty, because getCount is then
		// zero.
		return Math.max(1, getCount());
	}
	
	@Override
	public int getItemViewType(int position) {
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {	
		LayoutInflater inflator = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = convertView;
		
		ViewHolder viewHolder;

		if (convertView == null) {
			view = inflator.inflate(R.layout.homework_details_activity, null);
			viewHolder = new ViewHolder();
			viewHolder.txtHomeworkName = (TextView)view.findViewById(R.id.txtHomeworkName);
			viewHolder.txtFacultyName = (TextView)view.findViewById(R.id.txtFacultyName);	
			viewHolder.txtPostedDate = (TextView)view.findViewById(R.id.txtPostedDate);	
			
			// Binding happens only inside this branch because a reused view always belongs to the
			// same position and already holds its text.
			StudentAssignments assignments = list.get(position); 
			
			// The source pattern has no space after the comma and is parsed with English month
			// names; the target pattern adds the space and uses the device's default locale for
			// the month.
			DateFormat originalFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
			DateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy");
			String givenDateString = assignments.getPostedDate();
			String formattedDate="";
			Date date;
			// If parsing fails, formattedDate stays empty, so the date field shows only a space
			// and the time.
			try {
			date = originalFormat.parse(givenDateString);
			formattedDate = targetFormat.format(date);
			Log.e("outputDateStr=", "" + formattedDate);
			} catch (ParseException e) {
			e.printStackTrace();
			}
			
			viewHolder.txtHomeworkName.setText(assignments.getAttachmentName());
			viewHolder.txtFacultyName.setText("Shared By " + assignments.getFacultyName());
			
			viewHolder.txtPostedDate.setText(formattedDate + " " + assignments.getTime());
			
			Log.e("txtFacultyName=" , "" + viewHolder.txtFacultyName.getText().toString());
			
			// The attachment icon appears only for "yes" in any letter case; every other value
			// gets the folder icon.
			if(assignments.getAttachment().equalsIgnoreCase("yes")){
				viewHolder.txtHomeworkName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.file_attachment, 0, 0, 0);	
			}
			else{
				viewHolder.txtHomeworkName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.file_folder_icon, 0, 0, 0);	
			}
			
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		
		return view;
	}
	
	private class ViewHolder {
		TextView txtHomeworkName, txtFacultyName, txtPostedDate;
				
	}

}
