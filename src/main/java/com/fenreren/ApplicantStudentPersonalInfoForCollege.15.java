package com.fenreren;

import android.app.Activity;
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
 * This screen holds the applicant's personal details. Most boolean fields are switches read from
 * the server response, and they decide which sections are shown or required.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {

    LinearLayout casteLayout, subCastLayout, addressSplitLayout, admissionQuotaLayout, phychallengedLayout, sportsLayout, defenceLayout, maritalStatusLayout, mediumOfCourseLayout, professionalAssociationLayout, referenceLayout, dteDetailsLayout, stmtOfPurposeLayout, sonDaughterLayout, religiousNunLayout, noursingCouncilDetailLayout, noursingCouncilRegLayout;
    int admissionQuotaType;
    String address, currentAddress, qualiname, mediumOFCourse, physicallyHandicapped, eligibilityCriteriaUniverseId, courseEligibilityDetailId, hscDetailStatus, categoryReservationId, ArmyOrExserviceman, sports, isAllowDiplomaOption, isPcbStatus, isPcmbStatus, isPcmStatus;
    List menusList;
    List<String> qualinameList = new ArrayList<>();
    RadioButton rbSonYes, rbSonNo, rbNunYes, rbNunNo, rbNursngYes, rbNursngNo;
    boolean isOnlyForReligiousRadioBtn, isBloodGroupOptional, isTalukaOptional, isStateOfDomicileOptional, isAllowFamilyBackground, isAadhaarUnEditable, iscashreceipt,
            isAadhaarOptional, isAllowTwoReferance, isShowNursingCouncil, isAllowStatementOfPurpose, isHidePreviousSchoolInfo, isOnlineAdmissionFromProvisional, categoryReservation, isAllowedToDwnldHallTkt, isSportsQuotaStatus, isArmyOrExServicemanQuotaStatus, sonOfStaff;
    TextView txtBloodGrp, txtTaluka, txtPerTaluka, txtAdharCard, txtDomicileState;
    EditText edtAdharCardNo, edtPlaceOfBirth, edtResiAddress;
    boolean allowAddressSplit, placeOfBirthCls, allowOnlyForReligious, mariitalStatusCls, professionalAssociation, allowMeritNumberDetails, isPhysicalHandicapQuotaStatus, isAllowHamiptraPdf, allowCourseEligibility, isProfileImage, isSubjectChoice, isWorkExperience, isAllowDocumentDetails, isAllowEntranceExamHallTicketForSelectedStudent, isPhSportsArmyOrExServiceman, allowGraduationTotal, allowParentDtls, allowGuardianDtls, isAllowOtherDetails, isAllowMedicalInformation, allowSourseOfBrand, isAllowRuralService, allowEligibilityPDF, allowMathematicMarksYesNo, isAllowSpecialPdfFormat, isAllowOtherParticulars, isAllowMedicalQualificationDetails, isSponsoredCandidate, isAllowExtraCarricularActivities, allowPhdGuideDtls, isOnlineAdmission, isBankAdmission, isAllowApplicationFormFooter, allowEntranceExamHallTicket, isAllowAdmissionQuota, allowUpdatedDetails, campusPreferences;
    boolean allowAdmissionShiftPreferences, allowCastDetails, allowChoiceOfSpecialSubject, allowEntranceExamDetails, allowGuardiansDetailsInApplicationForm, allowIsForeigner, allowParentsDetailsInApplicationForm, allowSingleAdmissionShiftPreferences, allowStudentElective, allowWithoutPayment, allowmediumOfCourse, saveNursngCounsil, savesonOfStaff;

    /**
     * This task fetches the applicant's qualification settings for a round. The request runs on a
     * background thread, then onPostExecute reads the flags on the UI thread and shows, hides or
     * relabels the form sections.
     */
    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... par) {
            // All arguments are handed as given to the request builder. Nothing is checked here.
            return new HttpClient().generateRequest(par);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // A response that is not valid JSON means the request failed
                try {
                    // The response is parsed once only to test validity. Anything that is not a
                    // JSON object, including an empty string or a JSON array, shows the toast and
                    // returns before any field is changed.
                    new JSONObject(result);
                } catch (Exception parseException) {
                    parseException.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(),
                            "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                try {

                    JSONObject obj = new JSONObject(result);
                    // A missing isError key makes getBoolean throw. The response is then treated
                    // like a failure, and getCountryList is never reached.
                    if (obj.getBoolean("isError") == true) {
                        return;
                    } else {
                        JSONArray applicantQualificationJsonArray = null;
                        try {
                            applicantQualificationJsonArray = obj.getJSONArray("applicantQualification");
                            // menusList is replaced with an empty list on every successful
                            // response before the entries are read.
                            menusList = new ArrayList();
                            // Any failure while reading an entry stops the whole loop
                            for (int i = 0; i < applicantQualificationJsonArray.length(); i++) {

                                JSONObject courseEligibilityObject = applicantQualificationJsonArray.getJSONObject(i);
                                // The has()-then-getBoolean pattern makes a missing key false. A
                                // key that is present but null or not a boolean still throws and
                                // stops the loop. The strings "true" and "false" are accepted by
                                // org.json.
                                allowCourseEligibility = (courseEligibilityObject.has("allowCourseEligibility")) ? courseEligibilityObject.getBoolean("allowCourseEligibility") : false;
                                mariitalStatusCls = (courseEligibilityObject.has("mariitalStatusCls")) ? courseEligibilityObject.getBoolean("mariitalStatusCls") : false;
                                placeOfBirthCls = (courseEligibilityObject.has("placeOfBirthCls")) ? courseEligibilityObject.getBoolean("placeOfBirthCls") : false;

                                JSONArray courseEligibilityJsonList = courseEligibilityObject.getJSONArray("courseEligibilityList");
                                // The list is replaced for each outer entry. After the loop it
                                // holds only the names from the last entry in
                                // applicantQualification.
                                qualinameList = new ArrayList<>();
                                for (int j = 0; j < courseEligibilityJsonList.length(); j++) {

                                    JSONObject eligiableCourseListObj = courseEligibilityJsonList.getJSONObject(j);
                                    // These ids and statuses are overwritten on every inner item,
                                    // so only the last item of the last entry's
                                    // courseEligibilityList is kept. An empty
                                    // courseEligibilityList leaves the values from the previous
                                    // entry untouched.
                                    courseEligibilityDetailId = (eligiableCourseListObj.has("courseEligibilityDetailId")) ? eligiableCourseListObj.getString("courseEligibilityDetailId") : "";
                                    eligibilityCriteriaUniverseId = (eligiableCourseListObj.has("eligibilityCriteriaUniverseId")) ? eligiableCourseListObj.getString("eligibilityCriteriaUniverseId") : "";
                                    qualiname = eligiableCourseListObj.has("name") ? eligiableCourseListObj.getString("name") : "";
                                    Log.e("qualiname=>", "" + qualiname);
                                    qualinameList.add(qualiname);
                                    hscDetailStatus = (eligiableCourseListObj.has("hscDetailStatus")) ? eligiableCourseListObj.getString("hscDetailStatus") : "";
                                    isPcbStatus = (eligiableCourseListObj.has("isPcbStatus")) ? eligiableCourseListObj.getString("isPcbStatus") : "";
                                    isPcmStatus = (eligiableCourseListObj.has("isPcmStatus")) ? eligiableCourseListObj.getString("isPcmStatus") : "";
                                    isPcmbStatus = (eligiableCourseListObj.has("isPcmbStatus")) ? eligiableCourseListObj.getString("isPcmbStatus") : "";
                                    isAllowDiplomaOption = eligiableCourseListObj.has("isAllowDiplomaOption") ? eligiableCourseListObj.getString("isAllowDiplomaOption") : "";
                                }

                                isSubjectChoice = (courseEligibilityObject.has("isSubjectChoice")) ? courseEligibilityObject.getBoolean("isSubjectChoice") : false;
                                isWorkExperience = (courseEligibilityObject.has("isWorkExperience")) ? courseEligibilityObject.getBoolean("isWorkExperience") : false;
                                isAllowDocumentDetails = (courseEligibilityObject.has("isAllowDocumentDetails")) ? courseEligibilityObject.getBoolean("isAllowDocumentDetails") : false;
                                isAllowAdmissionQuota = (courseEligibilityObject.has("isAllowAdmissionQuota")) ? courseEligibilityObject.getBoolean("isAllowAdmissionQuota") : false;
                                isPhSportsArmyOrExServiceman = (courseEligibilityObject.has("isPhSportsArmyOrExServiceman")) ? courseEligibilityObject.getBoolean("isPhSportsArmyOrExServiceman") : false;
                                isProfileImage = (courseEligibilityObject.has("isProfileImage")) ? courseEligibilityObject.getBoolean("isProfileImage") : false;
                                allowEntranceExamHallTicket = (courseEligibilityObject.has("allowEntranceExamHallTicket")) ? courseEligibilityObject.getBoolean("allowEntranceExamHallTicket") : false;
                                isAllowEntranceExamHallTicketForSelectedStudent = (courseEligibilityObject.has("isAllowEntranceExamHallTicketForSelectedStudent")) ? courseEligibilityObject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                                allowEntranceExamDetails = (courseEligibilityObject.has("allowEntranceExamDetails")) ? courseEligibilityObject.getBoolean("allowEntranceExamDetails") : false;
                                allowGraduationTotal = (courseEligibilityObject.has("allowGraduationTotal")) ? courseEligibilityObject.getBoolean("allowGraduationTotal") : false;
                                allowmediumOfCourse = (courseEligibilityObject.has("allowmediumOfCourse")) ? courseEligibilityObject.getBoolean("allowmediumOfCourse") : false;
                                allowChoiceOfSpecialSubject = (courseEligibilityObject.has("allowChoiceOfSpecialSubject")) ? courseEligibilityObject.getBoolean("allowChoiceOfSpecialSubject") : false;
                                campusPreferences = (courseEligibilityObject.has("campusPreferences")) ? courseEligibilityObject.getBoolean("campusPreferences") : false;
                                allowAdmissionShiftPreferences = (courseEligibilityObject.has("allowAdmissionShiftPreferences")) ? courseEligibilityObject.getBoolean("allowAdmissionShiftPreferences") : false;
                                // Unlike its neighbours, this key is read without a has() check,
                                // so it is required. If it is missing, getBoolean throws. That
                                // ends the loop at the catch below, so this entry's UI updates and
                                // all later entries are skipped.
                                allowSingleAdmissionShiftPreferences = (courseEligibilityObject.getBoolean("allowSingleAdmissionShiftPreferences"));
                                allowCastDetails = (courseEligibilityObject.has("allowCastDetails")) ? courseEligibilityObject.getBoolean("allowCastDetails") : false;
                                allowSourseOfBrand = (courseEligibilityObject.has("allowSourseOfBrand")) ? courseEligibilityObject.getBoolean("allowSourseOfBrand") : false;
                                allowEligibilityPDF = (courseEligibilityObject.has("allowEligibilityPDF")) ? courseEligibilityObject.getBoolean("allowEligibilityPDF") : false;
                                allowMathematicMarksYesNo = (courseEligibilityObject.has("allowMathematicMarksYesNo")) ? courseEligibilityObject.getBoolean("allowMathematicMarksYesNo") : false;
                                isSponsoredCandidate = (courseEligibilityObject.has("isSponsoredCandidate")) ? courseEligibilityObject.getBoolean("isSponsoredCandidate") : false;
                                allowParentDtls = (courseEligibilityObject.has("allowParentDtls")) ? courseEligibilityObject.getBoolean("allowParentDtls") : false;
                                allowGuardianDtls = (courseEligibilityObject.has("allowGuardianDtls")) ? courseEligibilityObject.getBoolean("allowGuardianDtls") : false;
                                isAllowHamiptraPdf = (courseEligibilityObject.has("isAllowHamiptraPdf")) ? courseEligibilityObject.getBoolean("isAllowHamiptraPdf") : false;
                                isOnlineAdmission = (courseEligibilityObject.has("isOnlineAdmission")) ? courseEligibilityObject.getBoolean("isOnlineAdmission") : false;
                                isBankAdmission = (courseEligibilityObject.has("isBankAdmission")) ? courseEligibilityObject.getBoolean("isBankAdmission") : false;
                                isAllowOtherDetails = (courseEligibilityObject.has("isAllowOtherDetails")) ? courseEligibilityObject.getBoolean("isAllowOtherDetails") : false;
                                isAllowMedicalInformation = (courseEligibilityObject.has("isAllowMedicalInformation")) ? courseEligibilityObject.getBoolean("isAllowMedicalInformation") : false;
                                allowOnlyForReligious = (courseEligibilityObject.has("allowOnlyForReligious")) ? courseEligibilityObject.getBoolean("allowOnlyForReligious") : false;
                                isShowNursingCouncil = (courseEligibilityObject.has("isShowNursingCouncil")) ? courseEligibilityObject.getBoolean("isShowNursingCouncil") : false;
                                professionalAssociation = (courseEligibilityObject.has("professionalAssociation")) ? courseEligibilityObject.getBoolean("professionalAssociation") : false;
                                isAllowFamilyBackground = (courseEligibilityObject.has("isAllowFamilyBackground")) ? courseEligibilityObject.getBoolean("isAllowFamilyBackground") : false;
                                allowMeritNumberDetails = (courseEligibilityObject.has("allowMeritNumberDetails")) ? courseEligibilityObject.getBoolean("allowMeritNumberDetails") : false;
                                allowUpdatedDetails = (courseEligibilityObject.has("allowUpdatedDetails")) ? courseEligibilityObject.getBoolean("allowUpdatedDetails") : false;
                                allowPhdGuideDtls = (courseEligibilityObject.has("allowPhdGuideDtls")) ? courseEligibilityObject.getBoolean("allowPhdGuideDtls") : false;
                                isAllowMedicalQualificationDetails = (courseEligibilityObject.has("isAllowMedicalQualificationDetails")) ? courseEligibilityObject.getBoolean("isAllowMedicalQualificationDetails") : false;
                                isAllowSpecialPdfFormat = (courseEligibilityObject.has("isAllowSpecialPdfFormat")) ? courseEligibilityObject.getBoolean("isAllowSpecialPdfFormat") : false;
                                isAllowRuralService = (courseEligibilityObject.has("isAllowRuralService")) ? courseEligibilityObject.getBoolean("isAllowRuralService") : false;
                                isAllowExtraCarricularActivities = (courseEligibilityObject.has("isAllowExtraCarricularActivities")) ? courseEligibilityObject.getBoolean("isAllowExtraCarricularActivities") : false;
                                isAllowOtherParticulars = (courseEligibilityObject.has("isAllowOtherParticulars")) ? courseEligibilityObject.getBoolean("isAllowOtherParticulars") : false;
                                isAllowApplicationFormFooter = (courseEligibilityObject.has("isAllowApplicationFormFooter")) ? courseEligibilityObject.getBoolean("isAllowApplicationFormFooter") : false;
                                allowIsForeigner = (courseEligibilityObject.has("allowIsForeigner")) ? courseEligibilityObject.getBoolean("allowIsForeigner") : false;
                                isBloodGroupOptional = (courseEligibilityObject.has("isBloodGroupOptional")) ? courseEligibilityObject.getBoolean("isBloodGroupOptional") : false;
                                isTalukaOptional = (courseEligibilityObject.has("isTalukaOptional")) ? courseEligibilityObject.getBoolean("isTalukaOptional") : false;
                                // The minimum age is read only when present, and the value is not
                                // kept.
                                if (courseEligibilityObject.has("minimumAge")) {
                                    courseEligibilityObject.getString("minimumAge");
                                }
                                isAadhaarOptional = (courseEligibilityObject.has("isAadhaarOptional")) ? courseEligibilityObject.getBoolean("isAadhaarOptional") : false;
                                allowWithoutPayment = (courseEligibilityObject.has("allowWithoutPayment")) ? courseEligibilityObject.getBoolean("allowWithoutPayment") : false;
                                allowParentsDetailsInApplicationForm = (courseEligibilityObject.has("allowParentsDetailsInApplicationForm")) ? courseEligibilityObject.getBoolean("allowParentsDetailsInApplicationForm") : false;
                                allowGuardiansDetailsInApplicationForm = (courseEligibilityObject.has("allowGuardiansDetailsInApplicationForm")) ? courseEligibilityObject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
                                isStateOfDomicileOptional = (courseEligibilityObject.has("isStateOfDomicileOptional")) ? courseEligibilityObject.getBoolean("isStateOfDomicileOptional") : false;
                                isAllowTwoReferance = (courseEligibilityObject.has("isAllowTwoReferance")) ? courseEligibilityObject.getBoolean("isAllowTwoReferance") : false;
                                isAllowStatementOfPurpose = (courseEligibilityObject.has("isAllowStatementOfPurpose")) ? courseEligibilityObject.getBoolean("isAllowStatementOfPurpose") : false;
                                isHidePreviousSchoolInfo = (courseEligibilityObject.has("isHidePreviousSchoolInfo")) ? courseEligibilityObject.getBoolean("isHidePreviousSchoolInfo") : false;
                                Log.e("isBankAdmission==>", "" + isBankAdmission);
                                // Like the other optional flags, a missing iscashreceipt is false.
                                iscashreceipt = (courseEligibilityObject.has("iscashreceipt")) ? (courseEligibilityObject.getBoolean("iscashreceipt")) : false;
                                allowStudentElective = (courseEligibilityObject.has("allowStudentElective")) ? (courseEligibilityObject.getBoolean("allowStudentElective")) : false;
                                isOnlineAdmissionFromProvisional = (courseEligibilityObject.has("isOnlineAdmissionFromProvisional")) ? (courseEligibilityObject.getBoolean("isOnlineAdmissionFromProvisional")) : false;
                                categoryReservation = (courseEligibilityObject.has("categoryReservation")) ? (courseEligibilityObject.getBoolean("categoryReservation")) : false;
                                isAllowedToDwnldHallTkt = (courseEligibilityObject.has("isAllowedToDwnldHallTkt")) ? (courseEligibilityObject.getBoolean("isAllowedToDwnldHallTkt")) : false;
                                isSportsQuotaStatus = (courseEligibilityObject.has("isSportsQuotaStatus")) ? (courseEligibilityObject.getBoolean("isSportsQuotaStatus")) : false;
                                isArmyOrExServicemanQuotaStatus = (courseEligibilityObject.has("isArmyOrExServicemanQuotaStatus")) ? (courseEligibilityObject.getBoolean("isArmyOrExServicemanQuotaStatus")) : false;
                                // This key is also required. A missing allowAddressSplit throws
                                // and skips every visibility and label update that follows for
                                // this entry and for later entries.
                                allowAddressSplit = (courseEligibilityObject.getBoolean("allowAddressSplit"));
                                sonOfStaff = (courseEligibilityObject.has("sonOfStaff")) ? (courseEligibilityObject.getBoolean("sonOfStaff")) : false;
                                Log.e("isShowNursingCouncil=", "" + isShowNursingCouncil);
                                Log.e("isOnlyForReliRadBtn", "" + isOnlyForReligiousRadioBtn);
                                Log.e("allowOnlyForReligious=", "" + allowOnlyForReligious);
                                Log.e("sonOfStaff=", "" + sonOfStaff);

                                // Every view touched in this loop must be non-null by the time the
                                // task finishes. A null view throws, and the exception is
                                // swallowed at the loop's catch.
                                if (placeOfBirthCls == true) {
                                    edtPlaceOfBirth.setVisibility(View.VISIBLE);

                                } else {
                                    edtPlaceOfBirth.setVisibility(View.GONE);

                                }
                                if (allowMeritNumberDetails == true) {
                                    dteDetailsLayout.setVisibility(View.VISIBLE);

                                } else {
                                    dteDetailsLayout.setVisibility(View.GONE);

                                }
                                if (isAllowStatementOfPurpose == true) {
                                    stmtOfPurposeLayout.setVisibility(View.VISIBLE);

                                } else {
                                    stmtOfPurposeLayout.setVisibility(View.GONE);

                                }
                                // The "Not Applicable" and "No" defaults are written only when a
                                // flag is false. When a flag is true, the value is left for the
                                // user's input and is not cleared.
                                if (isSportsQuotaStatus == true) {
                                    sportsLayout.setVisibility(View.VISIBLE);
                                } else {
                                    sports = "Not Applicable";
                                }
                                // This block can show sportsLayout even when isSportsQuotaStatus
                                // is false. Layouts here are only ever made visible, never hidden,
                                // so a layout shown for an earlier entry stays visible.
                                if (isPhSportsArmyOrExServiceman == true) {
                                    defenceLayout.setVisibility(View.VISIBLE);
                                    phychallengedLayout.setVisibility(View.VISIBLE);
                                    sportsLayout.setVisibility(View.VISIBLE);
                                } else {
                                    ArmyOrExserviceman = "Not Applicable";
                                    physicallyHandicapped = "No";
                                }
                                // This field is not assigned in this method. When it is false,
                                // physicallyHandicapped is forced to "No" even if the combined
                                // flag above showed the layout.
                                if (isPhysicalHandicapQuotaStatus == true) {
                                    phychallengedLayout.setVisibility(View.VISIBLE);
                                } else {
                                    physicallyHandicapped = "No";
                                }
                                if (isArmyOrExServicemanQuotaStatus == true) {
                                    defenceLayout.setVisibility(View.VISIBLE);
                                } else {
                                    ArmyOrExserviceman = "Not Applicable";
                                }
                                // Turning the quota off resets the reservation id to "0" and the
                                // quota type to 0, so no earlier selection is carried into the
                                // saved form.
                                if (isAllowAdmissionQuota == true) {
                                    admissionQuotaLayout.setVisibility(View.VISIBLE);
                                } else {
                                    categoryReservationId = "0";
                                    admissionQuotaType = 0;
                                    admissionQuotaLayout.setVisibility(View.GONE);
                                }

                                if (mariitalStatusCls == true) {
                                    maritalStatusLayout.setVisibility(View.VISIBLE);

                                } else {
                                    maritalStatusLayout.setVisibility(View.GONE);

                                }

                                // The current key listener is kept in the view's tag before being
                                // removed, which makes the residential address read-only while
                                // still displayable. Restoring editing means putting the tagged
                                // listener back. The else branch does not do that, so a later
                                // entry with the flag false leaves the field read-only.
                                if (allowAddressSplit == true) {
                                    addressSplitLayout.setVisibility(View.VISIBLE);
                                    edtResiAddress.setTag(edtResiAddress.getKeyListener());
                                    edtResiAddress.setKeyListener(null);
                                } else {
                                    addressSplitLayout.setVisibility(View.GONE);
                                }

                                // The default medium follows the flag: "English" when the chooser
                                // is shown, "Marathi" when it is hidden.
                                if (allowmediumOfCourse == true) {
                                    mediumOfCourseLayout.setVisibility(View.VISIBLE);
                                    mediumOFCourse = "English";
                                } else {
                                    mediumOfCourseLayout.setVisibility(View.GONE);
                                    mediumOFCourse = "Marathi";
                                }
                                if (isAllowTwoReferance == true) {
                                    referenceLayout.setVisibility(View.VISIBLE);

                                } else {
                                    referenceLayout.setVisibility(View.GONE);

                                }
                                if (professionalAssociation == true) {
                                    professionalAssociationLayout.setVisibility(View.VISIBLE);

                                } else {
                                    professionalAssociationLayout.setVisibility(View.GONE);

                                }

                                if (allowCastDetails == true) {
                                    casteLayout.setVisibility(View.VISIBLE);
                                    subCastLayout.setVisibility(View.VISIBLE);
                                } else {
                                    casteLayout.setVisibility(View.GONE);
                                    subCastLayout.setVisibility(View.GONE);
                                }

                                // Both address and currentAddress must be non-null here. A null
                                // value throws, the loop's catch swallows it, and the Aadhaar,
                                // taluka, blood group, domicile, religious, staff and nursing
                                // updates below do not run.
                                if (address.toLowerCase().contains(currentAddress)) {
                                } else if (address.toUpperCase().contains(currentAddress)) {
                                }

                                // When a field is optional, its label becomes a plain literal.
                                // Otherwise the string resource is used. The same rule applies to
                                // taluka, blood group and domicile below.
                                if (isAadhaarOptional == true) {
                                    txtAdharCard.setText("Adhar Card:");
                                } else {
                                    txtAdharCard.setText(R.string.appl_stud_adhar_card);
                                }
                                if (isTalukaOptional == true) {
                                    txtTaluka.setText("Taluka");
                                    txtPerTaluka.setText("Taluka");
                                } else {
                                    txtTaluka.setText(R.string.appl_stud_taluka);
                                    txtPerTaluka.setText(R.string.appl_stud_taluka);
                                }
                                if (isBloodGroupOptional == true) {
                                    txtBloodGrp.setText("Blood Group:");
                                } else {
                                    txtBloodGrp.setText(R.string.appl_stud_blood_grp);
                                }
                                if (isStateOfDomicileOptional == true) {
                                    txtDomicileState.setText("State of Domicile:");
                                } else {
                                    txtDomicileState.setText(R.string.appl_stud_domicile_state);
                                }


                                // This flag is not assigned in this method, so it keeps whatever
                                // value the field already had. The key listener is stashed in the
                                // tag the same way as for the address. setEnabled(true) in the
                                // else branch does not bring back a listener removed earlier.
                                if (isAadhaarUnEditable == true) {
                                    edtAdharCardNo.setTag(edtAdharCardNo.getKeyListener());
                                    edtAdharCardNo.setKeyListener(null);
                                } else {
                                    edtAdharCardNo.setEnabled(true);
                                }
                                if (allowOnlyForReligious == true) {
                                    rbNunYes.setChecked(true);
                                    religiousNunLayout.setVisibility(View.VISIBLE);
                                } else {
                                    rbNunNo.setChecked(false);
                                    religiousNunLayout.setVisibility(View.GONE);
                                }
                                // savesonOfStaff mirrors sonOfStaff, so the saved value matches
                                // the radio state set here.
                                if (sonOfStaff == true) {
                                    rbSonYes.setChecked(true);
                                    sonDaughterLayout.setVisibility(View.VISIBLE);
                                    savesonOfStaff = true;
                                } else {
                                    rbSonNo.setChecked(true);
                                    sonDaughterLayout.setVisibility(View.GONE);
                                    savesonOfStaff = false;
                                }
                                // getStateList is called once for every entry with this flag true,
                                // so several such entries start several fetches.
                                if (isShowNursingCouncil == true) {
                                    rbNursngYes.setChecked(true);
                                    noursingCouncilRegLayout.setVisibility(View.VISIBLE);
                                    noursingCouncilDetailLayout.setVisibility(View.VISIBLE);
                                    saveNursngCounsil = true;
                                    getStateList();

                                } else {
                                    rbNursngNo.setChecked(false);
                                    noursingCouncilRegLayout.setVisibility(View.GONE);
                                    noursingCouncilDetailLayout.setVisibility(View.GONE);
                                    saveNursngCounsil = false;
                                }
                            }

                        } catch (Exception loopException) {
                            loopException.printStackTrace();
                        }
                    }
                    // This runs after the loop even when the loop's catch swallowed an error. It
                    // is skipped when the response is not valid JSON, when isError is true, or
                    // when isError is absent, because getBoolean throws into the outer catch.
                    getCountryList();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * This task sends a request with the given arguments off the main thread. It does not override
     * onPostExecute, so the response string is not used by this class.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... par) {
            return new HttpClient().generateRequest(par);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            // This only delegates to the base class. No progress is published from doInBackground.
            super.onProgressUpdate(text);
        }
    }
}
