/*
 * Shows a student's father and emergency-contact details, loaded from the server, as one step of a
 * multi-screen profile flow. onCreate binds the views and fills the occupation spinner, then calls
 * getStudentFatherDetails. That method reads the base URL, auth token and student id from the
 * "authDetails" preferences and runs PersonalInformationAsyncCall on the thread pool. Its
 * onPostExecute fills the on-screen fields, copies many other profile values into this activity's
 * string fields, and then starts a second request through
 * getStudentInstituteCourseStrengthDetails. The Next and Back buttons open the mother and
 * previous-school screens, while the action-bar home and the back key return to the dashboard.
 */
package com.fenreren;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so the Back, Next and save buttons all go to onClick,
 * which dispatches on the view id.
 */
public class StudenFatherInformation extends Activity implements
		OnClickListener {
	Button btnBack, btnNext, saveProfile;
	LinearLayout saveBtnLayout, btnLayout;
	EditText fatherfName, fatherMName,fatherLName, txtFatherQual,edtFathAnnualInc,edtFathMobileNo,
	edtFathEmail,edtFathOfcAdd,edtFathOfcNo,emergfName, emergMName,emergLName, edtEmergRelation,edtEmergMobileNo;
	Spinner spnOfFathOccupation;
	/**
	 * Spinner positions follow this array, so the index chosen in onPostExecute is also the index
	 * shown. Position 0, "Select", stays selected when the server's occupation matches no entry.
	 */
	String[] fatherOccArray = {"Select","BUSINESS","SERVICE","HOME MAKER","NA"};
	
	
	private Pattern pattern;
	private Matcher matcher;
	
	 private static final String EMAIL_PATTERN =
		        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	
	/**
	 * These start as "" so they are never null before a response arrives.
	 * PersonalInformationAsyncCall overwrites most of them, using "-" when a key is absent from
	 * the response.
	 */
	String is_temp = "", cbse_Registration_No = "", _first_name = "",
			_middle_name = "", _last_name = "", _dob = "", _place_Of_dob = "",
			_nationality = "", _aadhaar_Card = "", _mother_Tongue = "",
			_religion = "", _Caste = "", _sub_Caste = "", _address = "",_school_name = "",
			_gender = "",_country = "", castId = "",_sub_cast = "",_category = "",_state = "",_city = "",
			_last_Class_Attende = "", _board_Pattern = "",
			_father_First_Name = "", _father_laste_Name = "",
			_father_Middle_Name = "", _mother_middle_Name = "",
			mother_first_Name = "", _mother_last_Name = "",
			_father_occuopation = "", _father_qualification = "",
			_year_Of_Passing = "", _mother_qualification = "",
			_mother_occupation = "", _father_AnnualIncome = "",
			_mothe_AnnualIncome = "", _father_ContactNo = "",
			_mother_ContactNo = "", _state_Id = "", _stu_City_Id = "",
			_father_Email_Id = "", _mother_Email_Id = "",
			_father_Office_Address = "", _mother_office_Address = "",
			_father_Office_PhoneNo = "", _mother_office_PhoneNo = "",
			_guardian_First_Name = "", _guardian_Middle_Name = "",
			_guardian_Last_Name = "", _relation_To_Child = "",
			_guardian_Contact_No = "", _doctor_Last_Name = "",
			_doctor_Middle_Name = "", _doctor_First_Name = "",
			_doctor_No = "", _doctor_Address = "", _blood_Group = "",
			_food_Allergy = "", _food_Allergy_Detail = "",
			learning_Disability_Detail = "", _physical_Disability = "",
			_medical_History = "", _medical_History_Detail = "",
			_other_chalenges = "", _father_Skill_Contribution="",mother_Skill_Contribution="",
			_learning_Disability = "", _physical_Disability_Details = "",
			_student_age = "", _is_Nri = "", _visa_Till_Date = "",_pinCode = "",ProfilefreezeUnfreeze = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.student_father_information);
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#0063B0")));
		getActionBar().setTitle("Father Details");
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// The save-button row is hidden and the Back/Next row is shown, so this screen acts only
		// as a navigation step.
		saveBtnLayout = (LinearLayout) findViewById(R.id.saveBtnLayout);
		saveBtnLayout.setVisibility(View.GONE);
		btnLayout = (LinearLayout) findViewById(R.id.btnLayout);
		btnLayout.setVisibility(View.VISIBLE);

		btnBack = (Button) findViewById(R.id.btnBack);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnBack.setOnClickListener(this);
		btnNext.setOnClickListener(this);

		 fatherfName = (EditText)findViewById(R.id.fatherfName);
		 fatherfName.setTextColor(Color.BLACK);
		 fatherMName = (EditText)findViewById(R.id.fatherMName);	
		 fatherMName.setTextColor(Color.BLACK);
		 fatherLName = (EditText)findViewById(R.id.fatherLName);	
		 fatherLName.setTextColor(Color.BLACK);
		 txtFatherQual = (EditText)findViewById(R.id.txtFatherQual);	
		 txtFatherQual.setTextColor(Color.BLACK);
		 edtFathAnnualInc = (EditText)findViewById(R.id.edtFathAnnualInc);	
		 edtFathAnnualInc.setTextColor(Color.BLACK);
		 edtFathMobileNo = (EditText)findViewById(R.id.edtFathMobileNo);	
		 edtFathMobileNo.setTextColor(Color.BLACK);
		 edtFathEmail = (EditText)findViewById(R.id.edtFathEmail);	
		 edtFathEmail.setTextColor(Color.BLACK);
		 
		 // The regex is compiled once here so later matches can reuse the compiled form instead of
		 // parsing EMAIL_PATTERN again.
		 pattern = Pattern.compile(EMAIL_PATTERN);
			
		 edtFathOfcAdd = (EditText)findViewById(R.id.edtFathOfcAdd);	
		 edtFathOfcAdd.setTextColor(Color.BLACK);
		 edtFathOfcNo = (EditText)findViewById(R.id.edtFathOfcNo);	
		 edtFathOfcNo.setTextColor(Color.BLACK);
		 emergfName = (EditText)findViewById(R.id.emergfName);	
		 emergfName.setTextColor(Color.BLACK);
		 emergMName = (EditText)findViewById(R.id.emergMName);	
		 emergMName.setTextColor(Color.BLACK);
		 emergLName = (EditText)findViewById(R.id.emergLName);	
		 emergLName.setTextColor(Color.BLACK);
		 edtEmergRelation = (EditText)findViewById(R.id.edtEmergRelation);	
		 edtEmergRelation.setTextColor(Color.BLACK);
		 edtEmergMobileNo = (EditText)findViewById(R.id.edtEmergMobileNo);	
		 edtEmergMobileNo.setTextColor(Color.BLACK);
		 
		 spnOfFathOccupation = (Spinner)findViewById(R.id.spnOfFathOccupation);
		 saveProfile = (Button)findViewById(R.id.saveProfile);
		 saveProfile.setOnClickListener(this);
		 saveProfile.setVisibility(View.GONE);
		 
		 // The adapter is attached before the network call starts, so that setSelection in
		 // onPostExecute has items to select.
		 ArrayAdapter<String> fatherOccadapter = new ArrayAdapter<String>(this,R.layout.spinner_item, fatherOccArray);
			fatherOccadapter.setDropDownViewResource(R.layout.dropdown_item);
			spnOfFathOccupation.setAdapter(fatherOccadapter);
		
		// The load starts on every onCreate, so each time the activity is recreated it fetches the
		// data again and shows a new progress dialog.
		getStudentFatherDetails();
	}

	/**
	 * Builds the three request arrays and starts the profile fetch without waiting for it; the
	 * result is handled in PersonalInformationAsyncCall.onPostExecute on the UI thread.
	 */
	public void getStudentFatherDetails() {
		SharedPreferences userdetails = getSharedPreferences(
				"authDetails", Context.MODE_PRIVATE);
		PersonalInformationAsyncCall studentPersonalDetailsCall = new PersonalInformationAsyncCall();
		// param1 carries the URL, the HTTP method and two flags for HttpClient. param2 holds the
		// parameter names and param3 their values in the same order. If "base_url" was never
		// stored, the URL is just the path, because the default is "".
		String[] param1 = new String[] {
				userdetails.getString("base_url", "")
						+ "/api/getStudentAllProfileInfoForSchool.htm",
				"POST", "true", "true" };
		String[] param2 = new String[] { "authToken", "studentId" };
		String[] param3 = new String[] {
				userdetails.getString("authToken", ""),
				userdetails.getString("studentId", "") };
		// executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run alongside other
		// AsyncTasks instead of waiting behind them on the default serial executor.
		studentPersonalDetailsCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { param1, param2, param3 });
	}

	/**
	 * Sends only the auth token to the course-strength endpoint. Any exception raised while
	 * building or starting the task is printed and swallowed, so a failure here does not reach
	 * onPostExecute of the caller.
	 */
	private void getStudentInstituteCourseStrengthDetails() {
		try {
			SharedPreferences userdetails = getSharedPreferences(
					"authDetails", Context.MODE_PRIVATE);
			StudentInstituteCourseStrengthDetailsAsyncCall InstituteCourseStrengthDetailsCall = new StudentInstituteCourseStrengthDetailsAsyncCall();
			String[] param1 = new String[] {
					userdetails.getString("base_url", "")
							+ "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
					"POST", "true", "true" };
			String[] param2 = new String[] { "authToken" };
			String[] param3 = new String[] { userdetails.getString("authToken",
					"") };
			InstituteCourseStrengthDetailsCall.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new String[][] { param1,
							param2, param3 });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the Next and Back ids have cases; both start a new activity and leave this one on the
	 * back stack.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnNext:
			Intent motherActivity = new Intent(StudenFatherInformation.this,
					StudentMotherInformation.class);
			startActivity(motherActivity);
			break;
		case R.id.btnBack:
			Intent prevSchoolIntent = new Intent(StudenFatherInformation.this,
					StudentPrevSchoolInformation.class);
			startActivity(prevSchoolIntent);
			break;
		}

	}

	/**
	 * Builds the same request as getStudentInstituteCourseStrengthDetails, with the same URL and
	 * token, but runs it through DummyStudentInstituteCourseStrengthDetailsAsyncCall.
	 */
	private void getDummyStudentInstituteCourseStrengthDetails() {
		try {
			SharedPreferences userdetails = getSharedPreferences(
					"authDetails", Context.MODE_PRIVATE);
			DummyStudentInstituteCourseStrengthDetailsAsyncCall dummyInstituteCourseStrengthDetailsCall = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
			String[] param1 = new String[] {
					userdetails.getString("base_url", "")
							+ "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
					"POST", "true", "true" };
			String[] param2 = new String[] { "authToken" };
			String[] param3 = new String[] { userdetails.getString("authToken",
					"") };
			dummyInstituteCourseStrengthDetailsCall.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new String[][] { param1,
							param2, param3 });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	 /**
	  * For the action-bar up arrow, this starts the dashboard and finishes the current screen.
	  * Every item, including home, then falls through to the superclass result.
	  */
	 @Override
     public boolean onOptionsItemSelected(MenuItem item) {
         switch (item.getItemId()) {
         
         
         case android.R.id.home:
             Intent intent = new Intent(StudenFatherInformation.this, StudentDashBoardActivity.class);
             intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
             startActivity(intent);
             finish();

         }
         return super.onOptionsItemSelected(item);
     }
	 
	 /**
	  * The back key opens the dashboard with a slide animation. finish() is called before
	  * super.onBackPressed, so this screen is closed either way.
	  */
	 @Override
	    public void onBackPressed() {
	        Intent i = new Intent(this, StudentDashBoardActivity.class);
	        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(i);
	        finish();
	        overridePendingTransition(android.R.anim.slide_in_left,
	                android.R.anim.slide_out_right);
	        super.onBackPressed();
	    }

	/**
	 * Performs the same course-strength request and response parsing as
	 * StudentInstituteCourseStrengthDetailsAsyncCall, with an identical body.
	 */
	public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// The dialog is non-cancelable, so the user cannot dismiss it while the request runs.
			// onPostExecute closes it and clears the reference.
			progress = new ProgressDialog(StudenFatherInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// This runs on a worker thread. Whatever string HttpClient returns, including null, is
			// passed unchanged to onPostExecute on the UI thread.
			HttpClient apiClient = new HttpClient();
			return apiClient.generateRequest(params);

		}

		@Override
		protected void onProgressUpdate(String... progressStatus) {
			super.onProgressUpdate(progressStatus);

		}

		@Override
		protected void onPostExecute(String jsonResponse) {
			// The dialog is closed before the response is inspected, so it disappears even when
			// parsing fails below.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {
				// The response is parsed once only to test it. A null or non-JSON response throws,
				// is printed, and ends the method.
				new JSONObject(jsonResponse);
			} catch (Exception e) {
				try {
					e.printStackTrace();

				} catch (Exception e2) {
					e2.printStackTrace();
				}
				return;
			}
			try {
				JSONObject rootObject = new JSONObject(jsonResponse);
				// getBoolean throws if "error" is missing, which lands in the outer catch. A true
				// value skips the list entirely.
				if (!rootObject.getBoolean("error")) {
					try {

						JSONArray jsonarray = rootObject
								.getJSONArray("stuInstituteCourStrengthDetailsList");

						// Each list entry must have "profileStatus"; if one lacks it, getString
						// throws and the inner catch stops the loop at that entry.
						// "unfreezRequestStudentProfile" is read only when present.
						for (int i = 0; i < jsonarray.length(); i++) {
							JSONObject jsonObj = jsonarray.getJSONObject(i);
							String profileStatus = jsonObj
									.getString("profileStatus");

							if (jsonObj
									.has("unfreezRequestStudentProfile")) {
								String unfreezRequestStudentProfile = jsonObj
										.getString("unfreezRequestStudentProfile");
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
	}

	/**
	 * Started from PersonalInformationAsyncCall.onPostExecute after the profile data has been
	 * processed. Its dialog, request and parsing follow the same steps as the dummy task above.
	 */
	public class StudentInstituteCourseStrengthDetailsAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(StudenFatherInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient apiClient = new HttpClient();
			return apiClient.generateRequest(params);

		}

		@Override
		protected void onProgressUpdate(String... progressStatus) {
			super.onProgressUpdate(progressStatus);

		}

		@Override
		protected void onPostExecute(String jsonResponse) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {
				new JSONObject(jsonResponse);
			} catch (Exception e) {
				try {
					e.printStackTrace();

				} catch (Exception e2) {
					e2.printStackTrace();
				}
				return;
			}
			try {
				JSONObject rootObject = new JSONObject(jsonResponse);
				// This response signals failure with "error", while the profile endpoint uses
				// "isError".
				if (!rootObject.getBoolean("error")) {
					try {

						JSONArray jsonarray = rootObject
								.getJSONArray("stuInstituteCourStrengthDetailsList");

						for (int i = 0; i < jsonarray.length(); i++) {
							JSONObject jsonObj = jsonarray.getJSONObject(i);
							String profileStatus = jsonObj
									.getString("profileStatus");

							if (jsonObj
									.has("unfreezRequestStudentProfile")) {
								String unfreezRequestStudentProfile = jsonObj
										.getString("unfreezRequestStudentProfile");
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
	}

	/**
	 * Fetches the full student profile. It fills this screen's father and emergency-contact fields
	 * and stores the rest of the profile in the activity's string fields.
	 */
	public class PersonalInformationAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(StudenFatherInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient apiClient = new HttpClient();
			return apiClient.generateRequest(params);

		}

		@Override
		protected void onProgressUpdate(String... progressStatus) {
			super.onProgressUpdate(progressStatus);

		}

		@Override
		protected void onPostExecute(String jsonResponse) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {
				new JSONObject(jsonResponse);
			} catch (Exception e) {
				try {
					e.printStackTrace();

				} catch (Exception e2) {
					e2.printStackTrace();
				}
				return;
			}
			try {
				JSONObject rootObject = new JSONObject(jsonResponse);
				// When "isError" is true, the loop is skipped but the follow-up request at the end
				// of the try still runs.
				if (!rootObject.getBoolean("isError")) {
					JSONArray jsonarray = rootObject
							.getJSONArray("studentFormDetails");

					// Every entry writes the same views and fields, so when the array has several
					// entries, the last one's values are what remain.
					for (int i = 0; i < jsonarray.length(); i++) {
						JSONObject jsonObj = jsonarray.getJSONObject(i);

						
						// Absent keys show "-" instead of leaving the field blank. A key that is
						// present but JSON null would have getString throw, which ends processing
						// in the outer catch.
						fatherfName.setText(jsonObj.has("fatherFirstName")?jsonObj.getString("fatherFirstName"):"-");
						// This places the cursor after the loaded text in the first name field.
						fatherfName.setSelection(fatherfName.getText().length());
						fatherMName.setText(jsonObj.has("fatherMiddleName")?jsonObj.getString("fatherMiddleName"):"-");
						fatherLName.setText(jsonObj.has("fatherlasteName")?jsonObj.getString("fatherlasteName"):"-");
						txtFatherQual.setText(jsonObj.has("fatherqualification")?jsonObj.getString("fatherqualification"):"-");
						edtFathAnnualInc.setText(jsonObj.has("fatherAnnualIncome")?jsonObj.getString("fatherAnnualIncome"):"-");
						edtFathMobileNo.setText(jsonObj.has("fatherContactNo")?jsonObj.getString("fatherContactNo"):"-");
						edtFathEmail.setText(jsonObj.has("fatherEmailId")?jsonObj.getString("fatherEmailId"):"-");
						edtFathOfcAdd.setText(jsonObj.has("fatherOfficeAddress")?jsonObj.getString("fatherOfficeAddress"):"-");
						edtFathOfcNo.setText(jsonObj.has("fatherOfficePhoneNo")?jsonObj.getString("fatherOfficePhoneNo"):"-");
						emergfName.setText(jsonObj.has("guardianFirstName")?jsonObj.getString("guardianFirstName"):"-");
						emergMName.setText(jsonObj.has("guardianMiddleName")?jsonObj.getString("guardianMiddleName"):"-");
						emergLName.setText(jsonObj.has("guardianLastName")?jsonObj.getString("guardianLastName"):"-");
						edtEmergRelation.setText(jsonObj.has("relationToChild")?jsonObj.getString("relationToChild"):"-");
						edtEmergMobileNo.setText(jsonObj.has("guardianContactNo")?jsonObj.getString("guardianContactNo"):"-");
						
						// "HOME_MAKER" selects position 3 on every pass, because the array spells
						// it "HOME MAKER". For any other value, the entry is compared
						// case-insensitively, so "service" selects position 2 at k=2. An unmatched
						// value leaves "Select" at 0. The key is read without a has() check, so if
						// it is missing this throws and every later step, including the follow-up
						// request, is skipped.
						for (int k = 0; k < fatherOccArray.length; k++) {
							if(jsonObj.getString("fatheroccuopation").equalsIgnoreCase("HOME_MAKER")){
								spnOfFathOccupation.setSelection(3);
							}
							else{
							if (jsonObj
									.getString("fatheroccuopation")
									.equalsIgnoreCase(fatherOccArray[k])) {
								spnOfFathOccupation.setSelection(k);
							}
							}
						}
						
						// These values are not shown on this screen; they are kept in fields on
						// the activity. Each one falls back to "-" when its key is absent.
						cbse_Registration_No = jsonObj
								.has("cbseRegistrationNo") ? jsonObj
								.getString("cbseRegistrationNo") : "-";
						_first_name = jsonObj.has("firstName") ? jsonObj
								.getString("firstName") : "-";
						_middle_name = jsonObj.has("middleName") ? jsonObj
								.getString("middleName") : "-";
						_last_name = jsonObj.has("lastName") ? jsonObj
								.getString("lastName") : "-";
						_dob = jsonObj.has("dob") ? jsonObj.getString("dob")
								: "-";
						_gender = jsonObj.has("Gender") ? jsonObj
								.getString("Gender") : "-";
						_place_Of_dob = jsonObj.has("PlaceOfBirth") ? jsonObj
								.getString("PlaceOfBirth") : "-";
						_nationality = jsonObj.has("Nationality") ? jsonObj
								.getString("Nationality") : "-";
						_aadhaar_Card = jsonObj.has("adharcardNo") ? jsonObj
								.getString("adharcardNo") : "-";
						_mother_Tongue = jsonObj.has("motherTongue") ? jsonObj
								.getString("motherTongue") : "-";
						_religion = jsonObj.has("religionId") ? jsonObj
								.getString("religionId") : "-";
						_Caste = jsonObj.has("Caste") ? jsonObj
								.getString("Caste") : "-";
						_sub_Caste = jsonObj.has("subCast") ? jsonObj
								.getString("subCast") : "-";
						_category = jsonObj.has("category") ? jsonObj
								.getString("category") : "-";

						_school_name = jsonObj.has("schoolName") ? jsonObj
								.getString("schoolName") : "-";
						_address = jsonObj.has("address") ? jsonObj
								.getString("address") : "-";
						_country = jsonObj.has("country") ? jsonObj
								.getString("country") : "-";
						_state = jsonObj.has("state") ? jsonObj
								.getString("state") : "-";
						_city = jsonObj.has("city") ? jsonObj
								.getString("city") : "-";

						_last_Class_Attende = jsonObj.has("lastClassAttende") ? jsonObj
								.getString("lastClassAttende") : "-";
						_board_Pattern = jsonObj.has("boardPattern") ? jsonObj
								.getString("boardPattern") : "-";

						_mother_last_Name = jsonObj.has("motherLastName") ? jsonObj
								.getString("motherLastName") : "-";
						_mother_middle_Name = jsonObj.has("motherMiddleName") ? jsonObj
								.getString("motherMiddleName") : "-";
						mother_first_Name = jsonObj.has("motherFirstName") ? jsonObj
								.getString("motherFirstName") : "-";
						
						_year_Of_Passing = jsonObj.has("yearOfPassing") ? jsonObj
								.getString("yearOfPassing") : "-";
						_mother_qualification = jsonObj.has("motherqualification") ? jsonObj
								.getString("motherqualification") : "-";
						_mother_occupation = jsonObj.has("motheroccupation") ? jsonObj
								.getString("motheroccupation") : "-";
						_mothe_AnnualIncome = jsonObj.has("motheAnnualIncome") ? jsonObj
								.getString("motheAnnualIncome") : "-";
						_mother_Email_Id = jsonObj.has("motherEmailId") ? jsonObj
								.getString("motherEmailId") : "-";
						_mother_office_Address = jsonObj.has("motherofficeAddress") ? jsonObj
								.getString("motherofficeAddress") : "-";

						// This reads the same "state" key as _state above, so both fields always
						// hold the same value. _stu_City_Id comes from "cityName", while _city
						// comes from "city".
						_state_Id = jsonObj.has("state") ? jsonObj
								.getString("state") : "-";
						_stu_City_Id = jsonObj.has("cityName") ? jsonObj
								.getString("cityName") : "-";
						_mother_office_PhoneNo = jsonObj.has("motherofficePhoneNo") ? jsonObj
								.getString("motherofficePhoneNo") : "-";

						_doctor_First_Name = jsonObj.has("doctorFirstName") ? jsonObj
								.getString("doctorFirstName") : "-";
						_doctor_Middle_Name = jsonObj.has("doctorMiddleName") ? jsonObj
								.getString("doctorMiddleName") : "-";
						_doctor_Last_Name = jsonObj.has("doctorLastName") ? jsonObj
								.getString("doctorLastName") : "-";
						_doctor_No = jsonObj.has("doctorNo") ? jsonObj
								.getString("doctorNo") : "-";
						_doctor_Address = jsonObj.has("doctorAddress") ? jsonObj
								.getString("doctorAddress") : "-";
						_blood_Group = jsonObj.has("bloodGroup") ? jsonObj
								.getString("bloodGroup") : "-";
						// foodAllergy, medicalHistory, isNri and ProfilefreezeUnfreeze use
						// getBoolean without a has() guard. A missing or non-boolean value throws,
						// and the outer catch abandons the rest of the response. A good value is
						// stored as "true" or "false".
						_food_Allergy = String.valueOf(jsonObj
								.getBoolean("foodAllergy"));
						_food_Allergy_Detail = jsonObj.has("foodAllergyDetail") ? jsonObj
								.getString("foodAllergyDetail") : "-";
						_learning_Disability = jsonObj.has("learningDisability") ? jsonObj
								.getString("learningDisability") : "-";
						_physical_Disability = jsonObj.has("physicalDisability") ? jsonObj
								.getString("physicalDisability") : "-";
						_medical_History = String.valueOf(jsonObj
								.getBoolean("medicalHistory"));
						_medical_History_Detail = jsonObj.has("medicalHistoryDetail") ? jsonObj
								.getString("medicalHistoryDetail") : "-";
						_other_chalenges = jsonObj.has("otherchalenges") ? jsonObj
								.getString("otherchalenges") : "-";
						
						mother_Skill_Contribution = jsonObj.has("motherSkillContribution") ? jsonObj
								.getString("motherSkillContribution") : "-";
						_father_Skill_Contribution = jsonObj.has("fatherSkillContribution") ? jsonObj
								.getString("fatherSkillContribution") : "-";
						learning_Disability_Detail = jsonObj.has("learningDisabilityDetail") ? jsonObj
								.getString("learningDisabilityDetail") : "-";
						_physical_Disability_Details = jsonObj.has("physicalDisabilityDetails") ? jsonObj
								.getString("physicalDisabilityDetails") : "-";
						_student_age = jsonObj.has("studentage") ? jsonObj
								.getString("studentage") : "-";
						_is_Nri = String.valueOf(jsonObj
								.getBoolean("isNri"));
						_visa_Till_Date = jsonObj.has("visaTillDate") ? jsonObj
								.getString("visaTillDate") : "-";
						_pinCode = jsonObj.has("pinCode") ? jsonObj
								.getString("pinCode") : "-";
						_mother_ContactNo = jsonObj.has("motherContactNo") ? jsonObj
								.getString("motherContactNo") : "-";
								
						// The freeze state is stored as "true" or "false" and written to the error
						// log under the tag "Profile_Unfreeze_sta".
						ProfilefreezeUnfreeze = String.valueOf(jsonObj
								.getBoolean("ProfilefreezeUnfreeze"));
						
						Log.e("Profile_Unfreeze_sta", ""+ProfilefreezeUnfreeze);
						
					}
				}

				// The course-strength request starts only if the response was valid JSON and no
				// exception occurred above. An "isError" of true still reaches this line.
				getStudentInstituteCourseStrengthDetails();
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
	}
	
}
