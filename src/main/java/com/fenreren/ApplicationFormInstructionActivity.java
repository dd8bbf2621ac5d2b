/*
 * Fetches the signed-in user's application-form instructions, shows them as HTML in a WebView, and
 * offers an accept panel when the server's rule status asks for one. onCreate reads the base URL
 * and email from the "authDetails" preferences, builds the endpoint URLs into fields, and starts
 * ApplicationformInstruction. That task stores profileInstruction and applicationRuleStatus in
 * fields, then loads the HTML and sets layoutAcceptRule's visibility on the UI thread. Ticking the
 * checkbox and pressing accept runs SetApplicationRuleStatus against the same email. Every task
 * that shows progress overwrites the shared pDialog field in onPreExecute and dismisses it in
 * onPostExecute.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicationFormInstructionActivity extends Activity implements View.OnClickListener{

	/**
	 * Read from the "alternate_emailId" preference, defaulting to an empty string, and appended to
	 * both the instruction URL and the status URL.
	 */
	String emailId;
	/**
	 * Both this and flag come from the launching Intent's extras and are only logged in this
	 * class.
	 */
	String instituteStrengthId;
	String flag;
	Context context;

	String url1;
	/**
	 * HTML body handed to the WebView; it holds the value from the last array element parsed.
	 */
	String profileInstruction;
	String applicationRuleStatus;
	/**
	 * Kept as a string and compared with equalsIgnoreCase; it becomes "true" once the fetched
	 * array has at least one element.
	 */
	String temp="false";
	SharedPreferences pref;

	String fetchInstCourseStrUrl, getAllStudDetails;


	WebView instructionsWebView;
	/**
	 * Shared by every task that shows progress, so the task that started most recently owns the
	 * dialog that later gets dismissed.
	 */
	private ProgressDialog pDialog;
	LinearLayout layoutAcceptRule;
	Button btnAccept, btnClose;
	CheckBox chkIagree;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_application_form_instruction);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setTitle("Instructions");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		instructionsWebView=(WebView) findViewById(R.id.instructionsWebView);
		chkIagree=(CheckBox) findViewById(R.id.chkIagree);
		btnAccept=(Button) findViewById(R.id.btnAccept);
		btnAccept.setOnClickListener(this);

		btnClose=(Button) findViewById(R.id.btnClose);
		btnClose.setOnClickListener(this);
		
		layoutAcceptRule=(LinearLayout) findViewById(R.id.layoutAcceptRule);
		// Stays hidden until the fetched rule status decides whether acceptance is needed.
		layoutAcceptRule.setVisibility(View.GONE);

		// Mode 0 is Context.MODE_PRIVATE.
		pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode


		Intent intent=getIntent();
		emailId = pref.getString("alternate_emailId", "");
        instituteStrengthId=intent.getStringExtra("instituteStrengthId");
        flag=intent.getStringExtra("flag");
		
		Log.e("emailId==>",""+emailId);
		Log.e("instituteStrengthId==>",""+instituteStrengthId);
		Log.e("flag==>",""+flag);

         
		// With base B and email E this yields
		// B/getAppicationFormInstructionInfoApp.json?emailId=E, with E appended as is; with no
		// base_url stored, the default " " puts a leading space before the path.
		url1= pref.getString("base_url", " ")+"/getAppicationFormInstructionInfoApp.json?emailId="+emailId;
		Log.e("webUrl==>",""+url1);

		fetchInstCourseStrUrl = pref.getString("base_url", " ")+"/fetchInstituteCourseStrengthOfStudentApp.htm";
		Log.e("fetchInstCouStrUrl==>",""+fetchInstCourseStrUrl);
		
		getAllStudDetails = pref.getString("base_url", " ")+"/getAllApplicantStudentDetailForSchool.json";
		Log.e("getAllStudDetails==>",""+getAllStudDetails);
		
		// AsyncTask.execute queues this task on the default serial executor.
		new ApplicationformInstruction().execute();
	}
 
	public void getInstructionDetails() {

		String getinstructionsStrUrl;

		SharedPreferences applyServices = getApplicationContext()
				.getSharedPreferences("authDetails", 0); // 0 - for
														// private mode
		getinstructionsStrUrl = applyServices.getString("base_url", "")
				+ "/api/getAppicationFormInstructionInfo.htm";

		String catJsonRequest, getKeys, gettingTokenImptStr;

		// The first array carries the URL, the method "POST" and two "true" flags passed through
		// to HttpClient.generateRequest. The second and third arrays pair the key "authToken" with
		// the stored token.
		InstructionsListAsyncCall getInstructions = new InstructionsListAsyncCall();
		catJsonRequest = "POST";
		getKeys = "authToken";
		gettingTokenImptStr = applyServices.getString("authToken", "");

		// THREAD_POOL_EXECUTOR lets this request run alongside tasks that are queued on the serial
		// executor.
		getInstructions
				.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
						new String[] { getinstructionsStrUrl, catJsonRequest,
								"true", "true" }, new String[] { getKeys },
						new String[] { gettingTokenImptStr });
				
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case (R.id.btnAccept):
					
			// When the box is unticked, the press does nothing and shows no message.
			if(chkIagree.isChecked())
				new SetApplicationRuleStatus().execute();		
			break;
		
		case (R.id.btnClose):
			
			// Ok closes the screen, and Cancel only dismisses the dialog.
			AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(this);
			alertDialogBuilder.setMessage("If you are not accepting application form term and conditions , you will not be allowed to save application form.\nDo you want to continue?");
			alertDialogBuilder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					ApplicationFormInstructionActivity.this.finish();
				}
			});

			alertDialogBuilder.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
	                dialog.dismiss();
				}
			});

			AlertDialog alertDialog=alertDialogBuilder.create();
			alertDialog.show();
			
			break;
		}
	}
	
	
	/**
	 * Fetches getAllStudDetails, parses it as a JSON array and walks its elements. A null response
	 * shows a toast, and parse errors are printed.
	 */
	private class getAllAplicantStudDetails extends
		AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();
			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(getAllStudDetails);

			Log.e("Response from url: ", "" + jsonStr);

			if (jsonStr != null) {
				try {
					JSONArray jsonArray = new JSONArray(jsonStr);

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject c = (JSONObject) jsonArray.get(i);
					
					}

				} catch (final Exception e) {
					e.printStackTrace();
				}

			} else {
				// doInBackground runs off the main thread, so the toast is posted to the UI
				// thread.
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(
								getApplicationContext(),
								"Couldn't get json from server. Check LogCat for possible errors!",
								Toast.LENGTH_LONG).show();
					}
				});

			}

			return null;
		}
	

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
	}
}
	
	/**
	 * Requests fetchInstCourseStrUrl behind a blocking progress dialog; the response is only
	 * checked for null.
	 */
	private class fetchInstCourseStrengthOfStud extends
		AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
				pDialog = new ProgressDialog(ApplicationFormInstructionActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();
			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(fetchInstCourseStrUrl);

			Log.e("Response from url: ", "" + jsonStr);

			if (jsonStr == null) {
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(
								getApplicationContext(),
								"Couldn't get json from server. Check LogCat for possible errors!",
								Toast.LENGTH_LONG).show();
					}
				});

			}

			return null;
		}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Dismiss the progress dialog
		if (pDialog.isShowing())
			pDialog.dismiss();
       		
	}
}
		
	
/**
 * Main loading task: it runs a GET on url1, parses the JSON array into the instruction fields,
 * then renders them.
 */
private class ApplicationformInstruction extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(ApplicationFormInstructionActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();
			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(url1);

			Log.e("Response from url: ", "" + jsonStr);

			if (jsonStr != null) {
				try {
					JSONArray jsonArray = new JSONArray(jsonStr);

					 
					// Each element overwrites the fields, so the last record wins. For example,
					// statuses "NO" then "YES" leave "YES" and keep the panel hidden.
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject c = (JSONObject) jsonArray.get(i);
						
						profileInstruction = c.getString("profileInstruction");
				
						Log.e("profileInstruction=>",""+profileInstruction);

						applicationRuleStatus=c.getString("applicationRuleStatus");
						Log.e("applicRuleStatus==>",""+applicationRuleStatus);						
						
						temp="true";
					}

					// Visibility is set here through runOnUiThread and decided again in
					// onPostExecute, where the temp check is added.
					if((applicationRuleStatus.equalsIgnoreCase("")) || (applicationRuleStatus.equalsIgnoreCase("YES")))
					{
						runOnUiThread(new Runnable() {
							public void run() {
								layoutAcceptRule.setVisibility(View.GONE);
							}
						});
					}
					else
					{
						runOnUiThread(new Runnable() {
							public void run() {
								layoutAcceptRule.setVisibility(View.VISIBLE);
							}
						});
					}
					
				} catch (final Exception e) {
					e.printStackTrace();
				}

			} else {
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(
								getApplicationContext(),
								"Couldn't get json from server. Check LogCat for possible errors!",
								Toast.LENGTH_LONG).show();
					}
				});

			}

			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
            
			// onPostExecute runs on the UI thread, so the views are touched directly. In
			// loadDataWithBaseURL, "" is the base URL and "base64" is the history URL.
			instructionsWebView.setWebViewClient(new MyBrowser());
			instructionsWebView.getSettings().setDefaultFontSize(12);
			instructionsWebView.getSettings().setJavaScriptEnabled(true);
			instructionsWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
			instructionsWebView.loadDataWithBaseURL("", profileInstruction, "text/html", "UTF-8",
					"base64");
			
			Log.e("temp==>",""+temp);
			
			// The panel is shown only when at least one instruction record arrived and its
			// applicationRuleStatus is neither blank nor "YES".
			if(temp.equalsIgnoreCase("true") && !applicationRuleStatus.equalsIgnoreCase("") && !applicationRuleStatus.equalsIgnoreCase("YES"))
			{
				layoutAcceptRule.setVisibility(View.VISIBLE);
			}
			else
			{
				layoutAcceptRule.setVisibility(View.GONE);
			}
			
		}

	}

	/**
	 * Reports acceptance to the server for emailId, then closes the progress dialog.
	 */
	private class SetApplicationRuleStatus extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Showing progress dialog
			pDialog = new ProgressDialog(ApplicationFormInstructionActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
                
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			
			 // Built at run time from preferences with the same " " default and unencoded email as
			 // url1.
			 String applStatusUrl = pref.getString("base_url", " ")+
					"/setApplicationRuleStatusApp.json?emailId="
					+ emailId;
			 
			HttpHandler sh = new HttpHandler();
			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(applStatusUrl);
			Log.e("applStatusUrl=", "" + applStatusUrl);
			Log.e("applStatusUrlemailId=", "" + emailId);

			Log.e("Response from url: ", "" + jsonStr);

			// Only a null response is reported; the body is not otherwise inspected.
			if (jsonStr == null) {
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(
								getApplicationContext(),
								"Couldn't get json from server. Check LogCat for possible errors!",
								Toast.LENGTH_LONG).show();
					}
				});

			}

			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();

			chkIagree.isChecked();
		}

         }


/**
 * Inner class, so onPostExecute can reach the activity's getApplicationContext for its toast.
 */
public class InstructionsListAsyncCall extends AsyncTask<String[], String, String> {
	
    @SuppressWarnings("deprecation")
	@Override
    protected void onPreExecute() {

    }

    @SuppressWarnings("deprecation")
	@Override
    protected String doInBackground(String[]... param) {
        String result;
        HttpClient requester;
        requester = new HttpClient();

        // generateRequest receives all three String[] arguments given to executeOnExecutor as one
        // String[][].
        result = requester.generateRequest(param);

        return result;
    }

    protected void onProgressUpdate(String... progress) {
      
        super.onProgressUpdate(progress);
    }

    @SuppressWarnings("deprecation")
	@Override
    protected void onPostExecute(String result) {

        // This first parse only checks that the result is a JSON object. Non-JSON text or a null
        // result throws, which shows the connection toast and returns early.
        try {
            JSONObject jsonObject = new JSONObject(result);
        } catch (Exception e) {
            try {
                e.printStackTrace();
               
                Toast.makeText(getApplicationContext(),
            			"Please check your internet connection or try again !",
            			Toast.LENGTH_LONG).show();

            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return;
        }

        try {

            JSONObject jsonObj = new JSONObject(result);

            // A missing or non-boolean isError throws, and the exception is printed.
            jsonObj.getBoolean("isError");
        } catch (Exception e) {
            e.printStackTrace();

        }

        
    }

}

}
