/*
 * Shows one row per month from a caller-owned list. A ViewHolder kept in each recycled row's tag
 * caches the three TextViews. Each bind builds the row's text from the item's month, year and day
 * counts.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.MonthlyAttendance;
import com.fenreren.R;

import java.util.List;

/**
 * One row per month of the attendance history: the month and year, and the present and absent
 * day counts.
 */
public class MonthlyAttendanceListAdapter extends BaseAdapter {

	Context context;
	List<MonthlyAttendance> list;

	public MonthlyAttendanceListAdapter(Context context, List<MonthlyAttendance> list) {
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
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.monthly_attendance_list_item, parent, false);
			holder = new ViewHolder();
			holder.txtMonth = (TextView) view.findViewById(R.id.txtMonth);
			holder.txtPresent = (TextView) view.findViewById(R.id.txtPresent);
			holder.txtAbsent = (TextView) view.findViewById(R.id.txtAbsent);
			// Setting the tag here is what lets the else branch reuse the cached views on recycled
			// rows.
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		MonthlyAttendance monthlyAttendance = list.get(position);
		// Month and year are joined by one space. A null part shows as "null", because string
		// concatenation converts it rather than failing.
		holder.txtMonth.setText(monthlyAttendance.getMonth() + " " + monthlyAttendance.getYear());
		// The labels are fixed English prefixes: a count of 20 shows as "Present 20", and the
		// absent count is built the same way.
		holder.txtPresent.setText("Present " + monthlyAttendance.getPresent());
		holder.txtAbsent.setText("Absent " + monthlyAttendance.getAbsent());
		return view;
	}

	/**
	 * Caches the three TextViews of a row so a recycled row skips findViewById.
	 */
	private class ViewHolder {
		TextView txtMonth;
		TextView txtPresent;
		TextView txtAbsent;
	}
}
