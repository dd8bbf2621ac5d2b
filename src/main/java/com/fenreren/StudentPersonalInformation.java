/*
 * Shows a student's personal-information form and fills it from the server: text fields, dropdowns
 * with server lists, a date-of-birth picker, and a picked profile image. Loading is one strict
 * chain of AsyncTasks, each started from the previous one's onPostExecute. The chain runs profile
 * check, course-strength details, nationality, religion, caste, category, country and state lists,
 * and finally the profile record. That record's stored ids are turned into names through the
 * lists' id-to-name maps, and those names select spinner rows. Selecting a state, including the
 * selection made from the record, requests that state's cities, and the city task then selects the
 * saved city. Every request reads the base URL and auth token from the "authDetails" preferences,
 * and the Next button and back navigation only switch activities.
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
 * Activity that handles clicks for the date-of-birth field and the Next button itself through
 * onClick. All shared state lives in the fields below. Those fields are written from UI-thread
 * callbacks: onCreate, the tasks' onPostExecute methods, spinner listeners and dialog listeners.
 */
public class StudentPersonalInformation extends Activity implements View.OnClickListener {

    Button saveProfile;
    EditText firstName, middleName, lastName, dob, placeOfdob, subCaste, aadhaarCard, address, pinCode;
    /**
     * Built again on every tap of the DOB field, so it always opens on the current date rather
     * than on the last pick.
     */
    DatePickerDialog fromDatePickerDialog;
    Spinner spnNationality, spnReligion, spnMotherTongue, spnCaste, spnCategory, spnCountry, spnState, spnCity;
    ArrayAdapter<String> spnNationalityAdapter, spnReligionAdapter, spnMotherTongueAdapter, spnCasteAdapter, spnCategoryAdapter, spnCountryAdapter, spnStateAdapter, spnCityAdapter;
    /**
     * Backing lists for the spinner adapters. Each starts with "Select" at index 0, so server
     * entries occupy positions 1..n. spnStateIdList holds state ids rather than names, lined up by
     * position with spnStateList.
     */
    List<String> spnNationalityList, spnReligionList, spnMotherTongueList, spnCasteList, spnCategoryList, spnCountryList, spnStateList, spnStateIdList, spnCityList;
    /**
     * Raw position-to-id lists for nationality, religion and caste. Index 0 holds the Integer 0
     * for the "Select" row, and index i holds the id of the entry shown at spinner position i.
     * Only the list tasks fill them.
     */
    List spnNatIdFinList, spnRegIdFinList, spnCasIdFinList;
    /**
     * Maps from a server id, as a string, to its display name. They turn a profile's stored id
     * into the name whose adapter position is then selected. The ones seeded in onCreate start
     * with a single "Select" key, and each is replaced by a new map when its list response
     * arrives.
     */
    Map<String, String> spnNationalityMap, spnReligionMap, spnCasteMap, spnCategoryMap, spnCountryMap, spnStateMap, spnStateIdMap, spnCityMap, spnMotherTongueMap;
    /**
     * Request code passed to startActivityForResult by showFileChooser; onActivityResult acts only
     * on results that carry it.
     */
    private static final int PICK_FILE_REQUEST = 1;
    /**
     * Calendar shared by onClick, which loads today's date into it, and fromDateSetListener, which
     * overwrites it with the picked date. The listener therefore relies on onClick having created
     * it first.
     */
    Calendar c;
    /**
     * Today's year, zero-based month and day of month, captured in onClick as the picker's
     * starting date.
     */
    private int year, month, date;
    CircleImageView profilePicture;
    /**
     * Fixed mother-tongue choices shown directly by the spinner, so an array index equals the
     * spinner position. The profile's motherTongue value is matched against these entries
     * case-insensitively to choose the selection.
     */
    String[] motherTongueArray = {"Select", "ASSAMESE(ASAMIYA)", "BENGALI", "BODO", "DOGRI", "ENGLISH", "FRENCH", "GUJARATI", "HINDI", "KANNADA", "KASHMIRI", "KOKBOROK", "KONKANI", "MAITHILI", "MALAYALAM", "MEITEILON(Manipuri)", "MARATHI", "MIZO", "NEPALI", "ORIYA", "PUNJABI", "SANSKRIT", "SANTALI", "SINDHI", "TAMIL", "TELUGU", "TELUGU", "URDU", "ARABIC", "MAURITIAN", "KABUI"};
    /**
     * Profile values copied from the server record by DummyPersonalInformationAsyncCall. Until
     * then the assigned fields hold the empty string. A key missing from the record gives "-".
     * Fields read with getBoolean (food allergy, medical history, NRI, freeze status) hold "true"
     * or "false". state_id is set only by the state spinner listener and castId by the caste
     * lookup.
     */
    String state_id, is_temp = "", cbse_Registration_No = "", _gender = "", _country = "", castId = "", _sub_cast = "", _category = "", _school_name = "", _state = "", _city = "", _last_Class_Attende = "", _board_Pattern = "", _father_First_Name = "", _father_laste_Name = "", _father_Middle_Name = "", _mother_middle_Name = "", mother_first_Name = "", _mother_last_Name = "", _father_occuopation = "", _father_qualification = "",
            _year_Of_Passing = "", _mother_qualification = "", _mother_occupation = "", _father_AnnualIncome = "", _mothe_AnnualIncome = "", _father_ContactNo = "", _mother_ContactNo = "", _father_Email_Id = "", _mother_Email_Id = "", _father_Office_Address = "", _mother_office_Address = "", _father_Office_PhoneNo = "",
            _mother_office_PhoneNo = "", _guardian_First_Name = "", _guardian_Middle_Name = "", _guardian_Last_Name = "", _relation_To_Child = "", _guardian_Contact_No = "", _doctor_Last_Name = "", _doctor_Middle_Name = "",
            _doctor_First_Name = "", _doctor_No = "", _doctor_Address = "", _blood_Group = "", _food_Allergy = "", _food_Allergy_Detail = "", learning_Disability_Detail = "", _physical_Disability = "", _medical_History = "",
            _medical_History_Detail = "", _other_chalenges = "", _father_Skill_Contribution = "", mother_Skill_Contribution = "", _learning_Disability = "", _physical_Disability_Details = "", _student_age = "",
            _is_Nri = "", _visa_Till_Date = "", ProfilefreezeUnfreeze = "";

    /**
     * Binds the views and gives each server-backed spinner a one-row "Select" adapter, so no
     * spinner is empty while requests run. It then starts the loading chain with
     * getStudentDetails. The adapters built here are later replaced rather than updated, because
     * the list tasks assign fresh ArrayLists that these adapters never see.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_personal_information);

        // getActionBar() returns null when the theme provides no action bar, so these calls need
        // an activity theme that has one.
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
        getActionBar().setTitle("Personal Information");

        // Shows the Up affordance; a tap on it reaches onOptionsItemSelected as android.R.id.home.
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        saveProfile = (Button) findViewById(R.id.saveProfile);
        saveProfile.setOnClickListener(this);
        // The button is labelled "Next": onClick starts the previous-school screen and nothing on
        // this form is saved by that click.
        saveProfile.setText("Next");

        profilePicture = (CircleImageView) findViewById(R.id.profilePicture);

        firstName = (EditText) findViewById(R.id.firstName);
        firstName.setTextColor(Color.BLACK);

        middleName = (EditText) findViewById(R.id.middleName);
        middleName.setTextColor(Color.BLACK);

        lastName = (EditText) findViewById(R.id.lastName);
        lastName.setTextColor(Color.BLACK);

        // Besides taking text, the DOB field is registered with this activity's onClick, so a tap
        // opens a date picker whose result overwrites the field.
        dob = (EditText) findViewById(R.id.dob);
        dob.setTextColor(Color.BLACK);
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

        // Placeholder row only. List, map and adapter are all replaced when the nationality
        // response arrives.
        spnNationalityList = new ArrayList<String>();
        spnNationalityMap = new HashMap<String, String>();
        spnNationalityList.add("Select");
        spnNationalityMap.put("Select", "0_false");
        spnNationalityAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnNationalityList);
        spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnNationality.setAdapter(spnNationalityAdapter);

        spnReligionList = new ArrayList<String>();
        spnReligionMap = new HashMap<String, String>();
        spnReligionList.add("Select");
        spnReligionMap.put("Select", "0_false");
        spnReligionAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnReligionList);
        spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnReligion.setAdapter(spnReligionAdapter);

        // Mother tongue needs no request: its adapter wraps the fixed array and is never replaced,
        // so selecting by array index stays valid.
        ArrayAdapter<String> motherTongueAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, motherTongueArray);
        motherTongueAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnMotherTongue.setAdapter(motherTongueAdapter);

        // Keeps the soft keyboard from being shown when the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        spnCasteList = new ArrayList<String>();
        spnCasteMap = new HashMap<String, String>();
        spnCasteList.add("Select");
        spnCasteMap.put("Select", "0_false");
        spnCasteAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnCasteList);
        spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCaste.setAdapter(spnCasteAdapter);

        spnCategoryList = new ArrayList<String>();
        spnCategoryMap = new HashMap<String, String>();
        spnCategoryList.add("Select");
        spnCategoryMap.put("Select", "0_false");
        spnCategoryAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnCategoryList);
        spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCategory.setAdapter(spnCategoryAdapter);

        spnCountryList = new ArrayList<String>();
        spnCountryMap = new HashMap<String, String>();
        spnCountryList.add("Select");
        spnCountryMap.put("Select", "0_false");
        spnCountryAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnCountryList);
        spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCountry.setAdapter(spnCountryAdapter);

        spnStateList = new ArrayList<String>();
        spnStateMap = new HashMap<String, String>();
        spnStateList.add("Select");
        spnStateMap.put("Select", "0_false");

        // State ids start with the same "Select" row as the state names, so position i in both
        // lists refers to the same state once the state list arrives.
        spnStateIdList = new ArrayList<String>();
        spnStateIdMap = new HashMap<String, String>();
        spnStateIdList.add("Select");
        spnStateIdMap.put("Select", "0_false");
        // The state spinner shows spnStateList. Its selection listener reads the id at the same
        // position from spnStateIdList.
        spnStateAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnStateList);
        spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnState.setAdapter(spnStateAdapter);

        // Cities start with only "Select"; real entries arrive per state from CityListAsyncCall
        // after a state selection.
        spnCityList = new ArrayList<String>();
        spnCityMap = new HashMap<String, String>();
        spnCityList.add("Select");
        spnCityMap.put("Select", "0_false");
        spnCityAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnCityList);
        spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnCity.setAdapter(spnCityAdapter);

        // Starts the chain. Every other value on the form is filled by later callbacks, so the
        // fields stay at their layout defaults until responses arrive.
        getStudentDetails();
    }

    /**
     * Asks for confirmation before opening the file chooser; "Yes" calls showFileChooser and "No"
     * only closes the dialog.
     */
    public void chooseChoice() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // set dialog message
        builder.setMessage("Are you sure to edit Profile Picture ?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                showFileChooser();
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // create alert dialog
        AlertDialog alertDialog = builder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Requests any content type through ACTION_GET_CONTENT. Narrowing to JPEG files happens
     * afterwards in onActivityResult, by file name and size.
     */
    private void showFileChooser() {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Handles a picked file. It resolves the file to a filesystem path and checks that the file
     * can be opened. It accepts the file only if the name ends in .jpg or .jpeg and the size is at
     * most 350 KB, then shows it in profilePicture. Cancelled picks (resultCode other than
     * RESULT_OK) and other request codes fall through without any action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FILE_REQUEST) {
                // The content URI of the item chosen in the picker.
                final Uri uri = data.getData();

                String filePath = null;
                try {
                    // PathUtil turns the URI into a filesystem path. If it throws
                    // URISyntaxException, the empty catch leaves filePath null, which sends
                    // control to the settings branch at the end.
                    filePath = PathUtil.getPath(StudentPersonalInformation.this, uri);
                    Log.e("absolutePath", "=================" + filePath);

                } catch (URISyntaxException e) {
                }

                if (filePath != null) {
                    File f = new File(filePath);

                    // Opening a stream only tests readability. A missing file, denied access or
                    // any other failure shows a toast and returns before the type and size checks
                    // run.
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(f);
                    } catch (Exception e) {
                        Toast.makeText(StudentPersonalInformation.this, "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    long sizeInBytes = f.length();
                    // Size in KB with a fractional part. For example, 358400 bytes gives 350.0 and
                    // passes the check below, while 358401 bytes gives about 350.001 and is
                    // rejected.
                    double sizeInKB = sizeInBytes / 1024.0;
                    String path = f.getName();

                    // toLowerCase applies to the literals, not to the file name, so the test is
                    // case-sensitive: "photo.jpg" passes, while "photo.JPG" reaches the "Choose
                    // only .jpg & .jpeg" toast.
                    if (path.endsWith(".jpg".toLowerCase()) || path.endsWith(".jpeg".toLowerCase())) {
                        if (sizeInKB <= 350) {
                            Log.e("File Size====", sizeInKB + "KB");
                            Log.e("Path Name with Ext.=== ", f.getName());

                            // Decodes the whole file at full resolution. The 350 KB limit bounds
                            // the file's bytes, not the size of the decoded bitmap.
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            profilePicture.setImageBitmap(bitmap);

                            selectedImagePath(filePath, f.length());
                        } else {

                            Toast.makeText(StudentPersonalInformation.this, "Image size exceeds 350 KB", Toast.LENGTH_LONG).show();
                        }

                    }
                    else {

                        Toast.makeText(StudentPersonalInformation.this, "Choose only .jpg & .jpeg images ", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A null path is treated as missing permission. It opens this app's details
                    // page in system settings and shows a toast asking the user to allow
                    // permission. FLAG_ACTIVITY_NEW_TASK starts that page in its own task.
                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);

                    Toast.makeText(StudentPersonalInformation.this, "Please allow the app permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void selectedImagePath(String imagePath, long fileSize) {
    }


    /**
     * Posts to getNationalitylist.htm with the stored token as the only header. The three arrays
     * reach doInBackground as params[0], params[1] and params[2]: request details, header names
     * and header values, paired by index. It is called only after the course-strength response
     * reports no error.
     */
    public void getNationalityList() {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        String[] requestParams = {pref.getString("base_url", "") + "/api/getNationalitylist.htm", "POST", "true", "true"};
        NationalityListAsyncCall nationalityListAsyncCall = new NationalityListAsyncCall();
        String[] hName = {"authToken"};
        String[] hValue = {pref.getString("authToken", "")};
        // THREAD_POOL_EXECUTOR lets this request run alongside other tasks, such as a city request
        // started by the state listener, instead of waiting in the serial executor.
        nationalityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, hName, hValue);
    }


    /**
     * First link of the lookup-list chain: fills the nationality spinner, then starts
     * getReligionList. The next request goes out whether isError is true or false. It does not go
     * out when the body is not JSON, when isError is missing, or when an entry lacks "id" or
     * "name", because those paths return or throw first.
     */
    public class NationalityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Non-cancelable spinner dialog that blocks the screen until onPostExecute dismisses
            // it. Because the chain is sequential, one such dialog follows another.
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a worker thread; whatever HttpClient returns is passed to onPostExecute on
            // the UI thread.
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is closed before the response is examined, so it goes away on every
            // outcome, including the early return below.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                // First parse only screens the response. Anything that is not a JSON object prints
                // a stack trace and ends the method here, so no later list is requested.
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    // isError must be present: a missing key throws JSONException, which the catch
                    // below logs, and getReligionList is then never reached.
                    boolean status = jsonObject.getBoolean("isError");

                    if (!status) {
                        JSONArray jsonArray = jsonObject.getJSONArray("nationalityList");
                        // List, map and id list are rebuilt from scratch, so a repeated response
                        // does not duplicate rows. The new map gets no "Select" key, while both
                        // lists keep a placeholder at index 0.
                        spnNationalityList = new ArrayList<String>();
                        spnNationalityList.add("Select");
                        spnNationalityMap = new HashMap<String, String>();
                        spnNatIdFinList = new ArrayList();
                        spnNatIdFinList.add(0);
                        // Example: entries [{id:3,name:"X"},{id:7,name:"Y"}] give the list
                        // ["Select","X","Y"], the map {"3":"X","7":"Y"} and the id list
                        // [0,"3","7"]. Spinner position 2 therefore stands for id "7".
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectSub = jsonArray.getJSONObject(i);
                            spnNationalityList.add(jsonObjectSub.get("name").toString());
                            spnNationalityMap.put(jsonObjectSub.get("id").toString(), jsonObjectSub.get("name").toString());
                            spnNatIdFinList.add(jsonObjectSub.get("id").toString());
                        }
                        // A new adapter is needed because spnNationalityList now points to a new
                        // ArrayList; the adapter from onCreate still wraps the old one-row list.
                        spnNationalityAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnNationalityList);
                        spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnNationality.setAdapter(spnNationalityAdapter);

                        // No action on selection: the chosen position is not copied into any field
                        // of this screen.
                        spnNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // Placed after the if block, so a response with isError true still moves the
                    // chain on to religions.
                    getReligionList();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Same request shape as getNationalityList, sent to getReligionlist.htm; only the nationality
     * task calls it.
     */
    public void getReligionList() {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        String[] requestParams = {pref.getString("base_url", "") + "/api/getReligionlist.htm", "POST", "true", "true"};
        ReligionListAsyncCall religionListAsyncCall = new ReligionListAsyncCall();
        String[] headerName = {"authToken"};
        String[] headerValue = {pref.getString("authToken", "")};
        religionListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
    }


    /**
     * Fills the religion spinner from "religionList" entries keyed by "id" and "name", then
     * requests castes.
     */
    public class ReligionListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // As in every task here, the dialog is closed first so an unparseable response cannot
            // leave it on screen.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("isError");

                    if (!status) {
                        JSONArray jsonArray = jsonObject.getJSONArray("religionList");
                        spnReligionList = new ArrayList<String>();
                        spnReligionList.add("Select");
                        spnReligionMap = new HashMap<String, String>();

                        // spnRegIdFinList mirrors the spinner rows: position 0 holds the Integer
                        // 0, and position i holds the id of the i-th religion as a string.
                        spnRegIdFinList = new ArrayList();
                        spnRegIdFinList.add(0);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectSub = jsonArray.getJSONObject(i);
                            spnReligionList.add(jsonObjectSub.get("name").toString());
                            spnReligionMap.put(jsonObjectSub.get("id").toString(), jsonObjectSub.get("name").toString());
                            spnRegIdFinList.add(jsonObjectSub.get("id").toString());
                        }
                        spnReligionAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnReligionList);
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
                    // Runs after the if block, so the caste request follows any parseable response
                    // that has an isError key.
                    getCasteList();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Requests getAllCaste.htm. The caste response uses casteId and casteName keys, unlike the id
     * and name keys of the nationality and religion lists.
     */
    public void getCasteList() {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        String[] requestParams = {pref.getString("base_url", "") + "/api/getAllCaste.htm", "POST", "true", "true"};
        CasteListAsyncCall casteListAsyncCall = new CasteListAsyncCall();
        String[] headerName = {"authToken"};
        String[] headerValue = {pref.getString("authToken", "")};
        casteListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
    }


    /**
     * Fills the caste spinner from "casteList" and starts the category request.
     */
    public class CasteListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("isError");

                    if (!status) {
                        // A missing casteList array throws here, skipping the spinner update and
                        // also the getCategoryList call below, which sits inside the same try.
                        JSONArray jsonArray = jsonObject.getJSONArray("casteList");
                        spnCasteList = new ArrayList<String>();
                        spnCasteList.add("Select");
                        spnCasteMap = new HashMap<String, String>();

                        spnCasIdFinList = new ArrayList();
                        spnCasIdFinList.add(0);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectSub = jsonArray.getJSONObject(i);
                            spnCasteList.add(jsonObjectSub.get("casteName").toString());
                            spnCasteMap.put(jsonObjectSub.get("casteId").toString(), jsonObjectSub.get("casteName").toString());
                            // Stores the raw value from get() rather than its string form, so a
                            // numeric casteId stays a number in this list while the map key is its
                            // string.
                            spnCasIdFinList.add(jsonObjectSub.get("casteId"));
                        }
                        spnCasteAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnCasteList);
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
                    // Next link in the chain: categories.
                    getCategoryList();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Requests getAllCategory.htm with the token header and starts CategoryListAsyncCall.
     */
    public void getCategoryList() {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        String[] requestParams = {pref.getString("base_url", "") + "/api/getAllCategory.htm", "POST", "true", "true"};
        CategoryListAsyncCall categoryListAsyncCall = new CategoryListAsyncCall();
        String[] headerName = {"authToken"};
        String[] headerValue = {pref.getString("authToken", "")};
        categoryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
    }


    /**
     * Fills the category spinner from categoryId and categoryName pairs and then starts the
     * country request. It keeps only the id-to-name map, with no position-to-id list.
     */
    public class CategoryListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("isError");

                    if (!status) {
                        JSONArray jsonArray = jsonObject.getJSONArray("categoryList");
                        spnCategoryList = new ArrayList<String>();
                        spnCategoryList.add("Select");
                        spnCategoryMap = new HashMap<String, String>();

                        // Example: [{categoryId:2,categoryName:"Z"}] gives the rows ["Select","Z"]
                        // and the map {"2":"Z"}, so a profile category of "2" later selects
                        // position 1.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectSub = jsonArray.getJSONObject(i);
                            spnCategoryList.add(jsonObjectSub.get("categoryName").toString());
                            spnCategoryMap.put(jsonObjectSub.get("categoryId").toString(), jsonObjectSub.get("categoryName").toString());
                        }
                        spnCategoryAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnCategoryList);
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
                    // Next link in the chain: countries.
                    getCountryList();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * The country list comes from getAllStateCountry.htm and is read from the "countryList" array.
     */
    public void getCountryList() {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        String[] requestParams = {pref.getString("base_url", "") + "/api/getAllStateCountry.htm", "POST", "true", "true"};
        CountryListAsyncCall countryListAsyncCall = new CountryListAsyncCall();
        String[] headerName = {"authToken"};
        String[] headerValue = {pref.getString("authToken", "")};
        countryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
    }


    /**
     * Fills the country spinner from countryId and countryName pairs and then starts the state
     * request.
     */
    public class CountryListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("isError");

                    if (!status) {
                        JSONArray jsonArray = jsonObject.getJSONArray("countryList");
                        spnCountryList = new ArrayList<String>();
                        spnCountryList.add("Select");
                        spnCountryMap = new HashMap<String, String>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectSub = jsonArray.getJSONObject(i);
                            spnCountryList.add(jsonObjectSub.get("countryName").toString());
                            spnCountryMap.put(jsonObjectSub.get("countryId").toString(), jsonObjectSub.get("countryName").toString());
                        }
                        spnCountryAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnCountryList);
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
                    // Next link in the chain: states.
                    getStateList();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * The state list comes from getAllStateRelNationalityCatCityCountry.htm and is read from the
     * "stateList" array.
     */
    public void getStateList() {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        String[] requestParams = {pref.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm", "POST", "true", "true"};
        StateListAsyncCall stateListAsyncCall = new StateListAsyncCall();
        String[] headerName = {"authToken"};
        String[] headerValue = {pref.getString("authToken", "")};
        stateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
    }


    /**
     * Last lookup list. It fills state names and ids and attaches the listener that loads cities.
     * It then requests the profile record, which selects rows in every spinner filled so far.
     */
    public class StateListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("isError");

                    if (!status) {
                        JSONArray jsonArray = jsonObject.getJSONArray("stateList");
                        spnStateList = new ArrayList<String>();
                        spnStateList.add("Select");
                        spnStateMap = new HashMap<String, String>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectSub = jsonArray.getJSONObject(i);
                            spnStateList.add(jsonObjectSub.get("stateName").toString());
                            // Each id is appended in the same iteration as its name, so after the
                            // "Select" row added in onCreate, spnStateIdList.get(p) is the id for
                            // spinner row p.
                            spnStateIdList.add(jsonObjectSub.get("stateId").toString());
                            spnStateMap.put(jsonObjectSub.get("stateId").toString(), jsonObjectSub.get("stateName").toString());
                        }
                        spnStateAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnStateList);
                        spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnState.setAdapter(spnStateAdapter);

                        // Because this listener is attached after the adapter, three kinds of
                        // selection each trigger a city request: the initial layout selection,
                        // user picks, and the selection made in DummyPersonalInformationAsyncCall.
                        spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Reads the id at the spinner's current position from spnStateIdList,
                                // parallel to the names the adapter shows. A Spinner also reports its initial position once
                                // laid out, so this runs for index 0 too and sends "Select" as the
                                // state id.
                                state_id = spnStateIdList.get(spnState.getSelectedItemPosition());
                                // Every selection starts a new CityListAsyncCall; each response
                                // replaces the city adapter when it arrives.
                                getCityList(state_id);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                    // The profile record is requested only now, because its lookups need the
                    // nationality, religion, caste, category, country and state maps filled by the
                    // earlier links. The call sits after the if block, so it also runs when
                    // isError is true.
                    getDummyStudentDetails();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Requests the same getStudentAllProfileInfoForSchool.htm endpoint as getStudentDetails. Here
     * the response is read into the form instead of only being checked.
     */
    private void getDummyStudentDetails() {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        String[] requestParams = {pref.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm", "POST", "true", "true"};
        DummyPersonalInformationAsyncCall personalInformationAsyncCall = new DummyPersonalInformationAsyncCall();
        String[] headerName = {"authToken"};
        String[] headerValue = {pref.getString("authToken", "")};
        personalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
    }

    /**
     * Reads "studentFormDetails" and, for each record, fills the text fields and copies the
     * remaining profile values into the string fields. It also selects spinner rows by mapping
     * stored ids to names. With several records the last one wins, since each overwrites the same
     * views and fields.
     */
    public class DummyPersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("isError");

                    if (!status) {
                        // A missing studentFormDetails array throws and is logged, so the form
                        // keeps its placeholders.
                        JSONArray jsonArray = jsonObject.getJSONArray("studentFormDetails");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectSub = jsonArray.getJSONObject(i);

                            // The has() guards show "-" for an absent key instead of throwing.
                            firstName.setText(jsonObjectSub.has("firstName") ? jsonObjectSub.getString("firstName") : "-");
                            // Puts the cursor after the loaded first name.
                            firstName.setSelection(firstName.getText().length());

                            middleName.setText(jsonObjectSub.has("middleName") ? jsonObjectSub.getString("middleName") : "-");

                            lastName.setText(jsonObjectSub.has("lastName") ? jsonObjectSub.getString("lastName") : "-");


                            String dob_timestamp = "";
                            // Keeps only the first two comma-separated pieces of the stored value.
                            // For example, "Jan 05, 2010, 10:30" keeps "Jan 05" and " 2010",
                            // joined by ", ".
                            dob_timestamp = jsonObjectSub.has("dob") ? jsonObjectSub.getString("dob") : "-";

                            String setText = null;
                            // A value with no comma makes split(",")[1] throw, which skips every
                            // later field of this record. For "-", setText(null) leaves the field
                            // empty.
                            if (!dob_timestamp.equalsIgnoreCase("-")) {
                                setText = dob_timestamp.split(",")[0] + ", " + dob_timestamp.split(",")[1];
                            }
                            dob.setText(setText);

                            placeOfdob.setText(jsonObjectSub.has("PlaceOfBirth") ? jsonObjectSub.getString("PlaceOfBirth") : "-");

                            subCaste.setText(jsonObjectSub.has("subCast") ? jsonObjectSub.getString("subCast") : "-");

                            aadhaarCard.setText(jsonObjectSub.has("adharcardNo") ? jsonObjectSub.getString("adharcardNo") : "-");

                            address.setText(jsonObjectSub.has("address") ? jsonObjectSub.getString("address") : "-");

                            pinCode.setText(jsonObjectSub.has("pinCode") ? jsonObjectSub.getString("pinCode") : "-");

                            // The loop runs over every entry without stopping at a match, so a
                            // later match replaces an earlier one; for example, "hindi" selects
                            // position 8. getString throws if motherTongue is absent, which ends
                            // processing of this record.
                            for (int j = 0; j < motherTongueArray.length; j++) {
                                if (jsonObjectSub.getString("motherTongue").equalsIgnoreCase(motherTongueArray[j])) {
                                    spnMotherTongue.setSelection(j);
                                }

                            }


                            // Maps the nationality id to its name through spnNationalityMap, then
                            // selects the adapter position of that name. An id not in the map
                            // gives a null name, and getPosition returns -1 because no row equals
                            // null.
                            String nationality = jsonObjectSub.getString("Nationality");
                            Log.e("Nationality Id ==", "" + nationality);
                            String nationality_name = spnNationalityMap.get(nationality);
                            Log.e("Nationality Name ==", "" + nationality_name);

                            ArrayAdapter city_adapter = (ArrayAdapter) spnNationality.getAdapter();
                            int city_spinnerPosition = city_adapter.getPosition(nationality_name);
                            spnNationality.setSelection(city_spinnerPosition);


                            // Religion uses the same id, then name, then position steps, starting
                            // from the "religionId" value.
                            String state = jsonObjectSub.getString("religionId");
                            Log.e("Religion Id", "" + state);
                            String state_name = spnReligionMap.get(state);
                            Log.e("Religion Name", "" + state_name);

                            ArrayAdapter state_adapter = (ArrayAdapter) spnReligion.getAdapter();
                            int state_spinnerPosition = state_adapter.getPosition(state_name);
                            spnReligion.setSelection(state_spinnerPosition);


                            // The caste id is kept in the castId field as well as being used to
                            // select the caste row.
                            castId = jsonObjectSub.getString("Caste");
                            Log.e("caste Id ==", "" + castId);
                            String caste_name = spnCasteMap.get(castId);
                            Log.e("caste Name ==", "" + caste_name);

                            ArrayAdapter caste_adapter = (ArrayAdapter) spnCaste.getAdapter();
                            int cast_spinnerPosition = caste_adapter.getPosition(caste_name);
                            spnCaste.setSelection(cast_spinnerPosition);


                            // Values not shown on this screen are only held in fields. subCast and
                            // country are read twice: once for a view or spinner, and once here.
                            cbse_Registration_No = jsonObjectSub.has("cbseRegistrationNo") ? jsonObjectSub.getString("cbseRegistrationNo") : "-";
                            _gender = jsonObjectSub.has("Gender") ? jsonObjectSub.getString("Gender") : "-";
                            _country = jsonObjectSub.has("country") ? jsonObjectSub.getString("country") : "-";
                            _sub_cast = jsonObjectSub.has("subCast") ? jsonObjectSub.getString("subCast") : "-";
                            _category = jsonObjectSub.has("category") ? jsonObjectSub.getString("category") : "-";
                            _school_name = jsonObjectSub.has("schoolName") ? jsonObjectSub.getString("schoolName") : "-";
                            _state = jsonObjectSub.has("state") ? jsonObjectSub.getString("state") : "-";
                            _city = jsonObjectSub.has("city") ? jsonObjectSub.getString("city") : "-";
                            _last_Class_Attende = jsonObjectSub.has("lastClassAttende") ? jsonObjectSub.getString("lastClassAttende") : "-";
                            _board_Pattern = jsonObjectSub.has("boardPattern") ? jsonObjectSub.getString("boardPattern") : "-";
                            _father_First_Name = jsonObjectSub.has("fatherFirstName") ? jsonObjectSub.getString("fatherFirstName") : "-";
                            _father_Middle_Name = jsonObjectSub.has("fatherMiddleName") ? jsonObjectSub.getString("fatherMiddleName") : "-";
                            _father_laste_Name = jsonObjectSub.has("fatherlasteName") ? jsonObjectSub.getString("fatherlasteName") : "-";
                            _mother_last_Name = jsonObjectSub.has("motherLastName") ? jsonObjectSub.getString("motherLastName") : "-";
                            _mother_middle_Name = jsonObjectSub.has("motherMiddleName") ? jsonObjectSub.getString("motherMiddleName") : "-";
                            mother_first_Name = jsonObjectSub.has("motherFirstName") ? jsonObjectSub.getString("motherFirstName") : "-";
                            _father_qualification = jsonObjectSub.has("fatherqualification") ? jsonObjectSub.getString("fatherqualification") : "-";
                            _father_occuopation = jsonObjectSub.has("fatheroccuopation") ? jsonObjectSub.getString("fatheroccuopation") : "-";
                            _year_Of_Passing = jsonObjectSub.has("yearOfPassing") ? jsonObjectSub.getString("yearOfPassing") : "-";
                            _mother_qualification = jsonObjectSub.has("motherqualification") ? jsonObjectSub.getString("motherqualification") : "-";
                            _mother_occupation = jsonObjectSub.has("motheroccupation") ? jsonObjectSub.getString("motheroccupation") : "-";
                            _father_AnnualIncome = jsonObjectSub.has("fatherAnnualIncome") ? jsonObjectSub.getString("fatherAnnualIncome") : "-";
                            _mothe_AnnualIncome = jsonObjectSub.has("motheAnnualIncome") ? jsonObjectSub.getString("motheAnnualIncome") : "-";
                            _mother_ContactNo = jsonObjectSub.has("motherContactNo") ? jsonObjectSub.getString("motherContactNo") : "-";
                            _father_ContactNo = jsonObjectSub.has("fatherContactNo") ? jsonObjectSub.getString("fatherContactNo") : "-";
                            _father_Email_Id = jsonObjectSub.has("fatherEmailId") ? jsonObjectSub.getString("fatherEmailId") : "-";
                            _mother_Email_Id = jsonObjectSub.has("motherEmailId") ? jsonObjectSub.getString("motherEmailId") : "-";
                            _father_Office_Address = jsonObjectSub.has("fatherOfficeAddress") ? jsonObjectSub.getString("fatherOfficeAddress") : "-";
                            _mother_office_Address = jsonObjectSub.has("motherofficeAddress") ? jsonObjectSub.getString("motherofficeAddress") : "-";
                            _mother_office_PhoneNo = jsonObjectSub.has("motherofficePhoneNo") ? jsonObjectSub.getString("motherofficePhoneNo") : "-";
                            _father_Office_PhoneNo = jsonObjectSub.has("fatherOfficePhoneNo") ? jsonObjectSub.getString("fatherOfficePhoneNo") : "-";
                            _guardian_First_Name = jsonObjectSub.has("guardianFirstName") ? jsonObjectSub.getString("guardianFirstName") : "-";
                            _guardian_Middle_Name = jsonObjectSub.has("guardianMiddleName") ? jsonObjectSub.getString("guardianMiddleName") : "-";
                            _guardian_Last_Name = jsonObjectSub.has("guardianLastName") ? jsonObjectSub.getString("guardianLastName") : "-";
                            _guardian_Contact_No = jsonObjectSub.has("guardianContactNo") ? jsonObjectSub.getString("guardianContactNo") : "-";
                            _relation_To_Child = jsonObjectSub.has("relationToChild") ? jsonObjectSub.getString("relationToChild") : "-";
                            _doctor_First_Name = jsonObjectSub.has("doctorFirstName") ? jsonObjectSub.getString("doctorFirstName") : "-";
                            _doctor_Middle_Name = jsonObjectSub.has("doctorMiddleName") ? jsonObjectSub.getString("doctorMiddleName") : "-";
                            _doctor_Last_Name = jsonObjectSub.has("doctorLastName") ? jsonObjectSub.getString("doctorLastName") : "-";
                            _doctor_No = jsonObjectSub.has("doctorNo") ? jsonObjectSub.getString("doctorNo") : "-";
                            _doctor_Address = jsonObjectSub.has("doctorAddress") ? jsonObjectSub.getString("doctorAddress") : "-";
                            _blood_Group = jsonObjectSub.has("bloodGroup") ? jsonObjectSub.getString("bloodGroup") : "-";
                            // getBoolean has no has() guard. A missing foodAllergy,
                            // medicalHistory, isNri or ProfilefreezeUnfreeze key throws and skips
                            // every later assignment and spinner selection for this record.
                            _food_Allergy = String.valueOf(jsonObjectSub.getBoolean("foodAllergy"));
                            _food_Allergy_Detail = jsonObjectSub.has("foodAllergyDetail") ? jsonObjectSub.getString("foodAllergyDetail") : "-";
                            learning_Disability_Detail = jsonObjectSub.has("learningDisabilityDetail") ? jsonObjectSub.getString("learningDisabilityDetail") : "-";
                            _physical_Disability = jsonObjectSub.has("physicalDisability") ? jsonObjectSub.getString("physicalDisability") : "-";
                            _medical_History = String.valueOf(jsonObjectSub.getBoolean("medicalHistory"));
                            _medical_History_Detail = jsonObjectSub.has("medicalHistoryDetail") ? jsonObjectSub.getString("medicalHistoryDetail") : "-";
                            _other_chalenges = jsonObjectSub.has("otherchalenges") ? jsonObjectSub.getString("otherchalenges") : "-";
                            mother_Skill_Contribution = jsonObjectSub.has("motherSkillContribution") ? jsonObjectSub.getString("motherSkillContribution") : "-";
                            _father_Skill_Contribution = jsonObjectSub.has("fatherSkillContribution") ? jsonObjectSub.getString("fatherSkillContribution") : "-";
                            _learning_Disability = jsonObjectSub.has("learningDisability") ? jsonObjectSub.getString("learningDisability") : "-";
                            _physical_Disability_Details = jsonObjectSub.has("physicalDisabilityDetails") ? jsonObjectSub.getString("physicalDisabilityDetails") : "-";
                            _student_age = jsonObjectSub.has("studentage") ? jsonObjectSub.getString("studentage") : "-";
                            _is_Nri = String.valueOf(jsonObjectSub.getBoolean("isNri"));
                            _visa_Till_Date = jsonObjectSub.has("visaTillDate") ? jsonObjectSub.getString("visaTillDate") : "-";

                            // Freeze status is kept as the text "true" or "false" for logging; no
                            // shown code branches on it.
                            ProfilefreezeUnfreeze = String.valueOf(jsonObjectSub.getBoolean("ProfilefreezeUnfreeze"));
                            Log.e("Profile_Unfreeze_sta", "" + ProfilefreezeUnfreeze);

                            // Category selection: the category id goes through spnCategoryMap to a
                            // name, and that name's adapter position is selected.
                            String category = jsonObjectSub.getString("category");
                            Log.e("category Id ==", "" + category);
                            String category_name = spnCategoryMap.get(category);
                            Log.e("category Name ==", "" + category_name);

                            ArrayAdapter category_adapter = (ArrayAdapter) spnCategory.getAdapter();
                            int category_spinnerPosition = category_adapter.getPosition(category_name);
                            spnCategory.setSelection(category_spinnerPosition);

                            // Country selection follows the same steps, using spnCountryMap and
                            // the country spinner's current adapter.
                            String country = jsonObjectSub.getString("country");
                            Log.e("country Id ==", "" + country);
                            String country_name = spnCountryMap.get(country);
                            Log.e("country Name ==", "" + country_name);

                            ArrayAdapter country_adapter = (ArrayAdapter) spnCountry.getAdapter();
                            int country_spinnerPosition = country_adapter.getPosition(country_name);
                            spnCountry.setSelection(country_spinnerPosition);

                            // Selecting the saved state fires spnState's listener, which requests
                            // that state's cities using the id at the new position.
                            String state_IID = jsonObjectSub.getString("state");
                            Log.e("state Id ==", "" + state_IID);
                            String state_NameID = spnStateMap.get(state_IID);
                            Log.e("state Name ==", "" + state_NameID);

                            ArrayAdapter state_ID_adapter = (ArrayAdapter) spnState.getAdapter();
                            int state_ID_spinnerPosition = state_ID_adapter.getPosition(state_NameID);
                            spnState.setSelection(state_ID_spinnerPosition);

                            // This selection uses whatever spnCityMap holds right now. The saved
                            // state's cities are requested by the state listener, and when they
                            // arrive CityListAsyncCall selects the city from _city, which was
                            // assigned earlier in this loop.
                            String city = jsonObjectSub.getString("city");
                            Log.e("city Id ==", "" + city);
                            String city_name = spnCityMap.get(city);
                            Log.e("city Name ==", "" + city_name);

                            ArrayAdapter city_ID_adapter = (ArrayAdapter) spnCity.getAdapter();
                            int city_ID_spinnerPosition = city_ID_adapter.getPosition(city_name);
                            spnCity.setSelection(city_ID_spinnerPosition);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Sends the state id as a second header next to the token, paired by index in the name and
     * value arrays.
     */
    public void getCityList(String stateId) {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        String[] requestParams = {pref.getString("base_url", "") + "/api/getStudentCitylist.htm", "POST", "true", "true"};
        CityListAsyncCall cityListAsyncCall = new CityListAsyncCall();
        String[] headerName = {"authToken", "stateId"};
        String[] headerValue = {pref.getString("authToken", ""), stateId};
        cityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
    }


    /**
     * Replaces the city spinner with the cities of the requested state and selects the profile's
     * saved city; it starts no further request.
     */
    public class CityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("isError");

                    if (!status) {
                        JSONArray jsonArray = jsonObject.getJSONArray("cityList");
                        // Rebuilt per response, so switching states replaces the previous state's
                        // cities instead of adding to them.
                        spnCityList = new ArrayList<>();
                        spnCityList.add("Select");
                        spnCityMap = new HashMap<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectSub = jsonArray.getJSONObject(i);
                            spnCityList.add(jsonObjectSub.get("cityName").toString());
                            spnCityMap.put(jsonObjectSub.get("cityId").toString(), jsonObjectSub.get("cityName").toString());
                        }
                        spnCityAdapter = new ArrayAdapter<String>(StudentPersonalInformation.this, R.layout.spinner_item, spnCityList);
                        spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnCity.setAdapter(spnCityAdapter);
                        // Selects the profile's saved city once the cities of its state are loaded.
                        String saved_city_name = spnCityMap.get(_city);
                        // When _city is "-", empty, or belongs to another state, the map has no
                        // such key, and the new adapter stays on its default row, "Select".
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
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * First request of the chain, sent to the same profile endpoint that
     * DummyPersonalInformationAsyncCall reads near the end.
     */
    public void getStudentDetails() {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        String[] requestParams = {pref.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm", "POST", "true", "true"};
        PersonalInformationAsyncCall personalInformationAsyncCall = new PersonalInformationAsyncCall();
        String[] headerName = {"authToken"};
        String[] headerValue = {pref.getString("authToken", "")};
        personalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
    }

    /**
     * Uses the profile response only as a gate for the course-strength request; none of its
     * content reaches the form.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
                try {
                    jsonObject = new JSONObject(result);
                    // isError is read, but its value decides nothing. As long as the key exists,
                    // course-strength details are requested. A missing key or a non-JSON body ends
                    // the chain here, leaving every spinner at "Select".
                    boolean status = jsonObject.getBoolean("isError");
                    getStudentInstituteCourseStrengthDetails();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception varEx) {
            }
            super.onPostExecute(result);
        }
    }

    /**
     * The try block logs a failure while building or starting the task, instead of letting it
     * propagate into the caller's onPostExecute.
     */
    private void getStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences pref = getSharedPreferences("authDetails", 0);
            String[] requestParams = {pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm", "POST", "true", "true"};
            StudentInstituteCourseStrengthDetailsAsyncCall studentInstituteCourseStrengthDetailsAsyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();
            String[] headerName = {"authToken"};
            String[] headerValue = {pref.getString("authToken", "")};
            studentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the "error" key, not the "isError" key used by the other responses. Only when it is
     * false does the chain continue to getNationalityList.
     */
    public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("error");
                    if (!status) {
                        // The inner try means a malformed list entry, for example one without
                        // profileStatus, is logged and the chain still reaches getNationalityList.
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObjectSub = jsonArray.getJSONObject(i);
                                String profileStatus = jsonObjectSub.getString("profileStatus");

                                if (jsonObjectSub.has("unfreezRequestStudentProfile")) {
                                    String unfreezRequestStudentProfile = jsonObjectSub.getString("unfreezRequestStudentProfile");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getNationalityList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Same request as getStudentInstituteCourseStrengthDetails, but its task starts no further
     * request.
     */
    private void getDummyStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences pref = getSharedPreferences("authDetails", 0);
            String[] requestParams = {pref.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm", "POST", "true", "true"};
            DummyStudentInstituteCourseStrengthDetailsAsyncCall dummyStudentInstituteCourseStrengthDetailsAsyncCall = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
            String[] headerName = {"authToken"};
            String[] headerValue = {pref.getString("authToken", "")};
            dummyStudentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams, headerName, headerValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses the course-strength response like StudentInstituteCourseStrengthDetailsAsyncCall, but
     * ends without continuing any chain.
     */
    public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPersonalInformation.this);
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;

                }
                try {
                    jsonObject = new JSONObject(result);
                    boolean status = jsonObject.getBoolean("error");
                    if (!status) {
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObjectSub = jsonArray.getJSONObject(i);
                                String profileStatus = jsonObjectSub.getString("profileStatus");

                                if (jsonObjectSub.has("unfreezRequestStudentProfile")) {
                                    String unfreezRequestStudentProfile = jsonObjectSub.getString("unfreezRequestStudentProfile");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception varEx) {
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Handles the two views registered with this listener in onCreate: the DOB field and the Next
     * button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dob:
                // calender class's instance and get current date , month and year from calender
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR); // current year
                month = c.get(Calendar.MONTH); // current month
                date = c.get(Calendar.DATE);

                // The picker opens on today's date, and fromDateSetListener receives the choice.
                fromDatePickerDialog = new DatePickerDialog(StudentPersonalInformation.this, R.style.DatePickerStyle, fromDateSetListener, year, month, date);
                // no dates after today
                fromDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

                fromDatePickerDialog.show();

                break;

            case R.id.saveProfile:
                // Moves on to the previous-school screen. The intent carries no value from this
                // form, and nothing is sent to the server first.
                startActivity(new Intent(StudentPersonalInformation.this, StudentPrevSchoolInformation.class));

                break;
        }
    }

    /**
     * Writes the picked date into the shared Calendar c and shows it as "MMM dd, yyyy". For
     * example, 5 January 2010 arrives as monthOfYear 0, since DatePicker months are zero-based
     * like Calendar.MONTH, and displays as "Jan 05, 2010" under an English default locale.
     */
    private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat newDateFormat = new SimpleDateFormat("MMM dd, yyyy");
            dob.setText(newDateFormat.format(new Date(c.getTimeInMillis())));

        }
    };

    /**
     * Up navigation starts the dashboard and finishes this screen. setFlags replaces the flag
     * added just before it, so the intent carries only FLAG_ACTIVITY_REORDER_TO_FRONT. The case
     * has no break, so it falls through to default and returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent dashboardIntent = new Intent(StudentPersonalInformation.this, StudentDashBoardActivity.class);
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(dashboardIntent);
                finish();
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Back starts the dashboard and finishes this screen with a slide-from-left transition. Each
     * setFlags call replaces earlier flags, so the intent carries only FLAG_ACTIVITY_NEW_TASK.
     * super.onBackPressed() then runs on an activity that is already finishing.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(StudentPersonalInformation.this, StudentDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        this.overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        super.onBackPressed();
    }


}
