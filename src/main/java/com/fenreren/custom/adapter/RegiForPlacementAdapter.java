/*
 * Lists placement drives, titled "<post> AT <company>", with a line giving the recruitment date
 * and the registration window. A divider and an "already registered" label show only for entries
 * flagged as registered. The three dates arrive as "MMM dd,yyyy" and are shown as "MMM dd, yyyy".
 * Each position is its own view type, so a row is built once and recycled only to the same
 * position.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.RegisterForPlacement;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RegiForPlacementAdapter  extends BaseAdapter {
	
	Context context;
	List<RegisterForPlacement> placementList;
	
	public RegiForPlacementAdapter(Context context,List<RegisterForPlacement> placementList){
		this.context = context;
		this.placementList = placementList;
	}
	
	@Override
	public int getCount() {
		return placementList.size();
	}

	@Override
	public Object getItem(int position) {
		return placementList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// indexOf uses equals, so an element equal to an earlier one gets the earlier index.
		return placementList.indexOf(getItem(position));
	}
	
	@Override
	public int getViewTypeCount() {
		// One view type per item, paired with getItemViewType returning the position.
		return getCount();
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		LayoutInflater mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;  
        
        if(convertView == null){
        	convertView = mInflater.inflate(R.layout.activity_placement_detail, null);
        	   
        	holder = new ViewHolder();
        	holder.txtCompanyName = (TextView)convertView.findViewById(R.id.txtCompanyName);
        	holder.txtAlreadyRegi = (TextView)convertView.findViewById(R.id.txtAlreadyRegi);
        	holder.placementView = (View)convertView.findViewById(R.id.view);
        	// Both are hidden first and shown below only when the entry is flagged as already
        	// registered.
        	holder.placementView.setVisibility(View.GONE);
        	holder.txtAlreadyRegi.setVisibility(View.GONE);
        	
			holder.txtLocation = (TextView)convertView.findViewById(R.id.txtLocation);
        	   
        	    RegisterForPlacement regiForPlacement = placementList.get(position);
        	    if(regiForPlacement.getAlreadyRegistered()){
        	    	holder.placementView.setVisibility(View.VISIBLE);
        	    	holder.txtAlreadyRegi.setVisibility(View.VISIBLE);
        	    }else{
        	    	holder.txtAlreadyRegi.setVisibility(View.GONE);
        	    	holder.placementView.setVisibility(View.GONE);
        	    }
        	   // The two patterns differ only by the space after the comma, so month and day text
        	   // pass through unchanged; neither is given a locale, so month names follow the
        	   // device's default locale.
        	   DateFormat originalFormatedDate = new SimpleDateFormat("MMM dd,yyyy");
        	   DateFormat reqDateFormate = new SimpleDateFormat("MMM dd, yyyy");
        	   String dateStr ="";
        	   String regiStartDateTimeStr = "";
        	   String regiEndDateTimeStr = "";
        		// All three parses run before any formatting, so one unparseable date leaves all
        		// three strings empty, and the line then reads "On  Registration From: ..." with
        		// only the times filled.
        		try {
					Date myDate = originalFormatedDate.parse(regiForPlacement.getRecruitmentStartDateFormatted());
					Date regiStartDateTime = originalFormatedDate.parse(regiForPlacement.getRegistrationStartDate());
					Date regiEndDateTime = originalFormatedDate.parse(regiForPlacement.getRegistrationEndDate());
					dateStr = reqDateFormate.format(myDate);
					regiStartDateTimeStr = reqDateFormate.format(regiStartDateTime);
					regiEndDateTimeStr = reqDateFormate.format(regiEndDateTime);
				} catch (ParseException e) {
					e.printStackTrace();
				}
        		
        		String campusPlacement = regiForPlacement.getPost().toUpperCase();
        		String company = regiForPlacement.getCompanyName().toUpperCase();
        		
        		String printStr = campusPlacement +" AT "+company;
        		String locationStr = " On "+ dateStr +"\n Registration From: "+ regiStartDateTimeStr +"   "+regiForPlacement.getRegistrationStartTime()+ " To " +regiEndDateTimeStr+ "   "+ regiForPlacement.getRegistrationEndTime();
        		
        		String campusName = regiForPlacement.getCampusPoolName().toUpperCase();
			
        		// The title uses post and company in their original case.
        		holder.txtCompanyName.setText(regiForPlacement.getPost()+" AT "+regiForPlacement.getCompanyName());
        		// Produces "On <date> Registration From: <start date>   <start time> To <end date>
        		// <end time>" on a single line.
        		holder.txtLocation.setText("On "+ dateStr +" Registration From: "+ regiStartDateTimeStr +"   "+regiForPlacement.getRegistrationStartTime()+ " To " +regiEndDateTimeStr+ "   "+ regiForPlacement.getRegistrationEndTime());
        		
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
		TextView txtCompanyName;
		TextView txtLocation;
		TextView txtAlreadyRegi;
		View placementView;
	}
	
}
