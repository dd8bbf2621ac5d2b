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
 * One step of the applicant form. Its navigation state is a list of visited screen names plus ten
 * "opened" flags, one per other form step, and it hands that state on whenever it moves back to
 * another step.
 */
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {

    /**
     * Ordered names of visited form screens. It is searched by name to find the entry that comes
     * before a given screen.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();
    /**
     * The empty default matches none of the names in the home handler, so pressing up before this
     * is set does nothing there except call super.
     */
    String prevActivityName = "";
    /**
     * One flag per form step, forwarded unchanged to whichever step is opened next. This class
     * never sets or reads them apart from that.
     */
    boolean gaurdianActivityOpnFlag;
    boolean familyActivityOpnFlag;
    boolean sscActivityOpnFlag;
    boolean hscActivityOpnFlag;
    boolean graduationActivityOpnFlag;
    boolean medicalActivityOpnFlag;
    boolean examActivityOpnFlag;
    boolean docActivityOpnFlag;
    boolean subChoiceActivityOpnFlag;
    boolean paymentActivityOpnFlag;

    /**
     * Sends the FCM unregistration request off the main thread. Nothing is done before or after
     * the request, and the response is ignored.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        /**
         * The varargs carry the three arrays in the order they were passed to executeOnExecutor:
         * url details, parameter keys, parameter values. They reach generateRequest unchanged.
         */
        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient client = new HttpClient();
            String response;
            response = client.generateRequest(strings);
            return response;
        }

        /**
         * Left empty on purpose: logout does not wait for this result or depend on it, and it
         * continues whether the request succeeds or not.
         */
        @Override
        protected void onPostExecute(String res) {
        }
    }


    /**
     * Handles the up arrow, which returns to the previous form step, and the logout menu item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            // The prevActivityName comparisons ignore case. Only the first matching name is acted
            // on. An unknown name opens nothing.
            case android.R.id.home:
                // Navigate back to the screen the user came from, passing along the form progress flags
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    // This branch sends no extras at all, unlike the branches below, so that
                    // screen receives none of the progress flags or list data.
                    Intent intent = new Intent(this, ApplicantStudentPersonalInfoForCollege.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    Intent intent = new Intent(this, ApplicantStudentGuardianDetails.class);
                    // Every branch except the first passes the same set of extras. The parent flag
                    // is sent as a fixed false and persInfoActivityOpnFlag as a fixed true. The
                    // other ten flags are forwarded unchanged from this screen's fields. A new
                    // form step needs a new field and a new putExtra in each branch.
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    // Starts as null, so the target receives a null prevActivityName when the loop
                    // finds no match.
                    String prev_act_name = null;
                    // The loop scans the whole list and keeps the last match, so the entry just
                    // before the final occurrence wins. For example, with [PersonalInfo,
                    // GuardianDetails, FamilyBackground] and target GuardianDetails, prev_act_name
                    // becomes PersonalInfo. If the name is absent, prev_act_name stays null and is
                    // sent as a null extra.
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    // The target gets its own class name as nextActivityName, so it can locate
                    // itself in the navigation chain the same way this screen does.
                    intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    // Same steps as the guardian branch; only the target class and the name
                    // searched for differ. The branches below follow the same pattern.
                    Intent intent = new Intent(this, ApplicantStudentFamilyBackgroundActivity.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    Intent intent = new Intent(this, ApplicantStudentTenthInfo.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    Intent intent = new Intent(this, ApplicantStudentTwelthInfo.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    Intent intent = new Intent(this, ApplicantStudentGraduationDetails.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    Intent intent = new Intent(this, ApplicantStudentMedicalInfo.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    Intent intent = new Intent(this, FinalEnteranceExamDetailsActivity.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    Intent intent = new Intent(this, ApplicantStudentDocumentDetails.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    Intent intent = new Intent(this, ApplicantStudentSubjectChoice.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    Intent intent = new Intent(this, ApplicationFormPaymentActivity.class);
                    intent.putExtra("parentActivityOpnFlag", false);
                    intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", prev_act_name + "");
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                }
                break;
            // The HTTP call is started first and is not awaited, so the local logout goes ahead
            // even if the network request fails.
            case R.id.logout:
                // Unregister the FCM token on the server, clear the stored session and return to login
                SharedPreferences prefs = getSharedPreferences("authDetails", 0);
                // A new task object is made on every logout, since an AsyncTask instance can be
                // executed only once.
                FCMUnRegistrationAsyncCall fr_obj = new FCMUnRegistrationAsyncCall();
                // When "base_url" is missing, the default empty string leaves only the path, with
                // no host.
                String url = prefs.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";
                // The first entry is the request address and the second the HTTP method. The other
                // two are passed through as given.
                String[] urlDetails = {url, "POST", "true", "true"};
                // This value comes from the separate "fcmRegistrationDetails" preferences file.
                // The removal of "fcmRegistrationId" below acts on "authDetails" only, so this
                // file is left as it is.
                String fcmregID = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0).getString("fcmRegistrationId", "");

                String[] paramKeys = {"fcmRegistrationId", "authToken"};
                String[] paramValues = {fcmregID, prefs.getString("authToken", "")};
                // The token and registration id were copied into paramValues above, before the
                // removals below run, so the request still carries them even though the stored
                // copies are cleared straight afterwards. Keep the arrays built before the editor
                // runs. THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead
                // of waiting in the default serial queue.
                fr_obj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlDetails, paramKeys, paramValues);


                // Only these keys are cleared. "base_url" and any other keys in "authDetails" stay
                // for the next login.
                SharedPreferences.Editor edit = prefs.edit();
                edit.remove("email_id");
                edit.remove("authToken");
                edit.remove("studentName");
                edit.remove("studentId");
                edit.remove("img_url");
                // Removes the key from "authDetails" only. The copy in "fcmRegistrationDetails"
                // that was read above stays.
                edit.remove("fcmRegistrationId");
                edit.remove("course_type");
                edit.remove("customer_Helper");
                edit.remove("uniqueNo");
                edit.remove("alternate_emailId");
                edit.remove("alternate_ContachNo");
                // commit() writes synchronously, so the keys are already gone from storage before
                // the login screen starts.
                edit.commit();

                Intent intent = new Intent(this, NewLoginPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                // Closes this screen after the login screen has been started, so the form is not
                // left behind it in the back stack.
                finish();
        }


        // Both handled cases fall through to here after their work, as does any other item id. The
        // logout case has no break, but it is the last case, so control still reaches this return.
        return super.onOptionsItemSelected(item);
    }


}
