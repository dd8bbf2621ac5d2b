/*
 * Shows a form for filing an infrastructure complaint. Two background POST requests fill one
 * spinner with infrastructure entries and another with complaint types, and choosing an
 * infrastructure fills a multi-select list with that entry's complaint items. Each response is
 * unpacked into parallel lists whose indexes match spinner positions, and onClick reads those
 * lists at the selected positions to build the submit request. The static tempScan, copied from
 * the intent extra before the infrastructure request starts, decides whether the infrastructure
 * spinner gets a leading "Select" entry. A successful submit opens the QR code history screen and
 * finishes this activity; back, up and cancel navigate to other screens.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.custom.adapter.ComplaintListAdapter;
import com.fenreren.model.ComplaintList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below are written by the AsyncTask callbacks on the main thread and read by onClick.
 * The id lists stay null until the infrastructure response has been parsed.
 */
public class InfraComplaintActivity extends Activity implements View.OnClickListener {
    Button btnSubmit,btnCancel;
    /**
     * Stays null when the launching intent carries no "infrastructureString" extra, which leads to
     * the "Select" layout of the infrastructure spinner.
     */
    String scanId = null;
    TextView question;
    Spinner spnInfrastructure,spnOfComplaint;
    ListView complaintList;
    List<String> list ;
    List<String> listOfCompList;
    /**
     * Items currently shown in complaintList. The list is replaced each time the infrastructure
     * selection changes, and onClick reads each item's checked flag from here.
     */
    List<ComplaintList> compListTemp;
    ArrayAdapter<String> adapter,adapterOfList,adapterOfType;
    EditText edtReason;
    /**
     * listTemp holds one complaint JSONArray per infrastructure entry, or the Integer 0
     * placeholder at index 0. The id lists run parallel to it, so one spinner position reads
     * matching values from all of them.
     */
    List listTemp,tempList,infrastruDetailIdList,buildingIdList,hostelCompTypeMasterIdList,occupantIdList,policyIdList;

  List listOfComplaintIdList ;
   /**
    * Static, so it is shared by every instance of this activity. getInfraList sets it before
    * starting the request, and InfraListAsyncCall.onPostExecute reads it to pick the spinner
    * layout.
    */
   public static String tempScan= "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infra_complaint);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Infra-Complaint Request");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // Keeps the soft keyboard closed when the screen opens, even though edtReason is on the
        // form.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnCancel = (Button) findViewById(R.id.btnCancel);

        spnInfrastructure = (Spinner)findViewById(R.id.spnInfrastructure);
        spnOfComplaint = (Spinner)findViewById(R.id.spnOfComplaint);

        list = new ArrayList<String>();
        listOfCompList = new ArrayList<String>();

        complaintList = (ListView)findViewById(R.id.complaintList);
        // The checked state used on submit is not read back from the ListView. The item click
        // listener stores it in each ComplaintList object.
        complaintList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        //Enter Reason EditText
        edtReason = (EditText)findViewById(R.id.edtReason);

        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        scanId = getIntent().getStringExtra("infrastructureString");
        // Both requests run at the same time on the thread pool, so either response may arrive
        // first. onClick guards against lists that are not filled yet.
        getInfraList();
        getTypeOfComplaintList();
    }

    public void getInfraList(){

        // Both base_url and authToken come from the "authDetails" preferences. A missing token is
        // sent as a single space, and a missing base URL leaves only the path.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode

        InfraListAsyncCall getInfraListCall = new InfraListAsyncCall();
        String[][] data;

        // Row 0 holds the URL, the HTTP method and two flags that are passed unchanged to
        // HttpClient. Row 1 holds the parameter names, and row 2 holds the values at the matching
        // indexes.
        data = new String[][]{
                {
                        pref.getString("base_url", "") + "/api/getStudentInfrastructureForMaintenanceDetails.htm",
                        "POST",
                        "true",
                        "true"
                },
                {"authToken"},
                {pref.getString("authToken", " ")},
        };

        //Assign scan id to temp variable
        tempScan = scanId;
        // tempScan must be assigned before this call, because the task's onPostExecute reads it on
        // the main thread once the response arrives.
        getInfraListCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
    }

    //Get Complaint Type list........................................................................

    public void getTypeOfComplaintList(){

        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode

        TypeOfComplaintListAsyncCall getTOCList = new TypeOfComplaintListAsyncCall();
        String[][] data;

        // Uses the same three-row layout as getInfraList, with only the auth token as a parameter.
        data = new String[][]{
                {
                        pref.getString("base_url", "") + "/api/getComplaintTypesMaster.htm",
                        "POST",
                        "true",
                        "true"
                },
                {"authToken"},
                {pref.getString("authToken", " ")},
        };
        // TypeOfComplaintListAsyncCall.onPostExecute turns the response into the complaint type
        // spinner and hostelCompTypeMasterIdList.
        getTOCList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // These lists stay null until their responses are parsed. A spinner reports
                // position -1 when it has no items. The building, policy and occupant lists are
                // assigned together with infrastruDetailIdList, so they are not checked
                // separately.
                if (infrastruDetailIdList == null || hostelCompTypeMasterIdList == null || compListTemp == null
                        || spnInfrastructure.getSelectedItemPosition() < 0 || spnOfComplaint.getSelectedItemPosition() < 0) {
                    Toast.makeText(getApplicationContext(), "Please fill all the details and select complaint !", Toast.LENGTH_LONG).show();
                    break;
                }
                //selected values
                String infraDetailId = infrastruDetailIdList.get(spnInfrastructure.getSelectedItemPosition()).toString();
                Log.e("infraDetailId==",infraDetailId+" ");
                String buildingId = buildingIdList.get(spnInfrastructure.getSelectedItemPosition()).toString();
                Log.e("buildingId==",buildingId+" ");
                String hostelPolicyId = policyIdList.get(spnInfrastructure.getSelectedItemPosition()).toString();
                Log.e("hostelPolicyId==",hostelPolicyId+" ");
                String occupantId = occupantIdList.get(spnInfrastructure.getSelectedItemPosition()).toString();
                Log.e("occupantId==",occupantId+" ");
                //get selected Type of Complaint from the list
                String hstlCompTypeMstrId = hostelCompTypeMasterIdList.get(spnOfComplaint.getSelectedItemPosition()).toString();
                Log.e("hostelCompTypeMasterId",hstlCompTypeMstrId+" ");
                String reason = edtReason.getText().toString();
                Log.e("Reason=",reason);

                List complaintListIdTemp = new ArrayList();

                //get Multi select values
                for(ComplaintList e : compListTemp){
                    if(e.getChecked()!=null && e.getChecked()==true){
                        complaintListIdTemp.add(e.getComplaintListId());
                    }
                }

                //check fill complete detail or not ...........................................................
                //if form is blank or not select selected data
                if ((new Validation()).checkTextFilled(edtReason.getText().toString(),hstlCompTypeMstrId)
                        || !(listTemp.get(spnInfrastructure.getSelectedItemPosition()) instanceof JSONArray)) {
                    Toast.makeText(getApplicationContext(), "Please fill all the details and select complaint !", Toast.LENGTH_LONG).show();
                } else {
                    SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode

                    SubmitCompListAsyncCall submitCompListAsyncCall = new SubmitCompListAsyncCall();
                    String[][] data;
                    // Row 2 values line up with the keys in row 1. roomArray joins the checked ids
                    // with commas: checked ids "12" and "15" give "12,15", and nothing checked
                    // gives an empty string. A missing studentId preference is sent as "".
                    data = new String[][]{
                            {
                                    pref.getString("base_url", "") + "/api/saveHostelInfrastructureComplaintOfStudent.htm",
                                    "POST",
                                    "true",
                                    "true"
                            },
                            {"authToken", "StudentId", "buildingId", "infrastructureDetailId", "occupantId", "hostelPolicyId", "hostelComplaintTypeMasterId", "complaintReason", "roomArray"},
                            {pref.getString("authToken", " "), pref.getString("studentId", ""), buildingId, infraDetailId, occupantId, hostelPolicyId, hstlCompTypeMstrId, reason, TextUtils.join(",", complaintListIdTemp)},
                    };
                    submitCompListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
                }
                break;

            case R.id.btnCancel:
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing dashboard in the
                // task. This branch does not call finish itself.
                Intent back = new Intent(this, StudentDashBoardActivity.class);
                back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(back);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            Intent mainIntent = new Intent(this, MaintenanceRequestActivity.class );
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces every flag set before it, so the CLEAR_TOP added on the previous
            // line does not remain. The intent carries only REORDER_TO_FRONT, which brings an
            // existing MaintenanceRequestActivity to the front instead of creating another one.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(mainIntent);
            // Slides the new screen in from the left, matching the back animation in
            // onBackPressed.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Builds the same intent as the up button in onOptionsItemSelected, so both routes lead to
        // MaintenanceRequestActivity.
        Intent mainIntent = new Intent(this,MaintenanceRequestActivity.class );
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(mainIntent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        // Called after startActivity, so this activity finishes and leaves the stack once the
        // maintenance screen is started.
        super.onBackPressed();
    }

    /**
     * Sends the complaint form. A spinner dialog stays up from onPreExecute until onPostExecute
     * handles the server reply.
     */
    private class SubmitCompListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(InfraComplaintActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // params is the String[][] built in onClick, passed through as varargs. The string
            // returned here is delivered to onPostExecute on the main thread.
            return (new HttpClient()).generateRequest(params);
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

            // This first parse only checks that the result is a JSON object. A null or non-JSON
            // result shows the connection toast and returns before any field is read.
            try {
                JSONObject jsonObject = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(result);
                // When isError is false, the complaint counts as saved. When it is true, nothing
                // is shown and the form stays open. A missing isError key throws, and the catch
                // below only logs it.
                if (!jsonObject.getBoolean("isError")) {
                    Toast.makeText(getApplicationContext(), "Complaint send successfully..!", Toast.LENGTH_SHORT).show();
                    Intent qrCodeRequest = new Intent(InfraComplaintActivity.this, QRCodeHistoryActivity.class);
                    // finish() closes the form, so pressing back from the history screen does not
                    // return to it.
                    qrCodeRequest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(qrCodeRequest);
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //get Complaint type list....................................
    private class TypeOfComplaintListAsyncCall extends AsyncTask<String[], String, String> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute. Each task instance runs once, so
         * each request gets its own dialog.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(InfraComplaintActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return (new HttpClient()).generateRequest(params);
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
            // Same guard as in the submit task: an unparseable result shows the connection toast
            // and skips the update.
            try {
                JSONObject jsonObject = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("compTypeList");

                    // The new lists replace the previous ones. The "Select" label and the Integer
                    // 0 id both sit at index 0, so a spinner position is also an index into
                    // hostelCompTypeMasterIdList.
                    listOfCompList = new ArrayList<String>();
                    listOfCompList.add("Select");

                    hostelCompTypeMasterIdList = new ArrayList();
                    hostelCompTypeMasterIdList.add(0);

                    // Each type adds its label and its id at the same index. For example, three
                    // types give a four-row spinner, and row 3 maps to the third type. A missing
                    // key throws and leaves the spinner without a new adapter.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        listOfCompList.add(jsonObject1.getString("typeName"));
                        hostelCompTypeMasterIdList.add(jsonObject1.getString("hostelComplaintTypeMasterId"));
                    }
                    adapterOfType = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, listOfCompList);
                    adapterOfType.setDropDownViewResource(R.layout.dropdown_item);
                    spnOfComplaint.setAdapter(adapterOfType);
                    // The listener only logs the position. onClick reads the selection directly
                    // from the spinner when the form is submitted.
                    spnOfComplaint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            Log.e("positionOfTypeComp==",""+spnOfComplaint.getSelectedItemPosition());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class InfraListAsyncCall extends AsyncTask<String[], String, String> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute, so the dialog covers the whole
         * infrastructure request.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(InfraComplaintActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return (new HttpClient()).generateRequest(params);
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

            // A null or non-JSON result shows the connection toast, and the spinner and lists keep
            // their previous state.
            try {
                JSONObject jsonObject = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // if there is no error..................................................................................
                if (!jsonObject.getBoolean("isError")) {
                    //get details list

                    JSONArray jsonDetailArray = jsonObject.getJSONArray("infraList");
                    // If scan id is not null or not blank
                    Log.e("tempScan====",""+InfraComplaintActivity.tempScan);
                    // A non-empty tempScan builds the lists with no placeholder, so position 0 is
                    // the first real infrastructure. A null or empty tempScan uses the layout with
                    // a leading "Select" row.
                    if (InfraComplaintActivity.tempScan != null && !InfraComplaintActivity.tempScan.equalsIgnoreCase("")) {

                        list = new ArrayList<String>();
                        listTemp = new ArrayList();
                        buildingIdList = new ArrayList();
                        infrastruDetailIdList = new ArrayList();
                        policyIdList = new ArrayList();
                        occupantIdList = new ArrayList();

                        // Each entry appends its name, its complaint array and four ids at the
                        // same index. If a key is missing, JSONException ends the loop, the outer
                        // catch logs it, and the lists stay partly filled with no new adapter.
                        for (int i = 0; i < jsonDetailArray.length(); i++) {
                            JSONObject jsonObjects = null;
                            jsonObjects = jsonDetailArray.getJSONObject(i);

                            list.add(jsonObjects.getString("name"));
                            listTemp.add(jsonObjects.getJSONArray("complaintList"));

                            //infrastructureDetailId
                            infrastruDetailIdList.add(jsonObjects.get("infrastructureDetailId"));
                            policyIdList.add(jsonObjects.get("hostelPolicyId"));
                            buildingIdList.add(jsonObjects.get("buildingId"));
                            occupantIdList.add(jsonObjects.get("occupantId"));
                        }
                        if (jsonDetailArray.length() >= 0) {
                            spnInfrastructure.setSelection(1);

                            // The spinner labels are the infrastructure names in list, in response
                            // order.
                            adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, list);
                            adapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnInfrastructure.setAdapter(adapter);
                        } else {
                            adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, list);
                            adapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnInfrastructure.setAdapter(adapter);
                        }
                        // Each selection rebuilds the complaint item list from that entry's
                        // JSONArray in listTemp.
                        spnInfrastructure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                       int position, long id) {

                                // New lists on every selection discard the checks made under the
                                // previous infrastructure. onClick reads only compListTemp.
                                tempList = new ArrayList();
                                compListTemp = new ArrayList<ComplaintList>();
                                listOfComplaintIdList = new ArrayList();
                                if (position >= 0) {
                                    int posit = spnInfrastructure.getSelectedItemPosition();
                                    Log.e("Selected Infra ==", posit + "");
                                    // The cast holds in this layout because every listTemp entry
                                    // here is a JSONArray.
                                    JSONArray compListArray = (JSONArray) listTemp.get(posit);
                                    if (compListArray.length() >= 0) {
                                        for (int i = 0; i < compListArray.length(); i++)
                                            try {
                                                // Items with an empty complaintList label are
                                                // skipped and show a toast instead. So a ListView
                                                // row index follows compListTemp, not the index in
                                                // the JSON array.
                                                if (!compListArray.getJSONObject(i).getString("complaintList").equalsIgnoreCase("")) {
                                                    compListTemp.add(new ComplaintList()
                                                                    .setComplaintListId(compListArray.getJSONObject(i).getString("infrastructureTypeComplaintListId"))
                                                                    .setComplaintListName(compListArray.getJSONObject(i).getString("complaintList"))
                                                                    .setChecked(false)
                                                    );
                                                } else {
                                                    Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        // The adapter wraps the same compListTemp instance that
                                        // the click listener and onClick read, so toggled flags
                                        // are visible to both.
                                        final ComplaintListAdapter complaintListAdapter = new ComplaintListAdapter(InfraComplaintActivity.this, compListTemp);
                                        complaintList.setAdapter(complaintListAdapter);

                                        // A tap toggles the item's checked flag. Checked rows turn
                                        // light blue and unchecked rows turn white, and the flag
                                        // stays on the ComplaintList object.
                                        complaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick (AdapterView < ? > parent, View view, int position,long id) {
                                                ComplaintList p = (ComplaintList) compListTemp.get(position);
                                                if (p.getChecked() != null && p.getChecked() == true) {
                                                    view.setBackgroundColor(view.getResources().getColor(R.color.white));
                                                    p.setChecked(false);
                                                } else {
                                                    view.setBackgroundColor(view.getResources().getColor(R.color.light_blue));
                                                    p.setChecked(true);
                                                    Log.e("List item mul selec", String.valueOf(p.getComplaintListId()));

                                                }
                                            }
                                        });
                                    } else {
                                        Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {

                            }
                        });

                    } else {
                        // "Select" takes index 0 so the first real infrastructure appears at
                        // spinner position 1.
                        list = new ArrayList<String>();
                        list.add("Select");

                        // placeholder entries keep the indexes aligned with the "Select" item
                        listTemp = new ArrayList();
                        // Each parallel list gets an Integer 0 at index 0. A spinner position then
                        // reads the same entry everywhere, and onClick's instanceof check can
                        // reject the placeholder.
                        listTemp.add(0);

                        buildingIdList = new ArrayList();
                        buildingIdList.add(0);

                        infrastruDetailIdList = new ArrayList();
                        infrastruDetailIdList.add(0);

                        policyIdList = new ArrayList();
                        policyIdList.add(0);

                        occupantIdList = new ArrayList();
                        occupantIdList.add(0);

                        // Entry i lands at index i + 1. For example, two entries give the labels
                        // "Select", A and B, and position 2 reads B's complaint array and ids.
                        for (int i = 0; i < jsonDetailArray.length(); i++) {
                            JSONObject jsonObjects = null;
                            jsonObjects = jsonDetailArray.getJSONObject(i);

                            list.add(jsonObjects.getString("name"));
                            listTemp.add(jsonObjects.getJSONArray("complaintList"));

                            //infrastructureDetailId
                            infrastruDetailIdList.add(jsonObjects.get("infrastructureDetailId"));
                            policyIdList.add(jsonObjects.get("hostelPolicyId"));
                            buildingIdList.add(jsonObjects.get("buildingId"));
                            occupantIdList.add(jsonObjects.get("occupantId"));
                        }

                        adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, list);
                        adapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnInfrastructure.setAdapter(adapter);

                        spnInfrastructure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                                       int position, long id) {

                                tempList = new ArrayList();
                                compListTemp = new ArrayList<ComplaintList>();
                                listOfComplaintIdList = new ArrayList();
                                // Position 0 is the "Select" row. It is skipped, so compListTemp
                                // stays empty and the placeholder 0 is never cast to JSONArray.
                                if (position > 0) {
                                    int posit = spnInfrastructure.getSelectedItemPosition();
                                    Log.e("Selected Infra ==", posit + "");
                                    JSONArray compListArray = (JSONArray) listTemp.get(posit);
                                    // An entry whose complaint array is empty shows "No data
                                    // found" instead of building a new adapter.
                                    if (compListArray.length() > 0) {
                                        for (int i = 0; i < compListArray.length(); i++)
                                            try {
                                                if (!compListArray.getJSONObject(i).getString("complaintList").equalsIgnoreCase("")) {
                                                    compListTemp.add(new ComplaintList()
                                                                    .setComplaintListId(compListArray.getJSONObject(i).getString("infrastructureTypeComplaintListId"))
                                                                    .setComplaintListName(compListArray.getJSONObject(i).getString("complaintList"))
                                                                    .setChecked(false)
                                                    );
                                                } else {
                                                    Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                        final ComplaintListAdapter complaintListAdapter = new ComplaintListAdapter(InfraComplaintActivity.this, compListTemp);
                                        complaintList.setAdapter(complaintListAdapter);
                                        complaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                ComplaintList p = (ComplaintList) compListTemp.get(position);
                                                if (p.getChecked() != null && p.getChecked() == true) {
                                                    view.setBackgroundColor(view.getResources().getColor(R.color.white));
                                                    p.setChecked(false);
                                                } else {
                                                    view.setBackgroundColor(view.getResources().getColor(R.color.light_blue));
                                                    p.setChecked(true);
                                                    Log.e("List item mul selec", String.valueOf(p.getComplaintListId()));

                                                }
                                            }
                                        });

                                    } else {

                                        Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });

                    }
                }
            } catch (Exception e) {
                // Any missing key or type mismatch in the response ends parsing here. It is only
                // logged, with no message to the user.
                e.printStackTrace();
            }

        }
    }
}
