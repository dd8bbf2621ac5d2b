/*
 * Backs the complaint ListView with MaintenanceRequestHistory rows showing the serial number,
 * complaint number and complaint text. Tapping a row's details view opens
 * MaintenanceRequestHistoryDetailsActivity. The adapter holds the row list and the index-aligned
 * raw JSON list from the activity, and sends the JSON at that row's position together with the
 * status. Each position reports its own view type, so a recycled view only returns to the position
 * it was built for.
 */
package com.fenreren;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.model.MaintenanceRequestHistory;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceRequestHistoryAdapter extends BaseAdapter {

    Context context;
    List<MaintenanceRequestHistory> maintenanceRequestHistoryList;
    ArrayList<String> jsonObjList;
    /**
     * Reused by every row's click: it is cleared before each launch so the extra carries exactly
     * one JSON string.
     */
    ArrayList<String> jsonObjList1 = new ArrayList<String>();
    String status;

    /**
     * The lists are stored by reference. The activity replaces rather than mutates them on each
     * load, so this adapter keeps showing the data it was built with.
     */
    public MaintenanceRequestHistoryAdapter(Context context, List<MaintenanceRequestHistory> maintenanceRequestHistoryList, ArrayList<String> jsonObjList, String status) {
        this.context = context;
        this.maintenanceRequestHistoryList = maintenanceRequestHistoryList;
        this.jsonObjList = jsonObjList;
        this.status = status;
    }

    @Override
    public int getCount() {
        return maintenanceRequestHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return maintenanceRequestHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the first index holding an item equal to getItem(position). This equals position
        // unless an earlier element compares equal to it.
        return this.maintenanceRequestHistoryList.indexOf(getItem(position));
    }

    @Override
    public int getViewTypeCount() {
        // One view type per row. With 3 rows the types are 0, 1 and 2, so ListView never hands row
        // 1's view to row 2.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Text and the click listener are bound only when a row is first inflated. This depends on
        // the per-position view types above, which make any recycled convertView belong to the
        // same position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_main_req_history, null);
            holder = new ViewHolder();

            holder.txtSrNo = (TextView) convertView.findViewById(R.id.txtSrNo);
            holder.txtComplaintNo = (TextView) convertView.findViewById(R.id.txtComplaintNo);
            holder.txtComplaint = (TextView) convertView.findViewById(R.id.txtComplaint);
            holder.txtViewComplaintDetails = (TextView) convertView.findViewById(R.id.txtViewComplaintDetails);

            MaintenanceRequestHistory revert  = maintenanceRequestHistoryList.get(position);
            holder.txtSrNo.setText(revert.getSrNo());
            holder.txtComplaintNo.setText(revert.getComplaintno());
            holder.txtComplaint.setText(revert.getComplaint());

            holder.txtViewComplaintDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jsonObjList1.clear();
                    // position is the final parameter captured when the row was built, so the JSON
                    // sent matches that row's index.
                    String jsonObj = jsonObjList.get(position);
                    jsonObjList1.add(jsonObj);

                    Intent intent = new Intent(context, MaintenanceRequestHistoryDetailsActivity.class);
                    intent.putStringArrayListExtra("complaintData", jsonObjList1);
                    intent.putExtra("status", status);
                    context.startActivity(intent);
                }
            });

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    private class ViewHolder {
        TextView txtSrNo, txtComplaintNo, txtComplaint, txtViewComplaintDetails;
    }
}
