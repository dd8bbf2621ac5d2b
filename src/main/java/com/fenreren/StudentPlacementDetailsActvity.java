/*
 * Shows the details of one placement drive, using JSON records passed in the launching intent, and
 * on request fetches an eligibility report from the server that it turns into a coloured
 * comparison table and registration controls. onCreate fills the fixed text views once from the
 * intent data. Tapping the criteria header or its arrow calls getCompanyCriteria, which posts on a
 * background executor; CompanyCriteriaAsyncCall.onPostExecute then rebuilds tableLayout and
 * linearLayout on the UI thread. That callback writes the shared fields criteriaFlag,
 * campusPoolFlag and isSpecialRequest, which choose the button it adds and are read again when the
 * button is pressed. A press sends a registration request through PlacementRegisterAsyncCall,
 * whose reply is appended to linearLayout as a red line.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.fenreren.common.StudentAccountDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the five views registered in onCreate, and onClick
 * tells them apart by view id. The criteria table and the message area below it are not in the
 * layout file's final form. They are built at run time from each server reply, so their contents
 * depend on the latest reply and on the flag fields further down.
 */
public class StudentPlacementDetailsActvity extends Activity implements OnClickListener {
    /**
     * These five TextView fields are scratch references for the table that
     * CompanyCriteriaAsyncCall builds. Each new row reassigns them, so after a rebuild they point
     * only at the cells of the last row added. Nothing else reads them back. The txtVacancies,
     * txtRegDate, txtRegTime, txtJoingDate, txtDreamComapny and txtDocuments fields declared here
     * are instead bound to layout views in onCreate.
     */
    TextView txtHeader,txtStudentMarks,txtCompanyCriteria,txtDocuments,txtVacancies,txtRegDate,txtRegTime
            ,txtJoingDate,txtDreamComapny;

    /**
     * Text views from the layout that onCreate binds by id and fills from the intent JSON. Each is
     * set to the value of its key, or to "-" when the key is absent. txtCompanyWebsite is also a
     * click target whose text is later opened as a URI.
     */
    TextView txtPostingPlace, txtnotificationText, txtJobProfile, txtGender, txtExpiryDate, txtYearofPassing,
            txtExperiance, txtBondinMonths, txtbondDetails,
            txtbondAmounts, txtBondYears, txtBondStart, txtSalary, txtPostOpend, txtCompanyType, txtCriteria, txtCompanyName, txtCompanyWebsite,
            txtJobDescription;
    /**
     * tableLayout receives one TableRow per eligibility check. criteriaView is hidden while the
     * job description section is open, and jobDesView is only bound by id.
     */
    TableLayout tableLayout;
    CardView criteriaView;
    CardView jobDesView;
    /**
     * tableRow and params are reused for every row and cell. A new object is assigned before each
     * use, so no row or cell shares layout parameters with another.
     */
    TableRow tableRow;
    LinearLayout linearLayout;
    /**
     * params is reassigned several times per row. First it holds the row's own parameters (weight
     * 6, 5px margins), then the header cell's (weight 4), then the two value cells' (weight 1
     * each). The header, student and criteria columns therefore split the row width 4:1:1.
     */
    TableRow.LayoutParams params;
    /**
     * Arrow images beside the two collapsible sections. Each shows right_gray_arrow while its
     * section is collapsed and downgrayarrow while it is open. Both are also click targets that
     * act like their section headers.
     */
    ImageView criteriaImg, jobDescriptionImg;
    LinearLayout criteriaLayout, jobDescriptionLayout;

    /**
     * Both ids come from the launching intent's extras. getCompanyCriteria sends them as
     * "placementId" and "type". The register handlers read the same extras again from getIntent()
     * rather than from these fields.
     */
    String placementId, jobTypeId;
    /**
     * Preferences file "authDetails", the source of "base_url" and "authToken" for each request
     * and the object passed to StudentAccountDetails in onCreate.
     */
    SharedPreferences pref;
    /**
     * onCreate replaces this initial empty list with the intent's "JsonData" extra. If that extra
     * is missing, the field becomes null, and the JSON parse that follows fails and is caught.
     */
    List<String> JsonCatchData = new ArrayList<String>();
    /**
     * Created in onCreate before any of its methods are called with the preferences, the action
     * bar and the header image view.
     */
    StudentAccountDetails studentAccountDetails;
    ViewFlipper viewFlipper;
    Button btnRegister;

    private int flag=0,flag1=0;
    /**
     * Starts true. In the shown code it is only ever set to false, never back to true. Once any
     * check fails in one criteria reply, it stays false for later replies in the same activity
     * instance.
     */
    boolean criteriaFlag = true;
    /**
     * Set only when the reply reports an active campus pool: true while registrations remain,
     * false once the limit is reached. When the pool status is false the field keeps its previous
     * value, which starts as true.
     */
    boolean campusPoolFlag = true;
    /**
     * Set to true just before a "Special Request" button is built. Every register click handler
     * reads it when the button is pressed, not when the button is built, to decide whether to ask
     * for a reason first. It is sent to the server as the text "true" or "false".
     */
    boolean isSpecialRequest=false;
    /**
     * Holds the text typed in the reason dialog after Ok is pressed. It is sent as the last
     * request parameter on every registration post, including direct posts that show no dialog.
     */
    String specialRequestResoan="";

    /**
     * Sets up the action bar and account image, binds every layout view and wires click targets,
     * then fills the static fields from the intent's JSON list. Both collapsible sections start
     * hidden. No network call happens here; the criteria request waits for the user to open that
     * section.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_placement_details_actvity);

        // getActionBar() must return non-null, so the activity theme must supply an action bar.
        // Every call in this block and the image setup below depends on that.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Placement");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        studentAccountDetails = new StudentAccountDetails();
        // The preferences must be loaded before the two StudentAccountDetails calls below, which
        // receive this object.
        pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        // The image view is built with the action bar's themed context so it is styled like the
        // bar. viewImage receives the preferences, the bar, the application context and this view.
        ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);
        studentAccountDetails.getAccountDetails(pref);
        // Tapping the image builds an AlertDialog.Builder with the activity as context, because a
        // dialog needs an activity window and not the application context. The builder and the
        // layout inflater go to viewAccountDetails with the preferences.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(StudentPlacementDetailsActvity.this);
                LayoutInflater inflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater, builder);
            }
        });

        // Every view lookup has to come before the listener calls below. A missing id in the
        // layout makes findViewById return null, and the first method call on it then throws.
        txtJobDescription=(TextView)findViewById(R.id.txtjobDescription);
        txtCriteria=(TextView)findViewById(R.id.txtCriteria);
        txtCompanyName=(TextView)findViewById(R.id.txtCompanyName);
        txtCompanyType=(TextView)findViewById(R.id.txtCompanyType);
        txtPostOpend=(TextView)findViewById(R.id.txtPostOpend);
        txtSalary=(TextView)findViewById(R.id.txtSalary);
        txtBondinMonths=(TextView)findViewById(R.id.txtBondInMonths);
        txtbondDetails=(TextView)findViewById(R.id.txtBondDetails);
        txtbondAmounts=(TextView)findViewById(R.id.txtBondAmount);
        txtBondYears=(TextView)findViewById(R.id.txtBondYear);
        txtBondStart=(TextView)findViewById(R.id.txtBondStart);
        txtYearofPassing=(TextView)findViewById(R.id.txtYearOfPassing);
        txtExperiance=(TextView)findViewById(R.id.txtExpiriance);
        txtDocuments=(TextView)findViewById(R.id.txtDocuments);
        txtExpiryDate=(TextView)findViewById(R.id.txtExpiryDate);
        txtJobProfile=(TextView)findViewById(R.id.txtjobProfile);
        txtGender=(TextView)findViewById(R.id.txtGender);
        txtPostingPlace=(TextView)findViewById(R.id.txtPostingPlace);
        txtVacancies=(TextView)findViewById(R.id.txtVacancies);
        txtRegDate=(TextView)findViewById(R.id.txtRegistrationDate);
        txtRegTime=(TextView)findViewById(R.id.txtRegistrationTime);
        txtJoingDate=(TextView)findViewById(R.id.txtJoiningDate);
        txtDreamComapny=(TextView)findViewById(R.id.txtDreamCompany);
        txtCompanyWebsite=(TextView)findViewById(R.id.txtCompanyWebsite);
        txtnotificationText=(TextView)findViewById(R.id.notificationText);

        jobDescriptionImg=(ImageView)findViewById(R.id.jobDescriptionImg);
        criteriaImg=(ImageView)findViewById(R.id.criteriaImg);

        // Five views are routed to onClick. The two section layouts below are registered too, but
        // the switch in onClick has no case for their ids, so taps on them fall through without
        // any effect.
        txtCriteria.setOnClickListener(this);
        txtJobDescription.setOnClickListener(this);
        jobDescriptionImg.setOnClickListener(this);
        criteriaImg.setOnClickListener(this);
        txtCompanyWebsite.setOnClickListener(this);

        jobDescriptionLayout=(LinearLayout)findViewById(R.id.jobDescriptionLayout);
        // Both sections start collapsed. onClick reads the current visibility to decide which way
        // to toggle, so this starting state fixes the first tap as an expand.
        jobDescriptionLayout.setVisibility(View.GONE);
        jobDescriptionLayout.setOnClickListener(this);

        criteriaLayout=(LinearLayout)findViewById(R.id.criteriaLayout);
        criteriaLayout.setVisibility(View.GONE);
        criteriaLayout.setOnClickListener(this);

        criteriaView=(CardView)findViewById(R.id.criteriaView);
        jobDesView=(CardView)findViewById(R.id.jobDesView);

        tableLayout=(TableLayout)findViewById(R.id.tableLayout);
        linearLayout=(LinearLayout)findViewById(R.id.linearLayout);

        // The extras "placementId" and "jobTypeId" are expected as strings. getStringExtra returns
        // null when one is absent, and that null is later logged and sent as a parameter value.
        Intent intent=getIntent();
        placementId= intent.getStringExtra("placementId");
        jobTypeId=intent.getStringExtra("jobTypeId");
        //get list values on runtime
        JsonCatchData = (ArrayList<String>) getIntent().getSerializableExtra("JsonData");

        // List.toString joins the elements as "[e1, e2]" with ", " between them. When each element
        // is the text of a JSON object, the result is valid JSON array text. For example, elements
        // {"post":"A"} and {"post":"B"} become [{"post":"A"}, {"post":"B"}], an array of length 2.
        // A null list becomes the text "null", which JSONArray rejects. The exception is printed
        // and jsonArray stays null, so the loop below is skipped.
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(String.valueOf(JsonCatchData));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every element writes into the same views, so with several entries each field ends up
        // showing the last entry that reached it. An entry skipped part way by a continue leaves
        // its later fields showing an earlier entry's values, or the layout text.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObject = null;
                try
                {
                    // getJSONObject throws when an element is not an object. The empty catch at
                    // the bottom of the loop then drops that element silently and moves to the
                    // next one.
                    jsonObject = jsonArray.getJSONObject(i);
                    // Each field uses the same pattern: the key's value if present, otherwise "-".
                    // getString turns a numeric JSON value into its text, so a numeric salary is
                    // shown as written without needing a separate conversion.
                    txtCompanyName.setText(jsonObject.has("companyName")?jsonObject.getString("companyName"):"-");
                    txtCompanyType.setText(jsonObject.has("companyType")?jsonObject.getString("companyType"):"-");
                    txtPostOpend.setText(jsonObject.has("post")?jsonObject.getString("post"):"-");
                    txtSalary.setText(jsonObject.has("offeredSalary")?jsonObject.getString("offeredSalary"):"-");
                    txtbondDetails.setText(jsonObject.has("")?jsonObject.getString(""):"-");
                    txtbondAmounts.setText(jsonObject.has("bondAmount")?jsonObject.getString("bondAmount"):"-");
                    txtBondYears.setText(jsonObject.has("bond")?jsonObject.getString("bond"):"-");
                    txtBondStart.setText(jsonObject.has("bondStart")?jsonObject.getString("bondStart"):"-");
                    txtExperiance.setText(jsonObject.has("experience")?jsonObject.getString("experience"):"-");
                    txtYearofPassing.setText(jsonObject.has("passingYear")?jsonObject.getString("passingYear"):"-");

                    try {
                        // A missing key gives "-", and the check below treats "-" and the empty
                        // string alike, as no date. Both cases put "-" in the view without
                        // attempting a parse.
                        String gottenDate=jsonObject.has("expiryDate")?jsonObject.getString("expiryDate"):"-";
                        String joigDate="-";

                        // equalsIgnoreCase is used, but neither compared value has letters, so the
                        // result matches a plain equals.
                        if(gottenDate.equalsIgnoreCase("")|| gottenDate.equalsIgnoreCase("-"))
                        {
                            txtExpiryDate.setText("-");
                        }
                        else
                            {
                            // The expiry date is expected in dashed year-month-day order. It is
                            // rewritten as an abbreviated month name, a two-digit day and a
                            // four-digit year. "MMM" takes the month abbreviation from the
                            // device's default locale.
                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat toFmt = new SimpleDateFormat("MMM dd, yyyy");
                            Date date = null;
                            try {
                                // DateFormat.parse reads from the start of the string and ignores
                                // trailing text, so a value followed by a time still parses. If
                                // parsing fails, the exception is printed and date stays null.
                                // Formatting that null then throws, and the catch below skips the
                                // rest of this entry.
                                date = fmt.parse(gottenDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Only reached with a parsed date. The formatted text goes into
                            // txtExpiryDate before the next block sets the documents and profile
                            // fields.
                            joigDate = toFmt.format(date);
                            txtExpiryDate.setText(joigDate);
                        }
                    }
                    catch(Exception e)
                    {
                        // skip the remaining fields of this entry
                        continue;
                    }

                    // Reached only when the expiry block finished without a continue. An entry
                    // with an unreadable expiry date therefore never updates these views.
                    txtDocuments.setText(jsonObject.has("documentNeeded")?jsonObject.getString("documentNeeded"):"-");
                    txtJobProfile.setText(jsonObject.has("jobProfile")?jsonObject.getString("jobProfile"):"-");
                    txtGender.setText(jsonObject.has("gender")?jsonObject.getString("gender"):"-");
                    txtPostingPlace.setText(jsonObject.has("workLocation")?jsonObject.getString("workLocation"):"-");
                    txtVacancies.setText(jsonObject.has("vacancies")?jsonObject.getString("vacancies"):"-");
                    txtRegTime.setText(jsonObject.has("registrationDate")?jsonObject.getString("registrationDate"):"-");
                    txtRegDate.setText(jsonObject.has("registrationStartDate")?jsonObject.getString("registrationStartDate"):"-");
                    txtDreamComapny.setText(jsonObject.has("")?jsonObject.getString(""):"-");

                    try {
                        // The joining date uses the same missing and empty handling as the expiry
                        // date above, but expects day/month/year with slashes. A dashed
                        // year-month-day value fails this pattern and sends the entry to the
                        // catch. The two patterns are not interchangeable.
                        String gottenDate=jsonObject.has("joiningDate")?jsonObject.getString("joiningDate"):"-";
                        String joigDate="-";

                        if(gottenDate.equalsIgnoreCase("")|| gottenDate.equalsIgnoreCase("-"))
                        {
                            txtJoingDate.setText("-");
                        }
                        else
                        {
                            // Output uses the same "MMM dd, yyyy" form as the expiry date, so both
                            // dates read alike on screen even though their input formats differ.
                            SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
                            SimpleDateFormat toFmt = new SimpleDateFormat("MMM dd, yyyy");
                            Date date = null;
                            try {
                                date = fmt.parse(gottenDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // As with the expiry date, a failed parse leaves date null. The format
                            // call then throws, and the catch skips the website assignment for
                            // this entry.
                            joigDate = toFmt.format(date);
                            txtJoingDate.setText(joigDate);
                        }
                    }
                    catch(Exception e)
                    {
                        // skip the remaining fields of this entry
                        continue;
                    }

                    // The website is set last in the entry. Any earlier continue leaves it at the
                    // previous entry's value, or at the layout's text when no entry reached this
                    // line.
                    txtCompanyWebsite.setText(jsonObject.has("companyWebsite")?jsonObject.getString("companyWebsite"):"-");
                }
                catch (Exception e) {
                }
            }
        }

        // The underline is applied once, after the loop, to whatever text the website view ended
        // with, including "-". The span covers every character, 0 to length, with no span flags.
        // The text stays the same, so onClick still reads a plain URL string from the view.
        SpannableString content = new SpannableString(txtCompanyWebsite.getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txtCompanyWebsite.setText(content);
    }

    /**
     * Handles the five registered views by id. Each case first starts a fresh
     * StudentPlacementAsyncTask as a one-second spinner; an AsyncTask instance can only run once,
     * so each tap needs a new one. It then toggles a section or opens the website. Ids without a
     * case do nothing.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.txtjobDescription:
                // execute uses the serial executor, so this spinner task runs apart from the
                // criteria request, which getCompanyCriteria starts on the thread pool.
                new StudentPlacementAsyncTask().execute(1);
                // Opening the description hides the whole criteria card, and closing it brings the
                // card back. The arrow image follows the section's state each time.
                if (jobDescriptionLayout.getVisibility() == View.VISIBLE) {
                    jobDescriptionLayout.setVisibility(View.GONE);
                    jobDescriptionImg.setImageResource(R.drawable.right_gray_arrow);
                    criteriaView.setVisibility(View.VISIBLE);
                } else {
                    jobDescriptionLayout.setVisibility(View.VISIBLE);
                    jobDescriptionImg.setImageResource(R.drawable.downgrayarrow);
                    criteriaView.setVisibility(View.GONE);
                }
                break;
            // Opening or closing the criteria section does not touch criteriaView. Its arrow flips
            // between the right and down images in step with the section.
            case R.id.txtCriteria:
                new StudentPlacementAsyncTask().execute(1);
                if (criteriaLayout.getVisibility() == View.VISIBLE) {
                    criteriaLayout.setVisibility(View.GONE);
                    criteriaImg.setImageResource(R.drawable.right_gray_arrow);
                } else {
                    criteriaLayout.setVisibility(View.VISIBLE);
                    criteriaImg.setImageResource(R.drawable.downgrayarrow);
                }
                // The request is sent on every tap, whether the section opens or closes. Each
                // reply clears and rebuilds the table and message area. Rapid taps can leave
                // several requests in flight, and the last reply to arrive decides what is shown.
                getCompanyCriteria();
                break;
            // The arrow image runs the same steps as the description header, so a change to one
            // case needs the same change in the other.
            case R.id.jobDescriptionImg:
                new StudentPlacementAsyncTask().execute(1);
                if (jobDescriptionLayout.getVisibility() == View.VISIBLE) {
                    jobDescriptionLayout.setVisibility(View.GONE);
                    jobDescriptionImg.setImageResource(R.drawable.right_gray_arrow);
                    criteriaView.setVisibility(View.VISIBLE);
                } else {
                    jobDescriptionLayout.setVisibility(View.VISIBLE);
                    jobDescriptionImg.setImageResource(R.drawable.downgrayarrow);
                    criteriaView.setVisibility(View.GONE);
                }
                break;
            case R.id.criteriaImg:
                new StudentPlacementAsyncTask().execute(1);
                if (criteriaLayout.getVisibility() == View.VISIBLE) {
                    criteriaLayout.setVisibility(View.GONE);
                    criteriaImg.setImageResource(R.drawable.right_gray_arrow);
                } else {
                    criteriaLayout.setVisibility(View.VISIBLE);
                    criteriaImg.setImageResource(R.drawable.downgrayarrow);
                }
                getCompanyCriteria();
                break;
            // The website text is turned into a URI as is, so it must carry a scheme for a browser
            // to claim it.
            case R.id.txtCompanyWebsite:
                new StudentPlacementAsyncTask().execute(1);
                // The text was underlined by a span in onCreate, but toString returns only the
                // characters, so the URI is built from the plain address.
                String urlr=txtCompanyWebsite.getText().toString();
                Intent browserr = new Intent(Intent.ACTION_VIEW, Uri.parse(urlr));
                try {
                    // If no installed app handles the URI, for example when the field shows "-",
                    // startActivity throws ActivityNotFoundException. It is printed and the user
                    // sees no message.
                    startActivity(browserr);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only the home/up item is handled. It opens StudentPlacementActivity with a left-to-right
     * slide, then returns the base class result, so the item is reported as the framework would
     * report it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            // The target activity is started with the flags set below rather than by finishing
            // this one, and the slide animation then replaces the default transition.
            Intent intent = new Intent(StudentPlacementDetailsActvity.this, StudentPlacementActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        // The base method is called even after the home case ran, so its return value is what the
        // framework receives.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back starts StudentPlacementActivity with the same flags and slide as the up button, then
     * finishes this activity before passing the event on to the base class.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(StudentPlacementDetailsActvity.this, StudentPlacementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        // finish() is called explicitly here, and the super call below then receives the back
        // event for an activity already finishing.
        finish();
        super.onBackPressed();
    }

    /**
     * Builds the eligibility request for this placement and runs CompanyCriteriaAsyncCall on the
     * thread pool. The reply is handled in that class's onPostExecute on the UI thread, where the
     * table and buttons are rebuilt.
     */
    public void getCompanyCriteria(){
        // This local shadows the pref field but reads the same "authDetails" file, so both hold
        // the same stored base URL and token.
        SharedPreferences pref = StudentPlacementDetailsActvity.this.getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        CompanyCriteriaAsyncCall companyCriteriaAsyncCall = new CompanyCriteriaAsyncCall();

        // values carries the endpoint URL, formed from the stored base URL and a fixed path, the
        // method "POST", and two further "true" strings passed through unchanged to
        // HttpClient.generateRequest. An empty stored base URL leaves only the path.
        String[] values = new String[]{pref.getString("base_url", "") + "/api/checkEligibilityforRegistrationApp1.htm"
                , "POST", "true", "true"};
        // Names and values are paired by position: authToken, then placementId, then type, which
        // carries jobTypeId. Reordering one array without the other would send values under the
        // wrong names.
        String[] params = new String[]{"authToken", "placementId", "type"};
        String[] paramValues = new String[]{pref.getString("authToken", ""), placementId, jobTypeId};

        // The +"" concatenation makes a null id log as the text "null" instead of failing. Log.e
        // writes these lines at error level.
        Log.e("placementId=>",placementId+"");
        Log.e("jobTypeId=>",jobTypeId+"");
        // executeOnExecutor with THREAD_POOL_EXECUTOR lets the request run alongside the serially
        // executed spinner task that onClick started just before. The String[][] argument reaches
        // doInBackground in the order values, names, parameter values.
        companyCriteriaAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{values, params, paramValues});
    }

    /**
     * A timed spinner with no network work. onPreExecute shows a ProgressDialog, doInBackground
     * sleeps in half-second steps, and onPostExecute hides the dialog. Its length depends only on
     * the integer passed to execute.
     */
    class StudentPlacementAsyncTask extends AsyncTask<Integer, Integer, String> {
        ProgressDialog progress;
        /**
         * count starts at 0, the default for an int field, and is both the loop index and the
         * value published on each step.
         */
        int count;


        /**
         * Runs on the UI thread before doInBackground. The dialog needs the activity as its
         * context. It stays on screen until onPostExecute hides it.
         */
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPlacementDetailsActvity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected String doInBackground(Integer... search) {
            // The loop runs from count up to search[0] inclusive, one 500 ms sleep per value. With
            // execute(1), count takes 0 and 1, so the dialog shows for about one second. Published
            // progress reaches the empty onProgressUpdate.
            for (; count <= search[0]; count++) {
                try {
                    // An interrupt is printed and the loop continues with the next count, so an
                    // interrupted sleep only shortens that one step.
                    Thread.sleep(500);
                    publishProgress(count);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return "Task Completed.";
        }

        /**
         * Runs on the UI thread after the sleeps. It hides the dialog, and the count reset only
         * affects this instance, which cannot run again.
         */
        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            count = 1;
        }
    }

    /**
     * Sends a registration post built by a register handler and shows the server's answer under
     * the current messages. It is created fresh for each submission because an AsyncTask runs
     * once.
     */
    public class PlacementRegisterAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {
            // params[0], params[1] and params[2] are the values, names and parameter values
            // arrays, in the order the caller packed them. Whatever string generateRequest returns
            // becomes the onPostExecute argument.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {

        }

        /**
         * Expects a JSON object holding "responseText" and adds that text as a red line at the end
         * of linearLayout. Each reply adds one more line, and a later criteria reply clears them
         * all.
         */
        @Override
        protected void onPostExecute(String result) {

            try {
                // A reply that is not a JSON object, or one without "responseText", throws here
                // and goes straight to the catch, so no line is added.
                JSONObject jobj = new JSONObject(result);

                // A new view per reply, full width with a 50px top margin to set it apart from the
                // status lines above. The text colour is the red resource used elsewhere for
                // failures.
                TextView textView = new TextView(StudentPlacementDetailsActvity.this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setText(jobj.getString("responseText"));
                textView.setTextSize(14);
                layoutParams.setMargins(5, 50, 5, 5);
                textView.setLayoutParams(layoutParams);
                textView.setTextColor(getResources().getColor(R.color.red));
                // Appended, not replaced, so repeated submissions stack their replies in arrival
                // order.
                linearLayout.addView(textView);

            } catch (Exception e) {
                // Any failure is shown as a long toast with the exception's message. The inner try
                // keeps a failing toast from escaping onPostExecute; it is printed instead.
                try {
                    Toast.makeText(StudentPlacementDetailsActvity.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns the eligibility reply into a table of student values against company limits and
     * decides which status lines and buttons appear below it. Each check row turns red or green,
     * and any red row sets criteriaFlag to false.
     */
    public class CompanyCriteriaAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... params) {
            // Runs off the UI thread. The returned string is parsed in onPostExecute, which also
            // runs on the UI thread.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPreExecute() {

        }

        /**
         * Reads three parts of the reply. Index 0 holds an inner array whose first object has the
         * paired STUDENT_ and CRITERIA_ values, index 1 holds the first object with registration
         * status keys, and index 5 holds the first object with campus pool keys. Any missing key
         * or index throws and ends the rebuild at that point.
         */
        @Override
        protected void onPostExecute(String result) {

            try {
                // The reply must be a JSON array; anything else, including a failed request, goes
                // to the catch at the end and is toasted.
                JSONArray jArray = new JSONArray(result);
                // The rebuild happens only when the inner criteria array is non-empty. If it is
                // empty, the previous table, messages and buttons stay on screen unchanged, and no
                // error appears.
                if (jArray.getJSONArray(0).length() > 0){
                    JSONObject jObject = jArray.getJSONArray(0).getJSONObject(0);
                    // Both containers are cleared before any row is added, so each reply replaces
                    // the last one's rows, status lines, buttons and register replies. The later
                    // addView calls request the layout pass that removeAllViewsInLayout leaves
                    // out.
                    tableLayout.removeAllViewsInLayout();
                    linearLayout.removeAllViewsInLayout();
                    double hscPercent = 0;

                    // Every row follows the same order: create the row, pick its colour from the
                    // comparison, apply padding and row parameters, then add the header, student
                    // value and criteria value cells. The row's params must be set before the
                    // field is reassigned for the header cell.
                    tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                    params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);
                    params.setMargins(5, 5, 5, 5);
                    // Red only when the required percentage is above the student's. With a
                    // requirement of 60 and a student value of 60, the row is green; with 59.5 it
                    // is red and criteriaFlag becomes false.
                    if(jObject.getDouble("CRITERIA_SSC_PERCENT") > jObject.getDouble("STUDENT_SSC_PERCENT")){
                        criteriaFlag = false;
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                    }else{
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                    }
                    tableRow.setPadding(5, 5, 5, 5);
                    // The row's own weight-6 parameters are applied here, before params is
                    // replaced with the header cell's weight-4 parameters.
                    tableRow.setLayoutParams(params);

                    // Each header cell is given white text and then blue a few lines later. The
                    // later call wins, so headers show in bold blue.
                    txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                    txtHeader.setTextColor(getResources().getColor(R.color.white));
                    txtHeader.setText("10th");
                    txtHeader.setTextSize(14);
                    // Value cells get the same two-step colouring, ending in black, so only
                    // headers stand out in blue.
                    txtHeader.setTextColor(getResources().getColor(R.color.blue));
                    txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                    txtHeader.setLayoutParams(params);
                    tableRow.addView(txtHeader);

                    txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                    // The cell shows the server's text for the value, while the comparison above
                    // used the parsed double. A value such as 65.00 keeps its trailing zeros on
                    // screen.
                    txtStudentMarks.setText(jObject.getString("STUDENT_SSC_PERCENT"));
                    txtStudentMarks.setTextSize(14);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtStudentMarks.setLayoutParams(params);
                    tableRow.addView(txtStudentMarks);

                    txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                    txtCompanyCriteria.setText(jObject.getString("CRITERIA_SSC_PERCENT"));
                    txtCompanyCriteria.setTextSize(14);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtCompanyCriteria.setLayoutParams(params);
                    tableRow.addView(txtCompanyCriteria);

                    tableLayout.addView(tableRow);

                    tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                    params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);
                    // The student figure is the larger of the HSC and diploma percentages. For
                    // example, HSC 72.5 with diploma 0 gives 72.5, and HSC 55 with diploma 68
                    // gives 68. A tie takes the diploma value, which is the same number. Both keys
                    // must exist or the rebuild stops here.
                    hscPercent = jObject.getDouble("STUDENT_HSC_PERCENT") > jObject.getDouble("STUDENT_DIPLOMA_PERCENTAGE")?jObject.getDouble("STUDENT_HSC_PERCENT"):jObject.getDouble("STUDENT_DIPLOMA_PERCENTAGE");
                    // The cutoff is read as a double, so a criterion of 60.5 is compared as
                    // 60.5. The criteria cell still shows the server's own text.
                    if(jObject.getDouble("CRITERIA_HSC_PERCENT") > hscPercent){
                        criteriaFlag = false;
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                    }else{
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                    }
                    tableRow.setPadding(5, 5, 5, 5);
                    tableRow.setLayoutParams(params);

                    txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                    txtHeader.setTextColor(getResources().getColor(R.color.white));
                    txtHeader.setText("12th / Diploma");
                    txtHeader.setTextSize(14);
                    txtHeader.setTextColor(getResources().getColor(R.color.blue));
                    txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                    txtHeader.setLayoutParams(params);
                    tableRow.addView(txtHeader);

                    txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                    // This cell shows the computed double through string concatenation, not the
                    // server's text, so a value of 70 appears as "70.0".
                    txtStudentMarks.setText(hscPercent + "");
                    txtStudentMarks.setTextSize(14);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtStudentMarks.setLayoutParams(params);
                    tableRow.addView(txtStudentMarks);

                    txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                    txtCompanyCriteria.setText(jObject.getString("CRITERIA_HSC_PERCENT"));
                    txtCompanyCriteria.setTextSize(14);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtCompanyCriteria.setLayoutParams(params);
                    tableRow.addView(txtCompanyCriteria);

                    tableLayout.addView(tableRow);

                    // The current degree row compares the current percentage against
                    // CRITERIA_CURRENT_MIN_PERCENT with the same rule: red only when the minimum
                    // exceeds the student's value.
                    tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                    params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);
                    if(jObject.getDouble("CRITERIA_CURRENT_MIN_PERCENT") > jObject.getDouble("STUDENT_CURRENT_PERCENTAGE")){
                        criteriaFlag = false;
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                    }else{
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                    }
                    tableRow.setPadding(5, 5, 5, 5);
                    tableRow.setLayoutParams(params);

                    txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                    txtHeader.setTextColor(getResources().getColor(R.color.white));
                    // The header is the student's current degree name from
                    // STUDENT_CURRENT_DEGTREE. get().toString() turns any JSON value, including a
                    // number, into the header text. A missing key throws and ends the rebuild.
                    txtHeader.setText(jObject.get("STUDENT_CURRENT_DEGTREE").toString());
                    txtHeader.setTextSize(14);
                    txtHeader.setTextColor(getResources().getColor(R.color.blue));
                    txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                    txtHeader.setLayoutParams(params);
                    tableRow.addView(txtHeader);

                    txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                    txtStudentMarks.setText(jObject.getString("STUDENT_CURRENT_PERCENTAGE"));
                    txtStudentMarks.setTextSize(14);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtStudentMarks.setLayoutParams(params);
                    tableRow.addView(txtStudentMarks);

                    txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                    txtCompanyCriteria.setText(jObject.getString("CRITERIA_CURRENT_MIN_PERCENT"));
                    txtCompanyCriteria.setTextSize(14);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtCompanyCriteria.setLayoutParams(params);
                    tableRow.addView(txtCompanyCriteria);

                    tableLayout.addView(tableRow);

                    // This row is built only when the criteria name a qualification id other than
                    // 0. With 0, no row appears and criteriaFlag is not changed by this check.
                    if(jObject.getInt("CRITERIA_OTHER_PLACEMENT_QUALIFICATION_ID") != 0){
                        tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                        params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);

                        // Two conditions must both hold. First, the qualification must match by
                        // id, or the criteria must accept "Any Graduation" (compared ignoring
                        // case). Second, the percentage must reach the minimum, and equal passes,
                        // as in the other percentage rows.
                        // Both values are read with getDouble, so 60.9 keeps its fraction.
                        if(jObject.getInt("STUDENT_OTHER_QUALIFICATION_ID") == jObject.getInt("CRITERIA_OTHER_PLACEMENT_QUALIFICATION_ID")   || jObject.getString("CRITERIA_OTHER_DEGREE_NAME").equalsIgnoreCase("Any Graduation")){
                            if(jObject.getDouble("STUDENT_OTHER_DEGREE_PERCENTAGE") >= jObject.getDouble("CRITERIA_OTHER_MIN_PERCENT"))
                                tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                            else{
                                criteriaFlag = false;
                                tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                            }
                        }else{
                            // A qualification id that does not match, without the "Any Graduation"
                            // wildcard, makes the row red whatever the percentage. Even a
                            // percentage far above the minimum does not turn it green.
                            criteriaFlag = false;
                            tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                        }
                        tableRow.setPadding(5, 5, 5, 5);
                        tableRow.setLayoutParams(params);

                        txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                        txtHeader.setTextColor(getResources().getColor(R.color.white));
                        // The header shows the student's own degree name, not the name the
                        // criteria ask for, so a mismatch row labels what the student holds.
                        txtHeader.setText(jObject.getString("STUDENT_OTHER_DEGREE_NAME"));
                        txtHeader.setTextSize(14);
                        txtHeader.setTextColor(getResources().getColor(R.color.blue));
                        txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                        params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                        txtHeader.setLayoutParams(params);
                        tableRow.addView(txtHeader);

                        txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                        txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                        // The student and minimum cells show the server's text, while the test
                        // above used doubles.
                        txtStudentMarks.setText(jObject.getString("STUDENT_OTHER_DEGREE_PERCENTAGE"));
                        txtStudentMarks.setTextSize(14);
                        txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                        params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                        txtStudentMarks.setLayoutParams(params);
                        tableRow.addView(txtStudentMarks);

                        txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                        txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                        txtCompanyCriteria.setText(jObject.getString("CRITERIA_OTHER_MIN_PERCENT"));
                        txtCompanyCriteria.setTextSize(14);
                        txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                        params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                        txtCompanyCriteria.setLayoutParams(params);
                        tableRow.addView(txtCompanyCriteria);

                        tableLayout.addView(tableRow);
                    }

                    // The ATKT, gap and experience rows reverse the direction of the percentage
                    // rows. The student's count must not exceed the limit, and equal counts pass.
                    tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                    params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);
                    // With an allowed count of 1, a student count of 1 is green and 2 is red.
                    // getInt truncates a decimal value before comparing.
                    if(jObject.getInt("STUDENT_LIVE_ATKT") > jObject.getInt("CRITERIA_LIVE_ATKT"))
                    {
                        criteriaFlag = false;
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                    }else{
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                    }
                    tableRow.setPadding(5, 5, 5, 5);
                    tableRow.setLayoutParams(params);

                    txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                    txtHeader.setTextColor(getResources().getColor(R.color.white));
                    txtHeader.setText("Live ATKT");
                    txtHeader.setTextSize(14);
                    txtHeader.setTextColor(getResources().getColor(R.color.blue));
                    txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                    txtHeader.setLayoutParams(params);
                    tableRow.addView(txtHeader);

                    txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                    txtStudentMarks.setText(jObject.getString("STUDENT_LIVE_ATKT"));
                    txtStudentMarks.setTextSize(14);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtStudentMarks.setLayoutParams(params);
                    tableRow.addView(txtStudentMarks);

                    txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                    txtCompanyCriteria.setText(jObject.getString("CRITERIA_LIVE_ATKT"));
                    txtCompanyCriteria.setTextSize(14);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtCompanyCriteria.setLayoutParams(params);
                    tableRow.addView(txtCompanyCriteria);

                    tableLayout.addView(tableRow);

                    tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                    params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);
                    // Same rule as the live ATKT row: red only when the student's dead ATKT count
                    // is above the allowed count, read as integers.
                    if(jObject.getInt("STUDENT_DEAD_ATKT") > jObject.getInt("CRITERIA_DEAD_ATKT"))
                    {
                        criteriaFlag = false;
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                    }else{
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                    }
                    tableRow.setPadding(5, 5, 5, 5);
                    tableRow.setLayoutParams(params);

                    txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                    txtHeader.setTextColor(getResources().getColor(R.color.white));
                    txtHeader.setText("Dead ATKT");
                    txtHeader.setTextSize(14);
                    txtHeader.setTextColor(getResources().getColor(R.color.blue));
                    txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                    txtHeader.setLayoutParams(params);
                    tableRow.addView(txtHeader);

                    txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                    txtStudentMarks.setText(jObject.getString("STUDENT_DEAD_ATKT"));
                    txtStudentMarks.setTextSize(14);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtStudentMarks.setLayoutParams(params);
                    tableRow.addView(txtStudentMarks);

                    txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                    txtCompanyCriteria.setText(jObject.getString("CRITERIA_DEAD_ATKT"));
                    txtCompanyCriteria.setTextSize(14);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtCompanyCriteria.setLayoutParams(params);
                    tableRow.addView(txtCompanyCriteria);

                    tableLayout.addView(tableRow);

                    tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                    params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);
                    // The gap row is red when the student's gap count exceeds CRITERIA_GAP. With a
                    // limit of 1, a count of 2 fails and sets criteriaFlag false.
                    if(jObject.getInt("STUDENT_GAP_COUNT") > jObject.getInt("CRITERIA_GAP"))
                    {
                        criteriaFlag = false;
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                    }else{
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                    }
                    tableRow.setPadding(5, 5, 5, 5);
                    tableRow.setLayoutParams(params);

                    txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                    txtHeader.setTextColor(getResources().getColor(R.color.white));
                    txtHeader.setText("Gap");
                    txtHeader.setTextSize(14);
                    txtHeader.setTextColor(getResources().getColor(R.color.blue));
                    txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                    txtHeader.setLayoutParams(params);
                    tableRow.addView(txtHeader);

                    txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                    txtStudentMarks.setText(jObject.getString("STUDENT_GAP_COUNT"));
                    txtStudentMarks.setTextSize(14);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtStudentMarks.setLayoutParams(params);
                    tableRow.addView(txtStudentMarks);

                    txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                    txtCompanyCriteria.setText(jObject.getString("CRITERIA_GAP"));
                    txtCompanyCriteria.setTextSize(14);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtCompanyCriteria.setLayoutParams(params);
                    tableRow.addView(txtCompanyCriteria);

                    tableLayout.addView(tableRow);

                    tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                    params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);
                    // The criteria passing year is a lower bound. A student year below it is red,
                    // and an equal or later year is green.
                    if(jObject.getInt("CRITERIA_PASSING_YEAR") > jObject.getInt("STUDENT_PASSING_YEAR"))
                    {
                        criteriaFlag = false;
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                    }else{
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                    }
                    tableRow.setPadding(5, 5, 5, 5);
                    tableRow.setLayoutParams(params);

                    txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                    txtHeader.setTextColor(getResources().getColor(R.color.white));
                    txtHeader.setText("Year of Passing");
                    txtHeader.setTextSize(14);
                    txtHeader.setTextColor(getResources().getColor(R.color.blue));
                    txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                    txtHeader.setLayoutParams(params);
                    tableRow.addView(txtHeader);

                    txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                    txtStudentMarks.setText(jObject.getString("STUDENT_PASSING_YEAR"));
                    txtStudentMarks.setTextSize(14);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtStudentMarks.setLayoutParams(params);
                    tableRow.addView(txtStudentMarks);

                    txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                    txtCompanyCriteria.setText(jObject.getString("CRITERIA_PASSING_YEAR"));
                    txtCompanyCriteria.setTextSize(14);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtCompanyCriteria.setLayoutParams(params);
                    tableRow.addView(txtCompanyCriteria);

                    tableLayout.addView(tableRow);

                    tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                    params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);
                    // This row depends on a boolean alone. A false STUDENT_APPROVED_BY_TPO turns
                    // it red and clears criteriaFlag, and a missing key throws.
                    if(!jObject.getBoolean("STUDENT_APPROVED_BY_TPO"))
                    {
                        criteriaFlag = false;
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                    }else{
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                    }
                    tableRow.setPadding(5, 5, 5, 5);
                    tableRow.setLayoutParams(params);

                    txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                    txtHeader.setTextColor(getResources().getColor(R.color.white));
                    txtHeader.setText("Approved by TPO");
                    txtHeader.setTextSize(14);
                    txtHeader.setTextColor(getResources().getColor(R.color.blue));
                    txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                    txtHeader.setLayoutParams(params);
                    tableRow.addView(txtHeader);

                    txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                    // There are no figures to compare for approval, so both value cells show "-"
                    // to keep the three-column layout.
                    txtStudentMarks.setText("-");
                    txtStudentMarks.setTextSize(14);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtStudentMarks.setLayoutParams(params);
                    tableRow.addView(txtStudentMarks);

                    txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                    txtCompanyCriteria.setText("-");
                    txtCompanyCriteria.setTextSize(14);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtCompanyCriteria.setLayoutParams(params);
                    tableRow.addView(txtCompanyCriteria);

                    tableLayout.addView(tableRow);

                    tableRow = new TableRow(StudentPlacementDetailsActvity.this);
                    params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 6);
                    // The experience row is red when the required experience is above the
                    // student's, both read as integers. Equal values pass.
                    if(jObject.getInt("CRITERIA_EXPERIENCE") > jObject.getInt("STUDENT_EXPERIENCE"))
                    {
                        criteriaFlag = false;
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_red));
                    }else{
                        tableRow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
                    }
                    tableRow.setPadding(5, 5, 5, 5);
                    tableRow.setLayoutParams(params);

                    txtHeader = new TextView(StudentPlacementDetailsActvity.this);
                    txtHeader.setTextColor(getResources().getColor(R.color.white));
                    txtHeader.setText("Experience");
                    txtHeader.setTextSize(14);
                    txtHeader.setTextColor(getResources().getColor(R.color.blue));
                    txtHeader.setTypeface(txtHeader.getTypeface(), Typeface.BOLD);
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 4);
                    txtHeader.setLayoutParams(params);
                    tableRow.addView(txtHeader);

                    txtStudentMarks = new TextView(StudentPlacementDetailsActvity.this);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
                    txtStudentMarks.setText(jObject.getString("STUDENT_EXPERIENCE"));
                    txtStudentMarks.setTextSize(14);
                    txtStudentMarks.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtStudentMarks.setLayoutParams(params);
                    tableRow.addView(txtStudentMarks);

                    txtCompanyCriteria = new TextView(StudentPlacementDetailsActvity.this);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
                    txtCompanyCriteria.setText(jObject.getString("CRITERIA_EXPERIENCE"));
                    txtCompanyCriteria.setTextSize(14);
                    txtCompanyCriteria.setTextColor(getResources().getColor(R.color.black));
                    params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
                    txtCompanyCriteria.setLayoutParams(params);
                    tableRow.addView(txtCompanyCriteria);

                    tableLayout.addView(tableRow);

                    // Status lines and buttons are added only when specializationStatus is "no",
                    // ignoring case. For any other value, the table built above is all that is
                    // shown.
                    if(jArray.getJSONArray(1).getJSONObject(0).getString("specializationStatus").equalsIgnoreCase("no")){
                        // Pool lines appear only when CampusPoolStatus is true. Otherwise
                        // campusPoolFlag keeps its earlier value, which is true unless an earlier
                        // reply found the pool full.
                        if(jArray.getJSONArray(5).getJSONObject(0).getBoolean("CampusPoolStatus")){
                            // There is room while the allowed count is above the registered count.
                            // With 50 allowed and 49 registered, the flag becomes true; at 50 of
                            // 50, the else branch sets it false.
                            if(jArray.getJSONArray(5).getJSONObject(0).getInt("noOfRegistrationAllowed") > jArray.getJSONArray(5).getJSONObject(0).getInt("studentRegisteredCount"))
                            {
                                campusPoolFlag = true;
                                TextView MyTextView2 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                MyTextView2.setText("This is Campus Pool Drive Placement.");
                                MyTextView2.setTextSize(14);
                                MyTextView2.setLayoutParams(params2);
                                linearLayout.addView(MyTextView2);

                                TextView MyTextView3 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                MyTextView3.setText("No of Registration Allowed is " + jArray.getJSONArray(5).getJSONObject(0).getInt("noOfRegistrationAllowed"));
                                MyTextView3.setTextSize(14);
                                MyTextView3.setLayoutParams(params3);
                                linearLayout.addView(MyTextView3);

                                TextView MyTextView4 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                MyTextView4.setText("Registration count " + jArray.getJSONArray(5).getJSONObject(0).getInt("studentRegisteredCount"));
                                MyTextView4.setTextSize(14);
                                MyTextView4.setLayoutParams(params4);
                                linearLayout.addView(MyTextView4);
                            }else{
                                // A full pool shows the same three lines as an open one, plus a
                                // red line saying registration is closed. The false flag then
                                // blocks the Register button in the not-placed branch.
                                campusPoolFlag = false;
                                TextView MyTextView2 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                MyTextView2.setText("This is Campus Pool Drive Placement.");
                                MyTextView2.setTextSize(14);
                                MyTextView2.setLayoutParams(params2);
                                linearLayout.addView(MyTextView2);

                                TextView MyTextView3 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                MyTextView3.setText("No of Registration Allowed is " + jArray.getJSONArray(5).getJSONObject(0).getInt("noOfRegistrationAllowed"));
                                MyTextView3.setTextSize(14);
                                MyTextView3.setLayoutParams(params3);
                                linearLayout.addView(MyTextView3);

                                TextView MyTextView4 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                MyTextView4.setText("Registration count " + jArray.getJSONArray(5).getJSONObject(0).getInt("studentRegisteredCount"));
                                MyTextView4.setTextSize(14);
                                MyTextView4.setLayoutParams(params4);
                                linearLayout.addView(MyTextView4);

                                TextView MyTextView5 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                // A 5px top margin sets this warning slightly apart from the count
                                // lines. Its red colour marks it as blocking.
                                MyTextView5.setText("Registration Count reached Maximum ! Cannot Register ");
                                MyTextView5.setTextSize(14);
                                MyTextView5.setTextColor(getResources().getColor(R.color.red));
                                params5.setMargins(0,5,0,0);
                                MyTextView5.setLayoutParams(params5);
                                linearLayout.addView(MyTextView5);
                            }
                        }
                        // A status of "1" shows exactly one message and adds no button. The checks
                        // run in order: specialRequest "no" first, then specialRequestStatus
                        // "yes", otherwise the request-sent message.
                        if(jArray.getJSONArray(1).getJSONObject(0).getString("status").equalsIgnoreCase("1")){
                            // A specialRequest of "no" with status "1" gives the plain
                            // already-registered message, without checking the special request
                            // status.
                            if(jArray.getJSONArray(1).getJSONObject(0).getString("specialRequest").equalsIgnoreCase("no"))
                            {
                                TextView textView5 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textView5.setText("You have already registered for this company");
                                textView5.setTextSize(14);
                                textView5.setLayoutParams(params5);
                                linearLayout.addView(textView5);
                            }
                            else if(jArray.getJSONArray(1).getJSONObject(0).getString("specialRequestStatus").equalsIgnoreCase("yes")){
                                TextView textView6 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textView6.setText("Your Special request has been accepted");
                                textView6.setTextSize(14);
                                textView6.setLayoutParams(params6);
                                linearLayout.addView(textView6);
                            }
                            else {
                                TextView textView6 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textView6.setText("Your Special request has been sent successfully");
                                textView6.setTextSize(14);
                                textView6.setLayoutParams(params6);
                                linearLayout.addView(textView6);
                            }
                        }
                        else if(jArray.getJSONArray(1).getJSONObject(0).getString("PlaceStatus").equalsIgnoreCase("placed")){
                            // For a placed student, dreamCompanyStatus true still allows a
                            // Register or Special Request button, and false shows the
                            // already-placed message and no button.
                            if(jArray.getJSONArray(1).getJSONObject(0).getBoolean("dreamCompanyStatus")){
                                // In this placed branch only criteriaFlag is tested.
                                // campusPoolFlag is not read here, so a full pool does not stop
                                // this button.
                                if(criteriaFlag){
                                    btnRegister = new Button(StudentPlacementDetailsActvity.this);
                                    // The height of 40 is in raw pixels, because LayoutParams
                                    // takes pixel sizes. The button's height therefore changes
                                    // with screen density.
                                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 40);
                                    params1.setMargins(5, 40, 5, 5);
                                    btnRegister.setText("Register");
                                    btnRegister.setTextSize(14);
                                    btnRegister.setLayoutParams(params1);
                                    btnRegister.setTextColor(getResources().getColor(R.color.white));
                                    btnRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
                                    // The handler reads isSpecialRequest when the button is
                                    // pressed. In this branch the field is true only if an earlier
                                    // reply set it, so a press usually posts at once without
                                    // asking for a reason.
                                    btnRegister.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // A true flag shows a dialog asking for the reason,
                                            // and the post waits for Ok. A false flag posts at
                                            // once with the current reason field.
                                            if(isSpecialRequest){
                                                // A new EditText is made for each press, so the
                                                // dialog always opens empty. It is final so the Ok
                                                // listener can read it.
                                                final EditText txtSpecialRequestReason = new EditText(StudentPlacementDetailsActvity.this);
                                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                        LinearLayout.LayoutParams.MATCH_PARENT);
                                                txtSpecialRequestReason.setLayoutParams(param);
                                                AlertDialog.Builder b = new AlertDialog.Builder(StudentPlacementDetailsActvity.this);
                                                b.setTitle("Reason");
                                                b.setView(txtSpecialRequestReason);
                                                b.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // The typed reason is saved to the field before the
                                                        // request is built, so the post sends it and later
                                                        // direct posts reuse it.
                                                        specialRequestResoan=txtSpecialRequestReason.getText().toString();
                                                        try {
                                                            Intent intent = getIntent();
                                                            SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                                            PlacementRegisterAsyncCall placementRegisterAsyncCall = new PlacementRegisterAsyncCall();
                                                            // The same endpoint form and pass-through flags as
                                                            // the criteria request, but with the registration
                                                            // path.
                                                            String[] values= new String[]{pref.getString("base_url","")+"/api/registerforPlacementApp.htm"
                                                                    ,"POST","true","true"};
                                                            // Five names paired by position with the values
                                                            // below. isSpecialRequest is sent as its string
                                                            // form, "true" or "false".
                                                            String[] params ={"authToken","placementId","jobTypeId","isSpecialRequest","specialRequestResoan"};
                                                            // The ids are read again from the intent's extras,
                                                            // not the fields. They are the same extras onCreate
                                                            // stored.
                                                            String[] paramValues ={pref.getString("authToken",""),intent.getStringExtra("placementId"),
                                                                    intent.getStringExtra("jobTypeId"),isSpecialRequest+"",specialRequestResoan};
                                                            // Runs on the thread pool, and the reply is shown by
                                                            // PlacementRegisterAsyncCall.onPostExecute.
                                                            placementRegisterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{values, params, paramValues});
                                                            // The button is hidden as soon as the request is
                                                            // started, so it cannot be pressed again. Only a new
                                                            // criteria reply, which rebuilds linearLayout,
                                                            // brings back a button.
                                                            btnRegister.setVisibility(View.GONE);
                                                        } catch (Exception e) {
                                                            Toast.makeText(StudentPlacementDetailsActvity.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                        }

                                                    }
                                                });
                                                // Cancel closes the dialog without posting, and the
                                                // button stays visible for another try.
                                                b.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                b.show();
                                            }else{
                                                // The direct path sends the same five parameters
                                                // without a dialog, and hides the button once the
                                                // request is started.
                                                try {
                                                    Intent intent = getIntent();
                                                    SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                                    PlacementRegisterAsyncCall placementRegisterAsyncCall = new PlacementRegisterAsyncCall();
                                                    String[] values= new String[]{pref.getString("base_url","")+"/api/registerforPlacementApp.htm"
                                                            ,"POST","true","true"};
                                                    String[] params ={"authToken","placementId","jobTypeId","isSpecialRequest","specialRequestResoan"};
                                                    String[] paramValues ={pref.getString("authToken",""),intent.getStringExtra("placementId"),
                                                            intent.getStringExtra("jobTypeId"),isSpecialRequest+"",specialRequestResoan};
                                                    placementRegisterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{values, params, paramValues});
                                                    btnRegister.setVisibility(View.GONE);
                                                } catch (Exception e) {
                                                    Toast.makeText(StudentPlacementDetailsActvity.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }
                                    });
                                    linearLayout.addView(btnRegister);
                                }else{
                                    // A placed dream-company student who failed a criteria row
                                    // gets a Special Request button only when
                                    // specialReqStatusForNotRegistered is true. Otherwise a line
                                    // says no special request is allowed.
                                    if(jArray.getJSONArray(1).getJSONObject(0).getBoolean("specialReqStatusForNotRegistered")){
                                        // The flag is set before the button exists, so the handler
                                        // below always finds it true and opens the reason dialog
                                        // first.
                                        isSpecialRequest=true;
                                        btnRegister = new Button(StudentPlacementDetailsActvity.this);
                                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 40);
                                        params1.setMargins(5, 40, 5, 5);
                                        btnRegister.setText("Special Request");
                                        btnRegister.setLayoutParams(params1);
                                        btnRegister.setTextSize(14);
                                        btnRegister.setTextColor(getResources().getColor(R.color.white));
                                        btnRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
                                        // This handler matches the Register handler above. With
                                        // the flag set, each press asks for a reason before
                                        // posting.
                                        btnRegister.setOnClickListener(new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Because the flag was set just above, this test is
                                                // true when the button is pressed, and the reason
                                                // dialog opens.
                                                if(isSpecialRequest){
                                                    final EditText txtSpecialRequestReason = new EditText(StudentPlacementDetailsActvity.this);
                                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                            LinearLayout.LayoutParams.MATCH_PARENT);
                                                    txtSpecialRequestReason.setLayoutParams(param);
                                                    AlertDialog.Builder b = new AlertDialog.Builder(StudentPlacementDetailsActvity.this);
                                                    b.setTitle("Reason");
                                                    b.setView(txtSpecialRequestReason);
                                                    b.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // The reason typed here is stored in the shared
                                                            // field and sent as specialRequestResoan, with
                                                            // isSpecialRequest sent as "true".
                                                            specialRequestResoan=txtSpecialRequestReason.getText().toString();
                                                            try {
                                                                Intent intent = getIntent();
                                                                SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                                                PlacementRegisterAsyncCall placementRegisterAsyncCall = new PlacementRegisterAsyncCall();
                                                                String[] values= new String[]{pref.getString("base_url","")+"/api/registerforPlacementApp.htm"
                                                                        ,"POST","true","true"};
                                                                String[] params ={"authToken","placementId","jobTypeId","isSpecialRequest","specialRequestResoan"};
                                                                String[] paramValues ={pref.getString("authToken",""),intent.getStringExtra("placementId"),
                                                                        intent.getStringExtra("jobTypeId"),isSpecialRequest+"",specialRequestResoan};
                                                                placementRegisterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{values, params, paramValues});
                                                                btnRegister.setVisibility(View.GONE);
                                                            } catch (Exception e) {
                                                                Toast.makeText(StudentPlacementDetailsActvity.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                            }

                                                        }
                                                    });
                                                    b.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                    b.show();
                                                }else{
                                                    // The direct branch sends the stored reason field,
                                                    // which holds whatever an earlier dialog saved.
                                                    try {
                                                        Intent intent = getIntent();
                                                        SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                                        PlacementRegisterAsyncCall placementRegisterAsyncCall = new PlacementRegisterAsyncCall();
                                                        String[] values= new String[]{pref.getString("base_url","")+"/api/registerforPlacementApp.htm"
                                                                ,"POST","true","true"};
                                                        String[] params ={"authToken","placementId","jobTypeId","isSpecialRequest","specialRequestResoan"};
                                                        String[] paramValues ={pref.getString("authToken",""),intent.getStringExtra("placementId"),
                                                                intent.getStringExtra("jobTypeId"),isSpecialRequest+"",specialRequestResoan};
                                                        placementRegisterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{values, params, paramValues});
                                                        btnRegister.setVisibility(View.GONE);
                                                    } catch (Exception e) {
                                                        Toast.makeText(StudentPlacementDetailsActvity.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }
                                        });
                                        linearLayout.addView(btnRegister);
                                    }else{
                                        // Shown instead of a button when special requests are not
                                        // allowed. The student sees the red table rows above as
                                        // the reason.
                                        TextView textView5 = new TextView(StudentPlacementDetailsActvity.this);
                                        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        textView5.setText("No special request is allowed for this company");
                                        textView5.setTextSize(14);
                                        textView5.setLayoutParams(params5);
                                        linearLayout.addView(textView5);
                                    }
                                }
                            }else{
                                // Placed without dream-company status gives this message only,
                                // whatever criteriaFlag or the pool holds.
                                TextView textView5 = new TextView(StudentPlacementDetailsActvity.this);
                                LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                textView5.setText("You are already Placed");
                                textView5.setTextSize(14);
                                textView5.setLayoutParams(params5);
                                linearLayout.addView(textView5);
                            }
                        }else{
                            // Not registered and not placed: the Register button needs every
                            // criteria row green and the campus pool open. A failed criteria row
                            // with an open pool goes to the special request branch, and a full
                            // pool adds nothing beyond the pool lines.
                            if(criteriaFlag && campusPoolFlag){
                                btnRegister = new Button(StudentPlacementDetailsActvity.this);
                                // Unlike the other buttons, this Register button uses WRAP_CONTENT
                                // height instead of a fixed 40 pixels.
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params1.setMargins(5, 40, 5, 5);
                                btnRegister.setText("Register");
                                btnRegister.setLayoutParams(params1);
                                btnRegister.setTextSize(14);
                                btnRegister.setTextColor(getResources().getColor(R.color.white));
                                btnRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
                                // The handler follows the same flag test as the other buttons. A
                                // reply built in this branch leaves isSpecialRequest as it was, so
                                // an earlier special-request reply can make this Register button
                                // ask for a reason.
                                btnRegister.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The flag is read when the button is pressed, so a value
                                        // set by a later reply changes what this existing button
                                        // does if it is still on screen.
                                        if(isSpecialRequest){
                                            final EditText txtSpecialRequestReason = new EditText(StudentPlacementDetailsActvity.this);
                                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                    LinearLayout.LayoutParams.MATCH_PARENT);
                                            txtSpecialRequestReason.setLayoutParams(param);
                                            AlertDialog.Builder b = new AlertDialog.Builder(StudentPlacementDetailsActvity.this);
                                            b.setTitle("Reason");
                                            b.setView(txtSpecialRequestReason);
                                            b.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The reason is stored before the try, so it is kept
                                                    // even if building or starting the request throws
                                                    // and a toast is shown.
                                                    specialRequestResoan=txtSpecialRequestReason.getText().toString();
                                                    try {
                                                        Intent intent = getIntent();
                                                        SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                                        PlacementRegisterAsyncCall placementRegisterAsyncCall = new PlacementRegisterAsyncCall();
                                                        String[] values= new String[]{pref.getString("base_url","")+"/api/registerforPlacementApp.htm"
                                                                ,"POST","true","true"};
                                                        String[] params ={"authToken","placementId","jobTypeId","isSpecialRequest","specialRequestResoan"};
                                                        String[] paramValues ={pref.getString("authToken",""),intent.getStringExtra("placementId"),
                                                                intent.getStringExtra("jobTypeId"),isSpecialRequest+"",specialRequestResoan};
                                                        placementRegisterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{values, params, paramValues});
                                                        btnRegister.setVisibility(View.GONE);
                                                    } catch (Exception e) {
                                                        Toast.makeText(StudentPlacementDetailsActvity.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                    }

                                                }
                                            });
                                            b.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            b.show();
                                        }else{
                                            // The direct post shares its parameter layout with
                                            // every other register handler, so a change to the
                                            // request form must be made in all eight copies.
                                            try {
                                                Intent intent = getIntent();
                                                SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                                PlacementRegisterAsyncCall placementRegisterAsyncCall = new PlacementRegisterAsyncCall();
                                                String[] values= new String[]{pref.getString("base_url","")+"/api/registerforPlacementApp.htm"
                                                        ,"POST","true","true"};
                                                String[] params ={"authToken","placementId","jobTypeId","isSpecialRequest","specialRequestResoan"};
                                                String[] paramValues ={pref.getString("authToken",""),intent.getStringExtra("placementId"),
                                                        intent.getStringExtra("jobTypeId"),isSpecialRequest+"",specialRequestResoan};
                                                placementRegisterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{values, params, paramValues});
                                                btnRegister.setVisibility(View.GONE);
                                            } catch (Exception e) {
                                                Toast.makeText(StudentPlacementDetailsActvity.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    }
                                });
                                linearLayout.addView(btnRegister);
                            }else if(campusPoolFlag){
                                // The server flag decides between a Special Request button and a
                                // line saying none is allowed.
                                if(jArray.getJSONArray(1).getJSONObject(0).getBoolean("specialReqStatusForNotRegistered")){
                                    // Set before the button is built so the press opens the reason
                                    // dialog. The field stays true for any later reply in this
                                    // activity.
                                    isSpecialRequest=true;
                                    btnRegister = new Button(StudentPlacementDetailsActvity.this);
                                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 40);
                                    params1.setMargins(5, 40, 5, 5);
                                    btnRegister.setText("Special Request");
                                    btnRegister.setLayoutParams(params1);
                                    btnRegister.setTextSize(14);
                                    btnRegister.setTextColor(getResources().getColor(R.color.white));
                                    btnRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
                                    btnRegister.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Always true for this button because of the line
                                            // above, so a press opens the dialog, and only Ok
                                            // sends the request.
                                            if(isSpecialRequest){
                                                final EditText txtSpecialRequestReason = new EditText(StudentPlacementDetailsActvity.this);
                                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                        LinearLayout.LayoutParams.MATCH_PARENT);
                                                txtSpecialRequestReason.setLayoutParams(param);
                                                AlertDialog.Builder b = new AlertDialog.Builder(StudentPlacementDetailsActvity.this);
                                                b.setTitle("Reason");
                                                b.setView(txtSpecialRequestReason);
                                                b.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        specialRequestResoan=txtSpecialRequestReason.getText().toString();
                                                        try {
                                                            Intent intent = getIntent();
                                                            SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                                            PlacementRegisterAsyncCall placementRegisterAsyncCall = new PlacementRegisterAsyncCall();
                                                            String[] values= new String[]{pref.getString("base_url","")+"/api/registerforPlacementApp.htm"
                                                                    ,"POST","true","true"};
                                                            String[] params ={"authToken","placementId","jobTypeId","isSpecialRequest","specialRequestResoan"};
                                                            String[] paramValues ={pref.getString("authToken",""),intent.getStringExtra("placementId"),
                                                                    intent.getStringExtra("jobTypeId"),isSpecialRequest+"",specialRequestResoan};
                                                            placementRegisterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{values, params, paramValues});
                                                            btnRegister.setVisibility(View.GONE);
                                                        } catch (Exception e) {
                                                            Toast.makeText(StudentPlacementDetailsActvity.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                        }

                                                    }
                                                });
                                                b.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                b.show();
                                            }else{
                                                // The direct post sends the same five parameters as
                                                // the dialog path, using the reason already stored
                                                // in the field.
                                                try {
                                                    Intent intent = getIntent();
                                                    SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                                                    PlacementRegisterAsyncCall placementRegisterAsyncCall = new PlacementRegisterAsyncCall();
                                                    String[] values= new String[]{pref.getString("base_url","")+"/api/registerforPlacementApp.htm"
                                                            ,"POST","true","true"};
                                                    String[] params ={"authToken","placementId","jobTypeId","isSpecialRequest","specialRequestResoan"};
                                                    String[] paramValues ={pref.getString("authToken",""),intent.getStringExtra("placementId"),
                                                            intent.getStringExtra("jobTypeId"),isSpecialRequest+"",specialRequestResoan};
                                                    placementRegisterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{values, params, paramValues});
                                                    btnRegister.setVisibility(View.GONE);
                                                } catch (Exception e) {
                                                    Toast.makeText(StudentPlacementDetailsActvity.this.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }
                                    });
                                    linearLayout.addView(btnRegister);
                                }else{
                                    // Shown when special requests are closed, alongside the red
                                    // criteria rows that explain the failure.
                                    TextView textView5 = new TextView(StudentPlacementDetailsActvity.this);
                                    LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    textView5.setText("No special request is allowed for this company");
                                    textView5.setTextSize(14);
                                    textView5.setLayoutParams(params5);
                                    linearLayout.addView(textView5);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A missing key, a short array such as one without index 5, or a reply that is not
                // JSON lands here. The stack trace is printed and a long toast shows the message,
                // and rows or lines added before the failure stay on screen.
                e.printStackTrace();
                Toast.makeText(StudentPlacementDetailsActvity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
