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
 * Personal-information form of the application: gathers the entered values and starts
 * background requests for saving the application and for looking up states, cities and
 * pincodes. Also handles the options menu, back navigation and the logout clean-up.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener  {

    //declaration
    EditText studFirstName,studMiddleName, studLastName ,edtMarksheetName, edtMotherName, edtProfAssoci, edtKnownLang, edtAdharCardNo, edtRegiMobNo, edtDob, edtAge,edtPlaceOfBirth,edtPermanentAdd, edtPerPincode, edtPinCode,
            edtPerDistrict, edtPerTaluka, edtVillage,edtSubCast;
    Spinner spnBloodGroup;
    /**
     * nationality, category and religion start at "0", so a choice the user never makes is sent as
     * "0".
     */
    String maritalStatus, nationality = "0", PerrState, PerCountry, perCityId,  category = "0", cast,
            hobbies, sportName, domicile, ArmyOrExserviceman, PhysicallyHandicapped, sports, passportNo, wrkExperience,
            religion = "0", Gender1, studentGRNo, AccountNo, diocese;
    /**
     * Sent as categorytResevation and stays "0" unless set elsewhere.
     */
    String  save_reserve_cat= "0";
    String universityNumber;
    /**
     * These go into the request as "true" or "false" through String.valueOf, and any left unset
     * send "false".
     */
    boolean  allowMinorityChoice, savesonOfStaff, allowAddressSplit, saveNursngCounsil = false,SaveIsOnlyForReligiousRadioBtn;

    /**
     * The four nursing state combo values start at "0", like the other selection fields.
     */
    String saveGeneralNursingRN, saveGeneralNursingStateCombo="0", saveGeneralNursingdate,nameOfNominee,
            saveMidwiferyRN, saveMidwiferyStateCombo = "0", saveMidwiferydate, SaveSpecializationdate, SaveSpecializationRN,
            SaveSpecializationStateCombo = "0", saveBscRN, saveBscStateCombo = "0", saveBscDate, RelationshipWithNominee,
            nameOfBank, ifscCode, parentMobileNo, parentstdCodeNo, parentstdNo;

    /**
     * Must not be null when addApplStudentDetails runs, because TextUtils.join iterates it. It is
     * sent as one comma-separated value, so ["A","B"] becomes "A,B" and an empty list becomes an
     * empty string.
     */
    List<String> physicallyHandicappedDetailsArrayList;

    EditText edtHouseNo,edtStreetName,edtLandMark,edtLocality,edtPostOffice,edtDestrict,edtTaluka,edtResiAddress;
    EditText edtRefName1, edtRefName2, edtRefOccupation1, edtRefOccupation2, edtRefAddress1, edtRefAddress2, edtRefPin1, edtRefPin2,
            edtRefLandLine1, edtRefLandLine2, edtRefMob1, edtRefMob2, edtRefEmail1, edtRefEmail2;
    /**
     * admi_quota_name_id starts at "0" and is sent as admissionQuotaType.
     */
    String admi_quota_name_id = "0", isNRIStudent, isNRIAdmission, dteMeritNumber, dteApplicationNumber,
            mediumOFCourse,passIssuedDate,passportplaceOfIssue,passtValidityDate,dteMeritNumberJee,
            statementOfPurpose,motherToung,
            CurCountry,CurCityId;

    String casteId,categoryReservationId,institute_strength_id;
    String physicallyHandicapped;


    /*update personal data*/

    public void addApplStudentDetails() {
        // Posts the whole application form in one request. Every EditText field, the blood group
        // spinner and the handicapped details list must already be set up, because their values
        // are read with no null checks. The spinner must also have a selected item, since toString
        // is called on it directly.
        SharedPreferences preferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        //Asynctask  call
        AddApplStudentDetailsAsyncCall asyncCall = new AddApplStudentDetailsAsyncCall();
        // The array has three rows: the URL with the method and two flags for HttpClient, then the
        // parameter names, then the values. Names and values pair by position, and both rows hold
        // 121 entries. Adding, removing or moving a field must change both rows at the same index,
        // or every later value lands under the wrong name. A literal "null" entry (inserttype,
        // std, phoneNo) is sent as four-letter text, not as a Java null. The edtPermanentAdd text
        // is sent twice, as applPermanent and as txtPermanentAddress.
        String requestParameter[][] = new String[][]{
                //String url
                {preferences.getString("base_url", "") + "/api/studentRegistrationPostSpXML.htm", "POST", "true", "true"},
                //String param
                {"authToken","inserttype",
                //personal info  section
                "firstName","middleName","lastName","mobileNo","gender","motherName","fatherName",
                "otherKnownLanguages","nationality","motherTongue","admissionQuotaType","casteId","caste","category","applSubStudCategoryCombo","statementOfPurpose",
                        "sourceOfBrandArray",
                //presant address section
                "taluka","village","district","applPermanent",
                //personal details section
                "subCaste","dob","applicantAge","placeOfBirth","mariitalStatus","std","religion",
                //program detail section
                "phoneNo","cityId","state","country", "pinCode",
                "residencePinCode","domicile","physicallyHandicapped","sports","sportName","ArmyOrExserviceman",
                        "categorytResevation",
                //All data are optional  section
                "appl10thMarksheetname","studbloodgrp","hobbies","wrkExperience","AdharCardNo","allowMinorityChoice",
                //details of passport holder section
                "instituteCourseStrengthId","isNRIStudent","physicallyHandicappedDetailsArray","isNRIAdmission","passportNo",
                        "passportplaceOfIssue","passportDateOfIssue","parentMobileNo","parentstdCodeNo","parentstdNo","referenceName1","referenceName2",
                        "occupation1","occupation2","address1","address2","pinCode1","pinCode2","landlineNo1","landlineNo2","mobileNo1",
                        "mobileNo2","emailId1","emailId2","isOnlyForReligiousRadioBtn","superiorFirstName","superiorMiddleName",
                        "superiorLastName","congregationName","txtPermanentAddress",
                        "monthYear",
                        "diocese",
                        "professionalAssociation","sonOfStaff","registrationNursingRadioBtn","generalNursingRN",
                        "generalNursingStateCombo","generalNursingdate","midwiferyRN","midwiferyStateCombo","specializationRN","specializationStateCombo","bscRN",
                        "bscStateCombo",
                        "nomineeName",
                        "relationshipWithNominee",
                        "bankName","accountNo","ifscNo","studeGrNumber","sponseredChk",
                        //new information add
                        "HouseNo",
                        "StreetName",
                        "Landmark",
                        "Locality",
                        "NearPostOffice",
                        "cur_country",
                        "cur_state",
                        "cur_cityId",
                        "cur_district",
                        "cur_taluka",
                        "cur_village",
                        "allowAddressSplit",
                        "address",
                        "passportDateOfValidity",
                        "dteMeritNumber","dteApplicationNumber","universityNumber"
                        ,"mediumOfCourse","dteMeritNumberJee"
                        ,"bscdate","midwiferydate","specializationdate",
                    }
                ,

                //Params values
               new String[]{preferences.getString("authToken", ""),
                       "null",
                //personal info section
                       studFirstName.getText().toString(), studMiddleName.getText().toString()/*Middle Name*/,
                       studLastName.getText().toString(),/*Last Name*/
                       edtRegiMobNo.getText().toString(),/*mobile no*/Gender1,/*gender*/
                       edtMotherName.getText().toString()/*mother Name*/, studMiddleName.getText().toString(),/*Father Name*/
                        edtKnownLang.getText().toString(),/*otherknownlangs*/
                        nationality,/*Nationality*/ motherToung,/*motherTongue*/ admi_quota_name_id,/*admissionQuotaType*/
                   casteId,/*caste id*/cast,/*cast*/category,/*category*/"0",/*applSubStudCategoryCombo*/
                        statementOfPurpose,/*p_ofpurpose*/""/*sourceOfBarnch*/,
                //presant address
                       edtPerTaluka.getText().toString(), edtVillage.getText().toString(), edtPerDistrict.getText().toString(),/*district*/
                       edtPermanentAdd.getText().toString()/*permanentaddress*/,
                //personal details
                       edtSubCast.getText().toString(),/*sub Caste*/ edtDob.getText().toString(),/*Dob*/
                       edtAge.getText().toString(), edtPlaceOfBirth.getText().toString(),
                       maritalStatus,/*Marital Status*/ "null",/*Std/Criminal*/
                        religion,/*Religion*/
                //program details
                       "null",/*phone*/perCityId,
                        PerrState,/*PSate*/ PerCountry,
                       edtPerPincode.getText().toString(),edtPinCode.getText().toString(),/*Pincode,Residence Id*/
                        domicile,/*Residence*/
                       PhysicallyHandicapped,/*PhysicallyHandicapped*/ sports,
                       sportName,/*SportsName*/ ArmyOrExserviceman,/*exserviceman*/
                       save_reserve_cat,/*reservationCat*/

                        /*All fields are optional*/
                       edtMarksheetName.getText().toString(),spnBloodGroup.getSelectedItem().toString(),
                        hobbies,/*wrkE*/wrkExperience,edtAdharCardNo.getText().toString(),
                        String.valueOf(allowMinorityChoice),institute_strength_id,
                        isNRIStudent, TextUtils.join(",", physicallyHandicappedDetailsArrayList),isNRIAdmission,passportNo,
                        passportplaceOfIssue,passIssuedDate,/*parentMobileNo*/parentMobileNo,/*parentstdCodeNo*/parentstdCodeNo,/*parentstdNo*/parentstdNo,/*edtRefName1*/
                        edtRefName1.getText().toString(),edtRefName2.getText().toString(),edtRefOccupation1.getText().toString(),edtRefOccupation2.getText().toString()/*occuapation2*/,
                        edtRefAddress1.getText().toString(),edtRefAddress2.getText().toString(),edtRefPin1.getText().toString(),edtRefPin2.getText().toString(),edtRefLandLine1.getText().toString(),
                        edtRefLandLine2.getText().toString(),edtRefMob1.getText().toString(),edtRefMob2.getText().toString(),
                        edtRefEmail1.getText().toString(),edtRefEmail2.getText().toString(),
                        String.valueOf(SaveIsOnlyForReligiousRadioBtn)/*IsOnlyForReligiousRadioBtn*/,
                        ""/*superiorFirstName*/,""/*superiorMiddleName*/,""/*ReligiousSuperiorLastName*/,
                        ""/*CongregationName*/,edtPermanentAdd.getText().toString()/*txtPermanentAddress*/,
                                ""/*monthYear*/,diocese,edtProfAssoci.getText().toString()/*professionalAssociation*/,
                                String.valueOf(savesonOfStaff)/*sonOfStaff*/,String.valueOf(saveNursngCounsil)/*RegistrationNursingRn*/,
                                saveGeneralNursingRN/*GeneralNursingRn*/,saveGeneralNursingStateCombo/*generalNursingStateCombo*/,
                                saveGeneralNursingdate/*generalNursingdate*/,
                                saveMidwiferyRN/*midwiferyRN*/,saveMidwiferyStateCombo/*midwiferyStateCombo*/,
                        SaveSpecializationRN/*specializationRN*/,SaveSpecializationStateCombo/*specializationStateCombo*/,
                        saveBscRN/*bscRN*/,saveBscStateCombo/*bscStateCombo*/,
                        nameOfNominee,/*nameOfNominee*/
                        RelationshipWithNominee/*RelationshipWithNominee*/,nameOfBank/*bankName*/,AccountNo/*AccountNo*/,
                        ifscCode,/*IfscNo*/
                        studentGRNo,/*studentGRNo*/
                        ""/*sponseredChk*/,edtHouseNo.getText().toString()/*houseNo*/,edtStreetName.getText().toString(),edtLandMark.getText().toString(),
                        edtLocality.getText().toString(),edtPostOffice.getText().toString(),CurCountry,PerrState,CurCityId,
                        edtDestrict.getText().toString()/*cur_district*/,edtTaluka.getText().toString(),edtVillage.getText().toString(),
                        String.valueOf(allowAddressSplit),edtResiAddress.getText().toString()/*Address*/,
                        passtValidityDate,/*passport date of validity*/dteMeritNumber,/*dteMeritNUmber*/dteApplicationNumber,universityNumber,
                        mediumOFCourse,dteMeritNumberJee/*dteMeritNumberJEE*/,
                        saveBscDate,/*bscDate*/saveMidwiferydate/*midwiferyDate*/,
                        SaveSpecializationdate/*specializationDate*/
                }
        };
        // THREAD_POOL_EXECUTOR runs this task in parallel rather than on AsyncTask's default
        // serial executor, so the save does not queue behind the pincode, state or city lookups.
        // The field text was read into the array above, so edits made after this call do not
        // change the request.
        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,requestParameter);

        // These lines run as soon as the task starts, before any response arrives. The lower-case
        // physicallyHandicapped and categoryReservationId logged here are separate fields from
        // PhysicallyHandicapped and save_reserve_cat, which the request actually sends.
        Log.e("save physicallyHandicapped==",""+physicallyHandicapped);
        Log.e("save sports==",""+sports);
        Log.e("save Gender1==",""+Gender1);
        Log.e("save categoryReservationId==",""+categoryReservationId);
    }

    /**
     * Looks up the residence pincode typed in edtPinCode, and limit "1" asks for a single match.
     * This uses the same endpoint as getPermanentPincodeDetails but its own task class.
     */
    public void getPincodeDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetPincodeDetailsAsyncCall call = new GetPincodeDetailsAsyncCall();
        String requestParameter[][] = new String[][]{
                //String url
                {sharedPreferences.getString("base_url", "") + "/api/getPincodeDeatilsByPincode.htm", "POST", "true", "true"},
                //String param
                {"authToken", "pincode","limit"},
                //Params values
                {sharedPreferences.getString("authToken", ""), edtPinCode.getText().toString(), String.valueOf(1)}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }

    /**
     * Same lookup as getPincodeDetails, but for the permanent-address pincode in edtPerPincode.
     */
    public void getPermanentPincodeDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetPerPincodeDetailsAsyncCall call = new GetPerPincodeDetailsAsyncCall();
        String requestParameter[][] = new String[][]{
                //String url
                {sharedPreferences.getString("base_url", "") + "/api/getPincodeDeatilsByPincode.htm", "POST", "true", "true"},
                //String param
                {"authToken", "pincode","limit"},
                //Params values
                {sharedPreferences.getString("authToken", ""), edtPerPincode.getText().toString(), String.valueOf(1)}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }


    /**
     * Fetches states and countries from getAllStateCountry, sending only the auth token.
     */
    public void getPincodeCountryList(){
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeCountryListAsyncCall call = new PincodeCountryListAsyncCall();
        String requestParameter[][] = new String[][]{
                {sharedPreferences.getString("base_url", "")+"/api/getAllStateCountry.htm", "POST", "true", "true"},
                {"authToken"},
                {sharedPreferences.getString("authToken", "")}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    } public void getPincodeStateList(){
        // Posts to the same endpoint as getStateList, but through PincodeStateListAsyncCall.
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeStateListAsyncCall call = new PincodeStateListAsyncCall();
        String requestParameter[][] = new String[][]{
                {sharedPreferences.getString("base_url", "")+"/api/getAllStateRelNationalityCatCityCountry.htm", "POST", "true", "true"},
                {"authToken"},
                {sharedPreferences.getString("authToken", "")}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    } public void getPincodeCityList(){
        // Fetches the city list, sending only the auth token, so no state or country filter goes
        // with it.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PincodeCityListAsyncCall call = new PincodeCityListAsyncCall();
        String requestParameter[][] = new String[][]{
                {sharedPreferences.getString("base_url", "") + "/api/getCityList.htm", "POST", "true", "true"},
                {"authToken"},
                {sharedPreferences.getString("authToken", "")}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }

    /**
     * Posts to the same endpoint as getPincodeStateList, but through StateListAsyncCall.
     */
    public void getStateList() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        StateListAsyncCall call = new StateListAsyncCall();
        String requestParameter[][] = new String[][]{
                {sharedPreferences.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm", "POST", "true", "true"},
                {"authToken"},
                {sharedPreferences.getString("authToken", "")}
        };
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This is the action bar's up arrow, which goes to the same screen as the device back
        // button.
        if (id == android.R.id.home) {
            // back to the instructions screen
            Intent intent = new Intent(ApplicantStudentPersonalInfoForHptu.this, ApplicationFormInstructionForClgActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // REORDER_TO_FRONT brings an existing instructions screen forward instead of stacking
            // a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (id == R.id.logout) {
            //unRegister student
            SharedPreferences loginDetails = getSharedPreferences("authDetails", MODE_PRIVATE);
            // The token and FCM id are read into the array here, before the session keys are
            // removed below. Swapping that order would lose the auth token from the unregister
            // request.
            FCMUnRegistrationAsyncCall asyncCall = new FCMUnRegistrationAsyncCall();
            // fcmRegistrationId is read from the fcmRegistrationDetails file, not from
            // authDetails. The remove of fcmRegistrationId below only touches authDetails.
            String requestParameter[][] = new String[][]{
                    {loginDetails.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm", "POST", "true", "true"},
                    /*String param*/
                    {"fcmRegistrationId", "authToken",},
                    /*Params values*/
                    {getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE).getString("fcmRegistrationId", ""),
                            loginDetails.getString("authToken", ""),
                    }
            };
            asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);

            //clear all session
            SharedPreferences.Editor editor = loginDetails.edit();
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
            // commit writes synchronously, so the login screen started next already sees the
            // cleared session.
            editor.commit();

            Intent intent = new Intent(ApplicantStudentPersonalInfoForHptu.this, MITLoginPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            // Finishing removes this form, so pressing back on the login screen cannot reopen it
            // with the old session gone.
            finish();

        }


        // The superclass is called for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * call method when click on physical device back button.
     */
    @Override
    public void onBackPressed() {
        // Starts the instructions screen first, and then super.onBackPressed finishes this
        // activity.
        Intent intent = new Intent(ApplicantStudentPersonalInfoForHptu.this, ApplicationFormInstructionForClgActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }

    //..inflate menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the logout menu.
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }


    /**
     * Runs HttpClient.generateRequest on a worker thread with the three-row request array, and
     * does no work before or after.
     */
    public class PrintReceiptAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }


        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpUtility = new HttpClient();
            return httpUtility.generateRequest(params);
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }

    /**
     * Requests a cash receipt with txtTxnCategory "Cash" and sPMode "ADMNF". Only the auth token
     * identifies the applicant.
     */
    public void printReceipt() {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        PrintReceiptAsyncCall asyncCall = new PrintReceiptAsyncCall();
        String requestParameter[][] = new String[][]{
                {preferences.getString("base_url", "") + "/api/printPostPaidCashReceipt.htm", "POST", "true", "true"},
                {"authToken","txtTxnCategory","sPMode"},
                {preferences.getString("authToken", ""),"Cash","ADMNF"}
        };
        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParameter);
    }
    // un registration async call
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }


        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(params);
        }

        @Override
        protected void onPostExecute(String s) {
        }
    }




}
