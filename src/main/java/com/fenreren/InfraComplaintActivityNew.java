/*
 * Lets a student raise an infrastructure complaint by chaining server requests: the infrastructure
 * list loads first, its completion loads the complaint types, and choosing a type (or changing
 * infrastructure once a type is chosen) loads the individual complaints of that type for the
 * chosen infrastructure. Spinner positions index into parallel id lists that the async tasks fill,
 * so each list must stay aligned with its spinner's adapter. Tapping complaint rows sets a checked
 * flag on the shared compListTemp entries. The submit button validates those selections before
 * posting them. Every request reads its base URL and credentials from the authDetails preferences.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.ComplaintTypeListAdapter;
import com.fenreren.model.ComplaintTypeList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener itself so the submit and cancel buttons share one onClick, told
 * apart by view id.
 */
public class InfraComplaintActivityNew extends Activity implements View.OnClickListener {

    Button btnSubmit;
    Button btnCancel;
    Spinner spnInfrastructure;
    Spinner spnOfComplaint;
    ListView complaintList;
    EditText edtReason;

    TextView txtNoComplaint;
    TextView txtCompListHeading;

    ArrayAdapter<String> adapterOfList;
    /**
     * Adapter for the complaint type spinner, rebuilt each time the type list arrives.
     */
    ArrayAdapter<String> adapterOfType;
    /**
     * Adapter for the infrastructure spinner, built from list.
     */
    ArrayAdapter<String> adapter;

    /**
     * Infrastructure names shown in spnInfrastructure; index i matches index i of
     * infrastruDetailIdList, policyIdList, buildingIdList and occupantIdList.
     */
    List<String> list;
    /**
     * Complaint type names for spnOfComplaint, aligned by index with hostelCompTypeMasterIdList;
     * entry 0 is the Select placeholder.
     */
    List<String> listOfCompList;
    SharedPreferences pref;
    List tempList;
    List listTemp;
    /**
     * Parallel id lists filled by InfraListAsyncCall; they stay null until the infrastructure
     * reply is parsed, which onClick checks for infrastruDetailIdList.
     */
    List buildingIdList;
    List infrastruDetailIdList;
    List policyIdList;
    List occupantIdList;
    /**
     * Complaint type ids aligned with listOfCompList; entry 0 is the Integer 0, whose toString "0"
     * marks that no type is chosen. Null until the type list loads.
     */
    List hostelCompTypeMasterIdList;
    List listOfComplaintIdList;
    /**
     * Complaint rows of the currently chosen type; each entry's checked flag is the selection
     * state that submit reads, so replacing the list discards earlier selections.
     */
    List<ComplaintTypeList> compListTemp = new ArrayList<>();
    String scanId = null;
    /**
     * Static copy of scanId; InfraListAsyncCall reads it to decide whether the infrastructure
     * spinner gets a Select placeholder.
     */
    public static String tempScan = "";
    /**
     * Set by ComplaintRequestListStatusAsyncCall1: 1 when the server returned an empty message, 2
     * otherwise.
     */
    int listStatusFlag = 0;
    /**
     * Last msg read from the work-in-progress status reply; it keeps its old value when the
     * returned array is empty.
     */
    String message = "";
    /**
     * Row position and view remembered by getComplaintRequestStatus1 so that its async result can
     * recolour the same row.
     */
    private int tempPosition;
    private View tempView;
    TextView txtwarning;
    TextView question;

    StudentAccountDetails studentAccountDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infra_complaint_new);
        // The action bar gets the theme colour, the home icon and an up arrow;
        // onOptionsItemSelected handles the up arrow.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Infra-Complaint Request");

        getActionBar().setDisplayHomeAsUpEnabled(true);
        txtwarning = (TextView) findViewById(R.id.txtwarning);
        // Starts blank; onClick writes validation messages here, and each field's listener clears
        // them once that field becomes valid.
        txtwarning.setText("");

        /**
         * Student Account Details Module
         **/

        studentAccountDetails = new StudentAccountDetails();

        // The authDetails preferences hold base_url, authToken, studentId and employeeId, which
        // every request in this activity reads.
        pref = getSharedPreferences("authDetails", 0);
        // Student photo view for the action bar, created from its themed context; tapping it opens
        // an account details dialog.
        ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);

        // Set student image in the action bar
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);
        // get Student Details
        studentAccountDetails.getAccountDetails(pref);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder textureAlert = new AlertDialog.Builder(InfraComplaintActivityNew.this);
                // Get the Layout Inflater Service
                LayoutInflater inflater = InfraComplaintActivityNew.this.getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater, textureAlert);

            }
        });

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        spnInfrastructure = (Spinner) findViewById(R.id.spnInfrastructure);
        spnOfComplaint = (Spinner) findViewById(R.id.spnOfComplaint);
        list = new ArrayList<String>();
        listOfCompList = new ArrayList<String>();
        complaintList = (ListView) findViewById(R.id.complaintList);
        // Multiple-choice mode is set, but the item click listener tracks selection through each
        // ComplaintTypeList entry's checked flag, not through the ListView's checked positions.
        complaintList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        edtReason = (EditText) findViewById(R.id.edtReason);
        txtNoComplaint = (TextView) findViewById(R.id.txtNoComplaint);
        txtCompListHeading = (TextView) findViewById(R.id.txtCompListHeading);

        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // Infrastructure string passed by the starting intent; it is null or empty when the screen
        // opens without one, which changes how InfraListAsyncCall builds the spinner.
        scanId = getIntent().getStringExtra("infrastructureString");

        // Clears the reason warning only once non-blank text is entered; emptying the field again
        // does not restore the warning until the next submit.
        edtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edtReason.getText().toString().trim().isEmpty()) {
                    txtwarning.setText("");
                    edtReason.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                }
            }
        });
        // Starts the load chain; the type list is requested only after the infrastructure reply is
        // handled.
        getInfraList();
    }

    /**
     * Posts the student's id and infrastructure string to the room lookup endpoint;
     * InfraListAsyncCall handles the reply on the main thread.
     */
    public void getInfraList() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("authDetails", 0);
        InfraComplaintActivityNew.InfraListAsyncCall infraListAsyncCall = new InfraComplaintActivityNew.InfraListAsyncCall();
        // Each request passes three arrays to HttpClient.generateRequest: request info (URL built
        // from base_url, method, two flags), parameter names, and values that match the names by
        // index.
        String[] requestInfo = {(prefs.getString("base_url", "") + "/api/fetchRoomForComplaintTypes.htm"), "POST", "true", "true"};
        String[] params = {"authToken", "studentId", "infrastructureString"};

        String authToken = prefs.getString("authToken", " ");
        String studentId = prefs.getString("studentId", "");

        // Stored in the static field before the request so that onPostExecute can branch on the
        // value that was sent.
        tempScan = scanId;

        String[] val = {authToken, studentId, tempScan};
        infraListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, params, val);
    }

    /**
     * Requests the complaint type list using the employee id from preferences;
     * TypeOfComplaintListAsyncCall fills the type spinner from the reply.
     */
    public void getTypeOfComplaintList() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("authDetails", 0);
        TypeOfComplaintListAsyncCall typeOfComplaintListAsyncCall = new TypeOfComplaintListAsyncCall();
        String[] requestInfo = {(prefs.getString("base_url", "") + "/api/fetchComplaintTypes.htm"), "POST", "true", "true"};
        String[] params = {"authToken", "EmployeeId"};

        String authToken = prefs.getString("authToken", " ");
        String empId = prefs.getString("employeeId", "");

        String[] val = {authToken, empId};
        typeOfComplaintListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, params, val);
    }

    /**
     * Requests the complaints of one type for one infrastructure. Both spinners' listeners call it
     * whenever a real type id (not "0") is selected, and ComplaintTypeListAsyncCall replaces
     * compListTemp with the reply.
     */
    private void getComplaintTypeList(String complaintTypeMasterId, String infraDetailId) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("authDetails", 0);
        ComplaintTypeListAsyncCall complaintTypeListAsyncCall = new ComplaintTypeListAsyncCall();
        String requestInfo[] = {prefs.getString("base_url", "") + "/api/getComplaintListViaComplaintTypeId.htm", "POST", "true", "true"};
        String params[] = {"authToken", "complainTypeMasterId", "infraDetailId"};
        String values[] = {prefs.getString("authToken", " "), complaintTypeMasterId, infraDetailId};

        complaintTypeListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, params, values);

    }

    /**
     * Sets the ListView height to the sum of its rows' measured heights plus the dividers, so
     * every row is laid out at once. For example, three rows measuring 60, 60 and 80 pixels with a
     * 2 pixel divider give 200 + 2 × 2 = 204. It is called only after a non-empty adapter is
     * attached.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Width spec built from the list's current width; with UNSPECIFIED mode each row measures
        // at its natural size.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing the previous row as the convert view lets the adapter reuse a view for
            // measuring instead of inflating one per row.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There are count − 1 dividers between count rows.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Asks the server whether the chosen complaint already has work in progress;
     * ComplaintRequestListStatusAsyncCall1 toggles the row at position only if the reply carries
     * an empty message.
     */
    private void getComplaintRequestStatus1(String complaintTypeMasterId, String infraDetailId, String complaintListMasterId, View v, int position) {

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("authDetails", 0);
        InfraComplaintActivityNew.ComplaintRequestListStatusAsyncCall1 complaintRequestListStatusAsyncCall1 = new InfraComplaintActivityNew.ComplaintRequestListStatusAsyncCall1();
        String requestInfo[] = {prefs.getString("base_url", "") + "/api/getMaintenanceComplaintWIPRequestList.htm", "POST", "true", "true"};
        String params[] = {"authToken", "complaintTypeMasterId", "infraDetailId", "complaintListMasterId"};
        String values[] = {prefs.getString("authToken", ""), complaintTypeMasterId, infraDetailId, complaintListMasterId};

        complaintRequestListStatusAsyncCall1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, params, values);

        // Saved after the task starts. When this method is called on the main thread, the save
        // still happens before onPostExecute, which also runs on the main thread.
        tempView = v;
        tempPosition = position;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit: {
                String details = edtReason.getText().toString().trim();
                Log.e("Reason=", details);

                // Each id list is null until its request has been answered, so submitting before
                // both spinners are filled does nothing.
                if (hostelCompTypeMasterIdList == null || infrastruDetailIdList == null) {
                    break;
                }
                // The selected spinner positions index the parallel id lists. Position 0 of the
                // type list yields "0", as does position 0 of the infrastructure list when that
                // list has a Select placeholder.
                String complaintTypeMasterId = hostelCompTypeMasterIdList.get(spnOfComplaint.getSelectedItemPosition()).toString();
                Log.e("complaintTypeMasterId=", complaintTypeMasterId);
                String infraDetailId = infrastruDetailIdList.get(spnInfrastructure.getSelectedItemPosition()).toString();
                Log.e("infrastructureDetailId=", infraDetailId);

                // Collects each checked complaint as id@@@name; a null checked flag counts as
                // unchecked. For ids 12 and 15 named Leak and Fan, the joined value sent is
                // "12@@@Leak,15@@@Fan".
                List selectedCompList = new ArrayList<>();
                if (compListTemp.size() > 0) {
                    for (ComplaintTypeList compTempList : compListTemp) {
                        if (compTempList.getChecked() != null) {
                            if (compTempList.getChecked() == true) {
                                selectedCompList.add(compTempList.getComplaintListMasterId() + "@@@" + compTempList.getComplaintType());
                            }
                        }
                    }
                }

                Log.e("selectedCompList: ", String.valueOf(selectedCompList));

                Validation validation = new Validation();

                // Checks run in this order, and only the first failure is reported:
                // infrastructure, type, reason, then at least one checked complaint. The first
                // three also recolour their field, and that field's own listener resets the
                // colour.
                if (infraDetailId.equalsIgnoreCase("0")) {
                    txtwarning.setText("Please select infrastructure..!!");
                    spnInfrastructure.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
                } else if (complaintTypeMasterId.equalsIgnoreCase("0")) {
                    txtwarning.setText("Please select complaint type..!!");
                    spnOfComplaint.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
                } else if (details.isEmpty()) {
                    txtwarning.setText("Please enter reason..!!");
                    edtReason.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (selectedCompList.isEmpty()) {
                    txtwarning.setText("Please select complaint..!!");
                } else {
                    SharedPreferences prefs = getApplicationContext().getSharedPreferences("authDetails", 0);
                    InfraComplaintActivityNew.SubmitComplaintListAsyncCall submitComplaintlistAsyncCall = new InfraComplaintActivityNew.SubmitComplaintListAsyncCall();
                    String[] requestInfo = {prefs.getString("base_url", "") + "/api/saveMaintenanceComplaintDetailWithInfrastructure.htm", "POST", "true", "true"};
                    String[] params = {"authToken", "StudentId", "complain", "roomArray", "complainTypeMasterId", "infraDetailId", "visitorMobNo", "visitorFname", "visitorMname", "visitorLname"};
                    String authToken = prefs.getString("authToken", " ");
                    String studentId = prefs.getString("studentId", "");

                    // The selected complaints are comma-joined under roomArray, and the four
                    // visitor fields are sent empty.
                    String[] val = {authToken, studentId, details, TextUtils.join(",", selectedCompList), complaintTypeMasterId, infraDetailId, "", "", "", ""};
                    submitComplaintlistAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, params, val);
                }
            }
            break;

            case R.id.btnCancel: {
                // Returns to the dashboard; CLEAR_TOP closes the activities above it when the
                // dashboard is already in the task.
                Intent intent = new Intent(InfraComplaintActivityNew.this, StudentDashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            break;

            default:
                break;
        }
    }


    /**
     * Loads the complaints for one type and infrastructure into compListTemp and the ListView, and
     * installs the row click listener that toggles selection.
     */
    private class ComplaintTypeListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(InfraComplaintActivityNew.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs the HTTP call off the main thread; the raw reply string, which may not be JSON,
            // goes to onPostExecute.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();

                progress = null;
            }
            // The first parse only detects a reply that is not JSON; it toasts the parser's
            // message and returns before any view changes.
            try {
                try {
                    JSONObject jObj = new JSONObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObj = new JSONObject(result);
                // An isError reply leaves the previous list and its selections in place.
                if (!jObj.getBoolean("isError")) {
                    JSONArray complaintDetailsList = jObj.getJSONArray("complaintTypeList");

                    // A fresh list drops the checks made under the previous type or
                    // infrastructure.
                    compListTemp = new ArrayList<>();
                    if (complaintDetailsList.length() > 0) {
                        for (int i = 0; i < complaintDetailsList.length(); i++) {

                            JSONObject c = complaintDetailsList.getJSONObject(i);

                            // A row missing any of these five keys throws, and the outer catch
                            // abandons the rest of the update.
                            compListTemp.add(new ComplaintTypeList()
                                            .setComplaintType(c.get("complaintType").toString())
                                            .setComplaintListMasterId(c.get("complaintListMasterId").toString())
                                            .setComplaintTypeMasterId(c.get("complaintTypeMasterId").toString())
                                            .setComplaintRegister(c.getString("complaintRegister"))
                                            .setComplaintStatus(c.getString("complaintStatus"))
                            );
                        }

                        ComplaintTypeListAdapter complaintTypeListAdapter = new ComplaintTypeListAdapter(InfraComplaintActivityNew.this, compListTemp);
                        complaintList.setAdapter(complaintTypeListAdapter);

                        // Sized after the adapter is set, because the measurement reads its rows
                        // from the adapter.
                        setListViewHeightBasedOnChildren(complaintList);

                        complaintList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                                // The position matches compListTemp because the adapter was built
                                // from that same list.
                                ComplaintTypeList clickedCompList = compListTemp.get(position);

                                Log.e("list-compTypeMasterId", "" + hostelCompTypeMasterIdList.get(spnOfComplaint.getSelectedItemPosition()).toString());
                                Log.e("list-infraDetailId", "" + infrastruDetailIdList.get(spnInfrastructure.getSelectedItemPosition()).toString());
                                Log.e("list-compListMasterId", "" + clickedCompList.getComplaintListMasterId());

                                // Only complaints not yet registered can be toggled
                                if (clickedCompList.getComplaintRegister().equalsIgnoreCase("0")) {

                                    // A null checked flag is treated as unchecked, so the first
                                    // tap selects the row; blue means selected and grey means not
                                    // selected.
                                    if (clickedCompList.getChecked() != null) {

                                        if (clickedCompList.getChecked() == true) {
                                            view.setBackgroundColor(view.getResources().getColor(R.color.background_grey));
                                            clickedCompList.setChecked(false);
                                        } else {
                                            view.setBackgroundColor(view.getResources().getColor(R.color.blue));
                                            clickedCompList.setChecked(true);

                                            txtwarning.setText("");

                                        }
                                    } else {
                                        view.setBackgroundColor(view.getResources().getColor(R.color.blue));
                                        clickedCompList.setChecked(true);

                                        txtwarning.setText("");

                                    }

                                } else {

                                    // A registered complaint's row is disabled and forced
                                    // unchecked, so submit never includes it.
                                    view.setEnabled(false);
                                    clickedCompList.setChecked(false);

                                }

                            }
                        });

                        complaintList.setVisibility(View.VISIBLE);
                        txtNoComplaint.setVisibility(View.GONE);
                        txtCompListHeading.setVisibility(View.VISIBLE);

                    } else {

                        // An empty reply hides the list and heading and shows the no-complaint
                        // text; compListTemp is then empty, so submit cannot pass the selection
                        // check.
                        complaintList.setVisibility(View.GONE);
                        txtNoComplaint.setVisibility(View.VISIBLE);
                        txtCompListHeading.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Posts the complaint and, when the server returns its success message, opens the history
     * screen.
     */
    public class SubmitComplaintListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(InfraComplaintActivityNew.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();

                progress = null;
            }
            try {
                try {
                    JSONObject jObj = new JSONObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObj = new JSONObject(result);
                // Success is recognised only by the exact eMessage text, ignoring case. Any other
                // message is shown as a toast and the form stays open; an isError reply shows
                // nothing.
                if (!jObj.getBoolean("isError")) {
                    String successMsg = jObj.getString("eMessage");
                    if (successMsg.equalsIgnoreCase("Request sent successfully")) {
                        // Opens the history screen with status pending; CLEAR_TOP closes the
                        // activities above it if it is already in the task.
                        Intent intent = new Intent(InfraComplaintActivityNew.this, QRCodeHistoryActivityNew.class);
                        intent.putExtra("status", "pending");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);


                        Toast.makeText(getApplicationContext(), jObj.getString("eMessage"), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), jObj.getString("eMessage"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Fills the complaint type spinner and attaches its listener, which loads the complaints of
     * the chosen type.
     */
    private class TypeOfComplaintListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        protected void onPreExecute() {
            progress = new ProgressDialog(InfraComplaintActivityNew.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        protected String doInBackground(String[]... values) {
            return new HttpClient().generateRequest(values);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();

                progress = null;
            }

            try {
                try {
                    // As in the other tasks, a reply that is not JSON is toasted and nothing else
                    // happens.
                    JSONObject jObj = new JSONObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObj = new JSONObject(result);
                if (!jObj.getBoolean("isError")) {
                    JSONArray complaintTypesList = jObj.getJSONArray("complaintTypes");
                    // Index 0 is the Select placeholder paired with id 0, and server ids follow in
                    // reply order, so names and ids stay aligned with spinner positions.
                    listOfCompList = new ArrayList<>();
                    listOfCompList.add("Select");

                    hostelCompTypeMasterIdList = new ArrayList<>();
                    hostelCompTypeMasterIdList.add(0);

                    for (int i = 0; i < complaintTypesList.length(); i++) {
                        JSONObject c = complaintTypesList.getJSONObject(i);
                        listOfCompList.add(c.getString("complaintType"));
                        hostelCompTypeMasterIdList.add(c.getString("complaintTypeMasterId"));
                    }

                    adapterOfType = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, listOfCompList);
                    adapterOfType.setDropDownViewResource(R.layout.dropdown_item);
                    spnOfComplaint.setAdapter(adapterOfType);

                    spnOfComplaint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                            // Leaving the placeholder clears the warning and restores the normal
                            // spinner background.
                            if (!spnOfComplaint.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtwarning.setText("");
                                spnOfComplaint.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
                            }

                            Log.e("positionOfTypeComp==", "" + spnOfComplaint.getSelectedItemPosition());

                            String complaintTypeMasterId = hostelCompTypeMasterIdList.get(spnOfComplaint.getSelectedItemPosition()).toString();
                            Log.e("compTypeMasterId", complaintTypeMasterId);

                            // Falls back to "0" before the infrastructure list exists, so the
                            // request still carries an id.
                            String infraDetailId = "";
                            if (infrastruDetailIdList != null && infrastruDetailIdList.get(spnInfrastructure.getSelectedItemPosition()).toString() != null) {
                                infraDetailId = infrastruDetailIdList.get(spnInfrastructure.getSelectedItemPosition()).toString();
                            } else {
                                infraDetailId = String.valueOf(0);
                            }
                            Log.e("infrastructureDetailId=", infraDetailId);

                            // A real type loads its complaints; the placeholder instead hides the
                            // list and shows the no-complaint text.
                            if (complaintTypeMasterId != null && !complaintTypeMasterId.equalsIgnoreCase("0")) {

                                getComplaintTypeList(complaintTypeMasterId, infraDetailId);
                            } else if (spnOfComplaint.getSelectedItemPosition() == 0) {

                                complaintList.setVisibility(View.GONE);
                                txtNoComplaint.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the work-in-progress status of one complaint and toggles the row saved by
     * getComplaintRequestStatus1 only when no message comes back.
     */
    public class ComplaintRequestListStatusAsyncCall1 extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(InfraComplaintActivityNew.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();

                progress = null;
            }
            try {
                try {
                    JSONObject jObj = new JSONObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObj = new JSONObject(result);
                if (!jObj.getBoolean("isError")) {
                    // WIPReqStatusList is read as a string and parsed again as an array; after the
                    // loop, message holds only the last entry's msg.
                    JSONArray complaintStatusList = new JSONArray(jObj.getString("WIPReqStatusList"));
                    for (int i = 0; i < complaintStatusList.length(); i++) {
                        JSONObject c = (JSONObject) complaintStatusList.get(i);

                        message = c.getString("msg");

                    }

                    if (message.equalsIgnoreCase("")) {
                        listStatusFlag = 1;
                    } else {
                        listStatusFlag = 2;
                    }

                    // Selected rows turn light blue here and unselected rows grey; checked is
                    // updated together with the colour.
                    if (listStatusFlag == 1) {
                        ComplaintTypeList l = compListTemp.get(tempPosition);
                        if (l.getChecked() != null) {
                            if (l.getChecked() == true) {
                                tempView.setBackgroundColor(tempView.getResources().getColor(R.color.background_grey));
                                l.setChecked(false);
                            } else {
                                tempView.setBackgroundColor(tempView.getResources().getColor(R.color.light_blue));
                                l.setChecked(true);
                            }
                        } else {
                            tempView.setBackgroundColor(tempView.getResources().getColor(R.color.light_blue));
                            l.setChecked(true);
                        }
                    } else {
                        // A non-empty message is shown and the row is left unchanged.
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the infrastructures for the scanned string, fills the infrastructure spinner and its
     * id lists, then starts the complaint type request.
     */
    private class InfraListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        protected void onPreExecute() {
            progress = new ProgressDialog(InfraComplaintActivityNew.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        protected String doInBackground(String[]... values) {
            return new HttpClient().generateRequest(values);
        }

        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();

                progress = null;
            }

            try {
                try {
                    JSONObject jObj = new JSONObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObj = new JSONObject(result);
                if (!jObj.getBoolean("isError")) {
                    JSONArray infraTypes = jObj.getJSONArray("infraTypes");

                    Log.e("tempScan====", "" + tempScan);
                    // With a scanned infrastructure string there is no Select placeholder, so
                    // spinner position 0 maps to the first returned infrastructure and listTemp
                    // stays empty. Otherwise every list gets a placeholder 0 at index 0.
                    if (tempScan != null && !tempScan.equalsIgnoreCase("")) {
                        list = new ArrayList();
                        listTemp = new ArrayList<>();
                        buildingIdList = new ArrayList<>();
                        infrastruDetailIdList = new ArrayList<>();
                        policyIdList = new ArrayList<>();
                        occupantIdList = new ArrayList<>();
                        // Each returned entry appends to the name list and the four id lists
                        // together, keeping them aligned with spinner positions.
                        for (int i = 0; i < infraTypes.length(); i++) {
                            JSONObject c = infraTypes.getJSONObject(i);
                            list.add(c.getString("name"));
                            // Ids are stored as raw JSON values, and callers convert them with
                            // toString.
                            infrastruDetailIdList.add(c.get("infrastructureDetailId"));
                            policyIdList.add(c.get("hostelPolicyId"));
                            buildingIdList.add(c.get("buildingId"));
                            occupantIdList.add(c.get("occupantId"));
                        }
                        if (infraTypes.length() >= 0) {
                            spnInfrastructure.setSelection(1);
                            adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, list);
                            adapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnInfrastructure.setAdapter(adapter);
                        } else {
                            adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, list);
                            adapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnInfrastructure.setAdapter(adapter);
                        }
                    } else {
                        // Placeholder entry 0 in every list makes position 0 report id "0", which
                        // submit rejects with the select-infrastructure warning.
                        list = new ArrayList();
                        list.add("Select");

                        listTemp = new ArrayList();
                        listTemp.add(0);

                        buildingIdList = new ArrayList<>();
                        buildingIdList.add(0);

                        infrastruDetailIdList = new ArrayList<>();
                        infrastruDetailIdList.add(0);

                        policyIdList = new ArrayList<>();
                        policyIdList.add(0);

                        occupantIdList = new ArrayList<>();
                        occupantIdList.add(0);
                        for (int i = 0; i < infraTypes.length(); i++) {
                            JSONObject c = infraTypes.getJSONObject(i);
                            list.add(c.getString("name"));
                            infrastruDetailIdList.add(c.get("infrastructureDetailId"));
                            policyIdList.add(c.get("hostelPolicyId"));
                            buildingIdList.add(c.get("buildingId"));
                            occupantIdList.add(c.get("occupantId"));
                        }
                        adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, list);
                        adapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnInfrastructure.setAdapter(adapter);

                    }
                    spnInfrastructure.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // Leaving the placeholder clears the warning and restores the normal
                            // spinner background.
                            if (!spnInfrastructure.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtwarning.setText("");
                                spnInfrastructure.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
                            }

                            // Reload the complaints of the chosen type for the new infrastructure.
                            if (hostelCompTypeMasterIdList != null && spnOfComplaint.getSelectedItemPosition() >= 0) {
                                // Runs only once a real complaint type is chosen; the new
                                // infrastructure id comes from the callback position, which
                                // indexes infrastruDetailIdList directly.
                                String complaintTypeMasterId = hostelCompTypeMasterIdList.get(spnOfComplaint.getSelectedItemPosition()).toString();
                                if (!complaintTypeMasterId.equalsIgnoreCase("0")) {
                                    getComplaintTypeList(complaintTypeMasterId, infrastruDetailIdList.get(position).toString());
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

                // Runs whenever the reply parses as JSON, whether or not isError is set, unless an
                // exception is thrown earlier. This makes the type spinner load after the
                // infrastructure step; a reply that is not JSON returns earlier, and the type list
                // is never requested.
                getTypeOfComplaintList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The up arrow returns to the maintenance request screen with a slide animation and finishes
     * this activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(InfraComplaintActivityNew.this, MaintenanceRequestActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back follows the same route as the up arrow, starting the maintenance request screen and
        // finishing this activity.
        Intent intent = new Intent(InfraComplaintActivityNew.this, MaintenanceRequestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finish();
        super.onBackPressed();
    }
}
