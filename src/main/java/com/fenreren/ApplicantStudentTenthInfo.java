/*
 * Drives the Std X step of a multi-screen application form. It shows school, board, year of
 * passing and either overall marks or a grade with its conversion value, plus optional per-subject
 * marks whose percentages are recomputed as the user types. On creation it starts a chain of
 * server calls, each begun from the previous one's onPostExecute. The institute-course lookup
 * picks the round-specific or the plain qualification fetch; that fetch sets the subject and step
 * flags and then loads saved SSC details into the views, and that load finally requests the
 * student's personal record. Save checks the visible fields in a fixed order, posts them, and on
 * success opens the first later step that is enabled and not yet opened, falling back to payment.
 * Back and up return to the screen named in prevActivityName, and logout clears stored
 * credentials.
 */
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is its own click listener, so every view registered with this reaches the same
 * onClick and must be told apart there, for example by view id.
 *
 * Activity for the Std X details form: school and board details, year of passing, and either
 * overall or subject-wise marks, each with a derived percentage. It registers itself as the click
 * listener for the radio buttons, mark fields and buttons.
 *
 * Screen that collects tenth-standard results in percentage or grade form, checks the required
 * fields and posts them to the server.
 *
 * Screen that, from the action bar, returns to the screen named in prevActivityName or logs the
 * user out. The per-section flags ride along on every back navigation so they reach the target
 * screen under the same keys.
 *
 * Form step screen whose back button returns to whichever step opened it, forwarding the shared
 * step flags so that step can be rebuilt.
 *
 * Fields that store applicant and student details, plus the async tasks that parse the
 * student-details response and handle the FCM unregistration and SSC detail save calls.
 *
 * This suppresses the deprecation warnings for AsyncTask.
 *
 * Holds the subject mark sections and the admission settings read by
 * FetchApplicantQualificationForRoundAsyncCall. The settings are plain fields, so the last
 * response parsed overwrites any earlier one.
 *
 * Activity whose fields hold per-course form flags copied from the server response. Every flag is
 * false or null until a response has been parsed. The SSC mark rows are shown from those flags.
 */
public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {
    /**
     * Copies of the student's personal record. Nearly all of them are filled only by
     * GetStudentDetailsListAsyncCall, which is the last call in the start-up chain, so they stay
     * null until that reply has been parsed. emailId is the exception: onCreate reads it from
     * preferences, and the student-details request sends it.
     */
    String studentId, currentCountryId, currentStateId, currentCountryName, currentStateName,
            currentCityId, nationality, domicileId, cast, casteId, subCast, country,
            religion, state, taluka, district, village, peramentAddress, pinCodeNo,
            currentTaluka, currentDistrict, currentVillage,
            currentAddress, currentPinCodeNo, enrollmentNo, fName, mName, lName,
            displyFirstName, displyMiddleName, displyLastName, mobileNo, emailId, motherName,
            cashRecNo, fatherName, parentName, parentMobileNo, dob, birthYear, dateofBirthInWord,
            applicantAge, gender, gaurdinName, gaurdianMobileNo, gaurdianAddress, dteApplicationNumber,
            dteApplicationid, imtApplicationNo, dteMeritNumberJee, dteMeritNumber, guardianAge;
    /**
     * Board choices in spinner order. The position matters in two places: GetSSCDetailsAsyncCall
     * selects the saved board by its index here, and the first entry is the placeholder that save
     * rejects. That check compares case-insensitively against "Select", so the lowercase "select"
     * still fails it. A saved board that is not in this list selects nothing, and the spinner
     * stays where it was.
     */
    String[] boardArray = {"select", "MAHARASHTRA STATE BOARD",
            "CBSE", "ICSE", "NATIONAL OPEN SCHOOL"
            , "OTHER"};
    /**
     * Loaded SSC values and the values that are posted. The unsuffixed tenthMarks, tenthOutOf,
     * tenthPercentOrGrade and tenthPercentGradeFlag hold what GetSSCDetailsAsyncCall read. onClick
     * builds the suffix-1 versions from the form, and saveSSCDetails posts those.
     * tenthMaxGradeConversionMethod keeps its initial "Nil" and is posted as it is. The "0"
     * initialisers are overwritten by the SSC load, which itself falls back to "0" when a subject
     * key is missing.
     */
    String address, getSonOfStaff, tenthMathematicsmarks = "0", twelthMathematicsOutOf = "0",
            tenthMathsOutOf, tenthMathsMarks, tenthSeatNo, tenthOtherBoardName,
            tenthEnglishmarks = "0", tenthEnglishOutOf, tenthEnglishMarks,
            tenthEnglishPer, twelthSeatNo, currentCityName,tenthGradeConversionMethod,tenth_Place,
            categoryValue, categoryName, reserveCategoryName,
            twelthOtherBoardName, twelthOtherSubMarks, twelthOtherSubOutOf,
            categoryDes, tenthSchoolName, tenthMarksheetName, tenthPercentGradeFlag,
            tenthPercentGradeFlag1, twelthPercentGradeFlag, tenthYearOfPassing,
            tenthMarks, tenthOutOf, tenthBoardName, qualifyingStatus, tenthCertificateNo,
            tenthRemarks, universityNumber, countryAddress, guardianStd,
            bloodGrp, category, visaIssuedDate, visaNo, visaValidTillDate,
            visaPlaceOfIssue, visaIssuedCountry, passIssuedDate, passPlaceOfIssue, passValidTillDate,
            passportNo, otherCourseProfileStatus, studentMathematicSubject, guardianVillage,
            tenthMarks1, tenthOutOf1, midwiferyStateCombo, midwiferyStateName, midwiferyRN,
            bscStateCombo, bscStateName, bscRN, specializationStateCombo, specializationStateName,
            specializationRN, generalNursingStateCombo, generalNursingStateName, generalNursingRN,
            callForAdmissionFromDate, callForAdmissionToDate, scholership,
            tenthSciencePercentagePer, boardName, tenthSecondLanguageOutOf,
            getTenthSecondLanguageOutOf,
            bscdate, generalNursingdate, midwiferydate, specializationdate,
            imageStatus = "false", hobbies, studentEntranceMeritListId,
            nameOfBank, ifscCode, motherToung, PRN, tenthMaxGradeConversionMethod = "Nil",
            tenthPercentOrGrade, tenthPercentOrGrade1, callforVerification;
    /**
     * Warning labels, one per marks pair. Each is shown while that pair's out-of value is below
     * the marks obtained, and all of them start hidden. edt10OtherBoardName is held as a TextView
     * and posted as otherBoardName. It becomes visible only when OTHER is chosen in the spinner or
     * loaded from the saved board.
     */
    TextView txtwarning,edt10OtherBoardName,
            txtEngwarning, txtMathwarning, txtSecLangwarning, txtSciwarning, txtSocStuwarning,
            txtCalPercentage;
    /**
     * The two marking systems. A user's tap reaches onClick, but setChecked called from code
     * delivers no click. The SSC load therefore switches the layouts itself after checking one of
     * these.
     */
    RadioButton rbPercentageSys, rbGradeSys;
    /**
     * percentageLayout and gradeLayout swap with the radio choice. The five subject layouts start
     * GONE, and only the qualification tasks ever make them VISIBLE, when the matching
     * course-eligibility flag is true.
     */
    LinearLayout gradeLayout, percentageLayout, mathsLayout, englishLayout, secLangLayout, scienceLayout,
            sstuLayout;

    /**
     * For each subject, Tot holds the marks obtained, OutOF the maximum, and Percentage the value
     * the watchers derive. edtTotMarks, edtOutOf and edtPercentage play the same roles for the
     * overall result. edtPointer and edtCalPercentage hold the grade and its conversion value, and
     * are used only in grade mode.
     */
    EditText edtRollNo, edtSchoolName, edtPlace, edtSciTot, edtSciOutOF, edtSciPercentage,
            edtEngTot, edtEngOutOF, edtEngPercentage, edtMathTot, edtMathOutOF,edtCalPercentage,
            edtMathPercentage, edtSocStuTot, edtSocStuOutOF, edtSocStuPercentage, edtTotMarks,
            edtPercentage, edtOutOf, edtPointer, edtSecLangTot, edtSecLangOutOF,edtSecLangPercentage;

    Button btnSave, btnPrevious;
    /**
     * Handle on the authDetails preferences, which also supply base_url, authToken and studentId
     * to every request. Logout removes entries from this same file.
     */
    SharedPreferences pref;

    String getStudInfoUrl, musmino, othermino, AccountNo, signatureStatus, otherEmailID,
            motherTongue, mariitalStatus, physicallyHandicapped, otherSource, PersonalalternetEmailID,
            mariitalStatus1, physicallyHandicapped1, PhysicallyHandicapped, otherKnownLanguages,
            sports, otherSourceTxt, categoryReservationId, txtPhysicallyHandicappedOther;
    /**
     * nextActivityName and prevActivityName start empty, but onCreate replaces them with the
     * intent extras, so they are null when the launcher did not pass them. onBackPressed and the
     * up action call equalsIgnoreCase on prevActivityName, so it must be set.
     */
    String alternateMobileNo1, alternateMobileNo2, placeOfBirth, isPresentInDate,
            sportName, sponsoredStatus, sponsoredCompanyName, sponsoredDesignation, sponsoredExperience,
            passtIssueDate, passtValidityDate, passportplaceOfIssue, nextActivityName = "", prevActivityName = "",
            studentGRNo, wrkExperience,
            admi_quota_name,reservecategoryId,religionName;

    Spinner spnBoard, spnYearOfPassing;
    /**
     * Qualification names from the most recently parsed courseEligibilityList. Each parsed
     * applicant-qualification entry replaces this list, so only the last entry's names remain.
     * Save routing opens the twelfth step when the list contains "HSC", and the graduation step
     * when it contains "Graduation" or "Any Graduation".
     */
    ArrayList<String> qualinameList = new ArrayList<>();
    /**
     * Spinner items for year of passing: "Select" followed by years in descending order, filled
     * once in onCreate. The SSC load finds the saved year by comparing it with these strings and
     * selects the matching position.
     */
    List<String> yearOfPassing = new ArrayList<>();
    /**
     * Ordered trail of screen names already passed through in this form. onCreate replaces this
     * empty list with the intent's extra. Save appends this screen's name once and forwards the
     * list. Back navigation looks up the entry just before its target so it can tell that screen
     * where it came from.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();
    /**
     * Course and admission settings copied from the qualification response. Both qualification
     * tasks write the same fields, and a later entry overwrites an earlier one. They stay false
     * until one of those tasks has parsed an entry, and save routing reads several of them.
     */
    boolean isBankAdmission, iscashreceipt, allowUpdatedDetails;
    String isPcbStatus, isPcmStatus, isPcmbStatus;
    boolean isOnlineAdmissionFromProvisional,isOnlineAdmission;
    boolean allowWithoutPayment, allowAdmissionShiftPreferences,campusPreferences,
            isAadhaarOptional, isAllowDocumentDetails,allowGuardianDtls,allowParentDtls,
            allowmediumOfCourse;
    /**
     * Progress dialog owned by InstiCourseStrengthListAsyncCall. It is created in that task's
     * onPreExecute, cannot be cancelled, and is dismissed and cleared in its onPostExecute. The
     * other tasks that show progress keep a dialog of their own.
     */
    private ProgressDialog pDialog;
    String reserve_cat, gaurdianEmailID, registrationNursingRadioBtn,
            adminssionTypeName,
            eRoundDate0, eRoundTime0, sRoundDate0, sRoundTime0;

    boolean placeOfBirthCls, mariitalStatusCls, isOnlyForReligiousRadioBtn;
    /**
     * registrationNursingRadioBtn1 starts as the string "false". The student-details parse sets it
     * to "false" again when the loaded registrationNursingRadioBtn equals "0", and the class
     * assigns it no other value.
     */
    String currentDate, registrationNursingRadioBtn1 = "false",
            isDisplayInAdmissionCatagory, adharCard="";

    boolean allowGuardiansDetailsInApplicationForm, allowEntranceExamHallTicket,isAllowedToDwnldHallTkt,
            allowEntranceExamDetails, allowCastDetails, allowGraduationTotal, paymentActivityOpnFlag;

    /**
     * Flags that decide which subject rows show and which fields save requires. The four
     * isSscMarks flags gate English, second language, science and social studies, and
     * SSCDetailStatus gates maths. The ActivityOpnFlag fields record which later steps were
     * already opened; they travel between screens as intent extras under their own names.
     */
    boolean isSscMarksEnglishDetails, isSscMarksScienceDetails, isSscMarksSocialStudiesDetails,
            isSscMarksSecondLanguageDetails, docActivityOpnFlag, examActivityOpnFlag,
            allowAddressSplit, familyActivityOpnFlag, graduationActivityOpnFlag, parentActivityOpnFlag,
            medicalActivityOpnFlag, subChoiceActivityOpnFlag,hscActivityOpnFlag,allowParentsDetailsInApplicationForm,
            SSCDetailStatus,allowOnlyForReligious,isTalukaOptional,allowIsForeigner,isStateOfDomicileOptional,
            isShowNursingCouncil, isPhSportsArmyOrExServiceman,
            allowMeritNumberDetails,allowCourseEligibility,isSportsQuotaStatus,sscActivityOpnFlag,
            isPhysicalHandicapQuotaStatus,isArmyOrExServicemanQuotaStatus,isAllowRuralService;
    String allowDirectAdmission, isAdmissionQuota;
    /**
     * Read with getInt from the student details. A value that cannot be read as a number throws
     * there, which ends the parse of that entry.
     */
    int admissionQuotaTypeId;
    String admissionQuotaType1,AnRaggReg,EligiblityNo;
    String hscEligibilityFormStatus;
    String scholerhscEligibilityFormStatusship;
    String secLangOutOf,secLAngPercentage,CategoryReservationId,CategoryReservationIdobj,
            ArmyOrExserviceman,ArmyOrExservicemanobj,PhysicallyHandicappedobj;

    boolean isAllowAdmissionQuota;

    String PerCountry,PerrState,perCityId,tenthSecondLanguagePer;
    boolean allowChoiceOfSpecialSubject;

    boolean allowSingleAdmissionShiftPreferences;
    String tenthMathsGradeConversionMethod,mathStatisticsMarks;

    boolean isSubjectChoice;
    String countryNameobj;

    boolean isAllowTwoReferance;
    String tenthMathsPercentOrGrade;

    boolean isAllowFamilyBackground,isAllowOtherDetails,
            isAllowHamiptraPdf,isAllowOtherParticulars,isAllowMedicalQualificationDetails,isAllowStatementOfPurpose,
            isAllowEntranceExamHallTicketForSelectedStudent, isAllowExtraCarricularActivities,
            isBloodGroupOptional,isAllowApplicationFormFooter,isAllowSpecialPdfFormat,isAllowMedicalInformation,
            isProfileImage;
    String isNRIStudent, isNRIAdmission;

    String allowMathematicSubjectYesNo,countryIdobj;
    boolean allowMathematicMarksYesNo;
    /**
     * Holds the whole current year, as Calendar.YEAR returns it. The year-of-passing list counts
     * down from this value.
     */
    int lastTwoDigits= Calendar.getInstance().get(Calendar.YEAR);
    String profileDocument;

    String sonOfStaffobj, nationalityobj, religionId;

    String cityIdobj;
    boolean isWorkExperience;
    String collegeStatus;

    /**
     * Response copies and save-time strings. The subject strings such as mathTot, engtot and
     * sciPercentage are filled in onClick just before the save, with "0" for an empty field.
     * schoolAndCollegeId comes from the SSC load and is sent as schoolAndCollege10Id.
     * institute_strength_id and courseAdmissionRoundStructureId come from the institute-course
     * lookup and key the requests that follow it.
     */
    String CoOfConduct, CurCityId, CurCountry, CurState, EnrollmentNo,
            FRORegistrationCertificateIssueDate, FRORegistrationCertificateNo,
            FRORegistrationCertificateValidTillDate, Gender, PassIssuedCountry, PlaceOfBirth,
            RelationshipWithNominee, Sports, Stream, addedOn, alternetContactNumber, alternetEmailID,
            blind, casteIdobj, casteNameobj, categoryIdobj, categoryNameobj, categorytResevation,
            cityId, cityNameonj, className, courseAdmissionRoundStructureId, courseEligibilityDetailId,
            courseOfMedium, diocese, domicile, domicileName, eligibilityCriteriaUniverseId,
            engOutOf, engPercentage, engtot, gettaluka, guardianLastName, guardianMiddleName,
            guardianPinCode, guardianRelation, guardianTaluka, guardianstudphnumber,
            hearingDisability, hearingDisability1, homeEntrance, hscDetailStatus, imageStatusobj,
            institute_strength_id, isAllowDiplomaOption, isForiegner, languageKnown, mathOutOf,
            mathStatisticsMarksOutOf, mathTot, mediumOFCourse, mentalDisability1, nameAsPerPassport,
            nameOfNominee, nationalityId, orthoImpaired, otherSourceTx, parentsAnualIncome,
            parentstdCodeNo, parentstdNo, profileStatus, profileStatus1, profileStatusobj, qualiname,
            relationshipWithParent, residencePinCode, save_reserve_cat, schoolAndCollegeId,
            sciOutOf, sciPercentage, sciTot, secLangTot, socStuOutOf, socStuPercentage, socStuTot,
            sponsoringAgency, stateIdobj, stateNameobj, statementOfPurpose, subCategoryId,
            subCategoryName, tenthGradeConversionMetho, tenthScienceMarks, tenthScienceOutOf,
            tenthSecondLanguageMarks, tenthSocialStudiesMarks, tenthSocialStudiesOutOf,
            tenthSocialStudiesPer, txtPermanentAddress, universityRegNo, uploadImgFor;

    boolean allowEligibilityPDF, allowMinorityChoice, allowPhdGuideDtls, allowSourseOfBrand,
            allowStudentElective, categoryReservation, gaurdianActivityOpnFlag,
            isHidePreviousSchoolInfo, isSponsoredCandidate, professionalAssociation, sonOfStaff;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, because each findViewById result is
        // used straight away.
        setContentView(R.layout.applicant_stud_tenth_details);

        // Colours the action bar with a fixed colour and turns the home icon into an up arrow.
        // onOptionsItemSelected handles that arrow under android.R.id.home.
        getActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#0063B0")));

        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("Std X");



        //shared preference
        pref = getApplicationContext().getSharedPreferences(
                "authDetails", 0);
        // The alternate e-mail saved at login. It is sent as emailId with the student-details
        // request, and an empty string is used when it is absent.
        emailId = pref.getString("alternate_emailId", "");
        Log.e("emailid=>", "" + emailId);

        // Each warning label and optional section starts hidden. The mark watchers, the board
        // spinner and the qualification responses reveal them later.
        txtwarning = (TextView) findViewById(R.id.txtwarning);
        txtwarning.setVisibility(View.GONE);

        txtEngwarning = (TextView) findViewById(R.id.txtEngwarning);
        txtEngwarning.setVisibility(View.GONE);

        txtSecLangwarning = (TextView) findViewById(R.id.txtSecLangwarning);
        txtSecLangwarning.setVisibility(View.GONE);

        txtSciwarning = (TextView) findViewById(R.id.txtSciwarning);
        txtSciwarning.setVisibility(View.GONE);

        txtSocStuwarning = (TextView) findViewById(R.id.txtSocStuwarning);
        txtSocStuwarning.setVisibility(View.GONE);

        txtMathwarning = (TextView) findViewById(R.id.txtMathwarning);
        txtMathwarning.setVisibility(View.GONE);

        edt10OtherBoardName = (TextView) findViewById(R.id.edt10OtherBoardName);
        edt10OtherBoardName.setVisibility(View.GONE);

        percentageLayout = (LinearLayout) findViewById(R.id.percentageLayout);
        percentageLayout.setVisibility(View.GONE);

        gradeLayout = (LinearLayout) findViewById(R.id.gradeLayout);
        gradeLayout.setVisibility(View.GONE);

        // Both radio buttons report to this activity's onClick, which swaps the percentage and
        // grade layouts and records which system was chosen.
        rbPercentageSys = (RadioButton) findViewById(R.id.rbPercentageSys);
        rbPercentageSys.setOnClickListener(this);
        rbGradeSys = (RadioButton) findViewById(R.id.rbGradeSys);
        rbGradeSys.setOnClickListener(this);

        spnYearOfPassing = (Spinner) findViewById(R.id.spnYearOfPassing);
        spnBoard = (Spinner) findViewById(R.id.spnBoard);

        // The overall marks fields and edtPercentage also send their clicks to onClick. onClick
        // has no case for their ids, so a click on one of them changes nothing; only the text
        // watchers react to these fields.
        edtTotMarks = (EditText) findViewById(R.id.edtTotMarks);
        edtTotMarks.setOnClickListener(this);
        edtOutOf = (EditText) findViewById(R.id.edtOutOf);
        edtOutOf.setOnClickListener(this);
        edtPercentage = (EditText) findViewById(R.id.edtPercentage);
        edtPercentage.setOnClickListener(this);
        edtPercentage.setTag(edtPercentage.getKeyListener());
        edtPercentage.setTag(null);

        // Grade-mode inputs: the grade itself and the value used to convert it. onClick posts both
        // when the grade radio is checked.
        edtPointer = (EditText) findViewById(R.id.edtPointer);
        edtCalPercentage = (EditText) findViewById(R.id.edtCalPercentage);

        edtRollNo = (EditText) findViewById(R.id.edtRollNo);
        edtSchoolName = (EditText) findViewById(R.id.edtSchoolName);
        edtPlace = (EditText) findViewById(R.id.edtPlace);

        edtEngTot = (EditText) findViewById(R.id.edtEngTot);
        edtEngTot.setOnClickListener(this);
        edtEngOutOF = (EditText) findViewById(R.id.edtEngOutOF);
        edtEngOutOF.setOnClickListener(this);
        edtEngPercentage = (EditText) findViewById(R.id.edtEngPercentage);
        edtEngPercentage.setTag(edtEngPercentage.getKeyListener());
        edtEngPercentage.setTag(null);

        edtSecLangTot = (EditText) findViewById(R.id.edtSecLangTot);
        edtSecLangTot.setOnClickListener(this);
        edtSecLangOutOF = (EditText) findViewById(R.id.edtSecLangOutOF);
        edtSecLangOutOF.setOnClickListener(this);
        edtSecLangPercentage = (EditText) findViewById(R.id.edtSecLangPercentage);
        edtSecLangPercentage.setTag(edtSecLangPercentage.getKeyListener());
        edtSecLangPercentage.setTag(null);

        edtSciTot = (EditText) findViewById(R.id.edtSciTot);
        edtSciTot.setOnClickListener(this);
        edtSciOutOF = (EditText) findViewById(R.id.edtSciOutOF);
        edtSciOutOF.setOnClickListener(this);
        edtSciPercentage = (EditText) findViewById(R.id.edtSciPercentage);
        edtSciPercentage.setTag(edtSciPercentage.getKeyListener());
        edtSciPercentage.setTag(null);

        edtSocStuTot = (EditText) findViewById(R.id.edtSocStuTot);
        edtSocStuTot.setOnClickListener(this);
        edtSocStuOutOF = (EditText) findViewById(R.id.edtSocStuOutOF);
        edtSocStuOutOF.setOnClickListener(this);
        edtSocStuPercentage = (EditText) findViewById(R.id.edtSocStuPercentage);
        edtSocStuPercentage.setTag(edtSocStuPercentage.getKeyListener());
        edtSocStuPercentage.setTag(null);

        edtMathTot = (EditText) findViewById(R.id.edtMathTot);
        edtMathTot.setOnClickListener(this);
        edtMathOutOF = (EditText) findViewById(R.id.edtMathOutOF);
        edtMathOutOF.setOnClickListener(this);
        edtMathPercentage = (EditText) findViewById(R.id.edtMathPercentage);
        edtMathPercentage.setTag(edtMathPercentage.getKeyListener());
        edtMathPercentage.setTag(null);

        // Besides the radio buttons, save and previous are the only views onClick acts on.
        btnSave = (Button) findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        btnPrevious = (Button) findViewById(R.id.btnPrevious);
        btnPrevious.setOnClickListener(this);

        txtCalPercentage = (TextView) findViewById(R.id.txtCalPercentage);
        // The last 20 characters of this string resource become a tappable link, so the resource
        // text must be at least 20 characters long. With a shorter text the start index is
        // negative, and setSpan throws.
        String text = getString(R.string.messageWithSpannableLink);
        SpannableString spannableString = new SpannableString(text);
        // Tapping the link hands the page to an external viewer through ACTION_VIEW. This screen
        // stays on the back stack, so the form survives the round trip.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.icbse.com/cgpa/"));
                startActivity(intent);
            }
        };
        spannableString.setSpan(clickableSpan, spannableString.length() - 20, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtCalPercentage.setText(spannableString, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the link
        // would draw but not respond.
        txtCalPercentage.setMovementMethod(LinkMovementMethod.getInstance());

        // Subject rows start hidden. A qualification response shows a row only when its flag is
        // true, and nothing here hides it again.
        englishLayout = (LinearLayout) findViewById(R.id.englishLayout);
        secLangLayout = (LinearLayout) findViewById(R.id.secLangLayout);
        scienceLayout = (LinearLayout) findViewById(R.id.scienceLayout);
        sstuLayout = (LinearLayout) findViewById(R.id.sstuLayout);
        mathsLayout = (LinearLayout) findViewById(R.id.mathsLayout);

        englishLayout.setVisibility(View.GONE);
        secLangLayout.setVisibility(View.GONE);
        scienceLayout.setVisibility(View.GONE);
        sstuLayout.setVisibility(View.GONE);
        mathsLayout.setVisibility(View.GONE);

        // Each of the plain watchers restores the normal border once its field has text. This
        // undoes the warning border that save puts on an empty required field. Clearing the field
        // again does not bring the warning back; only the next save does.
        edtPointer.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

                String value = edtPointer.getText().toString();

                if (value.equalsIgnoreCase("")) {
                } else {
                    edtPointer.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same border reset for the conversion value used in grade mode. Save highlights this
        // field only when the grade itself is filled.
        edtCalPercentage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

                String value = edtCalPercentage.getText().toString();

                if (value.equalsIgnoreCase("")) {
                } else {
                    edtCalPercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Border reset for the roll number. Roll number is the first field save checks, and it is
        // posted as tenthSeatNo.
        edtRollNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

                String value = edtRollNo.getText().toString();

                if (value.equalsIgnoreCase("")) {
                } else {
                    edtRollNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Border reset for the school name, which is the second field save requires.
        edtSchoolName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

                String value = edtSchoolName.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSchoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Border reset for place. Save does not require place and posts it as typed, possibly
        // empty, under tenth_Place.
        edtPlace.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                String value = edtPlace.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtPlace.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Recomputes the overall percentage whenever the marks obtained change. Both texts must be
        // whole numbers, because Integer.valueOf throws on anything else, such as a decimal point.
        // When out-of is below the marks, the warning shows and the percentage is forced to "0".
        // Otherwise the warning hides and the percentage is marks divided by out-of, times 100,
        // formatted with the pattern "##.00".
        edtTotMarks.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtTotMarks.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtTotMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                if (!edtTotMarks.getText().toString().equalsIgnoreCase("") &&
                        !edtOutOf.getText().toString().equalsIgnoreCase("")) {


                    // Worked examples: 412 out of 500 gives 82.4, shown as "82.40". 1 out of 300
                    // gives 0.333…, shown as ".33", because the pattern requires no integer digit.
                    int totVal = Integer.valueOf(edtTotMarks.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtOutOf.getText()
                            .toString());

                    // The comparison is made on whole numbers, so equal values pass and are
                    // calculated: 500 out of 500 gives "100.00".
                    if (outOfVal < totVal) {
                        txtwarning.setVisibility(View.VISIBLE);
                        edtPercentage.setText("0");

                    } else if (!edtTotMarks.getText().toString().equalsIgnoreCase("")
                            || !edtOutOf.getText().toString()
                            .equalsIgnoreCase("")) {
                        txtwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtTotMarks.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtOutOf.getText()
                                .toString());

                        // The floats are widened and divided in double. DecimalFormat then rounds
                        // to two places using its default half-even mode.
                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtPercentage.setText("" + data);

                    }
                }

            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Mirror of the marks watcher for the out-of field, so the percentage follows whichever of
        // the two fields changed last. In this watcher the border reset runs after the
        // calculation.
        edtOutOf.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                if (!edtTotMarks.getText().toString().equalsIgnoreCase("") &&
                        !edtOutOf.getText().toString().equalsIgnoreCase("")) {


                    int totVal = Integer.valueOf(edtTotMarks.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtOutOf.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtwarning.setVisibility(View.VISIBLE);
                        edtPercentage.setText("0");

                    } else if (!edtTotMarks.getText().toString().equalsIgnoreCase("")
                            || !edtOutOf.getText().toString()
                            .equalsIgnoreCase("")) {
                        txtwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtTotMarks.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtOutOf.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtPercentage.setText("" + data);

                    }
                }

                String value = edtOutOf.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

        });

        // English marks watcher. It follows the same rule as the overall pair, writing
        // edtEngPercentage and toggling txtEngwarning. These watchers also fire when
        // GetSSCDetailsAsyncCall fills the fields, so loading recomputes a percentage that the
        // saved one then overwrites.
        edtEngTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtEngTot.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtEngTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                if (!edtEngTot.getText().toString().equalsIgnoreCase("") &&
                        !edtEngOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtEngTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtEngOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtEngwarning.setVisibility(View.VISIBLE);
                        edtEngPercentage.setText("0");
                    } else if (!edtEngTot.getText().toString().equalsIgnoreCase("") &&
                            !edtEngOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtEngwarning.setVisibility(View.GONE);

                        float value1 = Float.parseFloat(edtEngTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtEngOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtEngPercentage.setText("" + data);
                    }
                }

            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // English out-of watcher. With marks 45 and out-of 40 the warning shows and the percentage
        // reads "0". Changing out-of to 50 hides the warning and writes "90.00".
        edtEngOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtEngOutOF.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtEngOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                if (!edtEngTot.getText().toString().equalsIgnoreCase("") &&
                        !edtEngOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtEngTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtEngOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtEngwarning.setVisibility(View.VISIBLE);
                        edtEngPercentage.setText("0");
                    } else if (!edtEngTot.getText().toString().equalsIgnoreCase("") &&
                            !edtEngOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtEngwarning.setVisibility(View.GONE);

                        float value1 = Float.parseFloat(edtEngTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtEngOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtEngPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Second-language marks watcher feeding edtSecLangPercentage. Save posts that value as
        // tenthSecondLanguagePer.
        edtSecLangTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSecLangTot.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSecLangTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtSecLangTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSecLangOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSecLangTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSecLangOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSecLangwarning.setVisibility(View.VISIBLE);
                        edtSecLangPercentage.setText("0");
                    } else if (!edtSecLangTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSecLangOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSecLangwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtSecLangTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSecLangOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSecLangPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Second-language out-of watcher. Clearing either field leaves the last percentage and
        // warning in place, because nothing is recomputed until both fields hold text again.
        edtSecLangOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSecLangOutOF.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSecLangOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtSecLangTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSecLangOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSecLangTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSecLangOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSecLangwarning.setVisibility(View.VISIBLE);
                        edtSecLangPercentage.setText("0");
                    } else if (!edtSecLangTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSecLangOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSecLangwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtSecLangTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSecLangOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSecLangPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Science marks watcher. Save posts the derived value as tenthSciencePer.
        edtSciTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSciTot.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSciTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                if (!edtSciTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSciOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSciTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSciOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSciwarning.setVisibility(View.VISIBLE);
                        edtSciPercentage.setText("0");

                    } else if (!edtSciTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSciOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSciwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtSciTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSciOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSciPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Science out-of watcher. Leading zeros are accepted, since both parsers read "050" as 50.
        edtSciOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSciOutOF.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSciOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                if (!edtSciTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSciOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSciTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSciOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSciwarning.setVisibility(View.VISIBLE);
                        edtSciPercentage.setText("0");

                    } else if (!edtSciTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSciOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSciwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtSciTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSciOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSciPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Social studies marks watcher. Save posts its result as tenthSocialStudiesPer.
        edtSocStuTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSocStuTot.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSocStuTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtSocStuTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSocStuOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSocStuTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSocStuOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSocStuwarning.setVisibility(View.VISIBLE);
                        edtSocStuPercentage.setText("0");
                    } else if (!edtSocStuTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSocStuOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSocStuwarning.setVisibility(View.GONE);

                        float value1 = Float.parseFloat(edtSocStuTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSocStuOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSocStuPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Social studies out-of watcher. The warning stays visible until an edit makes out-of at
        // least equal to the marks, because only that branch hides it.
        edtSocStuOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSocStuOutOF.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSocStuOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtSocStuTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSocStuOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSocStuTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSocStuOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSocStuwarning.setVisibility(View.VISIBLE);
                        edtSocStuPercentage.setText("0");
                    } else if (!edtSocStuTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSocStuOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSocStuwarning.setVisibility(View.GONE);

                        float value1 = Float.parseFloat(edtSocStuTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSocStuOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSocStuPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Maths marks watcher. Save posts only the maths marks and out-of, under the keys
        // tenthMathematicsmarks and twelthMathematicsOutOf; the maths percentage shown here is not
        // among the posted values.
        edtMathTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtMathTot.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtMathTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtMathTot.getText().toString().equalsIgnoreCase("") &&
                        !edtMathOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtMathTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtMathOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtMathwarning.setVisibility(View.VISIBLE);
                        edtMathPercentage.setText("0");
                    } else if (!edtMathTot.getText().toString().equalsIgnoreCase("") &&
                            !edtMathOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtMathwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtMathTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtMathOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtMathPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Maths out-of watcher. Save requires both maths fields only when SSCDetailStatus is true.
        edtMathOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtMathOutOF.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtMathOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtMathTot.getText().toString().equalsIgnoreCase("") &&
                        !edtMathOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtMathTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtMathOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtMathwarning.setVisibility(View.VISIBLE);
                        edtMathPercentage.setText("0");

                    } else if (!edtMathTot.getText().toString()
                            .equalsIgnoreCase("") &&
                            !edtMathOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtMathwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtMathTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtMathOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtMathPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        //Set board name
        ArrayAdapter<String> boardAdapter = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.custom_spinner_layout,
                boardArray);
        boardAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnBoard.setAdapter(boardAdapter);

        // Maps the chosen item to boardName, with the placeholder mapped to "0". Choosing OTHER
        // reveals the free-text board field, and no branch hides it again. Save does not read
        // boardName: it reads the spinner item directly into tenthBoardName.
        spnBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                String boardName1 = spnBoard.getSelectedItem().toString();
                Log.e("boardName==>", "" + boardName1);

                // Matching ignores case, so the lowercase "select" entry lands here. This listener
                // also runs once after setAdapter, and again after the SSC load calls
                // setSelection.
                if (boardName1.equalsIgnoreCase("Select")) {
                    boardName = "0";
                } else if (boardName1.equalsIgnoreCase("MAHARASHTRA STATE BOARD")) {
                    boardName = "MAHARASHTRA STATE BOARD";
                } else if (boardName1.equalsIgnoreCase("CBSE")) {
                    boardName = "CBSE";
                } else if (boardName1.equalsIgnoreCase("ICSE")) {
                    boardName = "ICSE";
                } else if (boardName1
                        .equalsIgnoreCase("NATIONAL OPEN SCHOOL")) {
                    boardName = "NATIONAL OPEN SCHOOL";
                } else if (boardName1
                        .equalsIgnoreCase("OTHER")) {
                    // OTHER is the only board that needs a typed name; that text is posted as
                    // otherBoardName whatever board is finally chosen.
                    boardName = "OTHER";
                    edt10OtherBoardName.setVisibility(View.VISIBLE);
                }

            }


            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The placeholder goes first, so index 0 is the unselected state that save rejects. For a
        // current year Y, the loop adds Y, Y-1 and so on down to Y-52: 53 years in total, newest
        // first.
        yearOfPassing.add("Select");
        for (int i = lastTwoDigits; i >= lastTwoDigits - 52; i--) {
            yearOfPassing.add("" + i);
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.custom_spinner_layout,
                yearOfPassing);
        yearAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnYearOfPassing.setAdapter(yearAdapter);

        // Selection only logs the year through yearOfPassingValidation. Save reads the value from
        // the spinner again.
        spnYearOfPassing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                yearOfPassingValidation();

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        Intent intent = getIntent();

        // Either name may come back null when the launcher omitted it; only prevActivityName is
        // read later, by the back and up handlers.
        nextActivityName = intent.getStringExtra("nextActivityName");
        prevActivityName = intent.getStringExtra("prevActivityName");

        // getExtras() must not be null, so the launcher has to pass at least one extra. A missing
        // boolean key reads as false. These flags are forwarded unchanged by every navigation
        // path, except where a path marks its own target as opened.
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
        // Replaces the empty list with the extra, which is null when the extra is absent. Save and
        // back navigation both expect a list here.
        prevActivityList = (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");


        Log.e("nextActivityName=", "" + nextActivityName);

        Log.e("prevActivityName=", "" + prevActivityName);

        // Starts the load chain. Nothing on the form is filled until the replies arrive, and a
        // save tapped earlier works with every course flag still false.
        getInstiCourseStrOFStud();

    }

	/**
	 * Asks the server for the student's institute-course record, sending only the auth token. The
	 * reply handler stores institute_strength_id and courseAdmissionRoundStructureId and then
	 * chooses which qualification fetch to start.
	 */
	public void getInstiCourseStrOFStud() {
		SharedPreferences authSharedPreference = getApplicationContext()
		.getSharedPreferences("authDetails", 0);

		InstiCourseStrengthListAsyncCall instiCourseStrengthListAsyncCall = new InstiCourseStrengthListAsyncCall();

		// The first array is the request descriptor handed to HttpClient: a URL built from the
		// stored base_url, then the method and two further settings. Keys and values are parallel
		// arrays matched by position.
		String instiCourseStrengthUrl[] = {
				authSharedPreference.getString("base_url", "")
				+ "/api/fetchInstituteCourseStrengthOfStudentApp.htm",
				"POST", "true", "true" };
		String instiCourseStrengthKey[] = { "authToken" };
		String instiCourseStrengthValue[] = {
				authSharedPreference.getString("authToken", "")
		};

		// THREAD_POOL_EXECUTOR lets this request run alongside others instead of queueing behind
		// them on AsyncTask's default serial executor.
		instiCourseStrengthListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				instiCourseStrengthUrl, instiCourseStrengthKey, instiCourseStrengthValue);
	}

	/**
	 * Plain qualification fetch, used when the institute-course record has no admission round. It
	 * needs institute_strength_id, which is set only once InstiCourseStrengthListAsyncCall has
	 * parsed its reply.
	 */
	public void fetchApplicantQualification() {
		SharedPreferences authSharedPreference = getSharedPreferences("authDetails", 0);

		FetchApplicantQualificationAsyncCall fetchApplicantQualificationAsyncCall = new FetchApplicantQualificationAsyncCall();

		String fetchQualificationUrl[] = {
				authSharedPreference.getString("base_url", "")
				+ "/api/fetchApplicantQualification.htm",
				"POST", "true", "true" };
		// Two keys paired by position with the token and the course-strength id; a null id is
		// passed on as it is.
		String fetchQualificationKey[] = { "authToken", "instituteCourseStrengthId" };
		String fetchQualificationValue[] = {
				authSharedPreference.getString("authToken", ""),
				institute_strength_id
		};

		fetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				fetchQualificationUrl, fetchQualificationKey, fetchQualificationValue);
	}

	/**
	 * Round-specific variant: the same request plus courseAdmissionRoundStructureId. It is chosen
	 * when that id is neither "0" nor empty. Its handler reads most settings with strict getters,
	 * so a missing key ends that parse early.
	 */
	public void fetchApplicantQualificationForRound() {
		SharedPreferences authSharedPreference = getSharedPreferences("authDetails", 0);

		FetchApplicantQualificationForRoundAsyncCall fetchQualificationForRoundAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();

		String fetchQualificationForRoundUrl[] = {
				authSharedPreference.getString("base_url", "")
				+ "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm",
				"POST", "true", "true" };
		// The third key carries the round id stored by the institute-course handler; order must
		// match the values array below.
		String fetchQualificationForRoundKey[] = { "authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId" };
		String fetchQualificationForRoundValue[] = {
				authSharedPreference.getString("authToken", ""),
				institute_strength_id,
				courseAdmissionRoundStructureId
		};

		fetchQualificationForRoundAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				fetchQualificationForRoundUrl, fetchQualificationForRoundKey, fetchQualificationForRoundValue);
	}

	/**
	 * Dispatches by view id. A radio click swaps the layouts and sets the flag to post. Save runs
	 * the checks and may post. Previous opens the personal-info screen.
	 */
	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.rbPercentageSys:

			// isChecked is tested because onClick runs on every tap, including a tap on the button
			// that is already checked. "percent" is what saveSSCDetails posts as
			// tenthPercentGradeFlag.
			if(rbPercentageSys.isChecked()){
				gradeLayout.setVisibility(View.GONE);
				percentageLayout.setVisibility(View.VISIBLE);
				tenthPercentGradeFlag1="percent";
			}
			Log.e("tenthGradeConvenMetho=>", ""+ tenthGradeConversionMetho);
			break;


		case R.id.rbGradeSys:
			if(rbGradeSys.isChecked()){
				percentageLayout.setVisibility(View.GONE);
				gradeLayout.setVisibility(View.VISIBLE);
				tenthPercentGradeFlag1="grade";
				// Captures the conversion value when grade is picked. Save reads it again, so a
				// later edit is still picked up.
				tenthGradeConversionMetho=edtCalPercentage.getText()
				.toString();
			}

			break;
		case R.id.btnSave:


			// Both spinner values are read as display strings. The year placeholder and the
			// board's lowercase "select" both fail the case-insensitive "Select" checks below.
			tenthYearOfPassing=spnYearOfPassing.getSelectedItem().toString();
			Log.e("tenthYearOfPassing=>", ""+ tenthYearOfPassing);

			tenthBoardName=spnBoard.getSelectedItem().toString();
			Log.e("tenthBoardName=>", ""+tenthBoardName);



			// Grade mode posts the grade and its conversion value. Clearing the overall marks
			// fields makes their watchers run on empty text, which skips the calculation. The
			// marks and out-of posted are the ones last loaded from the server, not the fields
			// just cleared.
			if(rbGradeSys.isChecked()){


				tenthPercentOrGrade1=edtPointer.getText().toString();
				tenthGradeConversionMetho=edtCalPercentage.getText().toString();
				Log.e("tenthPercentOrGrade1=>", ""+ tenthPercentOrGrade1);

				// Clearing these fields here also means the percentage layout is empty if the user
				// switches back before leaving the screen.
				edtTotMarks.setText("");
				edtOutOf.setText("");

				tenthPercentGradeFlag1="grade";
				// tenthMarks and tenthOutOf are null when the SSC load never ran, and then null is
				// what is posted.
				tenthMarks1=tenthMarks;
				Log.e("tenthMarks1=>", ""+ tenthMarks1);
				tenthOutOf1=tenthOutOf;
				Log.e("tenthOutOf1=>", ""+ tenthOutOf1);

				// Highlight the first empty grade field; saving is not blocked here
				if (edtPointer
						.getText()
						.toString()
						.equalsIgnoreCase(""))
				{
					edtPointer
					.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.warning_edittext_border));
				}else if(edtCalPercentage
						.getText()
						.toString()
						.equalsIgnoreCase(""))
							{
					edtCalPercentage
					.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.warning_edittext_border));
							}

			}


			else{
				// Percentage mode, also taken when neither radio is checked. The posted percentage
				// is whatever edtPercentage shows, including a forced "0" after an out-of warning,
				// and the conversion method is the literal "Nil".
				tenthPercentOrGrade1=edtPercentage.getText().toString();
				tenthGradeConversionMetho="Nil";

				tenthPercentGradeFlag1="percent";
				tenthMarks1=edtTotMarks.getText().toString();
				Log.e("tenthMarks1=>", ""+ tenthMarks1);
				tenthOutOf1=edtOutOf.getText().toString();
				Log.e("tenthOutOf1=>", ""+ tenthOutOf1);

				// The empty-field highlight applies only with the percentage radio checked. Like
				// the grade branch, it marks at most one field and does not stop the save.
				if(rbPercentageSys.isChecked()){

					if (edtTotMarks
							.getText()
							.toString()
							.equalsIgnoreCase(""))
					{
						edtTotMarks
						.setBackgroundDrawable(getResources()
								.getDrawable(
										R.drawable.warning_edittext_border));
					}else if(edtOutOf
							.getText()
							.toString()
							.equalsIgnoreCase(""))
								{
						edtOutOf
						.setBackgroundDrawable(getResources()
								.getDrawable(
										R.drawable.warning_edittext_border));
								}
				}
			}

			// Empty subject fields are sent as "0"
			mathTot=edtMathTot.getText().toString();

			if (mathTot.equalsIgnoreCase("")) {

				mathTot = "0";
			}	

			mathOutOf=edtMathOutOF.getText().toString();

			if (mathOutOf.equalsIgnoreCase("")) {

				mathOutOf = "0";
			}	

			// Example: English left blank on a course that does not require it posts "0" for its
			// marks, out-of and percentage alike.
			engtot=edtEngTot.getText().toString();

			if (engtot.equalsIgnoreCase("")) {

				engtot = "0";
			}	

			engOutOf=edtEngOutOF.getText().toString();

			if (engOutOf.equalsIgnoreCase("")) {

				engOutOf = "0";
			}	

			socStuTot=edtSocStuTot.getText().toString();

			if (socStuTot.equalsIgnoreCase("")) {

				socStuTot = "0";
			}	

			socStuOutOf=edtSocStuOutOF.getText().toString();

			if (socStuOutOf.equalsIgnoreCase("")) {

				socStuOutOf = "0";
			}

			sciTot=edtSciTot.getText().toString();

			if (sciTot.equalsIgnoreCase("")) {

				sciTot = "0";
			}	

			sciOutOf=edtSciOutOF.getText().toString();

			if (sciOutOf.equalsIgnoreCase("")) {

				sciOutOf = "0";
			}

			secLangTot=edtSecLangTot.getText().toString();

			if (secLangTot.equalsIgnoreCase("")) {

				secLangTot = "0";
			}

			secLangOutOf=edtSecLangOutOF.getText().toString();

			if (secLangOutOf.equalsIgnoreCase("")) {

				secLangOutOf = "0";
			}

			// Percentages are read from the fields as the watchers or the SSC load left them; none
			// is recomputed at save time.
			engPercentage=edtEngPercentage.getText().toString();

			if (engPercentage.equalsIgnoreCase("")) {

				engPercentage = "0";
			}

			sciPercentage=edtSciPercentage.getText().toString();

			if (sciPercentage.equalsIgnoreCase("")) {

				sciPercentage = "0";
			}

			socStuPercentage=edtSocStuPercentage.getText().toString();

			if (socStuPercentage.equalsIgnoreCase("")) {

				socStuPercentage = "0";
			}

			secLAngPercentage=edtSecLangPercentage.getText().toString();

			if (secLAngPercentage.equalsIgnoreCase("")) {

				secLAngPercentage = "0";
			}

			// Checking stops at the first failure. Each failing branch shows a toast and, for text
			// fields, the warning border, and only the final else posts. The order is roll number,
			// school, year, board, then each flagged subject's marks before its out-of, with maths
			// last.
			if(edtRollNo.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Roll no.",
						Toast.LENGTH_LONG)
						.show();
				edtRollNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}
			else if(edtSchoolName.getText().toString().equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter School Name",
						Toast.LENGTH_LONG)
						.show();
				edtSchoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(tenthYearOfPassing
					.equalsIgnoreCase("Select"))
			{
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter tenth year of passing",
						Toast.LENGTH_LONG)
						.show();
			}

			else if(tenthBoardName
					.equalsIgnoreCase("Select"))
			{
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter tenth board name",
						Toast.LENGTH_LONG)
						.show();
			}

			else if( isSscMarksEnglishDetails && edtEngTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				// Subject checks apply only when the qualification reply set the matching flag.
				// For a course with every flag false, only the four header fields are required.
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter English Marks",
						Toast.LENGTH_LONG)
						.show();
				edtEngTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksEnglishDetails && edtEngOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter English Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtEngOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksSecondLanguageDetails && edtSecLangTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Second Language Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSecLangTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksSecondLanguageDetails && edtSecLangOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Second Language Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSecLangOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksScienceDetails && edtSciTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Science Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSciTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksScienceDetails && edtSciOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Science Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSciOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksSocialStudiesDetails && edtSocStuTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Social Studies Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSocStuTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(isSscMarksSocialStudiesDetails && edtSocStuOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Social Studies Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtSocStuOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(SSCDetailStatus  && edtMathTot
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				// Maths is gated by SSCDetailStatus, the same flag that shows mathsLayout.
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Mathematics Marks",
						Toast.LENGTH_LONG)
						.show();
				edtMathTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else if(SSCDetailStatus && edtMathOutOF
					.getText()
					.toString()
					.equalsIgnoreCase("")){
				Toast
				.makeText(
						getApplicationContext(),
						"Please enter Mathematics Out of Marks",
						Toast.LENGTH_LONG)
						.show();
				edtMathOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}

			else{
				// Every check passed, so the form is posted. Navigation waits for the server's
				// reply in SaveSSCDetailsAsyncCall.
				saveSSCDetails();
			}

			break;
		// Opens the personal-info screen as a fresh start. It passes none of the step flags or the
		// prevActivityList that the back and up paths forward, and it leaves this screen in the
		// stack.
		case R.id.btnPrevious:
			Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentPersonalInfoForCollege.class);
			startActivity(intent);
			break;

		}
	}

	/**
	 * Loads any saved SSC details for the stored studentId. It is started only from the
	 * qualification handlers, after the subject flags are set, so the rows it fills are already
	 * visible.
	 */
	public void getSSCDetails() {
		SharedPreferences authSharedPreference = getApplicationContext()
		.getSharedPreferences("authDetails", 0);

		GetSSCDetailsAsyncCall getSSCDetailsAsyncCall = new GetSSCDetailsAsyncCall();

		String getSSCDetailsUrl[] = {
				authSharedPreference.getString("base_url", "")
				+ "/api/getApplicantStudentSSCHSCDetails.htm",
				"POST", "true", "true" };
		// The studentId comes from preferences, not from the student record parsed later, because
		// that record has not arrived yet.
		String getSSCDetailsKey[] = { "authToken", "studentId"};
		String getSSCDetailsValue[] = {
				authSharedPreference.getString("authToken", ""),
				authSharedPreference.getString("studentId", "") 

		};

		getSSCDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				getSSCDetailsUrl, getSSCDetailsKey, getSSCDetailsValue);
	}


	/**
	 * Posts the form. Values come from fields onClick has just filled, from the views directly,
	 * and from the SSC load: remarks, certificate number and schoolAndCollegeId. Those are null if
	 * that load never ran.
	 */
	public void saveSSCDetails() {
		SharedPreferences authSharedPreference = getApplicationContext()
		.getSharedPreferences("authDetails", 0);

		SaveSSCDetailsAsyncCall saveSSCDetailsAsyncCall = new SaveSSCDetailsAsyncCall();

		String saveSSCDetailsUrl[] = { authSharedPreference.getString("base_url", "")
				+ "/api/applStudentSsc.htm",
				"POST", "true", "true" };
		// The key and value arrays pair by position, 31 entries each, so a new field must be
		// inserted at the same index in both arrays.
		String saveSSCDetailsKey[] = { "authToken", "tenthPercentGradeFlag", "tenthMarks", "tenthOutOf","tenthPercentOrGrade"
				,"tenthGradeConversionMethod", "tenthYearOfPassing", "tenthBoard", "tenthSchoolName", "tenth_Place", "tenthRemarks", "tenthCertificateNo",
				"tenthMathematicsmarks", "twelthMathematicsOutOf", "tenthEnglishmarks", "tenthEnglishoutof","tenthSecondLanguagemarks",
				"tenthSecondLanguageoutof","tenthSocialStudiesmarks","tenthSocialStudiesoutof","tenthSciencemarks","twelthScienceOutOf",
				"tenthEnglishPer","tenthSecondLanguagePer","tenthSciencePer","tenthSocialStudiesPer","tenthSeatNo","otherBoardName","tenthMaxPercentOrGrade","tenthMaxGradeConversionMethod",
				"schoolAndCollege10Id"		};
		// tenthMaxPercentOrGrade is sent as an empty string. Place, school, seat number and
		// other-board name are read from the views at this moment.
		String saveSSCDetailsValue[] = { 
				authSharedPreference.getString("authToken", ""),
				tenthPercentGradeFlag1,tenthMarks1,tenthOutOf1,tenthPercentOrGrade1,tenthGradeConversionMetho,tenthYearOfPassing,
				tenthBoardName,edtSchoolName.getText().toString(),edtPlace.getText().toString(),tenthRemarks,tenthCertificateNo,
				mathTot,mathOutOf,engtot,engOutOf,secLangTot,secLangOutOf,socStuTot,socStuOutOf,sciTot,sciOutOf,
				engPercentage,secLAngPercentage,sciPercentage,socStuPercentage,edtRollNo.getText().toString(),edt10OtherBoardName.getText().toString(),
				"",tenthMaxGradeConversionMethod,schoolAndCollegeId
		};

		saveSSCDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				saveSSCDetailsUrl, saveSSCDetailsKey, saveSSCDetailsValue);
	}

	/**
	 * Only logs the current year selection and checks nothing; save applies the placeholder check
	 * itself.
	 */
	public void yearOfPassingValidation() {
		Log.e("tenthPassYr=", ""+ spnYearOfPassing.getSelectedItem().toString());
	}

	/**
	 * Inflates the menu that holds the logout item handled in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.loguot_activity, menu);
		return true;
	}



	/**
	 * Fire-and-forget request: both callbacks are empty, so the response string is dropped and
	 * nothing in the UI waits on it.
	 *
	 * Sends the unregistration request and ignores the reply. No dialog is shown, nothing is
	 * parsed, and a failed request produces no message or retry.
	 */
	public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

		@Override
		protected String doInBackground(String[]... params) {
			// Runs on a worker thread, so logout can go on to clear preferences and leave the
			// screen without waiting for this request.
			HttpClient client = new HttpClient();
			return client.generateRequest(params);
		}


		@Override
		protected void onPostExecute(String result) { }}


	/**
	 * Handles the up arrow and logout. For up, the branch matching prevActivityName opens that
	 * screen. For every target except personal info, it forwards the step flags, marks personal
	 * info as opened, names the target as nextActivityName and passes the target's own
	 * predecessor. Names match case-insensitively, and a name with no branch opens nothing.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Intent intent;
		switch(item.getItemId()) {

			case android.R.id.home:
				// Personal info is the start of the trail, so it receives no flags and no
				// predecessor.
				if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")){
					intent = new Intent(this, ApplicantStudentPersonalInfoForCollege.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					// Slides the target in from the left so the move reads as going back.
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")){
					// Parent-details target. Every branch below builds the same set of extras;
					// they differ only in the target class and the name searched for in
					// prevActivityList.
					intent = new Intent(this, ApplicantStudentParentDetails.class);  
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


					// This local hides the prevActivityName field inside the branch, and the field
					// keeps its value. The loop takes the entry just before the target: with [A,
					// ApplicantStudentParentDetails, ApplicantStudentTenthInfo] it matches index 1
					// and passes A. An absent name leaves null, a repeated name yields the last
					// match's predecessor, and a match at index 0 makes get(i - 1) throw.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
					intent.putExtra("prevActivityName", prevActivityName);


					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")){
					// Guardian-details target, with the same extras and the same predecessor
					// lookup as the parent branch.
					intent = new Intent(this, ApplicantStudentGuardianDetails.class); 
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



					// Looks up the guardian screen's own predecessor in the trail.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
					intent.putExtra("prevActivityName", prevActivityName);



					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
					// Family-background target. In this branch, as in the others, nothing calls
					// finish, so this screen stays in the stack beneath the target.
					intent = new Intent(this, ApplicantStudentFamilyBackgroundActivity.class);  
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

					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")){
					// Twelfth-standard target; its predecessor comes from the trail that earlier
					// forward steps built.
					intent = new Intent(this, ApplicantStudentTwelthInfo.class);  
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

					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")){
					// Graduation target, with the same extras and lookup.
					intent = new Intent(this, ApplicantStudentGraduationDetails.class); 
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


					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")){
					// Medical-information target.
					intent = new Intent(this, ApplicantStudentMedicalInfo.class);  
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


					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
					// Entrance-exam target.
					intent = new Intent(this, FinalEnteranceExamDetailsActivity.class);  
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


					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")){
					// Document-details target.
					intent = new Intent(this, ApplicantStudentDocumentDetails.class);  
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


					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					// Subject-choice target.
					intent = new Intent(this, ApplicantStudentSubjectChoice.class);  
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

					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")){
					// Payment target, the last step save can route to.
					intent = new Intent(this, ApplicationFormPaymentActivity.class);  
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

					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
					intent.putExtra("prevActivityName", prevActivityName);



					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				// After any up branch, control falls through to the superclass call at the end.
				break;
			// Logout. The unregistration request's values are built before the preferences are
			// edited, so the request still carries the auth token that is removed just afterwards.
			case R.id.logout:
				SharedPreferences pref = getSharedPreferences("authDetails", 0);


				//unregister this device from FCM so it no longer receives notifications after logout
				FCMUnRegistrationAsyncCall fcmUnRegAsync = new FCMUnRegistrationAsyncCall();
				// Same request descriptor format as the other calls, built from base_url in
				// authDetails.
				String[] fcmUnRegParams = new String[]{pref.getString("base_url", "")+"/api/empMobileFCMUnRegistration.htm", "POST", "true", "true"};
				// The registration id lives in a separate preferences file,
				// fcmRegistrationDetails, which this block reads and does not clear.
				SharedPreferences pref_reg_id = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0); 
				String fcmRegistrationId = pref_reg_id.getString("fcmRegistrationId", "");
				String[] fcmUnRegKeys = new String []{"fcmRegistrationId", "authToken"};
				String[] fcmUnRegValues = new String []{fcmRegistrationId, pref.getString("authToken", "")};
				fcmUnRegAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fcmUnRegParams, fcmUnRegKeys, fcmUnRegValues);

				// Removes the login state and student identity from authDetails. base_url is not
				// among the removed keys.
				SharedPreferences.Editor editor = pref.edit();
				editor.remove("email_id");
				editor.remove("authToken");
				editor.remove("studentName");
				editor.remove("studentId"); 
				editor.remove("img_url");
				editor.remove("fcmRegistrationId");
				editor.remove("course_type");//course type remove
				editor.remove("customer_Helper");
				editor.remove("uniqueNo");
				editor.remove("alternate_emailId");
				editor.remove("alternate_ContachNo");
				// commit writes synchronously, so the credentials are gone before the login screen
				// starts.
				editor.commit();

				// Opens the login screen and finishes this one.
				intent = new Intent(this, MITLoginPageActivity.class); 
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				finish();

				break;
		}
		// Both handled cases still return the superclass result instead of returning true
		// themselves.
		return super.onOptionsItemSelected(item);
	}

    /**
     * Requests the student's personal record, sending the auth token, the alternate e-mail read in
     * onCreate and institute_strength_id. The SSC load starts it at its end, making it the last
     * call in the start-up chain.
     */
    public void getStudentDetailsList() {

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", 0);


        GetStudentDetailsListAsyncCall getStudentDetailsListAsyncCall = new GetStudentDetailsListAsyncCall();
        String url[] = new String[]{preferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
        // Three keys matched by position with the values below.
        String[] keysArray = {"authToken", "emailId", "instituteCourseStrengthId"};

        String[] valuesArray = new String[]{preferences.getString("authToken", ""), emailId, institute_strength_id};

        getStudentDetailsListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, keysArray, valuesArray);

    }

    /**
     * System back repeats the up-arrow routing. It then calls super.onBackPressed(), which
     * finishes this screen once the target has been started. A name with no branch just finishes
     * the screen; a null name throws at the first comparison.
     */
    @Override
    public void onBackPressed() {
        // Like the up branch, personal info gets no extras.
        if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentPersonalInfoForCollege.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
            // Parent-details target. The extras repeat the up-arrow version, so a change to one
            // path's extras belongs in the other as well.
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentParentDetails.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            // Predecessor lookup with the same index rule as in onOptionsItemSelected: the entry
            // just before the target's name is passed on as the target's own prevActivityName.
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
            // Guardian target; the remaining branches differ only in class and lookup name.
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentGuardianDetails.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentFamilyBackgroundActivity.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
            // Twelfth-standard target.
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentTwelthInfo.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentGraduationDetails.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentMedicalInfo.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {

            // Entrance-exam target.
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, FinalEnteranceExamDetailsActivity.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentDocumentDetails.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentSubjectChoice.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
            // Payment target, the last name tested.
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicationFormPaymentActivity.class);
            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);
            String prev_act_name = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        // Runs after whichever branch started its target, so this screen is finished rather than
        // left beneath it.
        super.onBackPressed();
    }

    /**
     * Inner task so it can use this activity as the dialog context. Its type parameters mean that
     * arrays of strings go in and one string result comes out.
     *
     * Fetches the student details and copies one JSON entry into the fields of the enclosing
     * activity. All field writes happen in onPostExecute, on the main thread, so UI code on that
     * thread sees them without extra locking.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        /**
         * Created in onPreExecute on the main thread and dismissed in onPostExecute; it belongs to
         * this task alone.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentTenthInfo.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... varArgs) {

            String result;

            // Runs on a worker thread. The string returned here, which may not be JSON, is what
            // onPostExecute parses.
            result = new HttpClient().generateRequest(varArgs);

            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }


            // This first parse only screens out replies that are not JSON and tells the user to
            // check the connection; the object is parsed again below.
            try {
                JSONObject setStudentDetailds = new JSONObject(s);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try
            {
                JSONObject setStudentDetailds=new JSONObject(s);
                // A true isError ends the handler silently. A missing or non-boolean isError
                // throws into the outer catch, which also ends it silently.
                boolean error= setStudentDetailds.getBoolean("isError");
                if (error)
                {
                    return;
                }

                try
                {

                    Log.e("InGetStudentDetails","hahaha");
                    // Each entry overwrites the same fields, so with several entries only the last
                    // one's values remain. Missing keys give empty strings, so string methods can
                    // be called on these fields once this loop has run.
                    JSONArray getStudentList = setStudentDetailds.getJSONArray("getStudentDetails");
                    for (int i = 0; i < getStudentList.length(); i++)
                    {

                        JSONObject allRegList = getStudentList.getJSONObject(i);

                        // These names are kept on the activity; this screen does not display them.
                        fName = allRegList.has("firstName") ? allRegList.getString("firstName") : "";
                        mName = allRegList.has("middleName") ? allRegList.getString("middleName") : "";
                        lName = allRegList.has("lastName") ? allRegList.getString("lastName") : "";

                        isNRIStudent = allRegList.has("isNRIStudent") ? allRegList.getString("isNRIStudent") : "";
                        PhysicallyHandicappedobj = allRegList.has("PhysicallyHandicapped") ? allRegList.getString("PhysicallyHandicapped") : "";
                        nameAsPerPassport =allRegList.has("nameAsPerPassport")?allRegList.getString("nameAsPerPassport"):"";
                        parentName =allRegList.has("parentName")?allRegList.getString("parentName"):"";
                        relationshipWithParent= allRegList.has("relationshipWithParent")?allRegList.getString("relationshipWithParent"):"";
                        musmino=allRegList.has("musmino")?allRegList.getString("musmino"):"";
                        othermino = allRegList.has("othermino")?allRegList.getString("othermino"):"";
                        CoOfConduct=allRegList.has("CoOfConduct")?allRegList.getString("CoOfConduct"):"";
                        AnRaggReg =allRegList.has("AnRaggReg")?allRegList.getString("AnRaggReg"):"";
                        countryAddress =allRegList.has("countryAddress")?allRegList.getString("countryAddress"):"";
                        sponsoringAgency = allRegList.has("sponsoringAgency")?allRegList.getString("sponsoringAgency"):"";
                        passportNo =allRegList.has("passportNo")?allRegList.getString("passportNo"):"";

                        passIssuedDate= allRegList.has("passIssuedDate")?allRegList.getString("passIssuedDate"):"";
                        passValidTillDate= allRegList.has("passValidTillDate")?allRegList.getString("passValidTillDate"):"";
                        passPlaceOfIssue= allRegList.has("passPlaceOfIssue")?allRegList.getString("passPlaceOfIssue"):"";
                        PassIssuedCountry = allRegList.has("PassIssuedCountry")?allRegList.getString("PassIssuedCountry"):"";
                        visaNo = allRegList.has("visaNo")?allRegList.getString("visaNo"):"";
                        visaIssuedDate= allRegList.has("visaIssuedDate")?allRegList.getString("visaIssuedDate"):"";
                        visaValidTillDate= allRegList.has("visaValidTillDate")?allRegList.getString("visaValidTillDate"):"";
                        visaPlaceOfIssue= allRegList.has("visaPlaceOfIssue")?allRegList.getString("visaPlaceOfIssue"):"";
                        visaIssuedCountry =allRegList.has("visaIssuedCountry")?allRegList.getString("visaIssuedCountry"):"";
                        FRORegistrationCertificateNo = allRegList.has("FRORegistrationCertificateNo")?allRegList.getString("FRORegistrationCertificateNo"):"";
                        FRORegistrationCertificateIssueDate = allRegList.has("FRORegistrationCertificateIssueDate")?allRegList.getString("FRORegistrationCertificateIssueDate"):"";
                        FRORegistrationCertificateValidTillDate = allRegList.has("FRORegistrationCertificateValidTillDate")?allRegList.getString("FRORegistrationCertificateValidTillDate"):"";
                        studentId=allRegList.has("studentId")?allRegList.getString("studentId"):"";
                        tenthMarksheetName = allRegList.has("tenthMarksheetName")?allRegList.getString("tenthMarksheetName"):"";
                        PersonalalternetEmailID=allRegList.has("PersonalalternetEmailID")?allRegList.getString("PersonalalternetEmailID"):"";
                        otherKnownLanguages=allRegList.has("otherKnownLanguages")?allRegList.getString("otherKnownLanguages"):"";
                        motherName = allRegList.has("motherName")?allRegList.getString("motherName"):"";
                        fatherName = allRegList.has("fatherName")?allRegList.getString("fatherName"):"";
                        alternetContactNumber=allRegList.has("alternetContactNumber")?allRegList.getString("alternetContactNumber"):"";
                        alternetEmailID = allRegList.has("alternetEmailID")?allRegList.getString("alternetEmailID"):"";
                        subCast=allRegList.has("subCast")?allRegList.getString("subCast"):"";
                        isNRIStudent=allRegList.has("isNRIStudent")?allRegList.getString("isNRIStudent"):"";
                        otherEmailID =allRegList.has("otherEmailID")?allRegList.getString("otherEmailID"):"";
                        bloodGrp=allRegList.has("bloodGrp")?allRegList.getString("bloodGrp"):"";
                        adharCard=allRegList.has("adharCard")?allRegList.getString("adharCard"):"";
                        hobbies=allRegList.has("hobbies")?allRegList.getString("hobbies"):"";
                        wrkExperience=allRegList.has("wrkExperience")?allRegList.getString("wrkExperience"):"";
                        motherTongue =allRegList.has("motherTongue")?allRegList.getString("motherTongue"):"";
                        isForiegner=allRegList.has("isForiegner")?allRegList.getString("isForiegner"):"";
                        isNRIAdmission = allRegList.has("isNRIAdmission")?allRegList.getString("isNRIAdmission"):"";
                        passportplaceOfIssue=allRegList.has("passportplaceOfIssue")?allRegList.getString("passportplaceOfIssue"):"";
                        passtIssueDate=allRegList.has("passtIssueDate")?allRegList.getString("passtIssueDate"):"";
                        passtValidityDate =allRegList.has("passtValidityDate")?allRegList.getString("passtValidityDate"):"";
                        statementOfPurpose = allRegList.has("statementOfPurpose")?allRegList.getString("statementOfPurpose"):"";
                        Stream = allRegList.has("Stream")?allRegList.getString("Stream"):"";
                        enrollmentNo = allRegList.has("enrollmentNo")?allRegList.getString("enrollmentNo"):"";
                        applicantAge=allRegList.has("applicantAge")?allRegList.getString("applicantAge"):"";
                        PlaceOfBirth =allRegList.has("PlaceOfBirth")?allRegList.getString("PlaceOfBirth"):"";
                        EligiblityNo=allRegList.has("EligiblityNo")?allRegList.getString("EligiblityNo"):"";
                        EnrollmentNo=allRegList.has("EnrollmentNo")?allRegList.getString("EnrollmentNo"):"";
                        className=allRegList.has("className")?allRegList.getString("className"):"";
                        universityRegNo=allRegList.has("universityRegNo")?allRegList.getString("universityRegNo"):"";
                        PRN=allRegList.has("PRN")?allRegList.getString("PRN"):"";
                        displyFirstName=allRegList.has("displyFirstName")?allRegList.getString("displyFirstName"):"";
                        displyMiddleName=allRegList.has("displyMiddleName")?allRegList.getString("displyMiddleName"):"";
                        displyLastName=allRegList.has("displyLastName")?allRegList.getString("displyLastName"):"";


                        alternateMobileNo1 = allRegList.has("alternateMobileNo1") ? allRegList.getString("alternateMobileNo1") : "";
                        alternateMobileNo2 =allRegList.has("alternateMobileNo2") ? allRegList.getString("alternateMobileNo2") : "";
                        otherSource=allRegList.has("otherSource") ? allRegList.getString("otherSource") : "";
                        otherSourceTxt=allRegList.has("otherSourceTxt") ? allRegList.getString("otherSourceTxt") : "";
                        hearingDisability =allRegList.has("hearingDisability") ? allRegList.getString("hearingDisability") : "";
                        txtPhysicallyHandicappedOther=allRegList.has("txtPhysicallyHandicappedOther") ? allRegList.getString("txtPhysicallyHandicappedOther") : "";
                        gaurdinName=allRegList.has("gaurdinName") ? allRegList.getString("gaurdinName") : "";
                        blind =allRegList.has("blind") ? allRegList.getString("blind") : "";
                        guardianMiddleName=allRegList.has("guardianMiddleName") ? allRegList.getString("guardianMiddleName") : "";
                        guardianLastName=allRegList.has("guardianLastName") ? allRegList.getString("guardianLastName") : "";
                        gaurdianEmailID=allRegList.has("gaurdianEmailID") ? allRegList.getString("gaurdianEmailID") : "";
                        gaurdianMobileNo=allRegList.has("gaurdianMobileNo") ? allRegList.getString("gaurdianMobileNo") : "";
                        guardianAge =allRegList.has("guardianAge") ? allRegList.getString("guardianAge") : "";
                        gaurdianAddress=allRegList.has("gaurdianAddress") ? allRegList.getString("gaurdianAddress") : "";
                        guardianRelation=allRegList.has("guardianRelation") ? allRegList.getString("guardianRelation") : "";
                        guardianPinCode=allRegList.has("guardianPinCode") ? allRegList.getString("guardianPinCode") : "";
                        guardianStd=allRegList.has("guardianStd") ? allRegList.getString("guardianStd") : "";
                        guardianstudphnumber=allRegList.has("guardianstudphnumber") ? allRegList.getString("guardianstudphnumber") : "";
                        guardianVillage=allRegList.has("guardianVillage") ? allRegList.getString("guardianVillage") : "";
                        guardianTaluka=allRegList.has("guardianTaluka") ? allRegList.getString("guardianTaluka") : "";
                        parentsAnualIncome=allRegList.has("parentsAnualIncome") ? allRegList.getString("parentsAnualIncome") : "";
                        languageKnown=allRegList.has("languageKnown") ? allRegList.getString("languageKnown") : "";
                        PhysicallyHandicapped=allRegList.has("PhysicallyHandicapped") ? allRegList.getString("PhysicallyHandicapped") : "";
                        Sports=allRegList.has("Sports") ? allRegList.getString("Sports") : "";
                        sportName=allRegList.has("sportName") ? allRegList.getString("sportName") : "";
                        ArmyOrExserviceman=allRegList.has("ArmyOrExserviceman") ? allRegList.getString("ArmyOrExserviceman") : "";
                        addedOn=allRegList.has("addedOn") ? allRegList.getString("addedOn") : "";
                        dob = allRegList.has("dob") ? allRegList.getString("dob") : "";
                        imageStatus=allRegList.has("imageStatus")?allRegList.getString("imageStatus"):"";
                        signatureStatus=allRegList.has("signatureStatus")?allRegList.getString("signatureStatus"):"";
                        placeOfBirth=allRegList.has("placeOfBirth")?allRegList.getString("placeOfBirth"):"";
                        mariitalStatus1=allRegList.has("mariitalStatus")?allRegList.getString("mariitalStatus"):"";
                        dateofBirthInWord=allRegList.has("dateofBirthInWord")?allRegList.getString("dateofBirthInWord"):"";
                        mobileNo=allRegList.has("mobileNo")?allRegList.getString("mobileNo"):"";
                        religionId=allRegList.has("religionId")?allRegList.getString("religionId"):"";
                        religionName=allRegList.has("religionName")?allRegList.getString("religionName"):"";
                        nationalityId=allRegList.has("nationalityId")?allRegList.getString("nationalityId"):"";
                        nationalityobj=allRegList.has("nationality")?allRegList.getString("nationality"):"";
                        casteIdobj =allRegList.has("casteId")?allRegList.getString("casteId"):"";
                        casteNameobj=allRegList.has("casteName")?allRegList.getString("casteName"):"";
                        categoryIdobj =allRegList.has("categoryId")?allRegList.getString("categoryId"):"";
                        categoryNameobj=allRegList.has("categoryName")?allRegList.getString("categoryName"):"";
                        subCategoryId =allRegList.has("subCategoryId")?allRegList.getString("subCategoryId"):"";
                        subCategoryName =allRegList.has("subCategoryName")?allRegList.getString("subCategoryName"):"";
                        subCategoryName =allRegList.has("subCategoryName")?allRegList.getString("subCategoryName"):"";
                        domicileId =allRegList.has("domicileId")?allRegList.getString("domicileId"):"";
                        domicileName=allRegList.has("domicileName")?allRegList.getString("domicileName"):"";
                        Gender=allRegList.has("Gender")?allRegList.getString("Gender"):"";
                        scholership=allRegList.has("scholership")?allRegList.getString("scholership"):"";
                        scholerhscEligibilityFormStatusship =allRegList.has("scholerhscEligibilityFormStatusship")?allRegList.getString("scholerhscEligibilityFormStatusship"):"";
                        hscEligibilityFormStatus=allRegList.has("hscEligibilityFormStatus")?allRegList.getString("hscEligibilityFormStatus"):"";
                        txtPermanentAddress=allRegList.has("txtPermanentAddress")?allRegList.getString("txtPermanentAddress"):"";
                        diocese=allRegList.has("diocese")?allRegList.getString("diocese"):"";
                        registrationNursingRadioBtn=allRegList.has("registrationNursingRadioBtn")?allRegList.getString("registrationNursingRadioBtn"):"";
                        // Only "0" changes registrationNursingRadioBtn1, and it sets the same
                        // "false" the field starts with; any other value leaves it unchanged.
                        if(registrationNursingRadioBtn.equalsIgnoreCase("0")) {
                            registrationNursingRadioBtn1="false";
                        }
                        Log.e("registratNursngBtn1=>",""+registrationNursingRadioBtn1);

                        generalNursingRN=allRegList.has("generalNursingRN")?allRegList.getString("generalNursingRN"):"";
                        generalNursingStateCombo=allRegList.has("generalNursingStateCombo")?allRegList.getString("generalNursingStateCombo"):"";
                        generalNursingStateName=allRegList.has("generalNursingStateName")?allRegList.getString("generalNursingStateName"):"";
                        generalNursingdate=allRegList.has("generalNursingdate")?allRegList.getString("generalNursingdate"):"";
                        midwiferyStateCombo=allRegList.has("midwiferyStateCombo")?allRegList.getString("midwiferyStateCombo"):"";
                        midwiferyStateName=allRegList.has("midwiferyStateName")?allRegList.getString("midwiferyStateName"):"";
                        midwiferydate=allRegList.has("midwiferydate")?allRegList.getString("midwiferydate"):"";
                        specializationRN=allRegList.has("specializationRN")?allRegList.getString("specializationRN"):"";
                        specializationStateCombo=allRegList.has("specializationStateCombo")?allRegList.getString("specializationStateCombo"):"";
                        specializationStateName=allRegList.has("specializationStateName")?allRegList.getString("specializationStateName"):"";
                        specializationdate=allRegList.has("specializationdate")?allRegList.getString("specializationdate"):"";
                        bscRN=allRegList.has("bscRN")?allRegList.getString("bscRN"):"";
                        bscStateName=allRegList.has("bscStateName")?allRegList.getString("bscStateName"):"";
                        bscdate=allRegList.has("bscdate")?allRegList.getString("bscdate"):"";
                        nameOfNominee=allRegList.has("nameOfNominee")?allRegList.getString("nameOfNominee"):"";
                        RelationshipWithNominee=allRegList.has("RelationshipWithNominee")?allRegList.getString("RelationshipWithNominee"):"";
                        nameOfBank =allRegList.has("nameOfBank")?allRegList.getString("nameOfBank"):"";
                        AccountNo=allRegList.has("AccountNo")?allRegList.getString("AccountNo"):"";
                        ifscCode=allRegList.has("ifscCode")?allRegList.getString("ifscCode"):"";
                        studentGRNo =allRegList.has("studentGRNo")?allRegList.getString("studentGRNo"):"";
                        address=allRegList.has("address")?allRegList.getString("address"):"";
                        cityIdobj =allRegList.has("cityId")?allRegList.getString("cityId"):"";
                        cityNameonj=allRegList.has("cityName")?allRegList.getString("cityName"):"";
                        stateIdobj =allRegList.has("stateId")?allRegList.getString("stateId"):"";
                        stateNameobj=allRegList.has("stateName")?allRegList.getString("stateName"):"";
                        countryIdobj =allRegList.has("countryId")?allRegList.getString("countryId"):"";
                        countryNameobj=allRegList.has("countryName")?allRegList.getString("countryName"):"";
                        pinCodeNo=allRegList.has("pinCodeNo")?allRegList.getString("pinCodeNo"):"";
                        residencePinCode =allRegList.has("residencePinCode")?allRegList.getString("residencePinCode"):"";
                        gettaluka =allRegList.has("taluka")?allRegList.getString("taluka"):"";
                        village=allRegList.has("village")?allRegList.getString("village"):"";

                        peramentAddress=allRegList.has("peramentAddress")?allRegList.getString("peramentAddress"):"";
                        currentAddress=allRegList.has("currentAddress")?allRegList.getString("currentAddress"):"";
                        district =allRegList.has("district")?allRegList.getString("district"):"";
                        currentCityId=allRegList.has("currentCityId")?allRegList.getString("currentCityId"):"";
                        currentStateId=allRegList.has("currentStateId")?allRegList.getString("currentStateId"):"";
                        currentStateName=allRegList.has("currentStateName")?allRegList.getString("currentStateName"):"";
                        currentCountryId=allRegList.has("currentCountryId")?allRegList.getString("currentCountryId"):"";
                        currentCountryName=allRegList.has("currentCountryName")?allRegList.getString("currentCountryName"):"";
                        currentPinCodeNo=allRegList.has("currentPinCodeNo")?allRegList.getString("currentPinCodeNo"):"";
                        courseOfMedium=allRegList.has("courseOfMedium")?allRegList.getString("courseOfMedium"):"";
                        profileStatusobj =allRegList.has("profileStatus")?allRegList.getString("profileStatus"):"";
                        profileStatus1=allRegList.has("profileStatus1")?allRegList.getString("profileStatus1"):"";
                        sponsoredStatus=allRegList.has("sponsoredStatus")?allRegList.getString("sponsoredStatus"):"";
                        sponsoredCompanyName=allRegList.has("sponsoredCompanyName")?allRegList.getString("sponsoredCompanyName"):"";
                        sponsoredDesignation=allRegList.has("sponsoredDesignation")?allRegList.getString("sponsoredDesignation"):"";
                        sponsoredExperience=allRegList.has("sponsoredExperience")?allRegList.getString("sponsoredExperience"):"";
                        homeEntrance =allRegList.has("homeEntrance")?allRegList.getString("homeEntrance"):"";
                        studentMathematicSubject=allRegList.has("studentMathematicSubject")?allRegList.getString("studentMathematicSubject"):"";
                        // Save routing reads these two dates for the parent, guardian and
                        // subject-choice steps. They are null until this handler has run.
                        callForAdmissionFromDate=allRegList.has("callForAdmissionFromDate")?allRegList.getString("callForAdmissionFromDate"):"";
                        callForAdmissionToDate=allRegList.has("callForAdmissionToDate")?allRegList.getString("callForAdmissionToDate"):"";
                        collegeStatus=allRegList.has("collegeStatus")?allRegList.getString("collegeStatus"):"";
                        isAdmissionQuota=allRegList.has("isAdmissionQuota")?allRegList.getString("isAdmissionQuota"):"";
                        studentEntranceMeritListId=allRegList.has("studentEntranceMeritListId")?allRegList.getString("studentEntranceMeritListId"):"";
                        dteApplicationid=allRegList.has("dteApplicationid")?allRegList.getString("dteApplicationid"):"";
                        adminssionTypeName=allRegList.has("adminssionTypeName")?allRegList.getString("adminssionTypeName"):"";
                        isPresentInDate=allRegList.has("isPresentInDate")?allRegList.getString("isPresentInDate"):"";
                        sRoundDate0=allRegList.has("sRoundDate0")?allRegList.getString("sRoundDate0"):"";
                        sRoundTime0=allRegList.has("sRoundTime0")?allRegList.getString("sRoundTime0"):"";
                        eRoundDate0=allRegList.has("eRoundDate0")?allRegList.getString("eRoundDate0"):"";
                        eRoundTime0=allRegList.has("eRoundTime0")?allRegList.getString("eRoundTime0"):"";
                        currentDate=allRegList.has("currentDate")?allRegList.getString("currentDate"):"";
                        // A value that cannot be read as a number throws here. The inner catch
                        // logs it, and every field after this line keeps its previous value.
                        admissionQuotaTypeId=allRegList.has("admissionQuotaTypeId")?allRegList.getInt("admissionQuotaTypeId"):0;
                        admissionQuotaType1=allRegList.has("admissionQuotaType")?allRegList.getString("admissionQuotaType"):"";
                        CategoryReservationIdobj=allRegList.has("CategoryReservationId")?allRegList.getString("CategoryReservationId"):"";
                        reserveCategoryName=allRegList.has("reserveCategoryName")?allRegList.getString("reserveCategoryName"):"";
                        mathStatisticsMarks=allRegList.has("mathStatisticsMarks")?allRegList.getString("mathStatisticsMarks"):"";
                        mathStatisticsMarksOutOf=allRegList.has("mathStatisticsMarksOutOf")?allRegList.getString("mathStatisticsMarksOutOf"):"";
                        allowMathematicSubjectYesNo=allRegList.has("allowMathematicSubjectYesNo")?allRegList.getString("allowMathematicSubjectYesNo"):"";
                        allowDirectAdmission=allRegList.has("allowDirectAdmission")?allRegList.getString("allowDirectAdmission"):"";
                        otherCourseProfileStatus =allRegList.has("otherCourseProfileStatus")?allRegList.getString("otherCourseProfileStatus"):"";
                        parentMobileNo=allRegList.has("parentMobileNo")?allRegList.getString("parentMobileNo"):"";
                        parentstdCodeNo=allRegList.has("parentstdCodeNo")?allRegList.getString("parentstdCodeNo"):"";
                        parentstdNo=allRegList.has("parentstdNo")?allRegList.getString("parentstdNo"):"";
                        currentDistrict=allRegList.has("currentDistrict")?allRegList.getString("currentDistrict"):"";
                        currentTaluka=allRegList.has("currentTaluka")?allRegList.getString("currentTaluka"):"";
                        currentVillage=allRegList.has("currentVillage")?allRegList.getString("currentVillage"):"";
                        dteMeritNumber =allRegList.has("dteMeritNumber")?allRegList.getString("dteMeritNumber"):"";
                        dteApplicationNumber=allRegList.has("dteApplicationNumber")?allRegList.getString("dteApplicationNumber"):"";
                        universityNumber=allRegList.has("universityNumber")?allRegList.getString("universityNumber"):"";
                        dteMeritNumberJee =allRegList.has("dteMeritNumberJee")?allRegList.getString("dteMeritNumberJee"):"";
                        bscStateCombo=allRegList.has("bscStateCombo")?allRegList.getString("bscStateCombo"):"";
                        midwiferyRN=allRegList.has("midwiferyRN")?allRegList.getString("midwiferyRN"):"";
                        hearingDisability1 =allRegList.has("hearingDisability")?allRegList.getString("hearingDisability"):"";
                        orthoImpaired=allRegList.has("orthoImpaired")?allRegList.getString("orthoImpaired"):"";
                        physicallyHandicapped1=allRegList.has("physicallyHandicapped")?allRegList.getString("physicallyHandicapped"):"";
                        mentalDisability1=allRegList.has("mentalDisability")?allRegList.getString("mentalDisability"):"";
                        // getBoolean accepts a boolean or the strings "true" and "false"; any
                        // other value throws into the same catch.
                        isOnlyForReligiousRadioBtn=allRegList.has("isOnlyForReligiousRadioBtn")?allRegList.getBoolean("isOnlyForReligiousRadioBtn"):false;
                        getSonOfStaff=allRegList.has("sonOfStaff")?allRegList.getString("sonOfStaff"):"";
                    }

                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }

            }
            catch (Exception ex)
            {
                // an unreadable or missing "isError" flag is ignored
            }
        }}

    /**
     * Sends the SSC details and keeps no result. Without an onPostExecute override, the returned
     * string reaches AsyncTask's default, which does nothing, so callers learn nothing about
     * success or failure.
     *
     * This handles the server reply to the SSC save. On success it toasts the reply text and opens
     * the next enabled form screen, falling back to payment.
     */
    public class SaveSSCDetailsAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Posts the form on a worker thread and hands the raw reply to onPostExecute.
            return new HttpClient().generateRequest(params);
        }

		@Override
		protected void onPostExecute(String result) {
			// The reply is parsed twice: first only to screen out non-JSON replies with a
			// connection toast, then for real.
			String responseText = "";
			// An unparsable response is treated as a connection problem
			try{
				new JSONObject(result);
			}catch(Exception e){
				e.printStackTrace();
				try{
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();	
				}catch(Exception e1){
					e1.printStackTrace();
				}
				return;
			}
			try{
				JSONObject jObject = new JSONObject(result);
				boolean isError = jObject.getBoolean("isError");
				// An error reply shows nothing and opens nothing, leaving the user on this form.
				if (isError) {
				} else {
					if (jObject.has("responseText")) {
						responseText = jObject.getString("responseText");
					}
					// On success the server's responseText is toasted, or an empty toast if that
					// key is missing, before the next screen is chosen.
					Toast.makeText(getApplicationContext(), responseText, Toast.LENGTH_LONG).show();

					// Parent step test. Parent details open when that step has not been opened and
					// either allowParentsDetailsInApplicationForm is true, or allowParentDtls is
					// true with both admission dates non-empty. Example: settings false and true
					// with the to-date empty make the inner test true, so the step is skipped.
					// With both settings false the dates are never read; otherwise a null date
					// throws into the outer catch and nothing opens.
					if (!(!allowParentsDetailsInApplicationForm && (!(allowParentDtls)
							|| callForAdmissionFromDate.equalsIgnoreCase("") || callForAdmissionToDate
								.equalsIgnoreCase(""))
								|| parentActivityOpnFlag)) {
						// Adding this screen's name once lets later screens find their predecessor
						// in the list, which is forwarded with every forward intent.
						if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
							prevActivityList.add("ApplicantStudentTenthInfo");
						Intent intent1 = new Intent(
								ApplicantStudentTenthInfo.this, ApplicantStudentParentDetails.class);
						intent1.putExtra("nextActivityName", "ApplicantStudentParentDetails");
						intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
						intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
						// The parent, guardian and family branches forward their own step's flag
						// as it stands. The later branches pass true for the step they open.
						intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
						intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
						intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
						intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
						intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
						intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
						intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
						intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
						intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
						intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
						intent1.putExtra("persInfoActivityOpnFlag", true);
						intent1.putExtra("prevActivityList", prevActivityList);
						startActivity(intent1);

					} else {
						// Guardian step, the same shape as the parent test, using the guardian
						// settings and gaurdianActivityOpnFlag.
						if (!(!allowGuardiansDetailsInApplicationForm && (!(allowGuardianDtls)
								|| callForAdmissionFromDate.equalsIgnoreCase("") || callForAdmissionToDate
									.equalsIgnoreCase(""))
									|| gaurdianActivityOpnFlag)) {
							if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
								prevActivityList.add("ApplicantStudentTenthInfo");
							Intent intent1 = new Intent(
									ApplicantStudentTenthInfo.this, ApplicantStudentGuardianDetails.class);
							intent1.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
							intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
							intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							intent1.putExtra("persInfoActivityOpnFlag", true);
							intent1.putExtra("prevActivityList", prevActivityList);
							startActivity(intent1);

						} else {
							// The remaining steps are tried in a fixed order, each only when
							// enabled and not yet opened: family background, HSC, graduation,
							// medical, entrance exam, documents, subject choice, and otherwise
							// payment. Trace: a save before any settings have arrived finds every
							// flag false and qualinameList empty, so it goes straight to payment.
							if (isAllowFamilyBackground && !familyActivityOpnFlag) {
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this,
										ApplicantStudentFamilyBackgroundActivity.class);
								intent1.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							} else if(qualinameList.size() > 0  && qualinameList.contains("HSC") && !hscActivityOpnFlag){		//HSC BLOCK check
								// HSC is picked by the exact name "HSC" in qualinameList. contains
								// is case-sensitive, unlike the screen-name checks elsewhere.
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this, 
										ApplicantStudentTwelthInfo.class);
								intent1.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								// The step being opened is passed as already opened, while every
								// other flag is forwarded unchanged.
								intent1.putExtra("hscActivityOpnFlag", true);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							} else if (qualinameList.size() > 0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag) {
								// Graduation accepts either of the two qualification names tested
								// above.
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this,
										ApplicantStudentGraduationDetails.class);
								intent1.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", true);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							}//FOR MEDICAL INFORMATION ACTIVITY
							else if(isAllowMedicalInformation && !medicalActivityOpnFlag){								//MEDICAL INFORMATION BLOCK check
								// Medical information depends only on its course setting and its
								// own flag.
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentMedicalInfo.class);
								intent1.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", true);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							}
							//ENTRANCE EXAM DETAILS
							else if(allowEntranceExamDetails && !examActivityOpnFlag){
								// Entrance-exam details are offered when the course allows them.
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this,
										FinalEnteranceExamDetailsActivity.class);
								intent1.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", true);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							}
							//DOCUMENT DETAILS ACTIVITY
							else if(isAllowDocumentDetails && !docActivityOpnFlag){
								// Document details come before subject choice and payment.
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(
										ApplicantStudentTenthInfo.this,
										ApplicantStudentDocumentDetails.class);
								intent1.putExtra("nextActivityName",
										"ApplicantStudentDocumentDetails");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", true);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);	
							}//SUBJECT CHOICE ACTIVITY
							else if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("") && !subChoiceActivityOpnFlag){
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(
										ApplicantStudentTenthInfo.this,
										ApplicantStudentSubjectChoice.class);
								intent1.putExtra("nextActivityName",
										"ApplicantStudentSubjectChoice");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", true);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);	
							}else{
								// Fallback when no other step applies. Payment opens even if
								// paymentActivityOpnFlag is already true.
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(
										ApplicantStudentTenthInfo.this,
										ApplicationFormPaymentActivity.class);
								intent1.putExtra("nextActivityName",
										"ApplicationFormPaymentActivity");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								// Payment is marked as opened for the next screen.
								intent1.putExtra("paymentActivityOpnFlag", true);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);


							}

						}
					}

				}
			}catch(Exception e){
				// An exception in parsing or routing lands here and leaves the user on this form.
				e.printStackTrace();
			}
		}

        @Override
        protected void onPreExecute() {
        }}

    /**
     * Loads saved SSC details into the form, then starts the student-details request. Setting
     * texts fires the mark watchers, so the order of the writes decides which value the user sees.
     */
    public class GetSSCDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // The dialog is tied to this activity and stays up until the reply is handled.
            progress = new ProgressDialog(ApplicantStudentTenthInfo.this);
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
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // A non-JSON reply gets the connection toast and stops the chain here, so the student
            // details are not requested.
            try {
                JSONObject jsonObjectSubmit = new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(result);
                // An error reply also stops the chain before the student-details request.
                if (jsonObject.getBoolean("isError")) {
                    return;
                }

                try {
                    JSONArray sscArray = jsonObject.getJSONArray("sscDetails");
                    // Normally there is one entry. With several, each overwrites the fields and
                    // views, so the form shows the last one.
                    for (int i = 0; i < sscArray.length(); i++) {
                        JSONObject c = sscArray.getJSONObject(i);
                        birthYear = (c.has("birthYear") ? c.getString("birthYear") : "");
                        tenthMathsMarks = (c.has("tenthMathsMarks") ? c.getString("tenthMathsMarks") : "");
                        tenthMathsOutOf = (c.has("tenthMathsOutOf") ? c.getString("tenthMathsOutOf") : "");
                        tenthSeatNo = (c.has("tenthSeatNo") ? c.getString("tenthSeatNo") : "");
                        tenthOtherBoardName = (c.has("tenthOtherBoardName") ? c.getString("tenthOtherBoardName") : "");
                        tenthMathsPercentOrGrade = (c.has("tenthMathsPercentOrGrade") ? c.getString("tenthMathsPercentOrGrade") : "");
                        tenthMathsGradeConversionMethod = (c.has("tenthMathsGradeConversionMethod") ? c.getString("tenthMathsGradeConversionMethod") : "");
                        qualifyingStatus = (c.has("qualifyingStatus") ? c.getString("qualifyingStatus") : "");
                        twelthPercentGradeFlag = (c.has("twelthPercentGradeFlag") ? c.getString("twelthPercentGradeFlag") : "");
                        twelthOtherSubMarks = (c.has("twelthOtherSubMarks") ? c.getString("twelthOtherSubMarks") : "");
                        twelthOtherSubOutOf = (c.has("twelthOtherSubOutOf") ? c.getString("twelthOtherSubOutOf") : "");
                        twelthSeatNo = (c.has("twelthSeatNo") ? c.getString("twelthSeatNo") : "");
                        twelthOtherBoardName = (c.has("twelthOtherBoardName") ? c.getString("twelthOtherBoardName") : "");
                        // Subject values fall back to "0" when absent and header values to empty
                        // strings, so an applicant with no saved subjects sees zeros in those
                        // rows.
                        tenthEnglishMarks = (c.has("tenthEnglishMarks") ? c.getString("tenthEnglishMarks") : "0");
                        tenthEnglishOutOf = (c.has("tenthEnglishOutOf") ? c.getString("tenthEnglishOutOf") : "0");
                        tenthEnglishPer = (c.has("tenthEnglishPer") ? c.getString("tenthEnglishPer") : "0");
                        tenthSecondLanguageMarks = (c.has("tenthSecondLanguageMarks") ? c.getString("tenthSecondLanguageMarks") : "0");
                        tenthSecondLanguageOutOf = (c.has("tenthSecondLanguageOutOf") ? c.getString("tenthSecondLanguageOutOf") : "0");
                        tenthSecondLanguagePer = (c.has("tenthSecondLanguagePer") ? c.getString("tenthSecondLanguagePer") : "0");
                        tenthSocialStudiesMarks = (c.has("tenthSocialStudiesMarks") ? c.getString("tenthSocialStudiesMarks") : "0");
                        tenthSocialStudiesOutOf = (c.has("tenthSocialStudiesOutOf") ? c.getString("tenthSocialStudiesOutOf") : "0");
                        tenthSocialStudiesPer = (c.has("tenthSocialStudiesPer") ? c.getString("tenthSocialStudiesPer") : "0");
                        tenthScienceMarks = (c.has("tenthScienceMarks") ? c.getString("tenthScienceMarks") : "0");
                        tenthScienceOutOf = (c.has("tenthScienceOutOf") ? c.getString("tenthScienceOutOf") : "0");
                        tenthSciencePercentagePer = (c.has("tenthSciencePercentagePer") ? c.getString("tenthSciencePercentagePer") : "0");
                        tenthMarks = (c.has("tenthMarks") ? c.getString("tenthMarks") : "");
                        tenthOutOf = (c.has("tenthOutOf") ? c.getString("tenthOutOf") : "");
                        tenthPercentOrGrade = (c.has("tenthPercentOrGrade") ? c.getString("tenthPercentOrGrade") : "");
                        tenth_Place = (c.has("tenth_Place") ? c.getString("tenth_Place") : "");
                        tenthSchoolName = (c.has("tenthSchoolName") ? c.getString("tenthSchoolName") : "");
                        tenthPercentGradeFlag = (c.has("tenthPercentGradeFlag") ? c.getString("tenthPercentGradeFlag") : "");
                        tenthRemarks = (c.has("tenthRemarks") ? c.getString("tenthRemarks") : "");
                        tenthCertificateNo = (c.has("tenthCertificateNo") ? c.getString("tenthCertificateNo") : "");
                        tenthMathematicsmarks = (c.has("tenthMathematicsmarks") ? c.getString("tenthMathematicsmarks") : "0");
                        twelthMathematicsOutOf = (c.has("twelthMathematicsOutOf") ? c.getString("twelthMathematicsOutOf") : "0");
                        tenthEnglishmarks = (c.has("tenthEnglishmarks") ? c.getString("tenthEnglishmarks") : "0");
                        // A missing value gives "0", and an empty string is turned into "0" as
                        // well, so save posts a value for schoolAndCollege10Id once this has run.
                        schoolAndCollegeId = (c.has("schoolAndCollegeId") ? c.getString("schoolAndCollegeId") : "0");
                        Log.e("schoolAndCollegeId1=>", schoolAndCollegeId + "");
                        if (schoolAndCollegeId.equalsIgnoreCase("")) {
                            schoolAndCollegeId = "0";
                            Log.e("schoolAndCollegeId2=>", schoolAndCollegeId + "");
                        }

                        // Shown in grade mode as the conversion value.
                        tenthGradeConversionMethod = (c.has("tenthGradeConversionMethod") ? c.getString("tenthGradeConversionMethod") : "");

                        //set value to edittext
                        edtTotMarks.setText(tenthMarks);
                        // Setting the marks, then the out-of, fires the overall watchers, which
                        // write a computed percentage. The percentage-mode branch below then
                        // overwrites it with the saved value. An out-of below the marks shows the
                        // warning just as typing it would.
                        edtOutOf.setText(tenthOutOf);
                        edtRollNo.setText(tenthSeatNo);
                        edtPlace.setText(tenth_Place);
                        edtSchoolName.setText(tenthSchoolName);

                        // For each subject the order is marks, then out-of, then the saved
                        // percentage, so the server's percentage replaces the one the watchers
                        // just computed.
                        edtMathTot.setText(tenthMathsMarks);
                        edtMathOutOF.setText(tenthMathsOutOf);
                        edtMathPercentage.setText(tenthMathsPercentOrGrade);

                        edtEngTot.setText(tenthEnglishMarks);
                        edtEngOutOF.setText(tenthEnglishOutOf);
                        edtEngPercentage.setText(tenthEnglishPer);

                        edtSecLangTot.setText(tenthSecondLanguageMarks);
                        edtSecLangOutOF.setText(tenthSecondLanguageOutOf);
                        edtSecLangPercentage.setText(tenthSecondLanguagePer);

                        edtSocStuTot.setText(tenthSocialStudiesMarks);
                        edtSocStuOutOF.setText(tenthSocialStudiesOutOf);
                        edtSocStuPercentage.setText(tenthSocialStudiesPer);

                        edtSciTot.setText(tenthScienceMarks);
                        edtSciOutOF.setText(tenthScienceOutOf);
                        edtSciPercentage.setText(tenthSciencePercentagePer);

                        // Only the flag "percent", in any case, selects percentage; every other
                        // value, empty included, selects grade.
                        if (tenthPercentGradeFlag.equalsIgnoreCase("percent")) {
                            rbPercentageSys.setChecked(true);
                        } else {
                            rbGradeSys.setChecked(true);
                        }

                        // setChecked delivers no click to onClick, so the layouts are switched
                        // here. Save sets tenthPercentGradeFlag1 from the radio state.
                        if (rbPercentageSys.isChecked()) {
                            percentageLayout.setVisibility(View.VISIBLE);
                            gradeLayout.setVisibility(View.GONE);
                            edtPercentage.setText(tenthPercentOrGrade);
                        } else if (rbGradeSys.isChecked()) {
                            percentageLayout.setVisibility(View.GONE);
                            gradeLayout.setVisibility(View.VISIBLE);
                            edtPointer.setText(tenthPercentOrGrade);
                            edtCalPercentage.setText(tenthGradeConversionMethod);
                            // In grade mode the pointer gets the saved grade, and edtPercentage is
                            // cleared, undoing the value the watchers computed from the loaded
                            // marks.
                            edtPercentage.setText("");
                        }

                        // Selects the saved board by its index in boardArray, matched
                        // case-insensitively; setSelection then runs the board listener, which
                        // sets boardName. getString throws when tenthBoard is missing, ending this
                        // entry before the year is set. The year loop has the same rule for
                        // tenthYearOfPassing.
                        for (int j = 0; j < boardArray.length; j++) {
                            if (c.getString("tenthBoard").equalsIgnoreCase(boardArray[j])) {
                                spnBoard.setSelection(j);
                                if (c.getString("tenthBoard").equalsIgnoreCase("OTHER")) {
                                    edt10OtherBoardName.setVisibility(View.VISIBLE);
                                    edt10OtherBoardName.setText(tenthOtherBoardName);
                                }
                            }
                        }

                        // A saved year outside the 53 listed years matches nothing and leaves the
                        // spinner where it was.
                        for (int k = 0; k < yearOfPassing.size(); k++) {
                            if (c.getString("tenthYearOfPassing").equalsIgnoreCase(yearOfPassing.get(k))){
                                spnYearOfPassing.setSelection(k);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure inside the entry loop is absorbed here, and the student-details
                    // request below still runs.
                    e.getStackTrace();
                }
                // Next link in the start-up chain. It is reached for any JSON reply whose isError
                // is false, whether or not the entries parsed.
                getStudentDetailsList();
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }
   
	   /**
	    * Reads the course settings for the current admission round. Any reply whose isError is
	    * false ends by starting the SSC load.
	    */
	   public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
	        
	        @Override
	        protected String doInBackground(String[]... params) {
	        	HttpClient httpClient = new HttpClient();
	        	return httpClient.generateRequest(params);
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
	        	// Stop early if the response is not valid JSON
	        	try {
	        		// A non-JSON reply gets the connection toast and ends the start-up chain here.
	        		new JSONObject(result);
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
	                boolean isServiceError = jsonObject.getBoolean("isError");	 	
	                // Only a false isError continues. A true value ends the handler silently, and
	                // so does a missing key, which throws into the outer catch.
	                if (!isServiceError) {
	                	
	                	try {
	                		JSONArray applicantQualificationObject = jsonObject.getJSONArray("applicantQualification");
		                    	
		                    	for (int i = 0; i < applicantQualificationObject.length(); i++) {
	                                JSONObject objCollegesDetail = applicantQualificationObject.getJSONObject(i);
	                                // The list is rebuilt for each applicant-qualification entry,
	                                // and every eligibility entry overwrites the subject flags.
	                                // For example, with two entries whose English flags are true
	                                // and then false, English ends up hidden and not required.
	                                JSONArray courseEligibilityList = objCollegesDetail.getJSONArray("courseEligibilityList");
	                                qualinameList = new ArrayList<String>();
	                                for (int j = 0; j < courseEligibilityList.length(); j++) {
	                                    JSONObject object = courseEligibilityList.getJSONObject(j);
	                                    
	                                    // These use getString with no has() check, so a missing
	                                    // key throws and skips everything after it, including the
	                                    // layout updates below.
	                                    courseEligibilityDetailId  = object.getString("courseEligibilityDetailId");
	                                    eligibilityCriteriaUniverseId =object.getString("eligibilityCriteriaUniverseId");
	                                    
	                                    qualiname = object.getString("name");
	                                
	                                    qualinameList.add(qualiname);
	                                    hscDetailStatus = object.getString("hscDetailStatus");
	                                    isPcbStatus = object.getString("isPcbStatus");
	                                    isPcmStatus = object.getString("isPcmStatus");
	                                    isPcmbStatus = object.getString("isPcmbStatus");
	                                    isAllowDiplomaOption = object.getString("isAllowDiplomaOption");
	                                    // The SSC subject flags, by contrast, default to false
	                                    // when absent.
	                                    isSscMarksEnglishDetails = object.has("isSscMarksEnglishDetails")? object.getBoolean("isSscMarksEnglishDetails"):false;
	                                    isSscMarksSecondLanguageDetails = object.has("isSscMarksSecondLanguageDetails")? object.getBoolean("isSscMarksSecondLanguageDetails"):false;
	                                    isSscMarksScienceDetails = object.has("isSscMarksScienceDetails")? object.getBoolean("isSscMarksScienceDetails"):false;
	                                    isSscMarksSocialStudiesDetails = object.has("isSscMarksSocialStudiesDetails")? object.getBoolean("isSscMarksSocialStudiesDetails"):false;
	                                    SSCDetailStatus = object.has("SSCDetailStatus")? object.getBoolean("SSCDetailStatus"):false;
	                                }
	                                
	                                // Strict getBoolean calls. The first missing key aborts the
	                                // rest of the entry, leaving later settings at their earlier
	                                // values and the subject rows hidden.
	                                allowCourseEligibility = objCollegesDetail.getBoolean("allowCourseEligibility");
	                            	mariitalStatusCls = objCollegesDetail.getBoolean("mariitalStatusCls");
	                                placeOfBirthCls = objCollegesDetail.getBoolean("placeOfBirthCls");
	                                isSubjectChoice = objCollegesDetail.getBoolean("isSubjectChoice");
	                                isWorkExperience = objCollegesDetail.getBoolean("isWorkExperience");
	                                isAllowDocumentDetails = objCollegesDetail.getBoolean("isAllowDocumentDetails");
	                                isAllowAdmissionQuota = objCollegesDetail.getBoolean("isAllowAdmissionQuota");
	                                isPhSportsArmyOrExServiceman = objCollegesDetail.getBoolean("isPhSportsArmyOrExServiceman");
	                                isProfileImage = objCollegesDetail.getBoolean("isProfileImage");
	                                allowEntranceExamHallTicket = objCollegesDetail.getBoolean("allowEntranceExamHallTicket");
		                            isAllowEntranceExamHallTicketForSelectedStudent = objCollegesDetail.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
	                                allowEntranceExamDetails = objCollegesDetail.getBoolean("allowEntranceExamDetails");
	                                allowGraduationTotal = objCollegesDetail.getBoolean("allowGraduationTotal");
	                                allowmediumOfCourse = objCollegesDetail.getBoolean("allowmediumOfCourse");
	                                allowChoiceOfSpecialSubject = objCollegesDetail.getBoolean("allowChoiceOfSpecialSubject");
	                                campusPreferences = objCollegesDetail.getBoolean("campusPreferences");
	                                allowAdmissionShiftPreferences = objCollegesDetail.getBoolean("allowAdmissionShiftPreferences");
	                                allowSingleAdmissionShiftPreferences = objCollegesDetail.getBoolean("allowSingleAdmissionShiftPreferences");
	                                allowCastDetails = objCollegesDetail.getBoolean("allowCastDetails");
	                                allowMinorityChoice = objCollegesDetail.getBoolean("allowMinorityChoice");
	                                allowSourseOfBrand = objCollegesDetail.getBoolean("allowSourseOfBrand");
	                                allowEligibilityPDF = objCollegesDetail.getBoolean("allowEligibilityPDF");
	                                allowMathematicMarksYesNo = objCollegesDetail.getBoolean("allowMathematicMarksYesNo");
	                                isSponsoredCandidate = objCollegesDetail.getBoolean("isSponsoredCandidate");
	                                allowParentDtls = objCollegesDetail.getBoolean("allowParentDtls");
	                                allowGuardianDtls = objCollegesDetail.getBoolean("allowGuardianDtls");
	                                isAllowHamiptraPdf = objCollegesDetail.getBoolean("isAllowHamiptraPdf");
	                                isOnlineAdmission = objCollegesDetail.getBoolean("isOnlineAdmission");
	                                isBankAdmission = objCollegesDetail.getBoolean("isBankAdmission");
	                                isAllowOtherDetails = objCollegesDetail.getBoolean("isAllowOtherDetails");
	                                isAllowMedicalInformation = objCollegesDetail.getBoolean("isAllowMedicalInformation");
	                                allowOnlyForReligious = objCollegesDetail.getBoolean("allowOnlyForReligious");
	                                isShowNursingCouncil = objCollegesDetail.getBoolean("isShowNursingCouncil");
	                                professionalAssociation = objCollegesDetail.getBoolean("professionalAssociation");
	                                sonOfStaff = objCollegesDetail.getBoolean("sonOfStaff");
	                                isAllowFamilyBackground = objCollegesDetail.getBoolean("isAllowFamilyBackground");
	                                allowMeritNumberDetails = objCollegesDetail.getBoolean("allowMeritNumberDetails");
	                                allowUpdatedDetails = objCollegesDetail.getBoolean("allowUpdatedDetails");
	                                allowPhdGuideDtls = objCollegesDetail.getBoolean("allowPhdGuideDtls");
	                                isAllowMedicalQualificationDetails = objCollegesDetail.getBoolean("isAllowMedicalQualificationDetails");
	                                isAllowSpecialPdfFormat = objCollegesDetail.getBoolean("isAllowSpecialPdfFormat");
	                                isAllowRuralService = objCollegesDetail.getBoolean("isAllowRuralService");
	                                isAllowExtraCarricularActivities = objCollegesDetail.getBoolean("isAllowExtraCarricularActivities");
	                                isAllowOtherParticulars = objCollegesDetail.getBoolean("isAllowOtherParticulars");
	                                isAllowApplicationFormFooter = objCollegesDetail.getBoolean("isAllowApplicationFormFooter");
	                                allowIsForeigner =objCollegesDetail.getBoolean("allowIsForeigner");
	                                isBloodGroupOptional= objCollegesDetail.getBoolean("isBloodGroupOptional");
	                                isTalukaOptional=objCollegesDetail.getBoolean("isTalukaOptional");
	                                objCollegesDetail.getString("minimumAge");
	                                isAadhaarOptional = objCollegesDetail.getBoolean("isAadhaarOptional");
	                                allowWithoutPayment = objCollegesDetail.getBoolean("allowWithoutPayment");
	                                allowParentsDetailsInApplicationForm = objCollegesDetail.getBoolean("allowParentsDetailsInApplicationForm"); 
	                            	allowGuardiansDetailsInApplicationForm = objCollegesDetail.getBoolean("allowGuardiansDetailsInApplicationForm");
	                            	isStateOfDomicileOptional = objCollegesDetail.getBoolean("isStateOfDomicileOptional");
	                            	isAllowTwoReferance = objCollegesDetail.getBoolean("isAllowTwoReferance");
	                            	isAllowStatementOfPurpose = objCollegesDetail.getBoolean("isAllowStatementOfPurpose");
	                            	isHidePreviousSchoolInfo = objCollegesDetail.getBoolean("isHidePreviousSchoolInfo");
	                            	Log.e("isBankAdmission==>", ""+isBankAdmission);
	                            	iscashreceipt =objCollegesDetail.getBoolean("iscashreceipt");
	                            	
	                            	allowStudentElective = objCollegesDetail.getBoolean("allowStudentElective");
	                            	isOnlineAdmissionFromProvisional = objCollegesDetail.getBoolean("isOnlineAdmissionFromProvisional");
	                            	categoryReservation=objCollegesDetail.getBoolean("categoryReservation");
	                            	isAllowedToDwnldHallTkt=objCollegesDetail.getBoolean("isAllowedToDwnldHallTkt");
	                            	
	                            	isSportsQuotaStatus=objCollegesDetail.getBoolean("isSportsQuotaStatus");
	                            	isArmyOrExServicemanQuotaStatus=objCollegesDetail.getBoolean("isArmyOrExServicemanQuotaStatus");
	                            	allowAddressSplit=objCollegesDetail.getBoolean("allowAddressSplit");

	                                // Rows are shown once per entry, from the flags as they stand
	                                // after the eligibility loop; none is hidden here.
	                                if(isSscMarksEnglishDetails){
	    		                		englishLayout.setVisibility(View.VISIBLE);
	    		                	}
	    		                	if(isSscMarksSecondLanguageDetails){
	    		                		secLangLayout.setVisibility(View.VISIBLE);
	    		                	}
	    		                	if(isSscMarksScienceDetails){
	    		                		scienceLayout.setVisibility(View.VISIBLE);
	    		                	}
	    		                	if(isSscMarksSocialStudiesDetails){
	    		                		sstuLayout.setVisibility(View.VISIBLE);
	    		                	}
	    		                	if(SSCDetailStatus){
	    		                		mathsLayout.setVisibility(View.VISIBLE);
	    		                	}
	                            }
	                        }catch(Exception e){
	                        	e.printStackTrace();
	                        }
	                	// Reached whenever isError was false, even when the parse above failed, so
	                	// saved SSC details still load.
	                	getSSCDetails();
	                }        
	        	}
	        	
	        	catch(Exception e){
	        		e.printStackTrace();
	        	}
	        }

	    }

    /**
     * Plain qualification fetch handler. It fills the same fields as the round variant but falls
     * back to false or empty for most missing keys, then starts the SSC load.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onPreExecute() {
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String response) {
            try {
                new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("isError")) {
                    return;
                } else {

                    try {
                        JSONArray fetchApplicantQualificationArray = jsonObject.getJSONArray("fetchApplicantQualification");

                        for (int i = 0; i < fetchApplicantQualificationArray.length(); i++) {

                            JSONObject fetchApplicantQualificationObject = fetchApplicantQualificationArray.getJSONObject(i);
                            // These three are read strictly and before the eligibility list, so a
                            // missing key here skips the whole entry.
                            allowCourseEligibility = fetchApplicantQualificationObject.getBoolean("allowCourseEligibility");
                            mariitalStatusCls = fetchApplicantQualificationObject.getBoolean("mariitalStatusCls");
                            placeOfBirthCls = fetchApplicantQualificationObject.getBoolean("placeOfBirthCls");
                            JSONArray courseEligibilityListArray = fetchApplicantQualificationObject.getJSONArray("courseEligibilityList");
                            // Rebuilt for each entry, so only the last entry's names reach the
                            // save routing.
                            qualinameList = new ArrayList<String>();
                            for (int j = 0; j < courseEligibilityListArray.length(); j++) {
                                JSONObject courseEligibilityListObject = courseEligibilityListArray.getJSONObject(j);
                                courseEligibilityDetailId = courseEligibilityListObject.has("courseEligibilityDetailId") ? courseEligibilityListObject.getString("courseEligibilityDetailId") : "";
                                eligibilityCriteriaUniverseId = courseEligibilityListObject.has("eligibilityCriteriaUniverseId") ? courseEligibilityListObject.getString("eligibilityCriteriaUniverseId") : "";


                                qualiname = courseEligibilityListObject.has("name") ? courseEligibilityListObject.getString("name") : "";
                                qualinameList.add(qualiname);
                                hscDetailStatus = courseEligibilityListObject.has("hscDetailStatus") ? courseEligibilityListObject.getString("hscDetailStatus") : "";
                                isPcbStatus = courseEligibilityListObject.has("isPcbStatus") ? courseEligibilityListObject.getString("isPcbStatus") : "";
                                isPcmStatus = courseEligibilityListObject.has("isPcmStatus") ? courseEligibilityListObject.getString("isPcmStatus") : "";
                                isPcmbStatus = courseEligibilityListObject.has("isPcmbStatus") ? courseEligibilityListObject.getString("isPcmbStatus") : "";
                                isAllowDiplomaOption = courseEligibilityListObject.has("isAllowDiplomaOption") ? courseEligibilityListObject.getString("isAllowDiplomaOption") : "";

                                isSscMarksEnglishDetails = courseEligibilityListObject.has("isSscMarksEnglishDetails") ? courseEligibilityListObject.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = courseEligibilityListObject.has("isSscMarksSecondLanguageDetails") ? courseEligibilityListObject.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = courseEligibilityListObject.has("isSscMarksScienceDetails") ? courseEligibilityListObject.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = courseEligibilityListObject.has("isSscMarksSocialStudiesDetails") ? courseEligibilityListObject.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                SSCDetailStatus = courseEligibilityListObject.has("SSCDetailStatus") ? courseEligibilityListObject.getBoolean("SSCDetailStatus") : false;


                            }
                            // From here most settings use has() with a false default, so an absent
                            // key cannot abort the entry.
                            isSubjectChoice = fetchApplicantQualificationObject.has("isSubjectChoice") ? fetchApplicantQualificationObject.getBoolean("isSubjectChoice") : false;
                            isWorkExperience = fetchApplicantQualificationObject.has("isWorkExperience") ? fetchApplicantQualificationObject.getBoolean("isWorkExperience") : false;
                            isAllowDocumentDetails = fetchApplicantQualificationObject.has("isAllowDocumentDetails") ? fetchApplicantQualificationObject.getBoolean("isAllowDocumentDetails") : false;
                            isAllowAdmissionQuota = fetchApplicantQualificationObject.has("isAllowAdmissionQuota") ? fetchApplicantQualificationObject.getBoolean("isAllowAdmissionQuota") : false;
                            isPhSportsArmyOrExServiceman = fetchApplicantQualificationObject.has("isPhSportsArmyOrExServiceman") ? fetchApplicantQualificationObject.getBoolean("isPhSportsArmyOrExServiceman") : false;
                            isProfileImage = fetchApplicantQualificationObject.has("isProfileImage") ? fetchApplicantQualificationObject.getBoolean("isProfileImage") : false;
                            allowEntranceExamHallTicket = fetchApplicantQualificationObject.has("allowEntranceExamHallTicket") ? fetchApplicantQualificationObject.getBoolean("allowEntranceExamHallTicket") : false;
                            isAllowEntranceExamHallTicketForSelectedStudent = fetchApplicantQualificationObject.has("isAllowEntranceExamHallTicketForSelectedStudent") ? fetchApplicantQualificationObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                            allowEntranceExamDetails = fetchApplicantQualificationObject.has("allowEntranceExamDetails") ? fetchApplicantQualificationObject.getBoolean("allowEntranceExamDetails") : false;
                            allowGraduationTotal = fetchApplicantQualificationObject.has("allowGraduationTotal") ? fetchApplicantQualificationObject.getBoolean("allowGraduationTotal") : false;
                            allowmediumOfCourse = fetchApplicantQualificationObject.has("allowmediumOfCourse") ? fetchApplicantQualificationObject.getBoolean("allowmediumOfCourse") : false;
                            allowChoiceOfSpecialSubject = fetchApplicantQualificationObject.has("allowChoiceOfSpecialSubject") ? fetchApplicantQualificationObject.getBoolean("allowChoiceOfSpecialSubject") : false;
                            campusPreferences = fetchApplicantQualificationObject.has("campusPreferences") ? fetchApplicantQualificationObject.getBoolean("campusPreferences") : false;
                            allowAdmissionShiftPreferences = fetchApplicantQualificationObject.has("allowAdmissionShiftPreferences") ? fetchApplicantQualificationObject.getBoolean("allowAdmissionShiftPreferences") : false;
                            allowSingleAdmissionShiftPreferences = fetchApplicantQualificationObject.has("allowSingleAdmissionShiftPreferences") ? fetchApplicantQualificationObject.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                            allowCastDetails = fetchApplicantQualificationObject.has("allowCastDetails") ? fetchApplicantQualificationObject.getBoolean("allowCastDetails") : false;
                            allowMinorityChoice = fetchApplicantQualificationObject.has("allowMinorityChoice") ? fetchApplicantQualificationObject.getBoolean("allowMinorityChoice") : false;
                            allowSourseOfBrand = fetchApplicantQualificationObject.has("allowSourseOfBrand") ? fetchApplicantQualificationObject.getBoolean("allowSourseOfBrand") : false;
                            allowEligibilityPDF = fetchApplicantQualificationObject.has("allowEligibilityPDF") ? fetchApplicantQualificationObject.getBoolean("allowEligibilityPDF") : false;
                            isSponsoredCandidate = fetchApplicantQualificationObject.has("isSponsoredCandidate") ? fetchApplicantQualificationObject.getBoolean("isSponsoredCandidate") : false;
                            allowParentDtls = fetchApplicantQualificationObject.has("allowParentDtls") ? fetchApplicantQualificationObject.getBoolean("allowParentDtls") : false;
                            allowGuardianDtls = fetchApplicantQualificationObject.has("allowGuardianDtls") ? fetchApplicantQualificationObject.getBoolean("allowGuardianDtls") : false;
                            isAllowHamiptraPdf = fetchApplicantQualificationObject.has("isAllowHamiptraPdf") ? fetchApplicantQualificationObject.getBoolean("isAllowHamiptraPdf") : false;
                            isOnlineAdmission = fetchApplicantQualificationObject.has("isOnlineAdmission") ? fetchApplicantQualificationObject.getBoolean("isOnlineAdmission") : false;
                            isBankAdmission = fetchApplicantQualificationObject.has("isBankAdmission") ? fetchApplicantQualificationObject.getBoolean("isBankAdmission") : false;
                            isAllowOtherDetails = fetchApplicantQualificationObject.has("isAllowOtherDetails") ? fetchApplicantQualificationObject.getBoolean("isAllowOtherDetails") : false;
                            isAllowMedicalInformation = fetchApplicantQualificationObject.has("isAllowMedicalInformation") ? fetchApplicantQualificationObject.getBoolean("isAllowMedicalInformation") : false;
                            allowOnlyForReligious = fetchApplicantQualificationObject.has("allowOnlyForReligious") ? fetchApplicantQualificationObject.getBoolean("allowOnlyForReligious") : false;
                            isShowNursingCouncil = fetchApplicantQualificationObject.has("isShowNursingCouncil") ? fetchApplicantQualificationObject.getBoolean("isShowNursingCouncil") : false;
                            professionalAssociation = fetchApplicantQualificationObject.has("professionalAssociation") ? fetchApplicantQualificationObject.getBoolean("professionalAssociation") : false;
                            sonOfStaff = fetchApplicantQualificationObject.has("sonOfStaff") ? fetchApplicantQualificationObject.getBoolean("sonOfStaff") : false;
                            isAllowFamilyBackground = fetchApplicantQualificationObject.has("isAllowFamilyBackground") ? fetchApplicantQualificationObject.getBoolean("isAllowFamilyBackground") : false;
                            allowMeritNumberDetails = fetchApplicantQualificationObject.has("allowMeritNumberDetails") ? fetchApplicantQualificationObject.getBoolean("allowMeritNumberDetails") : false;
                            allowUpdatedDetails = fetchApplicantQualificationObject.has("allowUpdatedDetails") ? fetchApplicantQualificationObject.getBoolean("allowUpdatedDetails") : false;
                            allowPhdGuideDtls = fetchApplicantQualificationObject.has("allowPhdGuideDtls") ? fetchApplicantQualificationObject.getBoolean("allowPhdGuideDtls") : false;
                            isAllowMedicalQualificationDetails = fetchApplicantQualificationObject.has("isAllowMedicalQualificationDetails") ? fetchApplicantQualificationObject.getBoolean("isAllowMedicalQualificationDetails") : false;
                            isAllowSpecialPdfFormat = fetchApplicantQualificationObject.has("isAllowSpecialPdfFormat") ? fetchApplicantQualificationObject.getBoolean("isAllowSpecialPdfFormat") : false;
                            isAllowRuralService = fetchApplicantQualificationObject.has("isAllowRuralService") ? fetchApplicantQualificationObject.getBoolean("isAllowRuralService") : false;
                            isAllowExtraCarricularActivities = fetchApplicantQualificationObject.has("isAllowExtraCarricularActivities") ? fetchApplicantQualificationObject.getBoolean("isAllowExtraCarricularActivities") : false;
                            isAllowOtherParticulars = fetchApplicantQualificationObject.has("isAllowOtherParticulars") ? fetchApplicantQualificationObject.getBoolean("isAllowOtherParticulars") : false;
                            isAllowApplicationFormFooter = fetchApplicantQualificationObject.has("isAllowApplicationFormFooter") ? fetchApplicantQualificationObject.getBoolean("isAllowApplicationFormFooter") : false;
                            allowIsForeigner = fetchApplicantQualificationObject.has("allowIsForeigner") ? fetchApplicantQualificationObject.getBoolean("allowIsForeigner") : false;
                            isBloodGroupOptional = fetchApplicantQualificationObject.has("isBloodGroupOptional") ? fetchApplicantQualificationObject.getBoolean("isBloodGroupOptional") : false;
                            isTalukaOptional = fetchApplicantQualificationObject.has("isTalukaOptional") ? fetchApplicantQualificationObject.getBoolean("isTalukaOptional") : false;
                            String minimumAge = fetchApplicantQualificationObject.has("minimumAge") ? fetchApplicantQualificationObject.getString("minimumAge") : "";
                            isAadhaarOptional = fetchApplicantQualificationObject.has("isAadhaarOptional") ? fetchApplicantQualificationObject.getBoolean("isAadhaarOptional") : false;
                            allowWithoutPayment = fetchApplicantQualificationObject.has("allowWithoutPayment") ? fetchApplicantQualificationObject.getBoolean("allowWithoutPayment") : false;
                            allowParentsDetailsInApplicationForm = fetchApplicantQualificationObject.has("allowParentsDetailsInApplicationForm") ? fetchApplicantQualificationObject.getBoolean("allowParentsDetailsInApplicationForm") : false;
                            allowGuardiansDetailsInApplicationForm = fetchApplicantQualificationObject.has("allowGuardiansDetailsInApplicationForm") ? fetchApplicantQualificationObject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                            isStateOfDomicileOptional = fetchApplicantQualificationObject.has("isStateOfDomicileOptional") ? fetchApplicantQualificationObject.getBoolean("isStateOfDomicileOptional") : false;
                            isAllowTwoReferance = fetchApplicantQualificationObject.has("isAllowTwoReferance") ? fetchApplicantQualificationObject.getBoolean("isAllowTwoReferance") : false;
                            isAllowStatementOfPurpose = fetchApplicantQualificationObject.has("isAllowStatementOfPurpose") ? fetchApplicantQualificationObject.getBoolean("isAllowStatementOfPurpose") : false;
                            isHidePreviousSchoolInfo = fetchApplicantQualificationObject.has("isHidePreviousSchoolInfo") ? fetchApplicantQualificationObject.getBoolean("isHidePreviousSchoolInfo") : false;

                            Log.e("isBankAdmission==>", "" + isBankAdmission);
                            iscashreceipt = fetchApplicantQualificationObject.has("iscashreceipt") ? fetchApplicantQualificationObject.getBoolean("iscashreceipt") : false;
                            allowStudentElective = fetchApplicantQualificationObject.has("allowStudentElective") ? fetchApplicantQualificationObject.getBoolean("allowStudentElective") : false;
                            isOnlineAdmissionFromProvisional = fetchApplicantQualificationObject.has("isOnlineAdmissionFromProvisional") ? fetchApplicantQualificationObject.getBoolean("isOnlineAdmissionFromProvisional") : false;
                            categoryReservation = fetchApplicantQualificationObject.has("categoryReservation") ? fetchApplicantQualificationObject.getBoolean("categoryReservation") : false;
                            // The last five settings are read strictly. A missing one throws after
                            // the earlier settings are stored and before the subject rows are
                            // shown.
                            isAllowedToDwnldHallTkt = fetchApplicantQualificationObject.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = fetchApplicantQualificationObject.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = fetchApplicantQualificationObject.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = fetchApplicantQualificationObject.getBoolean("allowAddressSplit");
                            isPhysicalHandicapQuotaStatus = fetchApplicantQualificationObject.getBoolean("isPhysicalHandicapQuotaStatus");
                            // The subject rows appear only if every strict read above succeeded.
                            if (isSscMarksEnglishDetails) {
                                englishLayout.setVisibility(View.VISIBLE);
                            }
                            if (isSscMarksSecondLanguageDetails) {
                                secLangLayout.setVisibility(View.VISIBLE);
                            }
                            if (isSscMarksScienceDetails) {
                                scienceLayout.setVisibility(View.VISIBLE);
                            }
                            if (isSscMarksSocialStudiesDetails) {
                                sstuLayout.setVisibility(View.VISIBLE);
                            }
                            if (SSCDetailStatus) {
                                mathsLayout.setVisibility(View.VISIBLE);
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    // Starts the SSC load whenever isError was false, even after a failed parse.
                    getSSCDetails();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * Loads the applicant's institute/course details, shows a progress dialog
     * while it runs, and then chooses the next qualification fetch to start.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        /**
         * The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
         * Errors while creating it are only logged.
         */
        @Override
        protected void onPreExecute() {
            try {
                pDialog = new ProgressDialog(ApplicantStudentTenthInfo.this);
                pDialog.setMessage("Please wait...");
                pDialog.setCancelable(false);
                pDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient sh = new HttpClient();
            String responseStr = sh.generateRequest(params);
            return responseStr;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.hide();
            if (pDialog != null) {
                pDialog.dismiss();
                pDialog = null;
            }
            // A response that is not valid JSON is treated as a connection failure
            try {
                // A non-JSON reply ends the start-up chain here with a connection toast; the
                // dialog has already been closed.
                JSONObject jb = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                }  catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jb = new JSONObject(result);
                boolean isError = jb.getBoolean("isError");

                if (!isError) {
                    try {
                        // Each resultData entry overwrites institute_strength_id,
                        // courseAdmissionRoundStructureId and the other kept fields, so the last
                        // entry decides which course the later requests use. The values held only
                        // in locals are read and then dropped.
                        JSONArray jsonArray = jb.getJSONArray("resultData");
                        String showReRegistration = "";
                        for (int a = 0; a < jsonArray.length(); a++) {
                            JSONObject jbb = jsonArray.getJSONObject(a);
                            // Every later request in the chain sends this id as
                            // instituteCourseStrengthId.
                            institute_strength_id = (jbb.has("instituteStrengthId")) ? jbb.getString("instituteStrengthId") : "";
                            String instituteName = (jbb.has("instituteName")) ? jbb.getString("instituteName") : "";
                            String courseName1 = (jbb.has("courseName1")) ? jbb.getString("courseName1") : "";
                            String courseName = (jbb.has("courseName")) ? jbb.getString("courseName") : "";
                            String courseStream = (jbb.has("courseStream")) ? jbb.getString("courseStream") : "";
                            String courseType = (jbb.has("courseType")) ? jbb.getString("courseType") : "";
                            profileStatus = (jbb.has("profileStatus")) ? jbb.getString("profileStatus") : "";
                            callforVerification = (jbb.has("callforVerification")) ? jbb.getString("callforVerification") : "";
                            String callforAsmission = (jbb.has("callforAsmission")) ? jbb.getString("callforAsmission") : "";
                            String showSummary = (jbb.has("showSummary")) ? jbb.getString("showSummary") : "";
                            profileDocument = (jbb.has("profileDocument")) ? jbb.getString("profileDocument") : "";
                            Log.e("profileDocument=>",""+profileDocument);
                            String freezeProfileDocumentstatus = (jbb.has("freezeProfileDocumentstatus")) ? jbb.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = (jbb.has("isAppliedForCampus")) ? jbb.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = (jbb.has("appliedForCampusName")) ? jbb.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = (jbb.has("studentInstituteCourseSemesterBatchId")) ? jbb.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = (jbb.has("courseAdmissionRoundStructureId")) ? jbb.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = (jbb.has("batchSemsterCapacityId")) ? jbb.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = (jbb.has("provisionalDipShift")) ? jbb.getString("provisionalDipShift") : "";
                            String streamId = (jbb.has("streamId")) ? jbb.getString("streamId") : "";
                            showReRegistration = (jbb.has("showReRegistration")) ? jbb.getString("showReRegistration") : "";
                            cashRecNo = (jbb.has("cashRecNo")) ? jbb.getString("cashRecNo") : "";
                        }

                        // Round choice: an id of "12" starts the round-specific fetch, while "0"
                        // or an empty id starts the plain one. With an empty resultData array the
                        // id is still null, this test throws, and the inner catch ends the chain
                        // with no qualification fetch.
                        if (!courseAdmissionRoundStructureId.equalsIgnoreCase("0") && !courseAdmissionRoundStructureId.equalsIgnoreCase("")) {
                            fetchApplicantQualificationForRound();
                        } else {
                            fetchApplicantQualification();
                        }

                    } catch (Exception e) {
                        // Reaching this catch leaves the form unfilled, because no later request
                        // is started.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }}
