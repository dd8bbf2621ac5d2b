/*
 * Shows a student's session plan through three chained POST requests: the semesters, then the
 * subjects for a chosen semester, then the session plan entries for a chosen subject. Each request
 * method reads base_url and authToken from the "authDetails" preferences and starts an AsyncTask.
 * Each task's onPostExecute rebuilds the name list and name-to-id map behind a spinner, then
 * attaches a selection listener that starts the next request. The semester and subject fields are
 * shared between these callbacks and the menu handler, which forwards the selected semester name
 * and the latest subject JSON to other screens.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SessionPlanListAdapter;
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

public class SessionPlanNewActivity extends Activity {

	/**
	 * Shown in place of the list whenever there are no session plan rows to display; every branch
	 * toggles it opposite to the list's visibility.
	 */
	TextView txtNoDataMessage;

	// PROFILE POPUP
	StudentAccountDetails studentAccountDetails;

	/**
	 * Each request method reads its own local copy of these preferences rather than this field.
	 */
	SharedPreferences pref; // Shared preference of login credentials

	/**
	 * Backs the subject spinner; it is replaced each time a subject response arrives.
	 */
	ArrayAdapter<String> arrayAdapter;

	/**
	 * Backs the semester spinner; it is replaced when the semester response arrives.
	 */
	ArrayAdapter<String> adapter;

	Spinner spinnerSemester;
	Spinner spinnerSubject;

	/**
	 * Maps a semester name to "id_isCurrent", for example "12_true"; the "Select" placeholder maps
	 * to "0_false". Because names are the keys, two semesters with the same name keep only the
	 * last one's value.
	 */
	Map<String, String> semesterMap;
	/**
	 * Spinner positions index into this list, and position 0 is always the "Select" placeholder.
	 */
	List<String> semesterNameList;

	/**
	 * Maps a subject name to its subBatchId with no suffix, while "Select" maps to "0_false"; the
	 * listener's split("_")[0] gives the bare id in both cases.
	 */
	Map<String, String> subjectMap;
	List<String> subjectNameList;
	
	// for intent data
	JSONArray jsonArraySubjectList;
	List<StudentSubject> studentSubjectList;

	/**
	 * Replaced with a new list on every session plan response before it is handed to the list
	 * adapter.
	 */
	List<SessionPlan> sessionPlanList;

	ListView list;

	/**
	 * Seeds both spinners with a lone "Select" placeholder so they have adapters while the
	 * semester request runs, then starts that request.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_session_plan);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));// Home Action Bar Color
		getActionBar().setDisplayHomeAsUpEnabled(true);// Home Action Bar Back
														// Visible
		getActionBar().setTitle("Session Plan");
		getActionBar().setDisplayShowHomeEnabled(true);

		studentAccountDetails = new StudentAccountDetails();

		pref = getSharedPreferences("authDetails", 0);

		// The profile image is created on the action bar's themed context so it matches the bar's
		// styling.
		ImageView imgView = new ImageView(getActionBar().getThemedContext());// Profile Pic
		imgView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imgView);
		// Initialize / get required personal details stored in SharedPreferences
		studentAccountDetails.getAccountDetails(pref);

		// Tapping the profile image builds an account details dialog from the stored preferences.
		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(SessionPlanNewActivity.this);
				LayoutInflater inflater = SessionPlanNewActivity.this.getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater, dialogBuilder);
			}
		});

		list = (ListView) findViewById(R.id.listAllData);

		// Starts empty so that the menu items can still pass a valid JSON array string before any
		// subjects have loaded.
		jsonArraySubjectList = new JSONArray();

		spinnerSemester = (Spinner) findViewById(R.id.spinnerSemester);
		spinnerSubject = (Spinner) findViewById(R.id.spinnerSubject1);

		txtNoDataMessage = (TextView) findViewById(R.id.txtNoDataMessage);

		studentSubjectList = new ArrayList<StudentSubject>();

		sessionPlanList = new ArrayList<SessionPlan>();

		semesterNameList = new ArrayList<String>();
		semesterMap = new HashMap<String, String>();
		semesterNameList.add("Select");
		// The "0" id before the underscore is how the listeners recognise the placeholder.
		semesterMap.put("Select", "0" + "_" + "false");

		adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, semesterNameList);
		// Drop down layout style
		adapter.setDropDownViewResource(R.layout.dropdown_item);

		spinnerSemester.setAdapter(adapter);

		// Spinner Drop down elements
		subjectNameList = new ArrayList<String>();
		subjectNameList.add("Select");
		subjectMap = new HashMap<String, String>();
		subjectMap.put("Select", "0" + "_" + "false");
		arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, subjectNameList);

		// Drop down layout style
		arrayAdapter.setDropDownViewResource(R.layout.dropdown_item);

		// attaching data adapter to spinner
		spinnerSubject.setAdapter(arrayAdapter);

		// Starts the request chain: semesters, then subjects, then session plans.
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

	/**
	 * Home clears back to the dashboard and finishes this screen. Attendance and marks pass the
	 * selected semester name, the last subject JSON array, and the tempFlag "Session Plan". Every
	 * case ends by returning the superclass result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intenthome = new Intent(SessionPlanNewActivity.this, StudentDashBoardActivity.class);
			intenthome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intenthome.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intenthome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intenthome);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
			break;

		case R.id.menu_attendance:
			Intent intentAttendance = new Intent(SessionPlanNewActivity.this, SubjectAttendanceListNewActivity.class);
			intentAttendance.putExtra("semesterName", semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
			intentAttendance.putExtra("subjectList", jsonArraySubjectList.toString());
			intentAttendance.putExtra("tempFlag", "Session Plan");
			startActivity(intentAttendance);
			break;

		case R.id.menu_marks:
			Intent intentMark = new Intent(SessionPlanNewActivity.this, StudentSubjectMarkDetailsNewActivity.class);
			intentMark.putExtra("semesterName", semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
			intentMark.putExtra("subjectList", jsonArraySubjectList.toString());
			intentMark.putExtra("tempFlag", "Session Plan");
			startActivity(intentMark);
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Sends nothing, with no message, when Validation.checkInternetConnection reports no
	 * connection.
	 */
	public void getStudentSemesterList() {

		if (Validation.checkInternetConnection(this)) {

			try {

				SharedPreferences pref = getSharedPreferences("authDetails", 0);
				StudentSemesterListAsyncCall asyncCall = new StudentSemesterListAsyncCall();
				// The URL and method come first; the two trailing flags are interpreted by
				// HttpClient.generateRequest.
				String urlParameters[] = { pref.getString("base_url", "") + "/api/getTermsOfStudentForCourceFile.htm", "POST", "true", "true" };
				// Names and values are parallel arrays, so index i of one pairs with index i of
				// the other.
				String nameValuePairs[] = { "authToken" };
				String values[] = { pref.getString("authToken", "") };
				// The thread pool executor lets this task run alongside other AsyncTasks instead
				// of waiting in the default serial queue.
				asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlParameters, nameValuePairs, values);

			}

			catch (Exception e) {

				e.printStackTrace();

			}

		}
	}

	/**
	 * Shows a modal spinner, performs the request on a background thread, and fills the semester
	 * spinner on the UI thread.
	 */
	public class StudentSemesterListAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progress; // Progress bar object

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SessionPlanNewActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			String response = "";

			HttpClient client = new HttpClient();
			response = client.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... update) {
			super.onProgressUpdate(update);
		}

		@Override
		protected void onPostExecute(String json) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {

				// This first parse only validates the response; malformed JSON shows the parser's
				// message in a toast and stops.
				new JSONObject(json);

			}

			catch (Exception jsonx) {

				try {

					jsonx.printStackTrace();
					Toast.makeText(getApplicationContext(), jsonx.getMessage(), Toast.LENGTH_LONG).show();

				}

				catch (Exception e) {

					e.printStackTrace();

				}

				return;

			}

			try {

				JSONObject jsonObject = new JSONObject(json);

				// Nothing is shown when isError is true.
				if (!jsonObject.getBoolean("isError")) {

					JSONArray jsonArray = jsonObject.getJSONArray("semesterList");

					// New lists and maps replace the onCreate placeholders; the listener below
					// reads the fields, so it always sees the newest ones.
					semesterNameList = new ArrayList<String>();
					semesterMap = new HashMap<String, String>();
					semesterNameList.add("Select");
					semesterMap.put("Select", "0" + "_" + "false");

					// Defaults to the placeholder. If several entries have isCurrent true, the
					// last one wins; for example, entries A(false) and B(true) give name "B" and
					// B's semesterId.
					String name = "Select";
					String semesterId = "0";
					for (int i = 0; i < jsonArray.length(); i++) {

						JSONObject object = jsonArray.getJSONObject(i);
						semesterNameList.add(object.get("semesterName").toString());
						semesterMap.put(object.get("semesterName").toString(), object.get("semesterId").toString() + "_" + object.get("isCurrent").toString());

						if (object.getBoolean("isCurrent")) {

							name = object.get("semesterName").toString();
							semesterId = object.get("semesterId").toString();

						}

					}

					adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, semesterNameList);

					// Drop down layout style
					adapter.setDropDownViewResource(R.layout.dropdown_item);

					// attaching data adapter to spinner
					spinnerSemester.setAdapter(adapter);

					// Requests subjects for the current semester, or with id "0" when no entry is
					// marked current.
					getStudentCourseSubjectList(semesterId);

					// by default select current semester
					spinnerSemester.setSelection(semesterNameList.indexOf(name));
					spinnerSemester.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position,
								long id) {

							// A value of "12_true" splits to "12"; the placeholder's "0_false"
							// splits to "0".
							String semester = semesterMap.get(semesterNameList.get(position))
									.split("_")[0];

							if (semester != null && !semester.equalsIgnoreCase("0")) {

								getStudentCourseSubjectList(semester);

							}

							else {

								// Choosing the placeholder resets the subject spinner and hides
								// the list rather than sending a request.
								spinnerSubject.setSelection(0);
								txtNoDataMessage.setVisibility(View.VISIBLE);
								list.setVisibility(View.GONE);

							}

						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {

						}

					});

				}

			}

			catch (Exception e) {

				e.printStackTrace();

			}
		}

	}

	/**
	 * Sends semesterId alongside the token; like the semester call, it does nothing when there is
	 * no connection.
	 */
	public void getStudentCourseSubjectList(String semesterid) {

		if (Validation.checkInternetConnection(this)) {

			try {

				SharedPreferences pref = getSharedPreferences("authDetails", 0);
				StudentCourseSubjectListAsyncCall asyncCall = new StudentCourseSubjectListAsyncCall();
				String urlParameters[] = { pref.getString("base_url", "") + "/api/studentCourseFileSubjectList.htm", "POST", "true", "true" };
				String nameValuePairs[] = { "authToken", "semesterId" };
				String values[] = { pref.getString("authToken", ""), semesterid };
				asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlParameters, nameValuePairs, values);

			}

			catch (Exception e) {

				e.printStackTrace();

			}

		}

	}

	/**
	 * Same lifecycle as the semester task, but it fills the subject spinner and feeds the session
	 * plan request.
	 */
	public class StudentCourseSubjectListAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progress; // Progress bar object

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SessionPlanNewActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			String response = "";

			HttpClient client = new HttpClient();
			response = client.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... update) {
			super.onProgressUpdate(update);
		}

		@Override
		protected void onPostExecute(String json) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {

				// Unlike the semester task, a malformed response is only logged here, so the user
				// sees no message.
				new JSONObject(json);

			}

			catch (Exception jsonx) {

				try {

					jsonx.printStackTrace();

				}

				catch (Exception e) {

					e.printStackTrace();

				}

				return;

			}

			try {

				JSONObject jsonObject = new JSONObject(json);

				if (!jsonObject.getBoolean("isError")) {

					// Keeps the raw array so the attendance and marks menu items can forward it as
					// a string.
					jsonArraySubjectList = jsonObject.getJSONArray("subjectList");

					subjectNameList = new ArrayList<String>();
					subjectNameList.add("Select");
					subjectMap = new HashMap<String, String>();
					subjectMap.put("Select", "0" + "_" + "false");

					for (int i = 0; i < jsonArraySubjectList.length(); i++) {

						JSONObject object = jsonArraySubjectList.getJSONObject(i);
						subjectNameList.add(object.get("subjectName").toString());
						subjectMap.put(object.get("subjectName").toString(), object.get("subBatchId").toString());
					}

					// Spinner adapter
					arrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, subjectNameList);

					// Drop down layout style
					arrayAdapter.setDropDownViewResource(R.layout.dropdown_item);

					// attaching data adapter to spinner
					spinnerSubject.setAdapter(arrayAdapter);

					// When at least one subject exists, the first real subject (position 1) is
					// preselected instead of the placeholder.
					if (jsonArraySubjectList.length() > 0) {

						spinnerSubject.setSelection(1);

					}

					spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent, View view, int position,
								long id) {

							// A plain id such as "345" has no underscore and splits to itself; the
							// placeholder splits to "0".
							String subbatchId = subjectMap.get(subjectNameList.get(position))
									.split("_")[0];

							if (subbatchId != null && !subbatchId.equalsIgnoreCase("0")) {

								// Any non-placeholder subject loads its session plan by
								// subBatchId.
								StudentSessionPlan(subbatchId);

							}

							else {

								txtNoDataMessage.setVisibility(View.VISIBLE);
								list.setVisibility(View.GONE);

							}

						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {

						}

					});

				}

				else {

					// A response with isError true gives only a generic toast and leaves the
					// previous subject spinner in place.
					Toast.makeText(getApplicationContext(), "Error !!!", Toast.LENGTH_LONG).show();

				}

			}

			catch (Exception e) {

				e.printStackTrace();

			}
		}

	}

	/**
	 * Requests the lesson plan rows for one subBatchId; it does nothing when there is no
	 * connection.
	 */
	private void StudentSessionPlan(String subbatchid) {
		if (Validation.checkInternetConnection(this)) {

			try {

				SharedPreferences pref = getSharedPreferences("authDetails", 0);
				StudentSessionPlanListAsyncCall asyncCall = new StudentSessionPlanListAsyncCall();
				String urlParameters[] = { pref.getString("base_url", "") + "/api/getLessonPlanEmpStudentSide.htm", "POST", "true", "true" };
				String nameValuePairs[] = { "authToken", "subBatchId" };
				String values[] = { pref.getString("authToken", ""), subbatchid };
				asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlParameters, nameValuePairs, values);

			}

			catch (Exception e) {

				e.printStackTrace();

			}

		}
	}

	/**
	 * Turns the lesson plan response into SessionPlan rows and shows them in the list, or shows
	 * the no-data message.
	 */
	private class StudentSessionPlanListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress; // Progress bar object

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(SessionPlanNewActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			String response = "";

			HttpClient client = new HttpClient();
			response = client.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... update) {
			super.onProgressUpdate(update);
		}

		@Override
		protected void onPostExecute(String json) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {

				new JSONObject(json);

			}

			catch (Exception jsonx) {

				try {

					jsonx.printStackTrace();

				}

				catch (Exception e) {

					e.printStackTrace();

				}

				return;

			}

			try {

				JSONObject jsonObject = new JSONObject(json);

				if (!jsonObject.getBoolean("isError")) {

					// The list is rebuilt even when the array is empty, so earlier rows are never
					// mixed with new ones.
					JSONArray jsonArray = jsonObject.getJSONArray("lessonPlanData");
					sessionPlanList = new ArrayList<SessionPlan>();

					// An empty array hides the list and shows the no-data message.
					if (jsonArray.length() > 0) {
						for (int i = 0; i < jsonArray.length(); i++) {

							JSONObject object = jsonArray.getJSONObject(i);
							// Parses 24-hour "HH:mm:ss" and renders 12-hour time with a marker;
							// for example, "14:05:00" becomes "2:05 PM", with the marker text
							// taken from the default locale.
							SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
							SimpleDateFormat format2 = new SimpleDateFormat("h:mm aa");
							Date st = null;

							// A blank start time skips parsing, and an unparseable one is caught,
							// so in both cases st stays null.
							try {

								String startTime = object.get("lectureStartTime").toString();
								if (!startTime.trim().isEmpty()) {
									st = format1.parse(startTime);
									System.out.println(format2.format(st) + "--StartTimeActivity");
								}
							} catch (ParseException e) {

								e.printStackTrace();
							}

							Date et = null;

							// Handled the same way as the start time: blank or unparseable leaves
							// et null.
							try {
								String endttime = object.get("lectureEndTime").toString();
								if (!endttime.trim().isEmpty()) {
									et = format1.parse(endttime);
									System.out.println(format2.format(et) + "--endTimeActivity");
								}
							} catch (ParseException e) {
								e.printStackTrace();
							}

							// A blank or unparseable time is shown as "No time slot" instead of a
							// formatted time.
							sessionPlanList
									.add(new SessionPlan()
											.setLectureDate(object.get("lectureDate").toString())
											.setStartTime(
													st == null ? "No time slot" : format2.format(st))
											.setFacultyName(object.get("empName").toString())
											.setSessionNo(object.get("lectureNo").toString())
											.setEndTime(
													(et == null ? "No time slot" : format2.format(et))
											).setSessionPlanId(object.get("employeeLessonPlanId").toString()));

						}

						// The adapter receives the freshly built list, which holds one row per
						// lessonPlanData entry in response order.
						SessionPlanListAdapter adapter = new SessionPlanListAdapter(
								SessionPlanNewActivity.this, sessionPlanList);

						list.setAdapter(adapter);
						// Swaps the message out and the list in only when at least one row was
						// built.
						txtNoDataMessage.setVisibility(View.GONE);
						list.setVisibility(View.VISIBLE);

						list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {

							}
						});

					}

					else {

						txtNoDataMessage.setVisibility(View.VISIBLE);
						list.setVisibility(View.GONE);

					}
				}

			}

			catch (Exception e) {

				e.printStackTrace();

			}

			super.onPostExecute(json);
		}

	}

}
