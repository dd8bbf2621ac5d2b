package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import org.json.JSONObject;

/**
 * Screen for twelfth-standard details. After a successful save, onPostExecute picks exactly one
 * next screen from the flag fields below.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {

	boolean allowEntranceExamDetails;
	boolean allowGuardianDtls;
	boolean allowGuardiansDetailsInApplicationForm;
	boolean allowParentDtls;
	boolean allowParentsDetailsInApplicationForm;
	/**
	 * An empty from or to date blocks the parent route (when the form flag is off), the guardian
	 * route (likewise) and the subject-choice route. A null date throws only when it is actually
	 * evaluated.
	 */
	String callForAdmissionFromDate;
	String callForAdmissionToDate;
	boolean docActivityOpnFlag;
	boolean examActivityOpnFlag;
	boolean familyActivityOpnFlag;
	boolean gaurdianActivityOpnFlag;
	boolean graduationActivityOpnFlag;
	boolean isAllowDocumentDetails;
	boolean isAllowFamilyBackground;
	boolean isAllowMedicalInformation;
	boolean isSubjectChoice;
	boolean medicalActivityOpnFlag;
	boolean parentActivityOpnFlag;
	/**
	 * Compared case-insensitively against "SSC", "Graduation" and "Any Graduation". Any other
	 * value skips both qualification screens. A null value throws when it is reached.
	 */
	String qualiname;
	boolean sscActivityOpnFlag;
	boolean subChoiceActivityOpnFlag;

	/** The SAVE background task for Diploma details **/
	public class SaveDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			// Runs off the UI thread. The raw response string goes unchanged to onPostExecute.
			String jsonString = null;
			HttpClient client = new HttpClient();
			jsonString = client.generateRequest(params);
			return jsonString;
		}/*-- End of doInBackground(String[]... params) --*/

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
			
		}/*-- End of onProgressUpdate(String... values) --*/

		@Override
		protected void onPreExecute() {
		 	
		}/*-- End of onPreExecute() --*/
		
		@Override
		protected void onPostExecute(String response) {
			JSONObject diplomaObj = null;
			try {
				// A response that is not a JSON object lands in the outer catch, which shows the
				// connection message. Failures after parsing are caught by the inner catch and
				// only printed.
				diplomaObj = new JSONObject(response); 
			  
				try {
						// A missing "isError" key throws into the inner catch, so nothing is shown
						// and no screen opens. When isError is true, the same happens: no message,
						// no navigation.
						if (diplomaObj.getBoolean("isError") == false) {

						// "responseText" is optional. Without it the toast is empty but navigation
						// still happens.
						String responseString = "";
						if (diplomaObj.has("responseText")) {
							responseString = diplomaObj.getString("responseText");
						}
						Toast.makeText(getApplicationContext(), responseString, Toast.LENGTH_LONG).show();
						/** Parent details open first when allowed in Application Form **/
						if (!(allowParentsDetailsInApplicationForm || (allowParentDtls && (!callForAdmissionFromDate.equalsIgnoreCase("")) && (!callForAdmissionToDate.equalsIgnoreCase("")) && (!parentActivityOpnFlag)))) {
							/** Guardian details open next when allowed in Application Form **/
							if (!(allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && (!callForAdmissionFromDate.equalsIgnoreCase("")) && (!callForAdmissionToDate.equalsIgnoreCase("")) && (!gaurdianActivityOpnFlag)))) {
								/** Condition for Allow to open Family Background in Application Form **/
								if (isAllowFamilyBackground && (!familyActivityOpnFlag)) {
									// Every route in this chain follows one pattern. The target
									// class name goes in nextActivityName and this screen's name
									// in prevActivityName. Exactly one *OpnFlag extra is true: the
									// target's own. Keep those three in sync when adding a screen.
									// startActivity does not finish this screen, so Back returns
									// here.
									Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentFamilyBackgroundActivity.class);
									intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
									intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
									intent.putExtra("parentActivityOpnFlag", false);
									intent.putExtra("gaurdianActivityOpnFlag", false);
									intent.putExtra("familyActivityOpnFlag", true);
									intent.putExtra("sscActivityOpnFlag", false);
									intent.putExtra("graduationActivityOpnFlag", false);
									intent.putExtra("medicalActivityOpnFlag", false);
									intent.putExtra("examActivityOpnFlag", false);
									intent.putExtra("docActivityOpnFlag", false);
									intent.putExtra("subChoiceActivityOpnFlag", false);
									intent.putExtra("paymentActivityOpnFlag", false);
									intent.putExtra("persInfoActivityOpnFlag", false);
									startActivity(intent);
								}/*-- End of if(isAllowFamilyBackground && (!familyActivityOpnFlag) ) --*/
								else{
									// Tenth details are reached only when family background is
									// disabled or already opened and qualiname is "SSC" in any
									// letter case.
									if (!qualiname.equalsIgnoreCase("") && qualiname.equalsIgnoreCase("SSC") && (!sscActivityOpnFlag)) {
										Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentTenthInfo.class);
										intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
										intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
										intent.putExtra("parentActivityOpnFlag", false);
										intent.putExtra("gaurdianActivityOpnFlag", false);
										intent.putExtra("familyActivityOpnFlag", false);
										intent.putExtra("sscActivityOpnFlag", true);
										intent.putExtra("graduationActivityOpnFlag", false);
										intent.putExtra("medicalActivityOpnFlag", false);
										intent.putExtra("examActivityOpnFlag", false);
										intent.putExtra("docActivityOpnFlag", false);
										intent.putExtra("subChoiceActivityOpnFlag", false);
										intent.putExtra("paymentActivityOpnFlag", false);
										intent.putExtra("persInfoActivityOpnFlag", false);
										startActivity(intent);  
									}/*-- End if (!qualiname.equalsIgnoreCase("") && qualiname.equalsIgnoreCase("SSC") && (!sscActivityOpnFlag)) --*/
									else{
										// Graduation details accept both "Graduation" and "Any
										// Graduation". They are tried only after the SSC branch
										// declines, so one qualiname never opens both screens.
										if (!qualiname.equalsIgnoreCase("") &&
												(qualiname.equalsIgnoreCase("Graduation") || qualiname.equalsIgnoreCase("Any Graduation"))  && 
												(!graduationActivityOpnFlag)) {
											Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGraduationDetails.class);
											intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
											intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
											intent.putExtra("parentActivityOpnFlag", false);
											intent.putExtra("gaurdianActivityOpnFlag", false);
											intent.putExtra("familyActivityOpnFlag", false);
											intent.putExtra("sscActivityOpnFlag", false);
											intent.putExtra("graduationActivityOpnFlag", true);
											intent.putExtra("medicalActivityOpnFlag", false);
											intent.putExtra("examActivityOpnFlag", false);
											intent.putExtra("docActivityOpnFlag", false);
											intent.putExtra("subChoiceActivityOpnFlag", false);
											intent.putExtra("paymentActivityOpnFlag", false);
											intent.putExtra("persInfoActivityOpnFlag", false);
											startActivity(intent);  
										}/*-- End of if (!qualiname.equalsIgnoreCase("") && (qualiname.equalsIgnoreCase("Graduation") || qualiname.equalsIgnoreCase("Any Graduation"))  && (!graduationActivityOpnFlag)) --*/
										else{
											/** Condition for Allow to open Medical Information in Application Form **/
											if (isAllowMedicalInformation && (!medicalActivityOpnFlag)) {
												// Medical information comes after the qualification
												// screens. If qualiname matched a qualification
												// whose screen has not been opened, medical is not
												// reached on this save.
												Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentMedicalInfo.class);
												intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
												intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
												intent.putExtra("parentActivityOpnFlag", false);
												intent.putExtra("gaurdianActivityOpnFlag", false);
												intent.putExtra("familyActivityOpnFlag", false);
												intent.putExtra("sscActivityOpnFlag", false);
												intent.putExtra("graduationActivityOpnFlag", false);
												intent.putExtra("medicalActivityOpnFlag", true);
												intent.putExtra("examActivityOpnFlag", false);
												intent.putExtra("docActivityOpnFlag", false);
												intent.putExtra("subChoiceActivityOpnFlag", false);
												intent.putExtra("paymentActivityOpnFlag", false);
												intent.putExtra("persInfoActivityOpnFlag", false);
												startActivity(intent);
											}/*-- End of if(isAllowMedicalInformation && (!medicalActivityOpnFlag)) --*/
											else{
												/** Condition for Allow to open Enteranace Exam Details in Application Form **/
												if (allowEntranceExamDetails && (!examActivityOpnFlag)) {
													// Entrance exam details are checked only after
													// family, qualification and medical screens are done
													// or disabled.
													Intent intent = new Intent(ApplicantStudentTwelthInfo.this, FinalEnteranceExamDetailsActivity.class);
													intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
													intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
													intent.putExtra("parentActivityOpnFlag", false);
													intent.putExtra("gaurdianActivityOpnFlag", false);
													intent.putExtra("familyActivityOpnFlag", false);
													intent.putExtra("sscActivityOpnFlag", false);
													intent.putExtra("graduationActivityOpnFlag", false);
													intent.putExtra("medicalActivityOpnFlag", false);
													intent.putExtra("examActivityOpnFlag", true);
													intent.putExtra("docActivityOpnFlag", false);
													intent.putExtra("subChoiceActivityOpnFlag", false);
													intent.putExtra("paymentActivityOpnFlag", false);
													intent.putExtra("persInfoActivityOpnFlag", false);
													startActivity(intent);
												}/*-- End of if(allowEntranceExamDetails && (!examActivityOpnFlag)) --*/
												else{
													/** Condition for Allow to open Document Details in Application Form **/
													if (isAllowDocumentDetails && (!docActivityOpnFlag)) {
														// Document details are the last optional screen
														// before subject choice and payment.
														Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentDocumentDetails.class);
														intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
														intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
														intent.putExtra("parentActivityOpnFlag", false);
														intent.putExtra("gaurdianActivityOpnFlag", false);
														intent.putExtra("familyActivityOpnFlag", false);
														intent.putExtra("sscActivityOpnFlag", false);
														intent.putExtra("graduationActivityOpnFlag", false);
														intent.putExtra("medicalActivityOpnFlag", false);
														intent.putExtra("examActivityOpnFlag", false);
														intent.putExtra("docActivityOpnFlag", true);
														intent.putExtra("subChoiceActivityOpnFlag", false);
														intent.putExtra("paymentActivityOpnFlag", false);
														intent.putExtra("persInfoActivityOpnFlag", false);
														startActivity(intent);
													}/*-- End of if(isAllowDocumentDetails && (!docActivityOpnFlag)) --*/
													else{
														// Unlike the screens above it, subject choice also
														// needs both admission dates to be non-empty. With
														// either date empty, the flow falls through to
														// payment.
														if(isSubjectChoice && (!callForAdmissionFromDate.equalsIgnoreCase("")) && (!callForAdmissionToDate.equalsIgnoreCase("")) && (!subChoiceActivityOpnFlag)){
														
														/** Condition for Allow to open Subject Choise details in Application Form **/ 
															Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentSubjectChoice.class);
															intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
															intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
															intent.putExtra("parentActivityOpnFlag", false);
															intent.putExtra("gaurdianActivityOpnFlag", false);
															intent.putExtra("familyActivityOpnFlag", false);
															intent.putExtra("sscActivityOpnFlag", false);
															intent.putExtra("graduationActivityOpnFlag", false);
															intent.putExtra("medicalActivityOpnFlag", false);
															intent.putExtra("examActivityOpnFlag", false);
															intent.putExtra("docActivityOpnFlag", false);
															intent.putExtra("subChoiceActivityOpnFlag", true);
															intent.putExtra("paymentActivityOpnFlag", false);
															intent.putExtra("persInfoActivityOpnFlag", false);
															startActivity(intent);
														}/*-- End of if(isSubjectChoice && (!subChoiceActivityOpnFlag)) --*/
														else{
															// Payment is the fallback. Any successful save that
															// matches no earlier rule ends here, so every
															// isError=false response opens some screen unless an
															// exception occurs first.
															Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicationFormPaymentActivity.class);
															intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
															intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
															intent.putExtra("parentActivityOpnFlag", false);
															intent.putExtra("gaurdianActivityOpnFlag", false);
															intent.putExtra("familyActivityOpnFlag", false);
															intent.putExtra("sscActivityOpnFlag", false);
															intent.putExtra("graduationActivityOpnFlag", false);
															intent.putExtra("medicalActivityOpnFlag", false);
															intent.putExtra("examActivityOpnFlag", false);
															intent.putExtra("docActivityOpnFlag", false);
															intent.putExtra("subChoiceActivityOpnFlag", false);
															intent.putExtra("paymentActivityOpnFlag", true);
															intent.putExtra("persInfoActivityOpnFlag", false);
															startActivity(intent);
														}/*-- End of else --*/
													}/*-- End of else  --*/
												}/*-- End of else  --*/
											}/*-- End of else --*/
										}/*-- End of else --*/
									}/*-- End of else --*/
								}/*-- End of else --*/
							}/*-- End of if(!(allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && ...))) --*/
							else{								
								// Guardian details are reached only when the parent rule is false.
								// The application-form flag alone is enough. Otherwise the screen
								// needs allowGuardianDtls, both dates, and gaurdianActivityOpnFlag
								// false.
								Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGuardianDetails.class);
								intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
								intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
								intent.putExtra("parentActivityOpnFlag", false);
								intent.putExtra("gaurdianActivityOpnFlag", true);
								intent.putExtra("familyActivityOpnFlag", false);
								intent.putExtra("sscActivityOpnFlag", false);
								intent.putExtra("graduationActivityOpnFlag", false);
								intent.putExtra("medicalActivityOpnFlag", false);
								intent.putExtra("examActivityOpnFlag", false);
								intent.putExtra("docActivityOpnFlag", false);
								intent.putExtra("subChoiceActivityOpnFlag", false);
								intent.putExtra("paymentActivityOpnFlag", false);
								intent.putExtra("persInfoActivityOpnFlag", false);
								startActivity(intent);
							}
						}/*-- End of if(!(allowParentsDetailsInApplicationForm || (allowParentDtls && ...))) --*/
						else{	
							// Parent details take priority over everything else.
							// allowParentsDetailsInApplicationForm alone selects this screen
							// whatever parentActivityOpnFlag holds. Otherwise it needs
							// allowParentDtls, both dates non-empty, and parentActivityOpnFlag
							// false.
							Intent intent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentParentDetails.class);
							intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
							intent.putExtra("prevActivityName", "ApplicantStudentTwelthInfo");
							intent.putExtra("parentActivityOpnFlag", true);
							intent.putExtra("gaurdianActivityOpnFlag", false);
							intent.putExtra("familyActivityOpnFlag", false);
							intent.putExtra("sscActivityOpnFlag", false);
							intent.putExtra("graduationActivityOpnFlag", false);
							intent.putExtra("medicalActivityOpnFlag", false);
							intent.putExtra("examActivityOpnFlag", false);
							intent.putExtra("docActivityOpnFlag", false);
							intent.putExtra("subChoiceActivityOpnFlag", false);
							intent.putExtra("paymentActivityOpnFlag", false);
							intent.putExtra("persInfoActivityOpnFlag", false);
							startActivity(intent);
						}/*-- End of else --*/			 
					}/*-- End of If(diplomaObj.getBoolean("isError") == false) --*/  
				}/*-- End of try catch --*/
				catch (Exception  e1) {
					e1.printStackTrace(); 
				}/*-- End of try catch --*/
			}/*-- End of try catch --*/
			catch (Exception e) {
				// Showing the toast is wrapped in its own try, so a failure here is only printed
				// and does not escape onPostExecute.
				try { 
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				}/*-- End of try catch --*/
				catch (Exception e1) {
					e1.printStackTrace();
				}/*-- End of catch (Exception e) --*/
			}/*-- End of try catch --*/
		} /*-- End of onPostExecute(String response) --*/
	}/*-- End of AsyncTask --*/
	
	/** The SAVE background task for HSC details**/
	public class SaveHScDetailsAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			// Same request path as the diploma task: the String[] varargs go straight to
			// generateRequest, and its result is returned as is.
			String jsonString = null;
			HttpClient client = new HttpClient();
			jsonString = client.generateRequest(params);
			return jsonString;
		}/*-- End of doInBackground(String[]... params) --*/

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
			
		}/*-- End of onProgressUpdate(String... values) --*/

	}/*-- End of AsyncTask --*/
}
