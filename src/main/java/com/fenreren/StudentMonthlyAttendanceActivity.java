/*
 * Lists a student's attendance per month and opens a details screen for the tapped month. onCreate
 * styles the action bar, adds the account image, binds the list and its empty text, and calls
 * getMonthlyAttendanceDetails. That method starts MonthlyAttendanceListAsyncCall with the stored
 * base URL, auth token and student id. onPostExecute rebuilds monthlyAttendanceList from the
 * response and binds MonthlyAttendanceListAdapter; onItemClick reads the same list by position and
 * passes that month and year to MonthlyAttendanceDetailsActivity. Back and Up return to
 * StudentDashBoardActivity.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.MonthlyAttendanceListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentMonthlyAttendanceActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

    StudentAccountDetails studentAccountDetails;
    SharedPreferences pref;
    ListView list;
    List<MonthlyAttendance> monthlyAttendanceList;
    /**
     * Overwritten for each record in the parse loop, so after a load they hold the last record's
     * values; onItemClick uses its own locals, not these fields.
     */
    String monthName, present, absent, year;
    TextView txtNoDataFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_stu_monthly_attendance);
        super.onCreate(savedInstanceState);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Monthly Attendance");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        studentAccountDetails = new StudentAccountDetails();
        pref = getSharedPreferences("authDetails", MODE_PRIVATE);

        ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);

        studentAccountDetails.getAccountDetails(pref);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(StudentMonthlyAttendanceActivity.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, layoutInflater, alertDialogBuilder);
            }
        });

        monthlyAttendanceList = new ArrayList<MonthlyAttendance>();
        list = (ListView) findViewById(R.id.list);
        // The activity is the item listener from the start; no click can reach it until the
        // adapter is set, because the list has no rows before that.
        list.setOnItemClickListener(this);

        txtNoDataFound = (TextView)findViewById(R.id.txtNoDataFound);
        // The empty text stays hidden until a response arrives with an empty array.
        txtNoDataFound.setVisibility(View.GONE);

        getMonthlyAttendanceDetails();
    }


    /**
     * This function is used to get monthly attendance details of the selected student
     */
    public void getMonthlyAttendanceDetails() {
        SharedPreferences prefs = null;
        prefs = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        MonthlyAttendanceListAsyncCall asyncCall = new MonthlyAttendanceListAsyncCall();
        // keys and values are parallel arrays, so StudentId pairs with the stored student id. A
        // missing base_url falls back to an empty string, and a missing token or id to a single
        // space.
        String[] requestInfo = {prefs.getString("base_url", "") + "/api/getStudentbatchdayAttendance.htm", "POST", "true", "true"};
        String[] keys = {"authToken", "StudentId"};
        String[] values = {prefs.getString("authToken", " "), prefs.getString("studentId", " ")};
        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, keys, values);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes monthlyAttendanceList, which matches the adapter rows because the
        // adapter is built from that same list. Month and year go as string extras under "month"
        // and "year", and this screen is finished, so it is not left on the back stack.
        MonthlyAttendance selectedMonthlyAttendanceInfo = monthlyAttendanceList.get(position);
        Intent i = new Intent(StudentMonthlyAttendanceActivity.this, MonthlyAttendanceDetailsActivity.class);
        String monthName = selectedMonthlyAttendanceInfo.getMonth();
        String year = selectedMonthlyAttendanceInfo.getYear();
        i.putExtra("month", monthName);
        i.putExtra("year", year);
        startActivity(i);
        finish();
    }

    /**
     * Background fetch for the monthly summary; progress lives from onPreExecute until the start
     * of onPostExecute.
     */
    private class MonthlyAttendanceListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(StudentMonthlyAttendanceActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            String json = null;

            HttpClient httpClient = new HttpClient();
            json = httpClient.generateRequest(params);
            return json;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String jsonData) {
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            // A response that is not a JSON object gets a generic connection message and leaves
            // the screen as it was.
            try {
                JSONObject json = new JSONObject(jsonData);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jsonResponse = new JSONObject(jsonData);
                // When isError is true nothing changes on screen; a missing key throws into the
                // outer catch, which only logs.
                if (!jsonResponse.getBoolean("isError")) {

                    monthlyAttendanceList = new ArrayList<MonthlyAttendance>();
                    JSONObject jsonSubject;
                    JSONArray subjectJsonArr = jsonResponse.getJSONArray("monthlyAttendanceHistory");

                    if (subjectJsonArr.length() > 0) {
                        txtNoDataFound.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);

                        for (int i = 0; i < subjectJsonArr.length(); i++) {
                            jsonSubject = (JSONObject) subjectJsonArr.get(i);
                            monthName = jsonSubject.getString("month");
                            present = jsonSubject.getString("present");
                            absent = jsonSubject.getString("absent");
                            year = jsonSubject.getString("year");

                            // Every entry needs month, present, absent, year and monthUniverseId.
                            // A missing one throws, so the rest of the array is skipped and the
                            // adapter is never set for this response.
                            monthlyAttendanceList.add(new MonthlyAttendance()
                                    .setMonth(jsonSubject.get("month").toString())
                                    .setPresent(jsonSubject.getString("present"))
                                    .setAbsent(jsonSubject.getString("absent"))
                                    .setYear(jsonSubject.getString("year"))
                                    .setMonthUniverseId(jsonSubject.getString("monthUniverseId")));
                        }

                        MonthlyAttendanceListAdapter monthlyAttendanceListAdapter = new MonthlyAttendanceListAdapter(StudentMonthlyAttendanceActivity.this, monthlyAttendanceList);
                        list.setAdapter(monthlyAttendanceListAdapter);

                    }else {
                            // For an empty array the no-data text is shown, while the list stays
                            // visible.
                            txtNoDataFound.setVisibility(View.VISIBLE);
                            list.setVisibility(View.VISIBLE);
                        }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // setFlags replaces the CLEAR_TOP flag added just before, so the dashboard intent carries
        // only FLAG_ACTIVITY_REORDER_TO_FRONT. This screen then finishes with a slide transition.
        if (item.getItemId() == android.R.id.home) {
            Intent i = new Intent(this, StudentDashBoardActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back starts the dashboard the same way, then super.onBackPressed finishes this screen.
        Intent i = new Intent(this, StudentDashBoardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

    }
}
