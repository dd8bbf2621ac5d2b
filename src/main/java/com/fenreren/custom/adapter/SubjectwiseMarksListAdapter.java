/*
 * Shows one row per StudentSubject with its name, its code, its obtained and out-of marks, and its
 * grade. It reuses the subject attendance row layout and writes the marks line into that layout's
 * attendance text view. A row is bound once on inflation and later reuse only reads its holder
 * from the tag.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.StudentSubject;

import java.text.DecimalFormat;
import java.util.List;

public class SubjectwiseMarksListAdapter extends BaseAdapter {
    Context context;
    List<StudentSubject> list;
    DecimalFormat decimalFormat;
    public SubjectwiseMarksListAdapter(Context context, List<StudentSubject> list) {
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
        // indexOf returns the first equal element, so duplicate subjects share the earliest
        // position as their id.
        return list.indexOf(getItem(i));
    }

    // one view type per position, so a recycled row only returns to the row it was bound for
    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View mView = view;
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mView == null) {
            // This is the same layout SubjectAttendanceListAdapter uses. Its txtSubjectAttendance
            // view holds the marks line here.
            mView = inflater.inflate(R.layout.subject_attendance_list_item, null);
            holder = new ViewHolder();

            holder.txtSubjectName = (TextView) mView.findViewById(R.id.txtSubjectName);
            holder.txtSubjectMarks = (TextView) mView.findViewById(R.id.txtSubjectAttendance);

            StudentSubject ss = list.get(i);
            holder.txtSubjectName.setText(ss.getSubjectName() + "[" + ss.getSubjectCode() + "]");
            // An empty grade shows as "-", for example "Marks : 45/50    Grade : -". The grade
            // must be non-null because equalsIgnoreCase is called on it.
            holder.txtSubjectMarks.setText("Marks : "+ss.getTotalObtained()+"/"+ss.getTotalOutOf()+"    Grade : "+(ss.getGrade().equalsIgnoreCase("")?"-":ss.getGrade()));
            mView.setTag(holder);
        } else {
            holder = (ViewHolder) mView.getTag();
        }

        return mView;
    }

    private class ViewHolder {

        TextView txtSubjectName;
        TextView txtSubjectMarks;
        }

}
