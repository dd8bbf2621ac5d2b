package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the per-round admission settings received from the server as plain fields.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements View.OnClickListener {
    /**
     * Every boolean stays false until a qualification response is parsed, and a failed or partial
     * parse leaves the rest at their previous values.
     */
    boolean allowCourseEligibility, mariitalStatusCls, isStateOfDomicileOptional,professionalAssociation,sonOfStaff
            ,isSubjectChoice, isWorkExperience, isAllowDocumentDetails, isAllowAdmissionQuota, isPhSportsArmyOrExServiceman,
            isProfileImage, allowEntranceExamHallTicket,allowmediumOfCourse,campusPreferences,allowAdmissionShiftPreferences,allowSingleAdmissionShiftPreferences,allowMinorityChoice,allowSourseOfBrand,isOnlineAdmissionFromProvisional,isHidePreviousSchoolInfo;
    /**
     * These strings keep only the values from the last course eligibility item that was parsed.
     */
    String qualiname, courseEligibilityDetailId, eligibilityCriteriaUniverseId, hscDetailStatus, isPcbStatus, isPcmStatus, isPcmbStatus,isAllowDiplomaOption;
    boolean SSCDetailStatus,allowMeritNumberDetails,allowUpdatedDetails,allowPhdGuideDtls, iscashreceipt,isBankAdmission, allowStudentElective,allowCastDetails,isAllowHamiptraPdf, isOnlineAdmission, isAllowOtherDetails, isAllowMedicalInformation, allowOnlyForReligious, isShowNursingCouncil, isAllowFamilyBackground;
    boolean placeOfBirthCls;
    boolean isAllowMedicalQualificationDetails, isAllowSpecialPdfFormat, isAllowRuralService, isAllowExtraCarricularActivities;
    boolean isAllowOtherParticulars, isAllowApplicationFormFooter, isBloodGroupOptional, isTalukaOptional, isAadhaarOptional;
    /**
     * The explicit false matches the default for an unset boolean field, so it changes nothing.
     */
    boolean allowWithoutPayment = false,isSscMarksEnglishDetails,isSscMarksSecondLanguageDetails,isSscMarksScienceDetails, isAllowTwoReferance, isAllowStatementOfPurpose, isSscMarksSocialStudiesDetails;
    boolean allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm;
    boolean allowIsForeigner, allowParentDtls, allowGuardianDtls, allowGraduationTotal,allowChoiceOfSpecialSubject;
    boolean isSponsoredCandidate,allowEligibilityPDF,categoryReservation,isSportsQuotaStatus,isArmyOrExServicemanQuotaStatus;
    boolean isAllowedToDwnldHallTkt,isAllowEntranceExamHallTicketForSelectedStudent, allowEntranceExamDetails;
    boolean allowMathematicMarksYesNo;

    boolean allowAddressSplit;


    /**
     * Replaced, not cleared, for each qualification entry, so code holding the old list reference
     * does not see later names.
     */
    List<String> qualinameList = new ArrayList<String>();




// Fetches the applicant's qualification settings, stores them in the activity's fields,
// then loads the entrance exam details.
public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs off the main thread. The params arrays go to HttpClient unchanged, and its
            // return value becomes the result passed to onPostExecute.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(final String result) {
            // Runs on the main thread, which is why a Toast can be shown from here.
            JSONObject resultObj = null;
            try {
                // Any body that is not a JSON object, including a null or empty result, lands in
                // the catch below. It shows the connection message and returns before anything is
                // fetched.
                resultObj = new JSONObject(result);
            } catch (Exception e) {
                // The Toast is wrapped in its own try so that a failure while showing it cannot
                // escape onPostExecute.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),  "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            // The body is parsed a second time here. A missing "isError" key ends up in the outer
            // catch and returns silently.
            try {
                resultObj = new JSONObject(result);
                // When "isError" is true, nothing happens: no message is shown and no exam details
                // are fetched.
                if (resultObj.getBoolean("isError") == false) {
                    // A failure anywhere in this block only prints the stack trace. The user sees
                    // no message.
                    try {
                        JSONArray applicantQualificationObj = resultObj.getJSONArray("applicantQualification");
                        // Every entry writes the same fields, so the last entry in
                        // "applicantQualification" decides the final values. An empty array leaves
                        // all fields as they were and still leads to the fetch.
                        for(int index=0;index<applicantQualificationObj.length();index++){
                            JSONObject personalObj = applicantQualificationObj.getJSONObject(index);
                            JSONArray courseEligibilityObj = personalObj.getJSONArray("courseEligibilityList");

                            // A new list is made for each qualification entry, so names from
                            // earlier entries are dropped.
                            qualinameList = new ArrayList<String>();
                            // The scalar fields end up with the last course eligibility item. The
                            // list keeps every name in array order, so an empty
                            // "courseEligibilityList" gives an empty list and leaves the string
                            // fields unchanged.
                            for (int index1 = 0; index1 < courseEligibilityObj.length(); index1++) {
                                JSONObject personalObj1 = courseEligibilityObj.getJSONObject(index1);
                                courseEligibilityDetailId = personalObj1.getString("courseEligibilityDetailId");
                                eligibilityCriteriaUniverseId = personalObj1.getString("eligibilityCriteriaUniverseId");
                                qualiname = personalObj1.getString("name");
                                qualinameList.add(qualiname);
                                hscDetailStatus = personalObj1.getString("hscDetailStatus");
                                isPcbStatus = personalObj1.getString("isPcbStatus");
                                isPcmStatus = personalObj1.getString("isPcmStatus");
                                isPcmbStatus = personalObj1.getString("isPcmbStatus");
                                isAllowDiplomaOption = personalObj1.getString("isAllowDiplomaOption");

                                // Optional flags default to false when absent
                                isSscMarksEnglishDetails = personalObj1.has("isSscMarksEnglishDetails") ? personalObj1.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = personalObj1.has("isSscMarksSecondLanguageDetails") ? personalObj1.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = personalObj1.has("isSscMarksScienceDetails") ? personalObj1.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = personalObj1.has("isSscMarksSocialStudiesDetails") ? personalObj1.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                SSCDetailStatus = personalObj1.has("SSCDetailStatus") ? personalObj1.getBoolean("SSCDetailStatus") : false;
                            }
                            // These keys are required. getBoolean throws when a key is absent or
                            // its value is not a boolean or the text "true"/"false", and the inner
                            // catch then skips the remaining assignments.
                            allowCourseEligibility = personalObj.getBoolean("allowCourseEligibility");
                            mariitalStatusCls = personalObj.getBoolean("mariitalStatusCls");
                            placeOfBirthCls = personalObj.getBoolean("placeOfBirthCls");
                            isSubjectChoice = personalObj.getBoolean("isSubjectChoice");
                            isWorkExperience = personalObj.getBoolean("isWorkExperience");
                            isAllowDocumentDetails = personalObj.getBoolean("isAllowDocumentDetails");
                            isAllowAdmissionQuota = personalObj.getBoolean("isAllowAdmissionQuota");
                            isPhSportsArmyOrExServiceman = personalObj.getBoolean("isPhSportsArmyOrExServiceman");
                            isProfileImage = personalObj.getBoolean("isProfileImage");
                            allowEntranceExamHallTicket = personalObj.getBoolean("allowEntranceExamHallTicket");
                            isAllowEntranceExamHallTicketForSelectedStudent = personalObj.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails =personalObj.getBoolean("allowEntranceExamDetails");
                            allowGraduationTotal = personalObj.getBoolean("allowGraduationTotal");
                            allowmediumOfCourse = personalObj.getBoolean("allowmediumOfCourse");
                            allowChoiceOfSpecialSubject = personalObj.getBoolean("allowChoiceOfSpecialSubject");
                            campusPreferences = personalObj.getBoolean("campusPreferences");
                            allowAdmissionShiftPreferences = personalObj.getBoolean("allowAdmissionShiftPreferences");
                            allowSingleAdmissionShiftPreferences = personalObj.getBoolean("allowSingleAdmissionShiftPreferences");
                            allowCastDetails = personalObj.getBoolean("allowCastDetails");
                            allowMinorityChoice = personalObj.getBoolean("allowMinorityChoice");
                            allowSourseOfBrand = personalObj.getBoolean("allowSourseOfBrand");
                            allowEligibilityPDF = personalObj.getBoolean("allowEligibilityPDF");
                            allowMathematicMarksYesNo = personalObj.getBoolean("allowMathematicMarksYesNo");
                            isSponsoredCandidate = personalObj.getBoolean("isSponsoredCandidate");
                            allowParentDtls =personalObj.getBoolean("allowParentDtls");
                            allowGuardianDtls =personalObj.getBoolean("allowGuardianDtls");
                            isAllowHamiptraPdf = personalObj.getBoolean("isAllowHamiptraPdf");
                            isOnlineAdmission = personalObj.getBoolean("isOnlineAdmission");
                            isBankAdmission = personalObj.getBoolean("isBankAdmission");
                            isAllowOtherDetails = personalObj.getBoolean("isAllowOtherDetails");
                            isAllowMedicalInformation = personalObj.getBoolean("isAllowMedicalInformation");
                            allowOnlyForReligious = personalObj.getBoolean("allowOnlyForReligious");
                            isShowNursingCouncil = personalObj.getBoolean("isShowNursingCouncil");
                            professionalAssociation = personalObj.getBoolean("professionalAssociation");
                            sonOfStaff = personalObj.getBoolean("sonOfStaff");
                            isAllowFamilyBackground = personalObj.getBoolean("isAllowFamilyBackground");
                            allowMeritNumberDetails = personalObj.getBoolean("allowMeritNumberDetails");
                            allowUpdatedDetails = personalObj.getBoolean("allowUpdatedDetails");
                            allowPhdGuideDtls = personalObj.getBoolean("allowPhdGuideDtls");
                            isAllowMedicalQualificationDetails = personalObj.getBoolean("isAllowMedicalQualificationDetails");
                            isAllowSpecialPdfFormat = personalObj.getBoolean("isAllowSpecialPdfFormat");
                            isAllowRuralService = personalObj.getBoolean("isAllowRuralService");
                            isAllowExtraCarricularActivities = personalObj.getBoolean("isAllowExtraCarricularActivities");
                            isAllowOtherParticulars = personalObj.getBoolean("isAllowOtherParticulars");
                            isAllowApplicationFormFooter = personalObj.getBoolean("isAllowApplicationFormFooter");
                            allowIsForeigner = personalObj.getBoolean("allowIsForeigner");
                            isBloodGroupOptional = personalObj.getBoolean("isBloodGroupOptional");
                            isTalukaOptional = personalObj.getBoolean("isTalukaOptional");
                            // The value is never stored, but getString still throws when
                            // "minimumAge" is missing or null. That stops parsing of every flag
                            // after this line, and those flags keep their earlier values.
                            personalObj.getString("minimumAge");
                            isAadhaarOptional = personalObj.getBoolean("isAadhaarOptional");
                            allowWithoutPayment = personalObj.getBoolean("allowWithoutPayment");
                            allowParentsDetailsInApplicationForm = personalObj.getBoolean("allowParentsDetailsInApplicationForm");
                            allowGuardiansDetailsInApplicationForm = personalObj.getBoolean("allowGuardiansDetailsInApplicationForm");
                            isStateOfDomicileOptional = personalObj.getBoolean("isStateOfDomicileOptional");
                            isAllowTwoReferance = personalObj.getBoolean("isAllowTwoReferance");
                            isAllowStatementOfPurpose = personalObj.getBoolean("isAllowStatementOfPurpose");
                            isHidePreviousSchoolInfo = personalObj.getBoolean("isHidePreviousSchoolInfo");
                            Log.e("isBankAdmission==>", ""+isBankAdmission);
                            iscashreceipt = personalObj.getBoolean("iscashreceipt");
                            allowStudentElective = personalObj.getBoolean("allowStudentElective");
                            isOnlineAdmissionFromProvisional = personalObj.getBoolean("isOnlineAdmissionFromProvisional");
                            categoryReservation = personalObj.getBoolean("categoryReservation");
                            isAllowedToDwnldHallTkt = personalObj.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = personalObj.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = personalObj.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = personalObj.getBoolean("allowAddressSplit");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whenever "isError" is false, even if the inner try stopped partway. The
                    // exam details may therefore load while some flags still hold defaults or
                    // values from an earlier response.
                    fetchApplicantEntranceExamDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Sends a request in the background and ignores the response, so the caller gets no success or
     * failure signal.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPostExecute(final String result) {

        }
    }
}
