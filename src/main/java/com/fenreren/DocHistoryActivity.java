/*
 * Shows the signed-in student's office document requests and lets one be cancelled. onCreate sets
 * up the action bar with an account-details image, then calls getInfraList, which posts the stored
 * auth token on a thread-pool AsyncTask. That task's onPostExecute parses the JSON reply into
 * DocumentHistory rows, binds them to the list through DocumentHistoryAdapter and opens a detail
 * popup when a row is tapped. cancelReqDialog asks for confirmation, and cancelRequest then posts
 * the document id to a delete endpoint, restarting this activity on success so the list is fetched
 * again. Back and Up both return to the student dashboard.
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.DocumentHistoryAdapter;
import com.fenreren.model.DocumentHistory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocHistoryActivity extends Activity {
    StudentAccountDetails studentAccountDetails;

    SharedPreferences pref;
    ListView docHistoryList;
    List<DocumentHistory> documentHistoryList;
    TextView txtNoDataFounMessage;
    List<String> headingList;
    TableLayout tblDocHistory;
    /**
     * Nine column titles; the amount title carries the rupee sign, written as a Unicode escape.
     */
    String[] docHistoryHeadings = new String[]{"Request At", "Document Name", "Template Name", "Document Reason", "Sanctioning By", "Sanctioning status", "Provided By", "Amount(in \u20B9 )", "Document Status"};

    Boolean success = true;
    public String amount, paidAmount;
    Button btnCancelReq;
    GradientDrawable border;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_history);
        // The Up arrow enabled below arrives in onOptionsItemSelected as android.R.id.home.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Document History");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        studentAccountDetails = new StudentAccountDetails();
        // Private "authDetails" preference file, the same one getInfraList and cancelRequest read
        // base_url and authToken from.
        pref=getSharedPreferences("authDetails",Context.MODE_PRIVATE);
        // Built with the action bar's themed context, then handed to
        // StudentAccountDetails.viewImage together with the action bar.
        ImageView accountDetails=new ImageView(this.getActionBar().getThemedContext());
        accountDetails.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),accountDetails);
        studentAccountDetails.getAccountDetails(pref);
        // Tapping the image creates a fresh AlertDialog builder each time, which
        // StudentAccountDetails.viewAccountDetails fills from the preferences.
        accountDetails.setOnClickListener(new View.OnClickListener()  {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(DocHistoryActivity.this);
                LayoutInflater inflater = DocHistoryActivity.this.getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater, alert);
            }
        });
        docHistoryList = (ListView) this.findViewById(R.id.docHistoryList);
        // Starts as an empty list so the field is not null before the reply arrives; onPostExecute
        // replaces it with a new list.
        documentHistoryList = new ArrayList<DocumentHistory>();
        txtNoDataFounMessage = (TextView) findViewById(R.id.txtNoDataFounMessage);
        // Called last because onPostExecute writes to docHistoryList and txtNoDataFounMessage,
        // which must already be looked up.
        getInfraList();
    }



    /**
     * Packs three parallel string arrays for HttpClient: request details (URL, method and two
     * flags), parameter keys and parameter values, with keys and values matched by index. Running
     * on THREAD_POOL_EXECUTOR lets the task run beside other AsyncTasks instead of queuing on the
     * default serial executor. A missing token is sent as a single space.
     */
    public void getInfraList() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        QRCodeHistoryListAsyncCall qrCodeHistoryListAsyncCall = new QRCodeHistoryListAsyncCall();

        //Params to be passed
        String[] requestDetails = new String[]{pref.getString("base_url", "") + "/api/getStudentOfficeDocRequests.htm", "POST", "true", "true"};
        String[] paramKeys = new String[]{"authToken"};
        String[] paramValues = new String[]{pref.getString("authToken", " ")};
        qrCodeHistoryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{requestDetails, paramKeys, paramValues});
    }

    /**
     * Shows a spinner on the UI thread, performs the request in the background, then builds the
     * list back on the UI thread.
     */
    private class QRCodeHistoryListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(DocHistoryActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // The spinner is removed before the reply is examined, so it closes on every outcome,
            // including a failed parse.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Trial parse: a reply that is not a JSON object is treated as a connection
                // problem, so a toast appears and the screen is left unchanged.
                try {
                    new JSONObject(result);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                    return;
                }

                JSONObject jsonObject = new JSONObject(result);

                // When isError is true, nothing changes on screen. A reply without isError makes
                // getBoolean throw a JSONException, which the outer catch logs.
                if (!jsonObject.getBoolean("isError")) {

                    JSONArray infraArrayList = jsonObject.getJSONArray("docHistoryList");

                    // The click listener below reads this field at click time, and the adapter
                    // receives the same list, so the row positions match.
                    documentHistoryList = new ArrayList<DocumentHistory>();

                    // An empty array shows the no-data message and hides the list instead of
                    // showing an empty adapter.
                    if (infraArrayList.length() > 0) {

                        for (int pointer = 0; pointer < infraArrayList.length(); pointer++) {
                            JSONObject jsonObject1 = (JSONObject) infraArrayList.get(pointer);

                            // Each key missing from a row becomes "-". has() needs the exact key
                            // spelling the server sends. The amount gets the rupee sign and a
                            // space, so 250 becomes "₹ 250", while a missing amount stays "-".
                            documentHistoryList.add(new DocumentHistory().setRequestAt(jsonObject1.has("requestAt") ? jsonObject1.getString("requestAt") : "-")
                                    .setDocumentName(jsonObject1.has("documentName") ? jsonObject1.getString("documentName") : "-")
                                    .setTemplateName(jsonObject1.has("templateName") ? jsonObject1.getString("templateName") : "-")
                                    .setDocumentReason(jsonObject1.has("documentReason") ? jsonObject1.getString("documentReason") : "-")
                                    .setSanctionningBy(jsonObject1.has("sanctionningBy") ? jsonObject1.getString("sanctionningBy") : "-")
                                    .setSanctionningStatus(jsonObject1.has("sanctionningStatus") ? jsonObject1.getString("sanctionningStatus") : "-")
                                    .setProvidedBy(jsonObject1.has("providedBy") ? jsonObject1.getString("providedBy") : "-")
                                    .setAmount(jsonObject1.has("amount") ? ("\u20B9 " + jsonObject1.getString("amount")) : "-")
                                    .setStudentOfficeDocId(jsonObject1.has("studentOfficeDocId") ? jsonObject1.getString("studentOfficeDocId") : "-"));
                        }

                        DocumentHistoryAdapter exlistFacultyAdapter = new DocumentHistoryAdapter(DocHistoryActivity.this, documentHistoryList);
                        docHistoryList.setAdapter(exlistFacultyAdapter);
                        // Multiple-choice mode only affects how the ListView tracks checked rows;
                        // a tap still opens the popup.
                        docHistoryList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

                        docHistoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                // position indexes documentHistoryList directly, which works
                                // because the adapter was built from that same list.
                                final DocumentHistory documentHistory = documentHistoryList.get(position);

                                // custom dialog
                                final Dialog dialog = new Dialog(DocHistoryActivity.this);
                                dialog.setContentView(R.layout.popup_doc_history);
                                // size the dialog relative to the screen
                                DisplayMetrics metrics = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                // Three quarters of the screen height, using integer division:
                                // 1920 px gives 960 + 480 = 1440.
                                int height = (int) (metrics.heightPixels / 2) + (int) (metrics.heightPixels / 4); //height is in pixels
                                // Five sixths of the screen width: 1080 px gives 1080 - 180 = 900.
                                int width = metrics.widthPixels - ((int) (metrics.widthPixels / 6));
                                // Applied after setContentView so the window already holds the
                                // popup layout when it is resized.
                                dialog.getWindow().setLayout(width, height);

                                // Set dialog title
                                dialog.setTitle("Document History");
                                ((TextView)dialog.findViewById(R.id.popupTxtReqAt)).setText(documentHistory.getRequestAt());
                                ((TextView)dialog.findViewById(R.id.popupTxtDocName)).setText(documentHistory.getDocumentName());
                                ((TextView)dialog.findViewById(R.id.popupTxtTempName)).setText(documentHistory.getTemplateName());
                                ((TextView)dialog.findViewById(R.id.popupTxtDocReason)).setText(documentHistory.getDocumentReason());
                                ((TextView)dialog.findViewById(R.id.PopupTxtSanBy)).setText(documentHistory.getSanctionningBy());
                                ((TextView)dialog.findViewById(R.id.popupTxtSanStatus)).setText(documentHistory.getSanctionningStatus());
                                ((TextView)dialog.findViewById(R.id.popupTxtProvideBy)).setText(documentHistory.getProvidedBy());
                                ((TextView)dialog.findViewById(R.id.popupTxtAmount)).setText(documentHistory.getAmount());

                                // The close text dismisses only this popup; the list stays as it
                                // was.
                                TextView txtClose = (TextView) dialog.findViewById(R.id.txtClose);

                                txtClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        });
                        // Both views are switched together so exactly one of the message and the
                        // list is visible.
                        txtNoDataFounMessage.setVisibility(View.GONE);
                        docHistoryList.setVisibility(View.VISIBLE);

                    } else {

                        txtNoDataFounMessage.setVisibility(View.VISIBLE);
                        docHistoryList.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Any other failure, such as a wrong type in the array, is only logged, and the
                // screen keeps whatever it showed before.
                e.printStackTrace();
            }
        }

    }

    /**
     * The id is final because the anonymous Ok listener captures it. Ok starts cancelRequest;
     * Cancel only closes the dialog.
     */
    public void cancelReqDialog(final String DocId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Do you want to cancel request?");
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        cancelRequest(DocId);
                    }
                });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Follows the same three-array pattern as getInfraList, with studentOfficeDocId added as a
     * second key/value pair at index 1.
     */
    public void cancelRequest(String docId) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        CancelRequestAsyncCall cancelRequestAsyncCall = new CancelRequestAsyncCall();

        //Params to be passed
        String[] requestDetails = new String[]{pref.getString("base_url", "") + "/api/deleteStudentOfficeDocumentByStudOfficeDocId.htm", "POST", "true", "true"};
        String[] paramKeys = new String[]{"authToken", "studentOfficeDocId"};
        String[] paramValues = new String[]{pref.getString("authToken", " "), docId};
        cancelRequestAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{requestDetails, paramKeys, paramValues});
    }

    /**
     * Same spinner and reply-checking flow as QRCodeHistoryListAsyncCall, but on success it
     * restarts the screen instead of building rows.
     */
    private class CancelRequestAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(DocHistoryActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            Log.d(String.valueOf(params),"doInBackground: ");
            return httpClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                try {
                    new JSONObject(result);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject(result);
                // On success, a new instance of this activity starts and the current one finishes,
                // so onCreate runs again and the list is fetched fresh. When isError is true, no
                // message is shown.
                if (!jsonObject.getBoolean("isError")) {
                    Toast.makeText(getApplicationContext(), "Your request has been cancelled Successfully..!", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(DocHistoryActivity.this, DocHistoryActivity.class);
                    startActivity(intent);
                    finish();

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds one TableRow holding a heading cell for each entry in headingList, each cell inflated
     * from qr_complaint_history_heading with bold text and 8 px padding. The row is inserted at
     * index 0 so it sits above any existing rows. headingList and tblDocHistory must both be
     * assigned before this runs, or a NullPointerException follows.
     */
    public void addTableHeading() {
        TableRow tableRowLayoutParams = new TableRow(this);
        tableRowLayoutParams.setLayoutParams(new TableRow.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (String title : headingList) {
            TextView label_title = null;

            View rowView = inflater.inflate(R.layout.qr_complaint_history_heading, null);
            label_title = (TextView) rowView.findViewById(R.id.txtData);

            label_title.setText(title);
            label_title.setPadding(8, 8, 8, 8);
            label_title.setTypeface(label_title.getTypeface(), Typeface.BOLD);
            tableRowLayoutParams.setBackgroundResource(R.drawable.table_background_image);
            tblDocHistory.setBackgroundResource(R.drawable.table_border_layout);
            tableRowLayoutParams.addView(rowView);
        }
        tblDocHistory.addView(tableRowLayoutParams, 0);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.doc_req_history, menu);
        return true;
    }

    /**
     * Up returns to the dashboard and returns true. The docApplication item opens the request
     * screen and then falls through to the superclass's result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                Intent intent = new Intent(DocHistoryActivity.this, StudentDashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                // The slide animation replaces the default transition, and finish removes this
                // screen from the back stack.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                return true;
            case R.id.docApplication:
                Intent intent1 = new Intent(DocHistoryActivity.this, DocRequestActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                break;
        }
        // Ids not handled above, and the docApplication case after its break, get the superclass's
        // result.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this,StudentDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finish();
        super.onBackPressed();
    }

}
