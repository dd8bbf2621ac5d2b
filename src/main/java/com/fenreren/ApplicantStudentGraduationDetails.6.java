package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that fills the graduation-details form from a server response. The spinners, their
 * adapters and the lookup maps must be populated before the response arrives.
 */
public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener {


    String seatNo, UniId, UniName, dipInState, StudGraduation, yearOfJoining, attempts, monthOfJoining, programDuration, Stream, DegreeName;
    String universityType;
    int DegreeId;
    String DegreeType, ATKT, DeadATKT, PrnNo, totMark, totOutOfMark, PercenetGradeFlg, degreeNameTxt, YearOfPass, qualificationStatus, hiddenStream;
    String Grade, Percentage, classMark, classOutMark, classPercentage;
    String InstName, QualiStatus, otherPlacementQualiId, monthYearPassing1, monthYearPassing2, monthYearPassing3, monthYearPassing4, monthYearPassing5, monthYearPassing6,
            YearMarks1, YearMarks2, YearMarks3, YearMarks4, YearMarks5, YearMarks6, YearMarksOutOf1, YearMarksOutOf2, YearMarksOutOf3,
            YearMarksOutOf4, YearMarksOutOf5, YearMarksOutOf6, PerCGPA1, PerCGPA2, PerCGPA3, PerCGPA4, PerCGPA5, PerCGPA6, pattern4,
            pattern3, pattern5, pattern6, isIntegratedCourse, hasUniversityType;

    /**
     * These map server ids to the display strings held by the spinner adapters, and are used to
     * turn a saved id back into a spinner position.
     */
    Map<String, String> spnUniversityMap, spnDegreeNameMap;
    /**
     * Keyed by Integer, so lookups with the int DegreeId are autoboxed, and the default DegreeId
     * of 0 is looked up as key 0.
     */
    Map<Integer, String> spnStreamMap;

    RadioButton rbPursing, rbCompleted;
    LinearLayout uniTypeLayout;
    EditText edtNameOfClg, edtPrnNo, edtDuration;
    Spinner spnUniversity, spnStream, spnAdmisYr, spnYrOfPass, spnDegreeName;
    LinearLayout percentSysLayout, gradeSysLayout, clsMarksLayout, rbPercentGradeLayout, durationLayout, yrOfPassLayout;
    /**
     * Both the admission-year and passing-year spinners are positioned by index into this list, so
     * their adapters must list years in the same order.
     */
    List<String> yearOfPassing = new ArrayList<String>();


    /**
     * Sends the request arrays in the background, then copies the returned record into the form
     * fields on the UI thread.
     */
    public class GetDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentGraduationDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        protected String doInBackground(String[]... params) {

            // This runs off the UI thread, so it must not touch any views; every widget update
            // happens in onPostExecute.
            String result = new HttpClient().generateRequest(params);

            return result;
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {
            int i;

            // The dialog is closed before any parsing, so it goes away on every path, including
            // error and early-return paths.
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                // only checks that the response is valid JSON
                new JSONObject(result);

            } catch (Exception e) {
                // Any parse failure, including a null result, ends here with a connectivity toast
                // and leaves the form untouched.
                try {
                    e.printStackTrace();
                    // This is wrapped in its own try so that a failing toast cannot escape from
                    // onPostExecute.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();

                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }

            try {

                JSONObject jO = new JSONObject(result);
                // getBoolean throws when "isError" is absent or not a boolean, and the outermost
                // catch only logs it.
                Boolean isError = jO.getBoolean("isError");

                // When the server reports an error, nothing is shown to the user and the form
                // keeps its current values.
                if (isError) {

                } else {
                    try {

                        // A missing "diplomaDetails" array throws here and is only logged by the
                        // catch below.
                        JSONArray diplomaDetails = jO.getJSONArray("diplomaDetails");

                        if (diplomaDetails.length() > 0) {
                            // Every entry overwrites the same fields and widgets, so with several
                            // entries the last one processed is what remains on screen.
                            for (i = 0; i < diplomaDetails.length(); i++) {
                                try {

                                    JSONObject jsonObject = diplomaDetails.getJSONObject(i);
                                    // Absent keys fall back to an empty string, so later
                                    // equalsIgnoreCase calls on these fields never see null.
                                    seatNo = jsonObject.has("seatNo") ? jsonObject.getString("seatNo") : "";
                                    universityType = jsonObject.has("universityType") ? jsonObject.getString("universityType") : "";
                                    UniId = jsonObject.has("UniId") ? jsonObject.getString("UniId") : "";
                                    UniName = jsonObject.has("UniName") ? jsonObject.getString("UniName") : "";
                                    dipInState = jsonObject.has("dipInState") ? jsonObject.getString("dipInState") : "";
                                    StudGraduation = jsonObject.has("StudGraduation") ? jsonObject.getString("StudGraduation") : "";
                                    yearOfJoining = jsonObject.has("yearOfJoining") ? jsonObject.getString("yearOfJoining") : "";
                                    attempts = jsonObject.has("attempts") ? jsonObject.getString("attempts") : "";
                                    monthOfJoining = jsonObject.has("monthOfJoining") ? jsonObject.getString("monthOfJoining") : "";
                                    programDuration = jsonObject.has("programDuration") ? jsonObject.getString("programDuration") : "";

                                    Stream = jsonObject.has("Stream") ? jsonObject.getString("Stream") : "";
                                    DegreeName = jsonObject.has("DegreeName") ? jsonObject.getString("DegreeName") : "";
                                    // getInt throws when the value is not numeric, which ends
                                    // processing through the break below.
                                    DegreeId = jsonObject.has("DegreeId") ? jsonObject.getInt("DegreeId") : 0;
                                    hiddenStream = jsonObject.has("hiddenStream") ? jsonObject.getString("hiddenStream") : "";

                                    DegreeType = jsonObject.has("DegreeType") ? jsonObject.getString("DegreeType") : "";
                                    isIntegratedCourse = jsonObject.has("isIntegratedCourse") ? jsonObject.getString("isIntegratedCourse") : "";

                                    ATKT = jsonObject.has("ATKT") ? jsonObject.getString("ATKT") : "";
                                    DeadATKT = jsonObject.has("DeadATKT") ? jsonObject.getString("DeadATKT") : "";
                                    PrnNo = jsonObject.has("PrnNo") ? jsonObject.getString("PrnNo") : "";
                                    totMark = jsonObject.has("totMark") ? jsonObject.getString("totMark") : "";
                                    totOutOfMark = jsonObject.has("totOutOfMark") ? jsonObject.getString("totOutOfMark") : "";
                                    PercenetGradeFlg = jsonObject.has("PercenetGradeFlg") ? jsonObject.getString("PercenetGradeFlg") : "";
                                    degreeNameTxt = jsonObject.has("degreeNameTxt") ? jsonObject.getString("degreeNameTxt") : "";
                                    YearOfPass = jsonObject.has("YearOfPass") ? jsonObject.getString("YearOfPass") : "";

                                    Grade = jsonObject.has("Grade") ? jsonObject.getString("Grade") : "";
                                    Percentage = jsonObject.has("Percentage") ? jsonObject.getString("Percentage") : "";
                                    classMark = jsonObject.has("classMark") ? jsonObject.getString("classMark") : "";
                                    classOutMark = jsonObject.has("classOutMark") ? jsonObject.getString("classOutMark") : "";
                                    classPercentage = jsonObject.has("classPercentage") ? jsonObject.getString("classPercentage") : "";

                                    InstName = jsonObject.has("InstName") ? jsonObject.getString("InstName") : "";
                                    QualiStatus = jsonObject.has("QualiStatus") ? jsonObject.getString("QualiStatus") : "";
                                    otherPlacementQualiId = jsonObject.has("otherPlacementQualiId") ? jsonObject.getString("otherPlacementQualiId") : "";
                                    monthYearPassing1 = jsonObject.has("monthYearPassing1") ? jsonObject.getString("monthYearPassing1") : "";

                                    monthYearPassing2 = jsonObject.has("monthYearPassing2") ? jsonObject.getString("monthYearPassing2") : "";
                                    monthYearPassing3 = jsonObject.has("monthYearPassing3") ? jsonObject.getString("monthYearPassing3") : "";
                                    monthYearPassing4 = jsonObject.has("monthYearPassing4") ? jsonObject.getString("monthYearPassing4") : "";
                                    monthYearPassing5 = jsonObject.has("monthYearPassing5") ? jsonObject.getString("monthYearPassing5") : "";

                                    monthYearPassing6 = jsonObject.has("monthYearPassing6") ? jsonObject.getString("monthYearPassing6") : "";
                                    YearMarks1 = jsonObject.has("YearMarks1") ? jsonObject.getString("YearMarks1") : "";
                                    YearMarks2 = jsonObject.has("YearMarks2") ? jsonObject.getString("YearMarks2") : "";
                                    YearMarks3 = jsonObject.has("YearMarks3") ? jsonObject.getString("YearMarks3") : "";
                                    YearMarks4 = jsonObject.has("YearMarks4") ? jsonObject.getString("YearMarks4") : "";
                                    YearMarks5 = jsonObject.has("YearMarks5") ? jsonObject.getString("YearMarks5") : "";

                                    YearMarks6 = jsonObject.has("YearMarks6") ? jsonObject.getString("YearMarks6") : "";
                                    YearMarksOutOf1 = jsonObject.has("YearMarksOutOf1") ? jsonObject.getString("YearMarksOutOf1") : "";
                                    YearMarksOutOf2 = jsonObject.has("YearMarksOutOf2") ? jsonObject.getString("YearMarksOutOf2") : "";
                                    YearMarksOutOf3 = jsonObject.has("YearMarksOutOf3") ? jsonObject.getString("YearMarksOutOf3") : "";
                                    YearMarksOutOf4 = jsonObject.has("YearMarksOutOf4") ? jsonObject.getString("YearMarksOutOf4") : "";

                                    YearMarksOutOf5 = jsonObject.has("YearMarksOutOf5") ? jsonObject.getString("YearMarksOutOf5") : "";
                                    YearMarksOutOf6 = jsonObject.has("YearMarksOutOf6") ? jsonObject.getString("YearMarksOutOf6") : "";
                                    PerCGPA1 = jsonObject.has("PerCGPA1") ? jsonObject.getString("PerCGPA1") : "";
                                    PerCGPA2 = jsonObject.has("PerCGPA2") ? jsonObject.getString("PerCGPA2") : "";

                                    PerCGPA3 = jsonObject.has("PerCGPA3") ? jsonObject.getString("PerCGPA3") : "";
                                    PerCGPA4 = jsonObject.has("PerCGPA4") ? jsonObject.getString("PerCGPA4") : "";
                                    PerCGPA5 = jsonObject.has("PerCGPA5") ? jsonObject.getString("PerCGPA5") : "";
                                    PerCGPA6 = jsonObject.has("PerCGPA6") ? jsonObject.getString("PerCGPA6") : "";

                                    pattern4 = jsonObject.has("pattern4") ? jsonObject.getString("pattern4") : "";
                                    pattern3 = jsonObject.has("pattern3") ? jsonObject.getString("pattern3") : "";
                                    pattern5 = jsonObject.has("pattern5") ? jsonObject.getString("pattern5") : "";
                                    pattern6 = jsonObject.has("pattern6") ? jsonObject.getString("pattern6") : "";


                                    edtNameOfClg.setText(InstName);
                                    edtDuration.setText(programDuration);
                                    edtPrnNo.setText(PrnNo);

                                    // Any status other than "Pursuing", including an empty one, is
                                    // treated as completed and shows all the result layouts.
                                    if (QualiStatus.equalsIgnoreCase("Pursuing")) {
                                        rbPursing.setChecked(true);
                                        durationLayout.setVisibility(View.GONE);
                                        rbPercentGradeLayout.setVisibility(View.GONE);
                                        percentSysLayout.setVisibility(View.GONE);
                                        gradeSysLayout.setVisibility(View.GONE);
                                        clsMarksLayout.setVisibility(View.GONE);
                                        yrOfPassLayout.setVisibility(View.GONE);
                                        qualificationStatus = "Pursuing";
                                    } else {
                                        rbCompleted.setChecked(true);
                                        durationLayout.setVisibility(View.VISIBLE);
                                        rbPercentGradeLayout.setVisibility(View.VISIBLE);
                                        percentSysLayout.setVisibility(View.VISIBLE);
                                        gradeSysLayout.setVisibility(View.VISIBLE);
                                        clsMarksLayout.setVisibility(View.VISIBLE);
                                        yrOfPassLayout.setVisibility(View.VISIBLE);
                                        qualificationStatus = "Completed";
                                    }

                                    // This logs the whole map, not only its size.
                                    Log.e("spnUniversityMap Size=", "" + spnUniversityMap);

                                    //get universityValue based on UniId
                                    String university_value = spnUniversityMap.get(UniId);
                                    Log.e("get uni_name ==", "" + university_value);

                                    // The cast requires the spinner adapter to be an ArrayAdapter
                                    // of strings; any other adapter type throws and stops the
                                    // loop.
                                    int spinnerPosition = ((ArrayAdapter<String>) spnUniversity.getAdapter()).getPosition(university_value);
                                    spnUniversity.setSelection(spinnerPosition);

                                    Log.e("spnStreamMap Size=", "" + spnStreamMap);

                                    //get streamValue based on DegreeId
                                    String stream_value = spnStreamMap.get(DegreeId);
                                    Log.e("get stream_name ==", "" + stream_value);

                                    int spinnerPosStream = ((ArrayAdapter<String>) spnStream.getAdapter()).getPosition(stream_value);
                                    spnStream.setSelection(spinnerPosStream);

                                    Log.e("spnDegreeMap Size=", "" + spnDegreeNameMap);

                                    //get degreeValue based on otherPlacementQualiId
                                    String degree_value = spnDegreeNameMap.get(otherPlacementQualiId);
                                    Log.e("get degree_name ==", "" + degree_value);

                                    int spinnerPosdegree = ((ArrayAdapter<String>) spnDegreeName.getAdapter()).getPosition(degree_value);
                                    spnDegreeName.setSelection(spinnerPosdegree);

                                    // getString throws when "yearOfJoining" is absent, even though
                                    // the field above defaults to "". There is no break, so if the
                                    // list holds duplicates the last matching index is selected.
                                    for (int k = 0; k < yearOfPassing.size(); k++) {
                                        if (jsonObject.getString("yearOfJoining").equalsIgnoreCase(yearOfPassing.get(k))) {
                                            spnAdmisYr.setSelection(k);
                                        }
                                    }

                                    for (int u = 0; u < yearOfPassing.size(); u++) {
                                        // Matches against the same yearOfPassing list that
                                        // positions the admission-year spinner.
                                        if (jsonObject.getString("YearOfPass").equalsIgnoreCase(yearOfPassing.get(u))) {
                                            spnYrOfPass.setSelection(u);
                                        }
                                    }

                                    // hasUniversityType is not read from this response and must be
                                    // set before the task runs; a null value throws here and stops
                                    // the loop.
                                    Log.e("hasUniversityType=", "" + hasUniversityType);
                                    // Only the text "false", in any letter case, hides the layout;
                                    // every other value shows it.
                                    if (hasUniversityType.equalsIgnoreCase("false")) {
                                        uniTypeLayout.setVisibility(View.GONE);
                                    } else {
                                        uniTypeLayout.setVisibility(View.VISIBLE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // a failing entry stops processing of the remaining entries
                                    break;
                                }
                            }
                        }

                    } catch (Exception e) {
                        // Reached when "diplomaDetails" is missing or is not an array.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
