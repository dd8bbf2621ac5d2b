package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for an applicant's twelfth-standard details. The string fields hold the last record
 * parsed from the server reply, and the views show it.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {
    String twelthBoard, birthYear, twelthRemarks, tenthCertificateNo, twelthCertificateNo, tenthMarks, tenthOutOf, tenthPercentOrGrade,
            twelthMarks, twelthOutOf, twelthPercentGradeFlag, tenth_Place, tenthSeatNo, tenthYearOfPassing, twelthYearOfPassing, twelthBiomarks, twelthChemistrymarks,
            twelthChemistryOutOf, twelthBioOutOf, twelthPhysicsmarks, twelthPhysicsOutOf, twelthStream, twelthSchoolName, twelthPercentOrGrade, twelthGradeConversionMethod, tenthSchoolName,
            tenthMathsGradeConversionMethod, tenthGradeConversionMethod, twelthSeatNo, twelthEnglishmarks, twelthEnglishOutOf, twelthMathsmarks, twelthMathsOutOf, twelthOtherSubName,
            twelthOtherSubMarks, twelthOtherSubOutOf, twelthOtherBoardName, tenthMathsMarks, tenthMathsOutOf, tenthMathsPercentOrGrade, tenthOtherBoardName, tenthEnglishMarks, tenthEnglishOutOf, tenthEnglishPer, tenthSecondLanguageMarks, tenthSecondLanguageOutOf, tenthSecondLanguagePer, tenthSocialStudiesMarks, tenthSocialStudiesOutOf, tenthSocialStudiesPer, tenthScienceMarks, tenthScienceOutOf, tenthSciencePercentagePer, twelthLanguageName1, qualifyingStatus, PCBPercentage, PCMPercentage, LanguagePer, LangAndOtheSubPer;
    String twelth_Place, tenthRemarks, tenthPercentGradeFlag;
    String schoolAndCollegeId;
    EditText edtRollNo, edtPlace, edtSchoolName, edtOutOf, edtBioTot, edtBioOutOf, edtOtherLang,
            edtPhyTot, edtPhyOutOf, edtCheTot, edtCheOutOf, edtMathTot, edtMathOutOf,
            edtEngTot, edtEngOutOf, edtPercentage, edtTotMarks, edtPointer, edtCalPercentage, edtPcbPercentage, edtPcmPercentage;
    /**
     * Positions in this list must match the entries of spnYrOfPassing, because a match at index j
     * selects spinner position j. If the list is empty when the reply arrives, the year spinner is
     * left unchanged.
     */
    List<String> yearOfPassing = new ArrayList<String>();
    /**
     * Positions must match the entries of spnStream in the same way. The stream loop in
     * onPostExecute depends on this list being filled first.
     */
    List<String> streamList = new ArrayList<String>();
    RadioButton rbPercentageSys, rbGradeSys, rbStdXII, rbDiploma;
    LinearLayout gradeLayout, percentageLayout, std12Layout, diplomaLayout, pcmbMarksLayout;
    /**
     * These start as "0", and a reply that lacks either key also sets "0", so neither field is
     * ever left empty by this class.
     */
    String tenthMathematicsmarks = "0", tenthEnglishmarks = "0";
    Spinner spnBoard, spnYrOfPassing, spnStream;
    TextView edt12OtherBoardName;
    /**
     * Order must match the entries of spnBoard, because the index found here is passed directly to
     * spnBoard.setSelection. Index 0 is the placeholder entry.
     */
    String[] boardArray = {"select", "MAHARASHTRA STATE BOARD", "CBSE", "ICSE", "NATIONAL OPEN SCHOOL", "OTHER"};

/**
 * Fetches the stored SSC/HSC record and fills the form. onPostExecute runs on the main thread,
 * which is why it can write to views directly.
 */
public class GetHSCDetailsAsyncCall extends AsyncTask<String[], String, String> {
    ProgressDialog progress;
    @Override
    protected void onPostExecute(String result) {
        progress.hide();
        if (progress != null) {
                progress.dismiss();
                progress = null;
            }

                // A reply that is not valid JSON means the request failed
                try {
                    new JSONObject(result);
                }catch (Exception ex){
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                try {

                JSONObject jsonObject = new JSONObject(result);
                // A reply without an isError key throws here and falls to the outer catch, so no
                // field is filled and no message is shown.
                boolean isError = jsonObject.getBoolean("isError");

                try {
                     if (isError) {
                         // No message is shown when the server reports an error, and the views
                         // keep whatever they showed before.
                         return;
                    } else {
                         JSONArray mJson;

                                // If sscDetails is absent, this throws into the inner catch, and
                                // nothing below runs.
                                mJson = jsonObject.getJSONArray("sscDetails");


                                // Each element overwrites every field and view, so with several
                                // elements only the last one stays visible. An empty array changes
                                // nothing.
                                for (int i = 0; i < mJson.length(); i++) {
                                    JSONObject itemObj = mJson.getJSONObject(i);
                                    // A missing key becomes "" here and in most lines below, so
                                    // the equalsIgnoreCase checks further down do not meet null
                                    // for those fields.
                                    birthYear = itemObj.has("birthYear") ? itemObj.getString("birthYear") : "";
                                    tenthYearOfPassing = itemObj.has("tenthYearOfPassing") ? itemObj.getString("tenthYearOfPassing") : "";
                                    tenthMathsMarks = itemObj.has("tenthMathsMarks") ? itemObj.getString("tenthMathsMarks") : "";
                                    tenthMathsOutOf = itemObj.has("tenthMathsOutOf") ? itemObj.getString("tenthMathsOutOf") : "";
                                    tenthSeatNo = itemObj.has("tenthSeatNo") ? itemObj.getString("tenthSeatNo") : "";
                                    tenthOtherBoardName = itemObj.has("tenthOtherBoardName") ? itemObj.getString("tenthOtherBoardName") : "";
                                    tenthMathsPercentOrGrade = itemObj.has("tenthMathsPercentOrGrade") ? itemObj.getString("tenthMathsPercentOrGrade") : "";
                                    tenthMathsGradeConversionMethod = itemObj.has("tenthMathsGradeConversionMethod") ? itemObj.getString("tenthMathsGradeConversionMethod") : "";
                                    qualifyingStatus = itemObj.has("qualifyingStatus") ? itemObj.getString("qualifyingStatus") : "";
                                    twelthPercentGradeFlag = itemObj.has("twelthPercentGradeFlag") ? itemObj.getString("twelthPercentGradeFlag") : "";

                                    twelthOtherSubMarks = itemObj.has("twelthOtherSubMarks") ? itemObj.getString("twelthOtherSubMarks") : "";
                                    twelthOtherSubOutOf = itemObj.has("twelthOtherSubOutOf") ? itemObj.getString("twelthOtherSubOutOf") : "";
                                    twelthSeatNo = itemObj.has("twelthSeatNo") ? itemObj.getString("twelthSeatNo") : "";
                                    twelthOtherBoardName = itemObj.has("twelthOtherBoardName") ? itemObj.getString("twelthOtherBoardName") : "";
                                    // The per-subject tenth-standard fields default to "0" rather
                                    // than "".
                                    tenthEnglishMarks = itemObj.has("tenthEnglishMarks") ? itemObj.getString("tenthEnglishMarks") : "0";
                                    tenthEnglishOutOf = itemObj.has("tenthEnglishOutOf") ? itemObj.getString("tenthEnglishOutOf") : "0";
                                    tenthEnglishPer = itemObj.has("tenthEnglishPer") ? itemObj.getString("tenthEnglishPer") : "0";
                                    tenthSecondLanguageMarks = itemObj.has("tenthSecondLanguageMarks") ? itemObj.getString("tenthSecondLanguageMarks") : "0";
                                    tenthSecondLanguageOutOf = itemObj.has("tenthSecondLanguageOutOf") ? itemObj.getString("tenthSecondLanguageOutOf") : "0";
                                    tenthSecondLanguagePer = itemObj.has("tenthSecondLanguagePer") ? itemObj.getString("tenthSecondLanguagePer") : "0";
                                    tenthSocialStudiesMarks = itemObj.has("tenthSocialStudiesMarks") ? itemObj.getString("tenthSocialStudiesMarks") : "0";
                                    tenthSocialStudiesOutOf = itemObj.has("tenthSocialStudiesOutOf") ? itemObj.getString("tenthSocialStudiesOutOf") : "0";
                                    tenthSocialStudiesPer = itemObj.has("tenthSocialStudiesPer") ? itemObj.getString("tenthSocialStudiesPer") : "0";
                                    tenthScienceMarks = itemObj.has("tenthScienceMarks") ? itemObj.getString("tenthScienceMarks") : "0";
                                    tenthScienceOutOf = itemObj.has("tenthScienceOutOf") ? itemObj.getString("tenthScienceOutOf") : "0";
                                    tenthSciencePercentagePer = itemObj.has("tenthSciencePercentagePer") ? itemObj.getString("tenthSciencePercentagePer") : "0";
                                    tenthMarks = itemObj.has("tenthMarks") ? itemObj.getString("tenthMarks") : "";
                                    tenthOutOf = itemObj.has("tenthOutOf") ? itemObj.getString("tenthOutOf") : "";
                                    tenthPercentOrGrade = itemObj.has("tenthPercentOrGrade") ? itemObj.getString("tenthPercentOrGrade") : "";
                                    tenth_Place = itemObj.has("tenth_Place") ? itemObj.getString("tenth_Place") : "";
                                    tenthSchoolName = itemObj.has("tenthSchoolName") ? itemObj.getString("tenthSchoolName") : "";
                                    tenthPercentGradeFlag = itemObj.has("tenthPercentGradeFlag") ? itemObj.getString("tenthPercentGradeFlag") : "";
                                    tenthRemarks = itemObj.has("tenthRemarks") ? itemObj.getString("tenthRemarks") : "";
                                    tenthCertificateNo = itemObj.has("tenthCertificateNo") ? itemObj.getString("tenthCertificateNo") : "";
                                    tenthMathematicsmarks = itemObj.has("tenthMathematicsmarks") ? itemObj.getString("tenthMathematicsmarks") : "0";
                                    tenthEnglishmarks = itemObj.has("tenthEnglishmarks") ? itemObj.getString("tenthEnglishmarks") : "0";
                                    // A missing key defaults to "0", not "", so the non-empty
                                    // check below passes. It fails only when the server sends an
                                    // empty string.
                                    schoolAndCollegeId = itemObj.has("schoolAndCollegeId") ? itemObj.getString("schoolAndCollegeId") : "0";
                                    Log.e("schoolAndCollege12Id=>", schoolAndCollegeId + "");
                                    tenthGradeConversionMethod = itemObj.has("tenthGradeConversionMethod") ? itemObj.getString("tenthGradeConversionMethod") : "";
                                    twelthMarks = itemObj.has("twelthMarks") ? itemObj.getString("twelthMarks") : "";
                                    twelthOutOf = itemObj.has("twelthOutOf") ? itemObj.getString("twelthOutOf") : "";
                                    twelthPercentGradeFlag = itemObj.has("twelthPercentGradeFlag") ? itemObj.getString("twelthPercentGradeFlag") : "";
                                    twelthYearOfPassing = itemObj.has("twelthYearOfPassing") ? itemObj.getString("twelthYearOfPassing") : "";
                                    twelthBoard = itemObj.has("twelthBoard") ? itemObj.getString("twelthBoard") : "";
                                    twelthSchoolName = itemObj.has("twelthSchoolName") ? itemObj.getString("twelthSchoolName") : "";
                                    twelth_Place = itemObj.has("twelth_Place") ? itemObj.getString("twelth_Place") : "";
                                    twelthMarks = itemObj.has("twelthMarks") ? itemObj.getString("twelthMarks") : "";
                                    Log.e("twelthMarks=>", twelthMarks + "");
                                    twelthRemarks = itemObj.has("twelthRemarks") ? itemObj.getString("twelthRemarks") : "";
                                    twelthOutOf = itemObj.has("twelthOutOf") ? itemObj.getString("twelthOutOf") : "";
                                    twelthStream = itemObj.has("twelthStream") ? itemObj.getString("twelthStream") : "";
                                    twelthStream = itemObj.has("twelthStream") ? itemObj.getString("twelthStream") : "";
                                    twelthEnglishmarks = itemObj.has("twelthEnglishmarks") ? itemObj.getString("twelthEnglishmarks") : "";
                                    twelthEnglishOutOf = itemObj.has("twelthEnglishOutOf") ? itemObj.getString("twelthEnglishOutOf") : "";
                                    twelthPhysicsmarks = itemObj.has("twelthPhysicsmarks") ? itemObj.getString("twelthPhysicsmarks") : "";
                                    twelthPhysicsOutOf = itemObj.has("twelthPhysicsOutOf") ? itemObj.getString("twelthPhysicsOutOf") : "";
                                    twelthChemistrymarks = itemObj.has("twelthChemistrymarks") ? itemObj.getString("twelthChemistrymarks") : "";
                                    twelthChemistryOutOf = itemObj.has("twelthChemistryOutOf") ? itemObj.getString("twelthChemistryOutOf") : "";
                                    twelthMathsmarks = itemObj.has("twelthMathsmarks") ? itemObj.getString("twelthMathsmarks") : "";
                                    twelthMathsOutOf = itemObj.has("twelthMathsOutOf") ? itemObj.getString("twelthMathsOutOf") : "";
                                    twelthBiomarks = itemObj.has("twelthBiomarks") ? itemObj.getString("twelthBiomarks") : "";
                                    twelthBioOutOf = itemObj.has("twelthBioOutOf") ? itemObj.getString("twelthBioOutOf") : "";
                                    twelthOtherSubName = itemObj.has("twelthOtherSubName") ? itemObj.getString("twelthOtherSubName") : "";
                                    twelthOtherSubMarks = itemObj.has("twelthOtherSubMarks") ? itemObj.getString("twelthOtherSubMarks") : "";
                                    twelthOtherSubOutOf = itemObj.has("twelthOtherSubOutOf") ? itemObj.getString("twelthOtherSubOutOf") : "";
                                    PCMPercentage = itemObj.has("PCMPercentage") ? itemObj.getString("PCMPercentage") : "";
                                    PCBPercentage = itemObj.has("PCBPercentage") ? itemObj.getString("PCBPercentage") : "";
                                    LanguagePer = itemObj.has("LanguagePer") ? itemObj.getString("LanguagePer") : "";
                                    LangAndOtheSubPer = itemObj.has("LangAndOtheSubPer") ? itemObj.getString("LangAndOtheSubPer") : "";
                                    twelthPercentOrGrade = itemObj.has("twelthPercentOrGrade") ? itemObj.getString("twelthPercentOrGrade") : "";
                                    twelthGradeConversionMethod = itemObj.has("twelthGradeConversionMethod") ? itemObj.getString("twelthGradeConversionMethod") : "";
                                    twelthSeatNo = itemObj.has("twelthSeatNo") ? itemObj.getString("twelthSeatNo") : "";
                                    twelthOtherBoardName = itemObj.has("twelthOtherBoardName") ? itemObj.getString("twelthOtherBoardName") : "";
                                    twelthRemarks = itemObj.has("twelthRemarks") ? itemObj.getString("twelthRemarks") : "";
                                    twelthCertificateNo = itemObj.has("twelthCertificateNo") ? itemObj.getString("twelthCertificateNo") : "";
                                    twelthLanguageName1 = itemObj.has("twelthLanguageName") ? itemObj.getString("twelthLanguageName") : "";

                                    // The text boxes receive the raw reply strings. A missing key
                                    // shows as an empty box.
                                    edtTotMarks.setText(twelthMarks);
                                    edtOutOf.setText(twelthOutOf);
                                    edtRollNo.setText(twelthSeatNo);



                                    edtPlace.setText(twelth_Place);
                                    edtSchoolName.setText(twelthSchoolName);
                                    edtPhyTot.setText(twelthPhysicsmarks);
                                    edtPhyOutOf.setText(twelthPhysicsOutOf);
                                    edtCheTot.setText(twelthChemistrymarks);
                                    edtCheOutOf.setText(twelthChemistryOutOf);
                                    edtMathTot.setText(twelthMathsmarks);
                                    edtMathOutOf.setText(twelthMathsOutOf);
                                    edtBioTot.setText(twelthBiomarks);
                                    edtBioOutOf.setText(twelthBioOutOf);
                                    edtPcbPercentage.setText(PCBPercentage);
                                    edtPcmPercentage.setText(PCMPercentage);
                                    edtEngTot.setText(twelthEnglishmarks);
                                    edtEngOutOf.setText(twelthEnglishOutOf);
                                    edtOtherLang.setText(twelthLanguageName1);

                                    // Once a school/college record exists, the form is fixed to
                                    // Std XII. Both radio buttons are made unclickable so the user
                                    // cannot switch to the diploma layout.
                                    if (schoolAndCollegeId != null && !schoolAndCollegeId.equalsIgnoreCase("")) {
                                        if (twelthPercentGradeFlag != null || !twelthPercentGradeFlag.equalsIgnoreCase("")) {
                                            rbStdXII.setChecked(true);
                                            rbDiploma.setChecked(false);
                                            rbDiploma.setClickable(false);
                                            rbStdXII.setClickable(false);
                                            std12Layout.setVisibility(View.VISIBLE);
                                            diplomaLayout.setVisibility(View.GONE);
                                        }
                                    }



                                    // Only "percent", in any letter case, picks the percentage
                                    // system. Any other flag, including an empty one, picks the
                                    // grade system.
                                    if (twelthPercentGradeFlag.equalsIgnoreCase("percent")) {
                                        rbPercentageSys.setChecked(true);
                                    } else {
                                        rbGradeSys.setChecked(true);
                                    }


                                    // This branch reads the radio buttons just set above, so it
                                    // always follows the flag from the reply. The same
                                    // twelthPercentOrGrade value goes to edtPercentage in one
                                    // layout and to edtPointer in the other.
                                    if (rbPercentageSys.isChecked()) {
                                        percentageLayout.setVisibility(View.VISIBLE);
                                        gradeLayout.setVisibility(View.GONE);
                                        edtPercentage.setText(twelthPercentOrGrade);

                                    } else if ((rbGradeSys.isChecked())) {
                                        percentageLayout.setVisibility(View.GONE);
                                        gradeLayout.setVisibility(View.VISIBLE);
                                        edtPointer.setText(twelthPercentOrGrade);
                                        edtCalPercentage.setText(twelthGradeConversionMethod);
                                    }

                                    // Unlike the has() guard above, getString here throws when
                                    // twelthBoard is absent. That exception skips the year and
                                    // stream selection below and lands in the inner catch.
                                    for (int j = 0; j < boardArray.length; j++) {
                                        if (itemObj.getString("twelthBoard").equalsIgnoreCase(boardArray[j])) {
                                            spnBoard.setSelection(j);
                                            // The other-board name box is only ever made visible
                                            // here, never hidden, so it stays visible after an
                                            // "OTHER" record has been shown.
                                            if (twelthBoard.equalsIgnoreCase("OTHER")) {
                                                edt12OtherBoardName.setVisibility(View.VISIBLE);
                                                edt12OtherBoardName.setText(twelthOtherBoardName);
                                            }
                                        }
                                    }
                                    // Spinner position j corresponds to yearOfPassing index j. If
                                    // no year matches, the spinner keeps its current selection. A
                                    // missing twelthYearOfPassing key throws, as with the board.
                                    for (int j = 0; j < yearOfPassing.size(); j++) {
                                        if (itemObj.getString("twelthYearOfPassing").equalsIgnoreCase(yearOfPassing.get(j))) {
                                            spnYrOfPassing.setSelection(j);
                                        }
                                    }
                                    Log.e("streamListSize=", streamList.size() + "");
                                    // If no stream matches, neither the spinner nor
                                    // pcmbMarksLayout is changed.
                                    for (int j = 0; j < streamList.size(); j++) {
                                        String setTwelthStream = itemObj.has("twelthStream") ? itemObj.getString("twelthStream") : "";
                                        if (setTwelthStream.equalsIgnoreCase(streamList.get(j))) {
                                            spnStream.setSelection(j);
                                            Log.e("setTwelthStream=", setTwelthStream + "");
                                            // The physics/chemistry/maths/biology marks section is
                                            // shown only for a Science stream. Any other matched
                                            // stream hides it.
                                            if (setTwelthStream.equalsIgnoreCase("Science")) {
                                                pcmbMarksLayout.setVisibility(View.VISIBLE);
                                            }  else {
                                                pcmbMarksLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }


                            }

                } catch (Exception ex) {
                    ex.getStackTrace();
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }
}
    }
