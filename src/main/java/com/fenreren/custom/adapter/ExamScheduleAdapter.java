/*
 * Turns a list of ExamSchedule records into list rows, each a newly inflated
 * activity_exam_schedule_info view with six text fields, and shades alternate rows. Every position
 * reports its own view type, so a recycled row only comes back to the position it was built for.
 * That is why text is filled in only when a row is first inflated, while the background is set on
 * every call.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.ExamSchedule;

import java.util.List;

public class ExamScheduleAdapter extends BaseAdapter {
	List<ExamSchedule> list;
	Context context;

	public ExamScheduleAdapter(Context context, List<ExamSchedule> list ) {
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
		// indexOf returns the first index whose element equals this item, so two equal records in
		// the list share one id.
		return list.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {
		// One view type per item means the list never reuses a row across positions; on an empty
		// list this returns zero.
		return getCount();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		// The inflater is fetched on every call, including calls that then reuse convertView.
		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if(convertView == null){
			convertView = vi.inflate(R.layout.activity_exam_schedule_info, null);
			mHolder = new ViewHolder();
			mHolder.txtSrNo = (TextView) convertView.findViewById(R.id.txtSrNo);
			mHolder.txtSemester = (TextView) convertView.findViewById(R.id.txtSemester);
			mHolder.txtSubCode = (TextView) convertView.findViewById(R.id.txtSubCode);
			mHolder.txtSubject = (TextView) convertView.findViewById(R.id.txtSubject);
			mHolder.txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			mHolder.txtTime = (TextView) convertView.findViewById(R.id.txtTime);
			
			ExamSchedule examSchedule = (ExamSchedule) list.get(position);
			mHolder.txtSrNo.setText(examSchedule.getAuthority());
			mHolder.txtSemester.setText(examSchedule.getSuSemester());
			mHolder.txtSubCode.setText(examSchedule	.getUniversitySubjectCode());
			mHolder.txtSubject.setText(examSchedule.getUniversitySubjectName());
			// Only an exam date of exactly one space is shown as "-"; an empty string passes
			// through unchanged and shows as blank.
			if(examSchedule.getExamDate().equalsIgnoreCase(" ")){
				mHolder.txtDate.setText("-");
			} else {
				mHolder.txtDate.setText(examSchedule.getExamDate());
			}
			mHolder.txtTime.setText(examSchedule.getExamTime());
			
			// Storing the holder as the tag lets the else branch read it back when the same row is
			// handed in again.
			convertView.setTag(mHolder);
		}else{
			mHolder = (ViewHolder) convertView.getTag(); 
		}
		// Runs outside the inflate branch so shading applies on every call: for example, position
		// 3 gets bg_grey and position 4 gets background_grey.
		if (position % 2 == 1) {
			convertView.setBackgroundColor(convertView.getResources().getColor(R.color.bg_grey));
		} else {
			convertView.setBackgroundColor(convertView.getResources().getColor(R.color.background_grey));
		}
		return convertView;
	}
	
	private class ViewHolder{
		TextView txtSrNo;
		TextView txtSemester;
		TextView txtSubCode;
		TextView txtSubject;
		TextView txtDate;
		TextView txtTime;
	}
}
