package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

/**
 * This is one step of the applicant form flow. It keeps the name of the screen it was opened from
 * and a set of per-screen flags so that back navigation can rebuild the previous screen with the
 * same state.
 */
public class ApplicantStudentSubjectChoice extends Activity implements View.OnClickListener{
	
	/**
	 * The empty default matches no branch in onBackPressed, so back then only finishes this
	 * screen.
	 */
	String prevActivityName="";
	/**
	 * This holds screen names in visiting order. The entry just before
	 * "ApplicantStudentSubjectChoice" is forwarded as the reopened screen's own previous screen.
	 */
	ArrayList<String> prevActivityList=new ArrayList<String>();
	/**
	 * These flags are copied unchanged into the back intent under the same key names, so the
	 * reopened screen receives the same set this screen holds.
	 */
	boolean parentActivityOpnFlag,gaurdianActivityOpnFlag,familyActivityOpnFlag,sscActivityOpnFlag,hscActivityOpnFlag,graduationActivityOpnFlag,medicalActivityOpnFlag,examActivityOpnFlag,docActivityOpnFlag,subChoiceActivityOpnFlag;

	/**
	 * Back reopens the form screen named in prevActivityName rather than relying only on the back
	 * stack. Every branch builds the same extras and differs only in the target class. Names are
	 * matched ignoring case, and a name matching no branch skips straight to
	 * super.onBackPressed().
	 */
	public void onBackPressed() { 
		Intent prevActivity = null;
		String prevActName = null;
		if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentPersonalInfoForCollege.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			// Every branch sends persInfoActivityOpnFlag as true, whatever this screen received.
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			// The loop has no break, so if the name appears several times, the entry just before
			// the last occurrence wins. If it never appears, prevActName stays null and is still
			// put as the "prevActivityName" extra.
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			// This names the current screen as the one that follows the reopened screen, so its
			// forward navigation can return here.
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			// This hands the reopened screen its own predecessor, taken from prevActivityList, so
			// the back chain can keep unwinding one step at a time.
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			// The transition override has to come right after startActivity to apply to this
			// launch. Slide-in-left with slide-out-right makes the move read as going backwards.
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")){
			// ApplicantStudentParentDetails is reopened with the shared extras. The previous-name
			// lookup still searches for this screen's own name.
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentParentDetails.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")){
			// ApplicantStudentGuardianDetails is reopened with the shared extras.
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentGuardianDetails.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
			// ApplicantStudentFamilyBackgroundActivity is reopened with the shared extras.
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentFamilyBackgroundActivity.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")){
			// ApplicantStudentTenthInfo is reopened with the shared extras.
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentTenthInfo.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")){
			// ApplicantStudentTwelthInfo is reopened. The name keeps its spelling here and in the
			// compared string.
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentTwelthInfo.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")){
			// ApplicantStudentMedicalInfo is reopened with the shared extras.
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentMedicalInfo.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, FinalEnteranceExamDetailsActivity.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")){
			// ApplicantStudentDocumentDetails is reopened with the shared extras.
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentDocumentDetails.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")){
			// ApplicantStudentGraduationDetails is reopened with the shared extras.
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicantStudentGraduationDetails.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}else if(prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")){
			prevActivity = new Intent(ApplicantStudentSubjectChoice.this, ApplicationFormPaymentActivity.class);
			prevActivity.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
			prevActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
			prevActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
			prevActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
			prevActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
			prevActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
			prevActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
			prevActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
			prevActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
			prevActivity.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
			prevActivity.putExtra("persInfoActivityOpnFlag", true);
			for(int i=0;i<prevActivityList.size();i++){
				if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
					prevActName= prevActivityList.get(i-1);
					Log.e("prev_act_name=>", ""+prevActName);
				}
			}
			prevActivity.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
			prevActivity.putExtra("prevActivityName", prevActName);
			prevActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			prevActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(prevActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);	
		}
		// This runs after the new screen is started, so the current screen finishes once the
		// target is launched. It also runs when no branch matched, which then just closes this
		// screen.
		super.onBackPressed(); 

	}
	/**
	 * This sends the String[] arrays passed to execute() through HttpClient.generateRequest off
	 * the main thread and returns the response text unchanged. A spinner dialog is shown before
	 * the request starts.
	 */
	public class AddSubjectGroupAsyncCall extends AsyncTask<String[], String, String>{

		ProgressDialog progress;
		
		@Override
		protected void onPreExecute() {
			// The dialog is built in onPreExecute because that runs on the main thread, and it is
			// tied to this activity's context.
			progress = new ProgressDialog(ApplicantStudentSubjectChoice.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Showing the dialog before doInBackground starts means the spinner is visible for the
			// whole request.
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// This runs on the background thread, so it must not touch views. A new client is made
			// for each call.
			HttpClient client  = new HttpClient();
			String response = client.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			// Nothing calls publishProgress in this task, so this only forwards to the base
			// implementation.
			super.onProgressUpdate(values);
		
		}
		
	}
	
	/**
	 * This is the same request path as AddSubjectGroupAsyncCall but with no progress UI. The empty
	 * onPostExecute means the response is dropped.
	 */
	public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String>{

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {
			// A new client is made for each call on the background thread. The varargs array is
			// passed on as received.
			HttpClient client  = new HttpClient();
			String response = client.generateRequest(params);
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
		}
		
	}
}
