/*
 * Shows the student's announcements. onCreate sets up a search box that filters the current
 * adapter locally, swipe-to-refresh, and an All/Unread radio group, and then loads the list.
 * getStudentAnnouncement and the filter dialog each start a NoticeAsyncCall that posts the auth
 * token, filterFlag and startFrom through HttpClient; the dialog also sends searchWord. The shared
 * fields filterFlag, searchQuery and startFrom feed every request. onPostExecute rebuilds
 * announcementList from the JSON array and installs a new NoticeListAdapter. runningCalls tracks
 * tasks in flight, so onDestroy can cancel them and close their dialogs.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.model.Announcement;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnnounacementListActivity extends Activity {
	private static final int REQUEST_IMAGE = 100;
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
	/**
	 * Sent as the "filterFlag" parameter; the radio group or the dialog switch sets it to "All" or
	 * back to "Unread".
	 */
	String filterFlag = "Unread";
	EditText searchView, edtSearchStudent;
	RadioGroup radioGroup;
	RelativeLayout noLayout;
	ImageView imgClearSearch;
	/**
	 * getStudentAnnouncement copies the search box into this field, but only the dialog request
	 * sends it, as "searchWord".
	 */
	String searchQuery = "";
	Switch switchView;
	/**
	 * No code here reassigns this field, so every request asks for results starting at "0".
	 */
	String startFrom = "0";
	ListView list;
	SwipeRefreshLayout swipeToRefresh;
	ProgressBar progressBar;
	List<Announcement> announcementList = new ArrayList<Announcement>();
	/**
	 * Stays null until the first non-empty reply, which is why the text watcher checks it before
	 * filtering.
	 */
	NoticeListAdapter adapter;
	/**
	 * Tasks are added in onPreExecute, removed in onPostExecute and cleared in onDestroy, so every
	 * access happens on the UI thread.
	 */
	List<NoticeAsyncCall> runningCalls = new ArrayList<NoticeAsyncCall>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_announacement_list);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Announcements");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ImageView img = new ImageView(getActionBar().getThemedContext());
		img.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), img);
		studentAccountDetails.getAccountDetails(pref);
		{
			img.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new Builder(
							AnnounacementListActivity.this);
					final LayoutInflater inflater = getLayoutInflater();
					studentAccountDetails.viewAccountDetails(pref, inflater,
							builder);
				}
			});
		}
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setVisibility(View.GONE);
		list = (ListView) findViewById(R.id.list);
		noLayout = (RelativeLayout) findViewById(R.id.noNotice);
		edtSearchStudent = (EditText) findViewById(R.id.edtSearchStudent);
		imgClearSearch = (ImageView) findViewById(R.id.imgClearSearch);
		// Each edit filters the rows already loaded through the adapter's Filter, with no network
		// call. Setting the text to "" also fires this and resets the filter.
		edtSearchStudent.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(adapter!=null){
					adapter.getFilter().filter(s);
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
		imgClearSearch.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				edtSearchStudent.setText("");
			}
		});

		{
			swipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
			swipeToRefresh.setColorSchemeResources(R.color.blue);
			swipeToRefresh
					.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
						@Override
						public void onRefresh() {

							// The swipe spinner is stopped at once; the task's ProgressDialog
							// shows the load instead.
							swipeToRefresh.setRefreshing(false);
							// The search box is cleared first, so the query captured by
							// getStudentAnnouncement is empty.
							edtSearchStudent.setText("");
							getStudentAnnouncement();

						}
					});
			list.setOnScrollListener(new OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view,
						int scrollState) {
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					// Pull-to-refresh only while the list is scrolled to the very top
					if (list.getChildAt(0) != null) {
						// For example, if the first row is at position 0 but its top is at -12 px,
						// the list is part-way scrolled and refresh stays disabled.
						swipeToRefresh
								.setEnabled(list.getFirstVisiblePosition() == 0
										&& list.getChildAt(0).getTop() == 0);
					}
				}
			});
		}
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		radioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@SuppressWarnings("deprecation")
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// radioInsertImage selects "All" and radioInsertUrl selects "Unread"; both
						// clear the search box and reload with the new flag.
						switch (checkedId) {

						case R.id.radioInsertImage:
							filterFlag = "All";
							edtSearchStudent.setText("");
							getStudentAnnouncement();
							break;
						case R.id.radioInsertUrl:
							filterFlag = "Unread";
							edtSearchStudent.setText("");
							getStudentAnnouncement();
							break;
						}
					}
				});
		getStudentAnnouncement();
	}

	public void getStudentAnnouncement() {
		// If the connectivity check fails, no request is made and the list keeps its current rows.
		if (Validation.checkInternetConnection(this)) {
			try {
				searchQuery = edtSearchStudent.getText().toString();
				SharedPreferences authDetails = getSharedPreferences(
						"authDetails", Context.MODE_PRIVATE);
				NoticeAsyncCall noticeAsyncCall = new NoticeAsyncCall();
				String url = authDetails.getString("base_url", "")
						+ "/api/getStudentAnnouncementApp.htm";
				String urlParameters[] = { url, "POST", "true", "true" };
				// Three names match the three values by position; searchWord is not sent on this
				// path.
				String nameValues[] = { "authToken", "filterFlag", "startFrom" };
				String values[] = { authDetails.getString("authToken", ""),
						filterFlag, startFrom };
				noticeAsyncCall
						.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
								urlParameters, nameValues, values);
			} catch (Exception e) {
				// Setup failures show the exception message as a toast instead of crashing the
				// screen.
				Toast.makeText(AnnounacementListActivity.this, e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// cancel(true) may interrupt the request, and a cancelled task gets no onPostExecute call.
		// Its dialog is therefore dismissed here, before the activity window goes away.
		for (NoticeAsyncCall call : runningCalls) {
			call.cancel(true);
			if (call.progress != null && call.progress.isShowing()) {
				call.progress.dismiss();
			}
		}
		// Cancelled tasks never remove themselves, so the list is cleared here.
		runningCalls.clear();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = new Intent(this, StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;
		case R.id.filter:
			// Builds the filter dialog in code: a search field filled with the current searchQuery
			// and an All/Unread switch.
			LinearLayout lLayout = new LinearLayout(this);
			lLayout.setPadding(5, 5, 5, 5);
			LinearLayout.LayoutParams params1;
			lLayout.setOrientation(LinearLayout.VERTICAL);
			lLayout.removeAllViews();
			switchView = new Switch(this);
			LinearLayout.LayoutParams switchParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			switchView.setLayoutParams(switchParam);
			switchView.setText("Show :");
			switchView.setTextOn("All");
			switchView.setTextOff("Unread");
			params1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			searchView = new EditText(this);
			searchView.setHint("Search Text");
			searchView.setText(searchQuery);
			// The switch starts checked for any flag other than "Unread", ignoring case.
			if (!filterFlag.equalsIgnoreCase("Unread")) {
				switchView.setChecked(true);
			}
			searchView.setLayoutParams(params1);
			lLayout.addView(searchView);
			lLayout.addView(switchView);
			final AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			alertbox.setTitle("Filter");
			alertbox.setView(lLayout);
			alertbox.setPositiveButton("Ok",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// OK updates the shared fields first; a later getStudentAnnouncement
							// overwrites searchQuery with the search box text.
							searchQuery = searchView.getText().toString();
							if (switchView.isChecked()) {
								filterFlag = "All";
							} else {
								filterFlag = "Unread";
							}
							if (Validation
									.checkInternetConnection(AnnounacementListActivity.this)) {
								try {
									SharedPreferences authDetails = getSharedPreferences(
											"authDetails",
											Context.MODE_PRIVATE);
									NoticeAsyncCall noticeAsyncCall = new NoticeAsyncCall();
									String url = authDetails.getString(
											"base_url", "")
											+ "/api/getStudentAnnouncementApp.htm";
									String urlParameters[] = { url, "POST",
											"true", "true" };
									// This request has four names and four values, adding
									// searchWord before startFrom.
									String nameValues[] = { "authToken",
											"filterFlag", "searchWord",
											"startFrom" };
									String values[] = {
											authDetails.getString("authToken",
													""), filterFlag,
											searchQuery, startFrom };
									noticeAsyncCall.executeOnExecutor(
											AsyncTask.THREAD_POOL_EXECUTOR,
											urlParameters, nameValues, values);
								} catch (Exception e) {
									Toast.makeText(
											AnnounacementListActivity.this,
											e.getMessage(), Toast.LENGTH_LONG)
											.show();
								}
								dialog.dismiss();
							}
						}

					});
			alertbox.show();
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true so the menu counts as shown; nothing is added to it here.
		return true;
	}

	public class NoticeAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		protected void onPreExecute() {
			progress = new ProgressDialog(AnnounacementListActivity.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			// Registered on the UI thread so onDestroy can find it while the request runs.
			runningCalls.add(this);
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// Removed first, so a later onDestroy never cancels a task that has already finished.
			runningCalls.remove(this);
			progress.dismiss();
			try {
				// Each reply replaces the whole list; nothing is appended to earlier results.
				announcementList = new ArrayList<Announcement>();
				JSONArray jsonArray = new JSONArray(result);
				// An empty array shows the no-announcements layout and leaves the previous adapter
				// on the list.
				if (jsonArray.length() == 0) {
					list.setVisibility(View.GONE);
					noLayout.setVisibility(View.VISIBLE);

				} else {
					for (int i = 0; i < jsonArray.length(); i++) {
						// Each item has its own try block, so an item with a missing key or an
						// unparseable date shows a toast and is skipped while the rest still load.
						try {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							// Month names are parsed as English. The output only adds a space after
							// the comma.
							SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
									"MMM dd,yyyy", Locale.ENGLISH);
							Date d = simpleDateFormat
									.parse(jsonObject.getString("createdDate"));
							// This formatter uses the device's default locale, so the displayed
							// month names follow the device language.
							String createdDate = new SimpleDateFormat(
									"MMM dd, yyyy").format(d);
							// Each setter returns the Announcement, so one chained expression
							// fills and adds the item. The heading is URL-decoded with the
							// platform default encoding.
							announcementList.add(new Announcement()
									.setEmployeeName(
											jsonObject
													.getString("employeeName"))
									.setEmployeeId(
											jsonObject.getString("employeeId"))
									.setCreatedDate(createdDate)
									.setDocumentCategoryId(
											jsonObject
													.getString("documentCategoryId"))
									.setHeading(
											URLDecoder.decode(jsonObject
													.getString("heading")))
									.setAnnouncementId(
											jsonObject
													.getString("announcementId"))
									.setImageURL(
											jsonObject.getString("ImageURL"))
									.setReadStatus(
											jsonObject.getString("readStatus")));

						} catch (Exception e) {
							Toast.makeText(AnnounacementListActivity.this,
									e.getMessage(), Toast.LENGTH_LONG).show();
						}
					}
					// The no-data layout also appears when every item failed to parse, even though
					// the array was not empty.
					if (announcementList.size() > 0) {
						list.setVisibility(View.VISIBLE);
						noLayout.setVisibility(View.GONE);
					} else {
						list.setVisibility(View.GONE);
						noLayout.setVisibility(View.VISIBLE);
					}

					// A new adapter is built for each reply, so the text watcher then filters the
					// freshly loaded rows.
					adapter = new NoticeListAdapter(
							AnnounacementListActivity.this, announcementList);
					list.setAdapter(adapter);
					// Rows animate in from the bottom whenever a new list is installed.
					LayoutAnimationController controller = AnimationUtils
							.loadLayoutAnimation(
									AnnounacementListActivity.this,
									R.anim.layout_animation_from_bottom);
					list.setLayoutAnimation(controller);
					list.setVisibility(View.VISIBLE);
				}
				progressBar.setVisibility(View.GONE);

			} catch (Exception e) {
				// A reply that is not a JSON array is only printed; the list and its visibility
				// stay as they were.
				e.printStackTrace();

			}
		}

	}

}
