/*
 * Shows a student's events on a month calendar, marks the days that have events and lists the
 * selected day's events below it. On creation it asks the server for batch semester capacity. That
 * reply stores the teaching plan start and end dates and then starts the first event load. The
 * event reply fills eventMap, marks days through addEventsToCalendar and refreshes the list for
 * the selected day. Each later month change sends a new event request for the first of that month
 * with the stored plan dates; eventMap and the scheme map are never cleared, so earlier loads stay
 * and a repeated key is replaced.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.NewStudentEventAdapter;
import com.fenreren.model.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own listener for the two arrow buttons and for the calendar's month, year and
 * day-selection callbacks, so all navigation funnels into the methods below.
 */
public class CalendarActivity extends Activity implements View.OnClickListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnCalendarSelectListener  {

    CalendarLayout calendarLayout;
    CalendarView calendarView;
    ImageView imgPrevious, imgNext;
    ListView listView;
    TextView txtMonthName;

    /**
     * 100 marks "no week-start choice made yet"; after the settings dialog is confirmed it holds
     * the id of the checked week-start radio button, which is used to pre-check that button next
     * time.
     */
    int selectedWeekStart = 100;
    /**
     * Date keys from the latest event reply, in the order the server listed them in its
     * comma-separated "dates" value.
     */
    List<String> datesList;
    /**
     * Scratch list rebuilt for each date key while parsing and then stored in eventMap under that
     * key.
     */
    ArrayList<Event> eventLists;
    /**
     * Events per date, keyed by the raw date string the server sent; lookups elsewhere use a
     * padded MM-dd-yyyy string, so a day is found only when the server key already has that form.
     */
    HashMap<String,ArrayList<Event>> eventMap=new HashMap<>();
    /**
     * Scheme calendars handed to calendarView.setSchemeDate to mark days; it keeps entries from
     * every load.
     */
    Map<String, Calendar> map=new HashMap<>();
    /**
     * Backing list shared with the adapter; it is cleared and refilled rather than replaced
     * whenever a day's events are shown.
     */
    List<Event>eventList=new ArrayList<>();
    NewStudentEventAdapter newStudentEventAdapter;
    StudentAccountDetails studentAccountDetails;
    SharedPreferences pref;
    /**
     * Filled by the capacity reply and reused by every month load; they stay null until that reply
     * has been parsed.
     */
    String teachingPlanStartDate,teachingPlanEndDate,batchSemesterCapacityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_student_calendar);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("Calendar");

        studentAccountDetails=new StudentAccountDetails();
        pref = getSharedPreferences("authDetails", MODE_PRIVATE);
        ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);

        // The action bar image and the account details are handed to StudentAccountDetails, which
        // reads them from the same "authDetails" preferences.
        studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imageView);
        studentAccountDetails.getAccountDetails(pref);

        // Tapping the action bar image opens the account details dialog built by
        // StudentAccountDetails.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog=new AlertDialog.Builder(CalendarActivity.this);
                LayoutInflater li = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref,li,alertDialog);
            }
        });

        calendarLayout = findViewById(R.id.calendarLayout);
        calendarView = findViewById(R.id.calendarView);
        imgPrevious=findViewById(R.id.imgPrevious);
        imgNext=findViewById(R.id.imgNext);
        listView=findViewById(R.id.listView);
        txtMonthName=findViewById(R.id.txtMonthName);

        imgPrevious.setOnClickListener(this);
        imgNext.setOnClickListener(this);

        // The week starts on Sunday by default; the settings dialog can switch it to Monday or
        // Saturday later.
        calendarView.setWeekStarWithSun();
        calendarView.setYearViewScrollable(true);
        calendarView.setYearViewTextColor(getResources().getColor(R.color.blue),
                Color.BLACK,getResources().getColor(R.color.blue));

        // These three registrations route month scrolls, year changes and day taps to
        // onMonthChange, onYearChange and onCalendarSelect below.
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);

        int curMonth = calendarView.getCurMonth();
        int curYear = calendarView.getCurYear();
        calendarView.getCurDay();
        // getCurMonth returns a 1-based month number, which convertMonthNumberToName expects as
        // text, so month 3 of year Y shows as "March Y".
        String month=""+curMonth;
        String date=""+convertMonthNumberToName(month)+" "+curYear;
        txtMonthName.setText(date);
        // The capacity request runs first because it supplies the teaching plan dates that the
        // event requests send.
        getBatchSemesterCapacity();
    }
    /**
     * Posts only the auth token to the capacity endpoint. The three arrays go to
     * HttpClient.generateRequest as request descriptor, parameter names and parameter values, with
     * names and values paired by index. Without a connection nothing is sent and no message is
     * shown.
     */
    public void getBatchSemesterCapacity(){
        try {
            if (Validation.checkInternetConnection(CalendarActivity.this)) {
                SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
                GetBatchSemesterCapacityAsyncCall task = new GetBatchSemesterCapacityAsyncCall();
                String postparam[] = {pref.getString("base_url","") + "/api/stu_getBachSemesterCapacityBySesson.htm",
                        "POST", "true", "true"};
                String params[] = {"authToken"};
                String paramsvalue[] = {pref.getString("authToken", "")};
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        postparam, params, paramsvalue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Loads events for the whole teaching plan range with no month date; it is called once, from
     * the capacity reply.
     */
    public void onDateEntry(String teachingPlanStartDate,String teachingPlanEndDate) {
        try {
            if (Validation.checkInternetConnection(CalendarActivity.this)) {
                SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
                MyCalendarAsyncCall task = new MyCalendarAsyncCall();
                String postparam[] = {pref.getString("base_url","") + "/api/loadStudentEvents.htm",
                        "POST", "true", "true"};
                String params[] = {"authToken","teachingPlanStartDate","teachingPlanEndDate"};
                String paramsvalue[] = {pref.getString("authToken", ""),teachingPlanStartDate,teachingPlanEndDate};
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        postparam, params, paramsvalue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Loads events for one month by adding a "date" parameter for the first of that month. Month
     * is not padded, so year Y with month 3 sends "Y-3-01". The plan dates come from the fields
     * set by the capacity reply.
     */
    public void loadEventForMonth(String year,String month) {
        try {
            if (Validation.checkInternetConnection(CalendarActivity.this)) {
                // The day is fixed at "01", so the request always names the first day of the
                // month.
                String date=year+"-"+month+"-01";
                SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
                MyCalendarAsyncCall task = new MyCalendarAsyncCall();
                String postparam[] = {pref.getString("base_url","") + "/api/loadStudentEvents.htm",
                        "POST", "true", "true"};
                String params[] = {"authToken","date","teachingPlanStartDate","teachingPlanEndDate"};
                String paramsvalue[] = {pref.getString("authToken", ""),date,teachingPlanStartDate,teachingPlanEndDate};
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        postparam, params, paramsvalue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Maps "1" to "12" to English month names after trimming spaces; any other text, including
     * padded forms such as "03", returns an empty string.
     */
    public String convertMonthNumberToName(String monthName) {
        String monthNumberString = null;
        switch (monthName.trim()) {
            case "1":
                monthNumberString= "January";
                break;
            case "2":
                monthNumberString= "February";
                break;
            case "3":
                monthNumberString= "March";
                break;
            case "4":
                monthNumberString= "April";
                break;
            case "5":
                monthNumberString= "May";
                break;
            case "6":
                monthNumberString="June";
                break;
            case "7":
                monthNumberString= "July";
                break;
            case "8":
                monthNumberString= "August";
                break;
            case "9":
                monthNumberString= "September";
                break;
            case "10":
                monthNumberString= "October";
                break;
            case "11":
                monthNumberString= "November";
                break;
            case "12":
                monthNumberString= "December";
                break;
            default:
                monthNumberString= "";
                break;
        }
        return monthNumberString;
    }
    /**
     * Inverse mapping that returns two-digit numbers, such as "March" to "03"; names are matched
     * exactly and case-sensitively, and anything else gives an empty string.
     */
    public String convertMonthNameToNumber(String monthName) {
        String monthNumberString = null;
        switch (monthName) {
            case "January":
                monthNumberString= "01";
                break;
            case "February":
                monthNumberString= "02";
                break;
            case "March":
                monthNumberString= "03";
                break;
            case "April":
                monthNumberString= "04";
                break;
            case "May":
                monthNumberString= "05";
                break;
            case "June":
                monthNumberString="06";
                break;
            case "July":
                monthNumberString= "07";
                break;
            case "August":
                monthNumberString= "08";
                break;
            case "September":
                monthNumberString= "09";
                break;
            case "October":
                monthNumberString= "10";
                break;
            case "November":
                monthNumberString= "11";
                break;
            case "December":
                monthNumberString= "12";
                break;
            default:
                monthNumberString= "";
                break;
        }
        return monthNumberString;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The today item's action view shows the current day number, set from calendarView when
        // the menu is built.
        getMenuInflater().inflate(R.menu.menu_calendar_setting, menu);
        final MenuItem menuItem = menu.findItem(R.id.calendarTodayMenu);
        View actionView = menuItem.getActionView();
        TextView tvDay = actionView.findViewById(R.id.txtTodayDate);
        tvDay.setText(String.valueOf(calendarView.getCurDay()));

        // A custom action view takes the tap itself, so its click is forwarded to
        // onOptionsItemSelected to run the same "today" handling as a normal menu selection.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home returns to the dashboard. CLEAR_TOP and REORDER_TO_FRONT reuse an existing
            // dashboard instead of stacking a new one, and finish closes this screen.
            case android.R.id.home:
                Intent intent = new Intent(this, StudentDashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                break;
            case R.id.calendarTodayMenu:
                // The year grid is closed first so that scrolling to today shows the month view.
                if (calendarView.isYearSelectLayoutVisible()) {
                    calendarView.closeYearSelectLayout();
                }
                int curYear = calendarView.getCurYear();
                int curMonth = calendarView.getCurMonth();
                int curDay = calendarView.getCurDay();
                calendarView.scrollToCalendar(curYear,curMonth,curDay, true);
                // The label is set here directly, so it shows today's month even when the calendar
                // was already on that month.
                String month=""+calendarView.getCurMonth();
                String year=""+calendarView.getCurYear();
                String date=""+convertMonthNumberToName(month)+" "+year;
                txtMonthName.setText(date);
                break;
            case R.id.calendarSettingMenu:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
                View view = getLayoutInflater().inflate(R.layout.layout_calendar_settings, null);
                builder.setView(view);
                final RadioGroup radioStartWeekWithGroup = view.findViewById(R.id.radioGroup);
                final RadioGroup radioMonthOrWeekViewGroup = view.findViewById(R.id.radioGroupView);
                // Pre-checks the view radio button from the current state: year grid visible means
                // year view, an expanded layout means month view, and anything else means week
                // view.
                if (calendarView.isYearSelectLayoutVisible()) {
                    RadioButton radioButton = radioMonthOrWeekViewGroup.findViewById(R.id.radioYearView);
                    radioButton.setChecked(true);
                } else if (calendarLayout.isExpand()) {
                    RadioButton radioButton = radioMonthOrWeekViewGroup.findViewById(R.id.radioMonthView);
                    radioButton.setChecked(true);
                } else {
                    RadioButton radioButton = radioMonthOrWeekViewGroup.findViewById(R.id.radioWeekView);
                    radioButton.setChecked(true);
                }
                // The week-start button is restored only after a first confirmed choice, because
                // the sentinel 100 is not a view id.
                if (selectedWeekStart != 100) {
                    RadioButton radioButton = radioStartWeekWithGroup.findViewById(selectedWeekStart);
                    radioButton.setChecked(true);
                }
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        int startWeek = radioStartWeekWithGroup.getCheckedRadioButtonId();
                        int viewType = radioMonthOrWeekViewGroup.getCheckedRadioButtonId();
                        // The checked id is saved before it is applied so that the next opening of
                        // the dialog shows the same choice.
                        selectedWeekStart = startWeek;
                        switch (viewType) {
                            // Year view hides the event list and clears the day selection, because
                            // no single day is shown in the year grid, then opens the grid on the
                            // current year.
                            case R.id.radioYearView:
                                listView.setVisibility(View.GONE);
                                int year = calendarView.getCurYear();
                                calendarView.clearSingleSelect();
                                calendarView.showYearSelectLayout(year);
                                txtMonthName.setText("" + year);
                                break;
                            case R.id.radioMonthView:
                                if (calendarView.isYearSelectLayoutVisible()) {
                                    calendarView.closeYearSelectLayout();
                                }
                                // Month view closes the year grid if it is open and expands the
                                // layout. Week view below does the same and then shrinks it to one
                                // row; both pass 500 to the layout call.
                                calendarLayout.expand(500);
                                break;
                            case R.id.radioWeekView:
                                if (calendarView.isYearSelectLayoutVisible()) {
                                    calendarView.closeYearSelectLayout();
                                }
                                calendarLayout.shrink(500);
                                break;
                            default:
                                break;
                        }
                        // The week start is applied after the view change. An unmatched id, such
                        // as no checked button, leaves the current start day unchanged.
                        switch (startWeek) {
                            case R.id.radioSun:
                                calendarView.setWeekStarWithSun();
                                break;
                            case R.id.radioMon:
                                calendarView.setWeekStarWithMon();
                                break;
                            case R.id.radioSat:
                                calendarView.setWeekStarWithSat();
                                break;
                            default:
                                break;
                        }
                    }
                });
                builder.setNegativeButton("Cancel", null);
                builder.create().show();
                break;
        }
        // Every branch falls through to the superclass result instead of returning true itself.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a library Calendar for one day, carrying the marker color and scheme text that
     * setSchemeDate draws.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * The arrows scroll one month back or forward with animation. The calendar reports the new
     * month through onMonthChange, which then loads that month's events.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgPrevious:
                calendarView.scrollToPre(true);
                break;
            case R.id.imgNext:
                calendarView.scrollToNext(true);
                break;
        }
    }
    /**
     * Turns date keys into day markers, then redraws the markers and refreshes the list for the
     * currently selected day. Each key is parsed and reformatted as MM-dd-yyyy, so "3-7-Y" becomes
     * "03-07-Y", and that normalized string is used to look up eventMap.
     */
    public void addEventsToCalendar(List<String> datesList) {
        for (String dateString:datesList){
            // A parse failure on one key is caught inside the loop, so only that key is skipped.
            SimpleDateFormat sdf=new SimpleDateFormat("MM-dd-yyyy");
            try {
                Date date=sdf.parse(dateString);
                // java.util.Date counts months from 0 and years from 1900, hence the +1 and +1900
                // to get the calendar's 1-based month and full year.
                int day=date.getDate();
                int month=date.getMonth()+1;
                int year=date.getYear()+1900;
                String newdateString=sdf.format(date);
                List<Event>eventList=eventMap.get(newdateString);
                if (eventList != null) {
                    for (Event event:eventList){
                        String scheme=event.getEventType();
                        // The map key is the scheme calendar's own toString(); an equal key from a
                        // later event or load replaces the earlier entry.
                        map.put(getSchemeCalendar(year, month, day,
                                getResources().getColor(R.color.light_sky_blue),scheme).toString(),
                                getSchemeCalendar(year, month, day,
                                        getResources().getColor(R.color.light_sky_blue), scheme));

                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        // The selected day is read after all keys are processed so the list matches whatever day
        // the calendar currently has selected.
        int year = calendarView.getSelectedCalendar().getYear();
        int month = calendarView.getSelectedCalendar().getMonth();
        int currentDay = calendarView.getSelectedCalendar().getDay();
        // The whole accumulated map is passed each time, so markers from earlier months stay
        // drawn.
        calendarView.setSchemeDate(map);
        checkSelectedDateEvent(currentDay, month, year);
    }

    /**
     * Shows the events stored for one day or hides the list. Unpadded numbers such as 3-7-Y are
     * parsed and reformatted to the padded key "03-07-Y" before the eventMap lookup.
     */
    public void checkSelectedDateEvent(int day, int month, int year) {
        try {
            String date = month + "-" + day + "-" + year;
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
            Date dDate = sdf.parse(date);
            String date1 = sdf.format(dDate);
            if (eventMap.containsKey(date1)){
                eventList.clear();
                eventList.addAll(eventMap.get(date1));
                listView.setVisibility(View.VISIBLE);
                // A new adapter is created over the shared eventList each time, so the list shows
                // the freshly refilled contents.
                newStudentEventAdapter=new NewStudentEventAdapter(CalendarActivity.this,eventList);
                listView.setAdapter(newStudentEventAdapter);
            }else {
                listView.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is hidden first so that a day without events leaves it hidden. The lookup below
     * builds the same padded MM-dd-yyyy key as checkSelectedDateEvent.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        listView.setVisibility(View.GONE);
        int day=calendar.getDay();
        String CalendarDate=calendar.getMonth() + "-" + day + "-" + calendar.getYear();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        try {
            Date dDate = sdf.parse(CalendarDate);
            String CalendarDateString= sdf.format(dDate);
            // The second parse and format of the already padded string yields the same key again.
            Date dDate1 = sdf.parse(CalendarDateString);
            String date1 = sdf.format(dDate1);
            if (eventMap.containsKey(date1)){
                eventList.clear();
                eventList.addAll(eventMap.get(date1));
                listView.setVisibility(View.VISIBLE);
                newStudentEventAdapter=new NewStudentEventAdapter(CalendarActivity.this,eventList);
                listView.setAdapter(newStudentEventAdapter);
            }else {
                listView.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Month scrolls hide the previous day's list, relabel the header and request that month's
     * events; the reply then refreshes markers and the list.
     */
    @Override
    public void onMonthChange(int year, int month) {
        listView.setVisibility(View.GONE);
        String date=""+convertMonthNumberToName(""+month)+" "+year;
        txtMonthName.setText(date);
        loadEventForMonth(""+year,""+month);
    }

    /**
     * A year change only relabels the header and hides the list; it sends no request.
     */
    @Override
    public void onYearChange(int year) {
        listView.setVisibility(View.GONE);
        txtMonthName.setText(""+year);
    }

    /**
     * Runs an event request off the main thread behind a spinner, then on the main thread parses
     * the reply into eventMap and redraws markers.
     */
    public class MyCalendarAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(CalendarActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String response = client.generateRequest(params);
            return response;
        }

        @Override
        protected void onPostExecute(String s) {

            try {
                // The spinner is dismissed before parsing, so it closes even when the reply is
                // null or malformed, because the outer catch absorbs those errors.
                progress.dismiss();
                // An empty reply leaves every map and view as it was.
                if (s.equalsIgnoreCase("")) {

                } else {
                    try {
                        datesList=new ArrayList<>();
                        String dates="";
                        JSONObject entityObj = new JSONObject(s);

                        // A reply without "dates" leaves the empty string. Splitting "" gives one
                        // blank entry, which the loop skips, but the size check still calls
                        // addEventsToCalendar and so refreshes markers and the list from existing
                        // data.
                        if (entityObj.has("dates")){
                            dates = entityObj.getString("dates");
                        }
                        // Each comma-separated date is also a top-level key whose value is that
                        // day's array of event objects.
                        datesList = Arrays.asList(dates.split(","));
                        for (String date:datesList){
                            if (date!=null && !date.equalsIgnoreCase("")){
                                eventLists=new ArrayList<>();
                                // getJSONArray throws when a listed date has no array. The inner
                                // catch then stops the loop, and addEventsToCalendar is not called
                                // for this reply.
                                JSONArray jsonArray = entityObj.getJSONArray(date);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    Event event=new Event();
                                    JSONObject eventObj = jsonArray.getJSONObject(i);
                                    // Missing event fields become empty strings, so Event never
                                    // receives null from this parser.
                                    String eventName="";
                                    String eventType="";
                                    String eventDescription="";
                                    if (eventObj.has("eventName")){
                                        eventName =eventObj.getString("eventName");
                                    }
                                    if (eventObj.has("eventType")){
                                        eventType =eventObj.getString("eventType");
                                    }
                                    if (eventObj.has("eventDescription")){
                                        eventDescription =eventObj.getString("eventDescription");
                                    }
                                    event.setEventName(eventName);
                                    event.setEventType(eventType);
                                    event.setEventDescription(eventDescription);
                                    // The event keeps the raw server date string, the same string
                                    // used as its eventMap key.
                                    event.setEventDate(date);
                                    eventLists.add(event);
                                }
                                // A date already in eventMap from an earlier load is replaced by
                                // the new list.
                                eventMap.put(date,eventLists);
                            }
                        }
                        if (datesList.size()>0){
                            addEventsToCalendar(datesList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fetches the batch semester capacity and stores its teaching plan dates, then starts the
     * full-range event load.
     */
    public class GetBatchSemesterCapacityAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(CalendarActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String response = client.generateRequest(params);
            return response;
        }

        @Override
        protected void onPostExecute(String s) {

            try {
                progress.dismiss();
                // A missing "isError" flag or a non-JSON reply throws, and the catch leaves the
                // plan dates unset with no event load started.
                JSONObject entityObj = new JSONObject(s);
                Boolean isError = entityObj.getBoolean("isError");

                if (isError==false){
                    JSONArray jsonArray = entityObj.getJSONArray("responseArray");
                    // Each array element overwrites the same three fields, so only the last
                    // element's values survive.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject eventObj = jsonArray.getJSONObject(i);
                        if (eventObj.has("teachingPlanStartDate")){
                            teachingPlanStartDate =eventObj.getString("teachingPlanStartDate");
                        }else {
                            // A missing start date becomes a single space, while a missing end
                            // date or id below becomes an empty string.
                            teachingPlanStartDate=" ";
                        }
                        teachingPlanEndDate=(eventObj.has("teachingPlanEndDate"))?
                                eventObj.getString("teachingPlanEndDate"):"";
                        batchSemesterCapacityId=(eventObj.has("batchSemesterCapacityId"))?
                                eventObj.getString("batchSemesterCapacityId"):"";
                    }
                    // This runs only when isError is false, after the loop. With an empty
                    // responseArray the plan dates are still null when passed on.
                    onDateEntry(teachingPlanStartDate,teachingPlanEndDate);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
