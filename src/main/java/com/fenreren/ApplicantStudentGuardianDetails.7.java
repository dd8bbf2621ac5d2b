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
 * Screen that fetches the applicant's qualification settings and then the parent details. Most
 * fields below are flags and values copied from that server response.
 */
public class ApplicantStudentGuardianDetails  extends Activity implements View.OnClickListener {
    /**
     * Every flag defaults to false and is set only in
     * FetchApplicantQualificationForRoundAsyncCall.onPostExecute. Keys read through has() are
     * reset to false when absent, so a later response can switch a flag off.
     */
    boolean isSubjectChoice, isWorkExperience, isPhSportsArmyOrExServiceman, isProfileImage, isAllowDocumentDetails, isAllowAdmissionQuota, allowStudentElective;
    boolean allowEntranceExamHallTicket, isAllowEntranceExamHallTicketForSelectedStudent, allowAdmissionShiftPreferences, allowSingleAdmissionShiftPreferences;
    boolean allowEntranceExamDetails, allowmediumOfCourse, allowChoiceOfSpecialSubject, campusPreferences,mariitalStatusCls,iscashreceipt,isOnlineAdmissionFromProvisional;
    boolean allowCastDetails, allowSourseOfBrand, allowEligibilityPDF, allowMathematicMarksYesNo,isSponsoredCandidate,categoryReservation,isAllowedToDwnldHallTkt;
    boolean allowGraduationTotal, SSCDetailStatus, isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksScienceDetails, isSscMarksSocialStudiesDetails;
    boolean allowParentDtls,allowGuardianDtls, isAllowHamiptraPdf, isOnlineAdmission, isBankAdmission, isAllowMedicalInformation, allowOnlyForReligious,placeOfBirthCls,isSportsQuotaStatus,isArmyOrExServicemanQuotaStatus,isStateOfDomicileOptional,isBloodGroupOptional;
    boolean isShowNursingCouncil, professionalAssociation, isAllowFamilyBackground, allowMeritNumberDetails, allowUpdatedDetails, allowPhdGuideDtls,isTalukaOptional,isAadhaarOptional,allowWithoutPayment, allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm;
    boolean isAllowMedicalQualificationDetails, isAllowSpecialPdfFormat, isAllowRuralService, isAllowExtraCarricularActivities, isAllowOtherParticulars, isAllowApplicationFormFooter, allowIsForeigner, isAllowOtherDetails, isAllowTwoReferance, isAllowStatementOfPurpose, isHidePreviousSchoolInfo, sonOfStaff,allowAddressSplit;
    /**
     * These strings stay null until a course eligibility item has been read. They become "" when
     * that item lacks the key.
     */
    String isAllowDiplomaOption;
    String isPcmStatus,isPcbStatus,hscDetailStatus,isPcmbStatus,eligibilityCriteriaUniverseId,courseEligibilityDetailId;
    boolean allowCourseEligibility;
    /**
     * This list is replaced, not cleared, for each qualification entry, so a reference taken
     * earlier keeps pointing at the old list.
     */
    List<String> qualinameList = new ArrayList<>();
    String qualiname;


    /**
     * This is an inner (non-static) task, so it holds a reference to the activity and writes the
     * activity's fields directly. Its result string is the raw server response.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {

            // The varargs array of String[] is forwarded unchanged. This runs on a worker thread,
            // so it must not touch views or the activity's fields.
            return (new HttpClient()).generateRequest(params);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                try {
                    // This parse only validates the response. A null or non-JSON response shows
                    // the toast and returns before getParentDetails is called.
                    new JSONObject(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject(s);
                // A missing isError key throws and lands in the outer catch, so getParentDetails
                // is skipped just as when isError is true. Neither case shows a message.
                if (jsonObject.getBoolean("isError")) {
                    return;
                }
                // A failure while reading the qualifications stops the loop, but parent details are still loaded
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray("applicantQualification");
                    // Every entry overwrites the same fields, so only the last entry's values
                    // survive. For example, with two entries where the first has isBankAdmission
                    // true and the second lacks the key, isBankAdmission ends false. An empty
                    // array leaves all fields as they were.
                    for (int qualificationIndex = 0; qualificationIndex < jsonArray.length(); qualificationIndex++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(qualificationIndex);
                        allowCourseEligibility = jsonObject1.has("allowCourseEligibility") ? jsonObject1.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = jsonObject1.has("mariitalStatusCls") ? jsonObject1.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = jsonObject1.has("placeOfBirthCls") ? jsonObject1.getBoolean("placeOfBirthCls") : false;
                        // This key is required: getJSONArray throws when it is missing, which ends
                        // the loop with the flags below still holding their earlier values.
                        JSONArray couseeligibilityArray = jsonObject1.getJSONArray("courseEligibilityList");
                        qualinameList = new ArrayList<>();
                        // Within one entry the names accumulate in order, but the id and status
                        // strings are overwritten each time, so they hold the last item's values.
                        // For example, items named A then B give qualinameList [A, B] and B's ids
                        // and statuses.
                        for (int i = 0; i < couseeligibilityArray.length(); i++) {
                            JSONObject couseeligibilityJSONObject = couseeligibilityArray.getJSONObject(i);
                            courseEligibilityDetailId = couseeligibilityJSONObject.has("courseEligibilityDetailId") ? couseeligibilityJSONObject.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = couseeligibilityJSONObject.has("eligibilityCriteriaUniverseId") ? couseeligibilityJSONObject.getString("eligibilityCriteriaUniverseId") : "";
                            Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
                            qualiname = couseeligibilityJSONObject.has("name") ? couseeligibilityJSONObject.getString("name") : "";
                            qualinameList.add(qualiname);
                            hscDetailStatus = couseeligibilityJSONObject.has("hscDetailStatus") ? couseeligibilityJSONObject.getString("hscDetailStatus") : "";
                            isPcbStatus = couseeligibilityJSONObject.has("isPcbStatus") ? couseeligibilityJSONObject.getString("isPcbStatus") : "";
                            isPcmStatus = couseeligibilityJSONObject.has("isPcmStatus") ? couseeligibilityJSONObject.getString("isPcmStatus") : "";
                            isPcmbStatus = couseeligibilityJSONObject.has("isPcmbStatus") ? couseeligibilityJSONObject.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = couseeligibilityJSONObject.has("isAllowDiplomaOption") ? couseeligibilityJSONObject.getString("isAllowDiplomaOption") : "";
                            // getBoolean also accepts the strings "true" and "false". Any other
                            // value throws and ends the loop, leaving the remaining fields as they
                            // were.
                            isSscMarksEnglishDetails = couseeligibilityJSONObject.has("isSscMarksEnglishDetails") ? couseeligibilityJSONObject.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = couseeligibilityJSONObject.has("isSscMarksSecondLanguageDetails") ? couseeligibilityJSONObject.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = couseeligibilityJSONObject.has("isSscMarksScienceDetails") ? couseeligibilityJSONObject.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = couseeligibilityJSONObject.has("isSscMarksSocialStudiesDetails") ? couseeligibilityJSONObject.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = couseeligibilityJSONObject.has("SSCDetailStatus") ? couseeligibilityJSONObject.getBoolean("SSCDetailStatus") : false;
                        }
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
                        // Read without has(), so this key must be present in every entry. If it is
                        // absent, the exception ends the loop and the flags after this line keep
                        // their previous values.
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
                        String minimumAge = jsonObject1.has("minimumAge") ? jsonObject1.getString("minimumAge") : "";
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
                        isOnlineAdmissionFromProvisional=jsonObject1.has("isOnlineAdmissionFromProvisional")?jsonObject1.getBoolean("isOnlineAdmissionFromProvisional"):false;
                        categoryReservation = jsonObject1.has("categoryReservation") ? jsonObject1.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = jsonObject1.has("isAllowedToDwnldHallTkt") ? jsonObject1.getBoolean("isAllowedToDwnldHallTkt") : false;
                        isSportsQuotaStatus = jsonObject1.has("isSportsQuotaStatus") ? jsonObject1.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus = jsonObject1.has("isArmyOrExServicemanQuotaStatus") ? jsonObject1.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                        // Same required-key rule as allowSingleAdmissionShiftPreferences. A
                        // missing key here leaves sonOfStaff at its previous value.
                        allowAddressSplit = jsonObject1.getBoolean("allowAddressSplit");
                        sonOfStaff = jsonObject1.has("sonOfStaff") ? jsonObject1.getBoolean("sonOfStaff") : false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Called whether or not the qualification loop completed, so it may see flags
                // taken from a partly read entry.
                getParentDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }
    }


}
