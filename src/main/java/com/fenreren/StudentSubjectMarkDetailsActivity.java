/*
 * Lists one semester's subjects with their marks, built from two intent extras: the semester name
 * for the heading and a JSON array string of subjects. Each array object becomes a StudentSubject
 * shown through SubjectwiseMarksListAdapter. Tapping a row opens a dialog with name, code, marks
 * and grade, and its eye button starts SubjectMarkDetailsActivity for that subject. An empty array
 * swaps the list for a message layout, while input that can't be parsed, or a subject without one
 * of the expected keys, ends the activity. The action bar's image view opens the account details
 * dialog through StudentAccountDetails.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SubjectwiseMarksListAdapter;
import com.fenreren.model.StudentSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentSubjectMarkDetailsActivity extends Activity {
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	/**
	 * Filled once in onCreate in array order; row positions from the ListView index straight into
	 * it.
	 */
	List<StudentSubject> studentSubjectList;
	DecimalFormat decimalFormat;
	ListView list;
	TextView lblActivityHeading;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_student_subject_mark_details);
		
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Subject wise marks");
		getActionBar().setDisplayHomeAsUpEnabled(true);		
		
		/***** ACTION BAR PROFILE PIC WORK START HERE *****/
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ImageView imageView = new ImageView(
				getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);

		
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), imageView);

		/***** get account details from local storage *****/
		studentAccountDetails.getAccountDetails(pref);

		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {				

				AlertDialog.Builder builder = new AlertDialog.Builder(StudentSubjectMarkDetailsActivity.this);

				LayoutInflater inflater = getLayoutInflater();

				studentAccountDetails.viewAccountDetails(pref, inflater,
						builder);
			}
		});
				
		/***** ACTION BAR PROFILE PIC WORK END HERE *****/
		
		studentSubjectList = new ArrayList<StudentSubject>();
		
		decimalFormat = new DecimalFormat("###.##");
		decimalFormat.setMaximumFractionDigits(2);

		Intent i = getIntent();		
		lblActivityHeading = (TextView) findViewById(R.id.lblActivityHeading);
		lblActivityHeading.setText("Semester    " + i.getStringExtra("semesterName"));
		
		// A semester name of "select", in any case, skips loading, so this code never changes
		// either layout's visibility.
		if (getIntent().getStringExtra("semesterName").equalsIgnoreCase(
				"select")) {

		} else {
			
			try {
				// A string that doesn't parse as a JSON array calls finish().
				new JSONArray(i.getStringExtra("subjectList"));
			} catch (Exception e5) {
				this.finish();

			}

			try {
				JSONArray array = new JSONArray(
						i.getStringExtra("subjectList"));

				// Example: "[]" has length 0, so layoutMsg is shown and the list layout is hidden.
				if (array.length() > 0) {
					
					findViewById(R.id.layoutSubjectList).setVisibility(View.VISIBLE);
					findViewById(R.id.layoutMsg).setVisibility(View.GONE);
					
					for (int s = 0; s < array.length(); s++) {
						// Every key read here must be present with exactly this spelling and case.
						// A missing one makes get throw, and the outer catch finishes the
						// activity. Values of any JSON type are stored as their toString text.
						JSONObject object = array.getJSONObject(s);

						studentSubjectList.add(new StudentSubject()
								.setSubjectId(object.get("subjectId").toString())
								.setSubjectCode(
										object.get("subjectCode").toString())
								.setSubjectName(
										object.get("subjectName").toString())
								.setSubjectwiseBatchId(
										object.get("subBatchId").toString())
								.setAbsentCount(
										object.get("absentCount").toString())
								.setPresentCount(
										object.get("presentCount").toString())
								.setArea(object.get("area").toString())
								.setCredits(object.get("credits").toString())
								.setFacultyName(object.get("facultName").toString())
								.setSession(object.get("session").toString())
								.setNextLectTime(
										object.get("nextLectTime").toString())
								.setNextLectDate(
										object.get("nextLectDate").toString())
								.setTotalOutOf(object.get("totalOutOf").toString())
								.setTotalObtained(object.get("totalObtained").toString())
								.setGrade(object.get("grade").toString())
								.setPointer(object.get("pointer").toString())
								.setGPA(object.get("GPA").toString())
								.setSubjectwiseStudentId(
										object.get("SubjectwiseStudentId")
												.toString()));
					}

					SubjectwiseMarksListAdapter adapter = new SubjectwiseMarksListAdapter(
							this, studentSubjectList);
					list = (ListView) findViewById(R.id.list);
					list.setAdapter(adapter);
					// Multiple-choice mode lets the ListView keep a checked state per row; taps
					// still reach the item listener below.
					list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

					list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {

							// The subject is taken by position from the same list the adapter was
							// given, so the tapped row and the data agree.
							final StudentSubject studSubject = studentSubjectList.get(position);
							
							// custom dialog
							final Dialog dialog = new Dialog(
									StudentSubjectMarkDetailsActivity.this);
							dialog.setContentView(R.layout.student_subject_marks_popup);
							
							DisplayMetrics metrics = new DisplayMetrics();
							getWindowManager().getDefaultDisplay().getMetrics(metrics);

						    // The dialog is widened to the full screen width, and its height
						    // follows the content.
						    dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
							
							dialog.setTitle("Subject Marks");

							TextView popUpLblSubjectName = (TextView) dialog.findViewById(R.id.popUpLblSubjectName);
							// Empty strings display as "-". Marks obtained is shown as given,
							// without this substitution.
							if(studSubject.getSubjectName().equalsIgnoreCase("")){
								popUpLblSubjectName.setText("-");
							}
							else {
								popUpLblSubjectName.setText(studSubject.getSubjectName());
							}
							
							TextView popUpLblSubjectCode = (TextView) dialog.findViewById(R.id.popUpLblSubjectCode);
							if(studSubject.getSubjectCode().equalsIgnoreCase("")){
								popUpLblSubjectCode.setText("-");
							}
							else {
								popUpLblSubjectCode.setText(studSubject.getSubjectCode());
							}
							
							TextView popUpLblMarksObt = (TextView) dialog.findViewById(R.id.popUpLblMarksObt);
							popUpLblMarksObt.setText(studSubject.getTotalObtained());
							
							TextView popUpLblMarksOutOf = (TextView) dialog.findViewById(R.id.popUpLblMarksOutOf);
							if(studSubject.getTotalOutOf().equalsIgnoreCase("")){
								popUpLblMarksOutOf.setText("-");
							}
							else {
								popUpLblMarksOutOf.setText(studSubject.getTotalOutOf());
							}
							
							TextView popUpLblGrade = (TextView) dialog.findViewById(R.id.popUpLblGrade);
							if(studSubject.getGrade().equalsIgnoreCase("")){
								popUpLblGrade.setText("-");
							}
							else {
								popUpLblGrade.setText(studSubject.getGrade());
							}
											
							// The buttons are looked up after show(), inside the content view set
							// on the dialog above.
							dialog.show();

							Button btnOk = (Button) dialog.findViewById(R.id.popupBtnCancel);
							btnOk.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
							
							final Button popUpBtnMoreDetailsLink = (Button) dialog.findViewById(R.id.popUpBtnMoreDetailsLink);
							// A touch listener, rather than a click listener, swaps the icon to
							// grey on press, then restores it and starts the details screen on
							// release. Returning false leaves the event unconsumed, so the
							// button's default handling still runs.
							popUpBtnMoreDetailsLink.setOnTouchListener(new View.OnTouchListener() {
					            @Override
					            public boolean onTouch(View v, MotionEvent event) {
					                
					            	 switch (event.getAction()) {
						                case MotionEvent.ACTION_DOWN: {
						                    popUpBtnMoreDetailsLink.setBackgroundResource(R.drawable.eye_grey);
						                    break;
						                }
						                case MotionEvent.ACTION_UP: {

						                    popUpBtnMoreDetailsLink.setBackgroundResource(R.drawable.eye_blue);								
												// The details screen receives the batch id, student
												// id and subject name of the tapped row; the dialog
												// stays open beneath it.
												Intent objStudentSubAttendMarkDetailsActivity = new Intent(
														StudentSubjectMarkDetailsActivity.this,
														SubjectMarkDetailsActivity.class);
												objStudentSubAttendMarkDetailsActivity
														.putExtra(
																"subjectwiseBatchId",
																studSubject.getSubjectwiseBatchId());
												objStudentSubAttendMarkDetailsActivity
														.putExtra(
																"subjectwiseStudentId",
																studSubject.getSubjectwiseStudentId());
												objStudentSubAttendMarkDetailsActivity
														.putExtra(
																"subjectName",
																studSubject.getSubjectName());
												StudentSubjectMarkDetailsActivity.this
														.startActivity(objStudentSubAttendMarkDetailsActivity);
						                    break;
						                }
						            }
					                
					                return false;
					            }
					        });

						}
					});
				}			
					else {
						findViewById(R.id.layoutSubjectList).setVisibility(View.GONE);
						findViewById(R.id.layoutMsg).setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				this.finish();
			}
		}		
	}	
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		if (item.getItemId() == android.R.id.home) {
			// Up only finishes, returning to whichever screen started this one.
			this.finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returns true with no items, so only the home arrow shows.
		return true;
	}
}
