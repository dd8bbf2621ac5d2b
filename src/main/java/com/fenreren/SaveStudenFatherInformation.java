/*
 * Loads a student's profile from the server, lets the user edit the father and emergency-contact
 * fields, and posts the whole profile back. onCreate binds the form and starts the load.
 * PersonalInformationAsyncCall fills the visible fields, copies every other profile value into the
 * String fields, and then starts the freeze-status request. That request's handler shows or hides
 * the save button. On save, onClick checks the form in a fixed order; if every check passes, it
 * sends the visible fields together with the stored String fields, and a successful response opens
 * the mother-information screen.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The String fields declared below are shared state between the two network paths. The load
 * handler writes them, and the save click reads them back unchanged. Any value the load never set
 * goes out in the save request as its initial empty string.
 */
public class SaveStudenFatherInformation extends Activity  implements View.OnClickListener
{
	/**
	 * Form widgets, each looked up once in onCreate. onClick reads their text directly both for
	 * the checks and for the request values.
	 */
	EditText fatherfName, fatherMName, fatherLName,txtFatherQual,edtFathAnnualInc,edtFathMobileNo,edtFathEmail,edtFathOfcAdd,edtFathOfcNo,
	emergfName, emergMName, emergLName,edtEmergRelation,edtEmergMobileNo;
	private Pattern pattern;
	private Matcher matcher;
 	/**
 	 * The occupation spinner. Its positions equal indexes in fatherOccArray because the adapter is
 	 * built straight from that array.
 	 */
 	Spinner spnOfFathOccupation;
 	/**
 	 * The order here is the spinner order. Index 0, "Select", is the placeholder that onClick
 	 * rejects. Index 3, "HOME MAKER", is forced by the load when the server sends HOME_MAKER,
 	 * because the underscore would never equal this spaced text.
 	 */
 	String[] fatherOccArray = {"Select","BUSINESS","SERVICE","HOME MAKER","NA"};
 	private static final String EMAIL_PATTERN ="^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"+ "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
  	/**
  	 * The save button's visibility changes at runtime. It is hidden when the load fails and is
  	 * then shown or hidden by the freeze-status response.
  	 */
  	Button saveProfile;
  	Button btnPrevious;
  	/**
  	 * btnLayout is removed from layout and saveBtnLayout is shown in onCreate, so this screen
  	 * presents only the save bar.
  	 */
  	LinearLayout btnLayout, saveBtnLayout;
	//variable section start
	String is_temp = "",
			cbse_Registration_No = "", _first_name = "",
			_middle_name = "", _last_name = "", _dob = "",
			_place_Of_dob = "", _nationality = "", _aadhaar_Card = "",
			_mother_Tongue = "", _religion = "", _Caste = "",
			_sub_Caste = "", _address = "", _school_name = "",
			_gender = "", _country = "", castId = "",
			_sub_cast = "", _category = "", _state = "",
			_city = "", _last_Class_Attende = "", _board_Pattern = "",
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
			_other_chalenges = "", _father_Skill_Contribution = "",
			mother_Skill_Contribution = "", _learning_Disability = "",
			_physical_Disability_Details = "", _student_age = "",
			_is_Nri = "", _visa_Till_Date = "",_pinCode="";
	//Variable section end
	String ProfilefreezeUnfreeze = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The layout must be set before any findViewById call below, or each lookup would find
		// nothing.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.student_father_information);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setTitle("Father Information");
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		// GONE removes the row from layout entirely, unlike INVISIBLE, which would keep its space.
		btnLayout = (LinearLayout) findViewById(R.id.btnLayout);
		btnLayout.setVisibility(LinearLayout.GONE);
		
		saveBtnLayout = (LinearLayout) findViewById(R.id.saveBtnLayout);
		saveBtnLayout.setVisibility(LinearLayout.VISIBLE);
		
		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		// This activity is the click listener for both buttons, and onClick tells them apart by
		// view id.
		btnPrevious.setOnClickListener(this);
		
		// Each field's text colour is forced to black right after lookup, independent of the
		// theme.
		fatherfName=(EditText)findViewById(R.id.fatherfName);
		fatherfName.setTextColor(Color.BLACK);
		fatherMName=(EditText)findViewById(R.id.fatherMName);
		fatherMName.setTextColor(Color.BLACK);
		fatherLName=(EditText)findViewById(R.id.fatherLName);
		fatherLName.setTextColor(Color.BLACK);
		txtFatherQual=(EditText)findViewById(R.id.txtFatherQual);
		txtFatherQual.setTextColor(Color.BLACK);
		edtFathAnnualInc=(EditText)findViewById(R.id.edtFathAnnualInc);
		edtFathAnnualInc.setTextColor(Color.BLACK);
		edtFathMobileNo=(EditText)findViewById(R.id.edtFathMobileNo);
		edtFathMobileNo.setTextColor(Color.BLACK);
		edtFathEmail=(EditText)findViewById(R.id.edtFathEmail);
		edtFathEmail.setTextColor(Color.BLACK);
		pattern = Pattern.compile(EMAIL_PATTERN);
		edtFathOfcAdd=(EditText)findViewById(R.id.edtFathOfcAdd);
		edtFathOfcAdd.setTextColor(Color.BLACK);
		edtFathOfcNo=(EditText)findViewById(R.id.edtFathOfcNo);
		edtFathOfcNo.setTextColor(Color.BLACK);
		//emergency section start
		emergfName=(EditText)findViewById(R.id.emergfName);
		emergfName.setTextColor(Color.BLACK);
		emergMName=(EditText)findViewById(R.id.emergMName);
		emergMName.setTextColor(Color.BLACK);
		emergLName=(EditText)findViewById(R.id.emergLName);
		emergLName.setTextColor(Color.BLACK);
		edtEmergRelation=(EditText)findViewById(R.id.edtEmergRelation);
		edtEmergRelation.setTextColor(Color.BLACK);
		edtEmergMobileNo=(EditText)findViewById(R.id.edtEmergMobileNo);
		edtEmergMobileNo.setTextColor(Color.BLACK);
		//emergency section end
		spnOfFathOccupation = (Spinner)findViewById(R.id.spnOfFathOccupation);//occupation of father spinner
		saveProfile=(Button)findViewById(R.id.saveProfile);
		saveProfile.setOnClickListener(this);
		// Built over fatherOccArray, so setSelection(p) in the load handler selects the array
		// entry at index p.
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(SaveStudenFatherInformation.this, R.layout.spinner_item,fatherOccArray);
		adapter.setDropDownViewResource(R.layout.dropdown_item);
		// The adapter must be attached before getStudentFatherDetails runs, because the load
		// handler calls setSelection on this spinner.
		spnOfFathOccupation.setAdapter(adapter);
		// Returns at once. The fields are filled later on the UI thread, when
		// PersonalInformationAsyncCall.onPostExecute runs.
		getStudentFatherDetails();
	}
	
	//method to get the father details
	public void getStudentFatherDetails() 
	{
		// base_url, authToken and studentId come from the private "authDetails" preferences, and a
		// missing entry becomes an empty string.
		SharedPreferences sharedUserInfoPreferences = getSharedPreferences("authDetails",MODE_PRIVATE);
		PersonalInformationAsyncCall info = new PersonalInformationAsyncCall();
		// The first array holds the endpoint, the method and two flags. It is passed with params
		// and values as three arrays to HttpClient.generateRequest.
		String[] url = {sharedUserInfoPreferences.getString("base_url","") + "/api/getStudentAllProfileInfoForSchool.htm","POST", "true", "true" };
		// params and values are parallel arrays: the name at index n is sent with the value at
		// index n.
		String[] params = { "authToken", "studentId" };
		String[] values = {sharedUserInfoPreferences.getString("authToken", ""),sharedUserInfoPreferences.getString("studentId","") };
		// THREAD_POOL_EXECUTOR lets this task run alongside the other AsyncTasks here instead of
		// waiting in the default serial queue.
		info.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, params, values);
	}
	
	//to get freeze/unfreeze status
	private void getStudentInstituteCourseStrengthDetails() 
	{
		// Sends only the auth token, and the response decides the save button's visibility. It is
		// called from the load handler after the loaded values are applied. If building the
		// request throws, the exception is printed and the button keeps its current state.
		try
		{
			SharedPreferences sharedUserInfoPreferences = getSharedPreferences("authDetails",MODE_PRIVATE);
			StudentInstituteCourseStrengthDetailsAsyncCall details = new StudentInstituteCourseStrengthDetailsAsyncCall();
			String[] url = {sharedUserInfoPreferences.getString("base_url","") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm","POST", "true", "true" };
			String[] params = { "authToken" };
			String[] values = {sharedUserInfoPreferences.getString("authToken", "") };
			details.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, params, values);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Handles both buttons. Previous opens the previous-school screen. Save runs the checks below
	 * in a fixed order, and the first failing check shows a toast and stops, so at most one
	 * message appears per click. A request goes out only when every check passes.
	 */
	@Override
	public void onClick(View view) 
	{
		switch (view.getId()) 
		{
		case R.id.btnPrevious:
			// This activity is not finished, so it stays on the back stack under the
			// previous-school screen.
			startActivity(new Intent(SaveStudenFatherInformation.this, SaveStudentPrevSchoolInformation.class));
			break;
		case R.id.saveProfile:
		{
			// The text is trimmed before the check, so a name of only spaces counts as empty. The
			// middle-name fields are never checked, so they may be blank.
			if(fatherfName.getText().toString().trim().isEmpty())
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter first name", Toast.LENGTH_SHORT).show();
				fatherfName.requestFocus();
			}
			else if(fatherLName.getText().toString().trim().isEmpty())
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter last name", Toast.LENGTH_SHORT).show();
				fatherLName.requestFocus();
			}
			else if(txtFatherQual.getText().toString().trim().isEmpty())
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter qualification", Toast.LENGTH_SHORT).show();
				txtFatherQual.requestFocus();
			}
			else if(spnOfFathOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("select"))
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please select occupation", Toast.LENGTH_SHORT).show();
			}
			else if(edtFathAnnualInc.getText().toString().trim().isEmpty())
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter annual income", Toast.LENGTH_SHORT).show();
			}
			else if(!(edtFathEmail.getText().toString().trim()).matches(EMAIL_PATTERN))
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter valid email address", Toast.LENGTH_SHORT).show();
				edtFathEmail.requestFocus();
			}
			else if(edtFathMobileNo.getText().toString().trim().length()!=10)
	        {
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter 10 digit mobile number", Toast.LENGTH_SHORT).show();
				edtFathMobileNo.requestFocus();
	        }
			else if(edtFathOfcAdd.getText().toString().trim().isEmpty())
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter office address", Toast.LENGTH_SHORT).show();
				edtFathOfcAdd.requestFocus();
			}
			else if(edtFathOfcNo.getText().toString().trim().length()!=10)
	        {
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter 10 digit office phone number", Toast.LENGTH_SHORT).show();
				edtFathOfcNo.requestFocus();
	        }
			else if(emergfName.getText().toString().trim().isEmpty())
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter emergency contact's first name", Toast.LENGTH_SHORT).show();
				emergfName.requestFocus();
			}
			else if(emergLName.getText().toString().trim().isEmpty())
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter emergency contact's last name", Toast.LENGTH_SHORT).show();
				emergLName.requestFocus();
			}
			else if(edtEmergRelation.getText().toString().trim().isEmpty())
			{
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter relation with child", Toast.LENGTH_SHORT).show();
				edtEmergRelation.requestFocus();
			}
			else if(edtEmergMobileNo.getText().toString().trim().length()!=10)
	        {
				Toast.makeText(SaveStudenFatherInformation.this, "Please enter 10 digit mobile number", Toast.LENGTH_SHORT).show();
				edtEmergMobileNo.requestFocus();
	        }
			else
			{
				// Every check has passed, so the full profile request is built. Both arrays below
				// must keep the same order and length.
				SharedPreferences sharedUserInfoPreferences = getSharedPreferences("authDetails",MODE_PRIVATE);
				SaveProfileDetailsAsyncCall call=new SaveProfileDetailsAsyncCall();
				String[] url = {sharedUserInfoPreferences.getString("base_url","") + "/api/studentProfileDeatilForSchool.htm","POST", "true", "true" };
				// These are the server's field names in the fixed order the values array follows.
				// Adding or moving a name without the matching change in values shifts every later
				// pair.
				String[] params = { "authToken", "studentId",
							"isTemp",
							"CbseRegistrationNo",
							"fName",
							"mName",
							"lName",
							"dob",
							"Gender",
							"placeOfBirth",
							"nationality",
							"aadharCard",
							"motherTongue",
							"religion",
							"cast",
							"subCast",
							"category",
							"address",
							"schoolName",
							"countryList",
							"state",
							"studentcity",
							"lastClassAttended",
							"boardPattern",
							// father info
							"fatherfirstName",
							"fathermiddleName",
							"fatherlastName",
							// mother info
							"motherfirstName",
							"mothermiddleName",
							"motherlastName",
							"fathqualification",
							"fathOccupation", "mothqualification",
							"yearOfPassing", "mothOccupation",
							"fatherannulaincome",
							"motherannulaincome",
							"fatherContactNo",
							"motherContactNo",
							"fatherEmail",
							"motherEmail",
							// parent info
							"stateId", "studentcityId",
							"fatherOfficeAddress",
							"motherOfficeAddress",
							"fatherOfficeContactNo",
							"motherOfficeContactNo",
							// gardian
							"emergencyGurdianfirstName",
							"emergencyguardianmiddleName",
							"emergencyGuardianlastName",
							"relationToChild",
							"emergencyGuardianContactNo",
							// doctor
							"doctorfirstName",
							"doctormiddleName",
							"doctorlastName", "doctorAddress",
							"doctorNo", "studbloodgrp",
							"FoodAllergy", "foodAllergyDetail",
							"learningdisability",
							"physicaldisability",
							"medicalHistory",
							"medicalHistryDetail",
							"otherChallenges",
							"fatherSkillContribution",
							"motherSkillContribution",
							"txtLearningDisability",
							"txtPhysicalDisability",
							"txtAgeasonMarch", 
							"pinCode", 
							"isNri",
							"visaTillDate"
							
						};
				// Visible fields are sent as their untrimmed text, even though the checks used
				// trimmed text. Every other entry is a String field filled by the load, or "-"
				// where the server omitted the key, so one save rewrites the whole profile with
				// what was loaded. The occupation is sent as the spinner's display text.
				String[] values = { sharedUserInfoPreferences.getString("authToken", ""),sharedUserInfoPreferences.getString("studentId",""),
						"isTemp", cbse_Registration_No,
						_first_name,
						_middle_name,
						_last_name, _dob, _gender,
						_place_Of_dob,
						_nationality,
						_aadhaar_Card,
						_mother_Tongue,
						_religion,
						_Caste,
						_sub_Caste,
						_category, _address,
						_school_name,
						_country, _state,
						_city,
						_last_Class_Attende,
						_board_Pattern,
						// father info
						fatherfName.getText().toString(), fatherMName.getText().toString(),fatherLName.getText().toString(),
						// mother info
						mother_first_Name, _mother_middle_Name,
						_mother_last_Name, txtFatherQual.getText().toString(), spnOfFathOccupation.getSelectedItem().toString(),
						_mother_qualification,
						_year_Of_Passing,
						_mother_occupation,
						edtFathAnnualInc.getText().toString(), _mothe_AnnualIncome,
						edtFathMobileNo.getText().toString(), _mother_ContactNo, edtFathEmail.getText().toString(), _mother_Email_Id,
						// parent info
						_state_Id, _stu_City_Id,
						edtFathOfcAdd.getText().toString(), _mother_office_Address,
						edtFathOfcNo.getText().toString(), _mother_office_PhoneNo,
						//gardian
						emergfName.getText().toString(), emergMName.getText().toString(),emergLName.getText().toString(),
						edtEmergRelation.getText().toString(), edtEmergMobileNo.getText().toString(),
						// doctor
						_doctor_First_Name, _doctor_Middle_Name,
						_doctor_Last_Name, _doctor_Address,
						_doctor_No,
						_blood_Group, _food_Allergy,
						_food_Allergy_Detail,
						_learning_Disability,
						_physical_Disability,
						_medical_History,
						_medical_History_Detail,
						_other_chalenges,
						_father_Skill_Contribution,
						mother_Skill_Contribution,
						learning_Disability_Detail,
						_physical_Disability_Details, _student_age
												,_pinCode
												,_is_Nri,
												_visa_Till_Date
					    };
				
				// The response is handled by SaveProfileDetailsAsyncCall.onPostExecute on the UI
				// thread.
				call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, params, values);
			}
			break;
		}
		}
	}
		
	//asyncCall start for get father profile details
	public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String>
	{
		/**
		 * This dialog belongs to the task: it is created in onPreExecute and released in
		 * onPostExecute. Because it cannot be cancelled, the form stays covered until the response
		 * arrives.
		 */
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(SaveStudenFatherInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params)
		{
			// Runs off the UI thread and returns the raw response text for onPostExecute to parse.
			return new HttpClient().generateRequest(params);
		}
		@Override
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result)
		{
			progress.hide();
			if (null != progress)
			{
				progress.dismiss();
				progress = null;
			}
			// The first parse is only a check. If the response is not a JSON object, the save
			// button is hidden and the method returns, so the fields keep their layout contents
			// and no freeze check runs.
			try
			{
				new JSONObject(result);
			} catch (Exception ex)
			{
				saveProfile.setVisibility(Button.GONE);
				try
				{
					ex.printStackTrace();
					return;
				} catch (Exception e)
				{
					e.printStackTrace();
					return;
				}
			}
			try {
				JSONObject jsonObject = new JSONObject(result);
				// isError must be present as a boolean. If it is missing, getBoolean throws, and
				// the outer catch hides the save button.
				if (!jsonObject.getBoolean("isError"))
				{
					// Each element of studentFormDetails overwrites the same widgets and fields,
					// so the last element wins. An empty array fills nothing, but the freeze check
					// still runs.
					JSONArray jsonArray = jsonObject.getJSONArray("studentFormDetails");// get
																						// all
																						// personal
																						// details
																						// object
					for (int i = 0; i < jsonArray.length(); i++)
					{
						JSONObject jsonObjectStudentInfo = jsonArray.getJSONObject(i);
						//father details stared
						fatherfName.setText(jsonObjectStudentInfo.has("fatherFirstName")? jsonObjectStudentInfo.getString("fatherFirstName") : "-");
						// Puts the cursor after the loaded first name.
						fatherfName.setSelection(fatherfName.getText().length());
						fatherMName.setText(jsonObjectStudentInfo.has("fatherMiddleName")? jsonObjectStudentInfo.getString("fatherMiddleName"): "-");
						fatherLName.setText(jsonObjectStudentInfo.has("fatherlasteName")? jsonObjectStudentInfo.getString("fatherlasteName"): "-");
						txtFatherQual.setText(jsonObjectStudentInfo.has("fatherqualification")? jsonObjectStudentInfo.getString("fatherqualification"): "-");
						edtFathAnnualInc.setText(jsonObjectStudentInfo.has("fatherAnnualIncome")? jsonObjectStudentInfo.getString("fatherAnnualIncome"): "-");
						edtFathMobileNo.setText(jsonObjectStudentInfo.has("fatherContactNo")? jsonObjectStudentInfo.getString("fatherContactNo"): "-");
						edtFathEmail.setText(jsonObjectStudentInfo.has("fatherEmailId")? jsonObjectStudentInfo.getString("fatherEmailId"): "-");
						edtFathOfcAdd.setText(jsonObjectStudentInfo.has("fatherOfficeAddress")? jsonObjectStudentInfo.getString("fatherOfficeAddress"): "-");
						edtFathOfcNo.setText(jsonObjectStudentInfo.has("fatherOfficePhoneNo")? jsonObjectStudentInfo.getString("fatherOfficePhoneNo"): "-");
						//father details ended
						
						//emergency contact details started
						emergfName.setText(jsonObjectStudentInfo.has("guardianFirstName")? jsonObjectStudentInfo.getString("guardianFirstName"): "-");
						emergMName.setText(jsonObjectStudentInfo.has("guardianMiddleName")? jsonObjectStudentInfo.getString("guardianMiddleName"): "-");
						emergLName.setText(jsonObjectStudentInfo.has("guardianLastName")? jsonObjectStudentInfo.getString("guardianLastName"): "-");
						edtEmergRelation.setText(jsonObjectStudentInfo.has("relationToChild")? jsonObjectStudentInfo.getString("relationToChild"): "-");
						edtEmergMobileNo.setText(jsonObjectStudentInfo.has("guardianContactNo")? jsonObjectStudentInfo.getString("guardianContactNo"): "-");
						//emergency contact details ended
						
						for(int p=0;p<fatherOccArray.length;p++)//father occupation
						{
							// fatheroccuopation is read with getString and no has() check, so a
							// missing key ends the whole load in the catch. HOME_MAKER selects
							// index 3; any other value selects the entry equal to it ignoring
							// case, such as "service", which selects index 2. A value with no
							// match leaves the spinner on "Select".
							if(jsonObjectStudentInfo.getString("fatheroccuopation").equalsIgnoreCase("HOME_MAKER"))
							{
								spnOfFathOccupation.setSelection(3);//show home maker spinner item selected
							}
							else if (jsonObjectStudentInfo.getString("fatheroccuopation").equalsIgnoreCase(fatherOccArray[p]))
							{
								spnOfFathOccupation.setSelection(p);
							}
						}
						//Get main student details
						cbse_Registration_No = jsonObjectStudentInfo.has("cbseRegistrationNo")? jsonObjectStudentInfo.getString("cbseRegistrationNo"): "-";
						_first_name = jsonObjectStudentInfo.has("firstName")? jsonObjectStudentInfo.getString("firstName"): "-";
						_middle_name = jsonObjectStudentInfo.has("middleName")? jsonObjectStudentInfo.getString("middleName"): "-";
						_last_name = jsonObjectStudentInfo.has("lastName")? jsonObjectStudentInfo.getString("lastName"): "-";
						_dob = jsonObjectStudentInfo.has("dob")? jsonObjectStudentInfo.getString("dob"): "-";
						_gender = jsonObjectStudentInfo.has("Gender")? jsonObjectStudentInfo.getString("Gender"): "-";
						_place_Of_dob = jsonObjectStudentInfo.has("PlaceOfBirth")? jsonObjectStudentInfo.getString("PlaceOfBirth"): "-";
						_nationality = jsonObjectStudentInfo.has("Nationality")? jsonObjectStudentInfo.getString("Nationality"): "-";
						_aadhaar_Card = jsonObjectStudentInfo.has("adharcardNo")? jsonObjectStudentInfo.getString("adharcardNo"): "-";
						_mother_Tongue = jsonObjectStudentInfo.has("motherTongue")? jsonObjectStudentInfo.getString("motherTongue"): "-";
						// The value of the "religionId" key is stored here and is sent back under
						// the "religion" name.
						_religion = jsonObjectStudentInfo.has("religionId")? jsonObjectStudentInfo.getString("religionId"): "-";
						_Caste = jsonObjectStudentInfo.has("Caste")? jsonObjectStudentInfo.getString("Caste"): "-";
						_sub_Caste = jsonObjectStudentInfo.has("subCast")? jsonObjectStudentInfo.getString("subCast"): "-";
						_category = jsonObjectStudentInfo.has("category")? jsonObjectStudentInfo.getString("category"): "-";
						_school_name = jsonObjectStudentInfo.has("schoolName")? jsonObjectStudentInfo.getString("schoolName"): "-";
						_address = jsonObjectStudentInfo.has("address")? jsonObjectStudentInfo.getString("address"): "-";
						_country = jsonObjectStudentInfo.has("country")? jsonObjectStudentInfo.getString("country"): "-";
						_state = jsonObjectStudentInfo.has("state")? jsonObjectStudentInfo.getString("state"): "-";
						_city = jsonObjectStudentInfo.has("city")? jsonObjectStudentInfo.getString("city"): "-";
						_last_Class_Attende = jsonObjectStudentInfo.has("lastClassAttende")? jsonObjectStudentInfo.getString("lastClassAttende"): "-";
						_board_Pattern = jsonObjectStudentInfo.has("boardPattern")? jsonObjectStudentInfo.getString("boardPattern"): "-";
						//End main student details
						
						//mother stared
						_mother_last_Name = jsonObjectStudentInfo.has("motherLastName")? jsonObjectStudentInfo.getString("motherLastName"): "-";
						_mother_middle_Name = jsonObjectStudentInfo.has("motherMiddleName")? jsonObjectStudentInfo.getString("motherMiddleName"): "-";
						mother_first_Name = jsonObjectStudentInfo.has("motherFirstName")? jsonObjectStudentInfo.getString("motherFirstName"): "-";
						_year_Of_Passing = jsonObjectStudentInfo.has("yearOfPassing")? jsonObjectStudentInfo.getString("yearOfPassing"): "-";
						_mother_qualification = jsonObjectStudentInfo.has("motherqualification")? jsonObjectStudentInfo.getString("motherqualification"): "-";
						_mother_occupation = jsonObjectStudentInfo.has("motheroccupation")? jsonObjectStudentInfo.getString("motheroccupation"): "-";
						_mothe_AnnualIncome = jsonObjectStudentInfo.has("motheAnnualIncome")? jsonObjectStudentInfo.getString("motheAnnualIncome"): "-";
						_mother_Email_Id = jsonObjectStudentInfo.has("motherEmailId")? jsonObjectStudentInfo.getString("motherEmailId"): "-";
						_mother_office_Address = jsonObjectStudentInfo.has("motherofficeAddress")? jsonObjectStudentInfo.getString("motherofficeAddress"): "-";
						// This reads the same "state" key as _state above, and _stu_City_Id reads
						// "cityName". They are sent as stateId and studentcityId.
						_state_Id = jsonObjectStudentInfo.has("state")? jsonObjectStudentInfo.getString("state"): "-";
						_stu_City_Id = jsonObjectStudentInfo.has("cityName")? jsonObjectStudentInfo.getString("cityName"): "-";
						_mother_office_PhoneNo = jsonObjectStudentInfo.has("motherofficePhoneNo")? jsonObjectStudentInfo.getString("motherofficePhoneNo"): "-";
						//mother end
						_doctor_First_Name = jsonObjectStudentInfo.has("doctorFirstName")? jsonObjectStudentInfo.getString("doctorFirstName"): "-";
						_doctor_Middle_Name = jsonObjectStudentInfo.has("doctorMiddleName")? jsonObjectStudentInfo.getString("doctorMiddleName"): "-";
						_doctor_Last_Name = jsonObjectStudentInfo.has("doctorLastName")? jsonObjectStudentInfo.getString("doctorLastName"): "-";
						_doctor_No = jsonObjectStudentInfo.has("doctorNo")? jsonObjectStudentInfo.getString("doctorNo"): "-";
						_doctor_Address = jsonObjectStudentInfo.has("doctorAddress")? jsonObjectStudentInfo.getString("doctorAddress"): "-";
						_blood_Group = jsonObjectStudentInfo.has("bloodGroup")? jsonObjectStudentInfo.getString("bloodGroup"): "-";
						// Unlike the fields around it, this key and isNri, medicalHistory and
						// ProfilefreezeUnfreeze have no has() check. optBoolean gives false if one
						// is missing or not a boolean, and the load goes on. The stored text is
						// "true" or "false".
						_food_Allergy = String.valueOf(jsonObjectStudentInfo.optBoolean("foodAllergy"));
						_food_Allergy_Detail = jsonObjectStudentInfo.has("foodAllergyDetail")? jsonObjectStudentInfo.getString("foodAllergyDetail"): "-";
						_learning_Disability = jsonObjectStudentInfo.has("learningDisability")? jsonObjectStudentInfo.getString("learningDisability"): "-";
						_physical_Disability = jsonObjectStudentInfo.has("physicalDisability")? jsonObjectStudentInfo.getString("physicalDisability"): "-";
						_medical_History = String.valueOf(jsonObjectStudentInfo.optBoolean("medicalHistory"));
						_medical_History_Detail = jsonObjectStudentInfo.has("medicalHistoryDetail")? jsonObjectStudentInfo.getString("medicalHistoryDetail"): "-";
						_other_chalenges = jsonObjectStudentInfo.has("otherchalenges")? jsonObjectStudentInfo.getString("otherchalenges"): "-";
						mother_Skill_Contribution = jsonObjectStudentInfo.has("motherSkillContribution")? jsonObjectStudentInfo.getString("motherSkillContribution"): "-";
						_father_Skill_Contribution = jsonObjectStudentInfo.has("fatherSkillContribution")? jsonObjectStudentInfo.getString("fatherSkillContribution"): "-";
						learning_Disability_Detail = jsonObjectStudentInfo.has("learningDisabilityDetail")? jsonObjectStudentInfo.getString("learningDisabilityDetail"): "-";
						_physical_Disability_Details = jsonObjectStudentInfo.has("physicalDisabilityDetails")? jsonObjectStudentInfo.getString("physicalDisabilityDetails"): "-";
						_student_age = jsonObjectStudentInfo.has("studentage")? jsonObjectStudentInfo.getString("studentage"): "-";
						_is_Nri = String.valueOf(jsonObjectStudentInfo.optBoolean("isNri"));
						_visa_Till_Date = jsonObjectStudentInfo.has("visaTillDate")? jsonObjectStudentInfo.getString("visaTillDate"): "-";
						_pinCode=jsonObjectStudentInfo.has("pinCode")? jsonObjectStudentInfo.getString("pinCode"): "-";
						_mother_ContactNo = jsonObjectStudentInfo.has("motherContactNo")? jsonObjectStudentInfo.getString("motherContactNo"): "-";
						ProfilefreezeUnfreeze=String.valueOf(jsonObjectStudentInfo.optBoolean("ProfilefreezeUnfreeze"));
						// The flag is only written to the log here. The save button is decided by
						// the separate freeze-status request started below.
						Log.e("Profile_Unfreeze_sta", ""+ProfilefreezeUnfreeze);
					}
				}
				// Runs after the loaded values are applied, so the freeze check is the last thing
				// to set the save button. It is reached even when isError is true. It is not
				// reached when a required key throws, and then the button is hidden.
				getStudentInstituteCourseStrengthDetails();//call freeze/unfreeze status
			} catch (Exception e) {
				e.printStackTrace();
				// This runs for any failure after the first parse, including a missing required
				// key, so a partly failed load cannot leave the save button showing.
				saveProfile.setVisibility(Button.GONE);
			}
		}
	}
	//end
	
		
	private void getDummyStudentInstituteCourseStrengthDetails() 
	{
		// Builds the same freeze-status request as getStudentInstituteCourseStrengthDetails, but
		// hands the response to DummyStudentInstituteCourseStrengthDetailsAsyncCall.
		try
		{
			SharedPreferences sharedUserInfoPreferences = getSharedPreferences("authDetails",MODE_PRIVATE);
			DummyStudentInstituteCourseStrengthDetailsAsyncCall details = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
			String[] url = {sharedUserInfoPreferences.getString("base_url","") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm","POST", "true", "true" };
			String[] params = { "authToken" };
			String[] values = {sharedUserInfoPreferences.getString("authToken", "") };
			details.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, params, values);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	//save student profile Details
	public class SaveProfileDetailsAsyncCall extends AsyncTask<String[], String, String>
	{
		/**
		 * Dialog for the save request, shown with "Please wait..." until the response is handled.
		 */
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(SaveStudenFatherInformation.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params)
		{
			return new HttpClient().generateRequest(params);
		}
		@Override
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) 
		{
			progress.hide();
			if (null != progress)
			{
				progress.dismiss();
				progress = null;
			}
			// A response that is not a JSON object is printed and ignored. No toast appears and
			// the user stays on this screen.
			try
			{
				new JSONObject(result);
			} catch (Exception ex)
			{
				try
				{
					ex.printStackTrace();
					return;
				} catch (Exception e)
				{
					e.printStackTrace();
					return;
				}
			}
			try {
				JSONObject jsonObject = new JSONObject(result);
				// When isError is true, the method returns silently. A missing isError key throws,
				// and the outer catch prints it.
				if (jsonObject.getBoolean("isError"))
					return;
				try {
					// For every element of saveStuPro, the server's responseText is toasted and
					// the mother-information screen is started. An empty array does neither, so
					// the user stays here.
					JSONArray jsonArray = jsonObject.getJSONArray("saveStuPro");// get save response objects
					for (int k = 0; k < jsonArray.length(); k++)
					{
						JSONObject jsonObjetcSaveProfile = jsonArray.getJSONObject(k);
						// responseText is read with getString, so a missing key throws before the
						// next screen starts, and the inner catch returns.
						Toast.makeText(SaveStudenFatherInformation.this, jsonObjetcSaveProfile.getString("responseText"), Toast.LENGTH_LONG).show();
						Intent intent=new Intent(SaveStudenFatherInformation.this, SaveStudentMotherInformation.class);
						// This activity is not finished here, so it stays under the
						// mother-information screen on the back stack.
						startActivity(intent);
					}
				} catch (Exception ex)
				{
					ex.printStackTrace();
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
	}
	//end
	
	public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			// Same dialog setup as the other tasks, covering the screen while the freeze status
			// loads.
			progress = new ProgressDialog(SaveStudenFatherInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params)
		{
			return new HttpClient().generateRequest(params);
		}
		@Override
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result)
		{
			progress.hide();
			if (null != progress)
			{
				progress.dismiss();
				progress = null;
			}
			try
			{
				new JSONObject(result);
			} catch (Exception ex)
			{
				try
				{
					ex.printStackTrace();
					return;
				} catch (Exception e)
				{
					e.printStackTrace();
					return;
				}
			}
			try
			{
				JSONObject jsonObject = new JSONObject(result);
				// This endpoint flags failure with "error", not the "isError" key the profile
				// endpoints use. When error is true, the button keeps its current visibility.
				if (jsonObject.getBoolean("error"))
					return;
				try
				{
					String profileStatus="", unfreezRequest="";
					JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
					for (int k = 0; k < jsonArray.length(); k++)
					{
						JSONObject jsonObjet = jsonArray.getJSONObject(k);
						profileStatus = jsonObjet.getString("profileStatus");
						unfreezRequest = jsonObjet.has("unfreezRequestStudentProfile")? jsonObjet.getString("unfreezRequestStudentProfile"): "";
					}
					// The same show/hide rules as StudentInstituteCourseStrengthDetailsAsyncCall,
					// applied to this task's response.
					if(profileStatus.equalsIgnoreCase("false") && unfreezRequest.equalsIgnoreCase("Accepted"))//profile is in unfreeze state
					{
						saveProfile.setVisibility(Button.VISIBLE);//show button
					}
					else if(profileStatus.equalsIgnoreCase("false") && unfreezRequest.equalsIgnoreCase(""))//profile is in unfreeze state and request has not been sent yet
					{
						saveProfile.setVisibility(Button.VISIBLE);//show button
					}
					else if(profileStatus.equalsIgnoreCase("true") && unfreezRequest.equalsIgnoreCase(""))//profile is frozen and no unfreeze request has been sent
					{
						saveProfile.setVisibility(Button.GONE);//hide button
					}
					else if(profileStatus.equalsIgnoreCase("true") && unfreezRequest.equalsIgnoreCase("pending"))//profile is frozen and unfreeze request is pending
					{
						saveProfile.setVisibility(Button.GONE);//hide button
					}
					else
					{
						saveProfile.setVisibility(Button.GONE);//hide button
					}
				} catch (Exception ex)
				{
					ex.printStackTrace();
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
	}
	
	public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			// Non-cancelable dialog, like the other tasks, so the save button cannot be tapped
			// while its visibility is still undecided.
			progress = new ProgressDialog(SaveStudenFatherInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params)
		{
			return new HttpClient().generateRequest(params);
		}
		@Override
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) 
		{
			progress.hide();
			if (null != progress)
			{
				progress.dismiss();
				progress = null;
			}
			try
			{
				new JSONObject(result);
			} catch (Exception ex)
			{
				try
				{
					ex.printStackTrace();
					return;
				} catch (Exception e)
				{
					e.printStackTrace();
					return;
				}
			}
			try
			{
				JSONObject jsonObject = new JSONObject(result);
				// When error is true, the method returns without touching the button, so it keeps
				// the state left by the load.
				if (jsonObject.getBoolean("error"))
					return;
				try
				{
					String profileStatus="", unfreezRequest="";
					// Each element overwrites profileStatus and unfreezRequest, so only the last
					// element decides. profileStatus is read with getString, so a missing key
					// throws, and the catch returns with the button unchanged.
					JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
					for (int k = 0; k < jsonArray.length(); k++)
					{
						JSONObject jsonObjet = jsonArray.getJSONObject(k);
						profileStatus = jsonObjet.getString("profileStatus");
						unfreezRequest = jsonObjet.has("unfreezRequestStudentProfile")? jsonObjet.getString("unfreezRequestStudentProfile"): "";
						
					}
					// The button is shown only when profileStatus is "false" and the request is
					// "Accepted" or absent, in any letter case. Every other combination hides it.
					// For example, "true" with "Accepted" falls to the final else and hides it. An
					// empty list leaves profileStatus as "", which also hides it.
					if(profileStatus.equalsIgnoreCase("false") && unfreezRequest.equalsIgnoreCase("Accepted"))//profile is in unfreeze state
					{
						saveProfile.setVisibility(Button.VISIBLE);//show button
					}
					else if(profileStatus.equalsIgnoreCase("false") && unfreezRequest.equalsIgnoreCase(""))//profile is in unfreeze state and request has not been sent yet
					{
						saveProfile.setVisibility(Button.VISIBLE);//show button
					}
					else if(profileStatus.equalsIgnoreCase("true") && unfreezRequest.equalsIgnoreCase(""))//profile is frozen and no unfreeze request has been sent
					{
						saveProfile.setVisibility(Button.GONE);//hide button
					}
					else if(profileStatus.equalsIgnoreCase("true") && unfreezRequest.equalsIgnoreCase("pending"))//profile is frozen and unfreeze request is pending
					{
						saveProfile.setVisibility(Button.GONE);//hide button
					}
					else
					{
						saveProfile.setVisibility(Button.GONE);//hide button
					}
				} catch (Exception ex)
				{
					ex.printStackTrace();
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}	
		}
	}

	@Override
	public boolean  onOptionsItemSelected(MenuItem item) {
		
		// Only the action-bar home item is handled here: it opens the dashboard and finishes this
		// screen. Every item is still passed to super.
		if(item.getItemId()==android.R.id.home)
		{
			Intent intent = new Intent(this,StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		
		// Back goes to the dashboard rather than the previous activity, finishes this screen, and
		// plays a slide transition.
		Intent intent = new Intent(this,StudentDashBoardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
		// Called right after finish, so the slide animation applies to leaving this screen.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		super.onBackPressed();
	}
}
