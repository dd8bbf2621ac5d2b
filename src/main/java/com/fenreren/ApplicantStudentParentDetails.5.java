package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import java.util.ArrayList;

/**
 * One step of a multi-screen form. Back navigation picks its target by comparing prevActivityName
 * with a fixed set of screen names, and forwards the section flags below to that screen.
 */
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {
    /**
     * These section flags default to false. They are copied unchanged into every back intent
     * except the one for ApplicantStudentPersonalInfoForCollege.
     */
    boolean docActivityOpnFlag;
    boolean examActivityOpnFlag;
    boolean familyActivityOpnFlag;
    boolean gaurdianActivityOpnFlag;
    boolean graduationActivityOpnFlag;
    boolean hscActivityOpnFlag;
    boolean medicalActivityOpnFlag;
    boolean paymentActivityOpnFlag;
    boolean sscActivityOpnFlag;
    boolean subChoiceActivityOpnFlag;
    /**
     * Ordered history of screen names. Each back branch looks up the entry just before the
     * target's own name and sends it on as that screen's prevActivityName.
     */
    ArrayList<String> prevActivityList = new ArrayList();
    /**
     * Starts empty, so no branch in onBackPressed matches until it is given a value. Back then
     * runs only the default behavior.
     */
    String prevActivityName = "";

    // Returns to the previous form screen, passing along the section flags.
    @Override
    public void onBackPressed() {

        // Names are compared ignoring case, so "applicantstudentguardiandetails" also selects a
        // branch. This branch attaches no extras, so that screen receives none of the flags and no
        // history.
        if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            Intent startApplyForAdmissionActivity = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentPersonalInfoForCollege.class);
            startApplyForAdmissionActivity.addFlags(67108864);
            startApplyForAdmissionActivity.setFlags(131072);
            ApplicantStudentParentDetails.this.startActivity(startApplyForAdmissionActivity);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
            Intent startActivity = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentGuardianDetails.class);

            // Every branch below sends parentActivityOpnFlag as false and persInfoActivityOpnFlag
            // as true, whatever the fields hold. The keys are plain string literals, so the
            // receiving screen must read them with exactly this spelling, including
            // "gaurdianActivityOpnFlag".
            startActivity.putExtra("parentActivityOpnFlag", false);
            startActivity.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivity.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivity.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivity.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivity.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivity.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivity.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivity.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivity.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivity.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivity.putExtra("persInfoActivityOpnFlag", true);

            // Stays null when the target's name is not in prevActivityList, and null is then sent
            // as prevActivityName.
            String prevActName = null;
            // The loop has no break, so if the name occurs more than once, the entry before its
            // last occurrence wins. For example, [A, ApplicantStudentGuardianDetails, B,
            // ApplicantStudentGuardianDetails] yields B.
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            // Carries the target's own name, the same string matched in this branch's condition.
            startActivity.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            startActivity.putExtra("prevActivityName", prevActName);

            startActivity.addFlags(67108864);
            startActivity.setFlags(131072);
            startActivity(startActivity);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        }else if (this.prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
            // Same steps as the guardian branch, with ApplicantStudentFamilyBackgroundActivity as
            // both the target and the name searched in the history.
            Intent familyIntent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentFamilyBackgroundActivity.class);

            familyIntent.putExtra("parentActivityOpnFlag", false);
            familyIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            familyIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            familyIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            familyIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            familyIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            familyIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            familyIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            familyIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            familyIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            familyIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            familyIntent.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            // The last occurrence of the name wins here too. With no occurrence, prevActName stays
            // null.
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            familyIntent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            familyIntent.putExtra("prevActivityName", prevActName);

            familyIntent.addFlags(67108864);
            familyIntent.setFlags(131072);
            startActivity(familyIntent);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );

        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
            // Same steps as the guardian branch, with ApplicantStudentTenthInfo as both the target
            // and the searched name.
            Intent startActivityTen = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentTenthInfo.class);

            startActivityTen.putExtra("parentActivityOpnFlag", false);
            startActivityTen.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityTen.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityTen.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityTen.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityTen.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityTen.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityTen.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityTen.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityTen.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityTen.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityTen.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityTen.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            startActivityTen.putExtra("prevActivityName", prevActName);

            startActivityTen.addFlags(67108864);
            startActivityTen.setFlags(131072);
            startActivity(startActivityTen);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
            // Same steps as the guardian branch. The class name and the searched string both use
            // the spelling "Twelth" and must stay identical.
            Intent startActivityTwelve = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentTwelthInfo.class);

            startActivityTwelve.putExtra("parentActivityOpnFlag", false);
            startActivityTwelve.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityTwelve.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityTwelve.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityTwelve.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityTwelve.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityTwelve.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityTwelve.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityTwelve.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityTwelve.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityTwelve.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityTwelve.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityTwelve.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            startActivityTwelve.putExtra("prevActivityName", prevActName);

            startActivityTwelve.addFlags(67108864);
            startActivityTwelve.setFlags(131072);
            startActivity(startActivityTwelve);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
            // Same steps as the guardian branch, with ApplicantStudentGraduationDetails as both
            // the target and the searched name.
            Intent startActivityGraduation = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentGraduationDetails.class);

            startActivityGraduation.putExtra("parentActivityOpnFlag", false);
            startActivityGraduation.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityGraduation.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityGraduation.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityGraduation.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityGraduation.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityGraduation.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityGraduation.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityGraduation.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityGraduation.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityGraduation.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityGraduation.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityGraduation.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            startActivityGraduation.putExtra("prevActivityName", prevActName);

            startActivityGraduation.addFlags(67108864);
            startActivityGraduation.setFlags(131072);
            startActivity(startActivityGraduation);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
            // Same steps as the guardian branch, with ApplicantStudentMedicalInfo as both the
            // target and the searched name.
            Intent startActivityMedical = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentMedicalInfo.class);

            startActivityMedical.putExtra("parentActivityOpnFlag", false);
            startActivityMedical.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityMedical.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityMedical.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityMedical.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityMedical.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityMedical.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityMedical.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityMedical.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityMedical.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityMedical.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityMedical.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityMedical.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            startActivityMedical.putExtra("prevActivityName", prevActName);

            startActivityMedical.addFlags(67108864);
            startActivityMedical.setFlags(131072);
            startActivity(startActivityMedical);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if (this.prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
            // Same steps as the guardian branch. The class name and the searched string both use
            // the spelling "Enterance" and must stay identical.
            Intent entranceIntent = new Intent(ApplicantStudentParentDetails.this, FinalEnteranceExamDetailsActivity.class);

            entranceIntent.putExtra("parentActivityOpnFlag", false);
            entranceIntent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            entranceIntent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            entranceIntent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            entranceIntent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            entranceIntent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            entranceIntent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            entranceIntent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            entranceIntent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            entranceIntent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            entranceIntent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            entranceIntent.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            entranceIntent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            entranceIntent.putExtra("prevActivityName", prevActName);

            entranceIntent.addFlags(67108864);
            entranceIntent.setFlags(131072);
            startActivity(entranceIntent);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
            // Same steps as the guardian branch, with ApplicantStudentDocumentDetails as both the
            // target and the searched name.
            Intent startActivityDoc = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentDocumentDetails.class);

            startActivityDoc.putExtra("parentActivityOpnFlag", false);
            startActivityDoc.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityDoc.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityDoc.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityDoc.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityDoc.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityDoc.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityDoc.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityDoc.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityDoc.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityDoc.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityDoc.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityDoc.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            startActivityDoc.putExtra("prevActivityName", prevActName);

            startActivityDoc.addFlags(67108864);
            startActivityDoc.setFlags(131072);
            startActivity(startActivityDoc);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        } else if(this.prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
            // Same steps as the guardian branch, with ApplicantStudentSubjectChoice as both the
            // target and the searched name.
            Intent startActivitySubChoice = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentSubjectChoice.class);

            startActivitySubChoice.putExtra("parentActivityOpnFlag", false);
            startActivitySubChoice.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivitySubChoice.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivitySubChoice.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivitySubChoice.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivitySubChoice.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivitySubChoice.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivitySubChoice.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivitySubChoice.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivitySubChoice.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivitySubChoice.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivitySubChoice.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivitySubChoice.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            startActivitySubChoice.putExtra("prevActivityName", prevActName);

            startActivitySubChoice.addFlags(67108864);
            startActivitySubChoice.setFlags(131072);
            startActivity(startActivitySubChoice);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );

        } else if(this.prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
            // Same steps as the guardian branch, with ApplicationFormPaymentActivity as both the
            // target and the searched name.
            Intent startActivityPayment = new Intent(ApplicantStudentParentDetails.this, ApplicationFormPaymentActivity.class);

            startActivityPayment.putExtra("parentActivityOpnFlag", false);
            startActivityPayment.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            startActivityPayment.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            startActivityPayment.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            startActivityPayment.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            startActivityPayment.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
            startActivityPayment.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            startActivityPayment.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            startActivityPayment.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            startActivityPayment.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            startActivityPayment.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
            startActivityPayment.putExtra("persInfoActivityOpnFlag", true);

            String prevActName = null;
            for (int i = 0; i < prevActivityList.size(); i++) {
                if (prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    prevActName = prevActivityList.get(i - 1);

                    Log.e("prev_act_name=>", "" + prevActName);
                }
            }
            startActivityPayment.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            startActivityPayment.putExtra("prevActivityName", prevActName);

            startActivityPayment.addFlags(67108864);
            startActivityPayment.setFlags(131072);
            startActivity(startActivityPayment);
            overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
            );
        }
        // Runs after whichever branch fired, and also when none matched. The platform's default
        // back handling then finishes this activity, so the screen started above replaces it
        // rather than sitting on top of it.
        super.onBackPressed();
    }

    /**
     * A null or empty input returns false before the pattern is consulted. matches() requires the
     * whole sequence to fit the pattern, so text with a valid address plus surrounding spaces or
     * words is rejected.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * A non-static inner class, so each running instance keeps a reference to the enclosing
     * activity until the task completes. Both onPreExecute and onPostExecute run on the main
     * thread.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a background thread. The varargs arrive as an array of String arrays and are
            // passed on as that single array. The returned string becomes the argument to
            // onPostExecute.
            String response =new HttpClient().generateRequest(params);
            return response;
        }
        @Override
        protected void onPostExecute(String result) {
        }

    }
}
