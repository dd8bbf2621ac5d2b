/*
 * Shows a student's miscellaneous fee records from the server and lets each row expand to show its
 * amounts, payable balance, receipt number, date and issuer. onCreate styles the action bar, adds
 * the account image, binds the views and calls getMiscellaneousDetails. That method starts
 * MiscFeeInfoListAsyncCall with the base URL, auth token and student id stored in the
 * "authDetails" preferences. onPostExecute parses the response into miscInfoList, binds the
 * adapter and installs a click listener that reads the same list by position. Back and Up both
 * return to StudentDashBoardActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.StudentMiscellaneousFeeInfoAdapter;
import com.fenreren.model.MiscInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentMiscellaneousFeeInfoActivity extends Activity {

    ListView miscFeeList;
    SharedPreferences pref;
    StudentAccountDetails studentAccountDetails;
    /**
     * Rows shown in miscFeeList; replaced on each successful response, and indexed by the item
     * click listener with the same positions the adapter uses.
     */
    List<MiscInfo> miscInfoList;
    TextView txtNoRecordFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_miscellaneous_info);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(getActionBar()).setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
            getActionBar().setDisplayShowHomeEnabled(true);
            getActionBar().setTitle("Miscellaneous");
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        studentAccountDetails = new StudentAccountDetails();
        pref = getSharedPreferences("authDetails", MODE_PRIVATE);

        // The image is built on the action bar's themed context and handed with the preferences to
        // StudentAccountDetails.viewImage; its click listener below opens the account details
        // dialog through the same helper.
        ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);

        studentAccountDetails.getAccountDetails(pref);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(StudentMiscellaneousFeeInfoActivity.this);
                LayoutInflater layoutInflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, layoutInflater, alertDialogBuilder);
            }
        });


        miscFeeList = (ListView)findViewById(R.id.miscFeeList);
        txtNoRecordFound = (TextView)findViewById(R.id.txtNoRecordFound);
        miscInfoList = new ArrayList<>();

        // The fetch starts only after miscFeeList and txtNoRecordFound are bound, because
        // onPostExecute writes to both.
        getMiscellaneousDetails();

    }

    /**
     * This function is used to get list of the miscellaneous fee details
     */
    private void getMiscellaneousDetails() {
        // Without a connection nothing is requested and no message is shown.
        boolean is_internet = Validation.checkInternetConnection(StudentMiscellaneousFeeInfoActivity.this);
        if (is_internet) {
            try {
                pref = getSharedPreferences("authDetails", MODE_PRIVATE);
                MiscFeeInfoListAsyncCall asyncCall = new MiscFeeInfoListAsyncCall();
                // requestInfo carries URL, method and two flags for HttpClient.generateRequest;
                // keys and values are parallel arrays, so authToken pairs with the stored token
                // and studentId with the stored id, each falling back to a single space when
                // absent.
                String[] requestInfo = {pref.getString("base_url", " ") + "/api/getMiscellaneousStudentFeeDueReportOverallByStudentBatchId.htm", "POST", "true", "true"};
                String[] keys = {"authToken", "studentId"};
                String[] values = {pref.getString("authToken", " "), pref.getString("studentId", " ")};
                // The thread pool executor lets this request run alongside other AsyncTasks
                // instead of queuing behind them on the default serial executor.
                asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestInfo, keys, values);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Background fetch for the fee list; progress is created in onPreExecute and dismissed at the
     * start of onPostExecute on the UI thread.
     */
    private class MiscFeeInfoListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentMiscellaneousFeeInfoActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected String doInBackground(String[]... params) {
            String json = null;
            HttpClient httpClient = new HttpClient();
            // params arrives as requestInfo, keys, values in the order given to executeOnExecutor;
            // the response text is passed to onPostExecute unchanged.
            json = httpClient.generateRequest(params);
            return json;
        }

        @Override
        protected void onPostExecute(String jsonData) {
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            // This first parse only checks that the response is a JSON object; if it fails, the
            // exception message is toasted and the list is left as it was.
            try {
                JSONObject json = new JSONObject(jsonData);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                // The list is rebuilt only when isError is false; a missing isError or
                // miscFineList key throws into the outer catch, which only logs it.
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray miscFeeListArr = jsonObject.getJSONArray("miscFineList");

                    miscInfoList = new ArrayList<MiscInfo>();

                    if (miscFeeListArr.length() > 0) {
                        JSONObject miscInfoObj;
                        for (int i = 0; i < miscFeeListArr.length(); i++) {
                            miscInfoObj = (JSONObject) miscFeeListArr.get(i);
                            // Format the generated date
                            java.text.DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd, yyyy");
                            // generatedDate must be in yyyy-MM-dd form and is reformatted as MMM
                            // dd, yyyy with month names from the device's default locale;
                            // dateFormat keeps the text after the first comma, the year part. A
                            // record without generatedDate, or with another format, throws here,
                            // and the outer catch ends processing of the whole response before the
                            // adapter is set.
                            String date = sdf1.format(sdf.parse(miscInfoObj.getString("generatedDate")));
                            String dateFormat = date.substring(date.indexOf(",") + 1);
                            dateFormat.trim();

                            // Missing fields become placeholders: "-" for text fields and
                            // paidAmount, an empty string for amount. Present amounts are prefixed
                            // with a space and the rupee sign. The click listener depends on these
                            // placeholders to decide whether a payable balance can be computed.
                            miscInfoList.add(new MiscInfo()
                                    .setDescription(miscInfoObj.has("description") ? miscInfoObj.getString("description") : "-")
                                    .setAmount(miscInfoObj.has("amount") ? " ₹" + miscInfoObj.getString("amount") : "")
                                    .setGeneratedDate(date)
                                    .setGeneratedDateFormat(dateFormat)
                                    .setGeneratedBy(miscInfoObj.has("generatedBy") ? miscInfoObj.getString("generatedBy") : "-")
                                    .setPaidAmount(miscInfoObj.has("paidAmount") ? " ₹" + miscInfoObj.getString("paidAmount") : "-")
                                    .setJournalId(miscInfoObj.has("journalId") ? miscInfoObj.getString("journalId") : "-")
                                    .setDate(miscInfoObj.has("generatedDate") ? miscInfoObj.getString("generatedDate") : "-")
                                    .setGeneratedDate1(miscInfoObj.has("generatedDate") ? miscInfoObj.getString("generatedDate") : "-"));

                        }
                        // The adapter receives the same list instance that the click listener
                        // indexes, so row positions match.
                        StudentMiscellaneousFeeInfoAdapter adapter = new StudentMiscellaneousFeeInfoAdapter(StudentMiscellaneousFeeInfoActivity.this, miscInfoList);
                        miscFeeList.setAdapter(adapter);
                        miscFeeList.setVisibility(View.VISIBLE);
                        txtNoRecordFound.setVisibility(View.GONE);
                    } else {
                        // An empty miscFineList array hides the list and shows the no-record text.
                        miscFeeList.setVisibility(View.GONE);
                        txtNoRecordFound.setVisibility(View.VISIBLE);
                    }

                    miscFeeList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    // Each click toggles the details panel inside the tapped row view and swaps
                    // its arrow. It fills that row's own text views from the MiscInfo at the same
                    // position, so the values stay attached to the row view.
                    miscFeeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                            LinearLayout feeDetailsLayout = (LinearLayout)view.findViewById(R.id.feeDetailsLayout);
                            ImageView popUpArrow = (ImageView) view.findViewById(R.id.imgArrow);

                            if (feeDetailsLayout.getVisibility() == View.VISIBLE) {
                                feeDetailsLayout.setVisibility(View.GONE);
                                popUpArrow.setImageResource(R.drawable.right_gray_arrow);
                            } else {
                                feeDetailsLayout.setVisibility(View.VISIBLE);
                                popUpArrow.setImageResource(R.drawable.downgrayarrow);
                            }

                            MiscInfo selectedFee = miscInfoList.get(position);
                            TextView popUpTxtDesc = (TextView)view.findViewById(R.id.popupTxtDesc);
                            TextView popUpTxtGenDate = (TextView)view.findViewById(R.id.popupTxtGenDate);
                            TextView popUpTxtGenBy = (TextView)view.findViewById(R.id.popupTxtGenBy);
                            TextView popUpTxtMiscAmnt = (TextView)view.findViewById(R.id.popupTxtMiscAmnt);
                            TextView popUpPaidAmnt = (TextView)view.findViewById(R.id.PopupTxtPaidAmnt);
                            TextView popUpTxtPayableAmnt = (TextView)view.findViewById(R.id.popupTxtPayAmnt);
                            popUpTxtMiscAmnt.setText(selectedFee.getAmount());
                            popUpPaidAmnt.setText(selectedFee.getPaidAmount());
                            // Payable stays 0.0 and its text view is left unchanged unless amount
                            // is non-empty and paid amount is not "-". For example " ₹1,500" and "
                            // ₹500" lose commas and rupee signs, Double.parseDouble ignores the
                            // leading space, and the view shows "₹1000.0". A value that is still
                            // not numeric throws NumberFormatException out of the handler.
                            double payableAmount = Double.parseDouble("0.00");
                            if (!popUpTxtMiscAmnt.getText().toString().equalsIgnoreCase("") && !popUpPaidAmnt.getText().toString().equalsIgnoreCase("-")) {
                                double miscAmount = Double.parseDouble(popUpTxtMiscAmnt.getText().toString().replaceAll(",|₹", ""));
                                double pidAmt = Double.parseDouble(popUpPaidAmnt.getText().toString().replaceAll(",|₹", ""));

                                // Equal amounts show "₹0.0", since payableAmount is a double.
                                if (pidAmt == miscAmount) {
                                    payableAmount = Double.parseDouble("0.00");
                                    popUpTxtPayableAmnt.setText("₹" + payableAmount);

                                } else {
                                    payableAmount = Double.parseDouble(popUpTxtMiscAmnt.getText().toString().replaceAll(",|₹", "")) - Double.parseDouble(popUpPaidAmnt.getText().toString().replaceAll(",|₹", ""));
                                    popUpTxtPayableAmnt.setText("₹" + payableAmount);
                                }
                            }

                            Log.e("payableAmt=>", payableAmount + "");

                            TextView popUpTxtRecepitNo = (TextView)view.findViewById(R.id.popupTxtRecepitNo);
                            // Only an empty journalId is replaced; the "-" placeholder from
                            // parsing is shown as is.
                            if (selectedFee.getJournalId().equalsIgnoreCase("")) {
                                popUpTxtRecepitNo.setText("-");
                            } else {
                                popUpTxtRecepitNo.setText(selectedFee.getJournalId());
                            }

                            if (selectedFee.getDescription().equalsIgnoreCase("")) {
                                popUpTxtDesc.setText("-");
                            } else {
                                popUpTxtDesc.setText(selectedFee.getDescription());
                            }

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            SimpleDateFormat sdf1 = new SimpleDateFormat("dd,MMM yyyy");
                            SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy");

                            // getDate holds the raw yyyy-MM-dd string, or "-" when generatedDate
                            // was absent. It is parsed again and shown as MMM dd, yyyy. On
                            // ParseException the converted string stays null and the field shows
                            // no text.
                            String date = selectedFee.getDate();
                            String getConvertedDateString = null;
                            if (date.equalsIgnoreCase("") || date.equalsIgnoreCase("-")) {
                                popUpTxtGenDate.setText("-");
                            } else {

                                try {
                                    Date d = sdf.parse(date);
                                    getConvertedDateString = sdf2.format(d);
                                    Log.e("date11111=>", getConvertedDateString + "");

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                popUpTxtGenDate.setText(getConvertedDateString);
                            }

                            if (selectedFee.getGeneratedBy().equalsIgnoreCase("")) {
                                popUpTxtGenBy.setText("-");
                            } else {
                                popUpTxtGenBy.setText(selectedFee.getGeneratedBy());
                            }

                        }
                    });
                } else {
                    miscFeeList.setVisibility(View.GONE);
                    txtNoRecordFound.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(jsonData);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each setFlags call replaces all earlier flags, so the dashboard intent starts with
        // FLAG_ACTIVITY_NEW_TASK alone. This screen then finishes with a slide transition.
        if (item.getItemId() == android.R.id.home) {
            Intent i = new Intent(this, StudentDashBoardActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back starts the dashboard with the same flags and animation, then super.onBackPressed
        // finishes this screen.
        Intent i = new Intent(this, StudentDashBoardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

        super.onBackPressed();
    }

}
