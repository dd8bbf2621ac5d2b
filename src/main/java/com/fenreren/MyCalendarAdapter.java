/*
 * Renders HolidayEventCalendarActivity.Event entries as list rows showing the day, month, year and
 * event name. getView reuses recycled rows through a ViewHolder kept in the view's tag. It then
 * tints the row's four text views by the entry's event type and fills them from the entry at that
 * position.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCalendarAdapter extends ArrayAdapter<HolidayEventCalendarActivity.Event> implements OnClickListener{
	
	String clickedDate;
	HashMap<String,ArrayList<HolidayEventCalendarActivity.Event>> eventMap =  new HashMap<String,ArrayList<HolidayEventCalendarActivity.Event>>();
	ArrayList<String> eventDate = new ArrayList<String>();
	
	ArrayList<HolidayEventCalendarActivity.Event> listEvent=new ArrayList<HolidayEventCalendarActivity.Event>();
	
	Context context;
	String convertedDate;
	
	public MyCalendarAdapter(Activity context , ArrayList<HolidayEventCalendarActivity.Event> goods) {
		super(context, R.layout.mycalendar_list_item, goods);
		
		this.context=context;
		// This is the same list passed to the ArrayAdapter base, so looking it up by position
		// matches the adapter's count.
		this.listEvent=goods;
		
		
	}
	/**
	 * Cached child views of one row, stored as the row's tag so that findViewById runs only when a
	 * row is first inflated.
	 */
	public class ViewHolder {
		TextView eventView;	
		TextView txtDate,txtEventType;
		TextView txtMonth;
		TextView txtYear;
		
	}
	
	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		
		final ViewHolder holder;

		View newView = convertView;
		if(convertView==null){
			holder=new ViewHolder();
			LayoutInflater layoutInflator = ((Activity)context).getLayoutInflater();
			// With a null parent the attach flag has no effect, and the root's layout parameters
			// are not applied.
			newView = layoutInflator.inflate(R.layout.mycalendar_list_item, null,true );
			holder.txtDate = (TextView) newView.findViewById(R.id.txtDate);
			holder.txtMonth = (TextView) newView.findViewById(R.id.txtMonth);
			holder.txtYear = (TextView) newView.findViewById(R.id.txtYear);
			holder.eventView = (TextView) newView.findViewById(R.id.eventName);
			newView.setTag( holder );
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		HolidayEventCalendarActivity.Event eve=listEvent.get(position);
		
		// Type matching ignores case: Holiday is cyan, OTHER is grey, EVENT is purple, and any
		// other value is red. Every branch sets all four backgrounds, so a recycled row never
		// keeps an earlier row's colours.
		if(eve.getEventType().equalsIgnoreCase("Holiday")) {
			holder.txtDate.setBackgroundColor(newView.getResources().getColor(R.color.cyan1));
			holder.txtMonth.setBackgroundColor(newView.getResources().getColor(R.color.cyan));
			holder.txtYear.setBackgroundColor(newView.getResources().getColor(R.color.cyan1));
			holder.eventView.setBackgroundColor(newView.getResources().getColor(R.color.cyan1));
		}else if(eve.getEventType().equalsIgnoreCase("OTHER")) {
			holder.txtDate.setBackgroundColor(newView.getResources().getColor(R.color.faint_grey));
			holder.txtMonth.setBackgroundColor(newView.getResources().getColor(R.color.dark_grey));
			holder.txtYear.setBackgroundColor(newView.getResources().getColor(R.color.faint_grey));
			holder.eventView.setBackgroundColor(newView.getResources().getColor(R.color.dark_grey));
		}else if(eve.getEventType().equalsIgnoreCase("EVENT")) {
			holder.txtDate.setBackgroundColor(newView.getResources().getColor(R.color.faint_purple));
			holder.txtMonth.setBackgroundColor(newView.getResources().getColor(R.color.purple));
			holder.txtYear.setBackgroundColor(newView.getResources().getColor(R.color.faint_purple));
			holder.eventView.setBackgroundColor(newView.getResources().getColor(R.color.faint_purple));
		}else {
			holder.txtDate.setBackgroundColor(newView.getResources().getColor(R.color.faint_red));
			holder.txtMonth.setBackgroundColor(newView.getResources().getColor(R.color.red));
			holder.txtYear.setBackgroundColor(newView.getResources().getColor(R.color.faint_red));
			holder.eventView.setBackgroundColor(newView.getResources().getColor(R.color.faint_red));
			holder.eventView.setText(eve.getEventName());
		}	
		holder.txtDate.setText(eve.getDate());
		holder.txtMonth.setText(eve.getMonth());
		holder.txtYear.setText(eve.getYear());
		
		// The name is set here for every row, whichever colour branch ran above.
		holder.eventView.setText(eve.getEventName());
		
		
		return newView;
	}

	@Override
	public void onClick(View v) {
		
	}
}
