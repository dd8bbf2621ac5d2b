package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Graduation details screen of an applicant. Holds the form flags and state loaded from the
 * server, plus async tasks that fetch the qualification data and the student details list.
 */
public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener
{
	boolean allowGraduationTotal, allowChoiceOfSpecialSubject, allowSourseOfBrand, allowmediumOfCourse, campusPreferences, isBankAdmission,
			isOnlineAdmission, isSubjectChoice, isWorkExperience, isAllowDocumentDetails, isAllowMedicalQualificationDetails, allowMinorityChoice, isShowNursingCouncil, professionalAssociation,
			isAllowAdmissionQuota, categoryReservation, isSponsoredCandidate, isAllowFamilyBackground, isAllowMedicalInformation, allowPhdGuideDtls, allowEntranceExamHallTicket,
			isAllowEntranceExamHallTicketForSelectedStudent, allowParentDtls, allowGuardianDtls, allowEntranceExamDetails, SSCDetailStatus, isAllowedToDwnldHallTkt,
			isOnlineAdmissionFromProvisional, iscashreceipt, allowAdmissionShiftPreferences, allowSingleAdmissionShiftPreferences, isArmyOrExServicemanQuotaStatus, isSportsQuotaStatus, isPhysicalHandicapQuotaStatus,
			isPhSportsArmyOrExServiceman, allowCastDetails, allowAddressSplit, mariitalStatusCls, placeOfBirthCls, sonOfStaff, isAllowSpecialPdfFormat;

	boolean isBloodGroupOptional, allowCourseEligibility, isTalukaOptional, isAadhaarOptional, allowWithoutPayment, allowParentsDetailsInApplicationForm,
			allowGuardiansDetailsInApplicationForm;
	String eligibilityTypeId, hscDetailStatus, isPcbStatus, isPcmStatus, isAllowDiplomaOption, isPcmbStatus, qualiname, eligibilityCriteriaUniverseId, courseEligibilityDetailId;
	boolean isSscMarksEnglishDetails, isSscMarksSecondLanguageDetails, isSscMarksScienceDetails, isSscMarksSocialStudiesDetails;

	boolean allowStudentElective;
	LinearLayout clsMarksLayout;
	ArrayList<String> qualinameList = new ArrayList<String>();
	List<String> eligibilityCriteriaUniverseIdList = new ArrayList<>();
	boolean isStateOfDomicileOptional; // If true, State of Domicile not mandatory.
	boolean isAllowTwoReferance, isAllowStatementOfPurpose, isHidePreviousSchoolInfo;
	boolean isAllowExtraCarricularActivities, isAllowOtherParticulars, allowIsForeigner, allowEligibilityPDF,
			allowMeritNumberDetails, allowUpdatedDetails, isAllowOtherDetails, isProfileImage, isAllowApplicationFormFooter;
	boolean allowOnlyForReligious, isAllowRuralService, isAllowHamiptraPdf;

	/**
	 * Sends the request for the student details list off the UI thread. A spinner dialog is shown
	 * while the request runs.
	 */
	public class GetStudentDetailsListAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute()
		{
			// The dialog is created on the UI thread before doInBackground starts and is bound to
			// this activity.
			progress = new ProgressDialog(ApplicantStudentGraduationDetails.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params)
		{
			// The request is built from the String arrays given to execute(), and its response is
			// returned as a string.
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... _value)
		{
			super.onProgressUpdate(_value);

		}

	}

	/**
	 * Loads the applicant's qualification settings. Each flag from the response is copied into the
	 * activity's fields, then eligibilityTypeId is chosen from the "Any Graduation" entry and
	 * passed to getHomeUniversity.
	 */
	public class FetchApplicantQualificationAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {
			// This runs on a worker thread. The returned string, possibly null or not JSON, goes
			// to onPostExecute.
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... _value) {
			super.onProgressUpdate(_value);
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				// The result is parsed once here only as a check. Anything that does not parse as
				// a JSON object shows the connection toast and ends the method before any field is
				// touched.
				new JSONObject(result);
			} catch (Exception e1) {
				// The toast is wrapped in its own try, so a failure while showing it is only
				// logged.
				try {
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			try {
				JSONObject mainObj = new JSONObject(result);
				// There is no default for "isError". If the key is missing, getBoolean throws into
				// the outer catch, and nothing below runs, including getHomeUniversity.
				boolean flag = mainObj.getBoolean("isError");
				if (!flag) {
					// A failure anywhere in this block is caught just below. The "Any Graduation"
					// lookup and getHomeUniversity still run, with whatever flags were set before
					// the failure.
					try {
						JSONArray mainArrObj = mainObj.getJSONArray("fetchApplicantQualification");
						// Every element writes the same outer fields, so the values from the last
						// element win. With an empty array, every flag keeps its earlier value and
						// the layout visibility is left unchanged.
						for (int i = 0; i < mainArrObj.length(); i++) {
							JSONObject jSubject = mainArrObj.getJSONObject(i);
                            // An absent key counts as false, so the related section stays off
                            // unless the server sends the flag.
                            allowCourseEligibility = jSubject.has("allowCourseEligibility") ? jSubject.getBoolean("allowCourseEligibility") : false;
                            mariitalStatusCls = jSubject.has("mariitalStatusCls") ? jSubject.getBoolean("mariitalStatusCls") : false;
                            placeOfBirthCls = jSubject.has("placeOfBirthCls") ? jSubject.getBoolean("placeOfBirthCls") : false;

							JSONArray courseEligibilityList = jSubject.getJSONArray("courseEligibilityList");
							// qualinameList is rebuilt for each element.
							// eligibilityCriteriaUniverseIdList is never cleared, so entries from
							// earlier elements and earlier runs stay in it and are scanned again
							// below.
							qualinameList = new ArrayList<String>();
							for (int j = 0; j < courseEligibilityList.length(); j++) {
								JSONObject cEListObj = courseEligibilityList.getJSONObject(j);
								// Each item overwrites these per-item fields, so after the inner
								// loop they hold the last item's values. Missing string keys
								// become "" and missing boolean keys become false.
								courseEligibilityDetailId = cEListObj.has("courseEligibilityDetailId") ? cEListObj.getString("courseEligibilityDetailId") : "";
								eligibilityCriteriaUniverseId = cEListObj.has("eligibilityCriteriaUniverseId") ? cEListObj.getString("eligibilityCriteriaUniverseId") : "";

								qualiname = cEListObj.has("name") ? cEListObj.getString("name") : "";
								qualinameList.add(qualiname);
								// Stored as "id@@name" and split again below
								eligibilityCriteriaUniverseIdList.add(eligibilityCriteriaUniverseId + "@@" + qualiname);

								hscDetailStatus = cEListObj.has("hscDetailStatus") ? cEListObj.getString("hscDetailStatus") : "";
								isPcbStatus = cEListObj.has("isPcbStatus") ? cEListObj.getString("isPcbStatus") : "";
								isPcmStatus = cEListObj.has("isPcmStatus") ? cEListObj.getString("isPcmStatus") : "";
								isPcmbStatus = cEListObj.has("isPcmbStatus") ? cEListObj.getString("isPcmbStatus") : "";
								isAllowDiplomaOption = cEListObj.has("isAllowDiplomaOption") ? cEListObj.getString("isAllowDiplomaOption") : "";
								isSscMarksEnglishDetails = cEListObj.has("isSscMarksEnglishDetails") ? cEListObj.getBoolean("isSscMarksEnglishDetails") : false;
								isSscMarksSecondLanguageDetails = cEListObj.has("isSscMarksSecondLanguageDetails") ? cEListObj.getBoolean("isSscMarksSecondLanguageDetails") : false;
								isSscMarksScienceDetails = cEListObj.has("isSscMarksScienceDetails") ? cEListObj.getBoolean("isSscMarksScienceDetails") : false;
								isSscMarksSocialStudiesDetails = cEListObj.has("isSscMarksSocialStudiesDetails") ? cEListObj.getBoolean("isSscMarksSocialStudiesDetails") : false;
								SSCDetailStatus = cEListObj.has("SSCDetailStatus") ? cEListObj.getBoolean("SSCDetailStatus") : false;

							}
							isSubjectChoice = jSubject.has("isSubjectChoice") ? jSubject.getBoolean("isSubjectChoice") : false;

							isWorkExperience = jSubject.has("isWorkExperience") ? jSubject.getBoolean("isWorkExperience") : false;
							isAllowDocumentDetails = jSubject.has("isAllowDocumentDetails") ? jSubject.getBoolean("isAllowDocumentDetails") : false;
							isAllowAdmissionQuota = jSubject.has("isAllowAdmissionQuota") ? jSubject.getBoolean("isAllowAdmissionQuota") : false;

							isPhSportsArmyOrExServiceman = jSubject.has("isPhSportsArmyOrExServiceman") ? jSubject.getBoolean("isPhSportsArmyOrExServiceman") : false;
							isProfileImage = jSubject.has("isProfileImage") ? jSubject.getBoolean("isProfileImage") : false;
							allowEntranceExamHallTicket = jSubject.has("allowEntranceExamHallTicket") ? jSubject.getBoolean("allowEntranceExamHallTicket") : false;
							isAllowEntranceExamHallTicketForSelectedStudent = jSubject.has("isAllowEntranceExamHallTicketForSelectedStudent") ? jSubject.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent") : false;
							allowEntranceExamDetails = jSubject.has("allowEntranceExamDetails") ? jSubject.getBoolean("allowEntranceExamDetails") : false;
							allowGraduationTotal = jSubject.has("allowGraduationTotal") ? jSubject.getBoolean("allowGraduationTotal") : false;
							allowmediumOfCourse = jSubject.has("allowmediumOfCourse") ? jSubject.getBoolean("allowmediumOfCourse") : false;
							allowChoiceOfSpecialSubject = jSubject.has("allowChoiceOfSpecialSubject") ? jSubject.getBoolean("allowChoiceOfSpecialSubject") : false;

							campusPreferences = jSubject.has("campusPreferences") ? jSubject.getBoolean("campusPreferences") : false;
                            allowAdmissionShiftPreferences = jSubject.has("allowAdmissionShiftPreferences") ? jSubject.getBoolean("allowAdmissionShiftPreferences") : false;
                            allowSingleAdmissionShiftPreferences = jSubject.has("allowSingleAdmissionShiftPreferences") ? jSubject.getBoolean("allowSingleAdmissionShiftPreferences") : false;
                            allowCastDetails = jSubject.has("allowCastDetails") ? jSubject.getBoolean("allowCastDetails") : false;
							allowMinorityChoice = jSubject.has("allowMinorityChoice") ? jSubject.getBoolean("allowMinorityChoice") : false;
							allowSourseOfBrand = jSubject.has("allowSourseOfBrand") ? jSubject.getBoolean("allowSourseOfBrand") : false;
							allowEligibilityPDF = jSubject.has("allowEligibilityPDF") ? jSubject.getBoolean("allowEligibilityPDF") : false;
							isSponsoredCandidate = jSubject.has("isSponsoredCandidate") ? jSubject.getBoolean("isSponsoredCandidate") : false;
							allowParentDtls = jSubject.has("allowParentDtls") ? jSubject.getBoolean("allowParentDtls") : false;
							allowGuardianDtls = jSubject.has("allowGuardianDtls") ? jSubject.getBoolean("allowGuardianDtls") : false;
							isAllowHamiptraPdf = jSubject.has("isAllowHamiptraPdf") ? jSubject.getBoolean("isAllowHamiptraPdf") : false;
							isOnlineAdmission = jSubject.has("isOnlineAdmission") ? jSubject.getBoolean("isOnlineAdmission") : false;
							isBankAdmission = jSubject.has("isBankAdmission") ? jSubject.getBoolean("isBankAdmission") : false;

							isAllowOtherDetails = jSubject.has("isAllowOtherDetails") ? jSubject.getBoolean("isAllowOtherDetails") : false;
							isAllowMedicalInformation = jSubject.has("isAllowMedicalInformation") ? jSubject.getBoolean("isAllowMedicalInformation") : false;
							allowOnlyForReligious = jSubject.has("allowOnlyForReligious") ? jSubject.getBoolean("allowOnlyForReligious") : false;
							isShowNursingCouncil = jSubject.has("isShowNursingCouncil") ? jSubject.getBoolean("isShowNursingCouncil") : false;
							professionalAssociation = jSubject.has("professionalAssociation") ? jSubject.getBoolean("professionalAssociation") : false;
                            sonOfStaff = jSubject.has("sonOfStaff") ? jSubject.getBoolean("sonOfStaff") : false;

							isAllowFamilyBackground = jSubject.has("isAllowFamilyBackground") ? jSubject.getBoolean("isAllowFamilyBackground") : false;
							allowMeritNumberDetails = jSubject.has("allowMeritNumberDetails") ? jSubject.getBoolean("allowMeritNumberDetails") : false;
							allowUpdatedDetails = jSubject.has("allowUpdatedDetails") ? jSubject.getBoolean("allowUpdatedDetails") : false;
							allowPhdGuideDtls = jSubject.has("allowPhdGuideDtls") ? jSubject.getBoolean("allowPhdGuideDtls") : false;
							isAllowMedicalQualificationDetails = jSubject.has("isAllowMedicalQualificationDetails") ? jSubject.getBoolean("isAllowMedicalQualificationDetails") : false;

							isAllowSpecialPdfFormat = jSubject.has("isAllowSpecialPdfFormat") ? jSubject.getBoolean("isAllowSpecialPdfFormat") : false;
							isAllowRuralService = jSubject.has("isAllowRuralService") ? jSubject.getBoolean("isAllowRuralService") : false;
							isAllowExtraCarricularActivities = jSubject.has("isAllowExtraCarricularActivities") ? jSubject.getBoolean("isAllowExtraCarricularActivities") : false;
							isAllowOtherParticulars = jSubject.has("isAllowOtherParticulars") ? jSubject.getBoolean("isAllowOtherParticulars") : false;
							isAllowApplicationFormFooter = jSubject.has("isAllowApplicationFormFooter") ? jSubject.getBoolean("isAllowApplicationFormFooter") : false;
							allowIsForeigner = jSubject.has("allowIsForeigner") ? jSubject.getBoolean("allowIsForeigner") : false;
							isBloodGroupOptional = jSubject.has("isBloodGroupOptional") ? jSubject.getBoolean("isBloodGroupOptional") : false;
							isTalukaOptional = jSubject.has("isTalukaOptional") ? jSubject.getBoolean("isTalukaOptional") : false;
							// The value is read only when the key is present, and the result is
							// not stored.
							if (jSubject.has("minimumAge")) {
								jSubject.getString("minimumAge");
							}

							isAadhaarOptional = jSubject.has("isAadhaarOptional") ? jSubject.getBoolean("isAadhaarOptional") : false;
							allowWithoutPayment = jSubject.has("allowWithoutPayment") ? jSubject.getBoolean("allowWithoutPayment") : false;

							allowParentsDetailsInApplicationForm = jSubject.has("allowParentsDetailsInApplicationForm") ? jSubject.getBoolean("allowParentsDetailsInApplicationForm") : false;
							allowGuardiansDetailsInApplicationForm = jSubject.has("allowGuardiansDetailsInApplicationForm") ? jSubject.getBoolean("allowGuardiansDetailsInApplicationForm") : false;
							isStateOfDomicileOptional = jSubject.has("isStateOfDomicileOptional") ? jSubject.getBoolean("isStateOfDomicileOptional") : false;
							isAllowTwoReferance = jSubject.has("isAllowTwoReferance") ? jSubject.getBoolean("isAllowTwoReferance") : false;
							isAllowStatementOfPurpose = jSubject.has("isAllowStatementOfPurpose") ? jSubject.getBoolean("isAllowStatementOfPurpose") : false;
							isHidePreviousSchoolInfo = jSubject.has("isHidePreviousSchoolInfo") ? jSubject.getBoolean("isHidePreviousSchoolInfo") : false;

							Log.e("isBankAdmission==>", isBankAdmission + "");

							iscashreceipt = jSubject.has("iscashreceipt") ? jSubject.getBoolean("iscashreceipt") : false;
							allowStudentElective = jSubject.has("allowStudentElective") ? jSubject.getBoolean("allowStudentElective") : false;
							isOnlineAdmissionFromProvisional = jSubject.has("isOnlineAdmissionFromProvisional") ? jSubject.getBoolean("isOnlineAdmissionFromProvisional") : false;
							categoryReservation = jSubject.has("categoryReservation") ? jSubject.getBoolean("categoryReservation") : false;

							// These five keys are read without a has() check. A missing key throws
							// here, so the clsMarksLayout visibility update is skipped and later
							// elements of the array are not read.
							isAllowedToDwnldHallTkt = jSubject.getBoolean("isAllowedToDwnldHallTkt");
							isSportsQuotaStatus = jSubject.getBoolean("isSportsQuotaStatus");
							isArmyOrExServicemanQuotaStatus = jSubject.getBoolean("isArmyOrExServicemanQuotaStatus");
							allowAddressSplit = jSubject.getBoolean("allowAddressSplit");
							isPhysicalHandicapQuotaStatus = jSubject.getBoolean("isPhysicalHandicapQuotaStatus");

							// This runs in onPostExecute on the UI thread. clsMarksLayout must
							// already be assigned, or the exception is swallowed by the catch
							// below.
							if (allowGraduationTotal) {
								clsMarksLayout.setVisibility(View.VISIBLE);
							} else {
								clsMarksLayout.setVisibility(View.GONE);
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// If several entries are named "Any Graduation", the last match sets
					// eligibilityTypeId. If none match, the field keeps its previous value, which
					// is null before any match.
					for (int i = 0; i < eligibilityCriteriaUniverseIdList.size(); i++) {
						String leligibilityCriteriaUniverseId= eligibilityCriteriaUniverseIdList.get(i).split("@@")[0];
						// For example, "12@@Any Graduation" splits into "12" and "Any Graduation".
						// An empty name gives "12@@", which splits into one part only. Index 1
						// then throws into the outer catch, so getHomeUniversity is not called.
						String lqualiname= eligibilityCriteriaUniverseIdList.get(i).split("@@")[1];
						Log.e("iiddd=>", "" + leligibilityCriteriaUniverseId);
						Log.e("naammee=>", "" + lqualiname);

						// The name is compared without regard to case.
						if (lqualiname.equalsIgnoreCase("Any Graduation")) {
							eligibilityTypeId = leligibilityCriteriaUniverseId;
							Log.e("eligibilityTypeId==>", "" + eligibilityTypeId);
						}

					}
					// This receives whatever eligibilityTypeId holds after the scan, and it may be
					// null.
					getHomeUniversity(eligibilityTypeId);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
