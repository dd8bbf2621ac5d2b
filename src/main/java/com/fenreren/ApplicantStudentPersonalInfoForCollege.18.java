package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentPersonalInfoForCollege extends Activity implements
		View.OnClickListener {

	String institute_strength_id, cashRecNo;
	String profileDocument;
	String profileStatus;
	String courseAdmissionRoundStructureId;
	String callforVerification;

	// for getting Institute Course details
	public class InstiCourseStrengthListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// The spinner is shown on the UI thread before the request starts and is dismissed in
			// onPostExecute.
			progress = new ProgressDialog(
					ApplicantStudentPersonalInfoForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		/**
		 * The request arrays go to HttpClient unchanged. The reply is expected to be a JSON object
		 * with isError and resultData.
		 */
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String response = httpClient.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);

		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// This parse only checks that the reply is JSON. A null or malformed reply shows
				// the connection toast and stops here.
				new JSONObject(result);

			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(
							getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;

				} catch (Exception e2) {
					e2.printStackTrace();
					return;
				}
			}

			try {
				JSONObject item = new JSONObject(result);
				// getBoolean throws when isError is absent or not a boolean. The outer catch then
				// only logs, with no toast and no follow-up call.
				Boolean isError = item.getBoolean("isError");

				if (isError == false) {
					try {

						JSONArray instistrengthList = item
								.getJSONArray("resultData");
						for (int i = 0; i < instistrengthList.length(); i++) {
							JSONObject c = instistrengthList.getJSONObject(i);

							// Only the last entry of resultData survives in these fields, because
							// each pass overwrites them. An empty array leaves the earlier values
							// in place, and missing keys become "".
							institute_strength_id = c.has("instituteStrengthId") ? c
									.getString("instituteStrengthId") : "";
							String institute_Name = c.has("instituteName") ? c
									.getString("instituteName") : "";
							String course_Name1 = c.has("courseName1") ? c
									.getString("courseName1") : "";

							String course_Name = c.has("courseName") ? c
									.getString("courseName") : "";

							String coursestream = c.has("courseStream") ? c
									.getString("courseStream") : "";
							String courseType = c.has("courseType") ? c
									.getString("courseType") : "";

							profileStatus = c.has("profileStatus") ? c
									.getString("profileStatus") : "";
							callforVerification = c
									.has("callforVerification") ? c
									.getString("callforVerification") : "";
							String callforAsmission = c
									.has("callforAsmission") ? c
									.getString("callforAsmission") : "";
							String showSummary = c.has("showSummary") ? c
									.getString("showSummary") : "";
							profileDocument = c.has("profileDocument") ? c
									.getString("profileDocument") : "";
							Log.e("profileDocument=>", "" + profileDocument);
							String freezeProfileDocumentstatus = c
									.has("freezeProfileDocumentstatus") ? c
									.getString("freezeProfileDocumentstatus")
									: "";
							String isAppliedForCampus = c
									.has("isAppliedForCampus") ? c
									.getString("isAppliedForCampus") : "";
							String appliedForCampusName = c
									.has("appliedForCampusName") ? c
									.getString("appliedForCampusName") : "";

							String studentInstituteCourseSemesterBatchId = c
									.has("studentInstituteCourseSemesterBatchId") ? c
									.getString("studentInstituteCourseSemesterBatchId")
									: "";

							courseAdmissionRoundStructureId = c
									.has("courseAdmissionRoundStructureId") ? c
									.getString("courseAdmissionRoundStructureId")
									: "";
							String batchSemsterCapacityId = c
									.has("batchSemsterCapacityId") ? c
									.getString("batchSemsterCapacityId") : "";

							String provisionalDipShift = c
									.has("provisionalDipShift") ? c
									.getString("provisionalDipShift") : "";

							String streamId = c.has("streamId") ? c
									.getString("streamId") : "";
							String showReRegistration = c
									.has("showReRegistration") ? c
									.getString("showReRegistration") : "";
							cashRecNo = c.has("cashRecNo") ? c
									.getString("cashRecNo") : "";

						}
						// This runs after the loop even for an empty array, but is skipped if any
						// entry throws while being read.
						getStudentDetailsList();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
