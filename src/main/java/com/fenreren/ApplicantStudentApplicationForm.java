/*
 * Runs the screen where an applicant reads the declaration and confirms a college application,
 * loading its data through a chain of background HTTP calls. On start it fetches the applicant's
 * course-strength record. That record's id feeds a personal-details request, and the name fields
 * from that request go into the declaration text built after an instruction request. Pressing
 * confirm with the declaration box ticked asks the server whether every required section is
 * filled. Only if all returned flags are true does a dialog offer to freeze the profile, after
 * which the final form screen opens with the server's isValid result.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps every value parsed from the server in a field, so later requests and the declaration text
 * can read what earlier responses stored. Each inner AsyncTask sends its request in
 * doInBackground, off the main thread, and writes fields and views only in onPostExecute, which
 * runs on the main thread. This means the fields are never written from two threads at once.
 */
public class ApplicantStudentApplicationForm extends Activity implements View.OnClickListener {
	/**
	 * Shared by the course-strength task and the completeness-check task. Each one assigns a new
	 * dialog in onPreExecute and sets the field back to null after dismissing it in onPostExecute.
	 * If both tasks ran at the same time, the second would replace the first one's dialog
	 * reference.
	 */
	private ProgressDialog pDialog;
	/**
	 * chkAccept is the declaration box. It is read when confirm is pressed and again when the
	 * completeness response arrives, so it must be ticked at both moments for the freeze dialog to
	 * appear.
	 */
	CheckBox chkisMaths,chkAccept;
	Button  btnConfirm;
	String addedOn, dob,signatureStatus;
	

	String fName, mName, lName;
	/**
	 * Starts as an empty string so it is never null before the details response fills it. It is
	 * overwritten with "" again if that response lacks the key.
	 */
	String adharCard="";
	TextView txtDeclarationInfo;
	String emailId;
    /**
     * Most of these fields are filled by the course-strength and personal-details responses
     * through has-checks. A key missing from the response leaves its field as an empty string
     * rather than null once the response is parsed. Before that they are null.
     */
    String  institute_strength_id,courseName,isNRIStudent,PhysicallyHandicappedobj,tenthMarksheetName,nameAsPerPassport,parentName,relationshipWithParent,musmino,othermino,CoOfConduct,AnRaggReg,
	countryAddress, sponsoringAgency, passportNo, passIssuedDate, passValidTillDate, passPlaceOfIssue, PassIssuedCountry,
	visaNo, visaIssuedDate, visaValidTillDate, visaPlaceOfIssue, visaIssuedCountry, FRORegistrationCertificateNo,
	FRORegistrationCertificateIssueDate, FRORegistrationCertificateValidTillDate,studentId;
	
	String Gender, category, address, currentAddress, universityRegNo,PRN,className,EnrollmentNo,EligiblityNo,
	enrollmentNo,applicantAge,Stream,PlaceOfBirth,displyFirstName,displyMiddleName , displyLastName,alternateMobileNo1,alternateMobileNo2;
	String otherSource,otherSourceTxt,hearingDisability,gaurdinName,guardianMiddleName,guardianLastName,gaurdianEmailID,
	gaurdianMobileNo,guardianAge,gaurdianAddress,guardianRelation,guardianPinCode,guardianStd,guardianstudphnumber,
	guardianVillage,guardianTaluka,languageKnown,sportName,blind,PhysicallyHandicapped,txtPhysicallyHandicappedOther,
	PersonalalternetEmailID,otherKnownLanguages,motherName,fatherName,alternetContactNumber,alternetEmailID,parentsAnualIncome,subCast,isNRIAdmission;
	// Nursing Council Details
	String diocese,registrationNursingRadioBtn,generalNursingRN,generalNursingStateCombo,generalNursingStateName,generalNursingdate;
	String midwiferyStateCombo,midwiferyStateName,midwiferydate,midwiferyRN;
	String specializationStateCombo,specializationStateName,specializationdate,specializationRN;
	String bscStateCombo,bscStateName,bscdate,bscRN;

	// other Details 
	String nameOfNominee,RelationshipWithNominee,nameOfBank,AccountNo,ifscCode,studentGRNo;

	// Address 
	String cityId, pinCodeNo, residencePinCode, taluka, village, peramentAddress, district,currentCityId,currentStateId,currentCountryId,currentPinCodeNo;
	String cityIdobj, stateIdobj, countryIdobj, gettaluka, cityNameonj, stateNameobj, countryNameobj,currentStateName,currentCountryName;
	String collegeStatus,courseOfMedium,bloodGrp,profileStatusobj,profileStatus1,religionId,religionName,nationalityId,nationality;
	String txtPermanentAddress,sponsoredStatus,sponsoredCompanyName,sponsoredDesignation,sponsoredExperience,instructions;
	String cast, wrkExperience, mediumOFCourse, categorytResevation, mariitalStatus1,
	state, homeEntrance, getSonOfStaff;

	String universityNumber;

	String currentDate;

	/**
	 * placeOfBirthCls comes from the qualification responses. errorFlag comes from the
	 * completeness check, where it must be true, together with the three level flags, for the
	 * freeze dialog to open.
	 */
	boolean placeOfBirthCls, errorFlag;

	String isAdmissionQuota, dteMeritNumber, dteApplicationNumber, dteMeritNumberJee;

	/**
	 * Session preferences named "authDetails". Across this class they supply base_url, authToken,
	 * alternate_emailId and studentId. Several methods open the same store again locally instead
	 * of using this field.
	 */
	SharedPreferences pref;

	String passportplaceOfIssue,passtIssueDate,passtValidityDate,statementOfPurpose,callForAdmissionFromDate,callForAdmissionToDate;
	String scholership;
	String isPcbStatus,isPcmStatus,isPcmbStatus;

	/**
	 * Course-configuration switches. The two qualification tasks overwrite them from their
	 * response. They stay false, the Java default, until such a response is parsed.
	 */
	boolean allowCourseEligibility,allowEntranceExamDetails,categoryReservation;
    boolean isOnlineAdmissionFromProvisional,isBankAdmission,iscashreceipt,allowStudentElective;
	String adminssionTypeName;

	/**
	 * registrationNursingRadioBtn1 begins as "false" and is only ever set to "false" again when
	 * the nursing registration value is "0". imageStatus begins as "false" and is replaced by the
	 * details response, or by "" if the key is missing.
	 */
	String  sRoundDate0, sRoundTime0, eRoundDate0, eRoundTime0, isPresentInDate,registrationNursingRadioBtn1="false",imageStatus="false";
	
	String courseEligibilityDetailId,eligibilityCriteriaUniverseId,qualiname,hscDetailStatus,isAllowDiplomaOption;
	/**
	 * Switches overwritten by each qualification response. The SSC-detail flags default to false
	 * when their key is absent. The others are read with getBoolean, which throws when a key is
	 * missing and so stops the assignments that follow.
	 */
	boolean isSscMarksEnglishDetails,isSscMarksSecondLanguageDetails,isSscMarksScienceDetails,isSscMarksSocialStudiesDetails,
	SSCDetailStatus,isSubjectChoice, isWorkExperience,isAllowDocumentDetails,isAllowAdmissionQuota,isPhSportsArmyOrExServiceman,isProfileImage,allowEntranceExamHallTicket,isAllowEntranceExamHallTicketForSelectedStudent,
	allowGraduationTotal,allowmediumOfCourse,allowChoiceOfSpecialSubject,campusPreferences,allowAdmissionShiftPreferences,allowSingleAdmissionShiftPreferences,
	allowCastDetails,allowMinorityChoice,allowSourseOfBrand,allowEligibilityPDF,allowMathematicMarksYesNo,isSponsoredCandidate,allowParentDtls,allowGuardianDtls,
	isAllowHamiptraPdf,isOnlineAdmission,isAllowOtherDetails,isAllowMedicalInformation,allowOnlyForReligious,isShowNursingCouncil,professionalAssociation,sonOfStaff,
	isAllowFamilyBackground,allowMeritNumberDetails,allowUpdatedDetails,allowPhdGuideDtls,isAllowMedicalQualificationDetails,isAllowSpecialPdfFormat,isAllowRuralService,
	isAllowExtraCarricularActivities,isAllowOtherParticulars,isAllowApplicationFormFooter,allowIsForeigner,isBloodGroupOptional,isTalukaOptional,isAadhaarOptional,allowWithoutPayment,
	allowParentsDetailsInApplicationForm,allowGuardiansDetailsInApplicationForm,isStateOfDomicileOptional,mariitalStatusCls,isAllowTwoReferance,isAllowStatementOfPurpose,isHidePreviousSchoolInfo,
	isOnlyForReligiousRadioBtn,allowAddressSplit,isAllowedToDwnldHallTkt,isSportsQuotaStatus,isArmyOrExServicemanQuotaStatus,isPhysicalHandicapQuotaStatus;
    
	/**
	 * Wraps the maths-marks inputs. It is hidden in onCreate and shown only when the details
	 * response says the course asks for the maths subject.
	 */
	LinearLayout mathsLayout1;
	String allowMathematicSubjectYesNo,studentMathematicSubject,allowDirectAdmission,studentEntranceMeritListId,dteApplicationid;
	/**
	 * Stays 0 when the details response carries no admissionQuotaTypeId. getInt also accepts a
	 * numeric string, so "3" becomes 3.
	 */
	int admissionQuotaTypeId;
	String admissionQuotaType1,CategoryReservationIdobj,reserveCategoryName,reserve_cat,reservecategoryId,CategoryReservationId,save_reserve_cat,mathStatisticsMarks,
	mathStatisticsMarksOutOf,otherCourseProfileStatus,parentMobileNo,parentstdCodeNo,parentstdNo,currentDistrict,currentTaluka,currentVillage;
	/**
	 * Marks obtained and the maximum marks. Every edit to either field compares the two and
	 * toggles txtMathwarning.
	 */
	EditText edtMathTot,edtMathOutOF;
	TextView txtMathwarning ;
	String hearingDisability1,orthoImpaired,mentalDisability1,physicallyHandicapped1;
	/**
	 * Built from first, middle and last name with single spaces when the instruction response
	 * arrives. An empty middle name therefore leaves two spaces between the other two names.
	 */
	String fullName="";

	/**
	 * Holds the declaration text with HTML tags already stripped by Html.fromHtml. It is
	 * URL-decoded only when it is displayed or logged.
	 */
	String declarationInformation;

	String otherEmailID,sonOfStaffobj;
	/**
	 * flagName starts empty and is set by the completeness check to the last failing level among
	 * SSC, HSC and Graduation.
	 */
	String nationalityobj,categoryIdobj,categoryNameobj,subCategoryId,subCategoryName,domicileId,domicileName,flagName="";
	/**
	 * Levels reported by the completeness check. Each defaults to false when its key is missing,
	 * which blocks the freeze dialog.
	 */
	boolean sscFlag,ugFlag,hscFlag;

	String ArmyOrExserviceman, ArmyOrExservicemanobj, CurCityId, CurCountry, CurState, PerCountry, PerrState, Sports, sports,
	admi_quota_name, casteId, casteIdobj, casteNameobj, categoryDes, categoryName, categoryReservationId, categoryValue,
	contactDetail, country, courseAdmissionRoundStructureId, currentCityName, dateofBirthInWord, domicile, gender,
	getStudInfoUrl, hobbies, hscEligibilityFormStatus, imageStatusobj, imtApplicationNo, isDisplayInAdmissionCatagory,
	isForiegner, mariitalStatus, mobileNo, motherTongue, motherToung, otherSourceTx, perCityId, physicallyHandicapped,
	placeOfBirth, profileInstruction, religion, scholerhscEligibilityFormStatusship, uploadImgFor;

	/**
	 * Sets up the views, hides the maths block and the marks warning, wires the listeners, and
	 * then starts the first request in the loading chain. That request needs no earlier data
	 * besides the saved auth token.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_stud_application_form);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Application Form");
		// The e-mail stored under alternate_emailId identifies the applicant in the details
		// request. An empty string is used when nothing was saved.
		pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		emailId=pref.getString("alternate_emailId", "");
		Log.e("emailid=>",""+emailId);
		mathsLayout1 = (LinearLayout) findViewById(R.id.mathsLayout1);
		// Hidden by default. The details response makes the block visible only when
		// allowMathematicSubjectYesNo is "true", compared without regard to case.
		mathsLayout1.setVisibility(View.GONE);
		chkisMaths = (CheckBox) findViewById(R.id.chkisMaths);
		chkAccept = (CheckBox) findViewById(R.id.chkAccept);
		edtMathTot = (EditText) findViewById(R.id.edtMathTot);
		edtMathOutOF = (EditText) findViewById(R.id.edtMathOutOF);
		btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnConfirm.setOnClickListener(this);
		txtDeclarationInfo = (TextView) findViewById(R.id.txtDeclarationInfo);
		txtMathwarning = (TextView) findViewById(R.id.txtMathwarning);
		txtMathwarning.setVisibility(View.GONE);
		
		// Recomputes the warning from the current text of both fields, so it stays correct
		// whichever field the user edits last. The second watcher below repeats the same check for
		// the other field.
		edtMathTot.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable arg0) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Whenever the field holds any text, it restores the normal worksheet border
				// drawable.
				if(!edtMathTot.getText().toString().equalsIgnoreCase("")){
					edtMathTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			    // The comparison runs only when both fields are non-empty. While either one is
			    // blank, the warning keeps whatever visibility it had.
			    if(!edtMathTot.getText().toString().equalsIgnoreCase("")
			    		&& !edtMathOutOF.getText().toString().equalsIgnoreCase("")){
			    	int marksObt = Integer.valueOf(edtMathTot.getText().toString());
			    	int totMarks =  Integer.valueOf(edtMathOutOF.getText().toString());
			    	// The warning appears only when marks obtained exceed the maximum. For
			    	// example, 85 out of 100 hides it, 100 out of 100 hides it, and 120 out of 100
			    	// shows it.
			    	if(totMarks < marksObt){
			    		txtMathwarning.setVisibility(View.VISIBLE);
			    	}else{
			    		txtMathwarning.setVisibility(View.GONE);
			    	}
			    }
			}
		});
		edtMathOutOF.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void afterTextChanged(Editable arg0) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Same border reset as the first watcher, applied to the maximum-marks field.
				if(!edtMathOutOF.getText().toString().equalsIgnoreCase("")){
					edtMathOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
				if(!edtMathTot.getText().toString().equalsIgnoreCase("")
				    		&& !edtMathOutOF.getText().toString().equalsIgnoreCase("")){
				    	int marksObt = Integer.valueOf(edtMathTot.getText().toString());
				    	int totMarks =  Integer.valueOf(edtMathOutOF.getText().toString());
				    	// Same rule with the roles seen from this field. Typing 90 here while
				    	// marks obtained reads 95 shows the warning, because 90 < 95.
				    	if(totMarks < marksObt){
				    		txtMathwarning.setVisibility(View.VISIBLE);
				    	}else{
				    		txtMathwarning.setVisibility(View.GONE);
				    	}
				}
			}
		});
		
		chkisMaths.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				chkisMaths.isChecked();
			}
		});

		// The declaration box needs no immediate work when toggled. Its state is read later, when
		// confirm is pressed and when the completeness response arrives.
		chkAccept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				chkAccept.isChecked();
			}
		});
		// Starts the chain: course strength, then personal details, then instructions. Each later
		// step is started from the previous step's onPostExecute because it needs values that the
		// previous step stores.
		getInstiCourseStrOFStud();
	}
	
	/**
	 * Handles the confirm button, the only view registered with this listener. An unticked
	 * declaration box only shows a prompt. A ticked one sends the completeness check.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnConfirm:
			if(!chkAccept.isChecked()){
				 AlertDialog.Builder dialog1 = new AlertDialog.Builder(ApplicantStudentApplicationForm.this);

		         dialog1.setMessage("Please click on the Declaration Checkbox");
		         dialog1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		             @Override
		             public void onClick(DialogInterface dialog, int which) {
		            	 dialog.dismiss();
		             }
		         });

		         dialog1.show();
			}else{
				// The completeness request carries institute_strength_id. If the course-strength
				// response has not been parsed yet, that field is still null.
				checkAllApplicantData();
			}
			;break;
		}
	}
	
	/**
	 * Requests the institute instructions and declaration wording for the applicant's e-mail. The
	 * result reaches the screen through InstructionsListAsyncCall.
	 */
	public void getInstructionDetails(){
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		InstructionsListAsyncCall run = new InstructionsListAsyncCall();
		// The first array holds the full endpoint URL, the HTTP method and two further option
		// strings. The name and value arrays are matched by position, so both must keep the same
		// length and order.
		String url[] = {pref.getString("base_url", "") + "/api/getInstituteContactDetailsApp.htm", "POST",
				"true", "true"};
		String name[] = {"authToken","emailId"};
		String value[] = {pref.getString("authToken", ""),pref.getString("alternate_emailId", "")};
		run.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
	}
	
	/**
	 * Asks for the applicant's course-strength record using only the auth token. Its handler
	 * stores the strength id and course name that every later request and the declaration text
	 * depend on.
	 */
	public void getInstiCourseStrOFStud() {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
	    InstiCourseStrengthListAsyncCall run = new InstiCourseStrengthListAsyncCall();
	    String url[] = {pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm", "POST",
	           "true", "true"};
	    String name[] = {"authToken"};
	    String value[] = {pref.getString("authToken", "")};
	    run.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
	}
	/**
	 * Downloads the course-strength list behind a non-cancelable spinner. It keeps the values from
	 * the last array entry and then starts the personal-details request.
	 */
	public class InstiCourseStrengthListAsyncCall extends AsyncTask < String[], String, String > {
	    @Override
	    protected void onPreExecute() {
	      try {
	        // setCancelable(false) stops the back key from closing the spinner, so the user waits
	        // until onPostExecute dismisses it.
	        pDialog = new ProgressDialog(ApplicantStudentApplicationForm.this);
	        pDialog.setMessage("Please wait...");
	        pDialog.setCancelable(false);
	        pDialog.show();
	      } catch (Exception ex) {
	        ex.printStackTrace();
	      }
	     }
	      /**
	       * Runs on a pool thread. The single argument arrays are passed through unchanged to
	       * HttpClient.generateRequest, which returns the response body as a string.
	       */
	      @Override
	      protected String doInBackground(String[] ... aurl) {
	        String result = null;
	        HttpClient wfcall = new HttpClient();
	        result = wfcall.generateRequest(aurl);
	        return result;
	      }
	      @Override
	      protected void onProgressUpdate(String ... progress) {
	        super.onProgressUpdate(progress);
	      }
	      /**
	       * Runs on the main thread once the request finishes. The dialog is dismissed first so
	       * that every later return leaves no spinner showing.
	       */
	      @Override
	      protected void onPostExecute(String t) {
	         pDialog.hide();
	         if (pDialog != null) {
	            pDialog.dismiss();
	            pDialog = null;
	         }
	         String result = t;
	         // A parse attempt that only detects a non-JSON result. Any such result shows the
	         // connection toast and ends the chain here, so no details or instructions are loaded.
	         try {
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
	          JSONObject jObj = new JSONObject(result);
	          // An isError of true stops the chain without any message. getBoolean throws when the
	          // key is absent, and the outer catch only logs that.
	          boolean isError = jObj.getBoolean("isError");
	          if (isError) {} else {
	              try {
	                JSONArray aCourseList = jObj.getJSONArray("resultData");
	                // Each pass overwrites the same fields, so with several entries the values of
	                // the last entry are the ones later requests use. With an empty array the
	                // fields keep their earlier values, which are null on the first load.
	                for (int i = 0; i < aCourseList.length(); i++) {
	                	JSONObject jObjlevel2 = aCourseList.getJSONObject(i);

	                    // The strength id sent as instituteCourseStrengthId by the details,
	                    // qualification, completeness and freeze requests. It becomes "" when the
	                    // key is missing.
	                    institute_strength_id = jObjlevel2.has("instituteStrengthId") ? jObjlevel2.getString("instituteStrengthId"): "";

	                    if (jObjlevel2.has("instituteName")) { jObjlevel2.getString("instituteName"); }
	                    if (jObjlevel2.has("courseName1")) { jObjlevel2.getString("courseName1"); }
	                    
	                    // The course name is appended to the end of the declaration sentence.
	                    courseName = jObjlevel2.has("courseName")? jObjlevel2.getString("courseName"): "";
	                    
	                    if (jObjlevel2.has("courseStream")) { jObjlevel2.getString("courseStream"); }
	                    if (jObjlevel2.has("courseType")) { jObjlevel2.getString("courseType"); }
	                    if (jObjlevel2.has("profileStatus")) { jObjlevel2.getString("profileStatus"); }
	                    if (jObjlevel2.has("callforVerification")) { jObjlevel2.getString("callforVerification"); }
	                    if (jObjlevel2.has("callforAsmission")) { jObjlevel2.getString("callforAsmission"); }
	                    if (jObjlevel2.has("showSummary")) { jObjlevel2.getString("showSummary"); }
	                    String profileDocument=jObjlevel2.has("profileDocument")? jObjlevel2.getString("profileDocument"): "";
	                    // profileDocument is read into a local variable and only logged.
	                    Log.e("profileDocument=>",""+profileDocument);
	                    if (jObjlevel2.has("freezeProfileDocumentstatus")) { jObjlevel2.getString("freezeProfileDocumentstatus"); }
	                    if (jObjlevel2.has("isAppliedForCampus")) { jObjlevel2.getString("isAppliedForCampus"); }
	                    if (jObjlevel2.has("appliedForCampusName")) { jObjlevel2.getString("appliedForCampusName"); }
	                    if (jObjlevel2.has("studentInstituteCourseSemesterBatchId")) { jObjlevel2.getString("studentInstituteCourseSemesterBatchId"); }

	                    // for admission round
	                    courseAdmissionRoundStructureId = jObjlevel2.has("courseAdmissionRoundStructureId")? jObjlevel2.getString("courseAdmissionRoundStructureId"): "";

	                    // These keys are read but not kept. Reading them has no effect unless a
	                    // value cannot be returned as a string, in which case the exception skips
	                    // the rest of the loop and the details request.
	                    if (jObjlevel2.has("batchSemsterCapacityId")) { jObjlevel2.getString("batchSemsterCapacityId"); }
	                    if (jObjlevel2.has("provisionalDipShift")) { jObjlevel2.getString("provisionalDipShift"); }
	                    if (jObjlevel2.has("streamId")) { jObjlevel2.getString("streamId"); }
	                    if (jObjlevel2.has("showReRegistration")) { jObjlevel2.getString("showReRegistration"); }
	                    if (jObjlevel2.has("cashRecNo")) { jObjlevel2.getString("cashRecNo"); }

	                }
	                
	                getStudentDetailsList(); // next call loads all details of the applicant student
	              } catch (Exception e) {
	                e.printStackTrace();
	              }
	            }
	        } catch (Exception e) {
	              e.printStackTrace();
	           }
	        }
	}
	
	/**
	 * Requests the course's qualification settings for the current strength id.
	 * FetchApplicantQualificationAsyncCall turns the response into the boolean switches held in
	 * fields.
	 */
	public void fetchApplicantQualification() {
		  SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		  FetchApplicantQualificationAsyncCall run = new FetchApplicantQualificationAsyncCall();
		  String url[] = {pref.getString("base_url", "") + "/api/fetchApplicantQualification.htm", "POST",
		    "true", "true"};
		  String name[] = {"authToken", "instituteCourseStrengthId"};
		  String value[] = {pref.getString("authToken", ""), institute_strength_id};
		  run.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
		 }

		 /**
		  * Parses the qualification response without a progress dialog. Every field it sets is a
		  * flag or eligibility value for the course.
		  */
		 public class FetchApplicantQualificationAsyncCall extends AsyncTask <
		  String[], String, String > {
		  @Override
		  protected void onPreExecute() {}
		  @Override
		  protected String doInBackground(String[] ... aurl) {
		   String result = null;
		   HttpClient wfcall = new HttpClient();
		   result = wfcall.generateRequest(aurl);
		   return result;
		  }
		  @Override
		  protected void onProgressUpdate(String ... progress) {
		   super.onProgressUpdate(progress);
		  }

		  @Override
		  protected void onPostExecute(String t) {
		   String result = t;
		   try {
		    // The same non-JSON check as the other tasks: only a toast is shown and no field
		    // changes.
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
		    JSONObject jObj = new JSONObject(result);
		    boolean isError = jObj.getBoolean("isError");
		    if (isError) {} else {
		     try {
		      // The array is read under the key "fetchApplicantQualification". The round variant
		      // reads "applicantQualification" instead.
		      JSONArray aCourseList = jObj.getJSONArray("fetchApplicantQualification");

		      for (int i = 0; i < aCourseList.length(); i++) {

		       JSONObject jObjlevel3 = aCourseList.getJSONObject(i);
		       // These three are read before the eligibility list. A missing key here throws
		       // before any eligibility value or later switch is updated.
		       allowCourseEligibility = jObjlevel3.getBoolean("allowCourseEligibility");
		       mariitalStatusCls = jObjlevel3.getBoolean("mariitalStatusCls");
		       placeOfBirthCls = jObjlevel3.getBoolean("placeOfBirthCls");
		       // courseEligibilityList
		       JSONArray aCourseEligList = jObjlevel3.getJSONArray("courseEligibilityList");
		       
		       // Each entry in the eligibility list overwrites the same fields, so the last
		       // entry's eligibility values are kept. An empty list leaves them as they were.
		       for (int j = 0 ; j < aCourseEligList.length(); j++) {
		        JSONObject jObjlevel2 = aCourseEligList.getJSONObject(j);

		        // These keys are required: getString throws when one is missing, which abandons
		        // the rest of the response through the catch.
		        courseEligibilityDetailId = jObjlevel2.getString("courseEligibilityDetailId");
		        eligibilityCriteriaUniverseId = jObjlevel2.getString("eligibilityCriteriaUniverseId");
		        qualiname = jObjlevel2.getString("name");
		        hscDetailStatus = jObjlevel2.getString("hscDetailStatus");
		        isPcbStatus = jObjlevel2.getString("isPcbStatus");
		        isPcmStatus = jObjlevel2.getString("isPcmStatus");
		        isPcmbStatus = jObjlevel2.getString("isPcmbStatus");
		        isAllowDiplomaOption =jObjlevel2.getString("isAllowDiplomaOption");
		        // The optional SSC subject flags fall back to false, so a list entry without them
		        // switches the subject-detail sections off.
		        isSscMarksEnglishDetails = jObjlevel2.has("isSscMarksEnglishDetails") ? jObjlevel2.getBoolean("isSscMarksEnglishDetails") : false;
		        isSscMarksSecondLanguageDetails =jObjlevel2.has("isSscMarksSecondLanguageDetails")? jObjlevel2.getBoolean("isSscMarksSecondLanguageDetails"): false;
		        isSscMarksScienceDetails = jObjlevel2.has("isSscMarksScienceDetails") ? jObjlevel2.getBoolean("isSscMarksScienceDetails") : false;
		        isSscMarksSocialStudiesDetails = jObjlevel2.has("isSscMarksSocialStudiesDetails")? jObjlevel2.getBoolean("isSscMarksSocialStudiesDetails"): false;
		        SSCDetailStatus = jObjlevel2.has("SSCDetailStatus") ? jObjlevel2.getBoolean("SSCDetailStatus") : false;
		       }
		       // Read with getBoolean and no has-check, so a missing key throws and leaves every
		       // switch after it with its previous value.
		       isSubjectChoice = jObjlevel3.getBoolean("isSubjectChoice");
		       isWorkExperience = jObjlevel3.getBoolean("isWorkExperience");
		       isAllowDocumentDetails = jObjlevel3.getBoolean("isAllowDocumentDetails");
		       isAllowAdmissionQuota = jObjlevel3.getBoolean("isAllowAdmissionQuota");
		       isPhSportsArmyOrExServiceman = jObjlevel3.getBoolean("isPhSportsArmyOrExServiceman");
		       isProfileImage = jObjlevel3.getBoolean("isProfileImage");
		       allowEntranceExamHallTicket = jObjlevel3.getBoolean("allowEntranceExamHallTicket");
		       isAllowEntranceExamHallTicketForSelectedStudent = jObjlevel3.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
		       allowEntranceExamDetails = jObjlevel3.getBoolean("allowEntranceExamDetails");
		       allowGraduationTotal = jObjlevel3.getBoolean("allowGraduationTotal");
		       allowmediumOfCourse = jObjlevel3.getBoolean("allowmediumOfCourse");
		       allowChoiceOfSpecialSubject = jObjlevel3.getBoolean("allowChoiceOfSpecialSubject");
		       campusPreferences = jObjlevel3.getBoolean("campusPreferences");
		       allowAdmissionShiftPreferences = jObjlevel3.getBoolean("allowAdmissionShiftPreferences");
		       allowSingleAdmissionShiftPreferences = jObjlevel3.getBoolean("allowSingleAdmissionShiftPreferences");
		       allowCastDetails = jObjlevel3.getBoolean("allowCastDetails");
		       allowMinorityChoice = jObjlevel3.getBoolean("allowMinorityChoice");
		       allowSourseOfBrand = jObjlevel3.getBoolean("allowSourseOfBrand");
		       allowEligibilityPDF = jObjlevel3.getBoolean("allowEligibilityPDF");
		       allowMathematicMarksYesNo = jObjlevel3.getBoolean("allowMathematicMarksYesNo");
		       isSponsoredCandidate = jObjlevel3.getBoolean("isSponsoredCandidate");
		       allowParentDtls = jObjlevel3.getBoolean("allowParentDtls");
		       allowGuardianDtls = jObjlevel3.getBoolean("allowGuardianDtls");
		       isAllowHamiptraPdf = jObjlevel3.getBoolean("isAllowHamiptraPdf");
		       isOnlineAdmission = jObjlevel3.getBoolean("isOnlineAdmission");
		       isBankAdmission = jObjlevel3.getBoolean("isBankAdmission");
		       isAllowOtherDetails = jObjlevel3.getBoolean("isAllowOtherDetails");
		       isAllowMedicalInformation = jObjlevel3.getBoolean("isAllowMedicalInformation");
		       allowOnlyForReligious = jObjlevel3.getBoolean("allowOnlyForReligious");
		       isShowNursingCouncil = jObjlevel3.getBoolean("isShowNursingCouncil");
		       professionalAssociation = jObjlevel3.getBoolean("professionalAssociation");
		       sonOfStaff = jObjlevel3.getBoolean("sonOfStaff");
		       isAllowFamilyBackground = jObjlevel3.getBoolean("isAllowFamilyBackground");
		       allowMeritNumberDetails = jObjlevel3.getBoolean("allowMeritNumberDetails");
		       allowUpdatedDetails = jObjlevel3.getBoolean("allowUpdatedDetails");
		       allowPhdGuideDtls = jObjlevel3.getBoolean("allowPhdGuideDtls");
		       isAllowMedicalQualificationDetails = jObjlevel3.getBoolean("isAllowMedicalQualificationDetails");
		       isAllowSpecialPdfFormat = jObjlevel3.getBoolean("isAllowSpecialPdfFormat");
		       isAllowRuralService = jObjlevel3.getBoolean("isAllowRuralService");
		       isAllowExtraCarricularActivities = jObjlevel3.getBoolean("isAllowExtraCarricularActivities");
		       isAllowOtherParticulars = jObjlevel3.getBoolean("isAllowOtherParticulars");
		       isAllowApplicationFormFooter = jObjlevel3.getBoolean("isAllowApplicationFormFooter");
		       allowIsForeigner = jObjlevel3.getBoolean("allowIsForeigner");
		       isBloodGroupOptional = jObjlevel3.getBoolean("isBloodGroupOptional");
		       isTalukaOptional = jObjlevel3.getBoolean("isTalukaOptional");
		       // minimumAge is read but not stored. It still has to be present, or the read throws
		       // like the required switches.
		       jObjlevel3.getString("minimumAge");
		       isAadhaarOptional = jObjlevel3.getBoolean("isAadhaarOptional");
		       allowWithoutPayment =jObjlevel3.getBoolean("allowWithoutPayment");
		       allowParentsDetailsInApplicationForm =jObjlevel3.getBoolean("allowParentsDetailsInApplicationForm");
		       allowGuardiansDetailsInApplicationForm = jObjlevel3.getBoolean("allowGuardiansDetailsInApplicationForm");
		       isStateOfDomicileOptional = jObjlevel3.getBoolean("isStateOfDomicileOptional");
		       isAllowTwoReferance = jObjlevel3.getBoolean("isAllowTwoReferance");
		       isAllowStatementOfPurpose = jObjlevel3.getBoolean("isAllowStatementOfPurpose");
		       isHidePreviousSchoolInfo =jObjlevel3.getBoolean("isHidePreviousSchoolInfo");
		       Log.e("isBankAdmission==>", ""+ isBankAdmission);
		       iscashreceipt =jObjlevel3.getBoolean("iscashreceipt");
		       // allowStudentElective is the only switch here with a default. A missing key gives
		       // false instead of ending the parse.
		       allowStudentElective =jObjlevel3.has("allowStudentElective") ?jObjlevel3.getBoolean("allowStudentElective"):false;
		       isOnlineAdmissionFromProvisional = jObjlevel3.getBoolean("isOnlineAdmissionFromProvisional");
		       categoryReservation =jObjlevel3.getBoolean("categoryReservation");
		       isAllowedToDwnldHallTkt = jObjlevel3.getBoolean("isAllowedToDwnldHallTkt");
		       isSportsQuotaStatus = jObjlevel3.getBoolean("isSportsQuotaStatus");
		       isArmyOrExServicemanQuotaStatus = jObjlevel3.getBoolean("isArmyOrExServicemanQuotaStatus");
		       allowAddressSplit = jObjlevel3.getBoolean("allowAddressSplit");
		       isPhysicalHandicapQuotaStatus = jObjlevel3.getBoolean("isPhysicalHandicapQuotaStatus");
		      }
		      } catch (Exception e) {
		       e.printStackTrace();
		      }
		     }
		    } catch (Exception e) {
		     e.printStackTrace();

		    }
		  }
		 }
		 
		 /**
		  * Same request as fetchApplicantQualification but scoped to the current admission round.
		  * It also sends the round structure id taken from the course-strength response.
		  */
		 public void fetchApplicantQualificationForRound() {
			  SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
			  FetchApplicantQualificationForRoundAsyncCall run = new FetchApplicantQualificationForRoundAsyncCall();
			  String url[] = {pref.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm", "POST",
			    "true", "true"};
			  String name[] = {"authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId"};
			  // courseAdmissionRoundStructureId is null until the course-strength handler sets it,
			  // and "" if that response lacked the key.
			  String value[] = {pref.getString("authToken", ""), institute_strength_id, courseAdmissionRoundStructureId};
			  run.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
			 }

			 /**
			  * Parses the round-specific qualification response. It sets the same fields as
			  * FetchApplicantQualificationAsyncCall, so whichever of the two finishes last decides
			  * the values.
			  */
			 public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask <
			  String[], String, String > {
			  @Override
			  protected void onPreExecute() {}
			  @Override
			  protected String doInBackground(String[] ... aurl) {
			   String result = null;
			   HttpClient wfcall = new HttpClient();
			   result = wfcall.generateRequest(aurl);
			   return result;
			  }
			  @Override
			  protected void onProgressUpdate(String ... progress) {
			   super.onProgressUpdate(progress);
			  }

			  @Override
			  protected void onPostExecute(String t) {
			   String result = t;
			   try {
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
			    JSONObject jObj = new JSONObject(result);
			    boolean isError = jObj.getBoolean("isError");
			    if (isError) {} else {
			     try {
			      // The array is read under the key "applicantQualification".
			      JSONArray aCourseList = jObj.getJSONArray("applicantQualification");

			      for (int i = 0; i < aCourseList.length(); i++) {

			       JSONObject jObjlevel3 = aCourseList.getJSONObject(i);
			       // courseEligibilityList
			       JSONArray aCourseEligList = jObjlevel3.getJSONArray("courseEligibilityList");
			       // The eligibility values are read before the course-level switches here, the
			       // reverse of the other task's order. A missing eligibility key therefore leaves
			       // every switch unchanged.
			       for (int j = 0 ; j < aCourseEligList.length(); j++) {
			        JSONObject jObjlevel2 = aCourseEligList.getJSONObject(j);

			        courseEligibilityDetailId = jObjlevel2.getString("courseEligibilityDetailId");
			        eligibilityCriteriaUniverseId = jObjlevel2.getString("eligibilityCriteriaUniverseId");
			        qualiname = jObjlevel2.getString("name");
			        hscDetailStatus = jObjlevel2.getString("hscDetailStatus");
			        isPcbStatus = jObjlevel2.getString("isPcbStatus");
			        isPcmStatus = jObjlevel2.getString("isPcmStatus");
			        isPcmbStatus = jObjlevel2.getString("isPcmbStatus");
			        isAllowDiplomaOption =jObjlevel2.getString("isAllowDiplomaOption");
			        isSscMarksEnglishDetails = jObjlevel2.has("isSscMarksEnglishDetails") ? jObjlevel2.getBoolean("isSscMarksEnglishDetails") : false;
			        isSscMarksSecondLanguageDetails =jObjlevel2.has("isSscMarksSecondLanguageDetails")? jObjlevel2.getBoolean("isSscMarksSecondLanguageDetails"): false;
			        isSscMarksScienceDetails = jObjlevel2.has("isSscMarksScienceDetails") ? jObjlevel2.getBoolean("isSscMarksScienceDetails") : false;
			        isSscMarksSocialStudiesDetails = jObjlevel2.has("isSscMarksSocialStudiesDetails")? jObjlevel2.getBoolean("isSscMarksSocialStudiesDetails"): false;
			        SSCDetailStatus = jObjlevel2.has("SSCDetailStatus") ? jObjlevel2.getBoolean("SSCDetailStatus") : false;
			       }
			       // These three switches are read after the eligibility list in this variant.
			       allowCourseEligibility = jObjlevel3.getBoolean("allowCourseEligibility");
			       mariitalStatusCls = jObjlevel3.getBoolean("mariitalStatusCls");
			       placeOfBirthCls = jObjlevel3.getBoolean("placeOfBirthCls");
			       isSubjectChoice = jObjlevel3.getBoolean("isSubjectChoice");
			       isWorkExperience = jObjlevel3.getBoolean("isWorkExperience");
			       isAllowDocumentDetails = jObjlevel3.getBoolean("isAllowDocumentDetails");
			       isAllowAdmissionQuota = jObjlevel3.getBoolean("isAllowAdmissionQuota");
			       isPhSportsArmyOrExServiceman = jObjlevel3.getBoolean("isPhSportsArmyOrExServiceman");
			       isProfileImage = jObjlevel3.getBoolean("isProfileImage");
			       allowEntranceExamHallTicket = jObjlevel3.getBoolean("allowEntranceExamHallTicket");
			       isAllowEntranceExamHallTicketForSelectedStudent = jObjlevel3.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
			       allowEntranceExamDetails = jObjlevel3.getBoolean("allowEntranceExamDetails");
			       allowGraduationTotal = jObjlevel3.getBoolean("allowGraduationTotal");
			       allowmediumOfCourse = jObjlevel3.getBoolean("allowmediumOfCourse");
			       allowChoiceOfSpecialSubject = jObjlevel3.getBoolean("allowChoiceOfSpecialSubject");
			       campusPreferences = jObjlevel3.getBoolean("campusPreferences");
			       allowAdmissionShiftPreferences = jObjlevel3.getBoolean("allowAdmissionShiftPreferences");
			       allowSingleAdmissionShiftPreferences = jObjlevel3.getBoolean("allowSingleAdmissionShiftPreferences");
			       allowCastDetails = jObjlevel3.getBoolean("allowCastDetails");
			       allowMinorityChoice = jObjlevel3.getBoolean("allowMinorityChoice");
			       allowSourseOfBrand = jObjlevel3.getBoolean("allowSourseOfBrand");
			       allowEligibilityPDF = jObjlevel3.getBoolean("allowEligibilityPDF");
			       allowMathematicMarksYesNo = jObjlevel3.getBoolean("allowMathematicMarksYesNo");
			       isSponsoredCandidate = jObjlevel3.getBoolean("isSponsoredCandidate");
			       allowParentDtls = jObjlevel3.getBoolean("allowParentDtls");
			       allowGuardianDtls = jObjlevel3.getBoolean("allowGuardianDtls");
			       isAllowHamiptraPdf = jObjlevel3.getBoolean("isAllowHamiptraPdf");
			       isOnlineAdmission = jObjlevel3.getBoolean("isOnlineAdmission");
			       isBankAdmission = jObjlevel3.getBoolean("isBankAdmission");
			       isAllowOtherDetails = jObjlevel3.getBoolean("isAllowOtherDetails");
			       isAllowMedicalInformation = jObjlevel3.getBoolean("isAllowMedicalInformation");
			       allowOnlyForReligious = jObjlevel3.getBoolean("allowOnlyForReligious");
			       isShowNursingCouncil = jObjlevel3.getBoolean("isShowNursingCouncil");
			       professionalAssociation = jObjlevel3.getBoolean("professionalAssociation");
			       sonOfStaff = jObjlevel3.getBoolean("sonOfStaff");
			       isAllowFamilyBackground = jObjlevel3.getBoolean("isAllowFamilyBackground");
			       allowMeritNumberDetails = jObjlevel3.getBoolean("allowMeritNumberDetails");
			       allowUpdatedDetails = jObjlevel3.getBoolean("allowUpdatedDetails");
			       allowPhdGuideDtls = jObjlevel3.getBoolean("allowPhdGuideDtls");
			       isAllowMedicalQualificationDetails = jObjlevel3.getBoolean("isAllowMedicalQualificationDetails");
			       isAllowSpecialPdfFormat = jObjlevel3.getBoolean("isAllowSpecialPdfFormat");
			       isAllowRuralService = jObjlevel3.getBoolean("isAllowRuralService");
			       isAllowExtraCarricularActivities = jObjlevel3.getBoolean("isAllowExtraCarricularActivities");
			       isAllowOtherParticulars = jObjlevel3.getBoolean("isAllowOtherParticulars");
			       isAllowApplicationFormFooter = jObjlevel3.getBoolean("isAllowApplicationFormFooter");
			       allowIsForeigner = jObjlevel3.getBoolean("allowIsForeigner");
			       isBloodGroupOptional = jObjlevel3.getBoolean("isBloodGroupOptional");
			       isTalukaOptional = jObjlevel3.getBoolean("isTalukaOptional");
			       jObjlevel3.getString("minimumAge");
			       isAadhaarOptional = jObjlevel3.getBoolean("isAadhaarOptional");
			       allowWithoutPayment =jObjlevel3.getBoolean("allowWithoutPayment");
			       allowParentsDetailsInApplicationForm =jObjlevel3.getBoolean("allowParentsDetailsInApplicationForm");
			       allowGuardiansDetailsInApplicationForm = jObjlevel3.getBoolean("allowGuardiansDetailsInApplicationForm");
			       isStateOfDomicileOptional = jObjlevel3.getBoolean("isStateOfDomicileOptional");
			       isAllowTwoReferance = jObjlevel3.getBoolean("isAllowTwoReferance");
			       isAllowStatementOfPurpose = jObjlevel3.getBoolean("isAllowStatementOfPurpose");
			       isHidePreviousSchoolInfo =jObjlevel3.getBoolean("isHidePreviousSchoolInfo");
			       Log.e("isBankAdmission==>", ""+ isBankAdmission);
			       iscashreceipt =jObjlevel3.getBoolean("iscashreceipt");
			       // In this variant allowStudentElective is required: a missing key throws and
			       // ends the parse here.
			       allowStudentElective =jObjlevel3.getBoolean("allowStudentElective");
			       isOnlineAdmissionFromProvisional = jObjlevel3.getBoolean("isOnlineAdmissionFromProvisional");
			       categoryReservation =jObjlevel3.getBoolean("categoryReservation");
			       isAllowedToDwnldHallTkt = jObjlevel3.getBoolean("isAllowedToDwnldHallTkt");
			       isSportsQuotaStatus = jObjlevel3.getBoolean("isSportsQuotaStatus");
			       isArmyOrExServicemanQuotaStatus = jObjlevel3.getBoolean("isArmyOrExServicemanQuotaStatus");
			       allowAddressSplit = jObjlevel3.getBoolean("allowAddressSplit");
			      }
			     } catch (Exception e) {
			      e.printStackTrace();
			     }
			    }
			   } catch (Exception e) {
			    e.printStackTrace();

			   }
			  }
			 }
		 
	/**
	 * Requests the personal-details record for the saved e-mail and strength id. It is started
	 * only from the course-strength handler, because it needs institute_strength_id.
	 */
	public void getStudentDetailsList() {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
		GetStudentDetailsListAsyncCall run = new GetStudentDetailsListAsyncCall();
		String url[] = {pref.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST",
				"true", "true"};
		String name[] = {"authToken", "emailId", "instituteCourseStrengthId"};
		// emailId was read from preferences in onCreate. The instruction request reads the same
		// preference again directly.
		String value[] = {pref.getString("authToken", ""), emailId, institute_strength_id};
		run.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
	}
	
	/**
	 * Loads the applicant's personal, contact, address, nursing, bank and admission-round details
	 * into fields. It shows or hides the maths block and then starts the instruction request.
	 */
	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
		/**
		 * Each task instance owns its own spinner, so this dialog does not conflict with the
		 * shared pDialog.
		 */
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(ApplicantStudentApplicationForm.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... aurl) {
			String result = null;
			HttpClient wfcall = new HttpClient();
			result = wfcall.generateRequest(aurl);
			return result;
		}

		@Override
		protected void onProgressUpdate(String... progress1) {
			super.onProgressUpdate(progress1);
		}

		/**
		 * The spinner was created without setCancelable(false), so the user may already have
		 * dismissed it with back. dismiss is called in either case.
		 */
		@Override
		protected void onPostExecute(String t) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			String result = t;
			try {
				// A non-JSON result shows the connection toast and returns before the instruction
				// request, so the declaration keeps its layout text.
				new JSONObject(result);
			} catch (Exception ex) {
				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
				} catch (Exception e1) {
					// ignored
				}
				return;
			}
			try {
				JSONObject jObj = new JSONObject(result);
				boolean isError = jObj.getBoolean("isError");
				// With isError true nothing is stored and the instruction request is not sent.
				if (isError) {
				} else {
					try {
						JSONArray category_list = jObj.getJSONArray("getStudentDetails");
						// Each pass overwrites the same fields, so the last record in the array
						// decides the values. Every string field becomes "" when its key is
						// missing.
						for (int i = 0; i < category_list.length(); i++) {
							JSONObject jObjlevel2 = category_list.getJSONObject(i);

							// The three name parts are joined with spaces in the instruction
							// handler to form the name shown in the declaration.
							fName = jObjlevel2.has("firstName") ? jObjlevel2.getString("firstName") : "";
							mName = jObjlevel2.has("middleName") ? jObjlevel2.getString("middleName") : "";
							lName = jObjlevel2.has("lastName") ? jObjlevel2.getString("lastName")  : "";
							isNRIStudent  = jObjlevel2.has("isNRIStudent") ? jObjlevel2.getString("isNRIStudent"): "";

							PhysicallyHandicappedobj = jObjlevel2.has("PhysicallyHandicapped") ? jObjlevel2.getString("PhysicallyHandicapped") : "";
							nameAsPerPassport = jObjlevel2.has("nameAsPerPassport") ? jObjlevel2.getString("nameAsPerPassport"): "";
							parentName = jObjlevel2.has("parentName") ? jObjlevel2.getString("parentName"): "";
							relationshipWithParent = jObjlevel2.has("relationshipWithParent") ? jObjlevel2.getString("relationshipWithParent"): "";
							musmino = jObjlevel2.has("musmino") ? jObjlevel2.getString("musmino") : "";
							othermino = jObjlevel2.has("othermino") ? jObjlevel2.getString("othermino") : "";
							CoOfConduct = jObjlevel2.has("CoOfConduct") ? jObjlevel2.getString("CoOfConduct") : "";
							AnRaggReg = jObjlevel2.has("AnRaggReg") ? jObjlevel2.getString("AnRaggReg") : "";
							countryAddress = jObjlevel2.has("countryAddress") ? jObjlevel2.getString("countryAddress") : "";
							sponsoringAgency = jObjlevel2.has("sponsoringAgency") ? jObjlevel2.getString("sponsoringAgency") : "";
							passportNo = jObjlevel2.has("passportNo") ? jObjlevel2.getString("passportNo") : "";
							passIssuedDate = jObjlevel2.has("passIssuedDate") ? jObjlevel2.getString("passIssuedDate") : "";
							passValidTillDate = jObjlevel2.has("passValidTillDate") ? jObjlevel2.getString("passValidTillDate") : "";
							passPlaceOfIssue = jObjlevel2.has("passPlaceOfIssue") ? jObjlevel2.getString("passPlaceOfIssue") : "";
							PassIssuedCountry = jObjlevel2.has("PassIssuedCountry") ? jObjlevel2.getString("PassIssuedCountry") : "";
							visaNo = jObjlevel2.has("visaNo") ? jObjlevel2.getString("visaNo") : "";
							visaIssuedDate = jObjlevel2.has("visaIssuedDate") ? jObjlevel2.getString("visaIssuedDate") : "";
							visaValidTillDate = jObjlevel2.has("visaValidTillDate") ? jObjlevel2.getString("visaValidTillDate") : "";
							visaPlaceOfIssue = jObjlevel2.has("visaPlaceOfIssue") ? jObjlevel2.getString("visaPlaceOfIssue") : "";
							visaIssuedCountry = jObjlevel2.has("visaIssuedCountry") ? jObjlevel2.getString("visaIssuedCountry"): "";
							FRORegistrationCertificateNo = jObjlevel2.has("FRORegistrationCertificateNo") ? jObjlevel2.getString("FRORegistrationCertificateNo"): "";
							FRORegistrationCertificateIssueDate = jObjlevel2.has("FRORegistrationCertificateIssueDate")
									? jObjlevel2.getString("FRORegistrationCertificateIssueDate") : "";
							FRORegistrationCertificateValidTillDate = jObjlevel2.has("FRORegistrationCertificateValidTillDate")
									? jObjlevel2.getString("FRORegistrationCertificateValidTillDate") : "";
							studentId = jObjlevel2.has("studentId") ? jObjlevel2.getString("studentId") : "";

							tenthMarksheetName = jObjlevel2.has("tenthMarksheetName")? jObjlevel2.getString("tenthMarksheetName"): "";
							PersonalalternetEmailID = jObjlevel2.has("PersonalalternetEmailID")? jObjlevel2.getString("PersonalalternetEmailID"): "";
							otherKnownLanguages = jObjlevel2.has("otherKnownLanguages")? jObjlevel2.getString("otherKnownLanguages"): "";
							motherName = jObjlevel2.has("motherName")? jObjlevel2.getString("motherName"): "";
							fatherName = jObjlevel2.has("fatherName")? jObjlevel2.getString("fatherName"): "";
							alternetContactNumber = jObjlevel2.has("alternetContactNumber")? jObjlevel2.getString("alternetContactNumber"): "";
							alternetEmailID = jObjlevel2.has("alternetEmailID") ? jObjlevel2.getString("alternetEmailID"): "";
							subCast  = jObjlevel2.has("subCast") ? jObjlevel2.getString("subCast")  : "";
							// isNRIStudent is read a second time from the same key, so it ends
							// with the same value as the first read.
							isNRIStudent  = jObjlevel2.has("isNRIStudent") ? jObjlevel2.getString("isNRIStudent")  : "";
							otherEmailID  = jObjlevel2.has("otherEmailID") ? jObjlevel2.getString("otherEmailID")  : "";
							bloodGrp  = jObjlevel2.has("bloodGrp") ? jObjlevel2.getString("bloodGrp")  : "";
							adharCard  = jObjlevel2.has("adharCard") ? jObjlevel2.getString("adharCard")  : "";
							hobbies  = jObjlevel2.has("hobbies") ? jObjlevel2.getString("hobbies")  : "";
							wrkExperience  = jObjlevel2.has("wrkExperience") ? jObjlevel2.getString("wrkExperience")
									: "";
							motherTongue  = jObjlevel2.has("motherTongue") ? jObjlevel2.getString("motherTongue")  : "";
							isForiegner  = jObjlevel2.has("isForiegner") ? jObjlevel2.getString("isForiegner") : "";
							isNRIAdmission  = jObjlevel2.has("isNRIAdmission") ? jObjlevel2.getString("isNRIAdmission")  : "";
							passportplaceOfIssue = jObjlevel2.has("passportplaceOfIssue") ? jObjlevel2.getString("passportplaceOfIssue") : "";
							passtIssueDate = jObjlevel2.has("passtIssueDate") ? jObjlevel2.getString("passtIssueDate") : "";
							passtValidityDate = jObjlevel2.has("passtValidityDate") ? jObjlevel2.getString("passtValidityDate") : "";
							statementOfPurpose = jObjlevel2.has("statementOfPurpose") ? jObjlevel2.getString("statementOfPurpose") : "";
							Stream = jObjlevel2.has("Stream") ? jObjlevel2.getString("Stream") : "";
							enrollmentNo = jObjlevel2.has("enrollmentNo") ? jObjlevel2.getString("enrollmentNo") : "";
							applicantAge = jObjlevel2.has("applicantAge") ? jObjlevel2.getString("applicantAge") : "";
							PlaceOfBirth = jObjlevel2.has("PlaceOfBirth") ? jObjlevel2.getString("PlaceOfBirth") : "";
							
							EligiblityNo = jObjlevel2.has("EligiblityNo") ? jObjlevel2.getString("EligiblityNo") : "";
							EnrollmentNo = jObjlevel2.has("EnrollmentNo") ? jObjlevel2.getString("EnrollmentNo") : "";
							className = jObjlevel2.has("className") ? jObjlevel2.getString("className") : "";
							universityRegNo = jObjlevel2.has("universityRegNo") ? jObjlevel2.getString("universityRegNo"): "";
							PRN = jObjlevel2.has("PRN") ? jObjlevel2.getString("PRN") :"";
							displyFirstName = jObjlevel2.has("displyFirstName") ? jObjlevel2.getString("displyFirstName") : "";
							displyMiddleName = jObjlevel2.has("displyMiddleName") ? jObjlevel2.getString("displyMiddleName") : "";
							displyLastName = jObjlevel2.has("displyLastName") ? jObjlevel2.getString("displyLastName") : "";
							alternateMobileNo1 = jObjlevel2.has("alternateMobileNo1") ? jObjlevel2.getString("alternateMobileNo1") : "";
							alternateMobileNo2 = jObjlevel2.has("alternateMobileNo2") ? jObjlevel2.getString("alternateMobileNo2") : "";
							
							otherSource = jObjlevel2.has("otherSource") ? jObjlevel2.getString("otherSource") : "";
							otherSourceTxt = jObjlevel2.has("otherSourceTxt") ? jObjlevel2.getString("otherSourceTxt") : "";
							hearingDisability = jObjlevel2.has("hearingDisability") ? jObjlevel2.getString("hearingDisability") : "";
							txtPhysicallyHandicappedOther =jObjlevel2.has("txtPhysicallyHandicappedOther") ? jObjlevel2.getString("txtPhysicallyHandicappedOther") : "";
							gaurdinName = jObjlevel2.has("gaurdinName") ? jObjlevel2.getString("gaurdinName") : "";
							blind = jObjlevel2.has("blind") ? jObjlevel2.getString("blind") : "";
							guardianMiddleName = jObjlevel2.has("guardianMiddleName") ? jObjlevel2.getString("guardianMiddleName") : "";
							guardianLastName = jObjlevel2.has("guardianLastName") ? jObjlevel2.getString("guardianLastName") : "";
							gaurdianEmailID = jObjlevel2.has("gaurdianEmailID") ? jObjlevel2.getString("gaurdianEmailID") : "";
							gaurdianMobileNo = jObjlevel2.has("gaurdianMobileNo") ? jObjlevel2.getString("gaurdianMobileNo") : "";
							guardianAge = jObjlevel2.has("guardianAge") ? jObjlevel2.getString("guardianAge") : "";
							gaurdianAddress = jObjlevel2.has("gaurdianAddress") ? jObjlevel2.getString("gaurdianAddress") : "";
							guardianRelation = jObjlevel2.has("guardianRelation") ? jObjlevel2.getString("guardianRelation") : "";
							guardianPinCode = jObjlevel2.has("guardianPinCode") ? jObjlevel2.getString("guardianPinCode") : "";
							guardianStd = jObjlevel2.has("guardianStd") ? jObjlevel2.getString("guardianStd") : "";
							guardianstudphnumber = jObjlevel2.has("guardianstudphnumber") ? jObjlevel2.getString("guardianstudphnumber") : "";
							guardianVillage = jObjlevel2.has("guardianVillage") ? jObjlevel2.getString("guardianVillage") : "";
							guardianTaluka = jObjlevel2.has("guardianTaluka") ? jObjlevel2.getString("guardianTaluka") : "";
							parentsAnualIncome = jObjlevel2.has("parentsAnualIncome") ? jObjlevel2.getString("parentsAnualIncome") : "";
							languageKnown = jObjlevel2.has("languageKnown") ? jObjlevel2.getString("languageKnown") : "";
							// PhysicallyHandicappedobj and PhysicallyHandicapped both come from
							// "PhysicallyHandicapped". physicallyHandicapped1 comes from the
							// lower-case key "physicallyHandicapped", which JSON treats as a
							// different key.
							PhysicallyHandicapped = jObjlevel2.has("PhysicallyHandicapped") ? jObjlevel2.getString("PhysicallyHandicapped"): "";
							Sports = jObjlevel2.has("Sports") ? jObjlevel2.getString("Sports") : "";
							sportName = jObjlevel2.has("sportName") ? jObjlevel2.getString("sportName") : "";
							ArmyOrExserviceman  = jObjlevel2.has("ArmyOrExserviceman") ? jObjlevel2.getString("ArmyOrExserviceman"): "";
							
							addedOn = jObjlevel2.has("addedOn") ? jObjlevel2.getString("addedOn") : "";
							dob = jObjlevel2.has("dob") ? jObjlevel2.getString("dob") : "";
							imageStatus = jObjlevel2.has("imageStatus") ? jObjlevel2.getString("imageStatus") : "";
							signatureStatus = jObjlevel2.has("signatureStatus") ? jObjlevel2.getString("signatureStatus")  : "";
							placeOfBirth =jObjlevel2.has("placeOfBirth") ? jObjlevel2.getString("placeOfBirth") : "";
							mariitalStatus1  = jObjlevel2.has("mariitalStatus") ? jObjlevel2.getString("mariitalStatus"): "";
							dateofBirthInWord = jObjlevel2.has("dateofBirthInWord") ? jObjlevel2.getString("dateofBirthInWord")
									: "";
							mobileNo  = jObjlevel2.has("mobileNo") ? jObjlevel2.getString("mobileNo") : "";
							religionId  = jObjlevel2.has("religionId") ? jObjlevel2.getString("religionId")  : "";
							religionName = jObjlevel2.has("religionName") ? jObjlevel2.getString("religionName") : "";
							nationalityId  = jObjlevel2.has("nationalityId") ? jObjlevel2.getString("nationalityId") : "";
							nationalityobj  = jObjlevel2.has("nationality") ? jObjlevel2.getString("nationality") : "";
							
							casteIdobj  = jObjlevel2.has("casteId") ? jObjlevel2.getString("casteId") : "";
							casteNameobj =jObjlevel2.has("casteName") ? jObjlevel2.getString("casteName")  : "";
							categoryIdobj  = jObjlevel2.has("categoryId") ? jObjlevel2.getString("categoryId")  : "";
							categoryNameobj  = jObjlevel2.has("categoryName") ? jObjlevel2.getString("categoryName"): "";
							subCategoryId  = jObjlevel2.has("subCategoryId") ? jObjlevel2.getString("subCategoryId"): "";
							subCategoryName  = jObjlevel2.has("subCategoryName") ? jObjlevel2.getString("subCategoryName"): "";
							// subCategoryName is read twice from the same key, and the second read
							// gives the same value.
							subCategoryName  = jObjlevel2.has("subCategoryName") ? jObjlevel2.getString("subCategoryName"): "";
							domicileId  = jObjlevel2.has("domicileId") ? jObjlevel2.getString("domicileId"): "";
							domicileName  = jObjlevel2.has("domicileName") ? jObjlevel2.getString("domicileName"): "";
							
							Gender  = jObjlevel2.has("Gender") ? jObjlevel2.getString("Gender") : "";
							
							scholership  = jObjlevel2.has("scholership") ? jObjlevel2.getString("scholership") : "";
							scholerhscEligibilityFormStatusship = jObjlevel2.has("scholerhscEligibilityFormStatusship")
									? jObjlevel2.getString("scholerhscEligibilityFormStatusship"): "";
							hscEligibilityFormStatus = jObjlevel2.has("hscEligibilityFormStatus") ? jObjlevel2.getString("hscEligibilityFormStatus"): "";
							txtPermanentAddress = jObjlevel2.has("txtPermanentAddress") ? jObjlevel2.getString("txtPermanentAddress"): "";
							diocese = jObjlevel2.has("diocese") ? jObjlevel2.getString("diocese") : "";
							
							// A missing key gives "", which does not equal "0", so
							// registrationNursingRadioBtn1 keeps whatever value it had.
							registrationNursingRadioBtn = jObjlevel2.has("registrationNursingRadioBtn") ? jObjlevel2.getString("registrationNursingRadioBtn"): "";
							
							// Only the value "0" triggers the assignment, compared without regard
							// to case. Any other value leaves the flag at its previous value,
							// "false" on first load.
							if(registrationNursingRadioBtn.equalsIgnoreCase("0")){
								registrationNursingRadioBtn1="false";
							}
							Log.e("registratNursngBtn1=>", ""+registrationNursingRadioBtn1);
							generalNursingRN = jObjlevel2.has("generalNursingRN") ? jObjlevel2.getString("generalNursingRN"): "";
							generalNursingStateCombo = jObjlevel2.has("generalNursingStateCombo") ? jObjlevel2.getString("generalNursingStateCombo")
									: "";
							generalNursingStateName = jObjlevel2.has("generalNursingStateName") ? jObjlevel2.getString("generalNursingStateName")
									: "";
							generalNursingdate = jObjlevel2.has("generalNursingdate") ? jObjlevel2.getString("generalNursingdate") : "";
							midwiferyStateCombo = jObjlevel2.has("midwiferyStateCombo") ? jObjlevel2.getString("midwiferyStateCombo") : "";
							midwiferyStateName = jObjlevel2.has("midwiferyStateName") ? jObjlevel2.getString("midwiferyStateName"): "";
							midwiferydate = jObjlevel2.has("midwiferydate") ? jObjlevel2.getString("midwiferydate") : "";
							specializationRN = jObjlevel2.has("specializationRN") ? jObjlevel2.getString("specializationRN"): "";
							specializationStateCombo = jObjlevel2.has("specializationStateCombo") ? jObjlevel2.getString("specializationStateCombo")
									: "";
							specializationStateName = jObjlevel2.has("specializationStateName") ? jObjlevel2.getString("specializationStateName")
									: "";
							specializationdate = jObjlevel2.has("specializationdate") ? jObjlevel2.getString("specializationdate") : "";
							bscRN = jObjlevel2.has("bscRN") ? jObjlevel2.getString("bscRN") : "";
							bscStateName = jObjlevel2.has("bscStateName") ? jObjlevel2.getString("bscStateName") : "";
							bscdate = jObjlevel2.has("bscdate") ? jObjlevel2.getString("bscdate") : "";
							nameOfNominee = jObjlevel2.has("nameOfNominee") ? jObjlevel2.getString("nameOfNominee") : "";
							RelationshipWithNominee = jObjlevel2.has("RelationshipWithNominee") ? jObjlevel2.getString("RelationshipWithNominee"): "";
							nameOfBank = jObjlevel2.has("nameOfBank") ? jObjlevel2.getString("nameOfBank") : "";
							AccountNo = jObjlevel2.has("AccountNo") ? jObjlevel2.getString("AccountNo") : "";
							ifscCode = jObjlevel2.has("ifscCode") ? jObjlevel2.getString("ifscCode") : "";

							studentGRNo = jObjlevel2.has("studentGRNo") ? jObjlevel2.getString("studentGRNo") : "";
							address =jObjlevel2.has("address") ? jObjlevel2.getString("address")  : "";
							cityIdobj  = jObjlevel2.has("cityId") ? jObjlevel2.getString("cityId")  : "";
							cityNameonj  = jObjlevel2.has("cityName") ? jObjlevel2.getString("cityName")  : "";
							stateIdobj  = jObjlevel2.has("stateId") ? jObjlevel2.getString("stateId")  : "";
							stateNameobj  = jObjlevel2.has("stateName") ? jObjlevel2.getString("stateName")  : "";
							countryIdobj  = jObjlevel2.has("countryId") ? jObjlevel2.getString("countryId")  : "";
							countryNameobj  = jObjlevel2.has("countryName") ? jObjlevel2.getString("countryName")  : "";
							pinCodeNo  = jObjlevel2.has("pinCodeNo") ? jObjlevel2.getString("pinCodeNo")  : "";
							residencePinCode  = jObjlevel2.has("residencePinCode") ? jObjlevel2.getString("residencePinCode") : "";
							gettaluka  = jObjlevel2.has("taluka") ? jObjlevel2.getString("taluka") : "";
							village  = jObjlevel2.has("village") ? jObjlevel2.getString("village") : "";
							peramentAddress  = jObjlevel2.has("peramentAddress") ? jObjlevel2.getString("peramentAddress")  : "";
							currentAddress  = jObjlevel2.has("currentAddress") ? jObjlevel2.getString("currentAddress") : "";
							district  = jObjlevel2.has("district") ? jObjlevel2.getString("district") : "";
							currentCityId  = jObjlevel2.has("currentCityId") ? jObjlevel2.getString("currentCityId")  : "";
							currentStateId  = jObjlevel2.has("currentStateId") ? jObjlevel2.getString("currentStateId")  : "";
							currentStateName  = jObjlevel2.has("currentStateName") ? jObjlevel2.getString("currentStateName")  : "";
							currentCountryId  = jObjlevel2.has("currentCountryId") ? jObjlevel2.getString("currentCountryId") : "";
							currentCountryName  = jObjlevel2.has("currentCountryName") ? jObjlevel2.getString("currentCountryName"): "";
							currentPinCodeNo  = jObjlevel2.has("currentPinCodeNo") ? jObjlevel2.getString("currentPinCodeNo")  : "";
							courseOfMedium =jObjlevel2.has("courseOfMedium") ? jObjlevel2.getString("courseOfMedium")  : "";
							profileStatusobj=jObjlevel2.has("profileStatus") ? jObjlevel2.getString("profileStatus")  : "";
							profileStatus1=jObjlevel2.has("profileStatus1") ? jObjlevel2.getString("profileStatus1")  : "";
							sponsoredStatus=jObjlevel2.has("sponsoredStatus") ? jObjlevel2.getString("sponsoredStatus")  : "";
							sponsoredCompanyName=jObjlevel2.has("sponsoredCompanyName") ? jObjlevel2.getString("sponsoredCompanyName")  : "";
							sponsoredDesignation=jObjlevel2.has("sponsoredDesignation") ? jObjlevel2.getString("sponsoredDesignation")  : "";
							sponsoredExperience=jObjlevel2.has("sponsoredExperience") ? jObjlevel2.getString("sponsoredExperience")  : "";
							homeEntrance = jObjlevel2.has("homeEntrance") ? jObjlevel2.getString("homeEntrance") : "";
							studentMathematicSubject = jObjlevel2.has("studentMathematicSubject") ? jObjlevel2.getString("studentMathematicSubject")  : "";
							callForAdmissionFromDate = jObjlevel2.has("callForAdmissionFromDate") ? jObjlevel2.getString("callForAdmissionFromDate") : "";
							callForAdmissionToDate = jObjlevel2.has("callForAdmissionToDate") ? jObjlevel2.getString("callForAdmissionToDate") : "";
							collegeStatus = jObjlevel2.has("collegeStatus") ? jObjlevel2.getString("collegeStatus") : "";
							isAdmissionQuota = jObjlevel2.has("isAdmissionQuota") ? jObjlevel2.getString("isAdmissionQuota") : "";
							studentEntranceMeritListId = jObjlevel2.has("studentEntranceMeritListId") ? jObjlevel2.getString("studentEntranceMeritListId") : "";
							dteApplicationid = jObjlevel2.has("dteApplicationid") ? jObjlevel2.getString("dteApplicationid") : "";
							adminssionTypeName = jObjlevel2.has("adminssionTypeName") ? jObjlevel2.getString("adminssionTypeName") : "";
							
							isPresentInDate = jObjlevel2.has("isPresentInDate") ? jObjlevel2.getString("isPresentInDate") : "";
							sRoundDate0 = jObjlevel2.has("sRoundDate0") ? jObjlevel2.getString("sRoundDate0") : "";
							sRoundTime0 = jObjlevel2.has("sRoundTime0") ? jObjlevel2.getString("sRoundTime0") : "";
							eRoundDate0 = jObjlevel2.has("eRoundDate0") ? jObjlevel2.getString("eRoundDate0") : "";
							eRoundTime0 = jObjlevel2.has("eRoundTime0") ? jObjlevel2.getString("eRoundTime0") : "";
							currentDate = jObjlevel2.has("currentDate") ? jObjlevel2.getString("currentDate") : "";
						    // getInt throws if the value is neither a number nor a numeric string.
						    // That exception ends the loop before the maths block and instruction
						    // request are handled.
						    admissionQuotaTypeId = jObjlevel2.has("admissionQuotaTypeId") ?jObjlevel2.getInt("admissionQuotaTypeId") :0;	 
							admissionQuotaType1 =jObjlevel2.has("admissionQuotaType") ? jObjlevel2.getString("admissionQuotaType") : "";  
							CategoryReservationIdobj = jObjlevel2.has("CategoryReservationId") ? jObjlevel2.getString("CategoryReservationId") : "";  
							reserveCategoryName = jObjlevel2.has("reserveCategoryName") ? jObjlevel2.getString("reserveCategoryName") : "";  
							mathStatisticsMarks = jObjlevel2.has("mathStatisticsMarks") ? jObjlevel2.getString("mathStatisticsMarks") : "";  
							mathStatisticsMarksOutOf = jObjlevel2.has("mathStatisticsMarksOutOf") ? jObjlevel2.getString("mathStatisticsMarksOutOf") : ""; 
							allowMathematicSubjectYesNo = jObjlevel2.has("allowMathematicSubjectYesNo") ? jObjlevel2.getString("allowMathematicSubjectYesNo") : ""; 
							allowDirectAdmission = jObjlevel2.has("allowDirectAdmission") ? jObjlevel2.getString("allowDirectAdmission") : ""; 
							otherCourseProfileStatus = jObjlevel2.has("otherCourseProfileStatus") ? jObjlevel2.getString("otherCourseProfileStatus") : ""; 
							parentMobileNo = jObjlevel2.has("parentMobileNo") ? jObjlevel2.getString("parentMobileNo") : ""; 
							parentstdCodeNo = jObjlevel2.has("parentstdCodeNo") ? jObjlevel2.getString("parentstdCodeNo") : ""; 
							parentstdNo = jObjlevel2.has("parentstdNo") ? jObjlevel2.getString("parentstdNo") : ""; 
							currentDistrict = jObjlevel2.has("currentDistrict") ? jObjlevel2.getString("currentDistrict") : ""; 
							currentTaluka = jObjlevel2.has("currentTaluka") ? jObjlevel2.getString("currentTaluka") : ""; 
							currentVillage = jObjlevel2.has("currentVillage") ? jObjlevel2.getString("currentVillage") : ""; 
							dteMeritNumber = jObjlevel2.has("dteMeritNumber") ? jObjlevel2.getString("dteMeritNumber") : ""; 
							dteApplicationNumber = jObjlevel2.has("dteApplicationNumber") ? jObjlevel2.getString("dteApplicationNumber") : ""; 
							universityNumber = jObjlevel2.has("universityNumber") ? jObjlevel2.getString("universityNumber") : ""; 
							dteMeritNumberJee  = jObjlevel2.has("dteMeritNumberJee") ? jObjlevel2.getString("dteMeritNumberJee"): "";
							bscStateCombo  = jObjlevel2.has("bscStateCombo") ? jObjlevel2.getString("bscStateCombo"): ""; 
							midwiferyRN =jObjlevel2.has("midwiferyRN") ? jObjlevel2.getString("midwiferyRN"): ""; 
							// hearingDisability1 reads the same key as hearingDisability, so both
							// hold the same text.
							hearingDisability1 =jObjlevel2.has("hearingDisability") ? jObjlevel2.getString("hearingDisability"): ""; 
							orthoImpaired = jObjlevel2.has("orthoImpaired") ? jObjlevel2.getString("orthoImpaired"): ""; 
							physicallyHandicapped1 =jObjlevel2.has("physicallyHandicapped") ? jObjlevel2.getString("physicallyHandicapped"): ""; 
							mentalDisability1 = jObjlevel2.has("mentalDisability") ? jObjlevel2.getString("mentalDisability"): ""; 
							
							// A missing key gives false. getBoolean also accepts the strings
							// "true" and "false".
							isOnlyForReligiousRadioBtn = jObjlevel2.has("isOnlyForReligiousRadioBtn") ? jObjlevel2.getBoolean("isOnlyForReligiousRadioBtn"): false; 
							getSonOfStaff  =jObjlevel2.has("sonOfStaff") ? jObjlevel2.getString("sonOfStaff") : "";
							
							// Only the string "true", in any case, shows the maths block. A
							// missing key gives "", which hides it. The decision is made again for
							// every record in the array.
							if(allowMathematicSubjectYesNo.equalsIgnoreCase("true")){
								mathsLayout1.setVisibility(View.VISIBLE);	
							}else{
								mathsLayout1.setVisibility(View.GONE);
							}
						}
						
						// load the declaration text once the applicant's name is known
						getInstructionDetails();
						
					} catch (Exception e) {
						e.printStackTrace();

					}

				}
			} catch (Exception e) {
				// ignored
			}

		}
	}

	/**
	 * Sends the completeness check for the current strength id. It is reached only from confirm
	 * with the declaration box ticked, and its handler decides whether the freeze dialog may
	 * appear.
	 */
	public void checkAllApplicantData() {
		SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		CheckAllApplicantDataFillOrNotAsyncCall run = new CheckAllApplicantDataFillOrNotAsyncCall();
	    String url[] = {pref.getString("base_url", "") + "/api/checkAllApplicantDataFilledOrNot.htm", "POST",
	            "true", "true"};
	    String name[] = {"authToken", "instituteCourseStrengthId"};
	    String value[] = {pref.getString("authToken", ""), institute_strength_id};
	    run.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
	 }

	/**
	 * Asks the server whether the applicant's data is complete. It shows a non-cancelable spinner
	 * and then opens one of three dialogs: the freeze confirmation, the declaration prompt or
	 * "fill all details".
	 */
	public class CheckAllApplicantDataFillOrNotAsyncCall extends AsyncTask < String[], String, String > {
	    @Override
	    protected void onPreExecute() {
	      try {
	        pDialog = new ProgressDialog(ApplicantStudentApplicationForm.this);
	        pDialog.setMessage("Please wait...");
	        pDialog.setCancelable(false);
	        pDialog.show();
	      } catch (Exception e) {
	        e.printStackTrace();
	      }
	    }
	    @Override
	    protected String doInBackground(String[] ... params) {
	      String result = null;
	      HttpClient wfcall = new HttpClient();
	      result = wfcall.generateRequest(params);
	      return result;
	    }
	    @Override
	    protected void onProgressUpdate(String ... progress) {
	      super.onProgressUpdate(progress);
	    }
	    /**
	     * Runs on the main thread. The spinner is dismissed before any parsing, so each outcome
	     * below leaves it closed.
	     */
	    @Override
	    protected void onPostExecute(String t) {
	      pDialog.hide();
	      if (pDialog != null) {
	        pDialog.dismiss();
	        pDialog = null;
	      }
	      String result = t;
	      try {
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
	        JSONObject jObj = new JSONObject(result);
	        boolean isError = jObj.getBoolean("isError");
	        // isError true shows no dialog at all. The user only sees the spinner close.
	        if (isError) {} else {
	            try {
	              // Each entry overwrites the four flags, so the last entry decides. An empty
	              // array leaves the flags as they were from any earlier confirm, which are false
	              // on the first one.
	              JSONArray aCourseList = jObj.getJSONArray("checkFlag");
	              for (int i = 0; i < aCourseList.length(); i++) {
	                JSONObject jObjlevel3 = aCourseList.getJSONObject(i);
	                // A missing key gives false. Any false flag sends the user to the "fill all
	                // details" dialog.
	                errorFlag = jObjlevel3.has("errorFlag")? jObjlevel3.getBoolean("errorFlag"): false;
	                sscFlag = jObjlevel3.has("sscFlag")? jObjlevel3.getBoolean("sscFlag"): false;
	                ugFlag = jObjlevel3.has("ugFlag")? jObjlevel3.getBoolean("ugFlag"): false;
	                hscFlag = jObjlevel3.has("hscFlag")? jObjlevel3.getBoolean("hscFlag"): false;
	              }
	              // The three checks run in order and each later one overwrites the earlier. For
	              // example, with SSC and Graduation both false, flagName ends as "Graduation".
	              // With all three true it keeps its previous value.
	              if(!sscFlag){
	            	  flagName = "SSC";
	              }if(!hscFlag){
	            	  flagName = "HSC";
	              }if(!ugFlag){
	            	  flagName = "Graduation";
	              }
	               
	              // All four flags must be true. For example, errorFlag true, sscFlag true,
	              // hscFlag false and ugFlag true gives the "fill all details" dialog.
	              if (errorFlag &&sscFlag && ugFlag && hscFlag) {
	            	  // The declaration box is checked again here because its state is read afresh
	            	  // when the response arrives.
	            	  if(chkAccept.isChecked()){
	            		  AlertDialog.Builder dialog1 = new AlertDialog.Builder(ApplicantStudentApplicationForm.this);

	  		            dialog1.setMessage("'OK' Button Once Clicked Profile cannot be edited, Press 'Cancel' Button to edit the profile");
	  		            dialog1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	  		                @Override
	  		                public void onClick(DialogInterface dialog, int which) {
	  		                	// Freezing starts only from this positive button. Cancel just
	  		                	// closes the dialog and leaves the profile editable.
	  		                	freezeApplicantProfile();
	  		                }
	  		            });
	  		            dialog1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) {
		                    	dialog.dismiss();
		                    }
		                });
	  		            dialog1.show();
	            	  }else{
	            		  AlertDialog.Builder dialog1 = new AlertDialog.Builder(ApplicantStudentApplicationForm.this);

	      		          dialog1.setMessage("Please click on the Declaration Checkbox");
	      		          dialog1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
	      		                @Override
	      		                public void onClick(DialogInterface dialog, int which) {
	      		                    dialog.dismiss();
	      		                }
	      		            });

	      		          dialog1.show();
	            	  }
	  		            
	              }else{
	            	  // Shown for any incomplete or missing flag. The message names no section,
	            	  // even though flagName records one.
	            	  AlertDialog.Builder dialog1 = new AlertDialog.Builder(ApplicantStudentApplicationForm.this);

		              dialog1.setMessage("Please fill all the details");
		              dialog1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
		                  @Override
		                  public void onClick(DialogInterface dialog, int which) {
		                      dialog.dismiss();
		                  }
		              });

		              dialog1.show();
	              }
	            } catch (Exception e) {
	              e.printStackTrace();
	            }
	          }
	      } catch (Exception e) {
	            e.printStackTrace();
	         }
	      }
	}
	
	/**
	 * Sends the request that locks the profile from further edits. It runs only after the user
	 * accepts the warning dialog.
	 */
	public void freezeApplicantProfile() {
		SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		FreezeApplicantProfileAsyncCall run = new FreezeApplicantProfileAsyncCall();
		String url[] = {pref.getString("base_url", "") + "/api/freezApplicantProfile.htm", "POST",
		        "true", "true"};
		String name[] = {"authToken", "studentId", "instituteCourseStrengthId"};
		// studentId comes from the saved preferences, not from the studentId field filled by the
		// details response. An empty string is sent if nothing was saved.
		String value[] = {pref.getString("authToken", ""), pref.getString("studentId", ""), institute_strength_id };
		run.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
	}

	/**
	 * Sends the freeze request with no progress dialog. On success it opens the final form screen
	 * with the server's isValid value.
	 */
	public class FreezeApplicantProfileAsyncCall extends AsyncTask < String[], String, String > {
	 @Override
	 protected void onPreExecute() {
	 }
	 @Override
	 protected String doInBackground(String[] ... aurl) {
	  String result = null;
	  HttpClient wfcall = new HttpClient();
	  result = wfcall.generateRequest(aurl);
	  return result;
	 }
	 @Override
	 protected void onProgressUpdate(String ... progress) {
	   super.onProgressUpdate(progress);
	 }
	 @Override
	 protected void onPostExecute(String t) {
	    String result = t;
	    try {
	      // A non-JSON result shows the connection toast and returns, so no screen change happens.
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
	        JSONObject jObj = new JSONObject(result);
	        boolean isError = jObj.getBoolean("isError");
	        // isError true leaves the user on this screen without a message.
	        if (isError) {} else {
	            	
	              // isValid must be present: a missing key throws, and the catch skips starting
	              // the next screen.
	              boolean isValid = jObj.getBoolean("isValid");
	              Log.e("isValid==>", ""+isValid);
	        	  // Opens FinalStudApplicationFormForCollege with isValid as a boolean extra. This
	        	  // activity is not finished, so back returns here.
	        	  Intent oi = new Intent(ApplicantStudentApplicationForm.this, FinalStudApplicationFormForCollege.class);
	    		  oi.putExtra("isValid", isValid);
	    		  startActivity(oi);
	      }
	    }  catch (Exception e) {
	        e.printStackTrace();
	     }
	      
	    super.onPostExecute(result);
	    }
  }

	/**
	 * Fetches institute instructions and the declaration wording. It builds the declaration
	 * sentence from the stored name parts and course name, so it must run after both earlier
	 * responses have been parsed.
	 */
	public class InstructionsListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(ApplicantStudentApplicationForm.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... aurl) {
			String result = null;
			HttpClient wfcall = new HttpClient();
			result = wfcall.generateRequest(aurl);
			return result;
		}

		@Override
		protected void onProgressUpdate(String... progress1) {
			super.onProgressUpdate(progress1);
		}

		/**
		 * The spinner is dismissed first, so a failed or non-JSON response still closes it.
		 */
		@Override
		protected void onPostExecute(String t) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			String result = t;
			try {
				new JSONObject(result);
			} catch (Exception ex) {
				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				return;
			}
			try {
				JSONObject jObj = new JSONObject(result);
				boolean isError = jObj.getBoolean("isError");
				if (isError) {
				} else {
					try {
						// With several entries, each pass rewrites txtDeclarationInfo, and the
						// last entry's text is what stays on screen.
						JSONArray instructionList = jObj.getJSONArray("getInstructions");
						for (int i = 0; i < instructionList.length(); i++) {
							JSONObject jObjlevel2 = instructionList.getJSONObject(i);
							// profileInstructions and instructions are required. A missing key
							// throws, the catch logs it, and the declaration text is not set.
							profileInstruction = jObjlevel2.getString("profileInstructions");
							instructions = jObjlevel2.getString("instructions");
							contactDetail = jObjlevel2.has("contactDetail") ? jObjlevel2.getString("contactDetail") : "";
							// Html.fromHtml removes tags and decodes entities. String.valueOf then
							// keeps only the plain text, so "<p>agree</p>" becomes "agree"
							// followed by line breaks.
							declarationInformation = String.valueOf(Html.fromHtml(jObjlevel2.has("declarationInformation")
									? jObjlevel2.getString("declarationInformation") : ""));
							// The name parts are null if the details response was never parsed, so
							// the sentence would read "null null null".
							fullName = fName + " " + mName + " " + lName;
							Log.e("fullName=>", "" + fullName);
							// The single-argument URLDecoder.decode turns "%2C" into "," and "+"
							// into a space, so "agree+to%2C" becomes "agree to,".
							Log.e("declarationInfor=>", "" + URLDecoder.decode(declarationInformation));
							// Server text is used unless it is empty or exactly "-". In those two
							// cases the built-in sentence is shown instead.
							if (!declarationInformation.equalsIgnoreCase("") && !declarationInformation.equalsIgnoreCase("-")) {
								// Html.fromHtml returns a Spanned, and joining it into a String
								// keeps only the plain name text. The decoded server sentence sits
								// between the name and the course name.
								txtDeclarationInfo.setText("I " + Html.fromHtml("<b>" + fullName + "</b>") + " "
										+ URLDecoder.decode(declarationInformation) + " " + courseName);
							} else {
								// Default wording with the same name and course name, used when
								// the server supplies no usable declaration.
								txtDeclarationInfo.setText("I " + fullName
										+ " declare that the information given by me in the application is true to the best of my knowledge and belief. I have filled this application form for the course "
										+ courseName);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
