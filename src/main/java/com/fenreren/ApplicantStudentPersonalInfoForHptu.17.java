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

/*
 * Personal information screen of a student applicant. The loaders below read applicant
 * qualification and course eligibility data from a JSON response and apply it to the form's
 * fields and views.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener {
    LinearLayout maritalStatusLayout,casteLayout,subCastLayout,admissionQuotaLayout,
            mediumOfCourseLayout,referenceLayout,professionalAssociationLayout,sportsLayout,
            defenceLayout,phychallengedLayout,dteDetailsLayout,sonDaughterLayout,stmtOfPurposeLayout;
    String address, currentAddress, sports;
    String ArmyOrExserviceman, physicallyHandicapped;
    /**
     * This is set to 0, together with categoryReservationId "0", whenever admission quota is not
     * allowed.
     */
    int admissionQuotaType;
    String categoryReservationId;
    LinearLayout addressSplitLayout;
    EditText edtResiAddress, edtAdharCardNo, edtPlaceOfBirth;
    TextView txtTaluka,txtPerTaluka, txtDomicileState, txtAdharCard, txtBloodGrp;
    RadioButton rbSonYes, rbSonNo;
    String mediumOFCourse;
    /**
     * savesonOfStaff mirrors sonOfStaff after each qualification load and holds the value to be
     * saved.
     */
    boolean sonOfStaff, savesonOfStaff, allowCastDetails, isProfileImage, categoryReservation, isOnlineAdmissionFromProvisional, iscashreceipt;
    /**
     * Collects every course eligibility name received. Entries are added in response order and
     * duplicates are kept.
     */
    List<String> qualinameList = new ArrayList<String>();
    String qualiname;
    String eligibilityCriteriaUniverseId;
    String courseEligibilityDetailId;
    String isAllowDiplomaOption;
    String hscDetailStatus;
    String isPcbStatus;
    String isPcmStatus;
    String isPcmbStatus;
    boolean placeOfBirthCls, mariitalStatusCls, allowMeritNumberDetails, allowMathematicMarksYesNo, isArmyOrExServicemanQuotaStatus,
            allowSourseOfBrand,isAllowTwoReferance, isHidePreviousSchoolInfo, isOnlineAdmission,isAllowApplicationFormFooter;
    boolean isSportsQuotaStatus, professionalAssociation, isAllowExtraCarricularActivities, isAllowOtherParticulars;
    boolean isPhysicalHandicapQuotaStatus;
    boolean isPhSportsArmyOrExServiceman;
    boolean isAllowRuralService;
    boolean isAllowStatementOfPurpose;
    boolean isAllowedToDwnldHallTkt;
    boolean isBankAdmission;
    boolean isShowNursingCouncil;
    boolean isWorkExperience;
    boolean isSubjectChoice;
    boolean isAllowFamilyBackground;
    boolean allowChoiceOfSpecialSubject;
    boolean allowAdmissionShiftPreferences;
    boolean allowSingleAdmissionShiftPreferences;
    boolean allowMinorityChoice;
    boolean allowIsForeigner;
    boolean campusPreferences;
    boolean allowEntranceExamHallTicket;
    boolean isAllowEntranceExamHallTicketForSelectedStudent;
    boolean allowEntranceExamDetails;
    boolean allowCourseEligibility;
    boolean allowGraduationTotal;
    boolean allowmediumOfCourse;
    boolean allowEligibilityPDF;
    boolean isSponsoredCandidate;
    boolean allowParentDtls;
    boolean allowGuardianDtls;
    boolean isAllowHamiptraPdf;
    boolean isAllowMedicalQualificationDetails;
    boolean isAllowSpecialPdfFormat;
    boolean isAllowOtherDetails;
    boolean isAllowMedicalInformation;
    boolean allowOnlyForReligious;
    boolean allowStudentElective;
    boolean isAllowDocumentDetails;
    boolean isAllowAdmissionQuota;
    boolean allowUpdatedDetails;
    boolean allowPhdGuideDtls;

    boolean allowWithoutPayment;

    boolean allowAddressSplit,allowParentsDetailsInApplicationForm,allowGuardiansDetailsInApplicationForm,
            isStateOfDomicileOptional;
    boolean isAadhaarOptional, isAadhaarUnEditable , isTalukaOptional, isBloodGroupOptional;

    /**
     * Loads the applicant's qualification settings and applies them to the form. The request runs
     * in doInBackground. onPostExecute runs on the UI thread, so it can set view visibility and
     * labels directly.
     */
    public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // The network call runs off the main thread. Whatever string comes back, including
            // null, is passed unchanged to onPostExecute.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPostExecute(String result) {
            // This first parse only checks that the response is JSON. A null or non-JSON result
            // shows the connection toast and returns before any field or view is touched.
            try {
                new JSONObject(result);
            } catch (final Exception e) {
                // The toast is wrapped in its own try so that a failure to show it cannot escape
                // onPostExecute.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            JSONObject jobj = null;
            try {
                jobj = new JSONObject(result);
                Boolean isError;
                // getBoolean throws if "isError" is missing. The outer catch then skips everything
                // below, including getCountryList. A true value also returns before the country
                // list is loaded.
                isError = jobj.getBoolean("isError");
                if (isError) {
                    return;
                }
                // Any failure while reading the list stops the loop; the country list is still loaded afterwards.
                try {
                    // A missing "fetchApplicantQualification" array throws into the inner catch,
                    // so no flags change but getCountryList still runs. An empty array also leaves
                    // every field and view as it was.
                    JSONArray fetchApplicantQualificationJsonArr = jobj.getJSONArray("fetchApplicantQualification");
                    JSONObject fetchApplicantQualificationJsonObj = null;
                    // Every element writes the same fields and views, so after the loop the last
                    // element's settings are the ones in effect. If an element throws partway
                    // through, fields already read from it stay set and its view updates are
                    // skipped.
                    for (int i = 0; i < fetchApplicantQualificationJsonArr.length(); i++) {
                        fetchApplicantQualificationJsonObj = fetchApplicantQualificationJsonArr.getJSONObject(i);

                        // Optional boolean keys default to false when absent, so a missing key
                        // hides or disables the related section.
                        allowCourseEligibility = (fetchApplicantQualificationJsonObj.has("allowCourseEligibility")) ? fetchApplicantQualificationJsonObj.getBoolean("allowCourseEligibility") : false;
                        mariitalStatusCls = (fetchApplicantQualificationJsonObj.has("mariitalStatusCls")) ? fetchApplicantQualificationJsonObj.getBoolean("mariitalStatusCls") : false;
                        placeOfBirthCls = (fetchApplicantQualificationJsonObj.has("placeOfBirthCls")) ? fetchApplicantQualificationJsonObj.getBoolean("placeOfBirthCls") : false;

                        // "courseEligibilityList" is required. If it is missing, the element
                        // throws and the rest of the list is not processed.
                        JSONArray courseEligibilityListJsonArr = fetchApplicantQualificationJsonObj.getJSONArray("courseEligibilityList");
                        // The id and status strings below are overwritten by each entry, so only
                        // the last entry's values remain. An empty list leaves their previous
                        // values untouched.
                        for (int j = 0; j < courseEligibilityListJsonArr.length(); j++) {
                            JSONObject courseEligibilityListJsonObj = courseEligibilityListJsonArr.getJSONObject(j);
                            // Absent string keys default to "", not null, so later code can
                            // compare them without a null check.
                            courseEligibilityDetailId = (courseEligibilityListJsonObj.has("courseEligibilityDetailId")) ? courseEligibilityListJsonObj.getString("courseEligibilityDetailId") : "";
                            eligibilityCriteriaUniverseId = (courseEligibilityListJsonObj.has("eligibilityCriteriaUniverseId")) ? courseEligibilityListJsonObj.getString("eligibilityCriteriaUniverseId") : "";
                            qualiname = (courseEligibilityListJsonObj.has("name")) ? courseEligibilityListJsonObj.getString("name") : "";
                            Log.e("qualiname=>", qualiname + "");
                            // Names accumulate across all entries and all elements. This method
                            // only adds to the list, so running it again appends to the names
                            // already there.
                            qualinameList.add(qualiname);
                            hscDetailStatus = (courseEligibilityListJsonObj.has("hscDetailStatus")) ? courseEligibilityListJsonObj.getString("hscDetailStatus") : "";
                            isPcbStatus = (courseEligibilityListJsonObj.has("isPcbStatus")) ? courseEligibilityListJsonObj.getString("isPcbStatus") : "";
                            isPcmStatus = (courseEligibilityListJsonObj.has("isPcmStatus")) ? courseEligibilityListJsonObj.getString("isPcmStatus") : "";
                            isPcmbStatus = (courseEligibilityListJsonObj.has("isPcmbStatus")) ? courseEligibilityListJsonObj.getString("isPcmbStatus") : "";
                            isAllowDiplomaOption = (courseEligibilityListJsonObj.has("isAllowDiplomaOption")) ? courseEligibilityListJsonObj.getString("isAllowDiplomaOption") : "";
                        }

                        isSubjectChoice = (fetchApplicantQualificationJsonObj.has("isSubjectChoice")) ? fetchApplicantQualificationJsonObj.getBoolean("isSubjectChoice") : false;
                        isWorkExperience = (fetchApplicantQualificationJsonObj.has("isWorkExperience")) ? fetchApplicantQualificationJsonObj.getBoolean("isWorkExperience") : false;
                        isAllowDocumentDetails = (fetchApplicantQualificationJsonObj.has("isAllowDocumentDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowDocumentDetails") : false;
                        isAllowAdmissionQuota = (fetchApplicantQualificationJsonObj.has("isAllowAdmissionQuota")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowAdmissionQuota") : false;
                        isPhSportsArmyOrExServiceman = (fetchApplicantQualificationJsonObj.has("isPhSportsArmyOrExServiceman")) ? fetchApplicantQualificationJsonObj.getBoolean("isPhSportsArmyOrExServiceman") : false;
                        isProfileImage = (fetchApplicantQualificationJsonObj.has("isProfileImage")) ? fetchApplicantQualificationJsonObj.getBoolean("isProfileImage") : false;
                        allowEntranceExamHallTicket = (fetchApplicantQualificationJsonObj.has("allowEntranceExamHallTicket")) ? fetchApplicantQualificationJsonObj.getBoolean("allowEntranceExamHallTicket") : false;
                        isAllowEntranceExamHallTicketForSelectedStudent = (fetchApplicantQualificationJsonObj.has("isAllowEntranceExamHallTicketForSelectedStudent")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
                        allowEntranceExamDetails = (fetchApplicantQualificationJsonObj.has("allowEntranceExamDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("allowEntranceExamDetails") : false;
                        allowGraduationTotal = (fetchApplicantQualificationJsonObj.has("allowGraduationTotal")) ? fetchApplicantQualificationJsonObj.getBoolean("allowGraduationTotal") : false;
                        allowmediumOfCourse = (fetchApplicantQualificationJsonObj.has("allowmediumOfCourse")) ? fetchApplicantQualificationJsonObj.getBoolean("allowmediumOfCourse") : false;
                        allowChoiceOfSpecialSubject = (fetchApplicantQualificationJsonObj.has("allowChoiceOfSpecialSubject")) ? fetchApplicantQualificationJsonObj.getBoolean("allowChoiceOfSpecialSubject") : false;
                        campusPreferences = (fetchApplicantQualificationJsonObj.has("campusPreferences")) ? fetchApplicantQualificationJsonObj.getBoolean("campusPreferences") : false;
                        allowAdmissionShiftPreferences = (fetchApplicantQualificationJsonObj.has("allowAdmissionShiftPreferences")) ? fetchApplicantQualificationJsonObj.getBoolean("allowAdmissionShiftPreferences") : false;
                        allowSingleAdmissionShiftPreferences = (fetchApplicantQualificationJsonObj.has("allowSingleAdmissionShiftPreferences")) ? fetchApplicantQualificationJsonObj.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                        allowCastDetails = (fetchApplicantQualificationJsonObj.has("allowCastDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("allowCastDetails") : false;
                        allowMinorityChoice = (fetchApplicantQualificationJsonObj.has("allowMinorityChoice")) ? fetchApplicantQualificationJsonObj.getBoolean("allowMinorityChoice") : false;
                        allowSourseOfBrand = (fetchApplicantQualificationJsonObj.has("allowSourseOfBrand")) ? fetchApplicantQualificationJsonObj.getBoolean("allowSourseOfBrand") : false;
                        allowEligibilityPDF = (fetchApplicantQualificationJsonObj.has("allowEligibilityPDF")) ? fetchApplicantQualificationJsonObj.getBoolean("allowEligibilityPDF") : false;
                        allowMathematicMarksYesNo = (fetchApplicantQualificationJsonObj.has("allowMathematicMarksYesNo")) ? fetchApplicantQualificationJsonObj.getBoolean("allowMathematicMarksYesNo") : false;
                        isSponsoredCandidate = (fetchApplicantQualificationJsonObj.has("isSponsoredCandidate")) ? fetchApplicantQualificationJsonObj.getBoolean("isSponsoredCandidate") : false;
                        allowParentDtls = (fetchApplicantQualificationJsonObj.has("allowParentDtls")) ? fetchApplicantQualificationJsonObj.getBoolean("allowParentDtls") : false;
                        allowGuardianDtls = (fetchApplicantQualificationJsonObj.has("allowGuardianDtls")) ? fetchApplicantQualificationJsonObj.getBoolean("allowGuardianDtls") : false;
                        isAllowHamiptraPdf = (fetchApplicantQualificationJsonObj.has("isAllowHamiptraPdf")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowHamiptraPdf") : false;
                        // Unlike its neighbours, this key is read without a has() check. If it is
                        // missing, getBoolean throws and the inner catch ends the loop. The flags
                        // from here down and every view update for this element are skipped.
                        isOnlineAdmission = fetchApplicantQualificationJsonObj.getBoolean("isOnlineAdmission");
                        isBankAdmission = (fetchApplicantQualificationJsonObj.has("isBankAdmission")) ? fetchApplicantQualificationJsonObj.getBoolean("isBankAdmission") : false;
                        isAllowOtherDetails = (fetchApplicantQualificationJsonObj.has("isAllowOtherDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowOtherDetails") : false;
                        isAllowMedicalInformation = (fetchApplicantQualificationJsonObj.has("isAllowMedicalInformation")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowMedicalInformation") : false;
                        allowOnlyForReligious = (fetchApplicantQualificationJsonObj.has("allowOnlyForReligious")) ? fetchApplicantQualificationJsonObj.getBoolean("allowOnlyForReligious") : false;
                        isShowNursingCouncil = (fetchApplicantQualificationJsonObj.has("isShowNursingCouncil")) ? fetchApplicantQualificationJsonObj.getBoolean("isShowNursingCouncil") : false;
                        professionalAssociation = (fetchApplicantQualificationJsonObj.has("professionalAssociation")) ? fetchApplicantQualificationJsonObj.getBoolean("professionalAssociation") : false;
                        isAllowFamilyBackground = (fetchApplicantQualificationJsonObj.has("isAllowFamilyBackground")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowFamilyBackground") : false;
                        allowMeritNumberDetails = (fetchApplicantQualificationJsonObj.has("allowMeritNumberDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("allowMeritNumberDetails") : false;
                        allowUpdatedDetails = (fetchApplicantQualificationJsonObj.has("allowUpdatedDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("allowUpdatedDetails") : false;
                        allowPhdGuideDtls = (fetchApplicantQualificationJsonObj.has("allowPhdGuideDtls")) ? fetchApplicantQualificationJsonObj.getBoolean("allowPhdGuideDtls") : false;
                        isAllowMedicalQualificationDetails = (fetchApplicantQualificationJsonObj.has("isAllowMedicalQualificationDetails")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowMedicalQualificationDetails") : false;
                        isAllowSpecialPdfFormat = (fetchApplicantQualificationJsonObj.has("isAllowSpecialPdfFormat")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowSpecialPdfFormat") : false;
                        isAllowRuralService = (fetchApplicantQualificationJsonObj.has("isAllowRuralService")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowRuralService") : false;
                        isAllowExtraCarricularActivities = (fetchApplicantQualificationJsonObj.has("isAllowExtraCarricularActivities"));
                        isAllowOtherParticulars = (fetchApplicantQualificationJsonObj.has("isAllowOtherParticulars")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowOtherParticulars") : false;
                        isAllowApplicationFormFooter = (fetchApplicantQualificationJsonObj.has("isAllowApplicationFormFooter")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowApplicationFormFooter") : false;
                        allowIsForeigner = (fetchApplicantQualificationJsonObj.has("allowIsForeigner")) ? fetchApplicantQualificationJsonObj.getBoolean("allowIsForeigner") : false;
                        isBloodGroupOptional = (fetchApplicantQualificationJsonObj.has("isBloodGroupOptional")) ? fetchApplicantQualificationJsonObj.getBoolean("isBloodGroupOptional") : false;
                        isTalukaOptional = (fetchApplicantQualificationJsonObj.has("isTalukaOptional")) ? fetchApplicantQualificationJsonObj.getBoolean("isTalukaOptional") : false;
                        if (fetchApplicantQualificationJsonObj.has("minimumAge")) {
                            fetchApplicantQualificationJsonObj.getString("minimumAge");
                        }
                        isAadhaarOptional = (fetchApplicantQualificationJsonObj.has("isAadhaarOptional")) ? fetchApplicantQualificationJsonObj.getBoolean("isAadhaarOptional") : false;
                        isAadhaarUnEditable = (fetchApplicantQualificationJsonObj.has("isAadhaarUnEditable")) ? fetchApplicantQualificationJsonObj.getBoolean("isAadhaarUnEditable") : false;

                        allowWithoutPayment = (fetchApplicantQualificationJsonObj.has("allowWithoutPayment")) ? fetchApplicantQualificationJsonObj.getBoolean("allowWithoutPayment") : false;
                        allowParentsDetailsInApplicationForm = (fetchApplicantQualificationJsonObj.has("allowParentsDetailsInApplicationForm")) ? fetchApplicantQualificationJsonObj.getBoolean("allowParentsDetailsInApplicationForm") : false;
                        allowGuardiansDetailsInApplicationForm = (fetchApplicantQualificationJsonObj.has("allowGuardiansDetailsInApplicationForm")) ? fetchApplicantQualificationJsonObj.getBoolean("allowGuardiansDetailsInApplicationForm") : false;

                        isStateOfDomicileOptional = (fetchApplicantQualificationJsonObj.has("isStateOfDomicileOptional")) ? fetchApplicantQualificationJsonObj.getBoolean("isStateOfDomicileOptional") : false;
                        isAllowTwoReferance = (fetchApplicantQualificationJsonObj.has("isAllowTwoReferance")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowTwoReferance") : false;
                        isAllowStatementOfPurpose = (fetchApplicantQualificationJsonObj.has("isAllowStatementOfPurpose")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowStatementOfPurpose") : false;
                        isHidePreviousSchoolInfo = (fetchApplicantQualificationJsonObj.has("isHidePreviousSchoolInfo")) ? fetchApplicantQualificationJsonObj.getBoolean("isHidePreviousSchoolInfo") : false;
                        Log.e("isBankAdmission==>", isBankAdmission+"");
                        iscashreceipt = (fetchApplicantQualificationJsonObj.has("iscashreceipt")) ? fetchApplicantQualificationJsonObj.getBoolean("iscashreceipt") : false;
                        allowStudentElective = (fetchApplicantQualificationJsonObj.has("allowStudentElective")) ? fetchApplicantQualificationJsonObj.getBoolean("allowStudentElective") : false;
                        isOnlineAdmissionFromProvisional = (fetchApplicantQualificationJsonObj.has("isOnlineAdmissionFromProvisional")) ? fetchApplicantQualificationJsonObj.getBoolean("isOnlineAdmissionFromProvisional") : false;
                        categoryReservation = (fetchApplicantQualificationJsonObj.has("categoryReservation")) ? fetchApplicantQualificationJsonObj.getBoolean("categoryReservation") : false;
                        isAllowedToDwnldHallTkt = (fetchApplicantQualificationJsonObj.has("isAllowedToDwnldHallTkt")) ? fetchApplicantQualificationJsonObj.getBoolean("isAllowedToDwnldHallTkt") : false;
                        isSportsQuotaStatus = (fetchApplicantQualificationJsonObj.has("isSportsQuotaStatus")) ? fetchApplicantQualificationJsonObj.getBoolean("isSportsQuotaStatus") : false;
                        isArmyOrExServicemanQuotaStatus= (fetchApplicantQualificationJsonObj.has("isArmyOrExServicemanQuotaStatus")) ? fetchApplicantQualificationJsonObj.getBoolean("isArmyOrExServicemanQuotaStatus") : false;
                        allowAddressSplit = (fetchApplicantQualificationJsonObj.has("allowAddressSplit")) ? fetchApplicantQualificationJsonObj.getBoolean("allowAddressSplit") : false;
                        isPhysicalHandicapQuotaStatus= (fetchApplicantQualificationJsonObj.has("isPhysicalHandicapQuotaStatus")) ? fetchApplicantQualificationJsonObj.getBoolean("isPhysicalHandicapQuotaStatus") : false;
                        sonOfStaff = (fetchApplicantQualificationJsonObj.has("sonOfStaff")) ? fetchApplicantQualificationJsonObj.getBoolean("sonOfStaff") : false;

                        // The visibility blocks run only after every flag of this element has been
                        // read, so each block sees this element's values.
                        if(placeOfBirthCls){
                            edtPlaceOfBirth.setVisibility(View.VISIBLE);
                        }else {
                            edtPlaceOfBirth.setVisibility(View.GONE);
                        }
                        if(allowMeritNumberDetails){
                            dteDetailsLayout.setVisibility(View.VISIBLE);
                        }else {
                            dteDetailsLayout.setVisibility(View.GONE);
                        }
                        if(isAllowStatementOfPurpose){
                            stmtOfPurposeLayout.setVisibility(View.VISIBLE);
                        }else {
                            stmtOfPurposeLayout.setVisibility(View.GONE);
                        }
                        // The sports layout is only ever made visible here, never hidden. When the
                        // quota is off, only the stored value falls back to "Not Applicable".
                        if(isSportsQuotaStatus){
                            sportsLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            sports = "Not Applicable";
                        }
                        // This combined flag shows all three layouts, but the per-quota checks
                        // below still run afterwards. For example, with the combined flag true and
                        // the handicap quota false, the layout is visible but
                        // physicallyHandicapped is set to "No" at the later check.
                        if(isPhSportsArmyOrExServiceman){
                            defenceLayout.setVisibility(View.VISIBLE);
                            phychallengedLayout.setVisibility(View.VISIBLE);
                            sportsLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            // These fallback values are also assigned by the separate quota checks
                            // below. Each value ends up at its default whenever either the
                            // combined flag or its own quota flag is false.
                            ArmyOrExserviceman = "Not Applicable";
                            physicallyHandicapped = "No";
                        }
                        if(isPhysicalHandicapQuotaStatus){
                            phychallengedLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            physicallyHandicapped = "No";
                        }
                        if(isArmyOrExServicemanQuotaStatus){
                            defenceLayout.setVisibility(View.VISIBLE);
                        }else {
                            ArmyOrExserviceman = "Not Applicable";
                        }
                        // When the quota is not allowed, the reservation id and quota type are
                        // forced to "0" and 0. When it is allowed, they keep whatever values they
                        // already hold.
                        if(isAllowAdmissionQuota){
                            admissionQuotaLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            categoryReservationId = "0";
                            admissionQuotaType = 0;
                            admissionQuotaLayout.setVisibility(View.GONE);
                        }
                        if(mariitalStatusCls){
                            maritalStatusLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            maritalStatusLayout.setVisibility(View.GONE);
                        }
                        // Address split hides nothing here. It shows the split layout and locks
                        // the single address field.
                        if(allowAddressSplit){
                            addressSplitLayout.setVisibility(View.VISIBLE);
                            // keep the key listener in the tag and make the address read-only
                            edtResiAddress.setTag(edtResiAddress.getKeyListener());
                            // A null key listener stops typing but leaves the field enabled and
                            // focusable. The stored tag is what allows the original listener to be
                            // put back.
                            edtResiAddress.setKeyListener(null);
                        }
                        else {
                            // This branch does not restore a listener cleared on an earlier pass.
                            addressSplitLayout.setVisibility(View.GONE);
                        }
                        // The medium value is set along with the layout. It starts as "English"
                        // when the choice is shown and is fixed to "Marathi" when it is hidden.
                        if(allowmediumOfCourse){
                            mediumOfCourseLayout.setVisibility(View.VISIBLE);
                            mediumOFCourse = "English";
                        }
                        else {
                            mediumOfCourseLayout.setVisibility(View.GONE);
                            mediumOFCourse = "Marathi";
                        }
                        if(isAllowTwoReferance){
                            referenceLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            referenceLayout.setVisibility(View.GONE);
                        }
                        if(professionalAssociation){
                            professionalAssociationLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            professionalAssociationLayout.setVisibility(View.GONE);
                        }
                        if(allowCastDetails){
                            casteLayout.setVisibility(View.VISIBLE);
                            subCastLayout.setVisibility(View.VISIBLE);
                        }
                        else {
                            casteLayout.setVisibility(View.GONE);
                            subCastLayout.setVisibility(View.GONE);
                        }
                        String PasswordAsPerApplicationNo = address.toLowerCase();
                        if(PasswordAsPerApplicationNo.contains(currentAddress) || PasswordAsPerApplicationNo.toUpperCase().contains(currentAddress)){
                        }

                        // When a field is optional, the label is plain text. Otherwise it comes
                        // from a string resource, so the two cases can be styled or marked
                        // differently.
                        if(isAadhaarOptional) {
                            txtAdharCard.setText("Adhar Card:");
                        }
                        else {
                            txtAdharCard.setText(R.string.appl_stud_adhar_card);
                        }

                        // Both the current and permanent taluka labels follow the same flag.
                        if(isTalukaOptional){
                            txtTaluka.setText("Taluka");
                            txtPerTaluka.setText("Taluka");
                        }
                        else {
                            txtTaluka.setText(R.string.appl_stud_taluka);
                            txtPerTaluka.setText(R.string.appl_stud_taluka);
                        }
                        if(isBloodGroupOptional){
                            txtBloodGrp.setText("Blood Group:");
                        }
                        else {
                            txtBloodGrp.setText(R.string.appl_stud_blood_grp);
                        }
                        if(isStateOfDomicileOptional){
                            txtDomicileState.setText("State of Domicile:");
                        }
                        else {
                            txtDomicileState.setText(R.string.appl_stud_domicile_state);
                        }
                        // The Aadhaar number is locked the same way as the address: the listener
                        // is kept in the tag and then cleared.
                        if(isAadhaarUnEditable){
                            // keep the key listener in the tag and make the Aadhaar number read-only
                            edtAdharCardNo.setTag(edtAdharCardNo.getKeyListener());
                            edtAdharCardNo.setKeyListener(null);
                        }
                        else {
                            // setEnabled(true) does not reinstate a key listener cleared on an
                            // earlier pass; it only re-enables the view.
                            edtAdharCardNo.setEnabled(true);
                        }
                        // The radio buttons, the son/daughter layout and savesonOfStaff are always
                        // set together, so the saved value matches what the form shows.
                        if (sonOfStaff) {
                            rbSonYes.setChecked(true);
                            sonDaughterLayout.setVisibility(View.VISIBLE);
                            savesonOfStaff = true;
                        } else {
                            rbSonNo.setChecked(true);
                            sonDaughterLayout.setVisibility(View.GONE);
                            savesonOfStaff = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The country list is requested only after the qualification flags are processed.
                // It is skipped when isError is true or the response cannot be read.
                getCountryList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the student's details while a spinner dialog is shown.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // ProgressDialog is built with the activity as its context because a dialog needs an
            // activity window. The application context cannot host it.
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Same request path as the qualification call. The string result goes to onPostExecute
            // on the UI thread.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            // Progress updates are passed through without changing any view.
            super.onProgressUpdate(text);
        }
    }

}
