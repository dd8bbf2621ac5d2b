package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This activity keeps an applicant's profile as plain fields. The nested task fills them from the
 * server reply before the qualifications are loaded.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {

	/**
	 * These strings stay null until a reply is read. Each one the task reads becomes "" when its
	 * key is missing from the reply.
	 */
	String AccountNo, AnRaggReg, ArmyOrExserviceman, CategoryReservationIdobj, CoOfConduct, EligiblityNo, EnrollmentNo,
	FRORegistrationCertificateIssueDate, FRORegistrationCertificateNo, FRORegistrationCertificateValidTillDate, Gender, PRN,
	PassIssuedCountry, PersonalalternetEmailID, PhysicallyHandicapped, PhysicallyHandicappedobj, PlaceOfBirth, RelationshipWithNominee,
	Sports, Stream, addedOn, address, adminssionTypeName, admissionQuotaType1;
	/**
	 * This stays 0 both before a reply is read and when the reply lacks "admissionQuotaTypeId".
	 */
	int admissionQuotaTypeId;
	String allowDirectAdmission, allowMathematicSubjectYesNo;
	/**
	 * This is false both before a reply is read and when the reply lacks "allowSignature".
	 */
	boolean allowSignature;
	String alternateMobileNo1, alternateMobileNo2, alternetContactNumber, alternetEmailID, applicantAge, blind, bloodGrp,
	bscRN, bscStateCombo, bscStateName, bscdate, callForAdmissionFromDate, callForAdmissionToDate, casteIdobj, casteNameobj,
	categoryIdobj, categoryNameobj, cityIdobj, cityNameonj, className, collegeStatus, countryAddress, countryIdobj, countryNameobj,
	courseAdmissionRoundStructureId, courseOfMedium, currentAddress, currentCityId, currentCountryId, currentCountryName, currentDate,
	currentDistrict, currentPinCodeNo, currentStateId, currentStateName, currentTaluka, currentVillage, dateofBirthInWord, diocese,
	displyFirstName, displyLastName, displyMiddleName, district, dob, domicileId, domicileName, dteApplicationNumber, dteApplicationid,
	dteMeritNumber, dteMeritNumberJee, eRoundDate0, eRoundTime0, enrollmentNo, fName, fatherName, gaurdianAddress, gaurdianEmailID,
	gaurdianMobileNo, gaurdinName, generalNursingRN, generalNursingStateCombo, generalNursingStateName, generalNursingdate,
	getSonOfStaff, gettaluka, guardianAge, guardianLastName, guardianMiddleName, guardianPinCode, guardianRelation, guardianStd,
	guardianTaluka, guardianVillage, guardianstudphnumber, hearingDisability, hearingDisability1, hobbies, homeEntrance,
	hscEligibilityFormStatus, ifscCode, imageStatus, isAdmissionQuota, isForiegner, isNRIAdmission, isNRIStudent;
	/**
	 * This is false both before a reply is read and when the reply lacks
	 * "isOnlyForReligiousRadioBtn".
	 */
	boolean isOnlyForReligiousRadioBtn;
	String isPresentInDate, lName, languageKnown, mName, mariitalStatus1, mathStatisticsMarks, mathStatisticsMarksOutOf,
	mentalDisability1, midwiferyRN, midwiferyStateCombo, midwiferyStateName, midwiferydate, mobileNo, motherName, motherTongue,
	musmino, nameAsPerPassport, nameOfBank, nameOfNominee, nationalityId, nationalityobj, orthoImpaired, otherCourseProfileStatus,
	otherEmailID, otherKnownLanguages, otherSource, otherSourceTxt, othermino, parentMobileNo, parentName, parentsAnualIncome,
	parentstdCodeNo, parentstdNo, passIssuedDate, passPlaceOfIssue, passValidTillDate, passportNo, passportplaceOfIssue,
	passtIssueDate, passtValidityDate, peramentAddress, physicallyHandicapped1, pinCodeNo, placeOfBirth, profileStatus1,
	profileStatusobj, registrationNursingRadioBtn, relationshipWithParent, religionId, religionName, reserveCategoryName,
	residencePinCode, sRoundDate0, sRoundTime0, scholerhscEligibilityFormStatusship, scholership, signatureStatus,
	specializationRN, specializationStateCombo, specializationStateName, specializationdate, sponsoredCompanyName,
	sponsoredDesignation, sponsoredExperience, sponsoringAgency, sportName;

	/*
	 * Reads the student's details from the server reply, then loads the applicant's
	 * qualifications, per admission round when a round structure is set.
	 */
	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {

		/**
		 * This runs on the main thread once the background call finishes, so it can show a toast
		 * and start the next fetch directly. serverResponse is the raw reply text.
		 */
		protected void onPostExecute(String serverResponse) {
			// The dialog is closed and the reference cleared before the reply is examined, so it
			// goes away on every outcome, including an unreadable reply or a server error.
			progress.hide();
			if(progress != null) {
				progress.dismiss();
				progress = null;
			}  
			try {
				// The parsed object is discarded. This parse only separates a reply that is not a
				// JSON object, including an empty one, from a server-side error. Only that case
				// shows the connection toast.
				new JSONObject(serverResponse);
			}catch (Exception e) {
				// Showing the toast is wrapped so that a failure there cannot escape. Either way
				// the method returns without fetching anything.
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) { }
				return;
			}
			// Failures from here on are swallowed without any message. That covers a missing
			// isError key, a null round structure id, and exceptions thrown while starting either
			// qualification fetch.
			try {
				final JSONObject jObj=new JSONObject(serverResponse);
				// When isError is true, nothing is shown and nothing is fetched; by then the
				// dialog is already gone.
				if(jObj.getBoolean("isError")==false){
					// A failure in this block, such as a missing getStudentDetails array or a
					// value that cannot be read as the asked type, only prints a stack trace.
					// Fields already assigned keep their new values, and the qualification fetch
					// below still runs.
					try {
						JSONArray jsonarray = jObj.getJSONArray("getStudentDetails");
						// Every element overwrites the same fields, so with several elements the
						// last one wins. With an empty array no field is touched, and earlier
						// values stay.
						for (int i = 0; i < jsonarray.length(); i++){
							JSONObject jsonobject = jsonarray.getJSONObject(i);
							// The rule for every string field below: a missing key stores "" and
							// overwrites any earlier value. After a read, null therefore only
							// means the field is not read in this loop.
							fName = jsonobject.has("firstName")? jsonobject.getString("firstName"): "";
							mName = jsonobject.has("middleName")? jsonobject.getString("middleName"): "";
							lName = jsonobject.has("lastName")? jsonobject.getString("lastName"): "";
							isNRIStudent = jsonobject.has("isNRIStudent")? jsonobject.getString("isNRIStudent"): "";
							PhysicallyHandicappedobj = jsonobject.has("PhysicallyHandicapped")? jsonobject.getString("PhysicallyHandicapped"): "";
							nameAsPerPassport = jsonobject.has("nameAsPerPassport")? jsonobject.getString("nameAsPerPassport"): "";
							parentName = jsonobject.has("parentName")? jsonobject.getString("parentName"): "";
							relationshipWithParent = jsonobject.has("relationshipWithParent")? jsonobject.getString("relationshipWithParent"): "";
							musmino = jsonobject.has("musmino")? jsonobject.getString("musmino"): "";
							othermino = jsonobject.has("othermino")? jsonobject.getString("othermino"): "";
							CoOfConduct = jsonobject.has("CoOfConduct")? jsonobject.getString("CoOfConduct"): "";
							AnRaggReg = jsonobject.has("AnRaggReg")? jsonobject.getString("AnRaggReg"): "";
							countryAddress = jsonobject.has("countryAddress")? jsonobject.getString("countryAddress"): "";
							sponsoringAgency = jsonobject.has("sponsoringAgency")? jsonobject.getString("sponsoringAgency"): "";
							passportNo = jsonobject.has("passportNo")? jsonobject.getString("passportNo"): "";
							passIssuedDate = jsonobject.has("passIssuedDate")? jsonobject.getString("passIssuedDate"): "";
							passValidTillDate = jsonobject.has("passValidTillDate")? jsonobject.getString("passValidTillDate"): "";
							passPlaceOfIssue = jsonobject.has("passPlaceOfIssue")? jsonobject.getString("passPlaceOfIssue"): "";
							PassIssuedCountry = jsonobject.has("PassIssuedCountry")? jsonobject.getString("PassIssuedCountry"): "";
							visaNo = jsonobject.has("visaNo")? jsonobject.getString("visaNo"): "";
							visaIssuedDate = jsonobject.has("visaIssuedDate")? jsonobject.getString("visaIssuedDate"): "";
							visaValidTillDate = jsonobject.has("visaValidTillDate")? jsonobject.getString("visaValidTillDate"): "";
							visaPlaceOfIssue = jsonobject.has("visaPlaceOfIssue")? jsonobject.getString("visaPlaceOfIssue"): "";
							visaIssuedCountry = jsonobject.has("visaIssuedCountry")? jsonobject.getString("visaIssuedCountry"): "";
							FRORegistrationCertificateNo = jsonobject.has("FRORegistrationCertificateNo")? jsonobject.getString("FRORegistrationCertificateNo"): "";
							FRORegistrationCertificateIssueDate = jsonobject.has("FRORegistrationCertificateIssueDate")? jsonobject.getString("FRORegistrationCertificateIssueDate"): "";
							FRORegistrationCertificateValidTillDate = jsonobject.has("FRORegistrationCertificateValidTillDate")? jsonobject.getString("FRORegistrationCertificateValidTillDate"): "";
							studentId = jsonobject.has("studentId")? jsonobject.getString("studentId"): "";
							tenthMarksheetName = jsonobject.has("tenthMarksheetName")? jsonobject.getString("tenthMarksheetName"): "";
							PersonalalternetEmailID = jsonobject.has("PersonalalternetEmailID")? jsonobject.getString("PersonalalternetEmailID"): "";
							otherKnownLanguages = jsonobject.has("otherKnownLanguages")? jsonobject.getString("otherKnownLanguages"): "";
							motherName = jsonobject.has("motherName")? jsonobject.getString("motherName"): "";
							fatherName = jsonobject.has("fatherName")? jsonobject.getString("fatherName"): "";
							alternetContactNumber = jsonobject.has("alternetContactNumber")? jsonobject.getString("alternetContactNumber"): "";
							alternetEmailID = jsonobject.has("alternetEmailID")? jsonobject.getString("alternetEmailID"): "";
							subCast = jsonobject.has("subCast")? jsonobject.getString("subCast"): "";
							isNRIStudent = jsonobject.has("isNRIStudent")? jsonobject.getString("isNRIStudent"): "";
							otherEmailID = jsonobject.has("otherEmailID")? jsonobject.getString("otherEmailID"): "";
							bloodGrp = jsonobject.has("bloodGrp")? jsonobject.getString("bloodGrp"): "";
							adharCard = jsonobject.has("adharCard")? jsonobject.getString("adharCard"): "";
							hobbies = jsonobject.has("hobbies")? jsonobject.getString("hobbies"): "";
							wrkExperience = jsonobject.has("wrkExperience")? jsonobject.getString("wrkExperience"): "";
							motherTongue = jsonobject.has("motherTongue")? jsonobject.getString("motherTongue"): "";						
							isForiegner = jsonobject.has("isForiegner")? jsonobject.getString("isForiegner"): "";
							isNRIAdmission = jsonobject.has("isNRIAdmission")? jsonobject.getString("isNRIAdmission"): "";
							passportplaceOfIssue = jsonobject.has("passportplaceOfIssue")? jsonobject.getString("passportplaceOfIssue"): "";
							passtIssueDate = jsonobject.has("passtIssueDate")? jsonobject.getString("passtIssueDate"): "";
							passtValidityDate = jsonobject.has("passtValidityDate")? jsonobject.getString("passtValidityDate"): "";
							statementOfPurpose = jsonobject.has("statementOfPurpose")? jsonobject.getString("statementOfPurpose"): "";
							Stream = jsonobject.has("Stream")? jsonobject.getString("Stream"): "";
							enrollmentNo = jsonobject.has("enrollmentNo")? jsonobject.getString("enrollmentNo"): "";
							applicantAge = jsonobject.has("applicantAge")? jsonobject.getString("applicantAge"): "";
							PlaceOfBirth = jsonobject.has("PlaceOfBirth")? jsonobject.getString("PlaceOfBirth"): "";
							EligiblityNo=jsonobject.has("EligiblityNo")? jsonobject.getString("EligiblityNo"): ""  ;
							// "EnrollmentNo" and "enrollmentNo" are separate keys. Each fills its
							// own field, and either may be "" while the other is set.
							EnrollmentNo=jsonobject.has("EnrollmentNo")? jsonobject.getString("EnrollmentNo"): ""  ;
							className = jsonobject.has("className")? jsonobject.getString("className"): "";
							universityRegNo = jsonobject.has("universityRegNo")? jsonobject.getString("universityRegNo"): "";
							PRN = jsonobject.has("PRN")? jsonobject.getString("PRN"): "";
							displyFirstName = jsonobject.has("displyFirstName")? jsonobject.getString("displyFirstName"): "";
							displyMiddleName = jsonobject.has("displyMiddleName")? jsonobject.getString("displyMiddleName"): "";
							displyLastName = jsonobject.has("displyLastName")? jsonobject.getString("displyLastName"): "";
							alternateMobileNo1 = jsonobject.has("alternateMobileNo1")? jsonobject.getString("alternateMobileNo1"): "";
							alternateMobileNo2 = jsonobject.has("alternateMobileNo2")? jsonobject.getString("alternateMobileNo2"): "";
							otherSource = jsonobject.has("otherSource")? jsonobject.getString("otherSource"): "";
							otherSourceTxt = jsonobject.has("otherSourceTxt")? jsonobject.getString("otherSourceTxt"): "";
							hearingDisability= jsonobject.has("hearingDisability")? jsonobject.getString("hearingDisability"): "";
							txtPhysicallyHandicappedOther = jsonobject.has("txtPhysicallyHandicappedOther")? jsonobject.getString("txtPhysicallyHandicappedOther"): "";
							gaurdinName = jsonobject.has("gaurdinName")? jsonobject.getString("gaurdinName"): "";
							blind = jsonobject.has("blind")? jsonobject.getString("blind"): "";
							guardianMiddleName = jsonobject.has("guardianMiddleName")? jsonobject.getString("guardianMiddleName"): "";
							guardianLastName = jsonobject.has("guardianLastName")? jsonobject.getString("guardianLastName"): "";
							gaurdianEmailID = jsonobject.has("gaurdianEmailID")? jsonobject.getString("gaurdianEmailID"): "";
							gaurdianMobileNo = jsonobject.has("gaurdianMobileNo")? jsonobject.getString("gaurdianMobileNo"): "";
							guardianAge = jsonobject.has("guardianAge")? jsonobject.getString("guardianAge"): "";
							gaurdianAddress = jsonobject.has("gaurdianAddress")? jsonobject.getString("gaurdianAddress"): "";
							guardianRelation = jsonobject.has("guardianRelation")? jsonobject.getString("guardianRelation"): "";
							guardianPinCode = jsonobject.has("guardianPinCode")? jsonobject.getString("guardianPinCode"): "";
							guardianStd = jsonobject.has("guardianStd")? jsonobject.getString("guardianStd"): "";
							guardianstudphnumber = jsonobject.has("guardianstudphnumber")? jsonobject.getString("guardianstudphnumber"): "";
							guardianVillage = jsonobject.has("guardianVillage")? jsonobject.getString("guardianVillage"): "";
							guardianTaluka = jsonobject.has("guardianTaluka")? jsonobject.getString("guardianTaluka"): "";
							parentsAnualIncome=jsonobject.has("parentsAnualIncome")? jsonobject.getString("parentsAnualIncome"): ""  ;
							languageKnown=jsonobject.has("languageKnown")? jsonobject.getString("languageKnown"): ""  ;
							PhysicallyHandicapped=jsonobject.has("PhysicallyHandicapped")? jsonobject.getString("PhysicallyHandicapped"): ""  ;
							Sports=jsonobject.has("Sports")? jsonobject.getString("Sports"): ""  ;
							sportName=jsonobject.has("sportName")? jsonobject.getString("sportName"): ""  ;
							ArmyOrExserviceman = jsonobject.has("ArmyOrExserviceman")? jsonobject.getString("ArmyOrExserviceman"): "";
							addedOn=jsonobject.has("addedOn")? jsonobject.getString("addedOn"): ""  ;
							dob=jsonobject.has("dob")? jsonobject.getString("dob"): ""  ;
							imageStatus=jsonobject.has("imageStatus")? jsonobject.getString("imageStatus"): ""  ;
							// A missing key gives false. A present value that getBoolean cannot
							// read throws, and that ends the read of this element and of the rest
							// of the array.
							allowSignature=jsonobject.has("allowSignature")? jsonobject.getBoolean("allowSignature"): false  ;
							signatureStatus=jsonobject.has("signatureStatus")? jsonobject.getString("signatureStatus"): ""  ;
							// "placeOfBirth" and "PlaceOfBirth" are separate keys feeding separate
							// fields, as with the enrollment numbers.
							placeOfBirth=jsonobject.has("placeOfBirth")? jsonobject.getString("placeOfBirth"): ""  ;
							// Some fields take keys spelled differently from their own names:
							// mariitalStatus1 from "mariitalStatus", nationalityobj from
							// "nationality", gettaluka from "taluka", and getSonOfStaff from
							// "sonOfStaff". Fields can be renamed freely, but the key strings must
							// match the reply exactly.
							mariitalStatus1=jsonobject.has("mariitalStatus")? jsonobject.getString("mariitalStatus"): ""  ;
							dateofBirthInWord=jsonobject.has("dateofBirthInWord")? jsonobject.getString("dateofBirthInWord"): ""  ;
							mobileNo=jsonobject.has("mobileNo")? jsonobject.getString("mobileNo"): ""  ;
							religionId=jsonobject.has("religionId")? jsonobject.getString("religionId"): ""  ;
							religionName=jsonobject.has("religionName")? jsonobject.getString("religionName"): ""  ;
							nationalityId=jsonobject.has("nationalityId")? jsonobject.getString("nationalityId"): ""  ;
							nationalityobj=jsonobject.has("nationality")? jsonobject.getString("nationality"): ""  ;
							casteIdobj=jsonobject.has("casteId")? jsonobject.getString("casteId"): "";
							casteNameobj=jsonobject.has("casteName")? jsonobject.getString("casteName"): "";
							categoryIdobj=jsonobject.has("categoryId")? jsonobject.getString("categoryId"): "";
							categoryNameobj=jsonobject.has("categoryName")? jsonobject.getString("categoryName"): "";
							subCategoryId=jsonobject.has("subCategoryId")? jsonobject.getString("subCategoryId"): ""  ;
							subCategoryName=jsonobject.has("subCategoryName")? jsonobject.getString("subCategoryName"): ""  ;
							subCategoryName=jsonobject.has("subCategoryName")? jsonobject.getString("subCategoryName"): ""  ;
							domicileId=jsonobject.has("domicileId")? jsonobject.getString("domicileId"): ""  ;
							domicileName=jsonobject.has("domicileName")? jsonobject.getString("domicileName"): "";
							Gender=jsonobject.has("Gender")? jsonobject.getString("Gender"): "";
							scholership=jsonobject.has("scholership")? jsonobject.getString("scholership"): "";
							scholerhscEligibilityFormStatusship=jsonobject.has("scholerhscEligibilityFormStatusship")? jsonobject.getString("scholerhscEligibilityFormStatusship"): "";
							hscEligibilityFormStatus=jsonobject.has("hscEligibilityFormStatus")? jsonobject.getString("hscEligibilityFormStatus"): "";				
							txtPermanentAddress=jsonobject.has("txtPermanentAddress")? jsonobject.getString("txtPermanentAddress"): "";
							diocese=jsonobject.has("diocese")? jsonobject.getString("diocese"): "";

							registrationNursingRadioBtn=jsonobject.has("registrationNursingRadioBtn")? jsonobject.getString("registrationNursingRadioBtn"): "";
							// registrationNursingRadioBtn1 is only written when the value is "0",
							// which sets it to "false". A missing key gives "", which does not
							// match, and any other value leaves the field as it was before this
							// reply.
							if (registrationNursingRadioBtn.equalsIgnoreCase("0")) {
								registrationNursingRadioBtn1="false";
							}
							// This logs once per element at error level. If the field was never
							// set, the concatenation prints "null".
							Log.e("registratNursngBtn1=>",registrationNursingRadioBtn1+"");
							generalNursingRN=jsonobject.has("generalNursingRN")? jsonobject.getString("generalNursingRN"): "";
							generalNursingStateCombo=jsonobject.has("generalNursingStateCombo")? jsonobject.getString("generalNursingStateCombo"): "";
							generalNursingStateName=jsonobject.has("generalNursingStateName")? jsonobject.getString("generalNursingStateName"): "";
							generalNursingdate=jsonobject.has("generalNursingdate")? jsonobject.getString("generalNursingdate"): "";
							midwiferyStateCombo=jsonobject.has("midwiferyStateCombo")? jsonobject.getString("midwiferyStateCombo"): "";
							midwiferyStateName=jsonobject.has("midwiferyStateName")? jsonobject.getString("midwiferyStateName"): "";
							midwiferydate=jsonobject.has("midwiferydate")? jsonobject.getString("midwiferydate"): "";
							specializationRN=jsonobject.has("specializationRN")? jsonobject.getString("specializationRN"): "";
							specializationStateCombo=jsonobject.has("specializationStateCombo")? jsonobject.getString("specializationStateCombo"): "";
							specializationStateName=jsonobject.has("specializationStateName")? jsonobject.getString("specializationStateName"): "";
							specializationdate=jsonobject.has("specializationdate")? jsonobject.getString("specializationdate"): "";
							bscRN=jsonobject.has("bscRN")? jsonobject.getString("bscRN"): "";

							bscStateName=jsonobject.has("bscStateName")? jsonobject.getString("bscStateName"): "";
							bscdate=jsonobject.has("bscdate")? jsonobject.getString("bscdate"): "";
							nameOfNominee=jsonobject.has("nameOfNominee")? jsonobject.getString("nameOfNominee"): "";
							RelationshipWithNominee=jsonobject.has("RelationshipWithNominee")? jsonobject.getString("RelationshipWithNominee"): "";
							nameOfBank=jsonobject.has("nameOfBank")? jsonobject.getString("nameOfBank"): "";
							AccountNo=jsonobject.has("AccountNo")? jsonobject.getString("AccountNo"): "";
							ifscCode=jsonobject.has("ifscCode")? jsonobject.getString("ifscCode"): "";
							studentGRNo=jsonobject.has("studentGRNo")? jsonobject.getString("studentGRNo"): "";							
							address=jsonobject.has("address")? jsonobject.getString("address"): "";
							cityIdobj=jsonobject.has("cityId")? jsonobject.getString("cityId"): "";
							cityNameonj=jsonobject.has("cityName")? jsonobject.getString("cityName"): "";
							stateIdobj=jsonobject.has("stateId")? jsonobject.getString("stateId"): "";
							stateNameobj=jsonobject.has("stateName")? jsonobject.getString("stateName"): "";
							countryIdobj=jsonobject.has("countryId")? jsonobject.getString("countryId"): "";
							countryNameobj=jsonobject.has("countryName")? jsonobject.getString("countryName"): "";
							pinCodeNo=jsonobject.has("pinCodeNo")? jsonobject.getString("pinCodeNo"): "";	
							residencePinCode=jsonobject.has("residencePinCode")? jsonobject.getString("residencePinCode"): "";
							// gettaluka holds the "taluka" value. It is a field, not an accessor.
							gettaluka=jsonobject.has("taluka")? jsonobject.getString("taluka"): "";
							village=jsonobject.has("village")? jsonobject.getString("village"): "";
							peramentAddress=jsonobject.has("peramentAddress")? jsonobject.getString("peramentAddress"): "";
							currentAddress=jsonobject.has("currentAddress")? jsonobject.getString("currentAddress"): "";
							district=jsonobject.has("district")? jsonobject.getString("district"): "";
							currentCityId=jsonobject.has("currentCityId")? jsonobject.getString("currentCityId"): "";
							currentStateId=jsonobject.has("currentStateId")? jsonobject.getString("currentStateId"): "";
							currentStateName=jsonobject.has("currentStateName")? jsonobject.getString("currentStateName"): "";
							currentCountryId=jsonobject.has("currentCountryId")? jsonobject.getString("currentCountryId"): "";
							currentCountryName=jsonobject.has("currentCountryName")? jsonobject.getString("currentCountryName"): "";
							currentPinCodeNo=jsonobject.has("currentPinCodeNo")? jsonobject.getString("currentPinCodeNo"): "";
							courseOfMedium=jsonobject.has("courseOfMedium")? jsonobject.getString("courseOfMedium"): "";
							// profileStatusobj comes from "profileStatus" and profileStatus1 from
							// "profileStatus1"; these are two distinct keys.
							profileStatusobj=jsonobject.has("profileStatus")? jsonobject.getString("profileStatus"): "";
							profileStatus1=jsonobject.has("profileStatus1")? jsonobject.getString("profileStatus1"): "";
							sponsoredStatus=jsonobject.has("sponsoredStatus")? jsonobject.getString("sponsoredStatus"): ""; 
							sponsoredCompanyName=jsonobject.has("sponsoredCompanyName")? jsonobject.getString("sponsoredCompanyName"): "";
							sponsoredDesignation=jsonobject.has("sponsoredDesignation")? jsonobject.getString("sponsoredDesignation"): "";
							sponsoredExperience=jsonobject.has("sponsoredExperience")? jsonobject.getString("sponsoredExperience"): "";
							homeEntrance=jsonobject.has("homeEntrance")? jsonobject.getString("homeEntrance"): "";
							studentMathematicSubject=jsonobject.has("studentMathematicSubject")? jsonobject.getString("studentMathematicSubject"): "";
							callForAdmissionFromDate=jsonobject.has("callForAdmissionFromDate")? jsonobject.getString("callForAdmissionFromDate"): "";
							callForAdmissionToDate=jsonobject.has("callForAdmissionToDate")? jsonobject.getString("callForAdmissionToDate"): "";
							collegeStatus=jsonobject.has("collegeStatus")? jsonobject.getString("collegeStatus"): "";
							isAdmissionQuota=jsonobject.has("isAdmissionQuota")? jsonobject.getString("isAdmissionQuota"): "";
							studentEntranceMeritListId=jsonobject.has("studentEntranceMeritListId")? jsonobject.getString("studentEntranceMeritListId"): "";
							dteApplicationid=jsonobject.has("dteApplicationid")? jsonobject.getString("dteApplicationid"): "";
							adminssionTypeName=jsonobject.has("adminssionTypeName")? jsonobject.getString("adminssionTypeName"): "";
							isPresentInDate=jsonobject.has("isPresentInDate")? jsonobject.getString("isPresentInDate"): "";
							sRoundDate0=jsonobject.has("sRoundDate0")? jsonobject.getString("sRoundDate0"): "";
							sRoundTime0=jsonobject.has("sRoundTime0")? jsonobject.getString("sRoundTime0"): "";
							eRoundDate0=jsonobject.has("eRoundDate0")? jsonobject.getString("eRoundDate0"): "";
							eRoundTime0=jsonobject.has("eRoundTime0")? jsonobject.getString("eRoundTime0"): "";
							currentDate=jsonobject.has("currentDate")? jsonobject.getString("currentDate"): "";
							// A missing key gives 0, the same as a reply that sends 0, so the two
							// cannot be told apart afterwards. A non-numeric value throws and
							// stops the read here.
							admissionQuotaTypeId=jsonobject.has("admissionQuotaTypeId")? jsonobject.getInt("admissionQuotaTypeId"): 0;
							admissionQuotaType1=jsonobject.has("admissionQuotaType")? jsonobject.getString("admissionQuotaType"): "";
							CategoryReservationIdobj=jsonobject.has("CategoryReservationId")? jsonobject.getString("CategoryReservationId"): "";
							reserveCategoryName=jsonobject.has("reserveCategoryName")? jsonobject.getString("reserveCategoryName"): "";
							mathStatisticsMarks=jsonobject.has("mathStatisticsMarks")? jsonobject.getString("mathStatisticsMarks"): "";
							mathStatisticsMarksOutOf=jsonobject.has("mathStatisticsMarksOutOf")? jsonobject.getString("mathStatisticsMarksOutOf"): "";
							allowMathematicSubjectYesNo=jsonobject.has("allowMathematicSubjectYesNo")? jsonobject.getString("allowMathematicSubjectYesNo"): "";
							allowDirectAdmission=jsonobject.has("allowDirectAdmission")? jsonobject.getString("allowDirectAdmission"): "";
							otherCourseProfileStatus=jsonobject.has("otherCourseProfileStatus")? jsonobject.getString("otherCourseProfileStatus"): "";							
							parentMobileNo=jsonobject.has("parentMobileNo")? jsonobject.getString("parentMobileNo"): "";
							parentstdCodeNo=jsonobject.has("parentstdCodeNo")? jsonobject.getString("parentstdCodeNo"): "";
							parentstdNo=jsonobject.has("parentstdNo")? jsonobject.getString("parentstdNo"): "";
							currentDistrict=jsonobject.has("currentDistrict")? jsonobject.getString("currentDistrict"): "";
							currentTaluka=jsonobject.has("currentTaluka")? jsonobject.getString("currentTaluka"): "";
							currentVillage=jsonobject.has("currentVillage")? jsonobject.getString("currentVillage"): "";
							dteMeritNumber=jsonobject.has("dteMeritNumber")? jsonobject.getString("dteMeritNumber"): "";
							dteApplicationNumber=jsonobject.has("dteApplicationNumber")? jsonobject.getString("dteApplicationNumber"): "";
							universityNumber=jsonobject.has("universityNumber")? jsonobject.getString("universityNumber"): "";
							dteMeritNumberJee=jsonobject.has("dteMeritNumberJee")? jsonobject.getString("dteMeritNumberJee"): "";		
							bscStateCombo=jsonobject.has("bscStateCombo")? jsonobject.getString("bscStateCombo"): "";
							midwiferyRN=jsonobject.has("midwiferyRN")? jsonobject.getString("midwiferyRN"): "";
							// This reads the same "hearingDisability" key as hearingDisability, so
							// after a full read of an element both fields hold the same text.
							hearingDisability1=jsonobject.has("hearingDisability")? jsonobject.getString("hearingDisability"): "";
							orthoImpaired=jsonobject.has("orthoImpaired")? jsonobject.getString("orthoImpaired"): "";
							// JSON keys are case-sensitive, so "physicallyHandicapped" is a
							// different key from "PhysicallyHandicapped". This field and
							// PhysicallyHandicapped can differ.
							physicallyHandicapped1=jsonobject.has("physicallyHandicapped")? jsonobject.getString("physicallyHandicapped"): "";
							mentalDisability1=jsonobject.has("mentalDisability")? jsonobject.getString("mentalDisability"): "";
							// A missing key gives false. A value that getBoolean cannot read stops
							// the read, as for allowSignature.
							isOnlyForReligiousRadioBtn=jsonobject.has("isOnlyForReligiousRadioBtn")? jsonobject.getBoolean("isOnlyForReligiousRadioBtn"): false;
							// getSonOfStaff holds the "sonOfStaff" value as text. It is a field,
							// not a method.
							getSonOfStaff=jsonobject.has("sonOfStaff")? jsonobject.getString("sonOfStaff"): "";
						} 
					}catch (Exception e) { e.printStackTrace(); }  
					// courseAdmissionRoundStructureId is not read from this reply, so it must
					// already be non-null here. If it is null, the call throws, the outer catch
					// swallows it, and no qualifications load. "0" or "" loads the plain
					// qualification list; any other value, such as "12", loads it per admission
					// round. This runs even when the details array was empty or its read failed
					// partway.
					if(courseAdmissionRoundStructureId.equalsIgnoreCase("0") || courseAdmissionRoundStructureId.equalsIgnoreCase(""))
						fetchApplicantQualification();
					else
						fetchApplicantQualificationForRound();
				}// if close
			}catch (Exception e) { }
		}
	}	
}
