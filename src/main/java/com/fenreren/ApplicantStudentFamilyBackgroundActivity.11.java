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
 * Activity that holds the applicant's form settings as fields. The fields are filled by
 * FetchApplicantQualificationAsyncCall. Before that fetch finishes, every boolean here is false
 * and every String is null.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements
        View.OnClickListener {

    /**
     * Kept as strings, not booleans. They are null until a course eligibility entry is read, and
     * "" when that entry omits the key.
     */
    String hscDetailStatus, isPcbStatus, isPcmStatus, isPcmbStatus;

    /**
     * Set once per course eligibility entry, so after the fetch they hold the values of the last
     * entry only. A missing key gives false.
     */
    boolean isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksScienceDetails;
    boolean isSscMarksSocialStudiesDetails, SSCDetailStatus;
    boolean isSubjectChoice;
    boolean isAllowDocumentDetails, isAllowAdmissionQuota, isPhSportsArmyOrExServiceman, isProfileImage;
    boolean allowEntranceExamHallTicket, isAllowEntranceExamHallTicketForSelectedStudent;
    boolean allowEntranceExamDetails,professionalAssociation,allowIsForeigner;
    boolean allowMinorityChoice, allowSourseOfBrand,allowEligibilityPDF;
    boolean allowGraduationTotal, allowmediumOfCourse, allowChoiceOfSpecialSubject, campusPreferences;
    boolean allowAdmissionShiftPreferences, allowSingleAdmissionShiftPreferences;
    boolean allowCastDetails,allowPhdGuideDtls;
    boolean isSponsoredCandidate,allowParentDtls,allowGuardianDtls, allowOnlyForReligious;
    boolean isOnlineAdmission, isBankAdmission, isAllowOtherDetails, isAllowMedicalInformation, sonOfStaff, isShowNursingCouncil;
    boolean isAllowFamilyBackground,iscashreceipt,allowGuardiansDetailsInApplicationForm,allowParentsDetailsInApplicationForm;
    boolean allowUpdatedDetails,allowMeritNumberDetails, isWorkExperience, allowCourseEligibility;
    boolean isAllowMedicalQualificationDetails,allowStudentElective,isAllowHamiptraPdf;
    boolean isAllowSpecialPdfFormat,isAllowRuralService,isAllowExtraCarricularActivities;
    boolean isAllowOtherParticulars,mariitalStatusCls,placeOfBirthCls, isAllowApplicationFormFooter;
    boolean allowWithoutPayment,isOnlineAdmissionFromProvisional,categoryReservation;
    boolean isStateOfDomicileOptional,isTalukaOptional,isBloodGroupOptional;
    boolean isAadhaarOptional,isAllowTwoReferance,isAllowStatementOfPurpose,isHidePreviousSchoolInfo;

    /**
     * Unlike the other flags, these five are read without a has() check. A response that lacks any
     * of them raises an exception in the parse loop.
     */
    boolean isAllowedToDwnldHallTkt;
    boolean isSportsQuotaStatus, isArmyOrExServicemanQuotaStatus,allowAddressSplit, isPhysicalHandicapQuotaStatus;

    String courseEligibilityDetailId, eligibilityCriteriaUniverseId;
    String isAllowDiplomaOption;
    String qualiname;
    /**
     * Holds the name of every course eligibility entry of the last qualification object, in
     * response order. An entry with no name adds "", so the list size always equals the number of
     * entries.
     */
    ArrayList<String> qualinameList = new ArrayList<>();

    /**
     * Fetches the applicant's qualification settings, stores the returned flags
     * and then loads the parent details.
     */
    public class FetchApplicantQualificationAsyncCall extends
            AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {

            String jsonString = new HttpClient().generateRequest(params);
            return jsonString;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {

            // Trial parse only. Any result that is not a JSON object, including a null result from
            // the request, ends here with a toast and no further work. In that case
            // getParenDetails() is not called.
            try {
                new JSONObject(result);
            } catch (Exception ex) {
                try {

                    ex.printStackTrace();

                    // A failure to show the toast is only logged, so onPostExecute itself never
                    // throws from this branch.
                    Toast.makeText(
                            getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }

            try {

                JSONObject jsonObject = new JSONObject(result);
                // getBoolean throws if "isError" is missing. The outer catch then only logs it,
                // and getParenDetails() is skipped.
                boolean isError = jsonObject.getBoolean("isError");

                // Parent details are loaded only when the server reports no error.
                if (!isError) {

                    try {
                        JSONArray jsonArray = jsonObject
                                .getJSONArray("fetchApplicantQualification");

                        // Each qualification object overwrites the same fields, so the last object
                        // decides every flag. If the array is empty, every field keeps its
                        // previous value, and getParenDetails() still runs.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObj = jsonArray.getJSONObject(i);

                            // The pattern used for optional keys below: an absent key gives false.
                            // A key that is present but cannot be read as a boolean (for example
                            // JSON null) still throws, which ends the whole loop through the catch
                            // below.
                            allowCourseEligibility = !jsonObj.has("allowCourseEligibility") ? false
                                    : jsonObj.getBoolean("allowCourseEligibility");

                            mariitalStatusCls = !jsonObj.has("mariitalStatusCls") ? false
                                    : jsonObj.getBoolean("mariitalStatusCls");


                            placeOfBirthCls = !jsonObj.has("placeOfBirthCls") ? false
                                    : jsonObj.getBoolean("placeOfBirthCls");

                            JSONArray jsonArray2 = jsonObj
                                    .getJSONArray("courseEligibilityList");

                            // A new list replaces the old one for each qualification object. For
                            // two objects with 3 and 2 entries, the list ends with the 2 names of
                            // the second object.
                            qualinameList = new ArrayList<String>();

                            // Every String and SSC flag below is overwritten per entry, so the
                            // last entry's values win. The exception is the name, which is also
                            // appended to qualinameList.
                            for (int j = 0; j < jsonArray2.length(); j++) {

                                JSONObject jsobj2 = jsonArray2
                                        .getJSONObject(j);

                                // An absent key gives "" rather than null, so these strings are
                                // non-null after at least one entry has been read.
                                courseEligibilityDetailId = !jsobj2
                                        .has("courseEligibilityDetailId") ? ""
                                        : jsobj2.getString("courseEligibilityDetailId");

                                eligibilityCriteriaUniverseId = !jsobj2
                                        .has("eligibilityCriteriaUniverseId") ? ""
                                        : jsobj2.getString("eligibilityCriteriaUniverseId");

                                qualiname = !jsobj2.has("name") ? ""
                                        : jsobj2.getString("name");
                                qualinameList.add(qualiname);
                                Log.e("qualiname456==>", "" + qualiname);

                                hscDetailStatus = !jsobj2.has("hscDetailStatus") ? ""
                                        : jsobj2.getString("hscDetailStatus");

                                isPcbStatus = !jsobj2.has("isPcbStatus") ? ""
                                        : jsobj2.getString("isPcbStatus");

                                isPcmStatus = !jsobj2.has("isPcmStatus") ? ""
                                        : jsobj2.getString("isPcmStatus");

                                isPcmbStatus = !jsobj2.has("isPcmbStatus") ? ""
                                        : jsobj2.getString("isPcmbStatus");

                                isAllowDiplomaOption = !jsobj2
                                        .has("isAllowDiplomaOption") ? ""
                                        : jsobj2.getString("isAllowDiplomaOption");

                                isSscMarksEnglishDetails = !jsobj2.has("isSscMarksEnglishDetails") ? false
                                        : jsobj2.getBoolean("isSscMarksEnglishDetails");

                                isSscMarksSecondLanguageDetails = !jsobj2.has("isSscMarksSecondLanguageDetails") ? false
                                        : jsobj2.getBoolean("isSscMarksSecondLanguageDetails");

                                isSscMarksScienceDetails = !jsobj2.has("isSscMarksScienceDetails") ? false
                                        : jsobj2.getBoolean("isSscMarksScienceDetails");

                                isSscMarksSocialStudiesDetails = !jsobj2.has("isSscMarksSocialStudiesDetails") ? false
                                        : jsobj2.getBoolean("isSscMarksSocialStudiesDetails");

                                SSCDetailStatus = !jsobj2.has("SSCDetailStatus") ? false
                                        : jsobj2.getBoolean("SSCDetailStatus");


                            }


                            // Read after the inner loop, but still inside the same object. A throw
                            // in the inner loop therefore leaves this flag and all later flags
                            // with their earlier values.
                            isSubjectChoice = !jsonObj.has("isSubjectChoice") ? false
                                    : jsonObj.getBoolean("isSubjectChoice");


                            isWorkExperience = !jsonObj.has("isWorkExperience") ? false
                                    : jsonObj.getBoolean("isWorkExperience");


                            isAllowDocumentDetails = !jsonObj.has("isAllowDocumentDetails") ? false
                                    : jsonObj.getBoolean("isAllowDocumentDetails");

                            isAllowAdmissionQuota = !jsonObj.has("isAllowAdmissionQuota") ? false
                                    : jsonObj.getBoolean("isAllowAdmissionQuota");

                            isPhSportsArmyOrExServiceman = !jsonObj.has("isPhSportsArmyOrExServiceman") ? false
                                    : jsonObj.getBoolean("isPhSportsArmyOrExServiceman");

                            isProfileImage = !jsonObj.has("isProfileImage") ? false
                                    : jsonObj.getBoolean("isProfileImage");

                            allowEntranceExamHallTicket = !jsonObj.has("allowEntranceExamHallTicket") ? false
                                    : jsonObj.getBoolean("allowEntranceExamHallTicket");


                            isAllowEntranceExamHallTicketForSelectedStudent = !jsonObj
                                    .has("isAllowEntranceExamHallTicketForSelectedStudent") ? false
                                    : jsonObj
                                    .getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails = !jsonObj
                                    .has("allowEntranceExamDetails") ? false
                                    : jsonObj.getBoolean("allowEntranceExamDetails");

                            allowGraduationTotal = !jsonObj
                                    .has("allowGraduationTotal") ? false
                                    : jsonObj.getBoolean("allowGraduationTotal");

                            allowmediumOfCourse = !jsonObj
                                    .has("allowmediumOfCourse") ? false
                                    : jsonObj.getBoolean("allowmediumOfCourse");

                            allowChoiceOfSpecialSubject = !jsonObj
                                    .has("allowChoiceOfSpecialSubject") ? false
                                    : jsonObj.getBoolean("allowChoiceOfSpecialSubject");

                            campusPreferences = !jsonObj
                                    .has("campusPreferences") ? false
                                    : jsonObj.getBoolean("campusPreferences");

                            allowAdmissionShiftPreferences = !jsonObj
                                    .has("allowAdmissionShiftPreferences") ? false
                                    : jsonObj
                                    .getBoolean("allowAdmissionShiftPreferences");

                            allowSingleAdmissionShiftPreferences = !jsonObj
                                    .has("allowSingleAdmissionShiftPreferences") ? false
                                    : jsonObj.getBoolean("allowSingleAdmissionShiftPreferences");


                            allowCastDetails = !jsonObj
                                    .has("allowCastDetails") ? false
                                    : jsonObj.getBoolean("allowCastDetails");

                            allowMinorityChoice = !jsonObj
                                    .has("allowMinorityChoice") ? false
                                    : jsonObj.getBoolean("allowMinorityChoice");

                            allowSourseOfBrand = !jsonObj
                                    .has("allowSourseOfBrand") ? false
                                    : jsonObj.getBoolean("allowSourseOfBrand");

                            allowEligibilityPDF = !jsonObj
                                    .has("allowEligibilityPDF") ? false
                                    : jsonObj.getBoolean("allowEligibilityPDF");

                            isSponsoredCandidate = !jsonObj
                                    .has("isSponsoredCandidate") ? false
                                    : jsonObj.getBoolean("isSponsoredCandidate");

                            allowParentDtls = !jsonObj
                                    .has("allowParentDtls") ? false
                                    : jsonObj.getBoolean("allowParentDtls");

                            allowGuardianDtls = !jsonObj
                                    .has("allowGuardianDtls") ? false
                                    : jsonObj.getBoolean("allowGuardianDtls");

                            isAllowHamiptraPdf = !jsonObj
                                    .has("isAllowHamiptraPdf") ? false
                                    : jsonObj.getBoolean("isAllowHamiptraPdf");

                            isOnlineAdmission = !jsonObj
                                    .has("isOnlineAdmission") ? false
                                    : jsonObj.getBoolean("isOnlineAdmission");

                            isBankAdmission = !jsonObj
                                    .has("isBankAdmission") ? false
                                    : jsonObj.getBoolean("isBankAdmission");

                            isAllowOtherDetails = !jsonObj
                                    .has("isAllowOtherDetails") ? false
                                    : jsonObj.getBoolean("isAllowOtherDetails");

                            isAllowMedicalInformation = !jsonObj
                                    .has("isAllowMedicalInformation") ? false
                                    : jsonObj.getBoolean("isAllowMedicalInformation");

                            allowOnlyForReligious = !jsonObj
                                    .has("allowOnlyForReligious") ? false
                                    : jsonObj.getBoolean("allowOnlyForReligious");

                            isShowNursingCouncil = !jsonObj
                                    .has("isShowNursingCouncil") ? false
                                    : jsonObj.getBoolean("isShowNursingCouncil");

                            professionalAssociation = !jsonObj
                                    .has("professionalAssociation") ? false
                                    : jsonObj.getBoolean("professionalAssociation");


                            sonOfStaff = !jsonObj
                                    .has("sonOfStaff") ? false
                                    : jsonObj.getBoolean("sonOfStaff");

                            isAllowFamilyBackground = !jsonObj
                                    .has("isAllowFamilyBackground") ? false
                                    : jsonObj.getBoolean("isAllowFamilyBackground");


                            allowMeritNumberDetails = !jsonObj
                                    .has("allowMeritNumberDetails") ? false
                                    : jsonObj.getBoolean("allowMeritNumberDetails");

                            allowUpdatedDetails = !jsonObj
                                    .has("allowUpdatedDetails") ? false
                                    : jsonObj.getBoolean("allowUpdatedDetails");

                            allowPhdGuideDtls = !jsonObj
                                    .has("allowPhdGuideDtls") ? false
                                    : jsonObj.getBoolean("allowPhdGuideDtls");

                            isAllowMedicalQualificationDetails = !jsonObj
                                    .has("isAllowMedicalQualificationDetails") ? false
                                    : jsonObj.getBoolean("isAllowMedicalQualificationDetails");

                            isAllowSpecialPdfFormat = !jsonObj
                                    .has("isAllowSpecialPdfFormat") ? false
                                    : jsonObj.getBoolean("isAllowSpecialPdfFormat");


                            isAllowRuralService = !jsonObj
                                    .has("isAllowRuralService") ? false
                                    : jsonObj.getBoolean("isAllowRuralService");

                            isAllowExtraCarricularActivities = !jsonObj
                                    .has("isAllowExtraCarricularActivities") ? false
                                    : jsonObj.getBoolean("isAllowExtraCarricularActivities");

                            isAllowOtherParticulars = !jsonObj
                                    .has("isAllowOtherParticulars") ? false
                                    : jsonObj.getBoolean("isAllowOtherParticulars");

                            isAllowApplicationFormFooter = !jsonObj
                                    .has("isAllowApplicationFormFooter") ? false
                                    : jsonObj.getBoolean("isAllowApplicationFormFooter");

                            allowIsForeigner = !jsonObj
                                    .has("allowIsForeigner") ? false
                                    : jsonObj.getBoolean("allowIsForeigner");

                            isBloodGroupOptional = !jsonObj
                                    .has("isBloodGroupOptional") ? false
                                    : jsonObj.getBoolean("isBloodGroupOptional");

                            isTalukaOptional = !jsonObj
                                    .has("isTalukaOptional") ? false
                                    : jsonObj.getBoolean("isTalukaOptional");

                            // An absent minimumAge gives "".
                            String minimumAge = !jsonObj
                                    .has("minimumAge") ? ""
                                    : jsonObj.getString("minimumAge");

                            isAadhaarOptional = !jsonObj
                                    .has("isAadhaarOptional") ? false
                                    : jsonObj.getBoolean("isAadhaarOptional");

                            allowWithoutPayment = !jsonObj
                                    .has("allowWithoutPayment") ? false
                                    : jsonObj.getBoolean("allowWithoutPayment");

                            allowParentsDetailsInApplicationForm = !jsonObj
                                    .has("allowParentsDetailsInApplicationForm") ? false
                                    : jsonObj.getBoolean("allowParentsDetailsInApplicationForm");

                            allowGuardiansDetailsInApplicationForm = !jsonObj
                                    .has("allowGuardiansDetailsInApplicationForm") ? false
                                    : jsonObj.getBoolean("allowGuardiansDetailsInApplicationForm");

                            isStateOfDomicileOptional = !jsonObj
                                    .has("isStateOfDomicileOptional") ? false
                                    : jsonObj.getBoolean("isStateOfDomicileOptional");

                            isAllowTwoReferance = !jsonObj
                                    .has("isAllowTwoReferance") ? false
                                    : jsonObj.getBoolean("isAllowTwoReferance");

                            isAllowStatementOfPurpose = !jsonObj
                                    .has("isAllowStatementOfPurpose") ? false
                                    : jsonObj.getBoolean("isAllowStatementOfPurpose");


                            isHidePreviousSchoolInfo = !jsonObj
                                    .has("isHidePreviousSchoolInfo") ? false
                                    : jsonObj.getBoolean("isHidePreviousSchoolInfo");

                            Log.e("isBankAdmission==>", "" + isBankAdmission);

                            iscashreceipt = !jsonObj
                                    .has("iscashreceipt") ? false
                                    : jsonObj.getBoolean("iscashreceipt");

                            allowStudentElective = !jsonObj
                                    .has("allowStudentElective") ? false
                                    : jsonObj.getBoolean("allowStudentElective");

                            isOnlineAdmissionFromProvisional = !jsonObj
                                    .has("isOnlineAdmissionFromProvisional") ? false
                                    : jsonObj.getBoolean("isOnlineAdmissionFromProvisional");

                            categoryReservation = !jsonObj
                                    .has("categoryReservation") ? false
                                    : jsonObj.getBoolean("categoryReservation");

                            // The mandatory keys come after all the optional reads. If one is
                            // missing, every optional flag above has already been set from this
                            // object. The throw jumps past the remaining mandatory reads and any
                            // later objects.
                            isAllowedToDwnldHallTkt = jsonObj
                                    .getBoolean("isAllowedToDwnldHallTkt");

                            isSportsQuotaStatus = jsonObj
                                    .getBoolean("isSportsQuotaStatus");

                            isArmyOrExServicemanQuotaStatus = jsonObj
                                    .getBoolean("isArmyOrExServicemanQuotaStatus");

                            allowAddressSplit = jsonObj
                                    .getBoolean("allowAddressSplit");


                            isPhysicalHandicapQuotaStatus = jsonObj
                                    .getBoolean("isPhysicalHandicapQuotaStatus");


                        }

                    } catch (Exception ex) {
                        // A parse failure inside the array is only logged. Fields stay as far as
                        // they were updated, and control falls through to getParenDetails().
                        ex.printStackTrace();
                    }

                    // Runs after the loop, whether or not the loop completed. Code after this
                    // point must not assume every flag came from the response.
                    getParenDetails();

                }

            } catch (Exception ex) {
                // Catches a missing or non-boolean "isError", or any exception thrown by
                // getParenDetails(). Either is only logged.
                ex.printStackTrace();
            }

        }


    }


}
