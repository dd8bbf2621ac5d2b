package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Activity for the Std X details form: school and board details, year of passing, and either
 * overall or subject-wise marks, each with a derived percentage. It registers itself as the click
 * listener for the radio buttons, mark fields and buttons.
 */
public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {
    //Xth std
    EditText edtRollNo,edtSchoolName,edtPlace,edtTotMarks,edtOutOf, edtPercentage,edtPointer,edtEngTot,edtEngOutOF,edtEngPercentage,edtSecLangTot,edtSecLangOutOF,
            edtSecLangPercentage,edtSciTot,edtSciOutOF,edtSciPercentage,edtSocStuTot,edtSocStuOutOF,edtSocStuPercentage,
            edtMathTot,edtMathOutOF,edtMathPercentage,edtCalPercentage;
    /**
     * The board spinner is backed by boardArray. The year spinner is backed by yearOfPassing,
     * which onCreate fills.
     */
    Spinner spnBoard,spnYearOfPassing;
    /**
     * emailId falls back to "" when the preference is missing. boardName is "0" while the
     * placeholder entry is selected, otherwise the board text as listed.
     */
    String emailId, boardName;

    LinearLayout gradeLayout, percentageLayout,englishLayout,secLangLayout,scienceLayout,sstuLayout,mathsLayout;
    RadioButton rbPercentageSys, rbGradeSys;
    Button btnSave, btnPrevious;

    /**
     * Index 0 is the placeholder. The selection listener matches it with
     * equalsIgnoreCase("Select"), so the lower case here still matches. Keep these strings in step
     * with the branches in that listener.
     */
    String boardArray[] = {"select","MAHARASHTRA STATE BOARD", "CBSE", "ICSE", "NATIONAL OPEN SCHOOL", "OTHER"};
    TextView  txtwarning,txtEngwarning,txtSecLangwarning,txtSciwarning,txtSocStuwarning,txtMathwarning,txtCalPercentage,edt10OtherBoardName;


    SharedPreferences pref;
    /**
     * Filled once in onCreate: "Select", then one entry per year, newest first.
     */
    List<String> yearOfPassing = new ArrayList<String>();

    /**
     * Copied from the launching intent's extras in onCreate. A missing key reads as false.
     */
    boolean parentActivityOpnFlag, gaurdianActivityOpnFlag, familyActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag,
            graduationActivityOpnFlag, medicalActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag, subChoiceActivityOpnFlag,
            paymentActivityOpnFlag;

    /**
     * Holds the full current year from Calendar.YEAR, not two digits. The year list counts down
     * from this value.
     */
    int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Overwritten from the intent in onCreate. Either becomes null when the launching intent has
     * no such extra.
     */
    String nextActivityName = "", prevActivityName ="";

    /**
     * Replaced by the intent's "prevActivityList" extra in onCreate, which is null when the extra
     * is absent.
     */
    ArrayList<String> prevActivityList = new ArrayList<String>();
    /**
     * Wires every view and watcher, fills both spinners, then reads the navigation extras. Every
     * view lookup must follow setContentView, or findViewById returns null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applicant_stud_tenth_details);

        getActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#0063B0")));

        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("Std X");



        //shared preference
        pref = getApplicationContext().getSharedPreferences(
                "authDetails", 0);
        // An empty string when no alternate email was stored under this key.
        emailId = pref.getString("alternate_emailId", "");
        Log.e("emailid=>", "" + emailId);

        // Warning labels stay hidden until a watcher finds marks greater than their maximum.
        txtwarning = (TextView) findViewById(R.id.txtwarning);
        txtwarning.setVisibility(View.GONE);

        txtEngwarning = (TextView) findViewById(R.id.txtEngwarning);
        txtEngwarning.setVisibility(View.GONE);

        txtSecLangwarning = (TextView) findViewById(R.id.txtSecLangwarning);
        txtSecLangwarning.setVisibility(View.GONE);

        txtSciwarning = (TextView) findViewById(R.id.txtSciwarning);
        txtSciwarning.setVisibility(View.GONE);

        txtSocStuwarning = (TextView) findViewById(R.id.txtSocStuwarning);
        txtSocStuwarning.setVisibility(View.GONE);

        txtMathwarning = (TextView) findViewById(R.id.txtMathwarning);
        txtMathwarning.setVisibility(View.GONE);

        // The free-text board field appears only when OTHER is chosen in the board spinner.
        edt10OtherBoardName = (TextView) findViewById(R.id.edt10OtherBoardName);
        edt10OtherBoardName.setVisibility(View.GONE);

        // Percentage and grade sections both start hidden, so neither marking system shows until a
        // radio button is clicked.
        percentageLayout = (LinearLayout) findViewById(R.id.percentageLayout);
        percentageLayout.setVisibility(View.GONE);

        gradeLayout = (LinearLayout) findViewById(R.id.gradeLayout);
        gradeLayout.setVisibility(View.GONE);

        // Both radio buttons route to this activity's onClick rather than to a RadioGroup
        // listener.
        rbPercentageSys = (RadioButton) findViewById(R.id.rbPercentageSys);
        rbPercentageSys.setOnClickListener(this);
        rbGradeSys = (RadioButton) findViewById(R.id.rbGradeSys);
        rbGradeSys.setOnClickListener(this);

        spnYearOfPassing = (Spinner) findViewById(R.id.spnYearOfPassing);
        spnBoard = (Spinner) findViewById(R.id.spnBoard);

        // Clicks and text changes are both handled on these fields. The watchers below derive
        // edtPercentage from edtTotMarks and edtOutOf.
        edtTotMarks = (EditText) findViewById(R.id.edtTotMarks);
        edtTotMarks.setOnClickListener(this);
        edtOutOf = (EditText) findViewById(R.id.edtOutOf);
        edtOutOf.setOnClickListener(this);
        edtPercentage = (EditText) findViewById(R.id.edtPercentage);
        edtPercentage.setOnClickListener(this);
        edtPercentage.setTag(edtPercentage.getKeyListener());
        edtPercentage.setTag(null);

        edtPointer = (EditText) findViewById(R.id.edtPointer);
        edtCalPercentage = (EditText) findViewById(R.id.edtCalPercentage);

        edtRollNo = (EditText) findViewById(R.id.edtRollNo);
        edtSchoolName = (EditText) findViewById(R.id.edtSchoolName);
        edtPlace = (EditText) findViewById(R.id.edtPlace);

        edtEngTot = (EditText) findViewById(R.id.edtEngTot);
        edtEngTot.setOnClickListener(this);
        edtEngOutOF = (EditText) findViewById(R.id.edtEngOutOF);
        edtEngOutOF.setOnClickListener(this);
        edtEngPercentage = (EditText) findViewById(R.id.edtEngPercentage);
        edtEngPercentage.setTag(edtEngPercentage.getKeyListener());
        edtEngPercentage.setTag(null);

        edtSecLangTot = (EditText) findViewById(R.id.edtSecLangTot);
        edtSecLangTot.setOnClickListener(this);
        edtSecLangOutOF = (EditText) findViewById(R.id.edtSecLangOutOF);
        edtSecLangOutOF.setOnClickListener(this);
        edtSecLangPercentage = (EditText) findViewById(R.id.edtSecLangPercentage);
        edtSecLangPercentage.setTag(edtSecLangPercentage.getKeyListener());
        edtSecLangPercentage.setTag(null);

        edtSciTot = (EditText) findViewById(R.id.edtSciTot);
        edtSciTot.setOnClickListener(this);
        edtSciOutOF = (EditText) findViewById(R.id.edtSciOutOF);
        edtSciOutOF.setOnClickListener(this);
        edtSciPercentage = (EditText) findViewById(R.id.edtSciPercentage);
        edtSciPercentage.setTag(edtSciPercentage.getKeyListener());
        edtSciPercentage.setTag(null);

        edtSocStuTot = (EditText) findViewById(R.id.edtSocStuTot);
        edtSocStuTot.setOnClickListener(this);
        edtSocStuOutOF = (EditText) findViewById(R.id.edtSocStuOutOF);
        edtSocStuOutOF.setOnClickListener(this);
        edtSocStuPercentage = (EditText) findViewById(R.id.edtSocStuPercentage);
        edtSocStuPercentage.setTag(edtSocStuPercentage.getKeyListener());
        edtSocStuPercentage.setTag(null);

        edtMathTot = (EditText) findViewById(R.id.edtMathTot);
        edtMathTot.setOnClickListener(this);
        edtMathOutOF = (EditText) findViewById(R.id.edtMathOutOF);
        edtMathOutOF.setOnClickListener(this);
        edtMathPercentage = (EditText) findViewById(R.id.edtMathPercentage);
        edtMathPercentage.setTag(edtMathPercentage.getKeyListener());
        edtMathPercentage.setTag(null);

        btnSave = (Button) findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        btnPrevious = (Button) findViewById(R.id.btnPrevious);
        btnPrevious.setOnClickListener(this);

        txtCalPercentage = (TextView) findViewById(R.id.txtCalPercentage);
        // The link covers exactly the last 20 characters of this string resource. The resource
        // text must end with the 20-character link phrase. If it is shorter than 20 characters,
        // setSpan gets a negative start and throws.
        String text = getString(R.string.messageWithSpannableLink);
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the page in whatever app handles ACTION_VIEW for a web URI, normally a
                // browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.icbse.com/cgpa/"));
                startActivity(intent);
            }
        };
        spannableString.setSpan(clickableSpan, spannableString.length() - 20, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtCalPercentage.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the span is drawn, but taps on it are not delivered to
        // onClick.
        txtCalPercentage.setMovementMethod(LinkMovementMethod.getInstance());

        englishLayout = (LinearLayout) findViewById(R.id.englishLayout);
        secLangLayout = (LinearLayout) findViewById(R.id.secLangLayout);
        scienceLayout = (LinearLayout) findViewById(R.id.scienceLayout);
        sstuLayout = (LinearLayout) findViewById(R.id.sstuLayout);
        mathsLayout = (LinearLayout) findViewById(R.id.mathsLayout);

        // Every subject section starts hidden, matching the percentage and grade sections above.
        englishLayout.setVisibility(View.GONE);
        secLangLayout.setVisibility(View.GONE);
        scienceLayout.setVisibility(View.GONE);
        sstuLayout.setVisibility(View.GONE);
        mathsLayout.setVisibility(View.GONE);

        // Typing any text restores the normal border. Clearing the field leaves the background
        // unchanged, so the normal border is only restored on input. The same pattern repeats for
        // the roll number, school name and place fields below.
        edtPointer.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

                String value = edtPointer.getText().toString();

                if (value.equalsIgnoreCase("")) {
                } else {
                    edtPointer.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtCalPercentage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

                String value = edtCalPercentage.getText().toString();

                if (value.equalsIgnoreCase("")) {
                } else {
                    edtCalPercentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtRollNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

                String value = edtRollNo.getText().toString();

                if (value.equalsIgnoreCase("")) {
                } else {
                    edtRollNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtSchoolName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {

                String value = edtSchoolName.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSchoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtPlace.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                String value = edtPlace.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtPlace.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Recomputes the overall percentage on every change to the marks obtained. The watcher on
        // edtOutOf repeats the same calculation, so the result follows whichever of the two fields
        // changed last.
        edtTotMarks.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtTotMarks.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtTotMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                // Nothing is computed until both fields hold text, so a half-filled pair leaves
                // the previous percentage and warning state as they were.
                if (!edtTotMarks.getText().toString().equalsIgnoreCase("") &&
                        !edtOutOf.getText().toString().equalsIgnoreCase("")) {


                    // Both fields must hold whole numbers within int range here. Integer.valueOf
                    // throws NumberFormatException on text such as "45.5" or an over-long digit
                    // string.
                    int totVal = Integer.valueOf(edtTotMarks.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtOutOf.getText()
                            .toString());

                    // Marks above the maximum show the warning and force the percentage to "0"
                    // instead of a value over 100.
                    if (outOfVal < totVal) {
                        txtwarning.setVisibility(View.VISIBLE);
                        edtPercentage.setText("0");

                    } else if (!edtTotMarks.getText().toString().equalsIgnoreCase("")
                            || !edtOutOf.getText().toString()
                            .equalsIgnoreCase("")) {
                        // The outer check already guarantees both fields are non-empty, so this
                        // branch runs whenever the marks do not exceed the maximum. Equal values
                        // give 100.
                        txtwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtTotMarks.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtOutOf.getText()
                                .toString());

                        // The float value is widened to double, so the division is done in double.
                        // Example: 450 out of 500 gives 90.0. A maximum of 0 with marks of 0
                        // passes the check above and gives 0.0 / 0.0, which is NaN.
                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        // "##.00" always prints two decimals, rounding half-even, and drops a
                        // leading zero. For example, 90.0 prints "90.00", 66.666… prints "66.67",
                        // 0.25 prints ".25" and 100.0 prints "100.00".
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        // edtPercentage has no text watcher of its own, so writing it here cannot
                        // re-enter this listener.
                        edtPercentage.setText("" + data);

                    }
                }

            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Twin of the edtTotMarks watcher, fired when the maximum changes. Here the border reset
        // runs after the calculation rather than before it.
        edtOutOf.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                // Same rule as the other watcher: both fields need text, both must parse as int,
                // and marks above the maximum give "0" plus the warning.
                if (!edtTotMarks.getText().toString().equalsIgnoreCase("") &&
                        !edtOutOf.getText().toString().equalsIgnoreCase("")) {


                    int totVal = Integer.valueOf(edtTotMarks.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtOutOf.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtwarning.setVisibility(View.VISIBLE);
                        edtPercentage.setText("0");

                    } else if (!edtTotMarks.getText().toString().equalsIgnoreCase("")
                            || !edtOutOf.getText().toString()
                            .equalsIgnoreCase("")) {
                        txtwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtTotMarks.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtOutOf.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtPercentage.setText("" + data);

                    }
                }

                // The border is restored only once the field holds text, as in the other watchers.
                String value = edtOutOf.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

        });

        // Subject-wise pair for English. This watcher and the one on edtEngOutOF both recompute
        // edtEngPercentage, so either field can be edited first. The same two-watcher pattern
        // repeats for second language, science, social studies and maths.
        edtEngTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtEngTot.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtEngTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                // Skipped until both English fields hold text. Whole numbers only, since
                // Integer.valueOf throws on anything else.
                if (!edtEngTot.getText().toString().equalsIgnoreCase("") &&
                        !edtEngOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtEngTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtEngOutOF.getText()
                            .toString());

                    // More marks than the maximum shows the English warning and sets the
                    // percentage to "0".
                    if (outOfVal < totVal) {
                        txtEngwarning.setVisibility(View.VISIBLE);
                        edtEngPercentage.setText("0");
                    } else if (!edtEngTot.getText().toString().equalsIgnoreCase("") &&
                            !edtEngOutOF.getText().toString().equalsIgnoreCase("")) {
                        // Always reached when the marks do not exceed the maximum, because the
                        // outer check already proved both fields non-empty.
                        txtEngwarning.setVisibility(View.GONE);

                        float value1 = Float.parseFloat(edtEngTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtEngOutOF.getText()
                                .toString());

                        // Example: 72 out of 80 gives 90.0, shown as "90.00". A maximum of 0 with
                        // marks of 0 divides zero by zero and yields NaN.
                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtEngPercentage.setText("" + data);
                    }
                }

            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Mirror of the English marks watcher. It keeps edtEngPercentage current when the maximum
        // is edited after the marks.
        edtEngOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtEngOutOF.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtEngOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                if (!edtEngTot.getText().toString().equalsIgnoreCase("") &&
                        !edtEngOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtEngTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtEngOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtEngwarning.setVisibility(View.VISIBLE);
                        edtEngPercentage.setText("0");
                    } else if (!edtEngTot.getText().toString().equalsIgnoreCase("") &&
                            !edtEngOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtEngwarning.setVisibility(View.GONE);

                        float value1 = Float.parseFloat(edtEngTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtEngOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtEngPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Second-language pair. Same rules as English: both fields non-empty, whole numbers only,
        // marks above the maximum give "0" and show txtSecLangwarning.
        edtSecLangTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSecLangTot.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSecLangTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtSecLangTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSecLangOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSecLangTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSecLangOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSecLangwarning.setVisibility(View.VISIBLE);
                        edtSecLangPercentage.setText("0");
                    } else if (!edtSecLangTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSecLangOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSecLangwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtSecLangTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSecLangOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSecLangPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Mirror of the second-language marks watcher for changes to the maximum.
        edtSecLangOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSecLangOutOF.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSecLangOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtSecLangTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSecLangOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSecLangTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSecLangOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSecLangwarning.setVisibility(View.VISIBLE);
                        edtSecLangPercentage.setText("0");
                    } else if (!edtSecLangTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSecLangOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSecLangwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtSecLangTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSecLangOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSecLangPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Science pair. Same calculation and warning rule, writing edtSciPercentage and toggling
        // txtSciwarning.
        edtSciTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSciTot.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSciTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                if (!edtSciTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSciOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSciTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSciOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSciwarning.setVisibility(View.VISIBLE);
                        edtSciPercentage.setText("0");

                    } else if (!edtSciTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSciOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSciwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtSciTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSciOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSciPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Mirror of the science marks watcher for changes to the maximum.
        edtSciOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSciOutOF.getText().toString();

                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSciOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }

                if (!edtSciTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSciOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSciTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSciOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSciwarning.setVisibility(View.VISIBLE);
                        edtSciPercentage.setText("0");

                    } else if (!edtSciTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSciOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSciwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtSciTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSciOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSciPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Social studies pair. Same calculation and warning rule, writing edtSocStuPercentage and
        // toggling txtSocStuwarning.
        edtSocStuTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSocStuTot.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSocStuTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtSocStuTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSocStuOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSocStuTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSocStuOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSocStuwarning.setVisibility(View.VISIBLE);
                        edtSocStuPercentage.setText("0");
                    } else if (!edtSocStuTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSocStuOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSocStuwarning.setVisibility(View.GONE);

                        float value1 = Float.parseFloat(edtSocStuTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSocStuOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSocStuPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Mirror of the social studies marks watcher for changes to the maximum.
        edtSocStuOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtSocStuOutOF.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtSocStuOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtSocStuTot.getText().toString().equalsIgnoreCase("") &&
                        !edtSocStuOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtSocStuTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtSocStuOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtSocStuwarning.setVisibility(View.VISIBLE);
                        edtSocStuPercentage.setText("0");
                    } else if (!edtSocStuTot.getText().toString().equalsIgnoreCase("") &&
                            !edtSocStuOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtSocStuwarning.setVisibility(View.GONE);

                        float value1 = Float.parseFloat(edtSocStuTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtSocStuOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtSocStuPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Maths pair. Same calculation and warning rule, writing edtMathPercentage and toggling
        // txtMathwarning.
        edtMathTot.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtMathTot.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtMathTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtMathTot.getText().toString().equalsIgnoreCase("") &&
                        !edtMathOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtMathTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtMathOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtMathwarning.setVisibility(View.VISIBLE);
                        edtMathPercentage.setText("0");
                    } else if (!edtMathTot.getText().toString().equalsIgnoreCase("") &&
                            !edtMathOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtMathwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtMathTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtMathOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtMathPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        // Mirror of the maths marks watcher for changes to the maximum.
        edtMathOutOF.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int i2, int i3) {

                String value = edtMathOutOF.getText().toString();
                if (value.equalsIgnoreCase("")) {

                } else {
                    edtMathOutOF.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
                if (!edtMathTot.getText().toString().equalsIgnoreCase("") &&
                        !edtMathOutOF.getText().toString().equalsIgnoreCase("")) {
                    int totVal = Integer.valueOf(edtMathTot.getText()
                            .toString());
                    int outOfVal = Integer.valueOf(edtMathOutOF.getText()
                            .toString());

                    if (outOfVal < totVal) {
                        txtMathwarning.setVisibility(View.VISIBLE);
                        edtMathPercentage.setText("0");

                    } else if (!edtMathTot.getText().toString()
                            .equalsIgnoreCase("") &&
                            !edtMathOutOF.getText().toString().equalsIgnoreCase("")) {
                        txtMathwarning.setVisibility(View.GONE);
                        float value1 = Float.parseFloat(edtMathTot.getText()
                                .toString());
                        float value2 = Float.parseFloat(edtMathOutOF.getText()
                                .toString());

                        Double percentage = (((double) value1 / value2) * 100);
                        Log.e("percentage=>", "" + percentage);
                        DecimalFormat df = new DecimalFormat("##.00");
                        String data = df.format(percentage);
                        Log.e("percentage1=>", "" + data);
                        edtMathPercentage.setText("" + data);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
        });

        //Set board name
        ArrayAdapter<String> boardAdapter = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.custom_spinner_layout,
                boardArray);
        boardAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The board list comes straight from boardArray, so spinner positions match its indices,
        // with 0 as the placeholder.
        spnBoard.setAdapter(boardAdapter);

        // Turns the selected label into boardName. The comparisons ignore case, and each branch
        // stores the label exactly as written here.
        spnBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                String boardName1 = spnBoard.getSelectedItem().toString();
                Log.e("boardName==>", "" + boardName1);

                // The placeholder maps to "0", which marks "no board chosen".
                if (boardName1.equalsIgnoreCase("Select")) {
                    boardName = "0";
                } else if (boardName1.equalsIgnoreCase("MAHARASHTRA STATE BOARD")) {
                    boardName = "MAHARASHTRA STATE BOARD";
                } else if (boardName1.equalsIgnoreCase("CBSE")) {
                    boardName = "CBSE";
                } else if (boardName1.equalsIgnoreCase("ICSE")) {
                    boardName = "ICSE";
                } else if (boardName1
                        .equalsIgnoreCase("NATIONAL OPEN SCHOOL")) {
                    boardName = "NATIONAL OPEN SCHOOL";
                } else if (boardName1
                        .equalsIgnoreCase("OTHER")) {
                    // Only this branch shows the free-text board field. No branch here hides it
                    // again.
                    boardName = "OTHER";
                    edt10OtherBoardName.setVisibility(View.VISIBLE);
                }

            }


            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Entry 0 is the placeholder. The loop adds 53 years, from the current year down to 52
        // years earlier, newest first, so the list holds 54 entries.
        yearOfPassing.add("Select");
        for (int i = lastTwoDigits; i >= lastTwoDigits - 52; i--) {
            yearOfPassing.add("" + i);
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.custom_spinner_layout,
                yearOfPassing);
        yearAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnYearOfPassing.setAdapter(yearAdapter);

        // A Spinner also reports its initial selection once it is laid out, so
        // yearOfPassingValidation runs once on entry as well as on each user change.
        spnYearOfPassing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                yearOfPassingValidation();

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // This screen expects to be launched with extras. If the intent carries none, getExtras()
        // returns null and the boolean reads below throw NullPointerException.
        Intent intent = getIntent();

        nextActivityName = intent.getStringExtra("nextActivityName");
        prevActivityName = intent.getStringExtra("prevActivityName");

        // getBoolean returns false for any flag the caller did not put in the extras.
        parentActivityOpnFlag = intent.getExtras().getBoolean("parentActivityOpnFlag");
        gaurdianActivityOpnFlag = intent.getExtras().getBoolean("gaurdianActivityOpnFlag");
        familyActivityOpnFlag = intent.getExtras().getBoolean("familyActivityOpnFlag");
        sscActivityOpnFlag = intent.getExtras().getBoolean("sscActivityOpnFlag");
        hscActivityOpnFlag = intent.getExtras().getBoolean("hscActivityOpnFlag");
        graduationActivityOpnFlag = intent.getExtras().getBoolean("graduationActivityOpnFlag");
        medicalActivityOpnFlag = intent.getExtras().getBoolean("medicalActivityOpnFlag");
        examActivityOpnFlag = intent.getExtras().getBoolean("examActivityOpnFlag");
        docActivityOpnFlag = intent.getExtras().getBoolean("docActivityOpnFlag");
        subChoiceActivityOpnFlag = intent.getExtras().getBoolean("subChoiceActivityOpnFlag");
        paymentActivityOpnFlag = intent.getExtras().getBoolean("paymentActivityOpnFlag");
        // The cast is unchecked. A missing extra leaves prevActivityList null, replacing the empty
        // list created at declaration.
        prevActivityList = (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");


        Log.e("nextActivityName=", "" + nextActivityName);

        Log.e("prevActivityName=", "" + prevActivityName);

        // Runs last, after every view, listener and navigation extra above is in place.
        getInstiCourseStrOFStud();

    }


}
