/*
 * Shows the signed-in student's research project details in a web view. onCreate sets up the
 * action bar and starts ResearchListAsyncCall, which posts the stored auth token and student id
 * off the UI thread. Back on the UI thread, it checks that the reply is JSON and renders its HTML
 * payload. The Up button returns to StudentDashBoardActivity.
 */
package com.fenreren;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import java.net.URLDecoder;

import org.json.JSONObject;

public class ResearchActivity extends Activity {
	/**
	 * Bound in onCreate before the request starts, so onPostExecute can safely write to it.
	 */
	WebView webView;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_research);
		webView = (WebView) findViewById(R.id.webView);

		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(
				R.color.theme_blue));
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setTitle("Research");
		actionBar.setDisplayHomeAsUpEnabled(true);
		getResearchList();
	}

	private void getResearchList() {
		SharedPreferences sp = getApplicationContext().getSharedPreferences(
				"authDetails", Activity.MODE_PRIVATE);
		ResearchListAsyncCall call = new ResearchListAsyncCall();

		// All three values come from the private "authDetails" preferences.
		String hostURL = sp.getString("base_url", "");
		String reqURL = hostURL + "/api/getStudentResearchProjectDetails.htm";
		// params and values are parallel arrays, so index 0 pairs "authToken" with its value and
		// index 1 pairs "studentId" with its value.
		String[] params = { "authToken", "studentId" };
		String authToken = sp.getString("authToken", "");
		String studentId = sp.getString("studentId", "");
		String[] values = { authToken, studentId };
		String[] requestParams = { reqURL, "POST", "true", "true" };
		// The three arrays arrive in doInBackground as args in this order: request, names, values.
		// THREAD_POOL_EXECUTOR lets this task run alongside others rather than queuing behind
		// them.
		call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParams,
				params, values);
	}

	// ASYNC FUNCTIONS
	public class ResearchListAsyncCall extends
			AsyncTask<String[], String, String> {
		/**
		 * Created in onPreExecute and cleared in onPostExecute, both on the UI thread.
		 */
		ProgressDialog progress;

		protected void onPreExecute() {
			progress = new ProgressDialog(ResearchActivity.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			super.onPreExecute();
		}

		protected String doInBackground(String[]... args) {
			HttpClient client = new HttpClient();
			// The raw response string is passed unchanged to onPostExecute.
			return client.generateRequest(args);
		}

		protected void onProgressUpdate(String... percent) {
			super.onProgressUpdate(percent);
		}

		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			// Make sure the response is valid JSON before using it
			try {
				// This parse only validates. Any failure, including a null result, shows the toast
				// and returns before the web view is touched.
				JSONObject jObj = new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// Reached only if showing the toast itself throws.
				super.onPostExecute(result);
				return;
			}

			try {
				JSONObject jObj = new JSONObject(result);
				// The page is rendered only when isError is false; otherwise the screen stays
				// blank.
				if (!jObj.getBoolean("isError")) {
					String content = jObj.get("detailsBoiler").toString();
					// detailsBoiler is URL-decoded and then handed to the WebView declared as
					// base64-encoded HTML.
					String base64 = URLDecoder.decode(content.toString());
					webView.setWebViewClient(new MyBrowser());
					webView.getSettings()
							.setDefaultFontSize(14);
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
					webView.loadDataWithBaseURL("", base64, "text/html",
							"UTF-8", "base64");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	        	Intent homeintent = new Intent(this, StudentDashBoardActivity.class);
				homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				homeintent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(homeintent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
				// Finishing removes this screen from the back stack after the dashboard is brought
				// forward.
				finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
}
