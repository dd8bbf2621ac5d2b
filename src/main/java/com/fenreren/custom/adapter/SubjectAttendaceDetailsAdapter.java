/*
 * Binds a list of SubjectStudentAttendance records to list rows, one row per lecture, showing the
 * date, the time range, the session number, the status and any punch-in times. Each row is
 * inflated and filled only the first time its position is drawn, and its ViewHolder is stored as
 * the view's tag. Later calls for the same recycled view just read the holder back without
 * rebinding. Giving each position its own view type means the list hands a recycled row back only
 * to the position it was built for, so the bind-once scheme still shows the right record.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.SubjectStudentAttendance;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectAttendaceDetailsAdapter extends BaseAdapter {

    Context context;
    List<SubjectStudentAttendance> list;
    public SubjectAttendaceDetailsAdapter(Context context, List<SubjectStudentAttendance> list)
    {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // indexOf returns the first element equal to the item, so when two records are equal, the
        // later position reports the earlier one's id.
        return list.indexOf(getItem(i));
    }

    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, which keeps a row built for one lecture from being
        // recycled into another position.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View mView = view;
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mView == null) {
            mView = inflater.inflate(R.layout.attendace_details_list_item, null);
            holder = new ViewHolder();

            holder.txtLectureDate = (TextView) mView.findViewById(R.id.txtLectureDate);
            holder.txtLectureSession = (TextView) mView.findViewById(R.id.txtLectureSession);
            holder.txtBIOMLogIn = (TextView) mView.findViewById(R.id.txtBIOMLogIn);
            holder.txtBIOMLogOut = (TextView) mView.findViewById(R.id.txtBIOMLogOut);

            SubjectStudentAttendance sp = list.get(i);

            // The date string must contain at least one comma. The row shows the text before the
            // first comma and the text between the first and second commas, so "a,b,c" becomes "a,
            // b".
            String[] parts = sp.getDate().split(",");
            String date = parts[0] + ", " + sp.getDate().split(",")[1];
            holder.txtLectureDate.setText("\t"+date + " [" + sp.getFromTime() +"-"+ sp.getToTime() + "]");
            holder.txtLectureSession.setText("\tSession : " + sp.getSessionNo() + " \n\tStatus : " + sp.getPresentAbsent());

            String bioDetaipl = sp.getBIOMDetails();
            try {
                // BIOM details are parsed as a JSON array of objects. Text that is not a JSON
                // array, or an object without "ltime", falls into the empty catch, and the punch
                // fields keep whatever they held when the failure occurred.
                JSONArray arr = new JSONArray(bioDetaipl);
                if( arr.length() > 0) {
                    holder.txtBIOMLogIn.setText("Punch In Time" + "\n");
                    holder.txtBIOMLogOut.setText("\tPunch Out Time" + "\n");

                    // Each "ltime" value is appended on its own line below the "Punch In Time"
                    // header set above.
                    for(int j=0;j<arr.length();j++) {
                        JSONObject ob = arr.getJSONObject(j);
                        holder.txtBIOMLogIn.setText(holder.txtBIOMLogIn.getText() + ob.get("ltime").toString() + "\n");
                    }
                }
            } catch (Exception e) {

            }

            mView.setTag(holder);
        } else {
            holder = (ViewHolder) mView.getTag();
        }
        return mView;
    }
    private class ViewHolder {

        TextView txtLectureDate;
        TextView txtLectureSession;
        TextView txtBIOMLogIn, txtBIOMLogOut;
    }
}
