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
 * This is the applicant's personal-information form. Server flags for the selected course decide
 * which sections are shown, which labels mark a field as mandatory, and what default values are
 * used for hidden sections.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener {

	/**
	 * These containers are shown or hidden according to the flags read from the qualification
	 * response.
	 */
	LinearLayout	dteDetailsLayout, casteLayout, subCastLayout, sportsLayout, defenceLayout, phychallengedLayout,
			admissionQuotaLayout, maritalStatusLayout, addressSplitLayout, mediumOfCourseLayout, referenceLayout,
			stmtOfPurposeLayout, professionalAssociationLayout, sonDaughterLayout;

	EditText	edtAdharCardNo, edtPlaceOfBirth, edtResiAddress;
	TextView	txtAdharCard, txtBloodGrp, txtDomicileState, txtPerTaluka, txtTaluka;
	RadioButton	rbSonNo, rbSonYes;

	String		address, currentAddress;
	String		ArmyOrExserviceman, physicallyHandicapped, mediumOFCourse, sports, categoryReservationId;
	String		courseEligibilityDetailId, eligibilityCriteriaUniverseId, qualiname, hscDetailStatus, isPcbStatus,
			isPcmStatus, isPcmbStatus, isAllowDiplomaOption;
	List menusList;
	List<String> qualinameList = new ArrayList<String>();

	boolean		isPhysicalHandicapQuotaStatus, isArmyOrExServicemanQuotaStatus, isSportsQuotaStatus,
			isPhSportsArmyOrExServiceman, categoryReservation, isWorkExperience, isAllowDocumentDetails,
			isAllowAdmissionQuota, allowEntranceExamHallTicket, allowEntranceExamDetails, isAllowedToDwnldHallTkt;

	boolean		allowGraduationTotal, allowmediumOfCourse, allowChoiceOfSpecialSubject, allowSourseOfBrand,
			allowMathematicMarksYesNo, allowIsForeigner;

	boolean		allowParentDtls, allowGuardianDtls, isAllowHamiptraPdf, isSponsoredCandidate, allowCourseEligibility,
			allowPhdGuideDtls, sonOfStaff, savesonOfStaff;

	boolean		mariitalStatusCls, placeOfBirthCls, isSubjectChoice, isProfileImage,
			isAllowEntranceExamHallTicketForSelectedStudent, campusPreferences, allowAdmissionShiftPreferences,
			allowSingleAdmissionShiftPreferences, allowCastDetails, allowEligibilityPDF, isOnlineAdmission,
			isBankAdmission, isAllowOtherDetails, isAllowMedicalInformation, allowOnlyForReligious,
			isShowNursingCouncil, professionalAssociation, isAllowFamilyBackground, allowMeritNumberDetails,
			allowUpdatedDetails, isAllowMedicalQualificationDetails, isAllowSpecialPdfFormat, isAllowRuralService,
			isAllowExtraCarricularActivities, isAllowOtherParticulars, isAllowApplicationFormFooter;

	boolean		isBloodGroupOptional, isTalukaOptional, isAadhaarOptional, isAadhaarUnEditable, allowWithoutPayment,
			allowParentsDetailsInApplicationForm, allowGuardiansDetailsInApplicationForm, isStateOfDomicileOptional,
			isAllowTwoReferance, isAllowStatementOfPurpose, isHidePreviousSchoolInfo, iscashreceipt,
			allowStudentElective, isOnlineAdmissionFromProvisional, allowAddressSplit, isOnlyForReligiousRadioBtn;

	/**
	 * This is set to 0 when the admission-quota section is hidden.
	 */
	int			admissionQuotaType;

	/**
	 * Sends the request off the UI thread and returns the raw response text. This class does not
	 * override onPostExecute, so it does nothing with the result itself.
	 */
	public class FetchApplicantQualificationAsyncCall extends AsyncTask<String[], String, String>
	{

		@Override
		protected String doInBackground(String[]... params)
		{
			HttpClient jsonParser = new HttpClient();
			String json = jsonParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}
	}

	public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute()
		{

		}

		/**
		 * This runs on the UI thread, which is why it can change view visibility directly.
		 */
		@Override
		protected void onPostExecute(String json)
		{
			JSONObject jObject;
			try
			{
				// A null or non-JSON response fails here and is reported as a connectivity
				// problem. Nothing else on the screen changes in that case.
				jObject = new JSONObject(json);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",
						Toast.LENGTH_LONG).show();
				return;
			}
			try
			{
				jObject = new JSONObject(json);
				// isError is required. A missing key or a true value leaves every flag untouched
				// and skips getCountryList.
				boolean isError = jObject.getBoolean("isError");
				if (!isError)
				{
					try
					{
						JSONArray jsonArray = jObject.getJSONArray("applicantQualification");
						menusList = new ArrayList();
						// Every flag and id is a single field that each item overwrites. With
						// several items, the fields, the views and the defaults end up reflecting
						// the last item only.
						for (int i = 0; i < jsonArray.length(); i++)
						{
							JSONObject jsonObject = jsonArray.getJSONObject(i);

							// Absent keys default to false. getBoolean also accepts the strings
							// "true" and "false", but any other value throws and stops the loop.
							allowCourseEligibility = jsonObject.has("allowCourseEligibility") ? jsonObject
									.getBoolean("allowCourseEligibility") : false;

							mariitalStatusCls = jsonObject.has("mariitalStatusCls") ? jsonObject
									.getBoolean("mariitalStatusCls") : false;

							placeOfBirthCls = jsonObject.has("placeOfBirthCls") ? jsonObject
									.getBoolean("placeOfBirthCls") : false;

							// The item must contain courseEligibilityList. If it is absent,
							// getJSONArray throws, and the inner catch abandons this item and all
							// that follow.
							JSONArray courseEligibilityList = jsonObject.getJSONArray("courseEligibilityList");
							// The list is recreated for each item, so after the loop it holds only
							// the names from the last item's courseEligibilityList.
							qualinameList = new ArrayList();

							for (int i1 = 0; i1 < courseEligibilityList.length(); i1++)
							{
								JSONObject jsonObject1 = courseEligibilityList.getJSONObject(i1);
								// Missing string fields become "" rather than null, so code
								// reading these ids later sees an empty string when the server
								// leaves a field out.
								courseEligibilityDetailId = jsonObject1.has("courseEligibilityDetailId") ? jsonObject1
										.getString("courseEligibilityDetailId") : "";

								eligibilityCriteriaUniverseId = jsonObject1.has("eligibilityCriteriaUniverseId") ? jsonObject1
										.getString("eligibilityCriteriaUniverseId") : "";

								qualiname = jsonObject1.has("name") ? jsonObject1.getString("name") : "";
								Log.e("qualiname=>", "" + qualiname);

								qualinameList.add(qualiname);

								hscDetailStatus = jsonObject1.has("hscDetailStatus") ? jsonObject1
										.getString("hscDetailStatus") : "";

								isPcbStatus = jsonObject1.has("isPcbStatus") ? jsonObject1.getString("isPcbStatus")
										: "";

								isPcmStatus = jsonObject1.has("isPcmStatus") ? jsonObject1.getString("isPcmStatus")
										: "";
								isPcmbStatus = jsonObject1.has("isPcmbStatus") ? jsonObject1.getString("isPcmbStatus")
										: "";

								isAllowDiplomaOption = jsonObject1.has("isAllowDiplomaOption") ? jsonObject1
										.getString("isAllowDiplomaOption") : "";

							}

							isSubjectChoice = jsonObject.has("isSubjectChoice") ? jsonObject
									.getBoolean("isSubjectChoice") : false;
							isWorkExperience = jsonObject.has("isWorkExperience") ? jsonObject
									.getBoolean("isWorkExperience") : false;
							isAllowDocumentDetails = jsonObject.has("isAllowDocumentDetails") ? jsonObject
									.getBoolean("isAllowDocumentDetails") : false;
							isAllowAdmissionQuota = jsonObject.has("isAllowAdmissionQuota") ? jsonObject
									.getBoolean("isAllowAdmissionQuota") : false;
							isPhSportsArmyOrExServiceman = jsonObject.has("isPhSportsArmyOrExServiceman") ? jsonObject
									.getBoolean("isPhSportsArmyOrExServiceman") : false;
							isProfileImage = jsonObject.has("isProfileImage") ? jsonObject
									.getBoolean("isProfileImage") : false;

							allowEntranceExamHallTicket = jsonObject.has("allowEntranceExamHallTicket") ? jsonObject
									.getBoolean("allowEntranceExamHallTicket") : false;

							isAllowEntranceExamHallTicketForSelectedStudent = jsonObject
									.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jsonObject
									.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;

							allowEntranceExamDetails = jsonObject.has("allowEntranceExamDetails") ? jsonObject
									.getBoolean("allowEntranceExamDetails") : false;
							allowGraduationTotal = jsonObject.has("allowGraduationTotal") ? jsonObject
									.getBoolean("allowGraduationTotal") : false;
							allowmediumOfCourse = jsonObject.has("allowmediumOfCourse") ? jsonObject
									.getBoolean("allowmediumOfCourse") : false;
							allowChoiceOfSpecialSubject = jsonObject.has("allowChoiceOfSpecialSubject") ? jsonObject
									.getBoolean("allowChoiceOfSpecialSubject") : false;
							campusPreferences = jsonObject.has("campusPreferences") ? jsonObject
									.getBoolean("campusPreferences") : false;
							allowAdmissionShiftPreferences = jsonObject.has("allowAdmissionShiftPreferences") ? jsonObject
									.getBoolean("allowAdmissionShiftPreferences") : false;

							// This key and allowAddressSplit are read without a has() check. If
							// either is missing, getBoolean throws, the catch below skips the rest
							// of this item and all later items, and getCountryList still runs.
							allowSingleAdmissionShiftPreferences = jsonObject
									.getBoolean("allowSingleAdmissionShiftPreferences");

							allowCastDetails = jsonObject.has("allowCastDetails") ? jsonObject
									.getBoolean("allowCastDetails") : false;
							allowSourseOfBrand = jsonObject.has("allowSourseOfBrand") ? jsonObject
									.getBoolean("allowSourseOfBrand") : false;
							allowEligibilityPDF = jsonObject.has("allowEligibilityPDF") ? jsonObject
									.getBoolean("allowEligibilityPDF") : false;
							allowMathematicMarksYesNo = jsonObject.has("allowMathematicMarksYesNo") ? jsonObject
									.getBoolean("allowMathematicMarksYesNo") : false;
							isSponsoredCandidate = jsonObject.has("isSponsoredCandidate") ? jsonObject
									.getBoolean("isSponsoredCandidate") : false;

							allowParentDtls = jsonObject.has("allowParentDtls") ? jsonObject
									.getBoolean("allowParentDtls") : false;
							allowGuardianDtls = jsonObject.has("allowGuardianDtls") ? jsonObject
									.getBoolean("allowGuardianDtls") : false;
							isAllowHamiptraPdf = jsonObject.has("isAllowHamiptraPdf") ? jsonObject
									.getBoolean("isAllowHamiptraPdf") : false;

							isOnlineAdmission = jsonObject.has("isOnlineAdmission") ? jsonObject
									.getBoolean("isOnlineAdmission") : false;
							isBankAdmission = jsonObject.has("isBankAdmission") ? jsonObject
									.getBoolean("isBankAdmission") : false;

							isAllowOtherDetails = jsonObject.has("isAllowOtherDetails") ? jsonObject
									.getBoolean("isAllowOtherDetails") : false;
							isAllowMedicalInformation = jsonObject.has("isAllowMedicalInformation") ? jsonObject
									.getBoolean("isAllowMedicalInformation") : false;
							allowOnlyForReligious = jsonObject.has("allowOnlyForReligious") ? jsonObject
									.getBoolean("allowOnlyForReligious") : false;
							isShowNursingCouncil = jsonObject.has("isShowNursingCouncil") ? jsonObject
									.getBoolean("isShowNursingCouncil") : false;
							professionalAssociation = jsonObject.has("professionalAssociation") ? jsonObject
									.getBoolean("professionalAssociation") : false;

							isAllowFamilyBackground = jsonObject.has("isAllowFamilyBackground") ? jsonObject
									.getBoolean("isAllowFamilyBackground") : false;

							allowMeritNumberDetails = jsonObject.has("allowMeritNumberDetails") ? jsonObject
									.getBoolean("allowMeritNumberDetails") : false;

							allowUpdatedDetails = jsonObject.has("allowUpdatedDetails") ? jsonObject
									.getBoolean("allowUpdatedDetails") : false;

							allowPhdGuideDtls = jsonObject.has("allowPhdGuideDtls") ? jsonObject
									.getBoolean("allowPhdGuideDtls") : false;
							isAllowMedicalQualificationDetails = jsonObject.has("isAllowMedicalQualificationDetails") ? jsonObject
									.getBoolean("isAllowMedicalQualificationDetails") : false;

							isAllowSpecialPdfFormat = jsonObject.has("isAllowSpecialPdfFormat") ? jsonObject
									.getBoolean("isAllowSpecialPdfFormat") : false;

							isAllowRuralService = jsonObject.has("isAllowRuralService") ? jsonObject
									.getBoolean("isAllowRuralService") : false;

							isAllowExtraCarricularActivities = jsonObject.has("isAllowExtraCarricularActivities") ? jsonObject
									.getBoolean("isAllowExtraCarricularActivities") : false;
							isAllowOtherParticulars = jsonObject.has("isAllowOtherParticulars") ? jsonObject
									.getBoolean("isAllowOtherParticulars") : false;

							isAllowApplicationFormFooter = jsonObject.has("isAllowApplicationFormFooter") ? jsonObject
									.getBoolean("isAllowApplicationFormFooter") : false;
							allowIsForeigner = jsonObject.has("allowIsForeigner") ? jsonObject
									.getBoolean("allowIsForeigner") : false;

							isBloodGroupOptional = jsonObject.has("isBloodGroupOptional") ? jsonObject
									.getBoolean("isBloodGroupOptional") : false;

							isTalukaOptional = jsonObject.has("isTalukaOptional") ? jsonObject
									.getBoolean("isTalukaOptional") : false;

							if (jsonObject.has("minimumAge"))
								jsonObject.getString("minimumAge");

							isAadhaarOptional = jsonObject.has("isAadhaarOptional") ? jsonObject
									.getBoolean("isAadhaarOptional") : false;

							allowWithoutPayment = jsonObject.has("allowWithoutPayment") ? jsonObject
									.getBoolean("allowWithoutPayment") : false;

							allowParentsDetailsInApplicationForm = jsonObject
									.has("allowParentsDetailsInApplicationForm") ? jsonObject
									.getBoolean("allowParentsDetailsInApplicationForm") : false;

							allowGuardiansDetailsInApplicationForm = jsonObject
									.has("allowGuardiansDetailsInApplicationForm") ? jsonObject
									.getBoolean("allowGuardiansDetailsInApplicationForm") : false;

							isStateOfDomicileOptional = jsonObject.has("isStateOfDomicileOptional") ? jsonObject
									.getBoolean("isStateOfDomicileOptional") : false;

							isAllowTwoReferance = jsonObject.has("isAllowTwoReferance") ? jsonObject
									.getBoolean("isAllowTwoReferance") : false;

							isAllowStatementOfPurpose = jsonObject.has("isAllowStatementOfPurpose") ? jsonObject
									.getBoolean("isAllowStatementOfPurpose") : false;

							isHidePreviousSchoolInfo = jsonObject.has("isHidePreviousSchoolInfo") ? jsonObject
									.getBoolean("isHidePreviousSchoolInfo") : false;

							Log.e("isBankAdmission==>", "" + isBankAdmission);

							iscashreceipt = jsonObject.has("iscashreceipt") ? jsonObject.getBoolean("iscashreceipt")
									: false;
							allowStudentElective = jsonObject.has("allowStudentElective") ? jsonObject
									.getBoolean("allowStudentElective") : false;

							isOnlineAdmissionFromProvisional = jsonObject.has("isOnlineAdmissionFromProvisional") ? jsonObject
									.getBoolean("isOnlineAdmissionFromProvisional") : false;

							categoryReservation = jsonObject.has("categoryReservation") ? jsonObject
									.getBoolean("categoryReservation") : false;

							isAllowedToDwnldHallTkt = jsonObject.has("isAllowedToDwnldHallTkt") ? jsonObject
									.getBoolean("isAllowedToDwnldHallTkt") : false;

							isSportsQuotaStatus = jsonObject.has("isSportsQuotaStatus") ? jsonObject
									.getBoolean("isSportsQuotaStatus") : false;
							isArmyOrExServicemanQuotaStatus = jsonObject.has("isArmyOrExServicemanQuotaStatus") ? jsonObject
									.getBoolean("isArmyOrExServicemanQuotaStatus") : false;

							allowAddressSplit = jsonObject.getBoolean("allowAddressSplit");

							sonOfStaff = jsonObject.has("sonOfStaff") ? jsonObject.getBoolean("sonOfStaff") : false;

							Log.e("isShowNursingCouncil=", "" + isShowNursingCouncil);
							Log.e("isOnlyForReliRadBtn", "" + isOnlyForReligiousRadioBtn);
							Log.e("allowOnlyForReligious=", "" + allowOnlyForReligious);

							Log.e("sonOfStaff=", "" + sonOfStaff);

							if (placeOfBirthCls) {
								edtPlaceOfBirth.setVisibility(View.VISIBLE);
							}
							else {
								edtPlaceOfBirth.setVisibility(View.GONE);
							}

							if (allowMeritNumberDetails) {
								dteDetailsLayout.setVisibility(View.VISIBLE);
							}
							else {
								dteDetailsLayout.setVisibility(View.GONE);
							}

							// stmtOfPurposeLayout
							if (isAllowStatementOfPurpose) {
								stmtOfPurposeLayout.setVisibility(View.VISIBLE);
							}
							else {
								stmtOfPurposeLayout.setVisibility(View.GONE);
							}

							// A false flag leaves sportsLayout at its current visibility. Only the
							// value "Not Applicable" is set, so the combined flag below can still
							// show the section.
							if (isSportsQuotaStatus) {
								sportsLayout.setVisibility(View.VISIBLE);
							}
							else {
								sports = "Not Applicable";
							}

							// The combined flag can make the defence, physically-challenged and
							// sports sections visible even when their own flags are false. The
							// checks below only assign defaults in their else branches and never
							// hide a section, so whatever is shown here stays shown.
							if (isPhSportsArmyOrExServiceman) {
								defenceLayout.setVisibility(View.VISIBLE);
								phychallengedLayout.setVisibility(View.VISIBLE);
								sportsLayout.setVisibility(View.VISIBLE);

							}
							else {
								// Hidden sections still need a value to submit, so these fixed
								// defaults stand in for an answer the user cannot give.
								ArmyOrExserviceman = "Not Applicable";
								physicallyHandicapped = "No";
							}

							if (isPhysicalHandicapQuotaStatus) {
								phychallengedLayout.setVisibility(View.VISIBLE);
							}
							else {
								physicallyHandicapped = "No";
							}

							if (isArmyOrExServicemanQuotaStatus) {
								defenceLayout.setVisibility(View.VISIBLE);
							}
							else {
								ArmyOrExserviceman = "Not Applicable";
							}

							if (isAllowAdmissionQuota) {
								admissionQuotaLayout.setVisibility(View.VISIBLE);
							}
							else {

								// With no admission quota, both quota values are reset to 0, so no
								// earlier selection carries over into what is submitted.
								categoryReservationId = "0";
								admissionQuotaType = 0;
								admissionQuotaLayout.setVisibility(View.GONE);
							}

							if (mariitalStatusCls) {
								maritalStatusLayout.setVisibility(View.VISIBLE);
							}
							else {
								maritalStatusLayout.setVisibility(View.GONE);
							}

							// A null key listener blocks typing but keeps the text visible.
							// Setting the stored tag back as the key listener makes the field
							// editable again.
							if (allowAddressSplit) {
								addressSplitLayout.setVisibility(View.VISIBLE);

								// keep the key listener in the tag and make the field read-only
								edtResiAddress.setTag(edtResiAddress.getKeyListener());
								edtResiAddress.setKeyListener(null);

							}
							else {
								addressSplitLayout.setVisibility(View.GONE);
							}

							// The medium defaults to "English" when the section is shown and to
							// "Marathi" when it is hidden. The value is set even if the user never
							// touches the section.
							if (allowmediumOfCourse) {
								mediumOfCourseLayout.setVisibility(View.VISIBLE);
								mediumOFCourse = "English";
							}
							else {
								mediumOfCourseLayout.setVisibility(View.GONE);
								mediumOFCourse = "Marathi";
							}

							if (isAllowTwoReferance) {
								referenceLayout.setVisibility(View.VISIBLE);
							}
							else {
								referenceLayout.setVisibility(View.GONE);
							}

							if (professionalAssociation) {
								professionalAssociationLayout.setVisibility(View.VISIBLE);
							}
							else {
								professionalAssociationLayout.setVisibility(View.GONE);
							}

							if (allowCastDetails) {
								casteLayout.setVisibility(View.VISIBLE);
								subCastLayout.setVisibility(View.VISIBLE);
							}
							else {
								casteLayout.setVisibility(View.GONE);
								subCastLayout.setVisibility(View.GONE);
							}

							if (address.toLowerCase().contains(currentAddress) || address.toUpperCase()

							.contains(currentAddress)) {
							}

							// Optional fields get a plain literal label. Mandatory fields use the
							// string resource, so label text for required fields lives only in
							// resources.
							if (isAadhaarOptional) {
								txtAdharCard.setText("Adhar Card:");
							}
							else {

								txtAdharCard.setText(R.string.appl_stud_adhar_card);
							}

							if (isTalukaOptional) {
								txtTaluka.setText("Taluka");
								txtPerTaluka.setText("Taluka");

							}
							else {

								txtTaluka.setText(R.string.appl_stud_taluka);
								txtPerTaluka.setText(R.string.appl_stud_taluka);
							}

							if (isBloodGroupOptional) {
								txtBloodGrp.setText("Blood Group:");

							}
							else {

								txtBloodGrp.setText(R.string.appl_stud_blood_grp);
							}

							if (isStateOfDomicileOptional) {
								txtDomicileState.setText("State of Domicile:");

							}
							else {

								txtDomicileState.setText(R.string.appl_stud_domicile_state);
							}

							// This uses the same tag technique as the residential address, so the
							// original key listener can later be restored from the tag.
							if (isAadhaarUnEditable) {

								edtAdharCardNo.setTag(edtAdharCardNo.getKeyListener());
								edtAdharCardNo.setKeyListener(null);
							}
							else {
								edtAdharCardNo.setEnabled(true);
							}

							// The radio buttons, the section visibility and savesonOfStaff are set
							// together so that the saved value matches what the screen shows.
							if (sonOfStaff) {

								rbSonYes.setChecked(true);
								sonDaughterLayout.setVisibility(View.VISIBLE);
								savesonOfStaff = true;

							}
							else {

								rbSonNo.setChecked(true);
								sonDaughterLayout.setVisibility(View.GONE);
								savesonOfStaff = false;
							}

						}

					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					// This runs whenever isError is false, even if an item failed partway through
					// the loop above.
					getCountryList();

				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
