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
 * Activity that keeps the course configuration read from the qualification response. Most flags
 * end up false when their key is absent, and the String fields end up empty.
 */
public class ApplicantStudentSubjectChoice extends Activity implements View.OnClickListener {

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
    boolean allowMeritNumberDetails;
    boolean allowMinorityChoice;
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
    boolean isPhysicalHandicapQuotaStatus;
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
    List<String> qualinameList = new ArrayList();


    /**
     * Inner (non-static) task that writes its results straight into the enclosing activity's
     * fields.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {


        /**
         * Runs on a background thread. The String[] varargs are passed unchanged to
         * generateRequest, and its result becomes the argument to onPostExecute.
         */
        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);

            return response;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);

        }

        @Override
        protected void onPostExecute(String response) {

            try {

                JSONObject jObject;
                try {

                    jObject = new JSONObject(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ApplicantStudentSubjectChoice.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }

                boolean isError = jObject.getBoolean("isError");

                // An error response returns without a message and without loading subject choice
                // groups. If the "isError" key is missing, getBoolean throws, the outer catch
                // takes it, and the groups are also skipped.
                if (isError) {
                    return;
                }

                // A failure while reading the qualification list still loads the subject choice groups
                try {

                    JSONArray fetchApplicantQualification = jObject.getJSONArray("fetchApplicantQualification");

                    // Every entry writes the same fields, so after the loop they hold the last
                    // entry's values. An empty array leaves every field at its previous value.
                    for (int i = 0; i < fetchApplicantQualification.length(); i++) {

                        JSONObject getApplicantQualificationList = fetchApplicantQualification.getJSONObject(i);

                        // has() only covers an absent key. A key that is present but holds JSON
                        // null or a non-boolean still makes getBoolean throw. The strings "true"
                        // and "false" are accepted.
                        allowCourseEligibility = getApplicantQualificationList.has("allowCourseEligibility") ? getApplicantQualificationList.getBoolean("allowCourseEligibility") : false;

                        mariitalStatusCls = getApplicantQualificationList.has("mariitalStatusCls") ? getApplicantQualificationList.getBoolean("mariitalStatusCls") : false;

                        placeOfBirthCls = getApplicantQualificationList.has("placeOfBirthCls") ? getApplicantQualificationList.getBoolean("placeOfBirthCls") : false;

                        // There is no has() guard here. An entry without courseEligibilityList
                        // throws before any flag below is read, and that also stops all later
                        // entries.
                        JSONArray courseEligibilityList = getApplicantQualificationList.getJSONArray("courseEligibilityList");

                        // The list is recreated for each outer entry, so only the last entry's
                        // names survive the loop.
                        qualinameList = new ArrayList<String>();

                        // The scalar fields keep the last element's values, but the names
                        // accumulate. A missing name adds "" so the list stays the same length as
                        // the array. Example: three elements with the second unnamed give ["A",
                        // "", "C"], while courseEligibilityDetailId holds the third element's id.
                        for (int j = 0; j < courseEligibilityList.length(); j++) {
                            JSONObject jObj2 = courseEligibilityList.getJSONObject(j);

                            // These status values are kept as strings, not booleans, and default
                            // to the empty string when the key is absent.
                            courseEligibilityDetailId = jObj2.has("courseEligibilityDetailId") ? jObj2.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = jObj2.has("eligibilityCriteriaUniverseId") ? jObj2.getString("eligibilityCriteriaUniverseId") : "";
                            qualiname = jObj2.has("name") ? jObj2.getString("name") : "";
                            qualinameList.add(qualiname);
                            hscDetailStatus = jObj2.has("hscDetailStatus") ? jObj2.getString("hscDetailStatus") : "";
                            isPcbStatus = jObj2.has("isPcbStatus") ? jObj2.getString("isPcbStatus") : "";
                            isPcmStatus = jObj2.has("isPcmStatus") ? jObj2.getString("isPcmStatus") : "";
                            isPcmbStatus = jObj2.has("isPcmbStatus") ? jObj2.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = jObj2.has("isAllowDiplomaOption") ? jObj2.getString("isAllowDiplomaOption") : "";
                            isSscMarksEnglishDetails = jObj2.has("isSscMarksEnglishDetails") ? jObj2.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = jObj2.has("isSscMarksSecondLanguageDetails") ? jObj2.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = jObj2.has("isSscMarksScienceDetails") ? jObj2.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = jObj2.has("isSscMarksSocialStudiesDetails") ? jObj2.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = jObj2.has("SSCDetailStatus") ? jObj2.getBoolean("SSCDetailStatus") : false;

                        }

                        isSubjectChoice = getApplicantQualificationList.has("isSubjectChoice") ? getApplicantQualificationList.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = getApplicantQualificationList.has("isWorkExperience") ? getApplicantQualificationList.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = getApplicantQualificationList.has("isAllowDocumentDetails") ? getApplicantQualificationList.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = getApplicantQualificationList.has("isAllowAdmissionQuota") ? getApplicantQualificationList.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = getApplicantQualificationList.has("isPhSportsArmyOrExServiceman") ? getApplicantQualificationList.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = getApplicantQualificationList.has("isProfileImage") ? getApplicantQualificationList.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = getApplicantQualificationList.has("allowEntranceExamHallTicket") ? getApplicantQualificationList.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = getApplicantQualificationList.has("isAllowEntranceExamHallTicketForSelectedStudent") ? getApplicantQualificationList.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = getApplicantQualificationList.has("allowEntranceExamDetails") ? getApplicantQualificationList.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = getApplicantQualificationList.has("allowGraduationTotal") ? getApplicantQualificationList.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = getApplicantQualificationList.has("allowmediumOfCourse") ? getApplicantQualificationList.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject = getApplicantQualificationList.has("allowChoiceOfSpecialSubject") ? getApplicantQualificationList.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = getApplicantQualificationList.has("campusPreferences") ? getApplicantQualificationList.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = getApplicantQualificationList.has("allowAdmissionShiftPreferences") ? getApplicantQualificationList.getBoolean("allowAdmissionShiftPreferences") : false;
                        allowSingleAdmissionShiftPreferences = getApplicantQualificationList.has("allowSingleAdmissionShiftPreferences") ? getApplicantQualificationList.getBoolean("allowSingleAdmissionShiftPreferences") : false;

                        allowCastDetails = getApplicantQualificationList.has("allowCastDetails") ? getApplicantQualificationList.getBoolean("allowCastDetails") : false;
                        allowMinorityChoice = getApplicantQualificationList.has("allowMinorityChoice") ? getApplicantQualificationList.getBoolean("allowMinorityChoice") : false;
                        allowSourseOfBrand = getApplicantQualificationList.has("allowSourseOfBrand") ? getApplicantQualificationList.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = getApplicantQualificationList.has("allowEligibilityPDF") ? getApplicantQualificationList.getBoolean("allowEligibilityPDF") : false;
                        isSponsoredCandidate = getApplicantQualificationList.has("isSponsoredCandidate") ? getApplicantQualificationList.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = getApplicantQualificationList.has("allowParentDtls") ? getApplicantQualificationList.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = getApplicantQualificationList.has("allowGuardianDtls") ? getApplicantQualificationList.getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = getApplicantQualificationList.has("isAllowHamiptraPdf") ? getApplicantQualificationList.getBoolean("isAllowHamiptraPdf") : false;
                        isOnlineAdmission = getApplicantQualificationList.has("isOnlineAdmission") ? getApplicantQualificationList.getBoolean("isOnlineAdmission") : false;
                        isBankAdmission = getApplicantQualificationList.has("isBankAdmission") ? getApplicantQualificationList.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = getApplicantQualificationList.has("isAllowOtherDetails") ? getApplicantQualificationList.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = getApplicantQualificationList.has("isAllowMedicalInformation") ? getApplicantQualificationList.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = getApplicantQualificationList.has("allowOnlyForReligious") ? getApplicantQualificationList.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = getApplicantQualificationList.has("isShowNursingCouncil") ? getApplicantQualificationList.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = getApplicantQualificationList.has("professionalAssociation") ? getApplicantQualificationList.getBoolean("professionalAssociation") : false;
                        sonOfStaff = getApplicantQualificationList.has("sonOfStaff") ? getApplicantQualificationList.getBoolean("sonOfStaff") : false;
                        isAllowFamilyBackground = getApplicantQualificationList.has("isAllowFamilyBackground") ? getApplicantQualificationList.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = getApplicantQualificationList.has("allowMeritNumberDetails") ? getApplicantQualificationList.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = getApplicantQualificationList.has("allowUpdatedDetails") ? getApplicantQualificationList.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = getApplicantQualificationList.has("allowPhdGuideDtls") ? getApplicantQualificationList.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = getApplicantQualificationList.has("isAllowMedicalQualificationDetails") ? getApplicantQualificationList.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = getApplicantQualificationList.has("isAllowSpecialPdfFormat") ? getApplicantQualificationList.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = getApplicantQualificationList.has("isAllowRuralService") ? getApplicantQualificationList.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = getApplicantQualificationList.has("isAllowExtraCarricularActivities") ? getApplicantQualificationList.getBoolean("isAllowExtraCarricularActivities") : false;
                        isAllowOtherParticulars = getApplicantQualificationList.has("isAllowOtherParticulars") ? getApplicantQualificationList.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = getApplicantQualificationList.has("isAllowApplicationFormFooter") ? getApplicantQualificationList.getBoolean("isAllowApplicationFormFooter") : false;
                        allowIsForeigner = getApplicantQualificationList.has("allowIsForeigner") ? getApplicantQualificationList.getBoolean("allowIsForeigner") : false;
                        isBloodGroupOptional = getApplicantQualificationList.has("isBloodGroupOptional") ? getApplicantQualificationList.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = getApplicantQualificationList.has("isTalukaOptional") ? getApplicantQualificationList.getBoolean("isTalukaOptional") : false;
                        if (getApplicantQualificationList.has("minimumAge")) {
                            getApplicantQualificationList.getString("minimumAge");
                        }
                        isAadhaarOptional = getApplicantQualificationList.has("isAadhaarOptional") ? getApplicantQualificationList.getBoolean("isAadhaarOptional") : false;
                        allowWithoutPayment = getApplicantQualificationList.has("allowWithoutPayment") ? getApplicantQualificationList.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = getApplicantQualificationList.has("allowParentsDetailsInApplicationForm") ? getApplicantQualificationList.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = getApplicantQualificationList.has("allowGuardiansDetailsInApplicationForm") ? getApplicantQualificationList.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                        isStateOfDomicileOptional = getApplicantQualificationList.has("isStateOfDomicileOptional") ? getApplicantQualificationList.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = getApplicantQualificationList.has("isAllowTwoReferance") ? getApplicantQualificationList.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = getApplicantQualificationList.has("isAllowStatementOfPurpose") ? getApplicantQualificationList.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = getApplicantQualificationList.has("isHidePreviousSchoolInfo") ? getApplicantQualificationList.getBoolean("isHidePreviousSchoolInfo") : false;

                        Log.e("isBankAdmission==>", isBankAdmission + "");

                        iscashreceipt = getApplicantQualificationList.has("iscashreceipt") ? getApplicantQualificationList.getBoolean("iscashreceipt") : false;
                        allowStudentElective = getApplicantQualificationList.has("allowStudentElective") ? getApplicantQualificationList.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = getApplicantQualificationList.has("isOnlineAdmissionFromProvisional") ? getApplicantQualificationList.getBoolean("isOnlineAdmissionFromProvisional") : false;

                        categoryReservation = getApplicantQualificationList.has("categoryReservation") ? getApplicantQualificationList.getBoolean("categoryReservation") : false;
                        // The last five flags have no has() check, so a missing or non-boolean key
                        // throws here. This entry's earlier flags stay set, while these flags and
                        // every later entry keep their old values. Control then passes to the
                        // inner catch.
                        isAllowedToDwnldHallTkt = getApplicantQualificationList.getBoolean("isAllowedToDwnldHallTkt");

                        isSportsQuotaStatus = getApplicantQualificationList.getBoolean("isSportsQuotaStatus");


                        isArmyOrExServicemanQuotaStatus = getApplicantQualificationList.getBoolean("isArmyOrExServicemanQuotaStatus");

                        allowAddressSplit = getApplicantQualificationList.getBoolean("allowAddressSplit");

                        isPhysicalHandicapQuotaStatus = getApplicantQualificationList.getBoolean("isPhysicalHandicapQuotaStatus");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs even after a partial parse, so getSubjectChoiceGrp sees a mix of new
                // and previous flag values.
                getSubjectChoiceGrp();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
