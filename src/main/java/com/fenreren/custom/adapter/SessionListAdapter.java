/*
 * Lists lecture sessions, one row per SessionPlan, showing the reformatted lecture date, the time
 * range, the session number and the faculty name. Each row is filled once, when its view is first
 * inflated. getViewTypeCount and getItemViewType give every position its own type, so a recycled
 * view comes back only for the position it was built for.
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
import com.fenreren.model.SessionPlan;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SessionListAdapter extends BaseAdapter {
	
	Context	context;
	List<SessionPlan> list;

	public SessionListAdapter(Context context, List<SessionPlan> list) {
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
		// indexOf returns the first equal element, so equal sessions share the first one's id.
		return list.indexOf(getItem(position));

	}

	@Override
	public int getViewTypeCount() {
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
			convertView = vi.inflate(R.layout.activity_session_list, null);
			holder = new ViewHolder();
			holder.txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			holder.txtTime = (TextView) convertView.findViewById(R.id.txtTime);
			holder.txtFac = (TextView) convertView.findViewById(R.id.txtfacultyName);
			holder.txtSession =  (TextView) convertView.findViewById(R.id.txtSessionNo);
			SessionPlan sessionPlan = list.get(position);
			Date d = null;
			// The lecture date is read as year-month-day and written as short month name, day and
			// year in the default locale. A blank date, or a ParseException (whose stack trace is
			// printed), leaves txtDate as the layout sets it.
			DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
			DateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
			String inputDateStr = sessionPlan.getLectureDate();
			Log.e("DateinputDateStr",""+inputDateStr);
			if (!inputDateStr.trim().isEmpty() ) {
				try {
					d = inputFormat.parse(inputDateStr);
					String date_format = outputFormat.format(d);
					Log.e("Date_format ",""+date_format);
					holder.txtDate.setText(date_format);
				} catch (ParseException e) {
					e.printStackTrace();

				}
			}
			Date _24HourDt = null;
			// Start and end times are parsed as HH:mm:ss and reformatted to HH:mm only for console
			// output; for example, "09:30:00" prints "09:30--StartTime". The row shows the raw
			// strings below. A value that fails to parse, such as "No time slot", prints a stack
			// trace and the method goes on.
			SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm:ss");
			SimpleDateFormat _12HourSDF = new SimpleDateFormat("HH:mm");
			try {
				_24HourDt = _24HourSDF.parse(sessionPlan.getStartTime());
				System.out.println(_12HourSDF.format(_24HourDt) + "--StartTime");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			Date _24HourDt1 = null;
			SimpleDateFormat _24HourSDF1 = new SimpleDateFormat("HH:mm:ss");
			SimpleDateFormat _12HourSDF1 = new SimpleDateFormat("HH:mm");
			try {
				_24HourDt1 = _24HourSDF1.parse(sessionPlan.getEndTime());
				System.out.println(_12HourSDF1.format(_24HourDt1) + "--endTime");
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// "No time slot" is a sentinel compared ignoring case. Two sentinels show it once, one
			// sentinel shows the other time alone, and otherwise the row reads, for example,
			// "09:30:00-10:30:00".
			if(sessionPlan.getStartTime().equalsIgnoreCase("No time slot") && sessionPlan.getEndTime().equalsIgnoreCase("No time slot")){
				holder.txtTime.setText(sessionPlan.getStartTime());
			}else if(sessionPlan.getStartTime().equalsIgnoreCase("No time slot")){
				holder.txtTime.setText( sessionPlan.getEndTime());
			}else if(sessionPlan.getEndTime().equalsIgnoreCase("No time slot")){
				holder.txtTime.setText(sessionPlan.getStartTime());
			}else {
				holder.txtTime.setText(sessionPlan.getStartTime() + "-" + sessionPlan.getEndTime());
			}
			// The session number is followed by a period, so 3 shows as "3.".
			holder.txtSession.setText(sessionPlan.getSessionNo()+".");
			holder.txtFac.setText(sessionPlan.getFacultyName());
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}
	
	
	private class ViewHolder {
		
		/**
		 * Kept as the row's tag so a recycled row can return these views.
		 */
		TextView txtDate,txtTime,txtFac,txtSession;
	}

}
