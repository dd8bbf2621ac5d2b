/*
 * Shows a parent's children as a grid of accounts and switches the session to the chosen child.
 * onCreate loads the stored "studentId~~token" pairs from the authDetails preferences and starts
 * GetParentChildDetails, which fetches the children's records, fills switchAccountList and binds
 * it to the grid. A grid click looks up the tapped child's token and hands it to
 * validateChildToken, whose TokenLoginAsyncCall posts it and, on success, overwrites the session
 * keys with the child's details before opening the student dashboard. The options menu offers
 * logout, which requests notification unregistration, clears the session keys and returns to the
 * login page.
 */
package com.fenreren;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SwitchAccountAdapter;
import com.fenreren.model.SwitchAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChildListActivity extends Activity {
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	private ActionBar actionBar;
	/**
	 * Filled on a worker thread by GetParentChildDetails and read on the UI thread by the grid
	 * click handler; its order is the grid's order, so a grid position indexes straight into it.
	 */
	List<SwitchAccount> switchAccountList = new ArrayList<SwitchAccount>();
	SwitchAccount switchAccount;
	GridView gridview;
	int flag = 0;
	/**
	 * List copy of the stored pair set; each entry splits on "~~" into a student id and the value
	 * used as that student's login token.
	 */
	ArrayList<String> authTokenList = new ArrayList<String>();
	Set<String> childAuthTokenSet = new HashSet<String>();
	String clickedStudId, clickedStudName, baseUrl;
	/**
	 * Time in milliseconds of the last back press; it starts at 0, so the first press never exits.
	 * TIME_DELAY is the two-second window for the second press.
	 */
	private long back_pressed, TIME_DELAY = 2000;
	/**
	 * Maps a student id to that student's token; it is refilled from authTokenList on every click,
	 * and a repeated id keeps the value from the later entry.
	 */
	Map<String, String> studIdAuthMap = new HashMap<String, String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_switch_account);
		actionBar = getActionBar();
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setTitle("Switch Account");
		pref = getSharedPreferences("authDetails", 0);

		switchAccount = new SwitchAccount();

		gridview = (GridView) findViewById(R.id.gridview);

		// Entries are stored as "studentId~~authToken"
		childAuthTokenSet = pref.getStringSet("childAuthTokenList", null);
		// Copying into a list makes the entries indexable for the split loop in the click handler.
		authTokenList.addAll(childAuthTokenSet);

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				switchAccountList.get(position);
				SwitchAccount tempAccount = switchAccountList.get(position);
				String tempChildId;

				pref = getSharedPreferences("authDetails", 0);
				tempChildId = tempAccount.getStudentId();

				// Splits each stored pair so the map can resolve the clicked child's id; for
				// example "42~~abc" becomes key "42" with value "abc".
				for (int i = 0; i < authTokenList.size(); i++) {
					clickedStudId = authTokenList.get(i).split("~~")[0];
					clickedStudName = authTokenList.get(i).split("~~")[1];
					studIdAuthMap.put(clickedStudId, clickedStudName);
				}
				Log.e("childName---....", tempAccount.getName());
				// Null when no stored pair carries this child's id; the null is still passed on as
				// the token value.
				String tokenFromMap = studIdAuthMap.get(tempChildId);
				validateChildToken(tokenFromMap);

			}
		});

		// Starts after the listener is set; until it binds an adapter the grid is empty and
		// nothing can be clicked.
		new GetParentChildDetails().execute();
	}

	/**
	 * Sends the child's token to the child token login endpoint. Nothing is sent unless a value
	 * under "authToken" already exists in preferences; the request runs in parallel on the thread
	 * pool and its reply is handled by TokenLoginAsyncCall.onPostExecute.
	 */
	public void validateChildToken(String childToken) {
		SharedPreferences sharedPreferences = getApplicationContext()
				.getSharedPreferences("authDetails", 0);
		Log.e("customerHelper==>",
				""
						+ sharedPreferences
								.getString("customer_Helper", ""));
		if (sharedPreferences.contains("authToken")) {
			try {

				TokenLoginAsyncCall loginAsyncCall = new TokenLoginAsyncCall();
				String tokenLoginMethod = "POST";
				// The request is described by three arrays given to HttpClient.generateRequest:
				// this one holds the URL, the method and two flags, and the next two hold
				// parameter names and values in matching order.
				String[] tokenLoginUrl = {
						sharedPreferences.getString("base_url", "")
								+ "/api/childTokenLogin.htm", tokenLoginMethod,
						"true", "true" };

				baseUrl = sharedPreferences.getString("base_url", "");
				Log.e("Main A BaseUrl==>", "" + baseUrl);
				String[] tokenLoginAttributes = { "authToken" };
				String[] tokenLoginValues = { childToken };
				loginAsyncCall
						.executeOnExecutor(
								AsyncTask.THREAD_POOL_EXECUTOR, tokenLoginUrl,
								tokenLoginAttributes, tokenLoginValues);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Performs the token login off the UI thread and applies its JSON reply. Any exception during
	 * the request yields the string "no connection", which fails JSON parsing in onPostExecute and
	 * is only printed.
	 */
	public class TokenLoginAsyncCall extends AsyncTask<String[], String, String> {
		@Override
		protected String doInBackground(String[]... params) {
			try {
				new Validation().haveNetworkConnection(ChildListActivity.this);
				HttpClient httpClient = new HttpClient();
				return httpClient.generateRequest(params);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "no connection";
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			try {

				JSONObject json = new JSONObject(result);
				// A false success flag sends the user back to the login page and closes this
				// screen.
				if (json.getBoolean("success") == false) {
					Intent intent = new Intent(ChildListActivity.this,
							MITLoginPageActivity.class);
					startActivity(intent);
					finish();
					Toast.makeText(getApplicationContext(),
							"Invalid email ID or password. Please retry.",
							Toast.LENGTH_LONG).show();
				}
				// The editor is committed only after every put succeeds, so if a required key such
				// as "authToken" or "studentId" is missing, getString throws and none of the
				// changes, including the removal of parentAuthToken, are saved.
				if (json.getBoolean("success") == true) {
					pref = getApplicationContext().getSharedPreferences(
							"authDetails", 0);
					SharedPreferences.Editor editor = pref.edit();
					// Removing the parent's token and writing the child's under "authToken" makes
					// the following screens act as the child.
					editor.remove("parentAuthToken");
					editor.putString("email_id",
							json.optString("alternateemailId", ""));
					editor.putString("authToken", json.getString("authToken"));
					editor.putString("studentName", json.getString("name"));
					editor.putString("studentId", json.getString("studentId"));
					editor.putString("userId", json.getString("userId"));
					editor.putString("img_url", json.getString("imageURL"));
					editor.putString("course_type",
							json.getString("courseType"));
					// Optional fields fall back to an empty string when absent instead of
					// throwing.
					editor.putString(
							"customer_Helper",
							json.has("customerHelper") ? json
									.getString("customerHelper") : "");
					editor.putString(
							"uniqueNo",
							json.has("uniqueNo") ? json.getString("uniqueNo")
									: "");
					editor.putString(
							"alternate_emailId",
							json.has("alternateemailId") ? json
									.getString("alternateemailId") : "");
					editor.putString(
							"alternate_ContachNo",
							json.has("alternateContachNo") ? json
									.getString("alternateContachNo") : "");
					editor.commit();
					Intent intent = new Intent(ChildListActivity.this,
							StudentDashBoardActivity.class);
					startActivity(intent);
					finish();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Async task class to get json by making HTTP call
	 * */
	private class GetParentChildDetails extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Fetches the parent's children by email, parses the JSON array into SwitchAccount objects
		 * and posts the adapter binding to the UI thread. If the service returns null nothing is
		 * bound; if parsing throws midway, the children parsed before the failure are still shown.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {

			// Creating service handler class instance
			HttpHandler sh = new HttpHandler();
			String url = pref.getString("base_url", " ")
					+ "/sonOrDaughterDetails.json?emailId="
					+ pref.getString("parenEmailId", "");
			System.out.println("URL___>>" + url);

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(url);

			Log.e("Response_from_url: ", "" + jsonStr);

			if (jsonStr != null) {
				try {

					JSONArray jsonArr = new JSONArray(jsonStr);

					for (int i = 0; i < jsonArr.length(); i++) {
						JSONObject c = (JSONObject) jsonArr.get(i);
						// Every listed key is read with getString, so a record missing any of them
						// throws and ends the loop at that record.
						switchAccountList.add(new SwitchAccount()
								.setPhoto(c.getString("photo"))
								.setStudentInstituteCourseSemesterBatchId(
										c.getString("studentInstituteCourseSemesterBatchId"))
								.setStudentId(c.getString("studentId"))
								.setName(c.getString("Name"))
								.setSemesterBatchId(
										c.getString("semesterBatchId"))
								.setSemesterId(c.getString("semesterId"))
								.setInstituteCourseStrengthId(
										c.getString("instituteCourseStrengthId"))
								.setCourseName(c.getString("courseName"))
								.setInstituteCourseDetailId(
										c.getString("instituteCourseDetailId"))
								.setRollNo(c.getString("rollNo"))
								.setSemesterName(c.getString("semesterName"))
								.setBatchName(c.getString("batchName"))
								.setCollageName(c.getString("collageName"))
								.setDepartmentName(
										c.getString("departmentName"))
								.setAcademicYear(c.getString("academicYear")));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Views may only be touched on the UI thread, so the adapter is bound there rather
				// than in doInBackground.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Show the parsed children in the grid
						SwitchAccountAdapter adapter = new SwitchAccountAdapter(
								ChildListActivity.this, switchAccountList);

						gridview.setAdapter(adapter);

					}
				});
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}

	@Override
	public void onBackPressed() {
		// A second back press within TIME_DELAY exits
		if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
			super.onBackPressed();
		} else {
			Toast.makeText(getApplicationContext(), "Press once again to exit!",
					Toast.LENGTH_SHORT).show();
		}
		// Recorded on both branches, so each press restarts the two-second window.
		back_pressed = System.currentTimeMillis();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.switch_user_account, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the logout item is handled here; it asks for confirmation and calls logout on
		// "Yes".
		switch (item.getItemId()) {
		case R.id.logout:
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setMessage("Are you sure you want to exit?");
			alertDialog.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							logout();
						}
					});
			alertDialog.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			alertDialog.show();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sends the unregistration request off the UI thread; its reply is ignored.
	 */
	public class FCMUnRegistrationAsyncCall extends
	AsyncTask<String[], String, String> {
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();

			return httpClient.generateRequest(params);
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onPostExecute(String result) {
		}
	}

	/**
	 * The request arrays are built from base_url, the FCM id and the current authToken before the
	 * keys are removed, so the request still carries the token even though it is cleared right
	 * after the task starts. Keys not listed below, such as base_url and childAuthTokenList,
	 * survive logout.
	 */
	private void logout() {
		SharedPreferences pref = getSharedPreferences("authDetails", 0);

		FCMUnRegistrationAsyncCall loginAsyncCall = new FCMUnRegistrationAsyncCall();
		String tokenLoginMethod = "POST";
		String[] tokenLoginUrl = {
				pref.getString("base_url", "")
				+ "/api/empMobileFCMUnRegistration.htm",
				tokenLoginMethod, "true", "true" };
		// The FCM registration id is read from the separate "fcmRegistrationDetails" file, while
		// the removal of "fcmRegistrationId" below acts on authDetails.
		SharedPreferences pref2 = getApplicationContext().getSharedPreferences(
				"fcmRegistrationDetails", 0);
		String fcmRegistrationId = pref2.getString("fcmRegistrationId", "");
		String[] tokenLoginAttributes = { "fcmRegistrationId", "authToken" };
		String[] tokenLoginValues = { fcmRegistrationId,
				pref.getString("authToken", "") };
		loginAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, tokenLoginUrl,
				tokenLoginAttributes, tokenLoginValues);

		SharedPreferences.Editor editor = pref.edit();
		editor.remove("email_id");
		editor.remove("authToken");
		editor.remove("studentName");
		editor.remove("studentId");
		editor.remove("img_url");
		editor.remove("fcmRegistrationId");
		editor.remove("course_type");
		editor.remove("customer_Helper");
		editor.remove("uniqueNo");
		editor.remove("alternate_emailId");
		editor.remove("alternate_ContachNo");
		editor.remove("isParent");
		editor.remove("roleType");
		editor.commit();
		Intent in = new Intent(ChildListActivity.this, MITLoginPageActivity.class);
		// With CLEAR_TOP, activities above an existing login page in this task are closed before
		// it is shown.
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(in);
		finish();
	}

}
