package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Guardian details step of the applicant form. After a successful save it forwards to the next
 * page that is enabled and not yet opened, and passes along all page flags and the visit list.
 */
public class ApplicantStudentGuardianDetails extends Activity implements
        View.OnClickListener {

    /**
     * An empty string means the call-for-admission window is not set. It gates both the parent
     * page and the subject choice page. Both dates must be non-null once a response arrives,
     * because equalsIgnoreCase is called on them. A null throws, the exception is only printed,
     * and no screen opens.
     */
    String callForAdmissionFromDate;
    String callForAdmissionToDate;
    /**
     * Each OpnFlag is true once its page has been opened in this application chain. The navigation
     * below skips any page whose flag is true. Every flag is forwarded to the next screen so the
     * chain keeps this state.
     */
    boolean gaurdianActivityOpnFlag;
    boolean parentActivityOpnFlag;
    boolean familyActivityOpnFlag;
    boolean sscActivityOpnFlag;
    boolean hscActivityOpnFlag;
    boolean graduationActivityOpnFlag;
    boolean medicalActivityOpnFlag;
    boolean examActivityOpnFlag;
    boolean docActivityOpnFlag;
    boolean subChoiceActivityOpnFlag;
    boolean paymentActivityOpnFlag;


    /**
     * Names of the screens already passed in this chain, in visit order and without duplicates.
     */
    ArrayList<String> prevActivityList = new ArrayList<>();

    /**
     * These switches enable the optional pages. A page whose switch is off is never opened from
     * here. Parent details are the exception, also needing both call-for-admission dates when only
     * allowParentDtls is set.
     */
    boolean allowParentsDetailsInApplicationForm;
    boolean allowParentDtls;
    boolean isAllowFamilyBackground;
    boolean isAllowDocumentDetails;
    boolean isSubjectChoice;
    boolean isAllowMedicalInformation;
    boolean allowEntranceExamDetails;
    /**
     * Qualification names are matched exactly and case-sensitively against "SSC", "HSC",
     * "Graduation" and "Any Graduation". Any other name opens no qualification page.
     */
    List< String > qualinameList = new ArrayList<>();
    /**
     * Sends the guardian details in the background. onPostExecute runs on the UI thread with the
     * raw response text and decides which page of the application comes next.
     */
    public class SaveGuardianDetailsAsyncCall extends AsyncTask<String[], String, String> {

        /**
         * Must be non-null when onPostExecute runs, because hide() is called on it first.
         */
        ProgressDialog progress;

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                // Cleared so a later call does not dismiss the same dialog again.
                progress = null;
            }

            try {
                // Parses only to check that the body is JSON. A null or non-JSON body, such as an
                // error page, is treated as a connection failure and the method returns early.
                new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                    // The toast is wrapped in its own try so that a failure showing it cannot
                    // escape onPostExecute.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            try {
                JSONObject registrationList = new JSONObject(response);
                // A server-side error stops here with no message, leaving the user on this page.
                // If the isError key is missing, getBoolean throws and the outer catch only prints
                // the exception.
                if (registrationList.getBoolean("isError")) {
                    return;
                }

                try {
                    // A missing saveGuardianData array, or an entry without responseFlag, throws
                    // into the catch below. Entries after the failing one are then not processed.
                    JSONArray jsonArrayobj = registrationList.getJSONArray("saveGuardianData");
                    for (int i = 0; i < jsonArrayobj.length(); i++) {
                        // Every entry whose responseFlag is "1" (any case) starts a screen, so two
                        // such entries in the array open two screens. Entries with any other flag
                        // are ignored, and an empty array leaves the user on this page.
                        if(jsonArrayobj.getJSONObject(i).getString("responseFlag").equalsIgnoreCase("1"))
                        {
                            // Parent details come next only when they are enabled and not opened yet
                            if ((!allowParentsDetailsInApplicationForm && (!allowParentDtls || callForAdmissionFromDate.equalsIgnoreCase("") || callForAdmissionToDate.equalsIgnoreCase(""))) || parentActivityOpnFlag) {

                                // Reached when the parent page is skipped: neither parent switch
                                // is on, or allowParentDtls is on but a call-for-admission date is
                                // empty, or the parent page was already opened. For example,
                                // allowParentsDetailsInApplicationForm false, allowParentDtls
                                // true, from date set and to date "" skips the parent page and
                                // continues here.
                                if(isAllowFamilyBackground && !familyActivityOpnFlag){


                                    // The name of this screen is added only once, so saving again
                                    // after coming back here does not add duplicates. Every branch
                                    // repeats this check before it starts the next screen.
                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent studentPersonalInfo = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
                                    studentPersonalInfo.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                                    studentPersonalInfo.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentPersonalInfo.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentPersonalInfo.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentPersonalInfo.putExtra("familyActivityOpnFlag", true);
                                    studentPersonalInfo.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentPersonalInfo.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentPersonalInfo.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentPersonalInfo.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentPersonalInfo.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentPersonalInfo.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentPersonalInfo.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentPersonalInfo.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentPersonalInfo.putExtra("persInfoActivityOpnFlag", true);
                                    // The whole visit list travels with the intent so later
                                    // screens can see which pages came before them.
                                    studentPersonalInfo.putExtra("prevActivityList", prevActivityList);
                                    // Sets the target page's own flag to true before starting it,
                                    // so that page is never chosen again further along the chain.
                                    // persInfoActivityOpnFlag is always sent as true from this
                                    // screen.
                                    startActivity(studentPersonalInfo);
                                }else if (qualinameList.size()>0 && qualinameList.contains("SSC") && !sscActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent ApplicantStudentEducationQualificationInfo = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentTenthInfo.class);
                                    ApplicantStudentEducationQualificationInfo.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                                    ApplicantStudentEducationQualificationInfo.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    ApplicantStudentEducationQualificationInfo.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("sscActivityOpnFlag", true);
                                    ApplicantStudentEducationQualificationInfo.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("persInfoActivityOpnFlag", true);
                                    ApplicantStudentEducationQualificationInfo.putExtra("prevActivityList", prevActivityList);
                                    startActivity(ApplicantStudentEducationQualificationInfo);

                                } else if (qualinameList.size()>0 && qualinameList.contains("HSC")  && !hscActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent ApplicantStudentEducationQualificationInfo = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentTwelthInfo.class);
                                    ApplicantStudentEducationQualificationInfo.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                                    ApplicantStudentEducationQualificationInfo.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    ApplicantStudentEducationQualificationInfo.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("hscActivityOpnFlag", true);
                                    ApplicantStudentEducationQualificationInfo.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    ApplicantStudentEducationQualificationInfo.putExtra("persInfoActivityOpnFlag", true);
                                    ApplicantStudentEducationQualificationInfo.putExtra("prevActivityList", prevActivityList);
                                    startActivity(ApplicantStudentEducationQualificationInfo);


                                } else if (qualinameList.size()>0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentGraduationDetails.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }else if (isAllowMedicalInformation && !medicalActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentMedicalInfo.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }else if (allowEntranceExamDetails && !examActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, FinalEnteranceExamDetailsActivity.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }else if (isAllowDocumentDetails && !docActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentDocumentDetails.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }
                                else if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("") && !subChoiceActivityOpnFlag) {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent studentGraduationDetails = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentSubjectChoice.class);
                                    studentGraduationDetails.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                                    studentGraduationDetails.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    studentGraduationDetails.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    studentGraduationDetails.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    studentGraduationDetails.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    studentGraduationDetails.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    studentGraduationDetails.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    studentGraduationDetails.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    studentGraduationDetails.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    studentGraduationDetails.putExtra("subChoiceActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                    studentGraduationDetails.putExtra("persInfoActivityOpnFlag", true);
                                    studentGraduationDetails.putExtra("prevActivityList", prevActivityList);
                                    startActivity(studentGraduationDetails);

                                }
                                else {

                                    if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                        prevActivityList.add("ApplicantStudentGuardianDetails");
                                    }
                                    Intent PayFee = new Intent(ApplicantStudentGuardianDetails.this, ApplicationFormPaymentActivity.class);
                                    PayFee.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                                    PayFee.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                    PayFee.putExtra("activityOpnFlag", true);
                                    PayFee.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                    PayFee.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                    PayFee.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                    PayFee.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                    PayFee.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                    PayFee.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                    PayFee.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                    PayFee.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                    PayFee.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                    PayFee.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                    PayFee.putExtra("paymentActivityOpnFlag", true);
                                    PayFee.putExtra("persInfoActivityOpnFlag", true);
                                    PayFee.putExtra("prevActivityList", prevActivityList);
                                    startActivity(PayFee);
                                }
                            } else {
                                if (!prevActivityList.contains("ApplicantStudentGuardianDetails")) {
                                    prevActivityList.add("ApplicantStudentGuardianDetails");
                                }
                                // The parent page receives parentActivityOpnFlag unchanged, which
                                // is false on this path because the condition above sends any
                                // opened parent page to the other branch.
                                Intent PayFee = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentParentDetails.class);
                                PayFee.putExtra("nextActivityName", "ApplicantStudentParentDetails");
                                PayFee.putExtra("prevActivityName", "ApplicantStudentGuardianDetails");
                                PayFee.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                PayFee.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                PayFee.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                PayFee.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                PayFee.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                PayFee.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                PayFee.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                PayFee.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                PayFee.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                PayFee.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                PayFee.putExtra("paymentActivityOpnFlag", parentActivityOpnFlag);
                                PayFee.putExtra("persInfoActivityOpnFlag", true);
                                PayFee.putExtra("prevActivityList", prevActivityList);
                                startActivity(PayFee);
                            }
                        }
                    }

                } catch (Exception e) {
                    // Failures while reading the array are only printed. Any screen started for an
                    // earlier entry stays started.
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }
        }

    }
    }
