/*
 * Shows the signed-in student's leave applications. onCreate styles the action bar and wires the
 * account-details dialog to the profile image. It then posts the stored auth token and student id
 * to the leave history endpoint through SubmitLeaveAsyncCall. That task's onPostExecute runs on
 * the UI thread, turns each JSON entry into a LeaveHistory, fills the list adapter and switches
 * between the list and the empty message. Tapping a row copies that entry's fields into extras for
 * the details screen. The back key and the home button both return to the dashboard.
 */
package com.fenreren;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.LeaveHistoryAdapter;
import com.fenreren.model.LeaveHistory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaveApplicationHistory extends Activity {

	// Student Account Details
	String acc_studUniqueNo;
	String acc_courseName;
	String acc_divisionName;
	String acc_academicBatch;
	String acc_rollNo;
	String acc_houseName;
	String acc_semesterName;

	/**
	 * Built in onCreate; it loads the action bar image and account details from pref, and its
	 * viewAccountDetails is called again each time the image is tapped.
	 */
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;

	ListView listOfLeaveHistory;
	TextView txtNoLeaveHistoryMsg;
	
	/**
	 * Rebuilt on every non-error response; the item click listener indexes it by list position,
	 * which lines up because the adapter is built from this same list.
	 */
	List<LeaveHistory> leaveHistoryList;

	@SuppressLint("InlinedApi")
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_application_history);

		// Style the action bar.
		getActionBar().setBackgroundDrawable(
				this.getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Leave History");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Get Student Account Details.
		studentAccountDetails = new StudentAccountDetails();
		// Mode 0 opens the "authDetails" preferences privately; the same file supplies base_url,
		// authToken and studentId for the requests below.
		pref = getSharedPreferences("authDetails", 0);

		// Created from the action bar's themed context so the image matches the bar's styling.
		ImageView StudImg = new ImageView(getActionBar().getThemedContext());
		StudImg.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), StudImg);
		// Get Student Account Details
		studentAccountDetails.getAccountDetails(pref);

		// Account Details On Click.
		StudImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(
						LeaveApplicationHistory.this);
				LayoutInflater inflater = LeaveApplicationHistory.this
						.getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater, alert);
			}
		});

		listOfLeaveHistory = (ListView) findViewById(R.id.listOfLeaveHistory);
		txtNoLeaveHistoryMsg = (TextView) findViewById(R.id.txtNoLeaveHistoryMsg);

		SharedPreferences pref = getSharedPreferences("authDetails", 0);

		SubmitLeaveAsyncCall myaskLeaveAsyncCall = new SubmitLeaveAsyncCall();
		// The four elements are the full endpoint URL, the HTTP method and two flag strings,
		// handed unchanged to HttpClient.generateRequest.
		String url[] = { pref.getString("base_url", "")
				+ "/api/leaveHistory.htm", "POST", "true", "true" };
		// Names and values are paired by index, so both arrays must keep the same length and
		// order; a missing studentId falls back to a single space and a missing token to an empty
		// string.
		String name[] = { "authToken", "StudentId" };
		String val[] = { pref.getString("authToken", ""),
				pref.getString("studentId", " ") };
		// THREAD_POOL_EXECUTOR lets this request run in parallel with other AsyncTasks instead of
		// waiting on the default serial executor.
		myaskLeaveAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, url, name, val);
	}

	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.leave_application, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:

			// Home returns to the dashboard with a slide-from-left animation and finishes this
			// activity so it is not left underneath.
			Intent i = new Intent(this, StudentDashBoardActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;

		// Opens the leave application form over this screen; the case then falls into default,
		// which only breaks.
		case R.id.menu_leave_application:
			Intent openLeaveApplication = new Intent(this,
					LeaveApplication.class);
			startActivity(openLeaveApplication);

		default:
			break;
		}
		return super.onOptionsItemSelected(item);

	}

	@Override
	public void onBackPressed() {

		Intent i = new Intent(this, StudentDashBoardActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		// overridePendingTransition follows startActivity so the slide applies to that switch;
		// super.onBackPressed then finishes this activity.
		super.onBackPressed();
	}

	/**
	 * Receives three String arrays (URL with method and flags, parameter names, parameter values)
	 * and returns whatever string generateRequest produces.
	 */
	public class SubmitLeaveAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progress;

		/**
		 * Runs on the UI thread before doInBackground, so the spinner covers the whole request
		 * until onPostExecute dismisses it.
		 */
		protected void onPreExecute() {
			progress = new ProgressDialog(LeaveApplicationHistory.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... items) {
			super.onProgressUpdate(items);
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		protected void onPostExecute(String result) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			// This first parse only checks that the response is JSON; if it is not, the parser's
			// message is toasted and the screen is left unchanged.
			try {
				new JSONObject(result);
			} catch (Exception e1) {

				try {
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(), e1.getMessage(),
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
					return;
				}

			}

			try {
				JSONObject resp = new JSONObject(result);
				// A true isError leaves the screen as it was; only false goes on to read the
				// leaveHistory array.
				boolean status = resp.getBoolean("isError");

				if (!status) {
					
					JSONArray leaveHistoryArray = resp.getJSONArray("leaveHistory");
					leaveHistoryList = new ArrayList<LeaveHistory>();
					
					// An empty array takes the else branch, hiding the list and showing the
					// no-history message.
					if(leaveHistoryArray.length()>0){
					
					JSONObject jb;
					for (int t = 0; t < leaveHistoryArray.length(); t++) {
						
						jb = (JSONObject) leaveHistoryArray.get(t);
						
						// Example: an applicationDate of "05 Mar, 2015" parses with the English
						// pattern and is reformatted as "05,Mar 2015"; the second pattern uses the
						// device's default locale, so its month abbreviation follows the device
						// language.
						SimpleDateFormat dateOne = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
						SimpleDateFormat dateTwo = new SimpleDateFormat("dd,MMM yyyy");
						String inputDateStr = jb.getString("applicationDate");
						Log.e("DateinputDateStr", "" + inputDateStr);
						// A date not matching the pattern throws ParseException, which jumps to
						// the outer catch, so no list is built for the whole response.
						Date date = dateOne.parse(inputDateStr);
						inputDateStr = dateTwo.format(date);
						Log.e("Date format ", "" + inputDateStr);
						String temp_date = "";
						// temp_date keeps the two-digit day, "05" in the example; a string shorter
						// than two characters is kept whole so substring cannot throw.
						if (inputDateStr.length() < 2) {
							temp_date = inputDateStr;
						} else {
							temp_date = inputDateStr.substring(0, 2);
						}
						// Everything after the first comma, "Mar 2015" in the example, becomes the
						// month-year label.
						String monthYear = inputDateStr.substring(inputDateStr.indexOf(",") + 1);
						monthYear.trim();
						Log.e(" temp ate format ", "" + temp_date);
						Log.e(" monthYear Date format ", "" + monthYear);
						
						// getString throws JSONException when any of these keys is absent, which
						// likewise aborts the whole list through the outer catch.
						LeaveHistory leaveHistoryTemp = new LeaveHistory()
							.setStudentLeaveId(jb.getString("studentLeaveId"))
							.setStartDate(jb.getString("startDate"))
							.setEndDate(jb.getString("endDate"))
							.setApplicationDate(jb.getString("applicationDate"))
							.setApprovalStatus(jb.getString("approvalStatus"))
							.setReason(jb.getString("reason"))
							.setRejectionReason(jb.getString("rejectionReason"))
							.setClassCoOrdinator(jb.getString("classCoOrdinator"))
							.setActivityName(jb.getString("activityName"))
							.setStartTime(jb.getString("startTime"))
							.setEndTime(jb.getString("endTime"))
							.setApprovedBy(jb.getString("approvedBy"))
							.setInstituteCourseId(jb.getString("instituteCourseId"))
							.setGeneratedDate(temp_date)
							.setGeneratedDateFormat(monthYear);
					leaveHistoryList.add(leaveHistoryTemp);

					}
					
					LeaveHistoryAdapter leaveHistoryAdapter = new LeaveHistoryAdapter(getApplicationContext(), leaveHistoryList);
					listOfLeaveHistory.setAdapter(leaveHistoryAdapter);
					listOfLeaveHistory.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
					listOfLeaveHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> adapterView, View view,
								int position, long id) {

							LeaveHistory leaveHistoryTemp = leaveHistoryList.get(position);

							// Every field of the tapped entry is passed as a string extra named
							// after its JSON key.
							Intent openLeaveDetails = new Intent(getApplicationContext(), LeaveApplicationHistoryDetails.class);
							openLeaveDetails.putExtra("studentLeaveId", leaveHistoryTemp.getStudentLeaveId());
							openLeaveDetails.putExtra("startDate", leaveHistoryTemp.getStartDate());
							openLeaveDetails.putExtra("endDate", leaveHistoryTemp.getEndDate());							
							openLeaveDetails.putExtra("applicationDate", leaveHistoryTemp.getApplicationDate());
							openLeaveDetails.putExtra("approvalStatus", leaveHistoryTemp.getApprovalStatus());							
							openLeaveDetails.putExtra("reason", leaveHistoryTemp.getReason());
							openLeaveDetails.putExtra("rejectionReason", leaveHistoryTemp.getRejectionReason());							
							openLeaveDetails.putExtra("classCoOrdinator", leaveHistoryTemp.getClassCoOrdinator());
							openLeaveDetails.putExtra("activityName", leaveHistoryTemp.getActivityName());							
							openLeaveDetails.putExtra("startTime", leaveHistoryTemp.getStartTime());
							openLeaveDetails.putExtra("endTime", leaveHistoryTemp.getEndTime());
							openLeaveDetails.putExtra("approvedBy", leaveHistoryTemp.getApprovedBy());
							openLeaveDetails.putExtra("instituteCourseId", leaveHistoryTemp.getInstituteCourseId());
							startActivity(openLeaveDetails);
						}
					});
					
					txtNoLeaveHistoryMsg.setVisibility(View.GONE);
					listOfLeaveHistory.setVisibility(View.VISIBLE);
					
					} else {
						txtNoLeaveHistoryMsg.setVisibility(View.VISIBLE);
						listOfLeaveHistory.setVisibility(View.GONE);
					}

				}
			} catch (Exception e) {
				// Any JSON or date error while building the list ends here; views keep their
				// previous state and only the message is shown.
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Sends the given studentLeaveId with the auth token to the delete endpoint on the thread
	 * pool, using the same request layout as the history call.
	 */
	private void deleteRequest(String reqData) {

		SharedPreferences pref = getApplication().getSharedPreferences(
				"authDetails", 0);
		RequestDeleteAsyncCall myCall = new RequestDeleteAsyncCall();
		String url[] = {
				pref.getString("base_url", "")
						+ "/api/deleteStudentLeaveApplication.htm", "POST",
				"true", "true" };
		String name[] = { "authToken", "studentLeaveId" };
		String val[] = { pref.getString("authToken", ""), reqData };
		myCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, url, name, val);

	}

	public class RequestDeleteAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		protected void onPreExecute() {
			super.onPreExecute();
			progress = new ProgressDialog(LeaveApplicationHistory.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		protected void onProgressUpdate(String... items) {
			super.onProgressUpdate(items);

		}

		protected void onPostExecute(String result) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			// Only a response that fails to parse as JSON is reported, as a toast of the parser's
			// message; a parseable response causes no visible change here.
			try {
				new JSONObject(result);
			} catch (Exception e1) {

				try {
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(), e1.getMessage(),
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			super.onPostExecute(result);
		}

	}
}
