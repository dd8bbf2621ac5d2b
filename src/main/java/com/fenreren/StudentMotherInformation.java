/*
 * Shows and fills in the mother's section of a student's profile. onCreate binds the form widgets
 * and wires the occupation spinner so that choosing home maker disables and greys the office and
 * income fields. It then starts PersonalInformationAsyncCall, which posts the stored auth token
 * and student id and copies the profile values in the response into the activity's string fields.
 * That task fills the mother widgets, picks the spinner entry and then starts
 * StudentInstituteCourseStrengthDetailsAsyncCall to read the profile status list. Back and Next
 * move to the father and other-information screens, while the home arrow and the back key return
 * to the dashboard.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the Back and Next buttons and for saveProfile, so
 * onClick tells them apart by view id.
 */
public class StudentMotherInformation extends Activity implements  View.OnClickListener,AdapterView.OnItemClickListener {
    EditText matherfName, matherMName, matherLName, edtmatherQual, edtMothAnnualInc, edtMothMobileNo, edtMothEmail, edtMothOfcAdd, edtMothOfcNo;
    Button btnBack, btnNext, saveProfile;
    LinearLayout btnLayout, saveBtnLayout;
    Spinner spnOfMothOccupation;
    /**
     * Index 0 is the placeholder shown before any selection. onPostExecute hard-codes index 3 as
     * the home maker entry, so the order of this array must stay in step with that number.
     */
    String[] motherOccArray = {"Select","BUSINESS", "SERVICE", "HOME MAKER","NA"};
    TextView lblMotherAnnualIncome, lblMotherOfficeAddress, lblMotherOfficePhone;
    /**
     * Holds the whole profile record from the server, not only the mother's part. Each field
     * starts as an empty string and is overwritten in onPostExecute, where a missing JSON key
     * becomes "-".
     */
    public String isTemp = "", CbseRegistrationNo = "", fName = "", mName = "", lName = "", dob = "",
            Gender = "", placeOfBirth = "", nationality = "", aadharCard = "", motherTongue = "",
            religion = "", cast = "", subCast = "", category = "", address = "", schoolName = "",
            countryList = "", state = "", studentcity = "", lastClassAttended = "", boardPattern = "",
            fatherfirstName = "", fathermiddleName = "", fatherlastName = "", fathqualification = "",
            fathOccupation = "", yearOfPassing = "", fatherannulaincome = "", fatherContactNo = "",
            fatherEmail = "", stateId = "", fatherOfficeAddress = "", fatherOfficeContactNo = "",
            emergencyGurdianfirstName = "", emergencyguardianmiddleName = "", emergencyGuardianlastName = "",
            emergencyGuardianContactNo = "", doctorfirstName = "", doctorMiddleName = "", doctorLastName = "",
            doctorAddress = "", doctorNo = "", studbloodgrp = "", FoodAllergy = "", foodAllergyDetail = "",
            learningDisability = "", physicalDisability = "", medicalHistory = "", medicalHistoryDetail = "",
            otherchalenges = "", fatherSkillContribution = "", motherSkillContribution = "", learningDisabilityDetail = "",
            physicalDisabilityDetails = "", txtAgeasonMarch = "", pinCode = "", isNri = "", visaTillDate = "",
            motherqualification = "", motheroccupation = "", motheAnnualIncome = "", motherContactNo = "", motherEmailId = "",
            studentcityId = "", motherofficeAddress = "", motherofficePhoneNo = "",relationToChild="",
            ProfilefreezeUnfreeze="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.student_mother_information);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
        getActionBar().setTitle("Mother Details");
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        btnLayout = (LinearLayout) findViewById(R.id.btnLayout);
        // The Back and Next row is shown and the save row is hidden, so this screen opens in
        // step-by-step navigation mode.
        btnLayout.setVisibility(View.VISIBLE);
        btnBack = (Button) findViewById(R.id.btnBack);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        saveBtnLayout = (LinearLayout) findViewById(R.id.saveBtnLayout);
        saveBtnLayout.setVisibility(View.GONE);
        lblMotherAnnualIncome = (TextView) findViewById(R.id.lblMotherAnnualIncome);
        lblMotherOfficeAddress = (TextView) findViewById(R.id.lblMotherOfficeAddress);
        lblMotherOfficePhone = (TextView) findViewById(R.id.lblMotherOfficePhone);

        matherfName = (EditText) findViewById(R.id.matherfName);
        matherfName.setTextColor(Color.BLACK);
        matherMName = (EditText) findViewById(R.id.matherMName);
        matherMName.setTextColor(Color.BLACK);
        matherLName = (EditText) findViewById(R.id.matherLName);
        matherLName.setTextColor(Color.BLACK);
        edtMothAnnualInc = (EditText) findViewById(R.id.edtMothAnnualInc);
        edtMothAnnualInc.setTextColor(Color.BLACK);
        edtMothMobileNo = (EditText) findViewById(R.id.edtMothMobileNo);
        edtMothMobileNo.setTextColor(Color.BLACK);
        edtMothEmail = (EditText) findViewById(R.id.edtMothEmail);
        edtMothEmail.setTextColor(Color.BLACK);
        edtMothOfcAdd = (EditText) findViewById(R.id.edtMothOfcAdd);
        edtMothOfcAdd.setTextColor(Color.BLACK);
        edtMothOfcNo = (EditText) findViewById(R.id.edtMothOfcNo);
        edtMothOfcNo.setTextColor(Color.BLACK);

        edtmatherQual = (EditText) findViewById(R.id.edtmatherQual);
        edtmatherQual.setTextColor(Color.BLACK);

        spnOfMothOccupation = (Spinner) findViewById(R.id.spnOfMothOccupation);
        // The adapter shows motherOccArray in order, so a spinner position equals an index into
        // that array.
        ArrayAdapter ad2 = new ArrayAdapter(StudentMotherInformation.this, R.layout.spinner_item, motherOccArray);
        ad2.setDropDownViewResource(R.layout.dropdown_item);
        spnOfMothOccupation.setAdapter(ad2);
        spnOfMothOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Among motherOccArray's entries only index 3 ("HOME MAKER") matches here. For
                // example, picking "SERVICE" (index 2) takes the else branch and re-enables the
                // three fields. This listener also runs when onPostExecute calls setSelection, so
                // loaded data disables the fields in the same way as a user choice.
                if(spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("HOME MAKER") || spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("HOMEMAKER") || spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("housewife") || spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("house wife")){
                    // For a home maker, office address, annual income and office phone are
                    // switched off and greyed. Their text is kept, so loaded values stay visible
                    // but can't be edited.
                    edtMothOfcAdd.setEnabled(false);
                    edtMothOfcAdd.setTextColor(getResources().getColor(R.color.disabled_grey));
                    // The labels are set to plain literal strings here, while the other branch
                    // restores them from string resources.
                    lblMotherOfficeAddress.setText("Office Address");
                    edtMothAnnualInc.setEnabled(false);
                    edtMothAnnualInc.setTextColor(getResources().getColor(R.color.disabled_grey));
                    lblMotherAnnualIncome.setText("Annual Income");
                    edtMothOfcNo.setEnabled(false);
                    edtMothOfcNo.setTextColor(getResources().getColor(R.color.disabled_grey));
                    lblMotherOfficePhone.setText("Office Phone No");
                }else{
                    // Any other occupation, including the "Select" placeholder at position 0,
                    // restores the resource labels, enables the three fields and turns their text
                    // black.
                    lblMotherOfficeAddress.setText(R.string.office_address);
                    lblMotherOfficePhone.setText(R.string.office_phone);
                    lblMotherAnnualIncome.setText(R.string.annual_income);
                    edtMothOfcAdd.setTextColor(getResources().getColor(R.color.black));
                    edtMothOfcAdd.setEnabled(true);
                    edtMothOfcNo.setTextColor(getResources().getColor(R.color.black));
                    edtMothOfcNo.setEnabled(true);
                    edtMothAnnualInc.setEnabled(true);
                    edtMothAnnualInc.setTextColor(getResources().getColor(R.color.black));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        saveProfile=(Button)findViewById(R.id.saveProfile);
        saveProfile.setOnClickListener(this);
        // The load starts only after every widget and the spinner listener exist, because
        // onPostExecute writes into these widgets and its setSelection call relies on the
        // listener.
        getStudentMotherDetails();
    }

    /**
     * Posts the auth token and student id to the all-profile endpoint on the shared thread pool,
     * so this request can run in parallel with other AsyncTasks. The result is handled in
     * PersonalInformationAsyncCall.onPostExecute.
     */
    public void getStudentMotherDetails() {
        // Mode 0 is private mode. A missing base_url, authToken or studentId is sent as an empty
        // string, so a missing base_url leaves only the relative path as the URL.
        SharedPreferences settings = getSharedPreferences("authDetails", 0);
        PersonalInformationAsyncCall objAsyncCall = new PersonalInformationAsyncCall();
        String[] taskParams = new String[]{
                settings.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm",
                "POST", "true", "true"};
        String[] paramName = new String[]{"authToken", "studentId"};
        String[] values = new String[]{settings.getString("authToken", ""), settings.getString("studentId", "")};
        // The three arrays reach doInBackground as str[0] (URL, method and two flags), str[1]
        // (parameter names) and str[2] (values matched to those names by position).
        objAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{taskParams, paramName, values});
    }

    //to get strength of Institute for student
    private void getStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences settings = getSharedPreferences("authDetails", 0);
            StudentInstituteCourseStrengthDetailsAsyncCall objAsyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();
            String[] taskParams = new String[]{
                    settings.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
                    "POST", "true", "true"};
            String[] paramName = new String[]{"authToken"};
            String[] value = new String[]{settings.getString("authToken", "")};
            objAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{taskParams, paramName, value});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Both screens are started without finish(), so this activity stays underneath them on the
        // back stack.
        switch (view.getId()) {
            case R.id.btnBack:
                Intent mFather = new Intent(StudentMotherInformation.this, StudenFatherInformation.class);
                startActivity(mFather);
                break;
            case R.id.btnNext:
                Intent mOther = new Intent(StudentMotherInformation.this, StudentOtherInformation.class);
                startActivity(mOther);
                break;
        }
    }

    //to get details for Dummy student
    private void getDummyStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences settings = getSharedPreferences("authDetails", 0);
            DummyStudentInstituteCourseStrengthDetailsAsyncCall  objAsyncCall = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
            String[] taskParams = new String[]{
                    settings.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
                    "POST", "true", "true"};
            String[] paramName = new String[]{"authToken"};
            String[] value = new String[]{settings.getString("authToken", "")};
            objAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{taskParams, paramName, value});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent successIntent = new Intent(StudentMotherInformation.this, StudentDashBoardActivity.class);
            // setFlags on the next line replaces all flags added so far, so the intent carries
            // only FLAG_ACTIVITY_REORDER_TO_FRONT. This brings an existing dashboard forward
            // without clearing the activities above it.
            successIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            successIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(successIntent);
            // Finishing here removes this screen whether the dashboard was reordered or newly
            // created.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent successIntent = new Intent(StudentMotherInformation.this, StudentDashBoardActivity.class);
        successIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        successIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Unlike the home arrow, all three flags are combined here, so an existing dashboard is
        // brought forward and everything above it in its task is cleared.
        successIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(successIntent);
        finish();
        // The slide animation has to be set right after finish() to apply to this screen's exit.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Loads the full profile. It shows a modal spinner, fetches on a worker thread, fills the form
     * on the UI thread and then chains the course-strength request.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentMotherInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog can't be cancelled by the user, so the screen stays blocked until
            // onPostExecute dismisses it.
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... str) {
            // Passes the three parameter arrays unchanged to HttpClient.generateRequest, and the
            // string it returns becomes the result given to onPostExecute.
            HttpClient objHttpClient = new HttpClient();
            return objHttpClient.generateRequest(str);
        }

        @Override
        protected void onProgressUpdate(String... progressValue) {
            super.onProgressUpdate(progressValue);
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before any parsing, so it closes even when the response
            // turns out to be unusable.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // This first parse only checks that the result is a JSON object. If it is not, the
                // method returns after printing the stack trace, the form stays empty and no
                // follow-up request is made.
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            try {
                JSONObject json = new JSONObject(result);
                // getBoolean throws if isError is missing or not a boolean, which sends control to
                // the outer catch and skips the follow-up request. The boolean is compared as the
                // text "false".
                String erroStatus = json.getBoolean("isError") + "";
                if (erroStatus.equals("false")) {
                    JSONArray resultArray = json.getJSONArray("studentFormDetails");

                    // Each entry overwrites the same fields, so with several entries the last one
                    // wins. An empty array leaves the fields at their empty defaults and the
                    // widgets unchanged.
                    for (int i = 0; i < resultArray.length(); i++) {
                        JSONObject e = resultArray.getJSONObject(i);
                        // Each value uses the same pattern: the key's string if present, otherwise
                        // "-". An absent key therefore shows as a dash, not a blank.
                        isTemp = e.has("isTemp") ? e.getString("isTemp") : "-";
                        CbseRegistrationNo = e.has("cbseRegistrationNo") ? e.getString("cbseRegistrationNo") : "-";
                        fName = e.has("firstName") ? e.getString("firstName") : "-";
                        mName = e.has("middleName") ? e.getString("middleName") : "-";
                        lName = e.has("lastName") ? e.getString("lastName") : "-";

                        dob = e.has("dob") ? e.getString("dob") : "-";
                        Gender = e.has("Gender") ? e.getString("Gender") : "-";
                        placeOfBirth = e.has("PlaceOfBirth") ? e.getString("PlaceOfBirth") : "-";
                        nationality = e.has("Nationality") ? e.getString("Nationality") : "-";
                        aadharCard = e.has("adharcardNo") ? e.getString("adharcardNo") : "-";
                        motherTongue = e.has("motherTongue") ? e.getString("motherTongue") : "-";
                        religion = e.has("religionId") ? e.getString("religionId") : "-";
                        cast = e.has("Caste") ? e.getString("Caste") : "-";
                        subCast = e.has("subCast") ? e.getString("subCast") : "-";
                        category = e.has("category") ? e.getString("category") : "-";

                        address = e.has("address") ? e.getString("address") : "-";
                        schoolName = e.has("schoolName") ? e.getString("schoolName") : "-";
                        countryList = e.has("country") ? e.getString("country") : "-";
                        state = e.has("state") ? e.getString("state") : "-";
                        studentcity = e.has("city") ? e.getString("city") : "-";
                        lastClassAttended = e.has("lastClassAttende") ? e.getString("lastClassAttende") : "-";
                        boardPattern = e.has("boardPattern") ? e.getString("boardPattern") : "-";
                        fatherfirstName = e.has("fatherFirstName") ? e.getString("fatherFirstName") : "-";
                        fathermiddleName = e.has("fatherMiddleName") ? e.getString("fatherMiddleName") : "-";
                        fatherlastName = e.has("fatherlasteName") ? e.getString("fatherlasteName") : "-";
                        motherqualification = e.has("motherqualification") ? e.getString("motherqualification") : "-";
                        motheroccupation = e.has("motheroccupation") ? e.getString("motheroccupation") : "-";
                        fathqualification = e.has("fatherqualification") ? e.getString("fatherqualification") : "-";
                        fathOccupation = e.has("fatheroccuopation") ? e.getString("fatheroccuopation") : "-";
                        yearOfPassing = e.has("yearOfPassing") ? e.getString("yearOfPassing") : "-";
                        fatherannulaincome = e.has("fatherAnnualIncome") ? e.getString("fatherAnnualIncome") : "-";
                        motheAnnualIncome = e.has("motheAnnualIncome") ? e.getString("motheAnnualIncome") : "-";
                        fatherContactNo = e.has("fatherContactNo") ? e.getString("fatherContactNo") : "-";
                        motherContactNo = e.has("motherContactNo") ? e.getString("motherContactNo") : "-";
                        fatherEmail = e.has("fatherEmailId") ? e.getString("fatherEmailId") : "-";
                        motherEmailId = e.has("motherEmailId") ? e.getString("motherEmailId") : "-";
                        // stateId and studentcityId read the same keys as state and studentcity,
                        // so each pair always holds equal values.
                        stateId = e.has("state") ? e.getString("state") : "-";
                        studentcityId = e.has("city") ? e.getString("city") : "-";
                        fatherOfficeAddress = e.has("fatherOfficeAddress") ? e.getString("fatherOfficeAddress") : "-";
                        motherofficeAddress = e.has("motherofficeAddress") ? e.getString("motherofficeAddress") : "-";
                        fatherOfficeContactNo = e.has("fatherOfficePhoneNo") ? e.getString("fatherOfficePhoneNo") : "-";
                        motherofficePhoneNo = e.has("motherofficePhoneNo") ? e.getString("motherofficePhoneNo") : "-";
                        emergencyGurdianfirstName = e.has("guardianFirstName") ? e.getString("guardianFirstName") : "-";
                        emergencyguardianmiddleName = e.has("guardianMiddleName") ? e.getString("guardianMiddleName") : "-";
                        emergencyGuardianlastName = e.has("guardianLastName") ? e.getString("guardianLastName") : "-";
                        relationToChild = e.has("relationToChild") ? e.getString("relationToChild") : "-";
                        emergencyGuardianContactNo = e.has("guardianContactNo") ? e.getString("guardianContactNo") : "-";
                        doctorfirstName = e.has("doctorFirstName") ? e.getString("doctorFirstName") : "-";
                        doctorMiddleName = e.has("doctorMiddleName") ? e.getString("doctorMiddleName") : "-";
                        doctorLastName = e.has("doctorLastName") ? e.getString("doctorLastName") : "-";
                        doctorAddress = e.has("doctorAddress") ? e.getString("doctorAddress") : "-";
                        doctorNo = e.has("doctorNo") ? e.getString("doctorNo") : "-";
                        studbloodgrp = e.has("bloodGroup") ? e.getString("bloodGroup") : "-";
                        FoodAllergy = e.has("foodAllergy") ? e.getString("foodAllergy") : "-";
                        foodAllergyDetail = e.has("foodAllergyDetail") ? e.getString("foodAllergyDetail") : "-";
                        learningDisability = e.has("learningDisability") ? e.getString("learningDisability") : "-";
                        physicalDisability = e.has("physicalDisability") ? e.getString("physicalDisability") : "-";
                        medicalHistory = e.has("medicalHistory") ? e.getString("medicalHistory") : "-";
                        medicalHistoryDetail = e.has("medicalHistoryDetail") ? e.getString("medicalHistoryDetail") : "-";
                        otherchalenges = e.has("otherchalenges") ? e.getString("otherchalenges") : "-";
                        fatherSkillContribution = e.has("fatherSkillContribution") ? e.getString("fatherSkillContribution") : "-";
                        motherSkillContribution = e.has("motherSkillContribution") ? e.getString("motherSkillContribution") : "-";
                        learningDisabilityDetail = e.has("learningDisabilityDetail") ? e.getString("learningDisabilityDetail") : "-";
                        physicalDisabilityDetails = e.has("physicalDisabilityDetails") ? e.getString("physicalDisabilityDetails") : "-";
                        txtAgeasonMarch = e.has("studentage") ? e.getString("studentage") : "-";
                        pinCode = e.has("pinCode") ? e.getString("pinCode") : "-";
                        isNri = e.has("isNri") ? e.getString("isNri") : "-";
                        visaTillDate = e.has("visaTillDate") ? e.getString("visaTillDate") : "-";

                        matherfName.setText(e.has("motherFirstName") ? e.getString("motherFirstName") : "-");
                        // Moves the cursor to the end of the loaded first name, so typing appends
                        // to it.
                        matherfName.setSelection(matherfName.getText().length());
                        matherMName.setText(e.has("motherMiddleName") ? e.getString("motherMiddleName") : "-");
                        matherLName.setText(e.has("motherLastName") ? e.getString("motherLastName") : "-");
                        edtmatherQual.setText(e.has("motherqualification") ? e.getString("motherqualification") : "-");
                        edtMothAnnualInc.setText(e.has("motheAnnualIncome") ? e.getString("motheAnnualIncome") : "-");
                        edtMothMobileNo.setText(e.has("motherContactNo") ? e.getString("motherContactNo") : "-");
                        edtMothEmail.setText(e.has("motherEmailId") ? e.getString("motherEmailId") : "-");
                        // When the spinner is on home maker, this text is still set but shown
                        // greyed in a disabled field.
                        edtMothOfcAdd.setText(e.has("motherofficeAddress") ? e.getString("motherofficeAddress") : "-");

                        Log.e("mother off add", edtMothOfcAdd.getText().toString());
                        edtMothOfcNo.setText(e.has("motherofficePhoneNo") ? e.getString("motherofficePhoneNo") : "-");
                        // Unlike the keys above, this one has no has() guard. If
                        // ProfilefreezeUnfreeze is missing, getBoolean throws, the rest of this
                        // entry is skipped and the outer catch also skips the course-strength
                        // request.
                        ProfilefreezeUnfreeze=e.getBoolean("ProfilefreezeUnfreeze")+"";

                        Log.e("Profile_Unfreeze_sta",""+ProfilefreezeUnfreeze);

                        // Walks all five entries and selects the one whose text matches
                        // motheroccupation regardless of case. For example, "service" selects
                        // index 2. Both "HOME_MAKER" and "HOME MAKER" select index 3. A value that
                        // matches nothing leaves the spinner where it was, initially on "Select".
                        // A missing motheroccupation key throws here.
                        for (int j = 0; j < motherOccArray.length; j++)
                        {
                            if (e.getString("motheroccupation").equalsIgnoreCase("HOME_MAKER")||e.getString("motheroccupation").equalsIgnoreCase("HOME MAKER"))
                            {
                                spnOfMothOccupation.setSelection(3);
                            }
                          else if (e.getString("motheroccupation").equalsIgnoreCase(motherOccArray[j])) {
                                spnOfMothOccupation.setSelection(j);
                            }
                        }
                    }
                }
                // Runs whenever isError was read, whether it was true or false, as long as nothing
                // in the loop threw.
                getStudentInstituteCourseStrengthDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the student's institute and course strength list after the profile has loaded, using
     * its own modal progress dialog.
     */
    public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentMotherInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]... str) {
            HttpClient objHttpClient = new HttpClient();
            // Same request path as the profile task: the parameter arrays go straight to
            // HttpClient.generateRequest on a worker thread.
            return objHttpClient.generateRequest(str);
        }
        @Override
        protected void onProgressUpdate(String... progressValue) {
            super.onProgressUpdate(progressValue);
        }
        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // A result that is not a JSON object ends the method quietly after the stack trace
                // is printed.
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            try {

                JSONObject json = new JSONObject(result);
                // This response signals failure with an "error" key, not the "isError" key used by
                // the profile response. A missing key throws into the outer catch.
                boolean erroStatus = json.getBoolean("error");
                if (!erroStatus) {
                    try {
                        JSONArray resultArray = json.getJSONArray("stuInstituteCourStrengthDetailsList");
                        // values are read but not kept
                        for (int i = 0; i < resultArray.length(); i++) {
                            JSONObject json_data =resultArray.getJSONObject(i);
                            // getString throws when profileStatus is absent. The inner catch then
                            // stops the loop at that entry without reaching the outer handler.
                            json_data.getString("profileStatus");

                            // The unfreeze request value is optional, so it is read only when the
                            // key exists.
                            if (json_data.has("unfreezRequestStudentProfile")) {
                                json_data.getString("unfreezRequestStudentProfile");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same request handling and parsing as StudentInstituteCourseStrengthDetailsAsyncCall. It is
     * started by getDummyStudentInstituteCourseStrengthDetails instead of by the profile task.
     */
    public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentMotherInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]... str) {
            HttpClient objHttpClient = new HttpClient();
            // The parameter arrays built in getDummyStudentInstituteCourseStrengthDetails are
            // passed unchanged to HttpClient.generateRequest.
            return objHttpClient.generateRequest(str);
        }
        @Override
        protected void onProgressUpdate(String... progressValue) {
            super.onProgressUpdate(progressValue);
        }
        @Override
        protected void onPostExecute(String result) {
            // The dialog closes before parsing, so a bad or empty response does not leave the
            // screen blocked.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Only checks that the result parses as a JSON object. Otherwise the method
                // returns after printing the stack trace.
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            try {
                JSONObject json = new JSONObject(result);
                // A missing or non-boolean "error" key throws into the outer catch, and the list
                // is not read.
                boolean erroStatus = json.getBoolean("error");
                if (!erroStatus) {
                    try {
                        JSONArray resultArray = json.getJSONArray("stuInstituteCourStrengthDetailsList");
                        // values are read but not kept
                        for (int i = 0; i < resultArray.length(); i++) {
                            JSONObject json_data =resultArray.getJSONObject(i);
                            // A missing profileStatus throws and ends the loop through the inner
                            // catch. The entries before it have already been read.
                            json_data.getString("profileStatus");

                            if (json_data.has("unfreezRequestStudentProfile")) {
                                json_data.getString("unfreezRequestStudentProfile");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
