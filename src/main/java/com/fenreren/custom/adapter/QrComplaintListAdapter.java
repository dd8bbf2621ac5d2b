/*
 * Shows complaint history rows with request date, complaint number, name, remark author and a
 * colored status. Each position is its own view type, so a row inflated and filled for one
 * position is recycled only back to that position. Status text is shown as received, with its
 * color chosen from three known values.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.QrComplaintList;

import java.util.List;

public class QrComplaintListAdapter  extends BaseAdapter{
	
	Context context;
	List<QrComplaintList> list;
	
	public QrComplaintListAdapter(Context context,List<QrComplaintList> list){
		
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
		// indexOf relies on equals, so equal elements share the first matching index as their id.
		return list.indexOf(getItem(position));
	}
	
	@Override
	public int getViewTypeCount() {
		// Returns one view type per item, matching getItemViewType returning the position.
		return getCount();
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		LayoutInflater mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;  
        
        if(convertView == null){
        	 convertView = mInflater.inflate(R.layout.activity_qr_comp_history_list_item, null);  
        	   holder = new ViewHolder();
        	   holder.txtQrCompDate = (TextView)convertView.findViewById(R.id.txtQrCompDate);
        	   holder.txtQrCompNo = (TextView)convertView.findViewById(R.id.txtQrCompNo);
        	   holder.txtQrCompRoomNo = (TextView)convertView.findViewById(R.id.txtQrCompRoomNo);
        	   holder.txtQrCompAppBy = (TextView)convertView.findViewById(R.id.txtQrCompAppBy);
        	   holder.txtQrCompStatus = (TextView)convertView.findViewById(R.id.txtQrCompStatus);
        	   
        	   // The item's name goes into the view with the room-number id, and the remark author
        	   // into the approved-by view.
        	   QrComplaintList qrComplaintList = list.get(position);
        	   holder.txtQrCompDate.setText(qrComplaintList.getComplaintRequestDate());
        	   holder.txtQrCompNo.setText(qrComplaintList.getComplaintNumber());
        	   holder.txtQrCompRoomNo.setText(qrComplaintList.getName());
        	   holder.txtQrCompAppBy.setText(qrComplaintList.getRemarkBy());
        	   String status = qrComplaintList.getStatus();
			   // equalsIgnoreCase makes each test case-insensitive: "APPROVED" shows in green with
			   // its text unchanged, and a value matching none of the three keeps the layout's own
			   // status text and color.
			   if(status.equalsIgnoreCase("Pending") || status.equalsIgnoreCase("pending")){
				   holder.txtQrCompStatus.setText(status);
				   holder.txtQrCompStatus.setTextColor(context.getResources().getColor(R.color.yellow));
			   }else if (status.equalsIgnoreCase("Approved") || status.equalsIgnoreCase("approved")){
				   holder.txtQrCompStatus.setText(status);
				   holder.txtQrCompStatus.setTextColor(context.getResources().getColor(R.color.green));
			   }else if(status.equalsIgnoreCase("Rejected") || status.equalsIgnoreCase("rejected")){
				   holder.txtQrCompStatus.setText(status);
				   holder.txtQrCompStatus.setTextColor(context.getResources().getColor(R.color.red));
			   }
        	   
        }else{  
              holder = (ViewHolder) convertView.getTag(); 
        }
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}
	
	private class ViewHolder {
		TextView txtQrCompDate;
		TextView txtQrCompNo;
		TextView txtQrCompRoomNo;
		TextView txtQrCompAppBy;
		TextView txtQrCompStatus;
	}
}
