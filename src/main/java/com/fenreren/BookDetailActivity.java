/*
 * Library menu screen. onCreate gives eight entries one shared click handler. The handler maps the
 * tapped view's id to the screen class it starts, and the Up button leaves for the dashboard.
 * Every forward and back move uses the same slide animation pair.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

/**
 * The library's menu: books issued, the catalogue (OPAC), new arrivals, the book bank, booking
 * requests, a member card request, paid fines and the library rules, each opening its screen. The
 * book screens return here with Up and Back.
 */
public class BookDetailActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_detail);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Library");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// All entries share this activity as their listener, so onClick needs a case for each id
		// wired here; an id without a case falls to default and opens nothing.
		findViewById(R.id.txtBooksIssued).setOnClickListener(this);
		findViewById(R.id.txtOpac).setOnClickListener(this);
		findViewById(R.id.txtNewArrivals).setOnClickListener(this);
		findViewById(R.id.txtBookBank).setOnClickListener(this);
		findViewById(R.id.txtBookBooking).setOnClickListener(this);
		findViewById(R.id.txtMemberCard).setOnClickListener(this);
		findViewById(R.id.txtPaidFine).setOnClickListener(this);
		findViewById(R.id.txtLibraryRules).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Class<?> screen;
		switch (v.getId()) {
		case R.id.txtBooksIssued:
			screen = BookIssuedActivity.class;
			break;
		case R.id.txtOpac:
			screen = LibraryOpacActivity.class;
			break;
		case R.id.txtNewArrivals:
			screen = LibraryNewArrivalActivity.class;
			break;
		case R.id.txtBookBank:
			screen = BookBankListActivity.class;
			break;
		case R.id.txtBookBooking:
			screen = BookBookingListActivity.class;
			break;
		case R.id.txtMemberCard:
			screen = BookMemberCardRequestActivity.class;
			break;
		case R.id.txtPaidFine:
			screen = BookPaidFineListActivity.class;
			break;
		case R.id.txtLibraryRules:
			screen = BookRulesActivity.class;
			break;
		default:
			// A view not listed above opens nothing, and returning here also skips the transition.
			return;
		}
		startActivity(new Intent(this, screen));
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Returns to the dashboard, as the issued books screen does.
			Intent intent = new Intent(this, StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			// finish removes this menu from the stack, so Back from the dashboard does not come
			// back here.
			finish();
			break;
		}
		// Every item, Home included, still reaches the superclass call, and its result is what is
		// returned.
		return super.onOptionsItemSelected(item);
	}
}
