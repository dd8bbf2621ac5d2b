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
	
	}
