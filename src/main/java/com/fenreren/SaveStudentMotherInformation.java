/*
 * Shows and edits the mother section of a student profile form. It loads the whole profile from
 * the server and posts it back, taking the mother fields from the screen. onCreate wires the views
 * and the occupation spinner, then starts PersonalInformationAsyncCall, whose result fills the
 * mother inputs and the String fields that hold the rest of the profile. Only when that load
 * parses does it start StudentInstituteCourseStrengthDetailsAsyncCall, whose reply decides whether
 * the save button stays visible. A save click validates the form in a fixed order, posts every
 * profile field through SaveProfileDetailsAsyncCall, and opens SaveStudentOtherInformation for
 * each item in the reply.
 */
package com.fenreren;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class SaveStudentMotherInformation extends Activity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Both buttons send their clicks to this activity's onClick, which tells them apart by view
	 * id.
	 */
	Button btnPrevious,saveProfile;
	/**
	 * Mother inputs. On save, their text is posted for the mother's name, qualification, income,
	 * contacts and office details, not the matching String fields.
	 */
	EditText matherfName,matherMName,matherLName,edtMothAnnualInc,edtMothMobileNo,edtMothEmail,
	         edtMothOfcAdd,edtMothOfcNo,edtmatherQual;
	LinearLayout btnLayout,saveBtnLayout;
	Spinner spnOfMothOccupation;
	/**
	 * Labels that the occupation listener switches between plain text and string resources.
	 */
	TextView lblMotherAnnualIncome,lblMotherOfficeAddress,lblMotherOfficePhone;
	/**
	 * Spinner choices. The profile load hard-codes index 3 ("HOME MAKER"), and save refuses
	 * "Select" at index 0, so reordering this array means changing both places.
	 */
	String motherOccArray[]={"Select","BUSINESS","SERVICE","HOME MAKER","NA"};
	/**
	 * Profile values outside the mother section. Each starts as "", is overwritten from the
	 * profile reply ("-" when the key is missing), and is posted back as loaded by a save, so the
	 * server receives a full profile.
	 */
	public String  isTemp="",
	 CbseRegistrationNo="",
	 fName="",
	mName="",
	lName ="",
	dob ="",
	Gender="",
	placeOfBirth="",
	nationality="",
	aadharCard="",
	motherTongue="",
	religion="",
	cast ="",
	 subCast="",
	 category="",
	 address ="",
	 schoolName ="",
	 countryList="",
	 state="",
	 studentcity="",
	 lastClassAttended="",
	 boardPattern="",
	 fatherfirstName="",
	 fathermiddleName="",
	 fatherlastName="",
	 fathqualification="",
	 fathOccupation="",
	 yearOfPassing="",
	 fatherannulaincome="",
	 fatherContactNo="",
	 fatherEmail="",
	 stateId="",
	 fatherOfficeAddress="",
	 fatherOfficeContactNo="",
	 emergencyGurdianfirstName="",
	 emergencyguardianmiddleName="",
	 emergencyGuardianlastName="",
	 emergencyGuardianContactNo="",
	 doctorfirstName="",
	 doctorMiddleName="",
	 doctorLastName="",
	 doctorAddress="",
	 doctorNo="",
	 studbloodgrp="",
	 FoodAllergy="",
	 foodAllergyDetail="",
	 learningDisability="",
	 physicalDisability="",
	 medicalHistory="",
	 medicalHistoryDetail="",
	 otherchalenges="",
	 fatherSkillContribution="",
	 motherSkillContribution="",
	 learningDisabilityDetail="",
	 physicalDisabilityDetails="",
	 txtAgeasonMarch="",
	 pinCode="",
	 isNri="",
	 visaTillDate="",
	 motherqualification="",
	 motheroccupation="",
	 motheAnnualIncome="",
	 motherContactNo="",
	 motherEmailId="",
	 studentcityId="",
	 motherofficeAddress="",
	 motherofficePhoneNo="",
	 relationToChild="" ,ProfilefreezeUnfreeze="";
	
	/**
	 * Sets up the action bar, finds and colours the views, fills the occupation spinner and
	 * attaches its listener, then starts the profile load. The load comes last because its
	 * onPostExecute writes into the views found here.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.student_mother_information);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setTitle("Mother Details");
		getActionBar().setDisplayShowHomeEnabled(true);
		// Shows the up arrow; pressing it reaches onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		btnLayout=(LinearLayout) findViewById(R.id.btnLayout);
		// Of the two button rows in the layout, only the save row is shown on this screen.
		btnLayout.setVisibility(View.GONE);
		saveBtnLayout=(LinearLayout) findViewById(R.id.saveBtnLayout);
		saveBtnLayout.setVisibility(View.VISIBLE);
		
		
		btnPrevious=(Button) findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);
		lblMotherAnnualIncome=(TextView) findViewById(R.id.lblMotherAnnualIncome);
		lblMotherOfficeAddress=(TextView) findViewById(R.id.lblMotherOfficeAddress);
		lblMotherOfficePhone=(TextView) findViewById(R.id.lblMotherOfficePhone);
		
		matherfName=(EditText) findViewById(R.id.matherfName);
		// For the office address, office phone and income fields, the occupation listener later
		// replaces the colours set here.
		matherfName.setTextColor(Color.parseColor("#000000"));
		matherMName=(EditText) findViewById(R.id.matherMName);
		matherMName.setTextColor(Color.parseColor("#000000"));
		matherLName=(EditText) findViewById(R.id.matherLName);
		matherLName.setTextColor(Color.parseColor("#000000"));
		edtMothAnnualInc=(EditText) findViewById(R.id.edtMothAnnualInc);
		edtMothAnnualInc.setTextColor(Color.parseColor("#000000"));
		edtMothMobileNo=(EditText) findViewById(R.id.edtMothMobileNo);
		edtMothMobileNo.setTextColor(Color.parseColor("#000000"));
		edtMothEmail=(EditText) findViewById(R.id.edtMothEmail);
		edtMothEmail.setTextColor(Color.parseColor("#000000"));
		edtMothOfcAdd=(EditText) findViewById(R.id.edtMothOfcAdd);
		edtMothOfcAdd.setTextColor(Color.parseColor("#000000"));
		edtMothOfcNo=(EditText) findViewById(R.id.edtMothOfcNo);
		edtMothOfcNo.setTextColor(Color.parseColor("#000000"));
		edtmatherQual=(EditText) findViewById(R.id.edtmatherQual);
		edtmatherQual.setTextColor(Color.parseColor("#000000"));
		spnOfMothOccupation=(Spinner) findViewById(R.id.spnOfMothOccupation);
		//------mother occupation auto select spinner---------
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(SaveStudentMotherInformation.this, R.layout.spinner_item, motherOccArray);
		// The closed spinner uses spinner_item and the open list uses dropdown_item.
		dataAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnOfMothOccupation.setAdapter(dataAdapter);
		
		// Runs whenever the chosen item changes, including changes made by setSelection during the
		// profile load, so the office fields follow the loaded occupation.
		spnOfMothOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				
				
				// Of the four spellings tested, only "HOME MAKER" is in motherOccArray. Example:
				// choosing "HOME MAKER" disables and greys the office address, office phone and
				// income fields, while choosing "SERVICE" takes the else branch.
				if (spnOfMothOccupation.getSelectedItem().toString().trim()
						.equalsIgnoreCase("HOME MAKER")||spnOfMothOccupation.getSelectedItem().toString().trim()
						.equalsIgnoreCase("HOMEMAKER")||spnOfMothOccupation.getSelectedItem().toString().trim()
						.equalsIgnoreCase("housewife")||spnOfMothOccupation.getSelectedItem().toString().trim()
						.equalsIgnoreCase("house wife")) {
				
				// Disabling keeps any text already in these fields, and a save still posts that
				// text.
				edtMothOfcAdd.setEnabled(false);
				edtMothOfcAdd.setTextColor(SaveStudentMotherInformation.this.getResources().getColor(R.color.disabled_grey));	
				lblMotherOfficeAddress.setText("Office Address");
				edtMothAnnualInc.setEnabled(false);
				edtMothAnnualInc.setTextColor(SaveStudentMotherInformation.this.getResources().getColor(R.color.disabled_grey));
				lblMotherAnnualIncome.setText("Annual Income");
				edtMothOfcNo.setEnabled(false);
				edtMothOfcNo.setTextColor(SaveStudentMotherInformation.this.getResources().getColor(R.color.disabled_grey));
				lblMotherOfficePhone.setText("Office Phone No");
				
				} else {
					// Restores the labels from string resources and makes the fields black and
					// enabled again, undoing the home-maker branch.
					lblMotherOfficeAddress.setText(R.string.office_address);
					lblMotherOfficePhone.setText(R.string.office_phone);
					lblMotherAnnualIncome.setText(R.string.annual_income);
					edtMothOfcAdd.setTextColor(SaveStudentMotherInformation.this.getResources().getColor(R.color.black));
					edtMothOfcAdd.setEnabled(true);
					edtMothOfcNo.setTextColor(SaveStudentMotherInformation.this.getResources().getColor(R.color.black));
					edtMothOfcNo.setEnabled(true);
					edtMothAnnualInc.setEnabled(true);
					edtMothAnnualInc.setTextColor(SaveStudentMotherInformation.this.getResources().getColor(R.color.black));
				}
			}

			// Clearing the selection changes nothing; the fields keep their last state.
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
        // saveProfile may be hidden later, either by a failed profile load or by the
        // course-strength reply.
        saveProfile=(Button) findViewById(R.id.saveProfile);
        saveProfile.setOnClickListener(this);
        
        getStudentMotherDetails();
	}
	
	//--------get student mother information-------------------------------------------------------------------------------
	public void getStudentMotherDetails() {

		// The token, student id and base URL come from the "authDetails" preferences; a missing
		// key yields "".
		SharedPreferences pref = getSharedPreferences("authDetails", Activity.MODE_PRIVATE);
		String authToken = pref.getString("authToken", "");
		String studentId = pref.getString("studentId", "");

		String personalInfoAuthDetails = pref.getString("base_url", "");
		// The endpoint is the stored base URL with this path appended.
		personalInfoAuthDetails += "/api/getStudentAllProfileInfoForSchool.htm";

		// hParams starts with the URL and the method. pnames and pvals pair by index, so each
		// value must sit at the same position as its name.
		String[] hParams = { personalInfoAuthDetails, "POST", "true", "true" };
		String[] pnames = { "authToken", "studentId" };
		String[] pvals = { authToken, studentId };

		PersonalInformationAsyncCall obj = new PersonalInformationAsyncCall();
		// The thread-pool executor lets this request run alongside other AsyncTasks instead of
		// waiting in the default serial queue.
		obj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hParams,
				pnames, pvals);
	}

	/**
	 * Fetches the full student profile off the main thread. On the main thread it spreads the
	 * result into the activity's String fields and mother inputs, then starts the course-strength
	 * request.
	 */
	public class PersonalInformationAsyncCall extends
			AsyncTask<String[], String, String> {
		/**
		 * Dialog shown from onPreExecute until the reply arrives; set to null once dismissed.
		 */
		ProgressDialog prog;

		@Override
		protected void onPreExecute() {
			// Not cancelable, so the user cannot touch the form until the reply comes back.
			prog = new ProgressDialog(SaveStudentMotherInformation.this);
			prog.setMessage("Loading data...");
			prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			prog.setCancelable(false);
			prog.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			// Runs on a worker thread. The three arrays passed to execute go to
			// HttpClient.generateRequest unchanged, and its string becomes the result.
			HttpClient client = new HttpClient();
			String result = client.generateRequest(params);

			return result;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog closes before any parsing, so it goes away on every outcome.
			prog.hide();
			if (prog != null) {
				prog.dismiss();
				prog = null;
			}
			// A reply that is not a JSON object ends here with only a stack trace and the save
			// button hidden. No message is shown to the user.
			try {
				// Parses once only as a test; the object is built again below for use.
				new JSONObject(result);
			} catch (Exception e) {
				saveProfile.setVisibility(View.GONE);
				try {
					e.printStackTrace();
					return;
				} catch (Exception ex) {
					ex.printStackTrace();
					return;
				}
			}

			try {
				JSONObject jsonObj = new JSONObject(result);
				// getBoolean throws when "isError" is missing; that lands in the outer catch,
				// which hides the save button.
				boolean isError = jsonObj.getBoolean("isError");
				if (isError == false) {
						JSONArray jsonArr = jsonObj
								.getJSONArray("studentFormDetails");
						// Each array item overwrites the same fields, so with several items the
						// last one wins. An empty array leaves all fields and inputs as they were.
						for (int i = 0; i < jsonArr.length(); i++) {
							JSONObject item = jsonArr.getJSONObject(i);
							// A missing key becomes "-", and a save later posts that "-" for the
							// field.
							isTemp = (item.has("isTemp")) ? item
									.getString("isTemp") : "-";
							CbseRegistrationNo = (item
									.has("cbseRegistrationNo")) ? item
									.getString("cbseRegistrationNo") : "-";
							fName = (item.has("firstName")) ? item
									.getString("firstName") : "-";
							mName = (item.has("middleName")) ? item
									.getString("middleName") : "-";
							lName = (item.has("lastName")) ? item
									.getString("lastName") : "-";
							dob = (item.has("dob")) ? item.getString("dob") : "-";
							Gender = (item.has("Gender")) ? item
									.getString("Gender") : "-";
							placeOfBirth = (item.has("PlaceOfBirth")) ? item
									.getString("PlaceOfBirth") : "-";
							nationality = (item.has("Nationality")) ? item
									.getString("Nationality") : "-";
							aadharCard = (item.has("adharcardNo")) ? item
									.getString("adharcardNo") : "-";
							motherTongue = (item.has("motherTongue")) ? item
									.getString("motherTongue") : "-";
							religion = (item.has("religionId")) ? item
									.getString("religionId") : "-";
							cast = (item.has("Caste")) ? item.getString("Caste")
									: "-";
							subCast = (item.has("subCast")) ? item
									.getString("subCast") : "-";
							category = (item.has("category")) ? item
									.getString("category") : "-";
							address = (item.has("address")) ? item
									.getString("address") : "-";
							schoolName = (item.has("schoolName")) ? item
									.getString("schoolName") : "-";
							countryList = (item.has("country")) ? item
									.getString("country") : "-";
							state = (item.has("state")) ? item.getString("state")
									: "-";
							studentcity = (item.has("city")) ? item
									.getString("city") : "-";
							lastClassAttended = (item.has("lastClassAttende")) ? item
									.getString("lastClassAttende") : "-";
							boardPattern = (item.has("boardPattern")) ? item
									.getString("boardPattern") : "-";
							fatherfirstName = (item.has("fatherFirstName")) ? item
									.getString("fatherFirstName") : "-";
							fathermiddleName = (item.has("fatherMiddleName")) ? item
									.getString("fatherMiddleName") : "-";
							fatherlastName = (item.has("fatherlasteName")) ? item
									.getString("fatherlasteName") : "-";
							motherqualification = (item.has("motherqualification")) ? item
									.getString("motherqualification") : "-";
							motheroccupation = (item.has("motheroccupation")) ? item
									.getString("motheroccupation") : "-";

							fathqualification = (item.has("fatherqualification")) ? item
									.getString("fatherqualification") : "-";
							fathOccupation = (item.has("fatheroccuopation")) ? item
									.getString("fatheroccuopation") : "-";
							yearOfPassing = (item.has("yearOfPassing")) ? item
									.getString("yearOfPassing") : "-";
							fatherannulaincome = (item
									.has("fatherAnnualIncome")) ? item
									.getString("fatherAnnualIncome") : "-";
							motheAnnualIncome = (item.has("motheAnnualIncome")) ? item
									.getString("motheAnnualIncome") : "-";
							fatherContactNo = (item.has("fatherContactNo")) ? item
									.getString("fatherContactNo") : "-";
							motherContactNo = (item.has("motherContactNo")) ? item
									.getString("motherContactNo") : "-";
							fatherEmail = (item.has("fatherEmailId")) ? item
									.getString("fatherEmailId") : "-";
							motherEmailId = (item.has("motherEmailId")) ? item
									.getString("motherEmailId") : "-";
							// stateId and studentcityId read the same "state" and "city" keys as
							// state and studentcity.
							stateId = (item.has("state")) ? item
									.getString("state") : "-";
							studentcityId = (item.has("city")) ? item
									.getString("city") : "-";
							fatherOfficeAddress = (item
									.has("fatherOfficeAddress")) ? item
									.getString("fatherOfficeAddress") : "-";
							motherofficeAddress = (item
									.has("motherofficeAddress")) ? item
									.getString("motherofficeAddress") : "-";
							fatherOfficeContactNo = (item
									.has("fatherOfficePhoneNo")) ? item
									.getString("fatherOfficePhoneNo") : "-";
							motherofficePhoneNo = (item
									.has("motherofficePhoneNo")) ? item
									.getString("motherofficePhoneNo") : "-";
							emergencyGurdianfirstName = (item
									.has("guardianFirstName")) ? item
									.getString("guardianFirstName") : "-";
							emergencyguardianmiddleName = (item
									.has("guardianMiddleName")) ? item
									.getString("guardianMiddleName") : "-";
							emergencyGuardianlastName = (item
									.has("guardianLastName")) ? item
									.getString("guardianLastName") : "-";
							relationToChild = (item
									.has("relationToChild")) ? item
									.getString("relationToChild") : "-";
							emergencyGuardianContactNo = (item
									.has("guardianContactNo")) ? item
									.getString("guardianContactNo") : "-";
							doctorfirstName = (item.has("doctorFirstName")) ? item
									.getString("doctorFirstName") : "-";
							doctorMiddleName = (item.has("doctorMiddleName")) ? item
									.getString("doctorMiddleName") : "-";
							doctorLastName = (item.has("doctorLastName")) ? item
									.getString("doctorLastName") : "-";
							doctorAddress = (item.has("doctorAddress")) ? item
									.getString("doctorAddress") : "-";
							doctorNo = (item.has("doctorNo")) ? item
									.getString("doctorNo") : "-";
							studbloodgrp = (item.has("bloodGroup")) ? item
									.getString("bloodGroup") : "-";
							FoodAllergy = (item.has("foodAllergy")) ? item
									.getString("foodAllergy") : "-";
							foodAllergyDetail = (item.has("foodAllergyDetail")) ? item
									.getString("foodAllergyDetail") : "-";
							learningDisability = (item
									.has("learningDisability")) ? item
									.getString("learningDisability") : "-";
							physicalDisability = (item
									.has("physicalDisability")) ? item
									.getString("physicalDisability") : "-";
							medicalHistory = (item.has("medicalHistory")) ? item
									.getString("medicalHistory") : "-";
							medicalHistoryDetail = (item
									.has("medicalHistoryDetail")) ? item
									.getString("medicalHistoryDetail") : "-";
							otherchalenges = (item.has("otherchalenges")) ? item
									.getString("otherchalenges") : "-";
							fatherSkillContribution = (item
									.has("fatherSkillContribution")) ? item
									.getString("fatherSkillContribution") : "-";
							motherSkillContribution = (item
									.has("motherSkillContribution")) ? item
									.getString("motherSkillContribution") : "-";
							learningDisabilityDetail = (item
									.has("learningDisabilityDetail")) ? item
									.getString("learningDisabilityDetail")
									: "-";
							physicalDisabilityDetails = (item
									.has("physicalDisabilityDetails")) ? item
									.getString("physicalDisabilityDetails")
									: "-";
							txtAgeasonMarch = (item.has("studentage")) ? item
									.getString("studentage") : "-";
							pinCode = (item.has("pinCode")) ? item
									.getString("pinCode") : "-";
							isNri = (item.has("isNri")) ? item
									.getString("isNri") : "-";
							visaTillDate = (item.has("visaTillDate")) ? item
									.getString("visaTillDate") : "-";
                            
							// The mother's values go straight into the inputs, so a missing key
							// shows "-" as that field's text.
							matherfName.setText((item.has("motherFirstName")) ? item
									.getString("motherFirstName") : "-");
							// Puts the cursor after the loaded first name.
							matherfName.setSelection(matherfName.getText().length());
							
							matherMName.setText((item.has("motherMiddleName")) ? item
									.getString("motherMiddleName") : "-");
							
							matherLName.setText((item.has("motherLastName")) ? item
									.getString("motherLastName") : "-");
							
							edtmatherQual.setText((item.has("motherqualification")) ? item
									.getString("motherqualification") : "-");
							
							edtMothAnnualInc.setText((item
									.has("motheAnnualIncome")) ? item
									.getString("motheAnnualIncome") : "-");
							edtMothMobileNo.setText((item.has("motherContactNo")) ? item
									.getString("motherContactNo") : "-");
							edtMothEmail.setText((item.has("motherEmailId")) ? item
									.getString("motherEmailId") : "-");
							edtMothOfcAdd.setText((item.has("motherofficeAddress")) ? item
									.getString("motherofficeAddress") : "-");
							// Logs the loaded office address at error level.
							Log.e("mother off add", edtMothOfcAdd.getText().toString());
							edtMothOfcNo.setText((item.has("motherofficePhoneNo")) ? item
									.getString("motherofficePhoneNo") : "-");
							
							// optBoolean gives false when this key is missing or is not a boolean or
							// a "true"/"false" string, so the occupation selection and the
							// course-strength request still run.
							ProfilefreezeUnfreeze=String.valueOf(item.optBoolean("ProfilefreezeUnfreeze"));
							
							Log.e("Profile_Unfreeze_sta", ProfilefreezeUnfreeze+"");
							//--------mother occupation auto select-----------
							for(int  i1=0;i1<motherOccArray.length;i1++){
								if (item.getString("motheroccupation").equalsIgnoreCase("HOME_MAKER") || 
										item.getString("motheroccupation").equalsIgnoreCase("HOME MAKER")){
										spnOfMothOccupation.setSelection(3);
								} else {
               	  		         if(item.getString("motheroccupation").equalsIgnoreCase(motherOccArray[i1])){
               	  		           spnOfMothOccupation.setSelection(i1);
                                    }
								}
                              }	 	 
						}
				}
				// Reached only when the profile reply parsed and every required key was read
				// without an exception, even if "isError" was true. Otherwise the save button is
				// hidden.
				getStudentInstituteCourseStrengthDetails();
			} catch (Exception e) {
				// Any exception while reading the reply hides the save button and skips the
				// course-strength request.
				e.printStackTrace();
				saveProfile.setVisibility(View.GONE);
			}

		}
	}
	//-----get student profile flag-------
	private void getStudentInstituteCourseStrengthDetails() {
		// Asks the course-strength endpoint for the profile status, sending only the token. Errors
		// while building the request are only printed.
		try {
			// Same "authDetails" preferences as the profile load.
			SharedPreferences pref = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
			String authToken = pref.getString("authToken", "");

			String instcoursestrength = pref.getString("base_url", "");
			instcoursestrength += "/api/fetchInstituteCourseStrengthOfStudentNew.htm";

			String[] hParams = { instcoursestrength, "POST", "true", "true" };
			String[] pnames = { "authToken" };
			String[] pvals = { authToken };

			StudentInstituteCourseStrengthDetailsAsyncCall obj = new StudentInstituteCourseStrengthDetailsAsyncCall();
			obj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hParams,pnames, pvals);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the profile status flags from the course-strength reply and shows or hides the save
	 * button from them.
	 */
	public class StudentInstituteCourseStrengthDetailsAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog prog;

		@Override
		protected void onPreExecute() {
			prog = new ProgressDialog(SaveStudentMotherInformation.this);
			prog.setMessage("Loading data...");
			prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			prog.setCancelable(false);
			prog.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			HttpClient client = new HttpClient();
			String result = client.generateRequest(params);

			return result;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			prog.hide();
			if (prog != null) {
				prog.dismiss();
				prog = null;
			}
			try {
				// A reply that does not parse ends here, leaving the save button as the profile
				// load left it.
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					return;
				} catch (Exception ex) {
					ex.printStackTrace();
					return;
				}
			}

			try {
				JSONObject jsonObj = new JSONObject(result);
				// This endpoint reports failure under "error", not "isError". A true value leaves
				// the button unchanged.
				boolean isError = jsonObj.getBoolean("error");
				if (isError == false) {
					try {
						JSONArray jsonArr = jsonObj.getJSONArray("stuInstituteCourStrengthDetailsList");
					    // Both start empty, so an empty list reaches the final else branch and
					    // hides the button.
					    String profileStatus = "",unfreezRequestStudentProfile="";
						// Only the last item's values count. getString throws if "profileStatus"
						// is missing, and the inner catch then leaves the button as it was.
						for (int i = 0; i < jsonArr.length(); i++) {
							JSONObject item = jsonArr.getJSONObject(i);
							profileStatus = item.getString("profileStatus");
							// A missing unfreezRequestStudentProfile counts as "", which matches
							// the empty-request branches.
							unfreezRequestStudentProfile =(item.has("unfreezRequestStudentProfile"))?item.getString("unfreezRequestStudentProfile"):"";
						    }
						    
						// The button is visible only when profileStatus is "false" and
						// unfreezRequestStudentProfile is "Accepted" or empty, compared ignoring
						// case. Examples: "false"/"accepted" shows it; "true"/"" and
						// "false"/"Pending" hide it. An empty list leaves profileStatus as "" and
						// falls to the final hide.
						if(profileStatus.equalsIgnoreCase("false") && unfreezRequestStudentProfile.equalsIgnoreCase("Accepted") ){
							saveProfile.setVisibility(View.VISIBLE);
						}else if(profileStatus.equalsIgnoreCase("false") && unfreezRequestStudentProfile.equalsIgnoreCase("") ){
							saveProfile.setVisibility(View.VISIBLE);
						}else if(profileStatus.equalsIgnoreCase("true") && unfreezRequestStudentProfile.equalsIgnoreCase("") ){
							saveProfile.setVisibility(View.GONE);		
						}else if(profileStatus.equalsIgnoreCase("true") && unfreezRequestStudentProfile.equalsIgnoreCase("pending") ){
			    		saveProfile.setVisibility(View.GONE);			
						}else{
							saveProfile.setVisibility(View.GONE);
						}
				} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

	@Override
	public void onClick(View v) {
		// Both buttons registered in onCreate land here, told apart by view id.
		switch(v.getId())
		{
		case R.id.btnPrevious:
			// Opens the father details screen without finishing this one.
			Intent in2 = new Intent(SaveStudentMotherInformation.this,SaveStudenFatherInformation.class);
			startActivity(in2);
			break;
		case R.id.saveProfile:
			
			// The selected text is read once here and reused by the occupation-dependent checks
			// below.
			String occ=spnOfMothOccupation.getSelectedItem().toString();
			System.out.println(occ);
			
			// The checks run in order, and only the first failure shows a toast, usually moving
			// focus to that field. Nothing is sent until every check passes. The middle name is
			// not required.
			if(matherfName.getText().toString().trim().isEmpty()){
				Toast.makeText(SaveStudentMotherInformation.this, "Please enter first name", Toast.LENGTH_SHORT).show();
				matherfName.requestFocus();
			
			}else if(matherLName.getText().toString().trim().isEmpty()){
				
				Toast.makeText(SaveStudentMotherInformation.this, "Please enter last name", Toast.LENGTH_SHORT).show();
				matherLName.requestFocus();
			
			}else if(edtmatherQual.getText().toString().trim().isEmpty()){
				
				Toast.makeText(SaveStudentMotherInformation.this, "Please enter qualification ", Toast.LENGTH_SHORT).show();
				edtmatherQual.requestFocus();
				
			
			}else if(edtMothMobileNo.getText().toString().trim().length()!=10 || edtMothMobileNo.getText().toString().trim().isEmpty()){
				
				// Only a trimmed length of exactly 10 passes; an empty field has length 0 and
				// fails here too.
				Toast.makeText(SaveStudentMotherInformation.this, "Please enter 10 digit mobile number", Toast.LENGTH_SHORT).show();
				edtMothMobileNo.requestFocus();
				
			}else if (spnOfMothOccupation.getSelectedItem().toString().trim()
					.equalsIgnoreCase("select")) {
				
				// Reached when the spinner still shows "Select"; focus is not moved.
				Toast.makeText(SaveStudentMotherInformation.this, "Please select occupation", Toast.LENGTH_SHORT).show();
			
			}else if((occ.equalsIgnoreCase("BUSINESS")||occ.equalsIgnoreCase("SERVICE")||occ.equalsIgnoreCase("NA"))
					&& edtMothAnnualInc.getText().toString().trim().isEmpty()){
					// Income, office address and office phone are required only for BUSINESS,
					// SERVICE and NA, so a HOME MAKER passes with these fields empty.
					Toast.makeText(SaveStudentMotherInformation.this, "Please enter annual income", Toast.LENGTH_SHORT).show();
					edtMothAnnualInc.requestFocus();
			}else if((occ.equalsIgnoreCase("BUSINESS")||occ.equalsIgnoreCase("SERVICE")||occ.equalsIgnoreCase("NA"))
					&& edtMothOfcAdd.getText().toString().trim().isEmpty()){
					Toast.makeText(SaveStudentMotherInformation.this, "Please enter office address", Toast.LENGTH_SHORT).show();
					edtMothOfcAdd.requestFocus();
			}else if((occ.equalsIgnoreCase("BUSINESS")||occ.equalsIgnoreCase("SERVICE")||occ.equalsIgnoreCase("NA"))
					&& edtMothOfcNo.getText().length()!=10){
					// This length is taken from the raw text, not trimmed, and must be exactly 10.
					Toast.makeText(SaveStudentMotherInformation.this, "Please enter office phone number", Toast.LENGTH_SHORT).show();
					edtMothOfcNo.requestFocus();
			}else if(!(edtMothEmail.getText().toString().trim()
						.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"))
			) {
				Toast.makeText(SaveStudentMotherInformation.this, "Please enter valid email address", Toast.LENGTH_SHORT).show();
				edtMothEmail.requestFocus();
				
			}else{
				
				// Builds the save request from the same preferences as the load and posts it to
				// the profile-detail endpoint.
				SharedPreferences pref = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
				String authToken    =   pref.getString("authToken", "");
				String studentId	=   pref.getString("studentId", "");
				

				String teacherMyProfileOptions 	= 	pref.getString("base_url", "");
				teacherMyProfileOptions       +=    "/api/studentProfileDeatilForSchool.htm";

				String[] 	hParams		= 	{teacherMyProfileOptions,"POST","true","true"};
				// The names the server expects for each posted value. This list must stay in step
				// with pvals, since each value is matched to its name only by position.
				String[] 	pnames  	= 	{ "authToken","studentId","isTemp","CbseRegistrationNo",
					"fName","mName","lName","dob","Gender","placeOfBirth","nationality","aadharCard","motherTongue","religion",
					"cast","subCast","category","address","schoolName","countryList","state",
					"studentcity","lastClassAttended","boardPattern","fatherfirstName","fathermiddleName","fatherlastName",
					"motherfirstName","mothermiddleName","motherlastName","fathqualification","fathOccupation","mothqualification","yearOfPassing",
					"mothOccupation","fatherannulaincome","motherannulaincome","fatherContactNo","motherContactNo","fatherEmail","motherEmail","stateId",
					"studentcityId","fatherOfficeAddress","motherOfficeAddress","fatherOfficeContactNo","motherOfficeContactNo","emergencyGurdianfirstName",
				    "emergencyguardianmiddleName","emergencyGuardianlastName","relationToChild","emergencyGuardianContactNo","doctorFirstName","doctorMiddleName","doctorLastName",
					"doctorAddress","doctorNo","studbloodgrp","FoodAllergy","foodAllergyDetail",
					"learningdisability","physicaldisability","medicalHistory","medicalHistoryDetail","otherchalenges",
					"fatherSkillContribution","motherSkillContribution","txtLearningDisability","txtPhysicalDisability","txtAgeasonMarch","pinCode",
					"isNri","visaTillDate"    	
				        };
				// The mother's entries come from the inputs and the selected spinner text; every
				// other value is the String field filled by the profile load.
				String[]   pvals     	= 	{    
						    authToken,studentId,"isTemp",CbseRegistrationNo,
						    fName,mName,lName,dob,Gender,placeOfBirth,nationality,aadharCard,motherTongue,religion,
                            cast,subCast,category,address,schoolName,countryList,state,
                         	studentcity,lastClassAttended,boardPattern,fatherfirstName,fathermiddleName,fatherlastName,
						    matherfName.getText().toString(),matherMName.getText().toString(),matherLName.getText().toString(),fathqualification,fathOccupation,edtmatherQual.getText().toString(),yearOfPassing,
						    spnOfMothOccupation.getSelectedItem().toString(),fatherannulaincome,edtMothAnnualInc.getText().toString(),fatherContactNo,edtMothMobileNo.getText().toString(),fatherEmail,edtMothEmail.getText().toString(),stateId,
                            studentcity,fatherOfficeAddress,edtMothOfcAdd.getText().toString(),fatherOfficeContactNo,edtMothOfcNo.getText().toString(),emergencyGurdianfirstName,
                            emergencyguardianmiddleName,emergencyGuardianlastName,relationToChild,emergencyGuardianContactNo,doctorfirstName,doctorMiddleName,doctorLastName,
                            doctorAddress,doctorNo,studbloodgrp,FoodAllergy,foodAllergyDetail,
						    learningDisability,physicalDisability,medicalHistory,medicalHistoryDetail,otherchalenges,
						    fatherSkillContribution,motherSkillContribution,learningDisabilityDetail,physicalDisabilityDetails,txtAgeasonMarch,pinCode,
                            isNri,visaTillDate
			   	        };	

				// Sends the request on the thread pool; the reply decides whether the next screen
				// opens.
				SaveProfileDetailsAsyncCall myTeacherProfileSaveDetailsObj =   new SaveProfileDetailsAsyncCall();
				myTeacherProfileSaveDetailsObj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hParams, pnames, pvals);
			
			}
			
			break;
		
		}

	}
	
	//-----save student profile details--------------------------------------------------------------------

			public class SaveProfileDetailsAsyncCall extends AsyncTask<String[], String, String> {
				/**
				 * Handled the same way as the load task's dialog, but with a "Please wait..."
				 * message.
				 */
				ProgressDialog prog;

				@Override
				protected void onPreExecute() {
					prog = new ProgressDialog(SaveStudentMotherInformation.this);
					prog.setMessage("Please wait...");
					prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					prog.setCancelable(false);
					prog.show();
				}

				@Override
				protected String doInBackground(String[]... params) {

					HttpClient client = new HttpClient();
					String result = client.generateRequest(params);

					return result;
				}

				@Override
				protected void onProgressUpdate(String... values) {
					super.onProgressUpdate(values);
				}

				@Override
				protected void onPostExecute(String result) {
					prog.hide();
					if (prog != null) {
						prog.dismiss();
						prog = null;
					}
					try {
						new JSONObject(result);
					} catch (Exception e) {
						try {
							e.printStackTrace();
							return;
						} catch (Exception ex) {
							ex.printStackTrace();
							return;
						}
					}

					try {
						JSONObject jsonObj = new JSONObject(result);
						// Only a reply whose "isError" is false goes on; otherwise nothing is
						// shown to the user.
						boolean isError = jsonObj.getBoolean("isError");
						if (isError == false) {
							try {
								JSONArray jsonArr = jsonObj
										.getJSONArray("saveStuPro");
								// For each item in "saveStuPro", the server's responseText is
								// shown as a toast and the other-information screen is started. A
								// reply with no items stays on this screen with no message.
								for (int i = 0; i < jsonArr.length(); i++) {
									JSONObject item = jsonArr.getJSONObject(i);
									 Toast.makeText(SaveStudentMotherInformation.this,
									 item.getString("responseText"),Toast.LENGTH_LONG).show();
									 Intent intent = new Intent(SaveStudentMotherInformation.this,SaveStudentOtherInformation.class);
									 startActivity(intent);

		
								}
							} catch (Exception e) {
								// An item without responseText throws, and this catch ends the
								// loop, so later items are not handled.
								e.printStackTrace();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}

			//------get dummy student flag------------------------------------------------------------------
					
			private void getDummyStudentInstituteCourseStrengthDetails() {
				// Sends the same course-strength request as
				// getStudentInstituteCourseStrengthDetails, but through
				// DummyStudentInstituteCourseStrengthDetailsAsyncCall.
				try {
					SharedPreferences pref = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
					String authToken = pref.getString("authToken", "");

					String instcoursestrength = pref.getString("base_url", "");
					instcoursestrength += "/api/fetchInstituteCourseStrengthOfStudentNew.htm";

					String[] hParams = { instcoursestrength, "POST", "true", "true" };
					String[] pnames = { "authToken" };
					String[] pvals = { authToken };

					DummyStudentInstituteCourseStrengthDetailsAsyncCall obj = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
					obj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, hParams,pnames, pvals);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			/**
			 * Handles the course-strength reply with the same rules as
			 * StudentInstituteCourseStrengthDetailsAsyncCall, setting saveProfile visibility from
			 * the last list item.
			 */
			public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends
					AsyncTask<String[], String, String> {
				ProgressDialog prog;

				@Override
				protected void onPreExecute() {
					prog = new ProgressDialog(SaveStudentMotherInformation.this);
					prog.setMessage("Loading data...");
					prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					prog.setCancelable(false);
					prog.show();
				}

				@Override
				protected String doInBackground(String[]... params) {

					HttpClient client = new HttpClient();
					String result = client.generateRequest(params);

					return result;
				}

				@Override
				protected void onProgressUpdate(String... values) {
					super.onProgressUpdate(values);
				}

				@Override
				protected void onPostExecute(String result) {
					prog.hide();
					if (prog != null) {
						prog.dismiss();
						prog = null;
					}
					try {
						new JSONObject(result);
					} catch (Exception e) {
						try {
							e.printStackTrace();
							return;
						} catch (Exception ex) {
							ex.printStackTrace();
							return;
						}
					}

					try {
						JSONObject jsonObj = new JSONObject(result);
						// As in the other course-strength task, failure is read from "error".
						boolean isError = jsonObj.getBoolean("error");
						if (isError == false) {
							try {
								JSONArray jsonArr = jsonObj.getJSONArray("stuInstituteCourStrengthDetailsList");
							    String profileStatus = "",unfreezRequestStudentProfile="";
								for (int i = 0; i < jsonArr.length(); i++) {
									JSONObject item = jsonArr.getJSONObject(i);
									profileStatus = item.getString("profileStatus");
									unfreezRequestStudentProfile =(item.has("unfreezRequestStudentProfile"))?item.getString("unfreezRequestStudentProfile"):"";
								    }
								    
								// Same table as the other task: "false" with "Accepted" or empty
								// shows the button, and any other pair, including an empty list,
								// hides it.
								if(profileStatus.equalsIgnoreCase("false") && unfreezRequestStudentProfile.equalsIgnoreCase("Accepted") ){
									saveProfile.setVisibility(View.VISIBLE);
								}else if(profileStatus.equalsIgnoreCase("false") && unfreezRequestStudentProfile.equalsIgnoreCase("") ){
									saveProfile.setVisibility(View.VISIBLE);
								}else if(profileStatus.equalsIgnoreCase("true") && unfreezRequestStudentProfile.equalsIgnoreCase("") ){
									saveProfile.setVisibility(View.GONE);		
								}else if(profileStatus.equalsIgnoreCase("true") && unfreezRequestStudentProfile.equalsIgnoreCase("pending") ){
					    		saveProfile.setVisibility(View.GONE);			
								}else{
									saveProfile.setVisibility(View.GONE);
								}

						} catch (Exception e) {
								e.printStackTrace();
								
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
			//--------ActionBar finish-------------------------------------
					
					@Override
					public boolean onOptionsItemSelected(MenuItem item) {
						// The action-bar home button opens the student dashboard and finishes this
						// screen; other items go to the default handling.
						int id = item.getItemId();
						if (id == android.R.id.home) {
							Intent intent = new Intent(SaveStudentMotherInformation.this,StudentDashBoardActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(intent);
							finish();
						}
						return super.onOptionsItemSelected(item);
				}
					
				//--------mobile Back Press finish activity---------------------------------------
				@Override
				public void onBackPressed() {
					// Back opens the student dashboard and finishes this screen with a slide
					// animation.
					Intent intent = new Intent(SaveStudentMotherInformation.this,StudentDashBoardActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
					overridePendingTransition(android.R.anim.slide_in_left,
							android.R.anim.slide_out_right);
					super.onBackPressed();
				}
}
