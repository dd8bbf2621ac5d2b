/*
 * Drives the family-background step of a multi-screen applicant form by chaining network loads,
 * where each task's onPostExecute starts the next request: course strength, then student details,
 * then qualification settings, then parent details, then family members. The fields these tasks
 * fill are therefore ready only in that order. The user edits parent fields and a list of other
 * family members, and the member cards are rebuilt from the server after each add, edit or delete.
 * Saving the parent form posts it and, on a success flag, picks the next screen from the fetched
 * flags and qualification names, forwarding the opened-screen flags and the prevActivityList
 * history.
 */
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
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.content.Context;
import android.widget.Toast;
import android.view.MenuItem;
import android.app.ProgressDialog;
import org.json.JSONArray;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Implements View.OnClickListener so that one onClick handles the date field, the member form's
 * Add, Cancel and Save buttons, the two gender radio buttons and the parent Save button, telling
 * them apart by view id. The inner AsyncTask classes are non-static, so their callbacks read and
 * write this activity's fields and views directly. Because those callbacks run on the UI thread,
 * they can touch views, but each one also depends on the fields that the task before it in the
 * chain has already set.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener {

	/**
	 * The String fields from here on are mostly filled from JSON by the load tasks further down. A
	 * key absent from a response stores an empty string, because each read is guarded by has(). A
	 * field whose task never ran stays null, since these fields have no initializer.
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
	/**
	 * Overwritten for each courseEligibilityList item by both qualification tasks, so after
	 * parsing it holds the value of the last item in the last entry. The other per-item fields,
	 * such as hscDetailStatus and the isPc... strings, behave the same way.
	 */
	boolean SSCDetailStatus;
	String Sports;
	String Stream;
	String addedOn;
	String address;
	String adminssionTypeName;
	String admissionQuotaType1;
	/**
	 * Filled with getInt by the student-details task and defaults to 0 when the key is absent.
	 * getInt also accepts a numeric string, but any other text throws, and that stops the reading
	 * of the rest of that response's keys.
	 */
	int admissionQuotaTypeId;
	/**
	 * Both qualification tasks read this key with getBoolean and no has() check, so the response
	 * must contain it. If the key is absent, getBoolean throws and parsing of that entry stops at
	 * this point.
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
	/**
	 * Decides whether a parent save moves to the parent screen. That happens when this flag is
	 * true, or when allowParentDtls is true and both admission dates are non-empty, and in either
	 * case the parent screen must not have been opened yet.
	 */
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
	Calendar c;
	/**
	 * Set by the student-details load. The save navigation tests this and callForAdmissionToDate
	 * for non-empty values, so the load chain must have reached the student details before the
	 * user saves parent details.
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
	 * Set from the last resultData entry of the course-strength load. A value of "0" or "" selects
	 * the plain qualification fetch. Any other value selects the round-specific fetch, which also
	 * sends it as courseAdmissionRoundStructureId.
	 */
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
	/**
	 * year, month and date hold today's values when the picker opens. month is zero-based as
	 * Calendar returns it, so March is stored as 2, and DatePickerDialog expects exactly that.
	 */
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
	/**
	 * Sent as studentFamilyDetailId when a member is saved. It holds "" after Add, or the id taken
	 * from studentFamilyDetailIdList after a card's Edit.
	 */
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
	/**
	 * The ...ActivityOpnFlag booleans arrive as intent extras and are forwarded on every
	 * navigation. A forward move sets the target screen's own flag to true, and the forward choice
	 * here skips any screen whose flag is already true. A screen is therefore chosen at most once
	 * per pass as long as the flags travel intact.
	 */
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
	/**
	 * Taken from the last resultData entry of the course-strength load. It is sent as
	 * instituteCourseStrengthId by the student-details request and by both qualification requests,
	 * which is why those requests run only after that load has finished.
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
	/**
	 * mYear, mMonth and mDay record the date last picked in the dialog, with mMonth zero-based.
	 * The text shown in edtDob is what a member save actually sends.
	 */
	private int mDay;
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
	/**
	 * Opened in onCreate from the authDetails preferences. Most request methods open their own
	 * local handle to the same file instead of using this field.
	 */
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
	 * A String holding "true" or "false", not a boolean. Once a member save, edit or delete sets
	 * it to "false", the next non-empty family reload closes the member form and shows the card
	 * list again.
	 */
	String displayDetlsFlag = "true";
	boolean activityOpnFlag = false;
	String nextActivityName = "";
	String prevActivityName = "";
	/**
	 * The gender sent when a member is saved. It starts as "Male" and changes only when a radio
	 * button is clicked or when a card's Edit preloads a member.
	 */
	String familyMemGender = "Male";
	/**
	 * Sent as inserttype with a member save. Add sets "new" and a card's Edit sets "edit", and
	 * each sets edit_familiy_member_id to match.
	 */
	String inserttype = "edit";
	String adharCard = "";
	String registrationNursingRadioBtn1 = "false";
	/**
	 * Ids of the displayed member cards, in card order. Each card's Edit and Delete look up their
	 * id here by the index captured when the card was built, so this list is replaced whenever the
	 * cards are rebuilt.
	 */
	ArrayList<String> studentFamilyDetailIdList = new ArrayList<String>();
	/**
	 * Qualification names from the last courseEligibilityList parsed. The save navigation checks
	 * it for the exact, case-sensitive names "SSC", "HSC", "Graduation" and "Any Graduation"; for
	 * example "ssc" would match none of them.
	 */
	ArrayList<String> qualinameList = new ArrayList<String>();
	String familyMemberDetailsList[] = {"Name","Relationship","Education","Occupation","Monthly Income","Gender"};
	/**
	 * Ordered history of form screens, replaced in onCreate by the list passed in the intent.
	 * Forward moves append this screen's name once and pass the list on. Back moves search it for
	 * the entry that comes before the screen they return to.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();

	/**
	 * Receives the date chosen in the date-of-birth dialog that onClick opens. It writes into the
	 * Calendar field that onClick creates just before showing the dialog, so the field is set by
	 * the time this callback fires.
	 */
	private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
		// called when a date is picked in the dialog
		@Override
		public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {

			// The picker's month is zero-based like Calendar's, so it is stored without
			// adjustment. For example, picking 5 March 2001 delivers selectedYear 2001,
			// selectedMonth 2 and selectedDay 5.
			c.set(Calendar.YEAR, selectedYear);
			c.set(Calendar.MONTH, selectedMonth);
			c.set(Calendar.DAY_OF_MONTH, selectedDay);

			// The pattern uses the default locale and puts no space after the comma. The example
			// date is therefore shown as "Mar 05,2001", and that exact text is what a member save
			// sends as dateOfBirth.
			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");

			// setText fires the edtDob watcher from onCreate, so picking a date also clears any
			// warning border on the field.
			edtDob.setText(sdf.format(new Date(c.getTimeInMillis())));
			// Read back from the Calendar so that the stored values match the date just shown. The
			// month stays zero-based.
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);
		}
	};

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById below; without it every lookup
		// returns null and the first listener registration fails.
		setContentView(R.layout.applicant_stud_family_background);
		
		// Colours and titles the action bar. getActionBar() returns null under a theme without an
		// action bar, so the theme must provide one.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		// Shows the Up arrow. Its click arrives in onOptionsItemSelected as android.R.id.home and
		// is routed there much like a back press.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Family Background");

		// Mode 0 is Context.MODE_PRIVATE. The same authDetails file also holds base_url and
		// authToken, which every request below reads.
		pref = getApplicationContext().getSharedPreferences("authDetails", 0);
		// The stored alternate e-mail is later sent as emailId by the student-details request. An
		// absent key yields "".
		emailId = pref.getString("alternate_emailId", "");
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
		
		// The date field opens a picker dialog when clicked (see the edtDob case in onClick), so a
		// date typed directly is not parsed or checked before it is sent.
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
		// Starts with the member-form heading hidden. Add, Edit and Cancel each toggle this
		// heading, the other-members heading, the form and the card list together.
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
		// The member entry form stays hidden until Add or a card's Edit shows it. The list area
		// next to it is filled by the family reload.
		familyMemberLayout.setVisibility(View.GONE);

		familyMemberDetailsLayout = (LinearLayout)findViewById(R.id.familyMemberDetailsLayout);

		// Each watcher below restores the normal border once its field holds text, undoing the
		// warning border that validation in onClick applies. Clearing the field again does not
		// bring the warning back; only the next failed save does that.
		fatherFName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Reads the field's own text rather than the CharSequence argument; inside
				// onTextChanged both already hold the new content.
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
		
		// Clears the warning that a parent save applies when the mobile number is empty or shorter
		// than 10 characters. Any non-empty text clears it, even a short one, so the border can
		// look normal while a save would still be rejected.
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
		
		// Mother's first name is one of the four fields a parent save requires. This watcher
		// resets its border after the user types into it.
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
		
		// The residential address is the last field the parent save checks. Only one warning is
		// applied per save attempt, so this border turns red only when all earlier checks have
		// passed.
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
		
		// The watchers from here cover the member form. Member save checks name, relation,
		// education and occupation but not income or date, so the last two watchers here only
		// reset borders that onClick does not mark.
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
		
		// Relationship is the second member check. Its warning appears only when the name is
		// filled in, because validation stops at the first empty field.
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
		
		// Besides typing, edtDob's text changes through the date dialog, a card's Edit and Add's
		// clearing, and setText fires this watcher each time.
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
		
		// Extras come from the screen that started this one. getExtras() is called directly for
		// each flag below, so the intent must carry some extras. A missing boolean among them
		// reads as false.
		Intent intent = getIntent();
		nextActivityName = intent.getStringExtra("nextActivityName");
		prevActivityName = intent.getStringExtra("prevActivityName");

		// A missing flag reads as false, which the forward choice after a parent save treats as a
		// screen not yet opened in this pass.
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
		// Replaces the empty list created at declaration with the caller's list. Callers are
		// expected to pass prevActivityList, because the back handlers call size() on it and the
		// save navigation calls contains() and add() on it.
		prevActivityList= (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");
		
		Log.e("nextActivityName=", "" + nextActivityName);
		Log.e("prevActivityName=", "" + prevActivityName);
		// Starts the load chain. Nothing else is requested here, because each later request needs
		// an id that an earlier response provides.
		getInstiCourseStrOFStud();
	}

	/**
	 * First link of the load chain. It posts the auth token to the course-strength endpoint, whose
	 * task stores institute_strength_id and courseAdmissionRoundStructureId and then calls
	 * getStudentDetailsList.
	 */
	public void getInstiCourseStrOFStud(){
		SharedPreferences pref=getApplicationContext().getSharedPreferences("authDetails",0);

		InstiCourseStrengthListAsyncCall instCoreAsyncCall = new InstiCourseStrengthListAsyncCall();
		// The first array holds the URL followed by the method and two option strings. The second
		// holds the form keys and the third the values at the same indexes. Every request in this
		// class hands HttpClient these three arrays in this order.
		String params1[] = {pref.getString("base_url", "")+"/api/fetchInstituteCourseStrengthOfStudentApp.htm",
				"POST", "true", "true"};
		String paramList1[] = {"authToken"};
		String valueList1[] = {pref.getString("authToken","")};
		// THREAD_POOL_EXECUTOR lets this task run in parallel with other tasks instead of waiting
		// behind them on AsyncTask's default serial executor.
		instCoreAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{params1,paramList1,valueList1});
	}
	
	/**
	 * Used when courseAdmissionRoundStructureId is "0" or "". It sends institute_strength_id, so
	 * it depends on the course-strength load having finished. Its task sets the navigation flags
	 * and then calls getParenDetails.
	 */
	public void fetchApplicantQualification(){
		SharedPreferences prefes = getSharedPreferences("authDetails", 0);
		
		FetchApplicantQualificationAsyncCall fetchApplQualification = new FetchApplicantQualificationAsyncCall();
		String fetchApplQualParams[] = {prefes.getString("base_url", "") + "/api/fetchApplicantQualification.htm",
				"POST", "true", "true" };
		String fetchApplQualParamList[] = {"authToken","instituteCourseStrengthId"};
		String fetchApplQualValueList[] = {prefes.getString("authToken", ""), institute_strength_id};
		fetchApplQualification.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {fetchApplQualParams,fetchApplQualParamList,fetchApplQualValueList });
	}
	
	/**
	 * Round-specific variant, used when the round id is neither "0" nor "". It sends the round id
	 * as a third parameter, and its task reads the applicantQualification array instead of
	 * fetchApplicantQualification.
	 */
	public void fetchApplicantQualificationForRound(){
		SharedPreferences prefes = getSharedPreferences("authDetails", 0);
		
		FetchApplicantQualificationForRoundAsyncCall fetchApplQualificationForRound = new FetchApplicantQualificationForRoundAsyncCall();
		String fetchApplQualParamsForRound[] = {prefes.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm",
				"POST", "true", "true" };
		String fetchApplQualParamListForRound[] = {"authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId"};
		String fetchApplQualValueListForRound[] = {prefes.getString("authToken", ""), institute_strength_id,courseAdmissionRoundStructureId};
		fetchApplQualificationForRound.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {fetchApplQualParamsForRound,fetchApplQualParamListForRound,fetchApplQualValueListForRound });
	}
	
	/**
	 * Loads the other family members, whose task rebuilds the cards. It is called at the end of
	 * every successful parent-details load, so any refresh of the parent form also refreshes the
	 * member list.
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
	 * Loads the parent fields. It is also the refresh step after a member save or delete, because
	 * its task then calls getFamilyBackgroundDetails.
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
	 * Deletes one member by id after the user confirms in that card's dialog. On success the task
	 * reloads parent details, which in turn reloads the list.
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
	
	/**
	 * Saves the member form. edtMemberId is "" with inserttype "new" after Add, or a listed id
	 * with "edit" after a card's Edit. The ten keys and ten values pair by index.
	 */
	public void editFamilyMemberDetails(String edtMemberId,String inserttype)	{
		SharedPreferences authenticationDetails = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);	        
		EditFamilyMemberDetailsAsyncCall task = new EditFamilyMemberDetailsAsyncCall();
		String[] serviceSubject = {authenticationDetails.getString("base_url", "") + "/api/addStudentFamilyDetail.htm", "POST", "true", "true"};
		String[] serviceKey = {"authToken", "name","gender","relationship","occupation","monthlyIncome","education","studentFamilyDetailId","dateOfBirth","inserttype"};
		// Values follow serviceKey order exactly. For example, index 2 is familyMemGender under
		// "gender" and index 8 is the date text under "dateOfBirth", such as "Mar 05,2001" when it
		// was picked in the dialog. Changing the order of one array without the other sends values
		// under the wrong keys.
		String[] serviceValue = {authenticationDetails.getString("authToken", ""), edtName.getText().toString(),familyMemGender,edtRelation.getText().toString(),edtOccupation.getText().toString(),edtIncome.getText().toString(),edtEducation.getText().toString(),edtMemberId,edtDob.getText().toString(),inserttype};
		Log.e("edtMemberId1=>",""+edtMemberId);

		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, serviceSubject, serviceKey, serviceValue);
	}

	/**
	 * Second link of the load chain, called by the course-strength task. It sends the stored
	 * alternate e-mail and institute_strength_id.
	 */
	public void getStudentDetailsList()	{
		SharedPreferences authenticationDetails = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		GetStudentDetailsListAsyncCall task = new GetStudentDetailsListAsyncCall();
		String[] serviceSubject = {authenticationDetails.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
		String[] serviceKey = {"authToken", "emailId","instituteCourseStrengthId"};
		String[] serviceValue = {authenticationDetails.getString("authToken", ""),emailId,institute_strength_id};
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, serviceSubject, serviceKey, serviceValue);
	}


	/**
	 * Posts the parent form. The 43 keys and 43 values pair by index, so any added key needs its
	 * value inserted at the same position.
	 */
	public void saveParentDetails()	{
		SharedPreferences authenticationDetails = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);	        
		SaveParentDetailsAsyncCall task = new SaveParentDetailsAsyncCall();
		String[] serviceSubject = {authenticationDetails.getString("base_url", "") + "/api/applStudentParentInfo.htm", "POST", "true", "true"};
		String[] serviceKey = {"authToken", "fatherFirstName","fatherMiddleName","fatherLastName","motherFirstName","motherMiddleName","motherLastName","fatherAlternetEmailID","motherAlternetEmailID","parentStd","gaurdianParentFlag",
				"fatherMobileNo","motherMobileNo","parentAddressResi","parentDistrict","parentVillage","parentTaluka","parentPinCode","fatherProfession","motherProfession","parentAnnualIncome","parentCreamyLayer","numberOfAcresIrrigated","cropsTakenIrrigated",
				"placeWhereTheLandIsSituatedIrrigated","numberOfAcresNonIrrigated","cropsTakenNonIrrigated","placeWhereTheLandIsSituatedNonIrrigated","parentFax","parentQualification","parentCorrespondanceAddress","parentIncomeTaxPanNo","parentAge",
				"motherTongue","totalNoOfChildren","maleChildren","femaleChildren","fatherQualification","motherQualification","fatherOfficeAddress","motherOfficeAddress","fatherOfficePhone","motherOfficePhone"};
		// Keys without an input on this screen get fixed strings. "null" (text, not a Java null)
		// goes to parentStd, gaurdianParentFlag, parentCreamyLayer, parentFax,
		// parentQualification, parentCorrespondanceAddress, parentIncomeTaxPanNo and motherTongue.
		// "0" goes to parentAge and the three child counts, and "" goes to the last six keys. For
		// example, key 33, parentAge, is sent as "0".
		String[] serviceValue = {authenticationDetails.getString("authToken", ""),fatherFName.getText().toString(),fatherMName.getText().toString(),fatherLName.getText().toString(),motherFName.getText().toString(),motherMName.getText().toString(),motherLName.getText().toString(),edtEmail.getText().toString(),edtMothEmail.getText().toString(),
				"null","null",edtMobNo.getText().toString(),edtMothMobNo.getText().toString(),edtResiAddress.getText().toString(),edtPerDistrict.getText().toString(),edtVillage.getText().toString(),edtPerTaluka.getText().toString(),edtPincode.getText().toString(),edtProfession.getText().toString(),edtMothProfession.getText().toString(),edtAnnual.getText().toString(),"null",edtNoOfAcres.getText().toString(),edtCropsTaken.getText().toString(),
				edtPlace.getText().toString(),edtNoOfAcres1.getText().toString(),edtCropsTaken1.getText().toString(),edtPlace1.getText().toString(),"null","null","null","null","0","null","0","0","0","","","","","",""};
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, serviceSubject, serviceKey, serviceValue);
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id. The seven views registered in onCreate each have a case here, and
		// every case ends with break, so no click falls through into the next case.
		switch (v.getId()) {
		case R.id.edtDob:

			// A new Calendar each time, so the dialog opens on today's date rather than on the
			// date already in the field. onDateSet then writes the pick into this same instance.
			c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			date = c.get(Calendar.DAY_OF_MONTH);

			// R.style.DatePickerStyle themes the dialog, and fromDateSetListener receives the
			// chosen date. Cancelling the dialog leaves edtDob unchanged.
			fromDatePickerDialog = new DatePickerDialog(this, R.style.DatePickerStyle, fromDateSetListener, year, month, date);

			fromDatePickerDialog.show();
			break;
			
		case R.id.btnAddFamilyMember:
			// Add switches to an empty member form. It hides the card list and its heading, shows
			// the form heading and clears every member field, so values from an earlier edit do
			// not carry over.
			familyMemberLayout.setVisibility(View.VISIBLE);
			familyMemberDetailsLayout.setVisibility(View.GONE);
			txtOtherFamilyMembers.setVisibility(View.GONE);
			txtFamilyMemDetails.setVisibility(View.VISIBLE);
			edtName.setText("");
			edtRelation.setText("");
			edtOccupation.setText("");
			edtIncome.setText("");
			edtDob.setText("");
			edtEducation.setText("");
			// The next member save sends an empty id with inserttype "new", unlike Edit, which
			// sets a real id and "edit".
			edit_familiy_member_id="";
			inserttype="new";
			break;
			
		case R.id.btnCancel:
			// Cancel returns to the list view without sending anything. The typed text stays in
			// the member fields until Add clears it or an Edit overwrites it.
			familyMemberLayout.setVisibility(View.GONE);
			familyMemberDetailsLayout.setVisibility(View.VISIBLE);
			txtOtherFamilyMembers.setVisibility(View.VISIBLE);
			txtFamilyMemDetails.setVisibility(View.GONE);
			// Shows Add again, since a card's Edit hides it and Add itself does not.
			btnAddFamilyMember.setVisibility(View.VISIBLE);
			break;

		// Member save checks the four required fields in order and reports only the first empty
		// one. Income and date may be left empty.
		case R.id.btnSaveFamilyD:
			Log.e("edut_inserttype=>",""+inserttype);
			// Set before validation, so even a rejected attempt marks the next non-empty family
			// reload to close the form and show the list.
			displayDetlsFlag="false";
			if (edtName.getText().toString().equalsIgnoreCase("")) {

				edtName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter name.", Toast.LENGTH_LONG).show();

			} else if (edtRelation.getText().toString().equalsIgnoreCase("")) {
				edtRelation.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter relationship with a person.", Toast.LENGTH_LONG).show();

			}else if (edtEducation.getText().toString().equalsIgnoreCase("")) {
				edtEducation.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter education.", Toast.LENGTH_LONG).show();

			} else if (edtOccupation.getText().toString().equalsIgnoreCase("")) {
				edtOccupation.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter occupation.", Toast.LENGTH_LONG).show();

			} else {
				// Reached only when all four checks pass. The card list refreshes through the save
				// task's reload of parent details rather than being updated here.
				editFamilyMemberDetails(edit_familiy_member_id,inserttype);
			}
			break;

			case R.id.radioBtnMale:
			// The radio buttons only record the choice. familyMemGender is read when the member is
			// saved, and a card's Edit can overwrite it.
			familyMemGender="Male";
				break;

			case R.id.radioBtnFemale:
				familyMemGender="Female";
				break;


		case R.id.btnSave:
			// Parent save requires father first name, mobile (at least 10 characters), mother
			// first name and residential address, checked in that order. Only the first failure is
			// marked and reported.
			if (fatherFName.getText().toString().equalsIgnoreCase("")) {
				fatherFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter father name.", Toast.LENGTH_LONG).show();
			} else if (edtMobNo.getText().toString().equalsIgnoreCase("") || edtMobNo.getText().toString().length() < 10) {
				edtMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter mobile number.", Toast.LENGTH_LONG).show();

			} else if (motherFName.getText().toString().equalsIgnoreCase("")) {
				motherFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter mother name.", Toast.LENGTH_LONG).show();
			} else if (edtResiAddress.getText().toString().equalsIgnoreCase("")) {
				edtResiAddress.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter address.", Toast.LENGTH_LONG).show();
			} else {
				// Posts the form. The screen shown next is decided in
				// SaveParentDetailsAsyncCall.onPostExecute from the server's responseFlag.
				saveParentDetails();
			}
			break;	
		}
	}

    /**
     * Used only at logout. onPostExecute ignores the result, so a failed unregistration is not
     * reported and logout continues regardless.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[],String,String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String[]... params) {
            // generateRequest receives the three arrays built by the caller, holding the request
            // settings, the keys and the values. Its string result is handed to onPostExecute on
            // the UI thread.
            HttpClient mHttpClient = new HttpClient();
            String response = mHttpClient.generateRequest(params);

            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handles logout and the Up arrow. Both cases, and any other item, end in the superclass
        // call after the switch.
        switch (item.getItemId()) {
            case R.id.logout:

                SharedPreferences sharedPreferences = getSharedPreferences("authDetails", Context.MODE_PRIVATE);

                // Logout starts the unregistration request before clearing preferences. The token
                // and registration id are copied into the request arrays first, so removing them
                // from preferences a moment later does not blank the values being sent.
                FCMUnRegistrationAsyncCall callFCMUnRegistrationAsyncCall = new FCMUnRegistrationAsyncCall();

                String fcmUnRegistrationTargetUrl = sharedPreferences.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";
                String[] fcmUnRegistrationRequest = {fcmUnRegistrationTargetUrl, "POST", "true", "true"};

                // The registration id comes from a separate preferences file,
                // fcmRegistrationDetails. An absent id is sent as "".
                SharedPreferences fcmSharedPreferences = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", Context.MODE_PRIVATE);
                String fcmRegistrationCnt = fcmSharedPreferences.getString("fcmRegistrationId", "");
                String[] fcmUnRequestParamKeys = {"fcmRegistrationId", "authToken"};
                String[] fcmUnRequestParamValue = {fcmRegistrationCnt, sharedPreferences.getString("authToken", "")};

                callFCMUnRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fcmUnRegistrationRequest, fcmUnRequestParamKeys, fcmUnRequestParamValue);


                // Removes the session keys from authDetails. base_url is not among them, so it
                // remains for the next login.
                SharedPreferences.Editor editor = sharedPreferences.edit();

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
                // commit() writes synchronously, so the keys are already gone when the login
                // screen starts and reads preferences.
                editor.commit();


                // Starts the login screen and then finishes this one, so this form is not left in
                // the back stack after logout.
                Intent intent = new Intent(this, MITLoginPageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();

                break;

            case android.R.id.home:

                // Up arrow: mirrors onBackPressed by choosing the screen to start from
                // prevActivityName. A name matching none of the branches starts nothing here.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    // The personal-info screen is the first one in the chain, so it is started
                    // without flags or history and only gets the slide animation.
                    Intent personalInfoBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentPersonalInfoForCollege.class);
                    personalInfoBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    personalInfoBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(personalInfoBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    // Returning to the parent screen forwards all opened flags and sets
                    // persInfoActivityOpnFlag true. It also passes that screen its own predecessor
                    // from the history as prevActivityName.
                    Intent parentBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentParentDetails.class);
                    parentBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    parentBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    parentBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    parentBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    parentBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    parentBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    parentBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    parentBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    parentBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    parentBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    parentBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    parentBackIntent.putExtra("persInfoActivityOpnFlag", true);

                    // Finds the entry before the target name. For example, the history
                    // ["ApplicantStudentPersonalInfoForCollege", "ApplicantStudentParentDetails",
                    // "ApplicantStudentFamilyBackgroundActivity"] gives st =
                    // "ApplicantStudentPersonalInfoForCollege". The loop does not stop at a match,
                    // so with duplicates the last match wins, and an absent target leaves st null.
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    // nextActivityName names the screen being started, the same convention the
                    // forward path uses when it opens a screen.
                    parentBackIntent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                    parentBackIntent.putExtra("prevActivityName", st);
                    parentBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    parentBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(parentBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    // Guardian screen: the same payload as the parent branch, with the predecessor
                    // looked up for ApplicantStudentGuardianDetails instead.
                    Intent gaurdianBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGuardianDetails.class);
                    gaurdianBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    gaurdianBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    gaurdianBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    gaurdianBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    gaurdianBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    gaurdianBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    gaurdianBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    gaurdianBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    gaurdianBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    gaurdianBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    gaurdianBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    gaurdianBackIntent.putExtra("persInfoActivityOpnFlag", true);

                    // For example, in a history [..., "ApplicantStudentParentDetails",
                    // "ApplicantStudentGuardianDetails", ...], st becomes
                    // "ApplicantStudentParentDetails", so the guardian screen's own back step
                    // leads to the parent screen.
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    gaurdianBackIntent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                    gaurdianBackIntent.putExtra("prevActivityName", st);
                    gaurdianBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    gaurdianBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(gaurdianBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    // Tenth-standard screen. The forward path opens it when qualinameList contains
                    // "SSC".
                    Intent sscBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTenthInfo.class);
                    sscBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    sscBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    sscBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    sscBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    sscBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    sscBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    sscBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    sscBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    sscBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    sscBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    sscBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    sscBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    // Runs over the whole history even after a match. With no
                    // "ApplicantStudentTenthInfo" entry, st stays null and is put into the intent
                    // as a null extra.
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    sscBackIntent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                    sscBackIntent.putExtra("prevActivityName", st);
                    sscBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    sscBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(sscBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    // Twelfth-standard screen, which the forward path picks for "HSC". The payload
                    // matches the tenth branch except for the screen name.
                    Intent hscBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTwelthInfo.class);
                    hscBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    hscBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    hscBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    hscBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    hscBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    hscBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    hscBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    hscBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    hscBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    hscBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    hscBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    hscBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    // For example, the history ["ApplicantStudentPersonalInfoForCollege",
                    // "ApplicantStudentFamilyBackgroundActivity", "ApplicantStudentTenthInfo",
                    // "ApplicantStudentTwelthInfo"] gives st = "ApplicantStudentTenthInfo".
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    hscBackIntent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                    hscBackIntent.putExtra("prevActivityName", st);
                    hscBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    hscBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(hscBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    // Graduation screen, reached forward for "Graduation" or "Any Graduation". The
                    // back payload is the same shape as the other branches.
                    Intent graduationBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGraduationDetails.class);
                    graduationBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    graduationBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    graduationBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    graduationBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    graduationBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    graduationBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    graduationBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    graduationBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    graduationBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    graduationBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    graduationBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    graduationBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    // The predecessor of the graduation entry becomes that screen's
                    // prevActivityName, so its own back step can continue one more step up the
                    // history.
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    graduationBackIntent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                    graduationBackIntent.putExtra("prevActivityName", st);
                    graduationBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    graduationBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(graduationBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    // Medical-information screen, opened forward when isAllowMedicalInformation is
                    // set by the qualification fetch.
                    Intent medicalBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentMedicalInfo.class);
                    medicalBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    medicalBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    medicalBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    medicalBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    medicalBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    medicalBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    medicalBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    medicalBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    medicalBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    medicalBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    medicalBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    medicalBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    // The same predecessor search, keyed on ApplicantStudentMedicalInfo.
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    medicalBackIntent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                    medicalBackIntent.putExtra("prevActivityName", st);
                    medicalBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    medicalBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(medicalBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    // Entrance-exam screen, opened forward when allowEntranceExamDetails is set.
                    Intent examBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, FinalEnteranceExamDetailsActivity.class);
                    examBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    examBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    examBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    examBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    examBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    examBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    examBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    examBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    examBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    examBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    examBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    examBackIntent.putExtra("persInfoActivityOpnFlag", true);

                    // The predecessor search for FinalEnteranceExamDetailsActivity. Case is
                    // ignored in the comparison, so the stored names only need to match letter for
                    // letter.
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    examBackIntent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                    examBackIntent.putExtra("prevActivityName", st);
                    examBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    examBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(examBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    // Documents screen, opened forward when isAllowDocumentDetails is set.
                    Intent docBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentDocumentDetails.class);

                    docBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    docBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    docBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    docBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    docBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    docBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    docBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    docBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    docBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    docBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    docBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    docBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    // The same predecessor search, keyed on ApplicantStudentDocumentDetails.
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    docBackIntent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    docBackIntent.putExtra("prevActivityName", st);
                    docBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    docBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(docBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    // Subject-choice screen. On the forward path it also needs both admission
                    // dates to be non-empty.
                    Intent subChoiceBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentSubjectChoice.class);
                    subChoiceBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    subChoiceBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    subChoiceBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    subChoiceBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    subChoiceBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    subChoiceBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    subChoiceBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    subChoiceBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    subChoiceBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    subChoiceBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    subChoiceBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    subChoiceBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    // The same predecessor search, keyed on ApplicantStudentSubjectChoice.
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    subChoiceBackIntent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                    subChoiceBackIntent.putExtra("prevActivityName", st);
                    subChoiceBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    subChoiceBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(subChoiceBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    // Payment screen, the forward path's fallback when no earlier screen applies.
                    Intent applFormPayBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicationFormPaymentActivity.class);
                    applFormPayBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    applFormPayBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    applFormPayBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    applFormPayBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    applFormPayBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    applFormPayBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    applFormPayBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    applFormPayBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    applFormPayBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    applFormPayBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    applFormPayBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    applFormPayBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    // The same predecessor search, keyed on ApplicationFormPaymentActivity.
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    applFormPayBackIntent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                    applFormPayBackIntent.putExtra("prevActivityName", st);
                    applFormPayBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    applFormPayBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(applFormPayBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                // Leads to the superclass call after the switch, which every item reaches, handled
                // or not.
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /***** Back Pressed method Controlling *****/
    @Override
    public void onBackPressed()
    {

        // Starts the screen named by prevActivityName, then super.onBackPressed() finishes this
        // one. With an unmatched name only the default back behaviour happens.
        if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentPersonalInfoForCollege.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails"))
        {
            // Back to the parent screen, with the same flags and predecessor lookup as the Up
            // handler's parent branch.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentParentDetails.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            // For example, the history ["ApplicantStudentPersonalInfoForCollege",
            // "ApplicantStudentParentDetails"] gives prev_act_name =
            // "ApplicantStudentPersonalInfoForCollege". If the name is absent, the value stays
            // null and is logged as "null".
            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails"))
        {
            // Back to the guardian screen. The payload repeats the parent branch with a different
            // target.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGuardianDetails.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo"))
        {
            // Back to the tenth-standard screen.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTenthInfo.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            // The same lookup keyed on ApplicantStudentTenthInfo. The last matching position in
            // the history decides the result.
            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo"))
        {
            // Back to the twelfth-standard screen.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTwelthInfo.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails"))
        {
            // Back to the graduation screen.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGraduationDetails.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo"))
        {
            // Back to the medical-information screen.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentMedicalInfo.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity"))
        {
            // Back to the entrance-exam screen.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, FinalEnteranceExamDetailsActivity.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails"))
        {
            // Back to the documents screen.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentDocumentDetails.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice"))
        {
            // Back to the subject-choice screen.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentSubjectChoice.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity"))
        {
            // Back to the payment screen.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicationFormPaymentActivity.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        // Runs after whichever branch applied. The default behaviour finishes this activity, so
        // the screen started above is what the user sees next.
        super.onBackPressed();

    } // end of FCMUnRegistrationAsyncCall class


    /*********** Save Student PARENT DATA API call ***********/
    public class SaveParentDetailsAsyncCall extends AsyncTask<String[], String, String> {

        /**
         * Created in onPreExecute and dismissed in onPostExecute. Both run on the UI thread, so no
         * locking is involved.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner stays up during the post, which gives feedback while the request runs.
            progress = new ProgressDialog(ApplicantStudentFamilyBackgroundActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient mHttpClient = new HttpClient();
            // Runs on a worker thread. Only the returned string crosses back to onPostExecute,
            // which is where views are touched.
            String response = mHttpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

		/**
		 * SaveParentDetailsAsyncCall - AsyncTask
		 * Reads the reply to saving the parent details and opens the next form screen.
		 */
		@Override
		protected void onPostExecute(String result) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			// The first parse only tests validity. An unparsable or null result shows the
			// connection toast and returns, leaving the user on this screen with the form intact.
			JSONArray student_data_list = null;
			try {
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				} catch (Exception ee) {
					ee.printStackTrace();
					return;
				}
			}

			try {
				JSONObject object = new JSONObject(result);
				// isError is required. A missing key throws to the outermost catch, which leaves
				// the user here without a message.
				boolean isError = object.getBoolean("isError");

				if (!isError) {
					try {
						// Each fetchParentDetails entry carries a responseFlag. Only "1" moves on;
						// any other value does nothing visible.
						student_data_list = object.getJSONArray("fetchParentDetails");
						for (int i = 0; i < student_data_list.length(); i++) {
							JSONObject obj = student_data_list.getJSONObject(i);
							String flag = obj.getString("responseFlag");

							if (flag.equalsIgnoreCase("1")) {


								// Priority order for the next screen: parent, guardian, tenth,
								// twelfth, graduation, medical, entrance exam, documents, subject
								// choice, and otherwise payment. The parent screen is chosen if
								// allowParentsDetailsInApplicationForm is set, or if
								// allowParentDtls is set and both admission dates are non-empty,
								// provided the parent screen has not been opened.
								if ((allowParentsDetailsInApplicationForm || (allowParentDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !parentActivityOpnFlag) {

									// Adds this screen to the history only once, so repeated saves
									// do not duplicate it and the back lookup finds a single
									// entry.
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentParentDetails.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									// parentActivityOpnFlag is sent as false here, since this
									// branch runs only while it is false. The later branches
									// instead send their own target's flag as true.
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									// Passes the updated history to the next screen. That screen
									// then reads it in its own onCreate in the same way this
									// screen does.
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if((allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !gaurdianActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGuardianDetails.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(qualinameList.size() > 0 && qualinameList.contains("SSC") && !sscActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTenthInfo.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", true);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(qualinameList.size() > 0 && qualinameList.contains("HSC") && !hscActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTwelthInfo.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", true);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(qualinameList.size() > 0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGraduationDetails.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", true);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(isAllowMedicalInformation && !medicalActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentMedicalInfo.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", true);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(allowEntranceExamDetails  && !examActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, FinalEnteranceExamDetailsActivity.class);

									nextIntent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", true);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(isAllowDocumentDetails  && !docActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentDocumentDetails.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", true);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}
								else if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("") && !subChoiceActivityOpnFlag){

									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentSubjectChoice.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", true);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}
								else{

									// Fallback when no earlier screen applies: payment, with
									// paymentActivityOpnFlag sent as true.
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicationFormPaymentActivity.class);
									nextIntent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", true);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}



						}
					}
					} catch (Exception e) {
						// A malformed entry stops the loop here without a message, and no
						// navigation happens for the remaining entries.
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

    }

	/**
	 * Second response in the load chain. After copying the student fields, it chooses which
	 * qualification fetch to run next.
	 */
	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// Shows a spinner for the duration of this load, which is the longest parse in the
			// chain.
			progress = new ProgressDialog(ApplicantStudentFamilyBackgroundActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... text) {
			super.onProgressUpdate(text);

		}

		// Copies the student details from the JSON response into the activity's fields,
		// then loads the applicant's qualifications.
		@Override
		protected void onPostExecute(String result)
		{


			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress=null;
			}
			// Validity probe. An unparsable result shows the toast and returns, so qualifications,
			// parents and members are not loaded either.
			try {
				JSONObject jsonObject = new JSONObject(result);
			}  catch (Exception e1) {
				try {
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				}catch (Exception e) {
				}
				return;
			}

			  try
			  {

			  JSONObject jsonObject = new JSONObject(result);
			  // When isError is true, nothing further runs, and the screen keeps its empty parent
			  // form and member list.
			  boolean _isError = jsonObject.getBoolean("isError");

			  if (_isError == false)
			  {
				  try
				  {


					  // Every key below is optional. Each getString is guarded by has(), so an
					  // absent key stores "" instead of throwing.
					  JSONArray jsonArray =jsonObject.getJSONArray("getStudentDetails");

					  // With several entries, each field keeps the last entry's value.
					  for (int i = 0; i < jsonArray.length(); i++)
					  {
						  JSONObject jsonObject1 = jsonArray.getJSONObject(i);



						  fName = jsonObject1.has("firstName")?
								  jsonObject1.getString("firstName"):"";
						  mName = jsonObject1.has("middleName")?jsonObject1.getString("middleName"):"";
						  lName = jsonObject1.has("lastName")?jsonObject1.getString("lastName"):"";

						  isNRIStudent = jsonObject1.has("isNRIStudent")?
								  jsonObject1.getString("isNRIStudent"):"";
						  // PhysicallyHandicapped is read into two fields, here and again further
						  // down. hearingDisability is likewise read into both hearingDisability
						  // and hearingDisability1.
						  PhysicallyHandicappedobj = jsonObject1.has("PhysicallyHandicapped")?
								  jsonObject1.getString("PhysicallyHandicapped"):"";



						  nameAsPerPassport=jsonObject1.has("nameAsPerPassport")?
								  jsonObject1.getString("nameAsPerPassport"):"";
						  parentName=jsonObject1.has("parentName")?
								  jsonObject1.getString("parentName"):"";
						  relationshipWithParent=jsonObject1.has("relationshipWithParent")?
								  jsonObject1.getString("relationshipWithParent"):"";
						  musmino=jsonObject1.has("musmino")?jsonObject1.getString("musmino"):"";
						  othermino=jsonObject1.has("othermino")?jsonObject1.getString("othermino"):"";
						  CoOfConduct=jsonObject1.has("CoOfConduct")?
								  jsonObject1.getString("CoOfConduct"):"";
						  AnRaggReg=jsonObject1.has("AnRaggReg")?
								  jsonObject1.getString("AnRaggReg"):"";
						  countryAddress=jsonObject1.has("countryAddress")?jsonObject1.getString("countryAddress"):"";
						  sponsoringAgency=jsonObject1.has("sponsoringAgency")?jsonObject1.getString("sponsoringAgency"):"";
						  passportNo=jsonObject1.has("passportNo")?jsonObject1.getString("passportNo"):"";
						  passIssuedDate=jsonObject1.has("passIssuedDate")?jsonObject1.getString("passIssuedDate"):"";
						  passValidTillDate=jsonObject1.has("passValidTillDate")?jsonObject1.getString("passValidTillDate"):"";
						  passPlaceOfIssue=jsonObject1.has("passPlaceOfIssue")?jsonObject1.getString("passPlaceOfIssue"):"";
						  PassIssuedCountry=jsonObject1.has("PassIssuedCountry")?jsonObject1.getString("PassIssuedCountry"):"";
						  visaNo=jsonObject1.has("visaNo")?jsonObject1.getString("visaNo"):"";
						  visaIssuedDate=jsonObject1.has("visaIssuedDate")?jsonObject1.getString("visaIssuedDate"):"";
						  visaValidTillDate=jsonObject1.has("visaValidTillDate")?jsonObject1.getString("visaValidTillDate"):"";
						  visaPlaceOfIssue=jsonObject1.has("visaPlaceOfIssue")?jsonObject1.getString("visaPlaceOfIssue"):"";
						  visaIssuedCountry=jsonObject1.has("visaIssuedCountry")?jsonObject1.getString("visaIssuedCountry"):"";
						  FRORegistrationCertificateNo=jsonObject1.has("FRORegistrationCertificateNo")?jsonObject1.getString("FRORegistrationCertificateNo"):"";
						  FRORegistrationCertificateIssueDate=jsonObject1.has("FRORegistrationCertificateIssueDate")?jsonObject1.getString("FRORegistrationCertificateIssueDate"):"";
						  FRORegistrationCertificateValidTillDate=jsonObject1.has("FRORegistrationCertificateValidTillDate")?jsonObject1.getString("FRORegistrationCertificateValidTillDate"):"";
						  studentId=jsonObject1.has("studentId")?jsonObject1.getString("studentId"):"";

						  tenthMarksheetName=jsonObject1.has("tenthMarksheetName")?
								  jsonObject1.getString("tenthMarksheetName"):"";
						  PersonalalternetEmailID=jsonObject1.has("PersonalalternetEmailID")?
								  jsonObject1.getString("PersonalalternetEmailID"):"";
						  otherKnownLanguages=jsonObject1.has("otherKnownLanguages")?
								  jsonObject1.getString("otherKnownLanguages"):"";

						  motherName =
								  jsonObject1.has("motherName")?
										  jsonObject1.getString("motherName"): "";
						  fatherName =
								  jsonObject1.has("fatherName")?
										  jsonObject1.getString("fatherName"): "";
						  alternetContactNumber=
								  jsonObject1.has("alternetContactNumber")?
										  jsonObject1.getString("alternetContactNumber"): "";
						  alternetEmailID=
								  jsonObject1.has("alternetEmailID")?
										  jsonObject1.getString("alternetEmailID"): "";
						  subCast =
								  jsonObject1.has("subCast")?
										  jsonObject1.getString("subCast"): "";
						  isNRIStudent =
								  jsonObject1.has("isNRIStudent")?
										  jsonObject1.getString("isNRIStudent"): "";
						  otherEmailID =
								  jsonObject1.has("otherEmailID")?
										  jsonObject1.getString("otherEmailID"): "";
						  bloodGrp = jsonObject1.has("bloodGrp")?jsonObject1.getString("bloodGrp"):"";
						  adharCard = jsonObject1.has("adharCard")?
								  jsonObject1.getString("adharCard"):"";
						  hobbies = jsonObject1.has("hobbies")?jsonObject1.getString("hobbies"):"";
						  wrkExperience = jsonObject1.has("wrkExperience")?
								  jsonObject1.getString("wrkExperience"):"";
						  motherTongue =
								  jsonObject1.has("motherTongue")?
										  jsonObject1.getString("motherTongue"): "";
						  isForiegner =
								  jsonObject1.has("isForiegner")?
										  jsonObject1.getString("isForiegner"): "";
						  isNRIAdmission =
								  jsonObject1.has("isNRIAdmission")?
										  jsonObject1.getString("isNRIAdmission"): "";
						  passportplaceOfIssue =
								  jsonObject1.has("passportplaceOfIssue")?
										  jsonObject1.getString("passportplaceOfIssue"): "";
						  passtIssueDate =
								  jsonObject1.has("passtIssueDate")?
										  jsonObject1.getString("passtIssueDate"): "";
						  passtValidityDate =
								  jsonObject1.has("passtValidityDate")?
										  jsonObject1.getString("passtValidityDate"): "";
						  statementOfPurpose =
								  jsonObject1.has("statementOfPurpose")?
										  jsonObject1.getString("statementOfPurpose"): "";
						  Stream =
								  jsonObject1.has("Stream")?
										  jsonObject1.getString("Stream"): "";
						  enrollmentNo =
								  jsonObject1.has("enrollmentNo")?
										  jsonObject1.getString("enrollmentNo"): "";
						  applicantAge =
								  jsonObject1.has("applicantAge")?
										  jsonObject1.getString("applicantAge"): "";
						  PlaceOfBirth =
								  jsonObject1.has("PlaceOfBirth")?
										  jsonObject1.getString("PlaceOfBirth"): "";
						  EligiblityNo =
								  jsonObject1.has("EligiblityNo")?
										  jsonObject1.getString("EligiblityNo"): "";
						  EnrollmentNo =
								  jsonObject1.has("EnrollmentNo")?
										  jsonObject1.getString("EnrollmentNo"): "";
						  className =
								  jsonObject1.has("className")?
										  jsonObject1.getString("className"): "";
						  universityRegNo =
								  jsonObject1.has("universityRegNo")?
										  jsonObject1.getString("universityRegNo"): "";
						  PRN =
								  jsonObject1.has("PRN")?
										  jsonObject1.getString("PRN"): "";
						  displyFirstName =
								  jsonObject1.has("displyFirstName")?
										  jsonObject1.getString("displyFirstName"): "";
						  displyMiddleName =
								  jsonObject1.has("displyMiddleName")?
										  jsonObject1.getString("displyMiddleName"): "";
						  displyLastName =
								  jsonObject1.has("displyLastName")?
										  jsonObject1.getString("displyLastName"): "";
						  alternateMobileNo1=jsonObject1.has("alternateMobileNo1")?
						  jsonObject1.getString("alternateMobileNo1"):"";
						  alternateMobileNo2=jsonObject1.has("alternateMobileNo2")?
						  jsonObject1.getString("alternateMobileNo2"):"";
						  otherSource=jsonObject1.has("otherSource")?
						  jsonObject1.getString("otherSource"):"";
						  otherSourceTxt=jsonObject1.has("otherSourceTxt")?
						  jsonObject1.getString("otherSourceTxt"):"";

						  hearingDisability=jsonObject1.has("hearingDisability")?jsonObject1.getString("hearingDisability"):"";
						  txtPhysicallyHandicappedOther=jsonObject1.has("txtPhysicallyHandicappedOther")?
						  jsonObject1.getString("txtPhysicallyHandicappedOther"):"";
						  gaurdinName=jsonObject1.has("gaurdinName")?jsonObject1.getString("gaurdinName"):"";
						  blind=jsonObject1.has("blind")?jsonObject1.getString("blind"):"";

						  guardianMiddleName=jsonObject1.has("guardianMiddleName")?jsonObject1.getString("guardianMiddleName"):"";
						  guardianLastName=jsonObject1.has("guardianLastName")?jsonObject1.getString("guardianLastName"):"";
						  gaurdianEmailID=jsonObject1.has("gaurdianEmailID")?jsonObject1.getString("gaurdianEmailID"):"";
						  gaurdianMobileNo=jsonObject1.has("gaurdianMobileNo")?jsonObject1.getString("gaurdianMobileNo"):"";
						  guardianAge=jsonObject1.has("guardianAge")?jsonObject1.getString("guardianAge"):"";
						  gaurdianAddress=jsonObject1.has("gaurdianAddress")?jsonObject1.getString("gaurdianAddress"):"";
						  guardianRelation=jsonObject1.has("guardianRelation")?jsonObject1.getString("guardianRelation"):"";
						  guardianPinCode=jsonObject1.has("guardianPinCode")?jsonObject1.getString("guardianPinCode"):"";
						  guardianStd=jsonObject1.has("guardianStd")?jsonObject1.getString("guardianStd"):"";
						  guardianstudphnumber=jsonObject1.has("guardianstudphnumber")?jsonObject1.getString("guardianstudphnumber"):"";
						  guardianVillage=jsonObject1.has("guardianVillage")?jsonObject1.getString("guardianVillage"):"";
						  guardianTaluka=jsonObject1.has("guardianTaluka")?jsonObject1.getString("guardianTaluka"):"";
						  parentsAnualIncome=jsonObject1.has("parentsAnualIncome")?jsonObject1.getString("parentsAnualIncome"):"";

							languageKnown=jsonObject1.has("languageKnown")?jsonObject1.getString("languageKnown"):"";
							PhysicallyHandicapped=jsonObject1.has("PhysicallyHandicapped")?jsonObject1.getString("PhysicallyHandicapped"):"";
							Sports=jsonObject1.has("Sports")?jsonObject1.getString("Sports"):"";
							sportName=jsonObject1.has("sportName")?jsonObject1.getString("sportName"):"";
							ArmyOrExserviceman=jsonObject1.has("ArmyOrExserviceman")?jsonObject1.getString("ArmyOrExserviceman"):"";
							addedOn=jsonObject1.has("addedOn")?jsonObject1.getString("addedOn"):"";
							dob	=jsonObject1.has("dob")?jsonObject1.getString("dob"):"";
							imageStatus=jsonObject1.has("imageStatus")?jsonObject1.getString("imageStatus"):"";
							// getBoolean accepts a JSON boolean or the strings "true" and "false".
							// Any other value throws and ends this loop, although the
							// qualification fetch still follows.
							allowSignature=jsonObject1.has("allowSignature")?
								  jsonObject1.getBoolean("allowSignature"):false;
							signatureStatus=jsonObject1.has("signatureStatus")?
								  jsonObject1.getString("signatureStatus"):"";
							placeOfBirth=jsonObject1.has("placeOfBirth")?
									jsonObject1.getString("placeOfBirth"):"";
							mariitalStatus1=jsonObject1.has("mariitalStatus")?
								  jsonObject1.getString("mariitalStatus"):"";
							dateofBirthInWord=jsonObject1.has("dateofBirthInWord")?
								  jsonObject1.getString("dateofBirthInWord"):"";
							mobileNo=jsonObject1.has("mobileNo")?jsonObject1.getString("mobileNo"):"";
							 religionId=jsonObject1.has("religionId")?
								  jsonObject1.getString("religionId"):"";
							
							religionName=jsonObject1.has("religionName")?jsonObject1.getString("religionName"):"";
							
							nationalityId=jsonObject1.has("nationalityId")?
								  jsonObject1.getString("nationalityId"):"";
							nationalityobj=jsonObject1.has("nationality")?
								  jsonObject1.getString("nationality"):"";
							casteIdobj=jsonObject1.has("casteId")?
								  jsonObject1.getString("casteId"):"";
							casteNameobj=jsonObject1.has("casteName")?
								  jsonObject1.getString("casteName"):"";
							categoryIdobj=jsonObject1.has("categoryId")?
								  jsonObject1.getString("categoryId"):"";
							categoryNameobj=jsonObject1.has("categoryName")?
								  jsonObject1.getString("categoryName"):"";
							subCategoryId=jsonObject1.has("subCategoryId")?
								  jsonObject1.getString("subCategoryId"):"";
							subCategoryName=jsonObject1.has("subCategoryName")?
								  jsonObject1.getString("subCategoryName"):"";
							subCategoryName =
									jsonObject1.has("subCategoryName")?
											jsonObject1.getString("subCategoryName"): "";
							domicileId=
									jsonObject1.has("domicileId")?
											jsonObject1.getString("domicileId"): "";
							domicileName =
									jsonObject1.has("domicileName")?
											jsonObject1.getString("domicileName"): "";
							Gender =
									jsonObject1.has("Gender")?
											jsonObject1.getString("Gender"): "";
							scholership =
									jsonObject1.has("scholership")?
											jsonObject1.getString("scholership"): "";
							scholerhscEligibilityFormStatusship=jsonObject1.has("scholerhscEligibilityFormStatusship")?jsonObject1.getString("scholerhscEligibilityFormStatusship"):"";
							hscEligibilityFormStatus = jsonObject1.has("hscEligibilityFormStatus")?jsonObject1.getString("hscEligibilityFormStatus"):"";

							txtPermanentAddress=
									jsonObject1.has("txtPermanentAddress")?
											jsonObject1.getString("txtPermanentAddress"): "";
							diocese =
									jsonObject1.has("diocese")?
											jsonObject1.getString("diocese"): "";
							registrationNursingRadioBtn =
									jsonObject1.has("registrationNursingRadioBtn")?
											jsonObject1.getString("registrationNursingRadioBtn"): "";
							if(registrationNursingRadioBtn.equalsIgnoreCase("0")){
								registrationNursingRadioBtn1="false";
							}

							Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1+"");
							generalNursingRN =
									jsonObject1.has("generalNursingRN")?
											jsonObject1.getString("generalNursingRN"): "";
							generalNursingStateCombo = jsonObject1.has("generalNursingStateCombo")?jsonObject1.getString("generalNursingStateCombo"):"";
							generalNursingStateName	=jsonObject1.has("generalNursingStateName")?jsonObject1.getString("generalNursingStateName"):"";
							generalNursingdate =
									jsonObject1.has("generalNursingdate")?
											jsonObject1.getString("generalNursingdate"): "";
							midwiferyStateCombo =
									jsonObject1.has("midwiferyStateCombo")?
											jsonObject1.getString("midwiferyStateCombo"): "";
							midwiferyStateName =
									jsonObject1.has("midwiferyStateName")?
											jsonObject1.getString("midwiferyStateName"): "";
							midwiferydate =
									jsonObject1.has("midwiferydate")?
											jsonObject1.getString("midwiferydate"): "";
							specializationRN =
									jsonObject1.has("specializationRN")?
											jsonObject1.getString("specializationRN"): "";
							specializationStateCombo =
									jsonObject1.has("specializationStateCombo")?
											jsonObject1.getString("specializationStateCombo"): "";
							specializationStateName =
									jsonObject1.has("specializationStateName")?
											jsonObject1.getString("specializationStateName"): "";
							specializationdate =
									jsonObject1.has("specializationdate")?
											jsonObject1.getString("specializationdate"): "";
							bscRN =
									jsonObject1.has("bscRN")?
											jsonObject1.getString("bscRN"): "";
							bscStateName =
									jsonObject1.has("bscStateName")?
											jsonObject1.getString("bscStateName"): "";
							bscdate =
									jsonObject1.has("bscdate")?
											jsonObject1.getString("bscdate"): "";
							nameOfNominee =
									jsonObject1.has("nameOfNominee")?
											jsonObject1.getString("nameOfNominee"): "";
							RelationshipWithNominee =
									jsonObject1.has("RelationshipWithNominee")?
											jsonObject1.getString("RelationshipWithNominee"): "";
							nameOfBank =
									jsonObject1.has("nameOfBank")?
											jsonObject1.getString("nameOfBank"): "";
							AccountNo =
									jsonObject1.has("AccountNo")?
											jsonObject1.getString("AccountNo"): "";
							ifscCode =
									jsonObject1.has("ifscCode")?
											jsonObject1.getString("ifscCode"): "";
							studentGRNo =
									jsonObject1.has("studentGRNo")?
											jsonObject1.getString("studentGRNo"): "";
							address =
									jsonObject1.has("address")?
											jsonObject1.getString("address"): "";
							cityIdobj = jsonObject1.has("cityId")?jsonObject1.getString("cityId"):"";
							cityNameonj =
									jsonObject1.has("cityName")?
											jsonObject1.getString("cityName"): "";
							stateIdobj =
									jsonObject1.has("stateId")?
											jsonObject1.getString("stateId"): "";
							stateNameobj =
									jsonObject1.has("stateName")?
											jsonObject1.getString("stateName"): "";
							countryIdobj =
									jsonObject1.has("countryId")?
											jsonObject1.getString("countryId"): "";
							countryNameobj =
									jsonObject1.has("countryName")?
											jsonObject1.getString("countryName"): "";
							pinCodeNo =
									jsonObject1.has("pinCodeNo")?
											jsonObject1.getString("pinCodeNo"): "";
							residencePinCode =
									jsonObject1.has("residencePinCode")?
											jsonObject1.getString("residencePinCode"): "";
							gettaluka =
									jsonObject1.has("taluka")?
											jsonObject1.getString("taluka"): "";
							village =
									jsonObject1.has("village")?
											jsonObject1.getString("village"): "";
							peramentAddress =
									jsonObject1.has("peramentAddress")?
											jsonObject1.getString("peramentAddress"): "";
							currentAddress =
									jsonObject1.has("currentAddress")?
											jsonObject1.getString("currentAddress"): "";
							district =
									jsonObject1.has("district")?
											jsonObject1.getString("district"): "";
							currentCityId =
									jsonObject1.has("currentCityId")?
											jsonObject1.getString("currentCityId"): "";
							currentStateId =
									jsonObject1.has("currentStateId")?
											jsonObject1.getString("currentStateId"): "";
							currentStateName=jsonObject1.has("currentStateName")?
											jsonObject1.getString("currentStateName"):"";
							currentCountryId =
									jsonObject1.has("currentCountryId")?
											jsonObject1.getString("currentCountryId"): "";
							currentCountryName =
									jsonObject1.has("currentCountryName")?
											jsonObject1.getString("currentCountryName"): "";
							currentPinCodeNo=jsonObject1.has("currentPinCodeNo")?
											jsonObject1.getString("currentPinCodeNo"):"";
							courseOfMedium =
									jsonObject1.has("courseOfMedium")?
											jsonObject1.getString("courseOfMedium"): "";
							profileStatusobj =
									jsonObject1.has("profileStatus")?
											jsonObject1.getString("profileStatus"): "";
							profileStatus1 =
									jsonObject1.has("profileStatus1")?
											jsonObject1.getString("profileStatus1"): "";
							sponsoredStatus = jsonObject1.has("sponsoredStatus")?
									jsonObject1.getString("sponsoredStatus"):"";
							sponsoredCompanyName =jsonObject1.has("sponsoredCompanyName")?
									jsonObject1.getString("sponsoredCompanyName"):"";
							sponsoredDesignation = jsonObject1.has("sponsoredDesignation")?
									jsonObject1.getString("sponsoredDesignation"):"";
							sponsoredExperience = jsonObject1.has("sponsoredExperience")?
									jsonObject1.getString("sponsoredExperience"):"";
							homeEntrance = jsonObject1.has("homeEntrance")?
									jsonObject1.getString("homeEntrance"):"";
							studentMathematicSubject = jsonObject1.has("studentMathematicSubject")?jsonObject1.getString("studentMathematicSubject"):"";
							// These two dates gate the parent, guardian and subject-choice moves
							// after a parent save. An absent key leaves "", which makes those
							// gated conditions false.
							callForAdmissionFromDate = jsonObject1.has("callForAdmissionFromDate")?
									jsonObject1.getString("callForAdmissionFromDate"):"";
							callForAdmissionToDate = jsonObject1.has("callForAdmissionToDate")?
									jsonObject1.getString("callForAdmissionToDate"):"";
							collegeStatus = jsonObject1.has("collegeStatus")?
									jsonObject1.getString("collegeStatus"):"";
							isAdmissionQuota = jsonObject1.has("isAdmissionQuota")?
									jsonObject1.getString("isAdmissionQuota"):"";
							studentEntranceMeritListId = jsonObject1.has("studentEntranceMeritListId")?
									jsonObject1.getString("studentEntranceMeritListId"):"";
							dteApplicationid = jsonObject1.has("dteApplicationid")?
									jsonObject1.getString("dteApplicationid"):"";
							adminssionTypeName = jsonObject1.has("adminssionTypeName")?
									jsonObject1.getString("adminssionTypeName"):"";
							isPresentInDate = jsonObject1.has("isPresentInDate")?
									jsonObject1.getString("isPresentInDate"):"";
							sRoundDate0 =
									jsonObject1.has("sRoundDate0")?
											jsonObject1.getString("sRoundDate0"): "";
							sRoundTime0 =
									jsonObject1.has("sRoundTime0")?
											jsonObject1.getString("sRoundTime0"): "";
							eRoundDate0 =
									jsonObject1.has("eRoundDate0")?
											jsonObject1.getString("eRoundDate0"): "";
							eRoundTime0 =
									jsonObject1.has("eRoundTime0")?
											jsonObject1.getString("eRoundTime0"): "";
							currentDate =
									jsonObject1.has("currentDate")?
											jsonObject1.getString("currentDate"): "";
							// getInt accepts numeric values and numeric strings; other values
							// throw and end this loop. The qualification fetch still runs, because
							// it sits outside this try.
							admissionQuotaTypeId =
									jsonObject1.has("admissionQuotaTypeId")?
											jsonObject1.getInt("admissionQuotaTypeId"): 0;
							admissionQuotaType1 =
									jsonObject1.has("admissionQuotaType")?
											jsonObject1.getString("admissionQuotaType"): "";
							CategoryReservationIdobj =
									jsonObject1.has("CategoryReservationId")?
											jsonObject1.getString("CategoryReservationId"): "";
							reserveCategoryName =
									jsonObject1.has("reserveCategoryName")?
											jsonObject1.getString("reserveCategoryName"): "";
							mathStatisticsMarks =
									jsonObject1.has("mathStatisticsMarks")?
											jsonObject1.getString("mathStatisticsMarks"): "";
							mathStatisticsMarksOutOf =
									jsonObject1.has("mathStatisticsMarksOutOf")?
											jsonObject1.getString("mathStatisticsMarksOutOf"): "";
							allowMathematicSubjectYesNo = jsonObject1.has("allowMathematicSubjectYesNo")?
									jsonObject1.getString("allowMathematicSubjectYesNo"):"";
							allowDirectAdmission = jsonObject1.has("allowDirectAdmission")?
									jsonObject1.getString("allowDirectAdmission"):"";
							otherCourseProfileStatus =jsonObject1.has("otherCourseProfileStatus")?
									jsonObject1.getString("otherCourseProfileStatus"):"";
							parentMobileNo =jsonObject1.has("parentMobileNo")?
									jsonObject1.getString("parentMobileNo"):"";
							parentstdCodeNo =
									jsonObject1.has("parentstdCodeNo")?
											jsonObject1.getString("parentstdCodeNo"): "";
							parentstdNo =
									jsonObject1.has("parentstdNo")?
											jsonObject1.getString("parentstdNo"): "";
							currentDistrict =
									jsonObject1.has("currentDistrict")?
											jsonObject1.getString("currentDistrict"): "";
							currentTaluka =
									jsonObject1.has("currentTaluka")?
											jsonObject1.getString("currentTaluka"): "";
							currentVillage =
									jsonObject1.has("currentVillage")?
											jsonObject1.getString("currentVillage"): "";
							dteMeritNumber =
									jsonObject1.has("dteMeritNumber")?
											jsonObject1.getString("dteMeritNumber"): "";
							dteApplicationNumber =
									jsonObject1.has("dteApplicationNumber")?
											jsonObject1.getString("dteApplicationNumber"): "";
							universityNumber =
									jsonObject1.has("universityNumber")?
											jsonObject1.getString("universityNumber"): "";
							dteMeritNumberJee=jsonObject1.has("dteMeritNumberJee")?
									jsonObject1.getString("dteMeritNumberJee"):"";
							bscStateCombo =
									jsonObject1.has("bscStateCombo")?
											jsonObject1.getString("bscStateCombo"): "";
							midwiferyRN =
									jsonObject1.has("midwiferyRN")?
											jsonObject1.getString("midwiferyRN"): "";
							hearingDisability1 =
									jsonObject1.has("hearingDisability")?
											jsonObject1.getString("hearingDisability"): "";
							orthoImpaired =
									jsonObject1.has("orthoImpaired")?
											jsonObject1.getString("orthoImpaired"): "";
							physicallyHandicapped1 =
									jsonObject1.has("physicallyHandicapped")?
											jsonObject1.getString("physicallyHandicapped"): "";
							mentalDisability1 =
									jsonObject1.has("mentalDisability")?
											jsonObject1.getString("mentalDisability"): "";
							// Read as a boolean; an absent key gives false.
							isOnlyForReligiousRadioBtn =
									jsonObject1.has("isOnlyForReligiousRadioBtn")?
											jsonObject1.getBoolean("isOnlyForReligiousRadioBtn"): false;
							getSonOfStaff =
									jsonObject1.has("sonOfStaff")?
											jsonObject1.getString("sonOfStaff"): "";

						}
				 }catch (Exception e1) {
					 e1.printStackTrace();
					 }

				 // Chooses the qualification fetch from the round id set by the course-strength
				 // task. For example, "12" goes to fetchApplicantQualificationForRound, while "0"
				 // or "" goes to fetchApplicantQualification.
				 if(!(courseAdmissionRoundStructureId.equalsIgnoreCase("0") || courseAdmissionRoundStructureId.equalsIgnoreCase("")))
				 {
					 fetchApplicantQualificationForRound();
				 }
				  else
				  {
					  fetchApplicantQualification();

				  }

			}
			}catch (Exception e) {

		}
	}
	}


    /**
     * Fills the parent form from the server and then loads the family member list. Apart from
     * onCreate's chain, it is also the refresh step after a member save or delete.
     */
    public class GetParentsDetailsAsyncCall extends AsyncTask<String[], String, String> {

        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {


            // A new HttpClient per request. The string it returns is all that onPostExecute
            // receives.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String results) {
            JSONObject jobj = null;
            JSONArray jsonArray1 = null;
            try {
                // The parsed object is kept in jobj for the isError test below, rather than being
                // parsed a second time.
                jobj = new JSONObject(results);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                }
                return;
            }
            try {
                // isError true ends here without a message and without loading the member list.
                if (jobj.getBoolean("isError")) {

                } else {
                    try {
                        jsonArray1 = jobj.getJSONArray("parentDetails");


                        // An empty parentDetails array leaves the form as it is and still proceeds
                        // to the member list.
                        if (jsonArray1.length() > 0) {

                            for (int i = 0; i < jsonArray1.length(); i++) {
                                JSONObject learnersDetails = jsonArray1.getJSONObject(i);
                                // Each value is stored in a field and then shown. With several
                                // entries, the form ends up showing the last one.
                                parentId = (learnersDetails.has("parentId")) ? learnersDetails.getString("parentId") : "";
                                fatherFirstName = (learnersDetails.has("fatherFirstName")) ? learnersDetails.getString("fatherFirstName") : "";
                                fatherMiddleName = (learnersDetails.has("fatherMiddleName")) ? learnersDetails.getString("fatherMiddleName") : "";
                                fatherLastName = (learnersDetails.has("fatherLastName")) ? learnersDetails.getString("fatherLastName") : "";
                                motherFirstName = (learnersDetails.has("motherFirstName")) ? learnersDetails.getString("motherFirstName") : "";
                                motherMiddleName = (learnersDetails.has("motherMiddleName")) ? learnersDetails.getString("motherMiddleName") : "";
                                motherLastName = (learnersDetails.has("motherLastName")) ? learnersDetails.getString("motherLastName") : "";
                                motherLastName = (learnersDetails.has("motherLastName")) ? learnersDetails.getString("motherLastName") : "";
                                fatherMobileNo = (learnersDetails.has("fatherMobileNo")) ? learnersDetails.getString("fatherMobileNo") : "";
                                motherMobileNo = (learnersDetails.has("motherMobileNo")) ? learnersDetails.getString("motherMobileNo") : "";
                                fatherAlternetEmailID = (learnersDetails.has("fatherAlternetEmailID")) ? learnersDetails.getString("fatherAlternetEmailID") : "";
                                motherAlternetEmailID = (learnersDetails.has("motherAlternetEmailID")) ? learnersDetails.getString("motherAlternetEmailID") : "";
                                parentVillage = (learnersDetails.has("parentVillage")) ? learnersDetails.getString("parentVillage") : "";
                                parentTaluka = (learnersDetails.has("parentTaluka")) ? learnersDetails.getString("parentTaluka") : "";
                                parentPinCode = (learnersDetails.has("parentPinCode")) ? learnersDetails.getString("parentPinCode") : "";
                                parentDistrict = (learnersDetails.has("parentDistrict")) ? learnersDetails.getString("parentDistrict") : "";
                                fatherProfession = (learnersDetails.has("fatherProfession")) ? learnersDetails.getString("fatherProfession") : "";
                                motherProfession = (learnersDetails.has("motherProfession")) ? learnersDetails.getString("motherProfession") : "";
                                parentAnnualIncome = (learnersDetails.has("parentAnnualIncome")) ? learnersDetails.getString("parentAnnualIncome") : "";
                                parentAddress = (learnersDetails.has("parentAddress")) ? learnersDetails.getString("parentAddress") : "";
                                fatherOfficeAddress = (learnersDetails.has("fatherOfficeAddress")) ? learnersDetails.getString("fatherOfficeAddress") : "";
                                motherOfficeAddress = (learnersDetails.has("motherOfficeAddress")) ? learnersDetails.getString("motherOfficeAddress") : "";
                                motherOfficePhnoneNo = (learnersDetails.has("motherOfficePhnoneNo")) ? learnersDetails.getString("motherOfficePhnoneNo") : "";
                                fatherAge = (learnersDetails.has("fatherAge")) ? learnersDetails.getString("fatherAge") : "";
                                totalNoOfChildren = (learnersDetails.has("totalNoOfChildren")) ? learnersDetails.getString("totalNoOfChildren") : "";
                                maleChildren = (learnersDetails.has("maleChildren")) ? learnersDetails.getString("maleChildren") : "";
                                feMaleChildren = (learnersDetails.has("feMaleChildren")) ? learnersDetails.getString("feMaleChildren") : "";
                                fatherImagePath = (learnersDetails.has("fatherImagePath")) ? learnersDetails.getString("fatherImagePath") : "";
                                fatheruploadeddocumentname = (learnersDetails.has("fatheruploadeddocumentname")) ? learnersDetails.getString("fatheruploadeddocumentname") : "";
                                fatheruploadeddocumentextension = (learnersDetails.has("fatheruploadeddocumentextension")) ? learnersDetails.getString("fatheruploadeddocumentextension") : "";
                                motherImagePath = (learnersDetails.has("motherImagePath")) ? learnersDetails.getString("motherImagePath") : "";
                                motheruploadedDocumentName = (learnersDetails.has("motheruploadedDocumentName")) ? learnersDetails.getString("motheruploadedDocumentName") : "";
                                motherDocumentextension = (learnersDetails.has("motherDocumentextension")) ? learnersDetails.getString("motherDocumentextension") : "";
                                fatherQualification = (learnersDetails.has("fatherQualification")) ? learnersDetails.getString("fatherQualification") : "";
                                motherQualification = (learnersDetails.has("motherQualification")) ? learnersDetails.getString("motherQualification") : "";
                                fatherOfficePhoneNo = (learnersDetails.has("fatherOfficePhoneNo")) ? learnersDetails.getString("fatherOfficePhoneNo") : "";
                                numberOfAcresIrrigated = (learnersDetails.has("numberOfAcresIrrigated")) ? learnersDetails.getString("numberOfAcresIrrigated") : "";
                                cropsTakenIrrigated = (learnersDetails.has("cropsTakenIrrigated")) ? learnersDetails.getString("cropsTakenIrrigated") : "";
                                placeWhereTheLandIsSituatedIrrigated = (learnersDetails.has("placeWhereTheLandIsSituatedIrrigated")) ? learnersDetails.getString("placeWhereTheLandIsSituatedIrrigated") : "";
                                numberOfAcresNonIrrigated = (learnersDetails.has("numberOfAcresNonIrrigated")) ? learnersDetails.getString("numberOfAcresNonIrrigated") : "";
                                cropsTakenNonIrrigated = (learnersDetails.has("cropsTakenNonIrrigated")) ? learnersDetails.getString("cropsTakenNonIrrigated") : "";
                                placeWhereTheLandIsSituatedNonIrrigated = (learnersDetails.has("placeWhereTheLandIsSituatedNonIrrigated")) ? learnersDetails.getString("placeWhereTheLandIsSituatedNonIrrigated") : "";

                                // setText fires the border watchers from onCreate, so a loaded
                                // non-empty value also clears any warning border on that field.
                                fatherFName.setText(fatherFirstName);
                                fatherMName.setText(fatherMiddleName);
                                fatherLName.setText(fatherLastName);

                                motherFName.setText(motherFirstName);
                                motherMName.setText(motherMiddleName);
                                motherLName.setText(motherLastName);

                                edtEmail.setText(fatherAlternetEmailID);
                                edtMothEmail.setText(motherAlternetEmailID);

                                edtMobNo.setText(fatherMobileNo);
                                edtMothMobNo.setText(motherMobileNo);

                                edtProfession.setText(fatherProfession);
                                edtMothProfession.setText(motherProfession);

                                edtAnnual.setText(parentAnnualIncome);
                                // The residential address loads from parentAddress, while a save
                                // sends it under parentAddressResi. The two directions use
                                // different key names.
                                edtResiAddress.setText(parentAddress);

                                edtPerDistrict.setText(parentDistrict);
                                edtPerTaluka.setText(parentTaluka);

                                edtVillage.setText(parentVillage);
                                edtPincode.setText(parentPinCode);

                                edtNoOfAcres.setText(numberOfAcresIrrigated);
                                edtNoOfAcres1.setText(numberOfAcresNonIrrigated);

                                edtCropsTaken.setText(cropsTakenIrrigated);
                                edtCropsTaken1.setText(cropsTakenNonIrrigated);

                                // edtPlace1 and the other fields ending in 1 hold the
                                // non-irrigated land, and the unnumbered ones the irrigated land.
                                // This matches the keys that saveParentDetails sends.
                                edtPlace1.setText(placeWhereTheLandIsSituatedNonIrrigated);
                                edtPlace.setText(placeWhereTheLandIsSituatedIrrigated);

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs after the inner try even if parsing failed, so the member list loads
                    // whenever isError was false.
                    getFamilyBackgroundDetails();
                }
            } catch (Exception e) {
                // a missing error flag or a failing reload is ignored silently
            }
        }
    }


    /**
     * Handles the delete response. On success it reloads through getParenDetails, which also
     * rewrites the parent form with the server's values and so replaces any unsaved typing there.
     */
    public class DeleteFamilyMemberRecoedAsyncCall extends AsyncTask<String[], String, String> {

        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String results) {
            JSONObject jobj = null;
            try {
                // An unparsable reply shows the connection toast and leaves the card on screen.
                jobj = new JSONObject(results);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                }
                return;
            }
            try {
                // Only a false isError triggers the reload. When it is true, the card stays on
                // screen and nothing is reported.
                if (jobj.getBoolean("isError")) {
                } else {
                    getParenDetails();
                }
            } catch (Exception e) {
                // a missing error flag or a failing reload is ignored silently
            }
        }
    }

    /**
     * Saves edited family member details. After a parseable response whose isError is false, it
     * reloads the parent details; when isError is true it shows a message instead.
     */
    public class EditFamilyMemberDetailsAsyncCall extends AsyncTask<String[], String, String> {

        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String results) {
            JSONObject jobj = null;
            try {
                // An unparsable reply shows the toast and returns, leaving the member form open
                // with its text so the user can try again.
                jobj = new JSONObject(results);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                // the error flag must be present; the details are reloaded only when it is false
                if (jobj.getBoolean("isError")) {
                    Toast.makeText(getApplicationContext(), "Unable to save family member details. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }
                // The reload goes through parent details, so both the form and the member cards
                // come from the server. The "false" displayDetlsFlag set by the Save click makes
                // that reload close the member form.
                getParenDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the member cards from getFamilyDetails. Each member becomes a bordered vertical
     * card with six label and value rows plus Edit and Delete links.
     */
    public class GetFamilyBackgroundDetailsAsyncCall extends
            AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... urls) {
            return new HttpClient().generateRequest(urls);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String result) {
            JSONObject jsonObj;

            // an unparsable response is reported to the user
            try {
                // An unparsable reply shows the toast and keeps whatever cards are already shown.
                jsonObj = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception r) {
                    r.printStackTrace();
                }
                return;
            }

            try {
                // isError true leaves the existing cards untouched.
                boolean isError = jsonObj.getBoolean("isError");

                if (!isError) {
                    try {
                        JSONArray familyBackgroundDetailsArray = jsonObj.getJSONArray("getFamilyDetails");

                        // An empty array hides the card area but does not change the form's
                        // visibility. After the last member is deleted, the form stays as it was.
                        if(familyBackgroundDetailsArray.length()>0)
                        {
                            // Clears the old cards first, so a reload replaces the list instead of
                            // appending duplicates.
                            familyMemberDetailsLayout.removeAllViewsInLayout();
                            familyMemberDetailsLayout.setVisibility(View.VISIBLE);

                            // On the first load the flag is still "true" and the visibility from
                            // onCreate stays. After a member save, edit or delete it is "false"
                            // and the form closes.
                            if(displayDetlsFlag .equalsIgnoreCase("false"))
                            {
                                familyMemberLayout.setVisibility(View.GONE);
                                familyMemberDetailsLayout.setVisibility(View.VISIBLE);
                                txtOtherFamilyMembers.setVisibility(View.VISIBLE);
                                txtFamilyMemDetails.setVisibility(View.GONE);
                                btnAddFamilyMember.setVisibility(View.VISIBLE);
                            }
                            // A new list, filled in the same order as the cards below, so index ii
                            // of the list belongs to card ii.
                            studentFamilyDetailIdList = new ArrayList<String>();
                            for (int ii = 0; ii < familyBackgroundDetailsArray.length(); ii++)
                            {
                                JSONObject FamilyMemberDetails = familyBackgroundDetailsArray.getJSONObject(ii);

                                name = FamilyMemberDetails.has("name") ? FamilyMemberDetails.getString("name") : "";
                                gender = FamilyMemberDetails.has("gender") ? FamilyMemberDetails.getString("gender") : "";
                                dateOfBirth = FamilyMemberDetails.has("dateOfBirth") ? FamilyMemberDetails.getString("dateOfBirth") : "";
                                education = FamilyMemberDetails.has("education") ? FamilyMemberDetails.getString("education") : "";
                                monthlyIncome = FamilyMemberDetails.has("monthlyIncome") ? FamilyMemberDetails.getString("monthlyIncome") : "";
                                relationship = FamilyMemberDetails.has("relationship") ? FamilyMemberDetails.getString("relationship") : "";
                                occupation = FamilyMemberDetails.has("occupation") ? FamilyMemberDetails.getString("occupation") : "";
                                // A missing id stores "", which an Edit or Delete on this card
                                // would then send.
                                studentFamilyDetailId= FamilyMemberDetails.has("studentFamilyDetailId") ? FamilyMemberDetails.getString("studentFamilyDetailId") : "";

                                studentFamilyDetailIdList.add(studentFamilyDetailId);
                                final LinearLayout mainLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                mainLayout.setOrientation(LinearLayout.VERTICAL);
                                // Card margins and padding are given in pixels, not dp, so their
                                // spacing varies with screen density.
                                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                lp1.setMargins(5,10,5,5);
                                mainLayout.setLayoutParams(lp1);
                                mainLayout.setPadding(5, 5, 5, 5);
                                // Uses the same bordered background as the edit fields.
                                mainLayout.setBackground(getResources().getDrawable(R.drawable.worksheet_edittext_border));

                                final LinearLayout nameLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                nameLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                lp2.setMargins(5,5,5,5);
                                nameLayout.setLayoutParams(lp2);
                                // weightSum 1 makes the weights below fractions of the row.
                                nameLayout.setWeightSum(1);
                                final TextView txtname = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtNameValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                // Label weight 0.7 and value weight 0.3, both with width
                                // MATCH_PARENT and weightSum 1. The two children ask for 2W in a
                                // row of width W, and the negative remainder of W is shared by
                                // weight. Ignoring margins, the label gets W - 0.7W = 0.3W and the
                                // value 0.7W, so a 1000 px row gives 300 and 700.
                                lp3.weight=0.7f;
                                lp3.setMargins(5,5,5,5);
                                txtname.setLayoutParams(lp3);
                                txtname.setText("Name ");

                                LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                lp4.weight=0.3f;
                                lp4.setMargins(5,5,5,5);
                                txtNameValues.setLayoutParams(lp4);
                                // Reads the field that was just parsed for this member. The
                                // TextView keeps the text, so later iterations overwriting the
                                // field do not change this card.
                                txtNameValues.setText(name);

                                final LinearLayout RelationshipLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                nameLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams rm1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                rm1.setMargins(5,5,5,5);
                                RelationshipLayout.setLayoutParams(rm1);
                                RelationshipLayout.setWeightSum(1);
                                final TextView txtRelationship = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtRelationshipValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams rm2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                rm2.weight=0.7f;
                                rm2.setMargins(5,5,5,5);
                                txtRelationship.setLayoutParams(rm2);
                                txtRelationship.setText("Relationship ");

                                LinearLayout.LayoutParams rm3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                rm3.weight=0.3f;
                                rm3.setMargins(5,5,5,5);
                                txtRelationshipValues.setLayoutParams(rm3);
                                // Same label and value pattern as the name row, with the same
                                // weights.
                                txtRelationshipValues.setText(relationship);

                                final LinearLayout eduLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                eduLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams elp1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                elp1.setMargins(5,5,5,5);
                                eduLayout.setLayoutParams(elp1);
                                eduLayout.setWeightSum(1);
                                final TextView txtEducation = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtEducationValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams elp2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                elp2.weight=0.7f;
                                elp2.setMargins(5,5,5,5);
                                txtEducation.setLayoutParams(elp2);
                                txtEducation.setText("Education ");

                                LinearLayout.LayoutParams elp3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                elp3.weight=0.3f;
                                elp3.setMargins(5,5,5,5);
                                txtEducationValues.setLayoutParams(elp3);
                                // Education value for this member.
                                txtEducationValues.setText(education);

                                final LinearLayout occupationLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                eduLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams op1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                op1.setMargins(5,5,5,5);
                                occupationLayout.setLayoutParams(op1);
                                occupationLayout.setWeightSum(1);
                                final TextView txtOccupation = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtOccupationValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams op2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                op2.weight=0.7f;
                                op2.setMargins(5,5,5,5);
                                txtOccupation.setLayoutParams(op2);
                                txtOccupation.setText("Occupation ");

                                LinearLayout.LayoutParams op3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                op3.weight=0.3f;
                                op3.setMargins(5,5,5,5);
                                txtOccupationValues.setLayoutParams(op3);
                                // Occupation value for this member.
                                txtOccupationValues.setText(occupation);

                                final LinearLayout incomeLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                incomeLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams ip1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                ip1.setMargins(5,5,5,5);
                                incomeLayout.setLayoutParams(ip1);
                                incomeLayout.setWeightSum(1);
                                final TextView txtIncome = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtIncomeValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams ip2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                ip2.weight=0.7f;
                                ip2.setMargins(5,5,5,5);
                                txtIncome.setLayoutParams(ip2);

                                txtIncome.setText("Income ");

                                LinearLayout.LayoutParams ip3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                ip3.weight=0.3f;
                                ip3.setMargins(5,5,5,5);

                                txtIncomeValues.setLayoutParams(ip3);
                                // Income shows the raw monthlyIncome string without formatting.
                                txtIncomeValues.setText(monthlyIncome);

                                final LinearLayout genderLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                genderLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams gp1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                gp1.setMargins(5,5,5,5);
                                genderLayout.setLayoutParams(gp1);
                                genderLayout.setWeightSum(1);
                                final TextView txtGender = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtGenderValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams gp2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                gp2.weight=0.7f;
                                gp2.setMargins(5,5,5,5);
                                txtGender.setLayoutParams(gp2);
                                txtGender.setText("Gender ");

                                LinearLayout.LayoutParams gp3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                gp3.weight=0.3f;
                                gp3.setMargins(5,5,5,5);
                                txtGenderValues.setLayoutParams(gp3);
                                // Gender as sent by the server. Edit later maps any value other
                                // than "Male" to the female radio.
                                txtGenderValues.setText(gender);

                                final LinearLayout actionsLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                actionsLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams ap1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                ap1.setMargins(5,5,5,5);
                                actionsLayout.setLayoutParams(ap1);
                                actionsLayout.setWeightSum(1);
                                // Gravity RIGHT pushes the Edit and Delete links to the card's
                                // right edge. Their widths are WRAP_CONTENT, so no weights apply.
                                actionsLayout.setGravity(Gravity.RIGHT);
                                final TextView txtDelete = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtEdit = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams ap2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                ap2.setMargins(5,5,5,5);
                                txtEdit.setText(" Edit ");
                                txtEdit.setLayoutParams(ap2);
                                txtEdit.setTextColor(getResources().getColor(R.color.blue));
                                // UNDERLINE_TEXT_FLAG is OR-ed into the existing paint flags, so
                                // any flags already set are kept.
                                txtEdit.setPaintFlags(txtEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                                LinearLayout.LayoutParams ap3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                // The larger left margin of 20 px separates Delete from Edit.
                                ap3.setMargins(20,5,5,5);
                                txtDelete.setText(" Delete ");
                                txtDelete.setLayoutParams(ap3);
                                txtDelete.setTextColor(getResources().getColor(R.color.blue));
                                txtDelete.setPaintFlags(txtEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


                                // ii is copied into a final local because the anonymous listeners
                                // below can capture only effectively final values. Each card
                                // therefore keeps its own index.
                                final int currentIndex = ii;
                                // this member's values, so its Edit action fills in its own data
                                final String memberName = name, memberRelationship = relationship, memberEducation = education,
                                        memberOccupation = occupation, memberIncome = monthlyIncome, memberDob = dateOfBirth,
                                        memberGender = gender;

                                txtEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The id is looked up at click time from
                                        // studentFamilyDetailIdList. A reload replaces that list
                                        // in the same order as the cards, so the index still
                                        // points at this member.
                                        edit_familiy_member_id=studentFamilyDetailIdList.get(currentIndex);
                                        Log.e("editMemberId=>", ""+edit_familiy_member_id);
                                        // Prepares the form for an update by setting inserttype to
                                        // "edit" and displayDetlsFlag to "false", so the reload
                                        // after saving closes the form.
                                        inserttype = "edit";
                                        displayDetlsFlag="false";
                                        familyMemberLayout.setVisibility(View.VISIBLE);
                                        familyMemberDetailsLayout.setVisibility(View.GONE);
                                        // Add is hidden while editing. Cancel and the reload after
                                        // saving show it again.
                                        btnAddFamilyMember.setVisibility(View.GONE);
                                        txtFamilyMemDetails.setVisibility(View.VISIBLE);
                                        txtOtherFamilyMembers.setVisibility(View.GONE);
                                        edtName.setText(memberName);
                                        edtRelation.setText(memberRelationship);
                                        edtEducation.setText(memberEducation);
                                        edtOccupation.setText(memberOccupation);
                                        edtIncome.setText(memberIncome);
                                        edtDob.setText(memberDob);

                                        // Any gender other than "Male", compared without case, is
                                        // treated as female, including an empty value.
                                        if(memberGender.equalsIgnoreCase("Male")) {
                                            radioBtnMale.setChecked(true);
                                            familyMemGender = "Male";
                                        } else {
                                            radioBtnFemale.setChecked(true);
                                            familyMemGender = "Female";
                                        }

                                    }
                                });
                                txtDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        displayDetlsFlag="false";
                                        // Delete asks for confirmation. Only Ok sends the request,
                                        // with the id looked up by this card's index, and Cancel
                                        // just closes the dialog.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ApplicantStudentFamilyBackgroundActivity.this);
                                        builder.setMessage("Do you want to delete recoed?");
                                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,int id) {
                                                deleteFamilyMemberRecoed(studentFamilyDetailIdList.get(currentIndex));
                                            }
                                        });
                                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                        AlertDialog alert11 = builder.create();
                                        alert11.show();

                                    }
                                });

                                // Rows are attached to their layouts, and the layouts to the card,
                                // in display order: name, relationship, education, occupation,
                                // income, gender, then actions.
                                nameLayout.addView(txtname);
                                nameLayout.addView(txtNameValues);
                                RelationshipLayout.addView(txtRelationship);
                                RelationshipLayout.addView(txtRelationshipValues);
                                eduLayout.addView(txtEducation);
                                eduLayout.addView(txtEducationValues);
                                occupationLayout.addView(txtOccupation);
                                occupationLayout.addView(txtOccupationValues);
                                incomeLayout.addView(txtIncome);
                                incomeLayout.addView(txtIncomeValues);
                                genderLayout.addView(txtGender);
                                genderLayout.addView(txtGenderValues);
                                actionsLayout.addView(txtEdit);
                                actionsLayout.addView(txtDelete);
                                mainLayout.addView(nameLayout);
                                mainLayout.addView(RelationshipLayout);
                                mainLayout.addView(eduLayout);
                                mainLayout.addView(occupationLayout);
                                mainLayout.addView(incomeLayout);
                                mainLayout.addView(genderLayout);
                                mainLayout.addView(actionsLayout);
                                // The card is added to the list container last, after all of its
                                // children exist.
                                familyMemberDetailsLayout.addView(mainLayout);
                            }
                        }else{
                            familyMemberDetailsLayout.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception jj) {
                        jj.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores course-level flags and the qualification names from applicantQualification, then
     * loads parent details. It is used instead of FetchApplicantQualificationAsyncCall when a
     * round id exists.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // Validity probe. A bad response shows the toast and ends the chain before parents
                // and members are loaded.
                new JSONObject(response);
            } catch (Exception j) {
                j.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }
            JSONObject json;
            try {
                json = new JSONObject(response);
                // isError true also ends the chain, but silently.
                if (json.getBoolean("isError") == true) {
                    return;
                }
            } catch (Exception e) {
                // A missing or malformed error flag skips loading the parent details
                e.printStackTrace();
                return;
            }
            try {
                // Flags come from each applicantQualification entry. With several entries, the
                // last one's values remain.
                JSONArray jsonArray = json.getJSONArray("applicantQualification");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject qualJson = jsonArray.getJSONObject(i);
                    allowCourseEligibility = qualJson.has("allowCourseEligibility") ? qualJson.getBoolean("allowCourseEligibility") : false;
                    mariitalStatusCls = qualJson.has("mariitalStatusCls") ? qualJson.getBoolean("mariitalStatusCls") : false;
                    placeOfBirthCls = qualJson.has("placeOfBirthCls") ? qualJson.getBoolean("placeOfBirthCls") : false;
                    JSONArray qualArray = qualJson.getJSONArray("courseEligibilityList");
                    // Replaced for each entry, so the names kept are those of the last entry. The
                    // save navigation reads them.
                    qualinameList = new ArrayList<>();
                    for (int j = 0; j < qualArray.length(); j++) {
                        JSONObject qualiJson = qualArray.getJSONObject(j);
                        courseEligibilityDetailId = qualiJson.has("courseEligibilityDetailId") ? qualiJson.getString("courseEligibilityDetailId") : "";
                        eligibilityCriteriaUniverseId = qualiJson.has("eligibilityCriteriaUniverseId") ? qualiJson.getString("eligibilityCriteriaUniverseId") : "";
                        Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
                        // An item without a name adds "" to the list, which matches none of the
                        // names the navigation tests.
                        qualiname = qualiJson.has("name") ? qualiJson.getString("name") : "";
                        qualinameList.add(qualiname);
                        Log.e("qualiname123==>", "" + qualiname);
                        hscDetailStatus = qualiJson.has("hscDetailStatus") ? qualiJson.getString("hscDetailStatus") : "";
                        isPcbStatus = qualiJson.has("isPcbStatus") ? qualiJson.getString("isPcbStatus") : "";
                        isPcmStatus = qualiJson.has("isPcmStatus") ? qualiJson.getString("isPcmStatus") : "";
                        isPcmbStatus = qualiJson.has("isPcmbStatus") ? qualiJson.getString("isPcmbStatus") : "";
                        isAllowDiplomaOption = qualiJson.has("isAllowDiplomaOption") ? qualiJson.getString("isAllowDiplomaOption") : "";
                        isSscMarksEnglishDetails = qualiJson.has("isSscMarksEnglishDetails") ? qualiJson.getBoolean("isSscMarksEnglishDetails") : false;
                        isSscMarksSecondLanguageDetails = qualiJson.has("isSscMarksSecondLanguageDetails") ? qualiJson.getBoolean("isSscMarksSecondLanguageDetails") : false;
                        isSscMarksScienceDetails = qualiJson.has("isSscMarksScienceDetails") ? qualiJson.getBoolean("isSscMarksScienceDetails") : false;
                        isSscMarksSocialStudiesDetails = qualiJson.has("isSscMarksSocialStudiesDetails") ? qualiJson.getBoolean("isSscMarksSocialStudiesDetails") : false;
                        SSCDetailStatus = qualiJson.has("SSCDetailStatus") ? qualiJson.getBoolean("SSCDetailStatus") : false;
                    }

                    isSubjectChoice = qualJson.has("isSubjectChoice") ? qualJson.getBoolean("isSubjectChoice") : false;
                    isWorkExperience = qualJson.has("isWorkExperience") ? qualJson.getBoolean("isWorkExperience") : false;
                    isAllowDocumentDetails = qualJson.has("isAllowDocumentDetails") ? qualJson.getBoolean("isAllowDocumentDetails") : false;
                    isAllowAdmissionQuota = qualJson.has("isAllowAdmissionQuota") ? qualJson.getBoolean("isAllowAdmissionQuota") : false;
                    isPhSportsArmyOrExServiceman = qualJson.has("isPhSportsArmyOrExServiceman") ? qualJson.getBoolean("isPhSportsArmyOrExServiceman") : false;
                    isProfileImage = qualJson.has("isProfileImage") ? qualJson.getBoolean("isProfileImage") : false;
                    allowEntranceExamHallTicket = qualJson.has("allowEntranceExamHallTicket") ? qualJson.getBoolean("allowEntranceExamHallTicket") : false;
                    isAllowEntranceExamHallTicketForSelectedStudent = qualJson.has("isAllowEntranceExamHallTicketForSelectedStudent") ? qualJson.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                    allowEntranceExamDetails = qualJson.has("allowEntranceExamDetails") ? qualJson.getBoolean("allowEntranceExamDetails") : false;
                    allowGraduationTotal = qualJson.has("allowGraduationTotal") ? qualJson.getBoolean("allowGraduationTotal") : false;
                    allowmediumOfCourse = qualJson.has("allowmediumOfCourse") ? qualJson.getBoolean("allowmediumOfCourse") : false;
                    allowChoiceOfSpecialSubject = qualJson.has("allowChoiceOfSpecialSubject") ? qualJson.getBoolean("allowChoiceOfSpecialSubject") : false;
                    campusPreferences = qualJson.has("campusPreferences") ? qualJson.getBoolean("campusPreferences") : false;
                    allowAdmissionShiftPreferences = qualJson.has("allowAdmissionShiftPreferences") ? qualJson.getBoolean("allowAdmissionShiftPreferences") : false;
                    // Read without has(), so the key is required. If it is absent, getBoolean
                    // throws, the remaining flags of this entry keep their earlier values, and the
                    // catch below still lets getParenDetails run.
                    allowSingleAdmissionShiftPreferences = qualJson.getBoolean("allowSingleAdmissionShiftPreferences");
                    allowCastDetails = qualJson.has("allowCastDetails") ? qualJson.getBoolean("allowCastDetails") : false;
                    allowSourseOfBrand = qualJson.has("allowSourseOfBrand") ? qualJson.getBoolean("allowSourseOfBrand") : false;
                    allowEligibilityPDF = qualJson.has("allowEligibilityPDF") ? qualJson.getBoolean("allowEligibilityPDF") : false;
                    allowMathematicMarksYesNo = qualJson.has("allowMathematicMarksYesNo") ? qualJson.getBoolean("allowMathematicMarksYesNo") : false;
                    isSponsoredCandidate = qualJson.has("isSponsoredCandidate") ? qualJson.getBoolean("isSponsoredCandidate") : false;
                    allowParentDtls = qualJson.has("allowParentDtls") ? qualJson.getBoolean("allowParentDtls") : false;
                    allowGuardianDtls = qualJson.has("allowGuardianDtls") ? qualJson.getBoolean("allowGuardianDtls") : false;
                    isAllowHamiptraPdf = qualJson.has("isAllowHamiptraPdf") ? qualJson.getBoolean("isAllowHamiptraPdf") : false;
                    isOnlineAdmission = qualJson.has("isOnlineAdmission") ? qualJson.getBoolean("isOnlineAdmission") : false;
                    isBankAdmission = qualJson.has("isBankAdmission") ? qualJson.getBoolean("isBankAdmission") : false;
                    isAllowOtherDetails = qualJson.has("isAllowOtherDetails") ? qualJson.getBoolean("isAllowOtherDetails") : false;
                    isAllowMedicalInformation = qualJson.has("isAllowMedicalInformation") ? qualJson.getBoolean("isAllowMedicalInformation") : false;
                    allowOnlyForReligious = qualJson.has("allowOnlyForReligious") ? qualJson.getBoolean("allowOnlyForReligious") : false;
                    isShowNursingCouncil = qualJson.has("isShowNursingCouncil") ? qualJson.getBoolean("isShowNursingCouncil") : false;
                    professionalAssociation = qualJson.has("professionalAssociation") ? qualJson.getBoolean("professionalAssociation") : false;
                    isAllowFamilyBackground = qualJson.has("isAllowFamilyBackground") ? qualJson.getBoolean("isAllowFamilyBackground") : false;
                    allowMeritNumberDetails = qualJson.has("allowMeritNumberDetails") ? qualJson.getBoolean("allowMeritNumberDetails") : false;
                    allowUpdatedDetails = qualJson.has("allowUpdatedDetails") ? qualJson.getBoolean("allowUpdatedDetails") : false;
                    allowPhdGuideDtls = qualJson.has("allowPhdGuideDtls") ? qualJson.getBoolean("allowPhdGuideDtls") : false;
                    isAllowMedicalQualificationDetails = qualJson.has("isAllowMedicalQualificationDetails") ? qualJson.getBoolean("isAllowMedicalQualificationDetails") : false;
                    isAllowSpecialPdfFormat = qualJson.has("isAllowSpecialPdfFormat") ? qualJson.getBoolean("isAllowSpecialPdfFormat") : false;
                    isAllowRuralService = qualJson.has("isAllowRuralService") ? qualJson.getBoolean("isAllowRuralService") : false;
                    isAllowExtraCarricularActivities = qualJson.has("isAllowExtraCarricularActivities") ? qualJson.getBoolean("isAllowExtraCarricularActivities") : false;
                    isAllowOtherParticulars = qualJson.has("isAllowOtherParticulars") ? qualJson.getBoolean("isAllowOtherParticulars") : false;
                    isAllowApplicationFormFooter = qualJson.has("isAllowApplicationFormFooter") ? qualJson.getBoolean("isAllowApplicationFormFooter") : false;
                    allowIsForeigner = qualJson.has("allowIsForeigner") ? qualJson.getBoolean("allowIsForeigner") : false;
                    isBloodGroupOptional = qualJson.has("isBloodGroupOptional") ? qualJson.getBoolean("isBloodGroupOptional") : false;
                    isTalukaOptional = qualJson.has("isTalukaOptional") ? qualJson.getBoolean("isTalukaOptional") : false;
                    if (qualJson.has("minimumAge")) {
                        qualJson.getString("minimumAge");
                    }
                    isAadhaarOptional = qualJson.has("isAadhaarOptional") ? qualJson.getBoolean("isAadhaarOptional") : false;
                    allowWithoutPayment = qualJson.has("allowWithoutPayment") ? qualJson.getBoolean("allowWithoutPayment") : false;
                    allowParentsDetailsInApplicationForm = qualJson.has("allowParentsDetailsInApplicationForm") ? qualJson.getBoolean("allowParentsDetailsInApplicationForm") : false;
                    allowGuardiansDetailsInApplicationForm = qualJson.has("allowGuardiansDetailsInApplicationForm") ? qualJson.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                    isStateOfDomicileOptional = qualJson.has("isStateOfDomicileOptional") ? qualJson.getBoolean("isStateOfDomicileOptional") : false;
                    isAllowTwoReferance = qualJson.has("isAllowTwoReferance") ? qualJson.getBoolean("isAllowTwoReferance") : false;
                    isAllowStatementOfPurpose = qualJson.has("isAllowStatementOfPurpose") ? qualJson.getBoolean("isAllowStatementOfPurpose") : false;
                    isHidePreviousSchoolInfo = qualJson.has("isHidePreviousSchoolInfo") ? qualJson.getBoolean("isHidePreviousSchoolInfo") : false;
                    Log.e("isBankAdmission==>", "" + isBankAdmission);
                    iscashreceipt = qualJson.has("iscashreceipt") ? qualJson.getBoolean("iscashreceipt") : false;
                    allowStudentElective = qualJson.has("allowStudentElective") ? qualJson.getBoolean("allowStudentElective") : false;
                    isOnlineAdmissionFromProvisional = qualJson.has("isOnlineAdmissionFromProvisional") ? qualJson.getBoolean("isOnlineAdmissionFromProvisional") : false;
                    categoryReservation = qualJson.has("categoryReservation") ? qualJson.getBoolean("categoryReservation") : false;
                    isAllowedToDwnldHallTkt = qualJson.has("isAllowedToDwnldHallTkt") ? qualJson.getBoolean("isAllowedToDwnldHallTkt") : false;
                    isSportsQuotaStatus = qualJson.has("isSportsQuotaStatus") ? qualJson.getBoolean("isSportsQuotaStatus") : false;
                    isArmyOrExServicemanQuotaStatus = qualJson.has("isArmyOrExServicemanQuotaStatus") ? qualJson.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                    // Also read without has(), so a response without allowAddressSplit stops this
                    // entry's parsing at this point.
                    allowAddressSplit = qualJson.getBoolean("allowAddressSplit");
                    sonOfStaff = qualJson.has("sonOfStaff") ? qualJson.getBoolean("sonOfStaff") : false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Outside the parsing try, so parent details load whenever the response parsed and
            // isError was false, even if an entry failed part way.
            try {
                getParenDetails();
            } catch (Exception n) {
                n.printStackTrace();
            }
        }
    }

    /**
     * Fetches the applicant's qualification settings, stores the returned flags
     * and then loads the parent details.
     */
    public class FetchApplicantQualificationAsyncCall extends
            AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {

            String jsonString = new HttpClient().generateRequest(params);
            return jsonString;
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

            try {
                // The same probe as the round variant: bad JSON shows the toast and the chain
                // stops.
                new JSONObject(result);
            } catch (Exception ex) {
                try {

                    ex.printStackTrace();

                    Toast.makeText(
                            getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }

            try {

                JSONObject jsonObject = new JSONObject(result);
                // A missing isError throws to the outer catch, which stops the chain without a
                // toast.
                boolean isError = jsonObject.getBoolean("isError");

                if (!isError) {

                    try {
                        // This endpoint's list is under fetchApplicantQualification rather than
                        // applicantQualification.
                        JSONArray jsonArray = jsonObject
                                .getJSONArray("fetchApplicantQualification");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObj = jsonArray.getJSONObject(i);

                            // Written as !has ? default : value, the mirror of the round task's
                            // has ? value : default. Both give false for an absent key.
                            allowCourseEligibility = !jsonObj.has("allowCourseEligibility") ? false
                                    : jsonObj.getBoolean("allowCourseEligibility");

                            mariitalStatusCls = !jsonObj.has("mariitalStatusCls") ? false
                                    : jsonObj.getBoolean("mariitalStatusCls");


                            placeOfBirthCls = !jsonObj.has("placeOfBirthCls") ? false
                                    : jsonObj.getBoolean("placeOfBirthCls");

                            JSONArray jsonArray2 = jsonObj
                                    .getJSONArray("courseEligibilityList");

                            // Replaced for each outer entry, as in the round task, so only the
                            // last entry's names reach the navigation.
                            qualinameList = new ArrayList<String>();

                            for (int j = 0; j < jsonArray2.length(); j++) {

                                JSONObject jsobj2 = jsonArray2
                                        .getJSONObject(j);

                                courseEligibilityDetailId = !jsobj2
                                        .has("courseEligibilityDetailId") ? ""
                                        : jsobj2.getString("courseEligibilityDetailId");

                                eligibilityCriteriaUniverseId = !jsobj2
                                        .has("eligibilityCriteriaUniverseId") ? ""
                                        : jsobj2.getString("eligibilityCriteriaUniverseId");

                                qualiname = !jsobj2.has("name") ? ""
                                        : jsobj2.getString("name");
                                qualinameList.add(qualiname);
                                Log.e("qualiname456==>", "" + qualiname);

                                hscDetailStatus = !jsobj2.has("hscDetailStatus") ? ""
                                        : jsobj2.getString("hscDetailStatus");

                                isPcbStatus = !jsobj2.has("isPcbStatus") ? ""
                                        : jsobj2.getString("isPcbStatus");

                                isPcmStatus = !jsobj2.has("isPcmStatus") ? ""
                                        : jsobj2.getString("isPcmStatus");

                                isPcmbStatus = !jsobj2.has("isPcmbStatus") ? ""
                                        : jsobj2.getString("isPcmbStatus");

                                isAllowDiplomaOption = !jsobj2
                                        .has("isAllowDiplomaOption") ? ""
                                        : jsobj2.getString("isAllowDiplomaOption");

                                isSscMarksEnglishDetails = !jsobj2.has("isSscMarksEnglishDetails") ? false
                                        : jsobj2.getBoolean("isSscMarksEnglishDetails");

                                isSscMarksSecondLanguageDetails = !jsobj2.has("isSscMarksSecondLanguageDetails") ? false
                                        : jsobj2.getBoolean("isSscMarksSecondLanguageDetails");

                                isSscMarksScienceDetails = !jsobj2.has("isSscMarksScienceDetails") ? false
                                        : jsobj2.getBoolean("isSscMarksScienceDetails");

                                isSscMarksSocialStudiesDetails = !jsobj2.has("isSscMarksSocialStudiesDetails") ? false
                                        : jsobj2.getBoolean("isSscMarksSocialStudiesDetails");

                                SSCDetailStatus = !jsobj2.has("SSCDetailStatus") ? false
                                        : jsobj2.getBoolean("SSCDetailStatus");


                            }


                            isSubjectChoice = !jsonObj.has("isSubjectChoice") ? false
                                    : jsonObj.getBoolean("isSubjectChoice");


                            isWorkExperience = !jsonObj.has("isWorkExperience") ? false
                                    : jsonObj.getBoolean("isWorkExperience");


                            isAllowDocumentDetails = !jsonObj.has("isAllowDocumentDetails") ? false
                                    : jsonObj.getBoolean("isAllowDocumentDetails");

                            isAllowAdmissionQuota = !jsonObj.has("isAllowAdmissionQuota") ? false
                                    : jsonObj.getBoolean("isAllowAdmissionQuota");

                            isPhSportsArmyOrExServiceman = !jsonObj.has("isPhSportsArmyOrExServiceman") ? false
                                    : jsonObj.getBoolean("isPhSportsArmyOrExServiceman");

                            isProfileImage = !jsonObj.has("isProfileImage") ? false
                                    : jsonObj.getBoolean("isProfileImage");

                            allowEntranceExamHallTicket = !jsonObj.has("allowEntranceExamHallTicket") ? false
                                    : jsonObj.getBoolean("allowEntranceExamHallTicket");


                            isAllowEntranceExamHallTicketForSelectedStudent = !jsonObj
                                    .has("isAllowEntranceExamHallTicketForSelectedStudent") ? false
                                    : jsonObj
                                    .getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails = !jsonObj
                                    .has("allowEntranceExamDetails") ? false
                                    : jsonObj.getBoolean("allowEntranceExamDetails");

                            allowGraduationTotal = !jsonObj
                                    .has("allowGraduationTotal") ? false
                                    : jsonObj.getBoolean("allowGraduationTotal");

                            allowmediumOfCourse = !jsonObj
                                    .has("allowmediumOfCourse") ? false
                                    : jsonObj.getBoolean("allowmediumOfCourse");

                            allowChoiceOfSpecialSubject = !jsonObj
                                    .has("allowChoiceOfSpecialSubject") ? false
                                    : jsonObj.getBoolean("allowChoiceOfSpecialSubject");

                            campusPreferences = !jsonObj
                                    .has("campusPreferences") ? false
                                    : jsonObj.getBoolean("campusPreferences");

                            allowAdmissionShiftPreferences = !jsonObj
                                    .has("allowAdmissionShiftPreferences") ? false
                                    : jsonObj
                                    .getBoolean("allowAdmissionShiftPreferences");

                            allowSingleAdmissionShiftPreferences = !jsonObj
                                    .has("allowSingleAdmissionShiftPreferences") ? false
                                    : jsonObj.getBoolean("allowSingleAdmissionShiftPreferences");


                            allowCastDetails = !jsonObj
                                    .has("allowCastDetails") ? false
                                    : jsonObj.getBoolean("allowCastDetails");

                            // allowMinorityChoice is set by this task and not by the round
                            // variant, so after a round fetch it keeps its default of false.
                            allowMinorityChoice = !jsonObj
                                    .has("allowMinorityChoice") ? false
                                    : jsonObj.getBoolean("allowMinorityChoice");

                            allowSourseOfBrand = !jsonObj
                                    .has("allowSourseOfBrand") ? false
                                    : jsonObj.getBoolean("allowSourseOfBrand");

                            allowEligibilityPDF = !jsonObj
                                    .has("allowEligibilityPDF") ? false
                                    : jsonObj.getBoolean("allowEligibilityPDF");

                            isSponsoredCandidate = !jsonObj
                                    .has("isSponsoredCandidate") ? false
                                    : jsonObj.getBoolean("isSponsoredCandidate");

                            allowParentDtls = !jsonObj
                                    .has("allowParentDtls") ? false
                                    : jsonObj.getBoolean("allowParentDtls");

                            allowGuardianDtls = !jsonObj
                                    .has("allowGuardianDtls") ? false
                                    : jsonObj.getBoolean("allowGuardianDtls");

                            isAllowHamiptraPdf = !jsonObj
                                    .has("isAllowHamiptraPdf") ? false
                                    : jsonObj.getBoolean("isAllowHamiptraPdf");

                            isOnlineAdmission = !jsonObj
                                    .has("isOnlineAdmission") ? false
                                    : jsonObj.getBoolean("isOnlineAdmission");

                            isBankAdmission = !jsonObj
                                    .has("isBankAdmission") ? false
                                    : jsonObj.getBoolean("isBankAdmission");

                            isAllowOtherDetails = !jsonObj
                                    .has("isAllowOtherDetails") ? false
                                    : jsonObj.getBoolean("isAllowOtherDetails");

                            isAllowMedicalInformation = !jsonObj
                                    .has("isAllowMedicalInformation") ? false
                                    : jsonObj.getBoolean("isAllowMedicalInformation");

                            allowOnlyForReligious = !jsonObj
                                    .has("allowOnlyForReligious") ? false
                                    : jsonObj.getBoolean("allowOnlyForReligious");

                            isShowNursingCouncil = !jsonObj
                                    .has("isShowNursingCouncil") ? false
                                    : jsonObj.getBoolean("isShowNursingCouncil");

                            professionalAssociation = !jsonObj
                                    .has("professionalAssociation") ? false
                                    : jsonObj.getBoolean("professionalAssociation");


                            // Here sonOfStaff is read mid-list. The round task reads the same key
                            // last, with the same absent-means-false rule.
                            sonOfStaff = !jsonObj
                                    .has("sonOfStaff") ? false
                                    : jsonObj.getBoolean("sonOfStaff");

                            isAllowFamilyBackground = !jsonObj
                                    .has("isAllowFamilyBackground") ? false
                                    : jsonObj.getBoolean("isAllowFamilyBackground");


                            allowMeritNumberDetails = !jsonObj
                                    .has("allowMeritNumberDetails") ? false
                                    : jsonObj.getBoolean("allowMeritNumberDetails");

                            allowUpdatedDetails = !jsonObj
                                    .has("allowUpdatedDetails") ? false
                                    : jsonObj.getBoolean("allowUpdatedDetails");

                            allowPhdGuideDtls = !jsonObj
                                    .has("allowPhdGuideDtls") ? false
                                    : jsonObj.getBoolean("allowPhdGuideDtls");

                            isAllowMedicalQualificationDetails = !jsonObj
                                    .has("isAllowMedicalQualificationDetails") ? false
                                    : jsonObj.getBoolean("isAllowMedicalQualificationDetails");

                            isAllowSpecialPdfFormat = !jsonObj
                                    .has("isAllowSpecialPdfFormat") ? false
                                    : jsonObj.getBoolean("isAllowSpecialPdfFormat");


                            isAllowRuralService = !jsonObj
                                    .has("isAllowRuralService") ? false
                                    : jsonObj.getBoolean("isAllowRuralService");

                            isAllowExtraCarricularActivities = !jsonObj
                                    .has("isAllowExtraCarricularActivities") ? false
                                    : jsonObj.getBoolean("isAllowExtraCarricularActivities");

                            isAllowOtherParticulars = !jsonObj
                                    .has("isAllowOtherParticulars") ? false
                                    : jsonObj.getBoolean("isAllowOtherParticulars");

                            isAllowApplicationFormFooter = !jsonObj
                                    .has("isAllowApplicationFormFooter") ? false
                                    : jsonObj.getBoolean("isAllowApplicationFormFooter");

                            allowIsForeigner = !jsonObj
                                    .has("allowIsForeigner") ? false
                                    : jsonObj.getBoolean("allowIsForeigner");

                            isBloodGroupOptional = !jsonObj
                                    .has("isBloodGroupOptional") ? false
                                    : jsonObj.getBoolean("isBloodGroupOptional");

                            isTalukaOptional = !jsonObj
                                    .has("isTalukaOptional") ? false
                                    : jsonObj.getBoolean("isTalukaOptional");

                            String minimumAge = !jsonObj
                                    .has("minimumAge") ? ""
                                    : jsonObj.getString("minimumAge");

                            isAadhaarOptional = !jsonObj
                                    .has("isAadhaarOptional") ? false
                                    : jsonObj.getBoolean("isAadhaarOptional");

                            allowWithoutPayment = !jsonObj
                                    .has("allowWithoutPayment") ? false
                                    : jsonObj.getBoolean("allowWithoutPayment");

                            allowParentsDetailsInApplicationForm = !jsonObj
                                    .has("allowParentsDetailsInApplicationForm") ? false
                                    : jsonObj.getBoolean("allowParentsDetailsInApplicationForm");

                            allowGuardiansDetailsInApplicationForm = !jsonObj
                                    .has("allowGuardiansDetailsInApplicationForm") ? false
                                    : jsonObj.getBoolean("allowGuardiansDetailsInApplicationForm");

                            isStateOfDomicileOptional = !jsonObj
                                    .has("isStateOfDomicileOptional") ? false
                                    : jsonObj.getBoolean("isStateOfDomicileOptional");

                            isAllowTwoReferance = !jsonObj
                                    .has("isAllowTwoReferance") ? false
                                    : jsonObj.getBoolean("isAllowTwoReferance");

                            isAllowStatementOfPurpose = !jsonObj
                                    .has("isAllowStatementOfPurpose") ? false
                                    : jsonObj.getBoolean("isAllowStatementOfPurpose");


                            isHidePreviousSchoolInfo = !jsonObj
                                    .has("isHidePreviousSchoolInfo") ? false
                                    : jsonObj.getBoolean("isHidePreviousSchoolInfo");

                            Log.e("isBankAdmission==>", "" + isBankAdmission);

                            iscashreceipt = !jsonObj
                                    .has("iscashreceipt") ? false
                                    : jsonObj.getBoolean("iscashreceipt");

                            allowStudentElective = !jsonObj
                                    .has("allowStudentElective") ? false
                                    : jsonObj.getBoolean("allowStudentElective");

                            isOnlineAdmissionFromProvisional = !jsonObj
                                    .has("isOnlineAdmissionFromProvisional") ? false
                                    : jsonObj.getBoolean("isOnlineAdmissionFromProvisional");

                            categoryReservation = !jsonObj
                                    .has("categoryReservation") ? false
                                    : jsonObj.getBoolean("categoryReservation");

                            // From here on, five flags use getBoolean without has():
                            // isAllowedToDwnldHallTkt, isSportsQuotaStatus,
                            // isArmyOrExServicemanQuotaStatus, allowAddressSplit and
                            // isPhysicalHandicapQuotaStatus. All of them must be present, or
                            // parsing of this entry stops at the first one that is absent.
                            isAllowedToDwnldHallTkt = jsonObj
                                    .getBoolean("isAllowedToDwnldHallTkt");

                            isSportsQuotaStatus = jsonObj
                                    .getBoolean("isSportsQuotaStatus");

                            isArmyOrExServicemanQuotaStatus = jsonObj
                                    .getBoolean("isArmyOrExServicemanQuotaStatus");

                            allowAddressSplit = jsonObj
                                    .getBoolean("allowAddressSplit");


                            // isPhysicalHandicapQuotaStatus is set only by this task, not by the
                            // round variant.
                            isPhysicalHandicapQuotaStatus = jsonObj
                                    .getBoolean("isPhysicalHandicapQuotaStatus");


                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Called after the inner catch, so a parsing failure still loads parent
                    // details when isError is false.
                    getParenDetails();

                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }


    }
    /**
     * First response of the load chain. It stores the institute and round ids and then starts the
     * student-details load.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String s = client.generateRequest(params);

            return s;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String jsonstring) {
            try {
                // Validity probe. A bad response shows the toast and returns before
                // getStudentDetailsList, so nothing else on the screen loads.
                new JSONObject(jsonstring);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject json = new JSONObject(jsonstring);
                // isError true returns before getStudentDetailsList, so the rest of the chain does
                // not start.
                if (json.getBoolean("isError") == true) {
                    return;
                } else {
                    // A failing entry stops the parsing; the details are still loaded afterwards
                    try {
                        JSONArray jsonArray = json.getJSONArray("resultData");
                        for (int cnt = 0; cnt < jsonArray.length(); cnt++) {
                            JSONObject obj = jsonArray.getJSONObject(cnt);
                            // With several entries the fields are overwritten each time, so the
                            // last entry's values remain. institute_strength_id and
                            // courseAdmissionRoundStructureId are the two that later requests
                            // send.
                            institute_strength_id = obj.has("instituteStrengthId") ? obj.getString("instituteStrengthId") : "";
                            String instituteName = obj.has("instituteName") ? obj.getString("instituteName") : "";
                            String courseName1 = obj.has("courseName1") ? obj.getString("courseName1") : "";
                            String courseName = obj.has("courseName") ? obj.getString("courseName") : "";
                            String courseStream = obj.has("courseStream") ? obj.getString("courseStream") : "";
                            String courseType = obj.has("courseType") ? obj.getString("courseType") : "";
                            profileStatus = obj.has("profileStatus") ? obj.getString("profileStatus") : "";
                            callforVerification = obj.has("callforVerification") ? obj.getString("callforVerification") : "";
                            String callforAsmission = obj.has("callforAsmission") ? obj.getString("callforAsmission") : "";
                            String showSummary = obj.has("showSummary") ? obj.getString("showSummary") : "";
                            profileDocument = obj.has("profileDocument") ? obj.getString("profileDocument") : "";
                            Log.e("profileDocument=>", "" + profileDocument);
                            String freezeProfileDocumentstatus = obj.has("freezeProfileDocumentstatus") ? obj.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = obj.has("isAppliedForCampus") ? obj.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = obj.has("appliedForCampusName") ? obj.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = obj.has("studentInstituteCourseSemesterBatchId") ? obj.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = obj.has("courseAdmissionRoundStructureId") ? obj.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = obj.has("batchSemsterCapacityId") ? obj.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = obj.has("provisionalDipShift") ? obj.getString("provisionalDipShift") : "";
                            String streamId = obj.has("streamId") ? obj.getString("streamId") : "";
                            String showReRegistration = obj.has("showReRegistration") ? obj.getString("showReRegistration") : "";
                            cashRecNo = obj.has("cashRecNo") ? obj.getString("cashRecNo") : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // A missing isError lands here and returns, which ends the chain silently.
                e.printStackTrace();
                return;
            }

            try {
                // Reached after a successful parse, even when the resultData loop failed part way.
                // In that case the ids hold whatever the loop had set, or null if it set nothing.
                getStudentDetailsList();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
 // end of SaveParentDetailsAsyncCall class
}
