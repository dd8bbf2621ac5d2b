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
 * Activity that loads the applicant's qualification settings and keeps each server flag in a field
 * of the same name.
 */
public class ApplicantStudentSubjectChoice extends Activity implements View.OnClickListener
{
	boolean categoryReservation;
	boolean isAllowDocumentDetails;
	String qualiname;
	boolean isShowNursingCouncil;
	boolean isAllowedToDwnldHallTkt;
	/**
	 * These string fields stay null until a response sets them, and become "" when the key is
	 * absent from an eligibility element.
	 */
	String isAllowDiplomaOption;
	String isPcbStatus;
	String isPcmStatus;
	String isPcmbStatus;
	String eligibilityCriteriaUniverseId;
	String hscDetailStatus;
	String courseEligibilityDetailId;

	boolean allowParentDtls;
	boolean allowGuardianDtls;
	boolean isSportsQuotaStatus;
	boolean isArmyOrExServicemanQuotaStatus;
	boolean allowGuardiansDetailsInApplicationForm;
	boolean allowParentsDetailsInApplicationForm;
	boolean allowIsForeigner;
	boolean isAllowExtraCarricularActivities;
	boolean isAllowApplicationFormFooter;
	boolean professionalAssociation;
	boolean isAllowRuralService;
	boolean isAllowOtherParticulars;
	boolean isAllowOtherDetails;
	boolean campusPreferences;
	boolean isAllowFamilyBackground;
	boolean isAllowMedicalQualificationDetails;
	boolean allowWithoutPayment;
	boolean allowGraduationTotal;
	boolean allowmediumOfCourse;
	boolean allowChoiceOfSpecialSubject;
	boolean allowAdmissionShiftPreferences;
	boolean allowSingleAdmissionShiftPreferences;
	boolean allowSourseOfBrand;
	boolean allowEligibilityPDF;
	boolean allowMathematicMarksYesNo;
	boolean allowCastDetails;
	boolean allowEntranceExamDetails;
	boolean allowEntranceExamHallTicket;
	boolean isAllowSpecialPdfFormat;
	boolean allowMeritNumberDetails;
	boolean allowStudentElective;
	boolean isSubjectChoice;
	boolean isWorkExperience;
	boolean isAllowMedicalInformation;
	boolean isAllowAdmissionQuota;
	boolean allowUpdatedDetails;
	boolean allowPhdGuideDtls;
	boolean isProfileImage;
	boolean isPhSportsArmyOrExServiceman;
	boolean isBloodGroupOptional;
	boolean isStateOfDomicileOptional;
	boolean isTalukaOptional;
	boolean isAadhaarOptional;
	boolean isAllowHamiptraPdf;
	boolean allowCourseEligibility;
	boolean isBankAdmission= false;
	boolean isOnlineAdmission= false;
	boolean isOnlineAdmissionFromProvisional= false;
	boolean iscashreceipt= false;
	boolean placeOfBirthCls;
	boolean mariitalStatusCls;

	boolean isAllowEntranceExamHallTicketForSelectedStudent;

	boolean SSCDetailStatus;
	boolean isSscMarksSocialStudiesDetails;
	boolean isSscMarksScienceDetails;
	boolean isSscMarksSecondLanguageDetails;
	boolean isSscMarksEnglishDetails;
	boolean allowOnlyForReligious;
	boolean isAllowTwoReferance;
	boolean isAllowStatementOfPurpose;
	boolean isHidePreviousSchoolInfo;
	boolean sonOfStaff;


	boolean isSponsoredCandidate;
	boolean allowAddressSplit;
	/**
	 * Starts empty and is replaced, not appended to, for each qualification entry in a response.
	 */
	List<String> qualinameList = new ArrayList<>();


	/**
	 * Fetches the applicant qualification settings off the main thread, then copies them into the
	 * activity's fields in onPostExecute, which runs on the UI thread.
	 */
	public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String>
	{
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... f_url)
		{
			// The varargs array of String[] is handed to generateRequest unchanged; whatever
			// string it returns is checked in onPostExecute.
			return new HttpClient().generateRequest(f_url);

		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String file_url)
		{
			try
			{
				// Any failure to parse the response, including a null result, shows the toast and
				// returns, so no field is changed and getSubjectChoiceGrp is not called.
				new JSONObject(file_url);// Here it is use to test whether given file_url (JSONObject) is valid
			}
			catch (Exception e)
			{
				try
				{
					// Both catch paths return, so a response that cannot be parsed never reaches
					// the field updates below.
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG)
							.show();
					return;
				}
				catch (Exception e2)
				{
					e2.printStackTrace();
					return;
				}

			}
			JSONObject jsonObj;
			try
			{
				// Parsed a second time because the earlier check discards its result.
				jsonObj = new JSONObject(file_url);

				// A missing "isError" key throws here and lands in the outer catch, which also
				// skips getSubjectChoiceGrp.
				boolean isError = jsonObj.getBoolean("isError");
				// A server-side error returns silently: no message is shown, the fields keep their
				// earlier values and getSubjectChoiceGrp is not called.
				if (isError == true)
				{
					return;
				}

				try
				{
					// If this array or anything inside the loop throws, the inner catch swallows
					// it and getSubjectChoiceGrp still runs with the fields that were set before
					// the failure.
					JSONArray applicantQualificationArry = jsonObj.getJSONArray("applicantQualification"); // get JsonArray with given name
					// Each qualification entry overwrites the flags read from the previous one
					for (int i = 0; i < applicantQualificationArry.length(); i++)
					{
						// getJSONObject throws if an element is not an object, which ends the loop
						// for all later entries.
						JSONObject qualificationJson = applicantQualificationArry.getJSONObject(i);

						// Each flag read this way falls back to false only when the key is absent;
						// a present key with a value that cannot be read as a boolean throws and
						// stops the reads for this and later entries.
						allowCourseEligibility = qualificationJson.has("allowCourseEligibility") ? qualificationJson.getBoolean("allowCourseEligibility") : false;
						mariitalStatusCls=qualificationJson.has("mariitalStatusCls") ? qualificationJson.getBoolean("mariitalStatusCls") : false;
						placeOfBirthCls=qualificationJson.has("placeOfBirthCls") ? qualificationJson.getBoolean("placeOfBirthCls") : false;

						// This read has no has() guard, so an entry without
						// "courseEligibilityList" throws before any of the flags below are read
						// for that entry.
						JSONArray courseEligibilityArray = qualificationJson.getJSONArray("courseEligibilityList");

						// The list is replaced for every qualification entry, so after the loop it
						// holds only the names from the last entry.
						qualinameList=new ArrayList<>();

						for (int j = 0; j < courseEligibilityArray.length(); j++)
						{
							JSONObject courseEligibilityJson = courseEligibilityArray.getJSONObject(j);
							// These fields are overwritten for each eligibility element, so only
							// the last element's values remain; an empty list leaves the values
							// from an earlier entry, or null if no response has set them yet.
							courseEligibilityDetailId = courseEligibilityJson.has("courseEligibilityDetailId") ? courseEligibilityJson.getString("courseEligibilityDetailId") : "";
							eligibilityCriteriaUniverseId = courseEligibilityJson.has("eligibilityCriteriaUniverseId") ? courseEligibilityJson.getString("eligibilityCriteriaUniverseId") : "";
							Log.e("universerid==>", "" + eligibilityCriteriaUniverseId);
							qualiname = courseEligibilityJson.has("name") ? courseEligibilityJson.getString("name") : "";
							qualinameList.add(qualiname);
							hscDetailStatus = courseEligibilityJson.has("hscDetailStatus") ? courseEligibilityJson.getString("hscDetailStatus") : "";
							isPcbStatus = courseEligibilityJson.has("isPcbStatus") ? courseEligibilityJson.getString("isPcbStatus") : "";
							isPcmStatus = courseEligibilityJson.has("isPcmStatus") ? courseEligibilityJson.getString("isPcmStatus") : "";
							isPcmbStatus = courseEligibilityJson.has("isPcmbStatus") ? courseEligibilityJson.getString("isPcmbStatus") : "";
							isAllowDiplomaOption = courseEligibilityJson.has("isAllowDiplomaOption") ? courseEligibilityJson.getString("isAllowDiplomaOption") : "";
							isSscMarksEnglishDetails = courseEligibilityJson.has("isSscMarksEnglishDetails") ? courseEligibilityJson.getBoolean("isSscMarksEnglishDetails") : false;
							isSscMarksSecondLanguageDetails = courseEligibilityJson.has("isSscMarksSecondLanguageDetails") ? courseEligibilityJson.getBoolean("isSscMarksSecondLanguageDetails") : false;
							isSscMarksScienceDetails = courseEligibilityJson.has("isSscMarksScienceDetails") ? courseEligibilityJson.getBoolean("isSscMarksScienceDetails") : false;
							isSscMarksSocialStudiesDetails = courseEligibilityJson.has("isSscMarksSocialStudiesDetails") ? courseEligibilityJson.getBoolean("isSscMarksSocialStudiesDetails") : false;
							SSCDetailStatus = courseEligibilityJson.has("SSCDetailStatus") ? courseEligibilityJson.getBoolean("SSCDetailStatus") : false;
						}

						isSubjectChoice=qualificationJson.has("isSubjectChoice")?qualificationJson.getBoolean("isSubjectChoice"):false; // Checking For isSubjectChoice Exists or Not
						isWorkExperience=qualificationJson.has("isWorkExperience")?qualificationJson.getBoolean("isWorkExperience"):false; // Checking For isWorkExperience Exists or Not
						isAllowDocumentDetails=qualificationJson.has("isAllowDocumentDetails")?qualificationJson.getBoolean("isAllowDocumentDetails"):false; // Checking For Document Details Exists or Not
						isAllowAdmissionQuota=qualificationJson.has("isAllowAdmissionQuota")?qualificationJson.getBoolean("isAllowAdmissionQuota"):false; // Checking For is Admission Quota Exists or Not
						isPhSportsArmyOrExServiceman=qualificationJson.has("isPhSportsArmyOrExServiceman")?qualificationJson.getBoolean("isPhSportsArmyOrExServiceman"):false;
						isProfileImage=qualificationJson.has("isProfileImage")?qualificationJson.getBoolean("isProfileImage"):false;
						allowEntranceExamHallTicket=qualificationJson.has("allowEntranceExamHallTicket")?qualificationJson.getBoolean("allowEntranceExamHallTicket"):false;

						isAllowEntranceExamHallTicketForSelectedStudent=qualificationJson.has("isAllowEntranceExamHallTicketForSelectedStudent")?qualificationJson.getBoolean("isAllowEntranceExamHallTicketForSelectedStudent"):false;
						allowEntranceExamDetails=qualificationJson.has("allowEntranceExamDetails")?qualificationJson.getBoolean("allowEntranceExamDetails"):false;
						allowGraduationTotal=qualificationJson.has("allowGraduationTotal")?qualificationJson.getBoolean("allowGraduationTotal"):false;
						allowmediumOfCourse=qualificationJson.has("allowmediumOfCourse")?qualificationJson.getBoolean("allowmediumOfCourse"):false;
						allowChoiceOfSpecialSubject=qualificationJson.has("allowChoiceOfSpecialSubject")?qualificationJson.getBoolean("allowChoiceOfSpecialSubject"):false;
						campusPreferences=qualificationJson.has("campusPreferences")?qualificationJson.getBoolean("campusPreferences"):false;
						allowAdmissionShiftPreferences=qualificationJson.has("allowAdmissionShiftPreferences")?qualificationJson.getBoolean("allowAdmissionShiftPreferences"):false;
						// Unlike its neighbours, this read has no default: a missing key throws
						// and the remaining flags for this entry keep their previous values.
						allowSingleAdmissionShiftPreferences=qualificationJson.getBoolean("allowSingleAdmissionShiftPreferences");
						allowCastDetails=qualificationJson.has("allowCastDetails")?qualificationJson.getBoolean("allowCastDetails"):false;
						allowSourseOfBrand=qualificationJson.has("allowSourseOfBrand")?qualificationJson.getBoolean("allowSourseOfBrand"):false;
						allowEligibilityPDF=qualificationJson.has("allowEligibilityPDF")?qualificationJson.getBoolean("allowEligibilityPDF"):false;
						allowMathematicMarksYesNo=qualificationJson.has("allowMathematicMarksYesNo")?qualificationJson.getBoolean("allowMathematicMarksYesNo"):false;
						isSponsoredCandidate=qualificationJson.has("isSponsoredCandidate")?qualificationJson.getBoolean("isSponsoredCandidate"):false;
						allowParentDtls=qualificationJson.has("allowParentDtls")?qualificationJson.getBoolean("allowParentDtls"):false;
						allowGuardianDtls=qualificationJson.has("allowGuardianDtls")?qualificationJson.getBoolean("allowGuardianDtls"):false;
						isAllowHamiptraPdf=qualificationJson.has("isAllowHamiptraPdf")?qualificationJson.getBoolean("isAllowHamiptraPdf"):false;
						isOnlineAdmission=qualificationJson.has("isOnlineAdmission")?qualificationJson.getBoolean("isOnlineAdmission"):false;
						isBankAdmission=qualificationJson.has("isBankAdmission")?qualificationJson.getBoolean("isBankAdmission"):false;

						isAllowOtherDetails=qualificationJson.has("isAllowOtherDetails")?qualificationJson.getBoolean("isAllowOtherDetails"):false;

						isAllowMedicalInformation=qualificationJson.has("isAllowMedicalInformation")?qualificationJson.getBoolean("isAllowMedicalInformation"):false;

						allowOnlyForReligious=qualificationJson.has("allowOnlyForReligious")?qualificationJson.getBoolean("allowOnlyForReligious"):false;

						isShowNursingCouncil=qualificationJson.has("isShowNursingCouncil")?qualificationJson.getBoolean("isShowNursingCouncil"):false;
						professionalAssociation=qualificationJson.has("professionalAssociation")?qualificationJson.getBoolean("professionalAssociation"):false;

						isAllowFamilyBackground=qualificationJson.has("isAllowFamilyBackground")?qualificationJson.getBoolean("isAllowFamilyBackground"):false;

						allowMeritNumberDetails=qualificationJson.has("allowMeritNumberDetails")?qualificationJson.getBoolean("allowMeritNumberDetails"):false;

						allowUpdatedDetails=qualificationJson.has("allowUpdatedDetails")?qualificationJson.getBoolean("allowUpdatedDetails"):false;

						allowPhdGuideDtls=qualificationJson.has("allowPhdGuideDtls")?qualificationJson.getBoolean("allowPhdGuideDtls"):false;

						isAllowMedicalQualificationDetails=qualificationJson.has("isAllowMedicalQualificationDetails")?qualificationJson.getBoolean("isAllowMedicalQualificationDetails"):false;

						isAllowSpecialPdfFormat=qualificationJson.has("isAllowSpecialPdfFormat")?qualificationJson.getBoolean("isAllowSpecialPdfFormat"):false;

						isAllowRuralService=qualificationJson.has("isAllowRuralService")?qualificationJson.getBoolean("isAllowRuralService"):false;

						isAllowExtraCarricularActivities=qualificationJson.has("isAllowExtraCarricularActivities")?qualificationJson.getBoolean("isAllowExtraCarricularActivities"):false;

						isAllowOtherParticulars=qualificationJson.has("isAllowOtherParticulars")?qualificationJson.getBoolean("isAllowOtherParticulars"):false;

						isAllowApplicationFormFooter=qualificationJson.has("isAllowApplicationFormFooter")?qualificationJson.getBoolean("isAllowApplicationFormFooter"):false;

						allowIsForeigner=qualificationJson.has("allowIsForeigner")?qualificationJson.getBoolean("allowIsForeigner"):false;

						isBloodGroupOptional=qualificationJson.has("isBloodGroupOptional")?qualificationJson.getBoolean("isBloodGroupOptional"):false;

						isTalukaOptional=qualificationJson.has("isTalukaOptional")?qualificationJson.getBoolean("isTalukaOptional"):false;
						// The value is read but not kept
						if (qualificationJson.has("minimumAge"))
						{
							qualificationJson.getString("minimumAge");
						}

						isAadhaarOptional=qualificationJson.has("isAadhaarOptional")?qualificationJson.getBoolean("isAadhaarOptional"):false;

						allowWithoutPayment=qualificationJson.has("allowWithoutPayment")?qualificationJson.getBoolean("allowWithoutPayment"):false;
						allowParentsDetailsInApplicationForm=qualificationJson.has("allowParentsDetailsInApplicationForm")?qualificationJson.getBoolean("allowParentsDetailsInApplicationForm"):false;
						allowGuardiansDetailsInApplicationForm=qualificationJson.has("allowGuardiansDetailsInApplicationForm")?qualificationJson.getBoolean("allowGuardiansDetailsInApplicationForm"):false;
						isStateOfDomicileOptional=qualificationJson.has("isStateOfDomicileOptional")?qualificationJson.getBoolean("isStateOfDomicileOptional"):false;
						isAllowTwoReferance=qualificationJson.has("isAllowTwoReferance")?qualificationJson.getBoolean("isAllowTwoReferance"):false;
						isAllowStatementOfPurpose=qualificationJson.has("isAllowStatementOfPurpose")?qualificationJson.getBoolean("isAllowStatementOfPurpose"):false;
						isHidePreviousSchoolInfo=qualificationJson.has("isHidePreviousSchoolInfo")?qualificationJson.getBoolean("isHidePreviousSchoolInfo"):false;
						Log.e("isBankAdmission==>",""+isBankAdmission);
						iscashreceipt=qualificationJson.has("iscashreceipt")?qualificationJson.getBoolean("iscashreceipt"):false;
						allowStudentElective=qualificationJson.has("allowStudentElective")?qualificationJson.getBoolean("allowStudentElective"):false;
						isOnlineAdmissionFromProvisional=qualificationJson.has("isOnlineAdmissionFromProvisional")?qualificationJson.getBoolean("isOnlineAdmissionFromProvisional"):false;
						categoryReservation=qualificationJson.has("categoryReservation")?qualificationJson.getBoolean("categoryReservation"):false;
						isAllowedToDwnldHallTkt=qualificationJson.has("isAllowedToDwnldHallTkt")?qualificationJson.getBoolean("isAllowedToDwnldHallTkt"):false;
						isSportsQuotaStatus=qualificationJson.has("isSportsQuotaStatus")?qualificationJson.getBoolean("isSportsQuotaStatus"):false;
						isArmyOrExServicemanQuotaStatus=qualificationJson.has("isArmyOrExServicemanQuotaStatus")?qualificationJson.getBoolean("isArmyOrExServicemanQuotaStatus"):false;
						// Also read without a has() guard, so a missing key throws and sonOfStaff
						// is left unchanged for this entry.
						allowAddressSplit=qualificationJson.getBoolean("allowAddressSplit");
						sonOfStaff=qualificationJson.has("sonOfStaff")?qualificationJson.getBoolean("sonOfStaff"):false;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				// Runs after the flags are filled in, even if the inner parsing stopped partway;
				// it is skipped only on the early returns or an exception from the outer block.
				getSubjectChoiceGrp();

			} catch (Exception e) {
				e.printStackTrace();
			}
        }

	}

}
