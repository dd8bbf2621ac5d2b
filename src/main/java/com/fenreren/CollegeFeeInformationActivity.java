/*
 * Shows a student's fee records on one screen with four views: fee structures, online payments,
 * bank challan payments and installments. On creation it posts the saved auth token and student id
 * to the fee-details endpoint, and uses the reply only to decide whether the four underlined tab
 * links appear. Each tab tap sets one of four int flags to 1, clears the other three and posts the
 * same request again. When that reply arrives, the flags choose which JSON array becomes
 * FeeStructure rows in the one shared ListView and which headings are visible. Tapping a row opens
 * a sized dialog with that row's fields.
 */
package com.fenreren;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.custom.adapter.FeeStructureAdapter;
import com.fenreren.model.FeeStructure;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the four tab links. The views, the preference handle, the row
 * list and the tab flags are fields so that the async callbacks and the row click listeners can
 * still reach them after onCreate returns.
 */
public class CollegeFeeInformationActivity extends Activity implements View.OnClickListener {

    /**
     * Four clickable tab links, the empty-state message and one title per tab. All the titles sit
     * over the single list and are switched by visibility; the layout itself is never swapped.
     */
    TextView txtFeeStructDetails,txtOnlineTranDetails,txtBankChallanDetails,txtInstallmentDetails,txtNoDataFounMessage,titleFeeStruct,titleOnlineStruct,titleBankChallanStruct,titleInstallmentStruct;
    /**
     * The only list on screen. Every tab rebinds it with a fresh adapter, so it shows whichever
     * response was handled last.
     */
    ListView listOfStructName;
    /**
     * Opened from the authDetails preference file before each request; it supplies base_url,
     * authToken and studentId.
     */
    SharedPreferences pref;
    /**
     * Rows of the tab handled last. It is replaced on every non-empty response and read by
     * position in the row click listeners, which is why it is a field and not a local.
     */
    List<FeeStructure> feeStructureList;

    /**
     * Column heading rows. The online heading is shown for both the online and the bank challan
     * tabs, and llOfViewFeeStructHeading wraps the tab links.
     */
    LinearLayout headingOfFeeStruct,headingOfOnlineStruct,headingOfInstallmentStruct,llOfViewFeeStructHeading;
    /**
     * Tab selectors used as flags. onClick sets exactly one to 1 and the rest to 0, and the
     * response handler tests them in the order fee, online, bank, installment. They are read when
     * a response arrives, not when it was requested, so the branch taken follows the most recent
     * tap. Before any tap all four are 0.
     */
    int feeStructCount=0,onlineTranDetailCount=0,bankChallanDetails=0,installDetailCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout, so every findViewById below finds its view.
        setContentView(R.layout.activity_college_admission_info);
        super.onCreate(savedInstanceState);

        // The action bar gets the theme colour, the "Fees" title and an up arrow; a press on the
        // arrow is handled in onOptionsItemSelected.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Fees");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        txtFeeStructDetails = (TextView) findViewById(R.id.txtFeeStructDetails); //one tab of Fee info
        txtOnlineTranDetails = (TextView) findViewById(R.id.txtOnlineTranDetails); //one tab of Fee info
        txtBankChallanDetails = (TextView) findViewById(R.id.txtBankChallanDetails);  //one tab of Fee info
        txtInstallmentDetails = (TextView) findViewById(R.id.txtInstallmentDetails); //one tab of Fee info

        // Shown or hidden by both response handlers to report an empty result. Only the first-load
        // handler sets its text; the tab handler only toggles its visibility.
        txtNoDataFounMessage =(TextView)findViewById(R.id.txtNoDataFounMessage);
        titleFeeStruct=(TextView)findViewById(R.id.titleFeeStruct); //Fee Structure Details

        titleOnlineStruct=(TextView)findViewById(R.id.titleOnlineStruct); //Online Struct Details
        titleBankChallanStruct=(TextView)findViewById(R.id.titleBankChallanStruct);  //Bank Challan Struct Details
        titleInstallmentStruct=(TextView)findViewById(R.id.titleInstallmentStruct);  //Installment Struct Details


        listOfStructName = (ListView) findViewById(R.id.listOfStructName); // List of Fee Structure

        headingOfFeeStruct = (LinearLayout) findViewById(R.id.headingOfFeeStruct); //Heading of fee structure
        headingOfOnlineStruct = (LinearLayout) findViewById(R.id.headingOfOnlineStruct); //Heading of online
        headingOfInstallmentStruct = (LinearLayout) findViewById(R.id.headingOfInstallmentStruct); //Heading of installment

        // Shown or hidden by the first response, depending on whether any fee structures exist.
        llOfViewFeeStructHeading=(LinearLayout)findViewById(R.id.llOfViewFeeStructHeading); //Buttons view fee details

        // OR-ing keeps the view's existing paint flags and only adds the underline, so the four
        // tab labels read as links.
        txtFeeStructDetails.setPaintFlags(txtFeeStructDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtOnlineTranDetails.setPaintFlags(txtOnlineTranDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtBankChallanDetails.setPaintFlags(txtBankChallanDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        txtInstallmentDetails.setPaintFlags(txtInstallmentDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // All four links route to this activity's onClick, which tells them apart by view id.
        txtFeeStructDetails.setOnClickListener(this);
        txtOnlineTranDetails.setOnClickListener(this);
        txtBankChallanDetails.setOnClickListener(this);
        txtInstallmentDetails.setOnClickListener(this);

        // Runs once per creation. It only probes for data to decide whether to offer the tabs; the
        // rows themselves load when a tab is tapped.
        getAdmissionDetail();
    }
    /**
     * Builds three parallel arrays for the request: the URL followed by the method and two further
     * settings, the parameter names, and their values matched by index.
     */
    private void getAdmissionDetail() {  //Asyn Call to server by passing form param
        try {

            // A missing preference falls back to a single space, so the request is still sent with
            // that value instead of failing here.
            pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            // A fresh task is made for each call because an AsyncTask instance can execute only
            // once.
            AllAdmissionFeeDetailAsyncCall AllAdmissionFeeDetailAsyncCall = new AllAdmissionFeeDetailAsyncCall(); //Calling Asyn Method
            String[] authUrl = {pref.getString("base_url", " ") + "/api/getfeestructureDetailsbyStudentIdofstudentSide.htm", "POST", "true", "true"}; // Setting the parameters in an Array.
            String[] keyClient = {"authToken", "studentId"};
            // Values must stay in the same order as keyClient: authToken first, studentId second.
            String[] valueClient = {pref.getString("authToken", " "), pref.getString("studentId", " ")};

            // Runs on the thread pool executor so it does not wait behind other AsyncTasks on the
            // default serial executor.
            AllAdmissionFeeDetailAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, authUrl, keyClient, valueClient);
        } catch (Exception e) {
            // Any failure while building or starting the request is only printed; the screen stays
            // as laid out.
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {

        // Each case resets all four flags, not just the new one. For example, after tapping online
        // and then installments, only installDetailCount is 1. The handler therefore reaches the
        // installment branch instead of stopping at the online test, which comes first in its
        // chain.
        switch (v.getId()){
            case R.id.txtFeeStructDetails:
                feeStructCount =1;
                onlineTranDetailCount =0;
                bankChallanDetails =0;
                installDetailCount =0;
                // Every tap fetches again from the server; nothing from an earlier response is
                // reused.
                getFeeDetail();
                break;
            case R.id.txtOnlineTranDetails:
                feeStructCount=0;
                onlineTranDetailCount =1;
                bankChallanDetails =0;
                installDetailCount =0;
                getFeeDetail();
                break;
            case R.id.txtBankChallanDetails:
                feeStructCount=0;
                onlineTranDetailCount =0;
                bankChallanDetails=1;
                installDetailCount =0;
                getFeeDetail();
                break;
            case R.id.txtInstallmentDetails:
                feeStructCount=0;
                onlineTranDetailCount =0;
                bankChallanDetails =0;
                installDetailCount =1;
                getFeeDetail();
                break;
            default:break;
        }
    }


    /**
     * Same endpoint and parameters as getAdmissionDetail, but its task renders rows for the tab
     * chosen by the flags. It is public and reads the flags as they stand. If it runs with no flag
     * at 1, a successful response leaves only the empty-state message visible.
     */
    public void getFeeDetail() {  //Asyn Call to server by passing form param
        try {

            pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            AdmissionFeeDetailAsyncCall AdmissionFeeDetailAsyncCall = new AdmissionFeeDetailAsyncCall(); //Calling Asyn Method
            // Same request as the first load. The handler then reads one of four arrays from the
            // response, chosen by the flags.
            String[] authUrl = {pref.getString("base_url", " ") + "/api/getfeestructureDetailsbyStudentIdofstudentSide.htm", "POST", "true", "true"}; // Setting the parameters in an Array.
            // department holds the parameter names and deptId their values, paired by index as in
            // getAdmissionDetail.
            String[] department = {"authToken", "studentId"};
            String[] deptId = {pref.getString("authToken", " "), pref.getString("studentId", " ")};

            // Started on the thread pool, so a second tap can send its request while an earlier
            // one is still pending. Each task shows its own progress dialog.
            AdmissionFeeDetailAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, authUrl, department, deptId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * First-load task: its result only decides whether the tab links or the no-data message
     * appear.
     */
    private class AllAdmissionFeeDetailAsyncCall extends AsyncTask<String[], String, String> {        //Asyn Call

        /**
         * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // Uses the activity as context, since a dialog needs a window token that the
            // application context lacks.
            progress = new ProgressDialog(CollegeFeeInformationActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Progress is never published, so this override only passes the call through.
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs off the UI thread. The same-package HttpClient takes the three arrays, and the
            // string it returns is handed to onPostExecute.
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onPostExecute(final String response)  {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress  = null;
            }try{
                // A body that is not valid JSON makes this constructor throw. The exception
                // message is then shown, and the method returns before touching any view.
                JSONObject res = new JSONObject(response);
            }catch (Exception e){
                try{
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception ee) {
                    // Fallback in case showing the first toast itself throws.
                    Toast.makeText(getApplicationContext(), ee.getMessage(), Toast.LENGTH_LONG).show();
                }
                return;
            }

            try {
                JSONObject res = new JSONObject(response);
                // A missing isError or feeStructureDetails key throws and is reported by the toast
                // below. When isError is true, nothing on screen changes.
                if (!res.getBoolean("isError")) {
                    // Only the array's length matters here. One or more structures reveal the tab
                    // links; zero hides them and shows the no-data text in blue.
                    if(res.getJSONArray("feeStructureDetails").length()>0) {
                        llOfViewFeeStructHeading.setVisibility(View.VISIBLE);
                    }else{
                        llOfViewFeeStructHeading.setVisibility(View.GONE);
                        txtNoDataFounMessage.setText("No Fee structure found...!!");
                        txtNoDataFounMessage.setTextColor(getResources().getColor(R.color.blue));
                        txtNoDataFounMessage.setVisibility(View.VISIBLE);
                    }

                }

            }catch (Exception e){
                // Shown for JSON errors such as a missing isError key; the tab links keep their
                // previous visibility.
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Tab task: sends the same request as the first-load task, but on success builds the rows for
     * whichever flag is set and switches the visible headings.
     */
    private class AdmissionFeeDetailAsyncCall extends AsyncTask<String[], String, String> {      //Asyn Call

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(CollegeFeeInformationActivity.this);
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
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onPostExecute(final String response)  {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress  = null;
            }

            try{
                JSONObject res= new JSONObject(response);
            }catch (Exception e){
                try{
                    e.printStackTrace();
                    // Any parse failure, such as an HTML error page, is presented as a
                    // connectivity problem.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                return;
            }

            try {
                JSONObject res= new JSONObject(response);
                // When isError is true, only a generic toast appears and the list keeps the
                // previous tab's rows.
                if(!res.getBoolean("isError")){
                    // The flags are tested in a fixed order, and only the first one at 1 is
                    // handled.
                    if(feeStructCount >=1){
                        // getJSONArray throws if the key is absent. The final catch only prints
                        // the error, leaving the screen as it was.
                        JSONArray feeStructureArray=res.getJSONArray("feeStructureDetails");
                        if(feeStructureArray.length()>0) {
                            // A new list is made per response, so rows from another tab or an
                            // earlier fetch never mix in.
                            feeStructureList = new ArrayList<FeeStructure>();
                            for (int i = 0; i < feeStructureArray.length(); i++) {
                                JSONObject itemObj = (JSONObject) feeStructureArray.get(i);
                                // Keys read with a plain getString are required: if any row lacks
                                // one, the JSONException aborts the handler and the list is not
                                // rebound. The six amount keys are optional. A present amount gets
                                // a rupee sign in front, so a StudentPaid of 1500 becomes "
                                // ₹1500"; an absent one becomes "-". freezeStatus is true only
                                // when its text equals "true", ignoring case.
                                feeStructureList.add(new FeeStructure()
                                        .setFeeItemId(itemObj.getString("feeItemId"))
                                        .setInstituteCourseStrengthId(itemObj.getString("instituteCourseStrengthId"))
                                        .setFreezeStatus(Boolean.valueOf(itemObj.getString("freezeStatus")))
                                        .setRevisionNo(itemObj.getString("revisionNo"))
                                        .setInstituteCourseId(itemObj.getString("instituteCourseId"))
                                        .setStudentPayable(itemObj.has("StudentPayable")?" ₹"+ itemObj.getString("StudentPayable"):"-")
                                        .setStudentPaid(itemObj.has("StudentPaid")?" ₹"+ itemObj.getString("StudentPaid"):"-")
                                        .setSponsorshiprecevable(itemObj.has("sponsorshiprecevable")?" ₹"+ itemObj.getString("sponsorshiprecevable"):"-")
                                        .setSponsorshipreceived(itemObj.has("sponsorshipreceived")?" ₹"+ itemObj.getString("sponsorshipreceived"):"-")
                                        .setYear(itemObj.getString("year"))
                                        .setAdmissiontype(itemObj.getString("Admissiontype"))
                                        .setCategory(itemObj.getString("category"))
                                        .setFeestructurename(itemObj.getString("feestructurename"))
                                        .setStudentFeeInvoiceId(itemObj.getString("studentFeeInvoiceId"))
                                        .setStuPayable(itemObj.has("StuPayable")? " ₹"+itemObj.getString("StuPayable"):"-")
                                        .setStuRecevable(itemObj.has("StuRecevable")?" ₹"+itemObj.getString("StuRecevable"): "-")
                                );
                            }
                            // The adapter is given the same list that the click listener indexes,
                            // so a tapped position maps to its row.
                            FeeStructureAdapter feeStructureAdapter=new FeeStructureAdapter(CollegeFeeInformationActivity.this, feeStructureList);
                            listOfStructName.setAdapter(feeStructureAdapter);
                            // With multiple choice, each tap also toggles the row's checked state;
                            // this class never reads that selection.
                            listOfStructName.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // multiple select for listview allowed
                            listOfStructName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

                                    // Reads the field at tap time, which holds the list bound by
                                    // the last handled response.
                                    final FeeStructure selectedFeeStructDet = feeStructureList.get(position);
                                    final Dialog feeStructDetailsPopup = new Dialog(CollegeFeeInformationActivity.this);
                                    feeStructDetailsPopup.setContentView(R.layout.popup_fee_structure_details);

                                    DisplayMetrics metrics = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                    // Integer division sizes the dialog to about five sixths of
                                    // the screen each way. On a 1080 by 1920 display, the height
                                    // is 960 + 640 = 1600 and the width is 1080 - 180 = 900
                                    // pixels.
                                    int height = (metrics.heightPixels / 2)+ (metrics.heightPixels / 3);
                                    int width =  metrics.widthPixels - (metrics.widthPixels / 6);
                                    feeStructDetailsPopup.getWindow().setLayout(width, height);
                                    // Each label below gets its matching field. The amounts
                                    // already carry the rupee sign, or "-", from parsing.
                                    feeStructDetailsPopup.setTitle("Fee details");

                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbFeeStructName)).setText(selectedFeeStructDet.getFeestructurename());
                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbAdmissType)).setText(selectedFeeStructDet.getAdmissiontype());
                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbAdmCategory)).setText(selectedFeeStructDet.getCategory());
                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbFeeStruYear)).setText(selectedFeeStructDet.getYear());
                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbTotalFee)).setText(selectedFeeStructDet.getStudentPayable());
                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbPaidAmt)).setText(selectedFeeStructDet.getStudentPaid());
                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbStuRecievable)).setText(selectedFeeStructDet.getStuRecevable());
                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbStuPayable)).setText(selectedFeeStructDet.getStuPayable());
                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbSponReceivable)).setText(selectedFeeStructDet.getSponsorshiprecevable());
                                    ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbSponReceived)).setText(selectedFeeStructDet.getSponsorshipreceived());

                                    // The cancel listener is attached right after, in the same
                                    // UI-thread call, before any touch can be handled.
                                    feeStructDetailsPopup.show();

                                    // Cancel only dismisses the dialog; nothing is saved from it.
                                    Button cancelBtn=(Button)feeStructDetailsPopup.findViewById(R.id.popUpBtnCancel);
                                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            feeStructDetailsPopup.dismiss();
                                        }
                                    });

                                }
                            });
                            // Shows this tab's title, heading and list, and hides the other tabs'
                            // titles and headings and the empty message.
                            listOfStructName.setVisibility(View.VISIBLE);
                            titleFeeStruct.setVisibility(View.VISIBLE);
                            headingOfFeeStruct.setVisibility(View.VISIBLE);
                            txtNoDataFounMessage.setVisibility(View.GONE);

                            titleOnlineStruct.setVisibility(View.GONE);
                            headingOfOnlineStruct.setVisibility(View.GONE);
                            titleBankChallanStruct.setVisibility(View.GONE);
                            headingOfInstallmentStruct.setVisibility(View.GONE);
                            titleInstallmentStruct.setVisibility(View.GONE);

                        }else{
                            // No fee structures: every title, heading and the list are hidden, and
                            // only the no-data message remains.
                            titleFeeStruct.setVisibility(View.GONE);
                            headingOfFeeStruct.setVisibility(View.GONE);
                            listOfStructName.setVisibility(View.GONE);

                            titleOnlineStruct.setVisibility(View.GONE);
                            headingOfOnlineStruct.setVisibility(View.GONE);
                            titleBankChallanStruct.setVisibility(View.GONE);
                            headingOfInstallmentStruct.setVisibility(View.GONE);
                            titleInstallmentStruct.setVisibility(View.GONE);

                            txtNoDataFounMessage.setVisibility(View.VISIBLE);
                        }

                    }else if(onlineTranDetailCount >=1){
                        // Online payments reuse FeeStructure fields. The transaction number goes
                        // into feestructurename, the category into instituteCourseStrengthId, the
                        // date into studentFeeInvoiceId and the amount into year, and the popup
                        // reads them back from those same fields.
                        JSONArray feeStructureArray=res.getJSONArray("onlinePaymentDetails");
                        if(feeStructureArray.length()>0) {
                            feeStructureList = new ArrayList<FeeStructure>();
                            for (int i = 0; i < feeStructureArray.length(); i++) {
                                JSONObject itemObj = (JSONObject) feeStructureArray.get(i);
                                // Every key is optional and an absent one becomes "-". Here the
                                // rupee sign follows the amount, so 1500 becomes "1500 ₹".
                                feeStructureList.add(new FeeStructure()
                                        .setFeestructurename(itemObj.has("TransactionNumber")?itemObj.getString("TransactionNumber"):"-")//TransactionNumber
                                        .setInstituteCourseStrengthId(itemObj.has("TransactionCategory")?itemObj.getString("TransactionCategory"):"-")  //TransactionCategory
                                        .setStudentFeeInvoiceId(itemObj.has("TransactionDate")?itemObj.getString("TransactionDate"):"-")  //TransactionDate
                                        .setYear(itemObj.has("TransactionAmount")?itemObj.getString("TransactionAmount")+" ₹":"-")
                                );
                                // The adapter and the item listener are rebuilt after each row is
                                // added, so once the loop ends the list is bound to all rows.
                                FeeStructureAdapter feeStructureAdapter=new FeeStructureAdapter(CollegeFeeInformationActivity.this, feeStructureList);
                                listOfStructName.setAdapter(feeStructureAdapter);
                                listOfStructName.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // multiple select for listview allowed
                                listOfStructName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

                                        final FeeStructure selectedFeeStructDet = feeStructureList.get(position);
                                        final Dialog feeStructDetailsPopup = new Dialog(CollegeFeeInformationActivity.this);
                                        // This popup layout is shared with the bank challan tab.
                                        feeStructDetailsPopup.setContentView(R.layout.popup_online_structure_details);

                                        DisplayMetrics metrics = new DisplayMetrics();
                                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                        // A smaller dialog for four fields. On 1080 by 1920 the
                                        // height is 640 + 320 = 960 and the width 1080 - 360 = 720
                                        // pixels, which is half the height and two thirds of the
                                        // width.
                                        int height = (metrics.heightPixels / 3)+ (metrics.heightPixels / 6);
                                        int width =  metrics.widthPixels - (metrics.widthPixels / 3);
                                        feeStructDetailsPopup.getWindow().setLayout(width, height);
                                        feeStructDetailsPopup.setTitle("Online details");

                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbTranNo)).setText(selectedFeeStructDet.getFeestructurename());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbTranCat)).setText(selectedFeeStructDet.getInstituteCourseStrengthId());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbTranAmt)).setText(selectedFeeStructDet.getYear());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbTranDate)).setText(selectedFeeStructDet.getStudentFeeInvoiceId());


                                        feeStructDetailsPopup.show();

                                        Button cancelBtn=(Button)feeStructDetailsPopup.findViewById(R.id.popUpBtnCancel);
                                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                feeStructDetailsPopup.dismiss();
                                            }
                                        });

                                    }
                                });
                            }
                            // Online rows use the online title and heading.
                            listOfStructName.setVisibility(View.VISIBLE);
                            titleOnlineStruct.setVisibility(View.VISIBLE);
                            headingOfOnlineStruct.setVisibility(View.VISIBLE);

                            titleFeeStruct.setVisibility(View.GONE);
                            headingOfFeeStruct.setVisibility(View.GONE);
                            txtNoDataFounMessage.setVisibility(View.GONE);
                            titleBankChallanStruct.setVisibility(View.GONE);
                            headingOfInstallmentStruct.setVisibility(View.GONE);
                            titleInstallmentStruct.setVisibility(View.GONE);
                        }else{
                            // No online payments: only the no-data message is left visible.
                            txtNoDataFounMessage.setVisibility(View.VISIBLE);

                            listOfStructName.setVisibility(View.GONE);
                            titleFeeStruct.setVisibility(View.GONE);
                            headingOfFeeStruct.setVisibility(View.GONE);
                            titleOnlineStruct.setVisibility(View.GONE);
                            headingOfOnlineStruct.setVisibility(View.GONE);
                            titleBankChallanStruct.setVisibility(View.GONE);
                            headingOfInstallmentStruct.setVisibility(View.GONE);
                            titleInstallmentStruct.setVisibility(View.GONE);
                        }
                    }else if(bankChallanDetails >=1){
                        // Bank challan rows are parsed exactly like online payments, with the same
                        // field reuse and the same "-" defaults.
                        JSONArray feeStructureArray=res.getJSONArray("bankChallanDetails");
                        if(feeStructureArray.length()>0) {
                            feeStructureList = new ArrayList<FeeStructure>();
                            for (int i = 0; i < feeStructureArray.length(); i++) {
                                JSONObject itemObj = (JSONObject) feeStructureArray.get(i);
                                feeStructureList.add(new FeeStructure()
                                        .setFeestructurename(itemObj.has("TransactionNumber")?itemObj.getString("TransactionNumber"):"-")//TransactionNumber
                                        .setInstituteCourseStrengthId(itemObj.has("TransactionCategory")?itemObj.getString("TransactionCategory"):"-")  //TransactionCategory
                                        .setStudentFeeInvoiceId(itemObj.has("TransactionDate")?itemObj.getString("TransactionDate"):"-")  //TransactionDate
                                        .setYear(itemObj.has("TransactionAmount")?itemObj.getString("TransactionAmount")+" ₹":"-")  //TransactionAmount
                                );
                                // As in the online tab, the list is rebound after each added row
                                // and ends up bound to all rows.
                                FeeStructureAdapter feeStructureAdapter=new FeeStructureAdapter(CollegeFeeInformationActivity.this, feeStructureList);
                                listOfStructName.setAdapter(feeStructureAdapter);
                                listOfStructName.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // multiple select for listview allowed
                                listOfStructName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

                                        final FeeStructure selectedFeeStructDet = feeStructureList.get(position);
                                        final Dialog feeStructDetailsPopup = new Dialog(CollegeFeeInformationActivity.this);
                                        // Same popup layout and size as the online tab.
                                        feeStructDetailsPopup.setContentView(R.layout.popup_online_structure_details);

                                        DisplayMetrics metrics = new DisplayMetrics();
                                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                        int height = (metrics.heightPixels / 3)+ (metrics.heightPixels / 6);
                                        int width =  metrics.widthPixels - (metrics.widthPixels / 3);
                                        feeStructDetailsPopup.getWindow().setLayout(width, height);
                                        // The title is the only difference from the online popup.
                                        feeStructDetailsPopup.setTitle("Bank challan details");

                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbTranNo)).setText(selectedFeeStructDet.getFeestructurename());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbTranCat)).setText(selectedFeeStructDet.getInstituteCourseStrengthId());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbTranAmt)).setText(selectedFeeStructDet.getYear());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbTranDate)).setText(selectedFeeStructDet.getStudentFeeInvoiceId());


                                        feeStructDetailsPopup.show();

                                        Button cancelBtn=(Button)feeStructDetailsPopup.findViewById(R.id.popUpBtnCancel);
                                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                feeStructDetailsPopup.dismiss();
                                            }
                                        });

                                    }
                                });
                            }
                            listOfStructName.setVisibility(View.VISIBLE);
                            titleBankChallanStruct.setVisibility(View.VISIBLE);
                            // The online column heading is shown over bank challan rows, under the
                            // bank challan title.
                            headingOfOnlineStruct.setVisibility(View.VISIBLE);

                            titleFeeStruct.setVisibility(View.GONE);
                            headingOfFeeStruct.setVisibility(View.GONE);
                            txtNoDataFounMessage.setVisibility(View.GONE);
                            titleOnlineStruct.setVisibility(View.GONE);

                            headingOfInstallmentStruct.setVisibility(View.GONE);
                            titleInstallmentStruct.setVisibility(View.GONE);
                        }else{
                            // An empty bank challan list leaves only the no-data message.
                            txtNoDataFounMessage.setVisibility(View.VISIBLE);

                            listOfStructName.setVisibility(View.GONE);
                            titleFeeStruct.setVisibility(View.GONE);
                            headingOfFeeStruct.setVisibility(View.GONE);
                            titleOnlineStruct.setVisibility(View.GONE);
                            headingOfOnlineStruct.setVisibility(View.GONE);
                            titleBankChallanStruct.setVisibility(View.GONE);
                            headingOfInstallmentStruct.setVisibility(View.GONE);
                            titleInstallmentStruct.setVisibility(View.GONE);
                        }
                    }else if(installDetailCount >=1){
                        // Installment rows spread across more reused fields. The number goes into
                        // feestructurename, the date into studentFeeInvoiceId, the amount into
                        // year, the charge type into instituteCourseStrengthId, ChargesAmount into
                        // stuRecevable, amountCharges into stuPayable and monthormonth into
                        // category.
                        JSONArray feeStructureArray=res.getJSONArray("studentInstallmentDetails");
                        if(feeStructureArray.length()>0) {
                            feeStructureList = new ArrayList<FeeStructure>();
                            for (int i = 0; i < feeStructureArray.length(); i++) {
                                JSONObject itemObj = (JSONObject) feeStructureArray.get(i);
                                // All keys are optional and an absent one becomes "-". The three
                                // amount keys get the rupee sign in front; the others are used as
                                // given.
                                feeStructureList.add(new FeeStructure()
                                        .setFeestructurename(itemObj.has("installmentNo")?itemObj.getString("installmentNo"):"-") //installmentNo
                                        .setStudentFeeInvoiceId(itemObj.has("installmentDate")?itemObj.getString("installmentDate"):"-")//installmentDate
                                        .setYear(itemObj.has("installmentAmount")?" ₹"+itemObj.getString("installmentAmount"):"-")//installmentAmount
                                        .setInstituteCourseStrengthId(itemObj.has("ChargesType")?itemObj.getString("ChargesType"):"-") //ChargesType
                                        .setStuRecevable(itemObj.has("ChargesAmount")?" ₹"+itemObj.getString("ChargesAmount"):"-")//ChargesAmount
                                        .setStuPayable(itemObj.has("amountCharges")?" ₹"+itemObj.getString("amountCharges"):"-")//amountCharges
                                        .setCategory(itemObj.has("monthormonth")?itemObj.getString("monthormonth"):"-") //monthormonth

                                );
                                // Rebound after each added row, as in the online tab, so the list
                                // ends up bound to all rows.
                                FeeStructureAdapter feeStructureAdapter=new FeeStructureAdapter(CollegeFeeInformationActivity.this, feeStructureList);
                                listOfStructName.setAdapter(feeStructureAdapter);
                                listOfStructName.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // multiple select for listview allowed
                                listOfStructName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {

                                        final FeeStructure selectedFeeStructDet = feeStructureList.get(position);
                                        final Dialog feeStructDetailsPopup = new Dialog(CollegeFeeInformationActivity.this);
                                        feeStructDetailsPopup.setContentView(R.layout.popup_installment_details);

                                        DisplayMetrics metrics = new DisplayMetrics();
                                        getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                        // On 1080 by 1920 the dialog is 960 + 480 = 1440 high and
                                        // 900 wide, which is three quarters of the height and five
                                        // sixths of the width.
                                        int height = (metrics.heightPixels / 2)+ (metrics.heightPixels / 4);
                                        int width =  metrics.widthPixels - (metrics.widthPixels / 6);
                                        feeStructDetailsPopup.getWindow().setLayout(width, height);

                                        // The installment amount held in year fills both the
                                        // amount label and the payable label. The monthormonth
                                        // text held in category fills popUpLbNoOfDays.
                                        feeStructDetailsPopup.setTitle("Installment details");

                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbInstallNo)).setText(selectedFeeStructDet.getFeestructurename());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbInstallDate)).setText(selectedFeeStructDet.getStudentFeeInvoiceId());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbInstallAmt)).setText(selectedFeeStructDet.getYear());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbChargeType)).setText(selectedFeeStructDet.getInstituteCourseStrengthId());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbChargeAmt)).setText(selectedFeeStructDet.getStuRecevable());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbNoOfDays)).setText(selectedFeeStructDet.getCategory());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbChrgesAmt)).setText(selectedFeeStructDet.getStuPayable());
                                        ((TextView)feeStructDetailsPopup.findViewById(R.id.popUpLbPayableAmt)).setText(selectedFeeStructDet.getYear());


                                        feeStructDetailsPopup.show();

                                        Button cancelBtn=(Button)feeStructDetailsPopup.findViewById(R.id.popUpBtnCancel);
                                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                feeStructDetailsPopup.dismiss();
                                            }
                                        });

                                    }
                                });
                            }
                            // Shows the installment title and heading; everything else, including
                            // the online heading, is hidden.
                            listOfStructName.setVisibility(View.VISIBLE);
                            titleInstallmentStruct.setVisibility(View.VISIBLE);
                            headingOfInstallmentStruct.setVisibility(View.VISIBLE);

                            headingOfOnlineStruct.setVisibility(View.GONE);
                            titleFeeStruct.setVisibility(View.GONE);
                            headingOfFeeStruct.setVisibility(View.GONE);
                            txtNoDataFounMessage.setVisibility(View.GONE);
                            titleOnlineStruct.setVisibility(View.GONE);
                            titleBankChallanStruct.setVisibility(View.GONE);
                        }else{
                            // Empty installment list: the list and every title and heading are
                            // hidden, leaving only the message.
                            txtNoDataFounMessage.setVisibility(View.VISIBLE);
                            headingOfInstallmentStruct.setVisibility(View.GONE);
                            listOfStructName.setVisibility(View.GONE);
                            titleFeeStruct.setVisibility(View.GONE);
                            headingOfFeeStruct.setVisibility(View.GONE);
                            titleOnlineStruct.setVisibility(View.GONE);
                            headingOfOnlineStruct.setVisibility(View.GONE);
                            titleBankChallanStruct.setVisibility(View.GONE);
                            titleInstallmentStruct.setVisibility(View.GONE);

                        }
                    }else{
                        // Reached on success when no flag is 1, for example if getFeeDetail runs
                        // before any tab tap. The list is hidden and the no-data message shown,
                        // while the installment title and heading keep their current state.
                        titleFeeStruct.setVisibility(View.GONE);
                        headingOfFeeStruct.setVisibility(View.GONE);
                        listOfStructName.setVisibility(View.GONE);
                        titleOnlineStruct.setVisibility(View.GONE);
                        titleBankChallanStruct.setVisibility(View.GONE);
                        headingOfOnlineStruct.setVisibility(View.GONE);
                        txtNoDataFounMessage.setVisibility(View.VISIBLE);
                    }
                }else{
                    // The server reported an error: only a toast is shown, and the current list
                    // stays.
                    Toast.makeText(getApplicationContext(), "Oops! Something went wrong.Try Again!", Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                // JSON errors inside a branch, such as a missing required key, are only printed
                // and the user sees no message. Any view changes made before the failure remain.
                e.printStackTrace();
            }
            super.onPostExecute(response);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled; other items fall through to the default handling.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Goes back by starting the dashboard explicitly instead of relying on the back stack,
            // then finishes this screen.
            Intent i = new Intent(CollegeFeeInformationActivity.this, StudentDashBoardActivity.class);
            /* To not open again&again same activity once back already opened, and to control open activity */
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //** Stop same activity opens repeatedly **//
            // REORDER_TO_FRONT brings an existing dashboard instance in the task to the front
            // instead of creating another.
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);

            /** Changing the animation : {R.anim.slide_in_left(present),R.anim.slide_out_right(pre)} **/
            int enter_anim = android.R.anim.slide_in_left;
            int exit_anim = android.R.anim.slide_out_right;
            // overridePendingTransition must follow startActivity to apply to this transition. The
            // platform slide animations bring the dashboard in from the left and move this screen
            // out to the right.
            overridePendingTransition(enter_anim,exit_anim); // Select a suitable animation

            // Finishing removes this screen, so it is not left behind the dashboard.
            finish();
        }
        // Returns the default result even after the up arrow has been handled.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {

        // Back performs the same navigation as the up arrow.
        Intent i = new Intent(CollegeFeeInformationActivity.this, StudentDashBoardActivity.class);
        /* To not open again&again same activity once back already opened, and to control open activity */
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //** Stop same activity opens repeatedly **//
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);

        /** Changing the animation : {R.anim.slide_in_left(present),R.anim.slide_out_right(pre)} **/
        int enter_anim = android.R.anim.slide_in_left;
        int exit_anim = android.R.anim.slide_out_right;
        overridePendingTransition(enter_anim,exit_anim); // Select a suitable animation

        // The default back handling finishes this activity after the dashboard has been started.
        super.onBackPressed();
    }
}
