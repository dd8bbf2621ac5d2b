/*
 * Shows a student's project results as a three-step drill-down. The project list is fetched on
 * create and fills the first spinner; choosing a project fetches its evaluation parameters into
 * the second spinner; choosing a parameter fetches an HTML table that is rendered in the WebView.
 * Each step is an AsyncTask run on the thread pool, and its onPostExecute runs on the UI thread,
 * rebuilds the next spinner and installs that spinner's selection listener. The base URL, auth
 * token and student id come from the "authDetails" shared preferences.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.model.ProjectName;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectActivity extends Activity {

	ListView list;
	SharedPreferences pref;
	WebView webView;
	StudentAccountDetails studentAccountDetails;

	// Spinner Object
	Spinner spnOfProject, spnOfParameter;

	// List Object
	List<ProjectName> projectList;
	/**
	 * Labels for the project spinner: index 0 is "Select" and index i+1 is the subject of
	 * projectList entry i. Both lists are rebuilt together, so spinner position p always maps to
	 * projectList.get(p - 1).
	 */
	List<String> projectNameList;

	// List Object
	List<String> projectDetailList;

	// Map Object
	Map<String, String> projectDetailMap;

	// ArrayAdapter Object
	ArrayAdapter<String> projectParamAdapter;
	TextView txtNoDataFounMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		setContentView(R.layout.activity_project);
		super.onCreate(savedInstanceState);

		// Initializing Views
		webView = (WebView) findViewById(R.id.webView);
		spnOfProject = (Spinner) findViewById(R.id.spnOfProject);
		spnOfParameter = (Spinner) findViewById(R.id.spnOfParameter);
		txtNoDataFounMessage = (TextView) findViewById(R.id.txtNoDataFounMessage);
		// The message view starts hidden and every list load sets it to GONE again, so an empty
		// result is shown through the WebView placeholder page instead.
		txtNoDataFounMessage.setVisibility(View.GONE);

		// Action Bar Code
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Student Project");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		// These preferences also hold base_url, authToken and studentId, which the request methods
		// below read with an empty string as the default when a key is missing.
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		// The image is built with the action bar's themed context and passed to viewImage together
		// with the action bar; the click listener below opens the account details dialog from the
		// same preferences.
		ImageView iv = new ImageView(getActionBar().getThemedContext());
		iv.setScaleType(ImageView.ScaleType.CENTER);

		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), iv);
		studentAccountDetails.getAccountDetails(pref);

		iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						ProjectActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater,
						builder);
			}
		});

		// Fetching ProjectName
		getProject();

	}

	// Fetching ProjectName
	public void getProject() {
		// Each request is a String[][] of three rows: the endpoint URL followed by the HTTP method
		// and two flags, then the parameter names, then the parameter values at matching indexes.
		// Here only the auth token is sent.
		try {
			SharedPreferences prefs = getSharedPreferences("authDetails",
					Context.MODE_PRIVATE);
			ProjectListAsyncCall attendanceListAsyncCall2 = new ProjectListAsyncCall();
			attendanceListAsyncCall2
					.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR,
							new String[][] {
									{
											prefs.getString("base_url", "")
													+ "/api/StudentCourseFileSubjectListForProject.htm",
											"POST", "true", "true" },
									{ "authToken" },
									{ prefs.getString("authToken", "") } });
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception while building or starting the task is shown as a toast with its
			// message, and the project spinner gets no adapter.
			Toast.makeText(getApplicationContext(), ex.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Asks for the evaluation parameters of one project, identified by the subBatchId of the
	 * selected projectList entry; ProjectDetailListAsyncCall handles the response.
	 */
	private void getProjectParameter(String subBatchId) {
		try {
			SharedPreferences prefs = getSharedPreferences("authDetails",
					Context.MODE_PRIVATE);
			ProjectDetailListAsyncCall asyncCall = new ProjectDetailListAsyncCall();

			asyncCall.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR,
					new String[][] {
							{
									prefs.getString("base_url", "")
											+ "/api/getProjectCourseFile.htm",
									"POST", "true", "true" },
							{ "authToken", "subBatchId" },
							{ prefs.getString("authToken", ""), subBatchId } });
		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(getApplicationContext(), ex.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Asks for the result table of one project and parameter, also sending studentId. This method
	 * has no try/catch, so an exception while starting the task propagates to the spinner listener
	 * that called it.
	 */
	private void getProjectParameterDetails(String subBatchId,
			String universeTypeId) {
		SharedPreferences prefs = getApplicationContext()
				.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ProjectParameterDetailsAsyncCall asyncCall = new ProjectParameterDetailsAsyncCall();
		asyncCall
				.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR,
						new String[][] {
								{
										prefs.getString("base_url", "")
												+ "/api/getProjectCourseFileDetails.htm",
										"POST", "true", "true" },
								{ "authToken", "studentId", "subBatchId",
										"universeTypeId" },
								{ prefs.getString("authToken", ""),
										prefs.getString("studentId", ""),
										subBatchId, universeTypeId } });
	}

	/**
	 * Turns the parameter response into the parameter spinner and wires that spinner to the table
	 * request.
	 */
	public class ProjectDetailListAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// The dialog is shown on the UI thread before the request runs and is dismissed at the
			// start of onPostExecute, whatever the outcome.
			progress = new ProgressDialog(ProjectActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... arg0) {
			// Runs on a worker thread; the returned string goes unchanged to onPostExecute.
			HttpClient httpClient = new HttpClient();
			String dashboardResponse = httpClient.generateRequest(arg0);
			return dashboardResponse;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// This first parse only checks that the response is a JSON object. Anything else
				// ends here with a connection toast, and the spinners are left untouched.
				new JSONObject(result);
			} catch (Exception ex) {
				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					super.onPostExecute(result);
					return;
				}
			}
			try {
				JSONObject jsonObject = new JSONObject(result);

				// When isError is true nothing is rebuilt, so the previous parameter list, map and
				// listener stay in place.
				if (jsonObject.getBoolean("isError") == false) {
					JSONArray projectDetailArray = jsonObject
							.getJSONArray("parameterList");
					projectDetailList = new ArrayList<String>();
					projectDetailList.add("Select");
					// Maps each parameter name to its evalUniverseTypeId so the listener can turn
					// the selected label back into an id; "Select" maps to "0". If two parameters
					// share a name, both appear in the spinner, but both resolve to the id of the
					// later one.
					projectDetailMap = new HashMap<String, String>();
					projectDetailMap.put("Select", "0");
					for (int i = 0; i < projectDetailArray.length(); i++) {
						JSONObject projectDetailObject = projectDetailArray
								.getJSONObject(i);
						projectDetailList.add(projectDetailObject.get(
								"evalUniverseTypeName").toString());
						projectDetailMap.put(projectDetailObject.get(
								"evalUniverseTypeName").toString(),
								projectDetailObject.get("evalUniverseTypeId")
										.toString());
					}
					ArrayAdapter<String> paramAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							projectDetailList);
					paramAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnOfParameter.setAdapter(paramAdapter);

					// When parameters exist, the first real one is preselected instead of the
					// placeholder.
					if (projectDetailArray.length() > 0) {
						spnOfParameter.setSelection(1);
					}
					spnOfParameter
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
								@Override
								public void onItemSelected(
										AdapterView<?> parent, View view,
										int position, long id) {

									// Both spinners must be past their placeholder. For example,
									// project position 2 reads projectList.get(1) for the
									// subBatchId, and the selected parameter label is looked up in
									// projectDetailMap for its id.
									if (position > 0
											&& spnOfProject.getSelectedItemPosition() > 0) {
										String subBatchId = projectList
												.get(spnOfProject
														.getSelectedItemPosition() - 1)
												.getSubBatchId();
										String universeTypeId = projectDetailMap
												.get(spnOfParameter
														.getSelectedItem());
										getProjectParameterDetails(subBatchId,
												universeTypeId);
									} else if (position == 0) {
										// Choosing the parameter placeholder replaces the table
										// with a plain "No data found..." page loaded as HTML at
										// font size 12.
										webView.clearView();
										String imgurl = URLDecoder
												.decode("No data found...");

										webView.setWebViewClient(new MyBrowser());
										webView.getSettings().setDefaultFontSize(
												12);
										webView.getSettings()
												.setJavaScriptEnabled(true);
										webView.setScrollBarStyle(0);
										webView.loadDataWithBaseURL("",
												imgurl, "text/html", "UTF-8",
												"base64");
									}
								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parent) {

								}
							});

					if (projectDetailArray.length() == 0) {
						txtNoDataFounMessage.setVisibility(View.GONE);
					} else
						txtNoDataFounMessage.setVisibility(View.GONE);

				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			super.onPostExecute(result);
		}
	}

	/**
	 * Fetches the HTML result table for the chosen project and parameter and renders it in the
	 * WebView.
	 */
	public class ProjectParameterDetailsAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(ProjectActivity.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... arg0) {

			HttpClient httpClient = new HttpClient();
			return (httpClient.generateRequest(arg0));
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				new JSONObject(result);
			} catch (Exception ex) {
				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					super.onPostExecute(result);
					return;
				}
			}
			try {
				JSONObject jsonObject = new JSONObject(result);
				// errorMessage is read before isError is checked, so a response without that key
				// throws here, and the catch below leaves the WebView as it was.
				System.out.println(jsonObject.getString("errorMessage")
						+ "vmdvbsdvbsjd,,,,,,,,,");
				// Only the error text "Something Went Wrong !!!", compared ignoring case, shows
				// the no-data page. Any other error leaves the current page in place.
				if (jsonObject.getBoolean("isError") == true
						&& jsonObject.getString("errorMessage").toString()
								.equalsIgnoreCase("Something Went Wrong !!!")) {
					String imgurl = URLDecoder.decode("No data found...");

					webView.setWebViewClient(new MyBrowser());
					webView.getSettings().setDefaultFontSize(12);
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setScrollBarStyle(0);
					webView.loadDataWithBaseURL("", imgurl, "text/html",
							"UTF-8", "base64");

				} else if (jsonObject.getBoolean("isError") == false) {
					// The table field is URL-decoded before it is loaded as HTML, so "+" becomes a
					// space and %XX sequences become characters. It is shown at font size 14,
					// against 12 for the placeholder.
					String imgurl = URLDecoder.decode(jsonObject.get("table")
							.toString());

					webView.setWebViewClient(new MyBrowser());
					webView.getSettings().setDefaultFontSize(14);
					webView.getSettings().setJavaScriptEnabled(true);
					webView.setScrollBarStyle(0);
					webView.loadDataWithBaseURL("", imgurl, "text/html",
							"UTF-8", "base64");
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Loads the student's projects into the project spinner; that spinner's listener starts the
	 * parameter request.
	 */
	public class ProjectListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(ProjectActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... arg0) {
			HttpClient httpClient = new HttpClient();
			String dashboardResponse = httpClient.generateRequest(arg0);
			return dashboardResponse;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				new JSONObject(result);
			} catch (Exception ex) {
				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
			try {
				JSONObject jsonObject = new JSONObject(result);

				if (jsonObject.getBoolean("isError") == false) {
					JSONArray projectNameArray = jsonObject
							.getJSONArray("projectList");
					// Each entry keeps the subject category, subject, subBatchId and subjectId.
					// Only the subject is shown, and only subBatchId is read back by the listeners
					// here.
					projectList = new ArrayList<ProjectName>();
					projectNameList = new ArrayList<String>();
					projectNameList.add("Select");
					for (int i = 0; i < projectNameArray.length(); i++) {
						JSONObject projectNameObject = projectNameArray
								.getJSONObject(i);
						projectList.add(new ProjectName()
								.setSubCateg(
										projectNameObject
												.get("subjectCategory")
												.toString())
								.setSub(projectNameObject.get("subject")
										.toString())
								.setSubBatchId(
										projectNameObject.getString("subBatchId"))
								.setSubId(
										projectNameObject.getString("subjectId")));
						projectNameList.add(projectNameObject.get("subject")
								.toString());

					}
					ArrayAdapter<String> projectNameAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							projectNameList);
					projectNameAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnOfProject.setAdapter(projectNameAdapter);
					// When projects exist, the first real project is preselected instead of the
					// placeholder.
					if (projectNameArray.length() > 0) {
						spnOfProject.setSelection(1);
					}
					spnOfProject
							.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
								@Override
								public void onItemSelected(
										AdapterView<?> parent, View view,
										int position, long id) {
									int positiont = position;
									Log.e("position===", positiont + "    dfsd");
									// A real project starts the parameter request for its
									// subBatchId and blanks the WebView until a parameter yields a
									// table. For example, position 1 uses projectList.get(0).
									if (positiont > 0) {
										String subBatchId = projectList.get(
												positiont - 1).getSubBatchId();
										getProjectParameter(subBatchId);
										webView.clearView();
									} else if (positiont == 0) {
										// Choosing the project placeholder also moves the
										// parameter spinner back to its placeholder and shows the
										// no-data page.
										spnOfParameter.setSelection(0);
										webView.clearView();
										String imgurl = URLDecoder
												.decode("No data found...");

										webView.setWebViewClient(new MyBrowser());
										webView.getSettings().setDefaultFontSize(
												12);
										webView.getSettings()
												.setJavaScriptEnabled(true);
										webView.setScrollBarStyle(0);
										webView.loadDataWithBaseURL("",
												imgurl, "text/html", "UTF-8",
												"base64");

									}

								}

								@Override
								public void onNothingSelected(
										AdapterView<?> parent) {

								}
							});
					// With no projects the spinner holds only "Select", and the WebView shows the
					// no-data page straight away.
					if (projectNameArray.length() == 0) {
						txtNoDataFounMessage.setVisibility(View.GONE);

						webView.clearView();
						String imgurl = URLDecoder
								.decode("No data found...");

						webView.setWebViewClient(new MyBrowser());
						webView.getSettings().setDefaultFontSize(12);
						webView.getSettings().setJavaScriptEnabled(true);
						webView.setScrollBarStyle(0);
						webView.loadDataWithBaseURL("", imgurl,
								"text/html", "UTF-8", "base64");
					} else
						txtNoDataFounMessage.setVisibility(View.GONE);

				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The Up button starts the dashboard activity, then leaves this one with a slide
		// transition.
		switch (item.getItemId()) {
		case android.R.id.home:
			// app icon in action bar clicked; goto parent activity.
			Intent upIntent = new Intent(ProjectActivity.this,
					StudentDashBoardActivity.class);
			upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			upIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(upIntent);
			onBackPressed();
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();

			break;
		}

		// Other menu items, and the home item after its break, both reach the default handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
