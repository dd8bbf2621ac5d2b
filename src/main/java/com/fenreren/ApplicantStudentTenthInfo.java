package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is its own click listener, so every view registered with this reaches the same
 * onClick and must be told apart there, for example by view id.
 */
public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {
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
     * Index 0 holds "select" rather than a board name. Real boards run from index 1 to "OTHER" at
     * index 5, so reordering entries changes what each position means.
     */
    String[] boardArray = {"select", "MAHARASHTRA STATE BOARD",
            "CBSE", "ICSE", "NATIONAL OPEN SCHOOL"
            , "OTHER"};
    /**
     * Only a few of these start with a value. The marks fields start at "0" so they parse as a
     * number before anything is assigned; Integer.parseInt on the null the others start with would
     * throw. imageStatus is a text flag, "true" or "false", not a boolean.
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
     * edt10OtherBoardName is declared as a TextView, not an EditText, despite its prefix, so only
     * TextView methods apply to it.
     */
    TextView txtwarning,edt10OtherBoardName,
            txtEngwarning, txtMathwarning, txtSecLangwarning, txtSciwarning, txtSocStuwarning,
            txtCalPercentage;
    RadioButton rbPercentageSys, rbGradeSys;
    LinearLayout gradeLayout, percentageLayout, mathsLayout, englishLayout, secLangLayout, scienceLayout,
            sstuLayout;

    EditText edtRollNo, edtSchoolName, edtPlace, edtSciTot, edtSciOutOF, edtSciPercentage,
            edtEngTot, edtEngOutOF, edtEngPercentage, edtMathTot, edtMathOutOF,edtCalPercentage,
            edtMathPercentage, edtSocStuTot, edtSocStuOutOF, edtSocStuPercentage, edtTotMarks,
            edtPercentage, edtOutOf, edtPointer, edtSecLangTot, edtSecLangOutOF,edtSecLangPercentage;

    Button btnSave, btnPrevious;
    SharedPreferences pref;

    String getStudInfoUrl, musmino, othermino, AccountNo, signatureStatus, otherEmailID,
            motherTongue, mariitalStatus, physicallyHandicapped, otherSource, PersonalalternetEmailID,
            mariitalStatus1, physicallyHandicapped1, PhysicallyHandicapped, otherKnownLanguages,
            sports, otherSourceTxt, categoryReservationId, txtPhysicallyHandicappedOther;
    /**
     * The activity names start as "" rather than null, so equals or isEmpty can be called on them
     * before they are assigned. The other strings here start as null.
     */
    String alternateMobileNo1, alternateMobileNo2, placeOfBirth, isPresentInDate,
            sportName, sponsoredStatus, sponsoredCompanyName, sponsoredDesignation, sponsoredExperience,
            passtIssueDate, passtValidityDate, passportplaceOfIssue, nextActivityName = "", prevActivityName = "",
            studentGRNo, wrkExperience,
            admi_quota_name,reservecategoryId,religionName;

    Spinner spnBoard, spnYearOfPassing;
    /**
     * These lists are created with the activity and are never null, only empty, until filled.
     */
    ArrayList<String> qualinameList = new ArrayList<>();
    List<String> yearOfPassing = new ArrayList<>();
    ArrayList<String> prevActivityList = new ArrayList<>();
    /**
     * These payment and receipt flags start as false until assigned.
     */
    boolean isBankAdmission, iscashreceipt, allowUpdatedDetails;
    String isPcbStatus, isPcmStatus, isPcmbStatus;
    boolean isOnlineAdmissionFromProvisional,isOnlineAdmission;
    boolean allowWithoutPayment, allowAdmissionShiftPreferences,campusPreferences,
            isAadhaarOptional, isAllowDocumentDetails,allowGuardianDtls,allowParentDtls,
            allowmediumOfCourse;
    /**
     * Kept in a field so the same dialog that was shown can later be dismissed.
     */
    private ProgressDialog pDialog;
    String reserve_cat, gaurdianEmailID, registrationNursingRadioBtn,
            adminssionTypeName,
            eRoundDate0, eRoundTime0, sRoundDate0, sRoundTime0;

    boolean placeOfBirthCls, mariitalStatusCls, isOnlyForReligiousRadioBtn;
    /**
     * registrationNursingRadioBtn1 is a text flag that starts as "false", and adharCard starts
     * empty, so neither is null before being set.
     */
    String currentDate, registrationNursingRadioBtn1 = "false",
            isDisplayInAdmissionCatagory, adharCard="";

    boolean allowGuardiansDetailsInApplicationForm, allowEntranceExamHallTicket,isAllowedToDwnldHallTkt,
            allowEntranceExamDetails, allowCastDetails, allowGraduationTotal, paymentActivityOpnFlag;

    /**
     * Java sets boolean fields to false, so every feature flag here stays off until it is
     * assigned.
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
     * An int field starts at 0 until it is assigned.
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
     * Holds the whole four-digit year from the device clock, not two digits. It is read once when
     * the activity object is built, so it keeps that value for the life of the screen.
     */
    int lastTwoDigits= Calendar.getInstance().get(Calendar.YEAR);
    String profileDocument;

    String sonOfStaffobj, nationalityobj, religionId;

    String cityIdobj;
    boolean isWorkExperience;
    String collegeStatus;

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
}
