package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FinalEnteranceExamDetailsActivity extends Activity implements
		View.OnClickListener {
	String course_examination_id, institute_strength_id,
			courseAdmissionRoundStructureId;

	EditText edtApplicationNo, edtRollNo, edtScore, edtPercent;

	LinearLayout examDetailsLayout, ourCloogeExamLayout,buttonLayout;

	TextView txtOurClgExam;

	String courseExaminationId,courseExaminationName,maxValue,minValue;
	
	List<String> courseExaminationIdIdList;

	List spnExamNameIdList;

	ArrayAdapter<String> spnExamNameAdapter;

	Spinner spnExamName;

	List<String> spnExamNameList;

	Map<String, String> spnExamNameIdListMap;
	
	List<String> maxValueList;
	
	boolean entranceFlag=true;

	public class GetEntranceExamNameListAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {
		}

		/**
		 * Runs off the UI thread. The returned string is handed to onPostExecute unchanged.
		 */
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String responseData = httpClient.generateRequest(params);
			return responseData;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String resultJsonString) {
			try {
				// This parse only checks that the response is JSON. Anything that fails, including
				// a null response, shows the toast and returns before isError is read.
				new JSONObject(resultJsonString);
			} catch (Exception je) {
				try {

					je.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}

			try {
				JSONObject jobj = new JSONObject(resultJsonString);

				// getBoolean throws if "isError" is missing, and the outer catch then only logs
				// it. When isError is true, nothing is shown to the user.
				boolean iserror = jobj.getBoolean("isError");

				if (!iserror) {
					try {
						JSONArray jarr = jobj.getJSONArray("entrExamList");

						spnExamNameIdList = new ArrayList();
						courseExaminationIdIdList = new ArrayList<String>();
						maxValueList = new ArrayList<String>();
						
						// Index 0 is a placeholder so that spinner positions and spnExamNameIdList
						// indexes stay aligned. courseExaminationIdIdList and maxValueList get no
						// placeholder, so their index i matches spinner position i + 1.
						spnExamNameIdList.add("0");
						spnExamNameIdListMap = new HashMap<String, String>();
						// The placeholder's map entry is keyed by its label "Select". Real exams
						// are keyed by id, and a duplicate id overwrites the earlier name.
						spnExamNameIdListMap.put("Select", "0" + "_"
								+ "false");

						spnExamNameList = new ArrayList<String>();
						spnExamNameList.add("Select");

						// These fields are reused for every entry, so after the loop they hold the
						// last exam's values. Missing keys become empty strings.
						for (int i = 0; i < jarr.length(); i++) {
							JSONObject jobjEntranceExamlist = jarr
									.getJSONObject(i);

							courseExaminationId = jobjEntranceExamlist
									.has("courseExaminationId") ? jobjEntranceExamlist
									.getString("courseExaminationId") : "";
							
							courseExaminationName = jobjEntranceExamlist
									.has("courseExaminationName") ? jobjEntranceExamlist
									.getString("courseExaminationName") : "";
								
							maxValue = jobjEntranceExamlist
									.has("maxValue") ? jobjEntranceExamlist
									.getString("maxValue") : "";
									
							minValue = jobjEntranceExamlist
									.has("minValue") ? jobjEntranceExamlist
									.getString("minValue") : "";
								
							spnExamNameList.add(courseExaminationName);
							spnExamNameIdList.add(courseExaminationId);

							spnExamNameIdListMap.put(courseExaminationId,
									courseExaminationName);
							
							courseExaminationIdIdList.add(courseExaminationId);
							maxValueList.add(maxValue);

						}

						spnExamNameAdapter = new ArrayAdapter<>(
								getApplicationContext(),
								R.layout.spinner_item, spnExamNameList);
						spnExamNameAdapter
								.setDropDownViewResource(R.layout.dropdown_item);
						spnExamName.setAdapter(spnExamNameAdapter);

						spnExamName
								.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

									@Override
									public void onItemSelected(
											AdapterView<?> parent, View view,
											int position, long id) {

										edtApplicationNo.setText("");
										edtRollNo.setText("");
										edtPercent.setText("");
										edtScore.setText("");
										
										 // The selected position is used directly as an index into
										 // spnExamNameIdList. This depends on the placeholder
										 // added above.
										 course_examination_id =
										 spnExamNameIdList.get(spnExamName.getSelectedItemPosition()).toString();

										Log.e("click_courseExamId", ""
												+ course_examination_id);
										// An id of "0" means the placeholder is selected. No
										// details are fetched and layout visibility stays as it
										// was. The input fields were still cleared above.
										if(!course_examination_id.equalsIgnoreCase("0"))
										{
											
											fetchExaminationDetails(course_examination_id);
											
											
											courseExaminationName = spnExamName.getSelectedItem().toString();
												
											Log.e("click_courseExamName",
													"" + courseExaminationName);
											
											// The layout is chosen by a case-insensitive match on
											// the display name, not by id. Only this name hides
											// the exam details and sets entranceFlag to false.
											if(courseExaminationName.equalsIgnoreCase("Our College Exam")){
												
												examDetailsLayout.setVisibility(View.GONE);
												ourCloogeExamLayout.setVisibility(View.VISIBLE);
												buttonLayout.setVisibility(View.VISIBLE);
												txtOurClgExam.setText("Our College Exam");
												entranceFlag =false;
												
											}else{
												
												examDetailsLayout.setVisibility(View.VISIBLE);
												buttonLayout.setVisibility(View.VISIBLE);
												ourCloogeExamLayout.setVisibility(View.GONE);
												entranceFlag =true;
											}
											
										}

									}

									@Override
									public void onNothingSelected(
											AdapterView<?> parent) {

									}

								});

							
					} catch (Exception e) {
						e.printStackTrace();

					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	public class InstiCourseStrengthListAsyncCall extends
	AsyncTask<String[], String, String> {
	ProgressDialog progress;

	@Override
	protected void onPreExecute() {
	// The dialog is created from the activity rather than the application context, so it is tied
	// to this screen.
	progress = new ProgressDialog(FinalEnteranceExamDetailsActivity.this);
	progress.setMessage("Please wait...!!");
	progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	progress.show();
	}

	protected String doInBackground(String[]... params) {
	HttpClient httpClient = new HttpClient();
	String responseData = httpClient.generateRequest(params);
	return responseData;
	}

	@Override
	protected void onProgressUpdate(String... values) {
	super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String resultJsonString) {
	// The dialog is closed before any parsing, so it goes away on every outcome, including a bad
	// response.
	progress.hide();

	if (progress != null) {
	progress.dismiss();
	progress = null;
	}
	try {
	new JSONObject(resultJsonString);
	} catch (Exception je) {
	try {

	je.printStackTrace();
	Toast.makeText(getApplicationContext(),
	"Please check your internet connection or try again !",
	Toast.LENGTH_LONG).show();
	return;
	} catch (Exception e) {
	e.printStackTrace();
	return;
	}
	}

	try {
	JSONObject jobj = new JSONObject(resultJsonString);

	boolean iserror = jobj.getBoolean("isError");

	if (!iserror) {
	try {
		JSONArray jarr = jobj.getJSONArray("resultData");

		// Both fields are overwritten on each pass, so the last element of resultData wins. An
		// empty array leaves their earlier values.
		for (int i = 0; i < jarr.length(); i++) {

			JSONObject jobjInstiCourseStrengthList = jarr
					.getJSONObject(i);

			institute_strength_id = jobjInstiCourseStrengthList
					.has("instituteStrengthId") ? jobjInstiCourseStrengthList
					.getString("instituteStrengthId") : "";

			String instituteName = jobjInstiCourseStrengthList
					.has("instituteName") ? jobjInstiCourseStrengthList
					.getString("instituteName") : "";

			String courseName = jobjInstiCourseStrengthList
					.has("courseName1") ? jobjInstiCourseStrengthList
					.getString("courseName1") : "";

			String courseShortName = jobjInstiCourseStrengthList
					.has("courseName") ? jobjInstiCourseStrengthList
					.getString("courseName") : "";

			String departmentName = jobjInstiCourseStrengthList
					.has("courseStream") ? jobjInstiCourseStrengthList
					.getString("courseStream") : "";
			
			String admissionChoice = jobjInstiCourseStrengthList
					.has("courseType") ? jobjInstiCourseStrengthList
					.getString("courseType") : "";

			String profileStatus = jobjInstiCourseStrengthList
					.has("profileStatus") ? jobjInstiCourseStrengthList
					.getString("profileStatus") : "";

			String callforVerification = jobjInstiCourseStrengthList
					.has("callforVerification") ? jobjInstiCourseStrengthList
					.getString("callforVerification") : "";

			String callforAsmission = jobjInstiCourseStrengthList
					.has("callforAsmission") ? jobjInstiCourseStrengthList
					.getString("callforAsmission") : "";

			String showSummary = jobjInstiCourseStrengthList
					.has("showSummary") ? jobjInstiCourseStrengthList
					.getString("showSummary") : "";

			String profileDocument = jobjInstiCourseStrengthList
					.has("profileDocument") ? jobjInstiCourseStrengthList
					.getString("profileDocument") : "";
			Log.e("profileDocument=>", "" + profileDocument);
			
			String freezeProfileDocumentstatus = jobjInstiCourseStrengthList
					.has("freezeProfileDocumentstatus") ? jobjInstiCourseStrengthList
					.getString("freezeProfileDocumentstatus") : "";
			
			String isAppliedForCampus = jobjInstiCourseStrengthList
					.has("isAppliedForCampus") ? jobjInstiCourseStrengthList
					.getString("isAppliedForCampus") : "";
			
			String appliedForCampusName = jobjInstiCourseStrengthList
					.has("appliedForCampusName") ? jobjInstiCourseStrengthList
					.getString("appliedForCampusName") : "";
			
			String studentInstituteCourseSemesterBatchId = jobjInstiCourseStrengthList
					.has("studentInstituteCourseSemesterBatchId") ? jobjInstiCourseStrengthList
					.getString("studentInstituteCourseSemesterBatchId") : "";
			
			courseAdmissionRoundStructureId = jobjInstiCourseStrengthList
					.has("courseAdmissionRoundStructureId") ? jobjInstiCourseStrengthList
					.getString("courseAdmissionRoundStructureId") : "";
			
			
			String batchSemsterCapacityId = jobjInstiCourseStrengthList
					.has("batchSemsterCapacityId") ? jobjInstiCourseStrengthList
					.getString("batchSemsterCapacityId") : "";
			
			String provisionalDipShift = jobjInstiCourseStrengthList
					.has("provisionalDipShift") ? jobjInstiCourseStrengthList
					.getString("provisionalDipShift") : "";
			
			String streamId = jobjInstiCourseStrengthList
					.has("streamId") ? jobjInstiCourseStrengthList
					.getString("streamId") : "";
			
			String showReRegistration = jobjInstiCourseStrengthList
					.has("showReRegistration") ? jobjInstiCourseStrengthList
					.getString("showReRegistration") : "";
			
			String cashRecNo = jobjInstiCourseStrengthList
					.has("cashRecNo") ? jobjInstiCourseStrengthList
					.getString("cashRecNo") : "";
			

			}
		}catch(Exception e){
			e.printStackTrace();
		}
		// This runs whenever isError is false, even if reading resultData threw, because the inner
		// catch swallows that. It does not run on a parse failure or when isError is true.
		getStudentDetailsList();

	}
	} catch (Exception e) {
	e.printStackTrace();
	}
	}
	}
}
