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
 * This is the applicant personal-details form. It fills its fields from the student-details
 * response and listens for clicks on its own views.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener{
	
	/**
	 * These fields are filled with setText from the student-details response, and their contents
	 * are replaced on every response.
	 */
	EditText edtAdharCardNo,edtAge,edtBsc,edtBscDate,edtDestrict,edtDob,edtDteAppId,edtDteIndiaMeritNo,edtDteStateMeritNo,edtEmail,edtGenNurDate,edtGenNursing,
	edtKnownLang,edtMarksheetName,edtMidwifer,edtMidwiferDate,edtMotherName,edtPerDistrict,edtPerPincode,edtPerTaluka,edtPermanentAdd,edtPinCode,edtPlaceOfBirth,
	edtRegiMobNo,edtResiAddress,edtSpecialization,edtSpecializationDate,edtSubCast,edtTaluka,edtVillage;
	
	/**
	 * categoryLayout is shown or hidden by isAdmissionQuota. casteLayout is set only when the
	 * applicant is marked as handicapped.
	 */
	LinearLayout casteLayout,categoryLayout;
	/**
	 * These checkboxes are only ever checked from the response, never cleared.
	 */
	CheckBox chkBlind,chkHearingDis,chkMentalDis,chkOrthoImp,chkPhyHandicapped;
	
	/**
	 * These String fields hold raw values from the server. They stay null until a response has
	 * been processed, so code that runs earlier must allow for null.
	 */
	String AccountNo,AnRaggReg,ArmyOrExserviceman,CategoryReservationIdobj,CoOfConduct,EligiblityNo,EnrollmentNo,FRORegistrationCertificateIssueDate,
			 FRORegistrationCertificateNo,FRORegistrationCertificateValidTillDate,Gender,Gender1,PRN,PassIssuedCountry,PersonalalternetEmailID,
			 PhysicallyHandicapped,PhysicallyHandicappedobj,PlaceOfBirth,RelationshipWithNominee,Sports,Stream,addedOn,address,adminssionTypeName,
			 admissionQuotaType1,allowDirectAdmission,allowMathematicSubjectYesNo,alternateMobileNo1,alternateMobileNo2,alternetContactNumber,alternetEmailID,
			 applicantAge,blind,bloodGrp,bscRN,bscStateCombo,bscStateName,bscdate,callForAdmissionFromDate,callForAdmissionToDate,casteIdobj,casteNameobj,
			 categoryIdobj,categoryNameobj,cityIdobj,cityNameonj,className,collegeStatus,countryAddress,countryIdobj,countryNameobj,
			 courseAdmissionRoundStructureId,courseOfMedium,currentAddress,currentCityId,currentCountryId,currentCountryName,currentDate,currentDistrict,
			 currentPinCodeNo,currentStateId,currentStateName,currentTaluka,currentVillage,dateofBirthInWord,diocese,displyFirstName,displyLastName,
			 displyMiddleName,district,dob,domicileId,domicileName,dteApplicationNumber,dteApplicationid,dteMeritNumber,dteMeritNumberJee,eRoundDate0,eRoundTime0;
	/**
	 * This is the second group of raw server values. The same rule applies: they are null before
	 * the first response and "" for keys the response lacked.
	 */
	String enrollmentNo,fName,fatherName,gaurdianAddress,gaurdianEmailID,gaurdianMobileNo,gaurdinName,generalNursingRN,generalNursingStateCombo,
			 generalNursingStateName,generalNursingdate,getSonOfStaff,gettaluka,guardianAge,guardianLastName,guardianMiddleName,guardianPinCode,
			 guardianRelation,guardianStd,guardianTaluka,guardianVillage,guardianstudphnumber,hearingDisability,hearingDisability1,hobbies,homeEntrance,
			 hscEligibilityFormStatus,ifscCode,isAdmissionQuota,isForiegner,isNRIAdmission,isNRIStudent,isPresentInDate,lName,languageKnown,mName,
			 mariitalStatus1,mathStatisticsMarks,mathStatisticsMarksOutOf,mentalDisability1,midwiferyRN,midwiferyStateCombo,midwiferyStateName,
			 midwiferydate,mobileNo,motherName,motherTongue,musmino,sports;
	
	/**
	 * This is read with getInt and stays 0 when the response has no admissionQuotaTypeId.
	 */
	int admissionQuotaTypeId;
	/**
	 * These flags are Java-default false until assigned. allowOnlyForReligious and
	 * allowCastDetails are read but not set by the response handler.
	 */
	boolean SaveIsOnlyForReligiousRadioBtn,allowCastDetails,allowOnlyForReligious,allowSignature,isOnlyForReligiousRadioBtn;
	
		// Reads the student's saved details from the response and fills the form with them.
		public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String>{

			/**
			 * AsyncTask calls this on the main thread. That is why the views can be set directly
			 * in this method.
			 */
			@Override
			protected void onPostExecute(String result) {
				
				
				progress.hide();
				if (progress != null) {
					progress.dismiss();
					progress = null;
				}

				// This parse only checks that the result is JSON at all. A null, empty or non-JSON
				// result throws here, shows the connection toast and returns before any field or
				// view is touched.
				try {
					new JSONObject(result);
				} catch (Exception e) {

					e.printStackTrace();
					
					// This is the only message the user sees on failure. A server reply with
					// isError true, or a failure after this point, ends with no feedback.
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				
				// The result is parsed a second time here, now that it is known to be JSON.
				// Failures after this point fall to the empty catch at the end and are silent.
				try {
					
					JSONObject jsonObject=new JSONObject(result);
					// getBoolean throws if "isError" is missing or is not a boolean or a
					// "true"/"false" string. That throw goes to the silent outer catch, so the
					// user sees no toast and no qualification fetch starts.
					boolean isError=jsonObject.getBoolean("isError");
					// When isError is true the form is left untouched and no qualification fetch
					// starts.
					if(!isError)
					{
						try {
							// Every element writes to the same activity fields and views. With
							// more than one element, the last one processed decides what the form
							// shows.
							JSONArray jsonArruJsonArray = jsonObject.getJSONArray("getStudentDetails");
							
							for(int i=0;i<jsonArruJsonArray.length();i++){
								
								JSONObject json = jsonArruJsonArray.getJSONObject(i);
								
								// A missing key becomes "", so the equalsIgnoreCase checks below
								// never run on null. A key that is present but holds JSON null
								// comes back from getString as the text "null", which does not
								// count as empty.
								fName=json.has("firstName")?json.getString("firstName"):"";
								mName=json.has("middleName")?json.getString("middleName"):"";
								lName=json.has("lastName")?json.getString("lastName"):"";
								isNRIStudent=json.has("isNRIStudent")?json.getString("isNRIStudent"):"";
								PhysicallyHandicappedobj=json.has("PhysicallyHandicapped")?json.getString("PhysicallyHandicapped"):"";
								nameAsPerPassport=json.has("nameAsPerPassport")?json.getString("nameAsPerPassport"):"";
								parentName=json.has("parentName")?json.getString("parentName"):"";
								relationshipWithParent=json.has("relationshipWithParent")?json.getString("relationshipWithParent"):"";
								musmino=json.has("musmino")?json.getString("musmino"):"";
								othermino=json.has("othermino")?json.getString("othermino"):"";
								CoOfConduct=json.has("CoOfConduct")?json.getString("CoOfConduct"):"";
								AnRaggReg=json.has("AnRaggReg")?json.getString("AnRaggReg"):"";
								countryAddress=json.has("countryAddress")?json.getString("countryAddress"):"";
								sponsoringAgency=json.has("sponsoringAgency")?json.getString("sponsoringAgency"):"";
								passportNo=json.has("passportNo")?json.getString("passportNo"):"";
								passIssuedDate=json.has("passIssuedDate")?json.getString("passIssuedDate"):"";
								passValidTillDate=json.has("passValidTillDate")?json.getString("passValidTillDate"):"";
								passPlaceOfIssue=json.has("passPlaceOfIssue")?json.getString("passPlaceOfIssue"):"";
								PassIssuedCountry=json.has("PassIssuedCountry")?json.getString("PassIssuedCountry"):"";
								visaNo=json.has("visaNo")?json.getString("visaNo"):"";
								visaIssuedDate=json.has("visaIssuedDate")?json.getString("visaIssuedDate"):"";
								visaValidTillDate=json.has("visaValidTillDate")?json.getString("visaValidTillDate"):"";
								visaPlaceOfIssue=json.has("visaPlaceOfIssue")?json.getString("visaPlaceOfIssue"):"";
								visaIssuedCountry=json.has("visaIssuedCountry")?json.getString("visaIssuedCountry"):"";
								FRORegistrationCertificateNo=json.has("FRORegistrationCertificateNo")?json.getString("FRORegistrationCertificateNo"):"";
								FRORegistrationCertificateIssueDate=json.has("FRORegistrationCertificateIssueDate")?json.getString("FRORegistrationCertificateIssueDate"):"";
								FRORegistrationCertificateValidTillDate=json.has("FRORegistrationCertificateValidTillDate")?json.getString("FRORegistrationCertificateValidTillDate"):"";
								studentId=json.has("studentId")?json.getString("studentId"):"";
								tenthMarksheetName=json.has("tenthMarksheetName")?json.getString("tenthMarksheetName"):"";
								PersonalalternetEmailID=json.has("PersonalalternetEmailID")?json.getString("PersonalalternetEmailID"):"";
								otherKnownLanguages=json.has("otherKnownLanguages")?json.getString("otherKnownLanguages"):"";
								motherName=json.has("motherName")?json.getString("motherName"):"";
								fatherName=json.has("fatherName")?json.getString("fatherName"):"";
								alternetContactNumber=json.has("alternetContactNumber")?json.getString("alternetContactNumber"):"";
								alternetEmailID=json.has("alternetEmailID")?json.getString("alternetEmailID"):"";
								subCast=json.has("subCast")?json.getString("subCast"):"";
								isNRIStudent=json.has("isNRIStudent")?json.getString("isNRIStudent"):"";
								otherEmailID=json.has("otherEmailID")?json.getString("otherEmailID"):"";
								bloodGrp=json.has("bloodGrp")?json.getString("bloodGrp"):"";
								adharCard=json.has("adharCard")?json.getString("adharCard"):"";
								hobbies=json.has("hobbies")?json.getString("hobbies"):"";
								wrkExperience=json.has("wrkExperience")?json.getString("wrkExperience"):"";
								motherTongue=json.has("motherTongue")?json.getString("motherTongue"):"";
								isForiegner=json.has("isForiegner")?json.getString("isForiegner"):"";
								isNRIAdmission=json.has("isNRIAdmission")?json.getString("isNRIAdmission"):"";
								passportplaceOfIssue=json.has("passportplaceOfIssue")?json.getString("passportplaceOfIssue"):"";
								passtIssueDate=json.has("passtIssueDate")?json.getString("passtIssueDate"):"";
								passtValidityDate=json.has("passtValidityDate")?json.getString("passtValidityDate"):"";
								statementOfPurpose=json.has("statementOfPurpose")?json.getString("statementOfPurpose"):"";
								Stream=json.has("Stream")?json.getString("Stream"):"";
								enrollmentNo=json.has("enrollmentNo")?json.getString("enrollmentNo"):"";
								applicantAge=json.has("applicantAge")?json.getString("applicantAge"):"";
								PlaceOfBirth=json.has("PlaceOfBirth")?json.getString("PlaceOfBirth"):"";
								EligiblityNo=json.has("EligiblityNo")?json.getString("EligiblityNo"):"";
								EnrollmentNo=json.has("EnrollmentNo")?json.getString("EnrollmentNo"):"";
								className=json.has("className")?json.getString("className"):"";
								universityRegNo=json.has("universityRegNo")?json.getString("universityRegNo"):"";
								PRN=json.has("PRN")?json.getString("PRN"):"";
								displyFirstName=json.has("displyFirstName")?json.getString("displyFirstName"):"";
								displyMiddleName=json.has("displyMiddleName")?json.getString("displyMiddleName"):"";
								displyLastName=json.has("displyLastName")?json.getString("displyLastName"):"";
								alternateMobileNo1=json.has("alternateMobileNo1")?json.getString("alternateMobileNo1"):"";
								alternateMobileNo2=json.has("alternateMobileNo2")?json.getString("alternateMobileNo2"):"";
								otherSource=json.has("otherSource")?json.getString("otherSource"):"";
								otherSourceTxt=json.has("otherSourceTxt")?json.getString("otherSourceTxt"):"";
								hearingDisability=json.has("hearingDisability")?json.getString("hearingDisability"):"";
								txtPhysicallyHandicappedOther=json.has("txtPhysicallyHandicappedOther")?json.getString("txtPhysicallyHandicappedOther"):"";
								gaurdinName=json.has("gaurdinName")?json.getString("gaurdinName"):"";
								blind=json.has("blind")?json.getString("blind"):"";
								guardianMiddleName=json.has("guardianMiddleName")?json.getString("guardianMiddleName"):"";
								guardianLastName=json.has("guardianLastName")?json.getString("guardianLastName"):"";
								gaurdianEmailID=json.has("gaurdianEmailID")?json.getString("gaurdianEmailID"):"";
								gaurdianMobileNo=json.has("gaurdianMobileNo")?json.getString("gaurdianMobileNo"):"";
								guardianAge=json.has("guardianAge")?json.getString("guardianAge"):"";
								gaurdianAddress=json.has("gaurdianAddress")?json.getString("gaurdianAddress"):"";
								guardianRelation=json.has("guardianRelation")?json.getString("guardianRelation"):"";
								guardianPinCode=json.has("guardianPinCode")?json.getString("guardianPinCode"):"";
								guardianStd=json.has("guardianStd")?json.getString("guardianStd"):"";
								guardianstudphnumber=json.has("guardianstudphnumber")?json.getString("guardianstudphnumber"):"";
								guardianVillage=json.has("guardianVillage")?json.getString("guardianVillage"):"";
								guardianTaluka=json.has("guardianTaluka")?json.getString("guardianTaluka"):"";
								parentsAnualIncome=json.has("parentsAnualIncome")?json.getString("parentsAnualIncome"):"";
								languageKnown=json.has("languageKnown")?json.getString("languageKnown"):"";
								PhysicallyHandicapped=json.has("PhysicallyHandicapped")?json.getString("PhysicallyHandicapped"):"";
								Sports=json.has("Sports")?json.getString("Sports"):"";
								sportName=json.has("sportName")?json.getString("sportName"):"";
								ArmyOrExserviceman=json.has("ArmyOrExserviceman")?json.getString("ArmyOrExserviceman"):"";
								addedOn=json.has("addedOn")?json.getString("addedOn"):"";
								dob=json.has("dob")?json.getString("dob"):"";
								imageStatus=json.has("imageStatus")?json.getString("imageStatus"):"";
								// A missing key gives false. A value that is neither a boolean nor
								// a "true"/"false" string throws and ends processing of this
								// response.
								allowSignature=json.has("allowSignature")?json.getBoolean("allowSignature"):false;
								signatureStatus=json.has("signatureStatus")?json.getString("signatureStatus"):"";
								placeOfBirth=json.has("placeOfBirth")?json.getString("placeOfBirth"):"";
								mariitalStatus1=json.has("mariitalStatus")?json.getString("mariitalStatus"):"";
								dateofBirthInWord=json.has("dateofBirthInWord")?json.getString("dateofBirthInWord"):"";
								mobileNo=json.has("mobileNo")?json.getString("mobileNo"):"";
								religionId=json.has("religionId")?json.getString("religionId"):"";
								religionName=json.has("religionName")?json.getString("religionName"):"";
								nationalityId=json.has("nationalityId")?json.getString("nationalityId"):"";
								nationalityobj=json.has("nationality")?json.getString("nationality"):"";
								casteIdobj=json.has("casteId")?json.getString("casteId"):"";
								casteNameobj=json.has("casteName")?json.getString("casteName"):"";
								categoryIdobj=json.has("categoryId")?json.getString("categoryId"):"";
								categoryNameobj=json.has("categoryName")?json.getString("categoryName"):"";
								subCategoryId=json.has("subCategoryId")?json.getString("subCategoryId"):"";
								subCategoryName=json.has("subCategoryName")?json.getString("subCategoryName"):"";
								subCategoryName=json.has("subCategoryName")?json.getString("subCategoryName"):"";
								domicileId=json.has("domicileId")?json.getString("domicileId"):"";
								domicileName=json.has("domicileName")?json.getString("domicileName"):"";
								Gender=json.has("Gender")?json.getString("Gender"):"";
								scholership=json.has("scholership")?json.getString("scholership"):"";
								scholerhscEligibilityFormStatusship=json.has("scholerhscEligibilityFormStatusship")?json.getString("scholerhscEligibilityFormStatusship"):"";
								hscEligibilityFormStatus=json.has("hscEligibilityFormStatus")?json.getString("hscEligibilityFormStatus"):"";
								txtPermanentAddress=json.has("txtPermanentAddress")?json.getString("txtPermanentAddress"):"";
								diocese=json.has("diocese")?json.getString("diocese"):"";
								registrationNursingRadioBtn=json.has("registrationNursingRadioBtn")?json.getString("registrationNursingRadioBtn"):"";
								
								// This sets the value only when the server sends "0". For any
								// other value registrationNursingRadioBtn1 keeps whatever it held
								// before.
								if(registrationNursingRadioBtn.equalsIgnoreCase("0")){
									registrationNursingRadioBtn1 = "false";
								}
								
								// This logs at error level only as a trace of the value that was
								// derived.
								Log.e("registratNursngBtn1=>", "" + registrationNursingRadioBtn1);
								
								generalNursingRN=json.has("generalNursingRN")?json.getString("generalNursingRN"):"";
								generalNursingStateCombo=json.has("generalNursingStateCombo")?json.getString("generalNursingStateCombo"):"";
								generalNursingStateName=json.has("generalNursingStateName")?json.getString("generalNursingStateName"):"";
								generalNursingdate=json.has("generalNursingdate")?json.getString("generalNursingdate"):"";
								
								
								midwiferyStateCombo=json.has("midwiferyStateCombo")?json.getString("midwiferyStateCombo"):"";
								midwiferyStateName=json.has("midwiferyStateName")?json.getString("midwiferyStateName"):"";
								midwiferydate=json.has("midwiferydate")?json.getString("midwiferydate"):"";
								
								specializationRN=json.has("specializationRN")?json.getString("specializationRN"):"";
								specializationStateCombo=json.has("specializationStateCombo")?json.getString("specializationStateCombo"):"";
								specializationStateName=json.has("specializationStateName")?json.getString("specializationStateName"):"";
								specializationdate=json.has("specializationdate")?json.getString("specializationdate"):"";
								
								
								bscRN=json.has("bscRN")?json.getString("bscRN"):"";
								bscStateName=json.has("bscStateName")?json.getString("bscStateName"):"";
								bscdate=json.has("bscdate")?json.getString("bscdate"):"";
								
								nameOfNominee=json.has("nameOfNominee")?json.getString("nameOfNominee"):"";
								RelationshipWithNominee=json.has("RelationshipWithNominee")?json.getString("RelationshipWithNominee"):"";
								nameOfBank=json.has("nameOfBank")?json.getString("nameOfBank"):"";
								AccountNo=json.has("AccountNo")?json.getString("AccountNo"):"";
								ifscCode=json.has("ifscCode")?json.getString("ifscCode"):"";
								studentGRNo=json.has("studentGRNo")?json.getString("studentGRNo"):"";
								address=json.has("address")?json.getString("address"):"";
								cityIdobj=json.has("cityId")?json.getString("cityId"):"";
								cityNameonj=json.has("cityName")?json.getString("cityName"):"";
								stateIdobj=json.has("stateId")?json.getString("stateId"):"";
								stateNameobj=json.has("stateName")?json.getString("stateName"):"";
								countryIdobj=json.has("countryId")?json.getString("countryId"):"";
								countryNameobj=json.has("countryName")?json.getString("countryName"):"";
								pinCodeNo=json.has("pinCodeNo")?json.getString("pinCodeNo"):"";
								residencePinCode=json.has("residencePinCode")?json.getString("residencePinCode"):"";
								gettaluka=json.has("taluka")?json.getString("taluka"):"";
								village=json.has("village")?json.getString("village"):"";
								peramentAddress=json.has("peramentAddress")?json.getString("peramentAddress"):"";
								currentAddress=json.has("currentAddress")?json.getString("currentAddress"):"";
								district=json.has("district")?json.getString("district"):"";
								currentCityId=json.has("currentCityId")?json.getString("currentCityId"):"";
								currentStateId=json.has("currentStateId")?json.getString("currentStateId"):"";
								currentStateName=json.has("currentStateName")?json.getString("currentStateName"):"";
								currentCountryId=json.has("currentCountryId")?json.getString("currentCountryId"):"";
								currentCountryName=json.has("currentCountryName")?json.getString("currentCountryName"):"";
								currentPinCodeNo=json.has("currentPinCodeNo")?json.getString("currentPinCodeNo"):"";
								courseOfMedium=json.has("courseOfMedium")?json.getString("courseOfMedium"):"";
								       
								profileStatusobj=json.has("profileStatus")?json.getString("profileStatus"):"";
								profileStatus1=json.has("profileStatus1")?json.getString("profileStatus1"):"";
								sponsoredStatus=json.has("sponsoredStatus")?json.getString("sponsoredStatus"):"";
								sponsoredCompanyName=json.has("sponsoredCompanyName")?json.getString("sponsoredCompanyName"):"";
								sponsoredDesignation=json.has("sponsoredDesignation")?json.getString("sponsoredDesignation"):"";
								sponsoredExperience=json.has("sponsoredExperience")?json.getString("sponsoredExperience"):"";
								homeEntrance=json.has("homeEntrance")?json.getString("homeEntrance"):"";
								 
								studentMathematicSubject=json.has("studentMathematicSubject")?json.getString("studentMathematicSubject"):"";
								callForAdmissionFromDate=json.has("callForAdmissionFromDate")?json.getString("callForAdmissionFromDate"):"";
								callForAdmissionToDate=json.has("callForAdmissionToDate")?json.getString("callForAdmissionToDate"):"";
								collegeStatus=json.has("collegeStatus")?json.getString("collegeStatus"):"";
								isAdmissionQuota=json.has("isAdmissionQuota")?json.getString("isAdmissionQuota"):"";
								studentEntranceMeritListId=json.has("studentEntranceMeritListId")?json.getString("studentEntranceMeritListId"):"";
								dteApplicationid=json.has("dteApplicationid")?json.getString("dteApplicationid"):"";
								adminssionTypeName=json.has("adminssionTypeName")?json.getString("adminssionTypeName"):"";
								isPresentInDate=json.has("isPresentInDate")?json.getString("isPresentInDate"):"";
								
								sRoundDate0=json.has("sRoundDate0")?json.getString("sRoundDate0"):"";
								sRoundTime0=json.has("sRoundTime0")?json.getString("sRoundTime0"):"";
								eRoundDate0=json.has("eRoundDate0")?json.getString("eRoundDate0"):"";
                                eRoundTime0=json.has("eRoundTime0")?json.getString("eRoundTime0"):"";
                                currentDate=json.has("currentDate")?json.getString("currentDate"):"";
                                // A missing key gives 0. A numeric string is accepted by getInt. A
                                // non-numeric value throws and ends processing of this response.
                                admissionQuotaTypeId = json.has("admissionQuotaTypeId") ?json.getInt("admissionQuotaTypeId"):0;
                                
                                admissionQuotaType1=json.has("admissionQuotaType")?json.getString("admissionQuotaType"):"";
                                CategoryReservationIdobj=json.has("CategoryReservationId")?json.getString("CategoryReservationId"):"";
                                reserveCategoryName=json.has("reserveCategoryName")?json.getString("reserveCategoryName"):"";
                                mathStatisticsMarks=json.has("mathStatisticsMarks")?json.getString("mathStatisticsMarks"):"";
								mathStatisticsMarksOutOf=json.has("mathStatisticsMarksOutOf")?json.getString("mathStatisticsMarksOutOf"):"";
								allowMathematicSubjectYesNo=json.has("allowMathematicSubjectYesNo")?json.getString("allowMathematicSubjectYesNo"):"";
								allowDirectAdmission=json.has("allowDirectAdmission")?json.getString("allowDirectAdmission"):"";
								otherCourseProfileStatus=json.has("otherCourseProfileStatus")?json.getString("otherCourseProfileStatus"):"";
								parentMobileNo=json.has("parentMobileNo")?json.getString("parentMobileNo"):"";
								parentstdCodeNo=json.has("parentstdCodeNo")?json.getString("parentstdCodeNo"):"";
								parentstdNo=json.has("parentstdNo")?json.getString("parentstdNo"):"";
								currentDistrict=json.has("currentDistrict")?json.getString("currentDistrict"):"";
								currentTaluka=json.has("currentTaluka")?json.getString("currentTaluka"):"";
								currentVillage=json.has("currentVillage")?json.getString("currentVillage"):"";
								dteMeritNumber=json.has("dteMeritNumber")?json.getString("dteMeritNumber"):"";
								dteApplicationNumber=json.has("dteApplicationNumber")?json.getString("dteApplicationNumber"):"";
								universityNumber=json.has("universityNumber")?json.getString("universityNumber"):"";
								dteMeritNumberJee=json.has("dteMeritNumberJee")?json.getString("dteMeritNumberJee"):"";
								
								
								bscStateCombo=json.has("bscStateCombo")?json.getString("bscStateCombo"):"";
								midwiferyRN=json.has("midwiferyRN")?json.getString("midwiferyRN"):"";
								
								hearingDisability1=json.has("hearingDisability")?json.getString("hearingDisability"):"";
								orthoImpaired=json.has("orthoImpaired")?json.getString("orthoImpaired"):"";
								physicallyHandicapped1=json.has("physicallyHandicapped")?json.getString("physicallyHandicapped"):"";
								mentalDisability1=json.has("mentalDisability")?json.getString("mentalDisability"):"";
								// This is read as a boolean, unlike the other flags. A non-boolean
								// value throws instead of falling back to false.
								isOnlyForReligiousRadioBtn=json.has("isOnlyForReligiousRadioBtn")?json.getBoolean("isOnlyForReligiousRadioBtn"):false;
								
								getSonOfStaff=json.has("sonOfStaff")?json.getString("sonOfStaff"):"";
							    
								// This is trace logging only. It does not affect what the form
								// shows.
								Log.e("countryIdobj==>", ""+countryIdobj);
								if(!address.equalsIgnoreCase("") && !currentAddress.equalsIgnoreCase("")){
									address.equalsIgnoreCase(currentAddress);
								}
								// Only "true", in any case, hides the category layout. Anything
								// else, including "", shows it.
								if(isAdmissionQuota.equalsIgnoreCase("true")){
									categoryLayout.setVisibility(View.GONE);
								}else{
									categoryLayout.setVisibility(View.VISIBLE);
								}
								
								// Yes is chosen only when the server flag and
								// allowOnlyForReligious are both true.
								// SaveIsOnlyForReligiousRadioBtn is kept in step with the checked
								// button.
								if(isOnlyForReligiousRadioBtn && allowOnlyForReligious){
									SaveIsOnlyForReligiousRadioBtn = true;
									rbNunYes.setChecked(true);
								}else{
									SaveIsOnlyForReligiousRadioBtn = false;
									rbNunNo.setChecked(true);
								}
								
								// Only the exact text "1" counts as yes. Any other value,
								// including an empty or missing key, selects No and hides the
								// son/daughter layout.
								if(getSonOfStaff.equalsIgnoreCase("1")){
									rbSonYes.setChecked(true);
									sonDaughterLayout.setVisibility(View.VISIBLE);
									savesonOfStaff = true;
								}else{
									rbSonNo.setChecked(true);
									sonDaughterLayout.setVisibility(View.GONE);
									savesonOfStaff = false;
								}
								
								
								
								// setText with "" clears the field. A key missing from the
								// response therefore blanks anything already shown or typed in
								// that field.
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
								edtResiAddress.setText(address);
								edtPinCode.setText(residencePinCode);
								edtDestrict.setText(district);
								edtTaluka.setText(gettaluka);
								edtVillage.setText(village);
								
								
								edtPermanentAdd.setText(txtPermanentAddress);
								edtPerPincode.setText(pinCodeNo);
								edtPerDistrict.setText(district);
								edtPerTaluka.setText(currentTaluka);
								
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
								
								// The match ignores case. A gender that is none of the three
								// leaves the radio buttons, Gender1 and rbBetiYes as they were.
								// rbBetiYes is clickable only when the gender is Female.
								if(Gender.equalsIgnoreCase("Female")){
									radioBtnFemale.setChecked(true);
									Gender1 = "Female";
									rbBetiYes.setClickable(true);
								}else if(Gender.equalsIgnoreCase("Male")){
									radioBtnMale.setChecked(true);
									Gender1 = "Male";
									rbBetiYes.setClickable(false);
								}else if(Gender.equalsIgnoreCase("Transgender")){
									radioBtnTransG.setChecked(true);
									Gender1 = "Transgender";
									rbBetiYes.setClickable(false);
								}
								// These lookups do not break on a match, so with repeated entries
								// the last match wins. No match leaves the spinner where it was.
								for(int j=0;j<bloodGroupArray.length;j++){
									if(bloodGrp.equalsIgnoreCase(bloodGroupArray[j])){
										spnBloodGroup.setSelection(j);
									}
								}
								
								for(int j=0;j<sportsArray.length;j++){
									if(sportsArray[j].equalsIgnoreCase(sports)){
										spnSports.setSelection(j);
									}
								}
								
								for(int j=0;j<defenceArray.length;j++){
									if(ArmyOrExserviceman.equalsIgnoreCase(defenceArray[j])){
										spnDefence.setSelection(j);
									}
								}
								for(int j=0;j<maritalStatusArray.length;j++){
									if(mariitalStatus1.equalsIgnoreCase(maritalStatusArray[j])){
										spnMaritalStatus.setSelection(j);
									}
								}
								
								for(int j=0;j<motherTongueArray.length;j++){
									if(motherTongue.equalsIgnoreCase(motherTongueArray[j])){
										spnMotherTongue.setSelection(j);
									}
								}
								
								
								
								Log.e("admissionQuotaTypeId=>", "" + admissionQuotaTypeId);
								// The id is turned into a display name, and the name into an
								// adapter position. ArrayAdapter.getPosition returns -1 when the
								// name is not in the adapter, including when the map gives null.
								// Here the map is queried with the int id autoboxed to Integer.
								// The maps below are queried with the String ids as read.
								String admiQuotaName = spnAdmiQuotaMap.get(admissionQuotaTypeId);
								Log.e("get admiQuotaName ==", "" + admiQuotaName);
								// This cast assumes the spinner holds an ArrayAdapter. Any other
								// adapter throws ClassCastException, which ends processing at the
								// inner catch.
								int admiQuotaPosition = (((ArrayAdapter<String>)spnAdmiQuota.getAdapter()).getPosition(admiQuotaName));
								spnAdmiQuota.setSelection(admiQuotaPosition);
								
								String reservCatName = spnReserveCategoryMap.get(CategoryReservationIdobj);
								Log.e("get reservCatName ==", "" + reservCatName);
								int reservCatPosition = (((ArrayAdapter<String>)spnReserveCategory.getAdapter()).getPosition(reservCatName));
								spnReserveCategory.setSelection(reservCatPosition);
								
								String countryName = spnCountryMap.get(countryIdobj);
								Log.e("get countryName ==", "" + countryName);
								int countryPosition = (((ArrayAdapter<String>)spnCountry.getAdapter()).getPosition(countryName));
								spnCountry.setSelection(countryPosition);
								
								String stateName = spnStateMap.get(stateIdobj);
								Log.e("get stateName ==", "" + stateName);
								int statePosition = (((ArrayAdapter<String>)spnState.getAdapter()).getPosition(stateName));
								spnState.setSelection(statePosition);
								
								String cityName = spnCityMap.get(cityIdobj);
								Log.e("get cityName ==", "" + cityName);
								int cityPosition = (((ArrayAdapter<String>)spnCity.getAdapter()).getPosition(cityName));
								spnCity.setSelection(cityPosition);
								
								String domName = spnDomicileMap.get(domicileId);
								Log.e("get domicileName ==", "" + domName);
								int domicilePosition = (((ArrayAdapter<String>)spnDomicile.getAdapter()).getPosition(domName));
								spnDomicile.setSelection(domicilePosition);
								
								String natName = spnNationalityMap.get(nationalityId);
								Log.e("get natName ==", "" + natName);
								int natPosition = (((ArrayAdapter<String>)spnNationality.getAdapter()).getPosition(natName));
								spnNationality.setSelection(natPosition);
								
								String castName = spnCasteMap.get(casteIdobj);
								Log.e("get castName ==", "" + castName);
								int castPosition = (((ArrayAdapter<String>)spnCaste.getAdapter()).getPosition(castName));
								spnCaste.setSelection(castPosition);
								
								String religName = spnReligionMap.get(religionId);
								Log.e("get religName ==", "" + religName);
								int religPosition = (((ArrayAdapter<String>)spnReligion.getAdapter()).getPosition(religName));
								spnReligion.setSelection(religPosition);
								
								String catName = spnCategoryMap.get(categoryIdobj);
								Log.e("get catName ==", "" + catName);
								int catPosition = (((ArrayAdapter<String>)spnCategory.getAdapter()).getPosition(catName));
								spnCategory.setSelection(catPosition);
								
								String genNursing = spnGenNursingListMap.get(generalNursingStateCombo);
								Log.e("get genNursing ==", "" + genNursing);
								int genNursingPosition = (((ArrayAdapter<String>)spnGenNursing.getAdapter()).getPosition(genNursing));
								spnGenNursing.setSelection(genNursingPosition);
								
								String midwiferyName = spnMidwiferListMap.get(midwiferyStateName);
								Log.e("get midwiferyName ==", "" + midwiferyName);
								int midwiferyPosition = (((ArrayAdapter<String>)spnMidwifer.getAdapter()).getPosition(midwiferyName));
								spnMidwifer.setSelection(midwiferyPosition);
								
								String specialName = spnSpecializationListMap.get(specializationStateCombo);
								Log.e("get specialName ==", "" + specialName);
								int specialPosition = (((ArrayAdapter<String>)spnSpecialization.getAdapter()).getPosition(specialName));
								spnSpecialization.setSelection(specialPosition);
								
								String bscName = spnBscListMap.get(bscStateCombo);
								Log.e("get bscName ==", "" + bscName);
								int bscPosition = (((ArrayAdapter<String>)spnBsc.getAdapter()).getPosition(bscName));
								spnBsc.setSelection(bscPosition);
								
								// Only "true" selects English. Any other value, including "",
								// selects Marathi.
								if(courseOfMedium.equalsIgnoreCase("true")){
									rbEnglish.setChecked(true);
								}else{
									rbMarathi.setChecked(true);
								}
								
								
								
								
								// Only "No", in any case, selects the No button. An empty or
								// missing value selects Yes and shows the handicap layout.
								if(PhysicallyHandicappedobj.equalsIgnoreCase("No")){
									rbNo.setChecked(true);
								}else{
									rbYes.setChecked(true);
									phyHandiLayout.setVisibility(View.VISIBLE);
									
									// Each checkbox is checked when its value is non-empty. None
									// is ever unchecked here, so a box already checked stays
									// checked.
									if(!blind.equalsIgnoreCase("")){
										chkBlind.setChecked(true);
									}
									
									if(!hearingDisability.equalsIgnoreCase("")){
										chkHearingDis.setChecked(true);
									}
									
									if(!orthoImpaired.equalsIgnoreCase("")){
										chkOrthoImp.setChecked(true);
									}
									
									if(!physicallyHandicapped1.equalsIgnoreCase("")){
										chkPhyHandicapped.setChecked(true);
									}
									
									if(!mentalDisability1.equalsIgnoreCase("")){
										chkMentalDis.setChecked(true);
									}
									
									// The caste and sub-caste layouts are set only on this branch.
									// On the "No" path they keep whatever visibility they already
									// had.
									if(allowCastDetails)
									{
										casteLayout.setVisibility(View.VISIBLE);
										subCastLayout.setVisibility(View.VISIBLE);
									}else{
										casteLayout.setVisibility(View.GONE);
										subCastLayout.setVisibility(View.GONE);
									}
									
									if(!address.toLowerCase().contains(currentAddress))
									{
										address.toUpperCase().contains(currentAddress);
									}
								}
								   
							}//end of for loop
							
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						// This runs after the loop whether the loop finished, threw part way, or
						// never ran on an empty array. Only an isError of false reaches it. "0" or
						// an empty id picks fetchApplicantQualification; any other value picks the
						// round-based fetch.
						if(courseAdmissionRoundStructureId.equalsIgnoreCase("0") || courseAdmissionRoundStructureId.equalsIgnoreCase(""))
						{
							fetchApplicantQualification();
						}else{
							fetchApplicantQualificationForRound();
						}
					}
					
				} catch (Exception e) {
				}
			}// end of onPostExecute
		}	    
		
	}
