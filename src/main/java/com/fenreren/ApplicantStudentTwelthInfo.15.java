package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {
    /**
     * The boolean flags below start as false and are overwritten on each qualification fetch.
     * Nothing resets them between fetches, so a key that fails to parse leaves the previous value
     * in place.
     */
    String twelthStream, hscDetailStatus;
    TextView txtBiowarning, txtMathwarning;
    LinearLayout bioLayout;
    LinearLayout mathLayout;
    /**
     * Replaced with a fresh list on each entry of fetchApplicantQualification. Code holding the
     * old reference will not see the new names.
     */
    List<String> qualinameList = new ArrayList<String>();

    String qualiname, courseEligibilityDetailId, eligibilityCriteriaUniverseId;
    boolean allowCourseEligibility;
    boolean isPcbStatus, isPcmStatus, isPcmbStatus, isPcmbOtherStatus;
    boolean mariitalStatusCls, placeOfBirthCls;
    boolean isAadhaarOptional,allowWithoutPayment,allowParentsDetailsInApplicationForm,allowGuardiansDetailsInApplicationForm;
    boolean iscashreceipt;
    String isAllowDiplomaOption;

    boolean isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksScienceDetails, isSscMarksSocialStudiesDetails;

    boolean isSubjectChoice, isWorkExperience, isAllowDocumentDetails, isAllowAdmissionQuota, isPhSportsArmyOrExServiceman, isProfileImage;
    boolean isAllowFamilyBackground;
    boolean allowCastDetails, SSCDetailStatus, allowGraduationTotal, allowmediumOfCourse, isAllowEntranceExamHallTicketForSelectedStudent;
    boolean allowChoiceOfSpecialSubject, allowAdmissionShiftPreferences, allowSingleAdmissionShiftPreferences;
    boolean allowSourseOfBrand, allowMinorityChoice, allowEntranceExamDetails, allowEntranceExamHallTicket;
    boolean allowMathematicMarksYesNo, allowEligibilityPDF, allowOnlyForReligious;
    boolean allowParentDtls, allowGuardianDtls, isShowNursingCouncil, allowStudentElective, professionalAssociation, sonOfStaff;
    boolean isAllowHamiptraPdf, isOnlineAdmission, isBankAdmission, allowUpdatedDetails;
    boolean isAllowOtherDetails, isAllowMedicalInformation;
    boolean isSponsoredCandidate;
    boolean isAllowTwoReferance;
    boolean isAllowStatementOfPurpose;
    boolean isHidePreviousSchoolInfo;
    boolean isAllowSpecialPdfFormat;
    boolean isAllowOtherParticulars;

    boolean isAllowRuralService;
    boolean isAllowExtraCarricularActivities;
    boolean isAllowApplicationFormFooter;
    boolean allowIsForeigner;
    boolean isBloodGroupOptional;
    boolean isTalukaOptional;
    boolean isStateOfDomicileOptional;

    boolean campusPreferences, allowMeritNumberDetails, allowPhdGuideDtls, isOnlineAdmissionFromProvisional, categoryReservation, isAllowedToDwnldHallTkt;
    boolean isAllowMedicalQualificationDetails;
    boolean isArmyOrExServicemanQuotaStatus;
    boolean isSportsQuotaStatus;
    boolean allowAddressSplit;
    boolean isPhysicalHandicapQuotaStatus;

    /**
     * Background fetch of the applicant's qualification settings. The request runs off the UI
     * thread. onPostExecute runs on the UI thread, copies every flag into the activity's fields
     * and sets the subject layouts' visibility.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            // One request per task execution. The raw response string goes unchanged to
            // onPostExecute.
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String values) {
            try {
                // This parse only checks that the reply is JSON. Anything unparseable, including a
                // null reply, shows the connection toast and stops here, so
                // getTwelthStreamCriteriaList is not called.
                new JSONObject(values);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    // The toast is wrapped separately so that a failure while showing it is only
                    // logged and cannot escape the callback.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(values);
                // A missing "isError" key throws to the outer catch, which only logs it, so the
                // screen is left unchanged.
                boolean isError = jsonObject.getBoolean("isError");

                if (!isError) {
                    // Any missing required key inside this block stops parsing at that point.
                    // Fields not yet reached keep their earlier values, and
                    // getTwelthStreamCriteriaList below still runs.
                    try {
                        JSONArray fetchApplicantQualification = jsonObject.getJSONArray("fetchApplicantQualification");
                        // Every entry writes the same activity fields, so when there are several
                        // entries the last one wins.
                        for (int j = 0; j < fetchApplicantQualification.length(); j++) {
                            JSONObject fetchApplicantQualificationobj = fetchApplicantQualification.getJSONObject(j);
                            allowCourseEligibility = fetchApplicantQualificationobj.getBoolean("allowCourseEligibility");

                            mariitalStatusCls = fetchApplicantQualificationobj.getBoolean("mariitalStatusCls");
                            placeOfBirthCls = fetchApplicantQualificationobj.getBoolean("placeOfBirthCls");

                            JSONArray courseEligibilityList = fetchApplicantQualificationobj.getJSONArray("courseEligibilityList");

                            // The list is rebuilt for each outer entry, so only the names from the
                            // last entry's courseEligibilityList survive.
                            qualinameList = new ArrayList<String>();
                            // Names accumulate in qualinameList, but the scalar fields keep only
                            // the last item's values. If the array is empty, isPcbStatus,
                            // isPcmStatus and isPcmbStatus keep whatever they held before.
                            for (int d = 0; d < courseEligibilityList.length(); d++) {
                                JSONObject courseEligibilityListobj = courseEligibilityList.getJSONObject(d);
                                courseEligibilityDetailId = courseEligibilityListobj.getString("courseEligibilityDetailId");
                                eligibilityCriteriaUniverseId = courseEligibilityListobj.getString("eligibilityCriteriaUniverseId");
                                qualiname = courseEligibilityListobj.getString("name");
                                qualinameList.add(qualiname);
                                hscDetailStatus = courseEligibilityListobj.getString("hscDetailStatus");

                                isPcbStatus = courseEligibilityListobj.getBoolean("isPcbStatus");
                                isPcmStatus = courseEligibilityListobj.getBoolean("isPcmStatus");
                                isPcmbStatus = courseEligibilityListobj.getBoolean("isPcmbStatus");
                                isAllowDiplomaOption = courseEligibilityListobj.getString("isAllowDiplomaOption");

                                // These SSC keys are optional and default to false when absent.
                                // The other keys in this item are required, and
                                // getBoolean/getString throw without them.
                                isSscMarksEnglishDetails = courseEligibilityListobj.has("isSscMarksEnglishDetails") ? courseEligibilityListobj.getBoolean("isSscMarksEnglishDetails") : false;
                                isSscMarksSecondLanguageDetails = courseEligibilityListobj.has("isSscMarksSecondLanguageDetails") ? courseEligibilityListobj.getBoolean("isSscMarksSecondLanguageDetails") : false;
                                isSscMarksScienceDetails = courseEligibilityListobj.has("isSscMarksScienceDetails") ? courseEligibilityListobj.getBoolean("isSscMarksScienceDetails") : false;
                                isSscMarksSocialStudiesDetails = courseEligibilityListobj.has("isSscMarksSocialStudiesDetails") ? courseEligibilityListobj.getBoolean("isSscMarksSocialStudiesDetails") : false;
                                SSCDetailStatus = courseEligibilityListobj.has("SSCDetailStatus") ? courseEligibilityListobj.getBoolean("SSCDetailStatus") : false;

                            }

                            isSubjectChoice = fetchApplicantQualificationobj.getBoolean("isSubjectChoice");
                            isWorkExperience = fetchApplicantQualificationobj.getBoolean("isWorkExperience");
                            isAllowDocumentDetails = fetchApplicantQualificationobj.getBoolean("isAllowDocumentDetails");
                            isAllowAdmissionQuota = fetchApplicantQualificationobj.getBoolean("isAllowAdmissionQuota");
                            isPhSportsArmyOrExServiceman = fetchApplicantQualificationobj.getBoolean("isPhSportsArmyOrExServiceman");
                            isProfileImage = fetchApplicantQualificationobj.getBoolean("isProfileImage");

                            allowEntranceExamHallTicket = fetchApplicantQualificationobj.getBoolean("allowEntranceExamHallTicket");
                            isAllowEntranceExamHallTicketForSelectedStudent = fetchApplicantQualificationobj.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails = fetchApplicantQualificationobj.getBoolean("allowEntranceExamDetails");
                            allowGraduationTotal = fetchApplicantQualificationobj.getBoolean("allowGraduationTotal");
                            allowmediumOfCourse = fetchApplicantQualificationobj.getBoolean("allowmediumOfCourse");

                            allowChoiceOfSpecialSubject = fetchApplicantQualificationobj.getBoolean("allowChoiceOfSpecialSubject");

                            campusPreferences = fetchApplicantQualificationobj.getBoolean("campusPreferences");
                            allowAdmissionShiftPreferences = fetchApplicantQualificationobj.getBoolean("allowAdmissionShiftPreferences");
                            allowSingleAdmissionShiftPreferences = fetchApplicantQualificationobj.getBoolean("allowSingleAdmissionShiftPreferences");

                            allowCastDetails = fetchApplicantQualificationobj.getBoolean("allowCastDetails");
                            allowMinorityChoice = fetchApplicantQualificationobj.getBoolean("allowMinorityChoice");
                            allowSourseOfBrand = fetchApplicantQualificationobj.getBoolean("allowSourseOfBrand");
                            allowEligibilityPDF = fetchApplicantQualificationobj.getBoolean("allowEligibilityPDF");
                            allowMathematicMarksYesNo = fetchApplicantQualificationobj.getBoolean("allowMathematicMarksYesNo");
                            isSponsoredCandidate = fetchApplicantQualificationobj.getBoolean("isSponsoredCandidate");
                            allowParentDtls = fetchApplicantQualificationobj.getBoolean("allowParentDtls");
                            allowGuardianDtls = fetchApplicantQualificationobj.getBoolean("allowGuardianDtls");
                            isAllowHamiptraPdf = fetchApplicantQualificationobj.getBoolean("isAllowHamiptraPdf");
                            isOnlineAdmission = fetchApplicantQualificationobj.getBoolean("isOnlineAdmission");
                            isBankAdmission = fetchApplicantQualificationobj.getBoolean("isBankAdmission");
                            isAllowOtherDetails = fetchApplicantQualificationobj.getBoolean("isAllowOtherDetails");
                            isAllowMedicalInformation = fetchApplicantQualificationobj.getBoolean("isAllowMedicalInformation");
                            allowOnlyForReligious = fetchApplicantQualificationobj.getBoolean("allowOnlyForReligious");
                            isShowNursingCouncil = fetchApplicantQualificationobj.getBoolean("isShowNursingCouncil");

                            professionalAssociation = fetchApplicantQualificationobj.getBoolean("professionalAssociation");
                            sonOfStaff = fetchApplicantQualificationobj.getBoolean("sonOfStaff");

                            isAllowFamilyBackground = fetchApplicantQualificationobj.getBoolean("isAllowFamilyBackground");
                            allowMeritNumberDetails = fetchApplicantQualificationobj.getBoolean("allowMeritNumberDetails");
                            allowUpdatedDetails = fetchApplicantQualificationobj.getBoolean("allowUpdatedDetails");
                            allowPhdGuideDtls = fetchApplicantQualificationobj.getBoolean("allowPhdGuideDtls");
                            isAllowMedicalQualificationDetails = fetchApplicantQualificationobj.getBoolean("isAllowMedicalQualificationDetails");
                            isAllowSpecialPdfFormat = fetchApplicantQualificationobj.getBoolean("isAllowSpecialPdfFormat");
                            isAllowRuralService = fetchApplicantQualificationobj.getBoolean("isAllowRuralService");
                            isAllowExtraCarricularActivities = fetchApplicantQualificationobj.getBoolean("isAllowExtraCarricularActivities");
                            isAllowOtherParticulars = fetchApplicantQualificationobj.getBoolean("isAllowOtherParticulars");
                            isAllowApplicationFormFooter = fetchApplicantQualificationobj.getBoolean("isAllowApplicationFormFooter");

                            allowIsForeigner = fetchApplicantQualificationobj.getBoolean("allowIsForeigner");
                            isBloodGroupOptional = fetchApplicantQualificationobj.getBoolean("isBloodGroupOptional");
                            isTalukaOptional = fetchApplicantQualificationobj.getBoolean("isTalukaOptional");
                            fetchApplicantQualificationobj.getString("minimumAge");
                            isAadhaarOptional = fetchApplicantQualificationobj.getBoolean("isAadhaarOptional");

                            allowWithoutPayment = fetchApplicantQualificationobj.getBoolean("allowWithoutPayment");
                            allowParentsDetailsInApplicationForm = fetchApplicantQualificationobj.getBoolean("allowParentsDetailsInApplicationForm");
                            allowGuardiansDetailsInApplicationForm = fetchApplicantQualificationobj.getBoolean("allowGuardiansDetailsInApplicationForm");
                            isStateOfDomicileOptional = fetchApplicantQualificationobj.getBoolean("isStateOfDomicileOptional");


                            isAllowTwoReferance = fetchApplicantQualificationobj.getBoolean("isAllowTwoReferance");
                            isAllowStatementOfPurpose = fetchApplicantQualificationobj.getBoolean("isAllowStatementOfPurpose");

                            isHidePreviousSchoolInfo = fetchApplicantQualificationobj.getBoolean("isHidePreviousSchoolInfo");

                            Log.e("isBankAdmission==>", isBankAdmission + "");

                            iscashreceipt = fetchApplicantQualificationobj.getBoolean("iscashreceipt");
                            // allowStudentElective is optional and defaults to false. The keys
                            // around it are required.
                            allowStudentElective = fetchApplicantQualificationobj.has("allowStudentElective") ? fetchApplicantQualificationobj.getBoolean("allowStudentElective") : false;
                            isOnlineAdmissionFromProvisional = fetchApplicantQualificationobj.getBoolean("isOnlineAdmissionFromProvisional");
                            categoryReservation = fetchApplicantQualificationobj.getBoolean("categoryReservation");
                            isAllowedToDwnldHallTkt = fetchApplicantQualificationobj.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = fetchApplicantQualificationobj.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = fetchApplicantQualificationobj.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = fetchApplicantQualificationobj.getBoolean("allowAddressSplit");
                            isPhysicalHandicapQuotaStatus = fetchApplicantQualificationobj.getBoolean("isPhysicalHandicapQuotaStatus");

                            // The checks are in priority order: PCB, then PCM, then PCMB, then a
                            // "Science" stream (case-insensitive), then isPcmbOtherStatus. The
                            // first true one decides. If none match, both layouts keep their
                            // current visibility.
                            if (isPcbStatus) {
                                // PCB shows only the biology layout and hides the maths warning.
                                // The biology warning is left as it is.
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.GONE);
                                txtMathwarning.setVisibility(View.GONE);
                            } else if (isPcmStatus) {
                                // PCM shows only the maths layout and hides the biology warning.
                                // The maths warning is left as it is.
                                bioLayout.setVisibility(View.GONE);
                                mathLayout.setVisibility(View.VISIBLE);
                                txtBiowarning.setVisibility(View.GONE);
                            } else if (isPcmbStatus) {
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);
                            } else if (twelthStream.equalsIgnoreCase("Science")) {
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);
                            } else if (isPcmbOtherStatus) {
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whenever isError is false, even if the block above failed partway, so
                    // it may see a mix of new and old flag values.
                    getTwelthStreamCriteriaList();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Background request for the student details list. A spinner dialog is shown on the UI thread
     * before the request starts.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // The dialog needs the activity as its context, not the application context, because
            // it has to attach to this activity's window.
            progress = new ProgressDialog(ApplicantStudentTwelthInfo.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Same request path as the qualification fetch. The params arrays are passed straight
            // through.
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }


    }
}
