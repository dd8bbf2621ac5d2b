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
 * Holds per-course form flags filled from the server reply. Until that reply is parsed, the String
 * fields are null and the booleans are false.
 */
public class ApplicantStudentDocumentDetails extends Activity implements View.OnClickListener {
    /**
     * Values of the last courseEligibilityList entry. Each is "" when that entry lacks the key.
     */
    String qualiname,courseEligibilityDetailId,eligibilityCriteriaUniverseId,
            isPcmbStatus, isPcmStatus,isPcbStatus,hscDetailStatus,isAllowDiplomaOption;
    boolean isWorkExperience,sonOfStaff,isAllowAdmissionQuota,isAllowStatementOfPurpose,isAllowTwoReferance,
            isAllowSpecialPdfFormat,isAllowExtraCarricularActivities,isPhSportsArmyOrExServiceman;
    boolean allowCourseEligibility,mariitalStatusCls,placeOfBirthCls,isSubjectChoice,isPhysicalHandicapQuotaStatus,
            isProfileImage,allowEntranceExamHallTicket,allowEntranceExamDetails,allowmediumOfCourse,allowMinorityChoice,
            allowParentDtls,allowGuardianDtls,iscashreceipt,isSportsQuotaStatus,categoryReservation,isArmyOrExServicemanQuotaStatus,
            isAllowEntranceExamHallTicketForSelectedStudent;
    boolean allowAddressSplit,allowAdmissionShiftPreferences,allowCastDetails,allowChoiceOfSpecialSubject,allowEligibilityPDF,
            allowGraduationTotal,allowGuardiansDetailsInApplicationForm,allowIsForeigner,allowMathematicMarksYesNo,
            allowMeritNumberDetails,allowOnlyForReligious,allowParentsDetailsInApplicationForm,allowPhdGuideDtls,
            allowSingleAdmissionShiftPreferences,allowSourseOfBrand,allowStudentElective,allowUpdatedDetails,allowWithoutPayment,
            campusPreferences,isAadhaarOptional,isAadhaarUnEditable,isAllowApplicationFormFooter,isAllowDocumentDetails,
            isAllowFamilyBackground,isAllowHamiptraPdf,isAllowMedicalInformation,isAllowMedicalQualificationDetails,
            isAllowOtherDetails,isAllowOtherParticulars,isAllowRuralService,isAllowedToDwnldHallTkt,isBankAdmission,
            isBloodGroupOptional,isHidePreviousSchoolInfo,isOnlineAdmission,isOnlineAdmissionFromProvisional,
            isShowNursingCouncil,isSponsoredCandidate,isStateOfDomicileOptional,isTalukaOptional,professionalAssociation;

    /**
     * Names from every courseEligibilityList entry, in server order, including "" for entries
     * without a name.
     */
    List<String> qualinameList = new ArrayList<>();

    /**
     * Fetches the applicant's qualification settings and copies them into the activity's fields.
     * On success it chains to fetchSponseredDetails.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a worker thread. The varargs array is handed to the client unchanged.
            String s = new HttpClient().generateRequest(params);
            return s;
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Parses once only to check that the body is JSON. An empty, null or HTML reply
                // lands in the catch, shows the toast and stops, so nothing below runs.
                new JSONObject(result);
            } catch (Exception e) {
                // The toast has its own try so that a failure while showing it cannot escape
                // onPostExecute.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            // Runs on the main thread, so the fields written here can be read by UI code without
            // extra synchronisation.
            try {
                JSONObject jsonrootObject = new JSONObject(result);

                // A true isError returns without touching any field and without calling
                // fetchSponseredDetails. A missing isError key throws and is caught by the outer
                // catch with the same result.
                if (jsonrootObject.getBoolean("isError")) {
                    return;
                }

                // Inner catch so a missing or mistyped key stops only the flag parsing;
                // fetchSponseredDetails below still runs, with whatever fields were set before the
                // failure.
                try {
                    JSONArray jsonArray = jsonrootObject.getJSONArray("fetchApplicantQualification");

                    // Every element writes the same fields, so when the array holds several
                    // entries the last one wins. An empty array leaves all flags at their earlier
                    // values.
                    for (int i = 0; i < jsonArray.length(); i++) {


                        JSONObject jsonobject = jsonArray.getJSONObject(i);

                        // These three use getBoolean without a has() check, so a missing key
                        // throws here and skips every flag after it in this element.
                        allowCourseEligibility = jsonobject.getBoolean("allowCourseEligibility");
                        mariitalStatusCls = jsonobject.getBoolean("mariitalStatusCls");
                        placeOfBirthCls = jsonobject.getBoolean("placeOfBirthCls");

                        JSONArray jsonarray1 = jsonobject.getJSONArray("courseEligibilityList");

                        // Replaced rather than cleared, so any reference taken earlier keeps the
                        // old names. Because this runs per outer element, only the last element's
                        // names survive.
                        qualinameList = new ArrayList<>();
                        // Names accumulate across entries, but the ids and status strings are
                        // overwritten each pass and end up holding the last entry's values. A
                        // missing key gives "" rather than null.
                        for (int k = 0; k < jsonarray1.length(); k++) {
                            JSONObject jsonobject1 = jsonarray1.getJSONObject(k);

                            //======ChildQualification Details================
                            courseEligibilityDetailId = jsonobject1.has("courseEligibilityDetailId") ? jsonobject1.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = jsonobject1.has("eligibilityCriteriaUniverseId") ? jsonobject1.getString("eligibilityCriteriaUniverseId") : "";
                            qualiname = jsonobject1.has("name") ? jsonobject1.getString("name") : "";
                            qualinameList.add(qualiname);

                            hscDetailStatus = jsonobject1.has("hscDetailStatus") ? jsonobject1.getString("hscDetailStatus") : "";
                            isPcbStatus = jsonobject1.has("isPcbStatus") ? jsonobject1.getString("isPcbStatus") : "";
                            isPcmStatus = jsonobject1.has("isPcmStatus") ? jsonobject1.getString("isPcmStatus") : "";
                            isPcmbStatus = jsonobject1.has("isPcmbStatus") ? jsonobject1.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = jsonobject1.has("isAllowDiplomaOption") ? jsonobject1.getString("isAllowDiplomaOption") : "";
                        }
                        //--------Check conditions----------------
                        isSubjectChoice = jsonobject.has("isSubjectChoice") ? jsonobject.getBoolean("isSubjectChoice") : false;

                        isWorkExperience = jsonobject.has("isWorkExperience") ? jsonobject.getBoolean("isWorkExperience") : false;

                        isAllowDocumentDetails = jsonobject.has("isAllowDocumentDetails") ? jsonobject.getBoolean("isAllowDocumentDetails") : false ;

                        isAllowAdmissionQuota = jsonobject.has("isAllowAdmissionQuota")? jsonobject.getBoolean("isAllowAdmissionQuota") : false ;

                        isPhSportsArmyOrExServiceman = jsonobject.has("isPhSportsArmyOrExServiceman");

                        isProfileImage = jsonobject.has("isProfileImage") ? jsonobject.getBoolean("isProfileImage") : false;

                        allowEntranceExamHallTicket = jsonobject.has("allowEntranceExamHallTicket") ? jsonobject.getBoolean("allowEntranceExamHallTicket") : false;

                        isAllowEntranceExamHallTicketForSelectedStudent = jsonobject.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonobject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;

                        allowEntranceExamDetails = jsonobject.has("allowEntranceExamDetails") ? jsonobject.getBoolean("allowEntranceExamDetails") : false;

                        allowGraduationTotal = jsonobject.has("allowGraduationTotal") ? jsonobject.getBoolean("allowGraduationTotal") : false;

                        allowmediumOfCourse = jsonobject.has("allowmediumOfCourse") ? jsonobject.getBoolean("allowmediumOfCourse") : false;

                        allowChoiceOfSpecialSubject = jsonobject.has("allowChoiceOfSpecialSubject") ? jsonobject.getBoolean("allowChoiceOfSpecialSubject") : false;

                        campusPreferences = jsonobject.has("campusPreferences") ? jsonobject.getBoolean("campusPreferences") : false ;

                        allowAdmissionShiftPreferences = jsonobject.has("allowAdmissionShiftPreferences") ? jsonobject.getBoolean("allowAdmissionShiftPreferences") : false;

                        allowSingleAdmissionShiftPreferences = jsonobject.has("allowSingleAdmissionShiftPreferences") ? jsonobject.getBoolean("allowSingleAdmissionShiftPreferences") : false;

                        allowCastDetails = jsonobject.has("allowCastDetails") ? jsonobject.getBoolean("allowCastDetails") : false ;

                        allowMinorityChoice = jsonobject.has("allowMinorityChoice") ? jsonobject.getBoolean("allowMinorityChoice") : false;

                        allowSourseOfBrand = jsonobject.has("allowSourseOfBrand") ? jsonobject.getBoolean("allowSourseOfBrand") : false;

                        allowEligibilityPDF = jsonobject.has("allowEligibilityPDF") ? jsonobject.getBoolean("allowEligibilityPDF") : false;

                        allowMathematicMarksYesNo = jsonobject.has("allowMathematicMarksYesNo") ? jsonobject.getBoolean("allowMathematicMarksYesNo") : false;

                        isSponsoredCandidate = jsonobject.has("isSponsoredCandidate") ? jsonobject.getBoolean("isSponsoredCandidate") : false;

                        allowParentDtls = jsonobject.has("allowParentDtls") ? jsonobject.getBoolean("allowParentDtls") : false;

                        allowGuardianDtls = jsonobject.has("allowGuardianDtls") ? jsonobject.getBoolean("allowGuardianDtls") : false;

                        isAllowHamiptraPdf = jsonobject.has("isAllowHamiptraPdf") ? jsonobject.getBoolean("isAllowHamiptraPdf") : false;

                        isOnlineAdmission = jsonobject.has("isOnlineAdmission") ? jsonobject.getBoolean("isOnlineAdmission") : false;

                        isBankAdmission = jsonobject.has("isBankAdmission") ? jsonobject.getBoolean("isBankAdmission") : false;

                        isAllowOtherDetails = jsonobject.has("isAllowOtherDetails") ? jsonobject.getBoolean("isAllowOtherDetails") : false;

                        isAllowMedicalInformation = jsonobject.has("isAllowMedicalInformation") ? jsonobject.getBoolean("isAllowMedicalInformation") : false;

                        allowOnlyForReligious = jsonobject.has("allowOnlyForReligious") ? jsonobject.getBoolean("allowOnlyForReligious") : false;

                        isShowNursingCouncil = jsonobject.has("isShowNursingCouncil") ? jsonobject.getBoolean("isShowNursingCouncil") : false;

                        professionalAssociation = jsonobject.has("professionalAssociation") ? jsonobject.getBoolean("professionalAssociation") : false;

                        isAllowFamilyBackground = jsonobject.has("isAllowFamilyBackground") ? jsonobject.getBoolean("isAllowFamilyBackground") : false;

                        allowMeritNumberDetails = jsonobject.has("allowMeritNumberDetails") ? jsonobject.getBoolean("allowMeritNumberDetails") : false;

                        allowUpdatedDetails = jsonobject.has("allowUpdatedDetails") ? jsonobject.getBoolean("allowUpdatedDetails") : false;

                        allowPhdGuideDtls = jsonobject.has("allowPhdGuideDtls") ? jsonobject.getBoolean("allowPhdGuideDtls") : false;

                        isAllowMedicalQualificationDetails = jsonobject.has("isAllowMedicalQualificationDetails") ? jsonobject.getBoolean("isAllowMedicalQualificationDetails") : false;

                        isAllowSpecialPdfFormat = jsonobject.has("isAllowSpecialPdfFormat") ? jsonobject.getBoolean("isAllowSpecialPdfFormat") : false;

                        isAllowRuralService = jsonobject.has("isAllowRuralService") ? jsonobject.getBoolean("isAllowRuralService") : false;

                        isAllowExtraCarricularActivities = jsonobject.has("isAllowExtraCarricularActivities") ? jsonobject.getBoolean("isAllowExtraCarricularActivities") : false;

                        isAllowOtherParticulars = jsonobject.has("isAllowOtherParticulars") ? jsonobject.getBoolean("isAllowOtherParticulars") : false;

                        isAllowApplicationFormFooter = jsonobject.has("isAllowApplicationFormFooter") ? jsonobject.getBoolean("isAllowApplicationFormFooter") : false;

                        allowIsForeigner = jsonobject.has("allowIsForeigner") ? jsonobject.getBoolean("allowIsForeigner") : false;

                        isBloodGroupOptional = jsonobject.has("isBloodGroupOptional") ? jsonobject.getBoolean("isBloodGroupOptional") : false;

                        isTalukaOptional = jsonobject.has("isTalukaOptional") ? jsonobject.getBoolean("isTalukaOptional") : false;

                        String age = jsonobject.has("minimumAge") ? jsonobject.getString("minimumAge") : "";
                        isAadhaarOptional = jsonobject.has("isAadhaarOptional") ? jsonobject.getBoolean("isAadhaarOptional") : false;

                        isAadhaarUnEditable = jsonobject.has("isAadhaarUnEditable") ? jsonobject.getBoolean("isAadhaarUnEditable") : false;

                        allowWithoutPayment = jsonobject.has("allowWithoutPayment") ? jsonobject.getBoolean("allowWithoutPayment") : false;

                        allowParentsDetailsInApplicationForm = jsonobject.has("allowParentsDetailsInApplicationForm") ? jsonobject.getBoolean("allowParentsDetailsInApplicationForm") : false;

                        allowGuardiansDetailsInApplicationForm = jsonobject.has("allowGuardiansDetailsInApplicationForm") ? jsonobject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;

                        isStateOfDomicileOptional = jsonobject.has("isStateOfDomicileOptional") ? jsonobject.getBoolean("isStateOfDomicileOptional") : false;

                        isAllowTwoReferance = jsonobject.has("isAllowTwoReferance") ? jsonobject.getBoolean("isAllowTwoReferance") : false;

                        isAllowStatementOfPurpose = jsonobject.has("isAllowStatementOfPurpose") ;

                        isHidePreviousSchoolInfo = jsonobject.has("isHidePreviousSchoolInfo") ? jsonobject.getBoolean("isHidePreviousSchoolInfo") : false;

                        Log.e("isBankAdmission==>",isBankAdmission+"");

                        iscashreceipt = jsonobject.has("iscashreceipt") ? jsonobject.getBoolean("iscashreceipt") : false;

                        allowStudentElective = jsonobject.has("allowStudentElective") ? jsonobject.getBoolean("allowStudentElective") : false;

                        isOnlineAdmissionFromProvisional = jsonobject.has("isOnlineAdmissionFromProvisional") ? jsonobject.getBoolean("isOnlineAdmissionFromProvisional") : false;

                        categoryReservation = jsonobject.has("categoryReservation") ? jsonobject.getBoolean("categoryReservation") : false;

                        isAllowedToDwnldHallTkt = jsonobject.has("isAllowedToDwnldHallTkt") ? jsonobject.getBoolean("isAllowedToDwnldHallTkt") : false;

                        isSportsQuotaStatus = jsonobject.has("isSportsQuotaStatus") ? jsonobject.getBoolean("isSportsQuotaStatus") : false;

                        isArmyOrExServicemanQuotaStatus = jsonobject.has("isArmyOrExServicemanQuotaStatus") ? jsonobject.getBoolean("isArmyOrExServicemanQuotaStatus") : false;

                        allowAddressSplit = jsonobject.has("allowAddressSplit")? jsonobject.getBoolean("allowAddressSplit") : false;

                        isPhysicalHandicapQuotaStatus = jsonobject.has("isPhysicalHandicapQuotaStatus");

                        sonOfStaff = jsonobject.has("sonOfStaff") ? jsonobject.getBoolean("sonOfStaff") : false;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Reached after any parse outcome of the array, but not after an isError reply or
                // a non-JSON body.
                fetchSponseredDetails();


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }



    /**
     * Shows a blocking spinner before the request is sent. The request itself runs off the main
     * thread.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Built with the activity rather than the application context, because a dialog needs
            // an activity window to attach to.
            progress = new ProgressDialog(ApplicantStudentDocumentDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            String s = new HttpClient().generateRequest(params);
            return s;
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

    }
}
