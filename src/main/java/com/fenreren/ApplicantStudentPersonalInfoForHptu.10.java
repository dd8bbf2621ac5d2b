package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Personal-details page of the application form. After a successful save it opens the first
 * enabled later section in a fixed order.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener{

	boolean allowEntranceExamDetails;

	/**
	 * Like allowParentDtls, this enables the guardian page only with both admission dates set.
	 * allowGuardiansDetailsInApplicationForm needs no dates.
	 */
	boolean allowGuardianDtls;

	boolean allowGuardiansDetailsInApplicationForm;

	/**
	 * Enables the parent page only while both admission dates are non-empty.
	 * allowParentsDetailsInApplicationForm enables it alone.
	 */
	boolean allowParentDtls;

	boolean allowParentsDetailsInApplicationForm;

	/**
	 * Compared only against "", so a null here throws from equalsIgnoreCase whenever that check is
	 * reached, and the catch below only logs it, so no page opens. A parent or guardian flag
	 * ending in InApplicationForm skips the date check through short-circuiting.
	 */
	String callForAdmissionFromDate;

	String callForAdmissionToDate;

	boolean isAllowDocumentDetails;

	boolean isAllowFamilyBackground;

	boolean isAllowMedicalInformation;

	boolean isSubjectChoice;

	/**
	 * Only the HSC branch reads this, with a substring test. Once the list is non-empty and holds
	 * no "SSC", a null here throws and no page opens.
	 */
	String qualiname;

	/**
	 * Entries are matched exactly and case-sensitively: "SSC", "Graduation" or "Any Graduation".
	 * An empty list skips the SSC and graduation pages.
	 */
	List<String> qualinameList = new ArrayList<String>();

	/**
	 * Pages already passed through in this form, handed to whichever page opens next. This page
	 * appears in it at most once.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();

	/**
	 * Completion handler for saving the student details. It reads the outer page's flags at
	 * completion time, so they must be loaded before the request finishes.
	 */
	public class AddApplStudentDetailsAsyncCall extends
	AsyncTask<String[], String, String> {

		/**
		 * On the main thread, which is why Toast and startActivity are called directly here.
		 */
		@Override
		protected void onPostExecute(String result) {
			try{
				JSONObject jObject = null;
				try {
					jObject = new JSONObject(result);
				} catch (Exception e) {
					// Any non-JSON result, including null or empty text from a failed request, is
					// treated as a connection problem. The user stays on this page.
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				}
				// The text already parsed above. Failures from here on come from the keys read,
				// not from the JSON syntax.
				try {
					jObject = new JSONObject(result);
					// With isError true, or a responseFlag other than "1" (any case), nothing
					// happens and no message is shown.
					if (jObject.getBoolean("isError") == false) {
						// Only "1" counts as saved and triggers navigation.
						if(jObject.getString("responseFlag").equalsIgnoreCase("1")){
							// The next form page is the first section enabled for this application, in fixed order
							if(allowParentsDetailsInApplicationForm==true || (allowParentDtls == true && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
								// The contains check keeps the list free of duplicates when the
								// user comes back and saves again.
								if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
									prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
								Intent inApplParentDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentParentDetails.class);
								inApplParentDetails.putExtra("nextActivityName",  "ApplicantStudentParentDetails");
								inApplParentDetails.putExtra("prevActivityName",  "ApplicantStudentPersonalInfoForHptu"); 
								inApplParentDetails.putExtra("parentActivityOpnFlag",  true);
								// Every branch sends all eleven page flags. Only the flag for the
								// page being opened is true.
								inApplParentDetails.putExtra("gaurdianActivityOpnFlag",  false);
								inApplParentDetails.putExtra("familyActivityOpnFlag",  false);
								inApplParentDetails.putExtra("sscActivityOpnFlag",  false);
								inApplParentDetails.putExtra("hscActivityOpnFlag",  false);
								inApplParentDetails.putExtra("graduationActivityOpnFlag",  false);
								inApplParentDetails.putExtra("medicalActivityOpnFlag",  false);
								inApplParentDetails.putExtra("examActivityOpnFlag",   false);
								inApplParentDetails.putExtra("docActivityOpnFlag",  false);
								inApplParentDetails.putExtra("subChoiceActivityOpnFlag",  false);
								inApplParentDetails.putExtra("paymentActivityOpnFlag",  false);
								// Passed as the same extra key in every branch, so each following
								// page receives the path so far.
								inApplParentDetails.putExtra("prevActivityList",prevActivityList);
								startActivity(inApplParentDetails);

							}else if(allowGuardiansDetailsInApplicationForm==true || (allowGuardianDtls == true && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
 							
								// Same deduplication as in the parent branch, so going back and
								// forth adds this page once.
								if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
									prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
								Intent inApplGuardianDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentGuardianDetails.class);
								inApplGuardianDetails.putExtra("nextActivityName",  "ApplicantStudentGuardianDetails");
								inApplGuardianDetails.putExtra("prevActivityName",  "ApplicantStudentPersonalInfoForHptu");
								inApplGuardianDetails.putExtra("gaurdianActivityOpnFlag",  true);
								inApplGuardianDetails.putExtra("parentActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("familyActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("sscActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("hscActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("graduationActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("medicalActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("examActivityOpnFlag",   false);
								inApplGuardianDetails.putExtra("docActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("subChoiceActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("paymentActivityOpnFlag",  false);
								inApplGuardianDetails.putExtra("prevActivityList",prevActivityList);
								startActivity(inApplGuardianDetails);
							

							}else if(isAllowFamilyBackground){
								// Family background opens only when neither parent nor guardian
								// details apply.
								if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
									prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
								Intent inApplFamilyBckgrndDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentFamilyBackgroundActivity.class);
								inApplFamilyBckgrndDetails.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
								inApplFamilyBckgrndDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
								inApplFamilyBckgrndDetails.putExtra("familyActivityOpnFlag", true);
								inApplFamilyBckgrndDetails.putExtra("gaurdianActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("parentActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("sscActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("hscActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("graduationActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("medicalActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("examActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("docActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("subChoiceActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("paymentActivityOpnFlag", false);
								inApplFamilyBckgrndDetails.putExtra("prevActivityList",prevActivityList);
								startActivity(inApplFamilyBckgrndDetails);



							}else if(qualinameList.size()>0 && qualinameList.contains("SSC")){

								
							// Comes before HSC and graduation, so a list with "SSC" always opens
							// the tenth-standard page first.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplSscInfoDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentTenthInfo.class);
							inApplSscInfoDetails.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
							inApplSscInfoDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplSscInfoDetails.putExtra("sscActivityOpnFlag",  true);
							inApplSscInfoDetails.putExtra("familyActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("parentActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("hscActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("graduationActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("medicalActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("examActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("docActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplSscInfoDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplSscInfoDetails);


						}else if(qualinameList.size()>0 && qualiname.contains("HSC")){
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplTwalfthInfo = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentTwelthInfo.class);
							inApplTwalfthInfo.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
							inApplTwalfthInfo.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplTwalfthInfo.putExtra("hscActivityOpnFlag",  true);
							inApplTwalfthInfo.putExtra("sscActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("familyActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("gaurdianActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("parentActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("graduationActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("medicalActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("examActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("docActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("subChoiceActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("paymentActivityOpnFlag",  false);
							inApplTwalfthInfo.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplTwalfthInfo);


						}else if(qualinameList.size()>0 && ((qualinameList.contains("Graduation")) || (qualinameList.contains("Any Graduation")))){
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplGraduationDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentGraduationDetails.class);
							inApplGraduationDetails.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
							inApplGraduationDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplGraduationDetails.putExtra("graduationActivityOpnFlag",  true);
							inApplGraduationDetails.putExtra("hscActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("sscActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("familyActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("parentActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("medicalActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("examActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("docActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplGraduationDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplGraduationDetails);
						

						}


						else if(isAllowMedicalInformation){
							// Medical information only follows when no qualification page applies.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplMedicalDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentMedicalInfo.class);
							inApplMedicalDetails.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
							inApplMedicalDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplMedicalDetails.putExtra("medicalActivityOpnFlag",  true);
							inApplMedicalDetails.putExtra("graduationActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("hscActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("sscActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("familyActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("parentActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("examActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("docActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplMedicalDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplMedicalDetails);
						
						}else if(allowEntranceExamDetails){
							// Opens only when neither medical information nor any earlier section
							// applies, even if this flag is set.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplEntranceExamDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,FinalEnteranceExamDetailsActivity.class);
							inApplEntranceExamDetails.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
							inApplEntranceExamDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplEntranceExamDetails.putExtra("examActivityOpnFlag",  true);
							inApplEntranceExamDetails.putExtra("medicalActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("graduationActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("hscActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("sscActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("familyActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("parentActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("docActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplEntranceExamDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplEntranceExamDetails);


						}else if(isAllowDocumentDetails){
							// Documents come after the entrance exam and before subject choice.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inApplDocumentDetails = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentDocumentDetails.class);
							inApplDocumentDetails.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
							inApplDocumentDetails.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inApplDocumentDetails.putExtra("docActivityOpnFlag",  true);
							inApplDocumentDetails.putExtra("medicalActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("graduationActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("hscActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("sscActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("familyActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("gaurdianActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("parentActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("examActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("subChoiceActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("paymentActivityOpnFlag",  false);
							inApplDocumentDetails.putExtra("prevActivityList",prevActivityList);
							startActivity(inApplDocumentDetails);



						}else if(isSubjectChoice==true && (!callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inStudentPreferences = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicantStudentSubjectChoice.class);
							inStudentPreferences.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
							inStudentPreferences.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inStudentPreferences.putExtra("subChoiceActivityOpnFlag",  true);
							inStudentPreferences.putExtra("docActivityOpnFlag",  false);
							inStudentPreferences.putExtra("medicalActivityOpnFlag",  false);
							inStudentPreferences.putExtra("graduationActivityOpnFlag",  false);
							inStudentPreferences.putExtra("hscActivityOpnFlag",  false);
							inStudentPreferences.putExtra("sscActivityOpnFlag",  false);
							inStudentPreferences.putExtra("familyActivityOpnFlag",  false);
							inStudentPreferences.putExtra("gaurdianActivityOpnFlag",  false);
							inStudentPreferences.putExtra("parentActivityOpnFlag",  false);
							inStudentPreferences.putExtra("examActivityOpnFlag",  false);
							inStudentPreferences.putExtra("paymentActivityOpnFlag",  false);
							inStudentPreferences.putExtra("prevActivityList",prevActivityList);
							startActivity(inStudentPreferences);


						}
						else{
							// Reached only when every earlier section is disabled or its condition
							// fails. Every path that gets this far ends on the payment page.
							if(!prevActivityList.contains("ApplicantStudentPersonalInfoForHptu")) 
								prevActivityList.add("ApplicantStudentPersonalInfoForHptu");
							Intent inpayment = new Intent(ApplicantStudentPersonalInfoForHptu.this,ApplicationFormPaymentActivity.class);
							inpayment.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
							inpayment.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu");
							inpayment.putExtra("paymentActivityOpnFlag",  false);
							inpayment.putExtra("subChoiceActivityOpnFlag",  false);
							inpayment.putExtra("docActivityOpnFlag",  false);
							inpayment.putExtra("medicalActivityOpnFlag",  false);
							inpayment.putExtra("graduationActivityOpnFlag",  false);
							inpayment.putExtra("hscActivityOpnFlag",  false);
							inpayment.putExtra("sscActivityOpnFlag",  false);
							inpayment.putExtra("familyActivityOpnFlag",  false);
							inpayment.putExtra("gaurdianActivityOpnFlag",  false);
							inpayment.putExtra("parentActivityOpnFlag",  false);
							inpayment.putExtra("examActivityOpnFlag",  false);
							inpayment.putExtra("paymentActivityOpnFlag",  false);
							inpayment.putExtra("prevActivityList",prevActivityList);
							startActivity(inpayment);


						}
					}
				}
			} catch (Exception e) {
				// Missing or mistyped isError/responseFlag keys and null fields end up here. They
				// are only logged, and the user stays on this page with no message.
				e.printStackTrace();
			}}
				catch(Exception e){
					// Last guard, so no exception escapes onPostExecute, which runs on the main
					// thread where an uncaught one would end the app.
					e.printStackTrace();
				}
		}}
}
