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
 * Activity whose fields hold form-configuration flags and course-eligibility values read from the
 * applicant qualification response.
 */
public class ApplicantStudentMedicalInfo extends Activity implements
        View.OnClickListener {

  /**
   * Java fields default to false, so every flag here starts false; the trailing "= false"
   * initializes only sonOfStaff.
   */
  boolean isBloodGroupOptional, isSscMarksEnglishDetails,
      isSscMarksSecondLanguageDetails, isSscMarksScienceDetails,
      isSscMarksSocialStudiesDetails, isAllowDocumentDetails, isHidePreviousSchoolInfo,
      allowOnlyForReligious, SSCDetailStatus, isAllowApplicationFormFooter,
      campusPreferences, isAllowMedicalInformation, isAllowOtherDetails,
      isAllowFamilyBackground, isShowNursingCouncil, professionalAssociation, isAllowTwoReferance,
      isAllowStatementOfPurpose, isAllowHamiptraPdf, isBankAdmission, allowGuardianDtls, allowParentDtls,
      sonOfStaff = false;
  boolean isAllowAdmissionQuota,
      isPhSportsArmyOrExServiceman, isProfileImage, isWorkExperience,
      allowEntranceExamHallTicket, isAllowEntranceExamHallTicketForSelectedStudent, allowEntranceExamDetails,
      allowGraduationTotal, allowmediumOfCourse, allowChoiceOfSpecialSubject,
      allowAdmissionShiftPreferences, allowSingleAdmissionShiftPreferences,
      allowCourseEligibility, mariitalStatusCls,
      placeOfBirthCls, allowCastDetails, allowIsForeigner, allowSourseOfBrand,
      allowMathematicMarksYesNo, allowEligibilityPDF, isSponsoredCandidate,
      allowGuardiansDetailsInApplicationForm, allowParentsDetailsInApplicationForm,
      allowUpdatedDetails, isTalukaOptional, isStateOfDomicileOptional, isAadhaarOptional,
      allowWithoutPayment, isSubjectChoice, isOnlineAdmission, isAllowRuralService,
      isOnlineAdmissionFromProvisional, isAllowExtraCarricularActivities, isAllowOtherParticulars,
      isAllowMedicalQualificationDetails, isAllowSpecialPdfFormat, categoryReservation,
      iscashreceipt, allowPhdGuideDtls, allowStudentElective, allowMeritNumberDetails,
      allowAddressSplit, isAllowedToDwnldHallTkt, isSportsQuotaStatus, isArmyOrExServicemanQuotaStatus;

  /**
   * These start null and keep their last assigned value when a response has no eligibility
   * entries.
   */
  String qualiname, isAllowDiplomaOption, courseEligibilityDetailId,
      eligibilityCriteriaUniverseId;

  /**
   * Replaced with a fresh list for each qualification entry, so after a response it holds only the
   * names from the last entry.
   */
  List<String> qualinameList = new ArrayList<String>();
  String hscDetailStatus, isPcbStatus, isPcmStatus, isPcmbStatus;

    /**
     * The request runs on a worker thread, and the result string goes to onPostExecute on the main
     * thread. As an inner class, the task keeps a reference to this activity.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            String result = null;
            // The varargs array of String arrays is passed to generateRequest as it is.
            result = new HttpClient().generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // This is a validation parse only. Any exception, including one from a null
                // result, shows the toast and skips everything below.
                new JSONObject(result);

            } catch (Exception e) {
                // A failure while showing the toast is only logged, so the return below still
                // runs.
                try {
                    e.printStackTrace();
                    Toast.makeText(ApplicantStudentMedicalInfo.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObj = new JSONObject(result);
                // getBoolean throws if "isError" is missing, which sends control to the outer
                // catch and skips getMedicalInfo.
                boolean isError = jsonObj.getBoolean("isError");
                // An error response returns silently, with no toast and no medical info load.
                if (isError) {
                    return;
                }

                // A parse failure in any entry stops the whole loop; the medical info is still loaded afterwards.
                try {
                    JSONArray hallTicketJArray = jsonObj.getJSONArray("applicantQualification");
                    // Every entry writes to the same fields, so the last entry wins. If an entry
                    // throws partway through, the flags it already set stay mixed with values from
                    // earlier entries.
                    for (int i = 0; i < hallTicketJArray.length(); i++) {
                        JSONObject object = hallTicketJArray.getJSONObject(i);

                        // A missing key falls back to false, or to "" for strings. A present value
                        // that getBoolean or getString cannot convert still throws and stops the
                        // loop.
                        allowCourseEligibility = object.has("allowCourseEligibility") ? object.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = object.has("mariitalStatusCls") ? object.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = object.has("placeOfBirthCls") ? object.getBoolean("placeOfBirthCls") : false;

                        // This key is read without a has() check. If it is missing, the loop stops
                        // here, after the three flags above have already been overwritten.
                        JSONArray courseEligibilityList = object.getJSONArray("courseEligibilityList");
                        qualinameList = new ArrayList<String>();
                        // The scalar fields below keep only the last eligibility entry's values.
                        // qualinameList collects every entry's name, adding "" when the name is
                        // missing.
                        for (int q = 0; q < courseEligibilityList.length(); q++) {
                            JSONObject obj = courseEligibilityList.getJSONObject(q);
                            courseEligibilityDetailId = obj.has("courseEligibilityDetailId") ? obj.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = obj.has("eligibilityCriteriaUniverseId") ? obj.getString("eligibilityCriteriaUniverseId") : "";
                            Log.e("universerid==>", eligibilityCriteriaUniverseId + "");
                            qualiname = obj.has("name") ? obj.getString("name") : "";
                            qualinameList.add(qualiname);

                            hscDetailStatus = obj.has("hscDetailStatus") ? obj.getString("hscDetailStatus") : "";
                            isPcbStatus = obj.has("isPcbStatus") ? obj.getString("isPcbStatus") : "";
                            isPcmStatus = obj.has("isPcmStatus") ? obj.getString("isPcmStatus") : "";
                            isPcmbStatus = obj.has("isPcmbStatus") ? obj.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = obj.has("isAllowDiplomaOption") ? obj.getString("isAllowDiplomaOption") : "";

                            isSscMarksEnglishDetails = obj.has("isSscMarksEnglishDetails") ? obj.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = obj.has("isSscMarksSecondLanguageDetails") ? obj.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = obj.has("isSscMarksScienceDetails") ? obj.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = obj.has("isSscMarksSocialStudiesDetails") ? obj.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = obj.has("SSCDetailStatus") ? obj.getBoolean("SSCDetailStatus") : false;
                        }

                        isSubjectChoice = object.has("isSubjectChoice") ? object.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = object.has("isWorkExperience") ? object.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = object.has("isAllowDocumentDetails") ? object.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = object.has("isAllowAdmissionQuota") ? object.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = object.has("isPhSportsArmyOrExServiceman") ? object.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = object.has("isProfileImage") ? object.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = object.has("allowEntranceExamHallTicket") ? object.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = object.has("isAllowEntranceExamHallTicketForSelectedStudent") ? object.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = object.has("allowEntranceExamDetails") ? object.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = object.has("allowGraduationTotal") ? object.getBoolean("allowGraduationTotal") : false;

                        allowmediumOfCourse = object.has("allowmediumOfCourse") ? object.getBoolean("allowmediumOfCourse") : false;

                        allowChoiceOfSpecialSubject = object.has("allowChoiceOfSpecialSubject") ? object.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = object.has("campusPreferences") ? object.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = object.has("allowAdmissionShiftPreferences") ? object.getBoolean("allowAdmissionShiftPreferences") : false;
                        // This read has no has() fallback. A missing key throws, so this flag and
                        // every flag after it keep their earlier values.
                        allowSingleAdmissionShiftPreferences = object.getBoolean("allowSingleAdmissionShiftPreferences");
                        allowCastDetails = object.has("allowCastDetails") ? object.getBoolean("allowCastDetails") : false;
                        allowSourseOfBrand = object.has("allowSourseOfBrand") ? object.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = object.has("allowEligibilityPDF") ? object.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = object.has("allowMathematicMarksYesNo") ? object.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate = object.has("isSponsoredCandidate") ? object.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = object.has("allowParentDtls") ? object.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = object.has("allowGuardianDtls") ? object.getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = object.has("isAllowHamiptraPdf") ? object.getBoolean("isAllowHamiptraPdf") : false;
                        isOnlineAdmission = object.has("isOnlineAdmission") ? object.getBoolean("isOnlineAdmission") : false;
                        isBankAdmission = object.has("isBankAdmission") ? object.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = object.has("isAllowOtherDetails") ? object.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = object.has("isAllowMedicalInformation") ? object.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = object.has("allowOnlyForReligious") ? object.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = object.has("isShowNursingCouncil") ? object.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = object.has("professionalAssociation") ? object.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground = object.has("isAllowFamilyBackground") ? object.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = object.has("allowMeritNumberDetails") ? object.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = object.has("allowUpdatedDetails") ? object.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = object.has("allowPhdGuideDtls") ? object.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = object.has("isAllowMedicalQualificationDetails") ? object.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = object.has("isAllowSpecialPdfFormat") ? object.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = object.has("isAllowRuralService") ? object.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = object.has("isAllowExtraCarricularActivities") ? object.getBoolean("isAllowExtraCarricularActivities") : false;
                        isAllowOtherParticulars = object.has("isAllowOtherParticulars") ? object.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = object.has("isAllowApplicationFormFooter") ? object.getBoolean("isAllowApplicationFormFooter") : false;

                        allowIsForeigner = object.has("allowIsForeigner") ? object.getBoolean("allowIsForeigner") : false;
                        isBloodGroupOptional = object.has("isBloodGroupOptional") ? object.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = object.has("isTalukaOptional") ? object.getBoolean("isTalukaOptional") : false;
                        if (object.has("minimumAge")) object.getString("minimumAge");
                        isAadhaarOptional = object.has("isAadhaarOptional") ? object.getBoolean("isAadhaarOptional") : false;
                        allowWithoutPayment = object.has("allowWithoutPayment") ? object.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = object.has("allowParentsDetailsInApplicationForm") ? object.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = object.has("allowGuardiansDetailsInApplicationForm") ? object.getBoolean("allowGuardiansDetailsInApplicationForm") : false;

                        isStateOfDomicileOptional = object.has("isStateOfDomicileOptional") ? object.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = object.has("isAllowTwoReferance") ? object.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = object.has("isAllowStatementOfPurpose") ? object.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = object.has("isHidePreviousSchoolInfo") ? object.getBoolean("isHidePreviousSchoolInfo") : false;
                        Log.e("isBankAdmission==>", isBankAdmission + "");
                        iscashreceipt = object.has("iscashreceipt") ? object.getBoolean("iscashreceipt") : false;
                        allowStudentElective = object.has("allowStudentElective") ? object.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = object.has("isOnlineAdmissionFromProvisional") ? object.getBoolean("isOnlineAdmissionFromProvisional") : false;
                        categoryReservation = object.has("categoryReservation") ? object.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = object.has("isAllowedToDwnldHallTkt") ? object.getBoolean("isAllowedToDwnldHallTkt") : false;
                        isSportsQuotaStatus = object.has("isSportsQuotaStatus") ? object.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus = object.has("isArmyOrExServicemanQuotaStatus") ? object.getBoolean("isArmyOrExServicemanQuotaStatus") : false;

                        // This read has no has() fallback. A missing key throws before sonOfStaff
                        // is set, and it stops any later entries from being read.
                        allowAddressSplit = object.getBoolean("allowAddressSplit");
                        sonOfStaff = object.has("sonOfStaff") ? object.getBoolean("sonOfStaff") : false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the loop even when an entry failed to parse. It is skipped only
                // when the response is not JSON, when isError is true, or when isError is missing.
                getMedicalInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
