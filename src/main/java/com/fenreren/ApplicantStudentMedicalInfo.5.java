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
 * Medical information step of the applicant form; after a save it forwards to the next step the
 * form still needs.
 */
public class ApplicantStudentMedicalInfo extends Activity implements View.OnClickListener {

	/**
	 * Each flag is true once its step has been opened; all of them travel forward in every Intent
	 * so later screens can skip visited steps.
	 */
	boolean sscActivityOpnFlag,graduationActivityOpnFlag,hscActivityOpnFlag,
	  parentActivityOpnFlag,gaurdianActivityOpnFlag,familyActivityOpnFlag,subChoiceActivityOpnFlag,
	  paymentActivityOpnFlag,medicalActivityOpnFlag,docActivityOpnFlag,
	  examActivityOpnFlag;
	boolean isSubjectChoice,allowParentDtls,allowGuardianDtls,allowEntranceExamDetails,isAllowDocumentDetails;
	boolean allowGuardiansDetailsInApplicationForm,allowParentsDetailsInApplicationForm,
	isAllowFamilyBackground;
	/**
	 * Parent, guardian and subject choice steps check that both dates are non-empty.
	 */
	String callForAdmissionFromDate,callForAdmissionToDate;
	
	/**
	 * Exact names such as "SSC", "HSC", "Graduation" and "Any Graduation" decide which
	 * qualification steps are offered.
	 */
	List<String> qualinameList=new ArrayList<String>();
	/**
	 * Names of screens already passed, handed to each next screen for back navigation.
	 */
	ArrayList<String> prevActivityList=new ArrayList<String>();
	
	/**
	 * Receives the server reply to the medical info save and opens the next form screen.
	 */
	public class SaveMedicalInfoAsyncCall extends AsyncTask<String[], String, String> {

		/**
		 * Runs on the main thread, so the Toast and startActivity calls are allowed here; every
		 * path that opens a screen opens exactly one.
		 */
		@Override			
		protected void onPostExecute(String result) {
			boolean isError=false;		

			try{
				// This parse only checks the response; any parse failure shows the connection
				// message and stops before the real parse below.
				new JSONObject(result);
			}
			catch(Exception e){
				try{
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				}
				catch(Exception e1){
					e1.printStackTrace();
				}
				return;	
			}
			
			try
			{				
				JSONObject object = null;
				object = new JSONObject(result);
				
				// A missing or non-boolean "isError" throws into the outer catch, which only logs,
				// so nothing opens.
				isError=object.getBoolean("isError");

				// A server-reported error returns silently: no message and no navigation.
				if(isError){
					return;
				}
				else{
					// Open the first form step that is enabled and not yet visited; payment comes last
					try{
						// When allowParentsDetailsInApplicationForm is true the dates are never
						// read; otherwise both admission dates must be non-empty, and a null date
						// throws into the catch below, which opens nothing.
						if(allowParentsDetailsInApplicationForm || (allowParentDtls  && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
							if(parentActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentParentDetails";
								String prevActivityName="ApplicantStudentMedicalInfo";
								// This screen is added at most once, so going back and saving
								// again does not repeat it in the history list.
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentParentDetails.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								// Personal info is always sent as opened, whichever step is
								// chosen.
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						// Any exception while checking or opening a step ends routing here, so no
						// later step or the payment screen is tried and the user stays on this
						// screen.
						e.printStackTrace();
						return;
					}

					try{
						// Same rule as the parent step: the form setting alone, or
						// allowGuardianDtls with both admission dates non-empty.
						if(allowGuardiansDetailsInApplicationForm || (allowGuardianDtls  && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))){
							if(gaurdianActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentGuardianDetails";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentGuardianDetails.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// Family background depends only on its setting, not on admission dates.
						if(isAllowFamilyBackground){
							if(familyActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentFamilyBackgroundActivity";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentFamilyBackgroundActivity.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// Matching is exact and case-sensitive, so a qualification spelled any
						// other way never opens this step.
						if(qualinameList.size()>0 && qualinameList.contains("SSC")){
							if(sscActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentTenthInfo";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentTenthInfo.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						if(qualinameList.size()>0 && qualinameList.contains("HSC")){
							if(hscActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentTwelthInfo";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentTwelthInfo.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// Either qualification name opens the same graduation screen.
						if(qualinameList.size()>0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation"))){
							if(graduationActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentGraduationDetails";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentGraduationDetails.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// Entrance exam details depend only on allowEntranceExamDetails.
						if(allowEntranceExamDetails){
							if(examActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="FinalEnteranceExamDetailsActivity";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,FinalEnteranceExamDetailsActivity.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								// Unlike the parent, guardian, family and qualification steps,
								// this step marks its own flag true in the Intent before it opens,
								// so the next screen skips it.
								intent.putExtra("examActivityOpnFlag",true);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						if(isAllowDocumentDetails){
							if(docActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentDocumentDetails";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}
								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentDocumentDetails.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								// The document step marks itself opened before it starts.
								intent.putExtra("docActivityOpnFlag",true);
								intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

					try{
						// Subject choice needs both admission dates non-empty and has no
						// form-level override, unlike the parent and guardian steps.
						if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")){
							if(subChoiceActivityOpnFlag){
								//Skip It
							}
							else{
								String nextActivityName="ApplicantStudentSubjectChoice";
								String prevActivityName="ApplicantStudentMedicalInfo";
								if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
									prevActivityList.add("ApplicantStudentMedicalInfo");
								}

								Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicantStudentSubjectChoice.class);
								intent.putExtra("nextActivityName",nextActivityName);
								intent.putExtra("prevActivityName",prevActivityName);
								intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
								intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
								intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
								intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
								intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
								intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
								intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
								intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
								intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
								// The subject choice step marks itself opened before it starts.
								intent.putExtra("subChoiceActivityOpnFlag",true);
								intent.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
								intent.putExtra("persInfoActivityOpnFlag",true);
								intent.putExtra("prevActivityList", prevActivityList);
								startActivity(intent);
								return;
							}
						}
					}catch(Exception e){
						e.printStackTrace();
						return;
					}

							// Reached only when every earlier step is disabled or already opened;
							// payment has no condition and is always the final destination.
							String nextActivityName="ApplicationFormPaymentActivity";
							String prevActivityName="ApplicantStudentMedicalInfo";
							if(!prevActivityList.contains("ApplicantStudentMedicalInfo")){
								prevActivityList.add("ApplicantStudentMedicalInfo");
							}
							Intent intent=new Intent(ApplicantStudentMedicalInfo.this,ApplicationFormPaymentActivity.class);
							intent.putExtra("nextActivityName",nextActivityName);
							intent.putExtra("prevActivityName",prevActivityName);
							intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
							intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
							intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
							intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
							intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
							intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
							intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
							intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
							intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
							intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
							// Payment marks itself opened, so later routing from the next screen
							// does not come back here.
							intent.putExtra("paymentActivityOpnFlag",true);
							intent.putExtra("persInfoActivityOpnFlag",true);
							intent.putExtra("prevActivityList", prevActivityList);
							startActivity(intent);
				}
			}
			catch (Exception e) {
				try{
					e.printStackTrace();					
				}
				catch(Exception e1){
					e1.printStackTrace();
				}
			}
		}

	}

}
