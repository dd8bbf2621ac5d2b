package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Personal-information step of the college application form. The admission settings held in its
 * fields decide which section screen comes next.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {
    /**
     * The exact, case-sensitive entries "SSC", "Graduation" or "Any Graduation" in this list
     * select the tenth or graduation screen.
     */
    List<String> qualinameList = new ArrayList<String>();

    /**
     * Each date is compared against "" to decide whether the parent, guardian and subject-choice
     * screens open. If one of them is null when such a check is reached, the exception ends in the
     * outer catch and no screen opens.
     */
    String callForAdmissionFromDate,callForAdmissionToDate;

    /**
     * Each of the parent and guardian sections has two switches. The ...InApplicationForm one
     * opens its screen on its own, while the ...Dtls one does so only when both admission dates
     * are non-empty.
     */
    boolean allowParentsDetailsInApplicationForm;
    boolean allowParentDtls;
    boolean allowGuardiansDetailsInApplicationForm;
    boolean allowGuardianDtls;
    boolean isAllowFamilyBackground;
    /**
     * Tested for the substring "HSC" to choose the twelfth screen, and only when qualinameList is
     * non-empty.
     */
    String qualiname;
    boolean isSubjectChoice;
    boolean isAllowMedicalInformation;
    boolean isAllowDocumentDetails;
    boolean allowEntranceExamDetails;

    /**
     * Ordered names of the screens already passed, handed to each next screen as the
     * "prevActivityList" extra.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();

    /**
     * Handles the result of the personal-info submission and, on success, opens the next enabled
     * form section. onPostExecute runs on the main thread, so Toast and startActivity are called
     * directly.
     */
    public class AddApplStudentDetailsAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPostExecute(String result) {
            try {
                // Only checks that the response is valid JSON
                try {
                    JSONObject json = new JSONObject(result);
                }catch (Exception ecx){
                    ecx.printStackTrace();
                    // This toast is the only feedback the user gets. A null or malformed result
                    // lands here, but an isError response, a responseFlag other than "1", or any
                    // later exception ends with no message.
                    Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !" , Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject json = new JSONObject(result);
                // getBoolean throws if "isError" is missing or not a boolean. That exception falls
                // to the outer catch, and no screen opens.
                boolean isError = json.getBoolean("isError");
                if(isError == true) {
                    // An error response ends the step silently, and the user stays on this screen.
                    return;
                }else {
                    try {
                        String responseFlag = json.getString("responseFlag");
                        // Success is the string "1", compared ignoring case. getString throws if
                        // the key is missing, which ends in the inner catch.
                        if(responseFlag.equalsIgnoreCase("1")) {
                            // Screens are tried in a fixed order and only the first match opens:
                            // parents, guardian, family background, tenth, twelfth, graduation,
                            // medical, entrance exam, documents, subject choice, then payment.
                            // Reordering these branches changes which screen follows personal
                            // info.
                            if (allowParentsDetailsInApplicationForm == true ||
                                    (allowParentDtls == true &&
                                    !callForAdmissionFromDate.equalsIgnoreCase("")
                                    && !callForAdmissionToDate.equalsIgnoreCase(""))) {
                                // Parent Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    // The name is added only once, so resubmitting this screen
                                    // does not repeat it in the trail handed to the next screen.
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentParentDetails.class);
                                a1.putExtra("nextActivityName","ApplicantStudentParentDetails");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                // Each Intent sets exactly one OpnFlag to true, the one for its
                                // own target screen, and all others to false. Extra keys are
                                // matched as exact strings, so "gaurdian" must stay spelled as
                                // written wherever it is read.
                                a1.putExtra("parentActivityOpnFlag",true);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                // Carries the trail, including this screen's name, to the next
                                // screen.
                                a1.putExtra("prevActivityList",prevActivityList);

                                startActivity(a1);
                                // This return keeps the guardian check from also running and
                                // opening a second screen. The later branches get the same effect
                                // by being chained with else-if.
                                return;
                            }

                            if (allowGuardiansDetailsInApplicationForm == true ||
                            (allowGuardianDtls == true &&
                                    !callForAdmissionFromDate.equalsIgnoreCase("") &&
                                    !callForAdmissionToDate.equalsIgnoreCase(""))) {
                                // Guardian Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentGuardianDetails.class);
                                a1.putExtra("nextActivityName","ApplicantStudentGuardianDetails");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("gaurdianActivityOpnFlag",true);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }else if(isAllowFamilyBackground == true) {
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentFamilyBackgroundActivity.class);
                                a1.putExtra("nextActivityName","ApplicantStudentFamilyBackgroundActivity");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("familyActivityOpnFlag",true);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }else if(qualinameList.size() > 0 && qualinameList.contains("SSC")) {
                                // Tenth Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this, ApplicantStudentTenthInfo.class);
                                a1.putExtra("nextActivityName","ApplicantStudentTenthInfo");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("sscActivityOpnFlag",true);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag", false);
                                a1.putExtra("parentActivityOpnFlag", false);
                                a1.putExtra("hscActivityOpnFlag", false);
                                a1.putExtra("graduationActivityOpnFlag", false);
                                a1.putExtra("medicalActivityOpnFlag", false);
                                a1.putExtra("examActivityOpnFlag", false);
                                a1.putExtra("docActivityOpnFlag", false);
                                a1.putExtra("subChoiceActivityOpnFlag", false);
                                a1.putExtra("paymentActivityOpnFlag", false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }else if (qualinameList.size() > 0 && qualiname.contains("HSC")){
                                // Twelth Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentTwelthInfo.class);
                                a1.putExtra("nextActivityName","ApplicantStudentTwelthInfo");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("hscActivityOpnFlag",true);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag", false);
                                a1.putExtra("parentActivityOpnFlag", false);
                                a1.putExtra("graduationActivityOpnFlag", false);
                                a1.putExtra("medicalActivityOpnFlag", false);
                                a1.putExtra("examActivityOpnFlag", false);
                                a1.putExtra("docActivityOpnFlag", false);
                                a1.putExtra("subChoiceActivityOpnFlag", false);
                                a1.putExtra("paymentActivityOpnFlag", false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }else if(qualinameList.size() > 0 && (qualinameList.contains("Graduation")||qualinameList.contains("Any Graduation"))){
                                // Graduation Details
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentGraduationDetails.class);
                                a1.putExtra("nextActivityName","ApplicantStudentGraduationDetails");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("graduationActivityOpnFlag",true);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag", false);
                                a1.putExtra("parentActivityOpnFlag", false);
                                a1.putExtra("medicalActivityOpnFlag", false);
                                a1.putExtra("examActivityOpnFlag", false);
                                a1.putExtra("docActivityOpnFlag", false);
                                a1.putExtra("subChoiceActivityOpnFlag", false);
                                a1.putExtra("paymentActivityOpnFlag", false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else if(isAllowMedicalInformation){
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentMedicalInfo.class);
                                a1.putExtra("nextActivityName","ApplicantStudentMedicalInfo");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("medicalActivityOpnFlag",true);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else if(allowEntranceExamDetails){
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,FinalEnteranceExamDetailsActivity.class);
                                a1.putExtra("nextActivityName","FinalEnteranceExamDetailsActivity");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("examActivityOpnFlag",true);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else if(isAllowDocumentDetails){
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentDocumentDetails.class);
                                a1.putExtra("nextActivityName","ApplicantStudentDocumentDetails");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("docActivityOpnFlag",true);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else if(isSubjectChoice == true && !callForAdmissionFromDate.equalsIgnoreCase("")
                                    && !callForAdmissionToDate.equalsIgnoreCase("")) {
                                // Subject Choice
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicantStudentSubjectChoice.class);
                                a1.putExtra("nextActivityName","ApplicantStudentSubjectChoice");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("subChoiceActivityOpnFlag",true);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            } else {
                                // Payment
                                if(!prevActivityList.contains("ApplicantStudentPersonalInfoForCollege")) {
                                    prevActivityList.add("ApplicantStudentPersonalInfoForCollege");
                                }
                                // Reached when no optional section applies, so payment follows
                                // personal info directly.
                                Intent a1 = new Intent(ApplicantStudentPersonalInfoForCollege.this,ApplicationFormPaymentActivity.class);
                                a1.putExtra("nextActivityName","ApplicationFormPaymentActivity");
                                a1.putExtra("prevActivityName","ApplicantStudentPersonalInfoForCollege");
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("subChoiceActivityOpnFlag",false);
                                a1.putExtra("docActivityOpnFlag",false);
                                a1.putExtra("medicalActivityOpnFlag",false);
                                a1.putExtra("graduationActivityOpnFlag",false);
                                a1.putExtra("hscActivityOpnFlag",false);
                                a1.putExtra("sscActivityOpnFlag",false);
                                a1.putExtra("familyActivityOpnFlag", false);
                                a1.putExtra("gaurdianActivityOpnFlag",false);
                                a1.putExtra("parentActivityOpnFlag",false);
                                a1.putExtra("examActivityOpnFlag",false);
                                a1.putExtra("paymentActivityOpnFlag",false);
                                a1.putExtra("prevActivityList",prevActivityList);
                                startActivity(a1);
                            }
                        }else {
                            // Any responseFlag other than "1" stops here with no screen and no
                            // message.
                            return;
                        }
                    }catch (Exception egh){
                        // Failures after the response has been parsed only reach the log, and the
                        // user sees nothing.
                        egh.printStackTrace();
                    }
                }
            } catch(Exception e){
                e.printStackTrace();
            }
        }
    }

}
