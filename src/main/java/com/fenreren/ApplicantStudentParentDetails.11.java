package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for an applicant's student and parent details. The fields below stay null until a
 * getStudentDetails response is read. After that, each String field read from the response is ""
 * rather than null when the server omits its key.
 */
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener{
	String fName,mName, lName,placeOfBirth,mariitalStatus1,isNRIStudent,dateofBirthInWord,mobileNo,religionId,religionName,nationalityId,nationalityobj,casteIdobj;
	String casteNameobj,categoryIdobj,categoryNameobj,domicileId,domicileName,Gender;
	String scholership,scholerhscEligibilityFormStatusship,hscEligibilityFormStatus,currentAddress,diocese;
	String registrationNursingRadioBtn,generalNursingRN,generalNursingStateCombo,generalNursingStateName,generalNursingdate;
	
	String midwiferyRN,midwiferyStateCombo,midwiferyStateName,midwiferydate,specializationRN,specializationStateCombo,
			specializationStateName,specializationdate,bscRN,bscStateCombo,bscStateName,bscdate;
	
	String nameOfNominee,RelationshipWithNominee,nameOfBank,AccountNo,ifscCode,musmino,othermino;
	String countryAddress, cityNameonj, cityIdobj, countryIdobj, countryNameobj;
	String address,callForAdmissionFromDate,callForAdmissionToDate,collegeStatus;
	String pinCodeNo,residencePinCode,gettaluka,peramentAddress,district,currentDate,admissionQuotaType1,dteMeritNumberJee;
	String courseOfMedium, currentCountryName,currentCountryId,currentStateId,currentStateName,currentCityId,currentPinCodeNo,currentDistrict,currentTaluka,currentVillage;
	String profileStatus1, sponsoredStatus,getSonOfStaff,allowMathematicSubjectYesNo;
	String sponsoredCompanyName,sponsoredDesignation,sponsoredExperience,sponsoringAgency,dteMeritNumber,dteApplicationNumber;
    String homeEntrance;
    String adminssionTypeName,dteApplicationid,isPresentInDate;
    String sRoundDate0, sRoundTime0, eRoundDate0, eRoundTime0;
    /**
     * This is 0 both before any response is read and when the response lacks admissionQuotaTypeId.
     */
    int admissionQuotaTypeId;
    
    String parentMobileNo,parentstdCodeNo,parentstdNo,otherCourseProfileStatus;
    
    String PassIssuedCountry;
    
    String FRORegistrationCertificateNo,FRORegistrationCertificateIssueDate,FRORegistrationCertificateValidTillDate;
    
    String PersonalalternetEmailID;
    
    String hearingDisability,parentName,relationshipWithParent,nameAsPerPassport,isNRIAdmission;
    
    String isForiegner;
    
    String hearingDisability1,orthoImpaired,physicallyHandicapped1,mentalDisability1;
    
    /**
     * Nothing in the shown read sets courseAdmissionRoundStructureId, so its value at the round
     * check comes from elsewhere in the class.
     */
    String courseAdmissionRoundStructureId,CategoryReservationIdobj;
    String reserveCategoryName;
    /**
     * This is false before a response is read and whenever the response omits
     * isOnlyForReligiousRadioBtn.
     */
    boolean isOnlyForReligiousRadioBtn;
    String mathStatisticsMarksOutOf,mathStatisticsMarks;
    String allowDirectAdmission;

	String fatherName,motherName,otherKnownLanguages,alternetContactNumber,alternetEmailID;
	
	String otherEmailID;
	
	String bloodGrp;
	String hobbies;
	
	String motherTongue;
	
	///Student Details
	String dob;
	String ArmyOrExserviceman;
	String addedOn,parentsAnualIncome,languageKnown,sportName;
	String Sports;
	String PhysicallyHandicapped;
	String PhysicallyHandicappedobj;
	String imageStatus,signatureStatus;
	/**
	 * This is false before a response is read and whenever the response omits allowSignature.
	 */
	boolean allowSignature;
	
	String CoOfConduct,AnRaggReg;
	
	String guardianVillage,guardianTaluka,guardianstudphnumber,guardianStd,guardianPinCode;
	
	String guardianRelation,guardianAge; 
	
	String gaurdianAddress,gaurdianMobileNo,gaurdianEmailID,guardianMiddleName,guardianLastName,gaurdinName,blind;
	
	String displyFirstName,displyMiddleName,displyLastName;
	
	String alternateMobileNo1,alternateMobileNo2;
	
	String otherSource,otherSourceTxt;
	
	String EnrollmentNo,PlaceOfBirth,className,EligiblityNo,PRN;
	
	String isAdmissionQuota,applicantAge,Stream,enrollmentNo;
	
    String profileStatusobj;
  
    /**
     * These come from the first set of passport keys. passportplaceOfIssue reads a different key
     * from passPlaceOfIssue, so the two may disagree.
     */
    String passportNo,passIssuedDate,passValidTillDate,passPlaceOfIssue,passportplaceOfIssue;
    String passtIssueDate,passtValidityDate;
    
	/**
	 * Background call whose JSON result fills the applicant fields. onPostExecute runs on the UI
	 * thread, reads every element of getStudentDetails, and then picks which qualification fetch
	 * to start.
	 */
	public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
		
		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress = null;
			}
			
			 // A null, empty or non-JSON result, such as after a failed request, throws here. The
			 // user then sees a toast and no field is changed.
			 JSONObject jObject = null;
				try
				{
					jObject = new JSONObject( result );
				}
				catch (Exception e) 
				{
					// The toast is wrapped so that a failure while showing it cannot escape
					// onPostExecute. The method returns either way.
					try 
					{
						e.printStackTrace();
						
						// The same message appears for any result that cannot be parsed, whatever
						// the cause.
						Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
						
					} 
					catch (Exception e2) {
						
					}
					
					// Returning here skips both qualification fetches, so nothing further loads
					// for this screen.
					return;
				}
			
			try 
			{
				// getBoolean throws when isError is missing or is not a boolean; the strings
				// "true" and "false" are accepted. That throw lands in the silent outer catch, so
				// the user sees nothing and no qualification fetch follows. When isError is true
				// the method also ends with no message and no fetch.
				if(!jObject.getBoolean( "isError" ))
				{
					
					try
					{
						JSONArray array = jObject.getJSONArray("getStudentDetails");
						for( int i = 0; i < array.length(); i++ )
						{
							// Every element writes the same fields, so with several elements the
							// last one wins. An empty array assigns nothing, so all fields keep
							// their earlier values, which are null if no response has been read
							// yet.
							JSONObject obj = array.getJSONObject( i );
							{
								// This pattern holds for every read below: a missing key gives "",
								// never null. getString turns numbers and booleans into text. A
								// JSON null comes back as the text "null", not "".
								fName = ( obj.has("firstName") ) ? obj.getString("firstName") : "";
								
								mName = ( obj.has("middleName") ) ? obj.getString("middleName") : "";
								

								lName = ( obj.has("lastName") ) ? obj.getString("lastName") : "";
								
								isNRIStudent = ( obj.has("isNRIStudent") ) ? obj.getString("isNRIStudent") : "";
								
								// PhysicallyHandicapped, further down, reads the same key, so both
								// fields hold the same value after a full read.
								PhysicallyHandicappedobj = ( obj.has("PhysicallyHandicapped") ) ? obj.getString("PhysicallyHandicapped") : "";
								
								nameAsPerPassport = ( obj.has("nameAsPerPassport") ) ? obj.getString("nameAsPerPassport") : "";
								
								parentName = ( obj.has("parentName") ) ? obj.getString("parentName") : "";
								
								relationshipWithParent = ( obj.has("relationshipWithParent") ) ? obj.getString("relationshipWithParent") : "";
								
								musmino = ( obj.has("musmino") ) ? obj.getString("musmino") : "";
								
								
								othermino = ( obj.has("othermino") ) ? obj.getString("othermino") : "";
								
								
								CoOfConduct = ( obj.has("CoOfConduct") ) ? obj.getString("CoOfConduct") : "";
								
								AnRaggReg = ( obj.has("AnRaggReg") ) ? obj.getString("AnRaggReg") : "";
								
								countryAddress = ( obj.has("countryAddress") ) ? obj.getString("countryAddress") : "";
								
								sponsoringAgency = ( obj.has("sponsoringAgency") ) ? obj.getString("sponsoringAgency") : "";
								
								
								passportNo = ( obj.has("passportNo") ) ? obj.getString("passportNo") : "";
								
								passIssuedDate = ( obj.has("passIssuedDate") ) ? obj.getString("passIssuedDate") : "";
								
								 passValidTillDate = ( obj.has("passValidTillDate") ) ? obj.getString("passValidTillDate") : "";
								
								passPlaceOfIssue = ( obj.has("passPlaceOfIssue") ) ? obj.getString("passPlaceOfIssue") : "";
								
								PassIssuedCountry = ( obj.has("PassIssuedCountry") ) ? obj.getString("PassIssuedCountry") : "";
								
								visaNo = ( obj.has("visaNo") ) ? obj.getString("visaNo") : "";
								
								visaIssuedDate = ( obj.has("visaIssuedDate") ) ? obj.getString("visaIssuedDate") : "";
								
								visaValidTillDate = ( obj.has("visaValidTillDate") ) ? obj.getString("visaValidTillDate") : "";
								
								visaPlaceOfIssue = ( obj.has("visaPlaceOfIssue") ) ? obj.getString("visaPlaceOfIssue") : "";
								
								visaIssuedCountry = ( obj.has("visaIssuedCountry") ) ? obj.getString("visaIssuedCountry") : "";
								
								
								FRORegistrationCertificateNo = ( obj.has("FRORegistrationCertificateNo") ) ? obj.getString("FRORegistrationCertificateNo") : "";
								
								FRORegistrationCertificateIssueDate = ( obj.has("FRORegistrationCertificateIssueDate") ) ? obj.getString("FRORegistrationCertificateIssueDate") : "";
								
								FRORegistrationCertificateValidTillDate = ( obj.has("FRORegistrationCertificateValidTillDate") ) ? obj.getString("FRORegistrationCertificateValidTillDate") : "";
								
								
								studentId = ( obj.has("studentId") ) ? obj.getString("studentId") : "";
								
								tenthMarksheetName = ( obj.has("tenthMarksheetName") ) ? obj.getString("tenthMarksheetName") : "";
								
								
								PersonalalternetEmailID = ( obj.has("PersonalalternetEmailID") ) ? obj.getString("PersonalalternetEmailID") : "";
								
								otherKnownLanguages = ( obj.has("otherKnownLanguages") ) ? obj.getString("otherKnownLanguages") : "";
								
								motherName = ( obj.has("motherName") ) ? obj.getString("motherName") : "";
								
								fatherName = ( obj.has("fatherName") ) ? obj.getString("fatherName") : "";
								
								
								alternetContactNumber = ( obj.has("alternetContactNumber") ) ? obj.getString("alternetContactNumber") : "";
								
								alternetEmailID = ( obj.has("alternetEmailID") ) ? obj.getString("alternetEmailID") : "";
								
								subCast = ( obj.has("subCast") ) ? obj.getString("subCast") : "";
								
								 
							   // This reads the isNRIStudent key a second time, so the field ends
							   // with the same value as the first read.
							   isNRIStudent = ( obj.has("isNRIStudent") ) ? obj.getString("isNRIStudent") : "";
							   
							   
							   otherEmailID = ( obj.has("otherEmailID") ) ? obj.getString("otherEmailID") : "";
							   
							   
							   bloodGrp = ( obj.has("bloodGrp") ) ? obj.getString("bloodGrp") : "";
							   
							   adharCard = ( obj.has("adharCard") ) ? obj.getString("adharCard") : "";
							   
							   hobbies = ( obj.has("hobbies") ) ? obj.getString("hobbies") : "";
							   
							   wrkExperience = ( obj.has("wrkExperience") ) ? obj.getString("wrkExperience") : "";
							   
							   motherTongue = ( obj.has("motherTongue") ) ? obj.getString("motherTongue") : "";
							   
							   isForiegner = ( obj.has("isForiegner") ) ? obj.getString("isForiegner") : "";
							   
							   isNRIAdmission = ( obj.has("isNRIAdmission") ) ? obj.getString("isNRIAdmission") : "";
							   
							   
							   //////Passport Details
								passportplaceOfIssue = ( obj.has("passportplaceOfIssue") ) ? obj.getString("passportplaceOfIssue") : "";
								
								// This is a second set of passport keys. They fill passtIssueDate
								// and passtValidityDate, which are separate from passIssuedDate
								// and passValidTillDate read earlier, and nothing here reconciles
								// the two sets.
								passtIssueDate = ( obj.has("passtIssueDate") ) ? obj.getString("passtIssueDate") : "";
								
								passtValidityDate = ( obj.has("passtValidityDate") ) ? obj.getString("passtValidityDate") : "";
								
								
								statementOfPurpose = ( obj.has("statementOfPurpose") ) ? obj.getString("statementOfPurpose") : "";
								
								Stream = ( obj.has("Stream") ) ? obj.getString("Stream") : "";
								
								
								enrollmentNo = ( obj.has("enrollmentNo") ) ? obj.getString("enrollmentNo") : "";
								
								applicantAge = ( obj.has("applicantAge") ) ? obj.getString("applicantAge") : "";
								
								
								// "PlaceOfBirth" and the later "placeOfBirth" are separate keys
								// feeding separate fields. Both are kept, and neither is copied
								// into the other.
								PlaceOfBirth = ( obj.has("PlaceOfBirth") ) ? obj.getString("PlaceOfBirth") : "";
								
								EligiblityNo = ( obj.has("EligiblityNo") ) ? obj.getString("EligiblityNo") : "";
								
								// "EnrollmentNo" here and "enrollmentNo" above are separate keys
								// and separate fields.
								EnrollmentNo = ( obj.has("EnrollmentNo") ) ? obj.getString("EnrollmentNo") : "";
								
								className = ( obj.has("className") ) ? obj.getString("className") : "";
								
								universityRegNo = ( obj.has("universityRegNo") ) ? obj.getString("universityRegNo") : "";
								
								PRN = ( obj.has("PRN") ) ? obj.getString("PRN") : "";
								
								displyFirstName = ( obj.has("displyFirstName") ) ? obj.getString("displyFirstName") : "";
								
								displyMiddleName = ( obj.has("displyMiddleName") ) ? obj.getString("displyMiddleName") : "";
								
								displyLastName = ( obj.has("displyLastName") ) ? obj.getString("displyLastName") : "";
								
								alternateMobileNo1 = ( obj.has("alternateMobileNo1") ) ? obj.getString("alternateMobileNo1") : "";
								
								alternateMobileNo2 = ( obj.has("alternateMobileNo2") ) ? obj.getString("alternateMobileNo2") : "";
								
								
								otherSource = ( obj.has("otherSource") ) ? obj.getString("otherSource") : "";
								
								otherSourceTxt = ( obj.has("otherSourceTxt") ) ? obj.getString("otherSourceTxt") : "";
								
								hearingDisability = ( obj.has("hearingDisability") ) ? obj.getString("hearingDisability") : "";
								
								txtPhysicallyHandicappedOther = ( obj.has("txtPhysicallyHandicappedOther") ) ? obj.getString("txtPhysicallyHandicappedOther") : "";
								
								
								gaurdinName = ( obj.has("gaurdinName") ) ? obj.getString("gaurdinName") : "";
								
								blind = ( obj.has("blind") ) ? obj.getString("blind") : "";
								
								guardianMiddleName = ( obj.has("guardianMiddleName") ) ? obj.getString("guardianMiddleName") : "";
								
								guardianLastName = ( obj.has("guardianLastName") ) ? obj.getString("guardianLastName") : "";
								
								gaurdianEmailID = ( obj.has("gaurdianEmailID") ) ? obj.getString("gaurdianEmailID") : "";
								
								gaurdianMobileNo = ( obj.has("gaurdianMobileNo") ) ? obj.getString("gaurdianMobileNo") : "";
								
								guardianAge = ( obj.has("guardianAge") ) ? obj.getString("guardianAge") : "";
								
								
								gaurdianAddress = ( obj.has("gaurdianAddress") ) ? obj.getString("gaurdianAddress") : "";
								
								guardianRelation = ( obj.has("guardianRelation") ) ? obj.getString("guardianRelation") : "";
								guardianPinCode = ( obj.has("guardianPinCode") ) ? obj.getString("guardianPinCode") : "";
								
								guardianStd = ( obj.has("guardianStd") ) ? obj.getString("guardianStd") : "";
								
								guardianstudphnumber = ( obj.has("guardianstudphnumber") ) ? obj.getString("guardianstudphnumber") : "";
								
								guardianVillage = ( obj.has("guardianVillage") ) ? obj.getString("guardianVillage") : "";
								
								guardianTaluka = ( obj.has("guardianTaluka") ) ? obj.getString("guardianTaluka") : "";
								
								
								parentsAnualIncome = ( obj.has("parentsAnualIncome") ) ? obj.getString("parentsAnualIncome") : "";
								
								languageKnown = ( obj.has("languageKnown") ) ? obj.getString("languageKnown") : "";
								PhysicallyHandicapped  = ( obj.has("PhysicallyHandicapped") ) ? obj.getString("PhysicallyHandicapped") : "";
								
								Sports = ( obj.has("Sports") ) ? obj.getString("Sports") : "";
								sportName = ( obj.has("sportName") ) ? obj.getString("sportName") : "";
								
								ArmyOrExserviceman = ( obj.has("ArmyOrExserviceman") ) ? obj.getString("ArmyOrExserviceman") : "";
								
								
								addedOn = ( obj.has("addedOn") ) ? obj.getString("addedOn") : "";
								dob = ( obj.has("dob") ) ? obj.getString("dob") : "";
								
								 imageStatus = ( obj.has("imageStatus") ) ? obj.getString("imageStatus") : "";
	    				        
	                            // getBoolean accepts a JSON boolean or the strings "true"/"false"
	                            // in any case. Any other value throws and abandons the rest of
	                            // this element.
	                            allowSignature = ( obj.has("allowSignature") ) ? obj.getBoolean("allowSignature") : false;
								
								signatureStatus = ( obj.has("signatureStatus") ) ? obj.getString("signatureStatus") : "";
								
								placeOfBirth = ( obj.has("placeOfBirth") ) ? obj.getString("placeOfBirth") : "";
								
								// The field name ends in 1, but the key is "mariitalStatus". The
								// key must match the server's spelling exactly.
								mariitalStatus1 = ( obj.has("mariitalStatus") ) ? obj.getString("mariitalStatus") : "";
								
								dateofBirthInWord = (obj.has("dateofBirthInWord"))? obj.getString("dateofBirthInWord"):"";
								
								mobileNo = ( obj.has("mobileNo") ) ? obj.getString("mobileNo") : "";
								religionId = ( obj.has("religionId") ) ? obj.getString("religionId") : "";
								religionName = ( obj.has("religionName") ) ? obj.getString("religionName") : "";
								nationalityId = ( obj.has("nationalityId") ) ? obj.getString("nationalityId") : "";
								nationalityobj = ( obj.has("nationality") ) ? obj.getString("nationality") : "";
								casteIdobj = ( obj.has("casteId") ) ? obj.getString("casteId") : "";
								casteNameobj = ( obj.has("casteName") ) ? obj.getString("casteName") : "";
								categoryIdobj = ( obj.has("categoryId") ) ? obj.getString("categoryId") : "";
								categoryNameobj = ( obj.has("categoryName") ) ? obj.getString("categoryName") : "";
								subCategoryId = ( obj.has("subCategoryId") ) ? obj.getString("subCategoryId") : "";
								subCategoryName = ( obj.has("subCategoryName") ) ? obj.getString("subCategoryName") : "";
								subCategoryName = ( obj.has("subCategoryName") ) ? obj.getString("subCategoryName") : "";
								domicileId = ( obj.has("domicileId") ) ? obj.getString("domicileId") : "";
								domicileName = ( obj.has("domicileName") ) ? obj.getString("domicileName") : "";
								Gender = ( obj.has("Gender") ) ? obj.getString("Gender") : "";
								scholership = ( obj.has("scholership") ) ? obj.getString("scholership") : "";
								scholerhscEligibilityFormStatusship = ( obj.has("scholerhscEligibilityFormStatusship") ) ? obj.getString("scholerhscEligibilityFormStatusship") : "";
								hscEligibilityFormStatus = ( obj.has("hscEligibilityFormStatus") ) ? obj.getString("hscEligibilityFormStatus") : "";
								
								
								txtPermanentAddress = ( obj.has("txtPermanentAddress") ) ? obj.getString("txtPermanentAddress") : "";
								diocese = ( obj.has("diocese") ) ? obj.getString("diocese") : "";
								registrationNursingRadioBtn = ( obj.has("registrationNursingRadioBtn") ) ? obj.getString("registrationNursingRadioBtn") : "";
								// registrationNursingRadioBtn1 becomes "false" only for "0". For
								// any other value, including "", it keeps whatever it held before.
								// equalsIgnoreCase never sees null here because the read above
								// defaults to "".
								if(registrationNursingRadioBtn.equalsIgnoreCase("0"))
								{
									registrationNursingRadioBtn1 = "false";
								}
								
								// Appending "" gives the log call a non-null message even when the
								// field is null; a null field is logged as "null".
								Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1+"");
								
								generalNursingRN = ( obj.has("generalNursingRN") ) ? obj.getString("generalNursingRN") : "";
								generalNursingStateCombo = ( obj.has("generalNursingStateCombo") ) ? obj.getString("generalNursingStateCombo") : "";
								generalNursingStateName = ( obj.has("generalNursingStateName") ) ? obj.getString("generalNursingStateName") : "";
								generalNursingdate = ( obj.has("generalNursingdate") ) ? obj.getString("generalNursingdate") : "";
								
								midwiferyStateCombo = ( obj.has("midwiferyStateCombo") ) ? obj.getString("midwiferyStateCombo") : "";
								midwiferyStateName = ( obj.has("midwiferyStateName") ) ? obj.getString("midwiferyStateName") : "";
								midwiferydate = ( obj.has("midwiferydate") ) ? obj.getString("midwiferydate") : "";
								
								
								specializationRN = ( obj.has("specializationRN") ) ? obj.getString("specializationRN") : "";
								specializationStateCombo = ( obj.has("specializationStateCombo") ) ? obj.getString("specializationStateCombo") : "";
								specializationStateName = ( obj.has("specializationStateName") ) ? obj.getString("specializationStateName") : "";
								specializationdate = ( obj.has("specializationdate") ) ? obj.getString("specializationdate") : "";
								
								
								bscRN = ( obj.has("bscRN") ) ? obj.getString("bscRN") : "";
								bscStateName = ( obj.has("bscStateName") ) ? obj.getString("bscStateName") : "";
								bscdate = ( obj.has("bscdate") ) ? obj.getString("bscdate") : "";
								
								nameOfNominee = ( obj.has("nameOfNominee") ) ? obj.getString("nameOfNominee") : "";
								RelationshipWithNominee = ( obj.has("RelationshipWithNominee") ) ? obj.getString("RelationshipWithNominee") : "";
								nameOfBank = ( obj.has("nameOfBank") ) ? obj.getString("nameOfBank") : "";
								AccountNo = ( obj.has("AccountNo") ) ? obj.getString("AccountNo") : "";
								ifscCode = ( obj.has("ifscCode") ) ? obj.getString("ifscCode") : "";
								
								
								studentGRNo = ( obj.has("studentGRNo") ) ? obj.getString("studentGRNo") : "";
								address = ( obj.has("address") ) ? obj.getString("address") : "";
								
								// The *obj and *onj fields read keys without that suffix, e.g.
								// cityNameonj from "cityName" and countryIdobj from "countryId".
								// When renaming a field, keep the key string unchanged.
								cityIdobj = ( obj.has("cityId") ) ? obj.getString("cityId") : "";  
								cityNameonj = ( obj.has("cityName") ) ? obj.getString("cityName") : "";
								stateIdobj = ( obj.has("stateId") ) ? obj.getString("stateId") : "";
								stateNameobj = ( obj.has("stateName") ) ? obj.getString("stateName") : "";
								countryIdobj = ( obj.has("countryId") ) ? obj.getString("countryId") : "";
								countryNameobj = ( obj.has("countryName") ) ? obj.getString("countryName") : "";
								pinCodeNo = (obj.has("pinCodeNo"))? obj.getString("pinCodeNo"):"";
								residencePinCode = (obj.has("residencePinCode"))? obj.getString("residencePinCode"):"";
								// gettaluka reads the key "taluka" and getSonOfStaff reads
								// "sonOfStaff". Despite their names, these are fields, not
								// getters.
								gettaluka = (obj.has("taluka"))? obj.getString("taluka"):"";
								
								village = (obj.has("village"))? obj.getString("village"):"";
								peramentAddress = (obj.has("peramentAddress"))? obj.getString("peramentAddress"):"";
								
								currentAddress = (obj.has("currentAddress"))? obj.getString("currentAddress"):"";
								district = (obj.has("district"))? obj.getString("district"):"";
								currentCityId = (obj.has("currentCityId"))? obj.getString("currentCityId"):"";
								currentStateId = (obj.has("currentStateId"))? obj.getString("currentStateId"):"";
								currentStateName = (obj.has("currentStateName"))? obj.getString("currentStateName"):"";
								currentCountryId = (obj.has("currentCountryId"))? obj.getString("currentCountryId"):"";
								currentCountryName = (obj.has("currentCountryName"))? obj.getString("currentCountryName"):"";
								currentPinCodeNo = (obj.has("currentPinCodeNo"))? obj.getString("currentPinCodeNo"):"";
								courseOfMedium = (obj.has("courseOfMedium"))? obj.getString("courseOfMedium"):"";
								
								profileStatusobj = (obj.has("profileStatus"))? obj.getString("profileStatus"):"";
								profileStatus1 = (obj.has("profileStatus1"))? obj.getString("profileStatus1"):"";
								
								sponsoredStatus = (obj.has("sponsoredStatus"))? obj.getString("sponsoredStatus"):"";
								sponsoredCompanyName = (obj.has("sponsoredCompanyName"))? obj.getString("sponsoredCompanyName"):"";
								sponsoredDesignation = (obj.has("sponsoredDesignation"))? obj.getString("sponsoredDesignation"):"";
								sponsoredExperience = (obj.has("sponsoredExperience"))? obj.getString("sponsoredExperience"):"";
								homeEntrance = (obj.has("homeEntrance"))? obj.getString("homeEntrance"):"";
								
								studentMathematicSubject = (obj.has("studentMathematicSubject"))? obj.getString("studentMathematicSubject"):"";
								
								callForAdmissionFromDate = (obj.has("callForAdmissionFromDate"))? obj.getString("callForAdmissionFromDate"):"";
								
								callForAdmissionToDate = (obj.has("callForAdmissionToDate"))? obj.getString("callForAdmissionToDate"):"";
								
								collegeStatus = (obj.has("collegeStatus"))? obj.getString("collegeStatus"):"";
								
								
								isAdmissionQuota = (obj.has("isAdmissionQuota"))? obj.getString("isAdmissionQuota"):"";
								studentEntranceMeritListId = (obj.has("studentEntranceMeritListId"))? obj.getString("studentEntranceMeritListId"):"";
								
								dteApplicationid = (obj.has("dteApplicationid"))? obj.getString("dteApplicationid"):"";
								
								adminssionTypeName = (obj.has("adminssionTypeName"))? obj.getString("adminssionTypeName"):"";
								
								isPresentInDate = (obj.has("isPresentInDate"))? obj.getString("isPresentInDate"):"";
								
								
								 sRoundDate0 = (obj.has("sRoundDate0"))? obj.getString("sRoundDate0"):"";
								 
								    sRoundTime0 = (obj.has("sRoundTime0"))? obj.getString("sRoundTime0"):"";
								    
								    eRoundDate0 = (obj.has("eRoundDate0"))? obj.getString("eRoundDate0"):"";
								    
								    eRoundTime0 = (obj.has("eRoundTime0"))? obj.getString("eRoundTime0"):"";

								    currentDate = (obj.has("currentDate"))? obj.getString("currentDate"):"";
								    
								    
								    // getInt accepts a number or a numeric string. A non-numeric
								    // value throws and ends the read of this element. An absent
								    // key gives 0, the same as the field's initial value, so the
								    // two cases can't be told apart.
								    admissionQuotaTypeId = (obj.has("admissionQuotaTypeId"))? obj.getInt("admissionQuotaTypeId"):0;
								    
								    admissionQuotaType1 = (obj.has("admissionQuotaType"))? obj.getString("admissionQuotaType"):"";
								    
								    CategoryReservationIdobj = (obj.has("CategoryReservationId"))? obj.getString("CategoryReservationId"):"";

								    reserveCategoryName = (obj.has("reserveCategoryName"))? obj.getString("reserveCategoryName"):"";

								    mathStatisticsMarks = (obj.has("mathStatisticsMarks"))? obj.getString("mathStatisticsMarks"):"";
								    mathStatisticsMarksOutOf = (obj.has("mathStatisticsMarksOutOf"))? obj.getString("mathStatisticsMarksOutOf"):"";

									allowMathematicSubjectYesNo = (obj.has("allowMathematicSubjectYesNo"))? obj.getString("allowMathematicSubjectYesNo"):"";

									allowDirectAdmission = (obj.has("allowDirectAdmission"))? obj.getString("allowDirectAdmission"):"";
									
									
									otherCourseProfileStatus = (obj.has("otherCourseProfileStatus"))? obj.getString("otherCourseProfileStatus"):"";
									
									
									parentMobileNo = (obj.has("parentMobileNo"))? obj.getString("parentMobileNo"):"";
									
									parentstdCodeNo = (obj.has("parentstdCodeNo"))? obj.getString("parentstdCodeNo"):"";
									
									parentstdNo = (obj.has("parentstdNo"))? obj.getString("parentstdNo"):"";
									
									
									currentDistrict = (obj.has("currentDistrict"))? obj.getString("currentDistrict"):"";
									currentTaluka  = (obj.has("currentTaluka"))? obj.getString("currentTaluka"):"";
									currentVillage  = (obj.has("currentVillage"))? obj.getString("currentVillage"):"";
									
									dteMeritNumber  = (obj.has("dteMeritNumber"))? obj.getString("dteMeritNumber"):"";
									dteApplicationNumber = (obj.has("dteApplicationNumber"))? obj.getString("dteApplicationNumber"):"";
									universityNumber = (obj.has("universityNumber"))? obj.getString("universityNumber"):"";
									
									dteMeritNumberJee = (obj.has("dteMeritNumberJee"))? obj.getString("dteMeritNumberJee"):"";
									bscStateCombo = (obj.has("bscStateCombo"))? obj.getString("bscStateCombo"):"";
									midwiferyRN = (obj.has("midwiferyRN"))? obj.getString("midwiferyRN"):"";
									
									hearingDisability1 = (obj.has("hearingDisability"))? obj.getString("hearingDisability"):"";
									orthoImpaired = (obj.has("orthoImpaired"))? obj.getString("orthoImpaired"):"";
									// Keys are case-sensitive, so "physicallyHandicapped" here and
									// "PhysicallyHandicapped" above are different keys and can
									// differ. hearingDisability1 reads the same key as
									// hearingDisability, so the two match after a full read.
									physicallyHandicapped1 = (obj.has("physicallyHandicapped"))? obj.getString("physicallyHandicapped"):"";
									mentalDisability1 = (obj.has("mentalDisability"))? obj.getString("mentalDisability"):"";
									
									isOnlyForReligiousRadioBtn = (obj.has("isOnlyForReligiousRadioBtn"))? obj.getBoolean("isOnlyForReligiousRadioBtn"):false;
								    getSonOfStaff = (obj.has("sonOfStaff"))? obj.getString("sonOfStaff"):"";
									
							}
						}
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}
					// The round check sits after the inner try, so it runs even when reading
					// getStudentDetails failed part way. Only a value other than "0" and "" picks
					// the round-specific fetch. If this field is still null here, equalsIgnoreCase
					// throws, the outer catch swallows it, and neither fetch runs.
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
				// failures while reading the response are ignored
			}
		}
		
	}
    
}
