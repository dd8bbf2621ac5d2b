package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import java.util.ArrayList;

/**
 * Form step for twelfth-grade details. Back navigation goes to the screen that prevActivityName
 * names. It hands along the open-screen flags and the chain of screen names so that screen can
 * keep navigating backward.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener{

    /**
     * Ordered names of the screens visited. Back navigation finds the target's name here and takes
     * the entry just before it as the target's own predecessor.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();
    /**
     * Empty by default. If it is never set, no branch in onBackPressed matches and only the
     * default back handling runs.
     */
    String prevActivityName ="";

    //Boolean Variables for Opening of more than one Activity
    boolean parentActivityOpnFlag;
    boolean gaurdianActivityOpnFlag;
    boolean familyActivityOpnFlag;
    boolean sscActivityOpnFlag;
    boolean hscActivityOpnFlag;
    boolean graduationActivityOpnFlag ;
    boolean medicalActivityOpnFlag;
    boolean examActivityOpnFlag;
    boolean docActivityOpnFlag;
    boolean subChoiceActivityOpnFlag;

    /**
     * Each branch starts the screen named by prevActivityName. super.onBackPressed() then always
     * runs, so this screen finishes whether or not a branch matched.
     */
    @Override
    public void onBackPressed() {

        // Names are compared case-insensitively. This branch sends no flags or names, unlike every
        // branch below it.
        if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege"))
        {
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentPersonalInfoForCollege.class);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            // Sliding in from the left and out to the right makes this forward start look like a
            // step backward.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails"))
        {
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentParentDetails.class);

            // The same open-screen flags go back so the earlier screen knows which steps have
            // already been opened.
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            // Always true here, whatever value this screen received.
            ex.putExtra("persInfoActivityOpnFlag" , true);

            // Stays null when the target's name is not in prevActivityList, and that null is
            // passed on as prevActivityName.
            String prev_act_name = null;
            // There is no break, so if the name occurs more than once, the entry before its last
            // occurrence wins. For example, the list [ApplicantStudentPersonalInfoForCollege,
            // ApplicantStudentParentDetails] gives ApplicantStudentPersonalInfoForCollege.
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentParentDetails")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            // The target gets its own name as nextActivityName, together with the predecessor
            // found by the lookup above.
            ex.putExtra("nextActivityName", "ApplicantStudentParentDetails");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails"))
        {
            // Same hand-off as the parent-details branch, with the guardian-details screen as both
            // target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGuardianDetails.class);

            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);

            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGuardianDetails")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity"))
        {
            // Same hand-off, with the family-background screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentFamilyBackgroundActivity.class);

            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo"))
        {
            // Same hand-off, with the tenth-grade screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentTenthInfo.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentTenthInfo")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails"))
        {
            // Same hand-off, with the graduation-details screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentGraduationDetails.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentGraduationDetails")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo"))
        {
            // Same hand-off, with the medical-info screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentMedicalInfo.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentMedicalInfo")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity"))
        {
            // Same hand-off, with the entrance-exam screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, FinalEnteranceExamDetailsActivity.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails"))
        {
            // Same hand-off, with the document-details screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentDocumentDetails.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentDocumentDetails")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice"))
        {
            // Same hand-off, with the subject-choice screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentSubjectChoice.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicantStudentSubjectChoice")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        else if(prevActivityName.equalsIgnoreCase("ApplicationFormPaymentActivity"))
        {
            // Same hand-off, with the payment screen as target and lookup key.
            Intent ex = new Intent(ApplicantStudentTwelthInfo.this, ApplicationFormPaymentActivity.class);
            ex.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
            ex.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
            ex.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
            ex.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
            ex.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag );
            ex.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
            ex.putExtra("examActivityOpnFlag", examActivityOpnFlag);
            ex.putExtra("docActivityOpnFlag", docActivityOpnFlag);
            ex.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
            ex.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
            ex.putExtra("persInfoActivityOpnFlag" , true);


            String prev_act_name = null;
            for(int i=0;i<prevActivityList.size();i++){
                if(prevActivityList.get(i).equalsIgnoreCase("ApplicationFormPaymentActivity")){
                    prev_act_name = prevActivityList.get(i-1);
                    Log.e("prev_act_name=>",""+prev_act_name);
                }
            }
            ex.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
            ex.putExtra("prevActivityName", prev_act_name);
            ex.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ex.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(ex);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }


        // Runs after every branch, and also when no name matched. After a branch, it finishes this
        // screen behind the one just started.
        super.onBackPressed();
    }


}
