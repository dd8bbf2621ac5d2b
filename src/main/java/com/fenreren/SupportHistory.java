/*
 * Lists the student's support tickets and opens one when tapped. onCreate sets up the action bar
 * and account photo the same way the submit screen does, creates an adapter over three parallel
 * lists, and starts SupportHistoryAsyncCall with the stored authToken. The task shows a progress
 * bar while it fetches a JSON array. An empty array flips to an empty view; otherwise the task
 * fills ticket_id, subject and resolved together and attaches the adapter. onItemClick reads the
 * same index from the lists to pass a ticket's id and subject to SupportSolutionDetails.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import com.fenreren.common.StudentAccountDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupportHistory extends Activity implements AdapterView.OnItemClickListener{
	ListView list;
	ViewFlipper viewFlipper;
	ProgressBar progressBar;
	SharedPreferences pref;
	SupportHistoryAdapter adapter;
	StudentAccountDetails studentAccountDetails;
	/**
	 * Parallel lists: index i in each describes the same ticket. The adapter keeps references to
	 * these same list objects, so entries added here show up as rows.
	 */
	List<String> ticket_id = new ArrayList<String>();
	List<String> subject = new ArrayList<String>();
	List<Boolean> resolved = new ArrayList<Boolean>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_support_history);
						
						//actionBar
						//to set color of actionBar 
						getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
						getActionBar().setDisplayShowHomeEnabled(true);
						getActionBar().setTitle("Support History");
						//manage backButton in actionBar
						getActionBar().setDisplayHomeAsUpEnabled(true);
						//get instance of StudentAccountDetails class
						studentAccountDetails=new StudentAccountDetails();
						pref = getSharedPreferences(
								"authDetails", 0);
						//Account details start
						ImageView imgUserPhoto=new ImageView(getActionBar().getThemedContext());
						
						imgUserPhoto.setScaleType(ImageView.ScaleType.CENTER);
						
						//get user photo from preferences
						studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imgUserPhoto);
						
						
						studentAccountDetails.getAccountDetails(pref);
						//detect click on image in action bar
						imgUserPhoto.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								//create a alert box
								AlertDialog.Builder alertDialog=new AlertDialog.Builder(SupportHistory.this);
								LayoutInflater layoutInflater = getLayoutInflater();
						  		
						  		
								
						  		studentAccountDetails.viewAccountDetails(pref, layoutInflater, alertDialog);
						  		
							}
						});
						//Account details end	
				progressBar=(ProgressBar)findViewById(R.id.progressBarSupportHistory);
				viewFlipper=(ViewFlipper)findViewById(R.id.viewFlipperSupportHistory);
				list=(ListView)findViewById(R.id.listSupportHistory);
				// The adapter is created now but attached only after data arrives, so an empty or
				// failed reply never puts it on the list.
				adapter=new SupportHistoryAdapter(SupportHistory.this, ticket_id, subject, resolved);
				list.setOnItemClickListener(this);
		SharedPreferences prefBaseUrl = getSharedPreferences("authDetails", 0);
		SupportHistoryAsyncCall am = new SupportHistoryAsyncCall();
		// The request has the same three-row shape as a ticket submit, with authToken as its
		// single parameter.
		am.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][]{
			{prefBaseUrl.getString("base_url", "")+"/api/getUserGemsSupportTicketApp.htm","POST","true","true"},
			{"authToken"},
			{prefBaseUrl.getString("authToken", "")}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.support_history, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		switch (item.getItemId()) {
		case android.R.id.home:
			i=new Intent(SupportHistory.this, SupportActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	//Asynchronous task to Get JSON string
			public class SupportHistoryAsyncCall extends AsyncTask<String[], String, String> {
				@Override
				protected void onProgressUpdate(String... values) {
					super.onProgressUpdate(values);
				}
	 
				@Override
				protected void onPreExecute() {
					// Runs on the UI thread before the request starts, so the progress bar is
					// visible for the whole fetch.
					progressBar.setVisibility(View.VISIBLE);
				}
	 
				@Override
				protected String doInBackground(String[]... params) {
					HttpClient client = new HttpClient();
					String response = client.generateRequest(params);
					return response;
				}
	 
				@Override
				protected void onPostExecute(String response) {
					try {
						// The reply must be a top-level JSON array. Anything else throws
						// JSONException, which is only printed, so the progress bar stays visible
						// and the flipper stays on its first child.
						JSONArray jArr=new JSONArray(response);
						if(jArr.length()==0){
							// The flipper child is found by view id and then converted to its
							// index, so the order of children in the layout does not matter.
							viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.noNoticeSupportHistory)));
						}else{
							viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.relativeLayoutSupportHistory)));
							for (int i = 0; i < jArr.length(); i++) {
								JSONObject jobj=jArr.getJSONObject(i);
								// Each object needs all three keys. A missing key throws partway
								// through the loop, leaving earlier tickets in the lists but the
								// adapter unattached.
								ticket_id.add(jobj.getString("SUPPORT_TICKET_ID"));
								subject.add(jobj.getString("SUBJECT"));
								resolved.add(jobj.getBoolean("RESOLVED"));
							}
							list.setAdapter(adapter);
						}
						progressBar.setVisibility(View.GONE);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
	}

			@Override
			public void onItemClick(AdapterView<?> parent, View arg1, int position,
					long id) {
				Intent i=new Intent(getApplicationContext(),SupportSolutionDetails.class);
				// position indexes the parallel lists directly; this holds because the adapter
				// builds its rows from ticket_id in the same order.
				i.putExtra("ticket_id", ticket_id.get(position));
				i.putExtra("subject", subject.get(position));
				startActivity(i);
			} 
			@Override
			public void onBackPressed() {
				finish();
				super.onBackPressed();
			}
}
