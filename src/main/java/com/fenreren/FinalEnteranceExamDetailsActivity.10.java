package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen that loads the exam configuration, saves the applicant's entrance exam details and lists
 * what is saved. Each request runs in an AsyncTask, and its onPostExecute updates the views on the
 * UI thread.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements
        View.OnClickListener {
	String Entrance_ExamName, ConfigGrade, ConfigSubjectSpecialization, ConfigPercentage, ConfigPercentile, ConfigRank, ConfigScore, examDate1, course_examination_id;
	List<EnteranceExam> examDetailsList = new ArrayList<EnteranceExam>();
	List<String> courseExaminationIdIdList1;
	List<String> examDate1List = new ArrayList<String>();
	ListView examDetailsListview;
	EditText edtOutOf;
	LinearLayout testDetailLayout, subSpecializationLayout, rankLayout, scoreLayout, gradeLayout, percentileLayout, percentageLayout;

	/**
	 * Loads the exam configuration from "arr1". A flag equal to "true", in any case, shows its
	 * layout. Flags only ever show layouts and never hide them, so a layout shown for one entry
	 * stays visible for the rest.
	 */
	public class FetchExaminationDetailsAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient jParser = new HttpClient();
			String json = jParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onPostExecute(String json) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			// This parse only checks that the body is JSON. If it is not, a toast is shown and the
			// method stops before any field is read.
			try {
				JSONObject jsonObj = new JSONObject(json);
			} catch(Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				return;
			}   
			try {
				JSONObject jsnobject = new JSONObject(json);
				// getBoolean throws when "isError" is missing. The outer catch then returns, so
				// the specialization request is not sent.
				boolean isError = jsnobject.getBoolean("isError");
				// an error response ends here without loading the specializations
				if(isError) {
					return;
				}
				// A failure inside this block is only logged. Control still reaches the
				// specialization request below.
				try{
					JSONArray jsonArray = jsnobject.getJSONArray("arr1");
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsnobject1 = jsonArray.getJSONObject(i);
						// A missing key becomes "", so the equalsIgnoreCase checks below read it
						// as false instead of throwing.
						ConfigGrade = jsnobject1.has("Grade") ? jsnobject1.getString("Grade") : "";								
						ConfigSubjectSpecialization = jsnobject1.has("SubjectSpecialization") ? jsnobject1.getString("SubjectSpecialization") : "";
						ConfigPercentage = jsnobject1.has("Percentage") ? jsnobject1.getString("Percentage") : "";
						ConfigPercentile = jsnobject1.has("Percentile") ? jsnobject1.getString("Percentile") : "";
						ConfigRank = jsnobject1.has("Rank") ? jsnobject1.getString("Rank") : "";
						ConfigScore = jsnobject1.has("Score") ? jsnobject1.getString("Score") : "";
						
						String maxValue = jsnobject1.has("maxValue") ? jsnobject1.getString("maxValue") : "";
						String minValue = jsnobject1.has("minValue") ? jsnobject1.getString("minValue") : "";
						examDate1 = jsnobject1.has("examDate1") ? jsnobject1.getString("examDate1") : "";
						String examDate2 = jsnobject1.has("examDate2") ? jsnobject1.getString("examDate2") : "";
						String examDate3 = jsnobject1.has("examDate3") ? jsnobject1.getString("examDate3") : "";
						String examDate4 = jsnobject1.has("examDate4") ? jsnobject1.getString("examDate4") : "";
						String chkentranceTimeNotSet = jsnobject1.has("chkentranceTimeNotSet") ? jsnobject1.getString("chkentranceTimeNotSet") : "";
						String chkentranceTimeNotSet2 = jsnobject1.has("chkentranceTimeNotSet2") ? jsnobject1.getString("chkentranceTimeNotSet2") : "";
						String chkentranceTimeNotSet3 = jsnobject1.has("chkentranceTimeNotSet3") ? jsnobject1.getString("chkentranceTimeNotSet3") : "";
						String chkentranceTimeNotSet4 = jsnobject1.has("chkentranceTimeNotSet4") ? jsnobject1.getString("chkentranceTimeNotSet4") : "";
						String homeEntrance = jsnobject1.has("homeEntrance") ? jsnobject1.getString("homeEntrance") : "";
						String examDiscription = jsnobject1.has("examDiscription") ? jsnobject1.getString("examDiscription") : "";
						String normalizedScore = jsnobject1.has("normalizedScore") ? jsnobject1.getString("normalizedScore") : "";
						
						// One date is added per configuration entry. The list is not cleared here,
						// so each fetch adds to what earlier fetches left.
						examDate1List.add(examDate1);
						
						// Every entry overwrites this field, so the maxValue of the last entry is
						// the one that remains.
						edtOutOf.setText(maxValue);
						
						if(ConfigGrade.equalsIgnoreCase("true")){
							gradeLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigSubjectSpecialization.equalsIgnoreCase("true")){
							subSpecializationLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigPercentage.equalsIgnoreCase("true")){
							percentageLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigPercentile.equalsIgnoreCase("true")){
							percentileLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigRank.equalsIgnoreCase("true")){
							rankLayout.setVisibility(View.VISIBLE);
						}
						if(ConfigScore.equalsIgnoreCase("true")){
							scoreLayout.setVisibility(View.VISIBLE);
						}
						// This array is read from the top-level object, not from the entry, and it
						// is read again for every entry. Entrance_ExamName ends up as the last
						// element's name. If the array is empty, the name keeps its previous
						// value. If the key is missing, the exception goes to the inner catch.
						JSONArray jsonArray1 = jsnobject.getJSONArray("studentEntranceDetailList");
						for(int j=0; j<jsonArray1.length(); j++) {
							JSONObject jsnobject2 = jsonArray1.getJSONObject(j);
							Entrance_ExamName = jsnobject2.has("EntranceExamName") ? jsnobject2.getString("EntranceExamName") : "";
						}
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			try {
				// Reached after a full parse and also after a logged failure in "arr1". It is not
				// reached when isError is true or when the flag is missing.
				getSpecilizationSub(course_examination_id);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(FinalEnteranceExamDetailsActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}
	}

	/**
	 * Runs without a progress dialog. The only visible outcome is the toast for a body that is not
	 * JSON.
	 */
	public class GetSpecilizationSubAsyncCall  extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient jParser = new HttpClient();
			String json = jParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onPostExecute(String json) {
			try {
				JSONObject jsonObj = new JSONObject(json);
			} catch(Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				return;
			}   
			try {
				JSONObject jsnobject = new JSONObject(json);
				boolean isError = jsnobject.getBoolean("isError");
			} catch (Exception e) {
				// a response without the error flag is ignored
			}
		}

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}
	}
	
	/**
	 * Saves the exam details. On success it shows the test detail layout and reloads the saved
	 * list.
	 */
	public class SaveEntranceExamDetailsAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient jParser = new HttpClient();
			String json = jParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onPostExecute(String json) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				JSONObject jsonObj = new JSONObject(json);
			} catch(Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				return;
			}   
			try {
				JSONObject jsnobject = new JSONObject(json);
				boolean isError = jsnobject.getBoolean("isError");
				if(!isError) {
					try{
						// If "saveExamDetails" is missing, this throws before the layout is shown,
						// but the reload below still runs.
						JSONArray array = jsnobject.getJSONArray("saveExamDetails");
						testDetailLayout.setVisibility(View.VISIBLE);
						for ( int i=0; i<array.length(); i++ ) {
							JSONObject jsonObj1 =  array.getJSONObject(i);

						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}	
					// Runs on every non-error response, so the list is refreshed after each save.
					fetchApplicantEntranceExamDetails();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(FinalEnteranceExamDetailsActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}
		
	}

	/**
	 * Loads the applicant's saved exams into the list. There is no progress dialog, and a failure
	 * is only logged or shown as a toast.
	 */
	public class FetchApplicantEntranceExamDetailsAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient jParser = new HttpClient();
			String json = jParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onPostExecute(String json) {
			try {
				JSONObject jsonObj = new JSONObject(json);
			} catch(Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				return;
			}   
			try {
				JSONObject jsnobject = new JSONObject(json);
				boolean isError = jsnobject.getBoolean("isError");
				if(!isError) {
					try{
						JSONArray overAllArray = jsnobject.getJSONArray("getExamData");
						
						// An empty "getExamData" leaves the layout and the current adapter
						// unchanged.
						if(overAllArray.length() > 0){
							testDetailLayout.setVisibility(View.VISIBLE);
							for ( int i=0; i<overAllArray.length(); i++ ) {
								JSONObject overAll =  overAllArray.getJSONObject(i);
								
								// Both lists are recreated for each element. The adapter built
								// after the loop therefore holds only the entries of the last
								// element.
								courseExaminationIdIdList1 = new ArrayList<String>();
								examDetailsList = new ArrayList<EnteranceExam>();
								// This key must be present. If it is missing, the exception aborts
								// the whole refresh and no adapter is set.
								JSONArray studentEntranceDetailArray = overAll.getJSONArray("studentEntranceDetail");
								for ( int k=0; k<studentEntranceDetailArray.length(); k++ ) {
									JSONObject studentEntranceDetail = studentEntranceDetailArray.getJSONObject(k);
								}
								
								JSONArray studentEntranceDetailListArray = overAll.getJSONArray("studentEntranceDetailList");
								for(int n=0; n<studentEntranceDetailListArray.length(); n++) {
									JSONObject studentEntranceDetailList = studentEntranceDetailListArray.getJSONObject(n);
									
									// A missing key becomes "", so every EnteranceExam field
									// passed to the adapter is a non-null string.
									examDetailsList.add(new EnteranceExam()
									.setStudentEntranceExamId(studentEntranceDetailList.has("studentEntranceExamId") ? studentEntranceDetailList.getString("studentEntranceExamId") : "")
									.setCourseExaminationId(studentEntranceDetailList.has("CourseExaminationId") ? studentEntranceDetailList.getString("CourseExaminationId") : "")
									.setEntranceExamName(studentEntranceDetailList.has("EntranceExamName") ? studentEntranceDetailList.getString("EntranceExamName") : "")
									.setApplicationId(studentEntranceDetailList.has("applicationId") ? studentEntranceDetailList.getString("applicationId") : "")
									.setRollno(studentEntranceDetailList.has("rollno") ? studentEntranceDetailList.getString("rollno") : "")
									.setEntranceStatus(studentEntranceDetailList.has("entranceStatus") ? studentEntranceDetailList.getString("entranceStatus") : "")
									.setPercentage(studentEntranceDetailList.has("Percentage") ? studentEntranceDetailList.getString("Percentage") : "")
									.setPercentile(studentEntranceDetailList.has("Percentile") ? studentEntranceDetailList.getString("Percentile") : "")
									.setGrade(studentEntranceDetailList.has("Grade") ? studentEntranceDetailList.getString("Grade") : "")
									.setScore(studentEntranceDetailList.has("Score") ? studentEntranceDetailList.getString("Score") : "")
									.setRank(studentEntranceDetailList.has("Rank") ? studentEntranceDetailList.getString("Rank") : "")
									.setSMLNo(studentEntranceDetailList.has("SMLNo") ? studentEntranceDetailList.getString("SMLNo") : "")
									.setHomeEntrance(studentEntranceDetailList.has("homeEntrance") ? studentEntranceDetailList.getString("homeEntrance") : "")
									.setOutof(studentEntranceDetailList.has("Outof") ? studentEntranceDetailList.getString("Outof") : "")
									.setApplicantExamDate(studentEntranceDetailList.has("applicantExamDate") ? studentEntranceDetailList.getString("applicantExamDate") : "")
									.setSubjectSpecialization(studentEntranceDetailList.has("subjectSpecialization") ? studentEntranceDetailList.getString("subjectSpecialization") : "")
									.setSubjectName(studentEntranceDetailList.has("subjectName") ? studentEntranceDetailList.getString("subjectName") : "")
									.setNormalizedScoreFlag(studentEntranceDetailList.has("normalizedScoreFlag") ? studentEntranceDetailList.getString("normalizedScoreFlag") : "")
									.setTotalScore(studentEntranceDetailList.has("totalScore") ? studentEntranceDetailList.getString("totalScore") : "")
									.setQualifyingScore(studentEntranceDetailList.has("qualifyingScore") ? studentEntranceDetailList.getString("qualifyingScore") : "")
									.setNormalizedScore(studentEntranceDetailList.has("normalizedScore") ? studentEntranceDetailList.getString("normalizedScore") : ""));
									
									if(studentEntranceDetailList.has("subjectSpecialization")){
										String string = studentEntranceDetailList.getString("subjectSpecialization");
									}
									
									if(studentEntranceDetailList.has("normalizedScoreFlag")){
										String string = studentEntranceDetailList.getString("normalizedScoreFlag");
									}
								}
								
								examDetailsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {

									}
								});
							}
							
							// The adapter is built once, after the loop, from whatever
							// examDetailsList holds at that point.
							EnteranceExamDetailsAdapter adapter = new EnteranceExamDetailsAdapter(FinalEnteranceExamDetailsActivity.this, examDetailsList);
							examDetailsListview.setAdapter(adapter);
							adapter.notifyDataSetChanged();
						}
					}
					catch(Exception e) {
						e.printStackTrace();
					}	
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}
	}

}
