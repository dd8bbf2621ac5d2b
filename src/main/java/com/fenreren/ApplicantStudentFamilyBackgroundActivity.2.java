package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Screen for the applicant's parent and family background. It is registered as the click listener
 * for the buttons, the gender radios and the date-of-birth field, so one onClick method dispatches
 * all of them.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener{
	Button btnAddFamilyMember, btnCancel, btnSave, btnSaveFamilyD;
	TextView txtOtherFamilyMembers, txtFamilyMemDetails;
	LinearLayout familyMemberLayout, familyMemberDetailsLayout;

	EditText edtMobNo, edtEmail, fatherFName,
	fatherMName, fatherLName, edtProfession, motherFName, motherMName,
	motherLName, edtMothEmail, edtMothMobNo, edtMothProfession, 
	edtResiAddress, edtVillage, edtPincode,edtPerTaluka,edtPerDistrict;
	
	EditText edtName, edtRelation, edtEducation, edtOccupation, edtAnnual,
	edtIncome, edtDob, edtNoOfAcres, edtCropsTaken, edtPlace, edtLandType1,
	edtNoOfAcres1, edtCropsTaken1, edtPlace1;

	RadioButton radioBtnMale, radioBtnFemale;

	String emailId;
	String nextActivityName = "", prevActivityName = "";
	SharedPreferences pref;

	/**
	 * Activity names visited before this one, as handed over by the previous screen.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();

	/**
	 * One flag per form section, received from the intent, recording which sections the applicant
	 * has opened.
	 */
	boolean parentActivityOpnFlag, gaurdianActivityOpnFlag,
	familyActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag,
	graduationActivityOpnFlag, medicalActivityOpnFlag,
	examActivityOpnFlag, docActivityOpnFlag, subChoiceActivityOpnFlag,
	paymentActivityOpnFlag;
	String institute_strength_id,courseAdmissionRoundStructureId;
	
	TableLayout tblFamilyMember;

	/**
	 * Binds every field, hides the family member entry form, reads the navigation state from the
	 * intent and starts the first server request.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_stud_family_background);
		
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Family Background");

		// Mode 0 is the private mode. The same authDetails file supplies base_url and authToken to
		// every request below.
		pref = getApplicationContext().getSharedPreferences("authDetails", 0);
		emailId = pref.getString("alternate_emailId", "");
		// String concatenation turns a null value into the text "null", so the log call always
		// gets a non-null message.
		Log.e("emailid=>", "" + emailId);

		fatherFName = (EditText)findViewById(R.id.fatherFName);
		fatherMName = (EditText)findViewById(R.id.fatherMName);
		fatherLName = (EditText)findViewById(R.id.fatherLName);
		
		edtEmail = (EditText)findViewById(R.id.edtEmail);
		edtMobNo = (EditText)findViewById(R.id.edtMobNo);
		edtProfession = (EditText)findViewById(R.id.edtProfession);
		
		motherFName = (EditText)findViewById(R.id.motherFName);
		motherMName = (EditText)findViewById(R.id.motherMName);
		motherLName = (EditText)findViewById(R.id.motherLName);

		edtMothEmail = (EditText)findViewById(R.id.edtMothEmail);
		edtMothMobNo = (EditText)findViewById(R.id.edtMothMobNo);
		edtPerTaluka = (EditText)findViewById(R.id.edtPerTaluka);
		
		edtMothProfession = (EditText)findViewById(R.id.edtMothProfession);
		edtAnnual = (EditText)findViewById(R.id.edtAnnual);
		edtResiAddress = (EditText)findViewById(R.id.edtResiAddress);
		
		edtPerDistrict = (EditText)findViewById(R.id.edtPerDistrict);
		edtVillage = (EditText)findViewById(R.id.edtVillage);
		edtPincode = (EditText)findViewById(R.id.edtPincode);
		
		edtName = (EditText)findViewById(R.id.edtName);
		edtRelation = (EditText)findViewById(R.id.edtRelation);
		edtEducation = (EditText)findViewById(R.id.edtEducation);
		
		edtOccupation = (EditText)findViewById(R.id.edtOccupation);
		edtIncome = (EditText)findViewById(R.id.edtIncome);
		edtDob = (EditText)findViewById(R.id.edtDob);
		
		// A tap on the date-of-birth field goes to this activity's onClick rather than only
		// focusing the field.
		edtDob.setOnClickListener(this);
		edtNoOfAcres = (EditText)findViewById(R.id.edtNoOfAcres);
		edtCropsTaken = (EditText)findViewById(R.id.edtCropsTaken);
		edtPlace = (EditText)findViewById(R.id.edtPlace);
		edtLandType1 = (EditText)findViewById(R.id.edtLandType1);
		edtNoOfAcres1 = (EditText)findViewById(R.id.edtNoOfAcres1);
		
		edtCropsTaken1 = (EditText)findViewById(R.id.edtCropsTaken1);
		edtPlace1 = (EditText)findViewById(R.id.edtPlace1);
		
		txtOtherFamilyMembers = (TextView)findViewById(R.id.txtOtherFamilyMembers);
		txtFamilyMemDetails = (TextView)findViewById(R.id.txtFamilyMemDetails);
		txtFamilyMemDetails.setVisibility(View.GONE);

		btnAddFamilyMember = (Button)findViewById(R.id.btnAddFamilyMember);
		btnAddFamilyMember.setOnClickListener(this);

		btnSaveFamilyD = (Button)findViewById(R.id.btnSaveFamilyD);
		btnSaveFamilyD.setOnClickListener(this);

		btnCancel = (Button)findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(this);

		btnSave = (Button)findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);

		radioBtnMale = (RadioButton)findViewById(R.id.radioBtnMale);
		radioBtnMale.setOnClickListener(this);
		radioBtnFemale = (RadioButton)findViewById(R.id.radioBtnFemale);
		radioBtnFemale.setOnClickListener(this);
		
		tblFamilyMember = (TableLayout)findViewById(R.id.tblFamilyMember);
		
		familyMemberLayout = (LinearLayout)findViewById(R.id.familyMemberLayout);
		// The member entry form stays hidden until the user asks to add a family member.
		familyMemberLayout.setVisibility(View.GONE);

		familyMemberDetailsLayout = (LinearLayout)findViewById(R.id.familyMemberDetailsLayout);

		// Each watcher only restores the normal border once its field is non-empty. Clearing the
		// field again does not switch it back, so any error border must be reapplied by whatever
		// validates on save.
		fatherFName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!fatherFName.getText().toString().equalsIgnoreCase(""))
				{
					fatherFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		edtEmail.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtEmail.getText().toString().equalsIgnoreCase(""))
				{
					edtEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		edtMobNo.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtMobNo.getText().toString().equalsIgnoreCase(""))
				{
					edtMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		motherFName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!motherFName.getText().toString().equalsIgnoreCase(""))
				{
					motherFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		edtResiAddress.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtResiAddress.getText().toString().equalsIgnoreCase(""))
				{
					edtResiAddress.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		edtName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtName.getText().toString().equalsIgnoreCase(""))
				{
					edtName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		edtRelation.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtRelation.getText().toString().equalsIgnoreCase(""))
				{
					edtRelation.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		edtEducation.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtEducation.getText().toString().equalsIgnoreCase(""))
				{
					edtEducation.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		edtOccupation.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtOccupation.getText().toString().equalsIgnoreCase(""))
				{
					edtOccupation.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		edtIncome.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtIncome.getText().toString().equalsIgnoreCase(""))
				{
					edtIncome.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		edtDob.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtDob.getText().toString().equalsIgnoreCase(""))
				{
					edtDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		
		Intent intent = getIntent();
		nextActivityName = intent.getStringExtra("nextActivityName");
		prevActivityName = intent.getStringExtra("prevActivityName");

		// A flag key missing from the extras reads as false, so a caller that omits one marks that
		// section as not opened.
		parentActivityOpnFlag = intent.getExtras().getBoolean(
				"parentActivityOpnFlag");
		gaurdianActivityOpnFlag = intent.getExtras().getBoolean(
				"gaurdianActivityOpnFlag");
		familyActivityOpnFlag = intent.getExtras().getBoolean(
				"familyActivityOpnFlag");
		sscActivityOpnFlag = intent.getExtras().getBoolean("sscActivityOpnFlag");
		hscActivityOpnFlag = intent.getExtras().getBoolean("hscActivityOpnFlag");
		graduationActivityOpnFlag = intent.getExtras().getBoolean(
				"graduationActivityOpnFlag");
		medicalActivityOpnFlag = intent.getExtras().getBoolean(
				"medicalActivityOpnFlag");
		examActivityOpnFlag = intent.getExtras().getBoolean("examActivityOpnFlag");
		docActivityOpnFlag = intent.getExtras().getBoolean("docActivityOpnFlag");
		subChoiceActivityOpnFlag = intent.getExtras().getBoolean(
				"subChoiceActivityOpnFlag");
		paymentActivityOpnFlag = intent.getExtras().getBoolean(
				"paymentActivityOpnFlag");
		// The extra replaces the empty list assigned at declaration. If the intent carries no such
		// extra, this becomes null rather than an empty list. The cast is unchecked, which is why
		// onCreate suppresses that warning.
		prevActivityList= (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");
		
		Log.e("nextActivityName=", "" + nextActivityName);
		Log.e("prevActivityName=", "" + prevActivityName);
		// Started last, once every view and intent field is assigned. Its result is delivered back
		// on the UI thread after onCreate returns.
		getInstiCourseStrOFStud();
	}

	/**
	 * Requests the institute course strength for the logged-in student, sending only the auth
	 * token.
	 */
	public void getInstiCourseStrOFStud(){
		SharedPreferences pref=getApplicationContext().getSharedPreferences("authDetails",0);

		InstiCourseStrengthListAsyncCall instCoreAsyncCall = new InstiCourseStrengthListAsyncCall();
		// Each request is described as the full URL, the HTTP method, then two flag strings passed
		// through to the task unchanged. If base_url was never stored, the URL is only the path.
		String params1[] = {pref.getString("base_url", "")+"/api/fetchInstituteCourseStrengthOfStudentApp.htm",
				"POST", "true", "true"};
		// Names and values are parallel arrays: index i of one pairs with index i of the other, so
		// both must keep the same length and order.
		String paramList1[] = {"authToken"};
		String valueList1[] = {pref.getString("authToken","")};
		// The thread pool lets this request run alongside other AsyncTasks instead of queueing
		// behind them on the default serial executor.
		instCoreAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{params1,paramList1,valueList1});
	}
	
	/**
	 * Requests the applicant's qualifications for the stored institute course strength.
	 */
	public void fetchApplicantQualification(){
		SharedPreferences prefes = getSharedPreferences("authDetails", 0);
		
		FetchApplicantQualificationAsyncCall fetchApplQualification = new FetchApplicantQualificationAsyncCall();
		String fetchApplQualParams[] = {prefes.getString("base_url", "") + "/api/fetchApplicantQualification.htm",
				"POST", "true", "true" };
		String fetchApplQualParamList[] = {"authToken","instituteCourseStrengthId"};
		// institute_strength_id must already be assigned before this call. Nothing in onCreate
		// sets it, so calling this earlier sends a null value.
		String fetchApplQualValueList[] = {prefes.getString("authToken", ""), institute_strength_id};
		fetchApplQualification.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {fetchApplQualParams,fetchApplQualParamList,fetchApplQualValueList });
	}
	
	/**
	 * Same as fetchApplicantQualification, but limited to the current admission round.
	 */
	public void fetchApplicantQualificationForRound(){
		SharedPreferences prefes = getSharedPreferences("authDetails", 0);
		
		FetchApplicantQualificationForRoundAsyncCall fetchApplQualificationForRound = new FetchApplicantQualificationForRoundAsyncCall();
		String fetchApplQualParamsForRound[] = {prefes.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm",
				"POST", "true", "true" };
		String fetchApplQualParamListForRound[] = {"authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId"};
		// Both institute_strength_id and courseAdmissionRoundStructureId must be set first, for
		// the same reason.
		String fetchApplQualValueListForRound[] = {prefes.getString("authToken", ""), institute_strength_id,courseAdmissionRoundStructureId};
		fetchApplQualificationForRound.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {fetchApplQualParamsForRound,fetchApplQualParamListForRound,fetchApplQualValueListForRound });
	}
	
	/**
	 * Requests the family members already saved for the student.
	 */
	public void getFamilyBackgroundDetails() {
		SharedPreferences pref=getApplicationContext().getSharedPreferences("authDetails",0);

		GetFamilyBackgroundDetailsAsyncCall getNearestCityAlongWithState = new GetFamilyBackgroundDetailsAsyncCall();
		String param[] = {pref.getString("base_url", "")+"/api/getStudentFamilyDetail.htm", "POST", "true",
				"true"};
		String paramList[]={"authToken"};
		String valueList[]={pref.getString("authToken", "")};
		getNearestCityAlongWithState.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[][] { param ,paramList,valueList});

	}
	
	/**
	 * Requests the saved parent details profile for the student.
	 */
	public void getParenDetails() {
		SharedPreferences pref=getApplicationContext().getSharedPreferences("authDetails",0);

		GetParentsDetailsAsyncCall getNearestCityAlongWithState = new GetParentsDetailsAsyncCall();
		String param[] = {pref.getString("base_url", "")+"/api/getApplStudentParentDetailsProfile.htm", "POST", "true",
				"true"};
		String paramList[]={"authToken"};
		String valueList[]={pref.getString("authToken", "")};
		getNearestCityAlongWithState.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[][] { param ,paramList,valueList});

	}
	
	/**
	 * Asks the server to delete one family member row. The id is sent exactly as given, with no
	 * check for empty or null.
	 */
	public void deleteFamilyMemberRecoed(String studentFamilyDetailId) {
		SharedPreferences pref=getApplicationContext().getSharedPreferences("authDetails",0);

		DeleteFamilyMemberRecoedAsyncCall getNearestCityAlongWithState = new DeleteFamilyMemberRecoedAsyncCall();
		String param[] = {pref.getString("base_url", "")+"/api/deleteStudentFamilyDetail.htm", "POST", "true",
				"true"};
		String paramList[]={"authToken","studentFamilyDetailId"};
		String valueList[]={pref.getString("authToken", ""),studentFamilyDetailId};
		getNearestCityAlongWithState.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[][] { param ,paramList,valueList});

	}

}
