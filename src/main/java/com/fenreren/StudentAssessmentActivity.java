/*
 * Shows a student's assessments for one semester, split into a pending list and a previous list
 * that share a single ListView. On creation it sets up the action bar and the account image, seeds
 * the semester spinner with a "Select" placeholder, and requests the semester list. That response
 * rebuilds the spinner, preselects the semester flagged current, and installs a listener that
 * copies the chosen semester id into termId. Tapping either card sends termId, the student id and
 * the auth token to that card's endpoint. The matching AsyncTask then fills listOfAssessment with
 * its own adapter and click handler, or shows the no-data message.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.AssessmentListAdapter;
import com.fenreren.custom.adapter.StudentPreviousAssmentAdapter;
import com.fenreren.model.StudentAssessment;
import com.fenreren.model.StudentPreviousAssesment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentAssessmentActivity extends Activity implements View.OnClickListener {

    LinearLayout linearLayout;
    TableLayout tableLayout;
    CardView pendingAssignmentview, prevAssignmentView;
    TextView txtPendingAssignments, txtPrevAssignments, txtNoDataMessage;
    ImageView imgPrevArrow, imgPendingArrow;
    StudentAccountDetails studentAccountDetails;
    SharedPreferences pref;
    ListView listOfAssessment;
    /**
     * Rebuilt on each pending response; the item click listener reads it by position, so it must
     * stay the same list the adapter was built from.
     */
    List<StudentAssessment> studentAssessmentList;
    /**
     * Only replaced when a previous-assignment response has entries; its click listener indexes
     * into it by position.
     */
    List<StudentPreviousAssesment> studentPreviousAssesmentList;
    Spinner spinnerSemester;
    /**
     * Spinner entries in display order, where index 0 is always "Select"; each entry is also a key
     * of semesterMap, which is how a position becomes a semester id.
     */
    List<String> semesterNameList;
    // semester name -> "<semesterId>_<isCurrent>"
    Map<String, String> semesterMap;
    ArrayAdapter<String> adapter;
    /**
     * Semester id sent with both assessment requests; it stays "0" until a spinner selection
     * reaches the listener, which stores the part before "_" of the semesterMap value.
     */
    String termId = "0";
    /**
     * Taken from whichever semester the response flags isCurrent; in this file it is only logged.
     */
    String currentSemesterId = "0";
    /**
     * Set by onClick to "PendingAssignment" or "PreviousAssignment" to record which card was
     * tapped last.
     */
    String selectedtype = "";

    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_student_assessment);
        super.onCreate(savedInstanceState);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("Student Assessment");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        studentAccountDetails = new StudentAccountDetails();
        // The "authDetails" preferences supply base_url, authToken and studentId to every request
        // made here.
        pref = getSharedPreferences("authDetails", 0);
        // The image is built with the action bar's themed context and handed to viewImage together
        // with the bar; tapping it opens the account-details dialog through a fresh
        // AlertDialog.Builder.
        ImageView studentImageNav = new ImageView(getActionBar().getThemedContext());
        studentImageNav.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), studentImageNav);
        studentAccountDetails.getAccountDetails(pref);
        studentImageNav.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(StudentAssessmentActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater, builder);
            }
        });

        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        tableLayout = (TableLayout) findViewById(R.id.tableLayout);
        listOfAssessment = (ListView) findViewById(R.id.listOfAssessment);
        pendingAssignmentview = (CardView) findViewById(R.id.pendingAssignmentview);
        pendingAssignmentview.setOnClickListener(this);
        prevAssignmentView = (CardView) findViewById(R.id.prevAssignmentView);
        prevAssignmentView.setOnClickListener(this);
        imgPrevArrow = (ImageView) findViewById(R.id.imgPrevArrow);
        imgPendingArrow = (ImageView) findViewById(R.id.imgPendingArrow);
        txtPrevAssignments = (TextView) findViewById(R.id.txtPrevAssignments);
        txtPrevAssignments = (TextView) findViewById(R.id.txtPrevAssignments);
        txtPendingAssignments = (TextView) findViewById(R.id.txtPendingAssignments);
        spinnerSemester = (Spinner) findViewById(R.id.spinnerSemester);
        semesterNameList = new ArrayList<>();
        semesterMap = new HashMap<>();
        // Placeholder entry with id 0, so the spinner has a row before the network answers; the
        // response re-adds the same pair, keeping position 0 mapped to termId "0".
        semesterNameList.add("Select");
        semesterMap.put("Select", "0_false");
        adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, semesterNameList);
        adapter.setDropDownViewResource(R.layout.dropdown_item);
        spinnerSemester.setAdapter(adapter);
        txtNoDataMessage = (TextView) findViewById(R.id.txtNoDataFounMessage);
        // The semester request starts here, and assessments cannot be filtered by semester until
        // it returns.
        getStudentSemesterList();
    }

    /**
     * Sends the request only when Validation.checkInternetConnection passes; otherwise nothing
     * happens and the spinner keeps just the placeholder. The String[][] has three rows: the URL
     * followed by "POST" and two "true" flags, then the parameter names, then their values,
     * matched by index. THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead
     * of waiting on the default serial executor.
     */
    public void getStudentSemesterList() {
        if (Validation.checkInternetConnection(this)) {
            try {
                SharedPreferences pref1 = getSharedPreferences("authDetails", 0);
                StudentSemesterListAsyncCall call = new StudentSemesterListAsyncCall();
                call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{
                        {pref1.getString("base_url", "") + "/api/getTermsOfStudentForCourceFile.htm", "POST", "true", "true"},
                        {"authToken"},
                        {pref1.getString("authToken", "")}});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same request pattern as the semester call, with studentId and termId added; termId is read
     * when the call is built, so a later spinner change only affects the next tap.
     */
    public void getStudentAssessmentList() {
        if (Validation.checkInternetConnection(this)) {
            try {
                SharedPreferences pref1 = getSharedPreferences("authDetails", 0);
                StudentAssessmentListAsyncCall call = new StudentAssessmentListAsyncCall();
                call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{
                        {pref1.getString("base_url", "") + "/api/getStudentAssessmentbyStudentIdAndTermId.htm", "POST", "true", "true"},
                        {"authToken", "studentId", "termId"},
                        {pref1.getString("authToken", ""), pref1.getString("studentId", ""), termId}});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both branches restyle the two cards so that the tapped one gets black text and a down arrow
     * and the other gets blue text and a right arrow, then start that card's request.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pendingAssignmentview:
                txtPendingAssignments.setTextColor(getResources().getColor(R.color.black));
                txtPrevAssignments.setTextColor(getResources().getColor(R.color.blue));
                imgPendingArrow.setImageResource(R.drawable.downgrayarrow);
                imgPrevArrow.setImageResource(R.drawable.right_gray_arrow);
                selectedtype = "PendingAssignment";
                getStudentAssessmentList();
                break;
            case R.id.prevAssignmentView:
                txtPendingAssignments.setTextColor(getResources().getColor(R.color.blue));
                txtPrevAssignments.setTextColor(getResources().getColor(R.color.black));
                imgPrevArrow.setImageResource(R.drawable.downgrayarrow);
                imgPendingArrow.setImageResource(R.drawable.right_gray_arrow);
                // Hides the no-data message before the request; the response shows it again if the
                // list comes back empty.
                txtNoDataMessage.setVisibility(View.GONE);

                selectedtype = "PreviousAssignment";
                if (Validation.checkInternetConnection(this)) {
                    try {
                        SharedPreferences pref1 = getSharedPreferences("authDetails", 0);
                        PreviousAssignmentListAsyncCall call = new PreviousAssignmentListAsyncCall();
                        // The parameter names here are "termId" then "StudentId" with a capital S,
                        // which differs from the pending request; they are sent exactly as
                        // written.
                        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{
                                {pref1.getString("base_url", "") + "/api/getStudentAssessmentbyStudentIdAndTermIdPrevious.htm", "POST", "true", "true"},
                                {"authToken", "termId", "StudentId"},
                                {pref1.getString("authToken", ""), termId, pref1.getString("studentId", "")}});
                        Log.e("termId==>", "" + currentSemesterId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home brings the dashboard forward, then closes this activity with a left-to-right slide.
        // Every item, including home, still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent in = new Intent(StudentAssessmentActivity.this, StudentDashBoardActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(in);
            onBackPressed();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Delegates to the default behaviour, which finishes this activity.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Loads the semesters. A progress dialog is shown on the UI thread, the HTTP call runs in the
     * background, and parsing plus all spinner updates happen back on the UI thread.
     */
    public class StudentSemesterListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentAssessmentActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... args) {
            // Passes the three argument rows unchanged to HttpClient.generateRequest and returns
            // its response text for onPostExecute.
            HttpClient httpObject = new HttpClient();
            String result = httpObject.generateRequest(args);
            return result;
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is closed before any parsing, so it goes away even when the response is
            // unusable.
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // A trial parse. If the result is null or not a JSON object, the exception is caught,
            // its stack trace is printed, and the task returns, leaving the spinner as it was.
            try {
                JSONObject json = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObj = new JSONObject(result);
                // A missing "isError" key throws and lands in the outer catch. When isError is
                // true, only a toast is shown.
                boolean error = jsonObj.getBoolean("isError");
                if (!error) {
                    JSONArray jsonArray = jsonObj.getJSONArray("semesterList");
                    // Defaults to "Select", so if no semester is flagged current, indexOf returns
                    // 0 and the placeholder is selected.
                    String currentsSemester = "Select";
                    // Fresh collections replace the fields, and the placeholder pair is re-added
                    // first. The listener reads the fields, so it always sees these new
                    // collections.
                    semesterNameList = new ArrayList<>();
                    semesterMap = new HashMap<>();
                    semesterNameList.add("Select");
                    semesterMap.put("Select", "0_false");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        semesterNameList.add(json.get("semesterName").toString());
                        // Stores "<semesterId>_<isCurrent>"; for example semesterId 12 with
                        // isCurrent true becomes "12_true". If two semesters share a name, the
                        // list holds both, but the map keeps only the later id, so both positions
                        // resolve to it.
                        semesterMap.put(json.get("semesterName").toString(), json.get("semesterId").toString() + "_" + json.get("isCurrent").toString());
                        // If several entries are flagged current, the last one in the array wins
                        // both the selection and currentSemesterId.
                        if (json.getBoolean("isCurrent")) {
                            currentsSemester = json.get("semesterName").toString();
                            currentSemesterId = json.get("semesterId").toString();
                        }
                    }
                    adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, semesterNameList);
                    adapter.setDropDownViewResource(R.layout.dropdown_item);
                    spinnerSemester.setAdapter(adapter);
                    spinnerSemester.setSelection(semesterNameList.indexOf(currentsSemester));
                    spinnerSemester.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // For example "12_true".split("_")[0] gives "12", and position 0 gives
                            // "0". Hiding the list keeps rows from another semester off screen
                            // until a card is tapped again.
                            String termId1 = semesterMap.get(semesterNameList.get(position)).split("_")[0];
                            termId = termId1;
                            listOfAssessment.setVisibility(View.GONE);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    Toast.makeText(getApplicationContext(), "Error !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the pending assessments for termId and fills the shared ListView with
     * AssessmentListAdapter. It follows the same dialog, background request and UI-thread parse
     * sequence as the semester task.
     */
    public class StudentAssessmentListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentAssessmentActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... args) {
            HttpClient httpObject = new HttpClient();
            String result = httpObject.generateRequest(args);
            return result;
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissing before the JSON checks closes the dialog on every outcome.
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // Non-JSON or null results return here without touching the list or the no-data
            // message.
            try {
                JSONObject json = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObj = new JSONObject(result);
                boolean error = jsonObj.getBoolean("isError");
                // When isError is true, nothing on screen changes and no message is shown.
                if (!error) {
                    // Replaced before the length check, so an empty response leaves an empty list
                    // behind the click listener.
                    studentAssessmentList = new ArrayList<>();
                    JSONArray jsonArray = jsonObj.getJSONArray("topicList");
                    if (jsonArray.length() > 0) {
                        listOfAssessment.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.getJSONObject(i);
                            // subjectName, subjectCode, assessmentName, ToDate and remark are read
                            // with get, which throws if a key is missing. That aborts the whole
                            // loop in the outer catch before any adapter is set. The remaining
                            // keys are optional, defaulting to docId "0", isStudentRemarkRequired
                            // "0" and empty times.
                            studentAssessmentList.add(new StudentAssessment()
                                    .setSubjectName(json.get("subjectName").toString())
                                    .setSubjectCode(json.get("subjectCode").toString())
                                    .setAssessmentName(json.get("assessmentName").toString())
                                    .setToDate(json.get("ToDate").toString())
                                    .setRemark(json.get("remark").toString())
                                    .setDocId(json.has("docId")?json.getString("docId"):"0")
                                    .setToDateWithTime(json.has("ToDateWithTime")?json.getString("ToDateWithTime"):"")
                                    .setIsStudentRemarkRequired(json.has("isStudentRemarkRequired")?json.getString("isStudentRemarkRequired"):"0")
                                    .setEndTime(json.has("endTime")?json.getString("endTime"):"")
                            );
                        }
                        // A new adapter is built over the new list each time, replacing whichever
                        // adapter the previous-assignment task may have set.
                        AssessmentListAdapter adapter = new AssessmentListAdapter(StudentAssessmentActivity.this, studentAssessmentList);
                        listOfAssessment.setAdapter(adapter);
                        listOfAssessment.setVisibility(View.VISIBLE);
                        txtNoDataMessage.setVisibility(View.GONE);
                    } else {
                        listOfAssessment.setVisibility(View.GONE);
                        txtNoDataMessage.setVisibility(View.VISIBLE);
                    }
                    // This listener is installed even when the list is empty. It replaces any
                    // listener from the previous-assignment task, so taps index into
                    // studentAssessmentList.
                    listOfAssessment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            StudentAssessment studentAssessment = studentAssessmentList.get(position);
                            String docId = studentAssessment.getDocId();
                            Intent openAssessmentActivity = new Intent(StudentAssessmentActivity.this, StudentAssessmentDetailActivity.class);
                            // The detail screen receives the docId and the remark flag exactly as
                            // parsed, defaults included.
                            openAssessmentActivity.putExtra("docId", docId);
                            openAssessmentActivity.putExtra("isStudentRemarkRequired", studentAssessment.getIsStudentRemarkRequired());
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            if (!studentAssessment.getEndTime().isEmpty()) {
                                try {
                                    Date date1 = sdf1.parse(studentAssessment.getEndTime());
                                    Log.e("date1==>", "" + date1);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            startActivity(openAssessmentActivity);
                        }
                    });
                 }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads past assessments for termId and fills the same ListView with
     * StudentPreviousAssmentAdapter and its own click listener, so whichever task finishes last
     * decides what a tap opens.
     */
    public class PreviousAssignmentListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentAssessmentActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... args) {
            HttpClient httpObject = new HttpClient();
            String result = httpObject.generateRequest(args);
            return result;
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // As in the other tasks, the dialog is closed before the response is examined.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // A null or non-JSON result ends the task here with the list unchanged.
            try {
                JSONObject json = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObj = new JSONObject(result);
                boolean error = jsonObj.getBoolean("isError");
                // An isError of true leaves the screen unchanged, with no toast.
                if (!error) {
                    // The array comes from "previousAssignments", unlike the pending task's
                    // "topicList"; a missing key throws into the outer catch.
                    JSONArray jsonArray = jsonObj.getJSONArray("previousAssignments");
                    if (jsonArray.length() > 0) {
                        listOfAssessment.setVisibility(View.VISIBLE);
                        txtNoDataMessage.setVisibility(View.GONE);
                        // The list is only rebuilt when entries exist. An empty response keeps the
                        // old list, but hides the ListView that would use it.
                        studentPreviousAssesmentList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = jsonArray.getJSONObject(i);
                            // Every key is optional here and defaults to an empty string,
                            // including docId, whereas the pending task defaults docId to "0".
                            studentPreviousAssesmentList.add(new StudentPreviousAssesment()
                                    .setSubjectCode(json.has("subjectCode") ? json.getString("subjectCode") : "")
                                    .setSubjectName(json.has("subjectName") ? json.getString("subjectName") : "")
                                    .setAssessmentName(json.has("assessmentName") ? json.getString("assessmentName") : "")
                                    .setFromDate(json.has("fromDate") ? json.getString("fromDate") : "")
                                    .setToDate(json.has("ToDate") ? json.getString("ToDate") : "")
                                    .setDocId(json.has("docId") ? json.getString("docId") : "")
                                    .seteDocId(json.has("eDocId") ? json.getString("eDocId") : "")
                                    .setStartTime(json.has("startTime") ? json.getString("startTime") : "")
                                    .setEndTime(json.has("endTime") ? json.getString("endTime") : "")
                                    .setESSDid(json.has("ESSDid") ? json.getString("ESSDid") : "")
                                    .setSubjectCategory(json.has("subjectCategory") ? json.getString("subjectCategory") : "")
                            );
                        }
                        StudentPreviousAssmentAdapter adapter = new StudentPreviousAssmentAdapter(StudentAssessmentActivity.this, studentPreviousAssesmentList);
                        listOfAssessment.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Replaces the pending listener. Each tap opens the detail screen with
                        // this row's docId and a fixed remark flag of "0".
                        listOfAssessment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String docId = studentPreviousAssesmentList.get(position).getDocId();
                                Intent intent = new Intent(StudentAssessmentActivity.this, StudentAssessmentDetailActivity.class);
                                intent.putExtra("docId", docId);
                                intent.putExtra("isStudentRemarkRequired", "0");
                                startActivity(intent);
                            }
                        });
                    } else {
                        // An empty result hides the list and shows the no-data message. Any
                        // earlier adapter and listener remain attached but are not visible.
                        listOfAssessment.setVisibility(View.GONE);
                        txtNoDataMessage.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
