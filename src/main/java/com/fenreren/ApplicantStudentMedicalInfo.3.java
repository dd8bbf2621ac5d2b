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
 * This is a screen in the applicant form sequence. Its options menu goes back to whichever form
 * screen preceded it, relaying the carried state, and handles logout.
 */
public class ApplicantStudentMedicalInfo extends Activity implements View.OnClickListener {

    /**
     * This starts as an empty string, which matches no branch in the home handler. Until it is
     * set, pressing home starts no activity.
     */
    String prevActivityName = "";
    /**
     * This is an ordered list of screen names. The home handler looks up the entry just before the
     * target screen's name to tell that screen where its own back step leads.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();
    /**
     * These are forwarded as extras to the screen reached through home, so that screen receives
     * the same state this one holds.
     */
    boolean parentActivityOpnFlag, gaurdianActivityOpnFlag, familyActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag,
            graduationActivityOpnFlag, subChoiceActivityOpnFlag, docActivityOpnFlag, examActivityOpnFlag, medicalActivityOpnFlag;

    /**
     * This task fires and forgets. The pre and post hooks are empty and the returned string is
     * discarded.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String>
    {
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected void onPostExecute(String s3) {
        }
        @Override
        protected String doInBackground(String[]... strings) {

            String s = new HttpClient().generateRequest(strings);
            return s;
        }
    }


    // Home goes back to the previous applicant form screen; logout unregisters FCM and clears the session.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Names are matched case-insensitively against fixed screen names. This branch
                // sends no extras, unlike every other branch. If prevActivityName matches no
                // branch, pressing home starts nothing, but the call still reaches super below.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentPersonalInfoForCollege.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    // The slide-in-from-left and slide-out-to-right pair makes the move look like
                    // stepping backwards. Every home branch uses the same pair.
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentParentDetails.class);
                    // The same ten fields are forwarded in every branch except the personal-info
                    // one. A new flag must be added to each branch, or the screen reached by home
                    // will not receive it.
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
                    // This is always true here, whatever the fields hold. Every branch that
                    // forwards flags sets it the same way.
                    intent.putExtra("persInfoActivityOpnFlag", true);
                    String prev_act_name = null;
                    // The loop does not break, so if the name appears more than once, the entry
                    // before its last occurrence wins. If the name is absent, prev_act_name stays
                    // null and is passed as a null extra. The same rule applies to every branch
                    // below.
                    for (int i = 0; i < prevActivityList.size(); i++) {
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    // The target receives its own name as nextActivityName and the entry before it
                    // in prevActivityList as prevActivityName. This lets it work out its own back
                    // target the same way this screen does.
                    intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentGuardianDetails.class);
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
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentFamilyBackgroundActivity.class);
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
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentTenthInfo.class);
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
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentTwelthInfo.class);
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
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentGraduationDetails.class);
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
                } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, FinalEnteranceExamDetailsActivity.class);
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
                }
                 else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentDocumentDetails.class);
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
                        if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            prev_act_name = prevActivityList.get(i - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    intent.putExtra("prevActivityName", prev_act_name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicantStudentSubjectChoice.class);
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
                }
                else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    Intent intent = new Intent(ApplicantStudentMedicalInfo.this, ApplicationFormPaymentActivity.class);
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
                break;
            case R.id.logout:
                SharedPreferences authDetailsSP = getSharedPreferences("authDetails", MODE_PRIVATE);
                FCMUnRegistrationAsyncCall fcmUnReg_call = new FCMUnRegistrationAsyncCall();
                // The endpoint is built from the stored base_url. The remaining elements "POST",
                // "true", "true" are passed positionally to HttpClient as given.
                String[] url = {authDetailsSP.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm", "POST", "true", "true"};
                SharedPreferences fcmRegistrationDetailsSP = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE);
                // The registration id comes from a separate preferences file,
                // "fcmRegistrationDetails", which this logout does not touch. The
                // "fcmRegistrationId" key removed below belongs to "authDetails" and is a
                // different entry.
                String fcmRegistrationId = fcmRegistrationDetailsSP.getString("fcmRegistrationId","");
                // keys and vals are paired by index, so their lengths and order must stay aligned.
                String[] keys = {"fcmRegistrationId", "authToken"};
                // The auth token is read into vals here, before the editor below removes
                // "authToken", so the unregistration request still carries it. If the removal ran
                // first, the request would get the getString default instead of the token.
                String[] vals = {fcmRegistrationId, authDetailsSP.getString("authToken", "")};
                // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
                // queuing behind them on the default serial executor. The activity is finished a
                // few lines later, and nothing here waits for the task or reads its result.
                fcmUnReg_call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, keys, vals);

                // Only session and profile keys are removed. "base_url" is kept, so the server
                // address survives logout and the next login reuses it.
                SharedPreferences.Editor editor = authDetailsSP.edit();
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
                // commit() writes synchronously, so the keys are gone from disk before the login
                // page is started below.
                editor.commit();

                // Unlike the home branches, logout calls finish() so this screen is removed. Going
                // back from the login page will not land on it.
                Intent intent = new Intent(ApplicantStudentMedicalInfo.this, NewLoginPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                break;
        }
        // This delegates to super even after a case has handled the item. The value returned is
        // Activity's default, not a flag saying the item was consumed here.
        return super.onOptionsItemSelected(item);
    }

}
