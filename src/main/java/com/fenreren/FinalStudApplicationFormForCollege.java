/*
 * Fills the final form through two chained requests. onCreate sets the status line from the
 * isValid extra and starts the course strength call. Its reply fills the course name and stores
 * institute_strength_id, and only then does the personal details call start with that id. If the
 * first reply is an error, the details never load. Both replies go through readReply, and both
 * AsyncTasks write the activity's fields and read its pref.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The final application form, opened by ApplicantStudentApplicationForm once the applicant's
 * profile is frozen. The freeze reply's isValid flag comes as a boolean extra and decides the
 * status line. The course and the applicant's details are loaded as the form steps load them:
 * course strength first, then the personal details for that course.
 */
public class FinalStudApplicationFormForCollege extends Activity {
	TextView txtStatus, txtCourseName, txtStudentName, txtDob, txtGender, txtMobileNo, txtEmailId, txtAddress;
	SharedPreferences pref;
	/**
	 * Set by the course strength reply and empty until then; getStudentDetailsList sends
	 * institute_strength_id exactly as it finds it.
	 */
	String institute_strength_id = "", courseName = "";
	boolean isValid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_stud_application_form_for_college);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setTitle("Application Form");
		txtStatus = (TextView) findViewById(R.id.txtStatus);
		txtCourseName = (TextView) findViewById(R.id.txtCourseName);
		txtStudentName = (TextView) findViewById(R.id.txtStudentName);
		txtDob = (TextView) findViewById(R.id.txtDob);
		txtGender = (TextView) findViewById(R.id.txtGender);
		txtMobileNo = (TextView) findViewById(R.id.txtMobileNo);
		txtEmailId = (TextView) findViewById(R.id.txtEmailId);
		txtAddress = (TextView) findViewById(R.id.txtAddress);
		pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		// A missing extra counts as false, which shows the not-valid text.
		isValid = getIntent().getBooleanExtra("isValid", false);
		if (isValid) {
			txtStatus.setText(R.string.aa_final_form_submitted);
		} else {
			txtStatus.setText(R.string.aa_final_form_not_valid);
		}
		getInstiCourseStrOFStud();
	}

	public void getInstiCourseStrOFStud() {
		InstiCourseStrengthListAsyncCall run = new InstiCourseStrengthListAsyncCall();
		// The first array holds the URL, the method and two flags, and the key and value arrays
		// are matched by position.
		String url[] = {pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm", "POST",
				"true", "true"};
		String name[] = {"authToken"};
		String value[] = {pref.getString("authToken", "")};
		run.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
	}

	public void getStudentDetailsList() {
		GetStudentDetailsListAsyncCall run = new GetStudentDetailsListAsyncCall();
		String url[] = {pref.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST",
				"true", "true"};
		String name[] = {"authToken", "emailId", "instituteCourseStrengthId"};
		// The email comes from the alternate_emailId preference, not from the course reply.
		// institute_strength_id must already be set, which is why this method is only called from
		// the strength reply.
		String value[] = {pref.getString("authToken", ""), pref.getString("alternate_emailId", ""), institute_strength_id};
		run.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
	}

	/** Reads the reply as JSON; a reply that is not JSON shows the connection toast and gives null. */
	JSONObject readReply(String result) {
		try {
			return new JSONObject(result);
		} catch (Exception e) {
			// Shown for any reply that cannot be parsed, including a null one from a failed
			// request; the caller then returns without touching the views.
			Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
			return null;
		}
	}

	public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(FinalStudApplicationFormForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.dismiss();
			JSONObject jObj = readReply(result);
			if (jObj == null) {
				return;
			}
			try {
				// A missing isError key throws and is only logged. With isError true, nothing is
				// shown and the details call never starts.
				if (!jObj.getBoolean("isError")) {
					JSONArray resultData = jObj.getJSONArray("resultData");
					// Each entry overwrites both fields, so with several courses the last one
					// wins. An empty array leaves both fields empty but still starts the details
					// call, with an empty id.
					for (int i = 0; i < resultData.length(); i++) {
						JSONObject jObjlevel2 = resultData.getJSONObject(i);
						// A key missing from an entry becomes an empty string instead of throwing.
						institute_strength_id = jObjlevel2.has("instituteStrengthId") ? jObjlevel2.getString("instituteStrengthId") : "";
						courseName = jObjlevel2.has("courseName") ? jObjlevel2.getString("courseName") : "";
					}
					txtCourseName.setText(courseName);
					getStudentDetailsList();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(FinalStudApplicationFormForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.dismiss();
			JSONObject jObj = readReply(result);
			if (jObj == null) {
				return;
			}
			try {
				if (!jObj.getBoolean("isError")) {
					JSONArray studentDetails = jObj.getJSONArray("getStudentDetails");
					// As with the course loop, each entry overwrites every view, so the last entry
					// is what stays on screen.
					for (int i = 0; i < studentDetails.length(); i++) {
						JSONObject jObjlevel2 = studentDetails.getJSONObject(i);
						String fName = jObjlevel2.has("firstName") ? jObjlevel2.getString("firstName") : "";
						String mName = jObjlevel2.has("middleName") ? jObjlevel2.getString("middleName") : "";
						String lName = jObjlevel2.has("lastName") ? jObjlevel2.getString("lastName") : "";
						// Empty parts leave runs of spaces, which are collapsed and then trimmed:
						// "A", "" and "B" give "A  B", then "A B".
						txtStudentName.setText((fName + " " + mName + " " + lName).replaceAll(" +", " ").trim());
						txtDob.setText(jObjlevel2.has("dob") ? jObjlevel2.getString("dob") : "");
						txtGender.setText(jObjlevel2.has("Gender") ? jObjlevel2.getString("Gender") : "");
						txtMobileNo.setText(jObjlevel2.has("mobileNo") ? jObjlevel2.getString("mobileNo") : "");
						txtEmailId.setText(jObjlevel2.has("alternetEmailID") ? jObjlevel2.getString("alternetEmailID") : "");
						txtAddress.setText(jObjlevel2.has("address") ? jObjlevel2.getString("address") : "");
					}
				}
			} catch (Exception e) {
				// Errors here are only logged, and the views keep whatever was set before the
				// failure.
				e.printStackTrace();
			}
		}
	}
}
