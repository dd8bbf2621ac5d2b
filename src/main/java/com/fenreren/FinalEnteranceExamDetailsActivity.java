/*
 * Drives the entrance-exam step of a multi-screen admission form: it loads the applicant's
 * context, lets them add entrance exam results, and decides which form screen comes next or
 * before. On creation it starts a chain of background requests in which each onPostExecute starts
 * the next: course strength, then student details, then one of two qualification requests chosen
 * by courseAdmissionRoundStructureId, and finally the saved exam list that fills the ListView. Add
 * Details loads exam names into the spinner, and picking one fetches that exam's configuration,
 * which decides which input rows show and which are required. Save Details checks the fields
 * against that configuration, posts them and reloads the list. Save, the home button and the back
 * key move between screens by passing the per-step flags and the visited-screen list in intent
 * extras, and the logout item clears the stored session.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field below keeps its Java default until it is assigned: null for objects, false for
 * booleans and 0 for the int. Because the activity is the View.OnClickListener, a single
 * onClick(View) receives clicks from every view it is registered on, so that handler must tell the
 * views apart.
 *
 * This screen takes entrance exam details as one step in a multi-screen flow. The intent carries
 * the next and previous screen names, one flag per step and the list of earlier steps.
 *
 * Handles the click events for the entrance exam details screen and routes the applicant
 * to the next form page.
 *
 * Screen for the entrance exam details step. The home button moves back through the form screens
 * by class name, and the logout menu item clears the stored session and opens the login page.
 *
 * Screen whose back handling returns the user to the form step named in prevActivityName, carrying
 * the per-step flags along so that step can rebuild its own back chain.
 *
 * Holds the per-round admission settings received from the server as plain fields.
 *
 * Holds the per-course configuration flags returned by the server. They are all false or null
 * until FetchApplicantQualificationAsyncCall has parsed a response.
 *
 * Screen that holds one student's profile as plain fields filled from the student-details
 * response. Until a response has been handled, the String fields are null, not empty, because Java
 * leaves uninitialised object fields null.
 *
 * Screen that loads the exam configuration, saves the applicant's entrance exam details and lists
 * what is saved. Each request runs in an AsyncTask, and its onPostExecute updates the views on the
 * UI thread.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements View.OnClickListener {
	/**
	 * The String fields named after keys of the student-details response are written by
	 * GetStudentDetailsListAsyncCall, which stores "" for any key the response lacks instead of
	 * failing. The Save routing in onClick reads two of them, callForAdmissionFromDate and
	 * callForAdmissionToDate, and the rest are kept as received. Several keys land in two fields
	 * at once, for example hearingDisability in hearingDisability and hearingDisability1, so
	 * editing one parse line does not change the other field.
	 */
	String AccountNo;
	String AnRaggReg;
	String ArmyOrExserviceman;
	String ArmyOrExservicemanobj;
	String CategoryReservationId;
	String CategoryReservationIdobj;
	String CoOfConduct;
	/**
	 * ConfigGrade through ConfigScore hold the selected exam's field switches as text.
	 * FetchExaminationDetailsAsyncCall stores "" for a missing key, and only the text "true", in
	 * any letter case, shows the matching row. The Save Details checks call equalsIgnoreCase on
	 * ConfigScore, ConfigPercentile, ConfigPercentage and ConfigRank, so an exam's configuration
	 * must have arrived before an entrance-type save gets past the roll number check.
	 */
	String ConfigGrade;
	String ConfigPercentage;
	String ConfigPercentile;
	String ConfigRank;
	String ConfigScore;
	String ConfigSubjectSpecialization;
	String CourseExaminationId;
	String CurCityId;
	String CurCountry;
	String CurState;
	String EligiblityNo;
	String EnrollmentNo;
	String EntranceExamName;
	String Entrance_ExamName;
	String FRORegistrationCertificateIssueDate;
	String FRORegistrationCertificateNo;
	String FRORegistrationCertificateValidTillDate;
	String Gender;
	String Grade;
	String Outof;
	String PRN;
	String PassIssuedCountry;
	String PerCountry;
	String Percentage;
	String Percentile;
	String PerrState;
	String PersonalalternetEmailID;
	String PhysicallyHandicapped;
	String PhysicallyHandicappedobj;
	String PlaceOfBirth;
	String Rank;
	String RelationshipWithNominee;
	String SMLNo;
	/**
	 * SSCDetailStatus and the four isSscMarks flags are written once per courseEligibilityList
	 * entry by either qualification parser, so after parsing they hold the last entry's values. A
	 * key that the entry lacks gives false.
	 */
	boolean SSCDetailStatus;
	String Score;
	String Sports;
	String Stream;
	String addedOn;
	String address;
	String admi_quota_name;
	String adminssionTypeName;
	String admissionQuotaType1;
	/**
	 * Read with getInt from the student-details response, with 0 when the key is absent. A value
	 * that is not a number throws inside the parse loop, and the fields after it in that loop keep
	 * their earlier values.
	 */
	int admissionQuotaTypeId;
	/**
	 * This flag and the other allow and is booleans are overwritten by each entry of whichever
	 * qualification response arrives, so the last array entry wins. The Save routing in onClick
	 * reads allowParentsDetailsInApplicationForm, allowParentDtls,
	 * allowGuardiansDetailsInApplicationForm, allowGuardianDtls, isAllowFamilyBackground,
	 * isAllowMedicalInformation, isAllowDocumentDetails and isSubjectChoice to decide which screen
	 * opens next.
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
	boolean allowSingleAdmissionShiftPreferences;
	boolean allowSourseOfBrand;
	boolean allowStudentElective;
	boolean allowUpdatedDetails;
	boolean allowmediumOfCourse;
	String alternateMobileNo1;
	String alternateMobileNo2;
	String alternetContactNumber;
	String alternetEmailID;
	String applicantAge;
	String applicantExamDate;
	String applicationId;
	String blind;
	String bloodGrp;
	String bscRN;
	String bscStateCombo;
	String bscStateName;
	String bscdate;
	/**
	 * All five buttons use the activity as their click listener, and onClick tells them apart by
	 * view id. btnAddDetails opens the exam picker, btnSaveDetails posts one exam,
	 * btnCancelDetails closes the form and reloads the list, btnSave moves to the next form
	 * screen, and btnPrevious opens ApplicantStudentTwelthInfo.
	 */
	Button btnAddDetails;
	Button btnCancelDetails;
	Button btnPrevious;
	Button btnSave;
	Button btnSaveDetails;
	LinearLayout buttonLayout;
	/**
	 * These two dates are null until the student-details response sets them, and "" when the
	 * response lacks the key. In the Save routing an empty value in either one lets the parent and
	 * guardian screens be skipped when their in-form flags are false, and it rules out the
	 * subject-choice screen.
	 */
	String callForAdmissionFromDate;
	String callForAdmissionToDate;
	boolean campusPreferences;
	String cast;
	String casteId;
	String casteIdobj;
	String casteNameobj;
	String category;
	String categoryDes;
	String categoryIdobj;
	String categoryName;
	String categoryNameobj;
	LinearLayout categoryQualifiLayout;
	boolean categoryReservation;
	String categoryReservationId;
	String categoryValue;
	String categorytResevation;
	LinearLayout checkboxLayout;
	String cityId;
	String cityIdobj;
	String cityNameonj;
	String className;
	String collegeStatus;
	String country;
	String countryAddress;
	String countryIdobj;
	String countryNameobj;
	/**
	 * Set by InstiCourseStrengthListAsyncCall, with "" when the key is missing.
	 * GetStudentDetailsListAsyncCall uses it to pick the qualification request: "0" or "" leads to
	 * fetchApplicantQualification, and any other value leads to
	 * fetchApplicantQualificationForRound, which also sends this value as a request parameter.
	 */
	String courseAdmissionRoundStructureId;
	String courseEligibilityDetailId;
	String courseExaminationId;
	/**
	 * Holds the exam ids in the order of the exam-name response, without the "Select" slot that
	 * spnExamNameIdList has at index 0. maxValueList holds each exam's maxValue at the same index,
	 * so the two lists must be filled together.
	 */
	List<String> courseExaminationIdIdList;
	List<String> courseExaminationIdIdList1;
	String courseExaminationName;
	String courseOfMedium;
	/**
	 * The id of the exam chosen in the spinner, taken from spnExamNameIdList at the selected
	 * position, so "0" means the Select entry. It is sent as courseExaminationId by
	 * SaveEntranceExamDetails and by the specialization request that follows an exam's
	 * configuration. It stays null until a selection happens.
	 */
	String course_examination_id;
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
	 * docActivityOpnFlag and the other ActivityOpnFlag booleans arrive in the intent, and
	 * getBoolean gives false for a missing key. Each one marks a form step as already opened.
	 * Every screen change started here passes all of them on, and the document, subject-choice and
	 * payment branches send their own step's flag as true.
	 */
	boolean docActivityOpnFlag;
	String domicile;
	String domicileId;
	String domicileName;
	String dteApplicationNumber;
	String dteApplicationid;
	String dteMeritNumber;
	String dteMeritNumberJee;
	String eRoundDate0;
	String eRoundTime0;
	EditText edtApplicationNo;
	EditText edtCatQualiOutOf;
	EditText edtCatQualiTot;
	EditText edtGrade;
	EditText edtNormalizedScore;
	/**
	 * Filled with the selected exam's maxValue when its configuration arrives. The score watcher
	 * uses it as the upper bound, and it is empty until an exam with a maxValue has been
	 * configured.
	 */
	EditText edtOutOf;
	EditText edtPercent;
	EditText edtPercentage;
	EditText edtRank;
	EditText edtRollNo;
	EditText edtScore;
	String eligibilityCriteriaUniverseId;
	String emailId;
	String enrollmentNo;
	LinearLayout entrExamListLayout;
	String entranceStatus;
	boolean examActivityOpnFlag;
	/**
	 * The exam date taken from the last configuration row, sent as applicantExamDate by
	 * SaveEntranceExamDetails. It is null until an exam has been configured, and "" when the row
	 * lacks the key.
	 */
	String examDate1;
	LinearLayout examDetailsLayout;
	ListView examDetailsListview;
	String exam_date1;
	String fName;
	boolean familyActivityOpnFlag;
	String fatherName;
	boolean gaurdianActivityOpnFlag;
	String gaurdianAddress;
	String gaurdianEmailID;
	String gaurdianMobileNo;
	String gaurdinName;
	String gender;
	String generalNursingRN;
	String generalNursingStateCombo;
	String generalNursingStateName;
	String generalNursingdate;
	String getSonOfStaff;
	String getStudInfoUrl;
	String gettaluka;
	LinearLayout gradeLayout;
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
	String imageStatusobj;
	String imtApplicationNo;
	/**
	 * Set from the course-strength response. When resultData has several rows, each row overwrites
	 * it, so the last row's id is the one that every later request sends as
	 * instituteCourseStrengthId. It is null until that response arrives.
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
	String isDisplayInAdmissionCatagory;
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
	String mName;
	String mariitalStatus;
	String mariitalStatus1;
	boolean mariitalStatusCls;
	String mathStatisticsMarks;
	String mathStatisticsMarksOutOf;
	String maxValue;
	List<String> maxValueList;
	boolean medicalActivityOpnFlag;
	String mediumOFCourse;
	String mentalDisability1;
	String midwiferyRN;
	String midwiferyStateCombo;
	String midwiferyStateName;
	String midwiferydate;
	String minValue;
	String mobileNo;
	String motherName;
	String motherTongue;
	String motherToung;
	String musmino;
	String nameAsPerPassport;
	String nameOfBank;
	String nameOfNominee;
	LinearLayout naomalizesScoreLayout;
	String nationality;
	String nationalityId;
	String nationalityobj;
	String normalizedScore;
	String normalizedScoreFlag;
	String orthoImpaired;
	String otherCourseProfileStatus;
	String otherEmailID;
	String otherKnownLanguages;
	String otherSource;
	String otherSourceTx;
	String otherSourceTxt;
	String othermino;
	LinearLayout ourCloogeExamLayout;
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
	String perCityId;
	String peramentAddress;
	LinearLayout percentageLayout;
	LinearLayout percentileLayout;
	String physicallyHandicapped;
	String physicallyHandicapped1;
	String pinCodeNo;
	String placeOfBirth;
	boolean placeOfBirthCls;
	SharedPreferences pref;
	boolean professionalAssociation;
	String profileStatus1;
	String profileStatusobj;
	String qualifyingScore;
	String qualiname;
	LinearLayout rankLayout;
	String registrationNursingRadioBtn;
	String relationshipWithParent;
	String religion;
	String religionId;
	String religionName;
	String reserveCategoryName;
	String reserve_cat;
	String reservecategoryId;
	String residencePinCode;
	String rollno;
	String sRoundDate0;
	String sRoundTime0;
	String save_reserve_cat;
	String scholerhscEligibilityFormStatusship;
	String scholership;
	LinearLayout scoreLayout;
	String signatureStatus;
	boolean sonOfStaff;
	String sonOfStaffobj;
	String specializationRN;
	String specializationStateCombo;
	String specializationStateName;
	String specializationdate;
	Spinner spnExamName;
	ArrayAdapter<String> spnExamNameAdapter;
	/**
	 * A raw List of exam ids kept in step with spnExamNameList. Index 0 holds "0" for the "Select"
	 * entry and index i+1 holds the id of the i-th exam, so a spinner position maps straight to an
	 * id. Both lists are replaced, not cleared, on each exam-name response.
	 */
	List spnExamNameIdList;
	/**
	 * Keyed by "Select", whose value is "0_false", and then by each exam id with the exam name as
	 * the value. A repeated id keeps the last name that was read.
	 */
	Map<String, String> spnExamNameIdListMap;
	List<String> spnExamNameList;
	String sponsoredCompanyName;
	String sponsoredDesignation;
	String sponsoredExperience;
	String sponsoredStatus;
	String sponsoringAgency;
	String sportName;
	String sports;
	boolean sscActivityOpnFlag;
	String state;
	String stateIdobj;
	String stateNameobj;
	String statementOfPurpose;
	String studentEntranceExamId;
	String studentEntranceMeritListId;
	String studentGRNo;
	String studentId;
	String studentMathematicSubject;
	String subCast;
	String subCategoryId;
	String subCategoryName;
	boolean subChoiceActivityOpnFlag;
	LinearLayout subSpecializationLayout;
	String subjectName;
	String subjectSpecialization;
	String taluka;
	TableLayout tblExamDetails;
	String tenthMarksheetName;
	LinearLayout testDetailLayout;
	String totalScore;
	TextView txtOurClgExam;
	String txtPermanentAddress;
	String txtPhysicallyHandicappedOther;
	String universityNumber;
	String universityRegNo;
	String uploadImgFor;
	String village;
	String visaIssuedCountry;
	String visaIssuedDate;
	String visaNo;
	String visaPlaceOfIssue;
	String visaValidTillDate;
	String wrkExperience;
	String[] headingList = { "Sr no.", "Test Name", "Score", "Percentage","Percentile","Noramalized Score","Rank","Action" };
	/**
	 * Replaced with a new list for each getExamData entry, so when that array has several entries
	 * the adapter receives only the rows of the last one.
	 */
	List<EnteranceExam> examDetailsList = new ArrayList<EnteranceExam>();
	/**
	 * Gets one examDate1 value per configuration row each time an exam's configuration arrives.
	 * This class does not clear it, so it grows across selections.
	 */
	List<String> examDate1List = new ArrayList<String>();
	/**
	 * True for a normal entrance exam. onItemSelected sets it to false when the selected name is
	 * "Our College Exam" and back to true for any other exam. When it is false, the Save Details
	 * field checks are skipped, and its text form is posted as the entranceFlag parameter.
	 */
	boolean entranceFlag = true;
	/**
	 * Both names are overwritten in onCreate by getStringExtra. onBackPressed and the home handler
	 * call equalsIgnoreCase on prevActivityName, so the launching intent is expected to carry it.
	 */
	String nextActivityName = "";
	String prevActivityName = "";
	String adharCard = "";
	String registrationNursingRadioBtn1 = "false";
	String imageStatus = "false";
	boolean allowWithoutPayment = false;
	/**
	 * The qualification names from the last parsed courseEligibilityList. The Save routing matches
	 * them exactly against "SSC", "HSC", "Graduation" and "Any Graduation". Each qualification
	 * entry recreates the list, so it never mixes names from two entries.
	 */
	List<String> qualinameList = new ArrayList<String>();
	/**
	 * Replaced in onCreate by the list from the intent. Forward navigation appends this screen's
	 * name to it, and the back handlers search it to find the screen that came before their
	 * target.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();
	
	/**
	 * Builds the screen with every form section hidden, attaches the field watchers, reads the
	 * navigation state from the intent and starts the request chain. The views and intent values
	 * are in place before getInstiCourseStrOFStud runs, and the responses and later clicks rely on
	 * them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entrance_exam_details_activity);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Entrance Exam Detail");
		
		pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 means MODE_PRIVATE
		// "alternate_emailId" is one of the keys removed at logout, and it reads as "" when
		// absent. getStudentDetailsList sends this value as emailId.
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", "" + emailId);
		
		spnExamName=(Spinner)findViewById(R.id.spnExamName);
		examDetailsListview=(ListView)findViewById(R.id.examDetailsListview);
		txtOurClgExam=(TextView)findViewById(R.id.txtOurClgExam);
		tblExamDetails=(TableLayout)findViewById(R.id.tblExamDetails);   
		// Each section hidden here stays hidden until a click or a response shows it: the list
		// area once saved exams arrive, and the form rows once an exam is picked and its
		// configuration read.
		tblExamDetails.setVisibility(View.GONE);
		
		btnAddDetails=(Button)findViewById(R.id.btnAddDetails);
		// Because the activity itself is the listener, each registration here routes clicks to
		// onClick, which dispatches on the view id.
		btnAddDetails.setOnClickListener(this);
		
		btnSaveDetails = (Button) findViewById(R.id.btnSaveDetails);
		btnSaveDetails.setOnClickListener(this);
		
		btnSave=(Button)findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);
		
		btnPrevious=(Button)findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);
		
		btnCancelDetails = (Button) findViewById(R.id.btnCancelDetails);
		btnCancelDetails.setOnClickListener(this);
		
		entrExamListLayout=(LinearLayout)findViewById(R.id.entrExamListLayout);
		entrExamListLayout.setVisibility(View.GONE);
		
		
		examDetailsLayout=(LinearLayout)findViewById(R.id.examDetailsLayout);
		examDetailsLayout.setVisibility(View.GONE);
		
		checkboxLayout=(LinearLayout)findViewById(R.id.checkboxLayout);
		checkboxLayout.setVisibility(View.GONE);
		
		testDetailLayout=(LinearLayout)findViewById(R.id.testDetailLayout);
		testDetailLayout.setVisibility(View.GONE);
		
		ourCloogeExamLayout=(LinearLayout)findViewById(R.id.ourCloogeExamLayout);
		ourCloogeExamLayout.setVisibility(View.GONE);
		
		buttonLayout=(LinearLayout)findViewById(R.id.buttonLayout);
		buttonLayout.setVisibility(View.GONE);
		
		gradeLayout=(LinearLayout)findViewById(R.id.gradeLayout);
		gradeLayout.setVisibility(View.GONE);
		
		percentageLayout=(LinearLayout)findViewById(R.id.percentageLayout);
		percentageLayout.setVisibility(View.GONE);
		
		subSpecializationLayout=(LinearLayout)findViewById(R.id.subSpecializationLayout);
		subSpecializationLayout.setVisibility(View.GONE);
		
		categoryQualifiLayout=(LinearLayout)findViewById(R.id.categoryQualifiLayout);
		categoryQualifiLayout.setVisibility(View.GONE);
		
		naomalizesScoreLayout=(LinearLayout)findViewById(R.id.naomalizesScoreLayout);
		naomalizesScoreLayout.setVisibility(View.GONE);
		
		percentileLayout=(LinearLayout)findViewById(R.id.percentileLayout);
		percentileLayout.setVisibility(View.GONE);
		
		rankLayout=(LinearLayout)findViewById(R.id.rankLayout);
		rankLayout.setVisibility(View.GONE);
		
		scoreLayout = (LinearLayout) findViewById(R.id.scoreLayout);
		scoreLayout.setVisibility(View.GONE);
		
		edtOutOf = (EditText) findViewById(R.id.edtOutOf);
		edtOutOf.setTag(edtOutOf.getKeyListener());
		edtOutOf.setTag(null);
		
		/* edit box */

		edtApplicationNo = (EditText) findViewById(R.id.edtApplicationNo);
		edtRollNo = (EditText) findViewById(R.id.edtRollNo);
		edtPercent=(EditText)findViewById(R.id.edtPercent);
		edtScore = (EditText) findViewById(R.id.edtScore);
		// Clicks on edtScore also reach onClick, but they match no case there, so they fall to the
		// default branch and do nothing.
		edtScore.setOnClickListener(this);
		edtGrade=(EditText)findViewById(R.id.edtGrade);
		edtPercentage = (EditText) findViewById(R.id.edtPercentage);
		edtCatQualiTot = (EditText) findViewById(R.id.edtCatQualiTot);
		edtCatQualiOutOf = (EditText) findViewById(R.id.edtCatQualiOutOf);

		edtNormalizedScore = (EditText) findViewById(R.id.edtNormalizedScore);
		edtNormalizedScore.setTag(edtNormalizedScore.getKeyListener());
		edtNormalizedScore.setTag(null);

		edtRank = (EditText) findViewById(R.id.edtRank);
		
		// The spinner starts with a single "Select" entry whose id is "0", the same shape that
		// GetEntranceExamNameListAsyncCall rebuilds. The id list and the name list must stay
		// aligned by index, because the spinner position is used to look up the id.
		spnExamNameIdList = new ArrayList<String>();
		spnExamNameIdList.add("0");
		spnExamNameIdListMap=new HashMap<String,String>();
		spnExamNameIdListMap.put("Select","0_false");
		spnExamNameList =new ArrayList<String>();
		spnExamNameList.add("Select");
		
		// This adapter holds the initial one-item list. The exam-name response builds new lists
		// and a new adapter instead of changing these.
		spnExamNameAdapter = new ArrayAdapter<String>(getApplicationContext(),
				R.layout.spinner_item, spnExamNameList);
		spnExamNameAdapter.setDropDownViewResource(R.layout.dropdown_item);
		// attaching data adapter to spinner
		spnExamName.setAdapter(spnExamNameAdapter);

		
		// Each simple watcher here only restores the normal border once its field is non-empty.
		// The warning border comes from the Save Details checks in onClick, so typing into a
		// flagged field clears the warning.
		edtCatQualiTot.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtCatQualiTot.getText().toString().equalsIgnoreCase("")) {
					edtCatQualiTot.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		// Runs on every change to the out-of field and compares it with edtCatQualiTot as whole
		// numbers, but only when both fields hold text. For example, a total of 80 with an out-of
		// of 100 passes, while a total of 120 with an out-of of 100 shows the dialog. The dialog
		// only warns: no text is cleared and the save is not blocked.
		edtCatQualiOutOf.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtCatQualiTot.getText().toString().equalsIgnoreCase("")&&!edtCatQualiOutOf.getText().toString().equalsIgnoreCase("")) {
					edtCatQualiOutOf.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
					int totScore=Integer.valueOf(edtCatQualiTot.getText().toString());
					int outOf=Integer.valueOf(edtCatQualiOutOf.getText().toString());
					final String OutOf=edtCatQualiOutOf.getText().toString();
					if (totScore > outOf) {
						AlertDialog.Builder alert=new AlertDialog.Builder(FinalEnteranceExamDetailsActivity.this);
						alert.setMessage("Please enter valid Total Score (below"+OutOf+" marks)");
						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								
							}
						});
						alert.show();
					} 
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtApplicationNo.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtApplicationNo.getText().toString().equalsIgnoreCase("")) {
					edtApplicationNo.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtRollNo.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtRollNo.getText().toString().equalsIgnoreCase("")) {
					edtRollNo.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtPercent.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtPercent.getText().toString().equalsIgnoreCase("")) {
					edtPercent.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		// Compares the score with edtOutOf, which holds the exam's maxValue, and skips the check
		// while either field is empty. With an out-of of 200, a score of 150 restores the normal
		// border, while 250 shows the invalid-score dialog and leaves the text and border
		// unchanged.
		edtScore.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtScore.getText().toString().equalsIgnoreCase("")&&!edtOutOf.getText().toString().equalsIgnoreCase("")) {
					int score=Integer.valueOf(edtScore.getText().toString());
					int outOf=Integer.valueOf(edtOutOf.getText().toString());
					if (score > outOf) {
						
						AlertDialog.Builder alert=new AlertDialog.Builder(FinalEnteranceExamDetailsActivity.this);
						alert.setMessage("The entered score is Invalid!");
						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						alert.show();
						
						
					} else {
						if(!edtScore.getText().toString().equalsIgnoreCase("")){
							edtScore.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.worksheet_edittext_border));
						}
					}
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtPercentage.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtPercentage.getText().toString().equalsIgnoreCase("")) {
					edtPercentage.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtRank.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtRank.getText().toString().equalsIgnoreCase("")) {
					edtRank.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		// data from previous activity
		Intent iin = getIntent();

		nextActivityName = iin.getStringExtra("nextActivityName");
		prevActivityName = iin.getStringExtra("prevActivityName");

		parentActivityOpnFlag = iin.getExtras().getBoolean(
				"parentActivityOpnFlag");
		gaurdianActivityOpnFlag = iin.getExtras().getBoolean(
				"gaurdianActivityOpnFlag");
		familyActivityOpnFlag = iin.getExtras().getBoolean(
				"familyActivityOpnFlag");
		sscActivityOpnFlag = iin.getExtras().getBoolean("sscActivityOpnFlag");
		hscActivityOpnFlag = iin.getExtras().getBoolean("hscActivityOpnFlag");
		graduationActivityOpnFlag = iin.getExtras().getBoolean(
				"graduationActivityOpnFlag");
		medicalActivityOpnFlag = iin.getExtras().getBoolean(
				"medicalActivityOpnFlag");
		examActivityOpnFlag = iin.getExtras()
				.getBoolean("examActivityOpnFlag");
		docActivityOpnFlag = iin.getExtras().getBoolean("docActivityOpnFlag");
		subChoiceActivityOpnFlag = iin.getExtras().getBoolean(
				"subChoiceActivityOpnFlag");
		paymentActivityOpnFlag = iin.getExtras().getBoolean(
				"paymentActivityOpnFlag");

		// The visited-screen list comes from the previous screen. This activity calls methods on
		// it in onClick and in the back handlers, so the launching intent must include it.
		prevActivityList = (ArrayList<String>) getIntent()
				.getSerializableExtra("prevActivityList");

		Log.e("nextActivityName=", "" + nextActivityName);
		Log.e("prevActivityName=", "" + prevActivityName);
		
		// Starts the request chain. Nothing else is loaded until the course-strength response
		// supplies institute_strength_id, which the later requests send.
		getInstiCourseStrOFStud();
	}

	/**
	 * Dispatches on the clicked view's id. btnSave opens the first optional screen that is enabled
	 * by configuration and not yet opened according to its flag. btnSaveDetails and
	 * btnCancelDetails swap the form for the list, and btnAddDetails opens the exam picker.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		// The next screen is chosen in this order: parent, guardian, family background, SSC, HSC,
		// graduation, medical, document, subject choice, and finally payment when nothing else is
		// pending. For example, with parent and guardian handled, isAllowFamilyBackground false,
		// and qualinameList ["SSC","HSC"] with sscActivityOpnFlag already true, the HSC screen
		// opens.
		case R.id.btnSave:
			// Dates that have not been loaded yet are treated as empty, because equalsIgnoreCase
			// is called on them directly below.
			if (callForAdmissionFromDate == null)
				callForAdmissionFromDate = "";
			if (callForAdmissionToDate == null)
				callForAdmissionToDate = "";
			{
				// Java binds && tighter than ||, so this reads (parent details not in the form and
				// (parent details off or a date empty)) or parent screen already opened. When both
				// dates are empty, the middle part is true and the test reduces to: parent details
				// are not part of the form, or the parent screen was already opened. Otherwise the
				// parent screen comes first.
				if (allowParentsDetailsInApplicationForm == false
						&& (allowParentDtls == false
								|| callForAdmissionFromDate
										.equalsIgnoreCase("") || callForAdmissionToDate
								.equalsIgnoreCase("")) || parentActivityOpnFlag) {
					// Has the same shape as the parent test, using the guardian flags. With
					// allowGuardiansDetailsInApplicationForm false, allowGuardianDtls true and
					// both dates set, the guardian screen opens unless gaurdianActivityOpnFlag is
					// already true.
					if (allowGuardiansDetailsInApplicationForm == false
							&& (allowGuardianDtls == false
									|| callForAdmissionFromDate
											.equalsIgnoreCase("") || callForAdmissionToDate
									.equalsIgnoreCase(""))
							|| gaurdianActivityOpnFlag) {

						// The family screen comes before any qualification screen whenever it is
						// enabled and not yet opened.
						if (isAllowFamilyBackground == true
								&& !familyActivityOpnFlag) {
							// The contains check stops this screen's name from being added twice
							// when the user comes back here and moves forward again. A duplicate
							// would change which entry the back handlers find.
							if (!prevActivityList
									.contains("FinalEnteranceExamDetailsActivity"))
								prevActivityList
										.add("FinalEnteranceExamDetailsActivity");

							// nextActivityName names the screen being opened and prevActivityName
							// names this one. The family flag is passed unchanged, and
							// persInfoActivityOpnFlag is sent as true.
							Intent newIntent = new Intent(this,
									ApplicantStudentFamilyBackgroundActivity.class);
							newIntent
									.putExtra("nextActivityName",
											"ApplicantStudentFamilyBackgroundActivity");
							newIntent.putExtra("prevActivityName",
									"FinalEnteranceExamDetailsActivity");

							newIntent.putExtra("hscActivityOpnFlag",
									hscActivityOpnFlag); // for HSC
							newIntent.putExtra("parentActivityOpnFlag",
									parentActivityOpnFlag); // for Parent
							newIntent.putExtra("gaurdianActivityOpnFlag",
									gaurdianActivityOpnFlag); // for Guardian
							newIntent.putExtra("familyActivityOpnFlag",
									familyActivityOpnFlag); // for family
							newIntent.putExtra("sscActivityOpnFlag",
									sscActivityOpnFlag); // for ssc

							newIntent
									.putExtra(
											"graduationActivityOpnFlag",
											graduationActivityOpnFlag); // for
							// graduation

							newIntent.putExtra("medicalActivityOpnFlag",
									medicalActivityOpnFlag); // for Medical
							newIntent.putExtra("examActivityOpnFlag",
									examActivityOpnFlag); // for Entrance Exam
							newIntent.putExtra("docActivityOpnFlag",
									docActivityOpnFlag); // for Document
							newIntent.putExtra("subChoiceActivityOpnFlag",
									subChoiceActivityOpnFlag); // for
							// Subject Choice
							newIntent.putExtra("paymentActivityOpnFlag",
									paymentActivityOpnFlag);
							newIntent.putExtra("persInfoActivityOpnFlag", true); // for
																					// perinfo

							newIntent.putExtra("prevActivityList",
									prevActivityList);

							startActivity(newIntent);
						} else {
							// Qualification-driven screens come next, in the order SSC, HSC,
							// graduation. Each one is chosen only when its name is in
							// qualinameList and its flag is still false.
							if (qualinameList.size() > 0
									&& qualinameList.contains("SSC")
									&& !sscActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");

								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentTenthInfo.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentTenthInfo");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);

							} else if (qualinameList.size() > 0
									&& qualinameList.contains("HSC")
									&& !hscActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentTwelthInfo.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentTwelthInfo");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);

							} else if (qualinameList
									.size() > 0
									&& (qualinameList.contains("Graduation") || qualinameList
											.contains("Any Graduation"))
									&& !graduationActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								Intent newIntent = new Intent(
										this,
										ApplicantStudentGraduationDetails.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentGraduationDetails");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);

							} else if (isAllowMedicalInformation
									&& !medicalActivityOpnFlag) {

								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");

								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentMedicalInfo.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentMedicalInfo");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);
							} else if (isAllowDocumentDetails
									&& !docActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentDocumentDetails.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentDocumentDetails");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag", true); // clicked
																				// flag
																				// for
																				// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);
							} else if (isSubjectChoice
									&& !callForAdmissionFromDate
											.equalsIgnoreCase("")
									&& !callForAdmissionToDate
											.equalsIgnoreCase("")
									&& !subChoiceActivityOpnFlag) {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicantStudentSubjectChoice.class);
								newIntent.putExtra("nextActivityName",
										"ApplicantStudentSubjectChoice");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // clicked flag
								// for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // clicked flag
								// for parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // clicked
								// flag for
								// gaurdian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // clicked flag
								// for family

								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // clicked flag for
								// ssc
								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // clicked
								// flag for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // clicked flag
								// for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // clicked flag
								// for Entrance
								// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // clicked flag for
								// Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										true); // for Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										paymentActivityOpnFlag);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);
							} else {
								if (!prevActivityList
										.contains("FinalEnteranceExamDetailsActivity"))
									prevActivityList
											.add("FinalEnteranceExamDetailsActivity");
								Intent newIntent = new Intent(
										this,
										com.fenreren.ApplicationFormPaymentActivity.class);
								newIntent.putExtra("nextActivityName",
										"ApplicationFormPaymentActivity");
								newIntent.putExtra("prevActivityName",
										"FinalEnteranceExamDetailsActivity");
								newIntent.putExtra("hscActivityOpnFlag",
										hscActivityOpnFlag); // for HSC
								newIntent.putExtra("parentActivityOpnFlag",
										parentActivityOpnFlag); // for Parent
								newIntent.putExtra("gaurdianActivityOpnFlag",
										gaurdianActivityOpnFlag); // for Guardian
								newIntent.putExtra("familyActivityOpnFlag",
										familyActivityOpnFlag); // for family
								newIntent.putExtra("sscActivityOpnFlag",
										sscActivityOpnFlag); // for ssc

								newIntent.putExtra(
										"graduationActivityOpnFlag",
										graduationActivityOpnFlag); // for
								// graduation

								newIntent.putExtra("medicalActivityOpnFlag",
										medicalActivityOpnFlag); // for Medical
								newIntent.putExtra("examActivityOpnFlag",
										examActivityOpnFlag); // for Entrance
																// Exam
								newIntent.putExtra("docActivityOpnFlag",
										docActivityOpnFlag); // for Document
								newIntent.putExtra("subChoiceActivityOpnFlag",
										subChoiceActivityOpnFlag); // for
								// Subject Choice
								newIntent.putExtra("paymentActivityOpnFlag",
										true);
								newIntent.putExtra("persInfoActivityOpnFlag",
										true); // for
												// perinfo

								newIntent.putExtra("prevActivityList",
										prevActivityList);
								startActivity(newIntent);
							}
						}
					} else {
						if (!prevActivityList
								.contains("FinalEnteranceExamDetailsActivity"))
							prevActivityList
									.add("FinalEnteranceExamDetailsActivity");
						Intent newIntent = new Intent(this,
								ApplicantStudentGuardianDetails.class);
						newIntent.putExtra("nextActivityName",
								"ApplicantStudentGuardianDetails");
						newIntent.putExtra("prevActivityName",
								"FinalEnteranceExamDetailsActivity");

						newIntent.putExtra("hscActivityOpnFlag",
								hscActivityOpnFlag); // for HSC
						newIntent.putExtra("parentActivityOpnFlag",
								parentActivityOpnFlag); // for Parent
						newIntent.putExtra("gaurdianActivityOpnFlag",
								gaurdianActivityOpnFlag); // for Guardian
						newIntent.putExtra("familyActivityOpnFlag",
								familyActivityOpnFlag); // for family
						newIntent.putExtra("sscActivityOpnFlag",
								sscActivityOpnFlag); // for ssc

						newIntent.putExtra("graduationActivityOpnFlag",
								graduationActivityOpnFlag); // for graduation

						newIntent.putExtra("medicalActivityOpnFlag",
								medicalActivityOpnFlag); // for Medical
						newIntent.putExtra("examActivityOpnFlag",
								examActivityOpnFlag); // for Entrance Exam
						newIntent.putExtra("docActivityOpnFlag",
								docActivityOpnFlag); // for Document
						newIntent.putExtra("subChoiceActivityOpnFlag",
								subChoiceActivityOpnFlag); // for Subject Choice

						newIntent.putExtra("paymentActivityOpnFlag",
								paymentActivityOpnFlag);
						newIntent.putExtra("persInfoActivityOpnFlag", true); // for
																				// perinfo

						newIntent.putExtra("prevActivityList", prevActivityList);
						startActivity(newIntent);
					}
				} else {
					if (!prevActivityList
							.contains("FinalEnteranceExamDetailsActivity"))
						prevActivityList
								.add("FinalEnteranceExamDetailsActivity");
					Intent newIntent = new Intent(this,
							ApplicantStudentParentDetails.class);
					newIntent.putExtra("nextActivityName",
							"ApplicantStudentParentDetails");
					newIntent.putExtra("prevActivityName",
							"FinalEnteranceExamDetailsActivity");

					newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag); // for
																					// HSC
					newIntent.putExtra("parentActivityOpnFlag",
							parentActivityOpnFlag); // for Parent
					newIntent.putExtra("gaurdianActivityOpnFlag",
							gaurdianActivityOpnFlag); // for Guardian
					newIntent.putExtra("familyActivityOpnFlag",
							familyActivityOpnFlag); // for family
					newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag); // for
																					// ssc

					newIntent.putExtra("graduationActivityOpnFlag",
							graduationActivityOpnFlag); // for graduation

					newIntent.putExtra("medicalActivityOpnFlag",
							medicalActivityOpnFlag); // for Medical
					newIntent.putExtra("examActivityOpnFlag",
							examActivityOpnFlag); // for Entrance Exam
					newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag); // for
																					// Document
					newIntent.putExtra("subChoiceActivityOpnFlag",
							subChoiceActivityOpnFlag); // for Subject Choice
					newIntent.putExtra("paymentActivityOpnFlag",
							paymentActivityOpnFlag);
					newIntent.putExtra("persInfoActivityOpnFlag", true); // for
																			// perinfo

					newIntent.putExtra("prevActivityList", prevActivityList);
					startActivity(newIntent);
				}
			}

			break;

		// Opens ApplicantStudentTwelthInfo with a plain intent. No flags, screen names or visited
		// list are passed, unlike the home and back paths.
		case R.id.btnPrevious:
			Intent previousIntent = new Intent(this,
					ApplicantStudentTwelthInfo.class);
			startActivity(previousIntent);
			break;

		// With entranceFlag true, the fields are checked one at a time and the first failure stops
		// the save, shows a toast and marks that field's border. The roll number is always
		// checked; score, percentile, percentage and rank are checked only when the exam
		// configuration marks them "true". For "Our College Exam", where entranceFlag is false,
		// the checks are skipped.
		case R.id.btnSaveDetails:
			if (entranceFlag) {
				if (edtRollNo.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Roll No.", Toast.LENGTH_LONG).show();
					edtRollNo.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.warning_edittext_border));
				} else if (edtScore.getText().toString().equalsIgnoreCase("")
						&& ConfigScore.equalsIgnoreCase("true")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Score", Toast.LENGTH_LONG).show();
					edtScore.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.warning_edittext_border));

				} else if (ConfigPercentile.equalsIgnoreCase("true")
						&& edtPercent.getText().toString()
								.equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Percentile", Toast.LENGTH_LONG)
							.show();
					edtPercent.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.warning_edittext_border));

				} else if (ConfigPercentage.equalsIgnoreCase("true")
						&& edtPercentage.getText().toString()
								.equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Percentage", Toast.LENGTH_LONG)
							.show();
					edtPercentage.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.warning_edittext_border));

				} else if (ConfigRank.equalsIgnoreCase("true")
						&& edtRank.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter Rank", Toast.LENGTH_LONG).show();
					edtRank.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.warning_edittext_border));

				} else {
					// 8 and 0 are the values of View.GONE and View.VISIBLE. The form, its checkbox
					// and its buttons are hidden and the list area is shown before the request
					// starts, so the layout changes even if the save then fails.
					checkboxLayout.setVisibility(8);
					examDetailsLayout.setVisibility(8);
					buttonLayout.setVisibility(8);
					testDetailLayout.setVisibility(0);
					ourCloogeExamLayout.setVisibility(8);
					SaveEntranceExamDetails();
				}
			} else {
				checkboxLayout.setVisibility(8);
				examDetailsLayout.setVisibility(8);
				buttonLayout.setVisibility(8);
				testDetailLayout.setVisibility(0);
				ourCloogeExamLayout.setVisibility(8);
				SaveEntranceExamDetails();
			}
			break;

		// The typed values stay in their fields. Only the sections swap, and the saved list is
		// requested again from the server.
		case R.id.btnCancelDetails:
			examDetailsLayout.setVisibility(8);
			buttonLayout.setVisibility(8);
			checkboxLayout.setVisibility(8);
			ourCloogeExamLayout.setVisibility(8);
			testDetailLayout.setVisibility(0);
			fetchApplicantEntranceExamDetails();
			break;

		// Shows the picker area, hides the list, then requests the exam names. The spinner is
		// rebuilt when that response arrives, so each click refreshes the choices.
		case R.id.btnAddDetails:
			entrExamListLayout.setVisibility(0);
			checkboxLayout.setVisibility(0);
			testDetailLayout.setVisibility(8);
			getEntranceExamNameList();
			break;

		default:
			break;
		}
	}

	/**
	 * Posts the selected exam id to the specialization endpoint. onPostExecute shows the
	 * connection toast when the body is not JSON, and otherwise reads only the isError flag.
	 */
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
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			JSONObject jsonObject = null;
			try {
				// A body that does not parse as a JSON object ends here with the connection toast.
				jsonObject = new JSONObject(result);
			} catch (Exception e) {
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

				// Parses the same body again. A missing isError key is caught and ignored, like
				// any other failure in this block.
				jsonObject = new JSONObject(result);
				Boolean isError = jsonObject.getBoolean("isError");
			} catch (Exception e) {
				// the response is only checked for the error flag; failures are ignored
				return;
			}
		}}

	///////// get instiCourse_strength////////////

	public void getInstiCourseStrOFStud() {
		// Every request here uses the same three arrays: reqUrl holds the endpoint built from the
		// stored base_url plus the method and two "true" strings, reqParams holds the parameter
		// names, and values holds the matching values by index.
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		InstiCourseStrengthListAsyncCall instiStrengthAsyncCall = new InstiCourseStrengthListAsyncCall();

		String[] reqUrl = {
				pref.getString("base_url", "")
						+ "/api/fetchInstituteCourseStrengthOfStudentApp.htm",
				"POST", "true", "true" };
		String[] reqParams = { "authToken" };
		String[] values = { pref.getString("authToken", "") };

		// THREAD_POOL_EXECUTOR lets this request run alongside others instead of queuing behind
		// them on AsyncTask's default serial executor.
		instiStrengthAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, reqUrl, reqParams, values);
	}

	// /////////////////////////get entrance exam name/////////////////////

	public void getEntranceExamNameList() {
		// Needs institute_strength_id from the course-strength response, so this request is
		// meaningful only after that response has been handled.
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		GetEntranceExamNameListAsyncCall studentDetailsAsyncCall = new GetEntranceExamNameListAsyncCall();

		String[] reqUrl = { pref.getString("base_url", "")
				+ "/api/fetchEntranceExamForApplicant.htm", "POST", "true",
				"true" };
		String[] reqParams = { "authToken", "instituteCourseStrengthId" };
		String[] values = { pref.getString("authToken", ""),
				institute_strength_id };

		studentDetailsAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, reqUrl, reqParams, values);
	}

	// ///////////////////////////getspecilization subject///////////////////////////////

	public void getSpecilizationSub(String courseExaminationId1) {
		// Called at the end of FetchExaminationDetailsAsyncCall with the selected exam's id.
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

		// Parameter names and values are matched by index, so the two arrays must keep the same
		// order and length, which is 18 each. Four slots are fixed: txtSubjectSpecialization,
		// txtSMLNo and eligibility go as "", and studentEntranceExamId goes as "0".
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		SaveEntranceExamDetailsAsyncCall updateDetailsAsyncCall = new SaveEntranceExamDetailsAsyncCall();

		String[] reqUrl = {
				pref.getString("base_url", "")
						+ "/api/saveApplicantStudentMultipleEntranceDetail.htm",
				"POST", "true", "true" };

		String[] reqparams = { "authToken", "courseExaminationId",
				"txtEntanceApplicationId", "txtEntanceRollNo", "txtGrade",
				"txtSubjectSpecialization", "txtPercentage", "txtPercentile",
				"txtRank", "txtScore", "txtSMLNo", "eligibility",
				"entranceFlag", "applicantExamDate", "txtTotalScore",
				"qualifyScore", "normalizeScore", "studentEntranceExamId" };

		// edtPercent feeds txtPercentile and edtPercentage feeds txtPercentage. edtCatQualiTot
		// goes as txtTotalScore, edtCatQualiOutOf as qualifyScore, and examDate1 comes from the
		// last configuration response.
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
		// Called at the end of both qualification responses, after a successful save and on
		// cancel. Each call replaces the list shown.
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
		// Called from onItemSelected for any id other than "0". The response configures the form
		// rows and then starts getSpecilizationSub.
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
		Log.e("courseExaminationId=>", "" + courseExaminationId);
		fetchExamDet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl,
				reqParams, values);
	}

	// ////////////////getStudentDetailsList/////////////////////////////

	public void getStudentDetailsList() {

		// Sends the alternate email read in onCreate together with the course strength id.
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
		// Used when courseAdmissionRoundStructureId is "0" or empty. The response ends by loading
		// the saved exam list.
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
		// The round-specific variant, which also sends courseAdmissionRoundStructureId.
		SharedPreferences pref = getSharedPreferences("authDetails", 0);

		FetchApplicantQualificationForRoundAsyncCall fetchdet = new FetchApplicantQualificationForRoundAsyncCall();
		String[] reqUrl = { pref.getString("base_url", "")
				+ "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm",
				"POST", "true", "true" };
		String[] reqParams = {
				"authToken",
				"instituteCourseStrengthId",
				"courseAdmissionRoundStructureId"};
		// courseAdmissionRoundStructureId is the value that led GetStudentDetailsListAsyncCall to
		// choose this request, so it is neither "0" nor empty here.
		String[] values = { pref.getString("authToken", ""),
				institute_strength_id,
				courseAdmissionRoundStructureId};

		fetchdet.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, reqUrl,
				reqParams, values);

	}





	/**
	 * Inflates the menu that holds the logout item, and returning true makes that menu show.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.loguot_activity, menu);
		return true;
	}

    /**
     * Sends the unregistration request off the main thread. onPreExecute and onPostExecute do
     * nothing, so logout neither waits for the server's answer nor reacts to it.
     *
     * Sends a request in the background and ignores the response, so the caller gets no success or
     * failure signal.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String>{

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Making a request to url and getting response
            HttpClient httpClient=new HttpClient();
            String response= httpClient.generateRequest(params);

            return response;

        }

        @Override
        protected void onPostExecute(String responseString) {
        }}

    /**
     * The home case mirrors onBackPressed. It picks the target class by comparing prevActivityName
     * with each screen's name, passes all the step flags, and names the screen that preceded the
     * target in prevActivityList as that target's previous screen. Every case ends in
     * super.onOptionsItemSelected, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:

                // android.R.id.home is the action-bar up button enabled by
                // setDisplayHomeAsUpEnabled(true) in onCreate. Going back to the personal-info
                // screen sends no flags or names.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentPersonalInfoForCollege.class);
                // Only FLAG_ACTIVITY_REORDER_TO_FRONT is in effect when starting, because setFlags
                // replaces the whole flag set. That flag brings a running instance of the target
                // to the front instead of creating a new one.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                // The two screen names put near the end of this list are overwritten afterwards.
                // nextActivityName becomes the target's own name, and prevActivityName becomes the
                // entry found before the target in prevActivityList.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentParentDetails.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                // The search runs to the end of the list, so if the name appears more than once,
                // the entry before the last occurrence wins. With
                // [ApplicantStudentPersonalInfoForCollege, ApplicantStudentParentDetails], index 1
                // matches and prev_act_name becomes ApplicantStudentPersonalInfoForCollege. If the
                // name is absent, prev_act_name stays null and is sent as null.
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                // Later putExtra calls with the same key replace earlier ones, so these two values
                // are the ones the target screen reads.
                newIntent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                // Same pattern as the parent branch, targeting ApplicantStudentGuardianDetails and
                // looking up the entry before it in the visited list.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentGuardianDetails.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }


                newIntent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                // The family background screen is rebuilt with the same flags, with the screen
                // before it in the visited list as its previous screen.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentFamilyBackgroundActivity.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }


                newIntent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                // For a visited list [ApplicantStudentPersonalInfoForCollege,
                // ApplicantStudentTenthInfo], ApplicantStudentTenthInfo is reopened with
                // prevActivityName set to ApplicantStudentPersonalInfoForCollege.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentTenthInfo.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                // Same lookup for ApplicantStudentTwelthInfo. Because the flags are passed back
                // unchanged, the reopened screen sees the same opened steps that this one did.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentTwelthInfo.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                // Returns to the medical screen. Its own medicalActivityOpnFlag is sent as
                // received, not forced to true.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentMedicalInfo.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                // Returns to the graduation screen using the same flag set and the same
                // previous-screen lookup.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentGraduationDetails.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                // Returns to the document screen. docActivityOpnFlag is sent as this screen
                // received it.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentDocumentDetails.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                // Returns to the subject-choice screen with the same pattern.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentSubjectChoice.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                // ApplicationFormPaymentActivity can also be the previous screen, and the same
                // lookup applies to it.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicationFormPaymentActivity.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }


                  // An unmatched prevActivityName starts nothing and falls through to this break.
                  break;
            // The unregistration request is created before the stored keys are removed, and it
            // takes the authToken value at that moment. Reversing the order would send an empty
            // token, because the removal below drops authToken.
            case R.id.logout:
                // User chose the "logout" action
                SharedPreferences prefs=getSharedPreferences("authDetails",Context.MODE_PRIVATE);
                // FCM Unregistration
                FCMUnRegistrationAsyncCall fcmAsyncCall=new FCMUnRegistrationAsyncCall();
                String url=prefs.getString("base_url","");
                // fcmRegistrationId is read from the separate fcmRegistrationDetails preferences
                // file, not from authDetails.
                String[] templates={url+"/api/empMobileFCMUnRegistration.htm","POST","true","true"};
                String fcmRegistrationId= getApplicationContext().getSharedPreferences("fcmRegistrationDetails",Context.MODE_PRIVATE).getString("fcmRegistrationId", "");
                String[] headers={"fcmRegistrationId","authToken"};
                String[] values={fcmRegistrationId,prefs.getString("authToken","")};
                fcmAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, templates,headers,values);

                // commit writes the removals before returning, so the login screen opened next
                // sees the keys already gone. base_url is not among the removed keys, so it stays
                // stored.
                SharedPreferences.Editor edit=prefs.edit();
                edit.remove("email_id");
                edit.remove("authToken");
                edit.remove("studentName");
                edit.remove("studentId");
                edit.remove("img_url");
                edit.remove("fcmRegistrationId");
                edit.remove("course_type");
                edit.remove("customer_Helper");
                edit.remove("uniqueNo");
                edit.remove("alternate_emailId");
                edit.remove("alternate_ContachNo");
                edit.commit();

                // Intent --------------------------------------------------------------------
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, MITLoginPageActivity.class);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                // finish removes this screen from the task, so Back from the login page does not
                // return here.
                finish();
                break;

            default:
                break;
        }

        // Reached for every item, including home and logout, after they have already started their
        // screens.
        return super.onOptionsItemSelected(item);
    }

	/**
	 * Starts the screen named by prevActivityName with the step flags, then calls
	 * super.onBackPressed, which finishes this activity. With a name that matches no branch, only
	 * the super call runs.
	 */
	@Override
	public void onBackPressed() 
	{
	    if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege"))
		{
			Intent in=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentPersonalInfoForCollege.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

			
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
		else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails"))
		{
			// The intent is filled the same way as in the home handler. The final prevActivityName
			// comes from the visited-list lookup, not from this screen's own prevActivityName.
			Intent in=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentParentDetails.class);
			
			in.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in.putExtra("persInfoActivityOpnFlag", true); 
			
			// Stays null unless the target's name is found in prevActivityList, and a null value
			// is passed on as the target's previous screen.
			String prev_act_name=null;
			
			
			in.putExtra("prevActivityName",prevActivityName); 
			in.putExtra("nextActivityName", nextActivityName);
			
			// the screen that precedes the target screen in the visited list becomes its "previous"
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentParentDetails"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}

			in.putExtra("nextActivityName", "ApplicantStudentParentDetails"); 
			in.putExtra("prevActivityName",prev_act_name); 
			
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails"))
		{
		
			// Returns to ApplicantStudentGuardianDetails with its previous screen taken from the
			// visited list.
			Intent in2=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentGuardianDetails.class);
			
			
			in2.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in2.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in2.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in2.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in2.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in2.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in2.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in2.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in2.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in2.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in2.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in2.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			in2.putExtra("prevActivityName",prevActivityName); 
			in2.putExtra("nextActivityName", nextActivityName);
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentGuardianDetails"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}

			in2.putExtra("nextActivityName", "ApplicantStudentGuardianDetails"); 
			in2.putExtra("prevActivityName",prev_act_name); 
			
			in2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in2.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in2);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity"))
		{
		
			// Returns to the family background screen. Its own flag is passed as received, so it
			// does not count as newly opened.
			Intent in3=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentFamilyBackgroundActivity.class);
			
			in3.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in3.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in3.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in3.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in3.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in3.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in3.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in3.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in3.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in3.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in3.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in3.putExtra("persInfoActivityOpnFlag", true); 
			
			
			String prev_act_name=null;
			
			
			in3.putExtra("prevActivityName",prevActivityName); 
			in3.putExtra("nextActivityName", nextActivityName);
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}

			in3.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity"); 
			in3.putExtra("prevActivityName",prev_act_name); 
			
			in3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in3.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in3);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo"))
		{
		
			// For a visited list [ApplicantStudentPersonalInfoForCollege,
			// ApplicantStudentParentDetails, ApplicantStudentTenthInfo], the target's previous
			// screen becomes ApplicantStudentParentDetails.
			Intent in4=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentTenthInfo.class);
			in4.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in4.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in4.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in4.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in4.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in4.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in4.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in4.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in4.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in4.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in4.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in4.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in4.putExtra("prevActivityName",prevActivityName); 
			in4.putExtra("nextActivityName", nextActivityName);
			
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentTenthInfo"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}

			in4.putExtra("nextActivityName", "ApplicantStudentTenthInfo"); 
			in4.putExtra("prevActivityName",prev_act_name); 
			in4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in4.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in4);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo"))
		{
		
			// Returns to ApplicantStudentTwelthInfo. Unlike btnPrevious, this path carries the
			// flags and screen names.
			Intent in5=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentTwelthInfo.class);
			  
			in5.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in5.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in5.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in5.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in5.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in5.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in5.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in5.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in5.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in5.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in5.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in5.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in5.putExtra("prevActivityName",prevActivityName); 
			in5.putExtra("nextActivityName", nextActivityName);
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentTwelthInfo"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in5.putExtra("nextActivityName", "ApplicantStudentTwelthInfo"); 
			in5.putExtra("prevActivityName",prev_act_name); 
			
			
			in5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in5.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in5);
			
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo"))
		{
		
			// Returns to the medical screen with the same lookup.
			Intent in6=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentMedicalInfo.class);
			   
			in6.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in6.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in6.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in6.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in6.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in6.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in6.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in6.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in6.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in6.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in6.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in6.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in6.putExtra("prevActivityName",prevActivityName); 
			in6.putExtra("nextActivityName", nextActivityName);
			
			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentMedicalInfo"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in6.putExtra("nextActivityName", "ApplicantStudentMedicalInfo"); 
			in6.putExtra("prevActivityName",prev_act_name); 
			
			in6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in6.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in6);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails"))
		{
		
			// Returns to the graduation screen with the same lookup.
			Intent in7=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentGraduationDetails.class);
			 
			in7.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in7.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in7.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in7.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in7.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in7.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in7.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in7.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in7.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in7.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in7.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in7.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in7.putExtra("prevActivityName",prevActivityName); 
			in7.putExtra("nextActivityName", nextActivityName);

			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentGraduationDetails"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in7.putExtra("nextActivityName", "ApplicantStudentGraduationDetails"); 
			in7.putExtra("prevActivityName",prev_act_name); 
			
			in7.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in7.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in7);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails"))
		{
		
			// Returns to the document screen. The lookup loop is the same as in the other
			// branches.
			Intent in8=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentDocumentDetails.class);
			  
			in8.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in8.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in8.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in8.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in8.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in8.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in8.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in8.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in8.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in8.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in8.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in8.putExtra("persInfoActivityOpnFlag", true); 
			
			
			String prev_act_name=null; 
			
			
			in8.putExtra("prevActivityName",prevActivityName); 
			in8.putExtra("nextActivityName", nextActivityName);

			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentDocumentDetails"))
				{
				prev_act_name=prevActivityList.get(j-1);
				Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in8.putExtra("nextActivityName", "ApplicantStudentDocumentDetails"); 
			in8.putExtra("prevActivityName",prev_act_name); 
			
			in8.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in8.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in8);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		else  if(prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice"))
		{
		
			// Returns to the subject-choice screen with the same lookup.
			Intent in9=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicantStudentSubjectChoice.class);
			   
			in9.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in9.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in9.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in9.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in9.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in9.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in9.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in9.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in9.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in9.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in9.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in9.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			
			
			in9.putExtra("prevActivityName",prevActivityName); 
			in9.putExtra("nextActivityName", nextActivityName);

			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicantStudentSubjectChoice"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in9.putExtra("nextActivityName", "ApplicantStudentSubjectChoice"); 
			in9.putExtra("prevActivityName",prev_act_name); 
			
			in9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in9.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in9);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		else  if(prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity"))
		{
		
			// Returns to the payment screen with the same lookup.
			Intent in0=new Intent(FinalEnteranceExamDetailsActivity.this,ApplicationFormPaymentActivity.class);
			    
			in0.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			in0.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			in0.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			in0.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			in0.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			in0.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			in0.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			in0.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			in0.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			in0.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			in0.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			in0.putExtra("persInfoActivityOpnFlag", true); 
			
			String prev_act_name=null;
			
			

			in0.putExtra("prevActivityName",prevActivityName); 
			in0.putExtra("nextActivityName", nextActivityName);

			for(int j=0;j<prevActivityList.size();j++)
			{
				if(prevActivityList.get(j).equalsIgnoreCase("ApplicationFormPaymentActivity"))
				{
					prev_act_name=prevActivityList.get(j-1);
					Log.e("prev_act_name=>",""+prev_act_name); 
				}
			}
			
			in0.putExtra("nextActivityName", "ApplicationFormPaymentActivity"); 
			in0.putExtra("prevActivityName",prev_act_name); 
			
			in0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in0.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in0);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		
		}
		
		// Finishes this activity after the target has been started. Without this call, this screen
		// would stay in the task under the reopened one.
		super.onBackPressed();
		
	}




// Fetches the applicant's qualification settings, stores them in the activity's fields,
// then loads the entrance exam details.
public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            // The three arrays from fetchApplicantQualificationForRound pass straight through, and
            // the response text is handed to onPostExecute on the UI thread.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(final String result) {
            JSONObject resultObj = null;
            try {
                // A body that does not parse as JSON shows the connection toast and stops the
                // chain, so the exam list is not loaded.
                resultObj = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),  "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                resultObj = new JSONObject(result);
                // Only a non-error response stores the flags and moves on to the exam list. An
                // error response stops the chain here and leaves the list area hidden.
                if (resultObj.getBoolean("isError") == false) {
                    try {
                        // This variant reads the array under "applicantQualification", while the
                        // non-round parser reads "fetchApplicantQualification".
                        JSONArray applicantQualificationObj = resultObj.getJSONArray("applicantQualification");
                        for(int index=0;index<applicantQualificationObj.length();index++){
                            JSONObject personalObj = applicantQualificationObj.getJSONObject(index);
                            JSONArray courseEligibilityObj = personalObj.getJSONArray("courseEligibilityList");

                            // Recreated for each qualification entry, so with several entries it
                            // holds only the last entry's names.
                            qualinameList = new ArrayList<String>();
                            for (int index1 = 0; index1 < courseEligibilityObj.length(); index1++) {
                                JSONObject personalObj1 = courseEligibilityObj.getJSONObject(index1);
                                courseEligibilityDetailId = personalObj1.getString("courseEligibilityDetailId");
                                eligibilityCriteriaUniverseId = personalObj1.getString("eligibilityCriteriaUniverseId");
                                qualiname = personalObj1.getString("name");
                                qualinameList.add(qualiname);
                                hscDetailStatus = personalObj1.getString("hscDetailStatus");
                                isPcbStatus = personalObj1.getString("isPcbStatus");
                                isPcmStatus = personalObj1.getString("isPcmStatus");
                                isPcmbStatus = personalObj1.getString("isPcmbStatus");
                                isAllowDiplomaOption = personalObj1.getString("isAllowDiplomaOption");

                                // Optional flags default to false when absent
                                isSscMarksEnglishDetails = personalObj1.has("isSscMarksEnglishDetails") ? personalObj1.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = personalObj1.has("isSscMarksSecondLanguageDetails") ? personalObj1.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = personalObj1.has("isSscMarksScienceDetails") ? personalObj1.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = personalObj1.has("isSscMarksSocialStudiesDetails") ? personalObj1.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                SSCDetailStatus = personalObj1.has("SSCDetailStatus") ? personalObj1.getBoolean("SSCDetailStatus") : false;
                            }
                            // getBoolean throws for a missing key, which jumps to the catch below
                            // and leaves the remaining flags at their earlier values.
                            // fetchApplicantEntranceExamDetails still runs afterwards.
                            allowCourseEligibility = personalObj.getBoolean("allowCourseEligibility");
                            mariitalStatusCls = personalObj.getBoolean("mariitalStatusCls");
                            placeOfBirthCls = personalObj.getBoolean("placeOfBirthCls");
                            isSubjectChoice = personalObj.getBoolean("isSubjectChoice");
                            isWorkExperience = personalObj.getBoolean("isWorkExperience");
                            isAllowDocumentDetails = personalObj.getBoolean("isAllowDocumentDetails");
                            isAllowAdmissionQuota = personalObj.getBoolean("isAllowAdmissionQuota");
                            isPhSportsArmyOrExServiceman = personalObj.getBoolean("isPhSportsArmyOrExServiceman");
                            isProfileImage = personalObj.getBoolean("isProfileImage");
                            allowEntranceExamHallTicket = personalObj.getBoolean("allowEntranceExamHallTicket");
                            isAllowEntranceExamHallTicketForSelectedStudent = personalObj.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails =personalObj.getBoolean("allowEntranceExamDetails");
                            allowGraduationTotal = personalObj.getBoolean("allowGraduationTotal");
                            allowmediumOfCourse = personalObj.getBoolean("allowmediumOfCourse");
                            allowChoiceOfSpecialSubject = personalObj.getBoolean("allowChoiceOfSpecialSubject");
                            campusPreferences = personalObj.getBoolean("campusPreferences");
                            allowAdmissionShiftPreferences = personalObj.getBoolean("allowAdmissionShiftPreferences");
                            allowSingleAdmissionShiftPreferences = personalObj.getBoolean("allowSingleAdmissionShiftPreferences");
                            allowCastDetails = personalObj.getBoolean("allowCastDetails");
                            allowMinorityChoice = personalObj.getBoolean("allowMinorityChoice");
                            allowSourseOfBrand = personalObj.getBoolean("allowSourseOfBrand");
                            allowEligibilityPDF = personalObj.getBoolean("allowEligibilityPDF");
                            allowMathematicMarksYesNo = personalObj.getBoolean("allowMathematicMarksYesNo");
                            isSponsoredCandidate = personalObj.getBoolean("isSponsoredCandidate");
                            allowParentDtls =personalObj.getBoolean("allowParentDtls");
                            allowGuardianDtls =personalObj.getBoolean("allowGuardianDtls");
                            isAllowHamiptraPdf = personalObj.getBoolean("isAllowHamiptraPdf");
                            isOnlineAdmission = personalObj.getBoolean("isOnlineAdmission");
                            isBankAdmission = personalObj.getBoolean("isBankAdmission");
                            isAllowOtherDetails = personalObj.getBoolean("isAllowOtherDetails");
                            isAllowMedicalInformation = personalObj.getBoolean("isAllowMedicalInformation");
                            allowOnlyForReligious = personalObj.getBoolean("allowOnlyForReligious");
                            isShowNursingCouncil = personalObj.getBoolean("isShowNursingCouncil");
                            professionalAssociation = personalObj.getBoolean("professionalAssociation");
                            sonOfStaff = personalObj.getBoolean("sonOfStaff");
                            isAllowFamilyBackground = personalObj.getBoolean("isAllowFamilyBackground");
                            allowMeritNumberDetails = personalObj.getBoolean("allowMeritNumberDetails");
                            allowUpdatedDetails = personalObj.getBoolean("allowUpdatedDetails");
                            allowPhdGuideDtls = personalObj.getBoolean("allowPhdGuideDtls");
                            isAllowMedicalQualificationDetails = personalObj.getBoolean("isAllowMedicalQualificationDetails");
                            isAllowSpecialPdfFormat = personalObj.getBoolean("isAllowSpecialPdfFormat");
                            isAllowRuralService = personalObj.getBoolean("isAllowRuralService");
                            isAllowExtraCarricularActivities = personalObj.getBoolean("isAllowExtraCarricularActivities");
                            isAllowOtherParticulars = personalObj.getBoolean("isAllowOtherParticulars");
                            isAllowApplicationFormFooter = personalObj.getBoolean("isAllowApplicationFormFooter");
                            allowIsForeigner = personalObj.getBoolean("allowIsForeigner");
                            isBloodGroupOptional = personalObj.getBoolean("isBloodGroupOptional");
                            isTalukaOptional = personalObj.getBoolean("isTalukaOptional");
                            personalObj.getString("minimumAge");
                            isAadhaarOptional = personalObj.getBoolean("isAadhaarOptional");
                            allowWithoutPayment = personalObj.getBoolean("allowWithoutPayment");
                            allowParentsDetailsInApplicationForm = personalObj.getBoolean("allowParentsDetailsInApplicationForm");
                            allowGuardiansDetailsInApplicationForm = personalObj.getBoolean("allowGuardiansDetailsInApplicationForm");
                            isStateOfDomicileOptional = personalObj.getBoolean("isStateOfDomicileOptional");
                            isAllowTwoReferance = personalObj.getBoolean("isAllowTwoReferance");
                            isAllowStatementOfPurpose = personalObj.getBoolean("isAllowStatementOfPurpose");
                            isHidePreviousSchoolInfo = personalObj.getBoolean("isHidePreviousSchoolInfo");
                            Log.e("isBankAdmission==>", ""+isBankAdmission);
                            iscashreceipt = personalObj.getBoolean("iscashreceipt");
                            // Here allowStudentElective is required, while the non-round parser
                            // treats it as optional with false as the default.
                            allowStudentElective = personalObj.getBoolean("allowStudentElective");
                            isOnlineAdmissionFromProvisional = personalObj.getBoolean("isOnlineAdmissionFromProvisional");
                            categoryReservation = personalObj.getBoolean("categoryReservation");
                            isAllowedToDwnldHallTkt = personalObj.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = personalObj.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = personalObj.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = personalObj.getBoolean("allowAddressSplit");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even when the flag parsing failed partway, because that catch only logs
                    // the error.
                    fetchApplicantEntranceExamDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Parses the same flags as the round variant from the "fetchApplicantQualification" array,
     * then loads the saved exam list. It also reads isPhysicalHandicapQuotaStatus and treats
     * allowStudentElective as optional.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            return httpClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // Parsed once only to tell a JSON body apart from anything else. The parsed result
                // is discarded and the body is parsed again below.
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jObj = new JSONObject(result);

                // An error response ends the chain without loading the exam list, and it shows no
                // message.
                if (jObj.getBoolean("isError") == false) {

                    try {

                        // Each array entry overwrites the same fields, so the last entry's
                        // configuration is the one the Save routing sees.
                        JSONArray fetchApplicantQualificationArray = jObj.getJSONArray("fetchApplicantQualification");

                        for (int i = 0; i < fetchApplicantQualificationArray.length(); i++) {
                            JSONObject fetchApplicantQualificationijObj = fetchApplicantQualificationArray.getJSONObject(i);

                            allowCourseEligibility = fetchApplicantQualificationijObj.getBoolean("allowCourseEligibility");
                            mariitalStatusCls = fetchApplicantQualificationijObj.getBoolean("mariitalStatusCls");
                            placeOfBirthCls = fetchApplicantQualificationijObj.getBoolean("placeOfBirthCls");

                            JSONArray courseEligibilityListArr = fetchApplicantQualificationijObj.getJSONArray("courseEligibilityList");

                            // Rebuilt per entry, so the SSC, HSC and graduation checks in onClick
                            // see only the names of the last entry.
                            qualinameList = new ArrayList<>();
                            for (int j = 0; j < courseEligibilityListArr.length(); j++) {
                                JSONObject jsonObject = courseEligibilityListArr.getJSONObject(j);
                                courseEligibilityDetailId = jsonObject.getString("courseEligibilityDetailId");
                                eligibilityCriteriaUniverseId = jsonObject.getString("eligibilityCriteriaUniverseId");
                                qualiname = jsonObject.getString("name");
                                qualinameList.add(qualiname);
                                hscDetailStatus = jsonObject.getString("hscDetailStatus");
                                isPcbStatus = jsonObject.getString("isPcbStatus");
                                isPcmStatus = jsonObject.getString("isPcmStatus");
                                isPcmbStatus = jsonObject.getString("isPcmbStatus");
                                isAllowDiplomaOption = jsonObject.getString("isAllowDiplomaOption");

                                isSscMarksEnglishDetails = jsonObject.has("isSscMarksEnglishDetails") ? jsonObject.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = jsonObject.has("isSscMarksSecondLanguageDetails") ? jsonObject.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = jsonObject.has("isSscMarksScienceDetails") ? jsonObject.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = jsonObject.has("isSscMarksSocialStudiesDetails") ? jsonObject.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                SSCDetailStatus = jsonObject.has("SSCDetailStatus") ? jsonObject.getBoolean("SSCDetailStatus") : false;
                            }
                            isSubjectChoice = fetchApplicantQualificationijObj.getBoolean("isSubjectChoice");
                            isWorkExperience = fetchApplicantQualificationijObj.getBoolean("isWorkExperience");


                            isAllowDocumentDetails = fetchApplicantQualificationijObj.getBoolean("isAllowDocumentDetails");
                            isAllowAdmissionQuota = fetchApplicantQualificationijObj.getBoolean("isAllowAdmissionQuota");
                            isPhSportsArmyOrExServiceman = fetchApplicantQualificationijObj.getBoolean("isPhSportsArmyOrExServiceman");
                            isProfileImage = fetchApplicantQualificationijObj.getBoolean("isProfileImage");
                            allowEntranceExamHallTicket = fetchApplicantQualificationijObj.getBoolean("allowEntranceExamHallTicket");
                            isAllowEntranceExamHallTicketForSelectedStudent = fetchApplicantQualificationijObj.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails = fetchApplicantQualificationijObj.getBoolean("allowEntranceExamDetails");
                            allowGraduationTotal = fetchApplicantQualificationijObj.getBoolean("allowGraduationTotal");
                            allowmediumOfCourse = fetchApplicantQualificationijObj.getBoolean("allowmediumOfCourse");
                            allowChoiceOfSpecialSubject = fetchApplicantQualificationijObj.getBoolean("allowChoiceOfSpecialSubject");
                            campusPreferences = fetchApplicantQualificationijObj.getBoolean("campusPreferences");
                            allowAdmissionShiftPreferences = fetchApplicantQualificationijObj.getBoolean("allowAdmissionShiftPreferences");
                            allowSingleAdmissionShiftPreferences = fetchApplicantQualificationijObj.getBoolean("allowSingleAdmissionShiftPreferences");
                            allowCastDetails = fetchApplicantQualificationijObj.getBoolean("allowCastDetails");
                            allowMinorityChoice = fetchApplicantQualificationijObj.getBoolean("allowMinorityChoice");
                            allowSourseOfBrand = fetchApplicantQualificationijObj.getBoolean("allowSourseOfBrand");
                            allowEligibilityPDF = fetchApplicantQualificationijObj.getBoolean("allowEligibilityPDF");
                            allowMathematicMarksYesNo = fetchApplicantQualificationijObj.getBoolean("allowMathematicMarksYesNo");
                            isSponsoredCandidate = fetchApplicantQualificationijObj.getBoolean("isSponsoredCandidate");
                            allowParentDtls = fetchApplicantQualificationijObj.getBoolean("allowParentDtls");
                            allowGuardianDtls = fetchApplicantQualificationijObj.getBoolean("allowGuardianDtls");
                            isAllowHamiptraPdf = fetchApplicantQualificationijObj.getBoolean("isAllowHamiptraPdf");
                            isOnlineAdmission = fetchApplicantQualificationijObj.getBoolean("isOnlineAdmission");
                            isBankAdmission = fetchApplicantQualificationijObj.getBoolean("isBankAdmission");
                            isAllowOtherDetails = fetchApplicantQualificationijObj.getBoolean("isAllowOtherDetails");
                            isAllowMedicalInformation = fetchApplicantQualificationijObj.getBoolean("isAllowMedicalInformation");
                            allowOnlyForReligious = fetchApplicantQualificationijObj.getBoolean("allowOnlyForReligious");
                            isShowNursingCouncil = fetchApplicantQualificationijObj.getBoolean("isShowNursingCouncil");
                            professionalAssociation = fetchApplicantQualificationijObj.getBoolean("professionalAssociation");
                            sonOfStaff = fetchApplicantQualificationijObj.getBoolean("sonOfStaff");
                            isAllowFamilyBackground = fetchApplicantQualificationijObj.getBoolean("isAllowFamilyBackground");
                            allowMeritNumberDetails = fetchApplicantQualificationijObj.getBoolean("allowMeritNumberDetails");
                            allowUpdatedDetails = fetchApplicantQualificationijObj.getBoolean("allowUpdatedDetails");
                            allowPhdGuideDtls = fetchApplicantQualificationijObj.getBoolean("allowPhdGuideDtls");
                            isAllowMedicalQualificationDetails = fetchApplicantQualificationijObj.getBoolean("isAllowMedicalQualificationDetails");
                            isAllowSpecialPdfFormat = fetchApplicantQualificationijObj.getBoolean("isAllowSpecialPdfFormat");
                            isAllowRuralService = fetchApplicantQualificationijObj.getBoolean("isAllowRuralService");
                            isAllowExtraCarricularActivities = fetchApplicantQualificationijObj.getBoolean("isAllowExtraCarricularActivities");
                            isAllowOtherParticulars = fetchApplicantQualificationijObj.getBoolean("isAllowOtherParticulars");
                            isAllowApplicationFormFooter = fetchApplicantQualificationijObj.getBoolean("isAllowApplicationFormFooter");
                            allowIsForeigner = fetchApplicantQualificationijObj.getBoolean("allowIsForeigner");
                            isBloodGroupOptional = fetchApplicantQualificationijObj.getBoolean("isBloodGroupOptional");
                            isTalukaOptional = fetchApplicantQualificationijObj.getBoolean("isTalukaOptional");
                            // Read only to require the key; the value is not kept
                            fetchApplicantQualificationijObj.getString("minimumAge");
                            isAadhaarOptional = fetchApplicantQualificationijObj.getBoolean("isAadhaarOptional");
                            allowWithoutPayment = fetchApplicantQualificationijObj.getBoolean("allowWithoutPayment");
                            allowParentsDetailsInApplicationForm = fetchApplicantQualificationijObj.getBoolean("allowParentsDetailsInApplicationForm");
                            allowGuardiansDetailsInApplicationForm = fetchApplicantQualificationijObj.getBoolean("allowGuardiansDetailsInApplicationForm");
                            isStateOfDomicileOptional = fetchApplicantQualificationijObj.getBoolean("isStateOfDomicileOptional");
                            isAllowTwoReferance = fetchApplicantQualificationijObj.getBoolean("isAllowTwoReferance");
                            isAllowStatementOfPurpose = fetchApplicantQualificationijObj.getBoolean("isAllowStatementOfPurpose");
                            isHidePreviousSchoolInfo = fetchApplicantQualificationijObj.getBoolean("isHidePreviousSchoolInfo");
                            Log.e("isBankAdmission==>", "" + isBankAdmission);
                            iscashreceipt = fetchApplicantQualificationijObj.getBoolean("iscashreceipt");
                            // A missing allowStudentElective key gives false here instead of
                            // ending the parse.
                            allowStudentElective = fetchApplicantQualificationijObj.has("allowStudentElective") ? fetchApplicantQualificationijObj.getBoolean("allowStudentElective") : false;
                            isOnlineAdmissionFromProvisional = fetchApplicantQualificationijObj.getBoolean("isOnlineAdmissionFromProvisional");
                            categoryReservation = fetchApplicantQualificationijObj.getBoolean("categoryReservation");
                            isAllowedToDwnldHallTkt = fetchApplicantQualificationijObj.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = fetchApplicantQualificationijObj.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = fetchApplicantQualificationijObj.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = fetchApplicantQualificationijObj.getBoolean("allowAddressSplit");
                            // This is the last flag read in the loop. A missing earlier key stops
                            // the loop before this value is set.
                            isPhysicalHandicapQuotaStatus = fetchApplicantQualificationijObj.getBoolean("isPhysicalHandicapQuotaStatus");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Reached after any parse failure inside the loop, because that failure is
                    // caught and logged.
                    fetchApplicantEntranceExamDetails();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Requests the student details list with a blocking spinner. The dialog is reachable
     * afterwards only through progress.
     *
     * Background call whose String result is the raw JSON body of the student-details request.
     * onPostExecute runs on the UI thread, so it can touch the progress dialog, show toasts and
     * start the next fetch.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // The spinner is created on the UI thread before the request starts and is closed at
            // the start of onPostExecute.
            progress = new ProgressDialog(FinalEnteranceExamDetailsActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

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

			// The spinner is closed first, so it goes away whether the body then parses or not.
			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress=null;
			}

			try {
				try {
					new JSONObject(result);
				}catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				JSONObject jo1= new JSONObject(result);
				boolean isError=jo1.getBoolean("isError");
				if (isError == false) {
					try {
						// Each entry of getStudentDetails overwrites the same fields, so the last
						// entry's values remain.
						JSONArray jArray = jo1.getJSONArray("getStudentDetails");
						for (int i = 0; i < jArray.length(); i++) {
							JSONObject jsonObject = jArray.getJSONObject(i);
							// The has-then-get pattern gives "" for an absent key instead of an
							// exception. A key that is present with a JSON null reads back as the
							// text "null" through getString.
							fName = jsonObject.has("firstName") ? jsonObject.getString("firstName") : "";
							mName = jsonObject.has("middleName") ? jsonObject.getString("middleName") : "";
							lName = jsonObject.has("lastName") ? jsonObject.getString("lastName") : "";
							isNRIStudent = jsonObject.has("isNRIStudent") ? jsonObject.getString("isNRIStudent") : "";
							PhysicallyHandicappedobj = jsonObject.has("PhysicallyHandicapped") ? jsonObject.getString("PhysicallyHandicapped") : "";

							nameAsPerPassport = jsonObject.has("nameAsPerPassport") ? jsonObject.getString("nameAsPerPassport") : "";
							parentName = jsonObject.has("parentName") ? jsonObject.getString("parentName") : "";
							relationshipWithParent = jsonObject.has("relationshipWithParent") ? jsonObject.getString("relationshipWithParent") : "";
							musmino = jsonObject.has("musmino") ? jsonObject.getString("musmino") : "";
							othermino = jsonObject.has("othermino") ? jsonObject.getString("othermino") : "";
							CoOfConduct = jsonObject.has("CoOfConduct") ? jsonObject.getString("CoOfConduct") : "";
							AnRaggReg = jsonObject.has("AnRaggReg") ? jsonObject.getString("AnRaggReg") : "";
							countryAddress=jsonObject.has("countryAddress") ? jsonObject.getString("countryAddress") : "";
							sponsoringAgency=jsonObject.has("sponsoringAgency") ? jsonObject.getString("sponsoringAgency") : "";
							passportNo=jsonObject.has("passportNo") ? jsonObject.getString("passportNo") : "";
							passIssuedDate=jsonObject.has("passIssuedDate") ? jsonObject.getString("passIssuedDate") : "";
							passValidTillDate=jsonObject.has("passValidTillDate") ? jsonObject.getString("passValidTillDate") : "";
							passPlaceOfIssue=jsonObject.has("passPlaceOfIssue") ? jsonObject.getString("passPlaceOfIssue") : "";
							PassIssuedCountry=jsonObject.has("PassIssuedCountry") ? jsonObject.getString("PassIssuedCountry") : "";
							visaNo=jsonObject.has("visaNo") ? jsonObject.getString("visaNo") : "";
							visaIssuedDate=jsonObject.has("visaIssuedDate") ? jsonObject.getString("visaIssuedDate") : "";
							visaValidTillDate=jsonObject.has("visaValidTillDate") ? jsonObject.getString("visaValidTillDate") : "";
							visaPlaceOfIssue=jsonObject.has("visaPlaceOfIssue") ? jsonObject.getString("visaPlaceOfIssue") : "";
							visaIssuedCountry=jsonObject.has("visaIssuedCountry") ? jsonObject.getString("visaIssuedCountry") : "";
							FRORegistrationCertificateNo=jsonObject.has("FRORegistrationCertificateNo") ? jsonObject.getString("FRORegistrationCertificateNo") : "";
							FRORegistrationCertificateIssueDate=jsonObject.has("FRORegistrationCertificateIssueDate") ? jsonObject.getString("FRORegistrationCertificateIssueDate") : "";
							FRORegistrationCertificateValidTillDate=jsonObject.has("FRORegistrationCertificateValidTillDate") ? jsonObject.getString("FRORegistrationCertificateValidTillDate") : "";
							studentId=jsonObject.has("studentId") ? jsonObject.getString("studentId") : "";

							tenthMarksheetName=jsonObject.has("tenthMarksheetName") ? jsonObject.getString("tenthMarksheetName") : "";

							PersonalalternetEmailID=jsonObject.has("PersonalalternetEmailID") ? jsonObject.getString("PersonalalternetEmailID") : "";
							otherKnownLanguages=jsonObject.has("otherKnownLanguages") ? jsonObject.getString("otherKnownLanguages") : "";
							motherName=jsonObject.has("motherName") ? jsonObject.getString("motherName") : "";
							fatherName=jsonObject.has("fatherName") ? jsonObject.getString("fatherName") : "";
							alternetContactNumber=jsonObject.has("alternetContactNumber") ? jsonObject.getString("alternetContactNumber") : "";
							alternetEmailID=jsonObject.has("alternetEmailID") ? jsonObject.getString("alternetEmailID") : "";
							subCast=jsonObject.has("subCast") ? jsonObject.getString("subCast") : "";
							isNRIStudent=jsonObject.has("isNRIStudent") ? jsonObject.getString("isNRIStudent") : "";
							otherEmailID=jsonObject.has("otherEmailID") ? jsonObject.getString("otherEmailID") : "";
							bloodGrp=jsonObject.has("bloodGrp") ? jsonObject.getString("bloodGrp") : "";
							adharCard=jsonObject.has("adharCard") ? jsonObject.getString("adharCard") : "";
							hobbies=jsonObject.has("hobbies") ? jsonObject.getString("hobbies") : "";
							wrkExperience=jsonObject.has("wrkExperience") ? jsonObject.getString("wrkExperience") : "";
							motherTongue=jsonObject.has("motherTongue") ? jsonObject.getString("motherTongue") : "";
							isForiegner=jsonObject.has("isForiegner") ? jsonObject.getString("isForiegner") : "";
							isNRIAdmission=jsonObject.has("isNRIAdmission") ? jsonObject.getString("isNRIAdmission") : "";
							passportplaceOfIssue=jsonObject.has("passportplaceOfIssue") ? jsonObject.getString("passportplaceOfIssue") : "";
							passtIssueDate=jsonObject.has("passtIssueDate") ? jsonObject.getString("passtIssueDate") : "";
							passtValidityDate=jsonObject.has("passtValidityDate") ? jsonObject.getString("passtValidityDate") : "";
							statementOfPurpose=jsonObject.has("statementOfPurpose") ? jsonObject.getString("statementOfPurpose") : "";
							Stream=jsonObject.has("Stream") ? jsonObject.getString("Stream") : "";
							enrollmentNo=jsonObject.has("enrollmentNo") ? jsonObject.getString("enrollmentNo") : "";
							applicantAge=jsonObject.has("applicantAge") ? jsonObject.getString("applicantAge") : "";
							PlaceOfBirth=jsonObject.has("PlaceOfBirth") ? jsonObject.getString("PlaceOfBirth") : "";
							EligiblityNo=jsonObject.has("EligiblityNo") ? jsonObject.getString("EligiblityNo") : "";
							EnrollmentNo=jsonObject.has("EnrollmentNo") ? jsonObject.getString("EnrollmentNo") : "";
							className=jsonObject.has("className") ? jsonObject.getString("className") : "";
							universityRegNo=jsonObject.has("universityRegNo") ? jsonObject.getString("universityRegNo") : "";
							PRN=jsonObject.has("PRN") ? jsonObject.getString("PRN") : "";
							displyFirstName=jsonObject.has("displyFirstName") ? jsonObject.getString("displyFirstName") : "";
							displyMiddleName=jsonObject.has("displyMiddleName") ? jsonObject.getString("displyMiddleName") : "";
							displyLastName=jsonObject.has("displyLastName") ? jsonObject.getString("displyLastName") : "";
							alternateMobileNo1=jsonObject.has("alternateMobileNo1") ? jsonObject.getString("alternateMobileNo1") : "";
							alternateMobileNo2=jsonObject.has("alternateMobileNo2") ? jsonObject.getString("alternateMobileNo2") : "";
							otherSource=jsonObject.has("otherSource") ? jsonObject.getString("otherSource") : "";
							otherSourceTxt=jsonObject.has("otherSourceTxt") ? jsonObject.getString("otherSourceTxt") : "";
							hearingDisability=jsonObject.has("hearingDisability") ? jsonObject.getString("hearingDisability") : "";
							txtPhysicallyHandicappedOther=jsonObject.has("txtPhysicallyHandicappedOther") ? jsonObject.getString("txtPhysicallyHandicappedOther") : "";
							gaurdinName=jsonObject.has("gaurdinName") ? jsonObject.getString("gaurdinName") : "";
							blind=jsonObject.has("blind") ? jsonObject.getString("blind") : "";
							guardianMiddleName=jsonObject.has("guardianMiddleName") ? jsonObject.getString("guardianMiddleName") : "";
							guardianLastName=jsonObject.has("guardianLastName") ? jsonObject.getString("guardianLastName") : "";
							gaurdianEmailID=jsonObject.has("gaurdianEmailID") ? jsonObject.getString("gaurdianEmailID") : "";
							gaurdianMobileNo=jsonObject.has("gaurdianMobileNo") ? jsonObject.getString("gaurdianMobileNo") : "";
							guardianAge=jsonObject.has("guardianAge") ? jsonObject.getString("guardianAge") : "";
							gaurdianAddress=jsonObject.has("gaurdianAddress") ? jsonObject.getString("gaurdianAddress") : "";
							guardianRelation=jsonObject.has("guardianRelation") ? jsonObject.getString("guardianRelation") : "";
							guardianPinCode=jsonObject.has("guardianPinCode") ? jsonObject.getString("guardianPinCode") : "";
							guardianStd=jsonObject.has("guardianStd") ? jsonObject.getString("guardianStd") : "";
							guardianstudphnumber=jsonObject.has("guardianstudphnumber") ? jsonObject.getString("guardianstudphnumber") : "";
							guardianVillage=jsonObject.has("guardianVillage") ? jsonObject.getString("guardianVillage") : "";
							guardianTaluka=jsonObject.has("guardianTaluka") ? jsonObject.getString("guardianTaluka") : "";
							parentsAnualIncome=jsonObject.has("parentsAnualIncome") ? jsonObject.getString("parentsAnualIncome") : "";
							languageKnown=jsonObject.has("languageKnown") ? jsonObject.getString("languageKnown") : "";
							PhysicallyHandicapped=jsonObject.has("PhysicallyHandicapped") ? jsonObject.getString("PhysicallyHandicapped") : "";
							Sports=jsonObject.has("Sports") ? jsonObject.getString("Sports") : "";
							sportName=jsonObject.has("sportName") ? jsonObject.getString("sportName") : "";

							ArmyOrExserviceman=jsonObject.has("ArmyOrExserviceman") ? jsonObject.getString("ArmyOrExserviceman") : "";
							addedOn=jsonObject.has("addedOn") ? jsonObject.getString("addedOn") : "";
							dob=jsonObject.has("dob") ? jsonObject.getString("dob") : "";
							imageStatus=jsonObject.has("imageStatus") ? jsonObject.getString("imageStatus") : "";
							signatureStatus=jsonObject.has("signatureStatus") ? jsonObject.getString("signatureStatus") : "";
							placeOfBirth=jsonObject.has("placeOfBirth") ? jsonObject.getString("placeOfBirth") : "";
							mariitalStatus1=jsonObject.has("mariitalStatus") ? jsonObject.getString("mariitalStatus") : "";
							dateofBirthInWord=jsonObject.has("dateofBirthInWord") ? jsonObject.getString("dateofBirthInWord") : "";
							mobileNo=jsonObject.has("mobileNo") ? jsonObject.getString("mobileNo") : "";
							religionId=jsonObject.has("religionId") ? jsonObject.getString("religionId") : "";
							religionName=jsonObject.has("religionName") ? jsonObject.getString("religionName") : "";
							nationalityId=jsonObject.has("nationalityId") ? jsonObject.getString("nationalityId") : "";
							nationalityobj=jsonObject.has("nationality") ? jsonObject.getString("nationality") : "";
							casteIdobj=jsonObject.has("casteId") ? jsonObject.getString("casteId") : "";
							casteNameobj=jsonObject.has("casteName") ? jsonObject.getString("casteName") : "";
							categoryIdobj=jsonObject.has("categoryId") ? jsonObject.getString("categoryId") : "";
							categoryNameobj=jsonObject.has("categoryName") ? jsonObject.getString("categoryName") : "";
							subCategoryId=jsonObject.has("subCategoryId") ? jsonObject.getString("subCategoryId") : "";
							subCategoryName=jsonObject.has("subCategoryName") ? jsonObject.getString("subCategoryName") : "";
							subCategoryName=jsonObject.has("subCategoryName") ? jsonObject.getString("subCategoryName") : "";
							domicileId=jsonObject.has("domicileId") ? jsonObject.getString("domicileId") : "";
							domicileName=jsonObject.has("domicileName") ? jsonObject.getString("domicileName") : "";
							Gender=jsonObject.has("Gender") ? jsonObject.getString("Gender") : "";
							scholership=jsonObject.has("scholership") ? jsonObject.getString("scholership") : "";
							scholerhscEligibilityFormStatusship=jsonObject.has("scholerhscEligibilityFormStatusship") ? jsonObject.getString("scholerhscEligibilityFormStatusship") : "";
							hscEligibilityFormStatus=jsonObject.has("hscEligibilityFormStatus") ? jsonObject.getString("hscEligibilityFormStatus") : "";
							txtPermanentAddress=jsonObject.has("txtPermanentAddress") ? jsonObject.getString("txtPermanentAddress") : "";
							diocese=jsonObject.has("diocese") ? jsonObject.getString("diocese") : "";
							registrationNursingRadioBtn=jsonObject.has("registrationNursingRadioBtn") ? jsonObject.getString("registrationNursingRadioBtn") : "";

							if( registrationNursingRadioBtn.equalsIgnoreCase("0")){
								registrationNursingRadioBtn1="false";
							}
							Log.e("registratNursngBtn1=>",registrationNursingRadioBtn1+"");

							generalNursingRN=jsonObject.has("generalNursingRN") ? jsonObject.getString("generalNursingRN") : "";
							generalNursingStateCombo=jsonObject.has("generalNursingStateCombo") ? jsonObject.getString("generalNursingStateCombo") : "";
							generalNursingStateName=jsonObject.has("generalNursingStateName") ? jsonObject.getString("generalNursingStateName") : "";
							generalNursingdate=jsonObject.has("generalNursingdate") ? jsonObject.getString("generalNursingdate") : "";
							midwiferyStateCombo=jsonObject.has("midwiferyStateCombo") ? jsonObject.getString("midwiferyStateCombo") : "";
							midwiferyStateName=jsonObject.has("midwiferyStateName") ? jsonObject.getString("midwiferyStateName") : "";
							midwiferydate=jsonObject.has("midwiferydate") ? jsonObject.getString("midwiferydate") : "";
							specializationRN=jsonObject.has("specializationRN") ? jsonObject.getString("specializationRN") : "";
							specializationStateCombo=jsonObject.has("specializationStateCombo") ? jsonObject.getString("specializationStateCombo") : "";
							specializationStateName=jsonObject.has("specializationStateName") ? jsonObject.getString("specializationStateName") : "";
							specializationdate=jsonObject.has("specializationdate") ? jsonObject.getString("specializationdate") : "";
							bscRN=jsonObject.has("bscRN") ? jsonObject.getString("bscRN") : "";
							bscStateName=jsonObject.has("bscStateName") ? jsonObject.getString("bscStateName") : "";
							bscdate=jsonObject.has("bscdate") ? jsonObject.getString("bscdate") : "";

							nameOfNominee=jsonObject.has("nameOfNominee") ? jsonObject.getString("nameOfNominee") : "";
							RelationshipWithNominee=jsonObject.has("RelationshipWithNominee") ? jsonObject.getString("RelationshipWithNominee") : "";
							nameOfBank=jsonObject.has("nameOfBank") ? jsonObject.getString("nameOfBank") : "";
							AccountNo=jsonObject.has("AccountNo") ? jsonObject.getString("AccountNo") : "";
							ifscCode=jsonObject.has("ifscCode") ? jsonObject.getString("ifscCode") : "";
							studentGRNo=jsonObject.has("studentGRNo") ? jsonObject.getString("studentGRNo") : "";

							address=jsonObject.has("address") ? jsonObject.getString("address") : "";
							cityIdobj=jsonObject.has("cityId") ? jsonObject.getString("cityId") : "";
							cityNameonj=jsonObject.has("cityName") ? jsonObject.getString("cityName") : "";
							stateIdobj=jsonObject.has("stateId") ? jsonObject.getString("stateId") : "";
							stateNameobj=jsonObject.has("stateName") ? jsonObject.getString("stateName") : "";
							countryIdobj=jsonObject.has("countryId") ? jsonObject.getString("countryId") : "";
							countryNameobj=jsonObject.has("countryName") ? jsonObject.getString("countryName") : "";
							pinCodeNo=jsonObject.has("pinCodeNo") ? jsonObject.getString("pinCodeNo") : "";
							residencePinCode=jsonObject.has("residencePinCode") ? jsonObject.getString("residencePinCode") : "";
							gettaluka=jsonObject.has("taluka") ? jsonObject.getString("taluka") : "";
							village=jsonObject.has("village") ? jsonObject.getString("village") : "";
							peramentAddress=jsonObject.has("peramentAddress") ? jsonObject.getString("peramentAddress") : "";
							currentAddress=jsonObject.has("currentAddress") ? jsonObject.getString("currentAddress") : "";
							district=jsonObject.has("district") ? jsonObject.getString("district") : "";
							currentCityId=jsonObject.has("currentCityId") ? jsonObject.getString("currentCityId") : "";
							currentStateId=jsonObject.has("currentStateId") ? jsonObject.getString("currentStateId") : "";
							currentStateName=jsonObject.has("currentStateName") ? jsonObject.getString("currentStateName") : "";
							currentCountryId=jsonObject.has("currentCountryId") ? jsonObject.getString("currentCountryId") : "";
							currentCountryName=jsonObject.has("currentCountryName") ? jsonObject.getString("currentCountryName") : "";
							currentPinCodeNo=jsonObject.has("currentPinCodeNo") ? jsonObject.getString("currentPinCodeNo") : "";
							courseOfMedium=jsonObject.has("courseOfMedium") ? jsonObject.getString("courseOfMedium") : "";
							profileStatusobj=jsonObject.has("profileStatus") ? jsonObject.getString("profileStatus") : "";
							profileStatus1=jsonObject.has("profileStatus1") ? jsonObject.getString("profileStatus1") : "";
							sponsoredStatus=jsonObject.has("sponsoredStatus") ? jsonObject.getString("sponsoredStatus") : "";
							sponsoredCompanyName=jsonObject.has("sponsoredCompanyName") ? jsonObject.getString("sponsoredCompanyName") : "";
							sponsoredDesignation=jsonObject.has("sponsoredDesignation") ? jsonObject.getString("sponsoredDesignation") : "";
							sponsoredExperience=jsonObject.has("sponsoredExperience") ? jsonObject.getString("sponsoredExperience") : "";
							homeEntrance=jsonObject.has("homeEntrance") ? jsonObject.getString("homeEntrance") : "";

							studentMathematicSubject=jsonObject.has("studentMathematicSubject") ? jsonObject.getString("studentMathematicSubject") : "";
							// These are the two dates the Save routing checks. An absent key
							// stores "", which onClick treats as unset.
							callForAdmissionFromDate=jsonObject.has("callForAdmissionFromDate") ? jsonObject.getString("callForAdmissionFromDate") : "";
							callForAdmissionToDate=jsonObject.has("callForAdmissionToDate") ? jsonObject.getString("callForAdmissionToDate") : "";
							collegeStatus=jsonObject.has("collegeStatus") ? jsonObject.getString("collegeStatus") : "";
							isAdmissionQuota=jsonObject.has("isAdmissionQuota") ? jsonObject.getString("isAdmissionQuota") : "";
							studentEntranceMeritListId=jsonObject.has("studentEntranceMeritListId") ? jsonObject.getString("studentEntranceMeritListId") : "";

							dteApplicationid=jsonObject.has("dteApplicationid") ? jsonObject.getString("dteApplicationid") : "";
							adminssionTypeName=jsonObject.has("adminssionTypeName") ? jsonObject.getString("adminssionTypeName") : "";
							isPresentInDate=jsonObject.has("isPresentInDate") ? jsonObject.getString("isPresentInDate") : "";
							sRoundDate0=jsonObject.has("sRoundDate0") ? jsonObject.getString("sRoundDate0") : "";
							sRoundTime0=jsonObject.has("sRoundTime0") ? jsonObject.getString("sRoundTime0") : "";
							eRoundDate0=jsonObject.has("eRoundDate0") ? jsonObject.getString("eRoundDate0") : "";
							eRoundTime0=jsonObject.has("eRoundTime0") ? jsonObject.getString("eRoundTime0") : "";
							currentDate=jsonObject.has("currentDate") ? jsonObject.getString("currentDate") : "";
							// getInt accepts numbers and numeric strings. Any other value throws,
							// and the catch below ends the reading of this entry.
							admissionQuotaTypeId=jsonObject.has("admissionQuotaTypeId") ? jsonObject.getInt("admissionQuotaTypeId") : 0;
							admissionQuotaType1=jsonObject.has("admissionQuotaType") ? jsonObject.getString("admissionQuotaType") : "";
							CategoryReservationIdobj=jsonObject.has("CategoryReservationId") ? jsonObject.getString("CategoryReservationId") : "";
							reserveCategoryName=jsonObject.has("reserveCategoryName") ? jsonObject.getString("reserveCategoryName") : "";
							mathStatisticsMarks=jsonObject.has("mathStatisticsMarks") ? jsonObject.getString("mathStatisticsMarks") : "";
							mathStatisticsMarksOutOf=jsonObject.has("mathStatisticsMarksOutOf") ? jsonObject.getString("mathStatisticsMarksOutOf") : "";

							allowMathematicSubjectYesNo=jsonObject.has("allowMathematicSubjectYesNo") ? jsonObject.getString("allowMathematicSubjectYesNo") : "";
							allowDirectAdmission=jsonObject.has("allowDirectAdmission") ? jsonObject.getString("allowDirectAdmission") : "";
							otherCourseProfileStatus=jsonObject.has("otherCourseProfileStatus") ? jsonObject.getString("otherCourseProfileStatus") : "";

							parentMobileNo=jsonObject.has("parentMobileNo") ? jsonObject.getString("parentMobileNo") : "";
							parentstdCodeNo=jsonObject.has("parentstdCodeNo") ? jsonObject.getString("parentstdCodeNo") : "";
							parentstdNo=jsonObject.has("parentstdNo") ? jsonObject.getString("parentstdNo") : "";
							currentDistrict=jsonObject.has("currentDistrict") ? jsonObject.getString("currentDistrict") : "";
							currentTaluka=jsonObject.has("currentTaluka") ? jsonObject.getString("currentTaluka") : "";
							currentVillage=jsonObject.has("currentVillage") ? jsonObject.getString("currentVillage") : "";
							dteMeritNumber=jsonObject.has("dteMeritNumber") ? jsonObject.getString("dteMeritNumber") : "";
							dteApplicationNumber=jsonObject.has("dteApplicationNumber") ? jsonObject.getString("dteApplicationNumber") : "";
							universityNumber=jsonObject.has("universityNumber") ? jsonObject.getString("universityNumber") : "";
							dteMeritNumberJee=jsonObject.has("dteMeritNumberJee") ? jsonObject.getString("dteMeritNumberJee") : "";
							bscStateCombo=jsonObject.has("bscStateCombo") ? jsonObject.getString("bscStateCombo") : "";
							midwiferyRN=jsonObject.has("midwiferyRN") ? jsonObject.getString("midwiferyRN") : "";
							hearingDisability1=jsonObject.has("hearingDisability") ? jsonObject.getString("hearingDisability") : "";
							orthoImpaired=jsonObject.has("orthoImpaired") ? jsonObject.getString("orthoImpaired") : "";
							physicallyHandicapped1=jsonObject.has("physicallyHandicapped") ? jsonObject.getString("physicallyHandicapped") : "";
							mentalDisability1=jsonObject.has("mentalDisability") ? jsonObject.getString("mentalDisability") : "";

							// Read as a boolean rather than as text, with false for a missing key.
							isOnlyForReligiousRadioBtn=jsonObject.has("isOnlyForReligiousRadioBtn") ? jsonObject.getBoolean("isOnlyForReligiousRadioBtn") : false;

							getSonOfStaff=jsonObject.has("sonOfStaff") ? jsonObject.getString("sonOfStaff") : "";
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// courseAdmissionRoundStructureId is set only while reading resultData rows of
					// the course-strength response, so it has a value here when that response had
					// at least one row.
					if(courseAdmissionRoundStructureId.equalsIgnoreCase("0")||courseAdmissionRoundStructureId.equalsIgnoreCase("")){
						fetchApplicantQualification();
					}else{
						fetchApplicantQualificationForRound();
					}
				}
			}catch (Exception ex) {
				// failures while handling the response are ignored
			}
		}}

	/**
	 * Fetches one exam's configuration with a blocking spinner. The response decides which form
	 * rows show, fills the out-of value and the exam date, then asks for the exam's
	 * specializations.
	 */
	public class FetchExaminationDetailsAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient jParser = new HttpClient();
			String json = jParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onPostExecute(String json) {
			// Closes the spinner before looking at the body, so it goes away even on a failed
			// request.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				JSONObject jsonObj = new JSONObject(json);
			} catch(Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				return;
			}   
			try {
				JSONObject jsnobject = new JSONObject(json);
				boolean isError = jsnobject.getBoolean("isError");
				// an error response ends here without loading the specializations
				if(isError) {
					return;
				}
				try{
					// arr1 rows are processed in order and each one overwrites the Config values,
					// edtOutOf and examDate1, so the last row decides.
					JSONArray jsonArray = jsnobject.getJSONArray("arr1");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsnobject1 = jsonArray.getJSONObject(i);
						// A missing key stores "", and equalsIgnoreCase("true") is false for "",
						// so the matching row stays hidden.
						ConfigGrade = jsnobject1.has("Grade") ? jsnobject1.getString("Grade") : "";								
						ConfigSubjectSpecialization = jsnobject1.has("SubjectSpecialization") ? jsnobject1.getString("SubjectSpecialization") : "";
						ConfigPercentage = jsnobject1.has("Percentage") ? jsnobject1.getString("Percentage") : "";
						ConfigPercentile = jsnobject1.has("Percentile") ? jsnobject1.getString("Percentile") : "";
						ConfigRank = jsnobject1.has("Rank") ? jsnobject1.getString("Rank") : "";
						ConfigScore = jsnobject1.has("Score") ? jsnobject1.getString("Score") : "";
						
						// These locals hide the fields maxValue, minValue, homeEntrance and
						// normalizedScore, so the fields keep the values stored elsewhere.
						String maxValue = jsnobject1.has("maxValue") ? jsnobject1.getString("maxValue") : "";
						String minValue = jsnobject1.has("minValue") ? jsnobject1.getString("minValue") : "";
						examDate1 = jsnobject1.has("examDate1") ? jsnobject1.getString("examDate1") : "";
						String examDate2 = jsnobject1.has("examDate2") ? jsnobject1.getString("examDate2") : "";
						String examDate3 = jsnobject1.has("examDate3") ? jsnobject1.getString("examDate3") : "";
						String examDate4 = jsnobject1.has("examDate4") ? jsnobject1.getString("examDate4") : "";
						String chkentranceTimeNotSet = jsnobject1.has("chkentranceTimeNotSet") ? jsnobject1.getString("chkentranceTimeNotSet") : "";
						String chkentranceTimeNotSet2 = jsnobject1.has("chkentranceTimeNotSet2") ? jsnobject1.getString("chkentranceTimeNotSet2") : "";
						String chkentranceTimeNotSet3 = jsnobject1.has("chkentranceTimeNotSet3") ? jsnobject1.getString("chkentranceTimeNotSet3") : "";
						String chkentranceTimeNotSet4 = jsnobject1.has("chkentranceTimeNotSet4") ? jsnobject1.getString("chkentranceTimeNotSet4") : "";
						String homeEntrance = jsnobject1.has("homeEntrance") ? jsnobject1.getString("homeEntrance") : "";
						String examDiscription = jsnobject1.has("examDiscription") ? jsnobject1.getString("examDiscription") : "";
						String normalizedScore = jsnobject1.has("normalizedScore") ? jsnobject1.getString("normalizedScore") : "";
						
						// One date is appended per configuration row, even when it is "".
						examDate1List.add(examDate1);
						
						// When the exam has no maxValue, edtOutOf becomes empty and the score
						// watcher then skips its comparison.
						edtOutOf.setText(maxValue);
						
						if(ConfigGrade.equalsIgnoreCase("true")){
							gradeLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigSubjectSpecialization.equalsIgnoreCase("true")){
							subSpecializationLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigPercentage.equalsIgnoreCase("true")){
							percentageLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigPercentile.equalsIgnoreCase("true")){
							percentileLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigRank.equalsIgnoreCase("true")){
							rankLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigScore.equalsIgnoreCase("true")){
							scoreLayout.setVisibility(View.VISIBLE);
						}
						// studentEntranceDetailList is read from the top-level object once per
						// arr1 row, and Entrance_ExamName ends up with the last entry's name.
						JSONArray jsonArray1 = jsnobject.getJSONArray("studentEntranceDetailList");
						for(int j=0; j<jsonArray1.length(); j++) {
							JSONObject jsnobject2 = jsonArray1.getJSONObject(j);
							Entrance_ExamName = jsnobject2.has("EntranceExamName") ? jsnobject2.getString("EntranceExamName") : "";
						}
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			try {
				// Runs after the configuration is stored, even when reading the rows failed,
				// because the inner catch does not return. An isError response, or one without
				// isError, returns earlier and skips this call.
				getSpecilizationSub(course_examination_id);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
			// The dialog needs the activity as its context, not the application context, to be
			// shown as a window over this screen.
			progress = new ProgressDialog(FinalEnteranceExamDetailsActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}
	}
	
	/**
	 * Posts the form with a blocking spinner. A non-error reply shows the list area and reloads
	 * the saved exams, while an isError reply leaves the screen as onClick set it and shows no
	 * message.
	 */
	public class SaveEntranceExamDetailsAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient jParser = new HttpClient();
			String json = jParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onPostExecute(String json) {
			// The spinner is closed as soon as the reply arrives, before its content is checked.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				JSONObject jsonObj = new JSONObject(json);
			} catch(Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				return;
			}   
			try {
				JSONObject jsnobject = new JSONObject(json);
				boolean isError = jsnobject.getBoolean("isError");
				// The reload happens only for a non-error reply, so a rejected save does not
				// refresh the list.
				if(!isError) {
					try{
						// saveExamDetails must be an array. If it is missing, the catch below logs
						// it and the reload still happens.
						JSONArray array = jsnobject.getJSONArray("saveExamDetails");
						testDetailLayout.setVisibility(View.VISIBLE);
						for ( int i=0; i<array.length(); i++ ) {
							JSONObject jsonObj1 =  array.getJSONObject(i);

						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}	
					// Reloading from the server makes the list show what was actually stored,
					// including the new entry.
					fetchApplicantEntranceExamDetails();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
			// The dialog blocks the screen while the save runs, so the buttons cannot start a
			// second save meanwhile.
			progress = new ProgressDialog(FinalEnteranceExamDetailsActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}
		
	}

	/**
	 * Shows no dialog, so the list loads quietly after the qualification step, a save or a cancel.
	 * With an empty getExamData array nothing on screen changes and the previous adapter stays.
	 */
	public class FetchApplicantEntranceExamDetailsAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient jParser = new HttpClient();
			String json = jParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onPostExecute(String json) {
			try {
				JSONObject jsonObj = new JSONObject(json);
			} catch(Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				return;
			}   
			try {
				JSONObject jsnobject = new JSONObject(json);
				boolean isError = jsnobject.getBoolean("isError");
				if(!isError) {
					try{
						JSONArray overAllArray = jsnobject.getJSONArray("getExamData");
						
						// The list area is shown only when at least one entry came back.
						if(overAllArray.length() > 0){
							testDetailLayout.setVisibility(View.VISIBLE);
							for ( int i=0; i<overAllArray.length(); i++ ) {
								JSONObject overAll =  overAllArray.getJSONObject(i);
								
								// Both lists are replaced per getExamData entry, so only the last
								// entry's exams reach the adapter.
								courseExaminationIdIdList1 = new ArrayList<String>();
								examDetailsList = new ArrayList<EnteranceExam>();
								// Each entry must contain both arrays. A missing one throws, and
								// the catch skips the adapter update for this response.
								JSONArray studentEntranceDetailArray = overAll.getJSONArray("studentEntranceDetail");
								for ( int k=0; k<studentEntranceDetailArray.length(); k++ ) {
									JSONObject studentEntranceDetail = studentEntranceDetailArray.getJSONObject(k);
								}
								
								JSONArray studentEntranceDetailListArray = overAll.getJSONArray("studentEntranceDetailList");
								for(int n=0; n<studentEntranceDetailListArray.length(); n++) {
									JSONObject studentEntranceDetailList = studentEntranceDetailListArray.getJSONObject(n);
									
									// Each row becomes an EnteranceExam built through chained
									// setters, and each key falls back to "" when missing. The
									// server keys differ in letter case, such as
									// CourseExaminationId and Percentage against applicationId and
									// rollno, so they must be copied exactly.
									examDetailsList.add(new EnteranceExam()
									.setStudentEntranceExamId(studentEntranceDetailList.has("studentEntranceExamId") ? studentEntranceDetailList.getString("studentEntranceExamId") : "")
									.setCourseExaminationId(studentEntranceDetailList.has("CourseExaminationId") ? studentEntranceDetailList.getString("CourseExaminationId") : "")
									.setEntranceExamName(studentEntranceDetailList.has("EntranceExamName") ? studentEntranceDetailList.getString("EntranceExamName") : "")
									.setApplicationId(studentEntranceDetailList.has("applicationId") ? studentEntranceDetailList.getString("applicationId") : "")
									.setRollno(studentEntranceDetailList.has("rollno") ? studentEntranceDetailList.getString("rollno") : "")
									.setEntranceStatus(studentEntranceDetailList.has("entranceStatus") ? studentEntranceDetailList.getString("entranceStatus") : "")
									.setPercentage(studentEntranceDetailList.has("Percentage") ? studentEntranceDetailList.getString("Percentage") : "")
									.setPercentile(studentEntranceDetailList.has("Percentile") ? studentEntranceDetailList.getString("Percentile") : "")
									.setGrade(studentEntranceDetailList.has("Grade") ? studentEntranceDetailList.getString("Grade") : "")
									.setScore(studentEntranceDetailList.has("Score") ? studentEntranceDetailList.getString("Score") : "")
									.setRank(studentEntranceDetailList.has("Rank") ? studentEntranceDetailList.getString("Rank") : "")
									.setSMLNo(studentEntranceDetailList.has("SMLNo") ? studentEntranceDetailList.getString("SMLNo") : "")
									.setHomeEntrance(studentEntranceDetailList.has("homeEntrance") ? studentEntranceDetailList.getString("homeEntrance") : "")
									.setOutof(studentEntranceDetailList.has("Outof") ? studentEntranceDetailList.getString("Outof") : "")
									.setApplicantExamDate(studentEntranceDetailList.has("applicantExamDate") ? studentEntranceDetailList.getString("applicantExamDate") : "")
									.setSubjectSpecialization(studentEntranceDetailList.has("subjectSpecialization") ? studentEntranceDetailList.getString("subjectSpecialization") : "")
									.setSubjectName(studentEntranceDetailList.has("subjectName") ? studentEntranceDetailList.getString("subjectName") : "")
									.setNormalizedScoreFlag(studentEntranceDetailList.has("normalizedScoreFlag") ? studentEntranceDetailList.getString("normalizedScoreFlag") : "")
									.setTotalScore(studentEntranceDetailList.has("totalScore") ? studentEntranceDetailList.getString("totalScore") : "")
									.setQualifyingScore(studentEntranceDetailList.has("qualifyingScore") ? studentEntranceDetailList.getString("qualifyingScore") : "")
									.setNormalizedScore(studentEntranceDetailList.has("normalizedScore") ? studentEntranceDetailList.getString("normalizedScore") : ""));
									
									if(studentEntranceDetailList.has("subjectSpecialization")){
										String string = studentEntranceDetailList.getString("subjectSpecialization");
									}
									
									if(studentEntranceDetailList.has("normalizedScoreFlag")){
										String string = studentEntranceDetailList.getString("normalizedScoreFlag");
									}
								}
								
								examDetailsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {

									}
								});
							}
							
							// A fresh adapter over examDetailsList replaces the previous one on
							// each load.
							EnteranceExamDetailsAdapter adapter = new EnteranceExamDetailsAdapter(FinalEnteranceExamDetailsActivity.this, examDetailsList);
							examDetailsListview.setAdapter(adapter);
							adapter.notifyDataSetChanged();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}	
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}
	}

	public class GetEntranceExamNameListAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {
		}

		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String responseData = httpClient.generateRequest(params);
			return responseData;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String resultJsonString) {
			try {
				new JSONObject(resultJsonString);
			} catch (Exception je) {
				try {

					je.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}

			try {
				JSONObject jobj = new JSONObject(resultJsonString);

				boolean iserror = jobj.getBoolean("isError");

				// An error reply leaves the spinner with its previous entries and attaches no
				// selection listener.
				if (!iserror) {
					try {
						JSONArray jarr = jobj.getJSONArray("entrExamList");

						// All the parallel collections are rebuilt from scratch, so a repeated Add
						// Details click does not stack duplicate entries.
						spnExamNameIdList = new ArrayList();
						courseExaminationIdIdList = new ArrayList<String>();
						maxValueList = new ArrayList<String>();
						
						spnExamNameIdList.add("0");
						spnExamNameIdListMap = new HashMap<String, String>();
						// The map keeps the same "Select" entry that onCreate puts in it.
						spnExamNameIdListMap.put("Select", "0" + "_"
								+ "false");

						spnExamNameList = new ArrayList<String>();
						spnExamNameList.add("Select");

						// For entries A with id 11 and B with id 12, spnExamNameList becomes
						// [Select, A, B] and spnExamNameIdList becomes [0, 11, 12], so position 2
						// maps to id 12. courseExaminationIdIdList becomes [11, 12], without the
						// Select slot.
						for (int i = 0; i < jarr.length(); i++) {
							JSONObject jobjEntranceExamlist = jarr
									.getJSONObject(i);

							courseExaminationId = jobjEntranceExamlist
									.has("courseExaminationId") ? jobjEntranceExamlist
									.getString("courseExaminationId") : "";
							
							courseExaminationName = jobjEntranceExamlist
									.has("courseExaminationName") ? jobjEntranceExamlist
									.getString("courseExaminationName") : "";
								
							maxValue = jobjEntranceExamlist
									.has("maxValue") ? jobjEntranceExamlist
									.getString("maxValue") : "";
									
							minValue = jobjEntranceExamlist
									.has("minValue") ? jobjEntranceExamlist
									.getString("minValue") : "";
								
							// Names and ids are appended together in this order to keep the two
							// spinner lists aligned by index.
							spnExamNameList.add(courseExaminationName);
							spnExamNameIdList.add(courseExaminationId);

							spnExamNameIdListMap.put(courseExaminationId,
									courseExaminationName);
							
							courseExaminationIdIdList.add(courseExaminationId);
							maxValueList.add(maxValue);

						}

						// A new adapter is needed because the old one still refers to the list
						// that was replaced above.
						spnExamNameAdapter = new ArrayAdapter<>(
								getApplicationContext(),
								R.layout.spinner_item, spnExamNameList);
						spnExamNameAdapter
								.setDropDownViewResource(R.layout.dropdown_item);
						spnExamName.setAdapter(spnExamNameAdapter);

						// The listener is attached after the adapter, and it is replaced by a new
						// one on each exam-name response.
						spnExamName
								.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									@Override
									public void onItemSelected(
											AdapterView<?> parent, View view,
											int position, long id) {

										// Selecting any entry, Select included, clears the
										// application number, roll number, percentile and score
										// fields. Grade, percentage, rank and the category totals
										// keep their text.
										edtApplicationNo.setText("");
										edtRollNo.setText("");
										edtPercent.setText("");
										edtScore.setText("");
										
										 // The selected position indexes spnExamNameIdList, which
										 // lines up with the displayed names because both lists
										 // start with the Select slot.
										 course_examination_id =
										 spnExamNameIdList.get(spnExamName.getSelectedItemPosition()).toString();

										Log.e("click_courseExamId", ""
												+ course_examination_id);
										// The "Select" entry maps to "0" and starts no request and
										// no layout change.
										if(!course_examination_id.equalsIgnoreCase("0"))
										{
											
											// The configuration response arrives later on the UI
											// thread, after this handler returns, so the layout
											// changes made below are already in place when it
											// runs.
											fetchExaminationDetails(course_examination_id);
											
											
											courseExaminationName = spnExamName.getSelectedItem().toString();
												
											Log.e("click_courseExamName",
													"" + courseExaminationName);
											
											// The display name is compared without regard to
											// letter case. That entry shows its own section and
											// turns entranceFlag off, while any other exam shows
											// the standard fields and turns it back on.
											if(courseExaminationName.equalsIgnoreCase("Our College Exam")){
												
												examDetailsLayout.setVisibility(View.GONE);
												ourCloogeExamLayout.setVisibility(View.VISIBLE);
												buttonLayout.setVisibility(View.VISIBLE);
												txtOurClgExam.setText("Our College Exam");
												entranceFlag =false;
												
											}else{
												
												examDetailsLayout.setVisibility(View.VISIBLE);
												buttonLayout.setVisibility(View.VISIBLE);
												ourCloogeExamLayout.setVisibility(View.GONE);
												entranceFlag =true;
											}
											
										}

									}

									@Override
									public void onNothingSelected(
											AdapterView<?> parent) {

									}

								});

							
					} catch (Exception e) {
						e.printStackTrace();

					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	public class InstiCourseStrengthListAsyncCall extends
	AsyncTask<String[], String, String> {
	ProgressDialog progress;

	@Override
	protected void onPreExecute() {
	// This is the first request of the chain and the only one started from onCreate. Its spinner
	// covers the screen until the course strength arrives.
	progress = new ProgressDialog(FinalEnteranceExamDetailsActivity.this);
	progress.setMessage("Please wait...!!");
	progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	progress.show();
	}

	protected String doInBackground(String[]... params) {
	HttpClient httpClient = new HttpClient();
	String responseData = httpClient.generateRequest(params);
	return responseData;
	}

	@Override
	protected void onProgressUpdate(String... values) {
	super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String resultJsonString) {
	// The spinner is closed before the body is checked, so a failed request does not leave it on
	// screen.
	progress.hide();

	if (progress != null) {
	progress.dismiss();
	progress = null;
	}
	try {
	new JSONObject(resultJsonString);
	} catch (Exception je) {
	try {

	je.printStackTrace();
	Toast.makeText(getApplicationContext(),
	"Please check your internet connection or try again !",
	Toast.LENGTH_LONG).show();
	return;
	} catch (Exception e) {
	e.printStackTrace();
	return;
	}
	}

	try {
	JSONObject jobj = new JSONObject(resultJsonString);

	boolean iserror = jobj.getBoolean("isError");

	// An error reply stops the chain here, so student details, qualification and the exam list are
	// not requested.
	if (!iserror) {
	try {
		JSONArray jarr = jobj.getJSONArray("resultData");

		// Of the values read from each row, institute_strength_id and
		// courseAdmissionRoundStructureId are stored on the activity. Each row overwrites them, so
		// the last row decides.
		for (int i = 0; i < jarr.length(); i++) {

			JSONObject jobjInstiCourseStrengthList = jarr
					.getJSONObject(i);

			// A row without instituteStrengthId stores "", which the later requests then send.
			institute_strength_id = jobjInstiCourseStrengthList
					.has("instituteStrengthId") ? jobjInstiCourseStrengthList
					.getString("instituteStrengthId") : "";

			String instituteName = jobjInstiCourseStrengthList
					.has("instituteName") ? jobjInstiCourseStrengthList
					.getString("instituteName") : "";

			String courseName = jobjInstiCourseStrengthList
					.has("courseName1") ? jobjInstiCourseStrengthList
					.getString("courseName1") : "";

			String courseShortName = jobjInstiCourseStrengthList
					.has("courseName") ? jobjInstiCourseStrengthList
					.getString("courseName") : "";

			String departmentName = jobjInstiCourseStrengthList
					.has("courseStream") ? jobjInstiCourseStrengthList
					.getString("courseStream") : "";
			
			String admissionChoice = jobjInstiCourseStrengthList
					.has("courseType") ? jobjInstiCourseStrengthList
					.getString("courseType") : "";

			String profileStatus = jobjInstiCourseStrengthList
					.has("profileStatus") ? jobjInstiCourseStrengthList
					.getString("profileStatus") : "";

			String callforVerification = jobjInstiCourseStrengthList
					.has("callforVerification") ? jobjInstiCourseStrengthList
					.getString("callforVerification") : "";

			String callforAsmission = jobjInstiCourseStrengthList
					.has("callforAsmission") ? jobjInstiCourseStrengthList
					.getString("callforAsmission") : "";

			String showSummary = jobjInstiCourseStrengthList
					.has("showSummary") ? jobjInstiCourseStrengthList
					.getString("showSummary") : "";

			String profileDocument = jobjInstiCourseStrengthList
					.has("profileDocument") ? jobjInstiCourseStrengthList
					.getString("profileDocument") : "";
			Log.e("profileDocument=>", "" + profileDocument);
			
			String freezeProfileDocumentstatus = jobjInstiCourseStrengthList
					.has("freezeProfileDocumentstatus") ? jobjInstiCourseStrengthList
					.getString("freezeProfileDocumentstatus") : "";
			
			String isAppliedForCampus = jobjInstiCourseStrengthList
					.has("isAppliedForCampus") ? jobjInstiCourseStrengthList
					.getString("isAppliedForCampus") : "";
			
			String appliedForCampusName = jobjInstiCourseStrengthList
					.has("appliedForCampusName") ? jobjInstiCourseStrengthList
					.getString("appliedForCampusName") : "";
			
			String studentInstituteCourseSemesterBatchId = jobjInstiCourseStrengthList
					.has("studentInstituteCourseSemesterBatchId") ? jobjInstiCourseStrengthList
					.getString("studentInstituteCourseSemesterBatchId") : "";
			
			// Decides which qualification request GetStudentDetailsListAsyncCall makes, so it must
			// be set before that request is started.
			courseAdmissionRoundStructureId = jobjInstiCourseStrengthList
					.has("courseAdmissionRoundStructureId") ? jobjInstiCourseStrengthList
					.getString("courseAdmissionRoundStructureId") : "";
			
			
			String batchSemsterCapacityId = jobjInstiCourseStrengthList
					.has("batchSemsterCapacityId") ? jobjInstiCourseStrengthList
					.getString("batchSemsterCapacityId") : "";
			
			String provisionalDipShift = jobjInstiCourseStrengthList
					.has("provisionalDipShift") ? jobjInstiCourseStrengthList
					.getString("provisionalDipShift") : "";
			
			String streamId = jobjInstiCourseStrengthList
					.has("streamId") ? jobjInstiCourseStrengthList
					.getString("streamId") : "";
			
			String showReRegistration = jobjInstiCourseStrengthList
					.has("showReRegistration") ? jobjInstiCourseStrengthList
					.getString("showReRegistration") : "";
			
			String cashRecNo = jobjInstiCourseStrengthList
					.has("cashRecNo") ? jobjInstiCourseStrengthList
					.getString("cashRecNo") : "";
			

			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// Runs even when reading resultData failed, because the inner catch only logs the error.
		// Only a non-error reply reaches this call.
		getStudentDetailsList();

	}
	} catch (Exception e) {
	e.printStackTrace();
	}
	}
	}}
