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

public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener {


    /**
     * This starts as an empty string, so the equalsIgnoreCase checks in the home handler cannot
     * throw, and with no value set none of the branches match.
     */
    String prevActivityName = "";
    /**
     * This is the ordered trail of screen names the home handler searches to find the screen
     * before its target.
     */
    ArrayList<String> prevActivityList = new ArrayList<String>();
    /**
     * These flags default to false and are forwarded unchanged by every back navigation.
     */
    boolean parentActivityOpnFlag, gaurdianActivityOpnFlag, familyActivityOpnFlag, sscActivityOpnFlag;
    boolean hscActivityOpnFlag, graduationActivityOpnFlag, medicalActivityOpnFlag, examActivityOpnFlag;
    boolean docActivityOpnFlag, subChoiceActivityOpnFlag;

    /**
     * This sends the unregistration request off the UI thread. Its result is not used, and both
     * the pre- and post-execute hooks do nothing.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[],String,String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... strings) {
            // This is a fresh client for each call, so separate logouts share no client state.
            HttpClient client = new HttpClient();
            String result = client.generateRequest(strings);

            return result;
        }

        @Override
        protected void onPostExecute(String s) {


        }
    }

    /**
     * Handles the logout and home menu items. Both handled items, and any other item, still fall
     * through to the superclass, so its return value is the one reported.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.logout:

                // Logout reads and clears the "authDetails" file. base_url and authToken have to
                // be read from it before the removals below.
                SharedPreferences sharedPreferences = getSharedPreferences("authDetails", Context.MODE_PRIVATE);

                FCMUnRegistrationAsyncCall callFCMUnRegistrationAsyncCall = new FCMUnRegistrationAsyncCall();

                // The endpoint is built from the stored base URL plus a fixed path.
                String fcmUnRegistrationTargetUrl = sharedPreferences.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";
                String[] fcmUnRegistrationRequest = {fcmUnRegistrationTargetUrl, "POST", "true", "true"};

                SharedPreferences fcmSharedPreferences = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", Context.MODE_PRIVATE);
                String fcmRegistrationCnt = fcmSharedPreferences.getString("fcmRegistrationId", "");
                String[] fcmUnRequestParamKeys = {"fcmRegistrationId", "authToken"};
                // The auth token is read into this array before the editor below removes it, so
                // the request still carries the token even though local storage is cleared right
                // after.
                String[] fcmUnRequestParamValue = {fcmRegistrationCnt, sharedPreferences.getString("authToken", "")};

                // The three arrays reach doInBackground in this order: request description,
                // parameter names, parameter values. Names and values are paired by index, so both
                // arrays must keep the same length and order. The task runs on the shared thread
                // pool instead of the serial AsyncTask queue, so other pending tasks do not hold
                // it up. Logout does not wait for its result.
                callFCMUnRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fcmUnRegistrationRequest, fcmUnRequestParamKeys, fcmUnRequestParamValue);


                SharedPreferences.Editor editor = sharedPreferences.edit();

                editor.remove("email_id");
                editor.remove("authToken");
                editor.remove("studentName");
                editor.remove("studentId");
                editor.remove("img_url");
                // This removes the key only from "authDetails". The registration id sent above is
                // read from the separate "fcmRegistrationDetails" file, which is left untouched
                // here.
                editor.remove("fcmRegistrationId");
                editor.remove("course_type");
                editor.remove("customer_Helper");
                editor.remove("uniqueNo");
                editor.remove("alternate_emailId");
                editor.remove("alternate_ContachNo");
                // commit writes the removals synchronously, so the login screen started below
                // cannot see stale credentials.
                editor.commit();


                // The login screen is brought forward, and finish() removes this form from the
                // back stack, so back does not return to it after logout.
                Intent intent = new Intent(this, NewLoginPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();

                break;

            case android.R.id.home:

                // Matching is case-insensitive. If prevActivityName matches none of the branches,
                // nothing is started and this screen stays open.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    // The personal-info screen is started without any section flags or trail
                    // names, unlike every other back target.
                    Intent personalInfoBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentPersonalInfoForCollege.class);
                    personalInfoBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    personalInfoBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(personalInfoBackIntent);
                    // This slides in from the left so the move reads as going backward.
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    Intent parentBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentParentDetails.class);
                    // Every opened-section flag is passed back unchanged. The target screen can
                    // then rebuild its state from the same set of flags this screen received.
                    parentBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    parentBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    parentBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    parentBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    parentBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    parentBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    parentBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    parentBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    parentBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    parentBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    // The value sent under this key is read from parentActivityOpnFlag.
                    parentBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    // This is always true on every back path from this screen, whatever the
                    // personal-info screen's own state was.
                    parentBackIntent.putExtra("persInfoActivityOpnFlag", true);

                    // This looks up the screen that came before the target in prevActivityList, so
                    // the target can offer its own back step in turn. For example, in the list
                    // [PersonalInfo, ParentDetails, FamilyBackground], the result is PersonalInfo.
                    String st = null;
                    // If the name occurs more than once, the last match wins because the loop
                    // keeps overwriting st. If it never occurs, st stays null and a null
                    // prevActivityName is sent on.
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    // The target gets its own name as nextActivityName, and st as the screen
                    // before it.
                    parentBackIntent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                    parentBackIntent.putExtra("prevActivityName", st);
                    parentBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    parentBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(parentBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    // Same steps as the parent-details branch, with the guardian screen as target
                    // and lookup key.
                    Intent gaurdianBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGuardianDetails.class);
                    gaurdianBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    gaurdianBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    gaurdianBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    gaurdianBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    gaurdianBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    gaurdianBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    gaurdianBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    gaurdianBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    gaurdianBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    gaurdianBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    gaurdianBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    gaurdianBackIntent.putExtra("persInfoActivityOpnFlag", true);

                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    gaurdianBackIntent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                    gaurdianBackIntent.putExtra("prevActivityName", st);
                    gaurdianBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    gaurdianBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(gaurdianBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    // Same steps as the parent-details branch, with the tenth-info screen as
                    // target and lookup key.
                    Intent sscBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTenthInfo.class);
                    sscBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    sscBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    sscBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    sscBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    sscBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    sscBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    sscBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    sscBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    sscBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    sscBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    sscBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    sscBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    sscBackIntent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                    sscBackIntent.putExtra("prevActivityName", st);
                    sscBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    sscBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(sscBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    // Same steps as the parent-details branch, with the twelfth-info screen as
                    // target and lookup key.
                    Intent hscBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTwelthInfo.class);
                    hscBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    hscBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    hscBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    hscBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    hscBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    hscBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    hscBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    hscBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    hscBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    hscBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    hscBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    hscBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    hscBackIntent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                    hscBackIntent.putExtra("prevActivityName", st);
                    hscBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    hscBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(hscBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    // Same steps as the parent-details branch, with the graduation screen as
                    // target and lookup key.
                    Intent graduationBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGraduationDetails.class);
                    graduationBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    graduationBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    graduationBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    graduationBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    graduationBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    graduationBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    graduationBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    graduationBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    graduationBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    graduationBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    graduationBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    graduationBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    graduationBackIntent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                    graduationBackIntent.putExtra("prevActivityName", st);
                    graduationBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    graduationBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(graduationBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    // Same steps as the parent-details branch, with the medical screen as target
                    // and lookup key.
                    Intent medicalBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentMedicalInfo.class);
                    medicalBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    medicalBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    medicalBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    medicalBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    medicalBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    medicalBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    medicalBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    medicalBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    medicalBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    medicalBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    medicalBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    medicalBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    medicalBackIntent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                    medicalBackIntent.putExtra("prevActivityName", st);
                    medicalBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    medicalBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(medicalBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    // Same steps as the parent-details branch, with the entrance-exam screen as
                    // target and lookup key.
                    Intent examBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, FinalEnteranceExamDetailsActivity.class);
                    examBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    examBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    examBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    examBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    examBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    examBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    examBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    examBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    examBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    examBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    examBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    examBackIntent.putExtra("persInfoActivityOpnFlag", true);

                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    examBackIntent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                    examBackIntent.putExtra("prevActivityName", st);
                    examBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    examBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(examBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    // Same steps as the parent-details branch, with the document screen as target
                    // and lookup key.
                    Intent docBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentDocumentDetails.class);

                    docBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    docBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    docBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    docBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    docBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    docBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    docBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    docBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    docBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    docBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    docBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    docBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    docBackIntent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    docBackIntent.putExtra("prevActivityName", st);
                    docBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    docBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(docBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    // Same steps as the parent-details branch, with the subject-choice screen as
                    // target and lookup key.
                    Intent subChoiceBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentSubjectChoice.class);
                    subChoiceBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    subChoiceBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    subChoiceBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    subChoiceBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    subChoiceBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    subChoiceBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    subChoiceBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    subChoiceBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    subChoiceBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    subChoiceBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    subChoiceBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    subChoiceBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    subChoiceBackIntent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                    subChoiceBackIntent.putExtra("prevActivityName", st);
                    subChoiceBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    subChoiceBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(subChoiceBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    // Same steps as the parent-details branch, with the payment screen as target
                    // and lookup key.
                    Intent applFormPayBackIntent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicationFormPaymentActivity.class);
                    applFormPayBackIntent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    applFormPayBackIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    applFormPayBackIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    applFormPayBackIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    applFormPayBackIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    applFormPayBackIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    applFormPayBackIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    applFormPayBackIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    applFormPayBackIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    applFormPayBackIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    applFormPayBackIntent.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    applFormPayBackIntent.putExtra("persInfoActivityOpnFlag", true);
                    String st = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                            st = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + st);
                        }
                    }
                    applFormPayBackIntent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                    applFormPayBackIntent.putExtra("prevActivityName", st);
                    applFormPayBackIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    applFormPayBackIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(applFormPayBackIntent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
