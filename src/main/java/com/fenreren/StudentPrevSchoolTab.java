/*
 * Shows and edits a student's previous-school details (school name, state, city, board, last class
 * attended, year of passing) and a read-only table of siblings, then resubmits the whole student
 * profile with those values. On view creation it fills the fixed spinners and starts two reads of
 * the same profile endpoint at once. PersonalInformationAsyncCall fills the form and caches every
 * other profile field in String fields. DummyPersonalInformationAsyncCall records the stored city
 * and state names and starts a chain: a course-strength request sets the save button's visibility,
 * then the state list loads, then the city list. On save, onClick validates the form and posts the
 * cached fields together with the form values, and the server's reply text is passed to the host
 * through InterfaceStudentPrevSchoolTab.
 */
package com.fenreren;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Fragment that is also the click listener for its save button. The tasks and listeners share the
 * widget references and the cached profile fields. Each task's doInBackground only calls
 * HttpClient, and every field and widget is read or written in onPreExecute, onPostExecute or UI
 * callbacks, which AsyncTask and the view system run on the main thread. The host activity should
 * implement InterfaceStudentPrevSchoolTab so that save results can reach it.
 */
public class StudentPrevSchoolTab extends Fragment implements View.OnClickListener {
    EditText edtprevSchoolName, edtSbFN, edtSbMN, edtSbLN, edtSbGrNo, edtSbEduDetails;
    TextView txtWarning, txtSaveMessage, addsibInfo;
    Button saveProfile;
    LinearLayout lLaySibInfo;
    ImageView imgClose;
    Spinner spnState, spnCity, spnPrevBoard, spnLstClass, spnYrOfPass;
    TableLayout tblSibInfo;

    String stateId, cityId;

    /**
     * Column titles for the sibling table. Their order must match the order in which
     * PersonalInformationAsyncCall adds cells to each sibling row: first, middle and last name,
     * class, then GR number.
     */
    String[] sibTableHeading = {"First Name", "Middle Name", "Last Name", "Class", "GR.No"};
    /**
     * Board choices in spinner order. Index 0, "Select", is the placeholder that onClick rejects.
     * Index 3 is the entry the loader picks for a stored "StateBoard", and onClick sends it as
     * "stateBoard". Every other entry is sent exactly as shown.
     */
    String[] boardList = {"Select", "ICSE", "CBSE", "State Board", "NA"};
    /**
     * Class choices in spinner order, with the "Select" placeholder at index 0. A saved class is
     * sent as its display text, and a loaded class is matched back to an index by case-insensitive
     * comparison against these entries.
     */
    String[] classAttenList = {"Select", "NURSERY", "JR.KG", "SENIORKG", "STD.I", "STD.II", "STD.III", "STD.IV", "STD.V", "STD.VI", "STD.VII", "STD.VIII", "STD.IX", "STD.X", "STD.XI", "STD.XII"};
    /**
     * Holds the full current calendar year, read once when the fragment object is built. It is the
     * first and newest entry of the year-of-passing list.
     */
    int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Year-of-passing strings, newest first, appended in onCreateView. The spinner index of a year
     * is its position in this list, and PersonalInformationAsyncCall relies on that to restore the
     * stored year.
     */
    List<String> yearOfPassing = new ArrayList<>();

    /**
     * Display names for the state spinner. Before the state response arrives it holds only
     * "Select".
     */
    List<String> spnStateList;
    /**
     * After the state response, this maps each state id to its name. Before that, it holds only
     * the placeholder entry put in onCreateView.
     */
    Map<String, String> spnStateMap;
    ArrayAdapter<String> spnStateAdapter;
    /**
     * State ids kept parallel to spnStateList, so position p in the spinner has its id at index p
     * here. Index 0 is the placeholder id 0. The list stays null until StateListAsyncCall builds
     * it, and onClick checks for that null.
     */
    List spnStateIdList;

    /**
     * Display names for the city spinner, rebuilt on every city response. Until then it holds only
     * "Select".
     */
    List<String> spnCityList;
    /**
     * After a city response, this maps each city id to its name.
     */
    Map<String, String> spnCityMap;
    ArrayAdapter<String> spnCityAdapter;
    /**
     * City ids parallel to spnCityList, with the placeholder 0 at index 0. The list is null until
     * the first city response, and onClick checks for that null.
     */
    List spnCityIdList;

    /**
     * Host callback for save results. It is set in onAttach only when the host implements the
     * interface and is cleared in onDetach, so it can be null.
     */
    InterfaceStudentPrevSchoolTab interfaceStudentPrevSchoolTab;
    /**
     * Banner that shows a message passed in through getSaveMessageFromPersonal.
     */
    RelativeLayout relativeLayout;
    /**
     * Cache of every profile field that this tab does not edit. PersonalInformationAsyncCall
     * writes each one ("-" when the key is absent), and onClick sends them back unchanged, so a
     * save made before that load finishes sends the "" defaults. state_id has no initializer: it
     * stays null until the state spinner listener stores a selection.
     */
    String state_id, is_temp = "", cbse_Registration_No = "", _first_name = "", _middle_name = "",
            _last_name = "", _dob = "", _place_Of_dob = "", _nationality = "",
            _aadhaar_Card = "", _mother_Tongue = "", _religion = "", _Caste = "",
            _sub_Caste = "", _address = "", _school_name = "", _gender = "", _country = "", castId = "",
            _sub_cast = "", _category = "", _state = "", _city = "", _last_Class_Attende = "", _board_Pattern = "",
            _father_First_Name = "", _father_laste_Name = "", _father_Middle_Name = "", _mother_middle_Name = "",
            mother_first_Name = "", _mother_last_Name = "", _father_occuopation = "", _father_qualification = "",
            _year_Of_Passing = "", _mother_qualification = "", _mother_occupation = "",
            _father_AnnualIncome = "", _mothe_AnnualIncome = "", _father_ContactNo = "",
            _mother_ContactNo = "", _father_Email_Id = "", _mother_Email_Id = "",
            _father_Office_Address = "", _mother_office_Address = "", _father_Office_PhoneNo = "",
            _mother_office_PhoneNo = "", _guardian_First_Name = "", _guardian_Middle_Name = "",
            _guardian_Last_Name = "", _relation_To_Child = "", _guardian_Contact_No = "",
            _doctor_Last_Name = "", _doctor_Middle_Name = "", _doctor_First_Name = "",
            _doctor_No = "", _doctor_Address = "", _blood_Group = "", _food_Allergy = "", _food_Allergy_Detail = "",
            learning_Disability_Detail = "", _physical_Disability = "", _medical_History = "",
            _medical_History_Detail = "", _other_chalenges = "", _father_Skill_Contribution = "",
            mother_Skill_Contribution = "", _learning_Disability = "", _physical_Disability_Details = "",
            _student_age = "", _is_Nri = "", _visa_Till_Date = "", _pinCode = "", ProfilefreezeUnfreeze = "";

    String _cityName = "";
    String stateName = "";
    String studentCityID = "";
    /**
     * Stored city and state names written by DummyPersonalInformationAsyncCall. The state and city
     * tasks use them as lookup keys to preselect the saved values. They are "" when the response
     * lacks them.
     */
    String cityName1 = "", stateName1 = "";

    /**
     * Starts at 0 and becomes 1 once CityListAsyncCall has applied the stored city. Later city
     * lists, for example after the user changes state, therefore start at "Select".
     */
    int flag = 0;

    /**
     * Background drawable shared by every sibling table cell.
     */
    GradientDrawable border;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_stud_prev_school_info_tab, container, false);
        relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        txtSaveMessage = (TextView) view.findViewById(R.id.txtSaveMessage);
        edtprevSchoolName = (EditText) view.findViewById(R.id.edtprevSchoolName);
        edtprevSchoolName.setTextColor(Color.BLACK);
        txtWarning = (TextView) view.findViewById(R.id.txtWarning);
        // Starts with no warning text. onClick writes a message here and the field listeners clear
        // it.
        txtWarning.setText("");
        saveProfile = (Button) view.findViewById(R.id.saveProfile);
        saveProfile.setOnClickListener(this);
        tblSibInfo = (TableLayout) view.findViewById(R.id.tblSibInfo);

        spnState = (Spinner) view.findViewById(R.id.spnPrevState);
        spnCity = (Spinner) view.findViewById(R.id.spnPrevCity);
        spnPrevBoard = (Spinner) view.findViewById(R.id.spnPrevBoard);
        spnLstClass = (Spinner) view.findViewById(R.id.spnLstClass);
        spnYrOfPass = (Spinner) view.findViewById(R.id.spnYrOfPass);

        // Fills years from the current year Y down to Y-20, both included: 21 strings, "Y" at
        // index 0 and "Y-20" at index 20. With no other selection, the spinner shows the current
        // year.
        for (int i = lastTwoDigits; i >= lastTwoDigits - 20; i--) {
            yearOfPassing.add(i + "");
        }

        ArrayAdapter<String> spnYrOfPassAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, yearOfPassing);
        spnYrOfPassAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnYrOfPass.setAdapter(spnYrOfPassAdapter);

        ArrayAdapter<String> spnPrevBoardAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, boardList);
        spnPrevBoardAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnPrevBoard.setAdapter(spnPrevBoardAdapter);


        // Sets each board index in turn, so the spinner ends at the last index (4, "NA") until
        // loaded data picks another board.
        for (int i = 0; i < boardList.length; i++) {
            spnPrevBoard.setSelection(i);
        }

        ArrayAdapter<String> spnLstClassAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, classAttenList);
        spnLstClassAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnLstClass.setAdapter(spnLstClassAdapter);



        // State spinner placeholder. It keeps the spinner non-empty and reads "Select" until
        // StateListAsyncCall installs a new adapter with real names.
        spnStateList = new ArrayList<>();
        spnStateList.add("Select");

        spnStateMap = new HashMap<>();
        spnStateMap.put("Select", "0_false");

        spnStateAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, spnStateList);
        spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnState.setAdapter(spnStateAdapter);


        // City spinner placeholder, replaced in the same way by CityListAsyncCall.
        spnCityList = new ArrayList<>();
        spnCityList.add("Select");

        spnCityMap = new HashMap<>();
        spnCityMap.put("Select", "0_false");

        spnCityAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, spnCityList);
        spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCity.setAdapter(spnCityAdapter);

        // Clears the school-name warning and restores the normal border as soon as the text is
        // non-blank. Emptying the field again does not bring the warning back; only onClick sets
        // it.
        edtprevSchoolName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edtprevSchoolName.getText().toString().trim().isEmpty()) {
                    edtprevSchoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // txtWarning holds one shared message. Any valid choice here clears it, even when the
        // message was about a different field.
        spnLstClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!spnLstClass.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    txtWarning.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Clears the warning once a real board is chosen. Both the "Select" placeholder and "" are
        // treated as no choice.
        spnPrevBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!spnPrevBoard.getSelectedItem().toString().equalsIgnoreCase("Select") && !spnPrevBoard.getSelectedItem().toString().equalsIgnoreCase("")) {
                    txtWarning.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Clears the warning for any non-empty year.
        spnYrOfPass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!spnYrOfPass.getSelectedItem().toString().equalsIgnoreCase("")) {
                    txtWarning.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts both profile reads one after the other on the thread pool, so they run
        // concurrently and either may finish first. The dummy read drives the state and city
        // chain, while getStudentPrevSchoolDetails fills the form.
        dummyFunction();

        getStudentPrevSchoolDetails();
        return view;
    }

    public void dummyFunction() {
        // Account details and the server base URL come from the "authDetails" preferences. Missing
        // keys give "", so the URL becomes just the API path.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        DummyPersonalInformationAsyncCall personalInformationAsyncCall = new DummyPersonalInformationAsyncCall();
        String[][] apiCallParam = new String[3][];
        // Request layout passed to HttpClient.generateRequest: row 0 holds the URL, the method and
        // two more flags passed as they are. Row 1 holds parameter names, and row 2 holds their
        // values at the same indexes.
        apiCallParam[0] = new String[]{sharedPreferences.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm", "POST", "true", "true"};

        String[] paramName = {"authToken", "studentId"};
        String[] paramVal = {sharedPreferences.getString("authToken", ""), sharedPreferences.getString("studentId", "")};

        apiCallParam[1] = paramName;
        apiCallParam[2] = paramVal;
        // The response goes to DummyPersonalInformationAsyncCall.onPostExecute, which stores city
        // and state names and starts the course-strength request.
        personalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiCallParam);
    }

    /**
     * Opens the sibling popup layout in a dialog sized from the screen. Height is half plus a
     * fifth of the screen height plus 300 px, and width is three quarters of the screen width plus
     * 70 px. On a 1080 by 1920 px screen: height 960 + 384 + 300 = 1644, width 1080 - 270 + 70 =
     * 880.
     */
    public void alertForSiblingInfo() {
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.add_sibling_student_popup);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels / 2;
        int h = metrics.heightPixels / 5;
        height = height + h + 300;
        int width = metrics.widthPixels - (metrics.widthPixels / 4);
        width = width + 70;
        dialog.getWindow().setLayout(width, height);
        dialog.setTitle("Sibling Details");
        dialog.show();

    }


    /**
     * Sends the same endpoint and parameters as dummyFunction. The reply is handled by
     * PersonalInformationAsyncCall, which fills the form fields, the cached profile fields and the
     * sibling table.
     */
    public void getStudentPrevSchoolDetails() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        PersonalInformationAsyncCall personalInformationAsyncCall = new PersonalInformationAsyncCall();

        String[][] apiCallParam = new String[3][];
        apiCallParam[0] = new String[]{sharedPreferences.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm", "POST", "true", "true"};

        String[] paramName = {"authToken", "studentId"};
        String[] paramVal = {sharedPreferences.getString("authToken", ""), sharedPreferences.getString("studentId", "")};

        apiCallParam[1] = paramName;
        apiCallParam[2] = paramVal;
        personalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiCallParam);

    }


    /**
     * Validates the form in a fixed order: school name, state, city, last class, board, year. The
     * first failing check writes its message to txtWarning and nothing is sent. Only when all
     * checks pass is the full profile posted through SaveProfileDetailsAsyncCall.
     */
    @Override
    public void onClick(View v) {
        // The spinner position indexes the id lists directly, and position 0 is the "Select"
        // placeholder with id 0. Both lists are created only by the state and city responses, so
        // until then the placeholder id 0 is used and the spinner still shows "Select".
        String selectedStId = spnStateIdList == null ? "0" : spnStateIdList.get(spnState.getSelectedItemPosition()).toString();

        String selectedCityId = spnCityIdList == null ? "0" : spnCityIdList.get(spnCity.getSelectedItemPosition()).toString();

        // The text is trimmed, so a name made only of spaces counts as empty.
        if (edtprevSchoolName.getText().toString().trim().isEmpty()) {
            txtWarning.setText("Please enter school name..!!");
            edtprevSchoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

        } else if (spnState.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
            txtWarning.setText("Please select state..!!");
        } else if (spnCity.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
            txtWarning.setText("Please select city..!!");
        } else if (spnLstClass.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            txtWarning.setText("Please select last class attended..!!");
        } else if (spnPrevBoard.getSelectedItem().toString().equalsIgnoreCase("") || spnPrevBoard.getSelectedItem().toString().equalsIgnoreCase("select")) {
            txtWarning.setText("Please select board..!!");
        } else if (spnYrOfPass.getSelectedItem().toString().equalsIgnoreCase("")) {
            txtWarning.setText("Please select year of passing..!!");
        } else {
            // All six checks passed, so the full profile save request is built.
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            SaveProfileDetailsAsyncCall saveProfileDetailsAsyncCall = new SaveProfileDetailsAsyncCall();

            String[][] apiCallParam = new String[3][];
            apiCallParam[0] = new String[]{sharedPreferences.getString("base_url", "") + "/api/studentProfileDeatilForSchool.htm", "POST", "true", "true"};

            // Parameter names, paired with paramVal by index: paramVal[i] is sent under
            // paramName[i]. Adding, removing or moving a field means changing both arrays at the
            // same index, or every later value shifts onto the wrong name.
            String[] paramName = {"authToken", "studentId", "isTemp", "CbseRegistrationNo", "fName", "mName",
                    "lName", "dob", "Gender", "placeOfBirth", "nationality", "aadharCard", "motherTongue",
                    "religion", "cast", "subCast", "category", "address", "schoolName", "countryList",
                    "state", "studentcity", "lastClassAttended", "boardPattern", "fatherfirstName",
                    "fathermiddleName", "fatherlastName", "motherfirstName", "mothermiddleName", "motherlastName",
                    "fathqualification", "fathOccupation", "mothqualification", "yearOfPassing", "mothOccupation",
                    "fatherannulaincome", "motherannulaincome", "fatherContactNo", "motherContactNo",
                    "fatherEmail", "motherEmail", "stateId", "studentcityId", "fatherOfficeAddress",
                    "motherOfficeAddress", "fatherOfficeContactNo", "motherOfficeContactNo",
                    "emergencyGurdianfirstName", "emergencyguardianmiddleName", "emergencyGuardianlastName",
                    "relationToChild", "emergencyGuardianContactNo", "doctorfirstName", "doctormiddleName",
                    "doctorlastName", "doctorAddress", "doctorNo", "studbloodgrp", "FoodAllergy",
                    "foodAllergyDetail", "learningdisability", "physicaldisability", "medicalHistory",
                    "medicalHistryDetail", "otherChallenges", "fatherSkillContribution", "motherSkillContribution",
                    "txtLearningDisability", "txtPhysicalDisability", "txtAgeasonMarch", "pinCode", "isNri", "visaTillDate"};

            // Translates the display label into the value the server stores. "State Board" becomes
            // "stateBoard", and "ICSE", "CBSE" and "NA" go as they are. On load,
            // PersonalInformationAsyncCall maps a stored "StateBoard" back to index 3 without
            // regard to case.
            String boardPattern = "";
            if (spnPrevBoard.getSelectedItem().toString().equalsIgnoreCase("State Board")) {
                boardPattern = "stateBoard";
            } else {
                boardPattern = spnPrevBoard.getSelectedItem().toString();
            }

            Log.e("spnPrevBoard.getSelectedItem()", spnPrevBoard.getSelectedItem().toString());
            // From the form come the school name, last class, board, year of passing, state id and
            // city id. Every other value comes from the fields cached by
            // PersonalInformationAsyncCall, so the save rewrites the whole profile with what was
            // loaded.
            String[] paramVal = {sharedPreferences.getString("authToken", ""), sharedPreferences.getString("studentId", ""),
                    "isTemp", cbse_Registration_No, _first_name, _middle_name, _last_name, _dob, _gender, _place_Of_dob, _nationality, _aadhaar_Card,
                    _mother_Tongue, _religion, _Caste, _sub_Caste, _category, _address, edtprevSchoolName.getText().toString(), _country, _state, _city,
                    spnLstClass.getSelectedItem().toString(), boardPattern, _father_First_Name, _father_Middle_Name, _father_laste_Name,
                    mother_first_Name, _mother_middle_Name, _mother_last_Name, _father_qualification, _father_occuopation, _mother_qualification,
                    spnYrOfPass.getSelectedItem().toString(), _mother_occupation, _father_AnnualIncome, _mothe_AnnualIncome, _father_ContactNo,
                    _mother_ContactNo, _father_Email_Id, _mother_Email_Id, selectedStId, selectedCityId,
                    _father_Office_Address, _mother_office_Address, _father_Office_PhoneNo, _mother_office_PhoneNo, _guardian_First_Name,
                    _guardian_Middle_Name, _guardian_Last_Name, _relation_To_Child, _guardian_Contact_No, _doctor_First_Name, _doctor_Middle_Name,
                    _doctor_Last_Name, _doctor_Address, _doctor_No, _blood_Group, _food_Allergy, _food_Allergy_Detail, _learning_Disability,
                    _physical_Disability, _medical_History, _medical_History_Detail, _other_chalenges, _father_Skill_Contribution,
                    mother_Skill_Contribution, learning_Disability_Detail, _physical_Disability_Details, _student_age, _pinCode, _is_Nri, _visa_Till_Date};

            apiCallParam[1] = paramName;
            apiCallParam[2] = paramVal;

            // SaveProfileDetailsAsyncCall handles the reply and passes each "responseText" to the
            // host.
            saveProfileDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiCallParam);
        }
    }

    /**
     * Builds the same course-strength request as getStudentInstituteCourseStrengthDetails, with
     * only the auth token as parameter. Here the reply goes to
     * DummyStudentInstituteCourseStrengthDetailsAsyncCall, which sets the save button's visibility
     * and starts nothing else.
     */
    private void getDummyStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            DummyStudentInstituteCourseStrengthDetailsAsyncCall studentInstituteCourseStrengthDetailsAsyncCall = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
            String[][] API_ARRAY_CALL = new String[3][];
            API_ARRAY_CALL[0] = new String[]{sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm", "POST", "true", "true"};
            String[] paramName = {"authToken"};
            String[] paramValue = {sharedPreferences.getString("authToken", "")};
            API_ARRAY_CALL[1] = paramName;
            API_ARRAY_CALL[2] = paramValue;

            studentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, API_ARRAY_CALL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Second step of the load chain, started by DummyPersonalInformationAsyncCall. Its handler
     * sets the save button's visibility and then starts the state list request.
     */
    private void getStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            StudentPrevSchoolTab.StudentInstituteCourseStrengthDetailsAsyncCall studentInstituteCourseStrengthDetailsAsyncCall = new StudentPrevSchoolTab.StudentInstituteCourseStrengthDetailsAsyncCall();
            String[][] API_ARRAY_CALL = new String[3][];
            API_ARRAY_CALL[0] = new String[]{sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm", "POST", "true", "true"};
            String[] paramName = {"authToken"};
            String[] paramValue = {sharedPreferences.getString("authToken", "")};
            API_ARRAY_CALL[1] = paramName;
            API_ARRAY_CALL[2] = paramValue;

            studentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, API_ARRAY_CALL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether the save button is shown, using the same rules as
     * StudentInstituteCourseStrengthDetailsAsyncCall, but does not go on to load states.
     */
    public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Each task shows its own non-cancelable spinner dialog from onPreExecute until
            // onPostExecute dismisses it. Tasks that overlap, such as the two profile reads, can
            // show two dialogs at once.
            progress = new ProgressDialog(getActivity());

            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String parsedString = httpClient.generateRequest(params);
            return parsedString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            // A trial parse: if the reply is not a JSON object, the method returns before any view
            // changes.
            try {
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject obj = new JSONObject(s);

                // This endpoint flags failure with the key "error", while the other endpoints use
                // "isError".
                if (!obj.getBoolean("error")) {

                    try {

                        // Only the last element's values count, because each pass overwrites
                        // profileStatus and unfreezStatus. With an empty array both stay "", no
                        // branch below matches, and the button is hidden.
                        JSONArray jsonArray = obj.getJSONArray("stuInstituteCourStrengthDetailsList");
                        String profileStatus = "", unfreezStatus = "";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            profileStatus = jsonObject.getString("profileStatus");
                            if (jsonObject.has("unfreezRequestStudentProfile")) {
                                unfreezStatus = jsonObject.getString("unfreezRequestStudentProfile");
                            } else {
                                unfreezStatus = "";
                            }

                        }

                        // Button visible only when profileStatus is "false" and the request status
                        // is "Accepted" or absent. Examples: "false" with "Accepted" shows it;
                        // "true" with "" hides it; "false" with "pending" falls through to the
                        // final else and hides it.
                        if ((profileStatus.equalsIgnoreCase("false")) && unfreezStatus.equalsIgnoreCase("Accepted")) {

                            saveProfile.setVisibility(View.VISIBLE);
                        } else if ((profileStatus.equalsIgnoreCase("false")) && unfreezStatus.equalsIgnoreCase("")) {

                            saveProfile.setVisibility(View.VISIBLE);
                        } else if ((profileStatus.equalsIgnoreCase("true")) && unfreezStatus.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.GONE);
                        } else if ((profileStatus.equalsIgnoreCase("true")) && unfreezStatus.equalsIgnoreCase("pending")) {

                            saveProfile.setVisibility(View.GONE);
                        } else {

                            saveProfile.setVisibility(View.GONE);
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
     * Handles the course-strength reply in the load chain. It sets the save button's visibility
     * from the profile and unfreeze-request status, then requests the state list.
     */
    public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String parsedString = httpClient.generateRequest(params);
            return parsedString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject obj = new JSONObject(s);

                if (!obj.getBoolean("error")) {
                    try {

                        // The last element decides, as in the dummy variant. An empty list leaves
                        // both statuses "" and hides the button.
                        JSONArray jsonArray = obj.getJSONArray("stuInstituteCourStrengthDetailsList");
                        String profileStatus = "", unfreezStatus = "";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            profileStatus = jsonObject.getString("profileStatus");
                            // A missing unfreeze key counts as "", the same as having no request.
                            if (jsonObject.has("unfreezRequestStudentProfile")) {
                                unfreezStatus = jsonObject.getString("unfreezRequestStudentProfile");
                            } else {
                                unfreezStatus = "";
                            }

                        }

                        // Same visibility table as the dummy handler: "false" with "Accepted" or
                        // "" shows the button, and every other pairing hides it.
                        if ((profileStatus.equalsIgnoreCase("false")) && unfreezStatus.equalsIgnoreCase("Accepted")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if ((profileStatus.equalsIgnoreCase("false")) && unfreezStatus.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if ((profileStatus.equalsIgnoreCase("true")) && unfreezStatus.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.GONE);
                        } else if ((profileStatus.equalsIgnoreCase("true")) && unfreezStatus.equalsIgnoreCase("pending")) {
                            saveProfile.setVisibility(View.GONE);
                        } else {
                            saveProfile.setVisibility(View.GONE);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                // Sits outside the "error" check and after the inner catch, so the state list is
                // requested whenever the reply parsed and its "error" key could be read, whatever
                // that key's value.
                getStateList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // Add Heading For table
    public void addTableHeading() {

        // Builds the header row from sibTableHeading, one inflated cell per title in array order.
        TableRow tableRow = new TableRow(getContext());
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);

        tableRow.setLayoutParams(layoutParams);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (String aSibTableHeading : sibTableHeading) {
            // Each title gets its own inflated cell layout, and the row adds the whole inflated
            // view, not just the TextView inside it.
            View eveningTableHeadingLayout = inflater.inflate(R.layout.miscellaneous_fee_heading, null);

            TextView txtData = (TextView) eveningTableHeadingLayout.findViewById(R.id.txtData);

            txtData.setText(aSibTableHeading);
            txtData.setTextColor(Color.WHITE);
            txtData.setPadding(10, 2, 10, 2);
            txtData.setTypeface(txtData.getTypeface(), Typeface.BOLD);
            tableRow.addView(eveningTableHeadingLayout);

        }

        // Inserted at index 0 so the header sits above the sibling rows, which
        // PersonalInformationAsyncCall places from index 1 on.
        tblSibInfo.addView(tableRow, 0);
    }

    /**
     * Third step of the chain. Requests the state list with the auth token, and StateListAsyncCall
     * rebuilds the state spinner from the reply.
     */
    public void getStateList() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        StateListAsyncCall stateListAsyncCall = new StateListAsyncCall();
        String[][] apiCallParam = new String[3][];
        apiCallParam[0] = new String[]{sharedPreferences.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm", "POST", "true", "true"};

        String[] paramName = {"authToken"};
        String[] paramVal = {sharedPreferences.getString("authToken", "")};

        apiCallParam[1] = paramName;
        apiCallParam[2] = paramVal;
        stateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiCallParam);
    }

    /**
     * Requests the cities of one state and hands the reply to CityListAsyncCall. It is called from
     * the state spinner listener on every selection and once after each state list load. In that
     * second case state_id can still be null, and the null goes into the value row as it is.
     */
    public void getCityList(final String state_id) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        CityListAsyncCall cityListAsyncCall = new CityListAsyncCall();
        String[][] apiCallParam = new String[3][];
        apiCallParam[0] = new String[]{sharedPreferences.getString("base_url", "") + "/api/getStudentCitylist.htm", "POST", "true", "true"};

        String[] paramName = {"authToken", "stateId"};
        String[] paramVal = {sharedPreferences.getString("authToken", ""), state_id};

        Log.e("selected city state id", "" + state_id);

        apiCallParam[1] = paramName;
        apiCallParam[2] = paramVal;
        cityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiCallParam);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The callback is set only when the host implements the interface. Otherwise it stays
        // null, and the save handler's call lands in its catch.
        if (context instanceof InterfaceStudentPrevSchoolTab) {
            interfaceStudentPrevSchoolTab = (InterfaceStudentPrevSchoolTab) context;
        }


    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clears the callback so a detached fragment no longer refers to its former host.
        interfaceStudentPrevSchoolTab = null;
    }

    /**
     * Entry point for the host to show a message in the banner. It must be called after
     * onCreateView has bound the views, and on a thread with a Looper, because new Handler() binds
     * to the calling thread's Looper.
     */
    public void getSaveMessageFromPersonal(String saveMessageFromStudentPersonal) {

        Log.e("SaveMessageFromPersonal", saveMessageFromStudentPersonal);
        txtSaveMessage.setText(saveMessageFromStudentPersonal);

        // Shows the banner and slides it in with the down_from_top animation.
        relativeLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top);
        relativeLayout.setAnimation(animation);

        if (relativeLayout.getVisibility() == View.VISIBLE) {
            // Hides the banner 10000 ms (10 s) later. Each call posts its own timer.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    relativeLayout.setVisibility(View.GONE);
                    Log.e("AutomaticallyGone", "AutomaticallyGone");
                }
            }, 10000);
        }

        // A tap on the banner hides it at once.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Implemented by the host activity to receive the server's save message after
     * SaveProfileDetailsAsyncCall finishes.
     */
    public interface InterfaceStudentPrevSchoolTab {
        void sendSaveMessageToStudentFatherDetails(String saveMessageToStudentFatherDetails);
    }

    /**
     * Builds the state spinner from the state list reply, preselects the stored state and installs
     * the listener that loads cities. It then requests cities for the current state_id.
     */
    public class StateListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());

            progress.setMessage("Loading data...");

            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String parsedString = httpClient.generateRequest(params);

            return parsedString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {

                JSONObject obj = new JSONObject(s);
                // State and city replies use the "isError" key. If it is missing, getBoolean
                // throws, and the catch also skips the city request below.
                if (!obj.getBoolean("isError")) {

                    JSONArray jsonArray = obj.getJSONArray("stateList");

                    // The lists and the map are rebuilt from scratch so that names and ids stay
                    // aligned by position and no earlier entries remain.
                    spnStateList = new ArrayList<>();
                    spnStateList.add("Select");

                    spnStateMap = new HashMap<>();

                    spnStateIdList = new ArrayList<>();
                    // Placeholder id at index 0, matching "Select" at index 0 of spnStateList.
                    spnStateIdList.add(0);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        spnStateList.add(jsonObject.get("stateName").toString());

                        // Keyed by state id, with the state name as value. The placeholder entry
                        // is not put back into this new map.
                        spnStateMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());

                        // Stores the raw JSON value. onClick and the listener call toString or
                        // String.valueOf on it, so a numeric id is sent as its decimal text.
                        spnStateIdList.add(jsonObject.get("stateId"));

                        Log.e("City State id==>", "" + state_id);
                    }

                    // A new adapter replaces the placeholder one, and the spinner selection starts
                    // again at position 0.
                    spnStateAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, spnStateList);
                    spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);

                    Log.e("stateName ==", "" + stateName1);

                    // Uses stateName1 as a key into the id-to-name map. The result is non-null
                    // only when stateName1 equals one of the state ids in the reply.
                    String selectedStateSpnData = spnStateMap.get(stateName1);

                    if (!stateName1.trim().equalsIgnoreCase("-") || !stateName1.trim().equalsIgnoreCase("")) {
                        // ArrayAdapter.getPosition gives the index of the name in spnStateList, or
                        // -1 when it is not there.
                        int spinnerPosition = spnStateAdapter.getPosition(selectedStateSpnData);
                        spnState.setSelection(spinnerPosition);
                    }

                    // Installed after the programmatic selection. The Spinner reports selections
                    // to it, stores the chosen state's id and fetches that state's cities each
                    // time.
                    spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!spnState.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtWarning.setText("");
                            }

                            // Position p maps to index p of spnStateIdList. Picking position 3
                            // sends the id of the third state in the reply, and position 0 gives
                            // the placeholder id 0.
                            state_id = String.valueOf(spnStateIdList.get(spnState.getSelectedItemPosition()));

                            getCityList(state_id);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
                // Runs after the isError block, so cities are requested even when the reply
                // flagged an error, using whatever state_id holds at that moment.
                getCityList(state_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(s);
        }
    }

    /**
     * Builds the city spinner from the reply for one state. It preselects the stored city only on
     * the first successful load and installs a listener that clears the warning.
     */
    public class CityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());

            progress.setMessage("Loading data...");

            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String parsedString = httpClient.generateRequest(params);

            return parsedString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {

                JSONObject obj = new JSONObject(s);
                if (!obj.getBoolean("isError")) {

                    JSONArray jsonArray = obj.getJSONArray("cityList");

                    // Rebuilt for each reply, so changing state replaces the whole city list and
                    // the selection starts again at "Select".
                    spnCityList = new ArrayList<>();
                    spnCityList.add("Select");

                    spnCityMap = new HashMap<>();

                    spnCityIdList = new ArrayList<>();
                    // Placeholder id 0, aligned with "Select" at index 0.
                    spnCityIdList.add(0);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        spnCityList.add(jsonObject.get("cityName").toString());

                        // Keyed by city id, with the city name as value, as in the state map.
                        spnCityMap.put(jsonObject.get("cityId").toString(), jsonObject.get("cityName").toString());

                        spnCityIdList.add(jsonObject.get("cityId"));
                    }

                    spnCityAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, spnCityList);
                    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);

                    // cityName1 is used as a key into the id-to-name map. The lookup finds a name
                    // only when cityName1 equals one of the city ids.
                    String cityID = cityName1;
                    Log.e("CITYNAME!!!!!!!==", "" + cityName1);

                    String selectedCitySpnData = spnCityMap.get(cityID);

                    if (!cityName1.trim().equalsIgnoreCase("-") || !cityName1.trim().equalsIgnoreCase("")) {
                        int spinnerCityPosition = spnCityAdapter.getPosition(selectedCitySpnData);
                        // Preselect the stored city only on the first load
                        if (flag == 0) {
                            flag = 1;
                            spnCity.setSelection(spinnerCityPosition);
                        }
                    }


                    // Only clears the warning. The chosen city id is read from spnCityIdList by
                    // onClick at save time.
                    spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!spnCity.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtWarning.setText("");
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the full profile and passes each server reply message to the host activity.
     */
    public class SaveProfileDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());

            progress.setMessage("Please wait...");

            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();

        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String parsedString = httpClient.generateRequest(params);

            return parsedString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject obj = new JSONObject(s);

                // If the save reply has isError true, nothing is passed to the host and the
                // fragment shows nothing.
                if (!obj.getBoolean("isError")) {
                    try {

                        // Each element's "responseText" is passed to the host separately, so a
                        // two-element array gives two callbacks in order. If the callback is null,
                        // the exception ends the loop in the catch below.
                        JSONArray jsonArray = obj.getJSONArray("saveStuPro");
                        String saveMessageToStudentPrevSchoolTab = "";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            saveMessageToStudentPrevSchoolTab = jsonObject.getString("responseText");

                            interfaceStudentPrevSchoolTab.sendSaveMessageToStudentFatherDetails(saveMessageToStudentPrevSchoolTab);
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
     * Fills the previous-school form, caches every other profile field for the save request and
     * builds the sibling table. A missing required key ends the work for that record partway
     * through.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());

            progress.setMessage("Loading data...");

            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String parsedString = httpClient.generateRequest(params);
            return parsedString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject obj = new JSONObject(s);

                // With isError true, the form keeps its defaults and the cached fields stay "".
                if (!obj.getBoolean("isError")) {
                    try {
                        JSONArray jsonArray = obj.getJSONArray("studentFormDetails");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // boardPattern, lastClassAttende, yearOfPassing and siblingDetails are
                            // read without has(), so each one is required. A missing one throws,
                            // and the catch below skips every assignment after it in this record,
                            // the sibling table included.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            // The school name shows "-" when the reply lacks it.
                            edtprevSchoolName.setText((jsonObject.has("schoolName") ? jsonObject.getString("schoolName") : "-"));

                            // Each pass checks the board again. A stored "StateBoard" in any case
                            // selects index 3 ("State Board"). Any other value selects the index
                            // whose label matches without regard to case, for example "cbse" gives
                            // 2. With no match, the board chosen in onCreateView stays.
                            for (int k = 0; k < boardList.length; k++) {
                                Log.e("boardPattern", jsonObject.getString("boardPattern") + "\nLength :" + boardList.length);
                                if (jsonObject.getString("boardPattern").equalsIgnoreCase("StateBoard")) {
                                    spnPrevBoard.setSelection(3);
                                } else if (jsonObject.getString("boardPattern").equalsIgnoreCase(boardList[k])) {
                                    spnPrevBoard.setSelection(k);
                                }
                            }

                            // Selects the class whose label matches without regard to case, for
                            // example "std.v" gives 8. An unmatched value leaves the current
                            // selection.
                            for (int k = 0; k < classAttenList.length; k++) {
                                if (jsonObject.getString("lastClassAttende").equalsIgnoreCase(classAttenList[k])) {
                                    spnLstClass.setSelection(k);
                                }
                            }

                            // Selects the stored year only if it lies in the 21-year window. An
                            // older year leaves the current selection, which is index 0, the
                            // current year, unless something else changed it.
                            for (int a = 0; a < yearOfPassing.size(); a++) {

                                if (jsonObject.getString("yearOfPassing").equalsIgnoreCase(yearOfPassing.get(a))) {
                                    spnYrOfPass.setSelection(a);
                                }
                            }

                            // Each cached field follows the same rule: the key's text when
                            // present, otherwise "-". These values go back unchanged in the save
                            // request.
                            cbse_Registration_No = (jsonObject.has("cbseRegistrationNo") ? jsonObject.getString("cbseRegistrationNo") : "-");

                            _first_name = (jsonObject.has("firstName") ? jsonObject.getString("firstName") : "-");

                            _middle_name = (jsonObject.has("middleName") ? jsonObject.getString("middleName") : "-");

                            _last_name = (jsonObject.has("lastName") ? jsonObject.getString("lastName") : "-");
                            // Read with the usual "-" fallback; the block below then replaces "-"
                            // or "" with a formatted current date.
                            _dob = (jsonObject.has("dob") ? jsonObject.getString("dob") : "-");

                            // Fall back to today's date when no date of birth is stored
                            if(_dob.trim().equalsIgnoreCase("-") || _dob.trim().equalsIgnoreCase("")){
                                String formattedDate = new SimpleDateFormat("MMM dd, YYYY", Locale.getDefault()).format(new Date());
                                Log.e("today", formattedDate);
                                _dob = formattedDate;
                            }else {
                                // Reads the key again, which gives the same value as the ternary
                                // above.
                                _dob = jsonObject.getString("dob");
                            }

                            _gender = (jsonObject.has("Gender") ? jsonObject.getString("Gender") : "-");

                            _place_Of_dob = (jsonObject.has("PlaceOfBirth") ? jsonObject.getString("PlaceOfBirth") : "-");

                            _nationality = (jsonObject.has("Nationality") ? jsonObject.getString("Nationality") : "-");

                            _aadhaar_Card = (jsonObject.has("adharcardNo") ? jsonObject.getString("adharcardNo") : "-");

                            _mother_Tongue = (jsonObject.has("motherTongue") ? jsonObject.getString("motherTongue") : "-");

                            // The cached value is whatever the server sends under "religionId".
                            _religion = (jsonObject.has("religionId") ? jsonObject.getString("religionId") : "-");

                            _Caste = (jsonObject.has("Caste") ? jsonObject.getString("Caste") : "-");

                            _sub_Caste = (jsonObject.has("subCast") ? jsonObject.getString("subCast") : "-");

                            _category = (jsonObject.has("category") ? jsonObject.getString("category") : "-");

                            _address = (jsonObject.has("address") ? jsonObject.getString("address") : "-");

                            _country = (jsonObject.has("country") ? jsonObject.getString("country") : "-");

                            _state = (jsonObject.has("state") ? jsonObject.getString("state") : "-");

                            _city = (jsonObject.has("city") ? jsonObject.getString("city") : "-");

                            _last_Class_Attende = (jsonObject.has("lastClassAttende") ? jsonObject.getString("lastClassAttende") : "-");

                            _board_Pattern = (jsonObject.has("boardPattern") ? jsonObject.getString("boardPattern") : "-");

                            _father_First_Name = (jsonObject.has("fatherFirstName") ? jsonObject.getString("fatherFirstName") : "-");

                            _father_Middle_Name = (jsonObject.has("fatherMiddleName") ? jsonObject.getString("fatherMiddleName") : "-");

                            _father_laste_Name = (jsonObject.has("fatherlasteName") ? jsonObject.getString("fatherlasteName") : "-");

                            _mother_last_Name = (jsonObject.has("motherLastName") ? jsonObject.getString("motherLastName") : "-");

                            _mother_middle_Name = (jsonObject.has("motherMiddleName") ? jsonObject.getString("motherMiddleName") : "-");

                            mother_first_Name = (jsonObject.has("motherFirstName") ? jsonObject.getString("motherFirstName") : "-");

                            _father_qualification = (jsonObject.has("fatherqualification") ? jsonObject.getString("fatherqualification") : "-");

                            _father_occuopation = (jsonObject.has("fatheroccuopation") ? jsonObject.getString("fatheroccuopation") : "-");

                            _year_Of_Passing = (jsonObject.has("yearOfPassing") ? jsonObject.getString("yearOfPassing") : "-");

                            _mother_qualification = (jsonObject.has("motherqualification") ? jsonObject.getString("motherqualification") : "-");

                            _mother_occupation = (jsonObject.has("motheroccupation") ? jsonObject.getString("motheroccupation") : "-");

                            _father_AnnualIncome = (jsonObject.has("fatherAnnualIncome") ? jsonObject.getString("fatherAnnualIncome") : "-");

                            _mothe_AnnualIncome = (jsonObject.has("motheAnnualIncome") ? jsonObject.getString("motheAnnualIncome") : "-");

                            _mother_ContactNo = (jsonObject.has("motherContactNo") ? jsonObject.getString("motherContactNo") : "-");

                            _father_ContactNo = (jsonObject.has("fatherContactNo") ? jsonObject.getString("fatherContactNo") : "-");

                            _father_Email_Id = (jsonObject.has("fatherEmailId") ? jsonObject.getString("fatherEmailId") : "-");

                            _mother_Email_Id = (jsonObject.has("motherEmailId") ? jsonObject.getString("motherEmailId") : "-");

                            _father_Office_Address = (jsonObject.has("fatherOfficeAddress") ? jsonObject.getString("fatherOfficeAddress") : "-");

                            _mother_office_Address = (jsonObject.has("motherofficeAddress") ? jsonObject.getString("motherofficeAddress") : "-");


                            _mother_office_PhoneNo = (jsonObject.has("motherofficePhoneNo") ? jsonObject.getString("motherofficePhoneNo") : "-");

                            _father_Office_PhoneNo = (jsonObject.has("fatherOfficePhoneNo") ? jsonObject.getString("fatherOfficePhoneNo") : "-");

                            _guardian_First_Name = (jsonObject.has("guardianFirstName") ? jsonObject.getString("guardianFirstName") : "-");

                            _guardian_Middle_Name = (jsonObject.has("guardianMiddleName") ? jsonObject.getString("guardianMiddleName") : "-");

                            _guardian_Last_Name = (jsonObject.has("guardianLastName") ? jsonObject.getString("guardianLastName") : "-");

                            _guardian_Contact_No = (jsonObject.has("guardianContactNo") ? jsonObject.getString("guardianContactNo") : "-");

                            _relation_To_Child = (jsonObject.has("relationToChild") ? jsonObject.getString("relationToChild") : "-");

                            _doctor_First_Name = (jsonObject.has("doctorFirstName") ? jsonObject.getString("doctorFirstName") : "-");

                            _doctor_Middle_Name = (jsonObject.has("doctorMiddleName") ? jsonObject.getString("doctorMiddleName") : "-");

                            _doctor_Last_Name = (jsonObject.has("doctorLastName") ? jsonObject.getString("doctorLastName") : "-");

                            _doctor_No = (jsonObject.has("doctorNo") ? jsonObject.getString("doctorNo") : "-");

                            _doctor_Address = (jsonObject.has("doctorAddress") ? jsonObject.getString("doctorAddress") : "-");

                            _blood_Group = (jsonObject.has("bloodGroup") ? jsonObject.getString("bloodGroup") : "-");

                            // Stored as "true" or "false" text through the same optBoolean
                            // conversion described for isNri below.
                            _food_Allergy = String.valueOf(jsonObject.optBoolean("foodAllergy"));

                            _food_Allergy_Detail = (jsonObject.has("foodAllergyDetail") ? jsonObject.getString("foodAllergyDetail") : "-");

                            _physical_Disability = (jsonObject.has("physicalDisability") ? jsonObject.getString("physicalDisability") : "-");

                            // Same "true"/"false" conversion as foodAllergy.
                            _medical_History = String.valueOf(jsonObject.optBoolean("medicalHistory"));

                            _medical_History_Detail = (jsonObject.has("medicalHistoryDetail") ? jsonObject.getString("medicalHistoryDetail") : "-");

                            _other_chalenges = (jsonObject.has("otherchalenges") ? jsonObject.getString("otherchalenges") : "-");

                            mother_Skill_Contribution = (jsonObject.has("motherSkillContribution") ? jsonObject.getString("motherSkillContribution") : "-");

                            _father_Skill_Contribution = (jsonObject.has("fatherSkillContribution") ? jsonObject.getString("fatherSkillContribution") : "-");

                            _learning_Disability = (jsonObject.has("learningDisability") ? jsonObject.getString("learningDisability") : "-");

                            learning_Disability_Detail = (jsonObject.has("learningDisabilityDetail") ? jsonObject.getString("learningDisabilityDetail") : "-");

                            _physical_Disability_Details = (jsonObject.has("physicalDisabilityDetails") ? jsonObject.getString("physicalDisabilityDetails") : "-");

                            _student_age = (jsonObject.has("studentage") ? jsonObject.getString("studentage") : "-");

                            // org.json's optBoolean accepts a JSON boolean or the text "true" or
                            // "false", and gives false for anything else. The value is kept as
                            // "true" or "false" text for the save request.
                            _is_Nri = String.valueOf(jsonObject.optBoolean("isNri"));

                            _visa_Till_Date = (jsonObject.has("visaTillDate") ? jsonObject.getString("visaTillDate") : "-");

                            _pinCode = (jsonObject.has("pinCode") ? jsonObject.getString("pinCode") : "-");

                            // Read with optBoolean here, so a missing key gives "false".
                            // DummyPersonalInformationAsyncCall reads the same key with
                            // getBoolean, which requires it.
                            ProfilefreezeUnfreeze = String.valueOf(jsonObject.optBoolean("ProfilefreezeUnfreeze"));

                            Log.e("Profile_Unfreeze_sta", "" + ProfilefreezeUnfreeze);

                            // Required key. An empty array hides the table, and a non-empty one
                            // adds a header and one row per sibling.
                            JSONArray sibJsonArray = jsonObject.getJSONArray("siblingDetails");
                            if (sibJsonArray.length() > 0) {
                                // Header first at index 0, so the rows below can be inserted from
                                // index 1.
                                addTableHeading();

                                for (int i1 = 0; i1 < sibJsonArray.length(); i1++) {
                                    // Each row gets five cells in the same order as
                                    // sibTableHeading.
                                    TableRow tblSibProgrammeContent = new TableRow(getContext());

                                    final TextView txtData = new TextView(getContext());

                                    // View.setBackground exists from API level 16 (JELLY_BEAN).
                                    // Older devices use setBackgroundDrawable.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        txtData.setBackgroundDrawable(border);
                                    } else {
                                        txtData.setBackground(border);
                                    }

                                    txtData.setGravity(Gravity.CENTER);
                                    txtData.setPadding(8, 8, 8, 8);
                                    txtData.setTextSize(14);
                                    txtData.setTypeface(txtData.getTypeface(), Typeface.NORMAL);
                                    // Each sibling key is read with getString, so a missing one
                                    // throws and leaves the rest of the table unbuilt.
                                    String sbling_first_name = (sibJsonArray.getJSONObject(i1).getString("siblingFirstName"));
                                    txtData.setText(sbling_first_name);

                                    tblSibProgrammeContent.addView(txtData);

                                    final TextView txtSbMN = new TextView(getContext());
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        txtSbMN.setBackgroundDrawable(border);
                                    } else {
                                        txtSbMN.setBackground(border);
                                    }
                                    txtSbMN.setGravity(Gravity.CENTER);
                                    txtSbMN.setPadding(8, 8, 8, 8);
                                    txtSbMN.setTextSize(14);
                                    txtSbMN.setTypeface(txtSbMN.getTypeface(), Typeface.NORMAL);
                                    String sbling_middle_name = (sibJsonArray.getJSONObject(i1).getString("siblingMiddleName"));
                                    txtSbMN.setText(sbling_middle_name);
                                    tblSibProgrammeContent.addView(txtSbMN);

                                    final TextView txtSbLN = new TextView(getContext());
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        txtSbLN.setBackgroundDrawable(border);
                                    } else {
                                        txtSbLN.setBackground(border);
                                    }
                                    txtSbLN.setGravity(Gravity.CENTER);
                                    txtSbLN.setPadding(8, 8, 8, 8);
                                    txtSbLN.setTextSize(14);
                                    txtSbLN.setTypeface(txtSbLN.getTypeface(), Typeface.NORMAL);
                                    String sbling_last_name = (sibJsonArray.getJSONObject(i1).getString("siblingLaststName"));
                                    txtSbLN.setText(sbling_last_name);
                                    tblSibProgrammeContent.addView(txtSbLN);

                                    final TextView txtSbClass = new TextView(getContext());
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        txtSbClass.setBackgroundDrawable(border);
                                    } else {
                                        txtSbClass.setBackground(border);
                                    }
                                    txtSbClass.setGravity(Gravity.CENTER);
                                    txtSbClass.setPadding(8, 8, 8, 8);
                                    txtSbClass.setTextSize(14);
                                    txtSbClass.setTypeface(txtSbClass.getTypeface(), Typeface.NORMAL);
                                    String sbling_standard = (sibJsonArray.getJSONObject(i1).getString("standerd"));
                                    txtSbClass.setText(sbling_standard);
                                    tblSibProgrammeContent.addView(txtSbClass);

                                    final TextView txtSbGrNo = new TextView(getContext());
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                        txtSbGrNo.setBackgroundDrawable(border);
                                    } else {
                                        txtSbGrNo.setBackground(border);
                                    }
                                    txtSbGrNo.setGravity(Gravity.CENTER);
                                    // The GR number cell uses 5 px padding and the default text
                                    // size, unlike the other cells.
                                    txtSbGrNo.setPadding(5, 5, 5, 5);
                                    txtSbGrNo.setTypeface(txtSbGrNo.getTypeface(), Typeface.NORMAL);
                                    String sbling_gr_no = (sibJsonArray.getJSONObject(i1).getString("GRNO"));
                                    txtSbGrNo.setText(sbling_gr_no);
                                    tblSibProgrammeContent.addView(txtSbGrNo);

                                    sibJsonArray.getJSONObject(i1).getString("siblingdetailid");

                                    // Index i1 + 1 keeps rows below the header at 0: three
                                    // siblings go to indexes 1, 2 and 3 in reply order.
                                    tblSibInfo.addView(tblSibProgrammeContent, i1 + 1);

                                    // Alternating row colors: the first, third and later
                                    // odd-numbered rows (even i1) get the fixed parsed color, and
                                    // the others get the light card background color.
                                    if (i1 % 2 == 0) {
                                        tblSibProgrammeContent.setBackgroundColor(Color.parseColor("#ECEFF1"));
                                    } else {
                                        tblSibProgrammeContent.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
                                    }


                                }
                                // The table is shown only after at least one sibling row has been
                                // added.
                                tblSibInfo.setVisibility(View.VISIBLE);
                            } else {
                                tblSibInfo.setVisibility(View.GONE);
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
     * On a reply with isError false, shows the server's "alerts" text as a long toast. In either
     * case it then requests the state list again.
     */
    public class DeleteSibInfoAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());

            progress.setMessage("Loading data...");

            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String parsedString = httpClient.generateRequest(params);

            return parsedString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject obj = new JSONObject(s);

                if (!obj.getBoolean("isError")) {

                    Toast.makeText(getContext(), obj.getString("alerts"), Toast.LENGTH_LONG).show();

                    Intent intent = new Intent(getContext(), StudentPrevSchoolTab.class);
                    startActivity(intent);
                    getActivity().finish();
                }

                // Runs whether isError is true or false, as long as that key could be read.
                getStateList();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(s);
        }
    }

    /**
     * First link of the load chain. It records the stored city and state names and the last class
     * and board, then starts the course-strength request.
     */
    public class DummyPersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());

            progress.setMessage("Loading data...");

            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String parsedString = httpClient.generateRequest(params);
            return parsedString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject obj = new JSONObject(s);

                if (!obj.getBoolean("isError")) {
                    JSONArray jsonArray = obj.getJSONArray("studentFormDetails");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // Stored for the preselection lookup in CityListAsyncCall. It is "" when
                        // absent, so that lookup finds nothing.
                        cityName1 = (jsonObject.has("cityName") ? jsonObject.getString("cityName") : "");

                        // Stored for the preselection lookup in StateListAsyncCall, "" when
                        // absent.
                        stateName1 = (jsonObject.has("stateName") ? jsonObject.getString("stateName") : "");

                        Log.e("city_Name111111111==", "" + cityName1);
                        Log.e("state_Name111111111==", "" + stateName1);

                        _last_Class_Attende = (jsonObject.has("lastClassAttende") ? jsonObject.getString("lastClassAttende") : "-");

                        _board_Pattern = (jsonObject.has("boardPattern") ? jsonObject.getString("boardPattern") : "-");

                        // getBoolean requires this key. If it is missing, the exception skips the
                        // rest of the block, including the course-strength call, so no state or
                        // city list is loaded.
                        ProfilefreezeUnfreeze = String.valueOf(jsonObject.getBoolean("ProfilefreezeUnfreeze"));

                        Log.e("Profile_Unfreeze_sta", "" + ProfilefreezeUnfreeze);
                    }
                }

                // Starts the next step outside the isError check, so it runs for any reply that
                // parsed and whose records were read without error.
                getStudentInstituteCourseStrengthDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
