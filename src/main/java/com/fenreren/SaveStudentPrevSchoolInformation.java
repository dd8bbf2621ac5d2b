/*
 * Activity that loads a student's full profile from the server, lets the user edit the
 * previous-school part (school name, state, city, board, last class attended, year of passing) and
 * posts the whole profile back. On create it starts two requests to the same profile endpoint. One
 * fills the form and many String fields that the save later sends back. The other stores the saved
 * state and city names, then starts a chain: course-strength status, then the state list, then the
 * city list, each begun from the previous handler's onPostExecute. The state and city spinners are
 * backed by parallel lists whose index 0 is a "Select" placeholder, and saving maps the selected
 * positions to ids through those lists. Each AsyncTask here shows a non-cancelable progress
 * dialog, runs its request through HttpClient.generateRequest in the background and stops quietly
 * when the response is not a JSON object.
 */
package com.fenreren;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles its own button clicks in onClick; btnPrevious and saveProfile both register this
 * activity as their listener in onCreate.
 */
public class SaveStudentPrevSchoolInformation extends Activity implements View.OnClickListener {

    EditText edtSbFN, edtSbMN, edtSbLN, edtSbGrNo, edtSbEduDetails, edtprevSchoolName;
    TextView addsibInfo;
    Button btnPrevious, saveProfile;
    LinearLayout lLaySibInfo, btnLayout, saveBtnLayout;
    TableLayout tblSibInfo;

    /**
     * spnState and spnCity are filled from the server at run time, while the board, class and year
     * spinners use fixed or locally built lists.
     */
    Spinner spnCity,  spnPrevBoard, spnLstClass, spnYrOfPass,spnState;
 ArrayAdapter<String> spnStateAdapter;
     List<String> spnStateList;
 ArrayAdapter<String> spnCityAdapter;
     List<String> spnCityList;
     /**
      * Both maps start in onCreate as a single "Select" entry and are replaced by fresh id-to-name
      * maps when the state or city list arrives.
      */
     Map<String,String> spnStateMap;
    Map<String,String> spnCityMap;

     /**
      * Parallel to the spinner lists: position p in spnState or spnCity names the entry whose id
      * sits at index p here, with index 0 holding the placeholder id 0. Both lists are assigned
      * only by the list handlers, together with the matching spinner adapters.
      */
     List spnCityIdList;
    List spnStateIdList;
    /**
     * Holds the full current year from Calendar.YEAR, read once when the activity object is
     * created; onCreate counts down from it to build the year-of-passing choices.
     */
    int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Year strings for spnYrOfPass, newest first; PersonalInformationAsyncCall also scans this
     * list to find the position of the saved year.
     */
    List<String> yearOfPassing = new ArrayList<String>();
    /**
     * Column titles for the sibling table; addTableHeading emits them in this order, and
     * PersonalInformationAsyncCall adds each row's cells in the same order.
     */
    String[] sibTableHeading = {"First Name", "Middle Name", "Last Name", "Class", "GR.No"};
    /**
     * Board choices for spnPrevBoard; the loader selects by a case-insensitive match against these
     * strings, and the save sends the selected text as boardPattern.
     */
    String[] boardList = {"ICSE", "CBSE", "State Board", "NA"};
    /**
     * Class choices for spnLstClass, matched case-insensitively against the saved lastClassAttende
     * and sent back as lastClassAttended.
     */
    String[] classAttenList = {"NURSERY", "JR.KG", "SENIORKG", "STD.I", "STD.II", "STD.III", "STD.IV",
            "STD.V", "STD.VI", "STD.VII", "STD.VIII", "STD.IX", "STD.X", "STD.XI", "STD.XII"};

    /**
     * These profile fields start empty and are overwritten by PersonalInformationAsyncCall.
     * onClick posts them back unchanged with the save, so a save made before that load finishes
     * sends empty strings for them.
     */
    String is_temp = "";
    String cbse_Registration_No = "";
    String _first_name = "";
    String _middle_name = "";
    String _last_name = "";
    String _dob = "";
    String _place_Of_dob = "";
    String _nationality = "";
    String _aadhaar_Card = "";
    String _mother_Tongue = "";
    String _religion = "";
    String _Caste = "";
    String _sub_Caste = "";
    String _address = "";
    String _school_name = "";
    String _gender = "";
    String _country = "";
    String castId = "";
    String _sub_cast = "";
    String _category = "";
    String _state = "";
    String _city = "";
    String _last_Class_Attende = "";
    String _board_Pattern = "";
    String _father_First_Name = "";
    String _father_laste_Name = "";
    String _father_Middle_Name = "";
    String _mother_middle_Name = "";
    String mother_first_Name = "";
    String _mother_last_Name = "";
    String _father_occuopation = "";
    String _father_qualification = "";
    String _year_Of_Passing = "";
    String _mother_qualification = "";
    String _mother_occupation = "";
    String _father_AnnualIncome = "";
    String _mothe_AnnualIncome = "";
    String _father_ContactNo = "";
    String _mother_ContactNo = "";
    String _father_Email_Id = "";
    String _mother_Email_Id = "";
    String _father_Office_Address = "";
    String _mother_office_Address = "";
    String _father_Office_PhoneNo = "";
    String _mother_office_PhoneNo = "";
    String _guardian_First_Name = "";
    String _guardian_Middle_Name = "";
    String _guardian_Last_Name = "";
    String _relation_To_Child = "";
    String _guardian_Contact_No = "";
    String _doctor_Last_Name = "";
    String _doctor_Middle_Name = "";
    String _doctor_First_Name = "";
    String _doctor_No = "";
    String _doctor_Address = "";
    String _blood_Group = "";
    String _food_Allergy = "";
    String _food_Allergy_Detail = "";
    String learning_Disability_Detail = "";
    String _physical_Disability = "";
    String _medical_History = "";
    String _medical_History_Detail = "";
    String _other_chalenges = "";
    String _father_Skill_Contribution = "";
    String mother_Skill_Contribution = "";
    String _learning_Disability = "";
    String _physical_Disability_Details = "";
    String _student_age= "";
    String _is_Nri = "";
    String _visa_Till_Date = "";
    String _pinCode = "";
    /**
     * Holds the text form of the ProfilefreezeUnfreeze flag, "true" or "false", and is written by
     * both profile loaders.
     */
    String ProfilefreezeUnfreeze = "";
    String _cityName = "";
    String stateName = "";
    String studentCityID = "";
    /**
     * Saved city and state names stored by DummyPersonalInformationAsyncCall. The list handlers
     * read them to decide whether to try preselecting an entry; the chain that reaches those
     * handlers starts only after these are assigned.
     */
    String cityName1 = "";
    String stateName1 = "";

    String cityId;
    String stateId;

    /**
     * Id of the state last reported by spnState's selection listener, passed to getCityList; it
     * stays null until that listener first fires.
     */
    String state_id;

    GradientDrawable border;

    /**
     * Wires the views and adapters, then starts both profile requests; neither request waits for
     * the other.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_prev_school_information);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
        getActionBar().setTitle("Prev School Information");
        // Home-as-up shows the action bar arrow that onOptionsItemSelected turns into a jump to
        // the dashboard.
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // This screen shows only the save button row; the other button row is hidden.
        btnLayout = (LinearLayout) findViewById(R.id.btnLayout);
        btnLayout.setVisibility(View.GONE);
        saveBtnLayout = (LinearLayout) findViewById(R.id.saveBtnLayout);
        saveBtnLayout.setVisibility(View.VISIBLE);

        btnPrevious = (Button) findViewById(R.id.btnPrevious);
        btnPrevious.setOnClickListener(this);
        edtprevSchoolName = (EditText) findViewById(R.id.edtprevSchoolName);
        edtprevSchoolName.setTextColor(Color.BLACK);

        saveProfile = (Button) findViewById(R.id.saveProfile);
        saveProfile.setOnClickListener(this);

        tblSibInfo = (TableLayout) findViewById(R.id.tblSibInfo);
        spnState = (Spinner) findViewById(R.id.spnPrevState);

        spnCity = (Spinner) findViewById(R.id.spnPrevCity);
        spnPrevBoard = (Spinner) findViewById(R.id.spnPrevBoard);
        spnLstClass = (Spinner) findViewById(R.id.spnLstClass);
        spnYrOfPass = (Spinner) findViewById(R.id.spnYrOfPass);

        // Builds 21 entries from the current year down to twenty years earlier; if the current
        // year is Y, index 0 is Y and index 20 is Y-20.
        for (int i = lastTwoDigits; i >= lastTwoDigits - 20; i--) {
            yearOfPassing.add("" + i);
        }

        // The local adapter shares its name with the field; this.yearOfPassing is the list the
        // adapter displays. No selection is set, so the newest year shows until the profile load
        // picks another.
        ArrayAdapter<String> yearOfPassing = new ArrayAdapter<String>(SaveStudentPrevSchoolInformation.this, R.layout.spinner_item, this.yearOfPassing);
        yearOfPassing.setDropDownViewResource(R.layout.dropdown_item);
        spnYrOfPass.setAdapter(yearOfPassing);
        ArrayAdapter<String> dputationAdapter = new ArrayAdapter<String>(SaveStudentPrevSchoolInformation.this, R.layout.spinner_item, boardList);
        dputationAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnPrevBoard.setAdapter(dputationAdapter);
        // Each pass replaces the previous selection, so after the loop the board spinner shows the
        // last entry, index 3, "NA", until the profile load selects the saved board.
        for (int i = 0; i < boardList.length; i++) {
            spnPrevBoard.setSelection(i);
        }

        ArrayAdapter<String> classList = new ArrayAdapter<String>(this, R.layout.spinner_item, classAttenList);
        classList.setDropDownViewResource(R.layout.dropdown_item);
        spnLstClass.setAdapter(classList);
        // State and city start with only the "Select" placeholder, so the save checks in onClick
        // reject them until the real lists arrive.
        spnStateList = new ArrayList<String>();
        spnStateList.add("Select");
        spnStateMap = new HashMap<>();
        spnStateMap.put("Select","0_false");
        spnStateAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item,spnStateList);
        spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnState.setAdapter(spnStateAdapter);

        spnCityList = new ArrayList<String>();
        spnCityList.add("Select");
        spnCityMap = new HashMap<>();
        spnCityMap.put("Select","0_false");
        spnCityAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item,spnCityList);
        spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCity.setAdapter(spnCityAdapter);
        // Both calls go to the thread pool at once and may finish in either order; each one
        // updates different parts of the screen.
        dummyFunction();
        getStudentPrevSchoolDetails();

    }

    /**
     * Requests the same profile endpoint as getStudentPrevSchoolDetails, but its handler keeps
     * only the saved state and city names and a few fields, then starts the course-strength, state
     * and city chain.
     */
    public void dummyFunction(){
    // Base URL, auth token and student id come from the authDetails preferences; a missing entry
    // becomes an empty string.
    SharedPreferences pref = getSharedPreferences("authDetails", 0);
    DummyPersonalInformationAsyncCall asyncCall = new DummyPersonalInformationAsyncCall();
    // The first array holds the full URL, the HTTP method and two flags; the second and third are
    // parallel parameter names and values. All three go to HttpClient.generateRequest in that
    // order.
    String[] strings = {pref.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm", "POST", "true", "true"};
    String[] params = {"authToken", "studentId"};
    String[] values = {pref.getString("authToken", ""), pref.getString("studentId", "")};
    asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{strings, params, values});
}

    /**
     * Shows the add-sibling popup sized from the screen in pixels with integer division: height =
     * h/2 + h/5 + 300 and width = w - w/4 + 70. For a 1080 by 1920 portrait screen that gives 880
     * wide and 1644 high.
     */
    public void alertForSiblingInfo() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.add_sibling_student_popup);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int alertViewHight = (metrics.heightPixels / 2) + (metrics.heightPixels / 5) + 300;
        int alertViewWidth = (metrics.widthPixels) - (metrics.widthPixels / 4) + 70;
        dialog.getWindow().setLayout(alertViewWidth, alertViewHight);
        dialog.setTitle("Sibling Details");
        dialog.show();
    }

/**
 * Starts the request whose handler fills this form and the profile fields that the save later
 * sends back.
 */
public void getStudentPrevSchoolDetails() {
    SharedPreferences pref = getSharedPreferences("authDetails", 0);
    PersonalInformationAsyncCall asyncCall = new PersonalInformationAsyncCall();
    String[] strings = {pref.getString("base_url", "")+ "/api/getStudentAllProfileInfoForSchool.htm", "POST", "true", "true"};
    String[] params = {"authToken","studentId"};
    String[] values = {pref.getString("authToken", ""), pref.getString("studentId", "")};
    asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{strings, params, values});
}



    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btnPrevious:
                // Opens the personal-information screen on top of this one; this activity is not
                // finished, so it stays on the back stack.
                Intent prv = new Intent(SaveStudentPrevSchoolInformation.this, SaveStudentPersonalInformation.class);
                startActivity(prv);
                break;
            case R.id.saveProfile:
                // The checks run in order and stop at the first failure with a short toast. The
                // request is built only when the school name, state and city are all set.
                if(edtprevSchoolName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "Please enter school name", Toast.LENGTH_SHORT).show();
                }else if(spnState.getSelectedItem().toString().trim().equalsIgnoreCase("select")) {
                    Toast.makeText(this, "Please select state", Toast.LENGTH_SHORT).show();

                }else if(spnCity.getSelectedItem().toString().trim().equalsIgnoreCase("select")) {
                    Toast.makeText(this, "Please select city", Toast.LENGTH_SHORT).show();

                }else {
                    // Positions map to ids through the parallel id lists. For a stateList of one
                    // entry with stateId 7 and name "A", the spinner holds ["Select","A"] and the
                    // ids are [0,7], so position 1 yields "7". These locals hide the fields of the
                    // same name, and those fields are not changed.
                    String stateId = spnStateIdList.get(spnState.getSelectedItemPosition()).toString();
                    String cityId = spnCityIdList.get(spnCity.getSelectedItemPosition()).toString();
                SharedPreferences prefs = getSharedPreferences("authDetails", 0);
                SaveProfileDetailsAsyncCall createTic = new SaveProfileDetailsAsyncCall();
                // Saving posts to a different endpoint from the loaders, but it uses the same
                // preferences for the base URL and credentials.
                String[] strings = {prefs.getString("base_url", "") + "/api/studentProfileDeatilForSchool.htm", "POST", "true", "true"};
                // keys and values are matched by index, so both arrays need the same length and
                // order. A parameter added to one must go at the same position in the other.
                String[] keys = {"authToken", "studentId", "isTemp","CbseRegistrationNo","fName","mName","lName","dob",
                        "Gender","placeOfBirth","nationality","aadharCard","motherTongue","religion",
                        "cast","subCast","category","address","schoolName","countryList","state","studentcity",
                        "lastClassAttended","boardPattern","fatherfirstName","fathermiddleName","fatherlastName",
                        "motherfirstName","mothermiddleName","motherlastName","fathqualification","fathOccupation",
                        "mothqualification","yearOfPassing","mothOccupation","fatherannulaincome","motherannulaincome",
                        "fatherContactNo","motherContactNo","fatherEmail","motherEmail","stateId","studentcityId",
                        "fatherOfficeAddress","motherOfficeAddress","fatherOfficeContactNo","motherOfficeContactNo",
                        "emergencyGurdianfirstName","emergencyguardianmiddleName","emergencyGuardianlastName",
                        "relationToChild","emergencyGuardianContactNo","doctorfirstName","doctormiddleName","doctorlastName",
                        "doctorAddress","doctorNo","studbloodgrp","FoodAllergy","foodAllergyDetail","learningdisability",
                        "physicaldisability","medicalHistory","medicalHistryDetail","otherChallenges","fatherSkillContribution",
                        "motherSkillContribution",
                        "txtLearningDisability","txtPhysicalDisability","txtAgeasonMarch","pinCode","isNri","visaTillDate"
                };
                // Only the school name, last class, board, year of passing and the state and city
                // ids come from this screen's widgets. The auth token and student id come from
                // preferences, and the remaining values are the field copies kept from the profile
                // load.
                String[] values = {prefs.getString("authToken",""),prefs.getString("studentId",""),"isTemp",cbse_Registration_No,_first_name,_middle_name,
                        _last_name,_dob,_gender,_place_Of_dob,_nationality,_aadhaar_Card,_mother_Tongue,
                        _religion,_Caste,_sub_Caste, _category, _address, edtprevSchoolName.getText().toString(),
                        _country,_state, _city, spnLstClass.getSelectedItem().toString(),
                        spnPrevBoard.getSelectedItem().toString(),_father_First_Name,
                        _father_Middle_Name, _father_laste_Name, mother_first_Name,
                        _mother_middle_Name, _mother_last_Name, _father_qualification,
                        _father_occuopation, _mother_qualification, spnYrOfPass.getSelectedItem().toString(),
                        _mother_occupation, _father_AnnualIncome, _mothe_AnnualIncome,
                        _father_ContactNo, _mother_ContactNo, _father_Email_Id,
                        _mother_Email_Id,stateId,cityId,_father_Office_Address, _mother_office_Address, _father_Office_PhoneNo,
                        _mother_office_PhoneNo,_guardian_First_Name,_guardian_Middle_Name,
                        _guardian_Last_Name,_relation_To_Child,_guardian_Contact_No,_doctor_First_Name,
                        _doctor_Middle_Name, _doctor_Last_Name, _doctor_Address,
                        _doctor_No, _blood_Group, _food_Allergy, _food_Allergy_Detail,
                        _learning_Disability, _physical_Disability, _medical_History,
                        _medical_History_Detail,_other_chalenges,_father_Skill_Contribution,
                        mother_Skill_Contribution,learning_Disability_Detail,
                        _physical_Disability_Details,_student_age,_pinCode, _is_Nri, _visa_Till_Date
                };

                // Runs on the thread pool; the response is handled in
                // SaveProfileDetailsAsyncCall.onPostExecute.
                createTic.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{strings, keys, values});
            }
            break;

        }
    }



    /**
     * Posts the profile save and, when the server reports success, moves on to the
     * father-information screen.
     */
    public class SaveProfileDetailsAsyncCall extends AsyncTask<String[], String, String> {
        /**
         * Owned by this task: created and shown in onPreExecute, dismissed and cleared in
         * onPostExecute.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPrevSchoolInformation.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog is not cancelable, so the user cannot close it while the request runs;
            // only onPostExecute closes it.
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... passing) {
            // Runs on the worker thread; AsyncTask hands the returned string to onPostExecute on
            // the main thread.
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(passing);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            // The dialog is dismissed before the response is examined, so it closes even when the
            // response is rejected below.
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
/*------ Check Json is corect or not ------*/
            try {
                // This parse serves only as a check. If the response is not a JSON object, the
                // stack trace is printed and nothing else happens, so the user sees no message.
                new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                JSONObject Jobject = new JSONObject(result);
                // getBoolean throws if isError is missing or not a boolean, and the outer catch
                // swallows that; when isError is true nothing is shown either.
                if (!Jobject.getBoolean("isError")) {
                    try {

                        // Each entry in saveStuPro gives one toast with its responseText and one
                        // start of SaveStudenFatherInformation, so two entries would open that
                        // screen twice. An empty array shows nothing and leaves the user here.
                        JSONArray jsonArray = Jobject.getJSONArray("saveStuPro");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            Toast.makeText(SaveStudentPrevSchoolInformation.this,jsonObject.getString("responseText"),Toast.LENGTH_LONG).show();
                            Intent intent =  new Intent(SaveStudentPrevSchoolInformation.this,SaveStudenFatherInformation.class);
                            startActivity(intent);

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
     * Fills the previous-school widgets, copies every profile field into this activity's String
     * fields and builds the sibling table, all from one response.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPrevSchoolInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... passing) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(passing);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // Closes the loading dialog before any parsing, so it disappears whether or not the
            // profile can be read.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

/*------ Check Json is corect or not ------*/
            try {
                // A failed parse leaves the form as onCreate built it, and all profile fields keep
                // their empty defaults.
                new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {

                JSONObject jsonObject = new JSONObject(result);
                if (!jsonObject.getBoolean("isError")) {

                    // Each entry overwrites the same widgets and fields, so with several entries
                    // the last one wins. Sibling rows and a new heading are added once per entry.
                    JSONArray jsonArray = jsonObject.getJSONArray("studentFormDetails");
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject object = jsonArray.getJSONObject(i);
                        // A missing key shows "-" in the field, and that "-" is what the save
                        // would send as schoolName.
                        edtprevSchoolName.setText(object.has("schoolName") ? object.getString("schoolName") : "-");
                        // Matching is case-insensitive against boardList; with no match the
                        // spinner keeps its current selection. getString throws when boardPattern
                        // is missing, and the outer catch then skips everything below, including
                        // the field copies and the table.
                        for (int j = 0; j < boardList.length; j++) {
                            if (object.getString("boardPattern").equalsIgnoreCase(boardList[j])) {
                                spnPrevBoard.setSelection(j);
                            }
                        }
                        // Same matching rule for the last class attended; a value outside
                        // classAttenList leaves spnLstClass on its first entry.
                        for (int j = 0; j < classAttenList.length; j++) {
                            if (object.getString("lastClassAttende").equalsIgnoreCase(classAttenList[j])) {
                                spnLstClass.setSelection(j);
                            }
                        }
                        // The saved year is selected only if it lies in the 21-year window built
                        // in onCreate; an older year leaves the newest year selected.
                        for (int j = 0; j < yearOfPassing.size(); j++) {
                            if (object.getString("yearOfPassing").equalsIgnoreCase(yearOfPassing.get(j))) {
                                spnYrOfPass.setSelection(j);
                            }
                        }

                        // The has-or-"-" pattern gives every absent key the value "-", which the
                        // save then posts back as "-" instead of an empty string.
                        cbse_Registration_No = (object.has("cbseRegistrationNo") ? object.getString("cbseRegistrationNo") : "-");
                        _first_name =(object.has("firstName") ? object.getString("firstName") : "-");
                        _middle_name = (object.has("middleName") ? object.getString("middleName") : "-");
                        _last_name = (object.has("lastName") ? object.getString("lastName") : "-");
                        _dob = (object.has("dob") ? object.getString("dob") : "-");


                            // Without a date of birth, today's date is sent instead
                            if (_dob.trim().equalsIgnoreCase("-") || _dob.trim().equalsIgnoreCase("")) {
                                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, YYYY", Locale.getDefault());
                                String currentDateTimeString = sdf.format(new Date());
                                Log.e("today", currentDateTimeString);
                                _dob = currentDateTimeString;

                            } else {
                                _dob = object.getString("dob");
                            }

                        _gender = (object.has("Gender") ? object.getString("Gender") : "-");
                        _place_Of_dob = (object.has("PlaceOfBirth") ? object.getString("PlaceOfBirth") : "-");
                        _nationality = (object.has("Nationality") ? object.getString("Nationality") : "-");
                        _aadhaar_Card = (object.has("adharcardNo") ? object.getString("adharcardNo") : "-");
                        _mother_Tongue = (object.has("motherTongue") ? object.getString("motherTongue") : "-");
                        // The religion field is filled from the religionId key, and the save sends
                        // it under the name religion.
                        _religion = (object.has("religionId") ? object.getString("religionId") : "-");
                        _Caste = (object.has("Caste") ? object.getString("Caste") : "-");
                        _sub_Caste= (object.has("subCast") ? object.getString("subCast") : "-");
                        _category = (object.has("category") ? object.getString("category") : "-");
                        _address = (object.has("address") ? object.getString("address") : "-");
                        _country = (object.has("country") ? object.getString("country") : "-");
                        _state = (object.has("state") ? object.getString("state") : "-");
                        _city = (object.has("city") ? object.getString("city") : "-");
                        _last_Class_Attende = (object.has("lastClassAttende") ? object.getString("lastClassAttende") : "-");
                        _board_Pattern = (object.has("boardPattern") ? object.getString("boardPattern") : "-");
                        _father_First_Name = (object.has("fatherFirstName") ? object.getString("fatherFirstName") : "-");
                        _father_Middle_Name = (object.has("fatherMiddleName") ? object.getString("fatherMiddleName") : "-");
                        _father_laste_Name = (object.has("fatherlasteName") ? object.getString("fatherlasteName") : "-");
                        _mother_last_Name = (object.has("motherLastName") ? object.getString("motherLastName") : "-");
                        _mother_middle_Name = (object.has("motherMiddleName") ? object.getString("motherMiddleName") : "-");
                        mother_first_Name= (object.has("motherFirstName") ? object.getString("motherFirstName") : "-");
                        _father_qualification = (object.has("fatherqualification") ? object.getString("fatherqualification") : "-");
                        _father_occuopation = (object.has("fatheroccuopation") ? object.getString("fatheroccuopation") : "-");
                        _year_Of_Passing = (object.has("yearOfPassing") ? object.getString("yearOfPassing") : "-");
                        _mother_qualification = (object.has("motherqualification") ? object.getString("motherqualification") : "-");
                        _mother_occupation = (object.has("motheroccupation") ? object.getString("motheroccupation") : "-");
                        _father_AnnualIncome = (object.has("fatherAnnualIncome") ? object.getString("fatherAnnualIncome") : "-");
                        _mothe_AnnualIncome = (object.has("motheAnnualIncome") ? object.getString("motheAnnualIncome") : "-");
                        _mother_ContactNo = (object.has("motherContactNo") ? object.getString("motherContactNo") : "-");
                        _father_ContactNo = (object.has("fatherContactNo") ? object.getString("fatherContactNo") : "-");
                        _father_Email_Id = (object.has("fatherEmailId") ? object.getString("fatherEmailId") : "-");
                        _mother_Email_Id = (object.has("motherEmailId") ? object.getString("motherEmailId") : "-");
                        _father_Office_Address = (object.has("fatherOfficeAddress") ? object.getString("fatherOfficeAddress") : "-");
                        _mother_office_Address = (object.has("motherofficeAddress") ? object.getString("motherofficeAddress") : "-");
                        _mother_office_PhoneNo= (object.has("motherofficePhoneNo") ? object.getString("motherofficePhoneNo") : "-");
                        _father_Office_PhoneNo = (object.has("fatherOfficePhoneNo") ? object.getString("fatherOfficePhoneNo") : "-");
                        _guardian_First_Name = (object.has("guardianFirstName") ? object.getString("guardianFirstName") : "-");
                        _guardian_Middle_Name = (object.has("guardianMiddleName") ? object.getString("guardianMiddleName") : "-");
                        _guardian_Last_Name = (object.has("guardianLastName") ? object.getString("guardianLastName") : "-");
                        _guardian_Contact_No = (object.has("guardianContactNo") ? object.getString("guardianContactNo") : "-");
                        _relation_To_Child = (object.has("relationToChild") ? object.getString("relationToChild") : "-");
                        _doctor_First_Name = (object.has("doctorFirstName") ? object.getString("doctorFirstName") : "-");
                        _doctor_Middle_Name = (object.has("doctorMiddleName") ? object.getString("doctorMiddleName") : "-");
                        _doctor_Last_Name = (object.has("doctorLastName") ? object.getString("doctorLastName") : "-");
                        _doctor_No = (object.has("doctorNo") ? object.getString("doctorNo") : "-");
                        _doctor_Address = (object.has("doctorAddress") ? object.getString("doctorAddress") : "-");
                        _blood_Group = (object.has("bloodGroup") ? object.getString("bloodGroup") : "-");
                        // optBoolean gives false for a missing or non-boolean "foodAllergy", so the
                        // rest of the parse still runs.
                        _food_Allergy = String.valueOf(object.optBoolean("foodAllergy"));
                        _food_Allergy_Detail = (object.has("foodAllergyDetail") ? object.getString("foodAllergyDetail") : "-");
                        _physical_Disability = (object.has("physicalDisability") ? object.getString("physicalDisability") : "-");
                        // Like foodAllergy, medicalHistory, isNri and ProfilefreezeUnfreeze become
                        // the text "true" or "false", never "-".
                        _medical_History = String.valueOf(object.optBoolean("medicalHistory"));
                        _medical_History_Detail = (object.has("medicalHistoryDetail") ? object.getString("medicalHistoryDetail") : "-");
                        _other_chalenges = (object.has("otherchalenges") ? object.getString("otherchalenges") : "-");
                        mother_Skill_Contribution= (object.has("motherSkillContribution") ? object.getString("motherSkillContribution") : "-");
                        _father_Skill_Contribution = (object.has("fatherSkillContribution") ? object.getString("fatherSkillContribution") : "-");
                        _learning_Disability = (object.has("learningDisability") ? object.getString("learningDisability") : "-");
                        learning_Disability_Detail = (object.has("learningDisabilityDetail") ? object.getString("learningDisabilityDetail") : "-");
                        _physical_Disability_Details = (object.has("physicalDisabilityDetails") ? object.getString("physicalDisabilityDetails") : "-");
                        _student_age = (object.has("studentage") ? object.getString("studentage") : "-");
                        _is_Nri = String.valueOf(object.optBoolean("isNri"));
                        _visa_Till_Date = (object.has("visaTillDate") ? object.getString("visaTillDate") : "-");
                        _pinCode = (object.has("pinCode") ? object.getString("pinCode") : "-");
                        ProfilefreezeUnfreeze = String.valueOf(object.optBoolean("ProfilefreezeUnfreeze"));
                        Log.e("Profile_Unfreeze_sta",""+ProfilefreezeUnfreeze);
                        // getJSONArray throws when siblingDetails is absent, and the outer catch
                        // then skips the table; an empty array hides the table instead.
                        JSONArray arraySiblingDetails = object.getJSONArray("siblingDetails");
                        if (arraySiblingDetails.length() > 0)
                        {
                            // The heading is inserted at row 0 first, so each sibling row can be
                            // placed at index j+1 beneath it.
                            addTableHeading();
                            for (int j = 0; j < arraySiblingDetails.length(); j++) {
                                TableRow tableRow = new TableRow(SaveStudentPrevSchoolInformation.this);
                                /*First Name*/
                                TextView txtFirstName = new TextView(SaveStudentPrevSchoolInformation.this);
                                // setBackground exists only from API 16, so older devices use
                                // setBackgroundDrawable; the same switch repeats for every cell.
                                if (android.os.Build.VERSION.SDK_INT < 16) {
                                    txtFirstName.setBackgroundDrawable(border);
                                } else {
                                    txtFirstName.setBackground(border);
                                }
                                txtFirstName.setGravity(Gravity.CENTER);
                                txtFirstName.setPadding(8, 8, 8, 8);
                                txtFirstName.setTextSize(14);
                                txtFirstName.setTypeface(txtFirstName.getTypeface(), Typeface.NORMAL);
                                // Cells follow the sibTableHeading order: first, middle and last
                                // name, class, GR number. getString throws on any missing key,
                                // which ends the parse before this row is added to the table.
                                txtFirstName.setText(arraySiblingDetails.getJSONObject(j).getString("siblingFirstName"));
                                tableRow.addView(txtFirstName);
                                /*Middle Name*/
                                TextView txtMiddleName = new TextView(SaveStudentPrevSchoolInformation.this);
                                if (android.os.Build.VERSION.SDK_INT < 16) {
                                    txtMiddleName.setBackgroundDrawable(border);
                                } else {
                                    txtMiddleName.setBackground(border);
                                }
                                txtMiddleName.setGravity(Gravity.CENTER);
                                txtMiddleName.setPadding(8, 8, 8, 8);
                                txtMiddleName.setTextSize(14);
                                txtMiddleName.setTypeface(txtMiddleName.getTypeface(), Typeface.NORMAL);
                                txtMiddleName.setText(arraySiblingDetails.getJSONObject(j).getString("siblingMiddleName"));
                                tableRow.addView(txtMiddleName);
                                /*Last Name*/
                                TextView txtLastName = new TextView(SaveStudentPrevSchoolInformation.this);
                                if (android.os.Build.VERSION.SDK_INT < 16) {
                                    txtLastName.setBackgroundDrawable(border);
                                } else {
                                    txtLastName.setBackground(border);
                                }
                                txtLastName.setGravity(Gravity.CENTER);
                                txtLastName.setPadding(8, 8, 8, 8);
                                txtLastName.setTextSize(14);
                                txtLastName.setTypeface(txtLastName.getTypeface(), Typeface.NORMAL);
                                txtLastName.setText(arraySiblingDetails.getJSONObject(j).getString("siblingLaststName"));
                                tableRow.addView(txtLastName);
                                /*Class*/
                                TextView txtClass = new TextView(SaveStudentPrevSchoolInformation.this);
                                if (android.os.Build.VERSION.SDK_INT < 16) {
                                    txtClass.setBackgroundDrawable(border);
                                } else {
                                    txtClass.setBackground(border);
                                }
                                txtClass.setGravity(Gravity.CENTER);
                                txtClass.setPadding(8, 8, 8, 8);
                                txtClass.setTextSize(14);
                                txtClass.setTypeface(txtClass.getTypeface(), Typeface.NORMAL);
                                txtClass.setText(arraySiblingDetails.getJSONObject(j).getString("standerd"));
                                tableRow.addView(txtClass);
                                /*GR.NO*/
                                TextView txtGrNo = new TextView(SaveStudentPrevSchoolInformation.this);
                                if (android.os.Build.VERSION.SDK_INT < 16) {
                                    txtGrNo.setBackgroundDrawable(border);
                                } else {
                                    txtGrNo.setBackground(border);
                                }
                                txtGrNo.setGravity(Gravity.CENTER);
                                // The GR cell uses smaller padding and the default text size,
                                // unlike the other four cells.
                                txtGrNo.setPadding(5,5,5,5);
                                txtGrNo.setTypeface(txtGrNo.getTypeface(), Typeface.NORMAL);
                                txtGrNo.setText(arraySiblingDetails.getJSONObject(j).getString("GRNO"));
                                tableRow.addView(txtGrNo);
                                arraySiblingDetails.getJSONObject(j).getString("siblingdetailid");
                                // Index j+1 keeps the rows in array order directly under the
                                // heading at index 0.
                                tblSibInfo.addView(tableRow,j+1);
                                // Rows alternate shading: even j, meaning the first, third and
                                // fifth sibling and so on, get #ECEFF1, and odd j get the card
                                // background color.
                                if(j % 2==0) {
                                    tableRow.setBackgroundColor(Color.parseColor("#ECEFF1"));
                                }else{
                                    tableRow.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
                                }
                            }
                            tblSibInfo.setVisibility(View.VISIBLE);
                        }else{
                            tblSibInfo.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles a sibling-deletion response. On success it shows the server's alerts text, opens
     * StudentPrevSchoolTab and finishes this screen, then reloads the state list.
     */
    public class DeleteSibInfoAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPrevSchoolInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... passing) {

            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(passing);
            return response;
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
/*------ Check Json is corect or not ------*/
            try {
                // When the deletion response is not JSON, nothing is shown and the state list is
                // not reloaded.
                new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {

                JSONObject jObj = new JSONObject(result);
                // When isError is true no message appears, but the state list is still requested
                // below.
                if (!jObj.getBoolean("isError")) {
                    Toast.makeText(SaveStudentPrevSchoolInformation.this, jObj.getString("alerts"), Toast.LENGTH_LONG).show();
                       Intent intent = new Intent(SaveStudentPrevSchoolInformation.this,StudentPrevSchoolTab.class);
                       startActivity(intent);
                       finish();
                }

                // Runs whether or not the deletion succeeded, as long as isError could be read,
                // and restarts the state and city loading chain.
                getStateList();
            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }
    /**
     * Builds one heading row by inflating miscellaneous_fee_heading for each title in
     * sibTableHeading, then inserts it at index 0 of tblSibInfo, above any rows already there.
     */
    public void addTableHeading() {
        TableRow tableRow = new TableRow(this);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(layoutParams);
        String inflaterString = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(inflaterString);
        for (String billNo : sibTableHeading) {
            // Inflated without a parent, so the layout params on the XML root are not applied and
            // the row supplies default ones.
            View myView = layoutInflater.inflate(R.layout.miscellaneous_fee_heading, null);
            TextView billNoHeading = (TextView) myView.findViewById(R.id.txtData);
            billNoHeading.setText(billNo);
            billNoHeading.setTextColor(Color.WHITE);
            billNoHeading.setPadding(10, 2, 10, 2);
            billNoHeading.setTypeface(billNoHeading.getTypeface(), Typeface.BOLD);
            tableRow.addView(myView);
        }
        tblSibInfo.addView(tableRow, 0);
    }
    /**
     * Requests the state list with only the auth token; the handler rebuilds the state spinner and
     * then asks for cities.
     */
    public void  getStateList(){
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        StateListAsyncCall asyncCall = new StateListAsyncCall();
        String [] strings = {pref.getString("base_url","")+ "/api/getAllStateRelNationalityCatCityCountry.htm","POST","true","true"};
        String [] keys={"authToken"};
        String [] values={pref.getString("authToken","")};
        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{strings, keys, values});
    }
    /**
     * Turns the state response into the spinner list, the id map and the parallel id list,
     * attaches the selection listener that drives city loading, and makes a city request.
     */
    public class StateListAsyncCall extends AsyncTask<String[],String,String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPrevSchoolInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]...passing){
            HttpClient httpClient = new HttpClient();

            String response = httpClient.generateRequest(passing);

            return  response;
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
            /*------ Check Json is corect or not ------*/
            try {
                // If the state response is not JSON, the chain ends here: no city request is made
                // and the state spinner keeps only "Select", so the state check in onClick keeps
                // blocking the save.
                new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try{

                JSONObject jsonObject = new JSONObject(result);
                if(!jsonObject.getBoolean("isError")) {

                    JSONArray jsonArray = jsonObject.getJSONArray("stateList");
                    // The list, map and id list are rebuilt from scratch, so entries from an
                    // earlier load cannot linger; index 0 is again the "Select" and 0 pair.
                    spnStateList = new ArrayList<String>();
                    spnStateList.add("Select");
                    spnStateMap = new HashMap<>();
                    spnStateIdList = new ArrayList<>();
                    // The placeholder id is the Integer 0, while real ids keep whatever type the
                    // JSON holds; the code reads them only through toString or String.valueOf.
                    spnStateIdList.add(0);

                    for(int i=0;i<jsonArray.length();i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        // All three structures are filled in one pass, so spinner position i+1 and
                        // spnStateIdList index i+1 both refer to stateList entry i.
                        spnStateList.add(jsonObj.get("stateName").toString());
                        spnStateMap.put(jsonObj.get("stateId").toString(),jsonObj.get("stateName").toString());
                        spnStateIdList.add(jsonObj.get("stateId"));
                        Log.e("City State id==>",""+state_id);
                    }
                    // A new adapter is set instead of the old one being updated, which puts the
                    // spinner back on position 0, "Select".
                    spnStateAdapter = new ArrayAdapter<>(SaveStudentPrevSchoolInformation.this,R.layout.spinner_item, spnStateList);
                    spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);

                    String stateID = spnStateMap.get(stateName1);
                    Log.e("stateName ==",""+stateName1);
                    // Preselection is tried only when DummyPersonalInformationAsyncCall found a
                    // state name that is neither "-" nor blank; otherwise the spinner stays on
                    // "Select".
                    if(!stateName1.trim().equalsIgnoreCase("-")&&!stateName1.trim().equalsIgnoreCase("")) {

                        int spinnerPosition = ((ArrayAdapter<String>) spnState.getAdapter()).getPosition(stateID);
                        //set the default according to value
                        spnState.setSelection(spinnerPosition);
                    }

                    // The listener is attached after the adapter and the preselection. Each time a
                    // selection is reported, it stores the id for that position in state_id and
                    // requests that state's cities, so choosing "Select" sends id "0".
                    spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                            state_id = String.valueOf(spnStateIdList.get(spnState.getSelectedItemPosition()));
                            Log.e("onItemSelected",state_id);
                            Log.e("onItemSelectedNAME",spnState.getSelectedItem().toString());
                            getCityList(state_id);
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {}
                    });

                }
                // Sits after the isError check, so it runs even when isError is true. It uses
                // whatever state_id holds at that moment, which is null before the listener first
                // fires, and the listener can start another city request as well.
                getCityList(state_id);
            }catch(Exception e){
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }
  /**
   * Posts the state id together with the auth token; when it comes from the listener the id is the
   * text of an entry in spnStateIdList, and "0" for the placeholder.
   */
  public void getCityList(String state_id){
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        CityListAsyncCall asyncCall = new CityListAsyncCall();
        String [] strings = {pref.getString("base_url","")+ "/api/getStudentCitylist.htm","POST","true","true"};
        String [] keys={"authToken","stateId"};
        String [] values={pref.getString("authToken","") ,state_id};
        Log.e("selected city state id",""+state_id);
        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{strings, keys, values});
    }public class CityListAsyncCall extends AsyncTask<String[],String,String> {

        /**
         * Dialog for the city request; this handler rebuilds the city spinner the same way the
         * state handler rebuilds the state spinner.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPrevSchoolInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]...passing){
            HttpClient httpClient = new HttpClient();

            String response = httpClient.generateRequest(passing);

            return  response;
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
            /*-----------------Check Json is corect or not------------*/
            try {
                // When the city response is not JSON, the city spinner keeps whatever it showed
                // before.
                new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try{

                JSONObject jsonObject = new JSONObject(result);
                if(!jsonObject.getBoolean("isError")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("cityList");
                    // Built in one pass, so spinner position i+1, spnCityIdList index i+1 and
                    // cityList entry i all refer to the same city. Index 0 is "Select" with id 0,
                    // and the city check in onClick keeps it out of the save.
                    spnCityList = new ArrayList<String>();
                    spnCityList.add("Select");
                    spnCityMap = new HashMap<>();
                    spnCityIdList = new ArrayList<>();
                    spnCityIdList.add(0);


                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        spnCityList.add(jsonObj.get("cityName").toString());
                        spnCityMap.put(jsonObj.get("cityId").toString(), jsonObj.get("cityName").toString());
                        spnCityIdList.add(jsonObj.get("cityId"));
                    }
                    spnCityAdapter = new ArrayAdapter<>(SaveStudentPrevSchoolInformation.this, R.layout.spinner_item, spnCityList);
                    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    // Setting a new adapter drops the earlier city selection, so every new state
                    // list response starts the city spinner again at "Select".
                    spnCity.setAdapter(spnCityAdapter);

                    String cityName = cityName1;
                    Log.e("CITYNAME!!!!!!!==",""+cityName1);
                    String cityNameSet = spnCityMap.get(cityName1);

                    // Preselection is tried only when the saved city name from the profile is
                    // neither "-" nor blank.
                    if(!cityName1.trim().equalsIgnoreCase("-")&&!cityName1.trim().equalsIgnoreCase("")) {
                        int spinnerPosition = ((ArrayAdapter<String>) spnCity.getAdapter()).getPosition(cityNameSet);
                        spnCity.setSelection(spinnerPosition);
                    }

                    // The city listener does nothing; the save reads the selection straight from
                    // spnCity.
                    spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
  /**
   * Starts the request that decides whether saveProfile is shown; its handler then calls
   * getStateList. DummyPersonalInformationAsyncCall calls it once the saved state and city names
   * are stored.
   */
  private void getStudentInstituteCourseStrengthDetails(){
        try {

            SharedPreferences pref = getSharedPreferences("authDetails", 0);
            StudentInstituteCourseStrengthDetailsAsyncCall asyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();
            String[] strings = {pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm", "POST", "true", "true"};
            String[] keys = {"authToken"};
            String[] values = {pref.getString("authToken", "")};
            asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{strings, keys, values});
        }
        catch (Exception e){
            e.printStackTrace();
    }
    }public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[],String,String> {

    /**
     * Dialog for the course-strength request, handled the same way as in the other tasks.
     */
    ProgressDialog progress;

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialog(SaveStudentPrevSchoolInformation.this);
        progress.setMessage("Loading data...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setCancelable(false);
        progress.show();
    }
    @Override
    protected String doInBackground(String[]...passing){
        HttpClient httpClient = new HttpClient();

        String response = httpClient.generateRequest(passing);

        return  response;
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
        /*------ Check Json is corect or not ------*/
        try {
            // A non-JSON response leaves saveProfile's visibility unchanged and does not start the
            // state list.
            new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try{

            JSONObject jsonObject = new JSONObject(result);
            // This endpoint reports failure under "error", not "isError". getBoolean throws if
            // that key is missing, and the outer catch then skips getStateList too.
            if(!jsonObject.getBoolean("error")) {
                try{
                    JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
                    String profileStatus = "";
                    String unfreezeStatus ="";
                    // Only the last entry counts, because each pass overwrites both statuses; an
                    // entry without unfreezRequestStudentProfile counts as an empty status.
                    // getString throws when profileStatus is missing, which leaves the visibility
                    // unchanged while the state list still loads.
                    for (int j = 0; j < jsonArray.length(); j++){
                        JSONObject object = jsonArray.getJSONObject(j);
                        profileStatus = object.getString("profileStatus");
                        unfreezeStatus = object.has("unfreezRequestStudentProfile")? object.getString("unfreezRequestStudentProfile"):"";
                    }

                    // Saving is allowed only while the profile is not frozen
                    if(profileStatus.equalsIgnoreCase("false")&&unfreezeStatus.equalsIgnoreCase("Accepted")){
                        // This branch and the next are the only ones that show the button. As
                        // worked cases: "false" with "Accepted" or with no unfreeze status shows
                        // it; "false" with "pending", "true" with any status, or an empty list
                        // where both strings stay empty all reach a GONE branch.
                        saveProfile.setVisibility(View.VISIBLE);
                    }else if(profileStatus.equalsIgnoreCase("false")&&unfreezeStatus.equalsIgnoreCase("")){
                        saveProfile.setVisibility(View.VISIBLE);
                    }else if(profileStatus.equalsIgnoreCase("true")&&unfreezeStatus.equalsIgnoreCase("")){
                        saveProfile.setVisibility(View.GONE);
                        }else if(profileStatus.equalsIgnoreCase("true")&&unfreezeStatus.equalsIgnoreCase("pending")){
                        saveProfile.setVisibility(View.GONE);
                    }else{
                        saveProfile.setVisibility(View.GONE);
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            // Runs whenever "error" could be read as a boolean, true or false, and even if the
            // list parse failed, so the state list still loads.
            getStateList();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
    /**
     * Sends the same course-strength request as getStudentInstituteCourseStrengthDetails, but
     * hands it to a task that sets saveProfile's visibility and starts no further request.
     */
    private void getDummyStudentInstituteCourseStrengthDetails(){
        try {
            SharedPreferences pref = getSharedPreferences("authDetails", 0);
            DummyStudentInstituteCourseStrengthDetailsAsyncCall asyncCall = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
            String[] strings = {pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm", "POST", "true", "true"};
            String[] keys = {"authToken"};
            String[] values = {pref.getString("authToken", "")};
            asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{strings, keys, values});
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Copy of the course-strength handler that stops after setting saveProfile's visibility; it
     * does not go on to the state list.
     */
    public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[],String,String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPrevSchoolInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]...passing){
            HttpClient httpClient = new HttpClient();

            String response = httpClient.generateRequest(passing);

            return  response;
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
            /*------ Check Json is corect or not ------*/
            try {
                // When this response is not JSON, saveProfile keeps its current visibility.
                new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try{

                JSONObject jsonObject = new JSONObject(result);
                // Uses the same "error" key and the same last-entry-wins reading as
                // StudentInstituteCourseStrengthDetailsAsyncCall.
                if(!jsonObject.getBoolean("error")) {
                    try{
                        JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
                        String profileStatus = "";
                        String unfreezeStatus ="";
                        for (int j = 0; j < jsonArray.length(); j++){
                            JSONObject object = jsonArray.getJSONObject(j);
                            profileStatus = object.getString("profileStatus");
                            unfreezeStatus = object.has("unfreezRequestStudentProfile")? object.getString("unfreezRequestStudentProfile"):"";
                        }

                        // Same visibility table as the other course-strength handler: only
                        // profileStatus "false" with an unfreeze status of "Accepted" or empty
                        // shows the button.
                        if(profileStatus.equalsIgnoreCase("false")&&unfreezeStatus.equalsIgnoreCase("Accepted")){
                            saveProfile.setVisibility(View.VISIBLE);
                        }else if(profileStatus.equalsIgnoreCase("false")&&unfreezeStatus.equalsIgnoreCase("")){
                            saveProfile.setVisibility(View.VISIBLE);
                        }else if(profileStatus.equalsIgnoreCase("true")&&unfreezeStatus.equalsIgnoreCase("")){
                            saveProfile.setVisibility(View.GONE);
                        }else if(profileStatus.equalsIgnoreCase("true")&&unfreezeStatus.equalsIgnoreCase("pending")){
                            saveProfile.setVisibility(View.GONE);
                        }else{
                            saveProfile.setVisibility(View.GONE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * The action bar home arrow enabled in onCreate leads to the dashboard and finishes this
     * screen; other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            Intent i = new Intent(this, StudentDashBoardActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back starts the dashboard and finishes this activity instead of simply returning to whatever
     * screen opened it.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, StudentDashBoardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
        // Called after finish(), so this slide-in-left and slide-out-right pair replaces the
        // default exit animation.
        overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        super.onBackPressed();
    }

/**
 * Second handler for the profile endpoint. It keeps the saved city and state names, last class,
 * board and freeze flag, then starts the course-strength request that leads to the state and city
 * lists.
 */
public class DummyPersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
    ProgressDialog progress;

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialog(SaveStudentPrevSchoolInformation.this);
        progress.setMessage("Loading data...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setCancelable(false);
        progress.show();
    }

    @Override
    protected String doInBackground(String[]... passing) {
        HttpClient httpClient = new HttpClient();
        String response = httpClient.generateRequest(passing);
        return response;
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
        /*------ Check Json is corect or not ------*/
        try {
            // A non-JSON response here stops the whole chain, so the state and city lists are
            // never requested and the save stays blocked at the state check.
            new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {

            JSONObject jsonObject = new JSONObject(result);
            if (!jsonObject.getBoolean("isError")) {

                JSONArray jsonArray = jsonObject.getJSONArray("studentFormDetails");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // Absent names become "" here, not "-"; an empty value fails the blank check
                    // in the list handlers, so no preselection is tried.
                    cityName1 = (object.has("cityName")?object.getString("cityName"):"");
                    stateName1= (object.has("stateName")?object.getString("stateName"):"");
                    Log.e("city_Name111111111==",""+cityName1);
                    Log.e("state_Name111111111==",""+stateName1);
                    _last_Class_Attende = (object.has("lastClassAttende") ? object.getString("lastClassAttende") : "-");
                    _board_Pattern = (object.has("boardPattern") ? object.getString("boardPattern") : "-");
                    // Unlike the other loader, this uses getBoolean, which throws on a missing or
                    // non-boolean ProfilefreezeUnfreeze. The catch below then skips
                    // getStudentInstituteCourseStrengthDetails, so the state and city lists never
                    // load.
                    ProfilefreezeUnfreeze = String.valueOf(object.getBoolean("ProfilefreezeUnfreeze"));
                    Log.e("Profile_Unfreeze_sta",""+ProfilefreezeUnfreeze);

                }

            }
            // Runs after the loop, so cityName1 and stateName1 already hold this response's names,
            // or stay "" when isError is true, before the list handlers read them. It sits outside
            // the isError check and runs in both cases.
            getStudentInstituteCourseStrengthDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

}
