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
 * Graduation-details step of the applicant form. Its menu either returns to the step named in
 * prevActivityName or logs the user out.
 */
public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener {

    /**
     * Ordered names of the screens visited; the home handler looks up the entry just before a
     * given screen's name and passes it on as that screen's predecessor.
     */
    ArrayList<String> prevActivityList = new ArrayList<String>();
    /**
     * Simple class name of the screen the home button returns to. It starts empty, so no home
     * branch matches until it is set.
     */
    String prevActivityName = "";

    /**
     * Per-section state flags; they default to false and are forwarded as extras when navigating
     * back.
     */
    boolean parentActivityOpnFlag, gaurdianActivityOpnFlag, familyActivityOpnFlag,
            sscActivityOpnFlag, hscActivityOpnFlag, graduationActivityOpnFlag, medicalActivityOpnFlag,
            examActivityOpnFlag, docActivityOpnFlag, subChoiceActivityOpnFlag;

    // The options menu logs the user out or returns to the previous screen,
    // passing along the saved section flags.
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Each branch compares prevActivityName, ignoring case, with one screen's simple
                // class name. If no branch matches, no screen is started and only the superclass
                // handler runs.
                if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
                    // Unlike the other branches, the personal-info screen is opened without the
                    // section flags or the name extras.
                    Intent intent = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentPersonalInfoForCollege.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    // Sliding in from the left and out to the right shows the move as a step
                    // backward in the form.
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentParentDetails.class);
                    // The section flags are forwarded under the same keys in every branch, so the
                    // opened screen receives the state this screen was holding.
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    // persInfoActivityOpnFlag is always sent as true from this screen; it does not
                    // come from any field.
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    // The scan has no break, so if the name occurs more than once, the entry
                    // before its last occurrence wins. If the name is absent, prev_act_name stays
                    // null and is sent as a null extra. Matching ignores case.
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentParentDetails")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    // nextActivityName names the screen being opened, and prevActivityName gives
                    // the entry listed before it in prevActivityList, so the opened screen gets
                    // its own predecessor.
                    i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentGuardianDetails.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentFamilyBackgroundActivity.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentTenthInfo.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentTwelthInfo.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentMedicalInfo.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            FinalEnteranceExamDetailsActivity.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentDocumentDetails.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicantStudentSubjectChoice.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    Intent i = new Intent(ApplicantStudentGraduationDetails.this,
                            ApplicationFormPaymentActivity.class);
                    i.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                    i.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                    i.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                    i.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                    i.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                    i.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                    i.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                    i.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                    i.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                    i.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                    i.putExtra("persInfoActivityOpnFlag", true);

                    String prev_act_name = null;
                    for (int count = 0; count < prevActivityList.size(); count++) {
                        if (prevActivityList.get(count)
                                .equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                            prev_act_name = prevActivityList.get(count - 1);
                            Log.e("prev_act_name=>", "" + prev_act_name);
                        }
                    }
                    i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                    i.putExtra("prevActivityName", prev_act_name);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                return super.onOptionsItemSelected(item);
            case R.id.logout:
                // Mode 0 is the value of MODE_PRIVATE, the same mode used for the FCM preferences
                // below.
                SharedPreferences sharedpreferences = getSharedPreferences("authDetails", 0);
                FCMUnRegistrationAsyncCall executing_task =
                        new FCMUnRegistrationAsyncCall();

                // The unregistration endpoint is the stored base_url with a fixed path appended.
                String fcm_url =
                        sharedpreferences.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";
                String[] request_details = {fcm_url, "POST", "true", "true"};

                SharedPreferences fcmSharedPreferences = getApplicationContext()
                        .getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE);

                // The registration id sent to the server comes from the separate
                // fcmRegistrationDetails file, which the removals below do not touch.
                String fcm_regId =
                        fcmSharedPreferences.getString("fcmRegistrationId", "");

                // parameter_request holds the names and parameter_request_response the values at
                // matching positions, so a new parameter has to be added to both arrays in the
                // same order.
                String[] parameter_request = {"fcmRegistrationId", "authToken"};
                // The auth token is copied into the request here, before the editor below removes
                // it from authDetails; moving the removal above this point would send the
                // getString default instead.
                String[] parameter_request_response =
                        {fcm_regId,
                                sharedpreferences.getString("authToken", "")};

                // Row order matters to the receiver of this array: request details first, then
                // parameter names, then parameter values.
                String[][] request_data =
                        {request_details, parameter_request, parameter_request_response};
                // The thread-pool executor lets this request run alongside other AsyncTasks
                // instead of queuing on the serial default, and logout carries on without waiting
                // for the response.
                executing_task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request_data);

                // Only the keys listed below are removed; other entries in authDetails, such as
                // base_url, remain for the next login.
                SharedPreferences.Editor prefsEditor = sharedpreferences.edit();
                prefsEditor.remove("email_id");
                prefsEditor.remove("authToken");
                prefsEditor.remove("studentName");
                prefsEditor.remove("studentId");
                prefsEditor.remove("img_url");
                prefsEditor.remove("fcmRegistrationId");
                prefsEditor.remove("course_type");
                prefsEditor.remove("customer_Helper");
                prefsEditor.remove("uniqueNo");
                prefsEditor.remove("alternate_emailId");
                prefsEditor.remove("alternate_ContachNo");
                // commit writes synchronously, so the removals are stored before the login screen
                // is started.
                prefsEditor.commit();

                Intent intent = new Intent(ApplicantStudentGraduationDetails.this, NewLoginPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                // Finishing here takes this screen off the back stack, so backing out of the login
                // page does not return to the form.
                finish();

                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Sends the unregistration request off the UI thread. The three-row request array built in the
     * logout handler is its only input.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        // sends the unregistration request to the server
        @Override
        protected String doInBackground(String[]... requestDetails) {
            // generateRequest receives the whole varargs array, that is, the request-details,
            // names and values rows together.
            HttpClient Client = new HttpClient();
            return Client.generateRequest(requestDetails);
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * The result is ignored, so a failed or empty unregistration response neither blocks nor
         * undoes the logout.
         */
        @Override
        protected void onPostExecute(String result) {
        }
    }
}
