/*
 * Builds a detail card for each FeeStructureCollege record by reusing the
 * popup_fee_structure_details layout as a list row. The card's cancel button is hidden. Six money
 * fields are each checked for the "-" marker, parsed as doubles and turned into display strings
 * with the rupee sign (U+20B9). Whole numbers get two decimal places, and every other value keeps
 * its original text. Each position has its own view type, so all of this runs once per row, when
 * the row is inflated, and a recycled convertView is returned untouched.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.FeeStructureCollege;

import java.util.List;

public class FeeStructureCollegeAdapter extends BaseAdapter {
	Context context;
	List<FeeStructureCollege> list;

	public FeeStructureCollegeAdapter(Context context, List<FeeStructureCollege> list) {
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
		// Equal records map to the first matching index, so duplicates share an id.
		return list.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {
		// Gives every row a separate view type, so the list never hands one row's view to a
		// different position.
		return getCount();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater vi = (LayoutInflater) context.getSystemService("layout_inflater");
		ViewHolder vholder;
		if(convertView == null){
			convertView = vi.inflate(R.layout.popup_fee_structure_details, null);
			vholder = new ViewHolder();
			
			vholder.popUpLbFeeStructName  = (TextView) convertView.findViewById(R.id.popUpLbFeeStructName);
			vholder.popUpLbAdmissType = (TextView) convertView.findViewById(R.id.popUpLbAdmissType);
			vholder.popUpLbAdmCategory = (TextView) convertView.findViewById(R.id.popUpLbAdmCategory);
			vholder.popUpLbFeeStruYear = (TextView) convertView.findViewById(R.id.popUpLbFeeStruYear);
			vholder.popUpLbTotalFee = (TextView) convertView.findViewById(R.id.popUpLbTotalFee);
			vholder.popUpLbPaidAmt = (TextView) convertView.findViewById(R.id.popUpLbPaidAmt);
			vholder.popUpLbStuRecievable = (TextView) convertView.findViewById(R.id.popUpLbStuRecievable);
			vholder.popUpLbStuPayable = (TextView) convertView.findViewById(R.id.popUpLbStuPayable);
			vholder.popUpLbSponReceivable = (TextView) convertView.findViewById(R.id.popUpLbSponReceivable);
			vholder.popUpLbSponReceived = (TextView) convertView.findViewById(R.id.popUpLbSponReceived);
			vholder.txtFeeStructureName = (TextView) convertView.findViewById(R.id.txtFeeStructureName);
			
			vholder.feeDetailsLayout = (LinearLayout) convertView.findViewById(R.id.feeDetailsLayout);
			vholder.headingLayout = (LinearLayout) convertView.findViewById(R.id.headingLayout);
			vholder.popUpBtnCancel = (Button) convertView.findViewById(R.id.popUpBtnCancel);
			// The popup layout carries a cancel button that has no purpose inside a list row, so
			// it is removed from the layout entirely.
			vholder.popUpBtnCancel.setVisibility(View.GONE);

			FeeStructureCollege mFeeStructureCollege = (FeeStructureCollege) list.get(position);
			Log.e("amount=>", mFeeStructureCollege.getStudentPayable()+"");
							
			// Each of these stays null when its source field is "-"; TextView.setText treats null
			// as empty, so that figure's label shows blank.
			String stuRecevable=null;
			String stuPayable = null;
			String sponsorshipreceived=null;
			String sponsorshiprecevable=null;
			String studentPaid = null;
			String studentPayable = null;
			vholder.txtFeeStructureName.setText("Fee Structure - "+mFeeStructureCollege.getFeestructurename());
			
			// total fees	
			if(!mFeeStructureCollege.getStudentPayable().equalsIgnoreCase("-")){
				// A value other than "-" that is not a number makes parseDouble throw
				// NumberFormatException, which escapes getView.
				double d = Double.parseDouble(mFeeStructureCollege.getStudentPayable());
				String s = String.valueOf(d);
				int dotPosition = s.indexOf(".");
				System.out.println("Double Number: "+d);
				System.out.println("Integer Part: "+s.substring(0, dotPosition));
				System.out.println("Decimal Part: "+s.substring(dotPosition)); 
				// Trace for "1500": d is 1500.0, s is "1500.0", dotPosition is 4, and the suffix
				// ".0" matches, giving "₹ 1500" + ".0" + "0" = "₹ 1500.00".
				if(s.substring(dotPosition).equalsIgnoreCase(".0")){
					studentPayable = "\u20B9 "+s.substring(0, dotPosition)+s.substring(dotPosition)+"0";
					Log.e("totalFees=" , studentPayable+"");
				}else{
					// Any non-".0" suffix keeps the source text: "1500.5" becomes "₹ 1500.5", and
					// a large value such as 1.0E7 has suffix ".0E7", so it also lands here and
					// shows its raw string.
					studentPayable = "\u20B9 "+mFeeStructureCollege.getStudentPayable();
						Log.e("totalFees=" , studentPayable+"");
				}
			}
					
			// paid amount
			if(!mFeeStructureCollege.getStudentPaid().equalsIgnoreCase("-")){
				// Same formatting as the total fee, applied to the paid amount; for example "0"
				// becomes "₹ 0.00".
				double d = Double.parseDouble(mFeeStructureCollege.getStudentPaid());
				String s = String.valueOf(d);
				int dotPosition = s.indexOf(".");
				System.out.println("Double Number1: "+d);
				System.out.println("Integer Part1: "+s.substring(0, dotPosition));
				System.out.println("Decimal Part1: "+s.substring(dotPosition)); 
				if(s.substring(dotPosition).equalsIgnoreCase(".0")){
					studentPaid = "\u20B9 "+s.substring(0, dotPosition)+s.substring(dotPosition)+"0";
					Log.e("totalPaidAmount=" , studentPaid+"");
				}else{
					studentPaid = "\u20B9 "+mFeeStructureCollege.getStudentPaid();
					Log.e("totalPaidAmount=" , studentPaid+"");
				}
			}
				
			// Formats getStuPayable into stuRecevable, which later fills popUpLbStuRecievable; the
			// block after it routes getStuRecevable into stuPayable and popUpLbStuPayable.
			if(!mFeeStructureCollege.getStuPayable().equalsIgnoreCase("-")){
				double d = Double.parseDouble(mFeeStructureCollege.getStuPayable());
				String s = String.valueOf(d);
				int dotPosition = s.indexOf(".");
				System.out.println("stuReceivable: "+d);
				System.out.println("stuReceivable1: "+s.substring(0, dotPosition));
				System.out.println("stuReceivable2: "+s.substring(dotPosition)); 
				if(s.substring(dotPosition).equalsIgnoreCase(".0")){
					stuRecevable = "\u20B9 "+s.substring(0, dotPosition)+s.substring(dotPosition)+"0";
					Log.e("studReceivableAmt=" , stuRecevable+"");
				}else{
					stuRecevable = "\u20B9 "+mFeeStructureCollege.getStuPayable();
					Log.e("studReceivableAmt=" , stuRecevable+"");
				}
			}
			
			// Same whole-number check: "250" gives "₹ 250.00", while "250.75" stays "₹ 250.75".
			if(!mFeeStructureCollege.getStuRecevable().equalsIgnoreCase("-")){
				double d = Double.parseDouble(mFeeStructureCollege.getStuRecevable());
				String s = String.valueOf(d);
				int dotPosition = s.indexOf(".");
				System.out.println("stuPayable: "+d);
				System.out.println("stuPayable1: "+s.substring(0, dotPosition));
				System.out.println("stuPayable2: "+s.substring(dotPosition)); 
				if(s.substring(dotPosition).equalsIgnoreCase(".0")){
					stuPayable = "\u20B9 "+s.substring(0, dotPosition)+s.substring(dotPosition)+"0";
					Log.e("studentPayableAmt=" , stuPayable+"");
				}else{
					stuPayable = "\u20B9 "+mFeeStructureCollege.getStuRecevable();
					Log.e("studentPayableAmt=" , stuPayable+"");
				}
			}
					
			// Sponsorship receivable uses the same path; a "-" leaves sponsorshiprecevable null
			// and its label empty.
			if(!mFeeStructureCollege.getSponsorshiprecevable().equalsIgnoreCase("-")){
				double d = Double.parseDouble(mFeeStructureCollege.getSponsorshiprecevable());
				String s = String.valueOf(d);
				int dotPosition = s.indexOf(".");
				System.out.println("sponsRecv: "+d);
				System.out.println("sponsRecv1: "+s.substring(0, dotPosition));
				System.out.println("sponsRecv2: "+s.substring(dotPosition)); 
				if(s.substring(dotPosition).equalsIgnoreCase(".0")){
					sponsorshiprecevable = "\u20B9 "+s.substring(0, dotPosition)+s.substring(dotPosition)+"0";
					Log.e("sponsReceivable=" , sponsorshiprecevable+"");
				}else{
					sponsorshiprecevable = "\u20B9 "+mFeeStructureCollege.getSponsorshiprecevable();
					Log.e("sponsReceivable=" , sponsorshiprecevable+"");
				}
			}
						
			// Sponsorship received follows the identical parse, suffix test and prefix steps.
			if(!mFeeStructureCollege.getSponsorshipreceived().equalsIgnoreCase("-")){
				double d = Double.parseDouble(mFeeStructureCollege.getSponsorshipreceived());
				String s = String.valueOf(d);
				int dotPosition = s.indexOf(".");
				System.out.println("sponsReceived: "+d);
				System.out.println("sponsReceived1: "+s.substring(0, dotPosition));
				System.out.println("sponsReceived2: "+s.substring(dotPosition)); 
				if(s.substring(dotPosition).equalsIgnoreCase(".0")){
					sponsorshipreceived = "\u20B9 "+s.substring(0, dotPosition)+s.substring(dotPosition)+"0";
					Log.e("sponReceived=" , sponsorshipreceived+"");
				}else{
					sponsorshipreceived = "\u20B9 "+mFeeStructureCollege.getSponsorshipreceived();
					Log.e("sponReceived=" , sponsorshipreceived+"");
				}
			}
					
			// The name appears twice, once in the heading text set earlier and once in the detail
			// label.
			vholder.popUpLbFeeStructName.setText("Fee Structure - "+mFeeStructureCollege.getFeestructurename());
			vholder.popUpLbAdmissType.setText(mFeeStructureCollege.getAdmissiontype());
			vholder.popUpLbAdmCategory.setText(mFeeStructureCollege.getCategory());
			vholder.popUpLbFeeStruYear.setText(mFeeStructureCollege.getYear());
					
			// Each label gets its formatted string or null, so the order of the formatting blocks
			// above does not matter as long as they all finish before these calls.
			vholder.popUpLbTotalFee.setText(studentPayable);
			vholder.popUpLbPaidAmt.setText(studentPaid);
			vholder.popUpLbStuRecievable.setText(stuRecevable);
			vholder.popUpLbStuPayable.setText(stuPayable);
					
			vholder.popUpLbSponReceivable.setText(sponsorshiprecevable);
			vholder.popUpLbSponReceived.setText(sponsorshipreceived);
			
		}else{
			// The holder is read back from the tag here but is not used afterward in this method.
			vholder = (com.fenreren.custom.adapter.FeeStructureCollegeAdapter.ViewHolder) convertView.getTag(); 
		}

		return convertView;
	}
	
	private class ViewHolder{
		TextView popUpLbFeeStructName, popUpLbAdmissType, popUpLbAdmCategory,
		popUpLbFeeStruYear, popUpLbTotalFee, popUpLbPaidAmt,
		popUpLbStuRecievable, popUpLbStuPayable, popUpLbSponReceivable,
		popUpLbSponReceived, txtFeeStructureName;
		Button popUpBtnCancel;
		LinearLayout feeDetailsLayout, headingLayout;
	}
}
