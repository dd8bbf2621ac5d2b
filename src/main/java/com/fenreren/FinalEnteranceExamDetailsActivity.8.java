package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the per-course configuration flags returned by the server. They are all false or null
 * until FetchApplicantQualificationAsyncCall has parsed a response.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements View.OnClickListener {
    String qualiname;

    String hscDetailStatus;
    String isPcbStatus;
    String isPcmStatus;
    String isPcmbStatus;
    String isAllowDiplomaOption;
    String courseEligibilityDetailId, eligibilityCriteriaUniverseId;

    /**
     * Each of these flags is set from one key of the qualification response. A key that is never
     * read keeps the Java default of false.
     */
    boolean isSubjectChoice, isWorkExperience, iscashreceipt, categoryReservation, isAllowedToDwnldHallTkt,
            isProfileImage, isAllowEntranceExamHallTicketForSelectedStudent, allowEntranceExamHallTicket,
            allowGraduationTotal, allowmediumOfCourse, allowChoiceOfSpecialSubject, campusPreferences,
            allowSingleAdmissionShiftPreferences, allowCastDetails, allowMinorityChoice, allowSourseOfBrand,
            allowAdmissionShiftPreferences, allowOnlyForReligious, isShowNursingCouncil, professionalAssociation, sonOfStaff,
            allowEligibilityPDF, allowMathematicMarksYesNo, SSCDetailStatus;
    boolean allowEntranceExamDetails, allowStudentElective, allowGuardianDtls, isAllowHamiptraPdf, isOnlineAdmission,
            isBankAdmission, isAllowOtherDetails, isAllowMedicalInformation, isAllowFamilyBackground, allowPhdGuideDtls, isAllowMedicalQualificationDetails,
            isAllowSpecialPdfFormat, isAllowRuralService, isAllowApplicationFormFooter,
            isAllowExtraCarricularActivities, isStateOfDomicileOptional, isAllowOtherParticulars, allowIsForeigner, isTalukaOptional, isAadhaarOptional,
            isAllowStatementOfPurpose, isAllowTwoReferance, isBloodGroupOptional, isHidePreviousSchoolInfo, isOnlineAdmissionFromProvisional,
            isArmyOrExServicemanQuotaStatus, isSponsoredCandidate,
            isSportsQuotaStatus, isPhysicalHandicapQuotaStatus, isPhSportsArmyOrExServiceman, isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails,
            isSscMarksScienceDetails, isSscMarksSocialStudiesDetails, allowAddressSplit, allowMeritNumberDetails;

    boolean placeOfBirthCls, mariitalStatusCls, allowGuardiansDetailsInApplicationForm, allowParentsDetailsInApplicationForm, allowParentDtls,
            allowWithoutPayment = false, isAllowDocumentDetails, isAllowAdmissionQuota, allowCourseEligibility, allowUpdatedDetails;

    List<String> qualinameList = new ArrayList<>();

    /**
     * Fetches the applicant qualification settings without a progress dialog, copies them into the
     * activity fields on the main thread, then chains fetchApplicantEntranceExamDetails().
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            // This runs on a background thread; params go to generateRequest unchanged.
            HttpClient httpClient = new HttpClient();

            return httpClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {

            try {
                new JSONObject(result);
            } catch (Exception e) {
                // A failure while showing the toast is caught on its own, so the return below is
                // still reached.
                try {
                    e.printStackTrace();
                    // The application context is enough for a Toast. It does not need an activity
                    // window.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jObj = new JSONObject(result);

                // A missing "isError" key throws into the outer catch, so nothing is shown and the
                // next fetch is never started. When "isError" is true, nothing is shown either.
                if (jObj.getBoolean("isError") == false) {

                    // The payload is parsed once here only as a check, so a body that is not a
                    // JSON object shows the connection toast and stops. The second parse below is
                    // then expected to succeed.
                    try {

                        JSONArray fetchApplicantQualificationArray = jObj.getJSONArray("fetchApplicantQualification");

                        // Every element writes the same fields, so only the last element's values
                        // remain. An empty array leaves all fields unchanged and still goes on to
                        // the next fetch.
                        for (int i = 0; i < fetchApplicantQualificationArray.length(); i++) {
                            JSONObject fetchApplicantQualificationijObj = fetchApplicantQualificationArray.getJSONObject(i);

                            allowCourseEligibility = fetchApplicantQualificationijObj.getBoolean("allowCourseEligibility");
                            mariitalStatusCls = fetchApplicantQualificationijObj.getBoolean("mariitalStatusCls");
                            placeOfBirthCls = fetchApplicantQualificationijObj.getBoolean("placeOfBirthCls");

                            JSONArray courseEligibilityListArr = fetchApplicantQualificationijObj.getJSONArray("courseEligibilityList");

                            // The list is rebuilt for each outer element, so after the loop it
                            // holds only the names from the last element's courseEligibilityList.
                            qualinameList = new ArrayList<>();
                            // The ids and status strings are overwritten on each pass, so they end
                            // up from the last entry. Only the names build up in qualinameList.
                            // For example, three entries give three names but only the third
                            // entry's ids.
                            for (int j = 0; j < courseEligibilityListArr.length(); j++) {
                                JSONObject jsonObject = courseEligibilityListArr.getJSONObject(j);
                                courseEligibilityDetailId = jsonObject.getString("courseEligibilityDetailId");
                                eligibilityCriteriaUniverseId = jsonObject.getString("eligibilityCriteriaUniverseId");
                                qualiname = jsonObject.getString("name");
                                qualinameList.add(qualiname);
                                hscDetailStatus = jsonObject.getString("hscDetailStatus");
                                isPcbStatus = jsonObject.getString("isPcbStatus");
                                isPcmStatus = jsonObject.getString("isPcmStatus");
                                isPcmbStatus = jsonObject.getString("isPcmbStatus");
                                isAllowDiplomaOption = jsonObject.getString("isAllowDiplomaOption");

                                // These SSC keys are optional and default to false when absent.
                                // The getString/getBoolean reads without has() above make their
                                // keys required.
                                isSscMarksEnglishDetails = jsonObject.has("isSscMarksEnglishDetails") ? jsonObject.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = jsonObject.has("isSscMarksSecondLanguageDetails") ? jsonObject.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = jsonObject.has("isSscMarksScienceDetails") ? jsonObject.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = jsonObject.has("isSscMarksSocialStudiesDetails") ? jsonObject.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                SSCDetailStatus = jsonObject.has("SSCDetailStatus") ? jsonObject.getBoolean("SSCDetailStatus") : false;
                            }
                            isSubjectChoice = fetchApplicantQualificationijObj.getBoolean("isSubjectChoice");
                            isWorkExperience = fetchApplicantQualificationijObj.getBoolean("isWorkExperience");


                            isAllowDocumentDetails = fetchApplicantQualificationijObj.getBoolean("isAllowDocumentDetails");
                            isAllowAdmissionQuota = fetchApplicantQualificationijObj.getBoolean("isAllowAdmissionQuota");
                            isPhSportsArmyOrExServiceman = fetchApplicantQualificationijObj.getBoolean("isPhSportsArmyOrExServiceman");
                            isProfileImage = fetchApplicantQualificationijObj.getBoolean("isProfileImage");
                            allowEntranceExamHallTicket = fetchApplicantQualificationijObj.getBoolean("allowEntranceExamHallTicket");
                            isAllowEntranceExamHallTicketForSelectedStudent = fetchApplicantQualificationijObj.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails = fetchApplicantQualificationijObj.getBoolean("allowEntranceExamDetails");
                            allowGraduationTotal = fetchApplicantQualificationijObj.getBoolean("allowGraduationTotal");
                            allowmediumOfCourse = fetchApplicantQualificationijObj.getBoolean("allowmediumOfCourse");
                            allowChoiceOfSpecialSubject = fetchApplicantQualificationijObj.getBoolean("allowChoiceOfSpecialSubject");
                            campusPreferences = fetchApplicantQualificationijObj.getBoolean("campusPreferences");
                            allowAdmissionShiftPreferences = fetchApplicantQualificationijObj.getBoolean("allowAdmissionShiftPreferences");
                            allowSingleAdmissionShiftPreferences = fetchApplicantQualificationijObj.getBoolean("allowSingleAdmissionShiftPreferences");
                            allowCastDetails = fetchApplicantQualificationijObj.getBoolean("allowCastDetails");
                            allowMinorityChoice = fetchApplicantQualificationijObj.getBoolean("allowMinorityChoice");
                            allowSourseOfBrand = fetchApplicantQualificationijObj.getBoolean("allowSourseOfBrand");
                            allowEligibilityPDF = fetchApplicantQualificationijObj.getBoolean("allowEligibilityPDF");
                            allowMathematicMarksYesNo = fetchApplicantQualificationijObj.getBoolean("allowMathematicMarksYesNo");
                            isSponsoredCandidate = fetchApplicantQualificationijObj.getBoolean("isSponsoredCandidate");
                            allowParentDtls = fetchApplicantQualificationijObj.getBoolean("allowParentDtls");
                            allowGuardianDtls = fetchApplicantQualificationijObj.getBoolean("allowGuardianDtls");
                            isAllowHamiptraPdf = fetchApplicantQualificationijObj.getBoolean("isAllowHamiptraPdf");
                            isOnlineAdmission = fetchApplicantQualificationijObj.getBoolean("isOnlineAdmission");
                            isBankAdmission = fetchApplicantQualificationijObj.getBoolean("isBankAdmission");
                            isAllowOtherDetails = fetchApplicantQualificationijObj.getBoolean("isAllowOtherDetails");
                            isAllowMedicalInformation = fetchApplicantQualificationijObj.getBoolean("isAllowMedicalInformation");
                            allowOnlyForReligious = fetchApplicantQualificationijObj.getBoolean("allowOnlyForReligious");
                            isShowNursingCouncil = fetchApplicantQualificationijObj.getBoolean("isShowNursingCouncil");
                            professionalAssociation = fetchApplicantQualificationijObj.getBoolean("professionalAssociation");
                            sonOfStaff = fetchApplicantQualificationijObj.getBoolean("sonOfStaff");
                            isAllowFamilyBackground = fetchApplicantQualificationijObj.getBoolean("isAllowFamilyBackground");
                            allowMeritNumberDetails = fetchApplicantQualificationijObj.getBoolean("allowMeritNumberDetails");
                            allowUpdatedDetails = fetchApplicantQualificationijObj.getBoolean("allowUpdatedDetails");
                            allowPhdGuideDtls = fetchApplicantQualificationijObj.getBoolean("allowPhdGuideDtls");
                            isAllowMedicalQualificationDetails = fetchApplicantQualificationijObj.getBoolean("isAllowMedicalQualificationDetails");
                            isAllowSpecialPdfFormat = fetchApplicantQualificationijObj.getBoolean("isAllowSpecialPdfFormat");
                            isAllowRuralService = fetchApplicantQualificationijObj.getBoolean("isAllowRuralService");
                            isAllowExtraCarricularActivities = fetchApplicantQualificationijObj.getBoolean("isAllowExtraCarricularActivities");
                            isAllowOtherParticulars = fetchApplicantQualificationijObj.getBoolean("isAllowOtherParticulars");
                            isAllowApplicationFormFooter = fetchApplicantQualificationijObj.getBoolean("isAllowApplicationFormFooter");
                            allowIsForeigner = fetchApplicantQualificationijObj.getBoolean("allowIsForeigner");
                            isBloodGroupOptional = fetchApplicantQualificationijObj.getBoolean("isBloodGroupOptional");
                            isTalukaOptional = fetchApplicantQualificationijObj.getBoolean("isTalukaOptional");
                            // Read only to require the key; the value is not kept
                            fetchApplicantQualificationijObj.getString("minimumAge");
                            isAadhaarOptional = fetchApplicantQualificationijObj.getBoolean("isAadhaarOptional");
                            allowWithoutPayment = fetchApplicantQualificationijObj.getBoolean("allowWithoutPayment");
                            allowParentsDetailsInApplicationForm = fetchApplicantQualificationijObj.getBoolean("allowParentsDetailsInApplicationForm");
                            allowGuardiansDetailsInApplicationForm = fetchApplicantQualificationijObj.getBoolean("allowGuardiansDetailsInApplicationForm");
                            isStateOfDomicileOptional = fetchApplicantQualificationijObj.getBoolean("isStateOfDomicileOptional");
                            isAllowTwoReferance = fetchApplicantQualificationijObj.getBoolean("isAllowTwoReferance");
                            isAllowStatementOfPurpose = fetchApplicantQualificationijObj.getBoolean("isAllowStatementOfPurpose");
                            isHidePreviousSchoolInfo = fetchApplicantQualificationijObj.getBoolean("isHidePreviousSchoolInfo");
                            // This only logs the value; it changes no state.
                            Log.e("isBankAdmission==>", "" + isBankAdmission);
                            iscashreceipt = fetchApplicantQualificationijObj.getBoolean("iscashreceipt");
                            // allowStudentElective is optional and defaults to false. The keys
                            // read around it are required.
                            allowStudentElective = fetchApplicantQualificationijObj.has("allowStudentElective") ? fetchApplicantQualificationijObj.getBoolean("allowStudentElective") : false;
                            isOnlineAdmissionFromProvisional = fetchApplicantQualificationijObj.getBoolean("isOnlineAdmissionFromProvisional");
                            categoryReservation = fetchApplicantQualificationijObj.getBoolean("categoryReservation");
                            isAllowedToDwnldHallTkt = fetchApplicantQualificationijObj.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = fetchApplicantQualificationijObj.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = fetchApplicantQualificationijObj.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = fetchApplicantQualificationijObj.getBoolean("allowAddressSplit");
                            isPhysicalHandicapQuotaStatus = fetchApplicantQualificationijObj.getBoolean("isPhysicalHandicapQuotaStatus");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // This is reached whenever isError is false, even if reading the flags failed
                    // partway.
                    fetchApplicantEntranceExamDetails();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Requests the student details list with a blocking spinner. The dialog is reachable
     * afterwards only through progress.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // A ProgressDialog needs the activity context, because showing it with the application
            // context has no window token and fails.
            progress = new ProgressDialog(FinalEnteranceExamDetailsActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

    }
}
