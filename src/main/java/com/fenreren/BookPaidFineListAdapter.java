/*
 * Renders one row per paid-fine entry from six parallel string lists supplied by
 * BookPaidFineListActivity. The title list is passed to ArrayAdapter, so its size sets the row
 * count. getView reads the other lists at the same position, so each of them must be at least as
 * long. Rows are recycled through a ViewHolder kept in each row's tag.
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

public class BookPaidFineListAdapter extends ArrayAdapter<String> {
	LayoutInflater inflater;
	Context context;
	List<String> bookTitle = new ArrayList<String>();
	List<String> bookIssueDate = new ArrayList<String>();
	List<String> bookReturnDate = new ArrayList<String>();
	List<String> bookFine = new ArrayList<String>();
	List<String> lateDays = new ArrayList<String>();
	List<String> accessionNo = new ArrayList<String>();

	public BookPaidFineListAdapter(Activity context, List<String> bookTitle,
			List<String> bookIssueDate, List<String> bookReturnDate,
			List<String> bookFine, List<String> lateDays,
			List<String> accessionNo) {
		super(context, R.layout.book_paid_fine_list_item, bookTitle);
		this.context = context;
		this.bookTitle = bookTitle;
		this.bookIssueDate = bookIssueDate;
		this.bookReturnDate = bookReturnDate;
		this.bookFine = bookFine;
		this.lateDays = lateDays;
		this.accessionNo = accessionNo;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		View rowView = view;
		// Inflates the row and looks up its views only for a new row. A recycled row reuses the
		// holder from its tag, so the findViewById lookups run once per row view.
		if (rowView == null) {
			inflater = ((Activity) context).getLayoutInflater();
			rowView = inflater.inflate(R.layout.book_paid_fine_list_item,
					parent, false);
			viewHolder = new ViewHolder();
			viewHolder.txtBookTitle = (TextView) rowView
					.findViewById(R.id.txtBookTitle);
			viewHolder.txtIssueDate = (TextView) rowView
					.findViewById(R.id.txtIssueDate);
			viewHolder.txtReturnDate = (TextView) rowView
					.findViewById(R.id.txtReturnDate);
			viewHolder.txtLateDays = (TextView) rowView
					.findViewById(R.id.txtLateDays);
			viewHolder.txtFine = (TextView) rowView
					.findViewById(R.id.txtFine);
			rowView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) rowView.getTag();
		}

		// Decodes a URL-encoded title and then appends the accession number in parentheses. For
		// example, "Data+Structures%3A+Intro" with accession "A12" becomes "Data Structures: Intro
		// ( A12 )".
		String book_name = URLDecoder.decode(bookTitle.get(position));
		viewHolder.txtBookTitle.setText(book_name =book_name+ "  ( "+accessionNo.get(position)+" )");
		viewHolder.txtIssueDate.setText("Issue on   "+bookIssueDate.get(position));
		viewHolder.txtReturnDate.setText("Due on   "+bookReturnDate.get(position));
		// The late-day count and fine are shown exactly as received, with the fine prefixed by a
		// rupee sign.
		viewHolder.txtLateDays.setText("Late by "+lateDays.get(position) + " days.");
		viewHolder.txtFine.setText("\u20B9 "+bookFine.get(position));
		return rowView;
	}

	/**
	 * Holds the five text views of one row so recycled rows skip the view lookups.
	 */
	public static class ViewHolder {
		TextView txtBookTitle,txtIssueDate,txtReturnDate,txtLateDays,txtFine;
	}

}
