/*
 * Shows one semester's subject-wise marks, built from a JSON array handed over in the launching
 * intent rather than fetched here. onCreate sets up the action bar, turns each array element into
 * a StudentSubject and binds the list to StudentSubjectwiseMarksListAdapter. Tapping a row opens
 * SyllabusSubjectwiseMarkDetailsActivity for that subject. Up and Back both return to a screen
 * chosen by tempFlag. The fields semesterName, tempFlag and studentSubjectList are filled in
 * onCreate and later read by the row click handler and by both navigation methods.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.StudentSubjectwiseMarksListAdapter;
import com.fenreren.model.StudentSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentSubjectMarkDetailsNewActivity extends Activity {
	ListView list;
	TextView lblActivityHeading;
	DecimalFormat decimalFormat;

	List<StudentSubject> studentSubjectList;
	SharedPreferences pref;
	/**
	 * Both start empty and are overwritten from the intent extras; they are forwarded to the
	 * detail screen and decide where Up and Back lead.
	 */
	String semesterName = "", tempFlag = "";
	StudentAccountDetails studentAccountDetails;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_student_subjectwise_mark_details);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Subject wise Marks");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		// The "authDetails" preferences are the source for both the action-bar image and the
		// account details read by StudentAccountDetails.
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ImageView imageView = new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);

		/* initiate view image */
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), imageView);
		/* getting account details */
		studentAccountDetails.getAccountDetails(pref);
		// Tapping the image passed to viewImage opens a dialog, filled by viewAccountDetails from
		// the same preferences.
		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						StudentSubjectMarkDetailsNewActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater,
						builder);

			}
		});

		list = (ListView) findViewById(R.id.list);
		studentSubjectList = new ArrayList<StudentSubject>();
		decimalFormat = new DecimalFormat("###.##");
		decimalFormat.setMaximumFractionDigits(2);

		/* getting data from previous activity */
		Intent intentSubjectwiseDetails = getIntent();

		lblActivityHeading = (TextView) findViewById(R.id.lblActivityHeading);
		semesterName = intentSubjectwiseDetails
				.getStringExtra("semesterName");
		tempFlag = intentSubjectwiseDetails.getStringExtra("tempFlag");

		lblActivityHeading.setText("Semester    "
				+ intentSubjectwiseDetails.getStringExtra("semesterName"));

		// Only a semester name other than "select", compared ignoring case, gets its list built;
		// for "select" the list and both layouts keep their XML state.
		if (!getIntent().getStringExtra("semesterName").equalsIgnoreCase(
				"select")) {
			// This parse only checks the extra. finish() merely schedules closing, so the code
			// below still runs, and its own parse of the same string fails again and is caught by
			// the outer handler.
			try {
				new JSONArray(intentSubjectwiseDetails
						.getStringExtra("subjectList"));
			} catch (Exception exception) {
				finish();
			}
			// The subjects come wholly from the intent, yet they are shown only when this
			// connectivity check returns true; otherwise the screen is left as inflated.
			if (Validation.checkInternetConnection(this)) {
				try {
					JSONObject jsonObjectSubjectDetails;
					JSONArray jsonArraySubjectwiseSubjectDetails = new JSONArray(
							intentSubjectwiseDetails
									.getStringExtra("subjectList"));
					// A non-empty array shows the list and hides the message layout; an empty
					// array does the reverse in the else branch.
					if (jsonArraySubjectwiseSubjectDetails.length() > 0) {
						findViewById(R.id.layoutSubjectList).setVisibility(
								View.VISIBLE);
						findViewById(R.id.layoutMsg).setVisibility(View.GONE);
						for (int indexSubjectwiseSubjectDetails = 0; indexSubjectwiseSubjectDetails < jsonArraySubjectwiseSubjectDetails
								.length(); indexSubjectwiseSubjectDetails++) {
							jsonObjectSubjectDetails = jsonArraySubjectwiseSubjectDetails
									.getJSONObject(indexSubjectwiseSubjectDetails);

							// Keys read with get(...).toString() are required, and a missing one
							// throws, which the catch below turns into finish(). A JSON null value
							// yields the text "null". The last four keys are optional:
							// WeightageOutOf and WeightageSumTotal default to "" and sumTotal and
							// outOf default to "0". For example, an element without outOf gets an
							// out-of value of "0". "facultName" must match the key exactly as it
							// appears in the JSON.
							studentSubjectList.add(new StudentSubject()
									.setSubjectId(
											jsonObjectSubjectDetails.get(
													"subjectId").toString())
									.setSubjectCode(
											jsonObjectSubjectDetails.get(
													"subjectCode").toString())
									.setSubjectName(
											jsonObjectSubjectDetails.get(
													"subjectName").toString())
									.setSubjectwiseBatchId(
											jsonObjectSubjectDetails.get(
													"subBatchId").toString())
									.setAbsentCount(
											jsonObjectSubjectDetails.get(
													"absentCount").toString())
									.setPresentCount(
											jsonObjectSubjectDetails.get(
													"presentCount").toString())
									.setArea(
											jsonObjectSubjectDetails.get("area")
													.toString())
									.setCredits(
											jsonObjectSubjectDetails.get(
													"credits").toString())
									.setFacultyName(
											jsonObjectSubjectDetails.get(
													"facultName").toString())
									.setSession(
											jsonObjectSubjectDetails.get(
													"session").toString())
									.setNextLectTime(
											jsonObjectSubjectDetails.get(
													"nextLectTime").toString())
									.setNextLectDate(
											jsonObjectSubjectDetails.get(
													"nextLectDate").toString())
									.setTotalOutOf(
											jsonObjectSubjectDetails.get(
													"totalOutOf").toString())
									.setTotalObtained(
											jsonObjectSubjectDetails.get(
													"totalObtained").toString())
									.setGrade(
											jsonObjectSubjectDetails.get(
													"grade").toString())
									.setPointer(
											jsonObjectSubjectDetails.get(
													"pointer").toString())
									.setGPA(
											jsonObjectSubjectDetails
													.get("GPA").toString())
									.setSubjectwiseStudentId(
											jsonObjectSubjectDetails.get(
													"SubjectwiseStudentId")
													.toString())
									.setWeightageOutOf(
											jsonObjectSubjectDetails
													.has("WeightageOutOf") ? jsonObjectSubjectDetails
													.getString("WeightageOutOf")
													: "")
									.setWeightageSumTotal(
											jsonObjectSubjectDetails
													.has("WeightageSumTotal") ? jsonObjectSubjectDetails
													.getString("WeightageSumTotal")
													: "")
									.setSumTotal(
											jsonObjectSubjectDetails
													.has("sumTotal") ? jsonObjectSubjectDetails
													.getString("sumTotal") : "0")
									.setOutOf(
											jsonObjectSubjectDetails
													.has("outOf") ? jsonObjectSubjectDetails
													.getString("outOf") : "0"));
						}

						// pass studentSubjectList and bind list to
						// StudentSubjectwiseMarksListAdapter adapter
						StudentSubjectwiseMarksListAdapter subjectMarkDetailsListAdapter = new StudentSubjectwiseMarksListAdapter(
								this, studentSubjectList);
						// The adapter receives this same list, so a row position is also an index
						// into studentSubjectList.
						list.setAdapter(subjectMarkDetailsListAdapter);
						list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
						list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								// The position maps straight to the list element because the
								// adapter shows the subjects in insertion order.
								StudentSubject studentSubject = studentSubjectList
										.get(position);
								Intent intent = new Intent(
										StudentSubjectMarkDetailsNewActivity.this,
										SyllabusSubjectwiseMarkDetailsActivity.class);
								// The detail screen is told which subject batch and student record
								// to show. semesterName and tempFlag pass through so that it can
								// navigate back the same way.
								intent.putExtra("subjectwiseBatchId",
										studentSubject.getSubjectwiseBatchId());
								intent.putExtra("subjectwiseStudentId",
										studentSubject
												.getSubjectwiseStudentId());
								intent.putExtra("subjectName",
										studentSubject.getSubjectName());
								intent.putExtra("semesterName", semesterName);
								intent.putExtra("tempFlag", tempFlag);
								startActivity(intent);
							}
						});
					} else {
						findViewById(R.id.layoutSubjectList).setVisibility(
								View.GONE);
						findViewById(R.id.layoutMsg).setVisibility(
								View.VISIBLE);
					}
				} catch (Exception exception) {
					// Any failure while parsing or binding closes the activity, and the subjects
					// added so far are dropped with it.
					finish();
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the options menu has no entries and only the
		// home/up button acts.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up goes to StudentSyllabusSubjectListActivity when tempFlag is "Syllabus" and to
		// SessionPlanNewActivity when it is "Session Plan", both compared ignoring case. The flags
		// bring an existing instance forward instead of stacking a new copy.
		if (item.getItemId() == android.R.id.home) {
			Intent intent = null;
			if (tempFlag.equalsIgnoreCase("Syllabus")) {
				intent = new Intent(this, StudentSyllabusSubjectListActivity.class);
			} else if (tempFlag.equalsIgnoreCase("Session Plan")) {
				intent = new Intent(this, SessionPlanNewActivity.class);
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			// Sliding in from the left and out to the right makes the forward start look like a
			// return.
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
		}
		// The item is still passed to the superclass after finish(), and its result is returned.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		Intent intent = null;
		// Back uses the same tempFlag mapping and flags as Up. super.onBackPressed() then finishes
		// this activity after the target has started.
		if (tempFlag.equalsIgnoreCase("Syllabus")) {
			intent = new Intent(this, StudentSyllabusSubjectListActivity.class);
		} else if (tempFlag.equalsIgnoreCase("Session Plan")) {
			intent = new Intent(this, SessionPlanNewActivity.class);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		super.onBackPressed();
	}
}
