/*
 * Shows the student's transport requests as HTML in a WebView. onCreate sets up the action bar and
 * an account-details icon through StudentAccountDetails, then calls getTransportDetail, which
 * posts authToken and studentId from "authDetails" preferences on the thread pool. onPostExecute
 * checks the reply is a JSON object and, when isError is false, URL-decodes the requestListBoiler
 * HTML and loads it. The options menu opens the transport request screen or returns to the
 * dashboard, finishing this activity either way.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import java.net.URLDecoder;

import org.json.JSONObject;

public class TransportActivity extends Activity{
	
	WebView webView;
	StudentAccountDetails studentAccountDetails;
	/**
	 * Holds the "authDetails" preferences used by the account-details helper; getTransportDetail
	 * reads the same preference file again through the application context.
	 */
	SharedPreferences pref;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transport);
		
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle (" Transport");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		webView = (WebView) findViewById(R.id.webView);
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", 0);	
		// Built with the action bar's themed context so the icon is styled like the action bar,
		// then handed to viewImage with the action bar.
		ImageView viewDetailsImage = new ImageView(this.getActionBar().getThemedContext());
		viewDetailsImage.setScaleType(ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), viewDetailsImage);
		
		studentAccountDetails.getAccountDetails(pref);
		viewDetailsImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The dialog builder takes this activity as its context, because a dialog needs an
				// activity window rather than the application context.
				Builder builder = new Builder(TransportActivity.this);

				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater, builder);
			}
		});
		
		getTransportDetail();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.transport_request_list, menu);
		return true;
	}
	
	private void getTransportDetail(){
		SharedPreferences pref = getApplicationContext().getSharedPreferences(
				"authDetails", 0);
		
		TransportListAsyncCall transportListAsync = new TransportListAsyncCall();
		// Row 0 holds the URL, method and two flags, row 1 the parameter names, and row 2 the
		// values paired by index, so authToken and studentId line up with their names.
		transportListAsync.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] {
						{
								pref.getString("base_url", "")
										+ "/api/getStudentTransportRequest.htm",
								"POST", "true", "true" },
						{ "authToken", "studentId" },
						{ pref.getString("authToken", ""),
								pref.getString("studentId", "") } });
	}
	
	public class TransportListAsyncCall extends AsyncTask<String[], String, String>{
		/**
		 * Created in onPreExecute on the UI thread and dismissed in onPostExecute.
		 */
		ProgressDialog progress = null;

		@Override
		protected void onPreExecute() {

			progress = new ProgressDialog(TransportActivity.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs off the UI thread, and the returned string is passed to onPostExecute.
			HttpClient client = new HttpClient();
			String response = client.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String response) {
			
			progress.hide();
			// Dismissing releases the dialog window, and clearing the field keeps the task from
			// touching it again.
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			
			try {
				
				// This parse only checks that the response is a JSON object; on failure a
				// connection message is toasted and the method returns without loading anything.
				new JSONObject(response);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return ;
				} catch (Exception e2) {
					e2.printStackTrace();
					super.onPostExecute(response);
					return ;
				}
			}
			
			try {
				JSONObject responseObj=new JSONObject(response);
				JSONObject transportListJson = responseObj;
				
				// getBoolean throws when isError is missing, and the catch below then leaves the
				// WebView unchanged.
				if(!transportListJson.getBoolean("isError")){
					// The single-argument decode uses the platform default charset and turns "%3C"
					// into "<" and "+" into a space.
					String transportListString = URLDecoder.decode(transportListJson.get("requestListBoiler").toString());
					
					// The client and settings are applied before loadDataWithBaseURL so they are
					// in place for this load, including JavaScript in the returned HTML.
					webView.setWebViewClient(new MyBrowser());
					
					webView.getSettings().setDefaultFontSize(14);
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
					
					webView.loadDataWithBaseURL("", transportListString, "text/html", "UTF-8", "base64");
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(response);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		switch (id) {
		case R.id.transportRequest:
			Intent transportRequestActivity = new Intent(TransportActivity.this,
					TransportRequestActivity.class);
			// setFlags replaces every flag, so the intent carries only
			// FLAG_ACTIVITY_REORDER_TO_FRONT and an existing instance is brought forward rather
			// than recreated.
			transportRequestActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			transportRequestActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(transportRequestActivity);
			overridePendingTransition(android.R.anim.slide_out_right,
					android.R.anim.slide_in_left);
			// Finishing removes this screen from the back stack after the switch.
			finish();
			break;
		
		// The up arrow enabled in onCreate lands here and uses the opposite slide animations to
		// return to the dashboard.
		case android.R.id.home:
			Intent StudentDashBoardActivity = new Intent(TransportActivity.this,
					StudentDashBoardActivity.class);
			StudentDashBoardActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			StudentDashBoardActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(StudentDashBoardActivity);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;
			
		}
		// break only leaves the switch, so handled items also reach the superclass call.
		return super.onOptionsItemSelected(item);
	}
}
