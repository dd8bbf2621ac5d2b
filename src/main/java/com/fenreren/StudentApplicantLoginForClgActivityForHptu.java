/*
 * Runs a registration screen where an applicant picks a campus, institute and course from three
 * linked spinners and registers with an email and mobile number. On start it reads base_url from
 * the "authDetails" preferences and loads a campus, institute and course tree into lookup maps.
 * Spinner listeners then write campusId, instituteId, instituteStrengthId and roundStructureId
 * into shared fields, which the background tasks read later to build request URLs, so a course
 * must be chosen before the email check or registration means anything. Tapping the mobile field
 * checks the email with the server, which may open an identity-verification popup for OTP and
 * login-merge requests. Other click cases set the base URL, request a password hint, log in and
 * register for FCM, and each chain of network calls runs through AsyncTasks whose results are read
 * back from fields in onPostExecute.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class StudentApplicantLoginForClgActivityForHptu extends Activity implements View.OnClickListener {

    /**
     * Shared by the date-of-birth field and fromDateSetListener: the click handler creates it at
     * today's date and the listener writes the picked day into it, so the listener relies on the
     * field having been tapped first.
     */
    Calendar c;
    /**
     * The button fields other than btnRegister are assigned only inside the identity popup;
     * btnLogin is read by the login task but never looked up in onCreate.
     */
    Button btnRegister, btnLogin, btnSendOTP, btnSave, btnClose;
    /**
     * The popup fields (edtDob, edtMothName, edtAdharCardNo, edtPassportNo, edtOtp, edtEmail) are
     * reassigned each time the identity popup is inflated, so they always refer to the latest
     * popup's views.
     */
    EditText txtBaseUrl, edtEmailId, studFirstName, studMiddleName, studLastName, edtMobNo, edtEmail, edtDob, edtMothName, edtAdharCardNo, edtPassportNo, edtOtp;
    /**
     * campusId and instituteId hold the ids behind the current spinner choices; "0" means the
     * "Select" placeholder is chosen.
     */
    String campusNameUrl, courseNameUrl, instituteId, emailIdUrl, campusId, instNameUrl;
    String instructionUrl, flag;
    private ProgressDialog pDialog;
    /**
     * The txtCampusName, txtInstName and txtCourse labels get a prompt string when their spinner
     * is still on "Select" at registration.
     */
    TextView txtGuidelines, txtalreadyReg, txtMobWarning, txtEmailWarning, txtRegNote, txtForgotPassword, txtCampusName, txtInstName, txtCourse, txtOtpMobNo;
    SharedPreferences pref;
    LinearLayout linearLayout, guideLineLayout, adharPassportLayout, OTPLayout;
    /**
     * The name and id lists are parallel by index, with index 0 always the "Select"/"0"
     * placeholder, so a spinner position can be used directly as an index into the matching id
     * list.
     */
    List<String> spnCamppusNameList, spnCamppusIdList, spnInstituteIdList, spnInstituteNameList, spnCourseNameList, spnCourseIdList, spnTrustAbbrList, campusInstituteNameList, courseNameList;
    ArrayAdapter<String> spnCampusAdapter, spnInstituteNameAdapter, spnCourseAdapter;
    Spinner spnCamppusName, spnInstituteName, spnCourse;
    ImageView loginLogo, eye, baseUrlSetting;
    RelativeLayout linearLayout1;
    /**
     * Most of these are written by a background task's doInBackground and read in its
     * onPostExecute; they are not reset between runs, so a failed request leaves the previous
     * run's values in place.
     */
    String alreadyAllocatedStatus, instituteStrengthId, existing_emailid, otpStatus, otpUrl, registerUrl, reg_status, status, user_name, campusName, regi_mobileNo;
    String regi_studentName, CourseName, batch, trustAbbr, regi_adhaarNo, accountExpired;
    EditText edtEmailID, edtPassword;
    Validation validation;
    /**
     * True while the password is masked; the eye click handler flips it on each tap.
     */
    Boolean flag1 = true;
    /**
     * errMsg and final_msg_popup collect the error text of the latest merge request;
     * roundStructureId is the round id tied to the selected course.
     */
    String errMsg, final_msg_popup = "", roundStructureId, saveMergeUrl;
    /**
     * Set to true only when a merge response carries an empty errorArr, which is the success case.
     */
    boolean errorArrFlag = false;
    private DatePickerDialog fromDatePickerDialog;
    /**
     * Time in milliseconds of the previous back press, compared against TIME_DELAY to decide
     * whether to close the screen.
     */
    private long back_pressed;
    private long TIME_DELAY = 2000;
    /**
     * tempCourseList is the course list of the currently selected institute; the institute
     * listener sets it and the course listener reads it again, so both build their lists from the
     * same entries.
     */
    List<String> tempCourseList, roundStructureIdList;
    HashMap<String, ArrayList<String>> instituteNameMap = new HashMap<String, ArrayList<String>>();
    HashMap<String, ArrayList<String>> courseNameMap = new HashMap<String, ArrayList<String>>();
    /**
     * Maps a course strength id (icsId) to its rsId value, or to "" when the course entry had no
     * rsId; this map is never cleared between loads.
     */
    HashMap<String, String> roundStructureIdMap = new HashMap<String, String>();
    private int year;
    private int date;
    private int month;
    /**
     * Read from the last element of the instruction response; when it is an empty string the
     * instruction screen is opened.
     */
    String applicationRuleStatus;

    // Writes the picked date of birth into the popup field
    private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // DatePicker and Calendar both number months from 0, so the picked month can be stored
            // unchanged.
            c.set(Calendar.YEAR, selectedYear);
            c.set(Calendar.MONTH, selectedMonth);
            c.set(Calendar.DAY_OF_MONTH, selectedDay);
            // Formats the picked date for display, so 5 March 2001 shows as "Mar 05,2001"; the
            // month name follows the device's default locale because no locale is given.
            SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy");
            edtDob.setText(format.format(new Date(c.getTimeInMillis())));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views looked up below must exist in this layout, or the casts and later calls on
        // them fail.
        setContentView(R.layout.activity_applicant_login_for_college);

        final ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#0063B0"));
        // getActionBar() returns null when the theme has no action bar, so these calls depend on
        // the activity's theme.
        getActionBar().setBackgroundDrawable(colorDrawable);
        getActionBar().setDisplayShowHomeEnabled(false);
        getActionBar().setTitle("Registration Form");

        spnCamppusName = (Spinner) findViewById(R.id.spnCamppusName);
        spnInstituteName = (Spinner) findViewById(R.id.spnInstituteName);
        // Rebuilds the institute id list each time an institute is chosen, so spinner positions
        // line up with ids. For example, the campus list ["Select","10@@Arts","11@@Science"] gives
        // ids ["0","10","11"], and position 2 selects "11". The chosen institute's courses then
        // fill courseNameList for the course spinner.
        spnInstituteName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the campus from the campus spinner's current position rather than from
                // this listener's arguments, because it needs the campus to pick the right
                // institute list from the map.
                campusId = spnCamppusIdList.get(spnCamppusName.getSelectedItemPosition());
                // Starts with the "0" placeholder so that index 0 matches the "Select" entry at
                // the top of the institute spinner.
                spnInstituteIdList = new ArrayList<>();
                spnInstituteIdList.add("0");
                // Always starts from "Select", so with no campus or no institute the course
                // spinner shows only the placeholder.
                courseNameList = new ArrayList<>();
                courseNameList.add("Select");
                if (!campusId.equalsIgnoreCase("0")) {
                    List<String> tempInstList = instituteNameMap.get(campusId);
                    //get institute in one campus
                    if (tempInstList != null && tempInstList.size() > 0) {
                        for (int m = 0; m < tempInstList.size(); m++) {
                            String iStr = tempInstList.get(m);
                            if (!iStr.equalsIgnoreCase("Select")) {
                                // Entries are "id@@name"; index 0 is the id, which is the part
                                // needed to match spinner positions.
                                String[] iNameAbbr = iStr.split("@@");
                                String iID = iNameAbbr[0];
                                spnInstituteIdList.add(iID);
                            }
                        }
                    }
                    // Position 0 maps to "0", which skips the course lookup below.
                    instituteId = spnInstituteIdList.get(spnInstituteName.getSelectedItemPosition());
                    Log.e("instituteId==>", "" + instituteId);

                    //get Course name from selected institute
                    tempCourseList = courseNameMap.get(instituteId);
                    if (!instituteId.equalsIgnoreCase("0") && tempCourseList != null) {
                        for (int k = 0; k < tempCourseList.size(); k++) {
                            String cStr = tempCourseList.get(k);
                            if (!cStr.equalsIgnoreCase("Select")) {
                                String[] cNameAbbr = cStr.split("@@");
                                // Index 1 of "icsId@@name" is the course name shown in the
                                // spinner; the id half is used by the course listener.
                                String cID = cNameAbbr[1];
                                courseNameList.add(cID);
                            }
                        }
                    }
                }

                // A new adapter is built on every institute change, so the course spinner's items
                // are replaced each time.
                spnCourseAdapter = new ArrayAdapter<>(getApplicationContext(),
                        R.layout.spinner_item, courseNameList);
                spnCourseAdapter.setDropDownViewResource(R.layout.dropdown_item);
                spnCourse.setAdapter(spnCourseAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnCourse = (Spinner) findViewById(R.id.spnCourse);
        // When a course is chosen, this rebuilds the course ids from tempCourseList in the same
        // order the institute listener used for the names, so the selected position finds the
        // matching icsId. It then looks up that course's round id.
        spnCourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the institute again from its spinner so a "Select" institute ("0") leaves
                // instituteStrengthId and roundStructureId unchanged.
                instituteId = spnInstituteIdList.get(spnInstituteName.getSelectedItemPosition());
                spnCourseIdList = new ArrayList<>();
                spnCourseIdList.add("0");
                if (!instituteId.equalsIgnoreCase("0") && tempCourseList != null) {
                    for (int p = 0; p < tempCourseList.size(); p++) {
                        String cInstNameStr = tempCourseList.get(p);
                        if (!cInstNameStr.equalsIgnoreCase("Select")) {
                            String[] cInstNameAbbr = cInstNameStr.split("@@");
                            // Index 0 of "icsId@@name" is the course strength id sent to the
                            // server.
                            String cInstID = cInstNameAbbr[0];
                            spnCourseIdList.add(cInstID);
                        }
                    }
                    // Example: tempCourseList ["Select","501@@BSc","502@@MSc"] gives ids
                    // ["0","501","502"]; position 2 sets instituteStrengthId to "502", and
                    // position 0 sets it to "0".
                    instituteStrengthId = spnCourseIdList.get(spnCourse.getSelectedItemPosition());
                    Log.e("instituteStrengthId ==>", "" + instituteStrengthId);

                    // Returns null for an id the campus load did not record (such as "0"), and ""
                    // for a course sent without rsId; this value goes into the registration and
                    // merge URLs.
                    roundStructureId = roundStructureIdMap.get(instituteStrengthId);
                    Log.e("roundStructureId ==>", "" + roundStructureId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        loginLogo = (ImageView) findViewById(R.id.loginLogo);
        txtEmailWarning = (TextView) findViewById(R.id.txtEmailWarning);
        // Both warnings stay hidden until the register button finds an invalid email or a short
        // mobile number.
        txtEmailWarning.setVisibility(View.GONE);
        txtMobWarning = (TextView) findViewById(R.id.txtMobWarning);
        txtMobWarning.setVisibility(View.GONE);
        txtCampusName = (TextView) findViewById(R.id.txtCampusName);
        txtInstName = (TextView) findViewById(R.id.txtInstName);
        txtCourse = (TextView) findViewById(R.id.txtCourse);
        validation = new Validation();

        // Instantiating Button Objects
        btnRegister = (Button) findViewById(R.id.btnRegister);
        // Registration starts only from this button, through onClick, after all checks pass.
        btnRegister.setOnClickListener(this);

        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        guideLineLayout = (LinearLayout) findViewById(R.id.guideLineLayout);
        guideLineLayout.setVisibility(View.VISIBLE);
        txtalreadyReg = (TextView) findViewById(R.id.txtalreadyReg);
        txtalreadyReg.setVisibility(View.GONE);
        edtEmailId = (EditText) findViewById(R.id.edtEmailId);
        studFirstName = (EditText) findViewById(R.id.studFirstName);
        studMiddleName = (EditText) findViewById(R.id.studMiddleName);
        studLastName = (EditText) findViewById(R.id.studLastName);
        edtMobNo = (EditText) findViewById(R.id.edtMobNo);
        // A click on the mobile field is what runs the email-already-registered check in onClick,
        // so the check happens when the user moves on from the email.
        edtMobNo.setOnClickListener(this);
        txtRegNote = (TextView) findViewById(R.id.txtRegNote);
        txtGuidelines = (TextView) findViewById(R.id.txtGuidelines);
        txtGuidelines.setOnClickListener(this);
        // The guidelines text gets a click listener but is hidden, so its click does nothing
        // visible until it is shown.
        txtGuidelines.setVisibility(View.GONE);

        // This watcher has empty callbacks and does nothing.
        txtMobWarning.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtMobNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the short-number warning as soon as the field has any text; the length
                // rule is checked again only when register is pressed.
                if (!edtMobNo.getText().toString().equalsIgnoreCase("")) {
                    txtMobWarning.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtEmailId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Puts back the normal border, undoing the warning border that the email check
                // sets for an already-used address.
                if (!edtEmailId.getText().toString().equalsIgnoreCase("")) {
                    txtEmailWarning.setVisibility(View.GONE);
                    edtEmailId.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The lists start empty, and the campus task replaces most of them after loading, so
        // spinners have no adapter until that task finishes.
        spnCamppusNameList = new ArrayList<>();
        spnCamppusIdList = new ArrayList<>();
        spnInstituteNameList = new ArrayList<>();
        campusInstituteNameList = new ArrayList<>();
        courseNameList = new ArrayList<>();

        spnInstituteIdList = new ArrayList<>();
        spnCourseNameList = new ArrayList<>();
        spnCourseIdList = new ArrayList<>();
        roundStructureIdList = new ArrayList<>();

        // Shared Preferences  (pref)
        pref = getApplicationContext().getSharedPreferences("authDetails", 0);
        String url = pref.getString("base_url", "");
        // An empty base_url means none has been set, so the bundled logo is shown at 100×100
        // instead of asking the server.
        if (!url.equalsIgnoreCase("")) {
            Picasso.with(getApplicationContext()).load(url + "/getCustomerLogo.json").into(loginLogo);
        } else {
            Picasso.with(getApplicationContext()).load(R.drawable.mit_logo_student).resize(100, 100).into(loginLogo);
        }

        // The default here is a single space, so an unset base URL yields a URL starting with a
        // space; customerId is fixed at 1.
        campusNameUrl = pref.getString("base_url", " ") + "/fetchComboCampusInstituteCourseForApplicantAdmission.json?customerId=1";
        // Runs asynchronously; the campus spinner gets its adapter and listener only in the task's
        // onPostExecute.
        new InstiCampusListAsyncCall().execute();

    }

    @Override
    public void onClick(View v) {
        // One activity-wide handler; several cases refer to views this layout does not wire to the
        // handler, such as baseUrl, forgotPassword and the login controls.
        switch (v.getId()) {
            case R.id.btnRegister: {
                // A spinner with no adapter or no items reports position -1
                // (AdapterView.INVALID_POSITION), for example before the campus list has loaded,
                // and reading the lists with -1 would throw.
                if (spnCamppusName.getSelectedItemPosition() < 0 || spnInstituteName.getSelectedItemPosition() < 0 || spnCourse.getSelectedItemPosition() < 0) {
                    Toast.makeText(getApplicationContext(), "Please fill all the fields!", Toast.LENGTH_LONG).show();
                    break;
                }
                // Reads the display names from the lists behind the three adapters: the campus
                // list, the campus listener's institute names and the institute listener's course
                // names.
                String campus = spnCamppusNameList.get(spnCamppusName.getSelectedItemPosition()).toString();
                String instName = campusInstituteNameList.get(spnInstituteName.getSelectedItemPosition()).toString();
                String cName = courseNameList.get(spnCourse.getSelectedItemPosition()).toString();
                Log.e("campusName=", "" + campus);
                Log.e("instituteName=", "" + instName);
                Log.e("courseName=", "" + cName);

                // Checks run in order and stop at the first failure, which only changes that
                // field's label or shows its warning; addAdmissionApplicant runs only when every
                // check passes.
                if (campus.equalsIgnoreCase("Select")) {
                    txtCampusName.setText(R.string.campus);
                } else if (instName.equalsIgnoreCase("Select")) {
                    txtInstName.setText(R.string.institute);
                } else if (cName.equalsIgnoreCase("Select")) {
                    txtCourse.setText(R.string.course);
                } else if (!isValidEmail((edtEmailId.getText().toString()))) {
                    txtEmailWarning.setVisibility(View.VISIBLE);
                } else if (edtMobNo.getText().toString().length() < 10) {
                    txtMobWarning.setVisibility(View.VISIBLE);
                } else {
                    addAdmissionApplicant();
                }
            }
            break;
            case R.id.edtMobNo: {
                // If any spinner is still on "Select", no check is sent, because
                // instituteStrengthId would not match the visible choice.
                if (spnCamppusName.getSelectedItem().toString().equalsIgnoreCase("Select") || spnInstituteName.getSelectedItem().toString().equalsIgnoreCase("Select")
                        || spnCourse.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please fill all the fields!", Toast.LENGTH_LONG).show();
                } else {
                    // The task reads instituteStrengthId and the email text when it runs, not when
                    // it is created.
                    new CheckApplicantEmailIdAsyncCall().execute();
                }
            }
            break;
            case R.id.baseUrl: {
                pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                txtBaseUrl = new EditText(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                txtBaseUrl.setLayoutParams(layoutParams);
                String bUrl = pref.getString("base_url", "http://");
                txtBaseUrl.setText(bUrl);
                txtBaseUrl.setSelection(txtBaseUrl.getText().length());
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Base url");
                builder.setMessage("Set Base url");
                builder.setView(txtBaseUrl);
                Log.e("txtBaseUrl==>", txtBaseUrl.getText().toString());
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("base_url", txtBaseUrl.getText().toString());
                        // commit() writes synchronously, so the log line below already sees the
                        // new value.
                        editor.commit();
                        Log.e("Base L Url========>", "" + pref.getString("base_url", ""));
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                builder.show();
                break;
            }
            // Asks for a username, filled from the login email field, and sends it to the
            // password-hint endpoint.
            case R.id.forgotPassword: {
                final EditText txtUserName = new EditText(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                );
                txtUserName.setLayoutParams(layoutParams);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Forgot Password");
                builder.setMessage("Enter Username");
                builder.setView(txtUserName);
                // edtEmailID is used here but is never assigned in onCreate.
                user_name = edtEmailID.getText().toString();
                txtUserName.setText(user_name);
                Log.e("un", user_name);

                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String[] requestInfo; //Collect requestInfo via URL
                        String[] fields;
                        String[] values;
                        ForgotPasswordAsyncCall forgotPassword = new ForgotPasswordAsyncCall(); //instantiate new AsyncTask
                        // The request array is the URL, the HTTP method, then two flags that
                        // HttpClient.generateRequest interprets; fields and values are sent as
                        // parallel name and value arrays.
                        requestInfo = new String[]{pref.getString("base_url", "") + "/api/passwordHint.htm", "POST", "true", "true"};
                        String str = requestInfo[0];

                        Log.e(str, "url_of_student");
                        String urlCustomer2 = "http://college-one.example/api/passwordHint.htm";
                        String url2Customer2 = "http://203.0.113.10/api/passwordHint.htm";
                        String urlCustomer3 = "http://college-two.example/api/passwordHint.htm";
                        String url2Customer3 = "http://203.0.113.10/api/passwordHint.htm";
                        // Chooses customerId by comparing the full hint URL with fixed addresses:
                        // the first pair sends "2", the second pair sends "3", and any other base
                        // URL leaves the customerId field out.
                        if (str.equalsIgnoreCase(urlCustomer2) || str.equalsIgnoreCase(url2Customer2)) {
                            fields = new String[]{"username", "url", "customerId"};
                            values = new String[]{txtUserName.getText().toString(), requestInfo[0], "2"};
                            // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run
                            // alongside other AsyncTasks instead of waiting on the default serial
                            // executor.
                            forgotPassword.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, fields, values);
                        } else if (str.equalsIgnoreCase(urlCustomer3) || str.equalsIgnoreCase(url2Customer3)) {
                            fields = new String[]{"username", "url", "customerId"};
                            values = new String[]{txtUserName.getText().toString(), requestInfo[0], "3"};
                            forgotPassword.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, fields, values);
                        } else {
                            fields = new String[]{"username", "url"};
                            values = new String[]{txtUserName.getText().toString(), requestInfo[0]};
                            forgotPassword.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, fields, values);
                        }
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.show();
                break;
            }

            //Click on alreadyReg Login Button  :

            case R.id.btnLogin: {
                try {
                    //popup set base URL
                    pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                    // contains() is true even for an empty stored value, so only a key that was
                    // never saved triggers this message.
                    if (!pref.contains("base_url")) {
                        Toast.makeText(getApplicationContext(), "Please set base URL using settings icon below", Toast.LENGTH_LONG).show();
                    } else {
                        String[] requestInfo;
                        String[] fields;
                        String[] values;

                        UsernameLoginAsyncCall loginTask = new UsernameLoginAsyncCall();
                        String burl = pref.getString("base_url", "");
                        String full_base_url = burl + "/api/mobileLogin.htm";
                        // Same four-part request array as the hint request, sent to the mobile
                        // login endpoint.
                        requestInfo = new String[]{full_base_url, "POST", "true", "true"};

                        // The credentials are posted as j_username and j_password, in the same
                        // order as the values array.
                        fields = new String[]{"j_username", "j_password"};
                        values = new String[]{edtEmailID.getText().toString(), edtPassword.getText().toString()};
                        Log.e("klkl============", requestInfo[0]);
                        Log.e("txtEmailID==", "" + edtEmailID.getText().toString());
                        loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, fields, values);
                    }

                } catch (Exception e) {
                    // Any failure while building or starting the request, including null views, is
                    // shown as a toast with the exception message.
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
            break;
            case R.id.txtalreadyReg: {
                // Opens the separate LoginPage activity; this screen stays on the back stack.
                Intent intent = new Intent(StudentApplicantLoginForClgActivityForHptu.this, LoginPage.class);
                startActivity(intent);
            }
            break;
            case R.id.eye: {
                // flag1 true means the password is masked now, so this tap reveals it.
                if (flag1 == true) {
                    //show the password
                    eye.setImageResource(R.drawable.eye_blue);
                    if (edtPassword != null) {
                        // TYPE_CLASS_TEXT on its own shows plain characters.
                        edtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the text.
                    edtPassword.setSelection(edtPassword.getText().length());
                    flag1 = false;
                } else {
                    //hide the password
                    eye.setImageResource(R.drawable.eye_grey);
                    // Adding TYPE_TEXT_VARIATION_PASSWORD masks the characters again.
                    edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edtPassword.setSelection(edtPassword.getText().length());
                    flag1 = true;
                }
                break;
            }

        }
    }


    public void addAdmissionApplicant() {
        // Registration runs off the UI thread; the form fields are read inside doInBackground when
        // the URL is built.
        new AddAdmissionApplicantAsyncCall().execute();
    }


    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }


    //FCM Registration of Device
    public class FCMRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
            Log.e("FCM", "===================onPreExecute========================");

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            // params holds the request info, field names and values arrays in the order they were
            // passed to executeOnExecutor.
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            // Uses the email_id that the login task committed just before starting this one; the
            // default " " again stands in for a missing base URL.
            instructionUrl = pref.getString("base_url", " ") + "/getAppicationFormInstructionInfoApp.json?emailId=" + pref.getString("email_id", "");
            Log.e("webUrl==>", "" + instructionUrl);
            new ApplicationformInstruction().execute();
        }
    }

    /**
     * Sends the password-hint request and shows the server's raw reply text as a toast.
     */
    public class ForgotPasswordAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A null reply makes makeText throw, which the catch turns into a toast of the
                // exception message.
                Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }

    //Respose getting in post
    public class UsernameLoginAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
            // The button label shows the request state: "AUTHENTICATING..." now, then "Login" on
            // rejection or "SUCCESS" on acceptance.
            btnLogin.setText("AUTHENTICATING...");
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A null or non-JSON reply throws here and is only printed by the catch below, so
                // no message is shown.
                JSONObject resultJsonObject = new JSONObject(result);
                // getBoolean throws when "success" is missing, which also ends in the catch.
                if (resultJsonObject.getBoolean("success") == false) {
                    btnLogin.setText("Login");
                    Toast.makeText(getApplicationContext(), "Invalid email ID or password. Please retry.", Toast.LENGTH_LONG).show();
                }
                if (resultJsonObject.getBoolean("success") == true) {
                    btnLogin.setText("SUCCESS");

                    pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("email_id", edtEmailID.getText().toString());
                    // getString throws for a missing key, so authToken, name, studentId, userId,
                    // imageURL and courseType are all required; if one is missing the editor is
                    // never committed.
                    editor.putString("authToken", resultJsonObject.getString("authToken"));
                    editor.putString("studentName", resultJsonObject.getString("name"));
                    editor.putString("studentId", resultJsonObject.getString("studentId"));
                    editor.putString("userId", resultJsonObject.getString("userId"));
                    editor.putString("img_url", resultJsonObject.getString("imageURL"));
                    editor.putString("course_type", resultJsonObject.getString("courseType"));
                    // These keys are optional: has() falls back to "" so a missing value does not
                    // stop the save.
                    editor.putString("customer_Helper", resultJsonObject.has("customerHelper") ? resultJsonObject.getString("customerHelper") : "");
                    editor.putString("uniqueNo", resultJsonObject.has("uniqueNo") ? resultJsonObject.getString("uniqueNo") : "");
                    editor.putString("alternate_emailId", resultJsonObject.has("alternateemailId") ? resultJsonObject.getString("alternateemailId") : "");
                    editor.putString("alternate_ContachNo", resultJsonObject.has("alternateContachNo") ? resultJsonObject.getString("alternateContachNo") : "");

                    // Committed before the FCM task starts because that task and its follow-up
                    // read email_id and authToken back from preferences.
                    editor.commit();

                    FCMRegistrationAsyncCall saveFCMId = new FCMRegistrationAsyncCall();
                    String[] requestInfo = new String[]{pref.getString("base_url", "") + "/api/empMobileFCMRegistration.htm", "POST", "true", "true"};
                    // The FCM id lives in its own preferences file; it is null when nothing was
                    // stored there, and null is passed through as the value.
                    SharedPreferences pref1 = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0);
                    String tokenFCM = pref1.getString("fcmRegistrationId", null);
                    String[] fields = new String[]{"userId", "fcmRegistrationId", "authToken"};
                    // Reads authToken back from the preferences just committed, so it equals the
                    // token from this reply.
                    String[] values = new String[]{resultJsonObject.getString("userId"), tokenFCM, pref.getString("authToken", "")};
                    saveFCMId.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, fields, values);


                }
            } catch (Exception jsone) {
                jsone.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when two presses fall within TIME_DELAY (2000 ms). For example, a
        // press at 10000 ms shows the toast, a press at 11500 ms closes (10000+2000 > 11500), and
        // a press at 12500 ms would show the toast again. The first press always shows the toast
        // because back_pressed starts at 0.
        if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Press once again to exit!",
                    Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so each toast press starts a new 2-second window.
        back_pressed = System.currentTimeMillis();
    }

    /**
     * Sends the registration as a GET URL built from the form and the chosen course, then shows a
     * result dialog based on the returned status.
     */
    private class AddAdmissionApplicantAsyncCall extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String applicantLoginUrl = pref.getString("base_url", " ") + "/applicantLogins.htm?a=1&b=2&c=1";

            // The user's text fields are URL-encoded; instituteStrengthId and roundStructureId are
            // inserted as they are, so a null roundStructureId becomes the text "null". The
            // txtCapecha and FixedGender parameters are sent empty.
            registerUrl = pref.getString("base_url", " ") + "/addAdmissionApplicantSPApp.json?InstituteCourseStrength=" + instituteStrengthId
                    + "&URL1=" + URLEncoder.encode(applicantLoginUrl) + "&customerId=1&emailIdName=" + URLEncoder.encode(edtEmailId.getText().toString())
                    + "&firstName=" + URLEncoder.encode(studFirstName.getText().toString()) + "&lastName=" + URLEncoder.encode(studLastName.getText().toString())
                    + "&middleName=" + URLEncoder.encode(studMiddleName.getText().toString()) + "&mobileNo=" + URLEncoder.encode(edtMobNo.getText().toString())
                    + "&roundStructureId=" + roundStructureId + "&txtCapecha=&FixedGender=";

            Log.e("registerUrl==>", "" + registerUrl);
            String jsonStr = sh.makeServiceCall(registerUrl);

            Log.e("Response from url: ", "" + jsonStr);
            if (jsonStr != null) {
                try {
                    JSONArray jsonarray = new JSONArray(jsonStr);
                    // Each array element overwrites reg_status, so the last element's status
                    // decides the dialog; an empty array leaves reg_status as it was.
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject = (JSONObject) jsonarray.get(i);

                        reg_status = jsonobject.getString("status");
                        Log.e("reg_status=>", "" + reg_status);

                        // Only a "true" status stores the new token and student id;
                        // alternateemailId is optional and falls back to "".
                        if (reg_status.equalsIgnoreCase("true")) {
                            pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("authToken", jsonobject.getString("authToken"));
                            editor.putString("studentId", jsonobject.getString("studentId"));
                            editor.putString("alternate_emailId", jsonobject.has("alternateemailId") ? jsonobject.getString("alternateemailId") : "");
                            editor.commit();
                        }
                    }

                } catch (Exception e) {
                    // A parse failure keeps the reg_status from any earlier run, or null on the
                    // first run.
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(StudentApplicantLoginForClgActivityForHptu.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();

            // The constant is written first so a null reg_status just fails the check. "true"
            // leads to the success dialog, "ApplicationLimit" to a notice, and any other value
            // shows nothing.
            if ("true".equalsIgnoreCase(reg_status)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(StudentApplicantLoginForClgActivityForHptu.this);
                builder.setMessage("\nSuccessfully Registered! \nPlease go to registered email address or phone number for getting password. \nYou will be required to use this credentials for login/ process.");

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the instruction screen with flag "false", the entered email and
                        // the chosen course strength id as extras.
                        Intent intent = new Intent(StudentApplicantLoginForClgActivityForHptu.this, ApplicationFormInstructionForClgActivity.class);
                        flag = "false";
                        intent.putExtra("flag", flag);
                        intent.putExtra("emailId", edtEmailId.getText().toString());
                        intent.putExtra("instituteStrengthId", instituteStrengthId);
                        startActivity(intent);
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The dialog cannot be closed by an outside tap or the back key, so Ok is the only
                // way to leave it.
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);

            } else if ("ApplicationLimit".equalsIgnoreCase(reg_status)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(StudentApplicantLoginForClgActivityForHptu.this);
                builder.setMessage("Applicant registration fulfilled. Please try next time");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                builder.show();
            }

        }
    }

    /**
     * Fetches the application-form instruction status for the logged-in email and opens the
     * instruction screen when that status is an empty string.
     */
    private class ApplicationformInstruction extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(instructionUrl);

            Log.e("Response from url: ", "" + jsonStr);

            if (jsonStr != null) {
                try {
                    JSONArray jsonarray = new JSONArray(jsonStr);

                    if (jsonarray.length() > 0) {
                        for (int i = 0; i < jsonarray.length(); i++) {
                            JSONObject jsonobject = (JSONObject) jsonarray.get(i);
                            // Each element overwrites the field, so the last element's
                            // applicationRuleStatus is kept; an empty array leaves the earlier
                            // value.
                            applicationRuleStatus = jsonobject.getString("applicationRuleStatus");
                            Log.e("applicationRuleStatus=>", "" + applicationRuleStatus);

                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //runOnUiThread()  --> used to run Toast message in AsyncTask
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors!",
                                Toast.LENGTH_LONG).show();
                    }
                });
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(StudentApplicantLoginForClgActivityForHptu.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog


            if (pDialog.isShowing())
                pDialog.dismiss();

            // The intent is started only when the stored status equals "" ignoring case.
            if ((applicationRuleStatus != "YES") && (applicationRuleStatus.equalsIgnoreCase(""))) {
                Intent intent = new Intent(StudentApplicantLoginForClgActivityForHptu.this, ApplicationFormInstructionActivity.class);
                startActivity(intent);
            }

        }

    }

    /**
     * Asks the server whether the entered email is already registered for the chosen course, and
     * in onPostExecute warns about a duplicate or offers to merge logins.
     */
    private class CheckApplicantEmailIdAsyncCall extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String emailIdNamechk = edtEmailId.getText().toString();

            // The email text goes into the query without encoding, next to the current
            // instituteStrengthId.
            emailIdUrl = pref.getString("base_url", " ") + "/checkAluminiEmailIdApp.json?InstituteCourseStrength="
                    + instituteStrengthId + "&emailIdName=" + emailIdNamechk;



            String jsonStr = sh.makeServiceCall(emailIdUrl);

            Log.e("Response from url: ", "" + jsonStr);
            if (jsonStr != null) {
                try {
                    JSONObject jb = new JSONObject(jsonStr);
                    // Each key that is missing becomes "", so after a parsed reply these strings
                    // are non-null; on a null or bad reply they keep their earlier values.
                    alreadyAllocatedStatus = jb.has("alreadyAllocatedStatus") ? jb.getString("alreadyAllocatedStatus") : "";
                    status = jb.has("status") ? jb.getString("status") : "";
                    accountExpired = jb.has("accountExpired") ? jb.getString("accountExpired") : "";

                    if(jb.has("alreadyAllocatedStatus")){
                        alreadyAllocatedStatus = jb.getString("alreadyAllocatedStatus");
                    }

                    // These registration details feed the merge popup: mobileNo is masked for the
                    // OTP hint and adhaarNo decides which proof section is shown.
                    regi_mobileNo = jb.has("mobileNo") ? jb.getString("mobileNo") : "";
                    regi_studentName = jb.has("studentName") ? jb.getString("studentName") : "";
                    CourseName = jb.has("CourseName") ? jb.getString("CourseName") : "";
                    batch = jb.has("batch") ? jb.getString("batch") : "";
                    regi_adhaarNo = jb.has("adhaarNo") ? jb.getString("adhaarNo") : "";

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // accountExpired is still null when no reply has been parsed yet in this activity,
            // which is treated as a temporary failure.
            if (accountExpired == null) {
                Toast.makeText(getApplicationContext(), "Please try again later", Toast.LENGTH_LONG).show();
                return;
            }
            // With accountExpired "false", an allocated course takes priority over status "false".
            // Any other accountExpired value falls through to the final else branch.
            if (accountExpired.equalsIgnoreCase("false")) {
                if (alreadyAllocatedStatus.equalsIgnoreCase("true")) {
                    // The warning border stays until the email watcher puts back the normal border
                    // on the next edit.
                    edtEmailId.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    AlertDialog.Builder builder = new AlertDialog.Builder(StudentApplicantLoginForClgActivityForHptu.this);
                    builder.setMessage("Your have already applied for this course!, You may use your credentials to login for the same.");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Ok clears both fields so the user has to enter a different email and
                            // go through the check again.
                            edtMobNo.setText("");
                            edtEmailId.setText("");
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                } else if (status.equalsIgnoreCase("false")) {
                    Log.e("trustAbbr dia==>", "" + trustAbbr);

                    AlertDialog.Builder builder = new AlertDialog.Builder(StudentApplicantLoginForClgActivityForHptu.this);
                    // trustAbbr comes from the campus listener, CourseName and batch from this
                    // reply.
                    builder.setMessage("You are already registered on " + trustAbbr + " " + CourseName + " " + batch + ".\n To apply for other course, continue with same Email-id.");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            //open popup
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(StudentApplicantLoginForClgActivityForHptu.this);
                            LayoutInflater inflater = getLayoutInflater();
                            final View dialogView = inflater.inflate(R.layout.popup_identity_verification, null);
                            dialogBuilder.setView(dialogView);
                            dialogBuilder.setTitle("Login merger - Identity Verification");
                            final AlertDialog alertDialog = dialogBuilder.create();

                            adharPassportLayout = (LinearLayout) dialogView.findViewById(R.id.adharPassportLayout);
                            adharPassportLayout.setVisibility(View.GONE);
                            OTPLayout = (LinearLayout) dialogView.findViewById(R.id.OTPLayout);
                            OTPLayout.setVisibility(View.GONE);

                            // With no adhaar number on record, identity is proven by OTP;
                            // otherwise the adhaar/passport section is shown and the OTP section
                            // stays hidden.
                            if ((regi_adhaarNo == null) || (regi_adhaarNo.equalsIgnoreCase(""))) {
                                OTPLayout.setVisibility(View.VISIBLE);
                                adharPassportLayout.setVisibility(View.GONE);
                            } else {
                                adharPassportLayout.setVisibility(View.VISIBLE);
                                OTPLayout.setVisibility(View.GONE);
                            }


                            btnSave = (Button) dialogView.findViewById(R.id.btnSave);
                            btnClose = (Button) dialogView.findViewById(R.id.btnClose);
                            btnSendOTP = (Button) dialogView.findViewById(R.id.btnSendOTP);
                            edtDob = (EditText) dialogView.findViewById(R.id.edtDob);
                            edtDob.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The picker opens at today's date; the picked date reaches
                                    // edtDob through fromDateSetListener.
                                    c = Calendar.getInstance();
                                    year = c.get(Calendar.YEAR);
                                    month = c.get(Calendar.MONTH);
                                    date = c.get(Calendar.DAY_OF_MONTH);
                                    fromDatePickerDialog = new DatePickerDialog(
                                            StudentApplicantLoginForClgActivityForHptu.this, R.style.DatePickerStyle,
                                            fromDateSetListener, year, month, date);
                                    fromDatePickerDialog.show();
                                }
                            });
                            edtMothName = (EditText) dialogView.findViewById(R.id.edtMothName);
                            edtAdharCardNo = (EditText) dialogView.findViewById(R.id.edtAdharCardNo);
                            edtPassportNo = (EditText) dialogView.findViewById(R.id.edtPassportNo);
                            edtOtp = (EditText) dialogView.findViewById(R.id.edtOtp);
                            txtOtpMobNo = (TextView) dialogView.findViewById(R.id.txtOtpMobNo);
                            // The email being checked is copied into the popup's email field so
                            // the merge is for the same address.
                            existing_emailid = edtEmailId.getText().toString();
                            Log.e("existing_emailid=", "" + existing_emailid);
                            edtEmail = (EditText) dialogView.findViewById(R.id.edtEmail);
                            edtEmail.setText(existing_emailid);

                            edtEmail.setTag(edtEmail.getKeyListener());
                            edtEmail.setTag(null);

                            // Masks the stored mobile number down to its last two digits, so
                            // "9876543210" shows as "xxxxxxxx10". Math.max keeps the start index
                            // at 0 for numbers shorter than two characters.
                            String mobNo = regi_mobileNo;
                            String digits = mobNo.substring(Math.max(mobNo.length() - 2, 0));
                            Log.e("substring=>", "" + digits);
                            txtOtpMobNo.setText("xxxxxxxx" + digits);
                            txtOtpMobNo.setTextSize(12);

                            btnSendOTP.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    // Built when the button is tapped, so it uses the current
                                    // popup email and the current instituteStrengthId; the reply
                                    // is handled by GetOTPDetails.
                                    otpUrl = pref.getString("base_url", " ") + "/generateOTPApp.json?EmailId=" + edtEmail.getText().toString()+
                                            "&InstituteCourseStrength="+instituteStrengthId+"&customerId=1";
                                    Log.e("otpUrl==>", "" + otpUrl);
                                    new GetOTPDetails().execute();

                                }
                            });
                            btnSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The URL is built before the checks below, with every text
                                    // field encoded; only email, date of birth and mother's name
                                    // are required, while adhaar, passport and OTP may be empty.
                                    saveMergeUrl = pref.getString("base_url", " ") + "/saveMergerOfUserLoginsApp.json?emailId="+
                                            URLEncoder.encode(edtEmail.getText().toString())+"&dob="+URLEncoder.encode(edtDob.getText().toString())+"&motherName="+URLEncoder.encode(edtMothName.getText().toString())+
                                            "&adhar="+URLEncoder.encode(edtAdharCardNo.getText().toString())+ "&passport="+URLEncoder.encode(edtPassportNo.getText().toString())+"&otp="+
                                            URLEncoder.encode(edtOtp.getText().toString())+"&InstituteCourseStrength="+instituteStrengthId+"&roundStructureId="+roundStructureId+"&customerId=1";

                                    if(edtEmail.getText().toString().equalsIgnoreCase("")){
                                        Toast.makeText(getApplicationContext(), "E-mail id can not be blank !", Toast.LENGTH_LONG).show();
                                    }else if(edtDob.getText().toString().equalsIgnoreCase("")){
                                        Toast.makeText(getApplicationContext(), "Date of birth can not be blank !", Toast.LENGTH_LONG).show();
                                    }else if(edtMothName.getText().toString().equalsIgnoreCase("")){
                                        Toast.makeText(getApplicationContext(), "Mother name can not be blank !", Toast.LENGTH_LONG).show();
                                    }else{
                                        // saveMergerDetails reads saveMergeUrl from the field set
                                        // just above.
                                        new saveMergerDetails().execute();
                                    }

                                }
                            });
                            btnClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closes only the identity popup; the registration form stays
                                    // as it was.
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show();
                        }
                    });
                    // Both remaining buttons only dismiss this dialog.
                    builder.setNeutralButton("No, login with this account", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(false);
                    // Not cancelable by back key or an outside tap, so one of the three buttons
                    // must be pressed.
                    alertDialog.setCancelable(false);
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(StudentApplicantLoginForClgActivityForHptu.this);
                // This dialog is built with an OK button but never created or shown.
                builder.setMessage("You are already registered on " + trustAbbr + ". To apply for other course, continue with same Email-id.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Loads the whole campus, institute and course tree in one request, fills the campus lists and
     * the two lookup maps, and then attaches the campus spinner's adapter and listener.
     */
    private class InstiCampusListAsyncCall extends AsyncTask<Void, Void, Void> {
        /**
         * Before starting background thread
         * Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            // Blocks input with a non-cancelable progress dialog while the tree loads.
            super.onPreExecute();

            // Showing progress dialog
            pDialog = new ProgressDialog(StudentApplicantLoginForClgActivityForHptu.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();

        }

        /**
         * getting campus, institute and course JSON
         */
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(campusNameUrl);

            Log.e("Response from url: ", "" + jsonStr);
            if (jsonStr != null) {
                try {
                    JSONArray jsonarray_fb = new JSONArray(jsonStr);
                    // The lists are rebuilt with the placeholder first, so campus i of the
                    // response sits at index i+1 in the name, id and trust-abbreviation lists
                    // alike.
                    spnCamppusNameList = new ArrayList<>();
                    spnCamppusNameList.add("Select");
                    spnCamppusIdList = new ArrayList<>();
                    spnCamppusIdList.add("0");
                    spnTrustAbbrList = new ArrayList<>();
                    spnTrustAbbrList.add("Select");
                    // New maps replace any from an earlier load, so stale institute and course
                    // entries are dropped; roundStructureIdMap is not replaced.
                    instituteNameMap = new HashMap<>();
                    courseNameMap = new HashMap<>();

                    for (int i = 0; i < jsonarray_fb.length(); i++) {
                        JSONObject jo_inside = jsonarray_fb.getJSONObject(i);
                        // Missing keys fall back to id "0" and an empty name or abbreviation.
                        String campId = jo_inside.has("campId") ? jo_inside.getString("campId") : "0";
                        String campName = jo_inside.has("campName") ? jo_inside.getString("campName") : "";
                        String trustAbbr = jo_inside.has("trustAbbr") ? jo_inside.getString("trustAbbr") : "";

                        spnCamppusNameList.add(campName);
                        spnCamppusIdList.add(campId);
                        spnTrustAbbrList.add(trustAbbr);

                        // getJSONArray throws when "institutes" is missing, which ends the parse
                        // there; campuses already added stay in the lists.
                        JSONArray jsonarray_institutes = jo_inside.getJSONArray("institutes");
                        // A new list per campus is stored in the map by reference, so later
                        // additions for this campus also show up in the map entry.
                        spnInstituteNameList = new ArrayList<>();
                        spnInstituteNameList.add("Select");
                        spnInstituteIdList = new ArrayList<>();
                        spnInstituteIdList.add("0");
                        if (jsonarray_institutes.length() > 0) {
                            //loop each Institute for a Campus
                            for (int j = 0; j < jsonarray_institutes.length(); j++) {
                                JSONObject jo_inside_institutes = jsonarray_institutes.getJSONObject(j);

                                String iName, iId;
                                if (jo_inside_institutes.has("iId")) {
                                    iId = jo_inside_institutes.getString("iId");
                                } else {
                                    iId = "0";
                                }

                                if (jo_inside_institutes.has("iName")) {
                                    iName = jo_inside_institutes.getString("iName");
                                } else {
                                    iName = "";
                                }
                                Log.e("iId==", "" + iId);

                                // Stored as "id@@name"; the listeners split on "@@" to get the id
                                // (index 0) or the name (index 1).
                                spnInstituteNameList.add(iId + "@@" + iName);
                                // Put once per institute with the same list object; a campus with
                                // no institutes gets no map entry, which the listeners treat as
                                // empty.
                                instituteNameMap.put(campId, (ArrayList<String>) spnInstituteNameList);

                                // Every institute must carry a "courses" array; a missing one
                                // throws and ends the parse.
                                JSONArray jsonarray_courses = jo_inside_institutes.getJSONArray("courses");
                                if (jsonarray_courses.length() > 0) {
                                    // The course lists are created only when the array has
                                    // entries, so an institute without courses gets no
                                    // courseNameMap entry.
                                    spnCourseNameList = new ArrayList<>();
                                    spnCourseNameList.add("Select");
                                    spnCourseIdList = new ArrayList<>();
                                    spnCourseIdList.add("0");

                                    //loop each course for a Institute
                                    for (int k = 0; k < jsonarray_courses.length(); k++) {

                                        JSONObject jo_inside_courses = jsonarray_courses.getJSONObject(k);

                                        String icsId, cInstitutId;
                                        if (jo_inside_courses.has("icsId")) {
                                            icsId = jo_inside_courses.getString("icsId");
                                        } else {
                                            icsId = "0";
                                        }

                                        if (jo_inside_courses.has("cNm")) {
                                            cInstitutId = jo_inside_courses.getString("cNm");
                                        } else {
                                            cInstitutId = "";
                                        }

                                        // This local hides the field of the same name; the field
                                        // is set only by the course spinner's listener.
                                        String roundStructureId;
                                        if (jo_inside_courses.has("rsId")) {
                                            roundStructureId = jo_inside_courses.getString("rsId");
                                        } else {
                                            roundStructureId = "";
                                        }

                                        String roundName;
                                        if (jo_inside_courses.has("rsNm")) {
                                            roundName = jo_inside_courses.getString("rsNm");

                                        } else {
                                            roundName = "";
                                        }

                                        spnCourseIdList.add(icsId);
                                        // Entries use the "icsId@@name" form, so the course
                                        // listener reads the id from index 0 and the institute
                                        // listener shows the name from index 1.
                                        spnCourseNameList.add(icsId + "@@" + cInstitutId);
                                        // Keyed by course strength id across all campuses; the
                                        // same icsId appearing twice keeps the last rsId.
                                        roundStructureIdMap.put(icsId, roundStructureId);
                                        courseNameMap.put(iId, (ArrayList<String>) spnCourseNameList);

                                    }
                                }
                            }
                        }
                    } //campus loop close

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //runOnUiThread()  --> used to run Toast message in AsyncTask
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(),
                                "Couldn't get json from server. Check LogCat for possible errors!",
                                Toast.LENGTH_LONG).show();
                    }
                });
            }
            return null;
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(Void result) {
            // Dismisses the progress dialog before filling the campus spinner, whether or not the
            // load succeeded.
            super.onPostExecute(result);

            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();

            //campus names added in the spinner
            spnCampusAdapter = new ArrayAdapter<>
                    (getApplicationContext(), R.layout.spinner_item, spnCamppusNameList);
            spnCampusAdapter.setDropDownViewResource(R.layout.dropdown_item);
            spnCamppusName.setAdapter(spnCampusAdapter);
            // The listener is attached after the adapter; each campus choice rebuilds the
            // institute names from instituteNameMap.
            spnCamppusName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder and gives campusId "0", which leaves the
                    // institute list as only "Select".
                    campusId = spnCamppusIdList.get(spnCamppusName.getSelectedItemPosition());
                    Log.e("campusId==>", "" + campusId);

                    // The trust abbreviation is kept for the messages in the email-check dialogs.
                    trustAbbr = spnTrustAbbrList.get(spnCamppusName.getSelectedItemPosition());
                    Log.e("trustAbbr==>", "" + trustAbbr);

                    campusName = spnCamppusNameList.get(spnCamppusName.getSelectedItemPosition());
                    Log.e("campusName==>", "" + campusName);

                    List<String> tempList = instituteNameMap.get(campusId);

                    // The names are taken in map order and "Select" is skipped, the same way the
                    // institute listener builds spnInstituteIdList, so positions match across the
                    // two lists.
                    campusInstituteNameList = new ArrayList<>();
                    campusInstituteNameList.add("Select");
                    if (!campusId.equalsIgnoreCase("0") && tempList != null) {
                        for (int j = 0; j < tempList.size(); j++) {
                            String iStr = tempList.get(j);
                            if (!iStr.equalsIgnoreCase("Select")) {
                                String[] iNameAbbr = iStr.split("@@");
                                // Index 1 of "iId@@iName" is the display name.
                                String iName = iNameAbbr[1];
                                campusInstituteNameList.add(iName);
                            }
                        }
                    }

                    // A new adapter replaces the institute items, so any earlier institute choice
                    // does not carry over to the new campus.
                    spnInstituteNameAdapter = new ArrayAdapter<>(getApplicationContext(),
                            R.layout.spinner_item, campusInstituteNameList);
                    spnInstituteNameAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnInstituteName.setAdapter(spnInstituteNameAdapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

    }

    //popup save button click
    private class saveMergerDetails extends AsyncTask<Void, Void, Void> {
        /**
         * A per-task dialog, unlike the shared pDialog, so overlapping tasks cannot dismiss each
         * other's dialog.
         */
        ProgressDialog progress;

        @Override
        protected Void doInBackground(Void... params) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            errMsg = null;
            final_msg_popup = "";
            errorArrFlag = false;

            String jsonStr = sh.makeServiceCall(saveMergeUrl);

            Log.e("RessaveMergeUrl: ", "" + jsonStr);
            if (jsonStr != null) {
                try {

                    JSONObject jsonobject = new JSONObject(jsonStr);
                    // msg is only logged; the dialogs depend on errorArr alone.
                    String msg = jsonobject.has("msg") ? jsonobject.getString("msg") : "";
                    Log.e("msg=>", "" + msg);

                    // getJSONArray throws when "errorArr" is missing; the catch leaves both flags
                    // in their reset state, so no dialog appears.
                    JSONArray errorArr = jsonobject.getJSONArray("errorArr");
                    if (errorArr.length() > 0) {
                        errorArrFlag = false;
                        for (int l = 0; l < errorArr.length(); l++) {
                            JSONObject jsonobject1 = errorArr.getJSONObject(l);

                            // Each error becomes a new line of the popup text, and errMsg keeps
                            // the last one. For example, errors "A" and "B" give "\nA\nB".
                            errMsg = jsonobject1.has("errMsg") ? jsonobject1.getString("errMsg") : "";
                            String finalmsg = errMsg;
                            final_msg_popup = final_msg_popup + "\n" + finalmsg;
                        }
                    } else {
                        // An empty errorArr is the only case treated as a successful merge.
                        errorArrFlag = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            progress = new ProgressDialog(StudentApplicantLoginForClgActivityForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }


            // The error popup appears only when the last errMsg is non-empty; the success dialog
            // needs an empty errorArr, so the two never appear together.
            if ((errMsg != null) && (!errMsg.equalsIgnoreCase(""))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(StudentApplicantLoginForClgActivityForHptu.this);
                builder.setMessage(final_msg_popup);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

            if (errorArrFlag) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(StudentApplicantLoginForClgActivityForHptu.this);
                // The dialog itself does not redirect on a timer; the login screen opens only when
                // Ok is pressed.
                builder1.setMessage("Identity verfied successfully ! \nPlease login with your user id and password again. \nRedirecting to login page in 5 Sec..");
                builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Opens MITLoginPageActivity so the user signs in again with the merged
                        // account.
                        Intent intent = new Intent(StudentApplicantLoginForClgActivityForHptu.this, MITLoginPageActivity.class);
                        startActivity(intent);

                    }
                });
                AlertDialog alertDialog1 = builder1.create();
                alertDialog1.show();

            }


        }

    }

    /**
     * Asks the server to send an OTP for the popup email and course, then shows whether it was
     * sent.
     */
    private class GetOTPDetails extends AsyncTask<Void, Void, Void> {
        ProgressDialog progress;

        @Override
        protected Void doInBackground(Void... params) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response

            String jsonStr = sh.makeServiceCall(otpUrl);

            Log.e("Responsefrom otpUrl: ", "" + jsonStr);
            if (jsonStr != null) {
                try {

                    JSONObject jsonobject = new JSONObject(jsonStr);
                    // getString throws when "status" is missing; the catch leaves otpStatus from
                    // an earlier request, or null.
                    otpStatus = jsonobject.getString("status");
                    Log.e("otpStatus=>", "" + otpStatus);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            progress = new ProgressDialog(StudentApplicantLoginForClgActivityForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog

            progress.hide();
            // Dismisses and clears this task's own dialog before showing the result.
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(StudentApplicantLoginForClgActivityForHptu.this);
            // Only "true" (ignoring case) counts as sent; null or any other value shows the retry
            // message.
            if("true".equalsIgnoreCase(otpStatus)){
                builder.setMessage("OTP sent on your registered mobile number");
            }else{
                builder.setMessage("Please try again later");
            }

            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();


        }
    }

    /**
     * Loads a flat course list from courseNameUrl into parallel id, name and round lists and shows
     * it in the course spinner.
     */
    private class InstituteCourseNameListAsyncCall extends AsyncTask<Void, Void, Void> {

        /**
         * getting course JSON
         */
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();
            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(courseNameUrl);

            Log.e("Response from url: ", "" + jsonStr);
            if (jsonStr != null) {
                try {
                    // Each element must have all five keys read below; getString throws on a
                    // missing one and stops the loop.
                    JSONArray jsonarray_fb = new JSONArray(jsonStr);

                    // Placeholders first, so index 0 in all three lists stands for "Select".
                    roundStructureIdList = new ArrayList<>();
                    roundStructureIdList.add("0");

                    spnCourseNameList = new ArrayList<>();
                    spnCourseNameList.add("Select");
                    spnCourseIdList = new ArrayList<>();
                    spnCourseIdList.add("0");

                    for (int i = 0; i < jsonarray_fb.length(); i++) {
                        JSONObject jo_inside = (JSONObject) jsonarray_fb.get(i);
                        String instituteStrengthId = jo_inside.getString("instituteStrengthId");
                        String courseName1 = jo_inside.getString("courseName1");
                        String courseName = jo_inside.getString("courseName");

                        String roundStructureId = jo_inside.getString("roundStructureId");
                        String roundName = jo_inside.getString("roundName");

                        spnCourseIdList.add(instituteStrengthId);
                        // The course name and round name are joined with no separator, so "BSc"
                        // and "Round 1" show as "BScRound 1".
                        spnCourseNameList.add(courseName + roundName);
                        roundStructureIdList.add(roundStructureId);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return null;
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();

            //course names added in the spinner
            spnCourseAdapter = new ArrayAdapter<>(getApplicationContext(),
                    R.layout.spinner_item, spnCourseNameList);
            spnCourseAdapter.setDropDownViewResource(R.layout.dropdown_item);
            spnCourse.setAdapter(spnCourseAdapter);

        }

    }

    /**
     * Loads a flat institute list from instNameUrl and shows the names in the institute spinner,
     * with ids kept in the parallel list.
     */
    private class InstiNameListAsyncCall extends AsyncTask<Void, Void, Void> {
        /**
         * getting institute JSON
         */
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(instNameUrl);

            Log.e("Response from url: ", "" + jsonStr);
            if (jsonStr != null) {
                try {
                    // Each element must have all four keys; noOfEmployeeInInstitute and
                    // instituteCode are read but not stored.
                    JSONArray jsonarray_fb = new JSONArray(jsonStr);

                    // Rebuilt with placeholders so index 0 is "Select"/"0" in both lists.
                    spnInstituteNameList = new ArrayList<>();
                    spnInstituteIdList = new ArrayList<>();
                    spnInstituteIdList.add("0");
                    spnInstituteNameList.add("Select");

                    for (int i = 0; i < jsonarray_fb.length(); i++) {
                        JSONObject jo_inside = (JSONObject) jsonarray_fb.get(i);
                        // This local hides the instituteId field; the field keeps the value from
                        // the spinner listener.
                        String instituteId = jo_inside.getString("instituteId");
                        String instituteName = jo_inside.getString("instituteName");
                        String noOfEmployeeInInstitute = jo_inside.getString("noOfEmployeeInInstitute");
                        String instituteCode = jo_inside.getString("instituteCode");

                        spnInstituteIdList.add(instituteId);
                        spnInstituteNameList.add(instituteName);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return null;
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();

            //institute names added in the spinner
            spnInstituteNameAdapter = new ArrayAdapter<>(getApplicationContext(),
                    R.layout.spinner_item, spnInstituteNameList);
            spnInstituteNameAdapter.setDropDownViewResource(R.layout.dropdown_item);
            spnInstituteName.setAdapter(spnInstituteNameAdapter);

        }

    }

}
