/*
 * Shows one student's marks for one subject, assessment by assessment. The launching intent
 * supplies the subject name, the student and batch ids, and the semesterName and tempFlag that are
 * handed back on up or back. On create and on every pull-to-refresh, the activity posts the ids
 * with the stored authToken. The reply's semesterMarksList becomes SubjectStudentEvaluation rows
 * in the list, or the message layout when the list is empty. A scroll listener keeps
 * pull-to-refresh enabled only while the list is at its top.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SyllabusSubjectwiseMarksDetailsAdapter;
import com.fenreren.model.SubjectStudentEvaluation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyllabusSubjectwiseMarkDetailsActivity extends Activity {
    private static final int REQUEST_IMAGE = 100;
    TextView lblActivityHeading;
    ListView list;
    SharedPreferences pref;
    StudentAccountDetails studentAccountDetails;
    /**
     * Rows shown in the list. Each successful reply replaces this with a fresh list instead of
     * appending, so a refresh never duplicates rows.
     */
    List<SubjectStudentEvaluation> subjectStudentMarksList;
    SwipeRefreshLayout swipeToRefresh;
    String semesterName = "";
    /**
     * Received from the caller and passed back unchanged on up and back navigation, together with
     * semesterName.
     */
    String tempFlag = "";
    /**
     * One JSON string per row, at the same index as that row in subjectStudentMarksList.
     */
    ArrayList<String> MarksDetailsArrList = new ArrayList<>();
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_syllabus_subjectwise_mark_details);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Evaluation Mark Details");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        this.studentAccountDetails = new StudentAccountDetails();
        this.pref = getSharedPreferences("authDetails", 0);
        ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        this.studentAccountDetails.viewImage(this.pref, getActionBar(), getApplicationContext(), imageView);
        this.studentAccountDetails.getAccountDetails(this.pref);
        // Tapping the action-bar image opens the account details dialog that StudentAccountDetails
        // builds from authDetails.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SyllabusSubjectwiseMarkDetailsActivity.this);
                LayoutInflater layoutInflater = SyllabusSubjectwiseMarkDetailsActivity.this.getLayoutInflater();
                SyllabusSubjectwiseMarkDetailsActivity.this.studentAccountDetails.viewAccountDetails(SyllabusSubjectwiseMarkDetailsActivity.this.pref, layoutInflater, builder);
            }
        });
        this.lblActivityHeading = (TextView) findViewById(R.id.lblActivityHeading);
        Intent intent = getIntent();
        this.tempFlag = intent.getStringExtra("tempFlag");
        this.lblActivityHeading.setText("Marks Of  " + intent.getStringExtra("subjectName"));
        this.subjectStudentMarksList = new ArrayList<>();
        this.list = (ListView) findViewById(R.id.list);
        // Declared final so the refresh listener can capture them. getStringExtra gives null for a
        // missing extra, and that null would be sent as is.
        final String subjectwiseBatchId = intent.getStringExtra("subjectwiseBatchId");
        final String subjectwiseStudentId = intent.getStringExtra("subjectwiseStudentId");
        this.semesterName = intent.getStringExtra("semesterName");
        this.list.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            public void onScroll(AbsListView absListView, int i, int i2, int i3) {
                ListView listView = SyllabusSubjectwiseMarkDetailsActivity.this.list;
                boolean z = false;
                // When no rows are laid out yet, the refresh enabled state is left as it was.
                if (listView.getChildAt(0) != null) {
                    // Allow pull-to-refresh only when the list is scrolled to the very top
                    SwipeRefreshLayout swipeRefresh = SyllabusSubjectwiseMarkDetailsActivity.this.swipeToRefresh;
                    if (SyllabusSubjectwiseMarkDetailsActivity.this.list.getFirstVisiblePosition() == 0 && SyllabusSubjectwiseMarkDetailsActivity.this.list.getChildAt(0).getTop() == 0) {
                        z = true;
                    }
                    swipeRefresh.setEnabled(z);
                }
            }
        });
        this.swipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        this.swipeToRefresh.setColorScheme(R.color.blue);
        this.swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // The swipe spinner stops at once, and the request shows its own progress dialog
                // while it runs.
                SyllabusSubjectwiseMarkDetailsActivity.this.swipeToRefresh.setRefreshing(false);
                SyllabusSubjectwiseMarkDetailsActivity.this.getSubjectMarksDetailsList(subjectwiseStudentId, subjectwiseBatchId);
            }
        });
        // First load; each pull-to-refresh repeats the same call with the same ids.
        getSubjectMarksDetailsList(subjectwiseStudentId, subjectwiseBatchId);
    }



    /**
     * str is the subject-wise student id and str2 the sub-batch id, sent as subjectWiseStudentID
     * and subBatchId with the stored authToken. With no connection it returns silently, and the
     * list keeps what it showed.
     */
    public void getSubjectMarksDetailsList(String str, String str2) {
        if (Validation.checkInternetConnection(this)) {
            try {
                SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
                SubjectMarksDetailsListAsyncCall subjectMarksDetailsListAsyncCall = new SubjectMarksDetailsListAsyncCall();
                subjectMarksDetailsListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{new String[]{sharedPreferences.getString("base_url", "") + "/api/getSubjectwiseStudentMarksDetailsList.htm", "POST", "true", "true"}, new String[]{"authToken", "subjectWiseStudentID", "subBatchId"}, new String[]{sharedPreferences.getString("authToken", ""), str, str2}});
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Up returns to StudentSubjectMarkDetailsNewActivity with the semesterName and tempFlag this
     * screen received, then finishes this one.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, StudentSubjectMarkDetailsNewActivity.class);
            intent.addFlags(67108864);
            intent.setFlags(131072);
            intent.putExtra("semesterName", this.semesterName);
            intent.putExtra("tempFlag", this.tempFlag);
            startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Back takes the same path as Up, with the same extras.
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, StudentSubjectMarkDetailsNewActivity.class);
        intent.addFlags(67108864);
        intent.setFlags(131072);
        intent.putExtra("tempFlag", this.tempFlag);
        intent.putExtra("semesterName", this.semesterName);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finish();
        super.onBackPressed();
    }

    /**
     * Each run shows a modal progress dialog, posts the request on a worker thread and rebuilds
     * the list from the reply on the UI thread.
     */
    public class SubjectMarksDetailsListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        public SubjectMarksDetailsListAsyncCall() {
        }

        protected void onPreExecute() {
            this.progress = new ProgressDialog(SyllabusSubjectwiseMarkDetailsActivity.this);
            this.progress.setMessage("Please wait...");
            this.progress.setProgressStyle(0);
            this.progress.show();
        }

        protected String doInBackground(String[]... strArr) {
            return new HttpClient().generateRequest(strArr);
        }

        protected void onProgressUpdate(String... strArr) {
            super.onProgressUpdate(strArr);
        }

        protected void onPostExecute(String str) {
            // The dialog is closed before any parsing, so it goes away whatever the reply holds.
            this.progress.hide();
            ProgressDialog progressDialog = this.progress;
            if (progressDialog != null) {
                progressDialog.dismiss();
                this.progress = null;
            }
            // A response that is not JSON means the request failed
            try {
                new JSONObject(str);
            } catch (Exception e) {
                e.printStackTrace();
                // A null reply also ends here, because it cannot be parsed.
                Toast.makeText(SyllabusSubjectwiseMarkDetailsActivity.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                JSONObject jSONObject = new JSONObject(str);
                // getBoolean throws if isError is missing; the outer catch only prints the trace
                // and leaves the screen unchanged. When isError is true, the only result is the
                // "Error !!!" toast.
                if (!jSONObject.getBoolean("isError")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("semesterMarksList");
                    SyllabusSubjectwiseMarkDetailsActivity.this.subjectStudentMarksList = new ArrayList<>();
                    if (jSONArray.length() > 0) {
                        // With rows, the list and message layouts get these two visibilities. The
                        // empty case below sets the reverse pair.
                        SyllabusSubjectwiseMarkDetailsActivity.this.findViewById(R.id.layoutSubjectList).setVisibility(0);
                        SyllabusSubjectwiseMarkDetailsActivity.this.findViewById(R.id.layoutMsg).setVisibility(8);
                        SyllabusSubjectwiseMarkDetailsActivity.this.MarksDetailsArrList = new ArrayList<>();
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                            // getJSONArray throws if a row lacks MarksDetails, and that stops the
                            // rebuild partway. The list then shows nothing new, because the
                            // adapter is set only after the loop.
                            JSONArray jSONArray2 = jSONObject3.getJSONArray("MarksDetails");
                            if (jSONArray2.length() > 0) {
                                SyllabusSubjectwiseMarkDetailsActivity.this.MarksDetailsArrList.add(String.valueOf(jSONArray2));
                            } else {
                                SyllabusSubjectwiseMarkDetailsActivity.this.MarksDetailsArrList.add(String.valueOf(jSONArray2));
                            }
                            // get(...).toString() turns numeric fields into text, e.g. a sumTotal
                            // of 45 becomes "45". The raw MarksDetails array stays on the row for
                            // the adapter.
                            SyllabusSubjectwiseMarkDetailsActivity.this.subjectStudentMarksList.add(new SubjectStudentEvaluation().setMartTotal(jSONObject3.get("sumTotal").toString()).setMarksOutOf(jSONObject3.get("outOf").toString()).setWeightage(jSONObject3.get("WeightageSumTotal").toString()).setWeightageOutOf(jSONObject3.get("WeightageOutOf").toString()).setAssesmentName(jSONObject3.get("AssesmentName").toString()).setMarksDetailArr(jSONArray2));
                        }
                        // A new adapter is built on each reply instead of the old one being
                        // updated.
                        SyllabusSubjectwiseMarksDetailsAdapter syllabusSubjectwiseMarksDetailsAdapter = new SyllabusSubjectwiseMarksDetailsAdapter(SyllabusSubjectwiseMarkDetailsActivity.this, SyllabusSubjectwiseMarkDetailsActivity.this.subjectStudentMarksList);
                        SyllabusSubjectwiseMarkDetailsActivity.this.list = (ListView) SyllabusSubjectwiseMarkDetailsActivity.this.findViewById(R.id.list);
                        SyllabusSubjectwiseMarkDetailsActivity.this.list.setAdapter(syllabusSubjectwiseMarksDetailsAdapter);
                        SyllabusSubjectwiseMarkDetailsActivity.this.list.setChoiceMode(2);
                        SyllabusSubjectwiseMarkDetailsActivity.this.registerForContextMenu(SyllabusSubjectwiseMarkDetailsActivity.this.list);
                        return;
                    }
                    SyllabusSubjectwiseMarkDetailsActivity.this.findViewById(R.id.layoutSubjectList).setVisibility(8);
                    SyllabusSubjectwiseMarkDetailsActivity.this.findViewById(R.id.layoutMsg).setVisibility(0);
                    return;
                }
                Toast.makeText(SyllabusSubjectwiseMarkDetailsActivity.this.getApplicationContext(), "Error !!!", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
