/*
 * Shows the student's daily attendance for the current month in a list. onCreate sets up the
 * action bar with a tappable profile image, records today's date, month and year, and derives the
 * month's full name. It then calls getCurrentMonthAttendance, which posts the stored token,
 * student id, month name and year on a background task. That task's onPostExecute parses the JSON
 * reply into DailyAttendance rows and hands them to a DailyAttendanceListAdapter. Home and back
 * both lead to the dashboard activity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.DailyAttendanceListAdapter;
import com.fenreren.model.DailyAttendance;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CurrentMonthAttendanceActivity extends Activity {

	/**
	 * Written from each attendance record while parsing, so after the loop they hold the last
	 * record's values.
	 */
	String attendanceStatus, date, format;
	ListView list;
	List<DailyAttendance> dailyAttendanceList;
	Calendar calendar;
	String monthname, monthDate;
	SharedPreferences pref;
	private int date1;

	private int month;

	private int year;
	String selectedMonth, selectedYear;
	StudentAccountDetails studentAccountDetails;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_current_month_attendance);
		super.onCreate(savedInstanceState);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Daily Attendance");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails=new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", 0);
		ImageView imageView = new ImageView(getActionBar().getThemedContext());		   
		imageView.setScaleType(ImageView.ScaleType.CENTER);		
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);
		studentAccountDetails.getAccountDetails(pref);
		
		
		// Each tap builds a new dialog builder and lets viewAccountDetails fill it from the same
		// preferences.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				AlertDialog.Builder ab=new AlertDialog.Builder(CurrentMonthAttendanceActivity.this);		    	
				LayoutInflater li = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, li, ab);
			}
		});

		list = (ListView) findViewById(R.id.list);
		Calendar cal = Calendar.getInstance();
		date1 = cal.get(Calendar.DATE);
		// Calendar.MONTH is zero-based, so the +1 gives 1 to 12: in March it returns 2 and month
		// becomes 3. selectedMonth and selectedYear are only logged here.
		month = cal.get(Calendar.MONTH) + 1;
		year = cal.get(Calendar.YEAR);
		selectedMonth = "" + month;
		selectedYear = "" + year;
		Log.e("selected month=", "" + selectedMonth);
		Log.e("selected year=", "" + selectedYear);
		Date dateMonth = new Date();
		// "MMMM" yields the full month name in the device's locale, and that name, not the number
		// in month, is what the request sends.
		monthname = (String) android.text.format.DateFormat.format("MMMM", dateMonth);
		Log.e("monthname", "" + monthname);
		getCurrentMonthAttendance();
	}

	public void getCurrentMonthAttendance() {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0);
		CurrentMonthAttendanceAsyncCall currentMonthAttendanceAsyncCall = new CurrentMonthAttendanceAsyncCall();
		// Descriptor read by HttpClient.generateRequest: endpoint URL, HTTP method, then two
		// "true" flags.
		String[] arr = { pref.getString("base_url", "") + "/api/getStudentBatchDayAttendanceForMonth.htm", "POST",
				"true", "true" };
		String[] param = { "authToken", "StudentId", "month", "year" };
		// Missing preferences default to a single space here. The order must line up with param:
		// token, student id, month name, year.
		String[] value = { pref.getString("authToken", " "), pref.getString("studentId", " "), monthname,
				String.valueOf(year) };
		currentMonthAttendanceAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, arr, param, value);

	}

	private class CurrentMonthAttendanceAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			// Shown before the request starts and dismissed at the top of onPostExecute, so it
			// stays up for the whole network call.
			dialog = new ProgressDialog(CurrentMonthAttendanceActivity.this);
			dialog.setMessage("Loading Data...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.show();

			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... params) {

			HttpClient jsr = new HttpClient();
			String data = "";
			data = jsr.generateRequest(params);
			return data;
		}

		@Override
		protected void onProgressUpdate(String... text) {
			super.onProgressUpdate(text);
		}

		@Override
		protected void onPostExecute(String response) {

			dialog.hide();
			if (dialog != null) {
				dialog.dismiss();
				dialog = null;
			}
			JSONObject jsonObject;
			JSONArray jsonArray;
			boolean isError;

			// This first parse separates replies that are not a JSON object from real ones. An
			// empty string, for example, throws here, shows the connectivity toast and ends the
			// method.
			try {
				jsonObject = new JSONObject(response);
			} catch (Exception e) {
				try {

					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!",
							Toast.LENGTH_LONG).show();
				} catch (Exception et) {
					et.printStackTrace();
				}
				return;
			}

			try {
				jsonObject = new JSONObject(response);
				// A missing isError key throws and lands in the outer catch. isError true returns
				// with the list left as it was.
				isError = jsonObject.getBoolean("isError");
				if (!isError) {
					jsonArray = jsonObject.getJSONArray("monthlyAttendanceHistory");
					// A new list is built for every reply, and the adapter is set only after the
					// loop. If a record lacks date1, attendanceStatus, date, holiday, isFreezed or
					// isMarked, the exception aborts the whole update and the list keeps its
					// previous contents.
					dailyAttendanceList = new ArrayList<DailyAttendance>();
					// An empty monthlyAttendanceHistory leaves any previous adapter in place.
					if (jsonArray.length() > 0) {
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject object = jsonArray.getJSONObject(i);
							// get(...).toString() accepts date1 whether the JSON holds it as a
							// number or a string.
							date = object.get("date1").toString();
							attendanceStatus = object.getString("attendanceStatus");
							monthDate = object.getString("date");
							dailyAttendanceList.add(new DailyAttendance().setDate1(object.get("date1").toString())
									.setAttendanceStatus(object.getString("attendanceStatus"))
									.setHoliday(object.getString("holiday"))
									.setIsFreezed(object.getString("isFreezed"))
									.setIsMarked(object.getString("isMarked")));
						}
						DailyAttendanceListAdapter dailyAttendanceListAdapter = new DailyAttendanceListAdapter(
								CurrentMonthAttendanceActivity.this, dailyAttendanceList);
						list.setAdapter(dailyAttendanceListAdapter);

					}
				} else
					return;

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case android.R.id.home:
			// Home opens the dashboard, plays a slide-from-left transition and finishes this
			// activity. onBackPressed performs the same steps and then calls super.onBackPressed.
			Intent intent = new Intent(CurrentMonthAttendanceActivity.this, StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
			break;

		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(CurrentMonthAttendanceActivity.this, StudentDashBoardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

		super.onBackPressed();

	}

}
