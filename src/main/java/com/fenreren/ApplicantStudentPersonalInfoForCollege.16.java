package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for a college applicant's personal details. The many flags are filled from the
 * qualification response and decide which optional sections are shown and how some labels and
 * defaults are set.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {
    /**
     * Each flag stays false until the qualification response sets it, and is set to false when its
     * key is absent from the response.
     */
    boolean isAllowDocumentDetails, isPhSportsArmyOrExServiceman, allowEligibilityPDF, isProfileImage, professionalAssociation,
            isHidePreviousSchoolInfo, allowMeritNumberDetails, isSponsoredCandidate, isAllowMedicalInformation, allowStudentElective, isAllowFamilyBackground,
            isSubjectChoice, mariitalStatusCls, isAllowEntranceExamHallTicketForSelectedStudent, allowSourseOfBrand, allowAdmissionShiftPreferences,
            allowEntranceExamDetails, allowGraduationTotal, allowChoiceOfSpecialSubject, allowEntranceExamHallTicket, categoryReservation,
            campusPreferences, isOnlineAdmissionFromProvisional, isBankAdmission, allowPhdGuideDtls,
            allowSingleAdmissionShiftPreferences, isArmyOrExServicemanQuotaStatus, isPhysicalHandicapQuotaStatus,
            allowCastDetails, allowMinorityChoice, allowParentDtls, iscashreceipt, allowGuardianDtls, isAllowOtherDetails,
            allowOnlyForReligious, isWorkExperience, sonOfStaff, allowUpdatedDetails, allowCourseEligibility,
            allowIsForeigner, allowAddressSplit, isOnlineAdmission, allowMathematicMarksYesNo, isShowNursingCouncil, allowWithoutPayment,
            allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm, isAllowedToDwnldHallTkt, isAllowExtraCarricularActivities,
            isAllowRuralService, isStateOfDomicileOptional, isTalukaOptional, isAadhaarOptional, isBloodGroupOptional, isAadhaarUnEditable,
            isAllowMedicalQualificationDetails, isAllowSpecialPdfFormat, isAllowOtherParticulars, isAllowApplicationFormFooter,
            isSportsQuotaStatus, isAllowHamiptraPdf, allowmediumOfCourse, isAllowTwoReferance, isAllowStatementOfPurpose, isAllowAdmissionQuota;
    /**
     * Some of these strings get fixed defaults when their section is hidden, such as "Not
     * Applicable", "No", "0", "English" or "Marathi".
     */
    String address, currentAddress, hscDetailStatus, isPcbStatus, isPcmStatus, isPcmbStatus, eligibilityCriteriaUniverseId,
            isAllowDiplomaOption, ArmyOrExserviceman, physicallyHandicapped, sports, categoryReservationId, mediumOFCourse;
    String qualiname;
    String courseEligibilityDetailId;
    int admissionQuotaType;
    LinearLayout dteDetailsLayout, sportsLayout, admissionQuotaLayout, religiousNunLayout, maritalStatusLayout, defenceLayout,
            phychallengedLayout, sonDaughterLayout, noursingCouncilDetailLayout, noursingCouncilRegLayout, professionalAssociationLayout,
            addressSplitLayout, mediumOfCourseLayout, stmtOfPurposeLayout, referenceLayout, casteLayout, subCastLayout;
    EditText edtResiAddress, edtPlaceOfBirth, edtAdharCardNo;
    TextView txtAdharCard, txtBloodGrp, txtDomicileState, txtTaluka, txtPerTaluka;
    RadioButton rbNunYes, rbNunNo, rbSonYes, rbSonNo, rbNursngYes, rbNursngNo;
    /**
     * Collects every qualification name from every eligibility entry. The shown code never clears
     * it, so each successful response adds to it.
     */
    List<String> qualinameList = new ArrayList<>();
    boolean savesonOfStaff, placeOfBirthCls, saveNursngCounsil;


    /**
     * Loads the applicant's qualification settings and shows or hides form sections to match.
     * onPostExecute runs on the UI thread, so the view changes below can be made directly.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... strings) {
            // Runs on the worker thread, so the network call stays off the UI thread.
            String response = new HttpClient().generateRequest(strings);
            return response;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            try {
                try {
                    // This parse only checks that the response is JSON. A null, empty or non-JSON
                    // body shows the connection toast and stops here, before getCountryList is
                    // reached.
                    new JSONObject(aVoid);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject responseObj = new JSONObject(aVoid);
                // A server-side error returns silently with no toast, and getCountryList is not
                // called. A missing "isError" key throws and lands in the outer catch, which also
                // skips getCountryList.
                if (responseObj.getBoolean("isError")) {
                    return;
                }
                // A JSONException anywhere in this block stops all remaining entries. Views
                // already changed keep their state, and getCountryList still runs after the catch.
                try {
                    JSONArray fetchApplicantQualification = responseObj.getJSONArray("fetchApplicantQualification");
                    // Every entry assigns the same fields and views. With several entries, the
                    // last one wins, except qualinameList, which keeps every name.
                    for (int i = 0; i < fetchApplicantQualification.length(); i++) {

                        JSONObject finalResult = fetchApplicantQualification.getJSONObject(i);
                        // getBoolean accepts a JSON boolean or the strings "true"/"false" in any
                        // case. Any other value throws and ends the loop through the inner catch.
                        allowCourseEligibility = finalResult.has("allowCourseEligibility") ? finalResult.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = finalResult.has("mariitalStatusCls") ? finalResult.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = finalResult.has("placeOfBirthCls")
                                ? finalResult.getBoolean("placeOfBirthCls") : false;

                        // Unlike the flags, this array is required. If it is missing, this entry
                        // throws and the entry's remaining flags and view updates are skipped.
                        JSONArray courseEligibilityList = finalResult.getJSONArray("courseEligibilityList");
                        for (int j = 0; j < courseEligibilityList.length(); j++) {

                            JSONObject courseEligibilityListobj = courseEligibilityList.getJSONObject(j);

                            // These ids and statuses are overwritten for each eligibility entry,
                            // so only the last entry's values survive. An absent key gives "".
                            courseEligibilityDetailId = courseEligibilityListobj.has("courseEligibilityDetailId") ?
                                    courseEligibilityListobj.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = courseEligibilityListobj.has("eligibilityCriteriaUniverseId") ?
                                    courseEligibilityListobj.getString("eligibilityCriteriaUniverseId") : "";

                            qualiname = courseEligibilityListobj.has("name") ?
                                    courseEligibilityListobj.getString("name") : "";

                            Log.e("qualiname=>", "" + qualiname);
                            // An entry without "name" still adds an empty string, so the list size
                            // always equals the number of eligibility entries read.
                            qualinameList.add(qualiname);

                            hscDetailStatus = courseEligibilityListobj.has("hscDetailStatus") ?
                                    courseEligibilityListobj.getString("hscDetailStatus") : "";
                            isPcbStatus = courseEligibilityListobj.has("isPcbStatus") ?
                                    courseEligibilityListobj.getString("isPcbStatus") : "";
                            isPcmStatus = courseEligibilityListobj.has("isPcmStatus") ?
                                    courseEligibilityListobj.getString("isPcmStatus") : "";
                            isPcmbStatus = courseEligibilityListobj.has("isPcmbStatus") ?
                                    courseEligibilityListobj.getString("isPcmbStatus") : "";

                            isAllowDiplomaOption = courseEligibilityListobj.has("isAllowDiplomaOption") ?
                                    courseEligibilityListobj.getString("isAllowDiplomaOption") : "";
                        }

                        isSubjectChoice = finalResult.has("isSubjectChoice") ? finalResult.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = finalResult.has("isWorkExperience") ? finalResult.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = finalResult.has("isAllowDocumentDetails") ? finalResult.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = finalResult.has("isAllowAdmissionQuota") ? finalResult.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = finalResult.has("isPhSportsArmyOrExServiceman") ? finalResult.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = finalResult.has("isProfileImage") ? finalResult.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = finalResult.has("allowEntranceExamHallTicket") ? finalResult.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = finalResult.has("isAllowEntranceExamHallTicketForSelectedStudent") ? finalResult.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = finalResult.has("allowEntranceExamDetails") ? finalResult.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = finalResult.has("allowGraduationTotal") ? finalResult.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = finalResult.has("allowmediumOfCourse") ? finalResult.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject = finalResult.has("allowChoiceOfSpecialSubject") ? finalResult.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = finalResult.has("campusPreferences") ? finalResult.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = finalResult.has("allowAdmissionShiftPreferences") ? finalResult.getBoolean("allowAdmissionShiftPreferences") : false;
                        allowSingleAdmissionShiftPreferences = finalResult.has("allowSingleAdmissionShiftPreferences") ? finalResult.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                        allowCastDetails = finalResult.has("allowCastDetails") ? finalResult.getBoolean("allowCastDetails") : false;
                        allowMinorityChoice = finalResult.has("allowMinorityChoice") ? finalResult.getBoolean("allowMinorityChoice") : false;
                        allowSourseOfBrand = finalResult.has("allowSourseOfBrand") ? finalResult.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = finalResult.has("allowEligibilityPDF") ? finalResult.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = finalResult.has("allowMathematicMarksYesNo") ? finalResult.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate = finalResult.has("isSponsoredCandidate") ? finalResult.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = finalResult.has("allowParentDtls") ? finalResult.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = finalResult.has("allowGuardianDtls") ? finalResult.getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = finalResult.has("isAllowHamiptraPdf") ? finalResult.getBoolean("isAllowHamiptraPdf") : false;
                        // This is the only flag read without a has() check. A missing
                        // "isOnlineAdmission" key throws here, and every flag after it keeps the
                        // value from before this response.
                        isOnlineAdmission = finalResult.getBoolean("isOnlineAdmission");
                        isBankAdmission = finalResult.has("isBankAdmission") ? finalResult.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = finalResult.has("isAllowOtherDetails") ? finalResult.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = finalResult.has("isAllowMedicalInformation") ? finalResult.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = finalResult.has("allowOnlyForReligious") ? finalResult.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = finalResult.has("isShowNursingCouncil") ? finalResult.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = finalResult.has("professionalAssociation") ? finalResult.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground = finalResult.has("isAllowFamilyBackground") ? finalResult.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = finalResult.has("allowMeritNumberDetails") ? finalResult.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = finalResult.has("allowUpdatedDetails") ? finalResult.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = finalResult.has("allowPhdGuideDtls") ? finalResult.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = finalResult.has("isAllowMedicalQualificationDetails") ? finalResult.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = finalResult.has("isAllowSpecialPdfFormat") ? finalResult.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = finalResult.has("isAllowRuralService") ? finalResult.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = finalResult.has("isAllowExtraCarricularActivities") ? finalResult.getBoolean("isAllowExtraCarricularActivities") : false;
                        isAllowOtherParticulars = finalResult.has("isAllowOtherParticulars") ? finalResult.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = finalResult.has("isAllowApplicationFormFooter") ? finalResult.getBoolean("isAllowApplicationFormFooter") : false;
                        allowIsForeigner = finalResult.has("allowIsForeigner") ? finalResult.getBoolean("allowIsForeigner") : false;

                        isBloodGroupOptional = finalResult.has("isBloodGroupOptional") ? finalResult.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = finalResult.has("isTalukaOptional") ? finalResult.getBoolean("isTalukaOptional") : false;
                        String minimumAge = finalResult.has("minimumAge") ? finalResult.getString("minimumAge") : "";
                        isAadhaarOptional = finalResult.has("isAadhaarOptional") ? finalResult.getBoolean("isAadhaarOptional") : false;
                        isAadhaarUnEditable = finalResult.has("isAadhaarUnEditable") ? finalResult.getBoolean("isAadhaarUnEditable") : false;

                        allowWithoutPayment = finalResult.has("allowWithoutPayment") ? finalResult.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = finalResult.has("allowParentsDetailsInApplicationForm") ? finalResult.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = finalResult.has("allowGuardiansDetailsInApplicationForm") ? finalResult.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                        isStateOfDomicileOptional = finalResult.has("isStateOfDomicileOptional") ? finalResult.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = finalResult.has("isAllowTwoReferance") ? finalResult.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = finalResult.has("isAllowStatementOfPurpose") ? finalResult.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = finalResult.has("isHidePreviousSchoolInfo") ? finalResult.getBoolean("isHidePreviousSchoolInfo") : false;
                        Log.e("isBankAdmission==>", "" + isBankAdmission);

                        iscashreceipt = finalResult.has("iscashreceipt") ? finalResult.getBoolean("iscashreceipt") : false;
                        allowStudentElective = finalResult.has("allowStudentElective") ? finalResult.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = finalResult.has("isOnlineAdmissionFromProvisional") ? finalResult.getBoolean("isOnlineAdmissionFromProvisional") : false;
                        categoryReservation = finalResult.has("categoryReservation") ? finalResult.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = finalResult.has("isAllowedToDwnldHallTkt") ? finalResult.getBoolean("isAllowedToDwnldHallTkt") : false;
                        isSportsQuotaStatus = finalResult.has("isSportsQuotaStatus") ? finalResult.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus = finalResult.has("isArmyOrExServicemanQuotaStatus") ? finalResult.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                        allowAddressSplit = finalResult.has("allowAddressSplit") ? finalResult.getBoolean("allowAddressSplit") : false;
                        isPhysicalHandicapQuotaStatus = finalResult.has("isPhysicalHandicapQuotaStatus") ? finalResult.getBoolean("isPhysicalHandicapQuotaStatus") : false;
                        sonOfStaff = finalResult.has("sonOfStaff") ? finalResult.getBoolean("sonOfStaff") : false;

                        if (placeOfBirthCls)
                            edtPlaceOfBirth.setVisibility(View.VISIBLE);
                        else
                            edtPlaceOfBirth.setVisibility(View.GONE);

                        if (allowMeritNumberDetails)
                            dteDetailsLayout.setVisibility(View.VISIBLE);
                        else
                            dteDetailsLayout.setVisibility(View.GONE);

                        if (isAllowStatementOfPurpose)
                            stmtOfPurposeLayout.setVisibility(View.VISIBLE);
                        else
                            stmtOfPurposeLayout.setVisibility(View.GONE);

                        // This block and the next three only ever show layouts; none of them hides
                        // one. A layout shown by any of the four flags stays visible, and each
                        // value default is set only when its own flag is off.
                        if (isSportsQuotaStatus) {
                            sportsLayout.setVisibility(View.VISIBLE);
                        } else
                            sports = "Not Applicable";

                        // When this flag is on, the sports layout is shown even if
                        // isSportsQuotaStatus is false. In that case sports is still "Not
                        // Applicable" from the earlier branch.
                        if (isPhSportsArmyOrExServiceman) {
                            defenceLayout.setVisibility(View.VISIBLE);
                            phychallengedLayout.setVisibility(View.VISIBLE);
                            sportsLayout.setVisibility(View.VISIBLE);
                        } else {
                            ArmyOrExserviceman = "Not Applicable";
                            physicallyHandicapped = "No";
                        }

                        // With isPhSportsArmyOrExServiceman off and this flag on, the layout is
                        // visible but physicallyHandicapped already holds "No" from the block
                        // above.
                        if (isPhysicalHandicapQuotaStatus)
                            phychallengedLayout.setVisibility(View.VISIBLE);
                        else
                            physicallyHandicapped = "No";

                        if (isArmyOrExServicemanQuotaStatus)
                            defenceLayout.setVisibility(View.VISIBLE);
                        else
                            ArmyOrExserviceman = "Not Applicable";


                        // A hidden quota section still needs values, so the id is the string "0"
                        // and the type is 0.
                        if (isAllowAdmissionQuota) {
                            admissionQuotaLayout.setVisibility(View.VISIBLE);
                        } else {
                            categoryReservationId = "0";
                            admissionQuotaType = 0;
                            admissionQuotaLayout.setVisibility(View.GONE);
                        }

                        if (mariitalStatusCls)
                            maritalStatusLayout.setVisibility(View.VISIBLE);
                        else
                            maritalStatusLayout.setVisibility(View.GONE);

                        if (allowAddressSplit) {
                            addressSplitLayout.setVisibility(View.VISIBLE);
                            // The key listener is parked in the view tag so it can be put back
                            // later. Clearing it stops keyboard input while the field still shows
                            // its text, presumably because the split address fields fill it
                            // instead.
                            edtResiAddress.setTag(edtResiAddress.getKeyListener());
                            edtResiAddress.setKeyListener(null);
                        } else
                            addressSplitLayout.setVisibility(View.GONE);

                        if (allowmediumOfCourse) {
                            mediumOfCourseLayout.setVisibility(View.VISIBLE);
                            // The medium defaults to "English" when the medium section is shown
                            // and to "Marathi" when it is hidden.
                            mediumOFCourse = "English";
                        } else {
                            mediumOfCourseLayout.setVisibility(View.GONE);
                            mediumOFCourse = "Marathi";
                        }

                        if (isAllowTwoReferance)
                            referenceLayout.setVisibility(View.VISIBLE);
                        else
                            referenceLayout.setVisibility(View.GONE);

                        if (professionalAssociation)
                            professionalAssociationLayout.setVisibility(View.VISIBLE);
                        else
                            professionalAssociationLayout.setVisibility(View.GONE);


                        if (allowCastDetails) {
                            casteLayout.setVisibility(View.VISIBLE);
                            subCastLayout.setVisibility(View.VISIBLE);
                        } else {
                            casteLayout.setVisibility(View.GONE);
                            subCastLayout.setVisibility(View.GONE);
                        }


                        if (!address.toLowerCase().contains(currentAddress) || !address.toUpperCase().contains(currentAddress)) {

                        }

                        // When a field is optional, its label is a plain literal. When it is
                        // required, the label comes from the string resource. The same rule
                        // applies to taluka, blood group and domicile state below.
                        if (isAadhaarOptional)
                            txtAdharCard.setText("Adhar Card:");
                        else
                            txtAdharCard.setText(R.string.appl_stud_adhar_card);

                        if (isTalukaOptional) {
                            txtTaluka.setText("Taluka");
                            txtPerTaluka.setText("Taluka");
                        } else {
                            txtTaluka.setText(R.string.appl_stud_taluka);
                            txtPerTaluka.setText(R.string.appl_stud_taluka);
                        }

                        if (isBloodGroupOptional)
                            txtBloodGrp.setText("Blood Group:");
                        else
                            txtBloodGrp.setText(R.string.appl_stud_blood_grp);

                        if (isStateOfDomicileOptional)
                            txtDomicileState.setText("State of Domicile:");
                        else
                            txtDomicileState.setText(R.string.appl_stud_domicile_state);

                        if (isAadhaarUnEditable) {
                            // Uses the same tag trick as the residential address. The listener is
                            // kept in the tag and input is blocked without disabling the view.
                            edtAdharCardNo.setTag(edtAdharCardNo.getKeyListener());
                            edtAdharCardNo.setKeyListener(null);
                        } else
                            edtAdharCardNo.setEnabled(true);

                        // One radio button of each pair is always checked, so the yes/no answer
                        // never starts empty. The answer follows the server flag, and its layout
                        // is shown only for yes.
                        if (allowOnlyForReligious) {
                            rbNunYes.setChecked(true);
                            religiousNunLayout.setVisibility(View.VISIBLE);
                        } else {
                            rbNunNo.setChecked(true);
                            religiousNunLayout.setVisibility(View.GONE);
                        }

                        if (sonOfStaff) {
                            rbSonYes.setChecked(true);
                            sonDaughterLayout.setVisibility(View.VISIBLE);
                            // Mirrors the server's sonOfStaff into the value to be saved, matching
                            // the radio button just checked.
                            savesonOfStaff = true;
                        } else {
                            rbSonNo.setChecked(true);
                            sonDaughterLayout.setVisibility(View.GONE);
                            savesonOfStaff = false;
                        }

                        if (isShowNursingCouncil) {
                            rbNursngYes.setChecked(true);
                            noursingCouncilRegLayout.setVisibility(View.VISIBLE);
                            noursingCouncilDetailLayout.setVisibility(View.VISIBLE);
                            saveNursngCounsil = true;
                            // The state list is only fetched when the nursing council section is
                            // shown. It can be requested once per qualification entry that has the
                            // flag.
                            getStateList();
                        } else {
                            rbNursngNo.setChecked(true);
                            noursingCouncilRegLayout.setVisibility(View.GONE);
                            noursingCouncilDetailLayout.setVisibility(View.GONE);
                            saveNursngCounsil = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the entries, even when the inner block stopped early. It does not run
                // when the body is not JSON, when isError is true, or when "isError" is missing.
                getCountryList();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Fetches the student's details with a blocking spinner shown while the request runs.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // The dialog is created and shown in onPreExecute, on the UI thread, before the worker
            // thread starts.
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... strings) {
            String response = new HttpClient().generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }


    }


}
