/*
 * Shows calendar events as list rows with the event name, its type, a day number and a short month
 * name, coloured by event type. getView rebinds every row on each call, both for new and recycled
 * views, and uses a holder stored as the row's tag to avoid repeated view lookups. The event date
 * string is parsed as month-day-year and split into day and month. convertMonthNumberToName turns
 * the month into a three-letter name.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.Event;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewStudentEventAdapter extends BaseAdapter {
    Context context;
    List<Event> eventArrayList;

    public NewStudentEventAdapter(Context context, List<Event> eventArrayList) {
        this.context = context;
        this.eventArrayList = eventArrayList;
    }

    @Override
    public int getCount() {
        return eventArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return eventArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf gives the first equal element's index, so events equal under equals share the
        // lower id.
        return eventArrayList.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder comes either from a fresh inflation or from a recycled view's tag. All
        // binding below runs in both cases, so a reused row shows the current event.
        ViewHolder viewholder = null;
        if (convertView == null) {
            viewholder = new ViewHolder();
            LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // There is no parent here, so the attachToRoot flag has no effect and the view is
            // returned unattached.
            convertView = inflator.inflate(R.layout.events_list_new, null, true);

            viewholder.txtEventName = (TextView) convertView.findViewById(R.id.txtEventName);
            viewholder.txtEventDescription = (TextView) convertView.findViewById(R.id.txtEventDescription);
            viewholder.viewIndicator = (View) convertView.findViewById(R.id.viewIndicator);
            viewholder.linearLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout);
            viewholder.linearLayoutForEvent = (LinearLayout) convertView.findViewById(R.id.linearLayoutForEvent);
            viewholder.txtDay = (TextView) convertView.findViewById(R.id.txtDay);
            viewholder.txtMonth = (TextView) convertView.findViewById(R.id.txtMonth);
            convertView.setTag(viewholder);

        } else {
            viewholder = (ViewHolder) convertView.getTag();

        }

        final Event bulletin = eventArrayList.get(position);
        viewholder.txtEventName.setText(bulletin.getEventName());
        // The second text line shows the event type; there is no separate description field.
        viewholder.txtEventDescription.setText(bulletin.getEventType());

        // The input must be month-day-year separated by dashes; parse throws on anything else.
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");

        try {
            Date date = inputFormat.parse(bulletin.getEventDate());
            // getDate gives the day of the month without padding, so the 7th shows "7". getMonth
            // is zero-based, so March, 2, becomes "3", and convertMonthNumberToName turns that
            // into "Mar".
            String day = String.valueOf(date.getDate());
            String month = String.valueOf(date.getMonth() + 1);

            month = convertMonthNumberToName(month);

            viewholder.txtDay.setText(day);
            viewholder.txtMonth.setText(month);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Type matching ignores case. Each branch sets a darker indicator colour and a lighter row
        // background, and Holiday and PersonalEvents share the green pair.
        if (bulletin.getEventType().equalsIgnoreCase("Holiday") || bulletin.getEventType().equalsIgnoreCase("PersonalEvents")) {
            viewholder.viewIndicator.setBackgroundColor(context.getResources().getColor(R.color.green));
            viewholder.linearLayoutForEvent.setBackgroundColor(context.getResources().getColor(R.color.calendar_holiday));
        }
        else if(bulletin.getEventType().equalsIgnoreCase("Birthday")){
            viewholder.viewIndicator.setBackgroundColor(context.getResources().getColor(R.color.blue));
            viewholder.linearLayoutForEvent.setBackgroundColor(context.getResources().getColor(R.color.calendar_birthday));
        }
        else if(bulletin.getEventType().equalsIgnoreCase("WeeklyOff")){
            viewholder.viewIndicator.setBackgroundColor(context.getResources().getColor(R.color.calendar_weekOff_dark));
            viewholder.linearLayoutForEvent.setBackgroundColor(context.getResources().getColor(R.color.calendar_weekOff));
        }
        else if(bulletin.getEventType().equalsIgnoreCase("EXAM")){
            viewholder.viewIndicator.setBackgroundColor(context.getResources().getColor(R.color.calendar_exam_dark));
            viewholder.linearLayoutForEvent.setBackgroundColor(context.getResources().getColor(R.color.calendar_exam));
        }
        else if(bulletin.getEventType().equalsIgnoreCase("OTHER")){
            viewholder.viewIndicator.setBackgroundColor(context.getResources().getColor(R.color.calendar_other_dark));
            viewholder.linearLayoutForEvent.setBackgroundColor(context.getResources().getColor(R.color.calendar_other));
        }
        else if(bulletin.getEventType().equalsIgnoreCase("EVENT")){
            viewholder.viewIndicator.setBackgroundColor(context.getResources().getColor(R.color.calendar_event_dark));
            viewholder.linearLayoutForEvent.setBackgroundColor(context.getResources().getColor(R.color.material_light_purple));
        }
        else{
            //other
            viewholder.viewIndicator.setBackgroundColor(context.getResources().getColor(R.color.calendar_other_dark));
            viewholder.linearLayoutForEvent.setBackgroundColor(context.getResources().getColor(R.color.calendar_other));
        }

        return convertView;
    }

    /**
     * Child views found once per inflated row and reused through the row's tag.
     */
    public class ViewHolder {
        public TextView txtEventName, txtEventDescription, txtDay,txtMonth;
        public LinearLayout linearLayout,linearLayoutForEvent;
        public View viewIndicator;
    }

    /**
     * Expects "1" to "12" after trimming. Matching is on exact text, so "01" or "13" returns an
     * empty string, which leaves the month view blank.
     */
    public String convertMonthNumberToName(String monthNumber){
        monthNumber = monthNumber.trim();

        if(monthNumber.equals("1")){
            return "Jan";
        }
        else if(monthNumber.equals("2")){
            return "Feb";
        }
        else if(monthNumber.equals("3")){
            return "Mar";
        }
        else if(monthNumber.equals("4")){
            return "Apr";
        }
        else if(monthNumber.equals("5")){
            return "May";
        }
        else if(monthNumber.equals("6")){
            return "Jun";
        }
        else if(monthNumber.equals("7")){
            return "Jul";
        }
        else if(monthNumber.equals("8")){
            return "Aug";
        }
        else if(monthNumber.equals("9")){
            return "Sep";
        }
        else if(monthNumber.equals("10")){
            return "Oct";
        }
        else if(monthNumber.equals("11")){
            return "Nov";
        }
        else if(monthNumber.equals("12")){
            return "Dec";
        }
        else {
            return "";
        }
    }
}
