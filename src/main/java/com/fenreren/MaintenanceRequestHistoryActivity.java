/*
 * Shows a student's maintenance complaints for one status, taken from the launching intent's
 * "status" extra. onCreate sets up the action bar, the account image and the title, then starts
 * two background requests. getPolicyIdList posts the auth token to the renewal-policy endpoint and
 * keeps the last policy id it reads. getRaisedRequestOfMaintenance posts the token, student id and
 * status to the complaint endpoint, and its task turns "empRequestList" into
 * MaintenanceRequestHistory rows plus their raw JSON strings for MaintenanceRequestHistoryAdapter.
 * Both tasks run on the thread pool, so they can finish in either order; onDestroy cancels both,
 * and back or home returns to StudentDashBoardActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.model.MaintenanceRequestHistory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MaintenanceRequestHistoryActivity extends Activity {

    ListView requestsList;
    TextView  txtNoRecordFound;
    StudentAccountDetails studentAccountDetails;
    SharedPreferences pref;
    /**
     * Status filter from the intent extra. onPostExecute reads this field again to pick its
     * branch, so it must be set before the complaint task finishes.
     */
    String status;
    /**
     * Raw JSON text of each complaint, index-aligned with maintenanceRequestHistoryList. Each
     * non-empty load replaces it with a new list rather than clearing it, so an adapter built
     * earlier keeps its own copy of the reference.
     */
    ArrayList<String> jsonObjList = new ArrayList<String>();
    List<MaintenanceRequestHistory> maintenanceRequestHistoryList;
    /**
     * Overwritten once per entry of PolicyIdList, so it ends holding the last entry's id. It stays
     * null when the list is empty, isError is true or the request fails.
     */
    String renewalDetailPolicyId;
    /**
     * Both task fields are kept only so onDestroy can cancel the tasks and dismiss their dialogs.
     */
    MaintenanceReqAsyncCall maintenanceReqAsyncCall;
    PolicyListAsyncCall policyListAsyncCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infra_complaint_history_new);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        studentAccountDetails = new StudentAccountDetails();

        // The authDetails preferences supply base_url, authToken and studentId to both request
        // builders below.
        pref = getSharedPreferences("authDetails", MODE_PRIVATE);

        ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // The same ImageView is handed to studentAccountDetails here and then gets the click
        // listener below, which opens the account dialog on tap.
        studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imageView);
        studentAccountDetails.getAccountDetails(pref);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The builder needs the activity as its context rather than the application
                // context, so that the dialog can be shown over this screen.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MaintenanceRequestHistoryActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater,dialogBuilder);
            }
        });

        requestsList = (ListView) findViewById(R.id.requestsList);
        txtNoRecordFound = (TextView) findViewById(R.id.txtNoRecordFound);

        // getExtras() is dereferenced directly, so the activity must be started with a "status"
        // extra. Matching is case-insensitive: "wip" and "WIP" both set "Work In Progress". A
        // value outside the four known ones keeps the default title.
        status = getIntent().getExtras().getString("status");
        if (status.equalsIgnoreCase("pending")) {
            getActionBar().setTitle("Pending Complaint");
        } else   if (status.equalsIgnoreCase("WIP")) {
            getActionBar().setTitle("Work In Progress");
        } else   if (status.equalsIgnoreCase("Rejected")) {
            getActionBar().setTitle("Rejected Complaint");
        } else   if (status.equalsIgnoreCase("Closed")) {
            getActionBar().setTitle("Closed Complaint");
        }

        // Both requests start here without waiting for each other. The complaint list does not
        // read renewalDetailPolicyId, so their order of completion does not affect what is shown.
        getPolicyIdList();
        getRaisedRequestOfMaintenance(status);
    }



    /**
     * Builds a POST to the complaint endpoint and runs it in the background. The first array holds
     * the url, the method and two "true" flags. urlParams and paramValues are parallel, so index 2
     * pairs "status" with the argument. A missing authToken falls back to a single space, and a
     * missing studentId falls back to an empty string.
     */
    public void getRaisedRequestOfMaintenance(String status)
    {
        // This local pref shadows the field but reads the same authDetails file.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String url = pref.getString("base_url","") + "/api/getMaintainanceComplaintDetail.htm";
        String urlMethod = "POST";
        String urlJSONObject =  "true";
        String urlParamRequired =  "true";
        String[] urlParams = {"authToken", "StudentId","status"};
        String[] paramValues = {pref.getString("authToken" , " "), pref.getString("studentId" , ""),status};

        MaintenanceReqAsyncCall eventasynccall = new MaintenanceReqAsyncCall();
        maintenanceReqAsyncCall = eventasynccall;
        // THREAD_POOL_EXECUTOR lets this task run alongside the policy task instead of queueing
        // behind it on AsyncTask's default serial executor. The three arrays reach doInBackground
        // as params[0..2] in this order.
        eventasynccall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url, urlMethod, urlJSONObject, urlParamRequired}, urlParams, paramValues);
    }


    /**
     * Fetches the complaints off the main thread and fills the list on the main thread. onDestroy
     * reads its progress field to dismiss the dialog.
     */
    private class MaintenanceReqAsyncCall extends AsyncTask<String[], String,String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {
            // The dialog is created on the main thread before the request starts. It is dismissed
            // either in onPostExecute or, if the activity is destroyed first, in onDestroy.
            progress = new ProgressDialog(MaintenanceRequestHistoryActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {

            // HttpClient is resolved from this package, not imported. Its generateRequest gets the
            // varargs arrays unchanged and returns the response body that onPostExecute parses.
            HttpClient httpClient = new HttpClient();
            String data = "";
            data = httpClient.generateRequest(params);


            return data;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                JSONObject jsonObject = null;
                try {
                    // A response that can't be parsed as a JSON object throws here, and its
                    // message is shown as a toast.
                    jsonObject = new JSONObject(response);
                    try {
                        // getBoolean throws when "isError" is absent. When it is true, nothing on
                        // screen changes, so any earlier list and the current no-record visibility
                        // stay as they were.
                        boolean isError = jsonObject.getBoolean("isError");
                        if (!isError) {
                            // The four branches below differ only in the status they test. Each
                            // branch with at least one entry hides the no-record text, rebuilds
                            // both lists and installs a new adapter. An empty array only shows the
                            // text, leaving any adapter already set in place. A status outside the
                            // four does nothing.
                            JSONArray complaintCount = jsonObject.getJSONArray("empRequestList");
                            if (status.equalsIgnoreCase("pending")) {
                                if (complaintCount.length() > 0) {
                                    txtNoRecordFound.setVisibility(View.GONE);
                                    maintenanceRequestHistoryList = new ArrayList<>();
                                    jsonObjList = new ArrayList<String>();
                                    // srNo is 1-based: entry j=0 gets "1" and j=4 gets "5". A
                                    // missing key becomes an empty string through the has() checks
                                    // instead of throwing.
                                    for (int j = 0; j < complaintCount.length(); j++) {
                                        // The cast throws if an array element is not a JSON
                                        // object. The inner catch turns that into a toast, and
                                        // rows built before that element are dropped because the
                                        // adapter is never set.
                                        JSONObject object_pro = (JSONObject) complaintCount.get(j);
                                        // The JSON text sits at the same index as its row, and the
                                        // adapter relies on that when it opens the details screen
                                        // for a position.
                                        jsonObjList.add(String.valueOf(object_pro));
                                        maintenanceRequestHistoryList.add(new MaintenanceRequestHistory()
                                                .setSrNo("" + (j + 1))
                                                .setComplainDate(object_pro.has("complainDate") ? object_pro.getString("complainDate") : "")
                                                .setAuthority(object_pro.has("authority") ? object_pro.getString("authority") : "")
                                                .setComplainType(object_pro.has("complainType") ? object_pro.getString("complainType") : "")
                                                .setAcceptanceStatus(object_pro.has("AcceptanceStatus") ? object_pro.getString("AcceptanceStatus") : "")
                                                .setAssignBy(object_pro.has("AssignBy") ? object_pro.getString("AssignBy") : "")
                                                .setCivilElectricalMaintenanceID(object_pro.has("civilElectricalMaintenanceID") ? object_pro.getString("civilElectricalMaintenanceID") : "")
                                                .setExpectedDate(object_pro.has("expectedDate") ? object_pro.getString("expectedDate") : "")
                                                .setComplaintno(object_pro.has("complaintno") ? object_pro.getString("complaintno") : "")
                                                .setComplaint(object_pro.has("complaint") ? object_pro.getString("complaint") : "")
                                        );
                                    }

                                    // The status is passed along so the adapter can forward it to
                                    // the details screen with the selected complaint.
                                    MaintenanceRequestHistoryAdapter adapter = new MaintenanceRequestHistoryAdapter(MaintenanceRequestHistoryActivity.this, maintenanceRequestHistoryList, jsonObjList, status);
                                    requestsList.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {
                                    txtNoRecordFound.setVisibility(View.VISIBLE);
                                }
                            } else if (status.equalsIgnoreCase("WIP")) {
                                if (complaintCount.length() > 0) {
                                    txtNoRecordFound.setVisibility(View.GONE);
                                    maintenanceRequestHistoryList = new ArrayList<>();
                                    jsonObjList = new ArrayList<String>();
                                    for (int j = 0; j < complaintCount.length(); j++) {
                                        JSONObject object_pro = (JSONObject) complaintCount.get(j);
                                        jsonObjList.add(String.valueOf(object_pro));
                                        maintenanceRequestHistoryList.add(new MaintenanceRequestHistory()
                                                .setSrNo("" + (j + 1))
                                                .setComplainDate(object_pro.has("complainDate") ? object_pro.getString("complainDate") : "")
                                                .setAuthority(object_pro.has("authority") ? object_pro.getString("authority") : "")
                                                .setComplainType(object_pro.has("complainType") ? object_pro.getString("complainType") : "")
                                                .setAcceptanceStatus(object_pro.has("AcceptanceStatus") ? object_pro.getString("AcceptanceStatus") : "")
                                                .setAssignBy(object_pro.has("AssignBy") ? object_pro.getString("AssignBy") : "")
                                                .setCivilElectricalMaintenanceID(object_pro.has("civilElectricalMaintenanceID") ? object_pro.getString("civilElectricalMaintenanceID") : "")
                                                .setExpectedDate(object_pro.has("expectedDate") ? object_pro.getString("expectedDate") : "")
                                                .setComplaintno(object_pro.has("complaintno") ? object_pro.getString("complaintno") : "")
                                                .setComplaint(object_pro.has("complaint") ? object_pro.getString("complaint") : "")
                                        );
                                    }

                                    MaintenanceRequestHistoryAdapter adapter = new MaintenanceRequestHistoryAdapter(MaintenanceRequestHistoryActivity.this, maintenanceRequestHistoryList, jsonObjList, status);
                                    requestsList.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {
                                    txtNoRecordFound.setVisibility(View.VISIBLE);
                                }
                            } else if (status.equalsIgnoreCase("Rejected")) {
                                if (complaintCount.length() > 0) {
                                    txtNoRecordFound.setVisibility(View.GONE);
                                    maintenanceRequestHistoryList = new ArrayList<>();
                                    jsonObjList = new ArrayList<String>();
                                    for (int j = 0; j < complaintCount.length(); j++) {
                                        JSONObject object_pro = (JSONObject) complaintCount.get(j);
                                        jsonObjList.add(String.valueOf(object_pro));
                                        maintenanceRequestHistoryList.add(new MaintenanceRequestHistory()
                                                .setSrNo("" + (j + 1))
                                                .setComplainDate(object_pro.has("complainDate") ? object_pro.getString("complainDate") : "")
                                                .setAuthority(object_pro.has("authority") ? object_pro.getString("authority") : "")
                                                .setComplainType(object_pro.has("complainType") ? object_pro.getString("complainType") : "")
                                                .setAcceptanceStatus(object_pro.has("AcceptanceStatus") ? object_pro.getString("AcceptanceStatus") : "")
                                                .setAssignBy(object_pro.has("AssignBy") ? object_pro.getString("AssignBy") : "")
                                                .setCivilElectricalMaintenanceID(object_pro.has("civilElectricalMaintenanceID") ? object_pro.getString("civilElectricalMaintenanceID") : "")
                                                .setExpectedDate(object_pro.has("expectedDate") ? object_pro.getString("expectedDate") : "")
                                                .setComplaintno(object_pro.has("complaintno") ? object_pro.getString("complaintno") : "")
                                                .setComplaint(object_pro.has("complaint") ? object_pro.getString("complaint") : "")
                                        );
                                    }

                                    MaintenanceRequestHistoryAdapter adapter = new MaintenanceRequestHistoryAdapter(MaintenanceRequestHistoryActivity.this, maintenanceRequestHistoryList, jsonObjList, status);
                                    requestsList.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {
                                    txtNoRecordFound.setVisibility(View.VISIBLE);
                                }
                            } else if (status.equalsIgnoreCase("Closed")) {
                                if (complaintCount.length() > 0) {
                                    txtNoRecordFound.setVisibility(View.GONE);
                                    maintenanceRequestHistoryList = new ArrayList<>();
                                    jsonObjList = new ArrayList<String>();
                                    for (int j = 0; j < complaintCount.length(); j++) {
                                        JSONObject object_pro = (JSONObject) complaintCount.get(j);
                                        jsonObjList.add(String.valueOf(object_pro));
                                        maintenanceRequestHistoryList.add(new MaintenanceRequestHistory()
                                                .setSrNo("" + (j + 1))
                                                .setComplainDate(object_pro.has("complainDate") ? object_pro.getString("complainDate") : "")
                                                .setAuthority(object_pro.has("authority") ? object_pro.getString("authority") : "")
                                                .setComplainType(object_pro.has("complainType") ? object_pro.getString("complainType") : "")
                                                .setAcceptanceStatus(object_pro.has("AcceptanceStatus") ? object_pro.getString("AcceptanceStatus") : "")
                                                .setAssignBy(object_pro.has("AssignBy") ? object_pro.getString("AssignBy") : "")
                                                .setCivilElectricalMaintenanceID(object_pro.has("civilElectricalMaintenanceID") ? object_pro.getString("civilElectricalMaintenanceID") : "")
                                                .setExpectedDate(object_pro.has("expectedDate") ? object_pro.getString("expectedDate") : "")
                                                .setComplaintno(object_pro.has("complaintno") ? object_pro.getString("complaintno") : "")
                                                .setComplaint(object_pro.has("complaint") ? object_pro.getString("complaint") : "")
                                        );
                                    }

                                    MaintenanceRequestHistoryAdapter adapter = new MaintenanceRequestHistoryAdapter(MaintenanceRequestHistoryActivity.this, maintenanceRequestHistoryList, jsonObjList, status);
                                    requestsList.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {
                                    txtNoRecordFound.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // The innermost catch handles a missing isError or empRequestList, a bad
                        // array element and key errors, and shows each error's message as a toast.
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts only the auth token to the renewal-policy endpoint, using the same request layout as
     * getRaisedRequestOfMaintenance.
     */
    public void getPolicyIdList()
    {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String url = pref.getString("base_url","") + "/api/getRenewalDetailPolicy.htm";
        String urlMethod = "POST";
        String urlJSONObject =  "true";
        String urlParamRequired =  "true";
        String[] urlParams = {"authToken"};
        String[] paramValues = {pref.getString("authToken" , " ")};

        PolicyListAsyncCall eventasynccall = new PolicyListAsyncCall();
        policyListAsyncCall = eventasynccall;
        // This runs on the thread pool as well, so it can complete before or after the complaint
        // task.
        eventasynccall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{url, urlMethod, urlJSONObject, urlParamRequired}, urlParams, paramValues);
    }

    /**
     * Reads the policy id list in the background. Its result only updates renewalDetailPolicyId
     * and the log, never the list view.
     */
    private class PolicyListAsyncCall extends AsyncTask<String[], String,String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(MaintenanceRequestHistoryActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String data = "";
            data = httpClient.generateRequest(params);
            return data;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    try {
                        boolean isError = jsonObject.getBoolean("isError");
                        if (!isError) {

                            // getJSONArray throws when "PolicyIdList" is missing. The inner catch
                            // only prints that error, so the user sees nothing.
                            JSONArray renewalDetail = jsonObject.getJSONArray("PolicyIdList");
                            for (int i =0;i<renewalDetail.length();i++) {
                                JSONObject pol = renewalDetail.getJSONObject(i);
                                // pol.get throws if an entry lacks the key. The loop then stops at
                                // that entry, and the id from the entry before it is kept.
                                renewalDetailPolicyId = pol.get("renewalDetailPolicyId").toString();
                                Log.e("renewalDetailPolicyId: ", renewalDetailPolicyId);
                            }
                        }
                    } catch (Exception e) {
                        // Errors after parsing only print a stack trace and then fall through to
                        // super.onPostExecute.
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only a failure to parse the response as JSON shows the connection toast. The
                    // return skips super.onPostExecute.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }

            }catch (Exception e)
            {
                e.printStackTrace();
            }
            super.onPostExecute(response);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The action-bar home button is enabled in onCreate, and pressing it comes here.
            case android.R.id.home:
                Intent intent;
                intent = new Intent(this, StudentDashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The dashboard is started first, then the transition is set, and finish removes
                // this screen so it isn't left behind the dashboard.
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();


                // Returning true marks the home press as handled, so the default handling does not
                // run.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the dashboard the same way the home button does. super.onBackPressed then
        // finishes this activity.
        Intent intent = new Intent(this, StudentDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // cancel(false) lets a running doInBackground complete but makes AsyncTask call
        // onCancelled instead of onPostExecute. The list is therefore not touched after
        // destruction, and the dialog has to be dismissed here because onPostExecute won't run.
        if (maintenanceReqAsyncCall != null) {
            maintenanceReqAsyncCall.cancel(false);
            if (maintenanceReqAsyncCall.progress != null) {
                maintenanceReqAsyncCall.progress.dismiss();
                maintenanceReqAsyncCall.progress = null;
            }
        }
        // The policy task gets the same treatment. Nulling progress after dismiss keeps a later
        // call from dismissing the dialog a second time.
        if (policyListAsyncCall != null) {
            policyListAsyncCall.cancel(false);
            if (policyListAsyncCall.progress != null) {
                policyListAsyncCall.progress.dismiss();
                policyListAsyncCall.progress = null;
            }
        }
        super.onDestroy();
    }

}
