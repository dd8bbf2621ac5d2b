/*
 * Shows the test list details screen and, on request, posts the stored auth token and student id
 * to the server from a background task. getSubjectWiseTestList reads the "authDetails" preferences
 * and hands TestSubjectListAsyncCall three parallel string arrays. The task shows a spinner, runs
 * HttpClient.generateRequest off the main thread, then checks on the main thread that the reply
 * parses as JSON. Up and back both bring StudentDashBoardActivity forward with a slide transition.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import org.json.JSONObject;

public class SubjectResultListActivity extends Activity {

	/**
	 * Holds the "authDetails" preferences; it is set only when getSubjectWiseTestList runs.
	 */
	SharedPreferences pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_sub_result_list);
		super.onCreate(savedInstanceState);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Test List Details");
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	public void getSubjectWiseTestList() {
		pref = getSharedPreferences("authDetails",
				Context.MODE_PRIVATE);
		TestSubjectListAsyncCall asyncCall = new TestSubjectListAsyncCall();
		// The three arrays travel as one String[][]: request attributes first, then field names
		// and field values paired by index, so name[i] is sent with value[i]. A missing preference
		// falls back to a single space.
		String attributes[] = { pref.getString("base_url", " "), "POST",
				"true", "true" };
		String name[] = { "authToken", "studentId" };
		String value[] = { pref.getString("authToken", " "),
				pref.getString("studentId", " ") };
		asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { attributes, name, value });
	}

	private class TestSubjectListAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SubjectResultListActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient jParser = new HttpClient();
			String json = jParser.generateRequest(params);

			return json;
		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			// A reply that does not parse as JSON ends here. The user is told to check the
			// connection, and the method returns before isError is read.
			try {
				JSONObject jsonObject = new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(
							getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception ex) {
					ex.printStackTrace();
					super.onPostExecute(result);
					return;
				}
			}
			try {
				JSONObject jsonObject = new JSONObject(result);
				boolean isError = jsonObject.getBoolean("isError");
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
			// Up returns to the dashboard and finishes this screen; after the break the method
			// still returns the superclass result.
			Intent iomeAct = new Intent(SubjectResultListActivity.this,
					StudentDashBoardActivity.class);
			iomeAct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			iomeAct.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(iomeAct);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back opens the dashboard first and then lets super.onBackPressed finish this activity.
		Intent iomeAct = new Intent(SubjectResultListActivity.this,
				StudentDashBoardActivity.class);
		iomeAct.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		iomeAct.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(iomeAct);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);

		super.onBackPressed();
	}

}
