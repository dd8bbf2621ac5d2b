/*
 * Shows title details with two clickable labels: one makes the details layout visible and the
 * other hides it. addTableHeading builds a bold header row from headingList and inserts it at the
 * top of the accession table.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TitleDetailsActivity extends Activity implements OnClickListener{

	TextView txtTitlesDetails,txtAcceDetails;
	TableLayout tblAccessionDetails;
	LinearLayout titleDetailsLayout;
	/**
	 * Column order of the header row; onCreate copies it into tableHeadingList, so addTableHeading
	 * depends on onCreate having run.
	 */
	String headingList[] = { "Sr No.","Barcode", "Status"};
	List<String> tableHeadingList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_details_activity);
		
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle ("OPAC");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		titleDetailsLayout = (LinearLayout)findViewById(R.id.titleDetailsLayout);
		titleDetailsLayout.setVisibility(View.VISIBLE);
		txtTitlesDetails = (TextView)findViewById(R.id.txtTitlesDetails);
		txtAcceDetails = (TextView)findViewById(R.id.txtAcceDetails);
		txtTitlesDetails.setOnClickListener(this);
		txtAcceDetails.setOnClickListener(this);
		tableHeadingList = new ArrayList<String>(Arrays.asList(headingList));
	}
	
	public void addTableHeading(){
		TableRow tr = new TableRow(this);
		tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
		tr.setBackgroundColor(Color.parseColor("#e6f5ff"));
		LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			for(String data: tableHeadingList){
			
				// Each heading cell is inflated from activity_table_heading, then given its text,
				// padding and bold type.
				View v = inflater2.inflate(R.layout.activity_table_heading, null);
				TextView txtData = (TextView)v.findViewById(R.id.txtData);
				txtData.setText(data);
				txtData.setPadding(5, 5, 10, 5);
				txtData.setTypeface(txtData.getTypeface(), Typeface.BOLD);
				tblAccessionDetails.setBackgroundResource(R.drawable.table_border_layout);
				tr.addView(v);
			}
		// Index 0 puts the header above any rows already in the table.
		tblAccessionDetails.addView(tr, 0);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		// Both labels are registered with this activity as listener in onCreate, so the view id
		// tells which one was tapped.
		switch (v.getId()) {
		case R.id.txtTitlesDetails:
			titleDetailsLayout.setVisibility(View.VISIBLE);
			break;
			
		case R.id.txtAcceDetails:
			titleDetailsLayout.setVisibility(View.GONE);
			break;

		// Clicks from any other view are ignored.
		default:
			break;
		}
		
	}
}
