/*
 * Binds four parallel string lists to rows of ug_list_item, one row per index. The base
 * ArrayAdapter receives degreeName as its data, so that list's size sets the row count. getView
 * reads the same index from the other three lists, so each must be at least as long. Rows are
 * reused through a ViewHolder stored in the tag of each row's view.
 */
package com.fenreren;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class UGMarksListAdapter extends ArrayAdapter<String>{
    private final Activity context;
    List<String> degreeName = new ArrayList<String>();
    List<String> collegeName = new ArrayList<String>();
    List<String> universityName = new ArrayList<String>();
    List<String> percentage = new ArrayList<String>();




    public UGMarksListAdapter(Activity context, List<String> degreeName, List<String> collegeName, List<String> universityName, List<String> percentage) {
        // The lists are stored by reference, not copied, so they are the same objects that the
        // fragment appends to.
        super(context, R.layout.ug_list_item, degreeName);
        this.context=context;
        this.degreeName=degreeName;
        this.collegeName=collegeName;
        this.universityName=universityName;
        this.percentage=percentage;
    }

    /**
     * Holds a row's views so that findViewById runs only once for each inflated row.
     */
    public static class ViewHolder {
        ImageView locationIcon;
        ImageView universityIcon;
        TextView txtDegreeName;
        TextView txtCollegeName;
        TextView txtUniversityName;
        TextView txtPercentage;
    }

    public View getView(int position, View convertView, ViewGroup parent){
        View rowView = convertView;
        ViewHolder viewHolder;

        // A null convertView means there is no recycled row, so a new row is inflated and its
        // views are cached in its tag. Otherwise the cached holder is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            rowView = layoutInflater.inflate(R.layout.ug_list_item, parent, false);
            viewHolder.txtDegreeName = (TextView) rowView.findViewById(R.id.txtDegreeName);
            viewHolder.txtCollegeName = (TextView) rowView.findViewById(R.id.txtCollegeName);
            viewHolder.txtUniversityName = (TextView) rowView.findViewById(R.id.txtUniversityName);
            viewHolder.txtPercentage = (TextView) rowView.findViewById(R.id.percentMarks);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // All four fields are set on every call, because a recycled row still shows the text of
        // its previous position.
        viewHolder.txtDegreeName.setText(degreeName.get(position));
        viewHolder.txtCollegeName.setText(collegeName.get(position));
        viewHolder.txtUniversityName.setText(universityName.get(position));
        viewHolder.txtPercentage.setText(percentage.get(position));

        return rowView;
    }

}
