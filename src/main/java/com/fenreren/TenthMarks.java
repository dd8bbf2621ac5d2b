/*
 * Shows and saves a student's tenth-standard marks, entered either as obtained marks out of a
 * total (with a computed percentage) or as a grade with a conversion percentage, plus year of
 * passing, board, school and place. Creating the view wires field watchers and starts two requests
 * in parallel: one loads the birth year used to check the year of passing, the other loads any
 * saved record. Loading the saved record then fetches the board list, and that in turn fetches a
 * profile configuration that locks fields which already hold values. The save button runs an
 * ordered validation chain, then either posts the form or opens an edit-request dialog, depending
 * on the editingStatus the server sent. The save reply goes to the host through InterfaceTenth,
 * and the host can call getSaveMessageFromPersonal to show a banner that hides itself after five
 * seconds.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for the percentage/grade radio group and for the save button, so
 * onCheckedChanged and onClick below receive those events directly.
 */
public class TenthMarks extends Fragment implements  RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    RadioGroup radioGroup;
    LinearLayout gradeLayout,percentageLayout,layoutLessMarks;
    EditText grade,gradePercentage,totalMarks,outOf,percentage,schoolName,place;
    RadioButton percentageBtn,gradeBtn;
    Button saveBtn;
    Spinner yearOfPassingSpin;
    public  String boardName;
    List<String> yearOfPassing = new ArrayList<>();
    Spinner boardSpn;
    ArrayAdapter<String> boardAdapter;
    TextView txtWarning,txtSaveMessage,txtErrorPercentage,lblLessMarks;
    /**
     * Starts at "percent" to match the percentage layout shown by default; onCheckedChanged
     * switches it to "grade", and the save path compares it case-insensitively to "Percent" to
     * choose which value array to send.
     */
    String tenthPercentGradeFlag = "percent";
    /**
     * Set in onClick only when a real year is selected; when "Select" is chosen it keeps its old
     * value, but the "select year" check in the chain stops the save before yop is compared.
     */
    int yop;
    String totMarks="";
    String outOfMarks="";
    String tenthGrade="";
    /**
     * Filled from the saved-record reply. "ReqAccepted" or "canChange" lets the save post
     * directly, "ReqSent" only shows a wait message, and any other value, including the initial
     * empty string, opens the reason dialog.
     */
    String editingStatus = "";
    /**
     * Stays 0 until StudentDOBAsyncCall parses the birth year, so a save made before that reply
     * arrives passes the year-versus-birth check for any selected year.
     */
    int dobYear = 0;
    ImageView imgClose;
    RelativeLayout relativeLayout;
    /**
     * Holds the full current year from Calendar.YEAR. The year list counts down from it, so for a
     * current year Y the spinner offers "Select" followed by Y through Y-50, which is 52 entries.
     */
    int  lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Set in onAttach only when the host Activity implements InterfaceTenth, and cleared in
     * onDetach; EditAsyncCall uses it to pass the save reply on.
     */
    InterfaceTenth interfaceTenth;
    /**
     * Parallel lists filled together by GetBoardNameAsyncCall, so index j in boardNameList belongs
     * to the same board as index j in boardIdList.
     */
    List<String> boardNameList, boardIdList;
    String selBoardName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tenth_marks, container, false);
        txtWarning = (TextView)view.findViewById(R.id.txtWarning);
        txtWarning.setText("");
        txtSaveMessage = (TextView) view.findViewById(R.id.txtSaveMessage);
        relativeLayout = (RelativeLayout)view.findViewById(R.id.relativeLayout);
       radioGroup = (RadioGroup)view.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        percentageBtn  = (RadioButton)view.findViewById(R.id.percentageSystem);
        gradeBtn = (RadioButton)view.findViewById(R.id.gradeSystem);
        gradeLayout = (LinearLayout)view.findViewById(R.id.gradeLayout);
        percentageLayout = (LinearLayout)view.findViewById(R.id.percentageLayout);
        layoutLessMarks = (LinearLayout)view.findViewById(R.id.layoutLessMarks);
        lblLessMarks = (TextView)view.findViewById(R.id.lblLessMarks);
        txtErrorPercentage = (TextView)view.findViewById(R.id.txtErrorPercentage);
        //Get Year of Passing
        yearOfPassingSpin = (Spinner)view.findViewById(R.id.yearOfPassing);
        // Index 0 holds the "Select" placeholder that the spinner listener, onClick and the
        // profile-configuration lock all test for, so every real year sits at index 1 or later.
        yearOfPassing.add("Select");
        for(int i=lastTwoDigits;i>=lastTwoDigits-50;i--) // past 50 years
        {
            yearOfPassing.add(""+i);
        }

        ArrayAdapter<String> yearOfPassingAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout,yearOfPassing);
        yearOfPassingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearOfPassingSpin.setAdapter(yearOfPassingAdapter);

        // Get board name
        boardSpn = (Spinner)view.findViewById(R.id.boardSpn);
        boardNameList = new ArrayList<>();
        boardIdList = new ArrayList<>();

        // The adapter is built over the still-empty name list; GetBoardNameAsyncCall fills the
        // list later and installs a new adapter.
        boardAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout, boardNameList);
        boardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        boardSpn.setAdapter(boardAdapter);

        ///Set board name in to  board name spinner
        boardSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View container, int position, long id)
            {
                // Any non-blank board name clears the red warning background set by a failed save.
                selBoardName = boardSpn.getSelectedItem().toString();
                Log.e("selBoardName=>",""+selBoardName);
                if(!selBoardName.trim().isEmpty())
                {
                    boardSpn.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> spinnerAdapter)
            {

            }
        });


        totalMarks = (EditText)view.findViewById(R.id.totalMarks);
        outOf = (EditText)view.findViewById(R.id.outOf);
        // Recomputes the percentage as the obtained marks change. onTextChanged handles the empty
        // cases, and afterTextChanged also rejects an out-of value that is smaller than the
        // obtained marks.
        totalMarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty obtained-marks field or an empty out-of field leaves the derived
                // percentage blank rather than showing a stale value.
                if(totalMarks.getText().toString().trim().equals(""))
                {
                    percentage.setText("");
                }
                else
                {
                    if(outOf.getText().toString().trim().equals(""))
                    {
                        percentage.setText("");
                    }
                    else
                    {
                        txtWarning.setText("");
                        totalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        // Percentage is obtained divided by out-of times 100, formatted with
                        // "##.00". For example, 450 of 500 gives 90.0, shown as "90.00"; 7 of 9
                        // gives 77.777, shown as "77.78"; 1 of 200 gives 0.5, shown as ".50"
                        // because the pattern requires no integer digit.
                        float per = (Float.parseFloat(totalMarks.getText().toString())/Float.parseFloat(outOf.getText().toString()))*100.0f;
                        DecimalFormat df = new DecimalFormat("##.00");
                        String ans = df.format(per);
                        percentage.setText(""+ans);
                        percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                // Both fields are parsed before the length checks, so an empty or non-numeric
                // field throws here and the catch below skips the whole update.
                try {
                    float totalMarksVal = Float.parseFloat(totalMarks.getText().toString());
                    float outOfmarksVal =  Float.parseFloat(outOf.getText().toString());
                    if (totalMarks.length() != 0)
                    {
                        if (outOf.length() != 0)
                        {
                            // True when out-of is below the obtained marks. For example, 520
                            // obtained out of 500 shows the red label and clears out-of and the
                            // percentage, so the user has to retype the total.
                            if( Float.compare(outOfmarksVal,totalMarksVal)<0)
                            {
                                percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                                percentage.setText("0");
                                lblLessMarks.setTextColor(getResources().getColor(R.color.bright_red));
                                lblLessMarks.setVisibility(View.VISIBLE);
                                // Clearing out-of fires out-of's own watcher; its parse of the
                                // empty text throws and is swallowed there, so the two watchers
                                // don't loop.
                                outOf.setText("");
                                percentage.setText("");
                            }
                            else
                            {
                                txtWarning.setText("");
                                totalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                                lblLessMarks.setVisibility(View.GONE);
                                float per = (Float.parseFloat(totalMarks.getText().toString())/Float.parseFloat(outOf.getText().toString()))*100.0f;
                                DecimalFormat df = new DecimalFormat("##.00");
                                String ans = df.format(per);
                                percentage.setText(""+ans);
                                percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    Log.e("Total Marks===>>",""+percentage);
                    System.out.println(e);
                }
            }
        });
        // Handles out-of edits only in afterTextChanged. Unlike the obtained-marks watcher, it
        // keeps a too-small out-of value on screen and shows "0" as the percentage instead of
        // clearing the field.
        outOf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                try {
                    float totalMarksVal = Float.parseFloat(totalMarks.getText().toString());
                    float outOfmarksVal =  Float.parseFloat(outOf.getText().toString());
                    if (totalMarks.length() != 0)
                    {
                        if (outOf.length() != 0)
                        {
                            // Obtained marks above out-of, for example 520 over 500, reveals the
                            // "less marks" layout and label; otherwise the same percentage formula
                            // as the obtained-marks watcher is applied.
                            if( Float.compare(totalMarksVal,outOfmarksVal)>0)
                            {

                                layoutLessMarks.setVisibility(View.VISIBLE);
                                percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                                percentage.setText("0");
                                lblLessMarks.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                txtWarning.setText("");
                                outOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                                layoutLessMarks.setVisibility(View.GONE);
                                lblLessMarks.setVisibility(View.GONE);
                                float per = (Float.parseFloat(totalMarks.getText().toString())/Float.parseFloat(outOf.getText().toString()))*100.0f;
                                DecimalFormat df = new DecimalFormat("##.00");
                                String ans = df.format(per);
                                percentage.setText(""+ans);
                                percentage.setTextColor(getResources().getColor(R.color.disabled_grey));
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    Log.e("Total Marks===>>",""+percentage);
                    System.out.println(e);
                }
            }
        });

        // Assigned after the watchers above are registered. No text is set earlier in this method,
        // so it is in place before any watcher can fire. It is disabled because its value is only
        // derived or loaded, never typed.
        percentage = (EditText)view.findViewById(R.id.percentage);
        percentage.setEnabled(false);
        grade = (EditText)view.findViewById(R.id.grade);
        grade = (EditText)view.findViewById(R.id.grade);
        gradePercentage = (EditText)view.findViewById(R.id.gradePercentage);
        schoolName = (EditText)view.findViewById(R.id.schoolName);
        place = (EditText)view.findViewById(R.id.place);
        saveBtn = (Button)view.findViewById(R.id.saveTenthMarks);
        saveBtn.setOnClickListener(this);

        //Validation for grade
        grade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In percentage mode the grade field is hidden, so its warning is cleared only
                // when the grade system is selected.
                if(gradeBtn.isChecked())
                {
                    if(!grade.getText().toString().trim().isEmpty())
                    {
                        grade.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        txtWarning.setText("");
                    }
                }
            }
        });

        //Validation for Percentage
        gradePercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the out-of-range error on every keystroke; afterTextChanged shows it again
                // if the new value is still above 100.
                txtErrorPercentage.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    if(!gradePercentage.getText().toString().trim().equals(""))
                    {
                        // For example, "105" shows the error, while "85.5" clears the general
                        // warning and the red border. Unparseable text such as "." throws into the
                        // empty catch and leaves the error hidden.
                        if (Float.parseFloat(gradePercentage.getText().toString().trim())> 100.0f)
                        {
                            txtErrorPercentage.setText("Please enter valid percentage");
                            txtErrorPercentage.setVisibility(View.VISIBLE);
                        }

                        else
                        {
                            txtWarning.setText("");
                            gradePercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                        }
                    }
                }
                catch (Exception e)
                {
                }

            }
        });

        //Validation for school name
        schoolName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(!schoolName.getText().toString().trim().isEmpty())
                {
                    schoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }
        });

        //Validation for place
        place.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!place.getText().toString().trim().isEmpty())
                {
                    place.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }

            }
        });


        // The birth-year request and the saved-record request below both run on the thread pool,
        // so their replies can arrive in either order; only the year check depends on dobYear.
        getStudentDetails();

        // Get Tenth marks details from db
        SharedPreferences sPref = getActivity().getSharedPreferences("authDetails",0);
        TenthMarksAsyncCall tenthCall = new TenthMarksAsyncCall();
        String[] requestTenthParam = {sPref.getString("base_url","")+"/api/getStudent10thinfoApp.htm", "POST", "true"
                ,"true"};
        String [] requesttenthParamKey = {"authToken","id"};
        String [] requestTenthParamValue = {sPref.getString("authToken",""),sPref.getString("studentId","")};
        // Starts the loading chain: the saved-record reply fills the form and then calls
        // getBoardNameList, whose reply selects the board and calls
        // getProfileConfigurationDetails. That order means the field locks see the loaded values.
        tenthCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,requestTenthParam,requesttenthParamKey,requestTenthParamValue);


        yearOfPassingSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> yearOfPassingSpin, View view, int position, long id) {
                // Any real year clears the warning and restores the normal spinner background left
                // red by a failed save.
                if(!yearOfPassingSpin.getSelectedItem().toString().equalsIgnoreCase("select"))
                {
                    txtWarning.setText("");
                    TenthMarks.this.yearOfPassingSpin.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
                }

                else if( !yearOfPassingSpin.getSelectedItem().toString().equalsIgnoreCase("select"))
                {
                    int yearOfPassingInt = Integer.parseInt(yearOfPassingSpin.getSelectedItem().toString());
                    if (yearOfPassingInt <= dobYear)
                    {
                        txtWarning.setText("Year of Passing is less than Birth year..!!");
                    }
                }
                else
                {
                    // Choosing "Select" also resets the background; the missing year is reported
                    // only when the user saves.
                    txtWarning.setText("");
                    TenthMarks.this.yearOfPassingSpin.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> yearOfPassingSpin) {

            }
        });

        return view;
    }

    @Override
    public void onClick(View view) {

        // The listener is registered only on the save button, but the id is checked so the
        // recursive call further down re-enters the same path.
        if(view.getId() == R.id.saveTenthMarks)
        {

            // Parsing first lets the birth-year comparison later in the chain see the current
            // selection.
            if(!yearOfPassingSpin.getSelectedItem().toString().equalsIgnoreCase("select"))
            {
                yop = Integer.parseInt(yearOfPassingSpin.getSelectedItem().toString());
            }

            // The checks run in order and only the first failing rule shows its warning: marks in
            // percentage mode, board, obtained versus total, grade fields, year selected, year
            // after birth year, school, place, then zero-filling of empty marks, and finally the
            // send.
            if (percentageBtn.isChecked() && totalMarks.getText().toString().trim().isEmpty())
                    {
                        totalMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        txtWarning.setText("Please enter total marks..!!");
                        totalMarks.requestFocus();
                    }
                    else if( percentageBtn.isChecked() && outOf.getText().toString().trim().isEmpty())
                    {
                        outOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        outOf.requestFocus();
                        txtWarning.setText("Please enter out of marks..!!");
                    }
                    else if (boardSpn.getSelectedItem() == null)
                    {
                        txtWarning.setText("Please  select board..!!");
                        boardSpn.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
                    }
                    else if ((boardSpn.getSelectedItem() != null && boardSpn.getSelectedItem().toString().equals("")))
                    {
                        txtWarning.setText("Please  select board..!!");
                        boardSpn.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
                    }
                      else if(!totalMarks.getText().toString().trim().isEmpty() && !outOf.getText().toString().trim().isEmpty()
                    && Integer.parseInt(totalMarks.getText().toString())>Integer.parseInt(outOf.getText().toString()))
            {
                txtWarning.setText("Obtained marks is greater than total..!!");
                totalMarks.requestFocus();
            }
            else if(gradeBtn.isChecked() && grade.getText().toString().trim().isEmpty())
            {
                grade.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                txtWarning.setText("Please enter grade..!!");
                grade.requestFocus();

            }
            else if(gradeBtn.isChecked() && gradePercentage.getText().toString().trim().isEmpty())
            {
                gradePercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                txtWarning.setText("Please enter percentage..!!");
                gradePercentage.requestFocus();

            }
            else if(gradeBtn.isChecked() && Float.parseFloat(gradePercentage.getText().toString())> 100.0f )
            {
                gradePercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                txtWarning.setText("Please enter percentage..!!");
                gradePercentage.requestFocus();

            }
            else if(yearOfPassingSpin.getSelectedItem().toString().trim().equalsIgnoreCase("select"))
            {
                txtWarning.setText("Please select year of passing..!!");
                yearOfPassingSpin.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
            }

            else if( yop <= dobYear)
            {
              txtWarning.setText("Year of passing is less than birth year..!!");
            }
            else if(schoolName.getText().toString().trim().isEmpty())
            {
                schoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                schoolName.requestFocus();
                txtWarning.setText("Please  enter school name..!!");

            }
            else if(place.getText().toString().trim().isEmpty())
            {
                place.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                txtWarning.setText("Please  enter place..!!");
                place.requestFocus();

            }

            else if (gradeBtn.isChecked() && boardSpn.getSelectedItem().toString().equals(""))
            {
                txtWarning.setText("Please  select board..!!");
            }

            else if (!percentageBtn.isChecked() && totalMarks.getText().toString().equals("") && outOf.getText().toString().equals(""))
            {
                totalMarks.setText("0");
                outOf.setText("0");
                onClick(view);
            }
            else
                {
                // Only the two permitted statuses post the data directly; any other status goes
                // through the edit-request dialog.
                if(!editingStatus.equalsIgnoreCase("ReqAccepted") && !editingStatus.equalsIgnoreCase("canChange"))
                   {

                    final LayoutInflater inflaterMessage = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View reasonDialogView = inflaterMessage.inflate(R.layout.edit_reason_popup, null);
                    final TextView txtMessage = (TextView) reasonDialogView.findViewById(R.id.txtMessage);
                    final EditText txtReason = (EditText) reasonDialogView.findViewById(R.id.txtReason);

                    // A request already sent gets an information dialog with the reason field
                    // hidden, and nothing is sent.
                    if (editingStatus.equalsIgnoreCase("ReqSent")) {
                        txtMessage.setText("Request already send, please wait for approval.");
                        txtReason.setVisibility(View.GONE);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle("Request to change");
                        alertDialog.setView(reasonDialogView);
                        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }

                        });
                        alertDialog.show();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle("Request to change");
                        alertDialog.setView(reasonDialogView);
                        // Submit sends the typed reason with tabVal "SSC"; the reason text is read
                        // when the button is pressed, not when the dialog is built.
                        alertDialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                SharedPreferences sPref = getActivity().
                                        getApplicationContext().getSharedPreferences("authDetails", 0);

                                EditRequestAsyncCall sendRequestCall = new EditRequestAsyncCall();
                                String[] requestParam1 = {sPref.getString("base_url", "") + "/api/sendRequestForEditing.htm", "POST", "true", "true"};
                                String[] requestParamKey1 = {"authToken", "reason", "tabVal"};
                                String[] requestParamValue1 = {sPref.getString("authToken", ""), txtReason.getText().toString(), "SSC"};
                                sendRequestCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParam1, requestParamKey1, requestParamValue1);

                                // The toast appears as soon as the request starts, and
                                // EditRequestAsyncCall ignores the reply, so the message does not
                                // depend on the server's answer.
                                Toast.makeText(getActivity(), "Request send Successfully, please wait for approval.", Toast.LENGTH_LONG).show();
                            }
                        });

                        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        alertDialog.show();
                    }
                }
                else {

                    SharedPreferences sPref = getActivity().
                            getApplicationContext().getSharedPreferences("authDetails", 0);
                    EditAsyncCall call = new EditAsyncCall();
                    String[] requestParam1 = {sPref.getString("base_url", "") + "/api/studentSscApp.htm", "POST", "true"
                            , "true"};
                    // Ten keys; each value array below must list its values in exactly this order,
                    // because keys and values are paired by index.
                    String[] requestParamKey1 = {"authToken", "tenthPercentGradeFlag", "tenthMarks", "tenthOutOf", "tenthPercentOrGrade",
                            "tenthYearOfPassing", "tenthBoard", "tenthSchoolName", "tenth_Place","tenthGradeConversionMethod"};

                    // Percentage mode sends the computed percentage as tenthPercentOrGrade with an
                    // empty conversion method. Grade mode sends the grade there and the grade
                    // percentage as the conversion method; the marks fields are sent in both
                    // modes.
                    if (tenthPercentGradeFlag.equalsIgnoreCase("Percent")) {
                        String[] requestParamValue1 = {sPref.getString("authToken", ""), tenthPercentGradeFlag,
                                totalMarks.getText().toString(), outOf.getText().toString(),
                                percentage.getText().toString(), yearOfPassingSpin.getSelectedItem().toString(),
                                boardSpn.getSelectedItem().toString(),schoolName.getText().toString(),
                                place.getText().toString(),""};
                        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParam1, requestParamKey1, requestParamValue1);
                    } else {
                        String[] requestParamValue1 = {sPref.getString("authToken", ""), tenthPercentGradeFlag,
                                totalMarks.getText().toString(), outOf.getText().toString(),
                                grade.getText().toString(), yearOfPassingSpin.getSelectedItem().toString(),
                                boardSpn.getSelectedItem().toString(),schoolName.getText().toString(),place.getText().toString(),
                                gradePercentage.getText().toString()};
                        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParam1, requestParamKey1, requestParamValue1);
                    }
                }

        }

        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Also fires when the saved-record reply calls setChecked, which is how
        // tenthPercentGradeFlag follows the loaded record whenever the checked button actually
        // changes.
        switch(checkedId)
        {
            case R.id.percentageSystem:
                // Switching modes only swaps which layout is visible. The hidden fields keep their
                // text, and the save sends the marks fields in either mode.
                gradeLayout.setVisibility(View.GONE);
                percentageLayout.setVisibility(View.VISIBLE);
                tenthPercentGradeFlag = "percent";
                totalMarks.setEnabled(true);
                outOf.setEnabled(true);
                break;

            case R.id.gradeSystem:
                gradeLayout.setVisibility(View.VISIBLE);
                percentageLayout.setVisibility(View.GONE);
                tenthPercentGradeFlag = "grade";
                grade.setEnabled(true);
                gradePercentage.setEnabled(true);
                break;
        }

    }

    //**This method will get the board id list and board name list
    public void getBoardNameList()
    {
        SharedPreferences sPref = getActivity().getSharedPreferences("authDetails",0);
        GetBoardNameAsyncCall boardNameRequest = new GetBoardNameAsyncCall();
        String[] requestParam = {sPref.getString("base_url","")+"/api/getBoardNameListFor10thAnd12th.htm", "POST", "true"
                ,"true"};
        String [] requestParamKey = {"authToken"};
        String [] requestParamValue = {sPref.getString("authToken","")};
        boardNameRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,requestParam,requestParamKey,requestParamValue);
    }

    /**
     * Requests the student's personal info; StudentDOBAsyncCall reads the birth year from the
     * reply into dobYear for the year-of-passing checks.
     */
    public void getStudentDetails()
    {
        //**This method will get the year of birth from db
        SharedPreferences sPref = getActivity().getSharedPreferences("authDetails",0);
        StudentDOBAsyncCall dobCall = new StudentDOBAsyncCall();
        String[] dobParam = {sPref.getString("base_url","")+"/api/getStudentPersonalinfo.htm", "POST", "true"
                                            ,"true"};
        String [] dobParamKey = {"authToken","id"};
        String [] dobParamValue = {sPref.getString("authToken",""),sPref.getString("studentId","")};
        dobCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,dobParam,dobParamKey,dobParamValue);
    }


    //**This method will get the list for disable the fields
    public void getProfileConfigurationDetails()
    {
        SharedPreferences authDetail = getContext().getSharedPreferences("authDetails",0);
        GetProfileConfigurationDetailsAsyncCall complateDetailsRequest = new GetProfileConfigurationDetailsAsyncCall();
        String[] requestParam = {authDetail.getString("base_url","")+"/api/getAllStudentProfileConfigurationDetails.htm", "POST", "true"
                ,"true"};
        String [] requestParamKey = {"authToken"};
        String [] requestParamValue = {authDetail.getString("authToken","")};
        complateDetailsRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,requestParam,requestParamKey,requestParamValue);
    }


    /**
     * Loads the saved tenth record, fills the form from it and then continues the chain by
     * fetching the board list.
     */
    public  class TenthMarksAsyncCall extends AsyncTask<String[],String,String>
    {
        Context context;
        ProgressDialog progress;


        @Override
        protected void onPreExecute() {
            // The spinner dialog covers the form while the saved record loads and is closed at the
            // start of onPostExecute.
            progress = new ProgressDialog(getContext());
            progress.setMessage("Loading data");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]... strings) {
            // Passes the URL/method/flags array, the key array and the value array, in that order,
            // to HttpClient.generateRequest and hands its string to onPostExecute.
            HttpClient client= new HttpClient();
            String response=client.generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String str)
        {
            progress.hide();
            if(progress!=null)
            {
                progress.dismiss();
                progress = null;
            }
            try {
                Log.v("Result", str);
                // The reply is a JSON array of objects. An object whose "data" is "Yes" carries a
                // saved record; the others only carry editingStatus.
                JSONArray jReasons = new JSONArray(str);

                for (int i = 0; i < jReasons.length(); i++) {
                    JSONObject tenthMarksObj = jReasons.getJSONObject(i);
                    if (tenthMarksObj.getString("data").equalsIgnoreCase("Yes")) {
                        // This local value shadows the field of the same name. The field changes
                        // only through onCheckedChanged when setChecked moves the selection.
                        String tenthPercentGradeFlag = tenthMarksObj.has("tenthPercentGradeFlag") ? tenthMarksObj.getString("tenthPercentGradeFlag") : "";
                        if (tenthPercentGradeFlag.equalsIgnoreCase("percent")) {
                            percentageBtn.setChecked(true);
                            // Setting the marks fires their watchers, which recompute the
                            // percentage; the saved percentage written just after then overwrites
                            // that computed text.
                            totalMarks.setText(tenthMarksObj.has("tenthMarks") ? tenthMarksObj.getString("tenthMarks") : "");
                            outOf.setText(tenthMarksObj.has("tenthOutOf") ? tenthMarksObj.getString("tenthOutOf") : "");
                            percentage.setText(tenthMarksObj.has("tenthPercentOrGrade") ? tenthMarksObj.getString("tenthPercentOrGrade") : "");
                        } else {
                            gradeBtn.setChecked(true);
                            gradePercentage.setText(tenthMarksObj.has("tenthGradeConversionMethod") ? tenthMarksObj.getString("tenthGradeConversionMethod") : "");
                            grade.setText(tenthMarksObj.has("tenthPercentOrGrade") ? tenthMarksObj.getString("tenthPercentOrGrade") : "");
                        }
                        String savedYear = tenthMarksObj.has("tenthYearOfPassing") ? tenthMarksObj.getString("tenthYearOfPassing") : "";
                        // Looks the saved year up in the same list the spinner shows. For example,
                        // a record saved with the current year selects index 1, just after
                        // "Select".
                        yearOfPassingSpin.setSelection(yearOfPassing.indexOf(savedYear));

                        // Kept in the field so GetBoardNameAsyncCall can select this board once
                        // the list has loaded.
                        boardName = tenthMarksObj.has("tenthBoard") ? tenthMarksObj.get("tenthBoard").toString() : "";
                        Log.e("Board Tenth Line 463", "" + boardName);
                        for (int j = 0; j < boardNameList.size(); j++) {
                            String boardNameStr = tenthMarksObj.has("tenthBoard") ? tenthMarksObj.getString("tenthBoard") : "";
                            if (boardNameStr.equalsIgnoreCase(boardNameList.get(j))) {
                                boardSpn.setSelection(j);
                                boardNameStr = tenthMarksObj.getString("tenthBoard");
                            }
                        }
                        schoolName.setText(tenthMarksObj.has("tenthSchoolName") ? tenthMarksObj.getString("tenthSchoolName") : "");
                        place.setText(tenthMarksObj.has("tenth_Place") ? tenthMarksObj.getString("tenth_Place") : "");
                        editingStatus = tenthMarksObj.has("editingStatus") ? tenthMarksObj.getString("editingStatus") : "";
                        Log.e("BoardNamein:>", "" + boardName);
                        Log.e("editingStatus==", "" + editingStatus);
                    }
                    else
                    {
                        editingStatus = tenthMarksObj.has("editingStatus") ? tenthMarksObj.getString("editingStatus") : "";
                    }
                }
                // Runs even when the array is empty, so the board list loads for new students too;
                // a reply that fails to parse skips it and ends the chain.
                getBoardNameList();
            }catch (Exception e)
            {
                try {
                    e.printStackTrace();
                    Log.e("Error--->>>>>", e.getMessage() + " ");
                }
                catch (Exception el)
                {
                    el.printStackTrace();
                }
            }
        }
    }


    /**
     * Reads the birth year without showing a progress dialog, so it runs alongside the
     * saved-record load without a second spinner.
     */
    public  class StudentDOBAsyncCall extends AsyncTask<String[],String,String>
    {
        Context context;
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
        }
        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient client= new HttpClient();
            String response=client.generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(String str)
        {
            try {
                JSONArray jsonArray = new JSONArray(str);
                for(int i =0;i<jsonArray.length();i++)
                {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // dob is "<day and month>, <year>"
                    String dob = obj.has("dob")? obj.getString("dob"):"";
                    // Takes the text after the first comma, trims it and parses it as the year. A
                    // dob with no comma has only one part, so the index access throws into the
                    // catch and dobYear keeps its previous value.
                    String[] dParts = dob.split(",");
                    String dobYear = dParts[1];

                    // The qualified name is needed because the local String dobYear shadows the
                    // int field.
                    TenthMarks.this.dobYear = Integer.parseInt(dobYear.trim());

                    Log.e("dobYear-->>",""+TenthMarks.this.dobYear);

                }

            }
            catch (Exception e)
            {

                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the board names and ids, shows them in the spinner, selects the saved board and then
     * asks for the profile configuration.
     */
    public  class GetBoardNameAsyncCall extends AsyncTask<String[],String,String>
    {
        Context context;
        ProgressDialog progress;


        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getContext());
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient client= new HttpClient();
            String response=client.generateRequest(strings);
            return response;
        }

        @Override
        protected void onPostExecute(String str)
        {
            progress.hide();
            if(progress!=null)
            {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObj = new JSONObject(str);
                // The reply is a JSON object whose "isError" gates everything; true leads only to
                // the connection toast.
                boolean errorValue = jsonObj.getBoolean("isError");
                if(errorValue == false)
                {
                    JSONArray boardNameArray = jsonObj.getJSONArray("boardNameList");
                    if(boardNameArray.length()>0) {
                        for (int i = 0; i < boardNameArray.length(); i++) {
                            JSONObject boardObj = boardNameArray.getJSONObject(i);
                            // Each entry is appended to both lists at the same position, keeping
                            // ids and names aligned.
                            boardIdList.add(boardObj.get("BoardId").toString());
                            boardNameList.add(boardObj.get("BoardName").toString());
                        }
                        // A fresh adapter over the filled list is installed so the spinner redraws
                        // with the names.
                        boardAdapter = new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_layout, boardNameList);
                        boardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        boardSpn.setAdapter(boardAdapter);
                    }

                        // indexOf gives -1 when no board was saved or the name isn't in the list;
                        // this selection step also runs when the reply held no boards.
                        int boardPosition = boardNameList.indexOf(boardName);
                        boardSpn.setSelection(boardPosition);
                        Log.e("BoardPosition",""+boardName);
                        // The next link in the loading chain; it is reached only when isError is
                        // false and the reply parsed.
                        getProfileConfigurationDetails();

                }
                else{
                    Toast.makeText(getContext(),"Please check your internet connection",Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the form and forwards each responseText in the reply to the host Activity.
     */
    public  class EditAsyncCall extends AsyncTask<String[],String,String>
    {
        Context context;
        ProgressDialog progress;


        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getContext());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient client= new HttpClient();
            String response=client.generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String str)
        {
            progress.hide();
            if(progress!=null)
            {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONArray jReasons = new JSONArray(str);
                for (int i = 0; i < jReasons.length(); i++) {
                    JSONObject markssaveObj = jReasons.getJSONObject(i);
                    String message = markssaveObj.getString("responseText");
                    // If the host does not implement InterfaceTenth or the fragment has been
                    // detached, interfaceTenth is null, the call throws into the catch below, and
                    // that message and any later ones are dropped.
                    interfaceTenth.sendSaveMessageToTwelth(message);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sends the edit request; onPostExecute is empty, so the reply is not read.
     */
    public  class EditRequestAsyncCall extends AsyncTask<String[],String,String>
    {
        @Override
        protected void onPreExecute() {


        }
        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient client= new HttpClient();
            String response=client.generateRequest(strings);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String str)
        {
        }
        }


        /**
         * Makes already-filled fields read-only for every field key the server lists in its
         * profile configuration.
         */
        public class GetProfileConfigurationDetailsAsyncCall extends AsyncTask<String[],String,String>
        {
            Context context;
            ProgressDialog progress;

            @Override
            protected void onPreExecute() {
                progress = new ProgressDialog(getContext());
                progress.setMessage("Loading Data...");
                progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progress.show();
            }
            @Override
            protected String doInBackground(String[]... strings) {
                HttpClient client= new HttpClient();
                String response=client.generateRequest(strings);
                return response;
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(String str)
            {
                progress.hide();
                if(progress!=null)
                {
                    progress.dismiss();
                    progress = null;
                }
                try {
                    // This first parse only checks that the reply is a JSON object; on failure a
                    // toast is shown and the method returns before any field is touched.
                    JSONObject jsonObject = new JSONObject(str);
                } catch (Exception r) {
                    try {
                        r.printStackTrace();
                        Toast.makeText(getContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                try {
                    JSONObject complateProfileObj = new JSONObject(str);
                    JSONArray profileArray = new JSONArray();
                    boolean errorValue = complateProfileObj.getBoolean("isError");
                    if (errorValue == false) {
                        profileArray = complateProfileObj.getJSONArray("profileConfig");
                        if (profileArray.length() > 0) {
                            for (int i = 0; i < profileArray.length(); i++) {
                                JSONObject profileConfigObj = profileArray.getJSONObject(i);
                                try {
                                    // Each entry names one field by the same key that is used when
                                    // saving, such as "tenth_Place" or "tenthMarks"; only a field
                                    // that already holds a value is locked.
                                    String getKeyID = profileConfigObj.getString("isCheckedText");

                                    if(getKeyID.equalsIgnoreCase("tenth_Place") && !place.getText().toString().trim().isEmpty())
                                    {
                                        // The current key listener is kept in the view's tag and
                                        // then removed, so the text stays visible but can no
                                        // longer be typed into.
                                        place.setTag(place.getKeyListener());
                                        place.setKeyListener(null);
                                    }
                                    if(getKeyID.equalsIgnoreCase("tenthSchoolName") && !schoolName.getText().toString().trim().isEmpty())
                                    {
                                        schoolName.setTag(schoolName.getKeyListener());
                                        schoolName.setKeyListener(null);
                                    }

                                    String savedBoard = boardSpn.getSelectedItem().toString();;
                                    // The board is locked only when the spinner's current
                                    // selection text is not "Select".
                                    if(getKeyID.equalsIgnoreCase("tenthBoard") && !savedBoard.equalsIgnoreCase("Select"))
                                    {
                                        boardSpn.setEnabled(false);
                                    }

                                    String savedYearPassing = yearOfPassingSpin.getSelectedItem().toString();;
                                    // The year spinner is locked only when a real year, not the
                                    // "Select" placeholder, is selected.
                                    if(getKeyID.equalsIgnoreCase("tenthYearOfPassing") && !savedYearPassing.equalsIgnoreCase("Select"))
                                    {
                                        yearOfPassingSpin.setEnabled(false);
                                    }

                                    if(getKeyID.equalsIgnoreCase("tenthGrade") && !grade.getText().toString().trim().isEmpty())
                                    {
                                        grade.setTag(grade.getKeyListener());
                                        grade.setKeyListener(null);
                                        // Grade and the fields below are also disabled, not just
                                        // stripped of their key listener, unlike place and school
                                        // name, which stay enabled.
                                        grade.setEnabled(false);
                                    }
                                    if(getKeyID.equalsIgnoreCase("tenthGradeConversionMethod") && !gradePercentage.getText().toString().trim().isEmpty())
                                    {
                                        gradePercentage.setTag(gradePercentage.getKeyListener());
                                        gradePercentage.setKeyListener(null);
                                        gradePercentage.setEnabled(false);
                                    }



                                    if(getKeyID.equalsIgnoreCase("tenthOutOf") && !outOf.getText().toString().trim().isEmpty())
                                    {
                                        outOf.setTag(outOf.getKeyListener());
                                        outOf.setKeyListener(null);
                                        outOf.setEnabled(false);
                                    }
                                    if(getKeyID.equalsIgnoreCase("tenthMarks") && !totalMarks.getText().toString().trim().isEmpty())
                                    {
                                        totalMarks.setTag(totalMarks.getKeyListener());
                                        totalMarks.setKeyListener(null);
                                        totalMarks.setEnabled(false);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
            }
        }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that don't implement the interface leave interfaceTenth null, and save replies are
        // then dropped in EditAsyncCall.
        if(context instanceof InterfaceTenth)
        {
            interfaceTenth = (InterfaceTenth)context;
        }
    }

    /**
     * Implemented by the host Activity to receive each responseText from a save.
     */
    public interface InterfaceTenth
    {
        public void sendSaveMessageToTwelth(String message);
    }

    /**
     * Shows the given message in a banner that slides down from the top. It hides after 5000 ms or
     * on a tap, whichever comes first. The Handler is bound to the calling thread's Looper, so the
     * method must be called from a thread that has one, such as the UI thread.
     */
    public  void getSaveMessageFromPersonal(String message)
    {
        Log.e("MessageFromParent",message);
        txtSaveMessage.setText(message);
        relativeLayout.setVisibility(View.VISIBLE);

        final Animation animTopToDown = AnimationUtils.loadAnimation(getContext(),R.anim.down_from_top);
        relativeLayout.setAnimation(animTopToDown);

        Log.e("checkVisibility",""+relativeLayout.getVisibility());

        if(relativeLayout.getVisibility()==View.VISIBLE) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    relativeLayout.setVisibility(View.GONE);
                    Log.e("AutomaticallyGone","AutomaticallyGone");
                }
            }, 5000L); //5000L = 5 second
        }
        // A tap hides the banner early; the delayed task still runs later and just sets GONE
        // again.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                relativeLayout.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("onTenthDetach","onTenthDetach");
        // Clearing the reference here stops EditAsyncCall from reaching an Activity this fragment
        // has been detached from.
        interfaceTenth = null;
    }
}
