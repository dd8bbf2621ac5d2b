/*
 * Shows a profile hub whose five section rows each open their own detail screen, while the section
 * tabs and save button start hidden until a background POST reports the profile's status. onCreate
 * wires the rows and then starts StudentInstituteCourseStrengthDetailsAsyncCall through
 * getStudentInstituteCourseStrengthDetails, keeping the task in profileStatusTask. The task shows
 * a spinner that can't be cancelled, fetches the response off the main thread, and in
 * onPostExecute either reveals the tabs and button or forwards to SaveStudentPersonalInformation.
 * onDestroy cancels the task and closes its spinner, which onPostExecute would otherwise close.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentProfileTabs extends Activity{
	
	LinearLayout tabLayout;
	LinearLayout personalInfoLayout;
	LinearLayout prevSchoolInfoLayout;
	LinearLayout fatherInfoLayout;
	LinearLayout otherInfoLayout;
	LinearLayout motherInfoLayout;
	Button btnSaveStudInfo;
	/**
	 * Set each time the status call starts; onDestroy reads it to cancel the task and close its
	 * dialog, then clears it.
	 */
	StudentInstituteCourseStrengthDetailsAsyncCall profileStatusTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.student_profile_tap);
		
		/***** Action bar work start ******/
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#0063B0")));
		getActionBar().setTitle("Profile");
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		/***** Action bar work end ******/
		
		tabLayout = (LinearLayout) findViewById(R.id.tabLayout);
		// Hidden from the start; only onPostExecute makes the tabs and save button visible, and
		// only for a profile status of true.
		tabLayout.setVisibility(View.GONE);
		
		personalInfoLayout = (LinearLayout) findViewById(R.id.personalInfoLayout);
		prevSchoolInfoLayout = (LinearLayout) findViewById(R.id.prevSchoolInfoLayout);
		fatherInfoLayout = (LinearLayout) findViewById(R.id.fatherInfoLayout);
		otherInfoLayout = (LinearLayout) findViewById(R.id.otherInfoLayout);
		motherInfoLayout = (LinearLayout) findViewById(R.id.motherInfoLayout);

		btnSaveStudInfo = (Button) findViewById(R.id.btnSaveStudInfo);
		btnSaveStudInfo.setVisibility(View.GONE);
		
		// Each section row opens its own screen on top of this one. The fetch runs only from
		// onCreate, so coming back from a section does not refresh the status.
		personalInfoLayout.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View arg0) {
				Intent toStudInfo = new Intent(StudentProfileTabs.this, StudentPersonalInformation.class);
				startActivity(toStudInfo);
				
			}
		});
		prevSchoolInfoLayout.setOnClickListener(new View.OnClickListener() {
							
							
							@Override
							public void onClick(View arg0) {
								Intent toPrevInfo = new Intent(StudentProfileTabs.this, StudentPrevSchoolInformation.class);
								startActivity(toPrevInfo);
								
							}
						});
		
		fatherInfoLayout.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View arg0) {
				Intent toFather = new Intent(StudentProfileTabs.this, StudenFatherInformation.class);
				startActivity(toFather);
				
			}
		});
		
		motherInfoLayout.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View arg0) {
				Intent toMother = new Intent(StudentProfileTabs.this, StudentMotherInformation.class);
				startActivity(toMother);
				
			}
		});
		otherInfoLayout.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View arg0) {
				Intent toOther = new Intent(StudentProfileTabs.this, StudentOtherInformation.class);
				startActivity(toOther);
				
			}
		});
		
		getStudentInstituteCourseStrengthDetails();

	}
	
	/********** Logged student institute details call starts here... ********************/
	private void getStudentInstituteCourseStrengthDetails() {

		try {
			// The base URL and auth token both come from the "authDetails" preferences.
			SharedPreferences preferences = getSharedPreferences("authDetails",
					Context.MODE_PRIVATE);
			StudentInstituteCourseStrengthDetailsAsyncCall objAsyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();
			profileStatusTask = objAsyncCall;
			// The url, key and value arrays reach doInBackground as params[0], params[1] and
			// params[2]. key and value are parallel, so "authToken" pairs with the stored token.
			String[] url = {preferences.getString("base_url", "")
					+ "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
					"POST", "true", "true" };
			String[] key = { "authToken" };
			String[] value = { preferences.getString("authToken", "") };
			// The thread pool executor lets this call run alongside other AsyncTasks instead of
			// queuing behind them on the default serial executor.
			objAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, key,
					value);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public class StudentInstituteCourseStrengthDetailsAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			this.progress = new ProgressDialog(StudentProfileTabs.this);
			this.progress.setMessage("Loading data...");
			this.progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Not cancelable: the spinner stays until onPostExecute or onDestroy dismisses it.
			this.progress.setCancelable(false);
			this.progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Passes the three arrays unchanged to HttpClient.generateRequest and hands its string
			// to onPostExecute on the main thread.
			HttpClient jsonHelper = new HttpClient();
			return jsonHelper.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String data) {
			this.progress.hide();
			if (this.progress != null) {
				this.progress.dismiss();
				this.progress = null;
			}

			try {
				// This first parse is a guard: a body that isn't a JSON object returns early and
				// leaves the tabs and button hidden.
				new JSONObject(data);
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				return;
			}
			String profileStatus = "";
			String btn_status = "";
			try {
				JSONObject response = new JSONObject(data);
				// An error flag of true changes nothing, so the hidden state from onCreate stays.
				if (response.getBoolean("error")) {

				} else {

					try {
						JSONArray profileInfo = response
								.getJSONArray("stuInstituteCourStrengthDetailsList");
						// Each pass overwrites both strings, so only the last list entry decides
						// the outcome. An empty list leaves profileStatus empty, which falls to
						// the final else. A missing unfreezRequestStudentProfile counts as empty.
						for (int i = 0; i < profileInfo.length(); i++) {
							JSONObject profile = profileInfo.getJSONObject(i);

							profileStatus = profile.getString("profileStatus");
							
							if (profile.has("unfreezRequestStudentProfile")) {
								btn_status = profile
										.getString("unfreezRequestStudentProfile");
							} else {
								btn_status = "";
							}
							
							
	
						}	
						
						// Matching ignores case. For example, "false" with "Accepted" or with an
						// empty request value forwards to SaveStudentPersonalInformation. "true"
						// with "", "pending" or "Accepted" shows the tabs and button. Anything
						// else, such as "false" with "pending", hides both.
						if(profileStatus.equalsIgnoreCase("false") && btn_status.equalsIgnoreCase("Accepted"))
						{
							tabLayout.setVisibility(View.GONE);
							btnSaveStudInfo.setVisibility(View.GONE);
							
							Intent toSavePB = new Intent(StudentProfileTabs.this,SaveStudentPersonalInformation.class);
							startActivity(toSavePB);
													
							
						}
						else if(profileStatus.equalsIgnoreCase("false") && btn_status.equalsIgnoreCase(""))
						{
							btnSaveStudInfo.setVisibility(View.GONE);
							tabLayout.setVisibility(View.GONE);
							
							Intent toSavePB = new Intent(StudentProfileTabs.this,SaveStudentPersonalInformation.class);
							startActivity(toSavePB);
						}
						else if(profileStatus.equalsIgnoreCase("true") && btn_status.equalsIgnoreCase(""))
						{
							tabLayout.setVisibility(View.VISIBLE);
							btnSaveStudInfo.setVisibility(View.VISIBLE);
							
						}
						else if(profileStatus.equalsIgnoreCase("true") && btn_status.equalsIgnoreCase("pending"))
						{
							tabLayout.setVisibility(View.VISIBLE);
							btnSaveStudInfo.setVisibility(View.VISIBLE);
						}
						else if(profileStatus.equalsIgnoreCase("true") && btn_status.equalsIgnoreCase("Accepted"))
						{
							tabLayout.setVisibility(View.VISIBLE);
							btnSaveStudInfo.setVisibility(View.VISIBLE);
						}
						else
						{
							tabLayout.setVisibility(View.GONE);
							btnSaveStudInfo.setVisibility(View.GONE);
						}
											
	
					} catch (Exception e) {
						try {
							e.printStackTrace();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// After cancel(true), AsyncTask skips onPostExecute, so the spinner that method would
		// close has to be dismissed here before the activity goes away.
		if (profileStatusTask != null) {
			profileStatusTask.cancel(true);
			if (profileStatusTask.progress != null) {
				profileStatusTask.progress.dismiss();
				profileStatusTask.progress = null;
			}
			profileStatusTask = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// The up arrow brings the dashboard forward and finishes this screen; the superclass
		// result is still returned.
		if (item.getItemId() == android.R.id.home) {

			Intent activityStudActivityPage = new Intent(
					StudentProfileTabs.this,
					StudentDashBoardActivity.class);
			activityStudActivityPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activityStudActivityPage
					.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(activityStudActivityPage);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

}
