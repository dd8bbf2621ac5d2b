/*
 * Lists a student's library booking requests, filtered by the status chosen in a spinner and built
 * from two chained POST requests. Each spinner selection empties the shared row lists and
 * per-category counters. The first request then fetches the student's library memberships using
 * stored auth details, and for every membership returned it starts a second request for that
 * membership's booking requests. Each second response runs on the UI thread, appends the requests
 * whose status fits the current spinner label to eight index-aligned lists, then rebuilds the list
 * adapter and switches between the list and a no-records message. Back and up navigation both
 * return to BookDetailActivity.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookBookingListActivity extends Activity {
    Spinner spnBookRequest;
    /**
     * Spinner labels. "Select" at position 0 matches none of the status branches in
     * BookBookingAsyncCall, so choosing it adds no rows. Server statuses map onto these labels
     * there: CANCELLED_BY_LIBRARY_ADMIN counts as CANCELLED, and HISTORY gathers both completed
     * and admin-cancelled requests.
     */
    String[] BookingRequest = {"Select","PENDING", "COMPLETED", "CANCELLED", "HISTORY"};
    /**
     * Read again in BookBookingAsyncCall.onPostExecute, so rows are filtered by whatever label is
     * selected when each response arrives, not when its request was sent.
     */
    String spinnerValue;
    /**
     * Container for the whole request-details block; it is hidden only when a booking response
     * holds an empty request array.
     */
    LinearLayout LLOfBookReqDetails;

    TextView txtNoRecordFound;
    ListView listOfBookBooking;

    /**
     * Parallel row lists: index i in each of the eight lists describes the same booking row. Every
     * add in onPostExecute appends to all eight together, and the spinner listener clears all
     * eight together, keeping their sizes equal for the adapter.
     */
    List<String> srNoList = new ArrayList<>();
    List<String> libraryRequestIdList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    List<String> dateOfRequestList = new ArrayList<>();
    List<String> closingDateList = new ArrayList<>();
    List<String> statusList = new ArrayList<>();
    List<String> remarksList = new ArrayList<>();
    List<String> nextDateList = new ArrayList<>();

    /**
     * Next serial number for each category; each starts at 1, so a value above 1 after parsing
     * means at least one row of that category was added. For example, two PENDING rows get serials
     * "1" and "2" and leave pen at 3.
     */
    int pen=1,comp=1,can=1,his=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_booking_request);

        // getActionBar() is used without a null check, so the activity's theme must provide an
        // action bar.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("My Booking Request");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        txtNoRecordFound = (TextView) findViewById(R.id.txtNoRecordFound);
        LLOfBookReqDetails = (LinearLayout) findViewById(R.id.LLOfBookReqDetails);
        listOfBookBooking = (ListView) findViewById(R.id.listOfBookBooking);


        spnBookRequest = (Spinner) findViewById(R.id.spnBookRequest);
        //populate spinner
        ArrayAdapter<String> dataAdapterStandard = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout, BookingRequest);
        // The closed spinner uses the custom layout passed to the adapter, while the open dropdown
        // uses the platform's simple item layout.
        dataAdapterStandard.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnBookRequest.setAdapter(dataAdapterStandard);
        spnBookRequest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label text itself, not the position, drives all filtering later on.
                spinnerValue = spnBookRequest.getSelectedItem().toString();
                Log.e("SpinnerValue==",""+spinnerValue);

                // Clearing the lists and resetting the counters before the new fetch stops rows
                // and serial numbers from an earlier selection from mixing into the new result.
                srNoList.clear();
                libraryRequestIdList.clear();
                titleList.clear();
                dateOfRequestList.clear();
                closingDateList.clear();
                statusList.clear();
                remarksList.clear();
                nextDateList.clear();


                pen=1;comp=1;can=1;his=1;

                // Starts the whole chain again; every selection re-fetches memberships and
                // bookings from the server rather than filtering data already loaded.
                getStudentLibraryMemberId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


    }



    /**
     * First step of the chain. It sends the stored auth token and student id to the membership
     * endpoint; the response is handled in BookIssuedAsyncCall.onPostExecute.
     */
    private void getStudentLibraryMemberId() {

        try {
            // Missing preference entries fall back to "", so the request is still sent, with an
            // empty base URL, token or id.
            SharedPreferences sharedPreferences1 = getSharedPreferences("authDetails", MODE_PRIVATE);

            BookIssuedAsyncCall bookIssuedAsyncCall = new BookIssuedAsyncCall();
            // Call settings passed to HttpClient.generateRequest: endpoint URL, HTTP method, then
            // two flags whose meaning is defined by HttpClient.
            String[] arySyncCallParams = new String[]{sharedPreferences1.getString("base_url", "") + "/api/fetchMemberLibrary.htm", "POST","true","true"};
            // Form keys and values are matched by index, so both arrays must stay the same length
            // and order.
            String[] aryKeys = new String[]{"authToken", "studentId"};
            String[] aryValues = new String[]{sharedPreferences1.getString("authToken", ""), sharedPreferences1.getString("studentId", "")};

            // Runs on the thread-pool executor, so this request and the per-membership booking
            // requests can run in parallel instead of queueing on the serial default executor.
            bookIssuedAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, arySyncCallParams,
                    aryKeys, aryValues);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the membership lookup. The body runs in the background and the result is parsed on
     * the UI thread.
     */
    public class BookIssuedAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            // The raw response string goes straight to onPostExecute, with no parsing on the
            // background thread.
            String strResult = new HttpClient().generateRequest(params);

            return strResult;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                try {
                    // Trial parse: if the response is not a JSON object, its parse message is
                    // toasted and the method returns early, skipping the super call below.
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject(result);
                // When isError is true, nothing is shown and the screen keeps its previous state.
                // A missing isError key throws and is toasted by the outer catch.
                if (!jsonObject.getBoolean("isError")) {

                    JSONArray arryLibraryDetailList = jsonObject.getJSONArray("StudentLibraryDetailList");

                    // An empty membership list ends the chain here, with no booking request and no
                    // UI change.
                    if (arryLibraryDetailList.length()>0)
                    {


                        // One booking request per membership. All their responses append to the
                        // same lists and counters, so rows from several memberships are numbered
                        // as one continuous sequence per category.
                        for (int i = 0; i < arryLibraryDetailList.length(); i++) {

                            JSONObject jsonObjectGetDetails = (JSONObject) arryLibraryDetailList.get(i);

                            String libraryMemberId = jsonObjectGetDetails.getString("libraryMemberId");

                            Log.e("libraryMemberId==", "" + libraryMemberId);

                            // A missing libraryMemberId key throws and stops the loop, but booking
                            // requests already started for earlier memberships still complete.
                            getStudentBookBankList(libraryMemberId);
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Second step of the chain. It posts the auth token and one membership id to the
     * booking-request endpoint, and BookBookingAsyncCall handles the response.
     */
    private void getStudentBookBankList(String libraryMemberId) {
        try {

                SharedPreferences sharedPreferences1 = getSharedPreferences("authDetails", MODE_PRIVATE);

                BookBookingAsyncCall bookBookingAsyncCall = new BookBookingAsyncCall();
                String[] arySyncCallParams = new String[]{sharedPreferences1.getString("base_url", "") + "/api/getMemberBookingRequest.htm", "POST", "true", "true"};
                String[] aryKeys = new String[]{"authToken", "libraryMemberId"};
                String[] aryValues = new String[]{sharedPreferences1.getString("authToken", ""), libraryMemberId};

                bookBookingAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, arySyncCallParams,
                        aryKeys, aryValues);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses one membership's booking requests, filters them by spinnerValue into the shared
     * lists, and updates the list view.
     */
    public class BookBookingAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            String strResult = new HttpClient().generateRequest(params);

            return strResult;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                try {
                    // Same trial parse as the membership call: a response that is not a JSON
                    // object is toasted and the method returns without touching the lists or
                    // views.
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject(result);
                if (!jsonObject.getBoolean("isError")) {

                    // The array key is read with this exact spelling; a response without it throws
                    // and is toasted by the outer catch.
                    JSONArray arrayBookBankList = jsonObject.getJSONArray("BookRequestLIst");

                    if (arrayBookBankList.length()>0)
                    {

                        // Because spinnerValue is fixed for the whole loop, at most one of the
                        // four branches below can take rows, and items with any other status are
                        // skipped.
                        for (int i = 0; i < arrayBookBankList.length(); i++) {

                            JSONObject jsonObjectGetDetails = (JSONObject) arrayBookBankList.get(i);

                            // Statuses are compared case-insensitively. A missing key, here or in
                            // the reads below, throws partway through and leaves the rows already
                            // appended in place.
                            String status = jsonObjectGetDetails.getString("status");

                            Log.e("status==", "" + status);

                            // The extra status1 read equals status and is only logged; the stored
                            // status is the spinner label.
                            if (status.equalsIgnoreCase("PENDING") && spinnerValue.equalsIgnoreCase("PENDING")){

                                String libraryRequestId = jsonObjectGetDetails.getString("libraryRequestId");
                                String title = jsonObjectGetDetails.getString("title");
                                String dateOfRequest = jsonObjectGetDetails.getString("dateOfRequest");
                                String closingDate = jsonObjectGetDetails.getString("closingDate");
                                String status1 = jsonObjectGetDetails.getString("status");
                                String remarks = jsonObjectGetDetails.getString("remarks");
                                String nextDate = jsonObjectGetDetails.getString("nextDate");

                                Log.e("libraryRequestId p==", "" + libraryRequestId);
                                Log.e("title p==", "" + title);
                                Log.e("dateOfRequest p==", "" + dateOfRequest);
                                Log.e("closingDate p==", "" + closingDate);
                                Log.e("status p==", "" + status1);
                                Log.e("remarks p==", "" + remarks);
                                Log.e("nextDate p==", "" + nextDate);

                                // The serial is the category counter as text, taken before pen is
                                // incremented.
                                srNoList.add(String.valueOf(pen));
                                libraryRequestIdList.add(libraryRequestId);
                                titleList.add(title);
                                dateOfRequestList.add(dateOfRequest);
                                closingDateList.add(closingDate);
                                statusList.add("PENDING");
                                remarksList.add(remarks);
                                nextDateList.add(nextDate);

                                pen++;
                            }

                            else if (status.equalsIgnoreCase("COMPLETED") && spinnerValue.equalsIgnoreCase("COMPLETED")){

                                // Same field reads as the pending branch; only the counter and the
                                // stored label differ.
                                String libraryRequestId = jsonObjectGetDetails.getString("libraryRequestId");
                                String title = jsonObjectGetDetails.getString("title");
                                String dateOfRequest = jsonObjectGetDetails.getString("dateOfRequest");
                                String closingDate = jsonObjectGetDetails.getString("closingDate");
                                String status1 = jsonObjectGetDetails.getString("status");
                                String remarks = jsonObjectGetDetails.getString("remarks");
                                String nextDate = jsonObjectGetDetails.getString("nextDate");

                                Log.e("libraryRequestId c==", "" + libraryRequestId);
                                Log.e("title com==", "" + title);
                                Log.e("dateOfRequest com==", "" + dateOfRequest);
                                Log.e("closingDate com==", "" + closingDate);
                                Log.e("status com==", "" + status1);
                                Log.e("remarks com==", "" + remarks);
                                Log.e("nextDate com==", "" + nextDate);

                                srNoList.add(String.valueOf(comp));
                                libraryRequestIdList.add(libraryRequestId);
                                titleList.add(title);
                                dateOfRequestList.add(dateOfRequest);
                                closingDateList.add(closingDate);
                                // Stores the spinner label rather than the server's status string.
                                statusList.add("COMPLETED");
                                remarksList.add(remarks);
                                nextDateList.add(nextDate);

                                comp++;
                            }

                            else if (status.equalsIgnoreCase("CANCELLED_BY_LIBRARY_ADMIN") && spinnerValue.equalsIgnoreCase("CANCELLED")){

                                // Matches only the admin-cancellation status; any other
                                // cancellation value from the server falls through every branch.
                                String libraryRequestId = jsonObjectGetDetails.getString("libraryRequestId");
                                String title = jsonObjectGetDetails.getString("title");
                                String dateOfRequest = jsonObjectGetDetails.getString("dateOfRequest");
                                String closingDate = jsonObjectGetDetails.getString("closingDate");
                                String status1 = jsonObjectGetDetails.getString("status");
                                String remarks = jsonObjectGetDetails.getString("remarks");
                                String nextDate = jsonObjectGetDetails.getString("nextDate");

                                Log.e("libraryRequestId can==", "" + libraryRequestId);
                                Log.e("title can==", "" + title);
                                Log.e("dateOfRequest can==", "" + dateOfRequest);
                                Log.e("closingDate can==", "" + closingDate);
                                Log.e("status can==", "" + status1);
                                Log.e("remarks can==", "" + remarks);
                                Log.e("nextDate can==", "" + nextDate);

                                srNoList.add(String.valueOf(can));
                                libraryRequestIdList.add(libraryRequestId);
                                titleList.add(title);
                                dateOfRequestList.add(dateOfRequest);
                                closingDateList.add(closingDate);
                                // The row is labelled with the spinner text, not the longer server
                                // status it came from.
                                statusList.add("CANCELLED");
                                remarksList.add(remarks);
                                nextDateList.add(nextDate);

                                can++;
                            }

                            else if ((status.equalsIgnoreCase("CANCELLED_BY_LIBRARY_ADMIN") || status.equalsIgnoreCase("COMPLETED")) && spinnerValue.equalsIgnoreCase("HISTORY")){

                                // History accepts both completed and admin-cancelled requests,
                                // numbered together by his, and labels every such row "HISTORY".
                                String libraryRequestId = jsonObjectGetDetails.getString("libraryRequestId");
                                String title = jsonObjectGetDetails.getString("title");
                                String dateOfRequest = jsonObjectGetDetails.getString("dateOfRequest");
                                String closingDate = jsonObjectGetDetails.getString("closingDate");
                                String status1 = jsonObjectGetDetails.getString("status");
                                String remarks = jsonObjectGetDetails.getString("remarks");
                                String nextDate = jsonObjectGetDetails.getString("nextDate");

                                Log.e("libraryRequestId His==", "" + libraryRequestId);
                                Log.e("title His==", "" + title);
                                Log.e("dateOfRequest His==", "" + dateOfRequest);
                                Log.e("closingDate His==", "" + closingDate);
                                Log.e("status His==", "" + status1);
                                Log.e("remarks His==", "" + remarks);
                                Log.e("nextDate His==", "" + nextDate);

                                srNoList.add(String.valueOf(his));
                                libraryRequestIdList.add(libraryRequestId);
                                titleList.add(title);
                                dateOfRequestList.add(dateOfRequest);
                                closingDateList.add(closingDate);
                                // Rows in the history view lose their original completed or
                                // cancelled status here; only the label "HISTORY" is stored.
                                statusList.add("HISTORY");
                                remarksList.add(remarks);
                                nextDateList.add(nextDate);

                                his++;
                            }

                        }

                        // main listview display condition

                        if ((spinnerValue.equalsIgnoreCase("PENDING") && (pen > 1))){

                            // The list is shown only if the current category gained at least one
                            // row, judged by its counter. With several memberships, the counter
                            // carries over from earlier responses.
                            listOfBookBooking.setVisibility(View.VISIBLE);
                            txtNoRecordFound.setVisibility(View.GONE);

                        }else if ((spinnerValue.equalsIgnoreCase("COMPLETED") && (comp > 1))){

                            listOfBookBooking.setVisibility(View.VISIBLE);
                            txtNoRecordFound.setVisibility(View.GONE);

                        }else if ((spinnerValue.equalsIgnoreCase("CANCELLED") && (can > 1))){

                            listOfBookBooking.setVisibility(View.VISIBLE);
                            txtNoRecordFound.setVisibility(View.GONE);

                        }else if ((spinnerValue.equalsIgnoreCase("HISTORY") && (his > 1))){

                            listOfBookBooking.setVisibility(View.VISIBLE);
                            txtNoRecordFound.setVisibility(View.GONE);

                        }else{

                            // Reached when the category has no rows so far, including the "Select"
                            // label, which never adds any.
                            listOfBookBooking.setVisibility(View.GONE);
                            txtNoRecordFound.setVisibility(View.VISIBLE);
                        }

                            // The adapter is rebuilt after every booking response from the
                            // accumulated lists, so the view reflects all memberships whose
                            // responses have arrived so far.
                            BookBookingListAdapter bookBookingListAdapter = new BookBookingListAdapter(BookBookingListActivity.this, libraryRequestIdList, titleList, dateOfRequestList, closingDateList, statusList, remarksList, nextDateList, srNoList);
                            listOfBookBooking.setAdapter(bookBookingListAdapter);
                            // The details block is re-shown even when only the no-records message
                            // is visible.
                            LLOfBookReqDetails.setVisibility(View.VISIBLE);

                    }else {

                        // An empty request array hides the whole block. When several memberships
                        // respond, the last response to arrive decides what is visible.
                        LLOfBookReqDetails.setVisibility(View.GONE);
                        listOfBookBooking.setVisibility(View.GONE);
                        txtNoRecordFound.setVisibility(View.VISIBLE);

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * The up button opens BookDetailActivity with a slide animation; other menu items go only to
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // The flags are meant to bring an existing BookDetailActivity forward rather than
            // stack a new copy on top.
            Intent gotologinIntent = new Intent(this, BookDetailActivity.class);
            gotologinIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            gotologinIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(gotologinIntent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back uses the same navigation as the up button, then finishes this activity so it is not
        // left in the task.
        Intent gotologinIntent = new Intent(this, BookDetailActivity.class);
        gotologinIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        gotologinIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(gotologinIntent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        this.finish();
        super.onBackPressed();
    }
}
