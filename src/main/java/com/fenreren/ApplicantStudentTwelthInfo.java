package com.fenreren;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Screen for the applicant's twelfth-standard and diploma details. The activity is its own click
 * listener, so every view it is registered on sends its clicks to the same handler.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {
	/**
	 * Widget fields start null, and using one before it is assigned throws NullPointerException.
	 */
	Button btnPrevious, btnSave;
	RadioButton rbStdXII, rbOtherUni, rbPercentSys, rbGradeSys,
			rbCompleted, rbPursin, rbDiploma, rbPercentageSys,
			rbDipCompleted, rbDipPursing, rbPointerSys, rbComplet, rbPursing,
			rbSPPU;
	Spinner spnYrOfPassing, spnStream, spnBoard, spnAdmYear, spnDiplomaState,
			spnDiplomaBoard, spnDiplomaIn, spnDipYrOfPassing, spnDipBranchName,
			spnState;
	EditText edtRollNo, edtOtherLang, edtSchoolName, edtTotMarks, edtOtherUni,
			edtBranchType, edtGrade, edtPercentage, edtPlace, edtMarksObtained,
			edtOutOf, edtDuration, edtPointer, edtSeatNo, edtCalPercentage,
			edtBoard;
	TextView txtwarning, edt12OtherBoardName, txtStdXIIwarning, txtYrWaring,
			txtCalPercentage;
	LinearLayout std12Layout, qualifyingStatusLayout, otherUniLayout,
			percentageLayout, gradeLayout, pursingLayout, diplomaLayout,
			hscDiplomaLayout;

	EditText edtPcmPercentage, edtPcbPercentage, edtClsPercentage,
			edtClsOutOf;

	/**
	 * Index 0 is a placeholder, so real boards start at index 1 and OTHER is the last entry, at
	 * index 5. The placeholder here is lower-case "select" while dipBoardArray uses "Select", so a
	 * case-sensitive text match written for one will not match the other.
	 */
	String[] boardArray = { "select", "MAHARASHTRA STATE BOARD", "CBSE",
			"ICSE", "NATIONAL OPEN SCHOOL", "OTHER" };
	/**
	 * Index 0 is the placeholder, MSBTE is index 1 and OTHER is index 2.
	 */
	String[] dipBoardArray = { "Select", "MSBTE", "OTHER" };
	String stateId, stateName, taluka, district, village, address, strramName,
			monthYearPassing1, monthYearPassing2,
			monthYearPassing3, monthYearPassing4, monthYearPassing5,
			monthYearPassing6, pattern3, pattern4, pattern5, pattern6;

	String physicallyHandicapped1;
	String qualifyingStatus, twelth_Place, twelthOtherBoardName, yearOfJoining,
			othDegName;

	LinearLayout pcmbMarksLayout, mathLayout, bioLayout, uniTypeLayout;
	String tenthMarks1, tenthPercentOrGrade1, tenthPercentGradeFlag1,
			tenthOutOf1, twelthMarks1, twelthPercentOrGrade1,
			twelthPercentGradeFlag1, twelthOutOf1;

	String twelthYearOfPassing1;
	SharedPreferences pref;

	String diocese, universityType;

	String programDuration, uniName, uniUrl, uniAbbr, qualiname;

	String AccountNo, InstName, EnrollmentNo;
	String tenthMarksheetName, tenthCertificateNo, tenthSeatNo,
			tenthSchoolName, tenthBoardName, tenthOtherBoardName,
			tenthYearOfPassing, tenthMarks, tenthPercentOrGrade, tenthOutOf,
			tenthRemarks, tenth_Place, tenthPercentGradeFlag,
			tenthGradeConversionMetho;
	String twelthCertificateNo, twelthSeatNo, twelthSchoolName,
			twelthYearOfPassing, twelthPercentOrGrade, twelthOutOf,
			twelthRemarks, twelthPercentGradeFlag, twelthStream1,
			twelthGradeConversionMethod, twelthGradeConversionMetho;
	String twelthPhysicsmarks, twelthPhysicsOutOf, twelthChemistrymarks,
			twelthChemistryOutOf, twelthBiomarks, twelthBioOutOf,
			twelthMathsmarks, twelthMathsOutOf, twelthMathematicsOutOf,
			twelthEnglishmarks, twelthEnglishOutOf, twelthOtherSubName,
			twelthOtherSubMarks, twelthOtherSubOutOf;
	String twelthBoard, twelthBoardName,
			twelthStream, cheTot, cheOutOF, bioTot, bioOutof, phyTot, phyOutOf,
			mathTot, mathOutOF;
	String engTot, engOutOf;
	EditText edtCheTot, edtCheOutOf, edtBioTot, edtBioOutOf, edtPhyTot,
			edtPhyOutOf, edtEngTot, edtEngOutOf, edtMathTot, edtMathOutOf;
	String universityRegNo, universityNumber, registrationNursingRadioBtn;
	/**
	 * This flag is kept as text rather than as a boolean and starts as "false", so checks on it
	 * must compare strings.
	 */
	String registrationNursingRadioBtn1 = "false";
	/**
	 * Despite the name, this holds the whole year number from Calendar.YEAR, not its last two
	 * digits. It is read once when the instance is built, so an activity left open past New Year
	 * keeps the old year.
	 */
	int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);
	List<String> spnDiplomaStateList, spnDiplomaBoardList, spnDiplomaInList,
			spnDipBranchNameList;
	/**
	 * These are raw types, so the compiler checks nothing added to them and every read comes back
	 * as Object and needs a cast.
	 */
	List spnDiplomaStateIdList, spnDiplomaBoardIdList, spnDiplomaInIdList,
			spnDipBranchNameIdList;
	Map<String, String> spnDiplomaStateMap, spnDiplomaBoardMap,
			spnDiplomaInMap, spnDipBranchNameMap;
	ArrayAdapter<String> spnDiplomaStateAdapter, spnDiplomaBoardAdapter,
			spnDiplomaInAdapter, spnDipBranchNameAdapter;

	/**
	 * These three lists are created with the instance and start empty. The other lists, maps and
	 * adapters stay null until assigned.
	 */
	List<String> yearOfPassing = new ArrayList<String>();
	List<String> streamList = new ArrayList<String>();
	List<String> qualinameList = new ArrayList<String>();

	int admissionQuotaTypeId;

	String addedOn, dob, birthYear, currentCountryId, currentCountryName,
			currentStateId, currentStateName, currentCityId, currentCityName,
			currentDistrict, currentTaluka, currentVillage, currentPinCodeNo,
			isPresentInDate, motherName, gettaluka, studentId,
			displyFirstName, displyMiddleName, displyLastName, dteApplicationNumber, dteApplicationid, imtApplicationNo,
			ifscCode, nameOfBank, homeEntrance,
			collegeStatus,
			eRoundDate0, sRoundDate0, eRoundTime0, sRoundTime0,
			dateofBirthInWord;
	String fName, mName, lName, isForiegner, studentGRNo, mobileNo,
			alternateMobileNo1, alternateMobileNo2, peramentAddress,
			residencePinCode, countryAddress, mariitalStatus, hobbies,
			tenthMathsGradeConversionMethod,
			tenthMathsMarks, tenthMathsOutOf, tenthMathsPercentOrGrade,
			tenthScienceMarks, tenthScienceOutOf, tenthSciencePercentagePer,
			tenthSecondLanguageMarks, tenthSecondLanguageOutOf,
			tenthSecondLanguagePer, tenthEnglishMarks, tenthEnglishOutOf,
			tenthEnglishPer, tenthSocialStudiesMarks, tenthSocialStudiesOutOf,
			tenthSocialStudiesPer, tenthGradeConversionMethod;
	/**
	 * Unlike the other mark fields, these two start as "0" rather than null, so parsing them as
	 * numbers works before any value is loaded.
	 */
	String tenthMathematicsmarks = "0";
	String tenthEnglishmarks = "0";
	/**
	 * This starts as "Nil" rather than null, so string comparisons on it are possible before it is
	 * set.
	 */
	String tenthMaxGradeConversionMethod = "Nil";
	String hiddenStream, getSonOfStaff, AnRaggReg,
			allowDirectAdmission, bscdate, bscRN, bscStateCombo, bscStateName,
			specializationdate, specializationRN, specializationStateCombo,
			specializationStateName, generalNursingdate, generalNursingRN,
			generalNursingStateCombo, generalNursingStateName, midwiferydate,
			midwiferyRN, midwiferyStateCombo, midwiferyStateName, alternetEmailID,
			gaurdianEmailID;
	/**
	 * These boolean flags default to false and the int fields to 0 until set, so an unset flag
	 * reads the same as an explicit false.
	 */
	boolean sonOfStaff, isBankAdmission, isPhysicalHandicapQuotaStatus,
			isSportsQuotaStatus, isPhSportsArmyOrExServiceman;

	String courseAdmissionRoundStructureId, eligibilityCriteriaUniverseId,
			studentEntranceMeritListId, qualificationId,
			institute_strength_id, domicileId,
			categoryIdobj, casteIdobj, casteNameobj, subCast,
			countryIdobj, stateIdobj, cityIdobj,
			sportName,
			schoolAndCollegeId, religionId,
			motherTongue, subCategoryId, nationalityId;

	boolean isSubjectChoice;
	String sonOfStaffobj, countryNameobj, stateNameobj, cityNameonj, PhysicallyHandicappedobj, imageStatusobj,
			profileStatusobj, profileStatus, profileStatus1, nationalityobj, visaNo, visaIssuedDate, visaValidTillDate, visaPlaceOfIssue, visaIssuedCountry,
			passportNo, passportplaceOfIssue, passtIssueDate, passtValidityDate,
			passIssuedDate, passPlaceOfIssue, passValidTillDate, PassIssuedCountry,
			FRORegistrationCertificateNo, FRORegistrationCertificateIssueDate, FRORegistrationCertificateValidTillDate, ArmyOrExserviceman,
			ATKT, DeadATKT;

	String subCategoryName, domicileName, admissionQuotaType1, adminssionTypeName, isAdmissionQuota, dipInState, dipInStateCombo, dipYrOfPassing;
	String qualificationStatus, UniId, pinCodeNo, imageStatus,
			Percentage, Grade,
			bloodGrp,
			courseEligibilityDetailId, Stream, className, degreeType, Sports, PrnNo, PRN, currentAddress,
			currentDate, Gender, PCMPercentage, PCBPercentage, PerCGPA1,
			PerCGPA2, PerCGPA3, PerCGPA4, PerCGPA5, PerCGPA6, PercenetGradeFlg, YearOfPass, boardName, YearMarksOutOf1, YearMarksOutOf2,
			YearMarksOutOf3, YearMarksOutOf4, YearMarksOutOf5, YearMarksOutOf6, YearMarks1, YearMarks2, YearMarks3,
			YearMarks4, YearMarks5, YearMarks6,
			CategoryReservationId, CategoryReservationIdobj, reserveCategoryName, religionName, CoOfConduct,
			QualiStatus, classPercentage, classMark, classOutMark, RelationshipWithNominee,
			PhysicallyHandicapped, LanguagePer, languagePer1, totMark, totOutOfMark, LangAndOtheSubPer;

	String uniStatus, DegreeId, DegreeName, DegreeType, degId,
			EligiblityNo, cashRecNo, mariitalStatus1;
	boolean iscashreceipt;

	String twelth_stream, scholership, scholerhscEligibilityFormStatusship,
			hscDetailStatus, hscEligibilityFormStatus;
	boolean SSCDetailStatus;

	String PlaceOfBirth, monthOfJoining, yearJoining;

	String mentalDisability1, blind, orthoImpaired, hearingDisability, hearingDisability1, attempts,
			nameAsPerPassport, placeOfBirth, languageKnown, otherKnownLanguages,
			musmino, othermino, StudGraduation;
	boolean isCommerce, isScience, isArts;

	// PHOTO, SIGNATURE & PROFILE DOCUMENT
	String profileDocument;
	String signatureStatus;

	boolean isOnlyForReligiousRadioBtn;

	String mathStatisticsMarks;
	String mathStatisticsMarksOutOf;

	String alternetContactNumber;
	String emailId, otherEmailID, PersonalalternetEmailID;
	String otherSource, otherSourceTx, otherSourceTxt;

	boolean isProfileImage;
	String txtPhysicallyHandicappedOther, txtPermanentAddress;
	/**
	 * This starts at 15 and is not final, so each instance can change it.
	 */
	int restrictionYrs = 15;
	String seatNo;

	String isNRIAdmission, nameOfNominee, relationshipWithParent, courseOfMedium, studentMathematicSubject, isNRIStudent, isIntegratedCourse;

	String categoryNameobj;

	String dteMeritNumber, dteMeritNumberJee;

	// FAMILY BACKGROUND
	String fatherName, parentName, parentMobileNo, parentstdCodeNo, parentstdNo;
	boolean mariitalStatusCls;

	String UniName;
	String otherUniversityId, otherUniversityName;

	boolean placeOfBirthCls;

	boolean allowmediumOfCourse, isAllowMedicalQualificationDetails, allowMeritNumberDetails, allowCourseEligibility,
			isAllowHamiptraPdf, allowPhdGuideDtls, allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm, allowSignature, isShowNursingCouncil,
			allowEligibilityPDF, sscActivityOpnFlag, hscActivityOpnFlag, graduationActivityOpnFlag, isAllowExtraCarricularActivities, medicalActivityOpnFlag, isAllowDocumentDetails, subChoiceActivityOpnFlag,
			parentActivityOpnFlag, gaurdianActivityOpnFlag, familyActivityOpnFlag, paymentActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag, isMandateHSC, isAllowOtherDetails,
			isSscMarksSecondLanguageDetails, isSscMarksScienceDetails, isSscMarksEnglishDetails, isSscMarksSocialStudiesDetails, isAllowApplicationFormFooter,
			isAllowMedicalInformation, allowGraduationTotal, allowAddressSplit, isPcbStatus, isPcmStatus, isPcmbStatus, isPcmbOtherStatus, isSponsoredCandidate, isOnlineAdmission, isAllowFamilyBackground,
			campusPreferences, allowSingleAdmissionShiftPreferences, allowAdmissionShiftPreferences, categoryReservation, allowGuardianDtls, allowParentDtls, allowChoiceOfSpecialSubject,
			isAllowRuralService, isAllowEntranceExamHallTicketForSelectedStudent, allowEntranceExamHallTicket, allowSourseOfBrand, allowIsForeigner, allowCastDetails,
			professionalAssociation, allowStudentElective, isHidePreviousSchoolInfo, isAadhaarOptional, isBloodGroupOptional, isStateOfDomicileOptional, isTalukaOptional, allowMathematicMarksYesNo,
			allowWithoutPayment, isAllowStatementOfPurpose, allowUpdatedDetails, isAllowAdmissionQuota, isArmyOrExServicemanQuotaStatus, isAllowSpecialPdfFormat,
			isAllowOtherParticulars, isOnlineAdmissionFromProvisional, isAllowTwoReferance, isAllowedHscDiploma, isAllowedToDwnldHallTkt, allowMinorityChoice;
	/**
	 * Unlike the boolean flags above, this flag is text and starts null, so calling equals on it
	 * before it is assigned throws NullPointerException. Calling equals on the literal avoids
	 * that.
	 */
	String isAllowDiplomaOption;

	String pgPercentGradeFlag;

	// DIPLOMA
	LinearLayout dipPointerSysLayout, dipPercentSysLayout;
	EditText edtDipPercentage, edtDiplomaTotMarks, edtClsTotMarks;
	TextView txtBiowarning, txtPhywarning, txtChemwarning, txtMathwarning, txtEngwarning, txtClswarning;

	String twelthLanguageName, twelthLanguageName1;
	String pcbPercentage, pcmPercentage;

	String guardianVillage, guardianTaluka, guardianLastName, guardianMiddleName,
			guardianPinCode, guardianstudphnumber, guardianStd,
			guardianRelation, guardianAge, gaurdinName, gaurdianAddress;

	String degreeNameTxt, degreeName;

	String degreeStream;
	/**
	 * These two start with fixed text, "DIP" and "STD XII", rather than null.
	 */
	String dummyDegreeType = "DIP";
	String flag = "STD XII";
	String adharCard = "";

	String enrollmentNo;
	boolean isWorkExperience;
	String wrkExperience;
	String sponsoredCompanyName, sponsoredDesignation, sponsoredExperience, sponsoredStatus, sponsoringAgency;
	String statementOfPurpose, otherCourseProfileStatus, otherPlacementQualiId, otherPlacementQualificationId;
	String callForAdmissionFromDate, callForAdmissionToDate, callforVerification;
	String applicantAge;
	String gaurdianMobileNo;

	String parentsAnualIncome;
	boolean allowEntranceExamDetails;
	String twelthMarks;
	/**
	 * This list is created empty with the instance, so entries can be added without a null check.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();
	String nextActivityName = "", prevActivityName = "";
	boolean allowOnlyForReligious;
	/**
	 * This flag is also text and starts null, so it needs the same null care as
	 * isAllowDiplomaOption.
	 */
	String allowMathematicSubjectYesNo;

}
