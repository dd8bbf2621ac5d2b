package com.fenreren;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Toast;
import com.fenreren.util.PathUtil;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implementing View.OnClickListener requires this class to provide onClick(View). Views that
 * register this activity as their listener all share that one callback.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements
		View.OnClickListener {
	/**
	 * Request code for a result-returning launch. It must differ from any other request code this
	 * activity uses, or returned results cannot be told apart.
	 */
	private static final int PICK_FILE_REQUEST = 1;
	private ProgressDialog pDialog;
	Button btnSave, btnPrevious;
	SharedPreferences pref;
	/**
	 * This map is keyed by Integer, unlike the String-keyed maps below, so a lookup with a String
	 * such as "3" never matches the key 3 and returns null. Look up with the int or Integer form.
	 */
	Map<Integer, String> spnAdmiQuotaMap;
	List<String> spnAdmiQuotaIdList;
	List<String> spnAdmiQuotaNameList;
	List<String> spnAdmiQuotaList;

	Spinner spnAdmiQuota, spnHpQuota;

	String hpAdmisQuota;

	String getStudInfoUrl;

	ArrayAdapter<String> spmAdmissionQuotaAdapter;

	EditText edtPlaceOfBirth;
	
	Button btnUploadProfilePic,btnUploadSignature;
	
	ImageView cancelImg,userProfilePicture1;
	
	/**
	 * Raw List types hold plain Object elements. A wrong element type shows up only as a
	 * ClassCastException where it is cast back, not at compile time.
	 */
	List spnCountryIdList;
	List<String> spnCountryList;
	ArrayAdapter<String> spnCountryAdapter;
	Map<String, String> spnCountryMap;
	List spnCasIdFinList;
	List spnCastNameList;
	ArrayAdapter<String> spnCasteAdapter;
	List<String> spnCasteList;
	Map<String, String> spnCasteMap;
	Spinner spinner;
	String url;
	Spinner spnBloodGroup, spnReligion, spnMotherTongue, spnCaste, spnNationality, spnBsc, spnMidwifer, spnGenNursing,
			spnCategory, spnDomicile, spnReserveCategory, spnWeighatageeCode, spnDefenceCode, spnSports, spnDefence, spnSpecialization, spnCountry, spnState, spnCity,
			spnPerCountry, spnMaritalStatus, spnPerState, spnPerCity;

	List spnNatIdFinList;
	List<String> spnNationalityList;
	Map<String, String> spnNationalityMap;
	ArrayAdapter<String> spnNationalityAdapter;

	List spnRegIdFinList;
	List<String> spnReligionList;
	Map<String, String> spnReligionMap;
	ArrayAdapter<String> spnReligionAdapter;

	List spnCategoryIdList;
	List spnCategoryList;
	Map<String, String> spnCategoryMap;
	ArrayAdapter<String> spnCategoryAdapter;

	List spnReserveCategoryIdList;
	List<String> spnReserveCategoryList;
	Map<String, String> spnReserveCategoryMap;
	ArrayAdapter<String> spnReserveCategoryAdapter;

	List spnWeighatageeCodeIdList;
	List<String> spnWeighatageeCodeList;
	Map<String, String> spnWeighatageeCodeMap;
	ArrayAdapter<String> spnWeighatageeCodeAdapter;

	List spnDefenceCodeIdList;
	List<String> spnDefenceCodeList;
	Map<String, String> spnDefenceCodeMap;
	ArrayAdapter<String> spnDefenceCodeAdapter;

	List spnDomicileIdList;
	List<String> spnDomicileList;
	Map<String, String> spnDomicileMap;
	Map<String, String> spnDomicileIdMap;
	ArrayAdapter<String> spnDomicileListAdapter;

	List spnBscIdList;
	List<String> spnBscList;
	Map<String, String> spnBscListMap;
	ArrayAdapter<String> spnBscListAdapter;

	List spnMidwiferIdList;
	List<String> spnMidwiferList;
	Map<String, String> spnMidwiferListMap;
	ArrayAdapter<String> spnMidwiferAdapter;

	List spnGenNursingIdList;
	List<String> spnGenNursingList;
	Map<String, String> spnGenNursingListMap;
	ArrayAdapter<String> spnGenNursingAdapter;

	List spnSpecializationIdList;
	List<String> spnSpecializationList;
	Map<String, String> spnSpecializationListMap;
	ArrayAdapter<String> spnSpecializationAdapter;

	List<String> spnStateIdList;
	List<String> spnStateList;
	Map<String, String> spnStateMap;
	Map<String, String> spnStateIdMap;
	ArrayAdapter<String> spnStateAdapter;

	List spnCityIdList;
	List<String> spnCityList;
	Map<String, String> spnCityMap;
	ArrayAdapter<String> spnCityAdapter;

	List spnPerCountryIdList;
	List<String> spnPerCountryList;
	Map<String, String> spnPerCountryMap;
	ArrayAdapter<String> spnPerCountryAdapter;

	List<String> spnPerStateIdList;
	List<String> spnPerStateList;
	Map<String, String> spnPerStateMap;
	Map<String, String> spnPerStateIdMap;
	ArrayAdapter<String> spnPerStateAdapter;

	List spnPerCityIdList;
	List<String> spnPerCityList;
	Map<String, String> spnPerCityMap;
	ArrayAdapter<String> spnPerCityAdapter;

	EditText edtLandMark, edtLocality, edtStreetName, edtHouseNo, edtDob, edtAge, edtAdharCardNo, edtEmail, edtBscDate, edtSpecialization,edtSubCast,
			edtMidwiferDate, edtGenNurDate, edtBsc, edtMidwifer, edtGenNursing, edtSpecializationDate, edtPinCode, edtPostOffice, edtTaluka, edtDestrict,
			edtMotherName, edtKnownLang, edtRegiMobNo, edtPermanentAdd, edtRefName1, edtRefName2, edtRefAddress1, edtRefAddress2, edtRefLandLine1, edtProfAssoci,
			edtRefLandLine2, edtRefMob1, edtRefMob2, edtRefOccupation1, edtRefOccupation2, edtRefEmail1, edtRefEmail2,edtPerDistrict,
			edtRefPin1, edtRefPin2, edtMembership, edtPerPincode, edtPerTaluka, edtMarksheetName, edtDteAppId, edtDteIndiaMeritNo, edtDteStateMeritNo, edtVillage;
	EditText edtResiAddress;
	EditText studFirstName, studMiddleName, studLastName;
	RadioButton rbEnglish, rbMarathi, radioBtnMale, radioBtnFemale, radioBtnTransG, rbEconimicalyWeakYes, rbEconimicalyWeakNo, rbHpSubCatYes, rbHpSubCatNo, rbBetiYes, rbBetiNo, rbNunYes, rbHpDefenceYes, rbSonNo, rbNursngYes, rbHimachalDomiNO, rbtutionFeeYes,
			rbBackwardNo, rbBackwardYes, rbtutionFeeNo, rbHpDefenceNo, rbNursngNo, rbNunNo, rbSonYes, rbHimachalDomiYes, rbYes, rbNo,rbKashmiriYes,rbKashmiriNo;

	CheckBox chkBlind, chkHearingDis, chkIagree, chkMentalDis, chkOrthoImp, chkPhyHandicapped;

	LinearLayout hptuOtherInfoLable, hptuOtherInfoLayout, casteLayout, referenceLayout, sportsLayout, tutionFeeYesLayout, weightageCodeBackwardLayout, membershipLayout, 
	permanentAddLayout, sonDaughterLayout, otherInfoLable, otherInfoLayout, permanentAddLable, phychallengedLayout, phyHandiLayout,
	weightageCodeDefenceLayout, defenceLayout,maritalStatusLayout,categoryLayout,subCastLayout,noursingCouncilRegLayout,professionalAssociationLayout,
	residenceAddLable, residenceAddLayout, dteDetailsLayout,mediumOfCourseLayout,noursingCouncilDetailLayout,admissionQuotaLayout,
	stmtOfPurposeLayout,referenceLayout1,referenceLayout2,religiousNunLayout,addressSplitLayout;
	
	ImageView signatureImg;
	
	/**
	 * Object fields in this class, Strings included, start as null rather than "". Concatenating
	 * one before it is assigned inserts the text "null", and calling a method on it throws
	 * NullPointerException.
	 */
	String studentId;
	String studentGRNo;
	String fName;
	String mName;
	String lName;
	String motherName;
	String dob;
	String placeOfBirth;
	String gender;
	String state;
	String hobbies;
	String categoryValue;
	 String physicallyHandicapped;
	 String reservecategoryId;
	 String subCategoryId;
	 String reserveCategoryName;
	String subCategoryName;
	String defenceWeightageCodeId;
	String waiverSchemeId;
	String sports;
	String address;
	String pinCodeNo;
	String emailId;
	String mobileNo;
	String state_id;
	String cashRecNo;
	String cast,subCast;
	String sponsoredStatus;
	String sponsoredCompanyName;
	String sponsoredDesignation;
	String hscEligibilityFormStatus;
	String hscDetailStatus;
	/**
	 * Calendar.MONTH is zero-based, and DatePickerDialog uses the same convention. Picking March
	 * yields 2 in mMonth or month, so add 1 before showing or sending a month number.
	 */
	Calendar c;
	 private int mYear;
	 private int mMonth;
	 private int mDay;
	String uploadImgFor;
	
	 String getSonOfStaff;
	 String collegeStatus;
	String sponsoredExperience;
	String nationalityobj;
	String studentPerBatch;
	String stateIdobj;
	String stateNameobj;
	String cityIdobj;
	String cityNameonj;
	String imageStatusobj;
	String profileDocument;
	String dteApplicationid;
	String adminssionTypeName;
	String sonOfStaffobj;
	String qualiname;
	 String PhysicallyHandicappedobj;
	 String ArmyOrExservicemanobj;
	 String CategoryReservationId;
	 String CategoryReservationIdobj;
	 String nationalityId;
	 String callforVerification,institute_strength_id,callForAdmissionFromDate,callForAdmissionToDate;
	 private long back_pressed;
	 /**
	  * Both values are long. Millisecond clock readings such as System.currentTimeMillis() are far
	  * above Integer.MAX_VALUE (2147483647), so an int would overflow if either held one.
	  */
	 private long TIME_DELAY = 2000L;
	 String universityNumber;
	 String isForiegner;
	 TextView txtAdharCard,txtPlaceOfBirth,txtPermanentAdd,txtPerTaluka,txtTaluka,txtReference1,txtReference2,txtBloodGrp,txtDomicileState,txtResidenceAddr,txtotherInfo;
	 /**
	  * Every boolean here starts as false. Any behavior gated on one of these flags stays off
	  * until something sets it to true.
	  */
	 boolean categoryReservation,SaveIsOnlyForReligiousRadioBtn,sonOfStaff,savesonOfStaff,allowAdmissionShiftPreferences,isWorkExperience,isOnlyForReligiousRadioBtn,
	 isSponsoredCandidate,isArmyOrExServicemanQuotaStatus,allowEntranceExamDetails,
	 iscashreceipt,allowWithoutPayment,allowIsForeigner,isSubjectChoice,
	 isSportsQuotaStatus,isPhysicalHandicapQuotaStatus,allowPhdGuideDtls,allowParentDtls,allowParentsDetailsInApplicationForm,
	 allowGuardiansDetailsInApplicationForm;
	 boolean isOnlineAdmission,isAllowSpecialPdfFormat,allowSignature,allowGraduationTotal,allowChoiceOfSpecialSubject,isStateOfDomicileOptional,isTalukaOptional,isAllowStatementOfPurpose,isBankAdmission,
	 allowMinorityChoice,allowStudentElective,isShowNursingCouncil,isAllowApplicationFormFooter,mariitalStatusCls,placeOfBirthCls,isAadhaarOptional,isAadhaarUnEditable,allowCastDetails,isBloodGroupOptional,isAllowExtraCarricularActivities,
	 isAllowOtherDetails,isAllowOtherParticulars,isAllowMedicalQualificationDetails,isAllowedToDwnldHallTkt,isAllowFamilyBackground,isAllowMedicalInformation,isAllowDocumentDetails,allowOnlyForReligious,isAllowHamiptraPdf,allowCourseEligibility,
	 isPhSportsArmyOrExServiceman,allowEligibilityPDF,isAllowEntranceExamHallTicketForSelectedStudent,isOnlineAdmissionFromProvisional,allowEntranceExamHallTicket,isAllowRuralService,allowSourseOfBrand,allowmediumOfCourse,allowUpdatedDetails,
	 isAllowTwoReferance;
	 boolean allowAddressSplit,allowMathematicMarksYesNo,allowMeritNumberDetails,allowSingleAdmissionShiftPreferences,campusPreferences,isAllowAdmissionQuota,
	 isHidePreviousSchoolInfo,isProfileImage,professionalAssociation;
	 String visaNo,visaIssuedCountry,visaIssuedDate,visaValidTillDate,passportNo,passPlaceOfIssue,passIssuedDate,passValidTillDate,PassIssuedCountry,CoOfConduct,passtIssueDate,passtValidityDate,
	 visaPlaceOfIssue,passportplaceOfIssue,nameAsPerPassport,FRORegistrationCertificateNo,FRORegistrationCertificateIssueDate,FRORegistrationCertificateValidTillDate;
	 String EnrollmentNo,Stream,PRN,pincodeDistrict,pincodeTaluka,pincodeState,pincodeCity,dateofBirthInWord,enrollmentNo;
	 
	 String currentCountryName,currentCountryId,currentStateName,currentStateId,currentCityName,currentCityId,currentDistrict,currentTaluka,currentVillage,
	 currentAddress,currentPinCodeNo,CurCountry,CurState,CurCityId;
	
	boolean allowGuardianDtls;
	
   String casteId,casteIdobj,casteNameobj,countryIdobj,countryNameobj,categoryIdobj,categoryNameobj,religionId,
		   motherToung,maritalStatus,pincodePostOffice,signatureUrl,guardianMiddleName,guardianLastName,relationshipWithParent,
		   languageKnown;

   String signatureStatus;
   
   String categoryDes;
   
   /**
    * The explicit false matches the default for a boolean field; it does not change the starting
    * value.
    */
   boolean setCSCFlag = false;
   
   String courseEligibilityDetailId;
   
   String isAdmissionQuota;	String admissionQuotaType1;
   /**
    * These ints are 0 until assigned. A stored 0 cannot be told apart from "not set", so a real id
    * of 0 would be ambiguous.
    */
   int admissionQuotaType, admissionQuotaTypeId, admissionTypeId;
   String admissionType, admissionTypeDesc, admissionTypeUniveseId, allowDirectAdmission, courseAdmissionRoundStructureId,
		   eligibilityCriteriaUniverseId, studentEntranceMeritListId;

	DatePickerDialog fromDatePickerDialog;

	String imgUrl;

	Spinner fspnWaiverCategoy;
	List<String> fspnWaiverCategoyList;
	List fspnWaiverCategoyIdList;
	Map<String, String> fspnWaiverCategoyListMap;
	ArrayAdapter<String> fspnWaiverCategoyListAdapter;

	private int date;
	private int month;
	private int year;

	String dteApplicationNumber;
	String dteMeritNumber;
	String dteMeritNumberJee;

   	String bloodGrp,tenthMarksheetName;
	
	String sportName;
	       String enteredPincode;

	String AccountNo, AnRaggReg, ArmyOrExserviceman, EligiblityNo, Gender, Gender1, PerCountry, PerrState, PersonalalternetEmailID,
			PhysicallyHandicapped, PlaceOfBirth, RelationshipWithNominee, Sports, addedOn;
	String allowMathematicSubjectYesNo, mathStatisticsMarks, mathStatisticsMarksOutOf, studentMathematicSubject, valueInPercentage;
	String alternateMobileNo1, alternateMobileNo2, alternetContactNumber, alternetEmailID, otherEmailID, applicantAge;
	String backwardAreaId, blind, hearingDisability, hearingDisability1, mentalDisability1, orthoImpaired, physicallyHandicapped1,
			txtPhysicallyHandicappedOther;
	List<String> physicallyHandicappedDetailsArrayList;
	String bscRN, bscStateCombo, bscStateName, bscdate, saveBscDate, saveBscRN;
	String generalNursingRN, generalNursingStateCombo, generalNursingStateName, generalNursingdate, saveGeneralNursingRN, saveGeneralNursingdate;
	String midwiferyRN, midwiferyStateCombo, midwiferyStateName, midwiferydate, saveMidwiferyRN, saveMidwiferydate;
	String specializationRN, specializationStateCombo, specializationStateName, specializationdate, SaveSpecializationRN, SaveSpecializationdate;
	String registrationNursingRadioBtn;
	String categoryName, categoryReservationId, categorytResevation;
	String cityId, country, countryAddress, district, taluka, gettaluka, village, perCityId, per_state_id, peramentAddress,
			txtPermanentAddress, residencePinCode, selCountryId, selPerCountryId;
	String className, courseOfMedium, mediumOFCourse, currentDate, diocese;
	String displyFirstName, displyMiddleName, displyLastName;
	String domicile, domicileId, domicileName, domicileStateId;
	String eRoundDate0, eRoundTime0, sRoundDate0, sRoundTime0;
	String fatherName, parentMobileNo, parentName, parentsAnualIncome, parentstdCodeNo, parentstdNo;
	String gaurdianAddress, gaurdianEmailID, gaurdianMobileNo, gaurdinName, guardianAge, guardianPinCode, guardianRelation,
			guardianStd, guardianTaluka, guardianVillage, guardianstudphnumber;
	String homeEntrance, ifscCode, nameOfBank, nameOfNominee, imtApplicationNo, universityRegNo;
	/**
	 * These flags are Strings, not booleans. Compare them with equals(), not ==, and expect null
	 * until they are assigned.
	 */
	String isAllowDiplomaOption, isDisplayInAdmission, isDisplayInAdmissionCatagory, isNRIAdmission, isNRIStudent,
			isPcbStatus, isPcmStatus, isPcmbStatus, isPresentInDate;
	String mariitalStatus, mariitalStatus1, motherTongue, otherKnownLanguages, religionName;
	String musmino, othermino, overAndAbove;
	String otherCourseProfileStatus, otherSource, otherSourceTx, otherSourceTxt;
	String profileStatus, profileStatus1, profileStatusobj;
	String scholerhscEligibilityFormStatusship, scholership;
	String sponsoringAgency, statementOfPurpose, wrkExperience;
	List menusList;

	/**
	 * Index 0 is the "Select" prompt, not a blood group; the eight real groups sit at positions 1
	 * to 8. Keep the prompt first if a spinner position of 0 is read as "nothing chosen".
	 */
	String[] bloodGroupArray = {"Select", "A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};
    String motherTongueArray[] = {"Select", "ASSAMESE(ASAMIYA)", "BENGALI", "BODO", "DOGRI", "ENGLISH", "FRENCH", "GUJARATI", "HINDI",
            "KANNADA", "KASHMIRI", "KOKBOROK", "KONKANI", "MAITHILI", "MALAYALAM", "MEITEILON(Manipuri)", "MARATHI",
            "MIZO", "NEPALI", "ORIYA", "PUNJABI", "SANSKRIT", "SANTALI", "SINDHI", "TAMIL", "TELUGU", "TELUGU", "URDU", "ARABIC", "MAURITIAN", "KABUI"};
    String[] sportsArray = {"State", "National", "International", "Not Applicable"};
    String[] defenceArray = {"Defence", "Ex-Serviceman", "Not Applicable"};

    /**
     * Index 0 of each "Select" list is a placeholder, not a real choice.
     */
    String[] maritalStatusArray = {"Select", "Single", "Married", "Separated", "Divorced", "Widowed"};
    String[] hpQuotaArr = {"Select", "HP State Quota", "All India Quota"};

    boolean saveNursngCounsil = false;


    String picturePath = null;
    String imageStatus = "false";
    /**
     * These ids stay "0" until the user picks a value.
     */
    String nationality = "0";
    String category = "0";
    String religion = "0";
    String adharCard = "";
    String registrationNursingRadioBtn1 = "false";
    String reserve_cat = "";
    String save_reserve_cat = "0";
    String admi_quota_name = "";
    String admi_quota_name_id = "0";
    String saveBscStateCombo = "0";
    String saveGeneralNursingStateCombo = "0";
    String saveMidwiferyStateCombo = "0";
    String SaveSpecializationStateCombo = "0";

    int tempCityId = 0;

    String pincodeFlag = "resiPincode";

    boolean pincodeCityFlag = false;
    boolean tempPerCityFalg = false;
    boolean sameAsAboveFlag = false;

    List<String> qualinameList = new ArrayList<String>();
    ArrayList<String> prevActivityList = new ArrayList<String>();


    private DatePickerDialog.OnDateSetListener fromDateSetListener1 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    // All five listeners share c, so each pick overwrites the date set by the one
                    // before.
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    // The format uses the default locale, so the month abbreviation follows the
                    // device language. Parsing with this same instance keeps the round trip
                    // consistent.
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtGenNurDate.setText(sdf.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener2 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtMidwiferDate.setText(sdf.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener3 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtSpecializationDate.setText(sdf.format(new Date(c.getTimeInMillis())));
                }
            };
    private DatePickerDialog.OnDateSetListener fromDateSetListener4 =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtBscDate.setText(sdf.format(new Date(c.getTimeInMillis())));
                }
            };

    /**
     * Date-of-birth picker: besides filling the birth date field, it derives the age shown in the
     * age field from the picked date and the current date.
     */
    private DatePickerDialog.OnDateSetListener fromDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MMM dd,yyyy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                    edtDob.setText(sdf.format(new Date(c.getTimeInMillis())));


                    // Keeps the last picked birth date; the month is 0-based.
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);

                    // The birth date is read back from the text just written with the same format,
                    // so d is midnight of the picked day with no time of day.
                    String birthValue = edtDob.getText().toString();

                    Date d = null;
                    try {
                        d = sdf.parse(birthValue);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Date now = new Date();

                    Log.e("now1==>", now + "");
                    Log.e("toDay==>", new Date(now.getYear(), now.getMonth(), now.getDate()) + "");

                    // Date.getYear counts from 1900 and getMonth from 0. Both dates use the same
                    // offsets, so the differences are whole years and months.
                    int currentYear = now.getYear();
                    int currentMonth = now.getMonth();
                    int currentDay = now.getDate();

                    int anchorYear = d.getYear();
                    int anchorMonth = d.getMonth();
                    int anchorDay = d.getDate();

                    // Age in whole years and months, borrowing a year or a month when needed
                    int yearAge = currentYear - anchorYear;
                    Log.e("new age==>", "" + yearAge);
                    int monthAge;
                    if (currentMonth >= anchorMonth) {
                        monthAge = currentMonth - anchorMonth;
                        Log.e("monthAge==>", "" + monthAge);
                    } else {
                        // Birthday month not reached yet: borrow a year. For October (9) against
                        // March (2), 2 + 12 - 9 gives 5 months.
                        yearAge--;
                        currentMonth = currentMonth + 12;
                        monthAge = currentMonth - anchorMonth;
                        Log.e("monthAge1==>", "" + monthAge);
                    }
                    int dateAge;
                    if (currentDay >= anchorDay) {
                        dateAge = currentDay - anchorDay;
                        Log.e("dateAge==>", "" + dateAge);
                    } else {
                        monthAge--;
                        // Borrowing a month always adds 31 days, whatever the month's length. For
                        // a birth on Jan 20, 2000 seen on Mar 5, 2024: 24 years, 2 months becomes
                        // 1 month and 16 days, shown as "24 Years 1 Months".
                        currentDay = currentDay + 31;
                        dateAge = currentDay - anchorDay;
                        Log.e("dateAge1==>", "" + dateAge);
                        // A day borrow in the birth month drives the month count to -1. For a
                        // birth on Jun 20, 2000 seen on Jun 5, 2024, it becomes 11 months and 23
                        // years.
                        if (monthAge < 0) {
                            monthAge = 11;
                            yearAge--;
                        }
                    }
                    Log.e("final", yearAge + " Years" + monthAge + " Months");
                    // Days are never shown; with no leftover months only the years appear.
                    if (monthAge == 0) {
                        edtAge.setText(yearAge + " Years ");
                    } else {
                        edtAge.setText(yearAge + " Years " + monthAge + " Months");
                    }
                }
            };

	
	/**
	 * Builds the whole form. It finds the views, hides the optional sections and seeds each
	 * dynamic dropdown with a "Select" entry. It then loads the stored profile and signature
	 * images and attaches the field watchers.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call below; until then those calls
		// return null.
		setContentView(R.layout.applicant_student_personal_info_for_college);
		
		// getActionBar() returns null when the activity theme has no action bar, so these four
		// calls rely on the theme providing one.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setTitle("Personal Information");
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		txtotherInfo=(TextView)findViewById(R.id.txtotherInfo);
		txtAdharCard=(TextView)findViewById(R.id.txtAdharCard);
		txtPlaceOfBirth=(TextView)findViewById(R.id.txtPlaceOfBirth);
		txtResidenceAddr=(TextView)findViewById(R.id.txtResidenceAddr);
		txtPermanentAdd=(TextView)findViewById(R.id.txtPermanentAdd);
		txtPerTaluka=(TextView)findViewById(R.id.txtPerTaluka);
		txtTaluka=(TextView)findViewById(R.id.txtTaluka);
		txtBloodGrp=(TextView)findViewById(R.id.txtBloodGrp);
		txtDomicileState=(TextView)findViewById(R.id.txtDomicileState);
		txtReference1 =(TextView)findViewById(R.id.txtReference1);
		// The underline flag is OR-ed into the existing paint flags so flags already set stay on.
		// Taps on the underlined label go to onClick.
		txtReference1.setPaintFlags(txtReference1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txtReference1.setOnClickListener(this);
		txtReference2 =(TextView)findViewById(R.id.txtReference2);
		txtReference2.setPaintFlags(txtReference2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txtReference2.setOnClickListener(this);
		
		//Button		
		btnUploadProfilePic=(Button)findViewById(R.id.btnUploadProfilePic);
		btnUploadProfilePic.setOnClickListener(this);
		btnUploadSignature=(Button)findViewById(R.id.btnUploadSignature);
		btnUploadSignature.setOnClickListener(this);
		btnSave=(Button)findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);
		btnPrevious=(Button)findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);
		//CheckBox
		chkIagree=(CheckBox)findViewById(R.id.chkIagree);
		chkIagree.setOnClickListener(this);
		chkMentalDis=(CheckBox)findViewById(R.id.chkMentalDis);
		chkMentalDis.setOnClickListener(this);
		chkHearingDis=(CheckBox)findViewById(R.id.chkHearingDis);
		chkHearingDis.setOnClickListener(this);
		chkBlind=(CheckBox)findViewById(R.id.chkBlind);
		chkBlind.setOnClickListener(this);
		chkOrthoImp=(CheckBox)findViewById(R.id.chkOrthoImp);
		chkOrthoImp.setOnClickListener(this);
		chkPhyHandicapped=(CheckBox)findViewById(R.id.chkPhyHandicapped);
		chkPhyHandicapped.setOnClickListener(this);
		// SpinnerDropdown
		spnBloodGroup=(Spinner)findViewById(R.id.spnBloodGroup);
		spnMotherTongue=(Spinner)findViewById(R.id.spnMotherTongue);
		spnCountry=(Spinner)findViewById(R.id.spnCountry);
		spnState=(Spinner)findViewById(R.id.spnState);
		spnCity=(Spinner)findViewById(R.id.spnCity);
		spnPerCountry=(Spinner)findViewById(R.id.spnPerCountry);
		spnPerState=(Spinner)findViewById(R.id.spnPerState);
		spnPerCity=(Spinner)findViewById(R.id.spnPerCity);
		spnDomicile=(Spinner)findViewById(R.id.spnDomicile);
		spnNationality=(Spinner)findViewById(R.id.spnNationality);
		spnCaste=(Spinner)findViewById(R.id.spnCaste);
		spnReligion=(Spinner)findViewById(R.id.spnReligion);
		spnAdmiQuota=(Spinner)findViewById(R.id.spnAdmiQuota);
		spnReserveCategory=(Spinner)findViewById(R.id.spnReserveCategory);
		spnSports=(Spinner)findViewById(R.id.spnSports);
		spnDefence=(Spinner)findViewById(R.id.spnDefence);
		spnMaritalStatus=(Spinner)findViewById(R.id.spnMaritalStatus);
		spnCategory=(Spinner)findViewById(R.id.spnCategory);
		spnGenNursing=(Spinner)findViewById(R.id.spnGenNursing);
		spnMidwifer=(Spinner)findViewById(R.id.spnMidwifer);
		spnSpecialization=(Spinner)findViewById(R.id.spnSpecialization);
		spnBsc=(Spinner)findViewById(R.id.spnBsc);
		spnDefenceCode=(Spinner)findViewById(R.id.spnDefenceCode);
		spnWeighatageeCode=(Spinner)findViewById(R.id.spnWeighatageeCode);
		fspnWaiverCategoy=(Spinner)findViewById(R.id.fspnWaiverCategoy);
		spnHpQuota=(Spinner)findViewById(R.id.spnHpQuota);
		// RadioButton
		radioBtnMale=(RadioButton)findViewById(R.id.radioBtnMale);
		radioBtnMale.setOnClickListener(this);
		radioBtnFemale=(RadioButton)findViewById(R.id.radioBtnFemale);
		radioBtnFemale.setOnClickListener(this);
		radioBtnTransG=(RadioButton)findViewById(R.id.radioBtnTransG);
		radioBtnTransG.setOnClickListener(this);
		
		rbYes=(RadioButton)findViewById(R.id.rbYes);
		rbYes.setOnClickListener(this);
		rbNo=(RadioButton)findViewById(R.id.rbNo);
		rbNo.setOnClickListener(this);
		rbMarathi=(RadioButton)findViewById(R.id.rbMarathi);
		rbMarathi.setOnClickListener(this);
		rbEnglish=(RadioButton)findViewById(R.id.rbEnglish);
		rbEnglish.setOnClickListener(this);
		rbNursngYes=(RadioButton)findViewById(R.id.rbNursngYes);
		rbNursngYes.setOnClickListener(this);
		rbNursngNo=(RadioButton)findViewById(R.id.rbNursngNo);
		rbNursngNo.setOnClickListener(this);
		rbSonYes=(RadioButton)findViewById(R.id.rbSonYes);
		rbSonYes.setOnClickListener(this);
		rbSonNo=(RadioButton)findViewById(R.id.rbSonNo);
		rbSonNo.setOnClickListener(this);
		rbNunYes=(RadioButton)findViewById(R.id.rbNunYes);
		rbNunYes.setOnClickListener(this);
		rbNunNo=(RadioButton)findViewById(R.id.rbNunNo);
		rbNunNo.setOnClickListener(this);
		rbBetiYes=(RadioButton)findViewById(R.id.rbBetiYes);
		rbBetiYes.setOnClickListener(this);
		rbBetiNo=(RadioButton)findViewById(R.id.rbBetiNo);
		rbBetiNo.setOnClickListener(this);
		rbEconimicalyWeakYes=(RadioButton)findViewById(R.id.rbEconimicalyWeakYes);
		rbEconimicalyWeakYes.setOnClickListener(this);
		rbEconimicalyWeakNo=(RadioButton)findViewById(R.id.rbEconimicalyWeakNo);
		rbEconimicalyWeakNo.setOnClickListener(this);
		rbHimachalDomiYes=(RadioButton)findViewById(R.id.rbHimachalDomiYes);
		rbHimachalDomiYes.setOnClickListener(this);
		rbHimachalDomiNO=(RadioButton)findViewById(R.id.rbHimachalDomiNO);
		rbHimachalDomiNO.setOnClickListener(this);
		rbKashmiriYes=(RadioButton)findViewById(R.id.rbKashmiriYes);
		rbKashmiriYes.setOnClickListener(this);
		rbKashmiriNo=(RadioButton)findViewById(R.id.rbKashmiriNo);
		rbKashmiriNo.setOnClickListener(this);
		rbHpSubCatYes=(RadioButton)findViewById(R.id.rbHpSubCatYes);
		rbHpSubCatYes.setOnClickListener(this);
		rbHpSubCatNo=(RadioButton)findViewById(R.id.rbHpSubCatNo);
		rbHpSubCatNo.setOnClickListener(this);
		rbHpDefenceYes=(RadioButton)findViewById(R.id.rbHpDefenceYes);
		rbHpDefenceYes.setOnClickListener(this);
		rbHpDefenceNo=(RadioButton)findViewById(R.id.rbHpDefenceNo);
		rbHpDefenceNo.setOnClickListener(this);
		rbBackwardYes=(RadioButton)findViewById(R.id.rbBackwardYes);
		rbBackwardYes.setOnClickListener(this);
		rbBackwardNo=(RadioButton)findViewById(R.id.rbBackwardNo);
		rbBackwardNo.setOnClickListener(this);
		rbBackwardNo=(RadioButton)findViewById(R.id.rbBackwardNo);
		rbBackwardNo.setOnClickListener(this);
		
		rbtutionFeeYes=(RadioButton)findViewById(R.id.rbtutionFeeYes);
		rbtutionFeeYes.setOnClickListener(this);
		rbtutionFeeNo=(RadioButton)findViewById(R.id.rbtutionFeeNo);
		rbtutionFeeNo.setOnClickListener(this);
		
		// ImageView
		userProfilePicture1=(ImageView)findViewById(R.id.userProfilePicture1);
		
		//EditText
		studFirstName=(EditText)findViewById(R.id.studFirstName);
		studFirstName.setTag(studFirstName.getKeyListener());
		studFirstName.setTag(null);
		studMiddleName=(EditText)findViewById(R.id.studMiddleName);
		studLastName=(EditText)findViewById(R.id.studLastName);
		edtMarksheetName=(EditText)findViewById(R.id.edtMarksheetName);
		edtEmail=(EditText)findViewById(R.id.edtEmail);
		edtMotherName=(EditText)findViewById(R.id.edtMotherName);
		edtDob=(EditText)findViewById(R.id.edtDob);
		// Taps on the date-of-birth field go to onClick, like the four certificate date fields
		// further down.
		edtDob.setOnClickListener(this);
		edtDteAppId=(EditText)findViewById(R.id.edtDteAppId);
		
		edtDteStateMeritNo=(EditText)findViewById(R.id.edtDteStateMeritNo);
		edtDteIndiaMeritNo=(EditText)findViewById(R.id.edtDteIndiaMeritNo);
		edtResiAddress=(EditText)findViewById(R.id.edtResiAddress);
		edtPinCode=(EditText)findViewById(R.id.edtPinCode);
		// Taps on the pin code also reach onClick. The pin code lookup itself is started by the
		// text watcher further down.
		edtPinCode.setOnClickListener(this);
		edtDestrict=(EditText)findViewById(R.id.edtDestrict);
		edtTaluka=(EditText)findViewById(R.id.edtTaluka);
		edtVillage=(EditText)findViewById(R.id.edtVillage);
		edtPermanentAdd=(EditText)findViewById(R.id.edtPermanentAdd);
		edtPerPincode=(EditText)findViewById(R.id.edtPerPincode);
		edtPerDistrict=(EditText)findViewById(R.id.edtPerDistrict);
		edtPerTaluka=(EditText)findViewById(R.id.edtPerTaluka);
		edtAdharCardNo=(EditText)findViewById(R.id.edtAdharCardNo);
		edtSubCast=(EditText)findViewById(R.id.edtSubCast);
		edtKnownLang=(EditText)findViewById(R.id.edtKnownLang);

		edtPlaceOfBirth=(EditText)findViewById(R.id.edtPlaceOfBirth);
		if(placeOfBirthCls){
			txtPlaceOfBirth.setText(R.string.place_of_birth_mandit);
		}
		else{
			txtPlaceOfBirth.setText(R.string.place_of_birth);
		}
		edtHouseNo=(EditText)findViewById(R.id.edtHouseNo);
		edtStreetName=(EditText)findViewById(R.id.edtStreetName);
		edtLandMark=(EditText)findViewById(R.id.edtLandMark);
		edtLocality=(EditText)findViewById(R.id.edtLocality);
		edtPostOffice=(EditText)findViewById(R.id.edtPostOffice);
		edtRefName1=(EditText)findViewById(R.id.edtRefName1);
		edtRefName2=(EditText)findViewById(R.id.edtRefName2);
		edtRefOccupation1=(EditText)findViewById(R.id.edtRefOccupation1);
		edtRefOccupation2=(EditText)findViewById(R.id.edtRefOccupation2);
		edtRefAddress1=(EditText)findViewById(R.id.edtRefAddress1);
		edtRefAddress2=(EditText)findViewById(R.id.edtRefAddress2);
		edtRefPin1=(EditText)findViewById(R.id.edtRefPin1);
		edtRefPin2=(EditText)findViewById(R.id.edtRefPin2);
		edtRefLandLine1=(EditText)findViewById(R.id.edtRefLandLine1);
		edtRefLandLine2=(EditText)findViewById(R.id.edtRefLandLine2);
		edtRefMob1=(EditText)findViewById(R.id.edtRefMob1);
		edtRefMob2=(EditText)findViewById(R.id.edtRefMob2);
		edtRefEmail1=(EditText)findViewById(R.id.edtRefEmail1);
		edtRefEmail2=(EditText)findViewById(R.id.edtRefEmail2);
		edtProfAssoci=(EditText)findViewById(R.id.edtProfAssoci);
		edtGenNursing=(EditText)findViewById(R.id.edtGenNursing);
		edtGenNurDate=(EditText)findViewById(R.id.edtGenNurDate);
		edtGenNurDate.setOnClickListener(this);
		edtMidwifer=(EditText)findViewById(R.id.edtMidwifer);
		edtMidwiferDate=(EditText)findViewById(R.id.edtMidwiferDate);
		edtMidwiferDate.setOnClickListener(this);
		edtSpecialization=(EditText)findViewById(R.id.edtSpecialization);
		edtSpecializationDate=(EditText)findViewById(R.id.edtSpecializationDate);
		edtSpecializationDate.setOnClickListener(this);
		edtBsc=(EditText)findViewById(R.id.edtBsc);
		edtBscDate=(EditText)findViewById(R.id.edtBscDate);
		edtBscDate.setOnClickListener(this);
		// Read-only fields keep their key listener in the tag
		edtAge=(EditText)findViewById(R.id.edtAge);
		// The tag has to be read before the key listener is cleared. Reversing these two lines
		// would store null, and the original listener could not be put back. A null key listener
		// blocks typing, but the text can still be set from code.
		edtAge.setTag(edtAge.getKeyListener());
		edtAge.setKeyListener(null);
		edtRegiMobNo=(EditText)findViewById(R.id.edtRegiMobNo);
		edtRegiMobNo.setTag(edtRegiMobNo.getKeyListener());
		edtRegiMobNo.setKeyListener(null);
		// The email field gets the same read-only treatment, so its text changes only from code.
		edtEmail.setTag(edtEmail.getKeyListener());
		edtEmail.setKeyListener(null);
		studFirstName.setTag(studFirstName.getKeyListener());
		studFirstName.setKeyListener(null);
		// Layout Enable and Disable
		residenceAddLayout=(LinearLayout)findViewById(R.id.residenceAddLayout);
		residenceAddLable=(LinearLayout)findViewById(R.id.residenceAddLable);
		permanentAddLable=(LinearLayout)findViewById(R.id.permanentAddLable);
		permanentAddLayout=(LinearLayout)findViewById(R.id.permanentAddLayout);
		otherInfoLayout=(LinearLayout)findViewById(R.id.otherInfoLayout);
		otherInfoLable=(LinearLayout)findViewById(R.id.otherInfoLable);
		phyHandiLayout=(LinearLayout)findViewById(R.id.phyHandiLayout);
		// Every optional section starts hidden; GONE also frees its space, unlike INVISIBLE.
		// Within onCreate only hptuOtherInfoLayout is shown again, by the HP quota dropdown. The
		// others stay hidden when onCreate ends.
		phyHandiLayout.setVisibility(View.GONE);
		sportsLayout=(LinearLayout)findViewById(R.id.sportsLayout);
		sportsLayout.setVisibility(View.GONE);
		defenceLayout=(LinearLayout)findViewById(R.id.defenceLayout);
		defenceLayout.setVisibility(View.GONE);
		maritalStatusLayout=(LinearLayout)findViewById(R.id.maritalStatusLayout);
		maritalStatusLayout.setVisibility(View.GONE);
		phychallengedLayout=(LinearLayout)findViewById(R.id.phychallengedLayout);
		phychallengedLayout.setVisibility(View.GONE);
		admissionQuotaLayout=(LinearLayout)findViewById(R.id.admissionQuotaLayout);
		admissionQuotaLayout.setVisibility(View.GONE);
		addressSplitLayout=(LinearLayout)findViewById(R.id.addressSplitLayout);
		addressSplitLayout.setVisibility(View.GONE);
		mediumOfCourseLayout=(LinearLayout)findViewById(R.id.mediumOfCourseLayout);
		mediumOfCourseLayout.setVisibility(View.GONE);
		referenceLayout=(LinearLayout)findViewById(R.id.referenceLayout);
		referenceLayout.setVisibility(View.GONE);
		referenceLayout1=(LinearLayout)findViewById(R.id.referenceLayout1);
		referenceLayout1.setVisibility(View.GONE);
		referenceLayout2=(LinearLayout)findViewById(R.id.referenceLayout2);
		referenceLayout2.setVisibility(View.GONE);
		professionalAssociationLayout=(LinearLayout)findViewById(R.id.professionalAssociationLayout);
		professionalAssociationLayout.setVisibility(View.GONE);
		stmtOfPurposeLayout=(LinearLayout)findViewById(R.id.stmtOfPurposeLayout);
		stmtOfPurposeLayout.setVisibility(View.GONE);
		dteDetailsLayout=(LinearLayout)findViewById(R.id.dteDetailsLayout);
		dteDetailsLayout.setVisibility(View.GONE);
		casteLayout=(LinearLayout)findViewById(R.id.casteLayout);
		casteLayout.setVisibility(View.GONE);
		subCastLayout=(LinearLayout)findViewById(R.id.subCastLayout);
		subCastLayout.setVisibility(View.GONE);
		noursingCouncilRegLayout=(LinearLayout)findViewById(R.id.noursingCouncilRegLayout);
		noursingCouncilRegLayout.setVisibility(View.GONE);
		sonDaughterLayout=(LinearLayout)findViewById(R.id.sonDaughterLayout);
		sonDaughterLayout.setVisibility(View.GONE);
		religiousNunLayout=(LinearLayout)findViewById(R.id.religiousNunLayout);
		religiousNunLayout.setVisibility(View.GONE);
		noursingCouncilDetailLayout=(LinearLayout)findViewById(R.id.noursingCouncilDetailLayout);
		noursingCouncilDetailLayout.setVisibility(View.GONE);
		categoryLayout=(LinearLayout)findViewById(R.id.categoryLayout);
		categoryLayout.setVisibility(View.GONE);
		// hptuOtherInfoLable is only looked up here; its visibility stays as the layout defines
		// it.
		hptuOtherInfoLable=(LinearLayout)findViewById(R.id.hptuOtherInfoLable);
		
		weightageCodeDefenceLayout=(LinearLayout)findViewById(R.id.weightageCodeDefenceLayout);
		weightageCodeDefenceLayout.setVisibility(View.GONE);
		weightageCodeBackwardLayout=(LinearLayout)findViewById(R.id.weightageCodeBackwardLayout);
		weightageCodeBackwardLayout.setVisibility(View.GONE);
		tutionFeeYesLayout=(LinearLayout)findViewById(R.id.tutionFeeYesLayout);
		tutionFeeYesLayout.setVisibility(View.GONE);
		hptuOtherInfoLayout=(LinearLayout)findViewById(R.id.hptuOtherInfoLayout);
		hptuOtherInfoLayout.setVisibility(View.GONE);
		
		signatureImg=(ImageView)findViewById(R.id.signatureImg);
		signatureImg.setOnClickListener(this);
		cancelImg=(ImageView)findViewById(R.id.cancelImg);
		cancelImg.setOnClickListener(this);
		// cancelImg starts hidden, and its clicks go to onClick once something shows it.
		cancelImg.setVisibility(View.GONE);
		
		physicallyHandicappedDetailsArrayList=new ArrayList<String>();
		spnReserveCategoryList=new ArrayList<String>();
		spnReserveCategoryMap=new HashMap<String, String>();
		spnReserveCategoryIdList=new ArrayList<String>();
		// Every dynamic dropdown follows this pattern. Position 0 is the "Select" placeholder with
		// id "0". The name list and the id list stay index-aligned, so position n in one matches
		// position n in the other. The map value joins an id and a flag with an underscore: "0" +
		// "_" + "false" gives "0_false". Any entry added later has to go into all three at once,
		// or the positions stop matching.
		spnReserveCategoryIdList.add("0");
		spnReserveCategoryList.add("Select");
		spnReserveCategoryMap.put("Select", "0"+"_"+"false");
		spnReserveCategoryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReserveCategoryList);
		spnReserveCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReserveCategory.setAdapter(spnReserveCategoryAdapter);
		spnCountryList=new ArrayList<String>();
		spnCountryMap=new HashMap<String, String>();
		spnCountryIdList=new ArrayList<String>();
		spnCountryIdList.add("0");
		spnCountryList.add("Select");
		spnCountryMap.put("Select", "0"+"_"+"false");
		spnCountryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
		spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCountry.setAdapter(spnCountryAdapter);
		spnPerCountryList=new ArrayList<String>();
		spnPerCountryMap=new HashMap<String, String>();
		spnPerCountryIdList=new ArrayList<String>();
		spnPerCountryIdList.add("0");
		spnPerCountryList.add("Select");
		spnPerCountryMap.put("Select", "0"+"_"+"false");
		spnPerCountryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
		spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerCountry.setAdapter(spnPerCountryAdapter);
		spnStateList=new ArrayList<String>();
		spnStateMap=new HashMap<String, String>();
		spnStateList.add("Select");
		spnStateMap.put("Select", "0"+"_"+"false");
		spnStateIdList=new ArrayList<String>();
		spnStateIdMap=new HashMap<String, String>();
		spnStateIdList.add("0");
		spnStateIdMap.put("Select", "0"+"_"+"false");
		spnStateAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
		spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnState.setAdapter(spnStateAdapter);
		spnDomicileList=new ArrayList<String>();
		spnDomicileMap=new HashMap<String, String>();
		spnDomicileList.add("Select");
		spnDomicileMap.put("Select", "0"+"_"+"false");
		spnDomicileIdList=new ArrayList<String>();
		spnDomicileIdMap=new HashMap<String, String>();
		spnDomicileIdList.add("0");
		spnDomicileIdMap.put("Select", "0"+"_"+"false");
		spnDomicileListAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
		spnDomicileListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnDomicile.setAdapter(spnDomicileListAdapter);
		spnPerStateList=new ArrayList<String>();
		spnPerStateMap=new HashMap<String, String>();
		spnPerStateList.add("Select");
		spnPerStateMap.put("Select", "0"+"_"+"false");
		spnPerStateIdList=new ArrayList<String>();
		spnPerStateIdMap=new HashMap<String, String>();
		spnPerStateIdList.add("0");
		spnPerStateIdMap.put("Select", "0"+"_"+"false");
		spnPerStateAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
		spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerState.setAdapter(spnPerStateAdapter);
		spnCityList=new ArrayList<String>();
		spnCityMap=new HashMap<String, String>();
		spnCityIdList=new ArrayList<String>();
		spnCityList.add("Select");
		spnCityIdList.add("0");
		spnCityMap.put("Select", "0"+"_"+"false");
		spnCityAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCityList);
		spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCity.setAdapter(spnCityAdapter);
		spnPerCityList=new ArrayList<String>();
		spnPerCityMap=new HashMap<String, String>();
		spnPerCityIdList=new ArrayList<String>();
		spnPerCityList.add("Select");
		spnPerCityIdList.add("0");
		spnPerCityMap.put("Select", "0"+"_"+"false");
		spnPerCityAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
		spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerCity.setAdapter(spnPerCityAdapter);
		spnNationalityList=new ArrayList<String>();
		spnNationalityMap=new HashMap<String, String>();
		spnNationalityList.add("Select");
		spnNationalityMap.put("Select", "0"+"_"+"false");
		spnNationalityAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnNationalityList);
		spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnNationality.setAdapter(spnNationalityAdapter);
		spnAdmiQuotaList=new ArrayList<String>();
		spnAdmiQuotaIdList=new ArrayList<String>();
		spnAdmiQuotaNameList=new ArrayList<String>();
		// The admission-quota map is keyed by the Integer position, not by the display name, so
		// position 0 maps to "0_false".
		spnAdmiQuotaMap=new HashMap<Integer, String>();
		spnAdmiQuotaIdList.add("0");
		spnAdmiQuotaNameList.add("Select");
		spnAdmiQuotaMap.put(0,"0"+"_"+"false");
		spmAdmissionQuotaAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaNameList);
		spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);
		//Religion
		spnReligionList=new ArrayList<String>();
		spnReligionMap=new HashMap<String, String>();
		spnReligionList.add("Select");
		spnReligionMap.put("Select", "0"+"_"+"false");
		spnReligionAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReligionList);
		spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReligion.setAdapter(spnReligionAdapter);
		// Caste
		spnCasteList=new ArrayList<String>();
		spnCasteMap=new HashMap<String, String>();
		spnCasteList.add("Select");
		spnCasteMap.put("Select", "0"+"_"+"false");
		spnCasteAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCasteList);
		spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCaste.setAdapter(spnCasteAdapter);
		//Category
		spnCategoryList=new ArrayList<String>();
		spnCategoryMap=new HashMap<String, String>();
		spnCategoryList.add("Select");
		spnCategoryMap.put("Select", "0"+"_"+"false");
		spnCategoryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
		spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReserveCategory.setAdapter(spnCategoryAdapter);
		//Category 
		spnCategoryMap=new HashMap<String, String>();
		spnCategoryList.add("Select");
		spnCategoryMap.put("Select", "0"+"_"+"false");
		spnCategoryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
		spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCategory.setAdapter(spnCategoryAdapter);
		
		//Admission Qouta
		spnAdmiQuotaMap=new HashMap<Integer, String>();
		spnAdmiQuotaList=new ArrayList<String>();
		spnAdmiQuotaList.add("Select");
		spnAdmiQuotaIdList = new ArrayList<String>();
		spnAdmiQuotaIdList.add("0");
		spnAdmiQuotaMap.put(0,"0"+"_"+"false");
		spmAdmissionQuotaAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaList);
		spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);
		//General NUrsing
		spnGenNursingListMap=new HashMap<String, String>();
		spnGenNursingList=new ArrayList<String>();
		spnGenNursingList.add("Select");
		spnGenNursingIdList = new ArrayList<String>();
		spnGenNursingIdList.add("0");
		// These maps are keyed by the id string "0", not by the "Select" label used in the maps
		// above. Lookups into them have to use the id.
		spnGenNursingListMap.put("0","0"+"_"+"false");
		spnGenNursingAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnGenNursingList);
		spnGenNursingAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnGenNursing.setAdapter(spnGenNursingAdapter);
		//Midwifer
		spnMidwiferListMap=new HashMap<String, String>();
		spnMidwiferList=new ArrayList<String>();
		spnMidwiferList.add("Select");
		spnMidwiferIdList = new ArrayList<String>();
		spnMidwiferIdList.add("0");
		spnMidwiferListMap.put("0","0"+"_"+"false");
		spnMidwiferAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnMidwiferList);
		spnMidwiferAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnMidwifer.setAdapter(spnMidwiferAdapter);
		//Specialisation
		spnSpecializationListMap=new HashMap<String, String>();
		spnSpecializationList=new ArrayList<String>();
		spnSpecializationList.add("Select");
		spnSpecializationIdList = new ArrayList<String>();
		spnSpecializationIdList.add("0");
		spnSpecializationListMap.put("0","0"+"_"+"false");
		spnSpecializationAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnSpecializationList);
		spnSpecializationAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnSpecialization.setAdapter(spnSpecializationAdapter);
		//BSC
		spnBscListMap=new HashMap<String, String>();
		spnBscList=new ArrayList<String>();
		spnBscList.add("Select");
		spnBscIdList = new ArrayList<String>();
		spnBscIdList.add("0");
		spnBscListMap.put("0","0"+"_"+"false");
		spnBscListAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnBscList);
		spnBscListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnBsc.setAdapter(spnBscListAdapter);
		//DefenceCode
		spnDefenceCodeMap=new HashMap<String, String>();
		spnDefenceCodeList=new ArrayList<String>();
		spnDefenceCodeList.add("Select");
		spnDefenceCodeIdList = new ArrayList<String>();
		spnDefenceCodeIdList.add("0");
		spnDefenceCodeMap.put("0","0"+"_"+"false");
		spnDefenceCodeAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnDefenceCodeList);
		spnDefenceCodeAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnDefenceCode.setAdapter(spnDefenceCodeAdapter);
		//WeighatageeCode
		spnWeighatageeCodeMap=new HashMap<String, String>();
		spnWeighatageeCodeList=new ArrayList<String>();
		spnWeighatageeCodeList.add("Select");
		spnWeighatageeCodeIdList = new ArrayList<String>();
		spnWeighatageeCodeIdList.add("0");
		spnWeighatageeCodeMap.put("0","0"+"_"+"false");
		spnWeighatageeCodeAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnWeighatageeCodeList);
		spnWeighatageeCodeAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnWeighatageeCode.setAdapter(spnWeighatageeCodeAdapter);
		//Waiver Category 
		fspnWaiverCategoyListMap=new HashMap<String,String>();
		fspnWaiverCategoyList=new ArrayList<String>();
		fspnWaiverCategoyList.add("Select");
		fspnWaiverCategoyIdList = new ArrayList<String>();
		fspnWaiverCategoyIdList.add("0");
		fspnWaiverCategoyListMap.put("0","0"+"_"+"false");
		fspnWaiverCategoyListAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, fspnWaiverCategoyList);
		fspnWaiverCategoyListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		fspnWaiverCategoy.setAdapter(fspnWaiverCategoyListAdapter);
		
		// Blood Group
		ArrayAdapter<String> arrayAdapter58=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,bloodGroupArray);
		arrayAdapter58.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnBloodGroup.setAdapter(arrayAdapter58);
		
		//motherTongu
		ArrayAdapter<String> arrayAdapter57=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,motherTongueArray);
		arrayAdapter57.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnMotherTongue.setAdapter(arrayAdapter57);

		//sports
		ArrayAdapter<String> arrayAdapter56=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,sportsArray);
		arrayAdapter56.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnSports.setAdapter(arrayAdapter56);
		// Android calls onItemSelected once after the first layout for the initial selection, then
		// only when the position changes. So sports gets its first value without any user action,
		// and picking the same entry again does not call this. A label other than the four matched
		// leaves sports at its previous value.
		spnSports.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// getSelectedItem() returns the adapter's entry, so the comparisons below work on
				// the displayed label text.
				String sportsCls=spnSports.getSelectedItem().toString();
				Log.e("sports1==>",""+sportsCls);
				if(sportsCls.equalsIgnoreCase("State")){
					sports="state";
				}
				else if(sportsCls.equalsIgnoreCase("National")){
					sports="national";
				}
				else if(sportsCls.equalsIgnoreCase("International")){
					sports="international";
				}
				else if(sportsCls.equalsIgnoreCase("Not Applicable")){
					sports="Not Applicable";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		//Defence
		ArrayAdapter<String> arrayAdapter55=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,defenceArray);
		arrayAdapter55.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnDefence.setAdapter(arrayAdapter55);
		spnDefence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String ArmyOrExservicemanCls=spnDefence.getSelectedItem().toString();
				Log.e("ArmyOrExserviceman==>",""+ArmyOrExservicemanCls);
				// "Defence" is stored as "Army" and "Ex-Serviceman" as "Exserviceman". The stored
				// value differs from the label, so the array entry and this mapping have to change
				// together.
				if(ArmyOrExservicemanCls.equalsIgnoreCase("Defence")){
					ArmyOrExserviceman="Army";
				}
				else if(ArmyOrExservicemanCls.equalsIgnoreCase("Ex-Serviceman")){
					ArmyOrExserviceman="Exserviceman";
				}
				else if(ArmyOrExservicemanCls.equalsIgnoreCase("Not Applicable")){
					ArmyOrExserviceman="Not Applicable";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		//Marital Status
		ArrayAdapter<String> arrayAdapter54=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,maritalStatusArray);
		arrayAdapter54.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnMaritalStatus.setAdapter(arrayAdapter54);
		spnMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String mStatus=spnMaritalStatus.getSelectedItem().toString();
				Log.e("mStatus=>",""+mStatus);
				// "Select" is stored as "0", standing for no choice. The other matched labels are
				// stored unchanged, and an unmatched label keeps the previous maritalStatus.
				if(mStatus.equalsIgnoreCase("Select")){
					maritalStatus="0";
				}
				else if(mStatus.equalsIgnoreCase("Single")){
					maritalStatus="Single";
				}
				else if(mStatus.equalsIgnoreCase("Married")){
					maritalStatus="Married";
				}
				else if(mStatus.equalsIgnoreCase("Separated")){
					maritalStatus="Separated";
				}
				else if(mStatus.equalsIgnoreCase("Divorced")){
					maritalStatus="Divorced";
				}
				else if(mStatus.equalsIgnoreCase("Widowed")){
					maritalStatus="Widowed";
				}
				Log.e("save maritalStatus=",""+maritalStatus);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		//Hp Quota
		ArrayAdapter<String> hpQuotaArray=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,hpQuotaArr);
		hpQuotaArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnHpQuota.setAdapter(hpQuotaArray);
		spnHpQuota.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The raw label is kept in hpAdmisQuota, and the comparison ignores case. Every
				// other entry, including the placeholder, hides the extra HP section again. That
				// only changes visibility; the fields inside keep what was typed.
				hpAdmisQuota=spnHpQuota.getSelectedItem().toString();
				if(hpAdmisQuota.equalsIgnoreCase("HP State Quota")){
					hptuOtherInfoLayout.setVisibility(View.VISIBLE);
				}
				else{
					hptuOtherInfoLayout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		// Profile Picture Show from server
		pref = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		pref.getString("base_url", "");
		// Email id
		pref = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		// Missing keys come back as "", so emailId, imgUrl and studentId are empty strings, not
		// null, when nothing was stored.
		emailId=pref.getString("alternate_emailId", "");
		Log.e("emailid=>",""+emailId);
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		imgUrl=sharedPreferences.getString("base_url", "");
		Log.e("Appli imgUrl=",""+imgUrl);
		String newImgUrl=imgUrl+"?time=?"+System.currentTimeMillis();
		Log.e("newImgUrl=>",""+newImgUrl);
		String studentId=sharedPreferences.getString("studentId", "");
		Log.e("STUDENTID==>",""+studentId);
		
		url=imgUrl+"/api/getApplStudentProfileImage.htm?type=profile&studentId="+studentId;
		Log.e("ProfilePicUrl========>",""+url);
		// Picasso loads off the main thread and sets the bitmap when it arrives. It caches by URL,
		// and this URL stays the same for a given base_url and studentId, so an image already in
		// memory can be shown again.
		Picasso.with(getApplicationContext()).load(url).into(userProfilePicture1);
		
		
		// Date.toString() gives the day name, month, day, time, zone and year separated by spaces.
		// Only the spaces become %20, so the colons in the time stay as they are. The value
		// changes every second, which makes each signature URL differ from the one before.
		String newDate=String.valueOf(new Date()).replaceAll(" ", "%20");
		Log.e("newDate=>",""+newDate);
		signatureUrl=imgUrl+"/api/getStudentSignatureImage.htm?studentId="+studentId+"&date="+newDate;
		Log.e("ProfilePicUrl========>",""+signatureUrl);
		// Because of the date parameter, Picasso's URL-keyed cache cannot hand back a signature
		// image loaded under an earlier URL.
		Picasso.with(getApplicationContext()).load(signatureUrl).into(signatureImg);
		
		
		
		// Reset the field border once text is entered
		studFirstName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Only the normal border is set here. Emptying the field again does not bring back
				// any other background, since these watchers never set one.
				if (!studFirstName.getText().toString().equalsIgnoreCase("")) {
					studFirstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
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
		studLastName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!studLastName.getText().toString().equalsIgnoreCase("")) {
					studLastName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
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
		edtMarksheetName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtMarksheetName.getText().toString().equalsIgnoreCase("")) {
					edtMarksheetName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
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
		edtEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtEmail.getText().toString().equalsIgnoreCase("")) {
					edtEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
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
		edtMotherName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (!edtMotherName.getText().toString().equalsIgnoreCase("")) {
					edtMotherName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtDob.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtDob.getText().toString().equalsIgnoreCase("")) {
					edtDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtResiAddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtResiAddress.getText().toString().equalsIgnoreCase("")) {
					edtResiAddress.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtPinCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtPinCode.getText().toString().equalsIgnoreCase("")) {
					edtPinCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					// The lookup fires once the length reaches 6 and again on every later change
					// while it stays at 6 or more. With "12345" nothing happens. A sixth digit
					// calls it once, and a seventh character calls it again.
					int pincodeLength=edtPinCode.getText().toString().length();
					Log.e("pincodeLength=>",""+pincodeLength);
					// pincodeFlag is set before the call so the lookup knows the residence block
					// asked for it. The permanent pin watcher writes the same field, so whichever
					// pin code changed last decides the target.
					pincodeFlag="resiPincode";
					if(pincodeLength>=6){
						getPincodeCountryList();
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtHouseNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtHouseNo.getText().toString().equalsIgnoreCase("")) {
					edtHouseNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtHouseNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtHouseNo.getText().toString().equalsIgnoreCase("")) {
					edtHouseNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtStreetName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtStreetName.getText().toString().equalsIgnoreCase("")) {
					edtStreetName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtLandMark.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtLandMark.getText().toString().equalsIgnoreCase("")) {
					edtLandMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtLocality.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtLocality.getText().toString().equalsIgnoreCase("")) {
					edtLocality.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtPostOffice.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtPostOffice.getText().toString().equalsIgnoreCase("")) {
					edtPostOffice.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtAdharCardNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtAdharCardNo.getText().toString().equalsIgnoreCase("")) {
					edtAdharCardNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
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
		edtRegiMobNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtRegiMobNo.getText().toString().equalsIgnoreCase("")) {
					edtRegiMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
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
		edtPermanentAdd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtPermanentAdd.getText().toString().equalsIgnoreCase("")) {
					edtPermanentAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});	
		edtPerPincode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtPerPincode.getText().toString().equalsIgnoreCase("")) {
					edtPerPincode.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					pincodeFlag="permanentPincode";
					// No lookup starts from this field while sameAsAboveFlag is true, although
					// pincodeFlag is still set to "permanentPincode" above.
					if(edtPerPincode.getText().toString().length()>=6 && !sameAsAboveFlag){
						getPincodeCountryList();
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// This runs last, after every view, list and adapter above has been assigned. Moving it
		// earlier could make it reach fields that are still null.
		getInstiCourseStrOFStud();
	}

    public void getInstiCourseStrOFStud() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        // When no token is stored, an empty string is sent as authToken rather than the request
        // being skipped.
        String authToken = sharedPreferences.getString("authToken", "");
        InstiCourseStrengthListAsyncCall InstiCourseStrengthListAsyncCall = new InstiCourseStrengthListAsyncCall();
        // The first element is the full URL. If base_url has never been stored, it falls back to
        // the empty string and only the path remains. The names array and the values array are
        // paired by index, so both must keep the same length and order.
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        // THREAD_POOL_EXECUTOR lets this request run alongside the other list requests instead of
        // queuing behind them on AsyncTask's default serial executor. Results can therefore arrive
        // in any order.
        InstiCourseStrengthListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getStudentDetailsList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetStudentDetailsListAsyncCall GetStudentDetailsListAsyncCall = new GetStudentDetailsListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "emailId", "instituteCourseStrengthId"};
        // Both emailId and institute_strength_id are read from fields, so they must be set before
        // this is called. Otherwise null values go into the request.
        String[] reqValuePPUValue = {authToken, emailId, institute_strength_id};
        GetStudentDetailsListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void fetchApplicantQualification() {
        // This reads the same authDetails preferences file as the methods that go through
        // getApplicationContext().
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        FetchApplicantQualificationAsyncCall FetchApplicantQualificationAsyncCall = new FetchApplicantQualificationAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/fetchApplicantQualification.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "instituteCourseStrengthId"};
        String[] reqValuePPUValue = {authToken, institute_strength_id};
        FetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void fetchApplicantQualificationForRound() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        FetchApplicantQualificationForRoundAsyncCall FetchApplicantQualificationForRoundAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId"};
        // courseAdmissionRoundStructureId comes from a field and must be set before the call. This
        // request differs from fetchApplicantQualification only by this extra round parameter and
        // its endpoint.
        String[] reqValuePPUValue = {authToken, institute_strength_id, courseAdmissionRoundStructureId};
        FetchApplicantQualificationForRoundAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }


    public void getCountryList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        CountryListAsyncCall CountryListAsyncCall = new CountryListAsyncCall();
        // This uses the same endpoint as getPermanentCountryList. Only the async class that
        // handles the response differs.
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateCountry.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        CountryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getPermanentCountryList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        PerCountryListAsyncCall PerCountryListAsyncCall = new PerCountryListAsyncCall();
        // This uses the same endpoint as getCountryList, but PerCountryListAsyncCall handles the
        // result separately.
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateCountry.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        PerCountryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }


    public void getPerDummyStateList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        DummyGetPerStateListAsyncCall DummyGetPerStateListAsyncCall = new DummyGetPerStateListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "countryId"};
        // The country comes from the selCountryId field, not from a parameter, so that field must
        // be set first. getPerStateList and getDummyStateList hit the same endpoint with an
        // explicit id.
        String[] reqValuePPUValue = {authToken, selCountryId};
        DummyGetPerStateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getPerDummycityList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetPerDummycityListAsyncCall GetPerDummycityListAsyncCall = new GetPerDummycityListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getStudentCitylist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "stateId"};
        // The state comes from the state_id field, not from a parameter, so that field must be set
        // first.
        String[] reqValuePPUValue = {authToken, state_id};
        GetPerDummycityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getPerStateList(String id) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetPerStateListAsyncCall GetPerStateListAsyncCall = new GetPerStateListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "countryId"};
        // The caller supplies the country id directly. The request shape matches
        // getDummyStateList, and only the response handler differs.
        String[] reqValuePPUValue = {authToken, id};
        GetPerStateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getPerCityList(String id) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetPerCityListAsyncCall GetPerCityListAsyncCall = new GetPerCityListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getStudentCitylist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "stateId"};
        // The caller supplies the state id directly. The same endpoint is used by getDummyCityList
        // and getPerDummycityList.
        String[] reqValuePPUValue = {authToken, id};
        GetPerCityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getDummyStateList(String id) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetDummyStateListAsyncCall GetDummyStateListAsyncCall = new GetDummyStateListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "countryId"};
        String[] reqValuePPUValue = {authToken, id};
        GetDummyStateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getDummyCityList(String id) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        DummyCityListAsyncCall DummyCityListAsyncCall = new DummyCityListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getStudentCitylist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "stateId"};
        String[] reqValuePPUValue = {authToken, id};
        DummyCityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getNationalityList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        NationalityListAsyncCall NationalityListAsyncCall = new NationalityListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getNationalitylist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        NationalityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getReligionList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        ReligionListAsyncCall ReligionListAsyncCall = new ReligionListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getReligionlist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        ReligionListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getCasteList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        CasteListAsyncCall CasteListAsyncCall = new CasteListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllCaste.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        CasteListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getCategoryList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        CategoryListAsyncCall CategoryListAsyncCall = new CategoryListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllCategory.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        CategoryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }


    public void getAdmissionQuotaType() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        AdmisQuotaTypeListAsyncCall AdmisQuotaTypeListAsyncCall = new AdmisQuotaTypeListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAdmissionQuotaTypeWithAllowCondition.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "instituteCourseStrengthId"};
        // The quota types are requested per institute course strength, so institute_strength_id
        // must already be set.
        String[] reqValuePPUValue = {authToken, institute_strength_id};
        AdmisQuotaTypeListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getDefenceWeightage() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        DefenceWeightageListAsyncCall DefenceWeightageListAsyncCall = new DefenceWeightageListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getDefenceWeightageCodeMaster.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        DefenceWeightageListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getBackwardAreaMaster() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        BackwardAreaMasterAsyncCall BackwardAreaMasterAsyncCall = new BackwardAreaMasterAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getBackwardAreaMaster.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        BackwardAreaMasterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getWaiverSchemeMaster() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        WaiverSchemeMasterAsyncCall WaiverSchemeMasterAsyncCall = new WaiverSchemeMasterAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getWaiverSchemeMaster.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        WaiverSchemeMasterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getReserveCategory(String admTypeId) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        ReserveCategoryListAsyncCall ReserveCategoryListAsyncCall = new ReserveCategoryListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAdmissionCategoryDetailsWithDisplayAllowed.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "admissionTypeId"};
        // The reserve categories depend on the admission type passed in by the caller.
        String[] reqValuePPUValue = {authToken, admTypeId};
        ReserveCategoryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void deleteSignatureImg() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        DeleteSignatureImgAsyncCall DeleteSignatureImgAsyncCall = new DeleteSignatureImgAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/deleteStudentSignature.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "studentId"};
        // studentId is read from preferences and falls back to an empty string when absent.
        String[] reqValuePPUValue = {authToken, sharedPreferences.getString("studentId", "")};
        DeleteSignatureImgAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    private void selectedImagePath(String path, long length) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        ImagePathAsyncCall ImagePathAsyncCall = new ImagePathAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/uploadApplStudentProfileImage.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "studentId", "fileSize"};
        // The server is sent the string 350000 as the size limit, while the local check in
        // onActivityResult allows up to 350 × 1024 = 358,400 bytes. A file of, say, 355,000 bytes
        // passes locally (about 346.7 KB) but is larger than the number sent here.
        String[] reqValuePPUValue = {authToken, sharedPreferences.getString("studentId", ""), "350000"};
        Log.e("picturePath==", "========================" + path);
        // The file path travels as a fourth, separate array after the URL, names and values
        // arrays.
        String[] selectedImagePath = {path};
        ImagePathAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue, selectedImagePath);

    }


    private void uploadSignature(String path, long length) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        UploadSignatureAsyncCall UploadSignatureAsyncCall = new UploadSignatureAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/uploadStudentSignatureImage.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "studentId", "fileSize"};
        String[] reqValuePPUValue = {authToken, sharedPreferences.getString("studentId", ""), "350000"};
        Log.e("picturePath==", "========================" + path);
        // This is the same request shape as the profile image upload, sent to the signature
        // endpoint.
        String[] selectedImagePath = {path};
        UploadSignatureAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue, selectedImagePath);
    }


    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Every type is allowed here. The jpg/jpeg and size rules are applied only after a file
        // comes back.
        intent.setType("*/*");
        // request code 1: image picked for upload
        startActivityForResult(intent, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored entirely, and data is only read after RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The URI is turned into a file path below, because the size and extension checks
                // need a File.
                Uri selectedImage = data.getData();
                Log.e("selectedImage", "=================" + selectedImage);
                try {
                    picturePath = PathUtil.getPath(getApplicationContext(), selectedImage);
                    Log.e("absolutePath", "=================" + picturePath);
                } catch (URISyntaxException e) {
                    // picturePath keeps its previous value
                }


                // A null path is treated as a permission problem. The user is sent to this app's
                // system settings page instead of being shown an error about the file.
                if (picturePath != null) {
                    File Imagefile = new File(picturePath);
                    try {
                        // only checks that the file can be opened
                        new FileInputStream(Imagefile);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // File.length() is taken again at upload time, so it reflects the file as it
                    // is at that moment.
                    double bytes = Imagefile.length();
                    // Size is measured in units of 1024 bytes, held as a double. For example,
                    // 358,400 bytes gives exactly 350.0 and is accepted, while 358,401 bytes gives
                    // about 350.001 and is rejected.
                    double kilobytes = (bytes / 1024);
                    // Only names ending in lowercase .jpg or .jpeg pass, so a file named photo.JPG
                    // is rejected. Any other type the chooser returned ends here too, because the
                    // chooser accepts every MIME type.
                    if (Imagefile.getName().endsWith(".jpg".toLowerCase()) || Imagefile.getName().endsWith(".jpeg".toLowerCase())) {
                        if (kilobytes <= 350) {
                            Log.e("File Size====", kilobytes + "KB");
                            Log.e("Path Name with Ext.=== ", Imagefile.getName());
                            // The full-size file is decoded for the preview. The 350 KB limit
                            // bounds how much is read.
                            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                            Log.e("uploadImgFor=>", "" + uploadImgFor);
                            // uploadImgFor must be set to profile_pic or signature before the
                            // chooser is opened. Any other value leaves both images unchanged and
                            // starts no upload.
                            if (uploadImgFor.equalsIgnoreCase("profile_pic")) {
                                // The preview is shown before the upload starts, so it stays on
                                // screen even if the upload later fails.
                                userProfilePicture1.setImageBitmap(bitmap);
                                selectedImagePath(picturePath, Imagefile.length());
                            } else if (uploadImgFor.equalsIgnoreCase("signature")) {
                                // The signature preview and its upload are handled apart from the
                                // profile picture, keyed only on uploadImgFor.
                                signatureImg.setImageBitmap(bitmap);
                                uploadSignature(picturePath, Imagefile.length());
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Image size exceeds 350 KB", Toast.LENGTH_LONG).show();
                        }

                    } else
                        Toast.makeText(getApplicationContext(), "Choose only .jpg & .jpeg images ", Toast.LENGTH_LONG).show();
                } else {

                    // This opens this app's own details page in system settings.
                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getApplicationContext().getPackageName()));
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    Toast.makeText(getApplicationContext(), "Please allow the app permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Shared click handler for every clickable view on this screen. Views with unlisted ids fall
     * through to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnPrevious:

                // Starts the instructions screen without finishing this one, so this screen stays
                // on the back stack.
                startActivity(new Intent(ApplicantStudentPersonalInfoForHptu.this,
                        ApplicationFormInstructionForClgActivity.class));

                break;

            case R.id.btnSave:

                // Each spinner has a parallel id list that is read by the selected position, so an
                // id list must stay the same length and order as its spinner's items. An id of "0"
                // means no real choice was made, and the checks further down reject it.
                nationality = spnNatIdFinList.get(spnNationality
                        .getSelectedItemPosition()).toString();
                Log.e("save nationality", nationality + "");

                motherToung = spnMotherTongue.getSelectedItem().toString();
                Log.e("save motherToung==", motherToung + "");

                // When caste details are off, the caste id becomes "0" and the name becomes
                // "Select". The later caste check is also gated on allowCastDetails, so this
                // "Select" never blocks saving.
                if (allowCastDetails) {
                    casteId = spnCasIdFinList.get(spnCaste
                            .getSelectedItemPosition()).toString();
                    Log.e("save casteId==>", casteId + "");
                } else if (!allowCastDetails) {
                    casteId = "0";
                    Log.e("save casteId==>", casteId + "");
                }
                if (allowCastDetails) {
                    cast = spnCastNameList.get(spnCaste
                            .getSelectedItemPosition()).toString();
                    Log.e("save casteName==>", cast + "");
                } else if (!allowCastDetails) {
                    cast = "Select";
                    Log.e("save casteName==>", cast + "");
                }


                // Category and the admission quota fields exclude each other. With the quota on,
                // category is forced to "0"; with it off, the quota and reserve names become ""
                // and their ids "0". The "" names are what let the later "Select" checks pass.
                if (!isAllowAdmissionQuota) {
                    category = spnCategoryIdList.get(
                            spnCategory.getSelectedItemPosition()).toString();
                    Log.e("category==>", category + "");
                } else {
                    category = "0";
                }

                religion = spnRegIdFinList.get(
                        spnReligion.getSelectedItemPosition()).toString();
                Log.e("save religion==", religion + "");

                CurCityId = spnCityIdList.get(
                        spnCity.getSelectedItemPosition()).toString();
                Log.e("save CurCity==", CurCityId + "");

                perCityId = spnPerCityIdList.get(
                        spnPerCity.getSelectedItemPosition()).toString();
                Log.e("save PerCity==", perCityId + "");

                CurState = spnStateIdList.get(
                        spnState.getSelectedItemPosition()).toString();
                Log.e("save Curstate==", CurState + "");

                PerrState = spnPerStateIdList.get(
                        spnPerState.getSelectedItemPosition()).toString();
                Log.e("save Perstate==", PerrState + "");

                CurCountry = spnCountryIdList.get(
                        spnCountry.getSelectedItemPosition()).toString();
                Log.e("save CurCountry==", CurCountry + "");

                PerCountry = spnPerCountryIdList.get(
                        spnPerCountry.getSelectedItemPosition()).toString();
                Log.e("save PerCountry==", PerCountry + "");


                domicile = spnDomicileIdList.get(
                        spnDomicile.getSelectedItemPosition()).toString();


                Log.e("save domicile==", domicile + "");

                // The name and the id of the quota come from two lists read at the same spinner
                // position, so both lists must line up with the spinner's items.
                if (isAllowAdmissionQuota) {
                    admi_quota_name = spnAdmiQuotaNameList.get(
                            spnAdmiQuota.getSelectedItemPosition()).toString();
                    Log.e("save_admiquotaname==", admi_quota_name + "");
                } else {
                    admi_quota_name = "";
                    Log.e("save_admiquotaname==", admi_quota_name + "");
                }

                if (isAllowAdmissionQuota) {
                    admi_quota_name_id = spnAdmiQuotaIdList.get(
                            spnAdmiQuota.getSelectedItemPosition()).toString();
                    Log.e("save_admiquota_id==", admi_quota_name_id + "");
                } else {
                    admi_quota_name_id = "0";
                    Log.e("save_admiquota_id==", admi_quota_name_id + "");
                }

                if (isAllowAdmissionQuota) {
                    reserve_cat = spnReserveCategoryList.get(
                            spnReserveCategory.getSelectedItemPosition()).toString();
                    Log.e("save_reserve_cat==", reserve_cat + "");
                } else {
                    reserve_cat = "";
                }
                if (isAllowAdmissionQuota) {
                    save_reserve_cat = spnReserveCategoryIdList.get(
                            spnReserveCategory.getSelectedItemPosition()).toString();
                    Log.e("save_reserve_cat_id==", save_reserve_cat + "");
                } else {
                    save_reserve_cat = "0";
                }

                Log.e("maritalSts",
                        spnMaritalStatus.getSelectedItem().toString() + "");

                String BlGrp = spnBloodGroup.getSelectedItem().toString();
                Log.e("BlGrp", BlGrp + "");

                // With the nursing council section hidden, every registration number and date is
                // sent as "" and every state combo as "0". The spinners and fields of that section
                // are not read at all.
                if (isShowNursingCouncil) {
                    saveBscDate = edtBscDate.getText().toString();
                    Log.e("bscDate=>", saveBscDate + "");

                    saveBscStateCombo = spnBscIdList.get(
                            spnBsc.getSelectedItemPosition()).toString();
                    Log.e("saveBscStateCombo=>", saveBscStateCombo + "");

                    saveBscRN = edtBsc.getText().toString();
                    Log.e("saveBscRN=>", saveBscRN + "");

                    saveGeneralNursingRN = edtGenNursing.getText().toString();
                    Log.e("saveGeneralNursingRN", saveGeneralNursingRN + "");

                    saveGeneralNursingStateCombo = spnGenNursingIdList.get(
                            spnGenNursing.getSelectedItemPosition()).toString();
                    Log.e("saveGenNursingCombo", saveGeneralNursingStateCombo + "");

                    Log.e("saveGenNursingCombo1", spnGenNursingList.get(
                            spnGenNursing.getSelectedItemPosition()).toString() + "");

                    saveGeneralNursingdate = edtGenNurDate.getText().toString();
                    Log.e("saveGeneralNursingdate", saveGeneralNursingdate + "");

                    saveMidwiferyRN = edtMidwifer.getText().toString();
                    Log.e("saveMidwiferyRN", saveMidwiferyRN + "");

                    saveMidwiferydate = edtMidwiferDate.getText().toString();
                    Log.e("saveMidwiferydate", saveMidwiferydate + "");

                    saveMidwiferyStateCombo = spnMidwiferIdList.get(
                            spnMidwifer.getSelectedItemPosition()).toString();
                    Log.e("saveMidwiferyStateCombo", saveMidwiferyStateCombo + "");

                    SaveSpecializationRN = edtSpecialization.getText().toString();
                    Log.e("SaveSpecializationRN", SaveSpecializationRN + "");

                    SaveSpecializationStateCombo = spnSpecializationIdList.get(
                            spnSpecialization.getSelectedItemPosition()).toString();
                    Log.e("saveSpecialState=", SaveSpecializationStateCombo + "");

                    SaveSpecializationdate = edtSpecializationDate
                            .getText().toString();
                    Log.e("SaveSpecializationdate=>", SaveSpecializationdate + "");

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

                if (mariitalStatusCls) {
                    maritalStatus = maritalStatus;
                    Log.e("maritalStatus=>", maritalStatus + "");
                } else if (!mariitalStatusCls) {
                    maritalStatus = "0";
                }

                // One token is added per disability checkbox, in a fixed order: blind, hearing,
                // ortho, physical, mental. An unchecked box adds a placeholder. The first
                // placeholder is "00" and the later ones are "_00", which matches the labels
                // below, where only "Blind" has no leading underscore.
                physicallyHandicappedDetailsArrayList.clear();
                if (chkBlind.isChecked()) {
                    // A checked box adds its own label, the same text the checkbox clicks
                    // further down set.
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

                // This else-if chain stops at the first failing check, so only one field is
                // flagged or toasted per press of Save, and the order below sets which problem the
                // user sees first. addApplStudentDetails() runs only when every check passes.
                if (studFirstName.getText().toString().equalsIgnoreCase("")) {
                    studFirstName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (studLastName.getText().toString()
                        .equalsIgnoreCase("")) {
                    studLastName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (edtMotherName.getText().toString()
                        .equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter mother name", Toast.LENGTH_LONG)
                            .show();
                    edtMotherName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (edtMarksheetName.getText().toString()
                        .equalsIgnoreCase("")) {
                    Toast.makeText(
                            getApplicationContext(),
                            "Please enter Name as it appears on Xth/ XIIth Marksheet/ Graduate Marksheet",
                            Toast.LENGTH_LONG).show();
                    edtMarksheetName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtEmail.getText().toString().equalsIgnoreCase("")) {
                    edtEmail.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.warning_edittext_border));

                } else if (edtPlaceOfBirth.getText().toString()
                        .equalsIgnoreCase("")
                        && placeOfBirthCls) {

                    Toast.makeText(getApplicationContext(),
                            "Please enter Place of birth", Toast.LENGTH_LONG)
                            .show();
                    edtPlaceOfBirth.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (allowAddressSplit && edtHouseNo.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter House no.", Toast.LENGTH_LONG).show();
                    edtHouseNo.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.warning_edittext_border));
                } else if (edtPinCode.getText().toString()
                        .equalsIgnoreCase("")
                        || edtPinCode.getText().toString().length() < 6) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Pincode", Toast.LENGTH_LONG).show();
                    edtPinCode.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.warning_edittext_border));
                } else if (edtPinCode.getText().toString().equalsIgnoreCase("")) {
                    edtPinCode.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtStreetName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Street Name", Toast.LENGTH_LONG).show();
                    edtStreetName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtLandMark.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Landmark", Toast.LENGTH_LONG).show();
                    edtLandMark.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtPostOffice.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Near By Post Office", Toast.LENGTH_LONG)
                            .show();
                    edtPostOffice.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (edtPermanentAdd.getText().toString()
                        .equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Permanent Address",
                            Toast.LENGTH_LONG).show();


                    edtPermanentAdd.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPerPincode.getText().toString()
                        .equalsIgnoreCase("")
                        || edtPerPincode.getText().toString().length() < 6) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Permanent Pincode",
                            Toast.LENGTH_LONG).show();
                    edtPerPincode.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtRegiMobNo.getText().toString()
                        .equalsIgnoreCase("")) {
                    edtRegiMobNo.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (!isAadhaarOptional && (edtAdharCardNo.getText().toString()
                        .equalsIgnoreCase("") || edtAdharCardNo.getText().length() < 12)) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Adhar Card No.", Toast.LENGTH_LONG)
                            .show();
                    edtAdharCardNo.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (!isBloodGroupOptional
                        && BlGrp.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Blood group", Toast.LENGTH_LONG).show();
                    Toast.makeText(getApplicationContext(),
                            "Please select Blood group", Toast.LENGTH_LONG)
                            .show();

                } else if (mariitalStatusCls
                        && maritalStatus.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select Marital status", Toast.LENGTH_LONG)
                            .show();
                } else if (Gender1 == null || Gender1.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select Gender", Toast.LENGTH_LONG).show();
                } else if (motherToung.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select MotherToung", Toast.LENGTH_LONG)
                            .show();
                } else if (nationality.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select Nationality", Toast.LENGTH_LONG)
                            .show();

                } else if (CurCountry.equalsIgnoreCase("0") ||
                        PerCountry.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select Country", Toast.LENGTH_LONG).show();
                } else if (PerrState.equalsIgnoreCase("0") || CurState.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select State", Toast.LENGTH_LONG).show();
                } else if (CurCityId.equalsIgnoreCase("0") || perCityId.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select City", Toast.LENGTH_LONG).show();
                } else if (allowCastDetails && cast.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(),"Please select Cast", Toast.LENGTH_LONG).show();
                } else if (admi_quota_name.equalsIgnoreCase("Select")) {

                    Toast.makeText(getApplicationContext(),
                            "Please select Admission Quota Type",
                            Toast.LENGTH_LONG).show();
                } else if (reserve_cat.equalsIgnoreCase("Select")) {

                    Toast.makeText(getApplicationContext(),
                            "Please select Reserve Category", Toast.LENGTH_LONG)
                            .show();
                } else if (imageStatus.equalsIgnoreCase("false")
                        && isProfileImage) {
                    Toast.makeText(getApplicationContext(),
                            "Please Upload profile picture to continue. ",
                            Toast.LENGTH_LONG).show();

                } else if (signatureStatus.equalsIgnoreCase("false")
                        && allowSignature) {
                    Toast.makeText(getApplicationContext(),
                            "Please Upload Signature picture to continue. ",
                            Toast.LENGTH_LONG).show();

                } else {
                    addApplStudentDetails();
                }

                break;

            case R.id.chkPhyHandicapped:
                if (chkPhyHandicapped.isChecked()) {
                    physicallyHandicapped = "_Physically Handicapped";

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

            case R.id.chkIagree:

                // "Same as above": copy the residence address into the permanent address
                if (chkIagree.isChecked()) {

                    // Both flags are raised together here. Only sameAsAboveFlag is lowered again
                    // when the box is unchecked.
                    sameAsAboveFlag =true;
                    setCSCFlag = true;
                    Log.e("perStateIdSize=>",spnPerStateIdList.size()+"");
                    Log.e("perCountryIdSize=>",spnPerCountryIdList.size()+"");
                    Log.e("perCityIdSize=>",spnPerCityIdList.size()+"");
                    try {
                        String residence_add = edtResiAddress.getText().toString();
                        String pincode = edtPinCode.getText().toString();
                        String district = edtDestrict.getText().toString();
                        String taluka = edtTaluka.getText().toString();

                        // The loop does not stop at a match. If an id occurs more than once, the
                        // last matching index is the one selected.
                        for (int i = 0; i < spnPerCountryIdList.size(); i++) {

                            String sameCountryId = spnCountryIdList.get(spnCountry
                                    .getSelectedItemPosition()).toString();
                            Log.e("sameCountryId=>", sameCountryId + "");

                            String perCountry_idimp = String.valueOf(spnPerCountryIdList.get(i));
                            if (sameCountryId.equalsIgnoreCase(String.valueOf(spnPerCountryIdList.get(i)))) {
                                // Set selection for the Spinner
                                spnPerCountryAdapter = new ArrayAdapter<String>(
                                        getApplicationContext(),
                                        R.layout.spinner_item,
                                        spnPerCountryList);
                                spnPerCountryAdapter
                                        .setDropDownViewResource(R.layout.dropdown_item);
                                spnPerCountry.setAdapter(spnPerCountryAdapter);
                                spnPerCountry.setSelection(i);
                                Log.e("sameCountry=>", i + "");

                            }

                        } //spn Country for end

                            // The state is matched only after the country. The permanent state
                            // list must already hold the states the user is expected to see here.
                            for (int j = 0; j < spnPerStateIdList.size(); j++) {

                                String country_id = spnStateIdList.get(spnState
                                        .getSelectedItemPosition()).toString();
                                Log.e("state_id=>", country_id + "");

                                String country_id_imp = String.valueOf(spnPerStateIdList.get(j));
                                if (country_id.equalsIgnoreCase(String.valueOf(spnPerStateIdList.get(j)))) {
                                    // Set selection for the Spinner
                                    spnPerStateAdapter = new ArrayAdapter<String>(
                                            getApplicationContext(),
                                            R.layout.spinner_item,
                                            spnPerStateList);
                                    spnPerStateAdapter
                                            .setDropDownViewResource(R.layout.dropdown_item);
                                    spnPerState.setAdapter(spnPerStateAdapter);
                                    spnPerState.setSelection(j);
                                    spnPerStateAdapter.notifyDataSetChanged();
                                    Log.e("sameState=>",j + "");

                                }

                            } //spn State for end

                            for (int k = 0; k < spnPerCityIdList.size(); k++) {

                                String country_id = spnCityIdList.get(spnCity
                                        .getSelectedItemPosition()).toString();
                                Log.e("sameCity_id=>",country_id + "");

                                String country_id_imp = String.valueOf(spnPerCityIdList.get(k));
                                if (country_id.equalsIgnoreCase(String.valueOf(spnPerCityIdList.get(k)))) {
                                    // Set selection for the Spinner
                                    spnPerCityAdapter = new ArrayAdapter<String>(
                                            getApplicationContext(),
                                            R.layout.spinner_item,
                                            spnPerCityList);
                                    spnPerCityAdapter
                                            .setDropDownViewResource(R.layout.dropdown_item);
                                    spnPerCity.setAdapter(spnPerCityAdapter);
                                    spnPerCity.setSelection(k);
                                    Log.e("sameCity=>",k + "");

                                }

                            } //spn City for end

                        // The address, pincode, district and taluka are copied only after all
                        // three spinner loops finish. If any step above throws, the catch below
                        // skips the remaining copies.
                        edtPermanentAdd.setText(residence_add);
                        // The key listener is kept in the view's tag before it is set to null. A
                        // null listener makes the copied permanent address read-only.
                        edtPermanentAdd.setTag(edtPermanentAdd.getKeyListener());
                        edtPermanentAdd.setKeyListener(null);
                        edtPerPincode.setText(pincode);
                        edtPerDistrict.setText(district);
                        edtPerTaluka.setText(taluka);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Unchecking clears the copied text fields and moves the permanent spinners
                    // back to position 0.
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

                // Every date picker opens on today's date. Calendar.MONTH is zero-based, and
                // DatePickerDialog also takes a zero-based month, so in March 2 is passed
                // unchanged.
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(this,
                        R.style.DatePickerStyle, fromDateSetListener, year, month,
                        date);
                fromDatePickerDialog.show();
                break;

            case R.id.radioBtnMale:

                if (radioBtnMale.isChecked()) {
                    Gender1 = "Male";
                }
                // Male and transgender force the "No" answer for rbBetiNo and stop rbBetiYes from
                // being clicked. Female makes rbBetiYes clickable again but leaves the current
                // choice as it is.
                rbBetiYes.setClickable(false);
                rbBetiNo.setChecked(true);
                break;

            case R.id.radioBtnFemale:

                if (radioBtnFemale.isChecked()) {
                    Gender1 = "Female";
                }
                rbBetiYes.setClickable(true);

                break;

            case R.id.radioBtnTransG:
                if (radioBtnTransG.isChecked()) {
                    Gender1 = "Transgender";
                }
                rbBetiYes.setClickable(false);
                rbBetiNo.setChecked(true);
                break;
            // A single handler both shows and hides here, because it runs on every click of rbYes.
            case R.id.rbYes:
                if (rbYes.isChecked()) {
                    phyHandiLayout.setVisibility(View.VISIBLE);
                } else {
                    phyHandiLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.rbNo:

                // Choosing "No" hides the disability section and sets physicallyHandicapped to
                // "No". Choosing "Yes" only shows the section, and the value then comes from the
                // checkboxes.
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

            // rbNunYes and rbNunNo both write the same flag. Only the last click decides its
            // value.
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

            case R.id.rbEnglish:
                mediumOFCourse = "English";
                break;

            case R.id.rbMarathi:
                mediumOFCourse = "Marathi";
                break;

            // The save button first becomes visible when the other-info section is toggled,
            // through either this label or otherInfoLable.
            case R.id.txtotherInfo:

                btnSave.setVisibility(View.VISIBLE);

                if (otherInfoLayout.getVisibility() == View.VISIBLE) {
                    otherInfoLayout.setVisibility(View.GONE);
                } else {
                    otherInfoLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.edtBscDate:
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);

                // Each date field has its own listener (fromDateSetListener1 to 4), so the chosen
                // date is written to the field that opened the picker.
                fromDatePickerDialog = new DatePickerDialog(this, R.style.DatePickerStyle,
                        fromDateSetListener4, year, month, date);
                fromDatePickerDialog.show();

                break;

            case R.id.edtGenNurDate:
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(this, R.style.DatePickerStyle,
                        fromDateSetListener1, year, month, date);
                fromDatePickerDialog.show();

                break;

            case R.id.edtMidwiferDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(this,
                        R.style.DatePickerStyle, fromDateSetListener2,
                        year, month, date);
                fromDatePickerDialog.show();

                break;

            case R.id.edtSpecializationDate:
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(this,
                        R.style.DatePickerStyle, fromDateSetListener3,
                        year, month, date);
                fromDatePickerDialog.show();
                break;

            case R.id.cancelImg:
                deleteSignatureImg();
                break;

            case R.id.btnUploadSignature:

                // uploadImgFor records which image the chooser is for. It has to be set before
                // showFileChooser() is called.
                uploadImgFor = "signature";

                showFileChooser();

                break;

            case R.id.btnUploadProfilePic:

                uploadImgFor = "profile_pic";
                showFileChooser();

                break;

            // The two reference sections behave as an accordion. Toggling one always hides the
            // other.
            case R.id.txtReference1:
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
            case R.id.rbtutionFeeYes:
                tutionFeeYesLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rbtutionFeeNo:
                tutionFeeYesLayout.setVisibility(View.GONE);
                break;
            // Collapsing the residence section also hides the permanent address and the other-info
            // label. Expanding it shows only the permanent label and leaves the permanent layout
            // closed. txtResidenceAddr below does the same.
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
            case R.id.txtResidenceAddr:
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
            // Opening the permanent address section also shows the other-info label, so the
            // sections are opened in order: residence, then permanent, then other info.
            case R.id.permanentAddLable:
                if (permanentAddLayout.getVisibility() == View.VISIBLE) {
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    permanentAddLayout.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.txtPermanentAdd:
                if (permanentAddLayout.getVisibility() == View.VISIBLE) {
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    permanentAddLayout.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.VISIBLE);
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
            case R.id.rbBackwardYes:
                weightageCodeBackwardLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.rbBackwardNo:
                weightageCodeBackwardLayout.setVisibility(View.GONE);
                break;
            case R.id.rbHpDefenceYes:
                weightageCodeDefenceLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.rbHpDefenceNo:
                weightageCodeDefenceLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }


    /*update personal data*/

    public void addApplStudentDetails() {
        // Posts the whole application form in one request. Every EditText field, the blood group
        // spinner and the handicapped details list must already be set up, because their values
        // are read with no null checks. The spinner must also have a selected item, since toString
        // is called on it directly.
        SharedPreferences preferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        //Asynctask  call
        AddApplStudentDetailsAsyncCall asyncCall = new AddApplStudentDetailsAsyncCall();
        // The array has three rows: the URL with the method and two flags for HttpClient, then the
        // parameter names, then the values. Names and values pair by position, and both rows hold
        // 121 entries. Adding, removing or moving a field must change both rows at the same index,
        // or every later value lands under the wrong name. A literal "null" entry (inserttype,
        // std, phoneNo) is sent as four-letter text, not as a Java null. The edtPermanentAdd text
        // is sent twice, as applPermanent and as txtPermanentAddress.
        String requestParameter[][] = new String[][]{
                //String url
                {preferences.getString("base_url", "") + "/api/studentRegistrationPostSpXML.htm", "POST", "true", "true"},
                //String param
                {"authToken","inserttype",
                //personal info  section
                "firstName","middleName","lastName","mobileNo","gender","motherName","fatherName",
                "otherKnownLanguages","nationality","motherTongue","admissionQuotaType","casteId","caste","category","applSubStudCategoryCombo","statementOfPurpose",
                        "sourceOfBrandArray",
                //presant address section
                "taluka","village","district","applPermanent",
                //personal details section
                "subCaste","dob","applicantAge","placeOfBirth","mariitalStatus","std","religion",
                //program detail section
                "phoneNo","cityId","state","country", "pinCode",
                "residencePinCode","domicile","physicallyHandicapped","sports","sportName","ArmyOrExserviceman",
                        "categorytResevation",
                //All data are optional  section
                "appl10thMarksheetname","studbloodgrp","hobbies","wrkExperience","AdharCardNo","allowMinorityChoice",
                //details of passport holder section
                "instituteCourseStrengthId","isNRIStudent","physicallyHandicappedDetailsArray","isNRIAdmission","passportNo",
                        "passportplaceOfIssue","passportDateOfIssue","parentMobileNo","parentstdCodeNo","parentstdNo","referenceName1","referenceName2",
                        "occupation1","occupation2","address1","address2","pinCode1","pinCode2","landlineNo1","landlineNo2","mobileNo1",
                        "mobileNo2","emailId1","emailId2","isOnlyForReligiousRadioBtn","superiorFirstName","superiorMiddleName",
                        "superiorLastName","congregationName","txtPermanentAddress",
                        "monthYear",
                        "diocese",
                        "professionalAssociation","sonOfStaff","registrationNursingRadioBtn","generalNursingRN",
                        "generalNursingStateCombo","generalNursingdate","midwiferyRN","midwiferyStateCombo","specializationRN","specializationStateCombo","bscRN",
                        "bscStateCombo",
                        "nomineeName",
                        "relationshipWithNominee",
                        "bankName","accountNo","ifscNo","studeGrNumber","sponseredChk",
                        //new information add
                        "HouseNo",
                        "StreetName",
                        "Landmark",
                        "Locality",
                        "NearPostOffice",
                        "cur_country",
                        "cur_state",
                        "cur_cityId",
                        "cur_district",
                        "cur_taluka",
                        "cur_village",
                        "allowAddressSplit",
                        "address",
                        "passportDateOfValidity",
                        "dteMeritNumber","dteApplicationNumber","universityNumber"
                        ,"mediumOfCourse","dteMeritNumberJee"
                        ,"bscdate","midwiferydate","specializationdate",
                    }
                ,

                //Params values
               new String[]{preferences.getString("authToken", ""),
                       "null",
                //personal info section
                       studFirstName.getText().toString(), studMiddleName.getText().toString()/*Middle Name*/,
                       studLastName.getText().toString(),/*Last Name*/
                       edtRegiMobNo.getText().toString(),/*mobile no*/Gender1,/*gender*/
                       edtMotherName.getText().toString()/*mother Name*/, studMiddleName.getText().toString(),/*Father Name*/
                        edtKnownLang.getText().toString(),/*otherknownlangs*/
                        nationality,/*Nationality*/ motherToung,/*motherTongue*/ admi_quota_name_id,/*admissionQuotaType*/
                   casteId,/*caste id*/cast,/*cast*/category,/*category*/"0",/*applSubStudCategoryCombo*/
                        statementOfPurpose,/*p_ofpurpose*/""/*sourceOfBarnch*/,
                //presant address
                       edtPerTaluka.getText().toString(), edtVillage.getText().toString(), edtPerDistrict.getText().toString(),/*district*/
                       edtPermanentAdd.getText().toString()/*permanentaddress*/,
                //personal details
                       edtSubCast.getText().toString(),/*sub Caste*/ edtDob.getText().toString(),/*Dob*/
                       edtAge.getText().toString(), edtPlaceOfBirth.getText().toString(),
                       maritalStatus,/*Marital Status*/ "null",/*Std/Criminal*/
                        religion,/*Religion*/
                //program details
                       "null",/*phone*/perCityId,
                        PerrState,/*PSate*/ PerCountry,
                       edtPerPincode.getText().toString(),edtPinCode.getText().toString(),/*Pincode,Residence Id*/
                        domicile,/*Residence*/
                       PhysicallyHandicapped,/*PhysicallyHandicapped*/ sports,
                       sportName,/*SportsName*/ ArmyOrExserviceman,/*exserviceman*/
                       save_reserve_cat,/*reservationCat*/

                        /*All fields are optional*/
                       edtMarksheetName.getText().toString(),spnBloodGroup.getSelectedItem().toString(),
                        hobbies,/*wrkE*/wrkExperience,edtAdharCardNo.getText().toString(),
                        String.valueOf(allowMinorityChoice),institute_strength_id,
                        isNRIStudent, TextUtils.join(",", physicallyHandicappedDetailsArrayList),isNRIAdmission,passportNo,
                        passportplaceOfIssue,passIssuedDate,/*parentMobileNo*/parentMobileNo,/*parentstdCodeNo*/parentstdCodeNo,/*parentstdNo*/parentstdNo,/*edtRefName1*/
                        edtRefName1.getText().toString(),edtRefName2.getText().toString(),edtRefOccupation1.getText().toString(),edtRefOccupation2.getText().toString()/*occuapation2*/,
                        edtRefAddress1.getText().toString(),edtRefAddress2.getText().toString(),edtRefPin1.getText().toString(),edtRefPin2.getText().toString(),edtRefLandLine1.getText().toString(),
                        edtRefLandLine2.getText().toString(),edtRefMob1.getText().toString(),edtRefMob2.getText().toString(),
                        edtRefEmail1.getText().toString(),edtRefEmail2.getText().toString(),
                        String.valueOf(SaveIsOnlyForReligiousRadioBtn)/*IsOnlyForReligiousRadioBtn*/,
                        ""/*superiorFirstName*/,""/*superiorMiddleName*/,""/*ReligiousSuperiorLastName*/,
                        ""/*CongregationName*/,edtPermanentAdd.getText().toString()/*txtPermanentAddress*/,
                                ""/*monthYear*/,diocese,edtProfAssoci.getText().toString()/*professionalAssociation*/,
                                String.valueOf(savesonOfStaff)/*sonOfStaff*/,String.valueOf(saveNursngCounsil)/*RegistrationNursingRn*/,
                                saveGeneralNursingRN/*GeneralNursingRn*/,saveGeneralNursingStateCombo/*generalNursingStateCombo*/,
                                saveGeneralNursingdate/*generalNursingdate*/,
                                saveMidwiferyRN/*midwiferyRN*/,saveMidwiferyStateCombo/*midwiferyStateCombo*/,
                        SaveSpecializationRN/*specializationRN*/,SaveSpecializationStateCombo/*specializationStateCombo*/,
                        saveBscRN/*bscRN*/,saveBscStateCombo/*bscStateCombo*/,
                        nameOfNominee,/*nameOfNominee*/
                        RelationshipWithNominee/*RelationshipWithNominee*/,nameOfBank/*bankName*/,AccountNo/*AccountNo*/,
                        ifscCode,/*IfscNo*/
                        studentGRNo,/*studentGRNo*/
                        ""/*sponseredChk*/,edtHouseNo.getText().toString()/*houseNo*/,edtStreetName.getText().toString(),edtLandMark.getText().toString(),
                        edtLocality.getText().toString(),edtPostOffice.getText().toString(),CurCountry,PerrState,CurCityId,
                        edtDestrict.getText().toString()/*cur_district*/,edtTaluka.getText().toString(),edtVillage.getText().toString(),
                        String.valueOf(allowAddressSplit),edtResiAddress.getText().toString()/*Address*/,
                        passtValidityDate,/*passport date of validity*/dteMeritNumber,/*dteMeritNUmber*/dteApplicationNumber,universityNumber,
                        mediumOFCourse,dteMeritNumberJee/*dteMeritNumberJEE*/,
                        saveBscDate,/*bscDate*/saveMidwiferydate/*midwiferyDate*/,
                        SaveSpecializationdate/*specializationDate*/
                }
        };
        // THREAD_POOL_EXECUTOR runs this task in parallel rather than on AsyncTask's default
        // serial executor, so the save does not queue behind the pincode, state or city lookups.
        // The field text was read into the array above, so edits made after this call do not
        // change the request.
        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,requestParameter);

        // These lines run as soon as the task starts, before any response arrives. The lower-case
        // physicallyHandicapped and categoryReservationId logged here are separate fields from
        // PhysicallyHandicapped and save_reserve_cat, which the request actually sends.
        Log.e("save physicallyHandicapped==",""+physicallyHandicapped);
        Log.e("save sports==",""+sports);
        Log.e("save Gender1==",""+Gender1);
        Log.e("save categoryReservationId==",""+categoryReservationId);
    }

    /**
     * Looks up the residence pincode typed in edtPinCode, and limit "1" asks for a single match.
     * This uses the same endpoint as getPermanentPincodeDetails but its own task class.
     */
    public void getPincodeDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetPincodeDetailsAsyncCall call = new GetPincodeDetailsAsyncCall();
        String requestParameter[][] = new String[][]{
                //String url
                {sharedPreferences.getString("base_url", "") + "/api/getPincodeDeatilsByPincode.htm", "POST", "true", "true"},
                //String param
                {"authToken", "pincode","limit"},
                //Params values
                {sharedPreferences.getString("authToken", ""), edtPinCode.getText().toString(), String.valueOf(1)}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }

    /**
     * Same lookup as getPincodeDetails, but for the permanent-address pincode in edtPerPincode.
     */
    public void getPermanentPincodeDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetPerPincodeDetailsAsyncCall call = new GetPerPincodeDetailsAsyncCall();
        String requestParameter[][] = new String[][]{
                //String url
                {sharedPreferences.getString("base_url", "") + "/api/getPincodeDeatilsByPincode.htm", "POST", "true", "true"},
                //String param
                {"authToken", "pincode","limit"},
                //Params values
                {sharedPreferences.getString("authToken", ""), edtPerPincode.getText().toString(), String.valueOf(1)}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }


    /**
     * Fetches states and countries from getAllStateCountry, sending only the auth token.
     */
    public void getPincodeCountryList(){
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeCountryListAsyncCall call = new PincodeCountryListAsyncCall();
        String requestParameter[][] = new String[][]{
                {sharedPreferences.getString("base_url", "")+"/api/getAllStateCountry.htm", "POST", "true", "true"},
                {"authToken"},
                {sharedPreferences.getString("authToken", "")}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    } public void getPincodeStateList(){
        // Posts to the same endpoint as getStateList, but through PincodeStateListAsyncCall.
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeStateListAsyncCall call = new PincodeStateListAsyncCall();
        String requestParameter[][] = new String[][]{
                {sharedPreferences.getString("base_url", "")+"/api/getAllStateRelNationalityCatCityCountry.htm", "POST", "true", "true"},
                {"authToken"},
                {sharedPreferences.getString("authToken", "")}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    } public void getPincodeCityList(){
        // Fetches the city list, sending only the auth token, so no state or country filter goes
        // with it.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeCityListAsyncCall call = new PincodeCityListAsyncCall();
        String requestParameter[][] = new String[][]{
                {sharedPreferences.getString("base_url", "") + "/api/getCityList.htm", "POST", "true", "true"},
                {"authToken"},
                {sharedPreferences.getString("authToken", "")}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }

    /**
     * Posts to the same endpoint as getPincodeStateList, but through StateListAsyncCall.
     */
    public void getStateList() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        StateListAsyncCall call = new StateListAsyncCall();
        String requestParameter[][] = new String[][]{
                {sharedPreferences.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm", "POST", "true", "true"},
                {"authToken"},
                {sharedPreferences.getString("authToken", "")}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This is the action bar's up arrow, which goes to the same screen as the device back
        // button.
        if (id == android.R.id.home) {
            // back to the instructions screen
            Intent intent = new Intent(ApplicantStudentPersonalInfoForHptu.this, ApplicationFormInstructionForClgActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // REORDER_TO_FRONT brings an existing instructions screen forward instead of stacking
            // a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (id == R.id.logout) {
            //unRegister student
            SharedPreferences loginDetails = getSharedPreferences("authDetails", MODE_PRIVATE);
            // The token and FCM id are read into the array here, before the session keys are
            // removed below. Swapping that order would lose the auth token from the unregister
            // request.
            FCMUnRegistrationAsyncCall asyncCall = new FCMUnRegistrationAsyncCall();
            // fcmRegistrationId is read from the fcmRegistrationDetails file, not from
            // authDetails. The remove of fcmRegistrationId below only touches authDetails.
            String requestParameter[][] = new String[][]{
                    {loginDetails.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm", "POST", "true", "true"},
                    /*String param*/
                    {"fcmRegistrationId", "authToken",},
                    /*Params values*/
                    {getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE).getString("fcmRegistrationId", ""),
                            loginDetails.getString("authToken", ""),
                    }
            };
            asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);

            //clear all session
            SharedPreferences.Editor editor = loginDetails.edit();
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
            // commit writes synchronously, so the login screen started next already sees the
            // cleared session.
            editor.commit();

            Intent intent = new Intent(ApplicantStudentPersonalInfoForHptu.this, MITLoginPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            // Finishing removes this form, so pressing back on the login screen cannot reopen it
            // with the old session gone.
            finish();

        }


        // The superclass is called for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * call method when click on physical device back button.
     */
    @Override
    public void onBackPressed() {
        // Starts the instructions screen first, and then super.onBackPressed finishes this
        // activity.
        Intent intent = new Intent(ApplicantStudentPersonalInfoForHptu.this, ApplicationFormInstructionForClgActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }

    //..inflate menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the logout menu.
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }


    /**
     * Runs HttpClient.generateRequest on a worker thread with the three-row request array, and
     * does no work before or after.
     */
    public class PrintReceiptAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }


        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpUtility = new HttpClient();
            return httpUtility.generateRequest(params);
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

    /**
     * Requests a cash receipt with txtTxnCategory "Cash" and sPMode "ADMNF". Only the auth token
     * identifies the applicant.
     */
    public void printReceipt() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PrintReceiptAsyncCall asyncCall = new PrintReceiptAsyncCall();
        String requestParameter[][] = new String[][]{
                {preferences.getString("base_url", "") + "/api/printPostPaidCashReceipt.htm", "POST", "true", "true"},
                {"authToken","txtTxnCategory","sPMode"},
                {preferences.getString("authToken", ""),"Cash","ADMNF"}
        };
        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }
    // un registration async call
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }


        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(params);
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

    /**
     * Loads the city list and fills the residential and permanent spinners with the same entries,
     * then runs the pincode lookup chosen by pincodeFlag. A progress dialog is shown for the whole
     * call.
     */
    public class PincodeCityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs off the UI thread. The returned string is handed to onPostExecute on the UI
            // thread.
            HttpClient urlConnection = new HttpClient();
            String url = urlConnection.generateRequest(params);
            return url;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null){
                progress.dismiss();
                progress = null;
            }
            // This first parse only checks the response. Any failure, such as a null or non-JSON
            // body, shows a toast and returns before any spinner is touched.
            try {
                JSONObject jsonObject = new JSONObject(s);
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
                JSONObject jObject = new JSONObject(s);
                boolean isError = jObject.getBoolean("isError");
                // When isError is true, the spinners keep their previous lists and adapters. The
                // pincode step below still runs.
                if (isError == false) {
                    //Residential Info
                    JSONArray cityList = jObject.getJSONArray("cityList");
                    spnCityList = new ArrayList<String>();
                    // Index 0 is a "select" placeholder, paired with id "0" in the id list. A
                    // cityList of 3 entries gives 4 items, and position 2 maps to cityList[1].
                    spnCityList.add("select");
                    spnCityMap = new HashMap<>();
                    spnCityIdList = new ArrayList<String>();
                    spnCityIdList.add("0");

                    //Permanent Info
                    spnPerCityList = new ArrayList<String>();
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<>();
                    spnPerCityIdList = new ArrayList<String>();
                    spnPerCityIdList.add("0");


                    for (int i = 0; i < cityList.length(); i++) {
                        JSONObject jsonObject = (JSONObject) cityList.getJSONObject(i);
                        //retrieved data
                        spnCityList.add(jsonObject.get("cityName").toString());
                        spnCityIdList.add(jsonObject.get("cityId").toString());
                        // A repeated cityId replaces the earlier name in the map, but both entries
                        // stay in the lists.
                        spnCityMap.put(jsonObject.get("cityId").toString(), jsonObject.get("cityName").toString());


                        spnPerCityList.add(jsonObject.get("cityName").toString());
                        spnPerCityIdList.add(jsonObject.get("cityId").toString());
                        spnPerCityMap.put(jsonObject.get("cityId").toString(), jsonObject.get("cityName").toString());
                    }

                    //set on adapter
                    spnCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCityList);
                    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);

                    spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
                    spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCity.setAdapter(spnPerCityAdapter);

                }

                // Only these two flag values start a follow-up lookup. Any other value ends the
                // task after the lists are set.
                if (pincodeFlag.equalsIgnoreCase("resiPincode")) {
                    // Set before the call, so the flag is already true while the lookup method
                    // runs.
                    setCSCFlag = true;
                    getPincodeDetails();
                } else if (pincodeFlag.equalsIgnoreCase("permanentPincode")) {
                    setCSCFlag = true;
                    getPermanentPincodeDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Loads the state list and fills all four academic spinners from the same entries. It then
     * preselects each spinner from the stored state fields. No progress dialog is shown.
     */
    public class StateListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient urlConnection = new HttpClient();
            String url = urlConnection.generateRequest(params);
            return url;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            // Only checks that the response parses. On failure it shows a toast and returns
            // without changing any adapter.
            try {
                JSONObject jsonObject = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(s);
                }
                return;
            }
            try {
                JSONObject jObject = new JSONObject(s);
                boolean isError = jObject.getBoolean("isError");
                if (isError == false) {
                    //Acedemic Info
                    JSONArray cityList = jObject.getJSONArray("stateList");
                    spnGenNursingList = new ArrayList<String>();
                    // Same layout as the city lists: the placeholder sits at position 0 with id
                    // "0", so every state is shifted by one position.
                    spnGenNursingList.add("select");
                    spnGenNursingListMap = new HashMap<>();
                    spnGenNursingListMap.put("Select", "0_false");
                    spnGenNursingIdList = new ArrayList<String>();
                    spnGenNursingIdList.add("0");

                    spnMidwiferList = new ArrayList<String>();
                    spnMidwiferList.add("select");
                    spnMidwiferListMap = new HashMap<>();
                    spnMidwiferListMap.put("Select", "0_false");
                    spnMidwiferIdList = new ArrayList<String>();
                    spnMidwiferIdList.add("0");


                    spnSpecializationList = new ArrayList<String>();
                    spnSpecializationList.add("select");
                    spnSpecializationListMap = new HashMap<>();
                    spnSpecializationListMap.put("Select", "0_false");
                    spnSpecializationIdList = new ArrayList<String>();
                    spnSpecializationIdList.add("0");

                    spnBscList = new ArrayList<String>();
                    spnBscList.add("select");
                    spnBscListMap = new HashMap<>();
                    spnBscListMap.put("Select", "0_false");
                    spnBscIdList = new ArrayList<String>();
                    spnBscIdList.add("0");

                    for (int i = 0; i < cityList.length(); i++) {
                        JSONObject jsonObject = (JSONObject) cityList.getJSONObject(i);
                        //retrieved data
                        spnGenNursingList.add(jsonObject.get("stateName").toString());
                        spnGenNursingIdList.add(jsonObject.get("stateId").toString());
                        // Keyed by stateId with the name as value. The preselection below depends
                        // on this direction.
                        spnGenNursingListMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());


                        spnMidwiferList.add(jsonObject.get("stateName").toString());
                        spnMidwiferIdList.add(jsonObject.get("stateId").toString());
                        spnMidwiferListMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());


                        spnSpecializationList.add(jsonObject.get("stateName").toString());
                        spnSpecializationIdList.add(jsonObject.get("stateId").toString());
                        spnSpecializationListMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());


                        spnBscList.add(jsonObject.get("stateName").toString());
                        spnBscIdList.add(jsonObject.get("stateId").toString());
                        spnBscListMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());

                    }


                    //set on adapter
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


                    // The listeners do nothing, so the setSelection calls below cause no extra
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


                    // Converts a stored id to its display name, then finds that name's index in
                    // the adapter. With a state {stateId "5", stateName "X"} at stateList[0], this
                    // gives "5" -> "X" -> position 1.
                    String getGenNursingNameId = spnGenNursingListMap.get(generalNursingStateCombo);
                    Log.e("get genNursing ==", "" + getGenNursingNameId);
                    ArrayAdapter genNursingAdapter = (ArrayAdapter) spnGenNursing.getAdapter();
                    int generalNursingPosition = genNursingAdapter.getPosition(getGenNursingNameId);
                    spnGenNursing.setSelection(generalNursingPosition);


                    String getmidwiferyNameId = spnMidwiferListMap.get(midwiferyStateCombo);
                    Log.e("get midwiferyName ==", "" + getmidwiferyNameId);
                    ArrayAdapter midwiferAdapter = (ArrayAdapter) spnMidwifer.getAdapter();
                    int midwiferyPosition = midwiferAdapter.getPosition(getmidwiferyNameId);
                    spnMidwifer.setSelection(midwiferyPosition);


                    String getspecialNameId = spnSpecializationListMap.get(specializationStateCombo);
                    Log.e("get specialName ==", "" + getspecialNameId);
                    ArrayAdapter specialAdapter = (ArrayAdapter) spnSpecialization.getAdapter();
                    int specialPosition = specialAdapter.getPosition(getspecialNameId);
                    spnSpecialization.setSelection(specialPosition);

                    String getbscNameId = spnBscListMap.get(bscStateCombo);
                    Log.e("get bscName ==", "" + getbscNameId);
                    ArrayAdapter bscAdapter = (ArrayAdapter) spnBsc.getAdapter();
                    int bscPosition = bscAdapter.getPosition(getbscNameId);
                    spnBsc.setSelection(bscPosition);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after the adapters are set and also after a caught parse error in the second
            // block. It is skipped only by the early return above.
            super.onPostExecute(s);
        }
    }

    /**
     * Loads the state list once and fills both the present and permanent state spinners from the
     * same response, so the two spinners always hold the same entries in the same order. A modal
     * progress dialog covers the screen until the response arrives.
     */
    public class PincodeStateListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            String strResult = "";

            HttpClient obhttppost = new HttpClient();
            strResult = obhttppost.generateRequest(params);

            return strResult;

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

                // Parses once just to check the response. A non-JSON result, such as an empty
                // string, shows the connection toast and stops here, leaving the spinners
                // untouched.
                new JSONObject(result);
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
                JSONObject jObj = new JSONObject(result);
                JSONArray json;

                // A missing "isError" key throws and lands in the catch, which also skips
                // getPincodeCityList.
                if (!jObj.getBoolean("isError")) {

                    json = jObj.getJSONArray("stateList");

                    spnStateList = new ArrayList<String>();
                    // Position 0 is a "select" placeholder paired with id "0", so spinner position
                    // i always maps to spnStateIdList.get(i).
                    spnStateList.add("select");
                    spnStateMap = new HashMap<String, String>();

                    spnStateIdList = new ArrayList<String>();
                    spnStateIdList.add("0");

                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");
                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");
                    spnPerStateMap = new HashMap<String, String>();
                    // Only the permanent-state map gets an entry for the placeholder id "0"; the
                    // present-state map holds real states only.
                    spnPerStateMap.put("0", "0_false");

                    for (int i = 0; i < json.length(); i++) {
                        JSONObject jsonObj = json.getJSONObject(i);
                        spnStateList.add(jsonObj.get("stateName").toString());
                        spnStateIdList.add(jsonObj.get("stateId").toString());
                        spnStateMap.put(jsonObj.get("stateId").toString(), jsonObj.get("stateName").toString());

                        spnPerStateList.add(jsonObj.get("stateName").toString());
                        spnPerStateIdList.add(jsonObj.get("stateId").toString());
                        spnPerStateMap.put(jsonObj.get("stateId").toString(), jsonObj.get("stateName").toString());
                    }

                    spnStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
                    spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);

                    spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
                    spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerState.setAdapter(spnPerStateAdapter);


                }
                // Runs whenever "isError" is present, even when it is true and the state lists
                // were not rebuilt.
                getPincodeCityList();

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onPostExecute(result);
        }

    }






    /**
     * Same flow as the state call but with no progress dialog. It starts the state load only after
     * a successful country response, so countries load before states.
     */
    public class PincodeCountryListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            String strResult = "";

            HttpClient obhttppost = new HttpClient();
            strResult = obhttppost.generateRequest(params);

            return strResult;

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {

            try {

                new JSONObject(result);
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
                JSONObject jObj = new JSONObject(result);
                JSONArray json;

                if (!jObj.getBoolean("isError")) {

                    json = jObj.getJSONArray("countryList");

                    spnCountryList = new ArrayList<String>();
                    spnCountryIdList = new ArrayList<String>();
                    spnCountryIdList.add("0");
                    spnCountryList.add("select");
                    spnCountryMap = new HashMap<String, String>();

                    spnPerCountryList = new ArrayList<String>();
                    spnPerCountryIdList = new ArrayList<String>();
                    spnPerCountryIdList.add("0");
                    // Placeholder at index 0, matching the "0" id, keeps positions aligned with
                    // spnPerCountryIdList.
                    spnPerCountryList.add("Select");
                    spnPerCountryMap = new HashMap<String, String>();

                    for (int i = 0; i < json.length(); i++) {
                        JSONObject jsonObj = json.getJSONObject(i);
                        spnCountryList.add(jsonObj.get("countryName").toString());
                        spnCountryIdList.add(jsonObj.get("countryId").toString());
                        spnCountryMap.put(jsonObj.get("countryId").toString(), jsonObj.get("countryName").toString());

                        spnPerCountryList.add(jsonObj.get("countryName").toString());
                        spnPerCountryIdList.add(jsonObj.get("countryId").toString());
                        spnPerCountryMap.put(jsonObj.get("countryId").toString(), jsonObj.get("countryName").toString());
                    }

                    spnCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
                    spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCountry.setAdapter(spnCountryAdapter);

                    spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
                    spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCountry.setAdapter(spnPerCountryAdapter);


                    // Preselect India in both country spinners
                    for (int i = 0; i < spnCountryList.size(); i++) {

                        String tempCountry = "India";

                        Log.e("tempCountry=>", tempCountry + "");

                        if (tempCountry.equalsIgnoreCase(spnCountryList.get(i))) {
                            int allocatedIndex = i;
                            Log.e("allocatedIndex=>", allocatedIndex + "");

                            spnCountry.setAdapter(spnCountryAdapter);
                            spnCountry.setSelection(allocatedIndex);
                            spnCountryAdapter.notifyDataSetChanged();

                            spnPerCountry.setSelection(allocatedIndex);
                            spnPerCountryAdapter.notifyDataSetChanged();

                        }

                    }

                    getPincodeStateList();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    public class GetPerPincodeDetailsAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            String strResult = "";

            HttpClient obhttppost = new HttpClient();
            strResult = obhttppost.generateRequest(params);

            return strResult;

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {

            try {

                new JSONObject(result);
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
                JSONObject jObj = new JSONObject(result);
                JSONArray json;

                if (!jObj.getBoolean("isError")) {

                    try {
                        json = jObj.getJSONArray("pincodeDetails");


                        // Each entry overwrites the same fields, so only the last entry's values
                        // are used. An empty array leaves the previous lookup's values in place.
                        for (int j = 0; j < json.length(); j++) {

                            JSONObject jsonObj = json.getJSONObject(j);

                            enteredPincode = (jsonObj.has("pincode")) ? jsonObj.getString("pincode") : "";
                            pincodeState = (jsonObj.has("state")) ? jsonObj.getString("state") : "";
                            pincodeDistrict = (jsonObj.has("district")) ? jsonObj.getString("district") : "";
                            pincodeTaluka = (jsonObj.has("taluka")) ? jsonObj.getString("taluka") : "";
                            pincodeCity = (jsonObj.has("City")) ? jsonObj.getString("City") : "";
                            pincodePostOffice = (jsonObj.has("postOffice")) ? jsonObj.getString("postOffice") : "";
                        }

                        edtPerDistrict.setText(pincodeDistrict);
                        edtPerTaluka.setText(pincodeTaluka);

                        // Both the state and city lists must already be filled. If either is null,
                        // the inner catch ends this step after district and taluka have been
                        // written.
                        Log.e("spnStateListSize=>", spnPerStateList.size() + "");
                        Log.e("spnCityListSize=>", spnPerCityList.size() + "");

                        // The loop runs over the id list but reads the name list. Both come from
                        // the same loop, so they have equal length.
                        for (int i = 0; i < spnPerStateIdList.size(); i++) {

                            // A name matches when its upper- or lower-cased form contains
                            // pincodeState. So "Maharashtra" matches "MAHARASHTRA" or
                            // "maharashtra", but not "Maharashtra" itself. An empty pincodeState
                            // matches every entry. The last match sets the selection.
                            if ((spnPerStateList.get(i).toUpperCase().contains(pincodeState)) || (spnPerStateList.get(i).toLowerCase().contains(pincodeState))) {
                                Log.e("data=>", spnPerStateIdList.get(i).toString());
                                spnPerState.setSelection(i);
                                int perPinCodeState = i;
                                Log.e("perPinCodeState=>", perPinCodeState + "");
                            }
                        }

                        // Selects a city whose name equals, ignoring case, the district or the
                        // taluka. Nothing is selected when the district is empty, even if a taluka
                        // was returned. The last matching index wins.
                        for (int i = 0; i < spnPerCityList.size(); i++) {

                            String tempPerCity = pincodeDistrict;
                            String tempPerCity2 = pincodeTaluka;
                            Log.e("tempPerCity=>", tempPerCity + "");



                            if (!tempPerCity.equalsIgnoreCase("")) {

                                if ((tempPerCity.equalsIgnoreCase(spnPerCityList.get(i))) || (tempPerCity2.equalsIgnoreCase(spnPerCityList.get(i)))) {
                                    int allocatedIndexPerCity = i;
                                    spnPerCity.setAdapter(spnPerCityAdapter);
                                    spnPerCity.setSelection(allocatedIndexPerCity);
                                    // Once set to true here, the flag stays true for later
                                    // lookups. This method never clears it.
                                    tempPerCityFalg = true;
                                    Log.e("allocatedIndex=>", allocatedIndexPerCity + "");
                                    spnPerCityAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }
/*webservice return async task for get pincode details*/
public class GetPincodeDetailsAsyncCall extends AsyncTask<String[], String, String> {


    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String[]... maps) {

        HttpClient client = new HttpClient();
        return client.generateRequest(maps);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    // Called once the background activity has completed
    @Override
    protected void onPostExecute(String result) {


        try {
            // Parses once only to check the reply is JSON; a null or non-JSON result lands in the
            // outer catch and shows the connection toast, while later failures are only logged by
            // the inner catch.
            new JSONObject(result);
            try {
                JSONObject jObj = new JSONObject(result);

                // An error reply returns silently and leaves every field and view as it was; a
                // missing "isError" key throws into the inner catch.
                if (jObj.getBoolean("isError")) {
                    return;
                }

                JSONArray pinocdeArr = jObj.getJSONArray("pincodeDetails");

                // Each entry overwrites the same fields, so only the last entry's values are used;
                // an empty array keeps the values from any earlier call.
                for (int i = 0; i < pinocdeArr.length(); i++) {
                    JSONObject obj = pinocdeArr.getJSONObject(i);
                    enteredPincode = (obj.has("pincode") ? obj.getString("pincode") : "");
                    pincodeState = (obj.has("state") ? obj.getString("state") : "");
                    pincodeDistrict = (obj.has("district") ? obj.getString("district") : "");
                    pincodeTaluka = (obj.has("taluka") ? obj.getString("taluka") : "");
                    pincodeCity = (obj.has("City") ? obj.getString("City") : "");
                    pincodePostOffice = (obj.has("postOffice") ? obj.getString("postOffice") : "");
                }
                edtTaluka.setText(pincodeTaluka);
                edtDestrict.setText(pincodeDistrict);
                edtVillage.setText(pincodeTaluka);
                //setting default state after pincode
                Log.e("spnStateListSize=>",spnStateList.size()+"");
                Log.e("spnCityListSize=>",spnCityList.size()+"");
                Log.e("pincodeState=>",pincodeState+"");
                Log.e("pincodeDistrict=>",pincodeDistrict+"");
                Log.e("setCSCFlag=>",setCSCFlag+"");

                // There is no break, so when several states match, the last matching index stays
                // selected.
                for(int i=0;i<spnStateList.size();i++){
                    if(spnStateList.get(i).toUpperCase().equalsIgnoreCase(pincodeState) || spnStateList.get(i).toLowerCase().equalsIgnoreCase(pincodeState)){
                        Log.e("state_data=>",spnStateList.get(i).toString()+"");
                        spnState.setSelection(i);
                        Log.e("resiPinCodeState=>",i+"");
                    }
                }

                // An empty district skips every city, even if the taluka matches; otherwise a
                // match on district or taluka counts, and the last match wins.
                for(int i=0;i<spnCityList.size();i++){
                    if (pincodeDistrict.equalsIgnoreCase("") == false) {
                        if (pincodeDistrict.equalsIgnoreCase(spnCityList.get(i)) || pincodeTaluka.equalsIgnoreCase(spnCityList.get(i))) {
                            // Setting the adapter comes before setSelection so that the chosen
                            // index is the one that stays selected.
                            spnCity.setAdapter(spnCityAdapter);
                            spnCity.setSelection(i);
                            // These record that a pincode match picked the city, and which index
                            // it picked.
                            pincodeCityFlag = true;
                            tempCityId = i;
                            Log.e("allocatedIndex=>",i+"");
                            Log.e("pincode_City=>",spnCityList.get(i)+"");
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            try {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }

    }
}

	/**
	 * Completion handler for saving the student details. It reads the outer page's flags at
	 * completion time, so they must be loaded before the request finishes.
	 */
	public class AddApplStudentDetailsAsyncCall extends
	AsyncTask<String[], String, String> {
        protected void onPreExecute() {
        }
        @Override
        protected String doInBackground(String[]... maps) {
            HttpClient client = new HttpClient();
            return client.generateRequest(maps);
        }
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

		/**
		 * On the main thread, which is why Toast and startActivity are called directly here.
		 */
		@Override
		protected void onPostExecute(String result) {
			try{
				JSONObject jObject = null;
				try {
					jObject = new JSONObject(result);
				} catch (Exception e) {
					// Any non-JSON result, including null or empty text from a failed request, is
					// treated as a connection problem. The user stays on this page.
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				}
				// The text already parsed above. Failures from here on come from the keys read,
				// not from the JSON syntax.
				try {
					jObject = new JSONObject(result);
					// With isError true, or a responseFlag other than "1" (any case), nothing
					// happens and no message is shown.
					if (jObject.getBoolean("isError") == false) {
						// Only "1" counts as saved and triggers navigation.
						if(jObject.getString("responseFlag").equalsIgnoreCase("1")){
							// The next form page is the first section enabled for this application, in fixed order
							if(allowParentsDetailsInApplicationForm==true || (allowParentDtls == true && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
								// The contains check keeps the list free of duplicates when the
								// user comes back and saves again.
								if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
									prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
								Intent inApplParentDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentParentDetails.class);
								inApplParentDetails.putExtra("nextActivityName",  "ApplicantStudentParentDetails");
								inApplParentDetails.putExtra("prevActivityName",  "ApplicantStudentPersonalInfoForHptu"); 
								inApplParentDetails.putExtra("parentActivityOpnFlag",  true);
								// Every branch sends all eleven page flags. Only the flag for the
								// page being opened is true.
								inApplParentDetails.putExtra("gaurdianActivityOpnFlag",  false);
								inApplParentDetails.putExtra("familyActivityOpnFlag",  false);
								inApplParentDetails.putExtra("sscActivityOpnFlag",  false);
								inApplParentDetails.putExtra("hscActivityOpnFlag",  false);
								inApplParentDetails.putExtra("graduationActivityOpnFlag",  false);
								inApplParentDetails.putExtra("medicalActivityOpnFlag",  false);
								inApplParentDetails.putExtra("examActivityOpnFlag",   false);
								inApplParentDetails.putExtra("docActivityOpnFlag",  false);
								inApplParentDetails.putExtra("subChoiceActivityOpnFlag",  false);
								inApplParentDetails.putExtra("paymentActivityOpnFlag",  false);
								// Passed as the same extra key in every branch, so each following
								// page receives the path so far.
								inApplParentDetails.putExtra("prevActivityList",prevActivityList);
								startActivity(inApplParentDetails);

							}else if(allowGuardiansDetailsInApplicationForm==true || (allowGuardianDtls == true && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
 							
								// Same deduplication as in the parent branch, so going back and
								// forth adds this page once.
								if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
									prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
								Intent inApplGuardianDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentGuardianDetails.class);
								inApplGuardianDetails.putExtra("nextActivityName",  "ApplicantStudentGuardianDetails");
								inApplGuardianDetails.putExtra("prevActivityName",  "ApplicantStudentPersonalInfoForHptu");
								inApplGuardianDetails.putExtra("gaurdianActivityOpnFlag",  true);
								inApplGuardianDetails.putExtra("parentActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("familyActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("sscActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("hscActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("graduationActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("medicalActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("examActivityOpnFlag",   false);
								inApplGuardianDetails.putExtra("docActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("subChoiceActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("paymentActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("prevActivityList",prevActivityList);
								startActivity(inApplGuardianDetails);
							

							}else if(isAllowFamilyBackground){
								// Family background opens only when neither parent nor guardian
								// details apply.
								if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
									prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
								Intent inApplFamilyBckgrndDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentFamilyBackgroundActivity.class);
								inApplFamilyBckgrndDetails.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
								inApplFamilyBckgrndDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
								inApplFamilyBckgrndDetails.putExtra("familyActivityOpnFlag", true);
								inApplFamilyBckgrndDetails.putExtra("gaurdianActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("parentActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("sscActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("hscActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("graduationActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("medicalActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("examActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("docActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("subChoiceActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("paymentActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("prevActivityList",prevActivityList);
								startActivity(inApplFamilyBckgrndDetails);



							}else if(qualinameList.size()>0 && qualinameList.contains("SSC")){

								
							// Comes before HSC and graduation, so a list with "SSC" always opens
							// the tenth-standard page first.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplSscInfoDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentTenthInfo.class);
							inApplSscInfoDetails.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
							inApplSscInfoDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplSscInfoDetails.putExtra("sscActivityOpnFlag",  true);
							inApplSscInfoDetails.putExtra("familyActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("parentActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("hscActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("graduationActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("medicalActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("examActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("docActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplSscInfoDetails);


						}else if(qualinameList.size()>0 && qualinameList.contains("HSC")){
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplTwalfthInfo = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentTwelthInfo.class);
							inApplTwalfthInfo.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
							inApplTwalfthInfo.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplTwalfthInfo.putExtra("hscActivityOpnFlag",  true);
							inApplTwalfthInfo.putExtra("sscActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("familyActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("gaurdianActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("parentActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("graduationActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("medicalActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("examActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("docActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("subChoiceActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("paymentActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplTwalfthInfo);


						}else if(qualinameList.size()>0 && ((qualinameList.contains("Graduation")) || (qualinameList.contains("Any Graduation")))){
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplGraduationDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentGraduationDetails.class);
							inApplGraduationDetails.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
							inApplGraduationDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplGraduationDetails.putExtra("graduationActivityOpnFlag",  true);
							inApplGraduationDetails.putExtra("hscActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("sscActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("familyActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("parentActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("medicalActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("examActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("docActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplGraduationDetails);
						

						}


						else if(isAllowMedicalInformation){
							// Medical information only follows when no qualification page applies.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplMedicalDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentMedicalInfo.class);
							inApplMedicalDetails.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
							inApplMedicalDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplMedicalDetails.putExtra("medicalActivityOpnFlag",  true);
							inApplMedicalDetails.putExtra("graduationActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("hscActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("sscActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("familyActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("parentActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("examActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("docActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplMedicalDetails);
						
						}else if(allowEntranceExamDetails){
							// Opens only when neither medical information nor any earlier section
							// applies, even if this flag is set.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplEntranceExamDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,FinalEnteranceExamDetailsActivity.class);
							inApplEntranceExamDetails.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
							inApplEntranceExamDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplEntranceExamDetails.putExtra("examActivityOpnFlag",  true);
							inApplEntranceExamDetails.putExtra("medicalActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("graduationActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("hscActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("sscActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("familyActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("parentActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("docActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplEntranceExamDetails);


						}else if(isAllowDocumentDetails){
							// Documents come after the entrance exam and before subject choice.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplDocumentDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentDocumentDetails.class);
							inApplDocumentDetails.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
							inApplDocumentDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplDocumentDetails.putExtra("docActivityOpnFlag",  true);
							inApplDocumentDetails.putExtra("medicalActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("graduationActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("hscActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("sscActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("familyActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("parentActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("examActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplDocumentDetails);



						}else if(isSubjectChoice==true && (!callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inStudentPreferences = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentSubjectChoice.class);
							inStudentPreferences.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
							inStudentPreferences.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inStudentPreferences.putExtra("subChoiceActivityOpnFlag",  true);
							inStudentPreferences.putExtra("docActivityOpnFlag",  false);
							inStudentPreferences.putExtra("medicalActivityOpnFlag",  false);
							inStudentPreferences.putExtra("graduationActivityOpnFlag",  false);
							inStudentPreferences.putExtra("hscActivityOpnFlag",  false);
							inStudentPreferences.putExtra("sscActivityOpnFlag",  false);
							inStudentPreferences.putExtra("familyActivityOpnFlag",  false);
							inStudentPreferences.putExtra("gaurdianActivityOpnFlag",  false);
							inStudentPreferences.putExtra("parentActivityOpnFlag",  false);
							inStudentPreferences.putExtra("examActivityOpnFlag",  false);
							inStudentPreferences.putExtra("paymentActivityOpnFlag",  false);
							inStudentPreferences.putExtra("prevActivityList",prevActivityList);
							startActivity(inStudentPreferences);


						}
						else{
							// Reached only when every earlier section is disabled or its condition
							// fails. Every path that gets this far ends on the payment page.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inpayment = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicationFormPaymentActivity.class);
							inpayment.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
							inpayment.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inpayment.putExtra("paymentActivityOpnFlag",  false);
							inpayment.putExtra("subChoiceActivityOpnFlag",  false);
							inpayment.putExtra("docActivityOpnFlag",  false);
							inpayment.putExtra("medicalActivityOpnFlag",  false);
							inpayment.putExtra("graduationActivityOpnFlag",  false);
							inpayment.putExtra("hscActivityOpnFlag",  false);
							inpayment.putExtra("sscActivityOpnFlag",  false);
							inpayment.putExtra("familyActivityOpnFlag",  false);
							inpayment.putExtra("gaurdianActivityOpnFlag",  false);
							inpayment.putExtra("parentActivityOpnFlag",  false);
							inpayment.putExtra("examActivityOpnFlag",  false);
							inpayment.putExtra("paymentActivityOpnFlag",  false);
							inpayment.putExtra("prevActivityList",prevActivityList);
							startActivity(inpayment);


						}
					}
				}
			} catch (Exception e) {
				// Missing or mistyped isError/responseFlag keys and null fields end up here. They
				// are only logged, and the user stays on this page with no message.
				e.printStackTrace();
			}}
				catch(Exception e){
					// Last guard, so no exception escapes onPostExecute, which runs on the main
					// thread where an uncaught one would end the app.
					e.printStackTrace();
				}
		}}

    /**
     * Uploads the profile picture as a multipart request, then reloads the picture from the server
     * into userProfilePicture1.
     */
    private class ImagePathAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        protected void onPreExecute() {

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateMultipartRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * A reply that is not JSON, including a null result, fails in the outer parse and shows
         * the connection toast. Failures after that point are only logged.
         */
        protected void onPostExecute(String result) {

            try {
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        String iii = jObj.getString("iii");
                        Log.e("iii=>", "" + iii);

                        imageStatus = "true";

                        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
                        String authToken = sharedPreferences.getString("authToken", "");
                        //get Student_id from SharedPreferences
                        String stud_id = sharedPreferences.getString("studentId", "");

                        Log.e("stud_id=", "" + stud_id);

                        String baseURL = sharedPreferences.getString("base_url", "");
                        // This local imgUrl hides the field of the same name. The field, which the
                        // delete task later loads, is not changed here.
                        String imgUrl = baseURL + "/api/getApplStudentProfileImage.htm?authToken=" + authToken + "&studentId=" + stud_id + "&type=profile&someparam=" + iii;

                        String newImgUrl = imgUrl + "?time=" + System.currentTimeMillis();

                        Picasso.with(getApplicationContext()).load(imgUrl).into(userProfilePicture1);

                        Log.e("File Success ", "Profile Set testing ");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Uploads the signature image. On success it shows cancelImg so the signature can be removed.
     */
    private class UploadSignatureAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        protected void onPreExecute() {

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateMultipartRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {

            try {
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        String iii = jObj.getString("iii");
                        Log.e("iii=>", "" + iii);

                        signatureStatus = "true";
                        cancelImg.setVisibility(View.VISIBLE);

                        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
                        String authToken = sharedPreferences.getString("authToken", "");
                        //get Student_id from SharedPreferences
                        String stud_id = sharedPreferences.getString("studentId", "");

                        Log.e("stud_id=", "" + stud_id);

                        // The current date changes from second to second, so each upload builds a
                        // different URL and Picasso does not reuse a cached image. Only spaces are
                        // replaced with %20; colons stay as they are.
                        String currentString = String.valueOf(new Date());
                        String newDate = currentString.replaceAll(" ", "%20");
                        Log.e("newDate=>", "" + newDate);

                        String baseURL = sharedPreferences.getString("base_url", "");
                        String imgUrl = baseURL + "/api/getStudentSignatureImage.htm?studentId=" + stud_id + "&date=" + newDate;

                        Log.e("imgUrl123=>", "" + imgUrl);

                        String newImgUrl = imgUrl + "?time=" + System.currentTimeMillis();
                        Log.e("newImgUrl=>", "" + newImgUrl);

                        // The image is scaled to 200 by 250 pixels before it is shown.
                        Picasso.with(getApplicationContext()).load(imgUrl).resize(200, 250).into(signatureImg);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            super.onPostExecute(result);
        }

    }

    public class DeleteSignatureImgAsyncCall extends AsyncTask<String[], String, String> {

        protected void onPreExecute() {

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * An error here is only logged, and the reply is not passed to super.onPostExecute.
         */
        protected void onPostExecute(String result) {

            try {
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        try {

                            String responseFlag = jObj.getString("responseFlag");

                            // The compare ignores case. Any value other than "1" leaves the
                            // signature and cancelImg unchanged.
                            if (responseFlag.equalsIgnoreCase("1")) {
                                // This loads the activity-level imgUrl field, not the URL built in
                                // the upload tasks.
                                Picasso.with(getApplicationContext()).load(imgUrl).into(signatureImg);
                                cancelImg.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

        }
    }

    public class ReserveCategoryListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {
            // The dialog is closed before parsing, so it goes away even when the reply is bad.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                // This parse only separates non-JSON replies, which get the toast, from valid
                // JSON. The object itself is not used.
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        try {

                            JSONArray res = jObj.getJSONArray("reserveCategory");

                            spnReserveCategoryList = new ArrayList<String>();
                            // Index 0 is a placeholder in both lists. Spinner position i and
                            // id-list index i must always refer to the same entry, so add to both
                            // lists or to neither.
                            spnReserveCategoryIdList = new ArrayList<Object>();
                            spnReserveCategoryIdList.add("0");
                            spnReserveCategoryList.add("Select");

                            spnReserveCategoryMap = new HashMap<String, String>();

                            for (int i = 0; i < res.length(); i++) {
                                JSONObject a = res.getJSONObject(i);
                                // A missing key becomes "". These fields live on the activity, so
                                // after the loop they hold the last entry's values.
                                categoryReservationId = (a.has("categoryReservationId")) ? a.getString("categoryReservationId") : "";
                                reservecategoryId = (a.has("categoryId")) ? a.getString("categoryId") : "";
                                categoryValue = (a.has("categoryValue")) ? a.getString("categoryValue") : "";
                                categoryDes = (a.has("categoryDes")) ? a.getString("categoryDes") : "";
                                isDisplayInAdmissionCatagory = (a.has("isDisplayInAdmissionCatagory")) ? a.getString("isDisplayInAdmissionCatagory") : "";
                                categoryName = (a.has("categoryName")) ? a.getString("categoryName") : "";
                                gender = (a.has("gender")) ? a.getString("gender") : "";

                                spnReserveCategoryList.add(categoryName);
                                // The id list holds categoryId, but the map below is keyed by
                                // categoryReservationId. The selection listener therefore stores a
                                // categoryId in categoryReservationId.
                                spnReserveCategoryIdList.add(reservecategoryId);
                                // If two entries share a reservation id, the later name replaces
                                // the earlier one.
                                spnReserveCategoryMap.put(categoryReservationId, categoryName);

                            }

                            spnReserveCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReserveCategoryList);
                            spnReserveCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnReserveCategory.setAdapter(spnReserveCategoryAdapter);
                            spnReserveCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                                    // This reads the spinner's current position rather than the
                                    // position parameter. Both index the lists built above.
                                    categoryReservationId = spnReserveCategoryIdList.get(spnReserveCategory.getSelectedItemPosition()).toString();
                                    Log.e("categoryReservationId=>", "" + categoryReservationId);

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                            // This finds the saved reservation id's name so it can be preselected.
                            // An unknown or null id gives a null name.
                            String get_reservCatName = spnReserveCategoryMap.get(CategoryReservationIdobj);
                            Log.e("get_reservCatName ==", "" + get_reservCatName);

                            ArrayAdapter myAdap = (ArrayAdapter) spnReserveCategory.getAdapter();
                            // ArrayAdapter.getPosition returns -1 when the name is not in the
                            // list. When names repeat, it returns the first match.
                            int spinnerPosition_RS_Cat = myAdap.getPosition(get_reservCatName);

                            //set the default according to value
                            spnReserveCategory.setSelection(spinnerPosition_RS_Cat);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A missing "reserveCategory" array ends here, leaving the spinner
                            // without an adapter.
                            return;
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }
        }

    }

    public class WaiverSchemeMasterAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // As in the category task, this parse only sends non-JSON replies to the catch,
                // which toasts the exception message instead of the fixed text.
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        try {

                            JSONArray res = jObj.getJSONArray("waiverSchemeList");

                            // An empty scheme list leaves the lists, the adapter and the listener
                            // exactly as they were before.
                            if(res.length()>0) {
                                fspnWaiverCategoyIdList = new ArrayList<Object>();
                                fspnWaiverCategoyIdList.add("0");
                                fspnWaiverCategoyList = new ArrayList<String>();
                                fspnWaiverCategoyList.add("Select");
                                fspnWaiverCategoyListMap = new HashMap<String, String>();
                                // The placeholder id "0" maps to "0_false", while real ids map to
                                // the scheme name.
                                fspnWaiverCategoyListMap.put("0", "0" + "_" + "false");

                                for (int i = 0; i < res.length(); i++) {

                                    JSONObject a = res.getJSONObject(i);
                                    String waiverSchemeName = (a.has("name")) ? a.getString("name") : "";
                                    // This local variable hides the waiverSchemeId field. The
                                    // field is set only by the selection listener.
                                    String waiverSchemeId = (a.has("waiverSchemeId")) ? a.getString("waiverSchemeId") : "";

                                    // As with categories, index 0 is the placeholder, so spinner
                                    // position and id-list index stay aligned.
                                    fspnWaiverCategoyIdList.add(waiverSchemeId);
                                    fspnWaiverCategoyList.add(waiverSchemeName);
                                    fspnWaiverCategoyListMap.put(waiverSchemeId, waiverSchemeName);

                                }

                                fspnWaiverCategoyListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, fspnWaiverCategoyList);
                                fspnWaiverCategoyListAdapter.setDropDownViewResource(R.layout.dropdown_item);
                                fspnWaiverCategoy.setAdapter(fspnWaiverCategoyListAdapter);
                                fspnWaiverCategoy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                                        // String.valueOf is used because the raw list holds
                                        // Object. The placeholder gives "0".
                                        waiverSchemeId = String.valueOf(fspnWaiverCategoyIdList.get(fspnWaiverCategoy.getSelectedItemPosition()));
                                        Log.e("selWaiverSchemeId=", "" + waiverSchemeId);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        // When the server reports an error, nothing is shown to the user and the
                        // spinner is left unchanged.
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }


    /**
     * Loads admission quota types into spnAdmiQuota, preselects the stored type, and then starts
     * the defence weightage request.
     */
    public class AdmisQuotaTypeListAsyncCall extends  AsyncTask<String[],String,String>{

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // This runs on the worker thread and returns the raw response text, which
            // onPostExecute parses on the UI thread.
            return new HttpClient().generateRequest(params);
        }
        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // reject a response that is not JSON
                try {
                    // This parse only tests the response. A failure shows the connection toast and
                    // ends this step without starting the next request.
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                // The response is parsed a second time because the test parse above keeps no
                // reference.
                JSONObject jsonObj = new JSONObject(result);
                boolean isError = false;
                // getBoolean throws when isError is missing or not boolean. The outer catch then
                // swallows it, and no later list is loaded.
                isError = jsonObj.getBoolean("isError");

                if (!isError) {
                    try {
                        JSONArray jsonArray =
                                jsonObj.getJSONArray("admiQuotaType");
                        spnAdmiQuotaList = new ArrayList<>();
                        spnAdmiQuotaIdList = new ArrayList<>();
                        spnAdmiQuotaNameList=new ArrayList<>();
                        // The placeholder id "0" keeps the id list aligned with the name list. A
                        // server entry without admissionTypeId also gets id 0 and the same id as
                        // "Select".
                        spnAdmiQuotaIdList.add("0");
                        spnAdmiQuotaNameList.add("Select");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // A missing field becomes 0 or "". These fields keep only the last
                            // entry's values after the loop.
                            admissionTypeId = jsonObject.has("admissionTypeId") ? jsonObject.getInt("admissionTypeId") : 0;
                            admissionTypeUniveseId = jsonObject.has("admissionTypeUniveseId") ? jsonObject.getString("admissionTypeUniveseId") : "";
                            admissionType = jsonObject.has("admissionType") ? jsonObject.getString("admissionType") : "";
                            admissionTypeDesc = jsonObject.has("admissionTypeDesc") ? jsonObject.getString("admissionTypeDesc") : "";
                            valueInPercentage = jsonObject.has("valueInPercentage") ? jsonObject.getString("valueInPercentage") : "";
                            studentPerBatch = jsonObject.has("studentPerBatch") ? jsonObject.getString("studentPerBatch") : "";
                            overAndAbove = jsonObject.has("overAndAbove") ? jsonObject.getString("overAndAbove") : "";
                            domicileStateId = jsonObject.has("domicileStateId") ? jsonObject.getString("domicileStateId") : "";
                            isDisplayInAdmission = jsonObject.has("isDisplayInAdmission") ? jsonObject.getString("isDisplayInAdmission") : "";
                            //fill data for spinner area start
                            spnAdmiQuotaIdList.add(String.valueOf(admissionTypeId));
                            spnAdmiQuotaNameList.add(admissionType);
                            spnAdmiQuotaMap.put(admissionTypeId, admissionType);
                            //fill data for spinner area end
                        }//for inner

                        spmAdmissionQuotaAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaNameList);

                        spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);

                        // The listener is attached before the preselection below, so setSelection
                        // also triggers getReserveCategory with the stored quota id, not just a
                        // user choice.
                        spnAdmiQuota.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                // The spinner position indexes the id list directly. This works
                                // only because both lists start with the same "Select" entry at
                                // index 0 and gain one entry per loop pass, in the same order.
                                String admiType = spnAdmiQuotaIdList.get(spnAdmiQuota.getSelectedItemPosition()).toString();
                                Log.e("adm_type_id=>", "" + admiType);
                                getReserveCategory(admiType);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        // preselect the stored admission quota type
                        Log.e("admissionQuotaTypeId=>",""+admissionQuotaTypeId);

                        // The stored id is looked up as an Integer key and then matched back by
                        // name. If two quota types share a name, getPosition returns the first
                        // one.
                        String get_admi_quota_name = spnAdmiQuotaMap.get(admissionQuotaTypeId);
                        Log.e("get admiQuotaName ==", "" + get_admi_quota_name);
                        int spinnerPosition_getAdmiQuotaType_obj = ((ArrayAdapter) spnAdmiQuota.getAdapter()).getPosition(get_admi_quota_name);
                        spnAdmiQuota.setSelection(spinnerPosition_getAdmiQuotaType_obj);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // This sits outside the inner try, so the defence list is still requested when
                    // the quota list failed to parse. It is skipped only when isError is true or
                    // the response is not JSON.
                    getDefenceWeightage();

                }//if not error

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads defence weightage codes into spnDefenceCode, keeps defenceWeightageCodeId in step with
     * the selection, and then starts the backward area request.
     */
    public class DefenceWeightageListAsyncCall extends  AsyncTask<String[],String,String>{
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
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
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                // The dialog is dismissed before parsing, so the early return and every exception
                // path still leave no dialog on screen.
                progress.dismiss();
                progress = null;
            }
            try {
                // reject a response that is not JSON
                try {
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // This step shows the parser's own message, not the connection hint used by
                    // the quota and category steps.
                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObj = new JSONObject(result);
                boolean isError = false;
                isError = jsonObj.getBoolean("isError");

                if (!isError) {

                    try {
                        JSONArray jsonArray =
                                jsonObj.getJSONArray("defenceWeightageList");
                        // An empty list leaves the spinner, lists and map from any earlier load in
                        // place, and the next request still runs.
                        if (jsonArray.length() > 0) {
                            spnDefenceCodeIdList = new ArrayList<>();
                            spnDefenceCodeIdList.add("0");
                            spnDefenceCodeList = new ArrayList<>();
                            spnDefenceCodeList.add("Select");
                            spnDefenceCodeMap = new HashMap<>();
                            // The placeholder is mapped to "0_false" rather than "Select", so the
                            // map values and the displayed names differ for id "0".
                            spnDefenceCodeMap.put("0","0_false");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String defence_name = jsonObject.has("defenceName") ? jsonObject.getString("defenceName") : "";
                                // Ids stay strings here, so they can be used as map keys directly.
                                String defence_id = jsonObject.has("defenceWeightageCodeId") ? jsonObject.getString("defenceWeightageCodeId") : "";

                                //fill data for spinner for defence weightagee code start
                                spnDefenceCodeIdList.add(defence_id);
                                spnDefenceCodeList.add(defence_name);
                                spnDefenceCodeMap.put(defence_id, defence_name);
                                //fill data for spinner for defence weightagee code end
                            }//for inner

                            spnDefenceCodeAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnDefenceCodeList);
                            spnDefenceCodeAdapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnDefenceCode.setAdapter(spnDefenceCodeAdapter);
                            spnDefenceCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    // The id comes from the list at the same position as the
                                    // displayed name. Position 0 yields "0" for "Select".
                                    defenceWeightageCodeId = String.valueOf(spnDefenceCodeIdList.get(spnDefenceCode.getSelectedItemPosition()));

                                    Log.e("selDefenceCdeid=>", "" + defenceWeightageCodeId);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }//if

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    getBackwardAreaMaster();

                }//if not error

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads backward areas into spnWeighatageeCode, keeps backwardAreaId in step with the
     * selection, and then starts the waiver scheme request.
     */
    public class BackwardAreaMasterAsyncCall extends  AsyncTask<String[],String,String>{
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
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
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // reject a response that is not JSON
                try {
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObj = new JSONObject(result);
                boolean isError = false;
                isError = jsonObj.getBoolean("isError");

                if (!isError) {

                    try {
                        JSONArray jsonArray =
                                jsonObj.getJSONArray("backwardAreaList");
                        // An empty list keeps any earlier backward-area data, and the waiver
                        // scheme request still follows.
                        if (jsonArray.length() > 0) {
                            spnWeighatageeCodeIdList = new ArrayList<>();
                            spnWeighatageeCodeIdList.add("0");
                            spnWeighatageeCodeList = new ArrayList<>();
                            spnWeighatageeCodeList.add("Select");
                            spnWeighatageeCodeMap = new HashMap<>();
                            spnWeighatageeCodeMap.put("0","0_false");


                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String bck_name = jsonObject.has("backwardAreaName") ? jsonObject.getString("backwardAreaName") : "";
                                String bck_id = jsonObject.has("backwardAreaId") ? jsonObject.getString("backwardAreaId") : "";

                                //fill data for spinner for backward area start
                                spnWeighatageeCodeIdList.add(bck_id);
                                spnWeighatageeCodeList.add(bck_name);
                                spnWeighatageeCodeMap.put(bck_id, bck_name);
                                //fill data for spinner for backward area end
                            }//for inner

                            spnWeighatageeCodeAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnWeighatageeCodeList);

                            spnWeighatageeCodeAdapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnWeighatageeCode.setAdapter(spnWeighatageeCodeAdapter);

                            spnWeighatageeCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    // Position 0 maps to the placeholder id "0". Later positions
                                    // match the entries in server order.
                                    backwardAreaId = String.valueOf(spnWeighatageeCodeIdList.get(spnWeighatageeCode.getSelectedItemPosition()));

                                    Log.e("selBackwardId=>", "" + backwardAreaId);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }//if


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // This runs even if the list parse failed inside the inner try. It does not
                    // run when isError is true.
                    getWaiverSchemeMaster();

                }//if not error

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads categories into spnCategory and preselects categoryIdobj. It is the first step of the
     * chain that goes on to quota, defence, backward area and waiver scheme.
     */
    public class CategoryListAsyncCall extends  AsyncTask<String[],String,String>{

        @Override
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
        protected void onPostExecute(String result) {
            try {
                // reject a response that is not JSON
                try {
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObj = new JSONObject(result);
                boolean isError = false;
                isError = jsonObj.getBoolean("isError");

                if (!isError) {
                    JSONArray jsonArray =
                            jsonObj.getJSONArray("categoryList");
                    spnCategoryList = new ArrayList<>();
                    spnCategoryIdList = new ArrayList<>();
                    // The placeholder id is the Integer 0, while every id added later is a String.
                    // Code that reads this raw list must not assume a single element type.
                    spnCategoryIdList.add(0, 0);
                    spnCategoryList.add(0, "select");
                    spnCategoryMap = new HashMap<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // get() throws when categoryName or categoryId is absent. Unlike the other
                        // lists, which fall back to "" or 0, one incomplete entry here aborts the
                        // category list and every later request.
                        spnCategoryList.add(jsonObject.get("categoryName").toString());
                        spnCategoryIdList.add(jsonObject.get("categoryId").toString());
                        spnCategoryMap.put(jsonObject.get("categoryId").toString(), jsonObject.get("categoryName").toString());
                    }//for

                    spnCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
                    spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCategory.setAdapter(spnCategoryAdapter);
                    //set the stored category for update start
                    String get_Category_name = spnCategoryMap.get(categoryIdobj);
                    Log.e("get catName ==", "" + get_Category_name);
                    int spinnerPosition_getCategoryName_obj = ((ArrayAdapter) spnCategory.getAdapter()).getPosition(get_Category_name);
                    spnCategory.setSelection(spinnerPosition_getCategoryName_obj);
                    //set the stored category for update end
                }//if not error

                // This runs even when the server reports isError, so the quota list is still
                // requested. A missing key or bad entry above jumps to the catch instead and stops
                // the whole load chain.
                getAdmissionQuotaType();

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Loads castes and then requests the category list. This is the last of the nationality,
     * religion and caste chain.
     */
    public class CasteListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a background thread. onPostExecute gets the result back on the UI thread.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // This parse only checks the format. A non-JSON or null result shows a toast and
                // returns, which also stops the chain, so getCategoryList is not called.
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    // Toast failures are only logged so the early return is still reached.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }

            try {
                JSONObject res = new JSONObject(result);
                Boolean isError = res.getBoolean("isError");

                if (!isError) {
                    JSONArray casteList = res.getJSONArray("casteList");
                    spnCasteList = new ArrayList<String>();
                    spnCasteList.add("select");
                    spnCasteMap = new HashMap<String, String>();
                    spnCasIdFinList = new ArrayList<>();
                    spnCasIdFinList.add("0");
                    spnCastNameList = new ArrayList<>();
                    spnCastNameList.add("Select");

                    for (int i = 0; i < casteList.length(); i++) {
                        JSONObject cl = casteList.getJSONObject(i);
                        spnCasteList.add(cl.get("casteName").toString());
                        // Names are matched back by getPosition, so duplicate names resolve to the
                        // first spinner entry.
                        spnCasteMap.put(cl.get("casteId").toString(), cl.get("casteName").toString());
                        spnCasIdFinList.add(cl.get("casteId"));
                        spnCastNameList.add(cl.get("casteName"));
                    }
                    spnCasteAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForHptu.this.getApplicationContext(), R.layout.spinner_item, spnCasteList);
                    spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCaste.setAdapter(spnCasteAdapter);
                    spnCaste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View v,
                                                   int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });


                    // Preselection goes through the name, not the id list, because
                    // ArrayAdapter.getPosition searches by value.
                    String casteName = spnCasteMap.get(casteIdobj);
                    Log.e("get castName ==", "" + casteName);
                    int spinnerPosition = ((ArrayAdapter) spnCaste.getAdapter()).getPosition(casteName);
                    spnCaste.setSelection(spinnerPosition);

                }

                // This runs even when isError is true. An exception earlier in this block skips
                // it.
                getCategoryList();


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Second step of the chain: loads religions, then requests the caste list.
     */
    public class ReligionListAsyncCall extends AsyncTask<String[], String, String> {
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
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    super.onPostExecute(result);
                }
                return;
            }

            try {
                JSONObject res = new JSONObject(result);
                Boolean isError = res.getBoolean("isError");

                if (!isError) {
                    JSONArray religionList = res.getJSONArray("religionList");
                    spnReligionList = new ArrayList<String>();
                    spnReligionList.add("select");
                    spnReligionMap = new HashMap<String, String>();
                    spnRegIdFinList = new ArrayList<>();
                    // Index 0 pairs with the "select" entry, keeping ids aligned with spinner
                    // positions.
                    spnRegIdFinList.add(0);

                    for (int i = 0; i < religionList.length(); i++) {
                        JSONObject religionList1 = religionList.getJSONObject(i);
                        spnReligionList.add(religionList1.get("name").toString());
                        spnReligionMap.put(religionList1.get("id").toString(), religionList1.get("name").toString());
                        spnRegIdFinList.add(religionList1.get("id").toString());
                    }

                    spnReligionAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForHptu.this.getApplicationContext(), R.layout.spinner_item, spnReligionList);
                    spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnReligion.setAdapter(spnReligionAdapter);

                    spnReligion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View v,
                                                   int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });

                    String religName = spnReligionMap.get(religionId);
                    Log.e("get religName ==", "" + religName);
                    int spinnerPosition = ((ArrayAdapter) spnReligion.getAdapter()).getPosition(religName);
                    spnReligion.setSelection(spinnerPosition);

                }

                // Requested only after the religion adapter is set. An exception above skips it,
                // and later lists are not loaded.
                getCasteList();


            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * First step of the chain: loads nationalities, then requests the religion list.
     */
    public class NationalityListAsyncCall extends AsyncTask<String[], String, String> {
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
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    super.onPostExecute(result);
                }
                return;
            }

            try {
                JSONObject res = new JSONObject(result);
                Boolean isError = res.getBoolean("isError");

                if (!isError) {
                    JSONArray nationList = res.getJSONArray("nationalityList");
                    spnNationalityList = new ArrayList<String>();
                    spnNationalityList.add("select");
                    spnNationalityMap = new HashMap<String, String>();
                    spnNatIdFinList = new ArrayList<>();
                    spnNatIdFinList.add(0);

                    for (int i = 0; i < nationList.length(); i++) {
                        JSONObject nl = nationList.getJSONObject(i);
                        spnNationalityList.add(nl.get("name").toString());
                        spnNationalityMap.put(nl.get("id").toString(), nl.get("name").toString());
                        spnNatIdFinList.add(nl.get("id").toString());
                    }

                    spnNationalityAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForHptu.this.getApplicationContext(), R.layout.spinner_item, spnNationalityList);
                    spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnNationality.setAdapter(spnNationalityAdapter);

                    // Preselect "Indian" when it is in the list
                    for (int i = 0; i < spnNatIdFinList.size(); i++) {
                        if ("Indian".equalsIgnoreCase(spnNationalityList.get(i)) ||
                                ("Indian").equalsIgnoreCase(spnNationalityList.get(i))) {
                            spnNationality.setAdapter(spnNationalityAdapter);
                            spnNationality.setSelection(i);
                            spnNationalityAdapter.notifyDataSetChanged();
                        }
                    }

                    spnNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View v,
                                                   int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });
                }

                // This runs after the "Indian" preselection, so it overrides that choice. When
                // nationalityId matches no name, getPosition gives -1.
                String natName = spnNationalityMap.get(nationalityId);
                Log.e("get natName ==", "" + natName);
                int spinnerPosition = ((ArrayAdapter) spnNationality.getAdapter()).getPosition(natName);
                spnNationality.setSelection(spinnerPosition);

                // Requested only when the steps above complete without an exception.
                getReligionList();


            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Loads cities for both the city and the permanent city lists from one response. Unlike the
     * other calls, it shows a progress dialog while it runs.
     */
    public class DummyCityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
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
            // Declared outside the loops because both the fill loop and the pincode match loop
            // reuse it.
            int i = 0;

            // The dialog is closed before parsing so it goes away on every path, including the
            // early return for a bad response.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }
            try {
                JSONObject res = new JSONObject(result);
                Boolean isError = res.getBoolean("isError");

                if (!isError) {
                    JSONArray cityList = res.getJSONArray("cityList");
                    spnCityList = new ArrayList<String>();
                    spnCityList.add("select");
                    spnCityMap = new HashMap<String, String>();
                    spnCityIdList = new ArrayList<>();
                    spnCityIdList.add("0");
                    // The permanent city lists get the same entries in the same order as the city
                    // lists, so one position means the same city in both.
                    spnPerCityList = new ArrayList<String>();
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<String, String>();
                    spnPerCityIdList = new ArrayList<>();
                    spnPerCityIdList.add("0");

                    for (i = 0; i < cityList.length(); i++) {
                        JSONObject city = cityList.getJSONObject(i);
                        spnCityList.add(city.get("cityName").toString());
                        spnCityIdList.add(city.get("cityId").toString());
                        spnCityMap.put(city.get("cityId").toString(), city.get("cityName").toString());
                        spnPerCityList.add(city.get("cityName").toString());
                        spnPerCityIdList.add(city.get("cityId").toString());
                        spnPerCityMap.put(city.get("cityId").toString(), city.get("cityName").toString());
                    }

                    spnCityAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForHptu.this.getApplicationContext(), R.layout.spinner_item, spnCityList);
                    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);

                    spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });


                    // A stored city id takes precedence over pincode matching. An empty string
                    // counts as no stored id.
                    if (cityIdobj != null && !cityIdobj.equalsIgnoreCase("")) {
                        String cityName = spnCityMap.get(cityIdobj);
                        Log.e("get cityName ==", "" + cityName);
                        int spinnerPosition = ((ArrayAdapter) spnCity.getAdapter()).getPosition(cityName);
                        spnCity.setSelection(spinnerPosition);
                    } else if (pincodeCityFlag) {
                        // Select the city matching the district or taluka of the pincode
                        for (i = 0; i < spnCityList.size(); i++) {
                            String district = pincodeDistrict;
                            String taluka = pincodeTaluka;
                            // With an empty district, nothing is matched, even if the taluka would
                            // match.
                            if (!district.equalsIgnoreCase("")) {
                                if (district.equalsIgnoreCase(spnCityList.get(i)) || taluka.equalsIgnoreCase((String) spnCityList.get(i))) {
                                    // Setting the adapter again before selecting leaves the same
                                    // list in place.
                                    spnCity.setAdapter(spnCityAdapter);
                                    spnCity.setSelection(i);
                                    tempCityId = i;
                                    Log.e("allocatedIndex=>", "" + i);
                                    Log.e("city_data1=>", "" + spnCityList.get(i));
                                }
                            }
                        }


                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads the state list and fills the current-state and domicile spinners from it, then
     * reselects any saved ids.
     */
    public class GetDummyStateListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // This runs off the UI thread and returns the raw response body. The spinner fields
            // are only touched later, in onPostExecute on the UI thread.
            return new HttpClient().generateRequest(params);

        }

        @Override
        protected void onProgressUpdate(String... aurl) {
            super.onProgressUpdate(aurl);
        }

        //This method is called to update the UI with the result.
        @Override
        protected void onPostExecute(String response) {
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // This parse only checks that the body is JSON. On any exception the user sees a
                // toast, nothing is rebuilt, and the spinners keep their previous contents.
                new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(response);
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getBoolean throws if "isError" is missing or not a boolean. The outer catch then
                // only logs it.
                boolean isError = jsonObject.getBoolean("isError");

                if (isError == false) {

                    // One response fills three pairs of lists: state, domicile and permanent
                    // state. Only spnState and spnDomicile get adapters here; spnPerState is not
                    // given an adapter in this method.
                    JSONArray stateArray = jsonObject.getJSONArray("stateListByCountryId");

                    // The list of names, the list of ids and the map are recreated on each
                    // response, so a second call replaces the earlier entries rather than adding
                    // to them.
                    spnStateList = new ArrayList<String>();
                    spnStateList.add("select");

                    spnStateMap = new HashMap<String, String>();
                    spnStateMap.put("Select", 0 + "_" + false);

                    spnStateIdList = new ArrayList<String>();
                    spnStateIdList.add("0");

                    spnDomicileMap = new HashMap<String, String>();
                    spnDomicileList = new ArrayList<String>();
                    spnDomicileList.add("Select");

                    spnDomicileIdList = new ArrayList<String>();
                    spnDomicileIdList.add("0");

                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");

                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");

                    spnPerStateMap = new HashMap<String, String>();
                    spnPerStateMap.put("0",0 + "_" + false);
                    // Each entry adds its name and its id at the same index in the parallel lists.
                    // The maps are keyed by stateId, so a duplicate id keeps only the last name in
                    // the map, while the lists keep both entries.
                    for (int i = 0; i < stateArray.length(); i++) {
                        JSONObject stateObj = stateArray.getJSONObject(i);

                        spnStateList.add(stateObj.get("stateName").toString());
                        spnStateIdList.add(stateObj.get("stateId").toString());
                        spnStateMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());

                        spnDomicileList.add(stateObj.get("stateName").toString());
                        spnDomicileIdList.add(stateObj.get("stateId").toString());
                        spnDomicileMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());

                        spnPerStateList.add(stateObj.get("stateName").toString());
                        spnPerStateIdList.add(stateObj.get("stateId").toString());
                        spnPerStateMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());
                    }

                    spnStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
                    spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);

                    spnDomicileListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnDomicileList);
                    spnDomicileListAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnDomicile.setAdapter(spnDomicileListAdapter);

                    // The listener is attached after the adapter is set. Every selection,
                    // including those made by setSelection below, sends the selected id to
                    // getDummyCityList.
                    spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Spinner position is used directly as an index into spnStateIdList.
                            // This works because both lists get their placeholder at index 0 and
                            // then one entry per state in the same order. For example, with names
                            // ["select","A","B"] and ids ["0","12","7"], position 2 gives "7".
                            state_id = spnStateIdList.get(spnState.getSelectedItemPosition());
                            Log.e("onclick state_id=",""+state_id);
                            getDummyCityList(state_id);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }

                    });

                }

                // This block runs whether or not isError was false. It restores a saved state by
                // mapping id to name through spnStateMap and then name to adapter position.
                // getPosition returns the first match, so the first of two states with the same
                // name wins.
                if (stateIdobj != null && !stateIdobj.equalsIgnoreCase("")) {
                    String stateName = spnStateMap.get(stateIdobj);
                    Log.e("get stateName ==", "" + stateName);
                    ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spnState.getAdapter(); //cast to an ArrayAdapter
                    int spinnerPosition = myAdap.getPosition(stateName);
                    spnState.setSelection(spinnerPosition);
                }
                if (domicileId != null && !domicileId.equalsIgnoreCase("")) {
                    String domicileName = spnDomicileMap.get(domicileId);
                    Log.e("get domicileName ==", "" + domicileName);
                    ArrayAdapter<String> domicilemyAdap = (ArrayAdapter<String>) spnDomicile.getAdapter(); //cast to an ArrayAdapter
                    int domicilespinnerPosition = domicilemyAdap.getPosition(domicileName);
                    spnDomicile.setSelection(domicilespinnerPosition);
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

            super.onPostExecute(response);
        }
    }

    /**
     * Loads the city list for one permanent state and selects a city by saved id or by pincode
     * names.
     */
    public class GetPerCityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);

        }

        @Override
        protected void onProgressUpdate(String... aurl) {
            super.onProgressUpdate(aurl);
        }

        //This method is called to update the UI with the result.
        @Override
        protected void onPostExecute(String response) {
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Same JSON check as the state loader. On failure it returns without calling
                // super.onPostExecute.
                new JSONObject(response);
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
                JSONObject jsonObject = new JSONObject(response);
                boolean isError = jsonObject.getBoolean("isError");


                if (isError == false) {

                    JSONArray cityArray = jsonObject.getJSONArray("cityList");

                    spnPerCityList = new ArrayList<String>();
                    spnPerCityList.add("select");

                    spnPerCityMap = new HashMap<String, String>();
                    spnPerCityMap.put("Select", 0 + "_" + false);

                    spnPerCityIdList = new ArrayList<String>();
                    spnPerCityIdList.add("0");


                    // City names and ids are added at matching indices after the placeholder, in
                    // the same way as the states.
                    for (int i = 0; i < cityArray.length(); i++) {
                        JSONObject cityObj = cityArray.getJSONObject(i);

                        spnPerCityList.add(cityObj.get("cityName").toString());
                        spnPerCityIdList.add(cityObj.get("cityId").toString());
                        spnPerCityMap.put(cityObj.get("cityId").toString(), cityObj.get("cityName").toString());

                    }

                    spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
                    spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCity.setAdapter(spnPerCityAdapter);

                    spnPerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }

                    });

                    // A saved city id takes priority over pincode matching.
                    if (currentCityId != null && !currentCityId.equalsIgnoreCase("")) {
                        String cityName = spnPerCityMap.get(currentCityId);
                        Log.e("get cityName ==", "" + cityName);
                        ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spnPerCity.getAdapter(); //cast to an ArrayAdapter
                        int spinnerPosition = myAdap.getPosition(cityName);
                        spnPerCity.setSelection(spinnerPosition);
                    } else if (tempPerCityFalg){
                        int allocatedIndex = 0;
                        for (int i = 0; i < spnPerCityList.size(); i++) {
                            String tempPerCity = pincodeDistrict;
                            String city1 =  pincodeTaluka;
                            Log.e("tempPerCity=>",""+tempPerCity);
                            // An empty pincodeDistrict skips all matching, even when pincodeTaluka
                            // is set. pincodeTaluka is only compared when the district does not
                            // match.
                            if(!tempPerCity.equalsIgnoreCase("")){
                                if (tempPerCity.equalsIgnoreCase(spnPerCityList.get(i))
                                        || city1.equalsIgnoreCase(spnPerCityList.get(i))) {
                                    // The adapter is set again and notified on each match before
                                    // the matching index is selected.
                                    spnPerCity.setAdapter(spnPerCityAdapter);
                                    spnPerCity.setSelection(i);
                                    tempPerCityFalg = true;

                                    allocatedIndex = i;
                                    Log.e("allocatedIndex=>",""+allocatedIndex);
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

    /////////////////////get state list////////////////////
    public class GetPerStateListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);

        }

        @Override
        protected void onProgressUpdate(String... aurl) {
            super.onProgressUpdate(aurl);
        }

        //This method is called to update the UI with the result.
        @Override
        protected void onPostExecute(String response) {
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Same JSON check as the state loader. A non-JSON response leaves spnPerState
                // untouched.
                new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(response);
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean isError = jsonObject.getBoolean("isError");

                if (isError == false) {

                    JSONArray stateArray = jsonObject.getJSONArray("stateListByCountryId");

                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");

                    spnPerStateMap = new HashMap<String, String>();
                    spnPerStateMap.put("0",0 + "_" + false);

                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");

                    for (int i = 0; i < stateArray.length(); i++) {
                        JSONObject stateObj = stateArray.getJSONObject(i);

                        spnPerStateList.add(stateObj.get("stateName").toString());
                        spnPerStateIdList.add(stateObj.get("stateId").toString());
                        spnPerStateMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());

                    }

                    spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
                    spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerState.setAdapter(spnPerStateAdapter);

                    spnPerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // While sameAsAboveFlag is set, changing the permanent state does not
                            // reload the city list.
                            if (!sameAsAboveFlag) {

                                // The position maps to spnPerStateIdList, which has the same
                                // placeholder layout as spnPerStateList.
                                per_state_id = spnPerStateIdList.get(spnPerState.getSelectedItemPosition()).toString();
                                Log.e("per_state_id=>", "" + per_state_id);
                                getPerCityList(per_state_id);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }

                    });

                    // A saved permanent state id is restored by id to name to position. It takes
                    // priority over "same as above" mode.
                    if (currentStateId != null && !currentStateId.equalsIgnoreCase("")) {
                        String stateName = spnPerStateMap.get(currentStateId);
                        Log.e("get perStateName ==", "" + stateName);
                        ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spnPerState.getAdapter(); //cast to an ArrayAdapter
                        int spinnerPosition = myAdap.getPosition(stateName);
                        spnPerState.setSelection(spinnerPosition);
                    } else if (sameAsAboveFlag){
                        for (int i = 0; i < spnPerStateIdList.size(); i++) {
                            String s = spnStateIdList.get(spnState.getSelectedItemPosition()).toString();
                            Log.e("state_id=>", "" + s);
                            if (s.equalsIgnoreCase(String.valueOf(spnPerStateIdList.get(i)))) {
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
            super.onPostExecute(response);
        }
    }
	
	/**
	 * Loads the permanent-address city list into spnPerCity behind a progress dialog, then
	 * preselects a city from currentCityId or from the pincode district or taluka.
	 */
	public class GetPerDummycityListAsyncCall  extends AsyncTask<String[],String , String> {
		ProgressDialog progress;
		@Override
	    protected void onPreExecute() { 
			 progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
			 progress.setMessage("Please wait...!!");
			 progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			   progress.show();
		}
		 
		
		@Override
		protected String doInBackground(String[]... params) {  
		        // Runs off the UI thread; the response string goes to onPostExecute, which runs on
		        // the UI thread and may touch the spinners.
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		        
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
		
		@Override
	    protected void onPostExecute(String result) {
			progress.hide();
			if(progress!=null){
		        progress.dismiss();
		        progress=null;
		   } 
			 
	       
	       try{
	       	// Parsing once up front separates a response that is not a JSON object from a
	       	// well-formed one; only the former shows the connection toast, and the method returns
	       	// before any spinner is touched.
	       	new JSONObject(result);
	       }catch(Exception ex){
	       	try{
	       		ex.printStackTrace();
	        	Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
	        	return;
	       	}catch(Exception e){e.printStackTrace(); return;} 
	       }
	         
	       try{ 
	            JSONObject jObject = new JSONObject(result); 
	           
	            // getBoolean throws when isError is missing or not a boolean; the catch below logs
	            // it and the spinner keeps its previous adapter. A true isError also leaves it
	            // unchanged, with no message.
	            Boolean isError = jObject.getBoolean("isError");
	            
	            if(!isError){
	            
	            JSONArray listCity=jObject.getJSONArray("cityList");
	            
	            	// Position 0 of both the name list and the id list holds the placeholder, so
	            	// each spinner position indexes the matching id; with two cities in the
	            	// response, position 2 is the second city and its id.
	            	spnPerCityList=new ArrayList<String>();
	            	spnPerCityList.add("select");
	            	spnPerCityMap=new HashMap<String,String>();
	            	spnPerCityMap.put("Select", "0_false");
	            	spnPerCityIdList = new ArrayList<String>(); 
	            	spnPerCityIdList.add("0");
	            	
	            	 for (int j = 0; j < listCity.length(); j++) { 
	            	 JSONObject jobj = listCity.getJSONObject(j); 
	            	 spnPerCityList.add(jobj.get("cityName").toString());
	            	 spnPerCityIdList.add(jobj.get("cityId").toString());
	            	 // Keyed by id with the name as value, so a repeated id keeps the later name.
	            	 spnPerCityMap.put(jobj.get("cityId").toString(), jobj.get("cityName").toString());
	            	 } 
	            	 
	            	
	                spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
		            spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		            spnPerCity.setAdapter(spnPerCityAdapter);
		            
		            
		            
                // A stored city id takes precedence over pincode matching; the pincode branch runs
                // only when currentCityId is null or empty.
                if(currentCityId!=null && !currentCityId.equalsIgnoreCase("")){
		    	  
		    	  String cityNameStr = spnPerCityMap.get(currentCityId);
		    	  Log.e("get cityName ==", ""+cityNameStr);
		    	  
		    	  ArrayAdapter asd = (ArrayAdapter) spnPerCity.getAdapter();
		    	  // getPosition compares with equals and gives the first match, or -1 when the
		    	  // name is absent, as it is when the id has no entry in the map.
		    	  int spinnerPosition =  asd.getPosition(cityNameStr); 
		    	  spnPerCity.setSelection(spinnerPosition);  
		    	   
		      }else if(tempPerCityFalg){ 
		    	  
		    	  // The loop does not stop at a match, so when several entries equal the district
		    	  // or taluka, ignoring case, the last matching index stays selected.
		    	  for(int i=0;i<spnPerCityList.size();i++){
		    		  String tempCity,tempDistrict;
		    		  tempCity = pincodeDistrict;
		    		  tempDistrict = pincodeTaluka;
		    		  Log.e("tempCity=>", ""+tempCity);
		    		  // An empty pincodeDistrict skips matching entirely, even when pincodeTaluka
		    		  // has a value.
		    		  if(!tempCity.equalsIgnoreCase("")){
		    		  if(tempCity.equalsIgnoreCase(spnPerCityList.get(i)) || tempDistrict.equalsIgnoreCase(spnPerCityList.get(i))){
		    			  
		    			  spnPerCity.setAdapter(spnPerCityAdapter);
		    			  spnPerCity.setSelection(i);
			    		  tempPerCityFalg = true;
		    			  int allocatedIndex =i;
		    			  Log.e("allocatedIndex=>", ""+allocatedIndex);  
		    		  
				    	  spnPerCityAdapter.notifyDataSetChanged(); 
		    		  }
		    		  }
		    	  }
		    	  
		      } 
		     } 
	     
	         }catch(Exception e){e.printStackTrace();}
		 }
	  }
	
	
	/**
	 * Loads states for the chosen country into spnPerState behind a progress dialog; started from
	 * the country spinner's selection.
	 */
	public class DummyGetPerStateListAsyncCall  extends AsyncTask<String[],String , String> {
		ProgressDialog progress;
		@Override
	    protected void onPreExecute() { 
			 progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
			 progress.setMessage("Please wait...!!");
			 progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			   progress.show();
		}
		 
		
		@Override
		protected String doInBackground(String[]... params) {  
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		        
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
		
		@Override
	    protected void onPostExecute(String result) {
			progress.hide();
			if(progress!=null){
		        progress.dismiss();
		        progress=null;
		   } 
	       
	       try{
	       	new JSONObject(result);
	       }catch(Exception ex){
	       	try{
	       		ex.printStackTrace();
	        	Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
	        	return;
	       	}catch(Exception e){
	       		e.printStackTrace();
	       		super.onPostExecute(result);
	       		return;
	       	} 
	       }
	         
	       try{ 
	            JSONObject jObject = new JSONObject(result); 
	            
	            Boolean isError = jObject.getBoolean("isError");
	            
	            if(!isError){
	            
	            JSONArray listState=jObject.getJSONArray("stateListByCountryId");
	            spnPerStateList=new ArrayList<String>();
            	spnPerStateList.add("select");
            	spnPerStateMap=new HashMap<String,String>();
            	spnPerStateMap.put("0", "0_false");
            	spnPerStateIdList = new ArrayList<String>(); 
            	spnPerStateIdList.add("0");
            	
            	spnPerStateList = new ArrayList<String>();
            	spnPerStateList.add("Select");
            	 for (int j = 0; j < listState.length(); j++) { 
	            	 JSONObject jobj = listState.getJSONObject(j); 
	            	 spnPerStateList.add(jobj.get("stateName").toString());
	            	 spnPerStateIdList.add(jobj.get("stateId").toString());
	            	 spnPerStateMap.put(jobj.get("stateId").toString(), jobj.get("stateName").toString());
            	 }  
            	 
	             spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,spnPerStateList);
	             spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
	             spnPerState.setAdapter(spnPerStateAdapter);   
            	 
	         } 
         
		     }
	      catch(Exception e){e.printStackTrace();}
		 
	       super.onPostExecute(result);
		}
	  }
	
	
	/**
	 * Loads the permanent country list without a progress dialog, wires its selection to the state
	 * request, then requests nationalities.
	 */
	public class PerCountryListAsyncCall  extends AsyncTask<String[],String , String> {
		@Override
	    protected void onPreExecute() {  
		}
		@Override
		protected String  doInBackground(String[]... params) {
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
		
		@Override
	    protected void onPostExecute(String result) {
			
	        
	       try{
	       	new JSONObject(result);
	       }catch(Exception ex){
	       	try{
	       		ex.printStackTrace();
	        	Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
	        	return;
	       	}catch(Exception e){e.printStackTrace(); return;} 
	       }
	         
	       try{ 
	        
	            JSONObject jObject = new JSONObject(result); 
	            
	            Boolean isError = jObject.getBoolean("isError");
	            
	            if(!isError){
	            //fetching permanent country id & name   
	            JSONArray listPerCountry=jObject.getJSONArray("countryList");
	            
	            	spnPerCountryList=new ArrayList<String>();
	            	spnPerCountryIdList = new ArrayList<String>();
	            	spnPerCountryIdList.add("0");
	            	spnPerCountryList.add("select");
	            	spnPerCountryMap=new HashMap<String,String>();
	            	
	            	 for (int j = 0; j < listPerCountry.length(); j++) { 
		            	 JSONObject jobj = listPerCountry.getJSONObject(j); 
		            	 spnPerCountryList.add(jobj.get("countryName").toString());
		            	 spnPerCountryIdList.add(jobj.get("countryId").toString());
		            	 spnPerCountryMap.put(jobj.get("countryId").toString(), jobj.get("countryName").toString());
	            	 } 
	            	 
	            	
	                spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
		            spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		            spnPerCountry.setAdapter(spnPerCountryAdapter);
		            
		            spnPerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							
							// Reads the id by the spinner's current position, relying on the id
							// list staying aligned with the name list behind the adapter.
							selPerCountryId = spnPerCountryIdList.get(spnPerCountry
									.getSelectedItemPosition()).toString();
							Log.e("selPerCountryId=>", ""+selPerCountryId); 
							// Id "0" is the placeholder row; choosing it fetches nothing and keeps
							// the previous state list.
							if (!selPerCountryId.equalsIgnoreCase("0")) {
                                
								
							// Fetching state from server .
							getPerStateList(selPerCountryId);
							} 
							
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							
						}
		            });
		            
              		            
		            if (currentCountryId!=null && !currentCountryId.equalsIgnoreCase("")) { 
		            	  String perCountryNameStr = spnPerCountryMap.get(countryIdobj);
		            	  Log.e("get perCountryName ==", ""+perCountryNameStr);

		            	  ArrayAdapter asd = (ArrayAdapter) spnPerCountry.getAdapter();
		            	  int spinnerPosition = asd.getPosition(perCountryNameStr);
		            	  spnPerCountry.setSelection(spinnerPosition);
                  }
		            
		            // Nationalities are requested only after the permanent country list loads, so
		            // a failed or error response here stops the chain.
		            getNationalityList();
		         
	     } 
	     
	         }catch(Exception e){e.printStackTrace();}
		}
	  }
	
	
   
	/**
	 * Start of the chain: loads countries into spnCountry and the permanent country lists, then
	 * requests permanent countries.
	 */
	public class CountryListAsyncCall  extends AsyncTask<String[],String , String> {
		@Override
	    protected void onPreExecute() {  
		}
		@Override
		protected String  doInBackground(String[]... params) {
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
		
		@Override
	    protected void onPostExecute(String result) {
			
	        
	       try{
	       	new JSONObject(result);
	       }catch(Exception ex){
	       	try{
	       		ex.printStackTrace();
	        	Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
	        	return;
	       	}catch(Exception e){e.printStackTrace(); return;} 
	       }
	         
	       try{ 
	        
	            JSONObject jObject = new JSONObject(result); 
	            
	            Boolean isError = jObject.getBoolean("isError");
	            
	            if(!isError){
	            
	            JSONArray listCountry=jObject.getJSONArray("countryList");
	            
	            	spnCountryList=new ArrayList<String>();
	            	spnCountryIdList = new ArrayList<String>();
	            	spnCountryIdList.add("0");
	            	spnCountryList.add("select");
	            	spnCountryMap=new HashMap<String,String>();
                   
	            	// The permanent country lists are filled from this response too, so they hold
	            	// data before PerCountryListAsyncCall replaces them.
	            	spnPerCountryList=new ArrayList<String>();
	            	spnPerCountryIdList = new ArrayList<String>();
	            	spnPerCountryIdList.add("0");
	            	spnPerCountryList.add("Select");
	            	spnPerCountryMap=new HashMap<String,String>();

	            	 for (int j = 0; j < listCountry.length(); j++) { 
		            	 JSONObject jobj = listCountry.getJSONObject(j); 
		            	 spnCountryList.add(jobj.get("countryName").toString());
		            	 spnCountryIdList.add(jobj.get("countryId").toString());
		            	 spnCountryMap.put(jobj.get("countryId").toString(), jobj.get("countryName").toString());
		            	 spnPerCountryList.add(jobj.get("countryName").toString());
		            	 spnPerCountryIdList.add(jobj.get("countryId").toString());
		            	 spnPerCountryMap.put(jobj.get("countryId").toString(), jobj.get("countryName").toString());
	            	 } 
	            	 
	            	
	                spnCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
		            spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		            spnCountry.setAdapter(spnCountryAdapter);
		            
		            spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							
							selCountryId = spnCountryIdList.get(spnCountry
									.getSelectedItemPosition()).toString();
							Log.e("selCountryId=>", ""+selCountryId); 
							if (!selCountryId.equalsIgnoreCase("0")) {
                                
							// Fetching states from server according to country.
							getDummyStateList(selCountryId);
							} 
							
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							
						}
		            });
		            
              		            
		            // countryIdobj selects the preset country; changing the selection can fire the
		            // listener above, which then requests states for that country.
		            if (countryIdobj!=null && !countryIdobj.equalsIgnoreCase("")) {
		            	  String countryNameStr = spnCountryMap.get(countryIdobj);
		            	  Log.e("get countryName ==", ""+countryNameStr);

		            	  ArrayAdapter asd = (ArrayAdapter) spnCountry.getAdapter();
		            	  int spinnerPosition = asd.getPosition(countryNameStr);
		            	  spnCountry.setSelection(spinnerPosition);
                   }
		              //Fetching permanent countries.
		            getPermanentCountryList();
		            
	     } 
	     
	         }catch(Exception e){e.printStackTrace();}
		}
	  }

	public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute()
		{

		}
		@Override
		protected String  doInBackground(String[]... params) {
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}

		/**
		 * This runs on the UI thread, which is why it can change view visibility directly.
		 */
		@Override
		protected void onPostExecute(String json)
		{
			JSONObject jObject;
			try
			{
				// A null or non-JSON response fails here and is reported as a connectivity
				// problem. Nothing else on the screen changes in that case.
				jObject = new JSONObject(json);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",
						Toast.LENGTH_LONG).show();
				return;
			}
			try
			{
				jObject = new JSONObject(json);
				// isError is required. A missing key or a true value leaves every flag untouched
				// and skips getCountryList.
				boolean isError = jObject.getBoolean("isError");
				if (!isError)
				{
					try
					{
						JSONArray jsonArray = jObject.getJSONArray("applicantQualification");
						menusList = new ArrayList();
						// Every flag and id is a single field that each item overwrites. With
						// several items, the fields, the views and the defaults end up reflecting
						// the last item only.
						for (int i = 0; i < jsonArray.length(); i++)
						{
							JSONObject jsonObject = jsonArray.getJSONObject(i);

							// Absent keys default to false. getBoolean also accepts the strings
							// "true" and "false", but any other value throws and stops the loop.
							allowCourseEligibility = jsonObject.has("allowCourseEligibility") ? jsonObject
									.getBoolean("allowCourseEligibility") : false;

							mariitalStatusCls = jsonObject.has("mariitalStatusCls") ? jsonObject
									.getBoolean("mariitalStatusCls") : false;

							placeOfBirthCls = jsonObject.has("placeOfBirthCls") ? jsonObject
									.getBoolean("placeOfBirthCls") : false;

							// The item must contain courseEligibilityList. If it is absent,
							// getJSONArray throws, and the inner catch abandons this item and all
							// that follow.
							JSONArray courseEligibilityList = jsonObject.getJSONArray("courseEligibilityList");
							// The list is recreated for each item, so after the loop it holds only
							// the names from the last item's courseEligibilityList.
							qualinameList = new ArrayList();

							for (int i1 = 0; i1 < courseEligibilityList.length(); i1++)
							{
								JSONObject jsonObject1 = courseEligibilityList.getJSONObject(i1);
								// Missing string fields become "" rather than null, so code
								// reading these ids later sees an empty string when the server
								// leaves a field out.
								courseEligibilityDetailId = jsonObject1.has("courseEligibilityDetailId") ? jsonObject1
										.getString("courseEligibilityDetailId") : "";

								eligibilityCriteriaUniverseId = jsonObject1.has("eligibilityCriteriaUniverseId") ? jsonObject1
										.getString("eligibilityCriteriaUniverseId") : "";

								qualiname = jsonObject1.has("name") ? jsonObject1.getString("name") : "";
								Log.e("qualiname=>", "" + qualiname);

								qualinameList.add(qualiname);

								hscDetailStatus = jsonObject1.has("hscDetailStatus") ? jsonObject1
										.getString("hscDetailStatus") : "";

								isPcbStatus = jsonObject1.has("isPcbStatus") ? jsonObject1.getString("isPcbStatus")
										: "";

								isPcmStatus = jsonObject1.has("isPcmStatus") ? jsonObject1.getString("isPcmStatus")
										: "";
								isPcmbStatus = jsonObject1.has("isPcmbStatus") ? jsonObject1.getString("isPcmbStatus")
										: "";

								isAllowDiplomaOption = jsonObject1.has("isAllowDiplomaOption") ? jsonObject1
										.getString("isAllowDiplomaOption") : "";

							}

							isSubjectChoice = jsonObject.has("isSubjectChoice") ? jsonObject
									.getBoolean("isSubjectChoice") : false;
							isWorkExperience = jsonObject.has("isWorkExperience") ? jsonObject
									.getBoolean("isWorkExperience") : false;
							isAllowDocumentDetails = jsonObject.has("isAllowDocumentDetails") ? jsonObject
									.getBoolean("isAllowDocumentDetails") : false;
							isAllowAdmissionQuota = jsonObject.has("isAllowAdmissionQuota") ? jsonObject
									.getBoolean("isAllowAdmissionQuota") : false;
							isPhSportsArmyOrExServiceman = jsonObject.has("isPhSportsArmyOrExServiceman") ? jsonObject
									.getBoolean("isPhSportsArmyOrExServiceman") : false;
							isProfileImage = jsonObject.has("isProfileImage") ? jsonObject
									.getBoolean("isProfileImage") : false;

							allowEntranceExamHallTicket = jsonObject.has("allowEntranceExamHallTicket") ? jsonObject
									.getBoolean("allowEntranceExamHallTicket") : false;

							isAllowEntranceExamHallTicketForSelectedStudent = jsonObject
									.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonObject
									.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;

							allowEntranceExamDetails = jsonObject.has("allowEntranceExamDetails") ? jsonObject
									.getBoolean("allowEntranceExamDetails") : false;
							allowGraduationTotal = jsonObject.has("allowGraduationTotal") ? jsonObject
									.getBoolean("allowGraduationTotal") : false;
							allowmediumOfCourse = jsonObject.has("allowmediumOfCourse") ? jsonObject
									.getBoolean("allowmediumOfCourse") : false;
							allowChoiceOfSpecialSubject = jsonObject.has("allowChoiceOfSpecialSubject") ? jsonObject
									.getBoolean("allowChoiceOfSpecialSubject") : false;
							campusPreferences = jsonObject.has("campusPreferences") ? jsonObject
									.getBoolean("campusPreferences") : false;
							allowAdmissionShiftPreferences = jsonObject.has("allowAdmissionShiftPreferences") ? jsonObject
									.getBoolean("allowAdmissionShiftPreferences") : false;

							// This key and allowAddressSplit are read without a has() check. If
							// either is missing, getBoolean throws, the catch below skips the rest
							// of this item and all later items, and getCountryList still runs.
							allowSingleAdmissionShiftPreferences = jsonObject
									.getBoolean("allowSingleAdmissionShiftPreferences");

							allowCastDetails = jsonObject.has("allowCastDetails") ? jsonObject
									.getBoolean("allowCastDetails") : false;
							allowSourseOfBrand = jsonObject.has("allowSourseOfBrand") ? jsonObject
									.getBoolean("allowSourseOfBrand") : false;
							allowEligibilityPDF = jsonObject.has("allowEligibilityPDF") ? jsonObject
									.getBoolean("allowEligibilityPDF") : false;
							allowMathematicMarksYesNo = jsonObject.has("allowMathematicMarksYesNo") ? jsonObject
									.getBoolean("allowMathematicMarksYesNo") : false;
							isSponsoredCandidate = jsonObject.has("isSponsoredCandidate") ? jsonObject
									.getBoolean("isSponsoredCandidate") : false;

							allowParentDtls = jsonObject.has("allowParentDtls") ? jsonObject
									.getBoolean("allowParentDtls") : false;
							allowGuardianDtls = jsonObject.has("allowGuardianDtls") ? jsonObject
									.getBoolean("allowGuardianDtls") : false;
							isAllowHamiptraPdf = jsonObject.has("isAllowHamiptraPdf") ? jsonObject
									.getBoolean("isAllowHamiptraPdf") : false;

							isOnlineAdmission = jsonObject.has("isOnlineAdmission") ? jsonObject
									.getBoolean("isOnlineAdmission") : false;
							isBankAdmission = jsonObject.has("isBankAdmission") ? jsonObject
									.getBoolean("isBankAdmission") : false;

							isAllowOtherDetails = jsonObject.has("isAllowOtherDetails") ? jsonObject
									.getBoolean("isAllowOtherDetails") : false;
							isAllowMedicalInformation = jsonObject.has("isAllowMedicalInformation") ? jsonObject
									.getBoolean("isAllowMedicalInformation") : false;
							allowOnlyForReligious = jsonObject.has("allowOnlyForReligious") ? jsonObject
									.getBoolean("allowOnlyForReligious") : false;
							isShowNursingCouncil = jsonObject.has("isShowNursingCouncil") ? jsonObject
									.getBoolean("isShowNursingCouncil") : false;
							professionalAssociation = jsonObject.has("professionalAssociation") ? jsonObject
									.getBoolean("professionalAssociation") : false;

							isAllowFamilyBackground = jsonObject.has("isAllowFamilyBackground") ? jsonObject
									.getBoolean("isAllowFamilyBackground") : false;

							allowMeritNumberDetails = jsonObject.has("allowMeritNumberDetails") ? jsonObject
									.getBoolean("allowMeritNumberDetails") : false;

							allowUpdatedDetails = jsonObject.has("allowUpdatedDetails") ? jsonObject
									.getBoolean("allowUpdatedDetails") : false;

							allowPhdGuideDtls = jsonObject.has("allowPhdGuideDtls") ? jsonObject
									.getBoolean("allowPhdGuideDtls") : false;
							isAllowMedicalQualificationDetails = jsonObject.has("isAllowMedicalQualificationDetails") ? jsonObject
									.getBoolean("isAllowMedicalQualificationDetails") : false;

							isAllowSpecialPdfFormat = jsonObject.has("isAllowSpecialPdfFormat") ? jsonObject
									.getBoolean("isAllowSpecialPdfFormat") : false;

							isAllowRuralService = jsonObject.has("isAllowRuralService") ? jsonObject
									.getBoolean("isAllowRuralService") : false;

							isAllowExtraCarricularActivities = jsonObject.has("isAllowExtraCarricularActivities") ? jsonObject
									.getBoolean("isAllowExtraCarricularActivities") : false;
							isAllowOtherParticulars = jsonObject.has("isAllowOtherParticulars") ? jsonObject
									.getBoolean("isAllowOtherParticulars") : false;

							isAllowApplicationFormFooter = jsonObject.has("isAllowApplicationFormFooter") ? jsonObject
									.getBoolean("isAllowApplicationFormFooter") : false;
							allowIsForeigner = jsonObject.has("allowIsForeigner") ? jsonObject
									.getBoolean("allowIsForeigner") : false;

							isBloodGroupOptional = jsonObject.has("isBloodGroupOptional") ? jsonObject
									.getBoolean("isBloodGroupOptional") : false;

							isTalukaOptional = jsonObject.has("isTalukaOptional") ? jsonObject
									.getBoolean("isTalukaOptional") : false;

							if (jsonObject.has("minimumAge"))
								jsonObject.getString("minimumAge");

							isAadhaarOptional = jsonObject.has("isAadhaarOptional") ? jsonObject
									.getBoolean("isAadhaarOptional") : false;

							allowWithoutPayment = jsonObject.has("allowWithoutPayment") ? jsonObject
									.getBoolean("allowWithoutPayment") : false;

							allowParentsDetailsInApplicationForm = jsonObject
									.has("allowParentsDetailsInApplicationForm") ? jsonObject
									.getBoolean("allowParentsDetailsInApplicationForm") : false;

							allowGuardiansDetailsInApplicationForm = jsonObject
									.has("allowGuardiansDetailsInApplicationForm") ? jsonObject
									.getBoolean("allowGuardiansDetailsInApplicationForm") : false;

							isStateOfDomicileOptional = jsonObject.has("isStateOfDomicileOptional") ? jsonObject
									.getBoolean("isStateOfDomicileOptional") : false;

							isAllowTwoReferance = jsonObject.has("isAllowTwoReferance") ? jsonObject
									.getBoolean("isAllowTwoReferance") : false;

							isAllowStatementOfPurpose = jsonObject.has("isAllowStatementOfPurpose") ? jsonObject
									.getBoolean("isAllowStatementOfPurpose") : false;

							isHidePreviousSchoolInfo = jsonObject.has("isHidePreviousSchoolInfo") ? jsonObject
									.getBoolean("isHidePreviousSchoolInfo") : false;

							Log.e("isBankAdmission==>", "" + isBankAdmission);

							iscashreceipt = jsonObject.has("iscashreceipt") ? jsonObject.getBoolean("iscashreceipt")
									: false;
							allowStudentElective = jsonObject.has("allowStudentElective") ? jsonObject
									.getBoolean("allowStudentElective") : false;

							isOnlineAdmissionFromProvisional = jsonObject.has("isOnlineAdmissionFromProvisional") ? jsonObject
									.getBoolean("isOnlineAdmissionFromProvisional") : false;

							categoryReservation = jsonObject.has("categoryReservation") ? jsonObject
									.getBoolean("categoryReservation") : false;

							isAllowedToDwnldHallTkt = jsonObject.has("isAllowedToDwnldHallTkt") ? jsonObject
									.getBoolean("isAllowedToDwnldHallTkt") : false;

							isSportsQuotaStatus = jsonObject.has("isSportsQuotaStatus") ? jsonObject
									.getBoolean("isSportsQuotaStatus") : false;
							isArmyOrExServicemanQuotaStatus = jsonObject.has("isArmyOrExServicemanQuotaStatus") ? jsonObject
									.getBoolean("isArmyOrExServicemanQuotaStatus") : false;

							allowAddressSplit = jsonObject.getBoolean("allowAddressSplit");

							sonOfStaff = jsonObject.has("sonOfStaff") ? jsonObject.getBoolean("sonOfStaff") : false;

							Log.e("isShowNursingCouncil=", "" + isShowNursingCouncil);
							Log.e("isOnlyForReliRadBtn", "" + isOnlyForReligiousRadioBtn);
							Log.e("allowOnlyForReligious=", "" + allowOnlyForReligious);

							Log.e("sonOfStaff=", "" + sonOfStaff);

							if (placeOfBirthCls) {
								edtPlaceOfBirth.setVisibility(View.VISIBLE);
							}
							else {
								edtPlaceOfBirth.setVisibility(View.GONE);
							}

							if (allowMeritNumberDetails) {
								dteDetailsLayout.setVisibility(View.VISIBLE);
							}
							else {
								dteDetailsLayout.setVisibility(View.GONE);
							}

							// stmtOfPurposeLayout
							if (isAllowStatementOfPurpose) {
								stmtOfPurposeLayout.setVisibility(View.VISIBLE);
							}
							else {
								stmtOfPurposeLayout.setVisibility(View.GONE);
							}

							// A false flag leaves sportsLayout at its current visibility. Only the
							// value "Not Applicable" is set, so the combined flag below can still
							// show the section.
							if (isSportsQuotaStatus) {
								sportsLayout.setVisibility(View.VISIBLE);
							}
							else {
								sports = "Not Applicable";
							}

							// The combined flag can make the defence, physically-challenged and
							// sports sections visible even when their own flags are false. The
							// checks below only assign defaults in their else branches and never
							// hide a section, so whatever is shown here stays shown.
							if (isPhSportsArmyOrExServiceman) {
								defenceLayout.setVisibility(View.VISIBLE);
								phychallengedLayout.setVisibility(View.VISIBLE);
								sportsLayout.setVisibility(View.VISIBLE);

							}
							else {
								// Hidden sections still need a value to submit, so these fixed
								// defaults stand in for an answer the user cannot give.
								ArmyOrExserviceman = "Not Applicable";
								physicallyHandicapped = "No";
							}

							if (isPhysicalHandicapQuotaStatus) {
								phychallengedLayout.setVisibility(View.VISIBLE);
							}
							else {
								physicallyHandicapped = "No";
							}

							if (isArmyOrExServicemanQuotaStatus) {
								defenceLayout.setVisibility(View.VISIBLE);
							}
							else {
								ArmyOrExserviceman = "Not Applicable";
							}

							if (isAllowAdmissionQuota) {
								admissionQuotaLayout.setVisibility(View.VISIBLE);
							}
							else {

								// With no admission quota, both quota values are reset to 0, so no
								// earlier selection carries over into what is submitted.
								categoryReservationId = "0";
								admissionQuotaType = 0;
								admissionQuotaLayout.setVisibility(View.GONE);
							}

							if (mariitalStatusCls) {
								maritalStatusLayout.setVisibility(View.VISIBLE);
							}
							else {
								maritalStatusLayout.setVisibility(View.GONE);
							}

							// A null key listener blocks typing but keeps the text visible.
							// Setting the stored tag back as the key listener makes the field
							// editable again.
							if (allowAddressSplit) {
								addressSplitLayout.setVisibility(View.VISIBLE);

								// keep the key listener in the tag and make the field read-only
								edtResiAddress.setTag(edtResiAddress.getKeyListener());
								edtResiAddress.setKeyListener(null);

							}
							else {
								addressSplitLayout.setVisibility(View.GONE);
							}

							// The medium defaults to "English" when the section is shown and to
							// "Marathi" when it is hidden. The value is set even if the user never
							// touches the section.
							if (allowmediumOfCourse) {
								mediumOfCourseLayout.setVisibility(View.VISIBLE);
								mediumOFCourse = "English";
							}
							else {
								mediumOfCourseLayout.setVisibility(View.GONE);
								mediumOFCourse = "Marathi";
							}

							if (isAllowTwoReferance) {
								referenceLayout.setVisibility(View.VISIBLE);
							}
							else {
								referenceLayout.setVisibility(View.GONE);
							}

							if (professionalAssociation) {
								professionalAssociationLayout.setVisibility(View.VISIBLE);
							}
							else {
								professionalAssociationLayout.setVisibility(View.GONE);
							}

							if (allowCastDetails) {
								casteLayout.setVisibility(View.VISIBLE);
								subCastLayout.setVisibility(View.VISIBLE);
							}
							else {
								casteLayout.setVisibility(View.GONE);
								subCastLayout.setVisibility(View.GONE);
							}

							if (address.toLowerCase().contains(currentAddress) || address.toUpperCase()

							.contains(currentAddress)) {
							}

							// Optional fields get a plain literal label. Mandatory fields use the
							// string resource, so label text for required fields lives only in
							// resources.
							if (isAadhaarOptional) {
								txtAdharCard.setText("Adhar Card:");
							}
							else {

								txtAdharCard.setText(R.string.appl_stud_adhar_card);
							}

							if (isTalukaOptional) {
								txtTaluka.setText("Taluka");
								txtPerTaluka.setText("Taluka");

							}
							else {

								txtTaluka.setText(R.string.appl_stud_taluka);
								txtPerTaluka.setText(R.string.appl_stud_taluka);
							}

							if (isBloodGroupOptional) {
								txtBloodGrp.setText("Blood Group:");

							}
							else {

								txtBloodGrp.setText(R.string.appl_stud_blood_grp);
							}

							if (isStateOfDomicileOptional) {
								txtDomicileState.setText("State of Domicile:");

							}
							else {

								txtDomicileState.setText(R.string.appl_stud_domicile_state);
							}

							// This uses the same tag technique as the residential address, so the
							// original key listener can later be restored from the tag.
							if (isAadhaarUnEditable) {

								edtAdharCardNo.setTag(edtAdharCardNo.getKeyListener());
								edtAdharCardNo.setKeyListener(null);
							}
							else {
								edtAdharCardNo.setEnabled(true);
							}

							// The radio buttons, the section visibility and savesonOfStaff are set
							// together so that the saved value matches what the screen shows.
							if (sonOfStaff) {

								rbSonYes.setChecked(true);
								sonDaughterLayout.setVisibility(View.VISIBLE);
								savesonOfStaff = true;

							}
							else {

								rbSonNo.setChecked(true);
								sonDaughterLayout.setVisibility(View.GONE);
								savesonOfStaff = false;
							}

						}

					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					// This runs whenever isError is false, even if an item failed partway through
					// the loop above.
					getCountryList();

				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

    /**
     * Loads the applicant's qualification settings and applies them to the form. The request runs
     * in doInBackground. onPostExecute runs on the UI thread, so it can set view visibility and
     * labels directly.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // The network call runs off the main thread. Whatever string comes back, including
            // null, is passed unchanged to onPostExecute.
            return new HttpClient().generateRequest(params);
        }

		@Override
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}

        @Override
        protected void onPostExecute(String result) {
            // This first parse only checks that the response is JSON. A null or non-JSON result
            // shows the connection toast and returns before any field or view is touched.
            try {
                new JSONObject(result);
            } catch (final Exception e) {
                // The toast is wrapped in its own try so that a failure to show it cannot escape
                // onPostExecute.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            JSONObject jobj = null;
            try {
                jobj = new JSONObject(result);
                Boolean isError;
                // getBoolean throws if "isError" is missing. The outer catch then skips everything
                // below, including getCountryList. A true value also returns before the country
                // list is loaded.
                isError = jobj.getBoolean("isError");
                if (isError) {
                    return;
                }
                // Any failure while reading the list stops the loop; the country list is still loaded afterwards.
                try {
                    // A missing "fetchApplicantQualification" array throws into the inner catch,
                    // so no flags change but getCountryList still runs. An empty array also leaves
                    // every field and view as it was.
                    JSONArray fetchApplicantQualificationJsonArr = jobj.getJSONArray("fetchApplicantQualification");
                    JSONObject fetchApplicantQualificationJsonObj = null;
                    // Every element writes the same fields and views, so after the loop the last
                    // element's settings are the ones in effect. If an element throws partway
                    // through, fields already read from it stay set and its view updates are
                    // skipped.
                    for (int i = 0; i < fetchApplicantQualificationJsonArr.length(); i++) {
                        fetchApplicantQualificationJsonObj = fetchApplicantQualificationJsonArr.getJSONObject(i);

                        // Optional boolean keys default to false when absent, so a missing key
                        // hides or disables the related section.
                        allowCourseEligibility = (fetchApplicantQualificationJsonObj.has("allowCourseEligibility")) ? fetchApplicantQualificationJsonObj.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = (fetchApplicantQualificationJsonObj.has("mariitalStatusCls")) ? fetchApplicantQualificationJsonObj.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = (fetchApplicantQualificationJsonObj.has("placeOfBirthCls")) ? fetchApplicantQualificationJsonObj.getBoolean("placeOfBirthCls") : false;

                        // "courseEligibilityList" is required. If it is missing, the element
                        // throws and the rest of the list is not processed.
                        JSONArray courseEligibilityListJsonArr = fetchApplicantQualificationJsonObj.getJSONArray("courseEligibilityList");
                        // The id and status strings below are overwritten by each entry, so only
                        // the last entry's values remain. An empty list leaves their previous
                        // values untouched.
                        for (int j = 0; j < courseEligibilityListJsonArr.length(); j++) {
                            JSONObject courseEligibilityListJsonObj = courseEligibilityListJsonArr.getJSONObject(j);
                            // Absent string keys default to "", not null, so later code can
                            // compare them without a null check.
                            courseEligibilityDetailId = (courseEligibilityListJsonObj.has("courseEligibilityDetailId")) ? courseEligibilityListJsonObj.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = (courseEligibilityListJsonObj.has("eligibilityCriteriaUniverseId")) ? courseEligibilityListJsonObj.getString("eligibilityCriteriaUniverseId") : "";
                            qualiname = (courseEligibilityListJsonObj.has("name")) ? courseEligibilityListJsonObj.getString("name") : "";
                            Log.e("qualiname=>", qualiname + "");
                            // Names accumulate across all entries and all elements. This method
                            // only adds to the list, so running it again appends to the names
                            // already there.
                            qualinameList.add(qualiname);
                            hscDetailStatus = (courseEligibilityListJsonObj.has("hscDetailStatus")) ? courseEligibilityListJsonObj.getString("hscDetailStatus") : "";
                            isPcbStatus = (courseEligibilityListJsonObj.has("isPcbStatus")) ? courseEligibilityListJsonObj.getString("isPcbStatus") : "";
                            isPcmStatus = (courseEligibilityListJsonObj.has("isPcmStatus")) ? courseEligibilityListJsonObj.getString("isPcmStatus") : "";
                            isPcmbStatus = (courseEligibilityListJsonObj.has("isPcmbStatus")) ? courseEligibilityListJsonObj.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = (courseEligibilityListJsonObj.has("isAllowDiplomaOption")) ? courseEligibilityListJsonObj.getString("isAllowDiplomaOption") : "";
                        }

                        isSubjectChoice = (fetchApplicantQualificationJsonObj.has("isSubjectChoice")) ? fetchApplicantQualificationJsonObj.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = (fetchApplicantQualificationJsonObj.has("isWorkExperience")) ? fetchApplicantQualificationJsonObj.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = (fetchApplicantQualificationJsonObj.has("isAllowDocumentDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = (fetchApplicantQualificationJsonObj.has("isAllowAdmissionQuota")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = (fetchApplicantQualificationJsonObj.has("isPhSportsArmyOrExServiceman")) ? fetchApplicantQualificationJsonObj.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = (fetchApplicantQualificationJsonObj.has("isProfileImage")) ? fetchApplicantQualificationJsonObj.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = (fetchApplicantQualificationJsonObj.has("allowEntranceExamHallTicket")) ? fetchApplicantQualificationJsonObj.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = (fetchApplicantQualificationJsonObj.has("isAllowEntranceExamHallTicketForSelectedStudent")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = (fetchApplicantQualificationJsonObj.has("allowEntranceExamDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = (fetchApplicantQualificationJsonObj.has("allowGraduationTotal")) ? fetchApplicantQualificationJsonObj.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = (fetchApplicantQualificationJsonObj.has("allowmediumOfCourse")) ? fetchApplicantQualificationJsonObj.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject = (fetchApplicantQualificationJsonObj.has("allowChoiceOfSpecialSubject")) ? fetchApplicantQualificationJsonObj.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = (fetchApplicantQualificationJsonObj.has("campusPreferences")) ? fetchApplicantQualificationJsonObj.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = (fetchApplicantQualificationJsonObj.has("allowAdmissionShiftPreferences")) ? fetchApplicantQualificationJsonObj.getBoolean("allowAdmissionShiftPreferences") : false;
                        allowSingleAdmissionShiftPreferences = (fetchApplicantQualificationJsonObj.has("allowSingleAdmissionShiftPreferences")) ? fetchApplicantQualificationJsonObj.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                        allowCastDetails = (fetchApplicantQualificationJsonObj.has("allowCastDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("allowCastDetails") : false;
                        allowMinorityChoice = (fetchApplicantQualificationJsonObj.has("allowMinorityChoice")) ? fetchApplicantQualificationJsonObj.getBoolean("allowMinorityChoice") : false;
                        allowSourseOfBrand = (fetchApplicantQualificationJsonObj.has("allowSourseOfBrand")) ? fetchApplicantQualificationJsonObj.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = (fetchApplicantQualificationJsonObj.has("allowEligibilityPDF")) ? fetchApplicantQualificationJsonObj.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = (fetchApplicantQualificationJsonObj.has("allowMathematicMarksYesNo")) ? fetchApplicantQualificationJsonObj.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate = (fetchApplicantQualificationJsonObj.has("isSponsoredCandidate")) ? fetchApplicantQualificationJsonObj.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = (fetchApplicantQualificationJsonObj.has("allowParentDtls")) ? fetchApplicantQualificationJsonObj.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = (fetchApplicantQualificationJsonObj.has("allowGuardianDtls")) ? fetchApplicantQualificationJsonObj.getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = (fetchApplicantQualificationJsonObj.has("isAllowHamiptraPdf")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowHamiptraPdf") : false;
                        // Unlike its neighbours, this key is read without a has() check. If it is
                        // missing, getBoolean throws and the inner catch ends the loop. The flags
                        // from here down and every view update for this element are skipped.
                        isOnlineAdmission = fetchApplicantQualificationJsonObj.getBoolean("isOnlineAdmission");
                        isBankAdmission = (fetchApplicantQualificationJsonObj.has("isBankAdmission")) ? fetchApplicantQualificationJsonObj.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = (fetchApplicantQualificationJsonObj.has("isAllowOtherDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = (fetchApplicantQualificationJsonObj.has("isAllowMedicalInformation")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = (fetchApplicantQualificationJsonObj.has("allowOnlyForReligious")) ? fetchApplicantQualificationJsonObj.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = (fetchApplicantQualificationJsonObj.has("isShowNursingCouncil")) ? fetchApplicantQualificationJsonObj.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = (fetchApplicantQualificationJsonObj.has("professionalAssociation")) ? fetchApplicantQualificationJsonObj.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground = (fetchApplicantQualificationJsonObj.has("isAllowFamilyBackground")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = (fetchApplicantQualificationJsonObj.has("allowMeritNumberDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = (fetchApplicantQualificationJsonObj.has("allowUpdatedDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = (fetchApplicantQualificationJsonObj.has("allowPhdGuideDtls")) ? fetchApplicantQualificationJsonObj.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = (fetchApplicantQualificationJsonObj.has("isAllowMedicalQualificationDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = (fetchApplicantQualificationJsonObj.has("isAllowSpecialPdfFormat")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = (fetchApplicantQualificationJsonObj.has("isAllowRuralService")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = (fetchApplicantQualificationJsonObj.has("isAllowExtraCarricularActivities"));
                        isAllowOtherParticulars = (fetchApplicantQualificationJsonObj.has("isAllowOtherParticulars")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = (fetchApplicantQualificationJsonObj.has("isAllowApplicationFormFooter")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowApplicationFormFooter") : false;
                        allowIsForeigner = (fetchApplicantQualificationJsonObj.has("allowIsForeigner")) ? fetchApplicantQualificationJsonObj.getBoolean("allowIsForeigner") : false;
                        isBloodGroupOptional = (fetchApplicantQualificationJsonObj.has("isBloodGroupOptional")) ? fetchApplicantQualificationJsonObj.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = (fetchApplicantQualificationJsonObj.has("isTalukaOptional")) ? fetchApplicantQualificationJsonObj.getBoolean("isTalukaOptional") : false;
                        if (fetchApplicantQualificationJsonObj.has("minimumAge")) {
                            fetchApplicantQualificationJsonObj.getString("minimumAge");
                        }
                        isAadhaarOptional = (fetchApplicantQualificationJsonObj.has("isAadhaarOptional")) ? fetchApplicantQualificationJsonObj.getBoolean("isAadhaarOptional") : false;
                        isAadhaarUnEditable = (fetchApplicantQualificationJsonObj.has("isAadhaarUnEditable")) ? fetchApplicantQualificationJsonObj.getBoolean("isAadhaarUnEditable") : false;

                        allowWithoutPayment = (fetchApplicantQualificationJsonObj.has("allowWithoutPayment")) ? fetchApplicantQualificationJsonObj.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = (fetchApplicantQualificationJsonObj.has("allowParentsDetailsInApplicationForm")) ? fetchApplicantQualificationJsonObj.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = (fetchApplicantQualificationJsonObj.has("allowGuardiansDetailsInApplicationForm")) ? fetchApplicantQualificationJsonObj.getBoolean("allowGuardiansDetailsInApplicationForm") : false;

                        isStateOfDomicileOptional = (fetchApplicantQualificationJsonObj.has("isStateOfDomicileOptional")) ? fetchApplicantQualificationJsonObj.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = (fetchApplicantQualificationJsonObj.has("isAllowTwoReferance")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = (fetchApplicantQualificationJsonObj.has("isAllowStatementOfPurpose")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = (fetchApplicantQualificationJsonObj.has("isHidePreviousSchoolInfo")) ? fetchApplicantQualificationJsonObj.getBoolean("isHidePreviousSchoolInfo") : false;
                        Log.e("isBankAdmission==>", isBankAdmission+"");
                        iscashreceipt = (fetchApplicantQualificationJsonObj.has("iscashreceipt")) ? fetchApplicantQualificationJsonObj.getBoolean("iscashreceipt") : false;
                        allowStudentElective = (fetchApplicantQualificationJsonObj.has("allowStudentElective")) ? fetchApplicantQualificationJsonObj.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = (fetchApplicantQualificationJsonObj.has("isOnlineAdmissionFromProvisional")) ? fetchApplicantQualificationJsonObj.getBoolean("isOnlineAdmissionFromProvisional") : false;
                        categoryReservation = (fetchApplicantQualificationJsonObj.has("categoryReservation")) ? fetchApplicantQualificationJsonObj.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = (fetchApplicantQualificationJsonObj.has("isAllowedToDwnldHallTkt")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowedToDwnldHallTkt") : false;
                        isSportsQuotaStatus = (fetchApplicantQualificationJsonObj.has("isSportsQuotaStatus")) ? fetchApplicantQualificationJsonObj.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus= (fetchApplicantQualificationJsonObj.has("isArmyOrExServicemanQuotaStatus")) ? fetchApplicantQualificationJsonObj.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                        allowAddressSplit = (fetchApplicantQualificationJsonObj.has("allowAddressSplit")) ? fetchApplicantQualificationJsonObj.getBoolean("allowAddressSplit") : false;
                        isPhysicalHandicapQuotaStatus= (fetchApplicantQualificationJsonObj.has("isPhysicalHandicapQuotaStatus")) ? fetchApplicantQualificationJsonObj.getBoolean("isPhysicalHandicapQuotaStatus") : false;
                        sonOfStaff = (fetchApplicantQualificationJsonObj.has("sonOfStaff")) ? fetchApplicantQualificationJsonObj.getBoolean("sonOfStaff") : false;

                        // The visibility blocks run only after every flag of this element has been
                        // read, so each block sees this element's values.
                        if(placeOfBirthCls){
                            edtPlaceOfBirth.setVisibility(View.VISIBLE);
                        }else {
                            edtPlaceOfBirth.setVisibility(View.GONE);
                        }
                        if(allowMeritNumberDetails){
                            dteDetailsLayout.setVisibility(View.VISIBLE);
                        }else {
                            dteDetailsLayout.setVisibility(View.GONE);
                        }
                        if(isAllowStatementOfPurpose){
                            stmtOfPurposeLayout.setVisibility(View.VISIBLE);
                        }else {
                            stmtOfPurposeLayout.setVisibility(View.GONE);
                        }
                        // The sports layout is only ever made visible here, never hidden. When the
                        // quota is off, only the stored value falls back to "Not Applicable".
                        if(isSportsQuotaStatus){
                            sportsLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            sports = "Not Applicable";
                        }
                        // This combined flag shows all three layouts, but the per-quota checks
                        // below still run afterwards. For example, with the combined flag true and
                        // the handicap quota false, the layout is visible but
                        // physicallyHandicapped is set to "No" at the later check.
                        if(isPhSportsArmyOrExServiceman){
                            defenceLayout.setVisibility(View.VISIBLE);
                            phychallengedLayout.setVisibility(View.VISIBLE);
                            sportsLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            // These fallback values are also assigned by the separate quota checks
                            // below. Each value ends up at its default whenever either the
                            // combined flag or its own quota flag is false.
                            ArmyOrExserviceman = "Not Applicable";
                            physicallyHandicapped = "No";
                        }
                        if(isPhysicalHandicapQuotaStatus){
                            phychallengedLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            physicallyHandicapped = "No";
                        }
                        if(isArmyOrExServicemanQuotaStatus){
                            defenceLayout.setVisibility(View.VISIBLE);
                        }else {
                            ArmyOrExserviceman = "Not Applicable";
                        }
                        // When the quota is not allowed, the reservation id and quota type are
                        // forced to "0" and 0. When it is allowed, they keep whatever values they
                        // already hold.
                        if(isAllowAdmissionQuota){
                            admissionQuotaLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            categoryReservationId = "0";
                            admissionQuotaType = 0;
                            admissionQuotaLayout.setVisibility(View.GONE);
                        }
                        if(mariitalStatusCls){
                            maritalStatusLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            maritalStatusLayout.setVisibility(View.GONE);
                        }
                        // Address split hides nothing here. It shows the split layout and locks
                        // the single address field.
                        if(allowAddressSplit){
                            addressSplitLayout.setVisibility(View.VISIBLE);
                            // keep the key listener in the tag and make the address read-only
                            edtResiAddress.setTag(edtResiAddress.getKeyListener());
                            // A null key listener stops typing but leaves the field enabled and
                            // focusable. The stored tag is what allows the original listener to be
                            // put back.
                            edtResiAddress.setKeyListener(null);
                        }
                        else {
                            // This branch does not restore a listener cleared on an earlier pass.
                            addressSplitLayout.setVisibility(View.GONE);
                        }
                        // The medium value is set along with the layout. It starts as "English"
                        // when the choice is shown and is fixed to "Marathi" when it is hidden.
                        if(allowmediumOfCourse){
                            mediumOfCourseLayout.setVisibility(View.VISIBLE);
                            mediumOFCourse = "English";
                        }
                        else {
                            mediumOfCourseLayout.setVisibility(View.GONE);
                            mediumOFCourse = "Marathi";
                        }
                        if(isAllowTwoReferance){
                            referenceLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            referenceLayout.setVisibility(View.GONE);
                        }
                        if(professionalAssociation){
                            professionalAssociationLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            professionalAssociationLayout.setVisibility(View.GONE);
                        }
                        if(allowCastDetails){
                            casteLayout.setVisibility(View.VISIBLE);
                            subCastLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            casteLayout.setVisibility(View.GONE);
                            subCastLayout.setVisibility(View.GONE);
                        }
                        String PasswordAsPerApplicationNo = address.toLowerCase();
                        if(PasswordAsPerApplicationNo.contains(currentAddress) || PasswordAsPerApplicationNo.toUpperCase().contains(currentAddress)){
                        }

                        // When a field is optional, the label is plain text. Otherwise it comes
                        // from a string resource, so the two cases can be styled or marked
                        // differently.
                        if(isAadhaarOptional) {
                            txtAdharCard.setText("Adhar Card:");
                        }
                        else {
                            txtAdharCard.setText(R.string.appl_stud_adhar_card);
                        }

                        // Both the current and permanent taluka labels follow the same flag.
                        if(isTalukaOptional){
                            txtTaluka.setText("Taluka");
                            txtPerTaluka.setText("Taluka");
                        }
                        else {
                            txtTaluka.setText(R.string.appl_stud_taluka);
                            txtPerTaluka.setText(R.string.appl_stud_taluka);
                        }
                        if(isBloodGroupOptional){
                            txtBloodGrp.setText("Blood Group:");
                        }
                        else {
                            txtBloodGrp.setText(R.string.appl_stud_blood_grp);
                        }
                        if(isStateOfDomicileOptional){
                            txtDomicileState.setText("State of Domicile:");
                        }
                        else {
                            txtDomicileState.setText(R.string.appl_stud_domicile_state);
                        }
                        // The Aadhaar number is locked the same way as the address: the listener
                        // is kept in the tag and then cleared.
                        if(isAadhaarUnEditable){
                            // keep the key listener in the tag and make the Aadhaar number read-only
                            edtAdharCardNo.setTag(edtAdharCardNo.getKeyListener());
                            edtAdharCardNo.setKeyListener(null);
                        }
                        else {
                            // setEnabled(true) does not reinstate a key listener cleared on an
                            // earlier pass; it only re-enables the view.
                            edtAdharCardNo.setEnabled(true);
                        }
                        // The radio buttons, the son/daughter layout and savesonOfStaff are always
                        // set together, so the saved value matches what the form shows.
                        if (sonOfStaff) {
                            rbSonYes.setChecked(true);
                            sonDaughterLayout.setVisibility(View.VISIBLE);
                            savesonOfStaff = true;
                        } else {
                            rbSonNo.setChecked(true);
                            sonDaughterLayout.setVisibility(View.GONE);
                            savesonOfStaff = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The country list is requested only after the qualification flags are processed.
                // It is skipped when isError is true or the response cannot be read.
                getCountryList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	
		// Reads the student's saved details from the response and fills the form with them.
		public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String>{
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // ProgressDialog is built with the activity as its context because a dialog needs an
            // activity window. The application context cannot host it.
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Same request path as the qualification call. The string result goes to onPostExecute
            // on the UI thread.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            // Progress updates are passed through without changing any view.
            super.onProgressUpdate(text);
        }

			/**
			 * AsyncTask calls this on the main thread. That is why the views can be set directly
			 * in this method.
			 */
			@Override
			protected void onPostExecute(String result) {
				
				
				progress.hide();
				if (progress != null) {
					progress.dismiss();
					progress = null;
				}

				// This parse only checks that the result is JSON at all. A null, empty or non-JSON
				// result throws here, shows the connection toast and returns before any field or
				// view is touched.
				try {
					new JSONObject(result);
				} catch (Exception e) {

					e.printStackTrace();
					
					// This is the only message the user sees on failure. A server reply with
					// isError true, or a failure after this point, ends with no feedback.
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				
				// The result is parsed a second time here, now that it is known to be JSON.
				// Failures after this point fall to the empty catch at the end and are silent.
				try {
					
					JSONObject jsonObject=new JSONObject(result);
					// getBoolean throws if "isError" is missing or is not a boolean or a
					// "true"/"false" string. That throw goes to the silent outer catch, so the
					// user sees no toast and no qualification fetch starts.
					boolean isError=jsonObject.getBoolean("isError");
					// When isError is true the form is left untouched and no qualification fetch
					// starts.
					if(!isError)
					{
						try {
							// Every element writes to the same activity fields and views. With
							// more than one element, the last one processed decides what the form
							// shows.
							JSONArray jsonArruJsonArray = jsonObject.getJSONArray("getStudentDetails");
							
							for(int i=0;i<jsonArruJsonArray.length();i++){
								
								JSONObject json = jsonArruJsonArray.getJSONObject(i);
								
								// A missing key becomes "", so the equalsIgnoreCase checks below
								// never run on null. A key that is present but holds JSON null
								// comes back from getString as the text "null", which does not
								// count as empty.
								fName=json.has("firstName")?json.getString("firstName"):"";
								mName=json.has("middleName")?json.getString("middleName"):"";
								lName=json.has("lastName")?json.getString("lastName"):"";
								isNRIStudent=json.has("isNRIStudent")?json.getString("isNRIStudent"):"";
								PhysicallyHandicappedobj=json.has("PhysicallyHandicapped")?json.getString("PhysicallyHandicapped"):"";
								nameAsPerPassport=json.has("nameAsPerPassport")?json.getString("nameAsPerPassport"):"";
								parentName=json.has("parentName")?json.getString("parentName"):"";
								relationshipWithParent=json.has("relationshipWithParent")?json.getString("relationshipWithParent"):"";
								musmino=json.has("musmino")?json.getString("musmino"):"";
								othermino=json.has("othermino")?json.getString("othermino"):"";
								CoOfConduct=json.has("CoOfConduct")?json.getString("CoOfConduct"):"";
								AnRaggReg=json.has("AnRaggReg")?json.getString("AnRaggReg"):"";
								countryAddress=json.has("countryAddress")?json.getString("countryAddress"):"";
								sponsoringAgency=json.has("sponsoringAgency")?json.getString("sponsoringAgency"):"";
								passportNo=json.has("passportNo")?json.getString("passportNo"):"";
								passIssuedDate=json.has("passIssuedDate")?json.getString("passIssuedDate"):"";
								passValidTillDate=json.has("passValidTillDate")?json.getString("passValidTillDate"):"";
								passPlaceOfIssue=json.has("passPlaceOfIssue")?json.getString("passPlaceOfIssue"):"";
								PassIssuedCountry=json.has("PassIssuedCountry")?json.getString("PassIssuedCountry"):"";
								visaNo=json.has("visaNo")?json.getString("visaNo"):"";
								visaIssuedDate=json.has("visaIssuedDate")?json.getString("visaIssuedDate"):"";
								visaValidTillDate=json.has("visaValidTillDate")?json.getString("visaValidTillDate"):"";
								visaPlaceOfIssue=json.has("visaPlaceOfIssue")?json.getString("visaPlaceOfIssue"):"";
								visaIssuedCountry=json.has("visaIssuedCountry")?json.getString("visaIssuedCountry"):"";
								FRORegistrationCertificateNo=json.has("FRORegistrationCertificateNo")?json.getString("FRORegistrationCertificateNo"):"";
								FRORegistrationCertificateIssueDate=json.has("FRORegistrationCertificateIssueDate")?json.getString("FRORegistrationCertificateIssueDate"):"";
								FRORegistrationCertificateValidTillDate=json.has("FRORegistrationCertificateValidTillDate")?json.getString("FRORegistrationCertificateValidTillDate"):"";
								studentId=json.has("studentId")?json.getString("studentId"):"";
								tenthMarksheetName=json.has("tenthMarksheetName")?json.getString("tenthMarksheetName"):"";
								PersonalalternetEmailID=json.has("PersonalalternetEmailID")?json.getString("PersonalalternetEmailID"):"";
								otherKnownLanguages=json.has("otherKnownLanguages")?json.getString("otherKnownLanguages"):"";
								motherName=json.has("motherName")?json.getString("motherName"):"";
								fatherName=json.has("fatherName")?json.getString("fatherName"):"";
								alternetContactNumber=json.has("alternetContactNumber")?json.getString("alternetContactNumber"):"";
								alternetEmailID=json.has("alternetEmailID")?json.getString("alternetEmailID"):"";
								subCast=json.has("subCast")?json.getString("subCast"):"";
								isNRIStudent=json.has("isNRIStudent")?json.getString("isNRIStudent"):"";
								otherEmailID=json.has("otherEmailID")?json.getString("otherEmailID"):"";
								bloodGrp=json.has("bloodGrp")?json.getString("bloodGrp"):"";
								adharCard=json.has("adharCard")?json.getString("adharCard"):"";
								hobbies=json.has("hobbies")?json.getString("hobbies"):"";
								wrkExperience=json.has("wrkExperience")?json.getString("wrkExperience"):"";
								motherTongue=json.has("motherTongue")?json.getString("motherTongue"):"";
								isForiegner=json.has("isForiegner")?json.getString("isForiegner"):"";
								isNRIAdmission=json.has("isNRIAdmission")?json.getString("isNRIAdmission"):"";
								passportplaceOfIssue=json.has("passportplaceOfIssue")?json.getString("passportplaceOfIssue"):"";
								passtIssueDate=json.has("passtIssueDate")?json.getString("passtIssueDate"):"";
								passtValidityDate=json.has("passtValidityDate")?json.getString("passtValidityDate"):"";
								statementOfPurpose=json.has("statementOfPurpose")?json.getString("statementOfPurpose"):"";
								Stream=json.has("Stream")?json.getString("Stream"):"";
								enrollmentNo=json.has("enrollmentNo")?json.getString("enrollmentNo"):"";
								applicantAge=json.has("applicantAge")?json.getString("applicantAge"):"";
								PlaceOfBirth=json.has("PlaceOfBirth")?json.getString("PlaceOfBirth"):"";
								EligiblityNo=json.has("EligiblityNo")?json.getString("EligiblityNo"):"";
								EnrollmentNo=json.has("EnrollmentNo")?json.getString("EnrollmentNo"):"";
								className=json.has("className")?json.getString("className"):"";
								universityRegNo=json.has("universityRegNo")?json.getString("universityRegNo"):"";
								PRN=json.has("PRN")?json.getString("PRN"):"";
								displyFirstName=json.has("displyFirstName")?json.getString("displyFirstName"):"";
								displyMiddleName=json.has("displyMiddleName")?json.getString("displyMiddleName"):"";
								displyLastName=json.has("displyLastName")?json.getString("displyLastName"):"";
								alternateMobileNo1=json.has("alternateMobileNo1")?json.getString("alternateMobileNo1"):"";
								alternateMobileNo2=json.has("alternateMobileNo2")?json.getString("alternateMobileNo2"):"";
								otherSource=json.has("otherSource")?json.getString("otherSource"):"";
								otherSourceTxt=json.has("otherSourceTxt")?json.getString("otherSourceTxt"):"";
								hearingDisability=json.has("hearingDisability")?json.getString("hearingDisability"):"";
								txtPhysicallyHandicappedOther=json.has("txtPhysicallyHandicappedOther")?json.getString("txtPhysicallyHandicappedOther"):"";
								gaurdinName=json.has("gaurdinName")?json.getString("gaurdinName"):"";
								blind=json.has("blind")?json.getString("blind"):"";
								guardianMiddleName=json.has("guardianMiddleName")?json.getString("guardianMiddleName"):"";
								guardianLastName=json.has("guardianLastName")?json.getString("guardianLastName"):"";
								gaurdianEmailID=json.has("gaurdianEmailID")?json.getString("gaurdianEmailID"):"";
								gaurdianMobileNo=json.has("gaurdianMobileNo")?json.getString("gaurdianMobileNo"):"";
								guardianAge=json.has("guardianAge")?json.getString("guardianAge"):"";
								gaurdianAddress=json.has("gaurdianAddress")?json.getString("gaurdianAddress"):"";
								guardianRelation=json.has("guardianRelation")?json.getString("guardianRelation"):"";
								guardianPinCode=json.has("guardianPinCode")?json.getString("guardianPinCode"):"";
								guardianStd=json.has("guardianStd")?json.getString("guardianStd"):"";
								guardianstudphnumber=json.has("guardianstudphnumber")?json.getString("guardianstudphnumber"):"";
								guardianVillage=json.has("guardianVillage")?json.getString("guardianVillage"):"";
								guardianTaluka=json.has("guardianTaluka")?json.getString("guardianTaluka"):"";
								parentsAnualIncome=json.has("parentsAnualIncome")?json.getString("parentsAnualIncome"):"";
								languageKnown=json.has("languageKnown")?json.getString("languageKnown"):"";
								PhysicallyHandicapped=json.has("PhysicallyHandicapped")?json.getString("PhysicallyHandicapped"):"";
								Sports=json.has("Sports")?json.getString("Sports"):"";
								sportName=json.has("sportName")?json.getString("sportName"):"";
								ArmyOrExserviceman=json.has("ArmyOrExserviceman")?json.getString("ArmyOrExserviceman"):"";
								addedOn=json.has("addedOn")?json.getString("addedOn"):"";
								dob=json.has("dob")?json.getString("dob"):"";
								imageStatus=json.has("imageStatus")?json.getString("imageStatus"):"";
								// A missing key gives false. A value that is neither a boolean nor
								// a "true"/"false" string throws and ends processing of this
								// response.
								allowSignature=json.has("allowSignature")?json.getBoolean("allowSignature"):false;
								signatureStatus=json.has("signatureStatus")?json.getString("signatureStatus"):"";
								placeOfBirth=json.has("placeOfBirth")?json.getString("placeOfBirth"):"";
								mariitalStatus1=json.has("mariitalStatus")?json.getString("mariitalStatus"):"";
								dateofBirthInWord=json.has("dateofBirthInWord")?json.getString("dateofBirthInWord"):"";
								mobileNo=json.has("mobileNo")?json.getString("mobileNo"):"";
								religionId=json.has("religionId")?json.getString("religionId"):"";
								religionName=json.has("religionName")?json.getString("religionName"):"";
								nationalityId=json.has("nationalityId")?json.getString("nationalityId"):"";
								nationalityobj=json.has("nationality")?json.getString("nationality"):"";
								casteIdobj=json.has("casteId")?json.getString("casteId"):"";
								casteNameobj=json.has("casteName")?json.getString("casteName"):"";
								categoryIdobj=json.has("categoryId")?json.getString("categoryId"):"";
								categoryNameobj=json.has("categoryName")?json.getString("categoryName"):"";
								subCategoryId=json.has("subCategoryId")?json.getString("subCategoryId"):"";
								subCategoryName=json.has("subCategoryName")?json.getString("subCategoryName"):"";
								subCategoryName=json.has("subCategoryName")?json.getString("subCategoryName"):"";
								domicileId=json.has("domicileId")?json.getString("domicileId"):"";
								domicileName=json.has("domicileName")?json.getString("domicileName"):"";
								Gender=json.has("Gender")?json.getString("Gender"):"";
								scholership=json.has("scholership")?json.getString("scholership"):"";
								scholerhscEligibilityFormStatusship=json.has("scholerhscEligibilityFormStatusship")?json.getString("scholerhscEligibilityFormStatusship"):"";
								hscEligibilityFormStatus=json.has("hscEligibilityFormStatus")?json.getString("hscEligibilityFormStatus"):"";
								txtPermanentAddress=json.has("txtPermanentAddress")?json.getString("txtPermanentAddress"):"";
								diocese=json.has("diocese")?json.getString("diocese"):"";
								registrationNursingRadioBtn=json.has("registrationNursingRadioBtn")?json.getString("registrationNursingRadioBtn"):"";
								
								// This sets the value only when the server sends "0". For any
								// other value registrationNursingRadioBtn1 keeps whatever it held
								// before.
								if(registrationNursingRadioBtn.equalsIgnoreCase("0")){
									registrationNursingRadioBtn1 = "false";
								}
								
								// This logs at error level only as a trace of the value that was
								// derived.
								Log.e("registratNursngBtn1=>", "" + registrationNursingRadioBtn1);
								
								generalNursingRN=json.has("generalNursingRN")?json.getString("generalNursingRN"):"";
								generalNursingStateCombo=json.has("generalNursingStateCombo")?json.getString("generalNursingStateCombo"):"";
								generalNursingStateName=json.has("generalNursingStateName")?json.getString("generalNursingStateName"):"";
								generalNursingdate=json.has("generalNursingdate")?json.getString("generalNursingdate"):"";
								
								
								midwiferyStateCombo=json.has("midwiferyStateCombo")?json.getString("midwiferyStateCombo"):"";
								midwiferyStateName=json.has("midwiferyStateName")?json.getString("midwiferyStateName"):"";
								midwiferydate=json.has("midwiferydate")?json.getString("midwiferydate"):"";
								
								specializationRN=json.has("specializationRN")?json.getString("specializationRN"):"";
								specializationStateCombo=json.has("specializationStateCombo")?json.getString("specializationStateCombo"):"";
								specializationStateName=json.has("specializationStateName")?json.getString("specializationStateName"):"";
								specializationdate=json.has("specializationdate")?json.getString("specializationdate"):"";
								
								
								bscRN=json.has("bscRN")?json.getString("bscRN"):"";
								bscStateName=json.has("bscStateName")?json.getString("bscStateName"):"";
								bscdate=json.has("bscdate")?json.getString("bscdate"):"";
								
								nameOfNominee=json.has("nameOfNominee")?json.getString("nameOfNominee"):"";
								RelationshipWithNominee=json.has("RelationshipWithNominee")?json.getString("RelationshipWithNominee"):"";
								nameOfBank=json.has("nameOfBank")?json.getString("nameOfBank"):"";
								AccountNo=json.has("AccountNo")?json.getString("AccountNo"):"";
								ifscCode=json.has("ifscCode")?json.getString("ifscCode"):"";
								studentGRNo=json.has("studentGRNo")?json.getString("studentGRNo"):"";
								address=json.has("address")?json.getString("address"):"";
								cityIdobj=json.has("cityId")?json.getString("cityId"):"";
								cityNameonj=json.has("cityName")?json.getString("cityName"):"";
								stateIdobj=json.has("stateId")?json.getString("stateId"):"";
								stateNameobj=json.has("stateName")?json.getString("stateName"):"";
								countryIdobj=json.has("countryId")?json.getString("countryId"):"";
								countryNameobj=json.has("countryName")?json.getString("countryName"):"";
								pinCodeNo=json.has("pinCodeNo")?json.getString("pinCodeNo"):"";
								residencePinCode=json.has("residencePinCode")?json.getString("residencePinCode"):"";
								gettaluka=json.has("taluka")?json.getString("taluka"):"";
								village=json.has("village")?json.getString("village"):"";
								peramentAddress=json.has("peramentAddress")?json.getString("peramentAddress"):"";
								currentAddress=json.has("currentAddress")?json.getString("currentAddress"):"";
								district=json.has("district")?json.getString("district"):"";
								currentCityId=json.has("currentCityId")?json.getString("currentCityId"):"";
								currentStateId=json.has("currentStateId")?json.getString("currentStateId"):"";
								currentStateName=json.has("currentStateName")?json.getString("currentStateName"):"";
								currentCountryId=json.has("currentCountryId")?json.getString("currentCountryId"):"";
								currentCountryName=json.has("currentCountryName")?json.getString("currentCountryName"):"";
								currentPinCodeNo=json.has("currentPinCodeNo")?json.getString("currentPinCodeNo"):"";
								courseOfMedium=json.has("courseOfMedium")?json.getString("courseOfMedium"):"";
								       
								profileStatusobj=json.has("profileStatus")?json.getString("profileStatus"):"";
								profileStatus1=json.has("profileStatus1")?json.getString("profileStatus1"):"";
								sponsoredStatus=json.has("sponsoredStatus")?json.getString("sponsoredStatus"):"";
								sponsoredCompanyName=json.has("sponsoredCompanyName")?json.getString("sponsoredCompanyName"):"";
								sponsoredDesignation=json.has("sponsoredDesignation")?json.getString("sponsoredDesignation"):"";
								sponsoredExperience=json.has("sponsoredExperience")?json.getString("sponsoredExperience"):"";
								homeEntrance=json.has("homeEntrance")?json.getString("homeEntrance"):"";
								 
								studentMathematicSubject=json.has("studentMathematicSubject")?json.getString("studentMathematicSubject"):"";
								callForAdmissionFromDate=json.has("callForAdmissionFromDate")?json.getString("callForAdmissionFromDate"):"";
								callForAdmissionToDate=json.has("callForAdmissionToDate")?json.getString("callForAdmissionToDate"):"";
								collegeStatus=json.has("collegeStatus")?json.getString("collegeStatus"):"";
								isAdmissionQuota=json.has("isAdmissionQuota")?json.getString("isAdmissionQuota"):"";
								studentEntranceMeritListId=json.has("studentEntranceMeritListId")?json.getString("studentEntranceMeritListId"):"";
								dteApplicationid=json.has("dteApplicationid")?json.getString("dteApplicationid"):"";
								adminssionTypeName=json.has("adminssionTypeName")?json.getString("adminssionTypeName"):"";
								isPresentInDate=json.has("isPresentInDate")?json.getString("isPresentInDate"):"";
								
								sRoundDate0=json.has("sRoundDate0")?json.getString("sRoundDate0"):"";
								sRoundTime0=json.has("sRoundTime0")?json.getString("sRoundTime0"):"";
								eRoundDate0=json.has("eRoundDate0")?json.getString("eRoundDate0"):"";
                                eRoundTime0=json.has("eRoundTime0")?json.getString("eRoundTime0"):"";
                                currentDate=json.has("currentDate")?json.getString("currentDate"):"";
                                // A missing key gives 0. A numeric string is accepted by getInt. A
                                // non-numeric value throws and ends processing of this response.
                                admissionQuotaTypeId = json.has("admissionQuotaTypeId") ?json.getInt("admissionQuotaTypeId"):0;
                                
                                admissionQuotaType1=json.has("admissionQuotaType")?json.getString("admissionQuotaType"):"";
                                CategoryReservationIdobj=json.has("CategoryReservationId")?json.getString("CategoryReservationId"):"";
                                reserveCategoryName=json.has("reserveCategoryName")?json.getString("reserveCategoryName"):"";
                                mathStatisticsMarks=json.has("mathStatisticsMarks")?json.getString("mathStatisticsMarks"):"";
								mathStatisticsMarksOutOf=json.has("mathStatisticsMarksOutOf")?json.getString("mathStatisticsMarksOutOf"):"";
								allowMathematicSubjectYesNo=json.has("allowMathematicSubjectYesNo")?json.getString("allowMathematicSubjectYesNo"):"";
								allowDirectAdmission=json.has("allowDirectAdmission")?json.getString("allowDirectAdmission"):"";
								otherCourseProfileStatus=json.has("otherCourseProfileStatus")?json.getString("otherCourseProfileStatus"):"";
								parentMobileNo=json.has("parentMobileNo")?json.getString("parentMobileNo"):"";
								parentstdCodeNo=json.has("parentstdCodeNo")?json.getString("parentstdCodeNo"):"";
								parentstdNo=json.has("parentstdNo")?json.getString("parentstdNo"):"";
								currentDistrict=json.has("currentDistrict")?json.getString("currentDistrict"):"";
								currentTaluka=json.has("currentTaluka")?json.getString("currentTaluka"):"";
								currentVillage=json.has("currentVillage")?json.getString("currentVillage"):"";
								dteMeritNumber=json.has("dteMeritNumber")?json.getString("dteMeritNumber"):"";
								dteApplicationNumber=json.has("dteApplicationNumber")?json.getString("dteApplicationNumber"):"";
								universityNumber=json.has("universityNumber")?json.getString("universityNumber"):"";
								dteMeritNumberJee=json.has("dteMeritNumberJee")?json.getString("dteMeritNumberJee"):"";
								
								
								bscStateCombo=json.has("bscStateCombo")?json.getString("bscStateCombo"):"";
								midwiferyRN=json.has("midwiferyRN")?json.getString("midwiferyRN"):"";
								
								hearingDisability1=json.has("hearingDisability")?json.getString("hearingDisability"):"";
								orthoImpaired=json.has("orthoImpaired")?json.getString("orthoImpaired"):"";
								physicallyHandicapped1=json.has("physicallyHandicapped")?json.getString("physicallyHandicapped"):"";
								mentalDisability1=json.has("mentalDisability")?json.getString("mentalDisability"):"";
								// This is read as a boolean, unlike the other flags. A non-boolean
								// value throws instead of falling back to false.
								isOnlyForReligiousRadioBtn=json.has("isOnlyForReligiousRadioBtn")?json.getBoolean("isOnlyForReligiousRadioBtn"):false;
								
								getSonOfStaff=json.has("sonOfStaff")?json.getString("sonOfStaff"):"";
							    
								// This is trace logging only. It does not affect what the form
								// shows.
								Log.e("countryIdobj==>", ""+countryIdobj);
								if(!address.equalsIgnoreCase("") && !currentAddress.equalsIgnoreCase("")){
									address.equalsIgnoreCase(currentAddress);
								}
								// Only "true", in any case, hides the category layout. Anything
								// else, including "", shows it.
								if(isAdmissionQuota.equalsIgnoreCase("true")){
									categoryLayout.setVisibility(View.GONE);
								}else{
									categoryLayout.setVisibility(View.VISIBLE);
								}
								
								// Yes is chosen only when the server flag and
								// allowOnlyForReligious are both true.
								// SaveIsOnlyForReligiousRadioBtn is kept in step with the checked
								// button.
								if(isOnlyForReligiousRadioBtn && allowOnlyForReligious){
									SaveIsOnlyForReligiousRadioBtn = true;
									rbNunYes.setChecked(true);
								}else{
									SaveIsOnlyForReligiousRadioBtn = false;
									rbNunNo.setChecked(true);
								}
								
								// Only the exact text "1" counts as yes. Any other value,
								// including an empty or missing key, selects No and hides the
								// son/daughter layout.
								if(getSonOfStaff.equalsIgnoreCase("1")){
									rbSonYes.setChecked(true);
									sonDaughterLayout.setVisibility(View.VISIBLE);
									savesonOfStaff = true;
								}else{
									rbSonNo.setChecked(true);
									sonDaughterLayout.setVisibility(View.GONE);
									savesonOfStaff = false;
								}
								
								
								
								// setText with "" clears the field. A key missing from the
								// response therefore blanks anything already shown or typed in
								// that field.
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
								edtResiAddress.setText(address);
								edtPinCode.setText(residencePinCode);
								edtDestrict.setText(district);
								edtTaluka.setText(gettaluka);
								edtVillage.setText(village);
								
								
								edtPermanentAdd.setText(txtPermanentAddress);
								edtPerPincode.setText(pinCodeNo);
								edtPerDistrict.setText(district);
								edtPerTaluka.setText(currentTaluka);
								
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
								
								// The match ignores case. A gender that is none of the three
								// leaves the radio buttons, Gender1 and rbBetiYes as they were.
								// rbBetiYes is clickable only when the gender is Female.
								if(Gender.equalsIgnoreCase("Female")){
									radioBtnFemale.setChecked(true);
									Gender1 = "Female";
									rbBetiYes.setClickable(true);
								}else if(Gender.equalsIgnoreCase("Male")){
									radioBtnMale.setChecked(true);
									Gender1 = "Male";
									rbBetiYes.setClickable(false);
								}else if(Gender.equalsIgnoreCase("Transgender")){
									radioBtnTransG.setChecked(true);
									Gender1 = "Transgender";
									rbBetiYes.setClickable(false);
								}
								// These lookups do not break on a match, so with repeated entries
								// the last match wins. No match leaves the spinner where it was.
								for(int j=0;j<bloodGroupArray.length;j++){
									if(bloodGrp.equalsIgnoreCase(bloodGroupArray[j])){
										spnBloodGroup.setSelection(j);
									}
								}
								
								for(int j=0;j<sportsArray.length;j++){
									if(sportsArray[j].equalsIgnoreCase(sports)){
										spnSports.setSelection(j);
									}
								}
								
								for(int j=0;j<defenceArray.length;j++){
									if(ArmyOrExserviceman.equalsIgnoreCase(defenceArray[j])){
										spnDefence.setSelection(j);
									}
								}
								for(int j=0;j<maritalStatusArray.length;j++){
									if(mariitalStatus1.equalsIgnoreCase(maritalStatusArray[j])){
										spnMaritalStatus.setSelection(j);
									}
								}
								
								for(int j=0;j<motherTongueArray.length;j++){
									if(motherTongue.equalsIgnoreCase(motherTongueArray[j])){
										spnMotherTongue.setSelection(j);
									}
								}
								
								
								
								Log.e("admissionQuotaTypeId=>", "" + admissionQuotaTypeId);
								// The id is turned into a display name, and the name into an
								// adapter position. ArrayAdapter.getPosition returns -1 when the
								// name is not in the adapter, including when the map gives null.
								// Here the map is queried with the int id autoboxed to Integer.
								// The maps below are queried with the String ids as read.
								String admiQuotaName = spnAdmiQuotaMap.get(admissionQuotaTypeId);
								Log.e("get admiQuotaName ==", "" + admiQuotaName);
								// This cast assumes the spinner holds an ArrayAdapter. Any other
								// adapter throws ClassCastException, which ends processing at the
								// inner catch.
								int admiQuotaPosition = (((ArrayAdapter<String>)spnAdmiQuota.getAdapter()).getPosition(admiQuotaName));
								spnAdmiQuota.setSelection(admiQuotaPosition);
								
								String reservCatName = spnReserveCategoryMap.get(CategoryReservationIdobj);
								Log.e("get reservCatName ==", "" + reservCatName);
								int reservCatPosition = (((ArrayAdapter<String>)spnReserveCategory.getAdapter()).getPosition(reservCatName));
								spnReserveCategory.setSelection(reservCatPosition);
								
								String countryName = spnCountryMap.get(countryIdobj);
								Log.e("get countryName ==", "" + countryName);
								int countryPosition = (((ArrayAdapter<String>)spnCountry.getAdapter()).getPosition(countryName));
								spnCountry.setSelection(countryPosition);
								
								String stateName = spnStateMap.get(stateIdobj);
								Log.e("get stateName ==", "" + stateName);
								int statePosition = (((ArrayAdapter<String>)spnState.getAdapter()).getPosition(stateName));
								spnState.setSelection(statePosition);
								
								String cityName = spnCityMap.get(cityIdobj);
								Log.e("get cityName ==", "" + cityName);
								int cityPosition = (((ArrayAdapter<String>)spnCity.getAdapter()).getPosition(cityName));
								spnCity.setSelection(cityPosition);
								
								String domName = spnDomicileMap.get(domicileId);
								Log.e("get domicileName ==", "" + domName);
								int domicilePosition = (((ArrayAdapter<String>)spnDomicile.getAdapter()).getPosition(domName));
								spnDomicile.setSelection(domicilePosition);
								
								String natName = spnNationalityMap.get(nationalityId);
								Log.e("get natName ==", "" + natName);
								int natPosition = (((ArrayAdapter<String>)spnNationality.getAdapter()).getPosition(natName));
								spnNationality.setSelection(natPosition);
								
								String castName = spnCasteMap.get(casteIdobj);
								Log.e("get castName ==", "" + castName);
								int castPosition = (((ArrayAdapter<String>)spnCaste.getAdapter()).getPosition(castName));
								spnCaste.setSelection(castPosition);
								
								String religName = spnReligionMap.get(religionId);
								Log.e("get religName ==", "" + religName);
								int religPosition = (((ArrayAdapter<String>)spnReligion.getAdapter()).getPosition(religName));
								spnReligion.setSelection(religPosition);
								
								String catName = spnCategoryMap.get(categoryIdobj);
								Log.e("get catName ==", "" + catName);
								int catPosition = (((ArrayAdapter<String>)spnCategory.getAdapter()).getPosition(catName));
								spnCategory.setSelection(catPosition);
								
								String genNursing = spnGenNursingListMap.get(generalNursingStateCombo);
								Log.e("get genNursing ==", "" + genNursing);
								int genNursingPosition = (((ArrayAdapter<String>)spnGenNursing.getAdapter()).getPosition(genNursing));
								spnGenNursing.setSelection(genNursingPosition);
								
								String midwiferyName = spnMidwiferListMap.get(midwiferyStateCombo);
								Log.e("get midwiferyName ==", "" + midwiferyName);
								int midwiferyPosition = (((ArrayAdapter<String>)spnMidwifer.getAdapter()).getPosition(midwiferyName));
								spnMidwifer.setSelection(midwiferyPosition);
								
								String specialName = spnSpecializationListMap.get(specializationStateCombo);
								Log.e("get specialName ==", "" + specialName);
								int specialPosition = (((ArrayAdapter<String>)spnSpecialization.getAdapter()).getPosition(specialName));
								spnSpecialization.setSelection(specialPosition);
								
								String bscName = spnBscListMap.get(bscStateCombo);
								Log.e("get bscName ==", "" + bscName);
								int bscPosition = (((ArrayAdapter<String>)spnBsc.getAdapter()).getPosition(bscName));
								spnBsc.setSelection(bscPosition);
								
								// Only "true" selects English. Any other value, including "",
								// selects Marathi.
								if(courseOfMedium.equalsIgnoreCase("true")){
									rbEnglish.setChecked(true);
								}else{
									rbMarathi.setChecked(true);
								}
								
								
								
								
								// Only "No", in any case, selects the No button. An empty or
								// missing value selects Yes and shows the handicap layout.
								if(PhysicallyHandicappedobj.equalsIgnoreCase("No")){
									rbNo.setChecked(true);
								}else{
									rbYes.setChecked(true);
									phyHandiLayout.setVisibility(View.VISIBLE);
									
									// Each checkbox is checked when its value is non-empty. None
									// is ever unchecked here, so a box already checked stays
									// checked.
									if(!blind.equalsIgnoreCase("")){
										chkBlind.setChecked(true);
									}
									
									if(!hearingDisability.equalsIgnoreCase("")){
										chkHearingDis.setChecked(true);
									}
									
									if(!orthoImpaired.equalsIgnoreCase("")){
										chkOrthoImp.setChecked(true);
									}
									
									if(!physicallyHandicapped1.equalsIgnoreCase("")){
										chkPhyHandicapped.setChecked(true);
									}
									
									if(!mentalDisability1.equalsIgnoreCase("")){
										chkMentalDis.setChecked(true);
									}
									
									// The caste and sub-caste layouts are set only on this branch.
									// On the "No" path they keep whatever visibility they already
									// had.
									if(allowCastDetails)
									{
										casteLayout.setVisibility(View.VISIBLE);
										subCastLayout.setVisibility(View.VISIBLE);
									}else{
										casteLayout.setVisibility(View.GONE);
										subCastLayout.setVisibility(View.GONE);
									}
									
									if(!address.toLowerCase().contains(currentAddress))
									{
										address.toUpperCase().contains(currentAddress);
									}
								}
								   
							}//end of for loop
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						// This runs after the loop whether the loop finished, threw part way, or
						// never ran on an empty array. Only an isError of false reaches it. "0" or
						// an empty id picks fetchApplicantQualification; any other value picks the
						// round-based fetch.
						if(courseAdmissionRoundStructureId.equalsIgnoreCase("0") || courseAdmissionRoundStructureId.equalsIgnoreCase(""))
						{
							fetchApplicantQualification();
						}else{
							fetchApplicantQualificationForRound();
						}
					}
					
				} catch (Exception e) {
				}
			}// end of onPostExecute
		}

    /**
     * Takes one or more String arrays and hands them unchanged to HttpClient.generateRequest on
     * the background thread.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[],String,String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient client = new HttpClient();
            String result = null;
            result = client.generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {

            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if(progress!=null){
                progress.dismiss(); progress = null;
            }

            // Only checks that the response is valid JSON
            try {
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2){
                    ex2.printStackTrace();
                }
                // Without a parsable response nothing further runs: no field is updated and
                // getStudentDetailsList is not called.
                return;
            }
            try {


                JSONObject jobj = new JSONObject(result);
                String isError;

                // getBoolean throws if "isError" is missing or not boolean-like; the outer catch
                // then only logs, with no toast shown.
                isError = jobj.getBoolean("isError") + "";
                if ("false".equals(isError)) {
                    JSONArray jsonarray;

                    try {

                        jsonarray = jobj.getJSONArray("resultData");
                        // Each element overwrites the same fields, so only the last element's
                        // values survive. With an empty array the fields keep their earlier
                        // values, which start out null.
                        for (int i = 0; i < jsonarray.length(); i++) {

                            JSONObject jsonobject = jsonarray.getJSONObject(i);



                            // A missing key gives "" rather than null, so absent and empty values
                            // look the same afterwards.
                            institute_strength_id = (jsonobject.has("instituteStrengthId")) ? jsonobject.getString("instituteStrengthId") : "";
                            String instituteName  = (jsonobject.has("instituteName")) ? jsonobject.getString("instituteName") : "";
                            String courseName1 = (jsonobject.has("courseName1")) ? jsonobject.getString("courseName1") : "";
                            String courseName = (jsonobject.has("courseName")) ? jsonobject.getString("courseName") : "";
                            String courseStream = (jsonobject.has("courseStream")) ? jsonobject.getString("courseStream") : "";
                            String courseType = (jsonobject.has("courseType")) ? jsonobject.getString("courseType") : "";
                            profileStatus = (jsonobject.has("profileStatus")) ? jsonobject.getString("profileStatus") : "";
                            callforVerification = (jsonobject.has("callforVerification")) ? jsonobject.getString("callforVerification") : "";
                            String   callforAsmission = (jsonobject.has("callforAsmission")) ? jsonobject.getString("callforAsmission") : "";
                            String showSummary = (jsonobject.has("showSummary")) ? jsonobject.getString("showSummary") : "";
                            profileDocument = (jsonobject.has("profileDocument")) ? jsonobject.getString("profileDocument") : "";
                            Log.e("profileDocument=>", profileDocument + "");
                            String freezeProfileDocumentstatus  = (jsonobject.has("freezeProfileDocumentstatus")) ? jsonobject.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus  = (jsonobject.has("isAppliedForCampus")) ? jsonobject.getString("isAppliedForCampus") : "";
                            String appliedForCampusName  = (jsonobject.has("appliedForCampusName")) ? jsonobject.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = (jsonobject.has("studentInstituteCourseSemesterBatchId")) ? jsonobject.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = (jsonobject.has("courseAdmissionRoundStructureId")) ? jsonobject.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId  = (jsonobject.has("batchSemsterCapacityId")) ? jsonobject.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift  = (jsonobject.has("provisionalDipShift")) ? jsonobject.getString("provisionalDipShift") : "";
                            String streamId = (jsonobject.has("streamId")) ? jsonobject.getString("streamId") : "";
                            String showReRegistration  = (jsonobject.has("showReRegistration")) ? jsonobject.getString("showReRegistration") : "";
                            cashRecNo  = (jsonobject.has("cashRecNo")) ? jsonobject.getString("cashRecNo") : "";

                        }
                        // Called once, after all elements are read. It still runs when the array
                        // is empty. It is skipped if "resultData" is missing or any getString call
                        // throws, which can leave the fields partly updated.
                        getStudentDetailsList();
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
	
	}
