/*
 * Shows a student's admission details fetched from a server. onCreate binds the views, styles the
 * action bar, adds an account image that opens an account dialog, then calls getAdmissionDetail.
 * That method reads the base URL, auth token and student id from the "authDetails" preferences and
 * starts AdmissionDetailAsyncCall on the thread pool. The task shows a spinner, calls
 * HttpClient.generateRequest off the main thread, then parses the JSON on the main thread and
 * either fills the detail fields or shows the no-data message. The home button goes back to the
 * dashboard.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import org.json.JSONObject;

public class SchoolAdmissionInformationActivity extends Activity {
    TextView  txtQualifyingExam;
    TextView  txtAdmissionType;
    TextView  txtAdmissionDate;
    TextView  txtCategory;
    TextView  txtSupportDocSub;
    TextView  txtDocsToBeSubmitted;
    TextView  txtDocsAlreadySubmitted;
    TextView  txtDocsRemaining;
    TextView txtDocDetailHeading;
    LinearLayout linearLayout;
    StudentAccountDetails studentAccountDetails;

    SharedPreferences pref;




    /**
     * Every view field must be bound here before getAdmissionDetail runs, because onPostExecute
     * writes to them. findViewById only finds them after setContentView has set the layout.
     */
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_admission_info);
        super.onCreate(savedInstanceState);

        txtQualifyingExam=(TextView)findViewById(R.id.txtQualifyingExam);
        txtAdmissionType=(TextView)findViewById(R.id.txtAdmissionType);
        txtAdmissionDate=(TextView)findViewById(R.id.txtAdmissionDate);
        txtCategory=(TextView)findViewById(R.id.txtCategory);
        txtSupportDocSub=(TextView)findViewById(R.id.txtSupportDocSub);
        txtDocsToBeSubmitted=(TextView)findViewById(R.id.txtDocsToBeSubmitted);
        txtDocsAlreadySubmitted=(TextView)findViewById(R.id.txtDocsAlreadySubmitted);
        txtDocsRemaining=(TextView)findViewById(R.id.txtDocsRemaining);
        linearLayout=(LinearLayout)findViewById(R.id.linearLayout);





        // getActionBar returns null when the theme has no action bar, so each of these calls
        // relies on the theme providing one.
        this.getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        this.getActionBar().setDisplayShowHomeEnabled(true);


        this.getActionBar().setTitle("Admission");
        this.getActionBar().setDisplayHomeAsUpEnabled(true);

        txtDocDetailHeading=(TextView)findViewById(R.id.txtDocDetailHeading);
        // The underline flag is ORed into the existing paint flags so the other flags are kept.
        txtDocDetailHeading.setPaintFlags(txtDocDetailHeading.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        studentAccountDetails=new StudentAccountDetails();
        pref=this.getSharedPreferences("authDetails", 0);

        // The image view is built with the action bar's themed context and handed to viewImage
        // together with the action bar and the preferences.
        ImageView imageView=new ImageView(this.getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref,getActionBar(),this.getApplicationContext(),imageView);
        studentAccountDetails.getAccountDetails(pref);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The builder gets the activity as its context, not the application context,
                // because an AlertDialog needs an activity window to attach to.
                AlertDialog.Builder  dialog = new AlertDialog.Builder(SchoolAdmissionInformationActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref,inflater,dialog);

            }
        });

        // The request starts last, once every field it will update has been bound.
        getAdmissionDetail();





    }

    public  void getAdmissionDetail(){
        try{

            // The preferences are read again, so the method also works if it is called outside
            // onCreate.
            pref = this.getSharedPreferences("authDetails", 0);

            AdmissionDetailAsyncCall task = new AdmissionDetailAsyncCall();

            // Missing preference keys default to a single space, so with no stored base_url the
            // URL becomes " /api/getAdmissionDetails.htm". This array reaches doInBackground as
            // data[0].
            String[] requestData = new String[] {pref.getString("base_url", " ")+"/api/getAdmissionDetails.htm", "POST","true","true"};
            // The names here and the values below are parallel arrays: index 0 pairs authToken
            // with the stored token, and index 1 pairs studentId with the stored id. Their order
            // must match.
            String[] keyValuePair=new String[]{"authToken","studentId"};
            String[] valuePair=new String[]{pref.getString("authToken", " "),pref.getString("studentId", " ")};
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queueing on the default serial executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[][]{requestData,keyValuePair,valuePair});


        }catch (Exception exception){
            // Errors while building the request are only logged, so no spinner, toast or data
            // appears.
            exception.printStackTrace();
        }

    }


    /**
     * Takes string arrays as parameters and returns the raw response text, which onPostExecute
     * parses.
     */
    private  class AdmissionDetailAsyncCall extends AsyncTask<String[], String, String>{
        /**
         * Created on the UI thread in onPreExecute and released in onPostExecute.
         */
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(SchoolAdmissionInformationActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(progress.STYLE_SPINNER);


            progress.show();

        }

        protected void onProgressUpdate(String... progre) {
            super.onProgressUpdate(progre);
        }

        /**
         * Runs on a worker thread, so it must not touch any view. It passes the three arrays to
         * generateRequest unchanged.
         */
        protected String doInBackground(String[]... data) {


            HttpClient mHttpClient=  new HttpClient();
            String response=mHttpClient.generateRequest(data);


            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            JSONObject jsonResponse;
            // This first parse is only a check: a response that is not valid JSON lands in the
            // catch, which shows a toast and returns before any view is changed.
            try{
                jsonResponse = new JSONObject(response);


            }catch (Exception exception){
                try{
                    exception.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();


                }catch (Exception exp){
                    exp.printStackTrace();
                }
                return ;
            }
            try {
                // The fields start at "-" or empty, so a key missing from the response shows a
                // dash or a blank.
                jsonResponse = new JSONObject(response);

                String qualifyingExamResult="-";
                String admissionType="-";
                String admissionDate="";
                String category="-";
                String docSubMessage="";
                String docToBeSub="";
                String docAlreadySub="";
                String docReanaingSub="";
                boolean docSubmitted=false;

                TextView textView=(TextView)findViewById(R.id.txtNoDataFounMessage);

                // has() is checked before getBoolean so that a missing key takes the no-data
                // branch instead of throwing.
                if(jsonResponse.has("hasAdmissionDetail") && jsonResponse.getBoolean("hasAdmissionDetail")) {
                    Log.e("Check condition", "" + jsonResponse.getBoolean("hasAdmissionDetail"));

                    // If AdmissionInfo is missing, getJSONObject throws to the outer catch before
                    // any text is set, and visibility is left as it was.
                    JSONObject admissionjson=jsonResponse.getJSONObject("AdmissionInfo");

                    if(admissionjson.has("entranceExamName")){
                        qualifyingExamResult=admissionjson.getString("entranceExamName");
                    }

                    if(admissionjson.has("admissionType")){
                        admissionType=admissionjson.getString("admissionType");

                    }

                    if(admissionjson.has("admissionCategoryName")){
                        category=admissionjson.getString("admissionCategoryName");
                    }

                    if(admissionjson.has("hasDocumentSubmitted")){
                        docSubmitted=admissionjson.getBoolean("hasDocumentSubmitted");
                    }



                    if(admissionjson.has("totalDocumentToBeSubmitted")){
                        docToBeSub=admissionjson.getString("totalDocumentToBeSubmitted");
                    }

                    if(admissionjson.has("totalDocumentSubmitted")){
                        docAlreadySub=admissionjson.getString("totalDocumentSubmitted");
                    }

                    if(admissionjson.has("remainingDocumentSubmitted")){
                        docReanaingSub=admissionjson.getString("remainingDocumentSubmitted");
                    }

                    // The date is read from the top-level response, not from AdmissionInfo.
                    if(jsonResponse.has("admissionDate")){
                        admissionDate=jsonResponse.getString("admissionDate");
                    }

                    if(admissionjson.has("totalDocument")){
                        docSubMessage=admissionjson.getString("totalDocument");
                    }

                    txtQualifyingExam.setText(qualifyingExamResult);
                    txtAdmissionType.setText(admissionType);
                    // Show only the first two comma-separated parts of the date, if present
                    String[] dateParts=admissionDate.split(",");
                    // For example, "x,y,z" splits into three parts and is shown as "x, y". A date
                    // with no comma, or an empty one, splits into a single part and is shown
                    // unchanged.
                    String dispAdmissionDate=dateParts.length>1 ? dateParts[0]+", "+dateParts[1] : admissionDate;
                    txtAdmissionDate.setText(dispAdmissionDate);
                    txtCategory.setText(category);
                    // The boolean is shown as the word "Submitted" or "No".
                    if(docSubmitted){
                        txtSupportDocSub.setText("Submitted");

                    }else{
                        txtSupportDocSub.setText("No");

                    }

                    // The "to be submitted" field shows the totalDocument value.
                    txtDocsToBeSubmitted.setText(docSubMessage);
                    txtDocsAlreadySubmitted.setText(docAlreadySub);
                    txtDocsRemaining.setText(docReanaingSub);

                    // The two views are toggled as a pair, so only the details or only the no-data
                    // message is visible.
                    textView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }else{
                   linearLayout.setVisibility(View.GONE);
                   textView.setVisibility(View.VISIBLE);
                }
            }catch (Exception exception){
                // An error part way through is only logged, so any setText calls already made stay
                // on screen.
                exception.printStackTrace();

            }
            super.onPostExecute(response);
        }
    }



    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home button is handled here; every item, home included, still goes
        // to super below.
        if(item.getItemId()==android.R.id.home){
            Intent in=new Intent(this,StudentDashBoardActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.setFlags(131072);
            startActivity(in);
            // The dashboard slides in from the left. finish() removes this screen, so Back does
            // not return to it.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

  
}
