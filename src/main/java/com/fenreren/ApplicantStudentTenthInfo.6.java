package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Fields that store applicant and student details, plus the async tasks that parse the
 * student-details response and handle the FCM unregistration and SSC detail save calls.
 */
public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {

    /**
     * Every field starts as null (admissionQuotaTypeId as 0, isOnlyForReligiousRadioBtn as false)
     * until a student-details response fills it. Code that reads them must accept null before a
     * load and "" after a load that lacked the key.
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
    String statementOfPurpose;
    String studentGRNo;

    /**
     * Fetches the student details and copies one JSON entry into the fields of the enclosing
     * activity. All field writes happen in onPostExecute, on the main thread, so UI code on that
     * thread sees them without extra locking.
     */
    public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String>
    {

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on the worker thread. The String[] arguments go to a new HttpClient unchanged,
            // and the raw response text becomes the argument of onPostExecute.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPostExecute(String s) {
            // The dialog is closed before any parsing, so it goes away on every outcome, including
            // bad bodies and server errors.
            progress.hide();

            if (progress != null) {
                // Clearing the reference means a second pass through this code skips the dismiss.
                progress.dismiss();
                progress = null;
            }


            // This parse only checks that the body is JSON, and the object is thrown away. A null
            // body or non-JSON text shows the connection toast and leaves every field untouched.
            try {
                JSONObject setStudentDetailds = new JSONObject(s);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try
            {
                // The same text was accepted above, so the exceptions that reach the outer catch
                // come from the "isError" lookup.
                JSONObject setStudentDetailds=new JSONObject(s);
                // "isError" must be present and a boolean (or the text "true"/"false"). Otherwise
                // the outer catch ends the call with no message and no field changes.
                boolean error= setStudentDetailds.getBoolean("isError");
                // A server-reported error ends quietly, with no toast, and keeps the previous
                // field values.
                if (error)
                {
                    return;
                }

                try
                {

                    // Reaching this log means the body parsed and "isError" was false.
                    Log.e("InGetStudentDetails","hahaha");
                    // A missing "getStudentDetails" key throws into the inner catch, which only
                    // logs. An empty array skips the loop, so the fields keep what they held
                    // before.
                    JSONArray getStudentList = setStudentDetailds.getJSONArray("getStudentDetails");
                    // Each entry overwrites the same fields, so with several entries the last
                    // one's values are what remain. If a read throws partway through an entry, the
                    // fields set before it hold new values, the rest keep old ones, and later
                    // entries are never read.
                    for (int i = 0; i < getStudentList.length(); i++)
                    {

                        JSONObject allRegList = getStudentList.getJSONObject(i);

                        // Pattern used below: a key that is absent becomes "", never null. A key
                        // that is present is read with getString, which returns other JSON values
                        // (numbers, booleans) as text.
                        fName = allRegList.has("firstName") ? allRegList.getString("firstName") : "";
                        mName = allRegList.has("middleName") ? allRegList.getString("middleName") : "";
                        lName = allRegList.has("lastName") ? allRegList.getString("lastName") : "";

                        isNRIStudent = allRegList.has("isNRIStudent") ? allRegList.getString("isNRIStudent") : "";
                        // Reads the capitalised "PhysicallyHandicapped" key, the same one
                        // PhysicallyHandicapped reads further down. The lower-case
                        // "physicallyHandicapped" key is separate, because JSON keys are case
                        // sensitive.
                        PhysicallyHandicappedobj = allRegList.has("PhysicallyHandicapped") ? allRegList.getString("PhysicallyHandicapped") : "";
                        nameAsPerPassport =allRegList.has("nameAsPerPassport")?allRegList.getString("nameAsPerPassport"):"";
                        parentName =allRegList.has("parentName")?allRegList.getString("parentName"):"";
                        relationshipWithParent= allRegList.has("relationshipWithParent")?allRegList.getString("relationshipWithParent"):"";
                        musmino=allRegList.has("musmino")?allRegList.getString("musmino"):"";
                        othermino = allRegList.has("othermino")?allRegList.getString("othermino"):"";
                        CoOfConduct=allRegList.has("CoOfConduct")?allRegList.getString("CoOfConduct"):"";
                        AnRaggReg =allRegList.has("AnRaggReg")?allRegList.getString("AnRaggReg"):"";
                        countryAddress =allRegList.has("countryAddress")?allRegList.getString("countryAddress"):"";
                        sponsoringAgency = allRegList.has("sponsoringAgency")?allRegList.getString("sponsoringAgency"):"";
                        passportNo =allRegList.has("passportNo")?allRegList.getString("passportNo"):"";

                        passIssuedDate= allRegList.has("passIssuedDate")?allRegList.getString("passIssuedDate"):"";
                        passValidTillDate= allRegList.has("passValidTillDate")?allRegList.getString("passValidTillDate"):"";
                        passPlaceOfIssue= allRegList.has("passPlaceOfIssue")?allRegList.getString("passPlaceOfIssue"):"";
                        PassIssuedCountry = allRegList.has("PassIssuedCountry")?allRegList.getString("PassIssuedCountry"):"";
                        visaNo = allRegList.has("visaNo")?allRegList.getString("visaNo"):"";
                        visaIssuedDate= allRegList.has("visaIssuedDate")?allRegList.getString("visaIssuedDate"):"";
                        visaValidTillDate= allRegList.has("visaValidTillDate")?allRegList.getString("visaValidTillDate"):"";
                        visaPlaceOfIssue= allRegList.has("visaPlaceOfIssue")?allRegList.getString("visaPlaceOfIssue"):"";
                        visaIssuedCountry =allRegList.has("visaIssuedCountry")?allRegList.getString("visaIssuedCountry"):"";
                        FRORegistrationCertificateNo = allRegList.has("FRORegistrationCertificateNo")?allRegList.getString("FRORegistrationCertificateNo"):"";
                        FRORegistrationCertificateIssueDate = allRegList.has("FRORegistrationCertificateIssueDate")?allRegList.getString("FRORegistrationCertificateIssueDate"):"";
                        FRORegistrationCertificateValidTillDate = allRegList.has("FRORegistrationCertificateValidTillDate")?allRegList.getString("FRORegistrationCertificateValidTillDate"):"";
                        studentId=allRegList.has("studentId")?allRegList.getString("studentId"):"";
                        tenthMarksheetName = allRegList.has("tenthMarksheetName")?allRegList.getString("tenthMarksheetName"):"";
                        PersonalalternetEmailID=allRegList.has("PersonalalternetEmailID")?allRegList.getString("PersonalalternetEmailID"):"";
                        otherKnownLanguages=allRegList.has("otherKnownLanguages")?allRegList.getString("otherKnownLanguages"):"";
                        motherName = allRegList.has("motherName")?allRegList.getString("motherName"):"";
                        fatherName = allRegList.has("fatherName")?allRegList.getString("fatherName"):"";
                        alternetContactNumber=allRegList.has("alternetContactNumber")?allRegList.getString("alternetContactNumber"):"";
                        alternetEmailID = allRegList.has("alternetEmailID")?allRegList.getString("alternetEmailID"):"";
                        subCast=allRegList.has("subCast")?allRegList.getString("subCast"):"";
                        isNRIStudent=allRegList.has("isNRIStudent")?allRegList.getString("isNRIStudent"):"";
                        otherEmailID =allRegList.has("otherEmailID")?allRegList.getString("otherEmailID"):"";
                        bloodGrp=allRegList.has("bloodGrp")?allRegList.getString("bloodGrp"):"";
                        adharCard=allRegList.has("adharCard")?allRegList.getString("adharCard"):"";
                        hobbies=allRegList.has("hobbies")?allRegList.getString("hobbies"):"";
                        wrkExperience=allRegList.has("wrkExperience")?allRegList.getString("wrkExperience"):"";
                        motherTongue =allRegList.has("motherTongue")?allRegList.getString("motherTongue"):"";
                        isForiegner=allRegList.has("isForiegner")?allRegList.getString("isForiegner"):"";
                        isNRIAdmission = allRegList.has("isNRIAdmission")?allRegList.getString("isNRIAdmission"):"";
                        passportplaceOfIssue=allRegList.has("passportplaceOfIssue")?allRegList.getString("passportplaceOfIssue"):"";
                        passtIssueDate=allRegList.has("passtIssueDate")?allRegList.getString("passtIssueDate"):"";
                        passtValidityDate =allRegList.has("passtValidityDate")?allRegList.getString("passtValidityDate"):"";
                        statementOfPurpose = allRegList.has("statementOfPurpose")?allRegList.getString("statementOfPurpose"):"";
                        Stream = allRegList.has("Stream")?allRegList.getString("Stream"):"";
                        // "enrollmentNo" and "EnrollmentNo" are two different keys feeding two
                        // different fields. The same holds for "PlaceOfBirth" and "placeOfBirth".
                        enrollmentNo = allRegList.has("enrollmentNo")?allRegList.getString("enrollmentNo"):"";
                        applicantAge=allRegList.has("applicantAge")?allRegList.getString("applicantAge"):"";
                        PlaceOfBirth =allRegList.has("PlaceOfBirth")?allRegList.getString("PlaceOfBirth"):"";
                        EligiblityNo=allRegList.has("EligiblityNo")?allRegList.getString("EligiblityNo"):"";
                        EnrollmentNo=allRegList.has("EnrollmentNo")?allRegList.getString("EnrollmentNo"):"";
                        className=allRegList.has("className")?allRegList.getString("className"):"";
                        universityRegNo=allRegList.has("universityRegNo")?allRegList.getString("universityRegNo"):"";
                        PRN=allRegList.has("PRN")?allRegList.getString("PRN"):"";
                        displyFirstName=allRegList.has("displyFirstName")?allRegList.getString("displyFirstName"):"";
                        displyMiddleName=allRegList.has("displyMiddleName")?allRegList.getString("displyMiddleName"):"";
                        displyLastName=allRegList.has("displyLastName")?allRegList.getString("displyLastName"):"";


                        alternateMobileNo1 = allRegList.has("alternateMobileNo1") ? allRegList.getString("alternateMobileNo1") : "";
                        alternateMobileNo2 =allRegList.has("alternateMobileNo2") ? allRegList.getString("alternateMobileNo2") : "";
                        otherSource=allRegList.has("otherSource") ? allRegList.getString("otherSource") : "";
                        otherSourceTxt=allRegList.has("otherSourceTxt") ? allRegList.getString("otherSourceTxt") : "";
                        // hearingDisability1 later reads the same "hearingDisability" key, so both
                        // fields end up equal for any one entry.
                        hearingDisability =allRegList.has("hearingDisability") ? allRegList.getString("hearingDisability") : "";
                        txtPhysicallyHandicappedOther=allRegList.has("txtPhysicallyHandicappedOther") ? allRegList.getString("txtPhysicallyHandicappedOther") : "";
                        gaurdinName=allRegList.has("gaurdinName") ? allRegList.getString("gaurdinName") : "";
                        blind =allRegList.has("blind") ? allRegList.getString("blind") : "";
                        guardianMiddleName=allRegList.has("guardianMiddleName") ? allRegList.getString("guardianMiddleName") : "";
                        guardianLastName=allRegList.has("guardianLastName") ? allRegList.getString("guardianLastName") : "";
                        gaurdianEmailID=allRegList.has("gaurdianEmailID") ? allRegList.getString("gaurdianEmailID") : "";
                        gaurdianMobileNo=allRegList.has("gaurdianMobileNo") ? allRegList.getString("gaurdianMobileNo") : "";
                        guardianAge =allRegList.has("guardianAge") ? allRegList.getString("guardianAge") : "";
                        gaurdianAddress=allRegList.has("gaurdianAddress") ? allRegList.getString("gaurdianAddress") : "";
                        guardianRelation=allRegList.has("guardianRelation") ? allRegList.getString("guardianRelation") : "";
                        guardianPinCode=allRegList.has("guardianPinCode") ? allRegList.getString("guardianPinCode") : "";
                        guardianStd=allRegList.has("guardianStd") ? allRegList.getString("guardianStd") : "";
                        guardianstudphnumber=allRegList.has("guardianstudphnumber") ? allRegList.getString("guardianstudphnumber") : "";
                        guardianVillage=allRegList.has("guardianVillage") ? allRegList.getString("guardianVillage") : "";
                        guardianTaluka=allRegList.has("guardianTaluka") ? allRegList.getString("guardianTaluka") : "";
                        parentsAnualIncome=allRegList.has("parentsAnualIncome") ? allRegList.getString("parentsAnualIncome") : "";
                        languageKnown=allRegList.has("languageKnown") ? allRegList.getString("languageKnown") : "";
                        PhysicallyHandicapped=allRegList.has("PhysicallyHandicapped") ? allRegList.getString("PhysicallyHandicapped") : "";
                        Sports=allRegList.has("Sports") ? allRegList.getString("Sports") : "";
                        sportName=allRegList.has("sportName") ? allRegList.getString("sportName") : "";
                        ArmyOrExserviceman=allRegList.has("ArmyOrExserviceman") ? allRegList.getString("ArmyOrExserviceman") : "";
                        addedOn=allRegList.has("addedOn") ? allRegList.getString("addedOn") : "";
                        dob = allRegList.has("dob") ? allRegList.getString("dob") : "";
                        imageStatus=allRegList.has("imageStatus")?allRegList.getString("imageStatus"):"";
                        signatureStatus=allRegList.has("signatureStatus")?allRegList.getString("signatureStatus"):"";
                        placeOfBirth=allRegList.has("placeOfBirth")?allRegList.getString("placeOfBirth"):"";
                        // Field names and JSON keys differ here and in several lines below (for
                        // example nationalityobj from "nationality", gettaluka from "taluka",
                        // getSonOfStaff from "sonOfStaff"). Renaming a field must leave the quoted
                        // key as it is.
                        mariitalStatus1=allRegList.has("mariitalStatus")?allRegList.getString("mariitalStatus"):"";
                        dateofBirthInWord=allRegList.has("dateofBirthInWord")?allRegList.getString("dateofBirthInWord"):"";
                        mobileNo=allRegList.has("mobileNo")?allRegList.getString("mobileNo"):"";
                        religionId=allRegList.has("religionId")?allRegList.getString("religionId"):"";
                        religionName=allRegList.has("religionName")?allRegList.getString("religionName"):"";
                        nationalityId=allRegList.has("nationalityId")?allRegList.getString("nationalityId"):"";
                        nationalityobj=allRegList.has("nationality")?allRegList.getString("nationality"):"";
                        // The *obj fields keep ids and names as text, even where the server sends
                        // numbers.
                        casteIdobj =allRegList.has("casteId")?allRegList.getString("casteId"):"";
                        casteNameobj=allRegList.has("casteName")?allRegList.getString("casteName"):"";
                        categoryIdobj =allRegList.has("categoryId")?allRegList.getString("categoryId"):"";
                        categoryNameobj=allRegList.has("categoryName")?allRegList.getString("categoryName"):"";
                        subCategoryId =allRegList.has("subCategoryId")?allRegList.getString("subCategoryId"):"";
                        subCategoryName =allRegList.has("subCategoryName")?allRegList.getString("subCategoryName"):"";
                        subCategoryName =allRegList.has("subCategoryName")?allRegList.getString("subCategoryName"):"";
                        domicileId =allRegList.has("domicileId")?allRegList.getString("domicileId"):"";
                        domicileName=allRegList.has("domicileName")?allRegList.getString("domicileName"):"";
                        Gender=allRegList.has("Gender")?allRegList.getString("Gender"):"";
                        scholership=allRegList.has("scholership")?allRegList.getString("scholership"):"";
                        scholerhscEligibilityFormStatusship =allRegList.has("scholerhscEligibilityFormStatusship")?allRegList.getString("scholerhscEligibilityFormStatusship"):"";
                        hscEligibilityFormStatus=allRegList.has("hscEligibilityFormStatus")?allRegList.getString("hscEligibilityFormStatus"):"";
                        txtPermanentAddress=allRegList.has("txtPermanentAddress")?allRegList.getString("txtPermanentAddress"):"";
                        diocese=allRegList.has("diocese")?allRegList.getString("diocese"):"";
                        registrationNursingRadioBtn=allRegList.has("registrationNursingRadioBtn")?allRegList.getString("registrationNursingRadioBtn"):"";
                        // registrationNursingRadioBtn is never null at this point ("" when
                        // absent), so this comparison cannot throw. Only "0", in any case, sets
                        // registrationNursingRadioBtn1 to "false". Any other value, including "",
                        // leaves registrationNursingRadioBtn1 as it was.
                        if(registrationNursingRadioBtn.equalsIgnoreCase("0")) {
                            registrationNursingRadioBtn1="false";
                        }
                        // Concatenating with "" makes a null registrationNursingRadioBtn1 print as
                        // "null" instead of throwing.
                        Log.e("registratNursngBtn1=>",""+registrationNursingRadioBtn1);

                        generalNursingRN=allRegList.has("generalNursingRN")?allRegList.getString("generalNursingRN"):"";
                        generalNursingStateCombo=allRegList.has("generalNursingStateCombo")?allRegList.getString("generalNursingStateCombo"):"";
                        generalNursingStateName=allRegList.has("generalNursingStateName")?allRegList.getString("generalNursingStateName"):"";
                        generalNursingdate=allRegList.has("generalNursingdate")?allRegList.getString("generalNursingdate"):"";
                        midwiferyStateCombo=allRegList.has("midwiferyStateCombo")?allRegList.getString("midwiferyStateCombo"):"";
                        midwiferyStateName=allRegList.has("midwiferyStateName")?allRegList.getString("midwiferyStateName"):"";
                        midwiferydate=allRegList.has("midwiferydate")?allRegList.getString("midwiferydate"):"";
                        specializationRN=allRegList.has("specializationRN")?allRegList.getString("specializationRN"):"";
                        specializationStateCombo=allRegList.has("specializationStateCombo")?allRegList.getString("specializationStateCombo"):"";
                        specializationStateName=allRegList.has("specializationStateName")?allRegList.getString("specializationStateName"):"";
                        specializationdate=allRegList.has("specializationdate")?allRegList.getString("specializationdate"):"";
                        bscRN=allRegList.has("bscRN")?allRegList.getString("bscRN"):"";
                        bscStateName=allRegList.has("bscStateName")?allRegList.getString("bscStateName"):"";
                        bscdate=allRegList.has("bscdate")?allRegList.getString("bscdate"):"";
                        nameOfNominee=allRegList.has("nameOfNominee")?allRegList.getString("nameOfNominee"):"";
                        RelationshipWithNominee=allRegList.has("RelationshipWithNominee")?allRegList.getString("RelationshipWithNominee"):"";
                        nameOfBank =allRegList.has("nameOfBank")?allRegList.getString("nameOfBank"):"";
                        AccountNo=allRegList.has("AccountNo")?allRegList.getString("AccountNo"):"";
                        ifscCode=allRegList.has("ifscCode")?allRegList.getString("ifscCode"):"";
                        studentGRNo =allRegList.has("studentGRNo")?allRegList.getString("studentGRNo"):"";
                        address=allRegList.has("address")?allRegList.getString("address"):"";
                        cityIdobj =allRegList.has("cityId")?allRegList.getString("cityId"):"";
                        cityNameonj=allRegList.has("cityName")?allRegList.getString("cityName"):"";
                        stateIdobj =allRegList.has("stateId")?allRegList.getString("stateId"):"";
                        stateNameobj=allRegList.has("stateName")?allRegList.getString("stateName"):"";
                        countryIdobj =allRegList.has("countryId")?allRegList.getString("countryId"):"";
                        countryNameobj=allRegList.has("countryName")?allRegList.getString("countryName"):"";
                        pinCodeNo=allRegList.has("pinCodeNo")?allRegList.getString("pinCodeNo"):"";
                        residencePinCode =allRegList.has("residencePinCode")?allRegList.getString("residencePinCode"):"";
                        // The JSON "taluka" key feeds gettaluka. The current* and guardian* taluka
                        // values come from their own keys.
                        gettaluka =allRegList.has("taluka")?allRegList.getString("taluka"):"";
                        village=allRegList.has("village")?allRegList.getString("village"):"";

                        peramentAddress=allRegList.has("peramentAddress")?allRegList.getString("peramentAddress"):"";
                        currentAddress=allRegList.has("currentAddress")?allRegList.getString("currentAddress"):"";
                        district =allRegList.has("district")?allRegList.getString("district"):"";
                        currentCityId=allRegList.has("currentCityId")?allRegList.getString("currentCityId"):"";
                        currentStateId=allRegList.has("currentStateId")?allRegList.getString("currentStateId"):"";
                        currentStateName=allRegList.has("currentStateName")?allRegList.getString("currentStateName"):"";
                        currentCountryId=allRegList.has("currentCountryId")?allRegList.getString("currentCountryId"):"";
                        currentCountryName=allRegList.has("currentCountryName")?allRegList.getString("currentCountryName"):"";
                        currentPinCodeNo=allRegList.has("currentPinCodeNo")?allRegList.getString("currentPinCodeNo"):"";
                        courseOfMedium=allRegList.has("courseOfMedium")?allRegList.getString("courseOfMedium"):"";
                        profileStatusobj =allRegList.has("profileStatus")?allRegList.getString("profileStatus"):"";
                        profileStatus1=allRegList.has("profileStatus1")?allRegList.getString("profileStatus1"):"";
                        sponsoredStatus=allRegList.has("sponsoredStatus")?allRegList.getString("sponsoredStatus"):"";
                        sponsoredCompanyName=allRegList.has("sponsoredCompanyName")?allRegList.getString("sponsoredCompanyName"):"";
                        sponsoredDesignation=allRegList.has("sponsoredDesignation")?allRegList.getString("sponsoredDesignation"):"";
                        sponsoredExperience=allRegList.has("sponsoredExperience")?allRegList.getString("sponsoredExperience"):"";
                        homeEntrance =allRegList.has("homeEntrance")?allRegList.getString("homeEntrance"):"";
                        studentMathematicSubject=allRegList.has("studentMathematicSubject")?allRegList.getString("studentMathematicSubject"):"";
                        callForAdmissionFromDate=allRegList.has("callForAdmissionFromDate")?allRegList.getString("callForAdmissionFromDate"):"";
                        callForAdmissionToDate=allRegList.has("callForAdmissionToDate")?allRegList.getString("callForAdmissionToDate"):"";
                        collegeStatus=allRegList.has("collegeStatus")?allRegList.getString("collegeStatus"):"";
                        isAdmissionQuota=allRegList.has("isAdmissionQuota")?allRegList.getString("isAdmissionQuota"):"";
                        studentEntranceMeritListId=allRegList.has("studentEntranceMeritListId")?allRegList.getString("studentEntranceMeritListId"):"";
                        dteApplicationid=allRegList.has("dteApplicationid")?allRegList.getString("dteApplicationid"):"";
                        adminssionTypeName=allRegList.has("adminssionTypeName")?allRegList.getString("adminssionTypeName"):"";
                        isPresentInDate=allRegList.has("isPresentInDate")?allRegList.getString("isPresentInDate"):"";
                        sRoundDate0=allRegList.has("sRoundDate0")?allRegList.getString("sRoundDate0"):"";
                        sRoundTime0=allRegList.has("sRoundTime0")?allRegList.getString("sRoundTime0"):"";
                        eRoundDate0=allRegList.has("eRoundDate0")?allRegList.getString("eRoundDate0"):"";
                        eRoundTime0=allRegList.has("eRoundTime0")?allRegList.getString("eRoundTime0"):"";
                        currentDate=allRegList.has("currentDate")?allRegList.getString("currentDate"):"";
                        // The one int read. An absent key gives 0. A numeric string such as "3" is
                        // accepted. Any other text throws, which drops every assignment after this
                        // line and all later entries.
                        admissionQuotaTypeId=allRegList.has("admissionQuotaTypeId")?allRegList.getInt("admissionQuotaTypeId"):0;
                        admissionQuotaType1=allRegList.has("admissionQuotaType")?allRegList.getString("admissionQuotaType"):"";
                        CategoryReservationIdobj=allRegList.has("CategoryReservationId")?allRegList.getString("CategoryReservationId"):"";
                        reserveCategoryName=allRegList.has("reserveCategoryName")?allRegList.getString("reserveCategoryName"):"";
                        mathStatisticsMarks=allRegList.has("mathStatisticsMarks")?allRegList.getString("mathStatisticsMarks"):"";
                        mathStatisticsMarksOutOf=allRegList.has("mathStatisticsMarksOutOf")?allRegList.getString("mathStatisticsMarksOutOf"):"";
                        allowMathematicSubjectYesNo=allRegList.has("allowMathematicSubjectYesNo")?allRegList.getString("allowMathematicSubjectYesNo"):"";
                        allowDirectAdmission=allRegList.has("allowDirectAdmission")?allRegList.getString("allowDirectAdmission"):"";
                        otherCourseProfileStatus =allRegList.has("otherCourseProfileStatus")?allRegList.getString("otherCourseProfileStatus"):"";
                        parentMobileNo=allRegList.has("parentMobileNo")?allRegList.getString("parentMobileNo"):"";
                        parentstdCodeNo=allRegList.has("parentstdCodeNo")?allRegList.getString("parentstdCodeNo"):"";
                        parentstdNo=allRegList.has("parentstdNo")?allRegList.getString("parentstdNo"):"";
                        currentDistrict=allRegList.has("currentDistrict")?allRegList.getString("currentDistrict"):"";
                        currentTaluka=allRegList.has("currentTaluka")?allRegList.getString("currentTaluka"):"";
                        currentVillage=allRegList.has("currentVillage")?allRegList.getString("currentVillage"):"";
                        dteMeritNumber =allRegList.has("dteMeritNumber")?allRegList.getString("dteMeritNumber"):"";
                        dteApplicationNumber=allRegList.has("dteApplicationNumber")?allRegList.getString("dteApplicationNumber"):"";
                        universityNumber=allRegList.has("universityNumber")?allRegList.getString("universityNumber"):"";
                        dteMeritNumberJee =allRegList.has("dteMeritNumberJee")?allRegList.getString("dteMeritNumberJee"):"";
                        bscStateCombo=allRegList.has("bscStateCombo")?allRegList.getString("bscStateCombo"):"";
                        midwiferyRN=allRegList.has("midwiferyRN")?allRegList.getString("midwiferyRN"):"";
                        // Same key as hearingDisability above, stored a second time under the name
                        // the disability fields below use.
                        hearingDisability1 =allRegList.has("hearingDisability")?allRegList.getString("hearingDisability"):"";
                        orthoImpaired=allRegList.has("orthoImpaired")?allRegList.getString("orthoImpaired"):"";
                        // Lower-case key, distinct from "PhysicallyHandicapped" read into
                        // PhysicallyHandicapped and PhysicallyHandicappedobj.
                        physicallyHandicapped1=allRegList.has("physicallyHandicapped")?allRegList.getString("physicallyHandicapped"):"";
                        mentalDisability1=allRegList.has("mentalDisability")?allRegList.getString("mentalDisability"):"";
                        // The one boolean read. Absent means false. true/false or their text form
                        // is accepted. Anything else throws and skips the rest of the entry, as
                        // with the int read above.
                        isOnlyForReligiousRadioBtn=allRegList.has("isOnlyForReligiousRadioBtn")?allRegList.getBoolean("isOnlyForReligiousRadioBtn"):false;
                        getSonOfStaff=allRegList.has("sonOfStaff")?allRegList.getString("sonOfStaff"):"";
                    }

                } catch (Exception ex)
                {
                    // Failures inside the array handling are only logged. No message reaches the
                    // user, and the fields may be left partly updated.
                    ex.printStackTrace();
                }

            }
            catch (Exception ex)
            {
                // an unreadable or missing "isError" flag is ignored
            }
        }
    }

    /**
     * Sends the unregistration request and ignores the reply. No dialog is shown, nothing is
     * parsed, and a failed request produces no message or retry.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // The call blocks, so it stays on the worker thread. A fresh HttpClient is created for
            // each execution.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

    /**
     * Sends the SSC details and keeps no result. Without an onPostExecute override, the returned
     * string reaches AsyncTask's default, which does nothing, so callers learn nothing about
     * success or failure.
     */
    public class SaveSSCDetailsAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onProgressUpdate(String... values) {
            // Only the base behaviour runs. doInBackground never calls publishProgress, so this
            // method is not reached from this task.
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Blocking request on the worker thread. The returned body goes nowhere, because no
            // completion handler is defined.
            return new HttpClient().generateRequest(params);
        }
    }
}
