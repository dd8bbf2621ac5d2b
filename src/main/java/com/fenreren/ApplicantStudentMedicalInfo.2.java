package com.fenreren;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * Loads and saves an applicant student's personal, qualification and medical details, and
 * handles the clicks on the medical form.
 */
public class ApplicantStudentMedicalInfo extends Activity implements View.OnClickListener {

    String medHistory, foodAllergy, emailId, courseAdmissionRoundStructureId, institute_strength_id;

    String studbloodgrp;

    public void getStudentDetailsList() {
        SharedPreferences prop = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetStudentDetailsListAsyncCall getStudentDetailsListAsyncCall = new GetStudentDetailsListAsyncCall();
        // taskParams holds the URL in [0] and the method in [1]; [2] and [3] are passed as "true"
        // as in every call in this class.
        String[] taskParams = new String[4];
        // base_url defaults to "", so a missing value leaves only the path, such as
        // "/api/getApplicantStudentPersonalDetailsApp.htm".
        String url = prop.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        String[] params = new String[3];
        params[0] = "authToken";
        params[1] = "emailId";
        params[2] = "instituteCourseStrengthId";

        String[] values = new String[3];
        values[0] = prop.getString("authToken", "");
        // emailId and institute_strength_id must be set before this call; they are read as they
        // stand.
        values[1] = emailId;
        values[2] = institute_strength_id;

        // The thread pool executor runs tasks in parallel, so this request and the qualification
        // fetches may finish in any order.
        getStudentDetailsListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    public void fetchApplicantQualification() {
        SharedPreferences prop = getSharedPreferences("authDetails", MODE_PRIVATE);
        FetchApplicantQualificationAsyncCall fetchApplicantQualificationAsyncCall = new FetchApplicantQualificationAsyncCall();
        String[] taskParams = new String[4];
        String url = prop.getString("base_url", "") + "/api/fetchApplicantQualification.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        String[] params = new String[2];
        params[0] = "authToken";
        params[1] = "instituteCourseStrengthId";

        String[] values = new String[2];
        values[0] = prop.getString("authToken", "");
        values[1] = institute_strength_id;

        fetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    public void fetchApplicantQualificationForRound() {
        SharedPreferences prop = getSharedPreferences("authDetails", MODE_PRIVATE);
        FetchApplicantQualificationForRoundAsyncCall fetchApplicantQualificationForRoundAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();
        String[] taskParams = new String[4];
        String url = prop.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        String[] params = new String[3];
        params[0] = "authToken";
        params[1] = "instituteCourseStrengthId";
        params[2] = "courseAdmissionRoundStructureId";

        String[] values = new String[3];
        values[0] = prop.getString("authToken", "");
        values[1] = institute_strength_id;
        // courseAdmissionRoundStructureId must be set before this call, as must
        // institute_strength_id.
        values[2] = courseAdmissionRoundStructureId;

        fetchApplicantQualificationForRoundAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    public void getMedicalInfo() {
        SharedPreferences prop = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetMedicalInfoAsyncCall getMedicalInfoAsyncCall = new GetMedicalInfoAsyncCall();
        String[] taskParams = new String[4];
        String url = prop.getString("base_url", "") + "/api/getMedicalInformation.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        // Only the auth token is sent; the server decides which applicant's record returns.
        String[] params = new String[1];
        params[0] = "authToken";

        String[] values = new String[1];
        values[0] = prop.getString("authToken", "");

        getMedicalInfoAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    public void saveMedicalInfo() {
        SharedPreferences prop = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        SaveMedicalInfoAsyncCall saveMedicalInfoAsyncCall = new SaveMedicalInfoAsyncCall();
        String[] taskParams = new String[4];
        String url = prop.getString("base_url", "") + "/api/addMedicalInformation.htm";
        taskParams[0] = url;
        taskParams[1] = "POST";
        taskParams[2] = "true";
        taskParams[3] = "true";

        // params[i] names values[i]; both arrays must keep the same length and order, or fields
        // are sent under the wrong names.
        String[] params = new String[16];
        params[0] = "authToken";
        params[1] = "doctorfirstName";
        params[2] = "doctormiddleName";
        params[3] = "doctorlastName";
        params[4] = "doctorAddress";
        params[5] = "doctorNo";
        params[6] = "studbloodgrp";
        params[7] = "FoodAllergy";
        params[8] = "foodAllergyDetail";
        params[9] = "learningdisability";
        params[10] = "physicaldisability";
        params[11] = "medicalHistory";
        params[12] = "medicalHistryDetail";
        params[13] = "otherChallenges";
        params[14] = "txtLearningDisability";
        params[15] = "txtPhysicalDisability";

        String[] values = new String[16];
        values[0] = prop.getString("authToken", "");
        values[1] = drFName.getText().toString();
        values[2] = drMName.getText().toString();
        values[3] = drLName.getText().toString();
        values[4] = edtDrAddress.getText().toString();
        values[5] = edtDrMobNo.getText().toString();
        values[6] = studbloodgrp;
        values[7] = foodAllergy;
        values[8] = edtFoodAlergy.getText().toString();
        // getSelectedItem() needs the spinner to hold an item; with an empty adapter toString()
        // throws.
        values[9] = spnLearingDisablity.getSelectedItem().toString();
        values[10] = spnPhyDisablity.getSelectedItem().toString();
        values[11] = medHistory;
        values[12] = edtMedHistory.getText().toString();
        values[13] = edtotherChallenges.getText().toString();
        values[14] = edtLearDisablity.getText().toString();
        values[15] = edtPhyDisablity.getText().toString();

        saveMedicalInfoAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, taskParams, params, values);
    }

    EditText drFName, drMName, drLName, edtDrAddress, edtDrMobNo, edtFoodAlergy, edtMedHistory, edtotherChallenges, edtLearDisablity, edtPhyDisablity;
    Spinner spnLearingDisablity, spnPhyDisablity;
    RadioButton medRbnYes, medRbnNo, rbYes, rbNo;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // Free text is kept only when the spinner reads OTHERS, compared without case.
                // Clearing it here, before validation and saving, keeps stale text out of
                // values[14] and values[15].
                if (!spnLearingDisablity.getSelectedItem().toString().equalsIgnoreCase("OTHERS")) {
                    edtLearDisablity.setText("");
                }
                if (!spnPhyDisablity.getSelectedItem().toString().equalsIgnoreCase("OTHERS")) {
                    edtPhyDisablity.setText("");
                }
                // Radio state is copied into the string flags before the checks below, so the save
                // sends "True" or "False". With neither button checked, the flag keeps its
                // previous value, null if never set.
                if (rbYes.isChecked()) {
                    foodAllergy = "True";
                }
                if (rbNo.isChecked()) {
                    foodAllergy = "False";
                }
                if (medRbnYes.isChecked()) {
                    medHistory = "True";
                }
                if (medRbnNo.isChecked()) {
                    medHistory = "False";
                }
                // The else-if chain flags only the first failing field per click, with one toast.
                // Nothing here removes the warning border once it is set.
                if (drFName.getText().toString().equalsIgnoreCase("")) {
                    drFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter doctor's name.", Toast.LENGTH_LONG).show();
                } else if (edtDrMobNo.getText().toString().equalsIgnoreCase("") || (edtDrMobNo.getText().toString().length() < 10)) {
                    edtDrMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter doctor's mobile no.", Toast.LENGTH_LONG).show();
                } else if (spnLearingDisablity.getSelectedItem().toString().equalsIgnoreCase("OTHERS") && edtLearDisablity.getText().toString().equalsIgnoreCase("")) {
                    edtLearDisablity.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter learning disablity.", Toast.LENGTH_LONG).show();

                } else if (spnPhyDisablity.getSelectedItem().toString().equalsIgnoreCase("OTHERS") && edtPhyDisablity.getText().toString().equalsIgnoreCase("")) {
                    edtPhyDisablity.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter physical disablity.", Toast.LENGTH_LONG).show();
                } else if (medRbnYes.isChecked() && edtMedHistory.getText().toString().equalsIgnoreCase("")) {
                    edtMedHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter medical history.", Toast.LENGTH_LONG).show();
                } else {
                    saveMedicalInfo();
                }
                break;
            case R.id.medRbnYes:
                medHistory = "True";
                edtMedHistory.setVisibility(View.VISIBLE);
                break;
            // Hiding the field also clears it, so text typed before switching to No is not sent as
            // medicalHistryDetail.
            case R.id.medRbnNo:
                medHistory = "False";
                edtMedHistory.setVisibility(View.GONE);
                edtMedHistory.setText("");
                break;
            case R.id.rbYes:
                foodAllergy = "True";
                edtFoodAlergy.setVisibility(View.VISIBLE);
                break;
            // Same rule as medical history: hidden allergy text is cleared so it is not sent as
            // foodAllergyDetail.
            case R.id.rbNo:
                foodAllergy = "False";
                edtFoodAlergy.setVisibility(View.GONE);
                edtFoodAlergy.setText("");
                break;
            default:
                break;
        }
    }
}
