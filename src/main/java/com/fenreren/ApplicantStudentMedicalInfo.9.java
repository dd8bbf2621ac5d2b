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
 * Screen state lives in plain fields that start out null (0 or false for the primitive ones). Only
 * GetStudentDetailsListAsyncCall fills them, once the student-details response arrives, so
 * anything reading them earlier sees those defaults.
 */
public class ApplicantStudentMedicalInfo extends Activity implements
		View.OnClickListener {

	/**
	 * Each String field below ends up holding the text of one response key, or "" when that key is
	 * absent. The field name does not always match the key: mariitalStatus1 reads "mariitalStatus"
	 * and gettaluka reads "taluka".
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
	 * Holds 0 both before any response and when the row lacks "admissionQuotaTypeId", so 0 cannot
	 * tell those cases apart from a real id of 0.
	 */
	int admissionQuotaTypeId;
	String allowDirectAdmission;
	String allowMathematicSubjectYesNo;
	/**
	 * Likewise false: a missing "allowSignature" key and a server value of false look the same.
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

	/**
	 * This is an inner (non-static) task, so it holds the enclosing activity and writes straight
	 * into its fields from onPostExecute. The String[] arguments are handed unchanged to
	 * HttpClient.generateRequest.
	 */
	public class GetStudentDetailsListAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {

			// A ProgressDialog needs an activity window, which is why it is built on the activity
			// rather than the application context. onPreExecute runs on the UI thread before
			// doInBackground starts.
			progress = new ProgressDialog(
					ApplicantStudentMedicalInfo.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			// Runs on a worker thread and returns only the raw response text. All parsing and
			// field writes wait for onPostExecute on the UI thread.
			HttpClient jsonParser = new HttpClient();
			String json = jsonParser.generateRequest(params);

			return json;
		}

		/**
		 * Nothing in doInBackground calls publishProgress, so this task never reaches this hook.
		 */
		@Override
		protected void onProgressUpdate(String... text) {

			super.onProgressUpdate(text);

		}

		@Override
		protected void onPostExecute(String json) {

			// The dialog is closed before the response is checked, so it goes away on both the
			// failure and the success path.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			// A response that is not valid JSON means the request failed
			try {
				new JSONObject(json);
			} catch (Exception e) {
				e.printStackTrace();
				// The application context is enough for a toast and does not depend on the
				// activity window. Any parse failure shows this same message, including a null or
				// empty response.
				Toast.makeText(getApplicationContext(),
						"Please check your internet connection or try again !",
						Toast.LENGTH_LONG).show();
				// Returning here leaves every field unchanged and skips both qualification
				// fetches.
				return;
			}

			try {

				// Parsed a second time because the probe object above is discarded.
				JSONObject object = new JSONObject(json);
				// getBoolean accepts a boolean or the text "true"/"false" and throws when
				// "isError" is missing or holds anything else. A throw lands in the outer catch,
				// which ends the method with no message and no qualification fetch. When isError
				// is true, nothing further happens either.
				boolean iserror = object.getBoolean("isError");
				if (!iserror) {
					try {
						// A missing "getStudentDetails" array throws into the inner catch. The
						// round check below still runs with whatever the fields held before.
						JSONArray array = object.getJSONArray("getStudentDetails");

						// Every row writes the same fields, so with several rows the last one
						// wins. An empty array leaves all fields as they were.
						for (int i = 0; i < array.length(); i++) {

							JSONObject row = array.getJSONObject(i);
							// The has() check only covers an absent key. A key that is present
							// with JSON null yields the text "null" from getString, not "", so
							// code comparing these fields against "" must also expect "null".
							// Numbers and booleans come back as their text, e.g. 12 becomes "12".
							fName = row.has("firstName") ? row
									.getString("firstName") : "";
							mName = row.has("middleName") ? row
									.getString("middleName") : "";
							lName = row.has("lastName") ? row
									.getString("lastName") : "";
							isNRIStudent = row.has("isNRIStudent") ? row
									.getString("isNRIStudent") : "";
							// Reads the same "PhysicallyHandicapped" key as PhysicallyHandicapped
							// further down. "physicallyHandicapped" with a lower-case p, read into
							// physicallyHandicapped1, is a different key because lookups are
							// case-sensitive.
							PhysicallyHandicappedobj = row
									.has("PhysicallyHandicapped") ? row
									.getString("PhysicallyHandicapped") : "";
							nameAsPerPassport = row.has("nameAsPerPassport") ? row
									.getString("nameAsPerPassport") : "";
							parentName = row.has("parentName") ? row
									.getString("parentName") : "";
							relationshipWithParent = row.has("relationshipWithParent") ? row
									.getString("relationshipWithParent") : "";
							musmino = row.has("musmino") ? row
									.getString("musmino") : "";
							othermino = row.has("othermino") ? row
									.getString("othermino") : "";
							CoOfConduct = row.has("CoOfConduct") ? row
									.getString("CoOfConduct") : "";
							AnRaggReg = row.has("AnRaggReg") ? row
									.getString("AnRaggReg") : "";
							countryAddress = row.has("countryAddress") ? row
									.getString("countryAddress") : "";
							sponsoringAgency = row.has("sponsoringAgency") ? row
									.getString("sponsoringAgency") : "";
							passportNo = row.has("passportNo") ? row
									.getString("passportNo") : "";
							passIssuedDate = row.has("passIssuedDate") ? row
									.getString("passIssuedDate") : "";
							passValidTillDate = row.has("passValidTillDate") ? row
									.getString("passValidTillDate") : "";
							passPlaceOfIssue = row.has("passPlaceOfIssue") ? row
									.getString("passPlaceOfIssue") : "";
							PassIssuedCountry = row.has("PassIssuedCountry") ? row
									.getString("PassIssuedCountry") : "";
							visaNo = row.has("visaNo") ? row
									.getString("visaNo") : "";
							visaIssuedDate = row.has("visaIssuedDate") ? row
									.getString("visaIssuedDate") : "";
							visaValidTillDate = row.has("visaValidTillDate") ? row
									.getString("visaValidTillDate") : "";
							visaPlaceOfIssue = row.has("visaPlaceOfIssue") ? row
									.getString("visaPlaceOfIssue") : "";
							visaIssuedCountry = row.has("visaIssuedCountry") ? row
									.getString("visaIssuedCountry") : "";
							FRORegistrationCertificateNo = row.has("FRORegistrationCertificateNo") ? row
									.getString("FRORegistrationCertificateNo") : "";
							FRORegistrationCertificateIssueDate = row.has("FRORegistrationCertificateIssueDate") ? row
									.getString("FRORegistrationCertificateIssueDate") : "";
							FRORegistrationCertificateValidTillDate = row.has("FRORegistrationCertificateValidTillDate") ? row
									.getString("FRORegistrationCertificateValidTillDate") : "";
							studentId = row.has("studentId") ? row
									.getString("studentId") : "";
							tenthMarksheetName = row.has("tenthMarksheetName") ? row
									.getString("tenthMarksheetName") : "";
							PersonalalternetEmailID = row.has("PersonalalternetEmailID") ? row
									.getString("PersonalalternetEmailID") : "";
							otherKnownLanguages = row.has("otherKnownLanguages") ? row
									.getString("otherKnownLanguages") : "";
							motherName = row.has("motherName") ? row
									.getString("motherName") : "";
							fatherName = row.has("fatherName") ? row
									.getString("fatherName") : "";
							alternetContactNumber = row.has("alternetContactNumber") ? row
									.getString("alternetContactNumber") : "";
							alternetEmailID = row.has("alternetEmailID") ? row
									.getString("alternetEmailID") : "";
							subCast = row.has("subCast") ? row
									.getString("subCast") : "";
							isNRIStudent = row.has("isNRIStudent") ? row
									.getString("isNRIStudent") : "";
							otherEmailID = row.has("otherEmailID") ? row
									.getString("otherEmailID") : "";
							bloodGrp = row.has("bloodGrp") ? row
									.getString("bloodGrp") : "";
							adharCard = row.has("adharCard") ? row
									.getString("adharCard") : "";
							hobbies = row.has("hobbies") ? row
									.getString("hobbies") : "";
							wrkExperience = row.has("wrkExperience") ? row
									.getString("wrkExperience") : "";
							motherTongue = row.has("motherTongue") ? row
									.getString("motherTongue") : "";
							isForiegner = row.has("isForiegner") ? row
									.getString("isForiegner") : "";
							isNRIAdmission = row.has("isNRIAdmission") ? row
									.getString("isNRIAdmission") : "";
							passportplaceOfIssue = row.has("passportplaceOfIssue") ? row
									.getString("passportplaceOfIssue") : "";
							passtIssueDate = row.has("passtIssueDate") ? row
									.getString("passtIssueDate") : "";
							passtValidityDate = row.has("passtValidityDate") ? row
									.getString("passtValidityDate") : "";
							statementOfPurpose = row.has("statementOfPurpose") ? row
									.getString("statementOfPurpose") : "";
							Stream = row.has("Stream") ? row
									.getString("Stream") : "";
							enrollmentNo = row.has("enrollmentNo") ? row
									.getString("enrollmentNo") : "";
							applicantAge = row.has("applicantAge") ? row
									.getString("applicantAge") : "";
							PlaceOfBirth = row.has("PlaceOfBirth") ? row
									.getString("PlaceOfBirth") : "";
							EligiblityNo = row.has("EligiblityNo") ? row
									.getString("EligiblityNo") : "";
							EnrollmentNo = row.has("EnrollmentNo") ? row
									.getString("EnrollmentNo") : "";
							className = row.has("className") ? row
									.getString("className") : "";
							universityRegNo = row.has("universityRegNo") ? row
									.getString("universityRegNo") : "";
							PRN = row.has("PRN") ? row
									.getString("PRN") : "";
							displyFirstName = row.has("displyFirstName") ? row
									.getString("displyFirstName") : "";
							displyMiddleName = row.has("displyMiddleName") ? row
									.getString("displyMiddleName") : "";
							displyLastName = row.has("displyLastName") ? row
									.getString("displyLastName") : "";
							alternateMobileNo1 = row.has("alternateMobileNo1") ? row
									.getString("alternateMobileNo1") : "";
							alternateMobileNo2 = row.has("alternateMobileNo2") ? row
									.getString("alternateMobileNo2") : "";
							otherSource = row.has("otherSource") ? row
									.getString("otherSource") : "";
							otherSourceTxt = row.has("otherSourceTxt") ? row
									.getString("otherSourceTxt") : "";
							hearingDisability = row.has("hearingDisability") ? row
									.getString("hearingDisability") : "";
							txtPhysicallyHandicappedOther = row.has("txtPhysicallyHandicappedOther") ? row
									.getString("txtPhysicallyHandicappedOther") : "";
							gaurdinName = row.has("gaurdinName") ? row
									.getString("gaurdinName") : "";
							blind = row.has("blind") ? row
									.getString("blind") : "";
							guardianMiddleName = row.has("guardianMiddleName") ? row
									.getString("guardianMiddleName") : "";
							guardianLastName = row.has("guardianLastName") ? row
									.getString("guardianLastName") : "";
							gaurdianEmailID = row.has("gaurdianEmailID") ? row
									.getString("gaurdianEmailID") : "";
							gaurdianMobileNo = row.has("gaurdianMobileNo") ? row
									.getString("gaurdianMobileNo") : "";
							guardianAge = row.has("guardianAge") ? row
									.getString("guardianAge") : "";
							gaurdianAddress = row.has("gaurdianAddress") ? row
									.getString("gaurdianAddress") : "";
							guardianRelation = row.has("guardianRelation") ? row
									.getString("guardianRelation") : "";
							guardianPinCode = row.has("guardianPinCode") ? row
									.getString("guardianPinCode") : "";
							guardianStd = row.has("guardianStd") ? row
									.getString("guardianStd") : "";
							guardianstudphnumber = row.has("guardianstudphnumber") ? row
									.getString("guardianstudphnumber") : "";
							guardianVillage = row.has("guardianVillage") ? row
									.getString("guardianVillage") : "";
							guardianTaluka = row.has("guardianTaluka") ? row
									.getString("guardianTaluka") : "";
							parentsAnualIncome = row.has("parentsAnualIncome") ? row
									.getString("parentsAnualIncome") : "";
							languageKnown = row.has("languageKnown") ? row
									.getString("languageKnown") : "";
							PhysicallyHandicapped = row.has("PhysicallyHandicapped") ? row
									.getString("PhysicallyHandicapped") : "";
							Sports = row.has("Sports") ? row
									.getString("Sports") : "";
							sportName = row.has("sportName") ? row
									.getString("sportName") : "";
							ArmyOrExserviceman = row.has("ArmyOrExserviceman") ? row
									.getString("ArmyOrExserviceman") : "";
							addedOn = row.has("addedOn") ? row
									.getString("addedOn") : "";
							dob = row.has("dob") ? row
									.getString("dob") : "";
							imageStatus = row.has("imageStatus") ? row
									.getString("imageStatus") : "";
							// Unlike the string reads, getBoolean throws on anything other than a
							// boolean or the text "true"/"false". A throw aborts the rest of this
							// row and all later rows, leaving the remaining fields at their
							// previous values.
							allowSignature = row.has("allowSignature") ? row
									.getBoolean("allowSignature") : false;
							signatureStatus = row.has("signatureStatus") ? row
									.getString("signatureStatus") : "";
							placeOfBirth = row.has("placeOfBirth") ? row
									.getString("placeOfBirth") : "";
							mariitalStatus1 = row.has("mariitalStatus") ? row
									.getString("mariitalStatus") : "";
							dateofBirthInWord = row.has("dateofBirthInWord") ? row
									.getString("dateofBirthInWord") : "";
							mobileNo = row.has("mobileNo") ? row
									.getString("mobileNo") : "";
							religionId = row.has("religionId") ? row
									.getString("religionId") : "";
							religionName = row.has("religionName") ? row
									.getString("religionName") : "";
							nationalityId = row.has("nationalityId") ? row
									.getString("nationalityId") : "";
							nationalityobj = row.has("nationality") ? row
									.getString("nationality") : "";
							casteIdobj = row.has("casteId") ? row
									.getString("casteId") : "";
							casteNameobj = row.has("casteName") ? row
									.getString("casteName") : "";
							categoryIdobj = row.has("categoryId") ? row
									.getString("categoryId") : "";
							categoryNameobj = row.has("categoryName") ? row
									.getString("categoryName") : "";
							subCategoryId = row.has("subCategoryId") ? row
									.getString("subCategoryId") : "";
							subCategoryName = row.has("subCategoryName") ? row
									.getString("subCategoryName") : "";
							subCategoryName = row.has("subCategoryName") ? row
									.getString("subCategoryName") : "";
							domicileId = row.has("domicileId") ? row
									.getString("domicileId") : "";
							domicileName = row.has("domicileName") ? row
									.getString("domicileName") : "";
							Gender = row.has("Gender") ? row
									.getString("Gender") : "";
							scholership = row.has("scholership") ? row
									.getString("scholership") : "";
							scholerhscEligibilityFormStatusship = row.has("scholerhscEligibilityFormStatusship") ? row
									.getString("scholerhscEligibilityFormStatusship") : "";
							hscEligibilityFormStatus = row.has("hscEligibilityFormStatus") ? row
									.getString("hscEligibilityFormStatus") : "";
							txtPermanentAddress = row.has("txtPermanentAddress") ? row
									.getString("txtPermanentAddress") : "";
							diocese = row.has("diocese") ? row
									.getString("diocese") : "";
							registrationNursingRadioBtn = row.has("registrationNursingRadioBtn") ? row
									.getString("registrationNursingRadioBtn") : "";
							// Only the value "0" changes registrationNursingRadioBtn1. Any other
							// value, including "", leaves it as it was.
							if (registrationNursingRadioBtn.equalsIgnoreCase("0")) {
								registrationNursingRadioBtn1 = "false";
							}
							// The + "" turns a null field into the text "null", because Log.e
							// throws when given a null message.
							Log.e("registratNursngBtn1=>", registrationNursingRadioBtn1 + "");
							generalNursingRN = row.has("generalNursingRN") ? row
									.getString("generalNursingRN") : "";
							generalNursingStateCombo = row.has("generalNursingStateCombo") ? row
									.getString("generalNursingStateCombo") : "";
							generalNursingStateName = row.has("generalNursingStateName") ? row
									.getString("generalNursingStateName") : "";
							generalNursingdate = row.has("generalNursingdate") ? row
									.getString("generalNursingdate") : "";
							midwiferyStateCombo = row.has("midwiferyStateCombo") ? row
									.getString("midwiferyStateCombo") : "";
							midwiferyStateName = row.has("midwiferyStateName") ? row
									.getString("midwiferyStateName") : "";
							midwiferydate = row.has("midwiferydate") ? row
									.getString("midwiferydate") : "";
							specializationRN = row.has("specializationRN") ? row
									.getString("specializationRN") : "";
							specializationStateCombo = row.has("specializationStateCombo") ? row
									.getString("specializationStateCombo") : "";
							specializationStateName = row.has("specializationStateName") ? row
									.getString("specializationStateName") : "";
							specializationdate = row.has("specializationdate") ? row
									.getString("specializationdate") : "";
							bscRN = row.has("bscRN") ? row
									.getString("bscRN") : "";
							bscStateName = row.has("bscStateName") ? row
									.getString("bscStateName") : "";
							bscdate = row.has("bscdate") ? row
									.getString("bscdate") : "";
							nameOfNominee = row.has("nameOfNominee") ? row
									.getString("nameOfNominee") : "";
							RelationshipWithNominee = row.has("RelationshipWithNominee") ? row
									.getString("RelationshipWithNominee") : "";
							nameOfBank = row.has("nameOfBank") ? row
									.getString("nameOfBank") : "";
							AccountNo = row.has("AccountNo") ? row
									.getString("AccountNo") : "";
							ifscCode = row.has("ifscCode") ? row
									.getString("ifscCode") : "";
							studentGRNo = row.has("studentGRNo") ? row
									.getString("studentGRNo") : "";
							address = row.has("address") ? row
									.getString("address") : "";
							cityIdobj = row.has("cityId") ? row
									.getString("cityId") : "";
							cityNameonj = row.has("cityName") ? row
									.getString("cityName") : "";
							stateIdobj = row.has("stateId") ? row
									.getString("stateId") : "";
							stateNameobj = row.has("stateName") ? row
									.getString("stateName") : "";
							countryIdobj = row.has("countryId") ? row
									.getString("countryId") : "";
							countryNameobj = row.has("countryName") ? row
									.getString("countryName") : "";
							pinCodeNo = row.has("pinCodeNo") ? row
									.getString("pinCodeNo") : "";
							residencePinCode = row.has("residencePinCode") ? row
									.getString("residencePinCode") : "";
							gettaluka = row.has("taluka") ? row
									.getString("taluka") : "";
							village = row.has("village") ? row
									.getString("village") : "";
							peramentAddress = row.has("peramentAddress") ? row
									.getString("peramentAddress") : "";
							currentAddress = row.has("currentAddress") ? row
									.getString("currentAddress") : "";
							district = row.has("district") ? row
									.getString("district") : "";
							currentCityId = row.has("currentCityId") ? row
									.getString("currentCityId") : "";
							currentStateId = row.has("currentStateId") ? row
									.getString("currentStateId") : "";
							currentStateName = row.has("currentStateName") ? row
									.getString("currentStateName") : "";
							currentCountryId = row.has("currentCountryId") ? row
									.getString("currentCountryId") : "";
							currentCountryName = row.has("currentCountryName") ? row
									.getString("currentCountryName") : "";
							currentPinCodeNo = row.has("currentPinCodeNo") ? row
									.getString("currentPinCodeNo") : "";
							courseOfMedium = row.has("courseOfMedium") ? row
									.getString("courseOfMedium") : "";
							profileStatusobj = row.has("profileStatus") ? row
									.getString("profileStatus") : "";
							profileStatus1 = row.has("profileStatus1") ? row
									.getString("profileStatus1") : "";
							sponsoredStatus = row.has("sponsoredStatus") ? row
									.getString("sponsoredStatus") : "";
							sponsoredCompanyName = row.has("sponsoredCompanyName") ? row
									.getString("sponsoredCompanyName") : "";
							sponsoredDesignation = row.has("sponsoredDesignation") ? row
									.getString("sponsoredDesignation") : "";
							sponsoredExperience = row.has("sponsoredExperience") ? row
									.getString("sponsoredExperience") : "";
							homeEntrance = row.has("homeEntrance") ? row
									.getString("homeEntrance") : "";
							studentMathematicSubject = row.has("studentMathematicSubject") ? row
									.getString("studentMathematicSubject") : "";
							callForAdmissionFromDate = row.has("callForAdmissionFromDate") ? row
									.getString("callForAdmissionFromDate") : "";
							callForAdmissionToDate = row.has("callForAdmissionToDate") ? row
									.getString("callForAdmissionToDate") : "";
							collegeStatus = row.has("collegeStatus") ? row
									.getString("collegeStatus") : "";
							isAdmissionQuota = row.has("isAdmissionQuota") ? row
									.getString("isAdmissionQuota") : "";
							studentEntranceMeritListId = row.has("studentEntranceMeritListId") ? row
									.getString("studentEntranceMeritListId") : "";
							dteApplicationid = row.has("dteApplicationid") ? row
									.getString("dteApplicationid") : "";
							adminssionTypeName = row.has("adminssionTypeName") ? row
									.getString("adminssionTypeName") : "";
							isPresentInDate = row.has("isPresentInDate") ? row
									.getString("isPresentInDate") : "";
							sRoundDate0 = row.has("sRoundDate0") ? row
									.getString("sRoundDate0") : "";
							sRoundTime0 = row.has("sRoundTime0") ? row
									.getString("sRoundTime0") : "";
							eRoundDate0 = row.has("eRoundDate0") ? row
									.getString("eRoundDate0") : "";
							eRoundTime0 = row.has("eRoundTime0") ? row
									.getString("eRoundTime0") : "";
							currentDate = row.has("currentDate") ? row
									.getString("currentDate") : "";
							// getInt also accepts a numeric string such as "3" but throws on text
							// like "" or "abc". A throw aborts the row the same way allowSignature
							// does.
							admissionQuotaTypeId = row.has("admissionQuotaTypeId") ? row
									.getInt("admissionQuotaTypeId") : 0;
							admissionQuotaType1 = row.has("admissionQuotaType") ? row
									.getString("admissionQuotaType") : "";
							CategoryReservationIdobj = row.has("CategoryReservationId") ? row
									.getString("CategoryReservationId") : "";
							reserveCategoryName = row.has("reserveCategoryName") ? row
									.getString("reserveCategoryName") : "";
							mathStatisticsMarks = row.has("mathStatisticsMarks") ? row
									.getString("mathStatisticsMarks") : "";
							mathStatisticsMarksOutOf = row.has("mathStatisticsMarksOutOf") ? row
									.getString("mathStatisticsMarksOutOf") : "";
							allowMathematicSubjectYesNo = row.has("allowMathematicSubjectYesNo") ? row
									.getString("allowMathematicSubjectYesNo") : "";
							allowDirectAdmission = row.has("allowDirectAdmission") ? row
									.getString("allowDirectAdmission") : "";
							otherCourseProfileStatus = row.has("otherCourseProfileStatus") ? row
									.getString("otherCourseProfileStatus") : "";
							parentMobileNo = row.has("parentMobileNo") ? row
									.getString("parentMobileNo") : "";
							parentstdCodeNo = row.has("parentstdCodeNo") ? row
									.getString("parentstdCodeNo") : "";
							parentstdNo = row.has("parentstdNo") ? row
									.getString("parentstdNo") : "";
							currentDistrict = row.has("currentDistrict") ? row
									.getString("currentDistrict") : "";
							currentTaluka = row.has("currentTaluka") ? row
									.getString("currentTaluka") : "";
							currentVillage = row.has("currentVillage") ? row
									.getString("currentVillage") : "";
							dteMeritNumber = row.has("dteMeritNumber") ? row
									.getString("dteMeritNumber") : "";
							dteApplicationNumber = row.has("dteApplicationNumber") ? row
									.getString("dteApplicationNumber") : "";
							universityNumber = row.has("universityNumber") ? row
									.getString("universityNumber") : "";
							dteMeritNumberJee = row.has("dteMeritNumberJee") ? row
									.getString("dteMeritNumberJee") : "";
							bscStateCombo = row.has("bscStateCombo") ? row
									.getString("bscStateCombo") : "";
							midwiferyRN = row.has("midwiferyRN") ? row
									.getString("midwiferyRN") : "";
							// Reads the same "hearingDisability" key as hearingDisability above.
							// After a row parses to the end, the two fields hold the same value.
							hearingDisability1 = row.has("hearingDisability") ? row
									.getString("hearingDisability") : "";
							orthoImpaired = row.has("orthoImpaired") ? row
									.getString("orthoImpaired") : "";
							physicallyHandicapped1 = row.has("physicallyHandicapped") ? row
									.getString("physicallyHandicapped") : "";
							mentalDisability1 = row.has("mentalDisability") ? row
									.getString("mentalDisability") : "";
							// Follows the same throwing rule as allowSignature; a missing key
							// gives false.
							isOnlyForReligiousRadioBtn = row.has("isOnlyForReligiousRadioBtn") ? row
									.getBoolean("isOnlyForReligiousRadioBtn") : false;
							getSonOfStaff = row.has("sonOfStaff") ? row
									.getString("sonOfStaff") : "";
						}
					} catch (Exception e) {
						// A failure inside the row loop stops parsing at that field but does not
						// stop the round check below. The qualification fetch can therefore run
						// with partly filled fields.
						e.printStackTrace();
					}

					// A round structure id other than "0" or empty selects the round-wise qualification fetch
					if (!courseAdmissionRoundStructureId.equalsIgnoreCase("0")
							&& !courseAdmissionRoundStructureId.equalsIgnoreCase("")) {
						// courseAdmissionRoundStructureId is not read from this response, so it
						// must already be non-null here. A null value throws into the outer catch,
						// and neither fetch runs.
						fetchApplicantQualificationForRound();
					} else {
						fetchApplicantQualification();
					}
				}
			} catch (Exception e) {
			}
		}
	}

}
