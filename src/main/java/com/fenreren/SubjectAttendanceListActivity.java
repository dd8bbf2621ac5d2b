/*
 * Lists one semester's subjects for the signed-in student and shows a popup with each subject's
 * attendance. The "subjectList" extra holds the subjects as a JSON array string. onCreate turns it
 * into StudentSubject items for SubjectAttendanceListAdapter, and closes the screen when the
 * string cannot be parsed. Nothing is built when the "semesterName" extra is "select" in any
 * letter case. Tapping a row opens a dialog with present and absent counts and a percentage worked
 * out from them. Releasing the dialog's eye button opens SubjectAttendanceDetailsActivity for that
 * subject.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SubjectAttendanceListAdapter;
import com.fenreren.model.StudentSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectAttendanceListActivity extends Activity
{
	ListView list;
	SharedPreferences pref;
	List<StudentSubject> studentSubjectList;
	StudentAccountDetails studentAccountDetails;
	TextView lblActivityHeading;
	
	/**
	 * Drops trailing zeros and keeps at most two decimals, so 7.5 formats as "7.5" and 7 as "7".
	 */
	DecimalFormat decimalFormat;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subject_attendance_list);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Subject wise attendance");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails=new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		//show account details while clicking on image
		ImageView imgAction = new ImageView(getActionBar().getThemedContext());
		imgAction.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imgAction);
		studentAccountDetails.getAccountDetails(pref);
		
		imgAction.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				AlertDialog.Builder accountDailog = new AlertDialog.Builder(SubjectAttendanceListActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref,inflater,accountDailog);
			}
		});
		studentSubjectList= new ArrayList<StudentSubject>();
		decimalFormat = new DecimalFormat("###.##");
		decimalFormat.setMaximumFractionDigits(2);
		
		Intent intent = getIntent();
		lblActivityHeading=(TextView)findViewById(R.id.lblActivityHeading);
		// The same "semesterName" extra both titles the screen and, just below, decides whether a
		// subject list is built at all.
		lblActivityHeading.setText("Semester    " + intent.getStringExtra("semesterName"));
	
		
		if(!getIntent().getStringExtra("semesterName").equalsIgnoreCase("select"))
		{
			try
			{
			    // Parsed once only to test the string; finish() only schedules closing, so the
			    // method goes on to the parse below.
			    new JSONArray(intent.getStringExtra("subjectList"));
			}
			catch (Exception e)
			{
			    finish();
			}
			
			try
			{
				JSONArray subjectArray = new JSONArray(intent.getStringExtra("subjectList"));
				// When the array is empty, neither layout's visibility is changed.
				if (subjectArray.length() > 0) 
				{
					findViewById(R.id.layoutSubjectList).setVisibility(View.VISIBLE);
					findViewById(R.id.layoutMsg).setVisibility(View.GONE);
					
					for (int i = 0; i < subjectArray.length(); i++)
					{
					    JSONObject jsonObject = subjectArray.getJSONObject(i);
					
						// Every entry must have all these keys, since get throws on a missing one
						// and the catch then closes the screen; JSON nulls become the text "null".
						studentSubjectList.add(new StudentSubject().setSubjectId(jsonObject.get("subjectId").toString()).setSubjectwiseStudentId(jsonObject.get("SubjectwiseStudentId").toString()).
								setSubjectCode(jsonObject.get("subjectCode").toString()).setSubjectName(jsonObject.get("subjectName").toString()).setSubjectwiseBatchId(jsonObject.get("subBatchId").toString()).
										setAbsentCount(jsonObject.get("absentCount").toString()).setPresentCount(jsonObject.get("presentCount").toString()).setArea(jsonObject.get("area").toString()).
										setCredits(jsonObject.get("credits").toString()).setFacultyName(jsonObject.get("facultName").toString()).setSession(jsonObject.get("session").toString()).
										setNextLectTime(jsonObject.get("nextLectTime").toString()).setNextLectDate(jsonObject.get("nextLectDate").toString()).setTotalOutOf(jsonObject.get("totalOutOf").toString()).
										setTotalObtained(jsonObject.get("totalObtained").toString()).setGrade(jsonObject.get("grade").toString()).setPointer(jsonObject.get("pointer").toString()).
										setGPA(jsonObject.get("GPA").toString()));	
					}
					SubjectAttendanceListAdapter adapter= new SubjectAttendanceListAdapter(SubjectAttendanceListActivity.this, studentSubjectList);
					list=(ListView)findViewById(R.id.list);
					list.setAdapter(adapter);
					list.setChoiceMode (ListView.CHOICE_MODE_MULTIPLE);
					
					list.setOnItemClickListener(new AdapterView.OnItemClickListener()
					{
						public void onItemClick(AdapterView<?> a, View view, int position, long id)
						{
							// The position indexes studentSubjectList directly, which holds
							// because the adapter was built on this same list in the same order.
							final StudentSubject studentSubject=studentSubjectList.get(position);
							final Dialog popUpMsg = new Dialog(SubjectAttendanceListActivity.this);
							popUpMsg.setContentView(R.layout.student_subject_attendance_popup);
							
							DisplayMetrics metrics = new DisplayMetrics();
						   	getWindowManager().getDefaultDisplay()
						            .getMetrics(metrics);
						   	
						   	popUpMsg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						   	
						   	popUpMsg.setTitle("Subject Attendance");
						   	
						   	TextView popUpLblSubjectName=(TextView)popUpMsg.findViewById(R.id.popUpLblSubjectName);
						   	popUpLblSubjectName.setText(studentSubject.getSubjectName());
						   	
						   	TextView popUpLblSubjectCode=(TextView)popUpMsg.findViewById(R.id.popUpLblSubjectCode);
						   	popUpLblSubjectCode.setText(studentSubject.getSubjectCode());
						   	
						   	TextView popUpLblPresentCount=(TextView)popUpMsg.findViewById(R.id.popUpLblPresentCount);
						   	popUpLblPresentCount.setText(studentSubject.getPresentCount());
						   	
						   	TextView popUpLblAbsentCount=(TextView)popUpMsg.findViewById(R.id.popUpLblAbsentCount);
						   	popUpLblAbsentCount.setText(studentSubject.getAbsentCount());
						   	
						   	// A null or empty count counts as 0 so the total below still adds up;
						   	// only a numeric string is parsed.
						   	int absentCount=0;
						   	if((studentSubject.getAbsentCount()!=null)&&(!studentSubject.getAbsentCount().equalsIgnoreCase("")))
							{
						   		absentCount=Integer.parseInt(studentSubject.getAbsentCount());
							}
						   	int presentCount=0;
						   	if((studentSubject.getPresentCount()!=null)&&(!studentSubject.getPresentCount().equalsIgnoreCase("")))
							{
						   		presentCount=Integer.parseInt(studentSubject.getPresentCount());
							}
						   	
						   	// A float total makes the division below floating-point even though
						   	// both counts are ints.
						   	float totalLec=absentCount+presentCount;  
						   	
						   	TextView popUpLblAttendancePer=(TextView)popUpMsg.findViewById(R.id.popUpLblAttendancePer);
							
						   	// With no lectures, or none attended, the text is fixed at "0.00" and
						   	// nothing is divided.
						   	if(totalLec>0)
							{
								if(presentCount>0)
								{
							    	// Example: 18 present and 2 absent give 1800 / 20.0 = 90.0,
							    	// which "##.00" shows as "90.00"; 1 of 3 gives 33.333… and
							    	// shows as "33.33".
							    	float attendancePer=presentCount*100/totalLec;
							    	DecimalFormat df = new DecimalFormat("##.00");
							    	
							    	String percentage= (new StringBuilder()).append("").append(df.format(attendancePer)).toString();
							    	Log.e("percentage123=",""+percentage);
								   	popUpLblAttendancePer.setText(percentage);		
								}
								else
								{
									popUpLblAttendancePer.setText("0.00");	
								}
							}
							else
							{
								popUpLblAttendancePer.setText("0.00");
							}
						   	
						   	// The dialog is shown before its buttons are looked up; both buttons
						   	// are found in the dialog's own layout.
						   	popUpMsg.show();
						   	
						   	Button popupBtnCancel=(Button)popUpMsg.findViewById(R.id.popupBtnCancel);
						    popupBtnCancel.setOnClickListener(new View.OnClickListener()
				        	{
								@Override
								public void onClick(View v)
								{
									popUpMsg.dismiss();
								}
				        	});
						    final Button popUpBtnMoreDetailsLink=(Button)popUpMsg.findViewById(R.id.popUpBtnMoreDetailsLink);
						    // Touch is handled directly so the icon can change on press and
						    // release and so navigation happens on release.
						    popUpBtnMoreDetailsLink.setOnTouchListener(new View.OnTouchListener()
				        	{
								@Override
								public boolean onTouch(View view, MotionEvent event)
								{
									 int action = event.getAction();
								        switch (action)
								        {
								            case MotionEvent.ACTION_DOWN: 
								            		popUpBtnMoreDetailsLink.setBackgroundResource(R.drawable.eye_grey);
								            break;
								            // Release restores the blue icon and opens the details
								            // screen with the two extras it reads in onCreate; the
								            // dialog itself stays open underneath.
								            case MotionEvent.ACTION_UP:
								                {
								                	popUpBtnMoreDetailsLink.setBackgroundResource(R.drawable.eye_blue);
								                	Intent intent = new Intent(SubjectAttendanceListActivity.this,SubjectAttendanceDetailsActivity.class);
													intent.putExtra("subjectName", studentSubject.getSubjectName());
													intent.putExtra("subjectwiseStudentId", studentSubject.getSubjectwiseStudentId());
													startActivity(intent);
								                }
								            break;
								            default:
							            break; 
								            
								        }
									// Returning false leaves the event unconsumed, so the button
									// still gets its normal touch handling.
									return false;
								}
				        	});
						}
					});
				}
			}
			catch (Exception e)
			{
			    finish();
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returns true without adding any items, so the options menu shows nothing but the action
		// bar's Up arrow.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			case android.R.id.home:
			{
				
				 // Up only finishes this screen, returning to whatever activity lies beneath it.
				 finish();
				 break;
			}
		}
		return super.onOptionsItemSelected(item);
	}
}
