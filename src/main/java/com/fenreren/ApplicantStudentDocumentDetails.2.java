package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Save screen for the applicant's uploaded documents. On Save it checks the documents and then
 * opens the next pending step of the application form.
 */
public class ApplicantStudentDocumentDetails extends Activity implements View.OnClickListener {

	/**
	 * One flag per form step. Each is copied into every outgoing Intent, so later screens can skip
	 * steps already opened.
	 */
	boolean medicalActivityOpnFlag,docActivityOpnFlag,sscActivityOpnFlag,graduationActivityOpnFlag,hscActivityOpnFlag,parentActivityOpnFlag,gaurdianActivityOpnFlag,familyActivityOpnFlag;
	boolean allowParentsDetailsInApplicationForm,allowParentDtls,allowGuardiansDetailsInApplicationForm,allowGuardianDtls;
	boolean isAllowMedicalInformation,isAllowFamilyBackground,allowEntranceExamDetails;
	
	String emailId,institute_strength_id;
	/**
	 * Document names in display order. Each name is a key into documentMap.
	 */
	List<String> DocNameList = new ArrayList<>();
	String callForAdmissionFromDate,callForAdmissionToDate;
	List<String> chkDocFlagList = new ArrayList<>();
	boolean chkDocFlag = false,isSubjectChoice,examActivityOpnFlag,subChoiceActivityOpnFlag,paymentActivityOpnFlag;
	Map<String, String> documentMap = new HashMap<>();
	List<String> qualinameList = new ArrayList<>();
	/**
	 * Names of screens already passed through. It travels with each Intent so later screens can
	 * see the path taken.
	 */
	ArrayList<String> prevActivityList = new ArrayList<>();


	/**
	 * Save runs the document check and then routes. Previous always opens
	 * ApplicantStudentTwelthInfo.
	 */
	@Override
	public void onClick(View v) {

		int vId = v.getId();
		switch(vId){
			case R.id.btnSave :
				Log.e("documentMapSize=>", ""+documentMap.size());
				Log.e("DocNameListSize=>", ""+DocNameList.size());
				// Rebuilt on every Save so results from an earlier attempt cannot block or pass
				// this one.
				chkDocFlagList = new ArrayList<>();
				// each document entry is "mandatoryFlag@@uploadedFlag"
				for(int i=0; i < DocNameList.size(); i++)
				{
					// Each name in DocNameList needs an entry in documentMap with text on both
					// sides of "@@". A missing key or a value without the separator throws here.
					String manditoryFlag = String.valueOf(documentMap.get(DocNameList.get(i)).split("@@")[0]);
					String docUploadedFlag = String.valueOf(documentMap.get(DocNameList.get(i)).split("@@")[1]);
					Log.e("manditoryFlag=>", ""+manditoryFlag);
					Log.e("docUploadedFlag=>", ""+docUploadedFlag);
					// Only a mandatory document that is not uploaded fails. The other three
					// true/false pairs pass. The comparison ignores case, so "TRUE" matches too.
					if(manditoryFlag.equalsIgnoreCase("true") && docUploadedFlag.equalsIgnoreCase("true"))
					{
						chkDocFlag = true;
						chkDocFlagList.add(String.valueOf(true));
					}
					else if(manditoryFlag.equalsIgnoreCase("false") && docUploadedFlag.equalsIgnoreCase("true"))
					{
						chkDocFlag = true;
						chkDocFlagList.add(String.valueOf(true));
					}
					else if(manditoryFlag.equalsIgnoreCase("true") && docUploadedFlag.equalsIgnoreCase("false"))
					{
						chkDocFlag = false;
						chkDocFlagList.add(String.valueOf(false));
					}
					else if(manditoryFlag.equalsIgnoreCase("false") && docUploadedFlag.equalsIgnoreCase("false"))
					{
						chkDocFlag = true;
						chkDocFlagList.add(String.valueOf(true));
					}
					else {
						// A value other than "true"/"false" stops the loop, but no entry is added
						// to chkDocFlagList.
						chkDocFlag = false;
					}

					if(!chkDocFlag) {
						// Setting the index to the size ends the loop at the first failing
						// document. Later documents are not checked.
						i= DocNameList.size();
						Toast.makeText(getApplicationContext(), "Please Select Documents!!", Toast.LENGTH_LONG).show();
					}

				}

				// An empty DocNameList leaves this list empty, so Save moves on. Once past the
				// check, the first matching branch wins, in this order: parents, guardians, family
				// background, SSC, HSC, graduation, medical, entrance exam, subject choice, then
				// payment as the fallback.
				if(chkDocFlagList.contains("false"))
				{
					Toast.makeText(getApplicationContext(), "Please Select Documents!!", Toast.LENGTH_LONG).show();
				}
				else if((allowParentsDetailsInApplicationForm || (allowParentDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !parentActivityOpnFlag) {

					// The parents step opens if it is always allowed, or if it is allowed and both
					// admission dates are non-empty, and only while it has not been opened. Both
					// date fields must be non-null when allowParentDtls is the deciding flag.
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						// Added only once, so repeated Saves or returns to this screen leave one
						// entry.
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentParentDetails.class);
					intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
					// Personal info is reported as opened on every route from this screen.
					intent.putExtra("persInfoActivityOpnFlag", true);
					// The list goes in as a serializable extra. Edits the next screen makes to its
					// copy do not come back here.
					intent.putExtra("prevActivityList", prevActivityList);
					startActivity(intent);

				}else if((allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !gaurdianActivityOpnFlag) {
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentGuardianDetails.class);
					intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);
					intent.putExtra("prevActivityList", prevActivityList);
					startActivity(intent);
				}else if(isAllowFamilyBackground && !familyActivityOpnFlag) {
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
					intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);
					intent.putExtra("prevActivityList", prevActivityList);
					startActivity(intent);
				}else if(qualinameList.size() > 0 && qualinameList.contains("SSC") && !sscActivityOpnFlag) {
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentTenthInfo.class);
					intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);
					intent.putExtra("prevActivityList", prevActivityList);
					startActivity(intent);
				}else if(qualinameList.size() > 0 && qualinameList.contains("HSC") && !hscActivityOpnFlag) {
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentTwelthInfo.class);
					intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);
					intent.putExtra("prevActivityList", prevActivityList);
					startActivity(intent);
				}else if(qualinameList.size() > 0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag) {
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentGraduationDetails.class);
					intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);
					intent.putExtra("prevActivityList", prevActivityList);
					startActivity(intent);
				}else if(isAllowMedicalInformation && !medicalActivityOpnFlag) {
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentMedicalInfo.class);
					intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);
					intent.putExtra("prevActivityList", prevActivityList);
					startActivity(intent);
				}else if(allowEntranceExamDetails && !examActivityOpnFlag ) {
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, FinalEnteranceExamDetailsActivity.class);
					intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
					intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);
					intent.putExtra("prevActivityList", prevActivityList);
					startActivity(intent);
				}else if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("") && !subChoiceActivityOpnFlag) {
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentSubjectChoice.class);
					intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
					intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
					// Unlike the other branches, this one marks its own step as opened in the
					// Intent it sends.
					intent.putExtra("subChoiceActivityOpnFlag", true);
					intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);
					intent.putExtra("prevActivityList", prevActivityList);
					startActivity(intent);
				}else {
					if(!prevActivityList.contains("ApplicantStudentDocumentDetails"))
					{
						prevActivityList.add("ApplicantStudentDocumentDetails");
					}

					Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicationFormPaymentActivity.class);
					intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
					intent.putExtra("prevActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
					intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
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
				break;

			case R.id.btnPrevious:
				// This is a fixed target with no extras. It does not use prevActivityList or the
				// step flags.
				startActivity(new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentTwelthInfo.class));
				break;
        }

	}

	/**
	 * Requests the applicant's personal details for this email and course strength. The three
	 * arrays are passed to the task as one String[][].
	 */
	public void getStudentDetailsList()
	{
		SharedPreferences pref= getApplicationContext().getSharedPreferences("authDetails", 0);

		GetStudentDetailsListAsyncCall callHttp = new GetStudentDetailsListAsyncCall();
		// The base URL comes from the "authDetails" preferences (mode 0 is MODE_PRIVATE). If it is
		// unset, the path starts with "/api". The entries after the URL are the method and two
		// "true" options read by the task.
		String[] httpPath = {pref.getString("base_url", "")+"/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
		// Keys and values are matched by index, so both arrays must keep the same order and
		// length.
		String[] httpPathKey = {"authToken","emailId","instituteCourseStrengthId"};
		String[] httpPathValue = {pref.getString("authToken", ""),emailId,institute_strength_id};


		// Runs on the shared thread pool, not the default serial executor, so this call can
		// overlap other AsyncTasks such as the qualification fetch.
		callHttp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{httpPath, httpPathKey, httpPathValue});
	}


	/**
	 * Fetches the qualification names for this course strength. They are the source of the "SSC",
	 * "HSC" and graduation checks in the Save routing.
	 */
	public void fetchApplicantQualification()
	{
		SharedPreferences pref= getSharedPreferences("authDetails", 0);

		FetchApplicantQualificationAsyncCall callHttp = new FetchApplicantQualificationAsyncCall();
		String[] httpPath = {pref.getString("base_url", "")+"/api/fetchApplicantQualification.htm", "POST", "true", "true"};
		String[] httpPathKey = {"authToken","instituteCourseStrengthId"};
		// The order must match httpPathKey: the token first, then the course strength id.
		String[] httpPathValue = {pref.getString("authToken", ""),institute_strength_id};

		callHttp.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{httpPath, httpPathKey, httpPathValue});
	}

}
