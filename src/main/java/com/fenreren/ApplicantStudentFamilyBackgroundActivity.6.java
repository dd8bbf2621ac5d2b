package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Family-background form screen. After its save reply arrives, it opens the first form section
 * that is enabled and not yet opened, passing the open flags and the visited-screen list along.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener {

	/**
	 * Both must be non-null before a save reply is handled, because routing calls equalsIgnoreCase
	 * on them. An empty value turns off the parent, guardian and subject-choice paths that depend
	 * on the admission window.
	 */
	String callForAdmissionFromDate, callForAdmissionToDate;
	/**
	 * Matched exactly and case-sensitively against "SSC", "HSC", "Graduation" and "Any
	 * Graduation". Other names never route to a qualification screen.
	 */
	ArrayList<String> qualinameList = new ArrayList<>();
	/**
	 * Screens visited so far, handed forward on every navigation under "prevActivityList". Each
	 * entry is added only once.
	 */
	ArrayList<String> prevActivityList = new ArrayList<>();
	/**
	 * A true flag means that section was already opened, so its branch is skipped. Several
	 * branches send their own flag as true to the next screen.
	 */
	boolean familyActivityOpnFlag, parentActivityOpnFlag, gaurdianActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag, graduationActivityOpnFlag, medicalActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag, subChoiceActivityOpnFlag, paymentActivityOpnFlag;
	/**
	 * The allowParentsDetails and allowGuardiansDetails flags open their screens unconditionally.
	 * allowParentDtls and allowGuardianDtls only do so when both admission dates are non-empty.
	 */
	boolean allowParentsDetailsInApplicationForm, allowParentDtls, allowGuardiansDetailsInApplicationForm, allowGuardianDtls,isSubjectChoice;
	boolean allowEntranceExamDetails,isAllowDocumentDetails,isAllowMedicalInformation;


	/**
	 * SaveParentDetailsAsyncCall - AsyncTask
	 * Reads the reply to saving the parent details and opens the next form screen.
	 */
	public class SaveParentDetailsAsyncCall extends AsyncTask<String[], String, String> {
		/**
		 * Dismissed and cleared once the reply is handled.
		 */
		ProgressDialog progress;

		@Override
		protected void onPostExecute(String result) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			JSONArray student_data_list = null;
			// Parsed once only to check the reply. A null or non-JSON reply shows the connection
			// toast and stops without navigating.
			try {
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				} catch (Exception ee) {
					ee.printStackTrace();
					return;
				}
			}

			try {
				JSONObject object = new JSONObject(result);
				// A missing "isError" key throws into the outer catch, so nothing happens and the
				// screen stays open.
				boolean isError = object.getBoolean("isError");

				// When the server reports an error, nothing is shown and no navigation happens.
				if (!isError) {
					try {
						student_data_list = object.getJSONArray("fetchParentDetails");
						// Every element whose flag is "1" starts a screen. Several such elements
						// start several screens, and an empty array starts none.
						for (int i = 0; i < student_data_list.length(); i++) {
							JSONObject obj = student_data_list.getJSONObject(i);
							String flag = obj.getString("responseFlag");

							if (flag.equalsIgnoreCase("1")) {


								// The else-if order fixes the section order: parent, guardian,
								// SSC, HSC, graduation, medical, exam, documents, subject choice,
								// then payment. For example, if both the parent and guardian
								// screens are allowed and neither is opened, the parent screen
								// wins.
								if ((allowParentsDetailsInApplicationForm || (allowParentDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !parentActivityOpnFlag) {

									// The contains check keeps this screen from being listed twice
									// when the user returns here and saves again.
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentParentDetails.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									// Always true, since the personal-info step precedes this
									// screen on every path.
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									// The receiving screen reads the list under this key to build
									// its own back path.
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if((allowGuardiansDetailsInApplicationForm || (allowGuardianDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))) && !gaurdianActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGuardianDetails.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(qualinameList.size() > 0 && qualinameList.contains("SSC") && !sscActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTenthInfo.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									// Sent as true so that later screens skip SSC.
									nextIntent.putExtra("sscActivityOpnFlag", true);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(qualinameList.size() > 0 && qualinameList.contains("HSC") && !hscActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTwelthInfo.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", true);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(qualinameList.size() > 0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGraduationDetails.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", true);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(isAllowMedicalInformation && !medicalActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentMedicalInfo.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", true);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(allowEntranceExamDetails  && !examActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, FinalEnteranceExamDetailsActivity.class);

									nextIntent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", true);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}else if(isAllowDocumentDetails  && !docActivityOpnFlag){
									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentDocumentDetails.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", true);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}
								else if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("") && !subChoiceActivityOpnFlag){

									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentSubjectChoice.class);

									nextIntent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", true);
									nextIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}
								else{

									if (!prevActivityList.contains("ApplicantStudentFamilyBackgroundActivity")) {
										prevActivityList.add("ApplicantStudentFamilyBackgroundActivity");
									}

									Intent nextIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicationFormPaymentActivity.class);
									nextIntent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
									nextIntent.putExtra("prevActivityName", "ApplicantStudentFamilyBackgroundActivity");
									nextIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
									nextIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
									nextIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
									nextIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
									nextIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
									nextIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
									nextIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
									nextIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
									nextIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
									nextIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
									// Marks payment as opened for whatever screen follows.
									nextIntent.putExtra("paymentActivityOpnFlag", true);
									nextIntent.putExtra("persInfoActivityOpnFlag", true);
									nextIntent.putExtra("prevActivityList", prevActivityList);
									startActivity(nextIntent);
								}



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

	/**
	 * Fetches student details off the main thread while a spinner blocks the screen.
	 */
	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// Created and shown on the UI thread before doInBackground runs, so the spinner is
			// visible for the whole request.
			progress = new ProgressDialog(ApplicantStudentFamilyBackgroundActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs on the background thread. The result string is what onPostExecute receives.
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... text) {
			// Progress text is not shown anywhere.
			super.onProgressUpdate(text);

		}
	}

}
