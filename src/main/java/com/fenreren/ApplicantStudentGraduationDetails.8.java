package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Graduation details step of the multi-screen application form. The step flags below travel with
 * every Intent, so each screen knows which steps were already opened.
 */
public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener{
/**
 * One flag per form step. True means the routing in onPostExecute treats that step as already
 * opened and skips it.
 */
boolean hscActivityOpnFlag, parentActivityOpnFlag, gaurdianActivityOpnFlag, docActivityOpnFlag,
sscActivityOpnFlag, graduationActivityOpnFlag, medicalActivityOpnFlag, examActivityOpnFlag, familyActivityOpnFlag
, subChoiceActivityOpnFlag, paymentActivityOpnFlag;
/**
 * Secondary switches for the parent and guardian steps. They are read only when the matching
 * ...InApplicationForm flag is false, and then only when both admission dates are non-empty.
 */
boolean allowParentDtls, allowGuardianDtls;
/**
 * Each flag enables one optional step in the routing. When a flag is false, that step is skipped
 * whatever its opened flag says.
 */
boolean allowParentsDetailsInApplicationForm,allowEntranceExamDetails,allowGuardiansDetailsInApplicationForm,isAllowDocumentDetails
, isAllowMedicalInformation, isAllowFamilyBackground, isSubjectChoice;;
/**
 * Qualification names. The SSC and HSC steps are offered only when this list holds exactly "SSC"
 * or "HSC", since contains is case-sensitive.
 */
ArrayList<String> qualinameList = new ArrayList<String>();
/**
 * Both dates gate the secondary parent and guardian steps and the subject choice step. An empty
 * value on either date skips those steps. A null value makes equalsIgnoreCase throw, which the
 * catch around the routing absorbs, so no screen opens.
 */
String callForAdmissionFromDate;
String callForAdmissionToDate;
/**
 * Back-navigation trail handed to each next screen. This activity adds its own name at most once,
 * so repeated saves do not duplicate it.
 */
ArrayList<String> prevActivityList = new ArrayList<String>();

/**
 * Handles the server reply to saving the diploma details and, on success, opens the next step in
 * this order: parents, guardian, family background, SSC, HSC, medical, entrance exam, documents,
 * subject choice, then payment.
 */
public class SaveDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progress;
		
		/**
		 * Runs on the UI thread, so Toasts and startActivity can be called directly here.
		 */
		@Override
		protected void onPostExecute(String result) {
			
			progress.hide();
			// The dialog is closed before any parsing, so it goes away on every outcome, including
			// the early returns below.
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			
			// This parse only detects an unusable reply. Any parse failure shows the connection
			// message and stops here, so the block below only ever sees parseable text.
			try {
				JSONObject jObject = new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(ApplicantStudentGraduationDetails.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}
			}
			
			try {
				JSONObject jObject = new JSONObject(result);
				
				// getBoolean throws if "isError" is missing or is not a boolean. That lands in the
				// outer catch, so no message is shown and no screen opens.
				boolean isError = jObject.getBoolean("isError");
				
				if(isError){
					
				}else{
					
					try {
						
						// When the reply has no responseText, the Toast is still shown, with empty
						// text.
						String responseText = "";
						if(jObject.has("responseText")){
							responseText = jObject.getString("responseText");
						}
						
						Toast.makeText(ApplicantStudentGraduationDetails.this.getApplicationContext(), responseText, Toast.LENGTH_LONG).show();
						
						// Open the first enabled form step that has not been opened yet
						if(allowParentsDetailsInApplicationForm){
							
							if (!parentActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentParentDetails.class);
								
								// Every route sends the same extras: the target name, this screen
								// as the previous one, all eleven step flags,
								// persInfoActivityOpnFlag set to true, and the back trail.
								i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								// Returning right after startActivity means one save opens exactly
								// one next screen.
								return;
							}
						}else{
							// Parent step through the secondary switch, which also requires both
							// admission dates to be non-empty.
							if(allowParentDtls){

								if(!callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")){
									if (!parentActivityOpnFlag) {
										if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
											prevActivityList.add("ApplicantStudentGraduationDetails");
										}
										
										Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentParentDetails.class);
										
										i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
										i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
										
										i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
										i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
										i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
										i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
										i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
										i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
										i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
										i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
										i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
										i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
										i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
										
										i.putExtra("persInfoActivityOpnFlag", true);
										i.putExtra("prevActivityList", prevActivityList);
										startActivity(i);
										return;
									}
								}
							}
						}
					
						
						// Guardian step, with the same precedence between its two switches as the
						// parent step.
						if(allowGuardiansDetailsInApplicationForm){
							
							if (!gaurdianActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentGuardianDetails.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}else{
							if(allowGuardianDtls){

								if(!callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")){
									if (!gaurdianActivityOpnFlag) {
										if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
											prevActivityList.add("ApplicantStudentGraduationDetails");
										}
										
										Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentGuardianDetails.class);
										
										i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
										i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
										i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
										i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
										i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
										i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
										i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
										i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
										i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
										i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
										i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
										i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
										i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
										
										i.putExtra("persInfoActivityOpnFlag", true);
										i.putExtra("prevActivityList", prevActivityList);
										startActivity(i);
										return;
									}
								}
							}
						}
						
						// Family background step. It has no date condition.
						if(isAllowFamilyBackground){

							if (!familyActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}
						
						// SSC is checked before HSC, so with both qualifications listed the
						// tenth-standard screen opens first.
						if(qualinameList.size()>0 && qualinameList.contains("SSC")){
							if (!sscActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentTenthInfo.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}
						
						// HSC step, reached only after the SSC step is opened or not listed.
						if(qualinameList.size()>0 && qualinameList.contains("HSC")){
							if (!hscActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentTwelthInfo.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}
						
						// Medical step. It is checked after both qualification steps.
						if(isAllowMedicalInformation){

							if (!medicalActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentMedicalInfo.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								// This route forwards its own flag as true, as do the exam,
								// document, subject choice and payment routes. The parent,
								// guardian, family, SSC and HSC routes forward their flags as they
								// stand.
								i.putExtra("medicalActivityOpnFlag", true);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}
						
						// Entrance exam step.
						if(allowEntranceExamDetails){
							if (!examActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, FinalEnteranceExamDetailsActivity.class);
								
								i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", true);
								i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						}

						// Document step.
						if(isAllowDocumentDetails){

							if (!docActivityOpnFlag) {
								if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
									prevActivityList.add("ApplicantStudentGraduationDetails");
								}
								
								Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentDocumentDetails.class);
								
								i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
								i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
								i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								i.putExtra("docActivityOpnFlag", true);
								i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								
								i.putExtra("persInfoActivityOpnFlag", true);
								i.putExtra("prevActivityList", prevActivityList);
								startActivity(i);
								return;
							}
						
						}
						
						
						// Subject choice step. It also requires both admission dates to be
						// non-empty.
						if(isSubjectChoice ){
						
							if(!callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")){
							
								if (!subChoiceActivityOpnFlag) {
									if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
										prevActivityList.add("ApplicantStudentGraduationDetails");
									}
									
									Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentSubjectChoice.class);
									
									i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
									i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
									i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									i.putExtra("subChoiceActivityOpnFlag", true);
									i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									
									i.putExtra("persInfoActivityOpnFlag", true);
									i.putExtra("prevActivityList", prevActivityList);
									startActivity(i);
									return;
								}
							}
						}
						
						// Reached when every optional step is disabled or already opened. Payment
						// opens with no flag check of its own, so it is the fixed last stop.
						if (!prevActivityList.contains("ApplicantStudentGraduationDetails")) {
							prevActivityList.add("ApplicantStudentGraduationDetails");
						}
						
						Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicationFormPaymentActivity.class);
						
						i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
						i.putExtra("prevActivityName", "ApplicantStudentGraduationDetails");
						i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
						i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
						i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
						i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
						i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
						i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
						i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
						i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
						i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
						i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
						i.putExtra("paymentActivityOpnFlag", true);
						
						i.putExtra("persInfoActivityOpnFlag", true);
						i.putExtra("prevActivityList", prevActivityList);
						startActivity(i);
						return;
						
					}catch(Exception e){
						try{
							e.printStackTrace();
						}catch(Exception e2){
							e2.printStackTrace();
						}
					}
				
				}
			}catch(Exception e){
				try{
					e.printStackTrace();
				}catch(Exception e2){
					e2.printStackTrace();
				}
			}
		}
}
}
