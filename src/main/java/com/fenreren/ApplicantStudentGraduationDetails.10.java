package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener {
    /**
     * Java initializes these to false, which matches the default every guarded read below uses for
     * an absent key.
     */
    boolean allowAddressSplit, allowIsForeigner, allowCourseEligibility, isOnlineAdmission,  mariitalStatusCls, placeOfBirthCls, isWorkExperience, professionalAssociation, isBloodGroupOptional, isAadhaarOptional, isShowNursingCouncil,allowWithoutPayment, allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm, isStateOfDomicileOptional, isTalukaOptional, allowOnlyForReligious, allowSourseOfBrand, allowEligibilityPDF, allowMathematicMarksYesNo, isSubjectChoice, isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksScienceDetails, isSscMarksSocialStudiesDetails, SSCDetailStatus, isHidePreviousSchoolInfo,allowCastDetails, isAllowHamiptraPdf, allowMeritNumberDetails, allowSingleAdmissionShiftPreferences,isBankAdmission,iscashreceipt,allowStudentElective,allowGraduationTotal,categoryReservation,isAllowedToDwnldHallTkt,isOnlineAdmissionFromProvisional,isArmyOrExServicemanQuotaStatus,isSportsQuotaStatus,allowUpdatedDetails,isPhSportsArmyOrExServiceman,allowChoiceOfSpecialSubject,campusPreferences,allowAdmissionShiftPreferences,isAllowMedicalQualificationDetails, allowEntranceExamDetails,isProfileImage,isAllowEntranceExamHallTicketForSelectedStudent,allowEntranceExamHallTicket,isAllowOtherDetails,allowGuardianDtls,allowParentDtls,isAllowMedicalInformation,isSponsoredCandidate,allowmediumOfCourse,isAllowStatementOfPurpose,isAllowTwoReferance,allowPhdGuideDtls,isAllowSpecialPdfFormat,isAllowRuralService,isAllowExtraCarricularActivities,isAllowOtherParticulars,isAllowApplicationFormFooter,isAllowDocumentDetails,isAllowFamilyBackground,sonOfStaff,isAllowAdmissionQuota;


    ArrayList<String> qualinameList = new ArrayList<>();
    String qualiname, eligibilityTypeId ,eligibilityCriteriaUniverseId,courseEligibilityDetailId,isPcbStatus,isPcmStatus,isPcmbStatus,hscDetailStatus,isAllowDiplomaOption;
    List<String> eligibilityCriteriaUniverseIdList = new ArrayList<>();
    LinearLayout clsMarksLayout;

    /**
     * Fetches the applicant's qualification settings off the main thread. It then copies the
     * per-qualification flags into the activity's fields and resolves the "Any Graduation"
     * eligibility id.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a background thread. The whole varargs array is passed through unchanged,
            // and the response string goes to onPostExecute.
            String result = new HttpClient().generateRequest(params);
            return result;

        }

        /**
         * Runs on the main thread, which is why it can show a toast and change clsMarksLayout
         * directly.
         */
        @Override
        protected void onPostExecute(String str) {
            try {
                String strJObj=str;
                JSONObject jObj;
                try {
                    // This first parse only detects a response that cannot be parsed, including a
                    // null result. That case shows the toast and returns before any field is
                    // touched.
                    jObj = new JSONObject(strJObj);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }

                // Parsed again so the main path works on a fresh object. The check above means
                // this cannot fail for a reason the first parse did not.
                jObj = new JSONObject(strJObj);
                // A missing "isError" key throws here. The outer catch then ends the method
                // without showing any message or calling getHomeUniversity.
                if (!jObj.getBoolean("isError")) {
                try {
                    JSONArray jArr = jObj.getJSONArray("applicantQualification");
                    for (int i = 0; i < jArr.length(); i++) {
                        JSONObject jsonObject = jArr.getJSONObject(i);
                        // Each flag read with a has() guard becomes false when its key is absent.
                        // A value that is present but not a boolean still throws and ends parsing
                        // through the inner catch.
                        allowCourseEligibility = jsonObject.has("allowCourseEligibility") ? jsonObject.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = jsonObject.has("mariitalStatusCls") ? jsonObject.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = jsonObject.has("placeOfBirthCls") ? jsonObject.getBoolean("placeOfBirthCls") : false;
                        JSONArray jArr1 = jsonObject.getJSONArray("courseEligibilityList");
                        // This is replaced for each qualification, so after the outer loop it
                        // holds only the names from the last qualification's
                        // courseEligibilityList.
                        qualinameList = new ArrayList<>();
                        for (int j = 0; j < jArr1.length(); j++) {
                            JSONObject jsonObject1 = jArr1.getJSONObject(j);
                            // These fields are overwritten for each eligibility entry, so only the
                            // last entry's values survive. An empty courseEligibilityList leaves
                            // them unchanged.
                            courseEligibilityDetailId = jsonObject1.has("courseEligibilityDetailId") ? jsonObject1.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = jsonObject1.has("eligibilityCriteriaUniverseId") ? jsonObject1.getString("eligibilityCriteriaUniverseId") : "";
                            Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
                            qualiname = jsonObject1.has("name") ? jsonObject1.getString("name") : "";
                            qualinameList.add(qualiname);
                            // The name becomes the part after the separator, which is why the scan
                            // below can read it back with split("@@")[1].
                            eligibilityCriteriaUniverseIdList.add(eligibilityCriteriaUniverseId + "@@" + qualiname);
                            hscDetailStatus = jsonObject1.has("hscDetailStatus") ? jsonObject1.getString("hscDetailStatus") : "";
                            isPcbStatus = jsonObject1.has("isPcbStatus") ? jsonObject1.getString("isPcbStatus") : "";
                            isPcmStatus = jsonObject1.has("isPcmStatus") ? jsonObject1.getString("isPcmStatus") : "";
                            isPcmbStatus = jsonObject1.has("isPcmbStatus") ? jsonObject1.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = jsonObject1.has("isAllowDiplomaOption") ? jsonObject1.getString("isAllowDiplomaOption") : "";
                            isSscMarksEnglishDetails = jsonObject1.has("isSscMarksEnglishDetails") ? jsonObject1.getBoolean("isSscMarksEnglishDetails") : false;
                            isSscMarksSecondLanguageDetails = jsonObject1.has("isSscMarksSecondLanguageDetails") ? jsonObject1.getBoolean("isSscMarksSecondLanguageDetails") : false;
                            isSscMarksScienceDetails = jsonObject1.has("isSscMarksScienceDetails") ? jsonObject1.getBoolean("isSscMarksScienceDetails") : false;
                            isSscMarksSocialStudiesDetails = jsonObject1.has("isSscMarksSocialStudiesDetails") ? jsonObject1.getBoolean("isSscMarksSocialStudiesDetails") : false;
                            SSCDetailStatus =jsonObject1.has("SSCDetailStatus")?jsonObject1.getBoolean("SSCDetailStatus"):false;
                        }

                        // These are read after the inner loop, so one failing eligibility entry
                        // leaves all of this qualification's flags at their previous values.
                        isSubjectChoice = jsonObject.has("isSubjectChoice") ? jsonObject.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = jsonObject.has("isWorkExperience") ? jsonObject.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = jsonObject.has("isAllowDocumentDetails") ? jsonObject.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = jsonObject.has("isAllowAdmissionQuota") ? jsonObject.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman =jsonObject.has("isPhSportsArmyOrExServiceman")?jsonObject.getBoolean("isPhSportsArmyOrExServiceman"):false;
                        isProfileImage = jsonObject.has("isProfileImage") ? jsonObject.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = jsonObject.has("allowEntranceExamHallTicket") ? jsonObject.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = jsonObject.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = jsonObject.has("allowEntranceExamDetails") ? jsonObject.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = jsonObject.has("allowGraduationTotal") ? jsonObject.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = jsonObject.has("allowmediumOfCourse") ? jsonObject.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject =jsonObject.has("allowChoiceOfSpecialSubject")?jsonObject.getBoolean("allowChoiceOfSpecialSubject"):false;
                            campusPreferences =jsonObject.has("campusPreferences")?jsonObject.getBoolean("campusPreferences"):false;
                        allowAdmissionShiftPreferences = jsonObject.has("allowAdmissionShiftPreferences") ? jsonObject.getBoolean("allowAdmissionShiftPreferences") : false;
                        // This key has no has() guard. If it is missing, the JSONException leaves
                        // every field read below it at its previous value for this qualification.
                        allowSingleAdmissionShiftPreferences =jsonObject.getBoolean("allowSingleAdmissionShiftPreferences");
                        allowCastDetails = jsonObject.has("allowCastDetails") ? jsonObject.getBoolean("allowCastDetails") : false;
                        allowSourseOfBrand = jsonObject.has("allowSourseOfBrand") ? jsonObject.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = jsonObject.has("allowEligibilityPDF") ? jsonObject.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = jsonObject.has("allowMathematicMarksYesNo") ? jsonObject.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate =jsonObject.has("isSponsoredCandidate")?jsonObject.getBoolean("isSponsoredCandidate"):false;
                            allowParentDtls =jsonObject.has("allowParentDtls")?jsonObject.getBoolean("allowParentDtls"):false;
                        allowGuardianDtls =jsonObject.has("allowGuardianDtls")?jsonObject.getBoolean("allowGuardianDtls"):false;
                        isAllowHamiptraPdf =jsonObject.has("isAllowHamiptraPdf")?jsonObject.getBoolean("isAllowHamiptraPdf"):false;
                            isOnlineAdmission =jsonObject.has("isOnlineAdmission")?jsonObject.getBoolean("isOnlineAdmission"):false;
                            isBankAdmission =jsonObject.has("isBankAdmission")?jsonObject.getBoolean("isBankAdmission"):false;
                            isAllowOtherDetails =jsonObject.has("isAllowOtherDetails")?jsonObject.getBoolean("isAllowOtherDetails"):false;
                            isAllowMedicalInformation =jsonObject.has("isAllowMedicalInformation")?jsonObject.getBoolean("isAllowMedicalInformation"):false;
                        allowOnlyForReligious = jsonObject.has("allowOnlyForReligious") ? jsonObject.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = jsonObject.has("isShowNursingCouncil") ? jsonObject.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = jsonObject.has("professionalAssociation") ? jsonObject.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground =jsonObject.has("isAllowFamilyBackground")?jsonObject.getBoolean("isAllowFamilyBackground"):false;
                        allowMeritNumberDetails =jsonObject.has("allowMeritNumberDetails")?jsonObject.getBoolean("allowMeritNumberDetails"):false;
                        allowUpdatedDetails =jsonObject.has("allowUpdatedDetails")?jsonObject.getBoolean("allowUpdatedDetails"):false;
                            allowPhdGuideDtls =jsonObject.has("allowPhdGuideDtls")?jsonObject.getBoolean("allowPhdGuideDtls"):false;
                            isAllowMedicalQualificationDetails =jsonObject.has("isAllowMedicalQualificationDetails")?jsonObject.getBoolean("isAllowMedicalQualificationDetails"):false;
                            isAllowSpecialPdfFormat =jsonObject.has("isAllowSpecialPdfFormat")?jsonObject.getBoolean("isAllowSpecialPdfFormat"):false;
                            isAllowRuralService =jsonObject.has("isAllowRuralService")?jsonObject.getBoolean("isAllowRuralService"):false;
                            isAllowExtraCarricularActivities =jsonObject.has("isAllowExtraCarricularActivities")?jsonObject.getBoolean("isAllowExtraCarricularActivities"):false;
                            isAllowOtherParticulars =jsonObject.has("isAllowOtherParticulars")?jsonObject.getBoolean("isAllowOtherParticulars"):false;
                        isAllowApplicationFormFooter =jsonObject.has("isAllowApplicationFormFooter")?jsonObject.getBoolean("isAllowApplicationFormFooter"):false;
                        allowIsForeigner =jsonObject.has("allowIsForeigner")?jsonObject.getBoolean("allowIsForeigner"):false;
                            isBloodGroupOptional =jsonObject.has("isBloodGroupOptional")?jsonObject.getBoolean("isBloodGroupOptional"):false;
                            isTalukaOptional =jsonObject.has("isTalukaOptional")?jsonObject.getBoolean("isTalukaOptional"):false;
                            if (jsonObject.has("minimumAge")){
                                jsonObject.getString("minimumAge");}
                        isAadhaarOptional =jsonObject.has("isAadhaarOptional")?jsonObject.getBoolean("isAadhaarOptional"):false;
                        allowWithoutPayment =jsonObject.has("allowWithoutPayment")?jsonObject.getBoolean("allowWithoutPayment"):false;
                            allowParentsDetailsInApplicationForm =jsonObject.has("allowParentsDetailsInApplicationForm")?jsonObject.getBoolean("allowParentsDetailsInApplicationForm"):false;
                        allowGuardiansDetailsInApplicationForm =jsonObject.has("allowGuardiansDetailsInApplicationForm")?jsonObject.getBoolean("allowGuardiansDetailsInApplicationForm"):false;
                            isStateOfDomicileOptional =jsonObject.has("isStateOfDomicileOptional")?jsonObject.getBoolean("isStateOfDomicileOptional"):false;
                            isAllowTwoReferance =jsonObject.has("isAllowTwoReferance")?jsonObject.getBoolean("isAllowTwoReferance"):false;
                            isAllowStatementOfPurpose =jsonObject.has("isAllowStatementOfPurpose")?jsonObject.getBoolean("isAllowStatementOfPurpose"):false;
                        isHidePreviousSchoolInfo =jsonObject.has("isHidePreviousSchoolInfo")?jsonObject.getBoolean("isHidePreviousSchoolInfo"):false;
                        Log.e("isBankAdmission==>",""+isBankAdmission);
                            iscashreceipt =jsonObject.has("iscashreceipt")?jsonObject.getBoolean("iscashreceipt"):false;
                            allowStudentElective =jsonObject.has("allowStudentElective")?jsonObject.getBoolean("allowStudentElective"):false;
                            isOnlineAdmissionFromProvisional =jsonObject.has("isOnlineAdmissionFromProvisional")?jsonObject.getBoolean("isOnlineAdmissionFromProvisional"):false;
                            categoryReservation =jsonObject.has("categoryReservation")?jsonObject.getBoolean("categoryReservation"):false;
                            isAllowedToDwnldHallTkt =jsonObject.has("isAllowedToDwnldHallTkt")?jsonObject.getBoolean("isAllowedToDwnldHallTkt"):false;
                            isSportsQuotaStatus =jsonObject.has("isSportsQuotaStatus")?jsonObject.getBoolean("isSportsQuotaStatus"):false;
                            isArmyOrExServicemanQuotaStatus =jsonObject.has("isArmyOrExServicemanQuotaStatus")?jsonObject.getBoolean("isArmyOrExServicemanQuotaStatus"):false;
                        // This key has no has() guard, so a response without it throws, and the
                        // inner catch skips the visibility update and every later qualification.
                        // The fields above are already overwritten by then.
                        allowAddressSplit = jsonObject.getBoolean("allowAddressSplit");
                        sonOfStaff =jsonObject.has("sonOfStaff")?jsonObject.getBoolean("sonOfStaff"):false;
                       // Runs once per qualification, so the last qualification decides the
                       // visibility. clsMarksLayout must be assigned before this callback runs, or
                       // the inner catch swallows the failure.
                       if (allowGraduationTotal)
                       {
                           clsMarksLayout.setVisibility(View.VISIBLE);
                       }else {
                           clsMarksLayout.setVisibility(View.GONE);
                       }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                    // entries are "id@@name"; take the id of the "Any Graduation" entry
                    for (int b = 0; b < eligibilityCriteriaUniverseIdList.size(); b++) {
                        String uid = eligibilityCriteriaUniverseIdList.get(b).split("@@")[0];
                        String name = eligibilityCriteriaUniverseIdList.get(b).split("@@")[1];
                        Log.e("iiddd=>",""+uid);
                        Log.e("naammee=>",""+name);

                        // The match ignores case, and if several entries are named "Any
                        // Graduation" the last one wins. If none matches, eligibilityTypeId keeps
                        // whatever it held before, which may be null.
                        if (name.equalsIgnoreCase("Any Graduation")) {
                            eligibilityTypeId = uid;
                            Log.e("eligibilityTypeId==>",""+eligibilityTypeId);
                        }
                    }
                    // This still runs when the inner catch has swallowed a parsing error, so it
                    // gets the id from whatever entries were added before the failure.
                    getHomeUniversity(eligibilityTypeId);
            }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }
    }

}
