/*
 * Shows one maintenance complaint passed in through the starting Intent, and lets the user check
 * its current status on the server and then close or reopen it. onCreate parses the
 * "complaintData" extra as JSON and fills the header TextViews. It also builds rows in code: the
 * assigned employees for each sub-complaint, and each extended expected date. The View button
 * calls getRequestStatusForCloseOrReopen, whose AsyncTask posts to viewComplaintStatus and opens a
 * popup; the popup buttons call raiseRequestCloseOrOpen, whose AsyncTask posts the chosen status
 * and, on success, opens the dashboard. Fields filled in onCreate, including
 * civilElectricalMaintenanceID and status, are read later by these callbacks.
 */
package com.fenreren;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that the btnView click is handled by onClick in this class.
 */
public class MaintenanceRequestHistoryDetailsActivity extends Activity implements View.OnClickListener{
	LinearLayout expDateLayout, complaintListLayout, expDateListLayout;
	TextView txtComplaintNo, txtApprAuthority, txtRaisedBy, txtComplaint, txtComplaintDate, txtComplaintType, txtComplaintList, txtExpDate, txtComplaintListName;
	/**
	 * Values of the parsed complaint entry. When there are several entries, each field ends up
	 * holding the last entry's value, and the click and network callbacks read
	 * civilElectricalMaintenanceID and status from here.
	 */
	String complainDate, complaint, authority, complainType, reqStatus, extendDate, InchargeName, expectedDate, AcceptanceStatus, description, employeeName, complaintno, status, AssignBy, complaintStatus, civilElectricalMaintenanceID, extendedRemark;
	Button btnView;
	/**
	 * Gathers every assigned employee name across all sub-complaints; it is recreated whenever an
	 * entry has a non-empty complaintList.
	 */
	List<String> cmpltList ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_req_history_details);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Complaint Details");

		expDateLayout = (LinearLayout) findViewById(R.id.expDateLayout);
		// Hidden to start with; the status check below decides whether it shows.
		expDateLayout.setVisibility(View.GONE);

		txtComplaintNo = (TextView) findViewById(R.id.txtComplaintNo);
		txtApprAuthority = (TextView) findViewById(R.id.txtApprAuthority);
		txtRaisedBy = (TextView) findViewById(R.id.txtRaisedBy);

		txtComplaint = (TextView) findViewById(R.id.txtComplaint);
		txtComplaintDate = (TextView) findViewById(R.id.txtComplaintDate);
		txtComplaintType = (TextView) findViewById(R.id.txtComplaintType);
		complaintListLayout = (LinearLayout) findViewById(R.id.complaintListLayout);
		expDateListLayout = (LinearLayout) findViewById(R.id.expDateListLayout);
		btnView = (Button) findViewById(R.id.btnView);
		btnView.setOnClickListener(this);
		// Hidden until the status check below allows the close/reopen action.
		btnView.setVisibility(View.GONE);


		Intent intent = getIntent();
		// Unchecked cast of the serialized extra; only its string form is used, and it is parsed
		// as JSON below.
		ArrayList<Object> arrayList = (ArrayList<Object>) getIntent()
				.getSerializableExtra("complaintData");

		// Status of the request as passed by the caller; equalsIgnoreCase is called on it below,
		// so the extra has to be present.
		reqStatus=intent.getStringExtra("status");

		Log.e("complaintData=>", ""+arrayList);
		Log.e("reqStatus=>", ""+reqStatus);

		// WIP, Rejected and Closed show the expected-date section; any other status keeps it
		// hidden.
		if (reqStatus.equalsIgnoreCase("WIP") || reqStatus.equalsIgnoreCase("Rejected") || reqStatus.equalsIgnoreCase("Closed")){
			expDateLayout.setVisibility(View.VISIBLE);
		}else
			expDateLayout.setVisibility(View.GONE);

		// Only WIP and Rejected get the View button, so a Closed complaint shows its dates but
		// cannot open the close/reopen popup from here.
		if (reqStatus.equalsIgnoreCase("WIP") || reqStatus.equalsIgnoreCase("Rejected")){
			btnView.setVisibility(View.VISIBLE);
		}else
			btnView.setVisibility(View.GONE);

		JSONArray jsonObject = null;
		try {
			// Relies on the list's toString output being JSON array text; String.valueOf turns the
			// list into that text before parsing.
			jsonObject = new JSONArray(String.valueOf(arrayList));
			Log.e("jsonObject==>",""+jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Each entry overwrites the shared fields and appends more views, so with several entries
		// the header shows the last one while the built rows stack up.
		for (int i = 0; i < jsonObject.length(); i++) {
			try {
				JSONObject jsonArray = jsonObject.getJSONObject(i);

				 // complainDate is read with getString, so a missing key throws and skips the rest
				 // of this entry; the keys after it fall back to an empty string when absent.
				 complainDate = jsonArray.getString("complainDate");
				 complaint = jsonArray.has("complaint")?jsonArray.getString("complaint"):"";
				 // authority can carry HTML markup; Html.fromHtml turns it into styled text, and
				 // String.valueOf keeps only the plain characters.
				 authority = String.valueOf(Html.fromHtml(jsonArray.has("authority")?jsonArray.getString("authority"):""));
				 complainType = jsonArray.has("complainType")?jsonArray.getString("complainType"):"";
				 AcceptanceStatus = jsonArray.has("AcceptanceStatus")?jsonArray.getString("AcceptanceStatus"):"";
				 complaintStatus = jsonArray.has("complaintStatus")?jsonArray.getString("complaintStatus"):"";
				 AssignBy = jsonArray.has("AssignBy")?jsonArray.getString("AssignBy"):"";
				 civilElectricalMaintenanceID = jsonArray.has("civilElectricalMaintenanceID")?jsonArray.getString("civilElectricalMaintenanceID"):"";
				 expectedDate = jsonArray.has("expectedDate")?jsonArray.getString("expectedDate"):"";
				 complaintno = jsonArray.has("complaintno")?jsonArray.getString("complaintno"):"";
				 status = jsonArray.has("status")?jsonArray.getString("status"):"";

				// complaintList must be present. A non-empty list adds one block per
				// sub-complaint, and an empty list adds a single "-" row instead.
				JSONArray complaintList = jsonArray.getJSONArray("complaintList"); if (complaintList.length()>0) {
					 cmpltList=new ArrayList<>();

				for (int j = 0; j < complaintList.length(); j++) {
					 // A full-width, 1-pixel-high black view that is added last in each block as a
					 // divider.
					 final View view = new View(MaintenanceRequestHistoryDetailsActivity.this);
					view.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, 1));
					view.setBackgroundColor(view.getResources().getColor(R.color.black));

					TextView txtComplainList = new TextView(this);
					LinearLayout linearLayout = new LinearLayout(this);
					linearLayout.setOrientation(LinearLayout.VERTICAL);
					linearLayout.setPadding(5, 10, 5, 5);

					LinearLayout employeeListLayout = new LinearLayout(this);
					employeeListLayout.setOrientation(LinearLayout.VERTICAL);

					TextView txtEmpName = new TextView(this);
					txtEmpName.setText("Assigned Field Employee");
					txtEmpName.setTextSize(14);
					txtEmpName.setTextColor(getResources().getColor(R.color.blue));
					txtEmpName.setPadding(5, 5, 5, 5);

					description = complaintList.getJSONObject(j).getString("description");
					Log.e("description: ", description);
					// Numbering starts at 1. The expression j + 1 is evaluated as an int before
					// the string join, so j = 0 gives "1.  " followed by the description.
					txtComplainList.setText(j + 1 + ".  " + description);
					Typeface typeface = txtComplainList.getTypeface();
					txtComplainList.setTypeface(typeface, Typeface.BOLD);
					txtComplainList.setTextSize(14);

					// Each sub-complaint's comAuth array lists the employees assigned to it. Each
					// name is shown indented and is also added to cmpltList.
					JSONArray comAuth = complaintList.getJSONObject(j).getJSONArray("comAuth");

					for (int k = 0; k < comAuth.length(); k++){
						TextView itemName = new TextView(MaintenanceRequestHistoryDetailsActivity.this);
						itemName.setPadding(30, 5, 5, 5);
						itemName.setTextSize(14);
						employeeName = comAuth.getJSONObject(k).getString("employeeName");
						cmpltList.add(employeeName);
						// Numbering restarts at 1 for each sub-complaint, because k is reset in
						// every pass of the outer loop.
						itemName.setText(k + 1 + ". " + employeeName);
						employeeListLayout .addView(itemName);
					}
					// Child order sets what appears on screen: description, heading, employee
					// names, then the divider.
					linearLayout.addView(txtComplainList);
					linearLayout.addView(txtEmpName);
					linearLayout.addView(employeeListLayout);
					linearLayout.addView(view);
					complaintListLayout.addView(linearLayout);
				}} else {
					 LinearLayout linearLayout = new LinearLayout(this);
					 linearLayout.setOrientation(LinearLayout.VERTICAL);
					 linearLayout.setPadding(5, 10, 5, 5);

					 LinearLayout employeeListLayout = new LinearLayout(this);
					 employeeListLayout.setOrientation(LinearLayout.VERTICAL);

					 TextView txtEmpName = new TextView(this);
					 txtEmpName.setText("-");
					 txtEmpName.setTextSize(14);
					 txtEmpName.setTextColor(getResources().getColor(R.color.black));
					 txtEmpName.setPadding(5, 5, 5, 5);

					 linearLayout.addView(txtEmpName);

					 complaintListLayout.addView(linearLayout);
				}

				// extendedDateArr must also be present. Each item adds a numbered date line with
				// its remark beneath it, and an empty array adds a single "-" row.
				JSONArray extendedDateArr = jsonArray.getJSONArray("extendedDateArr"); if (extendedDateArr.length()>0) {
					for (int k = 0; k < extendedDateArr.length(); k++) {
						extendDate = extendedDateArr.getJSONObject(k).getString("extendedDate");
						extendedRemark = extendedDateArr.getJSONObject(k).getString("remark");
						String array[];
						// The value has to contain a comma, since array[1] is read. A value "A,B"
						// is rejoined as "A, B", so the only change is a space after the comma.
						array = extendDate.split(",");

						String date = array[0];
						String time = array[1];
						String extendedDate = date + ", " + time;

						final View view2 = new View(MaintenanceRequestHistoryDetailsActivity.this);
						view2.setLayoutParams(new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, 1));
						view2.setPadding(5, 10, 5, 5);
						view2.setBackgroundColor(view2.getResources().getColor(R.color.black));

						LinearLayout linearLayout2 = new LinearLayout(MaintenanceRequestHistoryDetailsActivity.this);
						linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
						linearLayout2.setOrientation(LinearLayout.VERTICAL);

						TextView txtExpectedDate = new TextView(this);
						txtExpectedDate.setText(k + 1 + ". " + extendedDate);
						txtExpectedDate.setPadding(5, 5, 5, 5);
						txtExpectedDate.setTextSize(14);

						TextView txtRemark = new TextView(this);
						txtRemark.setText(extendedRemark);
						txtRemark.setPadding(5, 0, 5, 5);
						txtRemark.setTextSize(14);

						linearLayout2.addView(txtExpectedDate);
						linearLayout2.addView(txtRemark);

						// Each extension gets its own vertical block of date plus remark inside
						// expDateListLayout.
						expDateListLayout.addView(linearLayout2);
					}
				}else {
					LinearLayout linearLayout = new LinearLayout(this);
					linearLayout.setOrientation(LinearLayout.VERTICAL);
					linearLayout.setPadding(5, 10, 5, 5);

					LinearLayout employeeListLayout = new LinearLayout(this);
					employeeListLayout.setOrientation(LinearLayout.VERTICAL);

					TextView txtEmpName = new TextView(this);
					txtEmpName.setText("-");
					txtEmpName.setTextSize(14);
					txtEmpName.setTextColor(getResources().getColor(R.color.black));
					txtEmpName.setPadding(5, 5, 5, 5);

					linearLayout.addView(txtEmpName);

					expDateListLayout.addView(linearLayout);
				}

				// Only the last authority's InchargeName remains after this loop, and it is the
				// one shown as the approving authority.
				JSONArray authorityJson = jsonArray.getJSONArray("authorityJson");
				for (int k = 0; k < authorityJson.length(); k++) {
					InchargeName = authorityJson.getJSONObject(k).getString("InchargeName");
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Same comma split as for extended dates: the part before the first comma and the part
			// after it are joined with ", ".
			String array[];
			array = complainDate.split(",");
			String date = array[0];
			String time = array[1];
			String dateAndTime = date + ", " + time;

			// Header texts are set once per entry, so the last entry decides what the header
			// shows.
			txtComplaintDate.setText(dateAndTime);
			txtComplaint.setText(complaint);
			txtComplaintNo.setText(complaintno);
			txtComplaintType.setText(complainType);
			txtApprAuthority.setText(InchargeName);
			txtRaisedBy.setText(AssignBy);
		}
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// Handles the action-bar up arrow enabled in onCreate; any other item goes to the default
		// handling.
		switch (item.getItemId()) {
			case android.R.id.home:
				Intent intent = new Intent(MaintenanceRequestHistoryDetailsActivity.this,
						MaintenanceRequestHistoryActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// setFlags overwrites the flag added on the line before, so REORDER_TO_FRONT is
				// the flag in effect: an existing history activity is brought forward rather than
				// stacked again.
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
				// Finishing removes this details screen, so going back from the history list does
				// not return here.
				MaintenanceRequestHistoryDetailsActivity.this.finish();

				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(MaintenanceRequestHistoryDetailsActivity.this,
				MaintenanceRequestHistoryActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);

		// The history screen is started first; super.onBackPressed then finishes this activity.
		super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnView:
				// Passes the ID stored from the last parsed complaint entry.
				getRequestStatusForCloseOrReopen(civilElectricalMaintenanceID);
				break;
		}
	}

	///CloseOrOpenRequestStatusListAsyncCall///
	private void getRequestStatusForCloseOrReopen(String civilElectricalMaintenanceID) {
		SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails",
				Context.MODE_PRIVATE);

		MaintenanceRequestHistoryDetailsActivity.CloseOrOpenRequestStatusListAsyncCall closeOrOpenRequestStatusListAsyncCall = new MaintenanceRequestHistoryDetailsActivity.CloseOrOpenRequestStatusListAsyncCall();

		// url, method, isJson, timeOut
		String[] requestConfig = {sharedpreferences.getString("base_url", "") + "/api/viewComplaintStatus.htm",
				"POST", "true", "true"};

		// Keys and values pair up by index: authToken goes with the stored token, and
		// civilElectricalMaintenanceID goes with the argument.
		String[] postKey = {"authToken", "civilElectricalMaintenanceID"};
		String[] postVal = {sharedpreferences.getString("authToken", ""), civilElectricalMaintenanceID};

		// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting on
		// the default serial executor. The three arrays arrive in doInBackground as strings[0],
		// strings[1] and strings[2].
		closeOrOpenRequestStatusListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][]{requestConfig, postKey, postVal});

	}

	/**
	 * Fetches the complaint's current status and, when the server returns at least one record,
	 * shows it in a popup with close and reopen actions.
	 */
	public class CloseOrOpenRequestStatusListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {

			// The spinner is created on the UI thread before the request and removed in
			// onPostExecute.
			progress = new ProgressDialog(MaintenanceRequestHistoryDetailsActivity.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();

			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... strings) {
			HttpClient client = new HttpClient();
			// The config, key and value arrays go to HttpClient together; its text reply becomes
			// the argument of onPostExecute.
			String response = client.generateRequest(strings);
			return response;

		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String s) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			JSONObject jObj;
			try {
				try {
					// A reply that cannot be parsed as a JSONObject, such as null, is treated as a
					// connection problem: a toast is shown and nothing else happens.
					jObj = new JSONObject(s);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
					return;
				}
				jObj = new JSONObject(s);
				// isError must be present; if it is missing, a JSONException is thrown, caught at
				// the end and only logged.
				Boolean isError = jObj.getBoolean("isError");

				if (!isError) {
					// requestStatus holds JSON array text. The loop keeps only the last element,
					// and that element fills the popup.
					JSONArray dataArray = new JSONArray(jObj.getString("requestStatus"));
					JSONObject requestJsonObject = null;

					// An empty status array means no popup is shown.
					if (dataArray.length()>0) {
						for (int i = 0; i < dataArray.length(); i++) {
							requestJsonObject = dataArray.getJSONObject(i);
						}
						final Dialog dialog = new Dialog(MaintenanceRequestHistoryDetailsActivity.this);
						dialog.setContentView(R.layout.popup_main_req_open_or_close);
						dialog.setTitle("Complaint Details");

						DisplayMetrics metrics = new DisplayMetrics();
						MaintenanceRequestHistoryDetailsActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
						// The dialog fills the screen width, and its height follows its content.
						dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

						TextView txtCompType = (TextView) dialog.findViewById(R.id.txtCompType);
						// get throws JSONException when a key is missing, which ends the method
						// before the dialog is shown.
						txtCompType.setText(requestJsonObject.get("complaintType").toString());

						TextView txtCompStatus = (TextView) dialog.findViewById(R.id.txtCompStatus);
						txtCompStatus.setText(requestJsonObject.get("status").toString());

						TextView txtCompRaisDate = (TextView) dialog.findViewById(R.id.txtCompRaisDate);
						txtCompRaisDate.setText(requestJsonObject.get("startDate").toString());

						TextView txtCompExpDate = (TextView) dialog.findViewById(R.id.txtCompExpDate);
						txtCompExpDate.setText(requestJsonObject.get("endDate").toString());

						TextView txtComRemark = (TextView) dialog.findViewById(R.id.txtCompRemark);
						txtComRemark.setText(requestJsonObject.get("description").toString());

						// Listeners are attached right after show(); this is still on the UI
						// thread, so no click can arrive before they are set.
						dialog.show();

						Button popupBtnClose = (Button) dialog.findViewById(R.id.popupBtnClose);
						Button popupBtnReopen = (Button) dialog.findViewById(R.id.popupBtnReopen);
						TextView txtClosePopup = (TextView) dialog.findViewById(R.id.txtClosePopup);

						// status is the activity field from the parsed complaint, not the server
						// reply. A Closed complaint hides both actions and keeps only the dismiss
						// text.
						if (status.equalsIgnoreCase("Closed")){
							popupBtnClose.setVisibility(View.GONE);
							popupBtnReopen.setVisibility(View.GONE);
						}

						popupBtnClose.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Log.e("civilElectMainIDreopen", civilElectricalMaintenanceID);
								// "Closed" and "ReOpen" are the literal values sent as the status
								// parameter.
								raiseRequestCloseOrOpen(civilElectricalMaintenanceID, "Closed");
								dialog.dismiss();
							}
						});

						popupBtnReopen.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								Log.e("civilElectMainIDclose", civilElectricalMaintenanceID);
								raiseRequestCloseOrOpen(civilElectricalMaintenanceID, "ReOpen");
								dialog.dismiss();
							}
						});

						txtClosePopup.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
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

	///CloseOrOpenRequestListAsyncCall///
	private void raiseRequestCloseOrOpen(String civilElectricalMaintenanceID, String status) {
		SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails",
				Context.MODE_PRIVATE);

		MaintenanceRequestHistoryDetailsActivity.CloseOrOpenRequestListAsyncCall closeOrOpenRequestListAsyncCall = new MaintenanceRequestHistoryDetailsActivity.CloseOrOpenRequestListAsyncCall();

		// url, method, isJson, timeOut
		String[] requestConfig = {sharedpreferences.getString("base_url", "") + "/api/openOrClosestatus.htm",
				"POST", "true", "true"};

		// Same index pairing as the status lookup, with the chosen status added as a third pair.
		String[] postKey = {"authToken", "civilElectricalMaintenanceID", "status"};
		String[] postVal = {sharedpreferences.getString("authToken", ""), civilElectricalMaintenanceID, status};

		closeOrOpenRequestListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][]{requestConfig, postKey, postVal});
	}

	/**
	 * Posts the close or reopen decision and, when the server reports no error, shows its message
	 * and leaves for the dashboard.
	 */
	public class CloseOrOpenRequestListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {

			progress = new ProgressDialog(MaintenanceRequestHistoryDetailsActivity.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();

			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... strings) {
			HttpClient client = new HttpClient();
			String response = client.generateRequest(strings);
			return response;

		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String s) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			JSONObject jObj;
			try {
				try {
					jObj = new JSONObject(s);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
					return;
				}
				jObj = new JSONObject(s);
				Boolean isError = jObj.getBoolean("isError");

				if (!isError) {
					// The server's requestStatus text is shown as a toast. This activity then
					// finishes after opening the dashboard. When isError is true, nothing is
					// shown.
					Toast.makeText(getApplicationContext(), jObj.getString("requestStatus"), Toast.LENGTH_LONG).show();
					Intent intent = new Intent(MaintenanceRequestHistoryDetailsActivity.this, StudentDashBoardActivity.class);
					startActivity(intent);
					finish();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
