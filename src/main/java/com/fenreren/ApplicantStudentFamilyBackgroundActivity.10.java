package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds per-course form settings as plain fields. They default to false or null until a successful
 * response has filled them in.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener {
    boolean sonOfStaff, categoryReservation, isAllowedToDwnldHallTkt, isSportsQuotaStatus,
            isArmyOrExServicemanQuotaStatus, isSubjectChoice, isWorkExperience,
            isOnlineAdmission, isBankAdmission, isAllowOtherDetails,
            allowOnlyForReligious;
    boolean allowStudentElective;
    boolean isAllowHamiptraPdf;
    boolean isAllowExtraCarricularActivities, isOnlineAdmissionFromProvisional, isAllowEntranceExamHallTicketForSelectedStudent,
            isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksScienceDetails, isSscMarksSocialStudiesDetails, SSCDetailStatus,
            isAllowTwoReferance, isAllowStatementOfPurpose, isStateOfDomicileOptional, isAadhaarOptional,
            isTalukaOptional, isBloodGroupOptional, allowIsForeigner, isAllowApplicationFormFooter,
            isAllowOtherParticulars, isAllowRuralService, isAllowSpecialPdfFormat,
            isAllowMedicalQualificationDetails, isAllowFamilyBackground, professionalAssociation;
    boolean allowAdmissionShiftPreferences, allowSingleAdmissionShiftPreferences, allowSourseOfBrand;
    boolean allowUpdatedDetails, allowPhdGuideDtls;
    String isPcbStatus, isPcmStatus, isPcmbStatus, isAllowDiplomaOption;
    boolean isShowNursingCouncil;
    boolean isSponsoredCandidate, isAllowAdmissionQuota;
    boolean isPhSportsArmyOrExServiceman;
    boolean isProfileImage, allowWithoutPayment;
    boolean isAllowMedicalInformation, isHidePreviousSchoolInfo;
    boolean isAllowDocumentDetails;
    boolean allowCourseEligibility, mariitalStatusCls, placeOfBirthCls, campusPreferences, allowCastDetails, allowEligibilityPDF, allowMathematicMarksYesNo, allowChoiceOfSpecialSubject, allowmediumOfCourse, allowMeritNumberDetails;
    boolean allowEntranceExamHallTicket, allowParentDtls, allowGuardianDtls, iscashreceipt, allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm, allowAddressSplit;
    ArrayList<String> qualinameList = new ArrayList<>();
    String qualiname, courseEligibilityDetailId, eligibilityCriteriaUniverseId, hscDetailStatus;
    boolean allowEntranceExamDetails, allowGraduationTotal;

    /**
     * Fetches the applicant's qualification settings off the main thread, then copies them into
     * the activity fields on the main thread.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            // This runs on a background thread, so it must not touch views. The raw response text
            // is handed unchanged to onPostExecute.
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String response) {
            // The response is parsed once only to check it is JSON. On null, empty or non-JSON
            // text this shows the toast and returns before getParenDetails runs.
            try {
                new JSONObject(response);
            } catch (Exception j) {
                j.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }
            JSONObject json;
            try {
                json = new JSONObject(response);
                // A server-reported error ends here without a message to the user, and
                // getParenDetails is not called.
                if (json.getBoolean("isError") == true) {
                    return;
                }
            } catch (Exception e) {
                // A missing or malformed error flag skips loading the parent details
                e.printStackTrace();
                return;
            }
            try {
                JSONArray jsonArray = json.getJSONArray("applicantQualification");
                // Each element overwrites the same activity fields, so with several qualifications
                // the last element's values win. With an empty array, every field keeps its
                // previous value.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject qualJson = jsonArray.getJSONObject(i);
                    // An absent key defaults to false. has() is also true for a key set to JSON
                    // null, and getBoolean then throws into the catch below.
                    allowCourseEligibility = qualJson.has("allowCourseEligibility") ? qualJson.getBoolean("allowCourseEligibility") : false;
                    mariitalStatusCls = qualJson.has("mariitalStatusCls") ? qualJson.getBoolean("mariitalStatusCls") : false;
                    placeOfBirthCls = qualJson.has("placeOfBirthCls") ? qualJson.getBoolean("placeOfBirthCls") : false;
                    JSONArray qualArray = qualJson.getJSONArray("courseEligibilityList");
                    // The list is replaced for each outer element, so only the last
                    // qualification's eligibility names survive the loop.
                    qualinameList = new ArrayList<>();
                    // Names accumulate across entries, but the scalar fields below are overwritten
                    // each time. For three entries the list ends with three names, while the ids
                    // and status values come from the third entry only.
                    for (int j = 0; j < qualArray.length(); j++) {
                        JSONObject qualiJson = qualArray.getJSONObject(j);
                        // An absent key becomes the empty string here and in the other String
                        // fields, not null. Callers should test for "" rather than null.
                        courseEligibilityDetailId = qualiJson.has("courseEligibilityDetailId") ? qualiJson.getString("courseEligibilityDetailId") : "";
                        eligibilityCriteriaUniverseId = qualiJson.has("eligibilityCriteriaUniverseId") ? qualiJson.getString("eligibilityCriteriaUniverseId") : "";
                        Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
                        qualiname = qualiJson.has("name") ? qualiJson.getString("name") : "";
                        qualinameList.add(qualiname);
                        Log.e("qualiname123==>", "" + qualiname);
                        hscDetailStatus = qualiJson.has("hscDetailStatus") ? qualiJson.getString("hscDetailStatus") : "";
                        isPcbStatus = qualiJson.has("isPcbStatus") ? qualiJson.getString("isPcbStatus") : "";
                        isPcmStatus = qualiJson.has("isPcmStatus") ? qualiJson.getString("isPcmStatus") : "";
                        isPcmbStatus = qualiJson.has("isPcmbStatus") ? qualiJson.getString("isPcmbStatus") : "";
                        isAllowDiplomaOption = qualiJson.has("isAllowDiplomaOption") ? qualiJson.getString("isAllowDiplomaOption") : "";
                        isSscMarksEnglishDetails = qualiJson.has("isSscMarksEnglishDetails") ? qualiJson.getBoolean("isSscMarksEnglishDetails") : false;
                        isSscMarksSecondLanguageDetails = qualiJson.has("isSscMarksSecondLanguageDetails") ? qualiJson.getBoolean("isSscMarksSecondLanguageDetails") : false;
                        isSscMarksScienceDetails = qualiJson.has("isSscMarksScienceDetails") ? qualiJson.getBoolean("isSscMarksScienceDetails") : false;
                        isSscMarksSocialStudiesDetails = qualiJson.has("isSscMarksSocialStudiesDetails") ? qualiJson.getBoolean("isSscMarksSocialStudiesDetails") : false;
                        SSCDetailStatus = qualiJson.has("SSCDetailStatus") ? qualiJson.getBoolean("SSCDetailStatus") : false;
                    }

                    isSubjectChoice = qualJson.has("isSubjectChoice") ? qualJson.getBoolean("isSubjectChoice") : false;
                    isWorkExperience = qualJson.has("isWorkExperience") ? qualJson.getBoolean("isWorkExperience") : false;
                    isAllowDocumentDetails = qualJson.has("isAllowDocumentDetails") ? qualJson.getBoolean("isAllowDocumentDetails") : false;
                    isAllowAdmissionQuota = qualJson.has("isAllowAdmissionQuota") ? qualJson.getBoolean("isAllowAdmissionQuota") : false;
                    isPhSportsArmyOrExServiceman = qualJson.has("isPhSportsArmyOrExServiceman") ? qualJson.getBoolean("isPhSportsArmyOrExServiceman") : false;
                    isProfileImage = qualJson.has("isProfileImage") ? qualJson.getBoolean("isProfileImage") : false;
                    allowEntranceExamHallTicket = qualJson.has("allowEntranceExamHallTicket") ? qualJson.getBoolean("allowEntranceExamHallTicket") : false;
                    isAllowEntranceExamHallTicketForSelectedStudent = qualJson.has("isAllowEntranceExamHallTicketForSelectedStudent") ? qualJson.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                    allowEntranceExamDetails = qualJson.has("allowEntranceExamDetails") ? qualJson.getBoolean("allowEntranceExamDetails") : false;
                    allowGraduationTotal = qualJson.has("allowGraduationTotal") ? qualJson.getBoolean("allowGraduationTotal") : false;
                    allowmediumOfCourse = qualJson.has("allowmediumOfCourse") ? qualJson.getBoolean("allowmediumOfCourse") : false;
                    allowChoiceOfSpecialSubject = qualJson.has("allowChoiceOfSpecialSubject") ? qualJson.getBoolean("allowChoiceOfSpecialSubject") : false;
                    campusPreferences = qualJson.has("campusPreferences") ? qualJson.getBoolean("campusPreferences") : false;
                    allowAdmissionShiftPreferences = qualJson.has("allowAdmissionShiftPreferences") ? qualJson.getBoolean("allowAdmissionShiftPreferences") : false;
                    // Unlike its neighbours, this key is read without a has() check. If it is
                    // absent, the JSONException jumps to the catch below, so every field from here
                    // on keeps its earlier value for this element and all later ones.
                    allowSingleAdmissionShiftPreferences = qualJson.getBoolean("allowSingleAdmissionShiftPreferences");
                    allowCastDetails = qualJson.has("allowCastDetails") ? qualJson.getBoolean("allowCastDetails") : false;
                    allowSourseOfBrand = qualJson.has("allowSourseOfBrand") ? qualJson.getBoolean("allowSourseOfBrand") : false;
                    allowEligibilityPDF = qualJson.has("allowEligibilityPDF") ? qualJson.getBoolean("allowEligibilityPDF") : false;
                    allowMathematicMarksYesNo = qualJson.has("allowMathematicMarksYesNo") ? qualJson.getBoolean("allowMathematicMarksYesNo") : false;
                    isSponsoredCandidate = qualJson.has("isSponsoredCandidate") ? qualJson.getBoolean("isSponsoredCandidate") : false;
                    allowParentDtls = qualJson.has("allowParentDtls") ? qualJson.getBoolean("allowParentDtls") : false;
                    allowGuardianDtls = qualJson.has("allowGuardianDtls") ? qualJson.getBoolean("allowGuardianDtls") : false;
                    isAllowHamiptraPdf = qualJson.has("isAllowHamiptraPdf") ? qualJson.getBoolean("isAllowHamiptraPdf") : false;
                    isOnlineAdmission = qualJson.has("isOnlineAdmission") ? qualJson.getBoolean("isOnlineAdmission") : false;
                    isBankAdmission = qualJson.has("isBankAdmission") ? qualJson.getBoolean("isBankAdmission") : false;
                    isAllowOtherDetails = qualJson.has("isAllowOtherDetails") ? qualJson.getBoolean("isAllowOtherDetails") : false;
                    isAllowMedicalInformation = qualJson.has("isAllowMedicalInformation") ? qualJson.getBoolean("isAllowMedicalInformation") : false;
                    allowOnlyForReligious = qualJson.has("allowOnlyForReligious") ? qualJson.getBoolean("allowOnlyForReligious") : false;
                    isShowNursingCouncil = qualJson.has("isShowNursingCouncil") ? qualJson.getBoolean("isShowNursingCouncil") : false;
                    professionalAssociation = qualJson.has("professionalAssociation") ? qualJson.getBoolean("professionalAssociation") : false;
                    isAllowFamilyBackground = qualJson.has("isAllowFamilyBackground") ? qualJson.getBoolean("isAllowFamilyBackground") : false;
                    allowMeritNumberDetails = qualJson.has("allowMeritNumberDetails") ? qualJson.getBoolean("allowMeritNumberDetails") : false;
                    allowUpdatedDetails = qualJson.has("allowUpdatedDetails") ? qualJson.getBoolean("allowUpdatedDetails") : false;
                    allowPhdGuideDtls = qualJson.has("allowPhdGuideDtls") ? qualJson.getBoolean("allowPhdGuideDtls") : false;
                    isAllowMedicalQualificationDetails = qualJson.has("isAllowMedicalQualificationDetails") ? qualJson.getBoolean("isAllowMedicalQualificationDetails") : false;
                    isAllowSpecialPdfFormat = qualJson.has("isAllowSpecialPdfFormat") ? qualJson.getBoolean("isAllowSpecialPdfFormat") : false;
                    isAllowRuralService = qualJson.has("isAllowRuralService") ? qualJson.getBoolean("isAllowRuralService") : false;
                    isAllowExtraCarricularActivities = qualJson.has("isAllowExtraCarricularActivities") ? qualJson.getBoolean("isAllowExtraCarricularActivities") : false;
                    isAllowOtherParticulars = qualJson.has("isAllowOtherParticulars") ? qualJson.getBoolean("isAllowOtherParticulars") : false;
                    isAllowApplicationFormFooter = qualJson.has("isAllowApplicationFormFooter") ? qualJson.getBoolean("isAllowApplicationFormFooter") : false;
                    allowIsForeigner = qualJson.has("allowIsForeigner") ? qualJson.getBoolean("allowIsForeigner") : false;
                    isBloodGroupOptional = qualJson.has("isBloodGroupOptional") ? qualJson.getBoolean("isBloodGroupOptional") : false;
                    isTalukaOptional = qualJson.has("isTalukaOptional") ? qualJson.getBoolean("isTalukaOptional") : false;
                    if (qualJson.has("minimumAge")) {
                        qualJson.getString("minimumAge");
                    }
                    isAadhaarOptional = qualJson.has("isAadhaarOptional") ? qualJson.getBoolean("isAadhaarOptional") : false;
                    allowWithoutPayment = qualJson.has("allowWithoutPayment") ? qualJson.getBoolean("allowWithoutPayment") : false;
                    allowParentsDetailsInApplicationForm = qualJson.has("allowParentsDetailsInApplicationForm") ? qualJson.getBoolean("allowParentsDetailsInApplicationForm") : false;
                    allowGuardiansDetailsInApplicationForm = qualJson.has("allowGuardiansDetailsInApplicationForm") ? qualJson.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                    isStateOfDomicileOptional = qualJson.has("isStateOfDomicileOptional") ? qualJson.getBoolean("isStateOfDomicileOptional") : false;
                    isAllowTwoReferance = qualJson.has("isAllowTwoReferance") ? qualJson.getBoolean("isAllowTwoReferance") : false;
                    isAllowStatementOfPurpose = qualJson.has("isAllowStatementOfPurpose") ? qualJson.getBoolean("isAllowStatementOfPurpose") : false;
                    isHidePreviousSchoolInfo = qualJson.has("isHidePreviousSchoolInfo") ? qualJson.getBoolean("isHidePreviousSchoolInfo") : false;
                    Log.e("isBankAdmission==>", "" + isBankAdmission);
                    iscashreceipt = qualJson.has("iscashreceipt") ? qualJson.getBoolean("iscashreceipt") : false;
                    allowStudentElective = qualJson.has("allowStudentElective") ? qualJson.getBoolean("allowStudentElective") : false;
                    isOnlineAdmissionFromProvisional = qualJson.has("isOnlineAdmissionFromProvisional") ? qualJson.getBoolean("isOnlineAdmissionFromProvisional") : false;
                    categoryReservation = qualJson.has("categoryReservation") ? qualJson.getBoolean("categoryReservation") : false;
                    isAllowedToDwnldHallTkt = qualJson.has("isAllowedToDwnldHallTkt") ? qualJson.getBoolean("isAllowedToDwnldHallTkt") : false;
                    isSportsQuotaStatus = qualJson.has("isSportsQuotaStatus") ? qualJson.getBoolean("isSportsQuotaStatus") : false;
                    isArmyOrExServicemanQuotaStatus = qualJson.has("isArmyOrExServicemanQuotaStatus") ? qualJson.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                    // This key is also required. If it is missing, sonOfStaff is not updated, but
                    // getParenDetails still runs afterwards.
                    allowAddressSplit = qualJson.getBoolean("allowAddressSplit");
                    sonOfStaff = qualJson.has("sonOfStaff") ? qualJson.getBoolean("sonOfStaff") : false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs whenever the response was valid JSON without isError set. That includes an
            // empty or partly parsed qualification array, so getParenDetails may see flags left
            // from an earlier call or from the field defaults.
            try {
                getParenDetails();
            } catch (Exception n) {
                n.printStackTrace();
            }
        }
    }
}
