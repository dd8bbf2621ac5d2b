/*
 * Shows the placement drives for the job type passed in the launching intent. onCreate styles the
 * action bar and adds the account image, whose click opens the account-details dialog. It then
 * posts authToken and jobTypeId to the placement endpoint through ProjectAsyncCall. That task
 * shows a spinner while the request runs, then either flips the ViewFlipper to the "no placement"
 * child or fills four parallel lists and binds them to ProjectListAdapter. The home button returns
 * to the dashboard.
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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.fenreren.common.StudentAccountDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlacementActivity extends Activity
{
	ViewFlipper viewFlipper;
	ListView list;
	/**
	 * Read from the "jobTypeId" intent extra (null if absent), sent as a request parameter and
	 * also handed to the adapter.
	 */
	String jobTypeId;
	/**
	 * Parallel lists indexed by row; companyDescription keeps each whole JSON object so the
	 * adapter can use fields beyond the three shown.
	 */
	List<String> companyName = new ArrayList<String>();
	List<String> campusPoolName = new ArrayList<String>();
	List<String> recruitmentStartDate = new ArrayList<String>();
	List<JSONObject> companyDescription = new ArrayList<JSONObject>();
	
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	ImageView imageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_placement);
		
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Placements");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails = new StudentAccountDetails();
		pref=getSharedPreferences("authDetails", 0);
		// This local ImageView is the one given to viewImage and the one that gets the click
		// listener below.
		ImageView imageView = new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);
		studentAccountDetails.getAccountDetails(pref);
		
		imageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PlacementActivity.this);
				LayoutInflater layoutInflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, layoutInflater, alertDialogBuilder);
			}
		});
		
		jobTypeId = getIntent().getStringExtra("jobTypeId");
		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);
		// Any failure while building or starting the request is only logged, and the screen stays
		// without a list.
		try {
			SharedPreferences pref = getSharedPreferences("authDetails", 0);
			ProjectAsyncCall ac = new ProjectAsyncCall();
			
			String url= pref.getString("base_url", "")+"/api/getPlacementDetailsForStudentApp.htm";
			String method="POST";
			String[] params= new String[2];
			params[0]="true";
			params[1]="true";
					
			String[] ParamName=new String[2];
			ParamName[0]="authToken";
			ParamName[1]="jobTypeId";
			
			String[] ParamValue=new String[2];
			ParamValue[0]=pref.getString("authToken", "");
			ParamValue[1]=jobTypeId;
			
			ac.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[][]
					{{url,method,params[0],params[1]},ParamName,ParamValue});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.placement, menu);
		return true;
	}
	
	public class ProjectAsyncCall extends AsyncTask<String[],String,String>
	{
		/**
		 * Created in onPreExecute and dismissed in onPostExecute; it lives only for one request.
		 */
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			// onPreExecute already runs on the UI thread, and runOnUiThread runs the Runnable
			// immediately there, so progress is set before doInBackground starts and onPostExecute
			// can rely on it.
			runOnUiThread(new Runnable()
			{
				
				@Override
				public void run()
				{
					progress = new ProgressDialog(PlacementActivity.this);
					progress.setMessage("Please wait...");
					progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progress.show();
				}
			});
		}
		@Override
		protected String doInBackground(String[]... arg0)
		{
			HttpClient httpClient = new HttpClient();
			String request = httpClient.generateRequest(arg0);
			return request;
		}

		protected void onProgressUpdate(String... progress)
		{
		 super.onProgressUpdate(progress);
		}
		
		protected void onPostExecute(String result) 
		{	
			progress.hide();
			if(progress!=null)
			{
				progress.dismiss();
				progress = null;
			}
			
			try 
			{
				JSONArray jsonArray = new JSONArray(result);
				
				// An empty array shows the noPlacement child of the flipper, and the list is never
				// bound.
				if(jsonArray.length()==0)
				{
					viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.noPlacement)));
				}
				else
				{
					for (int i = 0; i < jsonArray.length(); i++) 
					{
						try 
						{
							// getString throws when a key is missing, and the adds come only after
							// all three reads succeed. A bad row therefore adds nothing to any
							// list, keeping the four aligned, and only a toast with the message is
							// shown.
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							String rowCompanyName = jsonObject.getString("companyName");
							String rowCampusPoolName = jsonObject.getString("campusPoolName");
							String rowRecruitmentStartDate = jsonObject.getString("recruitmentStartDate");
							companyDescription.add(jsonObject);
							companyName.add(rowCompanyName);
							campusPoolName.add(rowCampusPoolName);
							recruitmentStartDate.add(rowRecruitmentStartDate);
							
						} 
						catch (Exception e)
						{
							Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
						}
					}
					// Built even if every row failed, in which case the list is empty. Fetching
					// the ListView here means it is only looked up when there is data.
					ProjectListAdapter adapter = new ProjectListAdapter(PlacementActivity.this, companyName, recruitmentStartDate, campusPoolName,companyDescription,jobTypeId);
					list=(ListView)findViewById(R.id.list);
					list.setAdapter(adapter);
				}
			} 
			catch (Exception e) 
			{
				// A null or non-array response is only logged; the progress dialog has already
				// been dismissed.
				e.printStackTrace();
			}
			}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				// setFlags replaces the flag set by addFlags, so the intent carries only
				// FLAG_ACTIVITY_REORDER_TO_FRONT. The dashboard is brought forward if it already
				// exists, and this activity finishes.
				Intent homeIntent = new Intent(PlacementActivity.this,StudentDashBoardActivity.class);
				homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(homeIntent);
				finish();
		}
		// Reached for every item, including home, because the case has no return.
		return super.onOptionsItemSelected(item);
	}
	
	public void onBackPressed()
	{
		finish();
		super.onBackPressed();
	}	
}
