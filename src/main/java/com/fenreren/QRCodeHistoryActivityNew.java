/*
 * Shows one student's maintenance complaints as a table built in code, for the status the
 * launching Intent passes as "status": pending, WIP, Rejected or Closed. onCreate sets up the
 * action bar and starts two network requests, each an AsyncTask that posts to a path under the
 * stored base_url through HttpClient and handles the JSON reply on the UI thread. The complaint
 * reply clears tblMainHistory, adds a heading row and one row per complaint, with columns chosen
 * by status. In the WIP, Rejected and Closed tables a View button stores that row's maintenance id
 * in selectedPos and loads its status into a popup. The popup's Close or ReOpen button posts the
 * change and returns to the dashboard.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lists cmpltList and extendList are raw List and ArrayList types, so the unchecked adds into
 * them would warn without this.
 */
@SuppressWarnings("rawtypes")
public class QRCodeHistoryActivityNew extends Activity {

	/**
	 * The "authDetails" preferences, opened once in onCreate and passed to StudentAccountDetails
	 * for the action-bar account icon and details dialog; the request methods reopen the same file
	 * through the application context to read base_url, authToken and studentId.
	 */
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;

	/**
	 * Headings for the pending table. The eight entries must stay in step with the eight cells
	 * each pending row adds in onPostExecute (serial, number, complaint, date, type, list,
	 * in-charge, raised by), or the columns shift out of line.
	 */
	String[] pendingTable = { "Sr No", "Complaint No", "Complaint",
			 "Complaint Date", "Complaint Type", "Complaint List","Approval authority", "Raised by" };
	/**
	 * Headings for the WIP table: ten columns, matching the nine text cells plus the View button
	 * that each WIP row adds.
	 */
	String[] wipTable = { "Sr No", "Complaint No", "Complaint",  "Complaint Date", "Complaint Type","Complaint List", "Exp Date & Remark", "Assign To", "Raised by", "Action" };
	/**
	 * Headings for the Rejected table: ten columns, where "Exp Date & Remark" holds the extension
	 * list followed by the rejection remark.
	 */
	String[] rejectedTable = { "Sr No", "Complaint No", "Complaint",
			"Complaint Date", "Complaint Type", "Complaint List", "Exp Date & Remark", "Assign To", "Raised by", "Action" };
	/**
	 * Headings for the Closed table: eleven columns. "Closer Date" is filled from the row's
	 * "expectedDate" key, and it comes before "Complaint Type", unlike the other tables.
	 */
	String[] closedTable = { "Sr No", "Complaint No", "Complaint",  "Complaint Date", "Closer Date", "Complaint Type","Complaint List", "Exp Date & Remark", "Assign To", "Raised by", "Action" };
	/**
	 * Mutable copies of the heading arrays, built in onCreate; addTableHeading walks the list that
	 * matches the current status.
	 */
	List<String> pendingHeadingList;
	List<String> wipHeadingList;
	List<String> rejectedHeadingList;
	List<String> closedHeadingList;
	/**
	 * Status taken from the Intent extra. It is compared case-insensitively in onCreate,
	 * addTableHeading, the complaint reply and the popup. A value that matches none of the four
	 * names leaves the default title, and the reply then clears the table without adding rows.
	 */
	String status;
	TableLayout tblMainHistory;
	/**
	 * Per-row scratch lists of formatted text. They are replaced with new lists for each row, so
	 * entries from one complaint never appear in the next row's cell.
	 */
	List cmpltList,extendList;
	/**
	 * Holds civilElectricalMaintenanceID of the row whose View button was tapped last. The popup's
	 * Close and ReOpen handlers read this field when tapped, not a copy, so it must be set before
	 * the status popup opens. It stays null until the first tap.
	 */
	String selectedPos = null;
	TextView txtNoRecordFound;
	/**
	 * Set by PolicyListAsyncCall. Each element of the reply overwrites it, so it ends holding the
	 * id of the last entry, or stays null for an empty list.
	 */
	String renewalDetailPolicyId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_infra_complaint_history_new);
		// Paints the action bar with the theme colour and enables the up arrow, which
		// onOptionsItemSelected handles as android.R.id.home.
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		// The account image is built from the action bar's themed context so it matches the bar.
		// StudentAccountDetails places it and loads the account data from pref.
		ImageView accountImage = new ImageView(getActionBar()
				.getThemedContext());
		accountImage.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), accountImage);
		studentAccountDetails.getAccountDetails(pref);
		// Tapping the account image builds a fresh AlertDialog.Builder each time and passes it
		// with the inflater to StudentAccountDetails, which fills in and shows the details.
		accountImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder mBuilder = new AlertDialog.Builder(
						QRCodeHistoryActivityNew.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater,
						mBuilder);
			}
		});

		// Arrays.asList gives a fixed-size view, so each heading array is copied into an
		// ArrayList.
		pendingHeadingList = new ArrayList<String>(Arrays.asList(pendingTable));
		wipHeadingList = new ArrayList<String>(Arrays.asList(wipTable));
		rejectedHeadingList = new ArrayList<String>(Arrays.asList(rejectedTable));
		closedHeadingList = new ArrayList<String>(Arrays.asList(closedTable));

		tblMainHistory = (TableLayout) findViewById(R.id.tblMainHistory);
		txtNoRecordFound = (TextView) findViewById(R.id.txtNoRecordFound);

		// getExtras returns null when the Intent has no extras, so this screen must be launched
		// with a "status" string. Without it the next lines throw and the activity fails to start.
		Bundle extras = getIntent().getExtras();
		status = extras.getString("status");

				// Picks the action-bar title from the status. The same four names drive the table
				// layout later.
				if (status.equalsIgnoreCase("pending")) {
			getActionBar().setTitle("Pending Complaint");
		} else if (status.equalsIgnoreCase("WIP")) {
			getActionBar().setTitle("Work In Progress");
		} else if (status.equalsIgnoreCase("Rejected")) {
			getActionBar().setTitle("Rejected Complaint");
		} else if (status.equalsIgnoreCase("Closed")) {
			getActionBar().setTitle("Closed Complaint");
		}
				
		// Both requests go to the thread pool and can run at the same time, each showing its own
		// spinner. Their replies may arrive in either order. The policy reply only sets
		// renewalDetailPolicyId, so the complaint table does not depend on it.
		getPolicyIdList();
		getRaisedRequestOfMaintenance(status);
	}

	/**
	 * Posts the student's authToken, StudentId and the given status to the complaint-detail
	 * endpoint. MaintenanceReqAsyncCall then renders the reply into the table.
	 */
	public void getRaisedRequestOfMaintenance(String status) {
		// Retrieve SharedPreferences data
		SharedPreferences sp = getApplicationContext().getSharedPreferences(
				"authDetails", MODE_PRIVATE);

		MaintenanceReqAsyncCall httpAsync = new MaintenanceReqAsyncCall();
		// HttpClient receives three arrays. This first one holds the full endpoint URL, the HTTP
		// method and two flags that are passed through as "true".
		String url[] = { sp.getString("base_url", "")
				+ "/api/getMaintainanceComplaintDetail.htm", "POST", "true",
				"true" };
		// Keys and values are paired by index: key[i] is sent with value[i], so both arrays must
		// keep the same length and order.
		String key[] = { "authToken", "StudentId", "status" };
		String value[] = { sp.getString("authToken", " "),
				sp.getString("studentId", ""), status };
		// executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run alongside the policy
		// request, where plain execute would queue them one after the other.
		httpAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, key,
				value);
	}

	/**
	 * Builds one heading row from the list that matches status and inserts it at index 0 of the
	 * table. Data rows are later inserted at i + 1, so this must run after the table is cleared
	 * and before the first data row is added. For an unknown status the row is empty but still
	 * inserted.
	 */
	private void addTableHeading() {
		TableRow.LayoutParams lp = new TableRow.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT);
		TableRow row2 = new TableRow(this);
		row2.setLayoutParams(lp);

		LayoutInflater mInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (status.equalsIgnoreCase("pending")) {
			for (String eachHeading : pendingHeadingList) {
				// Each heading cell comes from its own inflated layout with a null parent. The
				// cell therefore takes its size from the TableRow rather than from the layout's
				// root parameters.
				View view = mInflater.inflate(
						R.layout.qr_complaint_history_heading, null);
				TextView txtView = (TextView) view.findViewById(R.id.txtData);

				txtView.setText(eachHeading);
				txtView.setPadding(8, 8, 8, 8);
				txtView.setTypeface(txtView.getTypeface(), Typeface.BOLD);
				row2.addView(view);
				txtView.setBackgroundResource(R.drawable.table_border_layout);
			}
		} else if (status.equalsIgnoreCase("WIP")) {
			for (String cell : wipHeadingList) {
				View view = mInflater.inflate(
						R.layout.qr_complaint_history_heading, null);
				TextView txtView = (TextView) view.findViewById(R.id.txtData);

				txtView.setText(cell);
				txtView.setPadding(8, 8, 8, 8);
				txtView.setTypeface(txtView.getTypeface(), Typeface.BOLD);
				row2.addView(view);
				txtView.setBackgroundResource(R.drawable.table_border_layout);
			}
		} else if (status.equalsIgnoreCase("Rejected")) {
			for (String cell : rejectedHeadingList) {
				View view = mInflater.inflate(
						R.layout.qr_complaint_history_heading, null);
				TextView txtView = (TextView) view.findViewById(R.id.txtData);

				txtView.setText(cell);
				txtView.setPadding(8, 8, 8, 8);
				txtView.setTypeface(txtView.getTypeface(), Typeface.BOLD);
				row2.addView(view);
				txtView.setBackgroundResource(R.drawable.table_border_layout);
			}
		}else if (status.equalsIgnoreCase("Closed")) {
			for (String cell : closedHeadingList) {
				View view = mInflater.inflate(
						R.layout.qr_complaint_history_heading, null);
				TextView txtView = (TextView) view.findViewById(R.id.txtData);

				txtView.setText(cell);
				txtView.setPadding(8, 8, 8, 8);
				txtView.setTypeface(txtView.getTypeface(), Typeface.BOLD);
				row2.addView(view);
				txtView.setBackgroundResource(R.drawable.table_border_layout);
			}
		}
		// Index 0 keeps the heading above all data rows, which onPostExecute places at positions 1
		// to n.
		tblMainHistory.addView(row2, 0);
		tblMainHistory.setBackgroundResource(R.drawable.layout_black_border);
	}

	/**
	 * Fetches the complaint list for the current status and turns the JSON reply into table rows
	 * on the UI thread. Each status branch builds rows cell by cell in the same order as its
	 * heading array.
	 */
	private class MaintenanceReqAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// The spinner is created in onPreExecute on the UI thread and dismissed in
			// onPostExecute, so it covers the whole network call.
			progress = new ProgressDialog(QRCodeHistoryActivityNew.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs on a worker thread. params arrives as the url, key and value arrays in that
			// order, and the raw response text is handed to onPostExecute.
			HttpClient client = new HttpClient();
			return client.generateRequest(params);
		}

		/**
		 * Nothing calls publishProgress in doInBackground, so this override only forwards to the
		 * base class.
		 */
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog is dismissed and the reference cleared before any parsing, so the spinner
			// goes away on both the error and the success path.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			// A first parse used only as a check. A null or non-JSON result makes the constructor
			// throw; the exception message is shown as a toast and the method returns before the
			// table is touched, so the previous contents stay.
			try {
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
					Toast.makeText(getApplicationContext(), e1.getMessage(),
							Toast.LENGTH_LONG).show();
				}
				return;
			}
			try {
				// isError must be present and boolean. A missing key throws JSONException, which
				// the outer catch turns into a toast. When isError is true nothing is drawn and no
				// message is shown.
				JSONObject jResObj = new JSONObject(result);
				if (jResObj.getBoolean("isError") == false) {
					JSONArray complaintListArray = jResObj
							.getJSONArray("empRequestList");
					// Clears every row, including any old heading, before the status branch
					// rebuilds the table from empRequestList.
					tblMainHistory.removeAllViewsInLayout();
					if (status.equalsIgnoreCase("pending")) {
						// An empty list hides the table and shows the no-record text. A non-empty
						// list adds the heading first.
						if (complaintListArray.length() > 0) {
							addTableHeading();

							for (int i = 0; i < complaintListArray.length(); i++) {
								// Read the JSON data for each table row
								JSONObject jObject = (JSONObject) complaintListArray
										.get(i);
								// Each pending row starts a new cmpltList, so only this
								// complaint's sub-items end up in its list cell.
								cmpltList = new ArrayList();
								TableRow row = new TableRow(
										QRCodeHistoryActivityNew.this);
								// apply the layout paramets
								row.setLayoutParams(new TableRow.LayoutParams(
										ViewGroup.LayoutParams.WRAP_CONTENT,
										ViewGroup.LayoutParams.WRAP_CONTENT));

								// Serial number cell
								TextView tvsNo = new TextView(
										QRCodeHistoryActivityNew.this);
								tvsNo.setGravity(Gravity.CENTER);
								tvsNo.setTypeface(tvsNo.getTypeface(),
										Typeface.NORMAL);
								// The serial number counts from 1. The first row shows "1"
								// followed by a newline, which gives the cell the same two-line
								// height as the number-and-room cell.
								tvsNo.setText((i + 1) + "\n");
								tvsNo.setPadding(8, 8, 8, 8);
								row.addView(tvsNo);

								TextView tvcompName = new TextView(
										QRCodeHistoryActivityNew.this);
								tvcompName.setGravity(Gravity.CENTER);
								tvcompName
										.setTypeface(tvcompName.getTypeface(),
												Typeface.NORMAL);
								// In the pending table the number cell shows only complaintno when
								// present. Without it, the cell shows "-", a newline, then
								// roomName or "-": a row with roomName R2 and no number reads
								// "-\nR2".
								if (jObject.has("complaintno")) {
									tvcompName.setText(jObject
											.get("complaintno").toString());
								} else {
									tvcompName.setText("-" + "\n"
											+ (jObject.has("roomName") ? jObject.get("roomName").toString() : "-"));
								}
								tvcompName.setPadding(8, 8, 8, 8);
								row.addView(tvcompName);

								TextView tvcomp = new TextView(
										QRCodeHistoryActivityNew.this);
								tvcomp.setGravity(Gravity.CENTER);
								tvcomp.setTypeface(tvcomp.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("complaint")) {
									tvcomp.setText(jObject.get("complaint")
											.toString());
								} else {
									tvcomp.setText("-");
								}
								tvcomp.setPadding(8, 8, 8, 8);
								row.addView(tvcomp);

								TextView tvComplainDate = new TextView(
										QRCodeHistoryActivityNew.this);
								tvComplainDate.setGravity(Gravity.CENTER);
								tvComplainDate.setTypeface(
										tvComplainDate.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("complainDate")) {
									tvComplainDate.setText(jObject.get(
											"complainDate").toString());
								} else {
									tvComplainDate.setText("-");
								}
								tvComplainDate.setPadding(8, 8, 8, 8);
								row.addView(tvComplainDate);

								TextView tveCompType = new TextView(
										QRCodeHistoryActivityNew.this);
								tveCompType.setGravity(Gravity.CENTER);
								tveCompType.setTypeface(
										tveCompType.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("complainType")) {
									tveCompType.setText(jObject.get(
											"complainType").toString());
								} else {
									tveCompType.setText("-");
								}
								tveCompType.setPadding(8, 8, 8, 8);
								row.addView(tveCompType);

								// complaintList must exist on every row. getJSONArray throws if it
								// is missing, which stops the whole render at the outer catch with
								// a toast and leaves any rows already added in the table.
								JSONArray cmplntArr = jObject.getJSONArray("complaintList");
								TextView tvComplainList = new TextView(QRCodeHistoryActivityNew.this);
								if (cmplntArr.length() > 0) {
									// Adds one entry per authority in each sub-complaint's
									// comAuth, numbered by the sub-complaint's position. A
									// sub-complaint with two authorities gives two entries both
									// numbered 1, and one with an empty comAuth adds nothing.
									for (int j = 0; j < cmplntArr.length(); j++) {
										String des = cmplntArr.getJSONObject(j).getString("description");
										Log.e("des: ",des);
										JSONArray authArr = cmplntArr.getJSONObject(j).getJSONArray("comAuth");
										for (int k = 0; k < authArr.length(); k++) {
											// The name already ends in a newline and the entry
											// adds another. "1 :- Fan\nAuthority : X\n\n"
											// therefore leaves a blank line before the next entry.
											String eName = authArr.getJSONObject(k).getString("employeeName")+"\n";
											Log.e("employeeName: ",eName);
											cmpltList.add((j + 1) + " :- " + des
													+ "\nAuthority : " + eName
													+ "\n");
											tvComplainList.setTypeface(
													tvComplainList.getTypeface(),
													Typeface.NORMAL);
											tvComplainList.setGravity(Gravity.CENTER);
											tvComplainList.setTypeface(
													tvComplainList.getTypeface(),
													Typeface.NORMAL);
											tvComplainList.setPadding(8, 8, 8, 8);
										}
									}
									// List.toString gives "[a, b]". Stripping the brackets and
									// turning ", " into a line break lays the entries out one per
									// line. Any ", " inside a description or name is split onto a
									// new line as well.
									tvComplainList.setText(cmpltList.toString().replace("[", "").replace("]", "").replace(", ", "\n"));

									row.addView(tvComplainList);
								} else {
									// A pending row with an empty complaintList shows "=" in this
									// column.
									tvComplainList.setText("=");
									row.addView(tvComplainList);
								}
								
								// Only the last InchargeName in authorityJson is kept. An empty
								// array leaves the in-charge cell blank, and a missing key throws
								// like complaintList does.
								JSONArray autJsnArr = jObject.getJSONArray("authorityJson");
								String iName = "";
								for (int a = 0; a < autJsnArr.length(); a++) {
									iName = autJsnArr.getJSONObject(a).getString("InchargeName");
									Log.e("inChargeName: ",iName);
								}
								TextView tvinCharge = new TextView(QRCodeHistoryActivityNew.this);
								tvinCharge.setGravity(Gravity.CENTER);
								tvinCharge.setTypeface(tvinCharge.getTypeface(),
										Typeface.NORMAL);
								tvinCharge.setText(iName);
								tvinCharge.setPadding(8, 8, 8, 8);
								row.addView(tvinCharge);

								TextView tvRaisedBy = new TextView(
										QRCodeHistoryActivityNew.this);
								tvRaisedBy.setGravity(Gravity.CENTER);
								tvRaisedBy.setTypeface(
										tvRaisedBy.getTypeface(),
										Typeface.NORMAL);
								// The "Raised by" column is filled from the AssignBy key, with "-"
								// when it is absent.
								if (jObject.has("AssignBy")) {
									tvRaisedBy.setText(jObject.get("AssignBy")
											.toString());
								} else {
									tvRaisedBy.setText("-");
								}
								tvRaisedBy.setPadding(8, 8, 8, 8);
								row.addView(tvRaisedBy);

								// finally add this row to the table
								tblMainHistory.addView(row, i + 1);
								// Alternates row colours: even indexes, which show odd serial
								// numbers, get the fixed parsed colour, and odd indexes get the
								// card background resource.
								if (i % 2 == 0) {
									row.setBackgroundColor(Color
											.parseColor("#ECEFF1"));
								} else {
									row.setBackgroundColor(getResources()
											.getColor(
													R.color.cardview_light_background));
								}
							}
							// Reached only after every row is built, so a failure partway through
							// skips this toggle and the visibility stays as it was.
							txtNoRecordFound.setVisibility(View.GONE);
							tblMainHistory.setVisibility(View.VISIBLE);
						} else {
							txtNoRecordFound.setVisibility(View.VISIBLE);
							tblMainHistory.setVisibility(View.GONE);
						}
					} else if (status.equalsIgnoreCase("WIP")) {
						// The WIP table follows the same flow as pending and adds an extension
						// column and a View button to each row.
						if (complaintListArray.length() > 0) {
							addTableHeading();

							for (int i = 0; i < complaintListArray.length(); i++) {
								// Read the JSON data for each table row
								final JSONObject jObject = (JSONObject) complaintListArray
										.get(i);

								TableRow row = new TableRow(
										QRCodeHistoryActivityNew.this);
								// apply the layout paramets
								row.setLayoutParams(new TableRow.LayoutParams(
										ViewGroup.LayoutParams.WRAP_CONTENT,
										ViewGroup.LayoutParams.WRAP_CONTENT));

								// Serial number cell
								TextView tvsNo = new TextView(
										QRCodeHistoryActivityNew.this);
								tvsNo.setGravity(Gravity.CENTER);
								tvsNo.setTypeface(tvsNo.getTypeface(),
										Typeface.NORMAL);
								tvsNo.setText((i + 1) + "\n");
								tvsNo.setPadding(8, 8, 8, 8);
								row.addView(tvsNo);

								TextView tvcompName = new TextView(
										QRCodeHistoryActivityNew.this);
								tvcompName.setGravity(Gravity.CENTER);
								tvcompName
										.setTypeface(tvcompName.getTypeface(),
												Typeface.NORMAL);
								// Unlike pending, complaintno is required here: get throws when it
								// is missing and ends the render. The number is always followed by
								// a newline and the room name, or "-".
								tvcompName
										.setText(jObject
												.get("complaintno")
												.toString()
												+ "\n"
												+ (jObject.has("roomName") ? jObject.get("roomName")
														.toString() : "-"));
								tvcompName.setPadding(8, 8, 8, 8);
								row.addView(tvcompName);

								TextView tvcomp = new TextView(
										QRCodeHistoryActivityNew.this);
								tvcomp.setGravity(Gravity.CENTER);
								tvcomp.setTypeface(tvcomp.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("complaint")) {
									tvcomp.setText(jObject.get("complaint")
											.toString());
								} else {
									tvcomp.setText("-");
								}
								tvcomp.setPadding(8, 8, 8, 8);
								row.addView(tvcomp);

								TextView tvComplainDate = new TextView(
										QRCodeHistoryActivityNew.this);
								tvComplainDate.setGravity(Gravity.CENTER);
								tvComplainDate.setTypeface(
										tvComplainDate.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("complainDate")) {
									tvComplainDate.setText(jObject.get(
											"complainDate").toString());
								} else {
									tvComplainDate.setText("-");
								}
								tvComplainDate.setPadding(8, 8, 8, 8);
								row.addView(tvComplainDate);

								TextView tveCompType = new TextView(
										QRCodeHistoryActivityNew.this);
								tveCompType.setGravity(Gravity.CENTER);
								tveCompType.setTypeface(
										tveCompType.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("complainType")) {
									tveCompType.setText(jObject.get(
											"complainType").toString());
								} else {
									tveCompType.setText("-");
								}
								tveCompType.setPadding(8, 8, 8, 8);
								row.addView(tveCompType);

								// Both scratch lists are replaced for every WIP row, so each row
								// shows only its own sub-complaints and extensions.
								cmpltList = new ArrayList();
								extendList = new ArrayList();
								
								JSONArray cmplntArr = jObject.getJSONArray("complaintList");
								TextView tvComplainList = new TextView(QRCodeHistoryActivityNew.this);
								if (cmplntArr.length() > 0) {
									for (int j = 0; j < cmplntArr.length(); j++) {
										String des = cmplntArr.getJSONObject(j).getString("description");
										Log.e("des: ",des);
										JSONArray authArr = cmplntArr.getJSONObject(j).getJSONArray("comAuth");
										for (int k = 0; k < authArr.length(); k++) {
											String eName = authArr.getJSONObject(k).getString("employeeName")+"\n";
											Log.e("employeeName: ",eName);
											cmpltList.add((j + 1) + " :- " + des
													+ "\nAuthority : " + eName
													+ "\n");
											tvComplainList.setTypeface(
													tvComplainList.getTypeface(),
													Typeface.NORMAL);
											tvComplainList.setGravity(Gravity.CENTER);
											tvComplainList.setTypeface(
													tvComplainList.getTypeface(),
													Typeface.NORMAL);
											tvComplainList.setPadding(8, 8, 8, 8);
										}
									}
									tvComplainList.setText(cmpltList.toString().replace("[", "").replace("]", "").replace(", ", "\n"));

									row.addView(tvComplainList);
								} else {
									tvComplainList.setText("-");
									row.addView(tvComplainList);
								}
								
								// extendedDateArr is required. Each extension becomes "n :-
								// date\nRemark : remark\n". For an empty array the list prints as
								// "[]", which the replacements reduce to an empty cell.
								JSONArray extdJsnArr = jObject
										.getJSONArray("extendedDateArr");
								TextView tvExpectedDate = new TextView(QRCodeHistoryActivityNew.this);
								String extDate=null,ext_Remark=null;
								for (int b = 0; b < extdJsnArr.length(); b++) {
									extDate = extdJsnArr.getJSONObject(b).getString("extendedDate");
									Log.e("extendDate: ",extDate);
									ext_Remark = extdJsnArr.getJSONObject(b).getString("remark");
									Log.e("remark: ",ext_Remark);

										extendList.add((b + 1) + " :- " + extDate
												+ "\nRemark : " + ext_Remark
												+ "\n");
										tvExpectedDate.setTypeface(
												tvExpectedDate.getTypeface(),
												Typeface.NORMAL);
										tvExpectedDate.setGravity(Gravity.CENTER);
										tvExpectedDate.setTypeface(
												tvExpectedDate.getTypeface(),
												Typeface.NORMAL);
										tvExpectedDate.setPadding(8, 8, 8, 8);
									

								}
								tvExpectedDate.setText(extendList.toString()
										.replace("[", "").replace("]", "")
										.replace(", ", "\n"));
								// The extension cell is added even when empty, so the column count
								// still matches the ten WIP headings.
								row.addView(tvExpectedDate);
								
								JSONArray autJsnArr = jObject
										.getJSONArray("authorityJson");
								String iName = "";
								for (int a = 0; a < autJsnArr.length(); a++) {
									iName = autJsnArr.getJSONObject(a).getString("InchargeName");
									Log.e("inChargeName: ",iName);
								}
								// The "Assign To" cell shows the last InchargeName found above, or
								// an empty string.
								TextView tvAssignTo = new TextView(
										QRCodeHistoryActivityNew.this);
								tvAssignTo.setGravity(Gravity.CENTER);
								tvAssignTo
										.setTypeface(tvAssignTo.getTypeface(),
												Typeface.NORMAL);
								tvAssignTo.setText(iName);
								tvAssignTo.setPadding(8, 8, 8, 8);
								row.addView(tvAssignTo);

								TextView tvRaisedBy = new TextView(
										QRCodeHistoryActivityNew.this);
								tvRaisedBy.setGravity(Gravity.CENTER);
								tvRaisedBy.setTypeface(
										tvRaisedBy.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("AssignBy")) {
									tvRaisedBy.setText(jObject.get("AssignBy")
											.toString());
								} else {
									tvRaisedBy.setText("-");
								}
								tvRaisedBy.setPadding(8, 8, 8, 8);
								row.addView(tvRaisedBy);

								// The View button is the tenth cell of the row. Its 60 by 60
								// TableRow layout params are in pixels.
								Button btn = new Button(getApplicationContext());
								btn.setText(" View ");
								btn.setTypeface(Typeface.DEFAULT_BOLD);
								btn.setBackgroundColor(Color.LTGRAY);
								btn.setTextColor(Color.BLACK);
								btn.setGravity(Gravity.CENTER);
								btn.setTextSize(10);
								btn.setPadding(8, 8, 8, 8);
								btn.setLayoutParams(new TableRow.LayoutParams(
										60, 60));
								// On tap, copies this row's civilElectricalMaintenanceID into
								// selectedPos and requests that complaint's status. If the key is
								// missing, the exception is only printed and selectedPos keeps its
								// earlier value, or null, which is then sent.
								btn.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										// remember the id of the selected request
										try {
											selectedPos = jObject
													.getString("civilElectricalMaintenanceID");
											Log.e("selectedPos", selectedPos);
										} catch (JSONException e) {
											e.printStackTrace();
										}
										// Load close or open request status
										getRequestStatusForCloseOrReopen(selectedPos);
									}
								});
								row.addView(btn);

								// finally add this row to the table
								tblMainHistory.addView(row, i + 1);
								// Same alternating colours as the pending table, applied after the
								// row is inserted.
								if (i % 2 == 0) {
									row.setBackgroundColor(Color
											.parseColor("#ECEFF1"));
								} else {
									row.setBackgroundColor(getResources()
											.getColor(
													R.color.cardview_light_background));
								}
							}
							// Shows the table once every WIP row has been added.
							txtNoRecordFound.setVisibility(View.GONE);
							tblMainHistory.setVisibility(View.VISIBLE);
						} else {
							txtNoRecordFound.setVisibility(View.VISIBLE);
							tblMainHistory.setVisibility(View.GONE);
						}
					} else if (status.equalsIgnoreCase("Rejected")) {
						// The Rejected table has the same columns as WIP, but its remark column
						// also shows the rejection remark.
						if (complaintListArray.length() > 0) {
							addTableHeading();

							for (int i = 0; i < complaintListArray.length(); i++) {
								// Read the JSON data for each table row
								final JSONObject jObject = (JSONObject) complaintListArray
										.get(i);

								TableRow row = new TableRow(
										QRCodeHistoryActivityNew.this);
								// apply the layout paramets
								row.setLayoutParams(new TableRow.LayoutParams(
										ViewGroup.LayoutParams.WRAP_CONTENT,
										ViewGroup.LayoutParams.WRAP_CONTENT));

								// Serial number cell
								TextView tvsNo = new TextView(
										QRCodeHistoryActivityNew.this);
								tvsNo.setGravity(Gravity.CENTER);
								tvsNo.setTypeface(tvsNo.getTypeface(),
										Typeface.NORMAL);
								// Serial numbers restart at 1 for each render, as in the other
								// tables.
								tvsNo.setText((i + 1) + "\n");
								tvsNo.setPadding(8, 8, 8, 8);
								row.addView(tvsNo);

								TextView tvcompName = new TextView(
										QRCodeHistoryActivityNew.this);
								tvcompName.setGravity(Gravity.CENTER);
								tvcompName
										.setTypeface(tvcompName.getTypeface(),
												Typeface.NORMAL);
								// complaintno is required, as in WIP. The room name or "-" goes on
								// a second line of the same cell.
								tvcompName
										.setText(jObject
												.get("complaintno")
												.toString()
												+ "\n"
												+ (jObject.has("roomName") ? jObject.get("roomName")
														.toString() : "-"));
								tvcompName.setPadding(8, 8, 8, 8);
								row.addView(tvcompName);

								TextView tvcomp = new TextView(
										QRCodeHistoryActivityNew.this);
								tvcomp.setGravity(Gravity.CENTER);
								tvcomp.setTypeface(tvcomp.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("complaint")) {
									tvcomp.setText(jObject.get("complaint")
											.toString());
								} else {
									tvcomp.setText("-");
								}
								tvcomp.setPadding(8, 8, 8, 8);
								row.addView(tvcomp);

								TextView tvComplainDate = new TextView(
										QRCodeHistoryActivityNew.this);
								tvComplainDate.setGravity(Gravity.CENTER);
								tvComplainDate.setTypeface(
										tvComplainDate.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("complainDate")) {
									tvComplainDate.setText(jObject.get(
											"complainDate").toString());
								} else {
									tvComplainDate.setText("-");
								}
								tvComplainDate.setPadding(8, 8, 8, 8);
								row.addView(tvComplainDate);

								TextView tveCompType = new TextView(
										QRCodeHistoryActivityNew.this);
								tveCompType.setGravity(Gravity.CENTER);
								tveCompType.setTypeface(
										tveCompType.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("complainType")) {
									tveCompType.setText(jObject.get(
											"complainType").toString());
								} else {
									tveCompType.setText("-");
								}
								tveCompType.setPadding(8, 8, 8, 8);
								row.addView(tveCompType);

								// Fresh lists for this row, so extensions from earlier rejected
								// rows never appear here.
								cmpltList = new ArrayList();
								extendList = new ArrayList();
								
								JSONArray cmplntArr = jObject.getJSONArray("complaintList");
								TextView tvComplainList = new TextView(QRCodeHistoryActivityNew.this);
								if (cmplntArr.length() > 0) {
									for (int j = 0; j < cmplntArr.length(); j++) {
										String des = cmplntArr.getJSONObject(j).getString("description");
										Log.e("des: ",des);
										JSONArray authArr = cmplntArr.getJSONObject(j).getJSONArray("comAuth");
										for (int k = 0; k < authArr.length(); k++) {
											String eName = authArr.getJSONObject(k).getString("employeeName")+"\n";
											Log.e("employeeName: ",eName);
											cmpltList.add((j + 1) + " :- " + des
													+ "\nAuthority : " + eName
													+ "\n");
											tvComplainList.setTypeface(
													tvComplainList.getTypeface(),
													Typeface.NORMAL);
											tvComplainList.setGravity(Gravity.CENTER);
											tvComplainList.setTypeface(
													tvComplainList.getTypeface(),
													Typeface.NORMAL);
											tvComplainList.setPadding(8, 8, 8, 8);
										}
									}
									// Joins this row's sub-complaint entries one per line, using
									// the same bracket and separator replacements as the other
									// tables.
									tvComplainList.setText(cmpltList.toString().replace("[", "").replace("]", "").replace(", ", "\n"));

									row.addView(tvComplainList);
								} else {
									tvComplainList.setText("-");
									row.addView(tvComplainList);
								}
								
								// With extensions present, the cell lists them and then "Rejected
								// Remark : " with the remark. In this path remark is required, and
								// get throws when it is absent.
								JSONArray extdJsnArr = jObject
										.getJSONArray("extendedDateArr");
								TextView tvRejectedRemark = new TextView(QRCodeHistoryActivityNew.this);
								if (extdJsnArr.length() > 0) {
									String extDate=null,ext_Remark = null;
									for (int b = 0; b < extdJsnArr.length(); b++) {
										extDate = extdJsnArr.getJSONObject(b).getString("extendedDate");
										Log.e("extendDate: ",extDate);
										ext_Remark = extdJsnArr.getJSONObject(b).getString("remark");
										Log.e("remark: ",ext_Remark);
										extendList.add((b + 1) + " :- " + extDate
												+ "\nRemark : " + ext_Remark
												+ "\n");
										tvRejectedRemark.setTypeface(
												tvRejectedRemark.getTypeface(),
												Typeface.NORMAL);
										tvRejectedRemark.setGravity(Gravity.CENTER);
										tvRejectedRemark.setTypeface(
												tvRejectedRemark.getTypeface(),
												Typeface.NORMAL);
										tvRejectedRemark.setPadding(8, 8, 8, 8);
									}
									tvRejectedRemark.setText(extendList.toString()
											.replace("[", "").replace("]", "")
											.replace(", ", "\n")
											+ "\nRejected Remark : "+jObject.get("remark").toString());
								} else {
									// Without extensions the remark is optional. A missing remark
									// becomes "-" and is shown as "Rejected Remark : -", while an
									// empty string shows just "-".
									String jRemark = jObject.has("remark") ? jObject.get("remark").toString() : "-" ;
									if(jRemark.equalsIgnoreCase("")){
										tvRejectedRemark.setText("-");
										tvRejectedRemark.setGravity(Gravity.CENTER);
									}else{
										tvRejectedRemark.setText("Rejected Remark : "+jRemark);
										tvRejectedRemark.setGravity(Gravity.CENTER);
									}
									
								}
								// Caps the remark cell at 40 pixels wide, so its text wraps onto
								// more lines instead of widening the column.
								tvRejectedRemark.setMaxWidth(40);
								row.addView(tvRejectedRemark);

								
								// The "Assign To" cell keeps only the last InchargeName in
								// authorityJson, as in the other tables.
								JSONArray autJsnArr = jObject
										.getJSONArray("authorityJson");
								String iName = "";
								for (int a = 0; a < autJsnArr.length(); a++) {
									iName = autJsnArr.getJSONObject(a).getString("InchargeName");
									Log.e("inChargeName: ",iName);
								}
								TextView tvAssignTo = new TextView(
										QRCodeHistoryActivityNew.this);
								tvAssignTo.setGravity(Gravity.CENTER);
								tvAssignTo
										.setTypeface(tvAssignTo.getTypeface(),
												Typeface.NORMAL);
								tvAssignTo.setText(iName);
								tvAssignTo.setPadding(8, 8, 8, 8);
								row.addView(tvAssignTo);

								TextView tvRaisedBy = new TextView(
										QRCodeHistoryActivityNew.this);
								tvRaisedBy.setGravity(Gravity.CENTER);
								tvRaisedBy.setTypeface(
										tvRaisedBy.getTypeface(),
										Typeface.NORMAL);
								if (jObject.has("AssignBy")) {
									tvRaisedBy.setText(jObject.get("AssignBy")
											.toString());
								} else {
									tvRaisedBy.setText("-");
								}
								tvRaisedBy.setPadding(8, 8, 8, 8);
								row.addView(tvRaisedBy);

								// This button is built with the activity context; the WIP and
								// Closed buttons use the application context.
								Button btn = new Button(
										QRCodeHistoryActivityNew.this);
								btn.setText(" View ");
								btn.setTypeface(Typeface.DEFAULT_BOLD);
								btn.setBackgroundColor(Color.LTGRAY);
								btn.setTextColor(Color.BLACK);
								btn.setGravity(Gravity.CENTER);
								btn.setTextSize(10);
								btn.setPadding(8, 8, 8, 8);
								btn.setLayoutParams(new TableRow.LayoutParams(
										60, 60));
								// Same action as the WIP button: store this row's id in
								// selectedPos, then load its status popup.
								btn.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										// remember the id of the selected request
										try {
											selectedPos = jObject
													.getString("civilElectricalMaintenanceID");
											Log.e("selectedPos", selectedPos);
										} catch (JSONException e) {
											e.printStackTrace();
										}
										// Load close or open request status
										getRequestStatusForCloseOrReopen(selectedPos
												);
									}
								});
								row.addView(btn);

								// finally add this row to the table
								tblMainHistory.addView(row, i + 1);
								if (i % 2 == 0) {
									row.setBackgroundColor(Color
											.parseColor("#ECEFF1"));
								} else {
									row.setBackgroundColor(getResources()
											.getColor(
													R.color.cardview_light_background));
								}
							}
							// Shows the table once every rejected row has been added.
							txtNoRecordFound.setVisibility(View.GONE);
							tblMainHistory.setVisibility(View.VISIBLE);
						} else {
							txtNoRecordFound.setVisibility(View.VISIBLE);
							tblMainHistory.setVisibility(View.GONE);
						}
					} else if (status.equalsIgnoreCase("Closed")) {
						if (complaintListArray.length() > 0) {
							if (complaintListArray.length() > 0) {
								// The Closed table adds a "Closer Date" cell after the complaint
								// date and keeps the View button. Its popup later hides the Close
								// and ReOpen actions.
								addTableHeading();

								for (int i = 0; i < complaintListArray.length(); i++) {
									// Read the JSON data for each table row
									final JSONObject jObject = (JSONObject) complaintListArray.get(i);

									TableRow row = new TableRow(QRCodeHistoryActivityNew.this);
									// apply the layout paramets
									row.setLayoutParams(new TableRow.LayoutParams(
											ViewGroup.LayoutParams.WRAP_CONTENT,
											ViewGroup.LayoutParams.WRAP_CONTENT));

									// Serial number cell
									TextView tvsNo = new TextView(
											QRCodeHistoryActivityNew.this);
									tvsNo.setGravity(Gravity.CENTER);
									tvsNo.setTypeface(tvsNo.getTypeface(),
											Typeface.NORMAL);
									// The serial cell gets a trailing newline like the other
									// tables, so it matches the height of the two-line number
									// cell.
									tvsNo.setText((i + 1) + "\n");
									tvsNo.setPadding(8, 8, 8, 8);
									row.addView(tvsNo);

									TextView tvcompName = new TextView(
											QRCodeHistoryActivityNew.this);
									tvcompName.setGravity(Gravity.CENTER);
									tvcompName.setTypeface(
											tvcompName.getTypeface(),
											Typeface.NORMAL);
									// complaintno is required, and roomName or "-" follows on a
									// second line.
									tvcompName
											.setText(jObject
													.get("complaintno")
													.toString()
													+ "\n"
													+ (jObject.has("roomName") ? jObject.get("roomName")
															.toString() : "-"));
									tvcompName.setPadding(8, 8, 8, 8);
									row.addView(tvcompName);

									TextView tvcomp = new TextView(
											QRCodeHistoryActivityNew.this);
									tvcomp.setGravity(Gravity.CENTER);
									tvcomp.setTypeface(tvcomp.getTypeface(),
											Typeface.NORMAL);
									if (jObject.has("complaint")) {
										tvcomp.setText(jObject.get("complaint")
												.toString());
									}else{
										tvcomp.setText("-");
									}
									tvcomp.setPadding(8, 8, 8, 8);
									row.addView(tvcomp);

									TextView tvComplainDate = new TextView(
											QRCodeHistoryActivityNew.this);
									tvComplainDate.setGravity(Gravity.CENTER);
									tvComplainDate.setTypeface(
											tvComplainDate.getTypeface(),
											Typeface.NORMAL);
									if (jObject.has("complainDate")) {
										tvComplainDate.setText(jObject.get(
												"complainDate").toString());
									}else{
										tvComplainDate.setText("-");
									}
									tvComplainDate.setPadding(8, 8, 8, 8);
									row.addView(tvComplainDate);

									TextView tvCompletedDate = new TextView(
											QRCodeHistoryActivityNew.this);
									tvCompletedDate.setGravity(Gravity.CENTER);
									tvCompletedDate
											.setTypeface(
													tvCompletedDate
															.getTypeface(),
													Typeface.NORMAL);
									// "Closer Date" shows the expectedDate value, or "-" when the
									// key is absent.
									if (jObject.has("expectedDate")) {
										tvCompletedDate.setText(jObject.get(
												"expectedDate").toString());
									} else {
										tvCompletedDate.setText("-");
									}
									tvCompletedDate.setPadding(8, 8, 8, 8);
									row.addView(tvCompletedDate);

									TextView tveCompType = new TextView(
											QRCodeHistoryActivityNew.this);
									tveCompType.setGravity(Gravity.CENTER);
									tveCompType.setTypeface(
											tveCompType.getTypeface(),
											Typeface.NORMAL);
									// In this branch complainType is required. A missing key
									// throws and ends the render, where the other tables show "-".
									tveCompType.setText(jObject.get(
											"complainType").toString());
									tveCompType.setPadding(8, 8, 8, 8);
									row.addView(tveCompType);

									// New lists per closed row, so each row's cells list only its
									// own entries.
									cmpltList = new ArrayList();
									extendList = new ArrayList();
									TextView tvComplainList = new TextView(QRCodeHistoryActivityNew.this);
									JSONArray cmplntArr = jObject.getJSONArray("complaintList");
									// Builds the same numbered sub-complaint and authority entries
									// as the other tables, with "-" when the array is empty.
									if (cmplntArr.length() > 0) {
										for (int j = 0; j < cmplntArr.length(); j++) {
											String des = cmplntArr.getJSONObject(j).getString("description");
											Log.e("des: ",des);
											JSONArray authArr = cmplntArr.getJSONObject(j).getJSONArray("comAuth");
											for (int k = 0; k < authArr.length(); k++) {
												String eName = authArr.getJSONObject(k).getString("employeeName")+"\n";
												Log.e("employeeName: ",eName);
												cmpltList.add((j + 1) + " :- " + des
														+ "\nAuthority : " + eName
														+ "\n");
												tvComplainList.setTypeface(
														tvComplainList.getTypeface(),
														Typeface.NORMAL);
												tvComplainList.setGravity(Gravity.CENTER);
												tvComplainList.setTypeface(
														tvComplainList.getTypeface(),
														Typeface.NORMAL);
												tvComplainList.setPadding(8, 8, 8, 8);
											}
										}
										tvComplainList.setText(cmpltList.toString().replace("[", "").replace("]", "").replace(", ", "\n"));

										row.addView(tvComplainList);
									} else {
										tvComplainList.setText("-");
										row.addView(tvComplainList);
									}
									
									// Lists every extension, numbered from 1, with its remark. An
									// empty array gives an empty cell.
									JSONArray extdJsnArr = jObject
											.getJSONArray("extendedDateArr");
									TextView tvExpectedDate = new TextView(QRCodeHistoryActivityNew.this);
									String extDate=null,ext_Remark = null;
									for (int b = 0; b < extdJsnArr.length(); b++) {
										extDate = extdJsnArr.getJSONObject(b).getString("extendedDate");
										Log.e("extendDate: ",extDate);
										ext_Remark = extdJsnArr.getJSONObject(b).getString("remark");
										Log.e("remark: ",ext_Remark);
											extendList.add((b + 1) + " :- " + extDate
													+ "\nRemark : " + ext_Remark
													+ "\n");
											tvExpectedDate.setTypeface(
													tvExpectedDate.getTypeface(),
													Typeface.NORMAL);
											tvExpectedDate.setGravity(Gravity.CENTER);
											tvExpectedDate.setTypeface(
													tvExpectedDate.getTypeface(),
													Typeface.NORMAL);
											tvExpectedDate.setPadding(8, 8, 8, 8);
										
									}
									tvExpectedDate.setText(extendList.toString()
											.replace("[", "").replace("]", "")
											.replace(", ", "\n"));
									row.addView(tvExpectedDate);
									
									
									// Keeps the last InchargeName for "Assign To", blank when
									// authorityJson is empty.
									JSONArray autJsnArr = jObject
											.getJSONArray("authorityJson");
									TextView tvAssignTo = new TextView(
											QRCodeHistoryActivityNew.this);
									String iName = "";
									for (int a = 0; a < autJsnArr.length(); a++) {
										iName = autJsnArr.getJSONObject(a).getString("InchargeName");
										Log.e("inChargeName: ",iName);
									}
									tvAssignTo.setGravity(Gravity.CENTER);
									tvAssignTo
											.setTypeface(
													tvAssignTo.getTypeface(),
													Typeface.NORMAL);
									tvAssignTo.setText(iName);
									tvAssignTo.setPadding(8, 8, 8, 8);
									row.addView(tvAssignTo);

									TextView tvRaisedBy = new TextView(
											QRCodeHistoryActivityNew.this);
									tvRaisedBy.setGravity(Gravity.CENTER);
									tvRaisedBy.setTypeface(
											tvRaisedBy.getTypeface(),
											Typeface.NORMAL);
									// AssignBy fills "Raised by", with "-" as the fallback.
									tvRaisedBy
											.setText((jObject.has("AssignBy") ? jObject.get("AssignBy")
													.toString() : "-"));
									tvRaisedBy.setPadding(8, 8, 8, 8);
									row.addView(tvRaisedBy);

									Button btn = new Button(
											getApplicationContext());
									btn.setText(" View ");
									btn.setTypeface(Typeface.DEFAULT_BOLD);
									btn.setBackgroundColor(Color.LTGRAY);
									btn.setTextColor(Color.BLACK);
									btn.setGravity(Gravity.CENTER);
									btn.setTextSize(10);
									btn.setPadding(8, 8, 8, 8);
									btn.setLayoutParams(new TableRow.LayoutParams(
											60, 60));
									// Tapping stores this closed row's id in selectedPos and opens
									// the status popup, which hides the Close and ReOpen buttons
									// for this status.
									btn.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											// remember the id of the selected request
											try {
												selectedPos = jObject
														.getString("civilElectricalMaintenanceID");
												Log.e("selectedPos",
														selectedPos);
											} catch (JSONException e) {
												e.printStackTrace();
											}
											// Load close or open request status
											getRequestStatusForCloseOrReopen(selectedPos);
										}
									});
									row.addView(btn);

									// finally add this row to the table
									tblMainHistory.addView(row, i + 1);
									// Same alternating colours as the other tables.
									if (i % 2 == 0) {
										row.setBackgroundColor(Color
												.parseColor("#ECEFF1"));
									} else {
										row.setBackgroundColor(getResources()
												.getColor(
														R.color.cardview_light_background));
									}
								}
								// Shows the table once every closed row has been added.
								txtNoRecordFound.setVisibility(View.GONE);
								tblMainHistory.setVisibility(View.VISIBLE);
							} else {
								txtNoRecordFound.setVisibility(View.VISIBLE);
								tblMainHistory.setVisibility(View.GONE);
							}
						} else {
							// An empty Closed list shows the no-record text, the same as the other
							// statuses.
							txtNoRecordFound.setVisibility(View.VISIBLE);
							tblMainHistory.setVisibility(View.GONE);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Posts authToken and the given maintenance id to the status endpoint. The reply opens the
	 * open-or-close popup through CloseOrOpenRequestStatusListAsyncCall. The id is null if no row
	 * id has been read yet.
	 */
	private void getRequestStatusForCloseOrReopen(String civilElectricalMaintenanceID) {
		// Retrieve SharedPreferences data
		SharedPreferences sp = getApplicationContext().getSharedPreferences(
				"authDetails", MODE_PRIVATE);

		// Load request status
		CloseOrOpenRequestStatusListAsyncCall httpAsync = new CloseOrOpenRequestStatusListAsyncCall();
		// The same url, method and two pass-through flags layout as the complaint request.
		String url[] = { sp.getString("base_url", "")+ "/api/viewComplaintStatus.htm", "POST", "true", "true" };
		String key[] = { "authToken", "civilElectricalMaintenanceID" }; 
		String value[] = { sp.getString("authToken", ""),civilElectricalMaintenanceID };
		httpAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, key, value);
	}

	/**
	 * Loads one complaint's status and shows it in a popup. Depending on status, the popup offers
	 * Close and ReOpen buttons that post the change.
	 */
	public class CloseOrOpenRequestStatusListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// The spinner covers the status request and is dismissed first thing in onPostExecute.
			progress = new ProgressDialog(QRCodeHistoryActivityNew.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs on a worker thread and returns the raw reply text for onPostExecute.
			HttpClient client = new HttpClient();
			return client.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progr) {
			super.onProgressUpdate(progr);
		}

		@Override
		protected void onPostExecute(String result) {
			// Removes the spinner before any parsing, so it never stays on screen after an error.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// A reply that does not parse as JSON shows a fixed connection message and nothing
				// else happens.
				new JSONObject(result);
			} catch (Exception e1) {
				e1.printStackTrace();
				Toast.makeText(
						getApplicationContext(),
						"Please check your internet connection and try again!",
						Toast.LENGTH_LONG).show();
				return;
			}
			try {
				JSONObject resultObject = new JSONObject(result);
				if (resultObject.getBoolean("isError") == false) {
					// getString returns the text of the requestStatus value, so this works whether
					// the server sends an array or a string holding one.
					JSONArray reqIdList = new JSONArray(resultObject.getString("requestStatus"));
					JSONObject jObject = null;
					if (reqIdList.length() > 0) {
						// Only the last element of requestStatus is kept and shown. An empty array
						// skips the popup entirely, with no message.
						for (int i = 0; i < reqIdList.length(); i++) {
							jObject = reqIdList.getJSONObject(i);
						}
						
						final Dialog dialog = new Dialog(QRCodeHistoryActivityNew.this);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(R.layout.popup_main_req_open_or_close);
						DisplayMetrics displaymetrics = new DisplayMetrics();
						QRCodeHistoryActivityNew.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
						// Stretches the popup to the full screen width, with height sized to its
						// content.
						dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						TextView txtCompType = (TextView) dialog.findViewById(R.id.txtCompType);
						// Each value is read with get, which throws when the key is missing. Since
						// show comes after these reads, a missing key means no popup and only a
						// logged JSONException.
						txtCompType.setText(jObject.get("complaintType").toString());
						
						TextView txtCompStatus = (TextView) dialog.findViewById(R.id.txtCompStatus);
						txtCompStatus.setText(jObject.get("status").toString());
						
						TextView txtCompRaisDate = (TextView) dialog.findViewById(R.id.txtCompRaisDate);
						txtCompRaisDate.setText(jObject.get("startDate").toString());
						
						TextView txtCompExpDate = (TextView) dialog.findViewById(R.id.txtCompExpDate);
						txtCompExpDate.setText(jObject.get("endDate").toString());
						
						TextView txtCompRemark = (TextView) dialog.findViewById(R.id.txtCompRemark);
						txtCompRemark.setText(jObject.get("description").toString());
						// The listeners are attached after show. Taps are delivered on this same
						// UI thread only after this method returns, so none are missed.
						dialog.show();
						
						Button popupBtnClose = (Button) dialog.findViewById(R.id.popupBtnClose);
						Button popupBtnReopen = (Button) dialog.findViewById(R.id.popupBtnReopen);
						TextView txtClosePopup = (TextView) dialog.findViewById(R.id.txtClosePopup);
						
						// A closed complaint keeps only the dismiss text. For every other status
						// both actions stay visible.
						if(status.equalsIgnoreCase("Closed")){
							popupBtnClose.setVisibility(View.GONE);
							popupBtnReopen.setVisibility(View.GONE);
						}

						// Close sends the literal status "Closed" for the id in selectedPos, read
						// at the moment of the tap, then dismisses the popup.
						popupBtnClose
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Log.e("civilElectMainIDreopen",selectedPos);
										raiseRequestCloseOrOpen(selectedPos,
													"Closed");
										dialog.dismiss();
									}
								});
						
						// ReOpen sends the literal status "ReOpen" for selectedPos, then dismisses
						// the popup.
						popupBtnReopen
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Log.e("civilElectMainIDclose",selectedPos);
										raiseRequestCloseOrOpen(selectedPos,
												"ReOpen");
										dialog.dismiss();
									}
								});
						
						// Dismisses the popup without sending anything.
						txtClosePopup.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});
					}

				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Posts authToken, the maintenance id and the requested status ("Closed" or "ReOpen") to the
	 * open-or-close endpoint. The keys and values are paired by index.
	 */
	private void raiseRequestCloseOrOpen(String civilElectMainID,
			String requestStatus) {
		// Retrieve SharedPreferences data
		SharedPreferences sp = getApplicationContext().getSharedPreferences(
				"authDetails", MODE_PRIVATE);

		// Send the close or reopen request
		CloseOrOpenRequestListAsyncCall httpAsync = new CloseOrOpenRequestListAsyncCall();
		String url[] = { sp.getString("base_url", "") + "/api/openOrClosestatus.htm", "POST", "true", "true" };
		String key[] = { "authToken", "civilElectricalMaintenanceID", "status"};
		String value[] = { sp.getString("authToken", ""), civilElectMainID, requestStatus };
		httpAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, key, value);
	}

	/**
	 * Sends a close or reopen change and, on success, reports the server's message and returns to
	 * the dashboard.
	 */
	public class CloseOrOpenRequestListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// The spinner covers the change request and is dismissed at the start of
			// onPostExecute.
			progress = new ProgressDialog(QRCodeHistoryActivityNew.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs on a worker thread and returns the raw reply text.
			HttpClient client = new HttpClient();
			return client.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progr) {
			super.onProgressUpdate(progr);
		}

		@Override
		protected void onPostExecute(String result) {
			// Clears the spinner before the reply is checked.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// A reply that is not valid JSON shows the connection message and stops there.
				new JSONObject(result);
			} catch (Exception e1) {
				e1.printStackTrace();
				Toast.makeText(
						getApplicationContext(),
						"Please check your internet connection and try again!",
						Toast.LENGTH_LONG).show();
				return;
			}
			try {
				JSONObject resultObject = new JSONObject(result);
				// On success, shows the server's requestStatus text, opens the dashboard and
				// finishes this activity, so this screen's table is not left on the back stack.
				// When isError is true nothing visible happens, and the popup is already gone.
				if (resultObject.getBoolean("isError") == false) {
					Toast.makeText(getApplicationContext(),
							resultObject.getString("requestStatus"),
							Toast.LENGTH_LONG).show();
					Intent intent = new Intent(QRCodeHistoryActivityNew.this,
							StudentDashBoardActivity.class);
					startActivity(intent);
					finish();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the action-bar up arrow is handled here; every other item goes to the base class.
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent in = new Intent(QRCodeHistoryActivityNew.this,
					StudentDashBoardActivity.class);
			// setFlags replaces the flag added on the line before, so the intent carries only
			// FLAG_ACTIVITY_REORDER_TO_FRONT. This brings an existing dashboard forward instead of
			// stacking a new one.
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			// Slides the dashboard in from the left as this screen leaves to the right, then
			// finish removes this activity.
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// Back goes to the dashboard with the same flags and animation as the up arrow.
		// super.onBackPressed then finishes this activity.
		Intent in = new Intent(QRCodeHistoryActivityNew.this,
				StudentDashBoardActivity.class);
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(in);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		super.onBackPressed();
	}
	
	/**
	 * Posts only the authToken to the renewal-policy endpoint. PolicyListAsyncCall stores the last
	 * returned id in renewalDetailPolicyId.
	 */
	public void getPolicyIdList() {
		// Retrieve SharedPreferences data
		SharedPreferences sp = getApplicationContext().getSharedPreferences(
				"authDetails", MODE_PRIVATE);

		// Started from onCreate alongside the complaint request on the shared thread pool.
		PolicyListAsyncCall httpAsync = new PolicyListAsyncCall();
		String url[] = { sp.getString("base_url", "")
				+ "/api/getRenewalDetailPolicy.htm", "POST", "true", "true" };
		String key[] = { "authToken"};
		String value[] = { sp.getString("authToken", " ")};
		httpAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, key,value);
	}
	

	/**
	 * Fetches the policy id list. Its only effect on this screen is setting renewalDetailPolicyId;
	 * the complaint table does not use it.
	 */
	private class PolicyListAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// This spinner can be on screen at the same time as the complaint request's spinner,
			// since both tasks start together in onCreate.
			progress = new ProgressDialog(QRCodeHistoryActivityNew.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs on a worker thread and returns the raw reply text.
			HttpClient client = new HttpClient();
			return client.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog is cleared before parsing, so it closes on every path.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// A non-JSON reply shows the connection toast and returns without touching the
				// policy id.
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				super.onPostExecute(result);
				return;
			}
			try {
				JSONObject jResObj = new JSONObject(result);
				if (jResObj.getBoolean("isError") == false) {
					// PolicyIdList must exist when isError is false; otherwise the exception is
					// only printed.
					JSONArray complaintListArray = jResObj.getJSONArray("PolicyIdList");
					
					// Each element overwrites the field, so a list of three ids leaves the third.
					// An empty list leaves the field as it was.
					for (int i = 0; i < complaintListArray.length(); i++) {
						JSONObject jObject = complaintListArray.getJSONObject(i);

						renewalDetailPolicyId = (jObject.get("renewalDetailPolicyId").toString());
						Log.e("renewalDetailPolicyId: ",renewalDetailPolicyId);
						
					}
				}
				
			} catch (Exception e) {
				// Failures while reading the policy list are only logged, and nothing is shown to
				// the user.
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}


}
