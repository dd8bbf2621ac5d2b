package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;

/**
 * Screen for the entrance exam details step. The home button moves back through the form screens
 * by class name, and the logout menu item clears the stored session and opens the login page.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements View.OnClickListener{

    /**
     * Names of the form screens before and after this one. Both start empty, and the home button
     * compares prevActivityName with fixed class names. If no name matches, home starts no screen
     * and only the superclass call at the end runs.
     */
    String nextActivityName="";
    String prevActivityName="";

    /**
     * Ordered names of the form screens. The home branches read the entry just before a given name
     * to find that screen's own previous step.
     */
    ArrayList<String> prevActivityList=new ArrayList<String>();

    /**
     * Which form screens have been opened. Every field defaults to false, and each home branch
     * copies all of them into the intent so the target screen gets the same state.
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
     * Sends the unregistration request off the main thread. onPreExecute and onPostExecute do
     * nothing, so logout neither waits for the server's answer nor reacts to it.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String>{

        @Override
        protected void onPreExecute() {
        }

        /**
         * params holds the three arrays handed to executeOnExecutor in the logout branch
         * (templates, headers, values), and they are passed on unchanged.
         */
        @Override
        protected String doInBackground(String[]... params) {
            // Making a request to url and getting response
            HttpClient httpClient=new HttpClient();
            String response= httpClient.generateRequest(params);

            return response;

        }

        @Override
        protected void onPostExecute(String responseString) {
        }

    }

    /**
     * Handles the home button and the logout item. Each home branch keys off prevActivityName, and
     * only the first branch that matches runs. The match uses equalsIgnoreCase, so differences in
     * letter case still match.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:

                // This branch sends no extras, unlike the branches below, so the opened screen
                // gets none of the open-state flags or step names.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentPersonalInfoForCollege.class);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                // The slide-in-left and slide-out-right pair makes the change look like a step
                // backwards. It must follow startActivity to apply to that transition.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                // Every branch below does the same thing for a different screen. It copies the
                // open-state flags, records the target as the next step, and looks up the target's
                // own previous step in prevActivityList. Keep the branches alike when changing
                // one.
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentParentDetails.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                // The personal info screen is always reported as opened here, whatever this screen
                // knows about it.
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                // Finds the entry just before this screen's name in prevActivityList and passes it
                // on as the reopened screen's own previous step. The loop never breaks, so the
                // last match wins. With the list ["ApplicantStudentPersonalInfoForCollege",
                // "ApplicantStudentParentDetails", "ApplicantStudentTenthInfo"], prev_act_name
                // becomes "ApplicantStudentPersonalInfoForCollege". If the name is not in the
                // list, prev_act_name stays null and null is sent as the extra.
                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                // The screen being reopened is recorded as the next step. These puts come after
                // the earlier ones for the same keys, so the target receives these values.
                newIntent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentGuardianDetails.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }


                newIntent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentFamilyBackgroundActivity.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }


                newIntent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentTenthInfo.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentTwelthInfo.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentMedicalInfo.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentGraduationDetails.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentDocumentDetails.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicantStudentSubjectChoice.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
                else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, ApplicationFormPaymentActivity.class);
                //pass all activities opn details
                newIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                newIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                newIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                newIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                newIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                newIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                newIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                newIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                newIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                newIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                newIntent.putExtra("persInfoActivityOpnFlag",true);
                newIntent.putExtra("prevActivityName", prevActivityName);
                newIntent.putExtra("nextActivityName", nextActivityName);

                String prev_act_name= null;
                for (int i=0; i<prevActivityList.size();i++){
                    if(prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")){
                        prev_act_name= prevActivityList.get(i-1);
                        Log.e("prev_act_name=>",""+prev_act_name);
                    }
                }

                newIntent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                newIntent.putExtra("prevActivityName", prev_act_name);

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }


                  break;
            // Logout. The unregistration request is started first, then the session keys are
            // removed, then the login page is opened.
            case R.id.logout:
                // User chose the "logout" action
                SharedPreferences prefs=getSharedPreferences("authDetails",Context.MODE_PRIVATE);
                // FCM Unregistration
                FCMUnRegistrationAsyncCall fcmAsyncCall=new FCMUnRegistrationAsyncCall();
                // The unregistration endpoint is built from the stored base URL, the same one used
                // with the stored "authToken".
                String url=prefs.getString("base_url","");
                String[] templates={url+"/api/empMobileFCMUnRegistration.htm","POST","true","true"};
                // The registration id is read from its own preferences file,
                // "fcmRegistrationDetails". Removing "fcmRegistrationId" from "authDetails" below
                // does not touch that file.
                String fcmRegistrationId= getApplicationContext().getSharedPreferences("fcmRegistrationDetails",Context.MODE_PRIVATE).getString("fcmRegistrationId", "");
                // values holds one entry per name in headers, in the same order. Keep the two
                // arrays aligned when adding one.
                String[] headers={"fcmRegistrationId","authToken"};
                String[] values={fcmRegistrationId,prefs.getString("authToken","")};
                // The request is queued here, before the editor below removes "authToken", because
                // the token value was read into values above. Moving the clearing step earlier
                // would send an empty token. THREAD_POOL_EXECUTOR runs it in parallel rather than
                // queuing it behind other AsyncTasks on the serial executor.
                fcmAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, templates,headers,values);

                // Removes only the listed keys from "authDetails". Other keys, such as "base_url",
                // stay in place for the next login.
                SharedPreferences.Editor edit=prefs.edit();
                edit.remove("email_id");
                edit.remove("authToken");
                edit.remove("studentName");
                edit.remove("studentId");
                edit.remove("img_url");
                edit.remove("fcmRegistrationId");
                edit.remove("course_type");
                edit.remove("customer_Helper");
                edit.remove("uniqueNo");
                edit.remove("alternate_emailId");
                edit.remove("alternate_ContachNo");
                // commit writes the changes synchronously, so the keys are gone before the login
                // page starts and reads preferences.
                edit.commit();

                // Intent --------------------------------------------------------------------
                Intent newIntent = new Intent(FinalEnteranceExamDetailsActivity.this, NewLoginPage.class);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                FinalEnteranceExamDetailsActivity.this.startActivity(newIntent);
                // Finishing this screen keeps it from being reached again with back once the
                // session is gone.
                finish();
                break;

            default:
                break;
        }

        // Every case, handled or not, reaches this call, so the return value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

}
