package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * This suppresses the deprecation warnings for AsyncTask.
 */
@SuppressWarnings("deprecation")
public class ApplicantStudentTenthInfo extends Activity implements
		View.OnClickListener {

	boolean allowGuardiansDetailsInApplicationForm;
	/**
	 * There is one flag per form screen. A true flag means that screen was already opened in this
	 * flow, so its branch below is skipped. All of them are passed on as intent extras under their
	 * own names.
	 */
	boolean sscActivityOpnFlag,parentActivityOpnFlag,gaurdianActivityOpnFlag,familyActivityOpnFlag,hscActivityOpnFlag,graduationActivityOpnFlag,
	medicalActivityOpnFlag,examActivityOpnFlag,docActivityOpnFlag,subChoiceActivityOpnFlag,paymentActivityOpnFlag;

	boolean allowParentsDetailsInApplicationForm,allowEntranceExamDetails,allowParentDtls,allowGuardianDtls;
	/**
	 * An empty admission date disables the parent and guardian screens unless their
	 * ...InApplicationForm flag is set. It also disables the subject choice screen.
	 */
	String callForAdmissionToDate,callForAdmissionFromDate;
	boolean isAllowFamilyBackground,isAllowDocumentDetails,isSubjectChoice,isAllowMedicalInformation;
	/**
	 * Entries are matched exactly and case-sensitively against "HSC", "Graduation" and "Any
	 * Graduation".
	 */
	ArrayList<String> qualinameList = new ArrayList<String>();
	/**
	 * These are the names of screens already passed through. The list is sent with every
	 * navigation as the "prevActivityList" extra.
	 */
	ArrayList<String> prevActivityList = new ArrayList<String>();

	/**
	 * This handles the server reply to the SSC save. On success it toasts the reply text and opens
	 * the next enabled form screen, falling back to payment.
	 */
	public class SaveSSCDetailsAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPostExecute(String result) {
			String responseText = "";
			// An unparsable response is treated as a connection problem
			try{
				// This parse only checks that the result is JSON. A null or non-JSON result shows
				// the connection toast and returns before any navigation.
				new JSONObject(result);
			}catch(Exception e){
				e.printStackTrace();
				// A failure while showing the toast is only logged.
				try{
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();	
				}catch(Exception e1){
					e1.printStackTrace();
				}
				return;
			}
			try{
				JSONObject jObject = new JSONObject(result);
				// A missing isError key throws here and is only logged by the outer catch, so
				// neither a toast nor navigation follows.
				boolean isError = jObject.getBoolean("isError");
				// An error response shows nothing and leaves the applicant on this screen.
				if (isError) {
				} else {
					// Without a responseText key the toast shows an empty string.
					if (jObject.has("responseText")) {
						responseText = jObject.getString("responseText");
					}
					Toast.makeText(getApplicationContext(), responseText, Toast.LENGTH_LONG).show();

					// The parent screen opens only when it has not been opened yet and either
					// allowParentsDetailsInApplicationForm is set, or allowParentDtls is set and
					// both admission dates are non-empty. When
					// allowParentsDetailsInApplicationForm is true, the dates are never read here.
					if (!(!allowParentsDetailsInApplicationForm && (!(allowParentDtls)
							|| callForAdmissionFromDate.equalsIgnoreCase("") || callForAdmissionToDate
								.equalsIgnoreCase(""))
								|| parentActivityOpnFlag)) {
						// This keeps this screen in prevActivityList at most once, however often a
						// save succeeds.
						if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
							prevActivityList.add("ApplicantStudentTenthInfo");
						Intent intent1 = new Intent(
								ApplicantStudentTenthInfo.this, ApplicantStudentParentDetails.class);
						intent1.putExtra("nextActivityName", "ApplicantStudentParentDetails");
						intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
						intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
						intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
						intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
						intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
						intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
						intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
						intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
						intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
						intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
						intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
						intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
						// persInfoActivityOpnFlag is sent as true on every branch from this
						// screen.
						intent1.putExtra("persInfoActivityOpnFlag", true);
						intent1.putExtra("prevActivityList", prevActivityList);
						startActivity(intent1);

					} else {
						// This is the same rule as the parent check, using the guardian flags. A
						// null admission date makes equalsIgnoreCase throw. The outer catch only
						// logs it, so no screen opens.
						if (!(!allowGuardiansDetailsInApplicationForm && (!(allowGuardianDtls)
								|| callForAdmissionFromDate.equalsIgnoreCase("") || callForAdmissionToDate
									.equalsIgnoreCase(""))
									|| gaurdianActivityOpnFlag)) {
							if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
								prevActivityList.add("ApplicantStudentTenthInfo");
							Intent intent1 = new Intent(
									ApplicantStudentTenthInfo.this, ApplicantStudentGuardianDetails.class);
							intent1.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
							intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
							intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
							intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
							intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
							intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
							intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
							intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
							intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
							intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
							intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
							intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
							intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
							intent1.putExtra("persInfoActivityOpnFlag", true);
							intent1.putExtra("prevActivityList", prevActivityList);
							startActivity(intent1);

						} else {
							// From here the branches are tried in a fixed order: family, HSC,
							// graduation, medical, exam, documents, subject choice. The first one
							// whose screen is enabled and not yet opened wins. Reordering these
							// branches changes the order of the form's pages.
							if (isAllowFamilyBackground && !familyActivityOpnFlag) {
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this,
										ApplicantStudentFamilyBackgroundActivity.class);
								intent1.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							} else if(qualinameList.size() > 0  && qualinameList.contains("HSC") && !hscActivityOpnFlag){		//HSC BLOCK check
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this, 
										ApplicantStudentTwelthInfo.class);
								intent1.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								// The target screen's own flag is sent as true so that later
								// screens skip it. Every other flag is forwarded with its current
								// value.
								intent1.putExtra("hscActivityOpnFlag", true);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							} else if (qualinameList.size() > 0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag) {
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this,
										ApplicantStudentGraduationDetails.class);
								intent1.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", true);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							}//FOR MEDICAL INFORMATION ACTIVITY
							else if(isAllowMedicalInformation && !medicalActivityOpnFlag){								//MEDICAL INFORMATION BLOCK check
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentMedicalInfo.class);
								intent1.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", true);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							}
							//ENTRANCE EXAM DETAILS
							else if(allowEntranceExamDetails && !examActivityOpnFlag){
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(ApplicantStudentTenthInfo.this,
										FinalEnteranceExamDetailsActivity.class);
								intent1.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", true);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);
							}
							//DOCUMENT DETAILS ACTIVITY
							else if(isAllowDocumentDetails && !docActivityOpnFlag){
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(
										ApplicantStudentTenthInfo.this,
										ApplicantStudentDocumentDetails.class);
								intent1.putExtra("nextActivityName",
										"ApplicantStudentDocumentDetails");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", true);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);	
							}//SUBJECT CHOICE ACTIVITY
							else if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("") && !subChoiceActivityOpnFlag){
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(
										ApplicantStudentTenthInfo.this,
										ApplicantStudentSubjectChoice.class);
								intent1.putExtra("nextActivityName",
										"ApplicantStudentSubjectChoice");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", true);
								intent1.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);	
							}else{
								if(!prevActivityList.contains("ApplicantStudentTenthInfo"))
									prevActivityList.add("ApplicantStudentTenthInfo");
								Intent intent1 = new Intent(
										ApplicantStudentTenthInfo.this,
										ApplicationFormPaymentActivity.class);
								intent1.putExtra("nextActivityName",
										"ApplicationFormPaymentActivity");
								intent1.putExtra("prevActivityName", "ApplicantStudentTenthInfo");
								intent1.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
								intent1.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
								intent1.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
								intent1.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
								intent1.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
								intent1.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
								intent1.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
								intent1.putExtra("examActivityOpnFlag", examActivityOpnFlag);
								intent1.putExtra("docActivityOpnFlag", docActivityOpnFlag);
								intent1.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
								intent1.putExtra("paymentActivityOpnFlag", true);
								intent1.putExtra("persInfoActivityOpnFlag", true);
								intent1.putExtra("prevActivityList", prevActivityList);
								startActivity(intent1);


							}

						}
					}

				}
			}catch(Exception e){
				// Any exception from parsing or navigation is logged and otherwise ignored,
				// leaving the applicant on this screen.
				e.printStackTrace();
			}
		}

	}

}
