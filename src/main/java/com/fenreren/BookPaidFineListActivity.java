/*
 * Shows the books on which the student has paid a fine. onCreate posts the stored auth token and
 * student id to the library transaction endpoint. BookIssuedAsyncCall expects a JSON array in
 * reply, filters it into six parallel lists (one per displayed column) and hands them to
 * BookPaidFineListAdapter. An empty array shows the no-record message instead of the list.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookPaidFineListActivity extends Activity {
	ListView list;
	/**
	 * Parallel lists: index i of each list describes the same transaction, so rows are appended to
	 * all six together. They are fields and are not cleared anywhere here, so a second reply would
	 * add to the first.
	 */
	List<String> currentBookTitle = new ArrayList<String>();
	List<String> currentBookIssueDate = new ArrayList<String>();
	List<String> currentBookReturnDate = new ArrayList<String>();
	List<String> currentBookFine = new ArrayList<String>();
	List<String> currentLateDays = new ArrayList<String>();
	List<String> currentBookAccessionNo = new ArrayList<String>();
	BookPaidFineListAdapter bookPaidFineListAdapter;
	TextView txtNoRecordFound;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_paid_fine_list);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Book Paid Fine List");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		list = (ListView) findViewById(R.id.list);
		txtNoRecordFound = (TextView) findViewById(R.id.txtNoRecordFound);

		try {
			SharedPreferences authDetailsPref = getSharedPreferences(
					"authDetails", Context.MODE_PRIVATE);
			BookIssuedAsyncCall bookIssuedAsyncCall = new BookIssuedAsyncCall();
			String GetApiUrl = authDetailsPref.getString("base_url", "")
					+ "/api/getLibraryTransactionDetailsApp.htm";
			String GetNd = "POST";
			String Header = "true";
			String updateHeader = "true";
			String name[] = { "authToken", "studentId" };
			String value[] = { authDetailsPref.getString("authToken", ""),
					authDetailsPref.getString("studentId", "") };
			// Request rows: endpoint, method and header flags; then parameter names; then their
			// values in the same order.
			bookIssuedAsyncCall.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
							{ GetApiUrl, GetNd, Header, updateHeader }, name,
							value });
		} catch (Exception ex) {
			ex.printStackTrace();
		}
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
		finish();
		super.onBackPressed();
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
					// Validation parse. A reply that is not a JSON array, such as a JSON object,
					// is toasted and ends the method before any view changes.
					new JSONArray(response);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
					return;
				}

				JSONArray jsonArray = new JSONArray(response);
				// An empty array hides the list, but the adapter is still created below with
				// whatever the lists hold.
				if (jsonArray.length() == 0) {
					txtNoRecordFound.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
				} else {
					for (int i = 0; i < jsonArray.length() - 1; i++) {
						JSONObject jsonObj = jsonArray.getJSONObject(i);
						// Entries without finePaidStatus are passed over without raising an error.
						if (jsonObj.has("finePaidStatus")) {							
							// Keeps a row only if finePaidStatus equals "paid" ignoring case and
							// fine is not one of the zero spellings "00", "0.0", "0" or "0.00".
							// For example, "PAID" with "25.00" is kept, while "paid" with "0.00"
							// is dropped.
							if (jsonObj.getString("finePaidStatus")
									.equalsIgnoreCase("paid") && !jsonObj.getString("fine").equals("00") && !jsonObj.getString("fine").equals("0.0") && !jsonObj.getString("fine").equals("0") && !jsonObj.getString("fine").equals("0.00") ){
								currentBookTitle.add(jsonObj
										.getString("title"));
								currentBookIssueDate.add(jsonObj
										.getString("issueDate"));
								currentBookReturnDate.add(jsonObj
										.getString("returnDate"));
								currentBookFine.add(jsonObj.getString("fine"));
								currentLateDays.add(jsonObj
										.getString("dateDifference"));
								currentBookAccessionNo.add(jsonObj
										.getString("accessionNo"));
								Log.e("title---", jsonObj.getString("title")+ jsonObj.getString("fine"));
							}
						}

					}
					// Reached for any non-empty array, so if no entry passes the filter the screen
					// shows an empty list rather than the no-record message.
					txtNoRecordFound.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}

				// The adapter stores references to these same lists and does not copy them.
				bookPaidFineListAdapter = new BookPaidFineListAdapter(
						BookPaidFineListActivity.this, currentBookTitle,
						currentBookIssueDate, currentBookReturnDate,
						currentBookFine, currentLateDays,
						currentBookAccessionNo);
				list.setAdapter(bookPaidFineListAdapter);

			} catch (Exception e) {
				// Any JSON access failure, including a missing key such as title or accessionNo,
				// ends here as a toast.
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
		}

	}

}
