/*
 * Lets a student choose a from-date and a to-date with two date pickers and asks the server for
 * the timetable between them. Clicking a date field opens a picker seeded with today. The chosen
 * day is written into the shared Calendar and shown in the field as text. Editing the from-date
 * empties the to-date, and a non-empty to-date triggers getStudentTimeTableList. That method posts
 * both displayed date strings, with the stored auth token and student id, through
 * StudentTimeTableListAsyncCall on a background thread. The Up and Back actions both return to the
 * student dashboard.
 */
package com.fenreren;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StudentTimeTableActivity extends Activity implements View.OnClickListener
{
	 /**
	  * year, month and date hold today's parts, refreshed in onClick just before a picker is
	  * built; month is zero-based because it comes straight from Calendar.MONTH.
	  */
	 private int year;
	    private int month;
	    private int date;
		DatePickerDialog fromDatePickerDialog;
		DatePickerDialog toDatePickerDialog;
		EditText edtFromDate;
		EditText edtToDate;
		WebView webView;
		/**
		 * Shared by both pickers: onClick replaces it with a fresh Calendar before showing a
		 * dialog, and the date listeners write the chosen day into it, so a listener depends on
		 * onClick having run first.
		 */
		Calendar c;
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_student_time_table);
			getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
			getActionBar().setDisplayShowHomeEnabled(true);
			getActionBar().setTitle("Time Table");
			getActionBar().setDisplayHomeAsUpEnabled(true);
			
			edtFromDate=(EditText)findViewById(R.id.edtFromDate);
			edtFromDate.setOnClickListener(this);
			
			edtToDate=(EditText)findViewById(R.id.edtToDate);
			edtToDate.setOnClickListener(this);
			
			webView=(WebView)findViewById(R.id.webView);
			
			edtFromDate.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void afterTextChanged(Editable arg0)
				{
					
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after)
				{
					
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count)
				{
					// Any edit to the from-date, including a picker choice, empties the to-date;
					// that empty text reaches the to-date watcher, which then sends nothing, so a
					// request always waits for a new to-date.
					edtToDate.setText("");
				}
			});
			
			edtToDate.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void afterTextChanged(Editable arg0)
				{
					
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after)
				{
					
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count)
				{
					// Fires on every text change of the to-date; an emptied to-date sends no
					// request.
					if (s.length() > 0)
					{
						getStudentTimeTableList();
					}
				}
			});
		}
		
		/**
		 * Reads both dates exactly as displayed, in the "MMM dd,yyyy" form the listeners write,
		 * and passes them to the server unchanged.
		 */
		public void getStudentTimeTableList()
		{
			String startDate=edtFromDate.getText().toString();
			Log.e("startDate--", ""+startDate);
			
			String endDate=edtToDate.getText().toString();
			Log.e("endDate--", ""+endDate);
			try
			{
				SharedPreferences pref = getSharedPreferences("authDetails",MODE_PRIVATE);
				StudentTimeTableListAsyncCall call = new StudentTimeTableListAsyncCall();
				
				// First row: the endpoint URL built from the stored base_url, then the HTTP
				// method, then two flags handed to HttpClient as they are; a missing preference
				// yields an empty string.
				String httpMethodCallAttr[] = { pref.getString("base_url", "") + "/api/getBetweenDatesTimetableForStudent.htm","POST","true","true" };
		        // Names and values are parallel arrays: index i of this array names the value at
		        // index i of paramsValues, so both must keep the same length and order.
		        String params[] = { "authToken",  "startDate","endDate","StudentId" };
		        String paramsValues[] = { pref.getString("authToken", ""),  startDate, endDate,pref.getString("studentId", "")};
		        String paramsArray[][] = { httpMethodCallAttr,params, paramsValues};
				        
				// The thread-pool executor lets this request run alongside other tasks instead of
				// queuing behind them on the serial default.
				call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, paramsArray);
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		
		/**
		 * Performs the HTTP call in doInBackground off the UI thread, using the three-row array
		 * built by getStudentTimeTableList; the response string then reaches onPostExecute on the
		 * main thread.
		 */
		public class StudentTimeTableListAsyncCall extends AsyncTask<String[], String, String>
		{
			ProgressDialog progress;
			@Override
			protected void onPreExecute() 
			{
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						
					}
				});		
			}
			 
			@Override
			protected String doInBackground(String[]... params) 
			{
				HttpClient httpClient = new HttpClient();
				return httpClient.generateRequest(params);
			}

			@Override
			protected void onProgressUpdate(String... text) 
			{
				super.onProgressUpdate(text);
			}
			
			@Override
			protected void onPostExecute(String result)
			{
				super.onPostExecute(result);
			}
		}
		
		@Override
		public boolean onOptionsItemSelected(MenuItem item)
		{
			switch(item.getItemId())
			{
				// The Up arrow opens the dashboard with a slide transition and finishes this
				// screen so it does not stay behind the dashboard.
				case android.R.id.home:
				{
					 Intent i = new Intent(StudentTimeTableActivity.this,StudentDashBoardActivity.class);
					 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					 startActivity(i);
					 overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); 
					 finish();
					 return true;
				}
				default:
					return super.onOptionsItemSelected(item);
			}
		}
		
		@Override
		public void onBackPressed()
		{
			// Back behaves like Up: the dashboard is started first, then super.onBackPressed
			// closes this screen.
			Intent i = new Intent(StudentTimeTableActivity.this,StudentDashBoardActivity.class);
			 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			 startActivity(i);
			 overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); 
			 super.onBackPressed();
		}
		
		
		private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener()
	    {
	        public void onDateSet(DatePicker view, int selectedYear,
	                int monthOfYear, int dayOfMonth) 
	        {
	        	// monthOfYear is zero-based like Calendar.MONTH, so it is stored without
	        	// adjustment; the time of day stays whatever it was when onClick created c.
	        	c.set(Calendar.YEAR, selectedYear);
	    		c.set(Calendar.MONTH, monthOfYear);
	    		c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
	    		// Formats with the default locale, so day 5 in month index 2 shows as "Mar 05,"
	    		// followed by the four-digit year on an English device.
	    		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
	    		// setText fires the from-date watcher, which clears the to-date.
	    		edtFromDate.setText(sdf.format(new Date(c.getTimeInMillis())));
	        }
	    };
	    
	    private DatePickerDialog.OnDateSetListener toDateSetListener = new DatePickerDialog.OnDateSetListener()
	    {
	        public void onDateSet(DatePicker view, int selectedYear,
	                int monthOfYear, int dayOfMonth) 
	        {
	        	c.set(Calendar.YEAR, selectedYear);
	    		c.set(Calendar.MONTH, monthOfYear);
	    		c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
	    		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
	    		// setText fires the to-date watcher with non-empty text, so choosing a to-date is
	    		// what sends the request.
	    		edtToDate.setText(sdf.format(new Date(c.getTimeInMillis())));
	        }
	    };
		@Override
		public void onClick(View view)
		{
			switch (view.getId())
			{
				case R.id.edtFromDate:
					// A fresh Calendar each time makes the picker open on today rather than on the
					// day chosen before.
					c=Calendar.getInstance();
					year = c.get(Calendar.YEAR);
					month = c.get(Calendar.MONTH);
				    date = c.get(Calendar.DAY_OF_MONTH);
				    fromDatePickerDialog= new DatePickerDialog(StudentTimeTableActivity.this,R.style.DatePickerStyle,fromDateSetListener, year, month, date);
				    
					fromDatePickerDialog.show();
				break;
				case R.id.edtToDate:
					c=Calendar.getInstance();
					year = c.get(Calendar.YEAR);
					month = c.get(Calendar.MONTH);
				    date = c.get(Calendar.DAY_OF_MONTH);
					toDatePickerDialog= new DatePickerDialog(StudentTimeTableActivity.this,R.style.DatePickerStyle, toDateSetListener,year, month,date);
					
					toDatePickerDialog.show();
				break;
			}
		}
}
