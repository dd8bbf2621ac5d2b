/*
 * Fills one row per issued book with its title, dates, lateness and fine. The flag chooses the
 * mode: "currentIssued" hides the actual-return-date block and always shows the fine block with
 * the days-late count from noOfDaysLateList. Any other flag shows the actual return date, and the
 * fine block appears only when lateDays is not "0". All lists are parallel and indexed by row
 * position.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The row count comes from bookTitle. Every other list is indexed by the same position, so each
 * must be at least as long.
 */
public class BookIssueListAdapter extends ArrayAdapter<String>
{
    Context context;
    LayoutInflater inflater;
    List<String> bookTitle = new ArrayList();
    List<String> bookIssueDate = new ArrayList();
    List<String> bookReturnDate = new ArrayList();
    List<String> bookFine = new ArrayList();
    List<String> lateDays = new ArrayList();
    List<String> actualReturnDateList = new ArrayList();
    List<String> noOfDaysLateList = new ArrayList();
    /**
     * totalAmt is a field, not a local. It is reassigned for every late row; a fine of "-" or ""
     * is shown as received.
     */
    String totalAmt, flag;

    /**
     * The flag is compared case-insensitively and must not be null, since getView calls
     * equalsIgnoreCase on it for every row.
     */
    public BookIssueListAdapter(Activity context, List<String> bookTitle, List<String> bookIssueDate, List<String> bookReturnDate, List<String> bookFine, List<String> lateDays, List<String> actualReturnDateList, String flag, List<String> noOfDaysLateList)
    {
        super(context,R.layout.book_list_item, bookTitle);
        this.context = context;
        this.bookTitle = bookTitle;
        this.bookIssueDate = bookIssueDate;
        this.bookReturnDate = bookReturnDate;
        this.bookFine = bookFine;
        this.lateDays = lateDays;
        this.actualReturnDateList = actualReturnDateList;
        this.flag = flag;
        this.noOfDaysLateList = noOfDaysLateList;
    }

    public static class ViewHolder
    {
        TextView txtBookTitle, txtIssueDate, txtReturnDate, txtFine, txtLateDays, txtActReturnDate;
        LinearLayout actReturnDateLayout;
        RelativeLayout fineLayout;
        View viewOfFineDetails;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        BookIssueListAdapter.ViewHolder holder;
        if (view == null)
        {
            inflater = ((Activity)context).getLayoutInflater();
            view = inflater.inflate(R.layout.book_list_item, parent, false);
            holder= new BookIssueListAdapter.ViewHolder();
            holder.txtBookTitle = view.findViewById(R.id.txtBookTitle);
            holder.txtIssueDate = view.findViewById(R.id.txtIssueDate);
            holder.txtReturnDate = view.findViewById(R.id.txtReturnDate);
            holder.txtLateDays = view.findViewById(R.id.txtLateDays);
            holder.txtFine = view.findViewById(R.id.txtFine);
            holder.txtActReturnDate = view.findViewById(R.id.txtActReturnDate);

            holder.actReturnDateLayout = view.findViewById(R.id.actReturnDateLayout);
            // This initial GONE is always overridden, because getView sets the block's visibility
            // on every bind.
            holder.actReturnDateLayout.setVisibility(View.GONE);

            holder.fineLayout = view.findViewById(R.id.fineLayout);
            holder.viewOfFineDetails = view.findViewById(R.id.viewOfFineDetails);
            view.setTag(holder);
        }
        else
        {
            holder = (BookIssueListAdapter.ViewHolder) view.getTag();
        }

        String title = URLDecoder.decode(bookTitle.get(position));

        holder.txtBookTitle.setText(title);
        holder.txtIssueDate.setText(bookIssueDate.get(position));
        holder.txtReturnDate.setText(bookReturnDate.get(position));
        if(flag.equalsIgnoreCase("currentIssued"))
        {
            holder.actReturnDateLayout.setVisibility(View.GONE);
        }
        else
        {
            holder.actReturnDateLayout.setVisibility(View.VISIBLE);
            holder.txtActReturnDate.setText(actualReturnDateList.get(position));
        }

        // actualReturnDateList is read here in both modes, so it must cover every row even when
        // the flag is "currentIssued".
        Log.e("Act. Date",""+actualReturnDateList.get(position).toString());

        // The check is a string comparison, so only the exact text "0" counts as not late; "00"
        // would still show the fine block.
        if(!lateDays.get(position).equalsIgnoreCase("0"))
        {
            holder.fineLayout.setVisibility(View.VISIBLE);
            holder.viewOfFineDetails.setVisibility(View.VISIBLE);
            holder.txtLateDays.setText("Late by "+lateDays.get(position)+" days.");

            // For example, "25" parses to 25.0, whose text "25.0" splits at '.' into "25" and
            // ".0", giving "₹25.00". "25.5" keeps its decimal part, so the original text is shown
            // as "₹25.5". Any other non-numeric fine makes parseDouble throw a
            // NumberFormatException.
            totalAmt = bookFine.get(position);
            if(!bookFine.get(position).equalsIgnoreCase("-") && !bookFine.get(position).equalsIgnoreCase(""))
            {
                double number = Double.parseDouble(bookFine.get(position));
                String str = String.valueOf(number);
                int index = str.indexOf(".");
                System.out.println("Double Number: " + number);
                System.out.println("Integer Part: " + str.substring(0, index));
                System.out.println("Decimal Part: " + str.substring(index));
                if(str.substring(index).equalsIgnoreCase(".0"))
                {
                    totalAmt=""+"\u20B9"+str.substring(0, index) + str.substring(index)+"0";
                    Log.e("totalAmt=",""+totalAmt);
                }
                else
                {
                    totalAmt=""+"\u20B9"+bookFine.get(position);
                    Log.e("totalFees=",""+totalAmt);
                }

            }
            holder.txtFine.setText(totalAmt);
        }
        else
        {
            holder.fineLayout.setVisibility(View.GONE);
            holder.viewOfFineDetails.setVisibility(View.GONE);
            // The fine text is cleared so a recycled row does not keep the previous row's amount.
            holder.txtFine.setText("");
        }

        // This runs after the late-days check. In current mode it forces the fine block visible
        // and replaces the late text with noOfDaysLateList's value, while txtFine keeps whatever
        // was set above; that is empty when lateDays is "0".
        if(flag.equalsIgnoreCase("currentIssued"))
        {
            holder.fineLayout.setVisibility(View.VISIBLE);
            holder.viewOfFineDetails.setVisibility(View.VISIBLE);
            holder.txtLateDays.setText("Late by "+noOfDaysLateList.get(position)+" days.");
        }

        return view;
    }
}
