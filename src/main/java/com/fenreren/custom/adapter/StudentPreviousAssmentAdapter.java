/*
 * Binds StudentPreviousAssesment records to list rows that show the subject name and code, the
 * assessment name, and two dates. getItemViewType returns the position, so any convertView handed
 * back belongs to the same position. Fields are looked up and filled only when convertView is
 * null, and the reuse branch reads the view's tag.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.StudentPreviousAssesment;

import java.util.List;

public class StudentPreviousAssmentAdapter extends BaseAdapter {
	Context context;
	List<StudentPreviousAssesment> studentPreviousAssesmentList;
	
	public StudentPreviousAssmentAdapter(Context context, List<StudentPreviousAssesment> studentPreviousAssesmentList)
	{
		this.context = context;
		this.studentPreviousAssesmentList = studentPreviousAssesmentList;
	}
	
	@Override
	public int getCount() {
		return studentPreviousAssesmentList.size();
	}

	@Override
	public Object getItem(int position) {		
		return studentPreviousAssesmentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the first index of an equal element, so equal items share the lower index.
		return studentPreviousAssesmentList.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {	
		// There is one view type per item, so the framework keeps recycled views apart by
		// position.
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

		Viewholder viewHolder;

		if (convertView == null) {
			view = inflator.inflate(R.layout.activity_student_prev_assessment_details, null);
			viewHolder = new Viewholder();
			viewHolder.txtSubName = (TextView)view.findViewById(R.id.txtSubName);
			viewHolder.txtSubCode = (TextView)view.findViewById(R.id.txtSubCode);			
			viewHolder.txtAssessmentName = (TextView) view.findViewById(R.id.txtAssessmentName);
			viewHolder.txtSubmissionDate = (TextView) view.findViewById(R.id.txtSubmissionDate);
			viewHolder.txtSubmissionOn = (TextView) view.findViewById(R.id.txtSubmissionOn);
						
			StudentPreviousAssesment studentPreviousAssesment = studentPreviousAssesmentList.get(position);
			
			// The field names suggest submission dates, but txtSubmissionDate receives getFromDate
			// and txtSubmissionOn receives getToDate.
			viewHolder.txtSubName.setText(studentPreviousAssesment.getSubjectName());
			viewHolder.txtSubCode.setText(studentPreviousAssesment.getSubjectCode());
			viewHolder.txtAssessmentName.setText(studentPreviousAssesment.getAssessmentName());
			viewHolder.txtSubmissionDate.setText(studentPreviousAssesment.getFromDate());
			viewHolder.txtSubmissionOn.setText(studentPreviousAssesment.getToDate());

		} else {
			viewHolder = (Viewholder) view.getTag();
		}

		return view;
	}	

	private class Viewholder {
		TextView txtSubName, txtSubCode, txtAssessmentName,txtSubmissionDate,txtSubmissionOn;		
		
	}	
	
}
