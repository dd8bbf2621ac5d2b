package com.fenreren;

import android.app.Activity;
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
    boolean isTalukaOptional;
    boolean isBloodGroupOptional;
    boolean allowPhdGuideDtls;
    boolean isAllowMedicalQualificationDetails;
    boolean isAllowSpecialPdfFormat;
    boolean isAllowOtherParticulars;
    boolean allowIsForeigner;
    boolean isAllowApplicationFormFooter;
    boolean isAllowOtherDetails;
    boolean isAllowMedicalInformation;
    boolean allowOnlyForReligious;
    boolean isShowNursingCouncil;
    boolean professionalAssociation;
    boolean sonOfStaff;
    boolean isAllowFamilyBackground;
    boolean allowMeritNumberDetails;
    boolean allowUpdatedDetails;
    boolean isAllowExtraCarricularActivities;
    boolean allowChoiceOfSpecialSubject;
    boolean campusPreferences;
    boolean allowAdmissionShiftPreferences;
    boolean allowSingleAdmissionShiftPreferences;
    boolean allowCastDetails;
    boolean allowMinorityChoice;
    boolean allowSourseOfBrand;
    boolean isStateOfDomicileOptional;
    boolean isWorkExperience;
    boolean allowParentDtls;
    boolean allowGuardianDtls;
    boolean isAllowHamiptraPdf;
    boolean isOnlineAdmission;
    boolean isBankAdmission;
    boolean allowParentsDetailsInApplicationForm;
    boolean allowGuardiansDetailsInApplicationForm;
    boolean allowEligibilityPDF;
    boolean allowMathematicMarksYesNo;
    boolean isSponsoredCandidate;
    boolean isAllowAdmissionQuota;
    boolean isAllowRuralService;
    boolean isOnlineAdmissionFromProvisional;
    boolean iscashreceipt;
    boolean allowStudentElective;
    boolean isSportsQuotaStatus;
    boolean isArmyOrExServicemanQuotaStatus;
    boolean isPhSportsArmyOrExServiceman;
    boolean isPcmStatus,isPcbStatus,isPcmbStatus,isPcmbOtherStatus;
    LinearLayout mathLayout,bioLayout;
    String twelthStream;
    List<String> qualinameList=new ArrayList<>();
    TextView txtMathwarning,txtBiowarning ;
    boolean allowAddressSplit;
    String qualiname,hscDetailStatus;
    boolean isSubjectChoice;
    boolean allowEntranceExamDetails;
    boolean allowGraduationTotal;
    boolean allowmediumOfCourse;
    boolean allowCourseEligibility;
    boolean allowWithoutPayment;
    boolean allowEntranceExamHallTicket;
    boolean isAllowEntranceExamHallTicketForSelectedStudent;
    boolean isAllowStatementOfPurpose;
    boolean categoryReservation;
    boolean isAllowedToDwnldHallTkt;
    boolean isHidePreviousSchoolInfo;
    boolean isAllowTwoReferance;
    boolean isSscMarksEnglishDetails;
    boolean isSscMarksSecondLanguageDetails;
    boolean isSscMarksScienceDetails;
    boolean isSscMarksSocialStudiesDetails;
    boolean SSCDetailStatus;
    boolean isProfileImage;
    boolean isAadhaarOptional;
    boolean mariitalStatusCls;
    boolean placeOfBirthCls;
    boolean isAllowDocumentDetails;
    String courseEligibilityDetailId;
    String eligibilityCriteriaUniverseId;
    String isAllowDiplomaOption;
    /**
     * Fetches the applicant's qualification settings off the main thread, then copies the returned
     * flags into the activity's fields and shows or hides the maths and biology sections to match.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {
            // The varargs array is passed on unchanged. The returned string goes to onPostExecute
            // as is, so a null or non-JSON reply is handled there.
            HttpClient jsonParser = new HttpClient();
            String json = jsonParser.generateRequest(params);
            return json;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String str) {
            // This first parse only checks that the reply is JSON. If it fails, the user sees a
            // toast and nothing else runs, including getTwelthStreamCriteriaList.
            JSONObject json = null;
            try {
                json = new JSONObject(str);
            } catch (Exception ex1) {
                try {
                    ex1.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject json1 = new JSONObject(str);
                // A missing "isError" key throws here and lands in the outer catch, so
                // getTwelthStreamCriteriaList is skipped. When isError is true it is also skipped,
                // and every field keeps its earlier value.
                Boolean isError = json1.getBoolean("isError");
                if(isError == true){
                    return;
                }
                else {
                    // Any required key missing below throws out of this block. Fields already
                    // assigned keep their new values, the rest keep their old ones, and
                    // getTwelthStreamCriteriaList still runs afterwards.
                    try {
                        JSONArray jsonArray=json1.getJSONArray("applicantQualification");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jobjUserList = jsonArray.getJSONObject(i);
                            JSONArray courseEligibida=jobjUserList.getJSONArray("courseEligibilityList");
                             // The list is recreated for each applicantQualification entry. After
                             // the loop it holds only the names from the last entry's
                             // courseEligibilityList.
                             qualinameList=new ArrayList<>();

                            // Every field set in this loop is overwritten on each pass, so only
                            // the last eligibility entry's values survive. An empty
                            // courseEligibilityList leaves them as they were.
                            for (int j = 0; j < courseEligibida.length(); j++) {
                                JSONObject jobjUserList1 = courseEligibida.getJSONObject(j);
                                 courseEligibilityDetailId=  jobjUserList1.getString("courseEligibilityDetailId");
                                 eligibilityCriteriaUniverseId=  jobjUserList1.getString("eligibilityCriteriaUniverseId");

                                 qualiname=jobjUserList1.getString("name");
                                 qualinameList.add(qualiname);
                                hscDetailStatus=jobjUserList1.getString("hscDetailStatus");
                                isPcbStatus=jobjUserList1.getBoolean("isPcbStatus");
                                isPcmStatus=jobjUserList1.getBoolean("isPcmStatus");
                                isPcmbStatus=jobjUserList1.getBoolean("isPcmbStatus");
                                // These keys are optional. When absent they fall back to false, or
                                // "" for isAllowDiplomaOption, instead of failing the parse the
                                // way the getBoolean calls without a has() check do.
                                isPcmbOtherStatus=jobjUserList1.has("isPcmbOtherStatus") ? jobjUserList1.getBoolean("isPcmbOtherStatus") :false;
                                isAllowDiplomaOption=jobjUserList1.has("isAllowDiplomaOption") ? jobjUserList1.getString("isAllowDiplomaOption") : "";
                                isSscMarksEnglishDetails=jobjUserList1.has("isSscMarksEnglishDetails") ? jobjUserList1.getBoolean("isSscMarksEnglishDetails"):false;
                                isSscMarksSecondLanguageDetails=jobjUserList1.has("isSscMarksSecondLanguageDetails") ? jobjUserList1.getBoolean("isSscMarksSecondLanguageDetails"):false;
                                isSscMarksScienceDetails=jobjUserList1.has("isSscMarksScienceDetails") ? jobjUserList1.getBoolean("isSscMarksScienceDetails"):false;
                                isSscMarksSocialStudiesDetails=jobjUserList1.has("isSscMarksSocialStudiesDetails") ? jobjUserList1.getBoolean("isSscMarksSocialStudiesDetails"):false;
                                SSCDetailStatus=jobjUserList1.has("SSCDetailStatus") ? jobjUserList1.getBoolean("SSCDetailStatus"):false;

                            }
                            // These are read from the qualification entry, not from the
                            // eligibility entries. With several entries, the last one's values
                            // win.
                            allowCourseEligibility=jobjUserList.getBoolean("allowCourseEligibility");
                            mariitalStatusCls=jobjUserList.getBoolean("mariitalStatusCls");
                            placeOfBirthCls=jobjUserList.getBoolean("placeOfBirthCls");
                            isSubjectChoice=jobjUserList.getBoolean("isSubjectChoice");
                            isWorkExperience=jobjUserList.getBoolean("isWorkExperience");
                            isAllowDocumentDetails=jobjUserList.getBoolean("isAllowDocumentDetails");
                            isAllowAdmissionQuota= jobjUserList.getBoolean("isAllowAdmissionQuota");
                            isPhSportsArmyOrExServiceman = jobjUserList.getBoolean("isPhSportsArmyOrExServiceman");
                            isProfileImage= jobjUserList.getBoolean("isProfileImage");
                            allowEntranceExamHallTicket = jobjUserList.getBoolean("allowEntranceExamHallTicket");
                            isAllowEntranceExamHallTicketForSelectedStudent= jobjUserList.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent");
                            allowEntranceExamDetails=jobjUserList.getBoolean("allowEntranceExamDetails");
                            allowGraduationTotal=jobjUserList.getBoolean("allowGraduationTotal");
                            allowmediumOfCourse=jobjUserList.getBoolean("allowmediumOfCourse");
                            allowChoiceOfSpecialSubject=jobjUserList.getBoolean("allowChoiceOfSpecialSubject");
                            campusPreferences=jobjUserList.getBoolean("campusPreferences");
                            allowAdmissionShiftPreferences=jobjUserList.getBoolean("allowAdmissionShiftPreferences");
                            allowSingleAdmissionShiftPreferences=jobjUserList.getBoolean("allowSingleAdmissionShiftPreferences");
                            allowCastDetails=jobjUserList.getBoolean("allowCastDetails");
                            allowMinorityChoice=jobjUserList.getBoolean("allowMinorityChoice");
                            allowSourseOfBrand=jobjUserList.getBoolean("allowSourseOfBrand");
                            allowEligibilityPDF=jobjUserList.getBoolean("allowEligibilityPDF");
                            allowMathematicMarksYesNo=jobjUserList.getBoolean("allowMathematicMarksYesNo");
                            isSponsoredCandidate=jobjUserList.getBoolean("isSponsoredCandidate");
                            allowParentDtls=jobjUserList.getBoolean("allowParentDtls");
                            allowGuardianDtls=jobjUserList.getBoolean("allowGuardianDtls");
                            isAllowHamiptraPdf=jobjUserList.getBoolean("isAllowHamiptraPdf");
                            isOnlineAdmission=jobjUserList.getBoolean("isOnlineAdmission");
                            isBankAdmission=jobjUserList.getBoolean("isBankAdmission");
                            isAllowOtherDetails=jobjUserList.getBoolean("isAllowOtherDetails");
                            isAllowMedicalInformation=jobjUserList.getBoolean("isAllowMedicalInformation");
                            allowOnlyForReligious=jobjUserList.getBoolean("allowOnlyForReligious");
                            isShowNursingCouncil=jobjUserList.getBoolean("isShowNursingCouncil");
                            professionalAssociation=jobjUserList.getBoolean("professionalAssociation");
                            sonOfStaff=jobjUserList.getBoolean("sonOfStaff");
                            isAllowFamilyBackground = jobjUserList.getBoolean("isAllowFamilyBackground");
                            allowMeritNumberDetails = jobjUserList.getBoolean("allowMeritNumberDetails");
                            allowUpdatedDetails = jobjUserList.getBoolean("allowUpdatedDetails");
                            allowPhdGuideDtls = jobjUserList.getBoolean("allowPhdGuideDtls");
                            isAllowMedicalQualificationDetails = jobjUserList.getBoolean("isAllowMedicalQualificationDetails");
                            isAllowSpecialPdfFormat = jobjUserList.getBoolean("isAllowSpecialPdfFormat");
                            isAllowRuralService=jobjUserList.getBoolean("isAllowRuralService");
                            isAllowExtraCarricularActivities = jobjUserList.getBoolean("isAllowExtraCarricularActivities");
                            isAllowOtherParticulars = jobjUserList.getBoolean("isAllowOtherParticulars");
                            isAllowApplicationFormFooter = jobjUserList.getBoolean("isAllowApplicationFormFooter");
                            allowIsForeigner = jobjUserList.getBoolean("allowIsForeigner");
                            isBloodGroupOptional = jobjUserList.getBoolean("isBloodGroupOptional");
                            isTalukaOptional = jobjUserList.getBoolean("isTalukaOptional");
                            // read only so that a missing key fails the parse; value is not used
                            jobjUserList.getString("minimumAge");
                            isAadhaarOptional = jobjUserList.getBoolean("isAadhaarOptional");
                            allowWithoutPayment=jobjUserList.getBoolean("allowWithoutPayment");
                            allowParentsDetailsInApplicationForm=jobjUserList.getBoolean("allowParentsDetailsInApplicationForm");
                            allowGuardiansDetailsInApplicationForm=jobjUserList.getBoolean("allowGuardiansDetailsInApplicationForm");
                            isStateOfDomicileOptional=jobjUserList.getBoolean("isStateOfDomicileOptional");
                            isAllowTwoReferance = jobjUserList.getBoolean("isAllowTwoReferance");
                            isAllowStatementOfPurpose = jobjUserList.getBoolean("isAllowStatementOfPurpose");
                            isHidePreviousSchoolInfo = jobjUserList.getBoolean("isHidePreviousSchoolInfo");
                            Log.e("isBankAdmission==>",""+isBankAdmission);
                            iscashreceipt = jobjUserList.getBoolean("iscashreceipt");
                            allowStudentElective = jobjUserList.getBoolean("allowStudentElective");
                            isOnlineAdmissionFromProvisional = jobjUserList.getBoolean("isOnlineAdmissionFromProvisional");
                            categoryReservation = jobjUserList.getBoolean("categoryReservation");
                            isAllowedToDwnldHallTkt = jobjUserList.getBoolean("isAllowedToDwnldHallTkt");
                            isSportsQuotaStatus = jobjUserList.getBoolean("isSportsQuotaStatus");
                            isArmyOrExServicemanQuotaStatus = jobjUserList.getBoolean("isArmyOrExServicemanQuotaStatus");
                            allowAddressSplit = jobjUserList.getBoolean("allowAddressSplit");
                            // The checks run in a fixed order and the first match wins. A true
                            // isPcbStatus shows only biology even if isPcmStatus or isPcmbStatus
                            // is also true.
                            if(isPcbStatus) {
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.GONE);
                                // Only the warning of the hidden section is hidden. The other
                                // warning's visibility is left as it was.
                                txtMathwarning.setVisibility(View.GONE);
                            }else if(isPcmStatus){
                                bioLayout.setVisibility(View.GONE);
                                mathLayout.setVisibility(View.VISIBLE);
                                txtBiowarning.setVisibility(View.GONE);

                            } else if(isPcmbStatus){
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);

                            }else if(twelthStream.equalsIgnoreCase("Science")){
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);

                            }else if(isPcmbOtherStatus){
                                bioLayout.setVisibility(View.VISIBLE);
                                mathLayout.setVisibility(View.VISIBLE);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs only after a reply that parsed and had isError false, even when
                    // the block above stopped partway.
                    getTwelthStreamCriteriaList();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
