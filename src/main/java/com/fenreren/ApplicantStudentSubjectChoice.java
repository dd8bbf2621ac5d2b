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

/**
 * Screen where an applicant picks subjects. Data loads through chained network calls started from
 * onCreate, and Save posts the chosen ids together with institute_strength_id.
 */
public class ApplicantStudentSubjectChoice extends Activity implements View.OnClickListener
{
	SharedPreferences pref;
	
    LinearLayout subjectGrpLayout;
    Button btnSave,btnPrevious;
    
	String courseAdmissionRoundStructureId,emailId,universitySubjectAndSubjectIdArray,subjectGroupChoice,
	subjectId,subjectChoice,subjectChoice1,subjectCode,subjectName,totalNoOfSubjectChoice,universitySubjectId,institute_strength_id;
	
	List<String> subjectNameList = new ArrayList<String>();
	
	ArrayList<Boolean> positionArray=new ArrayList<Boolean>();
	ArrayList<Integer> electiveChkIdList=new ArrayList<Integer>();
	ArrayList<String> electiveChkCheckedIdList=new ArrayList<String>();
	ArrayList<Integer> electiveChkUnCheckedIdList=new ArrayList<Integer>();
	ArrayList<String> temp1List=new ArrayList<String>();
	ArrayList<String> maxMarksList=new ArrayList<String>();
	HashMap<String,String> chkHashMap = new HashMap<String,String>();
	HashMap<String,String> chkElectiveHashMap = new HashMap<String,String>();
	HashMap<String,String> marksMap = new HashMap<String,String>();
	List<String> idsArr=new ArrayList<String>();
	List<String> ele_universitySubjectIdList=new ArrayList<String>();
	List<String> ele_subjectCodeList=new ArrayList<String>();
	List<String> ele_subjectNameList=new ArrayList<String>();
	List<String> ele_subjectIdList=new ArrayList<String>();
	List<String> electivesArrayList =new ArrayList<String>();
	List<String> electivesArrayList1 =new ArrayList<String>();

	String ele_subjectId,ele_maxMarks,ele_subjectChoice,ele_subjectName,ele_subjectCode,
	ele_universitySubjectId,ele_totalNoOfSubjectChoice,electiveIds,EnrollmentNo,className,

	maxMarks;
	
	String PRN, currentDate, studentId;
	
	ArrayList<String> prevActivityList=new ArrayList<String>();
	
	String nextActivityName ="",prevActivityName ="";

	List<String> qualinameList = new ArrayList<String>();

	String adharCard = "";
	String registrationNursingRadioBtn1 = "false";
	boolean status = false;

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

	int admissionQuotaTypeId;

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
	 * Every extra read here comes from the starting intent. A missing boolean key reads as false,
	 * and a missing string reads as null.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_student_subject_choice);
		
		// getActionBar() returns null when the theme has no action bar, so this screen needs a
		// theme that provides one.
		ColorDrawable color = new ColorDrawable(Color.parseColor("#0063B0")); 
		getActionBar().setBackgroundDrawable(color);
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Subject Choice");
		
		subjectGrpLayout = (LinearLayout) findViewById(R.id.subjectGrpLayout);
		 
		btnSave = (Button) findViewById(R.id.btnSave);
		 btnSave.setOnClickListener(this);
		 
		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		 btnPrevious.setOnClickListener(this);
		 
		pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", ""+emailId);
				
		Intent intent=getIntent();
		nextActivityName= intent.getStringExtra("nextActivityName");
		prevActivityName= intent.getStringExtra("prevActivityName");
		// getExtras() is null when the intent carries no extras at all, so callers must always
		// pass at least one.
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
		// The result stays null when the caller did not pass prevActivityList.
		prevActivityList=(ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");
		
		Log.e("nextActivityName=",""+nextActivityName);
		Log.e("prevActivityName=",""+prevActivityName);
		
		// This is the only request started here. The other fetch methods send
		// institute_strength_id, which stays null until it is assigned, so they must run after
		// that.
		getInstiCourseStrOFStud();
	}

/**
 * Asks for the institute course strength of the logged-in student, authenticated only by the
 * stored token.
 */
public void getInstiCourseStrOFStud()
{
	SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
	InstiCourseStrengthListAsyncCall httpget = new InstiCourseStrengthListAsyncCall();

	String url = pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm";
	String[] a = { url, "POST", "true", "true" };
	// The names in b and the values in c are matched by position, so both arrays must keep the
	// same order and length.
	String[] b = { "authToken" };
	String[] c = { pref.getString("authToken", "") };
	// THREAD_POOL_EXECUTOR lets this call run in parallel with other tasks instead of queueing
	// behind them, so responses can arrive in any order.
	httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
}

/**
 * Needs both emailId and institute_strength_id set before it is called.
 */
public void getStudentDetailsList()
{
	
	SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
	GetStudentDetailsListAsyncCall httpget = new GetStudentDetailsListAsyncCall();

	String url = pref.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm";
	String[] a = { url, "POST", "true", "true" };
	String[] b = { "authToken", "emailId", "instituteCourseStrengthId" };
	String[] c = { pref.getString("authToken", ""), emailId, institute_strength_id };
	httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
}

public void fetchApplicantQualification(){
	
	SharedPreferences pref = getSharedPreferences("authDetails",
			MODE_PRIVATE);
	FetchApplicantQualificationAsyncCall httpget = new FetchApplicantQualificationAsyncCall();

	String url = pref.getString("base_url", "") + "/api/fetchApplicantQualification.htm";
	String[] a = { url, "POST", "true", "true" };
	String[] b = { "authToken", "instituteCourseStrengthId" };
	String[] c = {  pref.getString("authToken", ""), institute_strength_id };
	httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
	
}

	/**
	 * Unlike fetchApplicantQualification, this also sends courseAdmissionRoundStructureId to limit
	 * the result to the current admission round.
	 */
	public void fetchApplicantQualificationForRound()
	{
		SharedPreferences pref = getSharedPreferences("authDetails",
				MODE_PRIVATE);
		FetchApplicantQualificationForRoundAsyncCall httpget = new FetchApplicantQualificationForRoundAsyncCall();

		String url = pref.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm";
		String[] a = { url, "POST", "true", "true" };
		String[] b = { "authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId" };
		String[] c = {  pref.getString("authToken", ""), institute_strength_id, courseAdmissionRoundStructureId };
		httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
	}
		
    public void getSubjectChoiceGrp()
    {
    	SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
    	SubjectChoiceGrpAsyncCall httpget = new SubjectChoiceGrpAsyncCall();

		String url = pref.getString("base_url", "") + "/api/getApplicantSubjectChoiceWithGroup.htm";
		String[] a = { url, "POST", "true", "true" };
		// semesterId is always sent as an empty string.
		String[] b = { "authToken", "studentId", "instituteCourseStrengthId", "semesterId" };
		String[] c = { pref.getString("authToken", ""), pref.getString("studentId", ""), institute_strength_id, ""};
		httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
    }
    
    /**
     * str is a comma separated list of numeric view ids, for example "101,102". A true allorNone
     * checks all of them, and false clears them.
     */
    private void checkChildCBs(String str, Boolean allorNone)
    {
        // An empty str splits into one empty element, and parseInt then throws
        // NumberFormatException.
        String strArr[] = str.split(",");
        CheckBox[] checkBoxes = new CheckBox[strArr.length];
        for(int i=0; i<strArr.length; i++)
        {
            // findViewById returns null for an id that is not in the current layout, and the
            // setChecked call below would then throw.
            checkBoxes[i]=(CheckBox)findViewById(Integer.parseInt(strArr[i]));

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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			
		case R.id.btnSave:
			
			// The mandatory ids and the elective ids are joined into one comma separated list that
			// is sent as a single parameter.
			universitySubjectAndSubjectIdArray =TextUtils.join(",", idsArr)+","+electiveIds;
				
				// Only checked electives count toward this total. With none checked it stays 0 and
				// saving is refused.
				int sum=0;

				// Each checked elective entry is "<id>_<maxMarks>"; add up the marks
				for(int i=0; i<electiveChkCheckedIdList.size(); i++){
					// An entry without "_" throws ArrayIndexOutOfBoundsException, and non-numeric
					// marks throw NumberFormatException. Example: "12_100" and "15_400" add up to
					// 500.
					sum+=Integer.parseInt((electiveChkCheckedIdList.get(i).split("_")[1]));
					
				}
				
				Log.e("Sum2=>", ""+sum);
				
				// Any total of 500 or more goes on to save. A total below 500 only shows the
				// dialog, and no request is sent.
				if (sum< 500 ) {
					
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ApplicantStudentSubjectChoice.this);

                    alertDialogBuilder.setMessage("Total of subject(s) maximum marks should be 500.");
                    alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int which) {

                            dialog.dismiss();
                        }
                    });

                    alertDialogBuilder.show();
					
				} else {
					
						// This runs only after the marks check passes, using the id list built
						// above.
						addSubjectGroup();
				}
				
			Log.e("uniSubAndSubIdArray==>", ""+universitySubjectAndSubjectIdArray);
			
		break;
				
			default:
				break;
			}
		}

    	/**
    	 * Posts the subject ids built in onClick. It relies on universitySubjectAndSubjectIdArray
    	 * being assigned first, so it should not be called directly before that.
    	 */
    	public void addSubjectGroup(){
    	
	    	SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
	    	AddSubjectGroupAsyncCall httpget = new AddSubjectGroupAsyncCall();
	
			String url = pref.getString("base_url", "") + "/api/saveApplicantSubjectChoice.htm";
			String[] a = { url, "POST", "true", "true" };
			String[] b = { "authToken", "studentId", "universitySubjectAndSubjectIdArray", "instituteCourseStrengthId" };
			String[] c = { pref.getString("authToken", ""), pref.getString("studentId", ""), universitySubjectAndSubjectIdArray, institute_strength_id };
			httpget.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, a, b, c);
    }

       /**
        * Returning true makes the inflated menu visible.
        */
       @Override
       public boolean onCreateOptionsMenu(Menu menu) {
        
       	getMenuInflater().inflate(R.menu.loguot_activity, menu);
           return true;
       }
		
}
