package com.fenreren;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.fenreren.util.PathUtil;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Form screen whose date fields are filled from date-picker listeners; the birth-date listener
 * also fills the age field.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener
{

    EditText edtDob,
            edtAge;

    EditText edtGenNurDate,
            edtMidwiferDate,
            edtSpecializationDate,
            edtBscDate;


    private int mYear, mMonth, mDay;


    private int date;
    private int month;
    private int year;
Calendar c;
    String saveGeneralNursingStateCombo = "0";
    String saveMidwiferyStateCombo = "0";
    String SaveSpecializationStateCombo = "0";

    int tempCityId = 0;


    String pincodeFlag = "resiPincode";
    boolean pincodeCityFlag = false;
    boolean tempPerCityFalg = false;


    boolean sameAsAboveFlag = false;


    List<String> qualinameList = new ArrayList<>();

    ArrayList<String> prevActivityList = new ArrayList<>();


    /**
     * Each of these four listeners fills one qualification date field, in the same "MMM dd,yyyy"
     * form as the birth date.
     */
    private DatePickerDialog.OnDateSetListener fromDateSetListener1 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

                    edtGenNurDate.setText(sdf1.format(new Date(c.getTimeInMillis())));
                }
            };

    private DatePickerDialog.OnDateSetListener fromDateSetListener2 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

                    edtMidwiferDate.setText(sdf1.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener3 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

                    edtSpecializationDate.setText(sdf1.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener4 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

                    edtBscDate.setText(sdf1.format(new Date(c.getTimeInMillis())));
                }
            };



    // Sets the birth date and fills the age field in years and months.
    private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            // DatePicker months are zero-based like Calendar.MONTH, so they pass straight through.
            // Every listener writes into the same Calendar c, so c keeps whichever date was picked
            // last.
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd,yyyy");

            edtDob.setText(sdf1.format(new Date(c.getTimeInMillis())));


            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);



            // The birth date is read back by parsing the text just written with the same
            // formatter, so the display and parse patterns always match.
            String dob = edtDob.getText().toString();
            Date date1 = null;
            try {
                date1 = sdf1.parse(dob);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date now = new Date();

            Log.e("now1==>", ""+now);

            Date date = new Date(now.getYear(), now.getMonth(), now.getDate());

            Log.e("toDay==>",""+date);

            // Date.getYear counts from 1900 on both sides, so that offset cancels in the
            // differences below.
            int nowYear = now.getYear();
            int nowMonth = now.getMonth();
            int nowDate = now.getDate();

            int dobYear = date1.getYear();
            int dobMonth = date1.getMonth();
            int dobDate = date1.getDate();


            int ageYear = (nowYear - dobYear);
            Log.e("new age==>",""+ageYear);
            int ageMonth = 0;
            int ageDate = 0;
            // If this year's birth month is not yet reached, one year is taken back and 12 months
            // added. For example, with now Mar 10 2024 and birth Jun 15 2000, 24 years becomes 23
            // and months are 12+2-5=9.
            if (nowMonth >= dobMonth) {
                ageMonth = nowMonth - dobMonth;
                Log.e("monthAge==>",""+ageMonth);
            } else {
                ageYear--;
                ageMonth = 12 + nowMonth - dobMonth;
                Log.e("monthAge1==>",""+ageMonth);
            }

            if (nowDate >= dobDate) {

                ageDate = nowDate - dobDate;
                Log.e("dateAge==>",""+ageDate);
            } else {
                // A day borrow counts a month as 31 days whatever its length. In the example, 10 <
                // 15 gives 8 months and 26 days.
                ageMonth--;
                ageDate = 31 + nowDate - dobDate;
                Log.e("dateAge1==>",""+ageDate);
                // If the month count was 0 before the day borrow, it is now -1, so it wraps to 11
                // and takes one more year.
                if (ageMonth < 0) {
                    ageMonth = 11;
                    ageYear--;
                }
            }
            Log.e("final",""+ageYear +" Years" + ageMonth +" Months");

            // A whole number of years is shown without a months part, e.g. "23 Years ".
            if (ageMonth == 0)
                edtAge.setText(ageYear + " Years ");
            else
                edtAge.setText(ageYear + " Years " + ageMonth + " Months");
        }
    };
	/**
	 * When true, the place-of-birth label uses the mandatory-marked string.
	 */
	boolean placeOfBirthCls;
	Button btnUploadSignature, btnUploadProfilePic, btnSave, btnPrevious;
	ArrayAdapter<String> spmAdmissionQuotaAdapter, spnCityAdapter, spnCountryAdapter, spnCategoryAdapter, spnCasteAdapter, spnBscListAdapter;
	LinearLayout permanentAddLayout, defenceLayout, addressSplitLayout, referenceLayout2, mediumOfCourseLayout, phychallengedLayout, dteDetailsLayout, noursingCouncilDetailLayout, religiousNunLayout,
			sonDaughterLayout, noursingCouncilRegLayout, categoryLayout, otherInfoLable, otherInfoLayout, permanentAddLable, residenceAddLable, residenceAddLayout, referenceLayout,
			admissionQuotaLayout, phyHandiLayout, maritalStatusLayout, casteLayout, referenceLayout1, professionalAssociationLayout;
	CheckBox chkIagree, chkMentalDis, chkHearingDis, chkBlind, chkOrthoImp, chkPhyHandicapped;
	Spinner spnBloodGroup, spnAdmiQuota, spnCountry, spnCity, spnCategory, spnBsc, spnCaste;
	EditText edtMarksheetName, edtEmail, edtRegiMobNo, edtMotherName, edtDteAppId, edtDteStateMeritNo;
	EditText edtDteIndiaMeritNo, edtResiAddress, edtPinCode, edtDestrict, edtTaluka, edtVillage, edtPermanentAdd, edtPerPincode, edtPerDistrict, edtPerTaluka;
	EditText edtAdharCardNo, edtSubCast, edtKnownLang, edtPlaceOfBirth, edtHouseNo, edtStreetName, edtLandMark, edtLocality, edtPostOffice, edtRefName1, edtRefName2, edtRefOccupation1, edtRefOccupation2;
	EditText edtRefAddress1, edtRefAddress2, edtRefPin1, edtRefPin2, edtRefLandLine1, edtRefLandLine2, edtRefMob1, edtRefMob2, edtRefEmail1, edtRefEmail2, edtProfAssoci, edtGenNursing;
	EditText edtMidwifer, edtSpecialization, edtBsc;
	ImageView signatureImg, cancelImg;
	SharedPreferences pref;
	String imgUrl;
	String sports;
	String ArmyOrExserviceman;
	String maritalStatus;
	String signatureUrl;
	String emailId;
	RadioButton radioBtnMale, radioBtnFemale, radioBtnTransG, rbYes, rbNo, rbMarathi, rbEnglish, rbNursngYes, rbNursngNo, rbSonYes, rbSonNo, rbNunYes, rbNunNo;
	List<String> spnAdmiQuotaNameList, spnAdmiQuotaList, spnCityList, spnCasteList, spnBscList;
	List spnCategoryList;
	List<String> spnAdmiQuotaIdList;
	List spnCityIdList, spnBscIdList;
	List<String> physicallyHandicappedDetailsArrayList;
	/**
	 * Keyed by spinner position. The other maps are keyed by a name or an id string.
	 */
	Map<Integer, String> spnAdmiQuotaMap;
	Map<String, String> spnCityMap, spnCasteMap, spnBscListMap, spnCategoryMap;
    /**
     * Selection IDs that later requests read directly, so each has to be set before the request
     * that sends it.
     */
    String selCountryId, state_id, institute_strength_id, courseAdmissionRoundStructureId;

    ImageView userProfilePicture1;

    /**
     * Must hold profile_pic or signature before the chooser opens, since it decides where the
     * picked image goes.
     */
    String uploadImgFor;

    ///////////////////////*****************Upload student Profile picture at server ********************
    String picturePath = null;

    DatePickerDialog fromDatePickerDialog;
    /**
     * Id lists run parallel to the item lists shown in the matching spinners, and a spinner
     * position is used directly as an index into them.
     */
    List spnRegIdFinList, spnReserveCategoryIdList, spnCasIdFinList, spnNatIdFinList, spnCountryIdList, spnDomicileIdList, spnMidwiferIdList, spnSpecializationIdList, spnGenNursingIdList, spnCastNameList, spnPerCountryIdList, spnPerCityIdList, spnCategoryIdList;
    List<String> spnStateIdList, spnPerStateIdList, spnReserveCategoryList, spnGenNursingList;
    boolean savesonOfStaff, saveNursngCounsil, SaveIsOnlyForReligiousRadioBtn, isAadhaarOptional, isBloodGroupOptional, mariitalStatusCls, isAllowAdmissionQuota, isShowNursingCouncil, isProfileImage, allowSignature, allowCastDetails, allowAddressSplit;
    String Gender1, mediumOFCourse, physicallyHandicapped, casteId, CurCityId, perCityId, CurCountry, PerCountry, CurState, motherToung, cast, domicile, PerrState, saveBscRN, saveGeneralNursingRN, saveMidwiferyRN, SaveSpecializationRN, saveBscDate, saveGeneralNursingdate, saveMidwiferydate, SaveSpecializationdate, signatureStatus;
    List<String> spnPerCityList, spnPerStateList, spnPerCountryList;
    ArrayAdapter<String> spnPerCityAdapter, spnPerCountryAdapter, spnPerStateAdapter;
    Spinner spnState, spnPerCountry, spnPerState, spnPerCity;
    Spinner spnGenNursing, spnMidwifer, spnSpecialization, spnDomicile, spnReserveCategory;
    EditText studFirstName, studLastName;
    Spinner spnNationality, spnReligion, spnMotherTongue;
    Spinner spnMaritalStatus;
    boolean setCSCFlag = false;

    EditText studMiddleName;

    /**
     * These String fields start as null. A field still unset at submit time puts a null into its
     * slot of headerValue.
     */
    String studentGRNo, PhysicallyHandicapped, RelationshipWithNominee, AccountNo;
    String diocese, hobbies, wrkExperience, nameOfNominee, ifscCode, nameOfBank, parentMobileNo, parentstdCodeNo, parentstdNo, passtValidityDate, passIssuedDate, passportplaceOfIssue, passportNo, dteMeritNumber, dteApplicationNumber, dteMeritNumberJee, universityNumber, sportName, statementOfPurpose;

    boolean allowMinorityChoice;

    /**
     * Selections default to "0", so the request carries "0" when the user never picked a value.
     */
    String nationality = "0", category = "0", religion = "0";
    String save_reserve_cat = "0";
    String admi_quota_name_id = "0";
    String saveBscStateCombo = "0";

    String isNRIAdmission, isNRIStudent;
    String midwiferyStateName,generalNursingStateName,specializationStateCombo,bscStateCombo;

    Map<String, String> spnPerCityMap;

    Map<String, String> spnGenNursingListMap;
    ArrayAdapter<String> spnGenNursingAdapter;

    Map<String, String> spnMidwiferListMap;
    List<String> spnMidwiferList;
    ArrayAdapter<String> spnMidwiferAdapter;

    Map<String, String> spnSpecializationListMap;
    List<String> spnSpecializationList;
    ArrayAdapter<String> spnSpecializationAdapter;

	String enteredPincode, pincodeCity, pincodeDistrict, pincodePostOffice,
			pincodeState, pincodeTaluka;

	Map<String, String> spnCountryMap, spnStateMap, spnPerCountryMap,
			spnPerStateMap;

	List<String> spnCountryList, spnStateList;

	ArrayAdapter<String> spnStateAdapter;

    /**
     * Each date is compared against "" to decide whether the parent, guardian and subject-choice
     * screens open. If one of them is null when such a check is reached, the exception ends in the
     * outer catch and no screen opens.
     */
    String callForAdmissionFromDate,callForAdmissionToDate;

    /**
     * Each of the parent and guardian sections has two switches. The ...InApplicationForm one
     * opens its screen on its own, while the ...Dtls one does so only when both admission dates
     * are non-empty.
     */
    boolean allowParentsDetailsInApplicationForm;
    boolean allowParentDtls;
    boolean allowGuardiansDetailsInApplicationForm;
    boolean allowGuardianDtls;
    boolean isAllowFamilyBackground;
    /**
     * Tested for the substring "HSC" to choose the twelfth screen, and only when qualinameList is
     * non-empty.
     */
    String qualiname;
    boolean isSubjectChoice;
    boolean isAllowMedicalInformation;
    boolean isAllowDocumentDetails;
    boolean allowEntranceExamDetails;

    String imageStatus = "false";

    String gender;

    String reservecategoryId, categoryReservationId, CategoryReservationIdobj;
    String categoryValue, categoryDes, isDisplayInAdmissionCatagory, categoryName;

    // Reserve category names keyed by reservation id
    Map<String, String> spnReserveCategoryMap;

    ArrayAdapter<String> spnReserveCategoryAdapter;

    int admissionTypeId, admissionQuotaTypeId;
    String admissionTypeUniveseId, admissionType, admissionTypeDesc, valueInPercentage, studentPerBatch,
            overAndAbove, domicileStateId, isDisplayInAdmission;
    String casteIdobj, categoryIdobj, religionId;

    ArrayAdapter<String> spnReligionAdapter;

    List<String> spnReligionList;

    Map<String, String> spnReligionMap;

    /**
     * Ids already saved for the applicant. When set, they choose which entry each spinner
     * preselects once its list arrives.
     */
    String cityIdobj, stateIdobj, domicileId, nationalityId;

    List<String> spnNationalityList;

    Map<String, String> spnNationalityMap, spnDomicileMap;

    List<String> spnDomicileList;

    ArrayAdapter<String> spnNationalityAdapter, spnDomicileListAdapter;

    String currentCityId;
    String currentStateId;
    String per_state_id;
    String countryIdobj, currentCountryId, selPerCountryId;

    LinearLayout subCastLayout, sportsLayout, stmtOfPurposeLayout;
    int admissionQuotaType;
    String address, currentAddress, eligibilityCriteriaUniverseId, courseEligibilityDetailId, hscDetailStatus, isAllowDiplomaOption, isPcbStatus, isPcmbStatus, isPcmStatus;
    List menusList;
    boolean isOnlyForReligiousRadioBtn, isTalukaOptional, isStateOfDomicileOptional, isAadhaarUnEditable, iscashreceipt, isAllowTwoReferance, isAllowStatementOfPurpose, isHidePreviousSchoolInfo, isOnlineAdmissionFromProvisional, categoryReservation, isAllowedToDwnldHallTkt, isSportsQuotaStatus, isArmyOrExServicemanQuotaStatus, sonOfStaff;
    TextView txtBloodGrp, txtTaluka, txtPerTaluka, txtAdharCard, txtDomicileState;
    boolean allowOnlyForReligious, professionalAssociation, allowMeritNumberDetails, isPhysicalHandicapQuotaStatus, isAllowHamiptraPdf, allowCourseEligibility, isWorkExperience, isAllowEntranceExamHallTicketForSelectedStudent, isPhSportsArmyOrExServiceman, allowGraduationTotal, isAllowOtherDetails, allowSourseOfBrand, isAllowRuralService, allowEligibilityPDF, allowMathematicMarksYesNo, isAllowSpecialPdfFormat, isAllowOtherParticulars, isAllowMedicalQualificationDetails, isSponsoredCandidate, isAllowExtraCarricularActivities, allowPhdGuideDtls, isOnlineAdmission, isBankAdmission, isAllowApplicationFormFooter, allowEntranceExamHallTicket, allowUpdatedDetails, campusPreferences;
    boolean allowAdmissionShiftPreferences, allowChoiceOfSpecialSubject, allowIsForeigner, allowSingleAdmissionShiftPreferences, allowStudentElective, allowWithoutPayment, allowmediumOfCourse;
	String AnRaggReg;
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
	String PhysicallyHandicappedobj;
	String PlaceOfBirth;
	String Sports;
	String Stream;
	String addedOn;
	String adminssionTypeName;
	String admissionQuotaType1;
	String allowDirectAdmission;
	String allowMathematicSubjectYesNo;
	String alternateMobileNo1;
	String alternateMobileNo2;
	String alternetContactNumber;
	String alternetEmailID;
	String applicantAge;
	String blind;
	String bloodGrp;
	String bscRN;
	String bscStateName;
	String bscdate;
	String casteNameobj;
	String categoryNameobj;
	String cityNameonj;
	String className;
	String collegeStatus;
	String countryAddress;
	String countryNameobj;
	String courseOfMedium;
	String currentCountryName;
	String currentDate;
	String currentDistrict;
	String currentPinCodeNo;
	String currentStateName;
	String currentTaluka;
	String currentVillage;
	String dateofBirthInWord;
	String displyFirstName;
	String displyLastName;
	String displyMiddleName;
	String district;
	String dob;
	String domicileName;
	String dteApplicationid;
	String eRoundDate0;
	String eRoundTime0;
	String enrollmentNo;
	String fName;
	String fatherName;
	String gaurdianAddress;
	String gaurdianEmailID;
	String gaurdianMobileNo;
	String gaurdinName;
	String generalNursingRN;
	String generalNursingStateCombo;
	String generalNursingdate;
	String getSonOfStaff;
	String gettaluka;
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
	String homeEntrance;
	String hscEligibilityFormStatus;
	String isAdmissionQuota;
	String isForiegner;
	String isPresentInDate;
	String lName;
	String languageKnown;
	String mName;
	String mariitalStatus1;
	String mathStatisticsMarks;
	String mathStatisticsMarksOutOf;
	String mentalDisability1;
	String midwiferyRN;
	String midwiferyStateCombo;
	String midwiferydate;
	String mobileNo;
	String motherName;

	String cashRecNo;
	String profileDocument;
	String profileStatus;
	String callforVerification;

	Spinner spnSports, spnDefence;
	TextView txtPlaceOfBirth, txtPermanentAdd, txtReference1, txtReference2, txtResidenceAddr, txtotherInfo;
	Map<String, String> spnStateIdMap, spnPerStateIdMap, spnDomicileIdMap;
	String[] bloodGroupArray = {"Select", "A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};
	String[] sportsArray = {"State", "National", "International", "Not Applicable"};
	String[] defenceArray = {"Defence", "Ex-Serviceman", "Not Applicable"};
	String[] maritalStatusArray = {"Select", "Single", "Married", "Separated", "Divorced", "Widowed"};
	String motherTongueArray[] = {"Select", "ASSAMESE(ASAMIYA)", "BENGALI", "BODO", "DOGRI", "ENGLISH", "FRENCH", "GUJARATI", "HINDI",
            "KANNADA", "KASHMIRI", "KOKBOROK", "KONKANI", "MAITHILI", "MALAYALAM", "MEITEILON(Manipuri)", "MARATHI",
            "MIZO", "NEPALI", "ORIYA", "PUNJABI", "SANSKRIT", "SANTALI", "SINDHI", "TAMIL", "TELUGU", "TELUGU", "URDU", "ARABIC", "MAURITIAN", "KABUI"};
	String adharCard = "", admi_quota_name = "", reserve_cat = "", registrationNursingRadioBtn1 = "false";
	String url, studentId, placeOfBirth, subCast, nationalityobj, stateNameobj, pinCodeNo, residencePinCode, village, peramentAddress,
			txtPermanentAddress, motherTongue, otherKnownLanguages, religionName, relationshipWithParent, parentName, parentsAnualIncome,
			otherEmailID, otherSource, otherSourceTxt, musmino, othermino, orthoImpaired, physicallyHandicapped1, txtPhysicallyHandicappedOther,
			profileStatus1, profileStatusobj, otherCourseProfileStatus, registrationNursingRadioBtn, reserveCategoryName, subCategoryId,
			subCategoryName, scholership, scholerhscEligibilityFormStatusship, specializationRN, specializationStateName, specializationdate,
			sponsoredStatus, sponsoredCompanyName, sponsoredDesignation, sponsoredExperience, sponsoringAgency, sRoundDate0, sRoundTime0,
			studentEntranceMeritListId, studentMathematicSubject, tenthMarksheetName, universityRegNo, nameAsPerPassport,
			passPlaceOfIssue, passValidTillDate, passtIssueDate, visaNo, visaIssuedCountry, visaIssuedDate, visaPlaceOfIssue, visaValidTillDate;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, otherwise each lookup returns
		// null.
		this.setContentView(R.layout.applicant_student_personal_info);
		// getActionBar returns null under a theme without an action bar, and the calls that follow
		// would then fail.
		ActionBar mActionBar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#0063B0"));
		mActionBar.setBackgroundDrawable(colorDrawable);
		mActionBar.setTitle("Personal Information");

		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);

		txtotherInfo = (TextView) findViewById(R.id.txtotherInfo);
		txtAdharCard = (TextView) findViewById(R.id.txtAdharCard);
		txtPlaceOfBirth = (TextView) findViewById(R.id.txtPlaceOfBirth);

		txtResidenceAddr = (TextView) findViewById(R.id.txtResidenceAddr);
		txtPermanentAdd = (TextView) findViewById(R.id.txtPermanentAdd);
		txtPerTaluka = (TextView) findViewById(R.id.txtPerTaluka);
		txtTaluka = (TextView) findViewById(R.id.txtTaluka);
		txtBloodGrp = (TextView) findViewById(R.id.txtBloodGrp);
		txtDomicileState = (TextView) findViewById(R.id.txtDomicileState);

		txtReference1 = (TextView) findViewById(R.id.txtReference1);
		// The underline only makes the reference labels look clickable; their clicks go to
		// onClick.
		txtReference1.setPaintFlags(txtReference1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txtReference1.setOnClickListener(this);

		txtReference2 = (TextView) findViewById(R.id.txtReference2);
		txtReference2.setPaintFlags(txtReference2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txtReference2.setOnClickListener(this);

		btnUploadProfilePic = (Button) findViewById(R.id.btnUploadProfilePic);
		btnUploadProfilePic.setOnClickListener(this);

		btnUploadSignature = (Button) findViewById(R.id.btnUploadSignature);
		btnUploadSignature.setOnClickListener(this);

		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);

		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);

		chkIagree = (CheckBox) findViewById(R.id.chkIagree);
		chkIagree.setOnClickListener(this);

		chkMentalDis = (CheckBox) findViewById(R.id.chkMentalDis);
		chkMentalDis.setOnClickListener(this);

		chkHearingDis = (CheckBox) findViewById(R.id.chkHearingDis);
		chkHearingDis.setOnClickListener(this);

		chkBlind = (CheckBox) findViewById(R.id.chkBlind);
		chkBlind.setOnClickListener(this);

		chkOrthoImp = (CheckBox) findViewById(R.id.chkOrthoImp);
		chkOrthoImp.setOnClickListener(this);

		chkPhyHandicapped = (CheckBox) findViewById(R.id.chkPhyHandicapped);
		chkPhyHandicapped.setOnClickListener(this);

		spnBloodGroup = (Spinner) findViewById(R.id.spnBloodGroup);
		spnMotherTongue = (Spinner) findViewById(R.id.spnMotherTongue);
		spnCountry = (Spinner) findViewById(R.id.spnCountry);
		spnState = (Spinner) findViewById(R.id.spnState);
		spnCity = (Spinner) findViewById(R.id.spnCity);
		spnPerCountry = (Spinner) findViewById(R.id.spnPerCountry);
		spnPerState = (Spinner) findViewById(R.id.spnPerState);
		spnPerCity = (Spinner) findViewById(R.id.spnPerCity);
		spnDomicile = (Spinner) findViewById(R.id.spnDomicile);
		spnNationality = (Spinner) findViewById(R.id.spnNationality);
		spnCaste = (Spinner) findViewById(R.id.spnCaste);
		spnReligion = (Spinner) findViewById(R.id.spnReligion);
		spnAdmiQuota = (Spinner) findViewById(R.id.spnAdmiQuota);
		spnReserveCategory = (Spinner) findViewById(R.id.spnReserveCategory);
		spnSports = (Spinner) findViewById(R.id.spnSports);
		spnDefence = (Spinner) findViewById(R.id.spnDefence);
		spnMaritalStatus = (Spinner) findViewById(R.id.spnMaritalStatus);
		spnCategory = (Spinner) findViewById(R.id.spnCategory);
		spnGenNursing = (Spinner) findViewById(R.id.spnGenNursing);
		spnMidwifer = (Spinner) findViewById(R.id.spnMidwifer);
		spnSpecialization = (Spinner) findViewById(R.id.spnSpecialization);
		spnBsc = (Spinner) findViewById(R.id.spnBsc);

		radioBtnMale = (RadioButton) findViewById(R.id.radioBtnMale);
		radioBtnMale.setOnClickListener(this);
		radioBtnFemale = (RadioButton) findViewById(R.id.radioBtnFemale);
		radioBtnFemale.setOnClickListener(this);
		radioBtnTransG = (RadioButton) findViewById(R.id.radioBtnTransG);
		radioBtnTransG.setOnClickListener(this);

		rbYes = (RadioButton) findViewById(R.id.rbYes);
		rbYes.setOnClickListener(this);
		rbNo = (RadioButton) findViewById(R.id.rbNo);
		rbNo.setOnClickListener(this);

		rbMarathi = (RadioButton) findViewById(R.id.rbMarathi);
		rbMarathi.setOnClickListener(this);
		rbEnglish = (RadioButton) findViewById(R.id.rbEnglish);
		rbEnglish.setOnClickListener(this);

		rbNursngYes = (RadioButton) findViewById(R.id.rbNursngYes);
		rbNursngYes.setOnClickListener(this);
		rbNursngNo = (RadioButton) findViewById(R.id.rbNursngNo);
		rbNursngNo.setOnClickListener(this);

		rbSonYes = (RadioButton) findViewById(R.id.rbSonYes);
		rbSonYes.setOnClickListener(this);
		rbSonNo = (RadioButton) findViewById(R.id.rbSonNo);
		rbSonNo.setOnClickListener(this);

		rbNunYes = (RadioButton) findViewById(R.id.rbNunYes);
		rbNunYes.setOnClickListener(this);
		rbNunNo = (RadioButton) findViewById(R.id.rbNunNo);
		rbNunNo.setOnClickListener(this);

		userProfilePicture1 = (ImageView) findViewById(R.id.userProfilePicture1);

		studFirstName = (EditText) findViewById(R.id.studFirstName);
		// Unlike the read-only fields further down, no key listener is removed here and the tag
		// ends up null, so the first name stays editable.
		studFirstName.setTag(studFirstName.getKeyListener());
		studFirstName.setTag(null);

		studMiddleName = (EditText) findViewById(R.id.studMiddleName);
		studLastName = (EditText) findViewById(R.id.studLastName);
		edtMarksheetName = (EditText) findViewById(R.id.edtMarksheetName);
		edtEmail = (EditText) findViewById(R.id.edtEmail);
		edtMotherName = (EditText) findViewById(R.id.edtMotherName);

		edtDob = (EditText) findViewById(R.id.edtDob);
		// The date fields take clicks instead of typing. onClick is expected to fill them, which
		// in turn fires their text watchers.
		edtDob.setOnClickListener(this);

		edtDteAppId = (EditText) findViewById(R.id.edtDteAppId);
		edtDteStateMeritNo = (EditText) findViewById(R.id.edtDteStateMeritNo);
		edtDteIndiaMeritNo = (EditText) findViewById(R.id.edtDteIndiaMeritNo);
		edtResiAddress = (EditText) findViewById(R.id.edtResiAddress);
		edtPinCode = (EditText) findViewById(R.id.edtPinCode);
		edtPinCode.setOnClickListener(this);
		edtDestrict = (EditText) findViewById(R.id.edtDestrict);
		edtTaluka = (EditText) findViewById(R.id.edtTaluka);
		edtVillage = (EditText) findViewById(R.id.edtVillage);
		edtPermanentAdd = (EditText) findViewById(R.id.edtPermanentAdd);
		edtPerPincode = (EditText) findViewById(R.id.edtPerPincode);
		edtPerDistrict = (EditText) findViewById(R.id.edtPerDistrict);
		edtPerTaluka = (EditText) findViewById(R.id.edtPerTaluka);
		edtAdharCardNo = (EditText) findViewById(R.id.edtAdharCardNo);
		edtSubCast = (EditText) findViewById(R.id.edtSubCast);
		edtKnownLang = (EditText) findViewById(R.id.edtKnownLang);

		edtPlaceOfBirth = (EditText) findViewById(R.id.edtPlaceOfBirth);
		// The label switches to the mandatory-marked text when placeOfBirthCls is true. It is read
		// here before anything in onCreate assigns it, so a fresh field, which is false, gives the
		// plain label.
		if (placeOfBirthCls) {
			txtPlaceOfBirth.setText(R.string.place_of_birth_mandit);
		} else {
			txtPlaceOfBirth.setText(R.string.place_of_birth);
		}

		edtHouseNo = (EditText) findViewById(R.id.edtHouseNo);
		edtStreetName = (EditText) findViewById(R.id.edtStreetName);
		edtLandMark = (EditText) findViewById(R.id.edtLandMark);
		edtLocality = (EditText) findViewById(R.id.edtLocality);
		edtPostOffice = (EditText) findViewById(R.id.edtPostOffice);

		edtRefName1 = (EditText) findViewById(R.id.edtRefName1);
		edtRefName2 = (EditText) findViewById(R.id.edtRefName2);
		edtRefOccupation1 = (EditText) findViewById(R.id.edtRefOccupation1);
		edtRefOccupation2 = (EditText) findViewById(R.id.edtRefOccupation2);
		edtRefAddress1 = (EditText) findViewById(R.id.edtRefAddress1);
		edtRefAddress2 = (EditText) findViewById(R.id.edtRefAddress2);
		edtRefPin1 = (EditText) findViewById(R.id.edtRefPin1);
		edtRefPin2 = (EditText) findViewById(R.id.edtRefPin2);
		edtRefLandLine1 = (EditText) findViewById(R.id.edtRefLandLine1);
		edtRefLandLine2 = (EditText) findViewById(R.id.edtRefLandLine2);
		edtRefMob1 = (EditText) findViewById(R.id.edtRefMob1);
		edtRefMob2 = (EditText) findViewById(R.id.edtRefMob2);
		edtRefEmail1 = (EditText) findViewById(R.id.edtRefEmail1);
		edtRefEmail2 = (EditText) findViewById(R.id.edtRefEmail2);
		edtProfAssoci = (EditText) findViewById(R.id.edtProfAssoci);

		edtGenNursing = (EditText) findViewById(R.id.edtGenNursing);
		edtGenNurDate = (EditText) findViewById(R.id.edtGenNurDate);
		edtGenNurDate.setOnClickListener(this);
		edtMidwifer = (EditText) findViewById(R.id.edtMidwifer);
		edtMidwiferDate = (EditText) findViewById(R.id.edtMidwiferDate);
		edtMidwiferDate.setOnClickListener(this);
		edtSpecialization = (EditText) findViewById(R.id.edtSpecialization);
		edtSpecializationDate = (EditText) findViewById(R.id.edtSpecializationDate);
		edtSpecializationDate.setOnClickListener(this);
		edtBsc = (EditText) findViewById(R.id.edtBsc);
		edtBscDate = (EditText) findViewById(R.id.edtBscDate);
		edtBscDate.setOnClickListener(this);

		// read-only fields: the key listener is kept in the tag and removed
		edtAge = (EditText) findViewById(R.id.edtAge);
		// The tag holds the original key listener. Passing it back to setKeyListener makes the
		// field editable again, so keep the tag intact while the field is locked.
		edtAge.setTag(edtAge.getKeyListener());
		edtAge.setKeyListener(null);
		edtRegiMobNo = (EditText) findViewById(R.id.edtRegiMobNo);
		edtRegiMobNo.setTag(edtRegiMobNo.getKeyListener());
		edtRegiMobNo.setKeyListener(null);

		// The email field is locked too, but its text watcher below still fires when code sets its
		// text.
		edtEmail.setTag(edtEmail.getKeyListener());
		edtEmail.setKeyListener(null);

		residenceAddLayout = (LinearLayout) findViewById(R.id.residenceAddLayout);
		residenceAddLable = (LinearLayout) findViewById(R.id.residenceAddLable);
		permanentAddLable = (LinearLayout) findViewById(R.id.permanentAddLable);
		permanentAddLayout = (LinearLayout) findViewById(R.id.permanentAddLayout);
		otherInfoLayout = (LinearLayout) findViewById(R.id.otherInfoLayout);
		otherInfoLable = (LinearLayout) findViewById(R.id.otherInfoLable);

		phyHandiLayout = (LinearLayout) findViewById(R.id.phyHandiLayout);
		// Each optional section starts GONE and takes no layout space until it is made visible.
		phyHandiLayout.setVisibility(View.GONE);

		sportsLayout = (LinearLayout) findViewById(R.id.sportsLayout);
		sportsLayout.setVisibility(View.GONE);

		defenceLayout = (LinearLayout) findViewById(R.id.defenceLayout);
		defenceLayout.setVisibility(View.GONE);

		maritalStatusLayout = (LinearLayout) findViewById(R.id.maritalStatusLayout);
		maritalStatusLayout.setVisibility(View.GONE);

		phychallengedLayout = (LinearLayout) findViewById(R.id.phychallengedLayout);
		phychallengedLayout.setVisibility(View.GONE);

		admissionQuotaLayout = (LinearLayout) findViewById(R.id.admissionQuotaLayout);
		admissionQuotaLayout.setVisibility(View.GONE);

		addressSplitLayout = (LinearLayout) findViewById(R.id.addressSplitLayout);
		addressSplitLayout.setVisibility(View.GONE);

		mediumOfCourseLayout = (LinearLayout) findViewById(R.id.mediumOfCourseLayout);
		mediumOfCourseLayout.setVisibility(View.GONE);

		referenceLayout = (LinearLayout) findViewById(R.id.referenceLayout);
		referenceLayout.setVisibility(View.GONE);

		referenceLayout1 = (LinearLayout) findViewById(R.id.referenceLayout1);
		referenceLayout1.setVisibility(View.GONE);

		referenceLayout2 = (LinearLayout) findViewById(R.id.referenceLayout2);
		referenceLayout2.setVisibility(View.GONE);

		professionalAssociationLayout = (LinearLayout) findViewById(R.id.professionalAssociationLayout);
		professionalAssociationLayout.setVisibility(View.GONE);

		stmtOfPurposeLayout = (LinearLayout) findViewById(R.id.stmtOfPurposeLayout);
		stmtOfPurposeLayout.setVisibility(View.GONE);

		dteDetailsLayout = (LinearLayout) findViewById(R.id.dteDetailsLayout);
		dteDetailsLayout.setVisibility(View.GONE);

		casteLayout = (LinearLayout) findViewById(R.id.casteLayout);
		casteLayout.setVisibility(View.GONE);

		subCastLayout = (LinearLayout) findViewById(R.id.subCastLayout);
		subCastLayout.setVisibility(View.GONE);

		noursingCouncilRegLayout = (LinearLayout) findViewById(R.id.noursingCouncilRegLayout);
		noursingCouncilRegLayout.setVisibility(View.GONE);

		sonDaughterLayout = (LinearLayout) findViewById(R.id.sonDaughterLayout);
		sonDaughterLayout.setVisibility(View.GONE);

		religiousNunLayout = (LinearLayout) findViewById(R.id.religiousNunLayout);
		religiousNunLayout.setVisibility(View.GONE);

		noursingCouncilDetailLayout = (LinearLayout) findViewById(R.id.noursingCouncilDetailLayout);
		noursingCouncilDetailLayout.setVisibility(View.GONE);

		categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);
		categoryLayout.setVisibility(View.GONE);

		signatureImg = (ImageView) findViewById(R.id.signatureImg);
		signatureImg.setOnClickListener(this);

		cancelImg = (ImageView) findViewById(R.id.cancelImg);
		cancelImg.setOnClickListener(this);
		// The cancel icon starts hidden, independent of whether a signature image loads.
		cancelImg.setVisibility(View.GONE);

		physicallyHandicappedDetailsArrayList = new ArrayList<String>();

		spnReserveCategoryList = new ArrayList<String>();
		spnReserveCategoryMap = new HashMap<String, String>();
		spnReserveCategoryIdList = new ArrayList<String>();
		// Every lookup spinner starts with a "Select" entry at position 0, id "0", and map value
		// "0_false" in the form id_flag. The name list and id list must stay index-aligned so that
		// position i in one matches position i in the other.
		spnReserveCategoryIdList.add("0");
		spnReserveCategoryList.add("Select");
		spnReserveCategoryMap.put("Select", "0" + "_" + "false");

		spnReserveCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReserveCategoryList);
		spnReserveCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReserveCategory.setAdapter(spnReserveCategoryAdapter);

		spnCountryList = new ArrayList<String>();
		spnCountryMap = new HashMap<String, String>();
		spnCountryIdList = new ArrayList<String>();
		spnCountryIdList.add("0");
		spnCountryList.add("Select");
		spnCountryMap.put("Select", "0" + "_" + "false");
		spnCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
		spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCountry.setAdapter(spnCountryAdapter);

		spnPerCountryList = new ArrayList<String>();
		spnPerCountryMap = new HashMap<String, String>();
		spnPerCountryIdList = new ArrayList<String>();
		spnPerCountryIdList.add("0");
		spnPerCountryList.add("Select");
		spnPerCountryMap.put("Select", "0" + "_" + "false");
		spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
		spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerCountry.setAdapter(spnPerCountryAdapter);

		spnStateList = new ArrayList<String>();
		spnStateMap = new HashMap<String, String>();
		spnStateList.add("Select");
		spnStateMap.put("Select", "0" + "_" + "false");

		spnStateIdList = new ArrayList<String>();
		spnStateIdMap = new HashMap<String, String>();
		spnStateIdList.add("0");
		spnStateIdMap.put("Select", "0" + "_" + "false");

		spnStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
		spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnState.setAdapter(spnStateAdapter);

		spnDomicileList = new ArrayList<String>();
		spnDomicileMap = new HashMap<String, String>();
		spnDomicileList.add("Select");
		spnDomicileMap.put("Select", "0" + "_" + "false");

		spnDomicileIdList = new ArrayList<String>();
		spnDomicileIdMap = new HashMap<String, String>();
		spnDomicileIdList.add("0");
		spnDomicileIdMap.put("Select", "0" + "_" + "false");

		// the domicile spinner shows the state list
		spnDomicileListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
		// spnStateList is shared with spnState. Entries added for states appear here too once this
		// adapter is notified, while spnDomicileList and spnDomicileMap are not displayed.
		spnDomicileListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnDomicile.setAdapter(spnDomicileListAdapter);

		spnPerStateList = new ArrayList<String>();
		spnPerStateMap = new HashMap<String, String>();
		spnPerStateList.add("Select");
		spnPerStateMap.put("Select", "0" + "_" + "false");

		spnPerStateIdList = new ArrayList<String>();
		spnPerStateIdMap = new HashMap<String, String>();
		spnPerStateIdList.add("0");
		spnPerStateIdMap.put("Select", "0" + "_" + "false");

		spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
		spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerState.setAdapter(spnPerStateAdapter);

		spnCityList = new ArrayList<String>();
		spnCityMap = new HashMap<String, String>();
		spnCityIdList = new ArrayList<String>();
		spnCityList.add("Select");
		spnCityIdList.add("0");
		spnCityMap.put("Select", "0" + "_" + "false");

		spnCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCityList);
		spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCity.setAdapter(spnCityAdapter);

		spnPerCityList = new ArrayList<String>();
		spnPerCityMap = new HashMap<String, String>();
		spnPerCityIdList = new ArrayList<String>();
		spnPerCityList.add("Select");
		spnPerCityIdList.add("0");
		spnPerCityMap.put("Select", "0" + "_" + "false");

		spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
		spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerCity.setAdapter(spnPerCityAdapter);

		spnNationalityList = new ArrayList<String>();
		spnNationalityMap = new HashMap<String, String>();
		spnNationalityList.add("Select");
		spnNationalityMap.put("Select", "0" + "_" + "false");

		spnNationalityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnNationalityList);
		spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnNationality.setAdapter(spnNationalityAdapter);

		spnAdmiQuotaList = new ArrayList<String>();
		spnAdmiQuotaIdList = new ArrayList<String>();
		spnAdmiQuotaNameList = new ArrayList<String>();
		spnAdmiQuotaMap = new HashMap<Integer, String>();
		spnAdmiQuotaIdList.add("0");
		spnAdmiQuotaNameList.add("Select");
		// The quota map is keyed by Integer position rather than by display name like the other
		// maps.
		spnAdmiQuotaMap.put(0, "0" + "_" + "false");
		spmAdmissionQuotaAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaNameList);
		spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);

		spnReligionList = new ArrayList<String>();
		spnReligionMap = new HashMap<String, String>();
		spnReligionList.add("Select");
		spnReligionMap.put("Select", "0" + "_" + "false");

		spnReligionAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReligionList);
		spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReligion.setAdapter(spnReligionAdapter);

		spnCasteList = new ArrayList<String>();
		spnCasteMap = new HashMap<String, String>();
		spnCasteList.add("Select");
		spnCasteMap.put("Select", "0" + "_" + "false");

		spnCasteAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCasteList);
		spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCaste.setAdapter(spnCasteAdapter);

		spnCategoryList = new ArrayList<String>();
		spnCategoryMap = new HashMap<String, String>();
		spnCategoryList.add("Select");
		spnCategoryMap.put("Select", "0" + "_" + "false");
		spnCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
		spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		// From here spnReserveCategory displays spnCategoryList, replacing the adapter set a few
		// lines above. The reserve-category list and map still exist but are no longer what this
		// spinner shows.
		spnReserveCategory.setAdapter(spnCategoryAdapter);

		// spnCategoryList is not recreated here, so spnCategory shares the same list object that
		// was just given to spnReserveCategory. Any later edit to the list shows up in both
		// spinners.
		spnCategoryMap = new HashMap<String, String>();
		spnCategoryList.add("Select");
		spnCategoryMap.put("Select", "0" + "_" + "false");
		spnCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
		spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCategory.setAdapter(spnCategoryAdapter);

		// From here the quota spinner shows spnAdmiQuotaList, not spnAdmiQuotaNameList. The list,
		// id list and map are all replaced, so any earlier references to them no longer match what
		// is displayed.
		spnAdmiQuotaMap = new HashMap<Integer, String>();
		spnAdmiQuotaList = new ArrayList<String>();
		spnAdmiQuotaList.add("Select");
		spnAdmiQuotaIdList = new ArrayList<String>();
		spnAdmiQuotaIdList.add("0");
		spnAdmiQuotaMap.put(0, "0" + "_" + "false");
		spmAdmissionQuotaAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaList);
		spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);

		spnGenNursingListMap = new HashMap<String, String>();
		spnGenNursingList = new ArrayList<String>();
		spnGenNursingList.add("Select");
		spnGenNursingIdList = new ArrayList<String>();
		spnGenNursingIdList.add("0");
		// The nursing, midwifery, specialization and BSc maps are keyed by the id "0", not by the
		// display name "Select" as the earlier maps are.
		spnGenNursingListMap.put("0", "0" + "_" + "false");
		spnGenNursingAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnGenNursingList);
		spnGenNursingAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnGenNursing.setAdapter(spnGenNursingAdapter);

		spnMidwiferListMap = new HashMap<String, String>();
		spnMidwiferList = new ArrayList<String>();
		spnMidwiferList.add("Select");
		spnMidwiferIdList = new ArrayList<String>();
		spnMidwiferIdList.add("0");
		spnMidwiferListMap.put("0", "0" + "_" + "false");
		spnMidwiferAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnMidwiferList);
		spnMidwiferAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnMidwifer.setAdapter(spnMidwiferAdapter);

		spnSpecializationListMap = new HashMap<String, String>();
		spnSpecializationList = new ArrayList<String>();
		spnSpecializationList.add("Select");
		spnSpecializationIdList = new ArrayList<String>();
		spnSpecializationIdList.add("0");
		spnSpecializationListMap.put("0", "0" + "_" + "false");
		spnSpecializationAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnSpecializationList);
		spnSpecializationAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnSpecialization.setAdapter(spnSpecializationAdapter);

		spnBscListMap = new HashMap<String, String>();
		spnBscList = new ArrayList<String>();
		spnBscList.add("Select");
		spnBscIdList = new ArrayList();
		spnBscIdList.add("0");
		spnBscListMap.put("0", "0" + "_" + "false");
		spnBscListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnBscList);
		spnBscListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnBsc.setAdapter(spnBscListAdapter);

		ArrayAdapter bloodGroupAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, bloodGroupArray);
		bloodGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnBloodGroup.setAdapter(bloodGroupAdapter);

		ArrayAdapter motherTongueAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, motherTongueArray);
		motherTongueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnMotherTongue.setAdapter(motherTongueAdapter);

		ArrayAdapter sportsAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, sportsArray);
		sportsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnSports.setAdapter(sportsAdapter);

		spnSports.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				String sports1 = spnSports.getSelectedItem().toString();
				Log.e("sports1==>", "" + sports1);
				if (sports1.equalsIgnoreCase("State")) {
					sports = "state";
				} else if (sports1.equalsIgnoreCase("National")) {
					sports = "national";
				} else if (sports1.equalsIgnoreCase("International")) {
					sports = "international";
				} else if (sports1.equalsIgnoreCase("Not Applicable")) {
					sports = "Not Applicable";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		ArrayAdapter defenceAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, defenceArray);
		defenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnDefence.setAdapter(defenceAdapter);

		spnDefence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				String ArmyOrExArmy = spnDefence.getSelectedItem().toString();
				Log.e("ArmyOrExserviceman==>", "" + ArmyOrExArmy);
				if (ArmyOrExArmy.equalsIgnoreCase("Defence")) {
					// The display text "Defence" is stored as "Army". Unmatched entries leave
					// ArmyOrExserviceman at its previous value.
					ArmyOrExserviceman = "Army";
				} else if (ArmyOrExArmy.equalsIgnoreCase("Ex-Serviceman")) {
					ArmyOrExserviceman = "Exserviceman";
				} else if (ArmyOrExArmy.equalsIgnoreCase("Not Applicable")) {
					ArmyOrExserviceman = "Not Applicable";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		ArrayAdapter maritalStatusAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, maritalStatusArray);
		maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnMaritalStatus.setAdapter(maritalStatusAdapter);

		spnMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				String mStatus = spnMaritalStatus.getSelectedItem().toString();

				Log.e("mStatus=>", "" + mStatus);
				if (mStatus.equalsIgnoreCase("Select")) {
					// The "Select" entry is stored as "0", the same placeholder id the lookup
					// spinners use. Unmatched text keeps the previous value.
					maritalStatus = "0";
				} else if (mStatus.equalsIgnoreCase("Single")) {
					maritalStatus = "Single";
				} else if (mStatus.equalsIgnoreCase("Married")) {
					maritalStatus = "Married";
				} else if (mStatus.equalsIgnoreCase("Separated")) {
					maritalStatus = "Separated";
				} else if (mStatus.equalsIgnoreCase("Divorced")) {
					maritalStatus = "Divorced";
				} else if (mStatus.equalsIgnoreCase("Widowed")) {
					maritalStatus = "Widowed";
				}
				Log.e("save maritalStatus=", "" + maritalStatus);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		// If no base URL was stored, imgUrl is empty and the image URLs below become bare paths
		// starting with "/api/".
		imgUrl = pref.getString("base_url", "");

		pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode

		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", "" + emailId);

		// This local pref shadows the field of the same name for the rest of onCreate. All three
		// reads use the same "authDetails" file in private mode.
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		imgUrl = pref.getString("base_url", "");
		Log.e("Appli imgUrl=", "" + imgUrl);
		String newImgUrl = imgUrl + "?time=?" + System.currentTimeMillis();
		Log.e("newImgUrl=>", "" + newImgUrl);
		SharedPreferences pref1 = getApplicationContext().getSharedPreferences("authDetails", 0);
		String studentId = pref1.getString("studentId", "");
		Log.e("STUDENTID==>", "" + studentId);
		// This profile URL has no changing parameter, so Picasso may serve a cached image after a
		// new upload. If studentId was never stored, the query ends in "studentId=" with nothing
		// after it.
		url = imgUrl + "/api/getApplStudentProfileImage.htm?type=profile&studentId=" + studentId;
		Log.e("ProfilePicUrl========>", "" + url);
		Picasso.with(getApplicationContext()).load(url).into(userProfilePicture1);
		Date newDate = new Date();
		String newDate1 = String.valueOf(newDate);
		newDate1 = newDate1.replaceAll(" ", "%20");
		Log.e("newDate=>", "" + newDate1);

		// Date.toString changes every second, so this URL is different on each creation and
		// Picasso's URL-keyed cache cannot serve a stale signature. Only spaces are encoded; the
		// other characters of the date string go into the query as they are.
		signatureUrl = imgUrl + "/api/getStudentSignatureImage.htm?studentId=" + studentId + "&date=" + newDate1;

		Log.e("ProfilePicUrl========>", "" + signatureUrl);
		Picasso.with(getApplicationContext()).load(signatureUrl).into(signatureImg);

		studFirstName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!studFirstName.getText().toString().equalsIgnoreCase("")) {
					studFirstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		studLastName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!studLastName.getText().toString().equalsIgnoreCase("")) {
					studLastName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtMarksheetName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtMarksheetName.getText().toString().equalsIgnoreCase("")) {
					edtMarksheetName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtEmail.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtEmail.getText().toString().equalsIgnoreCase("")) {
					edtEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtMotherName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtMotherName.getText().toString().equalsIgnoreCase("")) {
					edtMotherName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtDob.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtDob.getText().toString().equalsIgnoreCase("")) {
					edtDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtResiAddress.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtResiAddress.getText().toString().equalsIgnoreCase("")) {
					edtResiAddress.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtPinCode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtPinCode.getText().toString().equalsIgnoreCase("")) {
					edtPinCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					Log.e("pincodeLength=>", "" + edtPinCode.getText().toString().length());
					// pincodeFlag is shared by both pin code watchers and is set just before
					// getPincodeCountryList. Whichever field changed last decides which address
					// the result is for, so keep the flag assignment ahead of the call.
					pincodeFlag = "resiPincode";
					// The lookup fires on every change that leaves six or more characters,
					// including deletions. Typing a seventh digit, or deleting back to exactly
					// six, calls getPincodeCountryList again.
					if (edtPinCode.getText().toString().length() >= 6) {
						getPincodeCountryList();
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtHouseNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtHouseNo.getText().toString().equalsIgnoreCase("")) {
					edtHouseNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		// edtHouseNo now has two watchers. Both run on every change and set the same border.
		edtHouseNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtHouseNo.getText().toString().equalsIgnoreCase("")) {
					edtHouseNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtStreetName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtStreetName.getText().toString().equalsIgnoreCase("")) {
					edtStreetName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtLandMark.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtLandMark.getText().toString().equalsIgnoreCase("")) {
					edtLandMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtLocality.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtLocality.getText().toString().equalsIgnoreCase("")) {
					edtLocality.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtPostOffice.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtPostOffice.getText().toString().equalsIgnoreCase("")) {
					edtPostOffice.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtAdharCardNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtAdharCardNo.getText().toString().equalsIgnoreCase("")) {
					edtAdharCardNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtRegiMobNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtRegiMobNo.getText().toString().equalsIgnoreCase("")) {
					edtRegiMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtPermanentAdd.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtPermanentAdd.getText().toString().equalsIgnoreCase("")) {
					edtPermanentAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtPerPincode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtPerPincode.getText().toString().equalsIgnoreCase("")) {
					edtPerPincode.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					pincodeFlag = "permanentPincode";
					// A lookup runs only while sameAsAboveFlag is false. pincodeFlag is still set
					// to "permanentPincode" on every non-empty change, even when the lookup is
					// skipped.
					if (edtPerPincode.getText().toString().length() >= 6 && sameAsAboveFlag == false) {
						getPincodeCountryList();

					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		// This call comes last, after every list, map and adapter above has been created.
		getInstiCourseStrOFStud();

	}
    //This activity is about information of college students......

    public void getInstiCourseStrOFStud() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        InstiCourseStrengthListAsyncCall getInstiCourseStrListtask = new InstiCourseStrengthListAsyncCall();
        // Every request uses the same four-slot layout: the endpoint URL, the HTTP method, then
        // two flag strings. If base_url was never stored, the URL is only the path.
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm",    // url of  server
                "POST",
                "true",
                "true"
        };
        // paramname and paramvalue are parallel arrays, so each name must sit at the same index as
        // its value.
        String[] paramname = {
                "authToken"};

        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", "")
        };
        // THREAD_POOL_EXECUTOR runs this request in parallel with the others this activity starts.
        // Responses can arrive in any order, unlike AsyncTask's default serial execution.
        getInstiCourseStrListtask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    public void getStudentDetailsList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetStudentDetailsListAsyncCall getStudentDetailslisttask = new GetStudentDetailsListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm",    // url of  server
                "POST",
                "true",
                "true"
        };
        String[] paramname = {
                "authToken",
                "emailId",
                "instituteCourseStrengthId"};
        // emailId and institute_strength_id are read from fields at call time. They must be
        // assigned before this runs, or null values are sent.
        String[] paramvalue = {
                sharedpreferences.getString("authToken", ""),
                emailId,
                institute_strength_id};
        getStudentDetailslisttask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    ///////////////////////////***********Fetch student entered qualification list ************ /////////////////////////
    public void fetchApplicantQualification() {
        SharedPreferences sharedpreferences = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        FetchApplicantQualificationAsyncCall fetchApplicantQualificationAsyncCall = new FetchApplicantQualificationAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/fetchApplicantQualification.htm",    // url of  server
                "POST",
                "true",
                "true"
        };

        String[] paramname = {
                "authToken",
                "instituteCourseStrengthId"};

        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", ""),
                institute_strength_id
        };
        fetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    ///////////////////////////***********Fetch student entered qualification of currently selected round list************ /////////////////////////
    public void fetchApplicantQualificationForRound() {
        SharedPreferences sharedpreferences = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        FetchApplicantQualificationForRoundAsyncCall fetchApplicantQualificationAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm",    // url of  server
                "POST",
                "true",
                "true"
        };

        String[] paramname = {
                "authToken",
                "instituteCourseStrengthId",
                "courseAdmissionRoundStructureId"};

        // courseAdmissionRoundStructureId must already hold the selected round when this is
        // called.
        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", ""),
                institute_strength_id,
                courseAdmissionRoundStructureId
        };
        fetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    public void getCountryList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        CountryListAsyncCall cAst = new CountryListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateCountry.htm",    // url of  server
                "POST", "true", "true"
        };
        String[] paramname = {"authToken"};

        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", "")
        };
        cAst.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }


    /**
     * Same endpoint as getCountryList. Only the task handling the response differs, which lets the
     * permanent-address country list be filled separately.
     */
    public void getPermanentCountryList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        PerCountryListAsyncCall cAst = new PerCountryListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateCountry.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramname = {"authToken"};
        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", "")
        };
        cAst.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    /**
     * This uses the selCountryId field, whereas getPerStateList takes the country as an argument.
     * Both call the same endpoint but hand the result to different tasks.
     */
    public void getPerDummyStateList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        DummyGetPerStateListAsyncCall getcatList = new DummyGetPerStateListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "countryId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), selCountryId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    /////////////////////////////////////*******************Permanent address setup //////////////////
    public void getPerDummycityList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetPerDummycityListAsyncCall getcatList = new GetPerDummycityListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getStudentCitylist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "stateId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), state_id};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    public void getPerStateList(String countryId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetPerStateListAsyncCall getcatList = new GetPerStateListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "countryId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), countryId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    public void getPerCityList(String stateId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetPerCityListAsyncCall getcatList = new GetPerCityListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getStudentCitylist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "stateId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), stateId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }


////////////////////////////*****************Dummy city list /////////////////////////////////

    public void getDummyStateList(String countryId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetDummyStateListAsyncCall getcatList = new GetDummyStateListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "countryId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), countryId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    public void getDummyCityList(String stateId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        DummyCityListAsyncCall getcatList = new DummyCityListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getStudentCitylist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "stateId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), stateId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Nationality list/////////////////////
    public void getNationalityList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        NationalityListAsyncCall getcatList = new NationalityListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getNationalitylist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", "")};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Religion list/////////////////////
    public void getReligionList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        ReligionListAsyncCall getcatList = new ReligionListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getReligionlist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", "")};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////cast list/////////////////////
    public void getCasteList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        CasteListAsyncCall getcatList = new CasteListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllCaste.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", "")};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Category list/////////////////////
    public void getCategoryList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        CategoryListAsyncCall getcatList = new CategoryListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllCategory.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", "")};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Admission quota type list/////////////////////
    public void getAdmissionQuotaType() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        AdmisQuotaTypeListAsyncCall getcatList = new AdmisQuotaTypeListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAdmissionQuotaTypeWithAllowCondition.htm",    // url of  server
                "POST", "true", "true"};
        // The quota types are requested per institute course strength, so institute_strength_id
        // must be set first.
        String[] paramvalueName = {"authToken", "instituteCourseStrengthId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), institute_strength_id};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Reserve Category list/////////////////////
    public void getReserveCategory(String admissionTypeId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        ReserveCategoryListAsyncCall getcatList21 = new ReserveCategoryListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAdmissionCategoryDetailsWithDisplayAllowed.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "admissionTypeId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), admissionTypeId};
        getcatList21.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

//////////////////////***********signature ************ //////////////////////////////

    public void deleteSignatureImg() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        DeleteSignatureImgAsyncCall DeleteSignatureImgAsyncCalltask = new DeleteSignatureImgAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/deleteStudentSignature.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "studentId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""),
                sharedpreferences.getString("studentId", "")};
        DeleteSignatureImgAsyncCalltask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    /**
     * Uploads the chosen profile image for the studentId stored in preferences.
     */
    private void selectedImagePath(String picturePath, long filelength) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        ImagePathAsyncCall imagePathAsyncCall = new ImagePathAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/uploadApplStudentProfileImage.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "studentId", "fileSize"};

        // fileSize is sent as the constant 350000 whatever the chosen file's size. The filelength
        // argument does not reach the request.
        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""),
                sharedpreferences.getString("studentId", ""),
                350000 + ""};
        Log.e("picturePath==", "========================" + picturePath);
        // The file path travels as a fifth array, after the URL, name and value arrays used by the
        // other requests.
        String[] pathName = {picturePath};
        imagePathAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues, pathName);
    }

    ///////////////////////*****************Signature of student uploaded at server ********************
    private void uploadSignature(String picturePath, long filelength) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        UploadSignatureAsyncCall uploadSignatureAsyncCall = new UploadSignatureAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/uploadStudentSignatureImage.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "studentId", "fileSize"};

        // As with the profile picture, fileSize is the fixed 350000 rather than the file's length.
        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""),
                sharedpreferences.getString("studentId", ""), 350000 + ""};
        Log.e("picturePath==", "========================" + picturePath);
        String[] pathName = {picturePath};
        uploadSignatureAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues, pathName);
    }


    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any file type can be picked here. The jpg/jpeg and 350 KB rules are applied only when
        // the result comes back.
        intent.setType("*/*"); //allows any file type
        // Request code 1 must match the check in onActivityResult, or the pick is ignored.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK, and nothing happens.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {

                Uri selectedImage = data.getData();
                Log.e("selectedImage", "=================" + selectedImage);
                try {
                    // If getPath throws, the exception is swallowed and picturePath keeps whatever
                    // value it held before this result arrived.
                    picturePath = PathUtil.getPath(this.getApplicationContext(), selectedImage);

                    Log.e("absolutePath", "=================" + picturePath);

                } catch (URISyntaxException e) {

                }
                if (picturePath != null) {
                    File sourceFile = new File(picturePath);
                    try {
                        // Opening a stream only checks that the file exists and is readable before
                        // its size is trusted. On failure the method returns without any preview
                        // or upload.
                        new FileInputStream(sourceFile);
                    } catch (Exception e) {
                        Toast.makeText(this.getApplicationContext(), "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Size is converted to kilobytes as a double so the fraction survives. For
                    // example, 358400 bytes is exactly 350.0 KB and passes the check below, while
                    // 358401 bytes is about 350.001 KB and is rejected.
                    double filesize = sourceFile.length();
                    filesize = (filesize / (1024));

                    // The extension match is case-sensitive, because lowercasing the literals
                    // leaves them unchanged. A file named PHOTO.JPG or pic.Jpeg is rejected here.
                    if (!sourceFile.getName().endsWith(".jpg".toLowerCase())
                            && !sourceFile.getName().endsWith(".jpeg".toLowerCase())) {
                        Toast.makeText(this.getApplicationContext(), "Choose only .jpg & .jpeg images ", Toast.LENGTH_LONG).show();
                    } else if (filesize <= 350) {
                        Log.e("File Size====", filesize + "KB");
                        Log.e("Path Name with Ext.=== ", sourceFile.getName());
                        // BitmapFactory.decodeFile returns null when the file can't be decoded,
                        // and the preview then shows no image.
                        Bitmap myBitmap = BitmapFactory.decodeFile(picturePath);
                        Log.e("uploadImgFor=>", "" + uploadImgFor);
                        // The upload target depends on uploadImgFor, compared without regard to
                        // case. Any value other than profile_pic or signature means the image is
                        // neither previewed nor uploaded.
                        if (uploadImgFor.equalsIgnoreCase("profile_pic")) {
                            userProfilePicture1.setImageBitmap(myBitmap);
                            // The preview is set before the upload task starts, so it shows the
                            // new picture regardless of how the upload ends.
                            selectedImagePath(picturePath, sourceFile.length());
                        } else if (uploadImgFor.equalsIgnoreCase("signature")) {
                            signatureImg.setImageBitmap(myBitmap);
                            uploadSignature(picturePath, sourceFile.length());
                        }
                    } else {
                        Toast.makeText(this.getApplicationContext(), "Image size exceeds 350 KB", Toast.LENGTH_LONG).show();
                    }

                } else {
                    // A null path is treated as a permission problem. The user is sent to this
                    // app's system settings screen instead of getting an error about the file.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + this.getApplicationContext().getPackageName()));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    Toast.makeText(this.getApplicationContext(), "Please allow the app permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtotherInfo:
                // Opening or closing other info always shows the save button, and neither branch
                // hides it again.
                btnSave.setVisibility(View.VISIBLE);
                if (otherInfoLayout.getVisibility() == View.VISIBLE) {
                    otherInfoLayout.setVisibility(View.GONE);
                } else {
                    otherInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.otherInfoLable:
                btnSave.setVisibility(View.VISIBLE);
                if (otherInfoLayout.getVisibility() == View.VISIBLE) {

                    otherInfoLayout.setVisibility(View.GONE);
                } else {
                    otherInfoLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.btnSave:
                // Each id list is read at its spinner's selected position, so it must stay
                // index-aligned with the items shown in that spinner. If a spinner is empty its
                // position is -1, and get(-1) throws before any validation runs.
                nationality = (spnNatIdFinList.get(spnNationality.getSelectedItemPosition()).toString());
                Log.e("save nationality", "" + nationality);

                // Mother tongue is kept as its displayed text, not an id, so the later check
                // compares it with the "Select" placeholder.
                motherToung = spnMotherTongue.getSelectedItem().toString();
                Log.e("save motherToung==", "" + motherToung);

                // With caste details off, the id becomes "0" and the name "Select". The caste
                // check further down also tests allowCastDetails, so this placeholder never blocks
                // saving.
                if (allowCastDetails) {
                    casteId = spnCasIdFinList.get(spnCaste.getSelectedItemPosition()).toString();
                    Log.e("save casteId==>", "" + casteId);
                } else if (!allowCastDetails) {
                    casteId = "0";
                    Log.e("save casteId==>", "" + casteId);
                }

                if (allowCastDetails) {

                    cast = spnCastNameList.get(spnCaste.getSelectedItemPosition()).toString();
                    Log.e("save casteName==>", "" + cast);
                } else if (!allowCastDetails) {
                    cast = "Select";
                    Log.e("save casteName==>", "" + cast);
                }

                // Category is read from its spinner only when admission quota is off. With quota
                // on it is fixed to "0", and the quota and reserve-category spinners are read
                // instead.
                if (!isAllowAdmissionQuota) {
                    category = spnCategoryIdList.get(spnCategory.getSelectedItemPosition()).toString();
                    Log.e("category==>", "" + category);
                } else {
                    category = "0";
                }

                religion = (spnRegIdFinList.get(spnReligion.getSelectedItemPosition()).toString());
                Log.e("save religion==", "" + religion);

                CurCityId = spnCityIdList.get(spnCity.getSelectedItemPosition()).toString();
                Log.e("save CurCity==", "" + CurCityId);
                perCityId = spnPerCityIdList.get(spnPerCity.getSelectedItemPosition()).toString();
                Log.e("save PerCity==", "" + perCityId);
                CurState = spnStateIdList.get(spnState.getSelectedItemPosition()).toString();
                Log.e("save Curstate==", "" + CurState);
                PerrState = spnPerStateIdList.get(spnPerState.getSelectedItemPosition()).toString();
                Log.e("save Perstate==", "" + PerrState);
                CurCountry = spnCountryIdList.get(spnCountry.getSelectedItemPosition()).toString();
                Log.e("save CurCountry==", "" + CurCountry);
                PerCountry = spnPerCountryIdList.get(spnPerCountry.getSelectedItemPosition()).toString();
                Log.e("save PerCountry==", "" + PerCountry);
                domicile = spnDomicileIdList.get(spnDomicile.getSelectedItemPosition()).toString();
                Log.e("save domicile==", "" + domicile);


                // With quota off, the quota and reserve-category names become empty strings, which
                // never equal "Select", so their checks below pass. Their ids become "0".
                if (isAllowAdmissionQuota) {
                    admi_quota_name = spnAdmiQuotaNameList.get(spnAdmiQuota.getSelectedItemPosition()).toString();
                    Log.e("save_admiquotaname==", "" + admi_quota_name);
                } else {
                    admi_quota_name = "";
                    Log.e("save_admiquotaname==", "" + admi_quota_name);
                }


                if (isAllowAdmissionQuota) {
                    admi_quota_name_id = spnAdmiQuotaIdList.get(spnAdmiQuota.getSelectedItemPosition()).toString();
                    Log.e("save_admiquota_id==", "" + admi_quota_name_id);
                } else {
                    admi_quota_name_id = "0";
                    Log.e("save_admiquota_id==", "" + admi_quota_name_id);
                }


                if (isAllowAdmissionQuota) {
                    reserve_cat = spnReserveCategoryList.get(spnReserveCategory.getSelectedItemPosition())
                            .toString();
                    Log.e("save_reserve_cat==", "" + reserve_cat);
                } else {
                    reserve_cat = "";
                }

                if (isAllowAdmissionQuota) {
                    save_reserve_cat = spnReserveCategoryIdList.get(spnReserveCategory.getSelectedItemPosition())
                            .toString();
                    Log.e("save_reserve_cat_id==", "" + save_reserve_cat);
                } else {
                    save_reserve_cat = "0";
                }


                Log.e("maritalSts", "" + spnMaritalStatus.getSelectedItem().toString());
                String bloodgroup = spnBloodGroup.getSelectedItem().toString();
                Log.e("BlGrp", "" + bloodgroup);

                // With the nursing-council section off, every registration number and date is
                // blank and every state combo is "0", so these fields always hold defined values.
                if (isShowNursingCouncil) {
                    saveBscDate = edtBscDate.getText().toString(); // for Nursing Council
                    Log.e("bscDate=>", "" + saveBscDate);

                    saveBscStateCombo = spnBscIdList.get(spnBsc.getSelectedItemPosition()).toString();
                    Log.e("saveBscStateCombo=>", "" + saveBscStateCombo);

                    saveBscRN = edtBsc.getText().toString();
                    Log.e("saveBscRN=>", "" + saveBscRN);

                    saveGeneralNursingRN = edtGenNursing.getText().toString();
                    Log.e("saveGeneralNursingRN", "" + saveGeneralNursingRN);

                    saveGeneralNursingStateCombo = spnGenNursingIdList.get(spnGenNursing.getSelectedItemPosition())
                            .toString();
                    Log.e("saveGenNursingCombo", "" + saveGeneralNursingStateCombo);

                    String gen = spnGenNursingList.get(spnGenNursing.getSelectedItemPosition()).toString();
                    Log.e("saveGenNursingCombo1", "" + gen);

                    saveGeneralNursingdate = edtGenNurDate.getText().toString();
                    Log.e("saveGeneralNursingdate", "" + saveGeneralNursingdate);

                    saveMidwiferyRN = edtMidwifer.getText().toString();
                    Log.e("saveMidwiferyRN", "" + saveMidwiferyRN);

                    saveMidwiferydate = edtMidwiferDate.getText().toString();
                    Log.e("saveMidwiferydate", "" + saveMidwiferydate);

                    saveMidwiferyStateCombo = spnMidwiferIdList.get(spnMidwifer.getSelectedItemPosition())
                            .toString();
                    Log.e("saveMidwiferyStateCombo", "" + saveMidwiferyStateCombo);

                    SaveSpecializationRN = edtSpecialization.getText().toString();
                    Log.e("SaveSpecializationRN", "" + SaveSpecializationRN);

                    SaveSpecializationStateCombo = spnSpecializationIdList.get(spnSpecialization.getSelectedItemPosition())
                            .toString();
                    Log.e("saveSpecialState=", "" + SaveSpecializationStateCombo);

                    SaveSpecializationdate = edtSpecializationDate.getText().toString();
                } else {
                    saveBscDate = "";
                    saveBscRN = "";
                    saveBscStateCombo = "0";
                    saveGeneralNursingdate = "";
                    saveGeneralNursingRN = "";
                    saveGeneralNursingStateCombo = "0";
                    saveMidwiferydate = "";
                    saveMidwiferyRN = "";
                    saveMidwiferyStateCombo = "0";
                    SaveSpecializationdate = "";
                    SaveSpecializationRN = "";
                    SaveSpecializationStateCombo = "0";
                }
                // When marital status is not collected it is forced to "0". The marital check
                // below fires only when mariitalStatusCls is true, so "0" does not block saving in
                // that case.
                if (mariitalStatusCls) {
                    maritalStatus = maritalStatus;
                    Log.e("maritalStatus=>", "" + maritalStatus);
                } else if (!mariitalStatusCls) {
                    maritalStatus = "0";
                }


                // Entries are appended in the order blind, hearing, ortho, physically handicapped,
                // mental. The blind slot's placeholder is "00" with no underscore, while later
                // ones start with "_", the same leading underscore carried by the labels set in
                // the checkbox cases below.
                physicallyHandicappedDetailsArrayList.clear();
                if (chkBlind.isChecked()) {
                    // Each ticked box adds its own label, the same text assigned in the
                    // checkbox cases.
                    physicallyHandicappedDetailsArrayList.add("Blind");
                } else {
                    physicallyHandicappedDetailsArrayList.add("00");
                }
                if (chkHearingDis.isChecked()) {
                    physicallyHandicappedDetailsArrayList.add("_Hearing disability");
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }
                if (chkOrthoImp.isChecked()) {
                    physicallyHandicappedDetailsArrayList.add("_Ortho-Impaired");
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }
                if (chkPhyHandicapped.isChecked()) {
                    physicallyHandicappedDetailsArrayList.add("_Physically Handicapped");
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }
                if (chkMentalDis.isChecked()) {
                    physicallyHandicappedDetailsArrayList.add("_Mental Disability");
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }


                // Fields are checked in this order and only the first failure is flagged or
                // toasted. addApplStudentDetails runs only when every branch passes. An empty
                // first name, last name, email or mobile number gets the warning border with no
                // toast.
                if (studFirstName.getText().toString().equalsIgnoreCase("")) {
                    studFirstName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (studLastName.getText().toString().equalsIgnoreCase("")) {
                    studLastName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtMotherName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter mother name", Toast.LENGTH_LONG)
                            .show();
                    edtMotherName
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtMarksheetName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Name as it appears on Xth/ XIIth Marksheet/ Graduate Marksheet",
                            Toast.LENGTH_LONG).show();
                    edtMarksheetName
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtEmail.getText().toString().equalsIgnoreCase("")) {
                    edtEmail.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPlaceOfBirth.getText().toString().equalsIgnoreCase("") && placeOfBirthCls) {

                    Toast.makeText(getApplicationContext(), "Please enter Place of birth", Toast.LENGTH_LONG)
                            .show();
                    edtPlaceOfBirth
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && (edtHouseNo.getText().toString().equalsIgnoreCase(""))) {
                    Toast.makeText(getApplicationContext(), "Please enter House no.", Toast.LENGTH_LONG)
                            .show();
                    edtHouseNo
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPinCode.getText().toString().equalsIgnoreCase("") || !(edtPinCode.getText().toString().length() >= 6)) {
                    Toast.makeText(getApplicationContext(), "Please enter Pincode", Toast.LENGTH_LONG)
                            .show();
                    edtPinCode
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPinCode.getText().toString().equalsIgnoreCase("")) {
                    edtPinCode
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtStreetName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Street Name", Toast.LENGTH_LONG)
                            .show();
                    edtStreetName
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtLandMark.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Landmark", Toast.LENGTH_LONG)
                            .show();
                    edtLandMark
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtPostOffice.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Near By Post Office", Toast.LENGTH_LONG)
                            .show();
                    edtPostOffice
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPermanentAdd.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Permanent Address", Toast.LENGTH_LONG)
                            .show();
                    edtPermanentAdd
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                }
                else if (edtPerPincode.getText().toString().equalsIgnoreCase("") || !(edtPerPincode.getText().toString().length() >= 6)) {
                    Toast.makeText(getApplicationContext(), "Please enter Permanent Pincode", Toast.LENGTH_LONG)
                            .show();
                    edtPerPincode
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtRegiMobNo.getText().toString().equalsIgnoreCase("")) {
                    edtRegiMobNo
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (isAadhaarOptional ? false : (edtAdharCardNo.getText().toString().equalsIgnoreCase("") && edtAdharCardNo
                        .getText().length() < 12)) {
                    Toast.makeText(getApplicationContext(), "Please enter Adhar Card No.", Toast.LENGTH_LONG)
                            .show();
                    edtAdharCardNo
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (isBloodGroupOptional ? false : bloodgroup.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please enter Blood group", Toast.LENGTH_LONG)
                            .show();
                    Toast.makeText(getApplicationContext(), "Please select Blood group", Toast.LENGTH_LONG)
                            .show();
                } else if (mariitalStatusCls && maritalStatus.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select Marital status", Toast.LENGTH_LONG)
                            .show();
                } else if (Gender1 == null || Gender1.equalsIgnoreCase("")) {

                    Toast.makeText(getApplicationContext(), "Please select Gender", Toast.LENGTH_LONG)
                            .show();

                } else if (motherToung.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please select MotherToung", Toast.LENGTH_LONG)
                            .show();
                } else if ((nationality.equalsIgnoreCase("0"))) {
                    Toast.makeText(getApplicationContext(), "Please select Nationality", Toast.LENGTH_LONG)
                            .show();
                } else if (CurCountry.equalsIgnoreCase("0") || PerCountry.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select Country", Toast.LENGTH_LONG)
                            .show();
                } else if (PerrState.equalsIgnoreCase("0") || CurState.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select State", Toast.LENGTH_LONG)
                            .show();
                } else if (CurCityId.equalsIgnoreCase("0") || perCityId.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select City", Toast.LENGTH_LONG)
                            .show();
                } else if ((allowCastDetails && cast.equalsIgnoreCase("Select"))) {
                    Toast.makeText(getApplicationContext(), "Please select Cast", Toast.LENGTH_LONG)
                            .show();
                } else if (admi_quota_name.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please select Admission Quota Type",
                            Toast.LENGTH_LONG).show();
                } else if (reserve_cat.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please select Reserve Category", Toast.LENGTH_LONG)
                            .show();
                } else if (imageStatus.equalsIgnoreCase("false") && isProfileImage) {
                    Toast.makeText(getApplicationContext(), "Please Upload profile picture to continue. ",
                            Toast.LENGTH_LONG).show();
                } else if (signatureStatus.equalsIgnoreCase("false") && allowSignature) {
                    Toast.makeText(getApplicationContext(), "Please Upload Signature picture to continue. ",
                            Toast.LENGTH_LONG).show();
                } else {
                    addApplStudentDetails();
                }

                break;

            case R.id.txtPermanentAdd:
                // The other-info header follows the permanent section's visibility.
                if (permanentAddLayout.getVisibility() == View.VISIBLE) {
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    permanentAddLayout.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.permanentAddLable:
                if (permanentAddLayout.getVisibility() == View.VISIBLE) {
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    permanentAddLayout.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.txtReference1:
                // The reference sections act as an accordion: toggling one always closes the
                // other.
                if (referenceLayout1.getVisibility() == View.VISIBLE) {
                    referenceLayout1.setVisibility(View.GONE);
                } else {
                    referenceLayout1.setVisibility(View.VISIBLE);
                }
                referenceLayout2.setVisibility(View.GONE);
                break;

            case R.id.txtReference2:
                if (referenceLayout2.getVisibility() == View.VISIBLE) {
                    referenceLayout2.setVisibility(View.GONE);
                } else {
                    referenceLayout2.setVisibility(View.VISIBLE);
                }
                referenceLayout1.setVisibility(View.GONE);
                break;

            case R.id.txtResidenceAddr:
                // Collapsing the residence section also collapses the permanent section and hides
                // both following headers. Expanding it reveals only the permanent header, and
                // other info stays hidden until the permanent section opens.
                if (residenceAddLayout.getVisibility() == View.VISIBLE) {
                    residenceAddLayout.setVisibility(View.GONE);
                    permanentAddLable.setVisibility(View.GONE);
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    residenceAddLayout.setVisibility(View.VISIBLE);
                    permanentAddLable.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.GONE);
                }
                break;

            case R.id.residenceAddLable:
                if (residenceAddLayout.getVisibility() == View.VISIBLE) {
                    residenceAddLayout.setVisibility(View.GONE);
                    permanentAddLable.setVisibility(View.GONE);
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    residenceAddLayout.setVisibility(View.VISIBLE);
                    permanentAddLable.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.GONE);
                }
                break;

            // rbYes shows or hides the disability checkboxes. rbNo hides them and sets
            // physicallyHandicapped to "No", which a checkbox case overwrites if a box is ticked
            // later.
            case R.id.rbYes:
                if (rbYes.isChecked()) {
                    phyHandiLayout.setVisibility(View.VISIBLE);
                } else {
                    phyHandiLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.rbNo:
                if (rbNo.isChecked()) {
                    phyHandiLayout.setVisibility(View.GONE);
                    physicallyHandicapped = "No";
                }
                break;
            case R.id.rbSonYes:
                if (rbSonYes.isChecked()) {
                    savesonOfStaff = true;
                }
                break;

            case R.id.rbSonNo:
                if (rbSonNo.isChecked()) {
                    savesonOfStaff = false;
                }
                break;

            case R.id.rbNursngYes:
                if (rbNursngYes.isChecked()) {
                    noursingCouncilDetailLayout.setVisibility(View.VISIBLE);
                    saveNursngCounsil = true;
                    // getStateList runs every time Yes is clicked while it is checked.
                    getStateList();
                }
                break;

            case R.id.rbNursngNo:
                if (rbNursngNo.isChecked()) {
                    noursingCouncilDetailLayout.setVisibility(View.GONE);
                    saveNursngCounsil = false;
                }
                break;

            case R.id.rbNunYes:
                if (rbNunYes.isChecked()) {
                    SaveIsOnlyForReligiousRadioBtn = true;
                } else {
                    SaveIsOnlyForReligiousRadioBtn = false;
                }

                break;

            case R.id.rbNunNo:
                if (rbNunNo.isChecked()) {
                    SaveIsOnlyForReligiousRadioBtn = false;
                }
                break;

            case R.id.rbMarathi:
                mediumOFCourse = "Marathi";
                break;

            case R.id.rbEnglish:
                mediumOFCourse = "English";
                break;

            case R.id.radioBtnMale:
                if (radioBtnMale.isChecked()) {

                    Gender1 = "Male";
                }

                break;

            case R.id.radioBtnFemale:
                if (radioBtnFemale.isChecked()) {

                    Gender1 = "Female";
                }

                break;

            case R.id.radioBtnTransG:
                if (radioBtnTransG.isChecked()) {
                    Gender1 = "Transgender";
                }
                break;


            case R.id.chkIagree:
                if (chkIagree.isChecked()) {
                    sameAsAboveFlag = true;
                    // sameAsAboveFlag follows the tick. setCSCFlag is only ever set to true in
                    // this handler.
                    setCSCFlag = true;
                    Log.e("perStateIdSize=>", "" + spnPerStateIdList.size());
                    Log.e("perCountryIdSize=>", "" + spnPerCountryIdList.size());
                    Log.e("perCityIdSize=>", "" + spnPerCityIdList.size());

                    // Copy the residence address into the permanent address fields
                    try {
                        String resiAddress = edtResiAddress.getText().toString();
                        String resiPinCode = edtPinCode.getText().toString();
                        String resiExit_city = edtDestrict.getText().toString();
                        String resiExit_State = edtTaluka.getText().toString();

                        for (int i = 0; i < spnPerCountryIdList.size(); i++) {
                            String s = spnCountryIdList.get(spnCountry.getSelectedItemPosition()).toString();
                            Log.e("sameCountryId=>", "" + s);
                            if (s.equalsIgnoreCase(String.valueOf(spnPerCountryIdList.get(i)))) {
                                // setAdapter resets the selection, so setSelection(i) has to come
                                // after it. The adapter is rebound for every matching id.
                                spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,
                                        spnPerCountryList);
                                spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                                spnPerCountry.setAdapter(spnPerCountryAdapter);
                                spnPerCountry.setSelection(i);
                                Log.e("sameCountry=>", "" + i);
                            }
                        }

                        // State is matched by id in the same way as country. If no id matches, the
                        // permanent state spinner keeps its current adapter and selection.
                        for (int i = 0; i < spnPerStateIdList.size(); i++) {
                            String s = spnStateIdList.get(spnState.getSelectedItemPosition()).toString();
                            Log.e("state_id=>", "" + s);
                            if (s.equalsIgnoreCase(String.valueOf(spnPerStateIdList.get(i)))) {
                                spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,
                                        spnPerStateList);
                                spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                                spnPerState.setAdapter(spnPerStateAdapter);
                                spnPerState.setSelection(i);
                                spnPerStateAdapter.notifyDataSetChanged();
                                Log.e("sameState=>", "" + i);
                            }
                        }


                        // City is matched by id in the same way. An unmatched city leaves the
                        // permanent city spinner unchanged.
                        for (int i = 0; i < spnPerCityIdList.size(); i++) {
                            String s = spnCityIdList.get(spnCity.getSelectedItemPosition()).toString();
                            Log.e("sameCity_id=>", "" + s);
                            if (s.equalsIgnoreCase(String.valueOf(spnPerCityIdList.get(i)))) {
                                spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,
                                        spnPerCityList);
                                spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                                spnPerCity.setAdapter(spnPerCityAdapter);
                                spnPerCity.setSelection(i);
                                Log.e("sameCity=>", "" + i);
                            }
                        }

                        edtPermanentAdd.setText(resiAddress);
                        // The original KeyListener is stored in the view's tag. With a null
                        // listener the permanent address field no longer accepts typed input.
                        edtPermanentAdd.setTag(edtPermanentAdd.getKeyListener());
                        edtPermanentAdd.setKeyListener(null);
                        edtPerPincode.setText(resiPinCode);
                        edtPerDistrict.setText(resiExit_city);
                        edtPerTaluka.setText(resiExit_State);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Unticking clears the copied text and moves the permanent spinners back to
                    // their first entry.
                    sameAsAboveFlag = false;
                    edtPermanentAdd.setText("");
                    edtPerPincode.setText("");
                    edtPerDistrict.setText("");
                    edtPerTaluka.setText("");
                    spnPerCountry.setSelection(0);
                    spnPerState.setSelection(0);
                    spnPerCity.setSelection(0);

                }
                break;

            case R.id.edtDob:
                // Get Current Date
                c = Calendar.getInstance();
                // Calendar.MONTH is zero-based, as DatePickerDialog expects: March gives 2, and
                // the picker opens on today's date.
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                // Each date field has its own listener: fromDateSetListener for edtDob, and 1 to 4
                // for general nursing, midwifery, specialization and BSc.
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener, year, month, date);
                fromDatePickerDialog.show();
                break;
            case R.id.edtGenNurDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener1, year, month, date);
                fromDatePickerDialog.show();
                break;
            case R.id.edtMidwiferDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener2, year, month, date);
                fromDatePickerDialog.show();
                break;
            case R.id.edtSpecializationDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener3, year, month, date);
                fromDatePickerDialog.show();
                break;
            case R.id.edtBscDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener4, year, month, date);
                fromDatePickerDialog.show();
                break;

            case R.id.chkBlind:
                if (chkBlind.isChecked()) {
                    physicallyHandicapped = "Blind";
                }
                break;
            case R.id.chkHearingDis:
                if (chkHearingDis.isChecked()) {

                    physicallyHandicapped = "_Hearing disability";
                }
                break;
            case R.id.chkOrthoImp:
                if (chkOrthoImp.isChecked()) {
                    physicallyHandicapped = "_Ortho-Impaired";
                }
                break;
            case R.id.chkMentalDis:
                if (chkMentalDis.isChecked()) {

                    physicallyHandicapped = "_Mental Disability";
                }
                break;

            case R.id.chkPhyHandicapped:
                if (chkPhyHandicapped.isChecked()) {
                    physicallyHandicapped = "_Physically Handicapped";
                }
                break;

            case R.id.btnUploadProfilePic:
                // uploadImgFor records which image the chooser is picking before it opens.
                uploadImgFor = "profile_pic";
                showFileChooser();
                break;

            case R.id.btnUploadSignature:
                uploadImgFor = "signature";
                showFileChooser();
                break;

            case R.id.cancelImg:
                deleteSignatureImg();
                break;

            case R.id.btnPrevious:
                Intent prev = new Intent(ApplicantStudentPersonalInfoForCollege.this,
                        ApplicationFormInstructionForClgActivity.class);
                // The current screen is not finished, so this form stays on the back stack under
                // the instructions screen.
                startActivity(prev);
                break;

            default:
                break;
        }
    }


    /**
     * Builds the registration payload from the current form state and posts it off the main
     * thread. Widgets are read here, at call time, so later edits are not included.
     */
    public void addApplStudentDetails() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        AddApplStudentDetailsAsyncCall addApplStudentDetailsAsyncCall = new AddApplStudentDetailsAsyncCall();
        // With no base_url stored, the URL is only the path. A missing authToken is sent as an
        // empty string.
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/studentRegistrationPostSpXML.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        // headerName and headerValue are parallel arrays: the value at each index is sent under
        // the name at the same index. Adding, removing or moving an entry in one array without the
        // same change in the other shifts every later value onto the wrong name.
        String[] headerName = new String[]{
                "authToken"
                , "inserttype"
                , "firstName"
                , "middleName"
                , "lastName"
                , "mobileNo"
                , "gender"
                , "motherName"
                , "fatherName"
                , "otherKnownLanguages"
                , "nationality"
                , "motherTongue"
                , "admissionQuotaType"
                , "casteId"
                , "caste"
                , "category"
                , "applSubStudCategoryCombo"
                , "statementOfPurpose"
                , "sourceOfBrandArray"
                , "taluka"
                , "village"
                , "district"
                , "applPermanent"
                , "subCaste"
                , "dob"
                , "applicantAge"
                , "placeOfBirth"
                , "mariitalStatus"
                , "std"
                , "religion"
                , "phoneNo"
                , "cityId"
                , "state"
                , "country"
                , "pinCode"
                , "residencePinCode"
                , "domicile"
                , "physicallyHandicapped"
                , "sports"
                , "sportName"
                , "ArmyOrExserviceman"
                , "categorytResevation"
                , "appl10thMarksheetname"
                , "studbloodgrp"
                , "hobbies"
                , "wrkExperience"
                , "AdharCardNo"
                , "allowMinorityChoice"
                , "instituteCourseStrengthId"
                , "isNRIStudent"
                , "physicallyHandicappedDetailsArray"
                , "isNRIAdmission"
                , "passportNo"
                , "passportplaceOfIssue"
                , "passportDateOfIssue"
                , "parentMobileNo"
                , "parentstdCodeNo"
                , "parentstdNo"
                , "referenceName1"
                , "referenceName2"
                , "occupation1"
                , "occupation2"
                , "address1"
                , "address2"
                , "pinCode1"
                , "pinCode2"
                , "landlineNo1"
                , "landlineNo2"
                , "mobileNo1"
                , "mobileNo2"
                , "emailId1"
                , "emailId2"
                , "isOnlyForReligiousRadioBtn"
                , "superiorFirstName"
                , "superiorMiddleName"
                , "superiorLastName"
                , "congregationName"
                , "txtPermanentAddress"
                , "monthYear"
                , "diocese"
                , "professionalAssociation"
                , "sonOfStaff"
                , "registrationNursingRadioBtn"
                , "generalNursingRN"
                , "generalNursingStateCombo"
                , "generalNursingdate"
                , "midwiferyRN"
                , "midwiferyStateCombo"
                , "specializationRN"
                , "specializationStateCombo"
                , "bscRN"
                , "bscStateCombo"
                , "nomineeName"
                , "relationshipWithNominee"
                , "bankName"
                , "accountNo"
                , "ifscNo"
                , "studeGrNumber"
                , "sponseredChk"
                , "HouseNo"
                , "StreetName"
                , "Landmark"
                , "Locality"
                , "NearPostOffice"
                , "cur_country"
                , "cur_state"
                , "cur_cityId"
                , "cur_district"
                , "cur_taluka"
                , "cur_village"
                , "allowAddressSplit"
                , "address"
                , "passportDateOfValidity"
                , "dteMeritNumber"
                , "dteApplicationNumber"
                , "universityNumber"
                , "mediumOfCourse"
                , "dteMeritNumberJee"
                , "bscdate"
                , "midwiferydate"
                , "specializationdate"};

        String[] headerValue;

        // Keep this list in exactly the order of headerName above. The entries "null" are the
        // four-letter text, not a Java null. Empty strings are sent for keys this screen does not
        // fill.
        headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
                , "null"
                , studFirstName.getText().toString()
                , studMiddleName.getText().toString()
                , studLastName.getText().toString()
                , (edtRegiMobNo.getText().toString())
                , Gender1
                , edtMotherName.getText().toString()
                , studMiddleName.getText().toString()
                , edtKnownLang.getText().toString()
                , nationality
                , motherToung
                , admi_quota_name_id
                , casteId
                , cast
                , category
                , "0"
                , statementOfPurpose
                , ""
                , edtPerTaluka.getText().toString()
                , edtVillage.getText().toString()
                , edtPerDistrict.getText().toString()
                , edtPermanentAdd.getText().toString()
                , edtSubCast.getText().toString()
                , edtDob.getText().toString()
                , edtAge.getText().toString()
                , edtPlaceOfBirth.getText().toString()
                , maritalStatus
                , "null"
                , religion
                , "null"
                , perCityId
                , PerrState
                , PerCountry
                , edtPerPincode.getText().toString()
                , edtPinCode.getText().toString()
                , domicile
                , PhysicallyHandicapped
                , sports
                , sportName
                , ArmyOrExserviceman
                , save_reserve_cat
                , edtMarksheetName.getText().toString()
                , spnBloodGroup.getSelectedItem().toString()
                , hobbies
                , wrkExperience
                , edtAdharCardNo.getText().toString()
                , String.valueOf(allowMinorityChoice)
                , institute_strength_id
                , isNRIStudent
                , TextUtils.join(",", physicallyHandicappedDetailsArrayList)
                , isNRIAdmission
                , passportNo
                , passportplaceOfIssue
                , passIssuedDate
                , parentMobileNo
                , parentstdCodeNo
                , parentstdNo
                , edtRefName1.getText().toString()
                , edtRefName2.getText().toString()
                , edtRefOccupation1.getText().toString()
                , edtRefOccupation2.getText().toString()
                , edtRefAddress1.getText().toString()
                , edtRefAddress2.getText().toString()
                , edtRefPin1.getText().toString()
                , edtRefPin2.getText().toString()
                , edtRefLandLine1.getText().toString()
                , edtRefLandLine2.getText().toString()
                , edtRefMob1.getText().toString()
                , edtRefMob2.getText().toString()
                , edtRefEmail1.getText().toString()
                , edtRefEmail2.getText().toString()
                , String.valueOf(SaveIsOnlyForReligiousRadioBtn)
                , ""
                , ""
                , ""
                , ""
                , edtPermanentAdd.getText().toString()
                , ""
                , diocese
                , edtProfAssoci.getText().toString()
                , String.valueOf(savesonOfStaff)
                , String.valueOf(saveNursngCounsil)
                , saveGeneralNursingRN
                , saveGeneralNursingStateCombo
                , saveGeneralNursingdate
                , saveMidwiferyRN
                , saveMidwiferyStateCombo
                , SaveSpecializationRN
                , SaveSpecializationStateCombo
                , saveBscRN
                , saveBscStateCombo
                , nameOfNominee
                , RelationshipWithNominee
                , nameOfBank
                , AccountNo
                , ifscCode
                , studentGRNo
                , ""
                , edtHouseNo.getText().toString()
                , edtStreetName.getText().toString()
                , edtLandMark.getText().toString()
                , edtLocality.getText().toString()
                , edtPostOffice.getText().toString()
                , CurCountry
                , CurState
                , CurCityId
                , edtDestrict.getText().toString()
                , edtTaluka.getText().toString()
                , edtVillage.getText().toString()
                , String.valueOf(allowAddressSplit)
                , edtResiAddress.getText().toString()
                , passtValidityDate
                , dteMeritNumber
                , dteApplicationNumber
                , universityNumber
                , mediumOFCourse
                , dteMeritNumberJee
                , saveBscDate
                , saveMidwiferydate
                , SaveSpecializationdate
        };

        // The three arrays travel as one varargs parameter, in the order URL/method array, names,
        // values. THREAD_POOL_EXECUTOR lets this request run in parallel with the other calls on
        // this screen rather than queued behind them.
        addApplStudentDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

        // These logs run as soon as the task is queued, before any response arrives.
        Log.e("save sports==", "" + sports);
        Log.e("save adharCard==", "" + edtAdharCardNo.getText().toString());
        Log.e("save Gender1==", "" + Gender1);
    }

    //pincode details
    public void getPincodeDetails() {
        // Looks up the pincode typed in edtPinCode. The permanent-address pincode goes through
        // getPermanentPincodeDetails instead.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetPincodeDetailsAsyncCall getPincodeDetailsAsyncCall = new GetPincodeDetailsAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getPincodeDeatilsByPincode.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        // limit is always sent as the text "1".
        String[] headerName = new String[]{"authToken", "pincode", "limit"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
                , edtPinCode.getText().toString()
                , String.valueOf(1)
        };

        getPincodeDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //permanent pincode details
    public void getPermanentPincodeDetails() {
        // Same endpoint as getPincodeDetails, but it sends edtPerPincode, and a separate task
        // class receives the result.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetPerPincodeDetailsAsyncCall getPerPincodeDetailsAsyncCall = new GetPerPincodeDetailsAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getPincodeDeatilsByPincode.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken", "pincode", "limit"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
                , edtPerPincode.getText().toString()
                , String.valueOf(1)
        };

        getPerPincodeDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //get country
    public void getPincodeCountryList() {
        // Requests go out in parallel, so the country, state and city results can return in any
        // order.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeCountryListAsyncCall pincodeCountryListAsyncCall = new PincodeCountryListAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getAllStateCountry.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
        };

        pincodeCountryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //get state
    public void getPincodeStateList() {
        // Uses the same endpoint as getStateList. The two differ only in which task class receives
        // the response.
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeStateListAsyncCall pincodeStateListAsyncCall = new PincodeStateListAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
        };

        pincodeStateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //city
    public void getPincodeCityList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeCityListAsyncCall pincodeCityListAsyncCall = new PincodeCityListAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getCityList.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
        };

        pincodeCityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //get State
    public void getStateList() {
        // Same request as getPincodeStateList, but handled by StateListAsyncCall.
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        StateListAsyncCall stateListAsyncCall = new StateListAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
        };

        stateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }


    /**
     * Home returns to the college application instructions screen. Logout unregisters this device
     * and clears the stored session. Both cases then fall through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent homeAp = new Intent(ApplicantStudentPersonalInfoForCollege.this, ApplicationFormInstructionForClgActivity.class);
                homeAp.addFlags(homeAp.FLAG_ACTIVITY_CLEAR_TOP);
                homeAp.setFlags(homeAp.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(homeAp);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case R.id.logout:
                // The unregistration request is built first, while authToken is still stored. The
                // values are copied into headerValue before the preferences are cleared below, so
                // the removal does not change the queued request.
                SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
                FCMUnRegistrationAsyncCall fcmUnRegistrationAsyncCall = new FCMUnRegistrationAsyncCall();
                String requestUrl = sharedPreferences.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";
                String[] headerArray1 = new String[]{requestUrl, "POST", "true", "true"};
                // The registration id is read from the "fcmRegistrationDetails" file, not from
                // "authDetails". The remove("fcmRegistrationId") below only touches "authDetails".
                String FCMRegistrationId = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE)
                        .getString("fcmRegistrationId", "");
                String[] headerName = new String[]{"fcmRegistrationId", "authToken"};
                String[] headerValue = new String[]{FCMRegistrationId, sharedPreferences.getString("authToken", "")};
                fcmUnRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray1, headerName, headerValue});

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
                // commit() writes synchronously, so the session keys are gone before the login
                // screen starts.
                editor.commit();
                Intent login = new Intent(ApplicantStudentPersonalInfoForCollege.this, MITLoginPageActivity.class);
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                login.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(login);
                // Finishing here removes this form from the back stack after logout.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back navigates to the instructions screen, then super.onBackPressed() finishes this
        // activity.
        Intent backAp = new Intent(ApplicantStudentPersonalInfoForCollege.this, ApplicationFormInstructionForClgActivity.class);
        backAp.addFlags(backAp.FLAG_ACTIVITY_CLEAR_TOP);
        backAp.setFlags(backAp.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(backAp);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }

    /**
     * Requests a receipt with fixed category and mode values. The response is not used on this
     * screen.
     */
    public void printReceipt() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PrintReceiptAsyncCall printReceiptAsyncCall = new PrintReceiptAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/printPostPaidCashReceipt.htm";
        String headerArray[] = new String[]{requestUrl, "POST", "true", "true"};
        String headerName[] = new String[]{"authToken", "txtTxnCategory", "sPMode"};
        String headerValue[] = new String[]{sharedPreferences.getString("authToken", ""),
                "Cash", "ADMNF"};
        printReceiptAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});
    }

    /**
     * Runs one HTTP request in the background. onPostExecute ignores the result, so neither
     * success nor failure reaches the user.
     */
    public class PrintReceiptAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(String[]... params) {
            // params is passed through unchanged: URL/method array, then names, then values.
            String response = new HttpClient().generateRequest(params);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    /**
     * Fire-and-forget unregistration. Logout continues without waiting for this result, and the
     * result is discarded.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            String response = new HttpClient().generateRequest(params);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    /**
     * Loads one state list and fills the four state spinners with it, then reselects each one from
     * its stored state id.
     */
    public class StateListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        protected String doInBackground(String[]... urls) {
            String HttpRequest = new HttpClient().generateRequest(urls);
            return HttpRequest;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        /**
         * Runs on the UI thread. A response that is not JSON only shows a toast and returns, so
         * the spinners keep their previous adapters and selections.
         */
        @Override
        protected void onPostExecute(String result) {
            try {
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    super.onPostExecute(result);
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Nothing is rebuilt when isError is true. A missing isError or stateList key
                // throws and ends up in the catch below, which only prints the trace.
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray branchArray = jsonObject.getJSONArray("stateList");
                    // Each spinner gets its own lists and map, so the four adapters never share a
                    // backing list.
                    spnGenNursingList = new ArrayList<>();
                    // The placeholder at index 0 pairs with id "0" at index 0 of the id list.
                    // Spinner position i therefore maps to spnGenNursingIdList.get(i) for every i.
                    spnGenNursingList.add("select");
                    spnGenNursingListMap = new HashMap<>();
                    spnGenNursingListMap.put("Select", "0_false");
                    spnGenNursingIdList = new ArrayList<>();
                    spnGenNursingIdList.add("0");

                    spnMidwiferList = new ArrayList<>();
                    spnMidwiferList.add("select");
                    spnMidwiferListMap = new HashMap<>();
                    spnMidwiferListMap.put("Select", "0_false");
                    spnMidwiferIdList = new ArrayList<>();
                    spnMidwiferIdList.add("0");

                    spnSpecializationList = new ArrayList<>();
                    spnSpecializationList.add("select");
                    spnSpecializationListMap = new HashMap<>();
                    spnSpecializationListMap.put("Select", "0_false");
                    spnSpecializationIdList = new ArrayList<>();
                    spnSpecializationIdList.add("0");

                    spnBscList = new ArrayList<>();
                    spnBscList.add("select");
                    spnBscListMap = new HashMap<>();
                    spnBscListMap.put("Select", "0_false");
                    spnBscIdList = new ArrayList<>();
                    spnBscIdList.add("0");
                    // Every list gets one entry per state, in server order. With two states, the
                    // lists are ["select", A, B] and ["0", idA, idB]. A repeated stateId
                    // overwrites its map entry but appends twice to both lists.
                    for (int i = 0; i < branchArray.length(); i++) {
                        JSONObject branchObject = branchArray.getJSONObject(i);
                        spnGenNursingList.add(branchObject.get("stateName").toString());
                        spnGenNursingIdList.add(branchObject.get("stateId").toString());
                        spnGenNursingListMap.put(branchObject.get("stateId").toString(), branchObject.get("stateName").toString());

                        spnMidwiferList.add(branchObject.get("stateName").toString());
                        spnMidwiferIdList.add(branchObject.get("stateId").toString());
                        spnMidwiferListMap.put(branchObject.get("stateId").toString(), branchObject.get("stateName").toString());

                        spnSpecializationList.add(branchObject.get("stateName").toString());
                        spnSpecializationIdList.add(branchObject.get("stateId").toString());
                        spnSpecializationListMap.put(branchObject.get("stateId").toString(), branchObject.get("stateName").toString());

                        spnBscList.add(branchObject.get("stateName").toString());
                        spnBscIdList.add(branchObject.get("stateId").toString());
                        spnBscListMap.put(branchObject.get("stateId").toString(), branchObject.get("stateName").toString());
                    }
                    // Adapters must be set before the restore step below, because it reads
                    // positions back through getAdapter().
                    spnGenNursingAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnGenNursingList);
                    spnGenNursingAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnGenNursing.setAdapter(spnGenNursingAdapter);

                    spnMidwiferAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnMidwiferList);
                    spnMidwiferAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnMidwifer.setAdapter(spnMidwiferAdapter);

                    spnSpecializationAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnSpecializationList);
                    spnSpecializationAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnSpecialization.setAdapter(spnSpecializationAdapter);

                    spnBscListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnBscList);
                    spnBscListAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnBsc.setAdapter(spnBscListAdapter);

                    // The listeners do nothing, so the setSelection calls below trigger no further
                    // work.
                    spnGenNursing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    spnMidwifer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    spnSpecialization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    spnBsc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                    //Fetch general Nursing
                    String genNursingname = spnGenNursingListMap.get(generalNursingStateCombo);
                    Log.e("get genNursing ==", "" + genNursingname);
                    ArrayAdapter spnGenNursingAdap = (ArrayAdapter) spnGenNursing.getAdapter();
                    int spinnerBranchPosition = spnGenNursingAdap.getPosition(genNursingname);
                    spnGenNursing.setSelection(spinnerBranchPosition);
                    //get Midwifer
                    String midwifername = spnMidwiferListMap.get(midwiferyStateCombo);
                    Log.e("get midwiferyName ==", "" + midwifername);
                    ArrayAdapter spnMidwiferAdap = (ArrayAdapter) spnMidwifer.getAdapter();
                    int spinnerMidwiferPosition = spnMidwiferAdap.getPosition(midwifername);
                    spnMidwifer.setSelection(spinnerMidwiferPosition);

                    //get Specialization
                    String specialName = spnSpecializationListMap.get(specializationStateCombo);
                    Log.e("get specialName ==", "" + specialName);
                    ArrayAdapter spnSpecializationAdapt = (ArrayAdapter) spnSpecialization.getAdapter();
                    int spinnerSpecializationPosition = spnSpecializationAdapt.getPosition(specialName);
                    spnSpecialization.setSelection(spinnerSpecializationPosition);

                    //get BSC
                    String branchname = spnBscListMap.get(bscStateCombo);
                    Log.e("get bscName ==", "" + branchname);
                    ArrayAdapter spnBscAdap = (ArrayAdapter) spnBsc.getAdapter();
                    int spinnerBscPosition = spnBscAdap.getPosition(branchname);
                    spnBsc.setSelection(spinnerBscPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Loads the city list into both the residential and permanent city spinners, then chains the
     * pincode detail fetch picked by pincodeFlag.
     */
    public class PincodeCityListAsyncCall extends AsyncTask<String[], String, String> {
     ProgressDialog progress;
        @Override
        protected void onPreExecute() {
            // The dialog is shown on the UI thread before the request starts and is dismissed once
            // any result arrives.
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        protected String doInBackground(String[]... urls) {
            String HttpRequest = new HttpClient().generateRequest(urls);
            return HttpRequest;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread. The dialog is closed before parsing, so it goes away even
            // when the response is rejected below.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // A response that is not JSON shows a toast and returns before the pincode
                // follow-up, so that fetch never runs on a failed request.
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray branchArray = jsonObject.getJSONArray("cityList");
                    // Unlike the state maps, the city maps get no placeholder entry. Only the
                    // lists carry the "select" / "0" pair at index 0, which keeps position i in
                    // line with id i.
                    spnCityList = new ArrayList<>();
                    spnCityList.add("select");
                    spnCityMap = new HashMap<>();
                    spnCityIdList = new ArrayList<>();
                    spnCityIdList.add("0");

                    spnPerCityList = new ArrayList<>();
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<>();
                    spnPerCityIdList = new ArrayList<>();
                    spnPerCityIdList.add("0");

                    // Residential and permanent cities come from the same array, so both spinners
                    // list the same cities in the same order.
                    for (int i = 0; i < branchArray.length(); i++) {
                        JSONObject branchObject = branchArray.getJSONObject(i);
                        spnCityList.add(branchObject.get("cityName").toString());
                        spnCityIdList.add(branchObject.get("cityId").toString());
                        spnCityMap.put(branchObject.get("cityId").toString(), branchObject.get("cityName").toString());

                        spnPerCityList.add(branchObject.get("cityName").toString());
                        spnPerCityIdList.add(branchObject.get("cityId").toString());
                        spnPerCityMap.put(branchObject.get("cityId").toString(), branchObject.get("cityName").toString());
                    }
                    spnCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCityList);
                    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);

                    spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
                    spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCity.setAdapter(spnPerCityAdapter);
                }
                // This runs whether or not isError was true, as long as the response parsed and
                // had an isError key. Any pincodeFlag other than the two handled values triggers
                // no follow-up. Matching ignores case.
                if(pincodeFlag.equalsIgnoreCase("resiPincode")){
                    // setCSCFlag is set before the detail fetch is started.
                    setCSCFlag = true;
                    getPincodeDetails();
                }
                else if(pincodeFlag.equalsIgnoreCase("permanentPincode")){
                    setCSCFlag = true;
                    getPermanentPincodeDetails();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

	public class PincodeCountryListAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();

			String response = httpClient.generateRequest(params);

			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// Only checks that the response is valid JSON
			try {
				new JSONObject(result);
			} catch (Exception ex) {

				// Any parse failure shows the toast and stops, so no spinner is touched and the
				// chain of calls ends here.
				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}

			try {
				int i = 0;
				JSONObject json = new JSONObject(result);

				if (!json.getBoolean("isError")) {
					JSONArray jsonArray = json.getJSONArray("countryList");

					spnCountryList = new ArrayList<String>();
					spnCountryIdList = new ArrayList();
					// Index 0 of every list is a placeholder ("select" or "0"), so name and id
					// positions line up and server entries start at index 1.
					spnCountryIdList.add("0");

					spnCountryList.add("select");
					spnCountryMap = new HashMap<String, String>();
					spnPerCountryList = new ArrayList<String>();
					spnPerCountryIdList = new ArrayList();
					spnPerCountryIdList.add("0");
					spnPerCountryList.add("Select");
					spnPerCountryMap = new HashMap<String, String>();

					// Each country goes into both the present and permanent lists in the same
					// order, so one index is valid for both spinners.
					for (i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);

						spnCountryList.add(jsonObject.get("countryName")
								.toString());
						spnCountryIdList.add(jsonObject.get("countryId")
								.toString());
						spnCountryMap.put(jsonObject.get("countryId")
								.toString(), jsonObject.get("countryName")
								.toString());

						spnPerCountryList.add(jsonObject.get("countryName")
								.toString());
						spnPerCountryIdList.add(jsonObject.get("countryId")
								.toString());
						spnPerCountryMap.put(jsonObject.get("countryId")
								.toString(), jsonObject.get("countryName")
								.toString());
					}

					spnCountryAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnCountryList);
					spnCountryAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnCountry.setAdapter(spnCountryAdapter);

					spnPerCountryAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnPerCountryList);
					spnPerCountryAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnPerCountry.setAdapter(spnPerCountryAdapter);

					// Preselect India in both country spinners
					String tempCountry = "India";

					int allocatedIndex = 0;
					// There is no break, so if several names match, the last one is selected; with
					// no match both spinners stay on the placeholder at 0.
					for (i = 0; i < spnCountryList.size(); i++) {
						Log.e("tempCountry=>", tempCountry + "");

						if (tempCountry.equalsIgnoreCase(spnCountryList.get(i))) {
							allocatedIndex = i;

							Log.e("allocatedIndex=>", allocatedIndex + "");

							spnCountry.setAdapter(spnCountryAdapter);
							spnCountry.setSelection(allocatedIndex);
							spnCountryAdapter.notifyDataSetChanged();

							// Reuses the index found in spnCountryList, which is valid only
							// because both lists are built identically above.
							spnPerCountry.setSelection(allocatedIndex);
							spnPerCountryAdapter.notifyDataSetChanged();
						}

					}

					// Next step of the chain; it runs only when isError is false.
					getPincodeStateList();

				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {

		}
	}

	public class PincodeStateListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(
					ApplicantStudentPersonalInfoForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String response = httpClient.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		@Override
		protected void onPostExecute(String result) {
			JSONArray jsonArray = null;

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;

			}

			// Only checks that the response is valid JSON
			try {
				new JSONObject(result);
			} catch (Exception ex) {

				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					e.printStackTrace();
					super.onPostExecute(result);
				}
				return;
			}

			try {
				JSONObject json = new JSONObject(result);

				if (!json.getBoolean("isError")) {
					int i = 0;
					jsonArray = json.getJSONArray("stateList");

					spnStateList = new ArrayList<String>();
					spnStateList.add("select");
					spnStateMap = new HashMap<String, String>();
					spnStateIdList = new ArrayList();
					spnStateIdList.add("0");

					spnPerStateList = new ArrayList<String>();
					spnPerStateList.add("select");
					spnPerStateIdList = new ArrayList();
					spnPerStateIdList.add("0");
					spnPerStateMap = new HashMap<String, String>();

					// Id "0" gets an entry here so a lookup for the placeholder id finds a value;
					// spnStateMap has no such entry.
					spnPerStateMap.put("0", "0_false");
					for (i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);

						spnStateList.add(jsonObject.get("stateName")
								.toString());
						spnStateIdList
								.add(jsonObject.get("stateId").toString());
						spnStateMap.put(jsonObject.get("stateId").toString(),
								jsonObject.get("stateName").toString());

						spnPerStateList.add(jsonObject.get("stateName")
								.toString());
						spnPerStateIdList
								.add(jsonObject.get("stateId").toString());
						spnPerStateMap.put(jsonObject.get("stateId").toString(),
								jsonObject.get("stateName").toString());
					}

					spnStateAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnStateList);
					spnStateAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnState.setAdapter(spnStateAdapter);

					spnPerStateAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnPerStateList);
					spnPerStateAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnPerState.setAdapter(spnPerStateAdapter);

				}

				// This is outside the isError check, so the city request is made even when the
				// server reports an error, but not when parsing throws.
				getPincodeCityList();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			super.onPostExecute(result);

		}
	}

	public class GetPerPincodeDetailsAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();

			String response = httpClient.generateRequest(params);

			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// Only checks that the response is valid JSON
			try {
				new JSONObject(result);
			} catch (Exception ex) {

				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}

			try {
				JSONObject json = new JSONObject(result);

				boolean isError = json.getBoolean("isError");
				if (isError) {
					return;
				}

				JSONArray pincodeDetails = json.getJSONArray("pincodeDetails");

				// The last entry wins
				for (int i = 0, size = pincodeDetails.length(); i < size; i++) {
					JSONObject zipcodeObj = pincodeDetails.getJSONObject(i);
					// Absent keys become empty strings; the key "City" is capitalized, unlike the
					// others.
					enteredPincode = zipcodeObj.has("pincode") ? zipcodeObj
							.getString("pincode") : "";
					pincodeState = zipcodeObj.has("state") ? zipcodeObj
							.getString("state") : "";
					pincodeDistrict = zipcodeObj.has("district") ? zipcodeObj
							.getString("district") : "";
					pincodeTaluka = zipcodeObj.has("taluka") ? zipcodeObj
							.getString("taluka") : "";
					pincodeCity = zipcodeObj.has("City") ? zipcodeObj
							.getString("City") : "";
					pincodePostOffice = zipcodeObj.has("postOffice") ? zipcodeObj
							.getString("postOffice") : "";
				}

				// With an empty pincodeDetails array these still hold the previous lookup's
				// values.
				edtPerDistrict.setText(pincodeDistrict);
				edtPerTaluka.setText(pincodeTaluka);

				// These logs need spnPerStateList and spnPerCityList already built; if either is
				// null the catch below skips every selection.
				Log.e("spnStateListSize=>", "" + spnPerStateList.size());
				Log.e("spnCityListSize=>", "" + spnPerCityList.size());

				// This is a substring test on the upper- and lower-cased name, so pincodeState
				// matches only in all-caps or all-lower form, and an empty state matches every
				// row. Each hit calls setSelection, so the last match wins.
				for (int i = 0; i < spnPerStateIdList.size(); i++) {

					if (spnPerStateList.get(i).toUpperCase()
							.contains(pincodeState)
							|| spnPerStateList.get(i).toLowerCase()
									.contains(pincodeState)) {

						Log.e("data=>", spnPerStateIdList.get(i).toString());
						spnPerState.setSelection(i);
						Log.e("perPinCodeState=>", "" + i);

					}
				}

				String tempPerCity = pincodeDistrict, tempPerTaluka = pincodeTaluka;
				// Whole names are compared ignoring case and the last match wins. A city is chosen
				// only when the district is non-empty; the taluka alone never selects one.
				for (int i = 0; i < spnPerCityList.size(); i++) {

					Log.e("tempPerCity=>", tempPerCity + "");

					// Match the city spinner against the district or the taluka
					if (!tempPerCity.equalsIgnoreCase("")) {

						if (tempPerCity.equalsIgnoreCase(spnPerCityList.get(i))
								|| tempPerTaluka
										.equalsIgnoreCase(spnPerCityList.get(i))) {

							spnPerCity.setAdapter(spnPerCityAdapter);
							spnPerCity.setSelection(i);
							tempPerCityFalg = true;
							Log.e("allocatedIndex=>", "" + i);
							spnPerCityAdapter.notifyDataSetChanged();

						}

					}

				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}
	/**
	 * Sends the pincode lookup off the UI thread, then fills the address fields and spinners from
	 * the reply in onPostExecute on the UI thread.
	 */
	public class GetPincodeDetailsAsyncCall extends
			AsyncTask<String[], String, String> {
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
			// Only checks that the response is valid JSON
			try {
				// Any parse failure, including a null result, shows the toast and stops here.
				JSONObject jObj = new JSONObject(result);
			} catch (Exception ex) {
				try {

					ex.printStackTrace();

					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();

				} catch (Exception e) {
					e.printStackTrace();
				}

				return;
			}

			try {
				JSONObject jObj = new JSONObject(result);
				// A missing "isError" key throws and is caught below, so nothing is filled in.
				boolean isError = jObj.getBoolean("isError");
				if (isError) {
					return;
				}

				try {
					JSONArray jsonaArray = jObj.getJSONArray("pincodeDetails");
					// Each entry overwrites the fields, so only the last entry is kept; an empty
					// array leaves the previous values in place.
					for (int i = 0; i < jsonaArray.length(); i++) {
						JSONObject json_data = jsonaArray.getJSONObject(i);

						// A missing key becomes an empty string rather than null, so the
						// comparisons below cannot throw on it.
						enteredPincode = json_data.has("pincode") ? json_data
								.getString("pincode") : "";
						pincodeState = json_data.has("state") ? json_data
								.getString("state") : "";
						pincodeDistrict = json_data.has("district") ? json_data
								.getString("district") : "";
						pincodeTaluka = json_data.has("taluka") ? json_data
								.getString("taluka") : "";
						pincodeCity = json_data.has("City") ? json_data
								.getString("City") : "";
						pincodePostOffice = json_data.has("postOffice") ? json_data
								.getString("postOffice") : "";
					}
					
					edtTaluka.setText(pincodeTaluka);
					edtDestrict.setText(pincodeDistrict);
					edtVillage.setText(pincodeTaluka);

					Log.e("spnStateListSize=>", spnStateList.size() + "");
					Log.e("spnCityListSize=>", spnCityList.size() + "");
					Log.e("pincodeState=>", pincodeState + "");
					Log.e("pincodeDistrict=>", pincodeDistrict + "");
					Log.e("setCSCFlag=>", setCSCFlag + "");

					// Every matching state is selected in turn, so the last match stays selected
					for (int i = 0; i < spnStateList.size(); i++) {
						if (spnStateList.get(i).toUpperCase()
								.equalsIgnoreCase(pincodeState)

								|| spnStateList.get(i).toLowerCase()
								.equalsIgnoreCase(pincodeState)

								) {
							Log.e("state_data=>", spnStateList.get(i).toString()
									+ "");

							spnState.setSelection(i);

							Log.e("resiPinCodeState=>", i + "");
						}
					}

					for (int i = 0; i < spnCityList.size(); i++) {
						String pincode_district=pincodeDistrict;
						String pincode_tehsil=pincodeTaluka;

						// An empty district skips city matching entirely; otherwise the district
						// or the taluka may match, and the last match decides the selection and
						// tempCityId.
						if (!pincode_district.equalsIgnoreCase("")
								&& (pincode_district.equalsIgnoreCase(spnCityList
										.get(i)) || pincode_tehsil
										.equalsIgnoreCase(spnCityList.get(i)))

								) {

							spnCity.setAdapter(spnCityAdapter);
							spnCity.setSelection(i);

							// Nothing here resets this to false, so it stays true after any
							// earlier match.
							pincodeCityFlag = true;

							tempCityId = i;
							Log.e("allocatedIndex=>", i + "");

							String pincode_City = spnCityList.get(i)
									.toString();

							Log.e("pincode_City=>", pincode_City + "");
						}
					}

				} catch (Exception ex1) {
					ex1.printStackTrace();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

    /**
     * Handles the result of the personal-info submission and, on success, opens the next enabled
     * form section. onPostExecute runs on the main thread, so Toast and startActivity are called
     * directly.
     */
    public class AddApplStudentDetailsAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;

        }

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}
        @Override
        protected void onPostExecute(String result) {
            try {
                // Only checks that the response is valid JSON
                try {
                    JSONObject json = new JSONObject(result);
                }catch (Exception ecx){
                    ecx.printStackTrace();
                    // This toast is the only feedback the user gets. A null or malformed result
                    // lands here, but an isError response, a responseFlag other than "1", or any
                    // later exception ends with no message.
                    Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !" , Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject json = new JSONObject(result);
                // getBoolean throws if "isError" is missing or not a boolean. That exception falls
                // to the outer catch, and no screen opens.
                boolean isError = json.getBoolean("isError");
                if(isError == true) {
                    // An error response ends the step silently, and the user stays on this screen.
                    return;
                }else {
                    try {
                        String responseFlag = json.getString("responseFlag");
                        // Success is the string "1", compared ignoring case. getString throws if
                        // the key is missing, which ends in the inner catch.
                        if(responseFlag.equalsIgnoreCase("1")) {
                            // Screens are tried in a fixed order and only the first match opens:
                            // parents, guardian, family background, tenth, twelfth, graduation,
                            // medical, entrance exam, documents, subject choice, then payment.
                            // Reordering these branches changes which screen follows personal
                            // info.
                            if (allowParentsDetailsInApplicationForm == true ||
                                    (allowParentDtls == true &&
                                    !callForAdmissionFromDate.equalsIgnoreCase("")
                                    && !callForAdmissionToDate.equalsIgnoreCase(""))) {
                                // Parent Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    // The name is added only once, so resubmitting this screen
                                    // does not repeat it in the trail handed to the next screen.
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentParentDetails.class);
                                a1.putExtra("nextActivityName","ApplicantStudentParentDetails");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                // Each Intent sets exactly one OpnFlag to true, the one for its
                                // own target screen, and all others to false. Extra keys are
                                // matched as exact strings, so "gaurdian" must stay spelled as
                                // written wherever it is read.
                                a1.putExtra("parentActivityOpnFlag",true);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                // Carries the trail, including this screen's name, to the next
                                // screen.
                                a1.putExtra("prevActivityList",prevActivityList);

                                startActivity(a1);
                                // This return keeps the guardian check from also running and
                                // opening a second screen. The later branches get the same effect
                                // by being chained with else-if.
                                return;
                            }

                            if (allowGuardiansDetailsInApplicationForm == true ||
                            (allowGuardianDtls == true &&
                                    !callForAdmissionFromDate.equalsIgnoreCase("") &&
                                    !callForAdmissionToDate.equalsIgnoreCase(""))) {
                                // Guardian Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentGuardianDetails.class);
                                a1.putExtra("nextActivityName","ApplicantStudentGuardianDetails");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("gaurdianActivityOpnFlag",true);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }else if(isAllowFamilyBackground == true) {
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentFamilyBackgroundActivity.class);
                                a1.putExtra("nextActivityName","ApplicantStudentFamilyBackgroundActivity");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("familyActivityOpnFlag",true);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }else if(qualinameList.size() > 0 && qualinameList.contains("SSC")) {
                                // Tenth Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this, ApplicantStudentTenthInfo.class);
                                a1.putExtra("nextActivityName","ApplicantStudentTenthInfo");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("sscActivityOpnFlag",true);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag", false);
                                a1.putExtra("parentActivityOpnFlag", false);
                                a1.putExtra("hscActivityOpnFlag", false);
                                a1.putExtra("graduationActivityOpnFlag", false);
                                a1.putExtra("medicalActivityOpnFlag", false);
                                a1.putExtra("examActivityOpnFlag", false);
                                a1.putExtra("docActivityOpnFlag", false);
                                a1.putExtra("subChoiceActivityOpnFlag", false);
                                a1.putExtra("paymentActivityOpnFlag", false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }else if (qualinameList.size() > 0 && qualinameList.contains("HSC")){
                                // Twelth Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentTwelthInfo.class);
                                a1.putExtra("nextActivityName","ApplicantStudentTwelthInfo");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("hscActivityOpnFlag",true);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag", false);
                                a1.putExtra("parentActivityOpnFlag", false);
                                a1.putExtra("graduationActivityOpnFlag", false);
                                a1.putExtra("medicalActivityOpnFlag", false);
                                a1.putExtra("examActivityOpnFlag", false);
                                a1.putExtra("docActivityOpnFlag", false);
                                a1.putExtra("subChoiceActivityOpnFlag", false);
                                a1.putExtra("paymentActivityOpnFlag", false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }else if(qualinameList.size() > 0 && (qualinameList.contains("Graduation")||qualinameList.contains("Any Graduation"))){
                                // Graduation Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentGraduationDetails.class);
                                a1.putExtra("nextActivityName","ApplicantStudentGraduationDetails");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("graduationActivityOpnFlag",true);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag", false);
                                a1.putExtra("parentActivityOpnFlag", false);
                                a1.putExtra("medicalActivityOpnFlag", false);
                                a1.putExtra("examActivityOpnFlag", false);
                                a1.putExtra("docActivityOpnFlag", false);
                                a1.putExtra("subChoiceActivityOpnFlag", false);
                                a1.putExtra("paymentActivityOpnFlag", false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else if(isAllowMedicalInformation){
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentMedicalInfo.class);
                                a1.putExtra("nextActivityName","ApplicantStudentMedicalInfo");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("medicalActivityOpnFlag",true);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else if(allowEntranceExamDetails){
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,FinalEnteranceExamDetailsActivity.class);
                                a1.putExtra("nextActivityName","FinalEnteranceExamDetailsActivity");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("examActivityOpnFlag",true);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else if(isAllowDocumentDetails){
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentDocumentDetails.class);
                                a1.putExtra("nextActivityName","ApplicantStudentDocumentDetails");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("docActivityOpnFlag",true);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else if(isSubjectChoice == true && !callForAdmissionFromDate.equalsIgnoreCase("")
                                    && !callForAdmissionToDate.equalsIgnoreCase("")) {
                                // Subject Choice
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentSubjectChoice.class);
                                a1.putExtra("nextActivityName","ApplicantStudentSubjectChoice");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("subChoiceActivityOpnFlag",true);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else {
                                // Payment
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                // Reached when no optional section applies, so payment follows
                                // personal info directly.
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicationFormPaymentActivity.class);
                                a1.putExtra("nextActivityName","ApplicationFormPaymentActivity");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }
                        }else {
                            // Any responseFlag other than "1" stops here with no screen and no
                            // message.
                            return;
                        }
                    }catch (Exception egh){
                        // Failures after the response has been parsed only reach the log, and the
                        // user sees nothing.
                        egh.printStackTrace();
                    }
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends a multipart profile image upload and, on success, loads the server's copy into
     * userProfilePicture1.
     */
    private class ImagePathAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateMultipartRequest(data);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // This parse only checks that the response is JSON. On failure a toast is shown
                // and the method returns before reading isError.
                new JSONObject(response);
            } catch (Exception anExp) {
                try {
                    anExp.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(response);
                return;
            }
            try {
                JSONObject jsnObject = new JSONObject(response);

                // A missing isError key throws here and is caught below, so nothing in the view
                // changes.
                if (!jsnObject.getBoolean("isError")) {
                    String iii = jsnObject.getString("iii");
                    Log.e("iii=>", "" + iii);
                    // Set only after the server reports no error, marking that an image has been
                    // accepted.
                    imageStatus = "true";

                    SharedPreferences authPref = ApplicantStudentPersonalInfoForCollege.this.getApplicationContext().getSharedPreferences("authDetails", 0);
                    String authToken = authPref.getString("authToken", "");

                    String stud_id = authPref.getString("studentId", "");

                    Log.e("stud_id=", "" + stud_id);


                    String imgUrl = authPref.getString("base_url", "");
                    // The "iii" value from the upload response is added as someparam, so each
                    // upload produces a different profile image URL.
                    imgUrl = imgUrl + "/api/getApplStudentProfileImage.htm?authToken=" + authToken + "&studentId=" + stud_id + "&type=profile&someparam=" + iii;

                    Picasso.with(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext()).load(imgUrl).into(userProfilePicture1);
                    Log.e("File Success ", "Profile Set testing ");

                }

            } catch (Exception mainExp) {
                mainExp.printStackTrace();
            }
            super.onPostExecute(response);
        }

        @Override
        protected void onPreExecute() {
        }
    }


    /**
     * Sends a multipart signature upload and, on success, shows the stored signature resized to
     * 200 by 250 pixels.
     */
    private class UploadSignatureAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateMultipartRequest(data);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                new JSONObject(response);
            } catch (Exception anExp) {
                try {
                    anExp.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(response);
                return;
            }
            try {
                JSONObject jsnObject = new JSONObject(response);

                if (!jsnObject.getBoolean("isError")) {
                    String iii = jsnObject.getString("iii");
                    Log.e("iii=>", "" + iii);
                    signatureStatus = "true";
                    // The cancel control is shown only after a successful signature upload and is
                    // hidden again by a successful delete.
                    cancelImg.setVisibility(View.VISIBLE);

                    SharedPreferences authPref = ApplicantStudentPersonalInfoForCollege.this
                            .getApplicationContext().getSharedPreferences("authDetails",
                                    0);

                    String stud_id = authPref.getString("studentId", "");

                    Log.e("stud_id=", "" + stud_id);

                    Date date1 = new Date();
                    // Date.toString contains spaces, which are replaced with %20 so the timestamp
                    // can sit in the query string. It also makes the URL differ on each upload.
                    String newDate = String.valueOf(date1).replaceAll(" ", "%20");

                    Log.e("newDate=>", "" + newDate);

                    String imgUrl = authPref.getString("base_url", "");
                    imgUrl = imgUrl
                            + "/api/getStudentSignatureImage.htm?studentId="
                            + stud_id + "&date=" + newDate;

                    Log.e("imgUrl123=>", "" + imgUrl);

                    String newImgUrl = imgUrl + "?time="
                            + System.currentTimeMillis();
                    Log.e("newImgUrl=>", "" + newImgUrl);

                    Picasso.with(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext()).load(imgUrl).resize(200, 250).into(signatureImg);

                }

            } catch (Exception mainExp) {
                mainExp.printStackTrace();
            }
            super.onPostExecute(response);
        }

        @Override
        protected void onPreExecute() {
        }
    }


    /**
     * Sends the signature delete request and updates the signature view when the server confirms.
     */
    public class DeleteSignatureImgAsyncCall extends
            AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                new JSONObject(result);
            } catch (Exception exp) {
                try {
                    exp.printStackTrace();
                    Toast toat = Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG);
                    toat.show();
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
            try {
                JSONObject jsnObj = new JSONObject(result);
                if (!jsnObj.getBoolean("isError")) {


                    try {
                        String flagSuccess = jsnObj.getString("responseFlag");
                        // Only a responseFlag of "1" (case-insensitive) counts as a completed
                        // delete. Any other value leaves the signature view and cancel control as
                        // they are.
                        if (flagSuccess.equalsIgnoreCase("1")) {
                            Picasso.with(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext())
                                    .load(imgUrl).into(signatureImg);
                            cancelImg.setVisibility(View.GONE);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception mainExp) {
                // ignored
            }

        }

        @Override
        protected void onPreExecute() {

        }
    }


    /**
     * Loads reserve categories behind a progress dialog, rebuilds the spinner from them, and
     * preselects the entry for CategoryReservationIdobj.
     */
    public class ReserveCategoryListAsyncCall extends
            AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateRequest(data);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String response) {
            // The dialog is closed before parsing so it goes away on both the error path and the
            // success path.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(response);
            } catch (Exception anExp) {
                try {
                    anExp.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsnObject = new JSONObject(response);
                if (!jsnObject.getBoolean("isError")) {

                    try {
                        JSONArray academicUserYearArray = jsnObject.getJSONArray("reserveCategory");

                        // Both lists and the map are rebuilt from scratch each time, so a repeated
                        // call replaces the earlier entries instead of appending to them.
                        spnReserveCategoryList = new ArrayList<String>();
                        spnReserveCategoryIdList = new ArrayList();
                        // Index 0 is the "Select" placeholder with id "0", added to both lists so
                        // that names and ids stay aligned. Entry i in the name list always matches
                        // entry i in the id list.
                        spnReserveCategoryIdList.add("0");
                        spnReserveCategoryList.add("Select");
                        spnReserveCategoryMap = new HashMap<String, String>();


                        for (int i = 0; i < academicUserYearArray.length(); i++) {

                            JSONObject json = academicUserYearArray.getJSONObject(i);

                            // Missing keys become "" rather than throwing. These fields are
                            // overwritten on every pass, so after the loop they hold the last
                            // entry's values.
                            categoryReservationId = json.has("categoryReservationId") ? json.getString("categoryReservationId") : "";
                            reservecategoryId = json.has("categoryId") ? json.getString("categoryId") : "";
                            categoryValue = json.has("categoryValue") ? json.getString("categoryValue") : "";
                            categoryDes = json.has("categoryDes") ? json.getString("categoryDes") : "";
                            isDisplayInAdmissionCatagory = json.has("isDisplayInAdmissionCatagory") ? json.getString("isDisplayInAdmissionCatagory") : "";
                            categoryName = json.has("categoryName") ? json.getString("categoryName") : "";
                            /* for gender field */
                            gender = json.has("gender") ? json.getString("gender") : "";

                            spnReserveCategoryList.add(categoryName);
                            spnReserveCategoryIdList.add(reservecategoryId);

                            // The map is keyed by categoryReservationId while the id list holds
                            // categoryId. The preselection below looks names up through this map,
                            // not through the list.
                            spnReserveCategoryMap.put(categoryReservationId, categoryName);


                        }

                        // The adapter is bound to the name list only. Ids are recovered by
                        // position through the parallel list.
                        spnReserveCategoryAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), R.layout.spinner_item, spnReserveCategoryList);

                        spnReserveCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);

                        spnReserveCategory.setAdapter(spnReserveCategoryAdapter);

                        spnReserveCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                // The spinner position indexes spnReserveCategoryIdList directly,
                                // so this field receives a categoryId value, not a
                                // categoryReservationId. Position 0 yields the placeholder id "0".
                                categoryReservationId = spnReserveCategoryIdList.get(spnReserveCategory.getSelectedItemPosition()).toString();
                                Log.e("categoryReservationId=>", "" + categoryReservationId);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                        // CategoryReservationIdobj picks the name to preselect. If it is null or
                        // not among the keys, the lookup gives null and getPosition finds no
                        // entry.
                        String get_reservCatName = spnReserveCategoryMap.get(CategoryReservationIdobj);
                        Log.e("get_reservCatName ==", "" + get_reservCatName);
                        ArrayAdapter<String> adapter1 = (ArrayAdapter<String>) spnReserveCategory.getAdapter();
                        int spinnerPosition = adapter1.getPosition(get_reservCatName);
                        spnReserveCategory.setSelection(spinnerPosition);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } catch (Exception mainExp) {
                mainExp.printStackTrace();
            }

        }
    }

    /**
     * Fetches admission quota types. It runs last in the chain, after the category list has
     * loaded.
     */
    public class AdmisQuotaTypeListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... strings) {
            // The request runs off the main thread. onPostExecute runs on the UI thread, so the
            // spinner work below is allowed there.
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {
            try {
                try {
                    // This parse only checks that the reply is JSON. A non-JSON reply shows the
                    // toast and returns, so no later step runs.
                    JSONObject obj = new JSONObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObject = new JSONObject(result);
                Boolean isError = jObject.getBoolean("isError");
                if (isError) {
                } else {

                    JSONArray jsonarray = jObject.getJSONArray("admiQuotaType");
                    spnAdmiQuotaList = new ArrayList<>();
                    spnAdmiQuotaIdList = new ArrayList<>();
                    spnAdmiQuotaNameList = new ArrayList<>();
                    // Index 0 of both lists is the "Select" placeholder. This keeps the id list
                    // aligned with the spinner's name list, so a spinner position reads straight
                    // into the id list.
                    spnAdmiQuotaIdList.add("0");
                    spnAdmiQuotaNameList.add("Select");

                    for (int i = 0; i < jsonarray.length(); i++) {


                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        // A missing admissionTypeId is stored as 0, the same id the placeholder
                        // row carries.
                        admissionTypeId = jsonobject.has("admissionTypeId") ? jsonobject.getInt("admissionTypeId") : 0;
                        admissionTypeUniveseId = jsonobject.has("admissionTypeUniveseId") ? jsonobject.getString("admissionTypeUniveseId") : "";
                        admissionType = jsonobject.has("admissionType") ? jsonobject.getString("admissionType") : "";
                        admissionTypeDesc = jsonobject.has("admissionTypeDesc") ? jsonobject.getString("admissionTypeDesc") : "";
                        valueInPercentage = jsonobject.has("valueInPercentage") ? jsonobject.getString("valueInPercentage") : "";
                        studentPerBatch = jsonobject.has("studentPerBatch") ? jsonobject.getString("studentPerBatch") : "";
                        overAndAbove = jsonobject.has("overAndAbove") ? jsonobject.getString("overAndAbove") : "";
                        domicileStateId = jsonobject.has("domicileStateId") ? jsonobject.getString("domicileStateId") : "";
                        isDisplayInAdmission = jsonobject.has("isDisplayInAdmission") ? jsonobject.getString("isDisplayInAdmission") : "";


                        spnAdmiQuotaIdList.add(String.valueOf(admissionTypeId));
                        spnAdmiQuotaNameList.add(admissionType);
                        // This map is keyed by the int id. A later entry with the same id replaces
                        // the earlier name.
                        spnAdmiQuotaMap.put(admissionTypeId, admissionType);

                    }

                    spmAdmissionQuotaAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaNameList);
                    spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);

                    // The listener is attached before setSelection below, so the restored
                    // selection also reaches getReserveCategory. Choosing the placeholder sends
                    // "0".
                    spnAdmiQuota.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            String admiId = spnAdmiQuotaIdList.get(spnAdmiQuota.getSelectedItemPosition()).toString();
                            Log.e("adm_type_id=>", "" + admiId);
                             getReserveCategory(admiId);



                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    Log.e("admissionQuotaTypeId=>", "" + admissionQuotaTypeId);
                    // If admissionQuotaTypeId has no entry, the name is null and getPosition
                    // returns -1. With duplicate names, the first matching position wins.
                    String admiQuotaName=spnAdmiQuotaMap.get(admissionQuotaTypeId);
                    Log.e("get admiQuotaName ==", "" + admiQuotaName);
                    int spinnerPosition = ((ArrayAdapter) spnAdmiQuota.getAdapter()).getPosition(admiQuotaName);
                    spnAdmiQuota.setSelection(spinnerPosition);
                    


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

   
    
    
    
    
    /**
     * Fetches castes. It runs after the religion list and then starts the category list.
     */
    public class CasteListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... strings) {
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {

            try {
                try {

                    JSONObject obj = new JSONObject(result);

                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObject = new JSONObject(result);
                Boolean isError = jObject.getBoolean("isError");
                if (isError) {
                } else {
                    JSONArray castjsonarray = jObject.getJSONArray("casteList");
                    spnCasteList = new ArrayList<>();
                    // The placeholder at index 0 keeps spnCasIdFinList and spnCastNameList aligned
                    // by position with spnCasteList.
                    spnCasteList.add("select");
                    spnCasteMap = new HashMap<>();
                    spnCasIdFinList = new ArrayList<>();
                    spnCasIdFinList.add("0");
                    spnCastNameList = new ArrayList<>();
                    spnCastNameList.add("Select");

                    for (int i = 0; i < castjsonarray.length(); i++) {

                        JSONObject obj1 = castjsonarray.getJSONObject(i);
                        spnCasteList.add(obj1.get("casteName").toString());
                        // Ids are turned into strings so they match the String casteIdobj key. For
                        // example, a numeric casteId 12 is stored as "12".
                        spnCasteMap.put(obj1.get("casteId").toString(), obj1.get("casteName").toString());
                        spnCasIdFinList.add(obj1.get("casteId"));
                        spnCastNameList.add(obj1.get("casteName"));

                    }
                  
                    spnCasteAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnCasteList);
                    spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCaste.setAdapter(spnCasteAdapter);



                    spnCaste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    
                    // If casteIdobj is null or unknown, castName is null and getPosition returns
                    // -1.
                    String castName = spnCasteMap.get(casteIdobj);
                    Log.e("get castName ==", "" + castName);
                    int spinnerPosition = ((ArrayAdapter) spnCaste.getAdapter()).getPosition(castName);

                    spnCaste.setSelection(spinnerPosition);



                }
                // Caste list loaded; continue with the category list
                getCategoryList();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches categories. It runs after the caste list and then starts the admission quota
     * request.
     */
    public class CategoryListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... strings) {
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {

            try {
                try {

                    JSONObject obj = new JSONObject(result);

                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObject = new JSONObject(result);
                Boolean isError = jObject.getBoolean("isError");
                if (isError) {
                } else {
                    JSONArray categoryjsonarray = jObject.getJSONArray("categoryList");
                    spnCategoryList = new ArrayList<>();
                    spnCategoryIdList = new ArrayList<>();
                    // Index 0 holds the Integer 0, while later entries are the String ids. Code
                    // that reads this list must not assume a single element type.
                    spnCategoryIdList.add(0);
                    spnCategoryList.add("select");


                    spnCategoryMap = new HashMap<>();

                    for (int i = 0; i < categoryjsonarray.length(); i++) {

                        JSONObject obj1 = categoryjsonarray.getJSONObject(i);
                        spnCategoryList.add(obj1.get("categoryName").toString());
                        spnCategoryIdList.add(obj1.get("categoryId").toString());


                        // The map is keyed by the id string so it can be looked up with
                        // categoryIdobj. A duplicate id keeps the last name.
                        spnCategoryMap.put(obj1.get("categoryId").toString(), obj1.get("categoryName").toString());


                    }
                 
                    spnCategoryAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
                    spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCategory.setAdapter(spnCategoryAdapter);

                    

                    // An unknown or null categoryIdobj gives a null name, and getPosition returns
                    // -1.
                    String catName=spnCategoryMap.get(categoryIdobj);

                    Log.e("get catName ==", "" + catName);
                    int spinnerPosition = ((ArrayAdapter) spnCategory.getAdapter()).getPosition(catName);

                    spnCategory.setSelection(spinnerPosition);




                }
                // Category list loaded; continue with the admission quota types
                getAdmissionQuotaType();



            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Fetches religions. This is the first step of the chain, and it starts the caste list when
     * done.
     */
    public class ReligionListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... strings) {
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {

            try {
                try {

                    JSONObject obj = new JSONObject(result);

                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObject = new JSONObject(result);
                Boolean isError = jObject.getBoolean("isError");
                if (isError) {
                } else {
                    JSONArray regjsonarray = jObject.getJSONArray("religionList");
                    spnReligionList = new ArrayList<>();
                    spnReligionList.add("select");


                    spnReligionMap = new HashMap<>();
                    spnRegIdFinList = new ArrayList<>();
                    // The placeholder at index 0 keeps spnRegIdFinList aligned by position with
                    // spnReligionList.
                    spnRegIdFinList.add(0);

                    for (int i = 0; i < regjsonarray.length(); i++) {

                        JSONObject obj1 = regjsonarray.getJSONObject(i);
                        spnReligionList.add(obj1.get("name").toString());
                        // The map is keyed by the id as a string, matching the String religionId
                        // used for preselection below.
                        spnReligionMap.put(obj1.get("id").toString(), obj1.get("name").toString());
                        spnRegIdFinList.add(obj1.get("id").toString());


                    }


                    spnReligionAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnReligionList);
                    spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnReligion.setAdapter(spnReligionAdapter);


                    spnReligion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    
                    
                    
                    // An unknown or null religionId gives a null name, and getPosition returns -1.
                    String religName=spnReligionMap.get(religionId);

                    Log.e("get religName ==", "" + religName);
                    int spinnerPosition = ((ArrayAdapter) spnReligion.getAdapter()).getPosition(religName);

                    spnReligion.setSelection(spinnerPosition);
                    

                }
                // Religion list loaded; continue with the caste list
                getCasteList();



            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Loads the nationality list, selects "Indian" by default, then overrides that with the
     * applicant's nationalityId if it maps to a name. On success it goes on to fetch the religion
     * list.
     */
    public class NationalityListAsyncCall extends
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
        protected void onProgressUpdate(String... params) {
            super.onProgressUpdate(params);
        }

        @Override
        protected void onPostExecute(String jsonString) {
            // This parse is only a check that the reply is JSON. A failed request or non-JSON
            // reply shows a toast and stops here, so no spinner or list is touched.
            try {
                new JSONObject(jsonString);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(jsonString);
                    return;
                }
            }
            try {
                JSONObject jsonObj = new JSONObject(jsonString);

                boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray nationalityArray = jsonObj
                            .getJSONArray("nationalityList");
                    spnNationalityList = new ArrayList<String>();
                    spnNationalityList.add("select");
                    spnNationalityMap = new HashMap<String, String>();
                    // Raw list. Index 0 holds the Integer 0, while every later entry is an id
                    // String. Do not compare entries by type across the whole list.
                    spnNatIdFinList = new ArrayList();
                    spnNatIdFinList.add(0);
                    for (int i = 0; i < nationalityArray.length(); i++) {
                        JSONObject objResult = nationalityArray
                                .getJSONObject(i);

                        spnNationalityList.add(objResult.get("name").toString());
                        spnNationalityMap.put(objResult.get("id").toString(),
                                objResult.get("name").toString());

                        spnNatIdFinList.add(objResult.get("id").toString());
                    }
                    spnNationalityAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnNationalityList);
                    spnNationalityAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnNationality.setAdapter(spnNationalityAdapter);

                    // set default nationality to Indian

                    for (int k = 0; k < spnNatIdFinList.size(); k++) {
                        if ("Indian".equalsIgnoreCase(spnNationalityList
                                .get(k))) {
                            spnNationality.setAdapter(spnNationalityAdapter);
                            spnNationality.setSelection(k);
                            spnNationalityAdapter.notifyDataSetChanged();
                        } else if ("Indian".equalsIgnoreCase(spnNationalityList
                                .get(k))) {
                            spnNationality.setAdapter(spnNationalityAdapter);
                            spnNationality.setSelection(k);
                            spnNationalityAdapter.notifyDataSetChanged();
                        }
                    }

                    spnNationality
                            .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(
                                        AdapterView<?> arg0, View arg1,
                                        int arg2, long arg3) {

                                }

                                @Override
                                public void onNothingSelected(
                                        AdapterView<?> arg0) {

                                }
                            });
                }

                // Runs even when isError is true. In that case the map may be from an earlier
                // reply or still null, and a null map ends in the catch below, which skips
                // getReligionList().
                String name = spnNationalityMap.get(nationalityId);

                Log.e("get natName ==", name + "");

                @SuppressWarnings("unchecked")
                ArrayAdapter<String> spinnerAdapter = (ArrayAdapter<String>) spnNationality
                        .getAdapter(); // cast to an ArrayAdapter

                // getPosition matches by name, not id, so duplicate names resolve to the first
                // one. A null or unknown name gives -1.
                int spinnerPosition = spinnerAdapter.getPosition(name);
                spnNationality.setSelection(spinnerPosition);
                getReligionList();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(jsonString);
        }
    }

    /**
     * Loads the city list for one state into both the city and the per-city lists, then preselects
     * by cityIdobj or, failing that, by pincode match.
     */
    public class DummyCityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(
                    ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String jsonString = httpClient.generateRequest(params);
            return jsonString;
        }

        @Override
        protected void onProgressUpdate(String... params) {
            super.onProgressUpdate(params);
        }

        @Override
        protected void onPostExecute(String jsonString) {
            // The dialog is closed before any parsing, so it goes away on the error return too.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(jsonString);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }

            try {
                JSONObject jsonObj = new JSONObject(jsonString);

                boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray cityListArray = jsonObj.getJSONArray("cityList");
                    spnCityList = new ArrayList<String>();
                    spnCityList.add("select");
                    spnCityMap = new HashMap<String, String>();

                    spnCityIdList = new ArrayList();
                    // Placeholder id "0" at index 0 keeps spnCityIdList aligned with the "select"
                    // entry in spnCityList.
                    spnCityIdList.add("0");

                    spnPerCityList = new ArrayList<String>();
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<String, String>();

                    spnPerCityIdList = new ArrayList();
                    spnPerCityIdList.add("0");

                    for (int i = 0; i < cityListArray.length(); i++) {
                        JSONObject objResult = cityListArray.getJSONObject(i);
                        spnCityList
                                .add(objResult.get("cityName").toString());
                        spnCityIdList.add(objResult.get("cityId").toString());

                        spnCityMap.put(objResult.get("cityId").toString(),
                                objResult.get("cityName").toString());

                        spnPerCityList.add(objResult.get("cityName").toString());
                        spnPerCityIdList.add(objResult.get("cityId").toString());

                        spnPerCityMap.put(objResult.get("cityId").toString(),
                                objResult.get("cityName").toString());
                    }
                    spnCityAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnCityList);
                    spnCityAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);
                    spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> arg0,
                                                   View arg1, int arg2, long arg3) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });
                    // A saved city id takes priority over the pincode match. The pincode branch
                    // runs only when cityIdobj is null or empty.
                    if (cityIdobj != null && !cityIdobj.equalsIgnoreCase("")) {
                        String name = spnCityMap.get(cityIdobj);

                        Log.e("get cityName ==", name + "");

                        @SuppressWarnings("unchecked")
                        ArrayAdapter<String> spinnerAdapter = (ArrayAdapter<String>) spnCity
                                .getAdapter(); // cast to an ArrayAdapter

                        int spinnerPosition = spinnerAdapter.getPosition(name);
                        spnCity.setSelection(spinnerPosition);
                    } else if (pincodeCityFlag) {
                        // Every matching entry resets the selection, so the last city equal to the
                        // district or taluka wins.
                        for (int k = 0; k < spnCityList.size(); k++) {

                            String district = pincodeDistrict;
                            String taluka = pincodeTaluka;
                            // The taluka is compared only when the district is non-empty. An empty
                            // district leaves the spinner on "select" and tempCityId unchanged.
                            if (!district.equalsIgnoreCase("")) {
                                if (district.equalsIgnoreCase(spnCityList
                                        .get(k))
                                        || taluka
                                        .equalsIgnoreCase(spnCityList
                                                .get(k))) {
                                    spnCity.setAdapter(spnCityAdapter);
                                    int allocatedIndex = k;
                                    spnCity.setSelection(allocatedIndex);
                                    tempCityId = allocatedIndex;
                                    Log.e("allocatedIndex=>", "" + allocatedIndex);
                                    String city_data = spnCityList
                                            .get(allocatedIndex);
                                    Log.e("city_data1=>", "" + city_data);
                                }
                            }
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads states once and fills three views of them from the same reply: state, domicile and
     * per-state. All three share one order, each with a placeholder at index 0.
     */
    public class GetDummyStateListAsyncCall extends
            AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(
                    ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String jsonString = httpClient.generateRequest(params);
            return jsonString;
        }

        @Override
        protected void onProgressUpdate(String... params) {
            super.onProgressUpdate(params);
        }

        @Override
        protected void onPostExecute(String jsonString) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(jsonString);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(jsonString);
                    return;
                }
            }
            try {
                JSONObject jsonObj = new JSONObject(jsonString);

                boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray stateListArray = jsonObj
                            .getJSONArray("stateListByCountryId");
                    spnStateList = new ArrayList<String>();
                    spnStateList.add("select");
                    spnStateMap = new HashMap<String, String>();
                    // This placeholder is keyed by "Select", while the per-state map uses key "0".
                    // No state id from the loop overwrites it unless a state's id is "Select".
                    spnStateMap.put("Select", "0_false");

                    spnStateIdList = new ArrayList<String>();
                    spnStateIdList.add("0");

                    spnDomicileMap = new HashMap<String, String>();

                    spnDomicileList = new ArrayList<String>();
                    spnDomicileList.add("Select");

                    spnDomicileIdList = new ArrayList();
                    spnDomicileIdList.add("0");

                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");
                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");
                    spnPerStateMap = new HashMap<String, String>();
                    spnPerStateMap.put("0", "0_false");

                    // For states with ids "5" and "9", spnStateList becomes ["select", first,
                    // second] and spnStateIdList becomes ["0", "5", "9"]. Picking position 2 then
                    // yields state_id "9".
                    for (int i = 0; i < stateListArray.length(); i++) {
                        JSONObject objResult = stateListArray.getJSONObject(i);
                        spnStateList
                                .add(objResult.get("stateName").toString());
                        spnStateIdList.add(objResult.get("stateId").toString());

                        spnStateMap.put(objResult.get("stateId").toString(),
                                objResult.get("stateName").toString());

                        // fill domicile lists
                        spnDomicileList.add(objResult.get("stateName")
                                .toString());
                        spnDomicileIdList.add(objResult.get("stateId")
                                .toString());
                        spnDomicileMap.put(objResult.get("stateId").toString(),
                                objResult.get("stateName").toString());

                        // fill per state lists
                        spnPerStateList.add(objResult.get("stateName")
                                .toString());
                        spnPerStateIdList.add(objResult.get("stateId")
                                .toString());
                        spnPerStateMap.put(objResult.get("stateId").toString(),
                                objResult.get("stateName").toString());

                    }
                    spnStateAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnStateList);
                    spnStateAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);

                    spnDomicileListAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnDomicileList);
                    spnDomicileListAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnDomicile.setAdapter(spnDomicileListAdapter);

                    // The listener is set after the adapter, so every selection, including the
                    // first one a Spinner reports for position 0 and the setSelection below,
                    // starts a city fetch. Position 0 sends state_id "0".
                    spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> arg0,
                                                   View arg1, int arg2, long arg3) {
                            state_id = spnStateIdList.get(spnState
                                    .getSelectedItemPosition());
                            Log.e("onclick state_id=", "" + state_id);

                            getDummyCityList(state_id);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });

                }

                // Selecting the saved state here triggers the listener above, which loads that
                // state's cities. The city reply then preselects cityIdobj, so this state step has
                // to happen before the city list is used.
                if (stateIdobj != null && !stateIdobj.equalsIgnoreCase("")) {
                    String name = spnStateMap.get(stateIdobj);

                    Log.e("get stateName ==", name + "");

                    @SuppressWarnings("unchecked")
                    ArrayAdapter<String> spinnerAdapter = (ArrayAdapter<String>) spnState
                            .getAdapter(); // cast to an ArrayAdapter

                    int spinnerPosition = spinnerAdapter.getPosition(name);
                    spnState.setSelection(spinnerPosition);

                }

                // Domicile is chosen from the same state names, using its own map, so it can
                // differ from the selected state.
                if (domicileId != null && !domicileId.equalsIgnoreCase("")) {
                    String name = spnDomicileMap.get(domicileId);

                    Log.e("get domicileName ==", name + "");

                    @SuppressWarnings("unchecked")
                    ArrayAdapter<String> spinnerAdapter = (ArrayAdapter<String>) spnDomicile
                            .getAdapter(); // cast to an ArrayAdapter

                    int spinnerPosition = spinnerAdapter.getPosition(name);
                    spnDomicile.setSelection(spinnerPosition);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(jsonString);
        }
    }

    /**
     * Loads the permanent-address city list. The result is expected as JSON with "isError" and a
     * "cityList" of objects carrying "cityId" and "cityName".
     */
    public class GetPerCityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {            // Runs on the UI thread before doInBackground(Params...).
            progress = new ProgressDialog(
                    ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            // Runs on the background thread immediately after onPreExecute()  finishes executing.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {

            // Uses in display/update a processing progress. This method is invoked when publishProgress(Progress...) is called.
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the UI thread after doInBackground(Params...).
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Parse once only to check the response. A null or non-JSON result shows the toast
                // and returns before any city list or adapter is replaced.
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(
                            ApplicantStudentPersonalInfoForCollege.this
                                    .getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonResponse = new JSONObject(result);
                // getBoolean throws when "isError" is absent, and the outer catch swallows it.
                // When isError is true, nothing is rebuilt and the spinner keeps its previous
                // adapter.
                boolean isError = jsonResponse.getBoolean("isError");
                if (!isError) {
                    JSONArray stateArray = jsonResponse.getJSONArray("cityList");
                    spnPerCityList = new ArrayList<String>();
                    // Index 0 is a placeholder in both spnPerCityList and spnPerCityIdList. The
                    // same loop then appends names and ids in step, so a spinner position indexes
                    // both lists.
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<String, String>();
                    spnPerCityMap.put("Select", "0_false");
                    spnPerCityIdList = new ArrayList<String>();
                    spnPerCityIdList.add("0");
                    for (int i = 0; i < stateArray.length(); i++) {
                        JSONObject jsonObject = stateArray.getJSONObject(i);
                        spnPerCityList.add(jsonObject.get("cityName").toString());
                        spnPerCityIdList.add(jsonObject.get("cityId").toString());
                        // Keyed by cityId. If an id repeats, the later name overwrites the earlier
                        // one here, while both entries stay in the lists.
                        spnPerCityMap.put(jsonObject.get("cityId").toString(),
                                jsonObject.get("cityName").toString());
                    }

                    spnPerCityAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnPerCityList);
                    spnPerCityAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCity.setAdapter(spnPerCityAdapter);
                    spnPerCity
                            .setOnItemSelectedListener(new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView,
                                                           View view, int position, long id) {
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });
                    // A stored city id takes precedence over pincode matching. Its name is looked
                    // up, and getPosition returns the first list entry equal to that name.
                    if (currentCityId != null && !currentCityId.equalsIgnoreCase("")) {
                        String parPursueStudy = spnPerCityMap
                                .get(currentCityId);
                        Log.e("get cityName ==", "" + parPursueStudy);
                        int pursueStudyIndex = ((ArrayAdapter) spnPerCity
                                .getAdapter()).getPosition(parPursueStudy);
                        spnPerCity.setSelection(pursueStudyIndex);
                    } else if (tempPerCityFalg) {
                        String tempPerCity = pincodeDistrict;
                        String tempTaluka = pincodeTaluka;

                        // Each item matching the pincode district or taluka, ignoring case,
                        // re-selects the spinner. With several matches, the last matching index
                        // stays selected.
                        for (int i = 0; i < spnPerCityList.size(); i++) {

                            Log.e("tempPerCity=>", "" + tempPerCity);
                            // An empty district skips matching entirely, even if the taluka would
                            // match.
                            if (!tempPerCity.equalsIgnoreCase("")) {
                                if (tempPerCity.equalsIgnoreCase(spnPerCityList
                                        .get(i)) || tempTaluka.equalsIgnoreCase(spnPerCityList.get(i))) {
                                    spnPerCity.setAdapter(spnPerCityAdapter);
                                    spnPerCity.setSelection(i);
                                    tempPerCityFalg = true;
                                    Log.e("allocatedIndex=>", "" + i);
                                    spnPerCityAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

	/**
	 * Loads the permanent-address state list from "stateListByCountryId". Selecting a state here
	 * triggers the city request for that state.
	 */
	public class GetPerStateListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() { // Runs on the UI thread before
										// doInBackground(Params...).
			progress = new ProgressDialog(
					ApplicantStudentPersonalInfoForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			// Runs on the background thread immediately after onPreExecute()
			// finishes executing.
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {

			// Uses in display/update a processing progress. This method is
			// invoked when publishProgress(Progress...) is called.
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {

			// Runs on the UI thread after doInBackground(Params...).
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(
							ApplicantStudentPersonalInfoForCollege.this
									.getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
					super.onPostExecute(result);
					return;
				}
			}
			try {
				JSONObject jsonResponse = new JSONObject(result);

				boolean isError = jsonResponse.getBoolean("isError");

				if (!isError) {
					JSONArray stateArray = jsonResponse
							.getJSONArray("stateListByCountryId");
					spnPerStateList = new ArrayList<String>();
					spnPerStateList.add("select");
					spnPerStateMap = new HashMap<String, String>();
					// Index 0 of spnPerStateList and spnPerStateIdList is the placeholder, with id
					// "0". State names and ids are appended in the same order, so positions stay
					// aligned.
					spnPerStateMap.put("0", "0_false");
					spnPerStateIdList = new ArrayList<String>();
					spnPerStateIdList.add("0");
					for (int i = 0; i < stateArray.length(); i++) {
						JSONObject jsonObject = stateArray.getJSONObject(i);

						spnPerStateList.add(jsonObject.get("stateName")
								.toString());
						spnPerStateIdList.add(jsonObject.get("stateId")
								.toString());
						spnPerStateMap.put(jsonObject.get("stateId").toString(),
								jsonObject.get("stateName").toString());

					}
					spnPerStateAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnPerStateList);
					spnPerStateAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnPerState.setAdapter(spnPerStateAdapter);
					spnPerState
							.setOnItemSelectedListener(new OnItemSelectedListener() {
								@Override
								public void onItemSelected(
										AdapterView<?> adapterView, View view,
										int position, long id) {
									// The listener also fires when setSelection is called below.
									// While sameAsAboveFlag is set, it does not request cities, so
									// copying the state does not start a city fetch.
									if (!sameAsAboveFlag) {
										// The position indexes spnPerStateIdList, which is valid
										// only because it is aligned with spnPerStateList.
										// Choosing the placeholder yields "0", and getPerCityList
										// is still called with it.
										per_state_id = spnPerStateIdList
												.get(
														spnPerState
																.getSelectedItemPosition())
												.toString();
										Log.e("per_state_id=>", ""
												+ per_state_id);
										getPerCityList(per_state_id);
									}
								}

								@Override
								public void onNothingSelected(
										AdapterView<?> arg0) {
								}
							});
					// A stored state id takes precedence over the same-as-above copy.
					if (currentStateId != null && !currentStateId.equalsIgnoreCase("")) {
						String parPursueStudy = spnPerStateMap
								.get(currentStateId);
						Log.e("get perStateName ==", "" + parPursueStudy);
						int pursueStudyIndex = ((ArrayAdapter) spnPerState
								.getAdapter())
								.getPosition(parPursueStudy);
						spnPerState.setSelection(pursueStudyIndex);
					} else if (sameAsAboveFlag) {
						// Copies the state chosen on spnState. spnStateIdList must be aligned with
						// spnState's items, and the id at its selected position is matched against
						// each permanent state id. The id is re-read on every pass of the loop,
						// but it is the same each time.
						for (int i = 0; i < spnPerStateIdList.size(); i++) {
							String state_id = spnStateIdList.get(
									spnState.getSelectedItemPosition())
									.toString();
							Log.e("state_id=>", "" + state_id);
							if (state_id.equalsIgnoreCase(String
									.valueOf(spnPerStateIdList.get(i)))) {
								spnPerState.setSelection(i);
								spnPerStateAdapter.notifyDataSetChanged();
								Log.e("sameState1=>", "" + i);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Parses the response exactly as GetPerCityListAsyncCall does. The difference is that it
	 * leaves whatever item-selected listener spnPerCity already has instead of installing an empty
	 * one.
	 */
	public class GetPerDummycityListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() { // Runs on the UI thread before
										// doInBackground(Params...).
			progress = new ProgressDialog(
					ApplicantStudentPersonalInfoForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			// Runs on the background thread immediately after onPreExecute()
			// finishes executing.
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {

			// Uses in display/update a processing progress. This method is
			// invoked when publishProgress(Progress...) is called.
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {

			// Runs on the UI thread after doInBackground(Params...).
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(
							ApplicantStudentPersonalInfoForCollege.this
									.getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}
			}
			try {
				JSONObject jsonResponse = new JSONObject(result);
				boolean isError = jsonResponse.getBoolean("isError");
				if (!isError) {
					JSONArray stateArray = jsonResponse.getJSONArray("cityList");
					spnPerCityList = new ArrayList<String>();
					spnPerCityList.add("select");
					spnPerCityMap = new HashMap<String, String>();
					spnPerCityMap.put("Select", "0_false");
					spnPerCityIdList = new ArrayList<String>();
					spnPerCityIdList.add("0");
					for (int i = 0; i < stateArray.length(); i++) {
						JSONObject jsonObject = stateArray.getJSONObject(i);
						spnPerCityList.add(jsonObject.get("cityName").toString());
						spnPerCityIdList.add(jsonObject.get("cityId").toString());
						spnPerCityMap.put(jsonObject.get("cityId").toString(),
								jsonObject.get("cityName").toString());
					}

					spnPerCityAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnPerCityList);
					spnPerCityAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnPerCity.setAdapter(spnPerCityAdapter);
					// Same precedence as the other city task: a stored city id first, then the
					// pincode district or taluka match.
					if (currentCityId != null && !currentCityId.equalsIgnoreCase("")) {
						String parPursueStudy = spnPerCityMap
								.get(currentCityId);
						Log.e("get cityName ==", "" + parPursueStudy);
						int pursueStudyIndex = ((ArrayAdapter) spnPerCity
								.getAdapter())
								.getPosition(parPursueStudy);
						spnPerCity.setSelection(pursueStudyIndex);
					} else if (tempPerCityFalg) {
						String tempPerCity = pincodeDistrict;
						String tempTaluka = pincodeTaluka;

						for (int i = 0; i < spnPerCityList.size(); i++) {
							Log.e("tempCity=>", "" + tempPerCity);
							if (!tempPerCity.equalsIgnoreCase("")) {
								if (tempPerCity.equalsIgnoreCase(spnPerCityList
										.get(i)) || tempTaluka.equalsIgnoreCase(spnPerCityList.get(i))) {
									spnPerCity.setAdapter(spnPerCityAdapter);
									spnPerCity.setSelection(i);
									tempPerCityFalg = true;
									Log.e("allocatedIndex=>", "" + i);
									spnPerCityAdapter.notifyDataSetChanged();
								}
							}
						}
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    public class PerCountryListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {

            // This first parse only tests whether the response is JSON at all. If it is not, a
            // toast is shown and the method returns before any spinner is touched.
            try {
                JSONObject obj = new JSONObject(result);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsobj = new JSONObject(result);
                // getBoolean throws if "isError" is absent. The catch below swallows that, so
                // nothing is filled and no later request starts.
                boolean isError = jsobj.getBoolean("isError");
                if (!isError) {
                    JSONArray countryJsArr = jsobj.getJSONArray("countryList");
                    spnPerCountryList = new ArrayList<String>();
                    spnPerCountryIdList = new ArrayList<String>();
                    // The id "0" pairs with the "select" placeholder. The listener below ignores
                    // "0", so picking the placeholder sends no state request.
                    spnPerCountryIdList.add("0");
                    spnPerCountryList.add("select");
                    spnPerCountryMap = new HashMap<String, String>();
                    for (int i = 0; i < countryJsArr.length(); i++) {
                        JSONObject countryObj = countryJsArr.getJSONObject(i);
                        spnPerCountryList.add(countryObj.get("countryName").toString());
                        spnPerCountryIdList.add(countryObj.get("countryId").toString());
                        spnPerCountryMap.put(countryObj.get("countryId").toString(), countryObj.get("countryName").toString());
                    }

                    spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
                    spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCountry.setAdapter(spnPerCountryAdapter);
                    spnPerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0,
                                                   View arg1, int arg2, long arg3) {
                            // The id is looked up by the spinner's position, so the adapter list
                            // and spnPerCountryIdList must keep the same order and length.
                            selPerCountryId = spnPerCountryIdList.get(spnPerCountry.getSelectedItemPosition()).toString();
                            Log.e("selPerCountryId=>", "" + selPerCountryId);
                            if (!selPerCountryId.equalsIgnoreCase("0")) {
                                getPerStateList(selPerCountryId);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });

                    // Preselection looks up the name stored under countryIdobj. If that id is not
                    // in the map, the name is null and getPosition cannot find it.
                    if (currentCountryId != null && !currentCountryId.equalsIgnoreCase("")) {
                        String perCountryName = spnPerCountryMap.get(countryIdobj);
                        Log.e("get perCountryName ==", "" + perCountryName);
                        ArrayAdapter adapter = (ArrayAdapter) spnPerCountry.getAdapter();
                        int position = adapter.getPosition(perCountryName);
                        spnPerCountry.setSelection(position);
                    }
                    // The nationality request starts only after the permanent countries arrive
                    // without error.
                    getNationalityList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public class DummyGetPerStateListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is closed before parsing, so it goes away on the early returns below as
            // well.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject obj = new JSONObject(result);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onPostExecute(result);
                    return;
                }
            }

            try {
                JSONObject jsobj = new JSONObject(result);
                boolean isError = jsobj.getBoolean("isError");
                if (!isError) {
                    JSONArray stateJsArr = jsobj.getJSONArray("stateListByCountryId");
                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");
                    spnPerStateMap = new HashMap<String, String>();
                    // The placeholder id maps to "0_false", not to a name like the real entries.
                    spnPerStateMap.put("0", "0_" + false);
                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");
                    // This second list is the one given to the adapter, so the state spinner shows
                    // "Select" as its first entry.
                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("Select");
                    for (int i = 0; i < stateJsArr.length(); i++) {
                        JSONObject stateObj = stateJsArr.getJSONObject(i);
                        spnPerStateList.add(stateObj.get("stateName").toString());
                        spnPerStateIdList.add(stateObj.get("stateId").toString());
                        spnPerStateMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());
                    }
                    spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
                    spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    // No selection listener is set here, so choosing a state starts no further
                    // request.
                    spnPerState.setAdapter(spnPerStateAdapter);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }


    public class CountryListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                JSONObject obj = new JSONObject(result);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsobj = new JSONObject(result);
                boolean isError = jsobj.getBoolean("isError");
                if (!isError) {
                    JSONArray countryJsArr = jsobj.getJSONArray("countryList");
                    spnCountryList = new ArrayList<String>();
                    spnCountryIdList = new ArrayList<String>();
                    spnCountryIdList.add("0");
                    spnCountryList.add("select");
                    spnCountryMap = new HashMap<String, String>();
                    // The permanent-country lists are filled from this same response.
                    // PerCountryListAsyncCall rebuilds them from its own response when it
                    // finishes.
                    spnPerCountryList = new ArrayList<String>();
                    spnPerCountryIdList = new ArrayList<String>();
                    spnPerCountryIdList.add("0");
                    spnPerCountryList.add("Select");
                    spnPerCountryMap = new HashMap<String, String>();
                    for (int i = 0; i < countryJsArr.length(); i++) {
                        JSONObject countryObj = countryJsArr.getJSONObject(i);
                        spnCountryList.add(countryObj.get("countryName").toString());
                        spnCountryIdList.add(countryObj.get("countryId").toString());
                        spnCountryMap.put(countryObj.get("countryId").toString(), countryObj.get("countryName").toString());
                        spnPerCountryList.add(countryObj.get("countryName").toString());
                        spnPerCountryIdList.add(countryObj.get("countryId").toString());
                        spnPerCountryMap.put(countryObj.get("countryId").toString(), countryObj.get("countryName").toString());
                    }

                    spnCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
                    spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCountry.setAdapter(spnCountryAdapter);
                    spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0,
                                                   View arg1, int arg2, long arg3) {
                            // The id is looked up by the spinner's position and compared as a
                            // string. Position 0 yields "0" and starts no state request.
                            selCountryId = spnCountryIdList.get(spnCountry.getSelectedItemPosition()).toString();
                            Log.e("selCountryId=>", "" + selCountryId);
                            if (!selCountryId.equalsIgnoreCase("0")) {
                                getDummyStateList(selCountryId);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });

                    // The listener is already attached at this point, so the selection made here
                    // can fire it and request that country's states.
                    if (countryIdobj != null && !countryIdobj.equalsIgnoreCase("")) {
                        String countryName = spnCountryMap.get(countryIdobj);
                        Log.e("get countryName ==", "" + countryName);
                        ArrayAdapter adapter = (ArrayAdapter) spnCountry.getAdapter();
                        // getPosition matches the country name, so if two countries share a name,
                        // the first one is selected.
                        int position = adapter.getPosition(countryName);
                        spnCountry.setSelection(position);
                    }
                    // The permanent-country request starts only after this list loads without
                    // error, which keeps the two spinners loading in order.
                    getPermanentCountryList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * This task fetches the applicant's qualification settings for a round. The request runs on a
     * background thread, then onPostExecute reads the flags on the UI thread and shows, hides or
     * relabels the form sections.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... par) {
            // All arguments are handed as given to the request builder. Nothing is checked here.
            return new HttpClient().generateRequest(par);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // A response that is not valid JSON means the request failed
                try {
                    // The response is parsed once only to test validity. Anything that is not a
                    // JSON object, including an empty string or a JSON array, shows the toast and
                    // returns before any field is changed.
                    new JSONObject(result);
                } catch (Exception parseException) {
                    parseException.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(),
                            "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                try {

                    JSONObject obj = new JSONObject(result);
                    // A missing isError key makes getBoolean throw. The response is then treated
                    // like a failure, and getCountryList is never reached.
                    if (obj.getBoolean("isError") == true) {
                        return;
                    } else {
                        JSONArray applicantQualificationJsonArray = null;
                        try {
                            applicantQualificationJsonArray = obj.getJSONArray("applicantQualification");
                            // menusList is replaced with an empty list on every successful
                            // response before the entries are read.
                            menusList = new ArrayList();
                            // Any failure while reading an entry stops the whole loop
                            for (int i = 0; i < applicantQualificationJsonArray.length(); i++) {

                                JSONObject courseEligibilityObject = applicantQualificationJsonArray.getJSONObject(i);
                                // The has()-then-getBoolean pattern makes a missing key false. A
                                // key that is present but null or not a boolean still throws and
                                // stops the loop. The strings "true" and "false" are accepted by
                                // org.json.
                                allowCourseEligibility = (courseEligibilityObject.has("allowCourseEligibility")) ? courseEligibilityObject.getBoolean("allowCourseEligibility") : false;
                                mariitalStatusCls = (courseEligibilityObject.has("mariitalStatusCls")) ? courseEligibilityObject.getBoolean("mariitalStatusCls") : false;
                                placeOfBirthCls = (courseEligibilityObject.has("placeOfBirthCls")) ? courseEligibilityObject.getBoolean("placeOfBirthCls") : false;

                                JSONArray courseEligibilityJsonList = courseEligibilityObject.getJSONArray("courseEligibilityList");
                                // The list is replaced for each outer entry. After the loop it
                                // holds only the names from the last entry in
                                // applicantQualification.
                                qualinameList = new ArrayList<>();
                                for (int j = 0; j < courseEligibilityJsonList.length(); j++) {

                                    JSONObject eligiableCourseListObj = courseEligibilityJsonList.getJSONObject(j);
                                    // These ids and statuses are overwritten on every inner item,
                                    // so only the last item of the last entry's
                                    // courseEligibilityList is kept. An empty
                                    // courseEligibilityList leaves the values from the previous
                                    // entry untouched.
                                    courseEligibilityDetailId = (eligiableCourseListObj.has("courseEligibilityDetailId")) ? eligiableCourseListObj.getString("courseEligibilityDetailId") : "";
                                    eligibilityCriteriaUniverseId = (eligiableCourseListObj.has("eligibilityCriteriaUniverseId")) ? eligiableCourseListObj.getString("eligibilityCriteriaUniverseId") : "";
                                    qualiname = eligiableCourseListObj.has("name") ? eligiableCourseListObj.getString("name") : "";
                                    Log.e("qualiname=>", "" + qualiname);
                                    qualinameList.add(qualiname);
                                    hscDetailStatus = (eligiableCourseListObj.has("hscDetailStatus")) ? eligiableCourseListObj.getString("hscDetailStatus") : "";
                                    isPcbStatus = (eligiableCourseListObj.has("isPcbStatus")) ? eligiableCourseListObj.getString("isPcbStatus") : "";
                                    isPcmStatus = (eligiableCourseListObj.has("isPcmStatus")) ? eligiableCourseListObj.getString("isPcmStatus") : "";
                                    isPcmbStatus = (eligiableCourseListObj.has("isPcmbStatus")) ? eligiableCourseListObj.getString("isPcmbStatus") : "";
                                    isAllowDiplomaOption = eligiableCourseListObj.has("isAllowDiplomaOption") ? eligiableCourseListObj.getString("isAllowDiplomaOption") : "";
                                }

                                isSubjectChoice = (courseEligibilityObject.has("isSubjectChoice")) ? courseEligibilityObject.getBoolean("isSubjectChoice") : false;
                                isWorkExperience = (courseEligibilityObject.has("isWorkExperience")) ? courseEligibilityObject.getBoolean("isWorkExperience") : false;
                                isAllowDocumentDetails = (courseEligibilityObject.has("isAllowDocumentDetails")) ? courseEligibilityObject.getBoolean("isAllowDocumentDetails") : false;
                                isAllowAdmissionQuota = (courseEligibilityObject.has("isAllowAdmissionQuota")) ? courseEligibilityObject.getBoolean("isAllowAdmissionQuota") : false;
                                isPhSportsArmyOrExServiceman = (courseEligibilityObject.has("isPhSportsArmyOrExServiceman")) ? courseEligibilityObject.getBoolean("isPhSportsArmyOrExServiceman") : false;
                                isProfileImage = (courseEligibilityObject.has("isProfileImage")) ? courseEligibilityObject.getBoolean("isProfileImage") : false;
                                allowEntranceExamHallTicket = (courseEligibilityObject.has("allowEntranceExamHallTicket")) ? courseEligibilityObject.getBoolean("allowEntranceExamHallTicket") : false;
                                isAllowEntranceExamHallTicketForSelectedStudent = (courseEligibilityObject.has("isAllowEntranceExamHallTicketForSelectedStudent")) ? courseEligibilityObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                                allowEntranceExamDetails = (courseEligibilityObject.has("allowEntranceExamDetails")) ? courseEligibilityObject.getBoolean("allowEntranceExamDetails") : false;
                                allowGraduationTotal = (courseEligibilityObject.has("allowGraduationTotal")) ? courseEligibilityObject.getBoolean("allowGraduationTotal") : false;
                                allowmediumOfCourse = (courseEligibilityObject.has("allowmediumOfCourse")) ? courseEligibilityObject.getBoolean("allowmediumOfCourse") : false;
                                allowChoiceOfSpecialSubject = (courseEligibilityObject.has("allowChoiceOfSpecialSubject")) ? courseEligibilityObject.getBoolean("allowChoiceOfSpecialSubject") : false;
                                campusPreferences = (courseEligibilityObject.has("campusPreferences")) ? courseEligibilityObject.getBoolean("campusPreferences") : false;
                                allowAdmissionShiftPreferences = (courseEligibilityObject.has("allowAdmissionShiftPreferences")) ? courseEligibilityObject.getBoolean("allowAdmissionShiftPreferences") : false;
                                // Unlike its neighbours, this key is read without a has() check,
                                // so it is required. If it is missing, getBoolean throws. That
                                // ends the loop at the catch below, so this entry's UI updates and
                                // all later entries are skipped.
                                allowSingleAdmissionShiftPreferences = (courseEligibilityObject.getBoolean("allowSingleAdmissionShiftPreferences"));
                                allowCastDetails = (courseEligibilityObject.has("allowCastDetails")) ? courseEligibilityObject.getBoolean("allowCastDetails") : false;
                                allowSourseOfBrand = (courseEligibilityObject.has("allowSourseOfBrand")) ? courseEligibilityObject.getBoolean("allowSourseOfBrand") : false;
                                allowEligibilityPDF = (courseEligibilityObject.has("allowEligibilityPDF")) ? courseEligibilityObject.getBoolean("allowEligibilityPDF") : false;
                                allowMathematicMarksYesNo = (courseEligibilityObject.has("allowMathematicMarksYesNo")) ? courseEligibilityObject.getBoolean("allowMathematicMarksYesNo") : false;
                                isSponsoredCandidate = (courseEligibilityObject.has("isSponsoredCandidate")) ? courseEligibilityObject.getBoolean("isSponsoredCandidate") : false;
                                allowParentDtls = (courseEligibilityObject.has("allowParentDtls")) ? courseEligibilityObject.getBoolean("allowParentDtls") : false;
                                allowGuardianDtls = (courseEligibilityObject.has("allowGuardianDtls")) ? courseEligibilityObject.getBoolean("allowGuardianDtls") : false;
                                isAllowHamiptraPdf = (courseEligibilityObject.has("isAllowHamiptraPdf")) ? courseEligibilityObject.getBoolean("isAllowHamiptraPdf") : false;
                                isOnlineAdmission = (courseEligibilityObject.has("isOnlineAdmission")) ? courseEligibilityObject.getBoolean("isOnlineAdmission") : false;
                                isBankAdmission = (courseEligibilityObject.has("isBankAdmission")) ? courseEligibilityObject.getBoolean("isBankAdmission") : false;
                                isAllowOtherDetails = (courseEligibilityObject.has("isAllowOtherDetails")) ? courseEligibilityObject.getBoolean("isAllowOtherDetails") : false;
                                isAllowMedicalInformation = (courseEligibilityObject.has("isAllowMedicalInformation")) ? courseEligibilityObject.getBoolean("isAllowMedicalInformation") : false;
                                allowOnlyForReligious = (courseEligibilityObject.has("allowOnlyForReligious")) ? courseEligibilityObject.getBoolean("allowOnlyForReligious") : false;
                                isShowNursingCouncil = (courseEligibilityObject.has("isShowNursingCouncil")) ? courseEligibilityObject.getBoolean("isShowNursingCouncil") : false;
                                professionalAssociation = (courseEligibilityObject.has("professionalAssociation")) ? courseEligibilityObject.getBoolean("professionalAssociation") : false;
                                isAllowFamilyBackground = (courseEligibilityObject.has("isAllowFamilyBackground")) ? courseEligibilityObject.getBoolean("isAllowFamilyBackground") : false;
                                allowMeritNumberDetails = (courseEligibilityObject.has("allowMeritNumberDetails")) ? courseEligibilityObject.getBoolean("allowMeritNumberDetails") : false;
                                allowUpdatedDetails = (courseEligibilityObject.has("allowUpdatedDetails")) ? courseEligibilityObject.getBoolean("allowUpdatedDetails") : false;
                                allowPhdGuideDtls = (courseEligibilityObject.has("allowPhdGuideDtls")) ? courseEligibilityObject.getBoolean("allowPhdGuideDtls") : false;
                                isAllowMedicalQualificationDetails = (courseEligibilityObject.has("isAllowMedicalQualificationDetails")) ? courseEligibilityObject.getBoolean("isAllowMedicalQualificationDetails") : false;
                                isAllowSpecialPdfFormat = (courseEligibilityObject.has("isAllowSpecialPdfFormat")) ? courseEligibilityObject.getBoolean("isAllowSpecialPdfFormat") : false;
                                isAllowRuralService = (courseEligibilityObject.has("isAllowRuralService")) ? courseEligibilityObject.getBoolean("isAllowRuralService") : false;
                                isAllowExtraCarricularActivities = (courseEligibilityObject.has("isAllowExtraCarricularActivities")) ? courseEligibilityObject.getBoolean("isAllowExtraCarricularActivities") : false;
                                isAllowOtherParticulars = (courseEligibilityObject.has("isAllowOtherParticulars")) ? courseEligibilityObject.getBoolean("isAllowOtherParticulars") : false;
                                isAllowApplicationFormFooter = (courseEligibilityObject.has("isAllowApplicationFormFooter")) ? courseEligibilityObject.getBoolean("isAllowApplicationFormFooter") : false;
                                allowIsForeigner = (courseEligibilityObject.has("allowIsForeigner")) ? courseEligibilityObject.getBoolean("allowIsForeigner") : false;
                                isBloodGroupOptional = (courseEligibilityObject.has("isBloodGroupOptional")) ? courseEligibilityObject.getBoolean("isBloodGroupOptional") : false;
                                isTalukaOptional = (courseEligibilityObject.has("isTalukaOptional")) ? courseEligibilityObject.getBoolean("isTalukaOptional") : false;
                                // The minimum age is read only when present, and the value is not
                                // kept.
                                if (courseEligibilityObject.has("minimumAge")) {
                                    courseEligibilityObject.getString("minimumAge");
                                }
                                isAadhaarOptional = (courseEligibilityObject.has("isAadhaarOptional")) ? courseEligibilityObject.getBoolean("isAadhaarOptional") : false;
                                allowWithoutPayment = (courseEligibilityObject.has("allowWithoutPayment")) ? courseEligibilityObject.getBoolean("allowWithoutPayment") : false;
                                allowParentsDetailsInApplicationForm = (courseEligibilityObject.has("allowParentsDetailsInApplicationForm")) ? courseEligibilityObject.getBoolean("allowParentsDetailsInApplicationForm") : false;
                                allowGuardiansDetailsInApplicationForm = (courseEligibilityObject.has("allowGuardiansDetailsInApplicationForm")) ? courseEligibilityObject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                                isStateOfDomicileOptional = (courseEligibilityObject.has("isStateOfDomicileOptional")) ? courseEligibilityObject.getBoolean("isStateOfDomicileOptional") : false;
                                isAllowTwoReferance = (courseEligibilityObject.has("isAllowTwoReferance")) ? courseEligibilityObject.getBoolean("isAllowTwoReferance") : false;
                                isAllowStatementOfPurpose = (courseEligibilityObject.has("isAllowStatementOfPurpose")) ? courseEligibilityObject.getBoolean("isAllowStatementOfPurpose") : false;
                                isHidePreviousSchoolInfo = (courseEligibilityObject.has("isHidePreviousSchoolInfo")) ? courseEligibilityObject.getBoolean("isHidePreviousSchoolInfo") : false;
                                Log.e("isBankAdmission==>", "" + isBankAdmission);
                                // Like the other optional flags, a missing iscashreceipt is false.
                                iscashreceipt = (courseEligibilityObject.has("iscashreceipt")) ? (courseEligibilityObject.getBoolean("iscashreceipt")) : false;
                                allowStudentElective = (courseEligibilityObject.has("allowStudentElective")) ? (courseEligibilityObject.getBoolean("allowStudentElective")) : false;
                                isOnlineAdmissionFromProvisional = (courseEligibilityObject.has("isOnlineAdmissionFromProvisional")) ? (courseEligibilityObject.getBoolean("isOnlineAdmissionFromProvisional")) : false;
                                categoryReservation = (courseEligibilityObject.has("categoryReservation")) ? (courseEligibilityObject.getBoolean("categoryReservation")) : false;
                                isAllowedToDwnldHallTkt = (courseEligibilityObject.has("isAllowedToDwnldHallTkt")) ? (courseEligibilityObject.getBoolean("isAllowedToDwnldHallTkt")) : false;
                                isSportsQuotaStatus = (courseEligibilityObject.has("isSportsQuotaStatus")) ? (courseEligibilityObject.getBoolean("isSportsQuotaStatus")) : false;
                                isArmyOrExServicemanQuotaStatus = (courseEligibilityObject.has("isArmyOrExServicemanQuotaStatus")) ? (courseEligibilityObject.getBoolean("isArmyOrExServicemanQuotaStatus")) : false;
                                // This key is also required. A missing allowAddressSplit throws
                                // and skips every visibility and label update that follows for
                                // this entry and for later entries.
                                allowAddressSplit = (courseEligibilityObject.getBoolean("allowAddressSplit"));
                                sonOfStaff = (courseEligibilityObject.has("sonOfStaff")) ? (courseEligibilityObject.getBoolean("sonOfStaff")) : false;
                                Log.e("isShowNursingCouncil=", "" + isShowNursingCouncil);
                                Log.e("isOnlyForReliRadBtn", "" + isOnlyForReligiousRadioBtn);
                                Log.e("allowOnlyForReligious=", "" + allowOnlyForReligious);
                                Log.e("sonOfStaff=", "" + sonOfStaff);

                                // Every view touched in this loop must be non-null by the time the
                                // task finishes. A null view throws, and the exception is
                                // swallowed at the loop's catch.
                                if (placeOfBirthCls == true) {
                                    edtPlaceOfBirth.setVisibility(View.VISIBLE);

                                } else {
                                    edtPlaceOfBirth.setVisibility(View.GONE);

                                }
                                if (allowMeritNumberDetails == true) {
                                    dteDetailsLayout.setVisibility(View.VISIBLE);

                                } else {
                                    dteDetailsLayout.setVisibility(View.GONE);

                                }
                                if (isAllowStatementOfPurpose == true) {
                                    stmtOfPurposeLayout.setVisibility(View.VISIBLE);

                                } else {
                                    stmtOfPurposeLayout.setVisibility(View.GONE);

                                }
                                // The "Not Applicable" and "No" defaults are written only when a
                                // flag is false. When a flag is true, the value is left for the
                                // user's input and is not cleared.
                                if (isSportsQuotaStatus == true) {
                                    sportsLayout.setVisibility(View.VISIBLE);
                                } else {
                                    sports = "Not Applicable";
                                }
                                // This block can show sportsLayout even when isSportsQuotaStatus
                                // is false. Layouts here are only ever made visible, never hidden,
                                // so a layout shown for an earlier entry stays visible.
                                if (isPhSportsArmyOrExServiceman == true) {
                                    defenceLayout.setVisibility(View.VISIBLE);
                                    phychallengedLayout.setVisibility(View.VISIBLE);
                                    sportsLayout.setVisibility(View.VISIBLE);
                                } else {
                                    ArmyOrExserviceman = "Not Applicable";
                                    physicallyHandicapped = "No";
                                }
                                // This field is not assigned in this method. When it is false,
                                // physicallyHandicapped is forced to "No" even if the combined
                                // flag above showed the layout.
                                if (isPhysicalHandicapQuotaStatus == true) {
                                    phychallengedLayout.setVisibility(View.VISIBLE);
                                } else {
                                    physicallyHandicapped = "No";
                                }
                                if (isArmyOrExServicemanQuotaStatus == true) {
                                    defenceLayout.setVisibility(View.VISIBLE);
                                } else {
                                    ArmyOrExserviceman = "Not Applicable";
                                }
                                // Turning the quota off resets the reservation id to "0" and the
                                // quota type to 0, so no earlier selection is carried into the
                                // saved form.
                                if (isAllowAdmissionQuota == true) {
                                    admissionQuotaLayout.setVisibility(View.VISIBLE);
                                } else {
                                    categoryReservationId = "0";
                                    admissionQuotaType = 0;
                                    admissionQuotaLayout.setVisibility(View.GONE);
                                }

                                if (mariitalStatusCls == true) {
                                    maritalStatusLayout.setVisibility(View.VISIBLE);

                                } else {
                                    maritalStatusLayout.setVisibility(View.GONE);

                                }

                                // The current key listener is kept in the view's tag before being
                                // removed, which makes the residential address read-only while
                                // still displayable. Restoring editing means putting the tagged
                                // listener back. The else branch does not do that, so a later
                                // entry with the flag false leaves the field read-only.
                                if (allowAddressSplit == true) {
                                    addressSplitLayout.setVisibility(View.VISIBLE);
                                    edtResiAddress.setTag(edtResiAddress.getKeyListener());
                                    edtResiAddress.setKeyListener(null);
                                } else {
                                    addressSplitLayout.setVisibility(View.GONE);
                                }

                                // The default medium follows the flag: "English" when the chooser
                                // is shown, "Marathi" when it is hidden.
                                if (allowmediumOfCourse == true) {
                                    mediumOfCourseLayout.setVisibility(View.VISIBLE);
                                    mediumOFCourse = "English";
                                } else {
                                    mediumOfCourseLayout.setVisibility(View.GONE);
                                    mediumOFCourse = "Marathi";
                                }
                                if (isAllowTwoReferance == true) {
                                    referenceLayout.setVisibility(View.VISIBLE);

                                } else {
                                    referenceLayout.setVisibility(View.GONE);

                                }
                                if (professionalAssociation == true) {
                                    professionalAssociationLayout.setVisibility(View.VISIBLE);

                                } else {
                                    professionalAssociationLayout.setVisibility(View.GONE);

                                }

                                if (allowCastDetails == true) {
                                    casteLayout.setVisibility(View.VISIBLE);
                                    subCastLayout.setVisibility(View.VISIBLE);
                                } else {
                                    casteLayout.setVisibility(View.GONE);
                                    subCastLayout.setVisibility(View.GONE);
                                }

                                // Both address and currentAddress must be non-null here. A null
                                // value throws, the loop's catch swallows it, and the Aadhaar,
                                // taluka, blood group, domicile, religious, staff and nursing
                                // updates below do not run.
                                if (address.toLowerCase().contains(currentAddress)) {
                                } else if (address.toUpperCase().contains(currentAddress)) {
                                }

                                // When a field is optional, its label becomes a plain literal.
                                // Otherwise the string resource is used. The same rule applies to
                                // taluka, blood group and domicile below.
                                if (isAadhaarOptional == true) {
                                    txtAdharCard.setText("Adhar Card:");
                                } else {
                                    txtAdharCard.setText(R.string.appl_stud_adhar_card);
                                }
                                if (isTalukaOptional == true) {
                                    txtTaluka.setText("Taluka");
                                    txtPerTaluka.setText("Taluka");
                                } else {
                                    txtTaluka.setText(R.string.appl_stud_taluka);
                                    txtPerTaluka.setText(R.string.appl_stud_taluka);
                                }
                                if (isBloodGroupOptional == true) {
                                    txtBloodGrp.setText("Blood Group:");
                                } else {
                                    txtBloodGrp.setText(R.string.appl_stud_blood_grp);
                                }
                                if (isStateOfDomicileOptional == true) {
                                    txtDomicileState.setText("State of Domicile:");
                                } else {
                                    txtDomicileState.setText(R.string.appl_stud_domicile_state);
                                }


                                // This flag is not assigned in this method, so it keeps whatever
                                // value the field already had. The key listener is stashed in the
                                // tag the same way as for the address. setEnabled(true) in the
                                // else branch does not bring back a listener removed earlier.
                                if (isAadhaarUnEditable == true) {
                                    edtAdharCardNo.setTag(edtAdharCardNo.getKeyListener());
                                    edtAdharCardNo.setKeyListener(null);
                                } else {
                                    edtAdharCardNo.setEnabled(true);
                                }
                                if (allowOnlyForReligious == true) {
                                    rbNunYes.setChecked(true);
                                    religiousNunLayout.setVisibility(View.VISIBLE);
                                } else {
                                    rbNunNo.setChecked(false);
                                    religiousNunLayout.setVisibility(View.GONE);
                                }
                                // savesonOfStaff mirrors sonOfStaff, so the saved value matches
                                // the radio state set here.
                                if (sonOfStaff == true) {
                                    rbSonYes.setChecked(true);
                                    sonDaughterLayout.setVisibility(View.VISIBLE);
                                    savesonOfStaff = true;
                                } else {
                                    rbSonNo.setChecked(true);
                                    sonDaughterLayout.setVisibility(View.GONE);
                                    savesonOfStaff = false;
                                }
                                // getStateList is called once for every entry with this flag true,
                                // so several such entries start several fetches.
                                if (isShowNursingCouncil == true) {
                                    rbNursngYes.setChecked(true);
                                    noursingCouncilRegLayout.setVisibility(View.VISIBLE);
                                    noursingCouncilDetailLayout.setVisibility(View.VISIBLE);
                                    saveNursngCounsil = true;
                                    getStateList();

                                } else {
                                    rbNursngNo.setChecked(false);
                                    noursingCouncilRegLayout.setVisibility(View.GONE);
                                    noursingCouncilDetailLayout.setVisibility(View.GONE);
                                    saveNursngCounsil = false;
                                }
                            }

                        } catch (Exception loopException) {
                            loopException.printStackTrace();
                        }
                    }
                    // This runs after the loop even when the loop's catch swallowed an error. It
                    // is skipped when the response is not valid JSON, when isError is true, or
                    // when isError is absent, because getBoolean throws into the outer catch.
                    getCountryList();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }


    /**
     * Loads the applicant's qualification settings and shows or hides form sections to match.
     * onPostExecute runs on the UI thread, so the view changes below can be made directly.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... strings) {
            // Runs on the worker thread, so the network call stays off the UI thread.
            String response = new HttpClient().generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... text) {
            // This only delegates to the base class. No progress is published from doInBackground.
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String aVoid) {
            try {
                try {
                    // This parse only checks that the response is JSON. A null, empty or non-JSON
                    // body shows the connection toast and stops here, before getCountryList is
                    // reached.
                    new JSONObject(aVoid);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject responseObj = new JSONObject(aVoid);
                // A server-side error returns silently with no toast, and getCountryList is not
                // called. A missing "isError" key throws and lands in the outer catch, which also
                // skips getCountryList.
                if (responseObj.getBoolean("isError")) {
                    return;
                }
                // A JSONException anywhere in this block stops all remaining entries. Views
                // already changed keep their state, and getCountryList still runs after the catch.
                try {
                    JSONArray fetchApplicantQualification = responseObj.getJSONArray("fetchApplicantQualification");
                    // Every entry assigns the same fields and views. With several entries, the
                    // last one wins, except qualinameList, which keeps every name.
                    for (int i = 0; i < fetchApplicantQualification.length(); i++) {

                        JSONObject finalResult = fetchApplicantQualification.getJSONObject(i);
                        // getBoolean accepts a JSON boolean or the strings "true"/"false" in any
                        // case. Any other value throws and ends the loop through the inner catch.
                        allowCourseEligibility = finalResult.has("allowCourseEligibility") ? finalResult.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = finalResult.has("mariitalStatusCls") ? finalResult.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = finalResult.has("placeOfBirthCls")
                                ? finalResult.getBoolean("placeOfBirthCls") : false;

                        // Unlike the flags, this array is required. If it is missing, this entry
                        // throws and the entry's remaining flags and view updates are skipped.
                        JSONArray courseEligibilityList = finalResult.getJSONArray("courseEligibilityList");
                        for (int j = 0; j < courseEligibilityList.length(); j++) {

                            JSONObject courseEligibilityListobj = courseEligibilityList.getJSONObject(j);

                            // These ids and statuses are overwritten for each eligibility entry,
                            // so only the last entry's values survive. An absent key gives "".
                            courseEligibilityDetailId = courseEligibilityListobj.has("courseEligibilityDetailId") ?
                                    courseEligibilityListobj.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = courseEligibilityListobj.has("eligibilityCriteriaUniverseId") ?
                                    courseEligibilityListobj.getString("eligibilityCriteriaUniverseId") : "";

                            qualiname = courseEligibilityListobj.has("name") ?
                                    courseEligibilityListobj.getString("name") : "";

                            Log.e("qualiname=>", "" + qualiname);
                            // An entry without "name" still adds an empty string, so the list size
                            // always equals the number of eligibility entries read.
                            qualinameList.add(qualiname);

                            hscDetailStatus = courseEligibilityListobj.has("hscDetailStatus") ?
                                    courseEligibilityListobj.getString("hscDetailStatus") : "";
                            isPcbStatus = courseEligibilityListobj.has("isPcbStatus") ?
                                    courseEligibilityListobj.getString("isPcbStatus") : "";
                            isPcmStatus = courseEligibilityListobj.has("isPcmStatus") ?
                                    courseEligibilityListobj.getString("isPcmStatus") : "";
                            isPcmbStatus = courseEligibilityListobj.has("isPcmbStatus") ?
                                    courseEligibilityListobj.getString("isPcmbStatus") : "";

                            isAllowDiplomaOption = courseEligibilityListobj.has("isAllowDiplomaOption") ?
                                    courseEligibilityListobj.getString("isAllowDiplomaOption") : "";
                        }

                        isSubjectChoice = finalResult.has("isSubjectChoice") ? finalResult.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = finalResult.has("isWorkExperience") ? finalResult.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = finalResult.has("isAllowDocumentDetails") ? finalResult.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = finalResult.has("isAllowAdmissionQuota") ? finalResult.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = finalResult.has("isPhSportsArmyOrExServiceman") ? finalResult.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = finalResult.has("isProfileImage") ? finalResult.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = finalResult.has("allowEntranceExamHallTicket") ? finalResult.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = finalResult.has("isAllowEntranceExamHallTicketForSelectedStudent") ? finalResult.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = finalResult.has("allowEntranceExamDetails") ? finalResult.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = finalResult.has("allowGraduationTotal") ? finalResult.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = finalResult.has("allowmediumOfCourse") ? finalResult.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject = finalResult.has("allowChoiceOfSpecialSubject") ? finalResult.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = finalResult.has("campusPreferences") ? finalResult.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = finalResult.has("allowAdmissionShiftPreferences") ? finalResult.getBoolean("allowAdmissionShiftPreferences") : false;
                        allowSingleAdmissionShiftPreferences = finalResult.has("allowSingleAdmissionShiftPreferences") ? finalResult.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                        allowCastDetails = finalResult.has("allowCastDetails") ? finalResult.getBoolean("allowCastDetails") : false;
                        allowMinorityChoice = finalResult.has("allowMinorityChoice") ? finalResult.getBoolean("allowMinorityChoice") : false;
                        allowSourseOfBrand = finalResult.has("allowSourseOfBrand") ? finalResult.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = finalResult.has("allowEligibilityPDF") ? finalResult.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = finalResult.has("allowMathematicMarksYesNo") ? finalResult.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate = finalResult.has("isSponsoredCandidate") ? finalResult.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = finalResult.has("allowParentDtls") ? finalResult.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = finalResult.has("allowGuardianDtls") ? finalResult.getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = finalResult.has("isAllowHamiptraPdf") ? finalResult.getBoolean("isAllowHamiptraPdf") : false;
                        // This is the only flag read without a has() check. A missing
                        // "isOnlineAdmission" key throws here, and every flag after it keeps the
                        // value from before this response.
                        isOnlineAdmission = finalResult.getBoolean("isOnlineAdmission");
                        isBankAdmission = finalResult.has("isBankAdmission") ? finalResult.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = finalResult.has("isAllowOtherDetails") ? finalResult.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = finalResult.has("isAllowMedicalInformation") ? finalResult.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = finalResult.has("allowOnlyForReligious") ? finalResult.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = finalResult.has("isShowNursingCouncil") ? finalResult.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = finalResult.has("professionalAssociation") ? finalResult.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground = finalResult.has("isAllowFamilyBackground") ? finalResult.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = finalResult.has("allowMeritNumberDetails") ? finalResult.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = finalResult.has("allowUpdatedDetails") ? finalResult.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = finalResult.has("allowPhdGuideDtls") ? finalResult.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = finalResult.has("isAllowMedicalQualificationDetails") ? finalResult.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = finalResult.has("isAllowSpecialPdfFormat") ? finalResult.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = finalResult.has("isAllowRuralService") ? finalResult.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = finalResult.has("isAllowExtraCarricularActivities") ? finalResult.getBoolean("isAllowExtraCarricularActivities") : false;
                        isAllowOtherParticulars = finalResult.has("isAllowOtherParticulars") ? finalResult.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = finalResult.has("isAllowApplicationFormFooter") ? finalResult.getBoolean("isAllowApplicationFormFooter") : false;
                        allowIsForeigner = finalResult.has("allowIsForeigner") ? finalResult.getBoolean("allowIsForeigner") : false;

                        isBloodGroupOptional = finalResult.has("isBloodGroupOptional") ? finalResult.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = finalResult.has("isTalukaOptional") ? finalResult.getBoolean("isTalukaOptional") : false;
                        String minimumAge = finalResult.has("minimumAge") ? finalResult.getString("minimumAge") : "";
                        isAadhaarOptional = finalResult.has("isAadhaarOptional") ? finalResult.getBoolean("isAadhaarOptional") : false;
                        isAadhaarUnEditable = finalResult.has("isAadhaarUnEditable") ? finalResult.getBoolean("isAadhaarUnEditable") : false;

                        allowWithoutPayment = finalResult.has("allowWithoutPayment") ? finalResult.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = finalResult.has("allowParentsDetailsInApplicationForm") ? finalResult.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = finalResult.has("allowGuardiansDetailsInApplicationForm") ? finalResult.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                        isStateOfDomicileOptional = finalResult.has("isStateOfDomicileOptional") ? finalResult.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = finalResult.has("isAllowTwoReferance") ? finalResult.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = finalResult.has("isAllowStatementOfPurpose") ? finalResult.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = finalResult.has("isHidePreviousSchoolInfo") ? finalResult.getBoolean("isHidePreviousSchoolInfo") : false;
                        Log.e("isBankAdmission==>", "" + isBankAdmission);

                        iscashreceipt = finalResult.has("iscashreceipt") ? finalResult.getBoolean("iscashreceipt") : false;
                        allowStudentElective = finalResult.has("allowStudentElective") ? finalResult.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = finalResult.has("isOnlineAdmissionFromProvisional") ? finalResult.getBoolean("isOnlineAdmissionFromProvisional") : false;
                        categoryReservation = finalResult.has("categoryReservation") ? finalResult.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = finalResult.has("isAllowedToDwnldHallTkt") ? finalResult.getBoolean("isAllowedToDwnldHallTkt") : false;
                        isSportsQuotaStatus = finalResult.has("isSportsQuotaStatus") ? finalResult.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus = finalResult.has("isArmyOrExServicemanQuotaStatus") ? finalResult.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                        allowAddressSplit = finalResult.has("allowAddressSplit") ? finalResult.getBoolean("allowAddressSplit") : false;
                        isPhysicalHandicapQuotaStatus = finalResult.has("isPhysicalHandicapQuotaStatus") ? finalResult.getBoolean("isPhysicalHandicapQuotaStatus") : false;
                        sonOfStaff = finalResult.has("sonOfStaff") ? finalResult.getBoolean("sonOfStaff") : false;

                        if (placeOfBirthCls)
                            edtPlaceOfBirth.setVisibility(View.VISIBLE);
                        else
                            edtPlaceOfBirth.setVisibility(View.GONE);

                        if (allowMeritNumberDetails)
                            dteDetailsLayout.setVisibility(View.VISIBLE);
                        else
                            dteDetailsLayout.setVisibility(View.GONE);

                        if (isAllowStatementOfPurpose)
                            stmtOfPurposeLayout.setVisibility(View.VISIBLE);
                        else
                            stmtOfPurposeLayout.setVisibility(View.GONE);

                        // This block and the next three only ever show layouts; none of them hides
                        // one. A layout shown by any of the four flags stays visible, and each
                        // value default is set only when its own flag is off.
                        if (isSportsQuotaStatus) {
                            sportsLayout.setVisibility(View.VISIBLE);
                        } else
                            sports = "Not Applicable";

                        // When this flag is on, the sports layout is shown even if
                        // isSportsQuotaStatus is false. In that case sports is still "Not
                        // Applicable" from the earlier branch.
                        if (isPhSportsArmyOrExServiceman) {
                            defenceLayout.setVisibility(View.VISIBLE);
                            phychallengedLayout.setVisibility(View.VISIBLE);
                            sportsLayout.setVisibility(View.VISIBLE);
                        } else {
                            ArmyOrExserviceman = "Not Applicable";
                            physicallyHandicapped = "No";
                        }

                        // With isPhSportsArmyOrExServiceman off and this flag on, the layout is
                        // visible but physicallyHandicapped already holds "No" from the block
                        // above.
                        if (isPhysicalHandicapQuotaStatus)
                            phychallengedLayout.setVisibility(View.VISIBLE);
                        else
                            physicallyHandicapped = "No";

                        if (isArmyOrExServicemanQuotaStatus)
                            defenceLayout.setVisibility(View.VISIBLE);
                        else
                            ArmyOrExserviceman = "Not Applicable";


                        // A hidden quota section still needs values, so the id is the string "0"
                        // and the type is 0.
                        if (isAllowAdmissionQuota) {
                            admissionQuotaLayout.setVisibility(View.VISIBLE);
                        } else {
                            categoryReservationId = "0";
                            admissionQuotaType = 0;
                            admissionQuotaLayout.setVisibility(View.GONE);
                        }

                        if (mariitalStatusCls)
                            maritalStatusLayout.setVisibility(View.VISIBLE);
                        else
                            maritalStatusLayout.setVisibility(View.GONE);

                        if (allowAddressSplit) {
                            addressSplitLayout.setVisibility(View.VISIBLE);
                            // The key listener is parked in the view tag so it can be put back
                            // later. Clearing it stops keyboard input while the field still shows
                            // its text, presumably because the split address fields fill it
                            // instead.
                            edtResiAddress.setTag(edtResiAddress.getKeyListener());
                            edtResiAddress.setKeyListener(null);
                        } else
                            addressSplitLayout.setVisibility(View.GONE);

                        if (allowmediumOfCourse) {
                            mediumOfCourseLayout.setVisibility(View.VISIBLE);
                            // The medium defaults to "English" when the medium section is shown
                            // and to "Marathi" when it is hidden.
                            mediumOFCourse = "English";
                        } else {
                            mediumOfCourseLayout.setVisibility(View.GONE);
                            mediumOFCourse = "Marathi";
                        }

                        if (isAllowTwoReferance)
                            referenceLayout.setVisibility(View.VISIBLE);
                        else
                            referenceLayout.setVisibility(View.GONE);

                        if (professionalAssociation)
                            professionalAssociationLayout.setVisibility(View.VISIBLE);
                        else
                            professionalAssociationLayout.setVisibility(View.GONE);


                        if (allowCastDetails) {
                            casteLayout.setVisibility(View.VISIBLE);
                            subCastLayout.setVisibility(View.VISIBLE);
                        } else {
                            casteLayout.setVisibility(View.GONE);
                            subCastLayout.setVisibility(View.GONE);
                        }


                        if (!address.toLowerCase().contains(currentAddress) || !address.toUpperCase().contains(currentAddress)) {

                        }

                        // When a field is optional, its label is a plain literal. When it is
                        // required, the label comes from the string resource. The same rule
                        // applies to taluka, blood group and domicile state below.
                        if (isAadhaarOptional)
                            txtAdharCard.setText("Adhar Card:");
                        else
                            txtAdharCard.setText(R.string.appl_stud_adhar_card);

                        if (isTalukaOptional) {
                            txtTaluka.setText("Taluka");
                            txtPerTaluka.setText("Taluka");
                        } else {
                            txtTaluka.setText(R.string.appl_stud_taluka);
                            txtPerTaluka.setText(R.string.appl_stud_taluka);
                        }

                        if (isBloodGroupOptional)
                            txtBloodGrp.setText("Blood Group:");
                        else
                            txtBloodGrp.setText(R.string.appl_stud_blood_grp);

                        if (isStateOfDomicileOptional)
                            txtDomicileState.setText("State of Domicile:");
                        else
                            txtDomicileState.setText(R.string.appl_stud_domicile_state);

                        if (isAadhaarUnEditable) {
                            // Uses the same tag trick as the residential address. The listener is
                            // kept in the tag and input is blocked without disabling the view.
                            edtAdharCardNo.setTag(edtAdharCardNo.getKeyListener());
                            edtAdharCardNo.setKeyListener(null);
                        } else
                            edtAdharCardNo.setEnabled(true);

                        // One radio button of each pair is always checked, so the yes/no answer
                        // never starts empty. The answer follows the server flag, and its layout
                        // is shown only for yes.
                        if (allowOnlyForReligious) {
                            rbNunYes.setChecked(true);
                            religiousNunLayout.setVisibility(View.VISIBLE);
                        } else {
                            rbNunNo.setChecked(true);
                            religiousNunLayout.setVisibility(View.GONE);
                        }

                        if (sonOfStaff) {
                            rbSonYes.setChecked(true);
                            sonDaughterLayout.setVisibility(View.VISIBLE);
                            // Mirrors the server's sonOfStaff into the value to be saved, matching
                            // the radio button just checked.
                            savesonOfStaff = true;
                        } else {
                            rbSonNo.setChecked(true);
                            sonDaughterLayout.setVisibility(View.GONE);
                            savesonOfStaff = false;
                        }

                        if (isShowNursingCouncil) {
                            rbNursngYes.setChecked(true);
                            noursingCouncilRegLayout.setVisibility(View.VISIBLE);
                            noursingCouncilDetailLayout.setVisibility(View.VISIBLE);
                            saveNursngCounsil = true;
                            // The state list is only fetched when the nursing council section is
                            // shown. It can be requested once per qualification entry that has the
                            // flag.
                            getStateList();
                        } else {
                            rbNursngNo.setChecked(true);
                            noursingCouncilRegLayout.setVisibility(View.GONE);
                            noursingCouncilDetailLayout.setVisibility(View.GONE);
                            saveNursngCounsil = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the entries, even when the inner block stopped early. It does not run
                // when the body is not JSON, when isError is true, or when "isError" is missing.
                getCountryList();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

/**
 * Inner, non-static task, so it can read and write the activity's fields and views directly.
 * AsyncTask runs onPostExecute on the UI thread, so the widgets can be set there without posting.
 */
public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String>
{
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // The dialog is created and shown in onPreExecute, on the UI thread, before the worker
            // thread starts.
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... strings) {
            String response = new HttpClient().generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }
	
	@Override
	protected void onPostExecute(String resultOfJsonArray)
	{
		// The dialog is closed before any parsing, so it goes away on every path, including the
		// early return on bad input. The reference is then dropped so this callback leaves no
		// dialog held by the activity.
		progress.hide();
		if (progress != null)
		{
			progress.dismiss();
			progress = null;
		}
		
		
		// The response is parsed once here only to check that it is valid JSON. On failure the
		// connection message is shown and the callback ends before any field is touched.
		try
		{
			new JSONObject(resultOfJsonArray);
		}
		catch(Exception e)
		{
			
			// The toast has its own try, so a failure while showing it cannot escape the callback.
			try
			{
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
			}
			catch (Exception e1)
			{
				
			}
			
			return;
		}
		
		try
		{
			// Parsed a second time because the parse above only checks validity. A missing
			// "isError" key throws. The empty outer catch then drops the response with no message
			// and no qualification fetch.
			JSONObject jObject = new JSONObject(resultOfJsonArray);
			if(!jObject.getBoolean("isError"))
			{
				// Filling stops at the first exception and keeps the fields set up to that point.
				// Examples are a non-boolean "allowSignature", a non-numeric
				// "admissionQuotaTypeId", or a spinner adapter that is not an ArrayAdapter. The
				// exception is caught here, so the qualification fetch still follows.
				try
				{
					JSONArray jArray = jObject.getJSONArray("getStudentDetails");
					// Each entry overwrites the same activity fields and widgets, so with several
					// entries the last one decides the form. An empty array leaves the form
					// untouched, but the qualification fetch below still runs.
					for(int i=0; i < jArray.length();i++)
					{						
						JSONObject jObj = jArray.getJSONObject(i);
						// Every string field falls back to "" when its key is absent, so the
						// equalsIgnoreCase checks below need no null check. A key that is present
						// with a JSON null value still comes back from getString as the text
						// "null". That text counts as non-empty in the disability checks.
						fName = jObj.has("firstName") ? jObj.getString("firstName"):"";
						mName = jObj.has("middleName") ? jObj.getString("middleName"):"";
						lName = jObj.has("lastName") ? jObj.getString("lastName"):"";
						isNRIStudent = jObj.has("isNRIStudent") ? jObj.getString("isNRIStudent"):"";
						PhysicallyHandicappedobj = jObj.has("PhysicallyHandicapped") ? jObj.getString("PhysicallyHandicapped"):"";
						nameAsPerPassport = jObj.has("nameAsPerPassport") ? jObj.getString("nameAsPerPassport"):"";
						parentName = jObj.has("parentName") ? jObj.getString("parentName"):"";
						relationshipWithParent = jObj.has("relationshipWithParent") ? jObj.getString("relationshipWithParent"):"";
						musmino = jObj.has("musmino") ? jObj.getString("musmino"):"";
						othermino = jObj.has("othermino") ? jObj.getString("othermino"):"";
						CoOfConduct = jObj.has("CoOfConduct") ? jObj.getString("CoOfConduct"):"";
						AnRaggReg = jObj.has("AnRaggReg") ? jObj.getString("AnRaggReg"):"";
						countryAddress = jObj.has("countryAddress") ? jObj.getString("countryAddress"):"";
						sponsoringAgency = jObj.has("sponsoringAgency") ? jObj.getString("sponsoringAgency"):"";
						passportNo = jObj.has("passportNo") ? jObj.getString("passportNo"):"";
						passIssuedDate = jObj.has("passIssuedDate") ? jObj.getString("passIssuedDate"):"";
						passValidTillDate = jObj.has("passValidTillDate") ? jObj.getString("passValidTillDate"):"";
						passPlaceOfIssue = jObj.has("passPlaceOfIssue") ? jObj.getString("passPlaceOfIssue"):"";
						PassIssuedCountry = jObj.has("PassIssuedCountry") ? jObj.getString("PassIssuedCountry"):"";
						visaNo = jObj.has("visaNo") ? jObj.getString("visaNo"):"";
						visaIssuedDate = jObj.has("visaIssuedDate") ? jObj.getString("visaIssuedDate"):"";
						visaValidTillDate = jObj.has("visaValidTillDate") ? jObj.getString("visaValidTillDate"):"";
						visaPlaceOfIssue = jObj.has("visaPlaceOfIssue") ? jObj.getString("visaPlaceOfIssue"):"";
						visaIssuedCountry = jObj.has("visaIssuedCountry") ? jObj.getString("visaIssuedCountry"):"";
						FRORegistrationCertificateNo = jObj.has("FRORegistrationCertificateNo") ? jObj.getString("FRORegistrationCertificateNo"):"";
						FRORegistrationCertificateIssueDate = jObj.has("FRORegistrationCertificateIssueDate") ? jObj.getString("FRORegistrationCertificateIssueDate"):"";
						FRORegistrationCertificateValidTillDate = jObj.has("FRORegistrationCertificateValidTillDate") ? jObj.getString("FRORegistrationCertificateValidTillDate"):"";
						studentId = jObj.has("studentId") ? jObj.getString("studentId"):"";
						tenthMarksheetName = jObj.has("tenthMarksheetName") ? jObj.getString("tenthMarksheetName"):"";
						PersonalalternetEmailID = jObj.has("PersonalalternetEmailID") ? jObj.getString("PersonalalternetEmailID"):"";
						otherKnownLanguages = jObj.has("otherKnownLanguages") ? jObj.getString("otherKnownLanguages"):"";
						motherName = jObj.has("motherName") ? jObj.getString("motherName"):"";
						fatherName = jObj.has("fatherName") ? jObj.getString("fatherName"):"";
						alternetContactNumber = jObj.has("alternetContactNumber") ? jObj.getString("alternetContactNumber"):"";
						alternetEmailID = jObj.has("alternetEmailID") ? jObj.getString("alternetEmailID"):"";
						subCast = jObj.has("subCast") ? jObj.getString("subCast"):"";
						// isNRIStudent is read a second time from the same key, so the value is
						// the same as before.
						isNRIStudent = jObj.has("isNRIStudent") ? jObj.getString("isNRIStudent"):"";
						otherEmailID = jObj.has("otherEmailID") ? jObj.getString("otherEmailID"):"";
						bloodGrp = jObj.has("bloodGrp") ? jObj.getString("bloodGrp"):"";
						adharCard = jObj.has("adharCard") ? jObj.getString("adharCard"):"";
						// A value read here is kept in its field even when no view shows it, so
						// later code can still use it.
						hobbies = jObj.has("hobbies") ? jObj.getString("hobbies"):"";
						wrkExperience = jObj.has("wrkExperience") ? jObj.getString("wrkExperience"):"";
						motherTongue = jObj.has("motherTongue") ? jObj.getString("motherTongue"):"";
						isForiegner = jObj.has("isForiegner") ? jObj.getString("isForiegner"):"";
						isNRIAdmission = jObj.has("isNRIAdmission") ? jObj.getString("isNRIAdmission"):"";
						passportplaceOfIssue = jObj.has("passportplaceOfIssue") ? jObj.getString("passportplaceOfIssue"):"";
						passtIssueDate = jObj.has("passtIssueDate") ? jObj.getString("passtIssueDate"):"";
						passtValidityDate = jObj.has("passtValidityDate") ? jObj.getString("passtValidityDate"):"";
						statementOfPurpose = jObj.has("statementOfPurpose") ? jObj.getString("statementOfPurpose"):"";
						Stream = jObj.has("Stream") ? jObj.getString("Stream"):"";
						enrollmentNo = jObj.has("enrollmentNo") ? jObj.getString("enrollmentNo"):"";
						applicantAge = jObj.has("applicantAge") ? jObj.getString("applicantAge"):"";
						PlaceOfBirth = jObj.has("PlaceOfBirth") ? jObj.getString("PlaceOfBirth"):"";
						EligiblityNo = jObj.has("EligiblityNo") ? jObj.getString("EligiblityNo"):"";
						EnrollmentNo = jObj.has("EnrollmentNo") ? jObj.getString("EnrollmentNo"):"";
						className = jObj.has("className") ? jObj.getString("className"):"";
						universityRegNo = jObj.has("universityRegNo") ? jObj.getString("universityRegNo"):"";
						PRN = jObj.has("PRN") ? jObj.getString("PRN"):"";
						displyFirstName = jObj.has("displyFirstName") ? jObj.getString("displyFirstName"):"";
						displyMiddleName = jObj.has("displyMiddleName") ? jObj.getString("displyMiddleName"):"";
						displyLastName = jObj.has("displyLastName") ? jObj.getString("displyLastName"):"";
						alternateMobileNo1 = jObj.has("alternateMobileNo1") ? jObj.getString("alternateMobileNo1"):"";
						alternateMobileNo2 = jObj.has("alternateMobileNo2") ? jObj.getString("alternateMobileNo2"):"";
						otherSource = jObj.has("otherSource") ? jObj.getString("otherSource"):"";
						otherSourceTxt = jObj.has("otherSourceTxt") ? jObj.getString("otherSourceTxt"):"";
						hearingDisability = jObj.has("hearingDisability") ? jObj.getString("hearingDisability"):"";
						txtPhysicallyHandicappedOther = jObj.has("txtPhysicallyHandicappedOther") ? jObj.getString("txtPhysicallyHandicappedOther"):"";
						gaurdinName = jObj.has("gaurdinName") ? jObj.getString("gaurdinName"):"";
						blind = jObj.has("blind") ? jObj.getString("blind"):"";
						
						guardianMiddleName = jObj.has("guardianMiddleName") ? jObj.getString("guardianMiddleName"):"";
						guardianLastName = jObj.has("guardianLastName") ? jObj.getString("guardianLastName"):"";
						gaurdianEmailID = jObj.has("gaurdianEmailID") ? jObj.getString("gaurdianEmailID"):"";
						gaurdianMobileNo = jObj.has("gaurdianMobileNo") ? jObj.getString("gaurdianMobileNo"):"";
						guardianAge = jObj.has("guardianAge") ? jObj.getString("guardianAge"):"";
						gaurdianAddress = jObj.has("gaurdianAddress") ? jObj.getString("gaurdianAddress"):"";
						guardianRelation = jObj.has("guardianRelation") ? jObj.getString("guardianRelation"):"";
						guardianPinCode = jObj.has("guardianPinCode") ? jObj.getString("guardianPinCode"):"";
						guardianStd = jObj.has("guardianStd") ? jObj.getString("guardianStd"):"";
						guardianstudphnumber = jObj.has("guardianstudphnumber") ? jObj.getString("guardianstudphnumber"):"";
						guardianVillage = jObj.has("guardianVillage") ? jObj.getString("guardianVillage"):"";
						guardianTaluka = jObj.has("guardianTaluka") ? jObj.getString("guardianTaluka"):"";
						parentsAnualIncome = jObj.has("parentsAnualIncome") ? jObj.getString("parentsAnualIncome"):"";
						languageKnown = jObj.has("languageKnown") ? jObj.getString("languageKnown"):"";
						// Reads the same key as PhysicallyHandicappedobj, so the two fields always
						// match after this line.
						PhysicallyHandicapped = jObj.has("PhysicallyHandicapped") ? jObj.getString("PhysicallyHandicapped"):"";
						Sports = jObj.has("Sports") ? jObj.getString("Sports"):"";
						sportName = jObj.has("sportName") ? jObj.getString("sportName"):"";
						ArmyOrExserviceman = jObj.has("ArmyOrExserviceman") ? jObj.getString("ArmyOrExserviceman"):"";
						addedOn = jObj.has("addedOn") ? jObj.getString("addedOn"):"";
						dob = jObj.has("dob") ? jObj.getString("dob"):"";
						imageStatus = jObj.has("imageStatus") ? jObj.getString("imageStatus"):"";
						// getBoolean also accepts the strings "true" and "false" in any case. Any
						// other value throws and ends the filling.
						allowSignature = jObj.has("allowSignature") ? jObj.getBoolean("allowSignature"):false;
						signatureStatus= jObj.has("signatureStatus") ? jObj.getString("signatureStatus"):"";
						// This lower-case "placeOfBirth" key, not the "PlaceOfBirth" read above,
						// is the one shown in edtPlaceOfBirth.
						placeOfBirth= jObj.has("placeOfBirth") ? jObj.getString("placeOfBirth"):"";
						mariitalStatus1=jObj.has("mariitalStatus") ? jObj.getString("mariitalStatus"):"";
						dateofBirthInWord=jObj.has("dateofBirthInWord") ? jObj.getString("dateofBirthInWord"):"";
						mobileNo=jObj.has("mobileNo") ? jObj.getString("mobileNo"):"";
						religionId=jObj.has("religionId") ? jObj.getString("religionId"):"";
						religionName=jObj.has("religionName") ? jObj.getString("religionName"):"";
						nationalityId=jObj.has("nationalityId") ? jObj.getString("nationalityId"):"";
						nationalityobj=jObj.has("nationality") ? jObj.getString("nationality"):"";
						casteIdobj=jObj.has("casteId") ? jObj.getString("casteId"):"";
						casteNameobj=jObj.has("casteName") ? jObj.getString("casteName"):"";
						categoryIdobj=jObj.has("categoryId") ? jObj.getString("categoryId"):"";
						categoryNameobj=jObj.has("categoryName") ? jObj.getString("categoryName"):"";
						subCategoryId=jObj.has("subCategoryId") ? jObj.getString("subCategoryId"):"";
						subCategoryName=jObj.has("subCategoryName") ? jObj.getString("subCategoryName"):"";
						// Repeats the read above, so subCategoryName ends with the same value
						// either way.
						subCategoryName=jObj.has("subCategoryName") ? jObj.getString("subCategoryName"):"";
						domicileId=jObj.has("domicileId") ? jObj.getString("domicileId"):"";
						domicileName=jObj.has("domicileName") ? jObj.getString("domicileName"):"";
						Gender=jObj.has("Gender") ? jObj.getString("Gender"):"";
						scholership=jObj.has("scholership") ? jObj.getString("scholership"):"";
						scholerhscEligibilityFormStatusship=jObj.has("scholerhscEligibilityFormStatusship") ? jObj.getString("scholerhscEligibilityFormStatusship"):"";
						hscEligibilityFormStatus=jObj.has("hscEligibilityFormStatus") ? jObj.getString("hscEligibilityFormStatus"):"";
						txtPermanentAddress=jObj.has("txtPermanentAddress") ? jObj.getString("txtPermanentAddress"):"";
						diocese=jObj.has("diocese") ? jObj.getString("diocese"):"";
						registrationNursingRadioBtn=jObj.has("registrationNursingRadioBtn") ? jObj.getString("registrationNursingRadioBtn"):"";
						// Only "0" changes registrationNursingRadioBtn1. Any other value,
						// including "", leaves whatever it held before.
						if(registrationNursingRadioBtn.equalsIgnoreCase("0"))
						{
							registrationNursingRadioBtn1 = "false";
						}
						
						Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1+"");

						generalNursingRN = jObj.has("generalNursingRN") ? jObj.getString("generalNursingRN"):"";
						generalNursingStateCombo = jObj.has("generalNursingStateCombo") ? jObj.getString("generalNursingStateCombo"):"";
						generalNursingStateName = jObj.has("generalNursingStateName") ? jObj.getString("generalNursingStateName"):"";
						generalNursingdate = jObj.has("generalNursingdate") ? jObj.getString("generalNursingdate"):"";
						
						midwiferyStateCombo = jObj.has("midwiferyStateCombo") ? jObj.getString("midwiferyStateCombo"):"";
						midwiferyStateName = jObj.has("midwiferyStateName") ? jObj.getString("midwiferyStateName"):"";
						midwiferydate = jObj.has("midwiferydate") ? jObj.getString("midwiferydate"):"";
						
						specializationRN = jObj.has("specializationRN") ? jObj.getString("specializationRN"):"";
						specializationStateCombo = jObj.has("specializationStateCombo") ? jObj.getString("specializationStateCombo"):"";
						specializationStateName = jObj.has("specializationStateName") ? jObj.getString("specializationStateName"):"";
						specializationdate = jObj.has("specializationdate") ? jObj.getString("specializationdate"):"";
						
						bscRN = jObj.has("bscRN") ? jObj.getString("bscRN"):"";
						bscStateName = jObj.has("bscStateName") ? jObj.getString("bscStateName"):"";

						
						bscdate = jObj.has("bscdate") ? jObj.getString("bscdate"):"";
						nameOfNominee = jObj.has("nameOfNominee") ? jObj.getString("nameOfNominee"):"";
						RelationshipWithNominee = jObj.has("RelationshipWithNominee") ? jObj.getString("RelationshipWithNominee"):"";
						nameOfBank = jObj.has("nameOfBank") ? jObj.getString("nameOfBank"):"";
						AccountNo = jObj.has("AccountNo") ? jObj.getString("AccountNo"):"";
						ifscCode = jObj.has("ifscCode") ? jObj.getString("ifscCode"):"";
						studentGRNo = jObj.has("studentGRNo") ? jObj.getString("studentGRNo"):"";
						
						address= jObj.has("address") ? jObj.getString("address"):"";
						cityIdobj= jObj.has("cityId") ? jObj.getString("cityId"):"";
						cityNameonj= jObj.has("cityName") ? jObj.getString("cityName"):"";
						stateIdobj= jObj.has("stateId") ? jObj.getString("stateId"):"";
						stateNameobj= jObj.has("stateName") ? jObj.getString("stateName"):"";
						countryIdobj= jObj.has("countryId") ? jObj.getString("countryId"):"";
						countryNameobj= jObj.has("countryName") ? jObj.getString("countryName"):"";
						pinCodeNo= jObj.has("pinCodeNo") ? jObj.getString("pinCodeNo"):"";
						residencePinCode= jObj.has("residencePinCode") ? jObj.getString("residencePinCode"):"";
						gettaluka= jObj.has("taluka") ? jObj.getString("taluka"):"";
						village= jObj.has("village") ? jObj.getString("village"):"";
						peramentAddress= jObj.has("peramentAddress") ? jObj.getString("peramentAddress"):"";
						currentAddress= jObj.has("currentAddress") ? jObj.getString("currentAddress"):"";
						district= jObj.has("district") ? jObj.getString("district"):"";
						currentCityId= jObj.has("currentCityId") ? jObj.getString("currentCityId"):"";
						currentStateId= jObj.has("currentStateId") ? jObj.getString("currentStateId"):"";
						currentStateName= jObj.has("currentStateName") ? jObj.getString("currentStateName"):"";
						currentCountryId= jObj.has("currentCountryId") ? jObj.getString("currentCountryId"):"";
						currentCountryName= jObj.has("currentCountryName") ? jObj.getString("currentCountryName"):"";
						currentPinCodeNo= jObj.has("currentPinCodeNo") ? jObj.getString("currentPinCodeNo"):"";
						courseOfMedium= jObj.has("courseOfMedium") ? jObj.getString("courseOfMedium"):"";
						profileStatusobj= jObj.has("profileStatus") ? jObj.getString("profileStatus"):"";
						profileStatus1= jObj.has("profileStatus1") ? jObj.getString("profileStatus1"):"";
						sponsoredStatus= jObj.has("sponsoredStatus") ? jObj.getString("sponsoredStatus"):"";
						sponsoredCompanyName= jObj.has("sponsoredCompanyName") ? jObj.getString("sponsoredCompanyName"):"";
						sponsoredDesignation= jObj.has("sponsoredDesignation") ? jObj.getString("sponsoredDesignation"):"";
						sponsoredExperience= jObj.has("sponsoredExperience") ? jObj.getString("sponsoredExperience"):"";
						homeEntrance= jObj.has("homeEntrance") ? jObj.getString("homeEntrance"):"";
						studentMathematicSubject= jObj.has("studentMathematicSubject") ? jObj.getString("studentMathematicSubject"):"";
						callForAdmissionFromDate= jObj.has("callForAdmissionFromDate") ? jObj.getString("callForAdmissionFromDate"):"";
						callForAdmissionToDate= jObj.has("callForAdmissionToDate") ? jObj.getString("callForAdmissionToDate"):"";
						collegeStatus= jObj.has("collegeStatus") ? jObj.getString("collegeStatus"):"";
						
						isAdmissionQuota= jObj.has("isAdmissionQuota") ? jObj.getString("isAdmissionQuota"):"";
						studentEntranceMeritListId= jObj.has("studentEntranceMeritListId") ? jObj.getString("studentEntranceMeritListId"):"";
						dteApplicationid= jObj.has("dteApplicationid") ? jObj.getString("dteApplicationid"):"";
						adminssionTypeName= jObj.has("adminssionTypeName") ? jObj.getString("adminssionTypeName"):"";
						isPresentInDate= jObj.has("isPresentInDate") ? jObj.getString("isPresentInDate"):"";
						sRoundDate0= jObj.has("sRoundDate0") ? jObj.getString("sRoundDate0"):"";
						sRoundTime0= jObj.has("sRoundTime0") ? jObj.getString("sRoundTime0"):"";
						eRoundDate0= jObj.has("eRoundDate0") ? jObj.getString("eRoundDate0"):"";
						eRoundTime0= jObj.has("eRoundTime0") ? jObj.getString("eRoundTime0"):"";
						currentDate= jObj.has("currentDate") ? jObj.getString("currentDate"):"";
						// Falls back to 0 when the key is absent. A present value that is not
						// numeric throws and ends the filling for this response.
						admissionQuotaTypeId= jObj.has("admissionQuotaTypeId") ? jObj.getInt("admissionQuotaTypeId"):0;
						// The quota type text is stored separately from admissionQuotaTypeId. Only
						// the id is used to select the spinner entry.
						admissionQuotaType1= jObj.has("admissionQuotaType") ? jObj.getString("admissionQuotaType"):"";
						
						CategoryReservationIdobj= jObj.has("CategoryReservationId") ? jObj.getString("CategoryReservationId"):"";
						reserveCategoryName= jObj.has("reserveCategoryName") ? jObj.getString("reserveCategoryName"):"";
						
						mathStatisticsMarks= jObj.has("mathStatisticsMarks") ? jObj.getString("mathStatisticsMarks"):"";
						mathStatisticsMarksOutOf= jObj.has("mathStatisticsMarksOutOf") ? jObj.getString("mathStatisticsMarksOutOf"):"";
						allowMathematicSubjectYesNo= jObj.has("allowMathematicSubjectYesNo") ? jObj.getString("allowMathematicSubjectYesNo"):"";
						allowDirectAdmission= jObj.has("allowDirectAdmission") ? jObj.getString("allowDirectAdmission"):"";
						otherCourseProfileStatus= jObj.has("otherCourseProfileStatus") ? jObj.getString("otherCourseProfileStatus"):"";
						parentMobileNo= jObj.has("parentMobileNo") ? jObj.getString("parentMobileNo"):"";
						parentstdCodeNo= jObj.has("parentstdCodeNo") ? jObj.getString("parentstdCodeNo"):"";
						parentstdNo= jObj.has("parentstdNo") ? jObj.getString("parentstdNo"):"";
						currentDistrict= jObj.has("currentDistrict") ? jObj.getString("currentDistrict"):"";
						currentTaluka= jObj.has("currentTaluka") ? jObj.getString("currentTaluka"):"";
						currentVillage= jObj.has("currentVillage") ? jObj.getString("currentVillage"):"";
						dteMeritNumber= jObj.has("dteMeritNumber") ? jObj.getString("dteMeritNumber"):"";
						dteApplicationNumber= jObj.has("dteApplicationNumber") ? jObj.getString("dteApplicationNumber"):"";
						universityNumber= jObj.has("universityNumber") ? jObj.getString("universityNumber"):"";
						dteMeritNumberJee= jObj.has("dteMeritNumberJee") ? jObj.getString("dteMeritNumberJee"):"";

						bscStateCombo = jObj.has("bscStateCombo") ? jObj.getString("bscStateCombo"):"";
						midwiferyRN = jObj.has("midwiferyRN") ? jObj.getString("midwiferyRN"):"";
						// Reads the same "hearingDisability" key as hearingDisability above, so
						// both fields always hold the same value.
						hearingDisability1 = jObj.has("hearingDisability") ? jObj.getString("hearingDisability"):"";
						orthoImpaired = jObj.has("orthoImpaired") ? jObj.getString("orthoImpaired"):"";
						// JSON keys are case-sensitive. Lower-case "physicallyHandicapped" is a
						// different key from the "PhysicallyHandicapped" read earlier, and only
						// this one drives the physically handicapped checkbox.
						physicallyHandicapped1 = jObj.has("physicallyHandicapped") ? jObj.getString("physicallyHandicapped"):"";
						mentalDisability1 = jObj.has("mentalDisability") ? jObj.getString("mentalDisability"):"";
						// Read as a boolean here, unlike most flags, which are compared as text.
						// The same rule as for allowSignature applies to non-boolean values.
						isOnlyForReligiousRadioBtn = jObj.has("isOnlyForReligiousRadioBtn") ? jObj.getBoolean("isOnlyForReligiousRadioBtn"):false;
						getSonOfStaff = jObj.has("sonOfStaff") ? jObj.getString("sonOfStaff"):"";
						
						Log.e("countryIdobj==>", countryIdobj+"");
						
						if(address.equalsIgnoreCase("") || currentAddress.equalsIgnoreCase(""))
						{
							
						}
						else if(address.equalsIgnoreCase(currentAddress))
						{

						}
						
						
						// Only the text "true" hides the category layout. Any other value,
						// including "", shows it.
						if(isAdmissionQuota.equalsIgnoreCase("true"))
						{
							categoryLayout.setVisibility(View.GONE);
						}
						else
						{
							categoryLayout.setVisibility(View.VISIBLE);
						}
						
						// The religious section opens only when both the server flag and
						// allowOnlyForReligious are true. SaveIsOnlyForReligiousRadioBtn keeps the
						// same outcome as the radio buttons.
						if (isOnlyForReligiousRadioBtn && allowOnlyForReligious)
						{
							SaveIsOnlyForReligiousRadioBtn = true;
							rbNunYes.setChecked(true);
							religiousNunLayout.setVisibility(View.VISIBLE);
						}
						else
						{
							SaveIsOnlyForReligiousRadioBtn = false;
							rbNunNo.setChecked(true);
							religiousNunLayout.setVisibility(View.GONE);
						}
						
						// Only "1" counts as yes. savesonOfStaff mirrors the radio choice in both
						// branches.
						if(getSonOfStaff.equalsIgnoreCase("1"))
						{
							rbSonYes.setChecked(true);
							sonDaughterLayout.setVisibility(View.VISIBLE);
							savesonOfStaff = true;
						}
						else
						{
							rbSonNo.setChecked(true);
							sonDaughterLayout.setVisibility(View.GONE);
							savesonOfStaff = false;
						}

						// Text fields take the values read above for this entry. An empty field on
						// screen therefore means the key was absent or empty in the response.
						studFirstName.setText(fName);
						studMiddleName.setText(mName);
						studLastName.setText(lName);
						edtEmail.setText(alternetEmailID);
						edtRegiMobNo.setText(mobileNo);
						edtMarksheetName.setText(tenthMarksheetName);
						edtMotherName.setText(motherName);
						edtDob.setText(dob);
						edtAge.setText(applicantAge);
						edtPlaceOfBirth.setText(placeOfBirth);
						
						edtDteAppId.setText(dteApplicationid);
						edtDteStateMeritNo.setText(dteMeritNumber);
						edtDteIndiaMeritNo.setText(dteMeritNumberJee);
						
						// for fillup residential address
						edtResiAddress.setText(address);
						edtPinCode.setText(residencePinCode);
						edtDestrict.setText(district);
						edtTaluka.setText(gettaluka);
						edtVillage.setText(village);
						
						edtPermanentAdd.setText(txtPermanentAddress);
						edtPerPincode.setText(pinCodeNo);
						edtPerDistrict.setText(district);
						edtPerTaluka.setText(currentTaluka);
						
						
						// for fill all data for all field....
						edtAdharCardNo.setText(adharCard);
						edtSubCast.setText(subCast);
						edtKnownLang.setText(otherKnownLanguages);
						edtGenNursing.setText(generalNursingRN);
						edtGenNurDate.setText(generalNursingdate);
						edtMidwifer.setText(midwiferyRN);
						edtMidwiferDate.setText(midwiferydate);
						edtSpecialization.setText(specializationRN);
						edtSpecializationDate.setText(specializationdate);
						edtBsc.setText(bscRN);
						edtBscDate.setText(bscdate);

						// Matching is case-insensitive. A value outside these three leaves both
						// the radio group and Gender1 unchanged.
						if(Gender.equalsIgnoreCase("Female"))
						{
							radioBtnFemale.setChecked(true);
							Gender1 = "Female";
						}
						else if(Gender.equalsIgnoreCase("Male"))
						{
							radioBtnMale.setChecked(true);
							Gender1 = "Male";
						}
						else if(Gender.equalsIgnoreCase("Transgender"))
						{
							radioBtnTransG.setChecked(true);
							Gender1 = "Transgender";
						}
						
						// The nursing council section opens only when the server value is "1" and
						// isShowNursingCouncil is set. getStateList is called only on this path.
						if(registrationNursingRadioBtn.equalsIgnoreCase("1") && isShowNursingCouncil)
						{
							rbNursngYes.setChecked(true);
							noursingCouncilDetailLayout.setVisibility(View.VISIBLE);
							saveNursngCounsil = true;
							getStateList(); 
						}
						else
						{
							rbNursngNo.setChecked(true);
							noursingCouncilDetailLayout.setVisibility(View.GONE);
							saveNursngCounsil = false;
						}

						// The loop has no break, so if the array holds a value twice the later
						// index wins. With no match, the spinner keeps its current selection.
						for(int j = 0; j < bloodGroupArray.length; j++)
						{
							if(bloodGrp.equalsIgnoreCase(bloodGroupArray[j]))
							{
								spnBloodGroup.setSelection(j);
							}
						}
						
						for(int j = 0; j < sportsArray.length; j++)
						{
							if(sportsArray[j].equalsIgnoreCase(sports))
							{
								spnSports.setSelection(j);
							}
						}
						
						for(int j = 0; j < defenceArray.length; j++)
						{	
							if(ArmyOrExserviceman.equalsIgnoreCase(defenceArray[j]))
							{
								spnDefence.setSelection(j);
							}
						}
						
						for(int j = 0; j < maritalStatusArray.length; j++)
						{
							if(mariitalStatus1.equalsIgnoreCase(maritalStatusArray[j]))
							{
								spnMaritalStatus.setSelection(j);
							}
						}
						
						for(int j = 0; j < motherTongueArray.length; j++)
						{
							if(motherTongue.equalsIgnoreCase(motherTongueArray[j]))
							{
								spnMotherTongue.setSelection(j);
							}
						}
						
						// for admission quota...
						
						Log.e("admissionQuotaTypeId=>", ""+admissionQuotaTypeId);
						// The int id is boxed to Integer for this lookup, so the map must be keyed
						// by Integer to find anything. A String-keyed map returns null here. A
						// null or unknown name makes getPosition return -1.
						String admiQuotaName = spnAdmiQuotaMap.get(admissionQuotaTypeId);
						Log.e("get admiQuotaName ==", ""+admiQuotaName);
						// The cast assumes each spinner was given an ArrayAdapter of String. Any
						// other adapter type throws here and stops the filling.
						int pos = ((ArrayAdapter<String>)spnAdmiQuota.getAdapter()).getPosition(admiQuotaName);
						spnAdmiQuota.setSelection(pos);
						
					
						
						
						// The same pattern repeats for every spinner below. The id maps to a
						// display name, and that name gives the position in the spinner's adapter.
						// If the adapter does not contain the name, the lookup yields -1.
						String reservCatName = spnReserveCategoryMap.get(CategoryReservationIdobj);
						Log.e("get reservCatName ==", ""+reservCatName);
						 pos = ((ArrayAdapter<String>)spnReserveCategory.getAdapter()).getPosition(reservCatName);
						 spnReserveCategory.setSelection(pos);
						
						 // for country....
							String countryName = spnCountryMap.get(countryIdobj);
							Log.e("get countryName ==", ""+countryName);
							pos = ((ArrayAdapter<String>)spnCountry.getAdapter()).getPosition(countryName);
							spnCountry.setSelection(pos);
							
							// for state....
							String stateName = spnStateMap.get(stateIdobj);
							Log.e("get stateName ==", ""+stateName);
							pos = ((ArrayAdapter<String>)spnState.getAdapter()).getPosition(stateName);
							spnState.setSelection(pos);
							
							// for City....
							String cityName = spnCityMap.get(cityIdobj);
							Log.e("get cityName ==", ""+cityName);
							pos = ((ArrayAdapter<String>)spnCity.getAdapter()).getPosition(cityName);
							spnCity.setSelection(pos);
							
							
							// for domicile spinner
							String domicileName = spnDomicileMap.get(domicileId);
							Log.e("get domicileName ==", ""+domicileName);
							pos = ((ArrayAdapter<String>)spnDomicile.getAdapter()).getPosition(domicileName);
							spnDomicile.setSelection(pos);
							
							// for nationlity...
							String natName = spnNationalityMap.get(nationalityId);
							Log.e("get natName ==", ""+natName);
							pos = ((ArrayAdapter<String>)spnNationality.getAdapter()).getPosition(natName);
							spnNationality.setSelection(pos);
														
							
							// for Caste...
							String castName = spnCasteMap.get(casteIdobj);
							Log.e("get castName ==", ""+castName);
							pos = ((ArrayAdapter<String>)spnCaste.getAdapter()).getPosition(castName);
							spnCaste.setSelection(pos);
							
							// for religion...
							String religName = spnReligionMap.get(religionId);
							Log.e("get religName ==", ""+religName);
							pos = ((ArrayAdapter<String>)spnReligion.getAdapter()).getPosition(religName);
							spnReligion.setSelection(pos);

							// for Category...
							String catName = spnCategoryMap.get(categoryIdobj);
							Log.e("get catName ==", ""+catName);
							pos = ((ArrayAdapter<String>)spnCategory.getAdapter()).getPosition(catName);
							spnCategory.setSelection(pos);

							
							//for nursing
							
							// for gener nursing
							String genNursName = spnGenNursingListMap.get(generalNursingStateCombo);
							Log.e("get genNursing ==", ""+genNursName);
							pos = ((ArrayAdapter<String>)spnGenNursing.getAdapter()).getPosition(genNursName);
							spnGenNursing.setSelection(pos);
							
							// for midwifer..
							String midwiferyName = spnMidwiferListMap.get(midwiferyStateCombo);
							Log.e("get midwiferyName ==", ""+midwiferyName);
							pos = ((ArrayAdapter<String>)spnMidwifer.getAdapter()).getPosition(midwiferyName);
							spnMidwifer.setSelection(pos);
							
							// for specialization...
							String spclName = spnSpecializationListMap.get(specializationStateCombo);
							Log.e("get specialName ==", ""+spclName);
							pos = ((ArrayAdapter<String>)spnSpecialization.getAdapter()).getPosition(spclName);
							spnSpecialization.setSelection(pos);
							
							// for bsc...
							String BscName = spnBscListMap.get(bscStateCombo);
							Log.e("get bscName ==", ""+BscName);
							pos = ((ArrayAdapter<String>)spnBsc.getAdapter()).getPosition(BscName);
							spnBsc.setSelection(pos);
							
							//------------ for medium
							if(courseOfMedium.equalsIgnoreCase("true"))
							{
								rbEnglish.setChecked(true);
							}
							else
							{
								rbMarathi.setChecked(true);
							}
							// Any value other than "No" marks the applicant as handicapped and
							// opens the detail layout. That includes "" when the key is absent.
							if(PhysicallyHandicappedobj.equalsIgnoreCase("No"))
							{
								rbNo.setChecked(true);
							}
							else
							{
								rbYes.setChecked(true);
								phyHandiLayout.setVisibility(View.VISIBLE);
								// Each checkbox is only ever checked here, never cleared. A box
								// checked earlier stays checked when its value is empty.
								if (!blind.equalsIgnoreCase("")) 
								{
									chkBlind.setChecked(true);
								}
								
								if (!hearingDisability.equalsIgnoreCase("")) 
								{
									chkHearingDis.setChecked(true);
								}
								
								if (!orthoImpaired.equalsIgnoreCase("")) 
								{
									chkOrthoImp.setChecked(true);
								}
								
								if (!physicallyHandicapped1.equalsIgnoreCase("")) 
									
								{
									chkPhyHandicapped.setChecked(true);
								}
								
								if (!mentalDisability1.equalsIgnoreCase("")) 
								{
									chkMentalDis.setChecked(true);
								}
								// Caste and sub-caste visibility is set only on this branch. For
								// an applicant marked "No", both layouts keep their earlier
								// visibility.
								if (allowCastDetails) 
								{
									casteLayout.setVisibility(View.VISIBLE);
									subCastLayout.setVisibility(View.VISIBLE);
								}
								else
								{
									casteLayout.setVisibility(View.GONE);
									subCastLayout.setVisibility(View.GONE);
								}
								if(address.toLowerCase().contains(currentAddress) || address.toUpperCase().contains(currentAddress))
								{

								}
								
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					
					// fetch qualification details, round-wise when a round structure is set
					if(!(courseAdmissionRoundStructureId.equalsIgnoreCase("0") || courseAdmissionRoundStructureId.equalsIgnoreCase("")))
					{
						fetchApplicantQualificationForRound();
					}
					else
					{
						fetchApplicantQualification();
					}
			}
		}
		catch (Exception e)
		{
		}
	}
}

	// for getting Institute Course details
	public class InstiCourseStrengthListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// The spinner is shown on the UI thread before the request starts and is dismissed in
			// onPostExecute.
			progress = new ProgressDialog(
					ApplicantStudentPersonalInfoForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		/**
		 * The request arrays go to HttpClient unchanged. The reply is expected to be a JSON object
		 * with isError and resultData.
		 */
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String response = httpClient.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);

		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// This parse only checks that the reply is JSON. A null or malformed reply shows
				// the connection toast and stops here.
				new JSONObject(result);

			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(
							getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;

				} catch (Exception e2) {
					e2.printStackTrace();
					return;
				}
			}

			try {
				JSONObject item = new JSONObject(result);
				// getBoolean throws when isError is absent or not a boolean. The outer catch then
				// only logs, with no toast and no follow-up call.
				Boolean isError = item.getBoolean("isError");

				if (isError == false) {
					try {

						JSONArray instistrengthList = item
								.getJSONArray("resultData");
						for (int i = 0; i < instistrengthList.length(); i++) {
							JSONObject c = instistrengthList.getJSONObject(i);

							// Only the last entry of resultData survives in these fields, because
							// each pass overwrites them. An empty array leaves the earlier values
							// in place, and missing keys become "".
							institute_strength_id = c.has("instituteStrengthId") ? c
									.getString("instituteStrengthId") : "";
							String institute_Name = c.has("instituteName") ? c
									.getString("instituteName") : "";
							String course_Name1 = c.has("courseName1") ? c
									.getString("courseName1") : "";

							String course_Name = c.has("courseName") ? c
									.getString("courseName") : "";

							String coursestream = c.has("courseStream") ? c
									.getString("courseStream") : "";
							String courseType = c.has("courseType") ? c
									.getString("courseType") : "";

							profileStatus = c.has("profileStatus") ? c
									.getString("profileStatus") : "";
							callforVerification = c
									.has("callforVerification") ? c
									.getString("callforVerification") : "";
							String callforAsmission = c
									.has("callforAsmission") ? c
									.getString("callforAsmission") : "";
							String showSummary = c.has("showSummary") ? c
									.getString("showSummary") : "";
							profileDocument = c.has("profileDocument") ? c
									.getString("profileDocument") : "";
							Log.e("profileDocument=>", "" + profileDocument);
							String freezeProfileDocumentstatus = c
									.has("freezeProfileDocumentstatus") ? c
									.getString("freezeProfileDocumentstatus")
									: "";
							String isAppliedForCampus = c
									.has("isAppliedForCampus") ? c
									.getString("isAppliedForCampus") : "";
							String appliedForCampusName = c
									.has("appliedForCampusName") ? c
									.getString("appliedForCampusName") : "";

							String studentInstituteCourseSemesterBatchId = c
									.has("studentInstituteCourseSemesterBatchId") ? c
									.getString("studentInstituteCourseSemesterBatchId")
									: "";

							courseAdmissionRoundStructureId = c
									.has("courseAdmissionRoundStructureId") ? c
									.getString("courseAdmissionRoundStructureId")
									: "";
							String batchSemsterCapacityId = c
									.has("batchSemsterCapacityId") ? c
									.getString("batchSemsterCapacityId") : "";

							String provisionalDipShift = c
									.has("provisionalDipShift") ? c
									.getString("provisionalDipShift") : "";

							String streamId = c.has("streamId") ? c
									.getString("streamId") : "";
							String showReRegistration = c
									.has("showReRegistration") ? c
									.getString("showReRegistration") : "";
							cashRecNo = c.has("cashRecNo") ? c
									.getString("cashRecNo") : "";

						}
						// This runs after the loop even for an empty array, but is skipped if any
						// entry throws while being read.
						getStudentDetailsList();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
