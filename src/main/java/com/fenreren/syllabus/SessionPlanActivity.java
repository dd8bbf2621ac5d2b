/*
 * Lets a student choose a semester and a subject and then lists the lecture sessions planned for
 * that subject. Three background POST requests run in a chain. The semester list fills the first
 * spinner and requests subjects for the current semester. The subject list fills the second
 * spinner, and choosing a subject requests its lesson plan, which fills the list view. Each
 * response replaces the shared name lists, name-to-id maps and sessionPlanList that the spinner
 * and list listeners later read. Every request takes its base URL and auth token from the
 * "authDetails" preferences.
 */
package com.fenreren.syllabus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.fenreren.custom.adapter.SessionListAdapter;
import com.fenreren.model.SessionDetailPlan;
import com.fenreren.model.SessionPlan;
import com.fenreren.model.StudentSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SessionPlanActivity extends Activity {
	
	SharedPreferences pref;
	
	StudentAccountDetails studentAccountDetails;
	
	Spinner spinnerSemester, spinnerSubject;
	
	/**
	 * Maps each semester name to "semesterId_isCurrent", for example "12_true", and maps "Select"
	 * to "0_false". Because it is keyed by name, two semesters with the same name leave only the
	 * later id here, while semesterNameList keeps both names.
	 */
	Map<String, String> semesterMap;
	List<String> semesterNameList;
	
	/**
	 * Maps each subject name to its raw subBatchId, and maps "Select" to "0_false". Duplicate
	 * subject names collapse to the last id, as in semesterMap.
	 */
	Map<String, String> subjectMap;
	List<String> subjectNameList;
	
	List<StudentSubject> studentSubjectList;
	List<SessionPlan> sessionPlanList;
	List<SessionDetailPlan> sessionDetailPlanList;
	List<String> sessionList;
	ListView list;
	/**
	 * Sent as the "subjectList" extra, through toString, by both the attendance and the marks menu
	 * items.
	 */
	JSONArray jsonArraySubjectList;
	TextView txtNoDataMessage;
	
	ArrayAdapter<String> adapter, arrayAdapter, sessionAdapter;
	
	int contextMenuItemPosition;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_session_plan);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Session Plan");
		getActionBar().setDisplayShowHomeEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		// Mode 0 is private mode; every request method below reads "base_url" and "authToken" from
		// this same file.
		pref = getSharedPreferences("authDetails", 0);
		ImageView logoImageView = new ImageView(getActionBar().getThemedContext());
		logoImageView.setScaleType(ImageView.ScaleType.CENTER);
		// The account helper gets the preferences, action bar and logo view here, and the click
		// listener below opens the account-details dialog through the same helper.
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), logoImageView);
		studentAccountDetails.getAccountDetails(pref);
		logoImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(
						SessionPlanActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater, alert);
			}
		});
		
		list = (ListView) findViewById(R.id.listAllData);

		LinearLayout layoutSemester = (LinearLayout) findViewById(R.id.layoutSemester);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenHeight = metrics.heightPixels;
		int height = layoutSemester.getHeight();
		int width = metrics.widthPixels;

		LinearLayout layoutSubject = (LinearLayout) findViewById(R.id.layoutSubject);
		DisplayMetrics metricsSubject = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metricsSubject);
		int screenHeightSubject = metricsSubject.heightPixels;
		int heightSubject = layoutSubject.getHeight();
		int widthSubject = metricsSubject.widthPixels;

		jsonArraySubjectList = new JSONArray();
		
		spinnerSemester = (Spinner) findViewById(R.id.spinnerSemester);
		spinnerSubject = (Spinner) findViewById(R.id.spinnerSubject1);
		
		txtNoDataMessage = (TextView) findViewById(R.id.txtNoDataMessage);
		
		// Starting both lists empty keeps them non-null before the first response arrives.
		studentSubjectList = new ArrayList<>();
		sessionPlanList = new ArrayList<>();
		// Starts the request chain; nothing in either spinner or the list is filled until this
		// response returns.
		getStudentSemesterList();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.student_syllabus_subject_list_menu,
				menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {

		// Up navigation goes back to the dashboard with a slide animation and finishes this
		// screen, so it is not kept on the back stack.
		case android.R.id.home:
			Intent intent = new Intent(
					SessionPlanActivity.this,
					StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;
		case R.id.menu_attendance:
			// semesterNameList stays null until a semester response has parsed without error, so
			// this item does nothing before then.
			if (semesterNameList == null) break;
			Intent gotoStudentSubjectWiseAttendance = new Intent(SessionPlanActivity.this,
					SubjectAttendanceListActivity.class);
			// The spinner's position indexes semesterNameList, which backs the spinner's adapter,
			// so position 0 sends the "Select" placeholder as the semester name.
			gotoStudentSubjectWiseAttendance.putExtra("semesterName",semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
			gotoStudentSubjectWiseAttendance.putExtra("subjectList",jsonArraySubjectList.toString());
			startActivity(gotoStudentSubjectWiseAttendance);
			break;
		case R.id.menu_marks:
			if (semesterNameList == null) break;
			Intent gotoStudentSubjectWiseMarks = new Intent(SessionPlanActivity.this,
					StudentSubjectMarkDetailsActivity.class);
			gotoStudentSubjectWiseMarks.putExtra("semesterName",semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
			gotoStudentSubjectWiseMarks.putExtra("subjectList",jsonArraySubjectList.toString());
			startActivity(gotoStudentSubjectWiseMarks);
			break;
		default:
			break;
		}
		// Every case, handled or not, still returns the superclass result.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Builds three parallel arrays for HttpClient.generateRequest: URL, method and two flags
	 * first, then parameter names, then values matched to the names by index. Any exception while
	 * building or starting the task is only printed.
	 */
	public void getStudentSemesterList(){
		try {

			SharedPreferences pref = getSharedPreferences("authDetails", 0);
			StudentSemesterListAsyncCall logoutService = new StudentSemesterListAsyncCall();
			String webServiceUrl = pref.getString("base_url", "")+ "/api/getTermsOfStudentForCourceFile.htm";
					
			String[] params1 = { webServiceUrl, "POST", "true", "true" };
			String[] paramsName = { "authToken" };
			String[] paramsValue = { pref.getString("authToken", "") };
			// The thread-pool executor lets this task run at the same time as other tasks, not
			// queued behind them.
			logoutService.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[][] { params1, paramsName,
							paramsValue });

		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	
	/**
	 * Fetches the semester list off the main thread, fills the semester spinner, selects the
	 * current semester and starts the subject request.
	 */
	public class StudentSemesterListAsyncCall extends
	AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SessionPlanActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}
		
		@Override
		protected String doInBackground(String[]... params) {
			return new HttpClient().generateRequest(params);
		}
		
		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}
		
		
		
		@Override
		protected void onPostExecute(String facultyDatailsResponce) {
			// The dialog is closed before any parsing, so it goes away on success and on failure
			// alike.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			int defaultIndex = 0;
			String defaultSemesterName = "Select";
			// This first parse only checks that the response is JSON. A null or non-JSON response
			// returns here with no message and leaves both spinners empty.
			try {
				@SuppressWarnings("unused")
				JSONObject employeeDatailsJsonObject = new JSONObject(
						facultyDatailsResponce);
			} catch (Exception exception) {
				exception.printStackTrace();
				return;
			}
			try {
				JSONObject employeeDatailsJsonObject = new JSONObject(facultyDatailsResponce);
				// getBoolean throws if "isError" is missing; the outer catch only prints it, so
				// the screen stays unchanged.
				boolean employeeError = employeeDatailsJsonObject.getBoolean("isError");
				if (!employeeError) {	
					JSONArray employeeseaminationJsonArray = employeeDatailsJsonObject.getJSONArray("semesterList");	
					semesterNameList = new ArrayList<String>();
					semesterMap = new HashMap<String, String>();
					// The placeholder at index 0 carries id "0", which the listener below treats
					// as no semester chosen.
					semesterNameList.add("Select");
					semesterMap.put("Select", "0" + "_" + "false");
					String semesterId = "0";
					for (int i = 0; i < employeeseaminationJsonArray.length(); i++) {
						JSONObject semesterListJSONObj = employeeseaminationJsonArray
								.getJSONObject(i);
						semesterNameList.add(semesterListJSONObj.get("semesterName").toString());
						semesterMap.put(semesterListJSONObj.get("semesterName").toString(), semesterListJSONObj.get("semesterId").toString()+ "_"+ semesterListJSONObj.get("isCurrent").toString());
						// If several semesters are marked current, the last one wins both the
						// default name and the id sent for subjects.
						if(semesterListJSONObj.getBoolean("isCurrent")){
							defaultSemesterName = semesterListJSONObj.get("semesterName").toString();
							semesterId = semesterListJSONObj.get("semesterId").toString();
						}
					}
					adapter = new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, semesterNameList);
					adapter.setDropDownViewResource(R.layout.dropdown_item);
					spinnerSemester.setAdapter(adapter);
					//Fill the subject(course) spinner with subject list
					getStudentCourseSubjectList(semesterId);
					// indexOf finds the first entry with that name. If no semester is current, it
					// finds "Select" at index 0.
					defaultIndex = semesterNameList.indexOf(defaultSemesterName);
					spinnerSemester.setSelection(defaultIndex);
					
					spinnerSemester.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// Takes the part before the first underscore, so "12_true" gives "12" and
						// "Select" gives "0". Choosing "0" resets the subject spinner and shows
						// the no-data message instead of making a request.
						String semesterId = semesterMap.get(semesterNameList.get(position)).split("_")[0];
						if(semesterId != null && !semesterId.equalsIgnoreCase("0")){
							getStudentCourseSubjectList(semesterId);
						}else{
							spinnerSubject.setSelection(0);
							txtNoDataMessage.setVisibility(View.VISIBLE);
							list.setVisibility(View.GONE);
						}
					}
					public void onNothingSelected(AdapterView<?> parent) {}
					});					
				} else {
					// When the server reports an error, only a toast is shown, and the spinner and
					// its listener are left as they were.
					Toast.makeText(getApplicationContext(), "Error !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception exception) {

				exception.printStackTrace();
			}
		}
	}
	
	/**
	 * Requests the subjects of one semester. It sends the auth token and semesterId as parameters
	 * and builds the arrays the same way as the semester request.
	 */
	public void getStudentCourseSubjectList(String semesterId){
		try {
			 SharedPreferences pref = getSharedPreferences("authDetails", 0);
			 StudentCourseSubjectListAsyncCall logoutService = new StudentCourseSubjectListAsyncCall();
			 String webServiceUrl = pref.getString("base_url", "")+ "/api/studentCourseFileSubjectList.htm";
			 String[] params1 = { webServiceUrl, "POST", "true", "true" };
			 String[] paramsName = { "authToken" , "semesterId"};
			 String[] paramsValue = { pref.getString("authToken", ""), semesterId};
			 logoutService.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[][] { params1, paramsName, paramsValue });

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Fills the subject spinner from the response and wires it so that choosing a subject loads
	 * its session plan.
	 */
	public class StudentCourseSubjectListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SessionPlanActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String registrationResponce) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}			
			// As in the semester task, a response that is not JSON ends the task quietly with the
			// spinner unchanged.
			try {
				@SuppressWarnings("unused")
				JSONObject registrationResponceJsonObject = new JSONObject(
						registrationResponce);
			} catch (Exception exception) {
				exception.printStackTrace();
				return;
			}

			try {			
				JSONObject registrationResponceJsonObject = new JSONObject(registrationResponce);
				boolean registrationError = registrationResponceJsonObject.getBoolean("isError");
				if (!registrationError) {
					JSONArray studentSubject = registrationResponceJsonObject.getJSONArray("subjectList");
					subjectNameList = new ArrayList<String>();
					// Index 0 is again a "Select" placeholder, so list positions line up with the
					// spinner's adapter positions.
					subjectNameList.add("Select");
					subjectMap = new HashMap<String, String>();
					subjectMap.put("Select", "0" +"_"+ "false");
					for (int i = 0; i < studentSubject.length(); i++) {
						JSONObject studentSubjectJson = studentSubject.getJSONObject(i);
						subjectNameList.add(studentSubjectJson.get("subjectName").toString());
						// Stores the id with no suffix; split("_")[0] in the listener then returns
						// the whole id, for example "45" gives "45".
						subjectMap.put(studentSubjectJson.get("subjectName").toString(), studentSubjectJson.get("subBatchId").toString());
					}					
					arrayAdapter = new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, subjectNameList);
					arrayAdapter.setDropDownViewResource(R.layout.dropdown_item);
					spinnerSubject.setAdapter(arrayAdapter);
					// When at least one subject came back, the first real subject at index 1 is
					// preselected instead of the placeholder.
					if(studentSubject.length() > 0){
						spinnerSubject.setSelection(1);						
					}
					spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// "Select" maps to "0_false", which gives "0" and hides the list instead
						// of requesting a plan.
						String subBatchId = subjectMap.get(subjectNameList.get(position)).split("_")[0];
						if(subBatchId != null && !subBatchId.equalsIgnoreCase("0")){
							 StudentSessionPlan(subBatchId);
						}else{
							txtNoDataMessage.setVisibility(View.VISIBLE);
							list.setVisibility(View.GONE);
						}
					}
					public void onNothingSelected(AdapterView<?> parent) {}
					});
				} else {
					Toast.makeText(getApplicationContext(), "Error !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception exception) {

				exception.printStackTrace();
			}
		}

	}
	
	/**
	 * Requests the lesson plan for one subject batch. It sends the auth token and subBatchId.
	 */
	private void StudentSessionPlan(String subBatchId) {
		try {

			SharedPreferences pref = getSharedPreferences("authDetails", 0);
			StudentSessionPlanListAsyncCall logoutService = new StudentSessionPlanListAsyncCall();
			String webServiceUrl = pref.getString("base_url", "")+ "/api/getLessonPlanEmpStudentSide.htm";
			String[] params1 = { webServiceUrl, "POST", "true", "true" };

			String[] paramsName = { "authToken", "subBatchId" };
			String[] paramsValue = { pref.getString("authToken", ""),
					subBatchId };
			logoutService.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[][] { params1, paramsName, paramsValue });

		} catch (Exception e) {

			e.printStackTrace();
		}

	}	
	
	/**
	 * Turns the lesson-plan response into SessionPlan rows, shows them, and opens the detail
	 * screen when a row is tapped.
	 */
	private class StudentSessionPlanListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {

			progress = new ProgressDialog(SessionPlanActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String registrationResponce) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}			
			try {
				@SuppressWarnings("unused")
				JSONObject registrationResponceJsonObject = new JSONObject(
						registrationResponce);
			} catch (Exception exception) {
				exception.printStackTrace();
				return;
			}

			try {
			
				JSONObject registrationResponceJsonObject = new JSONObject(
						registrationResponce);
				boolean registrationError = registrationResponceJsonObject
						.getBoolean("isError");
				// Unlike the other two tasks, an error flag here shows no toast and leaves the
				// previous list on screen.
				if (!registrationError) {
					JSONArray studentFees = registrationResponceJsonObject
							.getJSONArray("lessonPlanData");
						
					// A new list replaces the field instead of being cleared. The click listener
					// reads the field, so taps always use the latest response.
					sessionPlanList = new ArrayList<SessionPlan>();	
					if(studentFees.length() > 0){
						for (int i = 0; i < studentFees.length(); i++) {
							JSONObject studentFeesJsonObject = studentFees.getJSONObject(i);
							// Times arrive as "HH:mm:ss" and are shown without seconds, for
							// example "09:30:00" becomes "09:30".
							SimpleDateFormat input = new SimpleDateFormat("HH:mm:ss");
							SimpleDateFormat output = new SimpleDateFormat("HH:mm");
							Date start_time_Date = null;
							try {
								// A missing "lectureStartTime" key throws JSONException, which
								// this ParseException catch does not handle. It ends the whole
								// loop in the outer catch, and no rows are shown.
								String start_time_Str = studentFeesJsonObject.get("lectureStartTime").toString();
								// A blank time leaves the date null, and a parse failure is caught
								// with the date still null. Both cases are later shown as "No time
								// slot".
								if(!start_time_Str.trim().isEmpty()){
								start_time_Date = input.parse(start_time_Str);
								System.out.println(output.format(start_time_Date) + "--StartTimeActivity");
								}
							} catch (ParseException e) {
								e.printStackTrace();
							}
							Date end_time_Date = null;
							try {
								String end_time_Str = studentFeesJsonObject.get("lectureEndTime").toString();
								if(!end_time_Str.trim().isEmpty()){
								end_time_Date = input.parse(end_time_Str);
								System.out.println(output.format(end_time_Date) + "--endTimeActivity");
								}
							} catch (ParseException e) {
								e.printStackTrace();
							}							
							
							// Each setter's return value is chained, and the result of the last
							// one is what goes into the list.
							sessionPlanList.add(new SessionPlan()
							.setLectureDate(studentFeesJsonObject.get("lectureDate").toString())
							.setStartTime(start_time_Date == null?"No time slot":output.format(start_time_Date))
							.setFacultyName(studentFeesJsonObject.get("empName").toString())
							.setSessionNo(studentFeesJsonObject.get("lectureNo").toString())
							.setEndTime(end_time_Date == null?"No time slot":output.format(end_time_Date))
							.setSessionPlanId(studentFeesJsonObject.get("employeeLessonPlanId").toString()));
						}
						// A new adapter replaces any earlier one, and the no-data message is
						// hidden only when at least one row exists.
						SessionListAdapter adapter = new SessionListAdapter(SessionPlanActivity.this, sessionPlanList);
						list.setAdapter(adapter);
						txtNoDataMessage.setVisibility(View.GONE);
						list.setVisibility(View.VISIBLE);
						list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view,int position, long id) {
								// Passes the row's values as shown, including "No time slot" for
								// missing times, so the detail screen receives display text and
								// not raw server times.
								Intent intent = new Intent(SessionPlanActivity.this,SessionPlanListActivity.class);
								intent.putExtra("sessionPlanId", sessionPlanList.get(position).getSessionPlanId());
								intent.putExtra("lectureDate", sessionPlanList.get(position).getLectureDate());
								intent.putExtra("empName", sessionPlanList.get(position).getFacultyName());
								intent.putExtra("lectureStartTime", sessionPlanList.get(position).getStartTime());
								intent.putExtra("lectureEndTime", sessionPlanList.get(position).getEndTime());
								intent.putExtra("lectureNo", sessionPlanList.get(position).getSessionNo());
								startActivity(intent);
							}
						});
					}else{
						// An empty lessonPlanData array shows the no-data message and hides the
						// list.
						txtNoDataMessage.setVisibility(View.VISIBLE);
						list.setVisibility(View.GONE);
				}
				}
			} catch (Exception exception) {

				exception.printStackTrace();
			}
			// Runs after the outer try whether parsing succeeded or failed, but not after the
			// early return on a non-JSON response.
			super.onPostExecute(registrationResponce);
		}
	}

}
