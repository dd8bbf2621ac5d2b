/*
 * Shows one row per StudentSubject with its name, its code and its attendance as "present/total =
 * percent%". A row is filled only when it is first inflated, and its holder is kept in the view's
 * tag. Later reuse reads the holder back without rebinding, which depends on the
 * one-type-per-position scheme so that a built row never moves to another subject's position.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.StudentSubject;

import java.text.DecimalFormat;
import java.util.List;

public class SubjectAttendanceListAdapter  extends BaseAdapter   {

    Context context;
    List<StudentSubject> list;
    DecimalFormat decimalFormat;
    public SubjectAttendanceListAdapter(Context context, List<StudentSubject> list)
    {
        this.context = context;
        this.list = list;
        this.decimalFormat = new DecimalFormat("###.##");
        this.decimalFormat.setMaximumFractionDigits(2);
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
        // indexOf finds the first equal element, so duplicate subjects share the id of the
        // earliest one.
        return list.indexOf(getItem(i));
    }

    @Override
    public int getViewTypeCount() {
        // A distinct view type for each position stops the list from recycling a row bound to one
        // subject into another position.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View mView = view;
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mView == null) {
            mView = inflater.inflate(R.layout.subject_attendance_list_item, null);
            holder = new ViewHolder();

            holder.txtSubjectName = (TextView) mView.findViewById(R.id.txtSubjectName);
            holder.txtSubjectAttendance = (TextView) mView.findViewById(R.id.txtSubjectAttendance);

            StudentSubject ss = list.get(i);

            holder.txtSubjectName.setText(ss.getSubjectName() + "[" + ss.getSubjectCode() + "]");


            int absentCount = 0;
            int presentCount = 0;

            String percentage = "0.00";
            // A null or empty count is treated as zero. Any other text that is not an integer
            // makes parseInt throw NumberFormatException.
            if( (ss.getAbsentCount() !=null && !ss.getAbsentCount().equalsIgnoreCase("")))
                absentCount = Integer.parseInt(ss.getAbsentCount());


            if( (ss.getPresentCount() !=null && !ss.getPresentCount().equalsIgnoreCase("")))
                presentCount = Integer.parseInt(ss.getPresentCount());


            // The total is a float, so the division below is floating point. For example, 7
            // present and 3 absent give 700 / 10.0 = 70.0, formatted as "70.00", and 2 of 3 give
            // "66.67".
            float totClass = absentCount + presentCount;
            if( totClass > 0 ) {
                DecimalFormat df = new DecimalFormat("##.00");
                percentage = df.format((presentCount*100) / (totClass));
                // The "##.00" pattern writes zero as ".00", so 0 present out of 5 would display
                // ".00%" without this replacement.
                if (percentage.equalsIgnoreCase(".00")) {
                    percentage = "0.00";
                }
                Log.e("percentage1=",""+percentage);
            }


            // When no classes are counted, the row reads "0/0 = 0.00%" because percentage keeps
            // its initial value.
            holder.txtSubjectAttendance.setText(""+presentCount+"/"+(int)totClass+" = "+percentage+"%");

            mView.setTag(holder);
        } else {
            holder = (ViewHolder) mView.getTag();
        }

        return mView;
    }


    private class ViewHolder {

        TextView txtSubjectName;
        TextView txtSubjectAttendance;

    }

}
