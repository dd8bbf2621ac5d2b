package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity holding a college applicant's personal-information form. The many String fields hold
 * values read from the student-details response so they can be shown in the form's views and
 * spinners.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener
{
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
	String Gender1;
	String PRN;
	String PassIssuedCountry;
	String PersonalalternetEmailID;
	String PhysicallyHandicapped;
	String PhysicallyHandicappedobj;
	String PlaceOfBirth;
	String RelationshipWithNominee;
	boolean SaveIsOnlyForReligiousRadioBtn;
	String Sports;
	String Stream;
	String addedOn;
	String address;
	String adminssionTypeName;
	String admissionQuotaType1;
	int admissionQuotaTypeId;
	boolean allowCastDetails;
	String allowDirectAdmission;
	String allowMathematicSubjectYesNo;
	boolean allowOnlyForReligious;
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
	LinearLayout casteLayout, categoryLayout;
	String casteNameobj;
	String categoryIdobj;
	String categoryNameobj;
	CheckBox chkBlind, chkOrthoImp, chkPhyHandicapped, chkMentalDis, chkHearingDis;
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
	EditText edtMotherName, edtMarksheetName, edtDob, edtAge, edtPlaceOfBirth, edtEmail, edtDteAppId, edtDteStateMeritNo, edtDteIndiaMeritNo, edtResiAddress, edtPinCode, edtPermanentAdd,edtPerPincode,
	edtVillage, edtKnownLang, edtRegiMobNo, edtAdharCardNo, edtSubCast, edtTaluka, edtDestrict, edtPerTaluka, edtPerDistrict, edtGenNursing, edtGenNurDate, edtMidwifer, edtMidwiferDate, edtSpecialization, edtSpecializationDate, edtBsc, edtBscDate;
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
	boolean isOnlyForReligiousRadioBtn;
	String isPresentInDate;
	boolean isShowNursingCouncil;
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
	String sports;

/**
 * Inner, non-static task, so it can read and write the activity's fields and views directly.
 * AsyncTask runs onPostExecute on the UI thread, so the widgets can be set there without posting.
 */
public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String>
{
	@Override
	protected String doInBackground(String[]... params)
	{
		return null;
	}
	
	@Override
	protected void onPostExecute(String resultOfJsonArray)
	{
		// The dialog is closed before any parsing, so it goes away on every path, including the
		// early return on bad input. The reference is then dropped so this callback leaves no
		// dialog held by the activity.
		progress.hide();
		if (progress != null)
		{
			progress.dismiss();
			progress = null;
		}
		
		
		// The response is parsed once here only to check that it is valid JSON. On failure the
		// connection message is shown and the callback ends before any field is touched.
		try
		{
			new JSONObject(resultOfJsonArray);
		}
		catch(Exception e)
		{
			
			// The toast has its own try, so a failure while showing it cannot escape the callback.
			try
			{
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
			}
			catch (Exception e1)
			{
				
			}
			
			return;
		}
		
		try
		{
			// Parsed a second time because the parse above only checks validity. A missing
			// "isError" key throws. The empty outer catch then drops the response with no message
			// and no qualification fetch.
			JSONObject jObject = new JSONObject(resultOfJsonArray);
			if(!jObject.getBoolean("isError"))
			{
				// Filling stops at the first exception and keeps the fields set up to that point.
				// Examples are a non-boolean "allowSignature", a non-numeric
				// "admissionQuotaTypeId", or a spinner adapter that is not an ArrayAdapter. The
				// exception is caught here, so the qualification fetch still follows.
				try
				{
					JSONArray jArray = jObject.getJSONArray("getStudentDetails");
					// Each entry overwrites the same activity fields and widgets, so with several
					// entries the last one decides the form. An empty array leaves the form
					// untouched, but the qualification fetch below still runs.
					for(int i=0; i < jArray.length();i++)
					{						
						JSONObject jObj = jArray.getJSONObject(i);
						// Every string field falls back to "" when its key is absent, so the
						// equalsIgnoreCase checks below need no null check. A key that is present
						// with a JSON null value still comes back from getString as the text
						// "null". That text counts as non-empty in the disability checks.
						fName = jObj.has("firstName") ? jObj.getString("firstName"):"";
						mName = jObj.has("middleName") ? jObj.getString("middleName"):"";
						lName = jObj.has("lastName") ? jObj.getString("lastName"):"";
						isNRIStudent = jObj.has("isNRIStudent") ? jObj.getString("isNRIStudent"):"";
						PhysicallyHandicappedobj = jObj.has("PhysicallyHandicapped") ? jObj.getString("PhysicallyHandicapped"):"";
						nameAsPerPassport = jObj.has("nameAsPerPassport") ? jObj.getString("nameAsPerPassport"):"";
						parentName = jObj.has("parentName") ? jObj.getString("parentName"):"";
						relationshipWithParent = jObj.has("relationshipWithParent") ? jObj.getString("relationshipWithParent"):"";
						musmino = jObj.has("musmino") ? jObj.getString("musmino"):"";
						othermino = jObj.has("othermino") ? jObj.getString("othermino"):"";
						CoOfConduct = jObj.has("CoOfConduct") ? jObj.getString("CoOfConduct"):"";
						AnRaggReg = jObj.has("AnRaggReg") ? jObj.getString("AnRaggReg"):"";
						countryAddress = jObj.has("countryAddress") ? jObj.getString("countryAddress"):"";
						sponsoringAgency = jObj.has("sponsoringAgency") ? jObj.getString("sponsoringAgency"):"";
						passportNo = jObj.has("passportNo") ? jObj.getString("passportNo"):"";
						passIssuedDate = jObj.has("passIssuedDate") ? jObj.getString("passIssuedDate"):"";
						passValidTillDate = jObj.has("passValidTillDate") ? jObj.getString("passValidTillDate"):"";
						passPlaceOfIssue = jObj.has("passPlaceOfIssue") ? jObj.getString("passPlaceOfIssue"):"";
						PassIssuedCountry = jObj.has("PassIssuedCountry") ? jObj.getString("PassIssuedCountry"):"";
						visaNo = jObj.has("visaNo") ? jObj.getString("visaNo"):"";
						visaIssuedDate = jObj.has("visaIssuedDate") ? jObj.getString("visaIssuedDate"):"";
						visaValidTillDate = jObj.has("visaValidTillDate") ? jObj.getString("visaValidTillDate"):"";
						visaPlaceOfIssue = jObj.has("visaPlaceOfIssue") ? jObj.getString("visaPlaceOfIssue"):"";
						visaIssuedCountry = jObj.has("visaIssuedCountry") ? jObj.getString("visaIssuedCountry"):"";
						FRORegistrationCertificateNo = jObj.has("FRORegistrationCertificateNo") ? jObj.getString("FRORegistrationCertificateNo"):"";
						FRORegistrationCertificateIssueDate = jObj.has("FRORegistrationCertificateIssueDate") ? jObj.getString("FRORegistrationCertificateIssueDate"):"";
						FRORegistrationCertificateValidTillDate = jObj.has("FRORegistrationCertificateValidTillDate") ? jObj.getString("FRORegistrationCertificateValidTillDate"):"";
						studentId = jObj.has("studentId") ? jObj.getString("studentId"):"";
						tenthMarksheetName = jObj.has("tenthMarksheetName") ? jObj.getString("tenthMarksheetName"):"";
						PersonalalternetEmailID = jObj.has("PersonalalternetEmailID") ? jObj.getString("PersonalalternetEmailID"):"";
						otherKnownLanguages = jObj.has("otherKnownLanguages") ? jObj.getString("otherKnownLanguages"):"";
						motherName = jObj.has("motherName") ? jObj.getString("motherName"):"";
						fatherName = jObj.has("fatherName") ? jObj.getString("fatherName"):"";
						alternetContactNumber = jObj.has("alternetContactNumber") ? jObj.getString("alternetContactNumber"):"";
						alternetEmailID = jObj.has("alternetEmailID") ? jObj.getString("alternetEmailID"):"";
						subCast = jObj.has("subCast") ? jObj.getString("subCast"):"";
						// isNRIStudent is read a second time from the same key, so the value is
						// the same as before.
						isNRIStudent = jObj.has("isNRIStudent") ? jObj.getString("isNRIStudent"):"";
						otherEmailID = jObj.has("otherEmailID") ? jObj.getString("otherEmailID"):"";
						bloodGrp = jObj.has("bloodGrp") ? jObj.getString("bloodGrp"):"";
						adharCard = jObj.has("adharCard") ? jObj.getString("adharCard"):"";
						// A value read here is kept in its field even when no view shows it, so
						// later code can still use it.
						hobbies = jObj.has("hobbies") ? jObj.getString("hobbies"):"";
						wrkExperience = jObj.has("wrkExperience") ? jObj.getString("wrkExperience"):"";
						motherTongue = jObj.has("motherTongue") ? jObj.getString("motherTongue"):"";
						isForiegner = jObj.has("isForiegner") ? jObj.getString("isForiegner"):"";
						isNRIAdmission = jObj.has("isNRIAdmission") ? jObj.getString("isNRIAdmission"):"";
						passportplaceOfIssue = jObj.has("passportplaceOfIssue") ? jObj.getString("passportplaceOfIssue"):"";
						passtIssueDate = jObj.has("passtIssueDate") ? jObj.getString("passtIssueDate"):"";
						passtValidityDate = jObj.has("passtValidityDate") ? jObj.getString("passtValidityDate"):"";
						statementOfPurpose = jObj.has("statementOfPurpose") ? jObj.getString("statementOfPurpose"):"";
						Stream = jObj.has("Stream") ? jObj.getString("Stream"):"";
						enrollmentNo = jObj.has("enrollmentNo") ? jObj.getString("enrollmentNo"):"";
						applicantAge = jObj.has("applicantAge") ? jObj.getString("applicantAge"):"";
						PlaceOfBirth = jObj.has("PlaceOfBirth") ? jObj.getString("PlaceOfBirth"):"";
						EligiblityNo = jObj.has("EligiblityNo") ? jObj.getString("EligiblityNo"):"";
						EnrollmentNo = jObj.has("EnrollmentNo") ? jObj.getString("EnrollmentNo"):"";
						className = jObj.has("className") ? jObj.getString("className"):"";
						universityRegNo = jObj.has("universityRegNo") ? jObj.getString("universityRegNo"):"";
						PRN = jObj.has("PRN") ? jObj.getString("PRN"):"";
						displyFirstName = jObj.has("displyFirstName") ? jObj.getString("displyFirstName"):"";
						displyMiddleName = jObj.has("displyMiddleName") ? jObj.getString("displyMiddleName"):"";
						displyLastName = jObj.has("displyLastName") ? jObj.getString("displyLastName"):"";
						alternateMobileNo1 = jObj.has("alternateMobileNo1") ? jObj.getString("alternateMobileNo1"):"";
						alternateMobileNo2 = jObj.has("alternateMobileNo2") ? jObj.getString("alternateMobileNo2"):"";
						otherSource = jObj.has("otherSource") ? jObj.getString("otherSource"):"";
						otherSourceTxt = jObj.has("otherSourceTxt") ? jObj.getString("otherSourceTxt"):"";
						hearingDisability = jObj.has("hearingDisability") ? jObj.getString("hearingDisability"):"";
						txtPhysicallyHandicappedOther = jObj.has("txtPhysicallyHandicappedOther") ? jObj.getString("txtPhysicallyHandicappedOther"):"";
						gaurdinName = jObj.has("gaurdinName") ? jObj.getString("gaurdinName"):"";
						blind = jObj.has("blind") ? jObj.getString("blind"):"";
						
						guardianMiddleName = jObj.has("guardianMiddleName") ? jObj.getString("guardianMiddleName"):"";
						guardianLastName = jObj.has("guardianLastName") ? jObj.getString("guardianLastName"):"";
						gaurdianEmailID = jObj.has("gaurdianEmailID") ? jObj.getString("gaurdianEmailID"):"";
						gaurdianMobileNo = jObj.has("gaurdianMobileNo") ? jObj.getString("gaurdianMobileNo"):"";
						guardianAge = jObj.has("guardianAge") ? jObj.getString("guardianAge"):"";
						gaurdianAddress = jObj.has("gaurdianAddress") ? jObj.getString("gaurdianAddress"):"";
						guardianRelation = jObj.has("guardianRelation") ? jObj.getString("guardianRelation"):"";
						guardianPinCode = jObj.has("guardianPinCode") ? jObj.getString("guardianPinCode"):"";
						guardianStd = jObj.has("guardianStd") ? jObj.getString("guardianStd"):"";
						guardianstudphnumber = jObj.has("guardianstudphnumber") ? jObj.getString("guardianstudphnumber"):"";
						guardianVillage = jObj.has("guardianVillage") ? jObj.getString("guardianVillage"):"";
						guardianTaluka = jObj.has("guardianTaluka") ? jObj.getString("guardianTaluka"):"";
						parentsAnualIncome = jObj.has("parentsAnualIncome") ? jObj.getString("parentsAnualIncome"):"";
						languageKnown = jObj.has("languageKnown") ? jObj.getString("languageKnown"):"";
						// Reads the same key as PhysicallyHandicappedobj, so the two fields always
						// match after this line.
						PhysicallyHandicapped = jObj.has("PhysicallyHandicapped") ? jObj.getString("PhysicallyHandicapped"):"";
						Sports = jObj.has("Sports") ? jObj.getString("Sports"):"";
						sportName = jObj.has("sportName") ? jObj.getString("sportName"):"";
						ArmyOrExserviceman = jObj.has("ArmyOrExserviceman") ? jObj.getString("ArmyOrExserviceman"):"";
						addedOn = jObj.has("addedOn") ? jObj.getString("addedOn"):"";
						dob = jObj.has("dob") ? jObj.getString("dob"):"";
						imageStatus = jObj.has("imageStatus") ? jObj.getString("imageStatus"):"";
						// getBoolean also accepts the strings "true" and "false" in any case. Any
						// other value throws and ends the filling.
						allowSignature = jObj.has("allowSignature") ? jObj.getBoolean("allowSignature"):false;
						signatureStatus= jObj.has("signatureStatus") ? jObj.getString("signatureStatus"):"";
						// This lower-case "placeOfBirth" key, not the "PlaceOfBirth" read above,
						// is the one shown in edtPlaceOfBirth.
						placeOfBirth= jObj.has("placeOfBirth") ? jObj.getString("placeOfBirth"):"";
						mariitalStatus1=jObj.has("mariitalStatus") ? jObj.getString("mariitalStatus"):"";
						dateofBirthInWord=jObj.has("dateofBirthInWord") ? jObj.getString("dateofBirthInWord"):"";
						mobileNo=jObj.has("mobileNo") ? jObj.getString("mobileNo"):"";
						religionId=jObj.has("religionId") ? jObj.getString("religionId"):"";
						religionName=jObj.has("religionName") ? jObj.getString("religionName"):"";
						nationalityId=jObj.has("nationalityId") ? jObj.getString("nationalityId"):"";
						nationalityobj=jObj.has("nationality") ? jObj.getString("nationality"):"";
						casteIdobj=jObj.has("casteId") ? jObj.getString("casteId"):"";
						casteNameobj=jObj.has("casteName") ? jObj.getString("casteName"):"";
						categoryIdobj=jObj.has("categoryId") ? jObj.getString("categoryId"):"";
						categoryNameobj=jObj.has("categoryName") ? jObj.getString("categoryName"):"";
						subCategoryId=jObj.has("subCategoryId") ? jObj.getString("subCategoryId"):"";
						subCategoryName=jObj.has("subCategoryName") ? jObj.getString("subCategoryName"):"";
						// Repeats the read above, so subCategoryName ends with the same value
						// either way.
						subCategoryName=jObj.has("subCategoryName") ? jObj.getString("subCategoryName"):"";
						domicileId=jObj.has("domicileId") ? jObj.getString("domicileId"):"";
						domicileName=jObj.has("domicileName") ? jObj.getString("domicileName"):"";
						Gender=jObj.has("Gender") ? jObj.getString("Gender"):"";
						scholership=jObj.has("scholership") ? jObj.getString("scholership"):"";
						scholerhscEligibilityFormStatusship=jObj.has("scholerhscEligibilityFormStatusship") ? jObj.getString("scholerhscEligibilityFormStatusship"):"";
						hscEligibilityFormStatus=jObj.has("hscEligibilityFormStatus") ? jObj.getString("hscEligibilityFormStatus"):"";
						txtPermanentAddress=jObj.has("txtPermanentAddress") ? jObj.getString("txtPermanentAddress"):"";
						diocese=jObj.has("diocese") ? jObj.getString("diocese"):"";
						registrationNursingRadioBtn=jObj.has("registrationNursingRadioBtn") ? jObj.getString("registrationNursingRadioBtn"):"";
						// Only "0" changes registrationNursingRadioBtn1. Any other value,
						// including "", leaves whatever it held before.
						if(registrationNursingRadioBtn.equalsIgnoreCase("0"))
						{
							registrationNursingRadioBtn1 = "false";
						}
						
						Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1+"");

						generalNursingRN = jObj.has("generalNursingRN") ? jObj.getString("generalNursingRN"):"";
						generalNursingStateCombo = jObj.has("generalNursingStateCombo") ? jObj.getString("generalNursingStateCombo"):"";
						generalNursingStateName = jObj.has("generalNursingStateName") ? jObj.getString("generalNursingStateName"):"";
						generalNursingdate = jObj.has("generalNursingdate") ? jObj.getString("generalNursingdate"):"";
						
						midwiferyStateCombo = jObj.has("midwiferyStateCombo") ? jObj.getString("midwiferyStateCombo"):"";
						midwiferyStateName = jObj.has("midwiferyStateName") ? jObj.getString("midwiferyStateName"):"";
						midwiferydate = jObj.has("midwiferydate") ? jObj.getString("midwiferydate"):"";
						
						specializationRN = jObj.has("specializationRN") ? jObj.getString("specializationRN"):"";
						specializationStateCombo = jObj.has("specializationStateCombo") ? jObj.getString("specializationStateCombo"):"";
						specializationStateName = jObj.has("specializationStateName") ? jObj.getString("specializationStateName"):"";
						specializationdate = jObj.has("specializationdate") ? jObj.getString("specializationdate"):"";
						
						bscRN = jObj.has("bscRN") ? jObj.getString("bscRN"):"";
						bscStateName = jObj.has("bscStateName") ? jObj.getString("bscStateName"):"";

						
						bscdate = jObj.has("bscdate") ? jObj.getString("bscdate"):"";
						nameOfNominee = jObj.has("nameOfNominee") ? jObj.getString("nameOfNominee"):"";
						RelationshipWithNominee = jObj.has("RelationshipWithNominee") ? jObj.getString("RelationshipWithNominee"):"";
						nameOfBank = jObj.has("nameOfBank") ? jObj.getString("nameOfBank"):"";
						AccountNo = jObj.has("AccountNo") ? jObj.getString("AccountNo"):"";
						ifscCode = jObj.has("ifscCode") ? jObj.getString("ifscCode"):"";
						studentGRNo = jObj.has("studentGRNo") ? jObj.getString("studentGRNo"):"";
						
						address= jObj.has("address") ? jObj.getString("address"):"";
						cityIdobj= jObj.has("cityId") ? jObj.getString("cityId"):"";
						cityNameonj= jObj.has("cityName") ? jObj.getString("cityName"):"";
						stateIdobj= jObj.has("stateId") ? jObj.getString("stateId"):"";
						stateNameobj= jObj.has("stateName") ? jObj.getString("stateName"):"";
						countryIdobj= jObj.has("countryId") ? jObj.getString("countryId"):"";
						countryNameobj= jObj.has("countryName") ? jObj.getString("countryName"):"";
						pinCodeNo= jObj.has("pinCodeNo") ? jObj.getString("pinCodeNo"):"";
						residencePinCode= jObj.has("residencePinCode") ? jObj.getString("residencePinCode"):"";
						gettaluka= jObj.has("taluka") ? jObj.getString("taluka"):"";
						village= jObj.has("village") ? jObj.getString("village"):"";
						peramentAddress= jObj.has("peramentAddress") ? jObj.getString("peramentAddress"):"";
						currentAddress= jObj.has("currentAddress") ? jObj.getString("currentAddress"):"";
						district= jObj.has("district") ? jObj.getString("district"):"";
						currentCityId= jObj.has("currentCityId") ? jObj.getString("currentCityId"):"";
						currentStateId= jObj.has("currentStateId") ? jObj.getString("currentStateId"):"";
						currentStateName= jObj.has("currentStateName") ? jObj.getString("currentStateName"):"";
						currentCountryId= jObj.has("currentCountryId") ? jObj.getString("currentCountryId"):"";
						currentCountryName= jObj.has("currentCountryName") ? jObj.getString("currentCountryName"):"";
						currentPinCodeNo= jObj.has("currentPinCodeNo") ? jObj.getString("currentPinCodeNo"):"";
						courseOfMedium= jObj.has("courseOfMedium") ? jObj.getString("courseOfMedium"):"";
						profileStatusobj= jObj.has("profileStatus") ? jObj.getString("profileStatus"):"";
						profileStatus1= jObj.has("profileStatus1") ? jObj.getString("profileStatus1"):"";
						sponsoredStatus= jObj.has("sponsoredStatus") ? jObj.getString("sponsoredStatus"):"";
						sponsoredCompanyName= jObj.has("sponsoredCompanyName") ? jObj.getString("sponsoredCompanyName"):"";
						sponsoredDesignation= jObj.has("sponsoredDesignation") ? jObj.getString("sponsoredDesignation"):"";
						sponsoredExperience= jObj.has("sponsoredExperience") ? jObj.getString("sponsoredExperience"):"";
						homeEntrance= jObj.has("homeEntrance") ? jObj.getString("homeEntrance"):"";
						studentMathematicSubject= jObj.has("studentMathematicSubject") ? jObj.getString("studentMathematicSubject"):"";
						callForAdmissionFromDate= jObj.has("callForAdmissionFromDate") ? jObj.getString("callForAdmissionFromDate"):"";
						callForAdmissionToDate= jObj.has("callForAdmissionToDate") ? jObj.getString("callForAdmissionToDate"):"";
						collegeStatus= jObj.has("collegeStatus") ? jObj.getString("collegeStatus"):"";
						
						isAdmissionQuota= jObj.has("isAdmissionQuota") ? jObj.getString("isAdmissionQuota"):"";
						studentEntranceMeritListId= jObj.has("studentEntranceMeritListId") ? jObj.getString("studentEntranceMeritListId"):"";
						dteApplicationid= jObj.has("dteApplicationid") ? jObj.getString("dteApplicationid"):"";
						adminssionTypeName= jObj.has("adminssionTypeName") ? jObj.getString("adminssionTypeName"):"";
						isPresentInDate= jObj.has("isPresentInDate") ? jObj.getString("isPresentInDate"):"";
						sRoundDate0= jObj.has("sRoundDate0") ? jObj.getString("sRoundDate0"):"";
						sRoundTime0= jObj.has("sRoundTime0") ? jObj.getString("sRoundTime0"):"";
						eRoundDate0= jObj.has("eRoundDate0") ? jObj.getString("eRoundDate0"):"";
						eRoundTime0= jObj.has("eRoundTime0") ? jObj.getString("eRoundTime0"):"";
						currentDate= jObj.has("currentDate") ? jObj.getString("currentDate"):"";
						// Falls back to 0 when the key is absent. A present value that is not
						// numeric throws and ends the filling for this response.
						admissionQuotaTypeId= jObj.has("admissionQuotaTypeId") ? jObj.getInt("admissionQuotaTypeId"):0;
						// The quota type text is stored separately from admissionQuotaTypeId. Only
						// the id is used to select the spinner entry.
						admissionQuotaType1= jObj.has("admissionQuotaType") ? jObj.getString("admissionQuotaType"):"";
						
						CategoryReservationIdobj= jObj.has("CategoryReservationId") ? jObj.getString("CategoryReservationId"):"";
						reserveCategoryName= jObj.has("reserveCategoryName") ? jObj.getString("reserveCategoryName"):"";
						
						mathStatisticsMarks= jObj.has("mathStatisticsMarks") ? jObj.getString("mathStatisticsMarks"):"";
						mathStatisticsMarksOutOf= jObj.has("mathStatisticsMarksOutOf") ? jObj.getString("mathStatisticsMarksOutOf"):"";
						allowMathematicSubjectYesNo= jObj.has("allowMathematicSubjectYesNo") ? jObj.getString("allowMathematicSubjectYesNo"):"";
						allowDirectAdmission= jObj.has("allowDirectAdmission") ? jObj.getString("allowDirectAdmission"):"";
						otherCourseProfileStatus= jObj.has("otherCourseProfileStatus") ? jObj.getString("otherCourseProfileStatus"):"";
						parentMobileNo= jObj.has("parentMobileNo") ? jObj.getString("parentMobileNo"):"";
						parentstdCodeNo= jObj.has("parentstdCodeNo") ? jObj.getString("parentstdCodeNo"):"";
						parentstdNo= jObj.has("parentstdNo") ? jObj.getString("parentstdNo"):"";
						currentDistrict= jObj.has("currentDistrict") ? jObj.getString("currentDistrict"):"";
						currentTaluka= jObj.has("currentTaluka") ? jObj.getString("currentTaluka"):"";
						currentVillage= jObj.has("currentVillage") ? jObj.getString("currentVillage"):"";
						dteMeritNumber= jObj.has("dteMeritNumber") ? jObj.getString("dteMeritNumber"):"";
						dteApplicationNumber= jObj.has("dteApplicationNumber") ? jObj.getString("dteApplicationNumber"):"";
						universityNumber= jObj.has("universityNumber") ? jObj.getString("universityNumber"):"";
						dteMeritNumberJee= jObj.has("dteMeritNumberJee") ? jObj.getString("dteMeritNumberJee"):"";

						bscStateCombo = jObj.has("bscStateCombo") ? jObj.getString("bscStateCombo"):"";
						midwiferyRN = jObj.has("midwiferyRN") ? jObj.getString("midwiferyRN"):"";
						// Reads the same "hearingDisability" key as hearingDisability above, so
						// both fields always hold the same value.
						hearingDisability1 = jObj.has("hearingDisability") ? jObj.getString("hearingDisability"):"";
						orthoImpaired = jObj.has("orthoImpaired") ? jObj.getString("orthoImpaired"):"";
						// JSON keys are case-sensitive. Lower-case "physicallyHandicapped" is a
						// different key from the "PhysicallyHandicapped" read earlier, and only
						// this one drives the physically handicapped checkbox.
						physicallyHandicapped1 = jObj.has("physicallyHandicapped") ? jObj.getString("physicallyHandicapped"):"";
						mentalDisability1 = jObj.has("mentalDisability") ? jObj.getString("mentalDisability"):"";
						// Read as a boolean here, unlike most flags, which are compared as text.
						// The same rule as for allowSignature applies to non-boolean values.
						isOnlyForReligiousRadioBtn = jObj.has("isOnlyForReligiousRadioBtn") ? jObj.getBoolean("isOnlyForReligiousRadioBtn"):false;
						getSonOfStaff = jObj.has("sonOfStaff") ? jObj.getString("sonOfStaff"):"";
						
						Log.e("countryIdobj==>", countryIdobj+"");
						
						if(address.equalsIgnoreCase("") || currentAddress.equalsIgnoreCase(""))
						{
							
						}
						else if(address.equalsIgnoreCase(currentAddress))
						{

						}
						
						
						// Only the text "true" hides the category layout. Any other value,
						// including "", shows it.
						if(isAdmissionQuota.equalsIgnoreCase("true"))
						{
							categoryLayout.setVisibility(View.GONE);
						}
						else
						{
							categoryLayout.setVisibility(View.VISIBLE);
						}
						
						// The religious section opens only when both the server flag and
						// allowOnlyForReligious are true. SaveIsOnlyForReligiousRadioBtn keeps the
						// same outcome as the radio buttons.
						if (isOnlyForReligiousRadioBtn && allowOnlyForReligious)
						{
							SaveIsOnlyForReligiousRadioBtn = true;
							rbNunYes.setChecked(true);
							religiousNunLayout.setVisibility(View.VISIBLE);
						}
						else
						{
							SaveIsOnlyForReligiousRadioBtn = false;
							rbNunNo.setChecked(true);
							religiousNunLayout.setVisibility(View.GONE);
						}
						
						// Only "1" counts as yes. savesonOfStaff mirrors the radio choice in both
						// branches.
						if(getSonOfStaff.equalsIgnoreCase("1"))
						{
							rbSonYes.setChecked(true);
							sonDaughterLayout.setVisibility(View.VISIBLE);
							savesonOfStaff = true;
						}
						else
						{
							rbSonNo.setChecked(true);
							sonDaughterLayout.setVisibility(View.GONE);
							savesonOfStaff = false;
						}

						// Text fields take the values read above for this entry. An empty field on
						// screen therefore means the key was absent or empty in the response.
						studFirstName.setText(fName);
						studMiddleName.setText(mName);
						studLastName.setText(lName);
						edtEmail.setText(alternetEmailID);
						edtRegiMobNo.setText(mobileNo);
						edtMarksheetName.setText(tenthMarksheetName);
						edtMotherName.setText(motherName);
						edtDob.setText(dob);
						edtAge.setText(applicantAge);
						edtPlaceOfBirth.setText(placeOfBirth);
						
						edtDteAppId.setText(dteApplicationid);
						edtDteStateMeritNo.setText(dteMeritNumber);
						edtDteIndiaMeritNo.setText(dteMeritNumberJee);
						
						// for fillup residential address
						edtResiAddress.setText(address);
						edtPinCode.setText(residencePinCode);
						edtDestrict.setText(district);
						edtTaluka.setText(gettaluka);
						edtVillage.setText(village);
						
						edtPermanentAdd.setText(txtPermanentAddress);
						edtPerPincode.setText(pinCodeNo);
						edtPerDistrict.setText(district);
						edtPerTaluka.setText(currentTaluka);
						
						
						// for fill all data for all field....
						edtAdharCardNo.setText(adharCard);
						edtSubCast.setText(subCast);
						edtKnownLang.setText(otherKnownLanguages);
						edtGenNursing.setText(generalNursingRN);
						edtGenNurDate.setText(generalNursingdate);
						edtMidwifer.setText(midwiferyRN);
						edtMidwiferDate.setText(midwiferydate);
						edtSpecialization.setText(specializationRN);
						edtSpecializationDate.setText(specializationdate);
						edtBsc.setText(bscRN);
						edtBscDate.setText(bscdate);

						// Matching is case-insensitive. A value outside these three leaves both
						// the radio group and Gender1 unchanged.
						if(Gender.equalsIgnoreCase("Female"))
						{
							radioBtnFemale.setChecked(true);
							Gender1 = "Female";
						}
						else if(Gender.equalsIgnoreCase("Male"))
						{
							radioBtnMale.setChecked(true);
							Gender1 = "Male";
						}
						else if(Gender.equalsIgnoreCase("Transgender"))
						{
							radioBtnTransG.setChecked(true);
							Gender1 = "Transgender";
						}
						
						// The nursing council section opens only when the server value is "1" and
						// isShowNursingCouncil is set. getStateList is called only on this path.
						if(registrationNursingRadioBtn.equalsIgnoreCase("1") && isShowNursingCouncil)
						{
							rbNursngYes.setChecked(true);
							noursingCouncilDetailLayout.setVisibility(View.VISIBLE);
							saveNursngCounsil = true;
							getStateList(); 
						}
						else
						{
							rbNursngNo.setChecked(true);
							noursingCouncilDetailLayout.setVisibility(View.GONE);
							saveNursngCounsil = false;
						}

						// The loop has no break, so if the array holds a value twice the later
						// index wins. With no match, the spinner keeps its current selection.
						for(int j = 0; j < bloodGroupArray.length; j++)
						{
							if(bloodGrp.equalsIgnoreCase(bloodGroupArray[j]))
							{
								spnBloodGroup.setSelection(j);
							}
						}
						
						for(int j = 0; j < sportsArray.length; j++)
						{
							if(sportsArray[j].equalsIgnoreCase(sports))
							{
								spnSports.setSelection(j);
							}
						}
						
						for(int j = 0; j < defenceArray.length; j++)
						{	
							if(ArmyOrExserviceman.equalsIgnoreCase(defenceArray[j]))
							{
								spnDefence.setSelection(j);
							}
						}
						
						for(int j = 0; j < maritalStatusArray.length; j++)
						{
							if(mariitalStatus1.equalsIgnoreCase(maritalStatusArray[j]))
							{
								spnMaritalStatus.setSelection(j);
							}
						}
						
						for(int j = 0; j < motherTongueArray.length; j++)
						{
							if(motherTongue.equalsIgnoreCase(motherTongueArray[j]))
							{
								spnMotherTongue.setSelection(j);
							}
						}
						
						// for admission quota...
						
						Log.e("admissionQuotaTypeId=>", ""+admissionQuotaTypeId);
						// The int id is boxed to Integer for this lookup, so the map must be keyed
						// by Integer to find anything. A String-keyed map returns null here. A
						// null or unknown name makes getPosition return -1.
						String admiQuotaName = spnAdmiQuotaMap.get(admissionQuotaTypeId);
						Log.e("get admiQuotaName ==", ""+admiQuotaName);
						// The cast assumes each spinner was given an ArrayAdapter of String. Any
						// other adapter type throws here and stops the filling.
						int pos = ((ArrayAdapter<String>)spnAdmiQuota.getAdapter()).getPosition(admiQuotaName);
						spnAdmiQuota.setSelection(pos);
						
					
						
						
						// The same pattern repeats for every spinner below. The id maps to a
						// display name, and that name gives the position in the spinner's adapter.
						// If the adapter does not contain the name, the lookup yields -1.
						String reservCatName = spnReserveCategoryMap.get(CategoryReservationIdobj);
						Log.e("get reservCatName ==", ""+reservCatName);
						 pos = ((ArrayAdapter<String>)spnReserveCategory.getAdapter()).getPosition(reservCatName);
						 spnReserveCategory.setSelection(pos);
						
						 // for country....
							String countryName = spnCountryMap.get(countryIdobj);
							Log.e("get countryName ==", ""+countryName);
							pos = ((ArrayAdapter<String>)spnCountry.getAdapter()).getPosition(countryName);
							spnCountry.setSelection(pos);
							
							// for state....
							String stateName = spnStateMap.get(stateIdobj);
							Log.e("get stateName ==", ""+stateName);
							pos = ((ArrayAdapter<String>)spnState.getAdapter()).getPosition(stateName);
							spnState.setSelection(pos);
							
							// for City....
							String cityName = spnCityMap.get(cityIdobj);
							Log.e("get cityName ==", ""+cityName);
							pos = ((ArrayAdapter<String>)spnCity.getAdapter()).getPosition(cityName);
							spnCity.setSelection(pos);
							
							
							// for domicile spinner
							String domicileName = spnDomicileMap.get(domicileId);
							Log.e("get domicileName ==", ""+domicileName);
							pos = ((ArrayAdapter<String>)spnDomicile.getAdapter()).getPosition(domicileName);
							spnDomicile.setSelection(pos);
							
							// for nationlity...
							String natName = spnNationalityMap.get(nationalityId);
							Log.e("get natName ==", ""+natName);
							pos = ((ArrayAdapter<String>)spnNationality.getAdapter()).getPosition(natName);
							spnNationality.setSelection(pos);
														
							
							// for Caste...
							String castName = spnCasteMap.get(casteIdobj);
							Log.e("get castName ==", ""+castName);
							pos = ((ArrayAdapter<String>)spnCaste.getAdapter()).getPosition(castName);
							spnCaste.setSelection(pos);
							
							// for religion...
							String religName = spnReligionMap.get(religionId);
							Log.e("get religName ==", ""+religName);
							pos = ((ArrayAdapter<String>)spnReligion.getAdapter()).getPosition(religName);
							spnReligion.setSelection(pos);

							// for Category...
							String catName = spnCategoryMap.get(categoryIdobj);
							Log.e("get catName ==", ""+catName);
							pos = ((ArrayAdapter<String>)spnCategory.getAdapter()).getPosition(catName);
							spnCategory.setSelection(pos);

							
							//for nursing
							
							// for gener nursing
							String genNursName = spnGenNursingListMap.get(generalNursingStateCombo);
							Log.e("get genNursing ==", ""+genNursName);
							pos = ((ArrayAdapter<String>)spnGenNursing.getAdapter()).getPosition(genNursName);
							spnGenNursing.setSelection(pos);
							
							// for midwifer..
							String midwiferyName = spnMidwiferListMap.get(midwiferyStateName);
							Log.e("get midwiferyName ==", ""+midwiferyName);
							pos = ((ArrayAdapter<String>)spnMidwifer.getAdapter()).getPosition(midwiferyName);
							spnMidwifer.setSelection(pos);
							
							// for specialization...
							String spclName = spnSpecializationListMap.get(specializationStateCombo);
							Log.e("get specialName ==", ""+spclName);
							pos = ((ArrayAdapter<String>)spnSpecialization.getAdapter()).getPosition(spclName);
							spnSpecialization.setSelection(pos);
							
							// for bsc...
							String BscName = spnBscListMap.get(bscStateCombo);
							Log.e("get bscName ==", ""+BscName);
							pos = ((ArrayAdapter<String>)spnBsc.getAdapter()).getPosition(BscName);
							spnBsc.setSelection(pos);
							
							//------------ for medium
							if(courseOfMedium.equalsIgnoreCase("true"))
							{
								rbEnglish.setChecked(true);
							}
							else
							{
								rbMarathi.setChecked(true);
							}
							// Any value other than "No" marks the applicant as handicapped and
							// opens the detail layout. That includes "" when the key is absent.
							if(PhysicallyHandicappedobj.equalsIgnoreCase("No"))
							{
								rbNo.setChecked(true);
							}
							else
							{
								rbYes.setChecked(true);
								phyHandiLayout.setVisibility(View.VISIBLE);
								// Each checkbox is only ever checked here, never cleared. A box
								// checked earlier stays checked when its value is empty.
								if (!blind.equalsIgnoreCase("")) 
								{
									chkBlind.setChecked(true);
								}
								
								if (!hearingDisability.equalsIgnoreCase("")) 
								{
									chkHearingDis.setChecked(true);
								}
								
								if (!orthoImpaired.equalsIgnoreCase("")) 
								{
									chkOrthoImp.setChecked(true);
								}
								
								if (!physicallyHandicapped1.equalsIgnoreCase("")) 
									
								{
									chkPhyHandicapped.setChecked(true);
								}
								
								if (!mentalDisability1.equalsIgnoreCase("")) 
								{
									chkMentalDis.setChecked(true);
								}
								// Caste and sub-caste visibility is set only on this branch. For
								// an applicant marked "No", both layouts keep their earlier
								// visibility.
								if (allowCastDetails) 
								{
									casteLayout.setVisibility(View.VISIBLE);
									subCastLayout.setVisibility(View.VISIBLE);
								}
								else
								{
									casteLayout.setVisibility(View.GONE);
									subCastLayout.setVisibility(View.GONE);
								}
								if(address.toLowerCase().contains(currentAddress) || address.toUpperCase().contains(currentAddress))
								{

								}
								
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					
					// fetch qualification details, round-wise when a round structure is set
					if(!(courseAdmissionRoundStructureId.equalsIgnoreCase("0") || courseAdmissionRoundStructureId.equalsIgnoreCase("")))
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
