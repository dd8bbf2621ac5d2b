/*
 * Adapts a list of Schedule lectures to rows showing the subject, the time range and the
 * classroom. Each row also gets a marker for whether that lecture is over, in progress or still
 * ahead. getView recycles rows through ViewHolder. It picks the marker by comparing the lecture
 * date with today, then the lecture's start and end times with the current time of day.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.model.Schedule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomListAdapter extends BaseAdapter {


	public CustomListAdapter(Activity activity, List<Schedule> scheduleList) {
		this.context = activity;
		this.scheduleList = scheduleList;
	}

	Context context;
	List<Schedule> scheduleList;
	LayoutInflater inflater;

	@Override
	public int getCount() {
		return scheduleList.size();
	}

	@Override
	public Object getItem(int location) {
		return scheduleList.get(location);
	}

	@Override
	public long getItemId(int position) {
		// indexOf uses equals, so this matches position unless an earlier element equals this one.
		// For equal elements at positions 1 and 3, position 3 reports 1.
		return scheduleList.indexOf(getItem(position));
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		ViewHolder holder = null;
		// A fresh row inflates list_single and caches its views in the tag, while a recycled row
		// reuses the cached holder. Every value a row shows must therefore be set again below.
		if (rowView == null) {
			holder = new ViewHolder();
			inflater = ((Activity) context).getLayoutInflater();
			rowView = inflater.inflate(R.layout.list_single, parent, false);
			holder.txtSubject = (TextView) rowView.findViewById(R.id.txtSubject);
			holder.txtDate = (TextView) rowView.findViewById(R.id.txtDate);
			holder.txtSubjectName = (TextView) rowView.findViewById(R.id.txtSubjectName);
			holder.txtClassRoom = (TextView) rowView.findViewById(R.id.txtClassRoom);
			holder.view = rowView.findViewById(R.id.view);
			holder.txtStatus = (TextView) rowView.findViewById(R.id.txtStatus);
			holder.txtTick = (TextView) rowView.findViewById(R.id.txtTick);
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		Schedule schedule = scheduleList.get(position);
		String subject = schedule.getSubject();
		String date = schedule.getLectureStartTime() + " to " + schedule.getLectureEndTime();
		// An empty classroom string is displayed as "-".
		String classroom = schedule.getClassroom().equalsIgnoreCase("") ? "-" : schedule.getClassroom();

		// Start and end times are read in the 12-hour "hh:mm a" form, e.g. "09:30 AM".
		SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a");
		String date1 = schedule.getLectureStartTime();
		String date2 = schedule.getLectureEndTime();
		Date currentTime = Calendar.getInstance().getTime();

		// Formatting now and parsing it back with the same pattern drops the date. Start, end and
		// now then share one day and compare by time of day alone.
		String time2 = dateFormat.format(currentTime);

		String strDate = "";
		Date dateToday = null;
		SimpleDateFormat dateF = new SimpleDateFormat("yyyy-MM-dd");
		strDate = dateF.format(new Date());
		Date todaysDate = null;
		String lectureDate = schedule.getTimeTableDate();

		try {

			Date actualTime = dateFormat.parse(date1);
			Date actualTime2 = dateFormat.parse(date2);
			Date currentTime2 = dateFormat.parse(time2);

			try {
				// lectureDate is read as yyyy-MM-dd. If it cannot be parsed, dateToday stays null
				// and the time-only branch further down decides the marker.
				todaysDate = dateF.parse(strDate);
				dateToday = dateF.parse(lectureDate);
			} catch (Exception e) {
				e.printStackTrace();
			}
			holder.txtStatus.setVisibility(View.GONE);
			if (dateToday != null && !dateToday.toString().equalsIgnoreCase("")) {
				// Take a lecture today from 09:00 AM to 10:00 AM. At 09:30 AM the row shows "In
				// Progress" with the active marker; at 11:00 AM it gets the tick; at 08:00 AM it
				// gets the plain circle.
				if (dateToday.compareTo(todaysDate) == 0) {
					if (actualTime2 != null && actualTime != null && actualTime.before(currentTime2)
							&& actualTime2.after(currentTime2)) {
						holder.txtStatus.setVisibility(View.VISIBLE);
						holder.txtStatus.setText("In Progress");
						holder.txtTick.setBackgroundDrawable(
								context.getResources().getDrawable(R.drawable.ic_marker_active));
					} else if (currentTime2 != null && currentTime2.after(actualTime2)) {
						holder.txtTick.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tick));
					} else {
						holder.txtTick.setBackgroundDrawable(
								context.getResources().getDrawable(R.drawable.ic_baseline_circle_24));
					}
				} else if (dateToday.compareTo(todaysDate) > 0) {
					holder.txtTick.setBackgroundDrawable(
							context.getResources().getDrawable(R.drawable.ic_baseline_circle_24));
				} else {
					holder.txtTick.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tick));
				}
			} else {
				if (actualTime2 != null && actualTime != null && actualTime.before(currentTime2)
						&& actualTime2.after(currentTime2)) {
					holder.txtStatus.setVisibility(View.VISIBLE);
					holder.txtStatus.setText("In Progress");
					holder.txtTick
							.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_marker_active));
				} else if (currentTime2 != null && currentTime2.after(actualTime2)) {
					holder.txtTick.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.tick));
				} else {
					holder.txtTick.setBackgroundDrawable(
							context.getResources().getDrawable(R.drawable.ic_baseline_circle_24));
				}
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		holder.txtSubjectName.setText(subject);
		holder.txtDate.setText(date);
		holder.txtClassRoom.setText(classroom);

		return rowView;
	}

	/**
	 * Holds one row's looked-up views so a recycled row needs no further findViewById calls.
	 */
	public static class ViewHolder {

		TextView txtSubject;
		TextView txtDate;
		TextView txtSubjectName;
		TextView txtClassRoom;
		TextView txtStatus;
		TextView txtTick;
		View view;
	}
}
