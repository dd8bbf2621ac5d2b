/*
 * Lists a student's lectures for a subject with the date, the attendance status and the feedback
 * state. A row offers feedback only when the student was not absent and the department, attendance
 * record and student ids are all positive numbers. Such a row says in red that feedback is due or
 * in green that it was submitted, and every other row shows a dash.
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

public class StudentClinicalFeedbackListAdapter extends BaseAdapter {
	Context	context;
	List<SubjectStudentAttendance> list;

	public StudentClinicalFeedbackListAdapter(Context context,List<SubjectStudentAttendance> list) {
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
		// indexOf returns the first equal element, so equal records share the first one's id.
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
		ViewHolder holder = null;
		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (convertView == null) {
			convertView = vi.inflate(R.layout.student_subject_feedback_list_item, null);
			holder = new ViewHolder();
			holder.txtLectureDate = (TextView) convertView.findViewById(R.id.txtLectureDate);
			holder.txtLectureSession = (TextView) convertView.findViewById(R.id.txtLectureSession);
			holder.txtFeedbackStatus = (TextView) convertView.findViewById(R.id.txtFeedbackStatus);

			SubjectStudentAttendance attendance = list.get(position);
			holder.txtLectureDate.setText(attendance.getDate());
			// For example, status "P" shows "Status : P"; a null status is concatenated as "Status
			// : null".
			holder.txtLectureSession.setText("Status : "+attendance.getPresentAbsent());


			// Each null check comes before its Integer.parseInt, so a missing id falls through to
			// the dash instead of being parsed. A non-numeric id throws NumberFormatException out
			// of getView. Any status except "A" in any case counts as attended.
			if (attendance.getPresentAbsent() != null && !attendance.getPresentAbsent().equalsIgnoreCase("A")
					&& attendance.getDeptId() != null
					&& Integer.parseInt(attendance.getDeptId()) > 0
					&& attendance.getSubjectStudentAttendanceId() != null
					&& Integer.parseInt(attendance.getSubjectStudentAttendanceId()) > 0
					&& attendance.getStudentId() != null
					&& Integer.parseInt(attendance.getStudentId()) > 0){
				// Only "false" in any case shows "Submit Feedback"; for example, "true" shows
				// "Feedback submitted".
				holder.txtFeedbackStatus.setText((attendance.getFeedbackStatus() != null && attendance.getFeedbackStatus().equalsIgnoreCase("false")) ? "Submit Feedback"  : "Feedback submitted");
				// Green needs a non-null status other than "false"; every other status gets red.
				if (attendance.getFeedbackStatus() != null && !attendance.getFeedbackStatus().equalsIgnoreCase("false")){
					holder.txtFeedbackStatus.setTextColor(Color.GREEN);
				}
				else {
					holder.txtFeedbackStatus.setTextColor(Color.RED);
				}
			}
			else {
				holder.txtFeedbackStatus.setText("-");
			}
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}
	
	
	private class ViewHolder {
		
		TextView txtLectureDate,txtLectureSession,txtFeedbackStatus;
		
	}
	

}
