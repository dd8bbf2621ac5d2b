/*
 * Lets a student request leave: they pick start and end dates from date dialogs, the server
 * returns the day count and rejoining date, and then the request is submitted. Picking an end date
 * after a start date runs LeaveRejoinDateAsyncCall, whose JSON reply fills the total-days and
 * rejoin fields or reports that those dates were already applied for. The submit button checks
 * five fields in a fixed order, then sends the leave through SubmitLeaveAsyncCall. Both tasks hand
 * HttpClient.generateRequest a three-row string array (request details, header names, values) on
 * the thread pool, and handle the reply on the UI thread. Base URL and auth token come from the
 * "authDetails" shared preferences, and Back and Up both lead to LeaveApplicationHistory.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * A single onClick serves the two date fields and the submit button, telling them apart by view
 * id; the reason field is also registered but has no case, so its taps do nothing here.
 */
public class LeaveApplication extends Activity implements View.OnClickListener{

	ProgressBar spinner;
	TextView txtWarning;
	EditText txtLeaveStartDate,txtLeaveEndDate,txtTotalnoofdays,txtRejoinDate,txtLeaveReason;
	Button btnSubmit;
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	Validation validation;

	/**
	 * Shared by both date listeners. It is created anew in onClick just before each dialog is
	 * built, so it stays null until a date field has been tapped, and each listener overwrites its
	 * fields with the picked date.
	 */
	Calendar calendar;
	/**
	 * Today's year, month and day at the moment of the tap, used only as the dialog's initial
	 * selection.
	 */
	private int Year;
	private int Month;
	private int Day;
	DatePickerDialog startDatePickerDialog;
	DatePickerDialog endDatePickerDialog;
	/**
	 * Flipped after every end-date lookup; either value sends the same request.
	 */
	Boolean fired=false;



	/**
	 * Writes the picked start date into the start field as text; that text is what later gets
	 * parsed for the end picker's minimum and sent to the server.
	 */
	private DatePickerDialog.OnDateSetListener startDateSetListener = new DatePickerDialog.OnDateSetListener()
	{
		public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {

			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

			// The pattern gives text with exactly one comma, between the day and the year.
			// Splitting at it gives a month-and-day part and a year part, which are rejoined with
			// ", " so the field shows a space after the comma.
			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
			String formatttedDate = sdf.format(new java.sql.Date(calendar.getTimeInMillis())).split(",")[0]+", "+sdf.format(new java.sql.Date(calendar.getTimeInMillis())).split(",")[1];

			txtLeaveStartDate.setText(formatttedDate.toString());
		}
	};
	private DatePickerDialog.OnDateSetListener endDateSetListener = new DatePickerDialog.OnDateSetListener()
	{
		public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {

			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
			String formatttedDate = sdf.format(new java.sql.Date(calendar.getTimeInMillis())).split(",")[0]+", "+sdf.format(new java.sql.Date(calendar.getTimeInMillis())).split(",")[1];

			txtLeaveEndDate.setText(formatttedDate.toString());
			// The rejoin lookup needs both dates, so with a blank start date the end date is wiped
			// again and the start field is marked in red with a warning.
			if(!txtLeaveStartDate.getText().toString().trim().isEmpty()){

				if(fired==false){
					try {
						SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
						LeaveRejoinDateAsyncCall leaveRejoinDateAsyncCall = new LeaveRejoinDateAsyncCall();
						// Row one holds the endpoint built on the stored base_url, the method and
						// two flags for HttpClient. Row two holds header names and row three their
						// values, paired by index, so header i is sent with data i.
						String[] reqDetails = { pref.getString("base_url", "")
								+ "/api/getRejoiningDateAndTotalLeaveDaysForStudentLeaveApp.htm", "POST", "true",
								"true" };
						String[] headers = { "authToken", "startDate", "endDate"};
						String[] data = { pref.getString("authToken", ""),txtLeaveStartDate.getText().toString(),txtLeaveEndDate.getText().toString() };
						String[][] params = { reqDetails, headers, data };
						leaveRejoinDateAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(getApplicationContext(),
								e.getMessage(), Toast.LENGTH_LONG).show();
					}
					fired = true;
				}else{
					try {
						SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
						LeaveRejoinDateAsyncCall leaveRejoinDateAsyncCall = new LeaveRejoinDateAsyncCall();
						String[] reqDetails = { pref.getString("base_url", "")
								+ "/api/getRejoiningDateAndTotalLeaveDaysForStudentLeaveApp.htm", "POST", "true",
								"true" };
						String[] headers = { "authToken", "startDate", "endDate"};
						String[] data = { pref.getString("authToken", ""),txtLeaveStartDate.getText().toString(),txtLeaveEndDate.getText().toString() };
						String[][] params = { reqDetails, headers, data };
						leaveRejoinDateAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(getApplicationContext(),
								e.getMessage(), Toast.LENGTH_LONG).show();
					}
					fired = false;
				}
			}else{
				txtWarning.setText("Please enter leave start date..!!");
				txtLeaveEndDate.setText("");
				txtLeaveStartDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}
		}

	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_leave_application);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Leave Application");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		//get settings from shared preferences
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", MODE_PRIVATE);

		// The action-bar image shows the student's picture; tapping it opens a dialog with the
		// account details read from the same preferences.
		ImageView imageView = new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);
		//fetch account details from shared preferences
		studentAccountDetails.getAccountDetails(pref);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(LeaveApplication.this);
				LayoutInflater inflater = getLayoutInflater();
				//show the account details
				studentAccountDetails.viewAccountDetails(pref,inflater, builder);

			}
		});

		validation = new Validation();
		txtWarning = (TextView)findViewById(R.id.txtWarning);
		txtWarning.setText("");

		txtLeaveStartDate = (EditText)findViewById(R.id.txtLeaveStartDate);
		txtLeaveStartDate.setOnClickListener(this);

		txtLeaveEndDate = (EditText)findViewById(R.id.txtLeaveEndDate);
		txtLeaveEndDate.setOnClickListener(this);

		txtLeaveReason = (EditText)findViewById(R.id.txtLeaveReason);
		txtLeaveReason.setOnClickListener(this);

		txtTotalnoofdays = (EditText)findViewById(R.id.txtTotalnoofdays);
		txtRejoinDate = (EditText)findViewById(R.id.txtRejoinDate);

		btnSubmit = (Button)findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(this);

		spinner=(ProgressBar)findViewById(R.id.progressBarLeave);
		spinner.setVisibility(View.GONE);

		// Each watcher below clears the warning and restores the normal border once its field
		// holds non-blank text, undoing the red border set by submit validation. Clearing a field
		// programmatically also fires the watcher, but blank text leaves the border as it is.
		txtLeaveStartDate.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!txtLeaveStartDate.getText().toString()
						.trim().isEmpty()){
					txtWarning.setText("");
					txtLeaveStartDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void afterTextChanged(Editable s) {
			}
		});
		txtLeaveEndDate.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!txtLeaveEndDate.getText().toString()
						.trim().isEmpty()){
					txtWarning.setText("");
					txtLeaveEndDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void afterTextChanged(Editable s) {
			}
		});
		txtRejoinDate.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!txtRejoinDate.getText().toString()
						.trim().isEmpty()){
					txtWarning.setText("");
					txtRejoinDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void afterTextChanged(Editable s) {
			}
		});
		txtTotalnoofdays.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!txtTotalnoofdays.getText().toString()
						.trim().isEmpty()){
					txtWarning.setText("");
					txtTotalnoofdays.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void afterTextChanged(Editable s) {
			}
		});
		txtLeaveReason.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!txtLeaveReason.getText().toString()
						.trim().isEmpty()){
					txtWarning.setText("");
					txtLeaveReason.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			public void afterTextChanged(Editable s) {
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The leave-history menu item only opens the history screen, while Up acts like Back.
		switch(item.getItemId()){
		case R.id.menu_leave_history:
			Intent intent = new Intent(LeaveApplication.this, LeaveApplicationHistory.class);
			startActivity(intent);
			break;
		// Opens the history screen with a slide-out animation and finishes this activity, so the
		// entered form is discarded.
		case android.R.id.home:
			Intent intent2 = new Intent(LeaveApplication.this, LeaveApplicationHistory.class);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent2.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent2);
			//set activity animation on back pressed
			this.overridePendingTransition(
					android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();

			break;
		}
		// Every item, handled or not, is still passed to the superclass, whose result is returned.
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// Tapping the start field resets the end date, total days, rejoin date and reason, because
		// all of them depend on the start date. A new end date must then be picked, and that
		// triggers a fresh lookup.
		case R.id.txtLeaveStartDate:
			calendar = Calendar.getInstance();
			Year = calendar.get(Calendar.YEAR);
			Month = calendar.get(Calendar.MONTH);
			Day = calendar.get(Calendar.DAY_OF_MONTH);
			startDatePickerDialog = new DatePickerDialog(LeaveApplication.this,R.style.DatePickerStyle,
					startDateSetListener, Year, Month, Day);
			startDatePickerDialog.show();

			txtLeaveEndDate.getText().clear();
			txtTotalnoofdays.getText().clear();
			txtRejoinDate.getText().clear();
			txtLeaveReason.getText().clear();

			break;
		case R.id.txtLeaveEndDate:
			// Total days and rejoin date are cleared here as well, so they stay empty until the
			// lookup for the new range replies.
			calendar = Calendar.getInstance();
			Year = calendar.get(Calendar.YEAR);
			Month = calendar.get(Calendar.MONTH);
			Day = calendar.get(Calendar.DAY_OF_MONTH);
			endDatePickerDialog = new DatePickerDialog(LeaveApplication.this,
					R.style.DatePickerStyle, endDateSetListener,
					Year, Month, Day);
			txtTotalnoofdays.getText().clear();
			txtRejoinDate.getText().clear();
			txtLeaveReason.getText().clear();
			// The end picker cannot go earlier than the start date. If the start text is blank or
			// does not parse, the ParseException is ignored and the dialog opens with no minimum.
			try {
				Date sDate = new Date(new SimpleDateFormat("MMM dd,yyyy").parse(txtLeaveStartDate.getText().toString()).getTime());
				endDatePickerDialog.getDatePicker().setMinDate(sDate.getTime());
			} catch (ParseException e) {
			}
			endDatePickerDialog.show();

			break;
		case R.id.btnSubmit:
			// Only the first empty field in the order start, end, total days, rejoin date, reason
			// is flagged, so one message at a time appears.
			if(txtLeaveStartDate.getText().toString().trim().isEmpty()){
				txtWarning.setText("Please enter leave start date..!!");
				txtLeaveStartDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}else if(txtLeaveEndDate.getText().toString().trim().isEmpty()){
				txtWarning.setText("Please enter leave end date..!!");
				txtLeaveEndDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}else if(txtTotalnoofdays.getText().toString().trim().isEmpty()){
				txtWarning.setText("Please enter total number of days..!!");
				txtTotalnoofdays.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}else if(txtRejoinDate.getText().toString().trim().isEmpty()){
				txtWarning.setText("Please enter rejoin date..!!");
				txtRejoinDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));

			}else if(txtLeaveReason.getText().toString().trim().isEmpty()){
				txtWarning.setText("Please enter leave reason..!!");
				txtLeaveReason.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}
			else
			{
				// The request sends the token, both dates and the reason. Total days and rejoin
				// date are not sent, but they must be non-empty, so in practice a successful
				// rejoin lookup has to come first.
				SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
				SubmitLeaveAsyncCall submitLeaveAsyncCall = new SubmitLeaveAsyncCall();
				String[] reqDetails = { pref.getString("base_url", "")
						+ "/api/addStudLeaveApplication.htm", "POST", "true",
						"true" };
				String[] headers = { "authToken", "leaveStDate", "leaveEndDate", "reason"};
				String[] data = { pref.getString("authToken", ""), txtLeaveStartDate.getText().toString(),txtLeaveEndDate.getText().toString(),txtLeaveReason.getText().toString()};
				String[][] params = { reqDetails, headers, data };
				submitLeaveAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
			}
			break;
		}
	}
	/**
	 * Runs the leave submission behind a modal "Please wait..." spinner, which is created in
	 * onPreExecute and removed when the reply arrives.
	 */
	public class SubmitLeaveAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progress ;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LeaveApplication.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params) {
			//execute the method for API call...
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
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
			try{
				JSONObject jObj = new JSONObject(result);
				Log.e("", "onPostExecute: :"+result);
				//leave submitted
				if(jObj.getBoolean("success")){
					Toast.makeText(getApplicationContext(),"Leave Submitted Successfully", Toast.LENGTH_LONG).show();
					Intent intent = new Intent(LeaveApplication.this, LeaveApplicationHistory.class);
					startActivity(intent);
					finish();
				}
				else{
					txtWarning.setText(jObj.getString("errorMessage"));
				}
			}catch (Exception e) {
				e.printStackTrace();
				txtWarning.setText("Leave could not be submitted, please try again..!!");
			}

		}
	}
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(LeaveApplication.this, LeaveApplicationHistory.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		//set activity animation on back pressed
		this.overridePendingTransition(
				android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		finish();
		super.onBackPressed();
	}
	/**
	 * Fetches the day count and rejoining date for the chosen range without any progress UI. The
	 * user can keep editing while it runs, and the fields are filled whenever the reply lands.
	 */
	public class LeaveRejoinDateAsyncCall extends AsyncTask<String[], String, String> {
		@Override
		protected void onPreExecute() {
		}
		@Override
		protected String doInBackground(String[]... params) {
			//execute the method for API call...
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}
		@Override
		protected void onPostExecute(String result) {
			try{
				JSONObject jObj = new JSONObject(result);
				if(!jObj.getBoolean("isApplied")){
					txtTotalnoofdays.setText(jObj.getString("noOfDays"));
					String date = jObj.getString("rejoiningDate").split(",")[0]+", "+jObj.getString("rejoiningDate").split(",")[1];
					txtRejoinDate.setText(date);
				}
				else{

					// For dates already applied for, a dialog lists the chosen start and end.
					// Because the end-date tap cleared total days and rejoin date, both stay
					// empty, so a later submit stops at "Please enter total number of days..!!".
					AlertDialog.Builder builder = new AlertDialog.Builder(LeaveApplication.this);

					builder.setMessage("Already Applied for dates.\n"+txtLeaveStartDate.getText()+" "+txtLeaveEndDate.getText());
					builder.setNegativeButton("Ok", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Ok only closes the dialog; the chosen dates remain in their fields
							// for the user to change.
							dialog.cancel();
						}
					});

					AlertDialog dialog = builder.create();
					dialog.show();

				}
			}catch (Exception e) {
				// Any parsing failure or missing key ends here, and the exception message is
				// toasted.
				e.printStackTrace();
				Toast.makeText(getApplicationContext(),
						e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}
}
