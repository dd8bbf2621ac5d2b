/*
 * Android screen where an applicant picks subjects and electives for an admission form, as one
 * step in a chain of form screens. On create it runs a fixed chain of background requests: course
 * strength ids, then personal details, then qualification flags (round-specific or general), then
 * the subject groups, which are drawn as nested check boxes. Save requires the checked electives'
 * maximum marks to add up to at least 500, then posts the selected ids. On a successful reply, the
 * qualification flags and the visited-screen flags from the intent decide which form screen opens
 * next. Back and up return to the screen named in prevActivityName and pass the visited flags
 * along.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.view.MenuItem;
import android.app.ProgressDialog;
import android.widget.Toast;
import org.json.JSONArray;
import org.json.JSONObject;
import android.text.Html;
import android.widget.CompoundButton;
import android.widget.TextView;
import java.util.Arrays;

public class ApplicantStudentSubjectChoice extends Activity implements View.OnClickListener
{
	/**
	 * Handle on the authDetails preferences, set in onCreate. The request helpers below each open
	 * their own local handle with the same name instead of reading this field.
	 */
	SharedPreferences pref;
	
    /**
     * Container that SubjectChoiceGrpAsyncCall fills with one row per subject and one indented row
     * per elective. Rows are only appended, so running the subject request twice would add a
     * second set of rows below the first.
     */
    LinearLayout subjectGrpLayout;
    Button btnSave,btnPrevious;
    
	/**
	 * Request state shared along the chain. institute_strength_id and
	 * courseAdmissionRoundStructureId come from the course strength reply and are sent with every
	 * later request; universitySubjectAndSubjectIdArray is rebuilt on each Save and posted by
	 * addSubjectGroup; subjectChoice holds the current group's comma list of chosen ids used for
	 * pre-checking electives.
	 */
	String courseAdmissionRoundStructureId,emailId,universitySubjectAndSubjectIdArray,subjectGroupChoice,
	subjectId,subjectChoice,subjectChoice1,subjectCode,subjectName,totalNoOfSubjectChoice,universitySubjectId,institute_strength_id;
	
	/**
	 * Rebuilt for each subject that has electives and filled with that subject's name once per
	 * elective, so its size equals the subject's elective count.
	 */
	List<String> subjectNameList = new ArrayList<String>();
	
	ArrayList<Boolean> positionArray=new ArrayList<Boolean>();
	/**
	 * Ids of every elective check box that has been created, appended across all groups; the
	 * parent check box listener writes this list to the log.
	 */
	ArrayList<Integer> electiveChkIdList=new ArrayList<Integer>();
	/**
	 * Entries of the form id_maxMarks, one per elective checked through its listener. Save splits
	 * each entry at the underscore and adds up the second part. The field is replaced with a new
	 * list for every subject that has electives, and the listeners read whatever list the field
	 * holds when they run.
	 */
	ArrayList<String> electiveChkCheckedIdList=new ArrayList<String>();
	ArrayList<Integer> electiveChkUnCheckedIdList=new ArrayList<Integer>();
	/**
	 * Collects each child-id string that a parent check box looked up when it changed; entries are
	 * added and not removed.
	 */
	ArrayList<String> temp1List=new ArrayList<String>();
	/**
	 * One entry per elective: the elective's maxMarks when the parent subject has a non-empty
	 * maxMarks value, otherwise "0".
	 */
	ArrayList<String> maxMarksList=new ArrayList<String>();
	/**
	 * Maps a parent check box id, written as the subject index followed by "000", to a comma list
	 * of its elective box ids. Example: the third subject (index 2) with three electives gives key
	 * "2000" and value "20,21,22". checkChildCBs receives these values.
	 */
	HashMap<String,String> chkHashMap = new HashMap<String,String>();
	HashMap<String,String> chkElectiveHashMap = new HashMap<String,String>();
	/**
	 * Keyed by subject index, "@" and elective box id, such as "1@12". It holds the marks recorded
	 * when that box was checked, gains ",marks" on each further check and is set to "0" on
	 * uncheck.
	 */
	HashMap<String,String> marksMap = new HashMap<String,String>();
	/**
	 * Main subject entries of the form universitySubjectId_subjectId_Current_0, joined at the
	 * front of the Save payload. It is recreated for every subject group in the reply, so after
	 * the build it holds the main subjects of the last group read.
	 */
	List<String> idsArr=new ArrayList<String>();
	List<String> ele_universitySubjectIdList=new ArrayList<String>();
	List<String> ele_subjectCodeList=new ArrayList<String>();
	List<String> ele_subjectNameList=new ArrayList<String>();
	List<String> ele_subjectIdList=new ArrayList<String>();
	/**
	 * One string per subject in the order read: the bracketed text of that subject's elective
	 * entries, or the placeholder 0_0_Current_0 when the subject has no electives. An elective's
	 * listener reads the entry at its subject index to set electiveIds.
	 */
	List<String> electivesArrayList =new ArrayList<String>();
	/**
	 * Working list of universitySubjectId_subjectId_Current_group entries for the subject being
	 * built; its text form is appended to electivesArrayList after the elective loop.
	 */
	List<String> electivesArrayList1 =new ArrayList<String>();

	/**
	 * Values of the elective currently being parsed, overwritten on each elective. electiveIds
	 * holds the comma list of elective entries sent with Save and is assigned only when an
	 * elective box becomes checked; maxMarks belongs to the current main subject.
	 */
	String ele_subjectId,ele_maxMarks,ele_subjectChoice,ele_subjectName,ele_subjectCode,
	ele_universitySubjectId,ele_totalNoOfSubjectChoice,electiveIds,EnrollmentNo,className,

	maxMarks;
	
	/**
	 * studentId is filled from the personal details reply, while the requests read the studentId
	 * stored in preferences.
	 */
	String PRN, currentDate, studentId;
	
	/**
	 * Names of the form screens already passed, received through the intent. Back navigation looks
	 * up the entry before this screen's name; a successful save appends this screen's name once
	 * and sends the list on to the next screen.
	 */
	ArrayList<String> prevActivityList=new ArrayList<String>();
	
	/**
	 * Both come from the launching intent. prevActivityName selects the target class for back and
	 * up navigation and is compared case-insensitively; nextActivityName is only logged here.
	 */
	String nextActivityName ="",prevActivityName ="";

	/**
	 * Qualification names from the most recent courseEligibilityList. After a save, the names SSC,
	 * HSC, Graduation and Any Graduation can route to the matching details screen.
	 */
	List<String> qualinameList = new ArrayList<String>();

	String adharCard = "";
	/**
	 * Text flag set to "false" when the reply's registrationNursingRadioBtn is "0"; it is only
	 * logged in this class.
	 */
	String registrationNursingRadioBtn1 = "false";
	/**
	 * Outcome of the last save reply, read from its result array; true opens the next form screen,
	 * false shows the reply's message.
	 */
	boolean status = false;

	/**
	 * Mostly profile values copied from the personal details reply, with message holding the save
	 * reply text. The two call-for-admission dates matter to routing: the parent and guardian
	 * screens, when enabled only through allowParentDtls or allowGuardianDtls, need both dates to
	 * be non-empty.
	 */
	String AccountNo, AnRaggReg, ArmyOrExserviceman, CategoryReservationId, CategoryReservationIdobj, CoOfConduct,
	EligiblityNo, FRORegistrationCertificateIssueDate, FRORegistrationCertificateNo,
	FRORegistrationCertificateValidTillDate, Gender, IsEvs, PassIssuedCountry, PersonalalternetEmailID,
	PhysicallyHandicapped, PhysicallyHandicappedobj, PlaceOfBirth, RelationshipWithNominee, Sports, Stream,
	SubjectGuidline, addedOn, address, adminssionTypeName, admissionQuotaType1, allowDirectAdmission,
	allowMathematicSubjectYesNo, alternateMobileNo1, alternateMobileNo2, alternetContactNumber, alternetEmailID,
	applicantAge, blind, bloodGrp, bscRN, bscStateCombo, bscStateName, bscdate, callForAdmissionFromDate,
	callForAdmissionToDate, casteIdobj, casteNameobj, categoryIdobj, categoryNameobj, choiceOfspecialsubject,
	cityIdobj, cityNameonj, collegeStatus, countryAddress, countryIdobj, countryNameobj, courseEligibilityDetailId,
	courseOfMedium, currentAddress, currentCityId, currentCityName, currentCountryId, currentCountryName,
	currentDistrict, currentPinCodeNo, currentStateId, currentStateName, currentTaluka, currentVillage,
	dateofBirthInWord, diocese, displyFirstName, displyLastName, displyMiddleName, district, dob, domicileId,
	domicileName, dteApplicationNumber, dteApplicationid, dteMeritNumber, dteMeritNumberJee, eRoundDate0,
	eRoundTime0, eligibilityCriteriaUniverseId, enrollmentNo, fName, fatherName, gaurdianAddress, gaurdianEmailID,
	gaurdianMobileNo, gaurdinName, generalNursingRN, generalNursingStateCombo, generalNursingStateName,
	generalNursingdate, getSonOfStaff, gettaluka, guardianAge, guardianLastName, guardianMiddleName,
	guardianPinCode, guardianRelation, guardianStd, guardianTaluka, guardianVillage, guardianstudphnumber,
	hearingDisability, hearingDisability1, hobbies, homeEntrance, hscDetailStatus, hscEligibilityFormStatus,
	ifscCode, imageStatus, imageStatusobj, imtApplicationNo, isAdmissionQuota, isAllowDiplomaOption, isForiegner,
	isNRIAdmission, isNRIStudent, isPcbStatus, isPcmStatus, isPcmbStatus, isPresentInDate, lName, languageKnown,
	mName, mariitalStatus, mariitalStatus1, mathStatisticsMarks, mathStatisticsMarksOutOf, mentalDisability1,
	message, midwiferyRN, midwiferyStateCombo, midwiferyStateName, midwiferydate, mobileNo, motherName,
	motherTongue, musmino, nameAsPerPassport, nameOfBank, nameOfNominee, nationalityId, nationalityobj,
	orthoImpaired, otherCourseProfileStatus, otherEmailID, otherKnownLanguages, otherSource, otherSourceTx,
	otherSourceTxt, othermino, parentMobileNo, parentName, parentsAnualIncome, parentstdCodeNo, parentstdNo,
	passIssuedDate, passPlaceOfIssue, passValidTillDate, passportNo, passportplaceOfIssue, passtIssueDate,
	passtValidityDate, peramentAddress, physicallyHandicapped1, pinCodeNo, placeOfBirth, profileStatus1,
	profileStatusobj, qualiname, registrationNursingRadioBtn, relationshipWithParent, religionId, religionName,
	reserveCategoryName, residencePinCode, sRoundDate0, sRoundTime0, scholerhscEligibilityFormStatusship,
	scholership, signatureStatus, sonOfStaffobj, specializationRN, specializationStateCombo,
	specializationStateName, specializationdate, sponsoredCompanyName, sponsoredDesignation, sponsoredExperience,
	sponsoredStatus, sponsoringAgency, sportName, stateIdobj, stateNameobj, statementOfPurpose,
	studentEntranceMeritListId, studentGRNo, studentMathematicSubject, subCast, subCategoryId, subCategoryName,
	taluka, tenthMarksheetName, txtPermanentAddress, txtPhysicallyHandicappedOther, universityNumber,
	universityRegNo, village, visaIssuedCountry, visaIssuedDate, visaNo, visaPlaceOfIssue, visaValidTillDate,
	wrkExperience;

	/**
	 * Read with getInt from the personal details reply; stays 0 when the key is absent.
	 */
	int admissionQuotaTypeId;

	/**
	 * Configuration flags from the qualification replies together with the visited-screen flags
	 * passed through intents. A true ...OpnFlag marks a form screen as already opened, and the
	 * routing after a save skips any screen whose flag is true.
	 */
	boolean SSCDetailStatus, allowAddressSplit, allowAdmissionShiftPreferences, allowCastDetails,
	allowChoiceOfSpecialSubject, allowCourseEligibility, allowEligibilityPDF, allowEntranceExamDetails,
	allowEntranceExamHallTicket, allowGraduationTotal, allowGuardianDtls, allowGuardiansDetailsInApplicationForm,
	allowIsForeigner, allowMathematicMarksYesNo, allowMeritNumberDetails, allowMinorityChoice,
	allowOnlyForReligious, allowParentDtls, allowParentsDetailsInApplicationForm, allowPhdGuideDtls,
	allowSignature, allowSingleAdmissionShiftPreferences, allowSourseOfBrand, allowStudentElective,
	allowUpdatedDetails, allowWithoutPayment, allowmediumOfCourse, campusPreferences, categoryReservation,
	docActivityOpnFlag, examActivityOpnFlag, familyActivityOpnFlag, gaurdianActivityOpnFlag,
	graduationActivityOpnFlag, hscActivityOpnFlag, isAadhaarOptional, isAllowAdmissionQuota,
	isAllowApplicationFormFooter, isAllowDocumentDetails, isAllowEntranceExamHallTicketForSelectedStudent,
	isAllowExtraCarricularActivities, isAllowFamilyBackground, isAllowHamiptraPdf, isAllowMedicalInformation,
	isAllowMedicalQualificationDetails, isAllowOtherDetails, isAllowOtherParticulars, isAllowRuralService,
	isAllowSpecialPdfFormat, isAllowStatementOfPurpose, isAllowTwoReferance, isAllowedToDwnldHallTkt,
	isArmyOrExServicemanQuotaStatus, isBankAdmission, isBloodGroupOptional, isHidePreviousSchoolInfo,
	isOnlineAdmission, isOnlineAdmissionFromProvisional, isOnlyForReligiousRadioBtn, isPhSportsArmyOrExServiceman,
	isPhysicalHandicapQuotaStatus, isProfileImage, isShowNursingCouncil, isSponsoredCandidate,
	isSportsQuotaStatus, isSscMarksEnglishDetails, isSscMarksScienceDetails, isSscMarksSecondLanguageDetails,
	isSscMarksSocialStudiesDetails, isStateOfDomicileOptional, isSubjectChoice, isTalukaOptional,
	isWorkExperience, iscashreceipt, mariitalStatusCls, medicalActivityOpnFlag, parentActivityOpnFlag,
	paymentActivityOpnFlag, placeOfBirthCls, professionalAssociation, sonOfStaff, sscActivityOpnFlag,
	subChoiceActivityOpnFlag;
	
	/**
	 * Sets up the bar and buttons, reads navigation state from the intent and starts the request
	 * chain. The subject rows only appear after the whole chain of four requests has completed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_student_subject_choice);
		
		ColorDrawable color = new ColorDrawable(Color.parseColor("#0063B0")); 
		getActionBar().setBackgroundDrawable(color);
		getActionBar().setDisplayShowHomeEnabled(true);
		// Shows the up arrow; its press arrives in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Subject Choice");
		
		subjectGrpLayout = (LinearLayout) findViewById(R.id.subjectGrpLayout);
		 
		btnSave = (Button) findViewById(R.id.btnSave);
		 btnSave.setOnClickListener(this);
		 
		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		 btnPrevious.setOnClickListener(this);
		 
		// authDetails holds the base URL, auth token and student id that every request in this
		// class reads.
		pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		// Empty when no alternate email was stored; getStudentDetailsList sends this value as
		// emailId.
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", ""+emailId);
				
		// getExtras() is dereferenced directly for the booleans below, so the launching intent
		// must carry extras; a flag that is absent from the bundle reads as false.
		Intent intent=getIntent();
		nextActivityName= intent.getStringExtra("nextActivityName");
		prevActivityName= intent.getStringExtra("prevActivityName");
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
		// The visited-screen list arrives as a serializable extra, is appended to after a
		// successful save and is sent on with the next screen's intent.
		prevActivityList=(ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");
		
		Log.e("nextActivityName=",""+nextActivityName);
		Log.e("prevActivityName=",""+prevActivityName);
		
		// First link of the chain; each response handler starts the next request only after its
		// own reply has been read.
		getInstiCourseStrOFStud();
	}

/**
 * Posts the auth token to the course strength endpoint. InstiCourseStrengthListAsyncCall then
 * stores the strength and round ids that the rest of the chain needs and calls
 * getStudentDetailsList.
 */
public void getInstiCourseStrOFStud()
{
	SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
	InstiCourseStrengthListAsyncCall httpget = new InstiCourseStrengthListAsyncCall();

	String url = pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm";
	// Request descriptor for HttpClient.generateRequest: URL and method followed by two flags
	// passed through as given. The name array b and value array c line up by position, so b[0]
	// "authToken" pairs with c[0], the stored token.
	String[] a = { url, "POST", "true", "true" };
	String[] b = { "authToken" };
	String[] c = { pref.getString("authToken", "") };
	// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting behind
	// them on the default serial executor.
	httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
}

/**
 * Requests the applicant's personal details for the course strength id stored by the previous
 * step. It has to run after InstiCourseStrengthListAsyncCall has set institute_strength_id, which
 * is why that handler is its only caller.
 */
public void getStudentDetailsList()
{
	
	SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
	GetStudentDetailsListAsyncCall httpget = new GetStudentDetailsListAsyncCall();

	String url = pref.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm";
	String[] a = { url, "POST", "true", "true" };
	String[] b = { "authToken", "emailId", "instituteCourseStrengthId" };
	// emailId was read from preferences in onCreate; the token is read fresh from preferences on
	// each call.
	String[] c = { pref.getString("authToken", ""), emailId, institute_strength_id };
	httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
}

/**
 * General qualification request, used when the course strength reply gave no usable round id
 * (empty or "0"). Its handler sets the qualification flags and then calls getSubjectChoiceGrp.
 */
public void fetchApplicantQualification(){
	
	SharedPreferences pref = getSharedPreferences("authDetails",
			MODE_PRIVATE);
	FetchApplicantQualificationAsyncCall httpget = new FetchApplicantQualificationAsyncCall();

	String url = pref.getString("base_url", "") + "/api/fetchApplicantQualification.htm";
	String[] a = { url, "POST", "true", "true" };
	String[] b = { "authToken", "instituteCourseStrengthId" };
	// Only the token and course strength id are sent, so the flags returned do not depend on an
	// admission round.
	String[] c = {  pref.getString("authToken", ""), institute_strength_id };
	httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
	
}

	/**
	 * Round-specific qualification request, used when the course strength reply gave a round id
	 * other than "" or "0". The round id is sent along, and the handler then calls
	 * getSubjectChoiceGrp like the general variant.
	 */
	public void fetchApplicantQualificationForRound()
	{
		SharedPreferences pref = getSharedPreferences("authDetails",
				MODE_PRIVATE);
		FetchApplicantQualificationForRoundAsyncCall httpget = new FetchApplicantQualificationForRoundAsyncCall();

		String url = pref.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm";
		String[] a = { url, "POST", "true", "true" };
		String[] b = { "authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId" };
		// courseAdmissionRoundStructureId was stored by InstiCourseStrengthListAsyncCall and
		// checked by the details handler before this call.
		String[] c = {  pref.getString("authToken", ""), institute_strength_id, courseAdmissionRoundStructureId };
		httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
	}
		
    /**
     * Last request of the chain; its handler draws the subject check boxes and fills the id lists
     * and maps that Save and the listeners use.
     */
    public void getSubjectChoiceGrp()
    {
    	SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
    	SubjectChoiceGrpAsyncCall httpget = new SubjectChoiceGrpAsyncCall();

		String url = pref.getString("base_url", "") + "/api/getApplicantSubjectChoiceWithGroup.htm";
		String[] a = { url, "POST", "true", "true" };
		String[] b = { "authToken", "studentId", "instituteCourseStrengthId", "semesterId" };
		// semesterId is sent as an empty string, and studentId is taken from preferences rather
		// than from the details reply.
		String[] c = { pref.getString("authToken", ""), pref.getString("studentId", ""), institute_strength_id, ""};
		httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
    }
    
    /**
     * Sets every check box listed in str, a comma list of numeric view ids such as "20,21,22", to
     * checked or unchecked according to allorNone. A non-numeric entry throws
     * NumberFormatException and an id with no matching view gives a null box; the only caller
     * wraps this call in a try block.
     */
    private void checkChildCBs(String str, Boolean allorNone)
    {
        // A string without commas yields one id, so a parent with a single elective such as "20"
        // is handled by the same loop.
        String strArr[] = str.split(",");
        CheckBox[] checkBoxes = new CheckBox[strArr.length];
        for(int i=0; i<strArr.length; i++)
        {
            // Ids are looked up in this activity's content view, where SubjectChoiceGrpAsyncCall
            // gave the elective boxes these numeric ids.
            checkBoxes[i]=(CheckBox)findViewById(Integer.parseInt(strArr[i]));

            // Setting the state fires each elective's own listener, which records or removes its
            // marks entry.
            if(allorNone)
            {
                checkBoxes[i].setChecked(true);
            }
            
            else
            {
                checkBoxes[i].setChecked(false);
            }
        }
    }

	/**
	 * Handles the two buttons: Save validates the marks total and posts the selection; Previous
	 * runs the back routing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			
		case R.id.btnSave:
			
			// Example: idsArr ["5_7_Current_0","6_8_Current_0"] and electiveIds
			// "9_11_Current_0,9_12_Current_0" give
			// "5_7_Current_0,6_8_Current_0,9_11_Current_0,9_12_Current_0". It is built before the
			// marks check so the field is ready when addSubjectGroup reads it.
			universitySubjectAndSubjectIdArray =TextUtils.join(",", idsArr)+","+electiveIds;
				
				int sum=0;

				// Each checked elective entry is "<id>_<maxMarks>"; add up the marks
				for(int i=0; i<electiveChkCheckedIdList.size(); i++){
					// Example: entries "20_100", "21_100", "22_150", "23_50" and "24_100" add up
					// to 500.
					sum+=Integer.parseInt((electiveChkCheckedIdList.get(i).split("_")[1]));
					
				}
				
				Log.e("Sum2=>", ""+sum);
				
				// A total below 500 blocks the save with a dialog, and 500 or more posts. With
				// nothing checked the sum is 0, so the dialog appears.
				if (sum< 500 ) {
					
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ApplicantStudentSubjectChoice.this);

                    alertDialogBuilder.setMessage("Total of subject(s) maximum marks should be 500.");
                    alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int which) {

                            dialog.dismiss();
                        }
                    });

                    // The dialog only informs; pressing Ok just closes it and the user stays on
                    // this screen.
                    alertDialogBuilder.show();
					
				} else {
					
						// Posts universitySubjectAndSubjectIdArray as assembled above; the reply
						// decides the next screen.
						addSubjectGroup();
				}
				
			Log.e("uniSubAndSubIdArray==>", ""+universitySubjectAndSubjectIdArray);
			
		break;
		case R.id.btnPrevious:
			// Previous goes through onBackPressed, so both paths send the same extras and then
			// close this screen.
			onBackPressed();
			break;
				
			default:
				break;
			}
		}

    	/**
    	 * Posts the selection for this student and course strength; AddSubjectGroupAsyncCall reads
    	 * the reply and picks the next screen. universitySubjectAndSubjectIdArray must be set
    	 * before this call, which onClick does.
    	 */
    	public void addSubjectGroup(){
    	
	    	SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
	    	AddSubjectGroupAsyncCall httpget = new AddSubjectGroupAsyncCall();
	
			String url = pref.getString("base_url", "") + "/api/saveApplicantSubjectChoice.htm";
			String[] a = { url, "POST", "true", "true" };
			String[] b = { "authToken", "studentId", "universitySubjectAndSubjectIdArray", "instituteCourseStrengthId" };
			// The selection travels as one comma-joined string under the name
			// universitySubjectAndSubjectIdArray.
			String[] c = { pref.getString("authToken", ""), pref.getString("studentId", ""), universitySubjectAndSubjectIdArray, institute_strength_id };
			httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
    }

       /**
        * Inflates the menu resource for the action bar; returning true makes the menu visible.
        */
       @Override
       public boolean onCreateOptionsMenu(Menu menu) {
        
       	getMenuInflater().inflate(R.menu.loguot_activity, menu);
           return true;
       }

	/**
	 * The up arrow reopens the screen named in prevActivityName; the logout item unregisters the
	 * push id, clears the stored session keys and opens the login screen.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:

			// Same chain of names as onBackPressed. The stored prevActivityName picks which form
			// screen to reopen, and a name that matches no branch opens nothing.
			if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {

				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentPersonalInfoForCollege.class);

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
				// persInfoActivityOpnFlag is sent as true, marking the personal info screen as
				// visited for the reopened screen.
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				// Finds the name listed just before this screen's name; it is sent to the reopened
				// screen as its own prevActivityName. Example:
				// ["ApplicantStudentPersonalInfoForCollege","ApplicantStudentSubjectChoice","ApplicantStudentTenthInfo"]
				// gives "ApplicantStudentPersonalInfoForCollege". When the name occurs more than
				// once, the last match wins; when it is absent, null is sent.
				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}


				// Tells the reopened screen that this screen follows it.
				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				// setFlags replaces the whole flag set, so after these two calls only
				// FLAG_ACTIVITY_REORDER_TO_FRONT is in effect, which brings an existing instance
				// of the target forward instead of stacking a new one.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				// Slide animation for moving backwards through the form.
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
				
			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {

				// Parent details target; the extras and history lookup match the personal info
				// branch above.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentParentDetails.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}


				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {

				// Guardian details target, built with the same extras and flags as the branches
				// above.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentGuardianDetails.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {

				// Family background target, built with the same extras and flags as the branches
				// above.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentFamilyBackgroundActivity.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {

				// SSC details target, built with the same extras and flags as the branches above.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentTenthInfo.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {

				// HSC details target, built with the same extras and flags as the branches above.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentTwelthInfo.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {

				// Medical details target, built with the same extras and flags as the branches
				// above.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentMedicalInfo.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {

				// Entrance exam target, built with the same extras and flags as the branches
				// above.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						FinalEnteranceExamDetailsActivity.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {

				// Document details target, built with the same extras and flags as the branches
				// above.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentDocumentDetails.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {

				// Graduation details target, built with the same extras and flags as the branches
				// above.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentGraduationDetails.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {

				// Payment target; reached by the up arrow when this screen was opened from the
				// payment screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicationFormPaymentActivity.class);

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

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}

			break;
		// Logout: unregister the push id on the server, drop the session keys and return to the
		// login screen.
		case R.id.logout:

			final SharedPreferences preferences4 = getSharedPreferences("authDetails", 0);

			// The request runs in the background and its reply is ignored; logout does not wait
			// for it.
			FCMUnRegistrationAsyncCall fcmUnRegistrationAsyncCall = new FCMUnRegistrationAsyncCall();

			String urlJsonEmp = preferences4.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";

			String[] paramJsonEmp = {urlJsonEmp, "POST", "true", "true"};
			SharedPreferences sharedPreferences3 = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0);

			// Empty when no registration id was stored; the request is sent anyway.
			String fcmRegistrationId = sharedPreferences3.getString("fcmRegistrationId", "");

			String[] k = {"fcmRegistrationId","authToken"};
			// The token is read here, before the editor below removes it, so the unregistration
			// request still carries it.
			String[] v = {fcmRegistrationId,preferences4.getString("authToken","")};


			fcmUnRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, paramJsonEmp,k,v);

			final SharedPreferences preferences = getSharedPreferences("authDetails", 0);
			// Removes only the listed keys; base_url is kept, so the next login can still build
			// request URLs.
			SharedPreferences.Editor editor = preferences.edit();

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

			// commit writes synchronously, so the keys are gone before the login screen starts.
			editor.commit();

			// Opens the login screen; unlike the back routing, both flags are added, so CLEAR_TOP
			// and REORDER_TO_FRONT are both set.
			Intent intent = new Intent(ApplicantStudentSubjectChoice.this, MITLoginPageActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			// Closes this screen so back from the login page does not return to the form.
			finish();
			break;



		default:
			break;
		}
		// Returning the superclass result keeps its default handling after the cases above have
		// run.
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Sends the push unregistration request off the main thread; the reply is discarded.
	 */
	public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			// generateRequest receives the URL descriptor, the names and the values as the three
			// arrays.
			String data = httpClient.generateRequest(params);
			return data;
		}

		/**
		 * Nothing is shown for the reply, whether it succeeds or fails.
		 */
		@Override
		protected void onPostExecute(String result) {
		}
	}

	/**
	 * Opens the form screen named in prevActivityName with the visited flags, then lets the
	 * superclass close this one. When the name matches no branch, only the superclass runs and
	 * this screen closes.
	 */
	public void onBackPressed() { 
		Intent prevActivity = null;
		// Stays null when this screen's name is not in prevActivityList, and null is then sent as
		// the target's prevActivityName.
		String prevActName = null;
		// The branches compare case-insensitively, so any letter case of a class name selects its
		// screen.
		if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentPersonalInfoForCollege.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			// Example: ["ApplicantStudentParentDetails","ApplicantStudentSubjectChoice"] gives
			// "ApplicantStudentParentDetails" as the name sent on.
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			// The reopened screen receives this value as its own back target.
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setFlags replaces the flag added on the line above, leaving only
			// FLAG_ACTIVITY_REORDER_TO_FRONT.
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentParentDetails.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentGuardianDetails.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentFamilyBackgroundActivity.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentTenthInfo.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentTwelthInfo.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentMedicalInfo.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, FinalEnteranceExamDetailsActivity.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentDocumentDetails.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentGraduationDetails.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicationFormPaymentActivity.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}
		// Runs after the startActivity in the matching branch, so this screen closes once the
		// target has been launched.
		super.onBackPressed(); 

	}
	/**
	 * Posts the subject selection and, when the reply reports success, opens the next form screen
	 * in a fixed order of checks.
	 */
	public class AddSubjectGroupAsyncCall extends AsyncTask<String[], String, String>{

		/**
		 * Spinner shown while the save is in flight.
		 */
		ProgressDialog progress;
		
		@Override
		protected void onPreExecute() {
			// Created in onPreExecute on the main thread, so it is in place before the request
			// starts.
			progress = new ProgressDialog(ApplicantStudentSubjectChoice.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		/**
		 * Runs the HTTP call on the executor thread; the returned string goes to onPostExecute on
		 * the main thread.
		 */
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient client  = new HttpClient();
			String response = client.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		
		}

		/**
		 * Runs on the main thread. It dismisses the spinner before any early return, so the screen
		 * is not left covered by the dialog.
		 */
		@Override
		protected void onPostExecute(String result)
		{
			
			progress.hide();
			if (progress != null)
			{
				progress.dismiss();

				progress = null;
			}

			try
			{
				// Parsed only as a test: a reply that is not a JSON object ends here with the
				// connection toast.
				new JSONObject(result);
			}
			catch (Exception e1)
			{
				try
				{
					e1.printStackTrace();
					
					// The toast text is the same for any unparsable reply, whatever the cause.
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				catch(Exception e)
				{
					e.printStackTrace();
					return;
				}
			}
			
			JSONObject valueobj = null;

			try
			{
				// Parsed again, this time to read the fields.
				valueobj = new JSONObject(result);
				
				// isError true ends quietly, with no message and no navigation.
				if(valueobj.getBoolean("isError"))
					return;
				
				JSONArray jArrayValues = null;

				try
				{
					// A reply without a result array also ends silently.
					jArrayValues = valueobj.getJSONArray("result");
				}
				catch (Exception e)
				{
					e.printStackTrace();
					return;
				}

				int size = 0;
				
				try
				{
					size = jArrayValues.length();					
				}
				catch(Exception e)
				{
					e.printStackTrace();
					return;
				}

				try
				{
					// Each element overwrites status and message, so the last element decides the
					// outcome. An empty array leaves status at the value from an earlier save,
					// which is false when none came before.
					for (int i = 0; i < size; i++)
					{
						JSONObject rrt = jArrayValues.getJSONObject(i);

						// A missing status reads as false, so an element without it counts as a
						// failed save.
						status = rrt.has("status")?rrt.getBoolean("status"):false;
						
						// Missing message reads as an empty string.
						message = rrt.has("message")?rrt.getString("message"):"";
					}
					
					// The checks below each end in a return, so at most one screen is started per
					// reply.
					if(status)
					{
						// Open the first enabled section not visited yet; otherwise go on to payment.
						if((allowParentsDetailsInApplicationForm || (allowParentDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !parentActivityOpnFlag)
						{
							// Appended only once, so a repeated save does not add this screen to the
							// history again. The same rule is repeated in every branch below.
							if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							// Parent screen: chosen when allowParentsDetailsInApplicationForm is
							// set, or allowParentDtls is set and both call-for-admission dates are
							// non-empty, and parentActivityOpnFlag is still false. Example:
							// allowParentDtls true with an empty from date skips on to the
							// guardian check.
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentParentDetails.class);
							// nextActivityName names the screen being opened and prevActivityName
							// names this one, so that screen's back routing returns here.
							i1.putExtra("nextActivityName", "ApplicantStudentParentDetails");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							
							// Carries the history, now including this screen's name, which the
							// target's back routing uses to find its own predecessor.
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							// Ends the cascade so no later check runs.
							return;
						}
						
						// Guardian screen: same rule as the parent screen with the guardian flags,
						// reached only when the parent screen was not chosen.
						if((allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !gaurdianActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentGuardianDetails.class);
							i1.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// Family background needs only isAllowFamilyBackground and a false
						// familyActivityOpnFlag.
						if(isAllowFamilyBackground && !familyActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentFamilyBackgroundActivity.class);
							i1.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// SSC details screen when a qualification named exactly "SSC" is listed;
						// List.contains compares with equals, so letter case must match.
						if(qualinameList.size() > 0 && qualinameList.contains("SSC") && !sscActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentTenthInfo.class);
							i1.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// HSC details screen when "HSC" is listed and that screen has not been
						// opened yet.
						if(qualinameList.size() > 0 && qualinameList.contains("HSC") && !hscActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentTwelthInfo.class);
							i1.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							
							return;
						}
						
						// Graduation details accepts either "Graduation" or "Any Graduation" as
						// the qualification name.
						if(qualinameList.size() > 0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentGraduationDetails.class);
							i1.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// Medical information screen, used when that section is enabled and has
						// not been opened.
						if(isAllowMedicalInformation && !medicalActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentMedicalInfo.class);
							i1.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// Entrance exam details screen, used when that section is enabled and has
						// not been opened.
						if(allowEntranceExamDetails && !examActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, FinalEnteranceExamDetailsActivity.class);
							i1.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// Document details screen, the last optional section before payment.
						if(isAllowDocumentDetails && !docActivityOpnFlag)
						{
							if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
								prevActivityList.add("ApplicantStudentSubjectChoice");
							
							Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentDocumentDetails.class);
							i1.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
							i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
							i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							i1.putExtra("persInfoActivityOpnFlag", true);
							i1.putExtra("prevActivityList", prevActivityList);
							
							startActivity(i1);
							return;
						}
						
						// No earlier check matched, so payment opens; this happens whenever every
						// optional screen is disabled or already visited.
						if(!prevActivityList.contains("ApplicantStudentSubjectChoice"))
							prevActivityList.add("ApplicantStudentSubjectChoice");
						
						// Payment receives the same extras as the other targets.
						Intent i1 = new Intent(ApplicantStudentSubjectChoice.this, ApplicationFormPaymentActivity.class);
						i1.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
						i1.putExtra("prevActivityName", "ApplicantStudentSubjectChoice");
						i1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
						i1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
						i1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
						i1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
						i1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
						i1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
						i1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
						i1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
						i1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
						i1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
						i1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
						i1.putExtra("persInfoActivityOpnFlag", true);
						// The list sent here includes this screen's name because of the check just
						// above.
						i1.putExtra("prevActivityList", prevActivityList);
						
						startActivity(i1);
						return;
					}

					else
					{
						
						// A false status shows the server's message text; an empty message gives
						// an empty toast.
						Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
						return;
					
					}
					
				}
				catch (Exception e)
				{
					// Any JSON error in the result loop or routing ends without feedback.
					e.printStackTrace();
					return;
				}

				
			}
			catch (Exception e)
			{
				// Covers errors while reading isError.
				e.printStackTrace();
				return;
			}
		}
		
	}

	/**
	 * Fetches the subject groups and builds the selection UI, filling the lists and maps that Save
	 * and the check box listeners read.
	 */
	public class SubjectChoiceGrpAsyncCall extends AsyncTask<String[], String, String>
	{

		ProgressDialog progress;

		@Override
		protected void onPreExecute()
		{
			// Spinner shown until the groups reply arrives.
			progress = new ProgressDialog(ApplicantStudentSubjectChoice.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params)
		{
			HttpClient httpClient = new HttpClient();
			String httpResponse = httpClient.generateRequest(params);
			return httpResponse;
		}

		@Override
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}

		/**
		 * Runs on the main thread after the request; all views below are created here, so the
		 * layout only changes on the UI thread.
		 */
		@Override
		protected void onPostExecute(String httpResponse)
		{
			progress.hide();
			if (progress != null)
			{
				progress.dismiss();
				progress = null;
			}

			try
			{
				// Parsed only to test the reply; a reply that is not JSON ends with the connection
				// toast.
				JSONObject jsonObject = new JSONObject(httpResponse);
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				catch (Exception e1)
				{
					e1.printStackTrace();
					return;
				}
			}

			try
			{
				// Parsed again to read the groups.
				JSONObject rootObject = new JSONObject(httpResponse);

				// isError true leaves the layout empty with no message.
				if (rootObject.getBoolean("isError"))
				{
					return;
				}
				try
				{

					// Each element is one group carrying its guideline, chosen-id list, group
					// choice and subjects.
					JSONArray subjectListArr = rootObject.getJSONArray("subjectChoice");

					for (int i = 0; i < subjectListArr.length(); i++)
					{
						JSONObject object = subjectListArr.getJSONObject(i);

						try
						{

							// Guideline text is stored but not shown by this screen.
							SubjectGuidline = object.has("SubjectGuidline") ? object.getString("SubjectGuidline") : "";
							// The group's comma list of already chosen ids, used below to
							// pre-check electives.
							subjectChoice = object.has("subjectChoice") ? object.getString("subjectChoice") : "";
							// Becomes the last part of every elective entry; an empty value is
							// replaced with "0" inside the elective loop.
							subjectGroupChoice = object.has("subjectGroupChoice") ? object.getString("subjectGroupChoice") : "";
							courseOfMedium = object.has("courseOfMedium") ? object.getString("courseOfMedium") : "";
							// Stored into the shared flag field, replacing any value set by the
							// qualification handler.
							isSubjectChoice = object.has("isSubjectChoice") ? object.getBoolean("isSubjectChoice") : false;


							// A group without subjectList throws here; the catch below logs it and
							// stops building the remaining groups.
							JSONArray subListArr = object.getJSONArray("subjectList");
							// Started afresh for each group, so main subjects of earlier groups
							// are dropped.
							idsArr = new ArrayList<>();

							for (int j = 0; j < subListArr.length(); j++)
							{
								JSONObject subObj = subListArr.getJSONObject(j);

								subjectCode = subObj.has("subjectCode") ? subObj.getString("subjectCode") : "";
								// Html.fromHtml reduces markup in the reply to plain text before
								// the name is split and shown.
								subjectName = String.valueOf(Html.fromHtml(subObj.has("subjectName") ? subObj.getString("subjectName") : ""));
								subjectId = subObj.has("subjectId") ? subObj.getString("subjectId") : "";
								universitySubjectId = subObj.has("universitySubjectId") ? subObj.getString("universitySubjectId") : "";
								// Per-subject flag read as the text "true" or "false"; it decides
								// whether the row is locked and where it is added.
								subjectChoice1 = subObj.has("subjectChoice") ? subObj.getString("subjectChoice") : "";
								totalNoOfSubjectChoice = subObj.has("totalNoOfSubjectChoice") ? subObj.getString("totalNoOfSubjectChoice") : "";
								// Main subject's maxMarks; below it only decides whether each
								// elective's marks or "0" go into maxMarksList.
								maxMarks = subObj.has("maxMarks") ? subObj.getString("maxMarks") : "";
								choiceOfspecialsubject = subObj.has("choiceOfspecialsubject") ? subObj.getString("choiceOfspecialsubject") : "";
								IsEvs = subObj.has("IsEvs") ? subObj.getString("IsEvs") : "";

								//Main Subject ID
								if (!subjectId.contains("grp"))
								{
									// Example: universitySubjectId "5" and subjectId "7" give
									// "5_7_Current_0"; ids containing "grp", such as "12grp3", are
									// left out.
									idsArr.add(universitySubjectId + "_" + subjectId + "_Current_0");
								}


								// Horizontal row holding the subject's check box and label.
								LinearLayout linearLayout = new LinearLayout(ApplicantStudentSubjectChoice.this);
								linearLayout.setOrientation(LinearLayout.HORIZONTAL);
								linearLayout.setWeightSum(1);
								linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

								// A fresh array is made for each subject row; the row's box is
								// stored at index i, the group position, and the listeners below
								// reach it through this array.
								final CheckBox[] checkBox = new CheckBox[subListArr.length()];
								checkBox[i] = new CheckBox(ApplicantStudentSubjectChoice.this);

								LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
								// Weights of 0.90 and 0.10 under a sum of 1 split the row's extra
								// space between box and label.
								layoutParams.weight = 0.90f;
								checkBox[i].setLayoutParams(layoutParams);

								TextView textView = new TextView(ApplicantStudentSubjectChoice.this);
								layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
								layoutParams.weight = 0.10f;
								textView.setLayoutParams(layoutParams);
								textView.setTextSize(12);


								// Flag "false": the box is shown checked and locked, so the user
								// cannot change it.
								if (subjectChoice1.equalsIgnoreCase("false"))
								{
									checkBox[i].setChecked(true);
									checkBox[i].setEnabled(false);
								}
								else
								{
									// Any other flag value leaves the box unchecked and editable.
									checkBox[i].setChecked(false);
									checkBox[i].setEnabled(true);
								}

								// Example: "Physics Available Seat : 20" keeps "Physics "; a name
								// without the marker is kept whole.
								String firstSubName = subjectName.split("Available Seat :")[0];
								Log.e("firstSubName=", "" + firstSubName);
								// Flag "true" adds the compulsory note to the label.
								if (subjectChoice1.equalsIgnoreCase("true"))
								{
									textView.setText(Html.fromHtml(firstSubName + " [All Subjects are Compulsory]"));
								}
								else
								{
									textView.setText(Html.fromHtml(firstSubName));
								}

								// A subject without an electives array throws here and stops the
								// build through the catch below.
								final JSONArray electivesArr = subObj.getJSONArray("electives");

								// Subjects with electives get a parent row and indented elective
								// rows; subjects without electives add the placeholder entry
								// instead.
								if (electivesArr.length() > 0)
								{
									// Only flag "true" rows are added at this point, above their
									// electives; flag "false" rows are added after the loop.
									if (subjectChoice1.equalsIgnoreCase("true"))
									{
										// Example: j = 2 gives id 2000, the same key used in
										// chkHashMap, which is how the parent's listener finds its
										// electives.
										checkBox[i].setId(Integer.parseInt(j + "000"));
										linearLayout.addView(checkBox[i]);
										linearLayout.addView(textView);
										// Added before the elective rows, so this parent row
										// appears above them.
										subjectGrpLayout.addView(linearLayout);
									}

									// Rebuilt for this subject only.
									subjectNameList = new ArrayList<>();

									// Sized to the elective count; index k below fills each slot
									// once.
									final CheckBox[] checkBox1 = new CheckBox[electivesArr.length()];
									ele_universitySubjectIdList = new ArrayList<>();
									ele_subjectCodeList = new ArrayList<>();
									ele_subjectNameList = new ArrayList<>();
									ele_subjectIdList = new ArrayList<>();
									electivesArrayList1 = new ArrayList<>();
									// Starts a fresh checked list for this subject; Save sums
									// whatever list the field points to when it runs.
									electiveChkCheckedIdList = new ArrayList<>();

									for (int k = 0; k < electivesArr.length(); k++)
									{
										final JSONObject electivesObj = electivesArr.getJSONObject(k);

										ele_subjectCode = electivesObj.has("subjectCode") ? electivesObj.getString("subjectCode") : "";
										ele_subjectName = electivesObj.has("subjectName") ? electivesObj.getString("subjectName") : "";
										ele_subjectId = electivesObj.has("subjectId") ? electivesObj.getString("subjectId") : "";
										ele_universitySubjectId = electivesObj.has("universitySubjectId") ? electivesObj.getString("universitySubjectId") : "";
										ele_subjectChoice = electivesObj.has("subjectChoice") ? electivesObj.getString("subjectChoice") : "";
										ele_totalNoOfSubjectChoice = electivesObj.has("totalNoOfSubjectChoice") ? electivesObj.getString("totalNoOfSubjectChoice") : "";
										ele_maxMarks = electivesObj.has("maxMarks") ? electivesObj.getString("maxMarks") : "";

										// These per-subject lists are filled in step, one entry
										// per elective.
										ele_universitySubjectIdList.add(ele_universitySubjectId);
										ele_subjectIdList.add(ele_subjectId);
										ele_subjectCodeList.add(ele_subjectCode);
										ele_subjectNameList.add(ele_subjectName);

										// Checked for every elective, but only the first
										// replacement changes anything.
										if (subjectGroupChoice.equalsIgnoreCase(""))
										{
											subjectGroupChoice = "0";
										}


										// Example: universitySubjectId "9", subjectId "11" and
										// group "0" give "9_11_Current_0".
										electivesArrayList1.add(ele_universitySubjectId + "_" + ele_subjectId + "_Current_" + subjectGroupChoice);
										// The main subject's maxMarks decides: non-empty stores
										// this elective's maxMarks, empty stores "0".
										if (!maxMarks.equalsIgnoreCase(""))
										{
											maxMarksList.add(ele_maxMarks);
										}
										else
										{
											maxMarksList.add("0");
										}

										// Adds the parent's name once per elective.
										subjectNameList.add(subjectName);

										final LinearLayout linearLayout1 = new LinearLayout(ApplicantStudentSubjectChoice.this);

										linearLayout1.setWeightSum(1);
										linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
										LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
										// A left margin of 150 pixels indents elective rows under
										// their subject.
										lp.setMargins(150, 10, 5, 5);
										linearLayout1.setLayoutParams(lp);

										// Elective boxes live in their own array, indexed by the
										// elective position k.
										checkBox1[k] = new CheckBox(ApplicantStudentSubjectChoice.this);

										LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
										layoutParams1.weight = 0.90f;
										checkBox1[k].setLayoutParams(layoutParams1);

										// Example: j = 2 and k = 1 give "21", so id 21; j = 0 and
										// k = 3 give "03", so id 3.
										checkBox1[k].setId(Integer.parseInt("" + j + k));
										// Elective boxes are locked; they change only through the
										// parent box or the pre-check below.
										checkBox1[k].setEnabled(false);
										// Records the id for the log written by the parent's
										// listener.
										electiveChkIdList.add(checkBox1[k].getId());


										//Check checkbox for which ids came in subject choice id

										String mainSubChoiceId = subjectId.split("grp")[0];
										// Example: subjectId "12grp3" gives "12"; with
										// subjectChoice "12,15" the first entry contains "12", so
										// the elective and its parent are checked. The match uses
										// contains, not equality.
										String[] mainSubIdsArr = subjectChoice.split(",");

										for (int g = 0; g < mainSubIdsArr.length; g++)
										{
											Log.e("g[x]=>", "" + mainSubIdsArr[g]);
											// Each matching entry sets the same boxes again, so
											// several matches act like one.
											if (mainSubIdsArr[g].contains(mainSubChoiceId))
											{
												// Runs before this elective's listener is attached
												// below, so it does not add an entry to
												// electiveChkCheckedIdList.
												checkBox1[k].setChecked(true);
												checkBox[i].setChecked(true);
											}
										}


										// The first elective creates the entry and later ones
										// append: for j = 2, "20" then "20,21".
										if (!chkHashMap.containsKey(j + "000"))
										{
											chkHashMap.put(j + "000", String.valueOf(checkBox1[k].getId()));

										}
										else
										{
											// Appends the new id to the existing comma list.
											String xyz = chkHashMap.get(j + "000") + "," + checkBox1[k].getId();
											chkHashMap.put(j + "000", xyz);
										}


										final TextView textView1 = new TextView(ApplicantStudentSubjectChoice.this);
										LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
										layoutParams2.weight = 0.10f;
										textView1.setLayoutParams(layoutParams2);
										textView1.setTextSize(12);
										// Elective names are shown as given, without
										// Html.fromHtml.
										textView1.setText(ele_subjectName);

										linearLayout1.addView(checkBox1[k]);
										linearLayout1.addView(textView1);
										// Elective rows are added in order, directly under the
										// parent row when it was added above.
										subjectGrpLayout.addView(linearLayout1);

										// pos and l are final copies for the listeners; pos is the
										// group index i and l the elective index k.
										final int pos = i;
										final int l = k;
										// Attached once per elective, each time replacing the
										// previous listener; every version looks up the same child
										// list.
										checkBox[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
										{
											@Override
											public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
											{

												// Logs the full elective id list each time a parent
												// box changes.
												Log.e("temp=>", "" + String.valueOf(Arrays.asList(new ArrayList[]{electiveChkIdList})));

												// Example: parent id 2000 reads key "2000" and gets
												// "20,21,22". A box without a set id finds no entry;
												// the resulting null fails in checkChildCBs and is
												// caught below.
												String temp = chkHashMap.get("" + checkBox[pos].getId());
												// The looked-up value, null included, is kept in
												// temp1List.
												temp1List.add(temp);
												Log.e("temp1=>", "" + temp);

												try
												{

													// Checking or unchecking the parent mirrors the
													// state onto all its electives, which fires their
													// own listeners.
													if (isChecked == true)
													{
														checkChildCBs(temp, true);
													}
													else
													{
														checkChildCBs(temp, false);

													}
												}
												catch (Exception e)
												{
													e.printStackTrace();
												}


											}
										});

										// i1 is the subject index j, used to pick this subject's
										// entry in electivesArrayList and to key marksMap; j1 is
										// the elective index.
										final int i1 = j;
										final int j1 = l;
										// Listener for one elective; it runs when checkChildCBs or
										// the parent changes the box.
										checkBox1[l].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
										{
											@Override
											public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
											{


												// The box's id as text, used in the toast and log.
												String temp = String.valueOf(checkBox1[j1].getId());
												if (checkBox1[j1].isChecked() == true)
												{
													// Example: "[9_11_Current_0, 9_12_Current_0]"
													// becomes "9_11_Current_0,9_12_Current_0". The value
													// covers every elective of the subject, not only the
													// checked ones.
													electiveIds = electivesArrayList.get(i1).replace("[", "").replace("]", "").replace(" ", "");
													// Shows the box id with the word Checked for each
													// change to checked.
													Toast.makeText(getApplicationContext(), temp + " @ Checked", Toast.LENGTH_LONG).show();
													Log.e("xyz==>", "" + temp);

													// Example: key "1@12" stores the marks; a second
													// check of the same box makes "100,100".
													if (!marksMap.containsKey(i1 + "@" + checkBox1[j1].getId()))
													{
														marksMap.put(i1 + "@" + checkBox1[j1].getId(), ele_maxMarks);
														Log.e("marksMap==>", "" + marksMap);
													}
													else
													{
														// Appends to the stored value rather than replacing
														// it.
														String xyz = marksMap.get(i1 + "@" + checkBox1[j1].getId()) + "," + ele_maxMarks;
														marksMap.put(i1 + "@" + checkBox1[j1].getId(), xyz);
														Log.e("marksMap==>", "" + marksMap);
													}


													// Entry read by Save: id 12 with ele_maxMarks "100"
													// gives "12_100".
													electiveChkCheckedIdList.add(checkBox1[j1].getId() + "_" + ele_maxMarks);

													String temp1 = String.valueOf(Arrays.asList(new ArrayList[]{electiveChkIdList}));

													Log.e("eleTemp=>", "" + electiveChkCheckedIdList.size());
												}
												else
												{
													Toast.makeText(getApplicationContext(), temp + " @ Unchecked", Toast.LENGTH_LONG).show();
													// Removes by position k, not by matching id: with
													// ["20_100","21_100"] and k = 1, "21_100" is
													// removed; a shorter list is left unchanged.
													if (electiveChkCheckedIdList.size() > j1)
													{
														electiveChkCheckedIdList.remove(j1);
													}

													// Sets the stored marks to "0" only when the key
													// already exists.
													if (marksMap.containsKey(i1 + "@" + checkBox1[j1].getId()))
													{
														marksMap.put(i1 + "@" + checkBox1[j1].getId(), String.valueOf(0));
														Log.e("unchk_marksMap==>", "" + marksMap);
													}

												}
											}
										});
									}
									// Text form of the list, such as "[9_11_Current_0,
									// 9_12_Current_0]", stored at this subject's position.
									electivesArrayList.add(String.valueOf(electivesArrayList1));

								}
								else
								{
									// Placeholder keeps one entry per subject, so positions stay
									// aligned for subjects without electives.
									electivesArrayList.add("0_0_Current_0");
								}


								// Flag "false" rows are appended after their electives' rows, so
								// they appear below them.
								if (subjectChoice1.equalsIgnoreCase("false"))
								{
									linearLayout.addView(checkBox[i]);
									linearLayout.addView(textView);
									subjectGrpLayout.addView(linearLayout);
								}
							}
						}
						catch (Exception e)
						{
							// A failing group stops the whole build; rows added so far stay on
							// screen.
							e.printStackTrace();
							return;
						}
					}
				}
				catch (Exception e)
				{
					// Covers a missing subjectChoice array; nothing is drawn then.
					e.printStackTrace();
				}

			}
			catch (Exception e)
			{
				// Covers errors while reading isError.
				e.printStackTrace();
			}
		}
	}


	/**
	 * Reads the qualification flags for the current admission round, then moves on to
	 * getSubjectChoiceGrp unless the reply is invalid or flagged as an error.
	 */
	public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String>
	{
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... f_url)
		{
			// Runs the request on the executor thread and returns the raw reply text.
			return new HttpClient().generateRequest(f_url);

		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		/**
		 * No spinner is shown for this request; the previous step's spinner has already been
		 * dismissed.
		 */
		@Override
		protected void onPostExecute(String file_url)
		{
			try
			{
				new JSONObject(file_url);// Here it is use to test whether given file_url (JSONObject) is valid
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG)
							.show();
					return;
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
					return;
				}

			}
			// Parsed again to read the flags.
			JSONObject jsonObj;
			try
			{
				jsonObj = new JSONObject(file_url);

				// isError true ends the chain here, so no subject rows are drawn.
				boolean isError = jsonObj.getBoolean("isError");
				if (isError == true)
				{
					return;
				}

				try
				{
					JSONArray applicantQualificationArry = jsonObj.getJSONArray("applicantQualification"); // get JsonArray with given name
					// Each qualification entry overwrites the flags read from the previous one
					for (int i = 0; i < applicantQualificationArry.length(); i++)
					{
						JSONObject qualificationJson = applicantQualificationArry.getJSONObject(i);

						// Each flag falls back to false when its key is absent.
						allowCourseEligibility = qualificationJson.has("allowCourseEligibility") ? qualificationJson.getBoolean("allowCourseEligibility") : false;
						mariitalStatusCls=qualificationJson.has("mariitalStatusCls") ? qualificationJson.getBoolean("mariitalStatusCls") : false;
						placeOfBirthCls=qualificationJson.has("placeOfBirthCls") ? qualificationJson.getBoolean("placeOfBirthCls") : false;

						// A qualification entry without courseEligibilityList throws here and
						// skips all later flags.
						JSONArray courseEligibilityArray = qualificationJson.getJSONArray("courseEligibilityList");

						// Rebuilt for each qualification entry, so it ends with the names from the
						// last entry.
						qualinameList=new ArrayList<>();

						for (int j = 0; j < courseEligibilityArray.length(); j++)
						{
							JSONObject courseEligibilityJson = courseEligibilityArray.getJSONObject(j);
							courseEligibilityDetailId = courseEligibilityJson.has("courseEligibilityDetailId") ? courseEligibilityJson.getString("courseEligibilityDetailId") : "";
							eligibilityCriteriaUniverseId = courseEligibilityJson.has("eligibilityCriteriaUniverseId") ? courseEligibilityJson.getString("eligibilityCriteriaUniverseId") : "";
							Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
							qualiname = courseEligibilityJson.has("name") ? courseEligibilityJson.getString("name") : "";
							qualinameList.add(qualiname);
							// The eligibility values overwrite each other, so the last eligibility
							// entry's values remain.
							hscDetailStatus = courseEligibilityJson.has("hscDetailStatus") ? courseEligibilityJson.getString("hscDetailStatus") : "";
							isPcbStatus = courseEligibilityJson.has("isPcbStatus") ? courseEligibilityJson.getString("isPcbStatus") : "";
							isPcmStatus = courseEligibilityJson.has("isPcmStatus") ? courseEligibilityJson.getString("isPcmStatus") : "";
							isPcmbStatus = courseEligibilityJson.has("isPcmbStatus") ? courseEligibilityJson.getString("isPcmbStatus") : "";
							isAllowDiplomaOption = courseEligibilityJson.has("isAllowDiplomaOption") ? courseEligibilityJson.getString("isAllowDiplomaOption") : "";
							isSscMarksEnglishDetails = courseEligibilityJson.has("isSscMarksEnglishDetails") ? courseEligibilityJson.getBoolean("isSscMarksEnglishDetails") : false;
							isSscMarksSecondLanguageDetails = courseEligibilityJson.has("isSscMarksSecondLanguageDetails") ? courseEligibilityJson.getBoolean("isSscMarksSecondLanguageDetails") : false;
							isSscMarksScienceDetails = courseEligibilityJson.has("isSscMarksScienceDetails") ? courseEligibilityJson.getBoolean("isSscMarksScienceDetails") : false;
							isSscMarksSocialStudiesDetails = courseEligibilityJson.has("isSscMarksSocialStudiesDetails") ? courseEligibilityJson.getBoolean("isSscMarksSocialStudiesDetails") : false;
							SSCDetailStatus = courseEligibilityJson.has("SSCDetailStatus") ? courseEligibilityJson.getBoolean("SSCDetailStatus") : false;
						}

						isSubjectChoice=qualificationJson.has("isSubjectChoice")?qualificationJson.getBoolean("isSubjectChoice"):false; // Checking For isSubjectChoice Exists or Not
						isWorkExperience=qualificationJson.has("isWorkExperience")?qualificationJson.getBoolean("isWorkExperience"):false; // Checking For isWorkExperience Exists or Not
						isAllowDocumentDetails=qualificationJson.has("isAllowDocumentDetails")?qualificationJson.getBoolean("isAllowDocumentDetails"):false; // Checking For Document Details Exists or Not
						isAllowAdmissionQuota=qualificationJson.has("isAllowAdmissionQuota")?qualificationJson.getBoolean("isAllowAdmissionQuota"):false; // Checking For is Admission Quota Exists or Not
						isPhSportsArmyOrExServiceman=qualificationJson.has("isPhSportsArmyOrExServiceman")?qualificationJson.getBoolean("isPhSportsArmyOrExServiceman"):false;
						isProfileImage=qualificationJson.has("isProfileImage")?qualificationJson.getBoolean("isProfileImage"):false;
						allowEntranceExamHallTicket=qualificationJson.has("allowEntranceExamHallTicket")?qualificationJson.getBoolean("allowEntranceExamHallTicket"):false;

						isAllowEntranceExamHallTicketForSelectedStudent=qualificationJson.has("isAllowEntranceExamHallTicketForSelectedStudent")?qualificationJson.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent"):false;
						allowEntranceExamDetails=qualificationJson.has("allowEntranceExamDetails")?qualificationJson.getBoolean("allowEntranceExamDetails"):false;
						allowGraduationTotal=qualificationJson.has("allowGraduationTotal")?qualificationJson.getBoolean("allowGraduationTotal"):false;
						allowmediumOfCourse=qualificationJson.has("allowmediumOfCourse")?qualificationJson.getBoolean("allowmediumOfCourse"):false;
						allowChoiceOfSpecialSubject=qualificationJson.has("allowChoiceOfSpecialSubject")?qualificationJson.getBoolean("allowChoiceOfSpecialSubject"):false;
						campusPreferences=qualificationJson.has("campusPreferences")?qualificationJson.getBoolean("campusPreferences"):false;
						allowAdmissionShiftPreferences=qualificationJson.has("allowAdmissionShiftPreferences")?qualificationJson.getBoolean("allowAdmissionShiftPreferences"):false;
						// Read without a has check: a missing key throws and skips the remaining
						// flags, but the catch below still lets getSubjectChoiceGrp run.
						allowSingleAdmissionShiftPreferences=qualificationJson.getBoolean("allowSingleAdmissionShiftPreferences");
						allowCastDetails=qualificationJson.has("allowCastDetails")?qualificationJson.getBoolean("allowCastDetails"):false;
						allowSourseOfBrand=qualificationJson.has("allowSourseOfBrand")?qualificationJson.getBoolean("allowSourseOfBrand"):false;
						allowEligibilityPDF=qualificationJson.has("allowEligibilityPDF")?qualificationJson.getBoolean("allowEligibilityPDF"):false;
						allowMathematicMarksYesNo=qualificationJson.has("allowMathematicMarksYesNo")?qualificationJson.getBoolean("allowMathematicMarksYesNo"):false;
						isSponsoredCandidate=qualificationJson.has("isSponsoredCandidate")?qualificationJson.getBoolean("isSponsoredCandidate"):false;
						allowParentDtls=qualificationJson.has("allowParentDtls")?qualificationJson.getBoolean("allowParentDtls"):false;
						allowGuardianDtls=qualificationJson.has("allowGuardianDtls")?qualificationJson.getBoolean("allowGuardianDtls"):false;
						isAllowHamiptraPdf=qualificationJson.has("isAllowHamiptraPdf")?qualificationJson.getBoolean("isAllowHamiptraPdf"):false;
						isOnlineAdmission=qualificationJson.has("isOnlineAdmission")?qualificationJson.getBoolean("isOnlineAdmission"):false;
						isBankAdmission=qualificationJson.has("isBankAdmission")?qualificationJson.getBoolean("isBankAdmission"):false;

						isAllowOtherDetails=qualificationJson.has("isAllowOtherDetails")?qualificationJson.getBoolean("isAllowOtherDetails"):false;

						isAllowMedicalInformation=qualificationJson.has("isAllowMedicalInformation")?qualificationJson.getBoolean("isAllowMedicalInformation"):false;

						allowOnlyForReligious=qualificationJson.has("allowOnlyForReligious")?qualificationJson.getBoolean("allowOnlyForReligious"):false;

						isShowNursingCouncil=qualificationJson.has("isShowNursingCouncil")?qualificationJson.getBoolean("isShowNursingCouncil"):false;
						professionalAssociation=qualificationJson.has("professionalAssociation")?qualificationJson.getBoolean("professionalAssociation"):false;

						isAllowFamilyBackground=qualificationJson.has("isAllowFamilyBackground")?qualificationJson.getBoolean("isAllowFamilyBackground"):false;

						allowMeritNumberDetails=qualificationJson.has("allowMeritNumberDetails")?qualificationJson.getBoolean("allowMeritNumberDetails"):false;

						allowUpdatedDetails=qualificationJson.has("allowUpdatedDetails")?qualificationJson.getBoolean("allowUpdatedDetails"):false;

						allowPhdGuideDtls=qualificationJson.has("allowPhdGuideDtls")?qualificationJson.getBoolean("allowPhdGuideDtls"):false;

						isAllowMedicalQualificationDetails=qualificationJson.has("isAllowMedicalQualificationDetails")?qualificationJson.getBoolean("isAllowMedicalQualificationDetails"):false;

						isAllowSpecialPdfFormat=qualificationJson.has("isAllowSpecialPdfFormat")?qualificationJson.getBoolean("isAllowSpecialPdfFormat"):false;

						isAllowRuralService=qualificationJson.has("isAllowRuralService")?qualificationJson.getBoolean("isAllowRuralService"):false;

						isAllowExtraCarricularActivities=qualificationJson.has("isAllowExtraCarricularActivities")?qualificationJson.getBoolean("isAllowExtraCarricularActivities"):false;

						isAllowOtherParticulars=qualificationJson.has("isAllowOtherParticulars")?qualificationJson.getBoolean("isAllowOtherParticulars"):false;

						isAllowApplicationFormFooter=qualificationJson.has("isAllowApplicationFormFooter")?qualificationJson.getBoolean("isAllowApplicationFormFooter"):false;

						allowIsForeigner=qualificationJson.has("allowIsForeigner")?qualificationJson.getBoolean("allowIsForeigner"):false;

						isBloodGroupOptional=qualificationJson.has("isBloodGroupOptional")?qualificationJson.getBoolean("isBloodGroupOptional"):false;

						isTalukaOptional=qualificationJson.has("isTalukaOptional")?qualificationJson.getBoolean("isTalukaOptional"):false;
						// The value is read but not kept
						if (qualificationJson.has("minimumAge"))
						{
							qualificationJson.getString("minimumAge");
						}

						isAadhaarOptional=qualificationJson.has("isAadhaarOptional")?qualificationJson.getBoolean("isAadhaarOptional"):false;

						allowWithoutPayment=qualificationJson.has("allowWithoutPayment")?qualificationJson.getBoolean("allowWithoutPayment"):false;
						allowParentsDetailsInApplicationForm=qualificationJson.has("allowParentsDetailsInApplicationForm")?qualificationJson.getBoolean("allowParentsDetailsInApplicationForm"):false;
						allowGuardiansDetailsInApplicationForm=qualificationJson.has("allowGuardiansDetailsInApplicationForm")?qualificationJson.getBoolean("allowGuardiansDetailsInApplicationForm"):false;
						isStateOfDomicileOptional=qualificationJson.has("isStateOfDomicileOptional")?qualificationJson.getBoolean("isStateOfDomicileOptional"):false;
						isAllowTwoReferance=qualificationJson.has("isAllowTwoReferance")?qualificationJson.getBoolean("isAllowTwoReferance"):false;
						isAllowStatementOfPurpose=qualificationJson.has("isAllowStatementOfPurpose")?qualificationJson.getBoolean("isAllowStatementOfPurpose"):false;
						isHidePreviousSchoolInfo=qualificationJson.has("isHidePreviousSchoolInfo")?qualificationJson.getBoolean("isHidePreviousSchoolInfo"):false;
						Log.e("isBankAdmission==>",""+isBankAdmission);
						iscashreceipt=qualificationJson.has("iscashreceipt")?qualificationJson.getBoolean("iscashreceipt"):false;
						// Stored only; nothing in this class reads it.
						allowStudentElective=qualificationJson.has("allowStudentElective")?qualificationJson.getBoolean("allowStudentElective"):false;
						isOnlineAdmissionFromProvisional=qualificationJson.has("isOnlineAdmissionFromProvisional")?qualificationJson.getBoolean("isOnlineAdmissionFromProvisional"):false;
						categoryReservation=qualificationJson.has("categoryReservation")?qualificationJson.getBoolean("categoryReservation"):false;
						isAllowedToDwnldHallTkt=qualificationJson.has("isAllowedToDwnldHallTkt")?qualificationJson.getBoolean("isAllowedToDwnldHallTkt"):false;
						isSportsQuotaStatus=qualificationJson.has("isSportsQuotaStatus")?qualificationJson.getBoolean("isSportsQuotaStatus"):false;
						isArmyOrExServicemanQuotaStatus=qualificationJson.has("isArmyOrExServicemanQuotaStatus")?qualificationJson.getBoolean("isArmyOrExServicemanQuotaStatus"):false;
						// Also read without a has check, so a missing key leaves sonOfStaff at its
						// previous value.
						allowAddressSplit=qualificationJson.getBoolean("allowAddressSplit");
						sonOfStaff=qualificationJson.has("sonOfStaff")?qualificationJson.getBoolean("sonOfStaff"):false;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// Next link of the chain, reached even when flag parsing failed part way.
				getSubjectChoiceGrp();

			} catch (Exception e) {
				// Covers errors while reading isError or the top-level parse.
				e.printStackTrace();
			}
        }

	}


    /**
     * General variant of the qualification read. It also stores allowMinorityChoice and
     * isPhysicalHandicapQuotaStatus, does not read allowMathematicMarksYesNo, and guards
     * allowSingleAdmissionShiftPreferences with has.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {


        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);

            return response;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);

        }

        /**
         * Same outcome as the round variant: flags are stored, then getSubjectChoiceGrp runs.
         */
        @Override
        protected void onPostExecute(String response) {

            try {

                JSONObject jObject;
                try {

                    // This handler parses the reply once and reuses the object, instead of parsing
                    // twice.
                    jObject = new JSONObject(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ApplicantStudentSubjectChoice.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }

                // A reply without isError throws and is caught by the outer catch, which ends the
                // chain.
                boolean isError = jObject.getBoolean("isError");

                if (isError) {
                    return;
                }

                // A failure while reading the qualification list still loads the subject choice groups
                try {

                    // Array name differs from the round variant's applicantQualification.
                    JSONArray fetchApplicantQualification = jObject.getJSONArray("fetchApplicantQualification");

                    for (int i = 0; i < fetchApplicantQualification.length(); i++) {

                        JSONObject getApplicantQualificationList = fetchApplicantQualification.getJSONObject(i);

                        allowCourseEligibility = getApplicantQualificationList.has("allowCourseEligibility") ? getApplicantQualificationList.getBoolean("allowCourseEligibility") : false;

                        mariitalStatusCls = getApplicantQualificationList.has("mariitalStatusCls") ? getApplicantQualificationList.getBoolean("mariitalStatusCls") : false;

                        placeOfBirthCls = getApplicantQualificationList.has("placeOfBirthCls") ? getApplicantQualificationList.getBoolean("placeOfBirthCls") : false;

                        // A missing courseEligibilityList throws and skips this entry's later
                        // flags.
                        JSONArray courseEligibilityList = getApplicantQualificationList.getJSONArray("courseEligibilityList");

                        // Rebuilt per qualification entry, so the last entry's names drive routing
                        // after a save.
                        qualinameList = new ArrayList<String>();

                        for (int j = 0; j < courseEligibilityList.length(); j++) {
                            JSONObject jObj2 = courseEligibilityList.getJSONObject(j);

                            courseEligibilityDetailId = jObj2.has("courseEligibilityDetailId") ? jObj2.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = jObj2.has("eligibilityCriteriaUniverseId") ? jObj2.getString("eligibilityCriteriaUniverseId") : "";
                            qualiname = jObj2.has("name") ? jObj2.getString("name") : "";
                            qualinameList.add(qualiname);
                            hscDetailStatus = jObj2.has("hscDetailStatus") ? jObj2.getString("hscDetailStatus") : "";
                            isPcbStatus = jObj2.has("isPcbStatus") ? jObj2.getString("isPcbStatus") : "";
                            isPcmStatus = jObj2.has("isPcmStatus") ? jObj2.getString("isPcmStatus") : "";
                            isPcmbStatus = jObj2.has("isPcmbStatus") ? jObj2.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = jObj2.has("isAllowDiplomaOption") ? jObj2.getString("isAllowDiplomaOption") : "";
                            isSscMarksEnglishDetails = jObj2.has("isSscMarksEnglishDetails") ? jObj2.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = jObj2.has("isSscMarksSecondLanguageDetails") ? jObj2.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = jObj2.has("isSscMarksScienceDetails") ? jObj2.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = jObj2.has("isSscMarksSocialStudiesDetails") ? jObj2.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = jObj2.has("SSCDetailStatus") ? jObj2.getBoolean("SSCDetailStatus") : false;

                        }

                        isSubjectChoice = getApplicantQualificationList.has("isSubjectChoice") ? getApplicantQualificationList.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = getApplicantQualificationList.has("isWorkExperience") ? getApplicantQualificationList.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = getApplicantQualificationList.has("isAllowDocumentDetails") ? getApplicantQualificationList.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = getApplicantQualificationList.has("isAllowAdmissionQuota") ? getApplicantQualificationList.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = getApplicantQualificationList.has("isPhSportsArmyOrExServiceman") ? getApplicantQualificationList.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = getApplicantQualificationList.has("isProfileImage") ? getApplicantQualificationList.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = getApplicantQualificationList.has("allowEntranceExamHallTicket") ? getApplicantQualificationList.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = getApplicantQualificationList.has("isAllowEntranceExamHallTicketForSelectedStudent") ? getApplicantQualificationList.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = getApplicantQualificationList.has("allowEntranceExamDetails") ? getApplicantQualificationList.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = getApplicantQualificationList.has("allowGraduationTotal") ? getApplicantQualificationList.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = getApplicantQualificationList.has("allowmediumOfCourse") ? getApplicantQualificationList.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject = getApplicantQualificationList.has("allowChoiceOfSpecialSubject") ? getApplicantQualificationList.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = getApplicantQualificationList.has("campusPreferences") ? getApplicantQualificationList.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = getApplicantQualificationList.has("allowAdmissionShiftPreferences") ? getApplicantQualificationList.getBoolean("allowAdmissionShiftPreferences") : false;
                        allowSingleAdmissionShiftPreferences = getApplicantQualificationList.has("allowSingleAdmissionShiftPreferences") ? getApplicantQualificationList.getBoolean("allowSingleAdmissionShiftPreferences") : false;

                        allowCastDetails = getApplicantQualificationList.has("allowCastDetails") ? getApplicantQualificationList.getBoolean("allowCastDetails") : false;
                        // Only this variant stores allowMinorityChoice.
                        allowMinorityChoice = getApplicantQualificationList.has("allowMinorityChoice") ? getApplicantQualificationList.getBoolean("allowMinorityChoice") : false;
                        allowSourseOfBrand = getApplicantQualificationList.has("allowSourseOfBrand") ? getApplicantQualificationList.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = getApplicantQualificationList.has("allowEligibilityPDF") ? getApplicantQualificationList.getBoolean("allowEligibilityPDF") : false;
                        isSponsoredCandidate = getApplicantQualificationList.has("isSponsoredCandidate") ? getApplicantQualificationList.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = getApplicantQualificationList.has("allowParentDtls") ? getApplicantQualificationList.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = getApplicantQualificationList.has("allowGuardianDtls") ? getApplicantQualificationList.getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = getApplicantQualificationList.has("isAllowHamiptraPdf") ? getApplicantQualificationList.getBoolean("isAllowHamiptraPdf") : false;
                        isOnlineAdmission = getApplicantQualificationList.has("isOnlineAdmission") ? getApplicantQualificationList.getBoolean("isOnlineAdmission") : false;
                        isBankAdmission = getApplicantQualificationList.has("isBankAdmission") ? getApplicantQualificationList.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = getApplicantQualificationList.has("isAllowOtherDetails") ? getApplicantQualificationList.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = getApplicantQualificationList.has("isAllowMedicalInformation") ? getApplicantQualificationList.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = getApplicantQualificationList.has("allowOnlyForReligious") ? getApplicantQualificationList.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = getApplicantQualificationList.has("isShowNursingCouncil") ? getApplicantQualificationList.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = getApplicantQualificationList.has("professionalAssociation") ? getApplicantQualificationList.getBoolean("professionalAssociation") : false;
                        sonOfStaff = getApplicantQualificationList.has("sonOfStaff") ? getApplicantQualificationList.getBoolean("sonOfStaff") : false;
                        isAllowFamilyBackground = getApplicantQualificationList.has("isAllowFamilyBackground") ? getApplicantQualificationList.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = getApplicantQualificationList.has("allowMeritNumberDetails") ? getApplicantQualificationList.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = getApplicantQualificationList.has("allowUpdatedDetails") ? getApplicantQualificationList.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = getApplicantQualificationList.has("allowPhdGuideDtls") ? getApplicantQualificationList.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = getApplicantQualificationList.has("isAllowMedicalQualificationDetails") ? getApplicantQualificationList.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = getApplicantQualificationList.has("isAllowSpecialPdfFormat") ? getApplicantQualificationList.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = getApplicantQualificationList.has("isAllowRuralService") ? getApplicantQualificationList.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = getApplicantQualificationList.has("isAllowExtraCarricularActivities") ? getApplicantQualificationList.getBoolean("isAllowExtraCarricularActivities") : false;
                        isAllowOtherParticulars = getApplicantQualificationList.has("isAllowOtherParticulars") ? getApplicantQualificationList.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = getApplicantQualificationList.has("isAllowApplicationFormFooter") ? getApplicantQualificationList.getBoolean("isAllowApplicationFormFooter") : false;
                        allowIsForeigner = getApplicantQualificationList.has("allowIsForeigner") ? getApplicantQualificationList.getBoolean("allowIsForeigner") : false;
                        isBloodGroupOptional = getApplicantQualificationList.has("isBloodGroupOptional") ? getApplicantQualificationList.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = getApplicantQualificationList.has("isTalukaOptional") ? getApplicantQualificationList.getBoolean("isTalukaOptional") : false;
                        // The value is fetched but not assigned.
                        if (getApplicantQualificationList.has("minimumAge")) {
                            getApplicantQualificationList.getString("minimumAge");
                        }
                        isAadhaarOptional = getApplicantQualificationList.has("isAadhaarOptional") ? getApplicantQualificationList.getBoolean("isAadhaarOptional") : false;
                        allowWithoutPayment = getApplicantQualificationList.has("allowWithoutPayment") ? getApplicantQualificationList.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = getApplicantQualificationList.has("allowParentsDetailsInApplicationForm") ? getApplicantQualificationList.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = getApplicantQualificationList.has("allowGuardiansDetailsInApplicationForm") ? getApplicantQualificationList.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                        isStateOfDomicileOptional = getApplicantQualificationList.has("isStateOfDomicileOptional") ? getApplicantQualificationList.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = getApplicantQualificationList.has("isAllowTwoReferance") ? getApplicantQualificationList.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = getApplicantQualificationList.has("isAllowStatementOfPurpose") ? getApplicantQualificationList.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = getApplicantQualificationList.has("isHidePreviousSchoolInfo") ? getApplicantQualificationList.getBoolean("isHidePreviousSchoolInfo") : false;

                        Log.e("isBankAdmission==>", isBankAdmission + "");

                        iscashreceipt = getApplicantQualificationList.has("iscashreceipt") ? getApplicantQualificationList.getBoolean("iscashreceipt") : false;
                        allowStudentElective = getApplicantQualificationList.has("allowStudentElective") ? getApplicantQualificationList.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = getApplicantQualificationList.has("isOnlineAdmissionFromProvisional") ? getApplicantQualificationList.getBoolean("isOnlineAdmissionFromProvisional") : false;

                        categoryReservation = getApplicantQualificationList.has("categoryReservation") ? getApplicantQualificationList.getBoolean("categoryReservation") : false;
                        // These five keys are read without has; the first missing one throws and
                        // leaves the rest at their previous values.
                        isAllowedToDwnldHallTkt = getApplicantQualificationList.getBoolean("isAllowedToDwnldHallTkt");

                        isSportsQuotaStatus = getApplicantQualificationList.getBoolean("isSportsQuotaStatus");


                        isArmyOrExServicemanQuotaStatus = getApplicantQualificationList.getBoolean("isArmyOrExServicemanQuotaStatus");

                        // Same rule as the line above.
                        allowAddressSplit = getApplicantQualificationList.getBoolean("allowAddressSplit");

                        isPhysicalHandicapQuotaStatus = getApplicantQualificationList.getBoolean("isPhysicalHandicapQuotaStatus");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called after the inner catch, so partial flag parsing still loads the groups.
                getSubjectChoiceGrp();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Loads the applicant's personal details into fields, then picks the round or general
	 * qualification request.
	 */
	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;

		@Override
		protected void onPreExecute()
		{ 
			// Spinner shown while the details load.
			progress = new ProgressDialog(ApplicantStudentSubjectChoice.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		} 
		@Override
		protected String doInBackground(String[] ... params)
		{
			return new HttpClient().generateRequest(params);
		} 
		@Override 
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}
		/**
		 * Runs on the main thread; the spinner is dismissed before the validity check.
		 */
		@Override
		protected void onPostExecute(String result) 
		{
			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress = null;
			}
			// Bail out when the response is not valid JSON
			try
			{ 
				// The parsed object is discarded; it is parsed again below.
				new JSONObject(result);
			}
			catch (Exception e1)
			{
				try
				{
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				}
				catch (Exception e)
				{
				}
				// Returns even when the toast itself throws.
				return;
			}

			try
			{
				JSONObject jsonResponse = new JSONObject(result);
				// isError true ends the chain here without a message.
				boolean isError = jsonResponse.getBoolean("isError");
				if(!isError)
				{
					try
					{
						// Each element overwrites the same fields, so the last student entry wins.
						JSONArray studentDetailsArr=jsonResponse.getJSONArray("getStudentDetails");
						for(int i=0;i<studentDetailsArr.length();i++)
						{  
							// Values default to an empty string or false when a key is absent.
							JSONObject student = studentDetailsArr.getJSONObject(i);  

							// Name fields are stored but not shown by this screen.
							fName= student.has("firstName")?student.getString("firstName"):"";	
							mName= student.has("middleName")?student.getString("middleName"):"";
							lName= student.has("lastName")?student.getString("lastName"):"";

							// Read again further below with the same key.
							isNRIStudent =student.has("isNRIStudent")?student.getString("isNRIStudent"):"";

							PhysicallyHandicappedobj =student.has("PhysicallyHandicapped")?student.getString("PhysicallyHandicapped"):"";
							nameAsPerPassport =student.has("nameAsPerPassport")?student.getString("nameAsPerPassport"):"";
							parentName =student.has("parentName")?student.getString("parentName"):"";
							relationshipWithParent =student.has("relationshipWithParent")?student.getString("relationshipWithParent"):"";
							musmino =student.has("musmino")?student.getString("musmino"):"";
							othermino =student.has("othermino")?student.getString("othermino"):"";
							CoOfConduct=student.has("CoOfConduct")?student.getString("CoOfConduct"):"";
							AnRaggReg=student.has("AnRaggReg")?student.getString("AnRaggReg"):"";

							countryAddress=student.has("countryAddress")?student.getString("countryAddress"):"";

							sponsoringAgency= student.has("sponsoringAgency")?student.getString("sponsoringAgency"):"";

							passportNo= student.has("passportNo")?student.getString("passportNo"):"";
							passIssuedDate=student.has("passIssuedDate")?student.getString("passIssuedDate"):"";
							passValidTillDate=student.has("passValidTillDate")?student.getString("passValidTillDate"):"";
							passPlaceOfIssue=student.has("passPlaceOfIssue")?student.getString("passPlaceOfIssue"):"";
							PassIssuedCountry=student.has("PassIssuedCountry")?student.getString("PassIssuedCountry"):"";

							visaNo =student.has("visaNo")?student.getString("visaNo"):"";
							visaIssuedDate =student.has("visaIssuedDate")?student.getString("visaIssuedDate"):"";
							visaValidTillDate =student.has("visaValidTillDate")?student.getString("visaValidTillDate"):"";
							visaPlaceOfIssue =student.has("visaPlaceOfIssue")?student.getString("visaPlaceOfIssue"):"";
							visaIssuedCountry =student.has("visaIssuedCountry")?student.getString("visaIssuedCountry"):"";

							FRORegistrationCertificateNo =student.has("FRORegistrationCertificateNo")?student.getString("FRORegistrationCertificateNo"):"";
							FRORegistrationCertificateIssueDate =student.has("FRORegistrationCertificateIssueDate")?student.getString("FRORegistrationCertificateIssueDate"):"";
							FRORegistrationCertificateValidTillDate =student.has("FRORegistrationCertificateValidTillDate")?student.getString("FRORegistrationCertificateValidTillDate"):"";

							// Kept as a field; requests use the studentId stored in preferences
							// instead.
							studentId =student.has("studentId")?student.getString("studentId"):"";
							tenthMarksheetName =student.has("tenthMarksheetName")?student.getString("tenthMarksheetName"):"";
							PersonalalternetEmailID =student.has("PersonalalternetEmailID")?student.getString("PersonalalternetEmailID"):"";
							otherKnownLanguages =student.has("otherKnownLanguages")?student.getString("otherKnownLanguages"):"";


							motherName =student.has("motherName")?student.getString("motherName"):"";
							fatherName =student.has("fatherName")?student.getString("fatherName"):"";
							alternetContactNumber =student.has("alternetContactNumber")?student.getString("alternetContactNumber"):"";
							alternetEmailID =student.has("alternetEmailID")?student.getString("alternetEmailID"):"";

							subCast =student.has("subCast")?student.getString("subCast"):"";
							// Repeats the read at the top of the loop with the same key.
							isNRIStudent =student.has("isNRIStudent")?student.getString("isNRIStudent"):"";
							otherEmailID =student.has("otherEmailID")?student.getString("otherEmailID"):"";
							bloodGrp =student.has("bloodGrp")?student.getString("bloodGrp"):"";
							adharCard =student.has("adharCard")?student.getString("adharCard"):"";
							hobbies =student.has("hobbies")?student.getString("hobbies"):"";
							wrkExperience =student.has("wrkExperience")?student.getString("wrkExperience"):"";
							motherTongue =student.has("motherTongue")?student.getString("motherTongue"):"";
							isForiegner =student.has("isForiegner")?student.getString("isForiegner"):"";
							isNRIAdmission=student.has("isNRIAdmission")?student.getString("isNRIAdmission"):""; 
							passportplaceOfIssue =student.has("passportplaceOfIssue")?student.getString("passportplaceOfIssue"):"";
							passtIssueDate =student.has("passtIssueDate")?student.getString("passtIssueDate"):"";
							passtValidityDate =student.has("passtValidityDate")?student.getString("passtValidityDate"):"";
							statementOfPurpose =student.has("statementOfPurpose")?student.getString("statementOfPurpose"):"";

							Stream=student.has("Stream")?student.getString("Stream"):"";
							enrollmentNo=student.has("enrollmentNo")?student.getString("enrollmentNo"):"";
							applicantAge=student.has("applicantAge")?student.getString("applicantAge"):"";
							PlaceOfBirth=student.has("PlaceOfBirth")?student.getString("PlaceOfBirth"):"";
							EligiblityNo=student.has("EligiblityNo")?student.getString("EligiblityNo"):"";
							EnrollmentNo=student.has("EnrollmentNo")?student.getString("EnrollmentNo"):"";
							className =student.has("className")?student.getString("className"):"";
							universityRegNo=student.has("universityRegNo")?student.getString("universityRegNo"):"";
							PRN=student.has("PRN")?student.getString("PRN"):"";
							displyFirstName=student.has("displyFirstName")?student.getString("displyFirstName"):"";
							displyMiddleName=student.has("displyMiddleName")?student.getString("displyMiddleName"):"";
							displyLastName=student.has("displyLastName")?student.getString("displyLastName"):"";
							alternateMobileNo1=student.has("alternateMobileNo1")?student.getString("alternateMobileNo1"):"";
							alternateMobileNo2=student.has("alternateMobileNo2")?student.getString("alternateMobileNo2"):"";
							otherSource=student.has("otherSource")?student.getString("otherSource"):"";
							otherSourceTxt=student.has("otherSourceTxt")?student.getString("otherSourceTxt"):"";
							hearingDisability=student.has("hearingDisability")?student.getString("hearingDisability"):"";
							txtPhysicallyHandicappedOther=student.has("txtPhysicallyHandicappedOther")?student.getString("txtPhysicallyHandicappedOther"):"";
							gaurdinName=student.has("gaurdinName")?student.getString("gaurdinName"):"";
							blind=student.has("blind")?student.getString("blind"):"";
							guardianMiddleName=student.has("guardianMiddleName")?student.getString("guardianMiddleName"):"";
							guardianLastName=student.has("guardianLastName")?student.getString("guardianLastName"):"";
							gaurdianEmailID=student.has("gaurdianEmailID")?student.getString("gaurdianEmailID"):"";
							gaurdianMobileNo=student.has("gaurdianMobileNo")?student.getString("gaurdianMobileNo"):"";
							guardianAge=student.has("guardianAge")?student.getString("guardianAge"):"";
							gaurdianAddress=student.has("gaurdianAddress")?student.getString("gaurdianAddress"):"";

							guardianRelation=student.has("guardianRelation")?student.getString("guardianRelation"):"";
							guardianPinCode=student.has("guardianPinCode")?student.getString("guardianPinCode"):"";
							guardianStd=student.has("guardianStd")?student.getString("guardianStd"):"";
							guardianstudphnumber=student.has("guardianstudphnumber")?student.getString("guardianstudphnumber"):"";
							guardianVillage=student.has("guardianVillage")?student.getString("guardianVillage"):"";
							guardianTaluka=student.has("guardianTaluka")?student.getString("guardianTaluka"):"";
							parentsAnualIncome=student.has("parentsAnualIncome")?student.getString("parentsAnualIncome"):"";
							languageKnown=student.has("languageKnown")?student.getString("languageKnown"):"";
							PhysicallyHandicapped=student.has("PhysicallyHandicapped")?student.getString("PhysicallyHandicapped"):"";
							Sports=student.has("Sports")?student.getString("Sports"):"";
							sportName=student.has("sportName")?student.getString("sportName"):"";
							ArmyOrExserviceman=student.has("ArmyOrExserviceman")?student.getString("ArmyOrExserviceman"):"";
							addedOn=student.has("addedOn")?student.getString("addedOn"):"";
							dob=student.has("dob")?student.getString("dob"):"";
							imageStatus=student.has("imageStatus")?student.getString("imageStatus"):"";
							// One of the few boolean reads in this loop; absent means false.
							allowSignature = student.has("allowSignature")?student.getBoolean("allowSignature"):false;
							signatureStatus = student.has("signatureStatus")?student.getString("signatureStatus"):"";
							placeOfBirth = student.has("placeOfBirth")?student.getString("placeOfBirth"):"";
							mariitalStatus1 = student.has("mariitalStatus")?student.getString("mariitalStatus"):"";
							dateofBirthInWord = student.has("dateofBirthInWord")?student.getString("dateofBirthInWord"):"";
							mobileNo = student.has("mobileNo")?student.getString("mobileNo"):"";
							religionId = student.has("religionId")?student.getString("religionId"):"";
							religionName = student.has("religionName")?student.getString("religionName"):"";
							nationalityId = student.has("nationalityId")?student.getString("nationalityId"):"";
							nationalityobj = student.has("nationality")?student.getString("nationality"):"";
							casteIdobj = student.has("casteId")?student.getString("casteId"):"";
							casteNameobj = student.has("casteName")?student.getString("casteName"):"";
							categoryIdobj = student.has("categoryId")?student.getString("categoryId"):"";
							categoryNameobj = student.has("categoryName")?student.getString("categoryName"):"";
							subCategoryId = student.has("subCategoryId")?student.getString("subCategoryId"):"";
							// Read twice with the same key; the second read gives the same value.
							subCategoryName =  student.has("subCategoryName")?student.getString("subCategoryName"):""; 
							subCategoryName =  student.has("subCategoryName")?student.getString("subCategoryName"):""; 
							domicileId =  student.has("domicileId")?student.getString("domicileId"):""; 
							domicileName =  student.has("domicileName")?student.getString("domicileName"):""; 
							Gender=student.has("Gender")?student.getString("Gender"):"";
							scholership=student.has("scholership")?student.getString("scholership"):"";
							scholerhscEligibilityFormStatusship=student.has("scholerhscEligibilityFormStatusship")?student.getString("scholerhscEligibilityFormStatusship"):"";
							hscEligibilityFormStatus=student.has("hscEligibilityFormStatus")?student.getString("hscEligibilityFormStatus"):"";
							txtPermanentAddress = student.has("txtPermanentAddress")?student.getString("txtPermanentAddress"):"";  
							diocese = student.has("diocese")?student.getString("diocese"):"";  


							// Stored as text and mapped below.
							registrationNursingRadioBtn = student.has("registrationNursingRadioBtn")?student.getString("registrationNursingRadioBtn"):""; 

							// Only "0" is mapped; any other value leaves the text flag at its
							// prior value.
							if(registrationNursingRadioBtn.equalsIgnoreCase("0"))
							{   
								registrationNursingRadioBtn1="false";
							}
							Log.e("registratNursngBtn1=>",""+registrationNursingRadioBtn1);

							generalNursingRN = student.has("generalNursingRN")?student.getString("generalNursingRN"):""; 
							generalNursingStateCombo = student.has("generalNursingStateCombo")?student.getString("generalNursingStateCombo"):""; 
							generalNursingStateName = student.has("generalNursingStateName")?student.getString("generalNursingStateName"):""; 
							generalNursingdate = student.has("generalNursingdate")?student.getString("generalNursingdate"):""; 

							midwiferyStateCombo = student.has("midwiferyStateCombo")?student.getString("midwiferyStateCombo"):""; 
							midwiferyStateName = student.has("midwiferyStateName")?student.getString("midwiferyStateName"):""; 
							midwiferydate = student.has("midwiferydate")?student.getString("midwiferydate"):""; 


							specializationRN = student.has("specializationRN")?student.getString("specializationRN"):""; 
							specializationStateCombo = student.has("specializationStateCombo")?student.getString("specializationStateCombo"):""; 
							specializationStateName = student.has("specializationStateName")?student.getString("specializationStateName"):""; 
							specializationdate = student.has("specializationdate")?student.getString("specializationdate"):""; 
							bscRN = student.has("bscRN")?student.getString("bscRN"):""; 

							bscStateName = student.has("bscStateName")?student.getString("bscStateName"):""; 
							bscdate = student.has("bscdate")?student.getString("bscdate"):""; 
							nameOfNominee = student.has("nameOfNominee")?student.getString("nameOfNominee"):""; 
							RelationshipWithNominee = student.has("RelationshipWithNominee")?student.getString("RelationshipWithNominee"):""; 

							nameOfBank = student.has("nameOfBank")?student.getString("nameOfBank"):""; 
							AccountNo = student.has("AccountNo")?student.getString("AccountNo"):""; 
							ifscCode = student.has("ifscCode")?student.getString("ifscCode"):""; 
							studentGRNo = student.has("studentGRNo")?student.getString("studentGRNo"):""; 

							address = student.has("address")?student.getString("address"):""; 
							cityIdobj = student.has("cityId")?student.getString("cityId"):""; 
							cityNameonj = student.has("cityName")?student.getString("cityName"):""; 
							stateIdobj = student.has("stateId")?student.getString("stateId"):""; 
							stateNameobj = student.has("stateName")?student.getString("stateName"):""; 
							countryIdobj = student.has("countryId")?student.getString("countryId"):""; 
							countryNameobj = student.has("countryName")?student.getString("countryName"):""; 
							pinCodeNo = student.has("pinCodeNo")?student.getString("pinCodeNo"):""; 
							residencePinCode = student.has("residencePinCode")?student.getString("residencePinCode"):""; 
							gettaluka = student.has("taluka")?student.getString("taluka"):""; 
							village = student.has("village")?student.getString("village"):""; 

							peramentAddress = student.has("peramentAddress")?student.getString("peramentAddress"):""; 
							currentAddress = student.has("currentAddress")?student.getString("currentAddress"):""; 
							district = student.has("district")?student.getString("district"):""; 
							currentCityId = student.has("currentCityId")?student.getString("currentCityId"):""; 
							currentStateId = student.has("currentStateId")?student.getString("currentStateId"):""; 
							currentStateName = student.has("currentStateName")?student.getString("currentStateName"):""; 
							currentCountryId = student.has("currentCountryId")?student.getString("currentCountryId"):""; 
							currentCountryName = student.has("currentCountryName")?student.getString("currentCountryName"):""; 
							currentPinCodeNo = student.has("currentPinCodeNo")?student.getString("currentPinCodeNo"):"";  
							courseOfMedium = student.has("courseOfMedium")?student.getString("courseOfMedium"):"";  

							profileStatusobj = student.has("profileStatus")?student.getString("profileStatus"):"";  
							profileStatus1 = student.has("profileStatus1")?student.getString("profileStatus1"):"";  
							sponsoredStatus  = student.has("sponsoredStatus")?student.getString("sponsoredStatus"):"";
							sponsoredCompanyName  = student.has("sponsoredCompanyName")?student.getString("sponsoredCompanyName"):"";
							sponsoredDesignation  = student.has("sponsoredDesignation")?student.getString("sponsoredDesignation"):"";
							sponsoredExperience = student.has("sponsoredExperience")?student.getString("sponsoredExperience"):"";
                            homeEntrance=student.has("homeEntrance")?student.getString("homeEntrance"):"";
							studentMathematicSubject=student.has("studentMathematicSubject")?student.getString("studentMathematicSubject"):"";
							// These dates gate the parent and guardian screens after a save when
							// only allowParentDtls or allowGuardianDtls enables them.
							callForAdmissionFromDate=student.has("callForAdmissionFromDate")?student.getString("callForAdmissionFromDate"):"";
							callForAdmissionToDate=student.has("callForAdmissionToDate")?student.getString("callForAdmissionToDate"):"";
							collegeStatus=student.has("collegeStatus")?student.getString("collegeStatus"):"";
							isAdmissionQuota= student.has("isAdmissionQuota")?student.getString("isAdmissionQuota"):"";

							studentEntranceMeritListId=student.has("studentEntranceMeritListId")?student.getString("studentEntranceMeritListId"):"";
							dteApplicationid=student.has("dteApplicationid")?student.getString("dteApplicationid"):"";
							adminssionTypeName=student.has("adminssionTypeName")?student.getString("adminssionTypeName"):"";
							isPresentInDate =student.has("isPresentInDate")?student.getString("isPresentInDate"):"";
							sRoundDate0=student.has("sRoundDate0")?student.getString("sRoundDate0"):"";
							sRoundTime0=student.has("sRoundTime0")?student.getString("sRoundTime0"):"";
							eRoundDate0=student.has("eRoundDate0")?student.getString("eRoundDate0"):"";
							eRoundTime0=student.has("eRoundTime0")?student.getString("eRoundTime0"):"";
							currentDate =student.has("currentDate")?student.getString("currentDate"):"";
							// A non-numeric value throws and ends this copy loop, but the next
							// request below still starts.
							admissionQuotaTypeId =student.has("admissionQuotaTypeId")?student.getInt("admissionQuotaTypeId"):0;
							admissionQuotaType1 =student.has("admissionQuotaType")?student.getString("admissionQuotaType"):"";

							CategoryReservationIdobj =student.has("CategoryReservationId")?student.getString("CategoryReservationId"):"";
							reserveCategoryName =student.has("reserveCategoryName")?student.getString("reserveCategoryName"):"";


							mathStatisticsMarks=student.has("mathStatisticsMarks")?student.getString("mathStatisticsMarks"):"";
							mathStatisticsMarksOutOf=student.has("mathStatisticsMarksOutOf")?student.getString("mathStatisticsMarksOutOf"):"";
							allowMathematicSubjectYesNo=student.has("allowMathematicSubjectYesNo")?student.getString("allowMathematicSubjectYesNo"):"";
							allowDirectAdmission=student.has("allowDirectAdmission")?student.getString("allowDirectAdmission"):"";

							otherCourseProfileStatus=student.has("otherCourseProfileStatus")?student.getString("otherCourseProfileStatus"):"";

							parentMobileNo=student.has("parentMobileNo")?student.getString("parentMobileNo"):"";
							parentstdCodeNo=student.has("parentstdCodeNo")?student.getString("parentstdCodeNo"):"";
							parentstdNo=student.has("parentstdNo")?student.getString("parentstdNo"):"";

							currentDistrict =student.has("currentDistrict")?student.getString("currentDistrict"):"";
							currentTaluka =student.has("currentTaluka")?student.getString("currentTaluka"):"";
							currentVillage=student.has("currentVillage")?student.getString("currentVillage"):"";

							dteMeritNumber=student.has("dteMeritNumber")?student.getString("dteMeritNumber"):"";
							dteApplicationNumber=student.has("dteApplicationNumber")?student.getString("dteApplicationNumber"):"";
							universityNumber=student.has("universityNumber")?student.getString("universityNumber"):"";
							dteMeritNumberJee=student.has("dteMeritNumberJee")?student.getString("dteMeritNumberJee"):"";

							bscStateCombo=student.has("bscStateCombo")?student.getString("bscStateCombo"):"";
							midwiferyRN=student.has("midwiferyRN")?student.getString("midwiferyRN"):"";
							hearingDisability1=student.has("hearingDisability")?student.getString("hearingDisability"):"";
							orthoImpaired=student.has("orthoImpaired")?student.getString("orthoImpaired"):"";
							physicallyHandicapped1=student.has("physicallyHandicapped")?student.getString("physicallyHandicapped"):"";
							mentalDisability1=student.has("mentalDisability")?student.getString("mentalDisability"):"";
							isOnlyForReligiousRadioBtn=student.has("isOnlyForReligiousRadioBtn")?student.getBoolean("isOnlyForReligiousRadioBtn"):false;

							// Stored as text under a separate name from the boolean flag
							// sonOfStaff.
							getSonOfStaff=student.has("sonOfStaff")?student.getString("sonOfStaff"):"";


						}
					} 
					catch (Exception e)
					{
						e.printStackTrace();
					}
					// Example: round id "14" uses the round request; "0" or "" uses the general
					// one. This runs even when copying the details failed.
					if(!courseAdmissionRoundStructureId.equalsIgnoreCase("0") && !courseAdmissionRoundStructureId.equalsIgnoreCase(""))
					{
						// Round ids come from InstiCourseStrengthListAsyncCall, which ran earlier
						// in the chain.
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

	/**
	 * Loads the institute course strength list in the background and stores the
	 * strength and admission round ids before loading the student details.
	 */
	public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

		/**
		 * Spinner created in onPreExecute and dismissed when the reply arrives.
		 */
		ProgressDialog progress = null;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(ApplicantStudentSubjectChoice.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String instituteCourseStrengthListAsyncCall = httpClient.generateRequest(params);
			return instituteCourseStrengthListAsyncCall;
		}

		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		/**
		 * Runs on the main thread; only the two ids are kept from each entry before the chain
		 * continues.
		 */
		@Override
		protected void onPostExecute(String result) {
			// Closes the spinner before the reply is checked.
			progress.hide();

			if (progress!=null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// A response that is not JSON means the request failed
				try {
					// The object is parsed again below for reading.
					new JSONObject(result);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(
							getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				}

				// Parsed again to read isError and the entries.
				JSONObject jsonObj1 = new JSONObject(result);
				boolean isError = jsonObj1.getBoolean("isError");

				if (isError) {
					return;
				}
				try {
					// Each entry overwrites institute_strength_id and
					// courseAdmissionRoundStructureId, so the last entry's ids are used.
					JSONArray addrInfo1 = jsonObj1.getJSONArray("resultData");
					for (int i = 0; i < addrInfo1.length(); i++) {
						JSONObject obj = addrInfo1.getJSONObject(i);

						// Absent keys give an empty string, which later requests send as is.
						institute_strength_id = (obj.has("instituteStrengthId")==true)?(obj.getString("instituteStrengthId")):("");
						String instituteName1 = (obj.has("instituteName")==true)?(obj.getString("instituteName")):("");
						String courseName11 = (obj.has("courseName1")==true)?(obj.getString("courseName1")):("");
						String courseName = (obj.has("courseName")==true)?(obj.getString("courseName")):("");
						String courseStream = (obj.has("courseStream")==true)?(obj.getString("courseStream")):("");
						String courseType = (obj.has("courseType")==true)?(obj.getString("courseType")):("");
						String profileStatus = (obj.has("profileStatus")==true)?(obj.getString("profileStatus")):("");

						String callforVerification = (obj.has("callforVerification")==true)?(obj.getString("callforVerification")):("");
						String callforAsmission = (obj.has("callforAsmission")==true)?(obj.getString("callforAsmission")):("");
						String showSummary = (obj.has("showSummary")==true)?(obj.getString("showSummary")):("");
						String profileDocuments = (obj.has("profileDocument")==true)?(obj.getString("profileDocument")):("");
						Log.e("profileDocument=>", "" + profileDocuments);
						String freezeProfileDocumentstatus = (obj.has("freezeProfileDocumentstatus")==true)?(obj.getString("freezeProfileDocumentstatus")):("");

						String isAppliedForCampus = (obj.has("isAppliedForCampus")==true)?(obj.getString("isAppliedForCampus")):("");
						String appliedForCampusName = (obj.has("appliedForCampusName")==true)?(obj.getString("appliedForCampusName")):("");

						String studentInstituteCourseSemesterBatchId = (obj.has("studentInstituteCourseSemesterBatchId")==true)?(obj.getString("studentInstituteCourseSemesterBatchId")):("");
						// Decides between the round and general qualification requests after the
						// details load.
						courseAdmissionRoundStructureId = (obj.has("courseAdmissionRoundStructureId")==true)?(obj.getString("courseAdmissionRoundStructureId")):("");
						String batchSemsterCapacityId = (obj.has("batchSemsterCapacityId")==true)?(obj.getString("batchSemsterCapacityId")):("");
						String provisionalDipShift = (obj.has("provisionalDipShift")==true)?(obj.getString("provisionalDipShift")):("");

						String streamId = (obj.has("streamId")==true)?(obj.getString("streamId")):("");
						String showReRegistration = (obj.has("showReRegistration")==true)?(obj.getString("showReRegistration")):("");
						// The other values are local to the loop and are dropped after each entry.
						String cashRecNo = (obj.has("cashRecNo")==true)?(obj.getString("cashRecNo")):("");

					}
				} catch (final Exception e) {
					e.printStackTrace();
				}
				// Called even when resultData is missing or empty, in which case the ids keep
				// their previous values.
				getStudentDetailsList();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
		
}
