/*
 * Shows and edits a student's father and emergency-contact details, loaded from and saved back to
 * a school server over POST. When the view is created, the fragment binds its widgets and adds
 * watchers that clear warnings. It then fires a profile load that fills the father and emergency
 * widgets and caches every other profile value in the String fields. After that load, a second
 * request reads the profile's freeze status to decide whether the save button shows. On save, the
 * inputs are checked one at a time and the whole profile is posted: cached values plus widget
 * text. The server's reply text goes to the host activity through InterfaceStudentFatherDetails.
 */
package com.fenreren;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment that is also the click listener for its save button. saveProfile is the only view
 * registered with this listener, so onClick always means a save attempt.
 */
public class StudentFatherDetails extends Fragment implements View.OnClickListener {

    Spinner spnOfFathOccupation;
    /**
     * Spinner choices, used by position. Index 0 "Select" is a placeholder that onClick rejects,
     * and index 3 "HOME MAKER" is hard-coded in the profile load, so reordering this array changes
     * both behaviours.
     */
    String[] fatherOccArray = {"Select", "BUSINESS", "SERVICE", "HOME MAKER", "NA"};
    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    private Pattern pattern;
    private Matcher matcher;

    /**
     * Father and emergency-contact inputs. On save, these are the only profile values taken from
     * the screen; the rest come from the cached String fields below.
     */
    EditText fatherfName, fatherMName, fatherLName, txtFatherQual, edtFathAnnualInc, edtFathMobileNo, edtFathEmail,
            edtFathOfcAdd, edtFathOfcNo, emergfName, emergMName, emergLName, edtEmergRelation, edtEmergMobileNo;
    /**
     * Labels next to the three office/income inputs; the spinner listener rewrites their text
     * depending on whether the occupation is a home maker.
     */
    TextView lblFatherOfficeAddress, lblFatherAnnualIncome, lblFatherOfficePhone;
    Button saveProfile;
    /**
     * txtwarning is one shared message line, so only the first failed check's message is shown;
     * the watchers blank it again once a field becomes acceptable. txtSaveMessage holds the text
     * shown in the banner.
     */
    TextView txtwarning, txtSaveMessage;
    /**
     * Banner container that getDataFromPrevSchoolTab shows with a message and hides again after a
     * delay or a tap.
     */
    RelativeLayout relativeLayout;

    /**
     * Host callback, set in onAttach only when the host implements the interface and cleared in
     * onDetach; the save task uses it to pass the server's reply on.
     */
    InterfaceStudentFatherDetails interfaceStudentFatherDetails;
    ImageView imgClose;
    /**
     * Cache of the whole profile as returned by the load request. onClick posts these values back
     * unchanged so the save request carries every profile field, not only the ones on this tab.
     * Until the load has finished, each holds its "" default, and that empty text is what a save
     * would send.
     */
    String is_temp = "", cbse_Registration_No = "", _first_name = "", _middle_name = "", _last_name = "",
            _dob = "", _place_Of_dob = "", _nationality = "", _aadhaar_Card = "", _mother_Tongue = "", _religion = "",
            _Caste = "", _sub_Caste = "", _address = "", _school_name = "", _gender = "", _country = "", castId = "",
            _sub_cast = "", _category = "", _state = "", _city = "", _last_Class_Attende = "", _board_Pattern = "",
            _father_First_Name = "", _father_laste_Name = "", _father_Middle_Name = "", _mother_middle_Name = "",
            mother_first_Name = "", _mother_last_Name = "", _father_occuopation = "", _father_qualification = "",
            _year_Of_Passing = "", _mother_qualification = "", _mother_occupation = "", _father_AnnualIncome = "",
            _mothe_AnnualIncome = "", _father_ContactNo = "", _mother_ContactNo = "", _state_Id = "", _stu_City_Id = "",
            _father_Email_Id = "", _mother_Email_Id = "", _father_Office_Address = "", _mother_office_Address = "",
            _father_Office_PhoneNo = "", _mother_office_PhoneNo = "", _guardian_First_Name = "",
            _guardian_Middle_Name = "", _guardian_Last_Name = "", _relation_To_Child = "", _guardian_Contact_No = "",
            _doctor_Last_Name = "", _doctor_Middle_Name = "", _doctor_First_Name = "", _doctor_No = "",
            _doctor_Address = "", _blood_Group = "", _food_Allergy = "", _food_Allergy_Detail = "",
            learning_Disability_Detail = "", _physical_Disability = "", _medical_History = "",
            _medical_History_Detail = "", _other_chalenges = "", _father_Skill_Contribution = "",
            mother_Skill_Contribution = "", _learning_Disability = "", _physical_Disability_Details = "",
            _student_age = "", _is_Nri = "", _visa_Till_Date = "",_pinCode = "",ProfilefreezeUnfreeze="";


    /**
     * Binds every widget, sets up the spinner and watchers, and only then starts the load. The
     * load's callback writes into these widgets, so it must start after they are all found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_student_father_tab, container, false);

        relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);

        txtSaveMessage = (TextView) view.findViewById(R.id.txtSaveMessage);
        txtwarning = (TextView) view.findViewById(R.id.txtwarning);
        // Starts with no warning; the spinner listener and the watchers rely on an empty line
        // meaning "no pending problem".
        txtwarning.setText("");

        fatherfName = (EditText) view.findViewById(R.id.fatherfName);
        fatherfName.setTextColor(Color.BLACK);

        fatherMName = (EditText) view.findViewById(R.id.fatherMName);
        fatherMName.setTextColor(Color.BLACK);

        fatherLName = (EditText) view.findViewById(R.id.fatherLName);
        fatherLName.setTextColor(Color.BLACK);

        txtFatherQual = (EditText) view.findViewById(R.id.txtFatherQual);
        txtFatherQual.setTextColor(Color.BLACK);

        edtFathAnnualInc = (EditText) view.findViewById(R.id.edtFathAnnualInc);
        edtFathAnnualInc.setTextColor(Color.BLACK);

        edtFathMobileNo = (EditText) view.findViewById(R.id.edtFathMobileNo);
        edtFathMobileNo.setTextColor(Color.BLACK);

        edtFathEmail = (EditText) view.findViewById(R.id.edtFathEmail);
        edtFathEmail.setTextColor(Color.BLACK);
        // Compiled once here, while the checks below match EMAIL_PATTERN through String.matches.
        pattern = Pattern.compile(EMAIL_PATTERN);

        edtFathOfcAdd = (EditText) view.findViewById(R.id.edtFathOfcAdd);
        edtFathOfcAdd.setTextColor(Color.BLACK);

        edtFathOfcNo = (EditText) view.findViewById(R.id.edtFathOfcNo);
        edtFathOfcNo.setTextColor(Color.BLACK);

        //EMERGENCY CONTACT..
        emergfName = (EditText) view.findViewById(R.id.emergfName);
        emergfName.setTextColor(Color.BLACK);

        emergMName = (EditText) view.findViewById(R.id.emergMName);
        emergMName.setTextColor(Color.BLACK);

        emergLName = (EditText) view.findViewById(R.id.emergLName);
        emergLName.setTextColor(Color.BLACK);

        edtEmergRelation = (EditText) view.findViewById(R.id.edtEmergRelation);
        edtEmergRelation.setTextColor(Color.BLACK);

        edtEmergMobileNo = (EditText) view.findViewById(R.id.edtEmergMobileNo);
        edtEmergMobileNo.setTextColor(Color.BLACK);

        spnOfFathOccupation = (Spinner) view.findViewById(R.id.spnOfFathOccupation);

        saveProfile = (Button) view.findViewById(R.id.saveProfile);
        saveProfile.setOnClickListener(this);

        lblFatherOfficeAddress = (TextView) view.findViewById(R.id.lblFatherOfficeAddress);
        lblFatherAnnualIncome = (TextView) view.findViewById(R.id.lblFatherAnnualIncome);
        lblFatherOfficePhone = (TextView) view.findViewById(R.id.lblFatherOfficePhone);

        // The adapter lists fatherOccArray in order, so a spinner position equals the array index;
        // the load relies on this when it calls setSelection(j).
        ArrayAdapter aa = new ArrayAdapter(getActivity(), R.layout.spinner_item, fatherOccArray);
        aa.setDropDownViewResource(R.layout.dropdown_item);
        spnOfFathOccupation.setAdapter(aa);

        spnOfFathOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Leaving the "Select" placeholder removes the "Please select occupation" warning
                // that onClick may have shown.
                if (!spnOfFathOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                    txtwarning.setText("");
                }
                // Four spellings count as home maker, compared without case after trimming. Only
                // "HOME MAKER" is in the array, so with this adapter that entry is the one that
                // takes this branch.
                if (spnOfFathOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("HOME MAKER") |
                        spnOfFathOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("HOMEMAKER") |
                        spnOfFathOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("housewife") |
                        spnOfFathOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("house wife")) {

                    // For a home maker, the office address, annual income and office phone inputs
                    // are disabled and greyed. Their text is kept and still posted on save, but
                    // onClick skips their checks for this occupation.
                    edtFathOfcAdd.setEnabled(false);
                    edtFathOfcAdd.setTextColor(getResources().getColor(R.color.disabled_grey));
                    lblFatherOfficeAddress.setText("Office Address");

                    edtFathAnnualInc.setEnabled(false);
                    edtFathAnnualInc.setTextColor(getResources().getColor(R.color.disabled_grey));
                    lblFatherAnnualIncome.setText("Annual Income");

                    edtFathOfcNo.setEnabled(false);
                    edtFathOfcNo.setTextColor(getResources().getColor(R.color.disabled_grey));
                    lblFatherOfficePhone.setText("Office Phone No");

                    // Resets the three borders to the normal style, so a red border left by an
                    // earlier failed save does not stay on a field the user can no longer edit.
                    edtFathOfcAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    edtFathAnnualInc.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    edtFathOfcNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

                    txtwarning.setText("");
                } else {
                    // Any other occupation, including "Select", restores the labels from string
                    // resources and re-enables the three inputs with black text.
                    lblFatherOfficeAddress.setText(R.string.office_address);
                    lblFatherOfficePhone.setText(R.string.office_phone);
                    lblFatherAnnualIncome.setText(R.string.annual_income);

                    edtFathOfcAdd.setTextColor(getResources().getColor(R.color.black));
                    edtFathOfcAdd.setEnabled(true);

                    edtFathOfcNo.setTextColor(getResources().getColor(R.color.black));
                    edtFathOfcNo.setEnabled(true);

                    edtFathAnnualInc.setEnabled(true);
                    edtFathAnnualInc.setTextColor(getResources().getColor(R.color.black));

                    // These three watchers are added each time this branch runs, so switching
                    // occupation several times stacks duplicate watchers. Each one only clears the
                    // warning and border, so the duplicates repeat the same effect.
                    edtFathAnnualInc.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A non-blank income removes the warning that onClick raises for an
                            // empty income.
                            if (!edtFathAnnualInc.getText().toString().trim().isEmpty()) {
                                edtFathAnnualInc.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                                txtwarning.setText("");
                            }
                        }
                    });

                    edtFathOfcNo.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // The office number counts as fixed only at exactly 10 characters
                            // after trimming, e.g. "0123456789"; 9 or 11 characters leave the red
                            // border in place.
                            if (edtFathOfcNo.getText().toString().trim().length() == 10) {
                                txtwarning.setText("");
                                edtFathOfcNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                            }
                        }
                    });


                    edtFathOfcAdd.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count,
                                                      int after) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // A non-blank office address clears its warning and border.
                            if (!edtFathOfcAdd.getText().toString().trim().isEmpty()) {
                                txtwarning.setText("");
                                edtFathOfcAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                            }
                        }
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //================================================Father=========================================================
        fatherfName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watchers from here on share one rule: once the field passes the same test
                // onClick uses, they blank txtwarning and restore the normal border. They never
                // mark a field invalid; only onClick does that.
                if (!fatherfName.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    fatherfName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });

        fatherLName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!fatherLName.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    fatherLName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });

        txtFatherQual.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!txtFatherQual.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    txtFatherQual.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });

        //================================================Email Address======================================================
        edtFathEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the other watchers, this one restores only the border and leaves
                // txtwarning as it is, so an email warning stays visible until another watcher or
                // a successful check replaces it.
                String emailvalidate = edtFathEmail.getText().toString().trim();
                if (emailvalidate.matches(EMAIL_PATTERN)) {
                    edtFathEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });

        //===============================================================Mobile No.==========================================
        edtFathMobileNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed length must be exactly 10, the same test onClick applies to the father's
                // mobile number.
                if (edtFathMobileNo.getText().toString().trim().length() == 10) {
                    txtwarning.setText("");
                    edtFathMobileNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });

        //========================================EMERGENCY CONTACT=======================================================
        emergfName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emergency first name: any non-blank text clears its warning.
                if (!emergfName.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    emergfName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });

        emergLName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emergency last name: any non-blank text clears its warning.
                if (!emergLName.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    emergLName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });

        edtEmergRelation.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Relation to child: any non-blank text clears its warning.
                if (!edtEmergRelation.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    edtEmergRelation.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });

        edtEmergMobileNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emergency mobile number: exactly 10 trimmed characters clear its warning.
                if (edtEmergMobileNo.getText().toString().trim().length() == 10) {
                    txtwarning.setText("");
                    edtEmergMobileNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });

        // Starts the profile load. Its result fills the widgets above and then triggers the status
        // request that controls saveProfile.
        getStudentFatherDetails();

        return view;
    }

    /**
     * Builds the three-row request used by every call in this class. Row one holds the URL, the
     * method and two "true" flags passed to HttpClient as given. Row two holds the parameter
     * names, and row three holds the values in the same order. The names and values pair by
     * position, so both rows must have the same length.
     */
    public void getStudentFatherDetails() {
        // Credentials and server root are read from the "authDetails" preferences. A missing key
        // gives "", so without a stored base_url the URL is only the path.
        SharedPreferences authPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        PersonalInformationAsyncCall personalInformationAsyncCall = new PersonalInformationAsyncCall();
        String request[][] = {{authPreferences.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm",
                "POST", "true", "true"},
                {"authToken", "studentId"},
                {authPreferences.getString("authToken", ""), authPreferences.getString("studentId", "")}};
        // Runs on the shared thread pool, so it does not wait behind other AsyncTasks queued on
        // the default serial executor.
        personalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
    }

    /**
     * Fetches the profile's freeze status; PersonalInformationAsyncCall calls this once the
     * profile load has been processed. Any exception while building the request, such as no
     * context after detach, is printed and the request is not sent.
     */
    private void getStudentInstituteCourseStrengthDetails() {
        try {

            SharedPreferences authPreferences = getContext().getSharedPreferences("authDetails",
                    Context.MODE_PRIVATE);

            StudentInstituteCourseStrengthDetailsAsyncCall studentInstituteCourseStrengthDetailsAsyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();

            // Posts only the auth token; the server identifies the student from it, and the
            // reply's status fields decide whether saveProfile is shown.
            String request[][] = {{authPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
                    "POST", "true", "true"},
                    {"authToken"},
                    {authPreferences.getString("authToken", "")}};
            studentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates in a fixed order and stops at the first failure. That failure sets the warning
     * text, turns the field's border red and moves focus to it. Only when every check passes is
     * the save request built and sent.
     */
    @Override
    public void onClick(View v) {
        // Read once so the three occupation-dependent checks below compare the same trimmed value.
        final String occupation = spnOfFathOccupation.getSelectedItem().toString().trim();
        if (fatherfName.getText().toString().trim().isEmpty()) {
            txtwarning.setText("Please enter first name..!!");
            fatherfName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            fatherfName.requestFocus();
        } else if (fatherLName.getText().toString().trim().isEmpty()) {
            txtwarning.setText("Please enter last name..!!");
            fatherLName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            fatherLName.requestFocus();
        } else if (txtFatherQual.getText().toString().trim().isEmpty()) {
            txtwarning.setText("Please enter qualification..!!");
            txtFatherQual.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            txtFatherQual.requestFocus();
        } else if (spnOfFathOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("select")) {
            // The spinner has no border to mark, so only the warning text is set.
            txtwarning.setText("Please select occupation..!!");
        } else if ((occupation.equalsIgnoreCase("BUSINESS") | occupation.equalsIgnoreCase("SERVICE") | occupation.equalsIgnoreCase("NA")) &&
                edtFathAnnualInc.getText().toString().trim().isEmpty()) {
            // Reached when occupation is BUSINESS, SERVICE or NA and income is blank. HOME MAKER
            // skips this check and the next two, matching the inputs the spinner listener
            // disabled.
            txtwarning.setText("Please enter annual income..!!");
            edtFathAnnualInc.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            edtFathAnnualInc.requestFocus();
        } else if ((occupation.equalsIgnoreCase("BUSINESS") | occupation.equalsIgnoreCase("SERVICE") | occupation.equalsIgnoreCase("NA")) &&
                edtFathOfcAdd.getText().toString().trim().isEmpty()) {
            // Office address is required for the same three occupations.
            txtwarning.setText("Please enter office address..!!");
            edtFathOfcAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            edtFathOfcAdd.requestFocus();
        } else if ((occupation.equalsIgnoreCase("BUSINESS") | occupation.equalsIgnoreCase("SERVICE") | occupation.equalsIgnoreCase("NA")) &&
                edtFathOfcNo.getText().length() != 10) {
            // This check uses the untrimmed length, unlike the mobile checks. For example, a
            // leading space plus nine digits is 10 characters and passes here.
            txtwarning.setText("Please enter 10 digit office phone number..!!");
            edtFathOfcNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            edtFathOfcNo.requestFocus();
        } else if (edtFathMobileNo.getText().toString().trim().length() != 10) {
            // Trimmed length must be exactly 10. The "-" placeholder the load writes for a missing
            // number is 1 character, so it fails here until replaced.
            txtwarning.setText("Please enter 10 digit mobile number..!!");
            edtFathMobileNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            edtFathMobileNo.requestFocus();
        } else if (!edtFathEmail.getText().toString().trim().matches(EMAIL_PATTERN)) {
            txtwarning.setText("Please enter valid email address..!!");
            edtFathEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            edtFathEmail.requestFocus();
        } else if (emergfName.getText().toString().trim().isEmpty()) {
            txtwarning.setText("Please enter emergency contact's first name..!!");
            emergfName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            emergfName.requestFocus();
        } else if (emergLName.getText().toString().trim().isEmpty()) {
            txtwarning.setText("Please enter emergency contact's last name..!!");
            emergLName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            emergLName.requestFocus();
        } else if (edtEmergRelation.getText().toString().trim().isEmpty()) {
            txtwarning.setText("Please enter relation with child..!!");
            edtEmergRelation.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            edtEmergRelation.requestFocus();
        } else if (edtEmergMobileNo.getText().toString().trim().length() != 10) {
            // Same 10-character rule for the emergency contact's number.
            txtwarning.setText("Please enter 10 digit mobile number..!!");
            edtEmergMobileNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
            edtEmergMobileNo.requestFocus();
        } else {
            // All checks passed, so the full profile is posted. The names row and values row must
            // stay aligned one-to-one. The third value is the literal text "isTemp", not the
            // is_temp field. Father and emergency values are read from the widgets at this moment,
            // and everything else comes from the fields cached by the load.
            SharedPreferences authPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

            SaveProfileDetailsAsyncCall saveProfileDetailsAsyncCall = new SaveProfileDetailsAsyncCall();

            String request[][] = {{authPreferences.getString("base_url", "") + "/api/studentProfileDeatilForSchool.htm",
                    "POST", "true", "true"},
                    {"authToken", "studentId", "isTemp",

                            "CbseRegistrationNo", "fName", "mName", "lName", "dob", "Gender",
                            "placeOfBirth",
                            "nationality", "aadharCard", "motherTongue", "religion", "cast", "subCast",
                            "category", "address", "schoolName", "countryList", "state", "studentcity",
                            "lastClassAttended", "boardPattern",

                            //STUDENT MOTHER AND FATHER..
                            "fatherfirstName", "fathermiddleName", "fatherlastName", "motherfirstName",
                            "mothermiddleName", "motherlastName", "fathqualification", "fathOccupation",
                            "mothqualification", "yearOfPassing", "mothOccupation", "fatherannulaincome",
                            "motherannulaincome", "fatherContactNo", "motherContactNo", "fatherEmail",
                            "motherEmail", "stateId", "studentcityId", "fatherOfficeAddress",
                            "motherOfficeAddress", "fatherOfficeContactNo", "motherOfficeContactNo",

                            //EMERGENCY CONTACT..
                            "emergencyGurdianfirstName", "emergencyguardianmiddleName","emergencyGuardianlastName",
                            "relationToChild", "emergencyGuardianContactNo",

                            //STUDENT HEATH AND OTHER DETAILS
                            "doctorfirstName", "doctormiddleName", "doctorlastName",
                            "doctorAddress", "doctorNo", "studbloodgrp", "FoodAllergy",
                            "foodAllergyDetail", "learningdisability", "physicaldisability",
                            "medicalHistory", "medicalHistryDetail","otherChallenges",

                            "fatherSkillContribution", "motherSkillContribution", "txtLearningDisability",
                            "txtPhysicalDisability", "txtAgeasonMarch", "pinCode", "isNri", "visaTillDate",

                    },
                    //VALUES..
                    {authPreferences.getString("authToken", ""), authPreferences.getString("studentId", ""),
                            "isTemp",

                            cbse_Registration_No, _first_name, _middle_name, _last_name, _dob, _gender,
                            _place_Of_dob, _nationality, _aadhaar_Card, _mother_Tongue, _religion, _Caste, _sub_Caste,
                            _category, _address, _school_name, _country, _state, _city,
                            _last_Class_Attende, _board_Pattern,

                            //STUDENT MOTHER AND FATHER..
                            fatherfName.getText().toString(), fatherMName.getText().toString(),
                            fatherLName.getText().toString(), mother_first_Name, _mother_middle_Name,
                            _mother_last_Name, txtFatherQual.getText().toString(), spnOfFathOccupation.getSelectedItem().toString(),
                            _mother_qualification, _year_Of_Passing, _mother_occupation, edtFathAnnualInc.getText().toString(),
                            _mothe_AnnualIncome, edtFathMobileNo.getText().toString(), _mother_ContactNo, edtFathEmail.getText().toString(),
                            _mother_Email_Id, _state_Id, _stu_City_Id, edtFathOfcAdd.getText().toString(),
                            _mother_office_Address, edtFathOfcNo.getText().toString(), _mother_office_PhoneNo,

                            //EMERGENCY CONTACT..
                            emergfName.getText().toString(), emergMName.getText().toString(),
                            emergLName.getText().toString(), edtEmergRelation.getText().toString(), edtEmergMobileNo.getText().toString(),

                            //STUDENT HEATH AND OTHER DETAILS
                            _doctor_First_Name,_doctor_Middle_Name,_doctor_Last_Name,_doctor_Address,_doctor_No,
                            _blood_Group, _food_Allergy,_food_Allergy_Detail,
                            _learning_Disability, _physical_Disability, _medical_History, _medical_History_Detail,_other_chalenges,

                            _father_Skill_Contribution, mother_Skill_Contribution, learning_Disability_Detail,
                            _physical_Disability_Details, _student_age, _pinCode, _is_Nri, _visa_Till_Date,
                    }};
            // The reply is handled in SaveProfileDetailsAsyncCall.onPostExecute, which forwards
            // the server's text to the host.
            saveProfileDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
        }
    }

    /**
     * Sends the same freeze-status request as getStudentInstituteCourseStrengthDetails, but
     * through the Dummy task class, whose result handling is identical.
     */
    private void getDummyStudentInstituteCourseStrengthDetails() {
        try {

            SharedPreferences authPreferences = getContext().getSharedPreferences("authDetails",
                    Context.MODE_PRIVATE);

            DummyStudentInstituteCourseStrengthDetailsAsyncCall dummyStudentInstituteCourseStrengthDetailsAsyncCall = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();

            String request[][] = {{authPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
                    "POST", "true", "true"},
                    {"authToken"},
                    {authPreferences.getString("authToken", "")}};
            dummyStudentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host activity to receive the save reply text.
     */
    public interface InterfaceStudentFatherDetails {
        public void sendSaveMessageToMotherDetails(String message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is kept only if the host implements it. Otherwise it stays null, and a
        // successful save's forwarding call throws inside a try, so the exception is printed and
        // no message is shown.
        if (context instanceof InterfaceStudentFatherDetails) {
            interfaceStudentFatherDetails = (InterfaceStudentFatherDetails) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference means a save reply arriving after detach finds null instead of
        // reaching a detached host.
        interfaceStudentFatherDetails = null;
    }

    /**
     * Shows a message in the top banner with the down_from_top animation, then hides it after a
     * delay or on a tap. It writes to views bound in onCreateView, so it needs the view to exist.
     */
    public void getDataFromPrevSchoolTab(String message) {
        Log.e("DataFromPrevSchoolTab", message);
        txtSaveMessage.setText(message);
        relativeLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top);
        relativeLayout.setAnimation(animation);
        // Visibility was set just above, so the timer is always scheduled.
        if (relativeLayout.getVisibility() == View.VISIBLE) {
            // The Handler is tied to the calling thread's looper; after 10000 ms (10 seconds) the
            // banner is set GONE. A tap before then hides it sooner, and the later timer just sets
            // GONE again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    relativeLayout.setVisibility(View.GONE);
                    Log.e("AutomaticallyGone", "AutomaticallyGone");
                    // This method will be executed once the timer is over
                }
            }, 10000);
        }

        // Tapping the banner hides it at once.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relativeLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts the save request and passes each responseText from the "saveStuPro" array to the host.
     * A reply that is unparsable or has isError true ends silently, apart from printed stack
     * traces.
     */
    public class SaveProfileDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // A non-cancelable spinner dialog blocks the form until onPostExecute dismisses it, so
            // the user cannot start a second save while one is running.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... strings) {
            // Runs on a worker thread: HttpClient turns the three request rows into the HTTP call
            // and returns the response body as a string.
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String json) {
            // The dialog is closed before parsing, so it goes away whether the reply is good or
            // not.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // Parses once only as a check. A reply that is not a JSON object stops here, before
            // any field is read.
            try {
                new JSONObject(json);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                // getBoolean throws if "isError" is missing, and the outer catch prints it. When
                // isError is true, nothing is forwarded.
                if (!jsonObject.getBoolean("isError")) {

                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("saveStuPro");
                        for (int a = 0; a < jsonArray.length(); a++) {
                            JSONObject jsonObjectPrevSchool = jsonArray.getJSONObject(a);
                            String saveMessage = jsonObjectPrevSchool.getString("responseText");
                            // Every element in "saveStuPro" produces one callback, so a reply with
                            // two elements sends two messages in order.
                            interfaceStudentFatherDetails.sendSaveMessageToMotherDetails(saveMessage);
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
     * Loads the full student profile. It fills the father and emergency widgets, caches every
     * other value for the save request, and then starts the freeze-status request.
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
        protected String doInBackground(String[]... strings) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String json) {
            // The dialog closes before any parsing, so it is gone on both success and failure.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(json);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // An unparsable reply hides the save button and skips the status request, so
                // nothing can be saved over an unloaded form.
                saveProfile.setVisibility(View.GONE);
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                // A missing "isError" key throws to the catch below, which also hides saveProfile.
                // When isError is true, the widgets keep their current text, yet the status
                // request below still runs.
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("studentFormDetails");

                    // Each element overwrites the same widgets and fields, so when the array has
                    // several entries the last one wins; an empty array changes nothing.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectPersonalInformationDetails = jsonArray.getJSONObject(i);
                        //======================================FATHER DETAILS====================================================
                        fatherfName.setText(jsonObjectPersonalInformationDetails.has("fatherFirstName") ?
                                jsonObjectPersonalInformationDetails.getString("fatherFirstName") : "-");
                        // Each widget gets the key's text, or "-" when the key is absent. The "-"
                        // passes the non-empty name checks but fails the 10-character and email
                        // checks in onClick. Setting the text also fires the watchers, which may
                        // clear the warning and border. The cursor is moved to the end of the
                        // first name.
                        fatherfName.setSelection(fatherfName.getText().length());

                        fatherMName.setText(jsonObjectPersonalInformationDetails.has("fatherMiddleName") ?
                                jsonObjectPersonalInformationDetails.getString("fatherMiddleName") : "-");

                        fatherLName.setText(jsonObjectPersonalInformationDetails.has("fatherlasteName") ?
                                jsonObjectPersonalInformationDetails.getString("fatherlasteName") : "-");

                        txtFatherQual.setText(jsonObjectPersonalInformationDetails.has("fatherqualification") ?
                                jsonObjectPersonalInformationDetails.getString("fatherqualification") : "-");

                        edtFathAnnualInc.setText(jsonObjectPersonalInformationDetails.has("fatherAnnualIncome") ?
                                jsonObjectPersonalInformationDetails.getString("fatherAnnualIncome") : "-");

                        edtFathMobileNo.setText(jsonObjectPersonalInformationDetails.has("fatherContactNo") ?
                                jsonObjectPersonalInformationDetails.getString("fatherContactNo") : "-");

                        edtFathEmail.setText(jsonObjectPersonalInformationDetails.has("fatherEmailId") ?
                                jsonObjectPersonalInformationDetails.getString("fatherEmailId") : "-");

                        edtFathOfcAdd.setText(jsonObjectPersonalInformationDetails.has("fatherOfficeAddress") ?
                                jsonObjectPersonalInformationDetails.getString("fatherOfficeAddress") : "-");

                        edtFathOfcNo.setText(jsonObjectPersonalInformationDetails.has("fatherOfficePhoneNo") ?
                                jsonObjectPersonalInformationDetails.getString("fatherOfficePhoneNo") : "-");

                        //=======================================EMERGENCY CONTACT DETAILS==========================================
                        emergfName.setText(jsonObjectPersonalInformationDetails.has("guardianFirstName") ?
                                jsonObjectPersonalInformationDetails.getString("guardianFirstName") : "-");

                        emergMName.setText(jsonObjectPersonalInformationDetails.has("guardianMiddleName") ?
                                jsonObjectPersonalInformationDetails.getString("guardianMiddleName") : "-");

                        emergLName.setText(jsonObjectPersonalInformationDetails.has("guardianLastName") ?
                                jsonObjectPersonalInformationDetails.getString("guardianLastName") : "-");

                        edtEmergRelation.setText(jsonObjectPersonalInformationDetails.has("relationToChild") ?
                                jsonObjectPersonalInformationDetails.getString("relationToChild") : "-");

                        edtEmergMobileNo.setText(jsonObjectPersonalInformationDetails.has("guardianContactNo") ?
                                jsonObjectPersonalInformationDetails.getString("guardianContactNo") : "-");

                        //=========================================================================================================
                        for (int j = 0; j < fatherOccArray.length; j++) {
                            // Picks the spinner item for the stored occupation. "HOME_MAKER" with
                            // an underscore maps to index 3 ("HOME MAKER"); other values match an
                            // array entry without case, e.g. "service" selects 2. With no match,
                            // the selection stays as it was. getString throws if the key is
                            // absent, which sends control to the catch and hides saveProfile. A
                            // new selection reaches the listener above, which enables or disables
                            // the office inputs.
                            if (jsonObjectPersonalInformationDetails.getString("fatheroccuopation").equalsIgnoreCase("HOME_MAKER")) {
                                spnOfFathOccupation.setSelection(3);
                            } else if (jsonObjectPersonalInformationDetails.getString("fatheroccuopation").equalsIgnoreCase(fatherOccArray[j])) {
                                spnOfFathOccupation.setSelection(j);
                            }
                        }


                        //==================================GET DATA NEEDED TO SAVE BUTTON=======================================================
                        cbse_Registration_No = jsonObjectPersonalInformationDetails.has("cbseRegistrationNo") ?
                                jsonObjectPersonalInformationDetails.getString("cbseRegistrationNo") : "-";
                        // From here on, values are only cached for the save request, each falling
                        // back to "-" when absent, except _dob, which falls back to "".
                        _first_name = jsonObjectPersonalInformationDetails.has("firstName") ?
                                jsonObjectPersonalInformationDetails.getString("firstName") : "-";
                        _middle_name = jsonObjectPersonalInformationDetails.has("middleName") ?
                                jsonObjectPersonalInformationDetails.getString("middleName") : "-";
                        _last_name = jsonObjectPersonalInformationDetails.has("lastName") ?
                                jsonObjectPersonalInformationDetails.getString("lastName") : "-";
                        _dob = jsonObjectPersonalInformationDetails.has("dob") ?
                                jsonObjectPersonalInformationDetails.getString("dob") : "";
                        _gender = jsonObjectPersonalInformationDetails.has("Gender") ?
                                jsonObjectPersonalInformationDetails.getString("Gender") : "-";
                        _place_Of_dob = jsonObjectPersonalInformationDetails.has("PlaceOfBirth") ?
                                jsonObjectPersonalInformationDetails.getString("PlaceOfBirth") : "-";
                        _nationality = jsonObjectPersonalInformationDetails.has("Nationality") ?
                                jsonObjectPersonalInformationDetails.getString("Nationality") : "-";
                        _aadhaar_Card = jsonObjectPersonalInformationDetails.has("adharcardNo") ?
                                jsonObjectPersonalInformationDetails.getString("adharcardNo") : "-";
                        _mother_Tongue = jsonObjectPersonalInformationDetails.has("motherTongue") ?
                                jsonObjectPersonalInformationDetails.getString("motherTongue") : "-";
                        // _religion takes the "religionId" key and is posted under the "religion"
                        // parameter.
                        _religion = jsonObjectPersonalInformationDetails.has("religionId") ?
                                jsonObjectPersonalInformationDetails.getString("religionId") : "-";
                        _Caste = jsonObjectPersonalInformationDetails.has("Caste") ?
                                jsonObjectPersonalInformationDetails.getString("Caste") : "-";
                        _sub_Caste = jsonObjectPersonalInformationDetails.has("subCast") ?
                                jsonObjectPersonalInformationDetails.getString("subCast") : "-";
                        _category = jsonObjectPersonalInformationDetails.has("category") ?
                                jsonObjectPersonalInformationDetails.getString("category") : "-";
                        _school_name = jsonObjectPersonalInformationDetails.has("schoolName") ?
                                jsonObjectPersonalInformationDetails.getString("schoolName") : "-";
                        _address = jsonObjectPersonalInformationDetails.has("address") ?
                                jsonObjectPersonalInformationDetails.getString("address") : "-";
                        _country = jsonObjectPersonalInformationDetails.has("country") ?
                                jsonObjectPersonalInformationDetails.getString("country") : "-";
                        _state = jsonObjectPersonalInformationDetails.has("state") ?
                                jsonObjectPersonalInformationDetails.getString("state") : "-";
                        _city = jsonObjectPersonalInformationDetails.has("city") ?
                                jsonObjectPersonalInformationDetails.getString("city") : "-";
                        _last_Class_Attende = jsonObjectPersonalInformationDetails.has("lastClassAttende") ?
                                jsonObjectPersonalInformationDetails.getString("lastClassAttende") : "-";
                        _board_Pattern = jsonObjectPersonalInformationDetails.has("boardPattern") ?
                                jsonObjectPersonalInformationDetails.getString("boardPattern") : "-";
                        _mother_last_Name = jsonObjectPersonalInformationDetails.has("motherLastName") ?
                                jsonObjectPersonalInformationDetails.getString("motherLastName") : "-";
                        _mother_middle_Name = jsonObjectPersonalInformationDetails.has("motherMiddleName") ?
                                jsonObjectPersonalInformationDetails.getString("motherMiddleName") : "-";
                        mother_first_Name = jsonObjectPersonalInformationDetails.has("motherFirstName") ?
                                jsonObjectPersonalInformationDetails.getString("motherFirstName") : "-";
                        _year_Of_Passing = jsonObjectPersonalInformationDetails.has("yearOfPassing") ?
                                jsonObjectPersonalInformationDetails.getString("yearOfPassing") : "-";
                        _mother_qualification = jsonObjectPersonalInformationDetails.has("motherqualification") ?
                                jsonObjectPersonalInformationDetails.getString("motherqualification") : "-";
                        _mother_occupation = jsonObjectPersonalInformationDetails.has("motheroccupation") ?
                                jsonObjectPersonalInformationDetails.getString("motheroccupation") : "-";
                        _mothe_AnnualIncome = jsonObjectPersonalInformationDetails.has("motheAnnualIncome") ?
                                jsonObjectPersonalInformationDetails.getString("motheAnnualIncome") : "-";
                        _mother_Email_Id = jsonObjectPersonalInformationDetails.has("motherEmailId") ?
                                jsonObjectPersonalInformationDetails.getString("motherEmailId") : "-";
                        _mother_office_Address = jsonObjectPersonalInformationDetails.has("motherofficeAddress") ?
                                jsonObjectPersonalInformationDetails.getString("motherofficeAddress") : "-";
                        // _state_Id reads the same "state" key as _state, so both parameters carry
                        // the same text; _stu_City_Id takes "cityName".
                        _state_Id = jsonObjectPersonalInformationDetails.has("state") ?
                                jsonObjectPersonalInformationDetails.getString("state") : "-";
                        _stu_City_Id = jsonObjectPersonalInformationDetails.has("cityName") ?
                                jsonObjectPersonalInformationDetails.getString("cityName") : "-";
                        _mother_office_PhoneNo = jsonObjectPersonalInformationDetails.has("motherofficePhoneNo") ?
                                jsonObjectPersonalInformationDetails.getString("motherofficePhoneNo") : "-";
                        _doctor_First_Name = jsonObjectPersonalInformationDetails.has("doctorFirstName") ?
                                jsonObjectPersonalInformationDetails.getString("doctorFirstName") : "-";
                        _doctor_Middle_Name = jsonObjectPersonalInformationDetails.has("doctorMiddleName") ?
                                jsonObjectPersonalInformationDetails.getString("doctorMiddleName") : "-";
                        _doctor_Last_Name = jsonObjectPersonalInformationDetails.has("doctorLastName") ?
                                jsonObjectPersonalInformationDetails.getString("doctorLastName") : "-";
                        _doctor_No = jsonObjectPersonalInformationDetails.has("doctorNo") ?
                                jsonObjectPersonalInformationDetails.getString("doctorNo") : "-";
                        _doctor_Address = jsonObjectPersonalInformationDetails.has("doctorAddress") ?
                                jsonObjectPersonalInformationDetails.getString("doctorAddress") : "-";
                        _blood_Group = jsonObjectPersonalInformationDetails.has("bloodGroup") ?
                                jsonObjectPersonalInformationDetails.getString("bloodGroup") : "-";
                        // Unlike the has() fallbacks, foodAllergy is read with optBoolean. A
                        // missing or non-boolean value gives false, and the parse goes on.
                        _food_Allergy = String.valueOf(jsonObjectPersonalInformationDetails.optBoolean("foodAllergy"));
                        _food_Allergy_Detail = jsonObjectPersonalInformationDetails.has("foodAllergyDetail") ?
                                jsonObjectPersonalInformationDetails.getString("foodAllergyDetail") : "-";
                        _learning_Disability = jsonObjectPersonalInformationDetails.has("learningDisability") ?
                                jsonObjectPersonalInformationDetails.getString("learningDisability") : "-";
                        _physical_Disability = jsonObjectPersonalInformationDetails.has("physicalDisability") ?
                                jsonObjectPersonalInformationDetails.getString("physicalDisability") : "-";
                        // medicalHistory is read the same way.
                        _medical_History = String.valueOf(jsonObjectPersonalInformationDetails.optBoolean("medicalHistory"));
                        _medical_History_Detail = jsonObjectPersonalInformationDetails.has("medicalHistoryDetail") ?
                                jsonObjectPersonalInformationDetails.getString("medicalHistoryDetail") : "-";
                        _other_chalenges = jsonObjectPersonalInformationDetails.has("otherchalenges") ?
                                jsonObjectPersonalInformationDetails.getString("otherchalenges") : "-";
                        mother_Skill_Contribution = jsonObjectPersonalInformationDetails.has("motherSkillContribution") ?
                                jsonObjectPersonalInformationDetails.getString("motherSkillContribution") : "-";
                        _father_Skill_Contribution = jsonObjectPersonalInformationDetails.has("fatherSkillContribution") ?
                                jsonObjectPersonalInformationDetails.getString("fatherSkillContribution") : "-";
                        learning_Disability_Detail = jsonObjectPersonalInformationDetails.has("learningDisabilityDetail") ?
                                jsonObjectPersonalInformationDetails.getString("learningDisabilityDetail") : "-";
                        _physical_Disability_Details = jsonObjectPersonalInformationDetails.has("physicalDisabilityDetails") ?
                                jsonObjectPersonalInformationDetails.getString("physicalDisabilityDetails") : "-";
                        _student_age = jsonObjectPersonalInformationDetails.has("studentage") ?
                                jsonObjectPersonalInformationDetails.getString("studentage") : "-";
                        // isNri too. Its boolean is stored as the text "true" or "false".
                        _is_Nri = String.valueOf(jsonObjectPersonalInformationDetails.optBoolean("isNri"));
                        _visa_Till_Date =jsonObjectPersonalInformationDetails.has("visaTillDate") ?
                                jsonObjectPersonalInformationDetails.getString("visaTillDate") : "-";
                        _pinCode =jsonObjectPersonalInformationDetails.has("pinCode") ?
                                jsonObjectPersonalInformationDetails.getString("pinCode") : "-";
                        _mother_ContactNo =jsonObjectPersonalInformationDetails.has("motherContactNo") ?
                                jsonObjectPersonalInformationDetails.getString("motherContactNo") : "-";

                        // Read as a boolean, with false when absent, and only logged here; the
                        // save button is controlled by the status request instead.
                        ProfilefreezeUnfreeze = String.valueOf(jsonObjectPersonalInformationDetails.optBoolean("ProfilefreezeUnfreeze"));
                        Log.e("Profile_Unfreeze_sta",""+ProfilefreezeUnfreeze);

                    }
                }
                // Runs after the isError branch whether or not it filled anything, so the save
                // button's visibility is always decided by the status reply once the profile reply
                // has parsed.
                getStudentInstituteCourseStrengthDetails();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while reading the profile, such as a missing "fatheroccuopation",
                // hides saveProfile and skips the status request.
                saveProfile.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the profile's freeze and unfreeze-request status and shows or hides saveProfile from
     * it.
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
        protected String doInBackground(String[]... strings) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String json) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(json);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                // This endpoint's flag is "error", not "isError". A missing key throws, and the
                // outer catch prints it and leaves the button as it was.
                if (!jsonObject.getBoolean("error")) {

                    try {
                        String Profilestatus = "";
                        String Unfreezestatus = "";

                        JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
                        // Only the last element's values survive the loop.
                        // getString("profileStatus") throws when missing, which lands in the inner
                        // catch and leaves visibility unchanged.
                        for (int a = 0; a < jsonArray.length(); a++) {
                            JSONObject jsonObjectDetails = jsonArray.getJSONObject(a);

                            Profilestatus = jsonObjectDetails.getString("profileStatus");
                            Unfreezestatus = jsonObjectDetails.has("unfreezRequestStudentProfile") ?
                                    jsonObjectDetails.getString("unfreezRequestStudentProfile") : "";
                        }
                        // Save is offered only while the profile is not frozen: status "false"
                        // with unfreeze "Accepted" or no unfreeze value. Every other pair hides
                        // it, e.g. "true"/"pending", "false"/"Pending", or an empty list that
                        // leaves both values "".
                        if (Profilestatus.equalsIgnoreCase("false") && Unfreezestatus.equalsIgnoreCase("Accepted")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (Profilestatus.equalsIgnoreCase("false") && Unfreezestatus.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (Profilestatus.equalsIgnoreCase("true") && Unfreezestatus.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.GONE);
                        }else if (Profilestatus.equalsIgnoreCase("true") && Unfreezestatus.equalsIgnoreCase("pending")) {
                            saveProfile.setVisibility(View.GONE);
                        }else {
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
     * Same request handling and visibility rules as
     * StudentInstituteCourseStrengthDetailsAsyncCall;
     * getDummyStudentInstituteCourseStrengthDetails starts it.
     */
    public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {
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
        protected String doInBackground(String[]... strings) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String json) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(json);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                // Like the other status task, this reads "error"; a true value leaves saveProfile
                // unchanged.
                if (!jsonObject.getBoolean("error")) {

                    try {

                        String profileStatus = "";

                        String unfreeze = "";

                        JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
                        for (int a = 0; a < jsonArray.length(); a++) {
                            JSONObject jsonObjectDetails = jsonArray.getJSONObject(a);

                            profileStatus = jsonObjectDetails.getString("profileStatus");
                            unfreeze = jsonObjectDetails.has("unfreezRequestStudentProfile") ?
                                    jsonObjectDetails.getString("unfreezRequestStudentProfile") : "";
                        }
                        // The decision table is identical: only an unfrozen profile ("false") with
                        // "Accepted" or an empty unfreeze value shows the button.
                        if (profileStatus.equalsIgnoreCase("false") && unfreeze.equalsIgnoreCase("Accepted")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (profileStatus.equalsIgnoreCase("false") && unfreeze.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (profileStatus.equalsIgnoreCase("true") && unfreeze.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.GONE);
                        } else if (profileStatus.equalsIgnoreCase("true") && unfreeze.equalsIgnoreCase("pending")) {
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
}
