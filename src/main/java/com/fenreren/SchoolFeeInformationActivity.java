/*
 * Shows a student's current fee structure, invoice amounts and instalment list fetched from the
 * server, and decides when a payment button may appear. onCreate starts a first request whose
 * callback sets two flags, whether instalments exist and whether any amount remains, and then
 * sends the same request again for the detail pass that fills the instalment list. Instalment
 * selection, the confirmation checkbox and those flags together decide the button's visibility and
 * the amount held in remaining. Tapping the button fetches payment instructions into a WebView
 * dialog, whose OK button passes remaining and the student id on to StudentPaymentActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.InstallmentDetailsAdapter;
import com.fenreren.model.InstallmentDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves both the payment button and the confirmation checkbox, which is why both are
 * registered with this in onCreate.
 */
public class SchoolFeeInformationActivity extends Activity implements View.OnClickListener
{
    Button btnOk;
    /**
     * Public and switched on and off from several places: the flag pass, the detail pass, row
     * selection and the checkbox handler all change its visibility.
     */
    public Button btnPayment;
    TextView txtFeeStructureName,txtPayable,txtInvoiceNo,txtTotalPaidAmount,txtRemaining,txtPayableToStudent,txtHasTakenScholarship,txtNote;
    WebView myWebView;
    /**
     * remaining is the raw amount string sent to the payment screen and tested against the zero
     * spellings; remaining_currency is what the remaining-amount view shows, given the rupee
     * prefix only by the detail pass.
     */
    public String instructions,remaining,remaining_currency;
    SharedPreferences pref;
    /**
     * Rebuilt on every detail response; the row click handler indexes it by list position, so it
     * must stay in the same order as the adapter's rows.
     */
    List<InstallmentDetails> installmentDetailsList;
    List<String> installmentAmtList;
    ListView listViewOfTran;
    /**
     * After the detail pass it holds one total per instalment; after a first-row selection it
     * holds only that row's total, and after a deselection it is empty. The checkbox handler reads
     * index 0 only while a row is selected.
     */
    public  List<String>rmainingAmtList;
    LinearLayout LLOfListTran,LLOfTranPay,LLOfTranPayProceed,LLOfNote;
    public CheckBox chkBoxOfTran;
    public TextView txtOfTranPayProceedDetails,txtWarning;
    /**
     * These four fields hold the state of a full-screen custom view that MyWebChromeClient swaps
     * in for the normal layout and later swaps back out.
     */
    private FrameLayout mCustomViewContainer;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;
    private RelativeLayout mContentView;
    private MyWebChromeClient mWebChromeClient = null;
    StudentAccountDetails studentAccountDetails;
    /**
     * Set to 1 by the flag pass when the response lists at least one instalment, else 0; the
     * detail pass and the checkbox handler branch on it.
     */
    int installmentFlag=0;
    /**
     * 1 while the first instalment row is selected, 0 otherwise; it chooses whether a checkbox
     * click takes the selected instalment's total or keeps the full remaining amount.
     */
    public int listSelectionInstallmentFlag=0;
    /**
     * 1 when the flag pass found a remaining amount other than the listed zero spellings; the
     * checkbox can show the payment button only when it is 1.
     */
    int btnPaymentFlag=0;

    /**
     * Sets up the action bar and account image, binds the views and keeps the payment button and
     * warning hidden until server data arrives, then starts the flag request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
         setContentView(R.layout.activity_fee_info_school);
         super.onCreate(savedInstanceState);

         //For set background color for action bar from color.xml
         getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
         getActionBar().setDisplayShowHomeEnabled(true);
         getActionBar().setTitle("Fees");
         getActionBar().setDisplayHomeAsUpEnabled(true);

         // The helper reads the saved account data from the same preferences used for the requests
         // below.
         studentAccountDetails = new StudentAccountDetails();
         pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
         ImageView imageView = new ImageView(getActionBar().getThemedContext());
         imageView.setScaleType(ImageView.ScaleType.CENTER);
         studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imageView);
         studentAccountDetails.getAccountDetails(pref);
         // Tapping the action bar image builds an account-details dialog through the helper with
         // this activity's inflater.
         imageView.setOnClickListener(new View.OnClickListener()
         {
             public void onClick(View v)
             {
                 AlertDialog.Builder builder = new AlertDialog.Builder(SchoolFeeInformationActivity.this);
                 LayoutInflater inflater = getLayoutInflater();
                 studentAccountDetails.viewAccountDetails(pref,inflater,builder);
             }
         });

         txtFeeStructureName=(TextView)findViewById(R.id.txtFeeStructureName);
         txtPayable=(TextView)findViewById(R.id.txtPayable);
         txtInvoiceNo=(TextView)findViewById(R.id.txtInvoiceNo);
         txtTotalPaidAmount=(TextView)findViewById(R.id.txtTotalPaidAmount);
         txtRemaining=(TextView)findViewById(R.id.txtRemaining);
         txtPayableToStudent=(TextView)findViewById(R.id.txtPayableToStudent);
         txtHasTakenScholarship=(TextView)findViewById(R.id.txtHasTakenScholarship);
         btnPayment=(Button)findViewById(R.id.btnPayment);
         btnPayment.setOnClickListener(this);
         // Stays hidden until the flag pass has checked whether any amount remains.
         btnPayment.setVisibility(View.GONE);
         // Starts empty so the field is never null before the detail pass replaces it.
         rmainingAmtList = new ArrayList<String>();
         LLOfListTran=(LinearLayout)findViewById(R.id.LLOfListTran);
         LLOfTranPay=(LinearLayout)findViewById(R.id.LLOfTranPay);
         LLOfTranPayProceed=(LinearLayout)findViewById(R.id.LLOfTranPayProceed);
         LLOfNote=(LinearLayout)findViewById(R.id.LLOfNote);
         txtNote=(TextView)findViewById(R.id.txtNote);
         listViewOfTran=(ListView)findViewById(R.id.listViewOfTran);
         chkBoxOfTran=(CheckBox)findViewById(R.id.chkBoxOfTran);
         chkBoxOfTran.setOnClickListener(this);
        txtOfTranPayProceedDetails=(TextView)findViewById(R.id.txtOfTranPayProceedDetails);
        installmentAmtList = new ArrayList<String>();
        txtWarning=(TextView)findViewById(R.id.txtWarning);
        txtWarning.setVisibility(View.GONE);
        getFeeDetailForFlag(); //get the respone of the fee detail for get the installment flag
     }

     /**
      * Posts the fee detail request for the detail pass. Token and student id come from the saved
      * preferences and fall back to a single space when absent. Running on the thread pool
      * executor keeps it from waiting behind other AsyncTasks on the default serial executor.
      */
     public void getFeeDetail()
     {
          try
          {
              pref = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
              FeeDetailAsyncCall feeDetailAsyncCall = new FeeDetailAsyncCall();
              // The request is one array of three rows: URL, method and two flag strings first,
              // then the parameter names, then their values in the same order.
              feeDetailAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                                new String[][]{
                                                                {
                                                                    pref.getString("base_url", " ") + "/api/getFeesDetails.htm" , "POST" , "true" , "true"
                                                                },
                                                                {
                                                                    "authToken","studentId"
                                                                 },
                                                                {
                                                                    pref.getString("authToken", " "),pref.getString("studentId", " ")
                                                                }
                                                });
          }
          catch(Exception ex)
          {
              ex.printStackTrace();
          }
     }

     /**
      * Sends the same request as getFeeDetail, but its callback only sets the flags and the header
      * views and then calls getFeeDetail, so the endpoint is called twice each time the screen
      * opens.
      */
     public void getFeeDetailForFlag()
     {
         try
         {
             pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
             FeeDetailForFlaAsyncCall feeDetailForFlaAsyncCall = new FeeDetailForFlaAsyncCall();
             feeDetailForFlaAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                     new String[][]{
                             {
                                     pref.getString("base_url", " ") + "/api/getFeesDetails.htm", "POST", "true", "true"
                             },
                             {
                                     "authToken", "studentId"
                             },
                             {
                                     pref.getString("authToken", " "), pref.getString("studentId", " ")
                             }
                     });
         }
         catch(Exception ex)
         {
             ex.printStackTrace();
         }
     }

    /**
     * Dispatches on the clicked view's id; any view other than the two registered ones falls
     * through without effect.
     */
    public void onClick(View view)
    {
        int id = view.getId();
        switch (id)
        {
            // Requests the payment instructions with only the auth token; the dialog and the move
            // to the payment screen happen in that task's callback.
            case R.id.btnPayment:
            pref = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
            PaymentInstructionsAsyncCall paymentInstructionsAsyncCall = new PaymentInstructionsAsyncCall();
            paymentInstructionsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                                                new String[][]{
                                                                {
                                                                    pref.getString("base_url",  " ") + "/api/getPaymentInstructions.htm" , "POST" , "true" , "true"
                                                                },
                                                                {
                                                                    "authToken"
                                                                 },
                                                                {
                                                                    pref.getString("authToken",  " ")
                                                                }
                                                });
                break;
            // Only the three branches below decide the button here. Example: instalments exist,
            // the first row is selected, the box is ticked and money remains, so the button shows
            // and remaining becomes that row's total, such as "1050.5". With no row selected the
            // button shows and remaining keeps the full remaining amount. With installmentFlag 0,
            // or the box unticked, any click hides the button.
            case R.id.chkBoxOfTran:if(installmentFlag==1 && listSelectionInstallmentFlag==1 && chkBoxOfTran.isChecked() && btnPaymentFlag==1)
            {
                btnPayment.setVisibility(View.VISIBLE);
                // Index 0 exists here because selecting the first row leaves exactly that row's
                // total in the list.
                remaining=rmainingAmtList.get(0);
            }
            else if(installmentFlag==1 && listSelectionInstallmentFlag==0 && chkBoxOfTran.isChecked() && btnPaymentFlag==1)
            {
                btnPayment.setVisibility(View.VISIBLE);
            }
            else
            {
                btnPayment.setVisibility(View.GONE);
            }
            break;
        }
    }

    /**
     * The up arrow returns to the dashboard; other items go straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        switch (item.getItemId())
        {
            // Starts the dashboard with a slide animation and finishes this screen; the case has
            // no break and falls through to the superclass call.
            case android.R.id.home: Intent intent = new Intent(this,StudentDashBoardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    startActivity(intent);
                                    overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
                                    finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes a list view tall enough to show every row by measuring each row at the list's width
     * and adding the divider gaps. Example: three rows of 60 px and a 2 px divider give 180 + 2 ×
     * 2 = 184 px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView)
    {
        ListAdapter listAdapter = listView.getAdapter();
        // A list with no adapter keeps its current height.
        if (listAdapter == null)
        {
            return;
        }
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View view = null;
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++)
        {
            // Passes the previous row back as the convert view, so an adapter that recycles can
            // reuse it while measuring.
            view = listAdapter.getView(i, view, listView);
            // Layout params are set on the first row only, so that a row returned without params
            // can be measured at the list's width.
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Detail pass, started only from the flag pass's callback, so installmentFlag is already set
     * when this runs. It fills the fee views, builds the instalment list and its selection
     * handler, and sets the payment button for the no-instalment case.
     */
    private class FeeDetailAsyncCall extends AsyncTask<String[], String, String>
    {
        ProgressDialog progress;
        /**
         * Shows a spinner on the UI thread while the request runs.
         */
        protected void onPreExecute()
        {
            progress = new ProgressDialog(SchoolFeeInformationActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        protected void onProgressUpdate(String... text)
        {
            super.onProgressUpdate(text);
        }
        @Override
        protected String doInBackground(String[]... params)
        {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }
        @Override
        protected void onPostExecute(String result)
        {
            progress.hide();
            if (progress != null)
            {
                progress.dismiss();
                progress = null;
            }
            try
            {
                // A reply that does not parse as a JSON object, whatever the cause, gets the
                // connection toast and an early return, and every view keeps its previous content.
                new JSONObject(result);
            }
            catch (Exception ex)
            {
                try
                {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                }
                catch (Exception ex1)
                {
                    ex1.printStackTrace();
                }
                return;
            }
            try
            {
                // Looked up again on each callback instead of being kept in fields.
                TextView txtNoDataFounMessage = (TextView)findViewById(R.id.txtNoDataFounMessage);
                LinearLayout linearLayout = (LinearLayout)findViewById(R.id.linearLayout);

                LinearLayout layoutInvoiceNo = (LinearLayout)findViewById(R.id.layoutInvoiceNo);
                LinearLayout layoutTotalPaid = (LinearLayout)findViewById(R.id.layoutTotalPaid);
                LinearLayout layoutRemaining = (LinearLayout)findViewById(R.id.layoutRemaining);
                LinearLayout layoutPayableToStudent = (LinearLayout)findViewById(R.id.layoutPayableToStudent);
                LinearLayout layoutHasSch = (LinearLayout)findViewById(R.id.layoutHasSch);

                JSONObject jsonObject = new JSONObject(result);

                // getBoolean throws when the key is missing; the outer catch then only logs it,
                // and every view already filled keeps its text.
                if(jsonObject.getBoolean("currentFeeStructureExist"))
                {
                     JSONObject ApplicableFeeStructureAndInvoice = jsonObject.getJSONObject("ApplicableFeeStructureAndInvoice");

                    // A missing flag counts as false, so the reply goes to the "invoice not
                    // generated" branch.
                    if(ApplicableFeeStructureAndInvoice.has("currentInvoiceGenerated") && ApplicableFeeStructureAndInvoice.getBoolean("currentInvoiceGenerated"))
                    {
                        String feeStructureName,totalPayableAmount,invoiceNo,totalPaidAmount,remainingPayableToStudentAmount;
                        boolean isSponsored;
                        // Each missing field shows "-". Amounts get the rupee prefix for display,
                        // but remaining keeps the raw string so the zero test and the payment
                        // screen see a plain number.
                        feeStructureName = ApplicableFeeStructureAndInvoice.has("feeStructureName")?ApplicableFeeStructureAndInvoice.getString("feeStructureName"):"-";
                        totalPayableAmount = ApplicableFeeStructureAndInvoice.has("totalPayableAmount")?"₹ " + ApplicableFeeStructureAndInvoice.getString("totalPayableAmount"):"-";
                        invoiceNo = ApplicableFeeStructureAndInvoice.has("invoiceNo")?ApplicableFeeStructureAndInvoice.getString("invoiceNo"):"-";
                        totalPaidAmount = ApplicableFeeStructureAndInvoice.has("totalPaidAmount")?"₹ " + ApplicableFeeStructureAndInvoice.getString("totalPaidAmount"):"-";
                        remaining = ApplicableFeeStructureAndInvoice.has("remainingPayableAmount")?ApplicableFeeStructureAndInvoice.getString("remainingPayableAmount"):"-";
                        remaining_currency = ApplicableFeeStructureAndInvoice.has("remainingPayableAmount")?"₹ " + ApplicableFeeStructureAndInvoice.getString("remainingPayableAmount"):"-";
                        remainingPayableToStudentAmount = ApplicableFeeStructureAndInvoice.has("remainingPayableToStudentAmount")?"₹ " + ApplicableFeeStructureAndInvoice.getString("remainingPayableToStudentAmount"):"-";

                        isSponsored = ApplicableFeeStructureAndInvoice.has("isSponsored")?ApplicableFeeStructureAndInvoice.getBoolean("isSponsored"):false;

                        txtFeeStructureName.setText(feeStructureName);
                        txtPayable.setText(totalPayableAmount);
                        txtInvoiceNo.setText(invoiceNo);
                        txtTotalPaidAmount.setText(totalPaidAmount);
                        txtRemaining.setText(remaining_currency);
                        txtPayableToStudent.setText(remainingPayableToStudentAmount);
                        // A missing InstallmentDetails array throws and ends this callback after
                        // the header texts above have already been set.
                        JSONArray jsonArrayOfInstallmentDetails = jsonObject.getJSONArray("InstallmentDetails");
                        installmentDetailsList = new ArrayList<>();

                        if (jsonArrayOfInstallmentDetails.length() > 0)
                        {
                            String installmentDate,installmentAmountTrial,amountCharges;
                            // A fresh list for each reply, so totals from an earlier reply are not
                            // kept.
                            rmainingAmtList = new ArrayList<String>();

                            for(int i=0;i< jsonArrayOfInstallmentDetails.length();i++)
                            {
                                JSONObject jsonObject1 = (JSONObject) jsonArrayOfInstallmentDetails.get(i);
                                // A missing key, or an amount that Double.parseDouble rejects,
                                // throws here and stops the loop; the outer catch logs it and the
                                // list is never attached.
                                installmentAmountTrial = jsonObject1.getString("installmentAmountTrial");
                                amountCharges = jsonObject1.getString("amountCharges");
                                installmentDate = jsonObject1.getString("installmentDate");

                                Log.e("installmentAmountTria",""+installmentAmountTrial);
                                Log.e("amountCharges--",""+amountCharges);
                                Log.e("installmentDate--",""+installmentDate);

                                double temp_installAmoTrial = Double.parseDouble(installmentAmountTrial);
                                double temp_amountCharges = Double.parseDouble(amountCharges);
                                // Each row's total is its amount plus its charges. Example: "1000"
                                // and "50.5" give 1050.5, stored as "1050.5"; "1000" and "0" give
                                // "1000.0", since String.valueOf of a double always keeps a
                                // decimal part.
                                double temp_finalAmount = temp_installAmoTrial+temp_amountCharges;  //final amount is calculate in double

                                Log.e("temp_installAmoTrial",""+temp_installAmoTrial);
                                Log.e("temp_amountCharges",""+temp_amountCharges);
                                Log.e("temp_finalAmount",""+temp_finalAmount);

                                // Serial numbers start at 1, while positions in the list start at
                                // 0.
                                installmentDetailsList.add(new InstallmentDetails().setSrNo(String.valueOf(i+1)).setInstallmentDate(installmentDate).setInstallmentAmountTrial(installmentAmountTrial).setAmountCharges(String.valueOf(temp_finalAmount)));
                                rmainingAmtList.add(String.valueOf(temp_finalAmount));
                            }
                            // The adapter gets the currency-prefixed remaining text along with the
                            // rows.
                            InstallmentDetailsAdapter installmentDetailsAdapter = new InstallmentDetailsAdapter(SchoolFeeInformationActivity.this,installmentDetailsList,remaining_currency);
                            listViewOfTran.setAdapter(installmentDetailsAdapter);
                            listViewOfTran.setOnItemClickListener(new AdapterView.OnItemClickListener()
                            {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                                {
                                    // installmentDetailsList is read at click time, so a later
                                    // reply that replaces it changes what each position points to.
                                    final InstallmentDetails selectedItem = installmentDetailsList.get(position);
                                    // only the first installment may be selected
                                    if(position == 0)
                                    {
                                        // Any tap on the first row first clears an earlier
                                        // warning.
                                        Log.e("remaining==",""+remaining);
                                        txtWarning.setText("");
                                        txtWarning.setVisibility(View.GONE);
                                        // A null checked state counts as unselected, so the first
                                        // tap on a new row always selects it.
                                        if(selectedItem.getChecked()!=null && selectedItem.getChecked())
                                        {
                                            // Deselecting resets the selection flag, unticks the
                                            // box, hides the button and empties the totals list,
                                            // so a later checkbox click takes the branch that
                                            // keeps the full amount.
                                            listSelectionInstallmentFlag=0;
                                            view.setBackgroundColor(view.getResources().getColor(R.color.heading_color)); // set unchecked color
                                            selectedItem.setChecked(false);
                                            chkBoxOfTran.setChecked(false);
                                            btnPayment.setVisibility(View.GONE);
                                            rmainingAmtList.clear();
                                            try
                                            {
                                                // The fee object is a local captured by this
                                                // anonymous listener, so the full remaining amount
                                                // can be read again after the reply was handled.
                                                remaining = ApplicableFeeStructureAndInvoice.has("remainingPayableAmount") ? ApplicableFeeStructureAndInvoice.getString("remainingPayableAmount") : "-";
                                                txtOfTranPayProceedDetails.setText("You have choose to pay an amount ₹ " + ApplicableFeeStructureAndInvoice.getString("remainingPayableAmount") + " from your Credit / Debit card /Bank Challan of Specified bank account against student receivable.");
                                            }
                                            catch (JSONException e)
                                            {
                                                e.printStackTrace();
                                            }
                                        }
                                        else
                                        {
                                            // Selecting also unticks the box and hides the button,
                                            // so the user must tick the box again; that click
                                            // reruns the checkbox logic and takes the new total.
                                            listSelectionInstallmentFlag=1;
                                            view.setBackgroundColor(view.getResources().getColor(R.color.lightish_blue)); // set checked color
                                            selectedItem.setChecked(true);
                                            if(selectedItem.getChecked())
                                            {
                                                chkBoxOfTran.setChecked(false);
                                                btnPayment.setVisibility(View.GONE);
                                            }
                                            rmainingAmtList.clear();
                                            // Leaves the selected row's total as the only entry,
                                            // which the checkbox handler reads as index 0.
                                            rmainingAmtList.add(selectedItem.getAmountCharges());
                                            txtOfTranPayProceedDetails.setText("You have choose to pay an amount ₹ " + rmainingAmtList.get(0) + " from your Credit / Debit card /Bank Challan of Specified bank account against student receivable.");
                                        }
                                    }
                                    else
                                    {
                                        // Taps on any row other than the first only show this
                                        // warning; the selection state and remaining stay as they
                                        // were.
                                        txtWarning.setVisibility(View.VISIBLE);
                                        txtWarning.setText("Please select correct installment..!!");
                                    }
                                }
                            });

                            //set existing remaining data
                            remaining = rmainingAmtList.get(0);
                            Log.e("remaining amt1=>",""+remaining);
                            // The three instalment sections are shown only when the reply holds at
                            // least one instalment.
                            LLOfListTran.setVisibility(View.VISIBLE);
                            LLOfTranPay.setVisibility(View.VISIBLE);
                            LLOfTranPayProceed.setVisibility(View.VISIBLE);
                            // The note asks the user to pick the shaded first row before paying an
                            // instalment.
                            txtNote.setText("( Note - Please select the shaded list item " + "\u25AD" + " for to proceed the installment payment. )");

                            //with installments, show the full remaining amount
                            if(installmentFlag==1)
                            {
                                // This overwrites the first instalment's total assigned just
                                // above, so until a row is picked, remaining and the proceed text
                                // carry the full remaining amount.
                                remaining = ApplicableFeeStructureAndInvoice.has("remainingPayableAmount") ? ApplicableFeeStructureAndInvoice.getString("remainingPayableAmount") : "-";
                                txtOfTranPayProceedDetails.setText("You have choose to pay an amount ₹ " +remaining+" from your Credit / Debit card /Bank Challan of Specified bank account against student receivable.");
                            }
                       }
                       else
                       {
                            // With no instalments the raw remaining amount is what the zero test
                            // and the payment screen use, and every instalment section is hidden.
                            remaining = ApplicableFeeStructureAndInvoice.has("remainingPayableAmount") ? ApplicableFeeStructureAndInvoice.getString("remainingPayableAmount") : "-";
                            //set visibility gone of installmentDetails when it has empty data
                            LLOfListTran.setVisibility(View.GONE);
                            LLOfTranPay.setVisibility(View.GONE);
                            LLOfTranPayProceed.setVisibility(View.GONE);
                            LLOfNote.setVisibility(View.GONE);
                       }

                       //if no any installment data then show the pay now button when an amount remains
                       if(installmentFlag==0)
                       {
                           // Only these five spellings count as zero. Example: "0.00" hides the
                           // button and "1500" shows it.
                           if(remaining.equalsIgnoreCase("0.0") || remaining.equalsIgnoreCase("0.00") || remaining.equalsIgnoreCase("0") || remaining.equalsIgnoreCase(".00") || remaining.equalsIgnoreCase("00.00"))
                           {
                               btnPayment.setVisibility(View.GONE);
                           }
                           else
                           {
                               btnPayment.setVisibility(View.VISIBLE);
                           }
                       }
                       else
                       {
                           // With instalments the button starts hidden here; only a checkbox click
                           // can show it.
                           btnPayment.setVisibility(View.GONE);
                       }

                        // A sponsored student is shown as type(body); if either key is missing the
                        // text is "-".
                        if(isSponsored)
                        {
                            String sponsorshipType = ApplicableFeeStructureAndInvoice.has("typeOfSponsorship") && ApplicableFeeStructureAndInvoice.has("sponsoringBodyName")?ApplicableFeeStructureAndInvoice.getString("typeOfSponsorship") +  "(" + ApplicableFeeStructureAndInvoice.getString("sponsoringBodyName") +")" :"-";
                            txtHasTakenScholarship.setText(sponsorshipType);
                        }
                        else
                        {
                            txtHasTakenScholarship.setText("No");
                        }

                        // The main section replaces the no-data message only once every field has
                        // been set.
                        linearLayout.setVisibility(View.VISIBLE);
                        txtNoDataFounMessage.setVisibility(View.GONE);

                    }
                    else
                    {

                        // With a fee structure but no invoice, only the structure name is shown,
                        // the payable text becomes a red label and the other rows are hidden.
                        String feeStructureName = ApplicableFeeStructureAndInvoice.has("feeStructureName")?ApplicableFeeStructureAndInvoice.getString("feeStructureName"):"-";
                        txtFeeStructureName.setText(feeStructureName);
                        txtPayable.setText("INVOICE NOT GENERATED");
                        txtPayable.setTextColor(getResources().getColor(R.color.red));

                        linearLayout.setVisibility(View.VISIBLE);
                        txtNoDataFounMessage.setVisibility(View.GONE);

                        layoutInvoiceNo.setVisibility(View.GONE);
                        layoutTotalPaid.setVisibility(View.GONE);
                        layoutRemaining.setVisibility(View.GONE);
                        layoutPayableToStudent.setVisibility(View.GONE);
                        layoutHasSch.setVisibility(View.GONE);

                    }
                }
                else
                {
                    // With no current fee structure, only the no-data message is shown.
                    txtNoDataFounMessage.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Flag pass, started from onCreate. It fills the header views, sets installmentFlag and
     * btnPaymentFlag, and calls getFeeDetail only in the branch where an invoice exists, so
     * without an invoice or a fee structure the detail request is never sent.
     */
    private class FeeDetailForFlaAsyncCall extends AsyncTask<String[], String, String>
    {
        ProgressDialog progress;
        /**
         * Shows its own spinner; the detail pass started later shows another one.
         */
        protected void onPreExecute()
        {
            progress = new ProgressDialog(SchoolFeeInformationActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        protected void onProgressUpdate(String... text)
        {
            super.onProgressUpdate(text);
        }
        @Override
        protected String doInBackground(String[]... params)
        {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }
        @Override
        protected void onPostExecute(String result)
        {
            progress.hide();
            if (progress != null)
            {
                progress.dismiss();
                progress = null;
            }
            try
            {
                // The same parse probe: a reply that is not a JSON object gets the toast and an
                // early return, so no flags are set and no detail request follows.
                new JSONObject(result);
            }
            catch (Exception ex)
            {
                try
                {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                }
                catch (Exception ex1)
                {
                    ex1.printStackTrace();
                }
                return;
            }
            try
            {
                TextView txtNoDataFounMessage = (TextView)findViewById(R.id.txtNoDataFounMessage);
                LinearLayout linearLayout = (LinearLayout)findViewById(R.id.linearLayout);

                // The detail rows are looked up as TableRow here.
                TableRow layoutInvoiceNo = (TableRow)findViewById(R.id.layoutInvoiceNo);
                TableRow layoutTotalPaid = (TableRow)findViewById(R.id.layoutTotalPaid);
                TableRow layoutRemaining = (TableRow)findViewById(R.id.layoutRemaining);
                TableRow layoutPayableToStudent = (TableRow)findViewById(R.id.layoutPayableToStudent);
                TableRow layoutHasSch = (TableRow)findViewById(R.id.layoutHasSch);

                JSONObject jsonObject = new JSONObject(result);

                // A missing flag throws here; the outer catch logs it and the detail request is
                // not sent.
                if(jsonObject.getBoolean("currentFeeStructureExist"))
                {
                    JSONObject ApplicableFeeStructureAndInvoice = jsonObject.getJSONObject("ApplicableFeeStructureAndInvoice");

                    if(ApplicableFeeStructureAndInvoice.has("currentInvoiceGenerated") && ApplicableFeeStructureAndInvoice.getBoolean("currentInvoiceGenerated"))
                    {
                        String feeStructureName,totalPayableAmount,invoiceNo,totalPaidAmount,remainingPayableToStudentAmount;
                        boolean isSponsored;
                        feeStructureName = ApplicableFeeStructureAndInvoice.has("feeStructureName")?ApplicableFeeStructureAndInvoice.getString("feeStructureName"):"-";
                        totalPayableAmount = ApplicableFeeStructureAndInvoice.has("totalPayableAmount")?"₹ " + ApplicableFeeStructureAndInvoice.getString("totalPayableAmount"):"-";
                        invoiceNo = ApplicableFeeStructureAndInvoice.has("invoiceNo")?ApplicableFeeStructureAndInvoice.getString("invoiceNo"):"-";
                        totalPaidAmount = ApplicableFeeStructureAndInvoice.has("totalPaidAmount")?"₹ " + ApplicableFeeStructureAndInvoice.getString("totalPaidAmount"):"-";
                        remaining = ApplicableFeeStructureAndInvoice.has("remainingPayableAmount")?ApplicableFeeStructureAndInvoice.getString("remainingPayableAmount"):"-";
                        // Set without the rupee prefix here; the detail pass later writes a
                        // prefixed copy into the same view.
                        remaining_currency = ApplicableFeeStructureAndInvoice.has("remainingPayableAmount")?ApplicableFeeStructureAndInvoice.getString("remainingPayableAmount"):"-";
                        remainingPayableToStudentAmount = ApplicableFeeStructureAndInvoice.has("remainingPayableToStudentAmount")?"₹ " + ApplicableFeeStructureAndInvoice.getString("remainingPayableToStudentAmount"):"-";
                        isSponsored = ApplicableFeeStructureAndInvoice.has("isSponsored")?ApplicableFeeStructureAndInvoice.getBoolean("isSponsored"):false;

                        txtFeeStructureName.setText(feeStructureName);
                        txtPayable.setText(totalPayableAmount);
                        txtInvoiceNo.setText(invoiceNo);
                        txtTotalPaidAmount.setText(totalPaidAmount);
                        txtRemaining.setText(remaining_currency);
                        txtPayableToStudent.setText(remainingPayableToStudentAmount);

                        JSONArray jsonArrayOfInstallmentDetails = jsonObject.getJSONArray("InstallmentDetails");
                        // Reset to empty but not filled here; the detail pass builds the rows.
                        installmentDetailsList = new ArrayList<>();

                        // Only the number of instalments matters in this pass; the rows themselves
                        // are not read.
                        if (jsonArrayOfInstallmentDetails.length() > 0)
                        {
                            installmentFlag=1;
                        }
                        else
                        {
                            installmentFlag=0;
                        }

                        //check to show the button
                        if(remaining.equalsIgnoreCase("0.0") || remaining.equalsIgnoreCase("0.00") || remaining.equalsIgnoreCase("0") || remaining.equalsIgnoreCase(".00") || remaining.equalsIgnoreCase("00.00"))
                        {
                            // The zero test is recorded in btnPaymentFlag so the checkbox handler
                            // can tell later whether there is anything to pay.
                            btnPayment.setVisibility(View.GONE);
                            btnPaymentFlag=0;
                        }
                        else
                        {
                            // When instalments exist the detail pass hides the button again, so
                            // this shown state lasts only for replies with no instalments.
                            btnPayment.setVisibility(View.VISIBLE);
                            btnPaymentFlag=1;
                        }

                        // The sponsorship text follows the same rule as in the detail pass.
                        if(isSponsored)
                        {
                            String sponsorshipType = ApplicableFeeStructureAndInvoice.has("typeOfSponsorship") && ApplicableFeeStructureAndInvoice.has("sponsoringBodyName")?ApplicableFeeStructureAndInvoice.getString("typeOfSponsorship") +  "(" + ApplicableFeeStructureAndInvoice.getString("sponsoringBodyName") +")" :"-";
                            txtHasTakenScholarship.setText(sponsorshipType);
                        }
                        else
                        {
                            txtHasTakenScholarship.setText("No");
                        }

                        //the full fee detail depends on the flags set here
                        getFeeDetail();

                    }
                    else
                    {

                        // Same "invoice not generated" display as in the detail pass; the detail
                        // request is skipped in this case.
                        String feeStructureName = ApplicableFeeStructureAndInvoice.has("feeStructureName")?ApplicableFeeStructureAndInvoice.getString("feeStructureName"):"-";
                        txtFeeStructureName.setText(feeStructureName);
                        txtPayable.setText("INVOICE NOT GENERATED");
                        txtPayable.setTextColor(getResources().getColor(R.color.red));

                        linearLayout.setVisibility(View.VISIBLE);
                        txtNoDataFounMessage.setVisibility(View.GONE);

                        layoutInvoiceNo.setVisibility(View.GONE);
                        layoutTotalPaid.setVisibility(View.GONE);
                        layoutRemaining.setVisibility(View.GONE);
                        layoutPayableToStudent.setVisibility(View.GONE);
                        layoutHasSch.setVisibility(View.GONE);

                    }
                }
                else
                {
                    // No current fee structure: only the message is shown and the detail request
                    // is skipped.
                    txtNoDataFounMessage.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }



    /**
     * Fetches the payment instructions, expected as a JSON array, and opens one dialog for each
     * element with its HTML in a WebView. It is also the click listener for each dialog's OK
     * button, which moves on to the payment screen.
     */
    private class PaymentInstructionsAsyncCall extends AsyncTask<String[], String, String> implements View.OnClickListener
    {
        ProgressDialog progress;
        protected void onPreExecute()
        {
            progress = new ProgressDialog(SchoolFeeInformationActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        protected void onProgressUpdate(String... text)
        {
            super.onProgressUpdate(text);
        }
        @Override
        protected String doInBackground(String[]... params)
        {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }
        @Override
        protected void onPostExecute(String result)
        {
            // Closes the spinner before the reply is checked.
            progress.hide();
            if (progress != null)
            {
                progress.dismiss();
                progress = null;
            }
            try
            {
                // A reply that does not parse as a JSON array gets the connection toast and no
                // dialog.
                new JSONArray(result);
            }
            catch (Exception ex)
            {
                try
                {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                }
                catch (Exception ex1)
                {
                    ex1.printStackTrace();
                }
                return;
            }
            try
            {
                JSONArray jsonArray = new JSONArray(result);

                // Each element opens its own dialog, so several elements stack several dialogs,
                // and an empty array opens none.
                for(int i=0;i<jsonArray.length();i++)
                {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // Overwritten on each pass, so after the loop it holds the last element's
                    // text.
                    instructions = String.valueOf(jsonObject.getString("instructions"));

                    final Dialog dialog = new Dialog(SchoolFeeInformationActivity.this);
                    dialog.setContentView(R.layout.school_fee_info_popup);
                    DisplayMetrics metrics = new DisplayMetrics();
                    // The field is reassigned for each dialog and ends up pointing at the last
                    // one's WebView.
                    myWebView = (WebView) dialog.findViewById(R.id.webView);
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // The dialog spans the screen's width and wraps its content's height.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.setTitle("Instructions");
                    final Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                    final Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                    // OK goes to this task's onClick; the cancel listener set here is replaced
                    // further down.
                    btnOk.setOnClickListener(this);
                    btnCancel.setOnClickListener(this);
                    // The chrome client lets the page switch to a full-screen custom view inside
                    // this activity.
                    mWebChromeClient = new MyWebChromeClient();
                    myWebView.setWebChromeClient(mWebChromeClient);
                    myWebView.getSettings().setJavaScriptEnabled(true);
                    String s = jsonObject.getString("instructions");
                    // Every question mark in the instruction text is replaced with the rupee sign
                    // before the page is loaded.
                    String s_temp = s.replace("?","₹");
                    myWebView.setWebViewClient(new MyBrowser());
                    // A large default font with a wide viewport and overview mode lets the page be
                    // scaled to fit the dialog's width.
                    myWebView.getSettings().setDefaultFontSize(40);
                    myWebView.getSettings().setLoadWithOverviewMode(true);
                    myWebView.getSettings().setJavaScriptEnabled(true);
                    myWebView.getSettings().setUseWideViewPort(true);
                    myWebView.loadDataWithBaseURL("", s_temp, "text/html", "UTF-8","base64");
                    dialog.show();

                    // Replaces the earlier listener, so cancel only closes its own dialog and
                    // never reaches the onClick below.
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        /**
         * OK passes remaining and the saved student id to the payment screen and finishes this
         * activity. remaining is whatever was assigned last: the selected first instalment's
         * total, such as "1050.5", after the box was ticked, or otherwise the full remaining
         * amount.
         */
        @Override
        public void onClick(View v)
        {
            int id = v.getId();
            switch (id)
            {
                case R.id.btnOk :
                                    Intent intent = new Intent(SchoolFeeInformationActivity.this,StudentPaymentActivity.class);
                                    // A missing saved id is sent as a single space, the same
                                    // fallback the requests use.
                                    String str_studentId = pref.getString("studentId"," ");
                                    intent.putExtra("remainingAmmount",remaining);
                                    intent.putExtra("uid",str_studentId);
                                    Log.e("remaining amy==>",""+remaining);
                                    Log.e("studId ==>",""+str_studentId);
                                    // CLEAR_TOP removes any activities above an existing payment
                                    // screen in the task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                    break;
            }
        }
    }

    /**
     * Handles the page's request for a full-screen view by hiding the normal layout and making a
     * black full-screen container the window's content, then restores the saved layout when the
     * view is hidden.
     */
    public class MyWebChromeClient extends WebChromeClient
    {
        /**
         * One set of full-size params is shared by the container and the view placed in it.
         */
        FrameLayout.LayoutParams LayoutParameters = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // While a custom view is already showing, a new request is refused at once through its
            // own callback.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The layout's root must be a RelativeLayout; it is kept so onHideCustomView can put
            // it back.
            mContentView = (RelativeLayout) findViewById(R.id.activity_main);
            mContentView.setVisibility(View.GONE);
            mCustomViewContainer = new FrameLayout(SchoolFeeInformationActivity.this);
            mCustomViewContainer.setLayoutParams(LayoutParameters);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(LayoutParameters);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
            // Replaces the window's whole content, so the fee views stay detached until
            // onHideCustomView runs.
            setContentView(mCustomViewContainer);
        }

        @Override
        public void onHideCustomView() {
            // Does nothing when no custom view is showing, so an extra hide call is harmless.
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mCustomViewContainer.removeView(mCustomView);
            mCustomView = null;
            mCustomViewContainer.setVisibility(View.GONE);
            // Tells the WebView its custom view is gone before the normal layout returns.
            mCustomViewCallback.onCustomViewHidden();
            mContentView.setVisibility(View.VISIBLE);
            // Reattaches the same root view, so the view fields bound in onCreate still refer to
            // the views on screen.
            setContentView(mContentView);
        }

    }
}
