/*
 * Shows library rules through a two-step request chain. onCreate posts the stored auth token and
 * student id to the fetch-member endpoint. BookIssuedAsyncCall then calls getLibraryRules for each
 * libraryMemberId in the reply, and each call posts the token and that id to the rules endpoint.
 * BookRulesAsyncCall reads the StudentLibraryRules array and toggles txtMemberMsg: hidden when the
 * array has entries, shown when it is empty. Both steps read their settings from the private
 * "authDetails" preferences, with empty-string defaults.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookRulesActivity extends Activity {
	TextView txtMemberMsg;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_rules);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Library Rules");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		txtMemberMsg = (TextView) findViewById(R.id.txtMemberMsg);

		getStudentLibraryMemberId();
	}

	private void getStudentLibraryMemberId() {
		try {
			SharedPreferences authDetailsPref = getSharedPreferences(
					"authDetails", Context.MODE_PRIVATE);
			BookIssuedAsyncCall bookSearchAsyncCall = new BookIssuedAsyncCall();
			String GetApiUrl = authDetailsPref.getString("base_url", "")
					+ "/api/fetchMemberLibrary.htm";
			String GetNd = "POST";
			String Header = "true";
			String updateHeader = "true";
			String name[] = { "authToken", "studentId" };
			String value[] = { authDetailsPref.getString("authToken", ""),
					authDetailsPref.getString("studentId", "") };
			// Request rows: endpoint, method and header flags; then parameter names; then their
			// values in the same order.
			bookSearchAsyncCall.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
							{ GetApiUrl, GetNd, Header, updateHeader }, name,
							value });
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public class BookIssuedAsyncCall extends AsyncTask<String[], String, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClientObj = new HttpClient();
			return httpClientObj.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... text) {
			super.onProgressUpdate(text);
		}

		@Override
		protected void onPostExecute(String response) {
			try {
				try {
					// Validation parse. Malformed text is toasted and the method returns before
					// super.onPostExecute runs.
					new JSONObject(response);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
					return;
				}

				JSONObject jsonObj = new JSONObject(response);
				// When isError is true nothing changes on screen. A missing isError key throws
				// into the catch below and is toasted.
				if (!jsonObj.getBoolean("isError")) {
					JSONArray jsonArray = jsonObj.getJSONArray("StudentLibraryDetailList");
					// An empty member list shows txtMemberMsg and starts no rules request.
					if (jsonArray.length() > 0) {
						txtMemberMsg.setVisibility(View.GONE);
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObject = (JSONObject) jsonArray.get(i);
							String libraryMemberId = jsonObject.getString("libraryMemberId");
							Log.e("libraryMemberId==", "" + libraryMemberId);
							// Starts one rules request per member entry. With two entries, two
							// requests run on the thread pool and their replies are handled in
							// whichever order they finish, each one setting txtMemberMsg.
							getLibraryRules(libraryMemberId);
						}

					} else {
						txtMemberMsg.setVisibility(View.VISIBLE);
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			super.onPostExecute(response);
		}

	}

	/**
	 * Second step of the chain. It is called from onPostExecute on the UI thread, and that is
	 * where AsyncTask requires a task to be started.
	 */
	private void getLibraryRules(String libraryMemberId) {
		try {
			SharedPreferences authDetailsPref = getSharedPreferences(
					"authDetails", Context.MODE_PRIVATE);
			BookRulesAsyncCall bookSearchAsyncCall = new BookRulesAsyncCall();
			String GetApiUrl = authDetailsPref.getString("base_url", "")
					+ "/api/getLibraryRules.htm";
			String GetNd = "POST";
			String Header = "true";
			String updateHeader = "true";
			String name[] = { "authToken", "libraryMemberId" };
			String value[] = { authDetailsPref.getString("authToken", ""),
					libraryMemberId };
			bookSearchAsyncCall.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
							{ GetApiUrl, GetNd, Header, updateHeader }, name,
							value });
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Handles the rules reply for one library member id.
	 */
	private class BookRulesAsyncCall extends
			AsyncTask<String[], String, String> {
		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClientObj = new HttpClient();
			return httpClientObj.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... text) {
			super.onProgressUpdate(text);
		}

		@Override
		protected void onPostExecute(String response) {
			try {
				try {
					new JSONObject(response);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
					return;
				}

				JSONObject jsonObj = new JSONObject(response);
				// When isError is true, txtMemberMsg keeps the state the first step gave it. A
				// missing StudentLibraryRules key throws into the catch and is toasted.
				if (!jsonObj.getBoolean("isError")) {
					JSONArray jsonArray = jsonObj.getJSONArray("StudentLibraryRules");
					if (jsonArray.length() > 0) {						
						txtMemberMsg.setVisibility(View.GONE);
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObject = (JSONObject) jsonArray.get(i);

						}
					} else {
						txtMemberMsg.setVisibility(View.VISIBLE);
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			super.onPostExecute(response);
		}

	}

	/**
	 * Returns true without adding items, so the options menu is empty. The action bar's up button
	 * still reaches onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this,
					BookDetailActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			// Unlike the up handling in the other screens here, this one also finishes itself.
			finish();
			break;
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this,
				BookDetailActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		// Starts BookDetailActivity first, then lets the default back behaviour close this screen.
		super.onBackPressed();
	}

}
