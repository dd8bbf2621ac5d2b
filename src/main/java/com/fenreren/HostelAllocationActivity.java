/*
 * Shows the student's hostel allocation: profile picture, name, branch, hostel, room, warden and
 * admin names. onCreate binds the text views and puts the account image into the action bar
 * through StudentAccountDetails. It then calls getHostelAllocationDetail, which posts the auth
 * token and student id to getStudentHostelDetails.htm on a background task. onPostExecute
 * dismisses the progress dialog and, depending on the isError and isAllocated flags, either fills
 * the views or shows the server's error message in place of the details layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.view.CircleImageView;

import org.json.JSONObject;

public class HostelAllocationActivity extends Activity {
	/**
	 * Filled from the response in onPostExecute, so these must be bound in onCreate before the
	 * request starts.
	 */
	CircleImageView profilePic;
	TextView txtStudName, txtBranch, txtHostel, txtRoom, txtWarden, txtAdmin;
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_hostel_allocation);
		super.onCreate(savedInstanceState);
		profilePic = (CircleImageView) findViewById(R.id.profilePic);
		txtStudName = (TextView) findViewById(R.id.txtStudentName1);
		txtBranch = (TextView) findViewById(R.id.txtBranch1);
		txtHostel = (TextView) findViewById(R.id.txtHostelName1);
		txtRoom = (TextView) findViewById(R.id.txtRoomNo1);
		txtWarden = (TextView) findViewById(R.id.txtWardenName1);
		txtAdmin = (TextView) findViewById(R.id.txtAdminName1);

		
		pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle(" Hostel Details");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		
		
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		// Image placed in the action bar by viewImage. A tap on it opens the account details
		// dialog built below.
		ImageView imageView = new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);
		// Runs before the hostel request, so the account details are loaded from prefs before that
		// request goes out.
		studentAccountDetails.getAccountDetails(pref);

		// Account Details Action bar
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(HostelAllocationActivity.this);
				LayoutInflater inflater = getLayoutInflater();

				studentAccountDetails.viewAccountDetails(pref, inflater, builder);

			}
		});

		getHostelAllocationDetail();

	}

	// To Get Hostel Allocation Details from server
	public void getHostelAllocationDetail() {

		try {
			pref = getSharedPreferences("authDetails", MODE_PRIVATE);
			HostelAllocationDetailAsyncCall led = new HostelAllocationDetailAsyncCall();
			// Missing prefs default to a single space here. The task passes the three arrays to
			// HttpClient.generateRequest.
			String[] urlhints = { pref.getString("base_url", " ") + "/api/getStudentHostelDetails.htm", "POST", "true", "true" };
			String[] keys = { "authToken", "studentId" };
			String[] vals = { pref.getString("authToken", " "), pref.getString("studentId", " ") };
			led.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlhints, keys, vals);

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home: {
			// Starts the dashboard, then closes this screen with onBackPressed and finish.
			// setFlags replaces the flag added just above it.
			Intent i = new Intent(this, StudentDashBoardActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			onBackPressed();
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
		}
		}
		return super.onOptionsItemSelected(item);
	}
	
	// To get Hostel Allocation Details Call
		private class HostelAllocationDetailAsyncCall extends AsyncTask<String[], String, String> {
			/**
			 * Created in onPreExecute and dismissed first thing in onPostExecute, so the spinner
			 * closes on every outcome, including bad JSON.
			 */
			ProgressDialog progress;

			@Override
			protected void onPreExecute() {

				progress = new ProgressDialog(HostelAllocationActivity.this);
				progress.setMessage("Please wait...!!");

				progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progress.show();
			}

			@Override
			protected void onProgressUpdate(String... values) {
				super.onProgressUpdate(values);
			}

			@Override
			protected String doInBackground(String[]... params) {
				HttpClient hClient = new HttpClient();
				return hClient.generateRequest(params);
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
						// A response that is not valid JSON shows the connection toast and ends
						// here, leaving the views untouched.
						obj = new JSONObject(response);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
						return;
					}
					obj = new JSONObject(response);

					LinearLayout layoutAll = (LinearLayout) findViewById(R.id.relativeLayout);
					TextView txtNodata = (TextView) findViewById(R.id.txtNoDataFounMessage);
					// Used only to load the profile picture from the base URL joined with the
					// returned path.
					ImageLoader imageLoader = new ImageLoader(getApplicationContext());

					if (!obj.getBoolean("isError")) {
						// When isError is false but isAllocated is false, nothing is changed, so
						// the layout keeps its inflated state.
						if (obj.getBoolean("isAllocated")) {
							String imagePath = obj.getString("profilePic");
							String studName = obj.getString("studentName");
							String studBranch = obj.getString("branch");
							String hosName = obj.getString("hostelName");
							String roomName = obj.getString("roomName");
							String wardeName = obj.getString("wardenName");
							String adminName = obj.getString("adminName");

							String NAME = "";

							// Displaying user details
							imageLoader.DisplayImage(pref.getString("base_url", " ") + imagePath, profilePic);
							txtStudName.setText(studName);
							txtBranch.setText(studBranch);
							txtHostel.setText(hosName);
							txtRoom.setText(roomName);
							txtWarden.setText(wardeName);

							// Adds a space after each comma, so "Ravi,Meena" is shown as "Ravi,
							// Meena".
							if (adminName.contains(",")) {
								NAME = adminName.replaceAll(",", ", ");
							} else {
								NAME = adminName;
							}
							txtAdmin.setText(NAME);

							// The details become visible only on this path, and the no-data
							// message is hidden.
							layoutAll.setVisibility(View.VISIBLE);
							txtNodata.setVisibility(View.GONE);
						}
					} else {
						// The server's errorMessage takes the place of the details. A missing key
						// throws, and the outer catch only logs it.
						txtNodata.setText(obj.getString("errorMessage"));
						txtNodata.setVisibility(View.VISIBLE);
						layoutAll.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				super.onPostExecute(response);
			}
		}

}
