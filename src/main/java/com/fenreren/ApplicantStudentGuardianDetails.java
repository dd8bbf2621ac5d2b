package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the guardian part of the applicant form. It registers itself as the click handler for
 * the Previous and Save buttons, so both clicks arrive in this one object.
 */
public class ApplicantStudentGuardianDetails extends Activity implements View.OnClickListener {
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
    String blind;
    String bloodGrp;
    String bscRN;
    String bscStateCombo;
    String bscStateName;
    String bscdate;
    Button btnPrevious;
    Button btnSave;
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
    String domicileId;
    String domicileName;
    String dteApplicationNumber;
    String dteApplicationid;
    String dteMeritNumber;
    String dteMeritNumberJee;
    String eRoundDate0;
    String eRoundTime0;
    EditText edtAge;
    EditText edtEmail;
    EditText edtMobNo;
    EditText edtPerPincode;
    EditText edtResiAddress;
    EditText edtTaluka;
    EditText edtVillage;
    String eligibilityCriteriaUniverseId;
    String emailId;
    String enrollmentNo;
    boolean examActivityOpnFlag;
    String fName;
    boolean familyActivityOpnFlag;
    String fatherAge;
    String fatherAlternetEmailID;
    String fatherFirstName;
    String fatherImagePath;
    String fatherLastName;
    String fatherMiddleName;
    String fatherMobileNo;
    String fatherName;
    String fatherOfficeAddress;
    String fatherOfficePhoneNo;
    String fatherProfession;
    String fatherQualification;
    String fatheruploadeddocumentextension;
    String fatheruploadeddocumentname;
    String feMaleChildren;
    EditText gFName;
    EditText gLName;
    EditText gMName;
    boolean gaurdianActivityOpnFlag;
    String gaurdianAddress;
    String gaurdianEmailID;
    String gaurdianMobileNo;
    String gaurdianName;
    String gaurdianParentFlag;
    String gaurdinName;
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
    String guardianRelationship;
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
    String mName;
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
    String motherAlternetEmailID;
    String motherDocumentextension;
    String motherFirstName;
    String motherImagePath;
    String motherLastName;
    String motherMiddleName;
    String motherMobileNo;
    String motherName;
    String motherOfficeAddress;
    String motherOfficePhnoneNo;
    String motherProfession;
    String motherQualification;
    String motherTongue;
    String motheruploadedDocumentName;
    String musmino;
    String nameAsPerPassport;
    String nameOfBank;
    String nameOfNominee;
    String nationalityId;
    String nationalityobj;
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
    String physicallyHandicapped1;
    String pinCodeNo;
    String placeOfBirth;
    boolean placeOfBirthCls;
    SharedPreferences pref;
    boolean professionalAssociation;
    String profileDocument;
    String profileStatus;
    String profileStatus1;
    String profileStatusobj;
    String qualiname;
    String registrationNursingRadioBtn;
    String relationWithGuardian;
    String relationshipWithParent;
    String religionId;
    String religionName;
    String reserveCategoryName;
    String residencePinCode;
    String sRoundDate0;
    String sRoundTime0;
    String scholerhscEligibilityFormStatusship;
    String scholership;
    String signatureStatus;
    boolean sonOfStaff;
    String sonOfStaffobj;
    String specializationRN;
    String specializationStateCombo;
    String specializationStateName;
    String specializationdate;
    Spinner spnRelation;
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
    String studentGRNo;
    String studentId;
    String studentMathematicSubject;
    String subCast;
    String subCategoryId;
    String subCategoryName;
    boolean subChoiceActivityOpnFlag;
    String taluka;
    String tenthMarksheetName;
    String totalNoOfChildren;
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
    /**
     * Spinner positions follow this order, so position 0 is the "Select" prompt and real relations
     * start at 1. Reordering or inserting entries changes which relation each position stands for.
     */
    String[] relationArr = {"Select", "Father", "Mother", "Husband", "Brother", "Sister", "Uncle", "Aunty", "Other"};
    String adharCard = "";
    /**
     * Kept as the text "false" rather than a boolean, so comparisons against it must be string
     * comparisons.
     */
    String registrationNursingRadioBtn1 = "false";
    /**
     * These empty defaults only last until onCreate. getStringExtra returns null when the caller
     * sent no such extra, and that null replaces the "".
     */
    String nextActivityName = "";
    String prevActivityName = "";
    List<String> qualinameList = new ArrayList<>();
    /**
     * onCreate replaces this list with the "prevActivityList" extra. If the extra is absent the
     * field becomes null, not an empty list.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before any findViewById call. Until the layout is set, every lookup below
        // returns null.
        setContentView(R.layout.applicant_stud_guardian_details);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("Gaurdian Details");
        // Stores the preferences in the pref field as a side effect. Mode 0 is the private mode.
        // If no alternate email was saved, emailId is "" and that empty value is later sent as the
        // emailId parameter.
        emailId = (pref = getApplicationContext().getSharedPreferences("authDetails", 0))
                .getString("alternate_emailId", "");
        Log.e("emailid=>", "" + emailId);
        // Each cast must match the widget type declared under that id in the layout, or a
        // ClassCastException is thrown here.
        spnRelation = (Spinner) findViewById(R.id.spnRelation);
        gFName = (EditText) findViewById(R.id.gFName);
        gMName = (EditText) findViewById(R.id.gMName);
        gLName = (EditText) findViewById(R.id.gLName);
        edtEmail = (EditText) findViewById(R.id.edtEmail);
        edtAge = (EditText) findViewById(R.id.edtAge);
        edtMobNo = (EditText) findViewById(R.id.edtMobNo);
        edtResiAddress = (EditText) findViewById(R.id.edtResiAddress);
        edtTaluka = (EditText) findViewById(R.id.edtTaluka);
        edtVillage = (EditText) findViewById(R.id.edtVillage);
        edtPerPincode = (EditText) findViewById(R.id.edtPerPincode);
        (btnPrevious = (Button) findViewById(R.id.btnPrevious)).setOnClickListener(this);
        (btnSave = (Button) findViewById(R.id.btnSave)).setOnClickListener(this);
        // The closed spinner uses the custom layout, while the open list uses the platform
        // dropdown row.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_spinner_layout, relationArr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // With no later selection call, the spinner opens on position 0, the "Select" entry.
        spnRelation.setAdapter(adapter);

        // Restore the normal border once a required field gets text
        gFName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Reads the field itself rather than the callback's sequence. Only non-empty text
                // resets the border. Emptying the field leaves whatever background it already has.
                if (!ApplicantStudentGuardianDetails.this.gFName.getText().toString().equalsIgnoreCase("")) {
                    ApplicantStudentGuardianDetails.this.gFName.setBackgroundDrawable(ApplicantStudentGuardianDetails.this.getResources()
                            .getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            // Empty bodies are needed only to satisfy the TextWatcher interface.
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        // The same reset is repeated for age, mobile number, residence address and pincode. Middle
        // name, last name, email, taluka and village get no watcher, so their border is never
        // reset here.
        edtAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (!ApplicantStudentGuardianDetails.this.edtAge.getText().toString().equalsIgnoreCase("")) {
                    ApplicantStudentGuardianDetails.this.edtAge.setBackgroundDrawable(ApplicantStudentGuardianDetails.this.getResources()
                            .getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        edtMobNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (!ApplicantStudentGuardianDetails.this.edtMobNo.getText().toString().equalsIgnoreCase("")) {
                    ApplicantStudentGuardianDetails.this.edtMobNo.setBackgroundDrawable(ApplicantStudentGuardianDetails.this.getResources()
                            .getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        edtResiAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (!ApplicantStudentGuardianDetails.this.edtResiAddress.getText().toString().equalsIgnoreCase("")) {
                    ApplicantStudentGuardianDetails.this.edtResiAddress.setBackgroundDrawable(ApplicantStudentGuardianDetails.this.getResources()
                            .getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        edtPerPincode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (!ApplicantStudentGuardianDetails.this.edtPerPincode.getText().toString().equalsIgnoreCase("")) {
                    ApplicantStudentGuardianDetails.this.edtPerPincode.setBackgroundDrawable(ApplicantStudentGuardianDetails.this.getResources()
                            .getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });

        Intent intent = getIntent();
        nextActivityName = intent.getStringExtra("nextActivityName");
        prevActivityName = intent.getStringExtra("prevActivityName");
        // getBoolean returns false for any flag the caller did not put, so a missing key reads as
        // "not opened".
        parentActivityOpnFlag = intent.getExtras().getBoolean("parentActivityOpnFlag");
        gaurdianActivityOpnFlag = intent.getExtras().getBoolean("gaurdianActivityOpnFlag");
        familyActivityOpnFlag = intent.getExtras().getBoolean("familyActivityOpnFlag");
        sscActivityOpnFlag = intent.getExtras().getBoolean("sscActivityOpnFlag");
        hscActivityOpnFlag = intent.getExtras().getBoolean("hscActivityOpnFlag");
        graduationActivityOpnFlag = intent.getExtras().getBoolean("graduationActivityOpnFlag");
        medicalActivityOpnFlag = intent.getExtras().getBoolean("medicalActivityOpnFlag");
        examActivityOpnFlag = intent.getExtras().getBoolean("examActivityOpnFlag");
        docActivityOpnFlag = intent.getExtras().getBoolean("docActivityOpnFlag");
        subChoiceActivityOpnFlag = intent.getExtras().getBoolean("subChoiceActivityOpnFlag");
        paymentActivityOpnFlag = intent.getExtras().getBoolean("paymentActivityOpnFlag");
        // This is an unchecked cast. The extra must have been put as an ArrayList of String, and
        // it yields null when absent.
        prevActivityList = (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");
        // The "" + prefix turns a null name into the text "null" in the log instead of failing.
        Log.e("nextActivityName=", "" + nextActivityName);
        Log.e("prevActivityName=", "" + prevActivityName);
        // Runs last, after every view and extra is in place. The other requests send
        // institute_strength_id, which stays null until something fills it. Call them only after
        // that, or a null id is sent.
        getInstiCourseStrOFStud();
    }

    /**
     * Starts the request for the student's institute course strength. Nothing waits for it, and
     * the result is handled by InstiCourseStrengthListAsyncCall.
     */
    public void getInstiCourseStrOFStud() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks. Under the
        // default serial executor it would queue behind them.
        InstiCourseStrengthListAsyncCall call = new InstiCourseStrengthListAsyncCall();
        // Request: {url, method, isWriteOutput, isReadInput}, then parameter names and values
        String[] ss = {sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm",
                "POST", "true", "true"};
        // Names and values are paired by index, so ss1 and ss2 must have the same length and
        // order. Here "authToken" pairs with the stored token.
        String[] ss1 = {"authToken"};
        // A missing token is sent as an empty string, not omitted.
        String[] ss2 = {sharedPreferences.getString("authToken", "")};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{ss, ss1, ss2});
    }

    /**
     * Requests the applicant's personal details for one course strength. It needs both emailId and
     * institute_strength_id to be set first.
     */
    public void getStudentDetailsList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetStudentDetailsListAsyncCall call = new GetStudentDetailsListAsyncCall();
        String[] ss = {sharedPreferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm",
                "POST", "true", "true"};
        // Three names matched by index to the three values below: token, email, course strength
        // id. Adding a parameter means adding to both arrays at the same position.
        String[] ss1 = {"authToken", "emailId", "instituteCourseStrengthId"};
        String[] ss2 = {sharedPreferences.getString("authToken", ""), emailId, institute_strength_id};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{ss, ss1, ss2});
    }

    /**
     * Requests the qualification list for the current course strength. It depends on
     * institute_strength_id just as getStudentDetailsList does.
     */
    public void fetchApplicantQualification() {
        // Reads the same "authDetails" file through the activity instead of the application
        // context. Both contexts resolve to the same app-wide preferences file.
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
        FetchApplicantQualificationAsyncCall call = new FetchApplicantQualificationAsyncCall();
        String[] ss = {sharedPreferences.getString("base_url", "") + "/api/fetchApplicantQualification.htm", "POST",
                "true", "true"};
        String[] ss1 = {"authToken", "instituteCourseStrengthId"};
        String[] ss2 = {sharedPreferences.getString("authToken", ""), institute_strength_id};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{ss, ss1, ss2});
    }
}
