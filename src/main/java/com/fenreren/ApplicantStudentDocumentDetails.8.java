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
 * Screen whose form options come from the server. Every boolean below stays false until a response
 * sets it, and a key missing from the response also reads as false, so an option is off unless the
 * server turns it on.
 */
public class ApplicantStudentDocumentDetails extends Activity implements View.OnClickListener {

    boolean isWorkExperience;
    boolean isSubjectChoice;
    boolean isAllowDocumentDetails;

    boolean isBloodGroupOptional;
    boolean isTalukaOptional;
    boolean isStateOfDomicileOptional;
    boolean isAadhaarOptional;
    boolean allowWithoutPayment;
    boolean isAllowTwoReferance;
    boolean isAllowStatementOfPurpose;

    boolean allowParentsDetailsInApplicationForm;
    boolean allowGuardiansDetailsInApplicationForm;

    boolean isHidePreviousSchoolInfo;
    boolean allowIsForeigner;
    boolean isAllowApplicationFormFooter;
    boolean isAllowOtherParticulars;
    boolean isAllowExtraCarricularActivities;
    boolean isAllowRuralService;
    boolean isAllowSpecialPdfFormat;
    boolean isAllowMedicalQualificationDetails;
    boolean isAllowedToDwnldHallTkt;
    boolean isAllowFamilyBackground;
    boolean allowMeritNumberDetails;
    boolean allowUpdatedDetails;
    boolean allowPhdGuideDtls;
    boolean isAllowMedicalInformation;
    boolean allowOnlyForReligious;
    boolean isShowNursingCouncil;
    boolean professionalAssociation;
    boolean isAllowOtherDetails;
    boolean isOnlineAdmission;
    boolean isOnlineAdmissionFromProvisional;
    boolean allowMinorityChoice;
    boolean allowAddressSplit;
    boolean isBankAdmission;
    boolean iscashreceipt;
    boolean categoryReservation;
    boolean sonOfStaff;

    boolean allowmediumOfCourse;
    boolean allowSourseOfBrand;
    boolean allowCastDetails;
    boolean campusPreferences;
    boolean allowAdmissionShiftPreferences;
    boolean allowSingleAdmissionShiftPreferences;
    boolean allowChoiceOfSpecialSubject;
    boolean allowStudentElective;
    boolean allowCourseEligibility;
    boolean allowEligibilityPDF;
    boolean allowMathematicMarksYesNo;
    boolean isSponsoredCandidate;
    boolean isProfileImage;
    boolean isPhSportsArmyOrExServiceman;
    boolean isSportsQuotaStatus;
    boolean isArmyOrExServicemanQuotaStatus;
    boolean allowParentDtls;
    boolean allowGuardianDtls;
    boolean isAllowHamiptraPdf;
    boolean isAllowAdmissionQuota;
    boolean allowEntranceExamHallTicket;
    boolean isAllowEntranceExamHallTicketForSelectedStudent;
    boolean allowEntranceExamDetails;
    boolean allowGraduationTotal;
    boolean placeOfBirthCls;
    boolean mariitalStatusCls;

    /**
     * These hold the values from the last item of the last entry's courseEligibilityList. Earlier
     * items are overwritten one after another, and only their names survive, in qualinameList.
     */
    String courseEligibilityDetailId, eligibilityCriteriaUniverseId, qualiname;
    List<String> qualinameList = new ArrayList<String>();
    /**
     * These statuses are kept as text, not booleans, and are empty when the key is missing. Any
     * comparison against them has to use the exact strings the server sends.
     */
    String hscDetailStatus, isPcbStatus, isPcmStatus, isPcmbStatus,
            isAllowDiplomaOption;

    /**
     * Non-static inner task, so it keeps a reference to the enclosing Activity and writes the
     * flags straight into its fields. The writes happen in onPostExecute, which runs on the main
     * thread, so code on that thread never sees a half-updated set from another thread.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends
            AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on the background thread, because Android rejects network calls made on the
            // main thread. The string arrays passed to execute() go to the request unchanged.
            HttpClient hc = new HttpClient();
            String response = hc.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {
            // The outer catch covers failures outside the per-entry loop, such as a missing
            // "isError" key or an exception from fetchSponseredDetails. In those cases the error
            // is only printed and the user sees nothing.
            try {
                JSONObject jObj = null;
                try {
                    // A null or non-JSON result, for example after a network failure, shows the
                    // toast and returns. No flag changes and the sponsored details are not
                    // fetched.
                    jObj = new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                jObj = new JSONObject(result);
                // When the server reports an error, no flag changes and the sponsored details are
                // not fetched. If "isError" is missing, getBoolean throws and the outer catch
                // skips everything in the same way.
                if (jObj.getBoolean("isError")) {
                    return;
                }
                // A parse failure stops reading further entries; sponsored details are still fetched
                try {
                    JSONArray jsonMainNode = null;
                    jsonMainNode = jObj.getJSONArray("applicantQualification");
                    // Each entry writes the same fields, so with several entries the last one
                    // wins. With an empty array every field keeps the value it had before this
                    // call, default or earlier.
                    for (int i = 0; i < jsonMainNode.length(); i++) {
                        JSONObject jsonChildNode;
                        jsonChildNode = jsonMainNode.getJSONObject(i);
                        // Each flag uses the pattern "false when absent". getBoolean still throws
                        // if the key is present with a value that is not a boolean or the text
                        // "true" or "false". That stops the loop with some fields already updated
                        // and the rest holding older values.
                        allowCourseEligibility = jsonChildNode
                                .has("allowCourseEligibility") ? jsonChildNode
                                .getBoolean("allowCourseEligibility")
                                : false;
                        mariitalStatusCls = jsonChildNode
                                .has("mariitalStatusCls") ? jsonChildNode
                                .getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = jsonChildNode
                                .has("placeOfBirthCls") ? jsonChildNode
                                .getBoolean("placeOfBirthCls") : false;
                        // Unlike the flags, this key is required. If it is absent, getJSONArray
                        // throws, and every flag assigned after this point keeps its older value
                        // for this entry and for all later ones.
                        JSONArray qualNameArr = jsonChildNode
                                .getJSONArray("courseEligibilityList");
                        // The list is replaced for every entry, not appended to, so it only ever
                        // holds the names from the last entry that reached this point. An empty
                        // courseEligibilityList leaves it empty while the single-value fields keep
                        // their previous contents.
                        qualinameList = new ArrayList<String>();
                        for (int x = 0; x < qualNameArr.length(); ++x) {
                            JSONObject qualNode = qualNameArr
                                    .getJSONObject(x);
                            // Missing keys become empty strings, so later code sees "" rather than
                            // null. getString also turns numeric values into text.
                            courseEligibilityDetailId = qualNode
                                    .has("courseEligibilityDetailId") ? qualNode
                                    .getString("courseEligibilityDetailId")
                                    : "";
                            eligibilityCriteriaUniverseId = qualNode
                                    .has("eligibilityCriteriaUniverseId") ? qualNode
                                    .getString("eligibilityCriteriaUniverseId")
                                    : "";
                            qualiname = qualNode.has("name") ? qualNode
                                    .getString("name") : "";
                            // A name is added even when it is empty, so the list has one element
                            // per courseEligibilityList item and positions line up with that
                            // array.
                            qualinameList.add(qualiname);
                            hscDetailStatus = qualNode
                                    .has("hscDetailStatus") ? qualNode
                                    .getString("hscDetailStatus") : "";
                            isPcbStatus = qualNode.has("isPcbStatus") ? qualNode
                                    .getString("isPcbStatus") : "";
                            isPcmStatus = qualNode.has("isPcmStatus") ? qualNode
                                    .getString("isPcmStatus") : "";
                            isPcmbStatus = qualNode.has("isPcmbStatus") ? qualNode
                                    .getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = qualNode
                                    .has("isAllowDiplomaOption") ? qualNode
                                    .getString("isAllowDiplomaOption") : "";
                        }
                        isSubjectChoice = jsonChildNode
                                .has("isSubjectChoice") ? jsonChildNode
                                .getBoolean("isSubjectChoice") : false;
                        isWorkExperience = jsonChildNode
                                .has("isWorkExperience") ? jsonChildNode
                                .getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = jsonChildNode
                                .has("isAllowDocumentDetails") ? jsonChildNode
                                .getBoolean("isAllowDocumentDetails")
                                : false;
                        isAllowAdmissionQuota = jsonChildNode
                                .has("isAllowAdmissionQuota") ? jsonChildNode
                                .getBoolean("isAllowAdmissionQuota")
                                : false;
                        isPhSportsArmyOrExServiceman = jsonChildNode
                                .has("isPhSportsArmyOrExServiceman") ? jsonChildNode
                                .getBoolean("isPhSportsArmyOrExServiceman")
                                : false;
                        isProfileImage = jsonChildNode
                                .has("isProfileImage") ? jsonChildNode
                                .getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = jsonChildNode
                                .has("allowEntranceExamHallTicket") ? jsonChildNode
                                .getBoolean("allowEntranceExamHallTicket")
                                : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = jsonChildNode
                                .has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonChildNode
                                .getBoolean("isAllowEntranceExamHallTicketForSelectedStudent")
                                : false;
                        allowEntranceExamDetails = jsonChildNode
                                .has("allowEntranceExamDetails") ? jsonChildNode
                                .getBoolean("allowEntranceExamDetails")
                                : false;
                        allowGraduationTotal = jsonChildNode
                                .has("allowGraduationTotal") ? jsonChildNode
                                .getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = jsonChildNode
                                .has("allowmediumOfCourse") ? jsonChildNode
                                .getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject = jsonChildNode
                                .has("allowChoiceOfSpecialSubject") ? jsonChildNode
                                .getBoolean("allowChoiceOfSpecialSubject")
                                : false;
                        campusPreferences = jsonChildNode
                                .has("campusPreferences") ? jsonChildNode
                                .getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = jsonChildNode
                                .has("allowAdmissionShiftPreferences") ? jsonChildNode
                                .getBoolean("allowAdmissionShiftPreferences")
                                : false;
                        allowSingleAdmissionShiftPreferences = jsonChildNode
                                .has("allowSingleAdmissionShiftPreferences") ? jsonChildNode
                                .getBoolean("allowSingleAdmissionShiftPreferences")
                                : false;
                        allowCastDetails = jsonChildNode
                                .has("allowCastDetails") ? jsonChildNode
                                .getBoolean("allowCastDetails") : false;
                        allowMinorityChoice = jsonChildNode
                                .has("allowMinorityChoice") ? jsonChildNode
                                .getBoolean("allowMinorityChoice") : false;
                        allowSourseOfBrand = jsonChildNode
                                .has("allowSourseOfBrand") ? jsonChildNode
                                .getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = jsonChildNode
                                .has("allowEligibilityPDF") ? jsonChildNode
                                .getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = jsonChildNode
                                .has("allowMathematicMarksYesNo") ? jsonChildNode
                                .getBoolean("allowMathematicMarksYesNo")
                                : false;
                        isSponsoredCandidate = jsonChildNode
                                .has("isSponsoredCandidate") ? jsonChildNode
                                .getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = jsonChildNode
                                .has("allowParentDtls") ? jsonChildNode
                                .getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = jsonChildNode
                                .has("allowGuardianDtls") ? jsonChildNode
                                .getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = jsonChildNode
                                .has("isAllowHamiptraPdf") ? jsonChildNode
                                .getBoolean("isAllowHamiptraPdf") : false;
                        isOnlineAdmission = jsonChildNode
                                .has("isOnlineAdmission") ? jsonChildNode
                                .getBoolean("isOnlineAdmission") : false;
                        isBankAdmission = jsonChildNode
                                .has("isBankAdmission") ? jsonChildNode
                                .getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = jsonChildNode
                                .has("isAllowOtherDetails") ? jsonChildNode
                                .getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = jsonChildNode
                                .has("isAllowMedicalInformation") ? jsonChildNode
                                .getBoolean("isAllowMedicalInformation")
                                : false;
                        allowOnlyForReligious = jsonChildNode
                                .has("allowOnlyForReligious") ? jsonChildNode
                                .getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = jsonChildNode
                                .has("isShowNursingCouncil") ? jsonChildNode
                                .getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = jsonChildNode
                                .has("professionalAssociation") ? jsonChildNode
                                .getBoolean("professionalAssociation")
                                : false;
                        isAllowFamilyBackground = jsonChildNode
                                .has("isAllowFamilyBackground") ? jsonChildNode
                                .getBoolean("isAllowFamilyBackground")
                                : false;
                        allowMeritNumberDetails = jsonChildNode
                                .has("allowMeritNumberDetails") ? jsonChildNode
                                .getBoolean("allowMeritNumberDetails")
                                : false;
                        allowUpdatedDetails = jsonChildNode
                                .has("allowUpdatedDetails") ? jsonChildNode
                                .getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = jsonChildNode
                                .has("allowPhdGuideDtls") ? jsonChildNode
                                .getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = jsonChildNode
                                .has("isAllowMedicalQualificationDetails") ? jsonChildNode
                                .getBoolean("isAllowMedicalQualificationDetails")
                                : false;
                        isAllowSpecialPdfFormat = jsonChildNode
                                .has("isAllowSpecialPdfFormat") ? jsonChildNode
                                .getBoolean("isAllowSpecialPdfFormat")
                                : false;
                        isAllowRuralService = jsonChildNode
                                .has("isAllowRuralService") ? jsonChildNode
                                .getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = jsonChildNode
                                .has("isAllowExtraCarricularActivities") ? jsonChildNode
                                .getBoolean("isAllowExtraCarricularActivities")
                                : false;
                        isAllowOtherParticulars = jsonChildNode
                                .has("isAllowOtherParticulars") ? jsonChildNode
                                .getBoolean("isAllowOtherParticulars")
                                : false;
                        isAllowApplicationFormFooter = jsonChildNode
                                .has("isAllowApplicationFormFooter") ? jsonChildNode
                                .getBoolean("isAllowApplicationFormFooter")
                                : false;
                        allowIsForeigner = jsonChildNode
                                .has("allowIsForeigner") ? jsonChildNode
                                .getBoolean("allowIsForeigner") : false;
                        // "Optional" flags default to false like the rest, so a missing key leaves
                        // the field required, not optional.
                        isBloodGroupOptional = jsonChildNode
                                .has("isBloodGroupOptional") ? jsonChildNode
                                .getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = jsonChildNode
                                .has("isTalukaOptional") ? jsonChildNode
                                .getBoolean("isTalukaOptional") : false;
                        if (jsonChildNode.has("minimumAge")) {
                            jsonChildNode.getString("minimumAge");
                        }
                        isAadhaarOptional = jsonChildNode
                                .has("isAadhaarOptional") ? jsonChildNode
                                .getBoolean("isAadhaarOptional") : false;
                        allowWithoutPayment = jsonChildNode
                                .has("allowWithoutPayment") ? jsonChildNode
                                .getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = jsonChildNode
                                .has("allowParentsDetailsInApplicationForm") ? jsonChildNode
                                .getBoolean("allowParentsDetailsInApplicationForm")
                                : false;

                        allowGuardiansDetailsInApplicationForm = jsonChildNode
                                .has("allowGuardiansDetailsInApplicationForm") ? jsonChildNode
                                .getBoolean("allowGuardiansDetailsInApplicationForm")
                                : false;

                        isStateOfDomicileOptional = jsonChildNode
                                .has("isStateOfDomicileOptional") ? jsonChildNode
                                .getBoolean("isStateOfDomicileOptional")
                                : false;
                        isAllowTwoReferance = jsonChildNode
                                .has("isAllowTwoReferance") ? jsonChildNode
                                .getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = jsonChildNode
                                .has("isAllowStatementOfPurpose") ? jsonChildNode
                                .getBoolean("isAllowStatementOfPurpose")
                                : false;
                        isHidePreviousSchoolInfo = jsonChildNode
                                .has("isHidePreviousSchoolInfo") ? jsonChildNode
                                .getBoolean("isHidePreviousSchoolInfo")
                                : false;
                        Log.e("isBankAdmission==>", "" + isBankAdmission);
                        iscashreceipt = jsonChildNode
                                .has("iscashreceipt") ? jsonChildNode
                                .getBoolean("iscashreceipt") : false;
                        allowStudentElective = jsonChildNode
                                .has("allowStudentElective") ? jsonChildNode
                                .getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = jsonChildNode
                                .has("isOnlineAdmissionFromProvisional") ? jsonChildNode
                                .getBoolean("isOnlineAdmissionFromProvisional")
                                : false;
                        categoryReservation = jsonChildNode
                                .has("categoryReservation") ? jsonChildNode
                                .getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = jsonChildNode
                                .has("isAllowedToDwnldHallTkt") ? jsonChildNode
                                .getBoolean("isAllowedToDwnldHallTkt")
                                : false;
                        isSportsQuotaStatus = jsonChildNode
                                .has("isSportsQuotaStatus") ? jsonChildNode
                                .getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus = jsonChildNode
                                .has("isArmyOrExServicemanQuotaStatus") ? jsonChildNode
                                .getBoolean("isArmyOrExServicemanQuotaStatus")
                                : false;
                        allowAddressSplit = jsonChildNode
                                .has("allowAddressSplit") ? jsonChildNode
                                .getBoolean("allowAddressSplit") : false;
                        sonOfStaff = jsonChildNode.has("sonOfStaff") ? jsonChildNode
                                .getBoolean("sonOfStaff") : false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the loop whether the loop finished or was stopped by a parse error,
                // using whatever flags were set by then. It does not run after the early returns
                // above.
                fetchSponseredDetails();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
