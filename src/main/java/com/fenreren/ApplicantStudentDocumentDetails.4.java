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
import java.util.List;

/**
 * This is the document step of the applicant form. Up-navigation goes back to whichever form
 * screen is named in prevActivityName, and the logout menu item clears stored credentials.
 */
public class ApplicantStudentDocumentDetails extends Activity implements View.OnClickListener {
    String prevActivityName = "";
    /**
     * This is the ordered chain of screens visited. It is used to find the screen before each one
     * when navigating back.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();

    static List<String> DocumentNameList = new ArrayList<>();
    static List<String> removeDocIdList = new ArrayList<>();
    boolean parentActivityOpnFlag,gaurdianActivityOpnFlag,familyActivityOpnFlag,
            sscActivityOpnFlag,hscActivityOpnFlag,graduationActivityOpnFlag,medicalActivityOpnFlag,examActivityOpnFlag,
            docActivityOpnFlag,subChoiceActivityOpnFlag;

    /**
     * This is a non-static inner task, so it keeps a reference to this activity while it runs.
     * Both callbacks are empty, so nothing in the UI reacts to the result.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String result = httpClient.generateRequest(params);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        if(id==android.R.id.home) {
            // These lists are static, so they outlive this activity and are shared by every
            // instance. Assigning fresh lists lets the next visit start empty. Code still holding
            // the old list objects keeps their old contents.
            DocumentNameList = new ArrayList<>();
            removeDocIdList = new ArrayList<>();
            // prevActivityName starts as "", so these equalsIgnoreCase calls never see null. If no
            // branch matches, up-navigation does nothing here beyond clearing the two lists.
            // Matching ignores case, and so does the search in prevActivityList.
            if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentPersonalInfoForCollege.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                // overridePendingTransition must come right after startActivity to take effect.
                // The left-slide animation marks the move as going backwards.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentParentDetails.class);

                //put boolean flag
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
                // This flag is always sent as true on this path, whatever the fields hold.
                intent.putExtra("persInfoActivityOpnFlag", true);

                String prev_act_name = null;
                // The loop does not break, so if the name appears more than once, the entry before
                // the last match wins. For example, the list ["A",
                // "ApplicantStudentParentDetails", "B"] gives "A". The match must never be the
                // first entry, because i - 1 would be -1 and get would throw. With no match,
                // prev_act_name stays null and is passed on as null.
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                // nextActivityName is set to the target screen's own name. The target then looks
                // itself up in the same chain to find where its own back navigation goes.
                intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                // This is the screen that came before the target, not this screen.
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentGuardianDetails.class);

                //put boolean flag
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
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentFamilyBackgroundActivity.class);

                //put boolean flag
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
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentTenthInfo.class);

                //put boolean flag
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
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentTwelthInfo.class);

                //put boolean flag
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
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentGraduationDetails.class);

                //put boolean flag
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
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentMedicalInfo.class);

                //put boolean flag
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
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, FinalEnteranceExamDetailsActivity.class);

                //put boolean flag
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
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicantStudentSubjectChoice.class);

                //put boolean flag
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
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                Intent intent = new Intent(ApplicantStudentDocumentDetails.this, ApplicationFormPaymentActivity.class);

                //put boolean flag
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
                for (int i = 0; i < prevActivityList.size(); i++) {
                    if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                        prev_act_name = prevActivityList.get(i - 1);
                        Log.e("prev_act_name=>", "" + prev_act_name);
                    }
                }
                intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                intent.putExtra("prevActivityName", prev_act_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            }
        }
        else if(id==R.id.logout){
            // The stored base URL and auth token come from authDetails. The FCM registration id is
            // read from a separate preferences file below.
            SharedPreferences cred = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            FCMUnRegistrationAsyncCall fcmUnreg = new FCMUnRegistrationAsyncCall();
            // If base_url has never been stored, the default "" leaves only the path
            // "/api/empMobileFCMUnRegistration.htm" with no host.
            String fcmUnRegUrl = cred.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";
            String fcmMethod = "POST";
            String fcmErr = "true";
            String fcmSuccess = "true";

            final SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", Context.MODE_PRIVATE);
            String fcmRegID = sharedPreferences.getString("fcmRegistrationId", "");
            // HttpClient.generateRequest reads these arrays by position: url first, then method,
            // then the two flag strings. Reordering them changes what the request is built from.
            String[] urls = {fcmUnRegUrl, fcmMethod, fcmErr, fcmSuccess};
            // keys_fcm and values_fcm pair up by index, so both arrays must keep the same length
            // and order.
            String[] keys_fcm = {"fcmRegistrationId", "authToken"};
            String[] values_fcm = {fcmRegID, cred.getString("authToken", "")};

            // The token and registration id were copied into values_fcm above, so the request
            // still carries them after the credential removal below. executeOnExecutor with
            // THREAD_POOL_EXECUTOR lets this task run in parallel instead of waiting behind other
            // AsyncTasks on the default serial executor. Its result is discarded, and logout does
            // not wait for it.
            fcmUnreg.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls, keys_fcm, values_fcm);

            // Only these listed keys are removed. Any other entries in authDetails, including
            // base_url, stay for the next login.
            SharedPreferences.Editor ed = cred.edit();
            ed.remove("email_id");
            ed.remove("authToken");
            ed.remove("studentName");
            ed.remove("studentId");
            ed.remove("img_url");
            ed.remove("fcmRegistrationId");
            ed.remove("course_type");
            ed.remove("customer_Helper");
            ed.remove("uniqueNo");
            ed.remove("alternate_emailId");
            ed.remove("alternate_ContachNo");
            // commit writes synchronously, so the keys are gone before the login page starts and
            // can read them.
            ed.commit();
            Intent lo = new Intent(ApplicantStudentDocumentDetails.this, NewLoginPage.class);
            lo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            lo.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(lo);
            // finish removes this screen so that back from the login page cannot return to it
            // after logout.
            finish();
        }
        // This runs for every item, including ones handled above, so the superclass still sees
        // each selection.
        return super.onOptionsItemSelected(item);
    }
}
