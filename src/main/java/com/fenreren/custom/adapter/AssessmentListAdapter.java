/*
 * Shows StudentAssessment records as rows giving the subject name, code, assessment name,
 * submission date and remark. getItemViewType returns the position and getViewTypeCount returns
 * the item count, so each position is its own view type. The list therefore hands back only a row
 * that was previously built for that same position. This is why the fields are filled only when a
 * row is first inflated.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.StudentAssessment;

import java.util.List;

public class AssessmentListAdapter extends BaseAdapter {
	
	Context context;
	List<StudentAssessment> list;
	
	public AssessmentListAdapter(Context context, List<StudentAssessment> list)
	{
		this.context = context;
		this.list=list;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * Returns the first index whose element equals the item at this position, so equal items share
	 * the lower index as their id.
	 */
	@Override
	public long getItemId(int position) {
		return list.indexOf(getItem(position));
	}
	
	 @Override
	  public int getViewTypeCount() {
	    return getCount();
	  }

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Viewholder holder = null;
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (view == null) {
			view = mInflater.inflate(R.layout.activity_student_assessment_details, null);
			
			holder = new Viewholder();

			holder.txtSubName = (TextView) view.findViewById(R.id.txtSubName);
			holder.txtSubCode = (TextView) view.findViewById(R.id.txtSubCode);
			holder.txtAssessmentName  =(TextView) view.findViewById(R.id.txtAssessmentName);
			holder.txtSubmissionDate  =(TextView) view.findViewById(R.id.txtSubmissionDate);
			holder.txtRemark   =(TextView) view.findViewById(R.id.txtRemark);
			
			StudentAssessment li=list.get(position);

			
			holder.txtSubName.setText(li.getSubjectName());
			holder.txtSubCode.setText(li.getSubjectCode());
			holder.txtAssessmentName.setText(li.getAssessmentName());
			holder.txtSubmissionDate.setText(li.getToDateWithTime());
			// An empty remark is shown as "-". getRemark must not return null, because
			// equalsIgnoreCase is called on its result.
			if(li.getRemark().equalsIgnoreCase(""))
			{
				holder.txtRemark.setText("-");
			}else
			{
				holder.txtRemark.setText(li.getRemark());
			}

			
		}else
		{
			holder = (Viewholder) view.getTag();	
		}
				
		return view;
	}
	
	@Override
	public int getItemViewType(int position) {
	    return position;
	}
	private class Viewholder {
		TextView txtSubName;
		TextView txtSubCode;
		TextView txtAssessmentName;
		TextView txtSubmissionDate;
		TextView txtRemark;
	}
}
