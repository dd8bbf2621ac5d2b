/*
 * Shows one placement company's details as a two-column list of heading and value. It parses the
 * JSON string passed in the "companyDescription" extra and hands it, with the parallel Heading and
 * jsonKeys arrays, to CompanyDescriptionListAdapter. The action bar shows the account image, which
 * opens an account details dialog, and its home button returns to PlacementActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.fenreren.common.StudentAccountDetails;

import org.json.JSONObject;

public class CompanyDescription extends Activity {

	SharedPreferences pref;
	TableLayout tableLayout;
	TableRow tableRow;
	JSONObject jsonObject;
	TableRow.LayoutParams params;
	StudentAccountDetails studentAccountDetails;

	/**
	 * Heading and jsonKeys are parallel: the heading at index i is shown beside the value under
	 * key i, so "Registration Date" reads registrationStartDate and "Registration Time" reads
	 * registrationDate. Both hold twelve entries, and a new row needs an entry in each at the same
	 * index.
	 */
	String[] Heading = { "Company Name", "Post Opened", "Salary",
			"Bond (In months)", "Year of Passing", "Experience",
			"Documents Needed", "Job Profile", "Registration Date",
			"Registration Time", "JoiningDate", "Company Website" },
			jsonKeys = { "companyName", "post", "offeredSalary", "bond",
			"passingYear", "experience", "documentNeeded", "jobProfile",
			"registrationStartDate", "registrationDate", "joiningDate",
			"companyWebsite" };;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company_description);

		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Company Description");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", 0);
		// Built from the action bar's themed context and handed with the action bar to
		// StudentAccountDetails.viewImage; the click listener below opens the account dialog from
		// it.
		ImageView btn = new ImageView(getActionBar().getThemedContext());
		btn.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), btn);
		studentAccountDetails.getAccountDetails(pref);

		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						CompanyDescription.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater,
						builder);
			}
		});

		tableLayout = (TableLayout) findViewById(R.id.tableLayout);
		Intent intent = getIntent();
		// If the extra is absent or not valid JSON, the exception is caught and the list gets no
		// adapter, so the screen shows no rows.
		try {
			jsonObject = new JSONObject(
					intent.getStringExtra("companyDescription"));

			ListView myListView = (ListView) findViewById(R.id.list);
			CompanyDescriptionListAdapter myListAdapter = new CompanyDescriptionListAdapter(
					this, Heading, jsonKeys, jsonObject);
			myListView.setAdapter(myListAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.company_description, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent in = new Intent(CompanyDescription.this,
					PlacementActivity.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setFlags replaces the flags set on the line above, so only REORDER_TO_FRONT is
			// applied.
			in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(in);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// finish is called first, and super.onBackPressed then runs the default back handling.
		finish();
		super.onBackPressed();
	}
}
