/*
 * Lists the day-by-day attendance of one month for the signed-in student. The month and year come
 * from the "month" and "year" extras of the launching intent.
 * DetailsOfMonthlyAttendanceListAsyncCall posts them, with the saved token and student id, to the
 * attendance endpoint. On a non-error response each "monthlyAttendanceHistory" entry becomes a
 * DailyAttendance shown through DailyAttendanceListAdapter. Up and back both return to
 * StudentMonthlyAttendanceActivity.
 */
package com.fenreren;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.DailyAttendanceListAdapter;
import com.fenreren.model.DailyAttendance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthlyAttendanceDetailsActivity extends Activity {
	
	ListView list;
	/**
	 * Replaced in onPostExecute, and handed to an adapter only when the response has entries.
	 */
	List<DailyAttendance> dailyAttendanceList;	
	
	String month,year;
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_stu_mnth_daily_attendance);
		super.onCreate(savedInstanceState);
		
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Daily Attendance");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ImageView imagView = new ImageView(getActionBar().getThemedContext());
        imagView.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imagView);
        studentAccountDetails.getAccountDetails(pref);
        
        imagView.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	AlertDialog.Builder builder = new AlertDialog.Builder(MonthlyAttendanceDetailsActivity.this);
	        	LayoutInflater inflater = getLayoutInflater();
	        	studentAccountDetails.viewAccountDetails(pref, inflater, builder);
	        }	        
		});
		
		
		list = (ListView)findViewById(R.id.list);	
		dailyAttendanceList = new ArrayList<DailyAttendance>();
		
		// getStringExtra returns null when an extra is absent, and that null goes straight into
		// the value array.
		Intent i = getIntent();
		month = i.getStringExtra("month");
		year = i.getStringExtra("year");
		
		SharedPreferences appPref = this.getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		
		DetailsOfMonthlyAttendanceListAsyncCall dailyAttendanceAsynTask = new DetailsOfMonthlyAttendanceListAsyncCall();
		
		// The default base URL here is empty. The key and value arrays line up by index, with the
		// key spelled StudentId.
		String dailyAttendanceJson []= {appPref.getString("base_url","")+"/api/getStudentBatchDayAttendanceForMonth.htm","POST","true","true"};
		String dailyAttendanceReq [] = {"authToken" , "StudentId" ,  "month","year"};
		String dailyAttendanceReqVal [] ={appPref.getString("authToken", " ") ,appPref.getString("studentId", " "),month,year};
		
		// The thread-pool executor lets this request run alongside other AsyncTasks.
		dailyAttendanceAsynTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{dailyAttendanceJson,dailyAttendanceReq,dailyAttendanceReqVal});
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() ==android.R.id.home){
			// Up returns to the monthly list. setFlags overwrites the CLEAR_TOP flag added just
			// above it, leaving only REORDER_TO_FRONT.
			Intent i = new Intent(MonthlyAttendanceDetailsActivity.this,StudentMonthlyAttendanceActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
		}
		
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(MonthlyAttendanceDetailsActivity.this,StudentMonthlyAttendanceActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
		
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		// finish and the default back handling both end this screen, after the monthly list has
		// been started.
		finish();
	
		super.onBackPressed();
	}
	
	private class DetailsOfMonthlyAttendanceListAsyncCall extends AsyncTask<String[], String, String>{
		
		ProgressDialog progress;
		
		@SuppressWarnings("deprecation")
		@Override
		protected void onPreExecute() {

			progress = new ProgressDialog(MonthlyAttendanceDetailsActivity.this);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();

			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient http = new HttpClient();
			return http.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			
			progress.hide();	
			if(progress != null){
				progress.dismiss();
				progress=null;
			}
			
			try{
				// This parse only checks that the response is JSON. On failure a connection toast
				// is shown and the list is left untouched.
				new JSONObject(result);
			}catch(Exception e){
				try{
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection and try again!", Toast.LENGTH_LONG).show();
				}catch(Exception ex){
					ex.printStackTrace();					
				}
				return;
			}
			
			try{
				JSONObject jo = new JSONObject(result);
				
				// When isError is true, nothing is shown and no message appears. A missing key
				// throws into the catch below.
				if(jo.getBoolean("isError") == false){
					
					JSONArray jsonArray = jo.getJSONArray("monthlyAttendanceHistory");
					
					dailyAttendanceList = new ArrayList<DailyAttendance>();
					
					if(jsonArray.length()>0){
						
						JSONObject jobj;
						for(int i=0;i<jsonArray.length();i++){
							
							jobj = jsonArray.getJSONObject(i);
							// date1 is read with get().toString(), so any JSON type is accepted.
							// The other four fields must be present, or getString throws before
							// the adapter is set, and no list is shown.
							dailyAttendanceList.add(new DailyAttendance()
							.setDate1(jobj.get("date1").toString())
							.setAttendanceStatus(jobj.getString("attendanceStatus"))
							.setHoliday(jobj.getString("holiday"))
							.setIsFreezed(jobj.getString("isFreezed"))							
							.setIsMarked(jobj.getString("isMarked")));
						}
						DailyAttendanceListAdapter customAdapter = new DailyAttendanceListAdapter(MonthlyAttendanceDetailsActivity.this,
								dailyAttendanceList); 
						// An empty array sets no adapter, so the list keeps what it showed before,
						// which is empty on the first load.
						list.setAdapter(customAdapter);
						
					}
					
				}
				
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}	
	}

}
