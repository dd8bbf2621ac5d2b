package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

 /**
  * Activity that holds an applicant's details as plain fields. The task below fills them from the
  * server response and then requests the qualification data.
  */
 public class ApplicantStudentGraduationDetails extends
 		Activity implements View.OnClickListener {

/**
 * Runs the request off the main thread. onPostExecute receives the response text on the UI thread,
 * and every field write in this file happens there.
 */
public class GetStudentDetailsListAsyncCall extends
 	AsyncTask<String[], String, String> {

/**
 * The order is fixed: close the dialog, check the text parses, check isError, copy the fields,
 * then start the qualification request. Each earlier step can end the method before the request is
 * sent.
 */
@Override
protected void onPostExecute(String result) {
   // The dialog is closed and its reference cleared before any parsing, so it goes away on every
   // return path below.
   this.progress.hide();
   if (this.progress != null) {
     this.progress.dismiss();
     this.progress = null;
   }
   // This first parse only checks that the text is a JSON object; the object is thrown away and
   // built again below. Text that fails to parse shows the connection message and stops before any
   // field changes.
   try {
     new JSONObject(result);
   } catch (Exception parseException) {
     try {
       parseException.printStackTrace();
       // A duration of 1 is Toast.LENGTH_LONG. This message is shown for any text that fails to
       // parse, not only for network failures.
       Toast.makeText(ApplicantStudentGraduationDetails.this.getApplicationContext(), "Please check your internet connection or try again !", 1).show();
       return;
     } catch (Exception toastException) {
       return;
     }
   }

   try {
       JSONObject object = new JSONObject(result);
       // A response without an isError key throws here and lands in the outer catch, so nothing
       // further happens and no qualification request is sent. When isError is true the method
       // also returns with no message to the user.
       if (object.getBoolean("isError")) {
    	   return;
       }
       
       // Field reading has its own catch so that a bad or missing getStudentDetails array still
       // reaches the qualification request below. A failure part way through leaves the fields
       // before the failing key updated and those after it unchanged.
       try {
			JSONArray jsonArray = object
					.getJSONArray("getStudentDetails");

			// Every entry writes the same fields, so with several entries the last one wins. An
			// empty array leaves every field as it was, which before any earlier run means null.
			for (int i = 0; i < jsonArray.length(); i++) {

				JSONObject jsonObject = jsonArray.getJSONObject(i);

				// Every field below follows the same rule: the value of its key if present,
				// otherwise "". Keys are case-sensitive, so a key that differs only in case from
				// the one named here fills nothing.
				ApplicantStudentGraduationDetails.this.fName = (jsonObject
						.has("firstName") ? jsonObject
						.getString("firstName") : "");
				ApplicantStudentGraduationDetails.this.mName = (jsonObject
						.has("middleName") ? jsonObject
						.getString("middleName") : "");
				ApplicantStudentGraduationDetails.this.lName = (jsonObject
						.has("lastName") ? jsonObject
						.getString("lastName") : "");
				ApplicantStudentGraduationDetails.this.isNRIStudent = (jsonObject
						.has("isNRIStudent") ? jsonObject
						.getString("isNRIStudent") : "");
				ApplicantStudentGraduationDetails.this.PhysicallyHandicappedobj = (jsonObject
						.has("PhysicallyHandicapped") ? jsonObject
						.getString("PhysicallyHandicapped") : "");
				ApplicantStudentGraduationDetails.this.nameAsPerPassport = (jsonObject
						.has("nameAsPerPassport") ? jsonObject
						.getString("nameAsPerPassport") : "");
				ApplicantStudentGraduationDetails.this.parentName = (jsonObject
						.has("parentName") ? jsonObject
						.getString("parentName") : "");
				ApplicantStudentGraduationDetails.this.relationshipWithParent = (jsonObject
						.has("relationshipWithParent") ? jsonObject
						.getString("relationshipWithParent") : "");
				ApplicantStudentGraduationDetails.this.musmino = (jsonObject
						.has("musmino") ? jsonObject.getString("musmino")
						: "");
				ApplicantStudentGraduationDetails.this.othermino = (jsonObject
						.has("othermino") ? jsonObject
						.getString("othermino") : "");
				ApplicantStudentGraduationDetails.this.CoOfConduct = (jsonObject
						.has("CoOfConduct") ? jsonObject
						.getString("CoOfConduct") : "");
				ApplicantStudentGraduationDetails.this.AnRaggReg = (jsonObject
						.has("AnRaggReg") ? jsonObject
						.getString("AnRaggReg") : "");
				ApplicantStudentGraduationDetails.this.countryAddress = (jsonObject
						.has("countryAddress") ? jsonObject
						.getString("countryAddress") : "");
				ApplicantStudentGraduationDetails.this.sponsoringAgency = (jsonObject
						.has("sponsoringAgency") ? jsonObject
						.getString("sponsoringAgency") : "");
				ApplicantStudentGraduationDetails.this.passportNo = (jsonObject
						.has("passportNo") ? jsonObject
						.getString("passportNo") : "");
				ApplicantStudentGraduationDetails.this.passIssuedDate = (jsonObject
						.has("passIssuedDate") ? jsonObject
						.getString("passIssuedDate") : "");
				ApplicantStudentGraduationDetails.this.passValidTillDate = (jsonObject
						.has("passValidTillDate") ? jsonObject
						.getString("passValidTillDate") : "");
				ApplicantStudentGraduationDetails.this.passPlaceOfIssue = (jsonObject
						.has("passPlaceOfIssue") ? jsonObject
						.getString("passPlaceOfIssue") : "");
				ApplicantStudentGraduationDetails.this.PassIssuedCountry = (jsonObject
						.has("PassIssuedCountry") ? jsonObject
						.getString("PassIssuedCountry") : "");
				ApplicantStudentGraduationDetails.this.visaNo = (jsonObject
						.has("visaNo") ? jsonObject.getString("visaNo")
						: "");
				ApplicantStudentGraduationDetails.this.visaIssuedDate = (jsonObject
						.has("visaIssuedDate") ? jsonObject
						.getString("visaIssuedDate") : "");
				ApplicantStudentGraduationDetails.this.visaValidTillDate = (jsonObject
						.has("visaValidTillDate") ? jsonObject
						.getString("visaValidTillDate") : "");
				ApplicantStudentGraduationDetails.this.visaPlaceOfIssue = (jsonObject
						.has("visaPlaceOfIssue") ? jsonObject
						.getString("visaPlaceOfIssue") : "");
				ApplicantStudentGraduationDetails.this.visaIssuedCountry = (jsonObject
						.has("visaIssuedCountry") ? jsonObject
						.getString("visaIssuedCountry") : "");
				ApplicantStudentGraduationDetails.this.FRORegistrationCertificateNo = (jsonObject
						.has("FRORegistrationCertificateNo") ? jsonObject
						.getString("FRORegistrationCertificateNo") : "");
				ApplicantStudentGraduationDetails.this.FRORegistrationCertificateIssueDate = (jsonObject
						.has("FRORegistrationCertificateIssueDate") ? jsonObject
						.getString("FRORegistrationCertificateIssueDate")
						: "");
				ApplicantStudentGraduationDetails.this.FRORegistrationCertificateValidTillDate = (jsonObject
						.has("FRORegistrationCertificateValidTillDate") ? jsonObject
						.getString("FRORegistrationCertificateValidTillDate")
						: "");
				ApplicantStudentGraduationDetails.this.studentId = (jsonObject
						.has("studentId") ? jsonObject
						.getString("studentId") : "");
				ApplicantStudentGraduationDetails.this.tenthMarksheetName = (jsonObject
						.has("tenthMarksheetName") ? jsonObject
						.getString("tenthMarksheetName") : "");

				ApplicantStudentGraduationDetails.this.PersonalalternetEmailID = (jsonObject
						.has("PersonalalternetEmailID") ? jsonObject
						.getString("PersonalalternetEmailID") : "");
				ApplicantStudentGraduationDetails.this.otherKnownLanguages = (jsonObject
						.has("otherKnownLanguages") ? jsonObject
						.getString("otherKnownLanguages") : "");
				ApplicantStudentGraduationDetails.this.motherName = (jsonObject
						.has("motherName") ? jsonObject
						.getString("motherName") : "");
				ApplicantStudentGraduationDetails.this.fatherName = (jsonObject
						.has("fatherName") ? jsonObject
						.getString("fatherName") : "");
				ApplicantStudentGraduationDetails.this.alternetContactNumber = (jsonObject
						.has("alternetContactNumber") ? jsonObject
						.getString("alternetContactNumber") : "");
				ApplicantStudentGraduationDetails.this.alternetEmailID = (jsonObject
						.has("alternetEmailID") ? jsonObject
						.getString("alternetEmailID") : "");
				ApplicantStudentGraduationDetails.this.subCast = (jsonObject
						.has("subCast") ? jsonObject.getString("subCast")
						: "");
				ApplicantStudentGraduationDetails.this.isNRIStudent = (jsonObject
						.has("isNRIStudent") ? jsonObject
						.getString("isNRIStudent") : "");
				ApplicantStudentGraduationDetails.this.otherEmailID = (jsonObject
						.has("otherEmailID") ? jsonObject
						.getString("otherEmailID") : "");
				ApplicantStudentGraduationDetails.this.bloodGrp = (jsonObject
						.has("bloodGrp") ? jsonObject
						.getString("bloodGrp") : "");
				ApplicantStudentGraduationDetails.this.adharCard = (jsonObject
						.has("adharCard") ? jsonObject
						.getString("adharCard") : "");
				ApplicantStudentGraduationDetails.this.hobbies = (jsonObject
						.has("hobbies") ? jsonObject
						.getString("hobbies") : "");
				ApplicantStudentGraduationDetails.this.wrkExperience = (jsonObject
						.has("wrkExperience") ? jsonObject
						.getString("wrkExperience") : "");
				ApplicantStudentGraduationDetails.this.motherTongue = (jsonObject
						.has("motherTongue") ? jsonObject
						.getString("motherTongue") : "");
				ApplicantStudentGraduationDetails.this.isForiegner = (jsonObject
						.has("isForiegner") ? jsonObject
						.getString("isForiegner") : "");
				ApplicantStudentGraduationDetails.this.isNRIAdmission = (jsonObject
						.has("isNRIAdmission") ? jsonObject
						.getString("isNRIAdmission") : "");
				ApplicantStudentGraduationDetails.this.passportplaceOfIssue = (jsonObject
						.has("passportplaceOfIssue") ? jsonObject
						.getString("passportplaceOfIssue") : "");
				ApplicantStudentGraduationDetails.this.passtIssueDate = (jsonObject
						.has("passtIssueDate") ? jsonObject
						.getString("passtIssueDate") : "");
				ApplicantStudentGraduationDetails.this.passtValidityDate = (jsonObject
						.has("passtValidityDate") ? jsonObject
						.getString("passtValidityDate") : "");
				ApplicantStudentGraduationDetails.this.statementOfPurpose = (jsonObject
						.has("statementOfPurpose") ? jsonObject
						.getString("statementOfPurpose") : "");
				ApplicantStudentGraduationDetails.this.Stream = (jsonObject
						.has("Stream") ? jsonObject.getString("Stream")
						: "");
				ApplicantStudentGraduationDetails.this.enrollmentNo = (jsonObject
						.has("enrollmentNo") ? jsonObject
						.getString("enrollmentNo") : "");
				ApplicantStudentGraduationDetails.this.applicantAge = (jsonObject
						.has("applicantAge") ? jsonObject
						.getString("applicantAge") : "");
				ApplicantStudentGraduationDetails.this.PlaceOfBirth = (jsonObject
						.has("PlaceOfBirth") ? jsonObject
						.getString("PlaceOfBirth") : "");
				ApplicantStudentGraduationDetails.this.EligiblityNo = (jsonObject
						.has("EligiblityNo") ? jsonObject
						.getString("EligiblityNo") : "");
				// "EnrollmentNo" and "enrollmentNo" are separate keys, and each keeps its own
				// field.
				ApplicantStudentGraduationDetails.this.EnrollmentNo = (jsonObject
						.has("EnrollmentNo") ? jsonObject
						.getString("EnrollmentNo") : "");
				ApplicantStudentGraduationDetails.this.className = (jsonObject
						.has("className") ? jsonObject
						.getString("className") : "");

				ApplicantStudentGraduationDetails.this.universityRegNo = (jsonObject
						.has("universityRegNo") ? jsonObject
						.getString("universityRegNo") : "");

				ApplicantStudentGraduationDetails.this.PRN = (jsonObject
						.has("PRN") ? jsonObject.getString("PRN") : "");
				ApplicantStudentGraduationDetails.this.displyFirstName = (jsonObject
						.has("displyFirstName") ? jsonObject
						.getString("displyFirstName") : "");
				ApplicantStudentGraduationDetails.this.displyMiddleName = (jsonObject
						.has("displyMiddleName") ? jsonObject
						.getString("displyMiddleName") : "");
				ApplicantStudentGraduationDetails.this.displyLastName = (jsonObject
						.has("displyLastName") ? jsonObject
						.getString("displyLastName") : "");
				ApplicantStudentGraduationDetails.this.alternateMobileNo1 = (jsonObject
						.has("alternateMobileNo1") ? jsonObject
						.getString("alternateMobileNo1") : "");
				ApplicantStudentGraduationDetails.this.alternateMobileNo2 = (jsonObject
						.has("alternateMobileNo2") ? jsonObject
						.getString("alternateMobileNo2") : "");

				ApplicantStudentGraduationDetails.this.otherSource = (jsonObject
						.has("otherSource") ? jsonObject
						.getString("otherSource") : "");
				ApplicantStudentGraduationDetails.this.otherSourceTxt = (jsonObject
						.has("otherSourceTxt") ? jsonObject
						.getString("otherSourceTxt") : "");
				ApplicantStudentGraduationDetails.this.hearingDisability = (jsonObject
						.has("hearingDisability") ? jsonObject
						.getString("hearingDisability") : "");
				ApplicantStudentGraduationDetails.this.txtPhysicallyHandicappedOther = (jsonObject
						.has("txtPhysicallyHandicappedOther") ? jsonObject
						.getString("txtPhysicallyHandicappedOther") : "");
				ApplicantStudentGraduationDetails.this.gaurdinName = (jsonObject
						.has("gaurdinName") ? jsonObject
						.getString("gaurdinName") : "");
				ApplicantStudentGraduationDetails.this.blind = (jsonObject
						.has("blind") ? jsonObject.getString("blind") : "");
				ApplicantStudentGraduationDetails.this.guardianMiddleName = (jsonObject
						.has("guardianMiddleName") ? jsonObject
						.getString("guardianMiddleName") : "");
				ApplicantStudentGraduationDetails.this.guardianLastName = (jsonObject
						.has("guardianLastName") ? jsonObject
						.getString("guardianLastName") : "");
				ApplicantStudentGraduationDetails.this.gaurdianEmailID = (jsonObject
						.has("gaurdianEmailID") ? jsonObject
						.getString("gaurdianEmailID") : "");
				ApplicantStudentGraduationDetails.this.gaurdianMobileNo = (jsonObject
						.has("gaurdianMobileNo") ? jsonObject
						.getString("gaurdianMobileNo") : "");
				ApplicantStudentGraduationDetails.this.guardianAge = (jsonObject
						.has("guardianAge") ? jsonObject
						.getString("guardianAge") : "");
				ApplicantStudentGraduationDetails.this.gaurdianAddress = (jsonObject
						.has("gaurdianAddress") ? jsonObject
						.getString("gaurdianAddress") : "");
				ApplicantStudentGraduationDetails.this.guardianRelation = (jsonObject
						.has("guardianRelation") ? jsonObject
						.getString("guardianRelation") : "");
				ApplicantStudentGraduationDetails.this.guardianPinCode = (jsonObject
						.has("guardianPinCode") ? jsonObject
						.getString("guardianPinCode") : "");
				ApplicantStudentGraduationDetails.this.guardianStd = (jsonObject
						.has("guardianStd") ? jsonObject
						.getString("guardianStd") : "");
				ApplicantStudentGraduationDetails.this.guardianstudphnumber = (jsonObject
						.has("guardianstudphnumber") ? jsonObject
						.getString("guardianstudphnumber") : "");
				ApplicantStudentGraduationDetails.this.guardianVillage = (jsonObject
						.has("guardianVillage") ? jsonObject
						.getString("guardianVillage") : "");
				ApplicantStudentGraduationDetails.this.guardianTaluka = (jsonObject
						.has("guardianTaluka") ? jsonObject
						.getString("guardianTaluka") : "");
				ApplicantStudentGraduationDetails.this.parentsAnualIncome = (jsonObject
						.has("parentsAnualIncome") ? jsonObject
						.getString("parentsAnualIncome") : "");

				ApplicantStudentGraduationDetails.this.languageKnown = (jsonObject
						.has("languageKnown") ? jsonObject
						.getString("languageKnown") : "");
				// Reads the same key as PhysicallyHandicappedobj above, so both fields end up
				// equal.
				ApplicantStudentGraduationDetails.this.PhysicallyHandicapped = (jsonObject
						.has("PhysicallyHandicapped") ? jsonObject
						.getString("PhysicallyHandicapped") : "");
				ApplicantStudentGraduationDetails.this.Sports = (jsonObject
						.has("Sports") ? jsonObject.getString("Sports")
						: "");
				ApplicantStudentGraduationDetails.this.sportName = (jsonObject
						.has("sportName") ? jsonObject
						.getString("sportName") : "");
				ApplicantStudentGraduationDetails.this.ArmyOrExserviceman = (jsonObject
						.has("ArmyOrExserviceman") ? jsonObject
						.getString("ArmyOrExserviceman") : "");

				ApplicantStudentGraduationDetails.this.addedOn = (jsonObject
						.has("addedOn") ? jsonObject
						.getString("addedOn") : "");

				ApplicantStudentGraduationDetails.this.dob = (jsonObject
						.has("dob") ? jsonObject.getString("dob") : "");

				ApplicantStudentGraduationDetails.this.imageStatus = (jsonObject
						.has("imageStatus") ? jsonObject
						.getString("imageStatus") : "");
				// getBoolean throws on a value it cannot read as a boolean. That ends the loop
				// through the inner catch and leaves every later field unread. An absent key gives
				// false.
				ApplicantStudentGraduationDetails.this.allowSignature = (jsonObject
						.has("allowSignature") ? jsonObject
						.getBoolean("allowSignature") : false);
				ApplicantStudentGraduationDetails.this.signatureStatus = (jsonObject
						.has("signatureStatus") ? jsonObject
						.getString("signatureStatus") : "");
				// "placeOfBirth" and "PlaceOfBirth" are separate keys and fill separate fields.
				ApplicantStudentGraduationDetails.this.placeOfBirth = (jsonObject
						.has("placeOfBirth") ? jsonObject
						.getString("placeOfBirth") : "");
				// Field name and key differ here: mariitalStatus1 takes the key "mariitalStatus".
				ApplicantStudentGraduationDetails.this.mariitalStatus1 = (jsonObject
						.has("mariitalStatus") ? jsonObject
						.getString("mariitalStatus") : "");
				ApplicantStudentGraduationDetails.this.dateofBirthInWord = (jsonObject
						.has("dateofBirthInWord") ? jsonObject
						.getString("dateofBirthInWord") : "");
				ApplicantStudentGraduationDetails.this.mobileNo = (jsonObject
						.has("mobileNo") ? jsonObject
						.getString("mobileNo") : "");
				ApplicantStudentGraduationDetails.this.religionId = (jsonObject
						.has("religionId") ? jsonObject
						.getString("religionId") : "");
				ApplicantStudentGraduationDetails.this.religionName = (jsonObject
						.has("religionName") ? jsonObject
						.getString("religionName") : "");
				ApplicantStudentGraduationDetails.this.nationalityId = (jsonObject
						.has("nationalityId") ? jsonObject
						.getString("nationalityId") : "");
				// nationalityobj takes the key "nationality"; the suffix is not part of the key.
				ApplicantStudentGraduationDetails.this.nationalityobj = (jsonObject
						.has("nationality") ? jsonObject
						.getString("nationality") : "");
				ApplicantStudentGraduationDetails.this.casteIdobj = (jsonObject
						.has("casteId") ? jsonObject.getString("casteId")
						: "");
				ApplicantStudentGraduationDetails.this.casteNameobj = (jsonObject
						.has("casteName") ? jsonObject
						.getString("casteName") : "");
				ApplicantStudentGraduationDetails.this.categoryIdobj = (jsonObject
						.has("categoryId") ? jsonObject
						.getString("categoryId") : "");
				ApplicantStudentGraduationDetails.this.categoryNameobj = (jsonObject
						.has("categoryName") ? jsonObject
						.getString("categoryName") : "");
				ApplicantStudentGraduationDetails.this.subCategoryId = (jsonObject
						.has("subCategoryId") ? jsonObject
						.getString("subCategoryId") : "");
				ApplicantStudentGraduationDetails.this.subCategoryName = (jsonObject
						.has("subCategoryName") ? jsonObject
						.getString("subCategoryName") : "");

				ApplicantStudentGraduationDetails.this.subCategoryName = (jsonObject
						.has("subCategoryName") ? jsonObject
						.getString("subCategoryName") : "");

				ApplicantStudentGraduationDetails.this.domicileId = (jsonObject
						.has("domicileId") ? jsonObject
						.getString("domicileId") : "");
				ApplicantStudentGraduationDetails.this.domicileName = (jsonObject
						.has("domicileName") ? jsonObject
						.getString("domicileName") : "");
				ApplicantStudentGraduationDetails.this.Gender = (jsonObject
						.has("Gender") ? jsonObject.getString("Gender")
						: "");
				ApplicantStudentGraduationDetails.this.scholership = (jsonObject
						.has("scholership") ? jsonObject
						.getString("scholership") : "");

				ApplicantStudentGraduationDetails.this.scholerhscEligibilityFormStatusship = (jsonObject
						.has("scholerhscEligibilityFormStatusship") ? jsonObject
						.getString("scholerhscEligibilityFormStatusship")
						: "");
				ApplicantStudentGraduationDetails.this.hscEligibilityFormStatus = (jsonObject
						.has("hscEligibilityFormStatus") ? jsonObject
						.getString("hscEligibilityFormStatus") : "");

				ApplicantStudentGraduationDetails.this.txtPermanentAddress = (jsonObject
						.has("txtPermanentAddress") ? jsonObject
						.getString("txtPermanentAddress") : "");
				ApplicantStudentGraduationDetails.this.diocese = (jsonObject
						.has("diocese") ? jsonObject
						.getString("diocese") : "");

				ApplicantStudentGraduationDetails.this.registrationNursingRadioBtn = (jsonObject
						.has("registrationNursingRadioBtn") ? jsonObject
						.getString("registrationNursingRadioBtn") : "");
				// registrationNursingRadioBtn is "" rather than null when its key is absent, so
				// this comparison cannot throw. Only "0" sets registrationNursingRadioBtn1; any
				// other value leaves it as it was.
				if(registrationNursingRadioBtn.equalsIgnoreCase("0"))
				{
					registrationNursingRadioBtn1 = "false";
				}
				
				// Logged at error level once per entry.
				Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1+"");

				ApplicantStudentGraduationDetails.this.generalNursingRN = (jsonObject
						.has("generalNursingRN") ? jsonObject
						.getString("generalNursingRN") : "");
				ApplicantStudentGraduationDetails.this.generalNursingStateCombo = (jsonObject
						.has("generalNursingStateCombo") ? jsonObject
						.getString("generalNursingStateCombo") : "");
				ApplicantStudentGraduationDetails.this.generalNursingStateName = (jsonObject
						.has("generalNursingStateName") ? jsonObject
						.getString("generalNursingStateName") : "");
				ApplicantStudentGraduationDetails.this.generalNursingdate = (jsonObject
						.has("generalNursingdate") ? jsonObject
						.getString("generalNursingdate") : "");
				ApplicantStudentGraduationDetails.this.midwiferyStateCombo = (jsonObject
						.has("midwiferyStateCombo") ? jsonObject
						.getString("midwiferyStateCombo") : "");
				ApplicantStudentGraduationDetails.this.midwiferyStateName = (jsonObject
						.has("midwiferyStateName") ? jsonObject
						.getString("midwiferyStateName") : "");
				ApplicantStudentGraduationDetails.this.midwiferydate = (jsonObject
						.has("midwiferydate") ? jsonObject
						.getString("midwiferydate") : "");
				ApplicantStudentGraduationDetails.this.specializationRN = (jsonObject
						.has("specializationRN") ? jsonObject
						.getString("specializationRN") : "");
				ApplicantStudentGraduationDetails.this.specializationStateCombo = (jsonObject
						.has("specializationStateCombo") ? jsonObject
						.getString("specializationStateCombo") : "");
				ApplicantStudentGraduationDetails.this.specializationStateName = (jsonObject
						.has("specializationStateName") ? jsonObject
						.getString("specializationStateName") : "");
				ApplicantStudentGraduationDetails.this.specializationdate = (jsonObject
						.has("specializationdate") ? jsonObject
						.getString("specializationdate") : "");
				ApplicantStudentGraduationDetails.this.bscRN = (jsonObject
						.has("bscRN") ? jsonObject.getString("bscRN") : "");
				ApplicantStudentGraduationDetails.this.bscStateName = (jsonObject
						.has("bscStateName") ? jsonObject
						.getString("bscStateName") : "");
				ApplicantStudentGraduationDetails.this.bscdate = (jsonObject
						.has("bscdate") ? jsonObject.getString("bscdate")
						: "");
				ApplicantStudentGraduationDetails.this.nameOfNominee = (jsonObject
						.has("nameOfNominee") ? jsonObject
						.getString("nameOfNominee") : "");
				ApplicantStudentGraduationDetails.this.RelationshipWithNominee = (jsonObject
						.has("RelationshipWithNominee") ? jsonObject
						.getString("RelationshipWithNominee") : "");
				ApplicantStudentGraduationDetails.this.nameOfBank = (jsonObject
						.has("nameOfBank") ? jsonObject
						.getString("nameOfBank") : "");
				ApplicantStudentGraduationDetails.this.AccountNo = (jsonObject
						.has("AccountNo") ? jsonObject
						.getString("AccountNo") : "");
				ApplicantStudentGraduationDetails.this.ifscCode = (jsonObject
						.has("ifscCode") ? jsonObject
						.getString("ifscCode") : "");
				ApplicantStudentGraduationDetails.this.studentGRNo = (jsonObject
						.has("studentGRNo") ? jsonObject
						.getString("studentGRNo") : "");
				ApplicantStudentGraduationDetails.this.address = (jsonObject
						.has("address") ? jsonObject
						.getString("address") : "");
				// From here the city, state and country fields carry an obj or onj suffix that
				// their keys do not have.
				ApplicantStudentGraduationDetails.this.cityIdobj = (jsonObject
						.has("cityId") ? jsonObject.getString("cityId")
						: "");
				ApplicantStudentGraduationDetails.this.cityNameonj = (jsonObject
						.has("cityName") ? jsonObject
						.getString("cityName") : "");
				ApplicantStudentGraduationDetails.this.stateIdobj = (jsonObject
						.has("stateId") ? jsonObject
						.getString("stateId") : "");
				ApplicantStudentGraduationDetails.this.stateNameobj = (jsonObject
						.has("stateName") ? jsonObject
						.getString("stateName") : "");
				ApplicantStudentGraduationDetails.this.countryIdobj = (jsonObject
						.has("countryId") ? jsonObject
						.getString("countryId") : "");
				ApplicantStudentGraduationDetails.this.countryNameobj = (jsonObject
						.has("countryName") ? jsonObject
						.getString("countryName") : "");
				ApplicantStudentGraduationDetails.this.pinCodeNo = (jsonObject
						.has("pinCodeNo") ? jsonObject
						.getString("pinCodeNo") : "");
				ApplicantStudentGraduationDetails.this.residencePinCode = (jsonObject
						.has("residencePinCode") ? jsonObject
						.getString("residencePinCode") : "");
				// gettaluka is a field, not a method, and takes the key "taluka".
				ApplicantStudentGraduationDetails.this.gettaluka = (jsonObject
						.has("taluka") ? jsonObject.getString("taluka")
						: "");
				ApplicantStudentGraduationDetails.this.village = (jsonObject
						.has("village") ? jsonObject.getString("village")
						: "");
				ApplicantStudentGraduationDetails.this.peramentAddress = (jsonObject
						.has("peramentAddress") ? jsonObject
						.getString("peramentAddress") : "");
				ApplicantStudentGraduationDetails.this.currentAddress = (jsonObject
						.has("currentAddress") ? jsonObject
						.getString("currentAddress") : "");
				ApplicantStudentGraduationDetails.this.district = (jsonObject
						.has("district") ? jsonObject
						.getString("district") : "");
				ApplicantStudentGraduationDetails.this.currentCityId = (jsonObject
						.has("currentCityId") ? jsonObject
						.getString("currentCityId") : "");
				ApplicantStudentGraduationDetails.this.currentStateId = (jsonObject
						.has("currentStateId") ? jsonObject
						.getString("currentStateId") : "");
				ApplicantStudentGraduationDetails.this.currentStateName = (jsonObject
						.has("currentStateName") ? jsonObject
						.getString("currentStateName") : "");
				ApplicantStudentGraduationDetails.this.currentCountryId = (jsonObject
						.has("currentCountryId") ? jsonObject
						.getString("currentCountryId") : "");
				ApplicantStudentGraduationDetails.this.currentCountryName = (jsonObject
						.has("currentCountryName") ? jsonObject
						.getString("currentCountryName") : "");
				ApplicantStudentGraduationDetails.this.currentPinCodeNo = (jsonObject
						.has("currentPinCodeNo") ? jsonObject
						.getString("currentPinCodeNo") : "");
				ApplicantStudentGraduationDetails.this.courseOfMedium = (jsonObject
						.has("courseOfMedium") ? jsonObject
						.getString("courseOfMedium") : "");

				// profileStatusobj takes "profileStatus", while profileStatus1 takes its own key
				// "profileStatus1".
				ApplicantStudentGraduationDetails.this.profileStatusobj = (jsonObject
						.has("profileStatus") ? jsonObject
						.getString("profileStatus") : "");
				ApplicantStudentGraduationDetails.this.profileStatus1 = (jsonObject
						.has("profileStatus1") ? jsonObject
						.getString("profileStatus1") : "");

				ApplicantStudentGraduationDetails.this.sponsoredStatus = (jsonObject
						.has("sponsoredStatus") ? jsonObject
						.getString("sponsoredStatus") : "");

				ApplicantStudentGraduationDetails.this.sponsoredCompanyName = (jsonObject
						.has("sponsoredCompanyName") ? jsonObject
						.getString("sponsoredCompanyName") : "");
				ApplicantStudentGraduationDetails.this.sponsoredDesignation = (jsonObject
						.has("sponsoredDesignation") ? jsonObject
						.getString("sponsoredDesignation") : "");
				ApplicantStudentGraduationDetails.this.sponsoredExperience = (jsonObject
						.has("sponsoredExperience") ? jsonObject
						.getString("sponsoredExperience") : "");

				ApplicantStudentGraduationDetails.this.homeEntrance = (jsonObject
						.has("homeEntrance") ? jsonObject
						.getString("homeEntrance") : "");

				ApplicantStudentGraduationDetails.this.studentMathematicSubject = (jsonObject
						.has("studentMathematicSubject") ? jsonObject
						.getString("studentMathematicSubject") : "");

				ApplicantStudentGraduationDetails.this.callForAdmissionFromDate = (jsonObject
						.has("callForAdmissionFromDate") ? jsonObject
						.getString("callForAdmissionFromDate") : "");

				ApplicantStudentGraduationDetails.this.callForAdmissionToDate = (jsonObject
						.has("callForAdmissionToDate") ? jsonObject
						.getString("callForAdmissionToDate") : "");

				ApplicantStudentGraduationDetails.this.collegeStatus = (jsonObject
						.has("collegeStatus") ? jsonObject
						.getString("collegeStatus") : "");

				ApplicantStudentGraduationDetails.this.isAdmissionQuota = (jsonObject
						.has("isAdmissionQuota") ? jsonObject
						.getString("isAdmissionQuota") : "");
				ApplicantStudentGraduationDetails.this.studentEntranceMeritListId = (jsonObject
						.has("studentEntranceMeritListId") ? jsonObject
						.getString("studentEntranceMeritListId") : "");

				ApplicantStudentGraduationDetails.this.dteApplicationid = (jsonObject
						.has("dteApplicationid") ? jsonObject
						.getString("dteApplicationid") : "");

				ApplicantStudentGraduationDetails.this.adminssionTypeName = (jsonObject
						.has("adminssionTypeName") ? jsonObject
						.getString("adminssionTypeName") : "");
				ApplicantStudentGraduationDetails.this.isPresentInDate = (jsonObject
						.has("isPresentInDate") ? jsonObject
						.getString("isPresentInDate") : "");
				ApplicantStudentGraduationDetails.this.sRoundDate0 = (jsonObject
						.has("sRoundDate0") ? jsonObject
						.getString("sRoundDate0") : "");

				ApplicantStudentGraduationDetails.this.sRoundTime0 = (jsonObject
						.has("sRoundTime0") ? jsonObject
						.getString("sRoundTime0") : "");
				ApplicantStudentGraduationDetails.this.eRoundDate0 = (jsonObject
						.has("eRoundDate0") ? jsonObject
						.getString("eRoundDate0") : "");
				ApplicantStudentGraduationDetails.this.eRoundTime0 = (jsonObject
						.has("eRoundTime0") ? jsonObject
						.getString("eRoundTime0") : "");
				ApplicantStudentGraduationDetails.this.currentDate = (jsonObject
						.has("currentDate") ? jsonObject
						.getString("currentDate") : "");
				// This is the only numeric field read here. An absent key gives 0, and a value
				// getInt cannot convert throws, which skips the rest of the entry as above.
				ApplicantStudentGraduationDetails.this.admissionQuotaTypeId = (jsonObject
						.has("admissionQuotaTypeId") ? jsonObject
						.getInt("admissionQuotaTypeId") : 0);
				// admissionQuotaType1 takes the key "admissionQuotaType".
				ApplicantStudentGraduationDetails.this.admissionQuotaType1 = (jsonObject
						.has("admissionQuotaType") ? jsonObject
						.getString("admissionQuotaType") : "");

				ApplicantStudentGraduationDetails.this.CategoryReservationIdobj = (jsonObject
						.has("CategoryReservationId") ? jsonObject
						.getString("CategoryReservationId") : "");
				ApplicantStudentGraduationDetails.this.reserveCategoryName = (jsonObject
						.has("reserveCategoryName") ? jsonObject
						.getString("reserveCategoryName") : "");

				ApplicantStudentGraduationDetails.this.mathStatisticsMarks = (jsonObject
						.has("mathStatisticsMarks") ? jsonObject
						.getString("mathStatisticsMarks") : "");
				ApplicantStudentGraduationDetails.this.mathStatisticsMarksOutOf = (jsonObject
						.has("mathStatisticsMarksOutOf") ? jsonObject
						.getString("mathStatisticsMarksOutOf") : "");
				ApplicantStudentGraduationDetails.this.allowMathematicSubjectYesNo = (jsonObject
						.has("allowMathematicSubjectYesNo") ? jsonObject
						.getString("allowMathematicSubjectYesNo") : "");
				ApplicantStudentGraduationDetails.this.allowDirectAdmission = (jsonObject
						.has("allowDirectAdmission") ? jsonObject
						.getString("allowDirectAdmission") : "");
				ApplicantStudentGraduationDetails.this.otherCourseProfileStatus = (jsonObject
						.has("otherCourseProfileStatus") ? jsonObject
						.getString("otherCourseProfileStatus") : "");

				ApplicantStudentGraduationDetails.this.parentMobileNo = (jsonObject
						.has("parentMobileNo") ? jsonObject
						.getString("parentMobileNo") : "");

				ApplicantStudentGraduationDetails.this.parentstdCodeNo = (jsonObject
						.has("parentstdCodeNo") ? jsonObject
						.getString("parentstdCodeNo") : "");

				ApplicantStudentGraduationDetails.this.parentstdNo = (jsonObject
						.has("parentstdNo") ? jsonObject
						.getString("parentstdNo") : "");
				ApplicantStudentGraduationDetails.this.currentDistrict = (jsonObject
						.has("currentDistrict") ? jsonObject
						.getString("currentDistrict") : "");
				ApplicantStudentGraduationDetails.this.currentTaluka = (jsonObject
						.has("currentTaluka") ? jsonObject
						.getString("currentTaluka") : "");
				ApplicantStudentGraduationDetails.this.currentVillage = (jsonObject
						.has("currentVillage") ? jsonObject
						.getString("currentVillage") : "");
				ApplicantStudentGraduationDetails.this.dteMeritNumber = (jsonObject
						.has("dteMeritNumber") ? jsonObject
						.getString("dteMeritNumber") : "");

				ApplicantStudentGraduationDetails.this.dteApplicationNumber = (jsonObject
						.has("dteApplicationNumber") ? jsonObject
						.getString("dteApplicationNumber") : "");

				ApplicantStudentGraduationDetails.this.universityNumber = (jsonObject
						.has("universityNumber") ? jsonObject
						.getString("universityNumber") : "");

				ApplicantStudentGraduationDetails.this.dteMeritNumberJee = (jsonObject
						.has("dteMeritNumberJee") ? jsonObject
						.getString("dteMeritNumberJee") : "");

				ApplicantStudentGraduationDetails.this.bscStateCombo = (jsonObject
						.has("bscStateCombo") ? jsonObject
						.getString("bscStateCombo") : "");
				ApplicantStudentGraduationDetails.this.midwiferyRN = (jsonObject
						.has("midwiferyRN") ? jsonObject
						.getString("midwiferyRN") : "");
				
				// Reads the same key as hearingDisability, so after this entry both fields hold
				// the same value.
				ApplicantStudentGraduationDetails.this.hearingDisability1 = (jsonObject
						.has("hearingDisability") ? jsonObject
						.getString("hearingDisability") : "");
				
				ApplicantStudentGraduationDetails.this.orthoImpaired = (jsonObject
						.has("orthoImpaired") ? jsonObject
						.getString("orthoImpaired") : "");
				
				// Reads the lowercase key "physicallyHandicapped", which is a different key from
				// the capitalized one read into PhysicallyHandicapped and
				// PhysicallyHandicappedobj.
				ApplicantStudentGraduationDetails.this.physicallyHandicapped1 = (jsonObject
						.has("physicallyHandicapped") ? jsonObject
						.getString("physicallyHandicapped") : "");

				ApplicantStudentGraduationDetails.this.mentalDisability1 = (jsonObject
						.has("mentalDisability") ? jsonObject
						.getString("mentalDisability") : "");

				// An absent key gives false. An unreadable value throws into the inner catch, the
				// same way as allowSignature.
				ApplicantStudentGraduationDetails.this.isOnlyForReligiousRadioBtn = (jsonObject
						.has("isOnlyForReligiousRadioBtn") ? jsonObject
						.getBoolean("isOnlyForReligiousRadioBtn") : false);

				// getSonOfStaff is a field, not a method, and takes the key "sonOfStaff".
				ApplicantStudentGraduationDetails.this.getSonOfStaff = (jsonObject
						.has("sonOfStaff") ? jsonObject
						.getString("sonOfStaff") : "");

			}

		} catch (Exception e) {
			// The failure is only printed. No message reaches the user, and the qualification
			// request below still runs.
			e.printStackTrace();

		}
		
		// Picks the qualification request from courseAdmissionRoundStructureId, which this method
		// never sets. "0" or "" selects fetchApplicantQualification, and any other text selects
		// the round variant. If the field is still null the call throws, the outer catch ends the
		// method quietly, and neither request is made.
		if(ApplicantStudentGraduationDetails.this.courseAdmissionRoundStructureId.equalsIgnoreCase("0") || ApplicantStudentGraduationDetails.this.courseAdmissionRoundStructureId.equalsIgnoreCase(""))
		{
			fetchApplicantQualification();
		}
		else
		{
			fetchApplicantQualificationForRound();
		}
   } catch (Exception e) {
     // errors while reading the response are ignored
   }
 }
 }

 /**
  * The task fills these from keys of the same or similar name. String fields are null until the
  * task has run, and hold "" for keys the response lacked.
  */
 String AccountNo;
 String AnRaggReg;
 String ArmyOrExserviceman;
 String CategoryReservationIdobj;
 String CoOfConduct;
 String EligiblityNo;
 String EnrollmentNo;
 String FRORegistrationCertificateIssueDate;
 String FRORegistrationCertificateNo;
 String FRORegistrationCertificateValidTillDate;
 String Gender;
 String PRN;
 String PassIssuedCountry;
 String PersonalalternetEmailID;
 String PhysicallyHandicapped;
 String PhysicallyHandicappedobj;
 String PlaceOfBirth;
 String RelationshipWithNominee;
 String Sports;
 String Stream;
 String addedOn;
 String address;
 String adminssionTypeName;
 String admissionQuotaType1;
 /**
  * Holds 0 when the response lacks admissionQuotaTypeId.
  */
 int admissionQuotaTypeId;
 String allowDirectAdmission;
 String allowMathematicSubjectYesNo;
 /**
  * Holds false when the response lacks allowSignature.
  */
 boolean allowSignature;
 String alternateMobileNo1;
 String alternateMobileNo2;
 String alternetContactNumber;
 String alternetEmailID;
 String applicantAge;
 String blind;
 String bloodGrp;
 String bscRN;
 String bscStateCombo;
 String bscStateName;
 String bscdate;
 String callForAdmissionFromDate;
 String callForAdmissionToDate;
 String casteIdobj;
 String casteNameobj;
 String categoryIdobj;
 String categoryNameobj;
 String cityIdobj;
 String cityNameonj;
 String className;
 String collegeStatus;
 String countryAddress;
 String countryIdobj;
 String countryNameobj;
 /**
  * Not read from the response. "0" or "" selects the plain qualification request, and anything
  * else selects the round one; null stops both.
  */
 String courseAdmissionRoundStructureId;
 String courseOfMedium;
 String currentAddress;
 String currentCityId;
 String currentCountryId;
 String currentCountryName;
 String currentDate;
 String currentDistrict;
 String currentPinCodeNo;
 String currentStateId;
 String currentStateName;
 String currentTaluka;
 String currentVillage;
 String dateofBirthInWord;
 String diocese;
 String displyFirstName;
 String displyLastName;
 String displyMiddleName;
 String district;
 String dob;
 String domicileId;
 String domicileName;
 String dteApplicationNumber;
 String dteApplicationid;
 String dteMeritNumber;
 String dteMeritNumberJee;
 String eRoundDate0;
 String eRoundTime0;
 String enrollmentNo;
 String fName;
 String fatherName;
 String gaurdianAddress;
 String gaurdianEmailID;
 String gaurdianMobileNo;
 String gaurdinName;
 String generalNursingRN;
 String generalNursingStateCombo;
 String generalNursingStateName;
 String generalNursingdate;
 String getSonOfStaff;
 String gettaluka;
 String guardianAge;
 String guardianLastName;
 String guardianMiddleName;
 String guardianPinCode;
 String guardianRelation;
 String guardianStd;
 String guardianTaluka;
 String guardianVillage;
 String guardianstudphnumber;
 String hearingDisability;
 /**
  * After a read this always equals hearingDisability, because both come from the same key.
  */
 String hearingDisability1;
 String hobbies;
 String homeEntrance;
 String hscEligibilityFormStatus;
 String ifscCode;
 String imageStatus;
 String isAdmissionQuota;
 String isForiegner;
 String isNRIAdmission;
 String isNRIStudent;
 /**
  * Holds false when the response lacks the key.
  */
 boolean isOnlyForReligiousRadioBtn;
 String isPresentInDate;
 String lName;
 String languageKnown;
 String mName;
 String mariitalStatus1;
 String mathStatisticsMarks;
 String mathStatisticsMarksOutOf;
 String mentalDisability1;
 String midwiferyRN;
 String midwiferyStateCombo;
 String midwiferyStateName;
 String midwiferydate;
 String mobileNo;
 String motherName;
 String motherTongue;
 String musmino;
 String nameAsPerPassport;
 String nameOfBank;
 String nameOfNominee;
 String nationalityId;
 String nationalityobj;
 String orthoImpaired;
 String otherCourseProfileStatus;
 String otherEmailID;
 String otherKnownLanguages;
 String otherSource;
 String otherSourceTxt;
 String othermino;
 String parentMobileNo;
 String parentName;
 String parentsAnualIncome;
 String parentstdCodeNo;
 String parentstdNo;
 String passIssuedDate;
 String passPlaceOfIssue;
 String passValidTillDate;
 String passportNo;
 String passportplaceOfIssue;
 String passtIssueDate;
 String passtValidityDate;
 String peramentAddress;
 /**
  * Holds the lowercase key "physicallyHandicapped"; PhysicallyHandicapped and
  * PhysicallyHandicappedobj hold the capitalized one.
  */
 String physicallyHandicapped1;
 String pinCodeNo;
 String placeOfBirth;
 String profileStatus1;
 String profileStatusobj;
 /**
  * A value of "0" here sets registrationNursingRadioBtn1 to "false" during a read.
  */
 String registrationNursingRadioBtn;
 String relationshipWithParent;
 String religionId;
 String religionName;
 String reserveCategoryName;
 String residencePinCode;
 String sRoundDate0;
 String sRoundTime0;
 String scholerhscEligibilityFormStatusship;
 String scholership;
 String signatureStatus;
 String specializationRN;
 String specializationStateCombo;
 String specializationStateName;
 String specializationdate;
 String sponsoredCompanyName;
 String sponsoredDesignation;
 String sponsoredExperience;
 String sponsoredStatus;
 String sponsoringAgency;
 String sportName;
}
