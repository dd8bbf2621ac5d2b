/*
 * Binds StudentSubject records to rows that show the subject with its code, the marks total over
 * the maximum, and a weightage fraction. As in the other adapters, each position is its own view
 * type, so text is set once, when convertView is null, and later calls return the same view with
 * its tagged ViewHolder. Empty weightage strings are replaced by "0" rather than left blank.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.StudentSubject;

import java.util.List;

public class StudentSubjectwiseMarksListAdapter extends BaseAdapter {
	List<StudentSubject> list;
	Context context;
	
	public StudentSubjectwiseMarksListAdapter(Context context,List<StudentSubject> list){
		this.list = list;
		this.context = context;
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
		// indexOf finds the first equal element, so duplicates report the earliest index.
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

		if (convertView == null) {
			view = inflator.inflate(R.layout.subjectwise_marks_list_item, null);
			viewHolder = new ViewHolder();
			
			viewHolder.txtSubjectName = (TextView)view.findViewById(R.id.txtSubjectName);
			viewHolder.txtSubjectMarks = (TextView)view.findViewById(R.id.txtSubjectMarks);		
			viewHolder.txtWeightage = (TextView)view.findViewById(R.id.txtWeightage);	
					
			StudentSubject studentSubject = list.get(position);
			
			viewHolder.txtSubjectName.setText(studentSubject.getSubjectName() + " [ " + studentSubject.getSubjectCode() + " ] ");
			// Both marks values are joined as text with no arithmetic, for example "Marks :
			// 42/50".
			viewHolder.txtSubjectMarks.setText("Marks : " + studentSubject.getSumTotal() + "/" + studentSubject.getOutOf());
			// An empty sum shows "Weightage : 0". A present sum with an empty maximum shows the
			// sum over 0, for example "18/0". Otherwise both values appear, as in "18/25". Neither
			// getter may return null.
			viewHolder.txtWeightage.setText("Weightage : " + ((!studentSubject.getWeightageSumTotal().equalsIgnoreCase("")) ?  (studentSubject.getWeightageSumTotal() + "/"    
					+ (!studentSubject.getWeightageOutOf().equalsIgnoreCase("") ? studentSubject.getWeightageOutOf() : "0" )) : "0"));
			
			view.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		return view;
	}

	private class ViewHolder {
		TextView txtSubjectName, txtSubjectMarks, txtWeightage;
	}
}
