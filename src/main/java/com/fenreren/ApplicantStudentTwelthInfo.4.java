package com.fenreren;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

/*
 * Screen for the applicant's 12th (higher secondary) and diploma details: starts the
 * background requests for loading and saving those details and checks the year of passing.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {
    String ATKT;
    String LangAndOtheSubPer;
    String LanguagePer;
    String attempts;
    String bioOutof;
    String bioTot;
    String birthYear;
    String cheOutOF;
    String cheTot;
    String courseAdmissionRoundStructureId;
    String dipInStateCombo;
    String dipYrOfPassing;
    TextView edt12OtherBoardName;
    EditText edtClsOutOf;
    EditText edtClsPercentage;
    EditText edtClsTotMarks;
    EditText edtDipPercentage;
    EditText edtDiplomaTotMarks;
    EditText edtDuration;
    EditText edtGrade;
    EditText edtMarksObtained;
    EditText edtOtherLang;
    EditText edtOtherUni;
    EditText edtPlace;
    EditText edtRollNo;
    EditText edtSchoolName;
    EditText edtSeatNo;
    String engOutOf;
    String engTot;
    String institute_strength_id;
    String isIntegratedCourse;
    String mathOutOF;
    String mathTot;
    String othDegName;
    String otherUniversityName;
    String pcbPercentage;
    String pcmPercentage;
    String pgPercentGradeFlag;
    String phyOutOf;
    String phyTot;
    String qualificationStatus;
    String qualifyingStatus;
    /**
     * Minimum number of years between birth year and 12th passing year; smaller gaps are flagged
     * by yearOfPassingValidation.
     */
    int restrictionYrs = 15;
    String schoolAndCollegeId;
    String seatNo;
    Spinner spnYrOfPassing;
    String strramName;
    String tenthYearOfPassing;
    String twelthBoardName;
    String twelthCertificateNo;
    String twelthGradeConversionMetho;
    String twelthMarks1;
    String twelthOutOf1;
    String twelthPercentGradeFlag1;
    String twelthPercentOrGrade1;
    String twelthRemarks;
    String twelthStream1;
    String twelthYearOfPassing1;
    TextView txtYrWaring;
    String yearJoining;

    /**
     * Loads the applicant's qualification for the current admission round. institute_strength_id
     * and courseAdmissionRoundStructureId must be set first, as they are sent as they stand.
     */
    public void fetchApplicantQualificationForRound() {
        // This reads the same "authDetails" preferences file that the other calls read through the
        // application context. Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
        FetchApplicantQualificationForRoundAsyncCall fetchApplicantQualificationForRoundAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();
        // Request layout shared by every call here: [0] full URL built from the stored base_url,
        // [1] HTTP method, [2] and [3] flags read by the async task.
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[3];
        keys[0] = "authToken";
        keys[1] = "instituteCourseStrengthId";
        keys[2] = "courseAdmissionRoundStructureId";
        String[] values = new String[3];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = this.institute_strength_id;
        values[2] = this.courseAdmissionRoundStructureId;
        // THREAD_POOL_EXECUTOR runs tasks in parallel, so results from several of these calls can
        // arrive in any order.
        fetchApplicantQualificationForRoundAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the 12th stream criteria for the institute course in institute_strength_id.
     */
    public void getTwelthStreamCriteriaList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetTwelthStreamCriteriaAsyncCall getTwelthStreamCriteriaAsyncCall = new GetTwelthStreamCriteriaAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getTwelthStreamCriteria.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "instituteCourseStrengthId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = this.institute_strength_id;
        getTwelthStreamCriteriaAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the list of other universities; only the auth token is sent.
     */
    public void getUniversityNameList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetUniversityNameListAsyncCall getUniversityNameListAsyncCall = new GetUniversityNameListAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getOtherUniversity.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[1];
        keys[0] = "authToken";
        String[] values = new String[1];
        values[0] = sharedPreferences.getString("authToken", "");
        getUniversityNameListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the states for country id "1", which is fixed here.
     */
    public void getStateByCountryId() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetStateByCountryIdAsyncCall getStateByCountryIdAsyncCall = new GetStateByCountryIdAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "countryId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "1";
        getStateByCountryIdAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the diploma ("DIP") streams for the current institute course, with specificFlag
     * fixed at "0".
     */
    public void getOtherStreamForApplicantAdmission() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetOtherStreamForApplicantAdmissionAsyncCall getOtherStreamForApplicantAdmissionAsyncCall = new GetOtherStreamForApplicantAdmissionAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getOtherStreamForApplicantAdmission.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[4];
        keys[0] = "authToken";
        keys[1] = "specificFlag";
        keys[2] = "instituteCourseStrengthId";
        keys[3] = "qualificationType";
        String[] values = new String[4];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "0";
        values[2] = this.institute_strength_id;
        values[3] = "DIP";
        getOtherStreamForApplicantAdmissionAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests diploma branch names for the stream in strramName, so strramName must be set before
     * this call.
     */
    public void getDipBranchNameList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetDipBranchNameListAsyncCall getDipBranchNameListAsyncCall = new GetDipBranchNameListAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getOtherDegreeForApplicantAdmission.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[5];
        keys[0] = "authToken";
        keys[1] = "specificFlag";
        keys[2] = "streamName";
        keys[3] = "qualificationType";
        keys[4] = "instituteCourseStrengthId";
        String[] values = new String[5];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "0";
        values[2] = this.strramName;
        values[3] = "DIP";
        values[4] = this.institute_strength_id;
        getDipBranchNameListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the branch types for the given degree id, which is sent as passed.
     */
    public void getDipBranchTypeNameList(String degreeId) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetDipBranchTypeNameListAsyncCall getDipBranchTypeNameListAsyncCall = new GetDipBranchTypeNameListAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getDegreeTypeByDegreeName.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "degId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = degreeId;
        getDipBranchTypeNameListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the stored 10th/12th details for the studentId kept in preferences.
     */
    public void getHSCDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetHSCDetailsAsyncCall getHSCDetailsAsyncCall = new GetHSCDetailsAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getApplicantStudentSSCHSCDetails.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "studentId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = sharedPreferences.getString("studentId", "");
        getHSCDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Saves the 12th details. It mixes fields filled in earlier (marks, flags, ids) with text read
     * straight from the EditTexts at call time.
     */
    public void saveHScDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        SaveHScDetailsAsyncCall saveHScDetailsAsyncCall = new SaveHScDetailsAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/applStudentHsc.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        // keys and values are sent as parallel arrays, so the name at index i goes with values[i].
        // Adding, removing or reordering a key needs the same change in values, and values must
        // stay 34 long.
        String[] keys = {"authToken", "twelthPercentGradeFlag", "twelthMarks", "twelthOutOf", "twelthPercentOrGrade", "twelthCgpa", "twelthGradeConversionMethod", "twelthYearOfPassing", "twelthBoard", "twelthSchoolName", "twelth_Place", "twelthRemarks", "twelthStream", "twelthCertificateNo", "twelthSeatNo", "schoolAndCollege12Id", "applstud12thQualifyingStatus", "twelthOtherBoardName", "twelthEnglishmarks", "twelthEnglishOutOf", "twelthPhysicsmarks", "twelthPhysicsOutOf", "twelthChemistrymarks", "twelthChemistryOutOf", "twelthMathematicsmarks", "twelthMathematicsOutOf", "twelthBiologymarks", "twelthBiologyOutOf", "twelthLanguageName", "twelthOtherSubjectName", "PCMPercentage", "PCBPercentage", "languagePer", "languageAndOtherSubPer"};
        String[] values = new String[34];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = this.twelthPercentGradeFlag1;
        values[2] = this.twelthMarks1;
        values[3] = this.twelthOutOf1;
        values[4] = this.twelthPercentOrGrade1;
        // twelthCgpa and, at index 29, twelthOtherSubjectName are always sent empty from this
        // screen.
        values[5] = "";
        values[6] = this.twelthGradeConversionMetho;
        values[7] = this.twelthYearOfPassing1;
        values[8] = this.twelthBoardName;
        // The EditText contents are read here on the calling thread when the request is built, so
        // edits made after this call are not part of this save.
        values[9] = this.edtSchoolName.getText().toString();
        values[10] = this.edtPlace.getText().toString();
        values[11] = this.twelthRemarks;
        values[12] = this.twelthStream1;
        values[13] = this.twelthCertificateNo;
        values[14] = this.edtRollNo.getText().toString();
        values[15] = this.schoolAndCollegeId;
        values[16] = this.qualifyingStatus;
        values[17] = this.edt12OtherBoardName.getText().toString();
        values[18] = this.engTot;
        values[19] = this.engOutOf;
        values[20] = this.phyTot;
        values[21] = this.phyOutOf;
        values[22] = this.cheTot;
        values[23] = this.cheOutOF;
        values[24] = this.mathTot;
        values[25] = this.mathOutOF;
        values[26] = this.bioTot;
        values[27] = this.bioOutof;
        values[28] = this.edtOtherLang.getText().toString();
        values[29] = "";
        values[30] = this.pcmPercentage;
        values[31] = this.pcbPercentage;
        values[32] = this.LanguagePer;
        values[33] = this.LangAndOtheSubPer;
        saveHScDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Saves the diploma as a degree of type "DIP". studGraduationId and deadATKT are always sent
     * as "0".
     */
    public void saveDiplomaDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        SaveDiplomaDetailsAsyncCall saveDiplomaDetailsAsyncCall = new SaveDiplomaDetailsAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/addDegreeInApplStudProfile.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = {"authToken", "degreeType", "otherUniversityName", "otherBoardName", "studGraduationId", "otherDegreeName", "specialization", "yearOfPassing", "passingMonth", "attempts", "grade", "percentage", "instituteName", "qualificationStatus", "ATKT", "deadATKT", "PRNNo", "totalMark", "totalOutOFMark", "classMark", "ClassOutOf", "classPercent", "universityType", "seatNo", "syMarks", "tyMarks", "syOutOfMarks", "tyOutOfMarks", "specSubTotalMarks", "specSubTotalOutOfMarks", "specSubPercentage", "specSubName", "dipInStateCombo", "monthYearOfPassingArray", "obtainedArray", "outOfArray", "gradePer", "degreePattern", "isIntegratedCourse", "yearJoining", "txtDurationOfProg", "monthAndPasseingYear1PG", "monthAndPasseingYear2PG", "monthAndPasseingYear3PG", "monthAndPasseingYear4PG", "monthAndPasseingYear5PG", "monthAndPasseingYear6PG", "marks1PG", "marks2PG", "marks3PG", "marks4PG", "marks5PG", "marks6PG", "outOfmarks1PG", "outOfmarks2PG", "outOfmarks3PG", "outOfmarks4PG", "outOfmarks5PG", "outOfmarks6PG", "PerCGPA1PG", "PerCGPA2PG", "PerCGPA3PG", "PerCGPA4PG", "PerCGPA5PG", "PerCGPA6PG", "pgPercentGradeFlag"};
        // Same pairing rule as the 12th save: the 66 keys line up one-to-one with these 66 values,
        // so an insert shifts every later field.
        String[] values = new String[66];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "DIP";
        values[2] = this.otherUniversityName;
        values[3] = this.edtOtherUni.getText().toString();
        values[4] = "0";
        values[5] = this.othDegName;
        values[6] = "";
        values[7] = this.dipYrOfPassing;
        // The literal text "undefined" is sent for these fields, not an empty string. The two must
        // not be swapped, as the server receives the text as written.
        values[8] = "undefined";
        values[9] = this.attempts;
        values[10] = this.edtGrade.getText().toString();
        values[11] = this.edtDipPercentage.getText().toString();
        values[12] = "undefined";
        values[13] = this.qualificationStatus;
        values[14] = this.ATKT;
        values[15] = "0";
        values[16] = this.edtSeatNo.getText().toString();
        values[17] = this.edtMarksObtained.getText().toString();
        values[18] = this.edtDiplomaTotMarks.getText().toString();
        values[19] = this.edtClsTotMarks.getText().toString();
        values[20] = this.edtClsOutOf.getText().toString();
        values[21] = this.edtClsPercentage.getText().toString();
        values[22] = "undefined";
        values[23] = this.seatNo;
        values[24] = "undefined";
        values[25] = "undefined";
        values[26] = "undefined";
        values[27] = "undefined";
        values[28] = "undefined";
        values[29] = "undefined";
        values[30] = "undefined";
        values[31] = "undefined";
        values[32] = this.dipInStateCombo;
        values[33] = "undefined";
        values[34] = "undefined";
        values[35] = "";
        values[36] = "";
        values[37] = "undefined";
        values[38] = this.isIntegratedCourse;
        values[39] = this.yearJoining;
        values[40] = this.edtDuration.getText().toString();
        // The six PG semester months, marks, out-of marks and percentages (indexes 41 to 64) are
        // always sent empty for a diploma.
        values[41] = "";
        values[42] = "";
        values[43] = "";
        values[44] = "";
        values[45] = "";
        values[46] = "";
        values[47] = "";
        values[48] = "";
        values[49] = "";
        values[50] = "";
        values[51] = "";
        values[52] = "";
        values[53] = "";
        values[54] = "";
        values[55] = "";
        values[56] = "";
        values[57] = "";
        values[58] = "";
        values[59] = "";
        values[60] = "";
        values[61] = "";
        values[62] = "";
        values[63] = "";
        values[64] = "";
        values[65] = this.pgPercentGradeFlag;
        saveDiplomaDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the saved diploma rows by asking for grid degree type "DIP".
     */
    public void getDiplomaDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetDiplomaDetailsAsyncCall getDiplomaDetailsAsyncCall = new GetDiplomaDetailsAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getApplistudUGinfo.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "gridDegreeType";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "DIP";
        getDiplomaDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Requests the home university with eligibilityTypeId fixed at "0".
     */
    public void getHomeUniversity() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetHomeUniversityAsyncCall getHomeUniversityAsyncCall = new GetHomeUniversityAsyncCall();
        String[] request = new String[4];
        request[0] = sharedPreferences.getString("base_url", "") + "/api/getHomeUniversityController.htm";
        request[1] = "POST";
        request[2] = "true";
        request[3] = "true";
        String[] keys = new String[2];
        keys[0] = "authToken";
        keys[1] = "eligibilityTypeId";
        String[] values = new String[2];
        values[0] = sharedPreferences.getString("authToken", "");
        values[1] = "0";
        getHomeUniversityAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request, keys, values);
    }

    /**
     * Checks the chosen 12th year of passing against the birth year and the 10th passing year, and
     * shows or hides txtYrWaring. It needs birthYear and tenthYearOfPassing to hold whole numbers
     * before it is called: Integer.parseInt throws NumberFormatException on null, empty or
     * non-numeric text.
     */
    public void yearOfPassingValidation() {
        // The "Select" placeholder (any case) leaves the warning exactly as it was; every other
        // item must parse as an integer.
        if (!this.spnYrOfPassing.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            int passingYear = Integer.parseInt(this.spnYrOfPassing.getSelectedItem().toString());
            int birthYearValue = Integer.parseInt(this.birthYear);
            int tenthPassingYear = Integer.parseInt(this.tenthYearOfPassing);
            Log.e("tenthPassYr=", "" + passingYear);
            Log.e("tenthYrofPassing=", "" + tenthPassingYear);
            // A year of 0 skips every check and leaves the warning untouched.
            if (passingYear != 0) {
                int yearDiff = passingYear - birthYearValue;
                Log.e("yrDiff=>", "" + yearDiff);
                // The gap must be at least restrictionYrs (15). For example, birth 2005 and
                // passing 2019 gives 14, so the warning shows "(differance is 14)". Passing 2020
                // gives 15 and moves on to the 10th-year check.
                if (yearDiff < this.restrictionYrs) {
                    // A gap of zero or less, such as passing 2004 with birth 2005, gets the
                    // message without the difference.
                    if (yearDiff > 0) {
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        this.txtYrWaring.setVisibility(0);
                        this.txtYrWaring.setText(" Invalid Year Of Passing! Please check your date of birth and year of passing. (differance is " + yearDiff + ")");
                        Log.e("msg1=>", " Invalid Year Of Passing! Please check your date of birth and year of passing. (differance is " + yearDiff + ")");
                    } else {
                        this.txtYrWaring.setVisibility(0);
                        this.txtYrWaring.setText(" Invalid Year Of Passing! Please check your date of birth and year of passing");
                        Log.e("msg2=>", " Invalid Year Of Passing! Please check your date of birth and year of passing");
                    }
                } else {
                    // Hidden first so that a warning left over from an earlier selection goes away
                    // when this check passes.
                    this.txtYrWaring.setVisibility(8);
                    // Only reached once the age gap is acceptable. A 10th year of 2021 with a 12th
                    // year of 2020 shows this warning, while equal years pass.
                    if (tenthPassingYear > passingYear) {
                        this.txtYrWaring.setVisibility(0);
                        this.txtYrWaring.setText("Invalid Year of Passing. Please check your 10th and 12th passing years.");
                        Log.e("msg3=>", "Invalid Year of Passing. Please check your 10th and 12th passing years.");
                    } else {
                        this.txtYrWaring.setVisibility(8);
                    }
                }
            }
        }
    }

    /**
     * Returning true makes the inflated menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }
}
