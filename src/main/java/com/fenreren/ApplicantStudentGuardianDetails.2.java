package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

@SuppressWarnings("ConstantConditions")
public class ApplicantStudentGuardianDetails extends Activity implements View.OnClickListener {
    Spinner spnRelation;
    EditText gFName, gLName, gMName, edtEmail, edtVillage, edtTaluka;
    EditText edtResiAddress, edtPerPincode, edtMobNo, edtAge;
    String relationWithGuardian;
    String courseAdmissionRoundStructureId, institute_strength_id;

    public void fetchApplicantQualificationForRound() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        FetchApplicantQualificationForRoundAsyncCall getQualiDetails = new FetchApplicantQualificationForRoundAsyncCall();

        // If base_url was never stored, the URL is just the relative path. Keys and values are
        // paired by position.
        String[] urlParams = {sharedPreferences.getString("base_url", "") + "" + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm", "POST", "true", "true"};
        String[] keys  ={"authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId"};
        String[] values = {sharedPreferences.getString("authToken", ""),institute_strength_id, courseAdmissionRoundStructureId};
        // The thread pool executor lets this request run alongside the other calls instead of
        // queuing behind them.
        getQualiDetails.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlParams,keys, values);
    }

    public void getParentDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        String[] urlParams = {sharedPreferences.getString("base_url", "") + "" + "/api/getApplStudentParentDetailsProfile.htm", "POST", "true", "true"};

        GetParentDetailsAsyncCall getParentDetailsAsyncCall = new GetParentDetailsAsyncCall();

        String[] keys = {"authToken"};
        String[] value = {sharedPreferences.getString("authToken", "")};
        getParentDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlParams, keys, value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                relationWithGuardian = spnRelation.getSelectedItem().toString();
                Log.e("relation", "" + relationWithGuardian);

                // Checks run in this order and stop at the first failure, so only one field is
                // flagged and one toast shown per tap.
                if (gFName.getText().toString().equalsIgnoreCase("")) {
                    gFName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Guardian name", Toast.LENGTH_LONG).show();
                } else if (edtMobNo.getText().toString().equalsIgnoreCase("") || edtMobNo.getText().toString().length() < 10) {
                    edtMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Mobile No.", Toast.LENGTH_LONG).show();
                } else if (edtAge.getText().toString().equalsIgnoreCase("")) {
                    edtAge.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Guardian Age", Toast.LENGTH_LONG).show();
                } else if (edtResiAddress.getText().toString().equalsIgnoreCase("")) {
                    edtResiAddress.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Residence Address", Toast.LENGTH_LONG).show();
                } else if (edtPerPincode.getText().toString().equalsIgnoreCase("") || edtPerPincode.getText().toString().length() < 6) {
                    edtPerPincode.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                    Toast.makeText(getApplicationContext(), "Please enter Pincode", Toast.LENGTH_LONG).show();
                } else if (relationWithGuardian.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please Select Relation with Guardian", Toast.LENGTH_LONG).show();
                } else {
                    saveGuardianDetails();
                }
                break;

            case R.id.btnPrevious:
                // This starts a new parent-details screen and leaves this activity on the back
                // stack.
                Intent myIntent = new Intent(ApplicantStudentGuardianDetails.this, ApplicantStudentParentDetails.class);
                startActivity(myIntent);
                break;
        }
    }

    public void saveGuardianDetails() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        SaveGuardianDetailsAsyncCall saveGuardianDetailsAsyncCall = new SaveGuardianDetailsAsyncCall();

        String[] urlParams = {sharedPreferences.getString("base_url", "") + "" + "/api/applStudentGuardianInfo.htm", "POST", "true", "true"};
        // Key spellings such as "gaurdinName" are the request field names as they stand; renaming
        // them changes what is sent.
        String[] keys = {"authToken", "gaurdinName", "guardianMiddleName", "guardianLastName", "guardianRelation", "gaurdianEmailID", "gaurdianAddress", "guardianTaluka", "guardianVillage", "guardianPinCode", "guardianStd", "gaurdianMobileNo","guardianAge"};
        // Values must stay in the same order as the keys above, index for index. guardianStd is
        // sent as the literal text "null", not a Java null.
        String[] value = {sharedPreferences.getString("authToken", ""), gFName.getText().toString(), gMName.getText().toString(), gLName.getText().toString(), relationWithGuardian, edtEmail.getText().toString(), edtResiAddress.getText().toString(), edtTaluka.getText().toString(), edtVillage.getText().toString(), edtPerPincode.getText().toString(), "null", edtMobNo.getText().toString(),edtAge.getText().toString()};

        saveGuardianDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlParams, keys, value);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }
}
