package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Menu;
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
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for the applicant's twelfth-standard and diploma details. The activity is its own click
 * listener, so every view it is registered on sends its clicks to the same handler.
 *
 * Allows user to enter his/her academic details related to Standard 12th or
 * diploma. Percentages are calculated as (marks obtained / out of marks) * 100.
 *
 * Screen for the applicant's twelfth-standard or diploma details. Every click on it is handled in
 * the one onClick switch below.
 *
 * Screen for the applicant's 12th (higher secondary) and diploma details: starts the
 * background requests for loading and saving those details and checks the year of passing.
 *
 * Screen for the twelfth-standard step of the application form. Home goes back to the screen named
 * in prevActivityName, carrying the section-opened flags along. Logout unregisters the push id,
 * clears the stored session and returns to login.
 *
 * Form step for twelfth-grade details. Back navigation goes to the screen that prevActivityName
 * names. It hands along the open-screen flags and the chain of screen names so that screen can
 * keep navigating backward.
 *
 * Screen for the applicant's XII or diploma qualification. It switches between the XII layout and
 * the diploma layout and fills the diploma fields from the server.
 *
 * Screen for twelfth-standard details. After a successful save, onPostExecute picks exactly one
 * next screen from the flag fields below.
 *
 * Screen for the twelfth-standard details step of the application form. After a save it picks the
 * next screen from the admission settings and the step flags below.
 *
 * Screen for an applicant's twelfth-standard details. The string fields hold the last record
 * parsed from the server reply, and the views show it.
 *
 * Screen that fills cascading spinners from server JSON. Loading states starts the chain: the
 * states reply loads the stream list, a stream selection loads branch names, and a branch
 * selection loads the branch type.
 *
 * This activity keeps an applicant's profile as plain fields. The nested task fills them from the
 * server reply before the qualifications are loaded.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {
	/**
	 * Widget fields start null, and using one before it is assigned throws NullPointerException.
	 */
	Button btnPrevious, btnSave;
	RadioButton rbStdXII, rbOtherUni, rbPercentSys, rbGradeSys,
			rbCompleted, rbPursin, rbDiploma, rbPercentageSys,
			rbDipCompleted, rbDipPursing, rbPointerSys, rbComplet, rbPursing,
			rbSPPU;
	Spinner spnYrOfPassing, spnStream, spnBoard, spnAdmYear, spnDiplomaState,
			spnDiplomaBoard, spnDiplomaIn, spnDipYrOfPassing, spnDipBranchName,
			spnState;
	EditText edtRollNo, edtOtherLang, edtSchoolName, edtTotMarks, edtOtherUni,
			edtBranchType, edtGrade, edtPercentage, edtPlace, edtMarksObtained,
			edtOutOf, edtDuration, edtPointer, edtSeatNo, edtCalPercentage,
			edtBoard;
	TextView txtwarning, edt12OtherBoardName, txtStdXIIwarning, txtYrWaring,
			txtCalPercentage;
	LinearLayout std12Layout, qualifyingStatusLayout, otherUniLayout,
			percentageLayout, gradeLayout, pursingLayout, diplomaLayout,
			hscDiplomaLayout;

	EditText edtPcmPercentage, edtPcbPercentage, edtClsPercentage,
			edtClsOutOf;

	/**
	 * Index 0 is a placeholder, so real boards start at index 1 and OTHER is the last entry, at
	 * index 5. The placeholder here is lower-case "select" while dipBoardArray uses "Select", so a
	 * case-sensitive text match written for one will not match the other.
	 */
	String[] boardArray = { "select", "MAHARASHTRA STATE BOARD", "CBSE",
			"ICSE", "NATIONAL OPEN SCHOOL", "OTHER" };
	/**
	 * Index 0 is the placeholder, MSBTE is index 1 and OTHER is index 2.
	 */
	String[] dipBoardArray = { "Select", "MSBTE", "OTHER" };
	String stateId, stateName, taluka, district, village, address, strramName,
			monthYearPassing1, monthYearPassing2,
			monthYearPassing3, monthYearPassing4, monthYearPassing5,
			monthYearPassing6, pattern3, pattern4, pattern5, pattern6;

	String physicallyHandicapped1;
	String qualifyingStatus, twelth_Place, twelthOtherBoardName, yearOfJoining,
			othDegName;

	LinearLayout pcmbMarksLayout, mathLayout, bioLayout, uniTypeLayout;
	String tenthMarks1, tenthPercentOrGrade1, tenthPercentGradeFlag1,
			tenthOutOf1, twelthMarks1, twelthPercentOrGrade1,
			twelthPercentGradeFlag1, twelthOutOf1;

	String twelthYearOfPassing1;
	SharedPreferences pref;

	String diocese, universityType;

	String programDuration, uniName, uniUrl, uniAbbr, qualiname;

	String AccountNo, InstName, EnrollmentNo;
	String tenthMarksheetName, tenthCertificateNo, tenthSeatNo,
			tenthSchoolName, tenthBoardName, tenthOtherBoardName,
			tenthYearOfPassing, tenthMarks, tenthPercentOrGrade, tenthOutOf,
			tenthRemarks, tenth_Place, tenthPercentGradeFlag,
			tenthGradeConversionMetho;
	String twelthCertificateNo, twelthSeatNo, twelthSchoolName,
			twelthYearOfPassing, twelthPercentOrGrade, twelthOutOf,
			twelthRemarks, twelthPercentGradeFlag, twelthStream1,
			twelthGradeConversionMethod, twelthGradeConversionMetho;
	String twelthPhysicsmarks, twelthPhysicsOutOf, twelthChemistrymarks,
			twelthChemistryOutOf, twelthBiomarks, twelthBioOutOf,
			twelthMathsmarks, twelthMathsOutOf, twelthMathematicsOutOf,
			twelthEnglishmarks, twelthEnglishOutOf, twelthOtherSubName,
			twelthOtherSubMarks, twelthOtherSubOutOf;
	String twelthBoard, twelthBoardName,
			twelthStream, cheTot, cheOutOF, bioTot, bioOutof, phyTot, phyOutOf,
			mathTot, mathOutOF;
	String engTot, engOutOf;
	EditText edtCheTot, edtCheOutOf, edtBioTot, edtBioOutOf, edtPhyTot,
			edtPhyOutOf, edtEngTot, edtEngOutOf, edtMathTot, edtMathOutOf;
	String universityRegNo, universityNumber, registrationNursingRadioBtn;
	/**
	 * This flag is kept as text rather than as a boolean and starts as "false", so checks on it
	 * must compare strings.
	 */
	String registrationNursingRadioBtn1 = "false";
	/**
	 * Despite the name, this holds the whole year number from Calendar.YEAR, not its last two
	 * digits. It is read once when the instance is built, so an activity left open past New Year
	 * keeps the old year.
	 */
	int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);
	List<String> spnDiplomaStateList, spnDiplomaBoardList, spnDiplomaInList,
			spnDipBranchNameList;
	/**
	 * These are raw types, so the compiler checks nothing added to them and every read comes back
	 * as Object and needs a cast.
	 */
	List spnDiplomaStateIdList, spnDiplomaBoardIdList, spnDiplomaInIdList,
			spnDipBranchNameIdList;
	Map<String, String> spnDiplomaStateMap, spnDiplomaBoardMap,
			spnDiplomaInMap, spnDipBranchNameMap;
	ArrayAdapter<String> spnDiplomaStateAdapter, spnDiplomaBoardAdapter,
			spnDiplomaInAdapter, spnDipBranchNameAdapter;

	/**
	 * These three lists are created with the instance and start empty. The other lists, maps and
	 * adapters stay null until assigned.
	 */
	List<String> yearOfPassing = new ArrayList<String>();
	List<String> streamList = new ArrayList<String>();
	List<String> qualinameList = new ArrayList<String>();

	int admissionQuotaTypeId;

	String addedOn, dob, birthYear, currentCountryId, currentCountryName,
			currentStateId, currentStateName, currentCityId, currentCityName,
			currentDistrict, currentTaluka, currentVillage, currentPinCodeNo,
			isPresentInDate, motherName, gettaluka, studentId,
			displyFirstName, displyMiddleName, displyLastName, dteApplicationNumber, dteApplicationid, imtApplicationNo,
			ifscCode, nameOfBank, homeEntrance,
			collegeStatus,
			eRoundDate0, sRoundDate0, eRoundTime0, sRoundTime0,
			dateofBirthInWord;
	String fName, mName, lName, isForiegner, studentGRNo, mobileNo,
			alternateMobileNo1, alternateMobileNo2, peramentAddress,
			residencePinCode, countryAddress, mariitalStatus, hobbies,
			tenthMathsGradeConversionMethod,
			tenthMathsMarks, tenthMathsOutOf, tenthMathsPercentOrGrade,
			tenthScienceMarks, tenthScienceOutOf, tenthSciencePercentagePer,
			tenthSecondLanguageMarks, tenthSecondLanguageOutOf,
			tenthSecondLanguagePer, tenthEnglishMarks, tenthEnglishOutOf,
			tenthEnglishPer, tenthSocialStudiesMarks, tenthSocialStudiesOutOf,
			tenthSocialStudiesPer, tenthGradeConversionMethod;
	/**
	 * Unlike the other mark fields, these two start as "0" rather than null, so parsing them as
	 * numbers works before any value is loaded.
	 */
	String tenthMathematicsmarks = "0";
	String tenthEnglishmarks = "0";
	/**
	 * This starts as "Nil" rather than null, so string comparisons on it are possible before it is
	 * set.
	 */
	String tenthMaxGradeConversionMethod = "Nil";
	String hiddenStream, getSonOfStaff, AnRaggReg,
			allowDirectAdmission, bscdate, bscRN, bscStateCombo, bscStateName,
			specializationdate, specializationRN, specializationStateCombo,
			specializationStateName, generalNursingdate, generalNursingRN,
			generalNursingStateCombo, generalNursingStateName, midwiferydate,
			midwiferyRN, midwiferyStateCombo, midwiferyStateName, alternetEmailID,
			gaurdianEmailID;
	/**
	 * These boolean flags default to false and the int fields to 0 until set, so an unset flag
	 * reads the same as an explicit false.
	 */
	boolean sonOfStaff, isBankAdmission, isPhysicalHandicapQuotaStatus,
			isSportsQuotaStatus, isPhSportsArmyOrExServiceman;

	String courseAdmissionRoundStructureId, eligibilityCriteriaUniverseId,
			studentEntranceMeritListId, qualificationId,
			institute_strength_id, domicileId,
			categoryIdobj, casteIdobj, casteNameobj, subCast,
			countryIdobj, stateIdobj, cityIdobj,
			sportName,
			schoolAndCollegeId, religionId,
			motherTongue, subCategoryId, nationalityId;

	boolean isSubjectChoice;
	String sonOfStaffobj, countryNameobj, stateNameobj, cityNameonj, PhysicallyHandicappedobj, imageStatusobj,
			profileStatusobj, profileStatus, profileStatus1, nationalityobj, visaNo, visaIssuedDate, visaValidTillDate, visaPlaceOfIssue, visaIssuedCountry,
			passportNo, passportplaceOfIssue, passtIssueDate, passtValidityDate,
			passIssuedDate, passPlaceOfIssue, passValidTillDate, PassIssuedCountry,
			FRORegistrationCertificateNo, FRORegistrationCertificateIssueDate, FRORegistrationCertificateValidTillDate, ArmyOrExserviceman,
			ATKT = "", DeadATKT;

	String subCategoryName, domicileName, admissionQuotaType1, adminssionTypeName, isAdmissionQuota, dipInState, dipInStateCombo, dipYrOfPassing;
	String qualificationStatus, UniId, pinCodeNo, imageStatus,
			Percentage, Grade,
			bloodGrp,
			courseEligibilityDetailId, Stream, className, degreeType, Sports, PrnNo, PRN, currentAddress,
			currentDate, Gender, PCMPercentage, PCBPercentage, PerCGPA1,
			PerCGPA2, PerCGPA3, PerCGPA4, PerCGPA5, PerCGPA6, PercenetGradeFlg, YearOfPass, boardName, YearMarksOutOf1, YearMarksOutOf2,
			YearMarksOutOf3, YearMarksOutOf4, YearMarksOutOf5, YearMarksOutOf6, YearMarks1, YearMarks2, YearMarks3,
			YearMarks4, YearMarks5, YearMarks6,
			CategoryReservationId, CategoryReservationIdobj, reserveCategoryName, religionName, CoOfConduct,
			QualiStatus, classPercentage, classMark, classOutMark, RelationshipWithNominee,
			PhysicallyHandicapped, LanguagePer, languagePer1, totMark, totOutOfMark, LangAndOtheSubPer;

	String uniStatus, DegreeId, DegreeName, DegreeType, degId,
			EligiblityNo, cashRecNo, mariitalStatus1;
	boolean iscashreceipt;

	String twelth_stream, scholership, scholerhscEligibilityFormStatusship,
			hscDetailStatus, hscEligibilityFormStatus;
	boolean SSCDetailStatus;

	String PlaceOfBirth, monthOfJoining, yearJoining;

	String mentalDisability1, blind, orthoImpaired, hearingDisability, hearingDisability1, attempts = "",
			nameAsPerPassport, placeOfBirth, languageKnown, otherKnownLanguages,
			musmino, othermino, StudGraduation;
	boolean isCommerce, isScience, isArts;

	// PHOTO, SIGNATURE & PROFILE DOCUMENT
	String profileDocument;
	String signatureStatus;

	boolean isOnlyForReligiousRadioBtn;

	String mathStatisticsMarks;
	String mathStatisticsMarksOutOf;

	String alternetContactNumber;
	String emailId, otherEmailID, PersonalalternetEmailID;
	String otherSource, otherSourceTx, otherSourceTxt;

	boolean isProfileImage;
	String txtPhysicallyHandicappedOther, txtPermanentAddress;
	/**
	 * This starts at 15 and is not final, so each instance can change it.
	 */
	int restrictionYrs = 15;
	String seatNo = "";

	String isNRIAdmission, nameOfNominee, relationshipWithParent, courseOfMedium, studentMathematicSubject, isNRIStudent, isIntegratedCourse = "";

	String categoryNameobj;

	String dteMeritNumber, dteMeritNumberJee;

	// FAMILY BACKGROUND
	String fatherName, parentName, parentMobileNo, parentstdCodeNo, parentstdNo;
	boolean mariitalStatusCls;

	String UniName;
	String otherUniversityId, otherUniversityName;

	boolean placeOfBirthCls;

	boolean allowmediumOfCourse, isAllowMedicalQualificationDetails, allowMeritNumberDetails, allowCourseEligibility,
			isAllowHamiptraPdf, allowPhdGuideDtls, allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm, allowSignature, isShowNursingCouncil,
			allowEligibilityPDF, sscActivityOpnFlag, hscActivityOpnFlag, graduationActivityOpnFlag, isAllowExtraCarricularActivities, medicalActivityOpnFlag, isAllowDocumentDetails, subChoiceActivityOpnFlag,
			parentActivityOpnFlag, gaurdianActivityOpnFlag, familyActivityOpnFlag, paymentActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag, isMandateHSC, isAllowOtherDetails,
			isSscMarksSecondLanguageDetails, isSscMarksScienceDetails, isSscMarksEnglishDetails, isSscMarksSocialStudiesDetails, isAllowApplicationFormFooter,
			isAllowMedicalInformation, allowGraduationTotal, allowAddressSplit, isPcbStatus, isPcmStatus, isPcmbStatus, isPcmbOtherStatus, isSponsoredCandidate, isOnlineAdmission, isAllowFamilyBackground,
			campusPreferences, allowSingleAdmissionShiftPreferences, allowAdmissionShiftPreferences, categoryReservation, allowGuardianDtls, allowParentDtls, allowChoiceOfSpecialSubject,
			isAllowRuralService, isAllowEntranceExamHallTicketForSelectedStudent, allowEntranceExamHallTicket, allowSourseOfBrand, allowIsForeigner, allowCastDetails,
			professionalAssociation, allowStudentElective, isHidePreviousSchoolInfo, isAadhaarOptional, isBloodGroupOptional, isStateOfDomicileOptional, isTalukaOptional, allowMathematicMarksYesNo,
			allowWithoutPayment, isAllowStatementOfPurpose, allowUpdatedDetails, isAllowAdmissionQuota, isArmyOrExServicemanQuotaStatus, isAllowSpecialPdfFormat,
			isAllowOtherParticulars, isOnlineAdmissionFromProvisional, isAllowTwoReferance, isAllowedHscDiploma, isAllowedToDwnldHallTkt, allowMinorityChoice;
	/**
	 * Unlike the boolean flags above, this flag is text and starts null, so calling equals on it
	 * before it is assigned throws NullPointerException. Calling equals on the literal avoids
	 * that.
	 */
	String isAllowDiplomaOption;

	String pgPercentGradeFlag;

	// DIPLOMA
	LinearLayout dipPointerSysLayout, dipPercentSysLayout;
	EditText edtDipPercentage, edtDiplomaTotMarks, edtClsTotMarks;
	TextView txtBiowarning, txtPhywarning, txtChemwarning, txtMathwarning, txtEngwarning, txtClswarning;

	String twelthLanguageName, twelthLanguageName1;
	String pcbPercentage, pcmPercentage;

	String guardianVillage, guardianTaluka, guardianLastName, guardianMiddleName,
			guardianPinCode, guardianstudphnumber, guardianStd,
			guardianRelation, guardianAge, gaurdinName, gaurdianAddress;

	String degreeNameTxt, degreeName;

	String degreeStream;
	/**
	 * These two start with fixed text, "DIP" and "STD XII", rather than null.
	 */
	String dummyDegreeType = "DIP";
	String flag = "STD XII";
	String adharCard = "";

	String enrollmentNo;
	boolean isWorkExperience;
	String wrkExperience;
	String sponsoredCompanyName, sponsoredDesignation, sponsoredExperience, sponsoredStatus, sponsoringAgency;
	String statementOfPurpose, otherCourseProfileStatus, otherPlacementQualiId, otherPlacementQualificationId;
	String callForAdmissionFromDate, callForAdmissionToDate, callforVerification;
	String applicantAge;
	String gaurdianMobileNo;

	String parentsAnualIncome;
	boolean allowEntranceExamDetails;
	String twelthMarks;
	/**
	 * This list is created empty with the instance, so entries can be added without a null check.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();
	String nextActivityName = "", prevActivityName = "";
	boolean allowOnlyForReligious;
	/**
	 * This flag is also text and starts null, so it needs the same null care as
	 * isAllowDiplomaOption.
	 */
	String allowMathematicSubjectYesNo;

	/**
	 * Deprecation is suppressed for setBackgroundDrawable and Resources.getDrawable, which the
	 * watchers use. This binds every view and hides the conditional sections. It wires live
	 * percentage watchers and spinners, then reads navigation state from the launching Intent.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_stud_twelth_details);

		// getActionBar() returns null when the theme has no action bar, so this screen's theme
		// must provide one.
		ColorDrawable colorDrawable = new ColorDrawable(Color
				.parseColor("#0063B0"));
		getActionBar().setBackgroundDrawable(colorDrawable);

		getActionBar().setDisplayShowHomeEnabled(true);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		getActionBar().setTitle("Std XII");

		txtCalPercentage = (TextView) findViewById(R.id.txtCalPercentage);
		SpannableString ss = new SpannableString(
				getString(R.string.messageWithSpannableLink));

		// The last 20 characters of the message open the CGPA conversion page
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View textView) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://www.icbse.com/cgpa/")));
			}
		};

		// The span covers the last 20 characters of messageWithSpannableLink, so that string must
		// be at least 20 characters long or setSpan throws IndexOutOfBoundsException.
		ss.setSpan(clickableSpan, ss.length() - 20, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		txtCalPercentage.setText(ss, TextView.BufferType.SPANNABLE);
		// Without LinkMovementMethod the ClickableSpan receives no taps.
		txtCalPercentage.setMovementMethod(LinkMovementMethod.getInstance());

		txtClswarning = (TextView) findViewById(R.id.txtClswarning);
		txtClswarning.setVisibility(View.GONE);

		txtYrWaring = (TextView) findViewById(R.id.txtYrWaring);
		txtYrWaring.setVisibility(View.GONE);
		
		edt12OtherBoardName = (TextView) findViewById(R.id.edt12OtherBoardName);
		edt12OtherBoardName.setVisibility(View.GONE);

		txtwarning = (TextView) findViewById(R.id.txtwarning);
		txtwarning.setVisibility(View.GONE);

		txtEngwarning = (TextView) findViewById(R.id.txtEngwarning);
		txtEngwarning.setVisibility(View.GONE);

		txtPhywarning = (TextView) findViewById(R.id.txtPhywarning);
		txtPhywarning.setVisibility(View.GONE);

		txtChemwarning = (TextView) findViewById(R.id.txtChemwarning);
		txtChemwarning.setVisibility(View.GONE);

		txtMathwarning = (TextView) findViewById(R.id.txtMathwarning);
		txtMathwarning.setVisibility(View.GONE);

		txtBiowarning = (TextView) findViewById(R.id.txtBiowarning);
		txtBiowarning.setVisibility(View.GONE);

		txtStdXIIwarning = (TextView) findViewById(R.id.txtStdXIIwarning);
		txtStdXIIwarning.setVisibility(View.GONE);

		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);

		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);

		std12Layout = (LinearLayout) findViewById(R.id.std12Layout);
		std12Layout.setVisibility(View.GONE);

		pursingLayout = (LinearLayout) findViewById(R.id.pursingLayout);
		pursingLayout.setVisibility(View.GONE);

		percentageLayout = (LinearLayout) findViewById(R.id.percentageLayout);
		percentageLayout.setVisibility(View.GONE);

		gradeLayout = (LinearLayout) findViewById(R.id.gradeLayout);
		gradeLayout.setVisibility(View.GONE);

		hscDiplomaLayout = (LinearLayout) findViewById(R.id.hscDiplomaLayout);
		uniTypeLayout = (LinearLayout) findViewById(R.id.uniTypeLayout);

		diplomaLayout = (LinearLayout) findViewById(R.id.diplomaLayout);
		diplomaLayout.setVisibility(View.GONE);

		dipPercentSysLayout = (LinearLayout) findViewById(R.id.dipPercentSysLayout);
		dipPercentSysLayout.setVisibility(View.GONE);

		dipPointerSysLayout = (LinearLayout) findViewById(R.id.dipPointerSysLayout);
		dipPointerSysLayout.setVisibility(View.GONE);

		pcmbMarksLayout = (LinearLayout) findViewById(R.id.pcmbMarksLayout);
		pcmbMarksLayout.setVisibility(View.GONE);
		
		qualifyingStatusLayout = (LinearLayout) findViewById(R.id.qualifyingStatusLayout);
		qualifyingStatusLayout.setVisibility(View.GONE);
		
		otherUniLayout = (LinearLayout) findViewById(R.id.otherUniLayout);
		otherUniLayout.setVisibility(View.GONE);

		bioLayout = (LinearLayout) findViewById(R.id.bioLayout);

		mathLayout = (LinearLayout) findViewById(R.id.mathLayout);

		spnDiplomaIn = (Spinner) findViewById(R.id.spnDiplomaIn);
		spnState = (Spinner) findViewById(R.id.spnState);
		spnDipBranchName = (Spinner) findViewById(R.id.spnDipBranchName);
		spnAdmYear = (Spinner) findViewById(R.id.spnAdmYear);
		spnYrOfPassing = (Spinner) findViewById(R.id.spnYrOfPassing);
		spnBoard = (Spinner) findViewById(R.id.spnBoard);
		spnStream = (Spinner) findViewById(R.id.spnStream);
		spnDiplomaBoard = (Spinner) findViewById(R.id.spnDiplomaBoard);

		spnDiplomaState = (Spinner) findViewById(R.id.spnDiplomaState);
		spnDipYrOfPassing = (Spinner) findViewById(R.id.spnDipYrOfPassing);

		rbPursing = (RadioButton) findViewById(R.id.rbPursing);
		rbPursing.setOnClickListener(this);

		rbCompleted = (RadioButton) findViewById(R.id.rbCompleted);
		rbCompleted.setOnClickListener(this);

		rbDipCompleted = (RadioButton) findViewById(R.id.rbDipCompleted);
		rbDipCompleted.setOnClickListener(this);

		rbDipPursing = (RadioButton) findViewById(R.id.rbDipPursing);
		rbDipPursing.setOnClickListener(this);

		rbPercentSys = (RadioButton) findViewById(R.id.rbPercentSys);
		rbPercentSys.setOnClickListener(this);

		rbPointerSys = (RadioButton) findViewById(R.id.rbPointerSys);
		rbPointerSys.setOnClickListener(this);

		rbComplet = (RadioButton) findViewById(R.id.rbComplet);
		rbComplet.setOnClickListener(this);
		// Completed starts checked, so a qualifying status is selected before the user touches
		// either option.
		rbComplet.setChecked(true);

		rbPursin = (RadioButton) findViewById(R.id.rbPursin);
		rbPursin.setOnClickListener(this);

		rbPercentageSys = (RadioButton) findViewById(R.id.rbPercentageSys);
		rbPercentageSys.setOnClickListener(this);

		rbGradeSys = (RadioButton) findViewById(R.id.rbGradeSys);
		rbGradeSys.setOnClickListener(this);

		rbStdXII = (RadioButton) findViewById(R.id.rbStdXII);
		rbStdXII.setOnClickListener(this);

		rbDiploma = (RadioButton) findViewById(R.id.rbDiploma);
		rbDiploma.setOnClickListener(this);
		
		rbSPPU = (RadioButton) findViewById(R.id.rbSPPU);
		rbSPPU.setOnClickListener(this);

		rbOtherUni = (RadioButton) findViewById(R.id.rbOtherUni);
		rbOtherUni.setOnClickListener(this);

		edtBranchType = (EditText) findViewById(R.id.edtBranchType);
		edtBranchType.setTag(edtBranchType.getKeyListener());
		edtBranchType.setTag(null);

		edtDuration = (EditText) findViewById(R.id.edtDuration);
		edtSeatNo = (EditText) findViewById(R.id.edtSeatNo);
		edtMarksObtained = (EditText) findViewById(R.id.edtMarksObtained);
		edtMarksObtained.setOnClickListener(this);

		edtDiplomaTotMarks = (EditText) findViewById(R.id.edtDiplomaTotMarks);
		edtDiplomaTotMarks.setOnClickListener(this);

		edtDipPercentage = (EditText) findViewById(R.id.edtDipPercentage);
		edtDipPercentage.setOnClickListener(this);
		edtDipPercentage.setTag(edtDipPercentage.getKeyListener());
		edtDipPercentage.setTag(null);

		edtGrade = (EditText) findViewById(R.id.edtDipGrade);

		edtTotMarks = (EditText) findViewById(R.id.edtTotMarks);
		edtTotMarks.setOnClickListener(this);
		edtOutOf = (EditText) findViewById(R.id.edtOutOf);
		edtOutOf.setOnClickListener(this);

		edtPercentage = (EditText) findViewById(R.id.edtPercentage);
		edtPercentage.setOnClickListener(this);
		edtPointer = (EditText) findViewById(R.id.edtPointer);

		edtCalPercentage = (EditText) findViewById(R.id.edtCalPercentage);
		edtCalPercentage.setTag(edtCalPercentage.getKeyListener());
		edtCalPercentage.setTag(null);

		edtRollNo = (EditText) findViewById(R.id.edtRollNo);
		edtSchoolName = (EditText) findViewById(R.id.edtSchoolName);
		edtPlace = (EditText) findViewById(R.id.edtPlace);

		edtEngTot = (EditText) findViewById(R.id.edtEngTot);
		edtEngTot.setOnClickListener(this);
		edtEngOutOf = (EditText) findViewById(R.id.edtEngOutOf);
		edtEngOutOf.setOnClickListener(this);
		edtPhyTot = (EditText) findViewById(R.id.edtPhyTot);
		edtPhyTot.setOnClickListener(this);

		edtPhyOutOf = (EditText) findViewById(R.id.edtPhyOutOf);
		edtPhyOutOf.setOnClickListener(this);

		edtMathTot = (EditText) findViewById(R.id.edtMathTot);
		edtMathTot.setOnClickListener(this);

		edtMathOutOf = (EditText) findViewById(R.id.edtMathOutOf);
		edtMathOutOf.setOnClickListener(this);

		edtCheTot = (EditText) findViewById(R.id.edtCheTot);
		edtCheTot.setOnClickListener(this);

		edtCheOutOf = (EditText) findViewById(R.id.edtCheOutOf);
		edtCheOutOf.setOnClickListener(this);

		edtBioTot = (EditText) findViewById(R.id.edtBioTot);
		edtBioTot.setOnClickListener(this);

		edtBioOutOf = (EditText) findViewById(R.id.edtBioOutOf);
		edtBioOutOf.setOnClickListener(this);

		edtPcmPercentage = (EditText) findViewById(R.id.edtPcmPercentage);
		edtPcmPercentage.setOnClickListener(this);
		edtPcmPercentage.setTag(edtPcmPercentage.getKeyListener());
		edtPcmPercentage.setTag(null);

		edtPcbPercentage = (EditText) findViewById(R.id.edtPcbPercentage);
		edtPcbPercentage.setOnClickListener(this);
		edtPcbPercentage.setTag(edtPcbPercentage.getKeyListener());
		edtPcbPercentage.setTag(null);

		edtClsTotMarks = (EditText) findViewById(R.id.edtClsTotMarks);
		edtClsOutOf = (EditText) findViewById(R.id.edtClsOutOf);
		edtClsPercentage = (EditText) findViewById(R.id.edtClsPercentage);
		edtClsPercentage.setOnClickListener(this);
		edtClsPercentage.setTag(edtClsPercentage.getKeyListener());
		edtClsPercentage.setTag(null);

		edtOtherLang = (EditText) findViewById(R.id.edtOtherLang);
		edtOtherLang.setTag(edtOtherLang.getKeyListener());
		edtOtherLang.setTag(null);
		
		edtOtherUni = (EditText) findViewById(R.id.edtOtherUni);
		edtOtherUni.setVisibility(View.GONE);

		/*********************
		 * Standard XII current percentage calculation
		 *******************************/
		edtTotMarks.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// This swaps in the worksheet_edittext_border drawable once the field has text.
				// Clearing the field leaves whatever background it already has.
				if(!edtTotMarks.getText().toString().equalsIgnoreCase("")){
					edtTotMarks.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
				
				// Nothing is computed until both fields have text. Until then the percentage field
				// keeps whatever it last showed.
				if (edtTotMarks.getText().toString().equalsIgnoreCase("")
						|| edtOutOf.getText().toString()
								.equalsIgnoreCase("")) {
					
				}else{
					
					// The out-of field gets the same border as soon as both values are present,
					// even though only the total changed.
					edtOutOf.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.worksheet_edittext_border));
					
					
					// Both fields must hold whole numbers here. Text such as "72.5" or a value
					// beyond int range makes Integer.valueOf throw NumberFormatException.
					int perOne = Integer.valueOf(edtTotMarks
							.getText().toString());
					int perTwo = Integer.valueOf(edtOutOf
							.getText().toString());
					// Marks above the out-of value show the warning and force the percentage to
					// "0" rather than a value over 100. Equal values pass, so 500 of 500 gives
					// "100.00".
					if (perTwo < perOne) {
						txtStdXIIwarning.setVisibility(View.VISIBLE);
						edtPercentage.setText("0");
					} else if (!edtTotMarks.getText().toString()
							.equalsIgnoreCase("")
							|| !edtOutOf.getText().toString()
									.equalsIgnoreCase("")) {
						txtStdXIIwarning.setVisibility(View.GONE);
						float total = Float
								.parseFloat(edtTotMarks.getText().toString());
						
						float outOf = Float
								.parseFloat(edtOutOf.getText().toString());
						
						// The percentage is marks over out-of times 100. For example, 412 of 500
						// gives 82.4, shown as "82.40". A zero divisor can only reach this line as
						// 0 out of 0, because any other total above a zero out-of takes the
						// warning branch. That case divides 0 by 0 and yields NaN.
						Double percentage = (((double) total / outOf) * 100);
						Log.e("percentage=>", "" + percentage);
						// "##.00" always prints two decimals, puts no leading zero before values
						// below 1, and does not cap integer digits. So 0.5 prints as ".50" and 100
						// prints as "100.00". The default locale's decimal separator is used, so
						// some locales show "82,40".
						DecimalFormat decim = new DecimalFormat("##.00");
						String arg = decim.format(percentage);
						Log.e("percentage1=>", "" + arg);
						edtPercentage.setText(arg);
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

		// This repeats the edtTotMarks calculation, so the percentage refreshes whichever of the
		// two fields is edited last.
		edtOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				if(!edtOutOf.getText().toString().equalsIgnoreCase("")){
					edtOutOf.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}

				if (edtTotMarks.getText().toString().equalsIgnoreCase("")
						|| edtOutOf.getText().toString()
								.equalsIgnoreCase("")) {
					
				}else{
					
					edtOutOf.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.worksheet_edittext_border));
					
				int perOne = Integer.valueOf(edtTotMarks
						.getText().toString());
				int perTwo = Integer.valueOf(edtOutOf
						.getText().toString());
				// The rule is the same as in the edtTotMarks watcher: a total above the out-of
				// shows the warning and sets the percentage to "0".
				if (perTwo < perOne) {
					txtStdXIIwarning.setVisibility(View.VISIBLE);
					edtPercentage.setText("0");
				} else if (!edtTotMarks.getText().toString()
						.equalsIgnoreCase("")
						|| !edtOutOf.getText().toString()
								.equalsIgnoreCase("")) {
					txtStdXIIwarning.setVisibility(View.GONE);
					float total = Float
							.parseFloat(edtTotMarks.getText().toString());
					float outOf = Float
							.parseFloat(edtOutOf.getText().toString());
					Double percentage = (((double) total / outOf) * 100);
					Log.e("percentage=>", "" + percentage);
					DecimalFormat decim = new DecimalFormat("##.00");
					String arg = decim.format(percentage);
					Log.e("percentage1=>", "" + arg);
					edtPercentage.setText(arg);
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

		edtClsTotMarks.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// This runs in beforeTextChanged, so it sees the text as it was before the edit.
				// Typing the first character into an empty field leaves the border unchanged until
				// the next change.
				if(!edtClsTotMarks.getText().toString().equalsIgnoreCase("")){
					edtClsTotMarks.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}  
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		/******************************************************* Diploma **************************************************************************/

		edtMarksObtained.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtMarksObtained.getText().toString()
						.equalsIgnoreCase("")) {
					edtMarksObtained.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}

				if (edtMarksObtained.getText().toString().equalsIgnoreCase("")
						|| edtDiplomaTotMarks.getText().toString()
								.equalsIgnoreCase("")) {

				}else{
					
					edtDiplomaTotMarks.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.worksheet_edittext_border));
					
				
				int perOne = Integer.valueOf(edtMarksObtained
						.getText().toString());
				int perTwo = Integer.valueOf(edtDiplomaTotMarks
						.getText().toString());
				// Diploma marks follow the Std XII rule: obtained above total shows txtwarning and
				// sets edtDipPercentage to "0" instead of computing.
				if (perTwo < perOne) {
					txtwarning.setVisibility(View.VISIBLE);
					edtDipPercentage.setText("0");
				} else if (!edtMarksObtained.getText().toString()
						.equalsIgnoreCase("")
						|| !edtDiplomaTotMarks.getText().toString()
								.equalsIgnoreCase("")) {
					txtwarning.setVisibility(View.GONE);
					float total = Float
							.parseFloat(edtMarksObtained.getText().toString());
					
					float outOf = Float.parseFloat(edtDiplomaTotMarks
							.getText().toString());
					
					// For example, 1650 obtained of 2000 gives 82.5, shown as "82.50". The only
					// zero-divisor case that arrives here is 0 of 0, which yields NaN.
					Double percentage = (((double) total / outOf) * 100);
					Log.e("percentage=>", "" + percentage);
					DecimalFormat decim = new DecimalFormat("##.00");
					String arg = decim.format(percentage);
					Log.e("percentage1=>", "" + arg);
					edtDipPercentage.setText(arg);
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

		// This repeats the edtMarksObtained calculation, so the diploma percentage refreshes
		// whichever field changes last.
		edtDiplomaTotMarks.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtDiplomaTotMarks.getText().toString()
						.equalsIgnoreCase("")) {
					edtDiplomaTotMarks.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}

				if (edtMarksObtained.getText().toString().equalsIgnoreCase("")
						|| edtDiplomaTotMarks.getText().toString()
								.equalsIgnoreCase("")) {

				}else{
					
					edtDiplomaTotMarks.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.worksheet_edittext_border));
					
					
					int perOne = Integer.valueOf(edtMarksObtained
							.getText().toString());
					int perTwo = Integer.valueOf(edtDiplomaTotMarks
							.getText().toString());
					if (perTwo < perOne) {
						txtwarning.setVisibility(View.VISIBLE);
						edtDipPercentage.setText("0");
					} else if (!edtMarksObtained.getText().toString()
							.equalsIgnoreCase("")
							|| !edtDiplomaTotMarks.getText().toString()
									.equalsIgnoreCase("")) {
						txtwarning.setVisibility(View.GONE);
						float total = Float
								.parseFloat(edtMarksObtained.getText()
										.toString());
						float outOf = Float.parseFloat(edtDiplomaTotMarks
								.getText().toString());
						Double percentage = (((double) total / outOf) * 100);
						Log.e("percentage=>", "" + percentage);
						DecimalFormat decim = new DecimalFormat("##.00");
						String arg = decim.format(percentage);
						Log.e("percentage1=>", "" + arg);
						edtDipPercentage.setText(arg);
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

		/*************** PCM / PCB subject marks ****************/

		edtEngOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The English fields only get the border update. English marks take no part in the
				// PCM or PCB results.
				if (!edtEngOutOf.getText().toString().equalsIgnoreCase("")) {
					edtEngOutOf.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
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

		edtEngTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtEngTot.getText().toString().equalsIgnoreCase("")) {
					edtEngTot.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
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

		edtPhyOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtPhyOutOf.getText().toString().equalsIgnoreCase("")){
					edtPhyOutOf.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));

					// Edits to Physics compute PCB and PCM only when all eight subject fields are
					// filled, Biology and Mathematics included. The Mathematics and Biology
					// watchers each need only the six fields of their own group.
					if (edtPhyTot.getText().toString().equalsIgnoreCase("")
							|| edtPhyOutOf.getText().toString()
									.equalsIgnoreCase("")) {

					} else {

						int perOne = Integer
								.valueOf(edtPhyTot.getText().toString());
						int perTwo = Integer.valueOf(edtPhyOutOf.getText()
								.toString());
						// The subject warning only toggles visibility. Unlike the overall
						// percentage, the group percentages below are still computed when a
						// subject's marks exceed its out-of.
						if (perTwo < perOne) {
							txtPhywarning.setVisibility(View.VISIBLE);
						} else
							txtPhywarning.setVisibility(View.GONE);

						if (edtPhyTot.getText().toString().equalsIgnoreCase("")
								|| edtPhyOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathOutOf.getText().toString()
										.equalsIgnoreCase("")) {

						} else {

							// PCB sums the three obtained marks and divides by the sum of the
							// three out-of values, not by averaging subject percentages. For
							// example, (70+65+80)/(100+100+100)*100 = 71.666..., shown as "71.67".
							float phypcbTotal = Integer.parseInt(edtPhyTot
									.getText().toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtBioTot.getText()
											.toString());

							float phypcbOutof = Integer.parseInt(edtPhyOutOf
									.getText().toString())
									+ Integer.parseInt(edtCheOutOf.getText()
											.toString())
									+ Integer.parseInt(edtBioOutOf.getText()
											.toString());

							// The result is NaN only when all three out-of values sum to 0. A
							// positive total over a zero out-of sum gives Infinity.
							Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

							Log.e("phypcbTotal=>", "" + phypcbTotal);
							Log.e("phypcbOutof=>", "" + phypcbOutof);

							NumberFormat formatter = new DecimalFormat("##.00");
							String phychebioPercentage = formatter.format(battery);
							Log.e("phypcbpercentage1=>", "" + phychebioPercentage);
							edtPcbPercentage.setText(phychebioPercentage);

							// PCM uses Mathematics in place of Biology. For example,
							// (70+65+90)/300*100 gives "75.00".
							float phypcmTotal = Integer.parseInt(edtPhyTot
									.getText().toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtMathTot.getText()
											.toString());

							float phypcmOutof = Integer.parseInt(edtPhyOutOf
									.getText().toString())
									+ Integer.parseInt(edtCheOutOf.getText()
											.toString())
									+ Integer.parseInt(edtMathOutOf.getText()
											.toString());

							Double phypcm = (((double) phypcmTotal / phypcmOutof) * 100);

							Log.e("phypcMTotal=>", "" + phypcmTotal);
							Log.e("phypcMOutof=>", "" + phypcmOutof);

							String phychePercentage = formatter.format(phypcm);
							Log.e("phypcMpercentage1=>", "" + phychePercentage);
							edtPcmPercentage.setText(phychePercentage);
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

		edtPhyTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtPhyTot.getText().toString().equalsIgnoreCase("")){
					edtPhyTot.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}

				// This is the same rule as the edtPhyOutOf watcher: the warning compares Physics
				// alone, and both group results wait for all eight fields.
				if (edtPhyTot.getText().toString().equalsIgnoreCase("")
						|| edtPhyOutOf.getText().toString()
								.equalsIgnoreCase("")) {

				} else {

					int perOne = Integer
							.valueOf(edtPhyTot.getText().toString());
					int perTwo = Integer.valueOf(edtPhyOutOf.getText()
							.toString());
					if (perTwo < perOne) {
						txtPhywarning.setVisibility(View.VISIBLE);
					} else
						txtPhywarning.setVisibility(View.GONE);

					if (edtPhyTot.getText().toString().equalsIgnoreCase("")
							|| edtPhyOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtCheTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtCheOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtBioTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtBioOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtMathTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtMathOutOf.getText().toString()
									.equalsIgnoreCase("")) {

					} else {

						float phypcbTotal = Integer.parseInt(edtPhyTot.getText()
								.toString())
								+ Integer.parseInt(edtCheTot.getText().toString())
								+ Integer.parseInt(edtBioTot.getText().toString());

						float phypcbOutof = Integer.parseInt(edtPhyOutOf.getText()
								.toString())
								+ Integer.parseInt(edtCheOutOf.getText()
										.toString())
								+ Integer.parseInt(edtBioOutOf.getText()
										.toString());

						Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

						Log.e("phypcbTotal=>", "" + phypcbTotal);
						Log.e("phypcbOutof=>", "" + phypcbOutof);

						NumberFormat formatter = new DecimalFormat("##.00");
						String phychebioPercentage = formatter.format(battery);
						Log.e("phyoutpcbpercentage1=>", "" + phychebioPercentage);
						edtPcbPercentage.setText(phychebioPercentage);

						float phypcmTotal = Integer.parseInt(edtPhyTot
								.getText().toString())
								+ Integer.parseInt(edtCheTot.getText()
										.toString())
								+ Integer.parseInt(edtMathTot.getText()
										.toString());

						float phypcmOutof = Integer.parseInt(edtPhyOutOf.getText()
								.toString())
								+ Integer.parseInt(edtCheOutOf.getText()
										.toString())
								+ Integer.parseInt(edtMathOutOf.getText()
										.toString());

						Double phypcm = (((double) phypcmTotal / phypcmOutof) * 100);

						Log.e("phypcMTotal=>", "" + phypcmTotal);
						Log.e("phypcMOutof=>", "" + phypcmOutof);

						String phychePercentage = formatter.format(phypcm);
						Log.e("phypcMpercentage1=>", "" + phychePercentage);
						edtPcmPercentage.setText(phychePercentage);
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

		edtCheOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtCheOutOf.getText().toString().equalsIgnoreCase("")){
					edtCheOutOf.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));

					// The outer check already guarantees edtCheOutOf has text, so only an empty
					// edtCheTot skips the work here.
					if (edtCheOutOf.getText().toString().equalsIgnoreCase("")
							|| edtCheTot.getText().toString()
									.equalsIgnoreCase("")) {

					} else {

						int perOne = Integer
								.valueOf(edtCheTot.getText().toString());
						int perTwo = Integer.valueOf(edtCheOutOf.getText()
								.toString());
						if (perTwo < perOne) {
							txtChemwarning.setVisibility(View.VISIBLE);
						} else
							txtChemwarning.setVisibility(View.GONE);

						// Like the Physics watchers, Chemistry edits refresh PCB and PCM only once
						// all eight subject fields have text.
						if (edtPhyTot.getText().toString().equalsIgnoreCase("")
								|| edtPhyOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathOutOf.getText().toString()
										.equalsIgnoreCase("")) {

						} else {

							float phypcbTotal = Integer.parseInt(edtPhyTot
									.getText().toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtBioTot.getText()
											.toString());

							float phypcbOutof = Integer.parseInt(edtPhyOutOf.getText()
									.toString())
									+ Integer.parseInt(edtCheOutOf.getText()
											.toString())
									+ Integer.parseInt(edtBioOutOf.getText()
											.toString());

							Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

							Log.e("chepcbTotal=>", "" + phypcbTotal);
							Log.e("chhepcbOutof=>", "" + phypcbOutof);

							NumberFormat formatter = new DecimalFormat("##.00");
							String phychebioPercentage = formatter.format(battery);
							Log.e("chepcbpercentage1=>", "" + phychebioPercentage);
							edtPcbPercentage.setText(phychebioPercentage);

							float phypcmTotal = Integer.parseInt(edtPhyTot
									.getText().toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtMathTot.getText()
											.toString());

							float phypcmOutof = Integer.parseInt(edtPhyOutOf.getText()
									.toString())
									+ Integer.parseInt(edtCheOutOf.getText()
											.toString())
									+ Integer.parseInt(edtMathOutOf.getText()
											.toString());

							Double phypcm = (((double) phypcmTotal / phypcmOutof) * 100);

							Log.e("chepcMTotal=>", "" + phypcmTotal);
							Log.e("chepcMOutof=>", "" + phypcmOutof);

							String phychePercentage = formatter.format(phypcm);
							Log.e("chepcMpercentage1=>", "" + phychePercentage);
							edtPcmPercentage.setText(phychePercentage);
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

		edtCheTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtCheTot.getText().toString().equalsIgnoreCase("")){
					edtCheTot.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}
				
				// Edits to Chemistry marks mirror the edtCheOutOf watcher. The Chemistry warning
				// is independent of the group calculation below it.
				if (edtCheOutOf.getText().toString().equalsIgnoreCase("")
						|| edtCheTot.getText().toString()
								.equalsIgnoreCase("")) {

				} else {

					int perOne = Integer
							.valueOf(edtCheTot.getText().toString());
					int perTwo = Integer.valueOf(edtCheOutOf.getText()
							.toString());
					if (perTwo < perOne) {
						txtChemwarning.setVisibility(View.VISIBLE);
					} else
						txtChemwarning.setVisibility(View.GONE);

					if (edtPhyTot.getText().toString().equalsIgnoreCase("")
							|| edtPhyOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtCheTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtCheOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtBioTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtBioOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtMathTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtMathOutOf.getText().toString()
									.equalsIgnoreCase("")) {

					} else {

						float phypcbTotal = Integer.parseInt(edtPhyTot
								.getText().toString())
								+ Integer.parseInt(edtCheTot.getText()
										.toString())
								+ Integer.parseInt(edtBioTot.getText()
										.toString());

						float phypcbOutof = Integer.parseInt(edtPhyOutOf
								.getText().toString())
								+ Integer.parseInt(edtCheOutOf.getText()
										.toString())
								+ Integer.parseInt(edtBioOutOf.getText()
										.toString());

						Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

						Log.e("chepcbTotal=>", "" + phypcbTotal);
						Log.e("chhepcbOutof=>", "" + phypcbOutof);

						NumberFormat formatter = new DecimalFormat("##.00");
						String phychebioPercentage = formatter.format(battery);
						Log.e("chepcbpercentage1=>", "" + phychebioPercentage);
						edtPcbPercentage.setText(phychebioPercentage);

						float phypcmTotal = Integer.parseInt(edtPhyTot
								.getText().toString())
								+ Integer.parseInt(edtCheTot.getText()
										.toString())
								+ Integer.parseInt(edtMathTot.getText()
										.toString());

						float phypcmOutof = Integer.parseInt(edtPhyOutOf
								.getText().toString())
								+ Integer.parseInt(edtCheOutOf.getText()
										.toString())
								+ Integer.parseInt(edtMathOutOf.getText()
										.toString());

						Double phypcm = (((double) phypcmTotal / phypcmOutof) * 100);

						Log.e("chepcMTotal=>", "" + phypcmTotal);
						Log.e("chepcMOutof=>", "" + phypcmOutof);

						String phychePercentage = formatter
								.format(phypcm);
						Log.e("chepcmpercentage1=>", "" + phychePercentage);
						edtPcmPercentage.setText(phychePercentage);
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

		edtMathOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtMathOutOf.getText().toString().equalsIgnoreCase("")){
					edtMathOutOf.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
					
					// After the outer check only edtMathTot can be empty here. An empty
					// Mathematics mark resets PCM to "0".
					if (edtMathOutOf.getText().toString().equalsIgnoreCase("")
							|| edtMathTot.getText().toString()
									.equalsIgnoreCase("")) {
						edtPcmPercentage.setText("0");
					} else {
						// Only the exact text "0" matches, so "00" goes on to parsing. A zero in
						// either Mathematics field sets PCM to "0" without any parse.
						if (edtMathTot.getText().toString()
								.equalsIgnoreCase("0")
								|| edtMathOutOf.getText().toString()
										.equalsIgnoreCase("0")) {
							edtPcmPercentage.setText(0 + "");
						} else {

							int perOne = Integer.valueOf(edtMathTot.getText()
									.toString());
							int perTwo = Integer.valueOf(edtMathOutOf.getText()
									.toString());
							if (perTwo < perOne) {
								txtMathwarning.setVisibility(View.VISIBLE);
							} else
								txtMathwarning.setVisibility(View.GONE);

							// Biology fields are not required here, so PCM updates from
							// Mathematics edits even when the Biology section is left blank.
							if (edtPhyTot.getText().toString()
									.equalsIgnoreCase("")
									|| edtPhyOutOf.getText().toString()
											.equalsIgnoreCase("")
									|| edtCheTot.getText().toString()
											.equalsIgnoreCase("")
									|| edtCheOutOf.getText().toString()
											.equalsIgnoreCase("")
									|| edtMathTot.getText().toString()
											.equalsIgnoreCase("")
									|| edtMathOutOf.getText().toString()
											.equalsIgnoreCase("")) {

							} else {

								float phypcmTotal = Integer
										.parseInt(edtPhyTot.getText()
												.toString())
										+ Integer.parseInt(edtCheTot.getText()
												.toString())
										+ Integer.parseInt(edtMathTot.getText()
												.toString());

								float phypcmOutof = Integer
										.parseInt(edtPhyOutOf.getText()
												.toString())
										+ Integer.parseInt(edtCheOutOf
												.getText().toString())
										+ Integer.parseInt(edtMathOutOf
												.getText().toString());

								Double battery = (((double) phypcmTotal / phypcmOutof) * 100);

								Log.e("mathpcmTotal=>", "" + phypcmTotal);
								Log.e("mathpcmOutof=>", "" + phypcmOutof);

								DecimalFormat decim = new DecimalFormat("##.00");
								String arg1 = decim.format(battery);
								Log.e("mathpcmpercentage1=>", "" + arg1);
								edtPcmPercentage.setText(arg1);
							}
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

		edtMathTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if(!edtMathTot.getText().toString().equalsIgnoreCase("")){
					edtMathTot.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}
					
				// Emptying either Mathematics field resets PCM to "0", overwriting any value the
				// Physics or Chemistry watchers computed.
				if (edtMathOutOf.getText().toString().equalsIgnoreCase("") || edtMathTot.getText().toString().equalsIgnoreCase("")) {
					edtPcmPercentage.setText("0");
				}else{
					
					if(edtMathTot.getText().toString().equalsIgnoreCase("0") || edtMathOutOf.getText().toString().equalsIgnoreCase("0")){
						edtPcmPercentage.setText(0+"");
					}else{

				  int perOne = Integer.valueOf(edtMathTot
						.getText().toString());
				  int perTwo = Integer.valueOf(edtMathOutOf.getText()
						.toString());
			     	if (perTwo < perOne) {
					txtMathwarning.setVisibility(View.VISIBLE);
				} else
					txtMathwarning.setVisibility(View.GONE);
			     	
						if (edtPhyTot.getText().toString()
								.equalsIgnoreCase("")
								|| edtPhyOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathOutOf.getText().toString()
										.equalsIgnoreCase("")) {

						} else {

							float phypcmTotal = Integer
									.parseInt(edtPhyTot.getText()
											.toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtMathTot.getText()
											.toString());

							float phypcmOutof = Integer
									.parseInt(edtPhyOutOf.getText()
											.toString())
									+ Integer.parseInt(edtCheOutOf
											.getText().toString())
									+ Integer.parseInt(edtMathOutOf
											.getText().toString());

							Double battery = (((double) phypcmTotal / phypcmOutof) * 100);

							Log.e("mathpcMTotal=>", "" + phypcmTotal);
							Log.e("mathpcMOutof=>", "" + phypcmOutof);

							DecimalFormat decim = new DecimalFormat("##.00");
							String arg1 = decim.format(battery);
							Log.e("mathpcMpercentage1=>", "" + arg1);
							edtPcmPercentage.setText(arg1);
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

		edtBioOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (!edtBioOutOf.getText().toString().equalsIgnoreCase("")) {
					edtBioOutOf.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
					
					// After the outer check only edtBioTot can be empty here. An empty Biology
					// mark resets PCB to "0".
					if (edtBioOutOf.getText().toString().equalsIgnoreCase("")
							|| edtBioTot.getText().toString().equalsIgnoreCase("")) {
						edtPcbPercentage.setText("0");
					} else {
						// A zero in either Biology field sets PCB to "0" without parsing. Only the
						// exact text "0" matches.
						if (edtBioTot.getText().toString()
								.equalsIgnoreCase("0")
								|| edtBioOutOf.getText().toString()
										.equalsIgnoreCase("0")) {
							edtPcbPercentage.setText("0");
						} else {

							int perOne = Integer.valueOf(edtBioTot.getText()
									.toString());
							int perTwo = Integer.valueOf(edtBioOutOf.getText()
									.toString());
							if (perTwo < perOne) {
								txtBiowarning.setVisibility(View.VISIBLE);
							} else
								txtBiowarning.setVisibility(View.GONE);

							// Mathematics fields are not required here, so PCB updates from
							// Biology edits without any Mathematics marks.
							if (edtPhyTot.getText().toString()
									.equalsIgnoreCase("")
									|| edtPhyOutOf.getText().toString()
											.equalsIgnoreCase("")
									|| edtCheTot.getText().toString()
											.equalsIgnoreCase("")
									|| edtCheOutOf.getText().toString()
											.equalsIgnoreCase("")
									|| edtBioTot.getText().toString()
											.equalsIgnoreCase("")
									|| edtBioOutOf.getText().toString()
											.equalsIgnoreCase("")) {

							} else {

								float phypcbTotal = Integer
										.parseInt(edtPhyTot.getText()
												.toString())
										+ Integer.parseInt(edtCheTot.getText()
												.toString())
										+ Integer.parseInt(edtBioTot.getText()
												.toString());

								float phypcbOutof = Integer
										.parseInt(edtPhyOutOf.getText()
												.toString())
										+ Integer.parseInt(edtCheOutOf
												.getText().toString())
										+ Integer.parseInt(edtBioOutOf
												.getText().toString());

								Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

								Log.e("biopcbTotal=>", "" + phypcbTotal);
								Log.e("biopcbOutof=>", "" + phypcbOutof);

								DecimalFormat decim = new DecimalFormat("##.00");
								String arg1 = decim.format(battery);
								Log.e("biopcbpercentage1=>", "" + arg1);
								edtPcbPercentage.setText(arg1);
							}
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

		edtBioTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if(!edtBioTot.getText().toString().equalsIgnoreCase("")){
					edtBioTot.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}
					
				// Emptying either Biology field resets PCB to "0", overwriting any value computed
				// elsewhere.
				if (edtBioOutOf.getText().toString().equalsIgnoreCase("")
						|| edtBioTot.getText().toString().equalsIgnoreCase("")) {
					edtPcbPercentage.setText("0");
				} else {
					if (edtBioTot.getText().toString()
							.equalsIgnoreCase("0")
							|| edtBioOutOf.getText().toString()
									.equalsIgnoreCase("0")) {
						edtPcbPercentage.setText("0");
					} else {

						int perOne = Integer.valueOf(edtBioTot.getText()
								.toString());
						int perTwo = Integer.valueOf(edtBioOutOf.getText()
								.toString());
						if (perTwo < perOne) {
							txtBiowarning.setVisibility(View.VISIBLE);
						} else
							txtBiowarning.setVisibility(View.GONE);

						if (edtPhyTot.getText().toString()
								.equalsIgnoreCase("")
								|| edtPhyOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioOutOf.getText().toString()
										.equalsIgnoreCase("")) {

						} else {

							float phypcbTotal = Integer
									.parseInt(edtPhyTot.getText()
											.toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtBioTot.getText()
											.toString());

							float phypcbOutof = Integer
									.parseInt(edtPhyOutOf.getText()
											.toString())
									+ Integer.parseInt(edtCheOutOf
											.getText().toString())
									+ Integer.parseInt(edtBioOutOf
											.getText().toString());

							Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

							Log.e("biopcbTotal=>", "" + phypcbTotal);
							Log.e("biopcbOutof=>", "" + phypcbOutof);

							DecimalFormat decim = new DecimalFormat("##.00");
							String arg1 = decim.format(battery);
							Log.e("biopcbpercentage1=>", "" + arg1);
							edtPcbPercentage.setText(arg1);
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

		// The roll number field only gets the border update once it has text. No other check runs
		// here.
		edtRollNo.addTextChangedListener(new TextWatcher() { 

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) { 
				if (!edtRollNo.getText().toString().equalsIgnoreCase("")) {
					edtRollNo.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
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

		edtPlace.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (!edtPlace.getText().toString().equalsIgnoreCase("")) {
					edtPlace.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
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

		/**************** Spinner Setup ******************/

		ArrayAdapter boardAdapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.custom_spinner_layout, boardArray);
		boardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnBoard.setAdapter(boardAdapter);
		spnBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				String sp = spnBoard.getSelectedItem().toString();
				Log.e("boardName==>", "" + sp);

				// Spinner reports its initial selection too, so boardName starts as "0" from the
				// placeholder. The comparison ignores case, so the lower-case "select" entry in
				// boardArray matches.
				if (sp.equalsIgnoreCase("Select")) {
					boardName = "0";
				} else if (sp.equalsIgnoreCase("MAHARASHTRA STATE BOARD")) {
					boardName = "MAHARASHTRA STATE BOARD";
				} else if (sp.equalsIgnoreCase("CBSE")) {
					boardName = "CBSE";
				} else if (sp.equalsIgnoreCase("ICSE")) {
					boardName = "ICSE";
				} else if (sp.equalsIgnoreCase("NATIONAL OPEN SCHOOL")) {
					boardName = "NATIONAL OPEN SCHOOL";
				} else if (sp.equalsIgnoreCase("OTHER")) {
					boardName = "OTHER";
					// Only "OTHER" makes the free-text board name field visible.
					edt12OtherBoardName.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		yearOfPassing.add("Select");

		// Current year and the 52 years before it
		for (int i = lastTwoDigits; i >= (lastTwoDigits - 52); i--) {
			yearOfPassing.add(i + "");
		}

		// The same yearOfPassing list backs this spinner, the diploma spinner and the
		// admission-year spinner. Any change to the list shows in all three.
		ArrayAdapter stdYrOfPassing = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.custom_spinner_layout, yearOfPassing);
		stdYrOfPassing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnYrOfPassing.setAdapter(stdYrOfPassing);
		spnYrOfPassing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// This runs for every selection, including the initial "Select" one reported when
				// the adapter is set.
				yearOfPassingValidation();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		ArrayAdapter diplomaYrOfPassing = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.custom_spinner_layout, yearOfPassing);
		diplomaYrOfPassing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnDipYrOfPassing.setAdapter(diplomaYrOfPassing);

		ArrayAdapter admYrOfPassing = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.custom_spinner_layout, yearOfPassing);
		admYrOfPassing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnAdmYear.setAdapter(admYrOfPassing);

		spnDiplomaBoardList = new ArrayList<String>();
		spnDiplomaBoardMap = new HashMap<String, String>();
		spnDiplomaBoardIdList = new ArrayList<String>();

		// Index 0 of each diploma list is the "Select" placeholder, with id "0" and map value
		// "0_false". The name list, id list and map are filled together, so one position or name
		// resolves to the same entry in each.
		spnDiplomaBoardList.add("Select");
		spnDiplomaBoardIdList.add("0");
		spnDiplomaBoardMap.put("Select", "0" + "_" + "false");

		spnDiplomaInList = new ArrayList<String>();
		spnDiplomaInMap = new HashMap<String, String>();
		spnDiplomaInIdList = new ArrayList<String>();

		spnDiplomaInList.add("Select");
		spnDiplomaInIdList.add("0");
		spnDiplomaInMap.put("Select", "0" + "_" + "false");

		spnDiplomaInAdapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.spinner_item,
				spnDiplomaInList);
		
		spnDiplomaInAdapter
				.setDropDownViewResource(R.layout.dropdown_item);
		spnDiplomaIn.setAdapter(spnDiplomaInAdapter);

		spnDipBranchNameList = new ArrayList<String>();
		spnDipBranchNameMap = new HashMap<String, String>();
		spnDipBranchNameIdList = new ArrayList<String>();

		spnDipBranchNameList.add("Select");
		spnDipBranchNameIdList.add("0");
		spnDipBranchNameMap.put("Select", "0" + "_" + "false");

		spnDipBranchNameAdapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.spinner_item,
				spnDipBranchNameList);
		spnDipBranchNameAdapter
				.setDropDownViewResource(R.layout.dropdown_item);
		spnDipBranchName.setAdapter(spnDipBranchNameAdapter);

		// Mode 0 is MODE_PRIVATE. A missing "alternate_emailId" leaves emailId as "".
		pref = getApplicationContext().getSharedPreferences("authDetails", 0);
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", emailId+"");
		
		Intent nextIntent = getIntent();

		// getStringExtra returns null for a missing extra, which replaces the "" defaults on both
		// fields.
		nextActivityName = nextIntent.getStringExtra("nextActivityName");
		prevActivityName = nextIntent.getStringExtra("prevActivityName");

		// getExtras() returns null when the launching Intent has no extras, so the caller must
		// supply a Bundle. Any flag missing from it reads as false.
		parentActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"parentActivityOpnFlag");
		gaurdianActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"gaurdianActivityOpnFlag");
		familyActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"familyActivityOpnFlag");
		sscActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"sscActivityOpnFlag");
		hscActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"hscActivityOpnFlag");
		graduationActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"graduationActivityOpnFlag");
		medicalActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"medicalActivityOpnFlag");
		examActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"examActivityOpnFlag");
		docActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"docActivityOpnFlag");
		subChoiceActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"subChoiceActivityOpnFlag");
		paymentActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"paymentActivityOpnFlag");
		
		// A missing extra leaves prevActivityList null, replacing the empty list from its
		// declaration.
		prevActivityList  = (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");

		Log.e("nextActivityName=", "" + nextActivityName);
		Log.e("prevActivityName=", "" + prevActivityName);
		
		// This call comes last, after every view, adapter, preference value and Intent value
		// above has been assigned.
		getInstiCourseStrOFStud();
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rbStdXII:
                // The flag is set before the checked test, so tapping an already-selected button
                // still resets it.
                this.flag = "STD XII";
                if (rbStdXII.isChecked()) {
                    std12Layout.setVisibility(View.VISIBLE);
                    diplomaLayout.setVisibility(View.GONE);
                    getHSCDetails();
                }
                break;
            case R.id.rbDiploma:
                this.flag = "Diploma";
                if (rbDiploma.isChecked()) {
                    std12Layout.setVisibility(View.GONE);
                    diplomaLayout.setVisibility(View.VISIBLE);
                    getDipBranchNameList();
                }
                break;
            case R.id.rbPursin:
                if (rbPursin.isChecked()) {
                    pursingLayout.setVisibility(View.VISIBLE);
                    std12Layout.setVisibility(View.GONE);
                    qualifyingStatus = "Pursuing";
                }
                break;
            case R.id.rbComplet:
                if (rbComplet.isChecked()) {
                    std12Layout.setVisibility(View.VISIBLE);
                    pursingLayout.setVisibility(View.GONE);
                    qualifyingStatus = "Completed";
                }
                break;
            case R.id.rbDipPursing:
                qualificationStatus = "Pursuing";
                break;
            case R.id.rbDipCompleted:
                qualificationStatus = "Completed";
                break;
            case R.id.rbPercentageSys:
                if (rbPercentageSys.isChecked()) {
                    percentageLayout.setVisibility(View.VISIBLE);
                    gradeLayout.setVisibility(View.GONE);
                    this.twelthPercentGradeFlag1 = "percent";
                }
                break;
            case R.id.rbGradeSys:
                if (rbGradeSys.isChecked()) {
                    percentageLayout.setVisibility(View.GONE);
                    gradeLayout.setVisibility(View.VISIBLE);
                    this.twelthPercentGradeFlag1 = "grade";
                    // This captures the text at the moment the radio is tapped. Save reads the
                    // field again into twelthGradeConversionMetho, which is a separate member.
                    this.twelthGradeConversionMethod = edtCalPercentage.getText().toString();
                }
                break;
            case R.id.rbPercentSys:
                if (rbPercentSys.isChecked()) {
                    dipPercentSysLayout.setVisibility(View.VISIBLE);
                    dipPointerSysLayout.setVisibility(View.GONE);
                    this.pgPercentGradeFlag = "percent";
                }
                break;
            case R.id.rbPointerSys:
                if (rbPointerSys.isChecked()) {
                    dipPercentSysLayout.setVisibility(View.GONE);
                    dipPointerSysLayout.setVisibility(View.VISIBLE);
                    this.pgPercentGradeFlag = "grade";
                }
                break;
            case R.id.rbOtherUni:
                // Resets the board to its first entry and unlocks both spinners, undoing what the
                // SPPU branch locks.
                spnDiplomaBoard.setSelection(0);
                spnDiplomaBoard.setEnabled(true);
                spnDiplomaState.setEnabled(true);
                break;
            case R.id.rbSPPU:
                // Select SPPU in the board list and lock the board and state choices
                for (int i = 0; i < spnDiplomaBoardList.size(); i++) {
                    // The match is exact apart from case and includes the trailing space. If no
                    // entry matches, nothing is selected and both spinners stay enabled.
                    if ("Savitribai Phule Pune University, Pune ".equalsIgnoreCase(spnDiplomaBoardList.get(i))) {
                        spnDiplomaBoard.setAdapter(spnDiplomaBoardAdapter);
                        spnDiplomaBoard.setSelection(i);
                        spnDiplomaBoardAdapter.notifyDataSetChanged();
                    }
                    // Locking depends only on a match, so the user cannot change board or state
                    // while SPPU applies.
                    if ("Savitribai Phule Pune University, Pune ".equalsIgnoreCase(spnDiplomaBoardList.get(i))) {
                        spnDiplomaBoard.setEnabled(false);
                        spnDiplomaState.setEnabled(false);
                    }
                }
                break;

            // The percentage is computed when this field is tapped, not as marks are typed.
            // Tapping it with either input blank changes nothing.
            case R.id.edtClsPercentage:
                if (!edtClsTotMarks.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase("")) {
                    edtClsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    // Non-integer text such as "450.5" makes Integer.valueOf throw
                    // NumberFormatException.
                    int totMarks = Integer.valueOf(edtClsTotMarks.getText().toString());
                    int outOfMarks = Integer.valueOf(edtClsOutOf.getText().toString());
                    // Obtained marks above the out-of value show the warning and force "0". Equal
                    // values pass and give "100.00".
                    if (outOfMarks < totMarks) {
                        txtClswarning.setVisibility(View.VISIBLE);
                        edtClsPercentage.setText("0");
                    } else {
                        if (edtClsTotMarks.getText().toString().equalsIgnoreCase("") || !(edtClsOutOf.getText().toString().equalsIgnoreCase(""))) {
                            if (edtClsOutOf.getText().toString().equalsIgnoreCase("") || !(edtClsOutOf.getText().toString().equalsIgnoreCase(""))) {
                                txtClswarning.setVisibility(View.GONE);
                                float tot = Float.parseFloat(edtClsTotMarks.getText().toString());
                                float out = Float.parseFloat(edtClsOutOf.getText().toString());
                                // Example: 450 of 500 gives 90.0, shown as "90.00"; 2 of 3 gives
                                // 66.666…, shown as "66.67".
                                double percentage = ((double) tot / out) * 100.0;
                                Log.e("percentage=>", "" + percentage);
                                // The pattern always prints two decimals. It allows no leading
                                // zero, so 0.5 prints as ".50", and 100 prints as "100.00".
                                DecimalFormat df = new DecimalFormat("##.00");
                                String percentage1 = df.format(percentage);
                                Log.e("percentage1=>", "" + percentage1);
                                edtClsPercentage.setText(percentage1);
                            }
                        }
                    }
                }
                break;
            case R.id.btnSave:
                // These reads run in both modes, so every diploma and twelfth spinner must already
                // hold items. Spinner positions index the id lists, so each list must run parallel
                // to its spinner's entries.
                othDegName = spnDipBranchNameIdList.get(spnDipBranchName.getSelectedItemPosition()).toString();
                Log.e("othDegName=>", "" + othDegName);
                dipYrOfPassing = spnDipYrOfPassing.getSelectedItem().toString();
                Log.e("dipYrOfPassing=>", "" + dipYrOfPassing);
                yearJoining = spnAdmYear.getSelectedItem().toString();
                Log.e("yearJoining=>", "" + yearJoining);
                if (spnDiplomaStateIdList != null && spnDiplomaState.getSelectedItemPosition() >= 0) {
                    dipInStateCombo = spnDiplomaStateIdList.get(spnDiplomaState.getSelectedItemPosition()).toString();
                }
                Log.e("dipInStateCombo=>", "" + dipInStateCombo);
                twelthYearOfPassing1 = spnYrOfPassing.getSelectedItem().toString();
                Log.e("twelthYearOfPassing1=>", "" + twelthYearOfPassing1);
                twelthBoardName = spnBoard.getSelectedItem().toString();
                Log.e("twelthBoardName=>", "" + twelthBoardName);
                twelthStream1 = spnStream.getSelectedItem() != null ? spnStream.getSelectedItem().toString() : "";
                Log.e("twelthStream1=>", "" + twelthStream1);
                // Blank mark fields become "0", so the stored values are never empty. The checks
                // further down read the EditTexts, not these variables.
                engTot = edtEngTot.getText().toString();
                if (engTot.equalsIgnoreCase("")) {
                    engTot = "0";
                }
                engOutOf = edtEngOutOf.getText().toString();
                if (engOutOf.equalsIgnoreCase("")) {
                    engOutOf = "0";
                }
                phyTot = edtPhyTot.getText().toString();
                if (phyTot.equalsIgnoreCase("")) {
                    phyTot = "0";
                }
                phyOutOf = edtPhyOutOf.getText().toString();
                if (phyOutOf.equalsIgnoreCase("")) {
                    phyOutOf = "0";
                }
                cheTot = edtCheTot.getText().toString();
                if (cheTot.equalsIgnoreCase("")) {
                    cheTot = "0";
                }
                cheOutOF = edtCheOutOf.getText().toString();
                if (cheOutOF.equalsIgnoreCase("")) {
                    cheOutOF = "0";
                }
                mathTot = edtMathTot.getText().toString();
                if (mathTot.equalsIgnoreCase("")) {
                    mathTot = "0";
                }
                mathOutOF = edtMathOutOf.getText().toString();
                if (mathOutOF.equalsIgnoreCase("")) {
                    mathOutOF = "0";
                }
                bioTot = edtBioTot.getText().toString();
                if (bioTot.equalsIgnoreCase("")) {
                    bioTot = "0";
                }
                bioOutof = edtBioOutOf.getText().toString();
                if (bioOutof.equalsIgnoreCase("")) {
                    bioOutof = "0";
                }
                pcmPercentage = edtPcmPercentage.getText().toString();
                if (pcmPercentage.equalsIgnoreCase("")) {
                    pcmPercentage = "0";
                }
                pcbPercentage = edtPcbPercentage.getText().toString();
                if (pcbPercentage.equalsIgnoreCase("")) {
                    pcbPercentage = "0";
                }
                twelthMarks1 = edtTotMarks.getText().toString();
                Log.e("tenthMarks1=>", "" + tenthMarks1);
                // The grade path takes its out-of value from the twelthOutOf member, not from the
                // form. If neither radio is checked, the values from the previous save stay.
                if (rbGradeSys.isChecked()) {
                    this.twelthOutOf1 = twelthOutOf;
                    Log.e("twelthOutOf1=>", "" + twelthOutOf1);
                    this.twelthPercentOrGrade1 = edtPointer.getText().toString();
                    Log.e("twelthPercentOrGrade1=>", "" + twelthPercentOrGrade1);
                    this.twelthGradeConversionMetho = edtCalPercentage.getText().toString();
                    Log.e("twelthGradeConvMetho=>", "" + twelthGradeConversionMetho);
                    this.twelthPercentGradeFlag1 = "grade";
                    Log.e("twelthPerGradeFlag1=>", "" + twelthPercentGradeFlag1);
                } else if (rbPercentageSys.isChecked()) {
                    this.twelthOutOf1 = edtOutOf.getText().toString();
                    Log.e("twelthOutOf1=>", "" + twelthOutOf1);
                    this.twelthPercentOrGrade1 = edtPercentage.getText().toString();
                    Log.e("twelthPercentOrGrade1=>", "" + twelthPercentOrGrade1);
                    // "Nil" is stored as the conversion method whenever the percentage system is
                    // used.
                    this.twelthGradeConversionMetho = "Nil";
                    Log.e("twelthGradeConvMetho=>", "" + twelthGradeConversionMetho);
                    this.twelthPercentGradeFlag1 = "percent";
                    Log.e("twelthPerGradeFlag1=>", "" + twelthPercentGradeFlag1);
                }
                // Each check chain marks only the first empty field it finds. Only the roll
                // number, school, year and board chain decides whether saveHScDetails runs. The
                // percentage and subject chains only highlight fields or show toasts.
                if (flag.equalsIgnoreCase("STD XII")) {
                    if (rbPercentageSys.isChecked()) {
                        if (edtTotMarks.getText().toString().equalsIgnoreCase("")) {
                            edtTotMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        } else if (edtOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        }
                    }
                    // This reads twelth_stream, not the spinner value in twelthStream1. While it
                    // is unassigned the subject checks are skipped.
                    if ("Science".equalsIgnoreCase(twelth_stream)) {
                        if (edtEngTot.getText().toString().equalsIgnoreCase("")) {
                            edtEngTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter English total", Toast.LENGTH_LONG).show();
                        } else if (edtEngOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtEngOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter English Out of Marks", Toast.LENGTH_LONG).show();
                        } else if (edtPhyTot.getText().toString().equalsIgnoreCase("")) {
                            edtPhyTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Physics total", Toast.LENGTH_LONG).show();
                        } else if (edtPhyOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtPhyOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Physics Out of Marks", Toast.LENGTH_LONG).show();
                        } else if (edtCheTot.getText().toString().equalsIgnoreCase("")) {
                            edtCheTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Chemistry total", Toast.LENGTH_LONG).show();
                        } else if (edtCheOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtCheOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

                            Toast.makeText(getApplicationContext(), "Please enter Chemistry Out of Marks", Toast.LENGTH_LONG).show();
                        } else if (edtMathTot.getText().toString().equalsIgnoreCase("")) {
                            edtMathTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Mathematics total", Toast.LENGTH_LONG).show();
                        } else if (edtMathOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtMathOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Mathematics Out of Marks", Toast.LENGTH_LONG).show();
                        } else if (edtBioTot.getText().toString().equalsIgnoreCase("")) {
                            edtBioTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Biology total", Toast.LENGTH_LONG).show();
                        } else if (edtBioOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtBioOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Biology Out of Marks", Toast.LENGTH_LONG).show();
                        }
                    }
                    if (edtRollNo.getText().toString().equalsIgnoreCase("")) {
                        edtRollNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    } else if (edtSchoolName.getText().toString().equalsIgnoreCase("")) {
                        edtSchoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    } else if (twelthYearOfPassing1.equalsIgnoreCase("Select")) {
                        Toast.makeText(getApplicationContext(), "Please enter twelth year of passing", Toast.LENGTH_LONG).show();
                    } else if (twelthBoardName.equalsIgnoreCase("Select")) {
                        Toast.makeText(getApplicationContext(), "Please enter twelth board name", Toast.LENGTH_LONG).show();
                    } else {
                        saveHScDetails();
                    }
                } else {
                    saveDiplomaDetails();
                }
                // These assignments run after the save calls above. Those calls therefore see only
                // the values set earlier by the radio clicks.
                if (rbDipCompleted.isChecked()) {
                    this.qualificationStatus = "Completed";
                } else if (rbDipPursing.isChecked()) {
                    this.qualificationStatus = "Pursuing";
                }
                if (rbPercentSys.isChecked()) {
                    this.pgPercentGradeFlag = "percent";
                } else if (rbPointerSys.isChecked()) {
                    this.pgPercentGradeFlag = "grade";
                }
                Log.e("qualificationStatus=>", "" + qualificationStatus);
                Log.e("pgPercentGradeFlag=>", "" + pgPercentGradeFlag);
                break;
            case R.id.btnPrevious:
                // A new tenth-info screen is started without finishing this one, so this screen
                // stays on the back stack.
                startActivity(new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentTenthInfo.class));
                break;
        }
    }

    /**
     * Requests the institute course strength list. The token comes from the private "authDetails"
     * preferences.
     */
    public void getInstiCourseStrOFStud(){
        SharedPreferences share = getApplicationContext().getSharedPreferences("authDetails", 0);

        InstiCourseStrengthListAsyncCall asynkJavaClient = new InstiCourseStrengthListAsyncCall();
        // [API URL, Http method, true, true]
        String userDetails[] = {share.getString("base_url","") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm", "POST", "true", "true"};
        // Keys and values are matched by index, so both arrays must keep the same length and
        // order.
        String keyArray[] = {"authToken"};
        String valueArray[] = {share.getString("authToken","")};
        // The thread-pool executor lets this request run alongside the others instead of queuing
        // behind them. Their results can arrive in any order.
        asynkJavaClient.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userDetails, keyArray, valueArray);
    }
    /**
     * Requests the applicant's personal details for the current email and course strength id.
     */
    public void getStudentDetailsList(){
        SharedPreferences share = getApplicationContext().getSharedPreferences("authDetails", 0);


        GetStudentDetailsListAsyncCall asynkJavaClient = new GetStudentDetailsListAsyncCall();
        // [API URL, Http method, true, true]
        String userDetails[] = {share.getString("base_url","") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
        String keyArray[] = {"authToken", "emailId", "instituteCourseStrengthId"};
         // emailId and institute_strength_id are sent as they stand at call time, so they must be
         // set before this call.
         String valueArray[] = {share.getString("authToken",""), emailId,institute_strength_id};
        asynkJavaClient.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userDetails, keyArray, valueArray);
    }
    /**
     * Requests the applicant's qualification records for the current course strength id.
     */
    public void fetchApplicantQualification() {

        SharedPreferences share = getSharedPreferences("authDetails", 0);

        FetchApplicantQualificationAsyncCall asynkJavaClient = new FetchApplicantQualificationAsyncCall();
        // [API URL, Http method, true, true]
        String userDetails[] = {share.getString("base_url","") + "/api/fetchApplicantQualification.htm", "POST", "true", "true"};
        String keyArray[] = {"authToken", "instituteCourseStrengthId"};
        String valueArray[] = {share.getString("authToken",""),institute_strength_id};
        asynkJavaClient.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userDetails, keyArray, valueArray);
    }

    /**
     * Loads the applicant's qualification for the current admission round. institute_strength_id
     * and courseAdmissionRoundStructureId must be set first, as they are sent as they stand.
     */
    public void fetchApplicantQualificationForRound() {
        // This reads the same "authDetails" preferences file that the other calls read through the
        // application context. Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
        FetchApplicantQualificationForRoundAsyncCall fetchApplicantQualificationForRoundAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();
        // Request layout shared by every call here: [0] full URL built from the stored base_url,
        // [1] HTTP method, [2] and [3] flags read by the async task.
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[3];
        keys[0] = "authToken";
        keys[1] = "instituteCourseStrengthId";
        keys[2] = "courseAdmissionRoundStructureId";
        String[] values = new String[3];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = this.institute_strength_id;
        values[2] = this.courseAdmissionRoundStructureId;
        // THREAD_POOL_EXECUTOR runs tasks in parallel, so results from several of these calls can
        // arrive in any order.
        fetchApplicantQualificationForRoundAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the 12th stream criteria for the institute course in institute_strength_id.
     */
    public void getTwelthStreamCriteriaList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetTwelthStreamCriteriaAsyncCall getTwelthStreamCriteriaAsyncCall = new GetTwelthStreamCriteriaAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getTwelthStreamCriteria.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "instituteCourseStrengthId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = this.institute_strength_id;
        getTwelthStreamCriteriaAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the list of other universities; only the auth token is sent.
     */
    public void getUniversityNameList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetUniversityNameListAsyncCall getUniversityNameListAsyncCall = new GetUniversityNameListAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getOtherUniversity.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[1];
        keys[0] = "authToken";
        String[] values = new String[1];
        values[0] = sharedPreferences.getString("authToken", "");
        getUniversityNameListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the states for country id "1", which is fixed here.
     */
    public void getStateByCountryId() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetStateByCountryIdAsyncCall getStateByCountryIdAsyncCall = new GetStateByCountryIdAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "countryId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "1";
        getStateByCountryIdAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the diploma ("DIP") streams for the current institute course, with specificFlag
     * fixed at "0".
     */
    public void getOtherStreamForApplicantAdmission() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetOtherStreamForApplicantAdmissionAsyncCall getOtherStreamForApplicantAdmissionAsyncCall = new GetOtherStreamForApplicantAdmissionAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getOtherStreamForApplicantAdmission.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[4];
        keys[0] = "authToken";
        keys[1] = "specificFlag";
        keys[2] = "instituteCourseStrengthId";
        keys[3] = "qualificationType";
        String[] values = new String[4];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "0";
        values[2] = this.institute_strength_id;
        values[3] = "DIP";
        getOtherStreamForApplicantAdmissionAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests diploma branch names for the stream in strramName, so strramName must be set before
     * this call.
     */
    public void getDipBranchNameList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetDipBranchNameListAsyncCall getDipBranchNameListAsyncCall = new GetDipBranchNameListAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getOtherDegreeForApplicantAdmission.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[5];
        keys[0] = "authToken";
        keys[1] = "specificFlag";
        keys[2] = "streamName";
        keys[3] = "qualificationType";
        keys[4] = "instituteCourseStrengthId";
        String[] values = new String[5];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "0";
        values[2] = this.strramName;
        values[3] = "DIP";
        values[4] = this.institute_strength_id;
        getDipBranchNameListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the branch types for the given degree id, which is sent as passed.
     */
    public void getDipBranchTypeNameList(String degreeId) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetDipBranchTypeNameListAsyncCall getDipBranchTypeNameListAsyncCall = new GetDipBranchTypeNameListAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getDegreeTypeByDegreeName.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "degId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = degreeId;
        getDipBranchTypeNameListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the stored 10th/12th details for the studentId kept in preferences.
     */
    public void getHSCDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetHSCDetailsAsyncCall getHSCDetailsAsyncCall = new GetHSCDetailsAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getApplicantStudentSSCHSCDetails.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "studentId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = sharedPreferences.getString("studentId", "");
        getHSCDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Saves the 12th details. It mixes fields filled in earlier (marks, flags, ids) with text read
     * straight from the EditTexts at call time.
     */
    public void saveHScDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        SaveHScDetailsAsyncCall saveHScDetailsAsyncCall = new SaveHScDetailsAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/applStudentHsc.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        // keys and values are sent as parallel arrays, so the name at index i goes with values[i].
        // Adding, removing or reordering a key needs the same change in values, and values must
        // stay 34 long.
        String[] keys = {"authToken", "twelthPercentGradeFlag", "twelthMarks", "twelthOutOf", "twelthPercentOrGrade", "twelthCgpa", "twelthGradeConversionMethod", "twelthYearOfPassing", "twelthBoard", "twelthSchoolName", "twelth_Place", "twelthRemarks", "twelthStream", "twelthCertificateNo", "twelthSeatNo", "schoolAndCollege12Id", "applstud12thQualifyingStatus", "twelthOtherBoardName", "twelthEnglishmarks", "twelthEnglishOutOf", "twelthPhysicsmarks", "twelthPhysicsOutOf", "twelthChemistrymarks", "twelthChemistryOutOf", "twelthMathematicsmarks", "twelthMathematicsOutOf", "twelthBiologymarks", "twelthBiologyOutOf", "twelthLanguageName", "twelthOtherSubjectName", "PCMPercentage", "PCBPercentage", "languagePer", "languageAndOtherSubPer"};
        String[] values = new String[34];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = this.twelthPercentGradeFlag1;
        values[2] = this.twelthMarks1;
        values[3] = this.twelthOutOf1;
        values[4] = this.twelthPercentOrGrade1;
        // twelthCgpa and, at index 29, twelthOtherSubjectName are always sent empty from this
        // screen.
        values[5] = "";
        values[6] = this.twelthGradeConversionMetho;
        values[7] = this.twelthYearOfPassing1;
        values[8] = this.twelthBoardName;
        // The EditText contents are read here on the calling thread when the request is built, so
        // edits made after this call are not part of this save.
        values[9] = this.edtSchoolName.getText().toString();
        values[10] = this.edtPlace.getText().toString();
        values[11] = this.twelthRemarks;
        values[12] = this.twelthStream1;
        values[13] = this.twelthCertificateNo;
        values[14] = this.edtRollNo.getText().toString();
        values[15] = this.schoolAndCollegeId;
        values[16] = this.qualifyingStatus;
        values[17] = this.edt12OtherBoardName.getText().toString();
        values[18] = this.engTot;
        values[19] = this.engOutOf;
        values[20] = this.phyTot;
        values[21] = this.phyOutOf;
        values[22] = this.cheTot;
        values[23] = this.cheOutOF;
        values[24] = this.mathTot;
        values[25] = this.mathOutOF;
        values[26] = this.bioTot;
        values[27] = this.bioOutof;
        values[28] = this.edtOtherLang.getText().toString();
        values[29] = "";
        values[30] = this.pcmPercentage;
        values[31] = this.pcbPercentage;
        values[32] = this.LanguagePer;
        values[33] = this.LangAndOtheSubPer;
        saveHScDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Saves the diploma as a degree of type "DIP". studGraduationId and deadATKT are always sent
     * as "0".
     */
    public void saveDiplomaDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        SaveDiplomaDetailsAsyncCall saveDiplomaDetailsAsyncCall = new SaveDiplomaDetailsAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/addDegreeInApplStudProfile.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = {"authToken", "degreeType", "otherUniversityName", "otherBoardName", "studGraduationId", "otherDegreeName", "specialization", "yearOfPassing", "passingMonth", "attempts", "grade", "percentage", "instituteName", "qualificationStatus", "ATKT", "deadATKT", "PRNNo", "totalMark", "totalOutOFMark", "classMark", "ClassOutOf", "classPercent", "universityType", "seatNo", "syMarks", "tyMarks", "syOutOfMarks", "tyOutOfMarks", "specSubTotalMarks", "specSubTotalOutOfMarks", "specSubPercentage", "specSubName", "dipInStateCombo", "monthYearOfPassingArray", "obtainedArray", "outOfArray", "gradePer", "degreePattern", "isIntegratedCourse", "yearJoining", "txtDurationOfProg", "monthAndPasseingYear1PG", "monthAndPasseingYear2PG", "monthAndPasseingYear3PG", "monthAndPasseingYear4PG", "monthAndPasseingYear5PG", "monthAndPasseingYear6PG", "marks1PG", "marks2PG", "marks3PG", "marks4PG", "marks5PG", "marks6PG", "outOfmarks1PG", "outOfmarks2PG", "outOfmarks3PG", "outOfmarks4PG", "outOfmarks5PG", "outOfmarks6PG", "PerCGPA1PG", "PerCGPA2PG", "PerCGPA3PG", "PerCGPA4PG", "PerCGPA5PG", "PerCGPA6PG", "pgPercentGradeFlag"};
        // Same pairing rule as the 12th save: the 66 keys line up one-to-one with these 66 values,
        // so an insert shifts every later field.
        String[] values = new String[66];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "DIP";
        values[2] = this.otherUniversityName;
        values[3] = this.edtOtherUni.getText().toString();
        values[4] = "0";
        values[5] = this.othDegName;
        values[6] = "";
        values[7] = this.dipYrOfPassing;
        // The literal text "undefined" is sent for these fields, not an empty string. The two must
        // not be swapped, as the server receives the text as written.
        values[8] = "undefined";
        values[9] = this.attempts;
        values[10] = this.edtGrade.getText().toString();
        values[11] = this.edtDipPercentage.getText().toString();
        values[12] = "undefined";
        values[13] = this.qualificationStatus;
        values[14] = this.ATKT;
        values[15] = "0";
        values[16] = this.edtSeatNo.getText().toString();
        values[17] = this.edtMarksObtained.getText().toString();
        values[18] = this.edtDiplomaTotMarks.getText().toString();
        values[19] = this.edtClsTotMarks.getText().toString();
        values[20] = this.edtClsOutOf.getText().toString();
        values[21] = this.edtClsPercentage.getText().toString();
        values[22] = "undefined";
        values[23] = this.seatNo;
        values[24] = "undefined";
        values[25] = "undefined";
        values[26] = "undefined";
        values[27] = "undefined";
        values[28] = "undefined";
        values[29] = "undefined";
        values[30] = "undefined";
        values[31] = "undefined";
        values[32] = this.dipInStateCombo;
        values[33] = "undefined";
        values[34] = "undefined";
        values[35] = "";
        values[36] = "";
        values[37] = "undefined";
        values[38] = this.isIntegratedCourse;
        values[39] = this.yearJoining;
        values[40] = this.edtDuration.getText().toString();
        // The six PG semester months, marks, out-of marks and percentages (indexes 41 to 64) are
        // always sent empty for a diploma.
        values[41] = "";
        values[42] = "";
        values[43] = "";
        values[44] = "";
        values[45] = "";
        values[46] = "";
        values[47] = "";
        values[48] = "";
        values[49] = "";
        values[50] = "";
        values[51] = "";
        values[52] = "";
        values[53] = "";
        values[54] = "";
        values[55] = "";
        values[56] = "";
        values[57] = "";
        values[58] = "";
        values[59] = "";
        values[60] = "";
        values[61] = "";
        values[62] = "";
        values[63] = "";
        values[64] = "";
        values[65] = this.pgPercentGradeFlag;
        saveDiplomaDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the saved diploma rows by asking for grid degree type "DIP".
     */
    public void getDiplomaDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetDiplomaDetailsAsyncCall getDiplomaDetailsAsyncCall = new GetDiplomaDetailsAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getApplistudUGinfo.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "gridDegreeType";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "DIP";
        getDiplomaDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the home university with eligibilityTypeId fixed at "0".
     */
    public void getHomeUniversity() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetHomeUniversityAsyncCall getHomeUniversityAsyncCall = new GetHomeUniversityAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getHomeUniversityController.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "eligibilityTypeId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "0";
        getHomeUniversityAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Checks the chosen 12th year of passing against the birth year and the 10th passing year, and
     * shows or hides txtYrWaring. If birthYear or tenthYearOfPassing does not yet hold a whole
     * number, the check is skipped and the warning is left as it was.
     */
    public void yearOfPassingValidation() {
        // The "Select" placeholder (any case) leaves the warning exactly as it was; every other
        // item must parse as an integer.
        if (!this.spnYrOfPassing.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            int passingYear, birthYearValue, tenthPassingYear;
            try {
                passingYear = Integer.parseInt(this.spnYrOfPassing.getSelectedItem().toString());
                birthYearValue = Integer.parseInt(this.birthYear);
                tenthPassingYear = Integer.parseInt(this.tenthYearOfPassing);
            } catch (NumberFormatException e) {
                return;
            }
            Log.e("tenthPassYr=", "" + passingYear);
            Log.e("tenthYrofPassing=", "" + tenthPassingYear);
            // A year of 0 skips every check and leaves the warning untouched.
            if (passingYear != 0) {
                int yearDiff = passingYear - birthYearValue;
                Log.e("yrDiff=>", "" + yearDiff);
                // The gap must be at least restrictionYrs (15). For example, birth 2005 and
                // passing 2019 gives 14, so the warning shows "(differance is 14)". Passing 2020
                // gives 15 and moves on to the 10th-year check.
                if (yearDiff < this.restrictionYrs) {
                    // A gap of zero or less, such as passing 2004 with birth 2005, gets the
                    // message without the difference.
                    if (yearDiff > 0) {
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        this.txtYrWaring.setVisibility(0);
                        this.txtYrWaring.setText(" Invalid Year Of Passing! Please check your date of birth and year of passing. (differance is " + yearDiff + ")");
                        Log.e("msg1=>", " Invalid Year Of Passing! Please check your date of birth and year of passing. (differance is " + yearDiff + ")");
                    } else {
                        this.txtYrWaring.setVisibility(0);
                        this.txtYrWaring.setText(" Invalid Year Of Passing! Please check your date of birth and year of passing");
                        Log.e("msg2=>", " Invalid Year Of Passing! Please check your date of birth and year of passing");
                    }
                } else {
                    // Hidden first so that a warning left over from an earlier selection goes away
                    // when this check passes.
                    this.txtYrWaring.setVisibility(8);
                    // Only reached once the age gap is acceptable. A 10th year of 2021 with a 12th
                    // year of 2020 shows this warning, while equal years pass.
                    if (tenthPassingYear > passingYear) {
                        this.txtYrWaring.setVisibility(0);
                        this.txtYrWaring.setText("Invalid Year of Passing. Please check your 10th and 12th passing years.");
                        Log.e("msg3=>", "Invalid Year of Passing. Please check your 10th and 12th passing years.");
                    } else {
                        this.txtYrWaring.setVisibility(8);
                    }
                }
            }
        }
    }

    /**
     * Returning true makes the inflated menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home walks back through the form. Logout ends the session. Any other item falls through
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Names are matched case-insensitively against the target screen's simple class
                // name. With the empty default of prevActivityName no branch matches, so Home
                // starts nothing and only reaches the super call.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentPersonalInfoForCollege.class);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    // A left-to-right slide marks this as backward navigation. It must follow
                    // startActivity to apply to that transition.
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentParentDetails.class);
                    // The same ten flags are forwarded in every branch below, so the screen opened
                    // next sees which sections were already opened. Adding a flag means adding it
                    // to every branch.
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    // This flag is always sent as true, whatever state this screen holds.
                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNamePS=null;
                    // The loop does not stop at the first match, so if the name appears more than
                    // once, the entry just before its last occurrence wins. If the name is absent,
                    // null is sent as "prevActivityName".
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")){
                            prevActivityNamePS=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNamePS);
                        }
                    }
                    // The target screen receives its own name as "nextActivityName" and the entry
                    // preceding it in prevActivityList as "prevActivityName". It can then rebuild
                    // its own back link the same way.
                    persIntent.putExtra("nextActivityName","ApplicantStudentParentDetails");
                    persIntent.putExtra("prevActivityName",prevActivityNamePS);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    // Same pattern as the parent-details branch: forward all flags, then look up
                    // the target's predecessor in the trail.
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGuardianDetails.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameGD=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")){
                            prevActivityNameGD=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameGD);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentGuardianDetails");
                    persIntent.putExtra("prevActivityName",prevActivityNameGD);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentFamilyBackgroundActivity.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameFB=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                            prevActivityNameFB=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameFB);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentFamilyBackgroundActivity");
                    persIntent.putExtra("prevActivityName",prevActivityNameFB);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentTenthInfo.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameTenth=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")){
                            prevActivityNameTenth=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameTenth);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentTenthInfo");
                    persIntent.putExtra("prevActivityName",prevActivityNameTenth);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGraduationDetails.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameGA=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")){
                            prevActivityNameGA=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameGA);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentGraduationDetails");
                    persIntent.putExtra("prevActivityName",prevActivityNameGA);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentMedicalInfo.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameMA=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                            prevActivityNameMA=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameMA);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentMedicalInfo");
                    persIntent.putExtra("prevActivityName",prevActivityNameMA);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, FinalEnteranceExamDetailsActivity.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameMA=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
                            prevActivityNameMA=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameMA);
                        }
                    }
                    persIntent.putExtra("nextActivityName","FinalEnteranceExamDetailsActivity");
                    persIntent.putExtra("prevActivityName",prevActivityNameMA);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentDocumentDetails.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameDD=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")){
                            prevActivityNameDD=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameDD);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentDocumentDetails");
                    persIntent.putExtra("prevActivityName",prevActivityNameDD);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentSubjectChoice.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameSC=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
                            prevActivityNameSC=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameSC);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentSubjectChoice");
                    persIntent.putExtra("prevActivityName",prevActivityNameSC);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicationFormPaymentActivity.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameAPF=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")){
                            prevActivityNameAPF=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameAPF);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicationFormPaymentActivity");
                    persIntent.putExtra("prevActivityName",prevActivityNameAPF);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                break;
            // Logout sends the unregistration request first, then clears the session and opens the
            // login screen.
            case R.id.logout:
                SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);


                // The request is fire-and-forget. The activity finishes below without waiting for
                // a response.
                FCMUnRegistrationAsyncCall fcmAsyncCall = new FCMUnRegistrationAsyncCall();
                // The endpoint is base_url with a fixed path appended. If "base_url" is not
                // stored, the empty default leaves only the path. The order of the four entries
                // must match what the request builder reads.
                String[]  dataFCM=new String[]{
                        pref.getString("base_url","")+"/api/empMobileFCMUnRegistration.htm",
                        "POST","true","true"};
                // The registration id comes from its own preferences file. The removal of
                // "fcmRegistrationId" below touches only "authDetails", not this file.
                SharedPreferences fcmPref= getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE);
                String fcmRegistrationId = fcmPref.getString("fcmRegistrationId", "");
                // Keys and values are paired by index, so both arrays must keep the same order and
                // length.
                String[] key_name={"fcmRegistrationId","authToken"};
                // The auth token is read here, before the editor below removes "authToken", so the
                // request still carries it. Reading it after the commit would give the empty
                // default.
                String[] value={fcmRegistrationId,pref.getString("authToken","")};

                // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
                // queueing on the serial executor. The three arrays arrive in doInBackground as
                // data[0], data[1] and data[2], in this order.
                fcmAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,dataFCM,key_name,value);

                // Only the keys listed here are cleared. Others in "authDetails", such as
                // "base_url", remain for the next login.
                SharedPreferences.Editor editor = pref.edit();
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
                // commit() writes synchronously, so the keys are gone before the login screen
                // starts and reads them.
                editor.commit();

                // Login opens with the session keys already removed. finish() takes this screen
                // off the back stack, so Back from login does not return here.
                Intent logoutIntent = new Intent(ApplicantStudentTwelthInfo.this, MITLoginPageActivity.class);
                logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                logoutIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(logoutIntent);
                finish();
                break;
        }
        // This runs for every item, handled or not. The method returns whatever the superclass
        // returns, not true for the cases handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Background call that sends the push-registration removal to the server. Both callbacks are
     * empty, so the response string is not used on the UI thread.
     *
     * The response is fetched, but onPostExecute ignores it.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            // Each task makes its own HttpClient and passes all parameter arrays to
            // generateRequest unchanged.
            HttpClient mHttpClient = new HttpClient();
            String finalresult = "";

            finalresult = mHttpClient.generateRequest(params);

            return finalresult;
        }

        @Override
        protected void onPostExecute(String response) {
        }}

    /**
     * Each branch starts the screen named by prevActivityName. super.onBackPressed() then always
     * runs, so this screen finishes whether or not a branch matched.
     */
    @Override
    public void onBackPressed() {

        // Names are compared case-insensitively. This branch sends no flags or names, unlike every
        // branch below it.
        if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege"))
        {
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentPersonalInfoForCollege.class);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            // Sliding in from the left and out to the right makes this forward start look like a
            // step backward.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails"))
        {
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentParentDetails.class);

            // The same open-screen flags go back so the earlier screen knows which steps have
            // already been opened.
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            // Always true here, whatever value this screen received.
            ex.putExtra("persInfoActivityOpnFlag" , true);

            // Stays null when the target's name is not in prevActivityList, and that null is
            // passed on as prevActivityName.
            String prev_act_name = null;
            // There is no break, so if the name occurs more than once, the entry before its last
            // occurrence wins. For example, the list [ApplicantStudentPersonalInfoForCollege,
            // ApplicantStudentParentDetails] gives ApplicantStudentPersonalInfoForCollege.
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            // The target gets its own name as nextActivityName, together with the predecessor
            // found by the lookup above.
            ex.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails"))
        {
            // Same hand-off as the parent-details branch, with the guardian-details screen as both
            // target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGuardianDetails.class);

            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);

            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity"))
        {
            // Same hand-off, with the family-background screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentFamilyBackgroundActivity.class);

            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo"))
        {
            // Same hand-off, with the tenth-grade screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentTenthInfo.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails"))
        {
            // Same hand-off, with the graduation-details screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGraduationDetails.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo"))
        {
            // Same hand-off, with the medical-info screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentMedicalInfo.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity"))
        {
            // Same hand-off, with the entrance-exam screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, FinalEnteranceExamDetailsActivity.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails"))
        {
            // Same hand-off, with the document-details screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentDocumentDetails.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice"))
        {
            // Same hand-off, with the subject-choice screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentSubjectChoice.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity"))
        {
            // Same hand-off, with the payment screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicationFormPaymentActivity.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }


        // Runs after every branch, and also when no name matched. After a branch, it finishes this
        // screen behind the one just started.
        super.onBackPressed();
    }

    public class GetHomeUniversityAsyncCall extends AsyncTask<String[], String,String> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient mHttpClient = new HttpClient();
            String finalresult = "";

            finalresult = mHttpClient.generateRequest(params);

            return finalresult;
        }
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // This first parse only checks that the response is JSON. On failure the user gets a
            // toast and nothing else runs. The object is parsed again below.
            try {

                JSONObject mJsonObject = new JSONObject(result);
            }catch (Exception e){
                // If showing the toast itself throws, the method still returns, so bad input never
                // reaches the parsing below.
                try{
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                    return;
                }catch (Exception ex){
                    ex.printStackTrace();
                    return;
                }
            }
            try
            {
                JSONObject mJsonObject = new JSONObject(result);
                boolean isError = mJsonObject.getBoolean("isError");

                // The list is read only when the response has isError set to false. Otherwise
                // nothing on screen changes.
                if(!isError){

                    try {
                        String strObject = "homeUniList";
                        JSONArray mJsonArray = mJsonObject.getJSONArray(strObject);

                        // A non-empty homeUniList leads to getUniversityNameList. An empty one
                        // falls back to the fixed board choices in dipBoardArray.
                        if(mJsonArray.length()>0){

                            for (int i = 0; i < mJsonArray.length(); i++) {
                                JSONObject jb = (JSONObject) mJsonArray.getJSONObject(i);



                            }



                            getUniversityNameList();
                        }else{

                            spnDiplomaBoardAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,dipBoardArray);
                            spnDiplomaBoardAdapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnDiplomaBoard.setAdapter(spnDiplomaBoardAdapter);

                            spnDiplomaBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The first entry, "Select", matches neither branch, so
                                    // choosing it leaves the layout and otherUniversityName
                                    // unchanged.
                                    String temp=spnDiplomaBoard.getSelectedItem().toString();

                                    Log.e("otherUniversityName=>",""+temp);
                                    if(temp.equalsIgnoreCase("OTHER")){

                                        otherUniversityName="OTHER";

                                        otherUniLayout.setVisibility(View.VISIBLE);
                                    }else if(temp.equalsIgnoreCase("MSBTE")){

                                        otherUniLayout.setVisibility(View.GONE);
                                        otherUniversityName="MSBTE";

                                        for(int i1=0;i1<spnDiplomaStateIdList.size();i1++){

                                            String temp1=String.valueOf(spnDiplomaStateIdList.get(i1));
                                            Log.e("temp1=>",""+temp1);

                                            if(temp1.equalsIgnoreCase("36")){

                                                spnDiplomaState.setSelection(i1);
                                            }
                                        }

                                        // After MSBTE is chosen the state spinner stays locked.
                                        spnDiplomaState.setEnabled(false);
                                    }


                                }
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });

                            // The state list is loaded on this path whether or not a board has
                            // been chosen yet.
                            getStateByCountryId();
                        }



                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }




                }


            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the saved diploma record and fills the form with it. A spinner dialog is shown while
     * the request runs.
     */
    public class GetDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        /**
         * This runs on the UI thread before the request starts. The dialog it creates is released
         * in onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            // Create a progress dialog
            progress = new ProgressDialog(ApplicantStudentTwelthInfo.this);
            progress.setMessage("Please wait...!!");
            // Set progress dialog style spinner
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Display the progress dialog
            progress.show();
        }

        /**
         * All the parameter arrays are handed to HttpClient.generateRequest, and its reply string
         * is what onPostExecute parses.
         */
        @Override
        protected String doInBackground(String[]... params) {
            String result = "";
            HttpClient httpClient = new HttpClient();
            result = httpClient.generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * This runs on the UI thread, which is why the views can be updated directly here.
         */
        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            // A response that is not valid JSON means the request failed
            try {
                // This object is only used to test the response and is then discarded. An empty
                // result or non-JSON text throws here, and the response is parsed again below for
                // the real read.
                JSONObject jsonRootObject = new JSONObject(result);
            } catch (Exception e) {
                // The Toast gets its own try so that a failure while showing the message cannot
                // escape onPostExecute.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jsonRootObject = new JSONObject(result);
                // A missing "isError" key throws and lands in the outer catch. A true value
                // returns without any message, leaving the form unfilled.
                boolean isError = jsonRootObject.getBoolean("isError");
                if (isError) {
                    return;
                }

                try {
                    //Get the instance of JSONArray that contains JSONObjects
                    JSONArray jsonArray = jsonRootObject.getJSONArray("diplomaDetails");
                    // A count of zero means no diploma record exists and leads to the HSC branch.
                    int count = jsonArray.length();

                    if (count > 0) {
                        //Iterate the jsonArray and fill the form from each JSONObject
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // The has() checks turn absent keys into "", so the equalsIgnoreCase
                            // calls further down work on a non-null value.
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
                            DegreeId = jsonObject.has("DegreeId") ? jsonObject.getString("DegreeId") : "";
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

                            if (dummyDegreeType.equalsIgnoreCase("DIP")) {
                                rbDiploma.setChecked(true);
                                rbStdXII.setChecked(false);
                                flag = "Diploma";
                                // Both type buttons are made unclickable, so the form type stays
                                // tied to the record that was loaded.
                                rbStdXII.setClickable(false);
                                rbDiploma.setClickable(false);
                                diplomaLayout.setVisibility(View.VISIBLE);
                                std12Layout.setVisibility(View.GONE);
                            }

                            // Only "Completed" and "Pursuing" are recognised, ignoring case. Any
                            // other status leaves the radio buttons and qualificationStatus
                            // unchanged.
                            if (QualiStatus.equalsIgnoreCase("Completed")) {
                                rbDipCompleted.setChecked(true);
                                qualificationStatus = "Completed";
                            } else if (QualiStatus.equalsIgnoreCase("Pursuing")) {
                                rbDipPursing.setChecked(true);
                                qualificationStatus = "Pursuing";
                            }

                            // The index into yearOfPassing is used directly as the spinner
                            // position, so this list must be in the same order as the adapters of
                            // spnAdmYear and spnDipYrOfPassing. A year with no match leaves the
                            // current selection as it is.
                            for (int i1 = 0; i1 < yearOfPassing.size(); i1++) {
                                if (jsonObject.getString("yearOfJoining").equalsIgnoreCase(yearOfPassing.get(i1))) {
                                    spnAdmYear.setSelection(i1);
                                }
                            }

                            for (int i1 = 0; i1 < yearOfPassing.size(); i1++) {
                                if (jsonObject.getString("YearOfPass").equalsIgnoreCase(yearOfPassing.get(i1))) {
                                    spnDipYrOfPassing.setSelection(i1);
                                }
                            }

                            // The name is matched without regard to case. The position is then
                            // taken from the adapter using the list's own entry, so this only
                            // works when the list and the adapter hold the same strings.
                            for (int i1 = 0; i1 < spnDiplomaInList.size(); i1++) {
                                String dipIn = spnDiplomaInList.get(i1);
                                if (dipIn.equalsIgnoreCase(Stream)) {
                                    Log.e("get dipIn ==", "" + dipIn);
                                    int pos = ((ArrayAdapter) spnDiplomaIn.getAdapter()).getPosition(dipIn);
                                    spnDiplomaIn.setSelection(pos);
                                }
                            }

                            Log.e("spnDiplomaBoardList", "" + spnDiplomaBoardList.size());
                            for (int i1 = 0; i1 < dipBoardArray.length; i1++) {
                                String dipBoard = dipBoardArray[i1];
                                // UniId is matched against the board names, ignoring case. An id
                                // that matches no entry keeps the current board selection.
                                if (dipBoard.equalsIgnoreCase(UniId)) {
                                    spnDiplomaBoard.setSelection(i1);
                                }
                            }

                            // "OTHER" shows the free-text university field and fills it with
                            // UniName, because the board spinner has no entry for that name.
                            if (UniId.equalsIgnoreCase("OTHER")) {
                                otherUniLayout.setVisibility(View.VISIBLE);
                                edtOtherUni.setText(UniName);
                            }

                            for (int i1 = 0; i1 < spnDipBranchNameList.size(); i1++) {
                                String dipBranchName = spnDipBranchNameList.get(i1);
                                if (dipBranchName.equalsIgnoreCase(DegreeName)) {
                                    Log.e("get dipBranchName ==", "" + dipBranchName);
                                    int pos = ((ArrayAdapter) spnDipBranchName.getAdapter()).getPosition(dipBranchName);
                                    spnDipBranchName.setSelection(pos);
                                }
                            }

                            // The map turns the stored dipInState value into the text held by the
                            // state spinner's adapter, and that text is then looked up to get the
                            // position.
                            String dipStateName = spnDiplomaStateMap.get(dipInState);
                            Log.e("get dipStateName ==", "" + dipStateName);
                            int dipStateNamePos = ((ArrayAdapter) spnDiplomaState.getAdapter()).getPosition(dipStateName);
                            spnDiplomaState.setSelection(dipStateNamePos);

                            // The flag decides which marks layout is shown and sets
                            // pgPercentGradeFlag in lower case. Any other value leaves both radio
                            // buttons and both layouts unchanged.
                            if (PercenetGradeFlg.equalsIgnoreCase("percent")) {
                                rbPercentSys.setChecked(true);
                                dipPercentSysLayout.setVisibility(View.VISIBLE);
                                pgPercentGradeFlag = "percent";
                            } else if (PercenetGradeFlg.equalsIgnoreCase("grade")) {
                                rbPointerSys.setChecked(true);
                                dipPointerSysLayout.setVisibility(View.VISIBLE);
                                pgPercentGradeFlag = "grade";
                            }

                            edtSeatNo.setText(PrnNo);
                            edtMarksObtained.setText(totMark);
                            edtDiplomaTotMarks.setText(totOutOfMark);
                            edtDipPercentage.setText(Percentage);
                            edtGrade.setText(Grade);

                            edtClsTotMarks.setText(classMark);
                            edtClsOutOf.setText(classOutMark);
                            edtClsPercentage.setText(classPercentage);

                            edtDuration.setText(programDuration);
                        }
                    } else {
                        // No diploma record saved: switch to the HSC form
                        Log.e("degreeType_Validation=>", "" + dummyDegreeType);
                        // Both type buttons are locked before getHSCDetails() is called, so the
                        // user cannot switch back to the diploma form.
                        if (dummyDegreeType.equalsIgnoreCase("DIP")) {
                            rbStdXII.setChecked(true);
                            rbDiploma.setChecked(false);
                            rbStdXII.setClickable(false);
                            rbDiploma.setClickable(false);
                            getHSCDetails();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	/** The SAVE background task for Diploma details **/
	public class SaveDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			// Runs off the UI thread. The raw response string goes unchanged to onPostExecute.
			String jsonString = null;
			HttpClient client = new HttpClient();
			jsonString = client.generateRequest(params);
			return jsonString;
		}/*-- End of doInBackground(String[]... params) --*/

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
			
		}/*-- End of onProgressUpdate(String... values) --*/

		@Override
		protected void onPreExecute() {
		 	
		}/*-- End of onPreExecute() --*/
		
		@Override
		protected void onPostExecute(String response) {
			JSONObject diplomaObj = null;
			try {
				// A response that is not a JSON object lands in the outer catch, which shows the
				// connection message. Failures after parsing are caught by the inner catch and
				// only printed.
				diplomaObj = new JSONObject(response); 
			  
				try {
						// A missing "isError" key throws into the inner catch, so nothing is shown
						// and no screen opens. When isError is true, the same happens: no message,
						// no navigation.
						if (diplomaObj.getBoolean("isError") == false) {

						// "responseText" is optional. Without it the toast is empty but navigation
						// still happens.
						String responseString = "";
						if (diplomaObj.has("responseText")) {
							responseString = diplomaObj.getString("responseText");
						}
						Toast.makeText(getApplicationContext(), responseString, Toast.LENGTH_LONG).show();
						if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
						prevActivityList.add("ApplicantStudentTwelthInfo");
						/** Parent details open first when allowed in Application Form **/
						if (!((allowParentsDetailsInApplicationForm || (allowParentDtls && (!callForAdmissionFromDate.equalsIgnoreCase("")) && (!callForAdmissionToDate.equalsIgnoreCase("")))) && (!parentActivityOpnFlag))) {
							/** Guardian details open next when allowed in Application Form **/
							if (!((allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && (!callForAdmissionFromDate.equalsIgnoreCase("")) && (!callForAdmissionToDate.equalsIgnoreCase("")))) && (!gaurdianActivityOpnFlag))) {
								/** Condition for Allow to open Family Background in Application Form **/
								if (isAllowFamilyBackground && (!familyActivityOpnFlag)) {
									// Every route in this chain follows one pattern. The target
									// class name goes in nextActivityName and this screen's name
									// in prevActivityName. The *OpnFlag extras hand on the screens
									// already opened, with the target's own set true. Keep those
									// three in sync when adding a screen.
									// startActivity does not finish this screen, so Back returns
									// here.
									Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentFamilyBackgroundActivity.class);
									intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
									intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
									intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									intent.putExtra("familyActivityOpnFlag", true);
									intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									intent.putExtra("persInfoActivityOpnFlag", false);
									intent.putExtra("prevActivityList", prevActivityList);
									startActivity(intent);
								}/*-- End of if(isAllowFamilyBackground && (!familyActivityOpnFlag) ) --*/
								else{
									// Tenth details are reached only when family background is
									// disabled or already opened and qualiname is "SSC" in any
									// letter case.
									if (!qualiname.equalsIgnoreCase("") && qualiname.equalsIgnoreCase("SSC") && (!sscActivityOpnFlag)) {
										Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentTenthInfo.class);
										intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
										intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
										intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
										intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
										intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
										intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
										intent.putExtra("sscActivityOpnFlag", true);
										intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
										intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
										intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
										intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
										intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
										intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
										intent.putExtra("persInfoActivityOpnFlag", false);
										intent.putExtra("prevActivityList", prevActivityList);
										startActivity(intent);  
									}/*-- End if (!qualiname.equalsIgnoreCase("") && qualiname.equalsIgnoreCase("SSC") && (!sscActivityOpnFlag)) --*/
									else{
										// Graduation details accept both "Graduation" and "Any
										// Graduation". They are tried only after the SSC branch
										// declines, so one qualiname never opens both screens.
										if (!qualiname.equalsIgnoreCase("") &&
												(qualiname.equalsIgnoreCase("Graduation") || qualiname.equalsIgnoreCase("Any Graduation"))  && 
												(!graduationActivityOpnFlag)) {
											Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGraduationDetails.class);
											intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
											intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
											intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
											intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
											intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
											intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
											intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
											intent.putExtra("graduationActivityOpnFlag", true);
											intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
											intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
											intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
											intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
											intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
											intent.putExtra("persInfoActivityOpnFlag", false);
											intent.putExtra("prevActivityList", prevActivityList);
											startActivity(intent);  
										}/*-- End of if (!qualiname.equalsIgnoreCase("") && (qualiname.equalsIgnoreCase("Graduation") || qualiname.equalsIgnoreCase("Any Graduation"))  && (!graduationActivityOpnFlag)) --*/
										else{
											/** Condition for Allow to open Medical Information in Application Form **/
											if (isAllowMedicalInformation && (!medicalActivityOpnFlag)) {
												// Medical information comes after the qualification
												// screens. If qualiname matched a qualification
												// whose screen has not been opened, medical is not
												// reached on this save.
												Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentMedicalInfo.class);
												intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
												intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
												intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
												intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
												intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
												intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
												intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
												intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
												intent.putExtra("medicalActivityOpnFlag", true);
												intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
												intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
												intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
												intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
												intent.putExtra("persInfoActivityOpnFlag", false);
												intent.putExtra("prevActivityList", prevActivityList);
												startActivity(intent);
											}/*-- End of if(isAllowMedicalInformation && (!medicalActivityOpnFlag)) --*/
											else{
												/** Condition for Allow to open Enteranace Exam Details in Application Form **/
												if (allowEntranceExamDetails && (!examActivityOpnFlag)) {
													// Entrance exam details are checked only after
													// family, qualification and medical screens are done
													// or disabled.
													Intent intent = new Intent(ApplicantStudentTwelthInfo.this, FinalEnteranceExamDetailsActivity.class);
													intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
													intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
													intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
													intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
													intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
													intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
													intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
													intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
													intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
													intent.putExtra("examActivityOpnFlag", true);
													intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
													intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
													intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
													intent.putExtra("persInfoActivityOpnFlag", false);
													intent.putExtra("prevActivityList", prevActivityList);
													startActivity(intent);
												}/*-- End of if(allowEntranceExamDetails && (!examActivityOpnFlag)) --*/
												else{
													/** Condition for Allow to open Document Details in Application Form **/
													if (isAllowDocumentDetails && (!docActivityOpnFlag)) {
														// Document details are the last optional screen
														// before subject choice and payment.
														Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentDocumentDetails.class);
														intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
														intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
														intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
														intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
														intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
														intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
														intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
														intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
														intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
														intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
														intent.putExtra("docActivityOpnFlag", true);
														intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
														intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
														intent.putExtra("persInfoActivityOpnFlag", false);
														intent.putExtra("prevActivityList", prevActivityList);
														startActivity(intent);
													}/*-- End of if(isAllowDocumentDetails && (!docActivityOpnFlag)) --*/
													else{
														// Unlike the screens above it, subject choice also
														// needs both admission dates to be non-empty. With
														// either date empty, the flow falls through to
														// payment.
														if(isSubjectChoice && (!callForAdmissionFromDate.equalsIgnoreCase("")) && (!callForAdmissionToDate.equalsIgnoreCase("")) && (!subChoiceActivityOpnFlag)){
														
														/** Condition for Allow to open Subject Choise details in Application Form **/ 
															Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentSubjectChoice.class);
															intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
															intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
															intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
															intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
															intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
															intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
															intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
															intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
															intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
															intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
															intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
															intent.putExtra("subChoiceActivityOpnFlag", true);
															intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
															intent.putExtra("persInfoActivityOpnFlag", false);
															intent.putExtra("prevActivityList", prevActivityList);
															startActivity(intent);
														}/*-- End of if(isSubjectChoice && (!subChoiceActivityOpnFlag)) --*/
														else{
															// Payment is the fallback. Any successful save that
															// matches no earlier rule ends here, so every
															// isError=false response opens some screen unless an
															// exception occurs first.
															Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicationFormPaymentActivity.class);
															intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
															intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
															intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
															intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
															intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
															intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
															intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
															intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
															intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
															intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
															intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
															intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
															intent.putExtra("paymentActivityOpnFlag", true);
															intent.putExtra("persInfoActivityOpnFlag", false);
															intent.putExtra("prevActivityList", prevActivityList);
															startActivity(intent);
														}/*-- End of else --*/
													}/*-- End of else  --*/
												}/*-- End of else  --*/
											}/*-- End of else --*/
										}/*-- End of else --*/
									}/*-- End of else --*/
								}/*-- End of else --*/
							}/*-- End of if(!(allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && ...))) --*/
							else{								
								// Guardian details are reached only when the parent rule is false.
								// The application-form flag, or allowGuardianDtls with both dates,
								// selects this screen while gaurdianActivityOpnFlag is false.
								Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGuardianDetails.class);
								intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
								intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
								intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag", true);
								intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag", false);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
							}
						}/*-- End of if(!(allowParentsDetailsInApplicationForm || (allowParentDtls && ...))) --*/
						else{	
							// Parent details take priority over everything else.
							// allowParentsDetailsInApplicationForm, or allowParentDtls with both
							// dates non-empty, selects this screen while parentActivityOpnFlag is
							// false.
							Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentParentDetails.class);
							intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
							intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							intent.putExtra("parentActivityOpnFlag", true);
							intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							intent.putExtra("persInfoActivityOpnFlag", false);
							intent.putExtra("prevActivityList", prevActivityList);
							startActivity(intent);
						}/*-- End of else --*/			 
					}/*-- End of If(diplomaObj.getBoolean("isError") == false) --*/  
				}/*-- End of try catch --*/
				catch (Exception  e1) {
					e1.printStackTrace(); 
				}/*-- End of try catch --*/
			}/*-- End of try catch --*/
			catch (Exception e) {
				// Showing the toast is wrapped in its own try, so a failure here is only printed
				// and does not escape onPostExecute.
				try { 
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				}/*-- End of try catch --*/
				catch (Exception e1) {
					e1.printStackTrace();
				}/*-- End of catch (Exception e) --*/
			}/*-- End of try catch --*/
		} /*-- End of onPostExecute(String response) --*/
	}	/**
	 * -- End of AsyncTask --
	 *  The SAVE background task for HSC details*
	 *
	 * Handles the server reply to saving this step and then moves to the first pending step.
	 */
	public class SaveHScDetailsAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			// Same request path as the diploma task: the String[] varargs go straight to
			// generateRequest, and its result is returned as is.
			String jsonString = null;
			HttpClient client = new HttpClient();
			jsonString = client.generateRequest(params);
			return jsonString;
		}/*-- End of doInBackground(String[]... params) --*/

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
			
		}
		@Override
		protected void onPostExecute(String result)
		{
			// Any exception escaping the steps below is caught and only printed, so the user stays
			// on this screen.
			try
			{
				String strMsg="";
				JSONObject json;
				// A reply that does not parse as a JSON object is treated as a connection problem,
				// and the user is asked to retry.
				try {
					json = new JSONObject(result);
				}
				catch(Exception ex){
					try{
						ex.printStackTrace();

						Toast.makeText(getApplicationContext(),
								"Please check your internet connection or try again !",
								Toast.LENGTH_LONG).show();
						return;
					}catch(Exception ex1){ex1.printStackTrace(); return;}
				}
				boolean isErr;
				try
				{
					json = new JSONObject(result);
					isErr=json.getBoolean("isError");
					// When the server reports an error, nothing is shown and no screen opens.
					if(isErr)
					{
						return;
					}
					try {
						if(json.has("responseText")) {
							strMsg=json.getString("responseText");
						}else {
							// With no responseText, an empty toast is still shown before moving
							// on.
							strMsg="";
						}
					}catch(Exception ex){ex.printStackTrace(); return;}
					Toast.makeText(getApplicationContext(), strMsg, Toast.LENGTH_LONG).show();
					// The steps are tried in a fixed order: parent, guardian, family, SSC,
					// graduation, medical, exam, documents, subject choice, then payment. The
					// first step that applies and is not yet opened wins, and the return stops the
					// chain. Reordering these blocks changes the form's page order.
					if(allowParentsDetailsInApplicationForm || (allowParentDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")))
					{
						// Only a step whose flag is still false is opened, so returning here after
						// it was visited falls through to the next step.
						if(!parentActivityOpnFlag)
						{
							// The contains check keeps this screen's name in the list at most
							// once, however often the user saves again.
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentParentDetails.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentParentDetails");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							// Every step flag is forwarded so the next screen can continue the
							// same chain. Here the parent flag is passed unchanged, which is
							// always false inside this branch.
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							// persInfoActivityOpnFlag is always sent as true from this screen.
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							// An ArrayList<String> goes in through the Serializable overload of
							// putExtra.
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						}
					}
						// Guardian details are included outright, or through allowGuardianDtls
						// when both admission dates are non-empty.
						if(allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")))
						{
							if(!gaurdianActivityOpnFlag)
							{
								if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
								prevActivityList.add("ApplicantStudentTwelthInfo");
								Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentGuardianDetails.class);
								InProfileView.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
								InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
								InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								InProfileView.putExtra("persInfoActivityOpnFlag", true);
								InProfileView.putExtra("prevActivityList", prevActivityList);
								startActivity(InProfileView);
								return;
							
							}
						}
						// The family background step depends on isAllowFamilyBackground alone,
						// with no date check.
						if(isAllowFamilyBackground)
						{
							if(!familyActivityOpnFlag)
							{
								if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
								prevActivityList.add("ApplicantStudentTwelthInfo");
								Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentFamilyBackgroundActivity.class);
								InProfileView.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
								InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
								InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								InProfileView.putExtra("persInfoActivityOpnFlag", true);
								InProfileView.putExtra("prevActivityList", prevActivityList);
								startActivity(InProfileView);
								return;
							
							}
						}if(qualinameList.size()>0 && (qualinameList.contains("SSC")))
						{
							if(!sscActivityOpnFlag)
							{
								if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
								prevActivityList.add("ApplicantStudentTwelthInfo");
								Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentTenthInfo.class);
								InProfileView.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
								InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
								InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								InProfileView.putExtra("persInfoActivityOpnFlag", true);
								InProfileView.putExtra("prevActivityList", prevActivityList);
								startActivity(InProfileView);
								return;
							
							}
						}
					// Either graduation label brings in the graduation step.
					if(qualinameList.size()>0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")))
					{
						if(!graduationActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentGraduationDetails.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							// Unlike the four steps above, this branch and those after it pass
							// their own flag as true.
							InProfileView.putExtra("graduationActivityOpnFlag", true);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					if(isAllowMedicalInformation)
					{
						if(!medicalActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentMedicalInfo.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", true);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					if(allowEntranceExamDetails)
					{
						if(!examActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,FinalEnteranceExamDetailsActivity.class);
							InProfileView.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", true);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					if(isAllowDocumentDetails)
					{
						if(!docActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentDocumentDetails.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", true);
							InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					// Subject choice needs isSubjectChoice and both admission dates non-empty. The
					// dates are not read when isSubjectChoice is false.
					if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))
					{
						if(!subChoiceActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
							prevActivityList.add("ApplicantStudentTwelthInfo");
							Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicantStudentSubjectChoice.class);
							InProfileView.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
							InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							InProfileView.putExtra("subChoiceActivityOpnFlag", true);
							InProfileView.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							InProfileView.putExtra("persInfoActivityOpnFlag", true);
							InProfileView.putExtra("prevActivityList", prevActivityList);
							startActivity(InProfileView);
							return;
						
						}
					}
					// Fallback when no earlier step applies or all are already opened. Payment
					// always opens here, with its own flag set to true.
					if(!prevActivityList.contains("ApplicantStudentTwelthInfo"))
					prevActivityList.add("ApplicantStudentTwelthInfo");
					Intent InProfileView = new Intent(ApplicantStudentTwelthInfo.this,ApplicationFormPaymentActivity.class);
					InProfileView.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
					InProfileView.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
					InProfileView.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					InProfileView.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					InProfileView.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					InProfileView.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					InProfileView.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					InProfileView.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					InProfileView.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					InProfileView.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					InProfileView.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					InProfileView.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					InProfileView.putExtra("paymentActivityOpnFlag", true);
					InProfileView.putExtra("persInfoActivityOpnFlag", true);
					InProfileView.putExtra("prevActivityList", prevActivityList);
					startActivity(InProfileView);
					return;
				}
				catch (Exception ex)
				{
					try
					{
						ex.printStackTrace();
						
					}
					catch(Exception ex1){ex1.printStackTrace();}
				}
			}
			catch(Exception ex){ex.printStackTrace();}
		}
			
		/**
		 * No progress dialog is shown for the save call.
		 */
		@Override
		protected void onPreExecute()
		{
		}/*-- End of onProgressUpdate(String... values) --*/

	}
	/**
	 * Loads the twelfth-standard details. A spinner is shown while the request runs.
	 *
	 * Fetches the stored SSC/HSC record and fills the form. onPostExecute runs on the main thread,
	 * which is why it can write to views directly.
	 */
	public class GetHSCDetailsAsyncCall extends AsyncTask<String[], String, String>
	{

		ProgressDialog progress;
		@Override
		protected void onPreExecute(){
			// The dialog is tied to this activity, so the activity must still be alive when the
			// task starts.
			progress = new ProgressDialog(ApplicantStudentTwelthInfo.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params){
			HttpClient myClient=new HttpClient();
		String param=	myClient.generateRequest(params);
			return param;
		}
		@Override
		protected void onProgressUpdate(String... values){
			super.onProgressUpdate(values);
		}
    @Override
    protected void onPostExecute(String result) {
        progress.hide();
        if (progress != null) {
                progress.dismiss();
                progress = null;
            }

                // A reply that is not valid JSON means the request failed
                try {
                    new JSONObject(result);
                }catch (Exception ex){
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                try {

                JSONObject jsonObject = new JSONObject(result);
                // A reply without an isError key throws here and falls to the outer catch, so no
                // field is filled and no message is shown.
                boolean isError = jsonObject.getBoolean("isError");

                try {
                     if (isError) {
                         // No message is shown when the server reports an error, and the views
                         // keep whatever they showed before.
                         return;
                    } else {
                         JSONArray mJson;

                                // If sscDetails is absent, this throws into the inner catch, and
                                // nothing below runs.
                                mJson = jsonObject.getJSONArray("sscDetails");


                                // Each element overwrites every field and view, so with several
                                // elements only the last one stays visible. An empty array changes
                                // nothing.
                                for (int i = 0; i < mJson.length(); i++) {
                                    JSONObject itemObj = mJson.getJSONObject(i);
                                    // A missing key becomes "" here and in most lines below, so
                                    // the equalsIgnoreCase checks further down do not meet null
                                    // for those fields.
                                    birthYear = itemObj.has("birthYear") ? itemObj.getString("birthYear") : "";
                                    tenthYearOfPassing = itemObj.has("tenthYearOfPassing") ? itemObj.getString("tenthYearOfPassing") : "";
                                    tenthMathsMarks = itemObj.has("tenthMathsMarks") ? itemObj.getString("tenthMathsMarks") : "";
                                    tenthMathsOutOf = itemObj.has("tenthMathsOutOf") ? itemObj.getString("tenthMathsOutOf") : "";
                                    tenthSeatNo = itemObj.has("tenthSeatNo") ? itemObj.getString("tenthSeatNo") : "";
                                    tenthOtherBoardName = itemObj.has("tenthOtherBoardName") ? itemObj.getString("tenthOtherBoardName") : "";
                                    tenthMathsPercentOrGrade = itemObj.has("tenthMathsPercentOrGrade") ? itemObj.getString("tenthMathsPercentOrGrade") : "";
                                    tenthMathsGradeConversionMethod = itemObj.has("tenthMathsGradeConversionMethod") ? itemObj.getString("tenthMathsGradeConversionMethod") : "";
                                    qualifyingStatus = itemObj.has("qualifyingStatus") ? itemObj.getString("qualifyingStatus") : "";
                                    twelthPercentGradeFlag = itemObj.has("twelthPercentGradeFlag") ? itemObj.getString("twelthPercentGradeFlag") : "";

                                    twelthOtherSubMarks = itemObj.has("twelthOtherSubMarks") ? itemObj.getString("twelthOtherSubMarks") : "";
                                    twelthOtherSubOutOf = itemObj.has("twelthOtherSubOutOf") ? itemObj.getString("twelthOtherSubOutOf") : "";
                                    twelthSeatNo = itemObj.has("twelthSeatNo") ? itemObj.getString("twelthSeatNo") : "";
                                    twelthOtherBoardName = itemObj.has("twelthOtherBoardName") ? itemObj.getString("twelthOtherBoardName") : "";
                                    // The per-subject tenth-standard fields default to "0" rather
                                    // than "".
                                    tenthEnglishMarks = itemObj.has("tenthEnglishMarks") ? itemObj.getString("tenthEnglishMarks") : "0";
                                    tenthEnglishOutOf = itemObj.has("tenthEnglishOutOf") ? itemObj.getString("tenthEnglishOutOf") : "0";
                                    tenthEnglishPer = itemObj.has("tenthEnglishPer") ? itemObj.getString("tenthEnglishPer") : "0";
                                    tenthSecondLanguageMarks = itemObj.has("tenthSecondLanguageMarks") ? itemObj.getString("tenthSecondLanguageMarks") : "0";
                                    tenthSecondLanguageOutOf = itemObj.has("tenthSecondLanguageOutOf") ? itemObj.getString("tenthSecondLanguageOutOf") : "0";
                                    tenthSecondLanguagePer = itemObj.has("tenthSecondLanguagePer") ? itemObj.getString("tenthSecondLanguagePer") : "0";
                                    tenthSocialStudiesMarks = itemObj.has("tenthSocialStudiesMarks") ? itemObj.getString("tenthSocialStudiesMarks") : "0";
                                    tenthSocialStudiesOutOf = itemObj.has("tenthSocialStudiesOutOf") ? itemObj.getString("tenthSocialStudiesOutOf") : "0";
                                    tenthSocialStudiesPer = itemObj.has("tenthSocialStudiesPer") ? itemObj.getString("tenthSocialStudiesPer") : "0";
                                    tenthScienceMarks = itemObj.has("tenthScienceMarks") ? itemObj.getString("tenthScienceMarks") : "0";
                                    tenthScienceOutOf = itemObj.has("tenthScienceOutOf") ? itemObj.getString("tenthScienceOutOf") : "0";
                                    tenthSciencePercentagePer = itemObj.has("tenthSciencePercentagePer") ? itemObj.getString("tenthSciencePercentagePer") : "0";
                                    tenthMarks = itemObj.has("tenthMarks") ? itemObj.getString("tenthMarks") : "";
                                    tenthOutOf = itemObj.has("tenthOutOf") ? itemObj.getString("tenthOutOf") : "";
                                    tenthPercentOrGrade = itemObj.has("tenthPercentOrGrade") ? itemObj.getString("tenthPercentOrGrade") : "";
                                    tenth_Place = itemObj.has("tenth_Place") ? itemObj.getString("tenth_Place") : "";
                                    tenthSchoolName = itemObj.has("tenthSchoolName") ? itemObj.getString("tenthSchoolName") : "";
                                    tenthPercentGradeFlag = itemObj.has("tenthPercentGradeFlag") ? itemObj.getString("tenthPercentGradeFlag") : "";
                                    tenthRemarks = itemObj.has("tenthRemarks") ? itemObj.getString("tenthRemarks") : "";
                                    tenthCertificateNo = itemObj.has("tenthCertificateNo") ? itemObj.getString("tenthCertificateNo") : "";
                                    tenthMathematicsmarks = itemObj.has("tenthMathematicsmarks") ? itemObj.getString("tenthMathematicsmarks") : "0";
                                    tenthEnglishmarks = itemObj.has("tenthEnglishmarks") ? itemObj.getString("tenthEnglishmarks") : "0";
                                    // A missing key defaults to "0", not "", so the non-empty
                                    // check below passes. It fails only when the server sends an
                                    // empty string.
                                    schoolAndCollegeId = itemObj.has("schoolAndCollegeId") ? itemObj.getString("schoolAndCollegeId") : "0";
                                    Log.e("schoolAndCollege12Id=>", schoolAndCollegeId + "");
                                    tenthGradeConversionMethod = itemObj.has("tenthGradeConversionMethod") ? itemObj.getString("tenthGradeConversionMethod") : "";
                                    twelthMarks = itemObj.has("twelthMarks") ? itemObj.getString("twelthMarks") : "";
                                    twelthOutOf = itemObj.has("twelthOutOf") ? itemObj.getString("twelthOutOf") : "";
                                    twelthPercentGradeFlag = itemObj.has("twelthPercentGradeFlag") ? itemObj.getString("twelthPercentGradeFlag") : "";
                                    twelthYearOfPassing = itemObj.has("twelthYearOfPassing") ? itemObj.getString("twelthYearOfPassing") : "";
                                    twelthBoard = itemObj.has("twelthBoard") ? itemObj.getString("twelthBoard") : "";
                                    twelthSchoolName = itemObj.has("twelthSchoolName") ? itemObj.getString("twelthSchoolName") : "";
                                    twelth_Place = itemObj.has("twelth_Place") ? itemObj.getString("twelth_Place") : "";
                                    twelthMarks = itemObj.has("twelthMarks") ? itemObj.getString("twelthMarks") : "";
                                    Log.e("twelthMarks=>", twelthMarks + "");
                                    twelthRemarks = itemObj.has("twelthRemarks") ? itemObj.getString("twelthRemarks") : "";
                                    twelthOutOf = itemObj.has("twelthOutOf") ? itemObj.getString("twelthOutOf") : "";
                                    twelthStream = itemObj.has("twelthStream") ? itemObj.getString("twelthStream") : "";
                                    twelthStream = itemObj.has("twelthStream") ? itemObj.getString("twelthStream") : "";
                                    twelthEnglishmarks = itemObj.has("twelthEnglishmarks") ? itemObj.getString("twelthEnglishmarks") : "";
                                    twelthEnglishOutOf = itemObj.has("twelthEnglishOutOf") ? itemObj.getString("twelthEnglishOutOf") : "";
                                    twelthPhysicsmarks = itemObj.has("twelthPhysicsmarks") ? itemObj.getString("twelthPhysicsmarks") : "";
                                    twelthPhysicsOutOf = itemObj.has("twelthPhysicsOutOf") ? itemObj.getString("twelthPhysicsOutOf") : "";
                                    twelthChemistrymarks = itemObj.has("twelthChemistrymarks") ? itemObj.getString("twelthChemistrymarks") : "";
                                    twelthChemistryOutOf = itemObj.has("twelthChemistryOutOf") ? itemObj.getString("twelthChemistryOutOf") : "";
                                    twelthMathsmarks = itemObj.has("twelthMathsmarks") ? itemObj.getString("twelthMathsmarks") : "";
                                    twelthMathsOutOf = itemObj.has("twelthMathsOutOf") ? itemObj.getString("twelthMathsOutOf") : "";
                                    twelthBiomarks = itemObj.has("twelthBiomarks") ? itemObj.getString("twelthBiomarks") : "";
                                    twelthBioOutOf = itemObj.has("twelthBioOutOf") ? itemObj.getString("twelthBioOutOf") : "";
                                    twelthOtherSubName = itemObj.has("twelthOtherSubName") ? itemObj.getString("twelthOtherSubName") : "";
                                    twelthOtherSubMarks = itemObj.has("twelthOtherSubMarks") ? itemObj.getString("twelthOtherSubMarks") : "";
                                    twelthOtherSubOutOf = itemObj.has("twelthOtherSubOutOf") ? itemObj.getString("twelthOtherSubOutOf") : "";
                                    PCMPercentage = itemObj.has("PCMPercentage") ? itemObj.getString("PCMPercentage") : "";
                                    PCBPercentage = itemObj.has("PCBPercentage") ? itemObj.getString("PCBPercentage") : "";
                                    LanguagePer = itemObj.has("LanguagePer") ? itemObj.getString("LanguagePer") : "";
                                    LangAndOtheSubPer = itemObj.has("LangAndOtheSubPer") ? itemObj.getString("LangAndOtheSubPer") : "";
                                    twelthPercentOrGrade = itemObj.has("twelthPercentOrGrade") ? itemObj.getString("twelthPercentOrGrade") : "";
                                    twelthGradeConversionMethod = itemObj.has("twelthGradeConversionMethod") ? itemObj.getString("twelthGradeConversionMethod") : "";
                                    twelthSeatNo = itemObj.has("twelthSeatNo") ? itemObj.getString("twelthSeatNo") : "";
                                    twelthOtherBoardName = itemObj.has("twelthOtherBoardName") ? itemObj.getString("twelthOtherBoardName") : "";
                                    twelthRemarks = itemObj.has("twelthRemarks") ? itemObj.getString("twelthRemarks") : "";
                                    twelthCertificateNo = itemObj.has("twelthCertificateNo") ? itemObj.getString("twelthCertificateNo") : "";
                                    twelthLanguageName1 = itemObj.has("twelthLanguageName") ? itemObj.getString("twelthLanguageName") : "";

                                    // The text boxes receive the raw reply strings. A missing key
                                    // shows as an empty box.
                                    edtTotMarks.setText(twelthMarks);
                                    edtOutOf.setText(twelthOutOf);
                                    edtRollNo.setText(twelthSeatNo);



                                    edtPlace.setText(twelth_Place);
                                    edtSchoolName.setText(twelthSchoolName);
                                    edtPhyTot.setText(twelthPhysicsmarks);
                                    edtPhyOutOf.setText(twelthPhysicsOutOf);
                                    edtCheTot.setText(twelthChemistrymarks);
                                    edtCheOutOf.setText(twelthChemistryOutOf);
                                    edtMathTot.setText(twelthMathsmarks);
                                    edtMathOutOf.setText(twelthMathsOutOf);
                                    edtBioTot.setText(twelthBiomarks);
                                    edtBioOutOf.setText(twelthBioOutOf);
                                    edtPcbPercentage.setText(PCBPercentage);
                                    edtPcmPercentage.setText(PCMPercentage);
                                    edtEngTot.setText(twelthEnglishmarks);
                                    edtEngOutOf.setText(twelthEnglishOutOf);
                                    edtOtherLang.setText(twelthLanguageName1);

                                    // Once a school/college record exists, the form is fixed to
                                    // Std XII. Both radio buttons are made unclickable so the user
                                    // cannot switch to the diploma layout.
                                    if (schoolAndCollegeId != null && !schoolAndCollegeId.equalsIgnoreCase("")) {
                                        if (twelthPercentGradeFlag != null || !twelthPercentGradeFlag.equalsIgnoreCase("")) {
                                            rbStdXII.setChecked(true);
                                            rbDiploma.setChecked(false);
                                            rbDiploma.setClickable(false);
                                            rbStdXII.setClickable(false);
                                            std12Layout.setVisibility(View.VISIBLE);
                                            diplomaLayout.setVisibility(View.GONE);
                                        }
                                    }



                                    // Only "percent", in any letter case, picks the percentage
                                    // system. Any other flag, including an empty one, picks the
                                    // grade system.
                                    if (twelthPercentGradeFlag.equalsIgnoreCase("percent")) {
                                        rbPercentageSys.setChecked(true);
                                    } else {
                                        rbGradeSys.setChecked(true);
                                    }


                                    // This branch reads the radio buttons just set above, so it
                                    // always follows the flag from the reply. The same
                                    // twelthPercentOrGrade value goes to edtPercentage in one
                                    // layout and to edtPointer in the other.
                                    if (rbPercentageSys.isChecked()) {
                                        percentageLayout.setVisibility(View.VISIBLE);
                                        gradeLayout.setVisibility(View.GONE);
                                        edtPercentage.setText(twelthPercentOrGrade);

                                    } else if ((rbGradeSys.isChecked())) {
                                        percentageLayout.setVisibility(View.GONE);
                                        gradeLayout.setVisibility(View.VISIBLE);
                                        edtPointer.setText(twelthPercentOrGrade);
                                        edtCalPercentage.setText(twelthGradeConversionMethod);
                                    }

                                    // Unlike the has() guard above, getString here throws when
                                    // twelthBoard is absent. That exception skips the year and
                                    // stream selection below and lands in the inner catch.
                                    for (int j = 0; j < boardArray.length; j++) {
                                        if (itemObj.getString("twelthBoard").equalsIgnoreCase(boardArray[j])) {
                                            spnBoard.setSelection(j);
                                            // The other-board name box is only ever made visible
                                            // here, never hidden, so it stays visible after an
                                            // "OTHER" record has been shown.
                                            if (twelthBoard.equalsIgnoreCase("OTHER")) {
                                                edt12OtherBoardName.setVisibility(View.VISIBLE);
                                                edt12OtherBoardName.setText(twelthOtherBoardName);
                                            }
                                        }
                                    }
                                    // Spinner position j corresponds to yearOfPassing index j. If
                                    // no year matches, the spinner keeps its current selection. A
                                    // missing twelthYearOfPassing key throws, as with the board.
                                    for (int j = 0; j < yearOfPassing.size(); j++) {
                                        if (itemObj.getString("twelthYearOfPassing").equalsIgnoreCase(yearOfPassing.get(j))) {
                                            spnYrOfPassing.setSelection(j);
                                        }
                                    }
                                    Log.e("streamListSize=", streamList.size() + "");
                                    // If no stream matches, neither the spinner nor
                                    // pcmbMarksLayout is changed.
                                    for (int j = 0; j < streamList.size(); j++) {
                                        String setTwelthStream = itemObj.has("twelthStream") ? itemObj.getString("twelthStream") : "";
                                        if (setTwelthStream.equalsIgnoreCase(streamList.get(j))) {
                                            spnStream.setSelection(j);
                                            Log.e("setTwelthStream=", setTwelthStream + "");
                                            // The physics/chemistry/maths/biology marks section is
                                            // shown only for a Science stream. Any other matched
                                            // stream hides it.
                                            if (setTwelthStream.equalsIgnoreCase("Science")) {
                                                pcmbMarksLayout.setVisibility(View.VISIBLE);
                                            }  else {
                                                pcmbMarksLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }


                            }

                } catch (Exception ex) {
                    ex.getStackTrace();
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }}

    /**
     * Fetches the branch type for a selected branch and shows it in edtBranchType as DIP, UG or
     * PG.
     */
    public class GetDipBranchTypeNameListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on the background thread, so it must not touch views. The reply string is
            // handed to onPostExecute, which runs on the UI thread.
            HttpClient httpClient = new HttpClient();
            String jsonString = httpClient.generateRequest(params);
            return jsonString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The first parse only checks that the reply is JSON. A null or non-JSON reply
                // throws, shows the connection toast and stops before any field is read.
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
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // When isError is true the screen is left as it was.
                if (jsonObject.getBoolean("isError")) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                JSONArray jsonarry = jsonObject.getJSONArray("diplomaInBranchType");
                // Every element is checked, so the last one with a recognised type sets the text.
                // Unrecognised or missing types leave the previous text in place.
                for (int k = 0; k < jsonarry.length(); k++) {
                    JSONObject object = jsonarry.getJSONObject(k);
                    String branchType = (object.has("degreeType")) ? object.getString("degreeType") : "";
                    String qualiId = (object.has("qualificationId")) ? object.getString("qualificationId") : "";

                    // The type comparisons ignore case.
                    if (branchType.equalsIgnoreCase("COURSE_TYPE_Diploma")) {
                        edtBranchType.setText("DIP");
                    } else if (branchType.equalsIgnoreCase("COURSE_TYPE_PG_Diploma")) {
                        edtBranchType.setText("DIP");
                    } else if (branchType.equalsIgnoreCase("COURSE_TYPE_UG_Diploma")) {
                        edtBranchType.setText("DIP");
                    } else if (branchType.equalsIgnoreCase("COURSE_TYPE_UG")) {
                        edtBranchType.setText("UG");
                    } else if (branchType.equalsIgnoreCase("COURSE_TYPE_PG") || branchType.equalsIgnoreCase("COURSE_TYPE_POST_PG")) {
                        edtBranchType.setText("PG");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fetches branch names and rebuilds the branch spinner with its parallel id list.
     */
    public class GetDipBranchNameListAsyncCall extends AsyncTask<String[], String, String> {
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
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("isError")) {

                } else {
                    try {
                        JSONArray jsonarry = jsonObject.getJSONArray("diplomaInBranchName");
                        // Both lists are rebuilt on every reply, so old entries from an earlier
                        // stream do not remain.
                        spnDipBranchNameList = new ArrayList<>();
                        spnDipBranchNameIdList = new ArrayList<>();
                        // The "Select" placeholder and id "0" share index 0. This keeps names and
                        // ids aligned position for position, because selection looks ids up by
                        // spinner position.
                        spnDipBranchNameList.add("Select");
                        spnDipBranchNameIdList.add("0");
                        for (int j = 0; j < jsonarry.length(); j++) {
                            JSONObject object = jsonarry.getJSONObject(j);
                            degreeName = (object.has("degreeName")) ? object.getString("degreeName") : "";
                            otherPlacementQualificationId = (object.has("otherPlacementQualificationId")) ? object.getString("otherPlacementQualificationId") : "";
                            degreeType = (object.has("degreeType")) ? object.getString("degreeType") : "";
                            // Only rows whose degreeType is Diploma or empty are listed. Other
                            // types are skipped.
                            if (degreeType.equalsIgnoreCase("COURSE_TYPE_Diploma")) {

                                if (degreeType.equalsIgnoreCase("COURSE_TYPE_Diploma") ||
                                        degreeType.equalsIgnoreCase("COURSE_TYPE_PG_Diploma") ||
                                        degreeType.equalsIgnoreCase("COURSE_TYPE_POST_PG")) {
                                    spnDipBranchNameList.add(degreeName);
                                    spnDipBranchNameIdList.add(otherPlacementQualificationId);
                                    spnDipBranchNameMap.put(otherPlacementQualificationId, degreeName);
                                }
                            } else if (degreeType.equalsIgnoreCase("")) {
                                spnDipBranchNameList.add(degreeName);
                                spnDipBranchNameIdList.add(otherPlacementQualificationId);
                                spnDipBranchNameMap.put(otherPlacementQualificationId, degreeName);
                            }
                        }
                        spnDipBranchNameAdapter = new ArrayAdapter<String>(getApplicationContext(),
                                R.layout.spinner_item, spnDipBranchNameList);
                        spnDipBranchNameAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnDipBranchName.setAdapter(spnDipBranchNameAdapter);
                        spnDipBranchName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The position indexes the id list, so choosing "Select" sends
                                // "0".
                                degId = spnDipBranchNameIdList.get(spnDipBranchName.getSelectedItemPosition()).toString();
                                Log.e("degId=>", "" + degId);
                                // Android usually calls onItemSelected once for the initial
                                // position after the adapter is set. That call requests the branch
                                // type for the placeholder id.
                                getDipBranchTypeNameList(degId);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception je) {
                        je.printStackTrace();
                    }
                    // This runs even if parsing the list threw, because the inner catch only logs
                    // the error.
                    getDiplomaDetails();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Fetches the stream list and rebuilds the stream spinner.
     */
    public class GetOtherStreamForApplicantAdmissionAsyncCall extends AsyncTask<String[], String, String> {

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
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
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
                if (jsonObject.getBoolean("isError")) {

                } else {
                    try {
                        JSONArray jsonarry = jsonObject.getJSONArray("diplomaInList");
                        spnDiplomaInIdList = new ArrayList<>();
                        spnDiplomaInList = new ArrayList<String>();
                        // The map is keyed by stream name. If two streams share a name, the later
                        // id wins.
                        spnDiplomaInMap = new HashMap<String, String>();

                        // The placeholder at index 0 keeps spnDiplomaInIdList and spnDiplomaInList
                        // aligned.
                        spnDiplomaInIdList.add("0");
                        spnDiplomaInList.add("Select");
                        for (int p = 0; p < jsonarry.length(); p++) {
                            JSONObject object = jsonarry.getJSONObject(p);
                            degreeStream = (object.has("degreeStream")) ? object.getString("degreeStream") : "";
                            qualificationId = (object.has("qualificationId")) ? object.getString("qualificationId") : "";
                            spnDiplomaInIdList.add(qualificationId);
                            spnDiplomaInList.add(degreeStream);
                            spnDiplomaInMap.put(degreeStream, qualificationId);
                        }
                        spnDiplomaInAdapter = new ArrayAdapter<String>(getApplicationContext(),
                                R.layout.spinner_item, spnDiplomaInList);
                        spnDiplomaInAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnDiplomaIn.setAdapter(spnDiplomaInAdapter);
                        spnDiplomaIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // This stores the displayed stream text, not its qualificationId.
                                strramName = spnDiplomaInList.get(spnDiplomaIn.getSelectedItemPosition()).toString();
                                Log.e("strramName=>", "" + strramName);
                                // Each stream selection, including the initial placeholder
                                // callback, fetches a fresh branch list.
                                getDipBranchNameList();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception je) {
                        je.printStackTrace();
                    }
                    // As in the branch reply, this runs even when building the spinner failed.
                    getDiplomaDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Fetches states for a country, fills the state spinner, then starts the stream fetch.
     */
    public class GetStateByCountryIdAsyncCall extends AsyncTask<String[], String, String> {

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
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // A non-JSON reply ends here silently; unlike the other calls, no toast is shown.
            try {
                JSONObject jsonObject = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("isError")) {

                } else {
                    // A missing "stateListByCountryId" throws into the outer catch. The stream
                    // fetch below is then never started.
                    JSONArray jsonArray = jsonObject.getJSONArray("stateListByCountryId");
                    spnDiplomaStateList = new ArrayList<String>();
                    spnDiplomaStateList.add("select");
                    spnDiplomaStateIdList = new ArrayList<Object>();
                    // The placeholder id sits at index 0 so state ids line up with the names by
                    // position.
                    spnDiplomaStateIdList.add(0);
                    spnDiplomaStateMap = new HashMap<String, String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // get() throws when "stateName" or "stateId" is absent. That aborts the
                        // whole list and the stream fetch, unlike the has() checks used elsewhere.
                        stateName = jsonObject1.get("stateName").toString();
                        stateId = jsonObject1.get("stateId").toString();

                        spnDiplomaStateList.add(stateName);
                        spnDiplomaStateIdList.add(stateId);
                        // The map is keyed by stateId, so a repeated id keeps the last name.
                        spnDiplomaStateMap.put(jsonObject1.get("stateId").toString(), jsonObject1.get("stateName").toString());
                    }
                    spnDiplomaStateAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnDiplomaStateList);
                    spnDiplomaStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnDiplomaState.setAdapter(spnDiplomaStateAdapter);
                    spnDiplomaState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Starting the stream fetch only after states are built keeps the chain in
                    // order. An isError reply stops the chain here.
                    getOtherStreamForApplicantAdmission();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Fetches the university list for spnDiplomaBoard. The request runs in doInBackground off the
     * main thread. onPostExecute runs on the UI thread, where it is allowed to touch the views.
     */
    public class GetUniversityNameListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... arraysrgs) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(arraysrgs);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String responseValues) {
            try {
                // Parsing once up front sorts out a null or non-JSON response. That case shows the
                // connectivity toast and returns before any view is touched.
                new JSONObject(responseValues);
            } catch (Exception je) {
                je.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                JSONObject jsonObj = new JSONObject(responseValues);
                // A missing "isError" key throws here and lands in the outer catch, so nothing on
                // screen changes.
                Boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray courseNameArray = null;
                    try {

                        courseNameArray = jsonObj.getJSONArray("uniNameList");
                        spnDiplomaBoardList = new ArrayList<>();
                        // The placeholder takes position 0 so an unselected spinner is
                        // distinguishable. It must be paired with the "0" id added below to keep
                        // both lists aligned.
                        spnDiplomaBoardList.add("Select");
                        spnDiplomaBoardIdList = new ArrayList();
                        spnDiplomaBoardIdList.add("0");
                        spnDiplomaBoardMap = new HashMap<>();
                        for (int p = 0; p < courseNameArray.length(); p++) {
                            JSONObject c = courseNameArray.getJSONObject(p);
                            otherUniversityId = c.has("otherUniversityId") ? c.getString("otherUniversityId") : "";
                            uniAbbr = c.has("uniAbbr") ? c.getString("uniAbbr") : "";
                            uniName = c.has("uniName") ? c.getString("uniName") : "";
                            uniStatus = c.has("uniStatus") ? c.getString("uniStatus") : "";
                            uniUrl = c.has("uniUrl") ? c.getString("uniUrl") : "";
                            spnDiplomaBoardList.add(uniName);
                            spnDiplomaBoardIdList.add(otherUniversityId);
                            spnDiplomaBoardMap.put(c.get("otherUniversityId").toString(), c.get("uniName").toString());

                        }

                        spnDiplomaBoardAdapter = new ArrayAdapter<String>(ApplicantStudentTwelthInfo.this.getApplicationContext(), R.layout.spinner_item, spnDiplomaBoardList);
                        spnDiplomaBoardAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnDiplomaBoard.setAdapter(spnDiplomaBoardAdapter);

                        spnDiplomaBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                // The selected position indexes the id list rather than the name
                                // list. This works only while both lists stay parallel, with the
                                // "Select" placeholder at index 0 mapping to id "0". The id is
                                // what gets stored in otherUniversityName.
                                otherUniversityName = spnDiplomaBoardIdList.get(spnDiplomaBoard.getSelectedItemPosition()).toString();
                                Log.e("otherUniversityName=>", otherUniversityName + "");
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    } catch (Exception je) {
                        je.printStackTrace();
                    }
                    // This still runs when reading the list throws, because the inner catch
                    // swallows that error. It is skipped only when isError is true or the response
                    // fails to parse.
                    getStateByCountryId();
                }
            } catch (Exception je) {
                je.printStackTrace();
            }
        }


    }


    /**
     * Fetches the 12th-standard criteria flags. These flags decide which streams are offered and
     * whether the diploma and qualifying-status controls are shown.
     */
    public class GetTwelthStreamCriteriaAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... arraysrgs) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(arraysrgs);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String responseValues) {
            try {
                new JSONObject(responseValues);
            } catch (Exception je) {
                je.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                JSONObject jsonObj = new JSONObject(responseValues);
                Boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray courseNameArray = null;
                    try {
                        courseNameArray = jsonObj.getJSONArray("twelthCritera");
                        streamList = new ArrayList<>();

                        // Each entry overwrites the flags, so only the last entry counts. An empty
                        // array leaves the flags as they were, which is false on the first
                        // response.
                        for (int p = 0; p < courseNameArray.length(); p++) {
                            JSONObject c = courseNameArray.getJSONObject(p);
                            isScience = c.getBoolean("isScience");
                            isCommerce = c.getBoolean("isCommerce");
                            isArts = c.getBoolean("isArts");
                            isAllowedHscDiploma = c.getBoolean("isAllowedHscDiploma");
                            isMandateHSC = c.getBoolean("isMandateHSC");

                        }
                        // When HSC is mandatory, the qualifying-status section is shown and the
                        // diploma option is hidden. Otherwise it is the reverse.
                        if(isMandateHSC){
                            qualifyingStatusLayout.setVisibility(View.VISIBLE);
                            rbDiploma.setVisibility(View.GONE);
                        }else{
                            qualifyingStatusLayout.setVisibility(View.GONE);
                            rbDiploma.setVisibility(View.VISIBLE);
                        }

                        try {
                            // Streams are always listed as Arts, Commerce, Science. When no flag
                            // is set the list stays empty and the spinner shows nothing.
                            if (isArts == true && isCommerce == true && isScience == true) {
                                streamList.add("Arts");
                                streamList.add("Commerce");
                                streamList.add("Science");
                            } else if (isArts == true && isCommerce == true) {
                                streamList.add("Arts");
                                streamList.add("Commerce");
                            } else if (isArts == true && isScience == true) {
                                streamList.add("Arts");
                                streamList.add("Science");
                            } else if (isCommerce == true && isScience == true) {
                                streamList.add("Commerce");
                                streamList.add("Science");
                            } else if (isCommerce == true) {
                                streamList.add("Commerce");
                            } else if (isScience == true) {
                                streamList.add("Science");
                            } else if (isArts == true) {
                                streamList.add("Arts");
                            }

                            ArrayAdapter browserNamesAdapter = new ArrayAdapter(ApplicantStudentTwelthInfo.this.getApplicationContext(), R.layout.custom_spinner_layout, streamList);
                            browserNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnStream.setAdapter(browserNamesAdapter);

                            spnStream.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                    // The position indexes streamList, which is the same list
                                    // instance handed to the adapter above. Replacing streamList
                                    // without resetting the adapter would break this lookup.
                                    twelth_stream = streamList.get(spnStream.getSelectedItemPosition()).toString();
                                    Log.e("twelth_stream=>", twelthStream1 + "");
                                    // The case-insensitive match means "Science" in any casing
                                    // shows the PCMB marks section. Every other stream hides it.
                                    if (twelth_stream.equalsIgnoreCase("Science")) {
                                        pcmbMarksLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        pcmbMarksLayout.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });
                            // This runs after the isMandateHSC branch and decides rbDiploma's
                            // final visibility. The earlier setting survives only if something
                            // between them throws.
                            if (isAllowedHscDiploma) {
                                rbDiploma.setVisibility(View.VISIBLE);
                            } else {
                                rbDiploma.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception je) {
                        je.printStackTrace();
                    }
                }
            } catch (Exception je) {
                je.printStackTrace();
            }
        }


    }
    /**
     * Fetches the applicant's qualification settings off the main thread, then copies the returned
     * flags into the activity's fields and shows or hides the maths and biology sections to match.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {
            // The varargs array is passed on unchanged. The returned string goes to onPostExecute
            // as is, so a null or non-JSON reply is handled there.
            HttpClient jsonParser = new HttpClient();
            String json = jsonParser.generateRequest(params);
            return json;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String str) {
            // This first parse only checks that the reply is JSON. If it fails, the user sees a
            // toast and nothing else runs, including getTwelthStreamCriteriaList.
            JSONObject json = null;
            try {
                json = new JSONObject(str);
            } catch (Exception ex1) {
                try {
                    ex1.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject json1 = new JSONObject(str);
                // A missing "isError" key throws here and lands in the outer catch, so
                // getTwelthStreamCriteriaList is skipped. When isError is true it is also skipped,
                // and every field keeps its earlier value.
                Boolean isError = json1.getBoolean("isError");
                if(isError == true){
                    return;
                }
                else {
                    // Any required key missing below throws out of this block. Fields already
                    // assigned keep their new values, the rest keep their old ones, and
                    // getTwelthStreamCriteriaList still runs afterwards.
                    try {
                        JSONArray jsonArray=json1.getJSONArray("applicantQualification");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jobjUserList = jsonArray.getJSONObject(i);
                            JSONArray courseEligibida=jobjUserList.getJSONArray("courseEligibilityList");
                             // The list is recreated for each applicantQualification entry. After
                             // the loop it holds only the names from the last entry's
                             // courseEligibilityList.
                             qualinameList=new ArrayList<>();

                            // Every field set in this loop is overwritten on each pass, so only
                            // the last eligibility entry's values survive. An empty
                            // courseEligibilityList leaves them as they were.
                            for (int j = 0; j < courseEligibida.length(); j++) {
                                JSONObject jobjUserList1 = courseEligibida.getJSONObject(j);
                                 courseEligibilityDetailId=  jobjUserList1.getString("courseEligibilityDetailId");
                                 eligibilityCriteriaUniverseId=  jobjUserList1.getString("eligibilityCriteriaUniverseId");

                                 qualiname=jobjUserList1.getString("name");
                                 qualinameList.add(qualiname);
                                hscDetailStatus=jobjUserList1.getString("hscDetailStatus");
                                isPcbStatus=jobjUserList1.getBoolean("isPcbStatus");
                                isPcmStatus=jobjUserList1.getBoolean("isPcmStatus");
                                isPcmbStatus=jobjUserList1.getBoolean("isPcmbStatus");
                                // These keys are optional. When absent they fall back to false, or
                                // "" for isAllowDiplomaOption, instead of failing the parse the
                                // way the getBoolean calls without a has() check do.
                                isPcmbOtherStatus=jobjUserList1.has("isPcmbOtherStatus") ? jobjUserList1.getBoolean("isPcmbOtherStatus") :false;
                                isAllowDiplomaOption=jobjUserList1.has("isAllowDiplomaOption") ? jobjUserList1.getString("isAllowDiplomaOption") : "";
                                isSscMarksEnglishDetails=jobjUserList1.has("isSscMarksEnglishDetails") ? jobjUserList1.getBoolean("isSscMarksEnglishDetails"):false;
                                isSscMarksSecondLanguageDetails=jobjUserList1.has("isSscMarksSecondLanguageDetails") ? jobjUserList1.getBoolean("isSscMarksSecondLanguageDetails"):false;
                                isSscMarksScienceDetails=jobjUserList1.has("isSscMarksScienceDetails") ? jobjUserList1.getBoolean("isSscMarksScienceDetails"):false;
                                isSscMarksSocialStudiesDetails=jobjUserList1.has("isSscMarksSocialStudiesDetails") ? jobjUserList1.getBoolean("isSscMarksSocialStudiesDetails"):false;
                                SSCDetailStatus=jobjUserList1.has("SSCDetailStatus") ? jobjUserList1.getBoolean("SSCDetailStatus"):false;

                            }
                            // These are read from the qualification entry, not from the
                            // eligibility entries. With several entries, the last one's values
                            // win.
                            allowCourseEligibility=jobjUserList.getBoolean("allowCourseEligibility");
                            mariitalStatusCls=jobjUserList.getBoolean("mariitalStatusCls");
                            placeOfBirthCls=jobjUserList.getBoolean("placeOfBirthCls");
                            isSubjectChoice=jobjUserList.getBoolean("isSubjectChoice");
                            isWorkExperience=jobjUserList.getBoolean("isWorkExperience");
                            isAllowDocumentDetails=jobjUserList.getBoolean("isAllowDocumentDetails");
                            isAllowAdmissionQuota= jobjUserList.getBoolean("isAllowAdmissionQuota");
                            isPhSportsArmyOrExServiceman = jobjUserList.getBoolean("isPhSportsArmyOrExServiceman");
                            isProfileImage= jobjUserList.getBoolean("isProfileImage");
                            allowEntranceExamHallTicket = jobjUserList.getBoolean("allowEntranceExamHallTicket");
                            isAllowEntranceExamHallTicketForSelectedStudent= jobjUserList.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails=jobjUserList.getBoolean("allowEntranceExamDetails");
                            allowGraduationTotal=jobjUserList.getBoolean("allowGraduationTotal");
                            allowmediumOfCourse=jobjUserList.getBoolean("allowmediumOfCourse");
                            allowChoiceOfSpecialSubject=jobjUserList.getBoolean("allowChoiceOfSpecialSubject");
                            campusPreferences=jobjUserList.getBoolean("campusPreferences");
                            allowAdmissionShiftPreferences=jobjUserList.getBoolean("allowAdmissionShiftPreferences");
                            allowSingleAdmissionShiftPreferences=jobjUserList.getBoolean("allowSingleAdmissionShiftPreferences");
                            allowCastDetails=jobjUserList.getBoolean("allowCastDetails");
                            allowMinorityChoice=jobjUserList.getBoolean("allowMinorityChoice");
                            allowSourseOfBrand=jobjUserList.getBoolean("allowSourseOfBrand");
                            allowEligibilityPDF=jobjUserList.getBoolean("allowEligibilityPDF");
                            allowMathematicMarksYesNo=jobjUserList.getBoolean("allowMathematicMarksYesNo");
                            isSponsoredCandidate=jobjUserList.getBoolean("isSponsoredCandidate");
                            allowParentDtls=jobjUserList.getBoolean("allowParentDtls");
                            allowGuardianDtls=jobjUserList.getBoolean("allowGuardianDtls");
                            isAllowHamiptraPdf=jobjUserList.getBoolean("isAllowHamiptraPdf");
                            isOnlineAdmission=jobjUserList.getBoolean("isOnlineAdmission");
                            isBankAdmission=jobjUserList.getBoolean("isBankAdmission");
                            isAllowOtherDetails=jobjUserList.getBoolean("isAllowOtherDetails");
                            isAllowMedicalInformation=jobjUserList.getBoolean("isAllowMedicalInformation");
                            allowOnlyForReligious=jobjUserList.getBoolean("allowOnlyForReligious");
                            isShowNursingCouncil=jobjUserList.getBoolean("isShowNursingCouncil");
                            professionalAssociation=jobjUserList.getBoolean("professionalAssociation");
                            sonOfStaff=jobjUserList.getBoolean("sonOfStaff");
                            isAllowFamilyBackground = jobjUserList.getBoolean("isAllowFamilyBackground");
                            allowMeritNumberDetails = jobjUserList.getBoolean("allowMeritNumberDetails");
                            allowUpdatedDetails = jobjUserList.getBoolean("allowUpdatedDetails");
                            allowPhdGuideDtls = jobjUserList.getBoolean("allowPhdGuideDtls");
                            isAllowMedicalQualificationDetails = jobjUserList.getBoolean("isAllowMedicalQualificationDetails");
                            isAllowSpecialPdfFormat = jobjUserList.getBoolean("isAllowSpecialPdfFormat");
                            isAllowRuralService=jobjUserList.getBoolean("isAllowRuralService");
                            isAllowExtraCarricularActivities = jobjUserList.getBoolean("isAllowExtraCarricularActivities");
                            isAllowOtherParticulars = jobjUserList.getBoolean("isAllowOtherParticulars");
                            isAllowApplicationFormFooter = jobjUserList.getBoolean("isAllowApplicationFormFooter");
                            allowIsForeigner = jobjUserList.getBoolean("allowIsForeigner");
                            isBloodGroupOptional = jobjUserList.getBoolean("isBloodGroupOptional");
                            isTalukaOptional = jobjUserList.getBoolean("isTalukaOptional");
                            // read only so that a missing key fails the parse; value is not used
                            jobjUserList.getString("minimumAge");
                            isAadhaarOptional = jobjUserList.getBoolean("isAadhaarOptional");
                            allowWithoutPayment=jobjUserList.getBoolean("allowWithoutPayment");
                            allowParentsDetailsInApplicationForm=jobjUserList.getBoolean("allowParentsDetailsInApplicationForm");
                            allowGuardiansDetailsInApplicationForm=jobjUserList.getBoolean("allowGuardiansDetailsInApplicationForm");
                            isStateOfDomicileOptional=jobjUserList.getBoolean("isStateOfDomicileOptional");
                            isAllowTwoReferance = jobjUserList.getBoolean("isAllowTwoReferance");
                            isAllowStatementOfPurpose = jobjUserList.getBoolean("isAllowStatementOfPurpose");
                            isHidePreviousSchoolInfo = jobjUserList.getBoolean("isHidePreviousSchoolInfo");
                            Log.e("isBankAdmission==>",""+isBankAdmission);
                            iscashreceipt = jobjUserList.getBoolean("iscashreceipt");
                            allowStudentElective = jobjUserList.getBoolean("allowStudentElective");
                            isOnlineAdmissionFromProvisional = jobjUserList.getBoolean("isOnlineAdmissionFromProvisional");
                            categoryReservation = jobjUserList.getBoolean("categoryReservation");
                            isAllowedToDwnldHallTkt = jobjUserList.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = jobjUserList.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = jobjUserList.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = jobjUserList.getBoolean("allowAddressSplit");
                            // The checks run in a fixed order and the first match wins. A true
                            // isPcbStatus shows only biology even if isPcmStatus or isPcmbStatus
                            // is also true.
                            if(isPcbStatus) {
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.GONE);
                                // Only the warning of the hidden section is hidden. The other
                                // warning's visibility is left as it was.
                                txtMathwarning.setVisibility(View.GONE);
                            }else if(isPcmStatus){
                                bioLayout.setVisibility(View.GONE);
                                mathLayout.setVisibility(View.VISIBLE);
                                txtBiowarning.setVisibility(View.GONE);

                            } else if(isPcmbStatus){
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);

                            }else if(twelthStream.equalsIgnoreCase("Science")){
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);

                            }else if(isPcmbOtherStatus){
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs only after a reply that parsed and had isError false, even when
                    // the block above stopped partway.
                    getTwelthStreamCriteriaList();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Background fetch of the applicant's qualification settings. The request runs off the UI
     * thread. onPostExecute runs on the UI thread, copies every flag into the activity's fields
     * and sets the subject layouts' visibility.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            // One request per task execution. The raw response string goes unchanged to
            // onPostExecute.
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String values) {
            try {
                // This parse only checks that the reply is JSON. Anything unparseable, including a
                // null reply, shows the connection toast and stops here, so
                // getTwelthStreamCriteriaList is not called.
                new JSONObject(values);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    // The toast is wrapped separately so that a failure while showing it is only
                    // logged and cannot escape the callback.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(values);
                // A missing "isError" key throws to the outer catch, which only logs it, so the
                // screen is left unchanged.
                boolean isError = jsonObject.getBoolean("isError");

                if (!isError) {
                    // Any missing required key inside this block stops parsing at that point.
                    // Fields not yet reached keep their earlier values, and
                    // getTwelthStreamCriteriaList below still runs.
                    try {
                        JSONArray fetchApplicantQualification = jsonObject.getJSONArray("fetchApplicantQualification");
                        // Every entry writes the same activity fields, so when there are several
                        // entries the last one wins.
                        for (int j = 0; j < fetchApplicantQualification.length(); j++) {
                            JSONObject fetchApplicantQualificationobj = fetchApplicantQualification.getJSONObject(j);
                            allowCourseEligibility = fetchApplicantQualificationobj.getBoolean("allowCourseEligibility");

                            mariitalStatusCls = fetchApplicantQualificationobj.getBoolean("mariitalStatusCls");
                            placeOfBirthCls = fetchApplicantQualificationobj.getBoolean("placeOfBirthCls");

                            JSONArray courseEligibilityList = fetchApplicantQualificationobj.getJSONArray("courseEligibilityList");

                            // The list is rebuilt for each outer entry, so only the names from the
                            // last entry's courseEligibilityList survive.
                            qualinameList = new ArrayList<String>();
                            // Names accumulate in qualinameList, but the scalar fields keep only
                            // the last item's values. If the array is empty, isPcbStatus,
                            // isPcmStatus and isPcmbStatus keep whatever they held before.
                            for (int d = 0; d < courseEligibilityList.length(); d++) {
                                JSONObject courseEligibilityListobj = courseEligibilityList.getJSONObject(d);
                                courseEligibilityDetailId = courseEligibilityListobj.getString("courseEligibilityDetailId");
                                eligibilityCriteriaUniverseId = courseEligibilityListobj.getString("eligibilityCriteriaUniverseId");
                                qualiname = courseEligibilityListobj.getString("name");
                                qualinameList.add(qualiname);
                                hscDetailStatus = courseEligibilityListobj.getString("hscDetailStatus");

                                isPcbStatus = courseEligibilityListobj.getBoolean("isPcbStatus");
                                isPcmStatus = courseEligibilityListobj.getBoolean("isPcmStatus");
                                isPcmbStatus = courseEligibilityListobj.getBoolean("isPcmbStatus");
                                isAllowDiplomaOption = courseEligibilityListobj.getString("isAllowDiplomaOption");

                                // These SSC keys are optional and default to false when absent.
                                // The other keys in this item are required, and
                                // getBoolean/getString throw without them.
                                isSscMarksEnglishDetails = courseEligibilityListobj.has("isSscMarksEnglishDetails") ? courseEligibilityListobj.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = courseEligibilityListobj.has("isSscMarksSecondLanguageDetails") ? courseEligibilityListobj.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = courseEligibilityListobj.has("isSscMarksScienceDetails") ? courseEligibilityListobj.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = courseEligibilityListobj.has("isSscMarksSocialStudiesDetails") ? courseEligibilityListobj.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                SSCDetailStatus = courseEligibilityListobj.has("SSCDetailStatus") ? courseEligibilityListobj.getBoolean("SSCDetailStatus") : false;

                            }

                            isSubjectChoice = fetchApplicantQualificationobj.getBoolean("isSubjectChoice");
                            isWorkExperience = fetchApplicantQualificationobj.getBoolean("isWorkExperience");
                            isAllowDocumentDetails = fetchApplicantQualificationobj.getBoolean("isAllowDocumentDetails");
                            isAllowAdmissionQuota = fetchApplicantQualificationobj.getBoolean("isAllowAdmissionQuota");
                            isPhSportsArmyOrExServiceman = fetchApplicantQualificationobj.getBoolean("isPhSportsArmyOrExServiceman");
                            isProfileImage = fetchApplicantQualificationobj.getBoolean("isProfileImage");

                            allowEntranceExamHallTicket = fetchApplicantQualificationobj.getBoolean("allowEntranceExamHallTicket");
                            isAllowEntranceExamHallTicketForSelectedStudent = fetchApplicantQualificationobj.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails = fetchApplicantQualificationobj.getBoolean("allowEntranceExamDetails");
                            allowGraduationTotal = fetchApplicantQualificationobj.getBoolean("allowGraduationTotal");
                            allowmediumOfCourse = fetchApplicantQualificationobj.getBoolean("allowmediumOfCourse");

                            allowChoiceOfSpecialSubject = fetchApplicantQualificationobj.getBoolean("allowChoiceOfSpecialSubject");

                            campusPreferences = fetchApplicantQualificationobj.getBoolean("campusPreferences");
                            allowAdmissionShiftPreferences = fetchApplicantQualificationobj.getBoolean("allowAdmissionShiftPreferences");
                            allowSingleAdmissionShiftPreferences = fetchApplicantQualificationobj.getBoolean("allowSingleAdmissionShiftPreferences");

                            allowCastDetails = fetchApplicantQualificationobj.getBoolean("allowCastDetails");
                            allowMinorityChoice = fetchApplicantQualificationobj.getBoolean("allowMinorityChoice");
                            allowSourseOfBrand = fetchApplicantQualificationobj.getBoolean("allowSourseOfBrand");
                            allowEligibilityPDF = fetchApplicantQualificationobj.getBoolean("allowEligibilityPDF");
                            allowMathematicMarksYesNo = fetchApplicantQualificationobj.getBoolean("allowMathematicMarksYesNo");
                            isSponsoredCandidate = fetchApplicantQualificationobj.getBoolean("isSponsoredCandidate");
                            allowParentDtls = fetchApplicantQualificationobj.getBoolean("allowParentDtls");
                            allowGuardianDtls = fetchApplicantQualificationobj.getBoolean("allowGuardianDtls");
                            isAllowHamiptraPdf = fetchApplicantQualificationobj.getBoolean("isAllowHamiptraPdf");
                            isOnlineAdmission = fetchApplicantQualificationobj.getBoolean("isOnlineAdmission");
                            isBankAdmission = fetchApplicantQualificationobj.getBoolean("isBankAdmission");
                            isAllowOtherDetails = fetchApplicantQualificationobj.getBoolean("isAllowOtherDetails");
                            isAllowMedicalInformation = fetchApplicantQualificationobj.getBoolean("isAllowMedicalInformation");
                            allowOnlyForReligious = fetchApplicantQualificationobj.getBoolean("allowOnlyForReligious");
                            isShowNursingCouncil = fetchApplicantQualificationobj.getBoolean("isShowNursingCouncil");

                            professionalAssociation = fetchApplicantQualificationobj.getBoolean("professionalAssociation");
                            sonOfStaff = fetchApplicantQualificationobj.getBoolean("sonOfStaff");

                            isAllowFamilyBackground = fetchApplicantQualificationobj.getBoolean("isAllowFamilyBackground");
                            allowMeritNumberDetails = fetchApplicantQualificationobj.getBoolean("allowMeritNumberDetails");
                            allowUpdatedDetails = fetchApplicantQualificationobj.getBoolean("allowUpdatedDetails");
                            allowPhdGuideDtls = fetchApplicantQualificationobj.getBoolean("allowPhdGuideDtls");
                            isAllowMedicalQualificationDetails = fetchApplicantQualificationobj.getBoolean("isAllowMedicalQualificationDetails");
                            isAllowSpecialPdfFormat = fetchApplicantQualificationobj.getBoolean("isAllowSpecialPdfFormat");
                            isAllowRuralService = fetchApplicantQualificationobj.getBoolean("isAllowRuralService");
                            isAllowExtraCarricularActivities = fetchApplicantQualificationobj.getBoolean("isAllowExtraCarricularActivities");
                            isAllowOtherParticulars = fetchApplicantQualificationobj.getBoolean("isAllowOtherParticulars");
                            isAllowApplicationFormFooter = fetchApplicantQualificationobj.getBoolean("isAllowApplicationFormFooter");

                            allowIsForeigner = fetchApplicantQualificationobj.getBoolean("allowIsForeigner");
                            isBloodGroupOptional = fetchApplicantQualificationobj.getBoolean("isBloodGroupOptional");
                            isTalukaOptional = fetchApplicantQualificationobj.getBoolean("isTalukaOptional");
                            fetchApplicantQualificationobj.getString("minimumAge");
                            isAadhaarOptional = fetchApplicantQualificationobj.getBoolean("isAadhaarOptional");

                            allowWithoutPayment = fetchApplicantQualificationobj.getBoolean("allowWithoutPayment");
                            allowParentsDetailsInApplicationForm = fetchApplicantQualificationobj.getBoolean("allowParentsDetailsInApplicationForm");
                            allowGuardiansDetailsInApplicationForm = fetchApplicantQualificationobj.getBoolean("allowGuardiansDetailsInApplicationForm");
                            isStateOfDomicileOptional = fetchApplicantQualificationobj.getBoolean("isStateOfDomicileOptional");


                            isAllowTwoReferance = fetchApplicantQualificationobj.getBoolean("isAllowTwoReferance");
                            isAllowStatementOfPurpose = fetchApplicantQualificationobj.getBoolean("isAllowStatementOfPurpose");

                            isHidePreviousSchoolInfo = fetchApplicantQualificationobj.getBoolean("isHidePreviousSchoolInfo");

                            Log.e("isBankAdmission==>", isBankAdmission + "");

                            iscashreceipt = fetchApplicantQualificationobj.getBoolean("iscashreceipt");
                            // allowStudentElective is optional and defaults to false. The keys
                            // around it are required.
                            allowStudentElective = fetchApplicantQualificationobj.has("allowStudentElective") ? fetchApplicantQualificationobj.getBoolean("allowStudentElective") : false;
                            isOnlineAdmissionFromProvisional = fetchApplicantQualificationobj.getBoolean("isOnlineAdmissionFromProvisional");
                            categoryReservation = fetchApplicantQualificationobj.getBoolean("categoryReservation");
                            isAllowedToDwnldHallTkt = fetchApplicantQualificationobj.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = fetchApplicantQualificationobj.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = fetchApplicantQualificationobj.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = fetchApplicantQualificationobj.getBoolean("allowAddressSplit");
                            isPhysicalHandicapQuotaStatus = fetchApplicantQualificationobj.getBoolean("isPhysicalHandicapQuotaStatus");

                            // The checks are in priority order: PCB, then PCM, then PCMB, then a
                            // "Science" stream (case-insensitive), then isPcmbOtherStatus. The
                            // first true one decides. If none match, both layouts keep their
                            // current visibility.
                            if (isPcbStatus) {
                                // PCB shows only the biology layout and hides the maths warning.
                                // The biology warning is left as it is.
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.GONE);
                                txtMathwarning.setVisibility(View.GONE);
                            } else if (isPcmStatus) {
                                // PCM shows only the maths layout and hides the biology warning.
                                // The maths warning is left as it is.
                                bioLayout.setVisibility(View.GONE);
                                mathLayout.setVisibility(View.VISIBLE);
                                txtBiowarning.setVisibility(View.GONE);
                            } else if (isPcmbStatus) {
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);
                            } else if (twelthStream.equalsIgnoreCase("Science")) {
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);
                            } else if (isPcmbOtherStatus) {
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whenever isError is false, even if the block above failed partway, so
                    // it may see a mix of new and old flag values.
                    getTwelthStreamCriteriaList();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Background request for the student details list. A spinner dialog is shown on the UI thread
     * before the request starts.
     *
     * Reads the student's details from the server reply, then loads the applicant's
     * qualifications, per admission round when a round structure is set.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // The dialog needs the activity as its context, not the application context, because
            // it has to attach to this activity's window.
            progress = new ProgressDialog(ApplicantStudentTwelthInfo.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Same request path as the qualification fetch. The params arrays are passed straight
            // through.
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

		/**
		 * This runs on the main thread once the background call finishes, so it can show a toast
		 * and start the next fetch directly. serverResponse is the raw reply text.
		 */
		protected void onPostExecute(String serverResponse) {
			// The dialog is closed and the reference cleared before the reply is examined, so it
			// goes away on every outcome, including an unreadable reply or a server error.
			progress.hide();
			if(progress != null) {
				progress.dismiss();
				progress = null;
			}  
			try {
				// The parsed object is discarded. This parse only separates a reply that is not a
				// JSON object, including an empty one, from a server-side error. Only that case
				// shows the connection toast.
				new JSONObject(serverResponse);
			}catch (Exception e) {
				// Showing the toast is wrapped so that a failure there cannot escape. Either way
				// the method returns without fetching anything.
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) { }
				return;
			}
			// Failures from here on are swallowed without any message. That covers a missing
			// isError key, a null round structure id, and exceptions thrown while starting either
			// qualification fetch.
			try {
				final JSONObject jObj=new JSONObject(serverResponse);
				// When isError is true, nothing is shown and nothing is fetched; by then the
				// dialog is already gone.
				if(jObj.getBoolean("isError")==false){
					// A failure in this block, such as a missing getStudentDetails array or a
					// value that cannot be read as the asked type, only prints a stack trace.
					// Fields already assigned keep their new values, and the qualification fetch
					// below still runs.
					try {
						JSONArray jsonarray = jObj.getJSONArray("getStudentDetails");
						// Every element overwrites the same fields, so with several elements the
						// last one wins. With an empty array no field is touched, and earlier
						// values stay.
						for (int i = 0; i < jsonarray.length(); i++){
							JSONObject jsonobject = jsonarray.getJSONObject(i);
							// The rule for every string field below: a missing key stores "" and
							// overwrites any earlier value. After a read, null therefore only
							// means the field is not read in this loop.
							fName = jsonobject.has("firstName")? jsonobject.getString("firstName"): "";
							mName = jsonobject.has("middleName")? jsonobject.getString("middleName"): "";
							lName = jsonobject.has("lastName")? jsonobject.getString("lastName"): "";
							isNRIStudent = jsonobject.has("isNRIStudent")? jsonobject.getString("isNRIStudent"): "";
							PhysicallyHandicappedobj = jsonobject.has("PhysicallyHandicapped")? jsonobject.getString("PhysicallyHandicapped"): "";
							nameAsPerPassport = jsonobject.has("nameAsPerPassport")? jsonobject.getString("nameAsPerPassport"): "";
							parentName = jsonobject.has("parentName")? jsonobject.getString("parentName"): "";
							relationshipWithParent = jsonobject.has("relationshipWithParent")? jsonobject.getString("relationshipWithParent"): "";
							musmino = jsonobject.has("musmino")? jsonobject.getString("musmino"): "";
							othermino = jsonobject.has("othermino")? jsonobject.getString("othermino"): "";
							CoOfConduct = jsonobject.has("CoOfConduct")? jsonobject.getString("CoOfConduct"): "";
							AnRaggReg = jsonobject.has("AnRaggReg")? jsonobject.getString("AnRaggReg"): "";
							countryAddress = jsonobject.has("countryAddress")? jsonobject.getString("countryAddress"): "";
							sponsoringAgency = jsonobject.has("sponsoringAgency")? jsonobject.getString("sponsoringAgency"): "";
							passportNo = jsonobject.has("passportNo")? jsonobject.getString("passportNo"): "";
							passIssuedDate = jsonobject.has("passIssuedDate")? jsonobject.getString("passIssuedDate"): "";
							passValidTillDate = jsonobject.has("passValidTillDate")? jsonobject.getString("passValidTillDate"): "";
							passPlaceOfIssue = jsonobject.has("passPlaceOfIssue")? jsonobject.getString("passPlaceOfIssue"): "";
							PassIssuedCountry = jsonobject.has("PassIssuedCountry")? jsonobject.getString("PassIssuedCountry"): "";
							visaNo = jsonobject.has("visaNo")? jsonobject.getString("visaNo"): "";
							visaIssuedDate = jsonobject.has("visaIssuedDate")? jsonobject.getString("visaIssuedDate"): "";
							visaValidTillDate = jsonobject.has("visaValidTillDate")? jsonobject.getString("visaValidTillDate"): "";
							visaPlaceOfIssue = jsonobject.has("visaPlaceOfIssue")? jsonobject.getString("visaPlaceOfIssue"): "";
							visaIssuedCountry = jsonobject.has("visaIssuedCountry")? jsonobject.getString("visaIssuedCountry"): "";
							FRORegistrationCertificateNo = jsonobject.has("FRORegistrationCertificateNo")? jsonobject.getString("FRORegistrationCertificateNo"): "";
							FRORegistrationCertificateIssueDate = jsonobject.has("FRORegistrationCertificateIssueDate")? jsonobject.getString("FRORegistrationCertificateIssueDate"): "";
							FRORegistrationCertificateValidTillDate = jsonobject.has("FRORegistrationCertificateValidTillDate")? jsonobject.getString("FRORegistrationCertificateValidTillDate"): "";
							studentId = jsonobject.has("studentId")? jsonobject.getString("studentId"): "";
							tenthMarksheetName = jsonobject.has("tenthMarksheetName")? jsonobject.getString("tenthMarksheetName"): "";
							PersonalalternetEmailID = jsonobject.has("PersonalalternetEmailID")? jsonobject.getString("PersonalalternetEmailID"): "";
							otherKnownLanguages = jsonobject.has("otherKnownLanguages")? jsonobject.getString("otherKnownLanguages"): "";
							motherName = jsonobject.has("motherName")? jsonobject.getString("motherName"): "";
							fatherName = jsonobject.has("fatherName")? jsonobject.getString("fatherName"): "";
							alternetContactNumber = jsonobject.has("alternetContactNumber")? jsonobject.getString("alternetContactNumber"): "";
							alternetEmailID = jsonobject.has("alternetEmailID")? jsonobject.getString("alternetEmailID"): "";
							subCast = jsonobject.has("subCast")? jsonobject.getString("subCast"): "";
							isNRIStudent = jsonobject.has("isNRIStudent")? jsonobject.getString("isNRIStudent"): "";
							otherEmailID = jsonobject.has("otherEmailID")? jsonobject.getString("otherEmailID"): "";
							bloodGrp = jsonobject.has("bloodGrp")? jsonobject.getString("bloodGrp"): "";
							adharCard = jsonobject.has("adharCard")? jsonobject.getString("adharCard"): "";
							hobbies = jsonobject.has("hobbies")? jsonobject.getString("hobbies"): "";
							wrkExperience = jsonobject.has("wrkExperience")? jsonobject.getString("wrkExperience"): "";
							motherTongue = jsonobject.has("motherTongue")? jsonobject.getString("motherTongue"): "";						
							isForiegner = jsonobject.has("isForiegner")? jsonobject.getString("isForiegner"): "";
							isNRIAdmission = jsonobject.has("isNRIAdmission")? jsonobject.getString("isNRIAdmission"): "";
							passportplaceOfIssue = jsonobject.has("passportplaceOfIssue")? jsonobject.getString("passportplaceOfIssue"): "";
							passtIssueDate = jsonobject.has("passtIssueDate")? jsonobject.getString("passtIssueDate"): "";
							passtValidityDate = jsonobject.has("passtValidityDate")? jsonobject.getString("passtValidityDate"): "";
							statementOfPurpose = jsonobject.has("statementOfPurpose")? jsonobject.getString("statementOfPurpose"): "";
							Stream = jsonobject.has("Stream")? jsonobject.getString("Stream"): "";
							enrollmentNo = jsonobject.has("enrollmentNo")? jsonobject.getString("enrollmentNo"): "";
							applicantAge = jsonobject.has("applicantAge")? jsonobject.getString("applicantAge"): "";
							PlaceOfBirth = jsonobject.has("PlaceOfBirth")? jsonobject.getString("PlaceOfBirth"): "";
							EligiblityNo=jsonobject.has("EligiblityNo")? jsonobject.getString("EligiblityNo"): ""  ;
							// "EnrollmentNo" and "enrollmentNo" are separate keys. Each fills its
							// own field, and either may be "" while the other is set.
							EnrollmentNo=jsonobject.has("EnrollmentNo")? jsonobject.getString("EnrollmentNo"): ""  ;
							className = jsonobject.has("className")? jsonobject.getString("className"): "";
							universityRegNo = jsonobject.has("universityRegNo")? jsonobject.getString("universityRegNo"): "";
							PRN = jsonobject.has("PRN")? jsonobject.getString("PRN"): "";
							displyFirstName = jsonobject.has("displyFirstName")? jsonobject.getString("displyFirstName"): "";
							displyMiddleName = jsonobject.has("displyMiddleName")? jsonobject.getString("displyMiddleName"): "";
							displyLastName = jsonobject.has("displyLastName")? jsonobject.getString("displyLastName"): "";
							alternateMobileNo1 = jsonobject.has("alternateMobileNo1")? jsonobject.getString("alternateMobileNo1"): "";
							alternateMobileNo2 = jsonobject.has("alternateMobileNo2")? jsonobject.getString("alternateMobileNo2"): "";
							otherSource = jsonobject.has("otherSource")? jsonobject.getString("otherSource"): "";
							otherSourceTxt = jsonobject.has("otherSourceTxt")? jsonobject.getString("otherSourceTxt"): "";
							hearingDisability= jsonobject.has("hearingDisability")? jsonobject.getString("hearingDisability"): "";
							txtPhysicallyHandicappedOther = jsonobject.has("txtPhysicallyHandicappedOther")? jsonobject.getString("txtPhysicallyHandicappedOther"): "";
							gaurdinName = jsonobject.has("gaurdinName")? jsonobject.getString("gaurdinName"): "";
							blind = jsonobject.has("blind")? jsonobject.getString("blind"): "";
							guardianMiddleName = jsonobject.has("guardianMiddleName")? jsonobject.getString("guardianMiddleName"): "";
							guardianLastName = jsonobject.has("guardianLastName")? jsonobject.getString("guardianLastName"): "";
							gaurdianEmailID = jsonobject.has("gaurdianEmailID")? jsonobject.getString("gaurdianEmailID"): "";
							gaurdianMobileNo = jsonobject.has("gaurdianMobileNo")? jsonobject.getString("gaurdianMobileNo"): "";
							guardianAge = jsonobject.has("guardianAge")? jsonobject.getString("guardianAge"): "";
							gaurdianAddress = jsonobject.has("gaurdianAddress")? jsonobject.getString("gaurdianAddress"): "";
							guardianRelation = jsonobject.has("guardianRelation")? jsonobject.getString("guardianRelation"): "";
							guardianPinCode = jsonobject.has("guardianPinCode")? jsonobject.getString("guardianPinCode"): "";
							guardianStd = jsonobject.has("guardianStd")? jsonobject.getString("guardianStd"): "";
							guardianstudphnumber = jsonobject.has("guardianstudphnumber")? jsonobject.getString("guardianstudphnumber"): "";
							guardianVillage = jsonobject.has("guardianVillage")? jsonobject.getString("guardianVillage"): "";
							guardianTaluka = jsonobject.has("guardianTaluka")? jsonobject.getString("guardianTaluka"): "";
							parentsAnualIncome=jsonobject.has("parentsAnualIncome")? jsonobject.getString("parentsAnualIncome"): ""  ;
							languageKnown=jsonobject.has("languageKnown")? jsonobject.getString("languageKnown"): ""  ;
							PhysicallyHandicapped=jsonobject.has("PhysicallyHandicapped")? jsonobject.getString("PhysicallyHandicapped"): ""  ;
							Sports=jsonobject.has("Sports")? jsonobject.getString("Sports"): ""  ;
							sportName=jsonobject.has("sportName")? jsonobject.getString("sportName"): ""  ;
							ArmyOrExserviceman = jsonobject.has("ArmyOrExserviceman")? jsonobject.getString("ArmyOrExserviceman"): "";
							addedOn=jsonobject.has("addedOn")? jsonobject.getString("addedOn"): ""  ;
							dob=jsonobject.has("dob")? jsonobject.getString("dob"): ""  ;
							imageStatus=jsonobject.has("imageStatus")? jsonobject.getString("imageStatus"): ""  ;
							// A missing key gives false. A present value that getBoolean cannot
							// read throws, and that ends the read of this element and of the rest
							// of the array.
							allowSignature=jsonobject.has("allowSignature")? jsonobject.getBoolean("allowSignature"): false  ;
							signatureStatus=jsonobject.has("signatureStatus")? jsonobject.getString("signatureStatus"): ""  ;
							// "placeOfBirth" and "PlaceOfBirth" are separate keys feeding separate
							// fields, as with the enrollment numbers.
							placeOfBirth=jsonobject.has("placeOfBirth")? jsonobject.getString("placeOfBirth"): ""  ;
							// Some fields take keys spelled differently from their own names:
							// mariitalStatus1 from "mariitalStatus", nationalityobj from
							// "nationality", gettaluka from "taluka", and getSonOfStaff from
							// "sonOfStaff". Fields can be renamed freely, but the key strings must
							// match the reply exactly.
							mariitalStatus1=jsonobject.has("mariitalStatus")? jsonobject.getString("mariitalStatus"): ""  ;
							dateofBirthInWord=jsonobject.has("dateofBirthInWord")? jsonobject.getString("dateofBirthInWord"): ""  ;
							mobileNo=jsonobject.has("mobileNo")? jsonobject.getString("mobileNo"): ""  ;
							religionId=jsonobject.has("religionId")? jsonobject.getString("religionId"): ""  ;
							religionName=jsonobject.has("religionName")? jsonobject.getString("religionName"): ""  ;
							nationalityId=jsonobject.has("nationalityId")? jsonobject.getString("nationalityId"): ""  ;
							nationalityobj=jsonobject.has("nationality")? jsonobject.getString("nationality"): ""  ;
							casteIdobj=jsonobject.has("casteId")? jsonobject.getString("casteId"): "";
							casteNameobj=jsonobject.has("casteName")? jsonobject.getString("casteName"): "";
							categoryIdobj=jsonobject.has("categoryId")? jsonobject.getString("categoryId"): "";
							categoryNameobj=jsonobject.has("categoryName")? jsonobject.getString("categoryName"): "";
							subCategoryId=jsonobject.has("subCategoryId")? jsonobject.getString("subCategoryId"): ""  ;
							subCategoryName=jsonobject.has("subCategoryName")? jsonobject.getString("subCategoryName"): ""  ;
							subCategoryName=jsonobject.has("subCategoryName")? jsonobject.getString("subCategoryName"): ""  ;
							domicileId=jsonobject.has("domicileId")? jsonobject.getString("domicileId"): ""  ;
							domicileName=jsonobject.has("domicileName")? jsonobject.getString("domicileName"): "";
							Gender=jsonobject.has("Gender")? jsonobject.getString("Gender"): "";
							scholership=jsonobject.has("scholership")? jsonobject.getString("scholership"): "";
							scholerhscEligibilityFormStatusship=jsonobject.has("scholerhscEligibilityFormStatusship")? jsonobject.getString("scholerhscEligibilityFormStatusship"): "";
							hscEligibilityFormStatus=jsonobject.has("hscEligibilityFormStatus")? jsonobject.getString("hscEligibilityFormStatus"): "";				
							txtPermanentAddress=jsonobject.has("txtPermanentAddress")? jsonobject.getString("txtPermanentAddress"): "";
							diocese=jsonobject.has("diocese")? jsonobject.getString("diocese"): "";

							registrationNursingRadioBtn=jsonobject.has("registrationNursingRadioBtn")? jsonobject.getString("registrationNursingRadioBtn"): "";
							// registrationNursingRadioBtn1 is only written when the value is "0",
							// which sets it to "false". A missing key gives "", which does not
							// match, and any other value leaves the field as it was before this
							// reply.
							if (registrationNursingRadioBtn.equalsIgnoreCase("0")) {
								registrationNursingRadioBtn1="false";
							}
							// This logs once per element at error level. If the field was never
							// set, the concatenation prints "null".
							Log.e("registratNursngBtn1=>",registrationNursingRadioBtn1+"");
							generalNursingRN=jsonobject.has("generalNursingRN")? jsonobject.getString("generalNursingRN"): "";
							generalNursingStateCombo=jsonobject.has("generalNursingStateCombo")? jsonobject.getString("generalNursingStateCombo"): "";
							generalNursingStateName=jsonobject.has("generalNursingStateName")? jsonobject.getString("generalNursingStateName"): "";
							generalNursingdate=jsonobject.has("generalNursingdate")? jsonobject.getString("generalNursingdate"): "";
							midwiferyStateCombo=jsonobject.has("midwiferyStateCombo")? jsonobject.getString("midwiferyStateCombo"): "";
							midwiferyStateName=jsonobject.has("midwiferyStateName")? jsonobject.getString("midwiferyStateName"): "";
							midwiferydate=jsonobject.has("midwiferydate")? jsonobject.getString("midwiferydate"): "";
							specializationRN=jsonobject.has("specializationRN")? jsonobject.getString("specializationRN"): "";
							specializationStateCombo=jsonobject.has("specializationStateCombo")? jsonobject.getString("specializationStateCombo"): "";
							specializationStateName=jsonobject.has("specializationStateName")? jsonobject.getString("specializationStateName"): "";
							specializationdate=jsonobject.has("specializationdate")? jsonobject.getString("specializationdate"): "";
							bscRN=jsonobject.has("bscRN")? jsonobject.getString("bscRN"): "";

							bscStateName=jsonobject.has("bscStateName")? jsonobject.getString("bscStateName"): "";
							bscdate=jsonobject.has("bscdate")? jsonobject.getString("bscdate"): "";
							nameOfNominee=jsonobject.has("nameOfNominee")? jsonobject.getString("nameOfNominee"): "";
							RelationshipWithNominee=jsonobject.has("RelationshipWithNominee")? jsonobject.getString("RelationshipWithNominee"): "";
							nameOfBank=jsonobject.has("nameOfBank")? jsonobject.getString("nameOfBank"): "";
							AccountNo=jsonobject.has("AccountNo")? jsonobject.getString("AccountNo"): "";
							ifscCode=jsonobject.has("ifscCode")? jsonobject.getString("ifscCode"): "";
							studentGRNo=jsonobject.has("studentGRNo")? jsonobject.getString("studentGRNo"): "";							
							address=jsonobject.has("address")? jsonobject.getString("address"): "";
							cityIdobj=jsonobject.has("cityId")? jsonobject.getString("cityId"): "";
							cityNameonj=jsonobject.has("cityName")? jsonobject.getString("cityName"): "";
							stateIdobj=jsonobject.has("stateId")? jsonobject.getString("stateId"): "";
							stateNameobj=jsonobject.has("stateName")? jsonobject.getString("stateName"): "";
							countryIdobj=jsonobject.has("countryId")? jsonobject.getString("countryId"): "";
							countryNameobj=jsonobject.has("countryName")? jsonobject.getString("countryName"): "";
							pinCodeNo=jsonobject.has("pinCodeNo")? jsonobject.getString("pinCodeNo"): "";	
							residencePinCode=jsonobject.has("residencePinCode")? jsonobject.getString("residencePinCode"): "";
							// gettaluka holds the "taluka" value. It is a field, not an accessor.
							gettaluka=jsonobject.has("taluka")? jsonobject.getString("taluka"): "";
							village=jsonobject.has("village")? jsonobject.getString("village"): "";
							peramentAddress=jsonobject.has("peramentAddress")? jsonobject.getString("peramentAddress"): "";
							currentAddress=jsonobject.has("currentAddress")? jsonobject.getString("currentAddress"): "";
							district=jsonobject.has("district")? jsonobject.getString("district"): "";
							currentCityId=jsonobject.has("currentCityId")? jsonobject.getString("currentCityId"): "";
							currentStateId=jsonobject.has("currentStateId")? jsonobject.getString("currentStateId"): "";
							currentStateName=jsonobject.has("currentStateName")? jsonobject.getString("currentStateName"): "";
							currentCountryId=jsonobject.has("currentCountryId")? jsonobject.getString("currentCountryId"): "";
							currentCountryName=jsonobject.has("currentCountryName")? jsonobject.getString("currentCountryName"): "";
							currentPinCodeNo=jsonobject.has("currentPinCodeNo")? jsonobject.getString("currentPinCodeNo"): "";
							courseOfMedium=jsonobject.has("courseOfMedium")? jsonobject.getString("courseOfMedium"): "";
							// profileStatusobj comes from "profileStatus" and profileStatus1 from
							// "profileStatus1"; these are two distinct keys.
							profileStatusobj=jsonobject.has("profileStatus")? jsonobject.getString("profileStatus"): "";
							profileStatus1=jsonobject.has("profileStatus1")? jsonobject.getString("profileStatus1"): "";
							sponsoredStatus=jsonobject.has("sponsoredStatus")? jsonobject.getString("sponsoredStatus"): ""; 
							sponsoredCompanyName=jsonobject.has("sponsoredCompanyName")? jsonobject.getString("sponsoredCompanyName"): "";
							sponsoredDesignation=jsonobject.has("sponsoredDesignation")? jsonobject.getString("sponsoredDesignation"): "";
							sponsoredExperience=jsonobject.has("sponsoredExperience")? jsonobject.getString("sponsoredExperience"): "";
							homeEntrance=jsonobject.has("homeEntrance")? jsonobject.getString("homeEntrance"): "";
							studentMathematicSubject=jsonobject.has("studentMathematicSubject")? jsonobject.getString("studentMathematicSubject"): "";
							callForAdmissionFromDate=jsonobject.has("callForAdmissionFromDate")? jsonobject.getString("callForAdmissionFromDate"): "";
							callForAdmissionToDate=jsonobject.has("callForAdmissionToDate")? jsonobject.getString("callForAdmissionToDate"): "";
							collegeStatus=jsonobject.has("collegeStatus")? jsonobject.getString("collegeStatus"): "";
							isAdmissionQuota=jsonobject.has("isAdmissionQuota")? jsonobject.getString("isAdmissionQuota"): "";
							studentEntranceMeritListId=jsonobject.has("studentEntranceMeritListId")? jsonobject.getString("studentEntranceMeritListId"): "";
							dteApplicationid=jsonobject.has("dteApplicationid")? jsonobject.getString("dteApplicationid"): "";
							adminssionTypeName=jsonobject.has("adminssionTypeName")? jsonobject.getString("adminssionTypeName"): "";
							isPresentInDate=jsonobject.has("isPresentInDate")? jsonobject.getString("isPresentInDate"): "";
							sRoundDate0=jsonobject.has("sRoundDate0")? jsonobject.getString("sRoundDate0"): "";
							sRoundTime0=jsonobject.has("sRoundTime0")? jsonobject.getString("sRoundTime0"): "";
							eRoundDate0=jsonobject.has("eRoundDate0")? jsonobject.getString("eRoundDate0"): "";
							eRoundTime0=jsonobject.has("eRoundTime0")? jsonobject.getString("eRoundTime0"): "";
							currentDate=jsonobject.has("currentDate")? jsonobject.getString("currentDate"): "";
							// A missing key gives 0, the same as a reply that sends 0, so the two
							// cannot be told apart afterwards. A non-numeric value throws and
							// stops the read here.
							admissionQuotaTypeId=jsonobject.has("admissionQuotaTypeId")? jsonobject.getInt("admissionQuotaTypeId"): 0;
							admissionQuotaType1=jsonobject.has("admissionQuotaType")? jsonobject.getString("admissionQuotaType"): "";
							CategoryReservationIdobj=jsonobject.has("CategoryReservationId")? jsonobject.getString("CategoryReservationId"): "";
							reserveCategoryName=jsonobject.has("reserveCategoryName")? jsonobject.getString("reserveCategoryName"): "";
							mathStatisticsMarks=jsonobject.has("mathStatisticsMarks")? jsonobject.getString("mathStatisticsMarks"): "";
							mathStatisticsMarksOutOf=jsonobject.has("mathStatisticsMarksOutOf")? jsonobject.getString("mathStatisticsMarksOutOf"): "";
							allowMathematicSubjectYesNo=jsonobject.has("allowMathematicSubjectYesNo")? jsonobject.getString("allowMathematicSubjectYesNo"): "";
							allowDirectAdmission=jsonobject.has("allowDirectAdmission")? jsonobject.getString("allowDirectAdmission"): "";
							otherCourseProfileStatus=jsonobject.has("otherCourseProfileStatus")? jsonobject.getString("otherCourseProfileStatus"): "";							
							parentMobileNo=jsonobject.has("parentMobileNo")? jsonobject.getString("parentMobileNo"): "";
							parentstdCodeNo=jsonobject.has("parentstdCodeNo")? jsonobject.getString("parentstdCodeNo"): "";
							parentstdNo=jsonobject.has("parentstdNo")? jsonobject.getString("parentstdNo"): "";
							currentDistrict=jsonobject.has("currentDistrict")? jsonobject.getString("currentDistrict"): "";
							currentTaluka=jsonobject.has("currentTaluka")? jsonobject.getString("currentTaluka"): "";
							currentVillage=jsonobject.has("currentVillage")? jsonobject.getString("currentVillage"): "";
							dteMeritNumber=jsonobject.has("dteMeritNumber")? jsonobject.getString("dteMeritNumber"): "";
							dteApplicationNumber=jsonobject.has("dteApplicationNumber")? jsonobject.getString("dteApplicationNumber"): "";
							universityNumber=jsonobject.has("universityNumber")? jsonobject.getString("universityNumber"): "";
							dteMeritNumberJee=jsonobject.has("dteMeritNumberJee")? jsonobject.getString("dteMeritNumberJee"): "";		
							bscStateCombo=jsonobject.has("bscStateCombo")? jsonobject.getString("bscStateCombo"): "";
							midwiferyRN=jsonobject.has("midwiferyRN")? jsonobject.getString("midwiferyRN"): "";
							// This reads the same "hearingDisability" key as hearingDisability, so
							// after a full read of an element both fields hold the same text.
							hearingDisability1=jsonobject.has("hearingDisability")? jsonobject.getString("hearingDisability"): "";
							orthoImpaired=jsonobject.has("orthoImpaired")? jsonobject.getString("orthoImpaired"): "";
							// JSON keys are case-sensitive, so "physicallyHandicapped" is a
							// different key from "PhysicallyHandicapped". This field and
							// PhysicallyHandicapped can differ.
							physicallyHandicapped1=jsonobject.has("physicallyHandicapped")? jsonobject.getString("physicallyHandicapped"): "";
							mentalDisability1=jsonobject.has("mentalDisability")? jsonobject.getString("mentalDisability"): "";
							// A missing key gives false. A value that getBoolean cannot read stops
							// the read, as for allowSignature.
							isOnlyForReligiousRadioBtn=jsonobject.has("isOnlyForReligiousRadioBtn")? jsonobject.getBoolean("isOnlyForReligiousRadioBtn"): false;
							// getSonOfStaff holds the "sonOfStaff" value as text. It is a field,
							// not a method.
							getSonOfStaff=jsonobject.has("sonOfStaff")? jsonobject.getString("sonOfStaff"): "";
						} 
					}catch (Exception e) { e.printStackTrace(); }  
					// courseAdmissionRoundStructureId is not read from this reply, so it must
					// already be non-null here. If it is null, the call throws, the outer catch
					// swallows it, and no qualifications load. "0" or "" loads the plain
					// qualification list; any other value, such as "12", loads it per admission
					// round. This runs even when the details array was empty or its read failed
					// partway.
					if(courseAdmissionRoundStructureId.equalsIgnoreCase("0") || courseAdmissionRoundStructureId.equalsIgnoreCase(""))
						fetchApplicantQualification();
					else
						fetchApplicantQualificationForRound();
				}// if close
			}catch (Exception e) { }
		}}

    /**
     * This sends the request in the background, then parses the response and loads the student
     * details on the UI thread.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... htRequest) {
            return new HttpClient().generateRequest(htRequest);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // This first parse only checks that the response is JSON. On any parse failure it
                // shows a toast and returns, so getStudentDetailsList() is never called.
                JSONObject rootJson = new JSONObject(result);
            } catch (Exception e) {
                // The toast gets its own try so a failure here cannot escape onPostExecute.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
                // getBoolean throws if "isError" is missing. The outer catch then returns,
                // skipping getStudentDetailsList(). When isError is true, it returns without
                // showing any message.
                boolean isError = jsonObject.getBoolean("isError");
                if (isError) {
                    return;
                } else {
                    try {
                        JSONArray resultArray = jsonObject.getJSONArray("resultData");
                        // Each element overwrites the activity fields, so after the loop they hold
                        // the last element's values. An empty array leaves them as they were
                        // before, which is null on the first call. A missing key gives "".
                        for (int i = 0; i < resultArray.length(); i++) {
                            JSONObject containerObj = resultArray.getJSONObject(i);

                            institute_strength_id = containerObj.has("instituteStrengthId") ? containerObj.getString("instituteStrengthId") : "";
                            String institute_name = containerObj.has("instituteName") ? containerObj.getString("instituteName") : "";
                            String course_name1 = containerObj.has("courseName1") ? containerObj.getString("courseName1") : "";
                            String course_name = containerObj.has("courseName") ? containerObj.getString("courseName") : "";
                            String course_stream = containerObj.has("courseStream") ? containerObj.getString("courseStream") : "";
                            String course_type = containerObj.has("courseType") ? containerObj.getString("courseType") : "";
                            profileStatus = containerObj.has("profileStatus") ? containerObj.getString("profileStatus") : "";
                            callforVerification = containerObj.has("callforVerification") ? containerObj.getString("callforVerification") : "";
                            String callforAsmission = containerObj.has("callforAsmission") ? containerObj.getString("callforAsmission") : "";
                            String showSummary = containerObj.has("showSummary") ? containerObj.getString("showSummary") : "";
                            profileDocument = containerObj.has("profileDocument") ? containerObj.getString("profileDocument") : "";
                            Log.e("profileDocument=>", "" + profileDocument);

                            String freezeProfileDocumentstatus = containerObj.has("freezeProfileDocumentstatus") ? containerObj.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = containerObj.has("isAppliedForCampus") ? containerObj.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = containerObj.has("appliedForCampusName") ? containerObj.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = containerObj.has("studentInstituteCourseSemesterBatchId") ? containerObj.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = containerObj.has("courseAdmissionRoundStructureId") ? containerObj.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = containerObj.has("batchSemsterCapacityId") ? containerObj.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = containerObj.has("provisionalDipShift") ? containerObj.getString("provisionalDipShift") : "";
                            String streamId = containerObj.has("streamId") ? containerObj.getString("streamId") : "";
                            String showReRegistration = containerObj.has("showReRegistration") ? containerObj.getString("showReRegistration") : "";
                            cashRecNo = containerObj.has("cashRecNo") ? containerObj.getString("cashRecNo") : "";

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // This is reached only when isError is false, even if "resultData" was missing. The
            // boards' chain ends in the diploma streams, which send institute_strength_id.
            try {
                getHomeUniversity();
                getStudentDetailsList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }/*-- End of AsyncTask --*/
}
