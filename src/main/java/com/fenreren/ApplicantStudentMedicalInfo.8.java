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
 * Screen that reads the applicant's qualification settings from a server response into the fields
 * below. A missing key leaves a flag false or a text value empty, unless noted.
 */
public class ApplicantStudentMedicalInfo extends Activity implements View.OnClickListener {

    /**
     * These values come from the courseEligibilityList entries, so only the last entry read is
     * kept.
     */
    String hscDetailStatus, qualiname, courseEligibilityDetailId, eligibilityCriteriaUniverseId,
            isAllowDiplomaOption, isPcmbStatus, isPcmStatus, isPcbStatus;
    /**
     * This list is replaced for each course, so after parsing it holds only the last course's
     * names.
     */
    List<String> qualinameList = new ArrayList<String>();
    boolean sonOfStaff, professionalAssociation, isShowNursingCouncil, allowOnlyForReligious, isAllowMedicalInformation, isAllowOtherDetails, isBankAdmission,
            iscashreceipt, isOnlineAdmission, isSubjectChoice, isWorkExperience, isAllowDocumentDetails, isOnlineAdmissionFromProvisional, isAllowAdmissionQuota, isPhSportsArmyOrExServiceman,
            allowEntranceExamDetails, isAllowEntranceExamHallTicketForSelectedStudent, allowEntranceExamHallTicket, isProfileImage, allowGraduationTotal, allowmediumOfCourse,
            allowChoiceOfSpecialSubject, campusPreferences, allowAdmissionShiftPreferences, allowSingleAdmissionShiftPreferences, allowCastDetails, allowMinorityChoice, allowSourseOfBrand,
            allowEligibilityPDF, allowStudentElective, isSponsoredCandidate, allowParentDtls, allowGuardianDtls, isAllowHamiptraPdf, categoryReservation, allowCourseEligibility,
            mariitalStatusCls, placeOfBirthCls, SSCDetailStatus, allowPhdGuideDtls, allowMeritNumberDetails, allowUpdatedDetails, allowIsForeigner, isAllowMedicalQualificationDetails,
            allowWithoutPayment, allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm, isStateOfDomicileOptional,
    isAllowTwoReferance, isAllowStatementOfPurpose, isHidePreviousSchoolInfo, isAllowedToDwnldHallTkt,allowAddressSplit;
    boolean isAllowRuralService, isAllowExtraCarricularActivities, isAllowSpecialPdfFormat,
            isAllowApplicationFormFooter,isTalukaOptional,isAadhaarOptional,isAllowOtherParticulars,isBloodGroupOptional,
            isAllowFamilyBackground, isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksScienceDetails,
            isSscMarksSocialStudiesDetails;
    /**
     * These quota flags are read without a has() check, so they stay false if the parse stops
     * before them.
     */
    boolean isSportsQuotaStatus,isArmyOrExServicemanQuotaStatus,isPhysicalHandicapQuotaStatus;


    // Fetch Applicant Qualification
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... arg0) {
            // Runs off the main thread, so it must not touch views; the result goes to
            // onPostExecute.
            String response = new HttpClient()
                    .generateRequest(arg0);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {
            // This first parse only checks that the result is a JSON object. On failure a toast is
            // shown and getMedicalInfo is not called.
            try {
                JSONObject job = new JSONObject(result);
            } catch (Exception exception) {
                try {
                    exception.printStackTrace();
                    // Any error while showing the toast is only printed, so this handler never
                    // throws.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception x) {

                    }

                }
                return;
            }

            try {

                JSONObject mainJob = new JSONObject(result);

                // If isError is true, nothing is stored and getMedicalInfo is skipped. A missing
                // isError key throws to the outer catch, which also skips it.
                if (mainJob.getBoolean("isError") == true) {
                    return;
                }
                try {
                    // If this array is missing, the inner catch takes the error and getMedicalInfo
                    // still runs with the current field values.
                    JSONArray courseArray = mainJob.getJSONArray("fetchApplicantQualification");
                    // Every course writes to the same fields, so the last course's values are
                    // kept. An empty array leaves all fields as they were.
                    for (int i = 0; i < courseArray.length(); i++) {

                        JSONObject jObj = courseArray.getJSONObject(i);

                        allowCourseEligibility = jObj.has("allowCourseEligibility") ? jObj
                                .getBoolean("allowCourseEligibility") : false;

                        mariitalStatusCls = jObj.has("mariitalStatusCls") ? jObj
                                .getBoolean("mariitalStatusCls") : false;

                        placeOfBirthCls = jObj.has("placeOfBirthCls") ? jObj
                                .getBoolean("placeOfBirthCls") : false;

                        // A missing courseEligibilityList throws here. The flags below this point
                        // are then not read for this course or for any later course.
                        JSONArray qualiArray = jObj.getJSONArray("courseEligibilityList");
                        // Starting a new list drops the names collected for earlier courses.
                        qualinameList = new ArrayList<>();
                        // Same rule as the outer loop: the last entry wins for each field, and an
                        // empty list leaves these fields unchanged.
                        for (int j = 0; j < qualiArray.length(); j++) {

                            JSONObject job1 = qualiArray.getJSONObject(j);
                            // Defaults to an empty string rather than null, so code that reads
                            // these IDs always gets a non-null string.
                            courseEligibilityDetailId = job1
                                    .has("courseEligibilityDetailId") ? job1
                                    .getString("courseEligibilityDetailId") : "";

                            eligibilityCriteriaUniverseId = job1
                                    .has("eligibilityCriteriaUniverseId") ? job1
                                    .getString("eligibilityCriteriaUniverseId") : "";

                            qualiname = job1
                                    .has("name") ? job1
                                    .getString("name") : "";
                            // An entry with no name still adds "", so the list size matches the
                            // number of entries.
                            qualinameList.add(qualiname);

                            hscDetailStatus = job1
                                    .has("hscDetailStatus") ? job1
                                    .getString("hscDetailStatus") : "";

                            isPcbStatus = job1
                                    .has("isPcbStatus") ? job1
                                    .getString("isPcbStatus") : "";

                            isPcmStatus = job1
                                    .has("isPcmStatus") ? job1
                                    .getString("isPcmStatus") : "";

                            isPcmbStatus = job1
                                    .has("isPcmbStatus") ? job1
                                    .getString("isPcmbStatus") : "";

                            isAllowDiplomaOption = job1
                                    .has("isAllowDiplomaOption") ? job1
                                    .getString("isAllowDiplomaOption") : "";

                            // These SSC marks flags are also overwritten by each entry, so only
                            // the last entry's values are kept.
                            isSscMarksEnglishDetails = job1
                                    .has("isSscMarksEnglishDetails") ? job1
                                    .getBoolean("isSscMarksEnglishDetails") : false;

                            isSscMarksSecondLanguageDetails = job1
                                    .has("isSscMarksSecondLanguageDetails") ? job1
                                    .getBoolean("isSscMarksSecondLanguageDetails") : false;

                            isSscMarksScienceDetails = job1
                                    .has("isSscMarksScienceDetails") ? job1
                                    .getBoolean("isSscMarksScienceDetails") : false;

                            isSscMarksSocialStudiesDetails = job1
                                    .has("isSscMarksSocialStudiesDetails") ? job1
                                    .getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus = job1
                                    .has("SSCDetailStatus") ? job1
                                    .getBoolean("SSCDetailStatus") : false;
                        }

                        // Is Subject Choice
                        isSubjectChoice = jObj.has("isSubjectChoice") ? jObj
                                .getBoolean("isSubjectChoice") : false;
                        isWorkExperience = jObj.has("isWorkExperience") ? jObj
                                .getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = jObj.has("isAllowDocumentDetails") ? jObj
                                .getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = jObj.has("isAllowAdmissionQuota") ? jObj
                                .getBoolean("isAllowAdmissionQuota") : false;

                        isPhSportsArmyOrExServiceman = jObj.has("isPhSportsArmyOrExServiceman") ? jObj
                                .getBoolean("isPhSportsArmyOrExServiceman") : false;

                        isProfileImage = jObj.has("isProfileImage") ? jObj
                                .getBoolean("isProfileImage") : false;

                        allowEntranceExamHallTicket = jObj.has("allowEntranceExamHallTicket") ? jObj
                                .getBoolean("allowEntranceExamHallTicket") : false;

                        isAllowEntranceExamHallTicketForSelectedStudent = jObj.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jObj
                                .getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;

                        allowEntranceExamDetails = jObj.has("allowEntranceExamDetails") ? jObj
                                .getBoolean("allowEntranceExamDetails") : false;

                        allowGraduationTotal = jObj.has("allowGraduationTotal") ? jObj
                                .getBoolean("allowGraduationTotal") : false;

                        allowmediumOfCourse = jObj.has("allowmediumOfCourse") ? jObj
                                .getBoolean("allowmediumOfCourse") : false;

                        allowChoiceOfSpecialSubject = jObj.has("allowChoiceOfSpecialSubject") ? jObj
                                .getBoolean("allowChoiceOfSpecialSubject") : false;

                        campusPreferences = jObj.has("campusPreferences") ? jObj
                                .getBoolean("campusPreferences") : false;

                        allowAdmissionShiftPreferences = jObj.has("allowAdmissionShiftPreferences") ? jObj
                                .getBoolean("allowAdmissionShiftPreferences") : false;

                        allowSingleAdmissionShiftPreferences = jObj.has("allowSingleAdmissionShiftPreferences") ? jObj
                                .getBoolean("allowSingleAdmissionShiftPreferences") : false;

                        allowCastDetails = jObj.has("allowCastDetails") ? jObj
                                .getBoolean("allowCastDetails") : false;

                        allowMinorityChoice = jObj.has("allowMinorityChoice") ? jObj
                                .getBoolean("allowMinorityChoice") : false;

                        allowSourseOfBrand = jObj.has("allowSourseOfBrand") ? jObj
                                .getBoolean("allowSourseOfBrand") : false;

                        allowEligibilityPDF = jObj.has("allowEligibilityPDF") ? jObj
                                .getBoolean("allowEligibilityPDF") : false;

                        isSponsoredCandidate = jObj.has("isSponsoredCandidate") ? jObj
                                .getBoolean("isSponsoredCandidate") : false;

                        allowParentDtls = jObj.has("allowParentDtls") ? jObj
                                .getBoolean("allowParentDtls") : false;

                        allowGuardianDtls = jObj.has("allowGuardianDtls") ? jObj
                                .getBoolean("allowGuardianDtls") : false;

                        isAllowHamiptraPdf = jObj.has("isAllowHamiptraPdf") ? jObj
                                .getBoolean("isAllowHamiptraPdf") : false;

                        isOnlineAdmission = jObj.has("isOnlineAdmission") ? jObj
                                .getBoolean("isOnlineAdmission") : false;

                        isBankAdmission = jObj.has("isBankAdmission") ? jObj
                                .getBoolean("isBankAdmission") : false;

                        isAllowOtherDetails = jObj.has("isAllowOtherDetails") ? jObj
                                .getBoolean("isAllowOtherDetails") : false;

                        isAllowMedicalInformation = jObj.has("isAllowMedicalInformation") ? jObj
                                .getBoolean("isAllowMedicalInformation") : false;

                        allowOnlyForReligious = jObj.has("allowOnlyForReligious") ? jObj
                                .getBoolean("allowOnlyForReligious") : false;

                        isShowNursingCouncil = jObj.has("isShowNursingCouncil") ? jObj
                                .getBoolean("isShowNursingCouncil") : false;

                        professionalAssociation = jObj.has("professionalAssociation") ? jObj
                                .getBoolean("professionalAssociation") : false;

                        sonOfStaff = jObj.has("sonOfStaff") ? jObj
                                .getBoolean("sonOfStaff") : false;

                        isAllowFamilyBackground = jObj.has("isAllowFamilyBackground") ? jObj
                                .getBoolean("isAllowFamilyBackground") : false;

                        allowMeritNumberDetails=jObj.has("allowMeritNumberDetails") ? jObj
                                .getBoolean("allowMeritNumberDetails") : false;

                        allowUpdatedDetails=jObj.has("allowUpdatedDetails") ? jObj
                                .getBoolean("allowUpdatedDetails") : false;

                        allowPhdGuideDtls=jObj.has("allowPhdGuideDtls") ? jObj
                                .getBoolean("allowPhdGuideDtls") : false;

                        isAllowMedicalQualificationDetails =  jObj.has("isAllowMedicalQualificationDetails") ? jObj
                                .getBoolean("isAllowMedicalQualificationDetails") : false;

                        isAllowSpecialPdfFormat =  jObj.has("isAllowSpecialPdfFormat") ? jObj
                                .getBoolean("isAllowSpecialPdfFormat") : false;

                        isAllowRuralService =  jObj.has("isAllowRuralService") ? jObj
                                .getBoolean("isAllowRuralService") : false;

                        isAllowExtraCarricularActivities =  jObj.has("isAllowExtraCarricularActivities") ? jObj
                                .getBoolean("isAllowExtraCarricularActivities") : false;

                        isAllowOtherParticulars =  jObj.has("isAllowOtherParticulars") ? jObj
                                .getBoolean("isAllowOtherParticulars") : false;

                        isAllowApplicationFormFooter =  jObj.has("isAllowApplicationFormFooter") ? jObj
                                .getBoolean("isAllowApplicationFormFooter") : false;

                        allowIsForeigner= jObj.has("allowIsForeigner") ? jObj
                                .getBoolean("allowIsForeigner") : false;

                        isBloodGroupOptional = jObj.has("isBloodGroupOptional") ? jObj
                                .getBoolean("isBloodGroupOptional") : false;

                        isTalukaOptional = jObj.has("isTalukaOptional") ? jObj
                                .getBoolean("isTalukaOptional") : false;

                        String str = jObj.has("minimumAge") ? jObj
                                .getString("minimumAge") : "";

                        isAadhaarOptional = jObj.has("isAadhaarOptional") ? jObj
                                .getBoolean("isAadhaarOptional") : false;

                        allowWithoutPayment = jObj.has("allowWithoutPayment") ? jObj
                                .getBoolean("allowWithoutPayment") : false;

                        allowParentsDetailsInApplicationForm = jObj.has("allowParentsDetailsInApplicationForm") ? jObj
                                .getBoolean("allowParentsDetailsInApplicationForm") : false;

                        allowGuardiansDetailsInApplicationForm = jObj.has("allowGuardiansDetailsInApplicationForm") ? jObj
                                .getBoolean("allowGuardiansDetailsInApplicationForm") : false;

                        isStateOfDomicileOptional=jObj.has("isStateOfDomicileOptional") ? jObj.
                                getBoolean("isStateOfDomicileOptional") : false;

                        isAllowTwoReferance=jObj.has("isAllowTwoReferance") ? jObj.
                                getBoolean("isAllowTwoReferance") : false;

                        isAllowStatementOfPurpose=jObj.has("isAllowStatementOfPurpose") ? jObj.
                                getBoolean("isAllowStatementOfPurpose") : false;

                        isHidePreviousSchoolInfo=jObj.has("isHidePreviousSchoolInfo") ? jObj.
                                        getBoolean("isHidePreviousSchoolInfo") : false;

                        Log.e("isBankAdmission==>",""+isBankAdmission);

                        iscashreceipt = jObj.has("iscashreceipt") ? jObj
                                .getBoolean("iscashreceipt") : false;

                        allowStudentElective=jObj.has("allowStudentElective") ? jObj.
                                getBoolean("allowStudentElective") : false;

                        isOnlineAdmissionFromProvisional = jObj.has("isOnlineAdmissionFromProvisional") ? jObj
                                .getBoolean("isOnlineAdmissionFromProvisional") : false;

                        categoryReservation = jObj.has("categoryReservation") ? jObj
                                .getBoolean("categoryReservation") : false;

                        // From here on, keys are read without a has() check. If one is absent,
                        // getBoolean throws, the remaining assignments and later courses are
                        // skipped, and values already set are kept. Keeping these reads last means
                        // only they are lost.
                        isAllowedToDwnldHallTkt=jObj.getBoolean("isAllowedToDwnldHallTkt");

                        isSportsQuotaStatus=jObj.getBoolean("isSportsQuotaStatus");

                        isArmyOrExServicemanQuotaStatus=jObj.getBoolean("isArmyOrExServicemanQuotaStatus");

                        allowAddressSplit=jObj.getBoolean("allowAddressSplit");

                        isPhysicalHandicapQuotaStatus=jObj.getBoolean("isPhysicalHandicapQuotaStatus");

                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Runs after course parsing whether or not it finished, so it may see a mix of new
                // and earlier values. It is not reached on an isError response or when the result
                // does not parse.
                getMedicalInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
