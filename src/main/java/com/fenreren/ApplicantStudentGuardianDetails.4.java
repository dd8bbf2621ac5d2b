package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import java.util.ArrayList;

public class ApplicantStudentGuardianDetails extends Activity implements View.OnClickListener {
    /**
     * Per-section flags that are passed on when going back. None is assigned in this class, so
     * each keeps the Java default of false unless set elsewhere.
     */
    boolean docActivityOpnFlag;
    boolean examActivityOpnFlag;
    boolean familyActivityOpnFlag;
    boolean graduationActivityOpnFlag;
    boolean hscActivityOpnFlag;
    boolean medicalActivityOpnFlag;
    boolean parentActivityOpnFlag;
    boolean paymentActivityOpnFlag;
    boolean sscActivityOpnFlag;
    boolean subChoiceActivityOpnFlag;
    /**
     * Name of the screen that back navigation returns to. It starts empty, and empty means no
     * screen is started on back.
     */
    String prevActivityName = "";
    /**
     * Ordered names of visited screens. The branches in onBackPressed look up the screen they
     * return to in this list and take the entry just before it.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();

    /**
     * Picks the screen to reopen from prevActivityName. Each branch then passes on the shared
     * flags and the back-chain names before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        // Names are compared ignoring case, so "applicantstudenttenthinfo" selects the same branch
        // as "ApplicantStudentTenthInfo". An empty name starts nothing.
        if (this.prevActivityName.equalsIgnoreCase("")){
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")){
            // Only this branch starts its screen without the open flags or the name extras that
            // every other branch sends.
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentPersonalInfoForCollege.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            // Slides in from the left and out to the right, so the move reads as going back rather
            // than forward.
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentFamilyBackgroundActivity.class);

            // The target screen gets the full set of per-section open flags so it can hand them
            // on. The keys must match what the receiving screens read, including the spelling
            // "gaurdianActivityOpnFlag".
            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            // The guardian flag is always sent as false when leaving this screen by back, whatever
            // its value was before.
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            // The personal-info flag is always sent as true here instead of coming from a field.
            intent.putExtra("persInfoActivityOpnFlag",true);


            // Stays null if the target name is not in prevActivityList, and null is then passed on
            // as the target's own prevActivityName extra.
            String prevActName = null;
            // There is no break, so the last match in the list wins. With ["A", "B",
            // "ApplicantStudentFamilyBackgroundActivity"], prevActName becomes "B".
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                    // The step before the target screen in the visited list becomes that screen's
                    // own back destination, so going back keeps walking the recorded chain one
                    // step at a time.
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Tells the target screen its own name as nextActivityName. The value matches the
            // class being started.
            intent.putExtra("nextActivityName","ApplicantStudentFamilyBackgroundActivity");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentParentDetails.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Same pattern as the family-background branch, with ApplicantStudentParentDetails as
            // the target and the lookup key.
            intent.putExtra("nextActivityName","ApplicantStudentParentDetails");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentTenthInfo.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Same pattern, with ApplicantStudentTenthInfo as the target and the lookup key.
            intent.putExtra("nextActivityName","ApplicantStudentTenthInfo");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentTwelthInfo.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Same pattern, with ApplicantStudentTwelthInfo as the target and the lookup key. The
            // spelling must match the string stored in prevActivityList.
            intent.putExtra("nextActivityName","ApplicantStudentTwelthInfo");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentGraduationDetails.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Same pattern, with ApplicantStudentGraduationDetails as the target and the lookup
            // key.
            intent.putExtra("nextActivityName","ApplicantStudentGraduationDetails");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentSubjectChoice.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Same pattern, with ApplicantStudentSubjectChoice as the target and the lookup key.
            intent.putExtra("nextActivityName","ApplicantStudentSubjectChoice");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentDocumentDetails.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Same pattern, with ApplicantStudentDocumentDetails as the target and the lookup key.
            intent.putExtra("nextActivityName","ApplicantStudentDocumentDetails");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,FinalEnteranceExamDetailsActivity.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Same pattern, with FinalEnteranceExamDetailsActivity as the target and the lookup
            // key. The spelling must match the string stored in prevActivityList.
            intent.putExtra("nextActivityName","FinalEnteranceExamDetailsActivity");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicantStudentMedicalInfo.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Same pattern, with ApplicantStudentMedicalInfo as the target and the lookup key.
            intent.putExtra("nextActivityName","ApplicantStudentMedicalInfo");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        } else if (this.prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")){
            Intent intent = new Intent(ApplicantStudentGuardianDetails.this,ApplicationFormPaymentActivity.class);

            intent.putExtra("parentActivityOpnFlag",this.parentActivityOpnFlag);
            intent.putExtra("gaurdianActivityOpnFlag",false);
            intent.putExtra("familyActivityOpnFlag",this.familyActivityOpnFlag);
            intent.putExtra("sscActivityOpnFlag",this.sscActivityOpnFlag);
            intent.putExtra("hscActivityOpnFlag",this.hscActivityOpnFlag);
            intent.putExtra("graduationActivityOpnFlag",this.graduationActivityOpnFlag);
            intent.putExtra("medicalActivityOpnFlag",this.medicalActivityOpnFlag);
            intent.putExtra("examActivityOpnFlag",this.examActivityOpnFlag);
            intent.putExtra("docActivityOpnFlag",this.docActivityOpnFlag);
            intent.putExtra("subChoiceActivityOpnFlag",this.subChoiceActivityOpnFlag);
            intent.putExtra("paymentActivityOpnFlag",this.paymentActivityOpnFlag);
            intent.putExtra("persInfoActivityOpnFlag",true);


            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++){
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")){
                    prevActName = prevActivityList.get(i - 1);
                    Log.e("prev_act_name=>",prevActName+"");
                }
            }

            // Same pattern, with ApplicationFormPaymentActivity as the target and the lookup key.
            intent.putExtra("nextActivityName","ApplicationFormPaymentActivity");
            intent.putExtra("prevActivityName",prevActName);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        }
        // Every branch above only starts the earlier screen, so this call still runs afterwards
        // and does the default back handling for this activity. With an empty or unmatched
        // prevActivityName, it is the only thing that happens.
        super.onBackPressed();
    }

    /**
     * Returns false for null or empty input before the pattern is tried, so callers need no
     * separate null check.
     */
    public static final boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    //Async Task=>
    public class SaveGuardianDetailsAsyncCall extends AsyncTask<String[], String, String> {
        /**
         * Created and shown in onPreExecute on the UI thread, before the background work starts.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // The dialog is bound to this activity, so it must be created here on the UI thread
            // and not in doInBackground.
            progress = new ProgressDialog(ApplicantStudentGuardianDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String result = client.generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... progUpdate) {
            super.onProgressUpdate(progUpdate);
        }
    }
    /**
     * Same request path as SaveGuardianDetailsAsyncCall but shows no progress dialog, and its
     * result is not used in onPostExecute.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String result = client.generateRequest(params);
            return result;
        }

        @Override
        protected void onPostExecute(String s) {

        }

    }
}
