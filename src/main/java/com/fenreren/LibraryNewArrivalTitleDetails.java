/*
 * Shows one library title's catalogue details and its accession copies, and lets the member send a
 * booking request for that title. onCreate reads the title and member ids from the launching
 * intent, binds the views and loads the title details at once. Two labels act as tabs that switch
 * between the title panel and the accession list, and each fetch runs as a POST through HttpClient
 * in an AsyncTask on the thread pool. Every task shows a spinner the user cannot cancel, makes the
 * request off the UI thread, then parses the JSON in onPostExecute and fills the views. The
 * title-details load fills authorIdList and publicationIdList, and the booking button needs those
 * lists before it can send anything.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.LibraryAccessionAdapter;
import com.fenreren.model.LibraryAccession;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is the click listener for both tab labels and both buttons, and onClick picks the
 * action by view id.
 */
public class LibraryNewArrivalTitleDetails extends Activity implements View.OnClickListener {
	TextView txtLibraryName, txtISBN, txtISSN, txtTitle, txtAuthors,
			txtClass, txtPublisherName, txtLanguage,txtTotal,txtAvailable,txtIssued;
	TextView txtSubject, txtBookType, txtAbstract, txtKeyword,txtName,txtNoticeMsg;
	Button btnReqForBooking,btnOk;
	TableLayout accesionDetailsLayout;
	LinearLayout detailsLayout,titleDetailsLayout,accesionLayout1;
	/**
	 * libraryTitleId and libraryMemberId come from the intent extras and are null if an extra is
	 * missing; the two sel_ ids are set only when the booking button is tapped.
	 */
	String libraryTitleId,libraryMemberId,sel_author_id,sel_publication_id;

	GradientDrawable border;
	GradientDrawable borderHeading;
	TextView txtTitlesDetails,txtAcceDetails;
	
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
	
	/**
	 * authorIdList and publicationIdList hold one entry per row of the latest non-empty
	 * title-details response, in row order.
	 */
	List<String> authorIdList=new ArrayList<String>();
	List<String> publicationIdList=new ArrayList<String>();
	List<String> productTypeIdList=new ArrayList<String>();
	
	ListView accessionList;
	/**
	 * Rows shown by the accession list; each accession load builds a new list.
	 */
	List<LibraryAccession> libraryAccessionList=new ArrayList<LibraryAccession>();
	
	List<String> headingList;
	
	/**
	 * Counts Accession taps since the last Title Details tap, and only a value of 0 makes a fetch.
	 */
	int flag=0;
	
	/**
	 * Column labels, copied into the mutable headingList in onCreate.
	 */
	String [] heading={"Sr No.","Barcode","Status"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.library_title_details_activity);

		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("New Arrivals");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		Intent intent = getIntent();
		libraryTitleId = intent.getStringExtra("libraryTitleId");
		libraryMemberId = intent.getStringExtra("libraryMemberId");

		accessionList=(ListView) findViewById(R.id.accessionList);
		// The accession list stays hidden until the Accession tab is chosen and returns rows.
		accessionList.setVisibility(View.GONE);
		
		
		txtNoticeMsg=(TextView)findViewById(R.id.txtNoticeMsg);
		// The notice is shown only when a load returns an empty array.
		txtNoticeMsg.setVisibility(View.GONE);
		
		txtTotal=(TextView)findViewById(R.id.txtTotal);
		txtAvailable=(TextView)findViewById(R.id.txtAvailable);
		txtIssued=(TextView)findViewById(R.id.txtIssued);
		
		txtLibraryName = (TextView) findViewById(R.id.txtLibraryName);
		txtISBN = (TextView) findViewById(R.id.txtISBN);
		txtISSN = (TextView) findViewById(R.id.txtISSN);
		txtTitle = (TextView) findViewById(R.id.txtTitle);
		txtAuthors = (TextView) findViewById(R.id.txtAuthors);
		txtClass = (TextView) findViewById(R.id.txtClass);
		txtPublisherName = (TextView) findViewById(R.id.txtPublisherName);
		txtLanguage = (TextView) findViewById(R.id.txtLanguage);
		txtSubject = (TextView) findViewById(R.id.txtSubject);
		txtKeyword = (TextView) findViewById(R.id.txtKeyword);
		txtAbstract = (TextView) findViewById(R.id.txtAbstract);
		txtBookType = (TextView) findViewById(R.id.txtBookType);
		txtName = (TextView) findViewById(R.id.txtName);
		
		
		txtTitlesDetails=(TextView)findViewById(R.id.txtTitlesDetails);
		txtTitlesDetails.setOnClickListener(this);
		txtAcceDetails=(TextView)findViewById(R.id.txtAcceDetails);
		txtAcceDetails.setOnClickListener(this);
		
		titleDetailsLayout=(LinearLayout)findViewById(R.id.titleDetailsLayout);
		// The title panel stays hidden until the first title-details load returns at least one
		// row.
		titleDetailsLayout.setVisibility(View.GONE);
		
		detailsLayout = (LinearLayout) findViewById(R.id.detailsLayout);
		
		accesionLayout1 = (LinearLayout) findViewById(R.id.accesionLayout1);
			
		btnReqForBooking = (Button) findViewById(R.id.btnReqForBooking);
		btnOk=(Button)findViewById(R.id.btnOk);

		btnReqForBooking.setOnClickListener(this);
		btnOk.setOnClickListener(this);

		headingList = new ArrayList<String>(Arrays.asList(heading));
		
		// Cell backgrounds: a white fill or the heading colour, each with a 1-pixel black stroke.
		border = new GradientDrawable();
		border.setColor(Color.WHITE); // white background
		border.setStroke(1, Color.BLACK); // black border with full opacity

		borderHeading = new GradientDrawable();
		borderHeading.setColor(getApplicationContext().getResources()
				.getColor(R.color.heading_color));
		borderHeading.setStroke(1, Color.BLACK); // black border with full
													// opacity
		
		studentAccountDetails = new StudentAccountDetails();
		// The "authDetails" preferences supply base_url and authToken to every request in this
		// class.
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		// The icon is built on the action bar's themed context so it matches the bar's styling.
		// StudentAccountDetails places it on the bar and opens the account dialog when it is
		// tapped.
		ImageView v = new ImageView(getActionBar().getThemedContext());
		v.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), v);
		studentAccountDetails.getAccountDetails(pref);
		
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(
						LibraryNewArrivalTitleDetails.this);
				LayoutInflater mInflater = LibraryNewArrivalTitleDetails.this
						.getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, mInflater, alert);
			}
		});
		
		// The first load starts before the user taps anything, so the Title Details view is the
		// starting state.
		getTitleDetails();
	}

	/**
	 * Posts the title id with flag "false" and an empty libCatalougeId.
	 * GetTitleDetailsAsyncCall.onPostExecute applies the reply. This runs from onCreate and again
	 * on each Title Details tap.
	 */
	public void getTitleDetails() {
		SharedPreferences pref = getSharedPreferences("authDetails",
				Context.MODE_PRIVATE);
		GetTitleDetailsAsyncCall getTitleDetailsAsyncCall = new GetTitleDetailsAsyncCall();
		// The first entry is the full URL and the second the HTTP method; the two "true" entries
		// are passed to HttpClient unchanged. The headers and params arrays pair up by position,
		// so a new field needs the same index in both.
		String urls[] = { pref.getString("base_url", "") + "/api/showAccessionNoDetailsByTitleId.htm", "POST", "true", "true" };
		String headers[] = { "authToken", "libraryTitleId", "flag","libCatalougeId" };
		String params[] = { pref.getString("authToken", ""), libraryTitleId,"false","" };
		getTitleDetailsAsyncCall.executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, urls, headers, params);
	}
	
	/**
	 * Runs only from the confirm dialog's Ok button, after onClick has set the sel_ ids from the
	 * first title-details row. The task runs on the thread pool, so the log lines below can print
	 * before the request finishes.
	 */
	public void requestForBooking() {
		SharedPreferences pref = getSharedPreferences("authDetails",
				Context.MODE_PRIVATE);
		RequestForBookingAsyncCall requestForBookingAsyncCall = new RequestForBookingAsyncCall();
		String urls[] = { pref.getString("base_url", "") + "/api/saveLibraryRequest.htm", "POST", "true", "true" };
		String headers[] = { "authToken", "libraryMemberId","titleId","publicationId","authorId" };
		String params[] = { pref.getString("authToken", ""), libraryMemberId,libraryTitleId,sel_publication_id,sel_author_id};
		requestForBookingAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls, headers, params);
		
		 Log.e("libraryMemberId=>",""+libraryMemberId );
		 Log.e("titleId=>",""+libraryTitleId );
		 Log.e("publicationId=>",""+sel_publication_id );
		 Log.e("authorId=>",""+sel_author_id );
	}
	
	
	/**
	 * Fetches the copies of this title; GetAccessionDetailsAsyncCall fills the list from the
	 * reply.
	 */
	public void getAccessionDetails() {
		SharedPreferences pref = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		GetAccessionDetailsAsyncCall getAccessionDetailsAsyncCall = new GetAccessionDetailsAsyncCall();
		String urls[] = { pref.getString("base_url", "") + "/api/showAccessionNoDetailsByLibraryTitleId.htm", "POST", "true", "true" };
		String headers[] = { "authToken", "libraryTitleId" };
		String params[] = { pref.getString("authToken", ""), libraryTitleId};
		getAccessionDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls, headers, params);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnReqForBooking:
			// The booking uses the ids from the first row of the most recent title-details load.
			// The lists are empty until that load succeeds with at least one row, so the tap does
			// nothing until then.
			if (publicationIdList.isEmpty() || authorIdList.isEmpty()) {
				break;
			}
			sel_publication_id=publicationIdList.get(0);
			sel_author_id=authorIdList.get(0);
			
			Log.e("sel_publication_id",""+sel_publication_id);
			Log.e("sel_author_id",""+sel_author_id);
			
			AlertDialog.Builder builder = new AlertDialog.Builder(LibraryNewArrivalTitleDetails.this);
			builder.setMessage("Are you sure? you want to make book request");
			builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				requestForBooking();
			}
			});
			builder.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
				dialog.dismiss();
				}});
			builder.show();
			break;
		
		
		// Tracing flag: the first Accession tap sees 0, fetches and sets 1. A second tap sees 1
		// and does not fetch, setting 2. A Title Details tap resets it to 0, so the next Accession
		// tap fetches again.
		case R.id.txtAcceDetails:
			accessionList.setVisibility(View.VISIBLE);
			titleDetailsLayout.setVisibility(View.GONE);
			txtName.setText("Accession Details");
			if(flag==0)
			{
				getAccessionDetails();
			}
			flag++;	
			break;
			
		case R.id.txtTitlesDetails:
			// Reset first so that returning to the Accession tab fetches fresh rows.
			flag=0;
			titleDetailsLayout.setVisibility(View.VISIBLE);
			// Clears the views inside accesionLayout1 before the title details reload.
			accesionLayout1.removeAllViewsInLayout();
			accessionList.setVisibility(View.GONE);
			txtName.setText("Title Details");
			getTitleDetails();
			break;
			
		case R.id.btnOk:
			// Starts the list activity without calling finish, so this screen stays on the back
			// stack, unlike the Back and Up paths.
			Intent titleDetailsActivity = new Intent(this,LibraryNewArrivalActivity.class);
			startActivity(titleDetailsActivity);	
			break;
		}
	}

	/**
	 * Loads the title rows. It shows the title panel and records author and publication ids, or
	 * shows the notice message when the array is empty.
	 */
	public class GetTitleDetailsAsyncCall extends AsyncTask<String[], String, String> {
		/**
		 * Each task instance owns its own dialog. It is created in onPreExecute and released in
		 * onPostExecute.
		 */
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LibraryNewArrivalTitleDetails.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
			// Not cancelable, so the spinner stays up until the reply arrives and onPostExecute
			// dismisses it.
			progress.setCancelable(false);
			progress.show();
		}

		@SuppressWarnings("deprecation")
		@Override
		protected String doInBackground(String[]... params) {
			// Runs on a pool thread, and its return string is handed to onPostExecute on the UI
			// thread.
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				// When isError is true, nothing on screen changes. A reply that does not parse, or
				// that lacks a key read with a get call, ends in the catch block below.
				JSONObject jsonObj = new JSONObject(result);
				boolean isError = jsonObj.getBoolean("isError");
				if (isError == false) {
					JSONArray jsonarry = jsonObj.getJSONArray("showTitleDetails");
					// A non-empty array shows the panel, and an empty one takes the else branch
					// that shows the notice.
					if (jsonarry.length() > 0) {
						// The lists are replaced rather than appended to, so a reload drops the
						// ids from earlier loads.
						authorIdList=new ArrayList<String>();
						publicationIdList = new ArrayList<String>();
						authorIdList = new ArrayList<String>();
						
						
						titleDetailsLayout.setVisibility(View.VISIBLE);
						txtNoticeMsg.setVisibility(View.GONE);
						
						// Each row overwrites every text view, so the screen ends with the last
						// row's values. For three rows it shows row 2, while a booking still uses
						// the ids at index 0, which come from row 0.
						for (int index = 0; index < jsonarry.length(); index++) {
							JSONObject obj = jsonarry.getJSONObject(index);
							
							// Missing keys fall back to "-" for most fields and to an empty string
							// for productType and barcode.
							String productTypeId="";
							if (obj.has("productType")) {
								productTypeId = obj.getString("productType");
							}
							
							String classL="-";
							if (obj.has("class")) {
								classL = obj.getString("class");
							}
							// URLDecoder turns "+" and "%20" into spaces, so "Data%20Structures"
							// shows as "Data Structures". A malformed "%" sequence throws, and the
							// catch then stops the loop with the remaining fields unset.
							classL=URLDecoder.decode(classL);
							
							String barcode="";
							if (obj.has("barcode")) {
								barcode = obj.getString("barcode");
							}
							barcode=URLDecoder.decode(barcode);
							
							String libraryName="-";
							if (obj.has("libraryName")) {
								libraryName = obj.getString("libraryName");
							}
							libraryName=URLDecoder.decode(libraryName);
							
							String title="-";
							if (obj.has("title")) {
								title = obj.getString("title");
							}
							title=URLDecoder.decode(title);
							
							String publisherName="-";
							if (obj.has("publisherName")) {
								publisherName = obj.getString("publisherName");
							}
							publisherName=URLDecoder.decode(publisherName);
							
							String language="-";
							if (obj.has("language")) {
								language = obj.getString("language");
							}
							language=URLDecoder.decode(language);
							
							String authors="-";
							if (obj.has("authors")) {
								authors = obj.getString("authors");
							}
							authors=URLDecoder.decode(authors);
							
							String isbn="-";
							if (obj.has("isbn")) {
								isbn = obj.getString("isbn");
							}
							isbn=URLDecoder.decode(isbn);
							
							String issn="-";
							if (obj.has("issn")) {
								issn = obj.getString("issn");
							}
							issn=URLDecoder.decode(issn);
							
							String totalCopies="-";
							if (obj.has("totalCopies")) {
								totalCopies = obj.getString("totalCopies");
							}
							totalCopies=URLDecoder.decode(totalCopies);
							
							String issuedCopies="-";
							if (obj.has("issuedCopies")) {
								issuedCopies = obj.getString("issuedCopies");
							}
							issuedCopies=URLDecoder.decode(issuedCopies);
							
							String availableCopies="-";
							if (obj.has("availableCopies")) {
								availableCopies = obj.getString("availableCopies");
							}
							availableCopies=URLDecoder.decode(availableCopies);
							
							String publicationId="-";
							if (obj.has("publicationId")) {
								publicationId = obj.getString("publicationId");
							}
							publicationId=URLDecoder.decode(publicationId);
							
							String authorId="-";
							if (obj.has("authorId")) {
								authorId = obj.getString("authorId");
							}
							authorId=URLDecoder.decode(authorId);
							
							String subject="-";
							if (obj.has("subject")) {
								subject = obj.getString("subject");
							}
							subject=URLDecoder.decode(subject);
							
							String bookType="-";
							if (obj.has("bookType")) {
								bookType = obj.getString("bookType");
							}
							bookType=URLDecoder.decode(bookType);
							
							String abstracts="-";
							if (obj.has("abstracts")) {
								abstracts = obj.getString("abstracts");
							}
							abstracts=URLDecoder.decode(abstracts);
							
							String keyword="-";
							if (obj.has("keyword")) {
								keyword = obj.getString("keyword");
							}
							keyword=URLDecoder.decode(keyword);
							
							// Appended in row order, so index 0 matches the first array element.
							authorIdList.add(authorId);
							publicationIdList.add(publicationId);
							
							txtLibraryName.setText(libraryName);
							txtISBN.setText(isbn);
							txtISSN.setText(issn);
							txtTitle.setText(title);
							txtAuthors.setText(authors);
							txtClass.setText(classL);
							txtPublisherName.setText(publisherName);
							txtLanguage.setText(language);
							
							txtTotal.setText(totalCopies);
							txtAvailable.setText(availableCopies);
							txtIssued.setText(issuedCopies);
							
							txtSubject.setText(subject);
							txtBookType.setText(bookType);
							txtAbstract.setText(abstracts);
							txtKeyword.setText(keyword);
						}
						
					} else {
						// An empty array hides the panel even when it was visible from an earlier
						// load.
						titleDetailsLayout.setVisibility(View.GONE);
						txtNoticeMsg.setVisibility(View.VISIBLE);
					}

				}
			} catch (Exception ex) {
				// On any failure the views keep whatever they showed before.
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * Loads the copies of the title into accessionList through LibraryAccessionAdapter, or shows
	 * the notice message when the array is empty.
	 */
	public class GetAccessionDetailsAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LibraryNewArrivalTitleDetails.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@SuppressWarnings("deprecation")
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog is released here so it does not outlive the task.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				JSONObject jsonObj = new JSONObject(result);
				boolean isError = jsonObj.getBoolean("isError");
				// When isError is true, the list and notice keep their current visibility.
				if (isError == false) {
					JSONArray jsonarry = jsonObj.getJSONArray("showAccessionDetails");
					if (jsonarry.length() > 0) {
					
						accessionList.setVisibility(View.VISIBLE);
						txtNoticeMsg.setVisibility(View.GONE);
						
						accessionList.setVisibility(View.VISIBLE);
						
						// A fresh list on each successful load, so rows never pile up across
						// reloads.
						libraryAccessionList=new ArrayList<LibraryAccession>();
						
						for (int index = 0; index < jsonarry.length(); index++) {
							JSONObject obj = jsonarry.getJSONObject(index);
							
							// The id is read from the "libraryCatalogueId" key, which is spelled
							// differently from the local variable.
							String libraryCatalougeId="";
							if (obj.has("libraryCatalogueId")) {
								libraryCatalougeId = obj.getString("libraryCatalogueId");
							}
							
							String accessionNO="-";
							if (obj.has("accessionNO")) {
								accessionNO = obj.getString("accessionNO");
							}
							
							String issuedTo="-";
							if (obj.has("issuedTo")) {
								// Only "%20" becomes a space here, so "A+B" stays as it is, unlike
								// the URLDecoder path in the title task.
								issuedTo = obj.getString("issuedTo").replace("%20", " ");
							}
							
							// The setters return the LibraryAccession, which lets one expression
							// build and fill each row.
							libraryAccessionList.add( new LibraryAccession()
							.setAccessionNO(accessionNO)
							.setIssuedTo(issuedTo));
						}
						
						// A new adapter is attached on each load instead of refreshing the old
						// one.
						LibraryAccessionAdapter adapter=new LibraryAccessionAdapter(LibraryNewArrivalTitleDetails.this, libraryAccessionList);
						accessionList.setAdapter(adapter);
						
					} else {
						txtNoticeMsg.setVisibility(View.VISIBLE);
						accessionList.setVisibility(View.GONE);
					}

				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * Sends the booking, then shows a dialog based on the reply's "success" value.
	 */
	public class RequestForBookingAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LibraryNewArrivalTitleDetails.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

		@SuppressWarnings("deprecation")
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// As in the other tasks, the spinner is dismissed before the reply is examined.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				JSONObject jsonObj = new JSONObject(result);
				boolean isError = jsonObj.getBoolean("isError");
				if (isError == false) {
					
					// When the "success" key is missing, getString throws and the catch below
					// swallows it, so no dialog appears.
					String msg=jsonObj.getString("success");
					
					// The match ignores case. Any value other than "alreadyExist" or "Success"
					// shows no dialog.
					if (msg.equalsIgnoreCase("alreadyExist")) {
					
						// Both buttons only dismiss, and the request is not sent again.
						AlertDialog.Builder builder = new AlertDialog.Builder(LibraryNewArrivalTitleDetails.this);
						builder.setMessage("You have already made a request for same title Or may be your request is pending");
						builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						}
						});
						builder.setNegativeButton("Cancel",	new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
							dialog.dismiss();
							}});
						builder.create().show();
					}
					else if (msg.equalsIgnoreCase("Success")) {
					
						// This dialog has a single Ok button that only dismisses it.
						AlertDialog.Builder builder = new AlertDialog.Builder(LibraryNewArrivalTitleDetails.this);
						builder.setMessage("Your request has been sent successfully...!!");
						builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						}
						});
						builder.show();
					}
				}
			} catch (Exception ex) {
				// Parse failures and missing keys are only printed, and the user sees no message.
				ex.printStackTrace();
			}
		}
	}
	
	
	/**
	 * The Up arrow in the action bar leads back to the new-arrivals list, as the Back key does.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		// Starts the list activity with a slide animation, then finishes this screen and reports
		// the item as handled.
		if (id == android.R.id.home) {
			Intent staffDetailsIntent = new Intent(this,
					LibraryNewArrivalActivity.class);
			staffDetailsIntent.addFlags(
					Intent.FLAG_ACTIVITY_CLEAR_TOP);
			staffDetailsIntent.setFlags(
					Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(staffDetailsIntent);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			return true;
		} else {
			// Other menu items go to the default handling.
			return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Back goes to the list activity with the same slide animation as Up.
	 */
	@Override
	public void onBackPressed() {
		Intent staffDetailsIntent = new Intent(this,
				LibraryNewArrivalActivity.class);
		staffDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		staffDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(staffDetailsIntent);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		// Calling super finishes this activity after the list activity has been started.
		super.onBackPressed();
	}
}
