package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen that holds one student's profile as plain fields filled from the student-details
 * response. Until a response has been handled, the String fields are null, not empty, because Java
 * leaves uninitialised object fields null.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements View.OnClickListener {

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
	 * Starts at 0, the same value the response handler stores when "admissionQuotaTypeId" is
	 * absent. Zero therefore cannot tell "not loaded" apart from "not sent".
	 */
	int admissionQuotaTypeId;
	String allowDirectAdmission;
	String allowMathematicSubjectYesNo;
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
	String hearingDisability1;
	String hobbies;
	String homeEntrance;
	String hscEligibilityFormStatus;
	String ifscCode;
	String isAdmissionQuota;
	String isForiegner;
	String isNRIAdmission;
	String isNRIStudent;
	/**
	 * Starts false, the same value the response handler stores when "isOnlyForReligiousRadioBtn"
	 * is absent.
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
	String physicallyHandicapped1;
	String pinCodeNo;
	String placeOfBirth;
	String profileStatus1;
	String profileStatusobj;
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
	String stateIdobj;
	String stateNameobj;

	/**
	 * Background call whose String result is the raw JSON body of the student-details request.
	 * onPostExecute runs on the UI thread, so it can touch the progress dialog, show toasts and
	 * start the next fetch.
	 */
	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String>{

		@Override
		protected void onPostExecute(String result) {

			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress=null;
			}

			try {
				try {
					// This parse only checks the body. A null result, an empty body or any
					// non-object text lands in the catch below and ends the handler with a toast.
					// No field is changed and no qualification fetch starts.
					new JSONObject(result);
				}catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				JSONObject jo1= new JSONObject(result);
				// getBoolean throws when "isError" is missing, and also when it is neither a
				// boolean nor the text "true"/"false". The outer catch then ends the handler
				// silently.
				boolean isError=jo1.getBoolean("isError");
				// When the server reports an error, the handler does nothing more: no message, no
				// field update and no qualification fetch.
				if (isError == false) {
					try {
						// A missing or non-array "getStudentDetails" throws into the catch below.
						// The fields keep their earlier values, and the qualification fetch after
						// the catch still runs.
						JSONArray jArray = jo1.getJSONArray("getStudentDetails");
						// Every entry writes the same fields, so with several entries the last one
						// wins. An empty array leaves every field as it was.
						for (int i = 0; i < jArray.length(); i++) {
							JSONObject jsonObject = jArray.getJSONObject(i);
							// Each key falls back to "" only when it is absent. A key that is
							// present with a JSON null passes has(), and getString then returns
							// the text "null".
							fName = jsonObject.has("firstName") ? jsonObject.getString("firstName") : "";
							mName = jsonObject.has("middleName") ? jsonObject.getString("middleName") : "";
							lName = jsonObject.has("lastName") ? jsonObject.getString("lastName") : "";
							isNRIStudent = jsonObject.has("isNRIStudent") ? jsonObject.getString("isNRIStudent") : "";
							// Reads the same "PhysicallyHandicapped" key as PhysicallyHandicapped
							// further down. Keys are case-sensitive, so the lowercase
							// "physicallyHandicapped" read into physicallyHandicapped1 is a
							// separate key.
							PhysicallyHandicappedobj = jsonObject.has("PhysicallyHandicapped") ? jsonObject.getString("PhysicallyHandicapped") : "";

							nameAsPerPassport = jsonObject.has("nameAsPerPassport") ? jsonObject.getString("nameAsPerPassport") : "";
							parentName = jsonObject.has("parentName") ? jsonObject.getString("parentName") : "";
							relationshipWithParent = jsonObject.has("relationshipWithParent") ? jsonObject.getString("relationshipWithParent") : "";
							musmino = jsonObject.has("musmino") ? jsonObject.getString("musmino") : "";
							othermino = jsonObject.has("othermino") ? jsonObject.getString("othermino") : "";
							CoOfConduct = jsonObject.has("CoOfConduct") ? jsonObject.getString("CoOfConduct") : "";
							AnRaggReg = jsonObject.has("AnRaggReg") ? jsonObject.getString("AnRaggReg") : "";
							countryAddress=jsonObject.has("countryAddress") ? jsonObject.getString("countryAddress") : "";
							sponsoringAgency=jsonObject.has("sponsoringAgency") ? jsonObject.getString("sponsoringAgency") : "";
							passportNo=jsonObject.has("passportNo") ? jsonObject.getString("passportNo") : "";
							passIssuedDate=jsonObject.has("passIssuedDate") ? jsonObject.getString("passIssuedDate") : "";
							passValidTillDate=jsonObject.has("passValidTillDate") ? jsonObject.getString("passValidTillDate") : "";
							passPlaceOfIssue=jsonObject.has("passPlaceOfIssue") ? jsonObject.getString("passPlaceOfIssue") : "";
							PassIssuedCountry=jsonObject.has("PassIssuedCountry") ? jsonObject.getString("PassIssuedCountry") : "";
							visaNo=jsonObject.has("visaNo") ? jsonObject.getString("visaNo") : "";
							visaIssuedDate=jsonObject.has("visaIssuedDate") ? jsonObject.getString("visaIssuedDate") : "";
							visaValidTillDate=jsonObject.has("visaValidTillDate") ? jsonObject.getString("visaValidTillDate") : "";
							visaPlaceOfIssue=jsonObject.has("visaPlaceOfIssue") ? jsonObject.getString("visaPlaceOfIssue") : "";
							visaIssuedCountry=jsonObject.has("visaIssuedCountry") ? jsonObject.getString("visaIssuedCountry") : "";
							FRORegistrationCertificateNo=jsonObject.has("FRORegistrationCertificateNo") ? jsonObject.getString("FRORegistrationCertificateNo") : "";
							FRORegistrationCertificateIssueDate=jsonObject.has("FRORegistrationCertificateIssueDate") ? jsonObject.getString("FRORegistrationCertificateIssueDate") : "";
							FRORegistrationCertificateValidTillDate=jsonObject.has("FRORegistrationCertificateValidTillDate") ? jsonObject.getString("FRORegistrationCertificateValidTillDate") : "";
							studentId=jsonObject.has("studentId") ? jsonObject.getString("studentId") : "";

							tenthMarksheetName=jsonObject.has("tenthMarksheetName") ? jsonObject.getString("tenthMarksheetName") : "";

							PersonalalternetEmailID=jsonObject.has("PersonalalternetEmailID") ? jsonObject.getString("PersonalalternetEmailID") : "";
							otherKnownLanguages=jsonObject.has("otherKnownLanguages") ? jsonObject.getString("otherKnownLanguages") : "";
							motherName=jsonObject.has("motherName") ? jsonObject.getString("motherName") : "";
							fatherName=jsonObject.has("fatherName") ? jsonObject.getString("fatherName") : "";
							alternetContactNumber=jsonObject.has("alternetContactNumber") ? jsonObject.getString("alternetContactNumber") : "";
							alternetEmailID=jsonObject.has("alternetEmailID") ? jsonObject.getString("alternetEmailID") : "";
							subCast=jsonObject.has("subCast") ? jsonObject.getString("subCast") : "";
							// Reads "isNRIStudent" a second time. The value is the same as the
							// read at the top of this entry.
							isNRIStudent=jsonObject.has("isNRIStudent") ? jsonObject.getString("isNRIStudent") : "";
							otherEmailID=jsonObject.has("otherEmailID") ? jsonObject.getString("otherEmailID") : "";
							bloodGrp=jsonObject.has("bloodGrp") ? jsonObject.getString("bloodGrp") : "";
							adharCard=jsonObject.has("adharCard") ? jsonObject.getString("adharCard") : "";
							hobbies=jsonObject.has("hobbies") ? jsonObject.getString("hobbies") : "";
							wrkExperience=jsonObject.has("wrkExperience") ? jsonObject.getString("wrkExperience") : "";
							motherTongue=jsonObject.has("motherTongue") ? jsonObject.getString("motherTongue") : "";
							isForiegner=jsonObject.has("isForiegner") ? jsonObject.getString("isForiegner") : "";
							isNRIAdmission=jsonObject.has("isNRIAdmission") ? jsonObject.getString("isNRIAdmission") : "";
							passportplaceOfIssue=jsonObject.has("passportplaceOfIssue") ? jsonObject.getString("passportplaceOfIssue") : "";
							passtIssueDate=jsonObject.has("passtIssueDate") ? jsonObject.getString("passtIssueDate") : "";
							passtValidityDate=jsonObject.has("passtValidityDate") ? jsonObject.getString("passtValidityDate") : "";
							statementOfPurpose=jsonObject.has("statementOfPurpose") ? jsonObject.getString("statementOfPurpose") : "";
							Stream=jsonObject.has("Stream") ? jsonObject.getString("Stream") : "";
							// "enrollmentNo" and "EnrollmentNo" are different keys and fill
							// different fields.
							enrollmentNo=jsonObject.has("enrollmentNo") ? jsonObject.getString("enrollmentNo") : "";
							applicantAge=jsonObject.has("applicantAge") ? jsonObject.getString("applicantAge") : "";
							PlaceOfBirth=jsonObject.has("PlaceOfBirth") ? jsonObject.getString("PlaceOfBirth") : "";
							EligiblityNo=jsonObject.has("EligiblityNo") ? jsonObject.getString("EligiblityNo") : "";
							EnrollmentNo=jsonObject.has("EnrollmentNo") ? jsonObject.getString("EnrollmentNo") : "";
							className=jsonObject.has("className") ? jsonObject.getString("className") : "";
							universityRegNo=jsonObject.has("universityRegNo") ? jsonObject.getString("universityRegNo") : "";
							PRN=jsonObject.has("PRN") ? jsonObject.getString("PRN") : "";
							displyFirstName=jsonObject.has("displyFirstName") ? jsonObject.getString("displyFirstName") : "";
							displyMiddleName=jsonObject.has("displyMiddleName") ? jsonObject.getString("displyMiddleName") : "";
							displyLastName=jsonObject.has("displyLastName") ? jsonObject.getString("displyLastName") : "";
							alternateMobileNo1=jsonObject.has("alternateMobileNo1") ? jsonObject.getString("alternateMobileNo1") : "";
							alternateMobileNo2=jsonObject.has("alternateMobileNo2") ? jsonObject.getString("alternateMobileNo2") : "";
							otherSource=jsonObject.has("otherSource") ? jsonObject.getString("otherSource") : "";
							otherSourceTxt=jsonObject.has("otherSourceTxt") ? jsonObject.getString("otherSourceTxt") : "";
							// "hearingDisability" is also read into hearingDisability1 later, so
							// both fields always hold the same value.
							hearingDisability=jsonObject.has("hearingDisability") ? jsonObject.getString("hearingDisability") : "";
							txtPhysicallyHandicappedOther=jsonObject.has("txtPhysicallyHandicappedOther") ? jsonObject.getString("txtPhysicallyHandicappedOther") : "";
							gaurdinName=jsonObject.has("gaurdinName") ? jsonObject.getString("gaurdinName") : "";
							blind=jsonObject.has("blind") ? jsonObject.getString("blind") : "";
							guardianMiddleName=jsonObject.has("guardianMiddleName") ? jsonObject.getString("guardianMiddleName") : "";
							guardianLastName=jsonObject.has("guardianLastName") ? jsonObject.getString("guardianLastName") : "";
							gaurdianEmailID=jsonObject.has("gaurdianEmailID") ? jsonObject.getString("gaurdianEmailID") : "";
							gaurdianMobileNo=jsonObject.has("gaurdianMobileNo") ? jsonObject.getString("gaurdianMobileNo") : "";
							guardianAge=jsonObject.has("guardianAge") ? jsonObject.getString("guardianAge") : "";
							gaurdianAddress=jsonObject.has("gaurdianAddress") ? jsonObject.getString("gaurdianAddress") : "";
							guardianRelation=jsonObject.has("guardianRelation") ? jsonObject.getString("guardianRelation") : "";
							guardianPinCode=jsonObject.has("guardianPinCode") ? jsonObject.getString("guardianPinCode") : "";
							guardianStd=jsonObject.has("guardianStd") ? jsonObject.getString("guardianStd") : "";
							guardianstudphnumber=jsonObject.has("guardianstudphnumber") ? jsonObject.getString("guardianstudphnumber") : "";
							guardianVillage=jsonObject.has("guardianVillage") ? jsonObject.getString("guardianVillage") : "";
							guardianTaluka=jsonObject.has("guardianTaluka") ? jsonObject.getString("guardianTaluka") : "";
							parentsAnualIncome=jsonObject.has("parentsAnualIncome") ? jsonObject.getString("parentsAnualIncome") : "";
							languageKnown=jsonObject.has("languageKnown") ? jsonObject.getString("languageKnown") : "";
							PhysicallyHandicapped=jsonObject.has("PhysicallyHandicapped") ? jsonObject.getString("PhysicallyHandicapped") : "";
							Sports=jsonObject.has("Sports") ? jsonObject.getString("Sports") : "";
							sportName=jsonObject.has("sportName") ? jsonObject.getString("sportName") : "";

							ArmyOrExserviceman=jsonObject.has("ArmyOrExserviceman") ? jsonObject.getString("ArmyOrExserviceman") : "";
							addedOn=jsonObject.has("addedOn") ? jsonObject.getString("addedOn") : "";
							dob=jsonObject.has("dob") ? jsonObject.getString("dob") : "";
							imageStatus=jsonObject.has("imageStatus") ? jsonObject.getString("imageStatus") : "";
							signatureStatus=jsonObject.has("signatureStatus") ? jsonObject.getString("signatureStatus") : "";
							placeOfBirth=jsonObject.has("placeOfBirth") ? jsonObject.getString("placeOfBirth") : "";
							// Here the field name differs from the key. When renaming fields like
							// this one, keep the key text as it is.
							mariitalStatus1=jsonObject.has("mariitalStatus") ? jsonObject.getString("mariitalStatus") : "";
							dateofBirthInWord=jsonObject.has("dateofBirthInWord") ? jsonObject.getString("dateofBirthInWord") : "";
							mobileNo=jsonObject.has("mobileNo") ? jsonObject.getString("mobileNo") : "";
							religionId=jsonObject.has("religionId") ? jsonObject.getString("religionId") : "";
							religionName=jsonObject.has("religionName") ? jsonObject.getString("religionName") : "";
							nationalityId=jsonObject.has("nationalityId") ? jsonObject.getString("nationalityId") : "";
							nationalityobj=jsonObject.has("nationality") ? jsonObject.getString("nationality") : "";
							casteIdobj=jsonObject.has("casteId") ? jsonObject.getString("casteId") : "";
							casteNameobj=jsonObject.has("casteName") ? jsonObject.getString("casteName") : "";
							categoryIdobj=jsonObject.has("categoryId") ? jsonObject.getString("categoryId") : "";
							categoryNameobj=jsonObject.has("categoryName") ? jsonObject.getString("categoryName") : "";
							subCategoryId=jsonObject.has("subCategoryId") ? jsonObject.getString("subCategoryId") : "";
							subCategoryName=jsonObject.has("subCategoryName") ? jsonObject.getString("subCategoryName") : "";
							subCategoryName=jsonObject.has("subCategoryName") ? jsonObject.getString("subCategoryName") : "";
							domicileId=jsonObject.has("domicileId") ? jsonObject.getString("domicileId") : "";
							domicileName=jsonObject.has("domicileName") ? jsonObject.getString("domicileName") : "";
							Gender=jsonObject.has("Gender") ? jsonObject.getString("Gender") : "";
							scholership=jsonObject.has("scholership") ? jsonObject.getString("scholership") : "";
							scholerhscEligibilityFormStatusship=jsonObject.has("scholerhscEligibilityFormStatusship") ? jsonObject.getString("scholerhscEligibilityFormStatusship") : "";
							hscEligibilityFormStatus=jsonObject.has("hscEligibilityFormStatus") ? jsonObject.getString("hscEligibilityFormStatus") : "";
							txtPermanentAddress=jsonObject.has("txtPermanentAddress") ? jsonObject.getString("txtPermanentAddress") : "";
							diocese=jsonObject.has("diocese") ? jsonObject.getString("diocese") : "";
							registrationNursingRadioBtn=jsonObject.has("registrationNursingRadioBtn") ? jsonObject.getString("registrationNursingRadioBtn") : "";

							// registrationNursingRadioBtn cannot be null at this point because a
							// missing key gives "". Any value other than "0" leaves
							// registrationNursingRadioBtn1 with whatever it held before.
							if( registrationNursingRadioBtn.equalsIgnoreCase("0")){
								registrationNursingRadioBtn1="false";
							}
							// The +"" turns a null registrationNursingRadioBtn1 into the text
							// "null" in the log rather than throwing.
							Log.e("registratNursngBtn1=>",registrationNursingRadioBtn1+"");

							generalNursingRN=jsonObject.has("generalNursingRN") ? jsonObject.getString("generalNursingRN") : "";
							generalNursingStateCombo=jsonObject.has("generalNursingStateCombo") ? jsonObject.getString("generalNursingStateCombo") : "";
							generalNursingStateName=jsonObject.has("generalNursingStateName") ? jsonObject.getString("generalNursingStateName") : "";
							generalNursingdate=jsonObject.has("generalNursingdate") ? jsonObject.getString("generalNursingdate") : "";
							midwiferyStateCombo=jsonObject.has("midwiferyStateCombo") ? jsonObject.getString("midwiferyStateCombo") : "";
							midwiferyStateName=jsonObject.has("midwiferyStateName") ? jsonObject.getString("midwiferyStateName") : "";
							midwiferydate=jsonObject.has("midwiferydate") ? jsonObject.getString("midwiferydate") : "";
							specializationRN=jsonObject.has("specializationRN") ? jsonObject.getString("specializationRN") : "";
							specializationStateCombo=jsonObject.has("specializationStateCombo") ? jsonObject.getString("specializationStateCombo") : "";
							specializationStateName=jsonObject.has("specializationStateName") ? jsonObject.getString("specializationStateName") : "";
							specializationdate=jsonObject.has("specializationdate") ? jsonObject.getString("specializationdate") : "";
							bscRN=jsonObject.has("bscRN") ? jsonObject.getString("bscRN") : "";
							bscStateName=jsonObject.has("bscStateName") ? jsonObject.getString("bscStateName") : "";
							bscdate=jsonObject.has("bscdate") ? jsonObject.getString("bscdate") : "";

							nameOfNominee=jsonObject.has("nameOfNominee") ? jsonObject.getString("nameOfNominee") : "";
							RelationshipWithNominee=jsonObject.has("RelationshipWithNominee") ? jsonObject.getString("RelationshipWithNominee") : "";
							nameOfBank=jsonObject.has("nameOfBank") ? jsonObject.getString("nameOfBank") : "";
							AccountNo=jsonObject.has("AccountNo") ? jsonObject.getString("AccountNo") : "";
							ifscCode=jsonObject.has("ifscCode") ? jsonObject.getString("ifscCode") : "";
							studentGRNo=jsonObject.has("studentGRNo") ? jsonObject.getString("studentGRNo") : "";

							address=jsonObject.has("address") ? jsonObject.getString("address") : "";
							cityIdobj=jsonObject.has("cityId") ? jsonObject.getString("cityId") : "";
							cityNameonj=jsonObject.has("cityName") ? jsonObject.getString("cityName") : "";
							stateIdobj=jsonObject.has("stateId") ? jsonObject.getString("stateId") : "";
							stateNameobj=jsonObject.has("stateName") ? jsonObject.getString("stateName") : "";
							countryIdobj=jsonObject.has("countryId") ? jsonObject.getString("countryId") : "";
							countryNameobj=jsonObject.has("countryName") ? jsonObject.getString("countryName") : "";
							pinCodeNo=jsonObject.has("pinCodeNo") ? jsonObject.getString("pinCodeNo") : "";
							residencePinCode=jsonObject.has("residencePinCode") ? jsonObject.getString("residencePinCode") : "";
							// The key is "taluka". The field name does not match the key.
							gettaluka=jsonObject.has("taluka") ? jsonObject.getString("taluka") : "";
							village=jsonObject.has("village") ? jsonObject.getString("village") : "";
							peramentAddress=jsonObject.has("peramentAddress") ? jsonObject.getString("peramentAddress") : "";
							currentAddress=jsonObject.has("currentAddress") ? jsonObject.getString("currentAddress") : "";
							district=jsonObject.has("district") ? jsonObject.getString("district") : "";
							currentCityId=jsonObject.has("currentCityId") ? jsonObject.getString("currentCityId") : "";
							currentStateId=jsonObject.has("currentStateId") ? jsonObject.getString("currentStateId") : "";
							currentStateName=jsonObject.has("currentStateName") ? jsonObject.getString("currentStateName") : "";
							currentCountryId=jsonObject.has("currentCountryId") ? jsonObject.getString("currentCountryId") : "";
							currentCountryName=jsonObject.has("currentCountryName") ? jsonObject.getString("currentCountryName") : "";
							currentPinCodeNo=jsonObject.has("currentPinCodeNo") ? jsonObject.getString("currentPinCodeNo") : "";
							courseOfMedium=jsonObject.has("courseOfMedium") ? jsonObject.getString("courseOfMedium") : "";
							profileStatusobj=jsonObject.has("profileStatus") ? jsonObject.getString("profileStatus") : "";
							profileStatus1=jsonObject.has("profileStatus1") ? jsonObject.getString("profileStatus1") : "";
							sponsoredStatus=jsonObject.has("sponsoredStatus") ? jsonObject.getString("sponsoredStatus") : "";
							sponsoredCompanyName=jsonObject.has("sponsoredCompanyName") ? jsonObject.getString("sponsoredCompanyName") : "";
							sponsoredDesignation=jsonObject.has("sponsoredDesignation") ? jsonObject.getString("sponsoredDesignation") : "";
							sponsoredExperience=jsonObject.has("sponsoredExperience") ? jsonObject.getString("sponsoredExperience") : "";
							homeEntrance=jsonObject.has("homeEntrance") ? jsonObject.getString("homeEntrance") : "";

							studentMathematicSubject=jsonObject.has("studentMathematicSubject") ? jsonObject.getString("studentMathematicSubject") : "";
							callForAdmissionFromDate=jsonObject.has("callForAdmissionFromDate") ? jsonObject.getString("callForAdmissionFromDate") : "";
							callForAdmissionToDate=jsonObject.has("callForAdmissionToDate") ? jsonObject.getString("callForAdmissionToDate") : "";
							collegeStatus=jsonObject.has("collegeStatus") ? jsonObject.getString("collegeStatus") : "";
							isAdmissionQuota=jsonObject.has("isAdmissionQuota") ? jsonObject.getString("isAdmissionQuota") : "";
							studentEntranceMeritListId=jsonObject.has("studentEntranceMeritListId") ? jsonObject.getString("studentEntranceMeritListId") : "";

							dteApplicationid=jsonObject.has("dteApplicationid") ? jsonObject.getString("dteApplicationid") : "";
							adminssionTypeName=jsonObject.has("adminssionTypeName") ? jsonObject.getString("adminssionTypeName") : "";
							isPresentInDate=jsonObject.has("isPresentInDate") ? jsonObject.getString("isPresentInDate") : "";
							sRoundDate0=jsonObject.has("sRoundDate0") ? jsonObject.getString("sRoundDate0") : "";
							sRoundTime0=jsonObject.has("sRoundTime0") ? jsonObject.getString("sRoundTime0") : "";
							eRoundDate0=jsonObject.has("eRoundDate0") ? jsonObject.getString("eRoundDate0") : "";
							eRoundTime0=jsonObject.has("eRoundTime0") ? jsonObject.getString("eRoundTime0") : "";
							currentDate=jsonObject.has("currentDate") ? jsonObject.getString("currentDate") : "";
							// getInt accepts a JSON number or numeric text such as "3". Any other
							// value throws, which skips every assignment after this one for this
							// entry and all later entries. The fields behind it keep their earlier
							// values.
							admissionQuotaTypeId=jsonObject.has("admissionQuotaTypeId") ? jsonObject.getInt("admissionQuotaTypeId") : 0;
							// The key is "admissionQuotaType", without the trailing 1 of the field
							// name.
							admissionQuotaType1=jsonObject.has("admissionQuotaType") ? jsonObject.getString("admissionQuotaType") : "";
							CategoryReservationIdobj=jsonObject.has("CategoryReservationId") ? jsonObject.getString("CategoryReservationId") : "";
							reserveCategoryName=jsonObject.has("reserveCategoryName") ? jsonObject.getString("reserveCategoryName") : "";
							mathStatisticsMarks=jsonObject.has("mathStatisticsMarks") ? jsonObject.getString("mathStatisticsMarks") : "";
							mathStatisticsMarksOutOf=jsonObject.has("mathStatisticsMarksOutOf") ? jsonObject.getString("mathStatisticsMarksOutOf") : "";

							allowMathematicSubjectYesNo=jsonObject.has("allowMathematicSubjectYesNo") ? jsonObject.getString("allowMathematicSubjectYesNo") : "";
							allowDirectAdmission=jsonObject.has("allowDirectAdmission") ? jsonObject.getString("allowDirectAdmission") : "";
							otherCourseProfileStatus=jsonObject.has("otherCourseProfileStatus") ? jsonObject.getString("otherCourseProfileStatus") : "";

							parentMobileNo=jsonObject.has("parentMobileNo") ? jsonObject.getString("parentMobileNo") : "";
							parentstdCodeNo=jsonObject.has("parentstdCodeNo") ? jsonObject.getString("parentstdCodeNo") : "";
							parentstdNo=jsonObject.has("parentstdNo") ? jsonObject.getString("parentstdNo") : "";
							currentDistrict=jsonObject.has("currentDistrict") ? jsonObject.getString("currentDistrict") : "";
							currentTaluka=jsonObject.has("currentTaluka") ? jsonObject.getString("currentTaluka") : "";
							currentVillage=jsonObject.has("currentVillage") ? jsonObject.getString("currentVillage") : "";
							dteMeritNumber=jsonObject.has("dteMeritNumber") ? jsonObject.getString("dteMeritNumber") : "";
							dteApplicationNumber=jsonObject.has("dteApplicationNumber") ? jsonObject.getString("dteApplicationNumber") : "";
							universityNumber=jsonObject.has("universityNumber") ? jsonObject.getString("universityNumber") : "";
							dteMeritNumberJee=jsonObject.has("dteMeritNumberJee") ? jsonObject.getString("dteMeritNumberJee") : "";
							bscStateCombo=jsonObject.has("bscStateCombo") ? jsonObject.getString("bscStateCombo") : "";
							midwiferyRN=jsonObject.has("midwiferyRN") ? jsonObject.getString("midwiferyRN") : "";
							// Same key as hearingDisability above.
							hearingDisability1=jsonObject.has("hearingDisability") ? jsonObject.getString("hearingDisability") : "";
							orthoImpaired=jsonObject.has("orthoImpaired") ? jsonObject.getString("orthoImpaired") : "";
							// Lowercase key, separate from "PhysicallyHandicapped".
							physicallyHandicapped1=jsonObject.has("physicallyHandicapped") ? jsonObject.getString("physicallyHandicapped") : "";
							mentalDisability1=jsonObject.has("mentalDisability") ? jsonObject.getString("mentalDisability") : "";

							// getBoolean accepts true/false or the text "true"/"false" in any
							// case. Anything else throws and skips only the one assignment left
							// below.
							isOnlyForReligiousRadioBtn=jsonObject.has("isOnlyForReligiousRadioBtn") ? jsonObject.getBoolean("isOnlyForReligiousRadioBtn") : false;

							// The key is "sonOfStaff". The field name does not match the key.
							getSonOfStaff=jsonObject.has("sonOfStaff") ? jsonObject.getString("sonOfStaff") : "";
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// This runs even when reading the details failed above. "0" or an empty value
					// selects the plain qualification fetch, and any other value selects the
					// per-round fetch. A null value throws, and the outer catch then ends the
					// handler with neither fetch started.
					if(courseAdmissionRoundStructureId.equalsIgnoreCase("0")||courseAdmissionRoundStructureId.equalsIgnoreCase("")){
						fetchApplicantQualification();
					}else{
						fetchApplicantQualificationForRound();
					}
				}
			}catch (Exception ex) {
				// failures while handling the response are ignored
			}
		}
	}
}
