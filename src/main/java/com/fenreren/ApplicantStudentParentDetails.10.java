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
 * Activity whose many flag fields are filled from the qualification response by
 * FetchApplicantQualificationAsyncCall. Boolean fields start false and String fields start null
 * until a response sets them.
 */
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {
    boolean isProfileImage, isSubjectChoice, isWorkExperience, isAllowDocumentDetails, isAllowAdmissionQuota, isPhSportsArmyOrExServiceman;
    boolean isAllowedToDwnldHallTkt, isSportsQuotaStatus, allowAddressSplit, isArmyOrExServicemanQuotaStatus, isPhysicalHandicapQuotaStatus;
    String isAllowDiplomaOption, hscDetailStatus, isPcbStatus, isPcmStatus, isPcmbStatus;
    boolean iscashreceipt = false, mariitalStatusCls = false, placeOfBirthCls=false;
    String eligibilityCriteriaUniverseId, courseEligibilityDetailId;
    boolean isSscMarksScienceDetails = false, isSscMarksSecondLanguageDetails = false, isSscMarksEnglishDetails = false, isSscMarksSocialStudiesDetails = false;
    boolean SSCDetailStatus = false;
    String qualiname;
    List<String> qualinameList = new ArrayList<String>();
    boolean allowEntranceExamHallTicket = false, isAllowEntranceExamHallTicketForSelectedStudent = false, allowEntranceExamDetails, allowGraduationTotal, allowmediumOfCourse, allowChoiceOfSpecialSubject, campusPreferences = false, allowAdmissionShiftPreferences;
    boolean allowSingleAdmissionShiftPreferences;
    boolean allowCastDetails, allowMinorityChoice, allowSourseOfBrand = false, allowEligibilityPDF = false, isSponsoredCandidate = false;
    boolean allowParentDtls = false, allowGuardianDtls = false, isAllowHamiptraPdf = false, isOnlineAdmission, isBankAdmission;
    boolean allowOnlyForReligious = false, isShowNursingCouncil = false, professionalAssociation = false, sonOfStaff = false, isAllowFamilyBackground = false, allowMeritNumberDetails = false;
    boolean allowUpdatedDetails, allowPhdGuideDtls = false, isAllowMedicalQualificationDetails = false, isAllowSpecialPdfFormat = false, isAllowRuralService = false;
    boolean isAllowExtraCarricularActivities = false, isAllowOtherParticulars = false, isAllowApplicationFormFooter = false, isStateOfDomicileOptional = false;
    boolean allowStudentElective = false, isOnlineAdmissionFromProvisional = false, categoryReservation = false, isAllowTwoReferance = false, isAllowStatementOfPurpose = false, isHidePreviousSchoolInfo= false;
    boolean isAllowOtherDetails, isAllowMedicalInformation, isAadhaarOptional, isBloodGroupOptional, isTalukaOptional, allowWithoutPayment = false,allowIsForeigner=false;
    boolean allowCourseEligibility = false, allowParentsDetailsInApplicationForm = false, allowGuardiansDetailsInApplicationForm = false;

    /**
     * Task that sends a request off the main thread and shows a spinner while it runs. The spinner
     * is created in onPreExecute because that runs on the main thread, where dialogs must be
     * built.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a background thread, so no views or Toasts may be touched here. The params
            // varargs array is passed to generateRequest unchanged.
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

    }

    /**
     * Task that fetches the applicant's qualification settings, copies them into the activity's
     * fields and then calls getParentDetails. It shows no progress UI.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // This parse only checks that the body is a JSON object. Any failure here,
                // including a null or HTML error body, shows the connection Toast and stops, so
                // getParentDetails is not called.
                JSONObject obj = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(response);

                // If isError is true, nothing is updated and getParentDetails is not called. A
                // missing isError key makes getBoolean throw into the outer catch, with the same
                // result.
                if (jsonObject.getBoolean("isError")) {

                } else {

                    // This inner catch swallows any failure while reading the entries.
                    // getParentDetails below still runs, with the fields set before the failure
                    // and the earlier values for the rest.
                    try {
                        JSONArray fetchParticular = jsonObject.getJSONArray("fetchApplicantQualification");
                        // Every entry writes the same fields, so the last entry wins. With an
                        // empty array no field changes and the earlier values stay.
                        for (int i = 0; i < fetchParticular.length(); i++) {
                            JSONObject particularObject = fetchParticular.getJSONObject(i);

                                // Optional flags default to false when the key is absent. A key
                                // that is present but not a boolean, or the strings "true" or
                                // "false", still throws and ends all parsing.
                                allowCourseEligibility = particularObject.has("allowCourseEligibility") == true ? particularObject.getBoolean("allowCourseEligibility") : false;
                                mariitalStatusCls = particularObject.has("mariitalStatusCls") == true ? particularObject.getBoolean("mariitalStatusCls") : false;
                                placeOfBirthCls = particularObject.has("placeOfBirthCls") == true ? particularObject.getBoolean("placeOfBirthCls") : false;
                            // courseEligibilityList is required. If it is absent, getJSONArray
                            // throws before any later flag in this entry is read, and the
                            // remaining entries are skipped.
                            JSONArray courseEligibilityListArray = particularObject.getJSONArray("courseEligibilityList");

                            // A new list is built for each entry, so only the last entry's names
                            // survive. Any reference kept to an earlier list is not updated.
                            qualinameList = new ArrayList<String>();

                            // The scalar eligibility fields are overwritten on each pass, so they
                            // hold the last item's values. Only the names accumulate; an item
                            // without a name adds "", so the list size always equals the item
                            // count. For example, three items give three names plus the third
                            // item's ids and statuses.
                            for(int j = 0; j < courseEligibilityListArray.length(); j++)
                            {
                                JSONObject courseEligibilityObject = courseEligibilityListArray.getJSONObject(j);

                                // These status and id values are kept as strings and default to ""
                                // rather than null once any item has been read.
                                courseEligibilityDetailId = courseEligibilityObject.has("courseEligibilityDetailId") == true ? courseEligibilityObject.getString("courseEligibilityDetailId") : "";
                                eligibilityCriteriaUniverseId = courseEligibilityObject.has("eligibilityCriteriaUniverseId") == true ? courseEligibilityObject.getString("eligibilityCriteriaUniverseId") : "";
                                qualiname = courseEligibilityObject.has("name") == true ? courseEligibilityObject.getString("name") : "";
                                qualinameList.add(qualiname);
                                hscDetailStatus = courseEligibilityObject.has("hscDetailStatus") == true ? courseEligibilityObject.getString("hscDetailStatus") : "";
                                isPcbStatus = courseEligibilityObject.has("isPcbStatus") == true ? courseEligibilityObject.getString("isPcbStatus") : "";
                                isPcmStatus = courseEligibilityObject.has("isPcmStatus") == true ? courseEligibilityObject.getString("isPcmStatus") : "";
                                isPcmbStatus = courseEligibilityObject.has("isPcmbStatus") == true ? courseEligibilityObject.getString("isPcmbStatus") : "";
                                isAllowDiplomaOption = courseEligibilityObject.has("isAllowDiplomaOption") == true ? courseEligibilityObject.getString("isAllowDiplomaOption") : "";
                                isSscMarksEnglishDetails = courseEligibilityObject.has("isSscMarksEnglishDetails") == true ? courseEligibilityObject.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = courseEligibilityObject.has("isSscMarksSecondLanguageDetails") == true ? courseEligibilityObject.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = courseEligibilityObject.has("isSscMarksScienceDetails") == true ? courseEligibilityObject.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = courseEligibilityObject.has("isSscMarksSocialStudiesDetails") == true ? courseEligibilityObject.getBoolean("isSscMarksSocialStudiesDetails") : false;

                                SSCDetailStatus = courseEligibilityObject.has("SSCDetailStatus") == true ? courseEligibilityObject.getBoolean("SSCDetailStatus") : false;

                            }

                            isSubjectChoice = particularObject.has("isSubjectChoice") == true ? particularObject.getBoolean("isSubjectChoice") : false;
                            isWorkExperience = particularObject.has("isWorkExperience") == true ? particularObject.getBoolean("isWorkExperience") : false;
                            isAllowDocumentDetails = particularObject.has("isAllowDocumentDetails") == true ? particularObject.getBoolean("isAllowDocumentDetails") : false;
                            isAllowAdmissionQuota = particularObject.has("isAllowAdmissionQuota") == true ? particularObject.getBoolean("isAllowAdmissionQuota") : false;
                            isPhSportsArmyOrExServiceman = particularObject.has("isPhSportsArmyOrExServiceman") == true ? particularObject.getBoolean("isPhSportsArmyOrExServiceman") : false;
                            isProfileImage = particularObject.has("isProfileImage") == true ? particularObject.getBoolean("isProfileImage") : false;
                            allowEntranceExamHallTicket = particularObject.has("allowEntranceExamHallTicket") == true ? particularObject.getBoolean("allowEntranceExamHallTicket") : false;
                            isAllowEntranceExamHallTicketForSelectedStudent = particularObject.has("isAllowEntranceExamHallTicketForSelectedStudent") == true ? particularObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                            allowEntranceExamDetails = particularObject.has("allowEntranceExamDetails") == true ? particularObject.getBoolean("allowEntranceExamDetails") : false;
                            allowGraduationTotal = particularObject.has("allowGraduationTotal") == true ? particularObject.getBoolean("allowGraduationTotal") : false;
                            allowmediumOfCourse = particularObject.has("allowmediumOfCourse") == true ? particularObject.getBoolean("allowmediumOfCourse") : false;
                            allowChoiceOfSpecialSubject = particularObject.has("allowChoiceOfSpecialSubject") == true ? particularObject.getBoolean("allowChoiceOfSpecialSubject") : false;

                            campusPreferences = particularObject.has("campusPreferences") == true ? particularObject.getBoolean("campusPreferences") : false;
                            allowAdmissionShiftPreferences = particularObject.has("allowAdmissionShiftPreferences") == true ? particularObject.getBoolean("allowAdmissionShiftPreferences") : false;
                            allowSingleAdmissionShiftPreferences = particularObject.has("allowSingleAdmissionShiftPreferences") == true ? particularObject.getBoolean("allowSingleAdmissionShiftPreferences") : false;


                            allowCastDetails = particularObject.has("allowCastDetails") == true ? particularObject.getBoolean("allowCastDetails") : false;
                            allowMinorityChoice = particularObject.has("allowMinorityChoice") == true ? particularObject.getBoolean("allowMinorityChoice") : false;

                            allowSourseOfBrand = particularObject.has("allowSourseOfBrand") == true ? particularObject.getBoolean("allowSourseOfBrand") : false;
                            allowEligibilityPDF = particularObject.has("allowEligibilityPDF") == true ? particularObject.getBoolean("allowEligibilityPDF") : false;
                            isSponsoredCandidate = particularObject.has("isSponsoredCandidate") == true ? particularObject.getBoolean("isSponsoredCandidate") : false;
                            allowParentDtls = particularObject.has("allowParentDtls") == true ? particularObject.getBoolean("allowParentDtls") : false;
                            allowGuardianDtls = particularObject.has("allowGuardianDtls") == true ? particularObject.getBoolean("allowGuardianDtls") : false;
                            isAllowHamiptraPdf = particularObject.has("isAllowHamiptraPdf") == true ? particularObject.getBoolean("isAllowHamiptraPdf") : false;
                            isOnlineAdmission = particularObject.has("isOnlineAdmission") == true ? particularObject.getBoolean("isOnlineAdmission") : false;
                            isBankAdmission = particularObject.has("isBankAdmission") == true ? particularObject.getBoolean("isBankAdmission") : false;

                            isAllowOtherDetails = particularObject.has("isAllowOtherDetails") == true ? particularObject.getBoolean("isAllowOtherDetails") : false;
                            isAllowMedicalInformation = particularObject.has("isAllowMedicalInformation") == true ? particularObject.getBoolean("isAllowMedicalInformation") : false;
                            allowOnlyForReligious = particularObject.has("allowOnlyForReligious") == true ? particularObject.getBoolean("allowOnlyForReligious") : false;
                            isShowNursingCouncil = particularObject.has("isShowNursingCouncil") == true ? particularObject.getBoolean("isShowNursingCouncil") : false;
                            professionalAssociation = particularObject.has("professionalAssociation") == true ? particularObject.getBoolean("professionalAssociation") : false;
                            sonOfStaff = particularObject.has("sonOfStaff") == true ? particularObject.getBoolean("sonOfStaff") : false;
                            isAllowFamilyBackground = particularObject.has("isAllowFamilyBackground") == true ? particularObject.getBoolean("isAllowFamilyBackground") : false;
                            allowMeritNumberDetails = particularObject.has("allowMeritNumberDetails") == true ? particularObject.getBoolean("allowMeritNumberDetails") : false;
                            allowUpdatedDetails = particularObject.has("allowUpdatedDetails") == true ? particularObject.getBoolean("allowUpdatedDetails") : false;
                            allowPhdGuideDtls = particularObject.has("allowPhdGuideDtls") == true ? particularObject.getBoolean("allowPhdGuideDtls") : false;
                            isAllowMedicalQualificationDetails = particularObject.has("isAllowMedicalQualificationDetails") == true ? particularObject.getBoolean("isAllowMedicalQualificationDetails") : false;
                            isAllowSpecialPdfFormat = particularObject.has("isAllowSpecialPdfFormat") == true ? particularObject.getBoolean("isAllowSpecialPdfFormat") : false;
                            isAllowRuralService = particularObject.has("isAllowRuralService") == true ? particularObject.getBoolean("isAllowRuralService") : false;
                            isAllowExtraCarricularActivities = particularObject.has("isAllowExtraCarricularActivities") == true ? particularObject.getBoolean("isAllowExtraCarricularActivities") : false;
                            isAllowOtherParticulars = particularObject.has("isAllowOtherParticulars") == true ? particularObject.getBoolean("isAllowOtherParticulars") : false;
                            isAllowApplicationFormFooter = particularObject.has("isAllowApplicationFormFooter") == true ? particularObject.getBoolean("isAllowApplicationFormFooter") : false;

                            allowIsForeigner = particularObject.has("allowIsForeigner") == true ? particularObject.getBoolean("allowIsForeigner") : false;

                            isBloodGroupOptional = particularObject.has("isBloodGroupOptional") == true ? particularObject.getBoolean("isBloodGroupOptional") : false;
                            isTalukaOptional = particularObject.has("isTalukaOptional") == true ? particularObject.getBoolean("isTalukaOptional") : false;
                            if (particularObject.has("minimumAge")) {
                                particularObject.getString("minimumAge");
                            }
                            isAadhaarOptional = particularObject.has("isAadhaarOptional") == true ? particularObject.getBoolean("isAadhaarOptional") : false;
                            allowWithoutPayment = particularObject.has("allowWithoutPayment") == true ? particularObject.getBoolean("allowWithoutPayment") : false;

                            allowParentsDetailsInApplicationForm = particularObject.has("allowParentsDetailsInApplicationForm") == true ? particularObject.getBoolean("allowParentsDetailsInApplicationForm") : false;
                            allowGuardiansDetailsInApplicationForm = particularObject.has("allowGuardiansDetailsInApplicationForm") == true ? particularObject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                            isStateOfDomicileOptional = particularObject.has("isStateOfDomicileOptional") == true ? particularObject.getBoolean("isStateOfDomicileOptional") : false;
                            isAllowTwoReferance = particularObject.has("isAllowTwoReferance") == true ? particularObject.getBoolean("isAllowTwoReferance") : false;
                            isAllowStatementOfPurpose = particularObject.has("isAllowStatementOfPurpose") == true ? particularObject.getBoolean("isAllowStatementOfPurpose") : false;
                            isHidePreviousSchoolInfo = particularObject.has("isHidePreviousSchoolInfo") == true ? particularObject.getBoolean("isHidePreviousSchoolInfo") : false;
                            Log.e("isBankAdmission==>", isBankAdmission + "");

                            iscashreceipt = particularObject.has("iscashreceipt") == true ? particularObject.getBoolean("iscashreceipt") : false;
                            allowStudentElective = particularObject.has("allowStudentElective") == true ? particularObject.getBoolean("allowStudentElective") : false;
                            isOnlineAdmissionFromProvisional = particularObject.has("isOnlineAdmissionFromProvisional") == true ? particularObject.getBoolean("isOnlineAdmissionFromProvisional") : false;
                            categoryReservation = particularObject.has("categoryReservation") == true ? particularObject.getBoolean("categoryReservation") : false;

                            // These five keys have no has() guard and are required. A missing key
                            // throws after every earlier flag of this entry has already been
                            // updated, and the later entries are skipped.
                            isAllowedToDwnldHallTkt = particularObject.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = particularObject.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = particularObject.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = particularObject.getBoolean("allowAddressSplit");
                            isPhysicalHandicapQuotaStatus = particularObject.getBoolean("isPhysicalHandicapQuotaStatus");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Reached whenever isError is false, even if the inner parsing failed part
                    // way.
                    getParentDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
