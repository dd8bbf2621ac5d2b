package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

/**
 * This screen keeps one flag per form step and the ordered list prevActivityList. Going back uses
 * them to reopen the earlier screen with the flags forwarded and its own predecessor looked up.
 */
public class ApplicantStudentMedicalInfo extends Activity implements View.OnClickListener {
    String prevActivityName = "";
    /**
     * The step flags are plain fields and default to false until set. onBackPressed forwards
     * whatever values they hold at that moment.
     */
    boolean hscActivityOpnFlag;
    boolean graduationActivityOpnFlag;
    boolean medicalActivityOpnFlag;
    boolean examActivityOpnFlag;
    boolean docActivityOpnFlag;
    boolean subChoiceActivityOpnFlag;
    /**
     * This holds screen names in order. A screen's predecessor is taken to be the entry directly
     * before it.
     */
    ArrayList<String> prevActivityList = new ArrayList<String>();
    boolean parentActivityOpnFlag;
    boolean gaurdianActivityOpnFlag;
    boolean familyActivityOpnFlag;
    boolean sscActivityOpnFlag;


    // Goes back to the screen named in prevActivityName, passing on which form steps have been opened.
    public void onBackPressed() {

        // Names are compared ignoring case. prevActivityName starts as an empty string, which
        // matches no branch. Only this branch starts its screen without any extras.
        if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            Intent i = new Intent(this, ApplicantStudentPersonalInfoForCollege.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            // overridePendingTransition applies to the transition just started, so it has to come
            // right after startActivity. The slide-from-left pair is used on every backward
            // branch.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {

            // Every branch from here on builds the same set of extras separately. When adding or
            // renaming a key, change it in each branch, or the screens will receive different keys
            // depending on where back was pressed from.
            Intent i = new Intent(this, ApplicantStudentParentDetails.class);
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
            // This is always sent as true on this path, whatever this screen holds.
            i.putExtra("persInfoActivityOpnFlag", true);
            String previousActivityName = null;
            // The loop does not stop at the first match, so if the name appears more than once,
            // the entry before its last occurrence wins. If the name is absent,
            // previousActivityName stays null and is passed on as a null extra.
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    // This reads the entry just before the match, so it relies on the match never
                    // being the first item of prevActivityList. For example, with the list ["A",
                    // "ApplicantStudentParentDetails"] the result is "A".
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            // The target receives its own name as nextActivityName and the screen found before it
            // in prevActivityList as prevActivityName.
            i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {

            Intent i = new Intent(this, ApplicantStudentGuardianDetails.class);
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
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
            Intent i = new Intent(this, ApplicantStudentFamilyBackgroundActivity.class);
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
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
            Intent i = new Intent(this, ApplicantStudentTenthInfo.class);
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
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
            Intent i = new Intent(this, ApplicantStudentTwelthInfo.class);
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
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
            Intent i = new Intent(this, ApplicantStudentGraduationDetails.class);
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
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
            Intent i = new Intent(this, FinalEnteranceExamDetailsActivity.class);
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
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
            Intent i = new Intent(this, ApplicantStudentDocumentDetails.class);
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
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
            Intent i = new Intent(this, ApplicantStudentSubjectChoice.class);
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
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {

                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
            Intent i = new Intent(this, ApplicationFormPaymentActivity.class);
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
            String previousActivityName = null;
            for (int k = 0; k < prevActivityList.size(); k++) {
                if (prevActivityList.get(k).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    previousActivityName = prevActivityList.get(k - 1);
                    Log.e("prev_act_name=>", "" + previousActivityName);
                }
            }
            i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            i.putExtra("prevActivityName", previousActivityName);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }

        // This runs after every branch, so this screen always gets the default back handling. When
        // prevActivityName matches none of the names below, this is all that happens and no other
        // screen is started.
        super.onBackPressed();
    }


    /**
     * The request runs on a background thread. The String[]... parameter arrives as a String[][]
     * and is handed to generateRequest whole. The response string is returned as is, with no
     * onPostExecute on this task.
     */
    public class SaveMedicalInfoAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String res = client.generateRequest(params);
            return res;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * This task issues the request through the same generateRequest call, on a background thread.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();

            String res = client.generateRequest(params);
            return res;
        }

        protected void onPreExecute() {
        }

        protected void onPostExecute(String result) {
        }
    }
}
