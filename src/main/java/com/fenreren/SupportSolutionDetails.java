/*
 * Shows the solution for one support ticket. onCreate reads ticket_id and subject from the
 * launching intent, puts them in the headers, and posts authToken and the ticket id to the
 * solution endpoint. The task URL-decodes the reply and loads it as HTML into a WebView with
 * JavaScript turned off. An empty reply flips to the no-solution view instead. Up returns to the
 * history screen and finishes this one.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.net.URLDecoder;

public class SupportSolutionDetails extends Activity {
	ViewFlipper viewFlipper;
	String ticket_id;
	String subject;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_support_solution_details);
		// to set color of actionBar
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setTitle("Support Details");
		// manage backButton in actionBar
		getActionBar().setDisplayHomeAsUpEnabled(true);
		viewFlipper=(ViewFlipper)findViewById(R.id.viewFlipper);
		Intent i=getIntent();
		// Both extras are set by SupportHistory.onItemClick; if one is missing, getStringExtra
		// gives null and the header reads "TICKET NO.#null".
		ticket_id=i.getStringExtra("ticket_id");
		subject=i.getStringExtra("subject");
		((TextView)findViewById(R.id.txtTokenHeader)).setText("TICKET NO.#"+ticket_id);
		((TextView)findViewById(R.id.txtSubjectHeader)).setText(subject);
		try {
			// preference object
			SharedPreferences prefBaseUrl = getSharedPreferences("authDetails", 0);

			// calling SupportSolutionDetailsAsyncCall
			SupportSolutionDetailsAsyncCall am = new SupportSolutionDetailsAsyncCall();
			// The ticket id is sent as gemsSupportTicketId, paired by position with the names row.
			am.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[][] {
							{
									prefBaseUrl.getString("base_url", "")+ "/api/getUserGemsSupportTicketSolutionApp.htm",
									"POST", "true", "true" },
							{ "authToken", "gemsSupportTicketId" },
							{ prefBaseUrl.getString("authToken", ""), ticket_id } }
					);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.support_solution_details, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		switch (item.getItemId()) {
		case android.R.id.home:
			i = new Intent(SupportSolutionDetails.this, SupportHistory.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setFlags replaces the CLEAR_TOP flag added just above, leaving REORDER_TO_FRONT to
			// bring an existing history screen forward; finish() then removes this detail screen.
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	// Asynchronous task to Get JSON string
	public class SupportSolutionDetailsAsyncCall extends AsyncTask<String[], String, String> {
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient client = new HttpClient();
			String response = client.generateRequest(params);
			return response;
		}

		@Override
		protected void onPostExecute(String response) {
			try {
				// An empty string shows the noSolutionDetails child. A null response throws here
				// and is caught below.
				if(response.length()==0){
					viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.noSolutionDetails)));
				}else{
					viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.solutionDetails)));
					// The reply arrives URL-encoded, so it is decoded before display; a malformed
					// % sequence throws IllegalArgumentException, which ends up in the toast.
					String myHtmlString=URLDecoder.decode(response);
					WebView myWebView=(WebView) findViewById(R.id.supportDetailsView);
					myWebView.setWebViewClient(new MyBrowser());
					myWebView.getSettings().setJavaScriptEnabled(false);
					myWebView.setScrollBarStyle(0);
					// Loaded with an empty base URL and history URL as text/html in UTF-8.
					myWebView.loadDataWithBaseURL("", myHtmlString, "text/html", "UTF-8", "");
				}
			} catch (Exception e) {
				Toast.makeText(SupportSolutionDetails.this.getApplicationContext(),
						e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// finish() runs before super.onBackPressed(), and both close this activity.
		finish();
		super.onBackPressed();
	}
}
