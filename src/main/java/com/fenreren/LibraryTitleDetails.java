/*
 * Shows one library title's catalogue details and its accession copies, and lets a member send a
 * booking request for it. onCreate reads the title id, member id and previous screen from the
 * launching intent, wires the two tab labels and two buttons, and starts the title-details
 * request. Each of the three inner AsyncTask classes posts parallel name and value arrays through
 * HttpClient.generateRequest on the thread pool, then parses the JSON reply on the UI thread.
 * Title rows fill the text views and the author and publication id lists, and the booking button
 * reads those lists, so it only sends once a title response with rows has arrived. The int flag
 * limits accession fetches to the first opening of that tab after the title tab resets it.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.custom.adapter.LibraryAccessionAdapter;
import com.fenreren.model.LibraryAccession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LibraryTitleDetails extends Activity implements View.OnClickListener {

	/**
	 * sel_publication_id and sel_author_id are set in onClick just before the confirmation dialog
	 * and read later by requestForBooking; prevActivity chooses both the action bar title and the
	 * back target.
	 */
	String libraryMemberId, libraryTitleId, sel_publication_id, sel_author_id, prevActivity;

	LinearLayout titleDetailsLayout, detailsLayout, accesionLayout1;
	TextView txtTitlesDetails, txtAcceDetails, txtName, txtNoticeMsg,
			txtAvailable, txtTotal, txtIssued, txtAuthors, txtLibraryName,
			txtISBN, txtISSN, txtTitle, txtClass, txtPublisherName,
			txtLanguage, txtAbstract, txtKeyword, txtSubject, txtBookType;

	TableLayout accesionDetailsLayout;
	GradientDrawable border, borderHeading;

	List<String> headingList;

	Button btnReqForBooking, btnOk;

	/**
	 * Rebuilt by each title response with one entry per returned row, in row order.
	 */
	List<String> authorIdList = new ArrayList<String>();
	List<String> publicationIdList = new ArrayList<String>();
	List<String> productTypeIdList = new ArrayList<String>();
	ListView accessionList;
	/**
	 * Replaced with a new list on every accession response that has rows.
	 */
	List<LibraryAccession> libraryAccessionList = new ArrayList<LibraryAccession>();
	// accession details are fetched only the first time that tab is opened
	int flag=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_details_activity);

		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		Intent intent = getIntent();
		libraryTitleId = intent.getStringExtra("viewDetailLibraryId");
		libraryMemberId = intent.getStringExtra("libraryMemberId");
		prevActivity = intent.getStringExtra("prevActivity");

		// The "prevActivity" extra must be present, since equalsIgnoreCase is called on it
		// directly; "BooleanSearch" or "RegularSearch" in any letter case gives "OPAC", and any
		// other value gives "New Arrivals".
		if (prevActivity.equalsIgnoreCase("BooleanSearch")
				|| prevActivity.equalsIgnoreCase("RegularSearch")) {
			getActionBar().setTitle("OPAC");
		} else {
			getActionBar().setTitle("New Arrivals");
		}

		accessionList = (ListView) findViewById(R.id.accessionList);
		// Both the list and the notice start hidden; the responses decide which one to show.
		accessionList.setVisibility(View.GONE);
		txtNoticeMsg = (TextView) findViewById(R.id.txtNoticeMsg);
		txtNoticeMsg.setVisibility(View.GONE);

		txtTotal = (TextView) findViewById(R.id.txtTotal);
		txtAvailable = (TextView) findViewById(R.id.txtAvailable);
		txtIssued = (TextView) findViewById(R.id.txtIssued);
		txtLibraryName = (TextView) findViewById(R.id.txtLibraryName);
		txtISBN = (TextView) findViewById(R.id.txtISBN);
		txtISSN = (TextView) findViewById(R.id.txtISSN);
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtAuthors = (TextView) findViewById(R.id.txtAuthors);
		txtClass = (TextView) findViewById(R.id.txtClass);
		txtPublisherName = (TextView) findViewById(R.id.txtPublisherName);
		txtLanguage = (TextView) findViewById(R.id.txtLanguage);
		txtName = (TextView) findViewById(R.id.txtName);
		txtTitlesDetails = (TextView) findViewById(R.id.txtTitlesDetails);
		txtTitlesDetails.setOnClickListener(this);
		txtAcceDetails = (TextView) findViewById(R.id.txtAcceDetails);
		txtAcceDetails.setOnClickListener(this);

		titleDetailsLayout = (LinearLayout) findViewById(R.id.titleDetailsLayout);
		// The title block stays hidden until a title response with at least one row makes it
		// visible.
		titleDetailsLayout.setVisibility(View.GONE);

		detailsLayout = (LinearLayout) findViewById(R.id.detailsLayout);
		accesionLayout1 = (LinearLayout) findViewById(R.id.accesionLayout1);

		btnReqForBooking = (Button) findViewById(R.id.btnReqForBooking);
		btnOk = (Button) findViewById(R.id.btnOk);
		btnReqForBooking.setOnClickListener(this);
		btnOk.setOnClickListener(this);

		// heading is an instance field with an initializer, so it is already set when onCreate
		// runs even though it is declared at the end of the class.
		headingList = new ArrayList<String>(Arrays.asList(heading));
		border = new GradientDrawable();
		border.setColor(-1); // white background
		border.setStroke(1, 0xFF000000); // black border with full opacity

		borderHeading = new GradientDrawable();
		borderHeading.setColor(this.getApplicationContext().getResources()
				.getColor(R.color.heading_color));
		borderHeading.setStroke(1, 0xFF000000); // black border with full
												// opacity

		getTitleDetails();

	}

	public void getTitleDetails() {
		SharedPreferences sharedPreferences = getSharedPreferences(
				"authDetails", MODE_PRIVATE);

		GetTitleDetailsAsyncCall getTitleDetailsAsyncCall = new GetTitleDetailsAsyncCall();

		// base_url and authToken come from the "authDetails" preferences; if a key is absent its
		// default is used instead.
		String url = sharedPreferences.getString("base_url", "")
				+ "/api/showAccessionNoDetailsByTitleId.htm";
		// URL, HTTP method and two flag strings, passed to HttpClient in that order.
		String[] urlData = { url, "POST", "true", "true" };
		String flag="false", libCatalougeId="";
		// parameterData and valueData are parallel: the name at index i is sent with the value at
		// index i, so both arrays must keep the same length and order. This local flag string
		// shadows the int field flag.
		String[] parameterData = { "authToken", "libraryTitleId", "flag", "libCatalougeId"};
		String[] valueData = { sharedPreferences.getString("authToken", ""),
				libraryTitleId, flag, libCatalougeId };
		getTitleDetailsAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, urlData, parameterData,
				valueData);
	}

	public void requestForBooking() {
		SharedPreferences sharedPreferences = getSharedPreferences(
				"authDetails", MODE_PRIVATE);

		RequestForBookingAsyncCall requestForBookingAsyncCall = new RequestForBookingAsyncCall();

		String url = sharedPreferences.getString("base_url", "")
				+ "/api/saveLibraryRequest.htm";
		String[] urlData = { url, "POST", "true", "true" };
		String[] parameterData = { "authToken", "libraryMemberId", "titleId",
				"publicationId", "authorId" };
		// The two selected ids are null unless onClick has set them first; here they are set just
		// before the dialog that leads to this call.
		String[] valueData = { sharedPreferences.getString("authToken", ""),
				libraryMemberId, libraryTitleId, sel_publication_id,
				sel_author_id };
		requestForBookingAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, urlData, parameterData,
				valueData);

		// These values are logged at error level on every booking request.
		Log.e("libraryMemberId=>", "" + libraryMemberId);
		Log.e("titleId=>", "" + libraryTitleId);
		Log.e("publicationId=>", "" + sel_publication_id);
		Log.e("authorId=>", "" + sel_author_id);

	}

	public void getAccessionDetails() {
		SharedPreferences sharedPreferences = getSharedPreferences(
				"authDetails", MODE_PRIVATE);
		GetAccessionDetailsAsyncCall getAccessionDetailsAsyncCall = new GetAccessionDetailsAsyncCall();

		String url = sharedPreferences.getString("base_url", "")
				+ "/api/showAccessionNoDetailsByLibraryTitleId.htm";
		String[] urlData = { url, "POST", "true", "true" };
		// The trailing comma is legal Java, and the array still has two entries to match
		// valueData.
		String[] parameterData = { "authToken", "libraryTitleId", };
		String[] valueData = { sharedPreferences.getString("authToken", ""),
				libraryTitleId };
		getAccessionDetailsAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, urlData, parameterData,
				valueData);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txtTitlesDetails:
			// Resetting flag makes the next opening of the accession tab fetch again; the title
			// details are also fetched again on every click.
			flag=0;
			titleDetailsLayout.setVisibility(View.VISIBLE);
			accesionLayout1.removeAllViewsInLayout();
			accessionList.setVisibility(View.GONE);
			txtName.setText("Title Details");
			getTitleDetails();
			break;
		case R.id.txtAcceDetails:
			accessionList.setVisibility(View.VISIBLE);
			titleDetailsLayout.setVisibility(View.GONE);
			txtName.setText("Accession Details");
			// flag keeps increasing on each click, so any value above zero skips the fetch and
			// just shows the list already loaded.
			if(flag==0){
				getAccessionDetails();
			}
			flag++;
			break;
		case R.id.btnReqForBooking:
			// Uses the first row of the last title response. If no title rows have loaded yet the
			// lists are empty and nothing is sent.
			if (publicationIdList.isEmpty() || authorIdList.isEmpty()) {
				break;
			}
			sel_publication_id = publicationIdList.get(0);
			sel_author_id = authorIdList.get(0);

			Log.e("sel_publication_id", "" + sel_publication_id);
			Log.e("sel_author_id", "" + sel_author_id);

			// The booking is only sent when the user presses Ok; Cancel only closes the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Are you sure? you want to make book request");
			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					requestForBooking();
				}
			});
			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});

			builder.show();
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent intent = null;
			Log.e("prevActivity=>", "" + prevActivity);
			// For any prevActivity other than the two search screens no activity is started, and
			// this screen only finishes.
			if (prevActivity.equalsIgnoreCase("BooleanSearch")) {
				intent = new Intent(LibraryTitleDetails.this,
						BooleanSearchActivity.class);
			} else if (prevActivity.equalsIgnoreCase("RegularSearch")) {
				intent = new Intent(LibraryTitleDetails.this,
						AdvanceRegularSearchActivity.class);
			}

			if (intent != null) {
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// setFlags replaces the whole flag set, so only FLAG_ACTIVITY_REORDER_TO_FRONT is
				// in effect when the activity starts.
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
			}
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();

			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = null;
		// Same target choice as the home button; super.onBackPressed then finishes this screen
		// after the slide transition is set.
		if (prevActivity.equalsIgnoreCase("BooleanSearch")) {
			intent = new Intent(LibraryTitleDetails.this,
					BooleanSearchActivity.class);
		} else if (prevActivity.equalsIgnoreCase("RegularSearch")) {
			intent = new Intent(LibraryTitleDetails.this,
					AdvanceRegularSearchActivity.class);
		}

		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
		}
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		super.onBackPressed();

	}

	/**
	 * Loads a title's catalogue rows: the String[] parameters are the url, name and value arrays,
	 * and the String result is the raw response body parsed in onPostExecute.
	 */
	public class GetTitleDetailsAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LibraryTitleDetails.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Not cancelable, so the spinner stays until onPostExecute dismisses it.
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... arg0) {

			HttpClient httpClient = new HttpClient();

			// Runs on a pool thread; arg0 holds the three arrays in the order they were passed to
			// executeOnExecutor.
			String result = httpClient.generateRequest(arg0);

			return result;
		}

		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {

			// hide runs before the null check, so progress must be the dialog created in
			// onPreExecute.
			progress.hide();

			if (null != progress) {
				progress.dismiss();
				progress = null;
			}

			try {

				// A null or non-JSON result, or a missing "isError" key, throws here and lands in
				// the catch below, leaving the screen unchanged; isError true also changes
				// nothing.
				JSONObject jsonObject = new JSONObject(result);
				boolean isError = jsonObject.getBoolean("isError");

				if (!isError) {
					JSONArray jsonArray = jsonObject
							.getJSONArray("showTitleDetails");
					if (jsonArray.length() > 0) {
						// New lists drop ids from an earlier response, so the booking never uses a
						// stale row.
						authorIdList = new ArrayList<String>();
						publicationIdList = new ArrayList<String>();
						authorIdList = new ArrayList<String>();
						titleDetailsLayout.setVisibility(View.VISIBLE);
						txtNoticeMsg.setVisibility(View.GONE);

						// Every row overwrites the same text views, so the last row stays on
						// screen while the booking button uses the first row's ids; with two rows
						// the views show row two and the request carries row one's publication and
						// author ids.
						for (int i = 0; i < jsonArray.length(); i++) {

							jsonObject = jsonArray.getJSONObject(i);

							String productType = "";
							// Defaults apply when a key is absent: "-" for displayed text, "0" for
							// the two ids, and an empty string for the rest.
							String classtxt = "-", barcode = "", bookType = "", libraryName = "-", title = "-", publisherName = "-", language = "-", authors = "-", isbn = "-", issn = "-", totalCopies = "-", issuedCopies = "-", availableCopies = "-", publicationId = "0", authorId = "0", subject = "", abstracts = "", keyword = "";

							if (jsonObject.has("productType")) {
								productType = jsonObject.getString(
										"productType");
							}

							if (jsonObject.has("class")) {
								// Only "%20" is turned into a space; for example
								// "Data%20Structures" becomes "Data Structures", and other percent
								// escapes are kept as received.
								classtxt = jsonObject.getString("class")
										.replace("%20", " ");
							}

							if (jsonObject.has("barcode")) {
								barcode = jsonObject.getString("barcode")
										.replace("%20", " ");
							}

							if (jsonObject.has("libraryName")) {
								libraryName = jsonObject.getString(
										"libraryName").replace("%20", " ");
							}
							if (jsonObject.has("title")) {
								title = jsonObject.getString("title").replace(
										"%20", " ");
							}

							if (jsonObject.has("publisherName")) {
								publisherName = jsonObject.getString(
										"publisherName").replace("%20", " ");
							}
							if (jsonObject.has("language")) {
								language = jsonObject.getString("language")
										.replace("%20", " ");
							}
							if (jsonObject.has("authors")) {
								authors = jsonObject.getString("authors")
										.replace("%20", " ");
							}
							if (jsonObject.has("isbn")) {
								isbn = jsonObject.getString("isbn").replace(
										"%20", " ");
							}
							if (jsonObject.has("issn")) {
								issn = jsonObject.getString("issn").replace(
										"%20", " ");
							}
							if (jsonObject.has("totalCopies")) {
								totalCopies = jsonObject.getString(
										"totalCopies").replace("%20", " ");
							}
							if (jsonObject.has("issuedCopies")) {
								issuedCopies = jsonObject.getString(
										"issuedCopies").replace("%20", " ");
							}
							if (jsonObject.has("availableCopies")) {
								availableCopies = jsonObject.getString(
										"availableCopies").replace("%20", " ");
							}
							if (jsonObject.has("publicationId")) {
								publicationId = jsonObject
										.getString("publicationId").replace(
												"%20", " ");
							}
							if (jsonObject.has("authorId")) {
								authorId = jsonObject
										.getString("authorId").replace(
												"%20", " ");
							}
							if (jsonObject.has("subject")) {
								subject = jsonObject.getString("subject")
										.replace("%20", " ");
							}
							if (jsonObject.has("bookType")) {
								bookType = jsonObject.getString("bookType")
										.replace("%20", " ");
							}
							if (jsonObject.has("abstracts")) {
								abstracts = jsonObject.getString("abstracts")
										.replace("%20", " ");
							}
							if (jsonObject.has("keyword")) {
								keyword = jsonObject.getString("keyword")
										.replace("%20", " ");
							}

							
							// The ids are collected for every row, and the booking request uses
							// the first entry of each list.
							authorIdList.add(authorId);
							publicationIdList.add(publicationId);
							
							txtLibraryName.setText(libraryName);
							txtISBN.setText(isbn);
							txtISSN.setText(issn);
							txtTitle.setText(title);
							txtAuthors.setText(authors);
							txtClass.setText(classtxt);
							txtPublisherName.setText(publisherName);
							txtLanguage.setText(language);
							txtTotal.setText(totalCopies);
							txtAvailable.setText(availableCopies);
							txtIssued.setText(issuedCopies);

						}

					} else {
						// An empty array hides the title block and shows the notice text instead.
						titleDetailsLayout.setVisibility(View.GONE);
						txtNoticeMsg.setVisibility(View.VISIBLE);
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Loads the accession copies of the title and binds them to the accession ListView through
	 * LibraryAccessionAdapter.
	 */
	public class GetAccessionDetailsAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LibraryTitleDetails.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... arg0) {

			HttpClient httpClient = new HttpClient();

			String result = httpClient.generateRequest(arg0);

			return result;
		}

		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {

			progress.hide();

			if (null != progress) {
				progress.dismiss();
				progress = null;
			}

			try {

				JSONObject jsonObject = new JSONObject(result);
				boolean isError = jsonObject.getBoolean("isError");

				if (!isError) {
					JSONArray jsonArray = jsonObject
							.getJSONArray("showAccessionDetails");
					// Rows are only rebuilt when the array is non-empty; an error reply or an
					// exception leaves the list that is already shown.
					if (jsonArray.length() > 0) {
						accessionList.setVisibility(View.VISIBLE);
						txtNoticeMsg.setVisibility(View.GONE);

						// A fresh list per response keeps repeated fetches from adding duplicate
						// rows.
						libraryAccessionList = new ArrayList<LibraryAccession>();
						for (int i = 0; i < jsonArray.length(); i++) {
							
							jsonObject = jsonArray.getJSONObject(i);

							// Missing keys show as "-" in the row.
							String libCatalougeId = "-",accessionNO = "-",issuedTo="-";
							
							if (jsonObject.has("libraryCatalogueId")) {
								libCatalougeId = jsonObject.getString("libraryCatalogueId");
							}
							if (jsonObject.has("accessionNO")) {
								accessionNO = jsonObject.getString("accessionNO");
							}
							if (jsonObject.has("issuedTo")) {
								// Only issuedTo gets "%20" replaced; the accession number is used
								// exactly as received.
								issuedTo = jsonObject.getString("issuedTo").replace("%20", " ");
							}
							
							// The setters are chained, so each one returns the LibraryAccession it
							// was called on.
							LibraryAccession libraryAccession = new LibraryAccession()
																		.setAccessionNO(accessionNO)
																		.setIssuedTo(issuedTo);
							
							libraryAccessionList.add(libraryAccession);

						}

						
						// A new adapter replaces whatever the list showed before.
						LibraryAccessionAdapter libraryAccessionAdapter = new LibraryAccessionAdapter(LibraryTitleDetails.this, libraryAccessionList);
						accessionList.setAdapter(libraryAccessionAdapter);

						
					} else {
						// An empty array shows the notice and hides the list.
						txtNoticeMsg.setVisibility(View.VISIBLE);
						accessionList.setVisibility(View.GONE);
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends the booking for the selected title, publication and author, then reports the server's
	 * "success" value to the user.
	 */
	public class RequestForBookingAsyncCall extends
			AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LibraryTitleDetails.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... arg0) {

			HttpClient httpClient = new HttpClient();

			String result = httpClient.generateRequest(arg0);

			return result;
		}

		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {

			progress.hide();

			if (null != progress) {
				progress.dismiss();
				progress = null;
			}

			try {

				JSONObject jsonObject = new JSONObject(result);
				boolean isError = jsonObject.getBoolean("isError");

				if (!isError) {
					// A missing "success" key throws and is caught below; the value is compared
					// ignoring case, and any value other than the two handled ones shows nothing.
					String success = jsonObject.getString("success");

					if (success.equalsIgnoreCase("alreadyExist")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								LibraryTitleDetails.this);
						// Both buttons on this dialog only dismiss it; no request is sent again.
						builder.setMessage("You have already made a request for same title Or may be your request is pending");
						builder.setPositiveButton("Ok",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										dialog.dismiss();
									}
								});

						builder.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										dialog.dismiss();
									}
								});

						AlertDialog alert = builder.create();
						alert.show();
					} else if (success.equalsIgnoreCase("Success")) {
						Toast.makeText(getApplicationContext(),
								"Your request has been sent successfully...!!",
								Toast.LENGTH_LONG).show();

						// Opens LibraryOpacActivity after a successful request without finishing
						// this screen.
						Intent intent = new Intent(LibraryTitleDetails.this,
								LibraryOpacActivity.class);
						startActivity(intent);
					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Column labels copied into headingList in onCreate; the trailing comma still leaves three
	 * entries.
	 */
	String[] heading = { "Sr No.", "Barcode", "Status", };
}
