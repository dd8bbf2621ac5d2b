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
 * Screen for the twelfth-standard step of the application form. Home goes back to the screen named
 * in prevActivityName, carrying the section-opened flags along. Logout unregisters the push id,
 * clears the stored session and returns to login.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {

    /**
     * Simple class name of the screen that led here. Only the names tested in
     * onOptionsItemSelected lead anywhere on Home.
     */
    String prevActivityName = "";
    /**
     * Ordered trail of screen names. The entry just before a given name is treated as that
     * screen's own previous screen.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();

    /**
     * One flag per form section. They start false and are passed on unchanged when navigating
     * back.
     */
    boolean medicalActivityOpnFlag, sscActivityOpnFlag,hscActivityOpnFlag,graduationActivityOpnFlag,examActivityOpnFlag,docActivityOpnFlag
            ,parentActivityOpnFlag,gaurdianActivityOpnFlag,familyActivityOpnFlag,subChoiceActivityOpnFlag;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home walks back through the form. Logout ends the session. Any other item falls through
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Names are matched case-insensitively against the target screen's simple class
                // name. With the empty default of prevActivityName no branch matches, so Home
                // starts nothing and only reaches the super call.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentPersonalInfoForCollege.class);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    // A left-to-right slide marks this as backward navigation. It must follow
                    // startActivity to apply to that transition.
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentParentDetails.class);
                    // The same ten flags are forwarded in every branch below, so the screen opened
                    // next sees which sections were already opened. Adding a flag means adding it
                    // to every branch.
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    // This flag is always sent as true, whatever state this screen holds.
                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNamePS=null;
                    // The loop does not stop at the first match, so if the name appears more than
                    // once, the entry just before its last occurrence wins. If the name is absent,
                    // null is sent as "prevActivityName".
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")){
                            prevActivityNamePS=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNamePS);
                        }
                    }
                    // The target screen receives its own name as "nextActivityName" and the entry
                    // preceding it in prevActivityList as "prevActivityName". It can then rebuild
                    // its own back link the same way.
                    persIntent.putExtra("nextActivityName","ApplicantStudentParentDetails");
                    persIntent.putExtra("prevActivityName",prevActivityNamePS);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    // Same pattern as the parent-details branch: forward all flags, then look up
                    // the target's predecessor in the trail.
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGuardianDetails.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameGD=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")){
                            prevActivityNameGD=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameGD);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentGuardianDetails");
                    persIntent.putExtra("prevActivityName",prevActivityNameGD);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentFamilyBackgroundActivity.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameFB=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                            prevActivityNameFB=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameFB);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentFamilyBackgroundActivity");
                    persIntent.putExtra("prevActivityName",prevActivityNameFB);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentTenthInfo.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameTenth=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")){
                            prevActivityNameTenth=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameTenth);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentTenthInfo");
                    persIntent.putExtra("prevActivityName",prevActivityNameTenth);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGraduationDetails.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameGA=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")){
                            prevActivityNameGA=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameGA);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentGraduationDetails");
                    persIntent.putExtra("prevActivityName",prevActivityNameGA);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentMedicalInfo.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameMA=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                            prevActivityNameMA=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameMA);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentMedicalInfo");
                    persIntent.putExtra("prevActivityName",prevActivityNameMA);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, FinalEnteranceExamDetailsActivity.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameMA=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
                            prevActivityNameMA=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameMA);
                        }
                    }
                    persIntent.putExtra("nextActivityName","FinalEnteranceExamDetailsActivity");
                    persIntent.putExtra("prevActivityName",prevActivityNameMA);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentDocumentDetails.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameDD=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")){
                            prevActivityNameDD=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameDD);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentDocumentDetails");
                    persIntent.putExtra("prevActivityName",prevActivityNameDD);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentSubjectChoice.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameSC=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
                            prevActivityNameSC=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameSC);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicantStudentSubjectChoice");
                    persIntent.putExtra("prevActivityName",prevActivityNameSC);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    Intent persIntent = new Intent(ApplicantStudentTwelthInfo.this, ApplicationFormPaymentActivity.class);
                    persIntent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
                    persIntent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
                    persIntent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
                    persIntent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
                    persIntent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
                    persIntent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
                    persIntent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
                    persIntent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
                    persIntent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
                    persIntent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
                    persIntent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);

                    persIntent.putExtra("persInfoActivityOpnFlag",true);
                    String prevActivityNameAPF=null;
                    for(int i=0;i<prevActivityList.size();i++){
                        if(prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")){
                            prevActivityNameAPF=prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>",""+prevActivityNameAPF);
                        }
                    }
                    persIntent.putExtra("nextActivityName","ApplicationFormPaymentActivity");
                    persIntent.putExtra("prevActivityName",prevActivityNameAPF);
                    persIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    persIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(persIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                break;
            // Logout sends the unregistration request first, then clears the session and opens the
            // login screen.
            case R.id.logout:
                SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);


                // The request is fire-and-forget. The activity finishes below without waiting for
                // a response.
                FCMUnRegistrationAsyncCall fcmAsyncCall = new FCMUnRegistrationAsyncCall();
                // The endpoint is base_url with a fixed path appended. If "base_url" is not
                // stored, the empty default leaves only the path. The order of the four entries
                // must match what the request builder reads.
                String[]  dataFCM=new String[]{
                        pref.getString("base_url","")+"/api/empMobileFCMUnRegistration.htm",
                        "POST","true","true"};
                // The registration id comes from its own preferences file. The removal of
                // "fcmRegistrationId" below touches only "authDetails", not this file.
                SharedPreferences fcmPref= getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE);
                String fcmRegistrationId = fcmPref.getString("fcmRegistrationId", "");
                // Keys and values are paired by index, so both arrays must keep the same order and
                // length.
                String[] key_name={"fcmRegistrationId","authToken"};
                // The auth token is read here, before the editor below removes "authToken", so the
                // request still carries it. Reading it after the commit would give the empty
                // default.
                String[] value={fcmRegistrationId,pref.getString("authToken","")};

                // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
                // queueing on the serial executor. The three arrays arrive in doInBackground as
                // data[0], data[1] and data[2], in this order.
                fcmAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,dataFCM,key_name,value);

                // Only the keys listed here are cleared. Others in "authDetails", such as
                // "base_url", remain for the next login.
                SharedPreferences.Editor editor = pref.edit();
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
                // commit() writes synchronously, so the keys are gone before the login screen
                // starts and reads them.
                editor.commit();

                // Login opens with the session keys already removed. finish() takes this screen
                // off the back stack, so Back from login does not return here.
                Intent logoutIntent = new Intent(ApplicantStudentTwelthInfo.this, NewLoginPage.class);
                logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                logoutIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(logoutIntent);
                finish();
                break;
        }
        // This runs for every item, handled or not. The method returns whatever the superclass
        // returns, not true for the cases handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Background call that sends the push-registration removal to the server. Both callbacks are
     * empty, so the response string is not used on the UI thread.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient jsonParser = new HttpClient();
            String responseStr = jsonParser.generateRequest(data);
            return responseStr;
        }

        @Override
        protected void onPostExecute(String response) {
        }
    }

}
