/*
 * Shows the student's event list as server-rendered HTML inside a WebView. In onCreate the
 * activity sets up the action bar and the account photo button, then calls getEventList, which
 * posts the saved auth token and student id through HttpClient on a background thread while a
 * spinner dialog is shown. onPostExecute closes the spinner, checks that the reply is JSON with
 * isError false, URL-decodes eventListBoiler and loads it into the WebView. The up button returns
 * to StudentDashBoardActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import java.net.URLDecoder;

import org.json.JSONObject;

public class EventListActivity extends Activity{

	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_event_list);
		super.onCreate(savedInstanceState);
		getActionBar().setBackgroundDrawable(
		getResources().getDrawable(R.color.theme_blue));

		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Event List");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		studentAccountDetails = new StudentAccountDetails();
		// The same authDetails preferences provide base_url, authToken and studentId for the
		// request in getEventList.
		pref = getSharedPreferences("authDetails", 0);
		ImageView btnUserAccountDetails = new ImageView(getActionBar()
				.getThemedContext());
		btnUserAccountDetails.setScaleType(ImageView.ScaleType.CENTER);

		// loading user photo image
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(),btnUserAccountDetails);
		studentAccountDetails.getAccountDetails(pref);
		// Tapping the photo builds a fresh dialog builder each time and passes it to
		// StudentAccountDetails to show the account details.
		btnUserAccountDetails.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				AlertDialog.Builder builder = new AlertDialog.Builder(
						EventListActivity.this);

				LayoutInflater inflater = getLayoutInflater();

				studentAccountDetails.viewAccountDetails(pref,inflater,builder);

			}
		});
		
		getEventList();
		
	}
	
	public void getEventList(){
		try {
		SharedPreferences prefs = getSharedPreferences("authDetails", 0);
        EventListAsyncCall eventListAsyncCall = new EventListAsyncCall();
		
		// The request uses three rows: the URL, method and two flags first, then the parameter
		// names, then the values paired with them by index. Missing preferences are sent as empty
		// strings.
		eventListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 
				new String[][] {{prefs.getString("base_url","") + "/api/getEventDetailsForStudent1.htm", 
					"POST", "true","true"}, 
			{ "authToken" ,"studentId"}, {prefs.getString("authToken", ""), prefs.getString("studentId", "")}});
	}catch(Exception e) {
		// Only exceptions thrown while the task is being started are caught here. Failures inside
		// the request come back through onPostExecute.
		e.printStackTrace();
		Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG)
				.show();

	}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the up button is handled. It starts the dashboard and then closes this activity
		// through onBackPressed and finish. All other items go to the superclass.
		final Intent intent;
		int id = item.getItemId();
		if (id == android.R.id.home) {

			intent = new Intent(this, StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			onBackPressed();
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			finish();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
	super.onBackPressed();
	finish();
	}


	
	public class EventListAsyncCall extends
	AsyncTask<String[], String, String> {

		/**
		 * The dialog is created in onPreExecute on the UI thread and dismissed in onPostExecute,
		 * so it stays on screen for the whole request.
		 */
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(EventListActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String data = httpClient.generateRequest(params);
			return data;
		}

		@Override
		protected void onPostExecute(String result) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {
				// This parse only checks that the reply is JSON. Any reply that is not JSON shows
				// the connection toast and returns before the views are touched.
				new JSONObject(result);
		        } 
		catch (Exception e1) {
			
				try {
					e1.printStackTrace();
					Toast.makeText(
							getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					super.onPostExecute(result);
					return;
				}
		}

			try {

				JSONObject jObj = new JSONObject(result);
				
				final TextView txtNotApplied = (TextView) findViewById(R.id.txtNoDataMessage);
				
				WebView wv = (WebView)findViewById(R.id.webView);
				// If isError is true, neither view changes visibility, so the screen keeps the
				// state defined in the layout.
				boolean error = jObj.getBoolean("isError");
				if (error == false) {
					
					if (new JSONObject(result).length() > 0) {
						
						// The one-argument URLDecoder.decode turns %xx sequences and + back into
						// characters, so the server must send the HTML URL-encoded.
						String eventListBoiler = URLDecoder.decode(jObj.get("eventListBoiler").toString());
						
						// JavaScript is enabled so that any scripts in the server's HTML can run,
						// and page navigation is handled by MyBrowser.
						wv.setWebViewClient(new MyBrowser());
						wv.getSettings().setDefaultFontSize(14);
						wv.getSettings().setJavaScriptEnabled(true);
						wv.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
						wv.loadDataWithBaseURL("", eventListBoiler, "text/html", "UTF-8", "base64");
						wv.setVisibility(View.VISIBLE);
						txtNotApplied.setVisibility(View.GONE);
					}
					else
					{
						wv.setVisibility(View.GONE);
						txtNotApplied.setVisibility(View.VISIBLE);
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}

	}

	
	
	
}
