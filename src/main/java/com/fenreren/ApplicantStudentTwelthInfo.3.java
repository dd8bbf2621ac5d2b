package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Screen for the applicant's twelfth-standard or diploma details. Every click on it is handled in
 * the one onClick switch below.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {
    RadioButton rbStdXII, rbDiploma, rbPursin, rbComplet, rbDipPursing, rbDipCompleted;
    RadioButton rbPercentageSys, rbGradeSys, rbPercentSys, rbPointerSys;
    LinearLayout std12Layout, pursingLayout, diplomaLayout, percentageLayout, gradeLayout, dipPercentSysLayout, dipPointerSysLayout;
    Spinner spnBoard, spnDiplomaState, spnYrOfPassing, spnDipYrOfPassing, spnDiplomaBoard, spnDipBranchName, spnStream;
    EditText edtSchoolName, edtRollNo, edtTotMarks, edtOutOf, edtPercentage;
    EditText edtEngTot, edtEngOutOf, edtPhyTot, edtPhyOutOf, edtCheTot, edtCheOutOf, edtMathTot, edtMathOutOf, edtBioTot, edtBioOutOf;
    EditText edtClsTotMarks, edtClsOutOf, edtClsPercentage,edtPcmPercentage,edtPcbPercentage;
    TextView txtClswarning;
    EditText edtPointer, edtCalPercentage;
    List spnDiplomaStateIdList, spnDipBranchNameIdList;
    List<String> spnDiplomaBoardList;
    String twelthStream1, twelthYearOfPassing1, twelthBoardName, twelthMarks1, twelthOutOf1, twelthPercentOrGrade1, twelthGradeConversionMethod, twelthPercentGradeFlag1;
    String pcmPercentage,pcbPercentage,engTot, engOutOf, phyTot, phyOutOf, cheTot, cheOutOF, bioTot, bioOutof, mathTot, mathOutOF;
    String qualificationStatus, pgPercentGradeFlag;
    String emailId, yearJoining, dipYrOfPassing, othDegName, dipInStateCombo;
    String institute_strength_id, twelthGradeConversionMetho, twelth_stream;
    String tenthMarks1, twelthOutOf;
    /**
     * Save branches on this value. "STD XII", compared without case, validates and saves HSC
     * details; any other value saves diploma details. Only the two main radio buttons change it.
     */
    String flag = "STD XII";

    ArrayAdapter<String> spnDiplomaBoardAdapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rbStdXII:
                // The flag is set before the checked test, so tapping an already-selected button
                // still resets it.
                this.flag = "STD XII";
                if (rbStdXII.isChecked()) {
                    std12Layout.setVisibility(View.VISIBLE);
                    diplomaLayout.setVisibility(View.GONE);
                    getHSCDetails();
                }
                break;
            case R.id.rbDiploma:
                this.flag = "Diploma";
                if (rbDiploma.isChecked()) {
                    std12Layout.setVisibility(View.GONE);
                    diplomaLayout.setVisibility(View.VISIBLE);
                    getDipBranchNameList();
                }
                break;
            case R.id.rbPursin:
                if (rbPursin.isChecked()) {
                    pursingLayout.setVisibility(View.VISIBLE);
                    std12Layout.setVisibility(View.GONE);
                }
                break;
            case R.id.rbComplet:
                if (rbComplet.isChecked()) {
                    std12Layout.setVisibility(View.VISIBLE);
                    pursingLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.rbDipPursing:
                qualificationStatus = "Pursuing";
                break;
            case R.id.rbDipCompleted:
                qualificationStatus = "Completed";
                break;
            case R.id.rbPercentageSys:
                if (rbPercentageSys.isChecked()) {
                    percentageLayout.setVisibility(View.VISIBLE);
                    gradeLayout.setVisibility(View.GONE);
                    this.twelthPercentGradeFlag1 = "percent";
                }
                break;
            case R.id.rbGradeSys:
                if (rbGradeSys.isChecked()) {
                    percentageLayout.setVisibility(View.GONE);
                    gradeLayout.setVisibility(View.VISIBLE);
                    this.twelthPercentGradeFlag1 = "grade";
                    // This captures the text at the moment the radio is tapped. Save reads the
                    // field again into twelthGradeConversionMetho, which is a separate member.
                    this.twelthGradeConversionMethod = edtCalPercentage.getText().toString();
                }
                break;
            case R.id.rbPercentSys:
                if (rbPercentSys.isChecked()) {
                    dipPercentSysLayout.setVisibility(View.VISIBLE);
                    dipPointerSysLayout.setVisibility(View.GONE);
                    this.pgPercentGradeFlag = "percent";
                }
                break;
            case R.id.rbPointerSys:
                if (rbPointerSys.isChecked()) {
                    dipPercentSysLayout.setVisibility(View.GONE);
                    dipPointerSysLayout.setVisibility(View.VISIBLE);
                    this.pgPercentGradeFlag = "grade";
                }
                break;
            case R.id.rbOtherUni:
                // Resets the board to its first entry and unlocks both spinners, undoing what the
                // SPPU branch locks.
                spnDiplomaBoard.setSelection(0);
                spnDiplomaBoard.setEnabled(true);
                spnDiplomaState.setEnabled(true);
                break;
            case R.id.rbSPPU:
                // Select SPPU in the board list and lock the board and state choices
                for (int i = 0; i < spnDiplomaBoardList.size(); i++) {
                    // The match is exact apart from case and includes the trailing space. If no
                    // entry matches, nothing is selected and both spinners stay enabled.
                    if ("Savitribai Phule Pune University, Pune ".equalsIgnoreCase(spnDiplomaBoardList.get(i))) {
                        spnDiplomaBoard.setAdapter(spnDiplomaBoardAdapter);
                        spnDiplomaBoard.setSelection(i);
                        spnDiplomaBoardAdapter.notifyDataSetChanged();
                    }
                    // Locking depends only on a match, so the user cannot change board or state
                    // while SPPU applies.
                    if ("Savitribai Phule Pune University, Pune ".equalsIgnoreCase(spnDiplomaBoardList.get(i))) {
                        spnDiplomaBoard.setEnabled(false);
                        spnDiplomaState.setEnabled(false);
                    }
                }
                break;

            // The percentage is computed when this field is tapped, not as marks are typed.
            // Tapping it with either input blank changes nothing.
            case R.id.edtClsPercentage:
                if (!edtClsTotMarks.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase("")) {
                    edtClsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    // Non-integer text such as "450.5" makes Integer.valueOf throw
                    // NumberFormatException.
                    int totMarks = Integer.valueOf(edtClsTotMarks.getText().toString());
                    int outOfMarks = Integer.valueOf(edtClsOutOf.getText().toString());
                    // Obtained marks above the out-of value show the warning and force "0". Equal
                    // values pass and give "100.00".
                    if (outOfMarks < totMarks) {
                        txtClswarning.setVisibility(View.VISIBLE);
                        edtClsPercentage.setText("0");
                    } else {
                        if (edtClsTotMarks.getText().toString().equalsIgnoreCase("") || !(edtClsOutOf.getText().toString().equalsIgnoreCase(""))) {
                            if (edtClsOutOf.getText().toString().equalsIgnoreCase("") || !(edtClsOutOf.getText().toString().equalsIgnoreCase(""))) {
                                txtClswarning.setVisibility(View.GONE);
                                float tot = Float.parseFloat(edtClsTotMarks.getText().toString());
                                float out = Float.parseFloat(edtClsOutOf.getText().toString());
                                // Example: 450 of 500 gives 90.0, shown as "90.00"; 2 of 3 gives
                                // 66.666…, shown as "66.67".
                                double percentage = ((double) tot / out) * 100.0;
                                Log.e("percentage=>", "" + percentage);
                                // The pattern always prints two decimals. It allows no leading
                                // zero, so 0.5 prints as ".50", and 100 prints as "100.00".
                                DecimalFormat df = new DecimalFormat("##.00");
                                String percentage1 = df.format(percentage);
                                Log.e("percentage1=>", "" + percentage1);
                                edtClsPercentage.setText(percentage1);
                            }
                        }
                    }
                }
                break;
            case R.id.btnSave:
                // These reads run in both modes, so every diploma and twelfth spinner must already
                // hold items. Spinner positions index the id lists, so each list must run parallel
                // to its spinner's entries.
                othDegName = spnDipBranchNameIdList.get(spnDipBranchName.getSelectedItemPosition()).toString();
                Log.e("othDegName=>", "" + othDegName);
                dipYrOfPassing = spnDipYrOfPassing.getSelectedItem().toString();
                Log.e("dipYrOfPassing=>", "" + dipYrOfPassing);
                // This reads the same spinner as dipYrOfPassing, so the two values are always
                // equal.
                yearJoining = spnDipYrOfPassing.getSelectedItem().toString();
                Log.e("yearJoining=>", "" + yearJoining);
                dipInStateCombo = spnDiplomaStateIdList.get(spnDiplomaState.getSelectedItemPosition()).toString();
                Log.e("dipInStateCombo=>", "" + dipInStateCombo);
                twelthYearOfPassing1 = spnYrOfPassing.getSelectedItem().toString();
                Log.e("twelthYearOfPassing1=>", "" + twelthYearOfPassing1);
                twelthBoardName = spnBoard.getSelectedItem().toString();
                Log.e("twelthBoardName=>", "" + twelthBoardName);
                twelthStream1 = spnStream.getSelectedItem().toString();
                Log.e("twelthStream1=>", "" + twelthStream1);
                // Blank mark fields become "0", so the stored values are never empty. The checks
                // further down read the EditTexts, not these variables.
                engTot = edtEngTot.getText().toString();
                if (engTot.equalsIgnoreCase("")) {
                    engTot = "0";
                }
                engOutOf = edtEngOutOf.getText().toString();
                if (engOutOf.equalsIgnoreCase("")) {
                    engOutOf = "0";
                }
                phyTot = edtPhyTot.getText().toString();
                if (phyTot.equalsIgnoreCase("")) {
                    phyTot = "0";
                }
                phyOutOf = edtPhyOutOf.getText().toString();
                if (phyOutOf.equalsIgnoreCase("")) {
                    phyOutOf = "0";
                }
                cheTot = edtCheTot.getText().toString();
                if (cheTot.equalsIgnoreCase("")) {
                    cheTot = "0";
                }
                cheOutOF = edtCheOutOf.getText().toString();
                if (cheOutOF.equalsIgnoreCase("")) {
                    cheOutOF = "0";
                }
                mathTot = edtMathTot.getText().toString();
                if (mathTot.equalsIgnoreCase("")) {
                    mathTot = "0";
                }
                mathOutOF = edtMathOutOf.getText().toString();
                if (mathOutOF.equalsIgnoreCase("")) {
                    mathOutOF = "0";
                }
                bioTot = edtBioTot.getText().toString();
                if (bioTot.equalsIgnoreCase("")) {
                    bioTot = "0";
                }
                bioOutof = edtBioOutOf.getText().toString();
                if (bioOutof.equalsIgnoreCase("")) {
                    bioOutof = "0";
                }
                pcmPercentage = edtPcmPercentage.getText().toString();
                if (pcmPercentage.equalsIgnoreCase("")) {
                    pcmPercentage = "0";
                }
                pcbPercentage = edtPcbPercentage.getText().toString();
                if (pcbPercentage.equalsIgnoreCase("")) {
                    pcbPercentage = "0";
                }
                twelthMarks1 = edtTotMarks.getText().toString();
                Log.e("tenthMarks1=>", "" + tenthMarks1);
                // The grade path takes its out-of value from the twelthOutOf member, not from the
                // form. If neither radio is checked, the values from the previous save stay.
                if (rbGradeSys.isChecked()) {
                    this.twelthOutOf1 = twelthOutOf;
                    Log.e("twelthOutOf1=>", "" + twelthOutOf1);
                    this.twelthPercentOrGrade1 = edtPointer.getText().toString();
                    Log.e("twelthPercentOrGrade1=>", "" + twelthPercentOrGrade1);
                    this.twelthGradeConversionMetho = edtCalPercentage.getText().toString();
                    Log.e("twelthGradeConvMetho=>", "" + twelthGradeConversionMetho);
                    this.twelthPercentGradeFlag1 = "grade";
                    Log.e("twelthPerGradeFlag1=>", "" + twelthPercentGradeFlag1);
                } else if (rbPercentageSys.isChecked()) {
                    this.twelthOutOf1 = edtOutOf.getText().toString();
                    Log.e("twelthOutOf1=>", "" + twelthOutOf1);
                    this.twelthPercentOrGrade1 = edtPercentage.getText().toString();
                    Log.e("twelthPercentOrGrade1=>", "" + twelthPercentOrGrade1);
                    // "Nil" is stored as the conversion method whenever the percentage system is
                    // used.
                    this.twelthGradeConversionMetho = "Nil";
                    Log.e("twelthGradeConvMetho=>", "" + twelthGradeConversionMetho);
                    this.twelthPercentGradeFlag1 = "percent";
                    Log.e("twelthPerGradeFlag1=>", "" + twelthPercentGradeFlag1);
                }
                // Each check chain marks only the first empty field it finds. Only the roll
                // number, school, year and board chain decides whether saveHScDetails runs. The
                // percentage and subject chains only highlight fields or show toasts.
                if (flag.equalsIgnoreCase("STD XII")) {
                    if (rbPercentageSys.isChecked()) {
                        if (edtTotMarks.getText().toString().equalsIgnoreCase("")) {
                            edtTotMarks.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        } else if (edtOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                        }
                    }
                    // This reads twelth_stream, not the spinner value in twelthStream1, so it must
                    // be assigned before save or this call fails on null.
                    if (twelth_stream.equalsIgnoreCase("Science")) {
                        if (edtEngTot.getText().toString().equalsIgnoreCase("")) {
                            edtEngTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter English total", Toast.LENGTH_LONG).show();
                        } else if (edtEngOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtEngOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter English Out of Marks", Toast.LENGTH_LONG).show();
                        } else if (edtPhyTot.getText().toString().equalsIgnoreCase("")) {
                            edtPhyTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Physics total", Toast.LENGTH_LONG).show();
                        } else if (edtPhyOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtPhyOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Physics Out of Marks", Toast.LENGTH_LONG).show();
                        } else if (edtCheTot.getText().toString().equalsIgnoreCase("")) {
                            edtCheTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Chemistry total", Toast.LENGTH_LONG).show();
                        } else if (edtCheOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtCheOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

                            Toast.makeText(getApplicationContext(), "Please enter Chemistry Out of Marks", Toast.LENGTH_LONG).show();
                        } else if (edtMathTot.getText().toString().equalsIgnoreCase("")) {
                            edtMathTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Mathematics total", Toast.LENGTH_LONG).show();
                        } else if (edtMathOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtMathOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Mathematics Out of Marks", Toast.LENGTH_LONG).show();
                        } else if (edtBioTot.getText().toString().equalsIgnoreCase("")) {
                            edtBioTot.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Biology total", Toast.LENGTH_LONG).show();
                        } else if (edtBioOutOf.getText().toString().equalsIgnoreCase("")) {
                            edtBioOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                            Toast.makeText(getApplicationContext(), "Please enter Biology Out of Marks", Toast.LENGTH_LONG).show();
                        }
                    }
                    if (edtRollNo.getText().toString().equalsIgnoreCase("")) {
                        edtRollNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    } else if (edtSchoolName.getText().toString().equalsIgnoreCase("")) {
                        edtSchoolName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    } else if (twelthYearOfPassing1.equalsIgnoreCase("Select")) {
                        Toast.makeText(getApplicationContext(), "Please enter twelth year of passing", Toast.LENGTH_LONG).show();
                    } else if (twelthBoardName.equalsIgnoreCase("Select")) {
                        Toast.makeText(getApplicationContext(), "Please enter twelth board name", Toast.LENGTH_LONG).show();
                    } else {
                        saveHScDetails();
                    }
                } else {
                    saveDiplomaDetails();
                }
                // These assignments run after the save calls above. Those calls therefore see only
                // the values set earlier by the radio clicks.
                if (rbDipCompleted.isChecked()) {
                    this.qualificationStatus = "Completed";
                } else if (rbDipPursing.isChecked()) {
                    this.qualificationStatus = "Pursuing";
                }
                if (rbPercentSys.isChecked()) {
                    this.pgPercentGradeFlag = "percent";
                } else if (rbPointerSys.isChecked()) {
                    this.pgPercentGradeFlag = "grade";
                }
                Log.e("qualificationStatus=>", "" + qualificationStatus);
                Log.e("pgPercentGradeFlag=>", "" + pgPercentGradeFlag);
                break;
            case R.id.btnPrevious:
                // A new tenth-info screen is started without finishing this one, so this screen
                // stays on the back stack.
                startActivity(new Intent(ApplicantStudentTwelthInfo.this, ApplicantStudentTenthInfo.class));
                break;
        }
    }

    /**
     * Requests the institute course strength list. The token comes from the private "authDetails"
     * preferences.
     */
    public void getInstiCourseStrOFStud(){
        SharedPreferences share = getApplicationContext().getSharedPreferences("authDetails", 0);

        InstiCourseStrengthListAsyncCall asynkJavaClient = new InstiCourseStrengthListAsyncCall();
        // [API URL, Http method, true, true]
        String userDetails[] = {share.getString("base_url","") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm", "POST", "true", "true"};
        // Keys and values are matched by index, so both arrays must keep the same length and
        // order.
        String keyArray[] = {"authToken"};
        String valueArray[] = {share.getString("authToken","")};
        // The thread-pool executor lets this request run alongside the others instead of queuing
        // behind them. Their results can arrive in any order.
        asynkJavaClient.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userDetails, keyArray, valueArray);
    }
    /**
     * Requests the applicant's personal details for the current email and course strength id.
     */
    public void getStudentDetailsList(){
        SharedPreferences share = getApplicationContext().getSharedPreferences("authDetails", 0);


        GetStudentDetailsListAsyncCall asynkJavaClient = new GetStudentDetailsListAsyncCall();
        // [API URL, Http method, true, true]
        String userDetails[] = {share.getString("base_url","") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
        String keyArray[] = {"authToken", "emailId", "instituteCourseStrengthId"};
         // emailId and institute_strength_id are sent as they stand at call time, so they must be
         // set before this call.
         String valueArray[] = {share.getString("authToken",""), emailId,institute_strength_id};
        asynkJavaClient.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userDetails, keyArray, valueArray);
    }
    /**
     * Requests the applicant's qualification records for the current course strength id.
     */
    public void fetchApplicantQualification() {

        SharedPreferences share = getSharedPreferences("authDetails", 0);

        FetchApplicantQualificationAsyncCall asynkJavaClient = new FetchApplicantQualificationAsyncCall();
        // [API URL, Http method, true, true]
        String userDetails[] = {share.getString("base_url","") + "/api/fetchApplicantQualification.htm", "POST", "true", "true"};
        String keyArray[] = {"authToken", "instituteCourseStrengthId"};
        String valueArray[] = {share.getString("authToken",""),institute_strength_id};
        asynkJavaClient.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userDetails, keyArray, valueArray);
    }
}
