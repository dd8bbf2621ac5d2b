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
 * Activity whose many flags decide which parts of the application form apply. Every boolean is
 * false and every String null until FetchApplicantQualificationAsyncCall completes and assigns
 * them.
 */
public class ApplicantStudentGuardianDetails extends Activity implements View.OnClickListener {
/**
 * Initialized so the list is never null before the fetch; the fetch replaces it rather than
 * appending to it.
 */
List<String> qualinameList = new ArrayList<String>();
    String hscDetailStatus, isPcbStatus, isPcmStatus, isPcmbStatus, isAllowDiplomaOption, courseEligibilityDetailId, eligibilityCriteriaUniverseId, qualiname;
    boolean isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksScienceDetails, isSscMarksSocialStudiesDetails, SSCDetailStatus;
    boolean allowCourseEligibility, mariitalStatusCls, placeOfBirthCls, isSubjectChoice, isWorkExperience, categoryReservation,
            isAllowDocumentDetails, isAllowAdmissionQuota, isPhSportsArmyOrExServiceman, isProfileImage,
            allowEntranceExamHallTicket, isAllowEntranceExamHallTicketForSelectedStudent, allowEntranceExamDetails, allowGraduationTotal, allowmediumOfCourse, allowChoiceOfSpecialSubject, campusPreferences, allowAdmissionShiftPreferences,
            allowSingleAdmissionShiftPreferences, allowCastDetails, allowMinorityChoice, allowSourseOfBrand, allowEligibilityPDF, isSponsoredCandidate,
            allowParentDtls, allowGuardianDtls, isAllowHamiptraPdf, isOnlineAdmission, isBankAdmission, isAllowOtherDetails, isAllowMedicalInformation, allowOnlyForReligious,
            allowStudentElective;
    boolean isAllowMedicalQualificationDetails, isAllowSpecialPdfFormat, isAllowRuralService, isAllowExtraCarricularActivities, isAllowOtherParticulars, allowUpdatedDetails;
    boolean isAllowApplicationFormFooter, allowIsForeigner, isBloodGroupOptional, iscashreceipt, isTalukaOptional, isAadhaarOptional, allowWithoutPayment, isAllowedToDwnldHallTkt;
    boolean allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm,isStateOfDomicileOptional;
    boolean professionalAssociation;
    boolean sonOfStaff;
    boolean isAllowFamilyBackground;
    boolean allowMeritNumberDetails, allowPhdGuideDtls, isShowNursingCouncil;
    boolean isOnlineAdmissionFromProvisional, isAllowTwoReferance, isAllowStatementOfPurpose;
    boolean isSportsQuotaStatus,isArmyOrExServicemanQuotaStatus;
    boolean isHidePreviousSchoolInfo,allowAddressSplit,isPhysicalHandicapQuotaStatus;

    /**
     * Sends the request off the main thread and parses the qualification settings when the result
     * comes back. It is an inner class, so it writes straight into the activity's fields.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        /**
         * The params arrays are handed unchanged to HttpClient.generateRequest, and its String
         * result goes to onPostExecute.
         */
        @Override
        protected String doInBackground(
                String[]... params) {
            String connectionStatus = null;
            HttpClient client = new HttpClient();
            connectionStatus = client.generateRequest(params);
            return connectionStatus;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs on the UI thread, so the fields written here can be read by the activity's handlers
         * once this has finished.
         */
        @Override
        protected void onPostExecute(String resultSet) {
            try {
                JSONObject jsonObjectOfResultSet;
                // This inner try lets a response that is not JSON show a toast and stop early.
                // Failures after parsing are only logged.
                try {
                    // Any parse failure, including a null result, is treated as a connectivity
                    // problem.
                    jsonObjectOfResultSet = new JSONObject(resultSet);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                // A missing "isError" key throws, and that throw goes to the outer catch, so no
                // toast is shown and getParentDetails() is not called. When isError is true,
                // nothing further happens either.
                if (!jsonObjectOfResultSet.getBoolean("isError")) {
                    try {
                        JSONArray jsonArray = jsonObjectOfResultSet.getJSONArray("fetchApplicantQualification");
                        // Each element overwrites the same fields, so the last element wins. With
                        // an empty array nothing is assigned and the fields keep their previous or
                        // default values.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getBoolean accepts JSON booleans or the strings "true"/"false"; any
                            // other value throws and ends the parsing as above. Every optional
                            // flag falls back to false when its key is absent.
                            allowCourseEligibility = jsonObject.has("allowCourseEligibility") ? jsonObject.getBoolean("allowCourseEligibility") : false;
                            mariitalStatusCls = jsonObject.has("mariitalStatusCls") ? jsonObject.getBoolean("mariitalStatusCls") : false;
                            placeOfBirthCls = jsonObject.has("placeOfBirthCls") ? jsonObject.getBoolean("placeOfBirthCls") : false;
                            // A missing "courseEligibilityList" throws here. Only the flags above
                            // are updated for this element, and the rest of the parsing stops.
                            JSONArray jsonArrayLevel = jsonObject.getJSONArray("courseEligibilityList");
                            // A new list for each outer element, so after the loop only the names
                            // from the last element remain.
                            qualinameList = new ArrayList<String>();
                            for (int i1 = 0; i1 < jsonArrayLevel.length(); i1++) {
                                JSONObject jsonObjectLevel = jsonArrayLevel.getJSONObject(i1);
                                // These scalar fields are overwritten by each level, so only the
                                // last level's values survive. Meanwhile qualinameList collects
                                // every level's name in order, and "" is added when "name" is
                                // absent.
                                courseEligibilityDetailId = jsonObjectLevel.has("courseEligibilityDetailId") ? jsonObjectLevel.getString("courseEligibilityDetailId") : "";
                                eligibilityCriteriaUniverseId = jsonObjectLevel.has("eligibilityCriteriaUniverseId") ? jsonObjectLevel.getString("eligibilityCriteriaUniverseId") : "";
                                qualiname = jsonObjectLevel.has("name") ? jsonObjectLevel.getString("name") : "";
                                qualinameList.add(qualiname);
                                // These five values are kept as strings, not booleans, and default
                                // to "" when absent.
                                hscDetailStatus = jsonObjectLevel.has("hscDetailStatus") ? jsonObjectLevel.getString("hscDetailStatus") : "";
                                isPcbStatus = jsonObjectLevel.has("isPcbStatus") ? jsonObjectLevel.getString("isPcbStatus") : "";
                                isPcmStatus = jsonObjectLevel.has("isPcmStatus") ? jsonObjectLevel.getString("isPcmStatus") : "";
                                isPcmbStatus = jsonObjectLevel.has("isPcmbStatus") ? jsonObjectLevel.getString("isPcmbStatus") : "";
                                isAllowDiplomaOption = jsonObjectLevel.has("isAllowDiplomaOption") ? jsonObjectLevel.getString("isAllowDiplomaOption") : "";
                                isSscMarksEnglishDetails = jsonObjectLevel.has("isSscMarksEnglishDetails") ? jsonObjectLevel.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = jsonObjectLevel.has("isSscMarksSecondLanguageDetails") ? jsonObjectLevel.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = jsonObjectLevel.has("isSscMarksScienceDetails") ? jsonObjectLevel.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = jsonObjectLevel.has("isSscMarksSocialStudiesDetails") ? jsonObjectLevel.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                SSCDetailStatus = jsonObjectLevel.has("SSCDetailStatus") ? jsonObjectLevel.getBoolean("SSCDetailStatus") : false;
                            }


                            isSubjectChoice = jsonObject.has("isSubjectChoice") ? jsonObject.getBoolean("isSubjectChoice") : false;
                            isWorkExperience = jsonObject.has("isWorkExperience") ? jsonObject.getBoolean("isWorkExperience") : false;
                            isAllowDocumentDetails = jsonObject.has("isAllowDocumentDetails") ? jsonObject.getBoolean("isAllowDocumentDetails") : false;
                            isAllowAdmissionQuota = jsonObject.has("isAllowAdmissionQuota") ? jsonObject.getBoolean("isAllowAdmissionQuota") : false;
                            isPhSportsArmyOrExServiceman = jsonObject.has("isPhSportsArmyOrExServiceman") ? jsonObject.getBoolean("isPhSportsArmyOrExServiceman") : false;
                            isProfileImage = jsonObject.has("isProfileImage") ? jsonObject.getBoolean("isProfileImage") : false;
                            allowEntranceExamHallTicket = jsonObject.has("allowEntranceExamHallTicket") ? jsonObject.getBoolean("allowEntranceExamHallTicket") : false;
                            isAllowEntranceExamHallTicketForSelectedStudent = jsonObject.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                            allowEntranceExamDetails = jsonObject.has("allowEntranceExamDetails") ? jsonObject.getBoolean("allowEntranceExamDetails") : false;
                            allowGraduationTotal = jsonObject.has("allowGraduationTotal") ? jsonObject.getBoolean("allowGraduationTotal") : false;
                            allowmediumOfCourse = jsonObject.has("allowmediumOfCourse") ? jsonObject.getBoolean("allowmediumOfCourse") : false;
                            allowChoiceOfSpecialSubject = jsonObject.has("allowChoiceOfSpecialSubject") ? jsonObject.getBoolean("allowChoiceOfSpecialSubject") : false;
                            campusPreferences = jsonObject.has("campusPreferences") ? jsonObject.getBoolean("campusPreferences") : false;
                            allowAdmissionShiftPreferences = jsonObject.has("allowAdmissionShiftPreferences") ? jsonObject.getBoolean("allowAdmissionShiftPreferences") : false;
                            allowSingleAdmissionShiftPreferences = jsonObject.has("allowSingleAdmissionShiftPreferences") ? jsonObject.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                            allowCastDetails = jsonObject.has("allowCastDetails") ? jsonObject.getBoolean("allowCastDetails") : false;
                            allowMinorityChoice = jsonObject.has("allowMinorityChoice") ? jsonObject.getBoolean("allowMinorityChoice") : false;
                            allowSourseOfBrand = jsonObject.has("allowSourseOfBrand") ? jsonObject.getBoolean("allowSourseOfBrand") : false;
                            allowEligibilityPDF = jsonObject.has("allowEligibilityPDF") ? jsonObject.getBoolean("allowEligibilityPDF") : false;
                            isSponsoredCandidate = jsonObject.has("isSponsoredCandidate") ? jsonObject.getBoolean("isSponsoredCandidate") : false;
                            allowParentDtls = jsonObject.has("allowParentDtls") ? jsonObject.getBoolean("allowParentDtls") : false;
                            allowGuardianDtls = jsonObject.has("allowGuardianDtls") ? jsonObject.getBoolean("allowGuardianDtls") : false;
                            isAllowHamiptraPdf = jsonObject.has("isAllowHamiptraPdf") ? jsonObject.getBoolean("isAllowHamiptraPdf") : false;
                            isOnlineAdmission = jsonObject.has("isOnlineAdmission") ? jsonObject.getBoolean("isOnlineAdmission") : false;
                            isBankAdmission = jsonObject.has("isBankAdmission") ? jsonObject.getBoolean("isBankAdmission") : false;
                            isAllowOtherDetails = jsonObject.has("isAllowOtherDetails") ? jsonObject.getBoolean("isAllowOtherDetails") : false;
                            isAllowMedicalInformation = jsonObject.has("isAllowMedicalInformation") ? jsonObject.getBoolean("isAllowMedicalInformation") : false;
                            allowOnlyForReligious = jsonObject.has("allowOnlyForReligious") ? jsonObject.getBoolean("allowOnlyForReligious") : false;

                            isShowNursingCouncil = jsonObject.has("isShowNursingCouncil") ? jsonObject.getBoolean("isShowNursingCouncil") : false;

                            professionalAssociation = jsonObject.has("professionalAssociation") ? jsonObject.getBoolean("professionalAssociation") : false;
                            sonOfStaff = jsonObject.has("sonOfStaff") ? jsonObject.getBoolean("sonOfStaff") : false;
                            isAllowFamilyBackground = jsonObject.has("isAllowFamilyBackground") ? jsonObject.getBoolean("isAllowFamilyBackground") : false;
                            allowMeritNumberDetails = jsonObject.has("allowMeritNumberDetails") ? jsonObject.getBoolean("allowMeritNumberDetails") : false;
                            allowUpdatedDetails = jsonObject.has("allowUpdatedDetails") ? jsonObject.getBoolean("allowUpdatedDetails") : false;
                            allowPhdGuideDtls = jsonObject.has("allowPhdGuideDtls") ? jsonObject.getBoolean("allowPhdGuideDtls") : false;
                            isAllowMedicalQualificationDetails = jsonObject.has("isAllowMedicalQualificationDetails") ? jsonObject.getBoolean("isAllowMedicalQualificationDetails") : false;
                            isAllowSpecialPdfFormat = jsonObject.has("isAllowSpecialPdfFormat") ? jsonObject.getBoolean("isAllowSpecialPdfFormat") : false;
                            isAllowRuralService = jsonObject.has("isAllowRuralService") ? jsonObject.getBoolean("isAllowRuralService") : false;
                            isAllowExtraCarricularActivities = jsonObject.has("isAllowExtraCarricularActivities") ? jsonObject.getBoolean("isAllowExtraCarricularActivities") : false;

                            isAllowOtherParticulars = jsonObject.has("isAllowOtherParticulars") ? jsonObject.getBoolean("isAllowOtherParticulars") : false;
                            isAllowApplicationFormFooter = jsonObject.has("isAllowApplicationFormFooter") ? jsonObject.getBoolean("isAllowApplicationFormFooter") : false;
                            allowIsForeigner = jsonObject.has("allowIsForeigner") ? jsonObject.getBoolean("allowIsForeigner") : false;
                            isBloodGroupOptional = jsonObject.has("isBloodGroupOptional") ? jsonObject.getBoolean("isBloodGroupOptional") : false;
                            isTalukaOptional = jsonObject.has("isTalukaOptional") ? jsonObject.getBoolean("isTalukaOptional") : false;
                            if (jsonObject.has("minimumAge")) {
                                jsonObject.getString("minimumAge");
                            }
                            isAadhaarOptional = jsonObject.has("isAadhaarOptional") ? jsonObject.getBoolean("isAadhaarOptional") : false;
                            allowWithoutPayment = jsonObject.has("allowWithoutPayment") ? jsonObject.getBoolean("allowWithoutPayment") : false;
                            allowParentsDetailsInApplicationForm = jsonObject.has("allowParentsDetailsInApplicationForm") ? jsonObject.getBoolean("allowParentsDetailsInApplicationForm") : false;
                            allowGuardiansDetailsInApplicationForm = jsonObject.has("allowGuardiansDetailsInApplicationForm") ? jsonObject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                            isStateOfDomicileOptional=jsonObject.has("isStateOfDomicileOptional") ? jsonObject.getBoolean("isStateOfDomicileOptional") : false;
                            isAllowTwoReferance = jsonObject.has("isAllowTwoReferance") ? jsonObject.getBoolean("isAllowTwoReferance") : false;
                            isAllowStatementOfPurpose = jsonObject.has("isAllowStatementOfPurpose") ? jsonObject.getBoolean("isAllowStatementOfPurpose") : false;
                            isHidePreviousSchoolInfo = jsonObject.has("isHidePreviousSchoolInfo") ? jsonObject.getBoolean("isHidePreviousSchoolInfo") : false;
                            Log.e("isBankAdmission==>", isBankAdmission + "");
                            iscashreceipt = jsonObject.has("iscashreceipt") ? jsonObject.getBoolean("iscashreceipt") : false;

                            allowStudentElective = jsonObject.has("allowStudentElective") ? jsonObject.getBoolean("allowStudentElective") : false;

                            isOnlineAdmissionFromProvisional = jsonObject.has("isOnlineAdmissionFromProvisional") ? jsonObject.getBoolean("isOnlineAdmissionFromProvisional") : false;

                            categoryReservation = jsonObject.has("categoryReservation") ? jsonObject.getBoolean("categoryReservation") : false;

                            // These last five reads have no has() check, so a missing key throws a
                            // JSONException. The catch below then skips the rest of this element
                            // and every later one, and fields not yet assigned keep their old
                            // values, while getParentDetails() still runs.
                            isAllowedToDwnldHallTkt=jsonObject.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus=jsonObject.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus=jsonObject.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit=jsonObject.getBoolean("allowAddressSplit");
                            isPhysicalHandicapQuotaStatus=jsonObject.getBoolean("isPhysicalHandicapQuotaStatus");

                        }
                    } catch (Exception exception) {
                        // This catch makes a partial parse non-fatal. Fields already assigned stay
                        // set, and execution falls through to getParentDetails().
                        exception.printStackTrace();
                    }
                    // Parent details are fetched even when reading the qualification data failed
                    getParentDetails();
                }
            }
            catch (Exception exception) {
                // Only logs. A failure in the isError check or inside getParentDetails() leaves
                // the screen without any user feedback.
                exception.printStackTrace();
            }
        }
}}
