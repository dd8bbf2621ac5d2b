package com.fenreren;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import org.json.JSONObject;

public class FinalEnteranceExamDetailsActivity extends Activity implements View.OnClickListener {


	boolean entranceFlag = true;
	String institute_strength_id;
	String emailId;
	EditText edtApplicationNo;
	EditText edtRollNo, edtGrade, edtPercentage, edtPercent, edtRank, edtScore, edtNormalizedScore,edtCatQualiOutOf, edtCatQualiTot;
	String course_examination_id;
	String examDate1;
	String courseAdmissionRoundStructureId;

	public class GetSpecilizationSubAsyncCall extends
			AsyncTask<String[], String, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String jsonString = httpClient.generateRequest(params);
			return jsonString;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		/**
		 * Runs on the UI thread, which is why a Toast can be shown here.
		 */
		@Override
		protected void onPostExecute(String result) {
			JSONObject jsonObject = null;
			// A response that does not parse as JSON, including a null one, shows the connection
			// message and stops here.
			try {
				jsonObject = new JSONObject(result);
			} catch (Exception e) {
				// A failure while showing the Toast also just ends the callback.
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e2) {
					return;
				}
			}
			try {

				jsonObject = new JSONObject(result);
				Boolean isError = jsonObject.getBoolean("isError");
			} catch (Exception e) {
				// the response is only checked for the error flag; failures are ignored
				return;
			}
		}
	}

	///////// get instiCourse_strength////////////

	public void getInstiCourseStrOFStud() {
		// Mode 0 is private; a missing base_url or authToken reads back as an empty string rather
		// than null.
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		InstiCourseStrengthListAsyncCall instiStrengthAsyncCall = new InstiCourseStrengthListAsyncCall();

		// Every request line is the stored base URL plus an endpoint path, then the method and two
		// flags that are passed through unchanged.
		String[] reqUrl = {
				pref.getString("base_url", "")
						+ "/api/fetchInstituteCourseStrengthOfStudentApp.htm",
				"POST", "true", "true" };
		String[] reqParams = { "authToken" };
		String[] values = { pref.getString("authToken", "") };

		// THREAD_POOL_EXECUTOR lets this run alongside the other requests, so their results can
		// come back in any order.
		instiStrengthAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, reqUrl, reqParams, values);
	}

	// /////////////////////////get entrance exam name/////////////////////

	public void getEntranceExamNameList() {
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		GetEntranceExamNameListAsyncCall studentDetailsAsyncCall = new GetEntranceExamNameListAsyncCall();

		String[] reqUrl = { pref.getString("base_url", "")
				+ "/api/fetchEntranceExamForApplicant.htm", "POST", "true",
				"true" };
		String[] reqParams = { "authToken", "instituteCourseStrengthId" };
		// institute_strength_id is sent as whatever the field holds when this is called, so it
		// must be set first.
		String[] values = { pref.getString("authToken", ""),
				institute_strength_id };

		studentDetailsAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, reqUrl, reqParams, values);
	}

	// ///////////////////////////getspecilization subject///////////////////////////////

	public void getSpecilizationSub(String courseExaminationId1) {
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		GetSpecilizationSubAsyncCall academicCalenderAsyncCall1 = new GetSpecilizationSubAsyncCall();

		String[] reqUrl = { pref.getString("base_url", "")
				+ "/api/getSpelizationSubject.htm", "POST", "true", "true" };
		String[] reqParams = { "authToken", "courseExaminationId" };
		String[] values = { pref.getString("authToken", ""),
				courseExaminationId1 };
		academicCalenderAsyncCall1.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, reqUrl, reqParams, values);
	}

	// ////////////////////submit values//////////////////////

	public void SaveEntranceExamDetails() {

		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		SaveEntranceExamDetailsAsyncCall updateDetailsAsyncCall = new SaveEntranceExamDetailsAsyncCall();

		String[] reqUrl = {
				pref.getString("base_url", "")
						+ "/api/saveApplicantStudentMultipleEntranceDetail.htm",
				"POST", "true", "true" };

		// Each name here pairs by index with the entry at the same position in values, so both
		// arrays must change together and stay at 18 entries.
		String[] reqparams = { "authToken", "courseExaminationId",
				"txtEntanceApplicationId", "txtEntanceRollNo", "txtGrade",
				"txtSubjectSpecialization", "txtPercentage", "txtPercentile",
				"txtRank", "txtScore", "txtSMLNo", "eligibility",
				"entranceFlag", "applicantExamDate", "txtTotalScore",
				"qualifyScore", "normalizeScore", "studentEntranceExamId" };

		// txtSubjectSpecialization, txtSMLNo and eligibility always go as empty strings, and
		// studentEntranceExamId always goes as "0"; entranceFlag goes as the text "true" or
		// "false".
		String[] values = { pref.getString("authToken", ""),
				course_examination_id, edtApplicationNo.getText().toString(),
				edtRollNo.getText().toString(), edtGrade.getText().toString(),
				"", edtPercentage.getText().toString(),
				edtPercent.getText().toString(), edtRank.getText().toString(),
				edtScore.getText().toString(),
				"", "",
				String.valueOf(entranceFlag), examDate1,
				edtCatQualiTot.getText().toString(),
				edtCatQualiOutOf.getText().toString(),
				edtNormalizedScore.getText().toString(), "0" };

		updateDetailsAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, reqUrl, reqparams, values);
	}

	// ////////////////fetchApplicantEntranceExamDetails////////////////

	public void fetchApplicantEntranceExamDetails() {
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		FetchApplicantEntranceExamDetailsAsyncCall fetchdet = new FetchApplicantEntranceExamDetailsAsyncCall();

		String[] reqUrl = {
				pref.getString("base_url", "")
						+ "/api/fetchApplicantEntranceDetail.htm", "POST",
				"true", "true" };
		String[] reqParams = { "authToken", "instituteCourseStrengthId" };
		String[] values = { pref.getString("authToken", ""),
				institute_strength_id };

		fetchdet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl,
				reqParams, values);
	}

	// //////////////fetchExaminationDetails////////////////////////
	public void fetchExaminationDetails(String courseExaminationId) {
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		FetchExaminationDetailsAsyncCall fetchExamDet = new FetchExaminationDetailsAsyncCall();

		String[] reqUrl = {
				pref.getString("base_url", "")
						+ "/api/fetchExaminationDetailForApplicant.htm",
				"POST", "true", "true" };
		String[] reqParams = { "authToken", "courseExaminationId" };
		String[] values = { pref.getString("authToken", ""),
				courseExaminationId };
		// Logs the id at error level on every call.
		Log.e("courseExaminationId=>", "" + courseExaminationId);
		fetchExamDet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl,
				reqParams, values);
	}

	// ////////////////getStudentDetailsList/////////////////////////////

	public void getStudentDetailsList() {

		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		GetStudentDetailsListAsyncCall studentDetailsAsyncCall = new GetStudentDetailsListAsyncCall();

		String[] reqUrl = {
				pref.getString("base_url", "")
						+ "/api/getApplicantStudentPersonalDetailsApp.htm",
				"POST", "true", "true" };
		String[] reqParams = { "authToken", "emailId",
				"instituteCourseStrengthId" };
		String[] values = { pref.getString("authToken", ""), emailId,
				institute_strength_id };

		studentDetailsAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, reqUrl, reqParams, values);
	}

	// ///////////////// fetchApplicantQualification

	public void fetchApplicantQualification() {
		SharedPreferences pref = getSharedPreferences("authDetails", 0);

		FetchApplicantQualificationAsyncCall fetchdet = new FetchApplicantQualificationAsyncCall();
		String[] reqUrl = {
				pref.getString("base_url", "")
						+ "/api/fetchApplicantQualification.htm", "POST",
				"true", "true" };
		String[] reqParams = { "authToken", "instituteCourseStrengthId" };
		String[] values = { pref.getString("authToken", ""),
				institute_strength_id };

		fetchdet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl,
				reqParams, values);

	}

	// ///////////////// fetchApplicantQualificationForRound

	public void fetchApplicantQualificationForRound() {
		SharedPreferences pref = getSharedPreferences("authDetails", 0);

		FetchApplicantQualificationForRoundAsyncCall fetchdet = new FetchApplicantQualificationForRoundAsyncCall();
		String[] reqUrl = { pref.getString("base_url", "")
				+ "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm",
				"POST", "true", "true" };
		// Three names here pair by index with the three values below.
		String[] reqParams = {
				"authToken",
				"instituteCourseStrengthId",
				"courseAdmissionRoundStructureId"};
		String[] values = { pref.getString("authToken", ""),
				institute_strength_id,
				courseAdmissionRoundStructureId};

		fetchdet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl,
				reqParams, values);

	}





	/**
	 * Returning true makes the inflated menu show.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.loguot_activity, menu);
		return true;
	}

}
