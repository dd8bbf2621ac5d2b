/*
 * Lists the evaluations of a subject, one row per SubjectStudentEvaluation, with the assessment
 * name and a single line of marks and weightage. A row is filled once, when it is first inflated.
 * Later reuse of the same view only reads the holder back from its tag, and the per-position view
 * types keep each built row at its own position.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.SubjectStudentEvaluation;

import java.util.List;

public class SubjectMarksDetailsAdapter  extends BaseAdapter {
    Context context;
    List<SubjectStudentEvaluation> list;
    public SubjectMarksDetailsAdapter(Context context, List<SubjectStudentEvaluation> list)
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
        // indexOf returns the first equal element, so duplicate evaluations report the earliest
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
            mView = inflater.inflate(R.layout.subject_marks_details_item, null);
            holder = new ViewHolder();

            holder.txtEvaluationName = (TextView) mView.findViewById(R.id.txtEvaluationName);
            holder.txtMarks = (TextView) mView.findViewById(R.id.txtMarks);
            holder.txtWeightage = (TextView) mView.findViewById(R.id.txtWeightage);

            SubjectStudentEvaluation ss = list.get(i);
            holder.txtEvaluationName.setText(ss.getAssesmentName());
            // Marks and weightage share txtMarks, separated by two tabs, for example "Marks :
            // 18/20\t\tWeightage :9/10". Values are concatenated exactly as the getters return
            // them, so a null shows as "null".
            holder.txtMarks.setText("Marks : " + ss.getMartTotal() + "/" + ss.getMarksOutOf()
                    + "\t\tWeightage :" + ss.getWeightage() + "/" + ss.getWeightageOutOf());

            mView.setTag(holder);
        } else {
            holder = (ViewHolder) mView.getTag();
        }

        return mView;
    }

    private class ViewHolder {
        TextView txtEvaluationName , txtMarks, txtWeightage;
    }
}
