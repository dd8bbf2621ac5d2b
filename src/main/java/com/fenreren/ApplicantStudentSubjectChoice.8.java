package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen that loads one applicant's profile from the server into the fields below. It then starts
 * a qualification fetch that depends on courseAdmissionRoundStructureId. The fields are only
 * filled by GetStudentDetailsListAsyncCall; a key missing from the response is stored as "", not
 * null.
 */
public class ApplicantStudentSubjectChoice extends Activity  implements View.OnClickListener {

	/**
	 * profileStatusobj comes from the "profileStatus" key and profileStatus1 from
	 * "profileStatus1". They are separate server values.
	 */
	String	profileStatusobj, profileStatus1;
	String	enrollmentNo;
	String	EligiblityNo;
	/**
	 * Differs from enrollmentNo only by case. JSON keys are case-sensitive, so "enrollmentNo" and
	 * "EnrollmentNo" fill different fields.
	 */
	String	EnrollmentNo;
	String	className ;
	String	universityRegNo ;
	String	PRN ;
	String	displyFirstName ;
	String	displyMiddleName ;
	String	displyLastName ;
	String	alternateMobileNo1 ;
	String	alternateMobileNo2 ;
	String	otherSource ;
	String	otherSourceTxt ;
	String	hearingDisability ;
	String	gaurdinName ;
	String	blind ;
	String	guardianMiddleName ;
	String	guardianLastName ;
	String	gaurdianEmailID ;
	String	gaurdianMobileNo ;
	String	guardianAge ;
	String	gaurdianAddress ;
	String	guardianRelation ;
	String	guardianPinCode ;
	String	guardianStd ;
	String	guardianstudphnumber ;
	String	guardianVillage ;
	String	guardianTaluka ;
	String	parentsAnualIncome ;
	String	languageKnown ;
	/**
	 * Filled from "PhysicallyHandicapped". physicallyHandicapped1 is filled from the lower-case
	 * "physicallyHandicapped", which is a different key.
	 */
	String	PhysicallyHandicapped ;
	String	Sports ;
	String	sportName ;
	String	ArmyOrExserviceman ;
	String	addedOn ;
	String	dob ;
	String	imageStatus ;
	String	signatureStatus;
	/**
	 * Stays false when "allowSignature" is absent from the response.
	 */
	boolean	allowSignature ;
	String	allowDirectAdmission ;
	String	allowMathematicSubjectYesNo ;
	String	mathStatisticsMarksOutOf ;
	String	mathStatisticsMarks ;
	String	reserveCategoryName ;
	String	CategoryReservationIdobj ;
	/**
	 * Filled from "physicallyHandicapped", lower-case p. PhysicallyHandicapped and
	 * PhysicallyHandicappedobj both take the upper-case key.
	 */
	String	physicallyHandicapped1 ;
	String	orthoImpaired ;
	String	applicantAge ;
	/**
	 * Filled from the same "hearingDisability" key as hearingDisability, so the two always hold
	 * the same text.
	 */
	String	hearingDisability1 ;
	String	mentalDisability1;
	String	dateofBirthInWord ;
	String	PlaceOfBirth ;
	/**
	 * Filled from "placeOfBirth". PlaceOfBirth takes the capitalised "PlaceOfBirth" key.
	 */
	String	placeOfBirth ;
	String	mariitalStatus1 ;
	String	mobileNo ;
	String	religionId ;
	String	religionName ;
	String	nationalityId ;
	String	nationalityobj ;
	String	casteIdobj ;
	String	casteNameobj ;
	String	categoryIdobj ;
	String	categoryNameobj ;
	String	domicileId ;
	String	domicileName ;
	String	Gender ;
	String	getSonOfStaff ;
	String	alternetEmailID ;
	String	scholership ;
	String	scholerhscEligibilityFormStatusship ;
	String	hscEligibilityFormStatus ;
	String	bloodGrp ;
	String	passportNo ;
	String	isForiegner ;
	String	alternetContactNumber ;
	String	hobbies ;
	String	Stream ;
	String	courseOfMedium ;
	String	isNRIStudent ;
	String	sponsoredStatus ;
	String	sponsoredCompanyName  ;
	String	sponsoredDesignation ;
	String	sponsoredExperience ;
	String	isNRIAdmission ;
	String	nameAsPerPassport ;
	String	fatherName ;
	String	motherName ;
	String	motherTongue ;
	String	otherEmailID ;
	String	otherCourseProfileStatus ;
	String	courseAdmissionRoundStructureId ;
	String	dteApplicationNumber ;
	String	sponsoringAgency ;

	String	homeEntrance ;
	String	PersonalalternetEmailID;
	String	bscRN ;
	String	bscdate ;
	String	bscStateName ;
	String	generalNursingRN ;
	String	generalNursingdate ;
	String	generalNursingStateCombo ;
	String	generalNursingStateName ;
	String	registrationNursingRadioBtn;

	String	bscStateCombo ;
	String	midwiferyRN ;
	String	midwiferydate ;
	String	midwiferyStateCombo ;
	String	midwiferyStateName ;

	String	nameOfBank ;
	String	AccountNo ;
	String	ifscCode ;
	String	PhysicallyHandicappedobj ;
	String	specializationRN ;
	String	specializationdate ;
	String	specializationStateCombo ;
	String	specializationStateName ;
	String	fName ;
	String	mName ;
	String	lName ;
	String	dteApplicationid ;
	String	adminssionTypeName ;
	String	isPresentInDate ;
	String	sRoundDate0 ;
	String	sRoundTime0 ;
	String	eRoundDate0 ;
	String	eRoundTime0 ;
	String	currentDate ;
	/**
	 * Read with getInt. It is 0 when the key is absent; a non-numeric value throws and ends the
	 * record loop.
	 */
	int		admissionQuotaTypeId ;
	String	admissionQuotaType1 ;
	String	callForAdmissionFromDate ;
	String	callForAdmissionToDate ;
	String	collegeStatus ;
	String	isAdmissionQuota ;
	String	dteMeritNumber ;
	String	dteMeritNumberJee ;
	String	PassIssuedCountry ;

	String	FRORegistrationCertificateNo ;
	String	FRORegistrationCertificateIssueDate ;
	String	FRORegistrationCertificateValidTillDate ;
	String	otherKnownLanguages;
	String	address ;
	String	cityIdobj ;
	String	cityNameonj ;
	String	countryIdobj ;
	String	countryNameobj ;
	String	pinCodeNo ;
	String	residencePinCode ;
	String	gettaluka ;
	String	peramentAddress ;
	String	currentAddress ;
	String	district ;
	String	currentCityId ;
	String	currentStateId ;
	String	currentStateName ;
	String	currentCountryId ;
	String	currentCountryName ;
	String	currentPinCodeNo ;
	String	parentName ;
	String	relationshipWithParent ;
	String	musmino ;
	String	othermino ;
	String	CoOfConduct ;
	String	AnRaggReg ;
	String	countryAddress ;
	String  nameOfNominee;
	String  RelationshipWithNominee;
	String	parentMobileNo ;
	String	parentstdCodeNo ;
	String	parentstdNo ;
	String	currentDistrict ;
	String	currentTaluka ;
	String	currentVillage ;
	String	diocese ;
	/**
	 * Stays false when "isOnlyForReligiousRadioBtn" is absent.
	 */
	boolean	isOnlyForReligiousRadioBtn ;


	String 	passIssuedDate ;
	String 	passValidTillDate ;
	String 	passPlaceOfIssue ;
	String 	passportplaceOfIssue ;
	String 	passtIssueDate ;
	String 	passtValidityDate ;

	/**
	 * Fetches the student details off the UI thread and copies them into the activity's fields. It
	 * then starts the next fetch. Only the first response is parsed; any later step depends on
	 * these fields already being set.
	 */
	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;

		@Override
		protected void onPreExecute()
		{ 
			// The dialog is built on the UI thread with the activity as its context. It has to go
			// before the UI thread returns to user input, or the user can act before the data
			// arrives.
			progress = new ProgressDialog(ApplicantStudentSubjectChoice.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		} 
		@Override
		protected String doInBackground(String[] ... params)
		{
			// The String[] arguments given to execute() reach generateRequest as one String[][].
			// Their meaning is decided by HttpClient.
			return new HttpClient().generateRequest(params);
		} 
		@Override 
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) 
		{
			// The spinner is removed before any parsing. This way it also goes away when the
			// response is rejected or parsing throws.
			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress = null;
			}
			// Bail out when the response is not valid JSON
			try
			{ 
				// This parse is only a check and its result is discarded. Null, empty or
				// non-object text throws here, so no field is touched.
				new JSONObject(result);
			}
			catch (Exception e1)
			{
				// The toast has its own try, so a failure while showing it cannot escape
				// onPostExecute.
				try
				{
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				}
				catch (Exception e)
				{
				}
				return;
			}

			// Any exception from here on is swallowed with no message. A response without a
			// boolean "isError", or with "isError": true, leaves every field as it was and starts
			// no further fetch.
			try
			{
				JSONObject jsonResponse = new JSONObject(result);
				boolean isError = jsonResponse.getBoolean("isError");
				if(!isError)
				{
					try
					{
						// A missing "getStudentDetails" array throws into the inner catch. The
						// routing below still runs with the fields unchanged.
						JSONArray studentDetailsArr=jsonResponse.getJSONArray("getStudentDetails");
						// Each element writes to the same fields, so with several records the last
						// one wins. An empty array changes nothing, and the routing still runs on
						// the earlier values.
						for(int i=0;i<studentDetailsArr.length();i++)
						{  
							JSONObject student = studentDetailsArr.getJSONObject(i);  

							// Every read follows the same rule: the value when the key exists,
							// otherwise "". getString turns numbers and booleans into their text
							// form. If one read throws, the fields before it keep their new values
							// and those after it keep their old ones.
							fName= student.has("firstName")?student.getString("firstName"):"";	
							mName= student.has("middleName")?student.getString("middleName"):"";
							lName= student.has("lastName")?student.getString("lastName"):"";

							isNRIStudent =student.has("isNRIStudent")?student.getString("isNRIStudent"):"";

							PhysicallyHandicappedobj =student.has("PhysicallyHandicapped")?student.getString("PhysicallyHandicapped"):"";
							nameAsPerPassport =student.has("nameAsPerPassport")?student.getString("nameAsPerPassport"):"";
							parentName =student.has("parentName")?student.getString("parentName"):"";
							relationshipWithParent =student.has("relationshipWithParent")?student.getString("relationshipWithParent"):"";
							musmino =student.has("musmino")?student.getString("musmino"):"";
							othermino =student.has("othermino")?student.getString("othermino"):"";
							CoOfConduct=student.has("CoOfConduct")?student.getString("CoOfConduct"):"";
							AnRaggReg=student.has("AnRaggReg")?student.getString("AnRaggReg"):"";

							countryAddress=student.has("countryAddress")?student.getString("countryAddress"):"";

							sponsoringAgency= student.has("sponsoringAgency")?student.getString("sponsoringAgency"):"";

							passportNo= student.has("passportNo")?student.getString("passportNo"):"";
							passIssuedDate=student.has("passIssuedDate")?student.getString("passIssuedDate"):"";
							passValidTillDate=student.has("passValidTillDate")?student.getString("passValidTillDate"):"";
							passPlaceOfIssue=student.has("passPlaceOfIssue")?student.getString("passPlaceOfIssue"):"";
							PassIssuedCountry=student.has("PassIssuedCountry")?student.getString("PassIssuedCountry"):"";

							visaNo =student.has("visaNo")?student.getString("visaNo"):"";
							visaIssuedDate =student.has("visaIssuedDate")?student.getString("visaIssuedDate"):"";
							visaValidTillDate =student.has("visaValidTillDate")?student.getString("visaValidTillDate"):"";
							visaPlaceOfIssue =student.has("visaPlaceOfIssue")?student.getString("visaPlaceOfIssue"):"";
							visaIssuedCountry =student.has("visaIssuedCountry")?student.getString("visaIssuedCountry"):"";

							FRORegistrationCertificateNo =student.has("FRORegistrationCertificateNo")?student.getString("FRORegistrationCertificateNo"):"";
							FRORegistrationCertificateIssueDate =student.has("FRORegistrationCertificateIssueDate")?student.getString("FRORegistrationCertificateIssueDate"):"";
							FRORegistrationCertificateValidTillDate =student.has("FRORegistrationCertificateValidTillDate")?student.getString("FRORegistrationCertificateValidTillDate"):"";

							studentId =student.has("studentId")?student.getString("studentId"):"";
							tenthMarksheetName =student.has("tenthMarksheetName")?student.getString("tenthMarksheetName"):"";
							PersonalalternetEmailID =student.has("PersonalalternetEmailID")?student.getString("PersonalalternetEmailID"):"";
							otherKnownLanguages =student.has("otherKnownLanguages")?student.getString("otherKnownLanguages"):"";


							motherName =student.has("motherName")?student.getString("motherName"):"";
							fatherName =student.has("fatherName")?student.getString("fatherName"):"";
							alternetContactNumber =student.has("alternetContactNumber")?student.getString("alternetContactNumber"):"";
							alternetEmailID =student.has("alternetEmailID")?student.getString("alternetEmailID"):"";

							subCast =student.has("subCast")?student.getString("subCast"):"";
							isNRIStudent =student.has("isNRIStudent")?student.getString("isNRIStudent"):"";
							otherEmailID =student.has("otherEmailID")?student.getString("otherEmailID"):"";
							bloodGrp =student.has("bloodGrp")?student.getString("bloodGrp"):"";
							adharCard =student.has("adharCard")?student.getString("adharCard"):"";
							hobbies =student.has("hobbies")?student.getString("hobbies"):"";
							wrkExperience =student.has("wrkExperience")?student.getString("wrkExperience"):"";
							motherTongue =student.has("motherTongue")?student.getString("motherTongue"):"";
							isForiegner =student.has("isForiegner")?student.getString("isForiegner"):"";
							isNRIAdmission=student.has("isNRIAdmission")?student.getString("isNRIAdmission"):""; 
							passportplaceOfIssue =student.has("passportplaceOfIssue")?student.getString("passportplaceOfIssue"):"";
							passtIssueDate =student.has("passtIssueDate")?student.getString("passtIssueDate"):"";
							passtValidityDate =student.has("passtValidityDate")?student.getString("passtValidityDate"):"";
							statementOfPurpose =student.has("statementOfPurpose")?student.getString("statementOfPurpose"):"";

							Stream=student.has("Stream")?student.getString("Stream"):"";
							enrollmentNo=student.has("enrollmentNo")?student.getString("enrollmentNo"):"";
							applicantAge=student.has("applicantAge")?student.getString("applicantAge"):"";
							PlaceOfBirth=student.has("PlaceOfBirth")?student.getString("PlaceOfBirth"):"";
							EligiblityNo=student.has("EligiblityNo")?student.getString("EligiblityNo"):"";
							EnrollmentNo=student.has("EnrollmentNo")?student.getString("EnrollmentNo"):"";
							className =student.has("className")?student.getString("className"):"";
							universityRegNo=student.has("universityRegNo")?student.getString("universityRegNo"):"";
							PRN=student.has("PRN")?student.getString("PRN"):"";
							displyFirstName=student.has("displyFirstName")?student.getString("displyFirstName"):"";
							displyMiddleName=student.has("displyMiddleName")?student.getString("displyMiddleName"):"";
							displyLastName=student.has("displyLastName")?student.getString("displyLastName"):"";
							alternateMobileNo1=student.has("alternateMobileNo1")?student.getString("alternateMobileNo1"):"";
							alternateMobileNo2=student.has("alternateMobileNo2")?student.getString("alternateMobileNo2"):"";
							otherSource=student.has("otherSource")?student.getString("otherSource"):"";
							otherSourceTxt=student.has("otherSourceTxt")?student.getString("otherSourceTxt"):"";
							hearingDisability=student.has("hearingDisability")?student.getString("hearingDisability"):"";
							txtPhysicallyHandicappedOther=student.has("txtPhysicallyHandicappedOther")?student.getString("txtPhysicallyHandicappedOther"):"";
							gaurdinName=student.has("gaurdinName")?student.getString("gaurdinName"):"";
							blind=student.has("blind")?student.getString("blind"):"";
							guardianMiddleName=student.has("guardianMiddleName")?student.getString("guardianMiddleName"):"";
							guardianLastName=student.has("guardianLastName")?student.getString("guardianLastName"):"";
							gaurdianEmailID=student.has("gaurdianEmailID")?student.getString("gaurdianEmailID"):"";
							gaurdianMobileNo=student.has("gaurdianMobileNo")?student.getString("gaurdianMobileNo"):"";
							guardianAge=student.has("guardianAge")?student.getString("guardianAge"):"";
							gaurdianAddress=student.has("gaurdianAddress")?student.getString("gaurdianAddress"):"";

							guardianRelation=student.has("guardianRelation")?student.getString("guardianRelation"):"";
							guardianPinCode=student.has("guardianPinCode")?student.getString("guardianPinCode"):"";
							guardianStd=student.has("guardianStd")?student.getString("guardianStd"):"";
							guardianstudphnumber=student.has("guardianstudphnumber")?student.getString("guardianstudphnumber"):"";
							guardianVillage=student.has("guardianVillage")?student.getString("guardianVillage"):"";
							guardianTaluka=student.has("guardianTaluka")?student.getString("guardianTaluka"):"";
							parentsAnualIncome=student.has("parentsAnualIncome")?student.getString("parentsAnualIncome"):"";
							languageKnown=student.has("languageKnown")?student.getString("languageKnown"):"";
							PhysicallyHandicapped=student.has("PhysicallyHandicapped")?student.getString("PhysicallyHandicapped"):"";
							Sports=student.has("Sports")?student.getString("Sports"):"";
							sportName=student.has("sportName")?student.getString("sportName"):"";
							ArmyOrExserviceman=student.has("ArmyOrExserviceman")?student.getString("ArmyOrExserviceman"):"";
							addedOn=student.has("addedOn")?student.getString("addedOn"):"";
							dob=student.has("dob")?student.getString("dob"):"";
							imageStatus=student.has("imageStatus")?student.getString("imageStatus"):"";
							// getBoolean accepts a JSON boolean or the strings "true"/"false". Any
							// other value throws and stops the rest of this record.
							allowSignature = student.has("allowSignature")?student.getBoolean("allowSignature"):false;
							signatureStatus = student.has("signatureStatus")?student.getString("signatureStatus"):"";
							placeOfBirth = student.has("placeOfBirth")?student.getString("placeOfBirth"):"";
							// The field name and the key differ here. The value comes from
							// "mariitalStatus", without the trailing 1.
							mariitalStatus1 = student.has("mariitalStatus")?student.getString("mariitalStatus"):"";
							dateofBirthInWord = student.has("dateofBirthInWord")?student.getString("dateofBirthInWord"):"";
							mobileNo = student.has("mobileNo")?student.getString("mobileNo"):"";
							religionId = student.has("religionId")?student.getString("religionId"):"";
							religionName = student.has("religionName")?student.getString("religionName"):"";
							nationalityId = student.has("nationalityId")?student.getString("nationalityId"):"";
							// Read from the "nationality" key, not "nationalityobj".
							nationalityobj = student.has("nationality")?student.getString("nationality"):"";
							casteIdobj = student.has("casteId")?student.getString("casteId"):"";
							casteNameobj = student.has("casteName")?student.getString("casteName"):"";
							categoryIdobj = student.has("categoryId")?student.getString("categoryId"):"";
							categoryNameobj = student.has("categoryName")?student.getString("categoryName"):"";
							subCategoryId = student.has("subCategoryId")?student.getString("subCategoryId"):"";
							subCategoryName =  student.has("subCategoryName")?student.getString("subCategoryName"):""; 
							subCategoryName =  student.has("subCategoryName")?student.getString("subCategoryName"):""; 
							domicileId =  student.has("domicileId")?student.getString("domicileId"):""; 
							domicileName =  student.has("domicileName")?student.getString("domicileName"):""; 
							Gender=student.has("Gender")?student.getString("Gender"):"";
							scholership=student.has("scholership")?student.getString("scholership"):"";
							scholerhscEligibilityFormStatusship=student.has("scholerhscEligibilityFormStatusship")?student.getString("scholerhscEligibilityFormStatusship"):"";
							hscEligibilityFormStatus=student.has("hscEligibilityFormStatus")?student.getString("hscEligibilityFormStatus"):"";
							txtPermanentAddress = student.has("txtPermanentAddress")?student.getString("txtPermanentAddress"):"";  
							diocese = student.has("diocese")?student.getString("diocese"):"";  


							registrationNursingRadioBtn = student.has("registrationNursingRadioBtn")?student.getString("registrationNursingRadioBtn"):""; 

							// Only the exact text "0", in any case, sets
							// registrationNursingRadioBtn1 to "false". Any other value, including
							// "", leaves it as it was. The comparison cannot hit null because a
							// missing key was already turned into "".
							if(registrationNursingRadioBtn.equalsIgnoreCase("0"))
							{   
								registrationNursingRadioBtn1="false";
							}
							// Logged at error level even though nothing failed.
							Log.e("registratNursngBtn1=>",""+registrationNursingRadioBtn1);

							generalNursingRN = student.has("generalNursingRN")?student.getString("generalNursingRN"):""; 
							generalNursingStateCombo = student.has("generalNursingStateCombo")?student.getString("generalNursingStateCombo"):""; 
							generalNursingStateName = student.has("generalNursingStateName")?student.getString("generalNursingStateName"):""; 
							generalNursingdate = student.has("generalNursingdate")?student.getString("generalNursingdate"):""; 

							midwiferyStateCombo = student.has("midwiferyStateCombo")?student.getString("midwiferyStateCombo"):""; 
							midwiferyStateName = student.has("midwiferyStateName")?student.getString("midwiferyStateName"):""; 
							midwiferydate = student.has("midwiferydate")?student.getString("midwiferydate"):""; 


							specializationRN = student.has("specializationRN")?student.getString("specializationRN"):""; 
							specializationStateCombo = student.has("specializationStateCombo")?student.getString("specializationStateCombo"):""; 
							specializationStateName = student.has("specializationStateName")?student.getString("specializationStateName"):""; 
							specializationdate = student.has("specializationdate")?student.getString("specializationdate"):""; 
							bscRN = student.has("bscRN")?student.getString("bscRN"):""; 

							bscStateName = student.has("bscStateName")?student.getString("bscStateName"):""; 
							bscdate = student.has("bscdate")?student.getString("bscdate"):""; 
							nameOfNominee = student.has("nameOfNominee")?student.getString("nameOfNominee"):""; 
							RelationshipWithNominee = student.has("RelationshipWithNominee")?student.getString("RelationshipWithNominee"):""; 

							nameOfBank = student.has("nameOfBank")?student.getString("nameOfBank"):""; 
							AccountNo = student.has("AccountNo")?student.getString("AccountNo"):""; 
							ifscCode = student.has("ifscCode")?student.getString("ifscCode"):""; 
							studentGRNo = student.has("studentGRNo")?student.getString("studentGRNo"):""; 

							address = student.has("address")?student.getString("address"):""; 
							cityIdobj = student.has("cityId")?student.getString("cityId"):""; 
							cityNameonj = student.has("cityName")?student.getString("cityName"):""; 
							stateIdobj = student.has("stateId")?student.getString("stateId"):""; 
							stateNameobj = student.has("stateName")?student.getString("stateName"):""; 
							countryIdobj = student.has("countryId")?student.getString("countryId"):""; 
							countryNameobj = student.has("countryName")?student.getString("countryName"):""; 
							pinCodeNo = student.has("pinCodeNo")?student.getString("pinCodeNo"):""; 
							residencePinCode = student.has("residencePinCode")?student.getString("residencePinCode"):""; 
							// Read from the "taluka" key.
							gettaluka = student.has("taluka")?student.getString("taluka"):""; 
							village = student.has("village")?student.getString("village"):""; 

							peramentAddress = student.has("peramentAddress")?student.getString("peramentAddress"):""; 
							currentAddress = student.has("currentAddress")?student.getString("currentAddress"):""; 
							district = student.has("district")?student.getString("district"):""; 
							currentCityId = student.has("currentCityId")?student.getString("currentCityId"):""; 
							currentStateId = student.has("currentStateId")?student.getString("currentStateId"):""; 
							currentStateName = student.has("currentStateName")?student.getString("currentStateName"):""; 
							currentCountryId = student.has("currentCountryId")?student.getString("currentCountryId"):""; 
							currentCountryName = student.has("currentCountryName")?student.getString("currentCountryName"):""; 
							currentPinCodeNo = student.has("currentPinCodeNo")?student.getString("currentPinCodeNo"):"";  
							courseOfMedium = student.has("courseOfMedium")?student.getString("courseOfMedium"):"";  

							profileStatusobj = student.has("profileStatus")?student.getString("profileStatus"):"";  
							profileStatus1 = student.has("profileStatus1")?student.getString("profileStatus1"):"";  
							sponsoredStatus  = student.has("sponsoredStatus")?student.getString("sponsoredStatus"):"";
							sponsoredCompanyName  = student.has("sponsoredCompanyName")?student.getString("sponsoredCompanyName"):"";
							sponsoredDesignation  = student.has("sponsoredDesignation")?student.getString("sponsoredDesignation"):"";
							sponsoredExperience = student.has("sponsoredExperience")?student.getString("sponsoredExperience"):"";
                            homeEntrance=student.has("homeEntrance")?student.getString("homeEntrance"):"";
							studentMathematicSubject=student.has("studentMathematicSubject")?student.getString("studentMathematicSubject"):"";
							callForAdmissionFromDate=student.has("callForAdmissionFromDate")?student.getString("callForAdmissionFromDate"):"";
							callForAdmissionToDate=student.has("callForAdmissionToDate")?student.getString("callForAdmissionToDate"):"";
							collegeStatus=student.has("collegeStatus")?student.getString("collegeStatus"):"";
							isAdmissionQuota= student.has("isAdmissionQuota")?student.getString("isAdmissionQuota"):"";

							studentEntranceMeritListId=student.has("studentEntranceMeritListId")?student.getString("studentEntranceMeritListId"):"";
							dteApplicationid=student.has("dteApplicationid")?student.getString("dteApplicationid"):"";
							adminssionTypeName=student.has("adminssionTypeName")?student.getString("adminssionTypeName"):"";
							isPresentInDate =student.has("isPresentInDate")?student.getString("isPresentInDate"):"";
							sRoundDate0=student.has("sRoundDate0")?student.getString("sRoundDate0"):"";
							sRoundTime0=student.has("sRoundTime0")?student.getString("sRoundTime0"):"";
							eRoundDate0=student.has("eRoundDate0")?student.getString("eRoundDate0"):"";
							eRoundTime0=student.has("eRoundTime0")?student.getString("eRoundTime0"):"";
							currentDate =student.has("currentDate")?student.getString("currentDate"):"";
							// Unlike the other reads this one is numeric, with 0 as the default. A
							// value such as "3" as a string is accepted; "abc" throws.
							admissionQuotaTypeId =student.has("admissionQuotaTypeId")?student.getInt("admissionQuotaTypeId"):0;
							admissionQuotaType1 =student.has("admissionQuotaType")?student.getString("admissionQuotaType"):"";

							CategoryReservationIdobj =student.has("CategoryReservationId")?student.getString("CategoryReservationId"):"";
							reserveCategoryName =student.has("reserveCategoryName")?student.getString("reserveCategoryName"):"";


							mathStatisticsMarks=student.has("mathStatisticsMarks")?student.getString("mathStatisticsMarks"):"";
							mathStatisticsMarksOutOf=student.has("mathStatisticsMarksOutOf")?student.getString("mathStatisticsMarksOutOf"):"";
							allowMathematicSubjectYesNo=student.has("allowMathematicSubjectYesNo")?student.getString("allowMathematicSubjectYesNo"):"";
							allowDirectAdmission=student.has("allowDirectAdmission")?student.getString("allowDirectAdmission"):"";

							otherCourseProfileStatus=student.has("otherCourseProfileStatus")?student.getString("otherCourseProfileStatus"):"";

							parentMobileNo=student.has("parentMobileNo")?student.getString("parentMobileNo"):"";
							parentstdCodeNo=student.has("parentstdCodeNo")?student.getString("parentstdCodeNo"):"";
							parentstdNo=student.has("parentstdNo")?student.getString("parentstdNo"):"";

							currentDistrict =student.has("currentDistrict")?student.getString("currentDistrict"):"";
							currentTaluka =student.has("currentTaluka")?student.getString("currentTaluka"):"";
							currentVillage=student.has("currentVillage")?student.getString("currentVillage"):"";

							dteMeritNumber=student.has("dteMeritNumber")?student.getString("dteMeritNumber"):"";
							dteApplicationNumber=student.has("dteApplicationNumber")?student.getString("dteApplicationNumber"):"";
							universityNumber=student.has("universityNumber")?student.getString("universityNumber"):"";
							dteMeritNumberJee=student.has("dteMeritNumberJee")?student.getString("dteMeritNumberJee"):"";

							bscStateCombo=student.has("bscStateCombo")?student.getString("bscStateCombo"):"";
							midwiferyRN=student.has("midwiferyRN")?student.getString("midwiferyRN"):"";
							hearingDisability1=student.has("hearingDisability")?student.getString("hearingDisability"):"";
							orthoImpaired=student.has("orthoImpaired")?student.getString("orthoImpaired"):"";
							physicallyHandicapped1=student.has("physicallyHandicapped")?student.getString("physicallyHandicapped"):"";
							mentalDisability1=student.has("mentalDisability")?student.getString("mentalDisability"):"";
							// Same rule as allowSignature: false when absent, and a non-boolean
							// value throws.
							isOnlyForReligiousRadioBtn=student.has("isOnlyForReligiousRadioBtn")?student.getBoolean("isOnlyForReligiousRadioBtn"):false;

							// Read from the "sonOfStaff" key. The field keeps its get prefix.
							getSonOfStaff=student.has("sonOfStaff")?student.getString("sonOfStaff"):"";


						}
					} 
					catch (Exception e)
					{
						// A parse failure on any record only prints the stack trace. Parsing stops
						// at that record, and the code still goes on to the qualification fetch
						// below.
						e.printStackTrace();
					}
					// This runs after the loop whether or not the loop completed. A value other
					// than "0" or "" selects the round-specific qualification fetch. "0" and ""
					// both select the general one. The test ignores case.
					if(!courseAdmissionRoundStructureId.equalsIgnoreCase("0") && !courseAdmissionRoundStructureId.equalsIgnoreCase(""))
					{
						fetchApplicantQualificationForRound();
					}
					else
					{
						fetchApplicantQualification();
					} 
				}
			} 
			catch (Exception e)
			{
			}
		}
	}


}
