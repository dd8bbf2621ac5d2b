package com.fenreren;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Activity for the family-background part of an applicant's form. It keeps the form's values as
 * fields and is its own click listener for the views it registers.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener {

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
	String baseUrl;
	String blind;
	String bloodGrp;
	String bscRN;
	String bscStateCombo;
	String bscStateName;
	String bscdate;
	Button btnAddFamilyMember;
	Button btnCancel;
	Button btnSave;
	Button btnSaveFamilyD;
	/**
	 * Shared by the date dialog's listener, which writes the picked date into it. It must be
	 * assigned before that dialog can report a date, or the listener fails on a null calendar.
	 */
	Calendar c;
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
	String cropsTakenIrrigated;
	String cropsTakenNonIrrigated;
	String cropsTakenNonIrrigatedm;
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
	private int date;
	String dateOfBirth;
	String dateofBirthInWord;
	String diocese;
	String displyFirstName;
	String displyLastName;
	String displyMiddleName;
	String district;
	String dob;
	boolean docActivityOpnFlag;
	String domicileId;
	String domicileName;
	String dteApplicationNumber;
	String dteApplicationid;
	String dteMeritNumber;
	String dteMeritNumberJee;
	String eRoundDate0;
	String eRoundTime0;
	String edit_familiy_member_id;
	EditText edtAnnual;
	EditText edtCropsTaken;
	EditText edtCropsTaken1;
	EditText edtDob;
	EditText edtEducation;
	EditText edtEmail;
	EditText edtIncome;
	EditText edtLandType1;
	EditText edtMobNo;
	EditText edtMothEmail;
	EditText edtMothMobNo;
	EditText edtMothProfession;
	EditText edtName;
	EditText edtNoOfAcres;
	EditText edtNoOfAcres1;
	EditText edtOccupation;
	EditText edtPerDistrict;
	EditText edtPerTaluka;
	EditText edtPincode;
	EditText edtPlace;
	EditText edtPlace1;
	EditText edtProfession;
	EditText edtRelation;
	EditText edtResiAddress;
	EditText edtVillage;
	String education;
	String eligibilityCriteriaUniverseId;
	String emailId;
	String enrollmentNo;
	boolean examActivityOpnFlag;
	String fName;
	boolean familyActivityOpnFlag;
	LinearLayout familyMemberDetailsLayout;
	LinearLayout familyMemberLayout;
	String fatherAge;
	String fatherAlternetEmailID;
	EditText fatherFName;
	String fatherFirstName;
	String fatherImagePath;
	EditText fatherLName;
	String fatherLastName;
	EditText fatherMName;
	String fatherMiddleName;
	String fatherMobileNo;
	String fatherName;
	String fatherOfficeAddress;
	String fatherOfficePhoneNo;
	String fatherPhotoUrl;
	String fatherProfession;
	String fatherQualification;
	String fatheruploadeddocumentextension;
	String fatheruploadeddocumentname;
	String feMaleChildren;
	DatePickerDialog fromDatePickerDialog;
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
	private int mDay;
	/**
	 * Holds the month as Calendar numbers it, starting at zero, so 0 is January and 11 is
	 * December. Add one before showing it as a calendar month.
	 */
	private int mMonth;
	String mName;
	private int mYear;
	String maleChildren;
	String mariitalStatus;
	String mariitalStatus1;
	boolean mariitalStatusCls;
	String mathStatisticsMarks;
	String mathStatisticsMarksOutOf;
	boolean medicalActivityOpnFlag;
	String mentalDisability1;
	String midwiferyRN;
	String midwiferyStateCombo;
	String midwiferyStateName;
	String midwiferydate;
	String mobileNo;
	private int month;
	String monthlyIncome;
	String motherAlternetEmailID;
	String motherDocumentextension;
	EditText motherFName;
	String motherFirstName;
	String motherImagePath;
	EditText motherLName;
	String motherLastName;
	EditText motherMName;
	String motherMiddleName;
	String motherMobileNo;
	String motherName;
	String motherOfficeAddress;
	String motherOfficePhnoneNo;
	String motherPhotoUrl;
	String motherProfession;
	String motherQualification;
	String motherTongue;
	String motheruploadedDocumentName;
	String musmino;
	String name;
	String nameAsPerPassport;
	String nameOfBank;
	String nameOfNominee;
	String nationalityId;
	String nationalityobj;
	String numberOfAcresIrrigated;
	String numberOfAcresNonIrrigated;
	String occupation;
	String orthoImpaired;
	String otherCourseProfileStatus;
	String otherEmailID;
	String otherKnownLanguages;
	String otherSource;
	String otherSourceTx;
	String otherSourceTxt;
	String othermino;
	boolean parentActivityOpnFlag;
	String parentAddress;
	String parentAnnualIncome;
	String parentDistrict;
	String parentId;
	String parentMobileNo;
	String parentName;
	String parentPinCode;
	String parentTaluka;
	String parentVillage;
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
	String photoFlag;
	String physicallyHandicapped1;
	String pinCodeNo;
	String placeOfBirth;
	boolean placeOfBirthCls;
	String placeWhereTheLandIsSituatedIrrigated;
	String placeWhereTheLandIsSituatedNonIrrigated;
	SharedPreferences pref;
	boolean professionalAssociation;
	String profileDocument;
	String profileStatus;
	String profileStatus1;
	String profileStatusobj;
	String qualiname;
	RadioButton radioBtnFemale;
	RadioButton radioBtnMale;
	String registrationNursingRadioBtn;
	String relationship;
	String relationshipWithParent;
	String religionId;
	String religionName;
	String reserveCategoryName;
	String residencePinCode;
	String responseFlag;
	String sRoundDate0;
	String sRoundTime0;
	String scholerhscEligibilityFormStatusship;
	String scholership;
	String selectedFilePath;
	String signatureStatus;
	boolean sonOfStaff;
	String sonOfStaffobj;
	String specializationRN;
	String specializationStateCombo;
	String specializationStateName;
	String specializationdate;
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
	String studentEntranceMeritListId;
	String studentFamilyDetailId;
	String studentGRNo;
	String studentId;
	String studentMathematicSubject;
	String subCast;
	String subCategoryId;
	String subCategoryName;
	boolean subChoiceActivityOpnFlag;
	String taluka;
	TableLayout tblFamilyMember;
	String tenthMarksheetName;
	String totalNoOfChildren;
	TextView txtFamilyMemDetails;
	TextView txtOtherFamilyMembers;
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
	private int year;
	/**
	 * Kept as text, not a boolean, so checks must compare against the string "true".
	 */
	String displayDetlsFlag = "true";
	boolean activityOpnFlag = false;
	String nextActivityName = "";
	String prevActivityName = "";
	/**
	 * Gender applied to a new family member until another one is chosen.
	 */
	String familyMemGender = "Male";
	/**
	 * Starts in edit mode, not insert mode.
	 */
	String inserttype = "edit";
	String adharCard = "";
	/**
	 * A string flag like displayDetlsFlag, so a test against false must compare text.
	 */
	String registrationNursingRadioBtn1 = "false";
	/**
	 * These lists start empty rather than null, so code can add to or loop over them before
	 * anything is loaded.
	 */
	ArrayList<String> studentFamilyDetailIdList = new ArrayList<String>();
	ArrayList<String> qualinameList = new ArrayList<String>();
	/**
	 * Six field headings for one family member, in a fixed order. Code that reads them by position
	 * depends on this order.
	 */
	String familyMemberDetailsList[] = {"Name","Relationship","Education","Occupation","Monthly Income","Gender"};
	ArrayList<String> prevActivityList = new ArrayList<String>();

	/**
	 * Writes the picked date into edtDob and into mYear, mMonth and mDay. Only the calendar's date
	 * fields change, so its time of day is kept.
	 */
	private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
		// called when a date is picked in the dialog
		@Override
		public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {

			// DatePicker reports the month from zero, the same as Calendar, so all three values go
			// in unchanged. Calendar only recomputes when it is next read, so setting year, month
			// and day one after another cannot roll over on a passing mix. For example, moving
			// from Jan 31 to Feb 10 never lands on Feb 31.
			c.set(Calendar.YEAR, selectedYear);
			c.set(Calendar.MONTH, selectedMonth);
			c.set(Calendar.DAY_OF_MONTH, selectedDay);

			// The display format uses the device's default locale for the month name and has no
			// space after the comma. For example, 5 March 2001 shows as "Mar 05,2001" in an
			// English locale. Code that parses this text back must use the same pattern and
			// locale.
			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");

			edtDob.setText(sdf.format(new Date(c.getTimeInMillis())));
			// Read back from the calendar, not from the listener's arguments, so the stored fields
			// match the date shown in edtDob. mMonth stays zero-based.
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		}
	};

}
