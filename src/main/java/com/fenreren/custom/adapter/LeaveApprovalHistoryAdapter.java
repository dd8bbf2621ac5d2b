/*
 * Shows one row per leave-approval history entry, filling five text views with its subject id,
 * subject name, start time, end time and leave status. Each position is its own view type, so
 * ListView only passes back a view built for the same position, and getView returns it unchanged
 * without rebinding.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.LeaveApprovalHistory;

import java.util.List;

public class LeaveApprovalHistoryAdapter extends BaseAdapter {
	
	Context context;
	List<LeaveApprovalHistory> list;

	public LeaveApprovalHistoryAdapter(Context context,
			List<LeaveApprovalHistory> list) {
		this.context = context;
		this.list = list;
		
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int pos) {
		return list.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// indexOf returns the first equal element, so a duplicate entry reports the earlier
		// entry's index as its id.
		return list.indexOf(getItem(pos));
	}

	@Override
	public int getViewTypeCount() {
		// With an empty list this falls back to BaseAdapter's single type, since ListView rejects
		// a type count below one.
		if (getCount() > 0){
			return getCount();
		}
		return super.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.activity_leave_approval_history_adapter, null);
			final ViewHolder holder = new ViewHolder();
			holder.popupTxtSrno = (TextView) convertView.findViewById(R.id.popupTxtSrno);
			holder.popupTxtSubName = (TextView) convertView.findViewById(R.id.popupTxtSubName);
			holder.popupTxtStrtTime = (TextView) convertView.findViewById(R.id.popupTxtStrtTime);
			holder.popuptxtEndTime = (TextView) convertView.findViewById(R.id.popuptxtEndTime);
			holder.popupTxtAttSta=(TextView) convertView.findViewById(R.id.popupTxtAttSta);
			LeaveApprovalHistory leaveApprovalHistory = list.get(position);

			// The subject id is shown in the popupTxtSrno view.
			holder.popupTxtSrno.setText(leaveApprovalHistory.getSubjectId());
			holder.popupTxtSubName.setText(leaveApprovalHistory.getSubjectName());
			holder.popupTxtStrtTime.setText(leaveApprovalHistory.getStartTime());
			holder.popuptxtEndTime.setText(leaveApprovalHistory.getEndTime());
			holder.popupTxtAttSta.setText(leaveApprovalHistory.getStudentLeaveTimeTableStatus());
		} else {
			// Returned unchanged, since a view of this type was built for this same position.
			ViewHolder holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}

	private class ViewHolder {
		TextView popupTxtAttSta;
		TextView popupTxtSrno;
		TextView popupTxtStrtTime;
		TextView popupTxtSubName;
		TextView popuptxtEndTime;
	}
	
}
