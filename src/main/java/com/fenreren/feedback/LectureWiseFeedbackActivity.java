/*
 * Shows a student the sessions they attended and lets them open the feedback form for one, with
 * the mode chosen by the "feedbackType" intent extra: "1" lists subjects, "2" lists clinical
 * batches, and "3" only shows a notice. onCreate starts a background request whose response fills
 * the spinner behind a leading "Select" entry. Choosing an entry starts a second request that
 * loads attendance rows into the ListView. Tapping an eligible row starts
 * LectureFeedbackQuestionListActivity and finishes this screen. Spinner positions map to model
 * lists at position minus one, so the name list and its model list must be rebuilt together in the
 * same order.
 */
package com.fenreren.feedback;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.HttpClient;
import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;
import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.StudentClinicalFeedbackListAdapter;
import com.fenreren.custom.adapter.StudentSubjectFeedbackListAdapter;
import com.fenreren.model.StudentClinicalBatch;
import com.fenreren.model.StudentSubject;
import com.fenreren.model.SubjectStudentAttendance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LectureWiseFeedbackActivity extends Activity {

	/**
	 * Read from the "authDetails" preferences file, which also supplies the base URL and auth
	 * token for every request.
	 */
	SharedPreferences pref;
	/**
	 * txtMsg is the empty-state message, shown whenever there is nothing to list and hidden once
	 * rows are displayed.
	 */
	TextView lblSpinnerHeading,txtMsg;
	Spinner spinnerSubject;
	/**
	 * Replaced with a new adapter each time a response rebuilds the spinner's entries.
	 */
	ArrayAdapter<String> adapter;
	StudentAccountDetails studentAccountDetails;
	/**
	 * Read once in onCreate; it picks the title, the spinner heading and which list is loaded.
	 */
	String feedbackType;
	ListView list;
	/**
	 * Only the subject list request stores its dialog here, so onDestroy can dismiss it if the
	 * activity ends mid-request.
	 */
	ProgressDialog subjectListProgress;


	/**
	 * Parallel to subjectNameList without its "Select" entry: spinner position p maps to index p -
	 * 1 here.
	 */
	List<StudentSubject> studentSubjectList;
	/**
	 * Rebuilt by whichever attendance request finished last; the row click listeners read it at
	 * click time.
	 */
	List<SubjectStudentAttendance> subjectStudentAttendanceList;

	/**
	 * Parallel to batchNameList, offset by one for the "Select" entry in the same way as the
	 * subject list.
	 */
	List<StudentClinicalBatch> studentClinicalBatchList;
	/**
	 * Sets up the action bar, the profile image and the spinner with a placeholder, then starts
	 * the request that matches feedbackType.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.activity_lecture_wise_feedback);
		txtMsg=(TextView)findViewById(R.id.txtMsg);
		txtMsg.setVisibility(View.GONE);

		feedbackType =getIntent().getStringExtra("feedbackType");
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		// Any feedbackType other than "1", "2" or "3" leaves the title empty.
		getActionBar().setTitle(
				("1".equalsIgnoreCase(feedbackType))?"Lecture wise feedback":
			("2".equalsIgnoreCase(feedbackType))?"Day wise feedback":
		 ("3".equalsIgnoreCase(feedbackType))?"Adhoc session feedback":"");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", 0);
		ImageView imgProfile= (ImageView) new ImageView(getActionBar().getThemedContext());
		imgProfile.setScaleType(ImageView.ScaleType.CENTER);
		// The image is passed into StudentAccountDetails along with the action bar, which places
		// it there; the click listener below opens the account details dialog.
		studentAccountDetails.viewImage( pref, getActionBar(), getApplicationContext(), imgProfile);
		studentAccountDetails.getAccountDetails(pref);
		imgProfile.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				

				AlertDialog.Builder builder = new AlertDialog.Builder(LectureWiseFeedbackActivity.this);
				LayoutInflater inflater = LectureWiseFeedbackActivity.this.getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater, builder);
			}
		});

		lblSpinnerHeading=(TextView)findViewById(R.id.lblSpinnerHeading);
		// Types "2" and "3" share the batch heading; any other value leaves it blank.
		lblSpinnerHeading.setText(
				("1".equalsIgnoreCase(feedbackType))?"Select Subject  ":
			("2".equalsIgnoreCase(feedbackType))||("3".equalsIgnoreCase(feedbackType))?"Select Batch  ":"");

		// A spinner holding only "Select" is shown until a response replaces its adapter.
		subjectNameList=new ArrayList<>();
		subjectNameList.add("Select");
		adapter=new ArrayAdapter<String>(getApplicationContext(),
				R.layout.spinner_item,
	              subjectNameList);
		adapter.setDropDownViewResource(R.layout.dropdown_item);
		spinnerSubject=(Spinner)findViewById(R.id.spinnerSubject);
		spinnerSubject.setAdapter(adapter);
		studentSubjectList=new ArrayList<>();
		studentClinicalBatchList=new ArrayList<>();
		// Only types "1" and "2" send a request; type "3" shows a toast, and any other value
		// leaves the spinner holding only its placeholder.
		if("1".equalsIgnoreCase(feedbackType)) {
			getStudentSubjectList();
			
		}else if("2".equalsIgnoreCase(feedbackType)) {
			getStudentClinicalSubjectList();
			
		}else if("3".equalsIgnoreCase(feedbackType))
			if("3".equalsIgnoreCase(feedbackType)){
				Toast.makeText(getApplicationContext(), "This feature is under development \n"
						+"Please update any try again !!!", Toast.LENGTH_LONG).show();
			}

	}

	/**
	 * If the activity goes away while the subject list request is still running, dismissing its
	 * dialog here stops the dialog's window from outliving the activity.
	 */
	@Override
	protected void onDestroy() {
		if (subjectListProgress != null && subjectListProgress.isShowing()) {
			subjectListProgress.dismiss();
		}
		
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	/**
	 * The Up button returns to the dashboard with a slide animation and finishes this screen;
	 * other items go to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:

			Intent intent = new Intent(this, StudentDashBoardActivity.class);

			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); 
			startActivity(intent);  
			overridePendingTransition(   
					android.R.anim.slide_in_left, android.R.anim.slide_out_right); 
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * The first row holds the URL, "POST" and two flags. The names in the second row line up by
	 * position with the values in the third, here the auth token and a semesterId of "0".
	 */
	public  void getStudentSubjectList(){
		try {

			SharedPreferences authDetails = getSharedPreferences("authDetails", 0);
			StudentCourseSubjectListAsyncCall request = new StudentCourseSubjectListAsyncCall();
			// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
			// queueing on the default serial executor.
			request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
				{ authDetails.getString("base_url", "") + "/api/studentCourseFileSubjectList.htm", "POST", "true", "true" },
				{ "authToken","semesterId" },
				{ authDetails.getString("authToken","") ,"0"} });

		} catch (Exception e1) {
			
			e1.printStackTrace();
			Toast.makeText(getApplicationContext(), e1.getMessage(), Toast.LENGTH_LONG).show();

		}

	}
	/**
	 * Loads the student's subjects for the lecture mode. onPreExecute and onPostExecute run on the
	 * UI thread, and doInBackground runs the HTTP call on a worker thread.
	 */
	public   class StudentCourseSubjectListAsyncCall extends AsyncTask<String[], String, String>{
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			// The dialog is kept in this task for dismissal in onPostExecute and also in the
			// activity field for onDestroy.
			progress = new ProgressDialog(LectureWiseFeedbackActivity.this);
			subjectListProgress = progress;
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();		    
		}
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}
		@Override
		protected void onProgressUpdate(String... progres) {
			super.onProgressUpdate(progres);
		}
		@Override
		protected void onPostExecute(String result) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
	            // make sure the response is valid JSON before reading it
	            try { 
	            	new JSONObject(result); 
	            } 
 
	            catch (Exception ex) { 
	            	try { 
	                    ex.printStackTrace(); 
	                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show(); 
	            	}catch (Exception e) { 
                        e.printStackTrace(); 
	            	}
	                return; 
	            } 
			
			
			
			// The response is parsed a second time here; a key missing from any subject throws
			// JSONException, which the outer catch only logs, so the spinner keeps its earlier
			// entries.
			try{
			JSONObject er= new JSONObject(result);
			// When the server reports an error the screen is left unchanged apart from the
			// dismissed dialog.
			if(er.getBoolean("isError")){
				
			}else{
				JSONArray subjects =er.getJSONArray("subjectList");
				// With no subjects only the empty-state message appears, and the spinner keeps its
				// placeholder.
				if(subjects.length()==0){
				txtMsg.setVisibility(View.VISIBLE);
				}else{

					// Both lists are rebuilt in the same loop, so subject i is at index i in
					// studentSubjectList and at position i + 1 in the spinner.
					studentSubjectList=new ArrayList<>();
					subjectNameList=new ArrayList<>();
					subjectNameList.add("Select");
					Intent intent = getIntent();
					if (intent.hasExtra("dropDownSelectionId")){ 
						 intent.getStringExtra("dropDownSelectionId");
						 
					}
					for(int i=0;i<subjects.length();i++){
					
						JSONObject jsonObject = subjects.getJSONObject(i);
						studentSubjectList.add(new StudentSubject() 
								.setSubjectId(jsonObject.get("subjectId").toString()) 
								.setSubjectCode(jsonObject.get("subjectCode").toString()) 
								.setSubjectName(jsonObject.get("subjectName").toString()) 
								.setSubjectwiseBatchId(jsonObject.get("subBatchId").toString()) 
								.setSubjectwiseStudentId(jsonObject.has("SubjectwiseStudentId")?jsonObject.get("SubjectwiseStudentId").toString():"0") 
								
								.setAbsentCount(jsonObject.get("absentCount").toString()) 
								.setPresentCount(jsonObject.get("presentCount").toString()) 
								.setArea(jsonObject.get("area").toString()) 
								.setCredits(jsonObject.get("credits").toString()) 
								.setFacultyName(jsonObject.get("facultName").toString()) 
								.setSession(jsonObject.get("session").toString()) 
								
								.setNextLectTime(jsonObject.get("nextLectTime").toString()) 
								.setNextLectDate(jsonObject.get("nextLectDate").toString()) 
								.setTotalOutOf(jsonObject.get("totalOutOf").toString()) 
								.setTotalObtained(jsonObject.get("totalObtained").toString()) 
								.setGrade(jsonObject.get("grade").toString()) 
								.setPointer(jsonObject.get("pointer").toString()) 
								.setGPA(jsonObject.get("GPA").toString()) 
	
								);
						// The spinner shows only the subject name, while the full record stays in
						// studentSubjectList.
						subjectNameList.add(jsonObject.get("subjectName").toString());
												
                      
					
					}adapter=new ArrayAdapter<String>(getApplicationContext(),
							R.layout.spinner_item,
				              subjectNameList);
					adapter.setDropDownViewResource(R.layout.dropdown_item);
					spinnerSubject.setAdapter(adapter);
					// Position 1 is the first real subject, which always exists here because the
					// empty case was handled above.
					spinnerSubject.setSelection(1);
					spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						public void onItemSelected(AdapterView<?> parent,  View view, int position, long id) { 
							// Example: position 2 reads studentSubjectList.get(1), the second
							// subject, and requests its attendance using its SubjectwiseStudentId.
							if(position>0){
								String subjectwiseStudentId= studentSubjectList.get(position-1).getSubjectwiseStudentId();
								if(subjectwiseStudentId!=null&&!subjectwiseStudentId.equalsIgnoreCase("0")){
								getSubjectAttendanceDetailsList(subjectwiseStudentId);
								}
							}else if(position==0){
								findViewById(R.id.layoutSubjectScheduleList).setVisibility(View.GONE);
								txtMsg.setVisibility(View.VISIBLE);
							}
							
						} 
					
						public void onNothingSelected(AdapterView<?> arg0) {
						
						}
					});    
					txtMsg.setVisibility(View.GONE);
				}
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();		}
	}
		
		
		
	}
	/**
	 * Spinner labels for the lecture mode, always beginning with "Select" at position 0.
	 */
	List<String> subjectNameList;
	/**
	 * Spinner labels for the clinical mode, beginning with "Select" like subjectNameList.
	 */
	List<String> batchNameList;
	/**
	 * Posts the auth token and the chosen subjectwiseStudentId; the response fills the attendance
	 * list.
	 */
	public  void getSubjectAttendanceDetailsList(String subjectwiseStudentId){
		try {
			SharedPreferences authDetails = getSharedPreferences("authDetails", 0);
			SubjectAttendanceDetailsListAsyncCall request = new SubjectAttendanceDetailsListAsyncCall();
			request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
				{ authDetails.getString("base_url", "") + "/api/getSubjectwiseStudentAttendanceList.htm", "POST", "true", "true" },
				{ "authToken","subjectwiseStudentId" },
				{ authDetails.getString("authToken","") ,subjectwiseStudentId} });

		} catch (Exception e1) {
			
			e1.printStackTrace();
			Toast.makeText(getApplicationContext(), e1.getMessage(), Toast.LENGTH_LONG).show();

		}

	}
	/**
	 * Loads attendance rows for one subject and wires each row to the feedback form.
	 */
	public class SubjectAttendanceDetailsListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LectureWiseFeedbackActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progres) {
			super.onProgressUpdate(progres);
		}

		@Override
		protected void onPostExecute(String result) {
			
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

	            // make sure the response is valid JSON before reading it
	            try { 
	            	new JSONObject(result); 
	            } 

	            catch (Exception ex) { 
	            	try { 
	                    ex.printStackTrace(); 
	                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show(); 
	            	}catch (Exception e) { 
                      e.printStackTrace(); 
	            	}
	                return; 
	            } 
			try {
				JSONObject er = new JSONObject(result);
				// On a server error nothing changes, so the list from the previous subject stays
				// visible.
				if(er.getBoolean("isError")){
					
				
				}else{
					JSONArray attendanceList =er.getJSONArray("semesterAttList");
					
					// Assigned before the length check, so an empty response also clears the rows
					// the click listener reads.
					subjectStudentAttendanceList = new ArrayList<SubjectStudentAttendance>();
					if(attendanceList.length()>0){

						findViewById(R.id.layoutSubjectScheduleList).setVisibility(View.VISIBLE);
						txtMsg.setVisibility(View.GONE);

						for(int i=0;i<attendanceList.length();i++){
						
							JSONObject jsonObject = attendanceList.getJSONObject(i);
							// "presenty" becomes the present/absent flag that the click listener
							// checks against "P".
							subjectStudentAttendanceList.add(new SubjectStudentAttendance() 
																	.setDate(jsonObject.get("Date").toString()) 
																	.setFromTime(jsonObject.get("stime").toString()) 
																	.setToTime(jsonObject.get("etime").toString()) 
																	.setPresentAbsent(jsonObject.get("presenty").toString())
																	.setSessionNo((jsonObject.get("sessionNo").toString()))
																	.setStudentId((jsonObject.get("studentId").toString()))
																	.setSubjectStudentAttendanceId((jsonObject.get("studentAttendanceId").toString()))
																	.setBIOMDetails((jsonObject.get("attendance").toString()))
																	.setFeedbackStatus((jsonObject.get("FeedbackStatus").toString()))
																	);
						
						}
						// A fresh adapter is built for each response instead of updating the old
						// one.
						StudentSubjectFeedbackListAdapter adapter = new StudentSubjectFeedbackListAdapter(LectureWiseFeedbackActivity.this, subjectStudentAttendanceList);
						list=(ListView)findViewById(R.id.list);
						list.setAdapter(adapter);
						list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
								// A row counts as already submitted unless its status is null,
								// empty or "0".
								if (subjectStudentAttendanceList.get(position).getFeedbackStatus() != null
										&& !subjectStudentAttendanceList.get(position).getFeedbackStatus().equalsIgnoreCase("")
										&& !"0".equalsIgnoreCase(subjectStudentAttendanceList.get(position).getFeedbackStatus())) {

									Toast.makeText(getApplicationContext(),
											"Feedback already submitted",
											Toast.LENGTH_LONG).show();
								} else {

									// Only rows marked "P" (any letter case) open the form;
									// tapping an absent row does nothing.
									if (subjectStudentAttendanceList.get(position).getPresentAbsent() != null
											&& subjectStudentAttendanceList.get(position).getPresentAbsent().equalsIgnoreCase("P")) {
										String selectedStudentAttendanceId = subjectStudentAttendanceList.get(position).getSubjectStudentAttendanceId();
										Intent intent = new Intent(LectureWiseFeedbackActivity.this,
												LectureFeedbackQuestionListActivity.class);
										intent.putExtra("subjectwiseBatchStudentAttendanceId", selectedStudentAttendanceId);

										// The lecture form is always opened with type "1",
										// whatever this activity's own feedbackType holds.
										intent.putExtra("feedbackType", "1");
										// Position minus one maps the spinner back to the subject
										// whose attendance is shown, and its id is sent on as
										// dropDownSelectionId.
										intent.putExtra("dropDownSelectionId",studentSubjectList.get(spinnerSubject.getSelectedItemPosition()-1).getSubjectwiseStudentId());
										
										startActivity(intent);

										// Finishing removes this screen from the back stack, so
										// leaving the question screen does not land back here.
										finish();
									}
								}

							}
				        });
						
					}else{
						

						// No attendance rows: hide the list section and show the empty-state
						// message.
						findViewById(R.id.layoutSubjectScheduleList).setVisibility(View.GONE);
						txtMsg.setVisibility(View.VISIBLE);
						
						
					}
			    }
			} catch (Exception e) {
				e.printStackTrace();		
				}
		}
		
	
	}
	
	/**
	 * Loads clinical batches for the day-wise mode. It preselects the batch whose plan id matches
	 * any dropDownSelectionId extra passed to this activity.
	 */
	public class StudentClinicalSubjectListAsyncCall extends AsyncTask<String[], String, String>{
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LectureWiseFeedbackActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();

		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progres) {
			super.onProgressUpdate(progres);
		}

		@Override
		protected void onPostExecute(String result) {
			
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			

	            // make sure the response is valid JSON before reading it
	            try { 
	            	new JSONObject(result); 
	            } 

	            catch (Exception ex) { 
	            	try { 
	                    ex.printStackTrace(); 
	                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show(); 
	            	}catch (Exception e) { 
                      e.printStackTrace(); 
	            	}
	                return; 
	            } 
			try {
				JSONObject er = new JSONObject(result);
				// On a server error the spinner keeps its placeholder and no message is shown.
				if(er.getBoolean("isError")){

				
				}else{
					JSONArray clinicalBatchList =er.getJSONArray("batchList");
					// With no batches only the empty-state message appears.
					if(clinicalBatchList.length()==0){
					txtMsg.setVisibility(View.VISIBLE);
					}else{

						studentClinicalBatchList=new ArrayList<>();
						batchNameList=new ArrayList<>();
						batchNameList.add("Select");
						Intent intent = getIntent();
						// "0" is the default when no dropDownSelectionId extra was passed; with
						// that default, a batch is preselected only if its plan id is also "0".
						String dropDownSelectionId=""+0;
						if (intent.hasExtra("dropDownSelectionId")){ 
							 dropDownSelectionId = intent.getStringExtra("dropDownSelectionId");
							 
						}
						
						
						// Stays 0, the "Select" entry, when no batch matches the requested plan
						// id.
						int selectedSpinner=0;
						
						for(int i=0;i<clinicalBatchList.length();i++){
						
							JSONObject jsonObject = clinicalBatchList.getJSONObject(i);
							
							studentClinicalBatchList.add(new StudentClinicalBatch() 
									.setBatchName(jsonObject.getString("batchName"))
									.setClinicalGroupPlanId(jsonObject.getString("clinicalGroupPlanId")) 
									.setFromDate(jsonObject.getString("fromDate")) 
									.setToDate(jsonObject.getString("toDate")) 
									.setDepartmentName(jsonObject.getString("deptName")) 
									
									);
							// Example: department "A", batch "B1", dates "d1" and "d2" give the
							// label "A-B1" with "[d1 - d2]" on a second line.
							batchNameList.add(jsonObject.getString("deptName")+"-"+jsonObject.getString("batchName")+
									"\n["+jsonObject.getString("fromDate")+" - "+jsonObject.getString("toDate")+"]");
							// Plan ids are compared as strings, ignoring case. If the match is the
							// third batch (i = 2), the list size is 3 after the add, which is
							// exactly that batch's spinner position because "Select" sits at 0.
							if(dropDownSelectionId.equalsIgnoreCase(jsonObject.getString("clinicalGroupPlanId"))){
								selectedSpinner=studentClinicalBatchList.size();
							}
						
						}
						adapter=new ArrayAdapter<String>(getApplicationContext(),
					                R.layout.spinner_item,
					                  batchNameList);
						adapter.setDropDownViewResource(R.layout.dropdown_item);
						spinnerSubject.setAdapter(adapter);
						// Set before the listener is attached; the listener then loads the
						// schedule for whichever batch is selected.
						spinnerSubject.setSelection(selectedSpinner);

						spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							public void onItemSelected(AdapterView<?> parent,  View view, int position, long id) { 
								// Unlike the subject spinner, choosing "Select" here leaves the
								// current list and message as they are.
								if(position>0){
									// Position minus one gives the batch, and its plan id and date
									// range become the schedule request's parameters.
									String clinicalGroupPlanId=studentClinicalBatchList.get(position-1).getClinicalGroupPlanId();
									if(clinicalGroupPlanId!=null&&!clinicalGroupPlanId.equalsIgnoreCase("0")){
										getClinicalSubjectAttendanceDetailsList(clinicalGroupPlanId,
												studentClinicalBatchList.get(position-1).getFromDate(),
												studentClinicalBatchList.get(position-1).getToDate());
									}
								}
							}
							public void onNothingSelected(AdapterView<?> arg0) {
							}});    
						txtMsg.setVisibility(View.GONE);
					}
					
				}
				
			} catch (Exception e) {
				e.printStackTrace();		
				}
		}
		
		
		
	
	}
	/**
	 * Only the auth token is sent; the server picks the student's allocated clinical schedule from
	 * it.
	 */
	public  void getStudentClinicalSubjectList(){
		try {
			SharedPreferences authDetails = getSharedPreferences("authDetails", 0);
			StudentClinicalSubjectListAsyncCall request = new StudentClinicalSubjectListAsyncCall();
			request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
				{ authDetails.getString("base_url", "") + "/api/getAllocatedClinicalSchedule.htm", "POST", "true", "true" },
				{ "authToken"},
				{ authDetails.getString("authToken","")  } });

		} catch (Exception e1) {
			
			e1.printStackTrace();
			Toast.makeText(getApplicationContext(), e1.getMessage(), Toast.LENGTH_LONG).show();

		}



	}
	/**
	 * Posts the plan id with the batch's from and to dates, taken from the chosen
	 * StudentClinicalBatch.
	 */
	public  void getClinicalSubjectAttendanceDetailsList(String clinicalGroupPlanId,String fromDate,String toDate){
		try {
			SharedPreferences authDetails = getSharedPreferences("authDetails", 0);
			ClinicalBatchAttendanceDetailsListAsyncCall request = new ClinicalBatchAttendanceDetailsListAsyncCall();
			
			// The names in the second row line up by position with the four values in the third.
			request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
				{ authDetails.getString("base_url", "") + "/api/getStudentClinicalPlanSchedule.htm", "POST", "true", "true" },
				{ "authToken", "clinicalGroupPlanId", "fromDate", "toDate" },
				{ authDetails.getString("authToken","") ,clinicalGroupPlanId,fromDate, toDate} });
			
			

		} catch (Exception e1) {
			
			e1.printStackTrace();
			Toast.makeText(getApplicationContext(), e1.getMessage(), Toast.LENGTH_LONG).show();

		}



	}
	/**
	 * Loads the day-wise clinical schedule for one batch into the list and opens the clinical
	 * feedback form for an eligible day.
	 */
	public class ClinicalBatchAttendanceDetailsListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LectureWiseFeedbackActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();


		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progres) {
			super.onProgressUpdate(progres);
		}

		@Override
		protected void onPostExecute(String result) {
			
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

	            // make sure the response is valid JSON before reading it
	            try { 
	            	new JSONObject(result); 
	            } 

	            catch (Exception ex) { 
	            	try { 
	                    ex.printStackTrace(); 
	                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show(); 
	            	}catch (Exception e) { 
                      e.printStackTrace(); 
	            	}
	                return; 
	            } 
			try {
				JSONObject er = new JSONObject(result);
				if(er.getBoolean("isError")){
					
				}else{
					// Overwrites the same field that the lecture-mode task fills; each mode runs
					// only one of the two.
					JSONArray attendanceList =er.getJSONArray("scheduleList");
						subjectStudentAttendanceList = new ArrayList<SubjectStudentAttendance>();
					if(attendanceList.length()>0){

						findViewById(R.id.layoutSubjectScheduleList).setVisibility(View.VISIBLE);
						txtMsg.setVisibility(View.GONE);
						for(int i=0;i<attendanceList.length();i++){
						
							JSONObject jsonObject = attendanceList.getJSONObject(i);

							subjectStudentAttendanceList.add(new SubjectStudentAttendance() 
									.setDate(jsonObject.get("dates").toString()) 
									.setFromTime("") 
									.setToTime("") 
									.setPresentAbsent((jsonObject.get("Attendance").toString()))

									.setSessionNo(("")) 
									.setStudentId((jsonObject.has("studId")?jsonObject.get("studId").toString():"0")) 
									.setSubjectStudentAttendanceId((jsonObject.has("AttendanceId")?jsonObject.get("AttendanceId").toString():"0"))
									.setFeedbackStatus((jsonObject.get("FeedbackStatus").toString()))
									.setDeptId((jsonObject.has("deptId")?jsonObject.get("deptId").toString():"0"))
									
									);
						
						}
						// Uses the clinical row adapter over the same SubjectStudentAttendance
						// model.
						StudentClinicalFeedbackListAdapter adapter = new StudentClinicalFeedbackListAdapter(LectureWiseFeedbackActivity.this,   subjectStudentAttendanceList);
						list=(ListView)findViewById(R.id.list);
						list.setAdapter(adapter);
						list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
								// Here "false" also counts as not yet submitted, alongside null,
								// empty and "0".
								if (subjectStudentAttendanceList.get(position).getFeedbackStatus() != null
										&& !subjectStudentAttendanceList.get(position).getFeedbackStatus().equalsIgnoreCase("")
										&& !"0".equalsIgnoreCase(subjectStudentAttendanceList.get(position).getFeedbackStatus())
										&& !"false".equalsIgnoreCase(subjectStudentAttendanceList.get(position).getFeedbackStatus())) {

									Toast.makeText(getApplicationContext(),
											"Feedback already submitted",
											Toast.LENGTH_LONG).show();
								} else {

									// A day opens the form only if marked "P" and the department,
									// attendance and student ids all parse to numbers above zero,
									// so rows that defaulted to "0" are skipped.
									if (subjectStudentAttendanceList.get(position).getPresentAbsent() != null
											&& subjectStudentAttendanceList.get(position).getPresentAbsent().equalsIgnoreCase("P")
											&&subjectStudentAttendanceList.get(position).getDeptId()!=null
											&&Integer.parseInt(subjectStudentAttendanceList.get(position).getDeptId())>0
											&&subjectStudentAttendanceList.get(position).getSubjectStudentAttendanceId()!=null
											&&Integer.parseInt(subjectStudentAttendanceList.get(position).getSubjectStudentAttendanceId())>0
											&&subjectStudentAttendanceList.get(position).getStudentId()!=null
											&&Integer.parseInt(subjectStudentAttendanceList.get(position).getStudentId())>0
											) {
										String selectedStudentAttendanceId = subjectStudentAttendanceList.get(position).getSubjectStudentAttendanceId();
										Intent intent = new Intent(LectureWiseFeedbackActivity.this,
												LectureFeedbackQuestionListActivity.class);
										// The clinical form is keyed by
										// clinicalRotationStudentAttendanceId plus deptId, not by
										// the lecture extra name.
										intent.putExtra("clinicalRotationStudentAttendanceId", selectedStudentAttendanceId);

										intent.putExtra("deptId", subjectStudentAttendanceList.get(position).getDeptId());
										
										
										// The selected plan id goes to the next screen as
										// dropDownSelectionId. That is the same extra this
										// activity reads to preselect a batch. With the "Select"
										// entry chosen no plan id is sent.
										if(spinnerSubject.getSelectedItemPosition()>0)
											intent.putExtra("dropDownSelectionId", studentClinicalBatchList.get(spinnerSubject.getSelectedItemPosition()-1).getClinicalGroupPlanId());
										
										// Only the clinical path starts this task, and that
										// happens only when feedbackType is "2", so "2" is what is
										// sent on.
										intent.putExtra("feedbackType", feedbackType);
										
										startActivity(intent);

										// Finishes this screen after starting the form, as the
										// lecture path does.
										finish();
									}
								}

							}
				        });
						
						
					}else{
						

						findViewById(R.id.layoutSubjectScheduleList).setVisibility(View.GONE);
						txtMsg.setVisibility(View.VISIBLE);
						
						
					}
					
				}
				
			} catch (Exception e) {
				e.printStackTrace();		}
		}
		
	
	}

}
