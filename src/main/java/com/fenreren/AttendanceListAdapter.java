/*
 * Renders one attendance row per subject, showing its name, present and absent counts, and a
 * percentage worked out from the same position in the three lists. lectureName backs the adapter,
 * so it sets the row count and each count list must be at least that long.
 */
package com.fenreren;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AttendanceListAdapter extends ArrayAdapter<String> {
	List<String> lectureName = new ArrayList<String>();
	List<Integer> presentCount = new ArrayList<Integer>();
	List<Integer> absentCount = new ArrayList<Integer>();
	private final Activity context;
	public AttendanceListAdapter(Activity context,List<String> lectureName, List<Integer> presentCount,List<Integer> absentCount){
		// getCount() follows lectureName; the two count lists are read at the same positions.
		super(context,R.layout.attendance_list_item,lectureName);
		this.context=context;
		this.lectureName=lectureName;
		this.presentCount=presentCount;
		this.absentCount=absentCount;
		
	}
	 /**
	  * Caches the four row TextViews on the row's tag so recycled rows skip findViewById.
	  */
	 public static class ViewHolder {
		TextView txtSubjectName;
		TextView txtPresentLexture;
		TextView txtAbsentLexture;
		TextView txtPercentage;
	   
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // ViewHolder will buffer the assess to the individual fields of the row
        // layout
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Get the layout inflater
            // Inflate the layout and cache the references
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.attendance_list_item, parent, false);
            viewHolder.txtSubjectName = (TextView) convertView.findViewById(R.id.txtSubjectName);
             viewHolder.txtPresentLexture = (TextView) convertView.findViewById(R.id.txtPresentLexture);
             viewHolder.txtAbsentLexture = (TextView) convertView.findViewById(R.id.txtAbsentLexture);
             viewHolder.txtPercentage = (TextView) convertView.findViewById(R.id.txtPercentage);
          
            // Cache the viewHolder object inside the fresh view
            convertView.setTag(viewHolder);
        } else {
            // View is being recycled, retrieve the viewHolder object from tag
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        
        viewHolder.txtSubjectName.setText(lectureName.get(position));
        viewHolder.txtPresentLexture.setText("Present "+String.valueOf(presentCount.get(position)));
        viewHolder.txtAbsentLexture.setText("Absent "+String.valueOf(absentCount.get(position)));
        
        // Multiplying by 100.0 makes the division floating-point: 18 present and 2 absent give
        // 1800.0 / 20 = 90.00 %, while 0 present and 0 absent give NaN.
        double attendancePercent=presentCount.get(position).intValue()*100.0/(presentCount.get(position).intValue()+absentCount.get(position).intValue());
		 DecimalFormat df = new DecimalFormat("0.00");
		 viewHolder.txtPercentage.setText(df.format(attendancePercent)+" %");
        
        return convertView;
    }

}
