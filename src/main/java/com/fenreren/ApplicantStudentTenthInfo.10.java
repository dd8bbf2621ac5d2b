package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity whose fields hold per-course form flags copied from the server response. Every flag is
 * false or null until a response has been parsed. The SSC mark rows are shown from those flags.
 */
public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {
    String qualiname;
    String isPcbStatus, isPcmStatus, isPcmbStatus, isAllowDiplomaOption;
    boolean isSscMarksEnglishDetails;
    boolean isSscMarksSecondLanguageDetails;
    boolean isSscMarksScienceDetails;
    boolean isSscMarksSocialStudiesDetails;
    boolean SSCDetailStatus;
    boolean isOnlineAdmissionFromProvisional;
    boolean categoryReservation;
    boolean isAllowedToDwnldHallTkt;
    boolean isSportsQuotaStatus;
    boolean isPhysicalHandicapQuotaStatus;
    boolean isArmyOrExServicemanQuotaStatus;
    boolean allowAddressSplit;
    boolean isStateOfDomicileOptional;
    boolean allowCourseEligibility, mariitalStatusCls, placeOfBirthCls, isSubjectChoice, isWorkExperience, isAllowDocumentDetails,
            isAllowAdmissionQuota, isPhSportsArmyOrExServiceman;
    boolean isProfileImage;
    boolean allowEntranceExamHallTicket;
    boolean allowGuardianDtls, allowParentDtls, isAllowHamiptraPdf, isOnlineAdmission, isBankAdmission,
            isAllowOtherDetails, isAllowMedicalInformation, allowOnlyForReligious, isShowNursingCouncil,
            professionalAssociation, sonOfStaff, isAllowFamilyBackground, allowMeritNumberDetails, allowUpdatedDetails, allowPhdGuideDtls, isAllowMedicalQualificationDetails, isAllowSpecialPdfFormat,
            isAllowEntranceExamHallTicketForSelectedStudent, iscashreceipt, allowStudentElective,
            isAllowRuralService, isAllowExtraCarricularActivities, isAllowOtherParticulars, isAllowApplicationFormFooter,
            allowIsForeigner, isBloodGroupOptional, isTalukaOptional, isAadhaarOptional, allowWithoutPayment, isAllowTwoReferance, isAllowStatementOfPurpose,
            isHidePreviousSchoolInfo;
    String eligibilityCriteriaUniverseId;
    String hscDetailStatus;
    String courseEligibilityDetailId;
    /**
     * This list is replaced, not cleared, for each qualification object. Any other reference to
     * the old list does not see the new names.
     */
    ArrayList<String> qualinameList = new ArrayList<>();
    boolean allowEntranceExamDetails, allowGraduationTotal, allowmediumOfCourse, allowSourseOfBrand, allowMinorityChoice,
            allowCastDetails, allowAdmissionShiftPreferences, allowSingleAdmissionShiftPreferences,
            allowChoiceOfSpecialSubject, campusPreferences, allowEligibilityPDF, isSponsoredCandidate, allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm;
    LinearLayout englishLayout, secLangLayout, scienceLayout, sstuLayout, mathsLayout;

    /**
     * Fetches the applicant's qualification settings and copies them into the activity's fields,
     * then shows the matching SSC mark rows and calls getSSCDetails.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        /**
         * This runs off the main thread. The returned string, which may be empty or not JSON, is
         * passed to onPostExecute unchanged.
         */
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onPreExecute() {
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String response) {
            // The body is parsed once only to test whether it is JSON. Any exception here, such as
            // from empty or non-JSON text, shows the connection message and stops. The parsed
            // object is discarded, and the body is parsed again below for use.
            try {
                new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A server-reported error ends here silently. The user sees no message and
                // getSSCDetails is not called.
                if (jsonObject.getBoolean("isError")) {
                    return;
                } else {

                    // Failures while reading the array are logged and swallowed on purpose.
                    // getSSCDetails still runs afterwards, using whatever fields were assigned
                    // before the failure.
                    try {
                        JSONArray fetchApplicantQualificationArray = jsonObject.getJSONArray("fetchApplicantQualification");

                        // Every entry writes the same activity fields, so after the loop they hold
                        // the values of the last entry. The layouts below are only ever set to
                        // VISIBLE, never hidden, so a row shown for an earlier entry stays shown
                        // even if a later entry turns its flag off.
                        for (int i = 0; i < fetchApplicantQualificationArray.length(); i++) {

                            JSONObject fetchApplicantQualificationObject = fetchApplicantQualificationArray.getJSONObject(i);
                            // These keys and courseEligibilityList are read without a has() check.
                            // If any is missing, the getter throws, and this entry and all later
                            // entries are skipped through the inner catch.
                            allowCourseEligibility = fetchApplicantQualificationObject.getBoolean("allowCourseEligibility");
                            mariitalStatusCls = fetchApplicantQualificationObject.getBoolean("mariitalStatusCls");
                            placeOfBirthCls = fetchApplicantQualificationObject.getBoolean("placeOfBirthCls");
                            JSONArray courseEligibilityListArray = fetchApplicantQualificationObject.getJSONArray("courseEligibilityList");
                            // A new list is made for each qualification object, so only the names
                            // from the last object survive the loop. Earlier objects' names are
                            // dropped rather than merged.
                            qualinameList = new ArrayList<String>();
                            // If courseEligibilityList is empty, the fields set inside this loop
                            // are not reset. They keep their values from an earlier entry or an
                            // earlier response, and the visibility checks below act on those stale
                            // values.
                            for (int j = 0; j < courseEligibilityListArray.length(); j++) {
                                JSONObject courseEligibilityListObject = courseEligibilityListArray.getJSONObject(j);
                                // Optional keys fall back to "" for strings and false for
                                // booleans. An absent key therefore reads the same as an explicit
                                // false or empty value.
                                courseEligibilityDetailId = courseEligibilityListObject.has("courseEligibilityDetailId") ? courseEligibilityListObject.getString("courseEligibilityDetailId") : "";
                                eligibilityCriteriaUniverseId = courseEligibilityListObject.has("eligibilityCriteriaUniverseId") ? courseEligibilityListObject.getString("eligibilityCriteriaUniverseId") : "";


                                qualiname = courseEligibilityListObject.has("name") ? courseEligibilityListObject.getString("name") : "";
                                // A missing name is still added as "". The list therefore has one
                                // element per eligibility entry, and index positions stay aligned
                                // with the array.
                                qualinameList.add(qualiname);
                                hscDetailStatus = courseEligibilityListObject.has("hscDetailStatus") ? courseEligibilityListObject.getString("hscDetailStatus") : "";
                                isPcbStatus = courseEligibilityListObject.has("isPcbStatus") ? courseEligibilityListObject.getString("isPcbStatus") : "";
                                isPcmStatus = courseEligibilityListObject.has("isPcmStatus") ? courseEligibilityListObject.getString("isPcmStatus") : "";
                                isPcmbStatus = courseEligibilityListObject.has("isPcmbStatus") ? courseEligibilityListObject.getString("isPcmbStatus") : "";
                                isAllowDiplomaOption = courseEligibilityListObject.has("isAllowDiplomaOption") ? courseEligibilityListObject.getString("isAllowDiplomaOption") : "";

                                isSscMarksEnglishDetails = courseEligibilityListObject.has("isSscMarksEnglishDetails") ? courseEligibilityListObject.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = courseEligibilityListObject.has("isSscMarksSecondLanguageDetails") ? courseEligibilityListObject.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = courseEligibilityListObject.has("isSscMarksScienceDetails") ? courseEligibilityListObject.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = courseEligibilityListObject.has("isSscMarksSocialStudiesDetails") ? courseEligibilityListObject.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                // After the loop, each of these five booleans reflects only the
                                // last eligibility entry. Values from earlier entries count only
                                // through the VISIBLE calls they already triggered.
                                SSCDetailStatus = courseEligibilityListObject.has("SSCDetailStatus") ? courseEligibilityListObject.getBoolean("SSCDetailStatus") : false;


                            }
                            // These flags are read once per qualification object, so they also end
                            // up holding the last object's values.
                            isSubjectChoice = fetchApplicantQualificationObject.has("isSubjectChoice") ? fetchApplicantQualificationObject.getBoolean("isSubjectChoice") : false;
                            isWorkExperience = fetchApplicantQualificationObject.has("isWorkExperience") ? fetchApplicantQualificationObject.getBoolean("isWorkExperience") : false;
                            isAllowDocumentDetails = fetchApplicantQualificationObject.has("isAllowDocumentDetails") ? fetchApplicantQualificationObject.getBoolean("isAllowDocumentDetails") : false;
                            isAllowAdmissionQuota = fetchApplicantQualificationObject.has("isAllowAdmissionQuota") ? fetchApplicantQualificationObject.getBoolean("isAllowAdmissionQuota") : false;
                            isPhSportsArmyOrExServiceman = fetchApplicantQualificationObject.has("isPhSportsArmyOrExServiceman") ? fetchApplicantQualificationObject.getBoolean("isPhSportsArmyOrExServiceman") : false;
                            isProfileImage = fetchApplicantQualificationObject.has("isProfileImage") ? fetchApplicantQualificationObject.getBoolean("isProfileImage") : false;
                            allowEntranceExamHallTicket = fetchApplicantQualificationObject.has("allowEntranceExamHallTicket") ? fetchApplicantQualificationObject.getBoolean("allowEntranceExamHallTicket") : false;
                            isAllowEntranceExamHallTicketForSelectedStudent = fetchApplicantQualificationObject.has("isAllowEntranceExamHallTicketForSelectedStudent") ? fetchApplicantQualificationObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                            allowEntranceExamDetails = fetchApplicantQualificationObject.has("allowEntranceExamDetails") ? fetchApplicantQualificationObject.getBoolean("allowEntranceExamDetails") : false;
                            allowGraduationTotal = fetchApplicantQualificationObject.has("allowGraduationTotal") ? fetchApplicantQualificationObject.getBoolean("allowGraduationTotal") : false;
                            allowmediumOfCourse = fetchApplicantQualificationObject.has("allowmediumOfCourse") ? fetchApplicantQualificationObject.getBoolean("allowmediumOfCourse") : false;
                            allowChoiceOfSpecialSubject = fetchApplicantQualificationObject.has("allowChoiceOfSpecialSubject") ? fetchApplicantQualificationObject.getBoolean("allowChoiceOfSpecialSubject") : false;
                            campusPreferences = fetchApplicantQualificationObject.has("campusPreferences") ? fetchApplicantQualificationObject.getBoolean("campusPreferences") : false;
                            allowAdmissionShiftPreferences = fetchApplicantQualificationObject.has("allowAdmissionShiftPreferences") ? fetchApplicantQualificationObject.getBoolean("allowAdmissionShiftPreferences") : false;
                            allowSingleAdmissionShiftPreferences = fetchApplicantQualificationObject.has("allowSingleAdmissionShiftPreferences") ? fetchApplicantQualificationObject.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                            allowCastDetails = fetchApplicantQualificationObject.has("allowCastDetails") ? fetchApplicantQualificationObject.getBoolean("allowCastDetails") : false;
                            allowMinorityChoice = fetchApplicantQualificationObject.has("allowMinorityChoice") ? fetchApplicantQualificationObject.getBoolean("allowMinorityChoice") : false;
                            allowSourseOfBrand = fetchApplicantQualificationObject.has("allowSourseOfBrand") ? fetchApplicantQualificationObject.getBoolean("allowSourseOfBrand") : false;
                            allowEligibilityPDF = fetchApplicantQualificationObject.has("allowEligibilityPDF") ? fetchApplicantQualificationObject.getBoolean("allowEligibilityPDF") : false;
                            isSponsoredCandidate = fetchApplicantQualificationObject.has("isSponsoredCandidate") ? fetchApplicantQualificationObject.getBoolean("isSponsoredCandidate") : false;
                            allowParentDtls = fetchApplicantQualificationObject.has("allowParentDtls") ? fetchApplicantQualificationObject.getBoolean("allowParentDtls") : false;
                            allowGuardianDtls = fetchApplicantQualificationObject.has("allowGuardianDtls") ? fetchApplicantQualificationObject.getBoolean("allowGuardianDtls") : false;
                            isAllowHamiptraPdf = fetchApplicantQualificationObject.has("isAllowHamiptraPdf") ? fetchApplicantQualificationObject.getBoolean("isAllowHamiptraPdf") : false;
                            isOnlineAdmission = fetchApplicantQualificationObject.has("isOnlineAdmission") ? fetchApplicantQualificationObject.getBoolean("isOnlineAdmission") : false;
                            isBankAdmission = fetchApplicantQualificationObject.has("isBankAdmission") ? fetchApplicantQualificationObject.getBoolean("isBankAdmission") : false;
                            isAllowOtherDetails = fetchApplicantQualificationObject.has("isAllowOtherDetails") ? fetchApplicantQualificationObject.getBoolean("isAllowOtherDetails") : false;
                            isAllowMedicalInformation = fetchApplicantQualificationObject.has("isAllowMedicalInformation") ? fetchApplicantQualificationObject.getBoolean("isAllowMedicalInformation") : false;
                            allowOnlyForReligious = fetchApplicantQualificationObject.has("allowOnlyForReligious") ? fetchApplicantQualificationObject.getBoolean("allowOnlyForReligious") : false;
                            isShowNursingCouncil = fetchApplicantQualificationObject.has("isShowNursingCouncil") ? fetchApplicantQualificationObject.getBoolean("isShowNursingCouncil") : false;
                            professionalAssociation = fetchApplicantQualificationObject.has("professionalAssociation") ? fetchApplicantQualificationObject.getBoolean("professionalAssociation") : false;
                            sonOfStaff = fetchApplicantQualificationObject.has("sonOfStaff") ? fetchApplicantQualificationObject.getBoolean("sonOfStaff") : false;
                            isAllowFamilyBackground = fetchApplicantQualificationObject.has("isAllowFamilyBackground") ? fetchApplicantQualificationObject.getBoolean("isAllowFamilyBackground") : false;
                            allowMeritNumberDetails = fetchApplicantQualificationObject.has("allowMeritNumberDetails") ? fetchApplicantQualificationObject.getBoolean("allowMeritNumberDetails") : false;
                            allowUpdatedDetails = fetchApplicantQualificationObject.has("allowUpdatedDetails") ? fetchApplicantQualificationObject.getBoolean("allowUpdatedDetails") : false;
                            allowPhdGuideDtls = fetchApplicantQualificationObject.has("allowPhdGuideDtls") ? fetchApplicantQualificationObject.getBoolean("allowPhdGuideDtls") : false;
                            isAllowMedicalQualificationDetails = fetchApplicantQualificationObject.has("isAllowMedicalQualificationDetails") ? fetchApplicantQualificationObject.getBoolean("isAllowMedicalQualificationDetails") : false;
                            isAllowSpecialPdfFormat = fetchApplicantQualificationObject.has("isAllowSpecialPdfFormat") ? fetchApplicantQualificationObject.getBoolean("isAllowSpecialPdfFormat") : false;
                            isAllowRuralService = fetchApplicantQualificationObject.has("isAllowRuralService") ? fetchApplicantQualificationObject.getBoolean("isAllowRuralService") : false;
                            isAllowExtraCarricularActivities = fetchApplicantQualificationObject.has("isAllowExtraCarricularActivities") ? fetchApplicantQualificationObject.getBoolean("isAllowExtraCarricularActivities") : false;
                            isAllowOtherParticulars = fetchApplicantQualificationObject.has("isAllowOtherParticulars") ? fetchApplicantQualificationObject.getBoolean("isAllowOtherParticulars") : false;
                            isAllowApplicationFormFooter = fetchApplicantQualificationObject.has("isAllowApplicationFormFooter") ? fetchApplicantQualificationObject.getBoolean("isAllowApplicationFormFooter") : false;
                            allowIsForeigner = fetchApplicantQualificationObject.has("allowIsForeigner") ? fetchApplicantQualificationObject.getBoolean("allowIsForeigner") : false;
                            isBloodGroupOptional = fetchApplicantQualificationObject.has("isBloodGroupOptional") ? fetchApplicantQualificationObject.getBoolean("isBloodGroupOptional") : false;
                            isTalukaOptional = fetchApplicantQualificationObject.has("isTalukaOptional") ? fetchApplicantQualificationObject.getBoolean("isTalukaOptional") : false;
                            // Read with a default of "" like the other optional keys. The value is
                            // kept only in this local variable.
                            String minimumAge = fetchApplicantQualificationObject.has("minimumAge") ? fetchApplicantQualificationObject.getString("minimumAge") : "";
                            isAadhaarOptional = fetchApplicantQualificationObject.has("isAadhaarOptional") ? fetchApplicantQualificationObject.getBoolean("isAadhaarOptional") : false;
                            allowWithoutPayment = fetchApplicantQualificationObject.has("allowWithoutPayment") ? fetchApplicantQualificationObject.getBoolean("allowWithoutPayment") : false;
                            allowParentsDetailsInApplicationForm = fetchApplicantQualificationObject.has("allowParentsDetailsInApplicationForm") ? fetchApplicantQualificationObject.getBoolean("allowParentsDetailsInApplicationForm") : false;
                            allowGuardiansDetailsInApplicationForm = fetchApplicantQualificationObject.has("allowGuardiansDetailsInApplicationForm") ? fetchApplicantQualificationObject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                            isStateOfDomicileOptional = fetchApplicantQualificationObject.has("isStateOfDomicileOptional") ? fetchApplicantQualificationObject.getBoolean("isStateOfDomicileOptional") : false;
                            isAllowTwoReferance = fetchApplicantQualificationObject.has("isAllowTwoReferance") ? fetchApplicantQualificationObject.getBoolean("isAllowTwoReferance") : false;
                            isAllowStatementOfPurpose = fetchApplicantQualificationObject.has("isAllowStatementOfPurpose") ? fetchApplicantQualificationObject.getBoolean("isAllowStatementOfPurpose") : false;
                            isHidePreviousSchoolInfo = fetchApplicantQualificationObject.has("isHidePreviousSchoolInfo") ? fetchApplicantQualificationObject.getBoolean("isHidePreviousSchoolInfo") : false;

                            Log.e("isBankAdmission==>", "" + isBankAdmission);
                            iscashreceipt = fetchApplicantQualificationObject.has("iscashreceipt") ? fetchApplicantQualificationObject.getBoolean("iscashreceipt") : false;
                            allowStudentElective = fetchApplicantQualificationObject.has("allowStudentElective") ? fetchApplicantQualificationObject.getBoolean("allowStudentElective") : false;
                            isOnlineAdmissionFromProvisional = fetchApplicantQualificationObject.has("isOnlineAdmissionFromProvisional") ? fetchApplicantQualificationObject.getBoolean("isOnlineAdmissionFromProvisional") : false;
                            categoryReservation = fetchApplicantQualificationObject.has("categoryReservation") ? fetchApplicantQualificationObject.getBoolean("categoryReservation") : false;
                            // These five keys also have no has() guard. If one is missing,
                            // getBoolean throws before the visibility updates below run. Those
                            // updates are then skipped for this entry and every later one, while
                            // flags assigned above keep their new values.
                            isAllowedToDwnldHallTkt = fetchApplicantQualificationObject.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = fetchApplicantQualificationObject.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = fetchApplicantQualificationObject.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = fetchApplicantQualificationObject.getBoolean("allowAddressSplit");
                            isPhysicalHandicapQuotaStatus = fetchApplicantQualificationObject.getBoolean("isPhysicalHandicapQuotaStatus");
                            // onPostExecute runs on the main thread, so views can be changed
                            // directly here. A layout that is still null at this point throws, and
                            // that throw is caught by the inner catch, which skips the rest of the
                            // entries.
                            if (isSscMarksEnglishDetails) {
                                englishLayout.setVisibility(View.VISIBLE);
                            }
                            if (isSscMarksSecondLanguageDetails) {
                                secLangLayout.setVisibility(View.VISIBLE);
                            }
                            if (isSscMarksScienceDetails) {
                                scienceLayout.setVisibility(View.VISIBLE);
                            }
                            if (isSscMarksSocialStudiesDetails) {
                                sstuLayout.setVisibility(View.VISIBLE);
                            }
                            // The maths row is driven by SSCDetailStatus. No separate maths flag
                            // is read.
                            if (SSCDetailStatus) {
                                mathsLayout.setVisibility(View.VISIBLE);
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    // This is reached after the inner try whether or not the array was read
                    // completely. It is not reached when isError is true, or when the isError key
                    // is missing, because that lookup throws into the outer catch.
                    getSSCDetails();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
