/*
 * Fetches the signed-in student's infrastructure complaint history from the server and shows it as
 * a list, or a "no record" message when the history is empty. onCreate sets up the action bar and
 * the profile image, binds the views and creates the shared result list, then calls getInfraList.
 * getInfraList reads the base URL and auth token from the "authDetails" preferences and starts
 * QRCodeHistoryListAsyncCall. That task shows a spinner, sends the request off the UI thread, and
 * parses the JSON into QrComplaintList items back on the UI thread. Both Up and Back lead to
 * MaintenanceRequestActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.QrComplaintListAdapter;
import com.fenreren.model.QrComplaintList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QRCodeHistoryActivity extends Activity{
    TableLayout tblHistory;
    TextView txtNoRecordFound;
    ListView listOfQrComplaint;
    /**
     * Created once in onCreate and only appended to in onPostExecute, so a second load on the same
     * instance would add to the earlier entries.
     */
    List<QrComplaintList> qrComplaintLists;
    /**
     * Kept as a field because the profile image click listener reads it long after onCreate
     * returns.
     */
    SharedPreferences pref;
    StudentAccountDetails studentAccountDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infra_complaint_history);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(false);
        getActionBar().setTitle("Infra-Complaint History");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        studentAccountDetails = new StudentAccountDetails();
        pref = getSharedPreferences("authDetails", 0);

        // Built with the action bar's themed context so it takes the action bar's styling;
        // viewImage decides how the image is filled and placed.
        ImageView image = new ImageView(getActionBar().getThemedContext());
        image.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),image);
        studentAccountDetails.getAccountDetails(pref);
        // Tapping the profile image opens a dialog whose content StudentAccountDetails builds from
        // the saved preferences.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QRCodeHistoryActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref,inflater,builder);
            }
        });

        txtNoRecordFound = (TextView)findViewById(R.id.txtNoRecordFound);
        listOfQrComplaint = (ListView)findViewById(R.id.listOfQrComplaint);
        // Must exist before getInfraList runs, because onPostExecute appends to it.
        qrComplaintLists = new ArrayList<>();

        // Runs last so the views that onPostExecute changes are already bound.
        getInfraList();

    }

    public void getInfraList(){
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0);
        QRCodeHistoryListAsyncCall obj=new QRCodeHistoryListAsyncCall();
        // request settings, then field names and their values
        String[][] url = {{pref.getString("base_url", "") + "/api/getStudentInfrastructureComplaintHistory.htm", "POST", "true", "true"}, {"authToken"}, {pref.getString("authToken", " ")}};
        // THREAD_POOL_EXECUTOR lets this request run in parallel with other AsyncTasks instead of
        // waiting on the default serial executor.
        obj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * Takes the three-row request array built by getInfraList and returns the raw response text,
     * which onPostExecute parses.
     */
    private class QRCodeHistoryListAsyncCall extends AsyncTask<String[], String,String> {
        ProgressDialog progress;
        protected void onPreExecute() {
            progress=new ProgressDialog(QRCodeHistoryActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            String message;
            HttpClient acClient = new HttpClient();
            message = acClient.generateRequest(params);
            return message;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            // The spinner is removed before any parsing, so it goes away whether the response is
            // valid, an error or unreadable.
            progress.hide();
            if(progress!=null){
                progress.dismiss();
                progress = null;
            }
            JSONArray jsonArray;
            // This first parse only checks the response; a null or non-JSON response shows the
            // connection toast and stops here.
            try {
                new JSONObject(response);
            }catch(Exception e1){
                try {
                    e1.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                }catch(Exception e){
                    e.printStackTrace();
                }

                return;
            }
            try {
                JSONObject json = new JSONObject(response);
                boolean isError=json.getBoolean("isError");
                // When isError is true nothing is changed, so both views keep the visibility set
                // in the layout.
                if(!isError){
                    jsonArray = json.getJSONArray("complaintHistory");
                    // For example, three history entries give three list rows with the list shown
                    // and the message hidden, while an empty array shows only the message.
                    if(jsonArray.length()>0){
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject itemObject = (JSONObject) jsonArray.get(i);
                            // getString throws if any of the five keys is missing; the outer catch
                            // then ends the loop, leaving the entries added before it in the list.
                            qrComplaintLists.add(new QrComplaintList()
                                    .setComplaintRequestDate(itemObject.getString("complaintRequestDate"))
                                    .setComplaintNumber(itemObject.getString("complaintNumber"))
                                    .setName(itemObject.getString("name"))
                                    .setRemarkBy(itemObject.getString("remarkBy"))
                                    .setStatus(itemObject.getString("status")));

                            // The adapter wraps the shared list, so each new adapter shows every
                            // entry added so far.
                            QrComplaintListAdapter adapter=new QrComplaintListAdapter(QRCodeHistoryActivity.this,qrComplaintLists);
                            listOfQrComplaint.setAdapter(adapter);

                        }
                        listOfQrComplaint.setVisibility(View.VISIBLE);
                        txtNoRecordFound.setVisibility(View.GONE);

                    }else{
                        txtNoRecordFound.setVisibility(View.VISIBLE);
                        listOfQrComplaint.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up returns to MaintenanceRequestActivity and finishes this screen.
                Intent intent = new Intent(QRCodeHistoryActivity.this, MaintenanceRequestActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                return (true);

            default:
                return (super.onOptionsItemSelected(item));
        }
    }
    @Override
    public void onBackPressed() {
        // Back opens MaintenanceRequestActivity the same way Up does; super.onBackPressed then
        // finishes this activity.
        Intent intent = new Intent(QRCodeHistoryActivity.this, MaintenanceRequestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }

}
