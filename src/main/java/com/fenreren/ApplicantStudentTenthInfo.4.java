package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import java.util.ArrayList;

/**
 * Screen that, from the action bar, returns to the screen named in prevActivityName or logs the
 * user out. The per-section flags ride along on every back navigation so they reach the target
 * screen under the same keys.
 */
public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {

	//flag for activity
	boolean parentActivityOpnFlag;
	boolean gaurdianActivityOpnFlag;
	boolean familyActivityOpnFlag;



	boolean sscActivityOpnFlag;
	boolean hscActivityOpnFlag;
	boolean graduationActivityOpnFlag;

	boolean medicalActivityOpnFlag;
	boolean examActivityOpnFlag;
	boolean docActivityOpnFlag;
	boolean subChoiceActivityOpnFlag;

	/**
	 * Starts empty, so the equalsIgnoreCase checks below never see null, and no branch matches
	 * until a name is assigned.
	 */
	String prevActivityName = "";
	/**
	 * Ordered screen names. Back navigation looks up the entry just before a given screen's name
	 * to tell that screen where it came from.
	 */
	ArrayList<String> prevActivityList = new ArrayList<>();



	/**
	 * Fire-and-forget request: both callbacks are empty, so the response string is dropped and
	 * nothing in the UI waits on it.
	 */
	public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {}

		@Override
		protected String doInBackground(String[]... params) {
			// Takes three parallel arrays: request settings, then keys, then values, matched by
			// index.
			HttpClient client = new HttpClient();
			return client.generateRequest(params);
		}


		@Override
		protected void onPostExecute(String result) { }
	}


	/**
	 * Home goes back to the screen named in prevActivityName; logout clears the session and opens
	 * the login page. Any other item, and a home press whose name matches no branch, only reaches
	 * the base implementation.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Intent intent;
		switch(item.getItemId()) {

			case android.R.id.home:
				// Names are compared ignoring case. Each branch differs only in its target class
				// and the name used to look up that target's predecessor, so a new screen needs
				// its own branch with both spelled the same way.
				if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")){
					intent = new Intent(this, ApplicantStudentPersonalInfoForCollege.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")){
					intent = new Intent(this, ApplicantStudentParentDetails.class);  
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);



					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					// Always true here, whatever flags this screen holds.
					intent.putExtra("persInfoActivityOpnFlag", true);


					// This local hides the field of the same name. The field keeps naming this
					// screen's caller, while the local becomes the target's caller. It stays null
					// if the target's name is not in the list.
					String prevActivityName = null;
					// Keeps scanning after a match, so the last occurrence wins. For example, with
					// the list [A, ApplicantStudentParentDetails, B,
					// ApplicantStudentParentDetails], the result is B, not A.
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					// The target is told its own name under this key, alongside the name of the
					// screen before it.
					intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
					intent.putExtra("prevActivityName", prevActivityName);


					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")){
					intent = new Intent(this, ApplicantStudentGuardianDetails.class); 
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);



					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);



					// Same lookup as the parent branch, keyed on the guardian screen's name.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
					intent.putExtra("prevActivityName", prevActivityName);



					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
					intent = new Intent(this, ApplicantStudentFamilyBackgroundActivity.class);  
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);

					// Same lookup, keyed on the family background screen's name.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")){
					intent = new Intent(this, ApplicantStudentTwelthInfo.class);  
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);

					// Same lookup, keyed on the twelfth info screen's name.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")){
					intent = new Intent(this, ApplicantStudentGraduationDetails.class); 
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);



					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);


					// Same lookup, keyed on the graduation screen's name.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")){
					intent = new Intent(this, ApplicantStudentMedicalInfo.class);  
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);



					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);


					// Same lookup, keyed on the medical info screen's name.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
					intent = new Intent(this, FinalEnteranceExamDetailsActivity.class);  
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);



					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);


					// Same lookup, keyed on the entrance exam screen's name.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")){
					intent = new Intent(this, ApplicantStudentDocumentDetails.class);  
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);



					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);


					// Same lookup, keyed on the document screen's name.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					intent = new Intent(this, ApplicantStudentSubjectChoice.class);  
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);



					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);

					// Same lookup, keyed on the subject choice screen's name.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
					intent.putExtra("prevActivityName", prevActivityName);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				else if(prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")){
					intent = new Intent(this, ApplicationFormPaymentActivity.class);  
					intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
					intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);



					intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
					intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
					intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);

					intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
					intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
					intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
					intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);

					intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
					intent.putExtra("persInfoActivityOpnFlag", true);

					// Same lookup, keyed on the payment screen's name.
					String prevActivityName = null;
					for(int i = 0; i < prevActivityList.size(); i++) {
						if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
							prevActivityName = prevActivityList.get(i - 1);
							Log.e("prev_act_name=>", prevActivityName + "");
						}
					}
					intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
					intent.putExtra("prevActivityName", prevActivityName);



					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				// The home case does not finish this activity, so it stays in the back stack
				// beneath the target.
				break;
			case R.id.logout:
				// Mode 0 is MODE_PRIVATE. The same file holds both the server base URL and the
				// session values cleared below.
				SharedPreferences pref = getSharedPreferences("authDetails", 0);


				//unregister this device from FCM so it no longer receives notifications after logout
				FCMUnRegistrationAsyncCall fcmUnRegAsync = new FCMUnRegistrationAsyncCall();
				// The endpoint is built from the stored base_url, so the stored value must not end
				// with a slash or the path gets a double one.
				String[] fcmUnRegParams = new String[]{pref.getString("base_url", "")+"/api/empMobileFCMUnRegistration.htm", "POST", "true", "true"};
				// The registration id comes from a separate preferences file, which this logout
				// does not clear.
				SharedPreferences pref_reg_id = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0); 
				String fcmRegistrationId = pref_reg_id.getString("fcmRegistrationId", "");
				String[] fcmUnRegKeys = new String []{"fcmRegistrationId", "authToken"};
				String[] fcmUnRegValues = new String []{fcmRegistrationId, pref.getString("authToken", "")};
				// The thread pool runs this alongside other AsyncTasks instead of queueing it
				// behind them on the default serial executor.
				fcmUnRegAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fcmUnRegParams, fcmUnRegKeys, fcmUnRegValues);

				// This runs after the request arrays are built. authToken and the registration id
				// were already copied into fcmUnRegValues, so removing them here does not empty
				// the request, even though it may still be running.
				SharedPreferences.Editor editor = pref.edit();
				editor.remove("email_id");
				editor.remove("authToken");
				editor.remove("studentName");
				editor.remove("studentId"); 
				editor.remove("img_url");
				// Removes this key from authDetails only. The id the request used, stored in
				// fcmRegistrationDetails, is left in place.
				editor.remove("fcmRegistrationId");
				editor.remove("course_type");//course type remove
				editor.remove("customer_Helper");
				editor.remove("uniqueNo");
				editor.remove("alternate_emailId");
				editor.remove("alternate_ContachNo");
				// commit() writes synchronously, so the session keys are gone before the login
				// screen starts and reads preferences.
				editor.commit();

				intent = new Intent(this, NewLoginPage.class); 
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				// Finishing here keeps a back press on the login page from returning to this
				// logged-in screen.
				finish();

				break;
		}
		// Handled items still fall through to the base implementation, and its result is what the
		// caller receives.
		return super.onOptionsItemSelected(item);
	}

}
