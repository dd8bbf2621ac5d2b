/*
 * Shows a student's semesters in a spinner, loads the subjects of the chosen semester into a list,
 * and opens a subject info dialog from a tap or a context menu. Two AsyncTask classes post
 * requests through HttpClient and update the activity's fields on the UI thread in onPostExecute.
 * onCreate starts the semester request; once it is parsed, the spinner listener starts a subject
 * request for each real semester picked. The semester name list, semester map and subject list are
 * shared by index with the spinner, list, menus and dialog, and the raw subject JSON is passed on
 * to the attendance and marks screens.
 */
package com.fenreren.syllabus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.HttpClient;
import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;
import com.fenreren.StudentSubjectMarkDetailsActivity;
import com.fenreren.SubjectAttendanceListActivity;
import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SyllabusSubjectListAdapter;
import com.fenreren.model.StudentSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyllabusSubjectListActivity extends Activity  {

	/**
	 * Shown when there are no semesters, no subjects, or the "Select" entry is chosen; hidden
	 * again when data arrives.
	 */
	TextView txtNoDataFounMessage;
	
	/**
	 * Filled with a SyllabusSubjectListAdapter once subjects load; its row positions match
	 * studentSubjectList indexes.
	 */
	ListView list;
	/**
	 * Its adapter is backed by semesterNameList, so a spinner position is also an index into that
	 * list.
	 */
	Spinner spinnerSemester;

	/**
	 * The "authDetails" preferences, read here for account details and the profile image.
	 */
	SharedPreferences pref;
	/**
	 * Raw subject array from the last successful subject response, sent as a string to the
	 * attendance and marks screens; starts as an empty array.
	 */
	JSONArray jsonArraySubjectList;
	/**
	 * Parsed subjects in server order; the list, context menu and info dialog all look subjects up
	 * by position here.
	 */
	List<StudentSubject> studentSubjectList;
	/**
	 * Position 0 is always "Select", and the semesters follow in server order, matching spinner
	 * positions.
	 */
	List<String> semesterNameList;
	
	/*
	 * Maps semester names to "<semesterId>_<isCurrent>"
	 */
	Map<String, String> semesterMap;
	
	/**
	 * Loads and shows account details from the stored preferences and backs the profile image
	 * dialog.
	 */
	StudentAccountDetails studentAccountDetails;
	/**
	 * Spinner adapter; replaced by a new one when the semester list arrives.
	 */
	ArrayAdapter<String> adapter;
	
	/**
	 * Position of the row last long-pressed, kept so onContextItemSelected knows which subject to
	 * show.
	 */
	int contextMenuItemPosition;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_syllabus_subject_list);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Syllabus");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", Activity.MODE_PRIVATE);
		
		// The image is built with the action bar's themed context and passed to viewImage along
		// with the action bar.
		final ImageView profileImage = new ImageView(getActionBar().getThemedContext());
		profileImage.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), profileImage);
		studentAccountDetails.getAccountDetails(pref);
		
		// Tapping the profile image opens a dialog with the account details.
		profileImage.setOnClickListener(new View.OnClickListener() {
	    	@Override
	        public void onClick(View v) {
	        	AlertDialog.Builder accountDetailsBuilder = new AlertDialog.Builder(SyllabusSubjectListActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater, accountDetailsBuilder);
			}
	    });
		
		LinearLayout layoutList = (LinearLayout) findViewById(R.id.layoutSubjectList);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// The display size and semester layout height read around here are not used later in this
		// method.
		list = (ListView) findViewById(R.id.list);
		LinearLayout semesterLayout = (LinearLayout) findViewById(R.id.layoutSemester);
		int sHeight = displayMetrics.heightPixels;
		int hSemester = semesterLayout.getHeight();
		int sWidth = displayMetrics.widthPixels;
		
		jsonArraySubjectList = new JSONArray();
		
		spinnerSemester = (Spinner) findViewById(R.id.spinnerSemester);
		semesterNameList = new ArrayList<String>();
		semesterMap = new HashMap<String, String>();
		// Seeds the spinner with only "Select" mapped to "0_false", so before the server answers
		// the only choice leads to the no-data message.
		semesterNameList.add("Select");
		semesterMap.put("Select", "0_false");
		adapter = new ArrayAdapter<String>(getApplicationContext(),
				R.layout.spinner_item, semesterNameList);
		adapter.setDropDownViewResource(R.layout.dropdown_item);
		spinnerSemester.setAdapter(adapter);
		
		txtNoDataFounMessage = (TextView) findViewById(R.id.txtNoDataFounMessage);
		
		studentSubjectList = new ArrayList<StudentSubject>();
		
		// Starts the semester request; the spinner is rebuilt in
		// StudentSemesterListAsyncCall.onPostExecute once it answers.
		getStudentSemesterList();
	}
	    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.student_syllabus_subject_list_menu, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
        super.onDestroy();
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
    	Intent intent;
		switch (item.getItemId()) {
			case android.R.id.home:
				// Goes back to the dashboard with a left-slide animation and closes this screen.
				intent = new Intent(this, StudentDashBoardActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// setFlags replaces every flag set before it, so only
				// FLAG_ACTIVITY_REORDER_TO_FRONT is on the intent that is started.
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
			break;
			case R.id.menu_attendance:
				intent = new Intent(this, SubjectAttendanceListActivity.class);
				// The semester name is taken from the spinner's current position, and the subject
				// list is sent as the raw JSON string; before any subjects load that string is an
				// empty array.
				intent.putExtra("semesterName", semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
				intent.putExtra("subjectList", jsonArraySubjectList.toString());
				startActivity(intent);
			break;
			
			case R.id.menu_marks:
				intent = new Intent(this, StudentSubjectMarkDetailsActivity.class);
				intent.putExtra("semesterName", semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
				intent.putExtra("subjectList", jsonArraySubjectList.toString());
				startActivity(intent);
			break;
		}
		// Each handled case still falls through to the superclass, whose result is returned.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Posts the token and semester id to the subject list endpoint; the result arrives in
	 * StudentCourseSubjectListAsyncCall.onPostExecute, which replaces the list contents.
	 */
	public void getStudentCourseSubjectList(String semesterId){
		
		try {
			final SharedPreferences pref = getSharedPreferences("authDetails", Activity.MODE_PRIVATE);
				
			// Initiate Async Call
			StudentCourseSubjectListAsyncCall studentSemesterAsyncCall = new StudentCourseSubjectListAsyncCall();
				
			// Row 0 holds the URL, the method and two flags for HttpClient; row 1 holds the
			// parameter names and row 2 their values in the same order, so semesterId pairs with
			// the given id.
			String[][] httpParam= {
					{pref.getString("base_url", "") + "/api/studentCourseFileSubjectList.htm", "POST", "true", "true"},
					{"authToken", "semesterId"},
					{pref.getString("authToken", ""), semesterId}
				};
				
			studentSemesterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpParam);
		}
		catch(Exception ex) {
			ex.printStackTrace();
			Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	  
		// Only the subject list has a context menu; the header title is the long-pressed subject's
		// code.
		if (v.getId()==R.id.list) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			// Saved because the later item callback only gets the MenuItem, not the row position.
			contextMenuItemPosition = info.position;
			menu.setHeaderTitle(studentSubjectList.get(info.position).getSubjectCode());
			String[] menuItems = getResources().getStringArray(R.array.syllabus_subject_context_menu_items);
		}
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Matches the chosen item by its title against the context menu string array: index 0
		// opens the info dialog, index 1 shows a "Session Plan" toast, and a title not in the
		// array (index -1) does nothing.
		int index = Arrays.asList(getResources().getStringArray(R.array.syllabus_subject_context_menu_items)).indexOf(item.getTitle());
		
		switch(index) {
			case 0:
				displaySubjectInfoPopup(contextMenuItemPosition);
			break;
			case 1:
				Toast.makeText(getApplicationContext(), "Session Plan", Toast.LENGTH_LONG).show();
			break;
		}
		return true;  
	}
	
	/**
	 * Requests the student's semesters with only the auth token; the endpoint URL is built from
	 * the stored base_url.
	 */
	public void getStudentSemesterList(){
		
		try {
			final SharedPreferences pref = getSharedPreferences("authDetails", Activity.MODE_PRIVATE);
		
			// Initiate Async Call
			StudentSemesterListAsyncCall studentSemesterAsyncCall = new StudentSemesterListAsyncCall();
			
			String[][] httpParam= {
					{pref.getString("base_url", "") + "/api/getTermsOfStudentForCourceFile.htm", "POST", "true", "true"},
					{"authToken"},
					{pref.getString("authToken", "")}
				};
			
			studentSemesterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpParam);	
		}
		catch(Exception ex) {
			ex.printStackTrace();
			Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Fetches the semester list in the background and, on the UI thread, rebuilds the spinner and
	 * attaches the listener that loads subjects.
	 */
	public class StudentSemesterListAsyncCall extends AsyncTask<String[], String, String>{

		ProgressDialog progress;
		
        /**
         * Shows a spinner-style "Please wait..." dialog for the length of the request.
         */
        @Override
        protected void onPreExecute() {
            // before making http calls           
            progress = new ProgressDialog(SyllabusSubjectListActivity.this);
    		progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show(); 
        }
        
        @Override
        protected String doInBackground(String[]... param) {
        	HttpClient httpClient = new HttpClient();
        	String response = httpClient.generateRequest(param);
        	return response;
        }
        
		@Override
        protected void onProgressUpdate(String... param) {
            super.onProgressUpdate(param);
        }
		
        @Override
        protected void onPostExecute(String response) {
        	// The progress dialog is closed first, so it goes away whether parsing later succeeds
        	// or fails.
        	progress.hide();
    		if (progress != null) {
                progress.dismiss();
                progress = null;
            }        
    		
    		JSONObject jsonResponse;
            // If the response is not valid JSON, its message is shown as a toast and nothing else
            // changes.
            try {
            	jsonResponse = new JSONObject(response);  
            }
            catch(Exception ex) {
            	try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
            }
            
            try {      
            	jsonResponse = new JSONObject(response);  
            	
				Boolean isError = jsonResponse.getBoolean("isError");
				// When isError is true nothing is updated, and missing keys throw and are only
				// printed by the outer catch.
				if(!isError){
					JSONArray jsonArraySemesterList = jsonResponse.getJSONArray("semesterList");
					if (jsonArraySemesterList.length() > 0) {
						String defaultSemesterId = "";
						String defaultSemesterName = "Select";
						
						// Fresh list and map replace the placeholder ones, and the spinner
						// listener reads these fields when it runs.
						semesterNameList = new ArrayList<String>();
						semesterMap = new HashMap<String, String>();
						semesterNameList.add("Select");
						semesterMap.put("Select", "0_false");
						for (int i = 0; i < jsonArraySemesterList.length(); i++) {
							JSONObject jsonObject = jsonArraySemesterList.getJSONObject(i);
							semesterNameList.add(jsonObject.get("semesterName").toString());
							// Stores "<semesterId>_<isCurrent>"; for example id 12 marked current
							// becomes "12_true". A repeated name overwrites its map entry but
							// appears twice in the name list.
							semesterMap.put(jsonObject.get("semesterName").toString(), jsonObject.get("semesterId").toString() + "_" + jsonObject.get("isCurrent").toString());
							
							// If several semesters are current, the last one wins; if none is, the
							// default stays "Select".
							if(jsonObject.getBoolean("isCurrent")){
								defaultSemesterName = jsonObject.get("semesterName").toString();
								defaultSemesterId = jsonObject.get("semesterId").toString();
							}
						}
						
						adapter = new ArrayAdapter<String>(getApplicationContext(),
								R.layout.spinner_item, semesterNameList);
						adapter.setDropDownViewResource(R.layout.dropdown_item);
						spinnerSemester.setAdapter(adapter);
						// indexOf returns the first matching position, so with "Select" as the
						// default the spinner shows position 0; the selection is applied before
						// the listener below is attached.
						spinnerSemester.setSelection(semesterNameList.indexOf(defaultSemesterName));
						spinnerSemester.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
					    {
						    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
						    {	
						    	// Takes the id before the underscore: "12_true" gives "12", and
						    	// "Select" gives "0", which shows the no-data message and hides
						    	// the list instead of making a request.
						    	String semesterId = semesterMap.get(semesterNameList.get(position)).split("_")[0];
						    	
						    	if(semesterId != null && !semesterId.equalsIgnoreCase("0")) {
						    		getStudentCourseSubjectList(semesterId);
						    	}
						    	else {
						    		txtNoDataFounMessage.setVisibility(View.VISIBLE);
						    		list.setVisibility(View.GONE);
						    	}
						    }
						    public void  onNothingSelected(AdapterView<?> parent)
						    {
						    }
					    });
					
						// Set No data found label message as Invisible
						txtNoDataFounMessage.setVisibility(View.GONE);
					}
					else {
						// Set No data found label message as Visible
						txtNoDataFounMessage.setVisibility(View.VISIBLE);
					}
				}
        	} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	
	/**
	 * Fetches one semester's subjects and, on the UI thread, rebuilds studentSubjectList and the
	 * list view from the response.
	 */
	public class StudentCourseSubjectListAsyncCall extends AsyncTask<String[], String, String>{

		ProgressDialog progress;
		
        @Override
        protected void onPreExecute() {
            // before making http calls           
            progress = new ProgressDialog(SyllabusSubjectListActivity.this);
    		progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show(); 
        }
        
        @Override
        protected String doInBackground(String[]... param) {
        	HttpClient httpClient = new HttpClient();
        	String response = httpClient.generateRequest(param);
        	return response;
        }
        
		@Override
        protected void onProgressUpdate(String... param) {
            super.onProgressUpdate(param);
        }
		
        @Override
        protected void onPostExecute(String response) {
        	
        	// Same order as the semester task: close the progress dialog, then report a non-JSON
        	// response as a toast and stop.
        	progress.hide();
    		if (progress != null) {
                progress.dismiss();
                progress = null;
            }        
    		
    		JSONObject jsonResponse;
            try {
            	jsonResponse = new JSONObject(response);  
            }
            catch(Exception ex) {
            	try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
            }
            
            try {      
            	jsonResponse = new JSONObject(response);  
            	
				Boolean isError = jsonResponse.getBoolean("isError");
				if(!isError){
					// jsonArraySubjectList is replaced even when the array is empty, so the menu
					// screens get exactly this response's subjects.
					jsonArraySubjectList = jsonResponse.getJSONArray("subjectList");
					if (jsonArraySubjectList.length() > 0) {
						studentSubjectList = new ArrayList<StudentSubject>();
						
                        for (int i = 0; i < jsonArraySubjectList.length(); i++) {
                        	
							JSONObject jsonObject = jsonArraySubjectList.getJSONObject(i);
							
							// Every key is read with get, so a subject missing any of them throws
							// and the outer catch stops the whole rebuild; facultName is the key
							// read for the faculty name.
							studentSubjectList.add(
								new StudentSubject()
									.setSubjectId(jsonObject.get("subjectId").toString())
									.setSubjectCode(jsonObject.get("subjectCode").toString())
									.setSubjectName(jsonObject.get("subjectName").toString())
									.setSubjectwiseBatchId(jsonObject.get("subBatchId").toString())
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
						}
						
                        SyllabusSubjectListAdapter adapter = new SyllabusSubjectListAdapter(SyllabusSubjectListActivity.this, studentSubjectList);
                        
                        list.setAdapter(adapter);
                        // A tap opens the info dialog for that row, and registering for the
                        // context menu lets a long press open the same dialog or the session plan
                        // item.
                        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

                        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                               @Override
                               public void onItemClick(AdapterView<?> parent,
                            		   		final View view, final int position, long id) {
                            	   displaySubjectInfoPopup(position);
                               }
                       });
                        				
                        registerForContextMenu(list);
                        list.setVisibility(View.VISIBLE);
						// Set No data found label message as Invisible
						txtNoDataFounMessage.setVisibility(View.GONE);
					}
					else {
						// Set No data found label message as Visible
						txtNoDataFounMessage.setVisibility(View.VISIBLE);
						list.setVisibility(View.GONE);
					}
				}
        	} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
	
	/**
	 * Builds a dialog from student_subject_info filling each label from the subject at position,
	 * using "-" for any empty value, then wires the cancel button to dismiss it.
	 */
	public void displaySubjectInfoPopup(int position){
		
		final Dialog dialog = new Dialog(this);		
		dialog.setContentView(R.layout.student_subject_info);
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
	    
		// -1 and -2 are the MATCH_PARENT and WRAP_CONTENT sizes, so the dialog spans the window
		// width and fits its content's height.
		dialog.getWindow().setLayout(-1, -2);			
		dialog.setTitle("Subject Info");		
				
		// position must be a valid index into studentSubjectList, as given by the list click or
		// the saved context menu position.
		StudentSubject studentSubject = studentSubjectList.get(position);
		
		TextView txt = (TextView) dialog.findViewById(R.id.popUpLblSubjectName);
		if(studentSubject.getSubjectName().equalsIgnoreCase("")) {
			txt.setText("-");
		}
		else {
			txt.setText(studentSubject.getSubjectName());
		}
		
		txt = (TextView) dialog.findViewById(R.id.popUpLblSubjectCode);
		if(studentSubject.getSubjectCode().equalsIgnoreCase("")) {
			txt.setText("-");
		}
		else {
			txt.setText(studentSubject.getSubjectCode());
		}
		
		txt = (TextView) dialog.findViewById(R.id.popUpLblSession);
		if(studentSubject.getSession().equalsIgnoreCase("")) {
			txt.setText("-");
		}
		else {
			txt.setText(studentSubject.getSession());
		}
		
		txt = (TextView) dialog.findViewById(R.id.popUpLblCredits);
		if(studentSubject.getCredits().equalsIgnoreCase("")) {
			txt.setText("-");
		}
		else {
			txt.setText(studentSubject.getCredits());
		}
		
		txt = (TextView) dialog.findViewById(R.id.popUpLblFacultyName);
		if(studentSubject.getFacultyName().equalsIgnoreCase("")) {
			txt.setText("-");
		}
		else {
			txt.setText(studentSubject.getFacultyName());
		}
		
		txt = (TextView) dialog.findViewById(R.id.popUpLblLArea);
		if(studentSubject.getArea().equalsIgnoreCase("")) {
			txt.setText("-");
		}
		else {
			txt.setText(studentSubject.getArea());
		}
		
		txt = (TextView) dialog.findViewById(R.id.popUpLblLNextLecTime);
		// Joins the date with the time in brackets: date D and time T give "D[T]", an empty time
		// gives just "D", and both empty give "", which shows "-".
		String nextLectureTime = studentSubject.getNextLectDate() +  (("".equalsIgnoreCase(studentSubject.getNextLectTime()))?"":"[" + studentSubject.getNextLectTime() + "]");
		if(nextLectureTime.equalsIgnoreCase("")) {
			txt.setText("-");
		}
		else {
			txt.setText(studentSubject.getNextLectDate() +  (("".equalsIgnoreCase(studentSubject.getNextLectTime()))?"":"[" + studentSubject.getNextLectTime() + "]"));
		}
  		
		// The cancel button's listener is set after show; it only closes this dialog.
		dialog.show();
		
		Button declineButton = (Button) dialog.findViewById(R.id.popupBtnCancel);
	    // Close dialog on Decline 
	    declineButton.setOnClickListener(new View.OnClickListener() {
	     @Override
	     public void onClick(View v) {
	        dialog.dismiss();
	     }
	    });
	}
}
