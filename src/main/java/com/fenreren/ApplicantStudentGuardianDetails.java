/*
 * Runs the guardian step of a multi-screen admission form. It loads the applicant's context from
 * the server, prefills the guardian fields, validates and saves them, and then opens the next
 * pending screen. Loading is a chain of background requests in a fixed order: institute course
 * strength, student details, qualification settings (round-specific or general), then parent
 * details. Each request is started from the previous one's onPostExecute because it needs ids or
 * settings that the earlier handler stored in fields. After a successful save, the next screen is
 * picked from those stored settings plus the per-screen opened flags and prevActivityList that
 * arrived in the Intent. The up arrow and the back key rebuild the previous screen's Intent from
 * the same flags, and logout clears the session keys and returns to the login screen.
 */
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
import android.content.Context;
import android.view.Menu;
import android.widget.Toast;
import android.view.MenuItem;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Patterns;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps every value read from the four load responses in plain fields that all handlers share.
 * Save routing reads the allow* and isAllow* flags, qualinameList, the two call-for-admission
 * dates and the *ActivityOpnFlag values. The form itself is filled only from the parent-details
 * response. Handlers write these fields from onPostExecute on the main thread, so those writes and
 * the later reads in onClick and the save handler all happen on one thread.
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
    /**
     * Read with getInt rather than as text, so it defaults to the number 0 when the
     * student-details response lacks admissionQuotaTypeId.
     */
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
    /**
     * allowParentDtls and allowParentsDetailsInApplicationForm, together with the two admission
     * dates, decide whether parent details follow this screen after save. Both come from the
     * qualification response and default to false. With both false, the parent screen is skipped.
     */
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
    /**
     * Filled from the student-details response, or "" when the key is absent. If either date is
     * empty, save routing skips parent details (unless allowParentsDetailsInApplicationForm forces
     * them) and never offers the subject-choice step.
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
     * Set by the institute-course response. The student-details handler sends the round-specific
     * qualification request when this is neither "0" nor empty; for example "12" goes
     * round-specific and "0" goes general. The round request also passes it to the server.
     */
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
    /**
     * One of eleven *ActivityOpnFlag values copied from the launching Intent (doc, exam, family,
     * gaurdian, graduation, hsc, medical, parent, payment, ssc, subChoice). Forward routing skips
     * a step whose flag is true and sends true for the screen it opens. Back navigation forwards
     * them unchanged except gaurdianActivityOpnFlag, which it sends as false.
     */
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
    /**
     * This screen's own opened flag. Forward routing passes it on exactly as received; both back
     * paths send false for it instead.
     */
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
    /**
     * isAllowDocumentDetails, isAllowFamilyBackground, isAllowMedicalInformation,
     * allowEntranceExamDetails and isSubjectChoice are the qualification settings that save
     * routing consults. Each defaults to false when its key is missing, which makes routing pass
     * over that step.
     */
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
    /**
     * Assigned in onCreate from the authDetails preferences. The request helpers and logout open
     * the same preferences file again rather than reading this field.
     */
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
     * Backs the relation spinner, so index 0 "Select" is the placeholder that the save check
     * rejects. The parent-details handler selects an entry by case-insensitive text match, so
     * these strings must match the relationship values the server returns. On save, the selected
     * text itself is sent, for example "Mother".
     */
    String[] relationArr = {"Select", "Father", "Mother", "Husband", "Brother", "Sister", "Uncle", "Aunty", "Other"};
    String adharCard = "";
    /**
     * Starts as "false". The student-details handler sets it to "false" when the server value is
     * "0" and leaves it unchanged otherwise.
     */
    String registrationNursingRadioBtn1 = "false";
    /**
     * Read from the Intent in onCreate and only written to the log by this class.
     */
    String nextActivityName = "";
    /**
     * Name of the screen that opened this one, taken from the Intent. Both back handlers compare
     * it case-insensitively against a fixed list of screen names; an unmatched or empty name
     * starts no screen.
     */
    String prevActivityName = "";
    /**
     * Eligibility names from the last qualification object of whichever qualification response
     * arrived, because the handler replaces the list for each object. Save routing looks for the
     * exact entries "SSC", "HSC", "Graduation" and "Any Graduation".
     */
    List<String> qualinameList = new ArrayList<>();
    /**
     * Ordered trail of screen names that travels from screen to screen. Forward routing appends
     * this screen's name once, and the back handlers look up the entry just before the target so
     * the target receives its own previous screen. onCreate replaces it with the Intent's list,
     * which getSerializableExtra returns as null when the launcher sent none.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();

    /**
     * Builds the form, reads navigation state from the Intent and then starts the load chain. The
     * chain is started last so the flags and trail are already in place before any response
     * handler or a save can read them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.applicant_stud_guardian_details);
        // Colors the action bar and shows the up arrow. A tap on the up arrow arrives in
        // onOptionsItemSelected as android.R.id.home and runs the back navigation there.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("Gaurdian Details");
        // Keeps the authDetails preferences in pref and reads the alternate email, which
        // getStudentDetailsList later sends as emailId. It reads as "" when the key is missing,
        // for example after logout removed it.
        emailId = (pref = getApplicationContext().getSharedPreferences("authDetails", 0))
                .getString("alternate_emailId", "");
        Log.e("emailid=>", "" + emailId);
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
        // The adapter shows relationArr in order, so a spinner position maps directly to a
        // relationArr index, which the parent-details handler relies on when it selects by index.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.custom_spinner_layout, relationArr);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnRelation.setAdapter(adapter);

        // Restore the normal border once a required field gets text
        gFName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Checks the whole field text, not just the changed range, so any non-empty
                // content clears the warning border that onClick set. Emptying the field again
                // does not bring the warning back; that happens only on the next save attempt.
                if (!ApplicantStudentGuardianDetails.this.gFName.getText().toString().equalsIgnoreCase("")) {
                    ApplicantStudentGuardianDetails.this.gFName.setBackgroundDrawable(ApplicantStudentGuardianDetails.this.getResources()
                            .getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            // Only onTextChanged reacts. The other two callbacks are required by TextWatcher and
            // do nothing.
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        // Same border reset for the age field. The mobile, address and pincode watchers below
        // follow the same pattern, covering every field that onClick can mark. The middle name,
        // last name, email, taluka and village fields have no watcher because onClick never marks
        // them.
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
                // Border reset for the mobile field, which onClick marks when the text is empty or
                // shorter than 10 characters. Any non-empty text clears it, even a number that is
                // still too short.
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
                // Border reset for the residence address, which onClick marks only when it is
                // empty.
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
                // Border reset for the pincode, which onClick marks when it is empty or shorter
                // than 6 characters. As with the mobile field, a single typed digit is enough to
                // clear it.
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

        // Reads navigation state. getExtras() is dereferenced directly, so this screen expects to
        // be launched with extras; any boolean key that is missing reads as false.
        Intent intent = getIntent();
        // Stays null when the launcher sent no such extra, because getStringExtra returns null for
        // a missing key.
        nextActivityName = intent.getStringExtra("nextActivityName");
        prevActivityName = intent.getStringExtra("prevActivityName");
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
        // Replaces the empty list created at field initialization with the trail passed in by the
        // previous screen.
        prevActivityList = (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");
        Log.e("nextActivityName=", "" + nextActivityName);
        Log.e("prevActivityName=", "" + prevActivityName);
        // Starts the first request. The form stays empty until the last request of the chain, the
        // parent-details call, completes.
        getInstiCourseStrOFStud();
    }

    /**
     * First request of the load chain, sending only authToken. Its handler stores
     * institute_strength_id and courseAdmissionRoundStructureId and then calls
     * getStudentDetailsList. The base URL and token come from authDetails and read as "" when
     * missing.
     */
    public void getInstiCourseStrOFStud() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        InstiCourseStrengthListAsyncCall call = new InstiCourseStrengthListAsyncCall();
        // Request: {url, method, isWriteOutput, isReadInput}, then parameter names and values
        String[] ss = {sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm",
                "POST", "true", "true"};
        String[] ss1 = {"authToken"};
        String[] ss2 = {sharedPreferences.getString("authToken", "")};
        // Runs on the thread pool executor rather than the default serial executor, so this
        // request does not wait behind other AsyncTasks. The three arrays are passed as one
        // String[][] and arrive in doInBackground as params.
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{ss, ss1, ss2});
    }

    /**
     * Second step of the chain. It needs institute_strength_id, stored by the previous handler,
     * and emailId from onCreate. Calling it earlier would send a null institute id.
     */
    public void getStudentDetailsList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetStudentDetailsListAsyncCall call = new GetStudentDetailsListAsyncCall();
        String[] ss = {sharedPreferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm",
                "POST", "true", "true"};
        // Names and values are listed in the same order, so index 2 pairs
        // instituteCourseStrengthId with institute_strength_id.
        String[] ss1 = {"authToken", "emailId", "instituteCourseStrengthId"};
        String[] ss2 = {sharedPreferences.getString("authToken", ""), emailId, institute_strength_id};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{ss, ss1, ss2});
    }

    /**
     * General qualification request, used when there is no active admission round. Its handler
     * refreshes the form-setting flags and qualinameList and then calls getParentDetails.
     */
    public void fetchApplicantQualification() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
        FetchApplicantQualificationAsyncCall call = new FetchApplicantQualificationAsyncCall();
        String[] ss = {sharedPreferences.getString("base_url", "") + "/api/fetchApplicantQualification.htm", "POST",
                "true", "true"};
        String[] ss1 = {"authToken", "instituteCourseStrengthId"};
        String[] ss2 = {sharedPreferences.getString("authToken", ""), institute_strength_id};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{ss, ss1, ss2});
    }

    /**
     * Round-specific variant that also sends courseAdmissionRoundStructureId. It is chosen when
     * that id is neither "0" nor empty.
     */
    public void fetchApplicantQualificationForRound() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        FetchApplicantQualificationForRoundAsyncCall getQualiDetails = new FetchApplicantQualificationForRoundAsyncCall();

        String[] urlParams = {sharedPreferences.getString("base_url", "") + "" + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm", "POST", "true", "true"};
        String[] keys  ={"authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId"};
        String[] values = {sharedPreferences.getString("authToken", ""),institute_strength_id, courseAdmissionRoundStructureId};
        // Passes the three arrays as separate varargs, which Java packs into the same String[][]
        // that the other helpers build explicitly.
        getQualiDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlParams,keys, values);
    }

    /**
     * Last request of the load chain, sending only authToken. Its handler copies the stored
     * guardian values into the form fields.
     */
    public void getParentDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        String[] urlParams = {sharedPreferences.getString("base_url", "") + "" + "/api/getApplStudentParentDetailsProfile.htm", "POST", "true", "true"};

        GetParentDetailsAsyncCall getParentDetailsAsyncCall = new GetParentDetailsAsyncCall();

        String[] keys = {"authToken"};
        String[] value = {sharedPreferences.getString("authToken", "")};
        getParentDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlParams, keys, value);
    }

    /**
     * Handles the two buttons registered in onCreate. Any other view id falls through the switch
     * and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // Reads the spinner text before validating. Because the adapter holds relationArr,
                // the text is always one of those strings, with "Select" meaning nothing was
                // chosen.
                relationWithGuardian = spnRelation.getSelectedItem().toString();
                Log.e("relation", "" + relationWithGuardian);

                // Checks run in a fixed order and stop at the first failure, so each tap marks one
                // field and shows one toast. For example, an empty name together with a short
                // mobile number shows only the name message. Only the first name is required;
                // middle name, last name, email, taluka and village may stay empty.
                if (gFName.getText().toString().equalsIgnoreCase("")) {
                    gFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Guardian name", Toast.LENGTH_LONG).show();
                } else if (edtMobNo.getText().toString().equalsIgnoreCase("") || edtMobNo.getText().toString().length() < 10) {
                    edtMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Mobile No.", Toast.LENGTH_LONG).show();
                } else if (edtAge.getText().toString().equalsIgnoreCase("")) {
                    edtAge.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Guardian Age", Toast.LENGTH_LONG).show();
                } else if (edtResiAddress.getText().toString().equalsIgnoreCase("")) {
                    edtResiAddress.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Residence Address", Toast.LENGTH_LONG).show();
                } else if (edtPerPincode.getText().toString().equalsIgnoreCase("") || edtPerPincode.getText().toString().length() < 6) {
                    edtPerPincode.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Pincode", Toast.LENGTH_LONG).show();
                } else if (relationWithGuardian.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please Select Relation with Guardian", Toast.LENGTH_LONG).show();
                } else {
                    // Reached only when every check above passed.
                    saveGuardianDetails();
                }
                break;

            // Delegates to onBackPressed, so the Previous button follows the same routing as the
            // hardware back key and also closes this screen.
            case R.id.btnPrevious:
                onBackPressed();
                break;
        }
    }

    /**
     * Posts the form to the guardian save endpoint. keys and value are parallel arrays of 13
     * entries each, so every value sits at the same index as its key name; for example, index 4
     * pairs guardianRelation with the spinner text.
     */
    public void saveGuardianDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        SaveGuardianDetailsAsyncCall saveGuardianDetailsAsyncCall = new SaveGuardianDetailsAsyncCall();

        String[] urlParams = {sharedPreferences.getString("base_url", "") + "" + "/api/applStudentGuardianInfo.htm", "POST", "true", "true"};
        String[] keys = {"authToken", "gaurdinName", "guardianMiddleName", "guardianLastName", "guardianRelation", "gaurdianEmailID", "gaurdianAddress", "guardianTaluka", "guardianVillage", "guardianPinCode", "guardianStd", "gaurdianMobileNo","guardianAge"};
        // The value at index 10, for guardianStd, is the literal four-letter text "null" rather
        // than a form value. Every other value is the field text as typed, with no trimming and no
        // email format check.
        String[] value = {sharedPreferences.getString("authToken", ""), gFName.getText().toString(), gMName.getText().toString(), gLName.getText().toString(), relationWithGuardian, edtEmail.getText().toString(), edtResiAddress.getText().toString(), edtTaluka.getText().toString(), edtVillage.getText().toString(), edtPerPincode.getText().toString(), "null", edtMobNo.getText().toString(),edtAge.getText().toString()};

        // Nothing here navigates. The save handler decides the next screen only after the server
        // confirms the save.
        saveGuardianDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlParams, keys, value);
    }

    /**
     * Inflates the menu that holds the logout item handled in onOptionsItemSelected; returning
     * true shows it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }

    /**
     * Fire-and-forget request used at logout. onPreExecute and onPostExecute are empty, so the
     * response and any failure are ignored, and the logout continues without waiting for it.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        // can use UI thread here
        @Override
        protected void onPreExecute(){
        }

        @Override
        protected String doInBackground(String[]... myParams) {
            //this method will be running on background thread so don't update UI frome here
            HttpClient httpClient=new HttpClient();

            // The response text is returned only to reach onPostExecute, which discards it.
            String response = httpClient.generateRequest(myParams);
            return response;
        }

        @Override
        protected void onPostExecute(String result)
        {
        }
    }

    /**
     * Handles going back to the previous form step and the logout action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the up arrow and logout. Any other item falls through to the superclass call at
        // the end.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Each branch matches prevActivityName against one screen name; when none matches,
                // nothing starts and the method falls through to the superclass. This branch is
                // the only one that opens its screen without extras, so the personal info screen
                // receives no flags or trail from here.
                if(!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")){
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentPersonalInfoForCollege.class);
                    // The setFlags call on the next line replaces every flag, including the
                    // CLEAR_TOP added here. The Intent therefore carries only REORDER_TO_FRONT,
                    // which brings an existing instance of the target forward instead of creating
                    // a new one.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    // Slides the old screen out to the right, the reverse of a forward transition.
                    // Unlike onBackPressed, this path does not finish the current screen, so it
                    // stays in the task behind the reordered target.
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                }else if(!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                    // Forwards every step flag unchanged except two. gaurdianActivityOpnFlag is
                    // reset to false before leaving, and persInfoActivityOpnFlag is sent as true
                    // regardless of its earlier value.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag",true);
                    String prev_act_name = null;
                    // Finds the screen that came before the target in the trail, so the target can
                    // set its own back link. The loop has no break, so with duplicates the last
                    // match wins. For example, the trail [ApplicantStudentPersonalInfoForCollege,
                    // ApplicantStudentGuardianDetails, ApplicantStudentFamilyBackgroundActivity]
                    // yields ApplicantStudentGuardianDetails. It stays null when the target is not
                    // in the trail.
                    for (int k=0;k<prevActivityList.size();k++){
                        if(prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                            prev_act_name = prevActivityList.get(k-1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    // nextActivityName carries the target's own name, matching what forward
                    // routing sends to a screen it opens.
                    i.putExtra("nextActivityName","ApplicantStudentFamilyBackgroundActivity");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    // Same construction as the family branch, aimed at the parent details screen;
                    // the trail lookup below searches for the parent screen's name.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentParentDetails.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    // Example: the trail [ApplicantStudentPersonalInfoForCollege,
                    // ApplicantStudentParentDetails] finds the parent screen at index 1, so the
                    // name at index 0 becomes its previous screen.
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    // Back to the SSC screen with the shared flag set. The lookup below gives it
                    // whatever name precedes ApplicantStudentTenthInfo in the trail.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentTenthInfo.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    // Back to the HSC screen. The trail search and the flag handling are identical
                    // to the SSC branch except for the screen name.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentTwelthInfo.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    // Back to the graduation screen, built the same way as the other qualification
                    // branches.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentGraduationDetails.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    // Back to the subject choice screen. The subject choice flag is forwarded as
                    // received, so the target sees its own flag unchanged.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentSubjectChoice.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    // Back to the document screen, with the same flags and trail lookup as the
                    // branches above.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentDocumentDetails.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    // Back to the entrance exam screen. The exam flag is forwarded unchanged while
                    // the guardian flag is sent as false.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, FinalEnteranceExamDetailsActivity.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    // Back to the medical screen, with the shared flag set and a trail search for
                    // ApplicantStudentMedicalInfo.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentMedicalInfo.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k=0;k<prevActivityList.size();k++){
                        if(prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                            prev_act_name = prevActivityList.get(k-1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName","ApplicantStudentMedicalInfo");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    // Back to the payment screen. Unlike the forward route to payment, no
                    // activityOpnFlag extra is sent here.
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicationFormPaymentActivity.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                }
                // Ends the home case; the shared return below still calls the superclass for it.
                break;
            // Logs out. The unregistration arrays are built first because they read authToken,
            // which the editor below removes from authDetails; building them after the commit
            // would send an empty token.
            case R.id.logout:
                SharedPreferences settings = getSharedPreferences("authDetails", 0);
                FCMUnRegistrationAsyncCall fcmRegistrationAsyncCall = new FCMUnRegistrationAsyncCall();
                String[] fcmSRecRegistrationMyData = {settings.getString("base_url", "")+"/api/empMobileFCMUnRegistration.htm", "POST",
                        "true", "true"};
                // The registration id is read from a separate preferences file,
                // fcmRegistrationDetails, which this logout leaves unchanged. The
                // fcmRegistrationId key removed below belongs to authDetails.
                SharedPreferences fcmSettings = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0);
                String fcmRegId = fcmSettings.getString("fcmRegistrationId", "");
                String[] fcmRecRegistrationDataMyData = {"fcmRegistrationId", "authToken"};
                String[] fcmRecRegistrationMydataForSending_raw = {fcmRegId, settings.getString("authToken", "")};
                // Started on the thread pool and not awaited, so the preferences are cleared and
                // the login screen opens while this request may still be running.
                fcmRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fcmSRecRegistrationMyData, fcmRecRegistrationDataMyData, fcmRecRegistrationMydataForSending_raw);

                // commit writes synchronously before the login screen starts, so that screen reads
                // preferences without the removed keys. base_url is not removed, so the stored
                // server address survives logout.
                SharedPreferences.Editor editor = settings.edit();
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
                editor.commit();
                // The login screen starts with CLEAR_TOP and REORDER_TO_FRONT both set, and
                // finish() then closes this form screen.
                Intent i = new Intent(ApplicantStudentGuardianDetails.this, MITLoginPageActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Unlike the back branches, addFlags keeps the CLEAR_TOP flag added on the
                // previous line.
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
                finish();
        }
        // Returns the superclass result for every item, including the handled ones.
        return (super.onOptionsItemSelected(item));
    }

    /**
     * Rebuilds the previous screen's Intent the same way the up arrow does, then always calls
     * super.onBackPressed, which finishes this screen. So, unlike the up arrow, back removes this
     * screen from the task. With an empty prevActivityName only the super call runs.
     */
    @Override
    public void onBackPressed() {
        if (this.prevActivityName.equalsIgnoreCase("")){
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")){
            // Like the up-arrow branch for this screen, it sends no extras, and setFlags leaves
            // only REORDER_TO_FRONT on the Intent.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentPersonalInfoForCollege.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
            // Sends the same flag set as the up arrow: every flag unchanged,
            // gaurdianActivityOpnFlag false and persInfoActivityOpnFlag true.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentFamilyBackgroundActivity.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            // Last match wins because the loop never breaks. For the trail
            // [ApplicantStudentFamilyBackgroundActivity, ApplicantStudentGuardianDetails,
            // ApplicantStudentFamilyBackgroundActivity], the match at index 2 overrides the one at
            // index 0 and yields ApplicantStudentGuardianDetails.
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // The target receives its own name as nextActivityName and the looked-up name,
            // possibly null, as prevActivityName.
            intent.putExtra("nextActivityName","ApplicantStudentFamilyBackgroundActivity");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")){
            // Parent details target. The lookup searches for ApplicantStudentParentDetails, and
            // the flags match the family branch.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentParentDetails.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            intent.putExtra("nextActivityName","ApplicantStudentParentDetails");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")){
            // SSC target. The Intent is identical to the family branch apart from the class and
            // the searched name.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentTenthInfo.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            intent.putExtra("nextActivityName","ApplicantStudentTenthInfo");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")){
            // HSC target, built the same way.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentTwelthInfo.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            intent.putExtra("nextActivityName","ApplicantStudentTwelthInfo");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")){
            // Graduation target, built the same way.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentGraduationDetails.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            intent.putExtra("nextActivityName","ApplicantStudentGraduationDetails");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")){
            // Subject choice target, built the same way.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentSubjectChoice.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            intent.putExtra("nextActivityName","ApplicantStudentSubjectChoice");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")){
            // Document target, built the same way.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentDocumentDetails.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            intent.putExtra("nextActivityName","ApplicantStudentDocumentDetails");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
            // Entrance exam target, built the same way.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,FinalEnteranceExamDetailsActivity.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            intent.putExtra("nextActivityName","FinalEnteranceExamDetailsActivity");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")){
            // Medical target, built the same way.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentMedicalInfo.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            intent.putExtra("nextActivityName","ApplicantStudentMedicalInfo");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")){
            // Payment target, built the same way.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicationFormPaymentActivity.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            intent.putExtra("nextActivityName","ApplicationFormPaymentActivity");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }
        // Runs after whichever branch started a screen, so this screen is finished and removed.
        // With an unmatched prevActivityName it simply closes this screen.
        super.onBackPressed();
    }

    public static final boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    //Async Task=>
    public class SaveGuardianDetailsAsyncCall extends AsyncTask<String[], String, String> {
        /**
         * Dialog owned by this task: created and shown in onPreExecute on the main thread, then
         * dismissed and cleared in onPostExecute.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Shown for the whole save request, so the user cannot see the form update until the
            // server answers.
            progress = new ProgressDialog(ApplicantStudentGuardianDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a pool thread; the returned text goes to onPostExecute unchanged.
            HttpClient client = new HttpClient();
            String result = client.generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... progUpdate) {
            super.onProgressUpdate(progUpdate);
        }

        @Override
        protected void onPostExecute(String response) {
            // The dialog is closed before the response is examined, so it disappears on success
            // and on failure alike.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            // Parses once just to test the text. On any parse failure only the connection toast is
            // shown and nothing navigates.
            try {
                new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            try {
                // Parses a second time to get the object that is actually read.
                JSONObject registrationList = new JSONObject(response);
                // A server-reported error ends silently: no toast, the form stays as typed, and
                // the user can tap save again. A missing isError key throws into the outer catch,
                // which also shows no message.
                if (registrationList.getBoolean("isError")) {
                    return;
                }

                try {
                    // Every element whose responseFlag is "1" triggers navigation, and any other
                    // value is ignored without a message. Several "1" elements would start several
                    // screens, one per element.
                    JSONArray jsonArrayobj = registrationList.getJSONArray("saveGuardianData");
                    for (int i = 0; i < jsonArrayobj.length(); i++) {
                        if(jsonArrayobj.getJSONObject(i).getString("responseFlag").equalsIgnoreCase("1"))
                        {
                            // Parent details come next only when they are enabled and not opened yet
                            if ((!allowParentsDetailsInApplicationForm && (!allowParentDtls || callForAdmissionFromDate.equalsIgnoreCase("") || callForAdmissionToDate.equalsIgnoreCase(""))) || parentActivityOpnFlag) {

                                // The remaining steps are tried in a fixed order: family
                                // background, SSC, HSC, graduation, medical, entrance exam,
                                // documents, subject choice. The first step that is enabled and
                                // not yet opened wins, and payment is the fallback. For example,
                                // with family background disabled, qualinameList ["SSC","HSC"],
                                // sscActivityOpnFlag true and hscActivityOpnFlag false, the HSC
                                // screen opens.
                                if(isAllowFamilyBackground && !familyActivityOpnFlag){


                                    // Appends this screen's name to the trail only if absent, so a
                                    // second save after coming back adds no duplicate. The target
                                    // later finds its predecessor in this list.
                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent studentPersonalInfo = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
                                    studentPersonalInfo.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                                    studentPersonalInfo.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    // The guardian flag is passed on as received rather than set
                                    // to true.
                                    studentPersonalInfo.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentPersonalInfo.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    // The target's own flag is sent as true, so a routing check
                                    // like the ones here will not pick that step again.
                                    studentPersonalInfo.putExtra("familyActivityOpnFlag", true);
                                    studentPersonalInfo.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentPersonalInfo.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentPersonalInfo.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentPersonalInfo.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentPersonalInfo.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentPersonalInfo.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentPersonalInfo.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentPersonalInfo.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentPersonalInfo.putExtra("persInfoActivityOpnFlag", true);
                                    // Sends the trail, now ending with this screen's name, so the
                                    // target's back navigation can find where it came from.
                                    studentPersonalInfo.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentPersonalInfo);
                                }else if (qualinameList.size()>0 && qualinameList.contains("SSC") && !sscActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    // The size() > 0 test is implied by contains, so this branch
                                    // depends on the exact, case-sensitive entry "SSC" and the SSC
                                    // flag still being false.
                                    Intent ApplicantStudentEducationQualificationInfo = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentTenthInfo.class);
                                    ApplicantStudentEducationQualificationInfo.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                                    ApplicantStudentEducationQualificationInfo.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    ApplicantStudentEducationQualificationInfo.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    // Only the SSC flag changes to true; every other flag goes out
                                    // as received.
                                    ApplicantStudentEducationQualificationInfo.putExtra("sscActivityOpnFlag", true);
                                    ApplicantStudentEducationQualificationInfo.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("persInfoActivityOpnFlag", true);
                                    ApplicantStudentEducationQualificationInfo.putExtra("prevActivityList", prevActivityList);
                                    startActivity(ApplicantStudentEducationQualificationInfo);

                                } else if (qualinameList.size()>0 && qualinameList.contains("HSC")  && !hscActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    // HSC needs the exact entry "HSC" in qualinameList and is
                                    // reached only when family background and SSC were not chosen.
                                    Intent ApplicantStudentEducationQualificationInfo = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentTwelthInfo.class);
                                    ApplicantStudentEducationQualificationInfo.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                                    ApplicantStudentEducationQualificationInfo.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    ApplicantStudentEducationQualificationInfo.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    // Marks the HSC step as opened for the screens that follow.
                                    ApplicantStudentEducationQualificationInfo.putExtra("hscActivityOpnFlag", true);
                                    ApplicantStudentEducationQualificationInfo.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("persInfoActivityOpnFlag", true);
                                    ApplicantStudentEducationQualificationInfo.putExtra("prevActivityList", prevActivityList);
                                    startActivity(ApplicantStudentEducationQualificationInfo);


                                } else if (qualinameList.size()>0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    // Either "Graduation" or "Any Graduation" in qualinameList
                                    // selects this screen, provided the graduation flag is false.
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentGraduationDetails.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }else if (isAllowMedicalInformation && !medicalActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    // The medical step depends only on the
                                    // isAllowMedicalInformation setting, not on qualinameList. It
                                    // is tried after all three qualification checks fail.
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentMedicalInfo.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }else if (allowEntranceExamDetails && !examActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    // The entrance exam step depends on allowEntranceExamDetails
                                    // from the qualification response.
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, FinalEnteranceExamDetailsActivity.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }else if (isAllowDocumentDetails && !docActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    // The document step depends on isAllowDocumentDetails and
                                    // comes after medical and exam.
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentDocumentDetails.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }
                                else if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("") && !subChoiceActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    // Subject choice also needs both call-for-admission dates to
                                    // be non-empty. With either date empty, routing falls through
                                    // to payment.
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentSubjectChoice.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }
                                else {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    // Fallback when no earlier step is pending. It also sends
                                    // activityOpnFlag true, an extra key no other branch sends,
                                    // and sets paymentActivityOpnFlag true.
                                    Intent PayFee = new Intent(ApplicantStudentGuardianDetails.this, ApplicationFormPaymentActivity.class);
                                    PayFee.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                                    PayFee.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    PayFee.putExtra("activityOpnFlag", true);
                                    PayFee.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    PayFee.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    PayFee.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    PayFee.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    PayFee.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    PayFee.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    PayFee.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    PayFee.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    PayFee.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    PayFee.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    PayFee.putExtra("paymentActivityOpnFlag", true);
                                    PayFee.putExtra("persInfoActivityOpnFlag", true);
                                    PayFee.putExtra("prevActivityList", prevActivityList);
                                    startActivity(PayFee);
                                }
                            } else {
                                if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                    prevActivityList.add("ApplicantStudentGuardianDetails");
                                }
                                // Parent details come next. This branch is taken before any
                                // qualification, medical or document step is considered, so those
                                // steps are left to the parent screen's own routing.
                                Intent PayFee = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentParentDetails.class);
                                PayFee.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                                PayFee.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                PayFee.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                PayFee.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                PayFee.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                PayFee.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                PayFee.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                PayFee.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                PayFee.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                PayFee.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                PayFee.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                PayFee.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                PayFee.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                                PayFee.putExtra("persInfoActivityOpnFlag", true);
                                PayFee.putExtra("prevActivityList", prevActivityList);
                                startActivity(PayFee);
                            }
                        }
                    }

                } catch (Exception e) {
                    // Errors while reading saveGuardianData, such as a missing array or
                    // responseFlag, are only printed. The user sees no message and stays on the
                    // form.
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }

            } catch (Exception e) {
                // Reached when isError is missing or is not a boolean. It is only printed.
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        }
    }
 	
 	/**
 	 * Fetches the parent details and fills the guardian form with them.
 	 */
 	public class GetParentDetailsAsyncCall extends AsyncTask<String[], String, String> {

	    /** progress dialog shown while the request is running. */
	    ProgressDialog progress;

	    /**
	     * Shows a dialog for the last load request. The qualification handler that starts this
	     * task shows none of its own.
	     */
	    @Override
	    protected void onPreExecute() {
	        progress = new ProgressDialog(ApplicantStudentGuardianDetails.this);
	        progress.setMessage("Please wait...!!");
	        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progress.show();

	    }

	    @Override
	    protected String doInBackground(String[]... arg0) {

	        // Runs on a pool thread. The result text, whatever it holds, is handed to
	        // onPostExecute.
	        HttpClient httpClient = new HttpClient();
	        String response = httpClient.generateRequest(arg0);
	        return response;
	    }

	    @Override
	    protected void onProgressUpdate(String... values) {

	        super.onProgressUpdate(values);
	    }

	    @Override
	    protected void onPostExecute(String result) {
	        // Closed before the result is checked, so a failed load also removes the dialog.
	        progress.hide();
	        
	        if (progress != null) {
	            progress.dismiss();
	            progress = null;
	        }
	        
	        try {
	        	// Checks that the response is valid JSON
	        	try {
					// A parse failure shows the connection toast and leaves the form empty.
					new JSONObject(result);
				} catch (Exception e) {
					e.printStackTrace();
					
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				}
	            JSONObject jsonObject = null;
	            // Parsed again after the test parse, this time to be read.
	            jsonObject = new JSONObject(result);
	            boolean isError = jsonObject.getBoolean("isError");

	            // A server error returns without touching the form, leaving the fields empty or as
	            // the user typed them.
	            if (isError) {
	            	
					return;
				}
	            
	            try {
					
	            	// Every element overwrites the same fields and form texts, so with several
	            	// entries the form shows the last one. An empty array leaves the form
	            	// unchanged.
	            	JSONArray jsonArray = jsonObject.getJSONArray("parentDetails");
	            	
	            	for (int i = 0; i < jsonArray.length(); i++) {
	            		JSONObject jsonObject2 = jsonArray.getJSONObject(i);
	            		
						// Each key defaults to "" when absent, so setText below gets no null from
						// a missing key. A key that holds JSON null is returned by getString as
						// the text "null".
						parentId = jsonObject2.has("parentId") ? 
								jsonObject2.getString("parentId") : "";
						
						// The parent-side values down to fatherOfficePhoneNo are only stored in
						// fields; this screen's form shows guardian values alone.
						fatherFirstName= jsonObject2.has("fatherFirstName") ? 
				   		 				jsonObject2.getString("fatherFirstName") : "";
			   		
				   		 fatherMiddleName = jsonObject2.has("fatherMiddleName") ? 
				   				 			jsonObject2.getString("fatherMiddleName") : "";
				   		 	
				   		 fatherLastName = jsonObject2.has("fatherLastName") ? 
				   				 			jsonObject2.getString("fatherLastName") : "";
				   		
				   		 motherFirstName = jsonObject2.has("motherFirstName") ? 
				   				 		   jsonObject2.getString("motherFirstName") : "";
				   		 	
				   		 motherMiddleName = jsonObject2.has("motherMiddleName") ? 
				   				 			jsonObject2.getString("motherMiddleName") : "";
						
				   		 motherLastName = jsonObject2.has("motherLastName") ? 
				   				 		   jsonObject2.getString("motherLastName") : "";
				   		 
				   		 motherLastName = jsonObject2.has("motherLastName") ? 
				   				 		   jsonObject2.getString("motherLastName") : "";
				   		
				   		fatherMobileNo = jsonObject2.has("fatherMobileNo") ? 
				   							jsonObject2.getString("fatherMobileNo") : "";
				   		
						motherMobileNo = jsonObject2.has("motherMobileNo") ? 
									 		jsonObject2.getString("motherMobileNo") : "";
						
						fatherAlternetEmailID = jsonObject2.has("fatherAlternetEmailID") ? 
						 						jsonObject2.getString("fatherAlternetEmailID") : "";
									 		
						motherAlternetEmailID = jsonObject2.has("motherAlternetEmailID") ? 
						 						jsonObject2.getString("motherAlternetEmailID") : "";
						
						parentVillage = jsonObject2.has("parentVillage") ? 
										jsonObject2.getString("parentVillage") : "";
						
						parentTaluka = jsonObject2.has("parentTaluka") ? 
										jsonObject2.getString("parentTaluka") : "";
						
						parentPinCode = jsonObject2.has("parentPinCode") ? 
										jsonObject2.getString("parentPinCode") : "";
						
						parentDistrict = jsonObject2.has("parentDistrict") ? 
										jsonObject2.getString("parentDistrict") : "";
						
						fatherProfession = jsonObject2.has("fatherProfession") ? 
						 		  		  jsonObject2.getString("fatherProfession") : "";
						
						motherProfession = jsonObject2.has("motherProfession") ? 
						 		  		  jsonObject2.getString("motherProfession") : "";
		  		
						parentAnnualIncome = jsonObject2.has("parentAnnualIncome") ? 
							 				 jsonObject2.getString("parentAnnualIncome") : "";
							 		
						parentAddress = jsonObject2.has("parentAddress") ? 
								 		jsonObject2.getString("parentAddress") : "";
							
						fatherOfficeAddress = jsonObject2.has("fatherOfficeAddress") ? 
							 				 jsonObject2.getString("fatherOfficeAddress") : "";
							
						motherOfficeAddress = jsonObject2.has("motherOfficeAddress") ? 
							 				 jsonObject2.getString("motherOfficeAddress") : "";
							
						motherOfficePhnoneNo = jsonObject2.has("motherOfficePhnoneNo") ? 
							 					jsonObject2.getString("motherOfficePhnoneNo") : "";
						
						fatherAge = jsonObject2.has("fatherAge") ? 
							 					jsonObject2.getString("fatherAge") : "";
						
						totalNoOfChildren = jsonObject2.has("totalNoOfChildren") ? 
							 					jsonObject2.getString("totalNoOfChildren") : "";
							
						maleChildren = jsonObject2.has("maleChildren") ? 
							 				 jsonObject2.getString("maleChildren") : "";
							
						feMaleChildren = jsonObject2.has("feMaleChildren") ? 
							 				 jsonObject2.getString("feMaleChildren") : "";
						
						fatherImagePath = jsonObject2.has("fatherImagePath") ? 
							jsonObject2.getString("fatherImagePath") : "";
						
						fatheruploadeddocumentname = jsonObject2.has("fatheruploadeddocumentname")
													? jsonObject2.getString("fatheruploadeddocumentname") : "";
													
						fatheruploadeddocumentextension = jsonObject2.has("fatheruploadeddocumentextension") 
														? jsonObject2.getString("fatheruploadeddocumentextension") : "";
														
						motherImagePath = jsonObject2.has("motherImagePath") ? 
											jsonObject2.getString("motherImagePath") : "";
						
						motheruploadedDocumentName = jsonObject2.has("motheruploadedDocumentName")
				  					 				 ? jsonObject2.getString("motheruploadedDocumentName") : "";
						
						motherDocumentextension = jsonObject2.has("motherDocumentextension") 
								? jsonObject2.getString("motherDocumentextension") : "";
									
						fatherQualification = jsonObject2.has("fatherQualification") ? 
								 		 	 jsonObject2.getString("fatherQualification") : "";
								 	
						motherQualification = jsonObject2.has("motherQualification") ? 
								 		 	jsonObject2.getString("motherQualification") : "";
								 		
						fatherOfficePhoneNo = jsonObject2.has("fatherOfficePhoneNo") ? 
								 		 	 jsonObject2.getString("fatherOfficePhoneNo") : "";
						
						// The guardian first name comes from key gaurdianName in this response,
						// while the save request sends it under gaurdinName.
						gaurdianName = jsonObject2.has("gaurdianName") ? 
						 		 jsonObject2.getString("gaurdianName") : "";
					
			  		 guardianAge = jsonObject2.has("guardianAge") ? 
			  				 	   jsonObject2.getString("guardianAge") : "";
			  		
			  		gaurdianAddress=jsonObject2.has("gaurdianAddress") ? 
			  							jsonObject2.getString("gaurdianAddress") : "";
			  							
			  		guardianMiddleName = jsonObject2.has("guardianMiddleName") ? 
									  		  jsonObject2.getString("guardianMiddleName") : "";
			  							
						guardianLastName = jsonObject2.has("guardianLastName") ? 
      										jsonObject2.getString("guardianLastName") : "";
								  		
						guardianVillage = jsonObject2.has("guardianVillage") ? 
									  		 jsonObject2.getString("guardianVillage") : "";
							
						guardianTaluka = jsonObject2.has("guardianTaluka") ? 
								  		  jsonObject2.getString("guardianTaluka") : "";
						
						guardianPinCode = jsonObject2.has("guardianPinCode") ? 
								  		 jsonObject2.getString("guardianPinCode") : "";
								  
						guardianRelationship = jsonObject2.has("guardianRelationship") ?
									  		  jsonObject2.getString("guardianRelationship") : "";
								  
						gaurdianParentFlag = jsonObject2.has("gaurdianParentFlag") ? 
									  		 jsonObject2.getString("gaurdianParentFlag") : "";
								  		
						gaurdianMobileNo = jsonObject2.has("gaurdianMobileNo") ? 
									  		jsonObject2.getString("gaurdianMobileNo") : "";
								  
						gaurdianEmailID = jsonObject2.has("gaurdianEmailID") ? 
									  		jsonObject2.getString("gaurdianEmailID") : "";
						
						// Filling the fields fires the text watchers, which clear the warning
						// border on each field that receives non-empty text.
						gFName.setText(gaurdianName);
						gMName.setText(guardianMiddleName);
						gLName.setText(guardianLastName);
						edtEmail.setText(gaurdianEmailID);
						edtAge.setText(guardianAge);
						edtMobNo.setText(gaurdianMobileNo);
						edtMobNo.setText(gaurdianMobileNo);
						edtResiAddress.setText(gaurdianAddress);
						edtTaluka.setText(guardianTaluka);
						edtVillage.setText(guardianVillage);
						edtPerPincode.setText(guardianPinCode);
						
						// Selects the relation whose text matches case-insensitively; for example
						// "father" selects index 1. With no match, such as an empty value, the
						// spinner keeps its current selection, which is index 0 "Select" on first
						// load.
						for (int j = 0; j < relationArr.length; j++) {
							if (guardianRelationship.equalsIgnoreCase(relationArr[j])) {
								spnRelation.setSelection(j);
							}
						}
						
					}
	            	
				} catch (Exception e) {
					
					// A missing parentDetails array or a malformed element stops the loop there.
					// Fields filled before the failure keep their values.
					e.printStackTrace();
				}
	            
	        } catch (Exception e) {
	            // Catches a missing or non-boolean isError. It is only printed, and the form stays
	            // unfilled.
	            e.printStackTrace();
	        }
	    }
	}


    /**
     * Handles the round-specific qualification response. It validates the text, copies the form
     * settings and eligibility names into fields, then starts getParentDetails. No progress dialog
     * is shown for this request.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {

            // Sends the request on a pool thread and returns the raw response text.
            return (new HttpClient()).generateRequest(params);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                try {
                    // A parse failure shows the toast and returns before getParentDetails, so the
                    // form is never filled.
                    new JSONObject(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject(s);
                // A server error also returns before getParentDetails, so the load chain stops
                // here.
                if (jsonObject.getBoolean("isError")) {
                    return;
                }
                // A failure while reading the qualifications stops the loop, but parent details are still loaded
                try {
                    // A missing applicantQualification array throws straight into the inner catch,
                    // skipping every assignment below.
                    JSONArray jsonArray = jsonObject.getJSONArray("applicantQualification");
                    for (int qualificationIndex = 0; qualificationIndex < jsonArray.length(); qualificationIndex++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(qualificationIndex);
                        // Each flag read with has() falls back to false, so a missing key turns
                        // the setting off rather than keeping its earlier value.
                        allowCourseEligibility = jsonObject1.has("allowCourseEligibility") ? jsonObject1.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = jsonObject1.has("mariitalStatusCls") ? jsonObject1.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = jsonObject1.has("placeOfBirthCls") ? jsonObject1.getBoolean("placeOfBirthCls") : false;
                        // courseEligibilityList is read without has(). If it is absent, the
                        // exception ends the loop, qualinameList keeps its previous contents, and
                        // none of the flags below are read.
                        JSONArray couseeligibilityArray = jsonObject1.getJSONArray("courseEligibilityList");
                        // A new list for each qualification object means only the last object's
                        // names survive. Objects with ["SSC"] and then ["HSC","Graduation"] leave
                        // ["HSC","Graduation"].
                        qualinameList = new ArrayList<>();
                        for (int i = 0; i < couseeligibilityArray.length(); i++) {
                            JSONObject couseeligibilityJSONObject = couseeligibilityArray.getJSONObject(i);
                            courseEligibilityDetailId = couseeligibilityJSONObject.has("courseEligibilityDetailId") ? couseeligibilityJSONObject.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = couseeligibilityJSONObject.has("eligibilityCriteriaUniverseId") ? couseeligibilityJSONObject.getString("eligibilityCriteriaUniverseId") : "";
                            Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
                            qualiname = couseeligibilityJSONObject.has("name") ? couseeligibilityJSONObject.getString("name") : "";
                            // An absent name is added as "", so the list gets one entry per
                            // eligibility element.
                            qualinameList.add(qualiname);
                            // These per-eligibility values are overwritten by each element, so
                            // after the loop they hold the last element's values.
                            hscDetailStatus = couseeligibilityJSONObject.has("hscDetailStatus") ? couseeligibilityJSONObject.getString("hscDetailStatus") : "";
                            isPcbStatus = couseeligibilityJSONObject.has("isPcbStatus") ? couseeligibilityJSONObject.getString("isPcbStatus") : "";
                            isPcmStatus = couseeligibilityJSONObject.has("isPcmStatus") ? couseeligibilityJSONObject.getString("isPcmStatus") : "";
                            isPcmbStatus = couseeligibilityJSONObject.has("isPcmbStatus") ? couseeligibilityJSONObject.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = couseeligibilityJSONObject.has("isAllowDiplomaOption") ? couseeligibilityJSONObject.getString("isAllowDiplomaOption") : "";
                            isSscMarksEnglishDetails = couseeligibilityJSONObject.has("isSscMarksEnglishDetails") ? couseeligibilityJSONObject.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = couseeligibilityJSONObject.has("isSscMarksSecondLanguageDetails") ? couseeligibilityJSONObject.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = couseeligibilityJSONObject.has("isSscMarksScienceDetails") ? couseeligibilityJSONObject.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = couseeligibilityJSONObject.has("isSscMarksSocialStudiesDetails") ? couseeligibilityJSONObject.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = couseeligibilityJSONObject.has("SSCDetailStatus") ? couseeligibilityJSONObject.getBoolean("SSCDetailStatus") : false;
                        }
                        // Read after the eligibility loop, so these object-level settings come
                        // from the same object whose names ended up in qualinameList.
                        isSubjectChoice = jsonObject1.has("isSubjectChoice") ? jsonObject1.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = jsonObject1.has("isWorkExperience") ? jsonObject1.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = jsonObject1.has("isAllowDocumentDetails") ? jsonObject1.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = jsonObject1.has("isAllowAdmissionQuota") ? jsonObject1.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = jsonObject1.has("isPhSportsArmyOrExServiceman") ? jsonObject1.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = jsonObject1.has("isProfileImage") ? jsonObject1.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = jsonObject1.has("allowEntranceExamHallTicket") ? jsonObject1.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = jsonObject1.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonObject1.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = jsonObject1.has("allowEntranceExamDetails") ? jsonObject1.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = jsonObject1.has("allowGraduationTotal") ? jsonObject1.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = jsonObject1.has("allowmediumOfCourse") ? jsonObject1.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject = jsonObject1.has("allowChoiceOfSpecialSubject") ? jsonObject1.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = jsonObject1.has("campusPreferences") ? jsonObject1.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = jsonObject1.has("allowAdmissionShiftPreferences") ? jsonObject1.getBoolean("allowAdmissionShiftPreferences") : false;
                        // Unlike its neighbours, this key is read without has(). A missing key
                        // throws, the inner catch ends the loop, and the settings after this line
                        // keep their earlier values.
                        allowSingleAdmissionShiftPreferences = jsonObject1.getBoolean("allowSingleAdmissionShiftPreferences");
                        allowCastDetails = jsonObject1.has("allowCastDetails") ? jsonObject1.getBoolean("allowCastDetails") : false;
                        allowSourseOfBrand = jsonObject1.has("allowSourseOfBrand") ? jsonObject1.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = jsonObject1.has("allowEligibilityPDF") ? jsonObject1.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = jsonObject1.has("allowMathematicMarksYesNo") ? jsonObject1.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate = jsonObject1.has("isSponsoredCandidate") ? jsonObject1.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = jsonObject1.has("allowParentDtls") ? jsonObject1.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = jsonObject1.has("allowGuardianDtls") ? jsonObject1.getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = jsonObject1.has("isAllowHamiptraPdf") ? jsonObject1.getBoolean("isAllowHamiptraPdf") : false;
                        isOnlineAdmission = jsonObject1.has("isOnlineAdmission") ? jsonObject1.getBoolean("isOnlineAdmission") : false;
                        isBankAdmission = jsonObject1.has("isBankAdmission") ? jsonObject1.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = jsonObject1.has("isAllowOtherDetails") ? jsonObject1.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = jsonObject1.has("isAllowMedicalInformation") ? jsonObject1.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = jsonObject1.has("allowOnlyForReligious") ? jsonObject1.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = jsonObject1.has("isShowNursingCouncil") ? jsonObject1.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = jsonObject1.has("professionalAssociation") ? jsonObject1.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground = jsonObject1.has("isAllowFamilyBackground") ? jsonObject1.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = jsonObject1.has("allowMeritNumberDetails") ? jsonObject1.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = jsonObject1.has("allowUpdatedDetails") ? jsonObject1.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = jsonObject1.has("allowPhdGuideDtls") ? jsonObject1.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = jsonObject1.has("isAllowMedicalQualificationDetails") ? jsonObject1.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = jsonObject1.has("isAllowSpecialPdfFormat") ? jsonObject1.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = jsonObject1.has("isAllowRuralService") ? jsonObject1.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = jsonObject1.has("isAllowExtraCarricularActivities") ? jsonObject1.getBoolean("isAllowExtraCarricularActivities") : false;
                        isAllowOtherParticulars = jsonObject1.has("isAllowOtherParticulars") ? jsonObject1.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = jsonObject1.has("isAllowApplicationFormFooter") ? jsonObject1.getBoolean("isAllowApplicationFormFooter") : false;
                        allowIsForeigner = jsonObject1.has("allowIsForeigner") ? jsonObject1.getBoolean("allowIsForeigner") : false;
                        isBloodGroupOptional = jsonObject1.has("isBloodGroupOptional") ? jsonObject1.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = jsonObject1.has("isTalukaOptional") ? jsonObject1.getBoolean("isTalukaOptional") : false;
                        String minimumAge = jsonObject1.has("minimumAge") ? jsonObject1.getString("minimumAge") : "";
                        isAadhaarOptional = jsonObject1.has("isAadhaarOptional") ? jsonObject1.getBoolean("isAadhaarOptional") : false;
                        allowWithoutPayment = jsonObject1.has("allowWithoutPayment") ? jsonObject1.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = jsonObject1.has("allowParentsDetailsInApplicationForm") ? jsonObject1.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = jsonObject1.has("allowGuardiansDetailsInApplicationForm") ? jsonObject1.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                        isStateOfDomicileOptional = jsonObject1.has("isStateOfDomicileOptional") ? jsonObject1.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = jsonObject1.has("isAllowTwoReferance") ? jsonObject1.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = jsonObject1.has("isAllowStatementOfPurpose") ? jsonObject1.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = jsonObject1.has("isHidePreviousSchoolInfo") ? jsonObject1.getBoolean("isHidePreviousSchoolInfo") : false;
                        Log.e("isBankAdmission==>", "" + isBankAdmission);

                        iscashreceipt = jsonObject1.has("iscashreceipt") ? jsonObject1.getBoolean("iscashreceipt") : false;
                        allowStudentElective = jsonObject1.has("allowStudentElective") ? jsonObject1.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional=jsonObject1.has("isOnlineAdmissionFromProvisional")?jsonObject1.getBoolean("isOnlineAdmissionFromProvisional"):false;
                        categoryReservation = jsonObject1.has("categoryReservation") ? jsonObject1.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = jsonObject1.has("isAllowedToDwnldHallTkt") ? jsonObject1.getBoolean("isAllowedToDwnldHallTkt") : false;
                        isSportsQuotaStatus = jsonObject1.has("isSportsQuotaStatus") ? jsonObject1.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus = jsonObject1.has("isArmyOrExServicemanQuotaStatus") ? jsonObject1.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                        // Also read without has(), so a missing allowAddressSplit stops the loop
                        // before sonOfStaff is read.
                        allowAddressSplit = jsonObject1.getBoolean("allowAddressSplit");
                        sonOfStaff = jsonObject1.has("sonOfStaff") ? jsonObject1.getBoolean("sonOfStaff") : false;
                    }
                } catch (Exception e) {
                    // Only printed, after which execution continues with getParentDetails.
                    e.printStackTrace();
                }
                // Runs from onPostExecute on the main thread, which is where AsyncTask requires a
                // new task to be created and executed.
                getParentDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Empty, so no dialog appears while this request runs; the student-details dialog was
         * already dismissed before this task started.
         */
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * General qualification handler, used when no admission round id is set. It reads the settings
     * from the key fetchApplicantQualification and ends, like the round variant, by calling
     * getParentDetails. Unlike that variant, it reads allowMinorityChoice and
     * isPhysicalHandicapQuotaStatus but not allowMathematicMarksYesNo.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        /**
         * No dialog here either, so nothing on screen shows this request is running.
         */
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(
                String[]... params) {
            // Holds the raw response text that doInBackground hands to onPostExecute.
            String connectionStatus = null;
            HttpClient client = new HttpClient();
            connectionStatus = client.generateRequest(params);
            return connectionStatus;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String resultSet) {
            try {
                JSONObject jsonObjectOfResultSet;
                try {
                    // Unlike the other handlers, the parsed object is kept and reused, so the
                    // response is parsed once.
                    jsonObjectOfResultSet = new JSONObject(resultSet);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                // A server error skips both the field updates and getParentDetails, ending the
                // load chain without a message.
                if (!jsonObjectOfResultSet.getBoolean("isError")) {
                    try {
                        // A missing array jumps to the inner catch. getParentDetails still runs
                        // because it follows that catch.
                        JSONArray jsonArray = jsonObjectOfResultSet.getJSONArray("fetchApplicantQualification");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            allowCourseEligibility = jsonObject.has("allowCourseEligibility") ? jsonObject.getBoolean("allowCourseEligibility") : false;
                            mariitalStatusCls = jsonObject.has("mariitalStatusCls") ? jsonObject.getBoolean("mariitalStatusCls") : false;
                            placeOfBirthCls = jsonObject.has("placeOfBirthCls") ? jsonObject.getBoolean("placeOfBirthCls") : false;
                            JSONArray jsonArrayLevel = jsonObject.getJSONArray("courseEligibilityList");
                            // Replaced for each qualification object, so only the last object's
                            // eligibility names remain for routing.
                            qualinameList = new ArrayList<String>();
                            for (int i1 = 0; i1 < jsonArrayLevel.length(); i1++) {
                                JSONObject jsonObjectLevel = jsonArrayLevel.getJSONObject(i1);
                                courseEligibilityDetailId = jsonObjectLevel.has("courseEligibilityDetailId") ? jsonObjectLevel.getString("courseEligibilityDetailId") : "";
                                eligibilityCriteriaUniverseId = jsonObjectLevel.has("eligibilityCriteriaUniverseId") ? jsonObjectLevel.getString("eligibilityCriteriaUniverseId") : "";
                                qualiname = jsonObjectLevel.has("name") ? jsonObjectLevel.getString("name") : "";
                                qualinameList.add(qualiname);
                                hscDetailStatus = jsonObjectLevel.has("hscDetailStatus") ? jsonObjectLevel.getString("hscDetailStatus") : "";
                                isPcbStatus = jsonObjectLevel.has("isPcbStatus") ? jsonObjectLevel.getString("isPcbStatus") : "";
                                isPcmStatus = jsonObjectLevel.has("isPcmStatus") ? jsonObjectLevel.getString("isPcmStatus") : "";
                                isPcmbStatus = jsonObjectLevel.has("isPcmbStatus") ? jsonObjectLevel.getString("isPcmbStatus") : "";
                                isAllowDiplomaOption = jsonObjectLevel.has("isAllowDiplomaOption") ? jsonObjectLevel.getString("isAllowDiplomaOption") : "";
                                isSscMarksEnglishDetails = jsonObjectLevel.has("isSscMarksEnglishDetails") ? jsonObjectLevel.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = jsonObjectLevel.has("isSscMarksSecondLanguageDetails") ? jsonObjectLevel.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = jsonObjectLevel.has("isSscMarksScienceDetails") ? jsonObjectLevel.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = jsonObjectLevel.has("isSscMarksSocialStudiesDetails") ? jsonObjectLevel.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                SSCDetailStatus = jsonObjectLevel.has("SSCDetailStatus") ? jsonObjectLevel.getBoolean("SSCDetailStatus") : false;
                            }


                            isSubjectChoice = jsonObject.has("isSubjectChoice") ? jsonObject.getBoolean("isSubjectChoice") : false;
                            isWorkExperience = jsonObject.has("isWorkExperience") ? jsonObject.getBoolean("isWorkExperience") : false;
                            isAllowDocumentDetails = jsonObject.has("isAllowDocumentDetails") ? jsonObject.getBoolean("isAllowDocumentDetails") : false;
                            isAllowAdmissionQuota = jsonObject.has("isAllowAdmissionQuota") ? jsonObject.getBoolean("isAllowAdmissionQuota") : false;
                            isPhSportsArmyOrExServiceman = jsonObject.has("isPhSportsArmyOrExServiceman") ? jsonObject.getBoolean("isPhSportsArmyOrExServiceman") : false;
                            isProfileImage = jsonObject.has("isProfileImage") ? jsonObject.getBoolean("isProfileImage") : false;
                            allowEntranceExamHallTicket = jsonObject.has("allowEntranceExamHallTicket") ? jsonObject.getBoolean("allowEntranceExamHallTicket") : false;
                            isAllowEntranceExamHallTicketForSelectedStudent = jsonObject.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                            allowEntranceExamDetails = jsonObject.has("allowEntranceExamDetails") ? jsonObject.getBoolean("allowEntranceExamDetails") : false;
                            allowGraduationTotal = jsonObject.has("allowGraduationTotal") ? jsonObject.getBoolean("allowGraduationTotal") : false;
                            allowmediumOfCourse = jsonObject.has("allowmediumOfCourse") ? jsonObject.getBoolean("allowmediumOfCourse") : false;
                            allowChoiceOfSpecialSubject = jsonObject.has("allowChoiceOfSpecialSubject") ? jsonObject.getBoolean("allowChoiceOfSpecialSubject") : false;
                            campusPreferences = jsonObject.has("campusPreferences") ? jsonObject.getBoolean("campusPreferences") : false;
                            allowAdmissionShiftPreferences = jsonObject.has("allowAdmissionShiftPreferences") ? jsonObject.getBoolean("allowAdmissionShiftPreferences") : false;
                            // Here this flag is read with has() and defaults to false, whereas the
                            // round variant reads it without has().
                            allowSingleAdmissionShiftPreferences = jsonObject.has("allowSingleAdmissionShiftPreferences") ? jsonObject.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                            allowCastDetails = jsonObject.has("allowCastDetails") ? jsonObject.getBoolean("allowCastDetails") : false;
                            // Read only by this handler; the round-specific handler leaves
                            // allowMinorityChoice untouched.
                            allowMinorityChoice = jsonObject.has("allowMinorityChoice") ? jsonObject.getBoolean("allowMinorityChoice") : false;
                            allowSourseOfBrand = jsonObject.has("allowSourseOfBrand") ? jsonObject.getBoolean("allowSourseOfBrand") : false;
                            allowEligibilityPDF = jsonObject.has("allowEligibilityPDF") ? jsonObject.getBoolean("allowEligibilityPDF") : false;
                            isSponsoredCandidate = jsonObject.has("isSponsoredCandidate") ? jsonObject.getBoolean("isSponsoredCandidate") : false;
                            allowParentDtls = jsonObject.has("allowParentDtls") ? jsonObject.getBoolean("allowParentDtls") : false;
                            allowGuardianDtls = jsonObject.has("allowGuardianDtls") ? jsonObject.getBoolean("allowGuardianDtls") : false;
                            isAllowHamiptraPdf = jsonObject.has("isAllowHamiptraPdf") ? jsonObject.getBoolean("isAllowHamiptraPdf") : false;
                            isOnlineAdmission = jsonObject.has("isOnlineAdmission") ? jsonObject.getBoolean("isOnlineAdmission") : false;
                            isBankAdmission = jsonObject.has("isBankAdmission") ? jsonObject.getBoolean("isBankAdmission") : false;
                            isAllowOtherDetails = jsonObject.has("isAllowOtherDetails") ? jsonObject.getBoolean("isAllowOtherDetails") : false;
                            isAllowMedicalInformation = jsonObject.has("isAllowMedicalInformation") ? jsonObject.getBoolean("isAllowMedicalInformation") : false;
                            allowOnlyForReligious = jsonObject.has("allowOnlyForReligious") ? jsonObject.getBoolean("allowOnlyForReligious") : false;

                            isShowNursingCouncil = jsonObject.has("isShowNursingCouncil") ? jsonObject.getBoolean("isShowNursingCouncil") : false;

                            professionalAssociation = jsonObject.has("professionalAssociation") ? jsonObject.getBoolean("professionalAssociation") : false;
                            sonOfStaff = jsonObject.has("sonOfStaff") ? jsonObject.getBoolean("sonOfStaff") : false;
                            isAllowFamilyBackground = jsonObject.has("isAllowFamilyBackground") ? jsonObject.getBoolean("isAllowFamilyBackground") : false;
                            allowMeritNumberDetails = jsonObject.has("allowMeritNumberDetails") ? jsonObject.getBoolean("allowMeritNumberDetails") : false;
                            allowUpdatedDetails = jsonObject.has("allowUpdatedDetails") ? jsonObject.getBoolean("allowUpdatedDetails") : false;
                            allowPhdGuideDtls = jsonObject.has("allowPhdGuideDtls") ? jsonObject.getBoolean("allowPhdGuideDtls") : false;
                            isAllowMedicalQualificationDetails = jsonObject.has("isAllowMedicalQualificationDetails") ? jsonObject.getBoolean("isAllowMedicalQualificationDetails") : false;
                            isAllowSpecialPdfFormat = jsonObject.has("isAllowSpecialPdfFormat") ? jsonObject.getBoolean("isAllowSpecialPdfFormat") : false;
                            isAllowRuralService = jsonObject.has("isAllowRuralService") ? jsonObject.getBoolean("isAllowRuralService") : false;
                            isAllowExtraCarricularActivities = jsonObject.has("isAllowExtraCarricularActivities") ? jsonObject.getBoolean("isAllowExtraCarricularActivities") : false;

                            isAllowOtherParticulars = jsonObject.has("isAllowOtherParticulars") ? jsonObject.getBoolean("isAllowOtherParticulars") : false;
                            isAllowApplicationFormFooter = jsonObject.has("isAllowApplicationFormFooter") ? jsonObject.getBoolean("isAllowApplicationFormFooter") : false;
                            allowIsForeigner = jsonObject.has("allowIsForeigner") ? jsonObject.getBoolean("allowIsForeigner") : false;
                            isBloodGroupOptional = jsonObject.has("isBloodGroupOptional") ? jsonObject.getBoolean("isBloodGroupOptional") : false;
                            isTalukaOptional = jsonObject.has("isTalukaOptional") ? jsonObject.getBoolean("isTalukaOptional") : false;
                            if (jsonObject.has("minimumAge")) {
                                jsonObject.getString("minimumAge");
                            }
                            isAadhaarOptional = jsonObject.has("isAadhaarOptional") ? jsonObject.getBoolean("isAadhaarOptional") : false;
                            allowWithoutPayment = jsonObject.has("allowWithoutPayment") ? jsonObject.getBoolean("allowWithoutPayment") : false;
                            allowParentsDetailsInApplicationForm = jsonObject.has("allowParentsDetailsInApplicationForm") ? jsonObject.getBoolean("allowParentsDetailsInApplicationForm") : false;
                            allowGuardiansDetailsInApplicationForm = jsonObject.has("allowGuardiansDetailsInApplicationForm") ? jsonObject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                            isStateOfDomicileOptional=jsonObject.has("isStateOfDomicileOptional") ? jsonObject.getBoolean("isStateOfDomicileOptional") : false;
                            isAllowTwoReferance = jsonObject.has("isAllowTwoReferance") ? jsonObject.getBoolean("isAllowTwoReferance") : false;
                            isAllowStatementOfPurpose = jsonObject.has("isAllowStatementOfPurpose") ? jsonObject.getBoolean("isAllowStatementOfPurpose") : false;
                            isHidePreviousSchoolInfo = jsonObject.has("isHidePreviousSchoolInfo") ? jsonObject.getBoolean("isHidePreviousSchoolInfo") : false;
                            Log.e("isBankAdmission==>", isBankAdmission + "");
                            iscashreceipt = jsonObject.has("iscashreceipt") ? jsonObject.getBoolean("iscashreceipt") : false;

                            allowStudentElective = jsonObject.has("allowStudentElective") ? jsonObject.getBoolean("allowStudentElective") : false;

                            isOnlineAdmissionFromProvisional = jsonObject.has("isOnlineAdmissionFromProvisional") ? jsonObject.getBoolean("isOnlineAdmissionFromProvisional") : false;

                            categoryReservation = jsonObject.has("categoryReservation") ? jsonObject.getBoolean("categoryReservation") : false;

                            // These five keys are read without has(). A missing one throws into
                            // the catch below, so the later ones in this group keep their previous
                            // values; without isSportsQuotaStatus, for example, the last three are
                            // not updated.
                            isAllowedToDwnldHallTkt=jsonObject.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus=jsonObject.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus=jsonObject.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit=jsonObject.getBoolean("allowAddressSplit");
                            isPhysicalHandicapQuotaStatus=jsonObject.getBoolean("isPhysicalHandicapQuotaStatus");

                        }
                    } catch (Exception exception) {
                        // Only printed. The settings assigned before the failure keep their new
                        // values.
                        exception.printStackTrace();
                    }
                    // Parent details are fetched even when reading the qualification data failed
                    getParentDetails();
                }
            }
            catch (Exception exception) {
                // Reached when isError is missing or not a boolean. Nothing further loads.
                exception.printStackTrace();
            }
        }
}

    //************************************************************************************************************************FETCH INSTITUTE AND COURSE FROM SERVER*************************************************************************************************************************************
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[],String,String>
    {
        /**
         * Dialog for the first load request, created in onPreExecute and released in
         * onPostExecute.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute()
        {
            progress = new ProgressDialog(ApplicantStudentGuardianDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Sends the request on a pool thread and returns its raw text.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result)
        {
                // Closed before the result is examined, so the next request opens its own dialog.
                progress.hide();

                if (progress != null)
                {
                    progress.dismiss();
                    progress = null;
                }

                // Parses once to test the text. A failure shows the toast and ends the load chain
                // here.
                try {new JSONObject(result);}
                catch (Exception e)
                {
                    try
                    {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                    return;
                }

                try
                {
                    JSONObject jsonObjectResult = new JSONObject(result);
                    // Compares with == false, so a missing isError throws instead, and the outer
                    // catch swallows it without a message.
                    if(jsonObjectResult.getBoolean("isError") == false)
                    {
                        try
                        {
                            // With several entries in resultData, each overwrites the stored ids,
                            // so the last entry decides institute_strength_id and
                            // courseAdmissionRoundStructureId for the rest of the chain.
                            JSONArray jsonArray = jsonObjectResult.getJSONArray("resultData");
                            for(int j=0;j<jsonArray.length();j++)
                            {
                                JSONObject serverData = jsonArray.getJSONObject(j);

                                // Every later request sends this value as
                                // instituteCourseStrengthId except the parent-details call.
                                institute_strength_id = serverData.has("instituteStrengthId")?serverData.getString("instituteStrengthId") :"";
                                String institute = serverData.has("instituteName")?serverData.getString("instituteName") :"";
                                String course1 = serverData.has("courseName1")?serverData.getString("courseName1") :"";
                                String course = serverData.has("courseName")?serverData.getString("courseName") :"";
                                String stream = serverData.has("courseStream")?serverData.getString("courseStream") :"";
                                String courseType = serverData.has("courseType")?serverData.getString("courseType") :"";

                                // Stored in the field profileStatus. The student-details handler
                                // later writes its own profileStatus value to profileStatusobj
                                // instead, so this one is kept.
                                profileStatus = serverData.has("profileStatus")?serverData.getString("profileStatus") :"";
                                callforVerification = serverData.has("callforVerification")?serverData.getString("callforVerification") :"";
                                String callforAsmission = serverData.has("callforAsmission")?serverData.getString("callforAsmission") :"";

                                String showSummary = serverData.has("showSummary")?serverData.getString("showSummary") :"";
                                profileDocument = serverData.has("profileDocument")?serverData.getString("profileDocument") :"";

                                Log.e("profileDocument=>",""+profileDocument);

                                String freezeProfileDocumentstatus = serverData.has("freezeProfileDocumentstatus")?serverData.getString("freezeProfileDocumentstatus") :"";
                                String isAppliedForCampus = serverData.has("isAppliedForCampus")?serverData.getString("isAppliedForCampus"):"";
                                String appliedForCampusName = serverData.has("appliedForCampusName")?serverData.getString("appliedForCampusName"):"";


                                String studentInstituteCourseSemesterBatchId =
                                        serverData.has("studentInstituteCourseSemesterBatchId")?serverData.getString("studentInstituteCourseSemesterBatchId"):"";
                                             // Stored in a field, not a local, because the
                                             // student-details handler uses it to choose between
                                             // the two qualification requests and the round
                                             // request sends it.
                                             courseAdmissionRoundStructureId =
                                        serverData.has("courseAdmissionRoundStructureId")?serverData.getString("courseAdmissionRoundStructureId"):"";

                                String batchSemsterCapacityId = serverData.has("batchSemsterCapacityId")?serverData.getString("batchSemsterCapacityId"):"";
                                String provisionalDipShift = serverData.has("provisionalDipShift")?serverData.getString("provisionalDipShift"):"";

                                String streamId = serverData.has("streamId")?serverData.getString("streamId"):"";

                                String showReRegistration =serverData.has("showReRegistration")?serverData.getString("showReRegistration"):"";
                                // Stored from the institute-course response and not changed by the
                                // later handlers.
                                cashRecNo = serverData.has("cashRecNo")?serverData.getString("cashRecNo"):"";
                            }

                            // Called inside the inner try after the loop, so an exception while
                            // reading an entry skips it and ends the chain with no message. An
                            // empty resultData still calls it, with the ids left as they were.
                            getStudentDetailsList();
                        }
                        catch (Exception e)
                        {
                            // Only printed; the form stays empty because no further request
                            // starts.
                            e.printStackTrace();
                        }

                    }
                }
                catch (Exception e)
                {
                    // Catches a missing or non-boolean isError and only prints it.
                    e.printStackTrace();
                }
        }
    }


    /**
     * Loads the applicant's personal record and stores its values in fields, then picks the
     * qualification request from courseAdmissionRoundStructureId.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a pool thread and returns the raw response text for onPostExecute.
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onPreExecute() {
            // Created on the main thread before the request starts and released in onPostExecute.
            progress = new ProgressDialog(ApplicantStudentGuardianDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }
		
		@Override
		protected void onPostExecute(String result) {
			// Closed before parsing, so the qualification request that follows runs without this
			// dialog.
			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress = null;
			}
			
			 JSONObject jObject = null;
				try
				{
					// A parse failure shows the toast and returns, so neither qualification nor
					// parent details are fetched.
					jObject = new JSONObject( result );
				}
				catch (Exception e) 
				{
					try 
					{
						e.printStackTrace();
						
						Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
						
					} 
					catch (Exception e2) {
						
					}
					
					return;
				}
			
			try 
			{
				// A server error returns with no next request, so qualification and parent details
				// are never fetched and the form stays empty.
				if(!jObject.getBoolean( "isError" ))
				{
					
					try
					{
						// A missing getStudentDetails array goes to the inner catch, and the
						// qualification request below still runs.
						JSONArray array = jObject.getJSONArray("getStudentDetails");
						for( int i = 0; i < array.length(); i++ )
						{
							JSONObject obj = array.getJSONObject( i );
							{
								// Every element overwrites the same fields, so with several
								// records the last one's values remain.
								fName = ( obj.has("firstName") ) ? obj.getString("firstName") : "";
								
								mName = ( obj.has("middleName") ) ? obj.getString("middleName") : "";
								

								lName = ( obj.has("lastName") ) ? obj.getString("lastName") : "";
								
								isNRIStudent = ( obj.has("isNRIStudent") ) ? obj.getString("isNRIStudent") : "";
								
								PhysicallyHandicappedobj = ( obj.has("PhysicallyHandicapped") ) ? obj.getString("PhysicallyHandicapped") : "";
								
								nameAsPerPassport = ( obj.has("nameAsPerPassport") ) ? obj.getString("nameAsPerPassport") : "";
								
								parentName = ( obj.has("parentName") ) ? obj.getString("parentName") : "";
								
								relationshipWithParent = ( obj.has("relationshipWithParent") ) ? obj.getString("relationshipWithParent") : "";
								
								musmino = ( obj.has("musmino") ) ? obj.getString("musmino") : "";
								
								
								othermino = ( obj.has("othermino") ) ? obj.getString("othermino") : "";
								
								
								CoOfConduct = ( obj.has("CoOfConduct") ) ? obj.getString("CoOfConduct") : "";
								
								AnRaggReg = ( obj.has("AnRaggReg") ) ? obj.getString("AnRaggReg") : "";
								
								countryAddress = ( obj.has("countryAddress") ) ? obj.getString("countryAddress") : "";
								
								sponsoringAgency = ( obj.has("sponsoringAgency") ) ? obj.getString("sponsoringAgency") : "";
								
								
								passportNo = ( obj.has("passportNo") ) ? obj.getString("passportNo") : "";
								
								passIssuedDate = ( obj.has("passIssuedDate") ) ? obj.getString("passIssuedDate") : "";
								
								 passValidTillDate = ( obj.has("passValidTillDate") ) ? obj.getString("passValidTillDate") : "";
								
								passPlaceOfIssue = ( obj.has("passPlaceOfIssue") ) ? obj.getString("passPlaceOfIssue") : "";
								
								PassIssuedCountry = ( obj.has("PassIssuedCountry") ) ? obj.getString("PassIssuedCountry") : "";
								
								visaNo = ( obj.has("visaNo") ) ? obj.getString("visaNo") : "";
								
								visaIssuedDate = ( obj.has("visaIssuedDate") ) ? obj.getString("visaIssuedDate") : "";
								
								visaValidTillDate = ( obj.has("visaValidTillDate") ) ? obj.getString("visaValidTillDate") : "";
								
								visaPlaceOfIssue = ( obj.has("visaPlaceOfIssue") ) ? obj.getString("visaPlaceOfIssue") : "";
								
								visaIssuedCountry = ( obj.has("visaIssuedCountry") ) ? obj.getString("visaIssuedCountry") : "";
								
								
								FRORegistrationCertificateNo = ( obj.has("FRORegistrationCertificateNo") ) ? obj.getString("FRORegistrationCertificateNo") : "";
								
								FRORegistrationCertificateIssueDate = ( obj.has("FRORegistrationCertificateIssueDate") ) ? obj.getString("FRORegistrationCertificateIssueDate") : "";
								
								FRORegistrationCertificateValidTillDate = ( obj.has("FRORegistrationCertificateValidTillDate") ) ? obj.getString("FRORegistrationCertificateValidTillDate") : "";
								
								
								studentId = ( obj.has("studentId") ) ? obj.getString("studentId") : "";
								
								tenthMarksheetName = ( obj.has("tenthMarksheetName") ) ? obj.getString("tenthMarksheetName") : "";
								
								
								PersonalalternetEmailID = ( obj.has("PersonalalternetEmailID") ) ? obj.getString("PersonalalternetEmailID") : "";
								
								otherKnownLanguages = ( obj.has("otherKnownLanguages") ) ? obj.getString("otherKnownLanguages") : "";
								
								motherName = ( obj.has("motherName") ) ? obj.getString("motherName") : "";
								
								fatherName = ( obj.has("fatherName") ) ? obj.getString("fatherName") : "";
								
								
								alternetContactNumber = ( obj.has("alternetContactNumber") ) ? obj.getString("alternetContactNumber") : "";
								
								alternetEmailID = ( obj.has("alternetEmailID") ) ? obj.getString("alternetEmailID") : "";
								
								subCast = ( obj.has("subCast") ) ? obj.getString("subCast") : "";
								
								 
							   isNRIStudent = ( obj.has("isNRIStudent") ) ? obj.getString("isNRIStudent") : "";
							   
							   
							   otherEmailID = ( obj.has("otherEmailID") ) ? obj.getString("otherEmailID") : "";
							   
							   
							   bloodGrp = ( obj.has("bloodGrp") ) ? obj.getString("bloodGrp") : "";
							   
							   adharCard = ( obj.has("adharCard") ) ? obj.getString("adharCard") : "";
							   
							   hobbies = ( obj.has("hobbies") ) ? obj.getString("hobbies") : "";
							   
							   wrkExperience = ( obj.has("wrkExperience") ) ? obj.getString("wrkExperience") : "";
							   
							   motherTongue = ( obj.has("motherTongue") ) ? obj.getString("motherTongue") : "";
							   
							   isForiegner = ( obj.has("isForiegner") ) ? obj.getString("isForiegner") : "";
							   
							   isNRIAdmission = ( obj.has("isNRIAdmission") ) ? obj.getString("isNRIAdmission") : "";
							   
							   
							   //////Passport Details
								passportplaceOfIssue = ( obj.has("passportplaceOfIssue") ) ? obj.getString("passportplaceOfIssue") : "";
								
								passtIssueDate = ( obj.has("passtIssueDate") ) ? obj.getString("passtIssueDate") : "";
								
								passtValidityDate = ( obj.has("passtValidityDate") ) ? obj.getString("passtValidityDate") : "";
								
								
								statementOfPurpose = ( obj.has("statementOfPurpose") ) ? obj.getString("statementOfPurpose") : "";
								
								Stream = ( obj.has("Stream") ) ? obj.getString("Stream") : "";
								
								
								enrollmentNo = ( obj.has("enrollmentNo") ) ? obj.getString("enrollmentNo") : "";
								
								applicantAge = ( obj.has("applicantAge") ) ? obj.getString("applicantAge") : "";
								
								
								PlaceOfBirth = ( obj.has("PlaceOfBirth") ) ? obj.getString("PlaceOfBirth") : "";
								
								EligiblityNo = ( obj.has("EligiblityNo") ) ? obj.getString("EligiblityNo") : "";
								
								EnrollmentNo = ( obj.has("EnrollmentNo") ) ? obj.getString("EnrollmentNo") : "";
								
								className = ( obj.has("className") ) ? obj.getString("className") : "";
								
								universityRegNo = ( obj.has("universityRegNo") ) ? obj.getString("universityRegNo") : "";
								
								PRN = ( obj.has("PRN") ) ? obj.getString("PRN") : "";
								
								displyFirstName = ( obj.has("displyFirstName") ) ? obj.getString("displyFirstName") : "";
								
								displyMiddleName = ( obj.has("displyMiddleName") ) ? obj.getString("displyMiddleName") : "";
								
								displyLastName = ( obj.has("displyLastName") ) ? obj.getString("displyLastName") : "";
								
								alternateMobileNo1 = ( obj.has("alternateMobileNo1") ) ? obj.getString("alternateMobileNo1") : "";
								
								alternateMobileNo2 = ( obj.has("alternateMobileNo2") ) ? obj.getString("alternateMobileNo2") : "";
								
								
								otherSource = ( obj.has("otherSource") ) ? obj.getString("otherSource") : "";
								
								otherSourceTxt = ( obj.has("otherSourceTxt") ) ? obj.getString("otherSourceTxt") : "";
								
								hearingDisability = ( obj.has("hearingDisability") ) ? obj.getString("hearingDisability") : "";
								
								txtPhysicallyHandicappedOther = ( obj.has("txtPhysicallyHandicappedOther") ) ? obj.getString("txtPhysicallyHandicappedOther") : "";
								
								
								// Guardian values stored here are overwritten by the
								// parent-details handler for the fields both responses share, such
								// as guardianMiddleName and gaurdianMobileNo, whenever that
								// response has entries. The form is filled only from that later
								// response.
								gaurdinName = ( obj.has("gaurdinName") ) ? obj.getString("gaurdinName") : "";
								
								blind = ( obj.has("blind") ) ? obj.getString("blind") : "";
								
								guardianMiddleName = ( obj.has("guardianMiddleName") ) ? obj.getString("guardianMiddleName") : "";
								
								guardianLastName = ( obj.has("guardianLastName") ) ? obj.getString("guardianLastName") : "";
								
								gaurdianEmailID = ( obj.has("gaurdianEmailID") ) ? obj.getString("gaurdianEmailID") : "";
								
								gaurdianMobileNo = ( obj.has("gaurdianMobileNo") ) ? obj.getString("gaurdianMobileNo") : "";
								
								guardianAge = ( obj.has("guardianAge") ) ? obj.getString("guardianAge") : "";
								
								
								gaurdianAddress = ( obj.has("gaurdianAddress") ) ? obj.getString("gaurdianAddress") : "";
								
								// guardianRelation is stored here, but the spinner is set from
								// guardianRelationship in the parent-details response.
								guardianRelation = ( obj.has("guardianRelation") ) ? obj.getString("guardianRelation") : "";
								guardianPinCode = ( obj.has("guardianPinCode") ) ? obj.getString("guardianPinCode") : "";
								
								guardianStd = ( obj.has("guardianStd") ) ? obj.getString("guardianStd") : "";
								
								guardianstudphnumber = ( obj.has("guardianstudphnumber") ) ? obj.getString("guardianstudphnumber") : "";
								
								guardianVillage = ( obj.has("guardianVillage") ) ? obj.getString("guardianVillage") : "";
								
								guardianTaluka = ( obj.has("guardianTaluka") ) ? obj.getString("guardianTaluka") : "";
								
								
								parentsAnualIncome = ( obj.has("parentsAnualIncome") ) ? obj.getString("parentsAnualIncome") : "";
								
								languageKnown = ( obj.has("languageKnown") ) ? obj.getString("languageKnown") : "";
								PhysicallyHandicapped  = ( obj.has("PhysicallyHandicapped") ) ? obj.getString("PhysicallyHandicapped") : "";
								
								Sports = ( obj.has("Sports") ) ? obj.getString("Sports") : "";
								sportName = ( obj.has("sportName") ) ? obj.getString("sportName") : "";
								
								ArmyOrExserviceman = ( obj.has("ArmyOrExserviceman") ) ? obj.getString("ArmyOrExserviceman") : "";
								
								
								addedOn = ( obj.has("addedOn") ) ? obj.getString("addedOn") : "";
								dob = ( obj.has("dob") ) ? obj.getString("dob") : "";
								
								 imageStatus = ( obj.has("imageStatus") ) ? obj.getString("imageStatus") : "";
	    				        
	                            allowSignature = ( obj.has("allowSignature") ) ? obj.getBoolean("allowSignature") : false;
								
								signatureStatus = ( obj.has("signatureStatus") ) ? obj.getString("signatureStatus") : "";
								
								placeOfBirth = ( obj.has("placeOfBirth") ) ? obj.getString("placeOfBirth") : "";
								
								// The mariitalStatus key is stored in mariitalStatus1, leaving the
								// field mariitalStatus untouched.
								mariitalStatus1 = ( obj.has("mariitalStatus") ) ? obj.getString("mariitalStatus") : "";
								
								dateofBirthInWord = (obj.has("dateofBirthInWord"))? obj.getString("dateofBirthInWord"):"";
								
								mobileNo = ( obj.has("mobileNo") ) ? obj.getString("mobileNo") : "";
								religionId = ( obj.has("religionId") ) ? obj.getString("religionId") : "";
								religionName = ( obj.has("religionName") ) ? obj.getString("religionName") : "";
								nationalityId = ( obj.has("nationalityId") ) ? obj.getString("nationalityId") : "";
								nationalityobj = ( obj.has("nationality") ) ? obj.getString("nationality") : "";
								casteIdobj = ( obj.has("casteId") ) ? obj.getString("casteId") : "";
								casteNameobj = ( obj.has("casteName") ) ? obj.getString("casteName") : "";
								categoryIdobj = ( obj.has("categoryId") ) ? obj.getString("categoryId") : "";
								categoryNameobj = ( obj.has("categoryName") ) ? obj.getString("categoryName") : "";
								subCategoryId = ( obj.has("subCategoryId") ) ? obj.getString("subCategoryId") : "";
								subCategoryName = ( obj.has("subCategoryName") ) ? obj.getString("subCategoryName") : "";
								subCategoryName = ( obj.has("subCategoryName") ) ? obj.getString("subCategoryName") : "";
								domicileId = ( obj.has("domicileId") ) ? obj.getString("domicileId") : "";
								domicileName = ( obj.has("domicileName") ) ? obj.getString("domicileName") : "";
								Gender = ( obj.has("Gender") ) ? obj.getString("Gender") : "";
								scholership = ( obj.has("scholership") ) ? obj.getString("scholership") : "";
								scholerhscEligibilityFormStatusship = ( obj.has("scholerhscEligibilityFormStatusship") ) ? obj.getString("scholerhscEligibilityFormStatusship") : "";
								hscEligibilityFormStatus = ( obj.has("hscEligibilityFormStatus") ) ? obj.getString("hscEligibilityFormStatus") : "";
								
								
								txtPermanentAddress = ( obj.has("txtPermanentAddress") ) ? obj.getString("txtPermanentAddress") : "";
								diocese = ( obj.has("diocese") ) ? obj.getString("diocese") : "";
								// Defaults to "" when absent, which is not "0", so
								// registrationNursingRadioBtn1 then keeps its earlier value.
								registrationNursingRadioBtn = ( obj.has("registrationNursingRadioBtn") ) ? obj.getString("registrationNursingRadioBtn") : "";
								if(registrationNursingRadioBtn.equalsIgnoreCase("0"))
								{
									registrationNursingRadioBtn1 = "false";
								}
								
								Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1+"");
								
								generalNursingRN = ( obj.has("generalNursingRN") ) ? obj.getString("generalNursingRN") : "";
								generalNursingStateCombo = ( obj.has("generalNursingStateCombo") ) ? obj.getString("generalNursingStateCombo") : "";
								generalNursingStateName = ( obj.has("generalNursingStateName") ) ? obj.getString("generalNursingStateName") : "";
								generalNursingdate = ( obj.has("generalNursingdate") ) ? obj.getString("generalNursingdate") : "";
								
								midwiferyStateCombo = ( obj.has("midwiferyStateCombo") ) ? obj.getString("midwiferyStateCombo") : "";
								midwiferyStateName = ( obj.has("midwiferyStateName") ) ? obj.getString("midwiferyStateName") : "";
								midwiferydate = ( obj.has("midwiferydate") ) ? obj.getString("midwiferydate") : "";
								
								
								specializationRN = ( obj.has("specializationRN") ) ? obj.getString("specializationRN") : "";
								specializationStateCombo = ( obj.has("specializationStateCombo") ) ? obj.getString("specializationStateCombo") : "";
								specializationStateName = ( obj.has("specializationStateName") ) ? obj.getString("specializationStateName") : "";
								specializationdate = ( obj.has("specializationdate") ) ? obj.getString("specializationdate") : "";
								
								
								bscRN = ( obj.has("bscRN") ) ? obj.getString("bscRN") : "";
								bscStateName = ( obj.has("bscStateName") ) ? obj.getString("bscStateName") : "";
								bscdate = ( obj.has("bscdate") ) ? obj.getString("bscdate") : "";
								
								nameOfNominee = ( obj.has("nameOfNominee") ) ? obj.getString("nameOfNominee") : "";
								RelationshipWithNominee = ( obj.has("RelationshipWithNominee") ) ? obj.getString("RelationshipWithNominee") : "";
								nameOfBank = ( obj.has("nameOfBank") ) ? obj.getString("nameOfBank") : "";
								AccountNo = ( obj.has("AccountNo") ) ? obj.getString("AccountNo") : "";
								ifscCode = ( obj.has("ifscCode") ) ? obj.getString("ifscCode") : "";
								
								
								studentGRNo = ( obj.has("studentGRNo") ) ? obj.getString("studentGRNo") : "";
								address = ( obj.has("address") ) ? obj.getString("address") : "";
								
								cityIdobj = ( obj.has("cityId") ) ? obj.getString("cityId") : "";  
								cityNameonj = ( obj.has("cityName") ) ? obj.getString("cityName") : "";
								stateIdobj = ( obj.has("stateId") ) ? obj.getString("stateId") : "";
								stateNameobj = ( obj.has("stateName") ) ? obj.getString("stateName") : "";
								countryIdobj = ( obj.has("countryId") ) ? obj.getString("countryId") : "";
								countryNameobj = ( obj.has("countryName") ) ? obj.getString("countryName") : "";
								pinCodeNo = (obj.has("pinCodeNo"))? obj.getString("pinCodeNo"):"";
								residencePinCode = (obj.has("residencePinCode"))? obj.getString("residencePinCode"):"";
								gettaluka = (obj.has("taluka"))? obj.getString("taluka"):"";
								
								village = (obj.has("village"))? obj.getString("village"):"";
								peramentAddress = (obj.has("peramentAddress"))? obj.getString("peramentAddress"):"";
								
								currentAddress = (obj.has("currentAddress"))? obj.getString("currentAddress"):"";
								district = (obj.has("district"))? obj.getString("district"):"";
								currentCityId = (obj.has("currentCityId"))? obj.getString("currentCityId"):"";
								currentStateId = (obj.has("currentStateId"))? obj.getString("currentStateId"):"";
								currentStateName = (obj.has("currentStateName"))? obj.getString("currentStateName"):"";
								currentCountryId = (obj.has("currentCountryId"))? obj.getString("currentCountryId"):"";
								currentCountryName = (obj.has("currentCountryName"))? obj.getString("currentCountryName"):"";
								currentPinCodeNo = (obj.has("currentPinCodeNo"))? obj.getString("currentPinCodeNo"):"";
								courseOfMedium = (obj.has("courseOfMedium"))? obj.getString("courseOfMedium"):"";
								
								// profileStatus from this response goes to profileStatusobj, so
								// the profileStatus field set by the institute-course response is
								// kept.
								profileStatusobj = (obj.has("profileStatus"))? obj.getString("profileStatus"):"";
								profileStatus1 = (obj.has("profileStatus1"))? obj.getString("profileStatus1"):"";
								
								sponsoredStatus = (obj.has("sponsoredStatus"))? obj.getString("sponsoredStatus"):"";
								sponsoredCompanyName = (obj.has("sponsoredCompanyName"))? obj.getString("sponsoredCompanyName"):"";
								sponsoredDesignation = (obj.has("sponsoredDesignation"))? obj.getString("sponsoredDesignation"):"";
								sponsoredExperience = (obj.has("sponsoredExperience"))? obj.getString("sponsoredExperience"):"";
								homeEntrance = (obj.has("homeEntrance"))? obj.getString("homeEntrance"):"";
								
								studentMathematicSubject = (obj.has("studentMathematicSubject"))? obj.getString("studentMathematicSubject"):"";
								
								// These two dates feed the save routing. Empty values skip the
								// parent-details step unless the form settings force it, and they
								// block subject choice.
								callForAdmissionFromDate = (obj.has("callForAdmissionFromDate"))? obj.getString("callForAdmissionFromDate"):"";
								
								callForAdmissionToDate = (obj.has("callForAdmissionToDate"))? obj.getString("callForAdmissionToDate"):"";
								
								collegeStatus = (obj.has("collegeStatus"))? obj.getString("collegeStatus"):"";
								
								
								isAdmissionQuota = (obj.has("isAdmissionQuota"))? obj.getString("isAdmissionQuota"):"";
								studentEntranceMeritListId = (obj.has("studentEntranceMeritListId"))? obj.getString("studentEntranceMeritListId"):"";
								
								dteApplicationid = (obj.has("dteApplicationid"))? obj.getString("dteApplicationid"):"";
								
								adminssionTypeName = (obj.has("adminssionTypeName"))? obj.getString("adminssionTypeName"):"";
								
								isPresentInDate = (obj.has("isPresentInDate"))? obj.getString("isPresentInDate"):"";
								
								
								 sRoundDate0 = (obj.has("sRoundDate0"))? obj.getString("sRoundDate0"):"";
								 
								    sRoundTime0 = (obj.has("sRoundTime0"))? obj.getString("sRoundTime0"):"";
								    
								    eRoundDate0 = (obj.has("eRoundDate0"))? obj.getString("eRoundDate0"):"";
								    
								    eRoundTime0 = (obj.has("eRoundTime0"))? obj.getString("eRoundTime0"):"";

								    currentDate = (obj.has("currentDate"))? obj.getString("currentDate"):"";
								    
								    
								    // Read as an int, so it defaults to 0 rather than "" when the
								    // key is missing.
								    admissionQuotaTypeId = (obj.has("admissionQuotaTypeId"))? obj.getInt("admissionQuotaTypeId"):0;
								    
								    admissionQuotaType1 = (obj.has("admissionQuotaType"))? obj.getString("admissionQuotaType"):"";
								    
								    CategoryReservationIdobj = (obj.has("CategoryReservationId"))? obj.getString("CategoryReservationId"):"";

								    reserveCategoryName = (obj.has("reserveCategoryName"))? obj.getString("reserveCategoryName"):"";

								    mathStatisticsMarks = (obj.has("mathStatisticsMarks"))? obj.getString("mathStatisticsMarks"):"";
								    mathStatisticsMarksOutOf = (obj.has("mathStatisticsMarksOutOf"))? obj.getString("mathStatisticsMarksOutOf"):"";

									allowMathematicSubjectYesNo = (obj.has("allowMathematicSubjectYesNo"))? obj.getString("allowMathematicSubjectYesNo"):"";

									allowDirectAdmission = (obj.has("allowDirectAdmission"))? obj.getString("allowDirectAdmission"):"";
									
									
									otherCourseProfileStatus = (obj.has("otherCourseProfileStatus"))? obj.getString("otherCourseProfileStatus"):"";
									
									
									parentMobileNo = (obj.has("parentMobileNo"))? obj.getString("parentMobileNo"):"";
									
									parentstdCodeNo = (obj.has("parentstdCodeNo"))? obj.getString("parentstdCodeNo"):"";
									
									parentstdNo = (obj.has("parentstdNo"))? obj.getString("parentstdNo"):"";
									
									
									currentDistrict = (obj.has("currentDistrict"))? obj.getString("currentDistrict"):"";
									currentTaluka  = (obj.has("currentTaluka"))? obj.getString("currentTaluka"):"";
									currentVillage  = (obj.has("currentVillage"))? obj.getString("currentVillage"):"";
									
									dteMeritNumber  = (obj.has("dteMeritNumber"))? obj.getString("dteMeritNumber"):"";
									dteApplicationNumber = (obj.has("dteApplicationNumber"))? obj.getString("dteApplicationNumber"):"";
									universityNumber = (obj.has("universityNumber"))? obj.getString("universityNumber"):"";
									
									dteMeritNumberJee = (obj.has("dteMeritNumberJee"))? obj.getString("dteMeritNumberJee"):"";
									bscStateCombo = (obj.has("bscStateCombo"))? obj.getString("bscStateCombo"):"";
									midwiferyRN = (obj.has("midwiferyRN"))? obj.getString("midwiferyRN"):"";
									
									// hearingDisability1 reads the same key as hearingDisability
									// above. physicallyHandicapped1 uses the lower-case key
									// physicallyHandicapped, which JSON treats as a different key
									// from PhysicallyHandicapped read earlier.
									hearingDisability1 = (obj.has("hearingDisability"))? obj.getString("hearingDisability"):"";
									orthoImpaired = (obj.has("orthoImpaired"))? obj.getString("orthoImpaired"):"";
									physicallyHandicapped1 = (obj.has("physicallyHandicapped"))? obj.getString("physicallyHandicapped"):"";
									mentalDisability1 = (obj.has("mentalDisability"))? obj.getString("mentalDisability"):"";
									
									// Unlike most values here, this is read as a boolean and
									// defaults to false.
									isOnlyForReligiousRadioBtn = (obj.has("isOnlyForReligiousRadioBtn"))? obj.getBoolean("isOnlyForReligiousRadioBtn"):false;
								    // The sonOfStaff key is kept as text in getSonOfStaff,
								    // separate from the boolean sonOfStaff that the qualification
								    // responses set.
								    getSonOfStaff = (obj.has("sonOfStaff"))? obj.getString("sonOfStaff"):"";
									
							}
						}
					} 
					catch (Exception e) 
					{
						// A failure inside the record loop is only printed, and the qualification
						// request below still runs with whatever values were read.
						e.printStackTrace();
					}
					// Example: an id of "5" sends the round-specific request, while "0" or ""
					// sends the general one. The id comes from the institute-course response and
					// is compared as text.
					if(!courseAdmissionRoundStructureId.equalsIgnoreCase("0") && !courseAdmissionRoundStructureId.equalsIgnoreCase(""))
					{
						
						// The round-specific request also sends this id so the server can return
						// the settings for the current round.
						fetchApplicantQualificationForRound();
					}
					else
					{
						// The general request sends only the token and institute id.
						fetchApplicantQualification();
					}
				 
				}
				 
			} 
			catch (Exception e)
			{
				// failures while reading the response are ignored
			}
		}

    }

    //************************************************************END OF FETCH INSTITUTE AND COURSE FROM SERVER**********************************************************************************************************************************************************
}
