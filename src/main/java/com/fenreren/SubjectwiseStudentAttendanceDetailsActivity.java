/*
 * Shows one subject's attendance for a student: a header built from Intent extras with a
 * present/total percentage, and a list of single sessions fetched from the server. onCreate fills
 * the header and sets up the action bar profile image through StudentAccountDetails. It then calls
 * getSubjectAttendanceDetailsList with the subjectwiseStudentId extra.
 * SubjectAttendanceDetailsListAsyncCall posts the request off the main thread and, back on the
 * main thread, turns semesterAttList into SubjectStudentAttendance rows for the adapter. The
 * semesterName, subjectList and tempFlag extras are kept in fields so that up and back can hand
 * them to SubjectAttendanceListNewActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SubjectwiseStudentAttendaceDetailsAdapter;
import com.fenreren.model.SubjectStudentAttendance;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectwiseStudentAttendanceDetailsActivity extends Activity {

	/****** UI ELEMENTS START ******/
	TextView txtSemester, txtSubject, txtAttendanceDetails;
	ListView list;
	/****** UI ELEMENTS END ******/

	SharedPreferences pref;
	Intent intent;
	/**
	 * Rebuilt from scratch on each successful reply, then handed to the list adapter.
	 */
	List<SubjectStudentAttendance> subjectStudentAttendanceList;
	StudentAccountDetails studentAccountDetails;

	/**
	 * Copied from the incoming Intent in onCreate and sent back unchanged when leaving this
	 * screen.
	 */
	String semesterName = "", subjectList = "", tempFlag = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subjectwise_student_attendance_details);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Attendance Details");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences(
				"authDetails",
				Context.MODE_PRIVATE);
		// The image is built against the action bar's themed context. Tapping it opens the account
		// details dialog built by StudentAccountDetails.
		ImageView backImg = new ImageView(getActionBar()
				.getThemedContext());
		backImg.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), backImg);
		studentAccountDetails.getAccountDetails(pref);

		backImg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater inflater;
				AlertDialog.Builder builder = new AlertDialog.Builder(
						SubjectwiseStudentAttendanceDetailsActivity.this);
				inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater,
						builder);

			}
		});

		subjectStudentAttendanceList = new ArrayList<SubjectStudentAttendance>();

		txtSemester = (TextView) findViewById(R.id.txtSemester);
		txtSubject = (TextView) findViewById(R.id.txtSubject);
		txtAttendanceDetails = (TextView) findViewById(R.id.txtAttendanceDetails);
		list = (ListView) findViewById(R.id.list);

		intent = getIntent();

		String absentCount = intent.getStringExtra("absentCount");
		String presentCount = intent.getStringExtra("presentCount");

		subjectList = intent.getStringExtra("subjectList");
		semesterName = intent.getStringExtra("semesterName");
		tempFlag = intent.getStringExtra("tempFlag");

		txtSemester
				.setText("Semester " + intent.getStringExtra("semesterName"));
		txtSubject.setText(intent.getStringExtra("subjectName") + " "
				+ "[ " + intent.getStringExtra("subjectCode") + " ] ");

		// A missing or empty count extra stays 0. A count that is not numeric makes
		// Double.parseDouble throw out of onCreate.
		Double absentAttendance = 0.00, presentAttendance = 0.00;
		if (absentCount != null && !absentCount.equalsIgnoreCase("")) {
			absentAttendance = Double.parseDouble(absentCount);
		}
		if (presentCount != null && !presentCount.equalsIgnoreCase("")) {
			presentAttendance = Double.parseDouble(presentCount);
		}
		// Both counts are summed once as an int for display and once as a float divisor. For
		// example, presentCount "18" and absentCount "2" give 20 classes and 18*100/20 = 90,
		// formatted "90.00".
		int totalClasses = (int) (absentAttendance + presentAttendance);
		float attendanceDevider = (float) (absentAttendance + presentAttendance);
		String percent = "0.00";
		// With no classes the divisor is 0, so the division is skipped and the percentage stays
		// "0.00".
		if (attendanceDevider > 0) {
			percent = new DecimalFormat("##.00")
					.format((presentAttendance * 100)
							/ (float) attendanceDevider);
			// Values below 1% are formatted without a leading zero
			if (percent.equalsIgnoreCase(".00")) {
				// Only the exact string ".00" is replaced; this is what zero present classes
				// produce, for example 0 of 20.
				percent = "0.00";
			}
			Log.e("percentage1=", "" + percent);
		}

		// presentAttendance is a Double, so it prints with a decimal: 18 of 20 shows as "18.0/20 =
		// 90.00%".
		txtAttendanceDetails.setText(presentAttendance + "/" + totalClasses + " = "
				+ percent + "%");

		getSubjectAttendanceDetailsList(intent
				.getStringExtra("subjectwiseStudentId"));

	}

	public void getSubjectAttendanceDetailsList(String subjectWiseStudentId) {
		// Without a connection nothing is requested, and the list area is left as the layout
		// defines it.
		if (Validation.checkInternetConnection(this)) {
			try {
				SharedPreferences pref = getSharedPreferences(
						"authDetails",
						Context.MODE_PRIVATE);
				SubjectAttendanceDetailsListAsyncCall subjectListAsyncCall = new SubjectAttendanceDetailsListAsyncCall();
				// The endpoint path is appended to the stored base URL. The arrays are sent as
				// attributes, then names and values paired by index.
				String attributes1[] = { pref.getString("base_url", "")
						+ "/api/getSubjectwiseStudentAttendanceList.htm",
						"POST", "true", "true" };
				String name1[] = { "authToken", "subjectwiseStudentId" };
				String value1[] = {
						pref.getString("authToken", ""),
						subjectWiseStudentId };
				subjectListAsyncCall.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
								attributes1, name1, value1 });

			} catch (Exception e) {
				e.printStackTrace();

				// Any exception while building or starting the task is shown to the user as its
				// message.
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	public class SubjectAttendanceDetailsListAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(
					SubjectwiseStudentAttendanceDetailsActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient jParser = new HttpClient();
			String json = jParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			// The first parse only checks that the reply is JSON. On failure the exception message
			// is shown and nothing else happens.
			try {
				JSONObject jsonObject = new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception ex) {
					ex.printStackTrace();
					return;
				}
			}
			try {
				JSONObject jsonObject = new JSONObject(result);
				boolean isError = jsonObject.getBoolean("isError");
				// Only isError false reads semesterAttList. True gives a generic toast and leaves
				// the screen as it was.
				if (isError == false) {

					JSONArray semesterAttList = jsonObject
							.getJSONArray("semesterAttList");
					subjectStudentAttendanceList = new ArrayList<SubjectStudentAttendance>();
					// A non-empty array shows the attendance layout and hides the message layout;
					// an empty one only makes the message layout visible.
					if (semesterAttList.length() > 0) {
						findViewById(R.id.layoutSubjectAttendance)
								.setVisibility(View.VISIBLE);
						findViewById(R.id.layoutMsg).setVisibility(View.GONE);
						for (int i = 0; i < semesterAttList.length(); i++) {
							JSONObject mainObj = semesterAttList
									.getJSONObject(i);
							// Each setter returns the object, so one chained expression fills a
							// row. A missing key makes get throw a JSONException, which the outer
							// catch only logs, so no adapter is set for that reply.
							subjectStudentAttendanceList
									.add(new SubjectStudentAttendance()
											.setDate(mainObj.get("Date")
													.toString())
											.setFromTime(
													mainObj.get("stime")
															.toString())
											.setToTime(
													mainObj.get("etime")
															.toString())
											.setPresentAbsent(
													mainObj.get("presenty")
															.toString())
											.setSessionNo(
													mainObj.get("sessionNo")
															.toString())
											.setStudentId(
													mainObj.get("studentId")
															.toString())
											.setSubjectStudentAttendanceId(
													mainObj.get(
															"studentAttendanceId")
															.toString())
											.setBIOMDetails(
													mainObj.get("attendance")
															.toString()));

						}
						SubjectwiseStudentAttendaceDetailsAdapter subjectStudentAttendanceAdapter = new SubjectwiseStudentAttendaceDetailsAdapter(
								SubjectwiseStudentAttendanceDetailsActivity.this,
								subjectStudentAttendanceList);
						list.setAdapter(subjectStudentAttendanceAdapter);
						// Rows can be multi-selected, and the list is registered so that a long
						// press raises this activity's context menu.
						list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
						registerForContextMenu(list);

					} else {
						findViewById(R.id.layoutMsg).setVisibility(
								View.VISIBLE);
					}

				} else {

					Toast.makeText(getApplicationContext(), "Error !!!",
							Toast.LENGTH_LONG).show();

					return;

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up builds an intent for the subject list screen with all three flags combined and
			// the saved extras, then finishes this screen.
			Intent iomeAct = new Intent(
					SubjectwiseStudentAttendanceDetailsActivity.this,
					SubjectAttendanceListNewActivity.class);
			iomeAct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			iomeAct.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			iomeAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			iomeAct.putExtra("semesterName", semesterName);
			iomeAct.putExtra("subjectList", subjectList);
			iomeAct.putExtra("tempFlag", tempFlag);

			startActivity(iomeAct);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back does the same as up, then super.onBackPressed finishes this activity.
		Intent iomeAct = new Intent(
				SubjectwiseStudentAttendanceDetailsActivity.this,
				SubjectAttendanceListNewActivity.class);
		iomeAct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		iomeAct.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		iomeAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		iomeAct.putExtra("semesterName", semesterName);
		iomeAct.putExtra("subjectList", subjectList);
		iomeAct.putExtra("tempFlag", tempFlag);

		startActivity(iomeAct);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		super.onBackPressed();
	}

}
