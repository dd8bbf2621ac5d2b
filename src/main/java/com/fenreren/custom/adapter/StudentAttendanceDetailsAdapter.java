/*
 * Lists per-subject attendance, copying each record's subject, faculty, lecture total, present
 * count and percentage into a row. The row is filled once, when first inflated. Each position has
 * its own view type, so a row is never rebound to another record.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.StudentSubjectAttendanceDetails;

import java.util.List;

public class StudentAttendanceDetailsAdapter extends BaseAdapter {
	Context	context;
	List<StudentSubjectAttendanceDetails> list;

	public StudentAttendanceDetailsAdapter(Context context, List<StudentSubjectAttendanceDetails> list) {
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
		// One view type per record, matching getItemViewType returning the position.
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
			// Inflated with no parent, so the list does not apply the layout_ parameters of the
			// item root here.
			convertView = vi.inflate(R.layout.student_subject_attendance_details_list_item, null);
			holder = new ViewHolder();
			holder.lblSubjectName = (TextView) convertView.findViewById(R.id.lblSubjectName);
			holder.lblAttendancePerc = (TextView) convertView.findViewById(R.id.lblAttendancePerc);
			holder.lblPresentCount = (TextView) convertView.findViewById(R.id.lblPresentCount);
			holder.lblTotalLectures = (TextView) convertView.findViewById(R.id.lblTotalLectures);
			holder.lblFacultyName = (TextView) convertView.findViewById(R.id.lblFacultyName);

			// The record at this position is read only during this first inflation; later calls
			// return the tagged view unchanged.
			StudentSubjectAttendanceDetails details = list.get(position);
			holder.lblSubjectName.setText(details.getSubjectName());
			holder.lblFacultyName.setText(details.getFacultyName());
			holder.lblTotalLectures.setText(details.getTotalLectures());
			holder.lblPresentCount.setText(details.getPresentCount());
			holder.lblAttendancePerc.setText(details.getAttendancePercentage());
			convertView.setTag(holder);
		}
		else {
			holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}

	/**
	 * Stored as the view's tag so a recycled row can give its labels back.
	 */
	private class ViewHolder {
		TextView lblSubjectName,lblAttendancePerc,lblPresentCount,lblTotalLectures,lblFacultyName;
	}
}
