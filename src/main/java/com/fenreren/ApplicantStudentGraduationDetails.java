package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen is its own click listener, so every registered button arrives at the single
 * onClick(View) and must be told apart by view. Plain fields are reset to their defaults whenever
 * Android recreates the Activity.
 *
 * Graduation details screen. It derives percentages from marks, warns when obtained marks exceed
 * the total, and reads navigation flags from the launching intent.
 *
 * Graduation-details step of the applicant form. Its menu either returns to the step named in
 * prevActivityName or logs the user out.
 *
 * Screen in the applicant form flow. On back it returns to whichever form screen prevActivityName
 * names, forwarding the per-screen flags and the history held in prevActivityList.
 *
 * Activity that fills the graduation-details form from a server response. The spinners, their
 * adapters and the lookup maps must be populated before the response arrives.
 *
 * Graduation details step of the multi-screen application form. The step flags below travel with
 * every Intent, so each screen knows which steps were already opened.
 *
 * Hosts three request tasks that fill the university, stream and branch spinners. The university
 * task starts the stream request when it finishes. Each list keeps "Select" at position 0, so its
 * parallel id list lines up with spinner positions.
 *
 * Graduation details screen of an applicant. Holds the form flags and state loaded from the
 * server, plus async tasks that fetch the qualification data and the student details list.
 *
 * Activity that holds an applicant's details as plain fields. The task below fills them from the
 * server response and then requests the qualification data.
 */
public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener {

	/**
	 * These are the form inputs. edtMarksObtained and edtOutOf drive edtPercentage, and
	 * edtPrinciSub and edtClsOutOf drive edtClsPercentage, through the TextWatchers installed in
	 * onCreate. The degree type, college, PRN, duration, marks and grade fields are read back as
	 * plain text when saveGraduationDetails builds the request, so an empty field is sent as an
	 * empty string.
	 */
	EditText edtDegreeType, edtNameOfClg, edtOtherUni, edtPrinciSub,edtClsOutOf,edtClsPercentage,edtDuration, edtPrnNo,
			edtMarksObtained,edtOutOf,edtPercentage,edtGrade,edtEquiPercentage,edtEquiGrade;

	/**
	 * All six radio buttons are routed to onClick(View). rbCompleted and rbPursing set
	 * qualificationStatus, rbMarkPercent and rbMarkGrade set pgPercentGradeFlag, and rbHomeUniName
	 * and rbOtherUni lock or unlock the university spinner. Calling setChecked from code does not
	 * run onClick, so restoring a saved record has to update those fields itself.
	 */
	RadioButton rbCompleted, rbPursing, rbHomeUniName, rbOtherUni, rbMarkPercent, rbMarkGrade;
	/**
	 * Both warning labels start hidden. The marks watchers show one when its out-of value is
	 * smaller than its obtained value and hide it again once the pair is consistent.
	 */
	TextView txtMarksWarning, txtClsMrksWarning;

	/**
	 * Holds the names from the course eligibility list of the qualification reply. After a save,
	 * the navigation code checks this list for "SSC" and "HSC" to decide whether the tenth and
	 * twelfth screens still have to be opened. If the qualification reply never arrives, the list
	 * stays empty and both of those steps are skipped.
	 */
	ArrayList<String> qualinameList = new ArrayList<String>();
	/**
	 * Lists the screens visited before the current one and is passed from screen to screen. Back
	 * navigation searches it for the target screen's name so it can tell the target which screen
	 * came before it. The save path adds this screen's name only once, and only if it is absent,
	 * before moving forward.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();

	/**
	 * Set from the launching intent in onCreate. onBackPressed and the up button pick their target
	 * by matching this value, ignoring case, against a fixed set of screen names. A value that
	 * matches none of them starts no screen.
	 */
	String prevActivityName = "";
	String nextActivityName = "";

	/**
	 * Handle on the "authDetails" preferences. Here it is used only to read the alternate e-mail
	 * in onCreate, and each request helper opens the same file again to read base_url and
	 * authToken.
	 */
	SharedPreferences pref;
	Button btnSave;

	/**
	 * spnUniversity, spnStream and spnDegreeName get their adapters from the server replies.
	 * spnYrOfPass and spnAdmisYr share the local year list built in onCreate, so their positions
	 * mean the same years.
	 */
	Spinner spnUniversity, spnDegreeName, spnStream, spnYrOfPass, spnAdmisYr;

	/**
	 * These strings are filled from replies. UniId, DegreeName and Stream come from the
	 * saved-record reply, and UniId is the key looked up in spnUniversityMap to recover the saved
	 * university label. Stream is also written by the student details reply, but the saved record
	 * arrives later in the chain, so its value is the one kept.
	 */
	String uniUrl, collegeStatus, UniId, DegreeName, qualiname, Stream;
	/**
	 * Saved stream id from the saved-record reply, or 0 when the key is absent. It is an int so
	 * that autoboxing produces an Integer, which matches the keys of spnStreamMap.
	 */
	int DegreeId;
	/**
	 * Copied from the qualification replies. Each defaults to false when its key is missing.
	 */
	boolean isOnlineAdmission, isOnlineAdmissionFromProvisional;
	/**
	 * Raw id lists kept parallel to the label lists: entry i of an id list belongs to row i of the
	 * matching spinner. Entry 0 is the String "0" for "Select", while later entries are whatever
	 * the reply supplied (Integers for streams, Strings otherwise), so every reader calls
	 * toString() before comparing.
	 */
	List spnUniversityIdList, spnDegreeNameIdList, spnStreamIdList;

	/**
	 * After the university reply this maps university id to university name, so a saved UniId can
	 * be turned into a label and then into a spinner row. The placeholder put into it in onCreate
	 * is lost when the reply handler replaces the whole map.
	 */
	Map<String, String> spnUniversityMap;
	/**
	 * Maps degree id to degree name, used to restore the saved degree. It is rebuilt with a
	 * "Select" placeholder each time branch names arrive for a stream.
	 */
	Map<String, String> spnDegreeNameMap;
	/**
	 * Keyed by Integer rather than String because the stream reply gives qualificationId as an
	 * int. A lookup with a String id would never match.
	 */
	Map<Integer, String> spnStreamMap;

	/**
	 * Labels shown by the three server-backed spinners. Each reply handler replaces the list
	 * object instead of clearing it, so an adapter built earlier keeps showing the old list until
	 * a new adapter is set.
	 */
	List<String> spnUniversityList, spnDegreeNameList, spnStreamList;

	/**
	 * Adapters created in the reply handlers. spnDiplomaBoardAdapter wraps the university labels
	 * and is attached again by the home-university radio button, so that button depends on the
	 * university reply having already arrived.
	 */
	ArrayAdapter<String> spnDegreeNameListAdpter, spnStreamAdapter, spnDiplomaBoardAdapter;

	/**
	 * A single list backs both year spinners, so an index found by matching a year string against
	 * it is a valid row in either spinner.
	 */
	List<String> yearOfPassing = new ArrayList<String>();
	List<String> eligibilityCriteriaUniverseIdList = new ArrayList<String>();

	String Percentage, Grade;
	/**
	 * Passport and visa details, like most of the String fields that follow, are filled by
	 * GetStudentDetailsListAsyncCall. That handler writes an empty string for every key missing
	 * from the reply.
	 */
	String nameAsPerPassport;
	String visaNo;
	String passportNo;
	String visaIssuedCountry;
	String passportplaceOfIssue;
	String visaPlaceOfIssue;
	String passPlaceOfIssue;
	String passtIssueDate;
	String visaIssuedDate;
	String passIssuedDate;
	String passtValidityDate;
	String visaValidTillDate;
	String passValidTillDate;
	/**
	 * Filled from the student details reply with getInt, so the value must be numeric. It defaults
	 * to 0 when the key is missing.
	 */
	int admissionQuotaTypeId;
	String StudGraduation;

	String isForiegner;
	String isAdmissionQuota;
	/**
	 * Holds the id of the last stream read by the stream reply handler. The same id is also added
	 * to spnStreamIdList and used as a key in spnStreamMap.
	 */
	int qualificationId;
	String attempts, Gender;
	String monthYearPassing1;
	String placeOfBirth;
	String PerCGPA1;
	String PercenetGradeFlg;
	/**
	 * Marking system, sent as the last save parameter. onCreate sets it to "percent" by default,
	 * and clicking rbMarkGrade or rbMarkPercent switches it between "grade" and "percent".
	 */
	String pgPercentGradeFlag;
	String imtApplicationNo;
	String courseEligibilityDetailId;
	String studentId, Sports, EnrollmentNo, UniName, admissionQuotaType1;
	String AnRaggReg, otherUniversityName, AccountNo, cashRecNo, bscRN, bscdate, bscStateName, specializationRN, specializationdate,
			specializationStateName, generalNursingRN, generalNursingdate, generalNursingStateName, midwiferyRN, midwiferydate,
			midwiferyStateName, diocese, PassIssuedCountry, strramName, fatherName,
			motherName, nationalityobj, religionName, subCast,
			mobileNo, alternetContactNumber, gaurdinName, gaurdianMobileNo, emailId, othermino,
			alternetEmailID, PersonalalternetEmailID, gaurdianEmailID, hobbies, languageKnown, otherKnownLanguages, dipYrOfPassing, subCategoryName,
			parentsAnualIncome, saveDegreeType, parentstdCodeNo, parentName,
			parentstdNo, parentMobileNo, yearOfJoining, isIntegratedCourse, reserveCategoryName,isNRIAdmission,otherPlacementQualiId,
			universityRegNo,isPcbStatus,isPcmbStatus,isPcmStatus,classPercentage,displyFirstName,displyMiddleName,displyLastName,callForAdmissionFromDate,callForAdmissionToDate,courseAdmissionRoundStructureId,isNRIStudent,hscEligibilityFormStatus,callforVerification;

	/**
	 * hasUniversityType holds the text "true" or "false" from the home university reply, or ""
	 * when the key is missing. The saved-record handler hides uniTypeLayout only when the value is
	 * exactly "false" (ignoring case), so an empty value shows the layout.
	 */
	String hiddenStream, uniStatus, musmino, dipInState, DegreeType, hscDetailStatus, hasUniversityType;
	/**
	 * Form-configuration flags from the qualification replies, each false when its key is missing.
	 * Of these, isSubjectChoice decides whether the subject choice step is offered after a save.
	 */
	boolean isShowNursingCouncil, isWorkExperience, isArmyOrExServicemanQuotaStatus, isSubjectChoice, isSportsQuotaStatus,
			isSscMarksSocialStudiesDetails,isHidePreviousSchoolInfo,isAllowHamiptraPdf,isSscMarksEnglishDetails,isSscMarksScienceDetails,isSscMarksSecondLanguageDetails;
	boolean isPhSportsArmyOrExServiceman, isPhysicalHandicapQuotaStatus, isOnlyForReligiousRadioBtn, professionalAssociation, sonOfStaff;
	String signatureStatus;

	String PhysicallyHandicapped;
	String physicallyHandicapped1, hearingDisability, orthoImpaired;
	String hearingDisability1;
	String mentalDisability1;
	boolean SSCDetailStatus;

	/**
	 * Optional-field flags from the qualification replies. This screen only stores them.
	 */
	boolean isStateOfDomicileOptional, isTalukaOptional, isBloodGroupOptional,isAadhaarOptional, isAllowSpecialPdfFormat, categoryReservation;

	/**
	 * Sections shown or hidden as a group when the qualification status or the marking system
	 * changes. clsMarksLayout is the exception: only allowGraduationTotal from the qualification
	 * reply and the saved-record restore change it.
	 */
	LinearLayout durationLayout, uniTypeLayout, gradeSysLayout, percentSysLayout, admissionYrLAyout, prnLayout, clsMarksLayout,clsOutOfLayout,clsTotalLayout,clsPercentage,yrOfPassLayout,rbPercentGradeLayout ;

	String currentAddress, currentStateName, currentDistrict, currentStateId, currentCityId, currentCityName, currentCountryId, currentCountryName;
	String peramentAddress, taluka, village, district, residencePinCode, txtPermanentAddress;
	String gaurdianAddress, currentTaluka, currentPinCodeNo, gettaluka, guardianTaluka, guardianVillage, guardianPinCode, bloodGrp;

	String bscStateCombo, specializationStateCombo, generalNursingStateCombo, midwiferyStateCombo;
	String registrationNursingRadioBtn;
	String registrationNursingRadioBtn1 = "false";

	String dob, imageStatus, dateofBirthInWord, degreeName, degreeStream, studentEntranceMeritListId, homeUniversityName, homeUniversityNameId, scholerhscEligibilityFormStatusship,
			scholership, otherUniversityId, blind;

	String dteApplicationNumber,degreeNameTxt,degreeType,programDuration,guardianLastName,guardianMiddleName,guardianstudphnumber,guardianAge,guardianStd,guardianRelation;
	String totMark,totOutOfMark,PerCGPA2,PerCGPA3,PerCGPA4,PerCGPA5,PerCGPA6,monthYearPassing2,monthYearPassing3,monthYearPassing4,monthYearPassing5,monthYearPassing6,YearOfPass;

	/**
	 * qualificationStatus starts empty, so a save is refused until rbCompleted or rbPursing is
	 * clicked or the saved record sets it to "Completed" or "Pursuing".
	 */
	String yearJoining, monthOfJoining, relationshipWithParent, qualificationStatus = "", QualiStatus;
	String RelationshipWithNominee, nameOfNominee;
	String sponsoredStatus, sponsoringAgency, sponsoredCompanyName, sponsoredDesignation, sponsoredExperience;
	String alternateMobileNo1, alternateMobileNo2;
	String YearMarks1, YearMarksOutOf1, pattern3, pattern4, pattern5, pattern6, YearMarks2, YearMarksOutOf2,
			YearMarks3, YearMarksOutOf3, YearMarks4, YearMarksOutOf4, YearMarks5, YearMarksOutOf5, YearMarks6, YearMarksOutOf6;

	String currentDate;
	String dteApplicationid;

	String courseOfMedium;
	String statementOfPurpose;
	String wrkExperience;
	String currentVillage;
	/**
	 * eligibilityTypeId is the id taken from the "Any Graduation" eligibility entry, and it is the
	 * value getHomeUniversity sends. eligibilityCriteriaUniverseId only holds the last id read
	 * from the eligibility list.
	 */
	String eligibilityTypeId;
	String eligibilityCriteriaUniverseId;

	String isPresentInDate;

	String ArmyOrExserviceman, DeadATKT, ATKT, PRN, EligiblityNo, PrnNo, enrollmentNo, seatNo, studentGRNo;

	String fName, mName, lName, domicileId, domicileName;
	String ifscCode, nameOfBank, otherSource, otherSourceTxt;

	boolean mariitalStatusCls, placeOfBirthCls;
	/**
	 * Flags recording which form steps have already been opened. They are read as intent extras,
	 * and a missing extra reads as false, so a step counts as not yet opened unless an earlier
	 * screen passed true for it.
	 */
	boolean paymentActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag, graduationActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag,
			familyActivityOpnFlag, gaurdianActivityOpnFlag, parentActivityOpnFlag, medicalActivityOpnFlag, subChoiceActivityOpnFlag;
	String mariitalStatus, motherTongue, countryIdobj, countryNameobj,countryAddress, stateIdobj, stateNameobj, cityIdobj, cityNameonj, address, pinCodeNo, categoryIdobj, categoryNameobj,
			subCategoryId, religionId, imageStatusobj, otherCourseProfileStatus, profileStatusobj, sonOfStaffobj,
			CategoryReservationIdobj, PhysicallyHandicappedobj, profileStatus,profileDocument,profileStatus1;

	/**
	 * More qualification flags. isAllowFamilyBackground, isAllowMedicalInformation and
	 * isAllowDocumentDetails each enable one step in the post-save navigation.
	 */
	boolean isAllowEntranceExamHallTicketForSelectedStudent, isAllowedToDwnldHallTkt, isAllowAdmissionQuota, isAllowApplicationFormFooter, isAllowDocumentDetails,
			isAllowExtraCarricularActivities, isAllowFamilyBackground, isAllowMedicalInformation, isAllowMedicalQualificationDetails, isAllowOtherDetails,
			isAllowOtherParticulars, isAllowRuralService, isAllowStatementOfPurpose, isAllowTwoReferance, isBankAdmission, isProfileImage,
			isSponsoredCandidate, iscashreceipt, campusPreferences;

	/**
	 * allowParentsDetailsInApplicationForm, allowParentDtls,
	 * allowGuardiansDetailsInApplicationForm, allowGuardianDtls and allowEntranceExamDetails steer
	 * the post-save navigation. allowGraduationTotal makes the class marks rows visible and
	 * required.
	 */
	boolean allowAddressSplit, allowAdmissionShiftPreferences, allowCastDetails, allowChoiceOfSpecialSubject, allowCourseEligibility, allowEligibilityPDF,
			allowEntranceExamDetails, allowEntranceExamHallTicket, allowGraduationTotal, allowGuardianDtls, allowGuardiansDetailsInApplicationForm,
			allowIsForeigner, allowMathematicMarksYesNo, allowMeritNumberDetails, allowMinorityChoice, allowOnlyForReligious, allowParentDtls,
			allowParentsDetailsInApplicationForm, allowPhdGuideDtls, allowSignature, allowSingleAdmissionShiftPreferences, allowSourseOfBrand,
			allowStudentElective, allowUpdatedDetails, allowWithoutPayment, allowmediumOfCourse;

	String allowDirectAdmission, allowMathematicSubjectYesNo, isAllowDiplomaOption;

	String casteIdobj,casteNameobj, mariitalStatus1, studentMathematicSubject;

	String otherSourceTx,addedOn,uniAbbr;

	String CategoryReservationId, CoOfConduct, FRORegistrationCertificateIssueDate, FRORegistrationCertificateNo, FRORegistrationCertificateValidTillDate,
			InstName, PlaceOfBirth, adminssionTypeName, applicantAge, classMark, className, classOutMark, dteMeritNumber, dteMeritNumberJee,
			eRoundDate0, eRoundTime0, sRoundDate0, sRoundTime0, getSonOfStaff, homeEntrance, institute_strength_id, mathStatisticsMarks,
			mathStatisticsMarksOutOf, nationalityId, othDegName, otherEmailID, otherPlacementQualificationId, saveOtherBoardName, sportName,
			tenthMarksheetName, txtPhysicallyHandicappedOther, uniName, universityNumber, universityType;

	/**
	 * Starts as an empty string rather than null. The student details reply overwrites it, again
	 * with "" when its key is missing.
	 */
	String adharCard = "";
	// current year
	int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);
	/**
	 * Set to true by the home university handler when the reply lists at least one home
	 * university.
	 */
	boolean homeUniFlag = false;


	/**
	 * Builds the form, registers the save button and every radio button with this activity's
	 * onClick, installs the marks watchers, reads the navigation extras, and starts the request
	 * chain last. The chain's handlers write into the views, lists and maps prepared here, so
	 * those must exist before the first reply can arrive.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_stud_graduation_details);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
		getActionBar().setTitle("Graduation");
		getActionBar().setDisplayShowHomeEnabled(true);
		// Showing the up arrow makes the action bar deliver android.R.id.home to
		// onOptionsItemSelected, which runs the same back navigation as the back key.
		getActionBar().setDisplayHomeAsUpEnabled(true);  

		Calendar cal=Calendar.getInstance();
		// Reads the year again when the screen is created, so the year list below counts down from
		// the year at creation time.
		lastTwoDigits = cal.get(Calendar.YEAR);

		pref =getApplicationContext().getSharedPreferences("authDetails", android.content.Context.MODE_PRIVATE);
		// The alternate e-mail stored at login becomes emailId, which getStudentDetailsList sends
		// as its "emailId" parameter. A missing key gives an empty string.
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", ""+emailId);

		// Each radio button is registered with this activity on its own, so the cases in onClick
		// are the only place where their effects are defined.
		rbMarkPercent = (RadioButton) findViewById(R.id.rbMarkPercent);
		rbMarkPercent.setOnClickListener(this);
		rbMarkGrade = (RadioButton) findViewById(R.id.rbMarkGrade);
		rbMarkGrade.setOnClickListener(this);
		rbCompleted = (RadioButton) findViewById(R.id.rbCompleted);
		rbCompleted.setOnClickListener(this);
		rbPursing = (RadioButton) findViewById(R.id.rbPursing);
		rbPursing.setOnClickListener(this);
		rbHomeUniName = (RadioButton) findViewById(R.id.rbHomeUniName);
		rbHomeUniName.setOnClickListener(this);
		rbOtherUni = (RadioButton) findViewById(R.id.rbOtherUni);
		rbOtherUni.setOnClickListener(this);

		// Both warnings start hidden, and only the watchers below change them.
		txtClsMrksWarning = (TextView) findViewById(R.id.txtClsMrksWarning);
		txtClsMrksWarning.setVisibility(View.GONE);
		txtMarksWarning = (TextView) findViewById(R.id.txtMarksWarning);
		txtMarksWarning.setVisibility(View.GONE);

		// The percent and grade sections start hidden. The percent section is shown again a few
		// lines below because percent is the default marking system.
		percentSysLayout = (LinearLayout) findViewById(R.id.percentSysLayout);
		percentSysLayout.setVisibility(View.GONE);
		gradeSysLayout = (LinearLayout) findViewById(R.id.gradeSysLayout);
		gradeSysLayout.setVisibility(View.GONE);
		durationLayout = (LinearLayout) findViewById(R.id.durationLayout);
		admissionYrLAyout = (LinearLayout) findViewById(R.id.admissionYrLAyout);
		yrOfPassLayout = (LinearLayout) findViewById(R.id.yrOfPassLayout);
		prnLayout = (LinearLayout) findViewById(R.id.prnLayout);
		rbPercentGradeLayout = (LinearLayout) findViewById(R.id.rbPercentGradeLayout);
		clsTotalLayout = (LinearLayout) findViewById(R.id.clsTotalLayout);
		clsOutOfLayout = (LinearLayout) findViewById(R.id.clsOutOfLayout);
		clsPercentage = (LinearLayout) findViewById(R.id.clsPercentage);

		// The university type and class marks sections start hidden. The home university reply can
		// show uniTypeLayout, and the qualification reply shows clsMarksLayout when
		// allowGraduationTotal is true.
		uniTypeLayout = (LinearLayout) findViewById(R.id.uniTypeLayout);
		uniTypeLayout.setVisibility(View.GONE);
		clsMarksLayout = (LinearLayout) findViewById(R.id.clsMarksLayout);
		clsMarksLayout.setVisibility(View.GONE);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);

		// Percent is the default marking system, so pgPercentGradeFlag starts as "percent" and the
		// percent section is visible before any click.
		rbMarkPercent.setChecked(true);
		if (rbMarkPercent.isChecked())
		{
			pgPercentGradeFlag = "percent";
			percentSysLayout.setVisibility(View.VISIBLE);
		}

		spnUniversity = (Spinner) findViewById(R.id.spnUniversity);
		spnStream = (Spinner) findViewById(R.id.spnStream);
		spnDegreeName = (Spinner) findViewById(R.id.spnDegreeName);


		spnAdmisYr = (Spinner) findViewById(R.id.spnAdmisYr);
		spnYrOfPass = (Spinner) findViewById(R.id.spnYrOfPass);

		edtNameOfClg = (EditText) findViewById(R.id.edtNameOfClg);

		edtDegreeType = (EditText) findViewById(R.id.edtDegreeType);

		edtDuration = (EditText) findViewById(R.id.edtDuration);

		edtPrnNo = (EditText) findViewById(R.id.edtPrnNo);


		edtMarksObtained  = (EditText) findViewById(R.id.edtMarksObtained);
		edtOutOf = (EditText) findViewById(R.id.edtOutOf);
		edtPercentage = (EditText) findViewById(R.id.edtPercentage);
		edtGrade = (EditText) findViewById(R.id.edtGrade);
		edtEquiPercentage = (EditText) findViewById(R.id.edtEquiPercentage);
		edtEquiGrade = (EditText) findViewById(R.id.edtEquiGrade);
		edtPrinciSub = (EditText) findViewById(R.id.edtPrinciSub);
		edtClsOutOf = (EditText) findViewById(R.id.edtClsOutOf);
		edtClsPercentage = (EditText) findViewById(R.id.edtClsPercentage);
		edtOtherUni = (EditText) findViewById(R.id.edtOtherUni);
		// The free-text university box stays hidden until a university labelled "OTHER" is chosen
		// in the university spinner.
		edtOtherUni.setVisibility(View.GONE);

		// Placeholder lists give the spinners a "Select" row before the server lists arrive. The
		// university, stream and branch handlers later replace these objects with new lists that
		// also start with "Select" and id "0".
		spnUniversityList = new ArrayList<String>();
		spnUniversityMap = new HashMap<String,String>();
		spnUniversityIdList = new ArrayList();

		spnUniversityList.add("Select");
		spnUniversityIdList.add("0");
		// The placeholder map value is the id and a flag joined by an underscore, giving
		// "0_false". The maps rebuilt from replies hold plain names instead.
		spnUniversityMap.put("Select", "0"+"_"+""+false);

		spnStreamList = new ArrayList<String>();
		spnStreamMap = new HashMap<Integer,String>();
		spnStreamIdList = new ArrayList();

		spnStreamList.add("Select");
		spnStreamIdList.add("0");
		// The stream map is keyed by Integer, so its placeholder uses key 0 rather than the
		// "Select" label.
		spnStreamMap.put(0, "0"+"_"+""+false);

		spnDegreeNameList = new ArrayList<String>();
		spnDegreeNameMap = new HashMap<String,String>();
		spnDegreeNameIdList = new ArrayList();

		spnDegreeNameList.add("Select");
		spnDegreeNameIdList.add("0");
		spnDegreeNameMap.put("Select", "0"+"_"+""+false);

		// Current year and the 52 years before it
		yearOfPassing.add("Select");
		// Counts down so the newest year comes right after "Select". With current year Y the list
		// is Select, Y, Y-1, ..., Y-52, which is 54 entries in total.
		for (int i = lastTwoDigits; i >= lastTwoDigits-52; i--) 
		{
			yearOfPassing.add(""+i);
		}


		// Both year spinners share one list, so a row found by matching a year string applies to
		// either of them. custom_spinner_layout draws the closed spinner and the platform dropdown
		// item draws the open list.
		ArrayAdapter<String> yearOfPassingArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,yearOfPassing); 
		yearOfPassingArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnYrOfPass.setAdapter(yearOfPassingArrayAdapter);

		ArrayAdapter<String> admisionYearOfPassingArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,yearOfPassing); 
		admisionYearOfPassingArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnAdmisYr.setAdapter(admisionYearOfPassingArrayAdapter);

		// The listener is empty because the selected year is read from the spinner only when Save
		// is clicked.
		spnYrOfPass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) 
			{
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) 
			{
			}
		});

		// The admission year spinner works the same way: the save handler reads its label, and
		// "Select" means no year was chosen.
		spnAdmisYr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) 
			{
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) 
			{
			}
		});



		// First watcher on the out-of field. It only restores the border and switches the warning.
		// A second watcher added further down on the same field also recomputes the percentage,
		// and both run on every edit in the order they were added.
		edtOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// The comparison below parses both fields with Integer.valueOf, so it expects
				// whole-number text in both fields.
				if(!edtOutOf.getText().toString().equalsIgnoreCase(""))
				{
					// Puts back the normal border that the save checks replace with the warning
					// border when this field is empty.
					edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					if(!edtOutOf.getText().toString().equalsIgnoreCase("") && !edtMarksObtained.getText().toString().equalsIgnoreCase(""))
					{
						int marksObtained=Integer.valueOf(edtMarksObtained.getText().toString());
						int outOfMarks=Integer.valueOf(edtOutOf.getText().toString());
						
						// The warning appears when the total is smaller than the obtained marks,
						// for example 620 obtained out of 600. Equal values such as 600 out of 600
						// clear it.
						if(outOfMarks<marksObtained)
						{
							txtMarksWarning.setVisibility(View.VISIBLE);
						}
						else
						{
							txtMarksWarning.setVisibility(View.GONE);
						}
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Same check for the class marks pair: edtPrinciSub holds the obtained value and
		// edtClsOutOf holds the total, and their mismatch shows txtClsMrksWarning.
		edtClsOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if(!edtClsOutOf.getText().toString().equalsIgnoreCase(""))
				{
					edtClsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					if(!edtClsOutOf.getText().toString().equalsIgnoreCase("") && !edtPrinciSub.getText().toString().equalsIgnoreCase(""))
					{
						int marksObtained=Integer.valueOf(edtPrinciSub.getText().toString());
						int outOfMarks=Integer.valueOf(edtClsOutOf.getText().toString());
						if(outOfMarks<marksObtained)
						{
							txtClsMrksWarning.setVisibility(View.VISIBLE);
						}
						else
						{
							txtClsMrksWarning.setVisibility(View.GONE);
						}
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Recomputes the percentage whenever the obtained marks change and both fields contain
		// text. If either field is empty, edtPercentage keeps whatever value it had before.
		edtMarksObtained.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtMarksObtained.getText().toString().equalsIgnoreCase(""))
				{
					edtMarksObtained.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
				if(!edtMarksObtained.getText().toString().equalsIgnoreCase("") && !edtOutOf.getText().toString().equalsIgnoreCase(""))
				{
					int marksObtained=Integer.valueOf(edtMarksObtained.getText().toString());
					int outOfMarks=Integer.valueOf(edtOutOf.getText().toString());
					// A total below the obtained marks writes "0" into the percentage instead of a
					// value above 100, and shows the warning.
					if(outOfMarks<marksObtained)
					{
						txtMarksWarning.setVisibility(View.VISIBLE);
						edtPercentage.setText("0");
					}
					else
					{
						if(!edtMarksObtained.getText().toString().equalsIgnoreCase("") && !edtOutOf.getText().toString().equalsIgnoreCase(""))
						{
							txtMarksWarning.setVisibility(View.GONE);
							// The division is done in floating point, so fractional results are
							// kept: 450 out of 600 gives 75.0, and 1 out of 3 gives 33.333...
							float fmarksObt = Float.parseFloat(edtMarksObtained.getText().toString());
							float foutof = Float.parseFloat(edtOutOf.getText().toString());
							double percentage = (((double) fmarksObt/foutof)* 100.0);
							Log.e("percentage=>", ""+percentage);
							// The "##.00" pattern always prints two decimals with no grouping:
							// 75.0 becomes "75.00", 33.333... becomes "33.33", and 100.0 becomes
							// "100.00". Integer digits are optional in the pattern, so 0.5 becomes
							// ".50" and 0.0 becomes ".00".
							DecimalFormat value = new DecimalFormat("##.00");
							String newpercentage =value.format(percentage);
							Log.e("percentage1=>", ""+newpercentage);
							// Writing the percentage field does not start another calculation,
							// because no watcher is registered on edtPercentage.
							edtPercentage.setText(newpercentage);
						}
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Second out-of watcher. It mirrors the obtained-marks watcher, so the percentage updates
		// whichever of the two fields was edited last.
		edtOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtOutOf.getText().toString().equalsIgnoreCase(""))
				{
					edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
				if(!edtMarksObtained.getText().toString().equalsIgnoreCase("") && !edtOutOf.getText().toString().equalsIgnoreCase(""))
				{
					int marksObtained=Integer.valueOf(edtMarksObtained.getText().toString());
					int outOfMarks=Integer.valueOf(edtOutOf.getText().toString());
					if(outOfMarks<marksObtained)
					{
						txtMarksWarning.setVisibility(View.VISIBLE);
						edtPercentage.setText("0");
					}
					else if(!edtMarksObtained.getText().toString().equalsIgnoreCase("") && !edtOutOf.getText().toString().equalsIgnoreCase(""))
					{
						txtMarksWarning.setVisibility(View.GONE);
						float fmarksObt = Float.parseFloat(edtMarksObtained.getText().toString());
						float foutof = Float.parseFloat(edtOutOf.getText().toString());
						double percentage = (((double) fmarksObt/foutof)* 100.0);
						Log.e("percentage=>", ""+percentage);
						DecimalFormat value = new DecimalFormat("##.00");
						String newpercentage =value.format(percentage);
						Log.e("percentage1=>", ""+newpercentage);
						edtPercentage.setText(newpercentage);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Class marks watchers apply the same rule, edtPrinciSub divided by edtClsOutOf times 100,
		// and write edtClsPercentage. For example, 180 out of 200 gives "90.00".
		edtPrinciSub.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtPrinciSub.getText().toString().equalsIgnoreCase(""))
				{
					edtPrinciSub.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
				if(!edtPrinciSub.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase(""))
				{
					int marksObtained=Integer.valueOf(edtPrinciSub.getText().toString());
					int outOfMarks=Integer.valueOf(edtClsOutOf.getText().toString());
					// A class total below the class marks sets the class percentage to "0" and
					// shows txtClsMrksWarning.
					if(outOfMarks<marksObtained)
					{
						txtClsMrksWarning.setVisibility(View.VISIBLE);
						edtClsPercentage.setText("0");
					}
					else if(!edtPrinciSub.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase(""))
					{ 
						txtClsMrksWarning.setVisibility(View.GONE);
						float fmarksObt = Float.parseFloat(edtPrinciSub.getText().toString());
						float foutof = Float.parseFloat(edtClsOutOf.getText().toString());
						double percentage = (((double) fmarksObt/foutof)* 100.0);
						Log.e("percentage=>", ""+percentage);
						DecimalFormat value = new DecimalFormat("##.00");
						String newpercentage =value.format(percentage);
						Log.e("percentage1=>", ""+newpercentage);
						edtClsPercentage.setText(newpercentage);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Second watcher on edtClsOutOf, so the class percentage also follows edits to the total
		// and not only edits to the marks.
		edtClsOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtClsOutOf.getText().toString().equalsIgnoreCase(""))
				{
					edtClsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
				if(!edtPrinciSub.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase(""))
				{
					int marksObtained=Integer.valueOf(edtPrinciSub.getText().toString());
					int outOfMarks=Integer.valueOf(edtClsOutOf.getText().toString());
					if(outOfMarks<marksObtained)
					{
						txtClsMrksWarning.setVisibility(View.VISIBLE);
						edtClsPercentage.setText("0");
					}
					else if(!edtPrinciSub.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase(""))
					{ 
						txtClsMrksWarning.setVisibility(View.GONE);
						float fmarksObt = Float.parseFloat(edtPrinciSub.getText().toString());
						float foutof = Float.parseFloat(edtClsOutOf.getText().toString());
						double percentage = (((double) fmarksObt/foutof)* 100.0);
						Log.e("percentage=>", ""+percentage);
						DecimalFormat value = new DecimalFormat("##.00");
						String newpercentage =value.format(percentage);
						Log.e("percentage1=>", ""+newpercentage);
						edtClsPercentage.setText(newpercentage);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});


		// Navigation extras from the launching screen. nextActivityName and prevActivityName are
		// null when absent, and getBoolean returns false for a missing flag. getExtras() is called
		// directly, so the launching intent is expected to carry extras.
		Intent intent=getIntent();
        nextActivityName= intent.getStringExtra("nextActivityName");
        prevActivityName= intent.getStringExtra("prevActivityName");
        parentActivityOpnFlag=intent.getExtras ().getBoolean ( "parentActivityOpnFlag" );
        gaurdianActivityOpnFlag=intent.getExtras ().getBoolean ( "gaurdianActivityOpnFlag" );
        familyActivityOpnFlag=intent.getExtras ().getBoolean ( "familyActivityOpnFlag" );
        sscActivityOpnFlag=intent.getExtras ().getBoolean ( "sscActivityOpnFlag" );
        hscActivityOpnFlag=intent.getExtras ().getBoolean ( "hscActivityOpnFlag" );
        graduationActivityOpnFlag=intent.getExtras ().getBoolean ( "graduationActivityOpnFlag" );
        medicalActivityOpnFlag=intent.getExtras ().getBoolean ( "medicalActivityOpnFlag" );
        examActivityOpnFlag=intent.getExtras ().getBoolean ( "examActivityOpnFlag" );
        docActivityOpnFlag=intent.getExtras ().getBoolean ( "docActivityOpnFlag" );
        subChoiceActivityOpnFlag=intent.getExtras ().getBoolean ( "subChoiceActivityOpnFlag" );
        paymentActivityOpnFlag=intent.getExtras ().getBoolean ( "paymentActivityOpnFlag" );
        // The history list arrives as a serializable extra and replaces the empty list the field
        // started with. The save path later adds to this list and forwards it.
        prevActivityList= (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");

        Log.e("nextActivityName=",""+nextActivityName);
        Log.e("prevActivityName=",""+prevActivityName);

        // Starts the request chain. Every later request is started from the previous task's
        // onPostExecute on the UI thread, so onCreate does not wait for any data.
        getInstiCourseStrOFStud();

    }



	/**
	 * Posts the auth token to the institute course strength endpoint. The url array holds the URL,
	 * the method and two "true" options, the same four-element shape every request in this class
	 * passes to HttpClient.generateRequest.
	 */
	public void getInstiCourseStrOFStud(){
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		InstiCourseStrengthListAsyncCall getinstiCourseStrength = new InstiCourseStrengthListAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+"/api/fetchInstituteCourseStrengthOfStudentApp.htm",
				"POST","true","true"};
		// Parameter names and values are two separate arrays matched by index, so they must keep
		// the same length and order.
		String param[] = {"authToken"};
		String[] pValue = {preferences.getString("authToken", "")};

		// THREAD_POOL_EXECUTOR lets this request run alongside other tasks instead of waiting
		// behind them on AsyncTask's default serial executor.
		getinstiCourseStrength.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll,param,pValue);
	}


	/**
	 * One click handler serves the save button and all six radio buttons. Each case is chosen by
	 * view id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnSave: // save Graduation details

			// Reads the degree id, not the label: the selected row indexes spnDegreeNameIdList, so
			// "Select" gives "0".
			othDegName = ""
					+ spnDegreeNameIdList.get(spnDegreeName.getSelectedItemPosition()).toString();
			Log.e("othDegName=>","" + othDegName);
			// The year spinners return their label text, so an untouched spinner gives "Select",
			// which the checks below treat as a missing value.
			dipYrOfPassing = spnYrOfPass.getSelectedItem().toString();
			Log.e("dipYrOfPassing=>","" + dipYrOfPassing);
			yearJoining = spnAdmisYr.getSelectedItem().toString();
			Log.e("yearJoining=>","" + yearJoining);

			// The degree type field is filled by the degree spinner listener from the course type
			// the server sent, so the user does not type it.
			saveDegreeType = edtDegreeType.getText().toString();
			Log.e("saveDegreeType=>","" + saveDegreeType);

			// The college name is sent under the otherBoardName parameter.
			saveOtherBoardName = edtNameOfClg.getText().toString();
			Log.e("saveOtherBoardName=>","" + saveOtherBoardName);


			// Checks run top to bottom and stop at the first failure, which shows a single toast.
			// otherUniversityName holds the selected university id: null before any selection and
			// "0" while "Select" is chosen.
			if (otherUniversityName == null || otherUniversityName.equalsIgnoreCase("0")) {
				Toast.makeText(getApplicationContext(),
						"Please enter university", Toast.LENGTH_LONG).show();

			}else if (edtNameOfClg.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Name of College/Institution", Toast.LENGTH_LONG).show();

			}else if (othDegName.equalsIgnoreCase("0")) {
				Toast.makeText(getApplicationContext(),
						"Please enter stream", Toast.LENGTH_LONG).show();

			}else if (othDegName.equalsIgnoreCase("0")) {
				Toast.makeText(getApplicationContext(),
						"Please enter other degree name", Toast.LENGTH_LONG).show();

			}else if (qualificationStatus.equalsIgnoreCase("")) {
				// Empty until a status radio button is clicked or the saved record supplies a
				// status.
				Toast.makeText(getApplicationContext(),
						"Please enter qualifying status", Toast.LENGTH_LONG).show();

			}else if (qualificationStatus.equalsIgnoreCase("Completed")
					&& dipYrOfPassing.equalsIgnoreCase("Select")) {
				// Only a "Completed" qualification needs a year of passing. "Pursuing" also skips
				// the duration and obtained and total marks checks below.
				Toast.makeText(getApplicationContext(),
						"Please enter year of passing", Toast.LENGTH_LONG).show();

			} else if (yearJoining.equalsIgnoreCase("Select")) {
				// The admission year is required for both statuses, matching the admission year
				// row that both status buttons keep visible.
				Toast.makeText(getApplicationContext(),
						"Please enter admission year", Toast.LENGTH_LONG).show();

			} else if (qualificationStatus.equalsIgnoreCase("Completed")
					&& edtDuration.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter duration of program", Toast.LENGTH_LONG).show();

			} else if (edtPrnNo.getText().toString().equalsIgnoreCase("")) {
				// The PRN or enrollment number is required for both statuses.
				Toast.makeText(getApplicationContext(),
						"Please enter Prn No./Enrollment No.", Toast.LENGTH_LONG).show();

			}  else if (pgPercentGradeFlag.equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please select marking system", Toast.LENGTH_LONG).show();

			}else if (qualificationStatus.equalsIgnoreCase("Completed")
					&& edtMarksObtained.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Marks Obtained", Toast.LENGTH_LONG).show();
				// Besides the toast, the empty field gets the warning border. That field's watcher
				// restores the normal border as soon as text is entered.
				edtMarksObtained.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

			} else if (qualificationStatus.equalsIgnoreCase("Completed")
					&& edtOutOf.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Total Marks", Toast.LENGTH_LONG).show();
				edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

			} else if (allowGraduationTotal
					&& qualificationStatus.equalsIgnoreCase("Completed")
					&& edtPrinciSub.getText().toString().equalsIgnoreCase("")) {
				// Class marks are required only when the qualification reply set
				// allowGraduationTotal and the status is "Completed".
				Toast.makeText(getApplicationContext(),
						"Please enter Class Total Marks/Principal Subject", Toast.LENGTH_LONG).show();
				edtPrinciSub.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

			} else if (allowGraduationTotal
					&& qualificationStatus.equalsIgnoreCase("Completed")
					&& edtClsOutOf.getText().toString().equalsIgnoreCase("")) {
				Toast.makeText(getApplicationContext(),
						"Please enter Class Out of", Toast.LENGTH_LONG).show();
				edtClsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

			}else {
				// All checks passed. saveGraduationDetails posts the form, and
				// SaveDiplomaDetailsAsyncCall handles the reply and the move to the next screen.
				saveGraduationDetails();
			}
			break;

		case R.id.rbCompleted:

			// Completed shows every row used by a completed qualification. clsTotalLayout,
			// clsOutOfLayout and clsPercentage are the inner class-marks rows; their container
			// clsMarksLayout is not changed here.
			if (rbCompleted.isChecked()) {
				qualificationStatus = "Completed";
				admissionYrLAyout.setVisibility(View.VISIBLE);
				prnLayout.setVisibility(View.VISIBLE);
				durationLayout.setVisibility(View.VISIBLE);
				rbPercentGradeLayout.setVisibility(View.VISIBLE);
				clsTotalLayout.setVisibility(View.VISIBLE);
				clsOutOfLayout.setVisibility(View.VISIBLE);
				clsPercentage.setVisibility(View.VISIBLE);
				yrOfPassLayout.setVisibility(View.VISIBLE);

			}
			break;
		case R.id.rbPursing:

			// Pursuing keeps the admission year and PRN rows but hides duration, marking system,
			// class marks and year of passing. These are the same fields the save checks skip for
			// this status.
			if (rbPursing.isChecked()) {
				qualificationStatus = "Pursuing";
				admissionYrLAyout.setVisibility(View.VISIBLE);
				prnLayout.setVisibility(View.VISIBLE);
				durationLayout.setVisibility(View.GONE);
				rbPercentGradeLayout.setVisibility(View.GONE);
				clsTotalLayout.setVisibility(View.GONE);
				clsOutOfLayout.setVisibility(View.GONE);
				clsPercentage.setVisibility(View.GONE);
				yrOfPassLayout.setVisibility(View.GONE);

			}
			break;

		case R.id.rbOtherUni:

			// Unlocks the university spinner, which the home university path may have disabled,
			// and moves it back to "Select" so the user must choose again.
			spnUniversity.setEnabled(true);
			spnUniversity.setSelection(0);
			break;
		case R.id.rbHomeUniName:

			// Looks for the home university name among the university labels, ignoring case. On a
			// match it attaches the university adapter again, selects that row and locks the
			// spinner. The id list and the label list are filled together, so their sizes match.
			String hruName = homeUniversityName;
			int i;
			// The null test ends the loop immediately when the home university reply never
			// supplied a name.
			for ( i = 0; hruName != null && i < spnUniversityIdList.size(); i++) {
				if (hruName.equalsIgnoreCase(spnUniversityList.get(i))) {
					spnUniversity.setAdapter(spnDiplomaBoardAdapter);
					spnUniversity.setSelection(i);
					spnDiplomaBoardAdapter.notifyDataSetChanged();
				}
				if (hruName.equalsIgnoreCase(spnUniversityList.get(i))) {
					spnUniversity.setEnabled(false);
				}
			}
			break;

		case R.id.rbMarkGrade:
			// The flag is set before the isChecked test, so a click always records the chosen
			// marking system.
			pgPercentGradeFlag = "grade";
			if (rbMarkGrade.isChecked()) {
				gradeSysLayout.setVisibility(View.VISIBLE);
				percentSysLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.rbMarkPercent:
			// Switching back to percent hides the grade section and shows the percent section. The
			// typed values in either section are not cleared.
			pgPercentGradeFlag = "percent";
			if (rbMarkPercent.isChecked()) {
				gradeSysLayout.setVisibility(View.GONE);
				percentSysLayout.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	/**
	 * Requests the applicant's personal details. It relies on institute_strength_id, set just
	 * before this call by the course strength reply, and on emailId, read in onCreate.
	 */
	public void getStudentDetailsList(){
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetStudentDetailsListAsyncCall getStudentDetails = new GetStudentDetailsListAsyncCall();
		String urll[] = {preferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm","POST","true","true"};
		String param[] = {"authToken","emailId","instituteCourseStrengthId"};
		String[] pValue = {preferences.getString("authToken", ""), emailId,institute_strength_id};

		getStudentDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}


	/**
	 * Qualification request used when no admission round is set. Its handler fills the form flags
	 * and then asks for the home university.
	 */
	public void fetchApplicantQualification(){
		SharedPreferences preferences = getSharedPreferences("authDetails", MODE_PRIVATE);
		FetchApplicantQualificationAsyncCall fetchApplicantQualification = new FetchApplicantQualificationAsyncCall();
		String urll[] = {preferences.getString("base_url", "") + "/api/fetchApplicantQualification.htm", "POST","true","true"};
		String param[] = {"authToken","instituteCourseStrengthId"};
		String[] pValue = {preferences.getString("authToken","" ),institute_strength_id};

		fetchApplicantQualification.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}

	/**
	 * Round-specific variant, chosen when courseAdmissionRoundStructureId is neither "0" nor
	 * empty. It sends that id as an extra parameter.
	 */
	public void fetchApplicantQualificationForRound(){
		SharedPreferences preferences = getSharedPreferences("authDetails", MODE_PRIVATE);
		FetchApplicantQualificationForRoundAsyncCall fetchApplicantQualificationforRound = new FetchApplicantQualificationForRoundAsyncCall();
		String urll[] = {preferences.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm", "POST","true","true"};
		String param[] = {"authToken","instituteCourseStrengthId","courseAdmissionRoundStructureId"};
		String[] pValue = {preferences.getString("authToken","" ),institute_strength_id,courseAdmissionRoundStructureId};

		fetchApplicantQualificationforRound.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}

	////////////=========   populate University Name List ===========////////////////
	public void getUniversityNameList() {
		// Requests the university list. It is called from the home university handler, and its own
		// handler then requests the streams.
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetUniversityNameListAsyncCall getUniversityNameList = new GetUniversityNameListAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getOtherUniversity.htm", "POST","true","true"};
		String param[] = {"authToken"};
		String[] pValue = {preferences.getString("authToken", "")};

		getUniversityNameList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll,param, pValue);
	}

	/**
	 * Requests the stream list with a fixed specificFlag of "0" and qualificationType of "UG". The
	 * reply fills spnStream and then requests the saved record.
	 */
	public void getOtherStreamForApplicantAdmission() {
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetOtherStreamForApplicantAdmissionAsyncCall getOtherStreamForApplicantAdmission =
				new GetOtherStreamForApplicantAdmissionAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getOtherStreamForApplicantAdmission.htm",
				"POST","true","true"};
		String param[] = {"authToken","specificFlag","instituteCourseStrengthId","qualificationType"};
		String[] pValue = {preferences.getString("authToken", ""),"0",institute_strength_id,"UG"};

		getOtherStreamForApplicantAdmission.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll,param, pValue);
	}

	////////////=========  populate degree List ===========////////////////
	public void getDipBranchNameList() {
		// Requests the degree names for the stream in strramName. The stream spinner listener sets
		// that field to the selected label, which can be "Select", just before calling this.
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetDipBranchNameListAsyncCall getDipBranchNameList = new GetDipBranchNameListAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getOtherDegreeForApplicantAdmission.htm",
				"POST","true","true"};
		String param[] = {"authToken","specificFlag","streamName","qualificationType","instituteCourseStrengthId"};
		String[] pValue = {preferences.getString("authToken", ""),"0",strramName,"UG",institute_strength_id};

		getDipBranchNameList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll,param, pValue);
	}

	///////////  =========== Save Graduation Details ===============////

	public void saveGraduationDetails() {

		// Builds the save request from the form. There are 66 parameter names and 66 values,
		// matched by position, so adding or removing a field means editing both arrays at the same
		// index.
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		SaveDiplomaDetailsAsyncCall ss = new SaveDiplomaDetailsAsyncCall();
		String urll[] = {preferences.getString("base_url", "")
				+ "/api/addDegreeInApplStudProfile.htm", "POST",
				"true", "true" };
		String param[] = { "authToken","degreeType",
				"otherUniversityName",
				"otherBoardName",
				"studGraduationId",
				"otherDegreeName",
				"specialization",
				"yearOfPassing",
				"passingMonth",
				"attempts",
				"grade",
				"percentage",
				"instituteName",
				"qualificationStatus",
				"ATKT",
				"deadATKT",
				"PRNNo",
				"totalMark",
				"totalOutOFMark",
				"classMark",
				"ClassOutOf",
				"classPercent",
				"universityType", //with undefined
				"seatNo",
				"syMarks",
				"tyMarks",
				"syOutOfMarks",
				"tyOutOfMarks",
				"specSubTotalMarks",
				"specSubTotalOutOfMarks",
				"specSubPercentage",
				"specSubName",
				"dipInStateCombo",
				"monthYearOfPassingArray",
				"obtainedArray",
				"outOfArray",
				"gradePer",
				"degreePattern",
				"isIntegratedCourse",
				"yearJoining",
				"txtDurationOfProg",
				"monthAndPasseingYear1PG",
				"monthAndPasseingYear2PG",
				"monthAndPasseingYear3PG",
				"monthAndPasseingYear4PG",
				"monthAndPasseingYear5PG",
				"monthAndPasseingYear6PG",
				"marks1PG",
				"marks2PG",
				"marks3PG",
				"marks4PG",
				"marks5PG",
				"marks6PG",
				"outOfmarks1PG",
				"outOfmarks2PG",
				"outOfmarks3PG",
				"outOfmarks4PG",
				"outOfmarks5PG",
				"outOfmarks6PG",
				"PerCGPA1PG",
				"PerCGPA2PG",
				"PerCGPA3PG",
				"PerCGPA4PG",
				"PerCGPA5PG",
				"PerCGPA6PG",
				"pgPercentGradeFlag"};

		// The values follow the order of the names. Position 3 sends the university id under
		// "otherUniversityName", position 4 the college name under "otherBoardName", position 6
		// the degree id under "otherDegreeName", and "instituteName" gets "undefined". Fields this
		// screen does not collect are sent as "undefined", "" or "0".
		String[] pValue = {preferences.getString("authToken", ""),
				saveDegreeType,
				otherUniversityName,
				saveOtherBoardName,
				"0",
				othDegName,
				"",
				dipYrOfPassing,
				"undefined",
				"",
				edtGrade.getText().toString(),
				edtPercentage.getText().toString(),
				"undefined",
				qualificationStatus, "0", "0",
				edtPrnNo.getText().toString(),
				edtMarksObtained.getText().toString(),
				edtOutOf.getText().toString(),
				edtPrinciSub.getText().toString(),
				edtClsOutOf.getText().toString(),
				edtClsPercentage.getText().toString(),
				"undefined",
				"undefined",
				"undefined",
				"undefined",
				"undefined",
				"undefined","undefined","undefined","undefined","undefined","undefined",
				"undefined","undefined",
				"","","undefined",
				"false",
				yearJoining,
				edtDuration.getText().toString(),
				"","","","","","",
				"","","","","","",
				"","","","","","",
				"","","","","","",
				pgPercentGradeFlag};

		// Runs on the thread pool. The reply arrives in SaveDiplomaDetailsAsyncCall.onPostExecute
		// on the UI thread, where the next screen is chosen.
		ss.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param,
				pValue);
	}


	/////////////===========   get home University================//////////////////////
	public void getHomeUniversity(String eligibilityTypeId) {
		// Asks for the home university linked to the eligibility type id that was found under the
		// "Any Graduation" name. The parameter has the same name as the field and hides it inside
		// this method.
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetHomeUniversityAsyncCall getDipBranchNameList = new GetHomeUniversityAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getHomeUniversityController.htm", "POST","true","true"};
		String param[] = {"authToken","eligibilityTypeId"};
		String[] pValue = {preferences.getString("authToken", ""),eligibilityTypeId};
		Log.e("gjfghfgh=>", "" + eligibilityCriteriaUniverseId);

		getDipBranchNameList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}


	////////============   get Diploma details ==============///////////////

	public void getDiplomaDetails() {
		// Requests the saved UG record with gridDegreeType "UG". Both the stream handler and the
		// branch handler call this, so it can run several times, and each reply applies the saved
		// selections again.
		SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetDiplomaDetailsAsyncCall ss = new GetDiplomaDetailsAsyncCall();
		String urll[] = {preferences.getString("base_url", "")+ "/api/getApplistudUGinfo.htm", "POST","true","true"};
		String param[] = { "authToken","gridDegreeType"};
		String[] pValue = { preferences.getString("authToken", ""),"UG"};

		ss.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urll, param, pValue);
	}

    // The options menu logs the user out or returns to the previous screen,
    // passing along the saved section flags.
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            // Up button: opens the screen named in prevActivityName, using the same branches and
            // extras as onBackPressed. This activity is not finished here.
            case android.R.id.home:
                // The personal info target gets only the reorder flag, with no step flags, screen
                // names or history.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    Intent intent = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentPersonalInfoForCollege.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running instance of the
                    // target to the front instead of starting another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    // The slide animation makes going back look like moving left through the form.
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    // Parent details target. It gets the step flags read in onCreate, plus
                    // persInfoActivityOpnFlag set to true.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentParentDetails.class);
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

                    // Finds the target's own predecessor by scanning prevActivityList for the
                    // target name and keeping the entry just before the last match, or null if the
                    // name is absent. For the history ["ApplicantStudentPersonalInfoForCollege",
                    // "ApplicantStudentParentDetails"], the parent screen is told its predecessor
                    // is the personal info screen.
                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentParentDetails")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    // nextActivityName names the target itself and prevActivityName names the
                    // predecessor found above. This is the same pair the target was given when it
                    // was first opened going forward.
                    i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    // Guardian details target, with the same extras and predecessor search using
                    // the guardian screen's name.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentGuardianDetails.class);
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

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    // Family background target, handled in the same way.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentFamilyBackgroundActivity.class);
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

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    // Tenth details target, handled in the same way.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentTenthInfo.class);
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

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    // Twelfth details target, handled in the same way.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentTwelthInfo.class);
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

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    // Medical information target, handled in the same way.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentMedicalInfo.class);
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

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    // Entrance exam target, handled in the same way.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            FinalEnteranceExamDetailsActivity.class);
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

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    // Document details target, handled in the same way.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentDocumentDetails.class);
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

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    // Subject choice target, handled in the same way.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentSubjectChoice.class);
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

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    // Payment target, handled in the same way.
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicationFormPaymentActivity.class);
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

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                // Whichever branch matched, the home case continues to the superclass after
                // starting the target. A name that matches no branch starts nothing.
                return super.onOptionsItemSelected(item);
            case R.id.logout:
                // Logout sends an unregistration request for the stored registration id, removes
                // the session keys from "authDetails", and opens the login screen.
                SharedPreferences sharedpreferences = getSharedPreferences("authDetails", 0);
                FCMUnRegistrationAsyncCall executing_task =
                        new FCMUnRegistrationAsyncCall();

                String fcm_url =
                        sharedpreferences.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";
                // The unregistration task takes a single String[][] whose rows are the URL
                // details, the parameter names and the parameter values.
                String[] request_details = {fcm_url, "POST", "true", "true"};

                SharedPreferences fcmSharedPreferences = getApplicationContext()
                        .getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE);

                String fcm_regId =
                        fcmSharedPreferences.getString("fcmRegistrationId", "");

                String[] parameter_request = {"fcmRegistrationId", "authToken"};
                // The token and registration id are copied into this array before the keys are
                // removed below, so the request still carries them after the preferences are
                // cleared.
                String[] parameter_request_response =
                        {fcm_regId,
                                sharedpreferences.getString("authToken", "")};

                String[][] request_data =
                        {request_details, parameter_request, parameter_request_response};
                executing_task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request_data);

                SharedPreferences.Editor prefsEditor = sharedpreferences.edit();
                prefsEditor.remove("email_id");
                prefsEditor.remove("authToken");
                prefsEditor.remove("studentName");
                prefsEditor.remove("studentId");
                prefsEditor.remove("img_url");
                prefsEditor.remove("fcmRegistrationId");
                prefsEditor.remove("course_type");
                prefsEditor.remove("customer_Helper");
                prefsEditor.remove("uniqueNo");
                prefsEditor.remove("alternate_emailId");
                prefsEditor.remove("alternate_ContachNo");
                // commit writes synchronously, so the keys are already gone when the login screen
                // starts.
                prefsEditor.commit();

                // Opens the login screen and finishes this one, so the back key does not return to
                // the form.
                Intent intent = new Intent(ApplicantStudentGraduationDetails.this, MITLoginPageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();

                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Sends the unregistration request off the UI thread. The three-row request array built in the
     * logout handler is its only input.
     *
     * Non-static inner class, so a running task keeps a reference to this activity until
     * doInBackground returns.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        // sends the unregistration request to the server
        @Override
        protected String doInBackground(String[]... requestDetails) {
            // Sends the prepared request rows through HttpClient. onPostExecute does nothing with
            // the reply.
            HttpClient Client = new HttpClient();
            return Client.generateRequest(requestDetails);
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * The reply is ignored. Logout has already continued on the UI thread without waiting for
         * it.
         */
        @Override
        protected void onPostExecute(String result) {
        }}

    /**
     * Reopens the screen named in prevActivityName, passing on the saved flags,
     * then finishes this one.
     */
    @Override
    public void onBackPressed() {

        // Personal info is the only target started with no step flags, screen names or history.
        if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentPersonalInfoForCollege.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
            // Parent details target. It receives the step flags read in onCreate, with
            // persInfoActivityOpnFlag fixed to true.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentParentDetails.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            // Same predecessor search as the up button: x - 1 is the entry before the last
            // occurrence of the target name.
            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            // The target is told that it is the current step and which screen came before it, the
            // same naming used when it was first opened.
            i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            i.putExtra("prevActivityName", pre_act_name);

            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
            // Guardian details target, with the same extras and the same history search.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentGuardianDetails.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
            // Family background target, with the same extras and the same history search.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
            // Tenth details target, with the same extras and the same history search.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentTenthInfo.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
            // Twelfth details target, with the same extras and the same history search.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentTwelthInfo.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            i.putExtra("prevActivityName", pre_act_name);

            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
            // Medical information target, with the same extras and the same history search.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentMedicalInfo.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
            // Entrance exam target, with the same extras and the same history search.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, FinalEnteranceExamDetailsActivity.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
            // Document details target, with the same extras and the same history search.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentDocumentDetails.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
            // Subject choice target, with the same extras and the same history search.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentSubjectChoice.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
            // Payment target, with the same extras and the same history search.
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicationFormPaymentActivity.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
        // Runs after every branch. The default back handling finishes this activity, so the target
        // started above is what remains on screen.
        super.onBackPressed();
    }


    /**
     * Fetches the applicant's saved UG record and writes it into the form. It runs last in the
     * chain because it turns saved ids into rows of the university, stream and degree spinners,
     * which only works once those adapters hold the server lists.
     */
    public class GetDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        protected void onPreExecute() {

            // Shows a blocking progress dialog during the fetch. onPostExecute dismisses it before
            // doing anything else.
            progress = new ProgressDialog(ApplicantStudentGraduationDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        protected String doInBackground(String[]... params) {

            String result = new HttpClient().generateRequest(params);

            return result;
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {
            int i;

            // The dialog is dismissed before parsing, so it disappears whether the reply is used
            // or rejected.
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                // only checks that the response is valid JSON
                new JSONObject(result);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    // A reply that is not a JSON object shows this toast, and the return below
                    // leaves the form unchanged.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();

                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }

            try {

                JSONObject jO = new JSONObject(result);
                // getBoolean throws if isError is missing, and the outer catch swallows that. When
                // isError is true, nothing is filled in.
                Boolean isError = jO.getBoolean("isError");

                if (isError) {

                } else {
                    try {

                        JSONArray diplomaDetails = jO.getJSONArray("diplomaDetails");

                        // Every entry writes the same fields and views, so with several entries
                        // the form shows the last one processed.
                        if (diplomaDetails.length() > 0) {
                            for (i = 0; i < diplomaDetails.length(); i++) {
                                try {

                                    JSONObject jsonObject = diplomaDetails.getJSONObject(i);
                                    // Every key is optional: a missing key gives "" (0 for
                                    // DegreeId), so the lookups below receive empty values instead
                                    // of failing.
                                    seatNo = jsonObject.has("seatNo") ? jsonObject.getString("seatNo") : "";
                                    universityType = jsonObject.has("universityType") ? jsonObject.getString("universityType") : "";
                                    UniId = jsonObject.has("UniId") ? jsonObject.getString("UniId") : "";
                                    UniName = jsonObject.has("UniName") ? jsonObject.getString("UniName") : "";
                                    dipInState = jsonObject.has("dipInState") ? jsonObject.getString("dipInState") : "";
                                    StudGraduation = jsonObject.has("StudGraduation") ? jsonObject.getString("StudGraduation") : "";
                                    yearOfJoining = jsonObject.has("yearOfJoining") ? jsonObject.getString("yearOfJoining") : "";
                                    attempts = jsonObject.has("attempts") ? jsonObject.getString("attempts") : "";
                                    monthOfJoining = jsonObject.has("monthOfJoining") ? jsonObject.getString("monthOfJoining") : "";
                                    programDuration = jsonObject.has("programDuration") ? jsonObject.getString("programDuration") : "";

                                    Stream = jsonObject.has("Stream") ? jsonObject.getString("Stream") : "";
                                    DegreeName = jsonObject.has("DegreeName") ? jsonObject.getString("DegreeName") : "";
                                    // Read as an int because spnStreamMap is keyed by Integer
                                    // stream id.
                                    DegreeId = jsonObject.has("DegreeId") ? jsonObject.getInt("DegreeId") : 0;
                                    hiddenStream = jsonObject.has("hiddenStream") ? jsonObject.getString("hiddenStream") : "";

                                    DegreeType = jsonObject.has("DegreeType") ? jsonObject.getString("DegreeType") : "";
                                    isIntegratedCourse = jsonObject.has("isIntegratedCourse") ? jsonObject.getString("isIntegratedCourse") : "";

                                    ATKT = jsonObject.has("ATKT") ? jsonObject.getString("ATKT") : "";
                                    DeadATKT = jsonObject.has("DeadATKT") ? jsonObject.getString("DeadATKT") : "";
                                    PrnNo = jsonObject.has("PrnNo") ? jsonObject.getString("PrnNo") : "";
                                    totMark = jsonObject.has("totMark") ? jsonObject.getString("totMark") : "";
                                    totOutOfMark = jsonObject.has("totOutOfMark") ? jsonObject.getString("totOutOfMark") : "";
                                    PercenetGradeFlg = jsonObject.has("PercenetGradeFlg") ? jsonObject.getString("PercenetGradeFlg") : "";
                                    degreeNameTxt = jsonObject.has("degreeNameTxt") ? jsonObject.getString("degreeNameTxt") : "";
                                    YearOfPass = jsonObject.has("YearOfPass") ? jsonObject.getString("YearOfPass") : "";

                                    Grade = jsonObject.has("Grade") ? jsonObject.getString("Grade") : "";
                                    Percentage = jsonObject.has("Percentage") ? jsonObject.getString("Percentage") : "";
                                    classMark = jsonObject.has("classMark") ? jsonObject.getString("classMark") : "";
                                    classOutMark = jsonObject.has("classOutMark") ? jsonObject.getString("classOutMark") : "";
                                    classPercentage = jsonObject.has("classPercentage") ? jsonObject.getString("classPercentage") : "";

                                    InstName = jsonObject.has("InstName") ? jsonObject.getString("InstName") : "";
                                    QualiStatus = jsonObject.has("QualiStatus") ? jsonObject.getString("QualiStatus") : "";
                                    otherPlacementQualiId = jsonObject.has("otherPlacementQualiId") ? jsonObject.getString("otherPlacementQualiId") : "";
                                    monthYearPassing1 = jsonObject.has("monthYearPassing1") ? jsonObject.getString("monthYearPassing1") : "";

                                    monthYearPassing2 = jsonObject.has("monthYearPassing2") ? jsonObject.getString("monthYearPassing2") : "";
                                    monthYearPassing3 = jsonObject.has("monthYearPassing3") ? jsonObject.getString("monthYearPassing3") : "";
                                    monthYearPassing4 = jsonObject.has("monthYearPassing4") ? jsonObject.getString("monthYearPassing4") : "";
                                    monthYearPassing5 = jsonObject.has("monthYearPassing5") ? jsonObject.getString("monthYearPassing5") : "";

                                    monthYearPassing6 = jsonObject.has("monthYearPassing6") ? jsonObject.getString("monthYearPassing6") : "";
                                    YearMarks1 = jsonObject.has("YearMarks1") ? jsonObject.getString("YearMarks1") : "";
                                    YearMarks2 = jsonObject.has("YearMarks2") ? jsonObject.getString("YearMarks2") : "";
                                    YearMarks3 = jsonObject.has("YearMarks3") ? jsonObject.getString("YearMarks3") : "";
                                    YearMarks4 = jsonObject.has("YearMarks4") ? jsonObject.getString("YearMarks4") : "";
                                    YearMarks5 = jsonObject.has("YearMarks5") ? jsonObject.getString("YearMarks5") : "";

                                    YearMarks6 = jsonObject.has("YearMarks6") ? jsonObject.getString("YearMarks6") : "";
                                    YearMarksOutOf1 = jsonObject.has("YearMarksOutOf1") ? jsonObject.getString("YearMarksOutOf1") : "";
                                    YearMarksOutOf2 = jsonObject.has("YearMarksOutOf2") ? jsonObject.getString("YearMarksOutOf2") : "";
                                    YearMarksOutOf3 = jsonObject.has("YearMarksOutOf3") ? jsonObject.getString("YearMarksOutOf3") : "";
                                    YearMarksOutOf4 = jsonObject.has("YearMarksOutOf4") ? jsonObject.getString("YearMarksOutOf4") : "";

                                    YearMarksOutOf5 = jsonObject.has("YearMarksOutOf5") ? jsonObject.getString("YearMarksOutOf5") : "";
                                    YearMarksOutOf6 = jsonObject.has("YearMarksOutOf6") ? jsonObject.getString("YearMarksOutOf6") : "";
                                    PerCGPA1 = jsonObject.has("PerCGPA1") ? jsonObject.getString("PerCGPA1") : "";
                                    PerCGPA2 = jsonObject.has("PerCGPA2") ? jsonObject.getString("PerCGPA2") : "";

                                    PerCGPA3 = jsonObject.has("PerCGPA3") ? jsonObject.getString("PerCGPA3") : "";
                                    PerCGPA4 = jsonObject.has("PerCGPA4") ? jsonObject.getString("PerCGPA4") : "";
                                    PerCGPA5 = jsonObject.has("PerCGPA5") ? jsonObject.getString("PerCGPA5") : "";
                                    PerCGPA6 = jsonObject.has("PerCGPA6") ? jsonObject.getString("PerCGPA6") : "";

                                    pattern4 = jsonObject.has("pattern4") ? jsonObject.getString("pattern4") : "";
                                    pattern3 = jsonObject.has("pattern3") ? jsonObject.getString("pattern3") : "";
                                    pattern5 = jsonObject.has("pattern5") ? jsonObject.getString("pattern5") : "";
                                    pattern6 = jsonObject.has("pattern6") ? jsonObject.getString("pattern6") : "";


                                    // Only these three text fields are set directly. The rest of
                                    // the restore works through the radio buttons and spinners
                                    // below.
                                    edtNameOfClg.setText(InstName);
                                    edtDuration.setText(programDuration);
                                    edtPrnNo.setText(PrnNo);

                                    // Any status other than "Pursuing", including an empty one, is
                                    // shown as Completed. The Completed branch makes both the
                                    // percent and the grade sections visible.
                                    if (QualiStatus.equalsIgnoreCase("Pursuing")) {
                                        rbPursing.setChecked(true);
                                        durationLayout.setVisibility(View.GONE);
                                        rbPercentGradeLayout.setVisibility(View.GONE);
                                        percentSysLayout.setVisibility(View.GONE);
                                        gradeSysLayout.setVisibility(View.GONE);
                                        clsMarksLayout.setVisibility(View.GONE);
                                        yrOfPassLayout.setVisibility(View.GONE);
                                        // Also sets qualificationStatus, because setChecked does
                                        // not call onClick and the save checks read this field.
                                        qualificationStatus = "Pursuing";
                                    } else {
                                        rbCompleted.setChecked(true);
                                        durationLayout.setVisibility(View.VISIBLE);
                                        rbPercentGradeLayout.setVisibility(View.VISIBLE);
                                        percentSysLayout.setVisibility(View.VISIBLE);
                                        gradeSysLayout.setVisibility(View.VISIBLE);
                                        clsMarksLayout.setVisibility(View.VISIBLE);
                                        yrOfPassLayout.setVisibility(View.VISIBLE);
                                        qualificationStatus = "Completed";
                                    }

                                    Log.e("spnUniversityMap Size=", "" + spnUniversityMap);

                                    //get universityValue based on UniId
                                    String university_value = spnUniversityMap.get(UniId);
                                    Log.e("get uni_name ==", "" + university_value);

                                    // Converts id to label to row: the map turns the saved UniId
                                    // into a name, and getPosition finds that name in the
                                    // adapter's list. For example, if UniId "12" maps to the label
                                    // stored at index 3, row 3 is selected.
                                    int spinnerPosition = ((ArrayAdapter<String>) spnUniversity.getAdapter()).getPosition(university_value);
                                    spnUniversity.setSelection(spinnerPosition);

                                    Log.e("spnStreamMap Size=", "" + spnStreamMap);

                                    //get streamValue based on DegreeId
                                    String stream_value = spnStreamMap.get(DegreeId);
                                    Log.e("get stream_name ==", "" + stream_value);

                                    // Same lookup for the stream, using the int DegreeId. Changing
                                    // the selected stream runs the stream listener, which requests
                                    // branch names and, after that reply, this record again.
                                    int spinnerPosStream = ((ArrayAdapter<String>) spnStream.getAdapter()).getPosition(stream_value);
                                    spnStream.setSelection(spinnerPosStream);

                                    Log.e("spnDegreeMap Size=", "" + spnDegreeNameMap);

                                    //get degreeValue based on otherPlacementQualiId
                                    String degree_value = spnDegreeNameMap.get(otherPlacementQualiId);
                                    Log.e("get degree_name ==", "" + degree_value);

                                    // The degree is found through otherPlacementQualiId. The
                                    // degree adapter comes from the branch reply, so a later
                                    // branch reply followed by another fetch of this record is
                                    // what selects the saved degree.
                                    int spinnerPosdegree = ((ArrayAdapter<String>) spnDegreeName.getAdapter()).getPosition(degree_value);
                                    spnDegreeName.setSelection(spinnerPosdegree);

                                    // Years are matched as text against the shared year list, and
                                    // when nothing matches the spinner keeps its current row.
                                    // Unlike the optional reads above, getString here requires the
                                    // key.
                                    for (int k = 0; k < yearOfPassing.size(); k++) {
                                        if (jsonObject.getString("yearOfJoining").equalsIgnoreCase(yearOfPassing.get(k))) {
                                            spnAdmisYr.setSelection(k);
                                        }
                                    }

                                    for (int u = 0; u < yearOfPassing.size(); u++) {
                                        if (jsonObject.getString("YearOfPass").equalsIgnoreCase(yearOfPassing.get(u))) {
                                            spnYrOfPass.setSelection(u);
                                        }
                                    }

                                    // The section is hidden only for the exact text "false",
                                    // ignoring case. The value comes from the home university
                                    // reply earlier in the chain.
                                    Log.e("hasUniversityType=", "" + hasUniversityType);
                                    if (hasUniversityType.equalsIgnoreCase("false")) {
                                        uniTypeLayout.setVisibility(View.GONE);
                                    } else {
                                        uniTypeLayout.setVisibility(View.VISIBLE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // a failing entry stops processing of the remaining entries
                                    break;
                                }
                            }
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
	
	/**
	 * Looks up the home university for the eligibility type and marks it on the home radio button.
	 * It then requests the full university list, however many home entries came back.
	 */
	public class GetHomeUniversityAsyncCall extends AsyncTask<String[], String, String> {
		@Override
		protected void onPreExecute() {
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
			try {
				// Response that is not valid JSON: warn the user and stop
				try {
					new JSONObject(result);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !", 
							Toast.LENGTH_LONG).show();
					return;
				}
				JSONObject jsonObject = new JSONObject(result);
				boolean isError = jsonObject.getBoolean("isError");
				if(isError){
					return;
				}
				try {
					JSONArray jsonarray = jsonObject.getJSONArray("homeUniList");
					if(jsonarray.length() > 0){
						// homeUniFlag only records that at least one home university exists.
						homeUniFlag = true;
						for (int i = 0; i < jsonarray.length(); i++) {
							JSONObject jsonObj = jsonarray.getJSONObject(i);
							// Each entry overwrites the radio label and the stored name and id, so
							// the last entry wins. setChecked marks the home option without
							// running onClick, so the spinner is not moved to it here.
							rbHomeUniName.setText( jsonObj.has("homeUniversityName") ? 
									jsonObj.getString("homeUniversityName") : "");
							rbHomeUniName.setChecked(true);
							homeUniversityNameId = jsonObj.has("homeUniversityNameId") ?
									jsonObj.getString("homeUniversityNameId"): "0";
							hasUniversityType = jsonObj.has("hasUniversityType") ?
									jsonObj.getString("hasUniversityType"): "";
							homeUniversityName = jsonObj.has("homeUniversityName") ?
									jsonObj.getString("homeUniversityName"): "";
							// A home university with a university type shows the type section and
							// locks the university spinner on whatever row it currently shows.
							if(hasUniversityType.equalsIgnoreCase("true")){
								uniTypeLayout.setVisibility(View.VISIBLE);
								spnUniversity.setEnabled(false);
							} else{
								uniTypeLayout.setVisibility(View.GONE);
							}
						}
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Runs even when homeUniList is empty or cannot be read, as long as the reply was
				// JSON and isError was false.
				getUniversityNameList();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Posts the graduation form and, on success, picks the next step. Steps are tried in a fixed
	 * order: parent, guardian, family background, tenth, twelfth, medical, entrance exam,
	 * documents, subject choice, and finally payment. The first enabled step whose opened flag is
	 * false is started, and the handler returns.
	 */
	public class SaveDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(ApplicantStudentGraduationDetails.this);
			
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
			
			// The dialog is dismissed before the reply is read, so it is gone before any toast or
			// next screen appears.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			
			try {
				// Only checks that the reply is JSON; the parsed object is thrown away and parsed
				// again below.
				JSONObject jObject = new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(ApplicantStudentGraduationDetails.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}
			}
			
			try {
				JSONObject jObject = new JSONObject(result);
				
				boolean isError = jObject.getBoolean("isError");
				
				// A reply with isError set shows nothing and keeps the user on this screen with
				// the form unchanged.
				if(isError){
					
				}else{
					
					try {
						
						String responseText = "";
						if(jObject.has("responseText")){
							responseText = jObject.getString("responseText");
						}
						
						// The server's responseText is shown as it is, or as an empty toast when
						// the key is missing.
						Toast.makeText(ApplicantStudentGraduationDetails.this.getApplicationContext(), responseText, Toast.LENGTH_LONG).show();
						
						// Open the first enabled form step that has not been opened yet
						if(allowParentsDetailsInApplicationForm){
							
							// Parent step when the form-level parent flag is on and the parent
							// screen has not been opened yet.
							if (!parentActivityOpnFlag) {
								// Adds this screen to the history only once, so the next screen's
								// back navigation can find its predecessor here.
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentParentDetails.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								// The history list goes with the intent as a serializable extra,
								// so the next screen receives its contents.
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}else{
							// When the form-level flag is off, allowParentDtls can still enable
							// the parent step, but only while both callForAdmission dates are
							// non-empty.
							if(allowParentDtls){

								if(!callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")){
									if (!parentActivityOpnFlag) {
										if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
											prevActivityList.add("ApplicantStudentGraduationDetails");
										}
										
										Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentParentDetails.class);
										
										i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
										i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
										
										i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
										i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
										i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
										i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
										i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
										i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
										i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
										i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
										i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
										i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
										i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
										
										i.putExtra("persInfoActivityOpnFlag", true);
										i.putExtra("prevActivityList", prevActivityList);
										startActivity(i);
										return;
									}
								}
							}
						}
					
						
						// Guardian step, following the same two-level rule as the parent step.
						if(allowGuardiansDetailsInApplicationForm){
							
							if (!gaurdianActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentGuardianDetails.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}else{
							if(allowGuardianDtls){

								if(!callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")){
									if (!gaurdianActivityOpnFlag) {
										if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
											prevActivityList.add("ApplicantStudentGraduationDetails");
										}
										
										Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentGuardianDetails.class);
										
										i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
										i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
										i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
										i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
										i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
										i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
										i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
										i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
										i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
										i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
										i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
										i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
										i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
										
										i.putExtra("persInfoActivityOpnFlag", true);
										i.putExtra("prevActivityList", prevActivityList);
										startActivity(i);
										return;
									}
								}
							}
						}
						
						// Family background step, enabled by isAllowFamilyBackground alone.
						if(isAllowFamilyBackground){

							if (!familyActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}
						
						// Tenth and twelfth steps are due when the eligibility list contains "SSC"
						// or "HSC". ArrayList.contains uses equals, so the match is exact and
						// case-sensitive.
						if(qualinameList.size()>0 && qualinameList.contains("SSC")){
							if (!sscActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentTenthInfo.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}
						
						// Twelfth step, checked only after the tenth step is either not required
						// or already opened.
						if(qualinameList.size()>0 && qualinameList.contains("HSC")){
							if (!hscActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentTwelthInfo.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}
						
						// Medical step. Unlike the earlier steps, its target receives
						// medicalActivityOpnFlag as true.
						if(isAllowMedicalInformation){

							if (!medicalActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentMedicalInfo.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", true);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}
						
						// Entrance exam step, which passes its own opened flag as true to the
						// target.
						if(allowEntranceExamDetails){
							if (!examActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, FinalEnteranceExamDetailsActivity.class);
								
								i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", true);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}

						// Document step, which also passes its own opened flag as true.
						if(isAllowDocumentDetails){

							if (!docActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentDocumentDetails.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", true);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						
						}
						
						
						// The subject choice step needs isSubjectChoice and both callForAdmission
						// dates.
						if(isSubjectChoice ){
						
							if(!callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")){
							
								if (!subChoiceActivityOpnFlag) {
									if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
										prevActivityList.add("ApplicantStudentGraduationDetails");
									}
									
									Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentSubjectChoice.class);
									
									i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
									i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
									i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									i.putExtra("subChoiceActivityOpnFlag", true);
									i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									
									i.putExtra("persInfoActivityOpnFlag", true);
									i.putExtra("prevActivityList", prevActivityList);
									startActivity(i);
									return;
								}
							}
						}
						
						// No earlier step was due, so the payment screen opens, receiving
						// paymentActivityOpnFlag as true.
						if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
							prevActivityList.add("ApplicantStudentGraduationDetails");
						}
						
						Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicationFormPaymentActivity.class);
						
						i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
						i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
						i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
						i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
						i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
						i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
						i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
						i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
						i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
						i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
						i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
						i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
						i.putExtra("paymentActivityOpnFlag", true);
						
						i.putExtra("persInfoActivityOpnFlag", true);
						i.putExtra("prevActivityList", prevActivityList);
						startActivity(i);
						return;
						
					}catch(Exception e){
						// Errors while building the next intent are only printed, and the user
						// stays on this screen.
						try{
							e.printStackTrace();
						}catch(Exception e2){
							e2.printStackTrace();
						}
					}
				
				}
			}catch(Exception e){
				try{
					e.printStackTrace();
				}catch(Exception e2){
					e2.printStackTrace();
				}
			}
		}}

    /**
     * Fills spnStream from the stream reply, attaches the listener that loads degree names for the
     * chosen stream, and then requests the saved record.
     */
    public class GetOtherStreamForApplicantAdmissionAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient hClient = new HttpClient();
            return hClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }


        @Override
        protected void onPostExecute(String s) {
            try {
                new JSONObject(s);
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
                JSONObject jsonObject = new JSONObject(s);
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jsonDegreeName = jsonObject.getJSONArray("diplomaInList");
                        // New list, map and id list objects replace the old ones. Row 0 is
                        // "Select" with id "0", and reply ids are added as Integers, so the raw id
                        // list holds a String placeholder followed by Integer ids.
                        spnStreamList = new ArrayList<>();
                        spnStreamMap = new HashMap<>();
                        spnStreamIdList = new ArrayList();
                        spnStreamList.add("Select");
                        spnStreamIdList.add("0");
                        spnStreamMap.put(0, "0" + "_" + "false");
                        for (int i = 0; i < jsonDegreeName.length(); i++) {
                            JSONObject objSub = jsonDegreeName.getJSONObject(i);
                            degreeStream = objSub.has("degreeStream") ? objSub.getString("degreeStream") : "";
                            qualificationId = objSub.has("qualificationId") ? objSub.getInt("qualificationId") : 0;
                            // Label, id and map entry are added together, keeping list index and
                            // id index aligned.
                            spnStreamIdList.add(qualificationId);
                            spnStreamList.add(degreeStream);
                            spnStreamMap.put(qualificationId, degreeStream);
                        }
                        // Setting a new adapter puts the spinner back on its first row, "Select".
                        spnStreamAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStreamList);
                        spnStreamAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnStream.setAdapter(spnStreamAdapter);
                        {
                            // The listener reads the selected label and requests that stream's
                            // degree names. It also runs when code changes the selection, for
                            // example when the saved-record handler selects the saved stream.
                            spnStream.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    strramName = spnStreamList.get(spnStream.getSelectedItemPosition()).toString();
                                    Log.e("strramName=>",""+strramName);
                                    getDipBranchNameList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Requests the saved record after the stream adapter is set, so the saved
                    // stream id can be turned into a row.
                    getDiplomaDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the degree spinner with the names for the current stream and sets the degree type text
     * when a degree is picked. It then requests the saved record again.
     */
    public class GetDipBranchNameListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient hClient = new HttpClient();
            return hClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                }
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(s);
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jsonDipBranchName = jsonObject.getJSONArray("diplomaInBranchName");
                        // An empty branch list leaves the previous degree list, map, adapter and
                        // listener in place.
                        if (jsonDipBranchName.length() > 0) {
                            spnDegreeNameList = new ArrayList<>();
                            spnDegreeNameMap = new HashMap<>();
                            spnDegreeNameIdList=new ArrayList();
                            spnDegreeNameList.add("Select");
                            spnDegreeNameIdList.add("0");
                            spnDegreeNameMap.put("Select", "0" + "_" + "false");
                            for (int i = 0; i < jsonDipBranchName.length(); i++) {
                                JSONObject objSub = jsonDipBranchName.getJSONObject(i);
                                degreeName = objSub.has("degreeName") ? objSub.getString("degreeName") : "";
                                otherPlacementQualificationId = objSub.has("otherPlacementQualificationId") ? objSub.getString("otherPlacementQualificationId") : "";
                                degreeType = objSub.has("degreeType") ? objSub.getString("degreeType") : "";
                                spnDegreeNameList.add(degreeName);
                                spnDegreeNameIdList.add(otherPlacementQualificationId);
                                // The degree map is keyed by otherPlacementQualificationId, the
                                // same key the saved record uses to restore the degree.
                                spnDegreeNameMap.put(otherPlacementQualificationId, degreeName);
                            }
                            spnDegreeNameListAdpter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnDegreeNameList);
                            spnDegreeNameListAdpter.setDropDownViewResource(R.layout.dropdown_item);
                            spnDegreeName.setAdapter(spnDegreeNameListAdpter);
                            {
                                spnDegreeName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Show the short form of the course type code
                                        if (!degreeType.equalsIgnoreCase("")) {
                                            // Converts the server course type into the short form:
                                            // the three diploma types give "DIP", "COURSE_TYPE_UG"
                                            // gives "UG", and "COURSE_TYPE_PG" and
                                            // "COURSE_TYPE_POST_PG" give "PG". Any other value
                                            // leaves the field as it was.
                                            if (degreeType.equalsIgnoreCase("COURSE_TYPE_Diploma")) {
                                                edtDegreeType.setText("DIP");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_PG_Diploma")) {
                                                edtDegreeType.setText("DIP");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_UG_Diploma")) {
                                                edtDegreeType.setText("DIP");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_UG")) {
                                                edtDegreeType.setText("UG");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_PG")) {
                                                edtDegreeType.setText("PG");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_POST_PG")) {
                                                edtDegreeType.setText("PG");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Requests the saved record again after the degree adapter changes, so the
                    // saved degree id can be found in the new list.
                    getDiplomaDetails();
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Builds the university spinner from the reply and records the selected id whenever the
     * selection changes. It then starts the stream request.
     */
    public class GetUniversityNameListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient hClient = new HttpClient();
            return hClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                new JSONObject(s);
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
                JSONObject jsonObject = new JSONObject(s);
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jsonUniName = jsonObject.getJSONArray("uniNameList");
                        // The rebuilt list and id list start with "Select" and "0". The rebuilt
                        // map has no placeholder, so only real university ids resolve to labels.
                        spnUniversityList = new ArrayList<>();
                        spnUniversityList.add("Select");
                        spnUniversityIdList = new ArrayList();
                        spnUniversityIdList.add("0");
                        spnUniversityMap = new HashMap<>();
                        for (int j = 0; j < jsonUniName.length(); j++) {
                            JSONObject objSub = jsonUniName.getJSONObject(j);
                            otherUniversityId = objSub.has("otherUniversityId") ? objSub.getString("otherUniversityId") : "";
                            uniAbbr = objSub.has("uniAbbr") ? objSub.getString("uniAbbr") : "";
                            uniName = objSub.has("uniName") ? objSub.getString("uniName") : "";
                            uniStatus = objSub.has("uniStatus") ? objSub.getString("uniStatus") : "";
                            uniUrl = objSub.has("uniUrl") ? objSub.getString("uniUrl") : "";
                            spnUniversityList.add(uniName);
                            spnUniversityIdList.add(otherUniversityId);
                            // The map entry requires both otherUniversityId and uniName. get()
                            // throws on a missing key, so such an entry ends the loop in the catch
                            // before the adapter is set.
                            spnUniversityMap.put(objSub.get("otherUniversityId").toString(), objSub.get("uniName").toString());
                        }
                        // Kept in a field because the home university radio button attaches this
                        // adapter again.
                        spnDiplomaBoardAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnUniversityList);
                        spnDiplomaBoardAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnUniversity.setAdapter(spnDiplomaBoardAdapter);
                        {
                            spnUniversity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The selected id, not the name, is stored in
                                    // otherUniversityName. "Select" gives "0", which the save
                                    // check rejects.
                                    otherUniversityName = spnUniversityIdList.get(spnUniversity.getSelectedItemPosition()).toString();
                                    Log.e("otherUniversityName=>",""+otherUniversityName);
                                    String uniname=spnUniversity.getSelectedItem().toString();
                                    Log.e("uniname=>",""+uniname);
                                    // A label equal to "OTHER", ignoring case, shows the free-text
                                    // university box.
                                    if (uniname.equalsIgnoreCase("OTHER")){
                                        edtOtherUni.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });}

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The stream request starts only after the university list is in place,
                    // keeping the chain in order.
                    getOtherStreamForApplicantAdmission();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Round-specific qualification fetch. It stores the form flags, finds the "Any Graduation"
     * eligibility id, and requests the home university.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {
            String result = new HttpClient().generateRequest(params);
            return result;

        }

        @Override
        protected void onPostExecute(String str) {
            try {
                String strJObj=str;
                JSONObject jObj;
                try {
                    jObj = new JSONObject(strJObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }

                // Parsed a second time after the check above; the first parse only rejects replies
                // that are not JSON.
                jObj = new JSONObject(strJObj);
                if (!jObj.getBoolean("isError")) {
                try {
                    JSONArray jArr = jObj.getJSONArray("applicantQualification");
                    for (int i = 0; i < jArr.length(); i++) {
                        JSONObject jsonObject = jArr.getJSONObject(i);
                        allowCourseEligibility = jsonObject.has("allowCourseEligibility") ? jsonObject.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = jsonObject.has("mariitalStatusCls") ? jsonObject.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = jsonObject.has("placeOfBirthCls") ? jsonObject.getBoolean("placeOfBirthCls") : false;
                        JSONArray jArr1 = jsonObject.getJSONArray("courseEligibilityList");
                        // Replaced for each entry, so with several entries qualinameList holds
                        // only the last entry's eligibility names.
                        qualinameList = new ArrayList<>();
                        for (int j = 0; j < jArr1.length(); j++) {
                            JSONObject jsonObject1 = jArr1.getJSONObject(j);
                            courseEligibilityDetailId = jsonObject1.has("courseEligibilityDetailId") ? jsonObject1.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = jsonObject1.has("eligibilityCriteriaUniverseId") ? jsonObject1.getString("eligibilityCriteriaUniverseId") : "";
                            Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
                            qualiname = jsonObject1.has("name") ? jsonObject1.getString("name") : "";
                            qualinameList.add(qualiname);
                            // The id and name are joined with "@@" so the pair can be split apart
                            // again below.
                            eligibilityCriteriaUniverseIdList.add(eligibilityCriteriaUniverseId + "@@" + qualiname);
                            hscDetailStatus = jsonObject1.has("hscDetailStatus") ? jsonObject1.getString("hscDetailStatus") : "";
                            isPcbStatus = jsonObject1.has("isPcbStatus") ? jsonObject1.getString("isPcbStatus") : "";
                            isPcmStatus = jsonObject1.has("isPcmStatus") ? jsonObject1.getString("isPcmStatus") : "";
                            isPcmbStatus = jsonObject1.has("isPcmbStatus") ? jsonObject1.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = jsonObject1.has("isAllowDiplomaOption") ? jsonObject1.getString("isAllowDiplomaOption") : "";
                            isSscMarksEnglishDetails = jsonObject1.has("isSscMarksEnglishDetails") ? jsonObject1.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = jsonObject1.has("isSscMarksSecondLanguageDetails") ? jsonObject1.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = jsonObject1.has("isSscMarksScienceDetails") ? jsonObject1.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = jsonObject1.has("isSscMarksSocialStudiesDetails") ? jsonObject1.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus =jsonObject1.has("SSCDetailStatus")?jsonObject1.getBoolean("SSCDetailStatus"):false;
                        }

                        isSubjectChoice = jsonObject.has("isSubjectChoice") ? jsonObject.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = jsonObject.has("isWorkExperience") ? jsonObject.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = jsonObject.has("isAllowDocumentDetails") ? jsonObject.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = jsonObject.has("isAllowAdmissionQuota") ? jsonObject.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman =jsonObject.has("isPhSportsArmyOrExServiceman")?jsonObject.getBoolean("isPhSportsArmyOrExServiceman"):false;
                        isProfileImage = jsonObject.has("isProfileImage") ? jsonObject.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = jsonObject.has("allowEntranceExamHallTicket") ? jsonObject.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = jsonObject.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = jsonObject.has("allowEntranceExamDetails") ? jsonObject.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = jsonObject.has("allowGraduationTotal") ? jsonObject.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = jsonObject.has("allowmediumOfCourse") ? jsonObject.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject =jsonObject.has("allowChoiceOfSpecialSubject")?jsonObject.getBoolean("allowChoiceOfSpecialSubject"):false;
                            campusPreferences =jsonObject.has("campusPreferences")?jsonObject.getBoolean("campusPreferences"):false;
                        allowAdmissionShiftPreferences = jsonObject.has("allowAdmissionShiftPreferences") ? jsonObject.getBoolean("allowAdmissionShiftPreferences") : false;
                        // Read without a presence check. If the key is missing, the exception ends
                        // the entry loop in the catch below and the class marks toggle for that
                        // entry is skipped.
                        allowSingleAdmissionShiftPreferences =jsonObject.getBoolean("allowSingleAdmissionShiftPreferences");
                        allowCastDetails = jsonObject.has("allowCastDetails") ? jsonObject.getBoolean("allowCastDetails") : false;
                        allowSourseOfBrand = jsonObject.has("allowSourseOfBrand") ? jsonObject.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = jsonObject.has("allowEligibilityPDF") ? jsonObject.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = jsonObject.has("allowMathematicMarksYesNo") ? jsonObject.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate =jsonObject.has("isSponsoredCandidate")?jsonObject.getBoolean("isSponsoredCandidate"):false;
                            allowParentDtls =jsonObject.has("allowParentDtls")?jsonObject.getBoolean("allowParentDtls"):false;
                        allowGuardianDtls =jsonObject.has("allowGuardianDtls")?jsonObject.getBoolean("allowGuardianDtls"):false;
                        isAllowHamiptraPdf =jsonObject.has("isAllowHamiptraPdf")?jsonObject.getBoolean("isAllowHamiptraPdf"):false;
                            isOnlineAdmission =jsonObject.has("isOnlineAdmission")?jsonObject.getBoolean("isOnlineAdmission"):false;
                            isBankAdmission =jsonObject.has("isBankAdmission")?jsonObject.getBoolean("isBankAdmission"):false;
                            isAllowOtherDetails =jsonObject.has("isAllowOtherDetails")?jsonObject.getBoolean("isAllowOtherDetails"):false;
                            isAllowMedicalInformation =jsonObject.has("isAllowMedicalInformation")?jsonObject.getBoolean("isAllowMedicalInformation"):false;
                        allowOnlyForReligious = jsonObject.has("allowOnlyForReligious") ? jsonObject.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = jsonObject.has("isShowNursingCouncil") ? jsonObject.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = jsonObject.has("professionalAssociation") ? jsonObject.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground =jsonObject.has("isAllowFamilyBackground")?jsonObject.getBoolean("isAllowFamilyBackground"):false;
                        allowMeritNumberDetails =jsonObject.has("allowMeritNumberDetails")?jsonObject.getBoolean("allowMeritNumberDetails"):false;
                        allowUpdatedDetails =jsonObject.has("allowUpdatedDetails")?jsonObject.getBoolean("allowUpdatedDetails"):false;
                            allowPhdGuideDtls =jsonObject.has("allowPhdGuideDtls")?jsonObject.getBoolean("allowPhdGuideDtls"):false;
                            isAllowMedicalQualificationDetails =jsonObject.has("isAllowMedicalQualificationDetails")?jsonObject.getBoolean("isAllowMedicalQualificationDetails"):false;
                            isAllowSpecialPdfFormat =jsonObject.has("isAllowSpecialPdfFormat")?jsonObject.getBoolean("isAllowSpecialPdfFormat"):false;
                            isAllowRuralService =jsonObject.has("isAllowRuralService")?jsonObject.getBoolean("isAllowRuralService"):false;
                            isAllowExtraCarricularActivities =jsonObject.has("isAllowExtraCarricularActivities")?jsonObject.getBoolean("isAllowExtraCarricularActivities"):false;
                            isAllowOtherParticulars =jsonObject.has("isAllowOtherParticulars")?jsonObject.getBoolean("isAllowOtherParticulars"):false;
                        isAllowApplicationFormFooter =jsonObject.has("isAllowApplicationFormFooter")?jsonObject.getBoolean("isAllowApplicationFormFooter"):false;
                        allowIsForeigner =jsonObject.has("allowIsForeigner")?jsonObject.getBoolean("allowIsForeigner"):false;
                            isBloodGroupOptional =jsonObject.has("isBloodGroupOptional")?jsonObject.getBoolean("isBloodGroupOptional"):false;
                            isTalukaOptional =jsonObject.has("isTalukaOptional")?jsonObject.getBoolean("isTalukaOptional"):false;
                            if (jsonObject.has("minimumAge")){
                                jsonObject.getString("minimumAge");}
                        isAadhaarOptional =jsonObject.has("isAadhaarOptional")?jsonObject.getBoolean("isAadhaarOptional"):false;
                        allowWithoutPayment =jsonObject.has("allowWithoutPayment")?jsonObject.getBoolean("allowWithoutPayment"):false;
                            allowParentsDetailsInApplicationForm =jsonObject.has("allowParentsDetailsInApplicationForm")?jsonObject.getBoolean("allowParentsDetailsInApplicationForm"):false;
                        allowGuardiansDetailsInApplicationForm =jsonObject.has("allowGuardiansDetailsInApplicationForm")?jsonObject.getBoolean("allowGuardiansDetailsInApplicationForm"):false;
                            isStateOfDomicileOptional =jsonObject.has("isStateOfDomicileOptional")?jsonObject.getBoolean("isStateOfDomicileOptional"):false;
                            isAllowTwoReferance =jsonObject.has("isAllowTwoReferance")?jsonObject.getBoolean("isAllowTwoReferance"):false;
                            isAllowStatementOfPurpose =jsonObject.has("isAllowStatementOfPurpose")?jsonObject.getBoolean("isAllowStatementOfPurpose"):false;
                        isHidePreviousSchoolInfo =jsonObject.has("isHidePreviousSchoolInfo")?jsonObject.getBoolean("isHidePreviousSchoolInfo"):false;
                        Log.e("isBankAdmission==>",""+isBankAdmission);
                            iscashreceipt =jsonObject.has("iscashreceipt")?jsonObject.getBoolean("iscashreceipt"):false;
                            allowStudentElective =jsonObject.has("allowStudentElective")?jsonObject.getBoolean("allowStudentElective"):false;
                            isOnlineAdmissionFromProvisional =jsonObject.has("isOnlineAdmissionFromProvisional")?jsonObject.getBoolean("isOnlineAdmissionFromProvisional"):false;
                            categoryReservation =jsonObject.has("categoryReservation")?jsonObject.getBoolean("categoryReservation"):false;
                            isAllowedToDwnldHallTkt =jsonObject.has("isAllowedToDwnldHallTkt")?jsonObject.getBoolean("isAllowedToDwnldHallTkt"):false;
                            isSportsQuotaStatus =jsonObject.has("isSportsQuotaStatus")?jsonObject.getBoolean("isSportsQuotaStatus"):false;
                            isArmyOrExServicemanQuotaStatus =jsonObject.has("isArmyOrExServicemanQuotaStatus")?jsonObject.getBoolean("isArmyOrExServicemanQuotaStatus"):false;
                        // Also read without a presence check, so a missing key ends the loop here.
                        allowAddressSplit = jsonObject.getBoolean("allowAddressSplit");
                        sonOfStaff =jsonObject.has("sonOfStaff")?jsonObject.getBoolean("sonOfStaff"):false;
                       // Class marks become visible, and required at save time, only when
                       // allowGraduationTotal is true.
                       if (allowGraduationTotal)
                       {
                           clsMarksLayout.setVisibility(View.VISIBLE);
                       }else {
                           clsMarksLayout.setVisibility(View.GONE);
                       }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                    // entries are "id@@name"; take the id of the "Any Graduation" entry
                    for (int b = 0; b < eligibilityCriteriaUniverseIdList.size(); b++) {
                        // Splitting "45@@Any Graduation" gives uid "45" and name "Any Graduation".
                        // The last entry with that name supplies eligibilityTypeId.
                        String uid = eligibilityCriteriaUniverseIdList.get(b).split("@@")[0];
                        String name = eligibilityCriteriaUniverseIdList.get(b).split("@@")[1];
                        Log.e("iiddd=>",""+uid);
                        Log.e("naammee=>",""+name);

                        if (name.equalsIgnoreCase("Any Graduation")) {
                            eligibilityTypeId = uid;
                            Log.e("eligibilityTypeId==>",""+eligibilityTypeId);
                        }
                    }
                    // Runs after the flag loop even if that loop stopped early, as long as the
                    // reply was JSON and isError was false.
                    getHomeUniversity(eligibilityTypeId);
            }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }
    }

	/**
	 * Sends the request for the student details list off the UI thread. A spinner dialog is shown
	 * while the request runs.
	 *
	 * Runs the request off the main thread. onPostExecute receives the response text on the UI thread,
	 * and every field write in this file happens there.
	 */
	public class GetStudentDetailsListAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(ApplicantStudentGraduationDetails.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params)
		{
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... _value)
		{
			super.onProgressUpdate(_value);

		}

/**
 * Copies the personal details into fields and then chooses which qualification request to run.
 * Each key is optional and falls back to "", false or 0.
 */
@Override
protected void onPostExecute(String result) {
   // The dialog is dismissed before parsing, so it disappears whatever the reply holds.
   this.progress.hide();
   if (this.progress != null) {
     this.progress.dismiss();
     this.progress = null;
   }
   try {
     new JSONObject(result);
   } catch (Exception parseException) {
     try {
       parseException.printStackTrace();
       // The literal 1 is the value of Toast.LENGTH_LONG.
       Toast.makeText(ApplicantStudentGraduationDetails.this.getApplicationContext(), "Please check your internet connection or try again !", 1).show();
       return;
     } catch (Exception toastException) {
       return;
     }
   }

   try {
       JSONObject object = new JSONObject(result);
       // An error reply ends the chain here, and no qualification data is requested.
       if (object.getBoolean("isError")) {
    	   return;
       }
       
       try {
			JSONArray jsonArray = object
					.getJSONArray("getStudentDetails");

			// Every entry rewrites the same fields, so the last entry's values are kept.
			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject jsonObject = jsonArray.getJSONObject(i);

				ApplicantStudentGraduationDetails.this.fName = (jsonObject
						.has("firstName") ? jsonObject
						.getString("firstName") : "");
				ApplicantStudentGraduationDetails.this.mName = (jsonObject
						.has("middleName") ? jsonObject
						.getString("middleName") : "");
				ApplicantStudentGraduationDetails.this.lName = (jsonObject
						.has("lastName") ? jsonObject
						.getString("lastName") : "");
				ApplicantStudentGraduationDetails.this.isNRIStudent = (jsonObject
						.has("isNRIStudent") ? jsonObject
						.getString("isNRIStudent") : "");
				// The "PhysicallyHandicapped" key is copied into PhysicallyHandicappedobj here and
				// into PhysicallyHandicapped further down. The lower-case "physicallyHandicapped"
				// key goes into physicallyHandicapped1.
				ApplicantStudentGraduationDetails.this.PhysicallyHandicappedobj = (jsonObject
						.has("PhysicallyHandicapped") ? jsonObject
						.getString("PhysicallyHandicapped") : "");
				ApplicantStudentGraduationDetails.this.nameAsPerPassport = (jsonObject
						.has("nameAsPerPassport") ? jsonObject
						.getString("nameAsPerPassport") : "");
				ApplicantStudentGraduationDetails.this.parentName = (jsonObject
						.has("parentName") ? jsonObject
						.getString("parentName") : "");
				ApplicantStudentGraduationDetails.this.relationshipWithParent = (jsonObject
						.has("relationshipWithParent") ? jsonObject
						.getString("relationshipWithParent") : "");
				ApplicantStudentGraduationDetails.this.musmino = (jsonObject
						.has("musmino") ? jsonObject.getString("musmino")
						: "");
				ApplicantStudentGraduationDetails.this.othermino = (jsonObject
						.has("othermino") ? jsonObject
						.getString("othermino") : "");
				ApplicantStudentGraduationDetails.this.CoOfConduct = (jsonObject
						.has("CoOfConduct") ? jsonObject
						.getString("CoOfConduct") : "");
				ApplicantStudentGraduationDetails.this.AnRaggReg = (jsonObject
						.has("AnRaggReg") ? jsonObject
						.getString("AnRaggReg") : "");
				ApplicantStudentGraduationDetails.this.countryAddress = (jsonObject
						.has("countryAddress") ? jsonObject
						.getString("countryAddress") : "");
				ApplicantStudentGraduationDetails.this.sponsoringAgency = (jsonObject
						.has("sponsoringAgency") ? jsonObject
						.getString("sponsoringAgency") : "");
				ApplicantStudentGraduationDetails.this.passportNo = (jsonObject
						.has("passportNo") ? jsonObject
						.getString("passportNo") : "");
				ApplicantStudentGraduationDetails.this.passIssuedDate = (jsonObject
						.has("passIssuedDate") ? jsonObject
						.getString("passIssuedDate") : "");
				ApplicantStudentGraduationDetails.this.passValidTillDate = (jsonObject
						.has("passValidTillDate") ? jsonObject
						.getString("passValidTillDate") : "");
				ApplicantStudentGraduationDetails.this.passPlaceOfIssue = (jsonObject
						.has("passPlaceOfIssue") ? jsonObject
						.getString("passPlaceOfIssue") : "");
				ApplicantStudentGraduationDetails.this.PassIssuedCountry = (jsonObject
						.has("PassIssuedCountry") ? jsonObject
						.getString("PassIssuedCountry") : "");
				ApplicantStudentGraduationDetails.this.visaNo = (jsonObject
						.has("visaNo") ? jsonObject.getString("visaNo")
						: "");
				ApplicantStudentGraduationDetails.this.visaIssuedDate = (jsonObject
						.has("visaIssuedDate") ? jsonObject
						.getString("visaIssuedDate") : "");
				ApplicantStudentGraduationDetails.this.visaValidTillDate = (jsonObject
						.has("visaValidTillDate") ? jsonObject
						.getString("visaValidTillDate") : "");
				ApplicantStudentGraduationDetails.this.visaPlaceOfIssue = (jsonObject
						.has("visaPlaceOfIssue") ? jsonObject
						.getString("visaPlaceOfIssue") : "");
				ApplicantStudentGraduationDetails.this.visaIssuedCountry = (jsonObject
						.has("visaIssuedCountry") ? jsonObject
						.getString("visaIssuedCountry") : "");
				ApplicantStudentGraduationDetails.this.FRORegistrationCertificateNo = (jsonObject
						.has("FRORegistrationCertificateNo") ? jsonObject
						.getString("FRORegistrationCertificateNo") : "");
				ApplicantStudentGraduationDetails.this.FRORegistrationCertificateIssueDate = (jsonObject
						.has("FRORegistrationCertificateIssueDate") ? jsonObject
						.getString("FRORegistrationCertificateIssueDate")
						: "");
				ApplicantStudentGraduationDetails.this.FRORegistrationCertificateValidTillDate = (jsonObject
						.has("FRORegistrationCertificateValidTillDate") ? jsonObject
						.getString("FRORegistrationCertificateValidTillDate")
						: "");
				ApplicantStudentGraduationDetails.this.studentId = (jsonObject
						.has("studentId") ? jsonObject
						.getString("studentId") : "");
				ApplicantStudentGraduationDetails.this.tenthMarksheetName = (jsonObject
						.has("tenthMarksheetName") ? jsonObject
						.getString("tenthMarksheetName") : "");

				ApplicantStudentGraduationDetails.this.PersonalalternetEmailID = (jsonObject
						.has("PersonalalternetEmailID") ? jsonObject
						.getString("PersonalalternetEmailID") : "");
				ApplicantStudentGraduationDetails.this.otherKnownLanguages = (jsonObject
						.has("otherKnownLanguages") ? jsonObject
						.getString("otherKnownLanguages") : "");
				ApplicantStudentGraduationDetails.this.motherName = (jsonObject
						.has("motherName") ? jsonObject
						.getString("motherName") : "");
				ApplicantStudentGraduationDetails.this.fatherName = (jsonObject
						.has("fatherName") ? jsonObject
						.getString("fatherName") : "");
				ApplicantStudentGraduationDetails.this.alternetContactNumber = (jsonObject
						.has("alternetContactNumber") ? jsonObject
						.getString("alternetContactNumber") : "");
				ApplicantStudentGraduationDetails.this.alternetEmailID = (jsonObject
						.has("alternetEmailID") ? jsonObject
						.getString("alternetEmailID") : "");
				ApplicantStudentGraduationDetails.this.subCast = (jsonObject
						.has("subCast") ? jsonObject.getString("subCast")
						: "");
				ApplicantStudentGraduationDetails.this.isNRIStudent = (jsonObject
						.has("isNRIStudent") ? jsonObject
						.getString("isNRIStudent") : "");
				ApplicantStudentGraduationDetails.this.otherEmailID = (jsonObject
						.has("otherEmailID") ? jsonObject
						.getString("otherEmailID") : "");
				ApplicantStudentGraduationDetails.this.bloodGrp = (jsonObject
						.has("bloodGrp") ? jsonObject
						.getString("bloodGrp") : "");
				ApplicantStudentGraduationDetails.this.adharCard = (jsonObject
						.has("adharCard") ? jsonObject
						.getString("adharCard") : "");
				ApplicantStudentGraduationDetails.this.hobbies = (jsonObject
						.has("hobbies") ? jsonObject
						.getString("hobbies") : "");
				ApplicantStudentGraduationDetails.this.wrkExperience = (jsonObject
						.has("wrkExperience") ? jsonObject
						.getString("wrkExperience") : "");
				ApplicantStudentGraduationDetails.this.motherTongue = (jsonObject
						.has("motherTongue") ? jsonObject
						.getString("motherTongue") : "");
				// Stored as text, as the server sent it, not as a boolean.
				ApplicantStudentGraduationDetails.this.isForiegner = (jsonObject
						.has("isForiegner") ? jsonObject
						.getString("isForiegner") : "");
				ApplicantStudentGraduationDetails.this.isNRIAdmission = (jsonObject
						.has("isNRIAdmission") ? jsonObject
						.getString("isNRIAdmission") : "");
				ApplicantStudentGraduationDetails.this.passportplaceOfIssue = (jsonObject
						.has("passportplaceOfIssue") ? jsonObject
						.getString("passportplaceOfIssue") : "");
				ApplicantStudentGraduationDetails.this.passtIssueDate = (jsonObject
						.has("passtIssueDate") ? jsonObject
						.getString("passtIssueDate") : "");
				ApplicantStudentGraduationDetails.this.passtValidityDate = (jsonObject
						.has("passtValidityDate") ? jsonObject
						.getString("passtValidityDate") : "");
				ApplicantStudentGraduationDetails.this.statementOfPurpose = (jsonObject
						.has("statementOfPurpose") ? jsonObject
						.getString("statementOfPurpose") : "");
				// This Stream value is replaced later by the saved-record reply, which comes
				// further down the chain.
				ApplicantStudentGraduationDetails.this.Stream = (jsonObject
						.has("Stream") ? jsonObject.getString("Stream")
						: "");
				ApplicantStudentGraduationDetails.this.enrollmentNo = (jsonObject
						.has("enrollmentNo") ? jsonObject
						.getString("enrollmentNo") : "");
				ApplicantStudentGraduationDetails.this.applicantAge = (jsonObject
						.has("applicantAge") ? jsonObject
						.getString("applicantAge") : "");
				ApplicantStudentGraduationDetails.this.PlaceOfBirth = (jsonObject
						.has("PlaceOfBirth") ? jsonObject
						.getString("PlaceOfBirth") : "");
				ApplicantStudentGraduationDetails.this.EligiblityNo = (jsonObject
						.has("EligiblityNo") ? jsonObject
						.getString("EligiblityNo") : "");
				ApplicantStudentGraduationDetails.this.EnrollmentNo = (jsonObject
						.has("EnrollmentNo") ? jsonObject
						.getString("EnrollmentNo") : "");
				ApplicantStudentGraduationDetails.this.className = (jsonObject
						.has("className") ? jsonObject
						.getString("className") : "");

				ApplicantStudentGraduationDetails.this.universityRegNo = (jsonObject
						.has("universityRegNo") ? jsonObject
						.getString("universityRegNo") : "");

				ApplicantStudentGraduationDetails.this.PRN = (jsonObject
						.has("PRN") ? jsonObject.getString("PRN") : "");
				ApplicantStudentGraduationDetails.this.displyFirstName = (jsonObject
						.has("displyFirstName") ? jsonObject
						.getString("displyFirstName") : "");
				ApplicantStudentGraduationDetails.this.displyMiddleName = (jsonObject
						.has("displyMiddleName") ? jsonObject
						.getString("displyMiddleName") : "");
				ApplicantStudentGraduationDetails.this.displyLastName = (jsonObject
						.has("displyLastName") ? jsonObject
						.getString("displyLastName") : "");
				ApplicantStudentGraduationDetails.this.alternateMobileNo1 = (jsonObject
						.has("alternateMobileNo1") ? jsonObject
						.getString("alternateMobileNo1") : "");
				ApplicantStudentGraduationDetails.this.alternateMobileNo2 = (jsonObject
						.has("alternateMobileNo2") ? jsonObject
						.getString("alternateMobileNo2") : "");

				ApplicantStudentGraduationDetails.this.otherSource = (jsonObject
						.has("otherSource") ? jsonObject
						.getString("otherSource") : "");
				ApplicantStudentGraduationDetails.this.otherSourceTxt = (jsonObject
						.has("otherSourceTxt") ? jsonObject
						.getString("otherSourceTxt") : "");
				ApplicantStudentGraduationDetails.this.hearingDisability = (jsonObject
						.has("hearingDisability") ? jsonObject
						.getString("hearingDisability") : "");
				ApplicantStudentGraduationDetails.this.txtPhysicallyHandicappedOther = (jsonObject
						.has("txtPhysicallyHandicappedOther") ? jsonObject
						.getString("txtPhysicallyHandicappedOther") : "");
				ApplicantStudentGraduationDetails.this.gaurdinName = (jsonObject
						.has("gaurdinName") ? jsonObject
						.getString("gaurdinName") : "");
				ApplicantStudentGraduationDetails.this.blind = (jsonObject
						.has("blind") ? jsonObject.getString("blind") : "");
				ApplicantStudentGraduationDetails.this.guardianMiddleName = (jsonObject
						.has("guardianMiddleName") ? jsonObject
						.getString("guardianMiddleName") : "");
				ApplicantStudentGraduationDetails.this.guardianLastName = (jsonObject
						.has("guardianLastName") ? jsonObject
						.getString("guardianLastName") : "");
				ApplicantStudentGraduationDetails.this.gaurdianEmailID = (jsonObject
						.has("gaurdianEmailID") ? jsonObject
						.getString("gaurdianEmailID") : "");
				ApplicantStudentGraduationDetails.this.gaurdianMobileNo = (jsonObject
						.has("gaurdianMobileNo") ? jsonObject
						.getString("gaurdianMobileNo") : "");
				ApplicantStudentGraduationDetails.this.guardianAge = (jsonObject
						.has("guardianAge") ? jsonObject
						.getString("guardianAge") : "");
				ApplicantStudentGraduationDetails.this.gaurdianAddress = (jsonObject
						.has("gaurdianAddress") ? jsonObject
						.getString("gaurdianAddress") : "");
				ApplicantStudentGraduationDetails.this.guardianRelation = (jsonObject
						.has("guardianRelation") ? jsonObject
						.getString("guardianRelation") : "");
				ApplicantStudentGraduationDetails.this.guardianPinCode = (jsonObject
						.has("guardianPinCode") ? jsonObject
						.getString("guardianPinCode") : "");
				ApplicantStudentGraduationDetails.this.guardianStd = (jsonObject
						.has("guardianStd") ? jsonObject
						.getString("guardianStd") : "");
				ApplicantStudentGraduationDetails.this.guardianstudphnumber = (jsonObject
						.has("guardianstudphnumber") ? jsonObject
						.getString("guardianstudphnumber") : "");
				ApplicantStudentGraduationDetails.this.guardianVillage = (jsonObject
						.has("guardianVillage") ? jsonObject
						.getString("guardianVillage") : "");
				ApplicantStudentGraduationDetails.this.guardianTaluka = (jsonObject
						.has("guardianTaluka") ? jsonObject
						.getString("guardianTaluka") : "");
				ApplicantStudentGraduationDetails.this.parentsAnualIncome = (jsonObject
						.has("parentsAnualIncome") ? jsonObject
						.getString("parentsAnualIncome") : "");

				ApplicantStudentGraduationDetails.this.languageKnown = (jsonObject
						.has("languageKnown") ? jsonObject
						.getString("languageKnown") : "");
				ApplicantStudentGraduationDetails.this.PhysicallyHandicapped = (jsonObject
						.has("PhysicallyHandicapped") ? jsonObject
						.getString("PhysicallyHandicapped") : "");
				ApplicantStudentGraduationDetails.this.Sports = (jsonObject
						.has("Sports") ? jsonObject.getString("Sports")
						: "");
				ApplicantStudentGraduationDetails.this.sportName = (jsonObject
						.has("sportName") ? jsonObject
						.getString("sportName") : "");
				ApplicantStudentGraduationDetails.this.ArmyOrExserviceman = (jsonObject
						.has("ArmyOrExserviceman") ? jsonObject
						.getString("ArmyOrExserviceman") : "");

				ApplicantStudentGraduationDetails.this.addedOn = (jsonObject
						.has("addedOn") ? jsonObject
						.getString("addedOn") : "");

				ApplicantStudentGraduationDetails.this.dob = (jsonObject
						.has("dob") ? jsonObject.getString("dob") : "");

				ApplicantStudentGraduationDetails.this.imageStatus = (jsonObject
						.has("imageStatus") ? jsonObject
						.getString("imageStatus") : "");
				// One of only two values from this reply read with getBoolean. The other is
				// isOnlyForReligiousRadioBtn.
				ApplicantStudentGraduationDetails.this.allowSignature = (jsonObject
						.has("allowSignature") ? jsonObject
						.getBoolean("allowSignature") : false);
				ApplicantStudentGraduationDetails.this.signatureStatus = (jsonObject
						.has("signatureStatus") ? jsonObject
						.getString("signatureStatus") : "");
				ApplicantStudentGraduationDetails.this.placeOfBirth = (jsonObject
						.has("placeOfBirth") ? jsonObject
						.getString("placeOfBirth") : "");
				// The "mariitalStatus" key is stored in mariitalStatus1, not in mariitalStatus.
				ApplicantStudentGraduationDetails.this.mariitalStatus1 = (jsonObject
						.has("mariitalStatus") ? jsonObject
						.getString("mariitalStatus") : "");
				ApplicantStudentGraduationDetails.this.dateofBirthInWord = (jsonObject
						.has("dateofBirthInWord") ? jsonObject
						.getString("dateofBirthInWord") : "");
				ApplicantStudentGraduationDetails.this.mobileNo = (jsonObject
						.has("mobileNo") ? jsonObject
						.getString("mobileNo") : "");
				ApplicantStudentGraduationDetails.this.religionId = (jsonObject
						.has("religionId") ? jsonObject
						.getString("religionId") : "");
				ApplicantStudentGraduationDetails.this.religionName = (jsonObject
						.has("religionName") ? jsonObject
						.getString("religionName") : "");
				ApplicantStudentGraduationDetails.this.nationalityId = (jsonObject
						.has("nationalityId") ? jsonObject
						.getString("nationalityId") : "");
				// The "nationality" key is stored in nationalityobj. In the same way, "cityName"
				// goes into cityNameonj and "casteId" into casteIdobj.
				ApplicantStudentGraduationDetails.this.nationalityobj = (jsonObject
						.has("nationality") ? jsonObject
						.getString("nationality") : "");
				ApplicantStudentGraduationDetails.this.casteIdobj = (jsonObject
						.has("casteId") ? jsonObject.getString("casteId")
						: "");
				ApplicantStudentGraduationDetails.this.casteNameobj = (jsonObject
						.has("casteName") ? jsonObject
						.getString("casteName") : "");
				ApplicantStudentGraduationDetails.this.categoryIdobj = (jsonObject
						.has("categoryId") ? jsonObject
						.getString("categoryId") : "");
				ApplicantStudentGraduationDetails.this.categoryNameobj = (jsonObject
						.has("categoryName") ? jsonObject
						.getString("categoryName") : "");
				ApplicantStudentGraduationDetails.this.subCategoryId = (jsonObject
						.has("subCategoryId") ? jsonObject
						.getString("subCategoryId") : "");
				ApplicantStudentGraduationDetails.this.subCategoryName = (jsonObject
						.has("subCategoryName") ? jsonObject
						.getString("subCategoryName") : "");

				ApplicantStudentGraduationDetails.this.subCategoryName = (jsonObject
						.has("subCategoryName") ? jsonObject
						.getString("subCategoryName") : "");

				ApplicantStudentGraduationDetails.this.domicileId = (jsonObject
						.has("domicileId") ? jsonObject
						.getString("domicileId") : "");
				ApplicantStudentGraduationDetails.this.domicileName = (jsonObject
						.has("domicileName") ? jsonObject
						.getString("domicileName") : "");
				ApplicantStudentGraduationDetails.this.Gender = (jsonObject
						.has("Gender") ? jsonObject.getString("Gender")
						: "");
				ApplicantStudentGraduationDetails.this.scholership = (jsonObject
						.has("scholership") ? jsonObject
						.getString("scholership") : "");

				ApplicantStudentGraduationDetails.this.scholerhscEligibilityFormStatusship = (jsonObject
						.has("scholerhscEligibilityFormStatusship") ? jsonObject
						.getString("scholerhscEligibilityFormStatusship")
						: "");
				ApplicantStudentGraduationDetails.this.hscEligibilityFormStatus = (jsonObject
						.has("hscEligibilityFormStatus") ? jsonObject
						.getString("hscEligibilityFormStatus") : "");

				ApplicantStudentGraduationDetails.this.txtPermanentAddress = (jsonObject
						.has("txtPermanentAddress") ? jsonObject
						.getString("txtPermanentAddress") : "");
				ApplicantStudentGraduationDetails.this.diocese = (jsonObject
						.has("diocese") ? jsonObject
						.getString("diocese") : "");

				ApplicantStudentGraduationDetails.this.registrationNursingRadioBtn = (jsonObject
						.has("registrationNursingRadioBtn") ? jsonObject
						.getString("registrationNursingRadioBtn") : "");
				// Only the text "0" changes registrationNursingRadioBtn1; any other value leaves
				// it as it was.
				if(registrationNursingRadioBtn.equalsIgnoreCase("0"))
				{
					registrationNursingRadioBtn1 = "false";
				}
				
				Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1+"");

				ApplicantStudentGraduationDetails.this.generalNursingRN = (jsonObject
						.has("generalNursingRN") ? jsonObject
						.getString("generalNursingRN") : "");
				ApplicantStudentGraduationDetails.this.generalNursingStateCombo = (jsonObject
						.has("generalNursingStateCombo") ? jsonObject
						.getString("generalNursingStateCombo") : "");
				ApplicantStudentGraduationDetails.this.generalNursingStateName = (jsonObject
						.has("generalNursingStateName") ? jsonObject
						.getString("generalNursingStateName") : "");
				ApplicantStudentGraduationDetails.this.generalNursingdate = (jsonObject
						.has("generalNursingdate") ? jsonObject
						.getString("generalNursingdate") : "");
				ApplicantStudentGraduationDetails.this.midwiferyStateCombo = (jsonObject
						.has("midwiferyStateCombo") ? jsonObject
						.getString("midwiferyStateCombo") : "");
				ApplicantStudentGraduationDetails.this.midwiferyStateName = (jsonObject
						.has("midwiferyStateName") ? jsonObject
						.getString("midwiferyStateName") : "");
				ApplicantStudentGraduationDetails.this.midwiferydate = (jsonObject
						.has("midwiferydate") ? jsonObject
						.getString("midwiferydate") : "");
				ApplicantStudentGraduationDetails.this.specializationRN = (jsonObject
						.has("specializationRN") ? jsonObject
						.getString("specializationRN") : "");
				ApplicantStudentGraduationDetails.this.specializationStateCombo = (jsonObject
						.has("specializationStateCombo") ? jsonObject
						.getString("specializationStateCombo") : "");
				ApplicantStudentGraduationDetails.this.specializationStateName = (jsonObject
						.has("specializationStateName") ? jsonObject
						.getString("specializationStateName") : "");
				ApplicantStudentGraduationDetails.this.specializationdate = (jsonObject
						.has("specializationdate") ? jsonObject
						.getString("specializationdate") : "");
				ApplicantStudentGraduationDetails.this.bscRN = (jsonObject
						.has("bscRN") ? jsonObject.getString("bscRN") : "");
				ApplicantStudentGraduationDetails.this.bscStateName = (jsonObject
						.has("bscStateName") ? jsonObject
						.getString("bscStateName") : "");
				ApplicantStudentGraduationDetails.this.bscdate = (jsonObject
						.has("bscdate") ? jsonObject.getString("bscdate")
						: "");
				ApplicantStudentGraduationDetails.this.nameOfNominee = (jsonObject
						.has("nameOfNominee") ? jsonObject
						.getString("nameOfNominee") : "");
				ApplicantStudentGraduationDetails.this.RelationshipWithNominee = (jsonObject
						.has("RelationshipWithNominee") ? jsonObject
						.getString("RelationshipWithNominee") : "");
				ApplicantStudentGraduationDetails.this.nameOfBank = (jsonObject
						.has("nameOfBank") ? jsonObject
						.getString("nameOfBank") : "");
				ApplicantStudentGraduationDetails.this.AccountNo = (jsonObject
						.has("AccountNo") ? jsonObject
						.getString("AccountNo") : "");
				ApplicantStudentGraduationDetails.this.ifscCode = (jsonObject
						.has("ifscCode") ? jsonObject
						.getString("ifscCode") : "");
				ApplicantStudentGraduationDetails.this.studentGRNo = (jsonObject
						.has("studentGRNo") ? jsonObject
						.getString("studentGRNo") : "");
				ApplicantStudentGraduationDetails.this.address = (jsonObject
						.has("address") ? jsonObject
						.getString("address") : "");
				ApplicantStudentGraduationDetails.this.cityIdobj = (jsonObject
						.has("cityId") ? jsonObject.getString("cityId")
						: "");
				ApplicantStudentGraduationDetails.this.cityNameonj = (jsonObject
						.has("cityName") ? jsonObject
						.getString("cityName") : "");
				ApplicantStudentGraduationDetails.this.stateIdobj = (jsonObject
						.has("stateId") ? jsonObject
						.getString("stateId") : "");
				ApplicantStudentGraduationDetails.this.stateNameobj = (jsonObject
						.has("stateName") ? jsonObject
						.getString("stateName") : "");
				ApplicantStudentGraduationDetails.this.countryIdobj = (jsonObject
						.has("countryId") ? jsonObject
						.getString("countryId") : "");
				ApplicantStudentGraduationDetails.this.countryNameobj = (jsonObject
						.has("countryName") ? jsonObject
						.getString("countryName") : "");
				ApplicantStudentGraduationDetails.this.pinCodeNo = (jsonObject
						.has("pinCodeNo") ? jsonObject
						.getString("pinCodeNo") : "");
				ApplicantStudentGraduationDetails.this.residencePinCode = (jsonObject
						.has("residencePinCode") ? jsonObject
						.getString("residencePinCode") : "");
				// The "taluka" key is stored in gettaluka. currentTaluka and guardianTaluka come
				// from their own keys.
				ApplicantStudentGraduationDetails.this.gettaluka = (jsonObject
						.has("taluka") ? jsonObject.getString("taluka")
						: "");
				ApplicantStudentGraduationDetails.this.village = (jsonObject
						.has("village") ? jsonObject.getString("village")
						: "");
				ApplicantStudentGraduationDetails.this.peramentAddress = (jsonObject
						.has("peramentAddress") ? jsonObject
						.getString("peramentAddress") : "");
				ApplicantStudentGraduationDetails.this.currentAddress = (jsonObject
						.has("currentAddress") ? jsonObject
						.getString("currentAddress") : "");
				ApplicantStudentGraduationDetails.this.district = (jsonObject
						.has("district") ? jsonObject
						.getString("district") : "");
				ApplicantStudentGraduationDetails.this.currentCityId = (jsonObject
						.has("currentCityId") ? jsonObject
						.getString("currentCityId") : "");
				ApplicantStudentGraduationDetails.this.currentStateId = (jsonObject
						.has("currentStateId") ? jsonObject
						.getString("currentStateId") : "");
				ApplicantStudentGraduationDetails.this.currentStateName = (jsonObject
						.has("currentStateName") ? jsonObject
						.getString("currentStateName") : "");
				ApplicantStudentGraduationDetails.this.currentCountryId = (jsonObject
						.has("currentCountryId") ? jsonObject
						.getString("currentCountryId") : "");
				ApplicantStudentGraduationDetails.this.currentCountryName = (jsonObject
						.has("currentCountryName") ? jsonObject
						.getString("currentCountryName") : "");
				ApplicantStudentGraduationDetails.this.currentPinCodeNo = (jsonObject
						.has("currentPinCodeNo") ? jsonObject
						.getString("currentPinCodeNo") : "");
				ApplicantStudentGraduationDetails.this.courseOfMedium = (jsonObject
						.has("courseOfMedium") ? jsonObject
						.getString("courseOfMedium") : "");

				ApplicantStudentGraduationDetails.this.profileStatusobj = (jsonObject
						.has("profileStatus") ? jsonObject
						.getString("profileStatus") : "");
				ApplicantStudentGraduationDetails.this.profileStatus1 = (jsonObject
						.has("profileStatus1") ? jsonObject
						.getString("profileStatus1") : "");

				ApplicantStudentGraduationDetails.this.sponsoredStatus = (jsonObject
						.has("sponsoredStatus") ? jsonObject
						.getString("sponsoredStatus") : "");

				ApplicantStudentGraduationDetails.this.sponsoredCompanyName = (jsonObject
						.has("sponsoredCompanyName") ? jsonObject
						.getString("sponsoredCompanyName") : "");
				ApplicantStudentGraduationDetails.this.sponsoredDesignation = (jsonObject
						.has("sponsoredDesignation") ? jsonObject
						.getString("sponsoredDesignation") : "");
				ApplicantStudentGraduationDetails.this.sponsoredExperience = (jsonObject
						.has("sponsoredExperience") ? jsonObject
						.getString("sponsoredExperience") : "");

				ApplicantStudentGraduationDetails.this.homeEntrance = (jsonObject
						.has("homeEntrance") ? jsonObject
						.getString("homeEntrance") : "");

				ApplicantStudentGraduationDetails.this.studentMathematicSubject = (jsonObject
						.has("studentMathematicSubject") ? jsonObject
						.getString("studentMathematicSubject") : "");

				// Both callForAdmission dates are checked after a save. The parent, guardian and
				// subject choice steps are offered only when both dates are non-empty.
				ApplicantStudentGraduationDetails.this.callForAdmissionFromDate = (jsonObject
						.has("callForAdmissionFromDate") ? jsonObject
						.getString("callForAdmissionFromDate") : "");

				ApplicantStudentGraduationDetails.this.callForAdmissionToDate = (jsonObject
						.has("callForAdmissionToDate") ? jsonObject
						.getString("callForAdmissionToDate") : "");

				ApplicantStudentGraduationDetails.this.collegeStatus = (jsonObject
						.has("collegeStatus") ? jsonObject
						.getString("collegeStatus") : "");

				ApplicantStudentGraduationDetails.this.isAdmissionQuota = (jsonObject
						.has("isAdmissionQuota") ? jsonObject
						.getString("isAdmissionQuota") : "");
				ApplicantStudentGraduationDetails.this.studentEntranceMeritListId = (jsonObject
						.has("studentEntranceMeritListId") ? jsonObject
						.getString("studentEntranceMeritListId") : "");

				ApplicantStudentGraduationDetails.this.dteApplicationid = (jsonObject
						.has("dteApplicationid") ? jsonObject
						.getString("dteApplicationid") : "");

				ApplicantStudentGraduationDetails.this.adminssionTypeName = (jsonObject
						.has("adminssionTypeName") ? jsonObject
						.getString("adminssionTypeName") : "");
				ApplicantStudentGraduationDetails.this.isPresentInDate = (jsonObject
						.has("isPresentInDate") ? jsonObject
						.getString("isPresentInDate") : "");
				ApplicantStudentGraduationDetails.this.sRoundDate0 = (jsonObject
						.has("sRoundDate0") ? jsonObject
						.getString("sRoundDate0") : "");

				ApplicantStudentGraduationDetails.this.sRoundTime0 = (jsonObject
						.has("sRoundTime0") ? jsonObject
						.getString("sRoundTime0") : "");
				ApplicantStudentGraduationDetails.this.eRoundDate0 = (jsonObject
						.has("eRoundDate0") ? jsonObject
						.getString("eRoundDate0") : "");
				ApplicantStudentGraduationDetails.this.eRoundTime0 = (jsonObject
						.has("eRoundTime0") ? jsonObject
						.getString("eRoundTime0") : "");
				ApplicantStudentGraduationDetails.this.currentDate = (jsonObject
						.has("currentDate") ? jsonObject
						.getString("currentDate") : "");
				// Read with getInt, so the value must be numeric.
				ApplicantStudentGraduationDetails.this.admissionQuotaTypeId = (jsonObject
						.has("admissionQuotaTypeId") ? jsonObject
						.getInt("admissionQuotaTypeId") : 0);
				ApplicantStudentGraduationDetails.this.admissionQuotaType1 = (jsonObject
						.has("admissionQuotaType") ? jsonObject
						.getString("admissionQuotaType") : "");

				ApplicantStudentGraduationDetails.this.CategoryReservationIdobj = (jsonObject
						.has("CategoryReservationId") ? jsonObject
						.getString("CategoryReservationId") : "");
				ApplicantStudentGraduationDetails.this.reserveCategoryName = (jsonObject
						.has("reserveCategoryName") ? jsonObject
						.getString("reserveCategoryName") : "");

				ApplicantStudentGraduationDetails.this.mathStatisticsMarks = (jsonObject
						.has("mathStatisticsMarks") ? jsonObject
						.getString("mathStatisticsMarks") : "");
				ApplicantStudentGraduationDetails.this.mathStatisticsMarksOutOf = (jsonObject
						.has("mathStatisticsMarksOutOf") ? jsonObject
						.getString("mathStatisticsMarksOutOf") : "");
				ApplicantStudentGraduationDetails.this.allowMathematicSubjectYesNo = (jsonObject
						.has("allowMathematicSubjectYesNo") ? jsonObject
						.getString("allowMathematicSubjectYesNo") : "");
				ApplicantStudentGraduationDetails.this.allowDirectAdmission = (jsonObject
						.has("allowDirectAdmission") ? jsonObject
						.getString("allowDirectAdmission") : "");
				ApplicantStudentGraduationDetails.this.otherCourseProfileStatus = (jsonObject
						.has("otherCourseProfileStatus") ? jsonObject
						.getString("otherCourseProfileStatus") : "");

				ApplicantStudentGraduationDetails.this.parentMobileNo = (jsonObject
						.has("parentMobileNo") ? jsonObject
						.getString("parentMobileNo") : "");

				ApplicantStudentGraduationDetails.this.parentstdCodeNo = (jsonObject
						.has("parentstdCodeNo") ? jsonObject
						.getString("parentstdCodeNo") : "");

				ApplicantStudentGraduationDetails.this.parentstdNo = (jsonObject
						.has("parentstdNo") ? jsonObject
						.getString("parentstdNo") : "");
				ApplicantStudentGraduationDetails.this.currentDistrict = (jsonObject
						.has("currentDistrict") ? jsonObject
						.getString("currentDistrict") : "");
				ApplicantStudentGraduationDetails.this.currentTaluka = (jsonObject
						.has("currentTaluka") ? jsonObject
						.getString("currentTaluka") : "");
				ApplicantStudentGraduationDetails.this.currentVillage = (jsonObject
						.has("currentVillage") ? jsonObject
						.getString("currentVillage") : "");
				ApplicantStudentGraduationDetails.this.dteMeritNumber = (jsonObject
						.has("dteMeritNumber") ? jsonObject
						.getString("dteMeritNumber") : "");

				ApplicantStudentGraduationDetails.this.dteApplicationNumber = (jsonObject
						.has("dteApplicationNumber") ? jsonObject
						.getString("dteApplicationNumber") : "");

				ApplicantStudentGraduationDetails.this.universityNumber = (jsonObject
						.has("universityNumber") ? jsonObject
						.getString("universityNumber") : "");

				ApplicantStudentGraduationDetails.this.dteMeritNumberJee = (jsonObject
						.has("dteMeritNumberJee") ? jsonObject
						.getString("dteMeritNumberJee") : "");

				ApplicantStudentGraduationDetails.this.bscStateCombo = (jsonObject
						.has("bscStateCombo") ? jsonObject
						.getString("bscStateCombo") : "");
				ApplicantStudentGraduationDetails.this.midwiferyRN = (jsonObject
						.has("midwiferyRN") ? jsonObject
						.getString("midwiferyRN") : "");
				
				// The "hearingDisability" key is copied again, into hearingDisability1, in
				// addition to hearingDisability above.
				ApplicantStudentGraduationDetails.this.hearingDisability1 = (jsonObject
						.has("hearingDisability") ? jsonObject
						.getString("hearingDisability") : "");
				
				ApplicantStudentGraduationDetails.this.orthoImpaired = (jsonObject
						.has("orthoImpaired") ? jsonObject
						.getString("orthoImpaired") : "");
				
				ApplicantStudentGraduationDetails.this.physicallyHandicapped1 = (jsonObject
						.has("physicallyHandicapped") ? jsonObject
						.getString("physicallyHandicapped") : "");

				ApplicantStudentGraduationDetails.this.mentalDisability1 = (jsonObject
						.has("mentalDisability") ? jsonObject
						.getString("mentalDisability") : "");

				ApplicantStudentGraduationDetails.this.isOnlyForReligiousRadioBtn = (jsonObject
						.has("isOnlyForReligiousRadioBtn") ? jsonObject
						.getBoolean("isOnlyForReligiousRadioBtn") : false);

				// Stored as text in getSonOfStaff. The boolean sonOfStaff comes from the
				// qualification replies.
				ApplicantStudentGraduationDetails.this.getSonOfStaff = (jsonObject
						.has("sonOfStaff") ? jsonObject
						.getString("sonOfStaff") : "");

			}

		} catch (Exception e) {
			e.printStackTrace();

		}
		
		// The round id from the course strength reply chooses the endpoint: "0" or empty uses the
		// general qualification request, and any other value uses the round-specific one.
		if(ApplicantStudentGraduationDetails.this.courseAdmissionRoundStructureId.equalsIgnoreCase("0") || ApplicantStudentGraduationDetails.this.courseAdmissionRoundStructureId.equalsIgnoreCase(""))
		{
			fetchApplicantQualification();
		}
		else
		{
			fetchApplicantQualificationForRound();
		}
   } catch (Exception e) {
     // errors while reading the response are ignored
   }
 }}

	/**
	 * General qualification fetch, used when no admission round is set. It stores the same form
	 * flags as the round variant and then requests the home university.
	 */
	public class FetchApplicantQualificationAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... _value) {
			super.onProgressUpdate(_value);
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				new JSONObject(result);
			} catch (Exception e1) {
				try {
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			try {
				JSONObject mainObj = new JSONObject(result);
				boolean flag = mainObj.getBoolean("isError");
				if (!flag) {
					try {
						// The array key here is "fetchApplicantQualification", while the round
						// variant reads "applicantQualification".
						JSONArray mainArrObj = mainObj.getJSONArray("fetchApplicantQualification");
						for (int i = 0; i < mainArrObj.length(); i++) {
							JSONObject jSubject = mainArrObj.getJSONObject(i);
                            allowCourseEligibility = jSubject.has("allowCourseEligibility") ? jSubject.getBoolean("allowCourseEligibility") : false;
                            mariitalStatusCls = jSubject.has("mariitalStatusCls") ? jSubject.getBoolean("mariitalStatusCls") : false;
                            placeOfBirthCls = jSubject.has("placeOfBirthCls") ? jSubject.getBoolean("placeOfBirthCls") : false;

							JSONArray courseEligibilityList = jSubject.getJSONArray("courseEligibilityList");
							// Replaced for each entry, so qualinameList reflects only the last
							// entry's eligibility list.
							qualinameList = new ArrayList<String>();
							for (int j = 0; j < courseEligibilityList.length(); j++) {
								JSONObject cEListObj = courseEligibilityList.getJSONObject(j);
								courseEligibilityDetailId = cEListObj.has("courseEligibilityDetailId") ? cEListObj.getString("courseEligibilityDetailId") : "";
								eligibilityCriteriaUniverseId = cEListObj.has("eligibilityCriteriaUniverseId") ? cEListObj.getString("eligibilityCriteriaUniverseId") : "";

								qualiname = cEListObj.has("name") ? cEListObj.getString("name") : "";
								qualinameList.add(qualiname);
								// Stored as "id@@name" and split again below
								eligibilityCriteriaUniverseIdList.add(eligibilityCriteriaUniverseId + "@@" + qualiname);

								hscDetailStatus = cEListObj.has("hscDetailStatus") ? cEListObj.getString("hscDetailStatus") : "";
								isPcbStatus = cEListObj.has("isPcbStatus") ? cEListObj.getString("isPcbStatus") : "";
								isPcmStatus = cEListObj.has("isPcmStatus") ? cEListObj.getString("isPcmStatus") : "";
								isPcmbStatus = cEListObj.has("isPcmbStatus") ? cEListObj.getString("isPcmbStatus") : "";
								isAllowDiplomaOption = cEListObj.has("isAllowDiplomaOption") ? cEListObj.getString("isAllowDiplomaOption") : "";
								isSscMarksEnglishDetails = cEListObj.has("isSscMarksEnglishDetails") ? cEListObj.getBoolean("isSscMarksEnglishDetails") : false;
								isSscMarksSecondLanguageDetails = cEListObj.has("isSscMarksSecondLanguageDetails") ? cEListObj.getBoolean("isSscMarksSecondLanguageDetails") : false;
								isSscMarksScienceDetails = cEListObj.has("isSscMarksScienceDetails") ? cEListObj.getBoolean("isSscMarksScienceDetails") : false;
								isSscMarksSocialStudiesDetails = cEListObj.has("isSscMarksSocialStudiesDetails") ? cEListObj.getBoolean("isSscMarksSocialStudiesDetails") : false;
								SSCDetailStatus = cEListObj.has("SSCDetailStatus") ? cEListObj.getBoolean("SSCDetailStatus") : false;

							}
							isSubjectChoice = jSubject.has("isSubjectChoice") ? jSubject.getBoolean("isSubjectChoice") : false;

							isWorkExperience = jSubject.has("isWorkExperience") ? jSubject.getBoolean("isWorkExperience") : false;
							isAllowDocumentDetails = jSubject.has("isAllowDocumentDetails") ? jSubject.getBoolean("isAllowDocumentDetails") : false;
							isAllowAdmissionQuota = jSubject.has("isAllowAdmissionQuota") ? jSubject.getBoolean("isAllowAdmissionQuota") : false;

							isPhSportsArmyOrExServiceman = jSubject.has("isPhSportsArmyOrExServiceman") ? jSubject.getBoolean("isPhSportsArmyOrExServiceman") : false;
							isProfileImage = jSubject.has("isProfileImage") ? jSubject.getBoolean("isProfileImage") : false;
							allowEntranceExamHallTicket = jSubject.has("allowEntranceExamHallTicket") ? jSubject.getBoolean("allowEntranceExamHallTicket") : false;
							isAllowEntranceExamHallTicketForSelectedStudent = jSubject.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jSubject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
							allowEntranceExamDetails = jSubject.has("allowEntranceExamDetails") ? jSubject.getBoolean("allowEntranceExamDetails") : false;
							// allowGraduationTotal decides below whether the class marks rows are
							// shown, and it also makes them required at save time.
							allowGraduationTotal = jSubject.has("allowGraduationTotal") ? jSubject.getBoolean("allowGraduationTotal") : false;
							allowmediumOfCourse = jSubject.has("allowmediumOfCourse") ? jSubject.getBoolean("allowmediumOfCourse") : false;
							allowChoiceOfSpecialSubject = jSubject.has("allowChoiceOfSpecialSubject") ? jSubject.getBoolean("allowChoiceOfSpecialSubject") : false;

							campusPreferences = jSubject.has("campusPreferences") ? jSubject.getBoolean("campusPreferences") : false;
                            allowAdmissionShiftPreferences = jSubject.has("allowAdmissionShiftPreferences") ? jSubject.getBoolean("allowAdmissionShiftPreferences") : false;
                            allowSingleAdmissionShiftPreferences = jSubject.has("allowSingleAdmissionShiftPreferences") ? jSubject.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                            allowCastDetails = jSubject.has("allowCastDetails") ? jSubject.getBoolean("allowCastDetails") : false;
							allowMinorityChoice = jSubject.has("allowMinorityChoice") ? jSubject.getBoolean("allowMinorityChoice") : false;
							allowSourseOfBrand = jSubject.has("allowSourseOfBrand") ? jSubject.getBoolean("allowSourseOfBrand") : false;
							allowEligibilityPDF = jSubject.has("allowEligibilityPDF") ? jSubject.getBoolean("allowEligibilityPDF") : false;
							isSponsoredCandidate = jSubject.has("isSponsoredCandidate") ? jSubject.getBoolean("isSponsoredCandidate") : false;
							allowParentDtls = jSubject.has("allowParentDtls") ? jSubject.getBoolean("allowParentDtls") : false;
							allowGuardianDtls = jSubject.has("allowGuardianDtls") ? jSubject.getBoolean("allowGuardianDtls") : false;
							isAllowHamiptraPdf = jSubject.has("isAllowHamiptraPdf") ? jSubject.getBoolean("isAllowHamiptraPdf") : false;
							isOnlineAdmission = jSubject.has("isOnlineAdmission") ? jSubject.getBoolean("isOnlineAdmission") : false;
							isBankAdmission = jSubject.has("isBankAdmission") ? jSubject.getBoolean("isBankAdmission") : false;

							isAllowOtherDetails = jSubject.has("isAllowOtherDetails") ? jSubject.getBoolean("isAllowOtherDetails") : false;
							isAllowMedicalInformation = jSubject.has("isAllowMedicalInformation") ? jSubject.getBoolean("isAllowMedicalInformation") : false;
							allowOnlyForReligious = jSubject.has("allowOnlyForReligious") ? jSubject.getBoolean("allowOnlyForReligious") : false;
							isShowNursingCouncil = jSubject.has("isShowNursingCouncil") ? jSubject.getBoolean("isShowNursingCouncil") : false;
							professionalAssociation = jSubject.has("professionalAssociation") ? jSubject.getBoolean("professionalAssociation") : false;
                            sonOfStaff = jSubject.has("sonOfStaff") ? jSubject.getBoolean("sonOfStaff") : false;

							isAllowFamilyBackground = jSubject.has("isAllowFamilyBackground") ? jSubject.getBoolean("isAllowFamilyBackground") : false;
							allowMeritNumberDetails = jSubject.has("allowMeritNumberDetails") ? jSubject.getBoolean("allowMeritNumberDetails") : false;
							allowUpdatedDetails = jSubject.has("allowUpdatedDetails") ? jSubject.getBoolean("allowUpdatedDetails") : false;
							allowPhdGuideDtls = jSubject.has("allowPhdGuideDtls") ? jSubject.getBoolean("allowPhdGuideDtls") : false;
							isAllowMedicalQualificationDetails = jSubject.has("isAllowMedicalQualificationDetails") ? jSubject.getBoolean("isAllowMedicalQualificationDetails") : false;

							isAllowSpecialPdfFormat = jSubject.has("isAllowSpecialPdfFormat") ? jSubject.getBoolean("isAllowSpecialPdfFormat") : false;
							isAllowRuralService = jSubject.has("isAllowRuralService") ? jSubject.getBoolean("isAllowRuralService") : false;
							isAllowExtraCarricularActivities = jSubject.has("isAllowExtraCarricularActivities") ? jSubject.getBoolean("isAllowExtraCarricularActivities") : false;
							isAllowOtherParticulars = jSubject.has("isAllowOtherParticulars") ? jSubject.getBoolean("isAllowOtherParticulars") : false;
							isAllowApplicationFormFooter = jSubject.has("isAllowApplicationFormFooter") ? jSubject.getBoolean("isAllowApplicationFormFooter") : false;
							allowIsForeigner = jSubject.has("allowIsForeigner") ? jSubject.getBoolean("allowIsForeigner") : false;
							isBloodGroupOptional = jSubject.has("isBloodGroupOptional") ? jSubject.getBoolean("isBloodGroupOptional") : false;
							isTalukaOptional = jSubject.has("isTalukaOptional") ? jSubject.getBoolean("isTalukaOptional") : false;
							if (jSubject.has("minimumAge")) {
								jSubject.getString("minimumAge");
							}

							isAadhaarOptional = jSubject.has("isAadhaarOptional") ? jSubject.getBoolean("isAadhaarOptional") : false;
							allowWithoutPayment = jSubject.has("allowWithoutPayment") ? jSubject.getBoolean("allowWithoutPayment") : false;

							// These two form-level flags come first in the post-save step order,
							// ahead of allowParentDtls and allowGuardianDtls.
							allowParentsDetailsInApplicationForm = jSubject.has("allowParentsDetailsInApplicationForm") ? jSubject.getBoolean("allowParentsDetailsInApplicationForm") : false;
							allowGuardiansDetailsInApplicationForm = jSubject.has("allowGuardiansDetailsInApplicationForm") ? jSubject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
							isStateOfDomicileOptional = jSubject.has("isStateOfDomicileOptional") ? jSubject.getBoolean("isStateOfDomicileOptional") : false;
							isAllowTwoReferance = jSubject.has("isAllowTwoReferance") ? jSubject.getBoolean("isAllowTwoReferance") : false;
							isAllowStatementOfPurpose = jSubject.has("isAllowStatementOfPurpose") ? jSubject.getBoolean("isAllowStatementOfPurpose") : false;
							isHidePreviousSchoolInfo = jSubject.has("isHidePreviousSchoolInfo") ? jSubject.getBoolean("isHidePreviousSchoolInfo") : false;

							Log.e("isBankAdmission==>", isBankAdmission + "");

							iscashreceipt = jSubject.has("iscashreceipt") ? jSubject.getBoolean("iscashreceipt") : false;
							allowStudentElective = jSubject.has("allowStudentElective") ? jSubject.getBoolean("allowStudentElective") : false;
							isOnlineAdmissionFromProvisional = jSubject.has("isOnlineAdmissionFromProvisional") ? jSubject.getBoolean("isOnlineAdmissionFromProvisional") : false;
							categoryReservation = jSubject.has("categoryReservation") ? jSubject.getBoolean("categoryReservation") : false;

							// These five keys are read without a presence check. If any is
							// missing, the exception ends the entry loop in the catch and skips
							// the class marks toggle, but the "Any Graduation" search and the home
							// university request below still run.
							isAllowedToDwnldHallTkt = jSubject.getBoolean("isAllowedToDwnldHallTkt");
							isSportsQuotaStatus = jSubject.getBoolean("isSportsQuotaStatus");
							isArmyOrExServicemanQuotaStatus = jSubject.getBoolean("isArmyOrExServicemanQuotaStatus");
							allowAddressSplit = jSubject.getBoolean("allowAddressSplit");
							isPhysicalHandicapQuotaStatus = jSubject.getBoolean("isPhysicalHandicapQuotaStatus");

							if (allowGraduationTotal) {
								clsMarksLayout.setVisibility(View.VISIBLE);
							} else {
								clsMarksLayout.setVisibility(View.GONE);
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Same "Any Graduation" search as the round variant. The last matching entry
					// sets eligibilityTypeId.
					for (int i = 0; i < eligibilityCriteriaUniverseIdList.size(); i++) {
						String leligibilityCriteriaUniverseId= eligibilityCriteriaUniverseIdList.get(i).split("@@")[0];
						String lqualiname= eligibilityCriteriaUniverseIdList.get(i).split("@@")[1];
						Log.e("iiddd=>", "" + leligibilityCriteriaUniverseId);
						Log.e("naammee=>", "" + lqualiname);

						if (lqualiname.equalsIgnoreCase("Any Graduation")) {
							eligibilityTypeId = leligibilityCriteriaUniverseId;
							Log.e("eligibilityTypeId==>", "" + eligibilityTypeId);
						}

					}
					// Runs even if the flag loop stopped early, as long as the reply was JSON and
					// isError was false.
					getHomeUniversity(eligibilityTypeId);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    /**
     * First request of the chain. It stores the course strength id and the admission round id that
     * every later request depends on.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient client = new HttpClient();
            String response = client.generateRequest(params);

            return response;
        }

        @Override
        protected void onPostExecute(String response) {

            JSONObject jsonObj;
            try {
                jsonObj = new JSONObject(response);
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
                boolean isError = jsonObj.getBoolean("isError");
                if (isError == false) {
                    try {

                        JSONArray jsonArray = jsonObj.getJSONArray("resultData");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject data = jsonArray.getJSONObject(i);
                            // Each entry overwrites institute_strength_id and
                            // courseAdmissionRoundStructureId, so the last entry's course is the
                            // one used by every later request.
                            institute_strength_id = data.has("instituteStrengthId") ? data.getString("instituteStrengthId") : "";
                            String instName = data.has("instituteName") ? data.getString("instituteName") : "";
                            String courseName1 = data.has("courseName1") ? data.getString("courseName1") : "";
                            String courseName = data.has("courseName") ? data.getString("courseName") : "";
                            String courseStream = data.has("courseStream") ? data.getString("courseStream") : "";
                            String courseType = data.has("courseType") ? data.getString("courseType") : "";
                            profileStatus = data.has("profileStatus") ? data.getString("profileStatus") : "";
                            callforVerification = data.has("callforVerification") ? data.getString("callforVerification") : "";
                            String callforAdmission = data.has("callforAsmission") ? data.getString("callforAsmission") : "";
                            String showSummary = data.has("showSummary") ? data.getString("showSummary") : "";
                            profileDocument = data.has("profileDocument") ? data.getString("profileDocument") : "";
                            Log.e("profileDocument=>", "" + profileDocument);
                            String freezeProfileDocumentstatus = data.has("freezeProfileDocumentstatus") ? data.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = data.has("isAppliedForCampus") ? data.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = data.has("appliedForCampusName") ? data.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = data.has("studentInstituteCourseSemesterBatchId") ? data.getString("studentInstituteCourseSemesterBatchId") : "";
                            // A missing key gives "", which the student details handler treats
                            // like "0" and answers with the general qualification request.
                            courseAdmissionRoundStructureId = data.has("courseAdmissionRoundStructureId") ? data.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = data.has("batchSemsterCapacityId") ? data.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = data.has("provisionalDipShift") ? data.getString("provisionalDipShift") : "";
                            String streamId = data.has("streamId") ? data.getString("streamId") : "";
                            String showReRegistration = data.has("showReRegistration") ? data.getString("showReRegistration") : "";
                            cashRecNo = data.has("cashRecNo") ? data.getString("cashRecNo") : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Called even if reading resultData failed, once the reply is JSON and
                        // isError is false. getStudentDetailsList then sends whatever
                        // institute_strength_id holds at that point.
                        getStudentDetailsList();
                    } catch (Exception e) {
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
        protected void onProgressUpdate(String... values) {

            super.onProgressUpdate(values);
        }

    }}
