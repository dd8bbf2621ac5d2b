package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This screen holds the applicant's profile as plain fields. Java starts them as null, with 0 for
 * the int and false for the booleans. A parsed details response sets any key the server omitted to
 * "", to 0 or to false.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener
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
	int admissionQuotaTypeId;
	String allowDirectAdmission;
	String allowMathematicSubjectYesNo;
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
	String imageStatus;
	String isAdmissionQuota;
	String isForiegner;
	String isNRIAdmission;
	String isNRIStudent;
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

	// Copies the student details from the JSON response into the activity's fields,
	// then loads the applicant's qualifications.
	public class GetStudentDetailsListAsyncCall  extends AsyncTask<String[], String, String>
	{

		/**
		 * This runs on the UI thread with the background result, so field writes, the toast and
		 * the follow-up fetch all happen on the main thread.
		 */
		@Override
		protected void onPostExecute(String result)
		{


			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress=null;
			}
			// The body is parsed once only to test that it is JSON. On failure the method returns
			// before any field is touched, so all fields keep their previous values.
			try {
				JSONObject jsonObject = new JSONObject(result);
			}  catch (Exception e1) {
				// The toast sits in its own try so that a failure while showing it still reaches
				// the return below.
				try {
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				}catch (Exception e) {
				}
				return;
			}

			  // Anything thrown outside the inner block is swallowed without a message.
			  try
			  {

			  // The body is parsed again because the earlier object only exists inside the check
			  // above.
			  JSONObject jsonObject = new JSONObject(result);
			  // A missing "isError" throws and lands in the outer catch. That ends the method with
			  // no message and no qualification fetch.
			  boolean _isError = jsonObject.getBoolean("isError");

			  // When the server reports an error, nothing is shown and no fetch starts, and fields
			  // keep their old values.
			  if (_isError == false)
			  {
				  // A failure on any single field ends the whole loop here. Fields assigned before
				  // it keep the new values and all later ones keep their old values, so the
				  // activity can hold a mix of two loads.
				  try
				  {


					  JSONArray jsonArray =jsonObject.getJSONArray("getStudentDetails");

					  // Every element writes into the same fields, so with several entries the
					  // last one wins. An empty array changes nothing but still falls through to
					  // the qualification fetch.
					  for (int i = 0; i < jsonArray.length(); i++)
					  {
						  JSONObject jsonObject1 = jsonArray.getJSONObject(i);



						  // This pattern is used for every string field. A missing key becomes "".
						  // A key holding JSON null comes back from getString as the text "null",
						  // and numbers or booleans come back in their string form.
						  fName = jsonObject1.has("firstName")?
								  jsonObject1.getString("firstName"):"";
						  mName = jsonObject1.has("middleName")?jsonObject1.getString("middleName"):"";
						  lName = jsonObject1.has("lastName")?jsonObject1.getString("lastName"):"";

						  isNRIStudent = jsonObject1.has("isNRIStudent")?
								  jsonObject1.getString("isNRIStudent"):"";
						  // This reads the same key as PhysicallyHandicapped further down, so both
						  // fields end up equal once the loop gets past both lines.
						  PhysicallyHandicappedobj = jsonObject1.has("PhysicallyHandicapped")?
								  jsonObject1.getString("PhysicallyHandicapped"):"";



						  nameAsPerPassport=jsonObject1.has("nameAsPerPassport")?
								  jsonObject1.getString("nameAsPerPassport"):"";
						  parentName=jsonObject1.has("parentName")?
								  jsonObject1.getString("parentName"):"";
						  relationshipWithParent=jsonObject1.has("relationshipWithParent")?
								  jsonObject1.getString("relationshipWithParent"):"";
						  musmino=jsonObject1.has("musmino")?jsonObject1.getString("musmino"):"";
						  othermino=jsonObject1.has("othermino")?jsonObject1.getString("othermino"):"";
						  CoOfConduct=jsonObject1.has("CoOfConduct")?
								  jsonObject1.getString("CoOfConduct"):"";
						  AnRaggReg=jsonObject1.has("AnRaggReg")?
								  jsonObject1.getString("AnRaggReg"):"";
						  countryAddress=jsonObject1.has("countryAddress")?jsonObject1.getString("countryAddress"):"";
						  sponsoringAgency=jsonObject1.has("sponsoringAgency")?jsonObject1.getString("sponsoringAgency"):"";
						  passportNo=jsonObject1.has("passportNo")?jsonObject1.getString("passportNo"):"";
						  passIssuedDate=jsonObject1.has("passIssuedDate")?jsonObject1.getString("passIssuedDate"):"";
						  passValidTillDate=jsonObject1.has("passValidTillDate")?jsonObject1.getString("passValidTillDate"):"";
						  passPlaceOfIssue=jsonObject1.has("passPlaceOfIssue")?jsonObject1.getString("passPlaceOfIssue"):"";
						  PassIssuedCountry=jsonObject1.has("PassIssuedCountry")?jsonObject1.getString("PassIssuedCountry"):"";
						  visaNo=jsonObject1.has("visaNo")?jsonObject1.getString("visaNo"):"";
						  visaIssuedDate=jsonObject1.has("visaIssuedDate")?jsonObject1.getString("visaIssuedDate"):"";
						  visaValidTillDate=jsonObject1.has("visaValidTillDate")?jsonObject1.getString("visaValidTillDate"):"";
						  visaPlaceOfIssue=jsonObject1.has("visaPlaceOfIssue")?jsonObject1.getString("visaPlaceOfIssue"):"";
						  visaIssuedCountry=jsonObject1.has("visaIssuedCountry")?jsonObject1.getString("visaIssuedCountry"):"";
						  FRORegistrationCertificateNo=jsonObject1.has("FRORegistrationCertificateNo")?jsonObject1.getString("FRORegistrationCertificateNo"):"";
						  FRORegistrationCertificateIssueDate=jsonObject1.has("FRORegistrationCertificateIssueDate")?jsonObject1.getString("FRORegistrationCertificateIssueDate"):"";
						  FRORegistrationCertificateValidTillDate=jsonObject1.has("FRORegistrationCertificateValidTillDate")?jsonObject1.getString("FRORegistrationCertificateValidTillDate"):"";
						  studentId=jsonObject1.has("studentId")?jsonObject1.getString("studentId"):"";

						  tenthMarksheetName=jsonObject1.has("tenthMarksheetName")?
								  jsonObject1.getString("tenthMarksheetName"):"";
						  PersonalalternetEmailID=jsonObject1.has("PersonalalternetEmailID")?
								  jsonObject1.getString("PersonalalternetEmailID"):"";
						  otherKnownLanguages=jsonObject1.has("otherKnownLanguages")?
								  jsonObject1.getString("otherKnownLanguages"):"";

						  motherName =
								  jsonObject1.has("motherName")?
										  jsonObject1.getString("motherName"): "";
						  fatherName =
								  jsonObject1.has("fatherName")?
										  jsonObject1.getString("fatherName"): "";
						  alternetContactNumber=
								  jsonObject1.has("alternetContactNumber")?
										  jsonObject1.getString("alternetContactNumber"): "";
						  alternetEmailID=
								  jsonObject1.has("alternetEmailID")?
										  jsonObject1.getString("alternetEmailID"): "";
						  subCast =
								  jsonObject1.has("subCast")?
										  jsonObject1.getString("subCast"): "";
						  isNRIStudent =
								  jsonObject1.has("isNRIStudent")?
										  jsonObject1.getString("isNRIStudent"): "";
						  otherEmailID =
								  jsonObject1.has("otherEmailID")?
										  jsonObject1.getString("otherEmailID"): "";
						  bloodGrp = jsonObject1.has("bloodGrp")?jsonObject1.getString("bloodGrp"):"";
						  adharCard = jsonObject1.has("adharCard")?
								  jsonObject1.getString("adharCard"):"";
						  hobbies = jsonObject1.has("hobbies")?jsonObject1.getString("hobbies"):"";
						  wrkExperience = jsonObject1.has("wrkExperience")?
								  jsonObject1.getString("wrkExperience"):"";
						  motherTongue =
								  jsonObject1.has("motherTongue")?
										  jsonObject1.getString("motherTongue"): "";
						  isForiegner =
								  jsonObject1.has("isForiegner")?
										  jsonObject1.getString("isForiegner"): "";
						  isNRIAdmission =
								  jsonObject1.has("isNRIAdmission")?
										  jsonObject1.getString("isNRIAdmission"): "";
						  passportplaceOfIssue =
								  jsonObject1.has("passportplaceOfIssue")?
										  jsonObject1.getString("passportplaceOfIssue"): "";
						  passtIssueDate =
								  jsonObject1.has("passtIssueDate")?
										  jsonObject1.getString("passtIssueDate"): "";
						  passtValidityDate =
								  jsonObject1.has("passtValidityDate")?
										  jsonObject1.getString("passtValidityDate"): "";
						  statementOfPurpose =
								  jsonObject1.has("statementOfPurpose")?
										  jsonObject1.getString("statementOfPurpose"): "";
						  Stream =
								  jsonObject1.has("Stream")?
										  jsonObject1.getString("Stream"): "";
						  enrollmentNo =
								  jsonObject1.has("enrollmentNo")?
										  jsonObject1.getString("enrollmentNo"): "";
						  applicantAge =
								  jsonObject1.has("applicantAge")?
										  jsonObject1.getString("applicantAge"): "";
						  // "PlaceOfBirth" and the later "placeOfBirth" are separate keys feeding
						  // separate fields.
						  PlaceOfBirth =
								  jsonObject1.has("PlaceOfBirth")?
										  jsonObject1.getString("PlaceOfBirth"): "";
						  EligiblityNo =
								  jsonObject1.has("EligiblityNo")?
										  jsonObject1.getString("EligiblityNo"): "";
						  // "EnrollmentNo" is a separate key from "enrollmentNo" above, and each
						  // fills its own field.
						  EnrollmentNo =
								  jsonObject1.has("EnrollmentNo")?
										  jsonObject1.getString("EnrollmentNo"): "";
						  className =
								  jsonObject1.has("className")?
										  jsonObject1.getString("className"): "";
						  universityRegNo =
								  jsonObject1.has("universityRegNo")?
										  jsonObject1.getString("universityRegNo"): "";
						  PRN =
								  jsonObject1.has("PRN")?
										  jsonObject1.getString("PRN"): "";
						  displyFirstName =
								  jsonObject1.has("displyFirstName")?
										  jsonObject1.getString("displyFirstName"): "";
						  displyMiddleName =
								  jsonObject1.has("displyMiddleName")?
										  jsonObject1.getString("displyMiddleName"): "";
						  displyLastName =
								  jsonObject1.has("displyLastName")?
										  jsonObject1.getString("displyLastName"): "";
						  alternateMobileNo1=jsonObject1.has("alternateMobileNo1")?
						  jsonObject1.getString("alternateMobileNo1"):"";
						  alternateMobileNo2=jsonObject1.has("alternateMobileNo2")?
						  jsonObject1.getString("alternateMobileNo2"):"";
						  otherSource=jsonObject1.has("otherSource")?
						  jsonObject1.getString("otherSource"):"";
						  otherSourceTxt=jsonObject1.has("otherSourceTxt")?
						  jsonObject1.getString("otherSourceTxt"):"";

						  hearingDisability=jsonObject1.has("hearingDisability")?jsonObject1.getString("hearingDisability"):"";
						  txtPhysicallyHandicappedOther=jsonObject1.has("txtPhysicallyHandicappedOther")?
						  jsonObject1.getString("txtPhysicallyHandicappedOther"):"";
						  gaurdinName=jsonObject1.has("gaurdinName")?jsonObject1.getString("gaurdinName"):"";
						  blind=jsonObject1.has("blind")?jsonObject1.getString("blind"):"";

						  guardianMiddleName=jsonObject1.has("guardianMiddleName")?jsonObject1.getString("guardianMiddleName"):"";
						  guardianLastName=jsonObject1.has("guardianLastName")?jsonObject1.getString("guardianLastName"):"";
						  gaurdianEmailID=jsonObject1.has("gaurdianEmailID")?jsonObject1.getString("gaurdianEmailID"):"";
						  gaurdianMobileNo=jsonObject1.has("gaurdianMobileNo")?jsonObject1.getString("gaurdianMobileNo"):"";
						  guardianAge=jsonObject1.has("guardianAge")?jsonObject1.getString("guardianAge"):"";
						  gaurdianAddress=jsonObject1.has("gaurdianAddress")?jsonObject1.getString("gaurdianAddress"):"";
						  guardianRelation=jsonObject1.has("guardianRelation")?jsonObject1.getString("guardianRelation"):"";
						  guardianPinCode=jsonObject1.has("guardianPinCode")?jsonObject1.getString("guardianPinCode"):"";
						  guardianStd=jsonObject1.has("guardianStd")?jsonObject1.getString("guardianStd"):"";
						  guardianstudphnumber=jsonObject1.has("guardianstudphnumber")?jsonObject1.getString("guardianstudphnumber"):"";
						  guardianVillage=jsonObject1.has("guardianVillage")?jsonObject1.getString("guardianVillage"):"";
						  guardianTaluka=jsonObject1.has("guardianTaluka")?jsonObject1.getString("guardianTaluka"):"";
						  parentsAnualIncome=jsonObject1.has("parentsAnualIncome")?jsonObject1.getString("parentsAnualIncome"):"";

							languageKnown=jsonObject1.has("languageKnown")?jsonObject1.getString("languageKnown"):"";
							PhysicallyHandicapped=jsonObject1.has("PhysicallyHandicapped")?jsonObject1.getString("PhysicallyHandicapped"):"";
							Sports=jsonObject1.has("Sports")?jsonObject1.getString("Sports"):"";
							sportName=jsonObject1.has("sportName")?jsonObject1.getString("sportName"):"";
							ArmyOrExserviceman=jsonObject1.has("ArmyOrExserviceman")?jsonObject1.getString("ArmyOrExserviceman"):"";
							addedOn=jsonObject1.has("addedOn")?jsonObject1.getString("addedOn"):"";
							dob	=jsonObject1.has("dob")?jsonObject1.getString("dob"):"";
							imageStatus=jsonObject1.has("imageStatus")?jsonObject1.getString("imageStatus"):"";
							// getBoolean accepts a JSON boolean or the strings "true"/"false" in
							// any case. Anything else throws and stops the loop, leaving the
							// remaining fields unread.
							allowSignature=jsonObject1.has("allowSignature")?
								  jsonObject1.getBoolean("allowSignature"):false;
							signatureStatus=jsonObject1.has("signatureStatus")?
								  jsonObject1.getString("signatureStatus"):"";
							placeOfBirth=jsonObject1.has("placeOfBirth")?
									jsonObject1.getString("placeOfBirth"):"";
							// The field name carries a "1" suffix but the key is "mariitalStatus"
							// without it, with the same spelling.
							mariitalStatus1=jsonObject1.has("mariitalStatus")?
								  jsonObject1.getString("mariitalStatus"):"";
							dateofBirthInWord=jsonObject1.has("dateofBirthInWord")?
								  jsonObject1.getString("dateofBirthInWord"):"";
							mobileNo=jsonObject1.has("mobileNo")?jsonObject1.getString("mobileNo"):"";
							 religionId=jsonObject1.has("religionId")?
								  jsonObject1.getString("religionId"):"";
							
							religionName=jsonObject1.has("religionName")?jsonObject1.getString("religionName"):"";
							
							nationalityId=jsonObject1.has("nationalityId")?
								  jsonObject1.getString("nationalityId"):"";
							// nationalityobj reads "nationality", while nationalityId above reads
							// its own key.
							nationalityobj=jsonObject1.has("nationality")?
								  jsonObject1.getString("nationality"):"";
							// Fields ending in "obj" are filled from the key without that suffix,
							// for example casteIdobj from "casteId". cityNameonj likewise reads
							// "cityName".
							casteIdobj=jsonObject1.has("casteId")?
								  jsonObject1.getString("casteId"):"";
							casteNameobj=jsonObject1.has("casteName")?
								  jsonObject1.getString("casteName"):"";
							categoryIdobj=jsonObject1.has("categoryId")?
								  jsonObject1.getString("categoryId"):"";
							categoryNameobj=jsonObject1.has("categoryName")?
								  jsonObject1.getString("categoryName"):"";
							subCategoryId=jsonObject1.has("subCategoryId")?
								  jsonObject1.getString("subCategoryId"):"";
							subCategoryName=jsonObject1.has("subCategoryName")?
								  jsonObject1.getString("subCategoryName"):"";
							subCategoryName =
									jsonObject1.has("subCategoryName")?
											jsonObject1.getString("subCategoryName"): "";
							domicileId=
									jsonObject1.has("domicileId")?
											jsonObject1.getString("domicileId"): "";
							domicileName =
									jsonObject1.has("domicileName")?
											jsonObject1.getString("domicileName"): "";
							Gender =
									jsonObject1.has("Gender")?
											jsonObject1.getString("Gender"): "";
							scholership =
									jsonObject1.has("scholership")?
											jsonObject1.getString("scholership"): "";
							scholerhscEligibilityFormStatusship=jsonObject1.has("scholerhscEligibilityFormStatusship")?jsonObject1.getString("scholerhscEligibilityFormStatusship"):"";
							hscEligibilityFormStatus = jsonObject1.has("hscEligibilityFormStatus")?jsonObject1.getString("hscEligibilityFormStatus"):"";

							txtPermanentAddress=
									jsonObject1.has("txtPermanentAddress")?
											jsonObject1.getString("txtPermanentAddress"): "";
							diocese =
									jsonObject1.has("diocese")?
											jsonObject1.getString("diocese"): "";
							registrationNursingRadioBtn =
									jsonObject1.has("registrationNursingRadioBtn")?
											jsonObject1.getString("registrationNursingRadioBtn"): "";
							// registrationNursingRadioBtn1 is only ever set to "false", and only
							// when the value is "0". For any other value it keeps what it held
							// before this response.
							if(registrationNursingRadioBtn.equalsIgnoreCase("0")){
								registrationNursingRadioBtn1="false";
							}

							// String concatenation turns a null registrationNursingRadioBtn1 into
							// the text "null", so building the log message cannot throw.
							Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1+"");
							generalNursingRN =
									jsonObject1.has("generalNursingRN")?
											jsonObject1.getString("generalNursingRN"): "";
							generalNursingStateCombo = jsonObject1.has("generalNursingStateCombo")?jsonObject1.getString("generalNursingStateCombo"):"";
							generalNursingStateName	=jsonObject1.has("generalNursingStateName")?jsonObject1.getString("generalNursingStateName"):"";
							generalNursingdate =
									jsonObject1.has("generalNursingdate")?
											jsonObject1.getString("generalNursingdate"): "";
							midwiferyStateCombo =
									jsonObject1.has("midwiferyStateCombo")?
											jsonObject1.getString("midwiferyStateCombo"): "";
							midwiferyStateName =
									jsonObject1.has("midwiferyStateName")?
											jsonObject1.getString("midwiferyStateName"): "";
							midwiferydate =
									jsonObject1.has("midwiferydate")?
											jsonObject1.getString("midwiferydate"): "";
							specializationRN =
									jsonObject1.has("specializationRN")?
											jsonObject1.getString("specializationRN"): "";
							specializationStateCombo =
									jsonObject1.has("specializationStateCombo")?
											jsonObject1.getString("specializationStateCombo"): "";
							specializationStateName =
									jsonObject1.has("specializationStateName")?
											jsonObject1.getString("specializationStateName"): "";
							specializationdate =
									jsonObject1.has("specializationdate")?
											jsonObject1.getString("specializationdate"): "";
							bscRN =
									jsonObject1.has("bscRN")?
											jsonObject1.getString("bscRN"): "";
							bscStateName =
									jsonObject1.has("bscStateName")?
											jsonObject1.getString("bscStateName"): "";
							bscdate =
									jsonObject1.has("bscdate")?
											jsonObject1.getString("bscdate"): "";
							nameOfNominee =
									jsonObject1.has("nameOfNominee")?
											jsonObject1.getString("nameOfNominee"): "";
							RelationshipWithNominee =
									jsonObject1.has("RelationshipWithNominee")?
											jsonObject1.getString("RelationshipWithNominee"): "";
							nameOfBank =
									jsonObject1.has("nameOfBank")?
											jsonObject1.getString("nameOfBank"): "";
							AccountNo =
									jsonObject1.has("AccountNo")?
											jsonObject1.getString("AccountNo"): "";
							ifscCode =
									jsonObject1.has("ifscCode")?
											jsonObject1.getString("ifscCode"): "";
							studentGRNo =
									jsonObject1.has("studentGRNo")?
											jsonObject1.getString("studentGRNo"): "";
							address =
									jsonObject1.has("address")?
											jsonObject1.getString("address"): "";
							cityIdobj = jsonObject1.has("cityId")?jsonObject1.getString("cityId"):"";
							cityNameonj =
									jsonObject1.has("cityName")?
											jsonObject1.getString("cityName"): "";
							stateIdobj =
									jsonObject1.has("stateId")?
											jsonObject1.getString("stateId"): "";
							stateNameobj =
									jsonObject1.has("stateName")?
											jsonObject1.getString("stateName"): "";
							countryIdobj =
									jsonObject1.has("countryId")?
											jsonObject1.getString("countryId"): "";
							countryNameobj =
									jsonObject1.has("countryName")?
											jsonObject1.getString("countryName"): "";
							pinCodeNo =
									jsonObject1.has("pinCodeNo")?
											jsonObject1.getString("pinCodeNo"): "";
							residencePinCode =
									jsonObject1.has("residencePinCode")?
											jsonObject1.getString("residencePinCode"): "";
							// The field name has a "get" prefix but the key is plain "taluka".
							gettaluka =
									jsonObject1.has("taluka")?
											jsonObject1.getString("taluka"): "";
							village =
									jsonObject1.has("village")?
											jsonObject1.getString("village"): "";
							peramentAddress =
									jsonObject1.has("peramentAddress")?
											jsonObject1.getString("peramentAddress"): "";
							currentAddress =
									jsonObject1.has("currentAddress")?
											jsonObject1.getString("currentAddress"): "";
							district =
									jsonObject1.has("district")?
											jsonObject1.getString("district"): "";
							currentCityId =
									jsonObject1.has("currentCityId")?
											jsonObject1.getString("currentCityId"): "";
							currentStateId =
									jsonObject1.has("currentStateId")?
											jsonObject1.getString("currentStateId"): "";
							currentStateName=jsonObject1.has("currentStateName")?
											jsonObject1.getString("currentStateName"):"";
							currentCountryId =
									jsonObject1.has("currentCountryId")?
											jsonObject1.getString("currentCountryId"): "";
							currentCountryName =
									jsonObject1.has("currentCountryName")?
											jsonObject1.getString("currentCountryName"): "";
							currentPinCodeNo=jsonObject1.has("currentPinCodeNo")?
											jsonObject1.getString("currentPinCodeNo"):"";
							courseOfMedium =
									jsonObject1.has("courseOfMedium")?
											jsonObject1.getString("courseOfMedium"): "";
							// profileStatusobj reads "profileStatus", and profileStatus1 reads the
							// separate key "profileStatus1", so the two hold different values.
							profileStatusobj =
									jsonObject1.has("profileStatus")?
											jsonObject1.getString("profileStatus"): "";
							profileStatus1 =
									jsonObject1.has("profileStatus1")?
											jsonObject1.getString("profileStatus1"): "";
							sponsoredStatus = jsonObject1.has("sponsoredStatus")?
									jsonObject1.getString("sponsoredStatus"):"";
							sponsoredCompanyName =jsonObject1.has("sponsoredCompanyName")?
									jsonObject1.getString("sponsoredCompanyName"):"";
							sponsoredDesignation = jsonObject1.has("sponsoredDesignation")?
									jsonObject1.getString("sponsoredDesignation"):"";
							sponsoredExperience = jsonObject1.has("sponsoredExperience")?
									jsonObject1.getString("sponsoredExperience"):"";
							homeEntrance = jsonObject1.has("homeEntrance")?
									jsonObject1.getString("homeEntrance"):"";
							studentMathematicSubject = jsonObject1.has("studentMathematicSubject")?jsonObject1.getString("studentMathematicSubject"):"";
							callForAdmissionFromDate = jsonObject1.has("callForAdmissionFromDate")?
									jsonObject1.getString("callForAdmissionFromDate"):"";
							callForAdmissionToDate = jsonObject1.has("callForAdmissionToDate")?
									jsonObject1.getString("callForAdmissionToDate"):"";
							collegeStatus = jsonObject1.has("collegeStatus")?
									jsonObject1.getString("collegeStatus"):"";
							isAdmissionQuota = jsonObject1.has("isAdmissionQuota")?
									jsonObject1.getString("isAdmissionQuota"):"";
							studentEntranceMeritListId = jsonObject1.has("studentEntranceMeritListId")?
									jsonObject1.getString("studentEntranceMeritListId"):"";
							dteApplicationid = jsonObject1.has("dteApplicationid")?
									jsonObject1.getString("dteApplicationid"):"";
							adminssionTypeName = jsonObject1.has("adminssionTypeName")?
									jsonObject1.getString("adminssionTypeName"):"";
							isPresentInDate = jsonObject1.has("isPresentInDate")?
									jsonObject1.getString("isPresentInDate"):"";
							sRoundDate0 =
									jsonObject1.has("sRoundDate0")?
											jsonObject1.getString("sRoundDate0"): "";
							sRoundTime0 =
									jsonObject1.has("sRoundTime0")?
											jsonObject1.getString("sRoundTime0"): "";
							eRoundDate0 =
									jsonObject1.has("eRoundDate0")?
											jsonObject1.getString("eRoundDate0"): "";
							eRoundTime0 =
									jsonObject1.has("eRoundTime0")?
											jsonObject1.getString("eRoundTime0"): "";
							currentDate =
									jsonObject1.has("currentDate")?
											jsonObject1.getString("currentDate"): "";
							// A missing key gives 0. A numeric string is converted, while a
							// non-numeric value throws and stops the loop for the rest of the
							// fields.
							admissionQuotaTypeId =
									jsonObject1.has("admissionQuotaTypeId")?
											jsonObject1.getInt("admissionQuotaTypeId"): 0;
							// admissionQuotaType1 reads the key "admissionQuotaType", and its id
							// comes from a separate int key above.
							admissionQuotaType1 =
									jsonObject1.has("admissionQuotaType")?
											jsonObject1.getString("admissionQuotaType"): "";
							CategoryReservationIdobj =
									jsonObject1.has("CategoryReservationId")?
											jsonObject1.getString("CategoryReservationId"): "";
							reserveCategoryName =
									jsonObject1.has("reserveCategoryName")?
											jsonObject1.getString("reserveCategoryName"): "";
							mathStatisticsMarks =
									jsonObject1.has("mathStatisticsMarks")?
											jsonObject1.getString("mathStatisticsMarks"): "";
							mathStatisticsMarksOutOf =
									jsonObject1.has("mathStatisticsMarksOutOf")?
											jsonObject1.getString("mathStatisticsMarksOutOf"): "";
							allowMathematicSubjectYesNo = jsonObject1.has("allowMathematicSubjectYesNo")?
									jsonObject1.getString("allowMathematicSubjectYesNo"):"";
							allowDirectAdmission = jsonObject1.has("allowDirectAdmission")?
									jsonObject1.getString("allowDirectAdmission"):"";
							otherCourseProfileStatus =jsonObject1.has("otherCourseProfileStatus")?
									jsonObject1.getString("otherCourseProfileStatus"):"";
							parentMobileNo =jsonObject1.has("parentMobileNo")?
									jsonObject1.getString("parentMobileNo"):"";
							parentstdCodeNo =
									jsonObject1.has("parentstdCodeNo")?
											jsonObject1.getString("parentstdCodeNo"): "";
							parentstdNo =
									jsonObject1.has("parentstdNo")?
											jsonObject1.getString("parentstdNo"): "";
							currentDistrict =
									jsonObject1.has("currentDistrict")?
											jsonObject1.getString("currentDistrict"): "";
							currentTaluka =
									jsonObject1.has("currentTaluka")?
											jsonObject1.getString("currentTaluka"): "";
							currentVillage =
									jsonObject1.has("currentVillage")?
											jsonObject1.getString("currentVillage"): "";
							dteMeritNumber =
									jsonObject1.has("dteMeritNumber")?
											jsonObject1.getString("dteMeritNumber"): "";
							dteApplicationNumber =
									jsonObject1.has("dteApplicationNumber")?
											jsonObject1.getString("dteApplicationNumber"): "";
							universityNumber =
									jsonObject1.has("universityNumber")?
											jsonObject1.getString("universityNumber"): "";
							dteMeritNumberJee=jsonObject1.has("dteMeritNumberJee")?
									jsonObject1.getString("dteMeritNumberJee"):"";
							bscStateCombo =
									jsonObject1.has("bscStateCombo")?
											jsonObject1.getString("bscStateCombo"): "";
							midwiferyRN =
									jsonObject1.has("midwiferyRN")?
											jsonObject1.getString("midwiferyRN"): "";
							// This uses the same key as hearingDisability above, so the two fields
							// match once both lines have run.
							hearingDisability1 =
									jsonObject1.has("hearingDisability")?
											jsonObject1.getString("hearingDisability"): "";
							orthoImpaired =
									jsonObject1.has("orthoImpaired")?
											jsonObject1.getString("orthoImpaired"): "";
							// Keys are case-sensitive. "physicallyHandicapped" here is a different
							// key from "PhysicallyHandicapped", which fills
							// PhysicallyHandicappedobj and PhysicallyHandicapped, so the two
							// groups can disagree.
							physicallyHandicapped1 =
									jsonObject1.has("physicallyHandicapped")?
											jsonObject1.getString("physicallyHandicapped"): "";
							mentalDisability1 =
									jsonObject1.has("mentalDisability")?
											jsonObject1.getString("mentalDisability"): "";
							// The same getBoolean rule as allowSignature applies. A value other
							// than a boolean or "true"/"false" ends the loop at this point.
							isOnlyForReligiousRadioBtn =
									jsonObject1.has("isOnlyForReligiousRadioBtn")?
											jsonObject1.getBoolean("isOnlyForReligiousRadioBtn"): false;
							// The field name has a "get" prefix but the key is "sonOfStaff".
							getSonOfStaff =
									jsonObject1.has("sonOfStaff")?
											jsonObject1.getString("sonOfStaff"): "";

						}
				 }catch (Exception e1) {
					 // The error is only printed, and execution continues to the qualification
					 // fetch below.
					 e1.printStackTrace();
					 }

				 // Picks which qualification loader runs. A value of "0" or empty selects the
				 // general one, and anything else selects the round-specific one. This loop never
				 // assigns courseAdmissionRoundStructureId, so the choice rests on whatever it
				 // held before the response arrived. The check sits after the inner catch, so it
				 // runs even when parsing stopped partway or the array was empty.
				 if(!(courseAdmissionRoundStructureId.equalsIgnoreCase("0") || courseAdmissionRoundStructureId.equalsIgnoreCase("")))
				 {
					 fetchApplicantQualificationForRound();
				 }
				  else
				  {
					  fetchApplicantQualification();

				  }

			}
			}catch (Exception e) {

		}
	}
}

}
