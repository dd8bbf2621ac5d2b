/*
 * Builds list rows for StudentPlacement records, each shown as a single HTML-styled TextView. One
 * view type per position means a row is filled only when convertView is null and then reused as is
 * for that position. The text joins three coloured runs: post and company in upper case, then the
 * recruitment date with the registration window, then the campus pool name.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.StudentPlacement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class StudentPlacementAdapter extends BaseAdapter {
	Context context ;
	List<StudentPlacement> studentPlacementList;
	
	public StudentPlacementAdapter(Context context, List<StudentPlacement> studentPlacementList){
		this.context = context;
		this.studentPlacementList = studentPlacementList;
	}

	@Override
	public int getCount() {
		return studentPlacementList.size();
	}

	@Override
	public Object getItem(int position) {		
		return studentPlacementList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return studentPlacementList.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {	
		return getCount();
	}
	
	@Override
	public int getItemViewType(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflator = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = convertView;
		
		ViewHolder viewHolder;

		if(convertView == null){
			view = inflator.inflate(R.layout.student_activity_placement_detail, null);
			viewHolder = new ViewHolder();
			viewHolder.txtCompanyName = (TextView)view.findViewById(R.id.txtCompanyName);
			
			StudentPlacement sp = studentPlacementList.get(position);
			
			// getRegistrationDate must contain a hyphen. With none, reading the second element
			// throws ArrayIndexOutOfBoundsException. Only the first two pieces are used.
			String[] splitData= sp.getRegistrationDate().split("-");
			
			
			String sDt = splitData[0];
			String eDt = splitData[1];
		
			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
		    SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
		    String getDate="";
		    // A recruitment date that does not match the comma-without-space pattern leaves
		    // getDate empty, and the text then reads "On" with no date.
		    try {
		    	getDate = formatter.format(sdf.parse(sp.getRecruitmentStartDateFormatted()));	// recruitment date
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
		    // The font colours are hex RGB values read by Html.fromHtml. Upper-casing calls
		    // getPost and getCompanyName, which must not be null.
		    String str1 = "<font color=#0063B0>" + sp.getPost().toUpperCase() + " AT " + sp.getCompanyName().toUpperCase() + "</font>" ;
			String str2 = "<font color=#000000>"  + "  On "+getDate+"\n  Registration From:  " + sp.getRegistrationStartDate() + "   " + sDt 
					+ "  To  " + sp.getRegistrationEndDate() + "   " + eDt + "</font>";
			String str3 = " <font color=#cc0029>" +sp.getCampusPoolName().toUpperCase() + "</font>";
			// The three runs are joined before a single fromHtml call, so all of them end up in
			// one Spanned value on one TextView.
			viewHolder.txtCompanyName.setText(Html.fromHtml(str1 +str2+str3 ));
			view.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) view.getTag();
			
		}
		return view;
	}
	
	private class ViewHolder {
		TextView txtCompanyName;	
		
	}
}
