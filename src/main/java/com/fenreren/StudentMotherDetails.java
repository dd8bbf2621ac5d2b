/*
 * Shows the mother's part of a student profile form, fills it from the server and sends the whole
 * profile back when the user saves. onCreateView binds the widgets, wires the occupation spinner
 * and the text watchers, then starts PersonalInformationAsyncCall. That task copies every profile
 * field into the shared String fields and the mother's values into the widgets, then starts
 * StudentInstituteCourseStrengthDetailsAsyncCall, which shows or hides the save button from the
 * profile's freeze status. Pressing save runs a chain of checks and, if all pass,
 * SaveProfileDetailsAsyncCall posts the loaded fields and the edited mother fields together. Its
 * reply text goes to the host activity through InterfaceMotherDetails, and
 * getSaveMessageFromFatherDetails shows such a message in a banner that hides itself.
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A support-library Fragment that acts as its own click listener for the save button. It also
 * declares AdapterView.OnItemClickListener, but the shown code registers it with no list.
 */
public class StudentMotherDetails extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener {
    Button saveProfile;
    TextView txtSaveMessage,txtWarning,lblMotherAnnualIncome,lblMotherOfficeAddress,lblMotherOfficePhone;
    ImageView imgClose;
    RelativeLayout relativeLayout;
    InterfaceMotherDetails interfaceMotherDetails;
    /**
     * The index order matters to other code: index 0 "Select" means nothing has been chosen yet,
     * and the load code selects HOME MAKER by the fixed index 3, so inserting or reordering
     * entries would move that selection.
     */
    String[] motherOccArray={"Select","BUSINESS","SERVICE","HOME MAKER","NA"};
    EditText edtmatherQual,edtMothAnnualInc,edtMothMobileNo,edtMothEmail,edtMothOfcAdd,edtMothOfcNo,matherfName,matherMName,matherLName;
    Spinner spnOfMothOccupation;
    /**
     * Fields that hold the whole profile between load and save, because the save request must
     * resend every profile field, not only the mother's. They start as "" and are overwritten by
     * PersonalInformationAsyncCall, which stores "-" for most keys missing from the reply. The
     * mother's values sent on save come from the widgets, not from fields such as
     * motherqualification.
     */
    public String  isTemp="",CbseRegistrationNo="",fName="",mName="",lName="",dob="",Gender="",placeOfBirth="",nationality="",aadharCard="",
            motherTongue="",religion="",cast="",subCast="",category="",address="",schoolName="",countryList="",state="",studentcity="",lastClassAttended="",boardPattern="",
            fatherfirstName="",fathermiddleName="",fatherlastName="",fathqualification="",fathOccupation="",yearOfPassing="",fatherannulaincome="" ,
            fatherContactNo="",fatherEmail="",stateId="",fatherOfficeAddress="",fatherOfficeContactNo="",emergencyGurdianfirstName="",
            emergencyguardianmiddleName="",emergencyGuardianlastName="",emergencyGuardianContactNo="",doctorfirstName="",doctorMiddleName="",
            doctorLastName="",doctorAddress="",doctorNo="",studbloodgrp="",FoodAllergy="",foodAllergyDetail="",learningDisability="",physicalDisability="",
            medicalHistory="",medicalHistoryDetail="",otherchalenges="",fatherSkillContribution="",motherSkillContribution="",
            learningDisabilityDetail="",physicalDisabilityDetails="",txtAgeasonMarch="",pinCode="",isNri="",visaTillDate ="",motherqualification="",motheroccupation="",motheAnnualIncome="",motherContactNo="",
            motherEmailId="",studentcityId="",motherofficeAddress="",motherofficePhoneNo="",relationToChild="",ProfilefreezeUnfreeze="";



    public StudentMotherDetails() {
        // Required empty public constructor
    }



    /**
     * Builds the form: inflates the layout, finds each view, sets up the occupation spinner and
     * its enable/disable rules, attaches watchers that clear warnings as the user types, then
     * starts the profile load. The load must come last, since its callbacks write into the views
     * bound here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_mother_tab, container, false);


        relativeLayout = (RelativeLayout) v.findViewById(R.id.relativeLayout);
        txtSaveMessage = (TextView) v.findViewById(R.id.txtSaveMessage);
        lblMotherAnnualIncome= (TextView) v.findViewById(R.id.lblMotherAnnualIncome);
        lblMotherOfficeAddress= (TextView) v.findViewById(R.id.lblMotherOfficeAddress);
        lblMotherOfficePhone= (TextView) v.findViewById(R.id.lblMotherOfficePhone);



        txtWarning= (TextView)v.findViewById(R.id.txtWarning);
        // txtWarning is a single shared message line; every validation in onClick writes to it and
        // every watcher clears it, so only one warning shows at a time.
        txtWarning.setText("");

        matherfName=(EditText)v.findViewById(R.id.matherfName);
        matherfName.setTextColor(Color.BLACK);
        matherMName=(EditText)v.findViewById(R.id.matherMName);
        matherMName.setTextColor(Color.BLACK);
        matherLName=(EditText)v.findViewById(R.id.matherLName);
        matherLName.setTextColor(Color.BLACK);
        edtMothAnnualInc=(EditText)v.findViewById(R.id.edtMothAnnualInc);
        edtMothAnnualInc.setTextColor(Color.BLACK);
        edtMothMobileNo=(EditText)v.findViewById(R.id.edtMothMobileNo);
        edtMothMobileNo.setTextColor(Color.BLACK);
        edtMothEmail=(EditText)v.findViewById(R.id.edtMothEmail);
        edtMothEmail.setTextColor(Color.BLACK);
        edtMothOfcAdd=(EditText)v.findViewById(R.id.edtMothOfcAdd);
        edtMothOfcAdd.setTextColor(Color.BLACK);
        edtMothOfcNo=(EditText)v.findViewById(R.id.edtMothOfcNo);
        edtMothOfcNo.setTextColor(Color.BLACK);
        edtmatherQual=(EditText)v.findViewById(R.id.edtmatherQual);
        edtmatherQual.setTextColor(Color.BLACK);


        spnOfMothOccupation=(Spinner)v.findViewById(R.id.spnOfMothOccupation);
        // The adapter shows motherOccArray with separate layouts for the closed spinner and its
        // drop-down list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, motherOccArray);
        adapter.setDropDownViewResource(R.layout.dropdown_item);
        spnOfMothOccupation.setAdapter(adapter);


        // Runs whenever the spinner's selection changes, including the selection the load task
        // sets from the server's occupation value, so loaded data also enables or disables the
        // office fields.
        spnOfMothOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Picking any real occupation removes a leftover "Please select occupation"
                // warning.
                if (!spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                    txtWarning.setText("");
                }

                // Any item other than one of these four home-maker spellings is treated as a
                // working occupation: the office and income fields are enabled and labelled from
                // string resources. With the current array, that holds for Select, BUSINESS,
                // SERVICE and NA.
                if (!spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("HOME MAKER") && !spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("HOMEMAKER") && !spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("housewife") && !spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("house wife")) {
                    lblMotherOfficeAddress.setText(R.string.office_address);
                    lblMotherOfficePhone.setText(R.string.office_phone);
                    lblMotherAnnualIncome.setText(R.string.annual_income);


                    // Undoes the grey text and disabled state a previous home-maker selection may
                    // have set.
                    edtMothOfcAdd.setTextColor(getResources().getColor(R.color.black));
                    edtMothOfcAdd.setEnabled(true);
                    edtMothOfcNo.setTextColor(getResources().getColor(R.color.black));
                    edtMothOfcNo.setEnabled(true);

                    edtMothAnnualInc.setEnabled(true);
                    edtMothAnnualInc.setTextColor(getResources().getColor(R.color.black));

                    // These watchers clear the warning and the red border once the field holds
                    // non-blank text, matching the checks onClick makes when office details are
                    // required. They are added inside the selection callback, so they are
                    // registered each time a working occupation is picked.
                    edtMothAnnualInc.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Trimmed, so typing only spaces does not clear the warning.
                            if (!edtMothAnnualInc.getText().toString().trim().isEmpty()) {
                                txtWarning.setText("");
                                edtMothAnnualInc.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    edtMothOfcAdd.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (!edtMothOfcAdd.getText().toString().trim().isEmpty()) {
                                txtWarning.setText("");
                                edtMothOfcAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    edtMothOfcNo.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Comparing the trimmed text with "" works the same as isEmpty here;
                            // note the save check for this field wants exactly 10 characters, so
                            // non-blank text clears the border even when the number is still too
                            // short.
                            if (!edtMothOfcNo.getText().toString().trim().equalsIgnoreCase("")) {
                                txtWarning.setText("");
                                edtMothOfcNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });


                } else {
                    // Home makers have no office details or income to fill in
                    txtWarning.setText("");
                    // Resets any red warning border left from a failed save, since these fields
                    // cannot be corrected while disabled.
                    edtMothAnnualInc.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    edtMothOfcAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    edtMothOfcNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

                    // The fields are only disabled, not cleared, so any text already in them is
                    // still sent by the save request.
                    edtMothOfcAdd.setEnabled(false);
                    edtMothOfcAdd.setTextColor(getResources().getColor(R.color.disabled_grey));
                    // These labels are set from literal strings, while the working branch uses
                    // string resources.
                    lblMotherOfficeAddress.setText("Office Address");

                    edtMothAnnualInc.setEnabled(false);
                    edtMothAnnualInc.setTextColor(getResources().getColor(R.color.disabled_grey));
                    lblMotherAnnualIncome.setText("Annual Income");

                    edtMothOfcNo.setEnabled(false);
                    edtMothOfcNo.setTextColor(getResources().getColor(R.color.disabled_grey));
                    lblMotherOfficePhone.setText("Office Phone No");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // The button starts with whatever visibility the layout gives; the status tasks later show
        // or hide it.
        saveProfile= (Button) v.findViewById(R.id.saveProfile);
        saveProfile.setOnClickListener(this);


        // Only first name, last name, qualification, mobile and email get watchers here, because
        // those are the always-required fields checked in onClick; the middle name is never
        // validated.
        matherfName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Watchers also fire when the load task calls setText, so loading a non-blank
                // value clears any warning state too.
                if (!matherfName.getText().toString().trim().isEmpty()) {
                    matherfName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        matherLName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!matherLName.getText().toString().trim().isEmpty()) {
                    matherLName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtmatherQual.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edtmatherQual.getText().toString().trim().isEmpty()) {
                    edtmatherQual.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtMothMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because of the "||", any non-blank text restores the normal border, even if it
                // is shorter than the 10 characters onClick demands; for example "98" already
                // clears the warning.
                if (!edtMothMobileNo.getText().toString().trim().isEmpty() || edtMothMobileNo.getText().toString().trim().length() >= 10) {
                    edtMothMobileNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtMothEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtMothEmail.getText().toString().trim().matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
                    edtMothEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Starts the asynchronous load; the view is returned before the data arrives, and the
        // tasks write into it later.
        getStudentMotherDetails();

        return v;
    }

    /**
     * Posts the stored auth token and student id to the profile endpoint and lets
     * PersonalInformationAsyncCall fill the form. It reads from "authDetails", so it needs an
     * attached fragment; getContext() is used without a check here.
     */
    public void getStudentMotherDetails() {
        // Missing preference keys give "", so an absent base_url produces a relative path and an
        // absent token or id is sent as an empty value.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        PersonalInformationAsyncCall personalInformationAsyncCall = new PersonalInformationAsyncCall();
        // The first array carries the full URL, the HTTP method and two flags this code always
        // passes as "true"; HttpClient.generateRequest receives all three arrays together.
        String[] params = {
                sharedPreferences.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm",
                "POST",
                "true",
                "true"
        };
        // paramName and paramVal are parallel: the value at each index is sent under the name at
        // the same index, so both must change together.
        String[] paramName = {
                "authToken",
                "studentId"

        };
        String[] paramVal = {
                sharedPreferences.getString("authToken", ""),
                sharedPreferences.getString("studentId", "")

        };
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        personalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramName, paramVal);
    }

    /**
     * Asks the server for the student's course and profile status with only the auth token; the
     * reply decides whether saveProfile is shown. Called from the load task after a parsed reply.
     */
    private void getStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            StudentInstituteCourseStrengthDetailsAsyncCall studentInstituteCourseStrengthDetailsAsyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();
            String[] params = {
                    sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
                    "POST",
                    "true",
                    "true"
            };
            String[] paramName = {
                    "authToken"
            };
            String[] paramVal = {
                    sharedPreferences.getString("authToken", "")
            };
            studentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramName, paramVal);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Validates the form in a fixed order and stops at the first failing check, showing its
     * warning, painting that field's border red and focusing it. Only when every check passes does
     * it build and post the full profile.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.saveProfile:
                // Taken untrimmed, so officeDetailsRequired below needs an exact, case-insensitive
                // match with the array text.
                String motherOccupation = spnOfMothOccupation.getSelectedItem().toString();
                System.out.println(motherOccupation);
                Log.e("motherOccupation==", "" + motherOccupation);

                // Income and office details are only required for these occupations
                boolean officeDetailsRequired = motherOccupation.equalsIgnoreCase("BUSINESS") || motherOccupation.equalsIgnoreCase("SERVICE") || motherOccupation.equalsIgnoreCase("NA");

                // Order of checks: first name, last name, qualification, mobile, occupation, then
                // (only for BUSINESS, SERVICE or NA) income, office address and office phone, and
                // last the email. Example: with an empty last name and a bad email, only the
                // last-name warning appears.
                if (matherfName.getText().toString().trim().isEmpty()) {

                    txtWarning.setText("Please enter first name..!!");
                    matherfName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    matherfName.requestFocus();


                } else if (matherLName.getText().toString().trim().isEmpty()) {

                    txtWarning.setText("Please enter last name..!!");
                    matherLName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    matherLName.requestFocus();


                } else if (edtmatherQual.getText().toString().trim().isEmpty()) {

                    txtWarning.setText("Please enter qualification..!!");
                    edtmatherQual.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    edtmatherQual.requestFocus();


                } else if (edtMothMobileNo.getText().toString().trim().length() != 10 || edtMothMobileNo.getText().toString().trim().isEmpty()) {

                    // Fails for any trimmed length other than 10; "98765 43210" has 11 characters
                    // and fails. Only the length is checked here, not the characters.
                    txtWarning.setText("Please enter 10 digit mobile number..!!");

                    edtMothMobileNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    edtMothMobileNo.requestFocus();


                } else if (spnOfMothOccupation.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {

                    // No border or focus change here, since the spinner has no warning drawable in
                    // this code.
                    txtWarning.setText("Please select occupation..!!");

                } else if (officeDetailsRequired && edtMothAnnualInc.getText().toString().trim().isEmpty()) {

                    // Home makers skip this and the next two checks, because officeDetailsRequired
                    // is false for "HOME MAKER".
                    txtWarning.setText("Please enter annual income..!!");

                    edtMothAnnualInc.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    edtMothAnnualInc.requestFocus();


                } else if (officeDetailsRequired && edtMothOfcAdd.getText().toString().trim().isEmpty()) {

                    // The trimmed text must be non-blank; the address content itself is not
                    // checked.
                    txtWarning.setText("Please enter office address..!!");

                    edtMothOfcAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    edtMothOfcAdd.requestFocus();

                } else if (officeDetailsRequired && edtMothOfcNo.getText().length() != 10) {

                    // Uses the untrimmed length, so spaces count toward the required 10
                    // characters, unlike the mobile check.
                    txtWarning.setText("Please enter office phone number..!!");

                    edtMothOfcNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    edtMothOfcNo.requestFocus();

                } else if (edtMothEmail.getText().toString().trim().matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {

                    // Reached only when the email matches the pattern, so an empty email always
                    // ends in the warning below rather than a save.
                    SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                    SaveProfileDetailsAsyncCall saveProfileDetailsAsyncCall = new SaveProfileDetailsAsyncCall();
                    String[] param = {
                            sharedPreferences.getString("base_url", "") + "/api/studentProfileDeatilForSchool.htm",
                            "POST",
                            "true",
                            "true"
                    };
                    // Request field names for the save endpoint, in the same order as paramVal
                    // below; inserting a name without the matching value shifts every later pair.
                    String[] paramName = {
                            "authToken",
                            "studentId",
                            "isTemp",
                            "CbseRegistrationNo",
                            "fName",
                            "mName",
                            "lName",
                            "dob",
                            "Gender",
                            "placeOfBirth",
                            "nationality",
                            "aadharCard",

                            "motherTongue",
                            "religion",
                            "cast",
                            "subCast",
                            "category",
                            "address",
                            "schoolName",

                            "countryList",
                            "state",
                            "studentcity",
                            "lastClassAttended",
                            "boardPattern",
                            "fatherfirstName",
                            "fathermiddleName",
                            "fatherlastName",
                            "motherfirstName",
                            "mothermiddleName",
                            "motherlastName",

                            "fathqualification",
                            "fathOccupation",
                            "mothqualification",
                            "yearOfPassing",
                            "mothOccupation",
                            "fatherannulaincome",
                            "motherannulaincome",
                            "fatherContactNo",
                            "motherContactNo",
                            "fatherEmail",
                            "motherEmail",

                            "stateId",
                            "studentcityId",
                            "fatherOfficeAddress",
                            "motherOfficeAddress",
                            "fatherOfficeContactNo",
                            "motherOfficeContactNo",
                            "emergencyGurdianfirstName",
                            "emergencyguardianmiddleName",
                            "emergencyGuardianlastName",
                            "relationToChild",
                            "emergencyGuardianContactNo",
                            "doctorFirstName",
                            "doctorMiddleName",
                            "doctorLastName",
                            "doctorAddress",
                            "doctorNo",
                            "studbloodgrp",
                            "FoodAllergy",
                            "foodAllergyDetail",
                            "learningdisability",
                            "physicaldisability",
                            "medicalHistory",
                            "medicalHistoryDetail",
                            "otherchalenges",
                            "fatherSkillContribution",
                            "motherSkillContribution",
                            "txtLearningDisability",
                            "txtPhysicalDisability",
                            "txtAgeasonMarch",
                            "pinCode",
                            "isNri",
                            "visaTillDate"
                    };

                    // Values are a mix: the auth token and student id from preferences, the
                    // mother's fields read live from the widgets, and everything else from the
                    // fields filled by the last load. If the load never succeeded, those fields
                    // are still "" and are sent as such.
                    String[] paramVal = {
                            sharedPreferences.getString("authToken", ""),
                            sharedPreferences.getString("studentId", ""),
                            "isTemp",
                            CbseRegistrationNo,
                            fName,
                            mName,
                            lName,
                            dob,
                            Gender,
                            placeOfBirth,

                            nationality,
                            aadharCard,
                            motherTongue,
                            religion,
                            cast,
                            subCast,
                            category,
                            address,
                            schoolName,
                            countryList,
                            state,

                            studentcity,
                            lastClassAttended,
                            boardPattern,
                            fatherfirstName,
                            fathermiddleName,
                            fatherlastName,
                            matherfName.getText().toString(),
                            matherMName.getText().toString(),
                            matherLName.getText().toString(),


                            fathqualification,
                            fathOccupation,
                            edtmatherQual.getText().toString(),
                            yearOfPassing,
                            spnOfMothOccupation.getSelectedItem().toString(),
                            fatherannulaincome,
                            edtMothAnnualInc.getText().toString(),
                            fatherContactNo,
                            edtMothMobileNo.getText().toString(),
                            fatherEmail,
                            edtMothEmail.getText().toString(),

                            stateId,
                            studentcity,
                            fatherOfficeAddress,
                            edtMothOfcAdd.getText().toString(),
                            fatherOfficeContactNo,
                            edtMothOfcNo.getText().toString(),

                            emergencyGurdianfirstName,
                            emergencyguardianmiddleName,
                            emergencyGuardianlastName,
                            relationToChild,
                            emergencyGuardianContactNo,
                            doctorfirstName,
                            doctorMiddleName,
                            doctorLastName,
                            doctorAddress,
                            doctorNo,
                            studbloodgrp,

                            FoodAllergy,
                            foodAllergyDetail,
                            learningDisability,
                            physicalDisability,
                            medicalHistory,
                            medicalHistoryDetail,
                            otherchalenges,
                            fatherSkillContribution,
                            motherSkillContribution,
                            learningDisabilityDetail,
                            physicalDisabilityDetails,
                            txtAgeasonMarch,
                            pinCode,
                            isNri,
                            visaTillDate
                    };

                    // The reply is handled in SaveProfileDetailsAsyncCall, which forwards the
                    // server's response text to the host.
                    saveProfileDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, param, paramName, paramVal);

                } else {

                    // Reached for any email that fails the pattern, including an empty one.
                    txtWarning.setText("Please enter valid email address..!!");

                    edtMothEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    edtMothEmail.requestFocus();
                }
                break;
        }
    }

    /**
     * Same request as getStudentInstituteCourseStrengthDetails, handled by
     * DummyStudentInstituteCourseStrengthDetailsAsyncCall, whose reply handling is identical. The
     * shown code never calls it.
     */
    private void getDummyStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            DummyStudentInstituteCourseStrengthDetailsAsyncCall studentInstituteCourseStrengthDetailsAsyncCall = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
            String[] params = {
                    sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
                    "POST",
                    "true",
                    "true"
            };
            String[] paramName = {
                    "authToken"
            };
            String[] paramVal = {
                    sharedPreferences.getString("authToken", "")
            };
            studentInstituteCourseStrengthDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramName, paramVal);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }









    /**
     * Stores the host as InterfaceMotherDetails only if it implements it; otherwise the field
     * stays null and the forwarding call in SaveProfileDetailsAsyncCall throws, which its inner
     * catch prints.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof InterfaceMotherDetails){
            interfaceMotherDetails = (InterfaceMotherDetails)context;
        }
    }

    /**
     * Clears the host reference so the fragment does not keep a detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        interfaceMotherDetails = null;
    }

    /**
     * Implemented by the host to receive the save reply text from this fragment, so it can pass it
     * on to another tab.
     */
    public interface InterfaceMotherDetails{
        void sendSaveMessageToOtherInfo(String saveMessage);
    }
    /**
     * Shows a message that came from the father-details tab in the top banner with a slide-down
     * animation. The banner hides after 10 seconds or when tapped, whichever comes first. Needs
     * onCreateView to have run, since it uses the bound views.
     */
    public void getSaveMessageFromFatherDetails(String saveMessage){
        Log.e("MessageFromFather",saveMessage);
        txtSaveMessage.setText(saveMessage);
        relativeLayout.setVisibility(View.VISIBLE);
        // Loading the animation needs a context, so this is only valid while the fragment is
        // attached.
        Animation down = AnimationUtils.loadAnimation(getContext(),R.anim.down_from_top);
        relativeLayout.setAnimation(down);
        if(relativeLayout.getVisibility() == (View.VISIBLE)){
            // The visibility was just set to VISIBLE, so this timer is always scheduled. A new
            // Handler is created per call, so each message starts its own 10000 ms timer, and an
            // earlier timer can hide a later message early.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    relativeLayout.setVisibility(View.GONE);
                    Log.e("AutomaticallyGone","AutomaticallyGone");
                }
            },10000);
        }
        // Tapping the banner hides it at once; the pending timer then sets GONE again, which has
        // no further effect.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relativeLayout.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    /**
     * Posts the full profile off the main thread and, on a successful reply, forwards each
     * "responseText" in the "saveStuPro" array to the host.
     */
    public class SaveProfileDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;


        @Override
        protected void onPreExecute() {
            // Non-cancelable, so the user cannot interact with the form until onPostExecute
            // dismisses the dialog.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }


        /**
         * Runs off the main thread; the three arrays from onClick are passed through unchanged to
         * HttpClient.
         */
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

        /**
         * Runs on the main thread: closes the dialog, then parses the reply. Anything that is not
         * JSON, including a null reply, ends here silently.
         */
        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }



            try {
                // Parsing only as a check: if the reply is not a JSON object the exception is
                // printed and the method returns before the real handling below.
                JSONObject responseObject = new JSONObject(response);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(response);
                // getBoolean throws if "isError" is missing or not boolean-like, which lands in
                // the outer catch; with isError true nothing is shown.
                boolean isError = jsonObject.getBoolean("isError");
                if (!isError) {
                    try {
                        // A missing "saveStuPro" array is caught by the inner catch, so no message
                        // reaches the host.
                        JSONArray jsonArray = jsonObject.getJSONArray("saveStuPro");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject defaultCoursesMaster = jsonArray.getJSONObject(i);
                            String saveMessage = defaultCoursesMaster.getString("responseText");
                            // Called once per array element, so a reply with two entries sends two
                            // messages in order.
                            interfaceMotherDetails.sendSaveMessageToOtherInfo(saveMessage);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }


    }

    /**
     * Loads the whole student profile, stores every value in the shared fields for later
     * resending, and fills the mother's widgets. A reply that is not JSON, or any parse error,
     * hides the save button so a partly loaded form cannot be saved.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Shows a blocking "Loading data..." dialog while the profile request runs.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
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
        protected void onPostExecute(String response) {
            // The dialog is dismissed before any parsing, so it closes whether the reply is usable
            // or not.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject responseObject = new JSONObject(response);
            } catch (Exception ex) {
                // Hides the save button when the reply is not JSON, and returns before the status
                // fetch, so the button stays hidden.
                saveProfile.setVisibility(View.GONE);
                try {
                    ex.printStackTrace();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(response);
                // Uses the "isError" key; the status tasks below read "error" instead. With
                // isError true nothing is filled, but the status fetch still runs.
                boolean isError = jsonObject.getBoolean("isError");
                if (!isError) {
                    // Every element overwrites the same fields and widgets, so with several
                    // elements the last one wins; an empty array leaves the form unchanged.
                    JSONArray jsonArray = jsonObject.getJSONArray("studentFormDetails");


                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // Missing keys become "-", and that "-" is later sent back on save
                        // unchanged.
                        isTemp = jsonObject1.has("isTemp") ? jsonObject1.getString("isTemp") : "-";
                        CbseRegistrationNo = jsonObject1.has("cbseRegistrationNo") ? jsonObject1.getString("cbseRegistrationNo") : "-";
                        fName = jsonObject1.has("firstName") ? jsonObject1.getString("firstName") : "-";
                        mName = jsonObject1.has("middleName") ? jsonObject1.getString("middleName") : "-";
                        lName = jsonObject1.has("lastName") ? jsonObject1.getString("lastName") : "-";
                        // dob alone defaults to "" instead of "-".
                        dob = jsonObject1.has("dob") ? jsonObject1.getString("dob") : "";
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
                        fatherfirstName = jsonObject1.has("fatherFirstName") ? jsonObject1.getString("fatherFirstName") : "-";
                        fathermiddleName = jsonObject1.has("fatherMiddleName") ? jsonObject1.getString("fatherMiddleName") : "-";
                        fatherlastName = jsonObject1.has("fatherlasteName") ? jsonObject1.getString("fatherlasteName") : "-";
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


                        // stateId and studentcityId read the same "state" and "city" keys as state
                        // and studentcity, so each pair holds the same value.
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
                        doctorfirstName = jsonObject1.has("doctorFirstName") ? jsonObject1.getString("doctorFirstName") : "-";
                        doctorMiddleName = jsonObject1.has("doctorMiddleName") ? jsonObject1.getString("doctorMiddleName") : "-";
                        doctorLastName = jsonObject1.has("doctorLastName") ? jsonObject1.getString("doctorLastName") : "-";
                        doctorAddress = jsonObject1.has("doctorAddress") ? jsonObject1.getString("doctorAddress") : "-";
                        doctorNo = jsonObject1.has("doctorNo") ? jsonObject1.getString("doctorNo") : "-";
                        studbloodgrp = jsonObject1.has("bloodGroup") ? jsonObject1.getString("bloodGroup") : "-";
                        FoodAllergy = jsonObject1.has("foodAllergy") ? jsonObject1.getString("foodAllergy") : "-";
                        foodAllergyDetail = jsonObject1.has("foodAllergyDetail") ? jsonObject1.getString("foodAllergyDetail") : "-";
                        learningDisability = jsonObject1.has("learningDisability") ? jsonObject1.getString("learningDisability") : "-";
                        physicalDisability = jsonObject1.has("physicalDisability") ? jsonObject1.getString("physicalDisability") : "-";
                        medicalHistory = jsonObject1.has("medicalHistory") ? jsonObject1.getString("medicalHistory") : "-";
                        medicalHistoryDetail = jsonObject1.has("medicalHistoryDetail") ? jsonObject1.getString("medicalHistoryDetail") : "-";
                        otherchalenges = jsonObject1.has("otherchalenges") ? jsonObject1.getString("otherchalenges") : "-";
                        fatherSkillContribution = jsonObject1.has("fatherSkillContribution") ? jsonObject1.getString("fatherSkillContribution") : "-";
                        motherSkillContribution = jsonObject1.has("motherSkillContribution") ? jsonObject1.getString("motherSkillContribution") : "-";
                        learningDisabilityDetail = jsonObject1.has("learningDisabilityDetail") ? jsonObject1.getString("learningDisabilityDetail") : "-";
                        physicalDisabilityDetails = jsonObject1.has("physicalDisabilityDetails") ? jsonObject1.getString("physicalDisabilityDetails") : "-";
                        txtAgeasonMarch = jsonObject1.has("studentage") ? jsonObject1.getString("studentage") : "-";
                        pinCode = jsonObject1.has("pinCode") ? jsonObject1.getString("pinCode") : "-";
                        isNri = jsonObject1.has("isNri") ? jsonObject1.getString("isNri") : "-";
                        visaTillDate = jsonObject1.has("visaTillDate") ? jsonObject1.getString("visaTillDate") : "-";


                        // setText also fires the text watchers from onCreateView, which clear
                        // warnings for non-blank values. The cursor is moved to the end of the
                        // first name only.
                        matherfName.setText(jsonObject1.has("motherFirstName") ? jsonObject1.getString("motherFirstName") : "-");
                        matherfName.setSelection(matherfName.getText().length());
                        matherMName.setText(jsonObject1.has("motherMiddleName") ? jsonObject1.getString("motherMiddleName") : "-");
                        matherLName.setText(jsonObject1.has("motherLastName") ? jsonObject1.getString("motherLastName") : "-");
                        edtmatherQual.setText(jsonObject1.has("motherqualification") ? jsonObject1.getString("motherqualification") : "-");
                        // A missing key writes "-" into the field; for the mobile number that
                        // fails the 10-character check, so the user must replace it before saving.
                        edtMothAnnualInc.setText(jsonObject1.has("motheAnnualIncome") ? jsonObject1.getString("motheAnnualIncome") : "-");
                        edtMothMobileNo.setText(jsonObject1.has("motherContactNo") ? jsonObject1.getString("motherContactNo") : "-");
                        edtMothEmail.setText(jsonObject1.has("motherEmailId") ? jsonObject1.getString("motherEmailId") : "-");
                        edtMothOfcAdd.setText(jsonObject1.has("motherofficeAddress") ? jsonObject1.getString("motherofficeAddress") : "-");
                        Log.e("mother off add",edtMothOfcAdd.getText().toString());

                        edtMothOfcNo.setText(jsonObject1.has("motherofficePhoneNo") ? jsonObject1.getString("motherofficePhoneNo") : "-");

                        // optBoolean gives false if "ProfilefreezeUnfreeze" is missing, so the rest
                        // of this element and the status fetch at the end still run.
                        ProfilefreezeUnfreeze = String.valueOf(jsonObject1.optBoolean("ProfilefreezeUnfreeze"));
                        // Logged so the freeze flag can be seen; the save button itself is driven
                        // by the status task, not by this value.
                        Log.e("Profile_Unfreeze_sta", "" + ProfilefreezeUnfreeze);


                        // Selects the spinner item for the server's occupation. "HOME_MAKER" or
                        // "HOME MAKER" selects index 3; any other value selects the entry that
                        // matches it ignoring case, e.g. "service" selects index 2. Unknown values
                        // leave the selection unchanged. getString throws if "motheroccupation" is
                        // missing, which skips the status fetch and hides the save button through
                        // the outer catch.
                        for (int i2 = 0; i2 < motherOccArray.length; i2++) {

                            if (jsonObject1.getString("motheroccupation").equalsIgnoreCase("HOME_MAKER") || jsonObject1.getString("motheroccupation").equalsIgnoreCase("HOME MAKER"))
                            {  spnOfMothOccupation.setSelection(3);}

                            else
                            {  String determinemotherOcc = jsonObject1.getString("motheroccupation");
                                if (determinemotherOcc.equalsIgnoreCase(motherOccArray[i2])) {
                                    spnOfMothOccupation.setSelection(i2);
                                }
                            }
                        }
                    }
                }
                // The status fetch runs only after this reply has been parsed, so its visibility
                // decision comes after the parse-failure hiding above.
                getStudentInstituteCourseStrengthDetails();
            } catch (Exception ex) {
                // Any exception while filling the form, including a missing required key, leaves
                // the save button hidden.
                ex.printStackTrace();
                saveProfile.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the student's profile status and decides whether saveProfile is shown, so a frozen
     * profile cannot be saved from this tab.
     */
    public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // A second "Loading data..." dialog, shown after the profile load has closed its own.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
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
        protected void onPostExecute(String response) {
            // The dialog is dismissed first, so it closes even when the reply is not JSON and the
            // method returns early.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                JSONObject responseObject = new JSONObject(response);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(response);
                // This endpoint's reply uses the key "error" rather than "isError"; if it is
                // missing, getBoolean throws and the outer catch leaves the button as it was.
                boolean isError = jsonObject.getBoolean("error");
                if (!isError) {
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
                        String profileStatus = "";
                        String unFreezRequest = "";
                        // Each element overwrites both values, so only the last element decides. A
                        // missing "profileStatus" throws into the inner catch, leaving the button
                        // unchanged.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject defaultCoursesMaster = jsonArray.getJSONObject(i);
                            profileStatus = defaultCoursesMaster.getString("profileStatus");
                            unFreezRequest = defaultCoursesMaster.has("unfreezRequestStudentProfile") ? defaultCoursesMaster.getString("unfreezRequestStudentProfile") : "";

                        }
                        // Shown only when the profile is not frozen ("false") and the unfreeze
                        // request is either "Accepted" or absent. Example: "true" with "Accepted",
                        // or an empty list (both values ""), falls to the final else and hides the
                        // button.
                        if (profileStatus.equalsIgnoreCase("false") && unFreezRequest.equalsIgnoreCase("Accepted")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (profileStatus.equalsIgnoreCase("false") && unFreezRequest.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (profileStatus.equalsIgnoreCase("true") && unFreezRequest.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.GONE);
                        } else if (profileStatus.equalsIgnoreCase("true") && unFreezRequest.equalsIgnoreCase("pending")) {
                            saveProfile.setVisibility(View.GONE);
                        } else {
                            // Every combination not matched above, including unknown status text,
                            // hides the button.
                            saveProfile.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Identical in request handling and visibility rules to
     * StudentInstituteCourseStrengthDetailsAsyncCall; it is only started by
     * getDummyStudentInstituteCourseStrengthDetails.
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
        protected void onPostExecute(String response) {
            // Closes the dialog before parsing, as the other tasks do.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                // Parsing only as a check: a reply that is not a JSON object is printed and the
                // method returns without changing the button.
                JSONObject responseObject = new JSONObject(response);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(response);
                // Same "error" key as the non-dummy status task; a missing key skips the
                // visibility change.
                boolean isError = jsonObject.getBoolean("error");
                if (!isError) {
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
                        String profileStatus = "";
                        String unFreezRequest = "";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject defaultCoursesMaster = jsonArray.getJSONObject(i);
                            profileStatus = defaultCoursesMaster.getString("profileStatus");
                            unFreezRequest = defaultCoursesMaster.has("unfreezRequestStudentProfile") ? defaultCoursesMaster.getString("unfreezRequestStudentProfile") : "";

                        }
                        // Same rule as above: visible only for status "false" with an unfreeze
                        // request of "Accepted" or none; any other pair hides the button.
                        if (profileStatus.equalsIgnoreCase("false") && unFreezRequest.equalsIgnoreCase("Accepted")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (profileStatus.equalsIgnoreCase("false") && unFreezRequest.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (profileStatus.equalsIgnoreCase("true") && unFreezRequest.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.GONE);
                        } else if (profileStatus.equalsIgnoreCase("true") && unFreezRequest.equalsIgnoreCase("pending")) {
                            saveProfile.setVisibility(View.GONE);
                        } else {
                            saveProfile.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }




}
