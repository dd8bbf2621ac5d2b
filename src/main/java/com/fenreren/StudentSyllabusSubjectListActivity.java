/*
 * Shows a student's semesters in a spinner and the subjects of the chosen semester in a list,
 * loading both from server endpoints built from the base URL and auth token stored in the
 * "authDetails" preferences. onCreate builds the screen with a placeholder "Select" entry and
 * starts the semester request. That request's result replaces the spinner contents, preselects the
 * semester flagged current and attaches the listener that starts the subject request. The subject
 * result fills studentSubjectList and jsonArraySubjectList, which back the list rows, the
 * subject-info dialog, the context menu and the extras sent to the attendance and marks screens.
 * semesterNameList and semesterMap must stay in step, because a spinner position is turned into a
 * name and then into a semester id through the map.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.AdapterContextMenuInfo;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.PopupMenu.OnMenuItemClickListener;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.StudentSyllabusSubjectListAdapter;
import com.fenreren.model.StudentSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentSyllabusSubjectListActivity extends Activity {

	ListView	list;
	TextView	txtNoDataFounMessage;
	/**
	 * Last subject array received from the server, kept as raw JSON so it can be sent as a string
	 * extra to the attendance and marks screens; it starts empty, so those screens get "[]" until
	 * a semester's subjects have loaded.
	 */
	JSONArray	jsonArraySubjectList;
	ImageButton addEventButton;
	
	Spinner						spinnerSemester;
	/**
	 * Spinner labels; index 0 is the "Select" placeholder wherever this list is built, and every
	 * label must also be a key in semesterMap.
	 */
	List<String>				semesterNameList;
	/**
	 * Maps a semester name to "id_isCurrent", for example "Sem 3" to "12_true"; the placeholder
	 * maps to "0_false", and only the part before the first underscore is read back.
	 */
	Map<String, String>			semesterMap; 
	ArrayAdapter<String>		adapter;
	
	List<StudentSubject>	studentSubjectList;
	
	/**
	 * Row index captured when a context menu is built for the list, read back when one of its
	 * items is chosen.
	 */
	int							contextMenuItemPosition;
	
	SharedPreferences			pref;
	
	StudentAccountDetails		studentAccountDetails	= null;
	private static final int	REQUEST_IMAGE			= 100;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_semesterwise_subject_list);
		// Show the Up button in the action bar.
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Syllabus");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails = new StudentAccountDetails();
		// The action-bar image, the account details and both requests all read this same
		// "authDetails" store.
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ImageView imageViewWrap = new ImageView(getActionBar().getThemedContext());
		imageViewWrap.setScaleType(ImageView.ScaleType.CENTER);
		// The image view is handed to StudentAccountDetails together with the action bar; tapping
		// it opens the account details through an AlertDialog builder created in the click
		// handler.
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageViewWrap);
		studentAccountDetails.getAccountDetails(pref);
		
		imageViewWrap.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder dialog		= new AlertDialog.Builder(StudentSyllabusSubjectListActivity.this);					
				LayoutInflater LInflater		= getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, LInflater, dialog);			
			}
		});
		
		
		RelativeLayout layoutSubjectList = (RelativeLayout) findViewById(R.id.layoutSubjectList);

		// Getting the width and height of mobile device in pixel
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		list = (ListView) findViewById(R.id.list);
		LinearLayout	semList = (LinearLayout) findViewById(R.id.layoutSemester);
		jsonArraySubjectList = new JSONArray();

		spinnerSemester = (Spinner) findViewById(R.id.spinnerSemester);
		semesterNameList = new ArrayList<String>();
		semesterMap = new HashMap<String, String>();
		
		// Add items to spinner dynamically
		semesterNameList.add("Select");
		// The placeholder gives the spinner one entry until the semester reply arrives; its id "0"
		// is what the selection listener treats as no semester chosen.
		semesterMap.put("Select", "0" + "_"+ "false");
		// The adapter holds this list, which is why the semester callback builds a new adapter
		// when it replaces the list.
		adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, semesterNameList);
		adapter.setDropDownViewResource(R.layout.dropdown_item);
		spinnerSemester.setAdapter(adapter);

		
		txtNoDataFounMessage = (TextView) findViewById(R.id.txtNoDataFounMessage);
		

		studentSubjectList = new ArrayList<>();

		// Add Event Button
		addEventButton = (ImageButton) findViewById(R.id.optionbutton);
		addEventButton.setVisibility(View.GONE);
		// The popup button starts hidden; both popup entries open the same screens as the options
		// menu, with the same three extras.
		addEventButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Context wrapper = new ContextThemeWrapper(StudentSyllabusSubjectListActivity.this, R.style.popupMenuStyle);				
			    PopupMenu popup = new PopupMenu(wrapper, v);
				MenuInflater inflater = popup.getMenuInflater();
			    inflater.inflate(R.menu.syllabus_menu_list, popup.getMenu());
			    
			    popup.setOnMenuItemClickListener(new OnMenuItemClickListener() {
					
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getItemId()) 
				        {
				        case R.id.subwiseAttendance:
					        	Intent intent = new Intent(StudentSyllabusSubjectListActivity.this,SubjectAttendanceListNewActivity.class);
					            // The name comes from the spinner's current position, so the
					            // target screen gets "Select" if no semester is chosen, while
					            // subjectList still holds whatever was last loaded.
					            intent.putExtra("semesterName", semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
					            intent.putExtra("subjectList", jsonArraySubjectList.toString());
					            intent.putExtra("tempFlag", "Syllabus");
								startActivity(intent);				        	
				        	break;
				        case R.id.subwiseMarks:
				        	Intent intent1 = new Intent(StudentSyllabusSubjectListActivity.this,StudentSubjectMarkDetailsNewActivity.class);
				            intent1.putExtra("semesterName", semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
				            intent1.putExtra("subjectList", jsonArraySubjectList.toString());
				            intent1.putExtra("tempFlag", "Syllabus");
							startActivity(intent1);		
				        	break;
				        }
				        // Returns true for every item, including ids the switch does not handle.
				        return true;	
					}
				});
			    
			    popup.show();//showing popup menu
			    
				
			}
		});

		// Getting Semester List
		getStudentSemesterList();
		
	}

	// Creating Option Menu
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
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up returns to the dashboard with the same flags and transition as onBackPressed, and
			// finish() then closes this screen.
			Intent mainActivity = new Intent(StudentSyllabusSubjectListActivity.this, StudentDashBoardActivity.class);
			mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mainActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(mainActivity);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
			break;
		case R.id.menu_attendance:

			Intent intent1 = new Intent(StudentSyllabusSubjectListActivity.this, SubjectAttendanceListNewActivity.class);
			intent1.putExtra("semesterName", semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
			intent1.putExtra("subjectList", jsonArraySubjectList.toString());
			intent1.putExtra("tempFlag", "Syllabus");
			startActivity(intent1);
			break;
		case R.id.menu_marks:
			Intent intent = new Intent(StudentSyllabusSubjectListActivity.this, StudentSubjectMarkDetailsNewActivity.class);
			intent.putExtra("semesterName", semesterNameList.get(spinnerSemester.getSelectedItemPosition()));
			intent.putExtra("subjectList", jsonArraySubjectList.toString());
			intent.putExtra("tempFlag", "Syllabus");
			startActivity(intent);
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Fetches the semester list off the UI thread behind a progress dialog, then rebuilds the
	 * spinner from the reply on the UI thread.
	 */
	public class StudentSemesterListAsyncCall extends AsyncTask<String[], String, String> {
		
		ProgressDialog progress;

		@SuppressWarnings("deprecation")
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(StudentSyllabusSubjectListActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			// generateRequest receives the whole String[][] built in getStudentSemesterList: the
			// URL row, then the row of parameter names, then the row of their values.
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params); // Get JSON response from server

		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String httpResponse) {
			progress.hide();
			
			// dismiss the progress dialog
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			
			JSONObject jsonObject = null;
			try {
				jsonObject = new JSONObject(httpResponse);
				
				JSONArray jsonSemesterList = null;
				JSONObject isCurrentJsonObj = null;
				
				String semesterNameStr	= "";
				String	semesterIdStr	= "0";				
				
				// The preselected name stays "Select" and the id "0" unless some entry has
				// isCurrent true; with several such entries the last one wins.
				semesterNameStr= "Select";
				
				JSONObject jsonObjectSemesterData = null;
				
				// When isError is true nothing on screen changes and the spinner keeps its current
				// entries.
				if (jsonObject.getBoolean("isError") == false) {
					jsonSemesterList = jsonObject.getJSONArray("semesterList");
					if (jsonSemesterList.length() > 0) {
							// List and map are replaced together and both restart with the
							// placeholder, so spinner positions and map keys stay aligned.
							semesterNameList = new ArrayList<String>();
							semesterMap = new HashMap<String, String>();
							semesterNameList.add("Select");
							semesterMap.put("Select", "0" + "_"+ "false");
						for (int i = 0; i < jsonSemesterList.length(); i++) {
							jsonObjectSemesterData = jsonSemesterList.getJSONObject(i);
							// Two semesters with the same name add two spinner entries but share
							// one map key, so both positions resolve to the id of the later one.
							semesterNameList.add(jsonObjectSemesterData.get("semesterName").toString());
							semesterMap.put(jsonObjectSemesterData.get("semesterName").toString(), jsonObjectSemesterData.get("semesterId").toString() + "_"+ jsonObjectSemesterData.get("isCurrent").toString());
							isCurrentJsonObj = jsonSemesterList.getJSONObject(i);
							// getBoolean accepts a JSON boolean or the strings "true"/"false"; any
							// other value throws and control drops to the catch below.
							if(isCurrentJsonObj.getBoolean("isCurrent") == true) {
								semesterNameStr = jsonObjectSemesterData.get("semesterName").toString();
								semesterIdStr = jsonObjectSemesterData.get("semesterId").toString(); 
							}
						}
						
						adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, semesterNameList);
						adapter.setDropDownViewResource(R.layout.dropdown_item);
						spinnerSemester.setAdapter(adapter);
						// Preselects the current semester by the first occurrence of its name, or
						// index 0 when semesterNameStr is still "Select".
						spinnerSemester.setSelection(semesterNameList.indexOf(semesterNameStr));
						
						spinnerSemester.setOnItemSelectedListener(new OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> parent,View view, int pos, long id) {
								String  selectedSemId = "";
								// Position to name to "id_isCurrent" to id: "Sem 3" mapped to
								// "12_true" gives "12", and the placeholder gives "0".
								selectedSemId= semesterMap.get(semesterNameList.get(pos)).split("_")[0];	
																
								// Only a non-zero id starts the subject request; the placeholder
								// hides the list and shows the no-data message instead.
								if(! (selectedSemId != null && !selectedSemId.equalsIgnoreCase("0"))) {
									txtNoDataFounMessage.setVisibility(View.VISIBLE);
									list.setVisibility(View.GONE);
								} else {
								getStudentCourseSubjectList(selectedSemId);
								}
							
								
								
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {
								
							}
						
						});

						txtNoDataFounMessage.setVisibility(View.GONE);
					} else {
						// An empty semester array leaves the placeholder spinner in place and
						// shows the no-data message.
						txtNoDataFounMessage.setVisibility(View.VISIBLE);
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();

				// On any failure the response is parsed again; only if that second parse also
				// throws is the first exception's message toasted, so a well-formed reply that
				// failed later, such as on a missing key, only logs the trace.
				try {
					jsonObject = new JSONObject(httpResponse);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
				}
			}

		}
	}

	// Getting Student Course Subject List
	public class StudentCourseSubjectListAsyncCall extends AsyncTask<String[], String, String> {

		/**
		 * Progress dialog shown while the subject request runs and dismissed when its reply is
		 * handled.
		 */
		ProgressDialog progress;

		@SuppressWarnings("deprecation")
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(StudentSyllabusSubjectListActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params); // Get JSON response from server

		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String httpResponse) {
			progress.hide();
			// dismiss the progress dialog
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			JSONObject jsonObject = null;
			try {
				jsonObject = new JSONObject(httpResponse);
				JSONObject jsonSubject = null;

				if (jsonObject.getBoolean("isError") == false) {					
					// The field is replaced even when the array is empty, so the menu intents
					// carry the latest successful reply.
					jsonArraySubjectList = jsonObject.getJSONArray("subjectList");
					if (jsonArraySubjectList.length() > 0) {
						
						// A fresh list is built for each reply, so rows from an earlier semester
						// are not mixed in.
						studentSubjectList = new ArrayList<>();
						for (int i = 0; i < jsonArraySubjectList.length(); i++) {
							jsonSubject = jsonArraySubjectList.getJSONObject(i);
							// Every key read with get must be present, or the loop throws and no
							// adapter is set; the four keys checked with has fall back to "" for
							// the two weightage fields and to "0" for sumTotal and outOf.
							studentSubjectList.add(new StudentSubject().setSubjectId(jsonSubject.get("subjectId").toString())
									.setSubjectCode(jsonSubject.get("subjectCode").toString())
									.setSubjectName(jsonSubject.get("subjectName").toString())									
									.setSubjectwiseBatchId(jsonSubject.get("subBatchId").toString())
									.setAbsentCount(jsonSubject.get("absentCount").toString())
									.setPresentCount(jsonSubject.get("presentCount").toString())
									.setArea(jsonSubject.get("area").toString())
									.setCredits(jsonSubject.get("credits").toString())
									.setFacultyName(jsonSubject.get("facultName").toString())
									.setSession(jsonSubject.get("session").toString())
									.setNextLectTime(jsonSubject.get("nextLectTime").toString())
									.setNextLectDate(jsonSubject.get("nextLectDate").toString())
									.setTotalOutOf(jsonSubject.get("totalOutOf").toString())
									.setTotalObtained(jsonSubject.get("totalObtained").toString())
									.setGrade(jsonSubject.get("grade").toString())
									.setPointer(jsonSubject.get("pointer").toString())
									.setGPA(jsonSubject.get("GPA").toString())
									.setWeightageOutOf((jsonSubject.has("WeightageOutOf") ? jsonSubject.getString("WeightageOutOf") : ""))
									.setWeightageSumTotal((jsonSubject.has("WeightageSumTotal") ? jsonSubject.getString("WeightageSumTotal") : ""))									
									.setSumTotal((jsonSubject.has("sumTotal") ? jsonSubject.getString("sumTotal") : "0"))
									.setOutOf((jsonSubject.has("outOf") ? jsonSubject.getString("outOf") : "0")));
						}

						// Rows are built from studentSubjectList, and a tapped position indexes
						// that same list in displaySubjectInfoPopup.
						StudentSyllabusSubjectListAdapter subjectListAdapter = new StudentSyllabusSubjectListAdapter(StudentSyllabusSubjectListActivity.this,studentSubjectList);
						list.setAdapter(subjectListAdapter);

						list.setOnItemClickListener(new OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
								// On selecting single course subject
								displaySubjectInfoPopup(position);
								
							}
						});

						list.setVisibility(View.VISIBLE);
						txtNoDataFounMessage.setVisibility(View.GONE);
					} else {
						// An empty subject array hides the list, shows the message and keeps the
						// popup button hidden.
						addEventButton.setVisibility(View.GONE);
						txtNoDataFounMessage.setVisibility(View.VISIBLE);
						list.setVisibility(View.GONE);
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();

				// Same fallback as the semester reply: a second parse decides whether the first
				// error is shown as a toast or only logged.
				try {
					jsonObject = new JSONObject(httpResponse);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
				}
			}

		}
	}

	// Getting Semester List
	public void getStudentSemesterList() {
		// Without a connection the method returns silently, no request is made and the spinner
		// keeps its placeholder.
		if (Validation.checkInternetConnection(StudentSyllabusSubjectListActivity.this)) {
			try {
				SharedPreferences pref = this.getSharedPreferences("authDetails", Context.MODE_PRIVATE); // 0-for private mode

				StudentSemesterListAsyncCall studentSemesterListAsyncCall =  new StudentSemesterListAsyncCall();

				// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
				// queuing behind them on the default serial executor.
				studentSemesterListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
				{
						pref.getString("base_url", "") + "/api/getTermsOfStudentForCourceFile.htm", "POST", "true","true"},
					
				{ "authToken" }, { pref.getString("authToken", "") }
				} 
				);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}
	
	public void getStudentCourseSubjectList(String semesterId) {
		if (Validation.checkInternetConnection(StudentSyllabusSubjectListActivity.this)) {
			try {
				SharedPreferences pref = this.getSharedPreferences("authDetails", Context.MODE_PRIVATE); // 0-for private mode

				StudentCourseSubjectListAsyncCall studentCourseSubjectListAsyncCall = new StudentCourseSubjectListAsyncCall();

				// The name row and the value row line up, authToken with the stored token and
				// semesterId with the id taken from the spinner selection.
				studentCourseSubjectListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
				{
						pref.getString("base_url", "") + "/api/studentCourseFileSubjectList.htm", "POST", "true", "true"},
				{ "authToken", "semesterId" },
				{ pref.getString("authToken", ""), semesterId } 
				} );
			} catch (Exception e) {
				// Failures here are only logged, with no toast as in getStudentSemesterList.
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		// Only the subject list gets a header, titled with the pressed row's subject code; the
		// position is saved for onContextItemSelected, which reads it from the field.
		if (v.getId() == R.id.list) {
			AdapterContextMenuInfo adapterContextMenuInfo = (AdapterContextMenuInfo) menuInfo;
			contextMenuItemPosition = adapterContextMenuInfo.position;
			menu.setHeaderTitle(studentSubjectList.get(adapterContextMenuInfo.position).getSubjectCode());
		}
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		String[] menuItems = getResources().getStringArray(R.array.syllabus_subject_context_menu_items);
		// Items are matched by title, so the order of the syllabus_subject_context_menu_items
		// array decides which case runs; an unmatched title gives -1 and no case runs.
		int menuItemIndex = Arrays.asList(menuItems).indexOf(item.getTitle());
		
			
		switch(menuItemIndex) {
		case 0: // Subject Info
			displaySubjectInfoPopup(contextMenuItemPosition);
			break;
		case 1: // View Session Plan
			// The duration 1 is the value of Toast.LENGTH_LONG.
			Toast.makeText(getApplicationContext(), "Session Plan", 1).show();
			break;
		}
	
		return true;	
	}
	
	/**
	 * Fills the subject-info dialog from studentSubjectList at the given position, which must be a
	 * valid index into the list last loaded.
	 */
	public void displaySubjectInfoPopup(int position) {
		final Dialog dialog = new Dialog(StudentSyllabusSubjectListActivity.this);
		dialog.setContentView(R.layout.student_subject_info);

		// Getting the width and height of mobile device in pixel
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// MATCH_PARENT width stretches the dialog across the screen while its height follows the
		// content.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setTitle("Subject Info");
		StudentSubject studentSubject = studentSubjectList.get(position);
		
		TextView popUpLblSubjectName = (TextView) dialog.findViewById(R.id.popUpLblSubjectName);
		
		// Each field shows "-" when its value is empty, so no label is left blank.
		if(studentSubject.getSubjectName().equalsIgnoreCase("")) {
			popUpLblSubjectName.setText("-");
		} else {
			popUpLblSubjectName.setText(studentSubject.getSubjectName());
		}
		
		TextView popUpLblSubjectCode = (TextView) dialog.findViewById(R.id.popUpLblSubjectCode);
		if(studentSubject.getSubjectCode().equalsIgnoreCase("")) {
			popUpLblSubjectCode.setText("-");
		} else {
			popUpLblSubjectCode.setText(studentSubject.getSubjectCode());
		}
		
		TextView popUpLblSession = (TextView) dialog.findViewById(R.id.popUpLblSession);
		if(studentSubject.getSession().equalsIgnoreCase("")) {
			popUpLblSession.setText("-");
		} else {
			popUpLblSession.setText(studentSubject.getSession());
		}
		
		TextView popUpLblCredits = (TextView) dialog.findViewById(R.id.popUpLblCredits);
		if(studentSubject.getCredits().equalsIgnoreCase("")) {
			popUpLblCredits.setText("-");
		} else {
			popUpLblCredits.setText(studentSubject.getCredits());
		}
		
		TextView popUpLblFacultyName = (TextView) dialog.findViewById(R.id.popUpLblFacultyName);
		if(studentSubject.getFacultyName().equalsIgnoreCase("")) {
			popUpLblFacultyName.setText("-");
		} else {
			popUpLblFacultyName.setText(studentSubject.getFacultyName());
		}
		

		TextView popUpLblArea = (TextView) dialog.findViewById(R.id.popUpLblLArea);
		
		if(studentSubject.getArea().equalsIgnoreCase("")) {
			popUpLblArea.setText("-");
		} else {
			popUpLblArea.setText(studentSubject.getArea());
			
		}
		
		TextView popUpLblNextLectTime = (TextView) dialog.findViewById(R.id.popUpLblLNextLecTime);
		
		// Date and time are joined as the date followed by the time in brackets, with the brackets
		// dropped when the time is empty: date D and time T give "D[T]", D alone gives "D", and
		// both empty give "-".
		if( (studentSubject.getNextLectDate() + (!"".equalsIgnoreCase(studentSubject.getNextLectTime()) ? ("[" + studentSubject.getNextLectTime() + "]") : "" )).equalsIgnoreCase("")) {
			popUpLblNextLectTime.setText("-");
		} else {
			popUpLblNextLectTime.setText(studentSubject.getNextLectDate() + (!"".equalsIgnoreCase(studentSubject.getNextLectTime()) ? ("[" + studentSubject.getNextLectTime() + "]") : "" ));
		}
		
		
		dialog.show();

		Button popupBtnCancel = (Button) dialog.findViewById(R.id.popupBtnCancel);
		// Cancel only dismisses the dialog; nothing else in the activity changes.
		popupBtnCancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});		
	}
	
	@Override
	public void onBackPressed() {
		// Back opens the dashboard with the same flags and transition as Up, then
		// super.onBackPressed() finishes this activity.
		Intent mainActivity = new Intent(StudentSyllabusSubjectListActivity.this, StudentDashBoardActivity.class);
		mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mainActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(mainActivity);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		super.onBackPressed();
	}

}
