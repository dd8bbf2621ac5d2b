/*
 * Shows whether the signed-in student meets a placement's eligibility rules and, based on the
 * server's reply, offers registration or a special request. onCreate reads placementId and
 * jobTypeId from the launching intent and the base URL and auth token from the "authDetails"
 * preferences, then starts CompanyCriteriaAsyncCall off the UI thread. Its onPostExecute parses
 * the reply and adds one coloured row per rule to tableLayout, clearing criteriaFlag on any red
 * row and recording campus pool capacity in campusPoolFlag. Only after all rows are built does it
 * read those flags and append messages or a button to linearLayout. The button's click posts a
 * registration through PlacementRegisterAsyncCall, whose reply text is appended below.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompanyCriteria extends Activity {

	/**
	 * Opened in onCreate from "authDetails" and handed to StudentAccountDetails for the action bar
	 * image and the account dialog; the request-building blocks open their own local handle to the
	 * same file.
	 */
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	/**
	 * Area below the table that receives, in order, the campus pool lines, status messages, the
	 * register or special request button, and finally the registration reply.
	 */
	LinearLayout linearLayout;
	/**
	 * Receives one TableRow per eligibility rule, in the order onPostExecute builds them.
	 */
	TableLayout tableLayout;
	/**
	 * Scratch references reused for every row and cell; each new row overwrites them, so after the
	 * build they point only at the last row's views.
	 */
	TableRow tableRow;
	/**
	 * Reassigned first for the row and then for each cell, so the row must receive its params
	 * before the first cell overwrites this field.
	 */
	TableRow.LayoutParams params;
	TextView txtHeader;
	TextView txtCompanyCriteria;
	TextView txtStudentMarks;
	Button btnRegister;
	/**
	 * Starts true and is only ever set to false, by any rule row that turns red; nothing sets it
	 * back, so one failed rule is enough to withhold the plain Register button.
	 */
	boolean criteriaFlag=true;
	/**
	 * Stays true unless the campus pool block finds the registered count at or above the allowed
	 * number; a reply that is not a campus pool placement leaves it at its initial true.
	 */
	boolean campusPoolFlag=true;
	/**
	 * Set true only where the Special Request button is built; onClick reads it to choose between
	 * asking for a reason and registering at once, and it is sent as "true" or "false" in the
	 * registration request.
	 */
	boolean isSpecialRequest = false;
	/**
	 * Filled from the reason dialog; a direct registration sends this field as initialised.
	 */
	String specialRequestResoan = "";
	/**
	 * Row labels; the 10th, live ATKT and dead ATKT rows read indexes 0, 3 and 4, while the other
	 * rows set their label text directly.
	 */
	String Heading1[] = new String[] { "10th", "12th / Diploma ",
			"Master In Computer Application", "Live ATKT",
			"Dead ATKT", "Year of Passing", "Approved By TPO","Experience" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_criteria);

		// Colours the action bar and turns on the up arrow that onOptionsItemSelected handles.
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Company Criteria");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// getAccountDetails is called here with pref, before the click listener below is attached,
		// so it runs before any tap can request the account dialog.
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		// Built on the action bar's themed context and handed to viewImage together with the
		// action bar; this class only adds the click handler.
		final ImageView img = new ImageView(getActionBar().getThemedContext());
		img.setScaleType(ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(),img);
		studentAccountDetails.getAccountDetails(pref);
		// Each tap makes a fresh dialog builder and passes it, with the layout inflater and pref,
		// to viewAccountDetails.
		img.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						CompanyCriteria.this);

				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater,
						alertDialogBuilder);

			}
		});

		// Both extras come from the screen that started this one; onClick reads them again from
		// getIntent(), so they must still be present at registration time.
		Intent intent = getIntent();
		linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		tableLayout = (TableLayout) findViewById(R.id.tableLayout);

		String placementId = intent.getStringExtra("placementId");
		String jobTypeId = intent.getStringExtra("jobTypeId");

		// Any exception while building or starting the request becomes a long toast instead of
		// closing the screen, and the table stays empty.
		try {
			// Local handle to the same preferences file, shadowing the pref field inside this
			// block.
			SharedPreferences pref = getSharedPreferences("authDetails",
					Context.MODE_PRIVATE);

			CompanyCriteriaAsyncCall criteria = new CompanyCriteriaAsyncCall();
			// Request layout passed to generateRequest: the first row holds the URL, the HTTP
			// method and two flags, the second the parameter names, and the third the values
			// matched to those names by index. Here jobTypeId is sent under the name "type".
			String parameters[][] = new String[][] {
					new String[] {
							pref.getString("base_url", "")
									+ "/api/checkEligibilityforRegistrationApp1.htm",
							"POST", "true", "true" },
					new String[] { "authToken", "placementId", "type" },
					new String[] { pref.getString("authToken", ""),
							placementId, jobTypeId } };

			// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
			// waiting in the default serial queue.
			criteria.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					parameters);
		} catch (Exception ee) {
			Toast.makeText(this, ee.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu appear.
		getMenuInflater().inflate(R.menu.company_criteria, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the up arrow is handled: it brings PlacementActivity forward with a slide-left
		// animation and closes this screen; every item, handled or not, still reaches the
		// superclass.
		if (item.getItemId() == android.R.id.home) {
			Intent intent = new Intent(this, PlacementActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); // go to previous
																	// activity

			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Closes this activity before the default back handling runs.
		finish();
		super.onBackPressed();
	}

	/**
	 * Fetches the eligibility reply in the background and builds the whole screen from it on the
	 * UI thread. It is also the click listener for the button it creates, so the click code shares
	 * isSpecialRequest and btnRegister with the code that chose which button to show.
	 */
	public class CompanyCriteriaAsyncCall extends
			AsyncTask<String[], String, String> implements OnClickListener {

		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient client = new HttpClient();

			return client.generateRequest(params);

		}

		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);

		}

		/**
		 * Expects a JSON array whose index 0 holds the criteria object, index 1 the registration
		 * status object and, for campus pool checks, index 5 the pool object, each as the first
		 * element of an inner array. A missing key, wrong type or short array throws, which skips
		 * every later row and message; rows already added remain on screen.
		 */
		protected void onPostExecute(String result) {

			try {

				JSONArray jArray = new JSONArray(result);
				// Every rule row below reads both its student value and its criterion value from
				// this one object.
				JSONObject jObj = jArray.getJSONArray(0).getJSONObject(0);
				tableRow = new TableRow(CompanyCriteria.this);
				// Row params with weight 6; the cells use weights 4, 1 and 1, so the label takes
				// four sixths of the width and each value one sixth, e.g. 400, 100 and 100 px of a
				// 600 px row. Only this first row gets a 5 px bottom margin.
				params = new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						6);
				params.setMargins(0, 0, 0, 5);
				
				// Red when the required 10th percentage is higher than the student's; equal values
				// pass, e.g. 60 required and 60 scored gives green.
				if (jObj.getDouble("CRITERIA_SSC_PERCENT") > jObj
						.getDouble("STUDENT_SSC_PERCENT")) {
					criteriaFlag=false;
					// The background colour alone carries the pass or fail result; all cell text
					// is white.
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_red));
				} else {
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_green));
				}
				
				
				tableRow.setPadding(5, 5, 5, 5);

				// Applied now because params is replaced by the cell params just below.
				tableRow.setLayoutParams(params);

				// Cells are added in the order label, student value, criterion value, the same
				// column order as every later row.
				txtHeader = new TextView(CompanyCriteria.this);
				txtHeader.setTextColor(getResources().getColor(R.color.white));
				txtHeader.setText(Heading1[0]);
				txtHeader.setTextSize(14);
				// Zero width lets the weight alone decide the label's share of the row.
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
				txtHeader.setLayoutParams(params);

				tableRow.addView(txtHeader);

				txtStudentMarks = new TextView(CompanyCriteria.this);
				txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
				// Shown as the raw JSON text, although the test above parsed it as a double.
				txtStudentMarks.setText(jObj.getString("STUDENT_SSC_PERCENT"));
				txtStudentMarks.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtStudentMarks.setLayoutParams(params);

				tableRow.addView(txtStudentMarks);

				txtCompanyCriteria = new TextView(CompanyCriteria.this);
				txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
				txtCompanyCriteria.setText(jObj.getString("CRITERIA_SSC_PERCENT"));
				txtCompanyCriteria.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtCompanyCriteria.setLayoutParams(params);

				tableRow.addView(txtCompanyCriteria);

				tableLayout.addView(tableRow);

				/********** 12th and Diploma *************/

				tableRow = new TableRow(CompanyCriteria.this);
				// Same row layout as the 10th row, but without the bottom margin.
				params = new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						6);

				// The student side is the higher of the HSC and diploma marks. Example: HSC 55 and
				// diploma 72 give 72; on a tie the diploma value is taken, which is the same
				// number.
				double studentHscDiplomaPercentage = 0;

				if (jObj.getDouble("STUDENT_HSC_PERCENT") > jObj
						.getDouble("STUDENT_DIPLOMA_PERCENTAGE")) {
					studentHscDiplomaPercentage = jObj
							.getDouble("STUDENT_HSC_PERCENT");
				} else {
					studentHscDiplomaPercentage = jObj
							.getDouble("STUDENT_DIPLOMA_PERCENTAGE");
				}

				// The criterion is read as a double, so a criterion of 60.9 is tested as 60.9. The
				// student side is also a double. The criterion column still shows the raw string.
				if (jObj.getDouble("CRITERIA_HSC_PERCENT") > studentHscDiplomaPercentage) {
					criteriaFlag=false;
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_red));
				} else {
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_green));
				}

				tableRow.setPadding(5, 5, 5, 5);

				tableRow.setLayoutParams(params);

				txtHeader = new TextView(CompanyCriteria.this);
				txtHeader.setTextColor(getResources().getColor(R.color.white));
				txtHeader.setText("12th / Diploma");
				txtHeader.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
				txtHeader.setLayoutParams(params);

				tableRow.addView(txtHeader);

				txtStudentMarks = new TextView(CompanyCriteria.this);
				txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
				// Concatenating a double prints it in Java form, so a mark of 72 shows as "72.0"
				// here while other rows show the server's text.
				txtStudentMarks.setText(""
						+ studentHscDiplomaPercentage);
				txtStudentMarks.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtStudentMarks.setLayoutParams(params);

				tableRow.addView(txtStudentMarks);

				txtCompanyCriteria = new TextView(CompanyCriteria.this);
				txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
				txtCompanyCriteria.setText(jObj
						.getString("CRITERIA_HSC_PERCENT"));
				txtCompanyCriteria.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtCompanyCriteria.setLayoutParams(params);

				tableRow.addView(txtCompanyCriteria);

				tableLayout.addView(tableRow);

				/********** Current degree *************/
				tableRow = new TableRow(CompanyCriteria.this);
				params = new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						6);
				// Current degree row: red when the student's current percentage is below the
				// required minimum; an equal mark passes.
				if (jObj.getDouble("CRITERIA_CURRENT_MIN_PERCENT") > jObj
						.getDouble("STUDENT_CURRENT_PERCENTAGE")) {
					criteriaFlag=false;
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_red));
				} else {
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_green));
				}

				tableRow.setPadding(5, 5, 5, 5);

				tableRow.setLayoutParams(params);

				txtHeader = new TextView(CompanyCriteria.this);
				txtHeader.setTextColor(getResources().getColor(R.color.white));
				// Label is the student's current degree from the reply; get(...).toString() prints
				// any JSON type, and a JSON null prints as "null".
				txtHeader.setText(jObj.get("STUDENT_CURRENT_DEGTREE")
						.toString());
				txtHeader.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
				txtHeader.setLayoutParams(params);

				tableRow.addView(txtHeader);

				txtStudentMarks = new TextView(CompanyCriteria.this);
				txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
				txtStudentMarks.setText(jObj
						.getString("STUDENT_CURRENT_PERCENTAGE"));
				txtStudentMarks.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtStudentMarks.setLayoutParams(params);

				tableRow.addView(txtStudentMarks);

				txtCompanyCriteria = new TextView(CompanyCriteria.this);
				txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
				txtCompanyCriteria.setText(jObj
						.getString("CRITERIA_CURRENT_MIN_PERCENT"));
				txtCompanyCriteria.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtCompanyCriteria.setLayoutParams(params);

				tableRow.addView(txtCompanyCriteria);

				tableLayout.addView(tableRow);

				/********** Other Qualification *************/

				if (jObj.getInt("CRITERIA_OTHER_PLACEMENT_QUALIFICATION_ID") != 0) {

					// Built only when the criterion names another qualification, i.e. its id is
					// not 0; otherwise no row is added and criteriaFlag is not touched.
					tableRow = new TableRow(CompanyCriteria.this);
					params = new TableRow.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT, 6);

					// The student's qualification counts when its id equals the criterion's id, or
					// when the criterion's degree name is "Any Graduation" in any letter case.
					if (jObj.getInt("STUDENT_OTHER_QUALIFICATION_ID") == jObj
							.getInt("CRITERIA_OTHER_PLACEMENT_QUALIFICATION_ID")
							|| (jObj.getString("CRITERIA_OTHER_DEGREE_NAME").equalsIgnoreCase("Any Graduation"))) {
						// The student must reach the minimum, and an equal value passes, as in
						// the other mark rows. Both values are read as doubles, so 60.9 keeps
						// its fraction.
						if (jObj.getDouble("STUDENT_OTHER_DEGREE_PERCENTAGE") >= jObj
								.getDouble("CRITERIA_OTHER_MIN_PERCENT")) {
							tableRow.setBackgroundDrawable(getResources()
									.getDrawable(R.color.light_green));
						} else {
							criteriaFlag=false;
							tableRow.setBackgroundDrawable(getResources()
									.getDrawable(R.color.light_red));
						}
					} else {
						// A non-matching qualification fails the rule without its mark being
						// checked.
						criteriaFlag=false;
						tableRow.setBackgroundDrawable(getResources()
								.getDrawable(R.color.light_red));
					}

					tableRow.setPadding(5, 5, 5, 5);

					tableRow.setLayoutParams(params);

					txtHeader = new TextView(CompanyCriteria.this);
					txtHeader.setTextColor(getResources().getColor(R.color.white));
					// Label shows the student's degree name, not the criterion's.
					txtHeader.setText(jObj
							.getString("STUDENT_OTHER_DEGREE_NAME"));
					txtHeader.setTextSize(14);
					params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
					txtHeader.setLayoutParams(params);

					tableRow.addView(txtHeader);

					txtStudentMarks = new TextView(CompanyCriteria.this);
					txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
					txtStudentMarks.setText(jObj
							.getString("STUDENT_OTHER_DEGREE_PERCENTAGE"));
					txtStudentMarks.setTextSize(14);
					params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
					txtStudentMarks.setLayoutParams(params);

					tableRow.addView(txtStudentMarks);

					txtCompanyCriteria = new TextView(CompanyCriteria.this);
					txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
					txtCompanyCriteria.setText(jObj
							.getString("CRITERIA_OTHER_MIN_PERCENT"));
					txtCompanyCriteria.setTextSize(14);
					params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
					txtCompanyCriteria.setLayoutParams(params);

					tableRow.addView(txtCompanyCriteria);

					tableLayout.addView(tableRow);
				}

				/********** Live ATKT *************/

				tableRow = new TableRow(CompanyCriteria.this);
				// Live ATKT row: the criterion is a maximum, so the row is red only when the
				// student has more, e.g. 2 live against an allowance of 1; equal counts pass.
				// getInt also accepts numeric strings.
				params = new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						6);
				if (jObj.getInt("STUDENT_LIVE_ATKT") > jObj
						.getInt("CRITERIA_LIVE_ATKT")) {
					criteriaFlag=false;
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_red));
				} else {
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_green));
				}

				tableRow.setPadding(5, 5, 5, 5);

				tableRow.setLayoutParams(params);

				txtHeader = new TextView(CompanyCriteria.this);
				txtHeader.setTextColor(getResources().getColor(R.color.white));
				txtHeader.setText(Heading1[3]);
				txtHeader.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
				txtHeader.setLayoutParams(params);

				tableRow.addView(txtHeader);

				txtStudentMarks = new TextView(CompanyCriteria.this);
				txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
				txtStudentMarks.setText(jObj.getString("STUDENT_LIVE_ATKT"));
				txtStudentMarks.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtStudentMarks.setLayoutParams(params);

				tableRow.addView(txtStudentMarks);

				txtCompanyCriteria = new TextView(CompanyCriteria.this);
				txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
				txtCompanyCriteria.setText(jObj
						.getString("CRITERIA_LIVE_ATKT"));
				txtCompanyCriteria.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtCompanyCriteria.setLayoutParams(params);

				tableRow.addView(txtCompanyCriteria);

				tableLayout.addView(tableRow);

				/********** Dead ATKT *************/

				tableRow = new TableRow(CompanyCriteria.this);
				// Dead ATKT row follows the same maximum rule: red only when the student's count
				// is above the allowed count.
				params = new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						6);
				if (jObj.getInt("STUDENT_DEAD_ATKT") > jObj
						.getInt("CRITERIA_DEAD_ATKT")) {
					criteriaFlag=false;
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_red));
				} else {
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_green));
				}

				tableRow.setPadding(5, 5, 5, 5);

				tableRow.setLayoutParams(params);

				txtHeader = new TextView(CompanyCriteria.this);
				txtHeader.setTextColor(getResources().getColor(R.color.white));
				txtHeader.setText(Heading1[4]);
				txtHeader.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
				txtHeader.setLayoutParams(params);

				tableRow.addView(txtHeader);

				txtStudentMarks = new TextView(CompanyCriteria.this);
				txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
				txtStudentMarks.setText(jObj.getString("STUDENT_DEAD_ATKT"));
				txtStudentMarks.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtStudentMarks.setLayoutParams(params);

				tableRow.addView(txtStudentMarks);

				txtCompanyCriteria = new TextView(CompanyCriteria.this);
				txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
				txtCompanyCriteria.setText(jObj
						.getString("CRITERIA_DEAD_ATKT"));
				txtCompanyCriteria.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtCompanyCriteria.setLayoutParams(params);

				tableRow.addView(txtCompanyCriteria);

				tableLayout.addView(tableRow);

				/********** Gap *************/

				tableRow = new TableRow(CompanyCriteria.this);
				// Gap row: red when the student's gap count is above the allowed gap; an equal
				// count passes.
				params = new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						6);
				if (jObj.getInt("STUDENT_GAP_COUNT") > jObj
						.getInt("CRITERIA_GAP")) {
					criteriaFlag=false;
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_red));
				} else {
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_green));
				}

				tableRow.setPadding(5, 5, 5, 5);

				tableRow.setLayoutParams(params);

				txtHeader = new TextView(CompanyCriteria.this);
				txtHeader.setTextColor(getResources().getColor(R.color.white));
				txtHeader.setText("Gap");
				txtHeader.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
				txtHeader.setLayoutParams(params);

				tableRow.addView(txtHeader);

				txtStudentMarks = new TextView(CompanyCriteria.this);
				txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
				txtStudentMarks.setText(jObj
						.getString("STUDENT_GAP_COUNT"));
				txtStudentMarks.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtStudentMarks.setLayoutParams(params);

				tableRow.addView(txtStudentMarks);

				txtCompanyCriteria = new TextView(CompanyCriteria.this);
				txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
				txtCompanyCriteria
						.setText(jObj.getString("CRITERIA_GAP"));
				txtCompanyCriteria.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtCompanyCriteria.setLayoutParams(params);

				tableRow.addView(txtCompanyCriteria);

				tableLayout.addView(tableRow);

				/********** Passing Year *************/

				tableRow = new TableRow(CompanyCriteria.this);
				// Passing year row: red when the criterion year is later than the student's, so
				// the student's year must be at least the required one.
				params = new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						6);
				if (jObj.getInt("CRITERIA_PASSING_YEAR") > jObj
						.getInt("STUDENT_PASSING_YEAR")) {
					criteriaFlag=false;
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_red));
				} else {
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_green));
				}

				tableRow.setPadding(5, 5, 5, 5);

				tableRow.setLayoutParams(params);

				txtHeader = new TextView(CompanyCriteria.this);
				txtHeader.setTextColor(getResources().getColor(R.color.white));
				txtHeader.setText("Year of Passing");
				txtHeader.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
				txtHeader.setLayoutParams(params);

				tableRow.addView(txtHeader);

				txtStudentMarks = new TextView(CompanyCriteria.this);
				txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
				txtStudentMarks.setText(jObj
						.getString("STUDENT_PASSING_YEAR"));
				txtStudentMarks.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtStudentMarks.setLayoutParams(params);

				tableRow.addView(txtStudentMarks);

				txtCompanyCriteria = new TextView(CompanyCriteria.this);
				txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
				txtCompanyCriteria.setText(jObj
						.getString("CRITERIA_PASSING_YEAR"));
				txtCompanyCriteria.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtCompanyCriteria.setLayoutParams(params);

				tableRow.addView(txtCompanyCriteria);

				tableLayout.addView(tableRow);

				/********** Approved by TPO *************/

				tableRow = new TableRow(CompanyCriteria.this);
				// TPO approval row has no numbers; getBoolean accepts a JSON boolean or the
				// strings "true" and "false" in any case, and anything else throws.
				params = new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						6);
				if (jObj.getBoolean("STUDENT_APPROVED_BY_TPO")) {
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_green));
				} else {
					criteriaFlag=false;
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_red));

				}

				tableRow.setPadding(5, 5, 5, 5);

				tableRow.setLayoutParams(params);

				txtHeader = new TextView(CompanyCriteria.this);
				txtHeader.setTextColor(getResources().getColor(R.color.white));
				txtHeader.setText("Approved by TPO");
				txtHeader.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
				txtHeader.setLayoutParams(params);

				tableRow.addView(txtHeader);

				txtStudentMarks = new TextView(CompanyCriteria.this);
				txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
				// A dash fills both value columns so this row keeps the same three cells as the
				// others.
				txtStudentMarks.setText("-");
				txtStudentMarks.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtStudentMarks.setLayoutParams(params);

				tableRow.addView(txtStudentMarks);

				txtCompanyCriteria = new TextView(CompanyCriteria.this);
				txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
				txtCompanyCriteria.setText("-");
				txtCompanyCriteria.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtCompanyCriteria.setLayoutParams(params);

				tableRow.addView(txtCompanyCriteria);

				tableLayout.addView(tableRow);

				/********** Experience *************/

				tableRow = new TableRow(CompanyCriteria.this);
				// Experience row: red when the required experience is above the student's. Both
				// are read with getInt, so a fractional value is truncated, e.g. 1.5 is compared
				// as 1.
				params = new TableRow.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
						6);
				if (jObj.getInt("CRITERIA_EXPERIENCE") > jObj
						.getInt("STUDENT_EXPERIENCE")) {
					criteriaFlag=false;
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_red));
				} else {
					tableRow.setBackgroundDrawable(getResources().getDrawable(
							R.color.light_green));
				}

				tableRow.setPadding(5, 5, 5, 5);

				tableRow.setLayoutParams(params);

				txtHeader = new TextView(CompanyCriteria.this);
				txtHeader.setTextColor(getResources().getColor(R.color.white));
				txtHeader.setText("Experience");
				txtHeader.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 4f);
				txtHeader.setLayoutParams(params);

				tableRow.addView(txtHeader);

				txtStudentMarks = new TextView(CompanyCriteria.this);
				txtStudentMarks.setTextColor(getResources().getColor(R.color.white));
				txtStudentMarks.setText(jObj
						.getString("STUDENT_EXPERIENCE"));
				txtStudentMarks.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtStudentMarks.setLayoutParams(params);

				tableRow.addView(txtStudentMarks);

				txtCompanyCriteria = new TextView(CompanyCriteria.this);
				txtCompanyCriteria.setTextColor(getResources().getColor(R.color.white));
				txtCompanyCriteria.setText(jObj
						.getString("CRITERIA_EXPERIENCE"));
				txtCompanyCriteria.setTextSize(14);
				params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
				txtCompanyCriteria.setLayoutParams(params);

				tableRow.addView(txtCompanyCriteria);

				tableLayout.addView(tableRow);
				
				
				/////// For CAMPUS POOL 
				if(jArray.getJSONArray(1).getJSONObject(0).getString("specializationStatus").equalsIgnoreCase("no")){
			    	   // Everything below the table, both the campus pool lines and the
			    	   // registration messages or button, runs only when specializationStatus is
			    	   // "no" in any case; for any other value nothing is added under the table.
			    	   if(jArray.getJSONArray(5).getJSONObject(0).getBoolean("CampusPoolStatus")){
			    		   
			    		   // The pool is full once the registered count has reached the allowed
			    		   // number: allowed 50 and registered 50 clears campusPoolFlag and adds
			    		   // the red "Cannot Register" line, while registered 49 keeps it true.
			    		   if(jArray.getJSONArray(5).getJSONObject(0).getInt("noOfRegistrationAllowed")<=jArray.getJSONArray(5).getJSONObject(0).getInt("studentRegisteredCount")){
			    			   campusPoolFlag = false;
				    		   // These lines are added before any status message, so they appear
				    		   // directly under the table.
				    		   TextView txtTitleCampusPool = new TextView(CompanyCriteria.this);
							   LinearLayout.LayoutParams textViewParams = new LinearLayout. LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				    		   txtTitleCampusPool.setText("This is Campus Pool Drive Placement.");
				    		   txtTitleCampusPool.setTextSize(14);
				    		   txtTitleCampusPool.setTypeface(null,Typeface.BOLD);
					    		txtTitleCampusPool.setLayoutParams(textViewParams);
					    		linearLayout.addView(txtTitleCampusPool);
					    		
					    		
			    				TextView txtMessageOne = new TextView(CompanyCriteria.this);
								   LinearLayout.LayoutParams textViewParams1 = new LinearLayout. LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
					    		   txtMessageOne.setText("No of Registration Allowed is "+jArray.getJSONArray(5).getJSONObject(0).getInt("noOfRegistrationAllowed"));
					    		   txtMessageOne.setTextSize(14);
					    		   txtMessageOne.setTypeface(null,Typeface.BOLD);
					    		   txtMessageOne.setLayoutParams(textViewParams1);
						    		linearLayout.addView(txtMessageOne);
				    					
				    				
				    					
				    					TextView txtMessagetwo = new TextView(CompanyCriteria.this);
										   LinearLayout.LayoutParams textViewParams2 = new LinearLayout. LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
							    		   txtMessagetwo.setText("Registration count "+jArray.getJSONArray(5).getJSONObject(0).getInt("studentRegisteredCount"));
							    		   txtMessagetwo.setTextSize(14);
							    		   txtMessagetwo.setTypeface(null,Typeface.BOLD);
							    		   txtMessagetwo.setLayoutParams(textViewParams2);
								    		linearLayout.addView(txtMessagetwo);
				    			
			    					TextView txtMessagethree = new TextView(CompanyCriteria.this);
									   LinearLayout.LayoutParams textViewParams3 = new LinearLayout. LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
						    		   txtMessagethree.setText("Registration Count reached Maximum ! Cannot Register ");
						    		   txtMessagethree.setTextSize(14);
						    		   txtMessagethree.setTypeface(null,Typeface.BOLD);
						    		   txtMessagethree.setTextColor(getResources().getColor(R.color.red));
						    		   textViewParams3.setMargins(0, 5, 0, 0);
						    		   txtMessagethree.setLayoutParams(textViewParams3);
							    		linearLayout.addView(txtMessagethree);
			    		   }else{
			    			   // Shows the same title and two count lines as the full case, but
			    			   // without the red warning.
			    			   campusPoolFlag = true;
			    			   TextView txtTitleCampusPool = new TextView(CompanyCriteria.this);
							   LinearLayout.LayoutParams textViewParams = new LinearLayout. LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				    		   txtTitleCampusPool.setText("This is Campus Pool Drive Placement.");
				    		   txtTitleCampusPool.setTextSize(14);
				    		   txtTitleCampusPool.setTypeface(null,Typeface.BOLD);
					    		txtTitleCampusPool.setLayoutParams(textViewParams);
					    		linearLayout.addView(txtTitleCampusPool);
					    		
					    		
			    				TextView txtMessageOne = new TextView(CompanyCriteria.this);
								   LinearLayout.LayoutParams textViewParams1 = new LinearLayout. LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
					    		   txtMessageOne.setText("No of Registration Allowed is "+jArray.getJSONArray(5).getJSONObject(0).getInt("noOfRegistrationAllowed"));
					    		   txtMessageOne.setTextSize(14);
					    		   txtMessageOne.setTypeface(null,Typeface.BOLD);
					    		   txtMessageOne.setLayoutParams(textViewParams1);
						    		linearLayout.addView(txtMessageOne);
				    					
				    				
				    					
				    					TextView txtMessagetwo = new TextView(CompanyCriteria.this);
										   LinearLayout.LayoutParams textViewParams2 = new LinearLayout. LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
							    		   txtMessagetwo.setText("Registration count "+jArray.getJSONArray(5).getJSONObject(0).getInt("studentRegisteredCount"));
							    		   txtMessagetwo.setTextSize(14);
							    		   txtMessagetwo.setTypeface(null,Typeface.BOLD);
							    		   txtMessagetwo.setLayoutParams(textViewParams2);
								    		linearLayout.addView(txtMessagetwo);
			    		   }
			    	   }
			    	   
			    	   // A status of "1" leads only to a message, chosen by the special request
			    	   // fields, and never to a button.
			    	   if (jArray.getJSONArray(1).getJSONObject(0).getString("status").equalsIgnoreCase("1")) {

						   // specialRequest "no" gives the plain already-registered message;
						   // otherwise specialRequestStatus "yes" reports an accepted request, and
						   // any other value a sent one.
						   if (jArray.getJSONArray(1).getJSONObject(0).getString("specialRequest").equalsIgnoreCase("no")) {
							   TextView txtError = new TextView(CompanyCriteria.this);
							   LinearLayout.LayoutParams textViewParams = new LinearLayout. LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
							   txtError.setText("You have already registered for this company");
							   txtError.setTextSize(14);
							   txtError.setLayoutParams(textViewParams);
							   linearLayout.addView(txtError);
						   }
						   else if (jArray.getJSONArray(1).getJSONObject(0).getString("specialRequestStatus").equalsIgnoreCase("yes")) {
							   TextView txtError = new TextView(CompanyCriteria.this);
							   LinearLayout.LayoutParams textViewParams = new LinearLayout. LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
							   txtError.setText("Your Special request has been accepted");
							   txtError.setTextSize(14);
							   txtError.setLayoutParams(textViewParams);
							   linearLayout.addView(txtError);
						   } else {
							   TextView txtError = new TextView(CompanyCriteria.this);
							   LinearLayout.LayoutParams textViewParams = new LinearLayout. LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
							   txtError.setText("Your Special request has been sent successfully");
							   txtError.setTextSize(14);
							   txtError.setLayoutParams(textViewParams);
							   linearLayout.addView(txtError);
						   }
					   } else {

						   // Placed students see a button only when dreamCompanyStatus is true;
						   // criteriaFlag then chooses between Register and a special request.
						   if (jArray.getJSONArray(1).getJSONObject(0).getString("PlaceStatus").equalsIgnoreCase("placed")) {
							   if (jArray.getJSONArray(1).getJSONObject(0).getBoolean("dreamCompanyStatus")) {
								   if (criteriaFlag) {

									   btnRegister = new Button(CompanyCriteria.this);
									   // Fixed height of 40 px here, while the register button for
									   // unplaced students wraps its content.
									   LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 40);
									   btnRegister.setText("Register");
									   btnRegister.setTextSize(14);
									   btnRegister.setTextColor(getResources().getColor(R.color.white));
									   btnRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
									   // The task itself handles the click, so onClick sees
									   // isSpecialRequest as it was when this button was built.
									   btnRegister.setOnClickListener(this);
									   btnRegister.setLayoutParams(buttonParams);
									   linearLayout.addView(btnRegister);
								   } else {
									   /**
									    * For special Request
									    */
									   if (jArray.getJSONArray(1).getJSONObject(0).getBoolean("specialReqStatusForNotRegistered")) {
										   // Marks the next click as a special request so onClick
										   // first asks for a reason.
										   isSpecialRequest = true;
										   btnRegister = new Button(CompanyCriteria.this);
										   LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 40);
										   btnRegister.setText("Special Request");
										   btnRegister.setTextSize(14);
										   btnRegister.setTextColor(getResources().getColor(R.color.white));
										   btnRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
										   btnRegister.setOnClickListener(this);
										   btnRegister.setLayoutParams(buttonParams);
										   linearLayout.addView(btnRegister);
									   } else {
										   TextView txtError = new TextView(CompanyCriteria.this);
										   LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
										   txtError.setText("No special request is allowed for this company");
										   txtError.setTextSize(14);
										   txtError.setLayoutParams(textViewParams);
										   linearLayout.addView(txtError);
									   }

								   }
							   } else {
								   TextView txtError = new TextView(CompanyCriteria.this);
								   LinearLayout.LayoutParams textViewParams = new LinearLayout. LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
								   txtError.setText("You are already Placed");
								   txtError.setTextSize(14);
								   txtError.setLayoutParams(textViewParams);
								   linearLayout.addView(txtError);
							   }
						   } else {

							   // Unplaced students get Register only when every rule row is green
							   // and the campus pool is not full.
							   if (criteriaFlag && campusPoolFlag) {
								   btnRegister = new Button(CompanyCriteria.this);
								   LinearLayout.LayoutParams buttonParams = new LinearLayout. LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
								   btnRegister.setText("Register");
								   btnRegister.setTextSize(14);
								   btnRegister.setTextColor(getResources().getColor(R.color.white));
								   btnRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
								   btnRegister.setOnClickListener(this);
								   btnRegister.setLayoutParams(buttonParams);
								   linearLayout.addView(btnRegister);
							   } else {
								   // With a full pool nothing more is added, leaving the red
								   // campus pool line as the only notice; with room in the pool
								   // but a failed rule, a special request is offered if the reply
								   // allows it.
								   if (campusPoolFlag) {
									   /**
									    * For special Request
									    */
									   if (jArray.getJSONArray(1).getJSONObject(0).getBoolean("specialReqStatusForNotRegistered")) {
										   isSpecialRequest = true;
										   btnRegister = new Button(CompanyCriteria.this);
										   LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 40);
										   btnRegister.setText("Special Request");
										   btnRegister.setTextSize(14);
										   btnRegister.setTextColor(getResources().getColor(R.color.white));
										   btnRegister.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
										   btnRegister.setOnClickListener(this);
										   btnRegister.setLayoutParams(buttonParams);
										   linearLayout.addView(btnRegister);
									   } else {
										   TextView txtError = new TextView(CompanyCriteria.this);
										   LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
										   txtError.setText("No special request is allowed for this company");
										   txtError.setTextSize(14);
										   txtError.setLayoutParams(textViewParams);
										   linearLayout.addView(txtError);
									   }
								   }
							   }
						   }
					   }
			    	   
				}

			} catch (Exception e) {
				// Views added before the failure stay on screen next to the toast.
				e.printStackTrace();
				Toast.makeText(CompanyCriteria.this, e.getMessage(),
						Toast.LENGTH_LONG).show();
			}

		}

		@Override
		public void onClick(View v) {


			if (isSpecialRequest) {
				AlertDialog.Builder builder;

				// A fresh input box for each click, held final so the OK listener can read its
				// text.
				final EditText txtSpecialRequestReason = new EditText(CompanyCriteria.this);
				txtSpecialRequestReason.setLayoutParams(new LinearLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

				builder = new AlertDialog.Builder(CompanyCriteria.this);
				builder.setTitle("Reason");
				builder.setView(txtSpecialRequestReason);
				builder.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog, int id) {

								// Saved to the field before the request is built, since the
								// request reads the reason from the field.
								specialRequestResoan = txtSpecialRequestReason
										.getText().toString();

								try {
									// placementId and jobTypeId are read again from the launching
									// intent; here jobTypeId goes under the name "jobTypeId", not
									// "type" as in the eligibility call.
									Intent intent = getIntent();

									SharedPreferences pref = getSharedPreferences(
											"authDetails", Context.MODE_PRIVATE);

									PlacementRegisterAsyncCall asyncCall = new PlacementRegisterAsyncCall();

									String parameters[][] = new String[][] {
											new String[] {
													pref.getString(
															"base_url", "")
															+ "/api/registerforPlacementApp.htm",
													"POST", "true", "true" },
											new String[] { "authToken",
													"placementId", "jobTypeId",
													"isSpecialRequest",
													"specialRequestResoan" },
											new String[] {
													pref.getString(
															"authToken", ""),
													intent.getStringExtra("placementId"),
													intent.getStringExtra("jobTypeId"),
													"" + isSpecialRequest,
													specialRequestResoan } };

									asyncCall.executeOnExecutor(
											AsyncTask.THREAD_POOL_EXECUTOR,
											parameters);
									// Hidden once the request has started, so the same button
									// cannot send it again; if building the request throws, this
									// line is skipped and the button stays visible.
									btnRegister.setVisibility(View.GONE);

								} catch (Exception ee) {
									Toast.makeText(
											getApplicationContext(),
											ee.getMessage(), Toast.LENGTH_LONG)
											.show();

								}

							}
						});
				// Cancel only closes the dialog; the button stays visible and isSpecialRequest
				// stays true, so the next tap opens the dialog again.
				builder.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
							}
						});

				builder.show();

			} else {
				try {
					// Same request as the OK path, sent with isSpecialRequest false and the reason
					// field as initialised.
					Intent intent = getIntent();

					SharedPreferences pref = getSharedPreferences("authDetails",
							Context.MODE_PRIVATE);

					PlacementRegisterAsyncCall asyncCall = new PlacementRegisterAsyncCall();

					String parameters[][] = new String[][] {
							new String[] {
									pref.getString("base_url", "")
											+ "/api/registerforPlacementApp.htm",
									"POST", "true", "true" },
							new String[] { "authToken", "placementId",
									"jobTypeId", "isSpecialRequest",
									"specialRequestResoan" },
							new String[] { pref.getString("authToken", ""),
									intent.getStringExtra("placementId"),
									intent.getStringExtra("jobTypeId"),
									"" + isSpecialRequest,
									specialRequestResoan } };

					asyncCall.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR, parameters);
					// Hidden only after the task has been started; an exception above leaves the
					// button in place for another try.
					btnRegister.setVisibility(View.GONE);

				} catch (Exception ee) {
					Toast.makeText(getApplicationContext(), ee.getMessage(),
							Toast.LENGTH_LONG).show();

				}

			}

		}

	}

	/**
	 * Sends the registration built in onClick and appends the server's responseText to
	 * linearLayout, below any earlier messages.
	 */
	public class PlacementRegisterAsyncCall extends
			AsyncTask<String[], String, String> {

		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient client = new HttpClient();

			return client.generateRequest(params);

		}

		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);

		}

		protected void onPostExecute(String result) {

			try {

				// Unlike the eligibility reply, this one is a single JSON object; a reply without
				// responseText throws and is shown as a toast instead.
				JSONObject jObj = new JSONObject(result);

				TextView txtMessage = new TextView(CompanyCriteria.this);
				LinearLayout.LayoutParams textViewParams = new LinearLayout. LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
				txtMessage.setText(jObj.getString("responseText"));
				txtMessage.setTextSize(14);
				txtMessage.setLayoutParams(textViewParams);
				linearLayout.addView(txtMessage);

			} catch (Exception e) {
				// The toast itself is wrapped, so a failure while showing it only prints a stack
				// trace.
				try {
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
				} catch (Exception ee) {
					ee.printStackTrace();
				}
			}

		}

	}

}
