/*
 * Shows one session's plan. The header (session number, date, time, faculty) is filled from Intent
 * extras, and the topic detail is HTML fetched by a POST to an endpoint built from the saved base
 * URL. onCreate fills the header and then calls getSessionPlan. getSessionPlan packs the URL,
 * method, flags and form fields into arrays and runs SessionPlanListAsyncCall on the thread pool.
 * That task shows a spinner, does the request off the UI thread, and on return loads the
 * URL-decoded HTML into the WebView only when the JSON reply has isError false. The action bar
 * also carries an account image that opens an account dialog when tapped.
 */
package com.fenreren.syllabus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.HttpClient;
import com.fenreren.MyBrowser;
import com.fenreren.R;
import com.fenreren.common.StudentAccountDetails;

import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class SessionPlanListActivity extends Activity {

    TextView txtSessionNo,txtDate,txtTime,txtFacultyName,txtTime1;

    /**
     * Id sent as the sessionPlanId form field to fetch this plan's HTML.
     */
    String sessionPlanId;
    String lectureStartTime,lectureEndTime,empName,lectureDate,sessionNo;
    ListView list;
    ArrayAdapter<String> sessionAdapter;
    StudentAccountDetails studentAccountDetails;
    /**
     * The "authDetails" preferences supply base_url and authToken for the request, plus the data
     * for the account image and dialog.
     */
    SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_plan_list_detail);

        txtSessionNo = (TextView) findViewById(R.id.txtSessionNo);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtTime = (TextView) findViewById(R.id.txtTime);
        txtTime1 = (TextView) findViewById(R.id.txtTime1);
        txtFacultyName = (TextView) findViewById(R.id.txtfacultyName);

        // A color resource loaded as a drawable so it can be set as the action bar background.
        Drawable d = getResources().getDrawable(R.color.theme_blue);

        getActionBar().setBackgroundDrawable(d);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("Session Topic Plan");
        getActionBar().setDisplayShowHomeEnabled(true);

        studentAccountDetails = new StudentAccountDetails();

        pref = getSharedPreferences("authDetails", 0);


        ImageView imageView = new ImageView(getActionBar()
                .getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // viewImage places imageView in the action bar; getAccountDetails reads the account data
        // from the same preferences the click dialog uses.
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);
        studentAccountDetails.getAccountDetails(pref);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        SessionPlanListActivity.this);
                LayoutInflater factory = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, factory, builder);
            }
        });
        // Expected extras are sessionPlanId, lectureDate in yyyy-MM-dd form, lectureStartTime,
        // lectureEndTime, empName and lectureNo.
        Intent i = getIntent();
        sessionPlanId = i.getStringExtra("sessionPlanId");
        lectureDate = i.getStringExtra("lectureDate");
        lectureStartTime = i.getStringExtra("lectureStartTime");
        lectureEndTime = i.getStringExtra("lectureEndTime");
        empName = i.getStringExtra("empName");
        sessionNo = i.getStringExtra("lectureNo");

        String dateInString = getIntent().getExtras().getString("lectureDate");

        // The input pattern must match the lectureDate extra, and the output turns the numeric
        // month into its short name followed by day and year.
        SimpleDateFormat inputFormat=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat output_format = new SimpleDateFormat("MMM dd, yyyy");

        String Date_format="";

        Log.e("DateinputDateStr123",""+dateInString);

        try {
            // A blank date skips parsing, and a date the pattern can't parse is caught. Either way
            // Date_format stays empty.
            if (!dateInString.trim().isEmpty()) {
                Date lDate = inputFormat.parse(dateInString);
                Date_format = output_format.format(lDate);
                Log.e("Date_format123 ", ""+Date_format);
            }
        }catch (ParseException e1) {
            e1.printStackTrace();
        }

        // An empty extra shows " No date available". Otherwise the reformatted date is shown with
        // a leading space, which is just a space if parsing failed.
        txtDate.setText(getIntent().getExtras().getString("lectureDate").equalsIgnoreCase("") ? " No date available" : " " +Date_format);
        txtSessionNo.setText(" "+(getIntent().getExtras().getString("lectureNo")));

        // Either time may be the placeholder "No time slot", compared ignoring case. If both are,
        // the placeholder is shown once; if one is, only the other time is shown; otherwise the
        // result is a range, e.g. "10:00" and "11:00" give " 10:00-11:00".
        if (getIntent().getExtras().getString("lectureStartTime").equalsIgnoreCase("No time slot") && getIntent().getExtras().getString("lectureEndTime").equalsIgnoreCase("No time slot")) {
            txtTime.setText(" "+getIntent().getExtras().getString("lectureStartTime"));
        }
        else if (getIntent().getExtras().getString("lectureStartTime").equalsIgnoreCase("No time slot")){
            txtTime.setText(" "+getIntent().getExtras().getString("lectureEndTime"));

        }
        else if (getIntent().getExtras().getString("lectureEndTime").equalsIgnoreCase("No time slot")){
            txtTime.setText(" "+getIntent().getExtras().getString("lectureStartTime"));

        }
        else{
            txtTime.setText(" "+getIntent().getExtras().getString("lectureStartTime") + "-"+getIntent().getExtras().getString("lectureEndTime"));
        }
        txtFacultyName.setText(" "+getIntent().getExtras().getString("empName"));
        // The fetch starts only after the header is filled; its result fills the WebView later.
        getSessionPlan(sessionPlanId);

    }

    private void getSessionPlan(String lectId) {
        try {
            SharedPreferences pref = getSharedPreferences("authDetails", 0);

            // The endpoint path is appended to the stored base_url. If no base URL is saved, only
            // the path remains.
            String facultyReportUrl = pref.getString("base_url", "") + "/api/getSessionPlanDetails.htm";
            // Holds URL, HTTP method and two flag strings, all read by HttpClient.generateRequest.
            String[] asyncTaskArray = { facultyReportUrl, "POST", "true", "true" };
            SessionPlanListAsyncCall sessionPlanListAact = new SessionPlanListAsyncCall();
            String[] keyArray = { "authToken", "sessionPlanId"};
            String[] valueArray = { pref.getString("authToken", ""),  lectId };
            // keyArray and valueArray are parallel, so the key at each index pairs with the value
            // at the same index. All three arrays travel as the varargs of doInBackground.
            String[][] asyncTaskObject = { asyncTaskArray, keyArray, valueArray };
            // The thread-pool executor lets this request run alongside other AsyncTasks instead of
            // queuing on the default serial executor.
            sessionPlanListAact.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, asyncTaskObject);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), e.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }

    public class SessionPlanListAsyncCall extends
            AsyncTask<String[], String, String> {
        /**
         * Created on the UI thread in onPreExecute and released in onPostExecute.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SessionPlanListActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... arrrays) {
            HttpClient jsonParser = new HttpClient();
            // Runs on a worker thread. The raw response string goes unchanged to onPostExecute.
            String json = jsonParser.generateRequest(arrrays);
            return json;

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            // The spinner is closed first, so it goes away even when the reply can't be parsed
            // below.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            JSONObject json;
            try {
                // The outer parse decides between showing the plan and the connectivity toast. A
                // null or non-JSON reply toasts and returns early.
                json = new JSONObject(result);
                try {

                    json = new JSONObject(result);
                    // When isError is true, nothing is loaded and no message is shown.
                    if (!json.getBoolean("isError")) {

                        // lpDetailsTableBoiler holds URL-encoded HTML, which is decoded here with
                        // the platform default charset before rendering.
                        String templateHtml = URLDecoder.decode(json.get("lpDetailsTableBoiler").toString());

                        MyBrowser appWebViewClient = new MyBrowser();
                        WebView webView = (WebView) findViewById(R.id.webView);
                        webView.setWebViewClient(appWebViewClient);
                        webView.getSettings().setDefaultFontSize(14);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
                        // The decoded HTML is rendered as text/html in UTF-8 with an empty base
                        // URL.
                        webView.loadDataWithBaseURL("", templateHtml, "text/html", "UTF-8", "base64");

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e1) {
                e1.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        "Please check your internet connection or try again !",
                        Toast.LENGTH_LONG).show();
                return;

            }
            super.onPostExecute(result);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Handles the action bar Up button. Other items fall through to the superclass.
        if (itemId == android.R.id.home) {
            {
                // Brings SessionPlanActivity forward, then closes this screen through
                // onBackPressed with a slide-in-left, slide-out-right transition.
                Intent intent = new Intent(SessionPlanListActivity.this,
                        SessionPlanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                onBackPressed();
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);

            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Back and Up both end here, so leaving always finishes this activity.
        super.onBackPressed();

        finish();
    }
}
