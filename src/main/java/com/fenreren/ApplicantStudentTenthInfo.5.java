package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;

/**
 * Form step screen whose back button returns to whichever step opened it, forwarding the shared
 * step flags so that step can be rebuilt.
 */
public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {
    String emailId;
    String prevActivityName = "";

    /**
     * Ordered names of the steps visited. Back navigation looks up a step here and takes the entry
     * just before it as that step's own previous screen.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();
    /**
     * These per-step flags are only carried between screens. Each back branch forwards every one
     * of them unchanged, so they must stay in step with the extras the other step screens read.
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
    String institute_strength_id;

    /**
     * Starts a background POST for this applicant's details. It returns at once; the result
     * arrives on the task, not here.
     */
    public void getStudentDetailsList() {

        // Mode 0 is MODE_PRIVATE. The base URL and auth token are read fresh on each call, so a
        // value saved after onCreate is still picked up.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", 0);


        GetStudentDetailsListAsyncCall getStudentDetailsListAsyncCall = new GetStudentDetailsListAsyncCall();
        // The request arguments are fixed by position: endpoint, HTTP method, then two flags
        // passed as strings. Reordering them changes what the request helper receives.
        String url[] = new String[]{preferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
        // Keys and values are paired by index, so both arrays must keep the same length and order.
        String[] keysArray = {"authToken", "emailId", "instituteCourseStrengthId"};

        // emailId and institute_strength_id are sent as they are. If they were never assigned
        // before this call, they are null.
        String[] valuesArray = new String[]{preferences.getString("authToken", ""), emailId, institute_strength_id};

        // Uses the thread pool instead of the default serial executor, so this request does not
        // wait behind other AsyncTasks in the app.
        getStudentDetailsListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, keysArray, valuesArray);

    }

    @Override
    public void onBackPressed() {
        // Names are matched ignoring case. Only the first matching branch runs. If none matches,
        // the back press falls through to the default behaviour below.
        if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentPersonalInfoForCollege.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            // The transition must follow startActivity directly to apply to this launch. Sliding
            // in from the left makes the move read as going back.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentParentDetails.class);
            // Every flag is sent back as received, so the step being reopened sees the same
            // progress state this screen was given.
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
            // Sent as true from every branch, whatever value this screen itself holds.
            intent.putExtra("persInfoActivityOpnFlag", true);
            // Stays null if the step name is not found in the list. The reopened screen then
            // receives a null previous name.
            String prev_act_name = null;
            // There is no break, so if the name appears more than once, the last occurrence
            // decides. For example, with [A, ApplicantStudentParentDetails, B,
            // ApplicantStudentParentDetails], the result is B.
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    // Reads the entry before the match. The list must therefore never start with
                    // this step's name, because index 0 would ask for index -1.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>", "" + prev_act_name);

                }
            }
            // The screen being reopened is told that its next step is itself. This is the same
            // pattern used in every branch below.
            intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            // The previous name is worked out here rather than taken from this screen's own
            // prevActivityName. That lets the reopened step know where its own back press should
            // go.
            intent.putExtra("prevActivityName", prev_act_name);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces the whole flag set, so only the flags given in this call are on
            // the intent when it starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentGuardianDetails.class);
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
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentFamilyBackgroundActivity.class);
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

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
            // Same forwarding as the branches above. Only the target class and the name searched
            // for in the list differ.
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentTwelthInfo.class);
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
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentGraduationDetails.class);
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
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentMedicalInfo.class);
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

            Intent intent = new Intent(ApplicantStudentTenthInfo.this, FinalEnteranceExamDetailsActivity.class);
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
        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentDocumentDetails.class);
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

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicantStudentSubjectChoice.class);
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
            Intent intent = new Intent(ApplicantStudentTenthInfo.this, ApplicationFormPaymentActivity.class);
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
        // Runs after any branch has started the earlier step, so this screen finishes once the
        // other one is already launching. It also runs when no branch matched.
        super.onBackPressed();
    }

    /**
     * Inner task so it can use this activity as the dialog context. Its type parameters mean that
     * arrays of strings go in and one string result comes out.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Created on the UI thread before the background work starts, and shown at once. A new
            // dialog is made on each run.
            progress = new ProgressDialog(ApplicantStudentTenthInfo.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... varArgs) {

            String result;

            // Whatever generateRequest returns is handed back as the task result without being
            // checked.
            result = new HttpClient().generateRequest(varArgs);

            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }
    }
}
