/*
 * Shows one leave application passed in through Intent extras, lets the student cancel it while it
 * is pending, and for an approved leave lists each day with a button that fetches that day's
 * per-period approval status from the server. onCreate reads the extras, rewrites the dates, fills
 * the views and builds dateList through getDateData, then sets up listeners according to
 * approvalStatus. The leave-details dialog calls showTableStructure, whose View buttons call
 * getLeaveApprovalDetails; LeaveApprovalAsyncCall shows the reply in a second dialog. Cancelling
 * runs through deleteRequest and RequestDeleteAsyncCall. Both requests take the base URL, auth
 * token and student id from the "authDetails" shared preferences.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.LeaveApprovalHistoryAdapter;
import com.fenreren.model.LeaveApprovalHistory;

import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaveApplicationHistoryDetails extends Activity {
    TextView popLeaveApplyDate,popLeaveDateOfLeave,popLeaveTimeOfLeave,popLeaveReason,popLeaveAuthorityName,popLeaveRejectionReason,popLeaveAuthorityApproval,popLeaveAuthorityApprovalName,popActivityName;
    TextView popCanceledLeave,popShowLeaveDetails;
    LinearLayout LLOfButtonView;
    /**
     * Copied from the Intent extras in onCreate, and any of them may be null. The three date
     * strings are overwritten with their "MMM dd, yyyy" form once all three parse.
     */
    String studentLeaveId,instituteCourseId,startDate,endDate,applicationDate,approvalStatus,reason,rejectionReason,classCoOrdinator,activityName,startTime,endTime,approvedBy;
    SharedPreferences pref;
    /**
     * White fill with a one-pixel black stroke, built once in onCreate.
     */
    GradientDrawable border;

    /**
     * Column labels for the per-day table. addTableHeading inflates one cell per entry, matching
     * the three cells (serial, date, View) that showTableStructure adds to each data row.
     */
    String[] ApprovalTable = {" Sr.No ", " Date ", "     "};
    List<String> headingList;
    List<String> approvalHeadingList;
    /**
     * tblApprovalHistory is assigned only when the approved-leave dialog opens, so addTableHeading
     * and showTableStructure must run after that assignment.
     */
    TableLayout tblApprovalHistory,tblApprovalDetailHistory;

    /**
     * One "MMM dd, yyyy" string per leave day, filled by getDateData. Row positions in the table
     * and View button indexes refer to this list.
     */
    List<String> dateList;
    StudentAccountDetails studentAccountDetails;
    /**
     * Labels for the heading row that addTableApprovalHeading puts into tblApprovalDetailHistory.
     */
    String[] ApprovalHeadingTable = {"  ", "  ", " ", " ", " "};

    int noOfDays;
    /**
     * Replaced by a new list each time LeaveApprovalAsyncCall gets a parseable reply, and handed
     * to the adapter of the approval dialog.
     */
    List<LeaveApprovalHistory> leaveApprovalHistoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_leave_history_details);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Leave Details");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        border = new GradientDrawable();
        border.setColor(0xFFFFFFFF); //white background
        border.setStroke(1, 0xFF000000);

        // Copied into ArrayList because Arrays.asList returns a fixed-size view of the array.
        headingList		= new ArrayList<>(Arrays.asList(ApprovalTable));
        approvalHeadingList		= new ArrayList<>(Arrays.asList(ApprovalHeadingTable));
        Intent intent = getIntent();
         studentLeaveId = intent.getStringExtra("studentLeaveId");
        // Concatenating with "" turns a missing extra into the text "null" in the log line.
        Log.e("studentLeaveId ",""+studentLeaveId);
         startDate = intent.getStringExtra("startDate");
        Log.e("startDate ",""+startDate);
         endDate = intent.getStringExtra("endDate");
        Log.e("endDate ",""+endDate);
         applicationDate = intent.getStringExtra("applicationDate");
        Log.e("applicationDate ",""+applicationDate);
         approvalStatus = intent.getStringExtra("approvalStatus");
        Log.e("approvalStatus ",""+approvalStatus);
        reason = intent.getStringExtra("reason");
        Log.e("reason ",""+reason);
         rejectionReason = intent.getStringExtra("rejectionReason");
        Log.e("rejectionReason ",""+rejectionReason);
         classCoOrdinator = intent.getStringExtra("classCoOrdinator");
        Log.e("classCoOrdinator ",""+classCoOrdinator);
         activityName = intent.getStringExtra("activityName");
        Log.e("activityName ",""+activityName);
        startTime = intent.getStringExtra("startTime");
        Log.e("startTime ",""+startTime);
         endTime = intent.getStringExtra("endTime");
        Log.e("endTime ",""+endTime);

        approvedBy = intent.getStringExtra("approvedBy");
        Log.e("approvedBy ",""+approvedBy);
        instituteCourseId = intent.getStringExtra("instituteCourseId");
        Log.e("instituteCourseId ",""+instituteCourseId);


        // Both patterns use English month names, as the extras carry them, whatever the device's
        // locale. Incoming dates in "dd MMM, yyyy" form are rewritten as "MMM dd, yyyy" for
        // display and for getDateData.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        // All three dates are parsed before any field is reassigned. If any parse fails, none of
        // the three is rewritten, and getDateData then cannot parse them with its pattern, so
        // dateList ends up empty.
        Date date = null, date1 = null,date2=null;
        try {
            date = sdf.parse(applicationDate);
            date1 = sdf.parse(startDate);
            date2 = sdf.parse(endDate);
            applicationDate = sdf2.format(date);
            startDate = sdf2.format(date1);
            endDate = sdf2.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }



        popLeaveApplyDate=(TextView)findViewById(R.id.popLeaveApplyDate);
        popLeaveApplyDate.setText(applicationDate);

        popLeaveDateOfLeave=(TextView)findViewById(R.id.popLeaveDateOfLeave);
        popLeaveDateOfLeave.setText(startDate+" - "+endDate);

        popLeaveTimeOfLeave=(TextView)findViewById(R.id.popLeaveTimeOfLeave);
        // The times are shown as they arrive; no parsing or formatting is applied.
        popLeaveTimeOfLeave.setText(startTime+" - "+endTime);


        popLeaveReason=(TextView)findViewById(R.id.popLeaveReason);
        // The reason arrives URL-encoded. The one-argument decode turns percent escapes back into
        // characters and '+' into spaces, using the platform default charset.
        popLeaveReason.setText(URLDecoder.decode(reason));

        popLeaveAuthorityName=(TextView)findViewById(R.id.popLeaveAuthorityName);
        // Coordinator names come separated by "<br>" tags; turning them into newlines puts each
        // name on its own line.
        popLeaveAuthorityName.setText(classCoOrdinator.replaceAll("<br>","\n"));

        popCanceledLeave=(TextView)findViewById(R.id.popCanceledLeave);
        popLeaveAuthorityApprovalName=(TextView)findViewById(R.id.popLeaveAuthorityApprovalName);
        popLeaveAuthorityApproval=(TextView)findViewById(R.id.popLeaveAuthorityApproval);
        popShowLeaveDetails=(TextView)findViewById(R.id.popShowLeaveDetails);

        LLOfButtonView=(LinearLayout)findViewById(R.id.LLOfButtonView);
        studentAccountDetails = new StudentAccountDetails();
        pref =getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        // The icon is built with the action bar's themed context so it takes the bar's styling. It
        // is handed to StudentAccountDetails together with the action bar.
        ImageView iv=new ImageView(getActionBar().getThemedContext());
        iv.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), iv);
        studentAccountDetails.getAccountDetails(pref);

        // Tapping the icon gives viewAccountDetails an AlertDialog builder tied to this activity,
        // so any dialog it shows belongs to this screen.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(LeaveApplicationHistoryDetails.this);
                LayoutInflater inflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater, builder);
            }
        });


        // Must run after the date rewriting above, because getDateData parses with the "MMM dd,
        // yyyy" pattern, and before any View button can read dateList.
        getDateData();

        // The status is matched case-insensitively against three words. A status that matches none
        // of them leaves these views as the layout defines them. A rejected leave hides the
        // approver name and the button row.
        if (approvalStatus.equalsIgnoreCase("Disapprove") || approvalStatus.equalsIgnoreCase("disapprove")){
            popLeaveAuthorityApproval.setText("Rejected");
            popLeaveAuthorityApproval.setTextColor(getResources().getColor(R.color.red));
            popLeaveAuthorityApprovalName.setVisibility(View.GONE);
            LLOfButtonView.setVisibility(View.GONE);
        }else if (approvalStatus.equalsIgnoreCase("pending") || approvalStatus.equalsIgnoreCase("Pending")) {
            popLeaveAuthorityApproval.setText("Pending");
            popLeaveAuthorityApproval.setTextColor(getResources().getColor(R.color.yellow));
            popCanceledLeave.setVisibility(View.VISIBLE);
            popCanceledLeave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(LeaveApplicationHistoryDetails.this);
                    builder.setTitle("Alert!!");
                    builder.setMessage("Do you want to cancel this leave application?");

                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            deleteRequest(studentLeaveId);
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();


                }
            });
            popLeaveAuthorityApprovalName.setVisibility(View.GONE);
            LLOfButtonView.setVisibility(View.VISIBLE);
        }
        else if (approvalStatus.equalsIgnoreCase("approve") || approvalStatus.equalsIgnoreCase("Approve")) {
            popLeaveAuthorityApproval.setText("Leave is approved please check leave details.");
            popLeaveAuthorityApproval.setTextColor(getResources().getColor(R.color.green));
            popLeaveAuthorityApprovalName.setText("Approved By : " + approvedBy);
            popLeaveAuthorityApprovalName.setVisibility(View.VISIBLE);
            popCanceledLeave.setVisibility(View.GONE);
            popShowLeaveDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on every tap. tblApprovalHistory is pointed at this
                    // dialog's table before showTableStructure fills it, so earlier dialogs are
                    // not touched.
                    final Dialog dialog = new Dialog(LeaveApplicationHistoryDetails.this);
                    dialog.setContentView(R.layout.pop_leave_history_approval_details);
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setTitle("Leave details");
                    TextView CancelPopup = (TextView) dialog.findViewById(R.id.txtLeaveDetailsCancel);
                    tblApprovalHistory = (TableLayout) dialog.findViewById(R.id.tblApprovalHistory);
                    showTableStructure();

                    dialog.show();
                    CancelPopup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });

            LLOfButtonView.setVisibility(View.GONE);

        }

        // Set whatever the status is, so a rejection reason from the extras shows even outside the
        // rejected branch.
        popLeaveRejectionReason=(TextView)findViewById(R.id.popLeaveRejectionReason);
        popLeaveRejectionReason.setText(rejectionReason);

        popActivityName=(TextView)findViewById(R.id.popActivityName);

    }

    // Fills dateList with every day from startDate to endDate inclusive
    private void getDateData() {
        List<Date> dates = new ArrayList<Date>();
        DateFormat formatter ;
        String start = startDate;
        String end = endDate;

        formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
        // These locals hide the fields of the same name. The strings being parsed were copied from
        // the fields into start and end above.
        Date startDate=null,endDate = null;
        try {
            startDate = (Date)formatter.parse(start);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = (Date)formatter.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either end fails to parse, dateList becomes an empty list rather than staying null.
        // The table then shows only its heading row.
        if (startDate == null || endDate == null) {
            dateList = new ArrayList<>();
            return;
        }
        long endTime =endDate.getTime() ;
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        while(cal.getTimeInMillis() <= endTime) {
            dates.add(cal.getTime());
            // Stepping by one calendar day keeps each date on local midnight. The loop includes
            // both ends: equal start and end give one entry, a three-day leave gives three, and an
            // end before the start gives an empty list.
            cal.add(Calendar.DATE, 1);
        }

        // Each Date is formatted back with the same formatter, so the strings match the pattern
        // the View button parses again.
        dateList = new ArrayList<>();
        for(int i=0;i<dates.size();i++){
            Date lDate =(Date)dates.get(i);
            String ds = formatter.format(lDate);
            System.out.println(" Date is ..." + ds);

            dateList.add(ds);

        }

    }

    /**
     * Adds the heading at index 0, then inserts each date row at index i + 1, so rows keep
     * dateList order below the heading. For a three-day leave the table ends with four rows.
     */
    private void showTableStructure() {
        addTableHeading();

        for (int i = 0; i < dateList.size(); i++) {

            TableRow tr_head = new TableRow(this);

            TextView label_sr_no_ = new TextView(this);
            label_sr_no_.setGravity(Gravity.RIGHT);
            label_sr_no_.setPadding(5, 5, 5, 5);
            label_sr_no_.setTypeface(label_sr_no_.getTypeface(), Typeface.ITALIC);
            // Serial numbers start at 1, so the first date shows "1".
            label_sr_no_.setText("" + (i + 1));
            tr_head.addView(label_sr_no_);// add the column to the table row here

            TextView txt_date = new TextView(this);
            txt_date.setGravity(Gravity.CENTER);
            txt_date.setPadding(5, 5, 5, 5);
            txt_date.setTypeface(txt_date.getTypeface(), Typeface.ITALIC);
            txt_date.setText(dateList.get(i));

            tr_head.addView(txt_date);// add the column to the table row here


            TextView View_action = new TextView(this);
            View_action.setGravity(Gravity.CENTER);
            View_action.setPadding(5, 5, 5, 5);
            View_action.setTypeface(View_action.getTypeface(), Typeface.BOLD);
            View_action.setText("    View    ");
            // The anonymous listener can only capture an effectively final variable, so the loop
            // index is copied for each row.
            final int finalI=i;
            View_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the date through the captured index when the button is tapped. Parsing
                    // and formatting with the same pattern sends the server the same "MMM dd,
                    // yyyy" text the row shows.
                    String workSheetDate=dateList.get(finalI);

                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
                    Date date = null;
                    try {
                        date = sdf2.parse(workSheetDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    System.out.println(sdf2.format(date));

                    getLeaveApprovalDetails(sdf2.format(date));
                }
            });
            tr_head.addView(View_action);// add the column to the table row here


            tblApprovalHistory.addView(tr_head, i + 1);// add the row to the end of the table

        }
    }

    /**
     * Builds three arrays for HttpClient.generateRequest: the endpoint URL, the method and two
     * flags, then the parameter names, then their values paired by index. Missing preferences
     * become empty strings. The thread-pool executor lets this task run alongside other AsyncTasks
     * instead of queuing behind them.
     */
    private void getLeaveApprovalDetails(String workSheetDate) {

        SharedPreferences pref = getApplication().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        String baseUrl = pref.getString("base_url", "");

        LeaveApprovalAsyncCall retrieveMarksRequest = new LeaveApprovalAsyncCall();
        String[] param1 = {baseUrl+ "/api/getDailyWorkSheetListByStudentIdAndDate.htm","POST", "true", "true"};
        String[] param2={"authToken","workSheetDate","studentId"};
        String[] param3={pref.getString("authToken", ""),workSheetDate,pref.getString("studentId", "")};
        retrieveMarksRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {param1,param2,param3});

    }

    /**
     * Inflates one header cell per headingList label and inserts the row at index 0, ahead of the
     * data rows that showTableStructure places from index 1.
     */
    public void addTableHeading() {
        TableRow tr_head = new TableRow(this);
        tr_head.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (String label : headingList) {
            View t = mInflater.inflate(R.layout.qr_complaint_history_heading, null);
            TextView txt= (TextView) t.findViewById(R.id.txtData);
            txt.setText(label);
            txt.setPadding(10, 2, 10, 2);
            txt.setTypeface(txt.getTypeface(), Typeface.BOLD);
            tr_head.addView(t);

        }
        tblApprovalHistory.addView(tr_head, 0);
    }

    /**
     * Works like addTableHeading, but uses the five labels in approvalHeadingList, a different
     * header layout, and tblApprovalDetailHistory.
     */
    public void addTableApprovalHeading() {
        TableRow tr_head = new TableRow(this);
        tr_head.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (String label : approvalHeadingList) {
            View t = mInflater.inflate(R.layout.activity_student_assessment_header, null);
            TextView txt= (TextView) t.findViewById(R.id.textView);
            txt.setText(label);
            txt.setPadding(10, 2, 10, 2);
            txt.setTypeface(txt.getTypeface(), Typeface.BOLD);
            tr_head.addView(t);

        }
        tblApprovalDetailHistory.addView(tr_head, 0);
    }
    /**
     * Sends the leave id with the auth token to the delete endpoint, using the same three-array
     * layout as getLeaveApprovalDetails. The reply is handled by RequestDeleteAsyncCall.
     */
    private void deleteRequest(String studentLeaveId) {
        SharedPreferences pref = getApplication().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        String baseUrl = pref.getString("base_url", "");

        RequestDeleteAsyncCall retrieveMarksRequest = new RequestDeleteAsyncCall();
        String[] param1 = {baseUrl + "/api/deleteStudentLeaveApplication.htm", "POST", "true", "true"};
        String[] param2 = {"authToken", "studentLeaveId"};
        String[] param3 = {pref.getString("authToken", ""), studentLeaveId};
        retrieveMarksRequest.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{param1, param2, param3});

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(LeaveApplicationHistoryDetails.this, LeaveApplicationHistory.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LeaveApplicationHistoryDetails.this, LeaveApplicationHistory.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }
    /**
     * Fetches the per-period approval status for one leave day. A spinner is shown on the UI
     * thread, the request runs in the background, and onPostExecute turns the JSON reply into a
     * dialog list.
     */
    public class LeaveApprovalAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progress = new ProgressDialog(LeaveApplicationHistoryDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner is closed before parsing, so it goes away whether or not the reply is
            // usable.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonRootObject = null;
                // A reply that is not a JSON object is reported as a toast showing the exception
                // message, and nothing else happens.
                try {
                    jsonRootObject = new JSONObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                    return;
                }
                jsonRootObject = new JSONObject(result);
                leaveApprovalHistoryList = new ArrayList<>();
                // Only isError == false opens the dialog. A true value shows nothing. A missing
                // key throws, and the outer catch only logs it.
                boolean check = jsonRootObject.getBoolean("isError");
                if (check == false) {
                    final JSONArray LeaveApprovalHistoryList =jsonRootObject.getJSONArray("leaveApprovalHistory");

                    final Dialog dialog = new Dialog(LeaveApplicationHistoryDetails.this);
                    dialog.setContentView(R.layout.pop_leave_approval_details);
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setTitle("Leave approval details");
                    dialog.show();

                    final ListView listOfLeaveApprovalHistory = (ListView) dialog.findViewById(R.id.listOfApprovalDetails);

                    TextView btnApproveCancel=(TextView)dialog.findViewById(R.id.btnApproveCancel);
                    TextView txtNoRecordFoundMsg=(TextView)dialog.findViewById(R.id.txtNoRecordFoundMsg);
                    // Each element must have subjectName, startTime, endTime and
                    // studentLeaveTimeTableStatus, or getString throws. The 1-based position goes
                    // into the subjectId slot so the list shows serial numbers.
                    if (LeaveApprovalHistoryList.length() > 0) {
                        for (int i = 0; i <LeaveApprovalHistoryList.length(); i++) {
                            JSONObject jobjt1s = (JSONObject) LeaveApprovalHistoryList.get(i);
                            leaveApprovalHistoryList.add(new LeaveApprovalHistory()
                                    .setSubjectId(String.valueOf(i + 1))
                                    .setSubjectName(jobjt1s.getString("subjectName"))
                                    .setStartTime(jobjt1s.getString("startTime"))
                                    .setEndTime(jobjt1s.getString("endTime"))
                                    .setStudentLeaveTimeTableStatus(jobjt1s.getString("studentLeaveTimeTableStatus")));
                        }
                        listOfLeaveApprovalHistory.setAdapter(new LeaveApprovalHistoryAdapter(getApplicationContext(), leaveApprovalHistoryList));
                        listOfLeaveApprovalHistory.setVisibility(View.VISIBLE);
                        txtNoRecordFoundMsg.setVisibility(View.GONE);
                        btnApproveCancel.setVisibility(View.VISIBLE);
                    } else {
                        listOfLeaveApprovalHistory.setVisibility(View.GONE);
                        txtNoRecordFoundMsg.setVisibility(View.VISIBLE);
                        btnApproveCancel.setVisibility(View.VISIBLE);

                    }


                    btnApproveCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }
    /**
     * Sends the cancel request and, on a "Success" reply, returns to the history screen. It uses
     * the same spinner handling as LeaveApprovalAsyncCall.
     */
    public class RequestDeleteAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progress = new ProgressDialog(LeaveApplicationHistoryDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            Log.e("result--- ",""+result);

            // The reply is compared as plain text with "Success", ignoring case. Any other text
            // keeps the user on this screen with no message.
            if (result.equalsIgnoreCase("Success")) {

                Toast.makeText(getApplicationContext(), "Leave application successfully canceled...!!", Toast.LENGTH_LONG).show();
                Intent in = new Intent(getApplicationContext(), LeaveApplicationHistory.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the
                // application context. CLEAR_TOP removes activities above an existing history
                // instance before finish closes this one.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
            }


            super.onPostExecute(result);
        }
    }
}
