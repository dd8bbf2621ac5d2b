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
 * Screen for the applicant's XII or diploma qualification. It switches between the XII layout and
 * the diploma layout and fills the diploma fields from the server.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {
    String hiddenStream, DegreeType, dipInState, StudGraduation, yearOfJoining, monthOfJoining,
            programDuration, ATKT, DeadATKT, Stream, YearOfPass, Grade, Percentage, InstName, otherPlacementQualiId,
            QualiStatus, attempts, PrnNo, degreeNameTxt, PerCGPA1, PerCGPA2,
            PerCGPA3, PerCGPA4, PerCGPA5, PerCGPA6, DegreeId, PercenetGradeFlg, classMark, classOutMark, classPercentage,
            UniId, DegreeName, universityType, UniName, pgPercentGradeFlag, isIntegratedCourse, seatNo, qualificationStatus;
    String monthYearPassing1, monthYearPassing2, monthYearPassing3, monthYearPassing4, monthYearPassing5,
            monthYearPassing6;
    String YearMarks1, YearMarks2, YearMarks3, YearMarks4, YearMarks5, YearMarks6;
    String YearMarksOutOf1, YearMarksOutOf2, YearMarksOutOf3, YearMarksOutOf4, YearMarksOutOf5, YearMarksOutOf6;
    String pattern3, pattern4, pattern5, pattern6;
    String totMark, totOutOfMark;
    LinearLayout std12Layout, diplomaLayout, dipPercentSysLayout, dipPointerSysLayout, otherUniLayout;
    RadioButton rbStdXII, rbDiploma, rbPercentSys, rbPointerSys, rbDipCompleted, rbDipPursing;
    Spinner spnDiplomaIn, spnDiplomaBoard, spnDiplomaState, spnDipBranchName;
    EditText edtSeatNo, edtMarksObtained, edtDiplomaTotMarks, edtDipPercentage, edtGrade, edtClsTotMarks,
            edtClsOutOf, edtClsPercentage, edtDuration, edtOtherUni;
    Spinner spnDipYrOfPassing, spnAdmYear;
    List<String> spnDipBranchNameList, spnDiplomaInList, spnDiplomaBoardList;
    Map<String, String> spnDiplomaStateMap;
    /**
     * While this holds "DIP", both DIP checks below pass, so a found record always opens the
     * diploma form and an empty result always switches to the HSC form.
     */
    String dummyDegreeType = "DIP";
    List<String> yearOfPassing = new ArrayList<String>();
    /**
     * The board spinner is selected by this array's index, so the order of these entries has to
     * match the order of items in the spnDiplomaBoard adapter.
     */
    String[] dipBoardArray = {
            "Select",
            "MSBTE",
            "OTHER"};

    /**
     * Fetches the saved diploma record and fills the form with it. A spinner dialog is shown while
     * the request runs.
     */
    public class GetDiplomaDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        /**
         * This runs on the UI thread before the request starts. The dialog it creates is released
         * in onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            // Create a progress dialog
            progress = new ProgressDialog(ApplicantStudentTwelthInfo.this);
            progress.setMessage("Please wait...!!");
            // Set progress dialog style spinner
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Display the progress dialog
            progress.show();
        }

        /**
         * All the parameter arrays are handed to HttpClient.generateRequest, and its reply string
         * is what onPostExecute parses.
         */
        @Override
        protected String doInBackground(String[]... params) {
            String result = "";
            HttpClient httpClient = new HttpClient();
            result = httpClient.generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * This runs on the UI thread, which is why the views can be updated directly here.
         */
        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            // A response that is not valid JSON means the request failed
            try {
                // This object is only used to test the response and is then discarded. An empty
                // result or non-JSON text throws here, and the response is parsed again below for
                // the real read.
                JSONObject jsonRootObject = new JSONObject(result);
            } catch (Exception e) {
                // The Toast gets its own try so that a failure while showing the message cannot
                // escape onPostExecute.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jsonRootObject = new JSONObject(result);
                // A missing "isError" key throws and lands in the outer catch. A true value
                // returns without any message, leaving the form unfilled.
                boolean isError = jsonRootObject.getBoolean("isError");
                if (isError) {
                    return;
                }

                try {
                    //Get the instance of JSONArray that contains JSONObjects
                    JSONArray jsonArray = jsonRootObject.getJSONArray("diplomaDetails");
                    // A count of zero means no diploma record exists and leads to the HSC branch.
                    int count = jsonArray.length();

                    if (count > 0) {
                        //Iterate the jsonArray and fill the form from each JSONObject
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // The has() checks turn absent keys into "", so the equalsIgnoreCase
                            // calls further down work on a non-null value.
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
                            DegreeId = jsonObject.has("DegreeId") ? jsonObject.getString("DegreeId") : "";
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

                            if (dummyDegreeType.equalsIgnoreCase("DIP")) {
                                rbDiploma.setChecked(true);
                                rbStdXII.setChecked(false);
                                // Both type buttons are made unclickable, so the form type stays
                                // tied to the record that was loaded.
                                rbStdXII.setClickable(false);
                                rbDiploma.setClickable(false);
                                diplomaLayout.setVisibility(View.VISIBLE);
                                std12Layout.setVisibility(View.GONE);
                            }

                            // Only "Completed" and "Pursuing" are recognised, ignoring case. Any
                            // other status leaves the radio buttons and qualificationStatus
                            // unchanged.
                            if (QualiStatus.equalsIgnoreCase("Completed")) {
                                rbDipCompleted.setChecked(true);
                                qualificationStatus = "Completed";
                            } else if (QualiStatus.equalsIgnoreCase("Pursuing")) {
                                rbDipPursing.setChecked(true);
                                qualificationStatus = "Pursuing";
                            }

                            // The index into yearOfPassing is used directly as the spinner
                            // position, so this list must be in the same order as the adapters of
                            // spnAdmYear and spnDipYrOfPassing. A year with no match leaves the
                            // current selection as it is.
                            for (int i1 = 0; i1 < yearOfPassing.size(); i1++) {
                                if (jsonObject.getString("yearOfJoining").equalsIgnoreCase(yearOfPassing.get(i1))) {
                                    spnAdmYear.setSelection(i1);
                                }
                            }

                            for (int i1 = 0; i1 < yearOfPassing.size(); i1++) {
                                if (jsonObject.getString("YearOfPass").equalsIgnoreCase(yearOfPassing.get(i1))) {
                                    spnDipYrOfPassing.setSelection(i1);
                                }
                            }

                            // The name is matched without regard to case. The position is then
                            // taken from the adapter using the list's own entry, so this only
                            // works when the list and the adapter hold the same strings.
                            for (int i1 = 0; i1 < spnDiplomaInList.size(); i1++) {
                                String dipIn = spnDiplomaInList.get(i1);
                                if (dipIn.equalsIgnoreCase(Stream)) {
                                    Log.e("get dipIn ==", "" + dipIn);
                                    int pos = ((ArrayAdapter) spnDiplomaIn.getAdapter()).getPosition(dipIn);
                                    spnDiplomaIn.setSelection(pos);
                                }
                            }

                            Log.e("spnDiplomaBoardList", "" + spnDiplomaBoardList.size());
                            for (int i1 = 0; i1 < dipBoardArray.length; i1++) {
                                String dipBoard = dipBoardArray[i1];
                                // UniId is matched against the board names, ignoring case. An id
                                // that matches no entry keeps the current board selection.
                                if (dipBoard.equalsIgnoreCase(UniId)) {
                                    spnDiplomaBoard.setSelection(i1);
                                }
                            }

                            // "OTHER" shows the free-text university field and fills it with
                            // UniName, because the board spinner has no entry for that name.
                            if (UniId.equalsIgnoreCase("OTHER")) {
                                otherUniLayout.setVisibility(View.VISIBLE);
                                edtOtherUni.setText(UniName);
                            }

                            for (int i1 = 0; i1 < spnDipBranchNameList.size(); i1++) {
                                String dipBranchName = spnDipBranchNameList.get(i1);
                                if (dipBranchName.equalsIgnoreCase(DegreeName)) {
                                    Log.e("get dipBranchName ==", "" + dipBranchName);
                                    int pos = ((ArrayAdapter) spnDipBranchName.getAdapter()).getPosition(dipBranchName);
                                    spnDipBranchName.setSelection(pos);
                                }
                            }

                            // The map turns the stored dipInState value into the text held by the
                            // state spinner's adapter, and that text is then looked up to get the
                            // position.
                            String dipStateName = spnDiplomaStateMap.get(dipInState);
                            Log.e("get dipStateName ==", "" + dipStateName);
                            int dipStateNamePos = ((ArrayAdapter) spnDiplomaState.getAdapter()).getPosition(dipStateName);
                            spnDiplomaState.setSelection(dipStateNamePos);

                            // The flag decides which marks layout is shown and sets
                            // pgPercentGradeFlag in lower case. Any other value leaves both radio
                            // buttons and both layouts unchanged.
                            if (PercenetGradeFlg.equalsIgnoreCase("percent")) {
                                rbPercentSys.setChecked(true);
                                dipPercentSysLayout.setVisibility(View.VISIBLE);
                                pgPercentGradeFlag = "percent";
                            } else if (PercenetGradeFlg.equalsIgnoreCase("grade")) {
                                rbPointerSys.setChecked(true);
                                dipPointerSysLayout.setVisibility(View.VISIBLE);
                                pgPercentGradeFlag = "grade";
                            }

                            edtSeatNo.setText(PrnNo);
                            edtMarksObtained.setText(totMark);
                            edtDiplomaTotMarks.setText(totOutOfMark);
                            edtDipPercentage.setText(Percentage);
                            edtGrade.setText(Grade);

                            edtClsTotMarks.setText(classMark);
                            edtClsOutOf.setText(classOutMark);
                            edtClsPercentage.setText(classPercentage);

                            edtDuration.setText(programDuration);
                        }
                    } else {
                        // No diploma record saved: switch to the HSC form
                        Log.e("degreeType_Validation=>", "" + dummyDegreeType);
                        // Both type buttons are locked before getHSCDetails() is called, so the
                        // user cannot switch back to the diploma form.
                        if (dummyDegreeType.equalsIgnoreCase("DIP")) {
                            rbStdXII.setChecked(true);
                            rbDiploma.setChecked(false);
                            rbStdXII.setClickable(false);
                            rbDiploma.setClickable(false);
                            getHSCDetails();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
