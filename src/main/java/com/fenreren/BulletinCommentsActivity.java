/*
 * Shows the comments of one bulletin post, identified by the "alumniRingPostId" intent extra, and
 * lets the user add a comment to it. onCreate sets up the action bar, views and listeners, then
 * calls getCommentList, which sends the auth token and post id to the server through
 * BulletinCommentsAsyncCall. The send button goes through onClick to PostCommentsAsyncCall. Both
 * tasks parse the JSON reply on the UI thread, fill six parallel list fields and bind a new
 * BulletinCommentsAdapter over them. The base_url and authToken used in every request are read
 * from the "authDetails" shared preferences.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BulletinCommentsActivity extends Activity implements
		View.OnClickListener {

	/**
	 * Taken from the launching intent, sent with every request and passed to each adapter; it is
	 * null if the extra was not supplied.
	 */
	String alumniRingPostId;
	ListView commentsList;
	/**
	 * These six lists are parallel: index i in each one describes the same comment. A fetch
	 * replaces all six and a post appends to all six, so they must always grow together to keep
	 * the adapter's rows aligned.
	 */
	List<String> userName = new ArrayList<String>();
	List<String> commentDate = new ArrayList<String>();
	List<String> imageUrl = new ArrayList<String>();
	List<String> comment = new ArrayList<String>();
	List<Boolean> isOwner = new ArrayList<Boolean>();
	List<Integer> commentThreadId = new ArrayList<Integer>();
	BulletinCommentsAdapter adapter;
	ListView list;
	RelativeLayout btnSendLayout;
	EditText txtComment;
	TextView txtErrorMessage;
	TextView txtNoComment;
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
	SwipeRefreshLayout swipeToRefresh;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bulletin_comments);

		Intent intent = getIntent();
		alumniRingPostId = intent.getStringExtra("alumniRingPostId");

		// Customize action bar
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Bulletin Comments");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();

		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);

		ImageView imageView = new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		// The avatar image goes into the action bar. Tapping it hands a dialog builder and
		// inflater to viewAccountDetails, which uses the same preferences.
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), imageView);

		studentAccountDetails.getAccountDetails(pref);

		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						BulletinCommentsActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater,
						builder);
			}
		});

		swipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
		txtNoComment = (TextView) findViewById(R.id.txtNoComment);
		commentsList = (ListView) findViewById(R.id.commentsList);
		btnSendLayout = (RelativeLayout) findViewById(R.id.btnSendLayout);
		txtErrorMessage = (TextView) findViewById(R.id.txtErrorMessage);
		txtComment = (EditText) findViewById(R.id.txtComment);

		// The activity itself is the click listener, so taps on the send layout are routed to
		// onClick below.
		btnSendLayout.setOnClickListener(this);

		txtComment.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The warning is cleared only once the field holds non-blank text. Typing spaces
				// leaves the red border and message that onClick set.
				if (s.toString().trim().length() > 0) {
					txtComment.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
					txtErrorMessage.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		swipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
		swipeToRefresh.setColorSchemeResources(R.color.blue);
		swipeToRefresh
				.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
					@Override
					public void onRefresh() {
						// The swipe spinner is stopped at once because the fetch task shows its
						// own progress dialog.
						swipeToRefresh.setRefreshing(false);
						getCommentList();
					}
				});

		commentsList.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Allow pull-to-refresh only when the list is scrolled to the top
				if (commentsList.getChildAt(0) != null) {
					// Refresh is enabled only when row 0 is at the top with its top edge at 0. For
					// example, if row 0 has scrolled up 10 px, getTop() is -10, so a downward
					// swipe scrolls the list instead of refreshing. If the list has no rows,
					// getChildAt(0) is null and the enabled state stays as it was.
					swipeToRefresh
							.setEnabled((commentsList
									.getFirstVisiblePosition() == 0)
									&& (commentsList.getChildAt(0)
											.getTop() == 0));
				}
			}
		});

		// Initial load, which runs on every creation of the activity, including recreation.
		getCommentList();
	}

	/*
	 * -------------------------------------------Get comment list
	 * method-----------------------------------------------------
	 * 
	 * To get comment list
	 * 
	 * 
	 * -----------------------------------------------------------------------
	 * ---------------------------------------------------------------------
	 */

	public void getCommentList() {
		try {
			SharedPreferences pref = getSharedPreferences("authDetails",
					Context.MODE_PRIVATE);
			BulletinCommentsAsyncCall asyn = new BulletinCommentsAsyncCall();
			// The address array holds the URL, the HTTP method and two "true" flags that
			// HttpClient.generateRequest interprets. The parameters and values arrays are paired
			// by index.
			String[] addr = { pref.getString("base_url", "")
					+ "/api/getCommentsByPostId.htm", "POST", "true", "true" };
			String[] parameters = { "authToken", "alumniRingPostId" };
			String[] values = { pref.getString("authToken", ""),
					alumniRingPostId };
			// The thread-pool executor lets this fetch run alongside a post task instead of
			// queuing behind it on the serial executor.
			asyn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, addr,
					parameters, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * ------------------------------------------- onClick
	 * method-----------------------------------------------------
	 * 
	 * To implement click events with a btnSendLayout button
	 * 
	 * --------------------------------------------------------------------------
	 * ------------------------------------------------------------------------
	 */

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.btnSendLayout:
			// With no connection the tap does nothing and shows no message.
			if (Validation.checkInternetConnection(BulletinCommentsActivity.this)) {
				// Text that is blank after trimming is rejected with a red border and the error
				// message. The watcher in onCreate clears both again.
				if (txtComment.getText().toString().trim()
						.equalsIgnoreCase("")) {
					txtComment.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.warning_edittext_border));
					txtErrorMessage.setVisibility(View.VISIBLE);
				} else {
					try {
						SharedPreferences pref = getSharedPreferences(
								"authDetails", Context.MODE_PRIVATE);
						PostCommentsAsyncCall asyn = new PostCommentsAsyncCall();
						String[] addr = { pref.getString("base_url", "")
								+ "/api/savePostCommentThreadApp.htm", "POST",
								"true", "true" };
						String[] parameters = { "authToken", "alumniRingPostId",
								"comment" };
						// The comment is sent untrimmed, so surrounding spaces reach the server.
						String[] values = { pref.getString("authToken", ""),
								alumniRingPostId,
								txtComment.getText().toString() };
						asyn.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
								addr, parameters, values);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			break;
		}
	}

	/*
	 * ---------------------------------------BulletinComments Async
	 * Class--------------------------------------------
	 * 
	 * Shows comments of perticular post.
	 * 
	 * -----------------------------------------------------------------------
	 * ---------------------------------------------------------------------
	 */

	public class BulletinCommentsAsyncCall extends
			AsyncTask<String[], String, String> {

		/**
		 * Each task instance creates and owns its own dialog, which is created in onPreExecute and
		 * dismissed in onPostExecute.
		 */
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(BulletinCommentsActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			// This runs on a worker thread and returns the raw response body, which onPostExecute
			// parses on the UI thread.
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// The expected reply is an array of wrapper objects. Each has a "commentjArray"
				// field holding the comment array as a string, which is why it is parsed a second
				// time below.
				JSONArray json = new JSONArray(result);

				for (int k = 0; k < json.length(); k++) {
					JSONObject object = (JSONObject) json.get(k);
					JSONArray commentjArray = new JSONArray(
							object.getString("commentjArray"));
					// For an empty comment array the lists are not reset, so the adapter built
					// after the loop is bound to whatever the lists already held.
					if (commentjArray.length() == 0) {
						txtNoComment.setVisibility(View.VISIBLE);
						commentsList.setVisibility(View.GONE);
					} else {

						// Fresh lists make a refresh replace the shown comments rather than
						// duplicate them. The previous adapter keeps its references to the old
						// lists.
						userName = new ArrayList<String>();
						imageUrl = new ArrayList<String>();
						comment = new ArrayList<String>();
						commentDate = new ArrayList<String>();
						isOwner = new ArrayList<Boolean>();
						commentThreadId = new ArrayList<Integer>();
						txtNoComment.setVisibility(View.GONE);
						commentsList.setVisibility(View.VISIBLE);
						for (int i = 0; i < commentjArray.length(); i++) {
							JSONObject comments = commentjArray
									.getJSONObject(i);
							userName.add(comments.getString("name"));
							imageUrl.add(comments.getString("ImageURL"));
							comment.add(comments.getString("comment"));
							commentDate.add(comments.getString("commentDateTime"));
							// A missing isOwner is treated as false and a missing commentThreadId
							// as 0, as on the post path, so that all six lists grow together.
							isOwner.add(comments.optBoolean("isOwner", false));
							commentThreadId.add(comments.optInt("commentThreadId", 0));
						}
					}
				}
				// The adapter is rebuilt after all wrappers are read, even when the outer array is
				// empty. setSelection then jumps to the last row, the newest entry at the end.
				adapter = new BulletinCommentsAdapter(
						BulletinCommentsActivity.this, userName, imageUrl,
						comment, commentDate, isOwner, commentThreadId,
						alumniRingPostId);
				commentsList.setAdapter(adapter);
				commentsList.setSelection(adapter.getCount() - 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/*
	 * ---------------------------------------Post Comments Async
	 * Class--------------------------------------------
	 * 
	 * Post a comment to perticular post.
	 * 
	 * -----------------------------------------------------------------------
	 * ---------------------------------------------------------------------
	 */

	public class PostCommentsAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(BulletinCommentsActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {

				// This reply is parsed directly as an array of comment objects, without the
				// wrapper used by the fetch. Its entries are appended to the current lists, so the
				// comments already shown remain and the new ones follow them.
				JSONArray commentArray = new JSONArray(result);

				// An empty reply shows the no-comment text but leaves the typed comment in the
				// field.
				if (commentArray.length() == 0) {
					txtNoComment.setVisibility(View.VISIBLE);
					commentsList.setVisibility(View.GONE);
				} else {
					txtNoComment.setVisibility(View.GONE);
					commentsList.setVisibility(View.VISIBLE);
					for (int i = 0; i < commentArray.length(); i++) {
						JSONObject comments = commentArray.getJSONObject(i);
						userName.add(comments.getString("name"));
						imageUrl.add(comments.getString("ImageURL"));
						comment.add(comments.getString("comment"));
						commentDate.add(comments.getString("commentDateTime"));
						// A missing or false isOwner is stored as false, and a missing
						// commentThreadId is stored as 0, so every entry still adds one value to
						// each list.
						if (comments.has("isOwner")
								&& comments.getBoolean("isOwner"))
							isOwner.add(true);
						else
							isOwner.add(false);

						if (comments.has("commentThreadId"))
							commentThreadId
									.add(comments.getInt("commentThreadId"));
						else
							commentThreadId.add(0);
					}
					adapter = new BulletinCommentsAdapter(
							BulletinCommentsActivity.this, userName, imageUrl,
							comment, commentDate, isOwner, commentThreadId,
							alumniRingPostId);
					commentsList.setAdapter(adapter);
					commentsList.setSelection(adapter.getCount() - 1);
					// The input is cleared only after a non-empty reply has been parsed and bound.
					// On failure the user's text stays in the field for another try.
					txtComment.setText(""); /* text set empty after save */
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up navigation returns to BulletinActivity with a slide-in-left animation instead of
			// relying on the back stack.
			Intent intent = new Intent(BulletinCommentsActivity.this,
					BulletinActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			// Finishing removes this screen, so pressing back on the bulletin screen does not
			// return here.
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true without inflating anything leaves the options menu empty. The home button
		// is still handled in onOptionsItemSelected.
		return true;
	}

}
