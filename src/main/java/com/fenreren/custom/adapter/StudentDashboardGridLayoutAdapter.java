/*
 * Builds the cells of a student dashboard grid from a list of DashboardMenu items, one cell per
 * item, and routes a tap on a cell to the matching screen. getView inflates each cell once,
 * chooses its icon and heading by matching the item's menu key against a fixed set of key strings,
 * and attaches a click listener that matches the same keys to decide which activity to start.
 * Because every position has its own view type, a cell that comes back from recycling always
 * belongs to the same position and is returned without being bound again. The Context given to the
 * constructor is used both to inflate cells and to start activities.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.AdmissionInformationActivity;
import com.fenreren.AnnounacementListActivity;
import com.fenreren.BookIssuedActivity;
import com.fenreren.BulletinActivity;
import com.fenreren.CalendarActivity;
import com.fenreren.DocHistoryActivity;
import com.fenreren.EventListActivity;
import com.fenreren.FeeInformationForCollegeActivity;
import com.fenreren.HostelAllocationActivity;
import com.fenreren.HostelNightOutActivity;
import com.fenreren.InfrastructureActivity;
import com.fenreren.LeaveApplicationHistory;
import com.fenreren.MaintenanceRequestActivity;
import com.fenreren.MaintenanceRequestHistoryActivity;
import com.fenreren.ProfileViewPager;
import com.fenreren.ProjectActivity;
import com.fenreren.R;
import com.fenreren.RegiForPlacementActivity;
import com.fenreren.ScheduleActivity;
import com.fenreren.SessionPlanNewActivity;
import com.fenreren.StudentAssessmentActivity;
import com.fenreren.StudentHomeworkActivity;
import com.fenreren.StudentMiscellaneousFeeInfoActivity;
import com.fenreren.StudentSyllabusSubjectListActivity;
import com.fenreren.TransportActivity;
import com.fenreren.UniversityExamSchedule;
import com.fenreren.attendance.StudentAttendanceActivity;
import com.fenreren.feedback.LectureWiseFeedbackActivity;
import com.fenreren.model.DashboardMenu;

import java.util.List;

public class StudentDashboardGridLayoutAdapter extends BaseAdapter
{
	/**
	 * Serves two purposes: it supplies the LayoutInflater service and it is the Context every
	 * click listener calls startActivity on.
	 */
	Context context;
	/**
	 * Held by reference rather than copied, so getCount, getItem and getView always read the
	 * caller's current list.
	 */
	List<DashboardMenu> list;
	public StudentDashboardGridLayoutAdapter(Context context,List<DashboardMenu> list)
	{
		this.context=context;
		this.list=list;
	}
	@Override
	public int getCount()
	{
		// This count also sets getViewTypeCount, so it fixes both how many cells exist and how
		// many separate recycling pools the grid keeps.
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		// Relies on List.get, so a position outside 0 to size-1 throws IndexOutOfBoundsException
		// instead of returning null.
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Finds the index of the first element equal to the item at this position. It matches the
		// position when every item is distinct. If two equal items sit at positions 2 and 5, both
		// get id 2.
		return list.indexOf(getItem(position));
	}
	
	// One view type per position, so each recycled view keeps its own menu item
	@Override
	public int getViewTypeCount() 
	{
		// With n menu items this gives n view types, for example 12 types for 12 items, and each
		// type is used by exactly one position.
		return getCount();
	}

	@Override
	public int getItemViewType(int position) 
	{
		// The position is used as the type itself, so types run from 0 to getCount()-1 and stay
		// below the count returned by getViewTypeCount.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// The inflater is looked up on every call, even though only the first build of a cell uses
		// it.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder = null;
		// This is the only branch that reads the menu item and binds the views. A cell is built
		// and configured here once, and after that the recycled view is returned unchanged.
		if (convertView == null) 
		{
           convertView = inflater.inflate(R.layout.student_dashboard_grid_list_item, null);
           holder = new ViewHolder();
			holder.lblHeading=(TextView)convertView.findViewById(R.id.lblHeading);
			holder.imgLogo=(ImageView)convertView.findViewById(R.id.imgDashboardLogo);
			
            // Declared final so the click listener created below can capture it. The listener
            // keeps this item for as long as the cell exists.
            final DashboardMenu dashboardMenu = list.get(position);
			
           // Keys are compared with equalsIgnoreCase, so "STUDENT_EXAM" and "student_exam" select
           // the same branch. A null key throws NullPointerException. A key that matches no branch
           // leaves the image and text the layout already has.
           if(dashboardMenu.getMenuKey().equalsIgnoreCase("college_student_profile"))
   		   {
        	holder.imgLogo.setBackgroundResource(R.drawable.new_profile);
   			// The trailing newline adds an empty second line to the heading. A one-word name such
   			// as "Profile" then takes two lines, the same as the fixed two-line labels used by
   			// other branches.
   			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
   		   }
   		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("college_student_fees"))
   		   {
   			holder.imgLogo.setBackgroundResource(R.drawable.new_fees);
   			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
   		   }
   		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_miscellaneous_fee"))
   		   {
   			holder.imgLogo.setBackgroundResource(R.drawable.new_misc_fee);
   			// This label, like the other fixed labels below, does not come from getMenuName. A
   			// change to the menu name for this key will not appear in the grid.
   			holder.lblHeading.setText("Miscellaneous\nfee");
   		   }
		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_holidays"))
		   {
			holder.imgLogo.setBackgroundResource(R.drawable.new_calendar);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_assignment"))
		   {
			holder.imgLogo.setBackgroundResource(R.drawable.new_homework);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_announcement"))
		   {
			holder.imgLogo.setBackgroundResource(R.drawable.new_announcement);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_bulletin_board"))
		   {
			holder.imgLogo.setBackgroundResource(R.drawable.new_bulletin);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_assessment"))
		   {
		    holder.imgLogo.setBackgroundResource(R.drawable.new_coursefile);
			// The icon here is a course-file drawable, and the fixed heading breaks "Student
			// Assessment" onto two lines.
			holder.lblHeading.setText("Student\nAssessment");
		   }
		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_syllabus"))
		   {
			holder.imgLogo.setBackgroundResource(R.drawable.new_syllabus);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
	      else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_session_plan"))
	      {
			holder.imgLogo.setBackgroundResource(R.drawable.new_sessionplan);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
	      }
		   
	      
	      else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_admission"))
		   {
			// The branches from here down follow the same pattern as above: a key-specific
			// drawable plus either the menu name with a newline or a fixed two-line label.
			holder.imgLogo.setBackgroundResource(R.drawable.new_admissions);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("college_student_document_request"))
		   {
				holder.imgLogo.setBackgroundResource(R.drawable.new_document);
				holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
	       else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_library"))
		    {
				holder.imgLogo.setBackgroundResource(R.drawable.new_library);
				holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		    }
	       else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_attendance"))
		    {
				holder.imgLogo.setBackgroundResource(R.drawable.new_monthlyattendance);
   				holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		    }
	      
	       else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_leave_application"))
		    {
		 		holder.imgLogo.setBackgroundResource(R.drawable.new_leaveapplication);
   				// Fixed label with a space before the newline, so the first line carries a
   				// trailing space.
   				holder.lblHeading.setText("Leave \nApplication");
		    }
	       
	       else if(dashboardMenu.getMenuKey().equalsIgnoreCase("college_student_placement"))
		    {
		 		holder.imgLogo.setBackgroundResource(R.drawable.new_placement);
   				holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		    }
	       
	       else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_project"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_project);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
	       else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_exam"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_exams);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		    }
	       
	        else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_lecture_feedback"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_lecturewisefeedback);
			holder.lblHeading.setText("Lecture \nFeedback");
		    }
		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_scheduler"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_schedular);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
		   else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_events"))
		   {
			holder.imgLogo.setBackgroundResource(R.drawable.new_event);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
		   
	       else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_transport"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_transport);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   }
	      else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_hostel_allocation"))
		   {
			holder.imgLogo.setBackgroundResource(R.drawable.new_hostel);
   			holder.lblHeading.setText("Hostel \nAllocation");
		   }
	      else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_nightout_request"))
		   {
		holder.imgLogo.setBackgroundResource(R.drawable.new_nightout);
   			// Fixed label that splits "Night Out Request" after "Out".
   			holder.lblHeading.setText("Night Out \nRequest");
		   } else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_infrastructure"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_infra);
			holder.lblHeading.setText(dashboardMenu.getMenuName()+"\n");
		   } else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_request"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_maintenance_request);
			// Each of the five maintenance keys has its own drawable and its own fixed
			// "Maintenance" label.
			holder.lblHeading.setText("Maintenance \nRequest");
		   } else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_pending"))
		   {
	     	holder.imgLogo.setBackgroundResource(R.drawable.new_maintenance_pending);
			holder.lblHeading.setText("Maintenance \nPending");
		   } else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_wip"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_maintenance_wip);
			holder.lblHeading.setText("Maintenance \nWIP");
		   }  else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_rejected"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_maintenance_rejected);
			holder.lblHeading.setText("Maintenance \nRejected");
		   }  else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_closed"))
		   {
	    	holder.imgLogo.setBackgroundResource(R.drawable.new_maintenance_closed);
			holder.lblHeading.setText("Maintenance \nClosed");
		   }
          
         
		   // Attached only once, when the cell is first built. It reads the captured
		   // dashboardMenu, not the position, so it always opens the screen for the item this cell
		   // was built from. It tests the keys in the same order as the icon chain above, and a
		   // key that matches no branch makes the tap do nothing.
		   convertView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					
					if(dashboardMenu.getMenuKey().equalsIgnoreCase("college_student_profile"))
					{
						Intent intent=new Intent(context,ProfileViewPager.class);
						// Context here is any Context, not necessarily an Activity. Android
						// requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
						// non-Activity Context. setFlags replaces any flags the intent already
						// had.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("college_student_fees"))
					{
						Intent intent=new Intent(context,FeeInformationForCollegeActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_miscellaneous_fee"))
					{
						Intent intent=new Intent(context,StudentMiscellaneousFeeInfoActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_holidays"))
					{
						Intent intent=new Intent(context,CalendarActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_assignment"))
					{
						Intent intent=new Intent(context,StudentHomeworkActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_announcement"))
					{
						Intent intent=new Intent(context,AnnounacementListActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_bulletin_board"))
					{
						Intent intent=new Intent(context,BulletinActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_assessment"))
					{
						// Each branch creates a fresh Intent for its activity class, adds the
						// new-task flag, and starts it. Only the placement, lecture feedback and
						// maintenance-status branches also add an extra.
						Intent intent=new Intent(context,StudentAssessmentActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_syllabus"))
					{
						Intent intent=new Intent(context,StudentSyllabusSubjectListActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						
					}
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_session_plan"))
					{
						Intent intent=new Intent(context,SessionPlanNewActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					
					
					
					
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_admission"))
					{
						Intent intent=new Intent(context,AdmissionInformationActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("college_student_document_request"))
					{
						Intent intent=new Intent(context,DocHistoryActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_library"))
					 {
					     Intent intent=new Intent(context,BookIssuedActivity.class);
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_attendance"))
					 {
					     // The attendance screen is in the attendance subpackage. Apart from that,
					     // this branch follows the same launch pattern.
					     Intent intent=new Intent(context,StudentAttendanceActivity.class);
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_leave_application"))
					 {
					     Intent intent=new Intent(context,LeaveApplicationHistory.class);
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("college_student_placement"))
					 {
					     Intent intent=new Intent(context,RegiForPlacementActivity.class);
					     // The extra is passed as the String "2", not an int, so the receiving
					     // screen must read it with getStringExtra.
					     intent.putExtra("jobTypeId", "2");
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_project"))
					 {
						 Intent intent = new Intent(context, ProjectActivity.class);
						 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_exam"))
					 {
						 Intent intent=new Intent(context,UniversityExamSchedule.class);
					     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					  else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_lecture_feedback"))
					 {
						 Intent intent=new Intent(context,LectureWiseFeedbackActivity.class);
						  // Passed as the String "1" under the key "feedbackType". Like jobTypeId,
						  // it is read back as a String.
						  intent.putExtra("feedbackType","1");
					     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_scheduler"))
					 {
						 Intent intent=new Intent(context,ScheduleActivity.class);
					     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_events"))
					{
						Intent intent=new Intent(context,EventListActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
					
					  else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_transport"))
					 {
						 Intent intent=new Intent(context,TransportActivity.class);
					     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_hostel_allocation"))
					 {
					     Intent intent=new Intent(context,HostelAllocationActivity.class);
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_nightout_request"))
					 {
					     Intent intent=new Intent(context,HostelNightOutActivity.class);
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_infrastructure"))
					 {
					     Intent intent=new Intent(context,InfrastructureActivity.class);
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_request"))
					 {
					     // Opens a different screen from the four status branches that follow, and
					     // passes no extra.
					     Intent intent=new Intent(context,MaintenanceRequestActivity.class);
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_pending"))
					 {
					     Intent intent=new Intent(context,MaintenanceRequestHistoryActivity.class);
					     // The pending, WIP, rejected and closed keys all open
					     // MaintenanceRequestHistoryActivity and differ only in this "status"
					     // extra. Its values are passed exactly as written: "pending", "WIP",
					     // "Rejected" and "Closed", with that mixed capitalization.
					     intent.putExtra("status","pending");
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_wip"))
					 {
					     Intent intent=new Intent(context,MaintenanceRequestHistoryActivity.class);
					     intent.putExtra("status","WIP");
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_rejected"))
					 {
					     Intent intent=new Intent(context,MaintenanceRequestHistoryActivity.class);
					     intent.putExtra("status","Rejected");
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
					 else if(dashboardMenu.getMenuKey().equalsIgnoreCase("student_maintenance_closed"))
					 {
					     Intent intent=new Intent(context,MaintenanceRequestHistoryActivity.class);
					     intent.putExtra("status","Closed");
					 	 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 	 context.startActivity(intent);
					 }
				}
			});
			
            // Storing the holder in the view's tag lets the recycled-view branch get the holder
            // back without calling findViewById again.
            convertView.setTag(holder);

        } else 
        {
           // Nothing is rebound here. Since the view type equals the position, the grid hands back
           // only a view that was built for this same position, so its image, text and listener
           // are already correct.
           holder = (ViewHolder) convertView.getTag();
            
        }
        // Both branches return a cell whose content was fixed when it was first built. A later
        // change to the list item at this position is not reflected until the adapter creates new
        // views.
        return convertView;
			
	}
	
	/**
	 * Keeps the heading TextView and the logo ImageView found once at inflation. The ViewHolder is
	 * stored in the cell's tag.
	 */
	private class ViewHolder
	{
		TextView lblHeading;
		ImageView imgLogo;
		
	}

}
