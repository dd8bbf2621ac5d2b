package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;

/**
 * This is a step of the applicant form. On back it returns to the screen named in prevActivityName
 * and forwards the form's option flags and back-navigation names to it.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener {

    /**** String variables ****/
    String prevActivityName = "";

    /**** Array List variables ****/
    ArrayList<String> prevActivityList = new ArrayList<>();

    /******** Activity option flags ********/
    boolean parentActivityOpnFlag, gaurdianActivityOpnFlag, familyActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag, graduationActivityOpnFlag, medicalActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag, subChoiceActivityOpnFlag;


    /***** Back Pressed method Controlling *****/
    @Override
    public void onBackPressed()
    {

        // The names are compared ignoring case, and the first matching branch wins. Each branch
        // opens the screen whose class name equals the string it tests.
        if (prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            // Unlike the other branches, this one sends no extras. The personal-info screen
            // receives neither the flags nor any back-navigation names.
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentPersonalInfoForCollege.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            // This must follow startActivity so the slide animation applies to that transition.
            // Sliding in from the left gives a backward-moving look.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentParentDetails.class);
            // Extras are looked up by exact key string. Renaming a key here, or a field's
            // spelling, changes what the opened screen reads.
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            // This is always sent as true, whatever the other flags hold.
            intent.putExtra("persInfoActivityOpnFlag", true);

            // This stays null unless the loop finds the target's name in prevActivityList.
            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    // The loop does not break on a match, so the name kept is the one just before
                    // the last occurrence of "ApplicantStudentParentDetails". For example, with
                    // the list ["ApplicantStudentPersonalInfoForCollege",
                    // "ApplicantStudentParentDetails"], the match is at i = 1 and index 0 is
                    // taken. If the match is at index 0, get(i - 1) asks for index -1 and throws
                    // IndexOutOfBoundsException. If there is no match, prev_act_name stays null
                    // and null is sent as "prevActivityName".
                    prev_act_name = prevActivityList.get(i - 1);
                    // Appending "" turns a null element into the text "null", so Log.e always gets
                    // a non-null message.
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            // The opened screen is told that it is itself the "next" screen, and
            // "prevActivityName" names the screen listed before it.
            intent.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGuardianDetails.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    // The same lookup rule as the parent-details branch applies here. The last
                    // match wins, a match at index 0 throws, and no match leaves null.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTenthInfo.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    // The same lookup rule applies, keyed on "ApplicantStudentTenthInfo". The name
                    // must not be first in the list.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentTwelthInfo.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    // The same lookup rule applies, keyed on "ApplicantStudentTwelthInfo". The
                    // name must not be first in the list.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentGraduationDetails.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    // The same lookup rule applies, keyed on "ApplicantStudentGraduationDetails".
                    // The name must not be first in the list.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentMedicalInfo.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    // The same lookup rule applies, keyed on "ApplicantStudentMedicalInfo". The
                    // name must not be first in the list.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, FinalEnteranceExamDetailsActivity.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    // The same lookup rule applies, keyed on "FinalEnteranceExamDetailsActivity".
                    // The name must not be first in the list.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentDocumentDetails.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    // The same lookup rule applies, keyed on "ApplicantStudentDocumentDetails".
                    // The name must not be first in the list.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicantStudentSubjectChoice.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    // The same lookup rule applies, keyed on "ApplicantStudentSubjectChoice". The
                    // name must not be first in the list.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if (prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity"))
        {
            Intent intent = new Intent(ApplicantStudentFamilyBackgroundActivity.this, ApplicationFormPaymentActivity.class);
            intent.putExtra("parentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",gaurdianActivityOpnFlag);
            intent.putExtra("familyActivityOpnFlag",familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",parentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag", true);

            String prev_act_name=null;
            for (int i=0; i<prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    // The same lookup rule applies, keyed on "ApplicationFormPaymentActivity". The
                    // name must not be first in the list.
                    prev_act_name = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prev_act_name+"");
                }
            }

            intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            intent.putExtra("prevActivityName", prev_act_name);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        // This runs after whichever branch fired. It also runs when prevActivityName matches none
        // of the names, for example while it still holds its initial "". In that case no new
        // screen is started and only the default back handling takes place.
        super.onBackPressed();

    }  // end of onBackPressed method


    /********** FCM Unregister API call **********/
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String[]... params) {
            // doInBackground runs on a worker thread, so the request made here stays off the UI
            // thread. A new client is created for every execution.
            HttpClient mHttpClient = new HttpClient();
            // All String[] arguments given to execute() are passed on as one varargs array. The
            // returned string is handed to onPostExecute on the main thread.
            String response = mHttpClient.generateRequest(params);

            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

        }

    } // end of FCMUnRegistrationAsyncCall class


    /*********** Save Student PARENT DATA API call ***********/
    public class SaveParentDetailsAsyncCall extends AsyncTask<String[], String, String> {

        /**
         * The dialog belongs to one execution of this task, and a new one is built each time the
         * task starts.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before doInBackground starts, so the dialog is
            // showing before the request begins. It is tied to this activity's window.
            progress = new ProgressDialog(ApplicantStudentFamilyBackgroundActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // As in the unregistration task, this runs on a worker thread with a fresh client per
            // execution.
            HttpClient mHttpClient = new HttpClient();
            String response = mHttpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

    } // end of SaveParentDetailsAsyncCall class


} // end of ApplicantStudentFamilyBackgroundActivity class
