package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;

/**
 * Screen in the applicant form flow. On back it returns to whichever form screen prevActivityName
 * names, forwarding the per-screen flags and the history held in prevActivityList.
 */
public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener {
    /**
     * Matched case-insensitively against class simple names in onBackPressed. An empty value, like
     * any name not listed there, matches no branch, so back only finishes this screen without
     * opening another.
     */
    String prevActivityName = "";
    /**
     * Ordered history of screen names. The entry just before a given name is taken as that
     * screen's own predecessor, so order matters and each screen whose predecessor is looked up
     * must not sit at index 0.
     */
    ArrayList<String> prevActivityList = new ArrayList<String>();

    /**
     * All default to false and are only copied into outgoing extras here, never changed, so each
     * reopened screen gets the values this one holds.
     */
    boolean parentActivityOpnFlag, gaurdianActivityOpnFlag, familyActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag, graduationActivityOpnFlag, medicalActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag, subChoiceActivityOpnFlag;

    /**
     * Reopens the screen named in prevActivityName, passing on the saved flags,
     * then finishes this one.
     */
    @Override
    public void onBackPressed() {

        // Compared with equalsIgnoreCase on the field, so prevActivityName must be non-null here
        // or this throws NullPointerException. Exactly one branch runs, or none, and every path
        // ends in super.onBackPressed().
        if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentPersonalInfoForCollege.class);
            // setFlags on the next line replaces the whole flag set, so only
            // FLAG_ACTIVITY_REORDER_TO_FRONT is in effect when this intent starts. Any flag added
            // before it must be re-added after it to take effect.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // This branch sends no extras, so the personal-info screen gets none of the flags or
            // history passed by the other branches.
            startActivity(i);
            // Must follow startActivity directly so the slide animation applies to this switch
            // rather than to the default one.
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentParentDetails.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            // Always true, whatever this screen's own state is.
            i.putExtra("persInfoActivityOpnFlag", true);

            // Stays null if the target name is not in prevActivityList; that null is then sent as
            // the target's prevActivityName.
            String pre_act_name = null;

            // There is no break, so if the name occurs more than once the entry before its last
            // occurrence wins. For example, with history [A, B, A, B] and target B, the result is
            // A, taken from index 2.
            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                // Every list element must be non-null, or the call on it throws
                // NullPointerException before any match is tested.
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentParentDetails")) {
                    // At x = 0 this gives -1, and get(-1) throws IndexOutOfBoundsException, so the
                    // target name must never be first in the list. With [Personal, ParentDetails],
                    // a match at x = 1 gives n = 0 and returns "Personal".
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            // Tells the reopened screen its own name, so it can find its predecessor in the same
            // way when the user goes back from it.
            i.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            // Hands the looked-up predecessor on, so each back step moves one entry earlier in the
            // history.
            i.putExtra("prevActivityName", pre_act_name);

            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Brings an existing instance of the target to the front instead of stacking a new
            // one. That instance then gets these extras through onNewIntent, not onCreate.
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentGuardianDetails.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentGuardianDetails")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentTenthInfo.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentTenthInfo")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentTwelthInfo.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentTwelthInfo")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
            i.putExtra("prevActivityName", pre_act_name);

            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentMedicalInfo.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentMedicalInfo")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, FinalEnteranceExamDetailsActivity.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentDocumentDetails.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentDocumentDetails")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicantStudentSubjectChoice.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicantStudentSubjectChoice")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        } else if (ApplicantStudentGraduationDetails.this.prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity")) {
            Intent i = new Intent(ApplicantStudentGraduationDetails.this, ApplicationFormPaymentActivity.class);
            i.putExtra("parentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);
            i.putExtra("gaurdianActivityOpnFlag", ApplicantStudentGraduationDetails.this.gaurdianActivityOpnFlag);
            i.putExtra("familyActivityOpnFlag", ApplicantStudentGraduationDetails.this.familyActivityOpnFlag);
            i.putExtra("sscActivityOpnFlag", ApplicantStudentGraduationDetails.this.sscActivityOpnFlag);
            i.putExtra("hscActivityOpnFlag", ApplicantStudentGraduationDetails.this.hscActivityOpnFlag);
            i.putExtra("graduationActivityOpnFlag", ApplicantStudentGraduationDetails.this.graduationActivityOpnFlag);
            i.putExtra("medicalActivityOpnFlag", ApplicantStudentGraduationDetails.this.medicalActivityOpnFlag);
            i.putExtra("examActivityOpnFlag", ApplicantStudentGraduationDetails.this.examActivityOpnFlag);
            i.putExtra("docActivityOpnFlag", ApplicantStudentGraduationDetails.this.docActivityOpnFlag);
            i.putExtra("subChoiceActivityOpnFlag", ApplicantStudentGraduationDetails.this.subChoiceActivityOpnFlag);
            i.putExtra("paymentActivityOpnFlag", ApplicantStudentGraduationDetails.this.parentActivityOpnFlag);

            i.putExtra("persInfoActivityOpnFlag", true);

            String pre_act_name = null;

            for (int x = 0; x < ApplicantStudentGraduationDetails.this.prevActivityList.size(); x++) {
                if (ApplicantStudentGraduationDetails.this.prevActivityList.get(x).equalsIgnoreCase("ApplicationFormPaymentActivity")) {
                    int n = x - 1;
                    pre_act_name = ApplicantStudentGraduationDetails.this.prevActivityList.get(n);
                    Log.e("prev_act_name=>", "" + pre_act_name);

                }
            }

            i.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            i.putExtra("prevActivityName", pre_act_name);


            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            ApplicantStudentGraduationDetails.this.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        }
        // Runs after any startActivity above and finishes this activity, so it is not left under
        // the screen just brought forward. If it moved before the branches, the screen would
        // finish before the next one is launched.
        super.onBackPressed();
    }

	/**
	 * Non-static inner class, so a running task keeps a reference to this activity until
	 * doInBackground returns.
	 */
	public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute(){
		}

		/**
		 * Runs on a worker thread, so it must not touch views or activity state.
		 */
		@Override
		protected String doInBackground(String[]... arg0) {
			// A new HttpClient is made on each run, so no client state carries over from one call
			// to the next.
			HttpClient mHttpClient = new HttpClient();
			// The varargs array is passed on whole. Each element is itself a String[], and the one
			// string returned goes to onPostExecute.
			return mHttpClient.generateRequest(arg0);
		}

		/**
		 * Runs on the main thread with the value from doInBackground. The result is ignored, so no
		 * response or failure from the request reaches the screen.
		 */
		@Override
		protected void onPostExecute(String result) {
		}
	}

}
