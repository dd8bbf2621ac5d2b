/*
 * Renders one row per issued book, showing the URL-decoded title with its accession number and its
 * issue and return dates. The four lists are read at the same position, and currentBookTitle backs
 * the adapter, so it sets the row count.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class BookBankListAdapter extends ArrayAdapter{
	List<String> currentBookTitle = new ArrayList<String>();
	List<String> currentBookIssueDate = new ArrayList<String>();
	List<String> currentBookReturnDate = new ArrayList<String>();
	List<String> currentBookAccessionNo = new ArrayList<String>();
	Context context;
	LayoutInflater inflater;
	public BookBankListAdapter(Activity context, List<String> currentBookTitle, List<String> currentBookIssueDate, List<String> currentBookReturnDate,List<String> currentBookAccessionNo) {
		// getCount() follows currentBookTitle; the date and accession lists must be at least as
		// long.
		super(context,R.layout.book_paid_fine_list_item,currentBookTitle);
		this.context=context;
		this.currentBookTitle=currentBookTitle;
		this.currentBookIssueDate=currentBookIssueDate;
		this.currentBookReturnDate=currentBookReturnDate;
		this.currentBookAccessionNo=currentBookAccessionNo;
	
	}

	/**
	 * Caches the row TextViews on the row's tag so recycled rows skip the findViewById lookups.
	 */
	public static class ViewHolder {
	    TextView txtBookTitle;
	    TextView txtIssueDate;
	    TextView txtReturnDate;
	    TextView txtLateDays;
	    TextView txtFine;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		ViewHolder holder;
	    if (convertView == null) {
	        // The cast holds because the constructor only accepts an Activity.
	        inflater = ((Activity)context).getLayoutInflater();
	        convertView = inflater.inflate(R.layout.book_bank_list_item, parent, false);
	        holder = new ViewHolder();
	        	holder.txtBookTitle = (TextView) convertView.findViewById(R.id.txtBookTitle);
	        	holder.txtIssueDate = (TextView) convertView.findViewById(R.id.txtIssueDate);
	        	holder.txtReturnDate = (TextView) convertView.findViewById(R.id.txtReturnDate);
	        	holder.txtLateDays = (TextView) convertView.findViewById(R.id.txtLateDays);
	        	holder.txtFine = (TextView) convertView.findViewById(R.id.txtFine);
	        convertView.setTag(holder);
	    } else {
	    	holder = (ViewHolder) convertView.getTag(); 
	    }
	    // URLDecoder turns "+" into a space and %xx escapes into characters, so
	    // "Data+Structures%21" shows as "Data Structures!"; a malformed escape throws
	    // IllegalArgumentException.
	    String bookTitle=URLDecoder.decode(currentBookTitle.get(position));
	    // Shows the title and accession number together, for example "Data Structures  ( A102 )".
	    holder.txtBookTitle.setText(bookTitle+"  ( "+currentBookAccessionNo.get(position)+" )");
	    holder.txtIssueDate.setText("Issue on   "+currentBookIssueDate.get(position));
	    holder.txtReturnDate.setText("Return on   "+currentBookReturnDate.get(position));
	    
	    return convertView;
	}
	
}
