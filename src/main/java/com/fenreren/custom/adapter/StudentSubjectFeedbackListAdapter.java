/*
 * Shows SubjectStudentAttendance entries as lecture rows with date and time range, attendance
 * status, and a feedback prompt. Each position has its own view type, so getView fills a row only
 * when convertView is null and stores the ViewHolder as the tag for reuse. The feedback field
 * depends on attendance first: absent or unknown rows show a dash, and present rows show whether
 * feedback is still due, coloured to match.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.SubjectStudentAttendance;

import java.util.List;

public class StudentSubjectFeedbackListAdapter extends BaseAdapter {
	Context context;
	List<SubjectStudentAttendance> list ;
	
	public StudentSubjectFeedbackListAdapter(Context context, List<SubjectStudentAttendance> list)
	{
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {	
		return list.size();
	}

	@Override
	public Object getItem(int position) {	
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {	
		return list.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {
		return getCount();
	}
	
	@Override
	public int getItemViewType(int position) {	
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflator = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View view = convertView;
		ViewHolder viewHolder;
		
		if(convertView == null){
			
			view = inflator.inflate(R.layout.student_subject_feedback_list_item, null);
			viewHolder = new ViewHolder();
			
			viewHolder.txtLectureDate = (TextView)view.findViewById(R.id.txtLectureDate);
			viewHolder.txtLectureSession = (TextView)view.findViewById(R.id.txtLectureSession);
			viewHolder.txtFeedbackStatus = (TextView)view.findViewById(R.id.txtFeedbackStatus);
			
			SubjectStudentAttendance studentAttendance = list.get(position);
			
			// getDate must contain at least one comma. Only the first two comma-separated parts
			// are kept and rejoined with ", ", so "A,B,C" becomes "A, B", and a value with no
			// comma makes day[1] throw.
			String day[] = studentAttendance.getDate().split(",");
			String date="";
			date= (String)day[0] + ", " + (String)day[1];
			// The lecture line adds the time range in brackets, for example "A, B [10:00-11:00]".
			viewHolder.txtLectureDate.setText(date + " [" + studentAttendance.getFromTime() + "-" + studentAttendance.getToTime() + "]");
			
			viewHolder.txtLectureSession.setText("Status : " + studentAttendance.getPresentAbsent());
			// The null check comes before equalsIgnoreCase, so a missing status is treated as
			// absent and the dash is shown.
			if(studentAttendance.getPresentAbsent() == null || studentAttendance.getPresentAbsent().equalsIgnoreCase("A")){
				viewHolder.txtFeedbackStatus.setText("-");
			}
			else{
				// A feedback status of "0" means feedback is still pending and shows the prompt.
				if(studentAttendance.getFeedbackStatus() != null && studentAttendance.getFeedbackStatus().equalsIgnoreCase("0")){
					viewHolder.txtFeedbackStatus.setText("Submit Feedback");
				}
				else{
					viewHolder.txtFeedbackStatus.setText("Feedback submitted");
				}
				// Non-zero statuses are coloured with the app's green resource. "0" gets red, so
				// the prompt stands out.
				if(studentAttendance.getFeedbackStatus() != null && !studentAttendance.getFeedbackStatus().equalsIgnoreCase("0")){
					viewHolder.txtFeedbackStatus.setTextColor(context.getResources().getColor(R.color.green));
				}
				else{
					viewHolder.txtFeedbackStatus.setTextColor(Color.RED);
				}
			}
			
			view.setTag(viewHolder);
			
		}
		else{
			viewHolder = (ViewHolder) view.getTag();
		}
		
		return view;
	}

	private class ViewHolder
	{
		TextView txtLectureDate, txtLectureSession,txtFeedbackStatus ;
	}
}
