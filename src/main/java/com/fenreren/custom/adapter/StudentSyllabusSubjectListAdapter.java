/*
 * Binds StudentSubject records to syllabus rows that show the faculty name, the subject with its
 * code, the session count, and an optional next-lecture line. Each position has its own view type,
 * so getView sets the text only when convertView is null, and reuse reads back the tagged
 * ViewHolder. The next-lecture line is hidden whenever no next lecture date is given.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.StudentSubject;

import java.util.List;

public class StudentSyllabusSubjectListAdapter extends BaseAdapter {
	Context context;
	List<StudentSubject> list;
	
	public StudentSyllabusSubjectListAdapter(Context context, List<StudentSubject> list)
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
		// The id comes from indexOf, which returns the first index holding an equal element.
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
			view = inflator.inflate(R.layout.syllabus_subject_list_details, null);
			viewHolder = new ViewHolder();
			
			viewHolder.txtfacultyName = (TextView)view.findViewById(R.id.txtfacultyName);
			viewHolder.txtSubjectName = (TextView)view.findViewById(R.id.txtSubjectName);		
			viewHolder.txtNextLect = (TextView)view.findViewById(R.id.txtNextLect);
			viewHolder.txtTotalSession = (TextView)view.findViewById(R.id.txtTotalSession);					
						
			StudentSubject studentSubject = list.get(position);
			
			// The subject code is wrapped in a blue font tag and passed through Html.fromHtml
			// before being joined into the subject text.
			String str = "<font color=#0063B0>" + studentSubject.getSubjectCode() + "</font>";
			viewHolder.txtfacultyName.setText(studentSubject.getFacultyName());
			viewHolder.txtSubjectName.setText(studentSubject.getSubjectName() + " [ " + Html.fromHtml(str) + " ]");
			viewHolder.txtTotalSession.setText("Sessions - " + studentSubject.getSession());
			
			// The string is built before the check, so getNextLectDate and getNextLectTime are
			// read even when the line ends up hidden.
			String nexttLectue = studentSubject.getNextLectDate()+ " [ " + studentSubject.getNextLectTime() + " ] " ;
			// The visibility is set explicitly in both branches, so the row never depends on the
			// layout's default.
			if(!studentSubject.getNextLectDate().equalsIgnoreCase("")){
				viewHolder.txtNextLect.setVisibility(View.VISIBLE);
				viewHolder.txtNextLect.setText("Next Lecture On " + nexttLectue);
			}
			else{
				viewHolder.txtNextLect.setVisibility(View.GONE);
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
		TextView txtSubjectName, txtNextLect, txtTotalSession, txtfacultyName;
	}
}
