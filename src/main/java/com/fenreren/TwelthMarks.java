/*
 * Collects a student's twelfth-grade results in a Fragment form, keeps the derived percentages
 * current as the user types, and posts the form to the server when editing is allowed.
 * onCreateView builds the spinners, attaches a text watcher to each input and starts three
 * concurrent fetches. Two of them only fill the dob and tenthyearOfPassingInt fields that the year
 * checks read; the third loads the saved twelfth record. Loading that record sets editingStatus
 * and then chains the board list fetch, which in turn chains the profile configuration fetch that
 * locks fields already holding a value. The save button either validates and sends the form,
 * relaying the server's reply to the host through InterfaceTwelth, or opens a dialog asking
 * permission to edit.
 */
package com.fenreren;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the radio group's checked-change listener and as the click listener for the save button
 * and both mode radio buttons. Network work is delegated to inner AsyncTask subclasses. Their
 * onPostExecute runs on the main thread and writes straight into the views held in the fields
 * below, so every view field must be assigned in onCreateView before any reply can arrive.
 */
public class TwelthMarks extends Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener{

    /**
     * Obtained and out-of marks for each science subject, plus the school, place and grade inputs.
     * Each obtained/out-of pair is checked by its own watchers, and the physics, chemistry, maths
     * and biology pairs feed calculatePCMPercentage and calculatePCBPercentage.
     */
    EditText bioTotalMarks,bioOutOf,chemistryOutOf,chemistryTotalMarks,physicsOutOf,physicsTotalMarks,place,schoolName,board,grade,gradePercentage;
    /**
     * totalMarks and outOf are the overall obtained and out-of marks; percentage is disabled at
     * creation and written only by their watchers or by the loaded record, never typed by the
     * user.
     */
    EditText percentage,totalMarks,outOf,mathsTotalMarks,mathsOutOf;
    /**
     * Banner that getDataFromTenth slides in to show a message from the tenth-marks screen;
     * txtSaveMessage is the text inside it.
     */
    RelativeLayout relativeLayout;
    ImageView imgClose;
    TextView txtSaveMessage;
    /**
     * Items for the year spinner: "Select" followed by the current year and the thirty before it,
     * appended in onCreateView. TwelthMarksAsyncCall selects a saved year by looking its text up
     * in this list, so the saved value must match one of these strings exactly.
     */
    List<String> yearOfPassing = new ArrayList<String>();
    /**
     * Board ids and names are appended side by side by GetBoardNameAsyncCall, so index i in
     * boardListId belongs to index i in boardListName; only the names list backs the board
     * spinner.
     */
    List<String> boardListId =new ArrayList<>();
    List<String> boardListName =new ArrayList<>();
    ArrayAdapter<String> boardAdapter;
    /**
     * The stream spinner shows streamList; its position decides whether the subject table is
     * visible and whether the science checks run on save.
     */
    Spinner yearOfPassingSpin,boardSpn,stream;
    LinearLayout subjectHeader,percentageLayout,gradeLayout;
    RadioButton percentageSystem,gradeSystem;
    /**
     * Shown by the overall watchers when the obtained total is above the out-of total, and hidden
     * again once a valid percentage is computed.
     */
    TextView percentageWarning;
    RadioGroup radioGroup;
    RadioButton percentageRadio,gradeRadio;
    /**
     * One warning per science subject, shown while that subject's obtained mark is above its
     * out-of. txtWarning is the single message line shared by every validation step in onClick;
     * each step overwrites it, so only the latest message is visible.
     */
    TextView txtBiowarning,txtMathwarning,txtPhywarning,txtChemwarning,txtWarning;
    /**
     * mathsPercentage displays the PCM aggregate and bioPercentage the PCB aggregate; both are
     * written only by the two calculate methods.
     */
    EditText mathsPercentage,bioPercentage;
    /**
     * Last aggregates computed from the subject fields. Each is reset to 0 whenever one of its six
     * inputs is empty or an out-of is zero, and onClick copies both into the save request as text.
     */
    float PCMPercentage,PCBPercentage;
    // for displaying current year in spinner
    int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Order matters: TwelthMarksAsyncCall selects positions 0 to 3 assuming Science, Commerce,
     * Arts and Other in exactly this order.
     */
    String[] streamList = {"Science", "Commerce", "Arts", "Other"};

    String boardName;
    Button btnSave;

    /**
     * Both are updated by the spinners' selection listeners. selStream is read by onClick to
     * decide whether the science checks run; selBoardName is only logged, since the payload reads
     * the board spinner directly.
     */
    String selStream,selBoardName;
    /**
     * Filled by TenthPassingYearAsyncCall. It stays 0 until that reply arrives, and with 0 the
     * "twelfth year must be later than tenth year" checks pass for every selectable year.
     */
    int tenthyearOfPassingInt;



    /**
     * Board codes compared with the stored twelthBoard value when a record loads; the index of the
     * match is used as a spinner position.
     */
    String[] boardList = {"SELECT", "MAHARASHTRASTATEBOARD", "CBSE", "ICSE", "NATIONALOPENSCHOOL", "KARNATAKABOARD", "OTHER"};

    /**
     * Mode sent as twelthPercentGradeFlag on save, either "percent" or "grade". onCheckedChanged
     * switches it, and it decides which of the two value arrays onClick builds.
     */
    String twelthPercentGradeFlag="percent";
    /**
     * Mode as stored on the server. TwelthMarksAsyncCall reads it only to decide which radio
     * button to check; a missing key becomes "" and is treated as percent.
     */
    String twelthPerGradeFlag="percent";
    /**
     * twelthYearOfPassing is parsed from the year spinner on each save and keeps its previous
     * value while "Select" is showing. dob holds the birth year from PersonalInformationAsyncCall
     * and is 0 until that reply is parsed.
     */
    int twelthYearOfPassing,dob=0;
    /**
     * outOFEditableFlag and totaleditableflag are set true by
     * GetProfileConfigurationDetailsAsyncCall when it locks the overall out-of or obtained field.
     * onCheckedChanged reads them so that switching back to percent mode keeps a locked field
     * disabled.
     */
    boolean dobFlag=false,tenthFlag=false,outOFEditableFlag =false,totaleditableflag=false;
    /**
     * Host callback, set in onAttach only when the host implements it and cleared in onDetach;
     * EditAsyncCall forwards each save reply through it.
     */
    InterfaceTwelth interfaceTwelth;
    /**
     * Maps board id to board name; GetBoardNameAsyncCall adds one entry per board on top of the
     * placeholder put in onCreateView.
     */
    Map<String,String> boardNameMap;

    int percentFlag=0,gradeFlag=0;

    /**
     * Empty until TwelthMarksAsyncCall stores the server's value. onClick sends the form only for
     * "ReqAccepted" or "canChange", so a save tapped before the record loads opens the request
     * dialog instead.
     */
    String editingStatus="";


    /**
     * Inflates the form and wires it in this order: view lookups and defaults, spinner adapters,
     * the network fetches, then watchers on every input. The fetch replies cannot be handled
     * before this method returns, because onPostExecute runs on the main thread that is busy here.
     * So every watcher is already in place when the saved record fills the fields, and the
     * percentages are recomputed as if the user had typed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_twelth_marks, container, false);

        relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        txtSaveMessage = (TextView) view.findViewById(R.id.txtSaveMessage);

        txtWarning = (TextView) view.findViewById(R.id.txtWarning);
        // Cleared at creation so no stale message shows before any validation has run.
        txtWarning.setText("");
        txtPhywarning = (TextView) view.findViewById(R.id.txtPhywarning);
        txtChemwarning = (TextView) view.findViewById(R.id.txtChemwarning);
        txtMathwarning = (TextView) view.findViewById(R.id.txtMathwarning);
        txtBiowarning = (TextView) view.findViewById(R.id.txtBiowarning);
        percentageWarning=(TextView)view.findViewById(R.id.percentageWarning);


        bioPercentage=(EditText)view.findViewById(R.id.bioPercentage);
        mathsPercentage=(EditText)view.findViewById(R.id.mathsPercentage);

        // Subject warnings start hidden and appear only while an obtained mark exceeds its out-of.
        txtPhywarning.setVisibility(View.GONE);
        txtChemwarning.setVisibility(View.GONE);
        txtMathwarning.setVisibility(View.GONE);
        txtBiowarning.setVisibility(View.GONE);

        gradeSystem=(RadioButton)view.findViewById(R.id.gradeSystem);
        percentageSystem=(RadioButton)view.findViewById(R.id.percentageSystem);
        // Clicks on this button reach onClick, which ignores them; the layout switch is handled by
        // onCheckedChanged on the group.
        percentageSystem.setOnClickListener(this);

        // Percent mode is the default. The button is checked before the group's listener is
        // attached further down, so onCheckedChanged does not run for this initial state and the
        // two layouts keep the visibility set in the layout file.
        percentageSystem.setChecked(true);
        radioGroup = (RadioGroup)view.findViewById(R.id.radioGroup);
        // Same views as percentageSystem and gradeSystem under second names; the watchers and
        // onClick test these to learn the current mode.
        percentageRadio  = (RadioButton)view.findViewById(R.id.percentageSystem);
        gradeRadio  = (RadioButton)view.findViewById(R.id.gradeSystem);

        // The flag already starts as "percent"; this keeps it in step with the button just
        // checked.
        if (percentageSystem.isChecked()) {
            twelthPercentGradeFlag = "percent";
        }
        gradeSystem.setOnClickListener(this);
        radioGroup = (RadioGroup)view.findViewById(R.id.radioGroup);
        // From here on, every change of the checked button, including those made while loading a
        // record, runs onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);

        gradeLayout=(LinearLayout)view.findViewById(R.id.gradeLayout);
        percentageLayout=(LinearLayout)view.findViewById(R.id.percentageLayout);

        stream = (Spinner) view.findViewById(R.id.stream);
        // The adapter shows streamList in order, which fixes the positions TwelthMarksAsyncCall
        // selects when a record loads.
        ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.custom_spinner_layout, streamList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stream.setAdapter(adapter);

        //on selecting a subject Science then only the science subjects scores are shown
        subjectHeader = (LinearLayout) view.findViewById(R.id.subjectsHeader);

        // The map starts with one placeholder entry ahead of the board ids the server returns.
        boardNameMap = new HashMap<>();
        boardNameMap.put("Select","0_false");

        boardSpn = (Spinner)view.findViewById(R.id.boardSpn);
        // The adapter wraps boardListName, which is still empty here; GetBoardNameAsyncCall fills
        // the list and installs a fresh adapter once the boards arrive.
        boardAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout, boardListName);
        boardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        boardSpn.setAdapter(boardAdapter);
        boardSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the visible board name each time a board is picked, including the
                // automatic selection when the adapter is first set.
                selBoardName=boardSpn.getSelectedItem().toString();
                Log.e("selBoardName=>",""+selBoardName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //physics
        physicsOutOf = (EditText) view.findViewById(R.id.physicsOutOf);
        physicsTotalMarks = (EditText) view.findViewById(R.id.physicsTotalMarks);

        //chemistry
        chemistryOutOf = (EditText) view.findViewById(R.id.chemistryOutOf);
        chemistryTotalMarks = (EditText) view.findViewById(R.id.chemistryTotalMarks);

        //mathematics
        mathsOutOf = (EditText) view.findViewById(R.id.mathematicsOutOf);
        mathsTotalMarks = (EditText) view.findViewById(R.id.mathematicsTotalMarks);

        mathsOutOf = (EditText) view.findViewById(R.id.mathematicsOutOf);
        mathsTotalMarks = (EditText) view.findViewById(R.id.mathematicsTotalMarks);

        //biology
        bioOutOf = (EditText) view.findViewById(R.id.biologyOutOf);
        bioTotalMarks=(EditText) view.findViewById(R.id.biologyTotalMarks);

        //percentage
        percentage = (EditText) view.findViewById(R.id.percentage);
        // The overall percentage is derived from obtained and out-of, so the user cannot type into
        // it.
        percentage.setEnabled(false);


        //grade
        grade=(EditText)view.findViewById(R.id.grade);
        gradePercentage=(EditText)view.findViewById(R.id.gradePercentage);

        //board, school and place
        board = (EditText) view.findViewById(R.id.board);

        schoolName = (EditText) view.findViewById(R.id.schoolName);
        place = (EditText) view.findViewById(R.id.place);

        btnSave = (Button) view.findViewById(R.id.saveTwelthMarks);
        btnSave.setOnClickListener(this);

        yearOfPassingSpin = (Spinner) view.findViewById(R.id.yearOfPassing);
        // "Select" goes first so that index 0 means no year chosen; the year listener and onClick
        // both test for this text.
        yearOfPassing.add("Select");
        // Adds the current year Y down to Y - 30 inclusive, so the spinner holds 32 items:
        // "Select" plus 31 years, newest first.
        for (int i = lastTwoDigits; i >= (lastTwoDigits - 30); i--) {
            yearOfPassing.add(i + "");
        }
        ArrayAdapter adapter1 = new ArrayAdapter(getActivity(), R.layout.custom_spinner_layout, yearOfPassing);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearOfPassingSpin.setAdapter(adapter1);

        totalMarks = (EditText) view.findViewById(R.id.totalMarks);
        // First of two watchers on totalMarks: this one recomputes the overall percentage, while
        // the second, added further down, only clears warnings. Both run on each edit, in the
        // order they were added.
        totalMarks. addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Both fields must hold text before anything is parsed; otherwise the
                    // percentage shows "0". outOf is looked up just after this watcher is
                    // attached, which is before any text can change, so it is set when this runs.
                    if ((!totalMarks.getText().toString().trim().isEmpty() && (!outOf.getText().toString().trim().isEmpty()))) {
                       float totalMarkPer =  Float.parseFloat(totalMarks.getText().toString().trim());
                        float outOfMarkPer =  Float.parseFloat(outOf.getText().toString().trim());
                        // Obtained above out-of, for example 620 of 600, shows "0" and the warning
                        // instead of a percentage above 100.
                        if(Float.compare(totalMarkPer,outOfMarkPer)>0) {
                            percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                            percentage.setText("0");

                            percentageWarning.setVisibility(View.VISIBLE);

                        }else if(totalMarkPer == 0  && outOfMarkPer == 0) {
                            percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                            percentage.setText("0");
                        }
                        else {
                            // Example: 450 of 600 gives 450 / 600 * 100 = 75.0, which the "##.00"
                            // pattern formats as "75.00". The pattern always writes two decimals
                            // but requires no integer digit, so 3 of 600, which is 0.5, becomes
                            // ".50".
                            double twelthPer =Float.parseFloat(totalMarks.getText().toString())/Float.parseFloat(outOf.getText().toString())*100;
                            DecimalFormat df2 = new DecimalFormat("##.00");
                            String twelthPercentage = df2.format(twelthPer);
                            percentage.setText("" +twelthPercentage+"");
                            percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                            percentageWarning.setVisibility(View.GONE);

                        }

                    } else {
                        // With either field empty the percentage falls back to "0"; the warning is
                        // left as it was.
                        percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                        percentage.setText("0");
                    }

                } catch (Exception e) {
                    Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show();
                }
            }
        });
        outOf = (EditText) view.findViewById(R.id.outOf);
        // Same rules as the first totalMarks watcher, so editing either field recomputes the
        // percentage from the current text of both.
        outOf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if ((!totalMarks.getText().toString().trim().isEmpty() && (!outOf.getText().toString().trim().isEmpty()))) {
                        float totalMarkPer = Float.parseFloat(totalMarks.getText().toString());
                        float outOfMarkPer = Float.parseFloat(outOf.getText().toString());
                        // Obtained above out-of, e.g. 90 of 80, shows "0" and the warning.
                        if (Float.compare(totalMarkPer, outOfMarkPer) > 0) {
                            percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                            percentage.setText("0");

                            percentageWarning.setVisibility(View.VISIBLE);

                        } else  if(totalMarkPer == 0  && outOfMarkPer == 0){
                            percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                            percentage.setText("0");
                        }
                        else {
                            // Example: 510 of 600 gives 85.0, shown as "85.00".
                            double twelthPer =Float.parseFloat(totalMarks.getText().toString())/Float.parseFloat(outOf.getText().toString())*100;
                            DecimalFormat df2 = new DecimalFormat("##.00");
                            String twelthPercentage = df2.format(twelthPer);
                            percentage.setText("" +twelthPercentage+"");
                            percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                            percentageWarning.setVisibility(View.GONE);

                        }
                    } else {
                        percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                        percentage.setText("0");
                    }

                } catch (Exception e) {
                    Toast.makeText(getContext(), "" + e, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Both requests only fill dob and tenthyearOfPassingInt. The year checks in the spinner
        // listener and in onClick read whatever values have arrived, 0 until then, and 0 lets
        // every year pass.
        getDateOfBirth();
        getTenthPassingYear();
        yearOfPassingSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // Picking "Select" marks the spinner with the warning background. Picking a year
               // checks it first against the tenth year and then against the birth year, and the
               // warning and normal background are restored only when both pass.
               if(yearOfPassingSpin.getSelectedItem().toString().equalsIgnoreCase("select")){
                   txtWarning.setText("Please select year of passing..!!");
                   yearOfPassingSpin.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
               }else {
                   // Example: with a tenth year T, picking T or any earlier year warns, because
                   // the twelfth year must be strictly later.
                   if (Integer.parseInt(yearOfPassingSpin.getSelectedItem().toString()) <= tenthyearOfPassingInt) {
                       txtWarning.setText("Twelth passing year is less than tenth passout year..!!");
                   }
                   else if ( Integer.parseInt(yearOfPassingSpin.getSelectedItem().toString() ) <= dob) {
                       txtWarning.setText("Twelth passing year is less than date of birth..!!");
                   } else {
                       txtWarning.setText("");

                       yearOfPassingSpin.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));

                   }
               }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Loads the saved twelfth record; its handler fills the form, sets editingStatus and
        // starts the board list fetch.
        SharedPreferences sha = getActivity().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        TwelthMarksAsyncCall call =  new TwelthMarksAsyncCall();
        // Request arrays passed to HttpClient: the first holds the endpoint and the method name
        // followed by two flags passed as they are, the second holds parameter names, and the
        // third holds the values at the same positions.
        String[] url =new String[]{sha.getString("base_url","")+ "/api/getStudent12thinfo.htm","POST","true","true"};
        String[] name ={"authToken","id"};
        String[] value = {sha.getString("authToken",""),sha.getString("studentId","")};
        // THREAD_POOL_EXECUTOR lets this request run alongside the birth-date and tenth-year
        // requests instead of queueing behind them, so the three replies can arrive in any order.
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url,name,value);
        stream.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                String streamVal = parent.getItemAtPosition(position).toString();
                // selStream is set from the spinner's current item, the same text as streamVal;
                // onClick compares it with "Science".
                selStream=stream.getSelectedItem().toString();
                Log.e("selStream=",""+selStream);
                // Only "Science" shows the subject table. The other streams hide it without
                // clearing its fields, so subject marks entered earlier are still part of the
                // payload on save.
                if(streamVal.equals("Science")){
                    subjectHeader.setVisibility(View.VISIBLE);
                } else {
                    subjectHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                subjectHeader.setVisibility(View.GONE);
            }
        });

        //physics validation
        physicsTotalMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!physicsTotalMarks.getText().toString().trim().isEmpty() && !physicsOutOf.getText().toString().trim().isEmpty()) {
                    // Parsed as whole numbers, matching the integer parsing used by the aggregate
                    // calculations and the save checks.
                    int physicsTotalMarks1 = Integer.valueOf(physicsTotalMarks.getText().toString());
                    int physicsOutOf1 = Integer.valueOf(physicsOutOf.getText().toString());
                    // Example: obtained 85 with out-of 80 shows the warning; 80 of 80 passes and
                    // clears it.
                    if (physicsOutOf1 < physicsTotalMarks1) {
                        txtPhywarning.setVisibility(View.VISIBLE);
                    } else {
                        txtPhywarning.setVisibility(View.GONE);
                        txtWarning.setText("");
                        physicsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        physicsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    }
                } else {
                    // With either field empty the comparison is skipped, the warning hidden and
                    // only this field's red border removed.
                    txtWarning.setText("");
                    physicsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtPhywarning.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                    // Physics counts in both aggregates, so a physics edit recomputes PCM and PCB.
                    calculatePCMPercentage();
                    calculatePCBPercentage();

            }
        });
        physicsOutOf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptiness is tested on the raw text here, so a field holding only spaces counts
                // as filled and reaches the integer parse.
                if (!physicsTotalMarks.getText().toString().equalsIgnoreCase("") && !physicsOutOf.getText().toString().equalsIgnoreCase("")) {
                    int physicsTotalMarks1 = Integer.valueOf(physicsTotalMarks.getText().toString());
                    int physicsOutOf1 = Integer.valueOf(physicsOutOf.getText().toString());
                    // Same comparison as the obtained-marks watcher, so the warning tracks
                    // whichever field was edited last.
                    if (physicsOutOf1 < physicsTotalMarks1) {
                        txtPhywarning.setVisibility(View.VISIBLE);
                    } else {
                        txtWarning.setText("");
                        physicsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtPhywarning.setVisibility(View.GONE);
                        physicsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    }
                } else {
                    txtWarning.setText("");
                    physicsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtPhywarning.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                    // Runs after every out-of edit, so both aggregates always reflect the latest
                    // physics out-of.
                    calculatePCMPercentage();
                    calculatePCBPercentage();
            }
        });

        //chemistry validation
        chemistryTotalMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The chemistry pair follows the same rules as physics: out-of smaller than
                // obtained shows txtChemwarning.
                if (!chemistryOutOf.getText().toString().equalsIgnoreCase("") && !chemistryTotalMarks.getText().toString().equalsIgnoreCase("")) {
                    int chemistryTotalMarks1 = Integer.valueOf(chemistryTotalMarks.getText().toString());
                    int chemistryOutOf1 = Integer.valueOf(chemistryOutOf.getText().toString());
                    // Example: chemistry 72 of 70 shows the warning; 70 of 70 clears it.
                    if (chemistryOutOf1 < chemistryTotalMarks1) {
                        txtChemwarning.setVisibility(View.VISIBLE);
                    } else {
                        txtWarning.setText("");
                        chemistryTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtChemwarning.setVisibility(View.GONE);
                        chemistryOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    }
                } else {
                    txtWarning.setText("");
                    chemistryTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtChemwarning.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Chemistry also counts in both aggregates, so both are recomputed.
                calculatePCMPercentage();
                calculatePCBPercentage();

            }
        });
        chemistryOutOf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check triggered from the chemistry out-of side.
                if (!chemistryOutOf.getText().toString().equalsIgnoreCase("") && !chemistryTotalMarks.getText().toString().equalsIgnoreCase("")) {
                    int chemistryTotalMarks1 = Integer.valueOf(chemistryTotalMarks.getText().toString());
                    int chemistryOutOf1 = Integer.valueOf(chemistryOutOf.getText().toString());
                    if (chemistryOutOf1 < chemistryTotalMarks1) {
                        txtChemwarning.setVisibility(View.VISIBLE);
                    } else {
                        txtWarning.setText("");
                        chemistryOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtChemwarning.setVisibility(View.GONE);
                        chemistryTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    }
                } else {
                    txtWarning.setText("");
                    chemistryOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtChemwarning.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after the text is final, so the calculations see the edited value.
                calculatePCMPercentage();
                calculatePCBPercentage();
            }
        });

        //mathematics validation
        mathsTotalMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Maths follows the same rules; trim makes a field of only spaces count as empty
                // here.
                if (!mathsOutOf.getText().toString().trim().isEmpty() && !mathsTotalMarks.getText().toString().trim().isEmpty()) {
                    int mathsTotalMarks1 = Integer.valueOf(mathsTotalMarks.getText().toString());
                    int mathsOutOf1 = Integer.valueOf(mathsOutOf.getText().toString());
                    // Example: maths 101 of 100 shows txtMathwarning.
                    if (mathsOutOf1 < mathsTotalMarks1) {
                        txtMathwarning.setVisibility(View.VISIBLE);
                    } else {
                        txtWarning.setText("");
                        mathsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtMathwarning.setVisibility(View.GONE);
                        mathsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    }
                } else {
                    txtWarning.setText("");
                    mathsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtMathwarning.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Maths only counts in PCM, but both aggregates are recomputed on each edit, as
                // every subject watcher does.
                calculatePCMPercentage();
                calculatePCBPercentage();
            }
        });
        mathsOutOf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check triggered from the maths out-of side.
                if (!mathsOutOf.getText().toString().trim().isEmpty() && !mathsTotalMarks.getText().toString().trim().isEmpty()) {
                    int mathsTotalMarks1 = Integer.valueOf(mathsTotalMarks.getText().toString());
                    int mathsOutOf1 = Integer.valueOf(mathsOutOf.getText().toString());
                    if (mathsOutOf1 < mathsTotalMarks1) {
                        txtMathwarning.setVisibility(View.VISIBLE);
                    } else {
                        txtWarning.setText("");
                        mathsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtMathwarning.setVisibility(View.GONE);
                        mathsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    }
                } else {
                    txtWarning.setText("");
                    mathsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtMathwarning.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // PCB is unaffected by maths; recomputing it simply rewrites the same value.
                calculatePCMPercentage();
                calculatePCBPercentage();
            }
        });

        //biology validation
        bioTotalMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The biology pair follows the same rules; out-of smaller than obtained shows
                // txtBiowarning.
                if (!bioOutOf.getText().toString().equalsIgnoreCase("") && !bioTotalMarks.getText().toString().equalsIgnoreCase("")) {
                    int bioTotalMarks1 = Integer.valueOf(bioTotalMarks.getText().toString());
                    int bioOutOf1 = Integer.valueOf(bioOutOf.getText().toString());
                    // Example: biology 95 of 90 shows the warning.
                    if (bioOutOf1 < bioTotalMarks1) {
                        txtBiowarning.setVisibility(View.VISIBLE);
                    } else {
                        txtWarning.setText("");
                        bioTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtBiowarning.setVisibility(View.GONE);
                        bioOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    }
                } else {
                    txtWarning.setText("");
                    bioTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtBiowarning.setVisibility(View.GONE);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Biology only counts in PCB; both are recomputed as elsewhere.
                calculatePCMPercentage();
                calculatePCBPercentage();
            }
        });
        bioOutOf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check triggered from the biology out-of side.
                if (!bioOutOf.getText().toString().equalsIgnoreCase("") && !bioTotalMarks.getText().toString().equalsIgnoreCase("")) {
                    int bioTotalMarks1 = Integer.valueOf(bioTotalMarks.getText().toString());
                    int bioOutOf1 = Integer.valueOf(bioOutOf.getText().toString());
                    if (bioOutOf1 < bioTotalMarks1) {
                        txtBiowarning.setVisibility(View.VISIBLE);
                    } else {
                        txtWarning.setText("");
                        bioOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtBiowarning.setVisibility(View.GONE);
                        bioTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    }
                } else {
                    txtWarning.setText("");
                    bioOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtBiowarning.setVisibility(View.GONE);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps PCBPercentage current with the latest biology out-of.
                calculatePCMPercentage();
                calculatePCBPercentage();
            }
        });

        // Second totalMarks watcher: clears the "please enter total marks" state set by onClick
        // once text is entered in percent mode; in grade mode any change clears it.
        totalMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (percentageRadio.isChecked()) {
                    if (!totalMarks.getText().toString().trim().isEmpty()) {
                        totalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtWarning.setText("");
                    }
                } else{
                    totalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }
        });
        // Second outOf watcher: clears onClick's red border and message once out-of is filled in
        // percent mode, or once the obtained-above-out-of condition no longer holds.
        outOf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (percentageRadio.isChecked() && !outOf.getText().toString().trim().isEmpty()) {
                    outOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
                // Short-circuit order matters: the two parseInt calls run only when both fields
                // hold text. Example: 450 and 600 clears the warning; 620 and 600 leaves it.
                if(totalMarks.getText().toString().trim().isEmpty() || outOf.getText().toString().trim().isEmpty()
                        || Integer.parseInt(totalMarks.getText().toString()) <= Integer.parseInt(outOf.getText().toString())){
                    outOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }
        });


        // Clears the missing-grade warning once a grade is typed, but only while grade mode is
        // active.
        grade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (gradeRadio.isChecked())
                {
                    if (!grade.getText().toString().trim().isEmpty()) {
                        grade.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtWarning.setText("");
                    }
                }
            }
        });
        // Clears onClick's warning for the converted percentage. The first check clears it in
        // grade mode once any text is present; the second also clears it outside grade mode, when
        // the field is empty, or when the value is 100 or less.
        gradePercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (gradeRadio.isChecked() && !gradePercentage.getText().toString().trim().isEmpty()) {
                    gradePercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
                if(!gradeRadio.isChecked() || gradePercentage.getText().toString().trim().isEmpty()
                        || !(Float.parseFloat(gradePercentage.getText().toString()) > 100)){
                    gradePercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }
        });

        // Clears the missing-school-name warning as soon as non-blank text is present.
        schoolName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!schoolName.getText().toString().trim().isEmpty()) {
                    txtWarning.setText("");
                    schoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

                }
            }
        });
        // Clears the missing-place warning as soon as non-blank text is present.
        place.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!place.getText().toString().trim().isEmpty()) {
                    txtWarning.setText("");
                    place.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

                }
            }
        });
        return view;
    }

    /**
     * Swaps the grade and percentage layouts and sets twelthPercentGradeFlag, which decides the
     * payload shape on save. It also runs when TwelthMarksAsyncCall checks a button while loading
     * a record.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.gradeSystem:
                    // Enables both grade inputs. A field locked by the profile configuration also
                    // had its key listener removed, so it stays untypable even after this
                    // setEnabled(true).
                    grade.setEnabled(true);
                    gradePercentage.setEnabled(true);
                    gradeLayout.setVisibility(View.VISIBLE);
                    percentageLayout.setVisibility(View.GONE);
                    // From now on a save sends "grade", zeros for the overall marks and the grade
                    // text in the percent-or-grade slot.
                    twelthPercentGradeFlag = "grade";
                    grade.setEnabled(true);
                    gradePercentage.setEnabled(true);
                break;

            case R.id.percentageSystem:
                    // Both overall fields are enabled first and then re-disabled below if the
                    // profile configuration locked them.
                    totalMarks.setEnabled(true);
                    outOf.setEnabled(true);
                    gradeLayout.setVisibility(View.GONE);
                    percentageLayout.setVisibility(View.VISIBLE);
                    twelthPercentGradeFlag = "percent";
                    // The flags set when GetProfileConfigurationDetailsAsyncCall locked these
                    // fields override the enabling above, so a locked field stays disabled after
                    // switching back to percent mode.
                    if(outOFEditableFlag){
                        outOf.setEnabled(false);
                    }
                    else{
                        outOf.setEnabled(true);
                    }
                    if(totaleditableflag){
                        totalMarks.setEnabled(false);
                    }
                    else{
                        totalMarks.setEnabled(true);
                    }
                    break;

        }
    }

    /**
     * Combines physics, chemistry and maths into one percentage of summed obtained over summed
     * out-of, shown in mathsPercentage and kept in PCMPercentage. All six fields must hold text
     * and each out-of must be non-zero. The && chain stops at the first failing test, so each
     * out-of is parsed only after its emptiness check.
     */
    public void calculatePCMPercentage(){
        if(!mathsTotalMarks.getText().toString().trim().isEmpty() && !mathsOutOf.getText().toString().trim().isEmpty() && Integer.parseInt(mathsOutOf.getText().toString().trim()) != 0 &&
                !physicsTotalMarks.getText().toString().trim().isEmpty() && !physicsOutOf.getText().toString().trim().isEmpty() && Integer.parseInt(physicsOutOf.getText().toString().trim()) != 0 &&
                !chemistryTotalMarks.getText().toString().trim().isEmpty() && !chemistryOutOf.getText().toString().trim().isEmpty() && Integer.parseInt(chemistryOutOf.getText().toString().trim()) != 0)
        {
            try {
                // The out-of values are summed as ints and then widened to float, so the division
                // below is a float division.
                float outOfTotal = Integer.parseInt(physicsOutOf.getText().toString()) + Integer.parseInt(chemistryOutOf.getText().toString()) + Integer.parseInt(mathsOutOf.getText().toString());
                System.out.println(outOfTotal);
                Log.e("PCMOutOfTotal-->", outOfTotal + "");

                // Example: physics 85/100, chemistry 70/100, maths 66/100 give obtained 221 and
                // out-of 300, so 221 / 300 * 100 = 73.666..., which the formatter rounds to
                // "73.67".
                float totalMarks = Integer.parseInt(mathsTotalMarks.getText().toString().trim()) + Integer.parseInt(physicsTotalMarks.getText().toString().trim()) + Integer.parseInt(chemistryTotalMarks.getText().toString().trim());
                System.out.println(totalMarks);
                Log.e("PCMTotalmarks-->", totalMarks + "");
                Log.e("Final-->", totalMarks + "////" + outOfTotal);

                    // A US-locale format is used so the decimal point is always ".", which
                    // Float.parseFloat below can read whatever the device locale. With at most two
                    // fraction digits, 80.0 formats as "80" and is shown as "80.0" after the float
                    // round trip.
                    DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                    df.setMaximumFractionDigits(2);
                    String PCMPer = df.format((totalMarks / outOfTotal) * 100);
                    PCMPercentage = Float.parseFloat(PCMPer);
                    // A value above 100 means some obtained mark exceeds its out-of; the field is
                    // blanked while PCMPercentage keeps the value above 100.
                    if(PCMPercentage > 100){
                        PCMPer = "";
                        mathsPercentage.setText(PCMPer + "");
                    }else {
                        mathsPercentage.setText("" + PCMPercentage);
                    }

            }catch(ArithmeticException e){
                System.out.println(e);
            }
        }
        else {
            // Incomplete input resets the stored aggregate to 0 and shows "0.0" with a "PCM" hint.
            PCMPercentage=0;
            mathsPercentage.setText("0.0");
            mathsPercentage.setHint("PCM");
        }
    }

    /**
     * Same calculation with biology in place of maths, written to bioPercentage and PCBPercentage,
     * with the same six-field precondition and the same reset to 0 when it fails.
     */
    public void calculatePCBPercentage(){

        if (!bioTotalMarks.getText().toString().trim().isEmpty() && !bioOutOf.getText().toString().trim().isEmpty() && Integer.parseInt(bioOutOf.getText().toString().trim()) != 0 &&
                !physicsTotalMarks.getText().toString().trim().isEmpty() && !physicsOutOf.getText().toString().trim().isEmpty() && Integer.parseInt(physicsOutOf.getText().toString().trim()) != 0 &&
                !chemistryTotalMarks.getText().toString().trim().isEmpty() && !chemistryOutOf.getText().toString().trim().isEmpty() && Integer.parseInt(chemistryOutOf.getText().toString().trim()) != 0) {
            try {
                // Out-of sum for physics, chemistry and biology, widened to float for the
                // division.
                float outOfTotal = Integer.parseInt(physicsOutOf.getText().toString().trim()) + Integer.parseInt(chemistryOutOf.getText().toString().trim()) + Integer.parseInt(bioOutOf.getText().toString().trim());
                System.out.println(outOfTotal);
                Log.e("PCBOutOfTotal-->", outOfTotal + "");

                float totalMarks = Integer.parseInt(bioTotalMarks.getText().toString()) + Integer.parseInt(physicsTotalMarks.getText().toString()) + Integer.parseInt(chemistryTotalMarks.getText().toString());
                System.out.println(totalMarks);
                Log.e("PCBTotalmarks-->", totalMarks + "");
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
                df.setMaximumFractionDigits(2);
                // Example: physics 80/100, chemistry 90/100, biology 70/100 give 240 / 300 * 100 =
                // 80.0, formatted as "80" and shown as "80.0".
                String PCBPer = df.format((totalMarks / outOfTotal) * 100);
                PCBPercentage = Float.parseFloat(PCBPer);

                // Above 100 the field is blanked while PCBPercentage keeps the raw value, the same
                // rule as for PCM.
                if(PCBPercentage > 100){
                    PCBPer = "";
                    bioPercentage.setText(PCBPer + "");
                }else {
                    bioPercentage.setText("" + PCBPercentage);
                }

                System.out.println("PCBPercentage-->" + String.valueOf(PCBPercentage));

            }catch(ArithmeticException e){
                System.out.println(e);
            }
        }
        else {
                // Incomplete input resets PCB to 0, shows "0.0" and restores the "PCB" hint.
                PCBPercentage=0;
                bioPercentage.setText("0.0");
                bioPercentage.setHint("PCB");
            }
        }

    /**
     * Handles only the save button; clicks from the two mode radio buttons also land here but
     * match no branch. The save path validates the visible mode's fields in a fixed order and
     * stops at the first failure with a message in txtWarning, usually with a red border and focus
     * on that field. The form is posted only after every check passes.
     */
    @Override
    public void onClick(View v){

        //savebtn code
        if(v.getId() == R.id.saveTwelthMarks) {
            // The year is parsed only when one is chosen; with "Select" showing,
            // twelthYearOfPassing keeps whatever an earlier save stored, 0 at first.
            if (!yearOfPassingSpin.getSelectedItem().toString().equalsIgnoreCase("select")) {
                twelthYearOfPassing = Integer.parseInt(yearOfPassingSpin.getSelectedItem().toString());
            }
            // Snapshots of the aggregates as last computed by the watchers; they are not
            // recomputed here.
            float PCPercentage = 0, BPercentage = 0;
            try {
                PCPercentage = PCMPercentage;
                BPercentage = PCBPercentage;
            } catch (Exception e) {
            }
            Log.e("save_selBoardName=>",""+selBoardName);
            Log.e("save_strram=>",""+selStream);

            // the marks are only sent to the server when editing is allowed or the change request was accepted
            if (editingStatus.equalsIgnoreCase("ReqAccepted") || editingStatus.equalsIgnoreCase("canChange")) {
                // Percent mode: overall obtained and out-of are required and checked first, then
                // school, place, the year rules and, for science, the subject rules.
                if(percentageRadio.isChecked()){
                    if(totalMarks.getText().toString().trim().isEmpty()){
                        totalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        txtWarning.setText("Please enter total marks..!!");
                        totalMarks.requestFocus();
                    }else if(outOf.getText().toString().trim().isEmpty()){
                        outOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        txtWarning.setText("Please enter out of marks..!!");
                        outOf.requestFocus();
                    }else if(!totalMarks.getText().toString().trim().isEmpty() && !outOf.getText().toString().trim().isEmpty() && Integer.parseInt(totalMarks.getText().toString()) > Integer.parseInt(outOf.getText().toString())){
                        outOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        txtWarning.setText("Obtained marks is greater than total marks..!!");
                        outOf.requestFocus();
                    }
                    else {
                        if(gradeRadio.isChecked() && grade.getText().toString().trim().isEmpty()){
                            grade.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            txtWarning.setText("Please enter grade..!!");
                            grade.requestFocus();
                        }else if(gradeRadio.isChecked() && gradePercentage.getText().toString().trim().isEmpty()){
                            gradePercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            txtWarning.setText("Please enter converted percentage of grade..!!");
                            gradePercentage.requestFocus();
                        }else if(gradeRadio.isChecked() && !gradePercentage.getText().toString().trim().isEmpty() && (Float.parseFloat(gradePercentage.getText().toString()) > 100)){
                            gradePercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            txtWarning.setText("Percentage can't be greater than 100..!!");
                            gradePercentage.requestFocus();
                        }else if(schoolName.getText().toString().trim().isEmpty()){
                            txtWarning.setText("Please enter school name..!!");
                            schoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            schoolName.requestFocus();
                        }
                        else if(place.getText().toString().trim().isEmpty()){
                        txtWarning.setText("Please enter place..!!");
                        place.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        place.requestFocus();
                        }
                        else if(twelthYearOfPassing!=0 && twelthYearOfPassing <=dob){
                            txtWarning.setText("Twelth passing year is less than date of birth..!!");

                        }else if(yearOfPassingSpin.getSelectedItem().toString().trim().equalsIgnoreCase("select")){
                            txtWarning.setText("Please select year of passing..!!");
                            yearOfPassingSpin.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
                        }
                        else if(twelthYearOfPassing <= tenthyearOfPassingInt){
                            txtWarning.setText("Twelth passing year is less than tenth passout year..!!");
                        }
                        else {
                            // Science requires physics and chemistry, at least one of maths or
                            // biology, and each filled pair consistent; other streams skip
                            // straight to sending.
                            if(selStream.equalsIgnoreCase("Science")){
                                // Maths or biology must hold a non-zero mark; an empty field and
                                // "0" both count as missing.
                                if (stream.getSelectedItem().toString().trim().equalsIgnoreCase("science") &&
                                        (bioTotalMarks.getText().toString().trim().isEmpty() || Integer.parseInt(bioTotalMarks.getText().toString().trim()) == 0)
                                        && (mathsTotalMarks.getText().toString().trim().isEmpty() || Integer.parseInt(mathsTotalMarks.getText().toString().trim()) == 0)) {
                                     txtWarning.setText("Please enter marks of maths Or biology..!!");
                                }else if (physicsTotalMarks.getText().toString().equalsIgnoreCase("") || physicsTotalMarks.getText().toString().equalsIgnoreCase("0")) {
                                    txtWarning.setText("Please enter physics total marks..!!");
                                    physicsTotalMarks.requestFocus();
                                    physicsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                } else if (!physicsOutOf.getText().toString().trim().equalsIgnoreCase("") && !physicsOutOf.getText().toString().equalsIgnoreCase("0")) {
                                    if (chemistryTotalMarks.getText().toString().equalsIgnoreCase("") || chemistryTotalMarks.getText().toString().equalsIgnoreCase("0")) {
                                        txtWarning.setText("Please enter chemistry total marks..!!");
                                        chemistryTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                        chemistryTotalMarks.requestFocus();
                                    } else if (chemistryOutOf.getText().toString().equalsIgnoreCase("") || chemistryOutOf.getText().toString().equalsIgnoreCase("0")) {
                                        txtWarning.setText("Please enter chemistry out of marks..!!");
                                        chemistryOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                        chemistryTotalMarks.requestFocus();
                                    } else if (!physicsTotalMarks.getText().toString().trim().isEmpty() && !physicsOutOf.getText().toString().trim().isEmpty() && (Integer.parseInt(physicsTotalMarks.getText().toString()) > Integer.parseInt(physicsOutOf.getText().toString()))) {
                                        physicsOutOf.requestFocus();
                                        txtWarning.setText("Physics obtained marks is greater than total marks..!!");
                                        physicsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    } else if (!chemistryTotalMarks.getText().toString().trim().isEmpty() && !chemistryOutOf.getText().toString().trim().isEmpty() && (Integer.parseInt(chemistryTotalMarks.getText().toString()) > Integer.parseInt(chemistryOutOf.getText().toString()))) {
                                        chemistryOutOf.requestFocus();
                                        txtWarning.setText("Chemistry obtained marks is greater than motal marks..!!");
                                        chemistryOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    } else if (!mathsTotalMarks.getText().toString().trim().isEmpty() && (mathsOutOf.getText().toString().trim().isEmpty())) {
                                        mathsOutOf.requestFocus();
                                        txtWarning.setText("Please enter mathematics out of marks..!!");
                                        mathsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    } else if ((mathsTotalMarks.getText().toString().trim().isEmpty()) && (!mathsOutOf.getText().toString().trim().isEmpty())) {
                                        mathsTotalMarks.requestFocus();
                                        txtWarning.setText("Please enter mathematics total marks..!!");
                                        mathsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    } else if (!mathsTotalMarks.getText().toString().trim().isEmpty() && !mathsOutOf.getText().toString().trim().isEmpty() && (Integer.parseInt(mathsTotalMarks.getText().toString()) > Integer.parseInt(mathsOutOf.getText().toString()))) {
                                        mathsOutOf.requestFocus();
                                        txtWarning.setText("Mathematics obtained marks is greater than total marks..!!");
                                        mathsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    } else if (!bioTotalMarks.getText().toString().trim().isEmpty() && (bioOutOf.getText().toString().trim().isEmpty())) {
                                        txtWarning.setText("Please enter biology out of marks..!!");
                                        bioOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                        bioOutOf.requestFocus();
                                    } else if ((bioTotalMarks.getText().toString().trim().isEmpty()) && (!bioOutOf.getText().toString().trim().isEmpty())) {
                                        txtWarning.setText("Please enter biology total marks..!!");
                                        bioTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                        bioTotalMarks.requestFocus();
                                    } else if (!bioTotalMarks.getText().toString().trim().isEmpty() && !bioOutOf.getText().toString().trim().isEmpty() && (Integer.parseInt(bioTotalMarks.getText().toString()) > Integer.parseInt(bioOutOf.getText().toString()))) {
                                        txtWarning.setText("Biology obtained marks is greater than total marks..!!");
                                        bioOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                        bioOutOf.requestFocus();
                                    } else {
                                        // Every check passed: the request is built from the prefs
                                        // token and the current field values.
                                        SharedPreferences sha = getActivity().getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                        EditAsyncCall call = new EditAsyncCall();
                                        String[] url =new String[]{sha.getString("base_url","")+ "/api/studentHscApp.htm","POST","true","true"};
                                        // Parameter names, matched to the value array by position;
                                        // both arrays hold 21 entries, so adding or moving a field
                                        // means editing both in the same way.
                                        String[] name ={
                                                "authToken",
                                                "twelthPercentGradeFlag",
                                                "twelthMarks",
                                                "twelthOutOf",
                                                "twelthPercentOrGrade",
                                                "twelthYearOfPassing",
                                                "twelthBoard",
                                                "twelthSchoolName",
                                                "twelth_Place",

                                                "twelthStream",
                                                "twelthPhysicsmarks",
                                                "twelthPhysicsOutOf",
                                                "twelthChemistrymarks",
                                                "twelthChemistryOutOf",
                                                "twelthMathematicsmarks",
                                                "twelthMathematicsOutOf",
                                                "twelthBiologymarks",
                                                "twelthBiologyOutOf",
                                                "PCMPercentage",
                                                "PCBPercentage",
                                                "twelthGradeConversionMethod"
                                        };
                                        String []value = null;
                                        // Percent mode sends overall obtained, out-of and the
                                        // percentage text; grade mode sends "0" and "0" with the
                                        // grade in the twelthPercentOrGrade slot and the converted
                                        // percentage in the last slot.
                                        if(twelthPercentGradeFlag.equalsIgnoreCase("percent")) {
                                             // Empty maths and biology fields are sent as "0",
                                             // while physics and chemistry are sent as typed. The
                                             // aggregates are sent as float text, e.g. 73.67f
                                             // becomes "73.67".
                                             value = new String[]{
                                                    sha.getString("authToken","")
                                                    ,
                                                    twelthPercentGradeFlag
                                                    ,
                                                    totalMarks.getText().toString(),
                                                    outOf.getText().toString(),
                                                    percentage.getText().toString(),
                                                    yearOfPassingSpin.getSelectedItem().toString(),
                                                    boardSpn.getSelectedItem().toString(),
                                                    schoolName.getText().toString(),
                                                    place.getText().toString(),

                                                    selStream,
                                                    physicsTotalMarks.getText().toString().trim(),
                                                    physicsOutOf.getText().toString().trim(),
                                                    chemistryTotalMarks.getText().toString().trim(),
                                                    chemistryOutOf.getText().toString().trim(),
                                                    mathsTotalMarks.getText().toString().trim().isEmpty() ? "0" : mathsTotalMarks.getText().toString().trim(),
                                                    mathsOutOf.getText().toString().trim().isEmpty() ? "0" : mathsOutOf.getText().toString().trim(),
                                                    bioTotalMarks.getText().toString().trim().isEmpty() ? "0" : bioTotalMarks.getText().toString().trim(),
                                                    bioOutOf.getText().toString().trim().isEmpty() ? "0" : bioOutOf.getText().toString().trim(),

                                                    PCPercentage+"",
                                                    BPercentage+"",
                                                     ""
                                            };
                                            // The save runs on the thread pool; its reply is
                                            // handled by EditAsyncCall and passed on to the host.
                                            call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url,name,value);
                                        }else{
                                            // Grade-mode payload: the overall marks slots carry
                                            // "0" and the last slot carries the converted
                                            // percentage from gradePercentage.
                                            value = new String[]{
                                                    sha.getString("authToken","")
                                                    ,
                                                    twelthPercentGradeFlag
                                                    ,
                                                    String.valueOf(0),
                                                    String.valueOf(0),
                                                    grade.getText().toString(),
                                                    yearOfPassingSpin.getSelectedItem().toString(),
                                                    boardSpn.getSelectedItem().toString(),
                                                    schoolName.getText().toString(),
                                                    place.getText().toString(),

                                                    selStream,
                                                    physicsTotalMarks.getText().toString().trim(),
                                                    physicsOutOf.getText().toString().trim(),
                                                    chemistryTotalMarks.getText().toString().trim(),
                                                    chemistryOutOf.getText().toString().trim(),
                                                    mathsTotalMarks.getText().toString().trim().isEmpty() ? "0" : mathsTotalMarks.getText().toString().trim(),
                                                    mathsOutOf.getText().toString().trim().isEmpty() ? "0" : mathsOutOf.getText().toString().trim(),
                                                    bioTotalMarks.getText().toString().trim().isEmpty() ? "0" : bioTotalMarks.getText().toString().trim(),
                                                    bioOutOf.getText().toString().trim().isEmpty() ? "0" : bioOutOf.getText().toString().trim(),

                                                    PCPercentage+"",
                                                    BPercentage+"",
                                                    gradePercentage.getText().toString()
                                            };
                                            call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url,name,value);
                                        }


                                    }
                                }else
                                    {
                                        // Reached when physics out-of is empty or "0" in a science
                                        // save.
                                        txtWarning.setText("Please enter physics out of marks..!!");
                                        physicsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                        physicsOutOf.requestFocus();
                                    }
                            }
                            else {
                                // Non-science streams send the same 21-field payload without the
                                // subject checks; subject fields are sent as they stand, so
                                // physics and chemistry may go out empty.
                                SharedPreferences sha = getActivity().getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                EditAsyncCall call = new EditAsyncCall();
                                String[] url =new String[]{sha.getString("base_url","")+ "/api/studentHscApp.htm","POST","true","true"};
                                String[] name ={
                                        "authToken",
                                        "twelthPercentGradeFlag",
                                        "twelthMarks",
                                        "twelthOutOf",
                                        "twelthPercentOrGrade",
                                        "twelthYearOfPassing",
                                        "twelthBoard",
                                        "twelthSchoolName",
                                        "twelth_Place",

                                        "twelthStream",
                                        "twelthPhysicsmarks",
                                        "twelthPhysicsOutOf",
                                        "twelthChemistrymarks",
                                        "twelthChemistryOutOf",
                                        "twelthMathematicsmarks",
                                        "twelthMathematicsOutOf",
                                        "twelthBiologymarks",
                                        "twelthBiologyOutOf",
                                        "PCMPercentage",
                                        "PCBPercentage",
                                        "twelthGradeConversionMethod"
                                };
                                String []value = null;
                                // Same mode switch as in the science path.
                                if(twelthPercentGradeFlag.equalsIgnoreCase("percent")) {
                                    value = new String[]{
                                            sha.getString("authToken","")
                                            ,
                                            twelthPercentGradeFlag
                                            ,
                                            totalMarks.getText().toString(),
                                            outOf.getText().toString(),
                                            percentage.getText().toString(),
                                            yearOfPassingSpin.getSelectedItem().toString(),
                                            boardSpn.getSelectedItem().toString(),
                                            schoolName.getText().toString(),
                                            place.getText().toString(),

                                            selStream,
                                            physicsTotalMarks.getText().toString().trim(),
                                            physicsOutOf.getText().toString().trim(),
                                            chemistryTotalMarks.getText().toString().trim(),
                                            chemistryOutOf.getText().toString().trim(),
                                            mathsTotalMarks.getText().toString().trim().isEmpty() ? "0" : mathsTotalMarks.getText().toString().trim(),
                                            mathsOutOf.getText().toString().trim().isEmpty() ? "0" : mathsOutOf.getText().toString().trim(),
                                            bioTotalMarks.getText().toString().trim().isEmpty() ? "0" : bioTotalMarks.getText().toString().trim(),
                                            bioOutOf.getText().toString().trim().isEmpty() ? "0" : bioOutOf.getText().toString().trim(),

                                            PCPercentage+"",
                                            BPercentage+"",
                                            ""
                                    };
                                    call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url,name,value);
                                }else{
                                    // Grade-mode payload for a non-science stream.
                                    value = new String[]{
                                            sha.getString("authToken","")
                                            ,
                                            twelthPercentGradeFlag
                                            ,
                                            String.valueOf(0),
                                            String.valueOf(0),
                                            grade.getText().toString(),
                                            yearOfPassingSpin.getSelectedItem().toString(),
                                            boardSpn.getSelectedItem().toString(),
                                            schoolName.getText().toString(),
                                            place.getText().toString(),

                                            selStream,
                                            physicsTotalMarks.getText().toString().trim(),
                                            physicsOutOf.getText().toString().trim(),
                                            chemistryTotalMarks.getText().toString().trim(),
                                            chemistryOutOf.getText().toString().trim(),
                                            mathsTotalMarks.getText().toString().trim().isEmpty() ? "0" : mathsTotalMarks.getText().toString().trim(),
                                            mathsOutOf.getText().toString().trim().isEmpty() ? "0" : mathsOutOf.getText().toString().trim(),
                                            bioTotalMarks.getText().toString().trim().isEmpty() ? "0" : bioTotalMarks.getText().toString().trim(),
                                            bioOutOf.getText().toString().trim().isEmpty() ? "0" : bioOutOf.getText().toString().trim(),

                                            PCPercentage+"",
                                            BPercentage+"",
                                            gradePercentage.getText().toString()
                                    };
                                    call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url,name,value);
                                }
                            }
                        }
                    }
                }else{
                    // Grade mode: overall obtained and out-of are optional here, but when both are
                    // filled the obtained may not exceed the out-of.
                    if(!totalMarks.getText().toString().trim().isEmpty() && !outOf.getText().toString().trim().isEmpty() && Integer.parseInt(totalMarks.getText().toString()) > Integer.parseInt(outOf.getText().toString())){
                        outOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        txtWarning.setText("Obtained marks is greater than total marks..!!");
                        outOf.requestFocus();
                    }else if(gradeRadio.isChecked() && grade.getText().toString().trim().isEmpty()){
                        grade.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        txtWarning.setText("Please enter grade..!!");
                        grade.requestFocus();
                    }else if(gradeRadio.isChecked() && gradePercentage.getText().toString().trim().isEmpty()){
                        gradePercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        txtWarning.setText("Please enter converted percentage of grade..!!");
                        gradePercentage.requestFocus();
                    }else if(gradeRadio.isChecked() && !gradePercentage.getText().toString().trim().isEmpty() && (Float.parseFloat(gradePercentage.getText().toString()) > 100)){
                        gradePercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        txtWarning.setText("Percentage can't be greater than 100..!!");
                        gradePercentage.requestFocus();
                    }else if(schoolName.getText().toString().trim().isEmpty()){
                        txtWarning.setText("Please enter school name..!!");
                        schoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        schoolName.requestFocus();
                    }else if(place.getText().toString().trim().isEmpty()){
                        txtWarning.setText("Please enter place..!!");
                        place.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        place.requestFocus();
                    }
                    else if(twelthYearOfPassing!=0 && twelthYearOfPassing <=dob){
                        txtWarning.setText("Twelth passing year is less than date of birth..!!");

                    }else if(yearOfPassingSpin.getSelectedItem().toString().trim().equalsIgnoreCase("select")){
                        txtWarning.setText("Please select year of passing..!!");
                        yearOfPassingSpin.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
                    }
                    else if(twelthYearOfPassing <= tenthyearOfPassingInt){
                        txtWarning.setText("Twelth passing year is less than tenth passout year..!!");
                    }
                    else {
                        // Same science rules as in percent mode, ending in a save that carries the
                        // grade-mode payload.
                        if(selStream.equalsIgnoreCase("Science")){
                            if (stream.getSelectedItem().toString().trim().equalsIgnoreCase("science") &&
                                    (bioTotalMarks.getText().toString().trim().isEmpty() || Integer.parseInt(bioTotalMarks.getText().toString().trim()) == 0)
                                    && (mathsTotalMarks.getText().toString().trim().isEmpty() || Integer.parseInt(mathsTotalMarks.getText().toString().trim()) == 0)) {
                                txtWarning.setText("Please enter marks of maths Or biology..!!");
                            }else if (physicsTotalMarks.getText().toString().equalsIgnoreCase("") || physicsTotalMarks.getText().toString().equalsIgnoreCase("0")) {
                                txtWarning.setText("Please enter physics total marks..!!");
                                physicsTotalMarks.requestFocus();
                                physicsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            } else if (!physicsOutOf.getText().toString().trim().equalsIgnoreCase("") && !physicsOutOf.getText().toString().equalsIgnoreCase("0")) {
                                if (chemistryTotalMarks.getText().toString().equalsIgnoreCase("") || chemistryTotalMarks.getText().toString().equalsIgnoreCase("0")) {
                                    txtWarning.setText("Please enter chemistry total marks..!!");
                                    chemistryTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    chemistryTotalMarks.requestFocus();
                                } else if (chemistryOutOf.getText().toString().equalsIgnoreCase("") || chemistryOutOf.getText().toString().equalsIgnoreCase("0")) {
                                    txtWarning.setText("Please enter chemistry out of marks..!!");
                                    chemistryOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    chemistryTotalMarks.requestFocus();
                                } else if (!physicsTotalMarks.getText().toString().trim().isEmpty() && !physicsOutOf.getText().toString().trim().isEmpty() && (Integer.parseInt(physicsTotalMarks.getText().toString()) > Integer.parseInt(physicsOutOf.getText().toString()))) {
                                    physicsOutOf.requestFocus();
                                    txtWarning.setText("Physics obtained marks is greater than total marks..!!");
                                    physicsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                } else if (!chemistryTotalMarks.getText().toString().trim().isEmpty() && !chemistryOutOf.getText().toString().trim().isEmpty() && (Integer.parseInt(chemistryTotalMarks.getText().toString()) > Integer.parseInt(chemistryOutOf.getText().toString()))) {
                                    chemistryOutOf.requestFocus();
                                    txtWarning.setText("Chemistry obtained marks is greater than motal marks..!!");
                                    chemistryOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                } else if (!mathsTotalMarks.getText().toString().trim().isEmpty() && (mathsOutOf.getText().toString().trim().isEmpty())) {
                                    mathsOutOf.requestFocus();
                                    txtWarning.setText("Please enter mathematics out of marks..!!");
                                    mathsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                } else if ((mathsTotalMarks.getText().toString().trim().isEmpty()) && (!mathsOutOf.getText().toString().trim().isEmpty())) {
                                    mathsTotalMarks.requestFocus();
                                    txtWarning.setText("Please enter mathematics total marks..!!");
                                    mathsTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                } else if (!mathsTotalMarks.getText().toString().trim().isEmpty() && !mathsOutOf.getText().toString().trim().isEmpty() && (Integer.parseInt(mathsTotalMarks.getText().toString()) > Integer.parseInt(mathsOutOf.getText().toString()))) {
                                    mathsOutOf.requestFocus();
                                    txtWarning.setText("Mathematics obtained marks is greater than total marks..!!");
                                    mathsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                } else if (!bioTotalMarks.getText().toString().trim().isEmpty() && (bioOutOf.getText().toString().trim().isEmpty())) {
                                    txtWarning.setText("Please enter biology out of marks..!!");
                                    bioOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    bioOutOf.requestFocus();
                                } else if ((bioTotalMarks.getText().toString().trim().isEmpty()) && (!bioOutOf.getText().toString().trim().isEmpty())) {
                                    txtWarning.setText("Please enter biology total marks..!!");
                                    bioTotalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    bioTotalMarks.requestFocus();
                                } else if (!bioTotalMarks.getText().toString().trim().isEmpty() && !bioOutOf.getText().toString().trim().isEmpty() && (Integer.parseInt(bioTotalMarks.getText().toString()) > Integer.parseInt(bioOutOf.getText().toString()))) {
                                    txtWarning.setText("Biology obtained marks is greater than total marks..!!");
                                    bioOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                    bioOutOf.requestFocus();
                                } else {
                                    // All science checks passed in grade mode;
                                    // twelthPercentGradeFlag still decides which value array is
                                    // sent.
                                    SharedPreferences sha = getActivity().getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                    EditAsyncCall call = new EditAsyncCall();
                                    String[] url =new String[]{sha.getString("base_url","")+ "/api/studentHscApp.htm","POST","true","true"};
                                    String[] name ={
                                            "authToken",
                                            "twelthPercentGradeFlag",
                                            "twelthMarks",
                                            "twelthOutOf",
                                            "twelthPercentOrGrade",
                                            "twelthYearOfPassing",
                                            "twelthBoard",
                                            "twelthSchoolName",
                                            "twelth_Place",

                                            "twelthStream",
                                            "twelthPhysicsmarks",
                                            "twelthPhysicsOutOf",
                                            "twelthChemistrymarks",
                                            "twelthChemistryOutOf",
                                            "twelthMathematicsmarks",
                                            "twelthMathematicsOutOf",
                                            "twelthBiologymarks",
                                            "twelthBiologyOutOf",
                                            "PCMPercentage",
                                            "PCBPercentage",
                                            "twelthGradeConversionMethod"
                                    };
                                    String []value = null;
                                    if(twelthPercentGradeFlag.equalsIgnoreCase("percent")) {
                                        value = new String[]{
                                                sha.getString("authToken","")
                                                ,
                                                twelthPercentGradeFlag
                                                ,
                                                totalMarks.getText().toString(),
                                                outOf.getText().toString(),
                                                percentage.getText().toString(),
                                                yearOfPassingSpin.getSelectedItem().toString(),
                                                boardSpn.getSelectedItem().toString(),
                                                schoolName.getText().toString(),
                                                place.getText().toString(),

                                                selStream,
                                                physicsTotalMarks.getText().toString().trim(),
                                                physicsOutOf.getText().toString().trim(),
                                                chemistryTotalMarks.getText().toString().trim(),
                                                chemistryOutOf.getText().toString().trim(),
                                                mathsTotalMarks.getText().toString().trim().isEmpty() ? "0" : mathsTotalMarks.getText().toString().trim(),
                                                mathsOutOf.getText().toString().trim().isEmpty() ? "0" : mathsOutOf.getText().toString().trim(),
                                                bioTotalMarks.getText().toString().trim().isEmpty() ? "0" : bioTotalMarks.getText().toString().trim(),
                                                bioOutOf.getText().toString().trim().isEmpty() ? "0" : bioOutOf.getText().toString().trim(),

                                                PCPercentage+"",
                                                BPercentage+"",
                                                ""
                                        };
                                        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url,name,value);
                                    }else{
                                        // Grade-mode values: "0" for the overall marks, the grade
                                        // text and the converted percentage.
                                        value = new String[]{
                                                sha.getString("authToken","")
                                                ,
                                                twelthPercentGradeFlag
                                                ,
                                                String.valueOf(0),
                                                String.valueOf(0),
                                                grade.getText().toString(),
                                                yearOfPassingSpin.getSelectedItem().toString(),
                                                boardSpn.getSelectedItem().toString(),
                                                schoolName.getText().toString(),
                                                place.getText().toString(),

                                                selStream,
                                                physicsTotalMarks.getText().toString().trim(),
                                                physicsOutOf.getText().toString().trim(),
                                                chemistryTotalMarks.getText().toString().trim(),
                                                chemistryOutOf.getText().toString().trim(),
                                                mathsTotalMarks.getText().toString().trim().isEmpty() ? "0" : mathsTotalMarks.getText().toString().trim(),
                                                mathsOutOf.getText().toString().trim().isEmpty() ? "0" : mathsOutOf.getText().toString().trim(),
                                                bioTotalMarks.getText().toString().trim().isEmpty() ? "0" : bioTotalMarks.getText().toString().trim(),
                                                bioOutOf.getText().toString().trim().isEmpty() ? "0" : bioOutOf.getText().toString().trim(),

                                                PCPercentage+"",
                                                BPercentage+"",
                                                gradePercentage.getText().toString()
                                        };
                                        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url,name,value);
                                    }
                                }
                            }else
                            {
                                // Reached when physics out-of is empty or "0".
                                txtWarning.setText("Please enter physics out of marks..!!");
                                physicsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                                physicsOutOf.requestFocus();
                            }
                        }
                        else {
                            // Non-science stream in grade mode: sent without subject checks.
                            SharedPreferences sha = getActivity().getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                            EditAsyncCall call = new EditAsyncCall();
                            String[] url =new String[]{sha.getString("base_url","")+ "/api/studentHscApp.htm","POST","true","true"};
                            String[] name ={
                                    "authToken",
                                    "twelthPercentGradeFlag",
                                    "twelthMarks",
                                    "twelthOutOf",
                                    "twelthPercentOrGrade",
                                    "twelthYearOfPassing",
                                    "twelthBoard",
                                    "twelthSchoolName",
                                    "twelth_Place",

                                    "twelthStream",
                                    "twelthPhysicsmarks",
                                    "twelthPhysicsOutOf",
                                    "twelthChemistrymarks",
                                    "twelthChemistryOutOf",
                                    "twelthMathematicsmarks",
                                    "twelthMathematicsOutOf",
                                    "twelthBiologymarks",
                                    "twelthBiologyOutOf",
                                    "PCMPercentage",
                                    "PCBPercentage",
                                    "twelthGradeConversionMethod"
                            };
                            String []value = null;
                            if(twelthPercentGradeFlag.equalsIgnoreCase("percent")) {
                                value = new String[]{
                                        sha.getString("authToken","")
                                        ,
                                        twelthPercentGradeFlag
                                        ,
                                        totalMarks.getText().toString(),
                                        outOf.getText().toString(),
                                        percentage.getText().toString(),
                                        yearOfPassingSpin.getSelectedItem().toString(),
                                        boardSpn.getSelectedItem().toString(),
                                        schoolName.getText().toString(),
                                        place.getText().toString(),

                                        selStream,
                                        physicsTotalMarks.getText().toString().trim(),
                                        physicsOutOf.getText().toString().trim(),
                                        chemistryTotalMarks.getText().toString().trim(),
                                        chemistryOutOf.getText().toString().trim(),
                                        mathsTotalMarks.getText().toString().trim().isEmpty() ? "0" : mathsTotalMarks.getText().toString().trim(),
                                        mathsOutOf.getText().toString().trim().isEmpty() ? "0" : mathsOutOf.getText().toString().trim(),
                                        bioTotalMarks.getText().toString().trim().isEmpty() ? "0" : bioTotalMarks.getText().toString().trim(),
                                        bioOutOf.getText().toString().trim().isEmpty() ? "0" : bioOutOf.getText().toString().trim(),

                                        PCPercentage+"",
                                        BPercentage+"",
                                        ""
                                };
                                call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url,name,value);
                            }else{
                                value = new String[]{
                                        sha.getString("authToken","")
                                        ,
                                        twelthPercentGradeFlag
                                        ,
                                        String.valueOf(0),
                                        String.valueOf(0),
                                        grade.getText().toString(),
                                        yearOfPassingSpin.getSelectedItem().toString(),
                                        boardSpn.getSelectedItem().toString(),
                                        schoolName.getText().toString(),
                                        place.getText().toString(),

                                        selStream,
                                        physicsTotalMarks.getText().toString().trim(),
                                        physicsOutOf.getText().toString().trim(),
                                        chemistryTotalMarks.getText().toString().trim(),
                                        chemistryOutOf.getText().toString().trim(),
                                        mathsTotalMarks.getText().toString().trim().isEmpty() ? "0" : mathsTotalMarks.getText().toString().trim(),
                                        mathsOutOf.getText().toString().trim().isEmpty() ? "0" : mathsOutOf.getText().toString().trim(),
                                        bioTotalMarks.getText().toString().trim().isEmpty() ? "0" : bioTotalMarks.getText().toString().trim(),
                                        bioOutOf.getText().toString().trim().isEmpty() ? "0" : bioOutOf.getText().toString().trim(),

                                        PCPercentage+"",
                                        BPercentage+"",
                                        gradePercentage.getText().toString()
                                };
                                call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,url,name,value);
                            }
                        }
                    }
                }

            } else {

                // Editing is locked: both dialogs below share this popup layout with a message and
                // a reason box.
                LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View parent_view = layoutInflater.inflate(R.layout.edit_reason_popup, null);
                TextView txtMessage = (TextView) parent_view.findViewById(R.id.txtMessage);
                final EditText txtReason = (EditText) parent_view.findViewById(R.id.txtReason);

                // editing is not allowed yet: either a request is already pending, or a popup asks for the reason of the change
                if (editingStatus.equalsIgnoreCase("ReqSent")) {
                    txtMessage.setText("Request already send, please wait for approval.");
                    // Hides the reason box, since nothing can be submitted while a request is
                    // pending.
                    txtReason.setVisibility(View.GONE);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Request to change");
                    builder.setView(parent_view);
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // The Ok button only closes the dialog; editingStatus is unchanged.
                    builder.show();
                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Request to change");
                    builder.setView(parent_view);
                    // Submit sends the typed reason with tabVal "HSC". An empty reason is sent as
                    // it is.
                    builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            SharedPreferences sha = getActivity().getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                            EditRequestAsyncCall call = new EditRequestAsyncCall();
                            String[] url = new String[]{sha.getString("base_url", "") + "/api/sendRequestForEditing.htm", "POST", "true", "true"};
                            String[] name = {"authToken", "reason", "tabVal"};
                            String[] value = {sha.getString("authToken", ""), txtReason.getText().toString(), "HSC"};

                            call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
                            // The toast is shown as soon as the request starts, without waiting
                            // for the reply, and editingStatus is not updated here.
                            Toast.makeText(getActivity(),"Request send Successfully, please wait for approval.",Toast.LENGTH_LONG).show();
                        }
                    });
                    // Cancel only closes the dialog.
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
            }
        }
    }

    /**
     * Requests the board list with only the auth token. It is called from TwelthMarksAsyncCall
     * after the record loads, so boardName is already set when the reply selects the saved board.
     */
    public void getBoardNameList(){
        SharedPreferences sha = getActivity().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
        GetBoardNameAsyncCall call = new GetBoardNameAsyncCall();
        String[] url =new String[]{sha.getString("base_url","")+ "/api/getBoardNameListFor10thAnd12th.htm","POST","true","true"};
        String[] name = {"authToken"};
        String[] value = {sha.getString("authToken","")};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url,name,value);
    }

    /**
     * Requests the tenth record for the stored student id; only its year of passing is kept, in
     * tenthyearOfPassingInt.
     */
    public void getTenthPassingYear()
    {
        SharedPreferences sha = getActivity().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
        TenthPassingYearAsyncCall call = new TenthPassingYearAsyncCall();
        String[] url =new String[]{sha.getString("base_url","")+ "/api/getStudent10thinfoApp.htm","POST","true","true"};
        String[] name = {"authToken","id"};
        String[] value = {sha.getString("authToken",""),sha.getString("studentId","")};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url,name,value);

    }

    /**
     * Requests personal details for the stored student id; only the birth year is kept, in dob.
     */
    public void getDateOfBirth() {
        SharedPreferences sha = getActivity().getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        PersonalInformationAsyncCall call = new PersonalInformationAsyncCall();
        String[] url = new String[]{sha.getString("base_url", "") + "/api/getStudentPersonalinfo.htm", "POST", "true", "true"};
        String[] name = {"authToken", "id"};
        String[] value = {sha.getString("authToken", ""), sha.getString("studentId", "")};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);
    }


    /**
     * Last link of the load chain, started by GetBoardNameAsyncCall once the board list is in
     * place, so the locking decisions see the loaded values and the selected board.
     */
    public void getProfileConfigurationDetails() {
        SharedPreferences sha = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetProfileConfigurationDetailsAsyncCall call = new GetProfileConfigurationDetailsAsyncCall();
        String[] url = new String[]{sha.getString("base_url", "") + "/api/getAllStudentProfileConfigurationDetails.htm", "POST", "true", "true"};
        String[] name = {"authToken"};
        String[] value = {sha.getString("authToken", "")};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, name, value);

    }

    //saveTwelth marks
    public class EditAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        /**
         * Runs off the main thread and returns the reply text from HttpClient.generateRequest for
         * the url, name and value arrays; a new client is made per request.
         */
        @Override
        protected String doInBackground(String[]... data) {
            HttpClient client = new HttpClient();
            return client.generateRequest(data);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        /**
         * Expects a JSON array and forwards each element's responseText to the host. A reply that
         * does not parse, an element without responseText, or a null callback ends in the catch
         * and is reported in a toast.
         */
        @Override
        protected void onPostExecute(String data) {
            String message="";
            try {
                JSONArray dataArray = new JSONArray(data);
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    message = jsonObject.getString("responseText");
                    interfaceTwelth.sendSaveDataToUG(message);
                }
            }catch (Exception e)
            {
                e.printStackTrace();
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();

            }
        }
    }

    //Fetching the saved twelfth marks from the server
    public class TwelthMarksAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        /**
         * Same request pattern as the other tasks: one new HttpClient on a background thread.
         */
        @Override
        protected String doInBackground(String[]... data) {
            HttpClient client = new HttpClient();
            return client.generateRequest(data);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        /**
         * Fills the form from the saved record. Each setText and setSelection fires the listeners
         * set up in onCreateView, so percentages, aggregates and warnings are recomputed while
         * loading.
         */
        @Override
        protected void onPostExecute(String data) {
            try {
                JSONArray dataArray = new JSONArray(data);
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(0);

                    // Setting these two fields first lets the watchers compute a percentage, which
                    // in percent mode is replaced further down by the stored twelthPercentOrGrade.
                    totalMarks.setText(jsonObject.has("twelthMarks")?jsonObject.getString("twelthMarks"):"");
                    outOf.setText(jsonObject.has("twelthOutOf")?jsonObject.getString("twelthOutOf"):"");
                    // Selects the saved year by finding its text in the yearOfPassing list; the
                    // spinner's listener then runs the year checks against whatever dob and tenth
                    // year have arrived.
                    yearOfPassingSpin.setSelection(yearOfPassing.indexOf(jsonObject.has("twelthYearOfPassing")?jsonObject.getString("twelthYearOfPassing"):0));
                    // Kept for GetBoardNameAsyncCall, which selects the board by this name once
                    // the list has loaded.
                    boardName = jsonObject.has("twelthBoard")?jsonObject.get("twelthBoard").toString():"";
                    Log.e("Board Final", "" +boardName);
                    // Stream text is matched case-insensitively; anything other than science,
                    // commerce or arts, including a missing key, selects Other at position 3.
                    // Subject marks are filled only for science, and their setText calls recompute
                    // PCM and PCB.
                    if (jsonObject.has("twelthStream") && jsonObject.getString("twelthStream").equalsIgnoreCase("science")) {
                        stream.setSelection(0);
                        physicsOutOf.setText(jsonObject.has("twelthPhysicsOutOf")?jsonObject.getString("twelthPhysicsOutOf"):"");
                        physicsTotalMarks.setText(jsonObject.has("twelthPhysicsmarks")?jsonObject.getString("twelthPhysicsmarks"):"");
                        chemistryOutOf.setText(jsonObject.has("twelthChemistryOutOf")?jsonObject.getString("twelthChemistryOutOf"):"");
                        chemistryTotalMarks.setText(jsonObject.has("twelthChemistrymarks")?jsonObject.getString("twelthChemistrymarks"):"");
                        mathsOutOf.setText(jsonObject.has("twelthMathsOutOf")?jsonObject.getString("twelthMathsOutOf"):"");
                        mathsTotalMarks.setText(jsonObject.has("twelthMathsmarks")?jsonObject.getString("twelthMathsmarks"):"");
                        bioOutOf.setText(jsonObject.has("twelthBioOutOf")?jsonObject.getString("twelthBioOutOf"):"");
                        bioTotalMarks.setText(jsonObject.has("twelthBiomarks")?jsonObject.getString("twelthBiomarks"):"");
                    } else if (jsonObject.has("twelthStream") && jsonObject.getString("twelthStream").equalsIgnoreCase("commerce"))
                    {
                        stream.setSelection(1);
                    } else if (jsonObject.has("twelthStream") && jsonObject.getString("twelthStream").equalsIgnoreCase("arts"))
                    {
                        stream.setSelection(2);
                    } else
                    {
                        stream.setSelection(3);
                    }
                    // Matches the stored board against the boardList codes and selects that index;
                    // the final selection is made by name after the board list loads.
                    String boardId = jsonObject.has("twelthBoard")?jsonObject.getString("twelthBoard"):"";
                    for(int j=0;j<boardList.length;j++) {

                        if (boardId.equalsIgnoreCase(boardList[j])) {
                            boardSpn.setSelection(j);
                            String boardNameFinal = jsonObject.getString("twelthBoard");
                        }
                    }

                    // A missing flag yields "" and falls to percent mode below.
                    twelthPerGradeFlag= jsonObject.has("twelthPercentGradeFlag")?jsonObject.getString("twelthPercentGradeFlag"):"";
                    if(twelthPerGradeFlag.equalsIgnoreCase("grade"))
                    {
                        // Checking a button runs onCheckedChanged, which shows the matching layout
                        // and sets twelthPercentGradeFlag for the next save.
                        gradeSystem.setChecked(true);
                        grade.setText(jsonObject.has("twelthPercentOrGrade")?jsonObject.getString("twelthPercentOrGrade"):"0");
                        gradePercentage.setText(jsonObject.has("twelthGradeConversionMethod")?jsonObject.getString("twelthGradeConversionMethod"):"0");
                        percentage.setText("0");
                    }
                    else {
                        // Percent mode reloads the overall marks, defaulting to "0", and then
                        // overwrites the computed percentage with the stored one.
                        percentageSystem.setChecked(true);
                        totalMarks.setText(jsonObject.has("twelthMarks")?jsonObject.getString("twelthMarks"):"0");
                        outOf.setText(jsonObject.has("twelthOutOf")?jsonObject.getString("twelthOutOf"):"0");
                        percentage.setText(jsonObject.has("twelthPercentOrGrade")?jsonObject.getString("twelthPercentOrGrade"):"0");
                    }
                    schoolName.setText(jsonObject.has("twelthSchoolName")?jsonObject.getString("twelthSchoolName"):"");
                    place.setText(jsonObject.has("twelth_Place")?jsonObject.getString("twelth_Place"):"");
                    // Stored last; from here on onClick can send the form if the status is
                    // "ReqAccepted" or "canChange".
                    editingStatus = jsonObject.has("editingStatus")?jsonObject.getString("editingStatus"):"";
                }
                // Starts the board list fetch after the loop, even for an empty array. It is not
                // reached when parsing throws, so a bad reply also stops the rest of the load
                // chain.
                getBoardNameList();
            }

            catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    //Fetching the tenth passing year from the server
    public class TenthPassingYearAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... data) {
            HttpClient client = new HttpClient();
            return client.generateRequest(data);
        }

        /**
         * Keeps the year of each entry whose data field is "Yes", so the last such entry wins. A
         * missing year sets 0, which lets every twelfth year pass; only JSON errors are caught
         * here.
         */
        @Override
        protected void onPostExecute(String data) {
            try {
                Log.v("Result",data);
                JSONArray dataArray = new JSONArray(data);
                for (int i = 0; i < dataArray.length(); i++)
                {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    if (jsonObject.getString("data").equalsIgnoreCase("Yes"))
                    {
                        tenthyearOfPassingInt = jsonObject.has("tenthYearOfPassing") ? jsonObject.getInt("tenthYearOfPassing") : 0;
                        Log.e("TenthYearOfPassing-->>",""+tenthyearOfPassingInt);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //get board name
    public class GetBoardNameAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient client = new HttpClient();
            return client.generateRequest(data);
        }

        /**
         * Expects an object with isError and boardNameList. Names go into the spinner through a
         * new adapter, the saved board is selected by name, and the profile configuration fetch
         * starts only on this success path.
         */
        @Override
        protected void onPostExecute(String data) {

            try {
                JSONObject jsonObject = new JSONObject(data);
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("boardNameList");
                    if(jsonArray.length()>0)
                    {
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject jo = jsonArray.getJSONObject(i);
                            // Ids and names are appended in step so that both lists keep matching
                            // indexes.
                            boardListId.add(jo.get("BoardId").toString());
                            boardListName.add(jo.get("BoardName").toString());
                            boardNameMap.put(jo.getString("BoardId"),jo.getString("BoardName"));
                        }
                        boardAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout, boardListName);
                        boardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        boardSpn.setAdapter(boardAdapter);
                    }

                    // Looks the saved name up among the loaded names; an empty or unknown name
                    // gives -1 from indexOf.
                    boardSpn.setSelection(boardListName.indexOf(boardName));
                    getProfileConfigurationDetails();
                } else {
                    // isError true is reported as a connection problem, and the profile
                    // configuration is not fetched, so no field is locked.
                    Toast.makeText(getContext(), "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }
    }


    /**
     * Fetches personal details only to extract the birth year into dob for the year checks.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient client = new HttpClient();
            return client.generateRequest(data);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String data) {
            try {
                JSONArray dataArray = new JSONArray(data);
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    String dateOfBirth = jsonObject.has("dob") ? jsonObject.getString("dob") : "";
                    if (!dateOfBirth.equalsIgnoreCase("")) {
                        // The dob text is split on commas and the trimmed second piece must be the
                        // year. A value without a comma throws, the catch logs it, and dob stays
                        // 0, so the birth-year checks never fire.
                        dateOfBirth = (jsonObject.has("dob") ? jsonObject.getString("dob") : "").split(",")[0];
                        String dobYear = (jsonObject.has("dob") ? jsonObject.getString("dob") : "").split(",")[1];
                        dob = Integer.parseInt(dobYear.trim());
                        Log.e("dob in 12th---->>", "" + dob);

                    }

                }
            }
             catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Locks fields that the profile configuration lists, but only those already holding a value,
     * so empty fields stay editable. A progress dialog covers the request from start to reply.
     */
    public class GetProfileConfigurationDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        Context context;

        @Override
        protected void onPreExecute() {
            // Uses the fragment's context, so the dialog shows over this screen while the request
            // runs.
            progress = new ProgressDialog(getContext());
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient client = new HttpClient();
            return client.generateRequest(data);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String data) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // This first parse only checks that the reply is JSON; on failure a toast asks the
            // user to retry and nothing is locked.
            try{
                JSONObject jsonObject = new JSONObject(data);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
               }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (!jsonObject.getBoolean("isError") ) {
                    JSONArray profileArray = jsonObject.getJSONArray("profileConfig");
                    if (profileArray.length() > 0) {
                        for (int k = 0; k < profileArray.length(); k++) {
                            JSONObject object = profileArray.getJSONObject(k);
                            // Each entry names one field in isCheckedText; an entry without that
                            // key is skipped by the inner catch and the loop goes on with the next
                            // one.
                            try {
                                String checkedText = object.getString("isCheckedText");
                                if (checkedText.equalsIgnoreCase("twelth_Place") && !place.getText().toString().trim().isEmpty()) {
                                    // Removing the key listener blocks typing while the field
                                    // stays enabled; the old listener is kept in the view's tag,
                                    // so setKeyListener with the tag would restore it.
                                    place.setTag(place.getKeyListener());
                                    place.setKeyListener(null);
                                }
                                if (checkedText.equalsIgnoreCase("twelthSchoolName") && !schoolName.getText().toString().trim().isEmpty()){
                                    schoolName.setTag(schoolName.getKeyListener());
                                    schoolName.setKeyListener(null);
                                }
                                // Spinners are locked with setEnabled(false) instead, and only
                                // when something other than "Select" is chosen.
                                String board = boardSpn.getSelectedItem().toString();
                                if (checkedText.equalsIgnoreCase("twelthBoard") && !board.equalsIgnoreCase("Select"))
                                {
                                    boardSpn.setEnabled(false);
                                }
                                String yearOfPassingSelected = yearOfPassingSpin.getSelectedItem().toString();
                                if (checkedText.equalsIgnoreCase("twelthYearOfPassing") && !yearOfPassingSelected.equalsIgnoreCase("Select")){
                                    yearOfPassingSpin.setEnabled(false);
                                }
                                if (checkedText.equalsIgnoreCase("twelthOutOf") && !outOf.getText().toString().trim().isEmpty()){
                                    outOf.setTag(outOf.getKeyListener());
                                    outOf.setKeyListener(null);
                                    // Recorded so onCheckedChanged keeps out-of disabled when
                                    // returning to percent mode.
                                    outOFEditableFlag=true;

                                }
                                // The overall obtained field is disabled rather than key-locked,
                                // and totaleditableflag is recorded for the same reason.
                                if (checkedText.equalsIgnoreCase("twelthMarks") && !totalMarks.getText().toString().trim().isEmpty()){
                                    totalMarks.setEnabled(false);
                                    totaleditableflag=true;
                                }
                                if (checkedText.equalsIgnoreCase("twelthOutOf") && !outOf.getText().toString().trim().isEmpty()){
                                    outOf.setTag(outOf.getKeyListener());
                                    outOf.setKeyListener(null);
                                    outOf.setEnabled(false);
                                    outOFEditableFlag=true;
                                }
                                // The twelthGrade entry locks the displayed percentage, when it is
                                // non-empty.
                                if (checkedText.equalsIgnoreCase("twelthGrade") && !percentage.getText().toString().trim().isEmpty()){
                                    percentage.setTag(percentage.getKeyListener());
                                    percentage.setKeyListener(null);
                                    percentage.setEnabled(false);
                                }
                                // The twelthPercentOrGrade entry locks the grade field, both by
                                // key listener and by disabling it.
                                if (checkedText.equalsIgnoreCase("twelthPercentOrGrade") && !grade.getText().toString().trim().isEmpty()){
                                    grade.setTag(grade.getKeyListener());
                                    grade.setKeyListener(null);
                                    grade.setEnabled(false);
                                }
                                if (checkedText.equalsIgnoreCase("twelthGradeConversionMethod") && !gradePercentage.getText().toString().trim().isEmpty()){
                                    gradePercentage.setTag(gradePercentage.getKeyListener());
                                    gradePercentage.setKeyListener(null);
                                    gradePercentage.setEnabled(false);
                                }
                                // Subject fields are locked by key listener only, each under its
                                // own configuration name.
                                if (checkedText.equalsIgnoreCase("twelthBiologyOutOf") && !bioOutOf.getText().toString().trim().isEmpty()) {
                                    bioOutOf.setTag(bioOutOf.getKeyListener());
                                    bioOutOf.setKeyListener(null);
                                }
                                if (checkedText.equalsIgnoreCase("twelthBiologyMarks") && !bioTotalMarks.getText().toString().trim().isEmpty()) {
                                    bioTotalMarks.setTag(bioTotalMarks.getKeyListener());
                                    bioTotalMarks.setKeyListener(null);
                                }
                                if (checkedText.equalsIgnoreCase("twelthPhysicsOutOf") && !physicsOutOf.getText().toString().trim().isEmpty()) {
                                    physicsOutOf.setTag(physicsOutOf.getKeyListener());
                                    physicsOutOf.setKeyListener(null);
                                }
                                if (checkedText.equalsIgnoreCase("twelthPhysicsMarks") && !physicsTotalMarks.getText().toString().trim().isEmpty()) {
                                    physicsTotalMarks.setTag(physicsTotalMarks.getKeyListener());
                                    physicsTotalMarks.setKeyListener(null);
                                }
                                if (checkedText.equalsIgnoreCase("twelthMathematicsOutOf") && !mathsOutOf.getText().toString().trim().isEmpty()) {
                                    mathsOutOf.setTag(mathsOutOf.getKeyListener());
                                    mathsOutOf.setKeyListener(null);
                                }
                                if (checkedText.equalsIgnoreCase("twelthMathematicsMarks") && !mathsTotalMarks.getText().toString().trim().isEmpty()) {
                                    mathsTotalMarks.setTag(mathsTotalMarks.getKeyListener());
                                    mathsTotalMarks.setKeyListener(null);
                                }
                                if (checkedText.equalsIgnoreCase("twelthChemistryOutOf") && !chemistryOutOf.getText().toString().trim().isEmpty()) {
                                    chemistryOutOf.setTag(chemistryOutOf.getKeyListener());
                                    chemistryOutOf.setKeyListener(null);
                                }
                                if (checkedText.equalsIgnoreCase("twelthChemistryMarks") && !chemistryTotalMarks.getText().toString().trim().isEmpty()) {
                                    chemistryTotalMarks.setTag(chemistryTotalMarks.getKeyListener());
                                    chemistryTotalMarks.setKeyListener(null);
                                }
                                // Stream is locked whenever listed, even when no stream was saved.
                                if (checkedText.equalsIgnoreCase("twelthStream")) {
                                    stream.setEnabled(false);
                                }
                            } catch (JSONException e){
                                e.printStackTrace();

                            }

                        }

                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }


    //onAttach and onDetach keep the host's InterfaceTwelth callback
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement InterfaceTwelth leaves the callback null.
        if (context instanceof InterfaceTwelth) {
            interfaceTwelth = (InterfaceTwelth) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so replies arriving after detach are not passed to the departed host.
        interfaceTwelth = null;
    }

    /**
     * Shows a message in the top banner and slides it down. A Handler on the main thread hides it
     * after 10000 ms, or a tap hides it sooner.
     */
    public void getDataFromTenth(String MessageReceivedFromTenth) {
        Log.e("MessageReceivedTenth", "MessageReceivedFromTenth :" + MessageReceivedFromTenth);
        txtSaveMessage.setText(MessageReceivedFromTenth);
        relativeLayout.setVisibility(View.VISIBLE);
        Animation translateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top);
        relativeLayout.setAnimation(translateAnimation);

        if (relativeLayout.getVisibility() == View.VISIBLE){
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    relativeLayout.setVisibility(View.GONE);
                    Log.e("AutomaticallyGone","AutomaticallyGone");
                }
            }, 10000);
        }
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relativeLayout.setVisibility(View.GONE);
            }
        });
    }



    //Host callback that receives the server's response to saving the twelfth marks
    public interface InterfaceTwelth{
        /**
         * Called with each responseText from the save reply, once per element of the returned
         * array.
         */
        void sendSaveDataToUG(String sendSavedDataToUgFromTwelth);

    }

    /**
     * Sends the edit request from the dialog. onPostExecute is empty, so the reply is discarded
     * and editingStatus stays as it was loaded until the record is fetched again.
     */
    public class EditRequestAsyncCall extends AsyncTask<String[], String, String>
    {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient client = new HttpClient();
            return client.generateRequest(data);

        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String data) {
        }
    }
}
