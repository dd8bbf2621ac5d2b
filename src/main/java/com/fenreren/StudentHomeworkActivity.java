/*
 * Shows a student's shared homework or assignment entries for a chosen date range and opens a
 * details screen for a tapped entry. The range lives in two date EditTexts, filled either by date
 * pickers or by the Today, week and month radio buttons. The To field's TextWatcher starts a fetch
 * whenever both fields hold text, and the From field's watcher clears To, so every handler writes
 * From before To. The fetch posts the auth token and both dates on a thread-pool AsyncTask. Its
 * result rebuilds the row list and a parallel list of document ids that item clicks index into.
 */
package com.fenreren;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.fenreren.common.DatePicker;
import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.StudentHomeworkAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own item-click and view-click listener; onClick dispatches on view id for the two
 * date fields and the nine range buttons.
 */
public class StudentHomeworkActivity extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener{
	ListView mHomeworkList;
	EditText mEdtFromDate,mEdtToDate;
	RadioButton mTodayRb,mWeekRb,mMonthRb,mCurrentWeekRb,mPreviousWeekRb,mNextWeekRb,mCurrentMonthRb,mPreviousMonthRb,mNextMonthRb;
	SharedPreferences mPreferences;
	/**
	 * Rows for the adapter, replaced on every successful response; it holds one entry per
	 * attachment, not one per response item.
	 */
	List<StudentAssignments> mStudentAssignmentsList;
	StudentHomeworkAdapter mStudentHomeworkAdapter;
	String mFacultyName,mDate,mSubjectName,mDocumentId;
	/**
	 * Document ids kept index-aligned with mStudentAssignmentsList, because both are appended in
	 * the same inner loop; onItemClick reads it by list position.
	 */
	List mDocumentIdList;
	/**
	 * Filled by getDateDifference with one Date per day from From to To inclusive; mNewDatesList
	 * holds the same days formatted with the MMM dd,yyyy pattern.
	 */
	List<Date> mDatesList=new ArrayList<Date>();
	List<String> mNewDatesList=new ArrayList<String>();
	RelativeLayout mNoDataFounMessage;
	LinearLayout mWeekLayout,mMonthLayout;
	/**
	 * Counts response items added since the range last changed; both text watchers reset it to
	 * zero.
	 */
	int mCount=0;
	/**
	 * Shared pattern for the range buttons. Its output has no space after the comma, so callers
	 * split on the comma and rejoin with ", " before writing to the fields.
	 */
	SimpleDateFormat df = new SimpleDateFormat("MMM dd,yyyy");
	StudentAccountDetails mStudentAccountDetails;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.student_homework_activity);
		// authDetails supplies course_type here, and base_url and authToken for the request.
		mPreferences=getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		String course_type=mPreferences.getString("course_type", "");
		// Any other value gives the Assignment title, including the empty default when the key is
		// missing.
		if (course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL")) 
		{
			getActionBar().setTitle("Homework");
		}else{
			getActionBar().setTitle("Assignment");
		}

		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// View the student profile image in action bar
		mStudentAccountDetails=new StudentAccountDetails();
		// The image view is built on the action bar's themed context and handed to
		// StudentAccountDetails, which places the profile image; tapping it opens the account
		// details dialog.
		ImageView studentImage=new ImageView(getActionBar().getThemedContext());
		 studentImage.setScaleType(ImageView.ScaleType.CENTER);
		 mStudentAccountDetails.viewImage(mPreferences, getActionBar(),getApplicationContext() , studentImage);
		 mStudentAccountDetails.getAccountDetails(mPreferences);
	        studentImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AlertDialog.Builder  accountDetails=new AlertDialog.Builder(StudentHomeworkActivity.this);
					LayoutInflater layoutinflater = getLayoutInflater();
					mStudentAccountDetails.viewAccountDetails(mPreferences, layoutinflater, accountDetails);                           	
				}
			});       
		//get id's from xml file
				mHomeworkList=(ListView)findViewById(R.id.homeworkList);
				mHomeworkList.setOnItemClickListener(this);
				// The list and the empty-result message start hidden; the response handler decides
				// which one to show.
				mHomeworkList.setVisibility(View.GONE);
				mWeekLayout=(LinearLayout)findViewById(R.id.weekLayout);
				mMonthLayout=(LinearLayout)findViewById(R.id.monthLayout);
				mNoDataFounMessage=(RelativeLayout)findViewById(R.id.txtNoDataFounMessage);
				mNoDataFounMessage.setVisibility(View.GONE);
				mEdtToDate=(EditText)findViewById(R.id.edtToDate);
				mEdtFromDate=(EditText)findViewById(R.id.edtFromDate);
				mCurrentWeekRb=(RadioButton)findViewById(R.id.rbCurrentWeek);
				mPreviousWeekRb=(RadioButton)findViewById(R.id.rbPrevWeek);
				mNextWeekRb=(RadioButton)findViewById(R.id.rbNextWeek);
				mCurrentMonthRb=(RadioButton)findViewById(R.id.rbCurrentMonth);
				mPreviousMonthRb=(RadioButton)findViewById(R.id.rbPrevMonth);
				mNextMonthRb=(RadioButton)findViewById(R.id.rbNextMonth);
				mTodayRb=(RadioButton)findViewById(R.id.rbToday);
				mWeekRb=(RadioButton)findViewById(R.id.rbWeek);
				mMonthRb=(RadioButton)findViewById(R.id.rbMonth);
				
		//click listener
		mEdtFromDate.setOnClickListener(this);
		mEdtToDate.setOnClickListener(this);
		mTodayRb.setOnClickListener(this);
		mWeekRb.setOnClickListener(this);
		mMonthRb.setOnClickListener(this);
		mCurrentWeekRb.setOnClickListener(this);
		mPreviousWeekRb.setOnClickListener(this);
		mNextWeekRb.setOnClickListener(this);
		mCurrentMonthRb.setOnClickListener(this);
		mPreviousMonthRb.setOnClickListener(this);
		mNextMonthRb.setOnClickListener(this);
		// Today is the initial range. The fields are filled here before the watchers are attached,
		// so these setText calls start no fetch; the explicit call at the end of onCreate does.
		mTodayRb.setChecked(true);
				 if(mTodayRb.isChecked())
				 {

					 mMonthLayout.setVisibility(View.GONE);
					 mWeekLayout.setVisibility(View.GONE);
					 SimpleDateFormat df = new SimpleDateFormat("MMM dd,yyyy");
					// Formatting gives text of the form "Mar 05," followed by the year; splitting
					// on the comma and rejoining with ", " inserts the space before the year.
					String date1= df.format(new Date()).split(",")[0]+", "+df.format(new Date()).split(",")[1];
					 mEdtFromDate.setText(date1);
					 mEdtToDate.setText(date1);
					
				 }
				
				 
				 //text watcher
mEdtFromDate.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			// Any change to From clears To, hides the list and message, and resets the counter.
			// Clearing To fires its watcher with empty text, which does not fetch, so a range is
			// requested only after To is written again.
			@Override
			public void afterTextChanged(Editable s) {
				mEdtToDate.setText("");
				mNoDataFounMessage.setVisibility(View.GONE);
				mHomeworkList.setVisibility(View.GONE);
				mHomeworkList.clearFocus();
				mCount=0;
    		
			}
		});
mEdtToDate.addTextChangedListener(new TextWatcher() {
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Both fields must be non-empty before a request goes out. After onCreate this is the only
		// trigger, so a handler that sets From and then To causes one request.
		if (!(mEdtFromDate.getText().toString().trim().isEmpty())&& !(mEdtToDate.getText().toString().trim().isEmpty())) {
			mHomeworkList.setVisibility(View.GONE);
			mHomeworkList.clearFocus();
		getSharedContentList();
		mCount=0;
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
				
			// Fetches the initial Today range, since the watchers were attached after the fields
			// were filled.
			getSharedContentList();
		
	}
	
	/**
	 * Expands the From–To range into day-by-day lists. Both texts are parsed with MMM dd,yyyy; a
	 * parse failure is logged, leaves mDatesList empty and leaves mNewDatesList as it was.
	 */
	public void getDateDifference()
	{
		String date1=mEdtFromDate.getText().toString();
		String date2=mEdtToDate.getText().toString();
		DateFormat formatter ; 
	    Date dateFrom ;
	    Date dateTo ;
	     formatter = new SimpleDateFormat("MMM dd,yyyy");
	     mDatesList.clear();
	        try {
	        	dateFrom = (Date)formatter.parse(date1);
	            dateTo = (Date)formatter.parse(date2);
	         
	            long from = dateFrom.getTime();
	            long to = dateTo.getTime();
	           
	            // Steps by 86,400,000 ms, one day. With From three days before To the loop adds
	            // four dates, both ends included; if To is before From nothing is added.
	            for (long i = from; i <= to; i+=(1000 * 60 * 60 * 24)) {
	                mDatesList.add(new Date(i));
	            }
	            mNewDatesList.clear();
	            for (int i = 0; i <mDatesList.size(); i++) {
	            	String formatttedDate = formatter.format(mDatesList.get(i));
	            	mNewDatesList.add(formatttedDate);
				}
	        } catch (ParseException e) {
	            e.printStackTrace();
	        }
	}
	
	public void getSharedContentList()
	{
		// Without a connection nothing is requested and the list keeps its current visibility.
		if (Validation.checkInternetConnection(StudentHomeworkActivity.this)) 
		{

			mHomeworkList.setVisibility(View.VISIBLE);
			String fromdate = mEdtFromDate.getText().toString();
			String toDate = mEdtToDate.getText().toString();
			try {
				SharedPreferences shared = getSharedPreferences("authDetails",
						Context.MODE_PRIVATE);

				SharedContentListAsyncCall getSharedContentAsync = new SharedContentListAsyncCall();
				// The three arrays reach HttpClient.generateRequest as one varargs call. The first
				// is a descriptor holding the endpoint URL built from base_url, the method and two
				// flags; then come parameter names and values, matched by index. Missing keys fall
				// back to a single space.
				String getStatus[] = { shared.getString("base_url", " ")
						+ "/api/getAlumniPostEvaluationSchema.htm", "POST",
						"true", "true" };
				String getParameter[] = { "authToken", "fromDate", "toDate" };
				String getValue[] = { shared.getString("authToken", " "), fromdate,
						toDate };

				// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
				// queuing behind them on the serial executor.
				getSharedContentAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
						getStatus, getParameter, getValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position maps straight into mDocumentIdList, because each adapter row and its document
		// id are added together in onPostExecute.
		String item= String.valueOf(mDocumentIdList.get(position));
		Intent viewDetails=new Intent(StudentHomeworkActivity.this, ViewHomeworkDetails.class);
		viewDetails.putExtra("documentId", item);
		startActivity(viewDetails);
	}


	@SuppressLint("SimpleDateFormat")
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
		case R.id.edtFromDate:
			
			// The picker opens on the date already in the field. It opens on today when the field
			// is empty or its text does not parse, since the empty catch leaves the calendar at
			// now.
			Calendar c = Calendar.getInstance();
			java.util.Date currentDate1 = new java.util.Date();
			java.sql.Date locCurrentDate1 = new java.sql.Date(currentDate1.getTime());
			
			if(mEdtFromDate.getText().toString().length() > 0){
				try{
					java.util.Date date = (new SimpleDateFormat("MMM dd,yyyy")).parse(mEdtFromDate.getText().toString());
					java.sql.Date locSelectedDate = new java.sql.Date(date.getTime());
					c.setTime(locSelectedDate);
				}catch(Exception ex){
				}
			}
			int year1 = c.get(Calendar.YEAR);
			int month1 = c.get(Calendar.MONTH);
			int day1 = c.get(Calendar.DAY_OF_MONTH);
			DatePicker mFromDate=new DatePicker(mEdtFromDate);
			final  DatePickerDialog datepicker =new  DatePickerDialog(StudentHomeworkActivity.this, R.style.DatePickerStyle ,mFromDate,year1, month1, day1);
			// From cannot be set later than today.
			datepicker.getDatePicker().setMaxDate(locCurrentDate1.getTime());
			datepicker.show();
			break;
		case R.id.edtToDate:
			// The To picker likewise opens on the field's current date, or on today if it is empty
			// or unparsable.
			Calendar c1 = Calendar.getInstance();
			java.util.Date currentDate = new java.util.Date();
			java.sql.Date locCurrentDate = new java.sql.Date(currentDate.getTime());
			
			if(mEdtToDate.getText().toString().length() > 0){
				try{
					java.util.Date date = (new SimpleDateFormat("MMM dd,yyyy")).parse(mEdtToDate.getText().toString());
					java.sql.Date locSelectedDate = new java.sql.Date(date.getTime());
					c1.setTime(locSelectedDate);
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
			int year = c1.get(Calendar.YEAR);
			int month = c1.get(Calendar.MONTH);
			int day = c1.get(Calendar.DAY_OF_MONTH);
			DatePicker mToDate=new DatePicker(mEdtToDate);
			final  DatePickerDialog datepicker1 =new  DatePickerDialog(StudentHomeworkActivity.this, R.style.DatePickerStyle ,mToDate,year, month, day);
			// To cannot be earlier than From. If From is empty or does not parse, the exception
			// skips show(), so no picker appears.
			try{
			java.util.Date from1 = (new SimpleDateFormat("MMM dd,yyyy")).parse(mEdtFromDate.getText().toString());
			java.sql.Date locationFromDate1 = new java.sql.Date(from1.getTime());
			datepicker1.getDatePicker().setMinDate(locationFromDate1.getTime());
			
			datepicker1.show();
			}catch(Exception ex){
				ex.printStackTrace();
			}
			break;
			case R.id.rbCurrentMonth:
				Calendar c12 = Calendar.getInstance();
				Date currentDate12 = new Date();
				final java.sql.Date locCurrentDate12 = new java.sql.Date(
						currentDate12.getTime());
				
				if(mCurrentMonthRb.isChecked())
				{
			        // The range runs from the first day of this month to today; To is formatted
			        // from locCurrentDate12, today's date.
			        c12.set(Calendar.DAY_OF_MONTH, c12.getActualMinimum(Calendar.DAY_OF_MONTH));
			        Date currentFormDate=c12.getTime();
			        
			        
			        c12.set(Calendar.DAY_OF_MONTH, c12.getActualMaximum(Calendar.DAY_OF_MONTH));
			        String fromDate1=df.format(currentFormDate);
			        fromDate1=fromDate1.split(",")[0]+", "+fromDate1.split(",")[1];
			        mEdtFromDate.setText(fromDate1);
			        String toDate1=df.format(locCurrentDate12);
			        toDate1=toDate1.split(",")[0]+", "+toDate1.split(",")[1];
			        mEdtToDate.setText(toDate1);
			       
				}
				break;
			case R.id.rbCurrentWeek:
				if(mCurrentWeekRb.isChecked())
				{
			      Calendar cal = Calendar.getInstance();
			        // Moves back to the locale's first weekday. On a Thursday (DAY_OF_WEEK 5) with
			        // weeks starting Sunday (1) it adds -4 days and lands on Sunday; adding 6 more
			        // gives Saturday.
			        cal.add(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek()
			                - cal.get(Calendar.DAY_OF_WEEK));
			        Calendar first=(Calendar)cal.clone();
			        cal.add(Calendar.DAY_OF_YEAR, 6);
			        Calendar last=(Calendar)cal.clone();
			        String fromDate=df.format(first.getTime());
			        fromDate=fromDate.split(",")[0]+", "+fromDate.split(",")[1];
			        // From is written before To because From's watcher clears To; the To write
			        // then starts the fetch.
			        mEdtFromDate.setText(fromDate);
			        
			        String toDate=df.format(last.getTime());
			        toDate=toDate.split(",")[0]+", "+toDate.split(",")[1];
			        mEdtToDate.setText(toDate);
				}
				break;
			case R.id.rbMonth:				
					// Choosing Month selects Current month and shows only the month sub-options.
					// The range is then set as in the Current month case: first of the month to
					// today.
					mCurrentMonthRb.setChecked(true);
					mWeekLayout.setVisibility(View.GONE);
					mMonthLayout.setVisibility(View.VISIBLE);
				if(mMonthRb.isChecked() && mCurrentMonthRb.isChecked())
				{
				     Calendar c13 = Calendar.getInstance();
						Date currentDate13 = new Date();
						final java.sql.Date locCurrentDate13 = new java.sql.Date(
								currentDate13.getTime());
					 
				        c13.set(Calendar.DAY_OF_MONTH, c13.getActualMinimum(Calendar.DAY_OF_MONTH));
				        Date currentFormDate1=c13.getTime();
				        
				        
				        c13.set(Calendar.DAY_OF_MONTH, c13.getActualMaximum(Calendar.DAY_OF_MONTH));
				        String fromDate1=df.format(currentFormDate1);
				        fromDate1=fromDate1.split(",")[0]+", "+fromDate1.split(",")[1];
				        mEdtFromDate.setText(fromDate1);
				        
				        SimpleDateFormat df = new SimpleDateFormat("MMM dd,yyyy");
				        String toDate1=df.format(locCurrentDate13);
				        toDate1=toDate1.split(",")[0]+", "+toDate1.split(",")[1];
				        mEdtToDate.setText(toDate1);
				}
			     
				     break;
				     
				     case R.id.rbNextMonth:
							if(mNextMonthRb.isChecked())
							{
									// Last day of next month. add(MONTH, 1) clamps the day when
									// needed: on the 31st of a month followed by a 30-day month it
									// lands on the 30th. Setting DATE to the actual maximum then
									// moves to that month's end.
									Calendar c2=Calendar.getInstance();
									c2.add(Calendar.MONTH, 1);
						            c2.set(Calendar.DATE, c2.getActualMaximum(Calendar.DAY_OF_MONTH));
						            c2.add(Calendar.YEAR, 0);
						         
						            System.out.println(df.format(c2.getTime()));
						            
									// First day of next month, which becomes From.
									Calendar cal1 = Calendar.getInstance();
									cal1.add(Calendar.MONTH, 1);
						            cal1.set(Calendar.DATE, 1);
						            cal1.add(Calendar.YEAR, 0);
						            System.out.println(df.format(cal1.getTime()));
						            String date2=df.format(cal1.getTime());
						            date2=date2.split(",")[0]+", "+date2.split(",")[1];
						            
						            String date1=df.format(c2.getTime());
						            date1=date1.split(",")[0]+", "+date1.split(",")[1];
						            
						            mEdtFromDate.setText(date2);
						            mEdtToDate.setText(date1);
							}
							
							break;
							case R.id.rbNextWeek:
								if(mNextWeekRb.isChecked()){
								// Next week starts 7 days after this week's first day and ends 6
								// days later, so it covers seven days.
								Calendar cal = (Calendar)Calendar.getInstance().clone();
						        cal.add(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek()
						                - cal.get(Calendar.DAY_OF_WEEK));
						        
						        Calendar first=(Calendar)cal.clone();
						        first.add(Calendar.DAY_OF_WEEK, 7);
						        
						        Calendar last=(Calendar)first.clone();
						        last.add(Calendar.DAY_OF_MONTH, 6);
						        
						        String date2=df.format(first.getTime());
						        date2=date2.split(",")[0]+", "+date2.split(",")[1];
						        mEdtFromDate.setText(date2);
						        
						        String date1=df.format(last.getTime());
						        date1=date1.split(",")[0]+", "+date1.split(",")[1];
						        mEdtToDate.setText(date1);
								}
								
								break;
								
								 case R.id.rbPrevMonth:
										if(mPreviousMonthRb.isChecked())
										{
											
											 // Mirrors the next-month case with -1: c3 ends on the
											 // last day of the previous month and cal3 on its
											 // first day.
											 Calendar c3=Calendar.getInstance();
											    c3.add(Calendar.MONTH, -1);
									            c3.set(Calendar.DATE, c3.getActualMaximum(Calendar.DAY_OF_MONTH));
									            c3.add(Calendar.YEAR, 0);
									            System.out.println(df.format(c3.getTime()));
									            
												Calendar cal3 = Calendar.getInstance();
												cal3.add(Calendar.MONTH, -1);
									            cal3.set(Calendar.DATE, 1);
									            cal3.add(Calendar.YEAR, 0);
									            System.out.println(df.format(cal3.getTime()));
									            String date2=df.format(cal3.getTime());
									            date2=date2.split(",")[0]+", "+date2.split(",")[1];
									            
									            String date1=df.format(c3.getTime());
									            date1=date1.split(",")[0]+", "+date1.split(",")[1];
									            
									            mEdtFromDate.setText(date2);
									            mEdtToDate.setText(date1);
										}
										break;
										case R.id.rbPrevWeek:
											if(mPreviousWeekRb.isChecked())
											{
											 // WEEK_OF_YEAR -1 steps this week's first day back
											 // seven days; last then adds 6 days, giving the whole
											 // previous week.
											 Calendar cal = (Calendar)Calendar.getInstance().clone();
										        cal.add(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek()
										                - cal.get(Calendar.DAY_OF_WEEK));
										        Calendar first=(Calendar)cal.clone();
										        first.add(Calendar.WEEK_OF_YEAR, -1);
										        Calendar last=(Calendar)first.clone();
										        last.add(Calendar.DAY_OF_MONTH, 6);
										        
										        String fromDate=df.format(first.getTime());
										        fromDate=fromDate.split(",")[0]+", "+fromDate.split(",")[1];
										        mEdtFromDate.setText(fromDate);
										        
										        String toDate=df.format(last.getTime());
										        toDate=toDate.split(",")[0]+", "+toDate.split(",")[1];
										        mEdtToDate.setText(toDate);
											}
											break;
											
											
											case R.id.rbToday:
												  // Today hides both sub-option rows and sets From and
												  // To to the same date. The To write still triggers a
												  // fetch through its watcher, even when the text is
												  // unchanged.
												  mWeekLayout.setVisibility(View.GONE);
												  mMonthLayout.setVisibility(View.GONE);
												if(mTodayRb.isChecked())
												{
													SimpleDateFormat df = new SimpleDateFormat("MMM dd,yyyy");
													String date = df.format(new Date()).split(",")[0]+", "+df.format(new Date()).split(",")[1];
													mEdtFromDate.setText(date);
													mEdtToDate.setText(date);
												}
												break;	
												
											
											case R.id.rbWeek:
												 // Choosing Week selects Current week and shows only
												 // the week sub-options, then sets this week's range
												 // as in the Current week case.
												 mCurrentWeekRb.setChecked(true);
													mMonthLayout.setVisibility(View.GONE);
													mWeekLayout.setVisibility(View.VISIBLE);
												if(mWeekRb.isChecked() && mCurrentWeekRb.isChecked())
												{
													
											      Calendar cal1 = Calendar.getInstance();
											        cal1.add(Calendar.DAY_OF_WEEK, cal1.getFirstDayOfWeek()
											                - cal1.get(Calendar.DAY_OF_WEEK));
											        Calendar first1=(Calendar)cal1.clone();
											        cal1.add(Calendar.DAY_OF_YEAR, 6);
											        Calendar last1=(Calendar)cal1.clone();
											        String fromDate1=df.format(first1.getTime());
											        fromDate1=fromDate1.split(",")[0]+", "+fromDate1.split(",")[1];
											        mEdtFromDate.setText(fromDate1);
											        
											        String toDate1=df.format(last1.getTime());
											        toDate1=toDate1.split(",")[0]+", "+toDate1.split(",")[1];
											        mEdtToDate.setText(toDate1);
												}
												break;
												
											
										

	
			default:
				break;
		}
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up navigation starts the dashboard with a slide transition and finishes this screen.
			Intent intent = new Intent(this,
					StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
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
		// Back does the same as Up: it starts the dashboard with the slide transition and finishes
		// this screen.
		Intent intent = new Intent(
				  StudentHomeworkActivity.this,
				StudentDashBoardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		finish();

		super.onBackPressed();

	}
	/**
	 * Sets the list's layout height to the total of its rows' measured heights plus dividers. Each
	 * row comes from the adapter and is measured with an unspecified height. With three rows of
	 * 100 px and a 2 px divider, the height becomes 300 + 2 × 2 = 304.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		// Without an adapter there is nothing to measure, and the height is left unchanged.
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
				View.MeasureSpec.UNSPECIFIED);
		View listItem = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			listItem = listAdapter.getView(i, listItem, listView);
			// Only the first row gets explicit layout params; later getView calls pass that view
			// back as convertView.
			if (i == 0) {
				listItem.setLayoutParams(new ViewGroup.LayoutParams(
						desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}
	@SuppressLint("SimpleDateFormat")
	private class SharedContentListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(StudentHomeworkActivity.this);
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
			HttpClient httpClient = new HttpClient();
			// Passes the three arrays through unchanged; the returned string reaches onPostExecute
			// as result.
			return httpClient.generateRequest(params);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result)
		{
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			
			
			// A null or non-JSON result hides the list and ends the handler quietly.
			try{
				new JSONObject(result);
			}catch(Exception e){
				try{
					e.printStackTrace();
				}catch(Exception ex){
					ex.printStackTrace();
				}
				mHomeworkList.setVisibility(View.GONE);
				return;
			}
			try {
			JSONObject jsonObject=new JSONObject(result);
			// The list is hidden when isError is true.
			if (jsonObject.getBoolean("isError"))
				mHomeworkList.setVisibility(View.GONE);
			// On success both lists are replaced, so rows from an earlier range never mix with the
			// new ones.
			if (jsonObject.getBoolean("isError")==false) 
			{
				mStudentAssignmentsList=new ArrayList<StudentAssignments>();
				mDocumentIdList=new ArrayList();
				JSONArray jsonArray=jsonObject.getJSONArray("sharedContentList");
				// An empty sharedContentList shows the no-data message instead of the list.
				if (jsonArray.length()>0) 
				{
					mHomeworkList.setVisibility(View.VISIBLE);
					mNoDataFounMessage.setVisibility(View.GONE);
					mStudentAssignmentsList=new ArrayList<StudentAssignments>();
					
					for(int i=0;i<jsonArray.length();i++)
					{
						JSONObject jsonObject1=(JSONObject)jsonArray.get(i);
						JSONArray jsonObject2=jsonObject1.getJSONArray("attachments");
						
						mDate=jsonObject1.getString("date");
						//Displays the date and month separately
						SimpleDateFormat df = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
						// The server date is parsed with an English-locale MMM dd,yyyy and
						// reformatted as dd,MMM yyyy, so day 05 of March becomes "05,Mar" followed
						// by the year. The first two characters, "05", become the day text;
						// everything after the comma, "Mar" plus the year, becomes the month text.
						Date rep_date = df.parse(jsonObject1.getString("date"));
						SimpleDateFormat ft = new SimpleDateFormat("dd,MMM yyyy");
						String rep_date1=ft.format(rep_date);
						String firstLetters=null;
						String lastWords=null;
						if(rep_date1.length()<2){
							firstLetters=rep_date1;
						}else{
						firstLetters = rep_date1.substring(0, 2);
						}
						int commalength=rep_date1.indexOf(",");
						lastWords=rep_date1.substring(commalength+1);
						lastWords.trim();
						
						mSubjectName=jsonObject1.getString("subjetcName");
						mFacultyName=jsonObject1.getString("name");
						mCount++;
						// Each attachment becomes one row carrying the item's date, subject,
						// faculty name and time. An item with no attachments adds neither a row
						// nor a document id.
						for(int j=0;j<jsonObject2.length();j++)
						{
							mDocumentId=jsonObject2.getJSONObject(j).getString("documentId");
							mDocumentIdList.add(mDocumentId);
							StudentAssignments mStudentResponseList=new StudentAssignments().setDate(firstLetters).setDateFormat(lastWords).setSubjetcName(jsonObject1.getString("subjetcName")).setFacultyName(jsonObject1.getString("name"))
									.setAttachmentName(jsonObject2.getJSONObject(j).getString("name")).setAttachment(jsonObject2.getJSONObject(j).getString("hasAttachment")).setPostedDate(jsonObject1.getString("date")).setTime(jsonObject1.getString("time"));
							mStudentAssignmentsList.add(mStudentResponseList);
						}
						// The adapter is recreated after each item over the whole list so far, so
						// after the loop it covers every row.
						mStudentHomeworkAdapter=new StudentHomeworkAdapter(StudentHomeworkActivity.this, mStudentAssignmentsList);
						mHomeworkList.setAdapter(mStudentHomeworkAdapter);
					}
				
				} else
				{
					mHomeworkList.setVisibility(View.GONE);
					mNoDataFounMessage.setVisibility(View.VISIBLE);
				}
			
			}
			} catch (Exception e) {
				// A missing key or an unparsable date stops processing here; an adapter set before
				// the failure stays on the list.
				e.printStackTrace();
			}
		}
	}
	
}
