/*
 * Lets the user write a post and address it to people found by a live search. Typing more than
 * three characters in the recipient field sends a search whose JSON reply fills three
 * index-aligned lists shown as suggestions; tapping a suggestion copies its name and id into the
 * selected lists shown below. The send menu item posts the text with the selected ids, and on
 * success opens NoticeListActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComposeBulletin extends Activity implements
		AdapterView.OnItemClickListener {

	static final int SELECT_FILE = 1;
	EditText txtCompose, txtTo;
	ListView list, Suggestedlist;
	/**
	 * employeeName, imageURL and alumniUserId stay index-aligned with the suggestion rows and are
	 * refilled by each search; suggestedStudentName and suggestedAlumniUserId hold the chosen
	 * recipients and only grow.
	 */
	List<String> employeeName = new ArrayList<String>(),
			suggestedStudentName = new ArrayList<String>(),
			suggestedAlumniUserId = new ArrayList<String>(),
			alumniUserId = new ArrayList<String>(), imageURL = new ArrayList<String>();
	AsyncTask<Void, Void, Void> mAsyncTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_compose_bulletin);

		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Compose");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		Suggestedlist = (ListView) findViewById(R.id.Suggestedlist);

		list = (ListView) findViewById(R.id.list);
		list.setOnItemClickListener(this);

		txtCompose = (EditText) findViewById(R.id.txtCompose);
		txtTo = (EditText) findViewById(R.id.txtTo);

		txtTo.requestFocus();
		txtTo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Search for recipients once more than three characters are typed
				if (txtTo.length() > 3) {
					list.setVisibility(View.VISIBLE);

					SharedPreferences pref = getApplicationContext()
							.getSharedPreferences("authDetails", 0);

					SearchStudentAsyncCall searchStudentAsyncCall = new SearchStudentAsyncCall();
					String searchStudentUrl = pref.getString("base_url", "")
							+ "/api/populateAllforStudentPostApp.htm";
					String searchStudentMethod = "POST";
					String[] searchStudentUrlData = { searchStudentUrl,
							searchStudentMethod, "true", "true" };
					String[] searchStudentAttributes = { "authToken", "q" };
					String[] searchStudentValues = {
							pref.getString("authToken", ""),
							txtTo.getText().toString() };
					searchStudentAsyncCall.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, searchStudentUrlData,
							searchStudentAttributes, searchStudentValues);
				} else {
					// Hides suggestions when the field drops to three characters or fewer,
					// including when a tapped suggestion clears it.
					list.setVisibility(View.GONE);
				}
			}

		});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Position indexes the lists filled by the latest search; the same person can be added
		// more than once.
		suggestedStudentName.add(employeeName.get(position));

		suggestedAlumniUserId.add(alumniUserId.get(position));
		// Clearing the field fires afterTextChanged with length 0, which hides the suggestion
		// list.
		txtTo.setText("");

		// A fresh adapter over the whole selected lists is built on every pick.
		SuggestedListAdapter adapter1 = new SuggestedListAdapter(this,
				suggestedStudentName, suggestedAlumniUserId);

		Suggestedlist.setAdapter(adapter1);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.compose_bulletin, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			Intent in = new Intent(ComposeBulletin.this, NoticeListActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setFlags replaces the CLEAR_TOP flag added above, so only REORDER_TO_FRONT is
			// applied.
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;
		case R.id.sendNow:

			try {
				SharedPreferences pref = getSharedPreferences("authDetails", 0);

				PostBulletinAsyncCall postBulletinAsyncCall = new PostBulletinAsyncCall();
				String postBulletinMethod = "POST";
				String[] postBulletinUrl = {
						pref.getString("base_url", "")
								+ "/api/addAlumniPostApp.htm",
						postBulletinMethod, "true", "true" };
				String[] postBulletinAttributes = { "authToken", "alumUserId",
						"alumniTextPost" };

				// Selected ids are joined with a comma and space, so ids "12" and "45" are sent as
				// "12, 45"; with none selected an empty string is sent.
				String[] postBulletinValues = { pref.getString("authToken", ""),
						TextUtils.join(", ", suggestedAlumniUserId),
						txtCompose.getText().toString() };

				postBulletinAsyncCall.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, postBulletinUrl,
						postBulletinAttributes, postBulletinValues);
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runs the recipient search off the UI thread and rebuilds the suggestion list from its JSON
	 * array reply.
	 */
	public class SearchStudentAsyncCall extends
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
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			try {

				// Cleared before parsing so the suggestions never mix results from two searches.
				employeeName.clear();
				imageURL.clear();
				alumniUserId.clear();

				JSONArray json = new JSONArray(result);
				for (int i = 0; i < json.length(); i++) {
					JSONObject c = json.getJSONObject(i);

					employeeName.add(c.getString("name"));
					imageURL.add(c.getString("imageUrl"));
					alumniUserId.add(c.getString("id"));
				}

				SuggestionListAdapter adapter1 = new SuggestionListAdapter(
						ComposeBulletin.this, employeeName, imageURL);

				list.setAdapter(adapter1);

			} catch (Exception e) {
				// A reply that is not a JSON array, or an entry missing name, imageUrl or id,
				// empties all three lists and shows an empty adapter, keeping rows and ids
				// aligned.
				e.printStackTrace();
				employeeName.clear();
				imageURL.clear();
				alumniUserId.clear();
				list.setAdapter(new SuggestionListAdapter(ComposeBulletin.this,
						employeeName, imageURL));
			}

		}
	}

	/**
	 * Posts the bulletin off the UI thread. A true success flag shows a toast and opens
	 * NoticeListActivity, a false one shows an error toast, and a reply that cannot be parsed is
	 * only printed.
	 */
	public class PostBulletinAsyncCall extends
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
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			try {

				JSONObject json = new JSONObject(result);

				if (json.getBoolean("success") == true) {

					Toast.makeText(getApplicationContext(), "Posted Successfully",
							Toast.LENGTH_LONG).show();

					Intent intent = new Intent(ComposeBulletin.this,
							NoticeListActivity.class);
					startActivity(intent);
					finish();
				} else {
					Toast.makeText(getApplicationContext(),
							"Something went wrong, please try later.",
							Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

}
