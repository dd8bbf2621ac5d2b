/*
 * Adapter that renders each date in holidayDate as one list row. getView inflates
 * holiday_list_item for each row. It adds the date, reformatted by stringToDate and
 * SimpleDateFormat, as bold text. It then adds one horizontal line per event: a 20-pixel coloured
 * strip chosen by event type, followed by the event name. The events for a row come from the
 * shared map, keyed by the same date string.
 */
package com.fenreren;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class HolidayListAdaper extends ArrayAdapter<String> {
    /**
     * Shared with HolidayActivity by reference, not copied. Every date in holidayDate must have an
     * entry here, or addAll fails on a missing key.
     */
    HashMap<String, ArrayList<HolidayActivity.Holidays>> holidayMap = new HashMap<String, ArrayList<HolidayActivity.Holidays>>();
    ArrayList<String> holidayDate = new ArrayList<String>();
    private final Activity context;
    LinearLayout.LayoutParams params;
    LinearLayout.LayoutParams eventIndicatorParams;
    TextView dateView;
    TextView holidayView;
    TextView txtEventIndiactor;
    String convertedDate;

    /**
     * holidayDate is also passed to the ArrayAdapter superclass, which sizes the list from it.
     */
    public HolidayListAdaper(Activity context, HashMap<String, ArrayList<HolidayActivity.Holidays>> map, ArrayList<String> holidayDate) {
        super(context, R.layout.holiday_list_item, holidayDate);
        this.context = context;
        holidayMap = map;
        this.holidayDate = holidayDate;

    }

    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, so the views added below never pile up on a
        // recycled row.
        View rowView = inflater.inflate(R.layout.holiday_list_item, null, true);

        LinearLayout linearLayout;
        linearLayout = (LinearLayout) rowView.findViewById(R.id.linearLayout);

        try {
            String parseFormat = "MMM dd,yyyy";
            Date date = stringToDate(holidayDate.get(position).toString(), "-");
            // For example, "08-15-2024" becomes "Aug 15,2024" in an English default locale.
            convertedDate = new SimpleDateFormat(parseFormat).format(date);

        } catch (Exception d) {
            d.printStackTrace();
        }

        dateView = new TextView(context);
        dateView.setText(convertedDate);
        dateView.setTypeface(null, Typeface.BOLD);
        linearLayout.addView(dateView);

        ArrayList<HolidayActivity.Holidays> holidayList = new ArrayList<HolidayActivity.Holidays>();
        // Copies the date's events so the loop below works on a local list.
        holidayList.addAll(holidayMap.get(holidayDate.get(position)));

        for (int childLayout = 0; childLayout < holidayList.size(); childLayout++) {

            LinearLayout childLayoutGroup = new LinearLayout(context);

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A 1-pixel top margin separates the event lines.
            params.setMargins(0, 1, 0, 0);

            childLayoutGroup.setOrientation(LinearLayout.HORIZONTAL);

            txtEventIndiactor = new TextView(context);
            txtEventIndiactor.setWidth(20);
            HolidayActivity.Holidays holidays = holidayList.get(childLayout);

            // The match ignores case, so "HOLIDAY" and "holiday" both get orange. Any type other
            // than the three named gets dark red.
            if (holidays.getholidayType().equalsIgnoreCase("Holiday")) {

                txtEventIndiactor.setBackgroundColor(rowView.getResources().getColor(R.color.orange));

            } else if (holidays.getholidayType().equalsIgnoreCase("Birthday")) {

                txtEventIndiactor.setBackgroundColor(rowView.getResources().getColor(R.color.purple));
            } else if (holidays.getholidayType().equalsIgnoreCase("Personal")) {

                txtEventIndiactor.setBackgroundColor(rowView.getResources().getColor(R.color.green));

            } else {

                txtEventIndiactor.setBackgroundColor(rowView.getResources().getColor(R.color.dark_red));
            }
            holidayView = new TextView(context);
            holidayView.setText(holidays.getHolidayName());
            holidayView.setPadding(10, 10, 10, 10);

            childLayoutGroup.addView(txtEventIndiactor);
            childLayoutGroup.addView(holidayView);

            childLayoutGroup.setLayoutParams(params);

            linearLayout.addView(childLayoutGroup);

        }

        return rowView;
    }

    /**
     * Expects month-day-year order. With "-" as the separator, "08-15-2024" yields year 2024,
     * month 8 and day 15.
     */
    public java.sql.Date stringToDate(String dateString, String dateSeperator) {

        String[] dateArrayList = dateString.split(dateSeperator);
        int year = Integer.parseInt(dateArrayList[2]);
        int month = Integer.parseInt(dateArrayList[0]);
        int day = Integer.parseInt(dateArrayList[1]);

        // Starts from the current time, so any field not set below keeps its present value.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simple = new SimpleDateFormat("MMM dd,yyyy");

        cal.set(Calendar.YEAR, year);

        cal.set(Calendar.DAY_OF_MONTH, day);
        // Calendar months are zero-based, so August (8) is stored as 7.
        cal.set(Calendar.MONTH, month - 1);

        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        java.sql.Date date = new java.sql.Date(cal.getTimeInMillis());

        return date;
    }

}
