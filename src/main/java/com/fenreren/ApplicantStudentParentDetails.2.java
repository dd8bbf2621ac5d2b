package com.fenreren;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenreren.model.MotherAndFatherImage;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

/**
 * Form screen for a student's father, mother and guardian details. The check boxes choose which of
 * the three sections are shown, the parent photos are loaded from the server, and intent extras
 * carry the navigation state between the form screens.
 */
public class ApplicantStudentParentDetails extends Activity implements
		View.OnClickListener {
	EditText edtMotherQualification, edtMotherEmail, edtPerPincode,edtFatherQuali,
			edtIncome, guardianFName, fatherMName, edtGuardAddress,
			edtMotherMobNo, edtGuardianQualification, edtResiAddress,
			edtDestrict, edtTaluka, edtVillage, guardianLName, motherFName,
			motherMName, motherLName, guardianMName, guardianProfesion,
			edtFatherEmail, edtFatherMobNo, edtmotherProfesion, edtFatherIncome,
			guardianPhoneNo, edtFatherProfesion, fatherLName, fatherFName;

	EditText guardianMobNo;
	Button btnPrevious, btnSave,btnUploadMotherImg,btnUploadFatherImg;
	TextView txtFatherName, txtFatherEmail, txtFatherMobile, txtMotherName,
			txtMotherEmail, txtMotherMobile,txtFatherImg,txtMotherImg;
	SharedPreferences pref;
	String emailId;
	CheckBox chkFather, chkMother, chkGuardian;
	RadioButton rbFather, rbMother, rbGuardian;
	LinearLayout fatherLayout, motherLayout, guardianLayout;
	String baseUrl,fatherPhotoUrl,motherPhotoUrl;
	
	String courseAdmissionRoundStructureId, institute_strength_id,
			nextActivityName = "", prevActivityName = "";
	ArrayList<String> prevActivityList = new ArrayList<String>();
	boolean parentActivityOpnFlag,gaurdianActivityOpnFlag,familyActivityOpnFlag,sscActivityOpnFlag,hscActivityOpnFlag,graduationActivityOpnFlag,medicalActivityOpnFlag,examActivityOpnFlag, docActivityOpnFlag,subChoiceActivityOpnFlag,paymentActivityOpnFlag;
	ImageView fatherImg,motherImg;
	List<MotherAndFatherImage> attachmentList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_stud_parent_details);

		// getActionBar() returns null when the activity theme has no action bar, so this screen
		// needs a theme that provides one.
		ActionBar ab = getActionBar();
		ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Parent Details");

		pref = getApplicationContext().getSharedPreferences("authDetails",
				Context.MODE_PRIVATE);
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", "" + emailId);
		chkFather = (CheckBox) findViewById(R.id.chkFather);
		chkFather.setOnClickListener(this);
		chkMother = (CheckBox) findViewById(R.id.chkMother);
		chkMother.setOnClickListener(this);
		chkGuardian = (CheckBox) findViewById(R.id.chkGuardian);
		chkGuardian.setOnClickListener(this);

		rbFather = (RadioButton) findViewById(R.id.rbFather);
		rbFather.setOnClickListener(this);
		rbMother = (RadioButton) findViewById(R.id.rbMother);
		rbMother.setOnClickListener(this);
		rbGuardian = (RadioButton) findViewById(R.id.rbGuardian);
		rbGuardian.setOnClickListener(this);

		fatherLayout = (LinearLayout) findViewById(R.id.fatherLayout);
		motherLayout = (LinearLayout) findViewById(R.id.motherLayout);
		// The mother and guardian sections start hidden. The check box logic below sets the
		// visibility that is finally shown.
		motherLayout.setVisibility(View.GONE);
		guardianLayout = (LinearLayout) findViewById(R.id.guardianLayout);
		guardianLayout.setVisibility(View.GONE);

		// father's Edittext
		fatherFName = (EditText) findViewById(R.id.fatherFName);
		fatherMName = (EditText) findViewById(R.id.fatherMName);
		fatherLName = (EditText) findViewById(R.id.fatherLName);
		edtFatherEmail = (EditText) findViewById(R.id.edtFatherEmail);
		edtFatherMobNo = (EditText) findViewById(R.id.edtFatherMobNo);
		edtFatherProfesion = (EditText) findViewById(R.id.edtFatherProfesion);
		edtFatherIncome = (EditText) findViewById(R.id.edtFatherIncome);

		// mother's fields
		motherFName = (EditText) findViewById(R.id.motherFName);
		motherMName = (EditText) findViewById(R.id.motherMName);
		motherLName = (EditText) findViewById(R.id.motherLName);
		edtMotherEmail = (EditText) findViewById(R.id.edtMotherEmail);
		edtMotherMobNo = (EditText) findViewById(R.id.edtMotherMobNo);
		edtmotherProfesion = (EditText) findViewById(R.id.edtmotherProfesion);

		edtResiAddress = (EditText) findViewById(R.id.edtResiAddress);
		edtDestrict = (EditText) findViewById(R.id.edtDestrict);
		edtTaluka = (EditText) findViewById(R.id.edtTaluka);
		edtVillage = (EditText) findViewById(R.id.edtVillage);
		edtPerPincode = (EditText) findViewById(R.id.edtPerPincode);

		// guardian's fields
		guardianFName = (EditText) findViewById(R.id.guardianFName);
		guardianMName = (EditText) findViewById(R.id.guardianMName);
		guardianLName = (EditText) findViewById(R.id.guardianLName);
		guardianMobNo = (EditText) findViewById(R.id.guardianMobNo);
		guardianProfesion = (EditText) findViewById(R.id.guardianProfesion);
		edtGuardianQualification = (EditText) findViewById(R.id.edtGuardianQualification);

		edtFatherQuali = (EditText) findViewById(R.id.edtFatherQuali);
		edtMotherQualification = (EditText) findViewById(R.id.edtMotherQualification);

		edtGuardAddress = (EditText) findViewById(R.id.edtGuardAddress);
		guardianPhoneNo = (EditText) findViewById(R.id.guardianPhoneNo);
		edtIncome = (EditText) findViewById(R.id.edtIncome);
		
		txtFatherName = (TextView) findViewById(R.id.txtFatherName);
		txtFatherEmail = (TextView) findViewById(R.id.txtFatherEmail);
		txtFatherMobile = (TextView) findViewById(R.id.txtFatherMobile);

		txtMotherName = (TextView) findViewById(R.id.txtMotherName);
		txtMotherEmail = (TextView) findViewById(R.id.txtMotherEmail);
		txtMotherMobile = (TextView) findViewById(R.id.txtMotherMobile);
		
		txtMotherImg=(TextView)findViewById(R.id.txtMotherImg);
		txtFatherImg=(TextView)findViewById(R.id.txtFatherImg);
		
		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnUploadFatherImg=(Button)findViewById(R.id.btnUploadFatherImg);
		btnUploadMotherImg=(Button)findViewById(R.id.btnUploadMotherImg);
		
		btnPrevious.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		btnUploadFatherImg.setOnClickListener(this);
		btnUploadMotherImg.setOnClickListener(this);
		fatherImg=(ImageView) findViewById(R.id.fatherImg);
		motherImg=(ImageView) findViewById(R.id.motherImg);
		attachmentList = new ArrayList<MotherAndFatherImage>();
		rbFather.setChecked(true);
		if (rbFather.isChecked() == true) {
			motherLayout.setVisibility(View.GONE);
			guardianLayout.setVisibility(View.GONE);
			fatherLayout.setVisibility(View.VISIBLE);
			txtFatherName.setText(R.string.father_name);
			txtFatherEmail.setText(R.string.father_email);
			txtFatherMobile.setText(R.string.father_mobile);
		} else {
			txtFatherName.setText("Father's Name:");
			txtFatherEmail.setText("Father's Email:");
			txtFatherMobile.setText("Father's Mobile No.:");
		}
		
	chkFather.setChecked(true);
	chkMother.setChecked(true);

		if (chkFather.isChecked() == true) {
			chkGuardian.setChecked(false);
			motherLayout.setVisibility(View.GONE);
			guardianLayout.setVisibility(View.GONE);
			fatherLayout.setVisibility(View.VISIBLE);
			txtFatherName.setText(R.string.father_name);
			txtFatherEmail.setText(R.string.father_email);
			txtFatherMobile.setText(R.string.father_mobile);
			txtFatherImg.setText(R.string.father_photo);
		} else {
			txtFatherName.setText("Father's Name:");
			txtFatherEmail.setText("Father's Email:");
			txtFatherMobile.setText("Father's Mobile No.:");
			txtFatherImg.setText("Father's Photo:");
		}

		if (chkMother.isChecked() == true) {
			chkGuardian.setChecked(false);
			fatherLayout.setVisibility(View.GONE);
			guardianLayout.setVisibility(View.GONE);
			motherLayout.setVisibility(View.VISIBLE);

			txtMotherName.setText(R.string.mother_name);
			txtMotherEmail.setText(R.string.mother_email);
			txtMotherMobile.setText(R.string.mother_mobile);
			txtMotherImg.setText(R.string.mother_photo);
		} else {
			txtMotherName.setText("Mother's Name:");
			txtMotherEmail.setText("Mother's Email:");
			txtMotherMobile.setText("Mother's Mobile No.:");
			txtMotherImg.setText("Mother's Photo:");
		}

		// Both parent check boxes are set just above, so this block decides the first screen. The
		// mother block hid the father layout, and this block shows both again. It must stay after
		// the two single-parent blocks, or only the mother section would show.
		if (chkMother.isChecked() == true && chkFather.isChecked() == true) {
			motherLayout.setVisibility(View.VISIBLE);
			fatherLayout.setVisibility(View.VISIBLE);
			guardianLayout.setVisibility(View.GONE);
		}
		// chkGuardian is unchecked by both parent blocks, so this runs only if that order changes.
		// When it does run, guardian mode clears both parent boxes.
		if (chkGuardian.isChecked() == true) {
			motherLayout.setVisibility(View.GONE);
			fatherLayout.setVisibility(View.GONE);
			guardianLayout.setVisibility(View.VISIBLE);
			chkFather.setChecked(false);
			chkMother.setChecked(false);
		}

		// TextWatchers restore the normal border of a field once data is
		// entered in it
		fatherFName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Only a non-empty value resets the border. Clearing the field again leaves the
				// normal border in place.
				if (!fatherFName.getText().toString()
						.equalsIgnoreCase("")) {
					fatherFName
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtFatherEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtFatherEmail.getText().toString()
						.equalsIgnoreCase("")) {
					edtFatherEmail
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtFatherMobNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtFatherMobNo.getText().toString()
						.equalsIgnoreCase("")) {
					edtFatherMobNo
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		motherFName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!motherFName.getText().toString()
						.equalsIgnoreCase("")) {
					motherFName
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtMotherEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtMotherEmail.getText().toString()
						.equalsIgnoreCase("")) {
					edtMotherEmail
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtMotherMobNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtMotherMobNo.getText().toString()
						.equalsIgnoreCase("")) {
					edtMotherMobNo
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Mother and father images
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		baseUrl=pref.getString("base_url","");
		String authToken=pref.getString("authToken","");
		String studId=pref.getString("studentId", "");
		// The auth token travels in the query string, so the full URL must not be written to the
		// log.
		fatherPhotoUrl=baseUrl+"/api/getApplStudentFatherImage.htm?authToken="+authToken+"&studentId="+studId+"&type=profile";
		// the auth token is left out of the log
		Log.e("fatherPhotoUrl========>", ""+baseUrl+"/api/getApplStudentFatherImage.htm");
		String completeUrl=fatherPhotoUrl;
		 // Picasso fetches the image off the main thread and sets it on the ImageView when it
		 // arrives, so onCreate does not wait for it.
		 Picasso.with(getApplicationContext()).load(completeUrl).into(fatherImg);
		
		 motherPhotoUrl=baseUrl+"/api/getApplStudentMotherImage.htm?authToken="+authToken+"&studentId="+studId+"&type=profile";
			Log.e("motherPhotoUrl========>", ""+baseUrl+"/api/getApplStudentMotherImage.htm");
		 completeUrl=motherPhotoUrl;
		 Picasso.with(getApplicationContext()).load(completeUrl).into(motherImg);
		 
		 
		 Intent intent=getIntent();
			// getStringExtra returns null for a missing key, which replaces the "" these fields
			// start with.
			nextActivityName=intent.getStringExtra("nextActivityName");
			prevActivityName=intent.getStringExtra("prevActivityName");
			// getExtras() returns null when the launching intent carries no extras, so every
			// caller must pass them. A boolean key that is absent reads as false.
			parentActivityOpnFlag=intent.getExtras().getBoolean("parentActivityOpnFlag");
			gaurdianActivityOpnFlag=intent.getExtras().getBoolean("gaurdianActivityOpnFlag");
			familyActivityOpnFlag=intent.getExtras().getBoolean("familyActivityOpnFlag");
			sscActivityOpnFlag=intent.getExtras().getBoolean("sscActivityOpnFlag");
			hscActivityOpnFlag=intent.getExtras().getBoolean("hscActivityOpnFlag");
			graduationActivityOpnFlag=intent.getExtras().getBoolean("graduationActivityOpnFlag");
			medicalActivityOpnFlag=intent.getExtras().getBoolean("medicalActivityOpnFlag");
			examActivityOpnFlag=intent.getExtras().getBoolean("examActivityOpnFlag");
			docActivityOpnFlag=intent.getExtras().getBoolean("docActivityOpnFlag");
			subChoiceActivityOpnFlag=intent.getExtras().getBoolean("subChoiceActivityOpnFlag");
			paymentActivityOpnFlag=intent.getExtras().getBoolean("paymentActivityOpnFlag");
			// This replaces the empty list created with the field, and becomes null if the intent
			// has no "prevActivityList".
			prevActivityList=(ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");

			Log.e("nextActivityName=", ""+nextActivityName);
			Log.e("prevActivityName=", ""+prevActivityName);
			Log.e("parentActivityOpnFlag=", ""+parentActivityOpnFlag);
			Log.e("prevActivityList=", ""+prevActivityList);
			
		 // Called last, so every view and intent field is already assigned when the request
		 // starts.
		 getInstiCourseStrOFStud();
	}
	/**
	 * Requests the institute course strength list for the logged-in student, sending only the auth
	 * token.
	 */
	public void getInstiCourseStrOFStud(){
		SharedPreferences pref=getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		InstiCourseStrengthListAsyncCall asyncRequestObject = new InstiCourseStrengthListAsyncCall();

		String instiCourseStrengthListUrl = pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm";
		// The request array holds the URL and the HTTP method first, followed by two flags that go
		// to the task as given.
		String instiCourseStrenArr[]={instiCourseStrengthListUrl,"POST","true","true"};

		// Names in paramArr1 pair by index with values in paramArr2, so both arrays must keep the
		// same length and order.
		String paramArr1[]={"authToken"};
		String paramArr2[] = { pref.getString("authToken", "") };
		// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of queuing
		// behind them on the default serial executor.
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instiCourseStrenArr,paramArr1,paramArr2);
	}
	/**
	 * Requests the applicant's personal details by auth token, stored email and course strength
	 * id.
	 */
	public void getStudentDetailsList() {
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		GetStudentDetailsListAsyncCall asyncRequestObject = new GetStudentDetailsListAsyncCall();

		String studDetailsListUrl = pref.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm";
		String studDetailsArr[] = { studDetailsListUrl, "POST", "true", "true" };

		// institute_strength_id has no initial value in this class, so it must be set before this
		// method is called.
		String paramArr1[] = { "authToken", "emailId", "instituteCourseStrengthId" };
		String paramArr2[] = { pref.getString("authToken", ""), emailId,
				institute_strength_id };
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,studDetailsArr, paramArr1, paramArr2);
	}
	
	/**
	 * Requests the applicant's qualifications for the current course strength id.
	 */
	public void fetchApplicantQualification() {
		SharedPreferences pref = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		FetchApplicantQualificationAsyncCall asyncRequestObject = new FetchApplicantQualificationAsyncCall();

		String qualificationUrl = pref.getString("base_url", "")+ "/api/fetchApplicantQualification.htm";
		String qualificationArr[] = { qualificationUrl, "POST","true", "true" };

		String[] paramArr1 = { "authToken", "instituteCourseStrengthId" };
		String[] paramArr2 = { pref.getString("authToken", ""),	institute_strength_id };
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,qualificationArr, paramArr1, paramArr2);

	}
	/**
	 * Requests the qualifications for the current admission round. Both institute_strength_id and
	 * courseAdmissionRoundStructureId must be set first.
	 */
	public void fetchApplicantQualificationForRound() {
		SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		FetchApplicantQualificationForRoundAsyncCall asyncRequestObject = new FetchApplicantQualificationForRoundAsyncCall();

		String qualificationForRoundUrl = pref.getString("base_url", "")+ "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm";
		String qualificationForRoundArr[] = { qualificationForRoundUrl,"POST", "true", "true" };

		String[] paramArr1 = { "authToken", "instituteCourseStrengthId","courseAdmissionRoundStructureId" };
		String[] paramArr2 = { pref.getString("authToken", ""),institute_strength_id, courseAdmissionRoundStructureId };
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,qualificationForRoundArr, paramArr1, paramArr2);

	}
	
	/**
	 * Requests the stored parent details profile, sending only the auth token.
	 */
	public void getParentDetails(){
		SharedPreferences pref=getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		GetParentDetailsAsyncCall asyncRequestObject = new GetParentDetailsAsyncCall();

		String parentDetailsUrl = pref.getString("base_url", "") + "/api/getApplStudentParentDetailsProfile.htm";
		String parentDetailsArr[] = { parentDetailsUrl, "POST", "true", "true" };

		String paramArr1[] = { "authToken"};
		String paramArr2[] = { pref.getString("authToken", "") };
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,parentDetailsArr, paramArr1, paramArr2);
		
	}

}
