/*
 * Lists complaint types together with their type and list master ids, and flags the types for
 * which a complaint is already registered. Every position is its own view type, so rows are bound
 * only when inflated and are later reused for that position alone. The status line appears only
 * when the item's register value is something other than "0".
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.ComplaintTypeList;

import java.util.List;

public class ComplaintTypeListAdapter extends BaseAdapter {
	
	Context context;
	List<ComplaintTypeList> list;
	
	public ComplaintTypeListAdapter(Context context, List<ComplaintTypeList> list)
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
		ViewHolder holder = null;
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (view == null) {
			view = mInflater.inflate(R.layout.complaint_type_list, null);
			
			holder = new ViewHolder();

			holder.txtCompName = (TextView) view.findViewById(R.id.txtCompName);
			holder.txtCompTypeId = (TextView) view.findViewById(R.id.txtCompTypeId);
			holder.txtCompListId = (TextView) view.findViewById(R.id.txtCompListId);
			holder.txtComplaintStatus = (TextView) view.findViewById(R.id.txtComplaintStatus);
			holder.txtComplaintStatus1 = (TextView) view.findViewById(R.id.txtComplaintStatus1);

			
			ComplaintTypeList li=list.get(position);
			
			holder.txtCompName.setText(li.getComplaintType());
			holder.txtCompTypeId.setText(li.getComplaintTypeMasterId());
			holder.txtCompListId.setText(li.getComplaintListMasterId());
			
			// A register value of "0", compared case-insensitively, removes the status line and
			// the space it takes up. getComplaintRegister must not return null.
			if(li.getComplaintRegister().equalsIgnoreCase("0"))
			{
				holder.txtComplaintStatus.setVisibility(View.GONE);
			} else
			{
				String status=li.getComplaintStatus();					
				// Any other register value shows the status in red italics. For example, a status
				// of "Open" reads "(Complaint already registered - Open)".
				holder.txtComplaintStatus.setText("(Complaint already registered - "+status+")");
				holder.txtComplaintStatus.setTextColor(context.getResources().getColor(R.color.red));
				holder.txtComplaintStatus.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
				holder.txtComplaintStatus.setVisibility(View.VISIBLE);
			}
			
			
			view.setTag(holder);
		}else
		{
			holder = (ViewHolder) view.getTag();	
		}
		return view;
	}
	
	@Override
	public int getItemViewType(int position) {
	    return position;
	}
	private class ViewHolder {
		TextView txtCompName;
		TextView txtCompTypeId;
		TextView txtCompListId;
		TextView txtComplaintStatus;
		TextView txtComplaintStatus1;
	}
}
