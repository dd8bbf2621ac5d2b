/*
 * Lists placement openings for a student. onCreate sets up an action-bar profile image that opens
 * an account-details dialog, reads jobTypeId from the intent and starts ProjectAsyncCall, a POST
 * to the placement API carrying the stored auth token and that id. When the reply arrives,
 * onPostExecute parses a JSON array into StudentPlacement objects and stores each raw object's
 * text in companyDetails at the same index. It then binds the list to StudentPlacementAdapter, and
 * a tap sends the matching raw JSON, the placement id and jobTypeId to the details screen. An
 * empty array shows the no-record layout instead of the list.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.StudentPlacementAdapter;
import com.fenreren.model.StudentPlacement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentPlacementActivity extends Activity {
    /**
     * Rebuilt on each reply; entry i corresponds to companyDetails entry i, and a list position
     * indexes both.
     */
    List<StudentPlacement> studentPlacementList;
    ListView list;
    List<String> companyName = new ArrayList<String>();
    List<String> campusPoolName = new ArrayList<String>();
    List<String> recruitmentStartDate = new ArrayList<String>();
    List<JSONObject> companyDescription = new ArrayList<JSONObject>();
    /**
     * Raw JSON text of each placement, in the same order as studentPlacementList.
     */
    List<String> companyDetails = new ArrayList<String>();
    /**
     * Reused one-element list passed as the "JsonData" extra; it is cleared before each tap fills
     * it.
     */
    ArrayList<String> jsonObjList1 = new ArrayList<String>();
    StudentAccountDetails studentAccountDetails;
    SharedPreferences pref;
    ImageView imageView;
    String jobTypeId;
    RelativeLayout txtNoRecordStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_activity_placement);

        // Find ListView to populate
        list = (ListView) findViewById(R.id.list);
        txtNoRecordStyle = (RelativeLayout) findViewById(R.id.noPlacement);
        // Hidden until a reply turns out to be an empty array.
        txtNoRecordStyle.setVisibility(View.GONE);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Placements");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        studentAccountDetails = new StudentAccountDetails();
        pref = getSharedPreferences("authDetails", 0);
        // The image is created with the action bar's themed context and handed to
        // StudentAccountDetails together with the preferences and the action bar.
        ImageView view = new ImageView(getActionBar().getThemedContext());
        view.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), view);
        studentAccountDetails.getAccountDetails(pref);
        view.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(StudentPlacementActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater, alertDialogBuilder);
            }
        });

        Intent intent = getIntent();
        // Used twice: as the jobTypeId POST parameter and as an extra forwarded to the details
        // screen.
        jobTypeId = intent.getStringExtra("jobTypeId");
        Log.e("jobTypeId12=>",jobTypeId+"");


        // Any exception while building the request is only logged, which leaves the screen with no
        // list.
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
            //getting data from server
            ProjectAsyncCall call = new ProjectAsyncCall();
            String url = sharedPreferences.getString("base_url", "") + "/api/getPlacementDetailsForStudentApp.htm";
            String method = "POST";
            String isUrlEncoedParameter = "true";
            String isHeaderRequired = "true";
            // Four request settings: URL, method and two "true" flags. The key and value arrays
            // below pair by index, so authToken maps to the stored token and jobTypeId to the
            // intent value.
            String[] httpParameters = new String[]{url, method, isUrlEncoedParameter, isHeaderRequired};
            String[] httpParamKeys = new String[]{"authToken","jobTypeId"};
            String[] httpParamValues = new String[]{sharedPreferences.getString("authToken", ""),jobTypeId};
            // The three arrays arrive in doInBackground as arg0. THREAD_POOL_EXECUTOR runs this
            // task alongside other AsyncTasks instead of queuing it on the default serial
            // executor.
            call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{httpParameters, httpParamKeys, httpParamValues});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.placement, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation returns to the dashboard and closes this screen.
                Intent intent = new Intent(this, StudentDashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    public class ProjectAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        protected void onPreExecute() {
            // onPreExecute already runs on the main thread here because the task is started from
            // onCreate, so runOnUiThread runs this at once and progress exists before
            // onPostExecute uses it.
            runOnUiThread(new Runnable() {
                public void run() {
                    progress = new ProgressDialog(StudentPlacementActivity.this);
                    progress.setMessage("Please wait...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.show();
                }
            });
        }

        protected String doInBackground(String[]... arg0) {
            HttpClient client = new HttpClient();
            String result = client.generateRequest(arg0);
            return result;
        }

        protected void onProgressUpdate(String... a) {
            super.onProgressUpdate(a);
        }

        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // parse json array
                JSONArray jsonArray = new JSONArray(result);
                JSONObject jsonObject;
                if (jsonArray.length() > 0) {
                    txtNoRecordStyle.setVisibility(View.GONE);
                    studentPlacementList = new ArrayList<StudentPlacement>();

                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        // jobMasterId and cpcId are read with getInt and are required; if either
                        // is missing, an exception stops the whole loop and no adapter is set.
                        // Missing optional fields default to "" for the earlier fields and "-" for
                        // the later ones, so an object without "vacancies" shows "-".
                        studentPlacementList.add(new StudentPlacement().setJobMasterId(jsonObject.getInt("jobMasterId")).setCpcId(jsonObject.getInt("cpcId"))
                                .setCampusPoolName(jsonObject.has("campusPoolName") ? jsonObject.getString("campusPoolName") : "")
                                .setCampusPoolId(jsonObject.has("campusPoolId") ? jsonObject.getString("campusPoolId") : "")
                                .setPost(jsonObject.has("post") ? jsonObject.getString("post") : "")
                                .setCompanyName(jsonObject.has("companyName") ? jsonObject.getString("companyName") : "")
                                .setCompanyType(jsonObject.has("companyType") ? jsonObject.getString("companyType") : "")
                                .setRecruitmentStartDate(jsonObject.has("recruitmentStartDate") ? jsonObject.getString("recruitmentStartDate") : "")
                                .setPlacementId(jsonObject.has("placementId") ? jsonObject.getString("placementId") : "")
                                .setOfferedSalary(jsonObject.has("offeredSalary") ? jsonObject.getString("offeredSalary") : "")
                                .setBond(jsonObject.has("bond") ? jsonObject.getString("bond") : "")
                                .setDocumentNeeded(jsonObject.has("documentNeeded") ? jsonObject.getString("documentNeeded") : "")
                                .setExperience(jsonObject.has("experience") ? jsonObject.getString("experience") : "")
                                .setJobProfile(jsonObject.has("jobProfile") ? jsonObject.getString("jobProfile") : "")
                                .setPassingYear(jsonObject.has("passingYear") ? jsonObject.getString("passingYear") : "")
                                .setDateFlags(jsonObject.has("dateFlags") ? jsonObject.getString("dateFlags") : "")
                                .setRecruitmentEndDate(jsonObject.has("recruitmentEndDate") ? jsonObject.getString("recruitmentEndDate") : "")
                                .setRegistrationStartDate(jsonObject.has("registrationStartDate") ? jsonObject.getString("registrationStartDate") : "")
                                .setRegistrationEndDate(jsonObject.has("registrationEndDate") ? jsonObject.getString("registrationEndDate") : "")
                                .setRegistrationDate(jsonObject.has("registrationDate") ? jsonObject.getString("registrationDate") : "")
                                .setJoiningDate(jsonObject.has("joiningDate") ? jsonObject.getString("joiningDate") : "")
                                .setVenue(jsonObject.has("venue") ? jsonObject.getString("venue") : "")
                                .setReportingPerson(jsonObject.has("reportingPerson") ? jsonObject.getString("reportingPerson") : "")
                                .setCompanyWebsite(jsonObject.has("companyWebsite") ? jsonObject.getString("companyWebsite") : "")
                                .setBondAmount(jsonObject.has("bondAmount") ? jsonObject.getString("bondAmount") : "-")
                                .setBondStart(jsonObject.has("bondStart") ? jsonObject.getString("bondStart") : "-")
                                .setVacancies(jsonObject.has("vacancies") ? jsonObject.getString("vacancies") : "-")
                                .setExpiryDate(jsonObject.has("expiryDate") ? jsonObject.getString("expiryDate") : "-")
                                .setWorkLocation(jsonObject.has("workLocation") ? jsonObject.getString("workLocation") : "-")
                                .setGender(jsonObject.has("gender") ? jsonObject.getString("gender") : "-")
                                .setRecruitmentStartDateFormatted(jsonObject.has("recruitmentStartDateFormatted") ? jsonObject.getString("recruitmentStartDateFormatted") : "-")
                        );
                        // String.valueOf gives the object's JSON text, added at the same index as
                        // the StudentPlacement just built.
                        companyDetails.add(String.valueOf(jsonObject));


                    }


                    StudentPlacementAdapter adapter = new StudentPlacementAdapter(StudentPlacementActivity.this, studentPlacementList);
                    // Locate the ListView
                    list = (ListView) findViewById(R.id.list);
                    list.setAdapter(adapter);

                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Position indexes both studentPlacementList and companyDetails, so
                            // the row and its raw JSON match.
                            final StudentPlacement place = studentPlacementList.get(position);
                            Intent next = new Intent(StudentPlacementActivity.this, StudentPlacementDetailsActvity.class);
                            // Clearing first makes the extra hold only the tapped placement's
                            // JSON.
                            jsonObjList1.clear();
                            jsonObjList1.add(companyDetails.get(position));
                            next.putStringArrayListExtra("JsonData", jsonObjList1);
                            // An empty placement id is sent when the reply had no "placementId".
                            next.putExtra("placementId", place.getPlacementId());
                            next.putExtra("jobTypeId", jobTypeId);
                            startActivity(next);
                        }
                    });
                } else {
                    // An empty array hides the list and shows the no-record layout.
                    list.setVisibility(View.GONE);
                    txtNoRecordStyle.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Parsing and view errors are only logged; no message is shown to the user.
                e.printStackTrace();
            }
        }
    }
}
