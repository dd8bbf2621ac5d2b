/*
 * Builds each installment row in code inside an inflated container. The first row also gets a
 * header with column labels, and every row gets a checkbox followed by date, installment amount
 * and payable amount cells. Each position is its own view type, so a recycled view passed back to
 * getView always belongs to the same position and is returned unchanged. Only the row at position
 * 0 has a clickable checkbox. Toggling it writes into public fields of
 * SchoolFeeInformationActivity when that activity is the context.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.SchoolFeeInformationActivity;
import com.fenreren.model.InstallmentDetails;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InstallmentDetailsAdapter extends BaseAdapter {
	Context context;
	List<InstallmentDetails> list;
	/**
	 * Overwritten by every getView call that builds a row. After a pass they hold the text of the
	 * last row built, not of any particular installment.
	 */
	String installmentAmount, payableAmount;
	/**
	 * Shown in the activity's message when the first installment is unchecked. The listener also
	 * removes its leading rupee sign and space to get the bare number it stores as remaining.
	 */
	String remaining_currency="";
	

	public InstallmentDetailsAdapter(Context context,List<InstallmentDetails> list,String remaining_currency) {
		this.context = context;
		this.list = list;
		this.remaining_currency=remaining_currency;
		
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int pos) {
		return list.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// indexOf returns the first element equal to the one at pos. If two entries are equal
		// under equals, the later one reports the earlier one's index as its id.
		return list.indexOf(getItem(pos));
	}

	/**
	 * With one type per row, ListView only recycles a view into the position it was built for. An
	 * empty list falls back to BaseAdapter's single type, because ListView rejects a type count
	 * below one.
	 */
	@Override
	public int getViewTypeCount() {
		if (getCount() > 0){
			return getCount();
		}
		return super.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		// Content is bound only in this branch. If a list item changes after its row exists, a
		// recycled row keeps showing the old data.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.activity_student_installment_detail_header, null);
			final ViewHolder holder = new ViewHolder();
			holder.linearLayout = (LinearLayout) convertView
					.findViewById(R.id.linearLayout);

			final InstallmentDetails installmentDetails = list.get(position);
			LinearLayout linearLayoutMain = new LinearLayout(context);
			linearLayoutMain.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams paramsLL = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			linearLayoutMain.setLayoutParams(paramsLL);
			linearLayoutMain.setPadding(5, 5, 5, 5);

			LinearLayout linearLayoutLeft = new LinearLayout(context);
			linearLayoutLeft.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams paramsLinearLayoutLeft = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			linearLayoutLeft.setLayoutParams(paramsLinearLayoutLeft);
			linearLayoutLeft.setWeightSum(1.0f);
			// The weight is set after setLayoutParams but still applies, because the view keeps
			// this same params object.
			paramsLinearLayoutLeft.weight = 1.0f;
			paramsLinearLayoutLeft.gravity = Gravity.CENTER;
			
			LinearLayout transHeader = new LinearLayout(context);
			transHeader.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams paramsTransHeader = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			transHeader.setLayoutParams(paramsTransHeader);
			transHeader.setWeightSum(1.0f);
			paramsTransHeader.gravity = Gravity.CENTER;
			transHeader.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4FC3F7")));
			
			// The header's right block uses the same margins, padding, weight sum and weight as
			// linearLayoutTranHeader in the data row. This keeps the header labels over the
			// matching cells.
			LinearLayout linearLayoutRight = new LinearLayout(context);
			linearLayoutRight.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams paramsLinearLayoutRight = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			paramsLinearLayoutRight.setMargins(5, 5, 5, 5);
			linearLayoutRight.setLayoutParams(paramsLinearLayoutRight);
			linearLayoutRight.setPadding(5, 5, 5, 5);//set padding 5px
			linearLayoutRight.setWeightSum(3f);
			paramsLinearLayoutRight.weight = 0.1f;
			
			
			LinearLayout linearLayoutTranHeader = new LinearLayout(context);
			linearLayoutTranHeader.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams paramsLinearLayoutTranHeader = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			paramsLinearLayoutTranHeader.setMargins(5, 5, 5, 5);
			linearLayoutTranHeader.setLayoutParams(paramsLinearLayoutTranHeader);
			linearLayoutTranHeader.setPadding(5, 5, 5, 5);//set padding 5px
			linearLayoutTranHeader.setWeightSum(3f);
			paramsLinearLayoutTranHeader.weight = 0.1f;

			// A blank spacer with the same 0.9 weight as the row's checkbox, so the labels start
			// where the data cells start.
			TextView txtTran = new TextView(context);
			txtTran.setTextSize(14);
			LinearLayout.LayoutParams paramsTxtTran = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			txtTran.setLayoutParams(paramsTxtTran);
			txtTran.setText(" ");
			txtTran.setGravity(Gravity.CENTER);
			paramsTxtTran.weight = 0.9f;
			txtTran.setTextColor(context.getResources().getColor(
					R.color.theme_blue));
			
			TextView txtInstallmentDetail = new TextView(context);
			txtInstallmentDetail.setTextSize(14);
			LinearLayout.LayoutParams paramsTxtInstallmentDetail = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			txtInstallmentDetail.setLayoutParams(paramsTxtInstallmentDetail);
			txtInstallmentDetail.setText("Installment Details");
			txtInstallmentDetail.setGravity(Gravity.CENTER);
			paramsTxtInstallmentDetail.weight = 1f;
			txtInstallmentDetail.setTextColor(context.getResources().getColor(
					R.color.theme_blue));
			

			TextView instalmentDate = new TextView(context);
			instalmentDate.setTextSize(14);
			LinearLayout.LayoutParams paramsInstalmentDate = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			paramsInstalmentDate.weight = 1f;
			instalmentDate.setLayoutParams(paramsInstalmentDate);
			instalmentDate.setText("Installment Date");
			instalmentDate.setGravity(Gravity.CENTER);
			
			
			TextView instalmentAmount = new TextView(context);
			instalmentAmount.setTextSize(14);
			LinearLayout.LayoutParams paramsInstalmentAmount = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			paramsInstalmentAmount.weight = 1f;
			instalmentAmount.setLayoutParams(paramsInstalmentAmount);
			instalmentAmount.setText(" Installment Amount ");
			instalmentAmount.setGravity(Gravity.CENTER);
			
			TextView payableAmount = new TextView(context);
			payableAmount.setTextSize(14);
			LinearLayout.LayoutParams paramsPayableAmount = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			paramsPayableAmount.weight = 1f;
			payableAmount.setLayoutParams(paramsPayableAmount);
			payableAmount.setText(" Payable Amount ");
			payableAmount.setGravity(Gravity.CENTER);

			// The labels are added in the same order as the date, installment and payable cells
			// added to each row further down.
			linearLayoutRight.addView(instalmentDate);
			linearLayoutRight.addView(instalmentAmount);
			linearLayoutRight.addView(payableAmount);
			
			transHeader.addView(txtTran);
			transHeader.addView(linearLayoutRight);

			CheckBox checkBox=new CheckBox(context);
			LinearLayout.LayoutParams paramsCheckBox = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			paramsCheckBox.weight = 0.9f;
			paramsCheckBox.gravity = Gravity.LEFT;
			checkBox.setLayoutParams(paramsCheckBox);
			checkBox.setGravity(Gravity.LEFT);

			final TextView txtInstalmentDate = new TextView(context);
			txtInstalmentDate.setTextSize(14);
			LinearLayout.LayoutParams paramstxtInstalmentDate = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			paramstxtInstalmentDate.weight = 1f;
			paramstxtInstalmentDate.gravity = Gravity.CENTER;
			txtInstalmentDate.setLayoutParams(paramstxtInstalmentDate);
			txtInstalmentDate.setGravity(Gravity.LEFT);
			
			// Parses the stored text with English month abbreviations and no space after the
			// comma. It then reformats it with a space after the comma, using the device's default
			// locale for the month name.
			DateFormat originalFormat = new SimpleDateFormat("MMM dd,yyyy", Locale.ENGLISH);
			DateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy");
			String dateToFormat = installmentDetails.getInstallmentDate();
			try {

				// A blank or whitespace-only date leaves the cell empty. A value that does not
				// match the pattern prints a stack trace and also leaves the cell empty.
				if (!dateToFormat.trim().isEmpty()) {
					Date date = originalFormat.parse(dateToFormat);
					String formattedDate = targetFormat.format(date);
					txtInstalmentDate.setText("  " + formattedDate);
				}

			} catch (ParseException e) {
				e.printStackTrace();
			}

			final TextView txtInstalmentAmount = new TextView(context);
			txtInstalmentAmount.setTextSize(14);
			LinearLayout.LayoutParams paramstxtInstalmentAmount = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			paramstxtInstalmentAmount.weight = 1f;
			paramstxtInstalmentAmount.gravity = Gravity.CENTER;
			txtInstalmentAmount.setLayoutParams(paramstxtInstalmentAmount);
			txtInstalmentAmount.setGravity(Gravity.RIGHT);
			
			
			// Amounts containing a dot go through a double. A value that is not a number makes
			// parseDouble throw a NumberFormatException out of getView.
			if (installmentDetails.getInstallmentAmountTrial()
					.contains(".")) {
				double number = Double
						.parseDouble(installmentDetails
								.getInstallmentAmountTrial());
				// Both "1500.0" and "1500.00" parse to 1500.0 and print as "1500.0", so the
				// decimal part is ".0" and the cell shows the rupee sign and "1500.00". "1500.50"
				// prints as "1500.5", so the original text is shown. Doubles of ten million or
				// more print in exponent form: for example, 12345678.0 becomes "1.2345678E7", so
				// it also shows the original text.
				String str_number = String.valueOf(number);
				int dotPosition = str_number.indexOf(".");//find the . position
				System.out.println("Double Number: " + number);
				System.out.println("Integer Part: " + str_number.substring(0, dotPosition));//fetch integer part
				System.out.println("Decimal Part: " + str_number.substring(dotPosition));
				if(str_number.substring(dotPosition).equalsIgnoreCase(".0")){
					installmentAmount="\u20b9"+" "+str_number.substring(0, dotPosition)+str_number.substring(dotPosition)+"0";
					Log.e("installmentAmount=", installmentAmount+"");
				txtInstalmentAmount
				.setText(installmentAmount);
				}else{
					installmentAmount="\u20b9"+" "+installmentDetails
					.getInstallmentAmountTrial();
					Log.e("installmentAmount=", installmentAmount+"");
				txtInstalmentAmount
				.setText(installmentAmount);
				}
			} else {
				// A value with no dot gets ".00" appended, so "1500" shows as the rupee sign and
				// "1500.00". In this branch the field holds the amount without the rupee prefix,
				// unlike the two branches above.
				installmentAmount=installmentDetails
						.getInstallmentAmountTrial()+".00";
				txtInstalmentAmount.setText("\u20b9"+" "+installmentAmount);
			}

			final TextView txtPayableAmount= new TextView(context);
			txtPayableAmount.setTextSize(14);
			LinearLayout.LayoutParams paramstxtPayableAmount = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			paramstxtPayableAmount.weight = 1f;
			paramstxtPayableAmount.gravity = Gravity.CENTER;
			txtPayableAmount.setLayoutParams(paramstxtPayableAmount);
			txtPayableAmount.setGravity(Gravity.RIGHT);
			
			// "-" leaves the payable cell empty. Any other value goes through the same double
			// formatting as the installment amount, so 2000.0 shows as "2000.00".
			if(!installmentDetails
					.getAmountCharges().equalsIgnoreCase("-")){
				double number = Double
						.parseDouble(installmentDetails
								.getAmountCharges());
				String str_number = String.valueOf(number);
				int dotPosition = str_number.indexOf(".");//find the . position
				System.out.println("Double Number: " + number);
				System.out.println("Integer Part: " + str_number.substring(0, dotPosition));//fetch integer part
				System.out.println("Decimal Part: " + str_number.substring(dotPosition));
				if(str_number.substring(dotPosition).equalsIgnoreCase(".0")){
					this.payableAmount="\u20b9"+" "+str_number.substring(0, dotPosition)+str_number.substring(dotPosition)+"0";
					Log.e("payableAmount=", this.payableAmount+"");
				txtPayableAmount
				.setText(this.payableAmount);
				}else{
					this.payableAmount="\u20b9"+" "+installmentDetails
					.getAmountCharges();
					Log.e("payableAmount=", this.payableAmount+"");
				txtPayableAmount
				.setText(this.payableAmount);
				}
			}

			// only the first installment can be selected for payment
			if (position == 0) {
				checkBox.setClickable(true);
				// Each time the first row is built, the activity's warning text is cleared and
				// hidden.
				if(context instanceof SchoolFeeInformationActivity){
					((SchoolFeeInformationActivity)context).txtWarning.setText(""+"");
					((SchoolFeeInformationActivity)context).txtWarning.setVisibility(TextView.GONE);
				}
				
				// Toggles from the model's checked flag, not from isChecked, so the flag is
				// assumed to track the checkbox. Checking sets listSelectionInstallmentFlag to 1,
				// unchecks chkBoxOfTran, hides btnPayment and leaves rmainingAmtList holding just
				// this installment's payable amount for the message. Unchecking sets the flag to
				// 0, empties the list and restores the amount to pay and the message from
				// remaining_currency.
				checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// A null checked flag counts as unchecked, so the first toggle on a fresh
						// item takes the selecting branch.
						if(installmentDetails.getChecked()!=null&&installmentDetails.getChecked()){
							if(context instanceof SchoolFeeInformationActivity){
								((SchoolFeeInformationActivity)context).listSelectionInstallmentFlag=0;
								installmentDetails.setChecked(false);
								((SchoolFeeInformationActivity)context).chkBoxOfTran.setChecked(false);
								((SchoolFeeInformationActivity)context).btnPayment.setVisibility(View.GONE);
								((SchoolFeeInformationActivity)context).rmainingAmtList.clear();
								((SchoolFeeInformationActivity)context).remaining=remaining_currency.replace("\u20b9 ", "");
								((SchoolFeeInformationActivity)context).txtOfTranPayProceedDetails.setText("You have choose to pay an amount "+remaining_currency+" from your Credit / Debit card /Bank Challan of Specified bank account against student receivable.");
								}
							
						}else{
						if(context instanceof SchoolFeeInformationActivity){
						((SchoolFeeInformationActivity)context).listSelectionInstallmentFlag=1;
						installmentDetails.setChecked(true);
							if(installmentDetails.getChecked()){
							((SchoolFeeInformationActivity)context).chkBoxOfTran.setChecked(false);
							((SchoolFeeInformationActivity)context).btnPayment.setVisibility(View.GONE);
						}
						
						((SchoolFeeInformationActivity)context).rmainingAmtList.clear();
						((SchoolFeeInformationActivity)context).rmainingAmtList.add(installmentDetails
								.getAmountCharges());
						// The list was just cleared and given one element, so index 0 is this
						// installment's payable amount.
						String amount=((SchoolFeeInformationActivity)context).rmainingAmtList.get(0);
						Log.e("amount==", amount+"");
						((SchoolFeeInformationActivity)context).txtOfTranPayProceedDetails.setText("You have choose to pay an amount "+"\u20b9"+" "+amount+" from your Credit / Debit card /Bank Challan of Specified bank account against student receivable.");
						}
					}
					}
				});
			}else{
				// Later rows show a checkbox that cannot be toggled by tapping, so only the first
				// installment can be chosen.
				checkBox.setClickable(false);
			}
			
			linearLayoutTranHeader.addView(txtInstalmentDate);
			linearLayoutTranHeader.addView(txtInstalmentAmount);
			linearLayoutTranHeader.addView(txtPayableAmount);

			linearLayoutLeft.addView(checkBox);
			linearLayoutLeft.addView(linearLayoutTranHeader);
			
			
			
			// The header is added only above the first row, so it appears once at the top of the
			// list.
			if(position==0){
				linearLayoutMain.addView(transHeader);
			}
			linearLayoutMain.addView(linearLayoutLeft);		

			// The finished tree goes into the LinearLayout found in the inflated layout, which is
			// the view the list displays.
			holder.linearLayout.addView(linearLayoutMain);
			
			
			
			if(context instanceof SchoolFeeInformationActivity){
			Log.e("lsit_size=", ((SchoolFeeInformationActivity)context).rmainingAmtList.size()+"");
			}
		} else {
			// Returned without rebinding. Because of the one-type-per-position rule, this view
			// already shows this position's data.
			ViewHolder holder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}

	private class ViewHolder {
		TableRow tableRow;
		LinearLayout linearLayout;
	}
	
}
