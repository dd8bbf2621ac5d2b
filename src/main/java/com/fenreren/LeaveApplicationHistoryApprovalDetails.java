/*
 * Builds a table of every calendar day from a leave's start date to its end date, both read as
 * intent extras in the "dd MMM, yyyy" pattern. onCreate must call getDateData before
 * showTableStructure, because the latter reads the dateList that getDateData fills.
 * showTableStructure first inserts the heading row at index 0, then one row per day with a serial
 * number, the date and a "View" cell. The home button and the back key both return to
 * LeaveApplicationHistoryDetails.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LeaveApplicationHistoryApprovalDetails extends Activity {

	/**
	 * Column titles for the heading row, one inflated cell each; the spaces pad the text inside
	 * the cells.
	 */
	String[] ApprovalTable = { " Sr.No ", " Date ", "     " };
	/**
	 * One white-filled drawable with a one-pixel black stroke, set as the background of every body
	 * cell.
	 */
	GradientDrawable border;
	List<String> headingList;
	List<String> dateList;
	TableLayout tblApprovalHistory;
	String str_Date;
	String end_Date;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pop_leave_history_approval_details);
		tblApprovalHistory = (TableLayout) findViewById(R.id.tblApprovalHistory);

		// Style the action bar.
		getActionBar().setBackgroundDrawable(
				this.getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Leave Approval Details");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		Intent openLeaveApprovalDetails = getIntent();
		// The start date comes from the "strDate" extra and the end from "endDate"; both must
		// match the formatter pattern in getDateData.
		str_Date = openLeaveApprovalDetails.getStringExtra("strDate");
		end_Date = openLeaveApprovalDetails.getStringExtra("endDate");

		border = new GradientDrawable();
		border.setColor(Color.WHITE);
		border.setStroke(1, Color.BLACK);

		headingList = new ArrayList<String>(Arrays.asList(ApprovalTable));

		getDateData();
		showTableStructure();

	}

	private void showTableStructure() {

		addTableHeading();
		for (int i = 0; i < dateList.size(); i++) {

			TableRow tableRow = new TableRow(this);

			TextView txtSrNoCol = new TextView(this);
			// setBackground exists only from API 16, so older devices use setBackgroundDrawable
			// for the same effect.
			if (Build.VERSION.SDK_INT < 16) {
				txtSrNoCol.setBackgroundDrawable(border);
			} else {
				txtSrNoCol.setBackground(border);
			}
			txtSrNoCol.setGravity(Gravity.RIGHT);
			txtSrNoCol.setPadding(8, 8, 8, 8);
			txtSrNoCol.setTypeface(txtSrNoCol.getTypeface(),
					Typeface.ITALIC);
			// Serial numbers start at 1, so the first day reads "1".
			txtSrNoCol.setText("" + (i + 1));
			tableRow.addView(txtSrNoCol);

			TextView txtDateCol = new TextView(this);
			if (Build.VERSION.SDK_INT < 16) {
				txtDateCol.setBackgroundDrawable(border);
			} else {
				txtDateCol.setBackground(border);
			}
			txtDateCol.setGravity(Gravity.CENTER);
			txtDateCol.setPadding(5, 5, 5, 5);
			txtDateCol.setTypeface(txtDateCol.getTypeface(),
					Typeface.ITALIC);
			txtDateCol.setText(dateList.get(i));
			tableRow.addView(txtDateCol);

			TextView txtViewCol = new TextView(this);
			if (Build.VERSION.SDK_INT < 16) {
				txtViewCol.setBackgroundDrawable(border);
			} else {
				txtViewCol.setBackground(border);
			}
			txtViewCol.setGravity(Gravity.CENTER);
			txtViewCol.setPadding(5, 5, 5, 5);
			txtViewCol.setTypeface(txtViewCol.getTypeface(),
					Typeface.ITALIC);
			txtViewCol.setText("View");
			tableRow.addView(txtViewCol);

			// Index i + 1 places each day row after the heading row at index 0, keeping rows in
			// date order.
			tblApprovalHistory.addView(tableRow, i + 1);

		}

	}

	public void addTableHeading() {

		TableRow tableRow = new TableRow(this);
		tableRow.setLayoutParams(new TableRow.LayoutParams(
				TableRow.LayoutParams.WRAP_CONTENT));

		LayoutInflater inflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		for (String productName : headingList) {

			// Each title gets its own cell inflated from the shared heading layout, with its
			// txtData view set to the title in bold.
			View heading = inflater.inflate(R.layout.qr_complaint_history_heading, null);
			TextView v1 = (TextView) heading.findViewById(R.id.txtData);
			v1.setText(productName);
			v1.setPadding(10, 2, 10, 2);
			v1.setTypeface(v1.getTypeface(), Typeface.BOLD);
			tableRow.addView(heading);
		}
		tblApprovalHistory.addView(tableRow, 0);

	}

	private void getDateData() {

		List<Date> dates = new ArrayList<Date>();
		String str_days = str_Date;
		String last_days = end_Date;
		DateFormat formatter;
		// The same pattern, without a fixed locale, both parses the extras and formats the output,
		// so the displayed dates look like the inputs, e.g. "28 Feb, 2015".
		formatter = new SimpleDateFormat("dd MMM, yyyy");
		Date date_str = null;
		try {
			// A ParseException is only printed, leaving the date null.
			date_str = (Date) formatter.parse(str_days);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Date date_end = null;
		try {
			date_end = (Date) formatter.parse(last_days);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// Stepping by one calendar day keeps each date on local midnight. Equal start
		// and end give one row; an end before the start gives none.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date_str);
		long endTime = date_end.getTime();
		// Example: a start of "28 Feb, 2015" and an end of "02 Mar, 2015" in a non-leap year give
		// 28 Feb, 01 Mar and 02 Mar, so three rows.
		while (cal.getTimeInMillis() <= endTime) {
			dates.add(cal.getTime());
			cal.add(Calendar.DATE, 1);
		}

		dateList = new ArrayList<String>();
		for (int i = 0; i < dates.size(); i++) {
			Date lDate = (Date) dates.get(i);

			String ds = formatter.format(lDate);
			System.out.println(" Date is ..." + ds);
			dateList.add(ds);
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:

			// Home goes back to the details screen with a slide animation and finishes this
			// activity.
			Intent i = new Intent(this, LeaveApplicationHistoryDetails.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {

		Intent i = new Intent(this, LeaveApplicationHistoryDetails.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		// overridePendingTransition follows startActivity so the slide applies to that switch;
		// super.onBackPressed then finishes this screen.
		super.onBackPressed();

	}

}
