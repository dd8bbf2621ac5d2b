package com.fenreren;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The screen is its own click listener, so every registered button arrives at the single
 * onClick(View) and must be told apart by view. Plain fields are reset to their defaults whenever
 * Android recreates the Activity.
 */
public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener {

	/**
	 * View references stay null until bound to the layout, so any use before then throws.
	 */
	EditText edtDegreeType, edtNameOfClg, edtOtherUni, edtPrinciSub,edtClsOutOf,edtClsPercentage,edtDuration, edtPrnNo,
			edtMarksObtained,edtOutOf,edtPercentage,edtGrade,edtEquiPercentage,edtEquiGrade;

	RadioButton rbCompleted, rbPursing, rbHomeUniName, rbOtherUni, rbMarkPercent, rbMarkGrade;
	TextView txtMarksWarning, txtClsMrksWarning;

	/**
	 * Created with the object, so both lists start empty rather than null and can be appended to
	 * at once.
	 */
	ArrayList<String> qualinameList = new ArrayList<String>();
	ArrayList<String> prevActivityList = new ArrayList<String>();

	/**
	 * Start as empty strings rather than null, so string calls on them do not throw before a value
	 * is set.
	 */
	String prevActivityName = "";
	String nextActivityName = "";

	/**
	 * Declared without a value because an Activity has no attached Context during field
	 * initialisation, so preferences can only be fetched once the lifecycle has begun.
	 */
	SharedPreferences pref;
	Button btnSave;

	Spinner spnUniversity, spnDegreeName, spnStream, spnYrOfPass, spnAdmisYr;

	String uniUrl, collegeStatus, UniId, DegreeName, qualiname, Stream;
	/**
	 * Defaults to 0 until assigned, and so does every other int field here.
	 */
	int DegreeId;
	/**
	 * These and all boolean flags below start false until set.
	 */
	boolean isOnlineAdmission, isOnlineAdmissionFromProvisional;
	/**
	 * Raw List types accept any element and hand each back as Object, so every read needs a cast,
	 * and a wrong cast fails only at run time.
	 */
	List spnUniversityIdList, spnDegreeNameIdList, spnStreamIdList;

	Map<String, String> spnUniversityMap;
	Map<String, String> spnDegreeNameMap;
	/**
	 * Keyed by Integer, unlike the two String-keyed maps above, so a lookup with a String id finds
	 * no entry and returns null; convert the id to an Integer first.
	 */
	Map<Integer, String> spnStreamMap;

	List<String> spnUniversityList, spnDegreeNameList, spnStreamList;

	/**
	 * The adapters stay null until created, so a spinner cannot be given one before that.
	 */
	ArrayAdapter<String> spnDegreeNameListAdpter, spnStreamAdapter, spnDiplomaBoardAdapter;

	/**
	 * Created eagerly, so both lists are empty, not null, before any data is loaded.
	 */
	List<String> yearOfPassing = new ArrayList<String>();
	List<String> eligibilityCriteriaUniverseIdList = new ArrayList<String>();

	String Percentage, Grade;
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
	int admissionQuotaTypeId;
	String StudGraduation;

	String isForiegner;
	String isAdmissionQuota;
	int qualificationId;
	String attempts, Gender;
	String monthYearPassing1;
	String placeOfBirth;
	String PerCGPA1;
	String PercenetGradeFlg;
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

	String hiddenStream, uniStatus, musmino, dipInState, DegreeType, hscDetailStatus, hasUniversityType;
	boolean isShowNursingCouncil, isWorkExperience, isArmyOrExServicemanQuotaStatus, isSubjectChoice, isSportsQuotaStatus,
			isSscMarksSocialStudiesDetails,isHidePreviousSchoolInfo,isAllowHamiptraPdf,isSscMarksEnglishDetails,isSscMarksScienceDetails,isSscMarksSecondLanguageDetails;
	boolean isPhSportsArmyOrExServiceman, isPhysicalHandicapQuotaStatus, isOnlyForReligiousRadioBtn, professionalAssociation, sonOfStaff;
	String signatureStatus;

	String PhysicallyHandicapped;
	String physicallyHandicapped1, hearingDisability, orthoImpaired;
	String hearingDisability1;
	String mentalDisability1;
	boolean SSCDetailStatus;

	boolean isStateOfDomicileOptional, isTalukaOptional, isBloodGroupOptional,isAadhaarOptional, isAllowSpecialPdfFormat, categoryReservation;

	LinearLayout durationLayout, uniTypeLayout, gradeSysLayout, percentSysLayout, admissionYrLAyout, prnLayout, clsMarksLayout,clsOutOfLayout,clsTotalLayout,clsPercentage,yrOfPassLayout,rbPercentGradeLayout ;

	String currentAddress, currentStateName, currentDistrict, currentStateId, currentCityId, currentCityName, currentCountryId, currentCountryName;
	String peramentAddress, taluka, village, district, residencePinCode, txtPermanentAddress;
	String gaurdianAddress, currentTaluka, currentPinCodeNo, gettaluka, guardianTaluka, guardianVillage, guardianPinCode, bloodGrp;

	String bscStateCombo, specializationStateCombo, generalNursingStateCombo, midwiferyStateCombo;
	String registrationNursingRadioBtn;
	/**
	 * Holds a boolean as text and starts as "false", while registrationNursingRadioBtn above
	 * starts as null, so only this one can be compared without a null check.
	 */
	String registrationNursingRadioBtn1 = "false";

	String dob, imageStatus, dateofBirthInWord, degreeName, degreeStream, studentEntranceMeritListId, homeUniversityName, homeUniversityNameId, scholerhscEligibilityFormStatusship,
			scholership, otherUniversityId, blind;

	String dteApplicationNumber,degreeNameTxt,degreeType,programDuration,guardianLastName,guardianMiddleName,guardianstudphnumber,guardianAge,guardianStd,guardianRelation;
	String totMark,totOutOfMark,PerCGPA2,PerCGPA3,PerCGPA4,PerCGPA5,PerCGPA6,monthYearPassing2,monthYearPassing3,monthYearPassing4,monthYearPassing5,monthYearPassing6,YearOfPass;

	String yearJoining, monthOfJoining, relationshipWithParent, qualificationStatus, QualiStatus;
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
	String eligibilityTypeId;
	String eligibilityCriteriaUniverseId;

	String isPresentInDate;

	String ArmyOrExserviceman, DeadATKT, ATKT, PRN, EligiblityNo, PrnNo, enrollmentNo, seatNo, studentGRNo;

	String fName, mName, lName, domicileId, domicileName;
	String ifscCode, nameOfBank, otherSource, otherSourceTxt;

	boolean mariitalStatusCls, placeOfBirthCls;
	boolean paymentActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag, graduationActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag,
			familyActivityOpnFlag, gaurdianActivityOpnFlag, parentActivityOpnFlag, medicalActivityOpnFlag, subChoiceActivityOpnFlag;
	String mariitalStatus, motherTongue, countryIdobj, countryNameobj,countryAddress, stateIdobj, stateNameobj, cityIdobj, cityNameonj, address, pinCodeNo, categoryIdobj, categoryNameobj,
			subCategoryId, religionId, imageStatusobj, otherCourseProfileStatus, profileStatusobj, sonOfStaffobj,
			CategoryReservationIdobj, PhysicallyHandicappedobj, profileStatus,profileDocument,profileStatus1;

	boolean isAllowEntranceExamHallTicketForSelectedStudent, isAllowedToDwnldHallTkt, isAllowAdmissionQuota, isAllowApplicationFormFooter, isAllowDocumentDetails,
			isAllowExtraCarricularActivities, isAllowFamilyBackground, isAllowMedicalInformation, isAllowMedicalQualificationDetails, isAllowOtherDetails,
			isAllowOtherParticulars, isAllowRuralService, isAllowStatementOfPurpose, isAllowTwoReferance, isBankAdmission, isProfileImage,
			isSponsoredCandidate, iscashreceipt, campusPreferences;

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
	 * Starts empty rather than null, unlike most String fields here, which stay null until
	 * assigned.
	 */
	String adharCard = "";
	// current year
	int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);
	/**
	 * Set explicitly to false, which is also the default for a boolean field.
	 */
	boolean homeUniFlag = false;

}
