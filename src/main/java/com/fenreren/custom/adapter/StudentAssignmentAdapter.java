/*
 * Lists a student's assignments, one row each, with day, month text, subject, faculty, attachment
 * name and an attachment icon. Rows are filled only when first inflated. Because each position is
 * its own view type, a recycled view comes back only for the position it was built for.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.StudentAssignments;

import java.util.List;

public class StudentAssignmentAdapter extends BaseAdapter {

	Context	context;
	List<StudentAssignments> list;

	public StudentAssignmentAdapter(Context context,
			List<StudentAssignments> list) {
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
		// indexOf returns the first equal element, so equal assignments share the first one's id.
		return list.indexOf(getItem(position));

	}

	@Override
	public int getViewTypeCount() {
		// The view type count equals the number of assignments, which pairs with getItemViewType
		// returning the position.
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
			convertView = vi.inflate(R.layout.student_assignments_activity, null);
			holder = new ViewHolder();
			holder.txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			holder.txtMonth = (TextView) convertView.findViewById(R.id.txtMonth);
			holder.txtSubName = (TextView) convertView.findViewById(R.id.txtSubName);
			holder.txtAttachmentName = (TextView) convertView.findViewById(R.id.txtAttachmentName);
			holder.txtfacultyName = (TextView) convertView.findViewById(R.id.txtfacultyName);
			holder.ivAttachment = (ImageView) convertView.findViewById(R.id.ivAttachment);
			final StudentAssignments stdAssignment = list.get(position);
			holder.txtDate.setText(stdAssignment.getDate());
			holder.txtMonth.setText(stdAssignment.getDateFormat());
			holder.txtSubName.setText(stdAssignment.getSubjetcName());
			holder.txtfacultyName.setText(stdAssignment.getFacultyName());
			// Every "%20" is removed rather than turned into a space, so "lab%20report.pdf" shows
			// as "labreport.pdf". replaceAll takes a regex, but "%20" contains no special
			// characters.
			holder.txtAttachmentName.setText(stdAssignment.getAttachmentName().replaceAll("%20", ""));
			// The icon shows only for "yes" in any case. Any other value hides it with GONE, which
			// also frees its space in the row.
			if(stdAssignment.getAttachment().equalsIgnoreCase("yes")){
				holder.ivAttachment.setVisibility(View.VISIBLE);
			}else{
				holder.ivAttachment.setVisibility(View.GONE);
			}
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}
	
	
	private class ViewHolder {
		
		TextView txtDate,txtMonth,txtSubName,txtAttachmentName,txtfacultyName,txtDownload;
		ImageView ivAttachment;
	}
			
}
