package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Final form step for admission documents. Back navigation rebuilds the intent for whichever step
 * is named in prevActivityName and forwards the section flags so that step knows which sections
 * were already opened.
 */
public class ApplicantStudentDocumentDetails extends Activity implements View.OnClickListener{

    /**
     * Static, so document names survive across instances of this screen until onBackPressed resets
     * them.
     */
    static List<String> DocumentNameList=new ArrayList<>();
    /**
     * Shares the static lifetime of DocumentNameList and is reset together with it on back.
     */
    static List<String> removeDocIdList=new ArrayList<>();
    /**
     * Defaults to empty, which matches no back-navigation branch.
     */
    String prevActivityName="";

    /**
     * Each flag marks whether a section of the form has been opened. They default to false and are
     * forwarded unchanged on back navigation.
     */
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
     * Step names in visit order. Back navigation uses it to find the step that preceded the one
     * being reopened.
     */
    ArrayList<String> prevActivityList=new ArrayList<>();

    /**
     * Shows a spinner and runs the request on a background thread. The request arguments are
     * passed straight through to HttpClient.generateRequest.
     */
    public class GetUploadedAdmissionDocumentAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        /**
         * Runs on the UI thread before doInBackground, so the dialog is visible for the whole
         * request.
         */
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentDocumentDetails.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            Log.e("Request : ", "in onPreExecute");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String result = httpClient.generateRequest(params);
            return result;
        }

    }

    /**
     * Sends a document-removal request and reports the outcome with toasts once the response
     * arrives.
     */
    public class RemoveDocumentAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        /**
         * Runs on the UI thread before the request starts; the dialog is closed in onPostExecute.
         */
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentDocumentDetails.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            Log.e("Request : ", "in onPreExecute");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String result = httpClient.generateRequest(params);
            return result;
        }

        @Override
        protected void onPostExecute(String response) {
            // Dismissal sits in its own try so that a failure closing the dialog cannot stop the
            // response from being handled below.
            try {
                progress.hide();
                if (progress != null) {
                    progress.dismiss();
                    progress = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Parsing is done twice on purpose: this first pass only decides between a usable JSON
            // reply and the connection message. A null or non-JSON response shows the toast and
            // returns before any result handling.
            boolean isError = true;
            JSONObject json = null;
            try {
                json = new JSONObject(response);
            } catch (Exception e)
            {
                try {
                    e.printStackTrace();
                    // Uses the application context rather than the activity, and the inner try
                    // keeps a failure to show the toast from escaping onPostExecute.
                    Toast.makeText(ApplicantStudentDocumentDetails.this.getApplicationContext(), "" + "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                }
                catch (Exception e1)
                {
                    e1.printStackTrace();
                }
                return;
            }
            // Errors past the first parse are only logged and never reach the user. This covers a
            // missing "isError" key, a missing or non-array "resultData", or an element without
            // "responseFlag". In those cases no message is shown.
            try {
                JSONObject jsonObject = new JSONObject(response);
                isError = jsonObject.getBoolean("isError");
                if (!isError) {
                    JSONArray resultData =   jsonObject.getJSONArray("resultData");
                    if(resultData.length()>0) {
                        // One success toast is shown per element of resultData, so a reply with
                        // three elements shows the message three times. An empty array, or isError
                        // true, shows nothing.
                        for (int i = 0; i < resultData.length(); i++) {
                           JSONObject react = (JSONObject) resultData.get(i);
                            // getString throws if "responseFlag" is absent, which jumps to the
                            // catch and stops any further toasts. The flag's value does not affect
                            // whether the toast appears.
                            String responseFlag = react.getString("responseFlag");
                                        Toast.makeText(ApplicantStudentDocumentDetails.this.getApplicationContext(), "" + "Document removed successfully!", Toast.LENGTH_LONG).show();
                                }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Both lists are static, so they outlive this screen and are shared by every instance.
        // They are replaced with new lists rather than cleared, so any code still holding the old
        // list keeps its old contents.
        DocumentNameList = new ArrayList<>();
        removeDocIdList = new ArrayList<>();

        // Names match case-insensitively. If prevActivityName matches none of the branches,
        // including the empty default, nothing is started and only super.onBackPressed() runs.
        if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            Intent intentPersonalInformationActivity = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentPersonalInfoForCollege.class);
            intentPersonalInformationActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentPersonalInformationActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intentPersonalInformationActivity);
            // Slides in from the left to look like going back rather than forward.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")){
            Intent intentApplicantStudentParentDetails = new Intent(ApplicantStudentDocumentDetails.this,ApplicantStudentParentDetails.class);
            // All ten section flags are copied, so the target step sees the same opened state as
            // this screen.
            intentApplicantStudentParentDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intentApplicantStudentParentDetails.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            // Always true on back navigation, whatever was passed to this screen.
            intentApplicantStudentParentDetails.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            // Scans the whole history, so if the name appears more than once the entry before its
            // last occurrence wins. If it never appears, prev_act_name stays null and is passed on
            // as a null extra. The step being reopened is expected not to be the first entry,
            // since get(i - 1) at index 0 throws IndexOutOfBoundsException.
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            // The target step receives its own name as nextActivityName.
            intentApplicantStudentParentDetails.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            // Looked up from prevActivityList above, so the reopened step can route its own back
            // press.
            intentApplicantStudentParentDetails.putExtra("prevActivityName",prev_act_name);
            intentApplicantStudentParentDetails.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentApplicantStudentParentDetails.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intentApplicantStudentParentDetails);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")){
            // Same flag and history hand-off as the parent-details branch.
            Intent intentApplicantStudentGuardianDetails = new Intent(ApplicantStudentDocumentDetails.this,ApplicantStudentGuardianDetails.class);
            intentApplicantStudentGuardianDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intentApplicantStudentGuardianDetails.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            intentApplicantStudentGuardianDetails.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            intentApplicantStudentGuardianDetails.putExtra("prevActivityName",prev_act_name);
            intentApplicantStudentGuardianDetails.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentApplicantStudentGuardianDetails.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intentApplicantStudentGuardianDetails);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
            // Same flag and history hand-off as the parent-details branch.
            Intent intentApplicantStudentFamilyBackground= new Intent(ApplicantStudentDocumentDetails.this,ApplicantStudentFamilyBackgroundActivity.class);
            intentApplicantStudentFamilyBackground.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            intentApplicantStudentFamilyBackground.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            intentApplicantStudentFamilyBackground.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            intentApplicantStudentFamilyBackground.putExtra("prevActivityName",prev_act_name);
            intentApplicantStudentFamilyBackground.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentApplicantStudentFamilyBackground.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intentApplicantStudentFamilyBackground);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")){
            // Same flag and history hand-off as the parent-details branch.
            Intent intent = new Intent(ApplicantStudentDocumentDetails.this,ApplicantStudentTenthInfo.class);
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

            String prev_act_name=null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            intent.putExtra("prevActivityName",prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")){
            // Same flag and history hand-off as the parent-details branch.
            Intent intent = new Intent(ApplicantStudentDocumentDetails.this,ApplicantStudentTwelthInfo.class);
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

            String prev_act_name=null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            intent.putExtra("prevActivityName",prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")){
            // Same flag and history hand-off as the parent-details branch.
            Intent intent = new Intent(ApplicantStudentDocumentDetails.this,ApplicantStudentGraduationDetails.class);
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

            String prev_act_name=null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            intent.putExtra("prevActivityName",prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")){
            // Same flag and history hand-off as the parent-details branch.
            Intent intent = new Intent(ApplicantStudentDocumentDetails.this,ApplicantStudentMedicalInfo.class);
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

            String prev_act_name=null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            intent.putExtra("prevActivityName",prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
            // Same flag and history hand-off as the parent-details branch.
            Intent intent = new Intent(ApplicantStudentDocumentDetails.this,FinalEnteranceExamDetailsActivity.class);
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

            String prev_act_name=null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            intent.putExtra("prevActivityName",prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")){
            // Same flag and history hand-off as the parent-details branch.
            Intent intent = new Intent(ApplicantStudentDocumentDetails.this,ApplicantStudentSubjectChoice.class);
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

            String prev_act_name=null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            intent.putExtra("prevActivityName",prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }else if(prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")){
            // Same flag and history hand-off as the parent-details branch.
            Intent intent = new Intent(ApplicantStudentDocumentDetails.this,ApplicationFormPaymentActivity.class);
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

            String prev_act_name=null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")){
                    prev_act_name=prevActivityList.get(i-1);
                    Log.e("prev_act_name=>", "" + prev_act_name);
                }
            }

            intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            intent.putExtra("prevActivityName",prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        // Runs after the previous step has been started, so this screen finishes with that step
        // already on its way to the front.
        super.onBackPressed();
    }

    /**
     * Sends its request in the background with no dialog; the response is ignored because
     * onPostExecute does nothing.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String>
    {
        protected void onPreExecute() {


        }
        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient= new HttpClient();
            String result=httpClient.generateRequest(params);
            return result;
        }

        protected void onPostExecute(String response) {

        }
    }


}
