/*
 * Shows one row per DailyAttendance entry, with a formatted day label and a status mark. The mark
 * is derived from the attendance, freeze, holiday and marked fields, each compared as a
 * case-insensitive string. Each position is its own view type, so a row is bound once on inflation
 * and the holder tag restores it afterwards.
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
import com.fenreren.model.DailyAttendance;

import java.util.List;

public class DailyAttendanceListAdapter extends BaseAdapter {
	
	Context context;
	List<DailyAttendance> list;
	
	public DailyAttendanceListAdapter(Context context, List<DailyAttendance> list)
	{
		this.context = context;
		this.list=list;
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
		return list.indexOf(getItem(position));
	}
	
	 @Override
	  public int getViewTypeCount() {
	    return getCount();
	  }

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (view == null) {
			view = mInflater.inflate(R.layout.activity_daily_attendance_details, null);
			
			holder = new ViewHolder();

			holder.txtDate = (TextView) view.findViewById(R.id.txtDate);
			holder.txtAtteStatus = (TextView) view.findViewById(R.id.txtAtteStatus);

			
			DailyAttendance da=list.get(position);

			// getDate1 must contain a comma. The parts before and after it are rejoined with ", ",
			// so "A,B" becomes "A, B". Text after a second comma is dropped, and a value with no
			// comma throws ArrayIndexOutOfBoundsException.
			String day = da.getDate1().split(",")[0];
			String date = da.getDate1().split(",")[1];
			String line = day + ", "+date ;
			Log.e("date11",""+day);
			Log.e("date2",""+date);
			Log.e("date3",""+line);
			holder.txtDate.setText(line);
			String status=da.getAttendanceStatus();
			Log.e("Status",""+status);
			// The first matching branch wins. "P" needs status true and a frozen value of "1" or
			// "true". An unfrozen, marked non-holiday shows the frozen notice. A false, unmarked,
			// "0"-frozen non-holiday shows "-". Any other false status on a non-holiday shows "A".
			// Everything else shows the holiday text. Example: status "false", frozen "1" and
			// holiday "" skip the first three branches and show "A".
			if(status.equalsIgnoreCase("true") && (da.getIsFreezed().equalsIgnoreCase("1")  || da.getIsFreezed().equalsIgnoreCase("true")))
			{
				holder.txtAtteStatus.setText("P");
			}else if((status.equalsIgnoreCase("true") || status.equalsIgnoreCase("false")) && (da.getIsFreezed().equalsIgnoreCase("false") || da.getIsFreezed().equalsIgnoreCase("0")) && da.getHoliday().equalsIgnoreCase("") && da.getIsMarked().equalsIgnoreCase("true"))
			{
				holder.txtAtteStatus.setText("Attendance is not frozen");
			} else if(status.equalsIgnoreCase("false") && da.getHoliday().equalsIgnoreCase("") && da.getIsFreezed().equalsIgnoreCase("0") && da.getIsMarked().equalsIgnoreCase("false"))
			{
				holder.txtAtteStatus.setText("-");
			}else if(status.equalsIgnoreCase("false") && da.getHoliday().equalsIgnoreCase(""))
			{
				holder.txtAtteStatus.setText("A");
			}else
			{
				holder.txtAtteStatus.setText(da.getHoliday());
			}
			
					
			view.setTag(holder);
		}else
		{
			holder = (ViewHolder) view.getTag();	
		}
				
		return view;

	}
	
	@Override
	public int getItemViewType(int position) {
	    return position;
	}
	private class ViewHolder {
		TextView txtDate;
		TextView txtAtteStatus;
	}
}
