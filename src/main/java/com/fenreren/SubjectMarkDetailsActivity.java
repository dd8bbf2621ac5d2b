/*
 * Shows the evaluation marks of one subject for the signed-in student, fetched from the server.
 * onCreate sets up the action bar and account image, shows the subject name from the Intent, and
 * passes the subjectwiseStudentId and subjectwiseBatchId extras to getSubjectMarksDetailsList.
 * That method posts them with the stored authToken through SubjectMarksDetailsListAsyncCall. The
 * task's onPostExecute parses the reply on the UI thread and fills either the list or the empty
 * message. Home and Back both return to StudentSubjectMarkDetailsActivity.
 */
package com.fenreren;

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
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SubjectMarksDetailsAdapter;
import com.fenreren.model.SubjectStudentEvaluation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectMarkDetailsActivity extends Activity
{
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	TextView lblActivityHeading;
	ListView list;
	/**
	 * Rebuilt from scratch in each onPostExecute, so rows from an earlier response never carry
	 * over.
	 */
	List<SubjectStudentEvaluation> subjectStudentMarksList;
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) 
	 	{
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_subject_mark_details);
	        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
	        getActionBar().setDisplayShowHomeEnabled(true);
	        getActionBar().setTitle("Evaluation Mark Details");
	        getActionBar().setDisplayHomeAsUpEnabled(true);
	        
	        studentAccountDetails = new StudentAccountDetails();
	        
	        pref = getSharedPreferences("authDetails", 0);
			
			ImageView image = new ImageView(getActionBar().getThemedContext());
			image.setScaleType(ImageView.ScaleType.CENTER);
			
			studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), image);
			
			studentAccountDetails.getAccountDetails(pref);
			
			
			image.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(SubjectMarkDetailsActivity.this);
					LayoutInflater inflater = getLayoutInflater();
		     	    
		     	    studentAccountDetails.viewAccountDetails(pref, inflater,builder);
				}
			});
			
			lblActivityHeading = (TextView) findViewById(R.id.lblActivityHeading);
			
			Intent intent = getIntent();
			
			lblActivityHeading.setText("Subject : "+intent.getStringExtra("subjectName"));
			
			subjectStudentMarksList = new ArrayList<SubjectStudentEvaluation>();
			list = (ListView) findViewById(R.id.list);
			
			String subjectwiseBatchId = intent.getStringExtra("subjectwiseBatchId");
			String subjectwiseStudentId = intent.getStringExtra("subjectwiseStudentId");
    	    // Argument order matters: the student id goes first and the batch id second, matching
    	    // the method's parameters and the order of the request's parameter names.
    	    getSubjectMarksDetailsList(subjectwiseStudentId, subjectwiseBatchId);
	 	}

	 	/**
	 	 * Only starts the request and returns at once; the list is filled later, when the task
	 	 * finishes. An exception while building the request is shown as a toast carrying its
	 	 * message.
	 	 */
	 	public void getSubjectMarksDetailsList(String subjectWiseStudentID,String subBatchId)
		{
			try 
    		{
				// Reads the same "authDetails" file as the field; MODE_PRIVATE equals the 0 passed
				// in onCreate.
				SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
				
	    		SubjectMarksDetailsListAsyncCall subjectMarksDetailsListAsyncCall = new SubjectMarksDetailsListAsyncCall();
	    		
				// request settings, parameter names, parameter values
				String postParams[][] = {{pref.getString("base_url", "") +"/api/getSubjectwiseStudentMarksDetailsList.htm","POST","true","true"},
						{"authToken","subjectWiseStudentID","subBatchId"},
						{pref.getString("authToken", ""),subjectWiseStudentID,subBatchId}};
			
				// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
				// waiting in the default serial queue.
				subjectMarksDetailsListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, postParams);
    		}
			catch (Exception e) 
			{
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
			}
   		}
	    
	    public class SubjectMarksDetailsListAsyncCall extends AsyncTask<String[], String, String> 
		{
			ProgressDialog progress;
			
			@Override
			protected void onPreExecute() 
			{
				progress = new ProgressDialog(SubjectMarkDetailsActivity.this);
		    	progress.setMessage("Please wait...");
		    	progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		    	progress.show();
			}

			@Override
			protected String doInBackground(String[]... params) 
			{
				// Runs off the UI thread and returns the raw response text, which onPostExecute
				// then parses.
				return new HttpClient().generateRequest(params);
			}

			protected void onProgressUpdate(String... progressMsg) 
			{ 
				super.onProgressUpdate(progressMsg);
			}

			protected void onPostExecute(String result) 
			{
				// The progress dialog is closed before any parsing, so it does not stay up on the
				// error paths.
				progress.hide();
				if (progress != null)
				{
					progress.dismiss();   
					progress = null;
				}
					
				try
				{
					// This parse only decides whether the reply is JSON at all; any failure,
					// including a null result, is reported as a connectivity problem and the
					// method returns.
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
					
					// When isError is true, a generic toast is shown and the list and layouts stay
					// as they were.
					if(!jsonObject.getBoolean("isError"))
					{
						JSONArray marksInfoList = jsonObject.getJSONArray("semesterMarksList");
						subjectStudentMarksList = new ArrayList<SubjectStudentEvaluation>();
						  
						if(marksInfoList.length() > 0)
						{
							findViewById(R.id.layoutSubjectList).setVisibility(View.VISIBLE);
							findViewById(R.id.layoutMsg).setVisibility(View.GONE);
							
							for(int i=0;i<marksInfoList.length();i++)
							{
								JSONObject marksInfo = marksInfoList.getJSONObject(i);
								// Server keys map to setters: sumTotal to the mark total, then
								// outOf, WeightageSumTotal, WeightageOutOf and AssesmentName. A
								// missing key throws and is only logged in the final catch,
								// leaving the screen without a list.
								subjectStudentMarksList.add(new SubjectStudentEvaluation()
								.setMartTotal(marksInfo.get("sumTotal").toString())
								.setMarksOutOf(marksInfo.get("outOf").toString())
								.setWeightage(marksInfo.get("WeightageSumTotal").toString())
								.setWeightageOutOf(marksInfo.get("WeightageOutOf").toString())
								.setAssesmentName(marksInfo.get("AssesmentName").toString()));
							}
							
							SubjectMarksDetailsAdapter subjectMarksDetailsAdapter = new SubjectMarksDetailsAdapter(SubjectMarkDetailsActivity.this, subjectStudentMarksList);
				            list = (ListView) findViewById(R.id.list);
				            list.setAdapter(subjectMarksDetailsAdapter);
				            
				            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				            
				            registerForContextMenu(list);
				        						  
						}
						else
						{
							// An empty semesterMarksList hides the list area and shows the message
							// layout instead.
							findViewById(R.id.layoutSubjectList).setVisibility(View.GONE);
							findViewById(R.id.layoutMsg).setVisibility(View.VISIBLE);
						}	
					}
					else
					{
						Toast.makeText(getApplicationContext(), "Error !!!", Toast.LENGTH_LONG).show();
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	    
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) 
		{
			if (item.getItemId() == android.R.id.home ) 
			{
				Intent intent = new Intent(SubjectMarkDetailsActivity.this, StudentSubjectMarkDetailsActivity.class);
				// setFlags replaces the CLEAR_TOP added just before, so the intent carries only
				// REORDER_TO_FRONT, which brings an existing instance of the target forward.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
			Intent intent = new Intent(SubjectMarkDetailsActivity.this, StudentSubjectMarkDetailsActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
	    	overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	    	// finish() here and super.onBackPressed() both end this activity after the target
	    	// screen has been started.
	    	finish();
			super.onBackPressed();
		}
}
