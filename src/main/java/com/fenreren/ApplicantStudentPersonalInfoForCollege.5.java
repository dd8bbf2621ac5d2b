package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import java.util.List;

/**
 * Screen where a college applicant fills in personal details; every value is collected from the
 * widgets and fields below and posted to the server in one request.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {

    EditText studFirstName, studMiddleName, studLastName, edtMarksheetName, edtPlaceOfBirth, edtSubCast,
            edtAge, edtPerPincode, edtRegiMobNo, edtDob, edtHouseNo, edtStreetName, edtLandMark, edtLocality, edtPostOffice, edtPerTaluka, edtPerDistrict, edtResiAddress, edtPermanentAdd,
            edtKnownLang, edtVillage, edtTaluka, edtDestrict, edtPinCode, edtAdharCardNo, edtMotherName, edtRefName1, edtRefName2, edtRefOccupation1, edtRefOccupation2, edtRefAddress1,
            edtRefAddress2, edtRefPin1, edtRefPin2, edtRefLandLine1, edtRefLandLine2, edtRefMob1, edtRefMob2, edtRefEmail1, edtRefEmail2, edtProfAssoci;

    Spinner spnBloodGroup;

    /**
     * These String fields start as null. A field still unset at submit time puts a null into its
     * slot of headerValue.
     */
    String Gender1, studentGRNo, PhysicallyHandicapped, ArmyOrExserviceman, RelationshipWithNominee, AccountNo;
    String cast, casteId, diocese, maritalStatus, motherToung, domicile, hobbies, wrkExperience, nameOfNominee, ifscCode, nameOfBank, parentMobileNo, parentstdCodeNo, parentstdNo, passtValidityDate,
            passIssuedDate, passportplaceOfIssue, passportNo, perCityId, PerrState, PerCountry, dteMeritNumber, dteApplicationNumber, dteMeritNumberJee, universityNumber, mediumOFCourse, sports,
            sportName, statementOfPurpose;

    boolean allowMinorityChoice, allowAddressSplit;
    boolean saveNursngCounsil, savesonOfStaff;

    /**
     * Selections default to "0", so the request carries "0" when the user never picked a value.
     */
    String nationality = "0", category = "0", religion = "0";
    String save_reserve_cat = "0";
    String admi_quota_name_id = "0";

    //--nursing
    String saveGeneralNursingRN, saveGeneralNursingStateCombo = "0", saveGeneralNursingdate;
    /**
     * The state combos start at "0" for the same reason, while the registration numbers and dates
     * start as null.
     */
    String saveMidwiferyRN, saveMidwiferyStateCombo = "0", saveMidwiferydate;
    String SaveSpecializationRN, SaveSpecializationStateCombo = "0", SaveSpecializationdate;
    String saveBscRN, saveBscStateCombo = "0", saveBscDate;

    boolean SaveIsOnlyForReligiousRadioBtn;
    String CurCityId, CurCountry;

    String institute_strength_id;

    String isNRIAdmission, isNRIStudent;
    /**
     * Must be non-null before addApplStudentDetails runs, since TextUtils.join iterates it. An
     * empty list is sent as an empty string.
     */
    List<String> physicallyHandicappedDetailsArrayList;


    /**
     * Builds the registration payload from the current form state and posts it off the main
     * thread. Widgets are read here, at call time, so later edits are not included.
     */
    public void addApplStudentDetails() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        AddApplStudentDetailsAsyncCall addApplStudentDetailsAsyncCall = new AddApplStudentDetailsAsyncCall();
        // With no base_url stored, the URL is only the path. A missing authToken is sent as an
        // empty string.
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/studentRegistrationPostSpXML.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        // headerName and headerValue are parallel arrays: the value at each index is sent under
        // the name at the same index. Adding, removing or moving an entry in one array without the
        // same change in the other shifts every later value onto the wrong name.
        String[] headerName = new String[]{
                "authToken"
                , "inserttype"
                , "firstName"
                , "middleName"
                , "lastName"
                , "mobileNo"
                , "gender"
                , "motherName"
                , "fatherName"
                , "otherKnownLanguages"
                , "nationality"
                , "motherTongue"
                , "admissionQuotaType"
                , "casteId"
                , "caste"
                , "category"
                , "applSubStudCategoryCombo"
                , "statementOfPurpose"
                , "sourceOfBrandArray"
                , "taluka"
                , "village"
                , "district"
                , "applPermanent"
                , "subCaste"
                , "dob"
                , "applicantAge"
                , "placeOfBirth"
                , "mariitalStatus"
                , "std"
                , "religion"
                , "phoneNo"
                , "cityId"
                , "state"
                , "country"
                , "pinCode"
                , "residencePinCode"
                , "domicile"
                , "physicallyHandicapped"
                , "sports"
                , "sportName"
                , "ArmyOrExserviceman"
                , "categorytResevation"
                , "appl10thMarksheetname"
                , "studbloodgrp"
                , "hobbies"
                , "wrkExperience"
                , "AdharCardNo"
                , "allowMinorityChoice"
                , "instituteCourseStrengthId"
                , "isNRIStudent"
                , "physicallyHandicappedDetailsArray"
                , "isNRIAdmission"
                , "passportNo"
                , "passportplaceOfIssue"
                , "passportDateOfIssue"
                , "parentMobileNo"
                , "parentstdCodeNo"
                , "parentstdNo"
                , "referenceName1"
                , "referenceName2"
                , "occupation1"
                , "occupation2"
                , "address1"
                , "address2"
                , "pinCode1"
                , "pinCode2"
                , "landlineNo1"
                , "landlineNo2"
                , "mobileNo1"
                , "mobileNo2"
                , "emailId1"
                , "emailId2"
                , "isOnlyForReligiousRadioBtn"
                , "superiorFirstName"
                , "superiorMiddleName"
                , "superiorLastName"
                , "congregationName"
                , "txtPermanentAddress"
                , "monthYear"
                , "diocese"
                , "professionalAssociation"
                , "sonOfStaff"
                , "registrationNursingRadioBtn"
                , "generalNursingRN"
                , "generalNursingStateCombo"
                , "generalNursingdate"
                , "midwiferyRN"
                , "midwiferyStateCombo"
                , "specializationRN"
                , "specializationStateCombo"
                , "bscRN"
                , "bscStateCombo"
                , "nomineeName"
                , "relationshipWithNominee"
                , "bankName"
                , "accountNo"
                , "ifscNo"
                , "studeGrNumber"
                , "sponseredChk"
                , "HouseNo"
                , "StreetName"
                , "Landmark"
                , "Locality"
                , "NearPostOffice"
                , "cur_country"
                , "cur_state"
                , "cur_cityId"
                , "cur_district"
                , "cur_taluka"
                , "cur_village"
                , "allowAddressSplit"
                , "address"
                , "passportDateOfValidity"
                , "dteMeritNumber"
                , "dteApplicationNumber"
                , "universityNumber"
                , "mediumOfCourse"
                , "dteMeritNumberJee"
                , "bscdate"
                , "midwiferydate"
                , "specializationdate"};

        String[] headerValue;

        // Keep this list in exactly the order of headerName above. The entries "null" are the
        // four-letter text, not a Java null. Empty strings are sent for keys this screen does not
        // fill.
        headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
                , "null"
                , studFirstName.getText().toString()
                , studMiddleName.getText().toString()
                , studLastName.getText().toString()
                , (edtRegiMobNo.getText().toString())
                , Gender1
                , edtMotherName.getText().toString()
                , studMiddleName.getText().toString()
                , edtKnownLang.getText().toString()
                , nationality
                , motherToung
                , admi_quota_name_id
                , casteId
                , cast
                , category
                , "0"
                , statementOfPurpose
                , ""
                , edtPerTaluka.getText().toString()
                , edtVillage.getText().toString()
                , edtPerDistrict.getText().toString()
                , edtPermanentAdd.getText().toString()
                , edtSubCast.getText().toString()
                , edtDob.getText().toString()
                , edtAge.getText().toString()
                , edtPlaceOfBirth.getText().toString()
                , maritalStatus
                , "null"
                , religion
                , "null"
                , perCityId
                , PerrState
                , PerCountry
                , edtPerPincode.getText().toString()
                , edtPinCode.getText().toString()
                , domicile
                , PhysicallyHandicapped
                , sports
                , sportName
                , ArmyOrExserviceman
                , save_reserve_cat
                , edtMarksheetName.getText().toString()
                , spnBloodGroup.getSelectedItem().toString()
                , hobbies
                , wrkExperience
                , edtAdharCardNo.getText().toString()
                , String.valueOf(allowMinorityChoice)
                , institute_strength_id
                , isNRIStudent
                , TextUtils.join(",", physicallyHandicappedDetailsArrayList)
                , isNRIAdmission
                , passportNo
                , passportplaceOfIssue
                , passIssuedDate
                , parentMobileNo
                , parentstdCodeNo
                , parentstdNo
                , edtRefName1.getText().toString()
                , edtRefName2.getText().toString()
                , edtRefOccupation1.getText().toString()
                , edtRefOccupation2.getText().toString()
                , edtRefAddress1.getText().toString()
                , edtRefAddress2.getText().toString()
                , edtRefPin1.getText().toString()
                , edtRefPin2.getText().toString()
                , edtRefLandLine1.getText().toString()
                , edtRefLandLine2.getText().toString()
                , edtRefMob1.getText().toString()
                , edtRefMob2.getText().toString()
                , edtRefEmail1.getText().toString()
                , edtRefEmail2.getText().toString()
                , String.valueOf(SaveIsOnlyForReligiousRadioBtn)
                , ""
                , ""
                , ""
                , ""
                , edtPermanentAdd.getText().toString()
                , ""
                , diocese
                , edtProfAssoci.getText().toString()
                , String.valueOf(savesonOfStaff)
                , String.valueOf(saveNursngCounsil)
                , saveGeneralNursingRN
                , saveGeneralNursingStateCombo
                , saveGeneralNursingdate
                , saveMidwiferyRN
                , saveMidwiferyStateCombo
                , SaveSpecializationRN
                , SaveSpecializationStateCombo
                , saveBscRN
                , saveBscStateCombo
                , nameOfNominee
                , RelationshipWithNominee
                , nameOfBank
                , AccountNo
                , ifscCode
                , studentGRNo
                , ""
                , edtHouseNo.getText().toString()
                , edtStreetName.getText().toString()
                , edtLandMark.getText().toString()
                , edtLocality.getText().toString()
                , edtPostOffice.getText().toString()
                , CurCountry
                , PerrState
                , CurCityId
                , edtDestrict.getText().toString()
                , edtTaluka.getText().toString()
                , edtVillage.getText().toString()
                , String.valueOf(allowAddressSplit)
                , edtResiAddress.getText().toString()
                , passtValidityDate
                , dteMeritNumber
                , dteApplicationNumber
                , universityNumber
                , mediumOFCourse
                , dteMeritNumberJee
                , saveBscDate
                , saveMidwiferydate
                , SaveSpecializationdate
        };

        // The three arrays travel as one varargs parameter, in the order URL/method array, names,
        // values. THREAD_POOL_EXECUTOR lets this request run in parallel with the other calls on
        // this screen rather than queued behind them.
        addApplStudentDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

        // These logs run as soon as the task is queued, before any response arrives.
        Log.e("save sports==", "" + sports);
        Log.e("save adharCard==", "" + edtAdharCardNo.getText().toString());
        Log.e("save Gender1==", "" + Gender1);
    }

    //pincode details
    public void getPincodeDetails() {
        // Looks up the pincode typed in edtPinCode. The permanent-address pincode goes through
        // getPermanentPincodeDetails instead.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetPincodeDetailsAsyncCall getPincodeDetailsAsyncCall = new GetPincodeDetailsAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getPincodeDeatilsByPincode.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        // limit is always sent as the text "1".
        String[] headerName = new String[]{"authToken", "pincode", "limit"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
                , edtPinCode.getText().toString()
                , String.valueOf(1)
        };

        getPincodeDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //permanent pincode details
    public void getPermanentPincodeDetails() {
        // Same endpoint as getPincodeDetails, but it sends edtPerPincode, and a separate task
        // class receives the result.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetPerPincodeDetailsAsyncCall getPerPincodeDetailsAsyncCall = new GetPerPincodeDetailsAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getPincodeDeatilsByPincode.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken", "pincode", "limit"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
                , edtPerPincode.getText().toString()
                , String.valueOf(1)
        };

        getPerPincodeDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //get country
    public void getPincodeCountryList() {
        // Requests go out in parallel, so the country, state and city results can return in any
        // order.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeCountryListAsyncCall pincodeCountryListAsyncCall = new PincodeCountryListAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getAllStateCountry.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
        };

        pincodeCountryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //get state
    public void getPincodeStateList() {
        // Uses the same endpoint as getStateList. The two differ only in which task class receives
        // the response.
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeStateListAsyncCall pincodeStateListAsyncCall = new PincodeStateListAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
        };

        pincodeStateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //city
    public void getPincodeCityList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeCityListAsyncCall pincodeCityListAsyncCall = new PincodeCityListAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getCityList.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
        };

        pincodeCityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }

    //get State
    public void getStateList() {
        // Same request as getPincodeStateList, but handled by StateListAsyncCall.
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        StateListAsyncCall stateListAsyncCall = new StateListAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm";
        String[] headerArray = new String[]{requestUrl, "POST", "true", "true"};
        String[] headerName = new String[]{"authToken"};
        String[] headerValue = new String[]{
                sharedPreferences.getString("authToken", "")
        };

        stateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});

    }


    /**
     * Home returns to the college application instructions screen. Logout unregisters this device
     * and clears the stored session. Both cases then fall through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent homeAp = new Intent(ApplicantStudentPersonalInfoForCollege.this, ApplicationFormInstructionForClgActivity.class);
                homeAp.addFlags(homeAp.FLAG_ACTIVITY_CLEAR_TOP);
                homeAp.setFlags(homeAp.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(homeAp);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case R.id.logout:
                // The unregistration request is built first, while authToken is still stored. The
                // values are copied into headerValue before the preferences are cleared below, so
                // the removal does not change the queued request.
                SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
                FCMUnRegistrationAsyncCall fcmUnRegistrationAsyncCall = new FCMUnRegistrationAsyncCall();
                String requestUrl = sharedPreferences.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm";
                String[] headerArray1 = new String[]{requestUrl, "POST", "true", "true"};
                // The registration id is read from the "fcmRegistrationDetails" file, not from
                // "authDetails". The remove("fcmRegistrationId") below only touches "authDetails".
                String FCMRegistrationId = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE)
                        .getString("fcmRegistrationId", "");
                String[] headerName = new String[]{"fcmRegistrationId", "authToken"};
                String[] headerValue = new String[]{FCMRegistrationId, sharedPreferences.getString("authToken", "")};
                fcmUnRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray1, headerName, headerValue});

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove("email_id");
                editor.remove("authToken");
                editor.remove("studentName");
                editor.remove("studentId");
                editor.remove("img_url");
                editor.remove("fcmRegistrationId");
                editor.remove("course_type");
                editor.remove("customer_Helper");
                editor.remove("uniqueNo");
                editor.remove("alternate_emailId");
                editor.remove("alternate_ContachNo");
                // commit() writes synchronously, so the session keys are gone before the login
                // screen starts.
                editor.commit();
                Intent login = new Intent(ApplicantStudentPersonalInfoForCollege.this, NewLoginPage.class);
                login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                login.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(login);
                // Finishing here removes this form from the back stack after logout.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back navigates to the instructions screen, then super.onBackPressed() finishes this
        // activity.
        Intent backAp = new Intent(ApplicantStudentPersonalInfoForCollege.this, ApplicationFormInstructionForClgActivity.class);
        backAp.addFlags(backAp.FLAG_ACTIVITY_CLEAR_TOP);
        backAp.setFlags(backAp.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(backAp);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }

    /**
     * Requests a receipt with fixed category and mode values. The response is not used on this
     * screen.
     */
    public void printReceipt() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PrintReceiptAsyncCall printReceiptAsyncCall = new PrintReceiptAsyncCall();
        String requestUrl = sharedPreferences.getString("base_url", "") + "/api/printPostPaidCashReceipt.htm";
        String headerArray[] = new String[]{requestUrl, "POST", "true", "true"};
        String headerName[] = new String[]{"authToken", "txtTxnCategory", "sPMode"};
        String headerValue[] = new String[]{sharedPreferences.getString("authToken", ""),
                "Cash", "ADMNF"};
        printReceiptAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{headerArray, headerName, headerValue});
    }

    /**
     * Runs one HTTP request in the background. onPostExecute ignores the result, so neither
     * success nor failure reaches the user.
     */
    public class PrintReceiptAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {


        }

        @Override
        protected String doInBackground(String[]... params) {
            // params is passed through unchanged: URL/method array, then names, then values.
            String response = new HttpClient().generateRequest(params);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    /**
     * Fire-and-forget unregistration. Logout continues without waiting for this result, and the
     * result is discarded.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            String response = new HttpClient().generateRequest(params);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

}
