/*
 * Lets a student request a library member card. On creation it posts the stored auth token and
 * student id to the fetch-member endpoint, and BookIssuedAsyncCall fills the member-card and
 * library-member-id views from the reply. Tapping submit posts the token, the id shown in txtLibId
 * and the typed reason to the save endpoint through MemberCardReqSaveCall, which toasts the
 * server's errorMessage and clears the reason. Both requests read base_url, authToken and
 * studentId from the private "authDetails" preferences, and each missing value falls back to an
 * empty string. Submit reads whatever txtLibId holds when tapped, and nothing stops a tap before
 * the fetch reply arrives.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookMemberCardRequestActivity extends Activity implements
		View.OnClickListener {
	/**
	 * txtLibId is both a display and the source of the libraryMemberId sent on submit, which ties
	 * the fetch reply to the save request.
	 */
	TextView txtMemberId, txtSubmit, txtLibId;
	EditText edtMemCardDesc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_member_card_req);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Member Card Request");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		txtMemberId = (TextView) findViewById(R.id.txtMemberId); 
		txtSubmit = (TextView) findViewById(R.id.txtSubmit);
		txtLibId = (TextView) findViewById(R.id.txtLibId);
		edtMemCardDesc = (EditText) findViewById(R.id.edtMemCardDesc);
		txtSubmit.setOnClickListener(this);

		// Started after every view the reply handler writes to has been bound.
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
			// Packs the request as three rows for HttpClient.generateRequest: URL, method and two
			// header flags, then parameter names, then values at the same indexes as their names.
			bookSearchAsyncCall.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
							{ GetApiUrl, GetNd, Header, updateHeader }, name,
							value });
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txtSubmit:
			try {
				SharedPreferences authDetailsPref = getSharedPreferences(
						"authDetails", Context.MODE_PRIVATE);
				MemberCardReqSaveCall memberCardReqSaveCall = new MemberCardReqSaveCall();
				String GetApiUrl = authDetailsPref.getString("base_url", "")
						+ "/api/saveNewCardRequestDetails.htm";
				String GetNd = "POST";
				String Header = "true";
				String updateHeader = "true";
				String name[] = { "authToken", "libraryMemberId", "reason" };
				// The member id is taken from the view, not from preferences. Until the fetch
				// fills it, this is whatever txtLibId shows at that moment. An empty reason is
				// sent as an empty string.
				String value[] = { authDetailsPref.getString("authToken", ""),
						txtLibId.getText().toString(),
						edtMemCardDesc.getText().toString() };
				memberCardReqSaveCall.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
								{ GetApiUrl, GetNd, Header, updateHeader },
								name, value });
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Clears the typed reason, then brings BookDetailActivity forward with a slide
			// animation. The event still falls through to the superclass afterwards.
			edtMemCardDesc.getText().clear();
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
		// Same navigation as the up button, followed by finishing this screen.
		edtMemCardDesc.getText().clear();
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

	/**
	 * Handles the fetch-member reply and copies the member card id and library member id into the
	 * views.
	 */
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
					// Parses once only to validate the reply. On malformed text the parser's
					// message is toasted and the method returns before super.onPostExecute runs.
					new JSONObject(response);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
					return;
				}

				JSONObject jsonObj = new JSONObject(response);
				// A missing isError key throws into the outer catch, which toasts its message.
				// When isError is true the views stay untouched.
				if (!jsonObj.getBoolean("isError")) {
					JSONArray jsonArray = jsonObj.getJSONArray("StudentLibraryDetailList");
					if (jsonArray.length() > 0) {
						// Each entry overwrites the same two views. With two entries, the screen
						// ends up showing only the second entry's memberCardId and
						// libraryMemberId.
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject jsonObject = (JSONObject) jsonArray
									.get(i);
							String memberCardId = jsonObject.getString("memberCardId");
							Log.e("memberCardId==", "" + memberCardId);
							txtMemberId.setText(memberCardId);
							txtLibId.setText(jsonObject
									.getString("libraryMemberId"));
						}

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
	 * Handles the reply to a saved card request.
	 */
	public class MemberCardReqSaveCall extends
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
				// Both outcomes toast the server's errorMessage and clear the reason field. A
				// missing errorMessage key throws into the outer catch before the field is
				// cleared.
				if (!jsonObj.getBoolean("isError")) {
					Toast.makeText(getApplicationContext(),
							jsonObj.get("errorMessage").toString(),
							Toast.LENGTH_LONG).show();
					edtMemCardDesc.setText("");
				} else {
					Toast.makeText(getApplicationContext(),
							jsonObj.get("errorMessage").toString(),
							Toast.LENGTH_LONG).show();
					edtMemCardDesc.setText("");
				}

			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			super.onPostExecute(response);
		}

	}

}
