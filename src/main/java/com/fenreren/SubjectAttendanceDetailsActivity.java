/*
 * Shows the dated attendance records of one subject for the signed-in student. onCreate sets up
 * the action bar and its account image, titles the screen with the "subjectName" extra, and
 * requests records for the "subjectwiseStudentId" extra. SubjectAttendanceDetailsListAsyncCall
 * shows a spinner, posts the request in the background and, on the main thread, turns the JSON
 * reply into SubjectStudentAttendance items for SubjectAttendaceDetailsAdapter. A reply that is
 * not JSON gives a connection toast. An empty record array swaps the list layout for the message
 * layout. Up and Back both lead to SubjectAttendanceListActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SubjectAttendaceDetailsAdapter;
import com.fenreren.model.SubjectStudentAttendance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectAttendanceDetailsActivity extends Activity
{
	ListView list;
	SharedPreferences pref;
	/**
	 * Rebuilt from scratch on each successful reply, so older records are never merged with new
	 * ones.
	 */
	List<SubjectStudentAttendance> subjectStudentAttendanceList;
	StudentAccountDetails studentAccountDetails;
	TextView lblActivityHeading;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subject_attendance_details);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Attendance Details");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails=new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		//show account details while clicking on image
		ImageView imgAction = new ImageView(getActionBar().getThemedContext());
		imgAction.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imgAction);
		studentAccountDetails.getAccountDetails(pref);
		
		imgAction.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				AlertDialog.Builder accountDailog = new AlertDialog.Builder(SubjectAttendanceDetailsActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref,inflater,accountDailog);
			}
		});
		subjectStudentAttendanceList= new ArrayList<SubjectStudentAttendance>();
		list=(ListView)findViewById(R.id.list);
		
		lblActivityHeading=(TextView)findViewById(R.id.lblActivityHeading);
		
		Intent intent = getIntent();
		// The heading and the request both come from extras set by SubjectAttendanceListActivity
		// when its details button is released.
		lblActivityHeading.setText("Subject  " + intent.getStringExtra("subjectName"));
		
		getSubjectAttendanceDetailsList(intent.getStringExtra("subjectwiseStudentId"));
	}
	
	/**
	 * Posts the auth token and the given subjectwiseStudentId to the attendance endpoint; names
	 * and values are parallel arrays, so each name pairs with the value at the same index.
	 */
	public void getSubjectAttendanceDetailsList(String subjectwiseStudentId)
	{
		try
		{
			SharedPreferences pref = getSharedPreferences("authDetails",MODE_PRIVATE);
			SubjectAttendanceDetailsListAsyncCall call = new SubjectAttendanceDetailsListAsyncCall();
			
			String httpMethodCallAttr[] = { pref.getString("base_url", "") + "/api/getSubjectwiseStudentAttendanceList.htm","POST","true","true" };
	        String params[] = { "authToken","subjectwiseStudentId" };
	        String paramsValues[] = { pref.getString("authToken", ""),subjectwiseStudentId };
	        String paramsArray[][] = { httpMethodCallAttr,params, paramsValues};
			        
			call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, paramsArray);
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	public class SubjectAttendanceDetailsListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute() 
		{
			// The spinner stays up from request start until onPostExecute closes it, whatever the
			// reply.
			progress = new ProgressDialog(SubjectAttendanceDetailsActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();		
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
			progress.hide();
			if (progress != null)
			{
	            progress.dismiss();
	            progress = null;
	        }

			// This first parse only tells a JSON reply from anything else, such as an error page
			// or a null result; those give the connection toast and stop here.
			JSONObject jsonObject = null;
			try
			{
				jsonObject=new JSONObject(result); 
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
					return;
				}
			}
			
			try
			{
				jsonObject=new JSONObject(result);
				// getBoolean accepts both true and the string "true"; a missing isError key throws
				// into the catch below and nothing is shown.
				Boolean isError= jsonObject.getBoolean("isError");
				if(isError==false)
				{
					// Records arrive under "semesterAttList"; each one must carry every key read
					// below, since get throws on any missing key.
					JSONArray jsonArray= jsonObject.getJSONArray("semesterAttList");
					subjectStudentAttendanceList= new ArrayList<SubjectStudentAttendance>();	
					
					if (jsonArray.length() > 0) 
					{
						findViewById(R.id.layoutSubjectAttendance).setVisibility(View.VISIBLE);
						findViewById(R.id.layoutMsg).setVisibility(View.GONE);
						for(int i=0;i<jsonArray.length();i++)
						{
							JSONObject json= jsonArray.getJSONObject(i);
							
							// toString turns a JSON null into the text "null", so such fields are
							// stored as that word and not as null.
							subjectStudentAttendanceList.add(new SubjectStudentAttendance().setDate(json.get("Date").toString()).setFromTime(json.get("stime").toString()).
									setToTime(json.get("etime").toString()).setPresentAbsent(json.get("presenty").toString()).setSessionNo(json.get("sessionNo").toString()).
									setStudentId(json.get("studentId").toString()).setSubjectStudentAttendanceId(json.get("studentAttendanceId").toString()).setBIOMDetails(json.get("attendance").toString()));	
						}
						// The adapter is set only after the whole loop, so an entry that fails
						// midway leaves the list without an adapter even though its layout is
						// already visible.
						SubjectAttendaceDetailsAdapter adapterInout= new SubjectAttendaceDetailsAdapter(SubjectAttendanceDetailsActivity.this, subjectStudentAttendanceList);
						list=(ListView)findViewById(R.id.list);
						list.setAdapter(adapterInout);
						
						list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
						registerForContextMenu(list);
					}
					else
					{
						findViewById(R.id.layoutSubjectAttendance).setVisibility(View.GONE);
						findViewById(R.id.layoutMsg).setVisibility(View.VISIBLE);
					}
				}
				else
				{
					// A server-flagged error shows a generic toast and leaves the layouts as they
					// were.
					Toast.makeText(getApplicationContext(), "Error !!!", Toast.LENGTH_LONG).show();
				}
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			case android.R.id.home:
			{
				 // Up returns to the subject list with a slide transition and finishes this
				 // screen.
				 Intent i = new Intent(SubjectAttendanceDetailsActivity.this,SubjectAttendanceListActivity.class);
				 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				 i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				 startActivity(i);
				 overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); 
				 
				 finish();
				 break;
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed()
	{
		// Back starts the subject list first, then super.onBackPressed closes this screen.
		Intent i = new Intent(SubjectAttendanceDetailsActivity.this,SubjectAttendanceListActivity.class);
		 i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		 startActivity(i);
		 overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); 
		 super.onBackPressed();
	}

}
