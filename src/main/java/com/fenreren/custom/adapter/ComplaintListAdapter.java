/*
 * Turns a caller-owned list of complaints into rows. Each row shows the complaint name and a
 * background colour that depends on the item's Checked flag. The list is read live, so changes to
 * it show after notifyDataSetChanged.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.ComplaintList;

import java.util.List;

/**
 * The complaint items of one infrastructure. A ticked item (its Checked flag, toggled by the
 * screen's item click) shows light blue, the others white.
 */
public class ComplaintListAdapter extends BaseAdapter {

	Context context;
	List<ComplaintList> list;

	public ComplaintListAdapter(Context context, List<ComplaintList> list) {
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
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row is reused as it is. Both its text and its background are rewritten below,
		// so nothing carries over from the row's previous item.
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.complaint_list_item, parent, false);
		ComplaintList complaint = list.get(position);
		((TextView) view.findViewById(R.id.txtComplaintName)).setText(complaint.getComplaintListName());
		// A null Checked flag counts as unticked, and testing it first avoids a
		// NullPointerException when the Boolean is unboxed.
		boolean checked = complaint.getChecked() != null && complaint.getChecked();
		view.setBackgroundColor(context.getResources().getColor(checked ? R.color.light_blue : R.color.white));
		return view;
	}
}
