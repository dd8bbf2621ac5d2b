/*
 * Shows a student's attendance per subject between two chosen dates, with totals for lectures,
 * attended lectures and overall percentage. On creation it requests the academic year start date.
 * When that arrives, it fills in the current month up to today and, if the year began no later
 * than the first of the month, loads that range through StudentSubjectAttendanceListAsyncCall1.
 * After that the user picks a start date, which clears the end date and the results, and then an
 * end date. The end field's text watcher loads the range through
 * StudentSubjectAttendanceListAsyncCall once the end field has been clicked. All three tasks post
 * to the server using the base URL, auth token and student id kept in the "authDetails"
 * preferences.
 */
package com.fenreren.attendance;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.HttpClient;
import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;
import com.fenreren.common.DatePickerWithDateFormat;
import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.StudentAttendanceDetailsAdapter;
import com.fenreren.model.StudentSubjectAttendanceDetails;

import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class StudentAttendanceActivity extends Activity implements OnClickListener{

	TextView txtNoDataFoundMessage;
	
	/**
	 * onClick parses both fields with the pattern "MMM dd,yyyy" to choose the date each picker
	 * opens on; if the text is empty or fails to parse, the picker opens on today.
	 */
	EditText txtStartDate,txtEndDate;
	
	ListView listViewAttendanceDetailsList;
	
	TextView lblOverallAttendancePerc,lblTotalAttendedCount,lblTotalLectureCount;
	
	/**
	 * These heading rows are made visible only by StudentSubjectAttendanceListAsyncCall. Empty
	 * results hide layoutListHeading, and a change of start date hides layoutListTotalHeading.
	 */
	LinearLayout layoutSubjectList,layoutListTotalHeading;
	RelativeLayout layoutListHeading;
	
	/**
	 * Counts clicks on the end-date field and is never reset. While it is 0, end text set by code
	 * (the automatic first load) starts no request. After the first click, every change of the end
	 * text calls getStudentAttendanceReport, including the clear made by the start watcher; that
	 * call sends nothing because the end text is then empty.
	 */
	int endDateClicked = 0;
	
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	
	/**
	 * Stays null until TeachingPlanDateAsyncCall succeeds. It is the earliest date the start
	 * picker allows, and it decides whether the automatic first load runs. Until it is set,
	 * tapping the start field only shows a toast.
	 */
	Date teachingPlanStartDate;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_student_attendance);
		
		ActionBar bar = getActionBar();  
		bar.setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		bar.setDisplayShowHomeEnabled(true);
		bar.setTitle("Attendance");
		bar.setDisplayHomeAsUpEnabled(true);   
		
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails",0);
		
		ImageView imgView = new ImageView(bar.getThemedContext());
		imgView.setScaleType(ScaleType.CENTER);
		
		studentAccountDetails.viewImage(pref,bar,getApplicationContext(),imgView);
		studentAccountDetails.getAccountDetails(pref);
			
		// Each tap makes a new dialog builder and passes it, with the preferences and the
		// inflater, to viewAccountDetails.
		imgView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertDailog=new AlertDialog.Builder(StudentAttendanceActivity.this);				
				LayoutInflater inflater = getLayoutInflater();
				
				studentAccountDetails.viewAccountDetails(pref,inflater,alertDailog);

			}
		 });
		
		lblTotalLectureCount = (TextView) findViewById(R.id.lblTotalLectureCount);
		lblTotalAttendedCount = (TextView) findViewById(R.id.lblTotalAttendedCount);
		lblOverallAttendancePerc = (TextView) findViewById(R.id.lblOverallAttendancePerc);

		txtStartDate = (EditText) findViewById(R.id.txtStartDate);
		txtStartDate.setOnClickListener(this);
		listViewAttendanceDetailsList = (ListView) findViewById(R.id.list);
		layoutSubjectList = (LinearLayout) findViewById(R.id.layoutSubjectList);
		layoutListHeading = (RelativeLayout) findViewById(R.id.layoutListHeading);
		layoutListTotalHeading = (LinearLayout) findViewById(R.id.layoutListTotalHeading);
		
		txtNoDataFoundMessage = (TextView) findViewById(R.id.txtNoDataFoundMessage);
		

		txtEndDate = (EditText) findViewById(R.id.txtEndDate);
		txtEndDate.setOnClickListener(this);


		// The request starts before the watchers below are attached, but its reply is handled
		// later on the UI thread. So the automatic date filling in getAutoCallOfAttendance passes
		// through both watchers.
		getTeachingPlanDates();
		
		//Configure Start Date TextBox
		txtStartDate.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
				// A new start date makes the old range invalid. The end date and all results are
				// cleared, so the user must pick the end date again, and that choice triggers the
				// reload.
				txtEndDate.setText("");
				layoutListTotalHeading.setVisibility(View.GONE);
				listViewAttendanceDetailsList.setAdapter(null);
				
				lblTotalLectureCount.setText("");
				lblTotalAttendedCount.setText("");
				lblOverallAttendancePerc.setText("");
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});


		txtEndDate.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
				if(endDateClicked > 0)	
				{
					getStudentAttendanceReport();
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) 
			{

			}

			@Override
			public void afterTextChanged(Editable s) 
			{

			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no menu items.
		return true;
	}
	
	@Override
		public boolean onOptionsItemSelected(MenuItem item) 
		{
			switch (item.getItemId()) {
			
			case android.R.id.home:
				// finish() removes this screen after the dashboard is started, so pressing back
				// does not return here.
				Intent intent = new Intent(StudentAttendanceActivity.this,StudentDashBoardActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				//slide left to right
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				finish();

				break;
								
			}
			return super.onOptionsItemSelected(item);
		}

	@Override
	public void onClick(View view) {

		switch (view.getId()) 
		{
		case R.id.txtStartDate:

			// Today is the picker's upper bound. It is also the date the picker opens on when the
			// field is empty or its text cannot be parsed.
			Calendar toCalender = Calendar.getInstance();
			Date toDateValue = new Date(toCalender.getTimeInMillis());
			
			Date d = teachingPlanStartDate;// teacher plan start date
			
			// With no plan start date, or one later than today, there is no valid range to pick
			// from, so only a toast appears.
			if(teachingPlanStartDate == null || teachingPlanStartDate.after(toDateValue))//check plan start date is after to date
			{
				Toast.makeText(this,"Batch not found !!!",Toast.LENGTH_LONG).show();
			}
			else
			{
				if(teachingPlanStartDate.equals(""))
				{
					Toast.makeText(this,"Batch not found !!!",Toast.LENGTH_LONG).show();
				}
				else
				{
					if(d != null)
					{
						if(teachingPlanStartDate != null)
						{
							if(txtStartDate.getText().toString().length() > 0)
							{
								try 
								{
									// Opens the picker on the date already in the field. If
									// parsing fails, the error is printed and the picker stays on
									// today.
									toCalender.setTime(new Date(new SimpleDateFormat("MMM dd,yyyy").parse(txtStartDate.getText().toString()).getTime()));
								} 
								catch (Exception e) 
								{
									e.printStackTrace();
								}
							}
		
							int year = toCalender.get(Calendar.YEAR);
							int month = toCalender.get(Calendar.MONTH);
							int day = toCalender.get(Calendar.DAY_OF_MONTH);
		
							SimpleDateFormat FORMATTER1 = new SimpleDateFormat("MMM dd,yyyy");
		
							DatePickerWithDateFormat mDateSetListener1 = new DatePickerWithDateFormat(txtStartDate);
							DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, R.style.DatePickerStyle, mDateSetListener1, year, month, day);
							
							// The picker allows dates from the plan start date up to today, both
							// as millisecond times. The plan start date keeps the time of day at
							// which its reply was parsed.
							datePickerDialog1.getDatePicker().setMinDate(teachingPlanStartDate.getTime());
		
							datePickerDialog1.getDatePicker().setMaxDate(toDateValue.getTime());
							datePickerDialog1.show();
						}
						else
						{
							Toast.makeText(this,"Batch not found !!!",Toast.LENGTH_LONG).show();
						}
					}
					else
					{
						Toast.makeText(this,"Batch not found !!!",Toast.LENGTH_LONG).show();

					}
				}
			}
	

			break;

		case R.id.txtEndDate:

			// The click is counted before the picker opens, so the first click arms the end
			// watcher even if the dialog is cancelled.
			endDateClicked++;

			Calendar calendar = Calendar.getInstance();
			Date toDate = new Date(calendar.getTimeInMillis());
			if(txtEndDate.getText().toString().length() > 0)
			{
				try 
				{
					// Chooses the opening date the same way as the start picker: the existing
					// text, or else today.
					calendar.setTime(new Date(new SimpleDateFormat("MMM dd,yyyy").parse(txtEndDate.getText().toString()).getTime()));
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}

			int yearEnd = calendar.get(Calendar.YEAR);
			int monthEnd = calendar.get(Calendar.MONTH);
			int dayEnd = calendar.get(Calendar.DAY_OF_MONTH);

			DatePickerWithDateFormat mDateSetListener = new DatePickerWithDateFormat(txtEndDate);
			DatePickerDialog  datePickerDialog1 = new DatePickerDialog(this,  R.style.DatePickerStyle, mDateSetListener, yearEnd, monthEnd, dayEnd);

			try 
			{
				// When the start date parses, it becomes the picker's minimum, so the end date
				// cannot come before it. If the start is empty or does not parse, no minimum is
				// set.
				Date fromDate = new Date(new SimpleDateFormat("MMM dd,yyyy").parse(txtStartDate.getText().toString()).getTime());
				datePickerDialog1.getDatePicker().setMinDate(fromDate.getTime());
			} 
			catch (Exception e) 
			{
			}
			// Today is also the upper bound for the end date.
			datePickerDialog1.getDatePicker().setMaxDate(toDate.getTime());
			datePickerDialog1.show();

			break;

		}
	}

	/**
	 * Sends the field texts exactly as shown, as fromDate and toDate, and the reply goes to
	 * StudentSubjectAttendanceListAsyncCall. It does nothing while the end text is empty, which is
	 * why the start watcher's clear starts no request.
	 */
	public void getStudentAttendanceReport()
	{
		try 
		{
			SharedPreferences pref = getSharedPreferences("authDetails",0);
			String fromDate = (txtStartDate.getText().toString());
			String toDate = (txtEndDate.getText().toString());

			if(toDate.length() > 0)
			{
				// A missing studentId is sent as "0", and a missing auth token is sent as an empty
				// string.
				String studentId = pref.getString("studentId","0");	

				StudentSubjectAttendanceListAsyncCall something = new StudentSubjectAttendanceListAsyncCall();
				// HttpClient.generateRequest receives three arrays in this order: the request line
				// (URL, method and two flags), the parameter names, and their values, paired by
				// index.
				String[] keyValuePairs = {  pref.getString("base_url","")+"/api/studentPersonalAttendanceBetweenDates.htm",
						"POST","true","true" };
				String[] keys = {"authToken","fromDate","toDate","studentId"};
				String[] values = {pref.getString("authToken",""),fromDate,toDate,studentId};

				// The thread pool executor runs this task alongside other tasks instead of queuing
				// it behind them on the serial executor.
				something.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,keyValuePairs,keys,values);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();		}
	}


	/**
	 * Requests the academic year start date for the stored student. TeachingPlanDateAsyncCall
	 * stores the date and then triggers the automatic first load.
	 */
	public void getTeachingPlanDates()// get teaching plan dates
	{
		try 
		{
			SharedPreferences pref = getSharedPreferences("authDetails", 0);
			String studentId = pref.getString("studentId", "0");
			TeachingPlanDateAsyncCall something = new TeachingPlanDateAsyncCall();
			String[] keyValuePairs = { pref.getString("base_url", "")
					+ "/api/getAcademicYearStartDate.htm", "POST", "true",
					"true" };
			String[] keys = { "authToken", "studentId" };
			String[] values = { pref.getString("authToken", ""), studentId };

			something.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					keyValuePairs, keys, values);
		} catch (Exception e) 
		{
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}


	/**
	 * Shows a spinner while the request runs. If the reply is JSON with no error, it turns
	 * startDate into teachingPlanStartDate and then calls getAutoCallOfAttendance.
	 */
	public class TeachingPlanDateAsyncCall extends AsyncTask<String[], String, String> 
	{
		ProgressDialog progress;

		protected void onPreExecute() 
		{
			// onPreExecute already runs on the UI thread, so runOnUiThread runs this at once and
			// progress exists before onPostExecute runs.
			runOnUiThread(new Runnable() 
			{
				public void run() 
				{
					progress = new ProgressDialog(StudentAttendanceActivity.this);
					progress.setMessage("Please wait...");
					progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progress.show();
				}
			});
		}

		protected String doInBackground(String[]... data)
		{
			HttpClient httpClient = new HttpClient();

			// Runs on a worker thread; the returned string is passed to onPostExecute on the UI
			// thread.
			return httpClient.generateRequest(data);
		} 

		protected void onProgressUpdate(String... data) 
		{
			super.onProgressUpdate(data);
		}

		protected void onPostExecute(String success) 
		{
			progress.hide();
			if (progress != null) 
			{
				progress.dismiss();
				progress = null;
			}
			String response = success;

			try 
			{
				// This first parse only checks that the reply is a JSON object. Any other reply
				// ends with the connection toast and changes nothing else.
				JSONObject CheckData = new JSONObject(response);

			} 
			catch (Exception exc) 
			{
				try 
				{
					exc.printStackTrace();
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				return;	
			}

			try 
			{
				JSONObject responseData = new JSONObject(response);
				if (!responseData.getBoolean("isError")) 
				{
					// semester dates are received
					String dateStart = (responseData.get("startDate").toString());
					// startDate is split on hyphens into year, month and day. A month part of 7
					// becomes Calendar.MONTH 6, because Calendar counts months from 0. The fields
					// are set on today's calendar, so hours and minutes are those of the moment of
					// parsing.
					String[] dateStartFrom = dateStart.split("-");
					Calendar calenderFrom = Calendar.getInstance();

					calenderFrom.set(Calendar.DATE, Integer.parseInt(dateStartFrom[2]));
					calenderFrom.set(Calendar.MONTH, Integer.parseInt(dateStartFrom[1]) - 1);
					calenderFrom.set(Calendar.YEAR, Integer.parseInt(dateStartFrom[0]));

					teachingPlanStartDate = new Date(calenderFrom.getTimeInMillis());
					// Called only after the date is stored, because getAutoCallOfAttendance
					// compares against it.
					getAutoCallOfAttendance();

				} 
				else 
				{
					// A server-side error shows its errorMessage and leaves teachingPlanStartDate
					// null, so the start picker stays unavailable.
					Toast.makeText(getApplicationContext(),responseData.getString("errorMessage"),Toast.LENGTH_LONG).show();
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	private void getAutoCallOfAttendance()// fill in the current month up to today and load its attendance
	{
		// Formats today, then splits on the comma and rejoins the parts with ", ", which inserts a
		// space after the comma.
		SimpleDateFormat df = new SimpleDateFormat("MMM dd,yyyy");
		String endDate = df.format(new java.util.Date());
		endDate = endDate.split(",")[0]+", "+df.format(new java.util.Date()).split(",")[1];

		// This end text does not last: setting the start date below fires the start watcher, which
		// clears the end field. The end watcher does nothing here because endDateClicked is still
		// 0.
		txtEndDate.setText(endDate);

		Calendar cCurrent = Calendar.getInstance();
		// The automatic start date is day 1 of the current month, at the current time of day.
		cCurrent.set(Calendar.DATE, cCurrent.getActualMinimum(Calendar.DATE));
		java.util.Date  fromDate = cCurrent.getTime();
		
		SimpleDateFormat FORMATTER = new SimpleDateFormat("MMM dd,yyyy");
		cCurrent.set(Calendar.DATE, cCurrent.getActualMaximum(Calendar.DATE));

		Calendar calendar = Calendar.getInstance();
		String endDateCurrentDate = "";
		Date currentDate = new Date(calendar.getTimeInMillis());
	
		endDateCurrentDate = df.format(new java.util.Date());
		endDateCurrentDate = endDateCurrentDate.split(",")[0]+", "+df.format(new java.util.Date()).split(",")[1];
    	
		// If the academic year began after the first of this month, no request is made and the
		// empty-state message is shown instead.
		if(teachingPlanStartDate.after(fromDate))
		{
			String startDate = FORMATTER.format(fromDate);
			startDate = startDate.split(",")[0]+", "+FORMATTER.format(fromDate).split(",")[1];

			// The start date must be set before the end date; in the reverse order, the start
			// watcher would blank the end date just set.
			txtStartDate.setText(startDate );
			txtEndDate.setText(endDateCurrentDate);
			
			listViewAttendanceDetailsList.setVisibility(View.GONE);
			layoutListTotalHeading.setVisibility(View.GONE);
			
			layoutListHeading.setVisibility(View.GONE);
			txtNoDataFoundMessage.setVisibility(View.VISIBLE);
		}
		else
		{
			String startDate = FORMATTER.format(fromDate);
			startDate = startDate.split(",")[0]+", "+FORMATTER.format(fromDate).split(",")[1];

			txtStartDate.setText(startDate );
			txtEndDate.setText(endDateCurrentDate);
			
			getStudentAttendanceReportDummy();//on loading the first time the data is set automatically to the ui
		}
	}
	
	/**
	 * Sends the same request as getStudentAttendanceReport, but the reply goes to
	 * StudentSubjectAttendanceListAsyncCall1.
	 */
	private void getStudentAttendanceReportDummy()
	{
		try 
		{
			SharedPreferences pref = getSharedPreferences("authDetails",0);
			String fromDate = (txtStartDate.getText().toString());
			String toDate = (txtEndDate.getText().toString());

			if(toDate.length() > 0)
			{
				String studentId = pref.getString("studentId","0");	

				StudentSubjectAttendanceListAsyncCall1 something = new StudentSubjectAttendanceListAsyncCall1();
				String[] keyValuePairs = {  pref.getString("base_url","")+"/api/studentPersonalAttendanceBetweenDates.htm",
						"POST","true","true" };
				String[] keys = {"authToken","fromDate","toDate","studentId"};
				String[] values = {pref.getString("authToken",""),fromDate,toDate,studentId};

				something.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,keyValuePairs,keys,values);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();		}
	}

	/**
	 * Handles the reply to the automatic first load. With records, it fills the list and totals
	 * but leaves the visibility of layoutListHeading and layoutListTotalHeading unchanged. With no
	 * records, it hides the list and both headings and shows the empty message. A reply that is
	 * not JSON makes it toast the exception message itself.
	 */
	public class StudentSubjectAttendanceListAsyncCall1 extends AsyncTask<String[], String, String> 
	{
		ProgressDialog progress;

		protected void onPreExecute() 
		{
			runOnUiThread(new Runnable() 
			{
				public void run() 
				{
					progress = new ProgressDialog(StudentAttendanceActivity.this);
					progress.setMessage("Please wait...");
					progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progress.show();
				}
			});
		}

		protected String doInBackground(String[]... data)
		{
			HttpClient httpClient = new HttpClient();

			return httpClient.generateRequest(data);
		} 

		protected void onProgressUpdate(String... data) 
		{
			super.onProgressUpdate(data);		
		}

		protected void onPostExecute(String success) 
		{
			progress.hide();
			if(progress!=null) 
			{
				progress.dismiss();
				progress = null;
			}

			String responseData = success;

			try 
			{
				JSONObject CheckData = new JSONObject(responseData);

			} 
			catch (Exception exc) 
			{
				try 
				{
					exc.printStackTrace();
					Toast.makeText(getApplicationContext(),exc.getMessage(),Toast.LENGTH_LONG).show();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				return;	
			}

			try 
			{
				JSONObject recordsListJson = new JSONObject(responseData);
				List<StudentSubjectAttendanceDetails> studentSubjectAttendanceDetails = new ArrayList<StudentSubjectAttendanceDetails>();


				// A reply with isError false and an attendance array is shown as results; isError
				// true shows errorMessage. A missing key or a non-numeric count throws, and the
				// exception is only printed, so the screen stays as it was.
				if(!recordsListJson.getBoolean("isError"))
				{
					// Percentages always carry two decimals: 70 is shown as "70.00", and two
					// thirds of 100 as "66.67".
					DecimalFormat df = new DecimalFormat("###.##");
					df.setMaximumFractionDigits(2);
					df.setMinimumFractionDigits(2);

					int totalRecordsInResponse = 0;

					JSONArray  attendanceRecords = recordsListJson.getJSONArray("attendance");	

					if(attendanceRecords.length() > 0)
					{
						int OverallLectureCount = 0;
						int OverallAttendedCount = 0;

						for(totalRecordsInResponse=0 ; totalRecordsInResponse < attendanceRecords.length() ; totalRecordsInResponse++)
						{
							JSONObject persoanlsingleObject = (JSONObject) attendanceRecords.getJSONObject(totalRecordsInResponse);

							// Each subject's lectures are present plus absent. For example,
							// presentCount "7" and absentCount "3" give 10 lectures and a
							// percentage of 70.00.
							int totalLectures = Integer.valueOf(persoanlsingleObject.getString("presentCount"))+Integer.parseInt(persoanlsingleObject.getString("absentCount"));

							OverallLectureCount += totalLectures;
							OverallAttendedCount += Integer.parseInt(persoanlsingleObject.getString("presentCount"));

							double total = totalLectures;
							double present = Double.parseDouble(persoanlsingleObject.getString("presentCount"));

							StudentSubjectAttendanceDetails SubjectData = new StudentSubjectAttendanceDetails();
							// subjectId is optional and defaults to "0"; the other keys are
							// required.
							SubjectData.setSubjectId( persoanlsingleObject.has("subjectId") ? persoanlsingleObject.get("subjectId").toString() : "0" );
							SubjectData.setSubjectName(persoanlsingleObject.getString("subjectName"));
							SubjectData.setFacultyName(persoanlsingleObject.getString("facultyName"));
							SubjectData.setPresentCount(persoanlsingleObject.getString("presentCount"));
							SubjectData.setAbsentCount(persoanlsingleObject.getString("absentCount"));
							SubjectData.setAttendancePercentage(df.format((present / total )*100));
							SubjectData.setTotalLectures(""+totalLectures);

							studentSubjectAttendanceDetails.add(SubjectData);
						}

						StudentAttendanceDetailsAdapter StudentSubjectAttendanceDetailsAdapterValue = new StudentAttendanceDetailsAdapter(StudentAttendanceActivity.this,studentSubjectAttendanceDetails);
						listViewAttendanceDetailsList.setAdapter(StudentSubjectAttendanceDetailsAdapterValue);	

						listViewAttendanceDetailsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

						lblTotalLectureCount.setText(OverallLectureCount+"");
						lblTotalAttendedCount.setText(OverallAttendedCount+"");

						// The overall figure is weighted by lectures, not an average of the
						// subject percentages. Subjects at 7/10 and 5/5 give 12/15, shown as 80.00
						// rather than 85.00.
						double Overalltotal = OverallLectureCount;
						double OverallPresent = OverallAttendedCount;
						lblOverallAttendancePerc.setText(df.format((OverallPresent / Overalltotal )*100));

						listViewAttendanceDetailsList.setVisibility(View.VISIBLE);
					
						txtNoDataFoundMessage.setVisibility(View.GONE);
					}
					else
					{
						listViewAttendanceDetailsList.setVisibility(View.GONE);
						layoutListTotalHeading.setVisibility(View.GONE);
						
						layoutListHeading.setVisibility(View.GONE);
						txtNoDataFoundMessage.setVisibility(View.VISIBLE);
					}
				}
				else
				{
					Toast.makeText(getApplicationContext(), recordsListJson.getString("errorMessage"), Toast.LENGTH_LONG).show();
				}

			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Handles loads triggered by end-date changes. When records exist, it shows layoutListHeading
	 * and layoutListTotalHeading.
	 * When there are none, it leaves layoutListTotalHeading as it is.
	 */
	public class StudentSubjectAttendanceListAsyncCall extends AsyncTask<String[], String, String> 
	{
		ProgressDialog progress;

		protected void onPreExecute() 
		{
			runOnUiThread(new Runnable() 
			{
				public void run() 
				{
					progress = new ProgressDialog(StudentAttendanceActivity.this);
					progress.setMessage("Please wait...");
					progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progress.show();
				}
			});
		}

		protected String doInBackground(String[]... data)
		{
			HttpClient httpClient = new HttpClient();

			return httpClient.generateRequest(data);
		} 

		protected void onProgressUpdate(String... data) 
		{
			super.onProgressUpdate(data);		
		}

		protected void onPostExecute(String success) 
		{
			progress.hide();
			if(progress!=null) 
			{
				progress.dismiss();
				progress = null;
			}

			String responseData = success;

			try 
			{
				JSONObject CheckData = new JSONObject(responseData);

			} 
			catch (Exception exc) 
			{
				try 
				{
					exc.printStackTrace();
					Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}

				return;	
			}

			try 
			{
				JSONObject recordsListJson = new JSONObject(responseData);
				List<StudentSubjectAttendanceDetails> studentSubjectAttendanceDetails = new ArrayList<StudentSubjectAttendanceDetails>();


				if(!recordsListJson.getBoolean("isError"))
				{
					DecimalFormat df = new DecimalFormat("###.##");
					df.setMaximumFractionDigits(2);
					df.setMinimumFractionDigits(2);

					int totalRecordsInResponse = 0;

					JSONArray  attendanceRecords = recordsListJson.getJSONArray("attendance");	

					if(attendanceRecords.length() > 0)
					{
						int OverallLectureCount = 0;
						int OverallAttendedCount = 0;

						// Uses the same per-subject and overall arithmetic as
						// StudentSubjectAttendanceListAsyncCall1.
						for(totalRecordsInResponse=0 ; totalRecordsInResponse < attendanceRecords.length() ; totalRecordsInResponse++)
						{
							JSONObject persoanlsingleObject = (JSONObject) attendanceRecords.getJSONObject(totalRecordsInResponse);

							int totalLectures = Integer.valueOf(persoanlsingleObject.getString("presentCount"))+Integer.parseInt(persoanlsingleObject.getString("absentCount"));

							OverallLectureCount += totalLectures;
							OverallAttendedCount += Integer.parseInt(persoanlsingleObject.getString("presentCount"));

							double total = totalLectures;
							double present = Double.parseDouble(persoanlsingleObject.getString("presentCount"));

							StudentSubjectAttendanceDetails SubjectData = new StudentSubjectAttendanceDetails();
							SubjectData.setSubjectId( persoanlsingleObject.has("subjectId") ? persoanlsingleObject.get("subjectId").toString() : "0" );
							SubjectData.setSubjectName(persoanlsingleObject.getString("subjectName"));
							SubjectData.setFacultyName(persoanlsingleObject.getString("facultyName"));
							SubjectData.setPresentCount(persoanlsingleObject.getString("presentCount"));
							SubjectData.setAbsentCount(persoanlsingleObject.getString("absentCount"));
							SubjectData.setAttendancePercentage(df.format((present / total )*100));
							SubjectData.setTotalLectures(""+totalLectures);

							studentSubjectAttendanceDetails.add(SubjectData);
						}

						StudentAttendanceDetailsAdapter StudentSubjectAttendanceDetailsAdapterValue = new StudentAttendanceDetailsAdapter(StudentAttendanceActivity.this,studentSubjectAttendanceDetails);
						listViewAttendanceDetailsList.setAdapter(StudentSubjectAttendanceDetailsAdapterValue);	

						listViewAttendanceDetailsList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

						lblTotalLectureCount.setText(OverallLectureCount+"");
						lblTotalAttendedCount.setText(OverallAttendedCount+"");

						double Overalltotal = OverallLectureCount;
						double OverallPresent = OverallAttendedCount;
						lblOverallAttendancePerc.setText(df.format((OverallPresent / Overalltotal )*100));

						listViewAttendanceDetailsList.setVisibility(View.VISIBLE);
						
						// Showing the headings here reverses the hiding done by the start watcher
						// and by an earlier empty result.
						layoutListHeading.setVisibility(View.VISIBLE);
						layoutListTotalHeading.setVisibility(View.VISIBLE);
						txtNoDataFoundMessage.setVisibility(View.GONE);
					}
					else
					{
						listViewAttendanceDetailsList.setVisibility(View.GONE);
						layoutListHeading.setVisibility(View.GONE);
						txtNoDataFoundMessage.setVisibility(View.VISIBLE);
					}
				}
				else
				{
					Toast.makeText(getApplicationContext(), recordsListJson.getString("errorMessage"), Toast.LENGTH_LONG).show();
				}

			} 
			catch (Exception e) 
			{
				// A missing key or a non-numeric count ends here with only a printed trace, and
				// the list and totals keep what they showed before.
				e.printStackTrace();
			}
		}
	}
}
