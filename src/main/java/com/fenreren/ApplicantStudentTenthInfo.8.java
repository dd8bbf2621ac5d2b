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

public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener {
    String tenthPercentGradeFlag, twelthPercentGradeFlag;
    EditText edtRollNo, edtPlace, edtSchoolName, edtMathTot, edtMathOutOF, edtMathPercentage, edtEngTot, edtEngOutOF, edtEngPercentage, edtSecLangTot, edtSecLangOutOF,
            edtSecLangPercentage, edtSocStuTot, edtSocStuOutOF, edtSocStuPercentage, edtSciTot, edtSciOutOF, edtSciPercentage, edtTotMarks, edtOutOf, edtPointer, edtCalPercentage;
    RadioButton rbPercentageSys, rbGradeSys;
    LinearLayout percentageLayout, gradeLayout;
    String tenthEnglishPer, tenthEnglishOutOf, tenthEnglishMarks;
    Spinner spnBoard, spnYearOfPassing;
    String tenthSeatNo, tenthOtherBoardName;
    EditText edtPercentage;
    String tenthMathsPercentOrGrade, tenthMathsGradeConversionMethod, qualifyingStatus, twelthOtherSubOutOf, tenthSciencePercentagePer, tenthScienceOutOf, tenthScienceMarks, tenthSocialStudiesPer, tenthSocialStudiesOutOf, tenthSocialStudiesMarks, tenthSecondLanguagePer, tenthSecondLanguageOutOf, tenthSecondLanguageMarks;
    TextView edt10OtherBoardName;
    String twelthSeatNo, twelthOtherBoardName, twelthOtherSubMarks, tenthMathsMarks, tenthMathsOutOf;
    String[] boardArray = {"select", "MAHARASHTRA STATE BOARD", "CBSE", "ICSE", "NATIONAL OPEN SCHOOL", "OTHER"};
    String tenthMarks, tenthOutOf, tenth_Place, tenthSchoolName, tenthPercentOrGrade, tenthRemarks, tenthCertificateNo,
            tenthMathematicsmarks = "0", twelthMathematicsOutOf = "0", tenthEnglishmarks = "0", schoolAndCollegeId;
    String tenthGradeConversionMethod;
    List<String> yearOfPassing = new ArrayList<>();
    String birthYear;

    public class SaveSSCDetailsAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

    }

    /**
     * Fetches the applicant's tenth-standard details on a background thread and copies them into
     * the form fields and spinners when the response arrives.
     */
    public class GetSSCDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Created in onPreExecute, which runs on the UI thread before the request starts, and
            // dismissed in onPostExecute once a result is in.
            progress = new ProgressDialog(ApplicantStudentTenthInfo.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Passes the request parameters to HttpClient. Whatever string it returns, including
            // one that is not JSON, is handled in onPostExecute.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // This first parse only checks that the result is JSON. If it is not, the user sees a
            // toast and nothing else runs, so getStudentDetailsList is not called either.
            try {
                JSONObject jsonObjectSubmit = new JSONObject(result);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(result);
                // When the server reports an error, the form is left unchanged and
                // getStudentDetailsList is skipped. If "isError" is missing, getBoolean throws and
                // the outer catch skips that call too.
                if (jsonObject.getBoolean("isError")) {
                    return;
                }

                // This inner catch lets getStudentDetailsList still run when "sscDetails" is
                // missing or a field fails partway through. In that case the form can end up only
                // partly filled.
                try {
                    JSONArray sscArray = jsonObject.getJSONArray("sscDetails");
                    // Every entry overwrites the same fields, so only the last entry in the array
                    // stays on screen. An empty array leaves the form as it was.
                    for (int i = 0; i < sscArray.length(); i++) {
                        JSONObject c = sscArray.getJSONObject(i);
                        birthYear = (c.has("birthYear") ? c.getString("birthYear") : "");
                        tenthMathsMarks = (c.has("tenthMathsMarks") ? c.getString("tenthMathsMarks") : "");
                        tenthMathsOutOf = (c.has("tenthMathsOutOf") ? c.getString("tenthMathsOutOf") : "");
                        tenthSeatNo = (c.has("tenthSeatNo") ? c.getString("tenthSeatNo") : "");
                        tenthOtherBoardName = (c.has("tenthOtherBoardName") ? c.getString("tenthOtherBoardName") : "");
                        tenthMathsPercentOrGrade = (c.has("tenthMathsPercentOrGrade") ? c.getString("tenthMathsPercentOrGrade") : "");
                        tenthMathsGradeConversionMethod = (c.has("tenthMathsGradeConversionMethod") ? c.getString("tenthMathsGradeConversionMethod") : "");
                        qualifyingStatus = (c.has("qualifyingStatus") ? c.getString("qualifyingStatus") : "");
                        twelthPercentGradeFlag = (c.has("twelthPercentGradeFlag") ? c.getString("twelthPercentGradeFlag") : "");
                        twelthOtherSubMarks = (c.has("twelthOtherSubMarks") ? c.getString("twelthOtherSubMarks") : "");
                        twelthOtherSubOutOf = (c.has("twelthOtherSubOutOf") ? c.getString("twelthOtherSubOutOf") : "");
                        twelthSeatNo = (c.has("twelthSeatNo") ? c.getString("twelthSeatNo") : "");
                        twelthOtherBoardName = (c.has("twelthOtherBoardName") ? c.getString("twelthOtherBoardName") : "");
                        // Absent subject marks, out-of values and percentages default to "0" and
                        // show as 0. Other absent fields default to an empty string.
                        tenthEnglishMarks = (c.has("tenthEnglishMarks") ? c.getString("tenthEnglishMarks") : "0");
                        tenthEnglishOutOf = (c.has("tenthEnglishOutOf") ? c.getString("tenthEnglishOutOf") : "0");
                        tenthEnglishPer = (c.has("tenthEnglishPer") ? c.getString("tenthEnglishPer") : "0");
                        tenthSecondLanguageMarks = (c.has("tenthSecondLanguageMarks") ? c.getString("tenthSecondLanguageMarks") : "0");
                        tenthSecondLanguageOutOf = (c.has("tenthSecondLanguageOutOf") ? c.getString("tenthSecondLanguageOutOf") : "0");
                        tenthSecondLanguagePer = (c.has("tenthSecondLanguagePer") ? c.getString("tenthSecondLanguagePer") : "0");
                        tenthSocialStudiesMarks = (c.has("tenthSocialStudiesMarks") ? c.getString("tenthSocialStudiesMarks") : "0");
                        tenthSocialStudiesOutOf = (c.has("tenthSocialStudiesOutOf") ? c.getString("tenthSocialStudiesOutOf") : "0");
                        tenthSocialStudiesPer = (c.has("tenthSocialStudiesPer") ? c.getString("tenthSocialStudiesPer") : "0");
                        tenthScienceMarks = (c.has("tenthScienceMarks") ? c.getString("tenthScienceMarks") : "0");
                        tenthScienceOutOf = (c.has("tenthScienceOutOf") ? c.getString("tenthScienceOutOf") : "0");
                        tenthSciencePercentagePer = (c.has("tenthSciencePercentagePer") ? c.getString("tenthSciencePercentagePer") : "0");
                        tenthMarks = (c.has("tenthMarks") ? c.getString("tenthMarks") : "");
                        tenthOutOf = (c.has("tenthOutOf") ? c.getString("tenthOutOf") : "");
                        tenthPercentOrGrade = (c.has("tenthPercentOrGrade") ? c.getString("tenthPercentOrGrade") : "");
                        tenth_Place = (c.has("tenth_Place") ? c.getString("tenth_Place") : "");
                        tenthSchoolName = (c.has("tenthSchoolName") ? c.getString("tenthSchoolName") : "");
                        tenthPercentGradeFlag = (c.has("tenthPercentGradeFlag") ? c.getString("tenthPercentGradeFlag") : "");
                        tenthRemarks = (c.has("tenthRemarks") ? c.getString("tenthRemarks") : "");
                        tenthCertificateNo = (c.has("tenthCertificateNo") ? c.getString("tenthCertificateNo") : "");
                        tenthMathematicsmarks = (c.has("tenthMathematicsmarks") ? c.getString("tenthMathematicsmarks") : "0");
                        twelthMathematicsOutOf = (c.has("twelthMathematicsOutOf") ? c.getString("twelthMathematicsOutOf") : "0");
                        tenthEnglishmarks = (c.has("tenthEnglishmarks") ? c.getString("tenthEnglishmarks") : "0");
                        // Defaults to "0" when the key is absent. The check below also turns an
                        // empty value into "0", so this field is never empty after this step.
                        schoolAndCollegeId = (c.has("schoolAndCollegeId") ? c.getString("schoolAndCollegeId") : "0");
                        Log.e("schoolAndCollegeId1=>", schoolAndCollegeId + "");
                        if (schoolAndCollegeId.equalsIgnoreCase("")) {
                            schoolAndCollegeId = "0";
                            Log.e("schoolAndCollegeId2=>", schoolAndCollegeId + "");
                        }

                        tenthGradeConversionMethod = (c.has("tenthGradeConversionMethod") ? c.getString("tenthGradeConversionMethod") : "");

                        //set value to edittext
                        edtTotMarks.setText(tenthMarks);
                        edtOutOf.setText(tenthOutOf);
                        edtRollNo.setText(tenthSeatNo);
                        edtPlace.setText(tenth_Place);
                        edtSchoolName.setText(tenthSchoolName);

                        edtMathTot.setText(tenthMathsMarks);
                        edtMathOutOF.setText(tenthMathsOutOf);
                        edtMathPercentage.setText(tenthMathsPercentOrGrade);

                        edtEngTot.setText(tenthEnglishMarks);
                        edtEngOutOF.setText(tenthEnglishOutOf);
                        edtEngPercentage.setText(tenthEnglishPer);

                        edtSecLangTot.setText(tenthSecondLanguageMarks);
                        edtSecLangOutOF.setText(tenthSecondLanguageOutOf);
                        edtSecLangPercentage.setText(tenthSecondLanguagePer);

                        edtSocStuTot.setText(tenthSocialStudiesMarks);
                        edtSocStuOutOF.setText(tenthSocialStudiesOutOf);
                        edtSocStuPercentage.setText(tenthSocialStudiesPer);

                        edtSciTot.setText(tenthScienceMarks);
                        edtSciOutOF.setText(tenthScienceOutOf);
                        edtSciPercentage.setText(tenthSciencePercentagePer);

                        // Any flag other than "percent" (in any case) selects the grade system.
                        // This includes an empty flag when the key is absent.
                        if (tenthPercentGradeFlag.equalsIgnoreCase("percent")) {
                            rbPercentageSys.setChecked(true);
                        } else {
                            rbGradeSys.setChecked(true);
                        }

                        // Depends on the radio button checked just above. The percentage branch
                        // leaves the pointer and conversion fields untouched, while the grade
                        // branch clears the percentage field.
                        if (rbPercentageSys.isChecked()) {
                            percentageLayout.setVisibility(View.VISIBLE);
                            gradeLayout.setVisibility(View.GONE);
                            edtPercentage.setText(tenthPercentOrGrade);
                        } else if (rbGradeSys.isChecked()) {
                            percentageLayout.setVisibility(View.GONE);
                            gradeLayout.setVisibility(View.VISIBLE);
                            edtPointer.setText(tenthPercentOrGrade);
                            edtCalPercentage.setText(tenthGradeConversionMethod);
                            edtPercentage.setText("");
                        }

                        // The board match ignores case, and its index j is used directly as the
                        // spinner position. If "tenthBoard" is absent, getString throws and the
                        // year-of-passing selection below is skipped.
                        for (int j = 0; j < boardArray.length; j++) {
                            if (c.getString("tenthBoard").equalsIgnoreCase(boardArray[j])) {
                                spnBoard.setSelection(j);
                                // The other-board name field is only made visible here and is
                                // never hidden, so it stays visible if a later entry names a
                                // different board.
                                if (c.getString("tenthBoard").equalsIgnoreCase("OTHER")) {
                                    edt10OtherBoardName.setVisibility(View.VISIBLE);
                                    edt10OtherBoardName.setText(tenthOtherBoardName);
                                }
                            }
                        }

                        // yearOfPassing must already be filled in before this response is handled.
                        // If it is empty, the year spinner keeps its current selection.
                        for (int k = 0; k < yearOfPassing.size(); k++) {
                            if (c.getString("tenthYearOfPassing").equalsIgnoreCase(yearOfPassing.get(k))){
                                spnYearOfPassing.setSelection(k);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                }
                getStudentDetailsList();
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    }

}
