/*
 * Shows a student's exam schedule in two steps: onCreate sets up the action bar, a profile image
 * that opens an account-details dialog and a spinner holding only a "Select" placeholder, then
 * calls getExamSchedule. ExamScheduleListAsyncCall posts to the current-date hall ticket endpoint
 * and fills the spinner with schedule names, keeping a parallel list of schedule ids. Choosing a
 * spinner entry passes the matching id to getUnivExamScheduleList, whose task fills the list view
 * with ExamSchedule rows or shows the no-data message. Both requests read base_url, authToken and
 * studentId from the "authDetails" preferences, and Back or Home returns to
 * StudentDashBoardActivity.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.ExamScheduleAdapter;
import com.fenreren.model.ExamSchedule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UniversityExamSchedule extends Activity {
	SharedPreferences pref;
	Spinner spinnerOfUniExam;
	ArrayAdapter<String> adapter;
	/**
	 * Spinner labels. Index 0 is always the "Select" placeholder, and each index lines up with the
	 * same index in scheduleIdList.
	 */
	List<String> uniExamList;
	ListView listOfResult;
	TextView txtNoDataMessage;
	StudentAccountDetails studentAccountDetails;
	Map<String, String> uniExamMap;
	TextView textView;
	/**
	 * Schedule ids stored in the same order as uniExamList. Index 0 holds 0 for the placeholder,
	 * so choosing "Select" sends "0" as the schedule id.
	 */
	List scheduleIdList;
	/**
	 * Stays null until the first hall ticket response arrives, then is replaced by a fresh list on
	 * each successful response.
	 */
	List<ExamSchedule> examScheduleList=null;
	/**
	 * Overwritten for every row parsed, so after a response it holds the last row's hallTicket
	 * value, or "" if that row has none.
	 */
	String hallTicket;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_uni_exam_schedule);
		super.onCreate(savedInstanceState);

		spinnerOfUniExam = (Spinner) findViewById(R.id.spinnerExamSchedule);

		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayHomeAsUpEnabled(true);

		getActionBar().setTitle("Exam");

		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();

		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);

		ImageView imageView=new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);

		// Both StudentAccountDetails calls receive pref, so the preferences must be loaded before
		// this point.
		studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imageView);

		studentAccountDetails.getAccountDetails(pref);

		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AlertDialog.Builder alertDialog=new AlertDialog.Builder(UniversityExamSchedule.this);
				LayoutInflater prul = UniversityExamSchedule.this.getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref,prul,alertDialog);
			}
		});

		// Seeds the spinner with one placeholder entry so it has content before the network reply
		// replaces its adapter.
		uniExamList = new ArrayList<String>();
		uniExamList.add("Select");
		uniExamMap = new HashMap<String, String>();
		uniExamMap.put("Select", "0_false");

		adapter = new ArrayAdapter<String>(UniversityExamSchedule.this, R.layout.spinner_item, uniExamList);
		adapter.setDropDownViewResource(R.layout.dropdown_item);

		spinnerOfUniExam.setAdapter(adapter);
		
		txtNoDataMessage = (TextView) findViewById(R.id.txtNoDataFounMessage);
		listOfResult = (ListView) findViewById(R.id.listOfResult);

		// Runs last, after every view has been looked up, because the response handlers write into
		// the spinner, the list and the message view.
		getExamSchedule();
	}

	/**
	 * Loads the exam schedules available for the student and turns them into spinner entries plus
	 * a matching id list.
	 */
	private class ExamScheduleListAsyncCall extends AsyncTask<String[], String, String> {



			  ProgressDialog progress;



		  @Override
		    protected void onPreExecute() {

		        // Shown on the UI thread before the request starts and dismissed in onPostExecute.
		        progress=new ProgressDialog(UniversityExamSchedule.this);
		  	   progress.setMessage("Please wait...");
		  	   progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		  	   progress.show();

		    }

	    @Override
	    protected String doInBackground(String[] ... args) {

	        HttpClient jsonParser = new HttpClient();

	        String json = jsonParser .generateRequest((args));

	        return json;

	    }

	    @Override
	    protected void onProgressUpdate(String... progress) {

	        super.onProgressUpdate(progress);
	    }

	    @Override
	    protected void onPostExecute(String json) {
	    	
	    	progress.hide();
	    	if (progress != null) {
				progress.dismiss();
				progress = null;
			}
	       
	    	
	    	JSONObject	jsonObjRecv;
	    	 // This first parse only checks that the body is JSON. A null or malformed body shows
	    	 // the connection toast and stops here.
	    	 try {

		    	jsonObjRecv = new JSONObject(json);

			} catch (Exception e) {
				try{
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
				return;
				}catch (Exception e1) {
						e1.printStackTrace();
						return;
				}
			
		    }
	    	
	        try {
	        	
	        	 jsonObjRecv = new JSONObject(json);

		    	// Only a response with isError false changes the screen. Otherwise the spinner
		    	// keeps its current entries.
		    	if (!jsonObjRecv.getBoolean("isError"))
				{
		    		JSONArray arr = jsonObjRecv.getJSONArray("examScheduleList");
		    		
		    		// An empty array leaves the placeholder-only spinner in place and attaches no
		    		// selection listener.
		    		if(arr.length() > 0) {
		    			// Both lists are rebuilt in step. For example, [{sheduleName:"Sem 3",
		    			// sheduleId:12}] gives labels ["Select","Sem 3"] and ids [0,12]. The key
		    			// spellings must match the server response exactly.
		    			uniExamList = new ArrayList<String>();
		    			uniExamList.add("Select");
		    			
		    			scheduleIdList = new ArrayList();
		    			scheduleIdList.add(0);
		    			
		    			for(int i=0; i<arr.length(); i++) {
		    				JSONObject temp = arr.getJSONObject(i);
		    				uniExamList.add(temp.get("sheduleName").toString());
		    				scheduleIdList.add(temp.get("sheduleId"));
		    			}
		    			
		    			adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, uniExamList);
						adapter.setDropDownViewResource(R.layout.dropdown_item);

						spinnerOfUniExam.setAdapter(adapter);
		    			
		    			// Spinner also reports its first selection (position 0) once it lays out,
		    			// so this listener can fire with id "0" without the user touching it.
		    			spinnerOfUniExam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {



							@Override
							public void onItemSelected(AdapterView<?> parent, View view,
									int position, long id) {
								
								// Looks up the id at the selected index. toString accepts a
								// numeric or string id from the JSON.
								String	scheduledId=scheduleIdList.get(spinnerOfUniExam.getSelectedItemPosition()).toString();
								Log.e("scheduledId===",""+scheduledId);
								getUnivExamScheduleList(scheduledId);
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {
								
							}
						});
		    		}
		    	}	
	        }catch (Exception e) {
	        	e.printStackTrace();
	        }
	    }

	}
	
	/**
	 * Request layout: a holds the URL, the HTTP method and two flags passed through to HttpClient.
	 * b1 and b2 are parameter names and values matched by index. An unset base_url leaves only the
	 * relative path.
	 */
	public void getExamSchedule() {

		
		try {
			SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
			
			ExamScheduleListAsyncCall cmd = new ExamScheduleListAsyncCall();
			
			String[] a = new String[4];
			a[0] = (pref.getString("base_url", "") + "/api/examHallTicketDetailsByCurrentDate.htm");
			a[1] = "POST";
			a[2] = "true";
			a[3] = "true";
			
			String[] b1 = new String[2];
			b1[0] = "authToken";
			b1[1] = "studentId";
			
			String[] b2 = new String[2];
			b2[0] = pref.getString("authToken", "");
			b2[1] = pref.getString("studentId", "");
			
			// Runs on the thread pool executor instead of the default serial one, so it does not
			// wait behind other AsyncTasks.
			cmd.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {a, b1, b2});
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		
	}

	/**
	 * Same request layout as getExamSchedule, with examSchdId added as a third name/value pair.
	 */
	public void getUnivExamScheduleList(String examScheduleId) {
		
		Log.e("examSchdId=====",examScheduleId);

		try {
			SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
			
			UniExamScheduleListAsyncCall cmd = new UniExamScheduleListAsyncCall();
			
			String[] a = new String[4];
			a[0] = (pref.getString("base_url", "") + "/api/getHallTicketByExamScheduleId.htm");
			a[1] = "POST";
			a[2] = "true";
			a[3] = "true";
			
			String[] b1 = new String[3];
			b1[0] = "authToken";
			b1[1] = "studentId";
			b1[2] = "examSchdId";
			
			String[] b2 = new String[3];
			b2[0] = pref.getString("authToken", "");
			b2[1] = pref.getString("studentId", "");
			b2[2] = examScheduleId;
			
			cmd.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {a, b1, b2});
			
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent intent = new Intent(this, StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			// Goes through onBackPressed below, which starts the dashboard intent and finishes
			// this activity.
			onBackPressed();
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, StudentDashBoardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		finish();
		super.onBackPressed();
	}
	
	/**
	 * Loads the hall ticket rows for one schedule id and shows them in listOfResult, or shows the
	 * no-data message when there are none.
	 */
	public class UniExamScheduleListAsyncCall extends AsyncTask<String[], String, String> {
		
		ProgressDialog progress;

		 @Override
		    protected void onPreExecute() {

		        progress=new ProgressDialog(UniversityExamSchedule.this);
		  	   progress.setMessage("Please wait...");
		  	   progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		  	   progress.show();

		    }
		
		@Override
		protected String doInBackground(String[] ... args) {
			
			HttpClient jsonParser = new HttpClient();

	        String json = jsonParser.generateRequest((args));

	        return json;
		}
		
		@Override
		protected void onProgressUpdate(String... progress) {
	        
	        super.onProgressUpdate(progress);
	    }
	 
	    @Override
	    protected void onPostExecute(String json) {

	    	progress.hide();
	    	if (progress != null) {
				progress.dismiss();
				progress = null;
			}
	           
	    	JSONObject	jsonObjRecv;
	   	    try {

 	    		jsonObjRecv = new JSONObject(json);

			} catch (Exception e) {
				try{
			 
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}catch (Exception e2) {
						e2.printStackTrace();
						return;
				}

		      }
	    	
	    	try {
				 jsonObjRecv = new JSONObject(json);
				 
				 if (!jsonObjRecv.getBoolean("isError"))
			   	 {
					 
					JSONArray arr = jsonObjRecv.getJSONArray("scheduleList");
					
					// A new list is built for each response, so rows from an earlier selection are
					// replaced rather than added to.
					examScheduleList=new ArrayList<ExamSchedule>();
			   		    
					if (arr.length() > 0 )
			   		 {
							 
									 for( int i=0; i<arr.length(); i++) {
												
										JSONObject jobj = arr.getJSONObject(i);
												
										hallTicket = (jobj.has("hallTicket") ? jobj.getString("hallTicket") : "");
		
										// setAuthority gets a 1-based serial number as text (the
										// first row gets "1"). Any field missing from the JSON is
										// shown as "-".
										examScheduleList.add(new ExamSchedule()
																	.setAuthority(i+1+"")
																	.setSuSemester((jobj.has("suSemester") ? jobj.getString("suSemester") : "-"))
																	.setUniversitySubjectCode((jobj.has("universitySubjectCode") ? jobj.getString("universitySubjectCode") : "-"))
																	.setUniversitySubjectName((jobj.has("universitySubjectName") ? jobj.getString("universitySubjectName") : "-"))
																	.setExamDate((jobj.has("examDate") ? jobj.getString("examDate") : "-"))
																	.setExamTime((jobj.has("examTime") ? jobj.getString("examTime") : "-"))
																	);
									}
												
									// A new adapter is set for each response, and the list is made
									// visible in place of the message.
									ExamScheduleAdapter adpt=new ExamScheduleAdapter( UniversityExamSchedule.this,examScheduleList);
									listOfResult.setAdapter(adpt);
									 
									txtNoDataMessage.setVisibility(View.GONE);
									listOfResult.setVisibility(View.VISIBLE);
							
				    }else{

				    		// An empty scheduleList hides the list and shows the message. When
				    		// isError is true, neither branch runs and the previous rows stay on
				    		// screen.
				    		txtNoDataMessage.setVisibility(View.VISIBLE);
							listOfResult.setVisibility(View.GONE);

					}
			   }	
				 
			 
		   }catch (Exception e) {
			   e.printStackTrace();
		   }
	    }
	}

}
