/*
 * Shows one row per StudentSubject with its name and code in brackets and its attendance as
 * "present/total = percent%". Counts are parsed as decimals. A row is filled only on first
 * inflation, and its holder is kept in the view tag. Reuse reads the holder back without
 * rebinding, and per-position view types ensure a built row returns only to its own position.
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

public class SubjectwiseAttendanceListAdapter extends BaseAdapter {
    Context context;
    List<StudentSubject> list;

    public SubjectwiseAttendanceListAdapter(Context context, List<StudentSubject> list) {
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
        // indexOf finds the first equal element, so equal subjects at different positions report
        // the same id.
        return list.indexOf(getItem(i));
    }

    @Override
    public int getViewTypeCount() {
        // One view type per position, so a row bound to one subject is never recycled for a
        // different position.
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
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mView == null) {
            mView = inflater.inflate(R.layout.student_subjectwise_attendance_list_item, null);
            holder = new ViewHolder();

            holder.txtSubjectName = (TextView) mView.findViewById(R.id.txtSubjectName);
            holder.txtSubjectAttendance = (TextView) mView.findViewById(R.id.txtSubjectAttendance);

            StudentSubject ss = list.get(i);

            holder.txtSubjectName.setText(ss.getSubjectName() + " [ " + ss.getSubjectCode() + " ] ");


            Double absentCount = 0.0;
            Double presentCount = 0.0;

            String percentage = "0.00";
            // A null or empty count becomes 0.0. Counts are parsed as doubles, so fractional text
            // such as "7.5" is accepted, and non-numeric text throws NumberFormatException.
            if ((ss.getAbsentCount() != null && !ss.getAbsentCount().equalsIgnoreCase("")))
                absentCount = Double.parseDouble(ss.getAbsentCount());

            if ((ss.getPresentCount() != null && !ss.getPresentCount().equalsIgnoreCase("")))
                presentCount = Double.parseDouble(ss.getPresentCount());

            float totClass = (float) (absentCount + presentCount);
            // The total shown is truncated to an int, while the percentage is computed from the
            // untruncated float total.
            int totClassInt = (int) (presentCount + absentCount);

            if (totClass > 0) {

                DecimalFormat df = new DecimalFormat("##.00");
                // For example, 7 present and 3 absent give 700.0 / 10 = 70.0, which formats as
                // "70.00". Zero present formats as ".00", which is replaced below.
                percentage = df.format((presentCount*100.0) / (totClass));
                if (percentage.equalsIgnoreCase(".00")) {
                    percentage = "0.00";
                }
                Log.e("percentage1=",""+percentage);
            }
            // presentCount is a Double, so the title reads like "7.0/10 = 70.00%", unlike the
            // integer form in SubjectAttendanceListAdapter.
            String title = presentCount + "/" + totClassInt + " = " + percentage + "%";
            holder.txtSubjectAttendance.setText(title);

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
