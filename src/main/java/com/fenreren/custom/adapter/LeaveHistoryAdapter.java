/*
 * Fills each leave-history row from one LeaveHistory item. Recycled rows keep a ViewHolder in
 * their tag, so the five TextViews are looked up only once, when the row is first inflated. Every
 * bind then overwrites all five texts from the current item.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.LeaveHistory;

import java.net.URLDecoder;
import java.util.List;

/**
 * One row per leave application: the application day and "Mon YYYY" beside it, the leave dates,
 * the reason (sent URL-encoded) and the approval status.
 */
public class LeaveHistoryAdapter extends BaseAdapter {

	Context context;
	List<LeaveHistory> list;

	public LeaveHistoryAdapter(Context context, List<LeaveHistory> list) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.leave_history_list_item, parent, false);
			holder = new ViewHolder();
			holder.txtDate = (TextView) convertView.findViewById(R.id.txtDate);
			holder.txtMonthYear = (TextView) convertView.findViewById(R.id.txtMonthYear);
			holder.txtLeaveDates = (TextView) convertView.findViewById(R.id.txtLeaveDates);
			holder.txtLeaveReason = (TextView) convertView.findViewById(R.id.txtLeaveReason);
			holder.txtLeaveStatus = (TextView) convertView.findViewById(R.id.txtLeaveStatus);
			// The tag is what the else branch reads back. Every row inflated here has one, so the
			// cast there holds.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		LeaveHistory leaveHistory = list.get(position);
		holder.txtDate.setText(leaveHistory.getGeneratedDate());
		holder.txtMonthYear.setText(leaveHistory.getGeneratedDateFormat());
		// Start and end dates are joined with " - ". A null date shows as the text "null" because
		// of string concatenation.
		holder.txtLeaveDates.setText(leaveHistory.getStartDate() + " - " + leaveHistory.getEndDate());
		// The one-argument URLDecoder.decode uses the platform default charset and turns '+' into
		// a space. For example, "Sick%20leave+today" becomes "Sick leave today". A malformed %
		// sequence throws IllegalArgumentException.
		holder.txtLeaveReason.setText(URLDecoder.decode(leaveHistory.getReason()));
		holder.txtLeaveStatus.setText(leaveHistory.getApprovalStatus());
		return convertView;
	}

	/**
	 * Holds the row's five TextViews so a recycled row skips findViewById.
	 */
	private class ViewHolder {
		TextView txtDate, txtMonthYear, txtLeaveDates, txtLeaveReason, txtLeaveStatus;
	}
}
