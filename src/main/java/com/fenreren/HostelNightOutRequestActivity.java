/*
 * Runs the form a student fills in to ask for a hostel night out. On creation it sets up the
 * action bar and avatar, attaches picker dialogs and text watchers to the fields, and asks the
 * server for the student's room allocation through NightOutAsyncCall. When that reply carries an
 * occupantAllocationId, the room and name labels are filled and the submit handler is installed;
 * it checks the form in a fixed order and posts twelve key/value pairs through
 * HostelNightOutRequestAsyncCall, which opens HostelNightOutActivity and finishes on success. Both
 * requests pass HttpClient.generateRequest an entity array (URL, method and two "true" strings)
 * plus key and value arrays matched by index. The date listeners write into the shared calendar
 * field, which only a picker click creates.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class HostelNightOutRequestActivity extends Activity implements View.OnClickListener {

	
	/**
	 * Null until the first picker click; each click replaces it with a Calendar at the current
	 * moment, and the date listeners then set its date fields.
	 */
	Calendar calendar;
	/**
	 * Current date and time captured at each click, used only to open the pickers on today and
	 * now.
	 */
	private int year, month, date, hour, minute;
	/**
	 * AM/PM marker shared by both time listeners; each listener sets it before building its text.
	 */
	String format;
	LinearLayout relativeLayout;
	TextView txtStudentName, txtRoom,txtNoDataFounMessage,txtWarning;
	EditText edtFromDate, edtToDate, edtFromTime, edtToTime, edtReasonField, edtLocation;
	EditText edtContatName, edtContatNumbr;
	DatePickerDialog fromDatePickerDialog, toDatePickerDialog;
	TimePickerDialog fromTimePickerDialog, toTimePickerDialog;
	Button btnSubmit;
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	Validation validation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_hostel_night_out);
		super.onCreate(savedInstanceState);

		// Initilization
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("New Request");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Student Detail View
		studentAccountDetails = new StudentAccountDetails();
		// The "authDetails" preferences, opened in private mode (0), supply base_url, authToken
		// and studentId to both requests below.
		pref = getSharedPreferences("authDetails", 0);
		ImageView imageView = new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), imageView);
		studentAccountDetails.getAccountDetails(pref);
		// Tapping the avatar builds a dialog from the same preferences through
		// StudentAccountDetails.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						HostelNightOutRequestActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater,
						builder);
			}
		});
		
		txtRoom = (TextView) findViewById(R.id.txtRoomNo1);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		edtReasonField = (EditText) findViewById(R.id.edit_Reason);
		edtFromDate = (EditText) findViewById(R.id.edit_FromDate);
		edtFromDate.setOnClickListener(this);
		edtToDate = (EditText) findViewById(R.id.edit_ToDate);
		edtToDate.setOnClickListener(this);
		edtFromTime = (EditText) findViewById(R.id.edit_FromTime);
		edtFromTime.setOnClickListener(this);
		edtToTime = (EditText) findViewById(R.id.edit_ToTime);
		edtToTime.setOnClickListener(this);
		validation = new Validation();
		
		
		relativeLayout = (LinearLayout)findViewById(R.id.relativeLayout);
		txtNoDataFounMessage = (TextView)findViewById(R.id.txtNoDataFounMessage);
		txtNoDataFounMessage.setVisibility(View.GONE);
		txtStudentName = (TextView)findViewById(R.id.txtStudentName);
		txtWarning = (TextView)findViewById(R.id.txtWarning);
		// Starts empty. The submit handler writes a message here, and each watcher below clears it
		// once its field holds non-blank text.
		txtWarning.setText("");
		edtContatName = (EditText)findViewById(R.id.edtContatName);
		edtContatNumbr = (EditText)findViewById(R.id.edtContatNumbr);
		edtLocation = (EditText)findViewById(R.id.edtLocation);
		
		
		// Each watcher puts back the normal border once its field holds non-blank text, undoing
		// the warning border the submit handler set. Because of trim(), text of spaces alone keeps
		// the warning border.
		edtReasonField.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtReasonField.getText().toString().trim().isEmpty()){
					edtReasonField.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		edtLocation.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtLocation.getText().toString().trim().isEmpty()){
					edtLocation.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		edtFromDate.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtFromDate.getText().toString().trim().isEmpty()){
					edtFromDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		edtToDate.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtToDate.getText().toString().trim().isEmpty()){
					edtToDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		edtFromTime.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtFromTime.getText().toString().trim().isEmpty()){
					edtFromTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		edtToTime.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtToTime.getText().toString().trim().isEmpty()){
					edtToTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		edtContatName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtContatName.getText().toString().trim().isEmpty()){
					edtContatName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		edtContatNumbr.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtContatNumbr.getText().toString().trim().isEmpty()){
					edtContatNumbr.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		edtLocation.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtLocation.getText().toString().trim().isEmpty()){
					edtLocation.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		 // Hostel Night Out Details
		getHostelNightOutDetail();
		
	}

	// From Time
	private TimePickerDialog.OnTimeSetListener fromTimeSetListener = new TimePickerDialog.OnTimeSetListener() {

		// Turns the picker's 24-hour value into 12-hour text: hour 0 becomes 12 AM, hour 12 stays
		// 12 PM, 13 to 23 lose 12 and get PM, and 1 to 11 stay AM. For example 18:05 gives "06:05
		// PM" and 0:30 gives "12:30 AM".
		@Override
		public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
			if (hourOfDay == 0) {
				hourOfDay += 12;
				format = "AM";
			} else if (hourOfDay == 12) {
				format = "PM";
			} else if (hourOfDay > 12) {
				hourOfDay -= 12;
				format = "PM";
			} else {
				format = "AM";
			}
			// Pads to two digits, so hour 7 and minute 3 read "07" and "03".
			String hr = (hourOfDay < 10) ? "0" + hourOfDay : String.valueOf(hourOfDay);
			String min = (minuteOfHour < 10) ? "0" + minuteOfHour : String.valueOf(minuteOfHour);
			edtFromTime.setText(hr + ":" + min + " " + format);
		}
	};
	
	// To Time
	private TimePickerDialog.OnTimeSetListener toTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
		// Same 12-hour conversion as the from-time listener, writing into the to-time field.
		@Override
		public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
			if (hourOfDay == 0) {
				hourOfDay += 12;
				format = "AM";
			} else if (hourOfDay == 12) {
				format = "PM";
			} else if (hourOfDay > 12) {
				hourOfDay -= 12;
				format = "PM";
			} else {
				format = "AM";
			}
			String hr = (hourOfDay < 10) ? "0" + hourOfDay : String.valueOf(hourOfDay);
			String min = (minuteOfHour < 10) ? "0" + minuteOfHour : String.valueOf(minuteOfHour);
			edtToTime.setText(hr + ":" + min + " " + format);
		}
	};

	// From Date
	private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Only year, month and day are set, so the calendar keeps the time of day from the
			// click. The month arrives zero-based, as Calendar expects.
			calendar.set(calendar.YEAR, year);
			calendar.set(calendar.MONTH, month);
			calendar.set(calendar.DATE, day);
			// This pattern must match the parsing in onClick and in the submit handler, or the
			// minimum date and the order check stop working. Month names follow the default
			// locale, so month index 2, day 5 starts "Mar 05," in an English locale.
			SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
			edtFromDate.setText(format.format(new java.util.Date(calendar.getTimeInMillis())));
		}
	};

	// To Date
	private DatePickerDialog.OnDateSetListener toDateSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {
			// Same as the from-date listener, but fills the to-date field.
			calendar.set(calendar.YEAR, year);
			calendar.set(calendar.MONTH, month);
			calendar.set(calendar.DATE, day);
			SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
			edtToDate.setText(format.format(new java.util.Date(calendar.getTimeInMillis())));
		}
	};

	@Override
	public void onClick(View arg0) {
		// Every case makes a fresh Calendar, so each picker opens on today or now, not on the
		// value already in the field.
		switch (arg0.getId()) {
		case R.id.edit_FromDate:

			calendar = Calendar.getInstance();
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH);
			date = calendar.get(Calendar.DATE);
			fromDatePickerDialog = new DatePickerDialog(HostelNightOutRequestActivity.this,
					R.style.DatePickerStyle, fromDateSetListener, year, month, date);
			fromDatePickerDialog.setTitle("From Date");
			fromDatePickerDialog.show();
			// Cleared when the dialog opens, not when a date is set, so the to-date must always be
			// picked again against the new minimum.
			edtToDate.getText().clear();
			break;
		case R.id.edit_FromTime:

			calendar = Calendar.getInstance();
			hour = calendar.get(Calendar.HOUR_OF_DAY);
			minute = calendar.get(Calendar.MINUTE);
			fromTimePickerDialog = new TimePickerDialog(HostelNightOutRequestActivity.this,
					fromTimeSetListener, hour, minute, false);
			fromTimePickerDialog.setTitle("From Time");
			fromTimePickerDialog.show();
			// Likewise clears the to-time whenever the from-time picker opens.
			edtToTime.getText().clear();
			break;
		case R.id.edit_ToDate:

			calendar = Calendar.getInstance();
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH);
			date = calendar.get(Calendar.DATE);
			toDatePickerDialog = new DatePickerDialog(HostelNightOutRequestActivity.this,
					R.style.DatePickerStyle, toDateSetListener, year, month, date);
			toDatePickerDialog.setTitle("To Date");

			Date startDate;
			// Limits the to-date picker to days on or after the from-date. If the from-date is
			// empty or does not parse, parse throws, the catch logs it, and the picker opens with
			// no minimum.
			try {
				startDate = new Date(new SimpleDateFormat("MMM dd, yyyy").parse(edtFromDate.getText().toString()).getTime());
				Log.e("Date start", "" + startDate);
				toDatePickerDialog.getDatePicker().setMinDate(startDate.getTime());
			} catch (Exception e) {
				e.printStackTrace();
			}
			toDatePickerDialog.show();
			break;
		case R.id.edit_ToTime:

			calendar = Calendar.getInstance();
			hour = calendar.get(Calendar.HOUR_OF_DAY);
			minute = calendar.get(Calendar.MINUTE);
			toTimePickerDialog = new TimePickerDialog(HostelNightOutRequestActivity.this,
					toTimeSetListener, hour, minute, false);
			toTimePickerDialog.setTitle("To Time");
			toTimePickerDialog.show();
			break;
			
		}

	}

	/**
	 * Fetches the student's allocation. Its reply decides whether the form is shown and whether
	 * the submit button gets a handler.
	 */
	public class NightOutAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progress = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progress = new ProgressDialog(HostelNightOutRequestActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient client = new HttpClient();
			return client.generateRequest(params);
		}

		@Override
		protected void onPostExecute(String responseEntity) {
			progress.hide();

			// This first parse only tests the reply. A null, empty or non-JSON reply shows the
			// connection toast and returns before any field is read.
			try {
				new JSONObject(responseEntity);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}

			try {
				JSONObject jsonObject = new JSONObject(responseEntity);
				// A missing isError makes getBoolean throw, which the outer catch logs. When
				// isError is true, nothing on screen changes.
				if (jsonObject.getBoolean("isError") == false) {
					// With an occupantAllocationId the labels are filled and submit is wired up.
					// Without one the form is shown and the message hidden, but the button gets no
					// listener, so pressing it does nothing.
					if (jsonObject.has("occupantAllocationId")) {
						// Kept final so the click listener below can capture them; they become
						// value[7] to value[9] of the save request.
						final String occupantAllocationId = jsonObject.getString("occupantAllocationId");
						final String infrastructureDetailId = jsonObject.getString("infrastructureDetailId");
						String infrastructure = jsonObject.getString("infrastructure");
						String studentName = jsonObject.getString("studentName");
						final String buildingId = jsonObject.getString("buildingId");
						
						txtRoom.setText(infrastructure);
						txtStudentName.setText(studentName);
						
						// An empty room string hides the form and shows the no-data message
						// instead.
						if (infrastructure.isEmpty() || infrastructure.equals(null)) {
							// If Details not found			
							txtNoDataFounMessage.setVisibility(View.VISIBLE);
							relativeLayout.setVisibility(View.GONE);
						}
						
						// The only place the submit handler is set, so the button does nothing
						// until this lookup succeeds.
						btnSubmit.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String fromDate = edtFromDate.getText().toString();
								String toDate = edtToDate.getText().toString();
								// Compare as dates, falling back to text when a field can't be parsed
								boolean wrongOrder;
								// Both dates are parsed with the display pattern, so "Mar 05, ..."
								// after "Mar 04, ..." of the same year counts as wrong order. If
								// either field is empty or won't parse, plain text comparison
								// decides: an empty to-date gives a positive compareTo against any
								// from-date, so the date message shows before the missing to-date
								// check is reached. Times are never compared.
								try {
									SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
									wrongOrder = dateFormat.parse(fromDate).after(dateFormat.parse(toDate));
								} catch (Exception ex) {
									wrongOrder = fromDate.compareTo(toDate) > 0;
								}
								if (wrongOrder){
									txtWarning.setText("Please enter correct date..!!");
								} else if(edtReasonField.getText().toString().equalsIgnoreCase("")) {
									edtReasonField.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
									txtWarning.setText("Please enter reason..!!");
								} else if(edtLocation.getText().toString().equalsIgnoreCase("")) {
									edtLocation.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
									txtWarning.setText("Please enter location..!!");
								} else if(edtFromDate.getText().toString().equalsIgnoreCase("")) {
									edtFromDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
									txtWarning.setText("Please enter from date..!!");
								} else if(edtFromTime.getText().toString().equalsIgnoreCase("")) {
									edtFromTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
									txtWarning.setText("Please enter from time..!!");
								} else if(edtToDate.getText().toString().equalsIgnoreCase("")) {
									edtToDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
									txtWarning.setText("Please enter to date..!!");
								} else if(edtToTime.getText().toString().equalsIgnoreCase("")) {
									edtToTime.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
									txtWarning.setText("Please enter to time..!!");
								} else if(edtContatName.getText().toString().equalsIgnoreCase("")) {
									edtContatName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
									txtWarning.setText("Please enter emergency contact name..!!");
								} else if(edtContatNumbr.getText().toString().equalsIgnoreCase("")) {
									edtContatNumbr.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
									txtWarning.setText("Please enter emergency contact number..!!");
								} else {
									txtWarning.setText("");
									// Read again here so the values are current when the button is
									// tapped.
									pref = getSharedPreferences("authDetails", 0);
									HostelNightOutRequestAsyncCall call = new HostelNightOutRequestAsyncCall();
									String[] entity = new String[4];
									// The save endpoint is appended to the stored base URL.
									entity[0] = pref.getString("base_url", " ") + "/api/saveHostelNightOutRequest.htm";
									entity[1] = "POST";
									entity[2] = "true";
									entity[3] = "true";
									// Keys and values are paired by index, so their order must
									// stay in step with the value array below.
									String[] key = new String[12];
									key[0] = "authToken";
									key[1] = "studentId";
									key[2] = "reason";
									key[3] = "fromDate";
									key[4] = "toDate";
									key[5] = "fromTime";
									key[6] = "toTime";
									key[7] = "occupantAllocationId";
									key[8] = "infrastructureDetailId";
									key[9] = "buildingId";
									key[10] = "emrgncyCntName";
									key[11] = "emrgncyCntNo";
									
									String[] value = new String[12];
									// Token and student id come from preferences, defaulting to a
									// single space when absent.
									value[0] = pref.getString("authToken", " ");
									value[1] = pref.getString("studentId", " ");
									value[2] = edtReasonField.getText().toString();
									value[3] = edtFromDate.getText().toString();
									value[4] = edtToDate.getText().toString();
									value[5] = edtFromTime.getText().toString();
									value[6] = edtToTime.getText().toString();
									value[7] = occupantAllocationId;
									value[8] = infrastructureDetailId;
									value[9] = buildingId;
									value[10] = edtContatName.getText().toString();
									value[11] = edtContatNumbr.getText().toString();
									// THREAD_POOL_EXECUTOR lets requests run in parallel. Each tap
									// that passes the checks starts one more save request.
									call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, entity, key, value);
								}
							}
						});
					} else {
						relativeLayout.setVisibility(View.VISIBLE);
						txtNoDataFounMessage.setVisibility(View.GONE);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(responseEntity);
		}

		
	} // End Of Hostel Night Out Call


	/**
	 * Posts the filled form. On success it hands control to HostelNightOutActivity.
	 */
	private class HostelNightOutRequestAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress = null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progress = new ProgressDialog(HostelNightOutRequestActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs on a background thread; the reply string is handled in onPostExecute on the UI
			// thread.
			HttpClient client = new HttpClient();
			return client.generateRequest(params);
		}

		@Override
		protected void onPostExecute(String responseEntity) {
			progress.hide();
			// Dismissing and dropping the reference frees the dialog window after the hide above.
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			
			// Here a failed parse is only logged. The parse below then throws again and is caught,
			// so a bad reply leaves the user on the form with no message.
			try {
				new JSONObject(responseEntity);
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}

			try {

				JSONObject jsonObject = new JSONObject(responseEntity);
				// On success the list screen opens with CLEAR_TOP and NEW_TASK, this activity
				// finishes, and a toast confirms. When isError is true, nothing is shown.
				if (jsonObject.getBoolean("isError") == false) {
										
					Intent intent = new Intent(getApplicationContext(), HostelNightOutActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
					Toast.makeText(getApplicationContext(),"Request send successfully..!!",Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			super.onPostExecute(responseEntity);
		}
	}

	@Override
	public void onBackPressed() {
		// Brings the list activity forward with a slide animation, then super.onBackPressed()
		// finishes this activity.
		Intent intent = new Intent(HostelNightOutRequestActivity.this, HostelNightOutActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
		super.onBackPressed();
	}
	
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Up navigation starts the list activity, then calls onBackPressed, which starts it
			// again and finishes this activity before the explicit finish().
			switch (item.getItemId()) {
				case android.R.id.home:
					Intent intent = new Intent(HostelNightOutRequestActivity.this, HostelNightOutActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
					onBackPressed();
					overridePendingTransition(	android.R.anim.slide_in_left,	android.R.anim.slide_out_right);
					finish();
					break;
	
			}
			return super.onOptionsItemSelected(item);
		}

	// Hostel Night Out Api
	public void getHostelNightOutDetail() {
		try {
			// The lookup sends only authToken and studentId. Its reply goes to
			// NightOutAsyncCall.onPostExecute, which fills the labels and wires the submit button.
			SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
			NightOutAsyncCall call = new NightOutAsyncCall();
			String[] entity = new String[4];
			entity[0] = sharedPreferences.getString("base_url", "") + "/api/getStudentInformationForNightOutRequest.htm";
			entity[1] = "POST";
			entity[2] = "true";
			entity[3] = "true";
			String[] key = new String[2];
			key[0] = "authToken";
			key[1] = "studentId";
			String[] value = new String[2];
			value[0] = sharedPreferences.getString("authToken", " ");
			value[1] = sharedPreferences.getString("studentId", " ");
			// Runs on the thread pool. Any exception while building or starting the task is only
			// logged, and the form then stays without a submit handler.
			call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, entity, key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
