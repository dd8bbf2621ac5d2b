/*
 * Shows a student's personal-information form, fills it from the server and posts it back.
 * onCreate binds the views, gives every lookup spinner a lone "Select" row and starts a strict
 * chain of POST requests: a profile check, an institute status check that decides whether the save
 * button shows, then the nationality, religion, caste, category, country and state lists, and last
 * the profile whose values fill the fields and pick spinner rows. Each AsyncTask starts the next
 * step from its onPostExecute, so an unparseable or throwing reply ends the chain there. Choosing
 * a state loads its cities, and the save button validates the form and sends every value.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.fenreren.custom.view.CircleImageView;
import com.fenreren.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener for both the date field and the save button, and onClick
 * tells the two apart by view id.
 */
public class SaveStudentPersonalInformation extends Activity implements View.OnClickListener {

    /**
     * Editable form fields. DummyPersonalInformationAsyncCall fills every one of them from the
     * profile, and the save request reads each one back as plain text.
     */
    EditText firstName, middleName, lastName, dob, placeOfdob,subCaste,aadhaarCard,address,pinCode;
    CircleImageView profilePicture;
    /**
     * Nationality, religion, caste, category, country, state and city are refilled from server
     * lists once their requests return. Mother tongue uses the fixed motherTongueArray and is
     * never refilled.
     */
    Spinner spnNationality, spnReligion, spnMotherTongue, spnCaste, spnCategory, spnCountry, spnState, spnCity;
    /**
     * Each list handler builds a new adapter and assigns it both here and on its spinner, so these
     * fields point at the adapter the matching spinner currently shows.
     */
    ArrayAdapter<String> spnNationalityAdapter, spnReligionAdapter, spnCasteAdapter, spnCategoryAdapter,
            spnCountryAdapter, spnStateAdapter, spnCityAdapter;
    /**
     * Display names in spinner order with "Select" at index 0; list handlers swap in a new list
     * rather than clearing the old one. spnStateIdList differs: it holds state ids by spinner
     * position and is only appended to.
     */
    List<String> spnNationalityList,spnReligionList, spnCasteList,spnCategoryList,spnCountryList,
            spnStateList, spnStateIdList,spnCityList;
    /**
     * Map a server id to its display name, which is how the profile's stored ids become spinner
     * positions. The "Select" entries put in by onCreate are gone once a handler replaces the map
     * with one built from the reply.
     */
    Map<String, String> spnNationalityMap, spnReligionMap, spnCasteMap,spnCategoryMap,spnCountryMap,
            spnStateMap, spnStateIdMap,spnCityMap;
    /**
     * Shown or hidden by the institute status reply; a click runs the validation chain in onClick
     * and, if it passes, the save request.
     */
    Button saveProfile;
    /**
     * Request code that onActivityResult compares against to recognise the file chooser's result.
     */
    private static final int PICK_FILE_REQUEST = 1;

    String is_temp = "";
    /**
     * Profile values that have no field on this form. DummyPersonalInformationAsyncCall copies
     * them from the reply, using "-" for most missing keys, and the save request sends most of
     * them back unchanged. Until that load finishes they stay empty strings.
     */
    String cbse_Registration_No= "";
    String _gender = "";
    String _country = "";
    String castId = "";
    String _sub_cast = "";
    String _category = "";
    String _school_name = "";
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
    String _doctor_Last_Name = "" ;
    String _doctor_Middle_Name = "";
    String _doctor_First_Name = "" ;
    String _doctor_No = "";
    String _doctor_Address = "";
    String _blood_Group = "" ;
    String _food_Allergy = "";
    String _food_Allergy_Detail = "";
    String learning_Disability_Detail = "";
    String _physical_Disability  = "";
    String _medical_History = "";
    String _medical_History_Detail = "";
    String _other_chalenges = "";
    String _father_Skill_Contribution = "";
    String mother_Skill_Contribution = "";
    String _learning_Disability = "" ;
    String _physical_Disability_Details = "" ;
    String _student_age = "";
    String _is_Nri = "";
    String _visa_Till_Date = "";
    String ProfilefreezeUnfreeze = "";

    /**
     * Rebuilt on every tap of the dob field, so it holds only the most recent dialog.
     */
    DatePickerDialog fromDatePickerDialog;

    /**
     * Shared by onClick and fromDateSetListener: onClick creates it at the current time and
     * onDateSet writes the picked day into it, so onDateSet depends on onClick having run first.
     */
    Calendar calendar;

    /**
     * Today's year, month and day read from calendar to open the picker on the current date; month
     * is zero-based, as Calendar returns it.
     */
    private int year;
    private int month;
    private int date;

    /**
     * Server ids indexed by spinner position for nationality, religion and caste. Index 0 holds
     * Integer 0 for the "Select" row and index i+1 the id of the i-th reply entry, so a spinner
     * position indexes them directly. They stay null until the matching list loads.
     */
    List spnNatIdFinList, spnRegIdFinList, spnCasIdFinList;
    /**
     * Fixed choices for the mother tongue spinner. Index 0 is the placeholder the save check
     * rejects, and the profile's stored value is matched against these names case-insensitively.
     */
    String[] motherTongueArray = {"Select", "ASSAMESE(ASAMIYA)", "BENGALI","BODO","DOGRI", "ENGLISH",
            "FRENCH","GUJARATI", "HINDI","KANNADA","KASHMIRI", "KOKBOROK","KONKANI", "MAITHILI",
            "MALAYALAM", "MEITEILON(Manipuri)","MARATHI", "MIZO","NEPALI", "ORIYA", "PUNJABI",
            "SANSKRIT", "SANTALI", "SINDHI", "TAMIL", "TELUGU", "TELUGU", "URDU", "ARABIC",
            "MAURITIAN", "KABUI"};
    /**
     * Id of the last state chosen in spnState, as passed to getCityList.
     */
    String state_id;
    /**
     * Views and placeholder adapters must all be set up before getStudentDetails runs, because the
     * chain's response handlers read and replace these spinners, lists and maps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_personal_information);

        // The up arrow enabled here is handled in onOptionsItemSelected, which returns to the
        // dashboard.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
        getActionBar().setTitle("Personal Information");
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        saveProfile = (Button) findViewById(R.id.saveProfile);
        saveProfile.setOnClickListener(this);

        profilePicture = (CircleImageView) findViewById(R.id.profilePicture);

        firstName = (EditText) findViewById(R.id.firstName);
        firstName.setTextColor(Color.BLACK);
        middleName = (EditText) findViewById(R.id.middleName);
        middleName.setTextColor(Color.BLACK);
        lastName = (EditText) findViewById(R.id.lastName);
        lastName.setTextColor(Color.BLACK);
        dob = (EditText) findViewById(R.id.dob);
        dob.setTextColor(Color.BLACK);
        // Tapping the date field goes to onClick, which opens the date picker instead of editing
        // text.
        dob.setOnClickListener(this);
        placeOfdob = (EditText) findViewById(R.id.placeOfdob);
        placeOfdob.setTextColor(Color.BLACK);
        subCaste = (EditText) findViewById(R.id.subCaste);
        subCaste.setTextColor(Color.BLACK);
        aadhaarCard = (EditText) findViewById(R.id.aadhaarCard);
        aadhaarCard.setTextColor(Color.BLACK);
        address = (EditText) findViewById(R.id.address);
        address.setTextColor(Color.BLACK);
        pinCode = (EditText) findViewById(R.id.pinCode);
        pinCode.setTextColor(Color.BLACK);


        spnNationality = (Spinner) findViewById(R.id.spnNationality);
        spnReligion = (Spinner) findViewById(R.id.spnReligion);
        spnMotherTongue = (Spinner) findViewById(R.id.spnMotherTongue);
        spnCaste = (Spinner) findViewById(R.id.spnCaste);
        spnCategory = (Spinner) findViewById(R.id.spnCategory);
        spnCountry = (Spinner) findViewById(R.id.spnCountry);
        spnState = (Spinner) findViewById(R.id.spnState);
        spnCity = (Spinner) findViewById(R.id.spnCity);

        // Each lookup spinner starts with just "Select", so getSelectedItem has a row to return
        // and the save checks work even before, or without, the server lists.
        spnNationalityList = new ArrayList<String>();
        spnNationalityMap = new HashMap<String, String>();
        spnNationalityList.add("Select");
        spnNationalityMap.put("Select", "0_false");
        spnNationalityAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                R.layout.spinner_item, spnNationalityList);
        spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnNationality.setAdapter(spnNationalityAdapter);

        spnReligionList = new ArrayList<String>();
        spnReligionMap = new HashMap<String, String>();
        spnReligionList.add("Select");
        spnReligionMap.put("Select", "0_false");
        spnReligionAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                R.layout.spinner_item, spnReligionList);
        spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnReligion.setAdapter(spnReligionAdapter);

        // Built once from the fixed array; no request ever replaces this adapter.
        ArrayAdapter adapter2 = new ArrayAdapter<String>(this,
                R.layout.spinner_item, motherTongueArray);
        adapter2.setDropDownViewResource(R.layout.dropdown_item);
        spnMotherTongue.setAdapter(adapter2);

        // Keeps the keyboard closed when the screen opens, since the first focused field would
        // otherwise raise it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        spnCasteList = new ArrayList<String>();
        spnCasteMap = new HashMap<String, String>();
        spnCasteList.add("Select");
        spnCasteMap.put("Select", "0_false");
        spnCasteAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                R.layout.spinner_item, spnCasteList);
        spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCaste.setAdapter(spnCasteAdapter);

        spnCategoryList = new ArrayList<String>();
        spnCategoryMap = new HashMap<String, String>();
        spnCategoryList.add("Select");
        spnCategoryMap.put("Select", "0_false");
        spnCategoryAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                R.layout.spinner_item, spnCategoryList);
        spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCategory.setAdapter(spnCategoryAdapter);

        spnCountryList = new ArrayList<String>();
        spnCountryMap = new HashMap<String, String>();
        spnCountryList.add("Select");
        spnCountryMap.put("Select", "0_false");
        spnCountryAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                R.layout.spinner_item, spnCountryList);
        spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCountry.setAdapter(spnCountryAdapter);

        spnStateList = new ArrayList<String>();
        spnStateMap = new HashMap<String, String>();
        spnStateList.add("Select");
        spnStateMap.put("Select", "0_false");

        // The state spinner shows spnStateList. spnStateIdList, kept at the same positions,
        // supplies the id for the city request.
        spnStateIdList = new ArrayList<String>();
        spnStateIdMap = new HashMap<String, String>();
        spnStateIdList.add("Select");
        spnStateIdMap.put("Select", "0_false");
        spnStateAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                R.layout.spinner_item, spnStateList);
        spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnState.setAdapter(spnStateAdapter);

        spnCityList = new ArrayList<String>();
        spnCityMap = new HashMap<String, String>();
        spnCityList.add("Select");
        spnCityMap.put("Select", "0_false");
        spnCityAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                R.layout.spinner_item, spnCityList);
        spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCity.setAdapter(spnCityAdapter);
        // Starts the request chain; everything else this screen loads follows from this call's
        // response handler, one step after another.
        getStudentDetails();
    }

    /**
     * Asks for confirmation before opening the chooser; No only closes the dialog.
     */
    public void chooseChoice() {
        AlertDialog.Builder adb = new AlertDialog.Builder(
                SaveStudentPersonalInformation.this);
        adb.setMessage("Are you sure to edit Profile Picture ?");
        adb.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        showFileChooser();
                    }
                });
        adb.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        adb.show();
    }
    /**
     * Accepts any content type; the jpg check and size limit are applied afterwards in
     * onActivityResult.
     */
    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }
    /**
     * Handles only a successful chooser result. The picked Uri is turned into a file path, and a
     * usable path must open, end in .jpg or .jpeg and be at most 350 KB before the picture is
     * shown; each failed check shows a toast instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_FILE_REQUEST) {
                Uri selectedFileUri = data.getData();
                String filepath = null;
                try {
                    // If PathUtil throws URISyntaxException, the catch swallows it and filepath
                    // stays null, which sends the user to the settings branch below.
                    filepath = PathUtil.getPath(this, selectedFileUri);
                    Log.e("absolutePath", "=================" + filepath);
                } catch (URISyntaxException e) {

                }
                if (filepath != null) {
                    File file = new File(filepath);
                    // only checks that the file can be opened
                    try {
                        new FileInputStream(file);
                    } catch (Exception e) {
                        Toast.makeText(this, "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Size in KB as a double: 358400 bytes is exactly 350.0 and passes, while
                    // 358401 bytes gives about 350.001 and is refused.
                    double bytes = file.length();
                    double kb = bytes / 1024;

                    // Only the literal suffixes are lowercased, so the file name must itself end
                    // in lowercase .jpg or .jpeg; photo.JPG takes the else branch and its toast.
                    if (file.getName().endsWith(".jpg".toLowerCase()) || file.getName().endsWith(".jpeg".toLowerCase())) {
                        if (kb <= 350) {
                            Log.e("File Size====", "" + kb + "KB");
                            Log.e("Path Name with Ext.=== ", file.getName());
                            // Decodes the file at full resolution and shows it in the circular
                            // profile view.
                            Bitmap bm = BitmapFactory.decodeFile(filepath);
                            profilePicture.setImageBitmap(bm);
                            selectedImagePath(filepath, file.length());
                        } else {
                            Toast.makeText(this, "Image size exceeds 350 KB", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(this, "Choose only .jpg & .jpeg images ", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A null path sends the user to this app's details page in system settings,
                    // with a toast asking for the permission.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    Toast.makeText(this, "Please allow the app permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    private void selectedImagePath(String path, long size) {
    }

    /**
     * Reads base_url and authToken from the "authDetails" preferences; a missing entry becomes an
     * empty string, so the URL would be just the path. The reply's handler fills the nationality
     * spinner and calls getReligionList.
     */
    public void getNationalityList() {

        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

        NationalityListAsyncCall nationalityListAsyncCall = new NationalityListAsyncCall();

        // URL, method, then two flags passed unchanged to HttpClient; every request in this class
        // uses the same layout with different paths.
        String[] url_param = {
                settings.getString("base_url", "") + "/api/getNationalitylist.htm",
                "POST", "true", "true"};
        // Header names and values travel in two arrays of equal length, matched by index.
        String[] header_param = {"authToken"};
        String[] value_param = {settings.getString("authToken", "")};


        // THREAD_POOL_EXECUTOR lets this task run alongside another AsyncTask, such as a city
        // request, instead of waiting in the default executor's single queue.
        nationalityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);


    }

    /**
     * Called from the nationality handler; the religion handler it leads to calls getCasteList.
     */
    public void getReligionList() {

        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

        ReligionListAsyncCall religionListAsyncCall = new ReligionListAsyncCall();

        String[] url_param = {
                settings.getString("base_url", "") + "/api/getReligionlist.htm",
                "POST", "true", "true"};
        String[] header_param = {"authToken"};
        String[] value_param = {settings.getString("authToken", "")};


        religionListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);


    }

    /**
     * Called from the religion handler; the caste handler it leads to calls getCategoryList.
     */
    public void getCasteList() {

        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

        CasteListAsyncCall casteListAsyncCall = new CasteListAsyncCall();

        String[] url_param = {
                settings.getString("base_url", "") + "/api/getAllCaste.htm",
                "POST", "true", "true"};
        String[] header_param = {"authToken"};
        String[] value_param = {settings.getString("authToken", "")};


        casteListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);


    }

    /**
     * Called from the caste handler; the category handler it leads to calls getCountryList.
     */
    public void getCategoryList() {

        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

        CategoryListAsyncCall categoryListAsyncCall = new CategoryListAsyncCall();

        String[] url_param = {
                settings.getString("base_url", "") + "/api/getAllCategory.htm",
                "POST", "true", "true"};
        String[] header_param = {"authToken"};
        String[] value_param = {settings.getString("authToken", "")};


        categoryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);


    }

    /**
     * Called from the category handler; the country handler fills the country spinner and then
     * calls getStateList.
     */
    public void getCountryList() {

        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

        CountryListAsyncCall countryListAsyncCall = new CountryListAsyncCall();

        String[] url_param = {
                settings.getString("base_url", "") + "/api/getAllStateCountry.htm",
                "POST", "true", "true"};
        String[] header_param = {"authToken"};
        String[] value_param = {settings.getString("authToken", "")};


        countryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);


    }

    /**
     * Last list request of the chain; its handler fills the states and then asks for the profile
     * through getDummyStudentDetails.
     */
    public void getStateList() {

        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

        StateListAsyncCall stateListAsyncCall = new StateListAsyncCall();

        String[] url_param = {
                settings.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm",
                "POST", "true", "true"};
        String[] header_param = {"authToken"};
        String[] value_param = {settings.getString("authToken", "")};


        stateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);


    }

    /**
     * Fetches the same profile endpoint as getStudentDetails, but its handler fills the form. It
     * runs only after the state list, so every id-to-name map it reads except the cities is
     * already loaded.
     */
    private void getDummyStudentDetails() {

        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

        DummyPersonalInformationAsyncCall personalInformationAsyncCall = new DummyPersonalInformationAsyncCall();

        String[] url_param = {
                settings.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm",
                "POST", "true", "true"};
        String[] header_param = {"authToken"};
        String[] value_param = {settings.getString("authToken", "")};


        personalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);
    }

    /**
     * Adds stateId as a second name/value pair after authToken. When position 0 is chosen in
     * spnState, state_id is the text "Select".
     */
    public void getCityList(String state_id) {

        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

        CityListAsyncCall cityListAsyncCall = new CityListAsyncCall();

        String[] url_param = {
                settings.getString("base_url", "") + "/api/getStudentCitylist.htm",
                "POST", "true", "true"};
        String[] header_param = {"authToken", "stateId"};
        String[] value_param = {settings.getString("authToken", ""), state_id};


        cityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);

    }

    /**
     * Async Call for getStudentProfile
     **/
    public void getStudentDetails() {

        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

        // Its handler only checks the reply and then calls
        // getStudentInstituteCourseStrengthDetails, which continues the chain.
        PersonalInformationAsyncCall personalInformationAsyncCall = new PersonalInformationAsyncCall();

        String[] url_param = {
                settings.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm",
                "POST", "true", "true"};
        String[] header_param = {"authToken"};
        String[] value_param = {settings.getString("authToken", "")};


        personalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);

    }


    /**
     * Status request whose reply decides saveProfile's visibility and then starts the list chain.
     * The try guards only the building of the request, not the handling of its reply.
     */
    private void getStudentInstituteCourseStrengthDetails() {

        try {
            SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

            StudentInstituteCourseStrengthDetailsAsyncCall studentInstituteCourseStrengthDetailsAsyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();

            String[] url_param = {
                    settings.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
                    "POST", "true", "true"};
            String[] header_param = {"authToken"};
            String[] value_param = {settings.getString("authToken", "")};


            studentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same request as getStudentInstituteCourseStrengthDetails, but its handler sets saveProfile's
     * visibility and starts no list requests.
     */
    private void getDummyStudentInstituteCourseStrengthDetails() {

        try {
            SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

            DummyStudentInstituteCourseStrengthDetailsAsyncCall dummyStudentInstituteCourseStrengthDetailsAsyncCall = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();

            String[] url_param = {
                    settings.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
                    "POST", "true", "true"};
            String[] header_param = {"authToken"};
            String[] value_param = {settings.getString("authToken", "")};


            dummyStudentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles the institute status reply: sets saveProfile's visibility from the profile status
     * and unfreeze request, then, if the reply reports no error, starts the list chain with
     * getNationalityList.
     */
    public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Not cancelable, so the user can't dismiss it and use the form while this step loads;
            // onPostExecute closes it.
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            // Runs on a background thread; the raw reply string is handed to onPostExecute, which
            // runs on the UI thread and may touch views.
            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {

            // The dialog is closed before any parsing, so it goes away even when the reply is bad.
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // This first parse only tests that the reply is a JSON object. On any failure,
                // including an empty or non-JSON reply, the method logs and returns, and no later
                // request in the chain starts.
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                // This endpoint reports failure under "error", while the others use "isError". A
                // missing key throws into the outer catch, so neither the button nor the lists are
                // touched.
                boolean error = jsonResponse.getBoolean("error");

                if(!error)
                {
                    try {

                        JSONArray jsonArray = jsonResponse.getJSONArray("stuInstituteCourStrengthDetailsList");
                        String isProfileFilled ="";
                        String unfreezRequestSP ="";

                        // Only the last entry's values survive the loop. An empty list leaves both
                        // strings empty, which matches none of the named cases and hides the
                        // button in the final else.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                            isProfileFilled = jsonobject.getString("profileStatus");

                            // A missing unfreezRequestStudentProfile is treated like an empty one.
                            if (jsonobject.has("unfreezRequestStudentProfile")){

                                unfreezRequestSP = jsonobject.getString("unfreezRequestStudentProfile");

                            } else {

                                unfreezRequestSP ="";
                            }

                        }

                        // The button shows only when profileStatus is "false" and the unfreeze
                        // request is empty or "Accepted"; every other pair hides it. For example,
                        // "false" with "pending" hides it, and so does "true" with "Accepted".
                        if(isProfileFilled.equalsIgnoreCase("false") && unfreezRequestSP.equalsIgnoreCase("Accepted")){

                            saveProfile.setVisibility(View.VISIBLE);

                        } else if (isProfileFilled.equalsIgnoreCase("false") && unfreezRequestSP.equalsIgnoreCase("")){

                            saveProfile.setVisibility(View.VISIBLE);

                        } else if (isProfileFilled.equalsIgnoreCase("true") && unfreezRequestSP.equalsIgnoreCase("")){

                            saveProfile.setVisibility(View.GONE);

                        } else if (isProfileFilled.equalsIgnoreCase("true") && unfreezRequestSP.equalsIgnoreCase("pending")){

                            saveProfile.setVisibility(View.GONE);

                        } else {

                            saveProfile.setVisibility(View.GONE);

                        }

                    } catch (Exception e) {


                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }

                    // Runs whenever "error" is false, even if the visibility block above threw and
                    // was caught.
                    try {
                        getNationalityList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * First step of the chain. The reply is only checked for an isError key before the status
     * request is made; no profile values are read here.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Same non-cancelable loading dialog as every other step, shown until this reply is
            // handled.
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // A reply that isn't a JSON object ends the whole chain here, so no status, lists
                // or profile are loaded.
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                // the flag must be present, but the next request runs whatever its value
                jsonResponse.getBoolean("isError");

                // getBoolean also accepts the strings "true" and "false", so a text flag lets the
                // chain continue too.
                getStudentInstituteCourseStrengthDetails();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Async Call for getStudentDetail
     **/

    public class DummyPersonalInformationAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Fills the form from studentFormDetails. For each entry it sets the text fields, turns
         * stored ids into spinner positions through the id-to-name maps, and copies the other
         * profile values into fields the save request sends back. One try surrounds the loop, so
         * the first key that throws stops the filling there and leaves later fields as they were.
         */
        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                // An isError of true skips the filling entirely; the form keeps whatever it showed
                // before.
                boolean isError = jsonResponse.getBoolean("isError");

                if(!isError)
                {
                    try {

                        JSONArray jsonArray = jsonResponse.getJSONArray("studentFormDetails");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            // A missing key shows "-" rather than an empty field; the cursor is
                            // then moved to the end of the first name.
                            firstName.setText(jsonObject.has("firstName") ? jsonObject.getString("firstName") : "-");
                            firstName.setSelection(firstName.getText().length());
                            middleName.setText(jsonObject.has("middleName") ? jsonObject.getString("middleName") : "-");
                            lastName.setText(jsonObject.has("lastName") ? jsonObject.getString("lastName") : "-");
                            // The stored date is cut to its first two comma-separated parts, so a
                            // value "A, B, C" shows as "A, B". A value without a comma throws at
                            // index 1 and ends the filling; "-" sets null, which an EditText shows
                            // as empty.
                            String showDob = jsonObject.has("dob") ? jsonObject.getString("dob") : "-";
                            String showDob2 ="";

                            if (!showDob.equalsIgnoreCase("-")){
                                showDob2 = showDob.split(",")[0] +", "
                                        +showDob.split(",")[1];
                            } else {
                                showDob2 =null;
                            }

                            dob.setText(showDob2);
                            placeOfdob.setText(jsonObject.has("PlaceOfBirth") ? jsonObject.getString("PlaceOfBirth") : "-");
                            subCaste.setText(jsonObject.has("subCast") ? jsonObject.getString("subCast") : "-");
                            aadhaarCard.setText(jsonObject.has("adharcardNo") ? jsonObject.getString("adharcardNo") : "-");
                            address.setText(jsonObject.has("address") ? jsonObject.getString("address") : "-");
                            pinCode.setText(jsonObject.has("pinCode") ? jsonObject.getString("pinCode") : "-");

                            // Compares case-insensitively and keeps looping after a match, so a
                            // name listed twice selects its later index; no match leaves the
                            // current selection. A missing motherTongue key throws and ends the
                            // filling.
                            for (int j=0; j<motherTongueArray.length; j++)
                            {
                                if(jsonObject.getString("motherTongue").equalsIgnoreCase(motherTongueArray[j])){
                                    spnMotherTongue.setSelection(j);
                                }

                            }

                            // Nationality holds an id; the map gives its name and getPosition
                            // finds that name in the adapter. An id missing from the map gives a
                            // null name, for which getPosition returns -1.
                            String nationality_Id = jsonObject.getString("Nationality");
                            Log.e("Nationality Id ==", ""+nationality_Id);
                            String nationality_Name = spnNationalityMap.get(nationality_Id);
                            Log.e("Nationality Name ==", ""+nationality_Name);

                            ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spnNationality.getAdapter(); //cast to an ArrayAdapter

                            int spinnerPosition = myAdap.getPosition(nationality_Name);

                            //set the default according to value
                            spnNationality.setSelection(spinnerPosition);

                            String religion_Id = jsonObject.getString("religionId");
                            Log.e("Religion Id", ""+religion_Id);
                            String religion_Name = spnReligionMap.get(religion_Id);
                            Log.e("Religion Name", ""+religion_Name);

                            ArrayAdapter<String> myAdap2 = (ArrayAdapter<String>) spnReligion.getAdapter(); //cast to an ArrayAdapter

                            int spinnerPosition2 = myAdap2.getPosition(religion_Name);

                            //set the default according to value
                            spnReligion.setSelection(spinnerPosition2);

                            // castId keeps the profile's caste id, but the save request sends the
                            // id picked in the spinner through spnCasIdFinList.
                            castId = jsonObject.getString("Caste");
                            Log.e("caste Id ==", ""+castId);
                            String caste_Name = spnCasteMap.get(castId);
                            Log.e("caste Name ==", ""+caste_Name);

                            ArrayAdapter<String> myAdap3 = (ArrayAdapter<String>) spnCaste.getAdapter(); //cast to an ArrayAdapter

                            int spinnerPosition3 = myAdap3.getPosition(caste_Name);

                            //set the default according to value
                            spnCaste.setSelection(spinnerPosition3);

                            // Values copied from here on are sent back unchanged by the save
                            // request, so a key missing from the profile goes out as "-".
                            cbse_Registration_No = jsonObject.has("cbseRegistrationNo") ? jsonObject.getString("cbseRegistrationNo") : "-";
                            _gender = jsonObject.has("Gender") ? jsonObject.getString("Gender") : "-";
                            _country = jsonObject.has("country") ? jsonObject.getString("country") : "-";
                            _sub_cast = jsonObject.has("subCast") ? jsonObject.getString("subCast") : "-";
                            _category = jsonObject.has("category") ? jsonObject.getString("category") : "-";
                            _school_name = jsonObject.has("schoolName") ? jsonObject.getString("schoolName") : "-";
                            // _state and _city hold ids; the save request sends each of them
                            // twice, under state/studentcity and under stateId/studentcityId.
                            _state = jsonObject.has("state") ? jsonObject.getString("state") : "-";
                            _city = jsonObject.has("city") ? jsonObject.getString("city") : "-";
                            _last_Class_Attende = jsonObject.has("lastClassAttende") ? jsonObject.getString("lastClassAttende") : "-";
                            _board_Pattern = jsonObject.has("boardPattern") ? jsonObject.getString("boardPattern") : "-";
                            _father_First_Name = jsonObject.has("fatherFirstName") ? jsonObject.getString("fatherFirstName") : "-";
                            _father_Middle_Name = jsonObject.has("fatherMiddleName") ? jsonObject.getString("fatherMiddleName") : "-";
                            _father_laste_Name = jsonObject.has("fatherlasteName") ? jsonObject.getString("fatherlasteName") : "-";
                            _mother_last_Name= jsonObject.has("motherLastName") ? jsonObject.getString("motherLastName") : "-";
                            _mother_middle_Name = jsonObject.has("motherMiddleName") ? jsonObject.getString("motherMiddleName") : "-";
                            mother_first_Name = jsonObject.has("motherFirstName") ? jsonObject.getString("motherFirstName") : "-";
                            _father_qualification = jsonObject.has("fatherqualification") ? jsonObject.getString("fatherqualification") : "-";
                            _father_occuopation = jsonObject.has("fatheroccuopation") ? jsonObject.getString("fatheroccuopation") : "-";
                            _year_Of_Passing = jsonObject.has("yearOfPassing") ? jsonObject.getString("yearOfPassing") : "-";
                            _mother_qualification = jsonObject.has("motherqualification") ? jsonObject.getString("motherqualification") : "-";
                            _mother_occupation = jsonObject.has("motheroccupation") ? jsonObject.getString("motheroccupation") : "-";
                            _father_AnnualIncome = jsonObject.has("fatherAnnualIncome") ? jsonObject.getString("fatherAnnualIncome") : "-";
                            _mothe_AnnualIncome = jsonObject.has("motheAnnualIncome") ? jsonObject.getString("motheAnnualIncome") : "-";
                            _mother_ContactNo = jsonObject.has("motherContactNo") ? jsonObject.getString("motherContactNo") : "-";
                            _father_ContactNo = jsonObject.has("fatherContactNo") ? jsonObject.getString("fatherContactNo") : "-";
                            _father_Email_Id = jsonObject.has("fatherEmailId") ? jsonObject.getString("fatherEmailId") : "-";
                            _mother_Email_Id = jsonObject.has("motherEmailId") ? jsonObject.getString("motherEmailId") : "-";
                            _father_Office_Address = jsonObject.has("fatherOfficeAddress") ? jsonObject.getString("fatherOfficeAddress") : "-";
                            _mother_office_Address = jsonObject.has("motherofficeAddress") ? jsonObject.getString("motherofficeAddress") : "-";
                            _mother_office_PhoneNo = jsonObject.has("motherofficePhoneNo") ? jsonObject.getString("motherofficePhoneNo") : "-";
                            _father_Office_PhoneNo = jsonObject.has("fatherOfficePhoneNo") ? jsonObject.getString("fatherOfficePhoneNo") : "-";
                            _guardian_First_Name = jsonObject.has("guardianFirstName") ? jsonObject.getString("guardianFirstName") : "-";
                            _guardian_Middle_Name = jsonObject.has("guardianMiddleName") ? jsonObject.getString("guardianMiddleName") : "-";
                            _guardian_Last_Name = jsonObject.has("guardianLastName") ? jsonObject.getString("guardianLastName") : "-";
                            _guardian_Contact_No = jsonObject.has("guardianContactNo") ? jsonObject.getString("guardianContactNo") : "-";
                            _relation_To_Child = jsonObject.has("relationToChild") ? jsonObject.getString("relationToChild") : "-";
                            _doctor_First_Name = jsonObject.has("doctorFirstName") ? jsonObject.getString("doctorFirstName") : "-";
                            _doctor_Middle_Name = jsonObject.has("doctorMiddleName") ? jsonObject.getString("doctorMiddleName") : "-";
                            _doctor_Last_Name = jsonObject.has("doctorLastName") ? jsonObject.getString("doctorLastName") : "-";
                            _doctor_No = jsonObject.has("doctorNo") ? jsonObject.getString("doctorNo") : "-";
                            _doctor_Address = jsonObject.has("doctorAddress") ? jsonObject.getString("doctorAddress") : "-";
                            _blood_Group = jsonObject.has("bloodGroup") ? jsonObject.getString("bloodGroup") : "-";
                            // Stored as the text "true" or "false". optBoolean also accepts those
                            // strings, and a missing key gives false.
                            _food_Allergy = String.valueOf(jsonObject.optBoolean("foodAllergy"));
                            _food_Allergy_Detail = jsonObject.has("foodAllergyDetail") ? jsonObject.getString("foodAllergyDetail") : "-";
                            learning_Disability_Detail = jsonObject.has("learningDisabilityDetail") ? jsonObject.getString("learningDisabilityDetail") : "-";
                            _physical_Disability = jsonObject.has("physicalDisability") ? jsonObject.getString("physicalDisability") : "-";
                            // Same text conversion as foodAllergy; a missing key sends "false".
                            _medical_History = String.valueOf(jsonObject.optBoolean("medicalHistory"));
                            _medical_History_Detail = jsonObject.has("medicalHistoryDetail") ? jsonObject.getString("medicalHistoryDetail") : "-";
                            _other_chalenges = jsonObject.has("otherchalenges") ? jsonObject.getString("otherchalenges") : "-";
                            mother_Skill_Contribution = jsonObject.has("motherSkillContribution") ? jsonObject.getString("motherSkillContribution") : "-";
                            _father_Skill_Contribution = jsonObject.has("fatherSkillContribution") ? jsonObject.getString("fatherSkillContribution") : "-";
                            _learning_Disability = jsonObject.has("learningDisability") ? jsonObject.getString("learningDisability") : "-";
                            _physical_Disability_Details = jsonObject.has("physicalDisabilityDetails") ? jsonObject.getString("physicalDisabilityDetails") : "-";
                            _student_age = jsonObject.has("studentage") ? jsonObject.getString("studentage") : "-";
                            _is_Nri = String.valueOf(jsonObject.optBoolean("isNri"));
                            _visa_Till_Date = jsonObject.has("visaTillDate") ? jsonObject.getString("visaTillDate") : "-";
                            ProfilefreezeUnfreeze =String.valueOf(jsonObject.optBoolean("ProfilefreezeUnfreeze"));
                            Log.e("Profile_Unfreeze_sta",""+ProfilefreezeUnfreeze);

                            // category is read again with getString, so a missing key throws here
                            // even though the copy above fell back to "-".
                            String category_Id = jsonObject.getString("category");
                            Log.e("category Id ==", ""+category_Id);
                            String category_Name = spnCategoryMap.get(category_Id);
                            Log.e("category Name ==", ""+category_Name);

                            ArrayAdapter<String> myAdap4 = (ArrayAdapter<String>) spnCategory.getAdapter(); //cast to an ArrayAdapter

                            int spinnerPosition4 = myAdap4.getPosition(category_Name);

                            //set the default according to value
                            spnCategory.setSelection(spinnerPosition4);

                            // Country goes through the same id-to-name-to-position lookup as
                            // nationality.
                            String country_Id = jsonObject.getString("country");
                            Log.e("country Id ==", ""+country_Id);
                            String country_Name = spnCountryMap.get(country_Id);
                            Log.e("country Name ==", ""+country_Name);

                            ArrayAdapter<String> myAdap5 = (ArrayAdapter<String>) spnCountry.getAdapter(); //cast to an ArrayAdapter

                            int spinnerPosition5 = myAdap5.getPosition(country_Name);

                            //set the default according to value
                            spnCountry.setSelection(spinnerPosition5);

                            // Selecting the saved state fires the state listener, which requests
                            // that state's cities; the city handler then selects _city, which was
                            // set earlier in this loop.
                            String state_Id = jsonObject.getString("state");
                            Log.e("state Id ==", ""+state_Id);
                            String state_Name = spnStateMap.get(state_Id);
                            Log.e("state Name ==", ""+state_Name);

                            ArrayAdapter<String> myAdap6 = (ArrayAdapter<String>) spnState.getAdapter(); //cast to an ArrayAdapter

                            int spinnerPosition6 = myAdap6.getPosition(state_Name);

                            //set the default according to value
                            spnState.setSelection(spinnerPosition6);

                            // spnCityMap holds only cities already loaded, which may not yet
                            // include the saved state's; CityListAsyncCall repeats this selection
                            // once they arrive.
                            String city_Id = jsonObject.getString("city");
                            Log.e("city Id ==", ""+city_Id);
                            String city_Name = spnCityMap.get(city_Id);
                            Log.e("city Name ==", ""+city_Name);

                            ArrayAdapter<String> myAdap7 = (ArrayAdapter<String>) spnCity.getAdapter(); //cast to an ArrayAdapter

                            int spinnerPosition7 = myAdap7.getPosition(city_Name);

                            //set the default according to value
                            spnCity.setSelection(spinnerPosition7);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();

                    }
                }

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the save request built in onClick and, on a reply without error, moves on to the
     * previous-school screen.
     */
    public class SaveProfileDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Shows "Please wait..." and blocks dismissal until the save reply is handled.
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                // A reply with isError true ends here without any message to the user.
                boolean isError = jsonResponse.getBoolean("isError");

                if (!isError) {
                    try {

                        // A missing saveStuPro array throws into the inner catch, so no toast and
                        // no navigation happen.
                        JSONArray jsonArray = jsonResponse.getJSONArray("saveStuPro");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                            // Each entry in saveStuPro shows its responseText and starts
                            // SaveStudentPrevSchoolInformation, one screen start per entry; this
                            // activity is not finished.
                            String show_Message = jsonobject.getString("responseText");
                            Toast.makeText(SaveStudentPersonalInformation.this, show_Message,Toast.LENGTH_LONG).show();

                            Intent intent = new Intent(SaveStudentPersonalInformation.this, SaveStudentPrevSchoolInformation.class);
                            startActivity(intent);

                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

//********************Nationality Details Start********************************

    public class NationalityListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Rebuilds the nationality list, id map and position list together so that their rows line
         * up, then continues the chain with religions.
         */
        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                boolean isError = jsonResponse.getBoolean("isError");

                if (!isError) {

                    JSONArray jsonArray = jsonResponse.getJSONArray("nationalityList");


                    // For a reply with one entry of id 7 and name X, this gives the list [Select,
                    // X], the map {7: X} and spnNatIdFinList [0, "7"], so spinner position 1 is
                    // saved as "7".
                    spnNationalityList = new ArrayList<String>();
                    spnNationalityList.add("Select");
                    spnNationalityMap = new HashMap<String, String>();
                    spnNatIdFinList = new ArrayList();
                    spnNatIdFinList.add(0);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        spnNationalityList.add(jsonObject.get("name").toString());
                        spnNationalityMap.put(jsonObject.get("id").toString(), jsonObject.get("name").toString());
                        spnNatIdFinList.add(jsonObject.get("id").toString());

                    }
                    // Setting a new adapter resets the spinner to its first row, so any earlier
                    // selection is lost until the profile loader selects one.
                    spnNationalityAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                            R.layout.spinner_item, spnNationalityList);
                    spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnNationality.setAdapter(spnNationalityAdapter);
                    spnNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
                // Called after the if, so the chain continues even when isError is true; an
                // exception inside the if block, however, jumps to the catch and stops it.
                getReligionList();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            super.onPostExecute(response);
        }

    }
//********************Nationality Details End********************************

    //********************Religion Details Start********************************

    public class ReligionListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Same build as the nationality handler, with religion names and ids, then continues the
         * chain with castes.
         */
        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                boolean isError = jsonResponse.getBoolean("isError");

                if (!isError) {

                    JSONArray jsonArray = jsonResponse.getJSONArray("religionList");


                    spnReligionList = new ArrayList<String>();
                    spnReligionList.add("Select");
                    spnReligionMap = new HashMap<String, String>();
                    // spnRegIdFinList gives the religion id for each spinner position, with
                    // Integer 0 for "Select".
                    spnRegIdFinList = new ArrayList();
                    spnRegIdFinList.add(0);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        spnReligionList.add(jsonObject.get("name").toString());
                        spnReligionMap.put(jsonObject.get("id").toString(), jsonObject.get("name").toString());
                        spnRegIdFinList.add(jsonObject.get("id").toString());

                    }
                    spnReligionAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                            R.layout.spinner_item, spnReligionList);
                    spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnReligion.setAdapter(spnReligionAdapter);
                    spnReligion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
                // Continues the chain with the category list whatever isError said, provided
                // nothing above threw.
                getCasteList();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            super.onPostExecute(response);
        }

    }
//********************Religion Details End********************************

    //********************Caste Details Start********************************

    public class CasteListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Fills the caste spinner from casteName and casteId keys and continues the chain with
         * categories.
         */
        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                boolean isError = jsonResponse.getBoolean("isError");

                if (!isError) {

                    JSONArray jsonArray = jsonResponse.getJSONArray("casteList");


                    spnCasteList = new ArrayList<String>();
                    spnCasteList.add("Select");
                    spnCasteMap = new HashMap<String, String>();
                    spnCasIdFinList = new ArrayList();
                    spnCasIdFinList.add(0);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        spnCasteList.add(jsonObject.get("casteName").toString());
                        spnCasteMap.put(jsonObject.get("casteId").toString(), jsonObject.get("casteName").toString());
                        // The raw casteId value, not its string, goes into the position list; the
                        // save step calls toString on it, so a numeric id 12 is sent as "12".
                        spnCasIdFinList.add(jsonObject.get("casteId"));

                    }
                    spnCasteAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                            R.layout.spinner_item, spnCasteList);
                    spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCaste.setAdapter(spnCasteAdapter);
                    spnCaste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
                // Reached only if the reply parsed and has an isError flag; this handler skips
                // super.onPostExecute, whose base version does nothing.
                getCategoryList();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }

    }
//********************Caste Details End********************************

    //********************Category Details Start********************************

    public class CategoryListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Fills the category spinner and continues with the country list.
         */
        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                boolean isError = jsonResponse.getBoolean("isError");

                if (!isError) {

                    JSONArray jsonArray = jsonResponse.getJSONArray("categoryList");


                    // No position list is kept for categories: the spinner is only checked for a
                    // choice, and the save request sends _category from the loaded profile.
                    spnCategoryList = new ArrayList<String>();
                    spnCategoryList.add("Select");
                    spnCategoryMap = new HashMap<String, String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        spnCategoryList.add(jsonObject.get("categoryName").toString());
                        spnCategoryMap.put(jsonObject.get("categoryId").toString(), jsonObject.get("categoryName").toString());
                    }
                    spnCategoryAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                            R.layout.spinner_item, spnCategoryList);
                    spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCategory.setAdapter(spnCategoryAdapter);
                    spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
                // Continues the chain with the country list.
                getCountryList();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            super.onPostExecute(response);
        }

    }
//********************Category Details End********************************

    //********************Country Details Start********************************

    public class CountryListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Fills the country spinner and continues with the state list.
         */
        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                boolean isError = jsonResponse.getBoolean("isError");

                if (!isError) {

                    JSONArray jsonArray = jsonResponse.getJSONArray("countryList");


                    // As with categories, only names and the id map are built; the save request
                    // sends _country from the profile, not this spinner's choice.
                    spnCountryList = new ArrayList<String>();
                    spnCountryList.add("Select");
                    spnCountryMap = new HashMap<String, String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        spnCountryList.add(jsonObject.get("countryName").toString());
                        spnCountryMap.put(jsonObject.get("countryId").toString(), jsonObject.get("countryName").toString());
                    }
                    spnCountryAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                            R.layout.spinner_item, spnCountryList);
                    spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCountry.setAdapter(spnCountryAdapter);
                    spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
                // Moves on to states, whose handler then loads the profile.
                getStateList();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            super.onPostExecute(response);
        }

    }
//********************Country Details End********************************

    //********************State Details Start********************************

    public class StateListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Fills the state spinner, wires state changes to the city request, then loads the
         * profile.
         */
        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                boolean isError = jsonResponse.getBoolean("isError");

                if (!isError) {

                    // A missing stateList key throws into the catch, which also skips the profile
                    // request below.
                    JSONArray jsonArray = jsonResponse.getJSONArray("stateList");

                    spnStateList = new ArrayList<String>();
                    spnStateList.add("Select");
                    spnStateMap = new HashMap<String, String>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        spnStateList.add(jsonObject.get("stateName").toString());
                        // Row i+1 of spnStateIdList holds the id of the i-th state. It matches the
                        // spinner position because spnStateList, shown below, is built in the same order.
                        spnStateIdList.add(jsonObject.get("stateId").toString());
                        spnStateMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());

                    }
                    spnStateAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                            R.layout.spinner_item, spnStateList);
                    spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);
                    spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Uses the position to index spnStateIdList: position 2 gives the id
                            // of the second state in the reply, and that id starts a city request
                            // for every change of state.
                            state_id = spnStateIdList.get(spnState.getSelectedItemPosition());
                            getCityList(state_id);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
                // The profile is fetched only after the states have loaded, so the state map the
                // profile lookup needs is in place.
                getDummyStudentDetails();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            super.onPostExecute(response);
        }

    }
//********************State Details End********************************

    //********************City Details Start********************************

    public class CityListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Fills the city spinner for the chosen state and selects the profile's saved city if it
         * is among them.
         */
        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                // An error reply leaves the previous city list in place.
                boolean isError = jsonResponse.getBoolean("isError");

                if (!isError) {
                    try {

                        JSONArray jsonArray = jsonResponse.getJSONArray("cityList");


                        // List and map are rebuilt on every state change, so only the current
                        // state's cities are shown and can be looked up.
                        spnCityList = new ArrayList<String>();
                        spnCityList.add("Select");
                        spnCityMap = new HashMap<String, String>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            spnCityList.add(jsonObject.get("cityName").toString());
                            spnCityMap.put(jsonObject.get("cityId").toString(), jsonObject.get("cityName").toString());
                        }
                        spnCityAdapter = new ArrayAdapter<String>(SaveStudentPersonalInformation.this,
                                R.layout.spinner_item, spnCityList);
                        spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        // The new adapter puts the spinner on "Select"; it stays there when _city
                        // is empty or belongs to another state, since the lookup below then gives
                        // null.
                        spnCity.setAdapter(spnCityAdapter);
                        // Selects the profile's saved city once the cities of its state are loaded.
                        String saved_city_name = spnCityMap.get(_city);
                        if (saved_city_name != null) {
                            spnCity.setSelection(spnCityAdapter.getPosition(saved_city_name));
                        }
                        spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }

    }
//********************City Details End********************************

    public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SaveStudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();

            String dataToDisplay = httpClient.generateRequest(params);
            return dataToDisplay;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Applies the same visibility rules as StudentInstituteCourseStrengthDetailsAsyncCall but
         * starts no further request.
         */
        @Override
        protected void onPostExecute(String response) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonResponse = new JSONObject(response);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace(); }
                return;
            }

            try {

                JSONObject jsonResponse = new JSONObject(response);
                // Reads "error", like the other status handler; a missing key skips the visibility
                // change.
                boolean error = jsonResponse.getBoolean("error");

                if(!error)
                {
                    try {

                        JSONArray jsonArray = jsonResponse.getJSONArray("stuInstituteCourStrengthDetailsList");

                        String isProfileFilled ="";
                        String unfreezRequestSP ="";

                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                            isProfileFilled = jsonobject.getString("profileStatus");

                            if (jsonobject.has("unfreezRequestStudentProfile")){

                                unfreezRequestSP = jsonobject.getString("unfreezRequestStudentProfile");

                            } else {

                                unfreezRequestSP ="";
                            }

                        }

                        // Same table as the other status handler: only profileStatus "false" with
                        // an empty or "Accepted" request shows the button.
                        if(isProfileFilled.equalsIgnoreCase("false") && unfreezRequestSP.equalsIgnoreCase("Accepted")){

                            saveProfile.setVisibility(View.VISIBLE);

                        } else if (isProfileFilled.equalsIgnoreCase("false") && unfreezRequestSP.equalsIgnoreCase("")){

                            saveProfile.setVisibility(View.VISIBLE);

                        } else if (isProfileFilled.equalsIgnoreCase("true") && unfreezRequestSP.equalsIgnoreCase("")){

                            saveProfile.setVisibility(View.GONE);

                        } else if (isProfileFilled.equalsIgnoreCase("true") && unfreezRequestSP.equalsIgnoreCase("pending")){

                            saveProfile.setVisibility(View.GONE);

                        } else {

                            saveProfile.setVisibility(View.GONE);

                        }

                    } catch (Exception e) {


                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }


                }

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the date field and the save button, told apart by view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.dob:

                // A new Calendar each time, so the picker opens on today rather than on the date
                // already in the field.
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                date = calendar.get(Calendar.DATE);

                fromDatePickerDialog = new DatePickerDialog(SaveStudentPersonalInformation.this,
                        R.style.DatePickerStyle, fromDateSetListener,
                        year, month, date);

                // Caps the picker at the current moment, so no future birth date can be chosen.
                fromDatePickerDialog.getDatePicker().setMaxDate(
                        new Date().getTime());

                fromDatePickerDialog.show();


                break;
            case R.id.saveProfile:

                // Checks run in order and only the first failure is reported; some branches also
                // move focus to the field at fault.
                if (firstName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(SaveStudentPersonalInformation.this,
                            "Please enter first name", Toast.LENGTH_SHORT).show();

                    firstName.requestFocus();
                } else if (lastName.getText().toString().trim().isEmpty()) {
                    Toast.makeText(SaveStudentPersonalInformation.this,
                            "Please enter last name", Toast.LENGTH_SHORT).show();
                    lastName.requestFocus();

                }  else if (placeOfdob.getText().toString().trim().isEmpty()) {
                    Toast.makeText(
                            SaveStudentPersonalInformation.this,
                            "Please enter place of birth",
                            Toast.LENGTH_SHORT).show();


                }  else if (spnNationality.getSelectedItem().toString()
                        .equalsIgnoreCase("Select")) {
                    // "Select" is the placeholder row of every lookup spinner, so a spinner still
                    // on it has no choice made.
                    Toast.makeText(
                            SaveStudentPersonalInformation.this,
                            "Please select nationality",
                            Toast.LENGTH_SHORT).show();

                }

                else if (spnReligion.getSelectedItem().toString().trim()
                        .equalsIgnoreCase("select")) {
                    Toast.makeText(
                            SaveStudentPersonalInformation.this,
                            "Please select religion", Toast.LENGTH_SHORT)
                            .show();


                }else if (spnCaste.getSelectedItem().toString().trim()
                        .equalsIgnoreCase("select")) {
                    Toast.makeText(
                            SaveStudentPersonalInformation.this,
                            "Please select caste", Toast.LENGTH_SHORT)
                            .show();

                }else if (spnCategory.getSelectedItem().toString().trim()
                        .equalsIgnoreCase("select")) {
                    Toast.makeText(
                            SaveStudentPersonalInformation.this,
                            "Please select category", Toast.LENGTH_SHORT)
                            .show();

                }else if (spnMotherTongue.getSelectedItem().toString().trim()
                        .equalsIgnoreCase("select")) {
                    Toast.makeText(
                            SaveStudentPersonalInformation.this,
                            "Please select mother tongue", Toast.LENGTH_SHORT)
                            .show();
                    spnMotherTongue.requestFocus();

                }

                else if (subCaste.getText().toString().trim().isEmpty()) {
                    Toast.makeText(
                            SaveStudentPersonalInformation.this,
                            "Please select sub caste", Toast.LENGTH_SHORT).show();
                    // Marks the sub caste field with a warning border instead of moving focus to
                    // it.
                    subCaste.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                }



                else if (aadhaarCard.getText().length() != 0
                        && aadhaarCard.getText().length() != 12) {
                    // Aadhaar is optional: length 0 passes, otherwise the untrimmed text must be
                    // exactly 12 characters, so 11 digits fail and so do 12 digits followed by a
                    // space.
                    Toast.makeText(
                            SaveStudentPersonalInformation.this,
                            "Please enter 12 digit aadhar card number",
                            Toast.LENGTH_SHORT).show();
                    aadhaarCard.requestFocus();
                }

                else if (address.getText().toString().trim()
                        .isEmpty()) {
                    Toast.makeText(SaveStudentPersonalInformation.this,
                            "Please enter address", Toast.LENGTH_SHORT)
                            .show();
                    address.requestFocus();
                } else if (pinCode.getText().toString().trim().length() != 6) {
                    // The pincode is trimmed first and must then be exactly six characters, so "
                    // 123456 " passes and "12345" fails.
                    Toast.makeText(SaveStudentPersonalInformation.this,
                            "Please enter six digit pincode",
                            Toast.LENGTH_SHORT).show();
                    pinCode.requestFocus();
                }

                else {
                    try {

                        // Turns spinner positions into server ids through the position lists;
                        // nationality position 1 gives spnNatIdFinList.get(1). If a list never
                        // loaded, its position list is null, the exception lands in the catch
                        // below and nothing is sent.
                        String spnNationalitySelectedItem =
                                spnNatIdFinList.get(spnNationality.getSelectedItemPosition()).toString();
                        String spnReligionSelectedItem =
                                spnRegIdFinList.get(spnReligion.getSelectedItemPosition()).toString();
                        String spnCasteSelectedItem =
                                spnCasIdFinList.get(spnCaste.getSelectedItemPosition()).toString();

                        SharedPreferences settings = getSharedPreferences("authDetails", MODE_PRIVATE);

                        SaveProfileDetailsAsyncCall saveProfileDetailsAsyncCall = new SaveProfileDetailsAsyncCall();

                        // Same URL layout as the list requests, aimed at the save endpoint.
                        String[] url_param = {
                                settings.getString("base_url", "") + "/api/studentProfileDeatilForSchool.htm",
                                "POST", "true", "true"};
                        // Names and values are paired by position, so the k-th name goes with the
                        // k-th value and any insertion in one array must be mirrored in the other.
                        // Category, country, state and city come from the loaded profile fields,
                        // not from their spinners; mother tongue is sent as its display text.
                        String[] header_param = {"authToken", "studentId",
                                "isTemp", "CbseRegistrationNo","fName", "mName", "lName", "dob", "Gender","placeOfBirth",
                                "nationality", "aadharCard", "motherTongue","religion", "cast", "subCast", "category",
                                "address",  "schoolName", "countryList", "state", "studentcity", "lastClassAttended",
                                "boardPattern", "fatherfirstName", "fathermiddleName", "fatherlastName", "motherfirstName",
                                "mothermiddleName", "motherlastName", "fathqualification", "fathOccupation",
                                "mothqualification", "yearOfPassing", "mothOccupation", "fatherannulaincome",
                                "motherannulaincome", "fatherContactNo", "motherContactNo", "fatherEmail", "motherEmail",
                                "stateId", "studentcityId", "fatherOfficeAddress", "motherOfficeAddress",
                                "fatherOfficeContactNo", "motherOfficeContactNo", "emergencyGurdianfirstName",
                                "emergencyguardianmiddleName", "emergencyGuardianlastName", "relationToChild",
                                "emergencyGuardianContactNo", "doctorfirstName", "doctormiddleName", "doctorlastName",
                                "doctorAddress", "doctorNo", "studbloodgrp", "FoodAllergy", "foodAllergyDetail",
                                "learningdisability", "physicaldisability", "medicalHistory", "medicalHistryDetail",
                                "otherChallenges", "fatherSkillContribution", "motherSkillContribution",
                                "txtLearningDisability", "txtPhysicalDisability", "txtAgeasonMarch", "pinCode",
                                "isNri", "visaTillDate"};
                        // studentId comes from the same preferences as the token; _state and _city
                        // each appear twice, matching the two name pairs for state and city.
                        String[] value_param = {settings.getString("authToken", ""), settings.getString("studentId", ""),
                                "isTemp", cbse_Registration_No,firstName.getText().toString(), middleName.getText().toString(),
                                lastName.getText().toString(), dob.getText().toString(), _gender, placeOfdob.getText().toString(),
                                spnNationalitySelectedItem, aadhaarCard.getText().toString(),spnMotherTongue.getSelectedItem().toString(),
                                spnReligionSelectedItem , spnCasteSelectedItem, subCaste.getText().toString(),_category, address.getText().toString(),
                                _school_name, _country, _state, _city, _last_Class_Attende, _board_Pattern, _father_First_Name,
                                _father_Middle_Name, _father_laste_Name, mother_first_Name, _mother_middle_Name, _mother_last_Name,
                                _father_qualification, _father_occuopation, _mother_qualification, _year_Of_Passing, _mother_occupation,
                                _father_AnnualIncome, _mothe_AnnualIncome, _father_ContactNo, _mother_ContactNo, _father_Email_Id,
                                _mother_Email_Id ,  _state , _city , _father_Office_Address ,  _mother_office_Address , _father_Office_PhoneNo,
                                _mother_office_PhoneNo, _guardian_First_Name,  _guardian_Middle_Name , _guardian_Last_Name , _relation_To_Child ,
                                _guardian_Contact_No ,_doctor_First_Name ,_doctor_Middle_Name ,_doctor_Last_Name , _doctor_Address , _doctor_No,
                                _blood_Group, _food_Allergy , _food_Allergy_Detail,  _learning_Disability, _physical_Disability, _medical_History,
                                _medical_History_Detail , _other_chalenges , _father_Skill_Contribution , mother_Skill_Contribution,
                                learning_Disability_Detail,_physical_Disability_Details , _student_age , pinCode.getText().toString(),
                                _is_Nri,_visa_Till_Date};

                        // The request starts before the log lines below, which only record the
                        // three ids that were sent.
                        saveProfileDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_param, header_param, value_param);

                        Log.e("Spn Nationality Id", spnNatIdFinList.get(spnNationality.getSelectedItemPosition()).toString());
                        Log.e("spn Religion Id", spnRegIdFinList.get((spnReligion.getSelectedItemPosition())).toString());
                        Log.e("spn Caste Id", spnCasIdFinList.get(spnCaste.getSelectedItemPosition()).toString());

                    } catch (Exception e) {

                        e.printStackTrace();
                    }


                }
                break;

        }
    }

    /**
     * Writes the picked year, month and day into the calendar created by onClick and shows it as
     * an abbreviated month, a two-digit day and a four-digit year. The month text follows the
     * device's default locale.
     */
    private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectYear,
                              int selectMonth, int selectdayOfMonth) {
            calendar.set(Calendar.YEAR, selectYear);
            calendar.set(Calendar.MONTH, selectMonth);
            calendar.set(Calendar.DAY_OF_MONTH, selectdayOfMonth);

            SimpleDateFormat format = new SimpleDateFormat(
                    "MMM dd, yyyy");
            dob.setText(format.format(new Date(calendar
                    .getTimeInMillis())));


        }
    };


    /**
     * The up arrow opens StudentDashBoardActivity and finishes this screen; other items go
     * straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                Intent i = new Intent(SaveStudentPersonalInformation.this, StudentDashBoardActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
                finish();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back opens the dashboard and closes this screen with a slide transition, rather than only
     * leaving this activity.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(SaveStudentPersonalInformation.this, StudentDashBoardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
        overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        super.onBackPressed();
    }
}
