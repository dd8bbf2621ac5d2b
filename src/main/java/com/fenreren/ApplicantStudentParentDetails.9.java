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
 * Screen holding per-course form switches filled from the server's applicant-qualification
 * response. Every boolean stays false and every String stays null until a response has been
 * applied; a key absent from the response later sets "" or false instead.
 */
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {
    boolean SSCDetailStatus;
    boolean allowAddressSplit;
    boolean allowAdmissionShiftPreferences;
    boolean allowCastDetails;
    boolean allowChoiceOfSpecialSubject;
    boolean allowCourseEligibility;
    boolean allowEligibilityPDF;
    boolean allowEntranceExamDetails;
    boolean allowEntranceExamHallTicket;
    boolean allowGraduationTotal;
    boolean allowGuardianDtls;
    boolean allowGuardiansDetailsInApplicationForm;
    boolean allowIsForeigner;
    boolean allowMathematicMarksYesNo;
    boolean allowMeritNumberDetails;
    boolean allowOnlyForReligious;
    boolean allowParentDtls;
    boolean allowParentsDetailsInApplicationForm;
    boolean allowPhdGuideDtls;
    boolean allowSingleAdmissionShiftPreferences;
    boolean allowSourseOfBrand;
    boolean allowStudentElective;
    boolean allowUpdatedDetails;
    boolean allowWithoutPayment;
    boolean allowmediumOfCourse;
    boolean campusPreferences;
    boolean categoryReservation;
    String courseEligibilityDetailId;
    String eligibilityCriteriaUniverseId;
    String hscDetailStatus;
    boolean isAadhaarOptional;
    boolean isAllowAdmissionQuota;
    boolean isAllowApplicationFormFooter;
    String isAllowDiplomaOption;
    boolean isAllowDocumentDetails;
    boolean isAllowEntranceExamHallTicketForSelectedStudent;
    boolean isAllowExtraCarricularActivities;
    boolean isAllowFamilyBackground;
    boolean isAllowHamiptraPdf;
    boolean isAllowMedicalInformation;
    boolean isAllowMedicalQualificationDetails;
    boolean isAllowOtherDetails;
    boolean isAllowOtherParticulars;
    boolean isAllowRuralService;
    boolean isAllowSpecialPdfFormat;
    boolean isAllowStatementOfPurpose;
    boolean isAllowTwoReferance;
    boolean isAllowedToDwnldHallTkt;
    boolean isArmyOrExServicemanQuotaStatus;
    boolean isBankAdmission;
    boolean isBloodGroupOptional;
    boolean isHidePreviousSchoolInfo;
    boolean isOnlineAdmission;
    boolean isOnlineAdmissionFromProvisional;
    String isPcbStatus;
    String isPcmStatus;
    String isPcmbStatus;
    boolean isPhSportsArmyOrExServiceman;
    boolean isProfileImage;
    boolean isShowNursingCouncil;
    boolean isSponsoredCandidate;
    boolean isSportsQuotaStatus;
    boolean isSscMarksEnglishDetails;
    boolean isSscMarksScienceDetails;
    boolean isSscMarksSecondLanguageDetails;
    boolean isSscMarksSocialStudiesDetails;
    boolean isStateOfDomicileOptional;
    boolean isSubjectChoice;
    boolean isTalukaOptional;
    boolean isWorkExperience;
    boolean iscashreceipt;
    boolean mariitalStatusCls;
    boolean placeOfBirthCls;
    boolean professionalAssociation;
    String qualiname;
    boolean sonOfStaff;
    /**
     * Starts as an empty list so code reading it before any response gets no names rather than
     * null. Each parsed qualification entry replaces it with a new list.
     */
    List<String> qualinameList = new ArrayList<>();

    /**
     * Fetches the qualification settings off the main thread, then copies them into the activity's
     * fields on the main thread and moves on to the parent-details step.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {
            // The whole varargs array of String arrays is handed to the request builder unchanged.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... progressValue) {
            super.onProgressUpdate(progressValue);
        }

        @Override
        protected void onPostExecute(String resultResponse) {
            // Parsed twice: the first pass only decides between the connection-error toast and the
            // real handling, so a null or non-JSON response never reaches the field updates.
            JSONArray applicantQualificationList;
            try {
                JSONObject jsonObject = new JSONObject(resultResponse);
            } catch (Exception e) {
                // The toast is wrapped again so a failure while showing it still ends in the
                // return below.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                // A missing "isError" key or a non-boolean value throws here and lands in the
                // outer catch, which skips getParentDetails().
                JSONObject jsonObject = new JSONObject(resultResponse);
                // A server-side error stops here with no message and without calling
                // getParentDetails().
                if (jsonObject.getBoolean("isError")) {
                    return;
                }
                // Any failure inside this block is swallowed and getParentDetails() still runs.
                // Fields set before the failure keep their new values, and the rest keep their
                // previous ones. An empty "applicantQualification" array changes nothing.
                try {
                    applicantQualificationList = jsonObject.getJSONArray("applicantQualification");
                    // Every entry writes the same fields, so the last entry wins. With entries A
                    // and B, only B's flags and B's names remain.
                    for (int i = 0; i < applicantQualificationList.length(); i++) {
                        JSONObject jsonObject1 = applicantQualificationList.getJSONObject(i);
                        allowCourseEligibility = jsonObject1.has("allowCourseEligibility") ? jsonObject1.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = jsonObject1.has("mariitalStatusCls") ? jsonObject1.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = jsonObject1.has("placeOfBirthCls") ? jsonObject1.getBoolean("placeOfBirthCls") : false;
                        // Unlike most keys here, this one is required: if it is absent,
                        // getJSONArray throws and the rest of this entry and all later entries are
                        // skipped.
                        JSONArray Eligibilityrray = jsonObject1.getJSONArray("courseEligibilityList");
                        // Reset per entry, so names from earlier entries are dropped. Within one
                        // entry, names build up in array order. An empty eligibility array leaves
                        // the list empty and the per-item fields below unchanged.
                        qualinameList = new ArrayList<>();
                        for (int j = 0; j < Eligibilityrray.length(); j++) {
                            JSONObject jsonObject2 = Eligibilityrray.getJSONObject(j);
                            // Each eligibility item overwrites these fields, so only the last
                            // item's IDs and status values stay. Names are the only per-item data
                            // kept for every item.
                            courseEligibilityDetailId = jsonObject2.has("courseEligibilityDetailId") ? jsonObject2.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = jsonObject2.has("eligibilityCriteriaUniverseId") ? jsonObject2.getString("eligibilityCriteriaUniverseId") : "";
                            Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
                            qualiname = jsonObject2.has("name") ? jsonObject2.getString("name") : "";
                            qualinameList.add(qualiname);
                            hscDetailStatus = jsonObject2.has("hscDetailStatus") ? jsonObject2.getString("hscDetailStatus") : "";
                            isPcbStatus = jsonObject2.has("isPcbStatus") ? jsonObject2.getString("isPcbStatus") : "";
                            isPcmStatus = jsonObject2.has("isPcmStatus") ? jsonObject2.getString("isPcmStatus") : "";
                            isPcmbStatus = jsonObject2.has("isPcmbStatus") ? jsonObject2.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = jsonObject2.has("isAllowDiplomaOption") ? jsonObject2.getString("isAllowDiplomaOption") : "";
                            // getBoolean accepts a JSON boolean or the strings "true"/"false" in
                            // any case. Any other value throws and ends parsing as described at
                            // the outer loop.
                            isSscMarksEnglishDetails = jsonObject2.has("isSscMarksEnglishDetails") ? jsonObject2.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = jsonObject2.has("isSscMarksSecondLanguageDetails") ? jsonObject2.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = jsonObject2.has("isSscMarksScienceDetails") ? jsonObject2.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = jsonObject2.has("isSscMarksSocialStudiesDetails") ? jsonObject2.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = jsonObject2.has("SSCDetailStatus") ? jsonObject2.getBoolean("SSCDetailStatus") : false;
                        }
                        // Entry-level flags are read after the eligibility loop. A throw inside
                        // that loop therefore leaves these holding the values from the previous
                        // entry, or false if none was parsed yet.
                        isSubjectChoice = jsonObject1.has("isSubjectChoice") ? jsonObject1.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = jsonObject1.has("isWorkExperience") ? jsonObject1.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = jsonObject1.has("isAllowDocumentDetails") ? jsonObject1.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = jsonObject1.has("isAllowAdmissionQuota") ? jsonObject1.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = jsonObject1.has("isPhSportsArmyOrExServiceman") ? jsonObject1.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = jsonObject1.has("isProfileImage") ? jsonObject1.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = jsonObject1.has("allowEntranceExamHallTicket") ? jsonObject1.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = jsonObject1.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonObject1.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = jsonObject1.has("allowEntranceExamDetails") ? jsonObject1.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = jsonObject1.has("allowGraduationTotal") ? jsonObject1.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = jsonObject1.has("allowmediumOfCourse") ? jsonObject1.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject = jsonObject1.has("allowChoiceOfSpecialSubject") ? jsonObject1.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = jsonObject1.has("campusPreferences") ? jsonObject1.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = jsonObject1.has("allowAdmissionShiftPreferences") ? jsonObject1.getBoolean("allowAdmissionShiftPreferences") : false;
                        // Read without a presence check: a missing key throws instead of
                        // defaulting to false, which skips every assignment after this one.
                        allowSingleAdmissionShiftPreferences = jsonObject1.getBoolean("allowSingleAdmissionShiftPreferences");
                        allowCastDetails = jsonObject1.has("allowCastDetails") ? jsonObject1.getBoolean("allowCastDetails") : false;
                        allowSourseOfBrand = jsonObject1.has("allowSourseOfBrand") ? jsonObject1.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = jsonObject1.has("allowEligibilityPDF") ? jsonObject1.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = jsonObject1.has("allowMathematicMarksYesNo") ? jsonObject1.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate = jsonObject1.has("isSponsoredCandidate") ? jsonObject1.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = jsonObject1.has("allowParentDtls") ? jsonObject1.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = jsonObject1.has("allowGuardianDtls") ? jsonObject1.getBoolean("allowGuardianDtls") : false;

                        isAllowHamiptraPdf = jsonObject1.has("isAllowHamiptraPdf") ? jsonObject1.getBoolean("isAllowHamiptraPdf") : false;
                        isOnlineAdmission = jsonObject1.has("isOnlineAdmission") ? jsonObject1.getBoolean("isOnlineAdmission") : false;

                        isBankAdmission = jsonObject1.has("isBankAdmission") ? jsonObject1.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = jsonObject1.has("isAllowOtherDetails") ? jsonObject1.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = jsonObject1.has("isAllowMedicalInformation") ? jsonObject1.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = jsonObject1.has("allowOnlyForReligious") ? jsonObject1.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = jsonObject1.has("isShowNursingCouncil") ? jsonObject1.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = jsonObject1.has("professionalAssociation") ? jsonObject1.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground = jsonObject1.has("isAllowFamilyBackground") ? jsonObject1.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = jsonObject1.has("allowMeritNumberDetails") ? jsonObject1.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = jsonObject1.has("allowUpdatedDetails") ? jsonObject1.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = jsonObject1.has("allowPhdGuideDtls") ? jsonObject1.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = jsonObject1.has("isAllowMedicalQualificationDetails") ? jsonObject1.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = jsonObject1.has("isAllowSpecialPdfFormat") ? jsonObject1.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = jsonObject1.has("isAllowRuralService") ? jsonObject1.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = jsonObject1.has("isAllowExtraCarricularActivities") ? jsonObject1.getBoolean("isAllowExtraCarricularActivities") : false;
                        isAllowOtherParticulars = jsonObject1.has("isAllowOtherParticulars") ? jsonObject1.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = jsonObject1.has("isAllowApplicationFormFooter") ? jsonObject1.getBoolean("isAllowApplicationFormFooter") : false;
                        allowIsForeigner = jsonObject1.has("allowIsForeigner") ? jsonObject1.getBoolean("allowIsForeigner") : false;
                        isBloodGroupOptional = jsonObject1.has("isBloodGroupOptional") ? jsonObject1.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = jsonObject1.has("isTalukaOptional") ? jsonObject1.getBoolean("isTalukaOptional") : false;
                        // The value is read but not kept
                        if (jsonObject1.has("minimumAge")) {
                            jsonObject1.getString("minimumAge");
                        }
                        isAadhaarOptional = jsonObject1.has("isAadhaarOptional") ? jsonObject1.getBoolean("isAadhaarOptional") : false;
                        allowWithoutPayment = jsonObject1.has("allowWithoutPayment") ? jsonObject1.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = jsonObject1.has("allowParentsDetailsInApplicationForm") ? jsonObject1.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = jsonObject1.has("allowGuardiansDetailsInApplicationForm") ? jsonObject1.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                        isStateOfDomicileOptional = jsonObject1.has("isStateOfDomicileOptional") ? jsonObject1.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = jsonObject1.has("isAllowTwoReferance") ? jsonObject1.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = jsonObject1.has("isAllowStatementOfPurpose") ? jsonObject1.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = jsonObject1.has("isHidePreviousSchoolInfo") ? jsonObject1.getBoolean("isHidePreviousSchoolInfo") : false;
                        Log.e("isBankAdmission==>", "" + isBankAdmission);
                        iscashreceipt = jsonObject1.has("iscashreceipt") ? jsonObject1.getBoolean("iscashreceipt") : false;
                        allowStudentElective = jsonObject1.has("allowStudentElective") ? jsonObject1.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = jsonObject1.has("isOnlineAdmissionFromProvisional") ? jsonObject1.getBoolean("isOnlineAdmissionFromProvisional") : false;
                        categoryReservation = jsonObject1.has("categoryReservation") ? jsonObject1.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = jsonObject1.has("isAllowedToDwnldHallTkt") ? jsonObject1.getBoolean("isAllowedToDwnldHallTkt") : false;

                        isSportsQuotaStatus = jsonObject1.has("isSportsQuotaStatus") ? jsonObject1.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus = jsonObject1.has("isArmyOrExServicemanQuotaStatus") ? jsonObject1.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                        // Also read without a presence check. If the key is absent, sonOfStaff for
                        // this entry is never set, and later entries are not read.
                        allowAddressSplit = jsonObject1.getBoolean("allowAddressSplit");
                        sonOfStaff = jsonObject1.has("sonOfStaff") ? jsonObject1.getBoolean("sonOfStaff") : false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after any parse outcome except an unparseable body, "isError" true, or a
                // failure reading "isError". Partly filled fields are possible at this point.
                getParentDetails();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
