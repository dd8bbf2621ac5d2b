/*
 * Binds a list of MiscInfo fee entries to list rows. It uses the same scheme as the other
 * adapters: one view type per position, with the row filled only when convertView is null and the
 * ViewHolder kept as the tag for later calls. Each row shows the raw generated date, a reformatted
 * month-year date, a description and an amount. The amount is replaced by zero when the total
 * equals the amount already paid.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.MiscInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class StudentMiscellaneousFeeInfoAdapter extends BaseAdapter {
	Context context ;
	List<MiscInfo> list;
	
	public StudentMiscellaneousFeeInfoAdapter(Context context, List<MiscInfo> list){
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
		return list.indexOf(getItem(position));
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

		if (convertView == null) {
			view = inflator.inflate(R.layout.activity_miscellaneous_fee_info_adapter, null);
			viewHolder = new ViewHolder();
			viewHolder.txtDate = (TextView)view.findViewById(R.id.txtDate);
			viewHolder.txtMonthYear = (TextView)view.findViewById(R.id.txtMonthYear);			
			viewHolder.txtDesc = (TextView)view.findViewById(R.id.txtDesc);	
			viewHolder.txtAmount = (TextView)view.findViewById(R.id.txtAmount);	
			
		    MiscInfo e = list.get(position);
			
		    // Commas and the rupee sign are stripped before parsing, e.g. "₹1,250.00" becomes
		    // "1250.00". A missing amount ("") or paid amount ("-") is not parsed.
		    boolean bothAmounts = !e.getAmount().equals("") && !e.getPaidAmount().equals("-");
		    // With the placeholders present, paidAmt falls back to 0 and no parse is attempted.
		    double paidAmt = bothAmounts ? Double.parseDouble(e.getPaidAmount().replaceAll(",|\u20B9", "")) : 0;
		    
		    String amtString = "";
		    // When both values parse to the same number, for example "₹1,250.00" and "1250", both
		    // give 1250.0 and the row shows zero instead of the amount.
		    if(bothAmounts && Double.parseDouble(e.getAmount().replaceAll(",|\u20B9", "")) == paidAmt)
		    {
		    	viewHolder.txtAmount.setText("\u20B90.00");
		    	// amtString is what the final setText below shows, so this spaced form replaces
		    	// the text set just above.
		    	amtString = "\u20B9 0.00";
		    }
		    else
		    {
		    	viewHolder.txtAmount.setText(e.getAmount());
		    	amtString = e.getAmount();
		    }
		    
			// The incoming date is expected as year-month-day with hyphens. It is shown as an
			// abbreviated month, day and year.
			DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		    DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
		    
		    String formattedDate = "-";

		    // "-" in any case marks a missing date, and the placeholder is kept.
		    if(!e.getGeneratedDate1().equalsIgnoreCase("-")) 
		    {  	    	
		        Date strDate = null;
		        try
		        {
		            strDate = sdf.parse(e.getGeneratedDate1());
		        }
		        catch (ParseException e2)
		        {
		            e2.printStackTrace();
		        }
		 
		        // an unparseable date keeps the "-" placeholder
		        if (strDate != null)
		        {
		            formattedDate = formatter.format(strDate);
		        }
		    }
		    
		    // txtDate shows getGeneratedDate unchanged, while the month-year field uses the
		    // separately parsed getGeneratedDate1.
		    viewHolder.txtDate.setText(e.getGeneratedDate());
		    viewHolder.txtMonthYear.setText(formattedDate);
		    viewHolder.txtDesc.setText(e.getDescription());
		    viewHolder.txtAmount.setText(amtString);
		    
			
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();	
					
		}
		
		
		return view;
	}

	private class ViewHolder {
		TextView txtDate, txtDesc, txtAmount, txtMonthYear;
	}
	
	
}
