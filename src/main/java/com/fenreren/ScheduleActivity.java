/*
 * Shows a student's class schedule for a chosen day beside a calendar. onCreate wires the
 * calendar, date picker and "today" link, then starts a chain of three server calls, each launched
 * from the previous one's onPostExecute. The first call yields the batch-semester id, the second
 * lists timetable blocks, and the third fetches the day's lectures. The frozen block date ranges
 * and the schedulerFlag verdict are shared fields, set before a workload request and read when its
 * response arrives. The day's list is shown only when the checked date falls inside a frozen
 * block; otherwise the no-data panel is shown.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.haibin.calendarview.CalendarView;
import com.fenreren.common.StudentAccountDetails;
import com.fenreren.model.Schedule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleActivity extends Activity implements AdapterView.OnItemSelectedListener{

	CalendarView calendarView;
	/**
	 * blockTeachingTimeTableId, fromDate, toDate, freezed, batchSemesterCapacityId and
	 * isOnlineLecCondected are overwritten for every block row, so after a load they hold the last
	 * row's raw values.
	 */
	String  fromDate, toDate, batchSemesterCapacityId, blockTeachingTimeTableId, freezed, batchSemId, isOnlineLecCondected;
	/**
	 * Rebuilt from scratch for every workload response and handed to the list adapter.
	 */
	List<Schedule> scheduleList;
	ListView listView;
	RelativeLayout relativeLayoutNoDataFound;
	TextView txtSelectedDate, txtToday;
	/**
	 * selectedDate is shared by the calendar listener and the block loader, and is compared
	 * against the frozen ranges; fromDateD and toDateD are read by passCurrentDate.
	 */
	Date fromDateD, toDateD, selectedDate;
	Calendar pickerCalendar;
	DatePickerDialog fromDatePickerDialog;
	/**
	 * Becomes true once a calendar selection parses; range checks then use selectedDate instead of
	 * today.
	 */
	boolean isDateSelected = false;
	/**
	 * True when the date last checked lies inside a frozen block; ScheduleAsyncCall reads it to
	 * decide between the list and the no-data panel.
	 */
	boolean schedulerFlag = false;

	/**
	 * Parallel lists: the entry at index i in each holds the yyyy-MM-dd start and end of the same
	 * frozen block.
	 */
	List<String> fromDateList, toDateList;

	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_time_table);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Schedule");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// this block for view and fetch student account details.
		studentAccountDetails = new StudentAccountDetails();
		// The "authDetails" preferences (mode 0, private) supply base_url and authToken to every
		// request below.
		pref = getSharedPreferences("authDetails", 0);
		ImageView imgview = new ImageView(getActionBar().getThemedContext());
		imgview.setScaleType(ImageView.ScaleType.CENTER);

		// The action-bar image gets its picture from the stored account details; tapping it opens
		// an account-details dialog.
		studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imgview);
		studentAccountDetails.getAccountDetails(pref);
		imgview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder adb = new AlertDialog.Builder(ScheduleActivity.this);
				LayoutInflater adbInflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref,adbInflater,adb);
			}
		});
		
		listView = (ListView)findViewById(R.id.listView);
		relativeLayoutNoDataFound = (RelativeLayout)findViewById(R.id.relativeLayoutNoDataFound);
		
		txtSelectedDate = (TextView)findViewById(R.id.txtSelectedDate);
		txtToday = (TextView)findViewById(R.id.txtToday);
		calendarView = (CalendarView)findViewById(R.id.calendarView);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendarObj, boolean isClick) {
            	// This label format has no space after the comma, so a selection sends the
            	// workload request a date such as "Mar 07,2024" rather than passCurrentDate's "MMM
            	// dd, yyyy" form.
            	SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
				String date = "";
            	int year = calendarObj.getYear();
				int month = calendarObj.getMonth();
				int day = calendarObj.getDay();
				// The calendar's month is 1-based here, so month 3 becomes "Mar" in the label.
				date = convertMonthNumberToName(String.valueOf(month))+" "+day+", "+year;
				txtSelectedDate.setText(date);
				SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
				// Month and day are not zero-padded; SimpleDateFormat still parses single digits
				// for MM and dd.
				String currentDayStr = year+"-"+month+"-"+day;
				String formertedDate = "";
				// If parsing fails, formertedDate stays empty, isDateSelected is not set, and an
				// empty date is still sent to getStudentWorkload below.
				try {
					selectedDate = format1.parse(currentDayStr);
					formertedDate = sdf.format(selectedDate);
					isDateSelected = true;
				}catch (Exception e){
					e.printStackTrace();
				}
				try{
					String sCurrentDateStr=sdf.format(new Date());
					
					// With no frozen ranges loaded yet, schedulerFlag keeps its previous value.
					if(fromDateList != null && fromDateList.size()>0) {
						Date sCurrentDateD = null, fromDate = null, toDate = null;
						// Each range is checked inclusively at both ends; the first match sets the
						// flag and stops, and a date outside every range leaves it false.
						for(int i =0; i < fromDateList.size(); i++) {
							String fromStr = fromDateList.get(i);
							String toStr = toDateList.get(i);
							try {
								sCurrentDateD = sdf.parse(sCurrentDateStr);
								fromDate = format1.parse(fromStr);
								toDate = format1.parse(toStr);
							}catch (Exception e){
								e.printStackTrace();
							}
							if(isDateSelected)
								selectedDate = selectedDate; // load schedule for selected date
							else
								selectedDate = sCurrentDateD; // load schedule for current date
							
							// A null selectedDate leaves the flag unchanged for this range.
							if(selectedDate != null) {
								if (selectedDate.compareTo(fromDate) >= 0 && selectedDate.compareTo(toDate) <= 0) {
									schedulerFlag = true;
									break;
								} else {
									schedulerFlag = false;
								}
							}
							
							Log.e("schedulerFlag==", ""+schedulerFlag);
						}
					}
					// The flag must be settled before the request starts, because the response
					// handler reads it.
					getStudentWorkload(formertedDate);
				} catch (Exception parse) {
					parse.printStackTrace();
				}
            }
        });
		txtToday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moving the calendar back to the current day is left to the calendar widget.
				calendarView.scrollToCurrent(true);
			}
		});

		// The initial label is taken from the calendar's current selection rather than from the
		// system clock.
		int year1 = calendarView.getSelectedCalendar().getYear();
		int month1 = calendarView.getSelectedCalendar().getMonth();
		int day1 = calendarView.getSelectedCalendar().getDay();
		String date = convertMonthNumberToName(String.valueOf(month1))+" "+day1+", "+year1;
		txtSelectedDate.setText(date);
		txtSelectedDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerCalendar = Calendar.getInstance();
				int year = pickerCalendar.get(Calendar.YEAR);
				int month = pickerCalendar.get(Calendar.MONTH);
				int day = pickerCalendar.get(Calendar.DAY_OF_MONTH);

				// The picker opens on today's date; fromDateSetListener then moves the calendar to
				// the chosen day.
				fromDatePickerDialog = new DatePickerDialog(ScheduleActivity.this, R.style.DatePickerStyle, fromDateSetListener,
						year, month, day);

				fromDatePickerDialog.show();
			}
		});

		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
		String sCurrentDateStr=sdf.format(Calendar.getInstance().getTime());

		// Starts the request chain: student details, then timetable blocks, then the day's
		// workload.
		getStudentDetail();
			
	}

	// get student details
	public void getStudentDetail() {
		try {
			// Without a connection nothing is requested and the screen stays empty.
			if (Validation.checkInternetConnection(this)) {
				SharedPreferences sharePreference = getSharedPreferences("authDetails", 0);
				GetStudentDetailsAsyncCall studentDetailsAsyncCall = new GetStudentDetailsAsyncCall();
				// Request layout used by all three calls: row 0 holds URL, method and two flags,
				// row 1 the parameter names, and row 2 their values in the same order.
				String[][] toServerData = new String[][]{
						{sharePreference.getString("base_url", "") + "/api/studentPersonalInformationData.htm", "POST", "true", "true"},
						{"authToken"},
						{sharePreference.getString("authToken", "")}
				};
				studentDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, toServerData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class GetStudentDetailsAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progressDialog;

		@Override
		protected String doInBackground(String[]... strings) {
			String result = "";
			HttpClient httpClient = new HttpClient();
			result = httpClient.generateRequest(strings);
			return result;
		}

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(ScheduleActivity.this);
			progressDialog.setMessage("Loading data...");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.show();
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				progressDialog.dismiss();
				JSONObject jsonObject = null;
				try {
					// A body that is not JSON ends the chain silently, with the dialog already
					// dismissed.
					jsonObject = new JSONObject(result);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				jsonObject = new JSONObject(result);
				if (!jsonObject.getBoolean("isError")) {
					JSONArray jsonArray = jsonObject.getJSONArray("responseArray");
					// Each element overwrites batchSemId, so the last element's bachSemId wins, or
					// "" when that element lacks it; an empty array keeps the previous value.
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject1 = jsonArray.getJSONObject(i);
						batchSemId = (jsonObject1.has("bachSemId")) ? jsonObject1.getString("bachSemId") : "";
					}
					// Reached only when isError is false; on an error response the block and
					// workload calls never run.
					loadDistinctBlockTimetableSession(batchSemId);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// get distinct date range for student to load timetable
	public void loadDistinctBlockTimetableSession(String batchSemesterCapacityIds) {
		try {
			if (Validation.checkInternetConnection(this)) {
				SharedPreferences sharePreference = getSharedPreferences("authDetails", 0);
				LoadBlockTimeTableAsyncCall loadBlockTimeTableAsyncCall = new LoadBlockTimeTableAsyncCall();
				String[][] toServerData = new String[][]{
						{sharePreference.getString("base_url", "") + "/api/loadDistinctBlockTimetableSession.htm", "POST", "true", "true"},
						{"authToken", "batchSemesterCapacityIds"},
						{sharePreference.getString("authToken", ""), batchSemesterCapacityIds}
				};
				loadBlockTimeTableAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, toServerData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class LoadBlockTimeTableAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progressDialog;

		@Override
		protected String doInBackground(String[]... strings) {
			String result = "";
			HttpClient httpClient = new HttpClient();
			result = httpClient.generateRequest(strings);
			return result;
		}

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(ScheduleActivity.this);
			progressDialog.setMessage("Loading data...");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.show();
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				progressDialog.dismiss();
				JSONObject jsonObject = null;
				try {
					jsonObject = new JSONObject(result);
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				jsonObject = new JSONObject(result);
				if (!jsonObject.getBoolean("isError")) {
					// With an empty block array, the lists and schedulerFlag keep their previous
					// values, and passCurrentDate still runs.
					JSONArray jsonArray = jsonObject.getJSONArray("timeTableBlockArr");
					if(jsonArray.length()>0) {
						fromDateList = new ArrayList<>();
						toDateList = new ArrayList<>();
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObject1 = jsonArray.getJSONObject(i);
							blockTeachingTimeTableId = (jsonObject1.has("blockTeachingTimeTableId")) ? jsonObject1.getString("blockTeachingTimeTableId") : "";
							fromDate = (jsonObject1.has("fromDate")) ? jsonObject1.getString("fromDate") : "";
							toDate = (jsonObject1.has("toDate")) ? jsonObject1.getString("toDate") : "";
							freezed = (jsonObject1.has("freezed")) ? jsonObject1.getString("freezed") : "";
							batchSemesterCapacityId = (jsonObject1.has("batchSemesterCapacityId")) ? jsonObject1.getString("batchSemesterCapacityId") : "";
							isOnlineLecCondected = (jsonObject1.has("isOnlineLecCondected")) ? jsonObject1.getString("isOnlineLecCondected") : "";

							// Only blocks whose freezed value is "true" in any letter case count
							// as schedulable ranges.
							if(freezed.equalsIgnoreCase("true")) {
								fromDateList.add(fromDate);
								toDateList.add(toDate);
							}
						}
						SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
						SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
						String sCurrentDateStr = sdf.format(new Date());

						if (fromDateList.size() > 0) {
							Date sCurrentDateD = null, fromDate = null, toDate = null;
							for (int i = 0; i < fromDateList.size(); i++) {
								String fromStr = fromDateList.get(i);
								String toStr = toDateList.get(i);
								try {
									// Formatting and re-parsing today drops the time of day, so
									// today at 15:30 becomes midnight and compares equal to a
									// block starting today.
									sCurrentDateD = sdf.parse(sCurrentDateStr);
									fromDate = format1.parse(fromStr);
									toDate = format1.parse(toStr);
								} catch (Exception e) {
									e.printStackTrace();
								}
								// Same inclusive range test as in the calendar listener, run here
								// before the first workload fetch.
								if (isDateSelected)
									selectedDate = selectedDate; // load schedule for selected date
								else
									selectedDate = sCurrentDateD; // load schedule for current date
								Log.e("selectedDate---", "" + selectedDate);
								if (selectedDate != null) {
									if (selectedDate.compareTo(fromDate) >= 0 && selectedDate.compareTo(toDate) <= 0) {
										schedulerFlag = true;
										break;
									} else {
										schedulerFlag = false;
									}
								}

								Log.e("schedulerFlag==", "" + schedulerFlag);
							}
						}
					}
					// Called on every non-error response, so today's workload is requested even
					// when no frozen block exists; the list then stays hidden through
					// schedulerFlag.
					passCurrentDate();
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Asks for today's workload unless both fromDateD and toDateD are set and today falls outside
	 * them, in which case the no-data panel is shown instead.
	 */
	public void passCurrentDate(){
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
			// The format and parse round trip truncates the current time to midnight, so a bound
			// equal to today counts as inside the range.
			Date currentDateD = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
			if (currentDateD != null) {
				if (fromDateD != null && toDateD != null) {
					if (currentDateD.compareTo(fromDateD) >= 0 && currentDateD.compareTo(toDateD) <= 0) {
						getStudentWorkload(sdf.format(currentDateD));
					} else {
						listView.setVisibility(View.GONE);
						relativeLayoutNoDataFound.setVisibility(View.VISIBLE);
					}
				} else {
					getStudentWorkload(sdf.format(currentDateD));
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	// Date picker
	private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
			// pickerCalendar is always created in the click handler before this dialog is shown,
			// so it is set when this callback runs.
			pickerCalendar.set(Calendar.YEAR, selectedYear);
			pickerCalendar.set(Calendar.MONTH, selectedMonth);
			pickerCalendar.set(Calendar.DAY_OF_MONTH, selectedDay);

			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
			String date = sdf.format(new Date(pickerCalendar.getTimeInMillis()));
			txtSelectedDate.setText(date);
			// DatePicker months are 0-based while the calendar view's are 1-based, hence the +1.
			calendarView.scrollToCalendar(selectedYear,selectedMonth+1,selectedDay,true);

		}
	};

	/**
	 * Empty implementations required by the OnItemSelectedListener interface.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}

	/**
	 * Sends the date string as parameter "d"; its format depends on the caller.
	 */
	public void getStudentWorkload(String date) {
		if(Validation.checkInternetConnection(this)) {
			try {
				SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
				ScheduleAsyncCall scheduleAsyncCall = new ScheduleAsyncCall();
				String[][] toServerData = new String[][]{
						{sharedPreferences.getString("base_url", "") + "/api/getStudentWorkload.htm", "POST", "true", "true"},
						{"d", "authToken"},
						{date, sharedPreferences.getString("authToken", "")}
				};
				scheduleAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, toServerData);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class ScheduleAsyncCall extends AsyncTask<String [], String, String> {
		
		ProgressDialog progressDialog;
	 
		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(ScheduleActivity.this);
			progressDialog.setMessage("Loading data...");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.show();
			// Both the list and the no-data panel are hidden while a request is in flight, so
			// neither shows stale state.
			listView.setVisibility(View.GONE);
			relativeLayoutNoDataFound.setVisibility(View.GONE);
		}
	 
		@Override
		protected String doInBackground(String[]... arg0) {
			String result = "";
			HttpClient httpClient = new HttpClient();
            result  = httpClient.generateRequest(arg0);
		    return result;
		}
	 
		 @Override
		 protected void onProgressUpdate(String... values) {
		     super.onProgressUpdate(values);
		 }
	 
		@Override
		protected void onPostExecute(String result) {
			try {
				progressDialog.hide();
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
				
				scheduleList = new ArrayList<Schedule>();
				// The workload response must be a bare JSON array; anything else throws and is
				// only logged, leaving both views hidden.
				JSONArray jsonArray = new JSONArray(result);
				if(jsonArray.length() == 0) {
					listView.setVisibility(View.GONE);
					relativeLayoutNoDataFound.setVisibility(View.VISIBLE);
				} else {
					// start time, end time and date carry over from the previous entry when left empty
					String infraCode = "", startTime = "", endTime = "", infraType = "", startTimeHM = "", endTimeHM = "",
							subject = "", recess = "", timetableDate = "";
					for (int i = 0; i < jsonArray.length(); i++) {
						try {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							startTimeHM = (jsonObject.getString("startTimeHM").equalsIgnoreCase("")) ? "" : jsonObject.getString("startTimeHM");
							endTimeHM = (jsonObject.getString("endTimeHM").equalsIgnoreCase("")) ? "" : jsonObject.getString("endTimeHM");
							// A non-empty recess value replaces the subject name, so break rows
							// show the recess text.
							subject = (jsonObject.getString("recess").equalsIgnoreCase("")) ? jsonObject.getString("sub") : jsonObject.getString("recess");
							infraType = (jsonObject.getString("infraType").equalsIgnoreCase("")) ? "" : jsonObject.getString("infraType");
							// The $ is quoted because it is a regex anchor in split; "R$101" gives
							// "-[101]". An id without $ throws, and the catch below skips that
							// entry.
							infraCode = (jsonObject.getString("infraId").equalsIgnoreCase("")) ? "" : "-["+jsonObject.getString("infraId").split(Pattern.quote("$"))[1]+"]";
							if (!jsonObject.getString("startTime").equalsIgnoreCase("")) {
								startTime = jsonObject.getString("startTime");
							}
							if (!jsonObject.getString("endTime").equalsIgnoreCase("")) {
								endTime = jsonObject.getString("endTime");
							}

							Date timeTableFromDateD = null, timeTableToDateD = null;
							SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
							SimpleDateFormat format1 = new SimpleDateFormat("hh:mm a");

							// Parses values such as "2024-03-07 14:05:00.0" and renders them as
							// "02:05 PM". An empty startTime on the first entry fails the parse
							// and skips that entry.
							timeTableFromDateD = format.parse(startTime);
							timeTableToDateD = format.parse(endTime);
							String startTimeText = format1.format(timeTableFromDateD);
							String endTimeText = format1.format(timeTableToDateD);

							// timetableDate carries over from earlier entries when it is absent or
							// empty, like the times.
							if (jsonObject.has("timetableDate") && !jsonObject.getString("timetableDate").equalsIgnoreCase("")) {
								timetableDate = jsonObject.getString("timetableDate");
							}

							scheduleList.add(new Schedule()
									.setSubject(subject)
									.setLectureStartTime(startTimeText)
									.setLectureEndTime(endTimeText)
									.setClassroom(infraType + infraCode)
									.setTimeTableDate(timetableDate));
						} catch (Exception e) {
							// A bad entry shows its exception message and is skipped, while the
							// loop goes on with the rest.
							Toast.makeText(ScheduleActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
						}
					}
					
					// Parsed entries are shown only when the checked date lies inside a frozen
					// block; otherwise the no-data panel appears even if entries exist.
					if(schedulerFlag) {
						CustomListAdapter adapter = new CustomListAdapter(ScheduleActivity.this, scheduleList);
						listView.setAdapter(adapter);
	
						LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(ScheduleActivity.this, R.anim.layout_animation_from_bottom);
						listView.setLayoutAnimation(controller);
	
						listView.setVisibility(View.VISIBLE);
						relativeLayoutNoDataFound.setVisibility(View.GONE);
					}
					else {
						listView.setVisibility(View.GONE);
						relativeLayoutNoDataFound.setVisibility(View.VISIBLE);
					}
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Maps "1" to "12" (after trimming) to three-letter month names; any other input, such as "0"
	 * or "13", returns an empty string.
	 */
	public String convertMonthNumberToName(String monthNo){
    	String monthName="";
    
    	monthNo = monthNo.trim();
    	if(monthNo.equals("1")){
    		monthName = "Jan";
    	}else if(monthNo.equals("2")){
    		monthName = "Feb";
    	}else if(monthNo.equals("3")){
    		monthName = "Mar";
    	}else if(monthNo.equals("4")){
    		monthName = "Apr";
    	}else if(monthNo.equals("5")){
    		monthName = "May";
    	}else if(monthNo.equals("6")){
    		monthName = "Jun";
    	}else if(monthNo.equals("7")){
    		monthName = "Jul";
    	}else if(monthNo.equals("8")){
    		monthName = "Aug";
    	}else if(monthNo.equals("9")){
    		monthName = "Sep";
    	}else if(monthNo.equals("10")){
    		monthName = "Oct";
    	}else if(monthNo.equals("11")){
    		monthName = "Nov";
    	}else if(monthNo.equals("12")){
    		monthName = "Dec";
    	}
    	return monthName;
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.time_table, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
		// The home arrow brings the dashboard activity forward with a slide animation and still
		// passes the item to the superclass.
		case android.R.id.home:
			Intent intent = new Intent(ScheduleActivity.this,StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
