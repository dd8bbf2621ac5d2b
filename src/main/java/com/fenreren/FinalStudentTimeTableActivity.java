/*
 * Shows a student's timetable for a single day, starting with today. onCreate puts today's date in
 * the date field and calls getStudentTimeTableList, which reads the token, student id and server
 * base URL from the "authDetails" preferences and starts StudentTimeTableListAsyncCall. That task
 * shows a spinner, runs the request on the thread pool, and back on the UI thread turns the JSON
 * schedule into StudTimeTable rows for the list, fills the date header and highlights the weekday.
 * Tapping the change-date view opens a picker whose listener rewrites the date field and fetches
 * again. Back and Up both return to StudentDashBoardActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.StudentTimeTableAdapter;
import com.fenreren.model.StudTimeTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class FinalStudentTimeTableActivity extends Activity implements View.OnClickListener{

	/**
	 * Helper shared by the action-bar image and its click handler; onCreate loads the account
	 * details into it from the same preferences the requests read.
	 */
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
	
	TextView txtMonthYear, txtDate, txtDay;
	TextView edtFromDate, edtFromDateChange;

	TextView txtNoDataFounMessage;
	LinearLayout dateLayout, dayLayout;
	TextView txtSun, txtMon, txtTue, txtWed, txtThur, txtFri, txtSat;
	

	/**
	 * Starting values for the date picker, read from Calendar in onClick; month is zero-based as
	 * Calendar.MONTH returns it.
	 */
	private int year, month, date; 

	DatePickerDialog fromDatePickerDialog;  
	ListView list;
	int semesterId, instituteCourseStrengthId,stduentInstCourseSemesterBatchId, batchSemesterCapacityId, blockTeachingTimeTableId, instituteCourseId;
	String class_room, facluty_name, subject_name, topic_name, sub_topic_name, start_time, end_time, lectureDate;
	List subjectnameList;
	/**
	 * Rebuilt from scratch on every successful response and handed to a new adapter, so no rows
	 * carry over between dates.
	 */
	List<StudTimeTable> studentStudTimeTableList;
	String clickedDate, session_no, day;

	WebView webView;
	/**
	 * Created in onClick just before the picker is shown and then changed by the date-set
	 * listener, so it holds a value whenever that listener runs.
	 */
	Calendar c ;
	List<Date> datesList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_student_time_table);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Time Table");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ImageView studentImage = new ImageView(getActionBar().getThemedContext());
		studentImage.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(),studentImage);
		studentAccountDetails.getAccountDetails(pref);
		// Tapping the student's picture in the action bar opens a dialog that
		// StudentAccountDetails fills from the stored preferences.
		studentImage.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AlertDialog.Builder popDialog = new AlertDialog.Builder(FinalStudentTimeTableActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref,inflater,popDialog);
			}
		});

		edtFromDate = (TextView) findViewById(R.id.edtFromDate);

		edtFromDateChange = (TextView) findViewById(R.id.edtFromDateChange);
		edtFromDateChange.setOnClickListener(this);

		list = (ListView) findViewById(R.id.list);
		
		txtMonthYear = (TextView) findViewById(R.id.txtMonthYear);
		txtDate = (TextView) findViewById(R.id.txtDate);
		txtDay = (TextView) findViewById(R.id.txtDay);
		dayLayout = (LinearLayout) findViewById(R.id.dayLayout);
		dateLayout = (LinearLayout) findViewById(R.id.dateLayout);
		
		txtSun = (TextView) findViewById(R.id.txtSun);
		txtMon = (TextView) findViewById(R.id.txtMon);
		txtTue = (TextView) findViewById(R.id.txtTue);
		txtWed = (TextView) findViewById(R.id.txtWed);
		txtThur = (TextView) findViewById(R.id.txtThur);
		txtFri = (TextView) findViewById(R.id.txtFri);
		txtSat = (TextView) findViewById(R.id.txtSat);
		txtNoDataFounMessage = (TextView) findViewById(R.id.txtNoDataFounMessage);

		txtNoDataFounMessage.setVisibility(View.GONE);

		dateLayout.setVisibility(View.GONE);
		dayLayout.setVisibility(View.GONE);

		// Show today's date as "MMM dd, yyyy"
		SimpleDateFormat formatter_ddmmmyyyy =  new SimpleDateFormat("MMM dd,yyyy");
		// The default locale is used here, unlike the response parsing below, which fixes
		// Locale.ENGLISH.
		String ddmmyyy_date = formatter_ddmmmyyyy.format(new Date());

		// Splitting on the comma and rejoining with ", " gives the month-and-day part, a comma and
		// a space, then the year; the date-set listener later writes the form without the space.
		String mmdd_date = ddmmyyy_date.split(",")[0];
		String yyyy_date = ddmmyyy_date.split(",")[1];
		String str_complete_date = mmdd_date+", "+yyyy_date;

		edtFromDate.setText(str_complete_date);

		// Loads the schedule for today as soon as the views are bound, because the response
		// handler writes into those views.
		getStudentTimeTableList();
	}
	//************************* GET STUDENT TIME TABLE DETAILS *****************//
	public void getStudentTimeTableList() 
	{
		// The field's current text is sent as typed, in whichever of the two comma forms it holds.
		String startDate = edtFromDate.getText().toString();

		Log.e("startDate--", ""+startDate);

		try {

			SharedPreferences preference = getSharedPreferences("authDetails",0);
			preference.getString("course_type", "");


			StudentTimeTableListAsyncCall asyncCall = new StudentTimeTableListAsyncCall();
			// Keys and values are parallel arrays matched by index, so a new header needs an entry
			// at the same position in both.
			String[] headerKeys = {
					"authToken", 
					"startDate",
					"endDate",
					"StudentId",
			};

			// The same date goes in as both start and end date, so each request covers exactly one
			// day.
			String[] headerValues = {
					preference.getString("authToken", ""), 
					startDate, 
					startDate, 
					preference.getString("studentId", ""), 
			};

			// The endpoint is appended to the stored base_url; an empty stored value leaves only
			// the relative path.
			String url = preference.getString("base_url", "")+"/api/getBetweenDatesTimetableForStudent.htm";
			String[] params = { url, "POST", "true", "true" };
			// The request line, header keys and header values reach doInBackground as one array of
			// three arrays, in that order, for HttpClient.generateRequest.
			asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[][] { params, headerKeys, headerValues });

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	public void onStart(){
		super.onStart();
	}
	public void onStop(){
		super.onStop();
	}

	// ACTION BAR BACK BUTTON.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// Leaving through the Up button goes to the dashboard with a slide animation and
			// finishes this screen, as onBackPressed does.
			Intent intent = new Intent(this, StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition (android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Posts only the token and student id; the response handler copies the returned IDs into the
	 * activity's fields.
	 */
	public void getDivisionPatternList()
	{
		SharedPreferences preference = getSharedPreferences("authDetails",0);

		DivisionPatternListAsyncCall asyncCall = new DivisionPatternListAsyncCall();
		String[] headerKeys = {
				"authToken",
				"StudentId",
		};

		String[] headerValues = {
				preference.getString("authToken", ""),
				preference.getString("studentId", ""),
		};

		String url = preference.getString("base_url", "")+"/api/getBlockTeachingTimetableDetalsTimetableForStudent.htm";
		String[] params = { url, "POST", "true", "true" };
		asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { params, headerKeys, headerValues });
	}

	/**
	 * Network work happens in doInBackground off the UI thread; onPreExecute and onPostExecute run
	 * on the UI thread, so the spinner and field writes happen there.
	 */
	public class DivisionPatternListAsyncCall extends
	AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progress = new ProgressDialog(
					FinalStudentTimeTableActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String responseText = httpClient.generateRequest(params);
			return responseText;

		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String responseText1) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {
				// This first parse only tests that the reply is JSON; a null or non-JSON reply
				// throws, shows the connection toast and returns before any field is touched.
				JSONObject jObj = new JSONObject(responseText1);

			} catch (Exception jsonException) {
				try {
					jsonException.printStackTrace();
					Toast.makeText(
							FinalStudentTimeTableActivity.this.getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			try {

				JSONObject responseData1 = new JSONObject(responseText1);
				Boolean isError = responseData1.getBoolean("isError");
				if (isError == false) {

					JSONObject blockTeacherObject = responseData1
							.getJSONObject("blockTeachingTimeTable");

					for (int i = 0; i < blockTeacherObject.length(); i++) {

						// Each ID falls back to 0 when its key is missing from the
						// blockTeachingTimeTable object, so a partial reply still sets every
						// field.
						blockTeachingTimeTableId = blockTeacherObject.has("blockTeachingTimeTableId") ?blockTeacherObject.getInt("blockTeachingTimeTableId"):0;

						batchSemesterCapacityId = blockTeacherObject.has("batchSemesterCapacityId") ?blockTeacherObject.getInt("batchSemesterCapacityId"):0;

						instituteCourseStrengthId = blockTeacherObject.has("instituteCourseStrengthId") ?blockTeacherObject.getInt("instituteCourseStrengthId"):0;

						semesterId = blockTeacherObject.has("semesterId") ?blockTeacherObject.getInt("semesterId"):0;

						stduentInstCourseSemesterBatchId = blockTeacherObject.has("stduentInstCourseSemesterBatchId") ?blockTeacherObject.getInt("stduentInstCourseSemesterBatchId"):0;

						instituteCourseId = blockTeacherObject.has("instituteCourseId") ?blockTeacherObject.getInt("instituteCourseId"):0;
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


	/**
	 * Same request and spinner flow as DivisionPatternListAsyncCall, but its result drives the
	 * visible list, the date header and the weekday labels.
	 */
	public class StudentTimeTableListAsyncCall extends
	AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progress = new ProgressDialog(
					FinalStudentTimeTableActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String responseText = httpClient.generateRequest(params);
			return responseText;

		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String responseText1) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			// A reply that fails to parse as JSON ends here with the connection toast and leaves
			// the previous list on screen.
			try {
				JSONObject jObj = new JSONObject(responseText1);

			} catch (Exception jsonException) {
				try {
					jsonException.printStackTrace();
					Toast.makeText(
							FinalStudentTimeTableActivity.this.getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			try {

				JSONObject responseData = new JSONObject(responseText1);

				// getBoolean throws when "isError" is missing, which lands in the outer catch and
				// shows the time-table error instead of the list.
				Boolean isError = responseData.getBoolean("isError");
				if (isError == false) {

					// Both lists are replaced on each successful response before any entry is
					// read.
					subjectnameList = new ArrayList();
					studentStudTimeTableList = new ArrayList<StudTimeTable>();
					studentStudTimeTableList.clear();


					// A missing "schduleList" key also throws into the outer catch.
					JSONArray jsonArray = responseData.getJSONArray("schduleList");

					// A non-empty array shows the weekday row and the list; dateLayout stays
					// hidden on every path.
					if (jsonArray.length() > 0) {

						dateLayout.setVisibility(View.GONE);
						dayLayout.setVisibility(View.VISIBLE);
						
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jObject = jsonArray.getJSONObject(i);

							// Optional fields default to "-" so the row still builds when the
							// server leaves one out.
							lectureDate = jObject.has("lectureDate") ? jObject.getString("lectureDate"):"-";

							start_time = jObject.has("startTimeHM") ? jObject.getString("startTimeHM"):"-";

							end_time = jObject.has("endTimeHM") ? jObject.getString("endTimeHM"):"-";

							session_no = jObject.has("sessionCount") ? jObject.getString("sessionCount"):"-";

							subject_name = jObject.has("sub") ? jObject.getString("sub"):"-";
							subjectnameList.add(subject_name);

							topic_name = jObject.has("TopicName") ? jObject.getString("TopicName"):"-";

							sub_topic_name = jObject.has("subTopicNames") ? jObject.getString("subTopicNames"):"-";

							class_room = jObject.has("infraDisplayName") ? jObject.getString("infraDisplayName"):"-";

							// Every "$" is removed from the room's display name.
							class_room = class_room.replace("$", "");

							facluty_name = jObject.has("employeeNameAbbr") ?  jObject.getString("employeeNameAbbr"):"-";
							
							
							
							// Fixing Locale.ENGLISH makes the month abbreviations parse the same
							// on any device and makes "EEEE" produce the English names the weekday
							// branches compare against.
							SimpleDateFormat formatter_ddmmmyyyy =  new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
							SimpleDateFormat format_full_date = new SimpleDateFormat("dd,MMM yyyy", Locale.ENGLISH);
							
							// Reads "lectureDate" directly rather than the defaulted value, so an
							// entry without it or in another format throws and drops into the
							// error path for the whole response.
							Date date = formatter_ddmmmyyyy.parse(jObject.getString("lectureDate"));
							
							String full_date = format_full_date.format(date);
							
							Log.e("Date format ", ""+full_date);
							
							// The reformatted string has the form "dd,MMM yyyy", always longer
							// than two characters, so this takes the two-digit day of month.
							String temp_date_format = full_date.length() < 2 ? full_date : full_date.substring(0,2);

							// In "dd,MMM yyyy" the comma sits at index 2, so the substring from
							// index 3 is the month and year, e.g. the 8 characters "MMM yyyy".
							String monthYear= full_date.substring(full_date.indexOf(",") + 1);
							
							monthYear.trim();
							
							// The full English weekday name of the lecture date, used both for the
							// header and to pick which label to highlight.
							SimpleDateFormat format = new SimpleDateFormat("EEEE", Locale.ENGLISH);
							String day = format.format(date);

							Log.e("Day ==>", day);
							Log.e(" temp date format ", ""+temp_date_format);
							Log.e(" monthYear Date format ", ""+monthYear);
							
							
							// Overwritten on every pass, so after the loop the header shows the
							// date of the last entry in the array.
							txtMonthYear.setText(monthYear);
							txtDate.setText(temp_date_format);
							txtDay.setText(day);

							// "EEEE" gives English day names, matching the branches below.
							if(day.equals("Monday")){
								// Each branch gives the matching weekday label black text on a
								// white background and sets the light blue background on the other
								// six labels.
								txtMon.setTextColor(Color.BLACK);
								txtMon.setBackgroundColor(Color.WHITE);

								txtTue.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtWed.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtThur.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtFri.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSat.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSun.setBackgroundColor(Color.parseColor("#90CAF9"));
							}else if(day.equals("Tuesday")){

								txtTue.setTextColor(Color.BLACK);
								txtTue.setBackgroundColor(Color.WHITE);

								txtMon.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtWed.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtThur.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtFri.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSat.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSun.setBackgroundColor(Color.parseColor("#90CAF9"));

							}else if(day.equals("Wednesday")){
								txtWed.setTextColor(Color.BLACK);
								txtWed.setBackgroundColor(Color.WHITE);

								txtMon.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtTue.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtThur.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtFri.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSat.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSun.setBackgroundColor(Color.parseColor("#90CAF9"));

							}else if(day.equals("Thursday")){
								txtThur.setTextColor(Color.BLACK);
								txtThur.setBackgroundColor(Color.WHITE);

								txtMon.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtTue.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtWed.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtFri.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSat.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSun.setBackgroundColor(Color.parseColor("#90CAF9"));

							}else if(day.equals("Friday")){
								txtFri.setTextColor(Color.BLACK);
								txtFri.setBackgroundColor(Color.WHITE);

								txtMon.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtTue.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtWed.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtThur.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSat.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSun.setBackgroundColor(Color.parseColor("#90CAF9"));

							}else if(day.equals("Saturday")){
								txtSat.setTextColor(Color.BLACK);
								txtSat.setBackgroundColor(Color.WHITE);

								txtMon.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtTue.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtWed.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtThur.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtFri.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSun.setBackgroundColor(Color.parseColor("#90CAF9"));

							}else if(day.equals("Sunday")){
								txtSun.setTextColor(Color.BLACK);
								txtSun.setBackgroundColor(Color.WHITE);

								txtMon.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtTue.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtWed.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtThur.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtFri.setBackgroundColor(Color.parseColor("#90CAF9"));
								txtSat.setBackgroundColor(Color.parseColor("#90CAF9"));
								
							}

							// The adapter gets the day of month, month-year text, start and end
							// times, the faculty abbreviation and the subject for each entry.
							studentStudTimeTableList.add(new StudTimeTable()
							.setLectureDate(temp_date_format)
							.setDateFormat(monthYear)
							.setlStartTime(start_time)
							.setlEndTime(end_time)
							.setEmployeeNameAbbr(facluty_name)
							.setSub(subject_name));
						}
						// A new adapter is set once after the loop, so the list shows every entry
						// of the response together.
						StudentTimeTableAdapter adapter = new StudentTimeTableAdapter(
								FinalStudentTimeTableActivity.this,
								studentStudTimeTableList);
						list.setAdapter(adapter);

						// Reverses the no-data state a previous empty response may have left.
						txtNoDataFounMessage.setVisibility(View.GONE);
						list.setVisibility(View.VISIBLE);
					} else {

						// An empty schedule hides the date and weekday rows and the list and shows
						// only the no-data message.
						dateLayout.setVisibility(View.GONE);
						dayLayout.setVisibility(View.GONE);
						txtNoDataFounMessage.setVisibility(View.VISIBLE);
						list.setVisibility(View.GONE);

					}

				} else {
					// The server reported an error for this request.
					showTimeTableError();
				}

			} catch (Exception e) {
				e.printStackTrace();
				// Any parse or field failure inside the handler also ends in the error display, so
				// the user never sees a half-updated list.
				showTimeTableError();
			}
		}

		/**
		 * Hides the list and weekday row but leaves the header texts and no-data message as they
		 * were, then tells the user to retry.
		 */
		private void showTimeTableError() {
			list.setVisibility(View.GONE);
			dayLayout.setVisibility(View.GONE);
			Toast.makeText(FinalStudentTimeTableActivity.this.getApplicationContext(),
					"Unable to load the time table. Please try again !", Toast.LENGTH_LONG).show();
		}

	}


	// ******************** From Date Dailog ****************//
	private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
		// Runs when the user confirms a date in the picker opened by onClick, which also created
		// the calendar this writes into.
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

			//... set Date to edittext...
			c.set(Calendar.YEAR, year);
			c.set(Calendar.MONTH, monthOfYear);
			c.set(Calendar.DATE, dayOfMonth);
			// Default-locale "MMM dd,yyyy" with no space after the comma; this text becomes the
			// start and end date of the next request.
			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
			edtFromDate.setText(sdf.format(new Date(c.getTimeInMillis())));

			// Every confirmed date triggers a fresh request, even if it matches the date already
			// shown.
			getStudentTimeTableList();
		}
	};

	/**
	 * Starts the dashboard with the same slide animation as the Up button, then the default back
	 * handling finishes this activity.
	 */
	public void onBackPressed() {
		Intent intent = new Intent(this,StudentDashBoardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		overridePendingTransition (android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		super.onBackPressed();
	}


	/**
	 * Only the change-date view is registered with this listener in onCreate.
	 */
	@Override
	public void onClick(View v) {

		//************* FROM DATE IN EDITTEXT *****************//
		if (v.getId() == R.id.edtFromDateChange) {
			// A new Calendar instance means the picker always opens on today, whatever date the
			// field currently shows.
			c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			date = c.get(Calendar.DAY_OF_MONTH);
			// Uses the DatePickerStyle theme and reports the choice to fromDateSetListener.
			fromDatePickerDialog = new DatePickerDialog(this,R.style.DatePickerStyle, fromDateSetListener, year, month, date);

			SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy");
			try {
				new java.sql.Date(format.parse(edtFromDate.getText().toString()).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// A ParseException from the field text above is only logged, so the picker opens
			// either way.
			fromDatePickerDialog.show();
		}
	}



}
