/*
 * Loads a student's profile from the server, lets the user edit its doctor, blood group, allergy,
 * medical history and disability part, and posts the whole profile back as either a save or a
 * freeze. onCreate binds the widgets and spinners, then starts PersonalInformationAsyncCall, which
 * stores the non-medical values in the public String fields and writes the medical values into the
 * widgets. Only after that load parses does StudentInstituteCourseStrengthDetailsAsyncCall read
 * the profile and unfreeze status and choose which action buttons show. Save and freeze post one
 * 73-key form built from those fields plus the widget contents, and an unfreeze request posts a
 * pending status. Every successful save, freeze or unfreeze response fetches the status again, so
 * the buttons follow the server.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SaveStudentOtherInformation extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * The public String fields hold profile values edited on other screens.
	 * PersonalInformationAsyncCall overwrites them from the response, storing "-" for any missing
	 * key. The save and freeze requests post them back as loaded, so an absent key is sent to the
	 * server as "-".
	 */
	public String isTemp="";
	public String CbseRegistrationNo		= "";
	public String fName 					= "";
	public String mName 					= "";
	public String lName 					= "";
	public String dob 						= "";
	public String Gender 					= "";
	public String placeOfBirth 				= "";
	public String nationality 				= "";
	public String aadharCard 				= "";
	public String motherTongue 				= "";
	public String religion 					= "";
	public String cast 						= "";
	public String subCast 					= "";
	public String category 					= "";
	public String address 					= "";
	public String schoolName 				= "";
	public String countryList 				= "";
	public String state 					= "";
	public String studentcity 				= "";
	public String lastClassAttended 		= "";
	public String boardPattern 				= "";
	
	public String fatherfirstName			= "";
	public String fathermiddleName			= "";
	public String fatherlastName			= null;
	public String fathqualification			= "";
	public String fathOccupation			= "";
	public String yearOfPassing				= "";
	public String fatherannulaincome		= "";
	
	public String fatherContactNo			= "";
	public String fatherEmail				= null;
	public String stateId					= "";
	public String fatherOfficeAddress		= "";
	public String fatherOfficeContactNo		= "";
	
	public String emergencyGurdianfirstName		= "";
	public String emergencyguardianmiddleName		= "";
	public String emergencyGuardianlastName			= "";
	public String emergencyGuardianContactNo		= ""; 
	
	public String fatherSkillContribution 	= "";
	public String motherSkillContribution 	= "";
	public String txtAgeasonMarch 			= "";
	public String pinCode 					= "";
	public String isNri 					= "";
	public String visaTillDate 				= "";
	
	
	 public String motherFirstName 			="";
	 public String motherMiddleName 		="";
	 public String motherLastName 			="";
	 public String motherqualification 		="";
	 public String motheroccupation 		="";
	 public String motheAnnualIncome 		="";
	 public String motherContactNo 			="";
	 public String motherEmailId 			="";
	 public String studentcityId 			="";
	 public String motherofficeAddress 		="";
	 public String motherofficePhoneNo 		="";
	public String relationToChild			="";
	/**
	 * These two get the same response values as motherqualification and motheroccupation. They are
	 * the ones posted under the mothqualification and mothOccupation keys.
	 */
	public String edtmatherQual ="";
	public String spnOfMothOccupation ="";

	/**
	 * Holds "true" or "false", as produced by the loader's optBoolean call.
	 */
	public String ProfilefreezeUnfreeze="";
	
	LinearLayout btnLayout;
	Button btnPrevious;
	RadioButton rbnYes,medRbnYes;
	RadioButton rbnNo,medRbnNo;
	EditText DrFirstName,DrMiddleName,DrLastName,DrAddress,DrMobNo,otherChallenges;
	TextView lblFoodAllergy,lblSpecifyAllergy,textView;
	EditText txtAllergy,edtPhyDisablity,edtLearDisablity,txtMedHistory;
	Button btnSaveStudInfo,saveProfileFreeze,btnReqToUnfreeze;
	RadioGroup radioGroup, medRadioGroup;

	LinearLayout llSaveFreeze,medInfoLayout;
	/**
	 * Set to "TRUE" or "FALSE" at the top of onClick from the allergy and medical Yes buttons, and
	 * posted as FoodAllergy and medicalHistory. They stay null until onClick first runs. The save
	 * and freeze paths both run after that block, so a request never carries the null value.
	 */
	String Flag,Flag1;
	Spinner spnBloodGroup, spnPhyDisablity, spnLearingDisablity;
	TextView lblOtherPhysicalDisability,lblOtherLearningDisablity,lblLearDisablity,lblPhyDisability,txtMedInfo,lblMedicalHistory,lblSpecifyMedicalHistory;
	/**
	 * Order matters: the save request posts the selected index rather than the label. For example,
	 * "AB+" is sent as "4". The loader instead matches the response by label, ignoring case.
	 */
	String[] bloodGroupArray = {"A+","A-","B+","B-","AB+","AB-","O+","O-"};
	/**
	 * Index 0 "Select" is the initial choice. Choosing "OTHERS" in either array shows the matching
	 * free-text field, and that field then becomes mandatory on save.
	 */
	String[] physicalDisabilityDetailsArray = {"Select","DYSLEXIA","DYSGRAPHIA","DYSCALCULLIA","ADHD","AUTISM","OTHERS"};
	String[] learningDisabilityArray = {"Select","VISUAL_IMPAIRMENT","HEARING_IMPAIRMENT","POLIO","DIFFICULTY_IN_MOBILITY","OTHERS"};
	TableLayout tblDocuments;
	String []documentsTblHeading = {"Sr No.","Document Name","Upload","Uploaded Document Name"};
	List<String> headingList;
	List<String> attachmentFileNameList;
	private static final int PICK_FILE_REQUEST = 1;
	/**
	 * Views are looked up and listeners attached before the profile load starts at the end. The
	 * load's result writes into these widgets, so each one must be assigned by the time the
	 * response arrives.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_other_information);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setTitle("Other Information");
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		btnLayout=(LinearLayout)findViewById(R.id.btnLayout);
		// btnLayout is hidden here and never shown again, so btnPrevious is reachable only if the
		// layout puts it outside btnLayout.
		btnLayout.setVisibility(View.GONE);
		btnPrevious=(Button)findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);
		
		DrFirstName=(EditText)findViewById(R.id.DrFirstName);
		DrFirstName.setTextColor(Color.BLACK);
		DrMiddleName=(EditText)findViewById(R.id.DrMiddleName);
		DrMiddleName.setTextColor(Color.BLACK);
		DrLastName=(EditText)findViewById(R.id.DrLastName);
		DrLastName.setTextColor(Color.BLACK);
		DrAddress=(EditText)findViewById(R.id.DrAddress);
		DrAddress.setTextColor(Color.BLACK);
		DrMobNo=(EditText)findViewById(R.id.DrMobNo);
		DrMobNo.setTextColor(Color.BLACK);
		otherChallenges=(EditText)findViewById(R.id.otherChallenges);
		otherChallenges.setTextColor(Color.BLACK);
		lblSpecifyAllergy=(TextView)findViewById(R.id.lblSpecifyAllergy);
		// The allergy detail label and field start hidden to match the default No answer. onClick
		// and the loader show them again when Yes is chosen.
		lblSpecifyAllergy.setVisibility(View.GONE);
		txtAllergy=(EditText)findViewById(R.id.txtAllergy);
		txtAllergy.setVisibility(View.GONE);

		txtMedInfo=(TextView)findViewById(R.id.txtMedInfo);
		txtMedHistory=(EditText)findViewById(R.id.txtMedHistory);
		lblSpecifyMedicalHistory=(TextView)findViewById(R.id.lblSpecifyMedicalHistory);
		lblMedicalHistory=(TextView)findViewById(R.id.textView7);
		lblPhyDisability=(TextView)findViewById(R.id.lblPhysicalDisability);
		edtPhyDisablity=(EditText)findViewById(R.id.edtPhyDisablity);
		lblOtherPhysicalDisability=(TextView)findViewById(R.id.lblOtherPhysicalDisability);
		lblLearDisablity=(TextView)findViewById(R.id.lblLearDisablity);
		edtLearDisablity=(EditText)findViewById(R.id.edtLearDisablity);
		lblOtherLearningDisablity=(TextView)findViewById(R.id.lblOtherLearningDisablity);
		llSaveFreeze=(LinearLayout)findViewById(R.id.llSaveFreeze);
		btnSaveStudInfo=(Button)findViewById(R.id.btnSaveStudInfo);
		btnSaveStudInfo.setOnClickListener(this);
		saveProfileFreeze=(Button)findViewById(R.id.saveProfileFreeze);
		saveProfileFreeze.setOnClickListener(this);

		medInfoLayout=(LinearLayout)findViewById(R.id.medInfoLayout);
		lblFoodAllergy=(TextView)findViewById(R.id.lblFoodAllergy);
		rbnYes=(RadioButton)findViewById(R.id.rbnYes);
		rbnNo=(RadioButton)findViewById(R.id.rbnNo);

		medRbnYes=(RadioButton)findViewById(R.id.medRbnYes);
		medRbnNo=(RadioButton)findViewById(R.id.medRbnNo);
		// setChecked does not fire the click listener, so these defaults update the radio buttons
		// without setting Flag or Flag1.
		rbnNo.setChecked(true);
		rbnYes.setOnClickListener(this);
		rbnNo.setOnClickListener(this);

		medRbnYes.setOnClickListener(this);
		medRbnNo.setOnClickListener(this);
		medRbnNo.setChecked(true);

		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		// onCheckedChanged is empty, so radio changes take effect through the per-button click
		// listeners registered above.
		radioGroup.setOnCheckedChangeListener(this);

		medRadioGroup = (RadioGroup) findViewById(R.id.medRadioGroup);
		medRadioGroup.setOnCheckedChangeListener(this);

		tblDocuments=(TableLayout)findViewById(R.id.tblDocuments);

		spnLearingDisablity=(Spinner)findViewById(R.id.spnLearingDisablity);
		// The activity's own onItemSelected is attached only to this spinner. The physical
		// disability spinner gets a separate listener below, and the blood group spinner gets
		// none.
		spnLearingDisablity.setOnItemSelectedListener(this);
		spnPhyDisablity=(Spinner)findViewById(R.id.spnPhyDisablity);
		spnBloodGroup=(Spinner)findViewById(R.id.spnBloodGroup);
		headingList=new ArrayList<String>(Arrays.asList(documentsTblHeading));
		attachmentFileNameList=new ArrayList<>();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(SaveStudentOtherInformation.this, R.layout.spinner_item, bloodGroupArray);
		adapter.setDropDownViewResource(R.layout.dropdown_item);
		spnBloodGroup.setAdapter(adapter);

		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(SaveStudentOtherInformation.this, R.layout.spinner_item, physicalDisabilityDetailsArray);
		adapter1.setDropDownViewResource(R.layout.dropdown_item);
		spnPhyDisablity.setAdapter(adapter1);

		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(SaveStudentOtherInformation.this, R.layout.spinner_item, learningDisabilityArray);
		adapter2.setDropDownViewResource(R.layout.dropdown_item);
		spnLearingDisablity.setAdapter(adapter2);

		// A spinner reports its selection once it is laid out, and again after each setSelection.
		// This listener therefore also runs at start-up with "Select", hiding the field, and again
		// when the loader picks a saved value. Choosing "OTHERS" swaps the label to the string
		// resource and shows the specify label and text box. Any other choice restores the plain
		// label and hides them.
		spnPhyDisablity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String phyDisabilityItem=spnPhyDisablity.getSelectedItem().toString().trim();


				if (phyDisabilityItem.equalsIgnoreCase("OTHERS")) {
					lblPhyDisability.setText(R.string.physical_disability);

					lblOtherPhysicalDisability.setVisibility(View.VISIBLE);
					edtPhyDisablity.setVisibility(View.VISIBLE);
				}else{
					lblPhyDisability.setText("Physical Disability "); 

					lblOtherPhysicalDisability.setVisibility(View.GONE);
					edtPhyDisablity.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// The unfreeze-request button is bound here. Its visibility is left to the layout until
		// the status fetch chooses a state.
		btnReqToUnfreeze =(Button)findViewById(R.id.btnReqToUnfreeze);
		btnReqToUnfreeze.setOnClickListener(this);
		getStudentMotherDetails();
	}
	// Loads all profile information of the student
	public void getStudentMotherDetails(){
		// The base URL, token and student id come from the "authDetails" preferences, and each
		// defaults to "". With no base_url stored, the request URL is just
		// "/api/getStudentAllProfileInfoForSchool.htm".
		SharedPreferences authenticationSetting = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		PersonalInformationAsyncCall personalInformatonAsyncCall = new PersonalInformationAsyncCall();
		String []url={authenticationSetting.getString("base_url", "")+"/api/getStudentAllProfileInfoForSchool.htm","POST", "true", "true"};
		String []keys={"authToken","studentId"};
		// keys and values pair by index: authToken with the stored token, and studentId with the
		// stored id.
		String []values={authenticationSetting.getString("authToken", ""),authenticationSetting.getString("studentId", "")};
		personalInformatonAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, keys, values);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		String learningItem=spnLearingDisablity.getSelectedItem().toString().trim();


		if (learningItem.equalsIgnoreCase("OTHERS")) {
			lblLearDisablity.setText(R.string.learning_disability);

			lblOtherLearningDisablity.setVisibility(View.VISIBLE);
			edtLearDisablity.setVisibility(View.VISIBLE);
			Log.e("edtLearDisablity",edtLearDisablity +" ");
		}else{
			lblLearDisablity.setText("Learning Disability ");

			lblOtherLearningDisablity.setVisibility(View.GONE);
			edtLearDisablity.setVisibility(View.GONE);
		}
	}
	/**
	 * Posts only the auth token. Its response decides the freeze and unfreeze button state. It is
	 * called after the profile load and after each successful save, freeze or unfreeze response.
	 * The catch covers only setting up and starting the task, not the network call itself.
	 */
	private void getStudentInstituteCourseStrengthDetails()
	{
		try{
			SharedPreferences authenticationSetting = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
			StudentInstituteCourseStrengthDetailsAsyncCall getAchievementAsyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();
			String []url={authenticationSetting.getString("base_url", "")+"/api/fetchInstituteCourseStrengthOfStudentNew.htm", "POST", "true", "true"};
			String []keys={"authToken"};
			String []values={authenticationSetting.getString("authToken", "")};
			getAchievementAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, keys, values);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/*
	 * onClick Listener
	 */
	@Override
	public void onClick(View v) {
		// This part runs for every view routed to onClick, including the four radio buttons and
		// the three buttons. As a result, labels, detail visibility, Flag and Flag1 always reflect
		// the current radio state before the switch below acts.
		if (rbnYes.isChecked()) {
			lblFoodAllergy.setText(R.string.food_allergy);
			Flag = "TRUE";
			lblSpecifyAllergy.setVisibility(View.VISIBLE);
			txtAllergy.setVisibility(View.VISIBLE);
		} else {
			lblFoodAllergy.setText("Food Allergy");
			Flag = "FALSE";
			txtAllergy.setVisibility(View.GONE);
			lblSpecifyAllergy.setVisibility(View.GONE);
		}
		if (medRbnYes.isChecked()) {
			Flag1 = "TRUE";
			lblSpecifyMedicalHistory.setVisibility(View.VISIBLE);
			lblMedicalHistory.setText(R.string.medical_history);
			txtMedHistory.setVisibility(View.VISIBLE);
		} else {
			Flag1 = "FALSE";
			lblMedicalHistory.setText("Medical History ");
			txtMedHistory.setVisibility(View.GONE);
			lblSpecifyMedicalHistory.setVisibility(View.GONE);
		}

		// The txtMedInfo handler is attached inside onClick, not in onCreate, so tapping
		// txtMedInfo opens medInfoLayout only after onClick has run at least once. Nothing in this
		// class hides medInfoLayout again.
		txtMedInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				medInfoLayout.setVisibility(View.VISIBLE);

			}
		});

		switch (v.getId()) {

		// Opens the mother information screen without finishing this one.
		case R.id.btnPrevious:
			Intent intent=new Intent(SaveStudentOtherInformation.this, SaveStudentMotherInformation.class);
			startActivity(intent);
			break;

		case R.id.btnSaveStudInfo:

			// The checks run in order and stop at the first failure, which shows one toast and
			// focuses the offending field. The request is sent only when every check passes.
			// Doctor first and last names are required, and whitespace-only text counts as empty.
			if (DrFirstName.getText().toString().trim().isEmpty()) {
				Toast.makeText(SaveStudentOtherInformation.this, "Please enter first name", Toast.LENGTH_SHORT).show();
				DrFirstName.requestFocus();
			} else if (DrLastName.getText().toString().trim().isEmpty()) {
				Toast.makeText(SaveStudentOtherInformation.this, "Please enter last name", Toast.LENGTH_SHORT).show();
				DrLastName.requestFocus();
			} else if (DrMobNo.getText().toString().trim().length()!=0 && DrMobNo.getText().toString().trim().length() != 10) {
				Toast.makeText(SaveStudentOtherInformation.this, "Please enter 10 digit doctor's phone number", Toast.LENGTH_SHORT).show();
				DrMobNo.requestFocus();
			} else if (rbnYes.isChecked()&&txtAllergy.getText().toString().trim().isEmpty()) {
				Toast.makeText(SaveStudentOtherInformation.this, "Please enter allergy details", Toast.LENGTH_SHORT).show();
				txtAllergy.requestFocus();
			} else if (medRbnYes.isChecked()&&txtMedHistory.getText().toString().trim().isEmpty()) {
				Toast.makeText(SaveStudentOtherInformation.this, "Please enter medical history", Toast.LENGTH_SHORT).show();
				txtMedHistory.requestFocus();
			} else if ((spnPhyDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("others")||spnPhyDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("other") )&&edtPhyDisablity.getText().toString().trim().isEmpty()) {
				Toast.makeText(SaveStudentOtherInformation.this, "Please enter physical disability", Toast.LENGTH_SHORT).show();
				edtPhyDisablity.requestFocus();
			} else if ((spnLearingDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("others")||spnLearingDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("other"))&&edtLearDisablity.getText().toString().trim().isEmpty()) {
				Toast.makeText(SaveStudentOtherInformation.this, "Please enter learning disability", Toast.LENGTH_SHORT).show();
				edtLearDisablity.requestFocus();
			}else{
				try{
					SharedPreferences authenticationSetting = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
					SaveStudentDetailsAsyncCall saveStudentDetailsAsyncCall = new SaveStudentDetailsAsyncCall();

					// The URL array carries the endpoint, the HTTP method and two flags, all
					// passed unchanged to HttpClient.generateRequest.
					String []url={authenticationSetting.getString("base_url", "")+"/api/studentProfileDeatilForSchool.htm", "POST", "true","true"};
					// keys and values are matched by position, with 73 entries each. Adding a
					// field means inserting the key and its value at the same index in both
					// arrays, and doing the same in the freeze request below, which copies this
					// pair.
					String []keys={"authToken","studentId","isTemp","CbseRegistrationNo","fName","mName","lName","dob","Gender","placeOfBirth","nationality","aadharCard","motherTongue","religion","cast","subCast","category","address","schoolName","countryList","state","studentcity","lastClassAttended","boardPattern","fatherfirstName","fathermiddleName","fatherlastName","motherfirstName","mothermiddleName","motherlastName","fathqualification","fathOccupation","mothqualification","yearOfPassing","mothOccupation","fatherannulaincome","motherannulaincome","fatherContactNo","motherContactNo","fatherEmail","motherEmail","stateId","studentcityId","fatherOfficeAddress","motherOfficeAddress","fatherOfficeContactNo","motherOfficeContactNo","emergencyGurdianfirstName","emergencyguardianmiddleName","emergencyGuardianlastName","relationToChild","emergencyGuardianContactNo","doctorfirstName","doctormiddleName","doctorlastName","doctorAddress","doctorNo","studbloodgrp","FoodAllergy","foodAllergyDetail","learningdisability","physicaldisability","medicalHistory","medicalHistoryDetail","otherChallenges","fatherSkillContribution","motherSkillContribution","txtLearningDisability","txtPhysicalDisability","txtAgeasonMarch","pinCode","isNri","visaTillDate"};

					// The third value is the literal "isTemp", which marks an ordinary save. The
					// freeze request sends "isPerm" in that slot instead. The studentcityId key
					// receives studentcity. Blood group is sent as its spinner index, and the two
					// disability keys as the selected labels, including "Select".
					String []values={authenticationSetting.getString("authToken", ""),authenticationSetting.getString("studentId", ""),"isTemp",CbseRegistrationNo,fName,mName,lName,dob,Gender,placeOfBirth,nationality,aadharCard,motherTongue,religion,cast,subCast,category,address,schoolName,countryList,state,studentcity,lastClassAttended,boardPattern,fatherfirstName,fathermiddleName,fatherlastName,
							motherFirstName,motherMiddleName,motherLastName,fathqualification,fathOccupation,edtmatherQual,yearOfPassing,spnOfMothOccupation,fatherannulaincome,motheAnnualIncome,fatherContactNo,motherContactNo,fatherEmail,motherEmailId,stateId,studentcity,fatherOfficeAddress,motherofficeAddress,fatherOfficeContactNo,motherofficePhoneNo,emergencyGurdianfirstName,emergencyguardianmiddleName,emergencyGuardianlastName,relationToChild,emergencyGuardianContactNo,
							DrFirstName.getText().toString(), DrMiddleName.getText().toString(), DrLastName.getText().toString(), DrAddress.getText().toString(), DrMobNo.getText().toString(), String.valueOf(spnBloodGroup.getSelectedItemPosition()), Flag, txtAllergy.getText().toString(), String.valueOf(spnLearingDisablity.getSelectedItem()),String.valueOf(spnPhyDisablity.getSelectedItem()),Flag1,txtMedHistory.getText().toString(), otherChallenges.getText().toString() ,
							fatherSkillContribution,motherSkillContribution,edtLearDisablity.getText().toString(),edtPhyDisablity.getText().toString(),txtAgeasonMarch,pinCode,isNri,visaTillDate};
					saveStudentDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, keys, values);

				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			break;

		case R.id.saveProfileFreeze:
			// The freeze request is sent only when Ok is pressed, and Cancel just dismisses the
			// dialog. Widget values are read at the moment Ok is pressed, and the field checks
			// from the save case are not run on this path.
			AlertDialog.Builder builder1 = new AlertDialog.Builder(SaveStudentOtherInformation.this);
			builder1.setMessage("Once profile get freeze, you will not able to change any information.");

			builder1.setPositiveButton(
					"Ok",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

							try{
								SharedPreferences authenticationSetting = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
								FreezeStudentDetailsAsyncCall freezeStudentDetailsAsyncCall = new FreezeStudentDetailsAsyncCall();

								String []url={authenticationSetting.getString("base_url", "")+"/api/studentProfileDeatilForSchool.htm", "POST", "true","true"};
								String []keys={"authToken","studentId","isTemp","CbseRegistrationNo","fName","mName","lName","dob","Gender","placeOfBirth","nationality","aadharCard","motherTongue","religion","cast","subCast","category","address","schoolName","countryList","state","studentcity","lastClassAttended","boardPattern","fatherfirstName","fathermiddleName","fatherlastName","motherfirstName","mothermiddleName","motherlastName","fathqualification","fathOccupation","mothqualification","yearOfPassing","mothOccupation","fatherannulaincome","motherannulaincome","fatherContactNo","motherContactNo","fatherEmail","motherEmail","stateId","studentcityId","fatherOfficeAddress","motherOfficeAddress","fatherOfficeContactNo","motherOfficeContactNo","emergencyGurdianfirstName","emergencyguardianmiddleName","emergencyGuardianlastName","relationToChild","emergencyGuardianContactNo","doctorfirstName","doctormiddleName","doctorlastName","doctorAddress","doctorNo","studbloodgrp","FoodAllergy","foodAllergyDetail","learningdisability","physicaldisability","medicalHistory","medicalHistoryDetail","otherChallenges","fatherSkillContribution","motherSkillContribution","txtLearningDisability","txtPhysicalDisability","txtAgeasonMarch","pinCode","isNri","visaTillDate"};

								// Identical to the save values except for "isPerm" in the third
								// slot, so both requests reach the same endpoint with the same
								// field layout.
								String []values={authenticationSetting.getString("authToken", ""),authenticationSetting.getString("studentId", ""),"isPerm",CbseRegistrationNo,fName,mName,lName,dob,Gender,placeOfBirth,nationality,aadharCard,motherTongue,religion,cast,subCast,category,address,schoolName,countryList,state,studentcity,lastClassAttended,boardPattern,fatherfirstName,fathermiddleName,fatherlastName,
										motherFirstName,motherMiddleName,motherLastName,fathqualification,fathOccupation,edtmatherQual,yearOfPassing,spnOfMothOccupation,fatherannulaincome,motheAnnualIncome,fatherContactNo,motherContactNo,fatherEmail,motherEmailId,stateId,studentcity,fatherOfficeAddress,motherofficeAddress,fatherOfficeContactNo,motherofficePhoneNo,emergencyGurdianfirstName,emergencyguardianmiddleName,emergencyGuardianlastName,relationToChild,emergencyGuardianContactNo,
										DrFirstName.getText().toString(), DrMiddleName.getText().toString(), DrLastName.getText().toString(), DrAddress.getText().toString(), DrMobNo.getText().toString(), String.valueOf(spnBloodGroup.getSelectedItemPosition()), Flag, txtAllergy.getText().toString(), String.valueOf(spnLearingDisablity.getSelectedItem()),String.valueOf(spnPhyDisablity.getSelectedItem()),Flag1,txtMedHistory.getText().toString(), otherChallenges.getText().toString() ,
										fatherSkillContribution,motherSkillContribution,edtLearDisablity.getText().toString(),edtPhyDisablity.getText().toString(),txtAgeasonMarch,pinCode,isNri,visaTillDate};

								freezeStudentDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, keys, values);

							}
							catch(Exception e)
							{
								e.printStackTrace();
							}      

						}
					}
					);
			builder1.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			}
					);
			AlertDialog alert111 = builder1.create();
			alert111.show();


			break;
		// Asks for confirmation, then posts the student id with status "pending". On success, the
		// status fetch sees a frozen profile with a pending request, and both action areas are
		// hidden.
		case R.id.btnReqToUnfreeze:
			AlertDialog.Builder builder2 = new AlertDialog.Builder(SaveStudentOtherInformation.this);

			builder2.setMessage("Do you want to unfreeze profile?");
			builder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {


					try{
						SharedPreferences authenticationSetting = getSharedPreferences("authDetails", Context.MODE_PRIVATE);

						UnFreezeStudentCallDetailsAsyncCall unFreezeStudentCallDetailsAsyncCall = new UnFreezeStudentCallDetailsAsyncCall();

						String []url={authenticationSetting.getString("base_url", "")+"/api/unfreezRequestSend.htm","POST", "true","true"};
						String []keys={"authToken","studentId","status"};
						String []values={authenticationSetting.getString("authToken", ""),authenticationSetting.getString("studentId", ""),"pending"};

						unFreezeStudentCallDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, keys, values);

					}
					catch(Exception e)
					{
						e.printStackTrace();
					} 
				}
			});
			builder2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			builder2.create().show();


			break;

		default:
			break;
		}
	}

	/**
	 * Fetches the profile status and unfreeze request status and toggles llSaveFreeze and
	 * btnReqToUnfreeze to match. Like the other tasks here, it shows a non-cancelable spinner
	 * dialog on the UI thread, runs the request on a pool thread, and reads the reply on the UI
	 * thread.
	 */
	public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String>{
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// The dialog is created per execution, since each task instance runs once and holds
			// its own dialog.
			progress = new ProgressDialog(SaveStudentOtherInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... urlParams) {
			HttpClient httpClient = new HttpClient();
			String result = httpClient.generateRequest(urlParams);
			return result;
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
			try{
				// This first parse only tests whether the reply is a JSON object. If it is not,
				// the method returns before touching any view, so the buttons keep their current
				// visibility.
				new JSONObject(result);
			}
			catch(Exception e)
			{
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				return;
			}
			try
			{
				JSONObject jsonObject = new JSONObject(result);
				// This reply uses the "error" flag, while the other four tasks here read
				// "isError". getBoolean throws if the key is missing, and the outer catch then
				// swallows it.
				Boolean isError = jsonObject.getBoolean("error");
				if(!isError){
					try
					{
						JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
						String profileStatus="";
						String unfreezeRequest="";
						// Each element overwrites both values, so only the last element counts. An
						// empty list leaves both as "".
						for(int i = 0; i < jsonArray.length();i++)
						{
							JSONObject jsonObjectInside = jsonArray.getJSONObject(i);
							profileStatus=jsonObjectInside.getString("profileStatus");
							
							// A missing unfreeze key is treated as "", which the branches below
							// handle the same as "Accepted".
							unfreezeRequest=jsonObjectInside.has("unfreezRequestStudentProfile") ? jsonObjectInside.getString("unfreezRequestStudentProfile") : "" ;
						}
						// Show freeze buttons or the unfreeze request button depending on the profile state
						if(profileStatus.equalsIgnoreCase("false")&&unfreezeRequest.equalsIgnoreCase("Accepted")){
							llSaveFreeze.setVisibility(View.VISIBLE);
							btnReqToUnfreeze.setVisibility(View.GONE);
						}else if(profileStatus.equalsIgnoreCase("false")&&unfreezeRequest.equalsIgnoreCase("")){
							llSaveFreeze.setVisibility(View.VISIBLE);
							btnReqToUnfreeze.setVisibility(View.GONE);
							
						}else if(profileStatus.equalsIgnoreCase("true")&&unfreezeRequest.equalsIgnoreCase("Accepted")){
							llSaveFreeze.setVisibility(View.GONE);
							btnReqToUnfreeze.setVisibility(View.VISIBLE);
							
						}else if(profileStatus.equalsIgnoreCase("true")&&unfreezeRequest.equalsIgnoreCase("")){
							llSaveFreeze.setVisibility(View.GONE);
							btnReqToUnfreeze.setVisibility(View.VISIBLE);
							
						}else if(profileStatus.equalsIgnoreCase("true")&&unfreezeRequest.equalsIgnoreCase("pending")){
							llSaveFreeze.setVisibility(View.GONE);
							btnReqToUnfreeze.setVisibility(View.GONE);
						}
						
						
					}catch(Exception e)
					{
						e.printStackTrace();
					}
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	}
	/**
	 * Sends the unfreeze request and, on success, toasts the server's message and refreshes the
	 * button state.
	 */
	public class UnFreezeStudentCallDetailsAsyncCall extends AsyncTask<String[], String, String>{
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SaveStudentOtherInformation.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... urlParams) {
			HttpClient httpClient = new HttpClient();
			String result = httpClient.generateRequest(urlParams);
			return result;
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
			try{
				new JSONObject(result);
			}
			catch(Exception e)
			{
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				return;
			}
			try
			{
				JSONObject jsonObject = new JSONObject(result);
				// An isError of true skips the toast and the refresh, with no message shown to the
				// user.
				Boolean isError = jsonObject.getBoolean("isError");
				if(!isError){

					try
					{
						// getString throws if "success" is absent. The catch then also skips the
						// status refresh that follows.
						Toast.makeText(SaveStudentOtherInformation.this, jsonObject.getString("success"), Toast.LENGTH_LONG).show();
						getStudentInstituteCourseStrengthDetails();
					}catch(Exception e)
					{
						e.printStackTrace();
					}
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	}
	/**
	 * Receives the full profile. It fills the public fields, writes the medical part into the
	 * widgets, restores radio and spinner state, and then starts the status fetch.
	 */
	public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String>{
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SaveStudentOtherInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... urlParams) {
			HttpClient httpClient = new HttpClient();
			String result = httpClient.generateRequest(urlParams);
			return result;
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
			try{
				new JSONObject(result);
			}
			catch(Exception e)
			{
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// An unparsable reply hides the save and freeze area and returns without fetching
				// the status.
				llSaveFreeze.setVisibility(View.GONE);
				return;
			}
			try
			{
				JSONObject jsonObject = new JSONObject(result);
				Boolean isError = jsonObject.getBoolean("isError");
				if(!isError){
					// getJSONArray throws if "studentFormDetails" is missing. That lands in the
					// outer catch, which skips the status fetch.
					JSONArray jsonArray = jsonObject.getJSONArray("studentFormDetails");
					// Every element overwrites the same fields and widgets, so with several
					// elements the last one is what the user sees and what gets posted.
					for(int i = 0; i < jsonArray.length(); i++)
					{
						JSONObject jsonObjectInside = jsonArray.getJSONObject(i);

						// Each has-guarded read stores the server string, or "-" when the key is
						// absent. For example, a reply without "pinCode" leaves pinCode as "-",
						// and the next save posts "-".
						isTemp                           	=    jsonObjectInside.has("isTemp") 				?			jsonObjectInside.getString("isTemp") 					:"-";
						CbseRegistrationNo                 	=    jsonObjectInside.has("cbseRegistrationNo") 	?			jsonObjectInside.getString("cbseRegistrationNo") 		:"-";
						fName                          		=    jsonObjectInside.has("firstName") 				?			jsonObjectInside.getString("firstName") 				:"-";
						mName                          		=    jsonObjectInside.has("middleName") 			?			jsonObjectInside.getString("middleName") 				:"-";
						lName                          		=    jsonObjectInside.has("lastName") 				?			jsonObjectInside.getString("lastName") 					:"-";
						dob                            		=    jsonObjectInside.has("dob") 					?			jsonObjectInside.getString("dob") 						:"-";
						Gender                         		=    jsonObjectInside.has("Gender") 				?			jsonObjectInside.getString("Gender") 					:"-";
						placeOfBirth                      	=    jsonObjectInside.has("PlaceOfBirth") 			?			jsonObjectInside.getString("PlaceOfBirth") 				:"-";
						nationality                       	=    jsonObjectInside.has("Nationality") 			?			jsonObjectInside.getString("Nationality") 				:"-";
						aadharCard                       	=    jsonObjectInside.has("adharcardNo") 			?			jsonObjectInside.getString("adharcardNo") 				:"-";
						motherTongue                      	=    jsonObjectInside.has("motherTongue") 			?			jsonObjectInside.getString("motherTongue") 				:"-";
						religion                       		=    jsonObjectInside.has("religionId") 			?			jsonObjectInside.getString("religionId") 				:"-";
						cast                            	=    jsonObjectInside.has("Caste") 					?			jsonObjectInside.getString("Caste") 					:"-";
						subCast                       		=    jsonObjectInside.has("subCast") 				?			jsonObjectInside.getString("subCast") 					:"-";
						category                       		=    jsonObjectInside.has("category") 				?			jsonObjectInside.getString("category") 					:"-";
						address                       		=    jsonObjectInside.has("address") 				?			jsonObjectInside.getString("address") 					:"-";
						schoolName                       	=    jsonObjectInside.has("schoolName") 			?			jsonObjectInside.getString("schoolName") 				:"-";
						countryList                       	=    jsonObjectInside.has("country") 				?			jsonObjectInside.getString("country") 					:"-";
						state                       		=    jsonObjectInside.has("state") 					?			jsonObjectInside.getString("state") 					:"-";

						studentcity                       	=    jsonObjectInside.has("city") 					?			jsonObjectInside.getString("city") 					:"-";
						lastClassAttended                  	=    jsonObjectInside.has("lastClassAttende")		?			jsonObjectInside.getString("lastClassAttende")			:"-";
						boardPattern                       	=    jsonObjectInside.has("boardPattern") 			?			jsonObjectInside.getString("boardPattern") 				:"-";

						fatherfirstName                    	=    jsonObjectInside.has("fatherFirstName") 		?			jsonObjectInside.getString("fatherFirstName") 			:"-";
						fathermiddleName                    =    jsonObjectInside.has("fatherMiddleName") 		?			jsonObjectInside.getString("fatherMiddleName") 			:"-";
						fatherlastName                    	=    jsonObjectInside.has("fatherlasteName") 		?			jsonObjectInside.getString("fatherlasteName") 			:"-";
						motherFirstName                 	=    jsonObjectInside.has("motherFirstName") 		?			jsonObjectInside.getString("motherFirstName") 			:"-";
						motherMiddleName                	=    jsonObjectInside.has("motherMiddleName") 		?			jsonObjectInside.getString("motherMiddleName") 			:"-";
						motherLastName                    	=    jsonObjectInside.has("motherLastName") 		?			jsonObjectInside.getString("motherLastName") 			:"-";
						motherqualification                 =    jsonObjectInside.has("motherqualification") 	?			jsonObjectInside.getString("motherqualification") 		:"-";
						motheroccupation                    =    jsonObjectInside.has("motheroccupation") 		?			jsonObjectInside.getString("motheroccupation") 			:"-";

						fathqualification                   =    jsonObjectInside.has("fatherqualification") 	?			jsonObjectInside.getString("fatherqualification") 		:"-";
						fathOccupation                    	=    jsonObjectInside.has("fatheroccuopation") 		?			jsonObjectInside.getString("fatheroccuopation") 		:"-";
						yearOfPassing                    	=    jsonObjectInside.has("yearOfPassing") 			?			jsonObjectInside.getString("yearOfPassing") 			:"-";
						fatherannulaincome				    =    jsonObjectInside.has("fatherAnnualIncome") 	?			jsonObjectInside.getString("fatherAnnualIncome") 		:"-";
						motheAnnualIncome				    =    jsonObjectInside.has("motheAnnualIncome") 		?			jsonObjectInside.getString("motheAnnualIncome") 		:"-";
						fatherContactNo                     =    jsonObjectInside.has("fatherContactNo")		?			jsonObjectInside.getString("fatherContactNo")			:"-";
						motherContactNo                  	=    jsonObjectInside.has("motherContactNo") 		?			jsonObjectInside.getString("motherContactNo") 			:"-";
						fatherEmail                    		=    jsonObjectInside.has("fatherEmailId") 			?			jsonObjectInside.getString("fatherEmailId") 			:"-";
						motherEmailId                    	=    jsonObjectInside.has("motherEmailId") 			?			jsonObjectInside.getString("motherEmailId") 			:"-";

						edtmatherQual                    	=    jsonObjectInside.has("motherqualification") 	?			jsonObjectInside.getString("motherqualification") 	:"-";
						spnOfMothOccupation                  =    jsonObjectInside.has("motheroccupation")		?			jsonObjectInside.getString("motheroccupation") 		:"-";

						// stateId and studentcityId read the same "state" and "city" keys as state
						// and studentcity.
						stateId                    			=    jsonObjectInside.has("state") 					?			jsonObjectInside.getString("state") 				:"-";
						studentcityId                    	=    jsonObjectInside.has("city") 					?			jsonObjectInside.getString("city") 					:"-";

						fatherOfficeAddress                 =    jsonObjectInside.has("fatherOfficeAddress")	?			jsonObjectInside.getString("fatherOfficeAddress") 	:"-";
						motherofficeAddress                  =    jsonObjectInside.has("motherofficeAddress")	?			jsonObjectInside.getString("motherofficeAddress") 	:"-";
						fatherOfficeContactNo               =    jsonObjectInside.has("fatherOfficePhoneNo")	?			jsonObjectInside.getString("fatherOfficePhoneNo") 	:"-";
						motherofficePhoneNo                  =    jsonObjectInside.has("motherofficePhoneNo")	?			jsonObjectInside.getString("motherofficePhoneNo") 	:"-";

						emergencyGurdianfirstName        	=    jsonObjectInside.has("guardianFirstName") 		?			jsonObjectInside.getString("guardianFirstName") 		:"-";
						emergencyguardianmiddleName          =    jsonObjectInside.has("guardianMiddleName") 	?			jsonObjectInside.getString("guardianMiddleName") 	:"-";
						emergencyGuardianlastName        	=    jsonObjectInside.has("guardianLastName") 		?			jsonObjectInside.getString("guardianLastName") 		:"-";
						relationToChild  					=    jsonObjectInside.has("relationToChild") 		?			jsonObjectInside.getString("relationToChild") 		:"-";
						emergencyGuardianContactNo        	=    jsonObjectInside.has("guardianContactNo") 		?			jsonObjectInside.getString("guardianContactNo") 	:"-";

						fatherSkillContribution        	=    jsonObjectInside.has("fatherSkillContribution") 		?			jsonObjectInside.getString("fatherSkillContribution") 	:"-";
						motherSkillContribution         =    jsonObjectInside.has("motherSkillContribution") 	?			jsonObjectInside.getString("motherSkillContribution") 	:"-";
						txtAgeasonMarch        			=    jsonObjectInside.has("studentage") 				?			jsonObjectInside.getString("studentage") 		:"-";

						pinCode        	=    jsonObjectInside.has("pinCode") 		?			jsonObjectInside.getString("pinCode") 	:"-";
						isNri        			=    jsonObjectInside.has("isNri") 				?			jsonObjectInside.getString("isNri") 		:"-";
						visaTillDate        	=    jsonObjectInside.has("visaTillDate") 				?			jsonObjectInside.getString("visaTillDate") 		:"-";
						// A missing doctor key puts "-" into the text box. That counts as
						// non-empty, so the save checks for first and last name pass unless the
						// user clears it.
						DrFirstName.setText(jsonObjectInside.has("doctorFirstName") 			?			jsonObjectInside.getString("doctorFirstName") 		:"-");
						DrMiddleName.setText(jsonObjectInside.has("doctorMiddleName") 			?			jsonObjectInside.getString("doctorMiddleName") 			:"-");
						DrLastName.setText(jsonObjectInside.has("doctorLastName") 			?			jsonObjectInside.getString("doctorLastName") 		:"-");
						DrAddress.setText(jsonObjectInside.has("doctorAddress") 				?			jsonObjectInside.getString("doctorAddress") 		:"-");
						DrMobNo.setText(jsonObjectInside.has("doctorNo")					?			jsonObjectInside.getString("doctorNo")			:"-");
						
						// The detail boxes are filled before the branches below. Those branches
						// hide them when the matching answer is not true, but the text stays and
						// is still posted on save.
						txtMedHistory.setText(jsonObjectInside.has("medicalHistoryDetail")					?			jsonObjectInside.getString("medicalHistoryDetail")			:"-");
						otherChallenges.setText(jsonObjectInside.has("otherchalenges")					?			jsonObjectInside.getString("otherchalenges")			:"-");
						txtAllergy.setText(jsonObjectInside.has("foodAllergyDetail")					?			jsonObjectInside.getString("foodAllergyDetail")			:"-");
						edtPhyDisablity.setText(jsonObjectInside.has("physicalDisabilityDetails")					?			jsonObjectInside.getString("physicalDisabilityDetails")			:"-");
						edtLearDisablity.setText(jsonObjectInside.has("learningDisabilityDetail")					?			jsonObjectInside.getString("learningDisabilityDetail")			:"-");

						// optBoolean gives false if "ProfilefreezeUnfreeze" is missing or not
						// boolean-like, so the radio and spinner setup below and the follow-up
						// getStudentInstituteCourseStrengthDetails call still run.
						ProfilefreezeUnfreeze	=    String.valueOf((jsonObjectInside.optBoolean("ProfilefreezeUnfreeze") ));
						Log.e("Profile_Unfreeze_sta",""+ProfilefreezeUnfreeze);
						// Unlike the reads above, getString here has no has() guard and throws
						// when "medicalHistory" is absent. The outer catch then hides llSaveFreeze
						// and skips the status fetch. Any casing of "true" selects Yes.
						if(jsonObjectInside.getString("medicalHistory").equalsIgnoreCase("True")||jsonObjectInside.getString("medicalHistory").equalsIgnoreCase("TRUE")){	
							txtMedHistory.setText(jsonObjectInside.getString("medicalHistoryDetail"));
							txtMedHistory.setVisibility(View.VISIBLE);

							lblSpecifyMedicalHistory.setVisibility(View.VISIBLE);				
							lblMedicalHistory.setText(R.string.medical_history);

							medRbnYes.setChecked(true);
							medRbnNo.setChecked(false);
						}else{
							lblSpecifyMedicalHistory.setVisibility(View.GONE);
							txtMedHistory.setVisibility(View.GONE);
							medRbnYes.setChecked(false);
							medRbnNo.setChecked(true);
						}


						// Same pattern for the food allergy answer. A missing "foodAllergy" key
						// also throws into the outer catch, leaving the blood group and disability
						// spinners unset.
						if(jsonObjectInside.getString("foodAllergy").equalsIgnoreCase("True")||jsonObjectInside.getString("foodAllergy").equalsIgnoreCase("TRUE")){
							txtAllergy.setText(jsonObjectInside.getString("foodAllergyDetail"));
							lblFoodAllergy.setText(R.string.food_allergy);
							lblSpecifyAllergy.setVisibility(View.VISIBLE);
							txtAllergy.setVisibility(View.VISIBLE);
							rbnYes.setChecked(true);
							rbnNo.setChecked(false);
						}else{
							lblFoodAllergy.setText("Food Allergy");
							lblSpecifyAllergy.setVisibility(View.GONE);
							txtAllergy.setVisibility(View.GONE);
							rbnYes.setChecked(false);
							rbnNo.setChecked(true);
						}
						// Matches labels ignoring case and does not stop at the first hit. If
						// nothing matches, the spinner keeps its current choice, which is index 0,
						// "A+", on first load.
						for(int i2=0;i2< bloodGroupArray.length;i2++){
							if(jsonObjectInside.getString("bloodGroup").equalsIgnoreCase(bloodGroupArray[i2])){
								spnBloodGroup.setSelection(i2);
							}
						}
						// Selecting "OTHERS" here makes the spinner's listener show the physical
						// disability specify field once the selection is applied.
						for (int i3 = 0;i3<physicalDisabilityDetailsArray.length; i3++) {
							if (jsonObjectInside.getString("physicalDisability").equalsIgnoreCase(physicalDisabilityDetailsArray[i3])) {
								spnPhyDisablity.setSelection(i3);
							}
						}
						// A missing "bloodGroup", "physicalDisability" or "learningDisability" key
						// throws in these loops, so later spinners stay unset and the status fetch
						// is skipped.
						for(int i4=0;i4<learningDisabilityArray.length;i4++){
							if(jsonObjectInside.getString("learningDisability").equalsIgnoreCase(learningDisabilityArray[i4])){
								spnLearingDisablity.setSelection(i4);
							}
						}
					}
				}
				// The freeze and unfreeze button state is only fetched after the profile parses
				// without an exception. A failed load hides llSaveFreeze and leaves
				// btnReqToUnfreeze at its layout default.
				getStudentInstituteCourseStrengthDetails();
			}
			catch(Exception e)
			{
				e.printStackTrace();
				llSaveFreeze.setVisibility(View.GONE);
			}

		}
	}



	/**
	 * Handles the ordinary save reply, toasting each responseText from the "saveStuPro" array.
	 */
	public class SaveStudentDetailsAsyncCall extends AsyncTask<String[], String, String>{
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SaveStudentOtherInformation.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... urlParams) {
			HttpClient httpClient = new HttpClient();
			String result = httpClient.generateRequest(urlParams);
			return result;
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
			try{
				new JSONObject(result);
			}
			catch(Exception e)
			{
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				return;
			}
			try
			{
				JSONObject jsonObject = new JSONObject(result);
				Boolean isError = jsonObject.getBoolean("isError");
				if(!isError){
					try
					{
						// An empty array shows no toast and skips the status refresh. A missing
						// array or missing responseText throws into the inner catch.
						JSONArray jsonArray = jsonObject.getJSONArray("saveStuPro");
						for(int i = 0; i < jsonArray.length(); i++)
						{
							JSONObject jsonObjectInside = jsonArray.getJSONObject(i);
							Toast.makeText(SaveStudentOtherInformation.this, jsonObjectInside.getString("responseText"),Toast.LENGTH_LONG).show();
							// The refresh runs once per array element, so a two-element reply
							// starts two status fetches.
							getStudentInstituteCourseStrengthDetails();
						}

					}catch(Exception e)
					{
						e.printStackTrace();
					}
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	}

	/**
	 * Handles the freeze reply. It shares the endpoint and reply shape with the save task but
	 * shows a fixed message.
	 */
	public class FreezeStudentDetailsAsyncCall extends AsyncTask<String[], String, String>{
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SaveStudentOtherInformation.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... urlParams) {
			HttpClient httpClient = new HttpClient();
			String result = httpClient.generateRequest(urlParams);
			return result;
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
			try{
				new JSONObject(result);
			}
			catch(Exception e)
			{
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				return;
			}
			try
			{
				JSONObject jsonObject = new JSONObject(result);
				Boolean isError = jsonObject.getBoolean("isError");
				if(!isError){
					try
					{
						JSONArray jsonArray = jsonObject.getJSONArray("saveStuPro");
						for(int i = 0; i < jsonArray.length(); i++)
						{
							// Only the element count is used. The fetch still throws if an element
							// is not an object, which stops the loop before its toast.
							jsonArray.getJSONObject(i);
							Toast.makeText(SaveStudentOtherInformation.this, "Profile frozen successfully...!!",Toast.LENGTH_LONG).show();
							getStudentInstituteCourseStrengthDetails();
						}

					}catch(Exception e)
					{
						e.printStackTrace();
					}
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}
	}
	/**
	 * Required by the activity's listener interfaces. Both spinners that have listeners attached
	 * also ignore an empty selection.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
	/**
	 * Empty on purpose. Both radio groups are registered here, but allergy and medical state is
	 * updated through the button click listeners in onClick.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}
	/**
	 * Required by AdapterView.OnItemClickListener. No view in this class registers the activity
	 * for item clicks.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

	}


	/*
	 * onOptionsItemSelected Listener
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action-bar home button opens the dashboard and finishes this screen. Other menu
		// items go to the superclass handler, whose result is returned.
		if(item.getItemId() == android.R.id.home)
		{

			Intent intent=new Intent(this, StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}


	/*
	 * onBackPressed Listener
	 */
	@Override
	public void onBackPressed() {
		// Back also opens the dashboard and finishes this screen, then applies a slide-left
		// transition before the default back handling.
		Intent intent=new Intent(this, StudentDashBoardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
		overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
		super.onBackPressed();
		return;
	}
}
