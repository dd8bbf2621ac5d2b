package com.fenreren;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every field below keeps its Java default until it is assigned: null for objects, false for
 * booleans and 0 for the int. Because the activity is the View.OnClickListener, a single
 * onClick(View) receives clicks from every view it is registered on, so that handler must tell the
 * views apart.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements View.OnClickListener {
	String AccountNo;
	String AnRaggReg;
	String ArmyOrExserviceman;
	String ArmyOrExservicemanobj;
	String CategoryReservationId;
	String CategoryReservationIdobj;
	String CoOfConduct;
	String ConfigGrade;
	String ConfigPercentage;
	String ConfigPercentile;
	String ConfigRank;
	String ConfigScore;
	String ConfigSubjectSpecialization;
	/**
	 * Java names are case-sensitive, so CourseExaminationId, courseExaminationId and
	 * course_examination_id are three separate fields. A value written to one is not seen through
	 * the others. The same holds for EntranceExamName and Entrance_ExamName.
	 */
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
	/**
	 * Gender and gender are distinct fields. So are PhysicallyHandicapped and
	 * physicallyHandicapped, Sports and sports, PlaceOfBirth and placeOfBirth, and
	 * CategoryReservationId and categoryReservationId. Read the same one that was written.
	 */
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
	 * Stays 0 until assigned, so an unset value cannot be told apart from a real id of 0.
	 */
	int admissionQuotaTypeId;
	boolean allowAddressSplit;
	boolean allowAdmissionShiftPreferences;
	boolean allowCastDetails;
	boolean allowChoiceOfSpecialSubject;
	boolean allowCourseEligibility;
	/**
	 * Some yes/no settings are held as String while similar ones are boolean. Compare the String
	 * ones with equals(), not ==, and expect null before they are set.
	 */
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
	 * Widget fields stay null until they are looked up. A lookup only finds views after the layout
	 * has been set, so touching these earlier throws NullPointerException.
	 */
	Button btnAddDetails;
	Button btnCancelDetails;
	Button btnPrevious;
	Button btnSave;
	Button btnSaveDetails;
	LinearLayout buttonLayout;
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
	String courseAdmissionRoundStructureId;
	String courseEligibilityDetailId;
	String courseExaminationId;
	/**
	 * These lists start as null, unlike the lists created at the bottom of the class. Each one
	 * needs to be assigned before add() or size() is called on it.
	 */
	List<String> courseExaminationIdIdList;
	List<String> courseExaminationIdIdList1;
	String courseExaminationName;
	String courseOfMedium;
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
	/**
	 * Left unassigned here because the activity's Context is not attached yet while field
	 * initializers run. Fetching preferences at this point would fail.
	 */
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
	 * Raw List with no element type, so nothing checks what is added. Every read from it needs a
	 * cast, and a wrong cast fails only at run time.
	 */
	List spnExamNameIdList;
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
	/**
	 * Eight headings, from "Sr no." first to "Action" last. Any row built to match this header
	 * needs the same count and order of cells.
	 */
	String[] headingList = { "Sr no.", "Test Name", "Score", "Percentage","Percentile","Noramalized Score","Rank","Action" };
	/**
	 * Created at construction, so the list is empty rather than null before the first exam entry
	 * is added. Calling size() or iterating it is valid from the start.
	 */
	List<EnteranceExam> examDetailsList = new ArrayList<EnteranceExam>();
	List<String> examDate1List = new ArrayList<String>();
	boolean entranceFlag = true;
	/**
	 * Empty rather than null, so string calls such as equals() or length() on these names cannot
	 * throw before a real name is stored.
	 */
	String nextActivityName = "";
	String prevActivityName = "";
	String adharCard = "";
	/**
	 * These two flags are text, not boolean. Only the exact string "true" should be treated as
	 * set, and "false" is the starting value.
	 */
	String registrationNursingRadioBtn1 = "false";
	String imageStatus = "false";
	boolean allowWithoutPayment = false;
	List<String> qualinameList = new ArrayList<String>();
	ArrayList<String> prevActivityList = new ArrayList<String>();
}
