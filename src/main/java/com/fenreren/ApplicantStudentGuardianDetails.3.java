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
 * Guardian-details step of the multi-step applicant form. The options menu either goes back to
 * whichever step is named in prevActivityName or logs the applicant out.
 */
public class ApplicantStudentGuardianDetails extends Activity implements View.OnClickListener{

    /**
     * Name of the step to return to on Up. It is compared case-insensitively with step class
     * names. Empty or unmatched values make Up do nothing beyond the default handling.
     */
    String prevActivityName="";
    /**
     * Per-step flags that are passed back unchanged to the step being reopened. They default to
     * false until assigned.
     */
    boolean parentActivityOpnFlag,familyActivityOpnFlag,
            sscActivityOpnFlag,hscActivityOpnFlag,graduationActivityOpnFlag,
            medicalActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag,
            subChoiceActivityOpnFlag,paymentActivityOpnFlag;
    /**
     * Ordered trail of step names. The entry just before a step's name is treated as that step's
     * own previous step when going back to it.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();

    /**
     * Fires the unregistration request off the UI thread. The result is not used, so logout goes
     * ahead whether or not the request succeeds.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        // can use UI thread here
        @Override
        protected void onPreExecute(){
        }

        /**
         * Receives three arrays from the logout handler. The first holds the URL, the HTTP method
         * and two "true" options. The second holds parameter names. The third holds their values,
         * paired with the names by index.
         */
        @Override
        protected String doInBackground(String[]... myParams) {
            //this method will be running on background thread so don't update UI frome here
            HttpClient httpClient=new HttpClient();

            String response = httpClient.generateRequest(myParams);
            return response;
        }

        @Override
        protected void onPostExecute(String result)
        {
        }
    }

    /**
     * Handles going back to the previous form step and the logout action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each back branch below builds the same extras. Only the target class and the name
        // searched for in prevActivityList change, so an edit to one branch usually belongs in all
        // of them.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Opens the personal-info step with no extras, unlike the other targets, which all
                // receive the full flag set and a prevActivityName.
                if(!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")){
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentPersonalInfoForCollege.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // setFlags replaces every flag already on the Intent, including the one just
                    // added, so only REORDER_TO_FRONT reaches startActivity.
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    // Reverses the usual forward animation so going back slides the other way.
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                }else if(!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    // The guardian flag is always sent as false and the personal-info flag as
                    // true, whatever this screen's own fields hold.
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag",paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag",true);
                    // Null is sent as prevActivityName when the target step's name never appears
                    // in prevActivityList.
                    String prev_act_name = null;
                    // The whole list is scanned, so when the name occurs more than once the entry
                    // before its last occurrence wins. Example: for [A, Family, B, Family], the
                    // value is B.
                    for (int k=0;k<prevActivityList.size();k++){
                        if(prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                            prev_act_name = prevActivityList.get(k-1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    // nextActivityName is the target's own name, telling the reopened step which
                    // step it is.
                    i.putExtra("nextActivityName","ApplicantStudentFamilyBackgroundActivity");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentParentDetails.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentTenthInfo.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentTwelthInfo.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentGraduationDetails.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentSubjectChoice.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentDocumentDetails.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, FinalEnteranceExamDetailsActivity.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentMedicalInfo.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k=0;k<prevActivityList.size();k++){
                        if(prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                            prev_act_name = prevActivityList.get(k-1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName","ApplicantStudentMedicalInfo");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (!prevActivityName.equalsIgnoreCase("") && prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    Intent i = new Intent(ApplicantStudentGuardianDetails.this, ApplicationFormPaymentActivity.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", false);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int k = 0; k < prevActivityList.size(); k++) {
                        if (prevActivityList.get(k).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                            prev_act_name = prevActivityList.get(k - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                    i.putExtra("prevActivityName",prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                }
                // When prevActivityName matches no branch, nothing is started and only the default
                // handling below runs.
                break;
            // Logout sends the unregistration request first, then clears the stored session, then
            // returns to the login page.
            case R.id.logout:
                // Mode 0 is MODE_PRIVATE. The same "authDetails" file holds both the server base
                // URL and the session values cleared below.
                SharedPreferences settings = getSharedPreferences("authDetails", 0);
                FCMUnRegistrationAsyncCall fcmRegistrationAsyncCall = new FCMUnRegistrationAsyncCall();
                // With an empty base_url the request URL is only the relative path.
                String[] fcmSRecRegistrationMyData = {settings.getString("base_url", "")+"/api/empMobileFCMUnRegistration.htm", "POST",
                        "true", "true"};
                // The registration id comes from a separate "fcmRegistrationDetails" file.
                // Removing "fcmRegistrationId" from authDetails below does not touch this stored
                // copy.
                SharedPreferences fcmSettings = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0);
                String fcmRegId = fcmSettings.getString("fcmRegistrationId", "");
                String[] fcmRecRegistrationDataMyData = {"fcmRegistrationId", "authToken"};
                // authToken is read into this array before the editor removes it, so the request
                // still carries the current token even though it runs later on another thread.
                String[] fcmRecRegistrationMydataForSending_raw = {fcmRegId, settings.getString("authToken", "")};
                // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
                // queueing behind them on the serial executor.
                fcmRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fcmSRecRegistrationMyData, fcmRecRegistrationDataMyData, fcmRecRegistrationMydataForSending_raw);

                // These removals only take effect at commit(). Keys not listed here, such as
                // base_url, stay in authDetails after logout.
                SharedPreferences.Editor editor = settings.edit();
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
                // commit() writes synchronously, so the login page starts only after the session
                // keys are gone.
                editor.commit();
                Intent i = new Intent(ApplicantStudentGuardianDetails.this, NewLoginPage.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // As in the back branches, setFlags discards the CLEAR_TOP flag added on the
                // previous line.
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
                // This screen is finished after the login page starts, so Back from login does not
                // return here. Execution still falls out of the switch to the default handling
                // below.
                finish();
        }
        // Reached for every item, including after a back navigation or logout has already started
        // another screen. The return value comes from the default handling, not from these
        // branches.
        return (super.onOptionsItemSelected(item));
    }
}
