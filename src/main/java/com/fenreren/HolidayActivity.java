/*
 * Shows the student's events grouped by date in a list. onCreate builds a POST request to
 * loadStudentEvents.htm from the saved base URL and auth token and runs HolidayActivityAsyncCall
 * on the thread pool. onPostExecute reads a comma-separated "dates" string and then one JSON array
 * of events per date. It fills holidayDate (dates in server order) and holidayMap (date to events)
 * and hands both to HolidayListAdaper. The progress bar is shown in onPreExecute and hidden on
 * both the success and failure paths.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class HolidayActivity extends Activity {

    ListView holidayList;
    HolidayListAdaper holidayListAdapter;
    ProgressBar progressBar;

    /**
     * Maps each date string from the response to that date's events. Entries are replaced by put
     * and are not cleared between loads.
     */
    HashMap<String, ArrayList<Holidays>> holidayMap = new HashMap<String, ArrayList<Holidays>>();
    /**
     * Scratch list for the date being parsed. onPostExecute swaps in a new instance for each date.
     */
    ArrayList<Holidays> holidayLists = new ArrayList<Holidays>();
    /**
     * Dates in response order. This list is the adapter's backing data, so its order is the row
     * order.
     */
    ArrayList<String> holidayDate = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Holidays");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        try {
            SharedPreferences accessToken = getSharedPreferences("authDetails", MODE_PRIVATE);
            HolidayActivityAsyncCall s = new HolidayActivityAsyncCall();
            // The three arrays go together to HttpClient.generateRequest as urlhints, keys and
            // values. keys and values are built in the same order.
            String[] urlhints = { accessToken.getString("base_url", "") + "/api/loadStudentEvents.htm", "POST", "true", "true" };
            String[] keys = { "authToken" };
            String[] values = { accessToken.getString("authToken", "") };
            s.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlhints, keys, values);

            // Assigning this after the task starts still works, because onPostExecute runs on the
            // UI thread only after onCreate has returned.
            holidayList = (ListView) findViewById(R.id.txtHolidayList);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    // Back button functionality
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

        case android.R.id.home: {

            Intent in = new Intent(this, StudentDashBoardActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // setFlags replaces the flags added on the line above, so the intent carries only
            // FLAG_ACTIVITY_REORDER_TO_FRONT.
            in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(in);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            finish();
        }
        }
        return super.onOptionsItemSelected(item);
    }

    // AsyncCall.............
    public class HolidayActivityAsyncCall extends AsyncTask<String[], String, String> {
        protected void onPreExecute() {

            // Clearing here, on the UI thread, stops dates from an earlier load repeating in the
            // adapter's list.
            holidayLists.clear();
            holidayDate.clear();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String[]... values) {
            HttpClient hClient = new HttpClient();
            return hClient.generateRequest(values);

        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {
            try {

                JSONObject response = new JSONObject(result);
                JSONArray attendence;
                // For example, "08-15-2024,10-02-2024" gives two keys. The response must also hold
                // an array under each of those keys, or the lookup throws and the catch below
                // shows the toast.
                String[] dateArray = response.getString("dates").split(",");
                Log.v("List size", "" + dateArray.length);

                for (int j = 0; j < dateArray.length; j++) {
                    // A fresh list for each date, so each map value keeps only its own events
                    // instead of sharing one list.
                    holidayLists = new ArrayList<Holidays>();
                    holidayDate.add(dateArray[j]);
                    attendence = response.getJSONArray(dateArray[j]);

                    for (int i = 0; i < attendence.length(); i++) {

                        Holidays holidays = new Holidays();
                        holidays.setHolidayName(attendence.getJSONObject(i).getString("eventName"));
                        holidays.setHolidayType(attendence.getJSONObject(i).getString("eventType"));
                        holidayLists.add(holidays);
                    }
                    // If a date appears twice, it is added twice to holidayDate, but the map keeps
                    // only the last array parsed for it.
                    holidayMap.put(dateArray[j], holidayLists);

                }

                holidayListAdapter = new HolidayListAdaper(HolidayActivity.this, holidayMap, holidayDate);

                holidayList.setAdapter(holidayListAdapter);

                progressBar.setVisibility(View.GONE);

            } catch (Exception ex) {
                ex.printStackTrace();
                progressBar.setVisibility(View.GONE);
                Toast.makeText(HolidayActivity.this, "Unable to load holidays", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Holds one event's name and type. The adapter uses the type to pick the indicator colour.
     */
    public class Holidays {

        public String holidayType;
        public String holidayName;

        public String getHolidayName() {
            return holidayName;
        }

        public void setHolidayName(String holidayName) {
            this.holidayName = holidayName;
        }

        public String getholidayType() {
            return holidayType;
        }

        public void setHolidayType(String HolidayType) {
            this.holidayType = HolidayType;
        }

    }

}
