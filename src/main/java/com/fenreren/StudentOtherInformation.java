/*
 * Shows and loads the "other information" part of a student profile: doctor details, medical
 * history, food allergy, blood group, physical and learning disability, and other challenges.
 * onCreate binds the views, fills the three spinners from fixed arrays and then starts
 * PersonalInformationAsyncCall through getStudentMotherDetails. That task's onPostExecute copies
 * every field of the returned student record into the activity's public strings, writes the
 * medical fields into the form, and sets the radio buttons and spinner positions. It then calls
 * getStudentInstituteCourseStrengthDetails, which starts a second request. The save, freeze and
 * unfreeze tasks end their success paths by calling that same follow-up request, while clicks and
 * spinner selections only toggle which detail inputs are visible.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One object serves as several listeners. onClick handles the buttons and all four Yes/No radio
 * buttons. onItemSelected is wired only to the learning-disability spinner. The
 * physical-disability spinner uses its own anonymous listener instead.
 */
public class StudentOtherInformation extends Activity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener
        , AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    private static final int PICK_FILE_REQUEST = 1;
    Spinner spnPhyDisablity, spnLearingDisablity, spnBloodGroup;
    TextView lblFoodAllergy, lblSpecifyAllergy, lblSpecifyMedicalHistory,
            lblMedicalHistory, lblPhyDisability, lblOtherPhysicalDisability,
            lblLearDisablity, lblOtherLearningDisablity, textView;
    RadioGroup radioGroup, medRadioGroup;
    RadioButton rbnYes, rbnNo, medRbnYes, medRbnNo;
    LinearLayout llSaveFreeze, medInfoLayout;
    Button btnSaveStudInfo, saveProfileFreeze, btnReqToUnfreeze, btnBack;
    /**
     * Set only in onClick to "TRUE" or "FALSE", mirroring rbnYes and medRbnYes. Both stay null
     * until a view wired to onClick is clicked for the first time.
     */
    String Flag, Flag1;
    EditText DrFirstName, DrMiddleName, DrLastName, DrAddress, DrMobNo, txtMedHistory, edtPhyDisablity,
            edtLearDisablity, otherChallenges, txtAllergy;
    TextView txtMedInfo;
    /**
     * Every profile field the server returns is kept here, not just the ones this screen shows.
     * onCreate resets them before each load, and PersonalInformationAsyncCall.onPostExecute
     * overwrites them per record, using "-" when a key is absent.
     */
    public String isTemp, CbseRegistrationNo, fName, mName, lName, dob, Gender, placeOfBirth, nationality,
            aadharCard, motherTongue, religion, cast, subCast, category,
            address, schoolName, countryList, state, studentcity, lastClassAttended, boardPattern,
            fatherfirstName, fathermiddleName, fatherlastName, fathqualification, fathOccupation,
            yearOfPassing, fatherannulaincome, fatherContactNo, fatherEmail, stateId, fatherOfficeAddress, fatherOfficeContactNo,
            emergencyGurdianfirstName, emergencyguardianmiddleName, emergencyGuardianlastName, emergencyGuardianContactNo,
            fatherSkillContribution, motherSkillContribution, txtAgeasonMarch, pinCode, isNri,
            visaTillDate, motherFirstName, motherMiddleName, motherLastName, motherqualification,motheroccupation,
            motheAnnualIncome, motherContactNo, motherEmailId, studentcityId, motherofficeAddress,
            motherofficePhoneNo, relationToChild, edtmatherQual, spnOfMothOccupation,
            ProfilefreezeUnfreeze;

    /**
     * The order of each array is also the spinner position order. The fetch callback maps a server
     * value to a position by its index here, so an array and its adapter must always stay in the
     * same order.
     */
    String[] bloodGroupArray, physicalDisabilityDetailsArray, learningDisabilityArray, documentsTblHeading;
    LinearLayout btnLayout;
    TableLayout tblDocuments;
    /**
     * headingList is a mutable copy of documentsTblHeading; attachmentFileNameList starts empty on
     * each onCreate.
     */
    List<String> headingList, attachmentFileNameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below; otherwise each lookup returns
        // null.
        setContentView(R.layout.fragment_other_information);

        isTemp = "";
        CbseRegistrationNo = "";
        fName = "";
        mName = "";
        lName = "";
        dob = "";
        Gender = "";
        placeOfBirth = "";
        nationality = "";
        aadharCard = "";
        motherTongue = "";
        religion = "";
        cast = "";
        subCast = "";
        category = "";
        address = "";
        schoolName = "";
        countryList = "";
        state = "";
        studentcity = "";
        lastClassAttended = "";
        boardPattern = "";
        fatherfirstName = "";
        fathermiddleName = "";
        // Unlike most neighbouring fields, this one and fatherEmail start as null rather than "";
        // a successful load replaces them with the server value or "-".
        fatherlastName = null;
        fathqualification = "";
        fathOccupation = "";
        yearOfPassing = "";
        fatherannulaincome = "";
        fatherContactNo = "";
        fatherEmail = null;
        stateId = "";
        fatherOfficeAddress = "";
        fatherOfficeContactNo = "";
        emergencyGurdianfirstName = "";
        emergencyguardianmiddleName = "";
        emergencyGuardianlastName = "";
        emergencyGuardianContactNo = "";
        fatherSkillContribution = "";
        motherSkillContribution = "";
        txtAgeasonMarch = "";
        pinCode = "";
        isNri = "";
        visaTillDate = "";
        motherFirstName = "";
        motherMiddleName = "";
        motherLastName = "";
        motherqualification = "";
        motheroccupation = "";
        motheAnnualIncome = "";
        motherContactNo = "";
        motherEmailId = "";
        studentcityId = "";
        motherofficeAddress = "";
        motherofficePhoneNo = "";
        relationToChild = "";
        edtmatherQual = "";
        spnOfMothOccupation = "";
        ProfilefreezeUnfreeze = "";

        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
        getActionBar().setTitle("Other Information");
        getActionBar().setDisplayShowHomeEnabled(true);
        // With home-as-up enabled, a tap on the action bar icon arrives in onOptionsItemSelected
        // as android.R.id.home.
        getActionBar().setDisplayHomeAsUpEnabled(true);

        btnLayout = (LinearLayout) findViewById(R.id.btnLayout);
        // The button bar is shown explicitly. btnBack is the only view with its own case in
        // onClick's switch.
        btnLayout.setVisibility(View.VISIBLE);
        btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        DrFirstName = (EditText) findViewById(R.id.DrFirstName);
        DrFirstName.setTextColor(Color.BLACK);
        DrMiddleName = (EditText) findViewById(R.id.DrMiddleName);
        DrMiddleName.setTextColor(Color.BLACK);
        DrLastName = (EditText) findViewById(R.id.DrLastName);
        DrLastName.setTextColor(Color.BLACK);
        DrAddress = (EditText) findViewById(R.id.DrAddress);
        DrAddress.setTextColor(Color.BLACK);
        DrMobNo = (EditText) findViewById(R.id.DrMobNo);
        DrMobNo.setTextColor(Color.BLACK);
        otherChallenges = (EditText) findViewById(R.id.otherChallenges);
        otherChallenges.setTextColor(Color.BLACK);

        lblSpecifyAllergy = (TextView) findViewById(R.id.lblSpecifyAllergy);
        // The allergy detail label and input start hidden to match rbnNo being checked below. They
        // reappear when Yes is clicked or when the server reports foodAllergy as true.
        lblSpecifyAllergy.setVisibility(View.GONE);
        txtAllergy = (EditText) findViewById(R.id.txtAllergy);
        txtAllergy.setVisibility(View.GONE);
        txtMedInfo = (TextView) findViewById(R.id.txtMedInfo);
        txtMedHistory = (EditText) findViewById(R.id.txtMedHistory);
        lblSpecifyMedicalHistory = (TextView) findViewById(R.id.lblSpecifyMedicalHistory);
        lblMedicalHistory = (TextView) findViewById(R.id.textView7);
        lblPhyDisability = (TextView) findViewById(R.id.lblPhysicalDisability);
        edtPhyDisablity = (EditText) findViewById(R.id.edtPhyDisablity);
        lblOtherPhysicalDisability = (TextView) findViewById(R.id.lblOtherPhysicalDisability);
        lblLearDisablity = (TextView) findViewById(R.id.lblLearDisablity);
        edtLearDisablity = (EditText) findViewById(R.id.edtLearDisablity);
        lblOtherLearningDisablity = (TextView) findViewById(R.id.lblOtherLearningDisablity);

        llSaveFreeze = (LinearLayout) findViewById(R.id.llSaveFreeze);
        // The save/freeze bar starts hidden, although its two buttons still get this activity as
        // click listener.
        llSaveFreeze.setVisibility(View.GONE);
        btnSaveStudInfo = (Button) findViewById(R.id.btnSaveStudInfo);
        btnSaveStudInfo.setOnClickListener(this);
        saveProfileFreeze = (Button) findViewById(R.id.saveProfileFreeze);
        saveProfileFreeze.setOnClickListener(this);

        medInfoLayout = (LinearLayout) findViewById(R.id.medInfoLayout);

        lblFoodAllergy = (TextView) findViewById(R.id.lblFoodAllergy);
        rbnYes = (RadioButton) findViewById(R.id.rbnYes);
        rbnNo = (RadioButton) findViewById(R.id.rbnNo);

        medRbnYes = (RadioButton) findViewById(R.id.medRbnYes);
        medRbnNo = (RadioButton) findViewById(R.id.medRbnNo);

        // setChecked does not fire the click listeners registered here, so the allergy detail
        // views are hidden directly above instead of through onClick.
        rbnNo.setChecked(true);
        rbnYes.setOnClickListener(this);
        rbnNo.setOnClickListener(this);

        medRbnYes.setOnClickListener(this);
        medRbnNo.setOnClickListener(this);
        medRbnNo.setChecked(true);

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        // Both groups report to onCheckedChanged, whose body is empty. Visibility switching
        // therefore happens only through the per-button click listeners and the fetch callback.
        radioGroup.setOnCheckedChangeListener(this);

        medRadioGroup = (RadioGroup) findViewById(R.id.medRadioGroup);
        medRadioGroup.setOnCheckedChangeListener(this);

        tblDocuments = (TableLayout) findViewById(R.id.tblDocuments);

        // The blood group list has no placeholder, so index 0 ("A+") stays selected whenever the
        // server value matches nothing. Both disability lists start with "Select" at index 0 and
        // end with "OTHERS", the entry that reveals a free-text input.
        bloodGroupArray = new String[]{"A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};
        physicalDisabilityDetailsArray = new String[]{"Select", "DYSLEXIA", "DYSGRAPHIA", "DYSCALCULLIA", "ADHD", "AUTISM", "OTHERS"};
        learningDisabilityArray = new String[]{"Select", "VISUAL_IMPAIRMENT", "HEARING_IMPAIRMENT", "POLIO", "DIFFICULTY_IN_MOBILITY", "OTHERS"};
        documentsTblHeading = new String[]{"Sr No.", "Document Name", "Upload", "Uploaded Document Name"};

        spnLearingDisablity = (Spinner) findViewById(R.id.spnLearingDisablity);
        // This spinner reports to the activity's onItemSelected, which reads spnLearingDisablity
        // directly rather than its adapterView argument.
        spnLearingDisablity.setOnItemSelectedListener(this);
        spnPhyDisablity = (Spinner) findViewById(R.id.spnPhyDisablity);
        spnBloodGroup = (Spinner) findViewById(R.id.spnBloodGroup);

        // Arrays.asList gives a fixed-size list, so it is wrapped in an ArrayList to allow entries
        // to be added or removed later.
        headingList = new ArrayList<String>(Arrays.asList(documentsTblHeading));
        attachmentFileNameList = new ArrayList<>();

        // spinner_item styles the closed spinner and dropdown_item styles the open list. The same
        // pair is used for all three spinners.
        ArrayAdapter<String> a1 = new ArrayAdapter<String>(StudentOtherInformation.this, R.layout.spinner_item, bloodGroupArray);
        a1.setDropDownViewResource(R.layout.dropdown_item);
        spnBloodGroup.setAdapter(a1);

        ArrayAdapter<String> a2 = new ArrayAdapter<String>(StudentOtherInformation.this, R.layout.spinner_item, physicalDisabilityDetailsArray);
        a2.setDropDownViewResource(R.layout.dropdown_item);
        spnPhyDisablity.setAdapter(a2);

        ArrayAdapter<String> a3 = new ArrayAdapter<String>(StudentOtherInformation.this, R.layout.spinner_item, learningDisabilityArray);
        a3.setDropDownViewResource(R.layout.dropdown_item);
        spnLearingDisablity.setAdapter(a3);

        // Also runs when the fetch callback calls setSelection on this spinner. A loaded "OTHERS"
        // value therefore reveals edtPhyDisablity, which by then already holds the server's detail
        // text.
        spnPhyDisablity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The comparison uses trim and ignores case, so the "OTHERS" entry matches
                // whatever casing the array uses.
                if (spnPhyDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("OTHERS")) {
                    lblPhyDisability.setText(R.string.physical_disability);
                    lblOtherPhysicalDisability.setVisibility(View.VISIBLE);
                    edtPhyDisablity.setVisibility(View.VISIBLE);
                } else {
                    lblPhyDisability.setText("Physical Disability ");
                    lblOtherPhysicalDisability.setVisibility(View.GONE);
                    edtPhyDisablity.setVisibility(View.GONE);
                }
            }

            // When nothing is selected, the visibility from the last selection is left as it was.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnReqToUnfreeze = (Button) findViewById(R.id.btnReqToUnfreeze);
        btnReqToUnfreeze.setOnClickListener(this);

        // Called last, because the task's onPostExecute writes into the views bound above and
        // would fail on any that were still null.
        getStudentMotherDetails();

    }

    /**
     * Reads base_url, authToken and studentId from the private "authDetails" preferences,
     * defaulting each to "". It passes three arrays to PersonalInformationAsyncCall. The
     * thread-pool executor lets this task run alongside other AsyncTasks instead of queueing
     * behind them on the default serial executor.
     */
    public void getStudentMotherDetails() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        PersonalInformationAsyncCall task = new PersonalInformationAsyncCall();
        // First array: the full endpoint URL, the HTTP method and two further flags, all passed to
        // HttpClient.generateRequest as they are.
        String[] s1 = {sharedPreferences.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm", "POST", "true", "true"};
        // Parameter names and values are parallel arrays: "authToken" pairs with the stored token
        // and "studentId" with the stored id, by index.
        String[] s2 = {"authToken", "studentId"};
        String[] s3 = {sharedPreferences.getString("authToken", ""), sharedPreferences.getString("studentId", "")};
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{s1, s2, s3});
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Reads spnLearingDisablity regardless of which view fired, so this handler is correct
        // only while that spinner is the only one registered with the activity. Selecting "OTHERS"
        // (index 5) shows the extra label and input; any other entry hides them.
        if (spnLearingDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("OTHERS")) {
            lblLearDisablity.setText(R.string.learning_disability);
            lblOtherLearningDisablity.setVisibility(View.VISIBLE);
            edtLearDisablity.setVisibility(View.VISIBLE);
            // Logs the EditText object's toString, not the text it contains.
            Log.e("edtLearDisablity", edtLearDisablity + " ");
        } else {
            lblLearDisablity.setText("Learning Disability ");
            lblOtherLearningDisablity.setVisibility(View.GONE);
            edtLearDisablity.setVisibility(View.GONE);
        }
    }

    /**
     * With no selection, the learning-disability views keep whatever visibility they last had.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Sends only the auth token, with the same three-array layout as getStudentMotherDetails. Any
     * exception while reading preferences or starting the task is printed, not thrown, so the
     * caller's onPostExecute always finishes.
     */
    private void getStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
            StudentInstituteCourseStrengthDetailsAsyncCall task = new StudentInstituteCourseStrengthDetailsAsyncCall();
            String s1[] = {sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm", "POST", "true", "true"};
            String s2[] = {"authToken"};
            String s3[] = {sharedPreferences.getString("authToken", "")};
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{s1, s2, s3});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onClick(View view) {
        if (rbnYes.isChecked()) {
            lblFoodAllergy.setText(R.string.food_allergy);
            Flag = "TRUE";
            lblSpecifyAllergy.setVisibility(View.VISIBLE);
            txtAllergy.setVisibility(View.VISIBLE);
        } else {
            lblFoodAllergy.setText("Food Allergy");
            Flag = "FALSE";
            txtAllergy.setVisibility(View.GONE);
            lblSpecifyAllergy.setVisibility(View.GONE);
        }
        // The medical history pair follows the same rule. medRbnYes checked sets Flag1 to "TRUE"
        // and shows txtMedHistory; otherwise the input and its label are hidden.
        if (medRbnYes.isChecked()) {
            Flag1 = "TRUE";
            lblSpecifyMedicalHistory.setVisibility(View.VISIBLE);
            lblMedicalHistory.setText(R.string.medical_history);
            txtMedHistory.setVisibility(View.VISIBLE);
        } else {
            Flag1 = "FALSE";
            lblMedicalHistory.setText("Medical History ");
            txtMedHistory.setVisibility(View.GONE);
            lblSpecifyMedicalHistory.setVisibility(View.GONE);
        }
        // Each click re-registers this listener. Until some view wired to onClick has been clicked
        // once, tapping txtMedInfo does nothing from this code and medInfoLayout keeps its layout
        // visibility.
        txtMedInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                medInfoLayout.setVisibility(View.VISIBLE);
            }
        });

        // Only btnBack has a case here. Clicks from the radio buttons and the save, freeze and
        // unfreeze buttons only run the visibility sync above.
        switch (view.getId()) {
            case R.id.btnBack:
                // Opens StudentMotherInformation on top of this screen without finishing it, so
                // Back from there returns here.
                Intent i = new Intent(StudentOtherInformation.this, StudentMotherInformation.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case opens the dashboard and finishes this screen. Every item, home included,
        // still reaches super.onOptionsItemSelected for its return value.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                Intent i = new Intent(this, StudentDashBoardActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back always opens the dashboard instead of the previous screen in the stack, then
        // finishes this activity with a slide animation.
        Intent intent = new Intent(this, StudentDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }
    /**
     * Loads the full student profile. onPreExecute blocks the screen with a non-cancelable spinner
     * dialog, doInBackground performs the request on a worker thread, and onPostExecute parses the
     * result on the UI thread, where touching the views is allowed.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentOtherInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... save_stu_details) {
            HttpClient httpClient = new HttpClient();
            // Returns the raw response body from HttpClient. No view may be touched here, since
            // this runs off the UI thread.
            return httpClient.generateRequest(save_stu_details);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is closed before any parsing, so it is gone even when parsing returns
            // early.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // This first parse is only a validity check. If the result cannot be parsed as a JSON
            // object, the method returns without changing any field or view and without starting
            // the follow-up request.
            try {
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    return;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // isError must exist and be boolean-like, otherwise getBoolean throws to the outer
                // catch. When it is true, the records are skipped but the follow-up request at the
                // end still runs.
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray jArray = jsonObject.getJSONArray("studentFormDetails");

                    // Each record overwrites the same fields and views, so when the array holds
                    // several records the last one wins. An empty array leaves the values set in
                    // onCreate.
                    for (int i = 0; i < jArray.length(); i++) {
                        // Retrieving Student Information Data

                        JSONObject jsonObject1 = jArray.getJSONObject(i);
                        // Each optional key uses a has/getString pair, so a missing key becomes
                        // "-" instead of throwing.
                        isTemp = jsonObject1.has("isTemp") ? jsonObject1.getString("isTemp") : "-";
                        CbseRegistrationNo = jsonObject1.has("cbseRegistrationNo") ? jsonObject1.getString("cbseRegistrationNo") : "-";
                        fName = jsonObject1.has("firstName") ? jsonObject1.getString("firstName") : "-";
                        mName = jsonObject1.has("middleName") ? jsonObject1.getString("middleName") : "-";
                        lName = jsonObject1.has("lastName") ? jsonObject1.getString("lastName") : "-";
                        dob = jsonObject1.has("dob") ? jsonObject1.getString("dob") : "-";
                        Gender = jsonObject1.has("Gender") ? jsonObject1.getString("Gender") : "-";
                        placeOfBirth = jsonObject1.has("PlaceOfBirth") ? jsonObject1.getString("PlaceOfBirth") : "-";
                        nationality = jsonObject1.has("Nationality") ? jsonObject1.getString("Nationality") : "-";
                        aadharCard = jsonObject1.has("adharcardNo") ? jsonObject1.getString("adharcardNo") : "-";
                        motherTongue = jsonObject1.has("motherTongue") ? jsonObject1.getString("motherTongue") : "-";
                        religion = jsonObject1.has("religionId") ? jsonObject1.getString("religionId") : "-";
                        cast = jsonObject1.has("Caste") ? jsonObject1.getString("Caste") : "-";
                        subCast = jsonObject1.has("subCast") ? jsonObject1.getString("subCast") : "-";
                        category = jsonObject1.has("category") ? jsonObject1.getString("category") : "-";
                        address = jsonObject1.has("address") ? jsonObject1.getString("address") : "-";
                        schoolName = jsonObject1.has("schoolName") ? jsonObject1.getString("schoolName") : "-";
                        countryList = jsonObject1.has("country") ? jsonObject1.getString("country") : "-";
                        state = jsonObject1.has("state") ? jsonObject1.getString("state") : "-";
                        studentcity = jsonObject1.has("city") ? jsonObject1.getString("city") : "-";
                        lastClassAttended = jsonObject1.has("lastClassAttende") ? jsonObject1.getString("lastClassAttende") : "-";
                        boardPattern = jsonObject1.has("boardPattern") ? jsonObject1.getString("boardPattern") : "-";

                        // Retrieving Student's Father and Mother Information Data

                        fatherfirstName = jsonObject1.has("fatherFirstName") ? jsonObject1.getString("fatherFirstName") : "-";
                        fathermiddleName = jsonObject1.has("fatherMiddleName") ? jsonObject1.getString("fatherMiddleName") : "-";
                        fatherlastName = jsonObject1.has("fatherlasteName") ? jsonObject1.getString("fatherlasteName") : "-";
                        motherFirstName = jsonObject1.has("motherFirstName") ? jsonObject1.getString("motherFirstName") : "-";
                        motherMiddleName = jsonObject1.has("motherMiddleName") ? jsonObject1.getString("motherMiddleName") : "-";
                        motherLastName = jsonObject1.has("motherLastName") ? jsonObject1.getString("motherLastName") : "-";
                        motherqualification = jsonObject1.has("motherqualification") ? jsonObject1.getString("motherqualification") : "-";
                        motheroccupation = jsonObject1.has("motheroccupation") ? jsonObject1.getString("motheroccupation") : "-";
                        fathqualification = jsonObject1.has("fatherqualification") ? jsonObject1.getString("fatherqualification") : "-";
                        fathOccupation = jsonObject1.has("fatheroccuopation") ? jsonObject1.getString("fatheroccuopation") : "-";
                        yearOfPassing = jsonObject1.has("yearOfPassing") ? jsonObject1.getString("yearOfPassing") : "-";
                        fatherannulaincome = jsonObject1.has("fatherAnnualIncome") ? jsonObject1.getString("fatherAnnualIncome") : "-";
                        motheAnnualIncome = jsonObject1.has("motheAnnualIncome") ? jsonObject1.getString("motheAnnualIncome") : "-";
                        fatherContactNo = jsonObject1.has("fatherContactNo") ? jsonObject1.getString("fatherContactNo") : "-";
                        motherContactNo = jsonObject1.has("motherContactNo") ? jsonObject1.getString("motherContactNo") : "-";
                        fatherEmail = jsonObject1.has("fatherEmailId") ? jsonObject1.getString("fatherEmailId") : "-";
                        motherEmailId = jsonObject1.has("motherEmailId") ? jsonObject1.getString("motherEmailId") : "-";
                        // These four fields read the same keys as motherqualification,
                        // motheroccupation, state and city, so each pair always holds identical
                        // values after a load.
                        edtmatherQual = jsonObject1.has("motherqualification") ? jsonObject1.getString("motherqualification") : "-";
                        spnOfMothOccupation = jsonObject1.has("motheroccupation") ? jsonObject1.getString("motheroccupation") : "-";
                        stateId = jsonObject1.has("state") ? jsonObject1.getString("state") : "-";
                        studentcityId = jsonObject1.has("city") ? jsonObject1.getString("city") : "-";
                        fatherOfficeAddress = jsonObject1.has("fatherOfficeAddress") ? jsonObject1.getString("fatherOfficeAddress") : "-";
                        motherofficeAddress = jsonObject1.has("motherofficeAddress") ? jsonObject1.getString("motherofficeAddress") : "-";
                        fatherOfficeContactNo = jsonObject1.has("fatherOfficePhoneNo") ? jsonObject1.getString("fatherOfficePhoneNo") : "-";
                        motherofficePhoneNo = jsonObject1.has("motherofficePhoneNo") ? jsonObject1.getString("motherofficePhoneNo") : "-";

                        emergencyGurdianfirstName = jsonObject1.has("guardianFirstName") ? jsonObject1.getString("guardianFirstName") : "-";
                        emergencyguardianmiddleName = jsonObject1.has("guardianMiddleName") ? jsonObject1.getString("guardianMiddleName") : "-";
                        emergencyGuardianlastName = jsonObject1.has("guardianLastName") ? jsonObject1.getString("guardianLastName") : "-";
                        relationToChild = jsonObject1.has("relationToChild") ? jsonObject1.getString("relationToChild") : "-";
                        emergencyGuardianContactNo = jsonObject1.has("guardianContactNo") ? jsonObject1.getString("guardianContactNo") : "-";
                        fatherSkillContribution = jsonObject1.has("fatherSkillContribution") ? jsonObject1.getString("fatherSkillContribution") : "-";
                        motherSkillContribution = jsonObject1.has("motherSkillContribution") ? jsonObject1.getString("motherSkillContribution") : "-";
                        txtAgeasonMarch = jsonObject1.has("studentage") ? jsonObject1.getString("studentage") : "-";
                        pinCode = jsonObject1.has("pinCode") ? jsonObject1.getString("pinCode") : "-";
                        isNri = jsonObject1.has("isNri") ? jsonObject1.getString("isNri") : "-";
                        visaTillDate = jsonObject1.has("visaTillDate") ? jsonObject1.getString("visaTillDate") : "-";

                        // Retrieving Student's Other Information Data

                        DrFirstName.setText(jsonObject1.has("doctorFirstName") ? jsonObject1.getString("doctorFirstName") : "-");
                        DrMiddleName.setText(jsonObject1.has("doctorMiddleName") ? jsonObject1.getString("doctorMiddleName") : "-");
                        DrLastName.setText(jsonObject1.has("doctorLastName") ? jsonObject1.getString("doctorLastName") : "-");
                        DrAddress.setText(jsonObject1.has("doctorAddress") ? jsonObject1.getString("doctorAddress") : "-");
                        DrMobNo.setText(jsonObject1.has("doctorNo") ? jsonObject1.getString("doctorNo") : "-");

                        // These placeholders may be replaced below: the medical and allergy detail
                        // inputs are set again from their raw keys when the matching flag is true.
                        txtMedHistory.setText(jsonObject1.has("medicalHistoryDetail") ? jsonObject1.getString("medicalHistoryDetail") : "-");
                        otherChallenges.setText(jsonObject1.has("otherchalenges") ? jsonObject1.getString("otherchalenges") : "-");
                        txtAllergy.setText(jsonObject1.has("foodAllergyDetail") ? jsonObject1.getString("foodAllergyDetail") : "-");
                        edtPhyDisablity.setText(jsonObject1.has("physicalDisabilityDetails") ? jsonObject1.getString("physicalDisabilityDetails") : "-");
                        edtLearDisablity.setText(jsonObject1.has("learningDisabilityDetail") ? jsonObject1.getString("learningDisabilityDetail") : "-");

                        // Read without a has check, so a record lacking ProfilefreezeUnfreeze
                        // throws to the outer catch. The radio buttons and spinners are then left
                        // unset and the follow-up request is skipped. When present, the value is
                        // stored as "true" or "false".
                        ProfilefreezeUnfreeze = String.valueOf(jsonObject1.getBoolean("ProfilefreezeUnfreeze"));
                        Log.e("Profile_Unfreeze_sta", ProfilefreezeUnfreeze+"");

                        // Any casing of "true" counts as yes; every other value selects No. The
                        // key itself is required, because getString throws when it is missing.
                        if(jsonObject1.getString("medicalHistory").equalsIgnoreCase("True") ||
                                jsonObject1.getString("medicalHistory").equalsIgnoreCase("TRUE")){

                            // Replaces the "-" placeholder with the raw detail text. In this
                            // branch medicalHistoryDetail must exist, or getString throws.
                            txtMedHistory.setText(jsonObject1.getString("medicalHistoryDetail"));
                            txtMedHistory.setVisibility(View.VISIBLE);
                            lblSpecifyMedicalHistory.setVisibility(View.VISIBLE);
                            lblMedicalHistory.setText(R.string.medical_history);
                            // Both buttons are set explicitly because setChecked does not trigger
                            // onClick. The matching visibility is therefore applied by hand in
                            // each branch.
                            medRbnYes.setChecked(true);
                            medRbnNo.setChecked(false);

                        }else{

                            lblSpecifyMedicalHistory.setVisibility(View.GONE);
                            txtMedHistory.setVisibility(View.GONE);
                            medRbnYes.setChecked(false);
                            medRbnNo.setChecked(true);
                        }
                        // Same rule as medicalHistory: any casing of "true" reveals the allergy
                        // detail input and checks Yes, anything else hides it and checks No. The
                        // foodAllergy key must be present.
                        if(jsonObject1.getString("foodAllergy").equalsIgnoreCase("True")||
                                jsonObject1.getString("foodAllergy").equalsIgnoreCase("TRUE")){

                            txtAllergy.setText(jsonObject1.getString("foodAllergyDetail"));
                            lblFoodAllergy.setText(R.string.food_allergy);
                            lblSpecifyAllergy.setVisibility(View.VISIBLE);
                            txtAllergy.setVisibility(View.VISIBLE);
                            rbnYes.setChecked(true);
                            rbnNo.setChecked(false);

                        }else{
                            lblFoodAllergy.setText("Food Allergy");
                            lblSpecifyAllergy.setVisibility(View.GONE);
                            txtAllergy.setVisibility(View.GONE);
                            rbnYes.setChecked(false);
                            rbnNo.setChecked(true);

                        }

                        // Looks for a case-insensitive match against every entry. Example: a
                        // server value "ab-" matches "AB-" at index 5, so setSelection(5). With no
                        // match the spinner keeps its current position, "A+" after onCreate.
                        for(int j=0;j<bloodGroupArray.length;j++){
                            if(jsonObject1.getString("bloodGroup").equalsIgnoreCase(bloodGroupArray[j])){
                                spnBloodGroup.setSelection(j);
                            }
                        }
                        // A match on "OTHERS" at index 6 fires the anonymous spinner listener,
                        // which reveals the free-text physical disability input.
                        for(int k=0;k<physicalDisabilityDetailsArray.length;k++){
                            if(jsonObject1.getString("physicalDisability").equalsIgnoreCase(physicalDisabilityDetailsArray[k])){
                                spnPhyDisablity.setSelection(k);
                            }
                        }
                        // A match on "OTHERS" at index 5 fires the activity's onItemSelected,
                        // which reveals edtLearDisablity.
                        for(int l=0;l<learningDisabilityArray.length;l++){
                            if(jsonObject1.getString("learningDisability").equalsIgnoreCase(learningDisabilityArray[l])){
                                spnLearingDisablity.setSelection(l);
                            }
                        }

                    }
                }
                // Chains the second request after parsing. It is reached only if no exception was
                // thrown above, including when isError was true.
                getStudentInstituteCourseStrengthDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Handles the response to a profile save, using the same dialog and validity-check pattern as
     * the load task. On success it expects a "saveStuPro" array of objects with "responseText".
     */
    public class SaveStudentDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentOtherInformation.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {

            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    return;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);

                // When isError is true, nothing is shown to the user and no follow-up request
                // runs.
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jArray = jsonObject.getJSONArray("saveStuPro");
                        // Each entry produces its own toast and its own follow-up request.
                        // Example: two entries give two toasts and two course-strength requests
                        // running in parallel.
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jsonObject1 = jArray.getJSONObject(i);
                            String respose = jsonObject1.getString("responseText");
                            Toast.makeText(StudentOtherInformation.this, respose, Toast.LENGTH_LONG).show();
                            getStudentInstituteCourseStrengthDetails();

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
     * Handles the response to a profile freeze. It shows a fixed message instead of reading the
     * server text.
     */
    public class FreezeStudentDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentOtherInformation.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();

        }

        @Override
        protected String doInBackground(String[]... freeze_stu_details) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(freeze_stu_details);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    return;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jArray = jsonObject.getJSONArray("saveStuPro");
                        for (int i = 0; i < jArray.length(); i++) {
                            // The entry is fetched only so that a non-object element throws. That
                            // aborts the loop before its toast, and any earlier entries have
                            // already shown theirs.
                            jArray.getJSONObject(i);

                            // One fixed toast and one follow-up request per array entry, so an
                            // empty "saveStuPro" array shows nothing and triggers no request.
                            Toast.makeText(StudentOtherInformation.this, "Profile frozen successfully...!!", Toast.LENGTH_LONG).show();
                            getStudentInstituteCourseStrengthDetails();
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
     * Handles the response to an unfreeze request. Unlike the save and freeze tasks, it reads a
     * single top-level "success" string instead of an array.
     */
    public class UnFreezeStudentCallDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentOtherInformation.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... saveStuProfile) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(saveStuProfile);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    return;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (!jsonObject.getBoolean("isError")) {
                    try {

                        // If "success" is missing, getString throws before the toast, and the
                        // follow-up request on the next line is skipped with it.
                        Toast.makeText(StudentOtherInformation.this, jsonObject.getString("success"), Toast.LENGTH_LONG).show();
                        getStudentInstituteCourseStrengthDetails();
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
     * Fetches course-strength details after every successful load, save, freeze or unfreeze, using
     * the same dialog and validity-check pattern as the other tasks.
     */
    public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentOtherInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    return;
                } catch (Exception ee) {
                    ee.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // This response signals failure under the key "error", not "isError". A missing
                // key throws to the outer catch.
                if (!jsonObject.getBoolean("error")) {
                    try {
                        // The list must be present when error is false. If it is absent, the inner
                        // catch prints the exception and the method ends.
                        JSONArray jArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");

                        for (int i = 0; i < jArray.length(); i++) {

                            JSONObject jsonObject1 = jArray.getJSONObject(i);
                            // The status fields are read but not applied to the layout
                            jsonObject1.getString("profileStatus");
                            // profileStatus is required in each entry, and a missing one stops the
                            // loop at that entry. unfreezRequestStudentProfile is optional and is
                            // read only when present.
                            if (jsonObject1.has("unfreezRequestStudentProfile")) {
                                jsonObject1.getString("unfreezRequestStudentProfile");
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
