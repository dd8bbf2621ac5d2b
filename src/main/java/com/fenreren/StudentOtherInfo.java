/*
 * Shows and edits a student's doctor, blood group, food allergy, medical history, disability and
 * other-challenges details, and runs the save, freeze and unfreeze-request flow for the whole
 * student profile. onCreateView wires the views and starts a profile fetch. That fetch fills the
 * on-screen fields, keeps every other profile value in public String members, and then starts a
 * status fetch that decides which of the save/freeze row and the unfreeze-request button is shown.
 * Save and freeze post the stored members plus the on-screen values to one endpoint. Each request
 * runs in an AsyncTask that calls HttpClient.generateRequest off the main thread and handles the
 * JSON reply on it.
 */
package com.fenreren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
 * Registers itself as the click listener for three buttons and four radio buttons, as the
 * checked-change listener for both radio groups, and as the item-selected listener for the
 * learning-disability spinner. The physical-disability spinner gets its own anonymous listener in
 * onCreateView. Of the callbacks implemented here, only onClick and onItemSelected contain code.
 */
public class StudentOtherInfo extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    RadioGroup radioGroup;
    TextView lblSpecifyAllergy, txtwarning;
    /**
     * Profile values this screen does not display. Both profile loaders overwrite them from the
     * server reply, with "-" for any key the reply lacks. The save and freeze requests send them
     * back as they stand, so the rest of the profile goes out as it was last loaded, or as these
     * defaults if no load has completed.
     */
    public String isTemp = "", CbseRegistrationNo = "", fName = "", mName = "", lName = "";
    public String dob = "", Gender = "", placeOfBirth = "", nationality = "";
    public String aadharCard = "", motherTongue = "", religion = "", cast = "",subCast = "", category = "";
    public String address = "", schoolName = "", countryList = "", state = "";
    public  String studentcity = "", lastClassAttended = "", boardPattern = "";
    /**
     * fatherlastName starts as null, not "", as fatherEmail does two lines below. The loaders
     * replace both with either the reply value or "-" before the freeze checks read them in the
     * same pass.
     */
    public String fatherfirstName = "", fathermiddleName = "", fatherlastName = null, fathqualification = "";
    public String fathOccupation = "", yearOfPassing = "", fatherannulaincome = "";
    public String fatherContactNo = "", fatherEmail = null, stateId = "";
    public  String fatherOfficeAddress = "", fatherOfficeContactNo = "";
    public String emergencyGurdianfirstName = "", emergencyguardianmiddleName = "", emergencyGuardianlastName = "";
    public String emergencyGuardianContactNo = "",fatherSkillContribution = "",motherSkillContribution = "";
    /**
     * txtAgeasonMarch is filled from the reply key "studentage" and sent back under the key
     * "txtAgeasonMarch". The other three come back under their own names.
     */
    public String txtAgeasonMarch = "",pinCode ="",isNri="",visaTillDate="";
    EditText txtMedHistory;
    TextView lblSpecifyMedicalHistory;
    public String motherFirstName = "", motherMiddleName = "", motherLastName = "",motherqualification = "";
    public String motheroccupation = "",motheAnnualIncome = "";
    public String motherContactNo = "", motherEmailId = "", studentcityId = "";
    public String motherofficeAddress = "", motherofficePhoneNo = "";
    /**
     * edtmatherQual and spnOfMothOccupation are filled from the same reply keys as
     * motherqualification and motheroccupation. The requests send these two copies under
     * mothqualification and mothOccupation, while the freeze checks read the other pair.
     * ProfilefreezeUnfreeze holds "true" or "false" after a load and is only logged.
     */
    public String relationToChild = "",edtmatherQual = "",spnOfMothOccupation = "",ProfilefreezeUnfreeze = "";
    /**
     * Read by the freeze checks for the state and city rules; neither is sent in any request.
     */
    public String stateName = "", cityName = "";

    /**
     * txtSaveMessage and relativeLayout form the slide-down banner used by
     * getSaveMessageFromMotherDetails. The label views change text or visibility as their radio or
     * spinner changes.
     */
    TextView textView, txtSaveMessage, lblLearDisablity, lblPhyDisability, lblOtherPhysicalDisability,
            lblOtherLearningDisablity, lblFoodAllergy, lblMedicalHistory, txtMedInfo, txtFreezProfWarning;
    /**
     * Row with the save and freeze buttons. The status fetch shows it or hides it against
     * btnReqToUnfreeze, and a failed profile load hides it.
     */
    LinearLayout llSaveFreeze;
    RelativeLayout relativeLayout;
    Button btnSaveStudInfo, saveProfileFreeze, btnReqToUnfreeze;
    /**
     * rbnYes/rbnNo answer the food-allergy question and medRbnYes/medRbnNo the medical-history
     * one. Their click listeners, not the groups' checked-change listener, drive the screen.
     */
    RadioButton rbnYes, rbnNo, medRbnYes, medRbnNo;
    RadioGroup medRadioGroup;
    /**
     * The blood-group spinner's position and the two disability spinners' selected text go into
     * every save and freeze request.
     */
    Spinner spnBloodGroup, spnPhyDisablity, spnLearingDisablity;
    EditText txtAllergy, otherChallenges, edtLearDisablity, edtPhyDisablity;
    EditText DrFirstName, DrMiddleName, DrLastName, DrAddress, DrMobNo;
    /**
     * Order matters. Requests send the selected position, so A+ goes as "0" and O- as "7". Loading
     * matches the reply's bloodGroup text against these entries, ignoring case.
     */
    String[] bloodGroupArray = {"A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-"};
    /**
     * Index 0, "Select", is the spinner's default. Selecting "OTHERS" shows
     * lblOtherPhysicalDisability and edtPhyDisablity through the listener set in onCreateView.
     * Loading selects the entry equal to the reply's physicalDisability, ignoring case.
     */
    String[] physicalDisabilityDetailsArray = {
            "Select",
            "DYSLEXIA",
            "DYSGRAPHIA",
            "DYSCALCULLIA",
            "ADHD",
            "AUTISM",
            "OTHERS"
    };
    /**
     * Backs spnLearingDisablity. "OTHERS" shows the learning-disability detail field through
     * onItemSelected. Loading selects the entry equal to the reply's learningDisability, ignoring
     * case.
     */
    String[] learningDisabilityArray = {
            "Select",
            "VISUAL_IMPAIRMENT",
            "HEARING_IMPAIRMENT",
            "POLIO",
            "DIFFICULTY_IN_MOBILITY",
            "OTHERS"
    };
    String[] documentsTblHeading = {
            "Sr No.",
            "Document Name",
            "Upload",
            "Uploaded Document Name"
    };

    List<String> headingList,attachmentFileNameList;
    /**
     * Hold "TRUE" or "FALSE" for food allergy and medical history. Only onClick assigns them,
     * copying the radio state at the moment of the click. The programmatic setChecked calls during
     * loading leave them untouched. Every save and freeze path begins with a click through
     * onClick, so both are set before any request reads them.
     */
    String Flag, Flag1;
    ImageView imgClose;
    private static final int PICK_FILE_REQUEST = 1;
    LinearLayout medInfoLayout;

    TableLayout tblDocuments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_other_info, container, false);

        // txtwarning shows the single message from the latest failed save check. Each text watcher
        // below clears it once its own field gets text.
        txtwarning = (TextView) rootView.findViewById(R.id.txtwarning);
        txtwarning.setText("");

        // Written only by the freeze checks in DummyPersonalInformationAsyncCall, which blank it
        // when every rule passes.
        txtFreezProfWarning = (TextView) rootView.findViewById(R.id.txtFreezProfWarning);
        txtFreezProfWarning.setText("");
        relativeLayout = (RelativeLayout) rootView.findViewById(R.id.relativeLayout);
        txtSaveMessage = (TextView) rootView.findViewById(R.id.txtSaveMessage);
        // The five doctor fields are filled from the profile reply, checked on save and freeze,
        // and read straight from the views when either request is built.
        DrFirstName = (EditText) rootView.findViewById(R.id.DrFirstName);
        DrFirstName.setTextColor(Color.BLACK);
        DrMiddleName = (EditText) rootView.findViewById(R.id.DrMiddleName);
        DrMiddleName.setTextColor(Color.BLACK);
        DrLastName = (EditText) rootView.findViewById(R.id.DrLastName);
        DrLastName.setTextColor(Color.BLACK);
        DrAddress = (EditText) rootView.findViewById(R.id.DrAddress);
        DrAddress.setTextColor(Color.BLACK);
        DrMobNo = (EditText) rootView.findViewById(R.id.DrMobNo);
        DrMobNo.setTextColor(Color.BLACK);
        otherChallenges = (EditText) rootView.findViewById(R.id.otherChallenges);
        otherChallenges.setTextColor(Color.BLACK);
        lblSpecifyAllergy = (TextView) rootView.findViewById(R.id.lblSpecifyAllergy);
        // The allergy label and field start hidden to match rbnNo being checked below. onClick and
        // the profile loader show them when rbnYes is checked.
        lblSpecifyAllergy.setVisibility(View.GONE);
        txtAllergy = (EditText) rootView.findViewById(R.id.txtAllergy);
        txtAllergy.setVisibility(View.GONE);
        txtMedInfo = (TextView) rootView.findViewById(R.id.txtMedInfo);
        txtMedHistory = (EditText) rootView.findViewById(R.id.txtMedHistory);
        lblSpecifyMedicalHistory = (TextView) rootView.findViewById(R.id.lblSpecifyMedicalHistory);
        lblMedicalHistory = (TextView) rootView.findViewById(R.id.textView7);
        lblPhyDisability = (TextView) rootView.findViewById(R.id.lblPhysicalDisability);
        edtPhyDisablity = (EditText) rootView.findViewById(R.id.edtPhyDisablity);
        lblOtherPhysicalDisability = (TextView) rootView.findViewById(R.id.lblOtherPhysicalDisability);
        lblLearDisablity = (TextView) rootView.findViewById(R.id.lblLearDisablity);
        edtLearDisablity = (EditText) rootView.findViewById(R.id.edtLearDisablity);
        lblOtherLearningDisablity = (TextView) rootView.findViewById(R.id.lblOtherLearningDisablity);
        llSaveFreeze = (LinearLayout) rootView.findViewById(R.id.llSaveFreeze);
        btnSaveStudInfo = (Button) rootView.findViewById(R.id.btnSaveStudInfo);
        btnSaveStudInfo.setOnClickListener(this);
        saveProfileFreeze = (Button) rootView.findViewById(R.id.saveProfileFreeze);
        saveProfileFreeze.setOnClickListener(this);
        medInfoLayout = (LinearLayout) rootView.findViewById(R.id.medInfoLayout);
        lblFoodAllergy = (TextView) rootView.findViewById(R.id.lblFoodAllergy);
        rbnYes = (RadioButton) rootView.findViewById(R.id.rbnYes);
        rbnNo = (RadioButton) rootView.findViewById(R.id.rbnNo);
        medRbnYes = (RadioButton) rootView.findViewById(R.id.medRbnYes);
        medRbnNo = (RadioButton) rootView.findViewById(R.id.medRbnNo);
        // Both questions default to No until the loader sets them from the reply. setChecked does
        // not fire the click listeners attached here, so these calls leave Flag and Flag1 unset.
        rbnNo.setChecked(true);
        rbnYes.setOnClickListener(this);
        rbnNo.setOnClickListener(this);
        medRbnYes.setOnClickListener(this);
        medRbnNo.setOnClickListener(this);
        medRbnNo.setChecked(true);
        // Both groups report to the empty onCheckedChanged. The real handling comes from the
        // per-button click listeners above, which all route to onClick.
        radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        medRadioGroup = (RadioGroup) rootView.findViewById(R.id.medRadioGroup);
        medRadioGroup.setOnCheckedChangeListener(this);
        tblDocuments = (TableLayout) rootView.findViewById(R.id.tblDocuments);
        spnLearingDisablity = (Spinner) rootView.findViewById(R.id.spnLearingDisablity);
        // This spinner uses the fragment's own onItemSelected. The physical-disability spinner
        // below gets an anonymous listener with the same show/hide logic.
        spnLearingDisablity.setOnItemSelectedListener(this);
        spnPhyDisablity = (Spinner) rootView.findViewById(R.id.spnPhyDisablity);
        spnBloodGroup = (Spinner) rootView.findViewById(R.id.spnBloodGroup);

        // headingList is a modifiable copy of the document table headings, and
        // attachmentFileNameList starts empty.
        headingList = new ArrayList<>(Arrays.asList(documentsTblHeading));
        attachmentFileNameList = new ArrayList<>();

        // Each adapter wraps its array directly, so a spinner position is an index into that
        // array. spinner_item draws the closed spinner and dropdown_item the open list.
        ArrayAdapter aa1 = new ArrayAdapter(getActivity(), R.layout.spinner_item, bloodGroupArray);
        aa1.setDropDownViewResource(R.layout.dropdown_item);
        spnBloodGroup.setAdapter(aa1);


        ArrayAdapter aa2 = new ArrayAdapter(getActivity(), R.layout.spinner_item, physicalDisabilityDetailsArray);
        aa2.setDropDownViewResource(R.layout.dropdown_item);
        spnPhyDisablity.setAdapter(aa2);

        ArrayAdapter aa3 = new ArrayAdapter(getActivity(), R.layout.spinner_item, learningDisabilityArray);
        aa3.setDropDownViewResource(R.layout.dropdown_item);
        spnLearingDisablity.setAdapter(aa3);

        // Runs on every selection change, including those caused by the loader's setSelection, so
        // the detail field follows the selection whether the user chose it or the data did. Only
        // the text OTHERS, trimmed and ignoring case, shows the field. The save and freeze checks
        // also accept "other".
        spnPhyDisablity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spnPhyDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("OTHERS")) {
                    lblPhyDisability.setText(R.string.physical_disability);
                    lblOtherPhysicalDisability.setVisibility(View.VISIBLE);
                    edtPhyDisablity.setVisibility(View.VISIBLE);
                } else {
                    // Hiding edtPhyDisablity keeps its text, and that text is still sent as
                    // txtPhysicalDisability in both requests.
                    lblPhyDisability.setText("Physical Disability ");
                    lblOtherPhysicalDisability.setVisibility(View.GONE);
                    edtPhyDisablity.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Shown only when the status fetch reports a frozen profile with no pending unfreeze
        // request.
        btnReqToUnfreeze = (Button) rootView.findViewById(R.id.btnReqToUnfreeze);
        btnReqToUnfreeze.setOnClickListener(this);


        // Each watcher below resets its field's border and clears txtwarning once the field is
        // non-empty. Emptying the field again does not restore the warning border; only the next
        // failed save check does that.
        DrFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!DrFirstName.getText().toString().trim().isEmpty()) {
                    DrFirstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtwarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        DrLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!DrLastName.getText().toString().trim().isEmpty()) {
                    DrLastName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtwarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // For each edit, onTextChanged runs before afterTextChanged. The border set in
        // onTextChanged is therefore provisional, and the length rule in afterTextChanged decides
        // the final look.
        DrMobNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text satisfies the first operand, so this resets the border and
                // clears txtwarning for every non-empty value, whatever its length.
                if (!DrMobNo.getText().toString().trim().isEmpty() || DrMobNo.getText().toString().trim().length() == 10) {
                    DrMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtwarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Examples: "98765" (5 characters) gets the warning border and keeps focus, while
                // "" and "9876543210" get the normal border. Only the trimmed length is compared,
                // the same rule the save check applies to the doctor's number.
                if (DrMobNo.getText().toString().trim().length() == 0 || DrMobNo.getText().toString().trim().length() == 10) {
                    DrMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                } else {

                    DrMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    DrMobNo.requestFocus();
                }
            }
        });

        // The allergy detail is required only while rbnYes is checked. This watcher still clears
        // the warning as soon as text appears, whatever the radio state.
        txtAllergy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!txtAllergy.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    txtAllergy.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same clearing rule for the medical-history detail, which is required only while
        // medRbnYes is checked.
        txtMedHistory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!txtMedHistory.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    txtMedHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The two disability detail watchers follow the same pattern. Their fields are required
        // only while the matching spinner shows OTHERS or OTHER.
        edtPhyDisablity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!edtPhyDisablity.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    edtPhyDisablity.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtLearDisablity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!edtLearDisablity.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    edtLearDisablity.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The load starts only after every view and listener above exists. Its onPostExecute
        // writes into these views, and the spinner listeners must already be attached when it
        // calls setSelection.
        getStudentMotherDetails();

        return rootView;
    }

    /**
     * Starts the profile load that fills this screen. It reads base_url, authToken and studentId
     * from the "authDetails" preferences, each defaulting to "", and posts authToken and studentId
     * to getStudentAllProfileInfoForSchool.htm. PersonalInformationAsyncCall handles the reply and
     * then starts the freeze-status fetch. getDummyStudentDetails builds the same request for the
     * freeze checks.
     */
    public void getStudentMotherDetails() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        PersonalInformationAsyncCall authLoginAsyncCall = new PersonalInformationAsyncCall();

        // Request descriptor passed to HttpClient.generateRequest: the URL, the HTTP method, then
        // two flags that HttpClient reads. With no stored base_url the URL is just the path.
        String[] parameters = {
                sharedPreferences.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm",
                "POST",
                "true",
                "true"};

        // Keys and values are paired by position, so both arrays must stay the same length and
        // order.
        String[] textFieldKeys = {
                "authToken",
                "studentId",
        };

        String[] textFieldValues = {
                sharedPreferences.getString("authToken", ""),
                sharedPreferences.getString("studentId", ""),

        };
        // THREAD_POOL_EXECUTOR lets this request run alongside others instead of queuing behind
        // them on AsyncTask's serial default executor.
        authLoginAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters, textFieldKeys, textFieldValues);
    }

    /**
     * Left empty. Radio changes are handled in onClick, which the individual radio buttons call.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * Shared click handler for three buttons and four radio buttons. Every call first syncs the
     * allergy and medical-history labels, fields and Flag/Flag1 with the current radio state, then
     * dispatches on the clicked view's id. Radio clicks match no case and end after that sync.
     * Because the sync comes first, a save or freeze always carries flags that match what the
     * screen shows.
     */
    @Override
    public void onClick(View view) {

        if (rbnYes.isChecked()) {
            // lblFoodAllergy alternates between the food_allergy string resource and the plain
            // text "Food Allergy"; the loader switches between the same pair.
            lblFoodAllergy.setText(R.string.food_allergy);
            Flag = "TRUE";
            lblSpecifyAllergy.setVisibility(View.VISIBLE);
            txtAllergy.setVisibility(View.VISIBLE);
        } else {
            // Hiding txtAllergy keeps its text, and that text is still sent as foodAllergyDetail
            // alongside Flag "FALSE".
            lblFoodAllergy.setText("Food Allergy");
            Flag = "FALSE";
            txtAllergy.setVisibility(View.GONE);
            lblSpecifyAllergy.setVisibility(View.GONE);
        }

        if (medRbnYes.isChecked()) {
            Flag1 = "TRUE";
            lblSpecifyMedicalHistory.setVisibility(View.VISIBLE);
            // The medical-history label switches between the medical_history resource and plain
            // text, as the allergy label does above.
            lblMedicalHistory.setText(R.string.medical_history);
            txtMedHistory.setVisibility(View.VISIBLE);
        } else {
            Flag1 = "FALSE";
            lblMedicalHistory.setText("Medical History ");
            txtMedHistory.setVisibility(View.GONE);
            lblSpecifyMedicalHistory.setVisibility(View.GONE);
        }
        // txtMedInfo gets a new listener on each call of onClick, replacing the previous one. Once
        // set, a tap shows medInfoLayout, and nothing in this class hides it again.
        txtMedInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                medInfoLayout.setVisibility(View.VISIBLE);
            }
        });

        switch (view.getId()) {
            case R.id.btnReqToUnfreeze:

                // Asks for confirmation first. Nothing is sent if the user taps Cancel.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                alertDialog.setMessage("Do you want to unfreeze profile?");
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // Posts authToken, studentId and status "pending" to
                            // unfreezRequestSend.htm. On success,
                            // UnFreezeStudentCallDetailsAsyncCall refreshes the status, and while
                            // the status reads true with pending, both the request button and the
                            // save row are hidden.
                            SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                            UnFreezeStudentCallDetailsAsyncCall authLoginAsyncCall = new UnFreezeStudentCallDetailsAsyncCall();

                            String[] parameters = {
                                    sharedPreferences.getString("base_url", "") + "/api/unfreezRequestSend.htm",
                                    "POST",
                                    "true",
                                    "true"};
                            String[] textFieldKeys = {
                                    "authToken",
                                    "studentId",
                                    "status"

                            };

                            String[] textFieldValues = {
                                    sharedPreferences.getString("authToken", ""),
                                    sharedPreferences.getString("studentId", ""),
                                    "pending"
                            };

                            authLoginAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters, textFieldKeys, textFieldValues);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
                break;

            // The checks stop at the first failure. That failure sets txtwarning, draws the
            // warning border and moves focus to the field. The order is: doctor first name, doctor
            // last name, doctor phone (empty or exactly 10 trimmed characters), allergy detail if
            // rbnYes, medical history if medRbnYes, then the two OTHERS detail fields. A field
            // still holding the loader's "-" passes these checks.
            case R.id.btnSaveStudInfo:

                if (DrFirstName.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("Please enter first name..!!");
                    DrFirstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    DrFirstName.requestFocus();
                } else if (DrLastName.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("Please enter last name..!!");
                    DrLastName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    DrLastName.requestFocus();
                } else if (!(DrMobNo.getText().toString().trim().length() == 0 || DrMobNo.getText().toString().trim().length() == 10)) {
                    txtwarning.setText("Please enter 10 digit doctor's phone number..!!");
                    DrMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    DrMobNo.requestFocus();
                } else if (rbnYes.isChecked() && txtAllergy.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("Please enter allergy details..!!");
                    txtAllergy.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    txtAllergy.requestFocus();
                } else if (medRbnYes.isChecked() && txtMedHistory.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("Please enter medical history..!!");
                    txtMedHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    txtMedHistory.requestFocus();

                } else if ((spnPhyDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("others") || spnPhyDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("other")) && edtPhyDisablity.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("Please enter physical disability..!!");
                    edtPhyDisablity.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    edtPhyDisablity.requestFocus();
                } else if ((spnLearingDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("others") || spnLearingDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("other")) && (edtLearDisablity.getText().toString().trim().isEmpty())) {
                    txtwarning.setText("Please enter learning disability..!!");
                    edtLearDisablity.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    edtLearDisablity.requestFocus();
                } else {

                    try {
                        // Posts the full profile to studentProfileDeatilForSchool.htm. The stored
                        // members supply everything this screen does not edit, and the views
                        // supply the doctor, blood group, allergy, disability, medical and
                        // other-challenges values as they stand now.
                        SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                        SaveStudentDetailsAsyncCall authLoginAsyncCall = new SaveStudentDetailsAsyncCall();


                        String[] parameters = {
                                sharedPreferences.getString("base_url", "") + "/api/studentProfileDeatilForSchool.htm",
                                "POST",
                                "true",
                                "true"};
                        // 73 keys, paired by position with textFieldValues below. Adding or
                        // removing a field means changing both arrays at the same position;
                        // otherwise every later value lands under the wrong key.
                        String[] textFieldKeys = {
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
                                "doctorfirstName",
                                "doctormiddleName",
                                "doctorlastName",
                                "doctorAddress",
                                "doctorNo",
                                "studbloodgrp",
                                "FoodAllergy",
                                "foodAllergyDetail",
                                "learningdisability",
                                "physicaldisability",
                                "medicalHistory",
                                "medicalHistoryDetail",
                                "otherChallenges",
                                "fatherSkillContribution",
                                "motherSkillContribution",
                                "txtLearningDisability",
                                "txtPhysicalDisability",
                                "txtAgeasonMarch",
                                "pinCode",
                                "isNri",
                                "visaTillDate"
                        };

                        // The third value is the literal text "isTemp", not the isTemp member. The
                        // freeze request puts "isPerm" in this slot, and that is the only
                        // difference between the two bodies. studentcity is sent under both
                        // studentcity and studentcityId. studbloodgrp carries the spinner
                        // position, e.g. "2" for B+, while the disability keys carry the selected
                        // text, e.g. "Select".
                        String[] textFieldValues = {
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
                                motherFirstName,
                                motherMiddleName,
                                motherLastName,
                                fathqualification,
                                fathOccupation,
                                edtmatherQual,
                                yearOfPassing,
                                spnOfMothOccupation,
                                fatherannulaincome,
                                motheAnnualIncome,
                                fatherContactNo,
                                motherContactNo,
                                fatherEmail,
                                motherEmailId,
                                stateId,
                                studentcity,
                                fatherOfficeAddress,
                                motherofficeAddress,
                                fatherOfficeContactNo,
                                motherofficePhoneNo,
                                emergencyGurdianfirstName,
                                emergencyguardianmiddleName,
                                emergencyGuardianlastName,
                                relationToChild,
                                emergencyGuardianContactNo,
                                DrFirstName.getText().toString(),
                                DrMiddleName.getText().toString(),
                                DrLastName.getText().toString(),
                                DrAddress.getText().toString(),
                                DrMobNo.getText().toString(),
                                String.valueOf(spnBloodGroup.getSelectedItemPosition()),
                                Flag,
                                txtAllergy.getText().toString(),
                                String.valueOf(spnLearingDisablity.getSelectedItem()),
                                String.valueOf(spnPhyDisablity.getSelectedItem()),
                                Flag1,
                                txtMedHistory.getText().toString(),
                                otherChallenges.getText().toString(),
                                fatherSkillContribution,
                                motherSkillContribution,
                                edtLearDisablity.getText().toString(),
                                edtPhyDisablity.getText().toString(),
                                txtAgeasonMarch,
                                pinCode,
                                isNri,
                                visaTillDate
                        };
                        // The request runs in the background, and the Log.e calls below run right
                        // after it is queued, without waiting for its result.
                        authLoginAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters, textFieldKeys, textFieldValues);

                        Log.e("fatherfirstName=:", "" + fatherfirstName);
                        Log.e("fathermiddleName=:", "" + fathermiddleName);
                        Log.e("fatherlastName=:", "" + fatherlastName);
                        Log.e("motherFirstName=:", "" + motherFirstName);
                        Log.e("motherMiddleName=:", "" + motherMiddleName);
                        Log.e("motherLastName=:", "" + motherLastName);
                        Log.e("fathqualification=:", "" + fathqualification);
                        Log.e("fathOccupation=:", "" + fathOccupation);
                        Log.e("edtmatherQual=:", "" + edtmatherQual);
                        Log.e("yearOfPassing=:", "" + yearOfPassing);
                        Log.e("spnOfMothOccupation=:", "" + spnOfMothOccupation);
                        Log.e("fatherannulaincome=:", "" + fatherannulaincome);
                        Log.e("motheAnnualIncome=:", "" + motheAnnualIncome);
                        Log.e("fatherContactNo=:", "" + fatherContactNo);
                        Log.e("motherContactNo=:", "" + motherContactNo);
                        Log.e("fatherEmail=:", "" + fatherEmail);
                        Log.e("motherEmailId=:", "" + motherEmailId);
                        Log.e("stateId=:", "" + stateId);
                        Log.e("studentcity=:", "" + studentcity);
                        Log.e("fatherOfficeAddress=:", "" + fatherOfficeAddress);
                        Log.e("motherofficeAddress=:", "" + motherofficeAddress);
                        Log.e("fatherOfficeContactNo=:", "" + fatherOfficeContactNo);
                        Log.e("motherofficePhoneNo=:", "" + motherofficePhoneNo);
                        Log.e("emergencyGurdianfirstName", "" + emergencyGurdianfirstName);
                        Log.e("emergencyguardianmiddleName", "" + emergencyguardianmiddleName);
                        Log.e("emergencyGuardianlastName", "" + emergencyGuardianlastName);
                        Log.e("relationToChild=:", "" + relationToChild);
                        Log.e("emergencyGuardianContactNo=:", "" + emergencyGuardianContactNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Freezing ignores the values currently stored. It refetches the whole profile first,
            // and DummyPersonalInformationAsyncCall checks that fresh copy and asks for
            // confirmation before anything is sent.
            case R.id.saveProfileFreeze:
                Log.e("freezschname=",""+schoolName);
                getDummyStudentDetails();

                break;

        }
    }

    /**
     * Refetches the profile with the same endpoint and body as getStudentMotherDetails but passes
     * the reply to DummyPersonalInformationAsyncCall. That task refreshes the stored members
     * without writing any view, then runs the freeze checks. Called from the saveProfileFreeze
     * branch of onClick.
     */
    public void getDummyStudentDetails() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        DummyPersonalInformationAsyncCall authLoginAsyncCall = new DummyPersonalInformationAsyncCall();

        String[] parameters = {
                sharedPreferences.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm",
                "POST",
                "true",
                "true"};

        String[] textFieldKeys = {
                "authToken",
                "studentId",
        };

        String[] textFieldValues = {
                sharedPreferences.getString("authToken", ""),
                sharedPreferences.getString("studentId", ""),

        };
        authLoginAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters, textFieldKeys, textFieldValues);
    }

    /**
     * Handles the profile reply for a freeze attempt. Unlike PersonalInformationAsyncCall, it
     * never writes the doctor, allergy, disability or medical views. The checks for those fields
     * read whatever the screen shows now, while every other check reads the freshly loaded
     * members.
     */
    public class DummyPersonalInformationAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable spinner dialog that blocks the screen until the reply arrives.
            // getActivity() must be non-null, so the task has to start while the fragment is
            // attached.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            // generateRequest receives the three arrays in the order given to executeOnExecutor:
            // parameters, keys, values. Its String result goes to onPostExecute on the main
            // thread.
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            // The dialog is dismissed before any parsing, so it closes on every path, including
            // the early return below.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // Parse check only. If the reply is not a JSON object, the freeze attempt ends here
            // with no warning on screen.
            try {
                JSONObject jsonObject = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                // getBoolean throws when isError is absent or cannot be read as a boolean. That
                // lands in the outer catch and ends the attempt without a message.
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("studentFormDetails");
                    // The checks and the confirmation dialog run once per element, each after that
                    // element's values have overwritten the members. One element gives one check
                    // pass and at most one dialog; an empty array does nothing.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // Any key missing from the element leaves "-" in the member, and the
                        // checks below treat that the same as an empty value.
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
                        Log.e("freezlastClassAttended=","" + lastClassAttended);
                        boardPattern = jsonObject1.has("boardPattern") ? jsonObject1.getString("boardPattern") : "-";
                        fatherfirstName = jsonObject1.has("fatherFirstName") ? jsonObject1.getString("fatherFirstName") : "-";
                        fathermiddleName = jsonObject1.has("fatherMiddleName") ? jsonObject1.getString("fatherMiddleName") : "-";
                        // The reply key read here is "fatherlasteName", and a reply spelling it
                        // any other way leaves "-".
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

                        // These copies feed the mothqualification and mothOccupation request
                        // slots; the freeze rules read motherqualification and motheroccupation
                        // instead.
                        edtmatherQual = jsonObject1.has("motherqualification") ? jsonObject1.getString("motherqualification") : "-";
                        spnOfMothOccupation = jsonObject1.has("motheroccupation") ? jsonObject1.getString("motheroccupation") : "-";
                        // stateId and studentcityId take the same "state" and "city" values as
                        // state and studentcity.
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

                        // stateName and cityName are loaded only by this task, so the state and
                        // city rules are evaluated only against a fresh freeze fetch.
                        stateName = jsonObject1.has("stateName") ? jsonObject1.getString("stateName") : "-";
                        cityName = jsonObject1.has("cityName") ? jsonObject1.getString("cityName") : "-";

                        Log.e("state===========>", "" + state);
                        Log.e("stateName===========>", "" + stateName);

                        // Every required profile field must be filled before the profile may be frozen
                            if (fName.trim().equalsIgnoreCase("") || fName.trim().equalsIgnoreCase("-")) {
                                // Only the first failing rule writes its message, so a user with
                                // several gaps fixes them one per attempt. The order of these
                                // branches decides which gap is reported first.
                                txtFreezProfWarning.setText("Please enter first name..!!");

                            }
                            else if (lName.trim().equalsIgnoreCase("") || lName.trim().equalsIgnoreCase("-")) {
                                txtFreezProfWarning.setText("Please enter last name..!!");

                            }
                             else if (dob.trim().equalsIgnoreCase("") || dob.trim().equalsIgnoreCase("-")) {
                                txtFreezProfWarning.setText("Please enter date of birth..!!");

                            }
                             else if (placeOfBirth.trim().equalsIgnoreCase("") || placeOfBirth.trim().equalsIgnoreCase("-")) {
                                txtFreezProfWarning.setText("Please enter place of birth..!!");

                            }
                             else if (nationality.trim().equalsIgnoreCase("") || nationality.trim().equalsIgnoreCase("-")) {
                                // From nationality through category and mother tongue, the values
                                // are whatever the reply holds, so an ID such as religionId counts
                                // as filled when it is neither "" nor "-".
                                txtFreezProfWarning.setText("Please select nationality..!!");

                            }
                            else if(religion.trim().equalsIgnoreCase("") || religion.trim().equalsIgnoreCase("-")){
                                    txtFreezProfWarning.setText("Please select religion..!!");

                                }
                                else if (cast.trim().equalsIgnoreCase("") || cast.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select caste..!!");

                                }
                                else if (category.trim().equalsIgnoreCase("") || category.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select category..!!");

                                }
                                else if (motherTongue.trim().equalsIgnoreCase("") || motherTongue.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select mother tongue..!!");

                                }
                                else if (subCast.trim().equalsIgnoreCase("") || subCast.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select sub caste..!!");

                                }
                                else if (address.trim().equalsIgnoreCase("") || address.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please enter address..!!");

                                }
                                else if (pinCode.trim().equalsIgnoreCase("") || pinCode.trim().equalsIgnoreCase("-") || pinCode.trim().length() < 6) {
                                    // Needs at least six trimmed characters. "41100" fails,
                                    // "411001" passes, and longer values also pass because only
                                    // the length is compared.
                                    txtFreezProfWarning.setText("Please enter six digit pincode..!!");

                                }
                                else if (Gender.trim().equalsIgnoreCase("") || Gender.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select gender..!!");

                                }
                                else if (schoolName.trim().equalsIgnoreCase("") || schoolName.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please enter school name..!!");

                                }
                                else if (stateName.trim().equalsIgnoreCase("") || stateName.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select state..!!");

                                }
                                else if (cityName.trim().equalsIgnoreCase("") || cityName.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select city..!!");

                                }
                                else if (lastClassAttended.trim().equalsIgnoreCase("") || lastClassAttended.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select last class attended..!!");

                                }
                                else if (boardPattern.trim().equalsIgnoreCase("") || boardPattern.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select board/pattern..!!");

                                }
                                else if (yearOfPassing.trim().equalsIgnoreCase("") || yearOfPassing.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select year of passing..!!");

                                }
                                else if (fatherfirstName.trim().equalsIgnoreCase("") || fatherfirstName.trim().equalsIgnoreCase("-")) {
                                    // The father name rules check first and last name only;
                                    // fathermiddleName may be empty.
                                    txtFreezProfWarning.setText("Please father first name..!!");

                                }
                                else if (fatherlastName.trim().equalsIgnoreCase("") || fatherlastName.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please father last name..!!");

                                }
                                 else if (motherFirstName.trim().equalsIgnoreCase("") || motherFirstName.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please enter mother first name..!!");

                                }
                                else if (motherLastName.trim().equalsIgnoreCase("") || motherLastName.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please enter mother last name..!!");

                                }
                                else if (fathqualification.trim().equalsIgnoreCase("") || fathqualification.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please enter father qualification..!!");

                                }
                                else if (fathOccupation.trim().equalsIgnoreCase("") || fathOccupation.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please select father occupation..!!");

                                }
                                else if (fatherannulaincome.trim().equalsIgnoreCase("") || fatherannulaincome.trim().equalsIgnoreCase("-") || fatherannulaincome.trim().length() <1) {
                                    txtFreezProfWarning.setText("Please father annual income..!!");

                                }
                                else if (fatherContactNo.trim().equalsIgnoreCase("") || fatherContactNo.trim().equalsIgnoreCase("-") || fatherContactNo.trim().length() < 10) {
                                    txtFreezProfWarning.setText("Please enter father mobile number..!!");

                                }
                                else if (fatherEmail.trim().equalsIgnoreCase("") || fatherEmail.trim().equalsIgnoreCase("-") || !fatherEmail.trim().matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
                                    txtFreezProfWarning.setText("Please enter father email id..!!");

                                }
                                else if (fatherOfficeAddress.trim().equalsIgnoreCase("") || fatherOfficeAddress.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please father office address..!!");

                                }
                                else if (fatherOfficeContactNo.trim().equalsIgnoreCase("") || fatherOfficeContactNo.trim().equalsIgnoreCase("-") || fatherOfficeContactNo.trim().length() < 10) {
                                    txtFreezProfWarning.setText("Please enter father office contact number..!!");

                                }
                                else if (emergencyGurdianfirstName.trim().equalsIgnoreCase("") || emergencyGurdianfirstName.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please enter guardian first name..!!");

                                }
                                else if (emergencyGuardianlastName.trim().equalsIgnoreCase("") || emergencyGuardianlastName.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please enter guardian last name..!!");

                                }
                                else if (emergencyGuardianContactNo.trim().equalsIgnoreCase("") || emergencyGuardianContactNo.trim().equalsIgnoreCase("-") || emergencyGuardianContactNo.trim().length() < 10) {
                                    txtFreezProfWarning.setText("Please enter guardian mobile number..!!");

                                }
                                else if (relationToChild.trim().equalsIgnoreCase("") || relationToChild.trim().equalsIgnoreCase("-")) {
                                    txtFreezProfWarning.setText("Please enter guardian relation with child..!!");

                                }
                            else if (motherqualification.trim().equalsIgnoreCase("") || motherqualification.trim().equalsIgnoreCase("-")) {
                                txtFreezProfWarning.setText("Please enter mother qualification..!!");

                            }
                            else if (motheroccupation.trim().equalsIgnoreCase("") || motheroccupation.trim().equalsIgnoreCase("-")) {
                                txtFreezProfWarning.setText("Please select mothet occupation..!!");

                            }

                             else if (motheAnnualIncome.trim().equalsIgnoreCase("") || motheAnnualIncome.trim().equalsIgnoreCase("-")) {
                                 txtFreezProfWarning.setText("Please enter mother annual income..!!");

                             }
                             else if (motherContactNo.trim().equalsIgnoreCase("") || motherContactNo.trim().equalsIgnoreCase("-") || motherContactNo.trim().length() < 10) {
                                 txtFreezProfWarning.setText("Please enter mother mobile number..!!");

                             }
                             else if (motherqualification.trim().equalsIgnoreCase("") || motherqualification.trim().equalsIgnoreCase("-")) {
                                 txtFreezProfWarning.setText("Please enter mother qualification..!!");

                             }
                             else if (motherEmailId.trim().equalsIgnoreCase("") || motherEmailId.trim().equalsIgnoreCase("-") || !motherEmailId.trim().matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")) {
                                 txtFreezProfWarning.setText("Please enter mother email id..!!");

                             }
                             else if (motherofficeAddress.trim().equalsIgnoreCase("") || motherofficeAddress.trim().equalsIgnoreCase("-")) {
                                 txtFreezProfWarning.setText("Please enter mother office address..!!");

                            }
                            else if (motherofficePhoneNo.trim().equalsIgnoreCase("") || motherofficePhoneNo.trim().equalsIgnoreCase("-") || motherofficePhoneNo.trim().length() < 10) {
                                txtFreezProfWarning.setText("Please enter mother office number..!!");

                            }
                            else if (DrFirstName.getText().toString().trim().equalsIgnoreCase("") || DrFirstName.getText().toString().trim().equalsIgnoreCase("-")) {
                                txtFreezProfWarning.setText("Please enter doctor first name..!!");

                            }
                            else if (DrLastName.getText().toString().trim().equalsIgnoreCase("") || DrLastName.getText().toString().trim().equalsIgnoreCase("-")) {
                                txtFreezProfWarning.setText("Please enter doctor last name..!!");

                            }
                            else if (rbnYes.isChecked() && (txtAllergy.getText().toString().trim().equalsIgnoreCase("") || txtAllergy.getText().toString().trim().equalsIgnoreCase("-"))) {
                                txtFreezProfWarning.setText("Please enter food allergy details..!!");

                            }
                            else if (medRbnYes.isChecked() && (txtMedHistory.getText().toString().trim().isEmpty() || txtMedHistory.getText().toString().trim().equalsIgnoreCase("-"))) {
                                txtFreezProfWarning.setText("Please enter medical history..!!");

                            } else if ((spnPhyDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("others") || spnPhyDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("other")) && (edtPhyDisablity.getText().toString().trim().isEmpty() || edtPhyDisablity.getText().toString().trim().equalsIgnoreCase("-"))) {
                                txtFreezProfWarning.setText("Please enter physical disability..!!");

                            } else if ((spnLearingDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("others") || spnLearingDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("other")) && (edtLearDisablity.getText().toString().trim().isEmpty() || edtLearDisablity.getText().toString().trim().equalsIgnoreCase("-"))) {
                                txtFreezProfWarning.setText("Please enter learning disability..!!");

                            }
                            else if (spnBloodGroup.getSelectedItem().toString().equalsIgnoreCase("")) {
                                txtFreezProfWarning.setText("Please enter blood group..!!");

                            }
                            else {
                                // All rules passed. The warning is cleared, and the confirmation
                                // dialog is the last chance to back out before the freeze request
                                // is sent.
                                txtFreezProfWarning.setText("");

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                                alertDialog.setMessage("Once profile get freeze, you will not able to change any information.");
                                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        try {
                                            // Sends the same 73-entry body as a save, with
                                            // "isPerm" instead of "isTemp" in the third slot. The
                                            // members come from the refetch just done. The doctor,
                                            // allergy, disability and medical values are read from
                                            // the views when Ok is tapped.
                                            SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                            FreezeStudentDetailsAsyncCall authLoginAsyncCall = new FreezeStudentDetailsAsyncCall();


                                            String[] parameters = {
                                                    sharedPreferences.getString("base_url", "") + "/api/studentProfileDeatilForSchool.htm",
                                                    "POST",
                                                    "true",
                                                    "true"};
                                            String[] textFieldKeys = {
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
                                                    "doctorfirstName",
                                                    "doctormiddleName",
                                                    "doctorlastName",
                                                    "doctorAddress",
                                                    "doctorNo",
                                                    "studbloodgrp",
                                                    "FoodAllergy",
                                                    "foodAllergyDetail",
                                                    "learningdisability",
                                                    "physicaldisability",
                                                    "medicalHistory",
                                                    "medicalHistoryDetail",
                                                    "otherChallenges",
                                                    "fatherSkillContribution",
                                                    "motherSkillContribution",
                                                    "txtLearningDisability",
                                                    "txtPhysicalDisability",
                                                    "txtAgeasonMarch",
                                                    "pinCode",
                                                    "isNri",
                                                    "visaTillDate"
                                            };

                                            String[] textFieldValues = {
                                                    sharedPreferences.getString("authToken", ""),
                                                    sharedPreferences.getString("studentId", ""),
                                                    "isPerm",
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
                                                    motherFirstName,
                                                    motherMiddleName,
                                                    motherLastName,
                                                    fathqualification,
                                                    fathOccupation,
                                                    edtmatherQual,
                                                    yearOfPassing,
                                                    spnOfMothOccupation,
                                                    fatherannulaincome,
                                                    motheAnnualIncome,
                                                    fatherContactNo,
                                                    motherContactNo,
                                                    fatherEmail,
                                                    motherEmailId,
                                                    stateId,
                                                    studentcity,
                                                    fatherOfficeAddress,
                                                    motherofficeAddress,
                                                    fatherOfficeContactNo,
                                                    motherofficePhoneNo,
                                                    emergencyGurdianfirstName,
                                                    emergencyguardianmiddleName,
                                                    emergencyGuardianlastName,
                                                    relationToChild,
                                                    emergencyGuardianContactNo,
                                                    DrFirstName.getText().toString(),
                                                    DrMiddleName.getText().toString(),
                                                    DrLastName.getText().toString(),
                                                    DrAddress.getText().toString(),
                                                    DrMobNo.getText().toString(),
                                                    String.valueOf(spnBloodGroup.getSelectedItemPosition()),
                                                    Flag,
                                                    txtAllergy.getText().toString(),
                                                    String.valueOf(spnLearingDisablity.getSelectedItem()),
                                                    String.valueOf(spnPhyDisablity.getSelectedItem()),
                                                    Flag1,
                                                    txtMedHistory.getText().toString(),
                                                    otherChallenges.getText().toString(),
                                                    fatherSkillContribution,
                                                    motherSkillContribution,
                                                    edtLearDisablity.getText().toString(),
                                                    edtPhyDisablity.getText().toString(),
                                                    txtAgeasonMarch,
                                                    pinCode,
                                                    isNri,
                                                    visaTillDate
                                            };

                                            authLoginAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters, textFieldKeys, textFieldValues);

                                        } catch (Exception e) {
                                            // A failure while building the request is only
                                            // printed, and the dialog has already closed.
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // Cancel sends nothing and leaves txtFreezProfWarning blank.
                                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });

                                AlertDialog alertDialog1 = alertDialog.create();
                                alertDialog1.show();
                            }

                    }
                }

            } catch (Exception e) {
                // Any exception in the checks or in reading the reply ends the attempt here, with
                // no message on screen.
                e.printStackTrace();
            }
        }

    }

    /**
     * Fetches the freeze status and sets which controls are shown. It posts only authToken to
     * fetchInstituteCourseStrengthOfStudentNew.htm, and
     * StudentInstituteCourseStrengthDetailsAsyncCall handles the reply. Callers are a completed
     * profile load, a successful freeze, a successful unfreeze request, and the No button of the
     * save dialog. Exceptions while building the request are printed, and nothing is sent.
     */
    private void getStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            StudentInstituteCourseStrengthDetailsAsyncCall authLoginAsyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();


            String[] parameters = {
                    sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
                    "POST",
                    "true",
                    "true"};
            String[] textFieldKeys = {
                    "authToken"
            };

            String[] textFieldValues = {
                    sharedPreferences.getString("authToken", "")
            };


            authLoginAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, parameters, textFieldKeys, textFieldValues);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the status reply into the visibility of llSaveFreeze and btnReqToUnfreeze.
     */
    public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Same blocking spinner dialog as the other tasks. It appears over whatever dialog or
            // toast triggered the refresh.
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
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // If the reply cannot be parsed, the controls keep their current visibility.
            try {
                JSONObject jsonObject = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }


            try {
                JSONObject jsonObject = new JSONObject(s);
                // This reply reports failure under "error", not "isError" as the other replies do.
                // An absent key throws into the outer catch.
                if (!jsonObject.getBoolean("error")) {

                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("stuInstituteCourStrengthDetailsList");
                        String profileStatus = "";
                        String unfreezStatus = "";

                        // Each element overwrites both strings, so only the last element decides.
                        // profileStatus is read with getString, so an element without it throws
                        // into the inner catch and the visibility stays unchanged. The unfreeze
                        // key defaults to "".
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                            profileStatus = jsonObject1.getString("profileStatus");
                            unfreezStatus = jsonObject1.has("unfreezRequestStudentProfile") ? jsonObject1.getString("unfreezRequestStudentProfile") : "";


                        }
                        // Decision table, ignoring case: false with Accepted or "" shows the
                        // save/freeze row and hides the request button. True with Accepted or ""
                        // does the reverse. True with pending hides both, so no second request can
                        // be sent while one is open. Any other pair, such as false with pending,
                        // leaves both views as they were.
                        if (profileStatus.equalsIgnoreCase("false") && unfreezStatus.equalsIgnoreCase("Accepted")) {
                            llSaveFreeze.setVisibility(View.VISIBLE);
                            btnReqToUnfreeze.setVisibility(View.GONE);
                        } else if (profileStatus.equalsIgnoreCase("false") && unfreezStatus.equalsIgnoreCase("")) {
                            llSaveFreeze.setVisibility(View.VISIBLE);
                            btnReqToUnfreeze.setVisibility(View.GONE);


                        } else if (profileStatus.equalsIgnoreCase("true") && unfreezStatus.equalsIgnoreCase("Accepted")) {
                            llSaveFreeze.setVisibility(View.GONE);
                            btnReqToUnfreeze.setVisibility(View.VISIBLE);
                        } else if (profileStatus.equalsIgnoreCase("true") && unfreezStatus.equalsIgnoreCase("")) {
                            llSaveFreeze.setVisibility(View.GONE);
                            btnReqToUnfreeze.setVisibility(View.VISIBLE);
                        } else if (profileStatus.equalsIgnoreCase("true") && unfreezStatus.equalsIgnoreCase("pending")) {
                            llSaveFreeze.setVisibility(View.GONE);
                            btnReqToUnfreeze.setVisibility(View.GONE);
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Item-selected callback for the learning-disability spinner, the only spinner given this
     * listener. It reads the spinner field directly rather than the parent argument, and toggles
     * the OTHERS label and detail field as the physical spinner's listener does. Hiding the field
     * keeps its text, which is still sent as txtLearningDisability.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (spnLearingDisablity.getSelectedItem().toString().trim().equalsIgnoreCase("OTHERS")) {
            lblLearDisablity.setText(R.string.learning_disability);
            lblOtherLearningDisablity.setVisibility(View.VISIBLE);
            edtLearDisablity.setVisibility(View.VISIBLE);
            Log.e("edtLearDisablity",""+edtLearDisablity+" ");
        } else {
            lblLearDisablity.setText("Learning Disability ");
            lblOtherLearningDisablity.setVisibility(View.GONE);
            edtLearDisablity.setVisibility(View.GONE);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Handles the initial profile reply. It stores every profile value in the members, fills the
     * doctor, allergy, medical history, disability and blood-group views, and then starts the
     * freeze-status fetch.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Blocks the screen while the first load runs, so the user cannot save before the
            // stored members are filled.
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
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // Parse check only. A null or non-JSON reply leaves the form at its defaults, hides
            // llSaveFreeze, and the status fetch is not started.
            try {
                JSONObject jsonObject = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                llSaveFreeze.setVisibility(View.GONE);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (!jsonObject.getBoolean("isError")) {
                    // A missing studentFormDetails array throws into the outer catch. Each element
                    // overwrites the members and views, so the last element is what remains on
                    // screen.
                    JSONArray jsonArray = jsonObject.getJSONArray("studentFormDetails");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // These log the members before this element overwrites them, so the first
                        // pass shows the initial defaults.
                        Log.e("fatherDetails=>",fatherfirstName+"==>"+fathermiddleName+"==>"+fatherlastName);
                        Log.e("motherDetails=>",motherFirstName+"==>"+motherMiddleName+"==>"+motherLastName);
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
                        Log.e("freezlastClassAttended=","" + lastClassAttended);
                        boardPattern = jsonObject1.has("boardPattern") ? jsonObject1.getString("boardPattern") : "-";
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

                        edtmatherQual = jsonObject1.has("motherqualification") ? jsonObject1.getString("motherqualification") : "-";
                        spnOfMothOccupation = jsonObject1.has("motheroccupation") ? jsonObject1.getString("motheroccupation") : "-";
                        // stateId and studentcityId take the same "state" and "city" values as
                        // state and studentcity.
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

                        // A missing doctor key puts "-" in the view. The save checks accept that
                        // text, while the freeze checks treat it as empty.
                        DrFirstName.setText(jsonObject1.has("doctorFirstName") ? jsonObject1.getString("doctorFirstName") : "-");
                        DrMiddleName.setText(jsonObject1.has("doctorMiddleName") ? jsonObject1.getString("doctorMiddleName") : "-");
                        DrLastName.setText(jsonObject1.has("doctorLastName") ? jsonObject1.getString("doctorLastName") : "-");
                        DrAddress.setText(jsonObject1.has("doctorAddress") ? jsonObject1.getString("doctorAddress") : "-");
                        DrMobNo.setText(jsonObject1.has("doctorNo") ? jsonObject1.getString("doctorNo") : "-");
                        // medicalHistoryDetail and foodAllergyDetail are written here for every
                        // element. They are written again below with getString when the matching
                        // flag is True, and getString throws if the detail key is absent.
                        txtMedHistory.setText(jsonObject1.has("medicalHistoryDetail") ? jsonObject1.getString("medicalHistoryDetail") : "-");
                        otherChallenges.setText(jsonObject1.has("otherchalenges") ? jsonObject1.getString("otherchalenges") : "-");
                        txtAllergy.setText(jsonObject1.has("foodAllergyDetail") ? jsonObject1.getString("foodAllergyDetail") : "-");
                        edtPhyDisablity.setText(jsonObject1.has("physicalDisabilityDetails") ? jsonObject1.getString("physicalDisabilityDetails") : "-");
                        edtLearDisablity.setText(jsonObject1.has("learningDisabilityDetail") ? jsonObject1.getString("learningDisabilityDetail") : "-");
                        // optBoolean gives false when this key is missing or cannot be read as a
                        // boolean, so everything below, including the status fetch, still runs.
                        ProfilefreezeUnfreeze = String.valueOf(jsonObject1.optBoolean("ProfilefreezeUnfreeze"));

                        // Only logged; the control visibility comes from the separate status fetch
                        // started at the end.
                        Log.e("Profile_Unfreeze_sta",""+ProfilefreezeUnfreeze);

                        // getString throws when medicalHistory is absent. That skips the rest of
                        // this element, the spinners and the status fetch, and hides llSaveFreeze
                        // through the outer catch. The two comparisons accept the same spellings,
                        // e.g. "true", "True" and "TRUE". Only views and radios change here; Flag1
                        // waits for the next onClick.
                        if (jsonObject1.getString("medicalHistory").equalsIgnoreCase("True") || jsonObject1.getString("medicalHistory").equalsIgnoreCase("TRUE")) {
                            txtMedHistory.setText(jsonObject1.getString("medicalHistoryDetail"));
                            txtMedHistory.setVisibility(View.VISIBLE);
                            lblSpecifyMedicalHistory.setVisibility(View.VISIBLE);
                            lblMedicalHistory.setText(R.string.medical_history);
                            medRbnYes.setChecked(true);
                            medRbnNo.setChecked(false);
                        } else {
                            // The No branch hides the detail field but keeps lblMedicalHistory's
                            // current text, and the field keeps the text set above.
                            lblSpecifyMedicalHistory.setVisibility(View.GONE);
                            txtMedHistory.setVisibility(View.GONE);
                            medRbnYes.setChecked(false);
                            medRbnNo.setChecked(true);
                        }

                        // Same pattern for food allergy. A missing foodAllergy key throws and ends
                        // the element the same way.
                        if (jsonObject1.getString("foodAllergy").equalsIgnoreCase("True") || jsonObject1.getString("foodAllergy").equalsIgnoreCase("TRUE")) {
                            txtAllergy.setText(jsonObject1.getString("foodAllergyDetail"));
                            lblFoodAllergy.setText(R.string.food_allergy);
                            lblSpecifyAllergy.setVisibility(View.VISIBLE);
                            txtAllergy.setVisibility(View.VISIBLE);
                            rbnYes.setChecked(true);
                            rbnNo.setChecked(false);
                        } else {
                            lblFoodAllergy.setText("Food Allergy");
                            lblSpecifyAllergy.setVisibility(View.GONE);
                            txtAllergy.setVisibility(View.GONE);
                            rbnYes.setChecked(false);
                            rbnNo.setChecked(true);
                        }
                        // There is no break, but the entries are distinct, so at most one index
                        // matches. A value matching no entry leaves the spinner where it was,
                        // which is A+ on the first load. Example: "ab+" selects index 4. A missing
                        // bloodGroup key throws.
                        for (int m = 0; m < bloodGroupArray.length; m++) {
                            if (jsonObject1.getString("bloodGroup").equalsIgnoreCase(bloodGroupArray[m])) {
                                spnBloodGroup.setSelection(m);
                            }
                        }

                        // Selecting OTHERS here fires the physical spinner's listener, which shows
                        // edtPhyDisablity holding the detail text set above.
                        for (int n = 0; n < physicalDisabilityDetailsArray.length; n++) {
                            if (jsonObject1.getString("physicalDisability").equalsIgnoreCase(physicalDisabilityDetailsArray[n])) {
                                spnPhyDisablity.setSelection(n);
                            }
                        }

                        // Same matching for the learning spinner. Its selection change reaches
                        // onItemSelected, which shows or hides edtLearDisablity.
                        for (int r = 0; r < learningDisabilityArray.length; r++) {
                            if (jsonObject1.getString("learningDisability").equalsIgnoreCase(learningDisabilityArray[r])) {
                                spnLearingDisablity.setSelection(r);
                            }
                        }
                    }
                }
                // Runs whether or not isError was set, but not after an exception in the block
                // above, which hides llSaveFreeze instead.
                getStudentInstituteCourseStrengthDetails();
            } catch (Exception e) {
                e.printStackTrace();
                llSaveFreeze.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Handles the reply to the freeze request. On success it shows a toast for each element of
     * saveStuPro and refreshes the freeze status, which hides the save/freeze row once the server
     * reports the profile frozen. An error reply, a missing array or an unparseable reply gives no
     * message.
     */
    public class FreezeStudentDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Blocks the screen while the freeze is sent, so the button cannot be tapped twice.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please wait...");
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
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("saveStuPro");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // The toast and the status refresh sit inside the loop, so an empty
                            // array gives neither and two elements give two of each.
                            Toast.makeText(getActivity(), "Profile frozen successfully...!!", Toast.LENGTH_LONG).show();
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
     * Handles the reply to the unfreeze request. On success it shows the reply's success text and
     * refreshes the status. A missing success key throws before the refresh, so the buttons stay
     * as they were.
     */
    public class UnFreezeStudentCallDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Blocks the screen until the unfreeze reply arrives.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please wait...");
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
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (!jsonObject.getBoolean("isError")) {
                    try {

                        // The toast text comes from the server, and the status refresh that
                        // follows hides the request button while the request is pending.
                        Toast.makeText(getActivity(), jsonObject.getString("success"), Toast.LENGTH_LONG).show();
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
     * Handles the save reply. On success, each element of saveStuPro opens a dialog with its
     * responseText. Yes opens StudentDashBoardActivity and finishes the host activity; No
     * refreshes the freeze status and stays here.
     */
    public class SaveStudentDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Blocks the screen while the save is sent.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Please wait...");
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
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                // On an isError reply no dialog appears, and txtwarning keeps the state it had
                // before the save.
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("saveStuPro");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                            // One dialog per array element. With several elements the dialogs
                            // stack, and the first Yes leaves the screen.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                            alertDialog.setMessage(jsonObject1.getString("responseText"));
                            alertDialog.setTitle("Save");
                            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // finish() runs right after startActivity, so the back stack
                                    // does not keep this activity behind the dashboard.
                                    Intent intent = new Intent(getActivity(), StudentDashBoardActivity.class);
                                    startActivity(intent);
                                    getActivity().finish();
                                }
                            });

                            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // Staying on the screen refreshes the status, so the
                                    // save/freeze row and request button match the server after
                                    // the save.
                                    getStudentInstituteCourseStrengthDetails();
                                }
                            });

                            AlertDialog alertDialog1 = alertDialog.create();
                            alertDialog1.show();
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
     * Shows s in the slide-down banner relativeLayout and hides it after 10000 ms (10 seconds) or
     * on a tap, whichever comes first. The banner slides in with the down_from_top animation. The
     * Handler binds to the calling thread's looper, so this method must run on a thread with one,
     * normally the main thread.
     */
    public void getSaveMessageFromMotherDetails(String s) {
        Log.e("SaveMessage", s);
        txtSaveMessage.setText(s);
        relativeLayout.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top);
        relativeLayout.setAnimation(anim);

        if (relativeLayout.getVisibility() == View.VISIBLE) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Runs on the Handler's thread after the delay and hides the banner even if a
                    // tap already hid it; hiding twice has no further effect.
                    relativeLayout.setVisibility(View.GONE);
                    Log.e("AutomaticallyGone", "AutomaticallyGone");
                }
            }, 10000);
        }

        // A tap hides the banner at once; the pending timer still runs later.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relativeLayout.setVisibility(View.GONE);
            }
        });
    }

}
