/*
 * Shows a caller-owned list of subjects as single-text rows, reusing any recycled row view.
 * getItem and getItemId are based only on the position.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.ConductedTestSubject;

import java.util.List;

/**
 * One row per subject with conducted tests, showing the subject's name.
 */
public class ConductedTestSubjectListAdapter extends BaseAdapter {

    Context context;
    List<ConductedTestSubject> list;

    public ConductedTestSubjectListAdapter(Context context, List<ConductedTestSubject> list) {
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
        // The id is just the position, so it changes when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflating with attachToRoot false makes the parent's layout params apply, and leaves
            // adding the row to the ListView.
            view = LayoutInflater.from(context).inflate(R.layout.conducted_test_subject_list_item, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.txtSubjectName)).setText(list.get(i).getSubject());
        return view;
    }
}
