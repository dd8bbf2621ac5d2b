package com.fenreren;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenreren.model.MotherAndFatherImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state of the applicant's student and parent details screen.
 */
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {

    List<String> qualinameList = new ArrayList<String>();
    /**
     * Unlike qualinameList above, this list is not created here and stays null until it is
     * assigned, so it must not be iterated before then.
     */
    List<MotherAndFatherImage> attachmentList;
    LinearLayout fatherLayout, motherLayout, guardianLayout;
    Button btnUploadFatherImg, btnUploadMotherImg, btnSave, btnPrevious;
    ImageView fatherImg, motherImg;
    /**
     * Request code for the file picker result. Keep it distinct from any other request code used
     * by this activity so that results can be told apart.
     */
    private static final int PICK_FILE_REQUEST = 1;
    SharedPreferences pref;
    TextView txtFatherMobile, txtFatherEmail, txtFatherName, txtMotherMobile, txtMotherEmail, txtMotherName, txtFatherImg, txtMotherImg;
    CheckBox chkFather, chkMother, chkGuardian;
    RadioButton rbFather, rbMother, rbGuardian;

    ArrayList<String> prevActivityList = new ArrayList<>();
    /**
     * Both names start as empty strings rather than null, so they can be compared or concatenated
     * before any real value is assigned.
     */
    String nextActivityName = "", prevActivityName = "";
    String isPresentInDate, photoFlag, scholership, isPcmbStatus, isPcmStatus, isPcbStatus;
    /**
     * Every flag in this group starts false by the boolean field default and stays off until code
     * sets it.
     */
    boolean paymentActivityOpnFlag, subChoiceActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag,
            professionalAssociation, parentActivityOpnFlag, familyActivityOpnFlag, medicalActivityOpnFlag,
            gaurdianActivityOpnFlag, examActivityOpnFlag, graduationActivityOpnFlag, getActivityOpnFlag, docActivityOpnFlag;
    /**
     * Like the group above, each of these flags starts false until it is assigned.
     */
    boolean placeOfBirthCls,isOnlyForReligiousRadioBtn,
            isBloodGroupOptional,
            isSportsQuotaStatus,
            isArmyOrExServicemanQuotaStatus,
            isPhSportsArmyOrExServiceman,
            isStateOfDomicileOptional,
            isAadhaarOptional,
            isTalukaOptional, mariitalStatusCls, categoryReservation, allowParentsDetailsInApplicationForm,
            allowmediumOfCourse, allowGuardiansDetailsInApplicationForm, allowEligibilityPDF, allowEntranceExamHallTicket,
            allowAdmissionShiftPreferences, allowSourseOfBrand, allowChoiceOfSpecialSubject, allowMathematicMarksYesNo,
            allowSingleAdmissionShiftPreferences, allowCastDetails, allowEntranceExamDetails, allowGuardianDtls,
            allowParentDtls, allowCourseEligibility, allowMeritNumberDetails, allowStudentElective, allowPhdGuideDtls,
            allowWithoutPayment, allowAddressSplit, allowGraduationTotal, allowMinorityChoice, allowOnlyForReligious,
            allowUpdatedDetails, campusPreferences, SSCDetailStatus, sonOfStaff, iscashreceipt, isBankAdmission,
            isShowNursingCouncil;
    String religionName, hobbies, motherTongue, languageKnown, otherKnownLanguages, gaurdianMobileNo, diocese, musmino;
    String hearingDisability1, mentalDisability1, physicallyHandicapped1, gaurdianEmailID, otherEmailID;
    String bscStateCombo, bscRN, specializationStateCombo, specializationRN, bscdate, specializationdate, bloodGrp;
    String qualiname, guardianstudphnumber, universityRegNo, nameOfBank, ifscCode, alternetEmailID;
    String isForiegner, maleChildren, feMaleChildren, callforVerification, gettaluka;
    String motherMiddleName, motherName, motherLastName, universityNumber, reserveCategoryName;
    String bscStateName, profileStatus1, midwiferyStateCombo, motherFirstName, midwiferyRN;
    String midwiferyStateName, generalNursingStateName, generalNursingStateCombo, generalNursingRN, fatherQualification, address;
    /**
     * registrationNursingRadioBtn1 holds the text "false", not a boolean, so it must be compared
     * as a string. registrationNursingRadioBtn on the next line has no initializer and starts as
     * null.
     */
    String specializationStateName, registrationNursingRadioBtn1 = "false";
    String gaurdinName, relationshipWithParent, guardianStd, gaurdianAddress;
    /**
     * adharCard starts as an empty string, while the other String fields here without an
     * initializer start as null. A null check alone therefore does not show whether it has been
     * filled in.
     */
    String PhysicallyHandicappedobj, hearingDisability, orthoImpaired, adharCard = "", passtValidityDate, passPlaceOfIssue;
    /**
     * enrollmentNo and EnrollmentNo are two separate fields because Java names are case-sensitive,
     * so writing one leaves the other unchanged.
     */
    String enrollmentNo, EnrollmentNo, registrationNursingRadioBtn, mathStatisticsMarksOutOf, passportNo, passportplaceOfIssue;
    String fName, mName, lName, PhysicallyHandicapped, callForAdmissionFromDate, callForAdmissionToDate, visaNo;
    String profileStatus, CoOfConduct, visaIssuedCountry, taluka, village, district, pinCodeNo;
    String midwiferydate, generalNursingdate, AccountNo, scholerhscEligibilityFormStatusship, profileStatusobj;
    String PersonalalternetEmailID, mobileNo, stateNameobj, statementOfPurpose, hscDetailStatus, hscEligibilityFormStatus, isAdmissionQuota;
    String AnRaggReg, homeEntrance, admissionQuotaType1, adminssionTypeName;
    String nameAsPerPassport, imtApplicationNo, PRN, Stream, baseUrl;
    String othermino, passIssuedDate, passValidTillDate;
    String FRORegistrationCertificateNo, FRORegistrationCertificateIssueDate, FRORegistrationCertificateValidTillDate;
    String nameOfNominee, RelationshipWithNominee, collegeStatus, responseFlag, courseEligibilityDetailId, isNRIAdmission, isNRIStudent;
    String dteApplicationNumber, dteApplicationid;
    String fatherProfession, motherProfession, countryNameobj, cityNameonj, imageStatusobj, currentDate, alternetContactNumber;
    String otherCourseProfileStatus, visaValidTillDate, cashRecNo, visaIssuedDate, visaPlaceOfIssue, Sports, Gender, totalNoOfChildren, PlaceOfBirth, courseOfMedium;
    String sonOfStaffobj, getSonOfStaff, PassIssuedCountry, blind, dateofBirthInWord, fatherMobileNo, motherQualification, fatherLastName, CategoryReservationId, CategoryReservationIdobj;
    String currentAddress, currentPinCodeNo, currentDistrict, currentTaluka, currentVillage, currentCountryName, currentStateName, currentCityName, subCategoryId, parentTaluka;
    String fatherAge, guardianAge, applicantAge, allowDirectAdmission, motherOfficePhnoneNo, guardianVillage;
    String motherOfficeAddress, motherMobileNo, dob, countryIdobj, stateIdobj, cityIdobj, courseAdmissionRoundStructureId;
    String dteMeritNumber, eligibilityCriteriaUniverseId, addedOn, profileDocument;
    String dteMeritNumberJee, currentCountryId, currentStateId, currentCityId, residencePinCode;
    String emailId, studentId, guardianTaluka, studentGRNo, sRoundTime0, sRoundDate0, eRoundTime0, eRoundDate0;
    String selectedFilePath, fatheruploadeddocumentextension, fatheruploadeddocumentname, motheruploadedDocumentName, fatherOfficeAddress, fatherOfficePhoneNo, fatherFirstName, fatherMiddleName;
    String fatherName, fatherPhotoUrl, motherPhotoUrl, alternateMobileNo1, alternateMobileNo2;
    String casteIdobj, casteNameobj, categoryNameobj, EligiblityNo, motherDocumentextension, className;
    /**
     * Starts at zero by the long field default until a file is chosen. Because it is a long, sizes
     * above 2147483647 still fit.
     */
    long selectedFileSize;
    /**
     * Starts at 0 by the int field default, so a stored 0 cannot be told apart from an id that was
     * never set.
     */
    int admissionQuotaTypeId;
    String nationalityobj, nationalityId, displyFirstName, displyMiddleName, displyLastName;
    String mariitalStatus, mariitalStatus1, ArmyOrExserviceman, allowMathematicSubjectYesNo;
    String domicileId, domicileName, religionId, subCategoryName, sportName,
            parentId, sponsoringAgency, institute_strength_id,
            passtIssueDate, peramentAddress;
    String studentEntranceMeritListId;
    String sponsoredStatus, sponsoredCompanyName, sponsoredExperience, sponsoredDesignation,
            otherSource, otherSourceTx, wrkExperience, categoryIdobj, tenthMarksheetName;
    String txtPermanentAddress, txtPhysicallyHandicappedOther;

    String placeOfBirth, otherSourceTxt;
    boolean isPhysicalHandicapQuotaStatus, allowSignature, allowIsForeigner, isOnlineAdmission, isAllowOtherDetails,
            isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksSocialStudiesDetails, isSubjectChoice,
            isSscMarksScienceDetails, isHidePreviousSchoolInfo, isProfileImage,
            isAllowedToDwnldHallTkt, isSponsoredCandidate, isWorkExperience, isOnlineAdmissionFromProvisional,
            isAllowAdmissionQuota, isAllowApplicationFormFooter, isAllowEntranceExamHallTicketForSelectedStudent,
            isAllowTwoReferance, isAllowHamiptraPdf, isAllowFamilyBackground, isAllowMedicalQualificationDetails, isAllowOtherParticulars, isAllowRuralService,
            isAllowExtraCarricularActivities, isAllowMedicalInformation, isAllowSpecialPdfFormat, isAllowStatementOfPurpose, isAllowDocumentDetails;
    String signatureStatus,fatherImagePath,motherImagePath,
            countryAddress, parentPinCode, studentMathematicSubject, parentstdNo, motherAlternetEmailID, parentstdCodeNo,
            mathStatisticsMarks, parentDistrict, parentAnnualIncome, parentsAnualIncome, parentMobileNo, parentName, fatherAlternetEmailID,
            guardianRelation, imageStatus, guardianMiddleName, guardianLastName,
            guardianPinCode, parentAddress, parentVillage, isAllowDiplomaOption, subCast;

    /**
     * These view references start as null and stay null until they are assigned, so reading one
     * earlier throws a NullPointerException.
     */
    EditText fatherFName, fatherMName, fatherLName, edtFatherProfesion, edtFatherQuali,
            edtFatherMobNo, edtFatherEmail, edtFatherIncome, edtTaluka, edtVillage, edtPerPincode, edtDestrict,
            motherFName, motherMName, motherLName, edtmotherProfesion, edtMotherQualification,
            edtMotherMobNo, edtMotherEmail, edtResiAddress, edtGuardianQualification,
            guardianFName, guardianMName, guardianLName, guardianProfesion,
            guardianMobNo, guardianPhoneNo, edtGuardAddress, edtIncome;
}
