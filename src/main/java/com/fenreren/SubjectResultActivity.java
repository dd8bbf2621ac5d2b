/*
 * Lists the subjects with conducted tests for the signed-in student. onCreate sets up the action
 * bar and calls getTestSubList, which posts the stored authToken and studentId through
 * ResultSubjectListAsyncCall. The task's onPostExecute turns each testSubjectList entry into a
 * ConductedTestSubject carrying only the subject name, then attaches the adapter and the click
 * handler. Tapping any row opens SubjectResultListActivity and closes this screen. Home and Back
 * return to StudentDashBoardActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.fenreren.custom.adapter.ConductedTestSubjectListAdapter;
import com.fenreren.model.ConductedTestSubject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectResultActivity extends Activity
{	
	
	ListView list;
	/**
	 * Replaced with a fresh list when a response arrives; the click handler never reads it.
	 */
	List<ConductedTestSubject> conductedTestSubjectList;
	SharedPreferences pref;
	 @Override
    protected void onCreate(Bundle savedInstanceState) 
	 { 		
	     setContentView(R.layout.activity_sub_result);
	     
		 super.onCreate(savedInstanceState);
		 
		 getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		 getActionBar().setDisplayShowHomeEnabled(true);
		 getActionBar().setTitle("Test Details"); 
		 getActionBar().setDisplayHomeAsUpEnabled(true);
		 
		 list = (ListView) findViewById(R.id.list);
		 conductedTestSubjectList = new ArrayList<ConductedTestSubject>();
				 	
	     this.getTestSubList();
	 }	
	 
	 public void getTestSubList()
	 {
			try 
	 		{
	 			// Fills the field pref; values missing from it default to a single space rather
	 			// than an empty string.
	 			pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
	 			
	 			ResultSubjectListAsyncCall resultListAsyncCall = new ResultSubjectListAsyncCall();
	 			
	 			// request settings, parameter names, parameter values
	 			String postParams[][] = {{pref.getString("base_url", " ") +"/api/StudentCourseFileSubjectList.htm","POST","true","true"},
						{"authToken","studentId"},
						{pref.getString("authToken", " "),pref.getString("studentId", " ")}};
	 			
	 			// Runs on the thread pool so the request is not queued behind other AsyncTasks;
	 			// the method returns before any response arrives.
	 			resultListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, postParams);
	 		}
			catch(Exception e)
			{
				e.printStackTrace();
			}
	    }
	    
	    private class ResultSubjectListAsyncCall extends AsyncTask<String[], String, String> 
		{
			ProgressDialog progress;
			
			@Override
			protected void onPreExecute() 
			{
				progress = new ProgressDialog(SubjectResultActivity.this);
				progress.setMessage("Please wait...!!");
				progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progress.show();
			}

			@Override
			protected void onProgressUpdate(String... progressMsg) 
			{
				super.onProgressUpdate(progressMsg);
			}

			@Override
			protected String doInBackground(String[]... params) 
			{
				// Runs on a background thread and hands the raw response text to onPostExecute.
				return new HttpClient().generateRequest(params);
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
				
				try
				{
					// Parsed only to detect a non-JSON or null reply, which gets the connectivity
					// toast and ends the method early.
					new JSONObject(result);
				}
				catch (Exception e)
				{
					try
					{
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					}
					catch (Exception e1)
					{
						e1.printStackTrace();
					}
					
					return;
				}
				
				try
				{
					JSONObject jsonObject = new JSONObject(result);
					
					// When isError is true, or testSubjectList is empty, nothing is shown and no
					// message layout is toggled.
					if(!jsonObject.getBoolean("isError"))
					{
						JSONArray conductedTestSubjectListdata = jsonObject.getJSONArray("testSubjectList");
						
						conductedTestSubjectList = new ArrayList<ConductedTestSubject>();
						
						if(conductedTestSubjectListdata.length() > 0)
						{
							for(int i=0;i<conductedTestSubjectListdata.length();i++)
							{
								JSONObject conductedTestSubjectObj = conductedTestSubjectListdata.getJSONObject(i);
								// Only the subject field is read; a missing key throws and is just
								// logged below, leaving the list without an adapter.
								conductedTestSubjectList.add(new ConductedTestSubject()
																														
								.setSubject(conductedTestSubjectObj.get("subject").toString()));
								
							}
							
							ConductedTestSubjectListAdapter conductedTestSubjectListAdapter = new ConductedTestSubjectListAdapter(SubjectResultActivity.this, conductedTestSubjectList);
					        list.setAdapter(conductedTestSubjectListAdapter);
					       
					    	list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
					        {
					            @Override
					            public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
					            { 
				        		 	// No extras are put on the intent, so every row opens the same
				        		 	// screen whatever its position, and finish() removes this
				        		 	// screen from the back stack.
				        		 	Intent intent = new Intent(SubjectResultActivity.this, SubjectResultListActivity.class);									  		
									startActivity(intent);	
									finish();
					            }
					        });  
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				
				super.onPostExecute(result);
			}
		}

    @Override
 	public boolean onOptionsItemSelected(MenuItem item) 
 	{
    	if (item.getItemId() == android.R.id.home ) 
    	{
	    	Intent intent= new Intent(SubjectResultActivity.this, StudentDashBoardActivity.class);
	  		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  		// setFlags overwrites the CLEAR_TOP added above, leaving only REORDER_TO_FRONT on the
	  		// intent.
	  		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
	    	overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	    	finish();
      	}
     	return super.onOptionsItemSelected(item);
 	}
    
    @Override
    public void onBackPressed() 
	{
    	Intent intent = new Intent(SubjectResultActivity.this, StudentDashBoardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
    	overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

		// The dashboard is started first; super.onBackPressed() then finishes this activity.
		super.onBackPressed();
	}
}
