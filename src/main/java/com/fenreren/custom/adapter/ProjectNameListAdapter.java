/*
 * Lists project entries, showing each item's sub-category as the name and its subject as the
 * topic. Rows are inflated and filled once per position, and each position is its own view type,
 * so a recycled row is handed back only to the position that filled it.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.ProjectName;

import java.util.List;

public class ProjectNameListAdapter extends BaseAdapter{
	
	Context context;
	List<ProjectName> list;
	
	public ProjectNameListAdapter(Context context,List<ProjectName> list){	
		
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses equals through indexOf, so an element equal to an earlier one shares that earlier
		// index as its id.
		return list.indexOf(getItem(position));
	}
	
	@Override
	public int getViewTypeCount() {
		// Keeps at least one view type, since ListView rejects a count below one: three items give
		// 3 types, an empty list gives 1.
		return Math.max(1, getCount());
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		
		LayoutInflater mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;  
        
        if(convertView == null){
        	convertView = mInflater.inflate(R.layout.activity_project_list, null);  
        	   holder = new ViewHolder();
        	   holder.projName = (TextView)convertView.findViewById(R.id.projectName);
        	   holder.topic = (TextView)convertView.findViewById(R.id.projectTopic);

			   // Filled only on first inflation; the per-position view type keeps a reused row
			   // matched to its data.
			   ProjectName projectName = list.get(position);
			   holder.projName.setText(projectName.getSubCateg());
			   holder.topic.setText(projectName.getSub());
			   convertView.setTag(holder);
        	   
        }else{  
              holder = (ViewHolder) convertView.getTag(); 
        }
		
		return convertView;
	}

	
	@Override
	public int getItemViewType(int position) {
		return position;
	}
	
	private class ViewHolder {
		TextView projName;
		TextView topic;
	}
}
