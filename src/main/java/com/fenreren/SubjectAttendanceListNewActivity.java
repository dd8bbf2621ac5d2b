/*
 * Shows one semester's subjects with their attendance, built from a JSON array passed in the
 * launching Intent rather than fetched here. onCreate connects the action-bar account image to
 * StudentAccountDetails. When a real semester is given and the connectivity check passes, it turns
 * each array element into a StudentSubject and computes that subject's percentage label locally.
 * Tapping a row with recorded lectures opens SubjectwiseStudentAttendanceDetailsActivity and
 * forwards the original extras. Home and Back both use the tempFlag extra to choose which screen
 * to return to.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SubjectwiseAttendanceListAdapter;
import com.fenreren.model.StudentSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectAttendanceListNewActivity extends Activity
{
	
	/**
	 * Preferences file "authDetails", which StudentAccountDetails reads for the header image, the
	 * account dialog and the account details.
	 */
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	private final static int REQUEST_IMAGE = 100;
	TextView lblActivityHeading;
	/**
	 * Copied from the launching Intent in onCreate and kept so they can be forwarded unchanged to
	 * the details screen; tempFlag also decides where Home and Back go.
	 */
	String semesterName = "", subjectList = "", tempFlag = "";
	ListView list;
	/**
	 * Backs the adapter and is indexed by list position in the click handler, so its order must
	 * match the adapter's rows.
	 */
	List<StudentSubject> studentSubjectList;
	DecimalFormat decimalFormat;
	
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subjectwise_attendance_list);
		
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Subject wise Attendance");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails = new StudentAccountDetails();
		
		pref = getSharedPreferences("authDetails", 0);
		
		ImageView image = new ImageView(getActionBar().getThemedContext());
		image.setScaleType(ImageView.ScaleType.CENTER);
		
		// The image is handed to StudentAccountDetails, which places it in the action bar using
		// the pref data; the click listener attached below opens the account dialog from it.
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), image);
		
		studentAccountDetails.getAccountDetails(pref);
		
		
		image.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(SubjectAttendanceListNewActivity.this);
				LayoutInflater inflater = getLayoutInflater();
	     	    
	     	    studentAccountDetails.viewAccountDetails(pref, inflater,builder);
			}
		});
		
	 	list = (ListView) findViewById(R.id.list);	
	 	
	 	studentSubjectList = new ArrayList<StudentSubject>();
	 					
	 	decimalFormat = new DecimalFormat("###.##");
		decimalFormat.setMaximumFractionDigits(2);
			
		Intent intent = getIntent();
		
		lblActivityHeading = (TextView) findViewById(R.id.lblActivityHeading);
		
		semesterName = intent.getStringExtra("semesterName");
		subjectList = intent.getStringExtra("subjectList");
		tempFlag = intent.getStringExtra("tempFlag");
		
		// The literal "Select" marks that no semester was chosen; in that case the heading keeps
		// its layout text and none of the list building below runs.
		if (!intent.getStringExtra("semesterName").equalsIgnoreCase("Select"))
			lblActivityHeading.setText("Semester    "+intent.getStringExtra("semesterName"));
		
		if(!getIntent().getStringExtra("semesterName").equalsIgnoreCase("Select"))
		{
			try 
			{
				// Parsing once here only tests that the extra is valid JSON; on failure finish()
				// is requested, but onCreate still continues, and the second parse below then
				// fails into its own catch.
				new JSONArray(intent.getStringExtra("subjectList"));
			}
			catch(Exception e)
			{
				finish();
			}
			
			// When the connectivity check fails, the list is never built and both layouts keep
			// their layout-defined visibility.
			if(Validation.checkInternetConnection(SubjectAttendanceListNewActivity.this))
			{
				try 
				{
					JSONArray subjectArray = new JSONArray(intent.getStringExtra("subjectList"));
					
					// An empty array leaves the layouts untouched, so the message area is not
					// explicitly switched on.
					if(subjectArray.length() > 0)
					{
						findViewById(R.id.layoutSubjectList).setVisibility(View.VISIBLE);
						findViewById(R.id.layoutMsg).setVisibility(View.GONE);
												
						for(int i = 0; i < subjectArray.length(); i++)
						{
							JSONObject jsonObject = subjectArray.getJSONObject(i);
							
								// Stays "0.00" when no lectures are recorded, which disables opening the details
								String percentage = "0.00";
								int totalCount;
								
								Double dAbsentCount = 0.0, dPresentCount = 0.0;
								
								
								// An empty count string counts as 0; a non-numeric one makes
								// parseDouble throw, which lands in the outer catch and closes the
								// screen.
								if(jsonObject.get("absentCount").toString() != null && !jsonObject.get("absentCount").toString().equalsIgnoreCase(""))
								{
									dAbsentCount = Double.parseDouble(jsonObject.get("absentCount").toString()); 
								}
								
								if(jsonObject.get("presentCount").toString() != null && !jsonObject.get("presentCount").toString().equalsIgnoreCase(""))
								{
									dPresentCount = Double.parseDouble(jsonObject.get("presentCount").toString()); 
								}
								
								float total;
								total = (float) (dPresentCount+dAbsentCount);
								// total and totalCount both hold present plus absent: the float
								// feeds the division, and the int only appears in the label.
								totalCount = (int) (dPresentCount+dAbsentCount);
								if(total > 0)
								{
									double percent = (dPresentCount * 100);
									// Example: present 8 and absent 2 give 800 / 10 = 80,
									// formatted "80.00" and relabelled "8.0/10 = 80.00", because
									// the Double prints with ".0". Present 0 and absent 5 make the
									// pattern yield ".00", which is fixed to "0.00" and relabelled
									// "0.0/5 = 0.00".
									percentage = new DecimalFormat("##.00").format(percent / total);
									
									if(percentage.equalsIgnoreCase(".00"))
										percentage="0.00";
									
									Log.e("percentage1=",percentage+"");
									
									percentage = dPresentCount+"/"+totalCount+" = "+percentage;
								}
								
								// Every field is read with get(), which throws on a missing key,
								// so one incomplete element aborts the whole list through the
								// outer catch.
								studentSubjectList.add(new StudentSubject()
																
								.setSubjectId(jsonObject.get("subjectId").toString())
								.setSubjectwiseStudentId(jsonObject.get("SubjectwiseStudentId").toString())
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
								.setTotalPresentCount(percentage));
						}
						SubjectwiseAttendanceListAdapter subjectwiseAttendanceListAdapter = new SubjectwiseAttendanceListAdapter(SubjectAttendanceListNewActivity.this, studentSubjectList);
						list.setAdapter(subjectwiseAttendanceListAdapter);
						
						list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				            
						list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
						{
						   @Override
						   public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
						   {
							   StudentSubject subjectInfo = studentSubjectList.get(position);
							   
							   Log.e("getTotalPresentCount=",""+subjectInfo.getTotalPresentCount());
							   // Only a subject with no recorded lectures keeps the bare "0.00";
							   // any total above zero produces the longer label, so even 0%
							   // attendance still opens the details.
							   if(!subjectInfo.getTotalPresentCount().equalsIgnoreCase("0.00"))
							   {
								   Intent intent = new Intent(SubjectAttendanceListNewActivity.this, SubjectwiseStudentAttendanceDetailsActivity.class);
								   intent.putExtra("semesterName", semesterName);
							  		intent.putExtra("subjectName", subjectInfo.getSubjectName());
							  		intent.putExtra("subjectCode", subjectInfo.getSubjectCode());
							  		intent.putExtra("presentCount", subjectInfo.getPresentCount());
							  		intent.putExtra("absentCount", subjectInfo.getAbsentCount());
							  		intent.putExtra("subjectwiseStudentId", subjectInfo.getSubjectwiseStudentId());
							  		// The raw subject JSON and tempFlag travel forward so the
							  		// details screen can come back here with the same data.
							  		intent.putExtra("subjectList", subjectList);
							  		intent.putExtra("tempFlag", tempFlag);
							  		startActivity(intent);
							   }
						   }	
						});
					}
				} 
				catch (Exception e) 
				{
					// Any parsing failure closes the screen instead of showing a partial list.
					e.printStackTrace();
					finish();
				}
				
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Returns true without inflating any items, so the only action-bar action is the home/up
		// arrow handled below.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		if (item.getItemId() == android.R.id.home ) 
		{
			Intent intent = null;
			
			// tempFlag, compared case-insensitively, selects which of the two origin screens to
			// return to.
			if(tempFlag.equalsIgnoreCase("Session Plan"))
			{
				intent = new Intent(SubjectAttendanceListNewActivity.this, SessionPlanNewActivity.class);
			}
			else if(tempFlag.equalsIgnoreCase("Syllabus"))
			{
				intent = new Intent(SubjectAttendanceListNewActivity.this, StudentSyllabusSubjectListActivity.class);
			}
			
			// CLEAR_TOP closes activities above an existing instance of the target and is combined
			// here with NEW_TASK; this screen then finishes itself once the slide animation is
			// set.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
	    	overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	    	finish();
		}
	    return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() 
	{
		Intent intent = null;
		
		// Same routing as the Home button; super.onBackPressed() then finishes this activity after
		// the origin screen has been started.
		if(tempFlag.equalsIgnoreCase("Session Plan"))
		{
			intent = new Intent(SubjectAttendanceListNewActivity.this, SessionPlanNewActivity.class);
		}
		else if(tempFlag.equalsIgnoreCase("Syllabus"))
		{
			intent = new Intent(SubjectAttendanceListNewActivity.this, StudentSyllabusSubjectListActivity.class);
		}
		
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
    	overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

		super.onBackPressed();
	}
}
