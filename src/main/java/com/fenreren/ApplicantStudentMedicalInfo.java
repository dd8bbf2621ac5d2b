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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen of the applicant form that collects the student's medical details: doctor, disabilities,
 * other challenges, food allergy and medical history. It receives navigation flags and the
 * previous-screen list through the launching intent.
 */
public class ApplicantStudentMedicalInfo extends Activity implements View.OnClickListener {
	String AccountNo;
	String AnRaggReg;
	String ArmyOrExserviceman;
	String CategoryReservationId;
	String CategoryReservationIdobj;
	String CoOfConduct;
	String EligiblityNo;
	String EnrollmentNo;
	String FRORegistrationCertificateIssueDate;
	String FRORegistrationCertificateNo;
	String FRORegistrationCertificateValidTillDate;
	String Gender;
	String PRN;
	String PassIssuedCountry;
	String PersonalalternetEmailID;
	String PhysicallyHandicapped;
	String PhysicallyHandicappedobj;
	String PlaceOfBirth;
	String RelationshipWithNominee;
	boolean SSCDetailStatus;
	String Sports;
	String Stream;
	String addedOn;
	String address;
	String adminssionTypeName;
	String admissionQuotaType1;
	int admissionQuotaTypeId;
	boolean allowAddressSplit;
	boolean allowAdmissionShiftPreferences;
	boolean allowCastDetails;
	boolean allowChoiceOfSpecialSubject;
	boolean allowCourseEligibility;
	String allowDirectAdmission;
	boolean allowEligibilityPDF;
	boolean allowEntranceExamDetails;
	boolean allowEntranceExamHallTicket;
	boolean allowGraduationTotal;
	boolean allowGuardianDtls;
	boolean allowGuardiansDetailsInApplicationForm;
	boolean allowIsForeigner;
	boolean allowMathematicMarksYesNo;
	String allowMathematicSubjectYesNo;
	boolean allowMeritNumberDetails;
	boolean allowMinorityChoice;
	boolean allowOnlyForReligious;
	boolean allowParentDtls;
	boolean allowParentsDetailsInApplicationForm;
	boolean allowPhdGuideDtls;
	boolean allowSignature;
	boolean allowSingleAdmissionShiftPreferences;
	boolean allowSourseOfBrand;
	boolean allowStudentElective;
	boolean allowUpdatedDetails;
	boolean allowWithoutPayment;
	boolean allowmediumOfCourse;
	String alternateMobileNo1;
	String alternateMobileNo2;
	String alternetContactNumber;
	String alternetEmailID;
	String applicantAge;
	String blind;
	String bloodGrp;
	String bscRN;
	String bscStateCombo;
	String bscStateName;
	String bscdate;
	Button btnSave;
	String callForAdmissionFromDate;
	String callForAdmissionToDate;
	String callforVerification;
	boolean campusPreferences;
	String cashRecNo;
	String casteIdobj;
	String casteNameobj;
	String categoryIdobj;
	String categoryNameobj;
	boolean categoryReservation;
	String cityIdobj;
	String cityNameonj;
	String className;
	String collegeStatus;
	String countryAddress;
	String countryIdobj;
	String countryNameobj;
	String courseAdmissionRoundStructureId;
	String courseEligibilityDetailId;
	String courseOfMedium;
	String currentAddress;
	String currentCityId;
	String currentCityName;
	String currentCountryId;
	String currentCountryName;
	String currentDate;
	String currentDistrict;
	String currentPinCodeNo;
	String currentStateId;
	String currentStateName;
	String currentTaluka;
	String currentVillage;
	String dateofBirthInWord;
	String diocese;
	String displyFirstName;
	String displyLastName;
	String displyMiddleName;
	String district;
	String dob;
	boolean docActivityOpnFlag;
	String doctorAddress;
	String doctorNo;
	String doctorfirstName;
	String doctorlastName;
	String doctormiddleName;
	String domicileId;
	String domicileName;
	EditText drFName;
	EditText drLName;
	EditText drMName;
	String dteApplicationNumber;
	String dteApplicationid;
	String dteMeritNumber;
	String dteMeritNumberJee;
	String eRoundDate0;
	String eRoundTime0;
	EditText edtDrAddress;
	EditText edtDrMobNo;
	EditText edtFoodAlergy;
	EditText edtLearDisablity;
	EditText edtMedHistory;
	EditText edtPhyDisablity;
	EditText edtotherChallenges;
	String eligibilityCriteriaUniverseId;
	String emailId;
	String enrollmentNo;
	boolean examActivityOpnFlag;
	String fName;
	boolean familyActivityOpnFlag;
	String fatherName;
	String foodAllerg;
	String foodAllergy;
	String foodAllergyDetail;
	boolean gaurdianActivityOpnFlag;
	String gaurdianAddress;
	String gaurdianEmailID;
	String gaurdianMobileNo;
	String gaurdinName;
	String generalNursingRN;
	String generalNursingStateCombo;
	String generalNursingStateName;
	String generalNursingdate;
	String getSonOfStaff;
	String gettaluka;
	boolean graduationActivityOpnFlag;
	String guardianAge;
	String guardianLastName;
	String guardianMiddleName;
	String guardianPinCode;
	String guardianRelation;
	String guardianStd;
	String guardianTaluka;
	String guardianVillage;
	String guardianstudphnumber;
	String hearingDisability;
	String hearingDisability1;
	String hobbies;
	String homeEntrance;
	boolean hscActivityOpnFlag;
	String hscDetailStatus;
	String hscEligibilityFormStatus;
	String ifscCode;
	String imageStatus;
	String imageStatusobj;
	String imtApplicationNo;
	String institute_strength_id;
	boolean isAadhaarOptional;
	String isAdmissionQuota;
	boolean isAllowAdmissionQuota;
	boolean isAllowApplicationFormFooter;
	String isAllowDiplomaOption;
	boolean isAllowDocumentDetails;
	boolean isAllowEntranceExamHallTicketForSelectedStudent;
	boolean isAllowExtraCarricularActivities;
	boolean isAllowFamilyBackground;
	boolean isAllowHamiptraPdf;
	boolean isAllowMedicalInformation;
	boolean isAllowMedicalQualificationDetails;
	boolean isAllowOtherDetails;
	boolean isAllowOtherParticulars;
	boolean isAllowRuralService;
	boolean isAllowSpecialPdfFormat;
	boolean isAllowStatementOfPurpose;
	boolean isAllowTwoReferance;
	boolean isAllowedToDwnldHallTkt;
	boolean isArmyOrExServicemanQuotaStatus;
	boolean isBankAdmission;
	boolean isBloodGroupOptional;
	String isForiegner;
	boolean isHidePreviousSchoolInfo;
	String isNRIAdmission;
	String isNRIStudent;
	boolean isOnlineAdmission;
	boolean isOnlineAdmissionFromProvisional;
	boolean isOnlyForReligiousRadioBtn;
	String isPcbStatus;
	String isPcmStatus;
	String isPcmbStatus;
	boolean isPhSportsArmyOrExServiceman;
	boolean isPhysicalHandicapQuotaStatus;
	String isPresentInDate;
	boolean isProfileImage;
	boolean isShowNursingCouncil;
	boolean isSponsoredCandidate;
	boolean isSportsQuotaStatus;
	boolean isSscMarksEnglishDetails;
	boolean isSscMarksScienceDetails;
	boolean isSscMarksSecondLanguageDetails;
	boolean isSscMarksSocialStudiesDetails;
	boolean isStateOfDomicileOptional;
	boolean isSubjectChoice;
	boolean isTalukaOptional;
	boolean isWorkExperience;
	boolean iscashreceipt;
	String lName;
	String languageKnown;
	String learningDisabilityDetail;
	String learningdisability;
	String mName;
	String mariitalStatus;
	String mariitalStatus1;
	boolean mariitalStatusCls;
	String mathStatisticsMarks;
	String mathStatisticsMarksOutOf;
	String medHistory;
	RadioButton medRbnNo;
	RadioButton medRbnYes;
	boolean medicalActivityOpnFlag;
	String medicalHistry;
	String medicalHistryDetail;
	String mentalDisability1;
	String midwiferyRN;
	String midwiferyStateCombo;
	String midwiferyStateName;
	String midwiferydate;
	String mobileNo;
	String motherName;
	String motherTongue;
	String musmino;
	String nameAsPerPassport;
	String nameOfBank;
	String nameOfNominee;
	String nationalityId;
	String nationalityobj;
	String orthoImpaired;
	String otherChallenges;
	String otherCourseProfileStatus;
	String otherEmailID;
	String otherKnownLanguages;
	String otherSource;
	String otherSourceTx;
	String otherSourceTxt;
	String othermino;
	boolean parentActivityOpnFlag;
	String parentMobileNo;
	String parentName;
	String parentsAnualIncome;
	String parentstdCodeNo;
	String parentstdNo;
	String passIssuedDate;
	String passPlaceOfIssue;
	String passValidTillDate;
	String passportNo;
	String passportplaceOfIssue;
	String passtIssueDate;
	String passtValidityDate;
	boolean paymentActivityOpnFlag;
	String peramentAddress;
	String physicalDisabilityDetail;
	String physicaldisability;
	String physicallyHandicapped1;
	String pinCodeNo;
	String placeOfBirth;
	boolean placeOfBirthCls;
	SharedPreferences pref;
	boolean professionalAssociation;
	String profileDocument;
	String profileStatus;
	String profileStatus1;
	String profileStatusobj;
	String qualiname;
	RadioButton rbNo;
	RadioButton rbYes;
	String registrationNursingRadioBtn;
	String relationshipWithParent;
	String religionId;
	String religionName;
	String reserveCategoryName;
	String residencePinCode;
	String sRoundDate0;
	String sRoundTime0;
	String scholerhscEligibilityFormStatusship;
	String scholership;
	String signatureStatus;
	boolean sonOfStaff;
	String sonOfStaffobj;
	String specializationRN;
	String specializationStateCombo;
	String specializationStateName;
	String specializationdate;
	Spinner spnLearingDisablity;
	Spinner spnPhyDisablity;
	String sponsoredCompanyName;
	String sponsoredDesignation;
	String sponsoredExperience;
	String sponsoredStatus;
	String sponsoringAgency;
	String sportName;
	boolean sscActivityOpnFlag;
	String stateIdobj;
	String stateNameobj;
	String statementOfPurpose;
	String studbloodgrp;
	String studentEntranceMeritListId;
	String studentGRNo;
	String studentId;
	String studentMathematicSubject;
	String subCast;
	String subCategoryId;
	String subCategoryName;
	boolean subChoiceActivityOpnFlag;
	String taluka;
	String tenthMarksheetName;
	String txtPermanentAddress;
	String txtPhysicallyHandicappedOther;
	String universityNumber;
	String universityRegNo;
	String village;
	String visaIssuedCountry;
	String visaIssuedDate;
	String visaNo;
	String visaPlaceOfIssue;
	String visaValidTillDate;
	String wrkExperience;
	/**
	 * Both start as "" but onCreate overwrites them from intent extras, which may be null.
	 */
	String nextActivityName = "";
	String prevActivityName = "";
	/**
	 * Item 0 is a placeholder. The "OTHERS" entry must keep that text because the spinner
	 * listeners compare against it to reveal the matching free-text field.
	 */
	String[] phyDisablityArr  = {"Select","DYSLEXIA","DYSGRAPHIA","DYSCALCULLIA","ADHD","AUTISM","OTHERS"};
	String[] learnDisablityArr  = {"Select","VISUAL IMPAIRMENT","HEARING IMPAIRMENT","POLIO","DIFFICULTY IN MOBILITY (LIMBS/JOINTS)","OTHERS"};
	String adharCard = "";
	String registrationNursingRadioBtn1 = "false";
	List<String> qualinameList = new ArrayList<>();
	/**
	 * Holds the chain of earlier form screens passed in by the caller. It is replaced wholesale in
	 * onCreate.
	 */
	ArrayList<String> prevActivityList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or every lookup returns null.
		setContentView(R.layout.applicant_stud_medical_info);
		// The fixed hex colour is parsed on every create. An invalid literal here would throw
		// IllegalArgumentException.
		this.getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Medical Information");
		// Each id must exist in applicant_stud_medical_info, or the later method calls on the view
		// throw.
		drFName = (EditText) findViewById(R.id.drFName);drMName = (EditText) findViewById(R.id.drMName);
		drLName = (EditText) findViewById(R.id.drLName);edtDrAddress = (EditText) findViewById(R.id.edtDrAddress);
		edtDrMobNo = (EditText) findViewById(R.id.edtDrMobNo);edtPhyDisablity = (EditText) findViewById(R.id.edtPhyDisablity);
		// Stays hidden until "OTHERS" is picked in the physical disability spinner.
		edtPhyDisablity.setVisibility(View.GONE);
		// Shown only when the learning disability spinner is on "OTHERS".
		edtLearDisablity = (EditText) findViewById(R.id.edtLearDisablity);edtLearDisablity.setVisibility(View.GONE);
		edtotherChallenges = (EditText) findViewById(R.id.edtotherChallenges);edtFoodAlergy = (EditText) findViewById(R.id.edtFoodAlergy);
		// Food allergy and medical history details start hidden. Only the visibility set here and
		// the spinner handling are fixed in this method.
		edtFoodAlergy.setVisibility(View.GONE);edtMedHistory = (EditText) findViewById(R.id.edtMedHistory);
		edtMedHistory.setVisibility(View.GONE);rbYes = (RadioButton) findViewById(R.id.rbYes);
		// This activity's onClick receives clicks from all four radio buttons and the Save button.
		rbYes.setOnClickListener(this);rbNo = (RadioButton) findViewById(R.id.rbNo);rbNo.setOnClickListener(this);
		medRbnYes = (RadioButton) findViewById(R.id.medRbnYes);medRbnYes.setOnClickListener(this);
		medRbnNo = (RadioButton) findViewById(R.id.medRbnNo);medRbnNo.setOnClickListener(this);
		spnPhyDisablity = (Spinner) findViewById(R.id.spnPhyDisablity);
		spnLearingDisablity = (Spinner) findViewById(R.id.spnLearingDisablity);
		btnSave = (Button) findViewById(R.id.btnSave);btnSave.setOnClickListener(this);
		// The closed spinner uses the custom layout, and the open list uses the platform dropdown
		// item set on the next line.
		ArrayAdapter ArrayAdapterPhyDisablity = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, phyDisablityArr);
		ArrayAdapterPhyDisablity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnPhyDisablity.setAdapter(ArrayAdapterPhyDisablity);
		ArrayAdapter ArrayAdapterLearnDisablity = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, learnDisablityArr);
		ArrayAdapterLearnDisablity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnLearingDisablity.setAdapter(ArrayAdapterLearnDisablity);
		spnPhyDisablity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Spinners fire onItemSelected once on first layout with item 0 ("Select"), which
				// keeps the free-text field hidden at start. The match is on the text "OTHERS"
				// after trim, ignoring case, so reordering the array is harmless but renaming that
				// entry stops the field from ever showing.
				String selItem = spnPhyDisablity.getSelectedItem().toString().trim();
				if(selItem.equalsIgnoreCase("OTHERS")){
					edtPhyDisablity.setVisibility(View.VISIBLE);
				}else{
					edtPhyDisablity.setVisibility(View.GONE);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spnLearingDisablity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				String selItem = spnLearingDisablity.getSelectedItem().toString().trim();
				if(selItem.equalsIgnoreCase("OTHERS")){
					edtLearDisablity.setVisibility(View.VISIBLE);
				}else{
					edtLearDisablity.setVisibility(View.GONE);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		drFName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The border is reset only once the field holds text. Clearing the field again
				// leaves the border as it was.
				if(!drFName.getText().toString().equalsIgnoreCase("")){
					drFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		edtDrMobNo.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same rule as the doctor's first name: a non-empty mobile number restores the
				// normal border, and an empty one changes nothing.
				if(!edtDrMobNo.getText().toString().equalsIgnoreCase("")){
					edtDrMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		// Mode 0 is MODE_PRIVATE. The file name and keys must match the ones written elsewhere for
		// "authDetails", or every read falls back to its default.
		pref = getApplicationContext().getSharedPreferences("authDetails", 0);
		// An absent key yields "", never null.
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>",""+ emailId);

		Intent intent = getIntent();
		// getStringExtra returns null for an absent key, which replaces the empty-string defaults
		// of both fields. The log lines below then print "null" because of the string
		// concatenation.
		nextActivityName = intent.getStringExtra("nextActivityName");
		prevActivityName = intent.getStringExtra("prevActivityName");
		// getExtras() returns null when the launching intent carries no extras, so this line and
		// the ones below throw unless the caller always passes extras. A missing boolean key reads
		// as false.
		parentActivityOpnFlag= getIntent().getExtras().getBoolean("parentActivityOpnFlag");
		gaurdianActivityOpnFlag= getIntent().getExtras().getBoolean("gaurdianActivityOpnFlag");
		familyActivityOpnFlag= getIntent().getExtras().getBoolean("familyActivityOpnFlag");
		sscActivityOpnFlag= getIntent().getExtras().getBoolean("sscActivityOpnFlag");
		hscActivityOpnFlag= getIntent().getExtras().getBoolean("hscActivityOpnFlag");
		graduationActivityOpnFlag= getIntent().getExtras().getBoolean("graduationActivityOpnFlag");
		medicalActivityOpnFlag= getIntent().getExtras().getBoolean("medicalActivityOpnFlag");
		examActivityOpnFlag= getIntent().getExtras().getBoolean("examActivityOpnFlag");
		docActivityOpnFlag= getIntent().getExtras().getBoolean("docActivityOpnFlag");
		subChoiceActivityOpnFlag= getIntent().getExtras().getBoolean("subChoiceActivityOpnFlag");
		paymentActivityOpnFlag= getIntent().getExtras().getBoolean("paymentActivityOpnFlag");
		// The cast takes whatever list the caller put in. An absent extra leaves this field null
		// instead of the empty list it started with.
		prevActivityList = (ArrayList) getIntent().getSerializableExtra("prevActivityList");
		Log.e("nextActivityName=",""+nextActivityName);
		Log.e("med_prevActivityName=", "" + prevActivityName);
		// Runs only after all navigation extras are read, so anything the request's result handler
		// reads from them is already set.
		getInstiCourseStrOFStud();
	}
	/**
	 * Starts a background POST that sends the stored authToken to the institute course strength
	 * endpoint. It reads base_url and authToken from the same "authDetails" preferences file used
	 * in onCreate.
	 */
	public void getInstiCourseStrOFStud()
	{
		SharedPreferences sharedPreferences =getApplicationContext().getSharedPreferences(
				"authDetails", 0);
		InstiCourseStrengthListAsyncCall asyncCall=new InstiCourseStrengthListAsyncCall();
		// [url, request method, post data, header], parameter names, parameter values
		String surl = sharedPreferences.getString("base_url", "");
		// If base_url was never stored, the default "" leaves only the relative path here.
		String requesturl= surl+"/api/fetchInstituteCourseStrengthOfStudentApp.htm";
		// The three arrays are passed in this order, and arg1 and arg2 are parallel. The name at
		// index i goes with the value at index i, so both must grow together.
		String[] base_url= new String[]{requesturl,"POST","true","true"};
		String[] arg1= new String[]{"authToken"};
		// A missing token is sent as an empty string, not left out.
		String[] arg2= new String[]{sharedPreferences.getString("authToken", "")};
		// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of queuing
		// behind them on the serial default. A fresh task is built on each call because an
		// AsyncTask can execute only once.
		asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] { base_url,arg1,arg2});
	}

}
