/*
 * Lists subjects using the syllabus subject row layout, one row per StudentSubject, with its code
 * and name in separate text views. As in the other adapters here, a row is filled only when it is
 * first inflated, and its holder is kept as the view tag. Per-position view types keep each built
 * row tied to its own position.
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

import java.util.List;

public class SyllabusSubjectListAdapter extends BaseAdapter {

    Context context;
    List<StudentSubject> list;
    public SyllabusSubjectListAdapter(Context context, List<StudentSubject> list)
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
        // indexOf returns the first equal element, so duplicate subjects report the earliest
        // position as their id.
        return list.indexOf(getItem(i));
    }

    @Override
    public int getViewTypeCount() {
        // Each position gets its own view type, so a recycled row is only offered back to the
        // subject it already shows.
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
            mView = inflater.inflate(R.layout.syllabus_subject_list_item, null);
            holder = new ViewHolder();

            holder.txtSubjectCode = (TextView) mView.findViewById(R.id.txtSubjectCode);
            holder.txtSubjectName = (TextView) mView.findViewById(R.id.txtSubjectName);

            StudentSubject ss = list.get(i);
            holder.txtSubjectCode.setText(ss.getSubjectCode());
            holder.txtSubjectName.setText(ss.getSubjectName());
            mView.setTag(holder);
        } else {
            // The reused view is not rebound. It already holds this position's subject because of
            // the per-position view types.
            holder = (ViewHolder) mView.getTag();
        }

        return mView;
    }


    private class ViewHolder {

        TextView txtSubjectCode;
        TextView txtSubjectName;
    }
}
