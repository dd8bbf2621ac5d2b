/*
 * Runs one screen of a multi-step applicant form that collects the applicant's family doctor, two
 * disability choices, a food allergy answer, a medical history answer and other challenges, and
 * then moves on to the next step. On creation it runs four server requests in a chain, each
 * started from the previous one's onPostExecute: course strength, then student details, then the
 * applicant qualification (the round-wise or the general request, chosen by
 * courseAdmissionRoundStructureId), and then the saved medical record that fills the widgets. Each
 * request stores values in fields that the next request or the save step reads:
 * institute_strength_id, courseAdmissionRoundStructureId, the admission-call dates, qualinameList
 * and the allow/is flags. Saving validates the form, posts it, and on success opens the first
 * enabled step whose open flag is still false, with payment as the default. Back and Up reopen the
 * step named in prevActivityName and pass the open flags and prevActivityList along.
 */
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
import android.widget.Toast;
import android.view.MenuItem;
import org.json.JSONObject;
import org.json.JSONArray;
import android.app.ProgressDialog;

/**
 * The activity handles its own clicks through the single onClick below. All the AsyncTask classes
 * are non-static inner classes, so their onPostExecute methods, which the platform runs on the UI
 * thread, read and write this activity's fields directly. In each of them doInBackground only
 * builds an HttpClient and returns the raw response text, so no field is touched off the UI
 * thread. The fields therefore carry state from one request's result to the next request and to
 * the save router.
 */
public class ApplicantStudentMedicalInfo extends Activity implements View.OnClickListener {
	/**
	 * The String fields below are mostly copies of server values written by the student-details
	 * parser, with "" for a key the reply lacks. Until a reply arrives they hold null. Only a few
	 * are read again in this class, such as the admission-call dates used by the save router, so
	 * search the whole class before changing what a field holds.
	 */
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
	/**
	 * Read with getInt by the student-details parser and set to 0 when the key is absent. A value
	 * that cannot be read as an integer makes getInt throw, which ends that parsing loop and
	 * leaves the later fields of the entry unset.
	 */
	int admissionQuotaTypeId;
	/**
	 * The allow and is booleans are written by the qualification parsers, with false for a missing
	 * key. The save router decides which step opens next from
	 * allowParentsDetailsInApplicationForm, allowParentDtls,
	 * allowGuardiansDetailsInApplicationForm, allowGuardianDtls, isAllowFamilyBackground,
	 * allowEntranceExamDetails, isAllowDocumentDetails and isSubjectChoice.
	 */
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
	/**
	 * Save button. Its clicks, like those of the four radio buttons, go to onClick, which
	 * validates the form before anything is sent.
	 */
	Button btnSave;
	/**
	 * The two admission-call dates come from the student-details reply. The save router requires
	 * both to be non-empty for the subject-choice step, and for the parent and guardian steps when
	 * their in-form setting is off.
	 */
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
	/**
	 * Set by InstiCourseStrengthListAsyncCall. The student-details callback then tests it: "0" or
	 * "" selects the general qualification request, and any other value selects the round-wise
	 * request, which also posts this id.
	 */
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
	/**
	 * The booleans whose names end in ActivityOpnFlag record which later form steps are already
	 * open. onCreate copies them from intent extras, where a missing extra gives false, and every
	 * navigation below forwards them. The save router treats true as "skip this step" and goes on
	 * to the next candidate, so whether a step opens depends on these flags together with the
	 * server settings.
	 */
	boolean docActivityOpnFlag;
	String doctorAddress;
	String doctorNo;
	String doctorfirstName;
	String doctorlastName;
	String doctormiddleName;
	String domicileId;
	String domicileName;
	/**
	 * Doctor name fields. onClick requires only the first name. The middle and last names are sent
	 * as typed and may be empty.
	 */
	EditText drFName;
	EditText drLName;
	EditText drMName;
	String dteApplicationNumber;
	String dteApplicationid;
	String dteMeritNumber;
	String dteMeritNumberJee;
	String eRoundDate0;
	String eRoundTime0;
	/**
	 * Doctor address. It is optional and is sent as doctorAddress without any check.
	 */
	EditText edtDrAddress;
	/**
	 * Doctor mobile number. onClick requires at least 10 characters before it saves.
	 */
	EditText edtDrMobNo;
	/**
	 * Food allergy detail, shown only while the Yes radio is checked. Choosing No hides the field
	 * and clears it, so no old detail is posted with a No answer.
	 */
	EditText edtFoodAlergy;
	/**
	 * Free text for spnLearingDisablity, visible only while that spinner shows OTHERS. onClick
	 * empties it before saving whenever another entry is selected, so it is posted as "" in that
	 * case.
	 */
	EditText edtLearDisablity;
	/**
	 * Medical history detail, visible only while medRbnYes is checked. In that state onClick
	 * requires it.
	 */
	EditText edtMedHistory;
	/**
	 * Free text for spnPhyDisablity. It follows the same rules as edtLearDisablity: shown only for
	 * OTHERS, required then, and emptied on save otherwise.
	 */
	EditText edtPhyDisablity;
	/**
	 * Other challenges. The field is always visible and optional, and its text is sent as
	 * otherChallenges.
	 */
	EditText edtotherChallenges;
	String eligibilityCriteriaUniverseId;
	/**
	 * Alternate e-mail read from preferences in onCreate. It becomes the emailId parameter of the
	 * student-details request.
	 */
	String emailId;
	String enrollmentNo;
	boolean examActivityOpnFlag;
	String fName;
	boolean familyActivityOpnFlag;
	String fatherName;
	String foodAllerg;
	/**
	 * foodAllergy is the "True" or "False" string posted as FoodAllergy. The rbYes and rbNo clicks
	 * set it, and onClick sets it again just before validation. The loaded value goes into
	 * foodAllerg instead, so foodAllergy stays null until a radio is clicked or Save is tapped.
	 */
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
	/**
	 * Course strength id from the first reply. It is posted as instituteCourseStrengthId by the
	 * student-details request and by both qualification requests. It stays null if that reply
	 * never set it, and is "" if the key was missing.
	 */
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
	/**
	 * Same scheme as foodAllergy, for the medical-history radios. It holds "True" or "False", is
	 * posted as medicalHistory, and is kept separate from the loaded medicalHistry.
	 */
	String medHistory;
	/**
	 * Medical-history radios. Their clicks set medHistory and show or hide edtMedHistory.
	 * GetMedicalInfoAsyncCall checks one of them with setChecked, which does not fire the click
	 * listener.
	 */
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
	/**
	 * The authDetails preferences. onCreate reads the alternate e-mail through this field, while
	 * the request builders open the same file again on each call.
	 */
	SharedPreferences pref;
	boolean professionalAssociation;
	String profileDocument;
	String profileStatus;
	String profileStatus1;
	String profileStatusobj;
	String qualiname;
	/**
	 * Food-allergy radios, handled in onClick in the same way as the medical-history pair.
	 */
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
	/**
	 * Disability spinners backed by phyDisablityArr and learnDisablityArr. saveMedicalInfo posts
	 * the selected text, not a position or id.
	 */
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
	/**
	 * Blood group from the loaded medical record. This screen has no widget for it.
	 * saveMedicalInfo posts it back unchanged, so it is null when no record was loaded.
	 */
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
	 * onCreate replaces both names with intent extras. prevActivityName chooses the screen that
	 * Back and Up reopen. The save router declares local variables with these same names and does
	 * not use the fields.
	 */
	String nextActivityName = "";
	String prevActivityName = "";
	/**
	 * Spinner entries. Index 0, Select, is the placeholder shown first. The last entry, OTHERS,
	 * reveals the matching free-text field. GetMedicalInfoAsyncCall maps a saved value back to a
	 * position by case-insensitive comparison, so these strings must match what the server stores.
	 * For example, a saved "others" selects index 6 in the first array and index 5 in the second.
	 */
	String[] phyDisablityArr  = {"Select","DYSLEXIA","DYSGRAPHIA","DYSCALCULLIA","ADHD","AUTISM","OTHERS"};
	String[] learnDisablityArr  = {"Select","VISUAL IMPAIRMENT","HEARING IMPAIRMENT","POLIO","DIFFICULTY IN MOBILITY (LIMBS/JOINTS)","OTHERS"};
	/**
	 * Starts as "" and is overwritten by the student-details parser.
	 */
	String adharCard = "";
	/**
	 * Starts as "false". The student-details parser sets it to "false" only when
	 * registrationNursingRadioBtn is "0", then logs it, so in this class it always holds "false".
	 */
	String registrationNursingRadioBtn1 = "false";
	/**
	 * Qualification names from the last courseEligibilityList parsed. Each qualification parser
	 * replaces it with a new list. The save router tests it with contains, which compares exactly
	 * and is case-sensitive, against SSC, HSC, Graduation and Any Graduation.
	 */
	List<String> qualinameList = new ArrayList<>();
	/**
	 * Names of the form screens visited before this one. The back handlers find the target
	 * screen's name in it and take the entry just before it as that screen's predecessor. The save
	 * router appends this screen's name once before passing the list on.
	 */
	ArrayList<String> prevActivityList = new ArrayList<>();

	/**
	 * Sets up widgets and listeners first, then reads the intent, and only then starts the request
	 * chain. The chain's callbacks write into these widgets, and the save router reads the flags
	 * taken from the intent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_stud_medical_info);
		this.getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		// The Up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Medical Information");
		drFName = (EditText) findViewById(R.id.drFName);drMName = (EditText) findViewById(R.id.drMName);
		drLName = (EditText) findViewById(R.id.drLName);edtDrAddress = (EditText) findViewById(R.id.edtDrAddress);
		edtDrMobNo = (EditText) findViewById(R.id.edtDrMobNo);edtPhyDisablity = (EditText) findViewById(R.id.edtPhyDisablity);
		// The four detail fields start hidden. An OTHERS selection or a Yes radio reveals them,
		// and GetMedicalInfoAsyncCall shows them again when the loaded record calls for it.
		edtPhyDisablity.setVisibility(View.GONE);
		edtLearDisablity = (EditText) findViewById(R.id.edtLearDisablity);edtLearDisablity.setVisibility(View.GONE);
		edtotherChallenges = (EditText) findViewById(R.id.edtotherChallenges);edtFoodAlergy = (EditText) findViewById(R.id.edtFoodAlergy);
		edtFoodAlergy.setVisibility(View.GONE);edtMedHistory = (EditText) findViewById(R.id.edtMedHistory);
		edtMedHistory.setVisibility(View.GONE);rbYes = (RadioButton) findViewById(R.id.rbYes);
		// The radios and the save button share one onClick, which tells them apart by view id.
		rbYes.setOnClickListener(this);rbNo = (RadioButton) findViewById(R.id.rbNo);rbNo.setOnClickListener(this);
		medRbnYes = (RadioButton) findViewById(R.id.medRbnYes);medRbnYes.setOnClickListener(this);
		medRbnNo = (RadioButton) findViewById(R.id.medRbnNo);medRbnNo.setOnClickListener(this);
		spnPhyDisablity = (Spinner) findViewById(R.id.spnPhyDisablity);
		spnLearingDisablity = (Spinner) findViewById(R.id.spnLearingDisablity);
		btnSave = (Button) findViewById(R.id.btnSave);btnSave.setOnClickListener(this);
		// Plain ArrayAdapters over the fixed arrays. A custom layout draws the closed spinner, and
		// the platform's simple drop-down layout draws the open list.
		ArrayAdapter ArrayAdapterPhyDisablity = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, phyDisablityArr);
		ArrayAdapterPhyDisablity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnPhyDisablity.setAdapter(ArrayAdapterPhyDisablity);
		ArrayAdapter ArrayAdapterLearnDisablity = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, learnDisablityArr);
		ArrayAdapterLearnDisablity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnLearingDisablity.setAdapter(ArrayAdapterLearnDisablity);
		// Shows the free-text field only while OTHERS is selected. The listener also runs when the
		// adapter is first set, at position 0, and after setSelection from code, so a loaded
		// OTHERS reveals the field through this path as well.
		spnPhyDisablity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Compares the selected text, not the position. OTHERS at index 6 shows the field,
				// and any other entry, including Select, hides it without clearing the text;
				// onClick does the clearing on save.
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
		// Same rule for the learning-disability spinner, whose OTHERS entry is at index 5.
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
		// Removes the warning border that onClick puts on an empty first name as soon as the field
		// holds text again. Only this field and the mobile field have such a watcher, so the other
		// fields onClick marks keep the warning border until they are redrawn.
		drFName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any non-empty text counts, so a single character is enough to restore the normal
				// border.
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
				// Restores the normal border for any non-empty text, even fewer than 10
				// characters, which onClick would still reject on the next save.
				if(!edtDrMobNo.getText().toString().equalsIgnoreCase("")){
					edtDrMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
		});
		// The alternate e-mail stored under alternate_emailId becomes emailId, and is "" when that
		// key is absent.
		pref = getApplicationContext().getSharedPreferences("authDetails", 0);
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>",""+ emailId);

		Intent intent = getIntent();
		// getStringExtra returns null for a missing extra, so a caller that omits these extras
		// leaves null in place of the "" initial values.
		nextActivityName = intent.getStringExtra("nextActivityName");
		prevActivityName = intent.getStringExtra("prevActivityName");
		// Each getBoolean returns false when its extra is missing, so a caller that sends no flags
		// makes every step count as not yet opened.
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
		// Replaces the empty list created with the field by the list the previous screen sent. The
		// save router appends to this same instance before forwarding it.
		prevActivityList = (ArrayList) getIntent().getSerializableExtra("prevActivityList");
		Log.e("nextActivityName=",""+nextActivityName);
		Log.e("med_prevActivityName=", "" + prevActivityName);
		// Starts the chain: course strength, student details, qualification, then the medical
		// record. Each step is started from the previous step's onPostExecute, so these four
		// requests run one after another even though each is submitted to the thread pool.
		getInstiCourseStrOFStud();
	}
	/**
	 * Posts only the auth token to the course-strength endpoint. The reply sets
	 * institute_strength_id and courseAdmissionRoundStructureId, which the next two requests
	 * depend on.
	 */
	public void getInstiCourseStrOFStud()
	{
		SharedPreferences sharedPreferences =getApplicationContext().getSharedPreferences(
				"authDetails", 0);
		InstiCourseStrengthListAsyncCall asyncCall=new InstiCourseStrengthListAsyncCall();
		// [url, request method, post data, header], parameter names, parameter values
		String surl = sharedPreferences.getString("base_url", "");
		// base_url defaults to "", in which case the endpoint path alone would be used as the URL.
		String requesturl= surl+"/api/fetchInstituteCourseStrengthOfStudentApp.htm";
		String[] base_url= new String[]{requesturl,"POST","true","true"};
		// Parameter names and values travel as two arrays matched by index: arg1[0] names the
		// value in arg2[0].
		String[] arg1= new String[]{"authToken"};
		String[] arg2= new String[]{sharedPreferences.getString("authToken", "")};
		// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queuing
		// behind them on the default serial executor.
		asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] { base_url,arg1,arg2});
	}

    /**
     * Requests the applicant's personal details, using the alternate e-mail read in onCreate and
     * the course strength id from the previous reply. It is called only from
     * InstiCourseStrengthListAsyncCall, after that reply was handled.
     */
    public void getStudentDetailsList() {
        SharedPreferences prop = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetStudentDetailsListAsyncCall getStudentDetailsListAsyncCall = new GetStudentDetailsListAsyncCall();
        // Same four-slot request descriptor as in getInstiCourseStrOFStud: the URL, the method,
        // and two "true" strings that HttpClient interprets.
        String[] taskParams = new String[4];
        String url = prop.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        // params and values must keep the same length and order, because values[i] is sent under
        // the name params[i].
        String[] params = new String[3];
        params[0] = "authToken";
        params[1] = "emailId";
        params[2] = "instituteCourseStrengthId";

        String[] values = new String[3];
        values[0] = prop.getString("authToken", "");
        values[1] = emailId;
        // Whatever the course-strength reply stored, "" included, is sent as
        // instituteCourseStrengthId.
        values[2] = institute_strength_id;

        // This task's onPostExecute chooses which qualification request comes next.
        getStudentDetailsListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    /**
     * General qualification request, used when courseAdmissionRoundStructureId is "0" or "". Its
     * reply is read under the array key fetchApplicantQualification.
     */
    public void fetchApplicantQualification() {
        SharedPreferences prop = getSharedPreferences("authDetails", MODE_PRIVATE);
        FetchApplicantQualificationAsyncCall fetchApplicantQualificationAsyncCall = new FetchApplicantQualificationAsyncCall();
        String[] taskParams = new String[4];
        String url = prop.getString("base_url", "") + "/api/fetchApplicantQualification.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        String[] params = new String[2];
        params[0] = "authToken";
        params[1] = "instituteCourseStrengthId";

        String[] values = new String[2];
        values[0] = prop.getString("authToken", "");
        values[1] = institute_strength_id;

        fetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    /**
     * Round-wise variant of the qualification request. Besides the course strength id it posts
     * courseAdmissionRoundStructureId, and its reply array is keyed applicantQualification.
     */
    public void fetchApplicantQualificationForRound() {
        SharedPreferences prop = getSharedPreferences("authDetails", MODE_PRIVATE);
        FetchApplicantQualificationForRoundAsyncCall fetchApplicantQualificationForRoundAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();
        String[] taskParams = new String[4];
        String url = prop.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        String[] params = new String[3];
        params[0] = "authToken";
        params[1] = "instituteCourseStrengthId";
        params[2] = "courseAdmissionRoundStructureId";

        String[] values = new String[3];
        values[0] = prop.getString("authToken", "");
        values[1] = institute_strength_id;
        // The id posted here is always a value other than "0" or "", since that is the condition
        // under which this method is called.
        values[2] = courseAdmissionRoundStructureId;

        fetchApplicantQualificationForRoundAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    /**
     * Loads the saved medical record to pre-fill the form. It is called at the end of either
     * qualification parser, after the routing flags and qualinameList have been refreshed.
     */
    public void getMedicalInfo() {
        SharedPreferences prop = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetMedicalInfoAsyncCall getMedicalInfoAsyncCall = new GetMedicalInfoAsyncCall();
        String[] taskParams = new String[4];
        String url = prop.getString("base_url", "") + "/api/getMedicalInformation.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        // Only the token is posted; no student or course id goes with it.
        String[] params = new String[1];
        params[0] = "authToken";

        String[] values = new String[1];
        values[0] = prop.getString("authToken", "");

        getMedicalInfoAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    /**
     * Gathers the current form state into one POST. It is reached only from onClick after every
     * check has passed, and by then onClick has emptied any hidden OTHERS text.
     */
    public void saveMedicalInfo() {
        SharedPreferences prop = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        SaveMedicalInfoAsyncCall saveMedicalInfoAsyncCall = new SaveMedicalInfoAsyncCall();
        String[] taskParams = new String[4];
        String url = prop.getString("base_url", "") + "/api/addMedicalInformation.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        // Sixteen names paired by index with the sixteen values below. Adding a field means
        // growing both arrays and keeping the slots aligned.
        String[] params = new String[16];
        params[0] = "authToken";
        params[1] = "doctorfirstName";
        params[2] = "doctormiddleName";
        params[3] = "doctorlastName";
        params[4] = "doctorAddress";
        params[5] = "doctorNo";
        params[6] = "studbloodgrp";
        // Key names go to the server exactly as written, including the capital F of FoodAllergy,
        // unlike the lowercase start of the other keys.
        params[7] = "FoodAllergy";
        params[8] = "foodAllergyDetail";
        params[9] = "learningdisability";
        params[10] = "physicaldisability";
        params[11] = "medicalHistory";
        params[12] = "medicalHistryDetail";
        params[13] = "otherChallenges";
        params[14] = "txtLearningDisability";
        params[15] = "txtPhysicalDisability";

        String[] values = new String[16];
        values[0] = prop.getString("authToken", "");
        values[1] = drFName.getText().toString();
        values[2] = drMName.getText().toString();
        values[3] = drLName.getText().toString();
        values[4] = edtDrAddress.getText().toString();
        values[5] = edtDrMobNo.getText().toString();
        // Blood group cannot be edited here. The value loaded by GetMedicalInfoAsyncCall is sent
        // back, or null if nothing was loaded.
        values[6] = studbloodgrp;
        // foodAllergy and medHistory hold the "True" or "False" strings that onClick set from the
        // radio states just before calling this method.
        values[7] = foodAllergy;
        values[8] = edtFoodAlergy.getText().toString();
        // Spinner text is sent exactly as shown, so an untouched spinner posts the placeholder
        // Select.
        values[9] = spnLearingDisablity.getSelectedItem().toString();
        values[10] = spnPhyDisablity.getSelectedItem().toString();
        values[11] = medHistory;
        values[12] = edtMedHistory.getText().toString();
        values[13] = edtotherChallenges.getText().toString();
        // These free-text values are "" unless the matching spinner is on OTHERS, because onClick
        // cleared them otherwise.
        values[14] = edtLearDisablity.getText().toString();
        values[15] = edtPhyDisablity.getText().toString();

        // SaveMedicalInfoAsyncCall handles the reply. It either stays silent or opens the next
        // form step.
        saveMedicalInfoAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    /**
     * One handler for the save button and the four radios. For Save it first normalises state,
     * then runs the checks in a fixed order and stops at the first failure with a single toast, so
     * each tap flags at most one field.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // Clearing the hidden OTHERS text before validation keeps old input from being
                // posted. For example, a user who typed a description, then switched to another
                // entry, sends "" as the free text.
                if (!spnLearingDisablity.getSelectedItem().toString().equalsIgnoreCase("OTHERS")) {
                    edtLearDisablity.setText("");
                }
                if (!spnPhyDisablity.getSelectedItem().toString().equalsIgnoreCase("OTHERS")) {
                    edtPhyDisablity.setText("");
                }
                // The radio states are copied into foodAllergy and medHistory here because radios
                // checked from loaded data with setChecked never ran the click cases below.
                // Without this copy, saving without touching the radios would post null.
                if (rbYes.isChecked()) {
                    foodAllergy = "True";
                }
                if (rbNo.isChecked()) {
                    foodAllergy = "False";
                }
                if (medRbnYes.isChecked()) {
                    medHistory = "True";
                }
                if (medRbnNo.isChecked()) {
                    medHistory = "False";
                }
                // Checks run in this order: doctor first name, doctor mobile, learning OTHERS
                // text, physical OTHERS text, medical-history detail. A failing check applies the
                // warning border and shows a toast, and nothing is sent.
                if (drFName.getText().toString().equalsIgnoreCase("")) {
                    drFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter doctor's name.", Toast.LENGTH_LONG).show();
                } else if (edtDrMobNo.getText().toString().equalsIgnoreCase("") || (edtDrMobNo.getText().toString().length() < 10)) {
                    edtDrMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter doctor's mobile no.", Toast.LENGTH_LONG).show();
                } else if (spnLearingDisablity.getSelectedItem().toString().equalsIgnoreCase("OTHERS") && edtLearDisablity.getText().toString().equalsIgnoreCase("")) {
                    edtLearDisablity.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter learning disablity.", Toast.LENGTH_LONG).show();

                } else if (spnPhyDisablity.getSelectedItem().toString().equalsIgnoreCase("OTHERS") && edtPhyDisablity.getText().toString().equalsIgnoreCase("")) {
                    edtPhyDisablity.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter physical disablity.", Toast.LENGTH_LONG).show();
                } else if (medRbnYes.isChecked() && edtMedHistory.getText().toString().equalsIgnoreCase("")) {
                    edtMedHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter medical history.", Toast.LENGTH_LONG).show();
                } else {
                    // Reached only when every check above has passed.
                    saveMedicalInfo();
                }
                break;
            // Yes reveals the detail box and keeps any text already in it.
            case R.id.medRbnYes:
                medHistory = "True";
                edtMedHistory.setVisibility(View.VISIBLE);
                break;
            // No hides the detail and empties it, so no earlier text is posted with a False
            // answer.
            case R.id.medRbnNo:
                medHistory = "False";
                edtMedHistory.setVisibility(View.GONE);
                edtMedHistory.setText("");
                break;
            // The food-allergy radios mirror the medical-history pair: Yes shows edtFoodAlergy.
            case R.id.rbYes:
                foodAllergy = "True";
                edtFoodAlergy.setVisibility(View.VISIBLE);
                break;
            // No hides edtFoodAlergy and clears it, so the posted foodAllergyDetail is "" whenever
            // FoodAllergy is False from a click.
            case R.id.rbNo:
                foodAllergy = "False";
                edtFoodAlergy.setVisibility(View.GONE);
                edtFoodAlergy.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Posts the FCM unregistration request during logout and ignores the reply. Its callbacks do
     * nothing, so it does not depend on the activity, which has already called finish by the time
     * onPostExecute runs.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String>
    {
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected void onPostExecute(String s3) {
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();

            // generateRequest receives the three arrays exactly as passed to executeOnExecutor:
            // the request descriptor, the parameter names and the parameter values.
            String res = client.generateRequest(params);
            return res;
        }
    }


    // Home goes back to the previous applicant form screen; logout unregisters FCM and clears the session.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For Up, the branch is chosen by comparing prevActivityName with each screen name,
        // ignoring case. A name that matches none of them starts nothing, and every case ends in
        // the superclass call below.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The personal-info screen is reopened without any extras, unlike every other
                // branch.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentPersonalInfoForCollege.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // setFlags replaces the flag added on the line before, so the intent carries
                    // only FLAG_ACTIVITY_REORDER_TO_FRONT. That flag brings a running instance of
                    // the target to the front instead of creating a new one. The same pair of
                    // calls recurs in every branch.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentParentDetails.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    // persInfoActivityOpnFlag is always true in the intents this screen builds,
                    // except the personal-info branch, which sends no extras.
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    // Finds the target's name in prevActivityList and takes the entry just before
                    // it. The loop does not stop at a match, so with duplicates the last
                    // occurrence wins. For example, with [A, ApplicantStudentParentDetails,
                    // ApplicantStudentMedicalInfo] the match at index 1 gives A. With no match the
                    // value stays null and is sent as null.
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    // nextActivityName names the target itself, as the save router does when it
                    // opens a step.
                    intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentGuardianDetails.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentFamilyBackgroundActivity.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentTenthInfo.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentTwelthInfo.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentGraduationDetails.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, FinalEnteranceExamDetailsActivity.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                 else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentDocumentDetails.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentSubjectChoice.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicationFormPaymentActivity.class);
                    intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                // Up does not call finish, unlike logout; this screen stays in the task beneath
                // the screen brought forward.
                break;
            // Logout unregisters the FCM id on the server, removes the session keys and returns to
            // the login screen.
            case R.id.logout:
                SharedPreferences authDetailsSP = getSharedPreferences("authDetails", MODE_PRIVATE);
                FCMUnRegistrationAsyncCall fcmUnReg_call = new FCMUnRegistrationAsyncCall();
                // The token and the registration id are copied into vals before the preference
                // keys are removed below, so clearing the session does not change the request
                // already handed to the executor.
                String[] url = {authDetailsSP.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm", "POST", "true", "true"};
                SharedPreferences fcmRegistrationDetailsSP = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE);
                String fcmRegistrationId = fcmRegistrationDetailsSP.getString("fcmRegistrationId","");
                String[] keys = {"fcmRegistrationId", "authToken"};
                String[] vals = {fcmRegistrationId, authDetailsSP.getString("authToken", "")};
                fcmUnReg_call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, keys, vals);

                // Only the listed keys are removed. base_url and any other entries in authDetails
                // remain in the file.
                SharedPreferences.Editor editor = authDetailsSP.edit();
                editor.remove("email_id");
                editor.remove("authToken");
                editor.remove("studentName");
                editor.remove("studentId");
                editor.remove("img_url");
                editor.remove("fcmRegistrationId");
                editor.remove("course_type");
                editor.remove("customer_Helper");
                editor.remove("uniqueNo");
                editor.remove("alternate_emailId");
                editor.remove("alternate_ContachNo");
                // commit writes synchronously, so the keys are already gone when the login screen
                // starts.
                editor.commit();

                Intent intent = new Intent(ApplicantStudentMedicalInfo.this, MITLoginPageActivity.class);
                // Both flags are added here, so this intent keeps CLEAR_TOP and REORDER_TO_FRONT
                // together, unlike the Up branches, where setFlags drops the first.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                // finish removes this form screen, so Back from the login screen does not come
                // back to it.
                finish();
                break;
        }
        // Every case reaches this line, and the superclass result is what the method returns.
        return super.onOptionsItemSelected(item);
    }


    // Goes back to the screen named in prevActivityName, passing on which form steps have been opened.
    public void onBackPressed() {

        // Mirrors the Up handling branch for branch, then calls super.onBackPressed, which
        // finishes this screen after the target has been started.
        if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            // As with Up, the personal-info screen is reopened with no extras.
            Intent i = new Intent(this, ApplicantStudentPersonalInfoForCollege.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {

            // Parent step, with the same extras and predecessor lookup as in
            // onOptionsItemSelected; the loop variable is named k here.
            Intent i = new Intent(this, ApplicantStudentParentDetails.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            // null remains when the target's name is not in prevActivityList.
            String previousActivityName = null;
            // Takes the entry before the target's last occurrence in the list, as in the Up
            // handler.
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags again leaves only FLAG_ACTIVITY_REORDER_TO_FRONT.
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {

            // Guardian step, keyed on ApplicantStudentGuardianDetails.
            Intent i = new Intent(this, ApplicantStudentGuardianDetails.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
            // Family-background step, same pattern.
            Intent i = new Intent(this, ApplicantStudentFamilyBackgroundActivity.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
            // Tenth-details step, same pattern.
            Intent i = new Intent(this, ApplicantStudentTenthInfo.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
            // Twelfth-details step, same pattern.
            Intent i = new Intent(this, ApplicantStudentTwelthInfo.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
            // Graduation step, same pattern.
            Intent i = new Intent(this, ApplicantStudentGraduationDetails.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
            // Entrance-exam step, same pattern.
            Intent i = new Intent(this, FinalEnteranceExamDetailsActivity.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
            // Document-details step, same pattern.
            Intent i = new Intent(this, ApplicantStudentDocumentDetails.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
            // Subject-choice step, same pattern.
            Intent i = new Intent(this, ApplicantStudentSubjectChoice.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {

                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
            // Payment step, same pattern.
            Intent i = new Intent(this, ApplicationFormPaymentActivity.class);
            i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }

        // Runs for every value of prevActivityName, matched or not, so Back always finishes this
        // screen. When nothing matched, no other screen was started first.
        super.onBackPressed();
    }


    /**
     * Posts the form and, on success, routes to the next form step. A reply that is not JSON shows
     * a connection toast, and an isError reply ends silently with the user still on this screen.
     */
    public class SaveMedicalInfoAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a pool thread and returns the raw response text. All parsing happens in
            // onPostExecute on the UI thread.
            HttpClient client = new HttpClient();
            String res = client.generateRequest(params);
            return res;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

		@Override			
		protected void onPostExecute(String result) {
			boolean isError=false;		

			// Parsing once only to test validity separates network or server failures, which get
			// the toast, from application errors reported through isError.
			try{
				new JSONObject(result);
			}
			catch(Exception e){
				try{
					e.printStackTrace();
					// The toast is wrapped in its own try, so a failure in showing it is only
					// logged.
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				}
				catch(Exception e1){
					e1.printStackTrace();
				}
				return;	
			}
			
			try
			{				
				JSONObject object = null;
				object = new JSONObject(result);
				
				// getBoolean throws if isError is absent or cannot be read as a boolean. The outer
				// catch then only logs it, so the user sees no message.
				isError=object.getBoolean("isError");

				if(isError){
					// An error reply gives no feedback here; the form stays as it is.
					return;
				}
				else{
					// Open the first form step that is enabled and not yet visited; payment comes last
					try{
						// The parent step is wanted when allowParentsDetailsInApplicationForm is
						// on, or when allowParentDtls is on and both admission-call dates are
						// non-empty. Because || short-circuits, the dates are read only when the
						// first setting is false. They come from the student-details reply, so
						// this routing depends on that earlier request.
						if(allowParentsDetailsInApplicationForm || (allowParentDtls  && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
							// An already-open step leaves this block empty, and control passes to
							// the next candidate.
							if(parentActivityOpnFlag){
								//Skip It
							}
							else{
								// These locals shadow the fields of the same names. The fields
								// keep the values received in onCreate.
								String nextActivityName="ApplicantStudentParentDetails";
								String prevActivityName="ApplicantStudentMedicalInfo";
								// This screen's name is appended at most once, so saving twice
								// does not add duplicates that would change the predecessor
								// lookups.
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								// The intent carries every open flag unchanged, the enlarged
								// prevActivityList, and this screen as the target's predecessor.
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentParentDetails.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								// persInfoActivityOpnFlag is sent as true in every branch of this
								// router.
								intent.putExtra("persInfoActivityOpnFlag",true);
								// prevActivityList is an ArrayList, so putExtra stores it as a
								// Serializable extra. onCreate here reads such a list back with
								// getSerializableExtra.
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								// Returning straight after startActivity makes the first eligible
								// step win. Later candidates are considered only on a later save.
								return;
							}
						}
					}catch(Exception e){
						// Any exception in a block is logged and ends the routing, so no later
						// step opens, not even payment.
						e.printStackTrace();
						return;
					}

					try{
						// The guardian step uses the same condition shape as the parent step, with
						// the guardian settings in place of the parent ones.
						if(allowGuardiansDetailsInApplicationForm || (allowGuardianDtls  && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
							if(gaurdianActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentGuardianDetails";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentGuardianDetails.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// The family-background step depends on isAllowFamilyBackground alone, not
						// on the admission dates.
						if(isAllowFamilyBackground){
							if(familyActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentFamilyBackgroundActivity";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentFamilyBackgroundActivity.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// The SSC, HSC and graduation steps depend on names in qualinameList, not
						// on allow flags. The match is exact, so an entry named ssc would not open
						// the tenth-details step.
						if(qualinameList.size()>0 && qualinameList.contains("SSC")){
							if(sscActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentTenthInfo";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentTenthInfo.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// HSC opens the twelfth-details step under the same exact-match rule.
						if(qualinameList.size()>0 && qualinameList.contains("HSC")){
							if(hscActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentTwelthInfo";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentTwelthInfo.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// Either Graduation or Any Graduation opens the graduation step.
						if(qualinameList.size()>0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation"))){
							if(graduationActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentGraduationDetails";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentGraduationDetails.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// The entrance-exam step depends only on allowEntranceExamDetails.
						if(allowEntranceExamDetails){
							if(examActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="FinalEnteranceExamDetailsActivity";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,FinalEnteranceExamDetailsActivity.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								// From this branch on, the target's own flag is sent as true
								// instead of its current value, unlike in the parent to graduation
								// branches above.
								intent.putExtra("examActivityOpnFlag",true);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// The document step is gated by isAllowDocumentDetails alone.
						if(isAllowDocumentDetails){
							if(docActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentDocumentDetails";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentDocumentDetails.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								// docActivityOpnFlag is sent as true to the document screen.
								intent.putExtra("docActivityOpnFlag",true);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// The subject-choice step needs isSubjectChoice and both admission-call
						// dates non-empty. Here the dates are always read.
						if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")){
							if(subChoiceActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentSubjectChoice";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}

								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentSubjectChoice.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								// subChoiceActivityOpnFlag is sent as true to the subject-choice
								// screen.
								intent.putExtra("subChoiceActivityOpnFlag",true);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

							// Reached when no earlier block started a screen, so payment is the
							// default destination. It has no try of its own, and an exception here
							// falls to the outer catch, which only logs it.
							String nextActivityName="ApplicationFormPaymentActivity";
							String prevActivityName="ApplicantStudentMedicalInfo";
							if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
								prevActivityList.add("ApplicantStudentMedicalInfo");
							}
							Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicationFormPaymentActivity.class);
							intent.putExtra("nextActivityName",nextActivityName);
							intent.putExtra("prevActivityName",prevActivityName);
							intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
							intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
							intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
							intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
							intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
							intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
							intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
							intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
							intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
							intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
							// paymentActivityOpnFlag is sent as true to the payment screen.
							intent.putExtra("paymentActivityOpnFlag",true);
							intent.putExtra("persInfoActivityOpnFlag",true);
							intent.putExtra("prevActivityList", prevActivityList);
							startActivity(intent);
				}
			}
			catch (Exception e) {
				// Failures after the JSON check are only logged; the user gets no toast for them.
				try{
					e.printStackTrace();					
				}
				catch(Exception e1){
					e1.printStackTrace();
				}
			}
		}
        @Override
        protected void onPreExecute() {
        }
    }

    /**
     * Fills the form from the saved medical record. A reply that is not JSON gets the connection
     * toast, and an isError reply changes nothing.
     */
    public class GetMedicalInfoAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String result = httpClient.generateRequest(params);
            return result;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // A response that is not valid JSON means the request failed
            try {
                JSONObject jObj = new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }


            try {
                JSONObject jsonObjects = new JSONObject(result);
                // Fields are copied only when isError is false, so an error reply leaves the form
                // as it is.
                boolean isError = jsonObjects.getBoolean("isError");
                if (isError==false)
                {

                    JSONArray studfamilyinfoarray;
                    try {
                        // Every entry of getMedicalInfo overwrites the same fields, so with
                        // several entries the widgets end up showing the last one. A missing key
                        // becomes "".
                        studfamilyinfoarray = jsonObjects.getJSONArray("getMedicalInfo");
                        for (int i = 0; i < studfamilyinfoarray.length(); i++) {
                            JSONObject jsonobject = studfamilyinfoarray.getJSONObject(i);
                            // The blood group is kept only in the field; saveMedicalInfo posts it
                            // back unchanged.
                            studbloodgrp = (jsonobject.has("studbloodgrp")?jsonobject.getString("studbloodgrp"):"");
                            doctorfirstName  = (jsonobject.has("doctorfirstName")?jsonobject.getString("doctorfirstName"):"");
                            doctormiddleName  = (jsonobject.has("doctormiddleName")?jsonobject.getString("doctormiddleName"):"");
                            doctorlastName = (jsonobject.has("doctorlastName")?jsonobject.getString("doctorlastName"):"");
                            doctorAddress = (jsonobject.has("doctorAddress")?jsonobject.getString("doctorAddress"):"");
                            doctorNo = (jsonobject.has("doctorNo")?jsonobject.getString("doctorNo"):"");
                            otherChallenges = (jsonobject.has("otherChallenges")?jsonobject.getString("otherChallenges"):"");
                            physicaldisability = (jsonobject.has("physicaldisability")?jsonobject.getString("physicaldisability"):"");
                            physicalDisabilityDetail = (jsonobject.has("physicalDisabilityDetail")?jsonobject.getString("physicalDisabilityDetail"):"");
                            // The loaded food-allergy answer goes into foodAllerg, a field
                            // separate from foodAllergy, which is what gets posted. The two are
                            // linked only through the radio buttons checked below.
                            foodAllerg = (jsonobject.has("foodAllerg")?jsonobject.getString("foodAllerg"):"");
                            foodAllergyDetail = (jsonobject.has("foodAllergyDetail")?jsonobject.getString("foodAllergyDetail"):"");
                            learningdisability = (jsonobject.has("learningdisability")?jsonobject.getString("learningdisability"):"");
                            learningDisabilityDetail = (jsonobject.has("learningDisabilityDetail")?jsonobject.getString("learningDisabilityDetail"):"");
                            medicalHistry = (jsonobject.has("medicalHistry")?jsonobject.getString("medicalHistry"):"");
                            medicalHistryDetail =(jsonobject.has("medicalHistryDetail")?jsonobject.getString("medicalHistryDetail"):"");

                        }

                        // setText fires the TextWatchers on drFName and edtDrMobNo, which only
                        // restore the normal border when the loaded text is non-empty.
                        drFName.setText(doctorfirstName);
                        drMName.setText(doctormiddleName);
                        drLName.setText(doctorlastName);
                        edtDrAddress.setText(doctorAddress);
                        edtDrMobNo.setText(doctorNo);
                        edtotherChallenges.setText(otherChallenges);
                        edtPhyDisablity.setText(physicalDisabilityDetail);
                        edtLearDisablity.setText(learningDisabilityDetail);
                        edtFoodAlergy.setText(foodAllergyDetail);
                        edtMedHistory.setText(medicalHistryDetail);
                        // Only "true", in any letter case, checks Yes. Any other value, including
                        // "" for a missing key, checks No, and the detail box's visibility follows
                        // the radio.
                        if(foodAllerg.equalsIgnoreCase("true"))
                        {
                            rbYes.setChecked(true);
                            edtFoodAlergy.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            rbNo.setChecked(true);
                            edtFoodAlergy.setVisibility(View.GONE);
                        }

                        // Same rule for medical history: "TRUE" or "true" selects Yes, and
                        // anything else selects No.
                        if(medicalHistry.equalsIgnoreCase("true"))
                        {
                            medRbnYes.setChecked(true);
                           edtMedHistory.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            medRbnNo.setChecked(true);
                            edtMedHistory.setVisibility(View.GONE);
                        }

                        // Finds the saved text in the fixed array, ignoring case, and selects that
                        // position. A saved value not in the array leaves the spinner where it
                        // was, normally on Select.
                        for(int i=0;i<phyDisablityArr.length;i++)
                        {
                            if(physicaldisability.equalsIgnoreCase(phyDisablityArr[i]))
                            {
                                spnPhyDisablity.setSelection(i);
                            }
                        }

                        for(int i=0;i<learnDisablityArr.length;i++)
                        {
                            if(learningdisability.equalsIgnoreCase(learnDisablityArr[i]))
                            {
                                spnLearingDisablity.setSelection(i);
                            }
                        }

                        // Visibility is also set here directly. The spinner listener will do the
                        // same once the selection change is delivered.
                        if(physicaldisability.equalsIgnoreCase("OTHERS"))
                        {
                           edtPhyDisablity.setVisibility(View.VISIBLE);
                        }

                        if(learningdisability.equalsIgnoreCase("OTHERS"))
                        {
                           edtLearDisablity.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        // A failure while filling the widgets is only logged, which can leave the
                        // form partly filled.
                        ex.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Parses the round-wise qualification reply. For every entry of applicantQualification it
     * rebuilds qualinameList and sets the flags the save router checks, and then it requests the
     * medical record unless the reply reported isError.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            String result = null;
            result = new HttpClient().generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A validity check only; the object is discarded and the text parsed again below.
                new JSONObject(result);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(ApplicantStudentMedicalInfo.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObj = new JSONObject(result);
                // An isError reply returns before getMedicalInfo, so the form is not pre-filled.
                boolean isError = jsonObj.getBoolean("isError");
                if (isError) {
                    return;
                }

                // A parse failure in any entry stops the whole loop; the medical info is still loaded afterwards.
                try {
                    // Each entry's values overwrite the previous entry's, so the last entry
                    // decides every flag.
                    JSONArray hallTicketJArray = jsonObj.getJSONArray("applicantQualification");
                    for (int i = 0; i < hallTicketJArray.length(); i++) {
                        JSONObject object = hallTicketJArray.getJSONObject(i);

                        // A key absent from the entry falls back to false or "", the pattern used
                        // for nearly every read in this loop.
                        allowCourseEligibility = object.has("allowCourseEligibility") ? object.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = object.has("mariitalStatusCls") ? object.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = object.has("placeOfBirthCls") ? object.getBoolean("placeOfBirthCls") : false;

                        JSONArray courseEligibilityList = object.getJSONArray("courseEligibilityList");
                        // A new list is made for each entry. For example, with two entries listing
                        // SSC and HSC, then Graduation, the list ends as just [Graduation], and
                        // the router would not open the tenth- or twelfth-details steps.
                        qualinameList = new ArrayList<String>();
                        for (int q = 0; q < courseEligibilityList.length(); q++) {
                            JSONObject obj = courseEligibilityList.getJSONObject(q);
                            courseEligibilityDetailId = obj.has("courseEligibilityDetailId") ? obj.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = obj.has("eligibilityCriteriaUniverseId") ? obj.getString("eligibilityCriteriaUniverseId") : "";
                            Log.e("universerid==>", eligibilityCriteriaUniverseId + "");
                            qualiname = obj.has("name") ? obj.getString("name") : "";
                            // A qualification without a name adds "" to the list.
                            qualinameList.add(qualiname);

                            hscDetailStatus = obj.has("hscDetailStatus") ? obj.getString("hscDetailStatus") : "";
                            isPcbStatus = obj.has("isPcbStatus") ? obj.getString("isPcbStatus") : "";
                            isPcmStatus = obj.has("isPcmStatus") ? obj.getString("isPcmStatus") : "";
                            isPcmbStatus = obj.has("isPcmbStatus") ? obj.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = obj.has("isAllowDiplomaOption") ? obj.getString("isAllowDiplomaOption") : "";

                            isSscMarksEnglishDetails = obj.has("isSscMarksEnglishDetails") ? obj.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = obj.has("isSscMarksSecondLanguageDetails") ? obj.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = obj.has("isSscMarksScienceDetails") ? obj.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = obj.has("isSscMarksSocialStudiesDetails") ? obj.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = obj.has("SSCDetailStatus") ? obj.getBoolean("SSCDetailStatus") : false;
                        }

                        // isSubjectChoice, read here, is one of the flags the save router uses to
                        // decide the subject-choice step.
                        isSubjectChoice = object.has("isSubjectChoice") ? object.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = object.has("isWorkExperience") ? object.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = object.has("isAllowDocumentDetails") ? object.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = object.has("isAllowAdmissionQuota") ? object.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = object.has("isPhSportsArmyOrExServiceman") ? object.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = object.has("isProfileImage") ? object.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = object.has("allowEntranceExamHallTicket") ? object.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = object.has("isAllowEntranceExamHallTicketForSelectedStudent") ? object.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = object.has("allowEntranceExamDetails") ? object.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = object.has("allowGraduationTotal") ? object.getBoolean("allowGraduationTotal") : false;

                        allowmediumOfCourse = object.has("allowmediumOfCourse") ? object.getBoolean("allowmediumOfCourse") : false;

                        allowChoiceOfSpecialSubject = object.has("allowChoiceOfSpecialSubject") ? object.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = object.has("campusPreferences") ? object.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = object.has("allowAdmissionShiftPreferences") ? object.getBoolean("allowAdmissionShiftPreferences") : false;
                        // Read without a has() check, unlike the keys around it. A reply lacking
                        // this key throws, which skips the remaining flags of this entry and of
                        // every later entry; getMedicalInfo still runs.
                        allowSingleAdmissionShiftPreferences = object.getBoolean("allowSingleAdmissionShiftPreferences");
                        allowCastDetails = object.has("allowCastDetails") ? object.getBoolean("allowCastDetails") : false;
                        allowSourseOfBrand = object.has("allowSourseOfBrand") ? object.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = object.has("allowEligibilityPDF") ? object.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = object.has("allowMathematicMarksYesNo") ? object.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate = object.has("isSponsoredCandidate") ? object.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = object.has("allowParentDtls") ? object.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = object.has("allowGuardianDtls") ? object.getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = object.has("isAllowHamiptraPdf") ? object.getBoolean("isAllowHamiptraPdf") : false;
                        isOnlineAdmission = object.has("isOnlineAdmission") ? object.getBoolean("isOnlineAdmission") : false;
                        isBankAdmission = object.has("isBankAdmission") ? object.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = object.has("isAllowOtherDetails") ? object.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = object.has("isAllowMedicalInformation") ? object.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = object.has("allowOnlyForReligious") ? object.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = object.has("isShowNursingCouncil") ? object.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = object.has("professionalAssociation") ? object.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground = object.has("isAllowFamilyBackground") ? object.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = object.has("allowMeritNumberDetails") ? object.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = object.has("allowUpdatedDetails") ? object.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = object.has("allowPhdGuideDtls") ? object.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = object.has("isAllowMedicalQualificationDetails") ? object.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = object.has("isAllowSpecialPdfFormat") ? object.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = object.has("isAllowRuralService") ? object.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = object.has("isAllowExtraCarricularActivities") ? object.getBoolean("isAllowExtraCarricularActivities") : false;
                        isAllowOtherParticulars = object.has("isAllowOtherParticulars") ? object.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = object.has("isAllowApplicationFormFooter") ? object.getBoolean("isAllowApplicationFormFooter") : false;

                        allowIsForeigner = object.has("allowIsForeigner") ? object.getBoolean("allowIsForeigner") : false;
                        isBloodGroupOptional = object.has("isBloodGroupOptional") ? object.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = object.has("isTalukaOptional") ? object.getBoolean("isTalukaOptional") : false;
                        if (object.has("minimumAge")) object.getString("minimumAge");
                        isAadhaarOptional = object.has("isAadhaarOptional") ? object.getBoolean("isAadhaarOptional") : false;
                        allowWithoutPayment = object.has("allowWithoutPayment") ? object.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = object.has("allowParentsDetailsInApplicationForm") ? object.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = object.has("allowGuardiansDetailsInApplicationForm") ? object.getBoolean("allowGuardiansDetailsInApplicationForm") : false;

                        isStateOfDomicileOptional = object.has("isStateOfDomicileOptional") ? object.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = object.has("isAllowTwoReferance") ? object.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = object.has("isAllowStatementOfPurpose") ? object.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = object.has("isHidePreviousSchoolInfo") ? object.getBoolean("isHidePreviousSchoolInfo") : false;
                        Log.e("isBankAdmission==>", isBankAdmission + "");
                        iscashreceipt = object.has("iscashreceipt") ? object.getBoolean("iscashreceipt") : false;
                        allowStudentElective = object.has("allowStudentElective") ? object.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = object.has("isOnlineAdmissionFromProvisional") ? object.getBoolean("isOnlineAdmissionFromProvisional") : false;
                        categoryReservation = object.has("categoryReservation") ? object.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = object.has("isAllowedToDwnldHallTkt") ? object.getBoolean("isAllowedToDwnldHallTkt") : false;
                        isSportsQuotaStatus = object.has("isSportsQuotaStatus") ? object.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus = object.has("isArmyOrExServicemanQuotaStatus") ? object.getBoolean("isArmyOrExServicemanQuotaStatus") : false;

                        // allowAddressSplit is also read without a has() check, so a missing key
                        // ends the loop in the same way.
                        allowAddressSplit = object.getBoolean("allowAddressSplit");
                        sonOfStaff = object.has("sonOfStaff") ? object.getBoolean("sonOfStaff") : false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Also reached after the inner catch, so the medical record is loaded even when
                // flag parsing stopped part way.
                getMedicalInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // Fetch Applicant Qualification
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... arg0) {
            String response = new HttpClient()
                    .generateRequest(arg0);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        /**
         * General counterpart of the round-wise parser. It follows the same flow and mostly the
         * same keys, read from the array fetchApplicantQualification. It also reads
         * allowMinorityChoice and isPhysicalHandicapQuotaStatus, which the round-wise parser does
         * not read, while allowMathematicMarksYesNo is read only by the round-wise one.
         */
        @Override
        protected void onPostExecute(String result) {
            try {
                // Only confirms that the reply is JSON. A parse failure shows the connection toast
                // and ends the chain before the medical record is requested.
                JSONObject job = new JSONObject(result);
            } catch (Exception exception) {
                try {
                    exception.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception x) {

                    }

                }
                return;
            }

            try {

                JSONObject mainJob = new JSONObject(result);

                // Testing == true is the same as testing the boolean. An error reply ends the
                // chain without loading the medical record.
                if (mainJob.getBoolean("isError") == true) {
                    return;
                }
                try {
                    // As in the round-wise parser, the last entry wins for every flag it sets.
                    JSONArray courseArray = mainJob.getJSONArray("fetchApplicantQualification");
                    for (int i = 0; i < courseArray.length(); i++) {

                        JSONObject jObj = courseArray.getJSONObject(i);

                        allowCourseEligibility = jObj.has("allowCourseEligibility") ? jObj
                                .getBoolean("allowCourseEligibility") : false;

                        mariitalStatusCls = jObj.has("mariitalStatusCls") ? jObj
                                .getBoolean("mariitalStatusCls") : false;

                        placeOfBirthCls = jObj.has("placeOfBirthCls") ? jObj
                                .getBoolean("placeOfBirthCls") : false;

                        JSONArray qualiArray = jObj.getJSONArray("courseEligibilityList");
                        // A fresh list for each entry, so names accumulate only within one entry's
                        // courseEligibilityList.
                        qualinameList = new ArrayList<>();
                        for (int j = 0; j < qualiArray.length(); j++) {

                            JSONObject job1 = qualiArray.getJSONObject(j);
                            courseEligibilityDetailId = job1
                                    .has("courseEligibilityDetailId") ? job1
                                    .getString("courseEligibilityDetailId") : "";

                            eligibilityCriteriaUniverseId = job1
                                    .has("eligibilityCriteriaUniverseId") ? job1
                                    .getString("eligibilityCriteriaUniverseId") : "";

                            qualiname = job1
                                    .has("name") ? job1
                                    .getString("name") : "";
                            qualinameList.add(qualiname);

                            hscDetailStatus = job1
                                    .has("hscDetailStatus") ? job1
                                    .getString("hscDetailStatus") : "";

                            isPcbStatus = job1
                                    .has("isPcbStatus") ? job1
                                    .getString("isPcbStatus") : "";

                            isPcmStatus = job1
                                    .has("isPcmStatus") ? job1
                                    .getString("isPcmStatus") : "";

                            isPcmbStatus = job1
                                    .has("isPcmbStatus") ? job1
                                    .getString("isPcmbStatus") : "";

                            isAllowDiplomaOption = job1
                                    .has("isAllowDiplomaOption") ? job1
                                    .getString("isAllowDiplomaOption") : "";

                            isSscMarksEnglishDetails = job1
                                    .has("isSscMarksEnglishDetails") ? job1
                                    .getBoolean("isSscMarksEnglishDetails") : false;

                            isSscMarksSecondLanguageDetails = job1
                                    .has("isSscMarksSecondLanguageDetails") ? job1
                                    .getBoolean("isSscMarksSecondLanguageDetails") : false;

                            isSscMarksScienceDetails = job1
                                    .has("isSscMarksScienceDetails") ? job1
                                    .getBoolean("isSscMarksScienceDetails") : false;

                            isSscMarksSocialStudiesDetails = job1
                                    .has("isSscMarksSocialStudiesDetails") ? job1
                                    .getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = job1
                                    .has("SSCDetailStatus") ? job1
                                    .getBoolean("SSCDetailStatus") : false;
                        }

                        // Is Subject Choice
                        isSubjectChoice = jObj.has("isSubjectChoice") ? jObj
                                .getBoolean("isSubjectChoice") : false;
                        isWorkExperience = jObj.has("isWorkExperience") ? jObj
                                .getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = jObj.has("isAllowDocumentDetails") ? jObj
                                .getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = jObj.has("isAllowAdmissionQuota") ? jObj
                                .getBoolean("isAllowAdmissionQuota") : false;

                        isPhSportsArmyOrExServiceman = jObj.has("isPhSportsArmyOrExServiceman") ? jObj
                                .getBoolean("isPhSportsArmyOrExServiceman") : false;

                        isProfileImage = jObj.has("isProfileImage") ? jObj
                                .getBoolean("isProfileImage") : false;

                        allowEntranceExamHallTicket = jObj.has("allowEntranceExamHallTicket") ? jObj
                                .getBoolean("allowEntranceExamHallTicket") : false;

                        isAllowEntranceExamHallTicketForSelectedStudent = jObj.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jObj
                                .getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;

                        allowEntranceExamDetails = jObj.has("allowEntranceExamDetails") ? jObj
                                .getBoolean("allowEntranceExamDetails") : false;

                        allowGraduationTotal = jObj.has("allowGraduationTotal") ? jObj
                                .getBoolean("allowGraduationTotal") : false;

                        allowmediumOfCourse = jObj.has("allowmediumOfCourse") ? jObj
                                .getBoolean("allowmediumOfCourse") : false;

                        allowChoiceOfSpecialSubject = jObj.has("allowChoiceOfSpecialSubject") ? jObj
                                .getBoolean("allowChoiceOfSpecialSubject") : false;

                        campusPreferences = jObj.has("campusPreferences") ? jObj
                                .getBoolean("campusPreferences") : false;

                        allowAdmissionShiftPreferences = jObj.has("allowAdmissionShiftPreferences") ? jObj
                                .getBoolean("allowAdmissionShiftPreferences") : false;

                        // Here allowSingleAdmissionShiftPreferences has a has() check and defaults
                        // to false, unlike in the round-wise parser.
                        allowSingleAdmissionShiftPreferences = jObj.has("allowSingleAdmissionShiftPreferences") ? jObj
                                .getBoolean("allowSingleAdmissionShiftPreferences") : false;

                        allowCastDetails = jObj.has("allowCastDetails") ? jObj
                                .getBoolean("allowCastDetails") : false;

                        // Only this parser sets allowMinorityChoice; after a round-wise fetch the
                        // field keeps its default false.
                        allowMinorityChoice = jObj.has("allowMinorityChoice") ? jObj
                                .getBoolean("allowMinorityChoice") : false;

                        allowSourseOfBrand = jObj.has("allowSourseOfBrand") ? jObj
                                .getBoolean("allowSourseOfBrand") : false;

                        allowEligibilityPDF = jObj.has("allowEligibilityPDF") ? jObj
                                .getBoolean("allowEligibilityPDF") : false;

                        isSponsoredCandidate = jObj.has("isSponsoredCandidate") ? jObj
                                .getBoolean("isSponsoredCandidate") : false;

                        allowParentDtls = jObj.has("allowParentDtls") ? jObj
                                .getBoolean("allowParentDtls") : false;

                        allowGuardianDtls = jObj.has("allowGuardianDtls") ? jObj
                                .getBoolean("allowGuardianDtls") : false;

                        isAllowHamiptraPdf = jObj.has("isAllowHamiptraPdf") ? jObj
                                .getBoolean("isAllowHamiptraPdf") : false;

                        isOnlineAdmission = jObj.has("isOnlineAdmission") ? jObj
                                .getBoolean("isOnlineAdmission") : false;

                        isBankAdmission = jObj.has("isBankAdmission") ? jObj
                                .getBoolean("isBankAdmission") : false;

                        isAllowOtherDetails = jObj.has("isAllowOtherDetails") ? jObj
                                .getBoolean("isAllowOtherDetails") : false;

                        isAllowMedicalInformation = jObj.has("isAllowMedicalInformation") ? jObj
                                .getBoolean("isAllowMedicalInformation") : false;

                        allowOnlyForReligious = jObj.has("allowOnlyForReligious") ? jObj
                                .getBoolean("allowOnlyForReligious") : false;

                        isShowNursingCouncil = jObj.has("isShowNursingCouncil") ? jObj
                                .getBoolean("isShowNursingCouncil") : false;

                        professionalAssociation = jObj.has("professionalAssociation") ? jObj
                                .getBoolean("professionalAssociation") : false;

                        sonOfStaff = jObj.has("sonOfStaff") ? jObj
                                .getBoolean("sonOfStaff") : false;

                        isAllowFamilyBackground = jObj.has("isAllowFamilyBackground") ? jObj
                                .getBoolean("isAllowFamilyBackground") : false;

                        allowMeritNumberDetails=jObj.has("allowMeritNumberDetails") ? jObj
                                .getBoolean("allowMeritNumberDetails") : false;

                        allowUpdatedDetails=jObj.has("allowUpdatedDetails") ? jObj
                                .getBoolean("allowUpdatedDetails") : false;

                        allowPhdGuideDtls=jObj.has("allowPhdGuideDtls") ? jObj
                                .getBoolean("allowPhdGuideDtls") : false;

                        isAllowMedicalQualificationDetails =  jObj.has("isAllowMedicalQualificationDetails") ? jObj
                                .getBoolean("isAllowMedicalQualificationDetails") : false;

                        isAllowSpecialPdfFormat =  jObj.has("isAllowSpecialPdfFormat") ? jObj
                                .getBoolean("isAllowSpecialPdfFormat") : false;

                        isAllowRuralService =  jObj.has("isAllowRuralService") ? jObj
                                .getBoolean("isAllowRuralService") : false;

                        isAllowExtraCarricularActivities =  jObj.has("isAllowExtraCarricularActivities") ? jObj
                                .getBoolean("isAllowExtraCarricularActivities") : false;

                        isAllowOtherParticulars =  jObj.has("isAllowOtherParticulars") ? jObj
                                .getBoolean("isAllowOtherParticulars") : false;

                        isAllowApplicationFormFooter =  jObj.has("isAllowApplicationFormFooter") ? jObj
                                .getBoolean("isAllowApplicationFormFooter") : false;

                        allowIsForeigner= jObj.has("allowIsForeigner") ? jObj
                                .getBoolean("allowIsForeigner") : false;

                        isBloodGroupOptional = jObj.has("isBloodGroupOptional") ? jObj
                                .getBoolean("isBloodGroupOptional") : false;

                        isTalukaOptional = jObj.has("isTalukaOptional") ? jObj
                                .getBoolean("isTalukaOptional") : false;

                        String str = jObj.has("minimumAge") ? jObj
                                .getString("minimumAge") : "";

                        isAadhaarOptional = jObj.has("isAadhaarOptional") ? jObj
                                .getBoolean("isAadhaarOptional") : false;

                        allowWithoutPayment = jObj.has("allowWithoutPayment") ? jObj
                                .getBoolean("allowWithoutPayment") : false;

                        allowParentsDetailsInApplicationForm = jObj.has("allowParentsDetailsInApplicationForm") ? jObj
                                .getBoolean("allowParentsDetailsInApplicationForm") : false;

                        allowGuardiansDetailsInApplicationForm = jObj.has("allowGuardiansDetailsInApplicationForm") ? jObj
                                .getBoolean("allowGuardiansDetailsInApplicationForm") : false;

                        isStateOfDomicileOptional=jObj.has("isStateOfDomicileOptional") ? jObj.
                                getBoolean("isStateOfDomicileOptional") : false;

                        isAllowTwoReferance=jObj.has("isAllowTwoReferance") ? jObj.
                                getBoolean("isAllowTwoReferance") : false;

                        isAllowStatementOfPurpose=jObj.has("isAllowStatementOfPurpose") ? jObj.
                                getBoolean("isAllowStatementOfPurpose") : false;

                        isHidePreviousSchoolInfo=jObj.has("isHidePreviousSchoolInfo") ? jObj.
                                        getBoolean("isHidePreviousSchoolInfo") : false;

                        Log.e("isBankAdmission==>",""+isBankAdmission);

                        iscashreceipt = jObj.has("iscashreceipt") ? jObj
                                .getBoolean("iscashreceipt") : false;

                        allowStudentElective=jObj.has("allowStudentElective") ? jObj.
                                getBoolean("allowStudentElective") : false;

                        isOnlineAdmissionFromProvisional = jObj.has("isOnlineAdmissionFromProvisional") ? jObj
                                .getBoolean("isOnlineAdmissionFromProvisional") : false;

                        categoryReservation = jObj.has("categoryReservation") ? jObj
                                .getBoolean("categoryReservation") : false;

                        // The last five flags of each entry are read without has() checks. If any
                        // of these keys is missing, getBoolean throws, the loop ends and the
                        // remaining entries are not read, but getMedicalInfo below still runs.
                        isAllowedToDwnldHallTkt=jObj.getBoolean("isAllowedToDwnldHallTkt");

                        isSportsQuotaStatus=jObj.getBoolean("isSportsQuotaStatus");

                        isArmyOrExServicemanQuotaStatus=jObj.getBoolean("isArmyOrExServicemanQuotaStatus");

                        allowAddressSplit=jObj.getBoolean("allowAddressSplit");

                        isPhysicalHandicapQuotaStatus=jObj.getBoolean("isPhysicalHandicapQuotaStatus");

                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Called whether or not the loop finished, as long as isError was false.
                getMedicalInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

	/**
	 * Fetches the applicant's personal details behind a spinner dialog, stores them in fields, and
	 * then starts the qualification request that fits courseAdmissionRoundStructureId.
	 */
	public class GetStudentDetailsListAsyncCall extends
			AsyncTask<String[], String, String> {

		/**
		 * Created in onPreExecute, dismissed and set to null in onPostExecute.
		 */
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {

			// The dialog is built on the activity, not on the application context, because a
			// dialog needs an activity window to attach to.
			progress = new ProgressDialog(
					ApplicantStudentMedicalInfo.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			HttpClient jsonParser = new HttpClient();
			String json = jsonParser.generateRequest(params);

			return json;
		}

		@Override
		protected void onProgressUpdate(String... text) {

			super.onProgressUpdate(text);

		}

		@Override
		protected void onPostExecute(String json) {

			// The dialog is hidden and dismissed before the reply is examined, so it closes on
			// every outcome that reaches onPostExecute.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			// A response that is not valid JSON means the request failed
			try {
				new JSONObject(json);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(),
						"Please check your internet connection or try again !",
						Toast.LENGTH_LONG).show();
				return;
			}

			try {

				JSONObject object = new JSONObject(json);
				// On isError nothing further happens: no toast, no qualification request and no
				// medical record.
				boolean iserror = object.getBoolean("isError");
				if (!iserror) {
					try {
						// Each entry overwrites the same fields, so the personal details of the
						// last entry remain.
						JSONArray array = object.getJSONArray("getStudentDetails");

						for (int i = 0; i < array.length(); i++) {

							JSONObject row = array.getJSONObject(i);
							// Keys are copied with the usual has() pattern, using "" for a missing
							// key. Most of these fields are not read again in this class, while
							// callForAdmissionFromDate and callForAdmissionToDate feed the save
							// router.
							fName = row.has("firstName") ? row
									.getString("firstName") : "";
							mName = row.has("middleName") ? row
									.getString("middleName") : "";
							lName = row.has("lastName") ? row
									.getString("lastName") : "";
							isNRIStudent = row.has("isNRIStudent") ? row
									.getString("isNRIStudent") : "";
							PhysicallyHandicappedobj = row
									.has("PhysicallyHandicapped") ? row
									.getString("PhysicallyHandicapped") : "";
							nameAsPerPassport = row.has("nameAsPerPassport") ? row
									.getString("nameAsPerPassport") : "";
							parentName = row.has("parentName") ? row
									.getString("parentName") : "";
							relationshipWithParent = row.has("relationshipWithParent") ? row
									.getString("relationshipWithParent") : "";
							musmino = row.has("musmino") ? row
									.getString("musmino") : "";
							othermino = row.has("othermino") ? row
									.getString("othermino") : "";
							CoOfConduct = row.has("CoOfConduct") ? row
									.getString("CoOfConduct") : "";
							AnRaggReg = row.has("AnRaggReg") ? row
									.getString("AnRaggReg") : "";
							countryAddress = row.has("countryAddress") ? row
									.getString("countryAddress") : "";
							sponsoringAgency = row.has("sponsoringAgency") ? row
									.getString("sponsoringAgency") : "";
							passportNo = row.has("passportNo") ? row
									.getString("passportNo") : "";
							passIssuedDate = row.has("passIssuedDate") ? row
									.getString("passIssuedDate") : "";
							passValidTillDate = row.has("passValidTillDate") ? row
									.getString("passValidTillDate") : "";
							passPlaceOfIssue = row.has("passPlaceOfIssue") ? row
									.getString("passPlaceOfIssue") : "";
							PassIssuedCountry = row.has("PassIssuedCountry") ? row
									.getString("PassIssuedCountry") : "";
							visaNo = row.has("visaNo") ? row
									.getString("visaNo") : "";
							visaIssuedDate = row.has("visaIssuedDate") ? row
									.getString("visaIssuedDate") : "";
							visaValidTillDate = row.has("visaValidTillDate") ? row
									.getString("visaValidTillDate") : "";
							visaPlaceOfIssue = row.has("visaPlaceOfIssue") ? row
									.getString("visaPlaceOfIssue") : "";
							visaIssuedCountry = row.has("visaIssuedCountry") ? row
									.getString("visaIssuedCountry") : "";
							FRORegistrationCertificateNo = row.has("FRORegistrationCertificateNo") ? row
									.getString("FRORegistrationCertificateNo") : "";
							FRORegistrationCertificateIssueDate = row.has("FRORegistrationCertificateIssueDate") ? row
									.getString("FRORegistrationCertificateIssueDate") : "";
							FRORegistrationCertificateValidTillDate = row.has("FRORegistrationCertificateValidTillDate") ? row
									.getString("FRORegistrationCertificateValidTillDate") : "";
							studentId = row.has("studentId") ? row
									.getString("studentId") : "";
							tenthMarksheetName = row.has("tenthMarksheetName") ? row
									.getString("tenthMarksheetName") : "";
							PersonalalternetEmailID = row.has("PersonalalternetEmailID") ? row
									.getString("PersonalalternetEmailID") : "";
							otherKnownLanguages = row.has("otherKnownLanguages") ? row
									.getString("otherKnownLanguages") : "";
							motherName = row.has("motherName") ? row
									.getString("motherName") : "";
							fatherName = row.has("fatherName") ? row
									.getString("fatherName") : "";
							alternetContactNumber = row.has("alternetContactNumber") ? row
									.getString("alternetContactNumber") : "";
							alternetEmailID = row.has("alternetEmailID") ? row
									.getString("alternetEmailID") : "";
							subCast = row.has("subCast") ? row
									.getString("subCast") : "";
							isNRIStudent = row.has("isNRIStudent") ? row
									.getString("isNRIStudent") : "";
							otherEmailID = row.has("otherEmailID") ? row
									.getString("otherEmailID") : "";
							bloodGrp = row.has("bloodGrp") ? row
									.getString("bloodGrp") : "";
							adharCard = row.has("adharCard") ? row
									.getString("adharCard") : "";
							hobbies = row.has("hobbies") ? row
									.getString("hobbies") : "";
							wrkExperience = row.has("wrkExperience") ? row
									.getString("wrkExperience") : "";
							motherTongue = row.has("motherTongue") ? row
									.getString("motherTongue") : "";
							isForiegner = row.has("isForiegner") ? row
									.getString("isForiegner") : "";
							isNRIAdmission = row.has("isNRIAdmission") ? row
									.getString("isNRIAdmission") : "";
							passportplaceOfIssue = row.has("passportplaceOfIssue") ? row
									.getString("passportplaceOfIssue") : "";
							passtIssueDate = row.has("passtIssueDate") ? row
									.getString("passtIssueDate") : "";
							passtValidityDate = row.has("passtValidityDate") ? row
									.getString("passtValidityDate") : "";
							statementOfPurpose = row.has("statementOfPurpose") ? row
									.getString("statementOfPurpose") : "";
							Stream = row.has("Stream") ? row
									.getString("Stream") : "";
							enrollmentNo = row.has("enrollmentNo") ? row
									.getString("enrollmentNo") : "";
							applicantAge = row.has("applicantAge") ? row
									.getString("applicantAge") : "";
							PlaceOfBirth = row.has("PlaceOfBirth") ? row
									.getString("PlaceOfBirth") : "";
							EligiblityNo = row.has("EligiblityNo") ? row
									.getString("EligiblityNo") : "";
							EnrollmentNo = row.has("EnrollmentNo") ? row
									.getString("EnrollmentNo") : "";
							className = row.has("className") ? row
									.getString("className") : "";
							universityRegNo = row.has("universityRegNo") ? row
									.getString("universityRegNo") : "";
							PRN = row.has("PRN") ? row
									.getString("PRN") : "";
							displyFirstName = row.has("displyFirstName") ? row
									.getString("displyFirstName") : "";
							displyMiddleName = row.has("displyMiddleName") ? row
									.getString("displyMiddleName") : "";
							displyLastName = row.has("displyLastName") ? row
									.getString("displyLastName") : "";
							alternateMobileNo1 = row.has("alternateMobileNo1") ? row
									.getString("alternateMobileNo1") : "";
							alternateMobileNo2 = row.has("alternateMobileNo2") ? row
									.getString("alternateMobileNo2") : "";
							otherSource = row.has("otherSource") ? row
									.getString("otherSource") : "";
							otherSourceTxt = row.has("otherSourceTxt") ? row
									.getString("otherSourceTxt") : "";
							hearingDisability = row.has("hearingDisability") ? row
									.getString("hearingDisability") : "";
							txtPhysicallyHandicappedOther = row.has("txtPhysicallyHandicappedOther") ? row
									.getString("txtPhysicallyHandicappedOther") : "";
							gaurdinName = row.has("gaurdinName") ? row
									.getString("gaurdinName") : "";
							blind = row.has("blind") ? row
									.getString("blind") : "";
							guardianMiddleName = row.has("guardianMiddleName") ? row
									.getString("guardianMiddleName") : "";
							guardianLastName = row.has("guardianLastName") ? row
									.getString("guardianLastName") : "";
							gaurdianEmailID = row.has("gaurdianEmailID") ? row
									.getString("gaurdianEmailID") : "";
							gaurdianMobileNo = row.has("gaurdianMobileNo") ? row
									.getString("gaurdianMobileNo") : "";
							guardianAge = row.has("guardianAge") ? row
									.getString("guardianAge") : "";
							gaurdianAddress = row.has("gaurdianAddress") ? row
									.getString("gaurdianAddress") : "";
							guardianRelation = row.has("guardianRelation") ? row
									.getString("guardianRelation") : "";
							guardianPinCode = row.has("guardianPinCode") ? row
									.getString("guardianPinCode") : "";
							guardianStd = row.has("guardianStd") ? row
									.getString("guardianStd") : "";
							guardianstudphnumber = row.has("guardianstudphnumber") ? row
									.getString("guardianstudphnumber") : "";
							guardianVillage = row.has("guardianVillage") ? row
									.getString("guardianVillage") : "";
							guardianTaluka = row.has("guardianTaluka") ? row
									.getString("guardianTaluka") : "";
							parentsAnualIncome = row.has("parentsAnualIncome") ? row
									.getString("parentsAnualIncome") : "";
							languageKnown = row.has("languageKnown") ? row
									.getString("languageKnown") : "";
							PhysicallyHandicapped = row.has("PhysicallyHandicapped") ? row
									.getString("PhysicallyHandicapped") : "";
							Sports = row.has("Sports") ? row
									.getString("Sports") : "";
							sportName = row.has("sportName") ? row
									.getString("sportName") : "";
							ArmyOrExserviceman = row.has("ArmyOrExserviceman") ? row
									.getString("ArmyOrExserviceman") : "";
							addedOn = row.has("addedOn") ? row
									.getString("addedOn") : "";
							dob = row.has("dob") ? row
									.getString("dob") : "";
							imageStatus = row.has("imageStatus") ? row
									.getString("imageStatus") : "";
							// A boolean read. A value that cannot be read as a boolean throws and
							// ends the loop, leaving the later fields of the entry unset.
							allowSignature = row.has("allowSignature") ? row
									.getBoolean("allowSignature") : false;
							signatureStatus = row.has("signatureStatus") ? row
									.getString("signatureStatus") : "";
							placeOfBirth = row.has("placeOfBirth") ? row
									.getString("placeOfBirth") : "";
							// The mariitalStatus key is stored in mariitalStatus1, not in the
							// field named mariitalStatus.
							mariitalStatus1 = row.has("mariitalStatus") ? row
									.getString("mariitalStatus") : "";
							dateofBirthInWord = row.has("dateofBirthInWord") ? row
									.getString("dateofBirthInWord") : "";
							mobileNo = row.has("mobileNo") ? row
									.getString("mobileNo") : "";
							religionId = row.has("religionId") ? row
									.getString("religionId") : "";
							religionName = row.has("religionName") ? row
									.getString("religionName") : "";
							nationalityId = row.has("nationalityId") ? row
									.getString("nationalityId") : "";
							nationalityobj = row.has("nationality") ? row
									.getString("nationality") : "";
							casteIdobj = row.has("casteId") ? row
									.getString("casteId") : "";
							casteNameobj = row.has("casteName") ? row
									.getString("casteName") : "";
							categoryIdobj = row.has("categoryId") ? row
									.getString("categoryId") : "";
							categoryNameobj = row.has("categoryName") ? row
									.getString("categoryName") : "";
							subCategoryId = row.has("subCategoryId") ? row
									.getString("subCategoryId") : "";
							subCategoryName = row.has("subCategoryName") ? row
									.getString("subCategoryName") : "";
							subCategoryName = row.has("subCategoryName") ? row
									.getString("subCategoryName") : "";
							domicileId = row.has("domicileId") ? row
									.getString("domicileId") : "";
							domicileName = row.has("domicileName") ? row
									.getString("domicileName") : "";
							Gender = row.has("Gender") ? row
									.getString("Gender") : "";
							scholership = row.has("scholership") ? row
									.getString("scholership") : "";
							scholerhscEligibilityFormStatusship = row.has("scholerhscEligibilityFormStatusship") ? row
									.getString("scholerhscEligibilityFormStatusship") : "";
							hscEligibilityFormStatus = row.has("hscEligibilityFormStatus") ? row
									.getString("hscEligibilityFormStatus") : "";
							txtPermanentAddress = row.has("txtPermanentAddress") ? row
									.getString("txtPermanentAddress") : "";
							diocese = row.has("diocese") ? row
									.getString("diocese") : "";
							registrationNursingRadioBtn = row.has("registrationNursingRadioBtn") ? row
									.getString("registrationNursingRadioBtn") : "";
							// Only the "0" case is handled, and it maps to "false", which is also
							// the field's initial value.
							if (registrationNursingRadioBtn.equalsIgnoreCase("0")) {
								registrationNursingRadioBtn1 = "false";
							}
							Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1 + "");
							generalNursingRN = row.has("generalNursingRN") ? row
									.getString("generalNursingRN") : "";
							generalNursingStateCombo = row.has("generalNursingStateCombo") ? row
									.getString("generalNursingStateCombo") : "";
							generalNursingStateName = row.has("generalNursingStateName") ? row
									.getString("generalNursingStateName") : "";
							generalNursingdate = row.has("generalNursingdate") ? row
									.getString("generalNursingdate") : "";
							midwiferyStateCombo = row.has("midwiferyStateCombo") ? row
									.getString("midwiferyStateCombo") : "";
							midwiferyStateName = row.has("midwiferyStateName") ? row
									.getString("midwiferyStateName") : "";
							midwiferydate = row.has("midwiferydate") ? row
									.getString("midwiferydate") : "";
							specializationRN = row.has("specializationRN") ? row
									.getString("specializationRN") : "";
							specializationStateCombo = row.has("specializationStateCombo") ? row
									.getString("specializationStateCombo") : "";
							specializationStateName = row.has("specializationStateName") ? row
									.getString("specializationStateName") : "";
							specializationdate = row.has("specializationdate") ? row
									.getString("specializationdate") : "";
							bscRN = row.has("bscRN") ? row
									.getString("bscRN") : "";
							bscStateName = row.has("bscStateName") ? row
									.getString("bscStateName") : "";
							bscdate = row.has("bscdate") ? row
									.getString("bscdate") : "";
							nameOfNominee = row.has("nameOfNominee") ? row
									.getString("nameOfNominee") : "";
							RelationshipWithNominee = row.has("RelationshipWithNominee") ? row
									.getString("RelationshipWithNominee") : "";
							nameOfBank = row.has("nameOfBank") ? row
									.getString("nameOfBank") : "";
							AccountNo = row.has("AccountNo") ? row
									.getString("AccountNo") : "";
							ifscCode = row.has("ifscCode") ? row
									.getString("ifscCode") : "";
							studentGRNo = row.has("studentGRNo") ? row
									.getString("studentGRNo") : "";
							address = row.has("address") ? row
									.getString("address") : "";
							cityIdobj = row.has("cityId") ? row
									.getString("cityId") : "";
							cityNameonj = row.has("cityName") ? row
									.getString("cityName") : "";
							stateIdobj = row.has("stateId") ? row
									.getString("stateId") : "";
							stateNameobj = row.has("stateName") ? row
									.getString("stateName") : "";
							countryIdobj = row.has("countryId") ? row
									.getString("countryId") : "";
							countryNameobj = row.has("countryName") ? row
									.getString("countryName") : "";
							pinCodeNo = row.has("pinCodeNo") ? row
									.getString("pinCodeNo") : "";
							residencePinCode = row.has("residencePinCode") ? row
									.getString("residencePinCode") : "";
							gettaluka = row.has("taluka") ? row
									.getString("taluka") : "";
							village = row.has("village") ? row
									.getString("village") : "";
							peramentAddress = row.has("peramentAddress") ? row
									.getString("peramentAddress") : "";
							currentAddress = row.has("currentAddress") ? row
									.getString("currentAddress") : "";
							district = row.has("district") ? row
									.getString("district") : "";
							currentCityId = row.has("currentCityId") ? row
									.getString("currentCityId") : "";
							currentStateId = row.has("currentStateId") ? row
									.getString("currentStateId") : "";
							currentStateName = row.has("currentStateName") ? row
									.getString("currentStateName") : "";
							currentCountryId = row.has("currentCountryId") ? row
									.getString("currentCountryId") : "";
							currentCountryName = row.has("currentCountryName") ? row
									.getString("currentCountryName") : "";
							currentPinCodeNo = row.has("currentPinCodeNo") ? row
									.getString("currentPinCodeNo") : "";
							courseOfMedium = row.has("courseOfMedium") ? row
									.getString("courseOfMedium") : "";
							profileStatusobj = row.has("profileStatus") ? row
									.getString("profileStatus") : "";
							profileStatus1 = row.has("profileStatus1") ? row
									.getString("profileStatus1") : "";
							sponsoredStatus = row.has("sponsoredStatus") ? row
									.getString("sponsoredStatus") : "";
							sponsoredCompanyName = row.has("sponsoredCompanyName") ? row
									.getString("sponsoredCompanyName") : "";
							sponsoredDesignation = row.has("sponsoredDesignation") ? row
									.getString("sponsoredDesignation") : "";
							sponsoredExperience = row.has("sponsoredExperience") ? row
									.getString("sponsoredExperience") : "";
							homeEntrance = row.has("homeEntrance") ? row
									.getString("homeEntrance") : "";
							studentMathematicSubject = row.has("studentMathematicSubject") ? row
									.getString("studentMathematicSubject") : "";
							// The save router checks these two dates for non-emptiness. "" for a
							// missing key makes the date conditions false for the subject-choice
							// step, and for the parent and guardian steps when their in-form
							// setting is off.
							callForAdmissionFromDate = row.has("callForAdmissionFromDate") ? row
									.getString("callForAdmissionFromDate") : "";
							callForAdmissionToDate = row.has("callForAdmissionToDate") ? row
									.getString("callForAdmissionToDate") : "";
							collegeStatus = row.has("collegeStatus") ? row
									.getString("collegeStatus") : "";
							isAdmissionQuota = row.has("isAdmissionQuota") ? row
									.getString("isAdmissionQuota") : "";
							studentEntranceMeritListId = row.has("studentEntranceMeritListId") ? row
									.getString("studentEntranceMeritListId") : "";
							dteApplicationid = row.has("dteApplicationid") ? row
									.getString("dteApplicationid") : "";
							adminssionTypeName = row.has("adminssionTypeName") ? row
									.getString("adminssionTypeName") : "";
							isPresentInDate = row.has("isPresentInDate") ? row
									.getString("isPresentInDate") : "";
							sRoundDate0 = row.has("sRoundDate0") ? row
									.getString("sRoundDate0") : "";
							sRoundTime0 = row.has("sRoundTime0") ? row
									.getString("sRoundTime0") : "";
							eRoundDate0 = row.has("eRoundDate0") ? row
									.getString("eRoundDate0") : "";
							eRoundTime0 = row.has("eRoundTime0") ? row
									.getString("eRoundTime0") : "";
							currentDate = row.has("currentDate") ? row
									.getString("currentDate") : "";
							// getInt also accepts a numeric string such as "3". Other text throws
							// and ends the loop.
							admissionQuotaTypeId = row.has("admissionQuotaTypeId") ? row
									.getInt("admissionQuotaTypeId") : 0;
							admissionQuotaType1 = row.has("admissionQuotaType") ? row
									.getString("admissionQuotaType") : "";
							CategoryReservationIdobj = row.has("CategoryReservationId") ? row
									.getString("CategoryReservationId") : "";
							reserveCategoryName = row.has("reserveCategoryName") ? row
									.getString("reserveCategoryName") : "";
							mathStatisticsMarks = row.has("mathStatisticsMarks") ? row
									.getString("mathStatisticsMarks") : "";
							mathStatisticsMarksOutOf = row.has("mathStatisticsMarksOutOf") ? row
									.getString("mathStatisticsMarksOutOf") : "";
							allowMathematicSubjectYesNo = row.has("allowMathematicSubjectYesNo") ? row
									.getString("allowMathematicSubjectYesNo") : "";
							allowDirectAdmission = row.has("allowDirectAdmission") ? row
									.getString("allowDirectAdmission") : "";
							otherCourseProfileStatus = row.has("otherCourseProfileStatus") ? row
									.getString("otherCourseProfileStatus") : "";
							parentMobileNo = row.has("parentMobileNo") ? row
									.getString("parentMobileNo") : "";
							parentstdCodeNo = row.has("parentstdCodeNo") ? row
									.getString("parentstdCodeNo") : "";
							parentstdNo = row.has("parentstdNo") ? row
									.getString("parentstdNo") : "";
							currentDistrict = row.has("currentDistrict") ? row
									.getString("currentDistrict") : "";
							currentTaluka = row.has("currentTaluka") ? row
									.getString("currentTaluka") : "";
							currentVillage = row.has("currentVillage") ? row
									.getString("currentVillage") : "";
							dteMeritNumber = row.has("dteMeritNumber") ? row
									.getString("dteMeritNumber") : "";
							dteApplicationNumber = row.has("dteApplicationNumber") ? row
									.getString("dteApplicationNumber") : "";
							universityNumber = row.has("universityNumber") ? row
									.getString("universityNumber") : "";
							dteMeritNumberJee = row.has("dteMeritNumberJee") ? row
									.getString("dteMeritNumberJee") : "";
							bscStateCombo = row.has("bscStateCombo") ? row
									.getString("bscStateCombo") : "";
							midwiferyRN = row.has("midwiferyRN") ? row
									.getString("midwiferyRN") : "";
							hearingDisability1 = row.has("hearingDisability") ? row
									.getString("hearingDisability") : "";
							orthoImpaired = row.has("orthoImpaired") ? row
									.getString("orthoImpaired") : "";
							physicallyHandicapped1 = row.has("physicallyHandicapped") ? row
									.getString("physicallyHandicapped") : "";
							mentalDisability1 = row.has("mentalDisability") ? row
									.getString("mentalDisability") : "";
							isOnlyForReligiousRadioBtn = row.has("isOnlyForReligiousRadioBtn") ? row
									.getBoolean("isOnlyForReligiousRadioBtn") : false;
							getSonOfStaff = row.has("sonOfStaff") ? row
									.getString("sonOfStaff") : "";
						}
					} catch (Exception e) {
						// A failure in the loop is logged, and the code below still chooses and
						// starts a qualification request.
						e.printStackTrace();
					}

					// A round structure id other than "0" or empty selects the round-wise qualification fetch
					if (!courseAdmissionRoundStructureId.equalsIgnoreCase("0")
							&& !courseAdmissionRoundStructureId.equalsIgnoreCase("")) {
						// For example, an id of "12" selects this round-wise request, while "0" or
						// "" selects the general one. The id was stored by
						// InstiCourseStrengthListAsyncCall, which ran first in the chain.
						fetchApplicantQualificationForRound();
					} else {
						fetchApplicantQualification();
					}
				}
			} catch (Exception e) {
			}
		}
	}

    /**
     * First request of the chain. It reads the course-strength list, keeps a few values in fields,
     * and starts the student-details request unless the reply was not JSON or reported isError.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A validity check only. A reply that is not JSON shows the toast and ends the
                // chain before anything else is requested.
                JSONObject jsonObject = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                Boolean isError = jsonObject.getBoolean("isError");
                // getBoolean returns a primitive, which is boxed into this Boolean and unboxed
                // again by the if. An error reply ends the chain here.
                if (isError) {
                    return;
                } else {
                    try {
                        // With several entries, each overwrites the stored fields, so the last
                        // course decides institute_strength_id and courseAdmissionRoundStructureId
                        // for every later request.
                        JSONArray jsonArray = jsonObject.getJSONArray("resultData");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // A missing instituteStrengthId stores "", which the student-details
                            // and qualification requests then post as instituteCourseStrengthId.
                            institute_strength_id = object.has("instituteStrengthId") ? institute_strength_id = object.getString("instituteStrengthId") : "";
                            String insti_name = object.has("instituteName") ? object.getString("instituteName") : "";
                            String course_name1 = object.has("courseName1") ? object.getString("courseName1") : "";
                            String course_name = object.has("courseName") ? object.getString("courseName") : "";
                            String courseStream = object.has("courseStream") ? object.getString("courseStream") : "";
                            String courseType = object.has("courseType") ? object.getString("courseType") : "";
                            profileStatus = object.has("profileStatus") ? object.getString("profileStatus") : "";
                            callforVerification = object.has("callforVerification") ? object.getString("callforVerification") : "";
                            String profileFrezz = object.has("callforAsmission") ? object.getString("callforAsmission") : "";
                            String showSummary = object.has("showSummary") ? object.getString("showSummary") : "";
                            profileDocument = object.has("profileDocument") ? object.getString("profileDocument") : "";
                            Log.e("profileDocument=>",""+profileDocument);
                            String freezeProfileDocumentstatus = object.has("freezeProfileDocumentstatus") ? object.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = object.has("isAppliedForCampus") ? object.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = object.has("appliedForCampusName") ? object.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = object.has("studentInstituteCourseSemesterBatchId") ? object.getString("studentInstituteCourseSemesterBatchId") : "";
                            // Stored for GetStudentDetailsListAsyncCall, which uses it to choose
                            // between the round-wise and general qualification requests. "" for a
                            // missing key selects the general one.
                            courseAdmissionRoundStructureId = object.has("courseAdmissionRoundStructureId") ? object.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = object.has("batchSemsterCapacityId") ? object.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = object.has("provisionalDipShift") ? object.getString("provisionalDipShift") : "";
                            String streamId = object.has("streamId") ? object.getString("streamId") : "";
                            String showReRegistration = object.has("showReRegistration") ? object.getString("showReRegistration") : "";
                            cashRecNo = object.has("cashRecNo") ? object.getString("cashRecNo") : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                // Reached even when the array loop failed part way, as long as the reply was JSON
                // without isError.
                getStudentDetailsList();

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }

}
