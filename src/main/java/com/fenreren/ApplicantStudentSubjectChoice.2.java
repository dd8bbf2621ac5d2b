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
 * Screen in the applicant form flow. The Up button returns to the screen named in prevActivityName
 * and carries forward the per-screen flags. The logout item clears the stored session and opens
 * the login page.
 */
public class ApplicantStudentSubjectChoice extends Activity implements View.OnClickListener {
	
	
	/**
	 * Starts as "", so the equalsIgnoreCase chain below can run before anything is assigned. If it
	 * matches no branch, Up starts nothing and only falls through to the superclass.
	 */
	String prevActivityName = "";
	/**
	 * One flag per form screen. They are copied unchanged into every back-navigation Intent, so
	 * the target screen gets the same set this screen received.
	 */
	boolean parentActivityOpnFlag,gaurdianActivityOpnFlag,familyActivityOpnFlag,sscActivityOpnFlag,hscActivityOpnFlag,
			graduationActivityOpnFlag,medicalActivityOpnFlag,docActivityOpnFlag,examActivityOpnFlag,subChoiceActivityOpnFlag;
	
	/**
	 * Ordered list of visited screen names. The Up handler looks for this class's name in it and
	 * takes the entry just before it as the target's own previous screen.
	 */
	ArrayList<String> prevActivityList = new ArrayList<>();

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:

			// Names are compared case-insensitively. Each branch differs only in the target class,
			// so a change to the extras or flags has to be made in every branch to keep the
			// screens consistent.
			if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {

				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentPersonalInfoForCollege.class);

				// Extra keys must match what the target screens read. Keep the spelling
				// "gaurdianActivityOpnFlag" exactly, because keys are matched as literal strings.
				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				// This extra is always true whichever screen is the target.
				intent.putExtra("persInfoActivityOpnFlag", true);

				// This stays null if the list is empty or lacks this screen's name, and null is
				// then passed as the target's prevActivityName.
				String prev_act_name = null;

				// The loop does not stop at the first hit, so if the name appears more than once,
				// the entry before the last occurrence wins. Example: [A, Subject, B, Subject]
				// gives B. The name must not sit at index 0, because get(-1) throws
				// IndexOutOfBoundsException.
				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}


				// This tells the target screen which screen to go forward to, so it can bring the
				// user back here.
				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				// Slides the new screen in from the left, so the step reads as moving backwards.
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
				
			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {

				// Same extras and previous-screen lookup as the first branch, aimed at the parent
				// details screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentParentDetails.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}


				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {

				// Same extras and lookup, aimed at the guardian details screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentGuardianDetails.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {

				// Same extras and lookup, aimed at the family background screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentFamilyBackgroundActivity.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {

				// Same extras and lookup, aimed at the tenth-standard screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentTenthInfo.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {

				// Same extras and lookup, aimed at the twelfth-standard screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentTwelthInfo.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {

				// Same extras and lookup, aimed at the medical info screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentMedicalInfo.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {

				// Same extras and lookup, aimed at the entrance exam screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						FinalEnteranceExamDetailsActivity.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {

				// Same extras and lookup, aimed at the document details screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentDocumentDetails.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {

				// Same extras and lookup, aimed at the graduation details screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicantStudentGraduationDetails.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {

				// Same extras and lookup, aimed at the payment screen.
				Intent intent = new Intent(ApplicantStudentSubjectChoice.this,
						ApplicationFormPaymentActivity.class);

				intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
				intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
				intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
				intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
				intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
				intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
				intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
				intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
				intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
				intent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
				intent.putExtra("persInfoActivityOpnFlag", true);

				String prev_act_name = null;

				for(int i=0;i<prevActivityList.size();i++){
					if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
						prev_act_name = prevActivityList.get(i - 1);
						Log.e("prev_act_name=>", prev_act_name + "");
					}
				}

				intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
				intent.putExtra("prevActivityName", prev_act_name);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);

			}

			break;
		case R.id.logout:

			// "authDetails" holds the session. The server address is read from it before any keys
			// are removed below.
			final SharedPreferences preferences4 = getSharedPreferences("authDetails", 0);

			FCMUnRegistrationAsyncCall fcmUnRegistrationAsyncCall = new FCMUnRegistrationAsyncCall();

			// base_url is not among the keys cleared below, so it is kept after logout. If it is
			// absent, the URL becomes just the path starting with "/api".
			String urlJsonEmp = preferences4.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";

			// The first array passed to the task holds the URL, the method "POST" and two flag
			// strings that HttpClient interprets.
			String[] paramJsonEmp = {urlJsonEmp, "POST", "true", "true"};
			SharedPreferences sharedPreferences3 = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0);

			String fcmRegistrationId = sharedPreferences3.getString("fcmRegistrationId", "");

			// Keys and values are parallel arrays: index 0 pairs with index 0, and so on. Both
			// must keep the same length and order.
			String[] k = {"fcmRegistrationId","authToken"};
			// authToken is read here, before editor.remove("authToken") runs further down. This
			// order matters: reading it after the commit would send "".
			String[] v = {fcmRegistrationId,preferences4.getString("authToken","")};


			// Runs on the shared thread pool, so the request can be in flight while the
			// preferences are cleared and the login page opens. The task already holds the token
			// string, so clearing the preferences does not change what it sends.
			fcmUnRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, paramJsonEmp,k,v);

			// This is the same "authDetails" file as preferences4, opened again for editing.
			final SharedPreferences preferences = getSharedPreferences("authDetails", 0);
			SharedPreferences.Editor editor = preferences.edit();

			// Only these keys are cleared. Any other key stored in "authDetails" stays after
			// logout.
			editor.remove("email_id");
			editor.remove("authToken");
			editor.remove("studentName");
			editor.remove("studentId");
			editor.remove("img_url");
			editor.remove("fcmRegistrationId");
			editor.remove("course_type");
			editor.remove("customer_Helper");
			editor.remove("uniqueNo");
			editor.remove("alternate_emailId");
			editor.remove("alternate_ContachNo");

			// commit() writes synchronously, so the keys are gone from disk before the login page
			// starts and reads them.
			editor.commit();

			Intent intent = new Intent(ApplicantStudentSubjectChoice.this, NewLoginPage.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			// finish() removes this screen so Back from the login page does not return to the
			// form.
			finish();
			break;



		default:
			break;
		}
		// Reached after either item is handled, and for any other item id.
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Sends the FCM unregistration request off the main thread. The response string is not used.
	 */
	public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs on a worker thread. The task receives the three arrays from executeOnExecutor
			// in the same order, as params[0..2].
			HttpClient httpClient = new HttpClient();
			String data = httpClient.generateRequest(params);
			return data;
		}

		/**
		 * Nothing is done with the result, so a failed unregistration gives the user no feedback,
		 * and logout has already gone ahead.
		 */
		@Override
		protected void onPostExecute(String s) {
		}
	}


	
	
}
