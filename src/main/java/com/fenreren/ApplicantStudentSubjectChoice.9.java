package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentSubjectChoice extends Activity implements View.OnClickListener {
	/**
	 * Starts as an empty string so it is never null, even when the response carries no entries or
	 * lacks this key.
	 */
	String courseAdmissionRoundStructureId="";
	String institute_strength_id;

	/**
	 * Loads the institute course strength list in the background and stores the
	 * strength and admission round ids before loading the student details.
	 */
	public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progress = null;

		@Override
		protected void onPreExecute() {
			// Created in onPreExecute because this runs on the UI thread before doInBackground.
			progress = new ProgressDialog(ApplicantStudentSubjectChoice.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String instituteCourseStrengthListAsyncCall = httpClient.generateRequest(params);
			return instituteCourseStrengthListAsyncCall;
		}

		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();

			if (progress!=null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// A response that is not JSON means the request failed
				try {
					new JSONObject(result);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(
							getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				}

				JSONObject jsonObj1 = new JSONObject(result);
				// A missing isError key throws to the outer catch, which skips loading the student
				// details.
				boolean isError = jsonObj1.getBoolean("isError");

				// The server flagged an error, so the student details are not loaded.
				if (isError) {
					return;
				}
				try {
					// A missing or non-array resultData throws here; the inner catch absorbs it,
					// so the student details still load.
					JSONArray addrInfo1 = jsonObj1.getJSONArray("resultData");
					for (int i = 0; i < addrInfo1.length(); i++) {
						JSONObject obj = addrInfo1.getJSONObject(i);

						// Absent keys fall back to an empty string. Each pass overwrites both
						// fields, so after the loop they hold the last entry's values, or keep
						// their earlier values when the array is empty.
						institute_strength_id = (obj.has("instituteStrengthId")==true)?(obj.getString("instituteStrengthId")):("");
						String instituteName1 = (obj.has("instituteName")==true)?(obj.getString("instituteName")):("");
						String courseName11 = (obj.has("courseName1")==true)?(obj.getString("courseName1")):("");
						String courseName = (obj.has("courseName")==true)?(obj.getString("courseName")):("");
						String courseStream = (obj.has("courseStream")==true)?(obj.getString("courseStream")):("");
						String courseType = (obj.has("courseType")==true)?(obj.getString("courseType")):("");
						String profileStatus = (obj.has("profileStatus")==true)?(obj.getString("profileStatus")):("");

						String callforVerification = (obj.has("callforVerification")==true)?(obj.getString("callforVerification")):("");
						String callforAsmission = (obj.has("callforAsmission")==true)?(obj.getString("callforAsmission")):("");
						String showSummary = (obj.has("showSummary")==true)?(obj.getString("showSummary")):("");
						String profileDocuments = (obj.has("profileDocument")==true)?(obj.getString("profileDocument")):("");
						Log.e("profileDocument=>", "" + profileDocuments);
						String freezeProfileDocumentstatus = (obj.has("freezeProfileDocumentstatus")==true)?(obj.getString("freezeProfileDocumentstatus")):("");

						String isAppliedForCampus = (obj.has("isAppliedForCampus")==true)?(obj.getString("isAppliedForCampus")):("");
						String appliedForCampusName = (obj.has("appliedForCampusName")==true)?(obj.getString("appliedForCampusName")):("");

						String studentInstituteCourseSemesterBatchId = (obj.has("studentInstituteCourseSemesterBatchId")==true)?(obj.getString("studentInstituteCourseSemesterBatchId")):("");
						courseAdmissionRoundStructureId = (obj.has("courseAdmissionRoundStructureId")==true)?(obj.getString("courseAdmissionRoundStructureId")):("");
						String batchSemsterCapacityId = (obj.has("batchSemsterCapacityId")==true)?(obj.getString("batchSemsterCapacityId")):("");
						String provisionalDipShift = (obj.has("provisionalDipShift")==true)?(obj.getString("provisionalDipShift")):("");

						String streamId = (obj.has("streamId")==true)?(obj.getString("streamId")):("");
						String showReRegistration = (obj.has("showReRegistration")==true)?(obj.getString("showReRegistration")):("");
						String cashRecNo = (obj.has("cashRecNo")==true)?(obj.getString("cashRecNo")):("");

					}
				} catch (final Exception e) {
					e.printStackTrace();
				}
				// Runs after the ids are stored, so it can read the values of the last entry.
				getStudentDetailsList();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
