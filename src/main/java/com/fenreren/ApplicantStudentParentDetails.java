/*
 * Drives the parent and guardian step of a multi-screen admission form. onCreate builds the form,
 * loads both parent photos and starts a chain of four requests: course strength, then student
 * details, then qualifications, then parent details, which fill the fields. Each request starts
 * from the previous task's onPostExecute because it needs ids that the earlier reply stored in
 * fields. Save checks the fields of the checked relationship, posts them, and on success opens the
 * next screen chosen from the stored course flags and qualification names. Back and home reopen
 * the screen named in prevActivityName, and the photo buttons pick a JPEG and upload it.
 */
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
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import com.squareup.picasso.Picasso;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;
import android.widget.Toast;
import com.fenreren.util.PathUtil;
import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;
import android.view.MenuItem;
import android.text.TextUtils;
import android.util.Patterns;
import android.app.ProgressDialog;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the state of the applicant's student and parent details screen.
 */
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {

    /**
     * Names of the qualifications the course requires, rebuilt from courseEligibilityList by
     * whichever qualification reply arrives. The save routing tests it for "SSC", "HSC",
     * "Graduation" and "Any Graduation" to choose the Tenth, Twelfth or graduation screen. It
     * starts empty, so until a qualification reply has been read none of those three screens can
     * be chosen and the routing moves on to the later tests.
     */
    List<String> qualinameList = new ArrayList<String>();
    List<MotherAndFatherImage> attachmentList;
    /**
     * The three form sections. The checkbox and radio handlers set their visibility directly.
     * Which ones are visible has no effect on what saveParentDetails sends, because it reads every
     * box whether shown or hidden.
     */
    LinearLayout fatherLayout, motherLayout, guardianLayout;
    Button btnUploadFatherImg, btnUploadMotherImg, btnSave, btnPrevious;
    ImageView fatherImg, motherImg;
    /**
     * Has the same value as the literal 1 that showFileChooser passes and onActivityResult tests.
     * The match depends on those two literals, so a different code must be written in both places.
     */
    private static final int PICK_FILE_REQUEST = 1;
    /**
     * The "authDetails" preferences opened at the start of onCreate. Later in onCreate a local
     * variable of the same name hides this field, and the other methods open their own handle, so
     * the field is read here only for emailId.
     */
    SharedPreferences pref;
    /**
     * Labels for the parent fields. The handlers give them string resources when the matching box
     * is checked and literal text such as "Father's Name:" when it is not. Which resource text is
     * shown depends on the resource files.
     */
    TextView txtFatherMobile, txtFatherEmail, txtFatherName, txtMotherMobile, txtMotherEmail, txtMotherName, txtFatherImg, txtMotherImg;
    /**
     * The relationship choice. Father and mother can be checked together, while checking guardian
     * clears both of them. The Save case validates by these states, and saveParentDetails puts the
     * guardian's values in the father's slots when chkGuardian is checked.
     */
    CheckBox chkFather, chkMother, chkGuardian;
    /**
     * A second set of section switches. Each shows only its own section and leaves the checkboxes
     * alone, so it affects neither validation nor the saved values.
     */
    RadioButton rbFather, rbMother, rbGuardian;

    /**
     * Ordered names of the form screens already passed. It comes from the previous screen and is
     * handed on to the next one. Back navigation finds a screen's name here and takes the entry
     * before it. onCreate replaces this empty list with the intent extra, which is null when the
     * extra is absent.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();
    /**
     * Both names are read from the intent in onCreate. prevActivityName picks the target in
     * onBackPressed and in the home handler; both call equalsIgnoreCase on it, so it must be
     * non-null there.
     */
    String nextActivityName = "", prevActivityName = "";
    /**
     * photoFlag is set to "fatherPhoto" or "motherPhoto" by the upload buttons just before the
     * picker opens, and onActivityResult reads it to choose which upload to run. The Pcm, Pcb and
     * Pcmb strings are copied from each courseEligibilityList entry, so the last entry's values
     * remain.
     */
    String isPresentInDate, photoFlag, scholership, isPcmbStatus, isPcmStatus, isPcbStatus;
    /**
     * One flag per form screen, read from the intent in onCreate. When a save succeeds, the
     * routing skips any screen whose flag is already true. The chosen screen receives its own flag
     * as true, while every other flag is passed on unchanged, so the visited marks build up along
     * the path through the form.
     */
    boolean paymentActivityOpnFlag, subChoiceActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag,
            professionalAssociation, parentActivityOpnFlag, familyActivityOpnFlag, medicalActivityOpnFlag,
            gaurdianActivityOpnFlag, examActivityOpnFlag, graduationActivityOpnFlag, getActivityOpnFlag, docActivityOpnFlag;
    /**
     * Course settings copied from the qualification replies. An absent key usually gives false
     * because each read is guarded with has(); the few unguarded reads throw on an absent key
     * instead. The save routing reads allowGuardiansDetailsInApplicationForm, allowGuardianDtls
     * and allowEntranceExamDetails from this group.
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
    /**
     * Profile values from the student details reply. Each is read under a has() check, so an
     * absent key leaves an empty string rather than null.
     */
    String religionName, hobbies, motherTongue, languageKnown, otherKnownLanguages, gaurdianMobileNo, diocese, musmino;
    String hearingDisability1, mentalDisability1, physicallyHandicapped1, gaurdianEmailID, otherEmailID;
    String bscStateCombo, bscRN, specializationStateCombo, specializationRN, bscdate, specializationdate, bloodGrp;
    String qualiname, guardianstudphnumber, universityRegNo, nameOfBank, ifscCode, alternetEmailID;
    String isForiegner, maleChildren, feMaleChildren, callforVerification, gettaluka;
    String motherMiddleName, motherName, motherLastName, universityNumber, reserveCategoryName;
    String bscStateName, profileStatus1, midwiferyStateCombo, motherFirstName, midwiferyRN;
    String midwiferyStateName, generalNursingStateName, generalNursingStateCombo, generalNursingRN, fatherQualification, address;
    /**
     * registrationNursingRadioBtn1 starts as "false". The student details handler assigns it only
     * when registrationNursingRadioBtn is "0", and it assigns "false" again, so the value stays
     * "false" whatever the reply holds.
     */
    String specializationStateName, registrationNursingRadioBtn1 = "false";
    String gaurdinName, relationshipWithParent, guardianStd, gaurdianAddress;
    String PhysicallyHandicappedobj, hearingDisability, orthoImpaired, adharCard = "", passtValidityDate, passPlaceOfIssue;
    String enrollmentNo, EnrollmentNo, registrationNursingRadioBtn, mathStatisticsMarksOutOf, passportNo, passportplaceOfIssue;
    /**
     * callForAdmissionFromDate and callForAdmissionToDate come from the student details reply. The
     * save routing requires both to be non-empty before it offers the guardian screen through
     * allowGuardianDtls, and before it offers subject choice. They stay null until that reply sets
     * them.
     */
    String fName, mName, lName, PhysicallyHandicapped, callForAdmissionFromDate, callForAdmissionToDate, visaNo;
    String profileStatus, CoOfConduct, visaIssuedCountry, taluka, village, district, pinCodeNo;
    String midwiferydate, generalNursingdate, AccountNo, scholerhscEligibilityFormStatusship, profileStatusobj;
    String PersonalalternetEmailID, mobileNo, stateNameobj, statementOfPurpose, hscDetailStatus, hscEligibilityFormStatus, isAdmissionQuota;
    String AnRaggReg, homeEntrance, admissionQuotaType1, adminssionTypeName;
    String nameAsPerPassport, imtApplicationNo, PRN, Stream, baseUrl;
    String othermino, passIssuedDate, passValidTillDate;
    String FRORegistrationCertificateNo, FRORegistrationCertificateIssueDate, FRORegistrationCertificateValidTillDate;
    /**
     * responseFlag is shared by both photo upload tasks. Each task writes the flag of every entry
     * in its reply array in turn, so the last entry's value decides whether the picture reloads.
     */
    String nameOfNominee, RelationshipWithNominee, collegeStatus, responseFlag, courseEligibilityDetailId, isNRIAdmission, isNRIStudent;
    String dteApplicationNumber, dteApplicationid;
    String fatherProfession, motherProfession, countryNameobj, cityNameonj, imageStatusobj, currentDate, alternetContactNumber;
    String otherCourseProfileStatus, visaValidTillDate, cashRecNo, visaIssuedDate, visaPlaceOfIssue, Sports, Gender, totalNoOfChildren, PlaceOfBirth, courseOfMedium;
    String sonOfStaffobj, getSonOfStaff, PassIssuedCountry, blind, dateofBirthInWord, fatherMobileNo, motherQualification, fatherLastName, CategoryReservationId, CategoryReservationIdobj;
    String currentAddress, currentPinCodeNo, currentDistrict, currentTaluka, currentVillage, currentCountryName, currentStateName, currentCityName, subCategoryId, parentTaluka;
    String fatherAge, guardianAge, applicantAge, allowDirectAdmission, motherOfficePhnoneNo, guardianVillage;
    /**
     * courseAdmissionRoundStructureId is set by the course strength reply. The student details
     * handler sends the round-specific qualification request when the id is neither "0" nor empty,
     * and the course-level request otherwise.
     */
    String motherOfficeAddress, motherMobileNo, dob, countryIdobj, stateIdobj, cityIdobj, courseAdmissionRoundStructureId;
    String dteMeritNumber, eligibilityCriteriaUniverseId, addedOn, profileDocument;
    String dteMeritNumberJee, currentCountryId, currentStateId, currentCityId, residencePinCode;
    String emailId, studentId, guardianTaluka, studentGRNo, sRoundTime0, sRoundDate0, eRoundTime0, eRoundDate0;
    /**
     * selectedFilePath is the path PathUtil resolved for the last picked file. Because it is a
     * field, it keeps its earlier value when the next resolution throws; before any pick it is
     * null.
     */
    String selectedFilePath, fatheruploadeddocumentextension, fatheruploadeddocumentname, motheruploadedDocumentName, fatherOfficeAddress, fatherOfficePhoneNo, fatherFirstName, fatherMiddleName;
    String fatherName, fatherPhotoUrl, motherPhotoUrl, alternateMobileNo1, alternateMobileNo2;
    String casteIdobj, casteNameobj, categoryNameobj, EligiblityNo, motherDocumentextension, className;
    /**
     * Length in bytes of the last image accepted for upload. The upload request itself sends the
     * fixed string "2000000" as fileSize, not this value.
     */
    long selectedFileSize;
    /**
     * admissionQuotaTypeId is read with getInt from the student details reply. An absent key
     * leaves it 0.
     */
    int admissionQuotaTypeId;
    String nationalityobj, nationalityId, displyFirstName, displyMiddleName, displyLastName;
    String mariitalStatus, mariitalStatus1, ArmyOrExserviceman, allowMathematicSubjectYesNo;
    /**
     * institute_strength_id comes from the first reply in the chain. The student details request
     * and both qualification requests send it as instituteCourseStrengthId, so all three must
     * start after that reply has been read.
     */
    String domicileId, domicileName, religionId, subCategoryName, sportName,
            parentId, sponsoringAgency, institute_strength_id,
            passtIssueDate, peramentAddress;
    String studentEntranceMeritListId;
    String sponsoredStatus, sponsoredCompanyName, sponsoredExperience, sponsoredDesignation,
            otherSource, otherSourceTx, wrkExperience, categoryIdobj, tenthMarksheetName;
    String txtPermanentAddress, txtPhysicallyHandicappedOther;

    String placeOfBirth, otherSourceTxt;
    /**
     * isAllowFamilyBackground, isAllowMedicalInformation, isAllowDocumentDetails and
     * isSubjectChoice steer the save routing. Each is false until a qualification reply sets it.
     * With all of them false, no qualification names and no guardian or exam setting, a save goes
     * straight to the payment screen.
     */
    boolean isPhysicalHandicapQuotaStatus, allowSignature, allowIsForeigner, isOnlineAdmission, isAllowOtherDetails,
            isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksSocialStudiesDetails, isSubjectChoice,
            isSscMarksScienceDetails, isHidePreviousSchoolInfo, isProfileImage,
            isAllowedToDwnldHallTkt, isSponsoredCandidate, isWorkExperience, isOnlineAdmissionFromProvisional,
            isAllowAdmissionQuota, isAllowApplicationFormFooter, isAllowEntranceExamHallTicketForSelectedStudent,
            isAllowTwoReferance, isAllowHamiptraPdf, isAllowFamilyBackground, isAllowMedicalQualificationDetails, isAllowOtherParticulars, isAllowRuralService,
            isAllowExtraCarricularActivities, isAllowMedicalInformation, isAllowSpecialPdfFormat, isAllowStatementOfPurpose, isAllowDocumentDetails;
    /**
     * The parent and image fields are filled from the parentDetails reply. parentAddress,
     * parentDistrict, parentTaluka, parentVillage, parentPinCode and parentAnnualIncome are shown
     * in the shared residential boxes and in both income boxes.
     */
    String signatureStatus,fatherImagePath,motherImagePath,
            countryAddress, parentPinCode, studentMathematicSubject, parentstdNo, motherAlternetEmailID, parentstdCodeNo,
            mathStatisticsMarks, parentDistrict, parentAnnualIncome, parentsAnualIncome, parentMobileNo, parentName, fatherAlternetEmailID,
            guardianRelation, imageStatus, guardianMiddleName, guardianLastName,
            guardianPinCode, parentAddress, parentVillage, isAllowDiplomaOption, subCast;

    /**
     * The form inputs. Father and mother share edtResiAddress, edtDestrict, edtTaluka, edtVillage
     * and edtPerPincode. The guardian has its own name, mobile, profession, qualification and
     * edtIncome boxes, and saveParentDetails sends these in the father's slots when chkGuardian is
     * checked.
     */
    EditText fatherFName, fatherMName, fatherLName, edtFatherProfesion, edtFatherQuali,
            edtFatherMobNo, edtFatherEmail, edtFatherIncome, edtTaluka, edtVillage, edtPerPincode, edtDestrict,
            motherFName, motherMName, motherLName, edtmotherProfesion, edtMotherQualification,
            edtMotherMobNo, edtMotherEmail, edtResiAddress, edtGuardianQualification,
            guardianFName, guardianMName, guardianLName, guardianProfesion,
            guardianMobNo, guardianPhoneNo, edtGuardAddress, edtIncome;

	/**
	 * Builds the form, sets the starting relationship state, loads both photos and reads the flags
	 * from the intent. It starts the request chain last, after every view field is assigned,
	 * because the chain's callbacks write into those views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_stud_parent_details);

		// getActionBar returns null under a theme without an action bar, so these calls expect one
		// to exist. Enabling the home-as-up arrow is what sends android.R.id.home to
		// onOptionsItemSelected.
		ActionBar ab = getActionBar();
		ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Parent Details");

		pref = getApplicationContext().getSharedPreferences("authDetails",
				Context.MODE_PRIVATE);
		// emailId is sent as the emailId parameter of the student details request. An absent
		// alternate_emailId key gives an empty string.
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", "" + emailId);
		// Every checkbox and radio button reports clicks to onClick. The setChecked calls made
		// later in code are not clicks, so the starting state below is set up without running
		// onClick.
		chkFather = (CheckBox) findViewById(R.id.chkFather);
		chkFather.setOnClickListener(this);
		chkMother = (CheckBox) findViewById(R.id.chkMother);
		chkMother.setOnClickListener(this);
		chkGuardian = (CheckBox) findViewById(R.id.chkGuardian);
		chkGuardian.setOnClickListener(this);

		rbFather = (RadioButton) findViewById(R.id.rbFather);
		rbFather.setOnClickListener(this);
		rbMother = (RadioButton) findViewById(R.id.rbMother);
		rbMother.setOnClickListener(this);
		rbGuardian = (RadioButton) findViewById(R.id.rbGuardian);
		rbGuardian.setOnClickListener(this);

		fatherLayout = (LinearLayout) findViewById(R.id.fatherLayout);
		motherLayout = (LinearLayout) findViewById(R.id.motherLayout);
		// The mother and guardian sections start hidden. The starting checks below then decide the
		// final visibility.
		motherLayout.setVisibility(View.GONE);
		guardianLayout = (LinearLayout) findViewById(R.id.guardianLayout);
		guardianLayout.setVisibility(View.GONE);

		// father's Edittext
		fatherFName = (EditText) findViewById(R.id.fatherFName);
		// Each view lookup expects the id to exist in applicant_stud_parent_details. A missing id
		// gives null, and the first call on that field throws.
		fatherMName = (EditText) findViewById(R.id.fatherMName);
		fatherLName = (EditText) findViewById(R.id.fatherLName);
		edtFatherEmail = (EditText) findViewById(R.id.edtFatherEmail);
		edtFatherMobNo = (EditText) findViewById(R.id.edtFatherMobNo);
		edtFatherProfesion = (EditText) findViewById(R.id.edtFatherProfesion);
		edtFatherIncome = (EditText) findViewById(R.id.edtFatherIncome);

		// mother's fields
		motherFName = (EditText) findViewById(R.id.motherFName);
		motherMName = (EditText) findViewById(R.id.motherMName);
		motherLName = (EditText) findViewById(R.id.motherLName);
		edtMotherEmail = (EditText) findViewById(R.id.edtMotherEmail);
		edtMotherMobNo = (EditText) findViewById(R.id.edtMotherMobNo);
		edtmotherProfesion = (EditText) findViewById(R.id.edtmotherProfesion);

		edtResiAddress = (EditText) findViewById(R.id.edtResiAddress);
		edtDestrict = (EditText) findViewById(R.id.edtDestrict);
		edtTaluka = (EditText) findViewById(R.id.edtTaluka);
		edtVillage = (EditText) findViewById(R.id.edtVillage);
		edtPerPincode = (EditText) findViewById(R.id.edtPerPincode);

		// guardian's fields
		guardianFName = (EditText) findViewById(R.id.guardianFName);
		guardianMName = (EditText) findViewById(R.id.guardianMName);
		guardianLName = (EditText) findViewById(R.id.guardianLName);
		guardianMobNo = (EditText) findViewById(R.id.guardianMobNo);
		guardianProfesion = (EditText) findViewById(R.id.guardianProfesion);
		edtGuardianQualification = (EditText) findViewById(R.id.edtGuardianQualification);

		edtFatherQuali = (EditText) findViewById(R.id.edtFatherQuali);
		edtMotherQualification = (EditText) findViewById(R.id.edtMotherQualification);

		edtGuardAddress = (EditText) findViewById(R.id.edtGuardAddress);
		guardianPhoneNo = (EditText) findViewById(R.id.guardianPhoneNo);
		edtIncome = (EditText) findViewById(R.id.edtIncome);
		
		// These labels are rewritten on each relationship change, so any text the layout gives
		// them is replaced before the user sees the form.
		txtFatherName = (TextView) findViewById(R.id.txtFatherName);
		txtFatherEmail = (TextView) findViewById(R.id.txtFatherEmail);
		txtFatherMobile = (TextView) findViewById(R.id.txtFatherMobile);

		txtMotherName = (TextView) findViewById(R.id.txtMotherName);
		txtMotherEmail = (TextView) findViewById(R.id.txtMotherEmail);
		txtMotherMobile = (TextView) findViewById(R.id.txtMotherMobile);
		
		txtMotherImg=(TextView)findViewById(R.id.txtMotherImg);
		txtFatherImg=(TextView)findViewById(R.id.txtFatherImg);
		
		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnUploadFatherImg=(Button)findViewById(R.id.btnUploadFatherImg);
		btnUploadMotherImg=(Button)findViewById(R.id.btnUploadMotherImg);
		
		btnPrevious.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		btnUploadFatherImg.setOnClickListener(this);
		btnUploadMotherImg.setOnClickListener(this);
		fatherImg=(ImageView) findViewById(R.id.fatherImg);
		motherImg=(ImageView) findViewById(R.id.motherImg);
		// attachmentList is created empty here; nothing else in this class adds to it.
		attachmentList = new ArrayList<MotherAndFatherImage>();
		// rbFather is checked just before the test, so only the first branch can run here. The
		// checkbox blocks that follow then override its choice of sections.
		rbFather.setChecked(true);
		if (rbFather.isChecked() == true) {
			motherLayout.setVisibility(View.GONE);
			guardianLayout.setVisibility(View.GONE);
			fatherLayout.setVisibility(View.VISIBLE);
			txtFatherName.setText(R.string.father_name);
			txtFatherEmail.setText(R.string.father_email);
			txtFatherMobile.setText(R.string.father_mobile);
		} else {
			txtFatherName.setText("Father's Name:");
			txtFatherEmail.setText("Father's Email:");
			txtFatherMobile.setText("Father's Mobile No.:");
		}
		
	// Both parents start checked. The father block hides mother and shows father. The mother block
	// then hides father and shows mother. The combined block shows both. So the form opens with
	// the father and mother sections visible and the guardian section hidden.
	chkFather.setChecked(true);
	chkMother.setChecked(true);

		// The first branch also clears chkGuardian, which stops the guardian block further down
		// from running at startup.
		if (chkFather.isChecked() == true) {
			chkGuardian.setChecked(false);
			motherLayout.setVisibility(View.GONE);
			guardianLayout.setVisibility(View.GONE);
			fatherLayout.setVisibility(View.VISIBLE);
			txtFatherName.setText(R.string.father_name);
			txtFatherEmail.setText(R.string.father_email);
			txtFatherMobile.setText(R.string.father_mobile);
			txtFatherImg.setText(R.string.father_photo);
		} else {
			txtFatherName.setText("Father's Name:");
			txtFatherEmail.setText("Father's Email:");
			txtFatherMobile.setText("Father's Mobile No.:");
			txtFatherImg.setText("Father's Photo:");
		}

		if (chkMother.isChecked() == true) {
			chkGuardian.setChecked(false);
			fatherLayout.setVisibility(View.GONE);
			guardianLayout.setVisibility(View.GONE);
			motherLayout.setVisibility(View.VISIBLE);

			txtMotherName.setText(R.string.mother_name);
			txtMotherEmail.setText(R.string.mother_email);
			txtMotherMobile.setText(R.string.mother_mobile);
			txtMotherImg.setText(R.string.mother_photo);
		} else {
			txtMotherName.setText("Mother's Name:");
			txtMotherEmail.setText("Mother's Email:");
			txtMotherMobile.setText("Mother's Mobile No.:");
			txtMotherImg.setText("Mother's Photo:");
		}

		// This combined block must follow the two single-parent blocks: each of those hides the
		// other parent's section, and only this block puts both back.
		if (chkMother.isChecked() == true && chkFather.isChecked() == true) {
			motherLayout.setVisibility(View.VISIBLE);
			fatherLayout.setVisibility(View.VISIBLE);
			guardianLayout.setVisibility(View.GONE);
		}
		// chkGuardian was cleared by both blocks above, so this branch does not run at startup. It
		// still expresses the rule that the guardian excludes both parents.
		if (chkGuardian.isChecked() == true) {
			motherLayout.setVisibility(View.GONE);
			fatherLayout.setVisibility(View.GONE);
			guardianLayout.setVisibility(View.VISIBLE);
			chkFather.setChecked(false);
			chkMother.setChecked(false);
		}

		// TextWatchers restore the normal border of a field once data is
		// entered in it
		fatherFName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Only non-empty text restores the normal border. Clearing the field keeps
				// whatever border it has, and the warning border is set only by the Save case in
				// onClick.
				if (!fatherFName.getText().toString()
						.equalsIgnoreCase("")) {
					fatherFName
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Each of these six watchers reads its own field inside onTextChanged. A watcher added for
		// a new field must name that field there, not one of these.
		edtFatherEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtFatherEmail.getText().toString()
						.equalsIgnoreCase("")) {
					edtFatherEmail
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The mobile watchers reset the border on any non-empty text, even text below the
		// ten-character minimum the Save case enforces. For example, typing "98" clears the
		// warning, but the number still fails on the next save.
		edtFatherMobNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtFatherMobNo.getText().toString()
						.equalsIgnoreCase("")) {
					edtFatherMobNo
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The guardian fields have no watcher, so after a failed save their warning border stays
		// while the user types.
		motherFName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!motherFName.getText().toString()
						.equalsIgnoreCase("")) {
					motherFName
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Same reset for the mother's email. The Save case tests only whether it is empty, so any
		// typed text both clears the border and passes the check.
		edtMotherEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtMotherEmail.getText().toString()
						.equalsIgnoreCase("")) {
					edtMotherEmail
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The last watcher. setText calls made by GetParentDetailsAsyncCall also trigger these
		// watchers, so a server value restores the normal border as well.
		edtMotherMobNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtMotherMobNo.getText().toString()
						.equalsIgnoreCase("")) {
					edtMotherMobNo
							.setBackgroundDrawable(getResources()
									.getDrawable(
											R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Mother and father images
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		// The field copy of base_url. The request methods read base_url from the preferences again
		// each time they run.
		baseUrl=pref.getString("base_url","");
		String authToken=pref.getString("authToken","");
		String studId=pref.getString("studentId", "");
		// The token and student id travel in the query string. The upload handlers rebuild this
		// same URL after an upload and turn off Picasso's caches, so the new image replaces the
		// one cached under this address.
		fatherPhotoUrl=baseUrl+"/api/getApplStudentFatherImage.htm?authToken="+authToken+"&studentId="+studId+"&type=profile";
		// the auth token is left out of the log
		Log.e("fatherPhotoUrl========>", ""+baseUrl+"/api/getApplStudentFatherImage.htm");
		String completeUrl=fatherPhotoUrl;
		 // Picasso fetches on a background thread and puts the image into the view when it
		 // arrives, so onCreate carries on without waiting for it.
		 Picasso.with(getApplicationContext()).load(completeUrl).into(fatherImg);
		
		 // Same URL pattern for the mother's photo. Only the endpoint name differs.
		 motherPhotoUrl=baseUrl+"/api/getApplStudentMotherImage.htm?authToken="+authToken+"&studentId="+studId+"&type=profile";
			Log.e("motherPhotoUrl========>", ""+baseUrl+"/api/getApplStudentMotherImage.htm");
		 completeUrl=motherPhotoUrl;
		 Picasso.with(getApplicationContext()).load(completeUrl).into(motherImg);
		 
		 
		 // The flags that follow record which form screens were already visited. Bundle.getBoolean
		 // gives false for an absent key, so a screen opened without these extras treats every
		 // section as not yet visited.
		 Intent intent=getIntent();
			nextActivityName=intent.getStringExtra("nextActivityName");
			prevActivityName=intent.getStringExtra("prevActivityName");
			// getExtras() must be non-null. It returns null when the starting intent carries no
			// extras, and each of these calls would then throw.
			parentActivityOpnFlag=intent.getExtras().getBoolean("parentActivityOpnFlag");
			gaurdianActivityOpnFlag=intent.getExtras().getBoolean("gaurdianActivityOpnFlag");
			familyActivityOpnFlag=intent.getExtras().getBoolean("familyActivityOpnFlag");
			sscActivityOpnFlag=intent.getExtras().getBoolean("sscActivityOpnFlag");
			hscActivityOpnFlag=intent.getExtras().getBoolean("hscActivityOpnFlag");
			graduationActivityOpnFlag=intent.getExtras().getBoolean("graduationActivityOpnFlag");
			medicalActivityOpnFlag=intent.getExtras().getBoolean("medicalActivityOpnFlag");
			examActivityOpnFlag=intent.getExtras().getBoolean("examActivityOpnFlag");
			docActivityOpnFlag=intent.getExtras().getBoolean("docActivityOpnFlag");
			subChoiceActivityOpnFlag=intent.getExtras().getBoolean("subChoiceActivityOpnFlag");
			paymentActivityOpnFlag=intent.getExtras().getBoolean("paymentActivityOpnFlag");
			// The cast expects an ArrayList of strings. Without the extra this gives null; the
			// save routing calls contains and add on the list, and back navigation calls size on
			// it.
			prevActivityList=(ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");

			Log.e("nextActivityName=", ""+nextActivityName);
			Log.e("prevActivityName=", ""+prevActivityName);
			Log.e("parentActivityOpnFlag=", ""+parentActivityOpnFlag);
			Log.e("prevActivityList=", ""+prevActivityList);
			
		 // Starts the load chain: course strength, then student details, then qualifications, then
		 // parent details. Each step is started from the previous task's onPostExecute.
		 getInstiCourseStrOFStud();
	}
	/**
	 * First request of the chain. It sends only the auth token, and its handler stores the course
	 * ids that every later request needs.
	 */
	public void getInstiCourseStrOFStud(){
		SharedPreferences pref=getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		InstiCourseStrengthListAsyncCall asyncRequestObject = new InstiCourseStrengthListAsyncCall();

		String instiCourseStrengthListUrl = pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm";
		// The config array holds the URL, the method and two "true" strings;
		// HttpClient.generateRequest reads all four.
		String instiCourseStrenArr[]={instiCourseStrengthListUrl,"POST","true","true"};

		// paramArr1 holds parameter names and paramArr2 their values, paired by index. The two
		// arrays must stay the same length and in the same order.
		String paramArr1[]={"authToken"};
		String paramArr2[] = { pref.getString("authToken", "") };
		// THREAD_POOL_EXECUTOR lets the task run alongside others instead of queueing behind them
		// on AsyncTask's default serial executor. The chain still keeps its order, because each
		// request starts only from the previous onPostExecute.
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instiCourseStrenArr,paramArr1,paramArr2);
	}
	/**
	 * Requests the student's personal details for the course found by the previous step. Only
	 * InstiCourseStrengthListAsyncCall calls this, after storing institute_strength_id.
	 */
	public void getStudentDetailsList() {
		SharedPreferences pref = getApplicationContext()
				.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		GetStudentDetailsListAsyncCall asyncRequestObject = new GetStudentDetailsListAsyncCall();

		String studDetailsListUrl = pref.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm";
		String studDetailsArr[] = { studDetailsListUrl, "POST", "true", "true" };

		// The third value is institute_strength_id. If the course strength reply had no entries it
		// is still null at this point.
		String paramArr1[] = { "authToken", "emailId", "instituteCourseStrengthId" };
		String paramArr2[] = { pref.getString("authToken", ""), emailId,
				institute_strength_id };
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,studDetailsArr, paramArr1, paramArr2);
	}
	
	/**
	 * Course-level qualification request, used when there is no usable admission round id. Its
	 * handler stores the course settings and qualifications, then calls getParentDetails.
	 */
	public void fetchApplicantQualification() {
		SharedPreferences pref = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		FetchApplicantQualificationAsyncCall asyncRequestObject = new FetchApplicantQualificationAsyncCall();

		String qualificationUrl = pref.getString("base_url", "")+ "/api/fetchApplicantQualification.htm";
		String qualificationArr[] = { qualificationUrl, "POST","true", "true" };

		String[] paramArr1 = { "authToken", "instituteCourseStrengthId" };
		String[] paramArr2 = { pref.getString("authToken", ""),	institute_strength_id };
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,qualificationArr, paramArr1, paramArr2);

	}
	/**
	 * Round-specific variant. It adds courseAdmissionRoundStructureId to the same two parameters
	 * and is chosen only when that id is neither "0" nor empty.
	 */
	public void fetchApplicantQualificationForRound() {
		SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		FetchApplicantQualificationForRoundAsyncCall asyncRequestObject = new FetchApplicantQualificationForRoundAsyncCall();

		String qualificationForRoundUrl = pref.getString("base_url", "")+ "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm";
		String qualificationForRoundArr[] = { qualificationForRoundUrl,"POST", "true", "true" };

		String[] paramArr1 = { "authToken", "instituteCourseStrengthId","courseAdmissionRoundStructureId" };
		String[] paramArr2 = { pref.getString("authToken", ""),institute_strength_id, courseAdmissionRoundStructureId };
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,qualificationForRoundArr, paramArr1, paramArr2);

	}
	
	/**
	 * Last request of the load chain. Either qualification handler starts it once the course flags
	 * are stored, and it sends only the auth token.
	 */
	public void getParentDetails(){
		SharedPreferences pref=getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		GetParentDetailsAsyncCall asyncRequestObject = new GetParentDetailsAsyncCall();

		String parentDetailsUrl = pref.getString("base_url", "") + "/api/getApplStudentParentDetailsProfile.htm";
		String parentDetailsArr[] = { parentDetailsUrl, "POST", "true", "true" };

		String paramArr1[] = { "authToken"};
		String paramArr2[] = { pref.getString("authToken", "") };
		asyncRequestObject.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,parentDetailsArr, paramArr1, paramArr2);
		
	}
	
	/**
	 * Builds the parent form request from the current text of the boxes and posts it. Names and
	 * values pair by index, 43 of each, so a new field must be added to both arrays at the same
	 * position.
	 */
	public void saveParentDetails(){
		
		SaveParentDetailsAsyncCall asyncCall = new SaveParentDetailsAsyncCall();
		// Mode 0 has the same value as Context.MODE_PRIVATE used elsewhere, so this opens the same
		// "authDetails" file.
		SharedPreferences prf = getApplicationContext().getSharedPreferences(
				"authDetails", 0);
		String baseUrl = prf.getString("base_url", "");
		// 0-url, 1-method
		String[] configData = { 
				baseUrl + "/api/applStudentParentInfo.htm", "POST", "true",
				"true" };
		// Index check: parentAge is name 33 (index 32) and pairs with the value "0".
		// parentCorrespondanceAddress at index 30 pairs with "null", and fatherOfficePhone and
		// motherOfficePhone at the end pair with empty strings.
		String[] paramsName = { "authToken",
				"fatherFirstName","fatherMiddleName","fatherLastName",
				"motherFirstName","motherMiddleName","motherLastName",
				"fatherAlternetEmailID","motherAlternetEmailID",
				"parentStd","gaurdianParentFlag",
				"fatherMobileNo","motherMobileNo",
				"parentAddressResi","parentDistrict","parentVillage","parentTaluka","parentPinCode",
				"fatherProfession","motherProfession","parentAnnualIncome",
				"parentCreamyLayer",
				"numberOfAcresIrrigated","cropsTakenIrrigated","placeWhereTheLandIsSituatedIrrigated",
				"numberOfAcresNonIrrigated","cropsTakenNonIrrigated","placeWhereTheLandIsSituatedNonIrrigated",
				"parentFax","parentQualification","parentCorrespondanceAddress",
				"parentIncomeTaxPanNo","parentAge","motherTongue",
				"totalNoOfChildren","maleChildren","femaleChildren",
				"fatherQualification","motherQualification",
				"fatherOfficeAddress","motherOfficeAddress",
				"fatherOfficePhone","motherOfficePhone"
		    };
		// Every field is read and sent, even those in a hidden layout, except that with the
		// guardian box ticked the guardian's name, mobile number, profession, income and
		// qualification take the father's slots, the ones getParentDetails fills them from. The
		// relationship choice is not sent: parentStd and gaurdianParentFlag are always the string
		// "null". Fields with no input on this screen go as "null", "0" or "".
		String[] paramsValue = { 
				prf.getString("authToken", ""), 
				(chkGuardian.isChecked() ? guardianFName : fatherFName).getText().toString(),
				(chkGuardian.isChecked() ? guardianMName : fatherMName).getText().toString(),
				(chkGuardian.isChecked() ? guardianLName : fatherLName).getText().toString(),
				motherFName.getText().toString(), motherMName.getText().toString(), motherLName.getText().toString(), 
				edtFatherEmail.getText().toString(), 
				edtMotherEmail.getText().toString(),
				"null", "null",
				(chkGuardian.isChecked() ? guardianMobNo : edtFatherMobNo).getText().toString(), 
				edtMotherMobNo.getText().toString(),
				edtResiAddress.getText().toString(), edtDestrict.getText().toString(), edtVillage.getText().toString(), edtTaluka.getText().toString(),
				edtPerPincode.getText().toString(), 
				(chkGuardian.isChecked() ? guardianProfesion : edtFatherProfesion).getText().toString(),edtmotherProfesion.getText().toString(),
				(chkGuardian.isChecked() ? edtIncome : edtFatherIncome).getText().toString(),
				"null","null","null",
				"null","null","null",
				"null","null","null",
				"null","null",
				"0","null",
				"0","0","0",
				(chkGuardian.isChecked() ? edtGuardianQualification : edtFatherQuali).getText().toString(), edtMotherQualification.getText().toString(),
				"","",
				"","" };
		
		// The three arrays reach doInBackground as params[0], params[1] and params[2]. The reply
		// decides the next screen in SaveParentDetailsAsyncCall.onPostExecute.
		asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, configData,
				paramsName, paramsValue);
	
	}
	
	// For choosing a file
		private void showFileChooser() {
			// Asks any content provider for a file of any type. Nothing here limits the choice to
			// images, so onActivityResult checks for JPEG by file name.
			Intent intent = new Intent();
			intent.setType("*/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			// The result comes back to this activity's onActivityResult with request code 1 once
			// the picker closes.
			startActivityForResult(intent, 1);
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// super runs first so that the platform's own result handling takes place before this
			// code.
			super.onActivityResult(requestCode, resultCode, data);

			// Any other outcome, including the user backing out of the picker, does nothing. The
			// settings page below opens only when no file path can be resolved for a picked file.
			if (resultCode == RESULT_OK && requestCode == 1) {

				// data is used without a null test. A RESULT_OK reply from the picker carries the
				// chosen Uri.
				Uri selectedImage = data.getData();
				Log.e("selectedImage==>", "" + selectedImage);

				try {
					// PathUtil turns the content Uri into a file path. The size check, the read
					// check and the upload all work on that path.
					selectedFilePath = PathUtil.getPath(
							getApplicationContext(), selectedImage);
					Log.e("selectedFilePath==>", "" + selectedFilePath);
				} catch (URISyntaxException e) {
					// On URISyntaxException the toast shows the exception's message.
					// selectedFilePath keeps its earlier value, which is null when there was no
					// earlier pick and then leads to the settings branch below.
					e.printStackTrace();
					Log.e("excep==>", "" + e.getStackTrace());
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
				}

				// A null path leads to the else branch at the end, which opens this app's settings
				// page.
				if(selectedFilePath!= null) {
					File file = new File(selectedFilePath);
				    // File.length() returns 0 for a path that does not exist, so such a file
				    // passes the size limit; the read check below is what turns it away.
				    long size = file.length();
				    // size in kb
				    double kb = size / 1024.0;
				    
					// kb holds the size in kilobytes, divided by 1024.0 so the fraction is kept:
					// 358400 bytes gives exactly 350.0 and passes the limit below, while 358401
					// bytes gives about 350.001 and is refused.
					Log.e("file==>",""+file);

					// check file is readable or not
					try {
						// Opening a stream only probes whether the file can be read; no data is
						// read from it here. On failure the toast appears and nothing is uploaded.
						new FileInputStream(file);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								"Can't read  file or file not found",
								Toast.LENGTH_SHORT).show();
						return;
					}
					
					String filename = file.getName();

					// toLowerCase applies to the literal, not to the file name, so the test is
					// case-sensitive. "photo.jpg" and "photo.jpeg" pass, while "PHOTO.JPG" and
					// "photo.png" skip everything below without any message.
					if (filename.endsWith(".jpg".toLowerCase())
							|| filename.endsWith(".jpeg".toLowerCase())){
						
						// The limit includes 350 itself: kb equal to 350.0 still uploads.
						if(kb<=350){
							Log.e("File Size====",kb+"KB");

							 // The decoded bitmap is discarded; the upload below works from the
							 // path.
							 BitmapFactory.decodeFile(selectedFilePath);

						selectedFileSize = file.length();
						Log.e("photoFlag==>", "" + photoFlag);

						// photoFlag was set by the button that opened the picker. Any other value
						// uploads nothing.
						if (photoFlag.equalsIgnoreCase("fatherPhoto")) {
							// call update father profile photo
							uploadFatherPhoto(selectedFilePath);

						} else if (photoFlag.equalsIgnoreCase("motherPhoto")) {
							// call update mother profile photo
							uploadMotherPhoto(selectedFilePath);

						} 
					} else {
						// The size toast shows only for JPEG names; a file over the limit with
						// another extension gets no message.
						Toast.makeText(getApplicationContext(), "Image size exceeds 350 KB",
								Toast.LENGTH_LONG).show();
					}
				}
				} else {

					// Reached when no path could be resolved. It opens this app's system settings
					// page, and the toast below asks the user to allow the permission.
					Intent i1 = new Intent(
							Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
									.fromParts("package", getApplicationContext()
											.getPackageName(), null));
					// FLAG_ACTIVITY_NEW_TASK is needed here because the settings page is a
					// separate app's screen.
					i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i1);

					Toast.makeText(getApplicationContext(),
							"Please allow the app permission",
							Toast.LENGTH_LONG).show();

				}
			}
		}

	// For uploading father photo
	public void uploadFatherPhoto(String selectedFilePath) {

		// Sends the image as a multipart request. The fourth array carries the file path, which
		// HttpClient.generateMultipartRequest receives as params[3] after the config, names and
		// values.
		SharedPreferences prf = getSharedPreferences("authDetails", 0);

		UploadFatherPhotoAsyncCall asyncCall = new UploadFatherPhotoAsyncCall();
		// 0-url, 1-method
		String[] configData = {
				prf.getString("base_url", "")
						+ "/api/uploadparentFatherProfilePhotoForSchool.htm",
				"POST", "true", "true" };
		// fileSize is the fixed string "2000000", not the measured length of the picked file.
		String[] paramsName = { "authToken", "studentId", "fileSize" };
		String[] paramsValue = { prf.getString("authToken", ""),
				prf.getString("studentId", ""), "2000000" };
		String[] filePathToImgReq = { selectedFilePath };

		asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, configData,
				paramsName, paramsValue, filePathToImgReq);
	}
	
	// For mother photo

		public void uploadMotherPhoto(String selectedFilePath) {

			// Same request as uploadFatherPhoto with the mother's endpoint. Its handler reads
			// uploadedMotherFoto and refreshes motherImg.
			SharedPreferences prf = getSharedPreferences("authDetails", 0);

			UploadMotherPhotoAsyncCall asyncCall = new UploadMotherPhotoAsyncCall();
			// 0-url, 1-method
			String[] configData = {
					prf.getString("base_url", "")
							+ "/api/uploadparentMotherProfilePhotoForSchool.htm",
					"POST", "true", "true" };
			String[] paramsName = { "authToken", "studentId", "fileSize" };
			String[] paramsValue = { prf.getString("authToken", ""),
					prf.getString("studentId", ""), "2000000" };
			String[] filePathToImgReq = { selectedFilePath };

			asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					configData, paramsName, paramsValue, filePathToImgReq);

		}

			/**
			 * Routes every click on this screen by view id. Save validates the checked
			 * relationship and saves; the photo buttons record which parent is being uploaded; the
			 * relationship controls change which sections show.
			 */
			@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnSave:
			// Validation follows the checked relationship and stops at the first failing field.
			// That field gets the warning border and a toast, and saveParentDetails runs only when
			// every check in the branch passes.
			if(chkMother.isChecked() && chkFather.isChecked()){
					// Both parents checked: all six father and mother checks run, in the order
					// name, email, mobile for the father, then the same three for the mother.
					if(fatherFName.getText().toString().equalsIgnoreCase("")){
				 		fatherFName.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
				 		Toast.makeText(getApplicationContext(), "Please enter Father name", Toast.LENGTH_LONG).show();
					}
					else
			 		if(edtFatherEmail.getText().toString().equalsIgnoreCase("")){
			 			// The email check only tests for empty text. No format is checked, so
			 			// "abc" passes.
			 			edtFatherEmail.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
						Toast.makeText(getApplicationContext(), "Please enter Father EmailId", Toast.LENGTH_LONG).show();
			 		}
			 		else
			 		if(edtFatherMobNo.getText().toString().equalsIgnoreCase("") || edtFatherMobNo.getText().toString().length()<10){
			 			// Reached when the father's mobile is empty or shorter than 10 characters.
			 			// For example, "98765" (5 characters) fails, while any text of 10 or more
			 			// characters passes, whatever its length.
			 			edtFatherMobNo.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
						Toast.makeText(getApplicationContext(), "Please enter Father Mobile No.", Toast.LENGTH_LONG).show();
			 		}
			 		else if(motherFName.getText().toString().equalsIgnoreCase("")){
				 		motherFName.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
				 		Toast.makeText(getApplicationContext(), "Please enter Mother name", Toast.LENGTH_LONG).show();
					}
			 		else
			 		if(edtMotherEmail.getText().toString().equalsIgnoreCase("")){
			 			edtMotherEmail.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
						Toast.makeText(getApplicationContext(), "Please enter Mother EmailId", Toast.LENGTH_LONG).show();
			 		}
			 		else
			 		if(edtMotherMobNo.getText().toString().equalsIgnoreCase("") || edtMotherMobNo.getText().toString().length()<10){
			 			edtMotherMobNo.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
						Toast.makeText(getApplicationContext(), "Please enter Mother Mobile No.", Toast.LENGTH_LONG).show();
			 		} else saveParentDetails();
			}
			else if(chkFather.isChecked()){
				// Father only: the mother fields are not checked, though saveParentDetails still
				// sends whatever they hold.
				if(fatherFName.getText().toString().equalsIgnoreCase("")){
			 		fatherFName.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
			 		Toast.makeText(getApplicationContext(), "Please enter Father name", Toast.LENGTH_LONG).show();
				}
				else
		 		if(edtFatherEmail.getText().toString().equalsIgnoreCase("")){
		 			edtFatherEmail.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
					Toast.makeText(getApplicationContext(), "Please enter Father EmailId", Toast.LENGTH_LONG).show();
		 		}
		 		else
		 		if(edtFatherMobNo.getText().toString().equalsIgnoreCase("") || edtFatherMobNo.getText().toString().length()<10){
		 			edtFatherMobNo.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
					Toast.makeText(getApplicationContext(), "Please enter Father Mobile No.", Toast.LENGTH_LONG).show();
		 		}
		 		else saveParentDetails();
		 		
			}
			else if(chkMother.isChecked()){
				// Mother only: the same three checks, applied to the mother's name, email and
				// mobile.
				if(motherFName.getText().toString().equalsIgnoreCase("")){
			 		motherFName.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
			 		Toast.makeText(getApplicationContext(), "Please enter Mother name", Toast.LENGTH_LONG).show();
				}
				else
		 		if(edtMotherEmail.getText().toString().equalsIgnoreCase("")){
		 			edtMotherEmail.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
					Toast.makeText(getApplicationContext(), "Please enter Mother EmailId", Toast.LENGTH_LONG).show();
		 		}
		 		else
		 		if(edtMotherMobNo.getText().toString().equalsIgnoreCase("") || edtMotherMobNo.getText().toString().length()<10){
		 			edtMotherMobNo.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
					Toast.makeText(getApplicationContext(), "Please enter Mother Mobile No.", Toast.LENGTH_LONG).show();
		 		} else saveParentDetails();
		 		
			}
			
			else if(!(chkFather.isChecked() || chkMother.isChecked() || chkGuardian.isChecked()))
				Toast.makeText(getApplicationContext(), "Please select Relationship with Parent / Legal Guardian!",
							Toast.LENGTH_LONG).show();
			else if(guardianFName.getText().toString().equalsIgnoreCase("")){
				// Reached only with the guardian checked. The branches above take every case with
				// a parent checked, and the case with nothing checked, so the test before this one
				// reduces to chkGuardian being unchecked. The guardian needs a name and a mobile
				// of at least 10 characters; the other guardian fields are optional.
				guardianFName.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter Guardian name", Toast.LENGTH_LONG).show();
			}
			else if(guardianMobNo.getText().toString().equalsIgnoreCase("") || guardianMobNo.getText().toString().length()<10){
				guardianMobNo.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.warning_edittext_border));
				Toast.makeText(getApplicationContext(), "Please enter Guardian Mobile No.", Toast.LENGTH_LONG).show();
			}
			else saveParentDetails();
			// Every Save path ends here after either a toast or one saveParentDetails call, so a
			// single click starts at most one request.
			break;
		case R.id.btnUploadFatherImg:
			// photoFlag must be set before the picker opens, because onActivityResult reads it
			// when the picker returns.
			photoFlag = "fatherPhoto";
			showFileChooser();
			break;
		case R.id.btnUploadMotherImg:
			photoFlag = "motherPhoto";
			showFileChooser();
			break;
		case R.id.chkFather:
			
			// Checking father also shows the mother section and hides the guardian section, even
			// when mother is unchecked. Unchecking father changes only the labels and leaves the
			// sections as they were.
			if (chkFather.isChecked()) {
				chkGuardian.setChecked(false);
				motherLayout.setVisibility(View.VISIBLE);
				guardianLayout.setVisibility(View.GONE);
				fatherLayout.setVisibility(View.VISIBLE);
				txtFatherName.setText(R.string.father_name);
				txtFatherEmail.setText(R.string.father_email);
				txtFatherMobile.setText(R.string.father_mobile);
				txtFatherImg.setText(R.string.father_photo);
			} else {
				txtFatherName.setText("Father's Name:");
				txtFatherEmail.setText("Father's Email:");
				txtFatherMobile.setText("Father's Mobile No.:");
				txtFatherImg.setText("Father's Photo:");
			}
			// When both parents end up checked, both sections show and every father and mother
			// label, the photo labels included, takes its resource text.
			if (chkFather.isChecked() && chkMother.isChecked()) {
				chkGuardian.setChecked(false);
				guardianLayout.setVisibility(View.GONE);
				motherLayout.setVisibility(View.VISIBLE);
				fatherLayout.setVisibility(View.VISIBLE);
				txtFatherName.setText(R.string.father_name);
				txtFatherEmail.setText(R.string.father_email);
				txtFatherMobile.setText(R.string.father_mobile);
				txtMotherName.setText(R.string.mother_name);
				txtMotherEmail.setText(R.string.mother_email);
				txtMotherMobile.setText(R.string.mother_mobile);
				txtFatherImg.setText(R.string.father_photo);
				txtMotherImg.setText(R.string.mother_photo);
			}
			break;

			case R.id.chkGuardian:
				// Checking guardian hides both parent sections and clears both parent boxes.
				// Unchecking it changes nothing here, so the guardian section stays visible until
				// a parent box is checked.
				if (chkGuardian.isChecked()) {
					motherLayout.setVisibility(View.GONE);
					fatherLayout.setVisibility(View.GONE);
					guardianLayout.setVisibility(View.VISIBLE);
					chkFather.setChecked(false);
					chkMother.setChecked(false);
				}
				break;
			case R.id.chkMother:
				// Like the father case: checking mother also shows the father section and hides
				// the guardian section.
				if (chkMother.isChecked()) {
					chkGuardian.setChecked(false);
					fatherLayout.setVisibility(View.VISIBLE);
					guardianLayout.setVisibility(View.GONE);
					motherLayout.setVisibility(View.VISIBLE);
					txtMotherName.setText(R.string.mother_name);
					txtMotherEmail.setText(R.string.mother_email);
					txtMotherMobile.setText(R.string.mother_mobile);
					txtMotherMobile.setText(R.string.mother_mobile);
					txtMotherImg.setText(R.string.mother_photo);
				}
				else {
					// Unchecking mother only resets the labels; both sections stay visible.
					txtMotherName.setText("Mother's Name:");
					txtMotherEmail.setText("Mother's Email:");
					txtMotherMobile.setText("Mother's Mobile No.:");
					txtMotherImg.setText("Mother's Photo:");
				}
				if (chkFather.isChecked() && chkMother.isChecked()) {
					chkGuardian.setChecked(false);
					guardianLayout.setVisibility(View.GONE);
					motherLayout.setVisibility(View.VISIBLE);
					fatherLayout.setVisibility(View.VISIBLE);
					txtFatherName.setText(R.string.father_name);
					txtFatherEmail.setText(R.string.father_email);
					txtFatherMobile.setText(R.string.father_mobile);
					txtMotherName.setText(R.string.mother_name);
					txtMotherEmail.setText(R.string.mother_email);
					txtMotherMobile.setText(R.string.mother_mobile);
					txtFatherImg.setText(R.string.father_photo);
					txtMotherImg.setText(R.string.mother_photo);
				}
				break;

			case R.id.rbFather:
				// The radio handlers show a single section, unlike the checkboxes, and leave the
				// checkbox states unchanged. So the section on screen can differ from the
				// relationship the Save case validates.
				if (rbFather.isChecked()) {
					motherLayout.setVisibility(View.GONE);
					guardianLayout.setVisibility(View.GONE);
					fatherLayout.setVisibility(View.VISIBLE);
					txtFatherName.setText(R.string.father_name);
					txtFatherEmail.setText(R.string.father_email);
					txtFatherMobile.setText(R.string.father_mobile);
				} else {
					txtFatherName.setText("Father's Name:");
					txtFatherEmail.setText("Father's Email:");
					txtFatherMobile.setText("Father's  Mobile No.:");
				}
				break;
			case R.id.rbGuardian:
				// rbGuardian has no unchecked branch, and no guardian labels are rewritten.
				if (rbGuardian.isChecked()) {
					motherLayout.setVisibility(View.GONE);
					fatherLayout.setVisibility(View.GONE);
					guardianLayout.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.rbMother:
				// Mirrors rbFather for the mother's section and labels.
				if (rbMother.isChecked()) {
					fatherLayout.setVisibility(View.GONE);
					guardianLayout.setVisibility(View.GONE);
					motherLayout.setVisibility(View.VISIBLE);
					txtMotherName.setText(R.string.mother_name);
					txtMotherEmail.setText(R.string.mother_email);
					txtMotherMobile.setText(R.string.mother_mobile);
				} else {
					txtMotherName.setText("Mother's Name:");
					txtMotherEmail.setText("Mother's Email:");
					txtMotherMobile.setText("Mother's Mobile No.:");
				}
				break;
			case R.id.btnPrevious:
				// The Previous button takes the same path as the system back key.
				onBackPressed();
				break;
		}
	}

	/**
	 * Adds the menu whose logout item onOptionsItemSelected handles. Returning true shows the
	 * menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) { // Inflate the menu; this
													// adds items to the action
		// bar.
		getMenuInflater().inflate(R.menu.loguot_activity, menu);

		return true;
	}

    /**
     * Posts the unregistration request in the background. onPostExecute ignores the reply, so
     * logout goes ahead whether or not the call succeeds.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... strings) {
            // The arrays from the logout handler pass straight to generateRequest as url details,
            // names and values.
            HttpClient client = new HttpClient();
            String response;
            response = client.generateRequest(strings);
            return response;
        }
        @Override
        protected void onPostExecute(String result) {
        }
    }


    /**
     * Handles the home arrow and logout. The home arrow picks its target the same way as
     * onBackPressed but does not finish this screen, and its intents use named flag constants.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case android.R.id.home:
                // Navigate back to the screen the user came from, passing along the form progress flags
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    // This target gets no extras, so it relies on whatever state it already has.
                    Intent intent = new Intent(this, ApplicantStudentPersonalInfoForCollege.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // setFlags replaces every flag, the one addFlags just set included, so only
                    // FLAG_ACTIVITY_REORDER_TO_FRONT takes effect. If the target already exists it
                    // is brought forward, and the extras reach it through onNewIntent rather than
                    // getIntent.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    Intent intent = new Intent(this, ApplicantStudentGuardianDetails.class);
                    // Going back sends false for this screen's own flag and true for
                    // persInfoActivityOpnFlag. The other flags pass through as received.
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    // Looks up the target's name in the visited list and takes the entry before it
                    // as the target's previous screen. Example:
                    // ["ApplicantStudentPersonalInfoForCollege", "ApplicantStudentParentDetails",
                    // "ApplicantStudentGuardianDetails"] gives "ApplicantStudentParentDetails".
                    // The loop keeps the last match, and null is sent when the name is absent.
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                            // The name must not be first in the list: at index 0 this is get(-1),
                            // which throws IndexOutOfBoundsException.
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    // nextActivityName is set to the target's own name.
                    intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    // Family background branch: same extras and lookup, searching for the family
                    // screen's name.
                    Intent intent = new Intent(this, ApplicantStudentFamilyBackgroundActivity.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    // The Tenth, Twelfth and graduation branches differ from the guardian branch
                    // only in the target class and the name searched in prevActivityList.
                    Intent intent = new Intent(this, ApplicantStudentTenthInfo.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    Intent intent = new Intent(this, ApplicantStudentTwelthInfo.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    Intent intent = new Intent(this, ApplicantStudentGraduationDetails.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    // Medical, entrance exam, document, subject choice and payment branches follow
                    // the same pattern. Each sends its own class name as nextActivityName.
                    Intent intent = new Intent(this, ApplicantStudentMedicalInfo.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    Intent intent = new Intent(this, FinalEnteranceExamDetailsActivity.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    Intent intent = new Intent(this, ApplicantStudentDocumentDetails.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    Intent intent = new Intent(this, ApplicantStudentSubjectChoice.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    // Payment branch. An unmatched prevActivityName skips every branch, and only
                    // the break and the default handling follow.
                    Intent intent = new Intent(this, ApplicationFormPaymentActivity.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                }
                // The home case does not call finish(), so this screen stays behind the target.
                break;
            case R.id.logout:
                // Unregister the FCM token on the server, clear the stored session and return to login
                SharedPreferences prefs = getSharedPreferences("authDetails", 0);
                FCMUnRegistrationAsyncCall fr_obj = new FCMUnRegistrationAsyncCall();
                String url = prefs.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";
                String[] urlDetails = {url, "POST", "true", "true"};
                // The FCM id is read from a separate "fcmRegistrationDetails" file. The
                // fcmRegistrationId key removed further down is an entry in "authDetails".
                String fcmregID = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0).getString("fcmRegistrationId", "");

                String[] paramKeys = {"fcmRegistrationId", "authToken"};
                String[] paramValues = {fcmregID, prefs.getString("authToken", "")};
                // The token and FCM id were copied into paramValues before the removals below. So
                // clearing the preferences straight away does not change what the background
                // request sends.
                fr_obj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlDetails, paramKeys, paramValues);


                SharedPreferences.Editor edit = prefs.edit();
                edit.remove("email_id");
                edit.remove("authToken");
                edit.remove("studentName");
                edit.remove("studentId");
                edit.remove("img_url");
                edit.remove("fcmRegistrationId");
                edit.remove("course_type");
                edit.remove("customer_Helper");
                edit.remove("uniqueNo");
                edit.remove("alternate_emailId");
                edit.remove("alternate_ContachNo");
                // commit writes synchronously, so the keys are gone before the login screen
                // starts. The base_url entry is not removed and stays for the next session.
                edit.commit();

                Intent intent = new Intent(this, MITLoginPageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // As in the home case, setFlags leaves only FLAG_ACTIVITY_REORDER_TO_FRONT.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                // finish closes this screen after the login screen starts. This is the last case,
                // so control then reaches the return below.
                finish();
        }


        // Reached for every item, the two handled above included. The result is whatever the
        // default Activity handling gives.
        return super.onOptionsItemSelected(item);
    }

    // Returns to the previous form screen, passing along the section flags.
    @Override
    public void onBackPressed() {

        // prevActivityName must be non-null here. Each branch starts the target, and
        // super.onBackPressed at the end then finishes this screen, so the target comes up as this
        // screen closes.
        if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            Intent startApplyForAdmissionActivity = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentPersonalInfoForCollege.class);
            // As in the home handler, addFlags is followed by setFlags, which replaces the whole
            // flag set, so only the value given to setFlags takes effect.
            startApplyForAdmissionActivity.addFlags(67108864);
            startApplyForAdmissionActivity.setFlags(131072);
            ApplicantStudentParentDetails.this.startActivity(startApplyForAdmissionActivity);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
            Intent startActivity = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentGuardianDetails.class);

            // Same extras as the home handler's guardian branch: this screen's flag false,
            // persInfoActivityOpnFlag true, and the rest passed through.
            startActivity.putExtra("parentActivityOpnFlag", false);
            startActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivity.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivity.putExtra("persInfoActivityOpnFlag", true);

            // Example of the index rule: a list holding only "ApplicantStudentGuardianDetails"
            // matches at i 0, and get(-1) throws IndexOutOfBoundsException out of onBackPressed
            // before the target starts.
            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivity.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            startActivity.putExtra("prevActivityName", prevActName);

            startActivity.addFlags(67108864);
            startActivity.setFlags(131072);
            startActivity(startActivity);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        }else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
            // Family background branch. Its only differences are the class and the name searched.
            Intent familyIntent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentFamilyBackgroundActivity.class);

            familyIntent.putExtra("parentActivityOpnFlag", false);
            familyIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            familyIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            familyIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            familyIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            familyIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            familyIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            familyIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            familyIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            familyIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            familyIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            familyIntent.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            familyIntent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            familyIntent.putExtra("prevActivityName", prevActName);

            familyIntent.addFlags(67108864);
            familyIntent.setFlags(131072);
            startActivity(familyIntent);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );

        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
            // Tenth info branch. The Twelfth and graduation branches below follow it line for
            // line.
            Intent startActivityTen = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentTenthInfo.class);

            startActivityTen.putExtra("parentActivityOpnFlag", false);
            startActivityTen.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityTen.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityTen.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityTen.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityTen.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityTen.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityTen.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityTen.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityTen.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityTen.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityTen.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityTen.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            startActivityTen.putExtra("prevActivityName", prevActName);

            startActivityTen.addFlags(67108864);
            startActivityTen.setFlags(131072);
            startActivity(startActivityTen);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
            Intent startActivityTwelve = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentTwelthInfo.class);

            startActivityTwelve.putExtra("parentActivityOpnFlag", false);
            startActivityTwelve.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityTwelve.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityTwelve.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityTwelve.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityTwelve.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityTwelve.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityTwelve.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityTwelve.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityTwelve.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityTwelve.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityTwelve.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityTwelve.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            startActivityTwelve.putExtra("prevActivityName", prevActName);

            startActivityTwelve.addFlags(67108864);
            startActivityTwelve.setFlags(131072);
            startActivity(startActivityTwelve);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
            Intent startActivityGraduation = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentGraduationDetails.class);

            startActivityGraduation.putExtra("parentActivityOpnFlag", false);
            startActivityGraduation.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityGraduation.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityGraduation.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityGraduation.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityGraduation.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityGraduation.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityGraduation.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityGraduation.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityGraduation.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityGraduation.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityGraduation.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityGraduation.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            startActivityGraduation.putExtra("prevActivityName", prevActName);

            startActivityGraduation.addFlags(67108864);
            startActivityGraduation.setFlags(131072);
            startActivity(startActivityGraduation);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
            // Medical branch. The entrance exam, document, subject choice and payment branches
            // that follow differ only in class and name.
            Intent startActivityMedical = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentMedicalInfo.class);

            startActivityMedical.putExtra("parentActivityOpnFlag", false);
            startActivityMedical.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityMedical.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityMedical.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityMedical.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityMedical.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityMedical.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityMedical.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityMedical.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityMedical.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityMedical.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityMedical.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityMedical.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            startActivityMedical.putExtra("prevActivityName", prevActName);

            startActivityMedical.addFlags(67108864);
            startActivityMedical.setFlags(131072);
            startActivity(startActivityMedical);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if (this.prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
            Intent entranceIntent = new Intent(ApplicantStudentParentDetails.this, FinalEnteranceExamDetailsActivity.class);

            entranceIntent.putExtra("parentActivityOpnFlag", false);
            entranceIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            entranceIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            entranceIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            entranceIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            entranceIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            entranceIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            entranceIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            entranceIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            entranceIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            entranceIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            entranceIntent.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            entranceIntent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            entranceIntent.putExtra("prevActivityName", prevActName);

            entranceIntent.addFlags(67108864);
            entranceIntent.setFlags(131072);
            startActivity(entranceIntent);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
            Intent startActivityDoc = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentDocumentDetails.class);

            startActivityDoc.putExtra("parentActivityOpnFlag", false);
            startActivityDoc.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityDoc.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityDoc.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityDoc.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityDoc.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityDoc.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityDoc.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityDoc.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityDoc.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityDoc.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityDoc.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityDoc.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            startActivityDoc.putExtra("prevActivityName", prevActName);

            startActivityDoc.addFlags(67108864);
            startActivityDoc.setFlags(131072);
            startActivity(startActivityDoc);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
            Intent startActivitySubChoice = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentSubjectChoice.class);

            startActivitySubChoice.putExtra("parentActivityOpnFlag", false);
            startActivitySubChoice.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivitySubChoice.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivitySubChoice.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivitySubChoice.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivitySubChoice.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivitySubChoice.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivitySubChoice.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivitySubChoice.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivitySubChoice.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivitySubChoice.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivitySubChoice.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivitySubChoice.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            startActivitySubChoice.putExtra("prevActivityName", prevActName);

            startActivitySubChoice.addFlags(67108864);
            startActivitySubChoice.setFlags(131072);
            startActivity(startActivitySubChoice);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );

        } else if(this.prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
            // Payment branch, the last of the chain. With no match in any branch, control goes
            // straight to super.onBackPressed.
            Intent startActivityPayment = new Intent(ApplicantStudentParentDetails.this, ApplicationFormPaymentActivity.class);

            startActivityPayment.putExtra("parentActivityOpnFlag", false);
            startActivityPayment.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityPayment.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityPayment.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityPayment.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityPayment.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityPayment.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityPayment.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityPayment.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityPayment.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityPayment.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityPayment.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityPayment.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            startActivityPayment.putExtra("prevActivityName", prevActName);

            startActivityPayment.addFlags(67108864);
            startActivityPayment.setFlags(131072);
            startActivity(startActivityPayment);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        }
        // Runs after every branch and also when no name matched. The default back action finishes
        // this screen.
        super.onBackPressed();
    }

    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    // AsyncTask
    public class UploadMotherPhotoAsyncCall extends AsyncTask<String[],String,String> {

        /**
         * The spinner is created in onPreExecute and closed in onPostExecute, both of which run on
         * the main thread.
         */
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            // The whole multipart request, reading the picked file included, runs off the main
            // thread here.
            String response = httpClient.generateMultipartRequest(params);
            return  response;
        }

        @Override
        protected void onPostExecute(String strData) {

            // hide is called on progress before the null test. onPreExecute always creates it, so
            // it is non-null when this runs.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try{
                // This first parse only checks that the reply is JSON. On failure the toast shows
                // the parser's message and the method stops.
                JSONObject j = new JSONObject(strData);
            }
            catch(Exception e){
                try{
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
                catch (Exception e1){
                    e1.printStackTrace();
                }
                return;
            }


            try {
                JSONObject jsonObjMain = new JSONObject(strData);
                // getBoolean throws when isError is absent. The outer catch then drops the reply
                // without a message.
                Boolean isError = jsonObjMain.getBoolean("isError");
                if(!isError) {
                    Log.e("In onPostExecute456","onPostExecute456");
                    JSONArray mjsonArrMothFot = jsonObjMain.getJSONArray("uploadedMotherFoto");
                    if(mjsonArrMothFot.length() > 0 ) {
                        // Each entry's responseFlag overwrites the field, so the last entry
                        // decides. An empty uploadedMotherFoto array leaves the picture unchanged.
                        for (int i = 0; i < mjsonArrMothFot.length(); i++) {
                            JSONObject obj = (JSONObject) mjsonArrMothFot.get(i);
                            responseFlag = obj.getString("responseFlag");
                            Log.e("responseFlag==>", "" + responseFlag);
                        }
                        // Only "1" refreshes the picture. Any other value leaves the old image on
                        // screen with no message.
                        if (responseFlag.equalsIgnoreCase("1")) {
                            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
                            String authToken = sharedPreferences.getString("authToken", "");
                            String stud_id = sharedPreferences.getString("studentId", "");
                            Log.e("stud_id=", "" + stud_id);
                            String base_url = sharedPreferences.getString("base_url", "");
                            String imgUrl = base_url + "/api/getApplStudentMotherImage.htm?authToken=" + authToken + "&studentId=" + stud_id + "&type=profile";
                            long unixTime = System.currentTimeMillis();
                            // The URL matches the one onCreate loaded. NO_CACHE for both network
                            // and memory makes Picasso fetch the new upload instead of showing the
                            // cached old image.
                            Picasso.with(getApplicationContext()).load(imgUrl).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(motherImg);
                            Log.e("File Success ", "Profile Set testing ");
                        }
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirror of UploadMotherPhotoAsyncCall. It reads the uploadedFatherFoto array and refreshes
     * fatherImg.
     */
    public class UploadFatherPhotoAsyncCall extends AsyncTask<String[],String,String> {

        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            // Same multipart call as the mother's task. The file path is in params[3].
            String response = httpClient.generateMultipartRequest(params);
            return  response;
        }

        @Override
        protected void onPostExecute(String strData) {

            // Same sequence as the mother's task: the spinner closes before any check, so it never
            // stays up after a bad reply.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try{
                JSONObject j = new JSONObject(strData);
            }
            catch(Exception e){
                try{
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
                catch (Exception e1){
                    e1.printStackTrace();
                }
                return;
            }


            try {
                JSONObject jsonObjMain = new JSONObject(strData);
                // An error reply or a missing key ends here without a toast. Only a parse failure
                // of the whole reply shows a message.
                Boolean isError = jsonObjMain.getBoolean("isError");
                if(!isError) {
                    Log.e("In onPostExecute123","onPostExecute123");
                    JSONArray mjsonArrMothFot = jsonObjMain.getJSONArray("uploadedFatherFoto");
                    if(mjsonArrMothFot.length() > 0 ) {
                        for (int i = 0; i < mjsonArrMothFot.length(); i++) {
                            JSONObject obj = (JSONObject) mjsonArrMothFot.get(i);
                            responseFlag = obj.getString("responseFlag");
                            Log.e("responseFlag==>", "" + responseFlag);
                        }
                        if (responseFlag.equalsIgnoreCase("1")) {
                            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
                            String authToken = sharedPreferences.getString("authToken", "");
                            String stud_id = sharedPreferences.getString("studentId", "");
                            Log.e("stud_id=", "" + stud_id);
                            String base_url = sharedPreferences.getString("base_url", "");
                            String imgUrl = base_url + "/api/getApplStudentFatherImage.htm?authToken=" + authToken + "&studentId=" + stud_id + "&type=profile";
                            long unixTime = System.currentTimeMillis();
                            // The father's picture reloads with both caches off, for the same
                            // reason as the mother's.
                            Picasso.with(getApplicationContext()).load(imgUrl).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(fatherImg);
                            Log.e("File Success ", "Profile Set testing ");
                        }
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the parent form. On success it decides the next form screen from the course flags and
     * qualification names that the load chain stored.
     */
    public class SaveParentDetailsAsyncCall extends AsyncTask<String[],String,String>{

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            // The spinner blocks nothing by itself; a second Save click while it shows starts
            // another request.
            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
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
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }


        @Override
        protected void onPostExecute(String result) {

            // The spinner closes before any check, so it never stays up after a failed reply.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }


            // Checks that the response is valid JSON
            try
            {
                JSONObject jsonObject = new JSONObject(result);
            }catch (Exception e)
            {  e.printStackTrace();
                Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                return;
            }
            try {
                JSONObject resultObj = new JSONObject(result);

                // With isError true nothing is shown and the user stays on this screen.
                boolean booll = resultObj.getBoolean("isError");
                if (booll)
                {
                    return;
                }
                else
                {
                    try {
                        // Each entry whose responseFlag is "1" starts a screen, so two such
                        // entries open two screens. Other values do nothing.
                        JSONArray fetchParentDetailsArr = resultObj.getJSONArray("fetchParentDetails");
                        for(int i=0;i<fetchParentDetailsArr.length(); i++)
                        {
                            JSONObject jsonObj = fetchParentDetailsArr.getJSONObject(i);

                            String resF = jsonObj.getString("responseFlag");

                            if (resF.equalsIgnoreCase("1"))
                            {
                                try {
                                    // The guardian screen comes first. It is offered when guardian
                                    // details are enabled for the form, or enabled with both
                                    // admission call dates present, and only if not yet visited.
                                    // The dates are read only when allowGuardianDtls is true; if
                                    // they were never set the read throws, and the catch below
                                    // ends the method without opening a screen.
                                    if((allowGuardiansDetailsInApplicationForm ||
                                            (allowGuardianDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")))
                                            && !gaurdianActivityOpnFlag)
                                    {
                                        // The name is added only once, so repeated saves do not
                                        // grow the list. The back handlers on later screens find
                                        // it there.
                                        if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                        {
                                            prevActivityList.add("ApplicantStudentParentDetails");
                                        }
                                        Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentGuardianDetails.class);
                                        intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                                        intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                        intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                        // The target receives its own flag as true, which marks it
                                        // visited. The list goes along as a Serializable extra.
                                        intent.putExtra("gaurdianActivityOpnFlag", true);
                                        intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                        intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                        intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                        intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                        intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                        intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                        intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                        intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                        intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                        intent.putExtra("persInfoActivityOpnFlag", true);
                                        intent.putExtra("prevActivityList", prevActivityList);
                                        startActivity(intent);
                                    }
                                    else if(isAllowFamilyBackground && !familyActivityOpnFlag)
                                    {
                                        // Family background comes next, when enabled and not yet
                                        // visited.
                                        if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                        {
                                            prevActivityList.add("ApplicantStudentParentDetails");
                                        }
                                        Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
                                        intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                                        intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                        intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                        intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                        intent.putExtra("familyActivityOpnFlag", true);
                                        intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                        intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                        intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                        intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                        intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                        intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                        intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                        intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                        intent.putExtra("persInfoActivityOpnFlag", true);
                                        intent.putExtra("prevActivityList", prevActivityList);
                                        startActivity(intent);
                                    }
                                    else if(!isAllowFamilyBackground || familyActivityOpnFlag)
                                    {
                                        // The test that leads here is the exact negation of the
                                        // family test above, so every save that gets past the
                                        // guardian and family tests comes here. Example: with
                                        // qualinameList ["SSC", "HSC"] and sscActivityOpnFlag
                                        // false, the Tenth screen opens; with sscActivityOpnFlag
                                        // true instead, the Twelfth screen opens.
                                        if(qualinameList.size()>0 && qualinameList.contains("SSC") && !sscActivityOpnFlag)
                                        {
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentTenthInfo.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", true);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(qualinameList.size()>0 && qualinameList.contains("HSC") && !hscActivityOpnFlag)
                                        {
                                            // contains matches exact text, so a qualification
                                            // named "hsc" would not select this screen.
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentTwelthInfo.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", true);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(qualinameList.size()>0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag)
                                        {
                                            // Either "Graduation" or "Any Graduation" in the list
                                            // selects the graduation screen.
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentGraduationDetails.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", true);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(isAllowMedicalInformation && !medicalActivityOpnFlag)
                                        {
                                            // The medical screen follows when enabled and not
                                            // visited, whatever qualifications are listed.
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentMedicalInfo.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", true);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(allowEntranceExamDetails && !examActivityOpnFlag)
                                        {
                                            // The entrance exam screen is controlled by
                                            // allowEntranceExamDetails.
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, FinalEnteranceExamDetailsActivity.class);
                                            intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", true);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(isAllowDocumentDetails && !docActivityOpnFlag)
                                        {
                                            // Then documents, under isAllowDocumentDetails.
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentDocumentDetails.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", true);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")&& !subChoiceActivityOpnFlag)
                                        {
                                            // Subject choice needs the setting and both call
                                            // dates. Reading the dates throws if they were never
                                            // set, which ends in the catch below.
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentSubjectChoice.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", true);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else
                                        {
                                            // Payment is the fallback when no earlier screen
                                            // applies or all the applicable ones are visited.
                                            // Example: all course flags false and qualinameList
                                            // empty lead straight here.
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicationFormPaymentActivity.class);
                                            intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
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
                                            intent.putExtra("paymentActivityOpnFlag", true);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                    }
                                }catch (Exception e)
                                {
                                    // Any exception in the routing, a null date included, is
                                    // printed and the method returns, leaving the user on this
                                    // screen.
                                    e.printStackTrace();
                                    return;
                                }

                            }
                        }

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /** Loads the parent details from the server and fills the parent and guardian fields. */
    public class GetParentDetailsAsyncCall extends AsyncTask<String[], String, String> {

        /**
         * Fills the form from the saved parent record as the last step of the load chain.
         */
        ProgressDialog progress;

        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            String result = "";
            HttpClient httpClient = new HttpClient();
            result = httpClient.generateRequest(params);
            return result;
        }

        protected void onProgressUpdate(String... progressNew) {
            super.onProgressUpdate(progressNew);
        }

        protected void onPostExecute(String dataResult) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                try {
                    // Parses once as a test. A non-JSON reply shows the connection toast and
                    // leaves the boxes empty.
                    new JSONObject(dataResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObj = new JSONObject(dataResult);
                // With isError true the filling is skipped, so the form keeps its empty text.
                boolean isError = jObj.getBoolean("isError");
                if (!isError) {
                    try {
                        JSONArray getStudentPersonalInfoDataArray = jObj.getJSONArray("parentDetails");
                        // Each entry overwrites the fields and boxes, so the last entry's values
                        // are shown.
                        for (int i = 0; i < getStudentPersonalInfoDataArray.length(); i++) {
                            JSONObject object = getStudentPersonalInfoDataArray.getJSONObject(i);
                            // Every key is optional. An absent key becomes an empty string, which
                            // then clears the matching box.
                            parentId = (object.has("parentId")) ? object.getString("parentId") : "";
                            fatherFirstName = (object.has("fatherFirstName")) ? object.getString("fatherFirstName") : "";
                            fatherMiddleName = (object.has("fatherMiddleName")) ? object.getString("fatherMiddleName") : "";
                            fatherLastName = (object.has("fatherLastName")) ? object.getString("fatherLastName") : "";
                            motherFirstName = (object.has("motherFirstName")) ? object.getString("motherFirstName") : "";
                            motherMiddleName = (object.has("motherMiddleName")) ? object.getString("motherMiddleName") : "";
                            motherLastName = (object.has("motherLastName")) ? object.getString("motherLastName") : "";
                            motherLastName = (object.has("motherLastName")) ? object.getString("motherLastName") : "";
                            fatherMobileNo = (object.has("fatherMobileNo")) ? object.getString("fatherMobileNo") : "";
                            motherMobileNo = (object.has("motherMobileNo")) ? object.getString("motherMobileNo") : "";
                            fatherAlternetEmailID = (object.has("fatherAlternetEmailID")) ? object.getString("fatherAlternetEmailID") : "";
                            motherAlternetEmailID = (object.has("motherAlternetEmailID")) ? object.getString("motherAlternetEmailID") : "";
                            parentVillage = (object.has("parentVillage")) ? object.getString("parentVillage") : "";
                            parentTaluka = (object.has("parentTaluka")) ? object.getString("parentTaluka") : "";
                            parentPinCode = (object.has("parentPinCode")) ? object.getString("parentPinCode") : "";
                            parentDistrict = (object.has("parentDistrict")) ? object.getString("parentDistrict") : "";
                            fatherProfession = (object.has("fatherProfession")) ? object.getString("fatherProfession") : "";
                            motherProfession = (object.has("motherProfession")) ? object.getString("motherProfession") : "";
                            parentAnnualIncome = (object.has("parentAnnualIncome")) ? object.getString("parentAnnualIncome") : "";
                            parentAddress = (object.has("parentAddress")) ? object.getString("parentAddress") : "";
                            fatherOfficeAddress = (object.has("fatherOfficeAddress")) ? object.getString("fatherOfficeAddress") : "";
                            motherOfficeAddress = (object.has("motherOfficeAddress")) ? object.getString("motherOfficeAddress") : "";
                            motherOfficePhnoneNo = (object.has("motherOfficePhnoneNo")) ? object.getString("motherOfficePhnoneNo") : "";
                            fatherAge = (object.has("fatherAge")) ? object.getString("fatherAge") : "";
                            totalNoOfChildren = (object.has("totalNoOfChildren")) ? object.getString("totalNoOfChildren") : "";
                            maleChildren = (object.has("maleChildren")) ? object.getString("maleChildren") : "";
                            feMaleChildren = (object.has("feMaleChildren")) ? object.getString("feMaleChildren") : "";
                            fatherImagePath = (object.has("fatherImagePath")) ? object.getString("fatherImagePath") : "";
                            fatheruploadeddocumentname = (object.has("fatheruploadeddocumentname")) ? object.getString("fatheruploadeddocumentname") : "";
                            fatheruploadeddocumentextension = (object.has("fatheruploadeddocumentextension")) ? object.getString("fatheruploadeddocumentextension") : "";
                            motherImagePath = (object.has("motherImagePath")) ? object.getString("motherImagePath") : "";
                            motheruploadedDocumentName = (object.has("motheruploadedDocumentName")) ? object.getString("motheruploadedDocumentName") : "";
                            motherDocumentextension = (object.has("motherDocumentextension")) ? object.getString("motherDocumentextension") : "";
                            fatherQualification = (object.has("fatherQualification")) ? object.getString("fatherQualification") : "";
                            motherQualification = (object.has("motherQualification")) ? object.getString("motherQualification") : "";
                            fatherOfficePhoneNo = (object.has("fatherOfficePhoneNo")) ? object.getString("fatherOfficePhoneNo") : "";


                            // setText triggers the TextWatchers added in onCreate, so a non-empty
                            // server value also restores the normal border.
                            fatherFName.setText(fatherFirstName);
                            fatherMName.setText(fatherMiddleName);
                            fatherLName.setText(fatherLastName);
                            edtFatherEmail.setText(fatherAlternetEmailID);
                            edtFatherMobNo.setText(fatherMobileNo);
                            edtFatherProfesion.setText(fatherProfession);
                            edtFatherIncome.setText(parentAnnualIncome);
                            edtFatherQuali.setText(fatherQualification);

                            motherFName.setText(motherFirstName);
                            motherMName.setText(motherMiddleName);
                            motherLName.setText(motherLastName);
                            edtMotherEmail.setText(motherAlternetEmailID);
                            edtMotherMobNo.setText(motherMobileNo);
                            edtmotherProfesion.setText(motherProfession);
                            edtmotherProfesion.setText(motherProfession);
                            edtMotherQualification.setText(motherQualification);

                            // The guardian fields default to the father's details.
                            guardianFName.setText(fatherFirstName);
                            // The guardian boxes are filled from the father's values, which are
                            // the slots saveParentDetails sends the guardian's values in.
                            guardianMName.setText(fatherMiddleName);
                            guardianLName.setText(fatherLastName);
                            guardianMobNo.setText(fatherMobileNo);
                            guardianProfesion.setText(fatherProfession);
                            edtGuardianQualification.setText(fatherQualification);
                            // Both the guardian address and the residential address show
                            // parentAddress. Only edtResiAddress is sent back by
                            // saveParentDetails.
                            edtGuardAddress.setText(parentAddress);
                            edtIncome.setText(parentAnnualIncome);
                            edtDestrict.setText(parentDistrict);
                            edtTaluka.setText(parentTaluka);
                            edtVillage.setText(parentVillage);
                            edtResiAddress.setText(parentAddress);
                            edtPerPincode.setText(parentPinCode);


                        }

                    } catch (Exception ex) {
                        // A failure while filling leaves the boxes set so far and the rest as they
                        // were, with no message.
                        ex.printStackTrace();
                    }
                }
            } catch (Exception me) {
                me.printStackTrace();
            }

        }
    }

    /**
     * Handles the round-specific qualification reply. It copies the course settings and
     * qualification names into fields, then starts getParentDetails.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... progressValue) {
            super.onProgressUpdate(progressValue);
        }

        @Override
        protected void onPostExecute(String resultResponse) {
            JSONArray applicantQualificationList;
            // This first parse only tests that the reply is JSON. A failure shows the connection
            // toast and ends the chain here.
            try {
                JSONObject jsonObject = new JSONObject(resultResponse);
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
                JSONObject jsonObject = new JSONObject(resultResponse);
                // isError true returns before getParentDetails, so the parent boxes stay empty.
                if (jsonObject.getBoolean("isError")) {
                    return;
                }
                try {
                    applicantQualificationList = jsonObject.getJSONArray("applicantQualification");
                    // Settings are copied for every entry, so with several entries the last one's
                    // values remain.
                    for (int i = 0; i < applicantQualificationList.length(); i++) {
                        JSONObject jsonObject1 = applicantQualificationList.getJSONObject(i);
                        allowCourseEligibility = jsonObject1.has("allowCourseEligibility") ? jsonObject1.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = jsonObject1.has("mariitalStatusCls") ? jsonObject1.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = jsonObject1.has("placeOfBirthCls") ? jsonObject1.getBoolean("placeOfBirthCls") : false;
                        JSONArray Eligibilityrray = jsonObject1.getJSONArray("courseEligibilityList");
                        // qualinameList is rebuilt for each entry, so only the last entry's names
                        // reach the save routing.
                        qualinameList = new ArrayList<>();
                        for (int j = 0; j < Eligibilityrray.length(); j++) {
                            JSONObject jsonObject2 = Eligibilityrray.getJSONObject(j);
                            courseEligibilityDetailId = jsonObject2.has("courseEligibilityDetailId") ? jsonObject2.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = jsonObject2.has("eligibilityCriteriaUniverseId") ? jsonObject2.getString("eligibilityCriteriaUniverseId") : "";
                            Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
                            // An eligibility entry without a name adds an empty string to the
                            // list. That string matches none of the names the routing tests.
                            qualiname = jsonObject2.has("name") ? jsonObject2.getString("name") : "";
                            qualinameList.add(qualiname);
                            hscDetailStatus = jsonObject2.has("hscDetailStatus") ? jsonObject2.getString("hscDetailStatus") : "";
                            isPcbStatus = jsonObject2.has("isPcbStatus") ? jsonObject2.getString("isPcbStatus") : "";
                            isPcmStatus = jsonObject2.has("isPcmStatus") ? jsonObject2.getString("isPcmStatus") : "";
                            isPcmbStatus = jsonObject2.has("isPcmbStatus") ? jsonObject2.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = jsonObject2.has("isAllowDiplomaOption") ? jsonObject2.getString("isAllowDiplomaOption") : "";
                            isSscMarksEnglishDetails = jsonObject2.has("isSscMarksEnglishDetails") ? jsonObject2.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = jsonObject2.has("isSscMarksSecondLanguageDetails") ? jsonObject2.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = jsonObject2.has("isSscMarksScienceDetails") ? jsonObject2.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = jsonObject2.has("isSscMarksSocialStudiesDetails") ? jsonObject2.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = jsonObject2.has("SSCDetailStatus") ? jsonObject2.getBoolean("SSCDetailStatus") : false;
                        }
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
                        // Read without has(). If the key is absent, getBoolean throws and the
                        // catch below ends the loop, so the settings after this line keep their
                        // earlier values; getParentDetails still runs.
                        allowSingleAdmissionShiftPreferences = jsonObject1.getBoolean("allowSingleAdmissionShiftPreferences");
                        allowCastDetails = jsonObject1.has("allowCastDetails") ? jsonObject1.getBoolean("allowCastDetails") : false;
                        allowSourseOfBrand = jsonObject1.has("allowSourseOfBrand") ? jsonObject1.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = jsonObject1.has("allowEligibilityPDF") ? jsonObject1.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = jsonObject1.has("allowMathematicMarksYesNo") ? jsonObject1.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate = jsonObject1.has("isSponsoredCandidate") ? jsonObject1.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = jsonObject1.has("allowParentDtls") ? jsonObject1.getBoolean("allowParentDtls") : false;
                        // allowGuardianDtls and the two InApplicationForm flags read below decide
                        // whether the save routing offers the guardian screen.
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
                        // The value is read but not kept
                        if (jsonObject1.has("minimumAge")) {
                            jsonObject1.getString("minimumAge");
                        }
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
                        isOnlineAdmissionFromProvisional = jsonObject1.has("isOnlineAdmissionFromProvisional") ? jsonObject1.getBoolean("isOnlineAdmissionFromProvisional") : false;
                        categoryReservation = jsonObject1.has("categoryReservation") ? jsonObject1.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = jsonObject1.has("isAllowedToDwnldHallTkt") ? jsonObject1.getBoolean("isAllowedToDwnldHallTkt") : false;

                        isSportsQuotaStatus = jsonObject1.has("isSportsQuotaStatus") ? jsonObject1.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus = jsonObject1.has("isArmyOrExServicemanQuotaStatus") ? jsonObject1.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                        // Also read without has(). An absent key stops the loop here, and
                        // sonOfStaff keeps its earlier value.
                        allowAddressSplit = jsonObject1.getBoolean("allowAddressSplit");
                        sonOfStaff = jsonObject1.has("sonOfStaff") ? jsonObject1.getBoolean("sonOfStaff") : false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after the inner catch, so a failure while reading entries still loads the
                // parent details.
                getParentDetails();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the student's profile, which holds the admission call dates, then starts the
     * qualification request that suits the round id.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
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
			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress = null;
			}
			
			 // jObject stays null only when parsing throws, and that path returns, so the code
			 // below can use it.
			 JSONObject jObject = null;
				try
				{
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
				// isError true ends the load chain here: neither qualification request nor the
				// parent details request runs.
				if(!jObject.getBoolean( "isError" ))
				{
					
					try
					{
						// Each entry overwrites the fields, so the last entry's profile remains.
						// Among these values the save routing reads callForAdmissionFromDate and
						// callForAdmissionToDate.
						JSONArray array = jObject.getJSONArray("getStudentDetails");
						for( int i = 0; i < array.length(); i++ )
						{
							JSONObject obj = array.getJSONObject( i );
							{
								// Each value falls back to an empty string when its key is absent.
								// A key present with a JSON null gives the string "null" from
								// getString.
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
								
								
								gaurdinName = ( obj.has("gaurdinName") ) ? obj.getString("gaurdinName") : "";
								
								blind = ( obj.has("blind") ) ? obj.getString("blind") : "";
								
								guardianMiddleName = ( obj.has("guardianMiddleName") ) ? obj.getString("guardianMiddleName") : "";
								
								guardianLastName = ( obj.has("guardianLastName") ) ? obj.getString("guardianLastName") : "";
								
								gaurdianEmailID = ( obj.has("gaurdianEmailID") ) ? obj.getString("gaurdianEmailID") : "";
								
								gaurdianMobileNo = ( obj.has("gaurdianMobileNo") ) ? obj.getString("gaurdianMobileNo") : "";
								
								guardianAge = ( obj.has("guardianAge") ) ? obj.getString("guardianAge") : "";
								
								
								gaurdianAddress = ( obj.has("gaurdianAddress") ) ? obj.getString("gaurdianAddress") : "";
								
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
								registrationNursingRadioBtn = ( obj.has("registrationNursingRadioBtn") ) ? obj.getString("registrationNursingRadioBtn") : "";
								// registrationNursingRadioBtn1 starts as "false" and this is its
								// only assignment, so it stays "false" whatever the reply holds.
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
								
								profileStatusobj = (obj.has("profileStatus"))? obj.getString("profileStatus"):"";
								profileStatus1 = (obj.has("profileStatus1"))? obj.getString("profileStatus1"):"";
								
								sponsoredStatus = (obj.has("sponsoredStatus"))? obj.getString("sponsoredStatus"):"";
								sponsoredCompanyName = (obj.has("sponsoredCompanyName"))? obj.getString("sponsoredCompanyName"):"";
								sponsoredDesignation = (obj.has("sponsoredDesignation"))? obj.getString("sponsoredDesignation"):"";
								sponsoredExperience = (obj.has("sponsoredExperience"))? obj.getString("sponsoredExperience"):"";
								homeEntrance = (obj.has("homeEntrance"))? obj.getString("homeEntrance"):"";
								
								studentMathematicSubject = (obj.has("studentMathematicSubject"))? obj.getString("studentMathematicSubject"):"";
								
								// The two call dates must both be non-empty for the save routing
								// to offer the guardian screen through allowGuardianDtls, or to
								// offer subject choice.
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
								    
								    
								    // getInt throws on text that is not a number, which ends the
								    // loop in the catch below. An absent key gives 0.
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
									
									hearingDisability1 = (obj.has("hearingDisability"))? obj.getString("hearingDisability"):"";
									orthoImpaired = (obj.has("orthoImpaired"))? obj.getString("orthoImpaired"):"";
									physicallyHandicapped1 = (obj.has("physicallyHandicapped"))? obj.getString("physicallyHandicapped"):"";
									mentalDisability1 = (obj.has("mentalDisability"))? obj.getString("mentalDisability"):"";
									
									isOnlyForReligiousRadioBtn = (obj.has("isOnlyForReligiousRadioBtn"))? obj.getBoolean("isOnlyForReligiousRadioBtn"):false;
								    getSonOfStaff = (obj.has("sonOfStaff"))? obj.getString("sonOfStaff"):"";
									
							}
						}
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}
					// courseAdmissionRoundStructureId comes from the first request. Example: "12"
					// selects the round request, while "0" or "" selects the course request. It is
					// null if the first reply had no entries; this call then throws into the outer
					// catch, which swallows it and ends the chain.
					if(!courseAdmissionRoundStructureId.equalsIgnoreCase("0") && !courseAdmissionRoundStructureId.equalsIgnoreCase(""))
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
				// failures while reading the response are ignored
			}
		}

    }

    /**
     * Course-level counterpart of the round handler. It stores a slightly different set of
     * settings, including allowMinorityChoice and isPhysicalHandicapQuotaStatus, which the round
     * handler does not read, then starts getParentDetails.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {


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
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String response) {
            // This first parse only tests that the reply is JSON. A failure shows the connection
            // toast and ends the chain.
            try {
                JSONObject obj = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(response);

                // An error reply does nothing here and does not call getParentDetails, so the
                // parent boxes stay empty.
                if (jsonObject.getBoolean("isError")) {

                } else {

                    try {
                        JSONArray fetchParticular = jsonObject.getJSONArray("fetchApplicantQualification");
                        for (int i = 0; i < fetchParticular.length(); i++) {
                            JSONObject particularObject = fetchParticular.getJSONObject(i);

                                allowCourseEligibility = particularObject.has("allowCourseEligibility") == true ? particularObject.getBoolean("allowCourseEligibility") : false;
                                mariitalStatusCls = particularObject.has("mariitalStatusCls") == true ? particularObject.getBoolean("mariitalStatusCls") : false;
                                placeOfBirthCls = particularObject.has("placeOfBirthCls") == true ? particularObject.getBoolean("placeOfBirthCls") : false;
                            JSONArray courseEligibilityListArray = particularObject.getJSONArray("courseEligibilityList");

                            // Rebuilt for each entry, so only the last entry's qualification names
                            // remain for the save routing.
                            qualinameList = new ArrayList<String>();

                            for(int j = 0; j < courseEligibilityListArray.length(); j++)
                            {
                                JSONObject courseEligibilityObject = courseEligibilityListArray.getJSONObject(j);

                                courseEligibilityDetailId = courseEligibilityObject.has("courseEligibilityDetailId") == true ? courseEligibilityObject.getString("courseEligibilityDetailId") : "";
                                eligibilityCriteriaUniverseId = courseEligibilityObject.has("eligibilityCriteriaUniverseId") == true ? courseEligibilityObject.getString("eligibilityCriteriaUniverseId") : "";
                                qualiname = courseEligibilityObject.has("name") == true ? courseEligibilityObject.getString("name") : "";
                                qualinameList.add(qualiname);
                                hscDetailStatus = courseEligibilityObject.has("hscDetailStatus") == true ? courseEligibilityObject.getString("hscDetailStatus") : "";
                                isPcbStatus = courseEligibilityObject.has("isPcbStatus") == true ? courseEligibilityObject.getString("isPcbStatus") : "";
                                isPcmStatus = courseEligibilityObject.has("isPcmStatus") == true ? courseEligibilityObject.getString("isPcmStatus") : "";
                                isPcmbStatus = courseEligibilityObject.has("isPcmbStatus") == true ? courseEligibilityObject.getString("isPcmbStatus") : "";
                                isAllowDiplomaOption = courseEligibilityObject.has("isAllowDiplomaOption") == true ? courseEligibilityObject.getString("isAllowDiplomaOption") : "";
                                isSscMarksEnglishDetails = courseEligibilityObject.has("isSscMarksEnglishDetails") == true ? courseEligibilityObject.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = courseEligibilityObject.has("isSscMarksSecondLanguageDetails") == true ? courseEligibilityObject.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = courseEligibilityObject.has("isSscMarksScienceDetails") == true ? courseEligibilityObject.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = courseEligibilityObject.has("isSscMarksSocialStudiesDetails") == true ? courseEligibilityObject.getBoolean("isSscMarksSocialStudiesDetails") : false;

                                SSCDetailStatus = courseEligibilityObject.has("SSCDetailStatus") == true ? courseEligibilityObject.getBoolean("SSCDetailStatus") : false;

                            }

                            isSubjectChoice = particularObject.has("isSubjectChoice") == true ? particularObject.getBoolean("isSubjectChoice") : false;
                            isWorkExperience = particularObject.has("isWorkExperience") == true ? particularObject.getBoolean("isWorkExperience") : false;
                            isAllowDocumentDetails = particularObject.has("isAllowDocumentDetails") == true ? particularObject.getBoolean("isAllowDocumentDetails") : false;
                            isAllowAdmissionQuota = particularObject.has("isAllowAdmissionQuota") == true ? particularObject.getBoolean("isAllowAdmissionQuota") : false;
                            isPhSportsArmyOrExServiceman = particularObject.has("isPhSportsArmyOrExServiceman") == true ? particularObject.getBoolean("isPhSportsArmyOrExServiceman") : false;
                            isProfileImage = particularObject.has("isProfileImage") == true ? particularObject.getBoolean("isProfileImage") : false;
                            allowEntranceExamHallTicket = particularObject.has("allowEntranceExamHallTicket") == true ? particularObject.getBoolean("allowEntranceExamHallTicket") : false;
                            isAllowEntranceExamHallTicketForSelectedStudent = particularObject.has("isAllowEntranceExamHallTicketForSelectedStudent") == true ? particularObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                            allowEntranceExamDetails = particularObject.has("allowEntranceExamDetails") == true ? particularObject.getBoolean("allowEntranceExamDetails") : false;
                            allowGraduationTotal = particularObject.has("allowGraduationTotal") == true ? particularObject.getBoolean("allowGraduationTotal") : false;
                            allowmediumOfCourse = particularObject.has("allowmediumOfCourse") == true ? particularObject.getBoolean("allowmediumOfCourse") : false;
                            allowChoiceOfSpecialSubject = particularObject.has("allowChoiceOfSpecialSubject") == true ? particularObject.getBoolean("allowChoiceOfSpecialSubject") : false;

                            campusPreferences = particularObject.has("campusPreferences") == true ? particularObject.getBoolean("campusPreferences") : false;
                            allowAdmissionShiftPreferences = particularObject.has("allowAdmissionShiftPreferences") == true ? particularObject.getBoolean("allowAdmissionShiftPreferences") : false;
                            // This reply guards allowSingleAdmissionShiftPreferences with has(),
                            // so a missing key gives false here where the round handler would
                            // throw.
                            allowSingleAdmissionShiftPreferences = particularObject.has("allowSingleAdmissionShiftPreferences") == true ? particularObject.getBoolean("allowSingleAdmissionShiftPreferences") : false;


                            allowCastDetails = particularObject.has("allowCastDetails") == true ? particularObject.getBoolean("allowCastDetails") : false;
                            allowMinorityChoice = particularObject.has("allowMinorityChoice") == true ? particularObject.getBoolean("allowMinorityChoice") : false;

                            allowSourseOfBrand = particularObject.has("allowSourseOfBrand") == true ? particularObject.getBoolean("allowSourseOfBrand") : false;
                            allowEligibilityPDF = particularObject.has("allowEligibilityPDF") == true ? particularObject.getBoolean("allowEligibilityPDF") : false;
                            isSponsoredCandidate = particularObject.has("isSponsoredCandidate") == true ? particularObject.getBoolean("isSponsoredCandidate") : false;
                            allowParentDtls = particularObject.has("allowParentDtls") == true ? particularObject.getBoolean("allowParentDtls") : false;
                            allowGuardianDtls = particularObject.has("allowGuardianDtls") == true ? particularObject.getBoolean("allowGuardianDtls") : false;
                            isAllowHamiptraPdf = particularObject.has("isAllowHamiptraPdf") == true ? particularObject.getBoolean("isAllowHamiptraPdf") : false;
                            isOnlineAdmission = particularObject.has("isOnlineAdmission") == true ? particularObject.getBoolean("isOnlineAdmission") : false;
                            isBankAdmission = particularObject.has("isBankAdmission") == true ? particularObject.getBoolean("isBankAdmission") : false;

                            isAllowOtherDetails = particularObject.has("isAllowOtherDetails") == true ? particularObject.getBoolean("isAllowOtherDetails") : false;
                            isAllowMedicalInformation = particularObject.has("isAllowMedicalInformation") == true ? particularObject.getBoolean("isAllowMedicalInformation") : false;
                            allowOnlyForReligious = particularObject.has("allowOnlyForReligious") == true ? particularObject.getBoolean("allowOnlyForReligious") : false;
                            isShowNursingCouncil = particularObject.has("isShowNursingCouncil") == true ? particularObject.getBoolean("isShowNursingCouncil") : false;
                            professionalAssociation = particularObject.has("professionalAssociation") == true ? particularObject.getBoolean("professionalAssociation") : false;
                            sonOfStaff = particularObject.has("sonOfStaff") == true ? particularObject.getBoolean("sonOfStaff") : false;
                            isAllowFamilyBackground = particularObject.has("isAllowFamilyBackground") == true ? particularObject.getBoolean("isAllowFamilyBackground") : false;
                            allowMeritNumberDetails = particularObject.has("allowMeritNumberDetails") == true ? particularObject.getBoolean("allowMeritNumberDetails") : false;
                            allowUpdatedDetails = particularObject.has("allowUpdatedDetails") == true ? particularObject.getBoolean("allowUpdatedDetails") : false;
                            allowPhdGuideDtls = particularObject.has("allowPhdGuideDtls") == true ? particularObject.getBoolean("allowPhdGuideDtls") : false;
                            isAllowMedicalQualificationDetails = particularObject.has("isAllowMedicalQualificationDetails") == true ? particularObject.getBoolean("isAllowMedicalQualificationDetails") : false;
                            isAllowSpecialPdfFormat = particularObject.has("isAllowSpecialPdfFormat") == true ? particularObject.getBoolean("isAllowSpecialPdfFormat") : false;
                            isAllowRuralService = particularObject.has("isAllowRuralService") == true ? particularObject.getBoolean("isAllowRuralService") : false;
                            isAllowExtraCarricularActivities = particularObject.has("isAllowExtraCarricularActivities") == true ? particularObject.getBoolean("isAllowExtraCarricularActivities") : false;
                            isAllowOtherParticulars = particularObject.has("isAllowOtherParticulars") == true ? particularObject.getBoolean("isAllowOtherParticulars") : false;
                            isAllowApplicationFormFooter = particularObject.has("isAllowApplicationFormFooter") == true ? particularObject.getBoolean("isAllowApplicationFormFooter") : false;

                            allowIsForeigner = particularObject.has("allowIsForeigner") == true ? particularObject.getBoolean("allowIsForeigner") : false;

                            isBloodGroupOptional = particularObject.has("isBloodGroupOptional") == true ? particularObject.getBoolean("isBloodGroupOptional") : false;
                            isTalukaOptional = particularObject.has("isTalukaOptional") == true ? particularObject.getBoolean("isTalukaOptional") : false;
                            if (particularObject.has("minimumAge")) {
                                particularObject.getString("minimumAge");
                            }
                            isAadhaarOptional = particularObject.has("isAadhaarOptional") == true ? particularObject.getBoolean("isAadhaarOptional") : false;
                            allowWithoutPayment = particularObject.has("allowWithoutPayment") == true ? particularObject.getBoolean("allowWithoutPayment") : false;

                            allowParentsDetailsInApplicationForm = particularObject.has("allowParentsDetailsInApplicationForm") == true ? particularObject.getBoolean("allowParentsDetailsInApplicationForm") : false;
                            allowGuardiansDetailsInApplicationForm = particularObject.has("allowGuardiansDetailsInApplicationForm") == true ? particularObject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                            isStateOfDomicileOptional = particularObject.has("isStateOfDomicileOptional") == true ? particularObject.getBoolean("isStateOfDomicileOptional") : false;
                            isAllowTwoReferance = particularObject.has("isAllowTwoReferance") == true ? particularObject.getBoolean("isAllowTwoReferance") : false;
                            isAllowStatementOfPurpose = particularObject.has("isAllowStatementOfPurpose") == true ? particularObject.getBoolean("isAllowStatementOfPurpose") : false;
                            isHidePreviousSchoolInfo = particularObject.has("isHidePreviousSchoolInfo") == true ? particularObject.getBoolean("isHidePreviousSchoolInfo") : false;
                            Log.e("isBankAdmission==>", isBankAdmission + "");

                            iscashreceipt = particularObject.has("iscashreceipt") == true ? particularObject.getBoolean("iscashreceipt") : false;
                            allowStudentElective = particularObject.has("allowStudentElective") == true ? particularObject.getBoolean("allowStudentElective") : false;
                            isOnlineAdmissionFromProvisional = particularObject.has("isOnlineAdmissionFromProvisional") == true ? particularObject.getBoolean("isOnlineAdmissionFromProvisional") : false;
                            categoryReservation = particularObject.has("categoryReservation") == true ? particularObject.getBoolean("categoryReservation") : false;

                            // These five reads have no has() guard. A missing key throws, the
                            // catch ends the loop, and getParentDetails below still runs.
                            isAllowedToDwnldHallTkt = particularObject.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = particularObject.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = particularObject.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = particularObject.getBoolean("allowAddressSplit");
                            isPhysicalHandicapQuotaStatus = particularObject.getBoolean("isPhysicalHandicapQuotaStatus");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Starts the last request only when isError is false, including after a
                    // failure while reading entries.
                    getParentDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * First step of the load chain. It stores the course ids that the later requests send.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient jsonParser = new HttpClient();
            return jsonParser.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }


        @Override
        protected void onPostExecute(String result) {

            // Make sure the response is valid JSON before processing it
            try {
                // This first parse only tests that the reply is JSON. A failure shows the
                // connection toast and stops the chain before any other request.
                JSONObject mJsonObject = new JSONObject(result);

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
                JSONObject mJSONObject = new JSONObject(result);
                if (!mJSONObject.getBoolean("isError")) {
                    // A failure on any entry stops processing of the remaining entries
                    try {
                        JSONArray mjsonArray = mJSONObject.getJSONArray("resultData");
                        // With several entries, each overwrites institute_strength_id and
                        // courseAdmissionRoundStructureId, so the last entry's course is the one
                        // used.
                        for (int i = 0; i < mjsonArray.length(); i++) {
                            JSONObject jsonObject = mjsonArray.getJSONObject(i);

                            // An absent instituteStrengthId becomes "", and that empty value is
                            // what the next requests send as instituteCourseStrengthId.
                            institute_strength_id = jsonObject.has("instituteStrengthId") ? jsonObject.getString("instituteStrengthId") : "";
                            String Institute = jsonObject.has("instituteName") ? jsonObject.getString("instituteName") : "";
                            String Campus = jsonObject.has("courseName1") ? jsonObject.getString("courseName1") : "";
                            String Course_name = jsonObject.has("courseName") ? jsonObject.getString("courseName") : "";
                            String Stream = jsonObject.has("courseStream") ? jsonObject.getString("courseStream") : "";
                            String Course_type = jsonObject.has("courseType") ? jsonObject.getString("courseType") : "";
                            profileStatus = jsonObject.has("profileStatus") ? jsonObject.getString("profileStatus") : "";
                            callforVerification = jsonObject.has("callforVerification") ? jsonObject.getString("callforVerification") : "";
                            String callforAsmission = jsonObject.has("callforAsmission") ? jsonObject.getString("callforAsmission") : "";
                            String showSummary = jsonObject.has("showSummary") ? jsonObject.getString("showSummary") : "";
                            profileDocument = jsonObject.has("profileDocument") ? jsonObject.getString("profileDocument") : "";
                            Log.e("profileDocument=>", "" + profileDocument);
                            String freezeProfileDocumentstatus = jsonObject.has("freezeProfileDocumentstatus") ? jsonObject.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = jsonObject.has("isAppliedForCampus") ? jsonObject.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = jsonObject.has("appliedForCampusName") ? jsonObject.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = jsonObject.has("studentInstituteCourseSemesterBatchId") ? jsonObject.getString("studentInstituteCourseSemesterBatchId") : "";
                            // This id later decides between the round and course qualification
                            // requests in the student details handler.
                            courseAdmissionRoundStructureId = jsonObject.has("courseAdmissionRoundStructureId") ? jsonObject.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = jsonObject.has("batchSemsterCapacityId") ? jsonObject.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = jsonObject.has("provisionalDipShift") ? jsonObject.getString("provisionalDipShift") : "";
                            String streamId = jsonObject.has("streamId") ? jsonObject.getString("streamId") : "";
                            String showReRegistration = jsonObject.has("showReRegistration") ? jsonObject.getString("showReRegistration") : "";
                            cashRecNo = jsonObject.has("cashRecNo") ? jsonObject.getString("cashRecNo") : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // isError true returns without starting the student details request, which
                    // ends the chain.
                    return;
                }

                // Runs even when reading the entries failed, so the next request can go out with
                // institute_strength_id still null or empty.
                getStudentDetailsList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
