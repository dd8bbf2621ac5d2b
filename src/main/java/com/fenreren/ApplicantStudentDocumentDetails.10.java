package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that loads an applicant's details into the fields below and then starts a qualification
 * fetch. Each field holds the value from the most recently processed response element.
 */
public class ApplicantStudentDocumentDetails extends Activity implements View.OnClickListener {
	/**
	 * Chooses which qualification fetch runs after the details load: "0" or empty selects the
	 * general one, any other value the round-specific one. It must be non-null by then.
	 */
	String courseAdmissionRoundStructureId;
	boolean allowSignature, sponsoredStatus, isOnlyForReligiousRadioBtn;
	/**
	 * Left at 0 when the response has no admissionQuotaTypeId key.
	 */
	int admissionQuotaTypeId;

	String AccountNo, AnRaggReg, ArmyOrExserviceman, CategoryReservationIdobj, CoOfConduct, EligiblityNo, EnrollmentNo,
			FRORegistrationCertificateIssueDate, FRORegistrationCertificateNo, FRORegistrationCertificateValidTillDate,
			Gender, PRN, PassIssuedCountry, PersonalalternetEmailID, PhysicallyHandicapped, PhysicallyHandicappedobj,
			PlaceOfBirth, RelationshipWithNominee, Sports, Stream, addedOn, address, adminssionTypeName, admissionQuotaType1,
			allowDirectAdmission, allowMathematicSubjectYesNo, alternateMobileNo1, alternateMobileNo2, alternetContactNumber,
			alternetEmailID, applicantAge, blind, bloodGrp, bscRN, bscStateCombo, bscStateName, bscdate,
			callForAdmissionFromDate, callForAdmissionToDate, casteIdobj, casteNameobj, categoryIdobj, categoryNameobj,
			cityIdobj, cityNameonj, className, collegeStatus, countryAddress, countryIdobj, countryNameobj,
			courseOfMedium, currentAddress, currentCityId, currentCountryId, currentCountryName, currentDate,
			currentDistrict, currentPinCodeNo, currentStateId, currentStateName, currentTaluka, currentVillage,
			dateofBirthInWord, diocese, displyFirstName, displyLastName, displyMiddleName, district, dob, domicileId,
			domicileName, dteApplicationNumber, dteApplicationid, dteMeritNumber, dteMeritNumberJee, eRoundDate0,
			eRoundTime0, enrollmentNo, fName, fatherName, gaurdianAddress, gaurdianEmailID, gaurdianMobileNo, gaurdinName,
			generalNursingRN, generalNursingStateCombo, generalNursingStateName, generalNursingdate, getSonOfStaff,
			gettaluka, guardianAge, guardianLastName, guardianMiddleName, guardianPinCode, guardianRelation, guardianStd,
			guardianTaluka, guardianVillage, guardianstudphnumber, hearingDisability, hearingDisability1, hobbies,
			homeEntrance, hscEligibilityFormStatus, ifscCode, imageStatus, isAdmissionQuota, isForiegner, isNRIAdmission,
			isNRIStudent, isPresentInDate, lName, languageKnown, mName, mariitalStatus1, mathStatisticsMarks,
			mathStatisticsMarksOutOf, mentalDisability1, midwiferyRN, midwiferyStateCombo, midwiferyStateName,
			midwiferydate, mobileNo, motherName, motherTongue, musmino, nameAsPerPassport, nameOfBank, nameOfNominee,
			nationalityId, nationalityobj, orthoImpaired, otherCourseProfileStatus, otherEmailID, otherKnownLanguages,
			otherSource, otherSourceTxt, othermino, parentMobileNo, parentName, parentsAnualIncome, parentstdCodeNo,
			parentstdNo, passIssuedDate, passPlaceOfIssue, passValidTillDate, passportNo, passportplaceOfIssue,
			passtIssueDate, passtValidityDate, peramentAddress, physicallyHandicapped1, pinCodeNo, placeOfBirth,
			profileStatus1, profileStatusobj, registrationNursingRadioBtn, relationshipWithParent, religionId,
			religionName, reserveCategoryName, residencePinCode, sRoundDate0, sRoundTime0,
			scholerhscEligibilityFormStatusship, scholership, signatureStatus, specializationRN, specializationStateCombo,
			specializationStateName, specializationdate, sponsoredCompanyName, sponsoredDesignation, sponsoredExperience,
			sponsoringAgency, sportName;

	/**
	 * Parses the student-details JSON into the activity's fields on the UI thread, then chains to
	 * the next fetch.
	 */
	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPostExecute(String result123) {
			// The progress dialog is closed before any parsing, so it goes away on every path,
			// including the early return for an unreadable response.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				// Clearing the reference makes the null check skip a second dismiss on a later
				// call.
				progress = null;
			}
			// This parse only checks that the response is a JSON object. On failure the user gets
			// a toast and nothing is assigned or fetched. The object is parsed again below for
			// use.
			try {
				new JSONObject(result123);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception ex) {
					return;
				}
			}
			try {
				JSONObject jsonResult = new JSONObject(result123);
				// getBoolean throws when isError is missing or not a boolean. The outer catch then
				// ends the method silently. When isError is true, no message is shown and no fetch
				// starts.
				if (!jsonResult.getBoolean("isError")) {

					try {
						JSONArray jsonMainNode;
						// A missing getStudentDetails array lands in the inner catch. The fields
						// keep their earlier values and the qualification fetch still runs.
						jsonMainNode = jsonResult.getJSONArray("getStudentDetails");
						// Every element writes the same fields, so the last element wins. An empty
						// array leaves all fields as they were before this response.
						for (int i = 0; i < jsonMainNode.length(); i++) {
							JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);
							// Missing keys become "" (false for booleans, 0 for the int), so a
							// field assigned here is never null after an element is fully read.
							fName = (jsonChildNode.has("firstName")) ? jsonChildNode.getString("firstName")
									: "";
							mName = (jsonChildNode.has("middleName")) ? jsonChildNode.getString("middleName")
									: "";
							lName = (jsonChildNode.has("lastName")) ? jsonChildNode.getString("lastName")
									: "";
							isNRIStudent = (jsonChildNode.has("isNRIStudent")) ? jsonChildNode.getString("isNRIStudent")
									: "";
							// Reads the same key as PhysicallyHandicapped below, so both fields
							// always hold the same value.
							PhysicallyHandicappedobj = (jsonChildNode.has("PhysicallyHandicapped")) ? jsonChildNode
									.getString("PhysicallyHandicapped") : "";
							nameAsPerPassport = (jsonChildNode.has("nameAsPerPassport")) ? jsonChildNode
									.getString("nameAsPerPassport") : "";
							parentName = (jsonChildNode.has("parentName")) ? jsonChildNode.getString("parentName") : "";
							relationshipWithParent = (jsonChildNode.has("relationshipWithParent")) ? jsonChildNode
									.getString("relationshipWithParent") : "";
							musmino = (jsonChildNode.has("musmino")) ? jsonChildNode.getString("musmino") : "";
							othermino = (jsonChildNode.has("othermino")) ? jsonChildNode.getString("othermino") : "";
							CoOfConduct = (jsonChildNode.has("CoOfConduct")) ? jsonChildNode.getString("CoOfConduct") : "";
							AnRaggReg = (jsonChildNode.has("AnRaggReg")) ? jsonChildNode.getString("AnRaggReg") : "";
							countryAddress = (jsonChildNode.has("countryAddress")) ? jsonChildNode.getString("countryAddress") : "";
							sponsoringAgency = (jsonChildNode.has("sponsoringAgency")) ? jsonChildNode.getString("sponsoringAgency") : "";
							passportNo = (jsonChildNode.has("passportNo")) ? jsonChildNode.getString("passportNo") : "";
							passIssuedDate = (jsonChildNode.has("passIssuedDate")) ? jsonChildNode.getString("passIssuedDate") : "";
							passValidTillDate = (jsonChildNode.has("passValidTillDate")) ? jsonChildNode.getString("passValidTillDate") : "";
							passPlaceOfIssue = (jsonChildNode.has("passPlaceOfIssue")) ? jsonChildNode.getString("passPlaceOfIssue") : "";
							PassIssuedCountry = (jsonChildNode.has("PassIssuedCountry")) ? jsonChildNode.getString("PassIssuedCountry") : "";
							visaNo = (jsonChildNode.has("visaNo")) ? jsonChildNode.getString("visaNo") : "";
							visaIssuedDate = (jsonChildNode.has("visaIssuedDate")) ? jsonChildNode.getString("visaIssuedDate") : "";
							visaValidTillDate = (jsonChildNode.has("visaValidTillDate")) ? jsonChildNode.getString("visaValidTillDate") : "";
							visaPlaceOfIssue = (jsonChildNode.has("visaPlaceOfIssue")) ? jsonChildNode.getString("visaPlaceOfIssue") : "";
							visaIssuedCountry = (jsonChildNode.has("visaIssuedCountry")) ? jsonChildNode.getString("visaIssuedCountry") : "";
							FRORegistrationCertificateNo = (jsonChildNode.has("FRORegistrationCertificateNo")) ? jsonChildNode.getString("FRORegistrationCertificateNo") : "";
							FRORegistrationCertificateIssueDate = (jsonChildNode.has("FRORegistrationCertificateIssueDate")) ? jsonChildNode.getString("FRORegistrationCertificateIssueDate") : "";
							FRORegistrationCertificateValidTillDate = (jsonChildNode.has("FRORegistrationCertificateValidTillDate")) ? jsonChildNode.getString("FRORegistrationCertificateValidTillDate") : "";
							studentId = (jsonChildNode.has("studentId")) ? jsonChildNode.getString("studentId") : "";
							tenthMarksheetName=(jsonChildNode.has("tenthMarksheetName")) ? jsonChildNode.getString("tenthMarksheetName") : "";
							PersonalalternetEmailID=(jsonChildNode.has("PersonalalternetEmailID")) ? jsonChildNode.getString("PersonalalternetEmailID") : "";
							otherKnownLanguages=(jsonChildNode.has("otherKnownLanguages")) ? jsonChildNode.getString("otherKnownLanguages") : "";
							motherName=(jsonChildNode.has("motherName")) ? jsonChildNode.getString("motherName") : "";
							fatherName=(jsonChildNode.has("fatherName")) ? jsonChildNode.getString("fatherName") : "";
							alternetContactNumber=(jsonChildNode.has("alternetContactNumber")) ? jsonChildNode.getString("alternetContactNumber") : "";
							alternetEmailID=(jsonChildNode.has("alternetEmailID")) ? jsonChildNode.getString("alternetEmailID") : "";
							subCast=(jsonChildNode.has("subCast")) ? jsonChildNode.getString("subCast") : "";
							isNRIStudent=(jsonChildNode.has("isNRIStudent")) ? jsonChildNode.getString("isNRIStudent") : "";
							otherEmailID=(jsonChildNode.has("otherEmailID")) ? jsonChildNode.getString("otherEmailID") : "";
							bloodGrp=(jsonChildNode.has("bloodGrp")) ? jsonChildNode.getString("bloodGrp") : "";
							adharCard=(jsonChildNode.has("adharCard")) ? jsonChildNode.getString("adharCard") : "";
							hobbies=(jsonChildNode.has("hobbies")) ? jsonChildNode.getString("hobbies") : "";
							wrkExperience=(jsonChildNode.has("wrkExperience")) ? jsonChildNode.getString("wrkExperience") : "";
							motherTongue=(jsonChildNode.has("motherTongue")) ? jsonChildNode.getString("motherTongue") : "";
							isForiegner=(jsonChildNode.has("isForiegner")) ? jsonChildNode.getString("isForiegner") : "";
							isNRIAdmission=(jsonChildNode.has("isNRIAdmission")) ? jsonChildNode.getString("isNRIAdmission") : "";
							passportplaceOfIssue=(jsonChildNode.has("passportplaceOfIssue")) ? jsonChildNode.getString("passportplaceOfIssue") : "";
							passtIssueDate=(jsonChildNode.has("passtIssueDate")) ? jsonChildNode.getString("passtIssueDate") : "";
							passtValidityDate=(jsonChildNode.has("passtValidityDate")) ? jsonChildNode.getString("passtValidityDate") : "";
							statementOfPurpose=(jsonChildNode.has("statementOfPurpose")) ? jsonChildNode.getString("statementOfPurpose") : "";
							Stream=(jsonChildNode.has("Stream")) ? jsonChildNode.getString("Stream") : "";
							// JSON keys are case-sensitive: "enrollmentNo" here and "EnrollmentNo"
							// below are separate keys feeding separate fields.
							enrollmentNo=(jsonChildNode.has("enrollmentNo")) ? jsonChildNode.getString("enrollmentNo") : "";
							applicantAge=(jsonChildNode.has("applicantAge")) ? jsonChildNode.getString("applicantAge") : "";
							// "PlaceOfBirth" and the lower-case "placeOfBirth" read further down
							// are different keys.
							PlaceOfBirth=(jsonChildNode.has("PlaceOfBirth")) ? jsonChildNode.getString("PlaceOfBirth") : "";
							EligiblityNo=(jsonChildNode.has("EligiblityNo")) ? jsonChildNode.getString("EligiblityNo") : "";
							EnrollmentNo=(jsonChildNode.has("EnrollmentNo")) ? jsonChildNode.getString("EnrollmentNo") : "";
							className=(jsonChildNode.has("className")) ? jsonChildNode.getString("className") : "";
							universityRegNo=(jsonChildNode.has("universityRegNo")) ? jsonChildNode.getString("universityRegNo") : "";
							PRN=(jsonChildNode.has("PRN")) ? jsonChildNode.getString("PRN") : "";
							displyFirstName=(jsonChildNode.has("displyFirstName")) ? jsonChildNode.getString("displyFirstName") : "";
							displyMiddleName=(jsonChildNode.has("displyMiddleName")) ? jsonChildNode.getString("displyMiddleName") : "";
							displyLastName=(jsonChildNode.has("displyLastName")) ? jsonChildNode.getString("displyLastName") : "";
							alternateMobileNo1=(jsonChildNode.has("alternateMobileNo1")) ? jsonChildNode.getString("alternateMobileNo1") : "";
							alternateMobileNo2=(jsonChildNode.has("alternateMobileNo2")) ? jsonChildNode.getString("alternateMobileNo2") : "";
							otherSource=(jsonChildNode.has("otherSource")) ? jsonChildNode.getString("otherSource") : "";
							otherSourceTxt=(jsonChildNode.has("otherSourceTxt")) ? jsonChildNode.getString("otherSourceTxt") : "";
							hearingDisability=(jsonChildNode.has("hearingDisability")) ? jsonChildNode.getString("hearingDisability") : "";
							txtPhysicallyHandicappedOther=(jsonChildNode.has("txtPhysicallyHandicappedOther")) ? jsonChildNode.getString("txtPhysicallyHandicappedOther") : "";
							gaurdinName=(jsonChildNode.has("gaurdinName")) ? jsonChildNode.getString("gaurdinName") : "";
							blind=(jsonChildNode.has("blind")) ? jsonChildNode.getString("blind") : "";
							guardianMiddleName=(jsonChildNode.has("guardianMiddleName")) ? jsonChildNode.getString("guardianMiddleName") : "";
							guardianLastName=(jsonChildNode.has("guardianLastName")) ? jsonChildNode.getString("guardianLastName") : "";
							gaurdianEmailID=(jsonChildNode.has("gaurdianEmailID")) ? jsonChildNode.getString("gaurdianEmailID") : "";
							gaurdianMobileNo=(jsonChildNode.has("gaurdianMobileNo")) ? jsonChildNode.getString("gaurdianMobileNo") : "";
							guardianAge=(jsonChildNode.has("guardianAge")) ? jsonChildNode.getString("guardianAge") : "";
							gaurdianAddress=(jsonChildNode.has("gaurdianAddress")) ? jsonChildNode.getString("gaurdianAddress") : "";
							guardianRelation=(jsonChildNode.has("guardianRelation")) ? jsonChildNode.getString("guardianRelation") : "";
							guardianPinCode=(jsonChildNode.has("guardianPinCode")) ? jsonChildNode.getString("guardianPinCode") : "";
							guardianStd=(jsonChildNode.has("guardianStd")) ? jsonChildNode.getString("guardianStd") : "";
							guardianstudphnumber=(jsonChildNode.has("guardianstudphnumber")) ? jsonChildNode.getString("guardianstudphnumber") : "";
							guardianVillage=(jsonChildNode.has("guardianVillage")) ? jsonChildNode.getString("guardianVillage") : "";
							guardianTaluka=(jsonChildNode.has("guardianTaluka")) ? jsonChildNode.getString("guardianTaluka") : "";
							parentsAnualIncome=(jsonChildNode.has("parentsAnualIncome")) ? jsonChildNode.getString("parentsAnualIncome") : "";
							languageKnown=(jsonChildNode.has("languageKnown")) ? jsonChildNode.getString("languageKnown") : "";
							PhysicallyHandicapped=(jsonChildNode.has("PhysicallyHandicapped")) ? jsonChildNode.getString("PhysicallyHandicapped") : "";
							Sports=(jsonChildNode.has("Sports")) ? jsonChildNode.getString("Sports") : "";
							sportName=(jsonChildNode.has("sportName")) ? jsonChildNode.getString("sportName") : "";
							ArmyOrExserviceman=(jsonChildNode.has("ArmyOrExserviceman")) ? jsonChildNode.getString("ArmyOrExserviceman") : "";
							addedOn=(jsonChildNode.has("addedOn")) ? jsonChildNode.getString("addedOn") : "";
							dob=(jsonChildNode.has("dob")) ? jsonChildNode.getString("dob") : "";
							imageStatus=(jsonChildNode.has("imageStatus")) ? jsonChildNode.getString("imageStatus") : "";
							// getBoolean throws if the key is present but not a boolean. The inner
							// catch then skips every assignment after this one for this and later
							// elements.
							allowSignature=(jsonChildNode.has("allowSignature")) ? jsonChildNode.getBoolean("allowSignature") : false;
							signatureStatus=(jsonChildNode.has("signatureStatus")) ? jsonChildNode.getString("signatureStatus") : "";
							placeOfBirth=(jsonChildNode.has("placeOfBirth")) ? jsonChildNode.getString("placeOfBirth") : "";
							// The field name ends in 1 but the key is "mariitalStatus".
							mariitalStatus1=(jsonChildNode.has("mariitalStatus")) ? jsonChildNode.getString("mariitalStatus") : "";
							dateofBirthInWord=(jsonChildNode.has("dateofBirthInWord")) ? jsonChildNode.getString("dateofBirthInWord") : "";
							mobileNo=(jsonChildNode.has("mobileNo")) ? jsonChildNode.getString("mobileNo") : "";
							religionId=(jsonChildNode.has("religionId")) ? jsonChildNode.getString("religionId") : "";
							religionName=(jsonChildNode.has("religionName")) ? jsonChildNode.getString("religionName") : "";
							nationalityId=(jsonChildNode.has("nationalityId")) ? jsonChildNode.getString("nationalityId") : "";
							// Field names ending in obj or onj are fed from the key without that
							// suffix.
							nationalityobj=(jsonChildNode.has("nationality")) ? jsonChildNode.getString("nationality") : "";
							casteIdobj=(jsonChildNode.has("casteId")) ? jsonChildNode.getString("casteId") : "";
							casteNameobj=(jsonChildNode.has("casteName")) ? jsonChildNode.getString("casteName") : "";
							categoryIdobj=(jsonChildNode.has("categoryId")) ? jsonChildNode.getString("categoryId") : "";
							categoryNameobj=(jsonChildNode.has("categoryName")) ? jsonChildNode.getString("categoryName") : "";
							subCategoryId=(jsonChildNode.has("subCategoryId")) ? jsonChildNode.getString("subCategoryId") : "";
							subCategoryName=(jsonChildNode.has("subCategoryName")) ? jsonChildNode.getString("subCategoryName") : "";
							subCategoryName=(jsonChildNode.has("subCategoryName")) ? jsonChildNode.getString("subCategoryName") : "";
							domicileId=(jsonChildNode.has("domicileId")) ? jsonChildNode.getString("domicileId") : "";
							domicileName=(jsonChildNode.has("domicileName")) ? jsonChildNode.getString("domicileName") : "";
							Gender=(jsonChildNode.has("Gender")) ? jsonChildNode.getString("Gender") : "";
							scholership=(jsonChildNode.has("scholership")) ? jsonChildNode.getString("scholership") : "";
							scholerhscEligibilityFormStatusship=(jsonChildNode.has("scholerhscEligibilityFormStatusship")) ? jsonChildNode.getString("scholerhscEligibilityFormStatusship") : "";
							hscEligibilityFormStatus=(jsonChildNode.has("hscEligibilityFormStatus")) ? jsonChildNode.getString("hscEligibilityFormStatus") : "";
							txtPermanentAddress=(jsonChildNode.has("txtPermanentAddress")) ? jsonChildNode.getString("txtPermanentAddress") : "";
							diocese=(jsonChildNode.has("diocese")) ? jsonChildNode.getString("diocese") : "";
							registrationNursingRadioBtn=(jsonChildNode.has("registrationNursingRadioBtn")) ? jsonChildNode.getString("registrationNursingRadioBtn") : "";
							// registrationNursingRadioBtn1 is set only when the value is "0".
							// Otherwise it keeps whatever it held before, which may be a value
							// from an earlier element or null.
							if (registrationNursingRadioBtn.equalsIgnoreCase("0")) {
								registrationNursingRadioBtn1 = "false";
							}
							// Concatenating with "" keeps the log message non-null even when
							// registrationNursingRadioBtn1 was never assigned.
							Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1+"");
							generalNursingRN=(jsonChildNode.has("generalNursingRN")) ? jsonChildNode.getString("generalNursingRN") : "";
							generalNursingStateCombo=(jsonChildNode.has("generalNursingStateCombo")) ? jsonChildNode.getString("generalNursingStateCombo") : "";
							generalNursingStateName=(jsonChildNode.has("generalNursingStateName")) ? jsonChildNode.getString("generalNursingStateName") : "";
							generalNursingdate=(jsonChildNode.has("generalNursingdate")) ? jsonChildNode.getString("generalNursingdate") : "";
							midwiferyStateCombo=(jsonChildNode.has("midwiferyStateCombo")) ? jsonChildNode.getString("midwiferyStateCombo") : "";
							midwiferyStateName=(jsonChildNode.has("midwiferyStateName")) ? jsonChildNode.getString("midwiferyStateName") : "";
							midwiferydate=(jsonChildNode.has("midwiferydate")) ? jsonChildNode.getString("midwiferydate") : "";
							specializationRN=(jsonChildNode.has("specializationRN")) ? jsonChildNode.getString("specializationRN") : "";
							specializationStateCombo=(jsonChildNode.has("specializationStateCombo")) ? jsonChildNode.getString("specializationStateCombo") : "";
							specializationStateName=(jsonChildNode.has("specializationStateName")) ? jsonChildNode.getString("specializationStateName") : "";
							specializationdate=(jsonChildNode.has("specializationdate")) ? jsonChildNode.getString("specializationdate") : "";
							bscRN=(jsonChildNode.has("bscRN")) ? jsonChildNode.getString("bscRN") : "";
							bscStateName=(jsonChildNode.has("bscStateName")) ? jsonChildNode.getString("bscStateName") : "";
							bscdate=(jsonChildNode.has("bscdate")) ? jsonChildNode.getString("bscdate") : "";
							nameOfNominee=(jsonChildNode.has("nameOfNominee")) ? jsonChildNode.getString("nameOfNominee") : "";
							RelationshipWithNominee=(jsonChildNode.has("RelationshipWithNominee")) ? jsonChildNode.getString("RelationshipWithNominee") : "";
							nameOfBank=(jsonChildNode.has("nameOfBank")) ? jsonChildNode.getString("nameOfBank") : "";
							AccountNo=(jsonChildNode.has("AccountNo")) ? jsonChildNode.getString("AccountNo") : "";
							ifscCode=(jsonChildNode.has("ifscCode")) ? jsonChildNode.getString("ifscCode") : "";
							studentGRNo=(jsonChildNode.has("studentGRNo")) ? jsonChildNode.getString("studentGRNo") : "";
							address=(jsonChildNode.has("address")) ? jsonChildNode.getString("address") : "";
							cityIdobj=(jsonChildNode.has("cityId")) ? jsonChildNode.getString("cityId") : "";
							cityNameonj=(jsonChildNode.has("cityName")) ? jsonChildNode.getString("cityName") : "";
							stateIdobj=(jsonChildNode.has("stateId")) ? jsonChildNode.getString("stateId") : "";
							stateNameobj=(jsonChildNode.has("stateName")) ? jsonChildNode.getString("stateName") : "";
							countryIdobj=(jsonChildNode.has("countryId")) ? jsonChildNode.getString("countryId") : "";
							countryNameobj=(jsonChildNode.has("countryName")) ? jsonChildNode.getString("countryName") : "";
							pinCodeNo=(jsonChildNode.has("pinCodeNo")) ? jsonChildNode.getString("pinCodeNo") : "";
							residencePinCode=(jsonChildNode.has("residencePinCode")) ? jsonChildNode.getString("residencePinCode") : "";
							// Fed from the key "taluka".
							gettaluka=(jsonChildNode.has("taluka")) ? jsonChildNode.getString("taluka") : "";
							village=(jsonChildNode.has("village")) ? jsonChildNode.getString("village") : "";
							peramentAddress=(jsonChildNode.has("peramentAddress")) ? jsonChildNode.getString("peramentAddress") : "";
							currentAddress=(jsonChildNode.has("currentAddress")) ? jsonChildNode.getString("currentAddress") : "";
							district=(jsonChildNode.has("district")) ? jsonChildNode.getString("district") : "";
							currentCityId=(jsonChildNode.has("currentCityId")) ? jsonChildNode.getString("currentCityId") : "";
							currentStateId=(jsonChildNode.has("currentStateId")) ? jsonChildNode.getString("currentStateId") : "";
							currentStateName=(jsonChildNode.has("currentStateName")) ? jsonChildNode.getString("currentStateName") : "";
							currentCountryId=(jsonChildNode.has("currentCountryId")) ? jsonChildNode.getString("currentCountryId") : "";
							currentCountryName=(jsonChildNode.has("currentCountryName")) ? jsonChildNode.getString("currentCountryName") : "";
							currentPinCodeNo=(jsonChildNode.has("currentPinCodeNo")) ? jsonChildNode.getString("currentPinCodeNo") : "";
							courseOfMedium=(jsonChildNode.has("courseOfMedium")) ? jsonChildNode.getString("courseOfMedium") : "";
							profileStatusobj=(jsonChildNode.has("profileStatus")) ? jsonChildNode.getString("profileStatus") : "";
							profileStatus1=(jsonChildNode.has("profileStatus1")) ? jsonChildNode.getString("profileStatus1") : "";
							// Like allowSignature, a non-boolean value here throws and stops the
							// rest of the element's assignments.
							sponsoredStatus=(jsonChildNode.has("sponsoredStatus")) ? jsonChildNode.getBoolean("sponsoredStatus") : false;
							sponsoredCompanyName=(jsonChildNode.has("sponsoredCompanyName")) ? jsonChildNode.getString("sponsoredCompanyName") : "";
							sponsoredDesignation=(jsonChildNode.has("sponsoredDesignation")) ? jsonChildNode.getString("sponsoredDesignation") : "";
							sponsoredExperience=(jsonChildNode.has("sponsoredExperience")) ? jsonChildNode.getString("sponsoredExperience") : "";
							homeEntrance=(jsonChildNode.has("homeEntrance")) ? jsonChildNode.getString("homeEntrance") : "";
							studentMathematicSubject=(jsonChildNode.has("studentMathematicSubject")) ? jsonChildNode.getString("studentMathematicSubject") : "";
							callForAdmissionFromDate=(jsonChildNode.has("callForAdmissionFromDate")) ? jsonChildNode.getString("callForAdmissionFromDate") : "";
							callForAdmissionToDate=(jsonChildNode.has("callForAdmissionToDate")) ? jsonChildNode.getString("callForAdmissionToDate") : "";
							collegeStatus=(jsonChildNode.has("collegeStatus")) ? jsonChildNode.getString("collegeStatus") : "";
							isAdmissionQuota=(jsonChildNode.has("isAdmissionQuota")) ? jsonChildNode.getString("isAdmissionQuota") : "";
							studentEntranceMeritListId=(jsonChildNode.has("studentEntranceMeritListId")) ? jsonChildNode.getString("studentEntranceMeritListId") : "";
							dteApplicationid=(jsonChildNode.has("dteApplicationid")) ? jsonChildNode.getString("dteApplicationid") : "";
							adminssionTypeName=(jsonChildNode.has("adminssionTypeName")) ? jsonChildNode.getString("adminssionTypeName") : "";
							isPresentInDate=(jsonChildNode.has("isPresentInDate")) ? jsonChildNode.getString("isPresentInDate") : "";
							sRoundDate0=(jsonChildNode.has("sRoundDate0")) ? jsonChildNode.getString("sRoundDate0") : "";
							sRoundTime0=(jsonChildNode.has("sRoundTime0")) ? jsonChildNode.getString("sRoundTime0") : "";
							eRoundDate0=(jsonChildNode.has("eRoundDate0")) ? jsonChildNode.getString("eRoundDate0") : "";
							eRoundTime0=(jsonChildNode.has("eRoundTime0")) ? jsonChildNode.getString("eRoundTime0") : "";
							currentDate=(jsonChildNode.has("currentDate")) ? jsonChildNode.getString("currentDate") : "";
							// getInt throws when the value cannot be read as an int. The inner
							// catch then stops the remaining assignments, and admissionQuotaTypeId
							// keeps its previous value.
							admissionQuotaTypeId=(jsonChildNode.has("admissionQuotaTypeId")) ? jsonChildNode.getInt("admissionQuotaTypeId") : 0;
							// Fed from the key "admissionQuotaType". The int id above comes from a
							// different key.
							admissionQuotaType1=(jsonChildNode.has("admissionQuotaType")) ? jsonChildNode.getString("admissionQuotaType") : "";
							CategoryReservationIdobj=(jsonChildNode.has("CategoryReservationId")) ? jsonChildNode.getString("CategoryReservationId") : "";
							reserveCategoryName=(jsonChildNode.has("reserveCategoryName")) ? jsonChildNode.getString("reserveCategoryName") : "";
							mathStatisticsMarks=(jsonChildNode.has("mathStatisticsMarks")) ? jsonChildNode.getString("mathStatisticsMarks") : "";
							mathStatisticsMarksOutOf=(jsonChildNode.has("mathStatisticsMarksOutOf")) ? jsonChildNode.getString("mathStatisticsMarksOutOf") : "";
							allowMathematicSubjectYesNo=(jsonChildNode.has("allowMathematicSubjectYesNo")) ? jsonChildNode.getString("allowMathematicSubjectYesNo") : "";
							allowDirectAdmission=(jsonChildNode.has("allowDirectAdmission")) ? jsonChildNode.getString("allowDirectAdmission") : "";
							otherCourseProfileStatus=(jsonChildNode.has("otherCourseProfileStatus")) ? jsonChildNode.getString("otherCourseProfileStatus") : "";
							parentMobileNo=(jsonChildNode.has("parentMobileNo")) ? jsonChildNode.getString("parentMobileNo") : "";
							parentstdCodeNo=(jsonChildNode.has("parentstdCodeNo")) ? jsonChildNode.getString("parentstdCodeNo") : "";
							parentstdNo=(jsonChildNode.has("parentstdNo")) ? jsonChildNode.getString("parentstdNo") : "";
							currentDistrict=(jsonChildNode.has("currentDistrict")) ? jsonChildNode.getString("currentDistrict") : "";
							currentTaluka=(jsonChildNode.has("currentTaluka")) ? jsonChildNode.getString("currentTaluka") : "";
							currentVillage=(jsonChildNode.has("currentVillage")) ? jsonChildNode.getString("currentVillage") : "";
							dteMeritNumber=(jsonChildNode.has("dteMeritNumber")) ? jsonChildNode.getString("dteMeritNumber") : "";
							dteApplicationNumber=(jsonChildNode.has("dteApplicationNumber")) ? jsonChildNode.getString("dteApplicationNumber") : "";
							universityNumber=(jsonChildNode.has("universityNumber")) ? jsonChildNode.getString("universityNumber") : "";
							dteMeritNumberJee=(jsonChildNode.has("dteMeritNumberJee")) ? jsonChildNode.getString("dteMeritNumberJee") : "";
							bscStateCombo=(jsonChildNode.has("bscStateCombo")) ? jsonChildNode.getString("bscStateCombo") : "";
							midwiferyRN=(jsonChildNode.has("midwiferyRN")) ? jsonChildNode.getString("midwiferyRN") : "";
							// Reads the same "hearingDisability" key as hearingDisability, so the
							// two fields always match.
							hearingDisability1=(jsonChildNode.has("hearingDisability")) ? jsonChildNode.getString("hearingDisability") : "";
							orthoImpaired=(jsonChildNode.has("orthoImpaired")) ? jsonChildNode.getString("orthoImpaired") : "";
							// Lower-case "physicallyHandicapped" is a different key from
							// "PhysicallyHandicapped" read earlier.
							physicallyHandicapped1=(jsonChildNode.has("physicallyHandicapped")) ? jsonChildNode.getString("physicallyHandicapped") : "";
							mentalDisability1=(jsonChildNode.has("mentalDisability")) ? jsonChildNode.getString("mentalDisability") : "";
							// Third boolean key. It fails the same way as the other getBoolean
							// calls when the value is not a boolean.
							isOnlyForReligiousRadioBtn=(jsonChildNode.has("isOnlyForReligiousRadioBtn")) ? jsonChildNode.getBoolean("isOnlyForReligiousRadioBtn") : false;
							// Fed from the key "sonOfStaff".
							getSonOfStaff=(jsonChildNode.has("sonOfStaff")) ? jsonChildNode.getString("sonOfStaff") : "";
						}
					} catch (Exception e) {
						// After a failure, fields assigned before the bad key hold new values and
						// later ones hold old values. Execution still falls through to the fetch
						// below.
						e.printStackTrace();
					}

					// A null id would throw here, and the outer catch would swallow it, so neither
					// fetch would start.
					if (courseAdmissionRoundStructureId.equalsIgnoreCase("0") || courseAdmissionRoundStructureId.equalsIgnoreCase("")) {

						fetchApplicantQualification();

					} else {

						fetchApplicantQualificationForRound();
					}


				}
			} catch (Exception e) {
				// errors in the response are ignored
			}

		}
	}

}
