/*
 * Lists the student's night-out request history and offers a menu action to compose a new request.
 * onCreate sets up the action bar and its account image through StudentAccountDetails. It then
 * calls showNightOutRequestHistory, which posts the auth token and student id to
 * getNightOutRequestList.htm on a background task. onPostExecute turns each element of
 * jArrayNightOut into a NightOutRequest, gives the list to NightOutRequestListAdapter, and
 * switches between the list and the no-data message.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.NightOutRequestListAdapter;
import com.fenreren.model.NightOutRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HostelNightOutActivity extends Activity {

	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
	ListView list;
	/**
	 * Replaced with a fresh list on each successful response, so results are never added to an
	 * earlier load.
	 */
	List<NightOutRequest> nightOutRequestList;
	String customerHelper = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_night_out);
		super.onCreate(savedInstanceState);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle(" Night Out Request History");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		// Action bar image set by viewImage. A tap on it opens the account details dialog.
		ImageView imageView = new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);
		studentAccountDetails.getAccountDetails(pref);

		// Account Details Action bar
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(HostelNightOutActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater, builder);

			}
		});

		list = (ListView) findViewById(R.id.listAllData);
		nightOutRequestList = new ArrayList<NightOutRequest>();
		customerHelper = pref.getString("customer_Helper", "");
		Log.e("RingPostcustHelper==>", "" + customerHelper);
		showNightOutRequestHistory();

	}

	// To Present Night Out Request History
	public void showNightOutRequestHistory() {
		try {

			SharedPreferences accessToken = getSharedPreferences("authDetails", MODE_PRIVATE);
			HostelNightOutActivityAsyncCall s = new HostelNightOutActivityAsyncCall();
			// The three arrays go to HttpClient.generateRequest. keys and values are built in the
			// same order.
			String[] urlhints = { accessToken.getString("base_url", "") + "/api/getNightOutRequestList.htm",
					"POST", "true", "true" };
			String[] keys = { "authToken", "studentId" };
			String[] values = { accessToken.getString("authToken", ""), accessToken.getString("studentId", "") };
			s.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlhints, keys, values);

		} catch (Exception ex) {
			ex.printStackTrace();

		}

	}

	// Inflates the night out request menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Supplies the composePost item handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.night_out_request_list, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		switch (id) {
		case android.R.id.home:

			// Up navigation: starts the dashboard, then closes this activity.
			Intent i = new Intent(this, StudentDashBoardActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			onBackPressed();
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
			break;

		case R.id.composePost:
			// Opens the request form and finishes this history screen, so it is not left in the
			// back stack beneath the form.
			Intent in = new Intent(this, HostelNightOutRequestActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			overridePendingTransition(android.R.anim.slide_out_right, android.R.anim.slide_in_left);
			finish();

			break;
		}

		return super.onOptionsItemSelected(item);
	}

	//on clicking back button
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed already finishes the activity by default. The added finish call ends
		// it as well.
		finish();
	}

	// Get Night out request History call
	public class HostelNightOutActivityAsyncCall extends AsyncTask<String[], String, String> {
		/**
		 * Shown in onPreExecute and dismissed before any parsing, so the spinner closes on every
		 * path.
		 */
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {

			progress = new ProgressDialog(HostelNightOutActivity.this);
			progress.setMessage("Please wait...!!");

			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();

		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected String doInBackground(String[]... values) {

			HttpClient hClient = new HttpClient();
			return hClient.generateRequest(values);

		}

		@Override
		protected void onPostExecute(String response) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {
				JSONObject obj;
				try {
					obj = new JSONObject(response);
				} catch (Exception e) {
					e.printStackTrace();

					// No return follows the toast, so the second parse below throws again and the
					// outer catch ends the method.
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				}

				// get json obj from response
				obj = new JSONObject(response);

				// Get views reference
				TextView nodataMessage = (TextView) findViewById(R.id.txtNoDataMessage);

				// When isError is true, no branch runs, so the list and the no-data message keep
				// their current visibility.
				if (!obj.getBoolean("isError")) {
					JSONArray jsonArray = obj.getJSONArray("jArrayNightOut");
					nightOutRequestList = new ArrayList<NightOutRequest>();

					if (jsonArray.length() > 0) {

						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject post = jsonArray.getJSONObject(i);
							// The setters return the same object, which allows the chain.
							// get(...).toString() also accepts numeric JSON values, so an id of 42
							// becomes "42". Only approvedBy is optional and defaults to "-". Any
							// other missing key throws, the outer catch ends the method, and no
							// adapter is set.
							NightOutRequest nightOutRequest = new NightOutRequest()
									.setFrmDateAndTime(post.get("frmDateAndTime").toString())
									.setToDateAndTime(post.get("toDateAndTime").toString())
									.setReason(post.get("reason").toString())
									.setStatus(post.get("status").toString())
									.setRequestCancelledStatus(post.getString("requestCancelledStatus"))
									.setApprovedBy(post.has("approvedBy") ? post.getString("approvedBy") : "-")
									.setNightOutRequestId(post.get("nightOutRequestId").toString());
							nightOutRequestList.add(nightOutRequest);

						}

						// The adapter is built only after every element parses, so a bad element
						// leaves the earlier list on screen.
						NightOutRequestListAdapter adapter = new NightOutRequestListAdapter(HostelNightOutActivity.this, nightOutRequestList);
						list.setAdapter(adapter);
						list.setVisibility(View.VISIBLE);
						nodataMessage.setVisibility(View.GONE);

					} else {
						// An empty array hides the list and shows the no-data message instead.
						list.setVisibility(View.GONE);
						nodataMessage.setVisibility(View.VISIBLE);
					}
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			super.onPostExecute(response);
		}

	}

}
