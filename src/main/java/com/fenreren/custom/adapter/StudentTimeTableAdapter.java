/*
 * Binds StudTimeTable entries to timetable rows that show a start time, a fixed "To" label, an end
 * time, the subject, and an abbreviated faculty name. getItemViewType returns the position, so a
 * convertView passed in always belongs to the position that created it. The row is filled only
 * when convertView is null, and later calls fetch the ViewHolder from the tag.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.StudTimeTable;

import java.util.List;

public class StudentTimeTableAdapter extends BaseAdapter {
	Context context;
	List<StudTimeTable> list;

	public StudentTimeTableAdapter(Context context, List<StudTimeTable> list) {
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
		// With equal items in the list, indexOf gives each of them the index of the first one.
		return list.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {
		// Each item is its own view type, so views are never shared between positions.
		return getCount();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflator = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = convertView;

		ViewHolder viewHolder;

		if (convertView == null) {
			// Every lookup below reads from this inflated row, so the layout must contain all five
			// ids.
			view = inflator.inflate(R.layout.activity_new_stud_time_table, null);
			viewHolder = new ViewHolder();
			viewHolder.txtFromTime = (TextView) view
					.findViewById(R.id.txtFromTime);
			viewHolder.txtTo = (TextView) view.findViewById(R.id.txtTo);
			viewHolder.txtToTime = (TextView) view.findViewById(R.id.txtToTime);
			viewHolder.txtSubName = (TextView) view
					.findViewById(R.id.txtSubName);
			viewHolder.txtfacultyName = (TextView) view
					.findViewById(R.id.txtfacultyName);			

			StudTimeTable studTimeTable = list.get(position);
			viewHolder.txtFromTime.setText(studTimeTable.getlStartTime());
			viewHolder.txtToTime.setText(studTimeTable.getlEndTime());
			viewHolder.txtSubName.setText(studTimeTable.getSub());
			// The connector word is set in code rather than taken from the data.
			viewHolder.txtTo.setText("To");
			// The faculty field shows the abbreviated name from getEmployeeNameAbbr, not the full
			// name.
			viewHolder.txtfacultyName.setText(studTimeTable.getEmployeeNameAbbr());

			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		return view;
	}

	private class ViewHolder {
		TextView txtFromTime, txtTo, txtToTime, txtSubName, txtDate, txtDay,
				txtMonthYear,txtfacultyName;

	}

}
