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

// Applicant form screen for parent details. After the parent details are saved, the next
// applicant form screen is picked from the enabled sections that have not been opened yet.
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {
    /**
     * The admission window dates. Having no initializer, each starts as null until set.
     */
    String callForAdmissionFromDate;
    String callForAdmissionToDate;
    /**
     * Handles the save result for parent details on the UI thread. It closes the progress dialog,
     * checks the response, and then opens the next applicant form screen.
     */
    public class SaveParentDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;


        @Override
        protected void onPostExecute(String result) {

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }


            // Checks that the response is valid JSON
            try
            {
                // This parse only checks the response. A null or non-JSON result shows the toast
                // and stops before isError is read.
                JSONObject jsonObject = new JSONObject(result);
            }catch (Exception e)
            {  e.printStackTrace();
                // Shown when the response cannot be parsed as JSON. A null result counts the same
                // way.
                Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                return;
            }
            try {
                JSONObject resultObj = new JSONObject(result);

                // A missing or non-boolean isError throws, and the outer catch swallows it without
                // a toast. When isError is true, the screen stays as it is with no message.
                boolean booll = resultObj.getBoolean("isError");
                if (booll)
                {
                    return;
                }
                else
                {
                    try {
                        // If fetchParentDetails is missing or is not an array, the catch below
                        // logs it and the user stays on this screen. An empty array also leaves
                        // the user here.
                        JSONArray fetchParentDetailsArr = resultObj.getJSONArray("fetchParentDetails");
                        for(int i=0;i<fetchParentDetailsArr.length(); i++)
                        {
                            JSONObject jsonObj = fetchParentDetailsArr.getJSONObject(i);

                            String resF = jsonObj.getString("responseFlag");

                            // Only entries whose responseFlag is "1" lead anywhere. Navigation
                            // runs once per such entry, so two such entries start the next screen
                            // twice.
                            if (resF.equalsIgnoreCase("1"))
                            {
                                try {
                                    // The branch order fixes the screen order: guardian, family
                                    // background, SSC, HSC, graduation, medical, entrance exam,
                                    // documents, subject choice, then payment. The guardian screen
                                    // is enabled in one of two ways:
                                    // allowGuardiansDetailsInApplicationForm alone, or
                                    // allowGuardianDtls with both admission dates non-empty.
                                    // Either way it is skipped once gaurdianActivityOpnFlag is
                                    // true.
                                    if((allowGuardiansDetailsInApplicationForm ||
                                            (allowGuardianDtls && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")))
                                            && !gaurdianActivityOpnFlag)
                                    {
                                        // The contains check keeps one entry per screen name.
                                        // Saving again after coming back to this screen does not
                                        // add this screen a second time.
                                        if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                        {
                                            prevActivityList.add("ApplicantStudentParentDetails");
                                        }
                                        // Each Intent carries the full set of open flags and the
                                        // back list. A flag dropped from any one branch reaches
                                        // the next screen as its default, and that screen could
                                        // then be offered again.
                                        Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentGuardianDetails.class);
                                        // nextActivityName is always the simple name of the target
                                        // class, and prevActivityName is always this screen.
                                        intent.putExtra("nextActivityName", "ApplicantStudentGuardianDetails");
                                        intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                        intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                        intent.putExtra("gaurdianActivityOpnFlag", true);
                                        intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                        intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                        intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                        intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                        intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                        intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                        intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                        intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                        intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                        // Every route sets persInfoActivityOpnFlag to true and
                                        // forwards parentActivityOpnFlag unchanged. Only the
                                        // target screen's own flag is forced to true, so the next
                                        // screen can skip it when choosing its successor.
                                        intent.putExtra("persInfoActivityOpnFlag", true);
                                        // The back list goes with every route, so later screens
                                        // receive the same ordered list of visited screens.
                                        intent.putExtra("prevActivityList", prevActivityList);
                                        startActivity(intent);
                                    }
                                    else if(isAllowFamilyBackground && !familyActivityOpnFlag)
                                    {
                                        if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                        {
                                            prevActivityList.add("ApplicantStudentParentDetails");
                                        }
                                        Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentFamilyBackgroundActivity.class);
                                        intent.putExtra("nextActivityName", "ApplicantStudentFamilyBackgroundActivity");
                                        intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                        intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                        intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                        intent.putExtra("familyActivityOpnFlag", true);
                                        intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                        intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                        intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                        intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                        intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                        intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                        intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                        intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                        intent.putExtra("persInfoActivityOpnFlag", true);
                                        intent.putExtra("prevActivityList", prevActivityList);
                                        startActivity(intent);
                                    }
                                    else if(!isAllowFamilyBackground || familyActivityOpnFlag)
                                    {
                                        // Matching is exact and case-sensitive. "ssc" or "SSC "
                                        // would not select the SSC screen. The size check adds
                                        // nothing beyond contains, since contains is false on an
                                        // empty list.
                                        if(qualinameList.size()>0 && qualinameList.contains("SSC") && !sscActivityOpnFlag)
                                        {
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentTenthInfo.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentTenthInfo");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", true);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(qualinameList.size()>0 && qualinameList.contains("HSC") && !hscActivityOpnFlag)
                                        {
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentTwelthInfo.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentTwelthInfo");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", true);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(qualinameList.size()>0 && (qualinameList.contains("Graduation") || qualinameList.contains("Any Graduation")) && !graduationActivityOpnFlag)
                                        {
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentGraduationDetails.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentGraduationDetails");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", true);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(isAllowMedicalInformation && !medicalActivityOpnFlag)
                                        {
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentMedicalInfo.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentMedicalInfo");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", true);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(allowEntranceExamDetails && !examActivityOpnFlag)
                                        {
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, FinalEnteranceExamDetailsActivity.class);
                                            intent.putExtra("nextActivityName", "FinalEnteranceExamDetailsActivity");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", true);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(isAllowDocumentDetails && !docActivityOpnFlag)
                                        {
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentDocumentDetails.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentDocumentDetails");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", true);
                                            intent.putExtra("subChoiceActivityOpnFlag", subChoiceActivityOpnFlag);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else if(isSubjectChoice && !callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase("")&& !subChoiceActivityOpnFlag)
                                        {
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicantStudentSubjectChoice.class);
                                            intent.putExtra("nextActivityName", "ApplicantStudentSubjectChoice");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
                                            intent.putExtra("parentActivityOpnFlag", parentActivityOpnFlag);
                                            intent.putExtra("gaurdianActivityOpnFlag", gaurdianActivityOpnFlag);
                                            intent.putExtra("familyActivityOpnFlag", familyActivityOpnFlag);
                                            intent.putExtra("sscActivityOpnFlag", sscActivityOpnFlag);
                                            intent.putExtra("hscActivityOpnFlag", hscActivityOpnFlag);
                                            intent.putExtra("graduationActivityOpnFlag", graduationActivityOpnFlag);
                                            intent.putExtra("medicalActivityOpnFlag", medicalActivityOpnFlag);
                                            intent.putExtra("examActivityOpnFlag", examActivityOpnFlag);
                                            intent.putExtra("docActivityOpnFlag", docActivityOpnFlag);
                                            intent.putExtra("subChoiceActivityOpnFlag", true);
                                            intent.putExtra("paymentActivityOpnFlag", paymentActivityOpnFlag);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                        else
                                        {
                                            if(!prevActivityList.contains("ApplicantStudentParentDetails"))
                                            {
                                                prevActivityList.add("ApplicantStudentParentDetails");
                                            }
                                            Intent intent = new Intent(ApplicantStudentParentDetails.this, ApplicationFormPaymentActivity.class);
                                            intent.putExtra("nextActivityName", "ApplicationFormPaymentActivity");
                                            intent.putExtra("prevActivityName", "ApplicantStudentParentDetails");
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
                                            intent.putExtra("paymentActivityOpnFlag", true);
                                            intent.putExtra("persInfoActivityOpnFlag", true);
                                            intent.putExtra("prevActivityList", prevActivityList);
                                            startActivity(intent);
                                        }
                                    }
                                }catch (Exception e)
                                {
                                    // Any exception while routing leaves onPostExecute here.
                                    // Entries later in the array are then not examined, and no
                                    // message is shown.
                                    e.printStackTrace();
                                    return;
                                }

                            }
                        }

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The names of screens already passed in this form, kept in visiting order and handed to each
     * next screen.
     */
    ArrayList<String> prevActivityList= new ArrayList<>();

    /**
     * The qualification names that decide whether the SSC, HSC and graduation screens are offered,
     * each compared by exact string.
     */
    List<String> qualinameList= new ArrayList<>();
    /**
     * Either of these two flags can enable the guardian screen. The second one counts only when
     * both admission dates are non-empty.
     */
    boolean allowGuardiansDetailsInApplicationForm=false;
    boolean allowGuardianDtls=false;

    /**
     * With no initializer this starts false, so subject choice stays off until it is set.
     */
    boolean isSubjectChoice;


    /**
     * Each allow flag enables one optional section. All of them start false, so an unset section
     * is skipped.
     */
    boolean isAllowFamilyBackground=false;
    boolean isAllowMedicalInformation=false;
    boolean allowEntranceExamDetails=false;
    boolean isAllowDocumentDetails=false;

    /**
     * One flag per form screen. True means that screen was already opened in this pass through the
     * form and is not offered again. All start false.
     */
    boolean parentActivityOpnFlag=false;
    boolean gaurdianActivityOpnFlag=false;
    boolean familyActivityOpnFlag=false;
    boolean sscActivityOpnFlag=false;
    boolean hscActivityOpnFlag=false;
    boolean graduationActivityOpnFlag=false;
    boolean medicalActivityOpnFlag=false;
    boolean examActivityOpnFlag=false;
    boolean docActivityOpnFlag=false;
    boolean subChoiceActivityOpnFlag=false;
    boolean paymentActivityOpnFlag=false;
}
