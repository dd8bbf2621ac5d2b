/*
 * Shows the results of a library catalogue search whose library, association ids, search term and
 * filter arrive in the launching intent, and lets the user narrow them by product type. onCreate
 * reads those extras and requests the library's product types. When that reply succeeds, the
 * advanced search runs and, if types came back, a spinner is filled with them; picking "All"
 * reruns the full search and any other entry runs a search limited to that type. Every request
 * runs in an AsyncTask whose onPostExecute parses the JSON reply on the UI thread, rebuilds the
 * shared result lists and rebinds the ListView. Tapping a result opens LibraryTitleDetails, while
 * separate loaders fill title text views and accession rows for selected_lib_title_id.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.RegularSearchAdapter;
import com.fenreren.model.RegularSearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdvanceRegularSearchActivity extends Activity {
	/**
	 * Text views bound from the layout or filled by the loaders; txtAboutResult receives the
	 * "About N" count and txtNoDatafound is shown in place of the list when a search returns
	 * nothing.
	 */
	TextView txtSearchedFor,	txtTitle,	txtAboutResult,	txtNoDatafound;
	
	ListView listOfRegularSearch;
	int year,month;
	Calendar c;
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
		/**
		 * Scratch fields that AdvanceSearchListAsyncCall and FetchProductTypeListAsyncCall
		 * overwrite for each JSON entry, so after a loop they hold the last entry's values; the
		 * search-intent values searchByTypeName, sel_filter_name and searchString are set once in
		 * onCreate.
		 */
		String title,productType,authorName,publicationName,productTypeName,libraryTitleId,searchByTypeName,sel_filter_name,searchString;
		LinearLayout accesionDetailsLayout;
	   
		
		/**
		 * Association ids from the intent, sent comma-joined as libAssocIds by both search
		 * requests.
		 */
		ArrayList<String> libraryAssocIdList;
		/**
		 * productTypeList and productTypeIdList are parallel: index 0 is always "All" with id "0",
		 * and each later index pairs a type name with its id, so a spinner position picks the
		 * matching id.
		 */
		List<String>  productTypeIdList = new ArrayList<String>(),productTypeList = new ArrayList<String>(),libraryTitleIdList = new ArrayList<String>(),authorIdList= new ArrayList<String>(),publicationIdList= new ArrayList<String>();
		/**
		 * Rebuilt on every successful search reply; the item-click listeners read this field at
		 * tap time, so a tapped position indexes the list the current adapter was built from.
		 */
		List<RegularSearch> regularSearchList = new ArrayList<RegularSearch>();
		
		Spinner spnProductTypes;		
		ArrayAdapter<String> spnProductTypesAdapter;
		
		/**
		 * sel_product_type_id is the id of the spinner's current entry and is sent by
		 * showSearchedResByProductId; productTypeId is only a loop scratch value.
		 */
		String sel_product_type_id,productTypeId,sel_library_id,libraryMemberId;
		TableLayout tblDetails;
		/**
		 * Built from headingList and accesionHeadingList in onCreate; addTableHeading renders one
		 * cell per entry of tableHeadingList.
		 */
		List<String> tableHeadingList,tableAccesHeadingList;
		
		/**
		 * The padding spaces inside each heading become part of the cell text.
		 */
		String[] headingList = {"  Product Type  ","  Title  ","  Authors  ","  Publisher  "};
		String[] accesionHeadingList = {" Sr No. "," Barcode "," Status "};
		TextView txtLibraryName,txtTotal,txtISSN,txtIssued,txtISBN,txtAuthors,txtClass,txtPublisherName,txtLanguage,txtAvailable;
		
		LinearLayout accesionLayout1;
		/**
		 * Set when a result is tapped and sent as libraryTitleId by getTitleDetails and
		 * getAccessionDetails.
		 */
		String selected_lib_title_id;

		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_adv_regular_search_activity);
			
			getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
			getActionBar().setDisplayShowHomeEnabled(true);
			getActionBar().setTitle("Regular Search");
			getActionBar().setDisplayHomeAsUpEnabled(true);
			
			studentAccountDetails = new StudentAccountDetails();
			// Every request reads base_url and authToken from this "authDetails" preference file,
			// with "" when a key is missing.
			pref = this.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
			
			ImageView img = new ImageView(getActionBar().getThemedContext());
	   		img.setScaleType(ImageView.ScaleType.CENTER);
	   		// The account image goes into the action bar through StudentAccountDetails, and
	   		// tapping it opens the account details in a dialog built from the same preferences.
	   		studentAccountDetails.viewImage(pref,getActionBar(), getApplicationContext(), img);
	   		studentAccountDetails.getAccountDetails(pref);
	   		
	   		img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(AdvanceRegularSearchActivity.this);
					LayoutInflater adbInflater = getLayoutInflater();
					studentAccountDetails.viewAccountDetails(pref,adbInflater,alertDialog);
				}
			});
			
			listOfRegularSearch = (ListView) findViewById(R.id.listOfRegularSearch);
			txtSearchedFor  = (TextView) findViewById(R.id.txtSearchedFor);
			txtAboutResult = (TextView) findViewById(R.id.txtAboutResult);
			txtNoDatafound = (TextView) findViewById(R.id.txtNoDatafound);
			// Hidden until a search reply comes back with no entries.
			txtNoDatafound.setVisibility(View.GONE);
			
			spnProductTypes = (Spinner)findViewById(R.id.spnProductTypes);
			
			tblDetails = (TableLayout) findViewById(R.id.tblDetails);
			
			tableHeadingList = new ArrayList<String>(Arrays.asList(headingList));
			tableAccesHeadingList = new ArrayList<String>(Arrays.asList(accesionHeadingList));
			
			// Seeded with the "All" entry so the name and id lists start aligned even before the
			// product-type reply arrives.
			productTypeList = new ArrayList<String>();
			productTypeList.add("All");
			productTypeIdList = new ArrayList<String>();
			productTypeIdList.add("0");
			
			publicationIdList= new ArrayList<String>();
			authorIdList= new ArrayList<String>();
			
			// These extras carry the search that the earlier screen set up; each of them is sent
			// unchanged in the search requests.
			Intent intent = getIntent();
			
			sel_library_id 					= intent.getStringExtra("sel_library_id");
			libraryAssocIdList 				= getIntent().getStringArrayListExtra("libraryAssocIdList");
			searchByTypeName 				= intent.getStringExtra("searchByTypeName");
			sel_filter_name 				= intent.getStringExtra("sel_filter_name");
			searchString 					= intent.getStringExtra("searchString");
			libraryMemberId 				= intent.getStringExtra("libraryMemberId");
			
			txtSearchedFor.setText("Search Result For "+"\""+searchString+"\"");
			// Starts the request chain: the product-type reply runs the first search, so no
			// results appear until it returns.
			fetchProductTypeList();
		}
		
		// Requests are passed as {request details, parameter names, parameter values}
		public void fetchProductTypeList(){
			SharedPreferences pref 	= getSharedPreferences("authDetails",Context.MODE_PRIVATE);		
			FetchProductTypeListAsyncCall fetchProductTypeListAsyncCall = new FetchProductTypeListAsyncCall();
			
			// Each request is three parallel arrays, {url, method and two flags}, {names} and
			// {values}, that the HttpClient helper receives as one String[][]; the names and
			// values arrays must stay the same length and order.
			String[] requestDetails = {pref.getString("base_url", "")+"/api/fetchProductTypesByLibraryId.htm","POST","true","true"};
			String[] paramNames = {"authToken","libraryId"};
			String[] paramValues = {pref.getString("authToken", ""),sel_library_id};
			
			// THREAD_POOL_EXECUTOR lets this request run alongside the other tasks instead of
			// waiting in the default serial queue.
			fetchProductTypeListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,  new String[][]{requestDetails,paramNames,paramValues});
		}
		
		//get advance search list by key if  product type is All from spinner
		public void advanceSearchList(){
			SharedPreferences pref 	= getSharedPreferences("authDetails",Context.MODE_PRIVATE);		
			AdvanceSearchListAsyncCall advanceSearchListAsyncCall = new AdvanceSearchListAsyncCall();
			
			String[] requestDetails = {pref.getString("base_url", "")+"/api/advancedSearch.htm","POST","true","true"};
			String[] paramNames = {"authToken","libraryIds","libAssocIds","selectedString","searchString","filterName"};
			// libraryAssocIdList is joined with commas, so ids ["3","7"] are sent as "3,7".
			String[] paramValues = {pref.getString("authToken", ""),sel_library_id,TextUtils.join(",", libraryAssocIdList),searchByTypeName,searchString,sel_filter_name};
			
			advanceSearchListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,  new String[][]{requestDetails,paramNames,paramValues});
		}
		
		public void getTitleDetails(){
			SharedPreferences pref 	= getSharedPreferences("authDetails",Context.MODE_PRIVATE);		
			GetTitleDetailsAsyncCall getTitleDetailsAsyncCall = new GetTitleDetailsAsyncCall();
			
			String[] requestDetails = {pref.getString("base_url", "")+"/api/showAccessionNoDetailsByTitleId.htm","POST","true","true"};
			String[] paramNames = {"authToken","libraryTitleId","flag","libCatalougeId"};
			// flag is sent as "false" and libCatalougeId as an empty string, so the lookup goes
			// only by selected_lib_title_id.
			String[] paramValues = {pref.getString("authToken", ""),selected_lib_title_id,"false",""};
			
			getTitleDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,  new String[][]{requestDetails,paramNames,paramValues});
		}
		
		public void getAccessionDetails(){
			SharedPreferences pref 	= getSharedPreferences("authDetails",Context.MODE_PRIVATE);		
			GetAccessionDetailsAsyncCall getAccessionDetailsAsyncCall = new GetAccessionDetailsAsyncCall();
			
			String[] requestDetails = {pref.getString("base_url", "")+"/api/showAccessionNoDetailsByLibraryTitleId.htm","POST","true","true"};
			String[] paramNames = {"authToken","libraryTitleId"};
			// Uses the same selected_lib_title_id as getTitleDetails, so both must run after a
			// result has been tapped.
			String[] paramValues = {pref.getString("authToken", ""),selected_lib_title_id};
			
			getAccessionDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,  new String[][]{requestDetails,paramNames,paramValues});
		}
		
		public void showSearchedResByProductId(){
			SharedPreferences pref 	= getSharedPreferences("authDetails",Context.MODE_PRIVATE);		
			SearchedResultsByProductIdAsyncCall searchedResultsByProductIdAsyncCall = new SearchedResultsByProductIdAsyncCall();
			
			String[] requestDetails = {pref.getString("base_url", "")+"/api/showSearchResultsByProductID.htm","POST","true","true"};
			String[] paramNames = {"authToken","libraryIds","libAssocIds","selectedString","searchString","productTypeId"};
			// Same parameters as advanceSearchList except that the last one is the spinner's
			// sel_product_type_id instead of filterName.
			String[] paramValues = {pref.getString("authToken", ""),sel_library_id,TextUtils.join(",", libraryAssocIdList),searchByTypeName,searchString,sel_product_type_id};
			
			searchedResultsByProductIdAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,  new String[][]{requestDetails,paramNames,paramValues});
		}
		
		/**
		 * Runs the type-limited search and shows its "productTypes" array in the result list under
		 * a modal progress dialog.
		 */
		public class SearchedResultsByProductIdAsyncCall extends AsyncTask<String[],String, String>{
			
			ProgressDialog progress;
			@Override
			protected void onPreExecute() {
				progress = new ProgressDialog(AdvanceRegularSearchActivity.this);
				progress.setMessage("Please wait...");
				progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				// Not cancelable, so the dialog stays until onPostExecute removes it.
				progress.setCancelable(false);
				progress.show();
			}
			@Override
			protected String doInBackground(String[]... params) {
				// The String this returns is handed to onPostExecute on the UI thread as res.
				HttpClient httpClient = new HttpClient();			
				return httpClient.generateRequest(params);
			}
			@Override
			protected void onProgressUpdate(String... values) {
				
				super.onProgressUpdate(values);
			}
			@Override
			protected void onPostExecute(String res) {
				// The dialog is hidden and dismissed before parsing, so it goes away even when the
				// reply fails to parse.
				progress.hide();
				if (progress != null) {
					progress.dismiss();
					progress = null;
				}
				try {
					JSONObject json = new JSONObject(res);
					Boolean isError = json.getBoolean("isError");
					// Only an isError value of false is handled; a reply with isError true leaves
					// the previous list and messages on screen.
					if(isError == false){
						JSONArray data = json.getJSONArray("productTypes");
						if(data.length()	> 0){
							txtNoDatafound.setVisibility(View.GONE);
							listOfRegularSearch.setVisibility(View.VISIBLE);
							
							// Fresh lists replace the old ones, so results from an earlier search
							// are not mixed in.
							libraryTitleIdList = new ArrayList<String>();
							regularSearchList = new ArrayList<RegularSearch>();
							
							for (int i = 0; i < data.length(); i++) {
								JSONObject jsonObject = (JSONObject)data.getJSONObject(i);
								
								String title= (jsonObject.has("title")) ? jsonObject.getString("title") : "";
								String authorName= (jsonObject.has("authorName")) ? jsonObject.getString("authorName") : "";
								String publicationName= (jsonObject.has("publicationName")) ? jsonObject.getString("publicationName") : "";
								String libraryTitleId= (jsonObject.has("libraryTitleId")) ? jsonObject.getString("libraryTitleId") : "";
								
								libraryTitleIdList.add(libraryTitleId);
								
								// The product type is read from the entry, or else taken from the
								// type picked in the spinner, which is the type this search
								// filters by.
								String productTypeName= (jsonObject.has("productType")) ? jsonObject.getString("productType") : productTypeList.get(spnProductTypes.getSelectedItemPosition());
								// Each entry becomes a RegularSearch; a missing key becomes "", so
								// an entry without libraryTitleId can still be listed but opens
								// details with an empty id.
								regularSearchList.add(new RegularSearch().setTitle(title)
										.setProductType(productTypeName)
										.setAuthorName(authorName)
										.setPublicationName(publicationName)
										.setLibraryTitleId(libraryTitleId));
							}
							// A new adapter is bound on each reply because regularSearchList now
							// refers to a new list object.
							RegularSearchAdapter regularSearchAdapter = new RegularSearchAdapter(AdvanceRegularSearchActivity.this, regularSearchList);
							
							listOfRegularSearch.setAdapter(regularSearchAdapter);
							regularSearchAdapter.notifyDataSetChanged();
							
							// The tap position maps straight to regularSearchList, and the title
							// id, member id and "RegularSearch" as prevActivity are passed to
							// LibraryTitleDetails.
							listOfRegularSearch.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
									RegularSearch	regularSearch	= regularSearchList.get(position);
									selected_lib_title_id = regularSearch.getLibraryTitleId();
									
									Intent intent = new Intent(AdvanceRegularSearchActivity.this, LibraryTitleDetails.class);
									intent.putExtra("viewDetailLibraryId", selected_lib_title_id);
									intent.putExtra("libraryMemberId", libraryMemberId);
									intent.putExtra("prevActivity", "RegularSearch");
									startActivity(intent);
								}
							});
						}
						else{
							// An empty array swaps the list for the no-data message, leaving the
							// old adapter in place but hidden.
							txtNoDatafound.setVisibility(View.VISIBLE);
							listOfRegularSearch.setVisibility(View.GONE);
						}
					}
				} catch (Exception e) {
					// Parsing failures, such as a reply that is not JSON or has no isError key,
					// only print a stack trace, and the screen keeps its previous state.
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Adds a bold "Sr No. / BarCode / Status" heading row to accesionLayout1 and then one row
		 * per accession entry to accesionDetailsLayout, without a progress dialog.
		 */
		public class GetAccessionDetailsAsyncCall extends AsyncTask<String[],String, String>{
			
			@Override
			protected void onPreExecute() {
			}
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
			protected void onPostExecute(String res) {
				try {
					JSONObject json = new JSONObject(res);
					Boolean isError = json.getBoolean("isError");
					if(isError == false){
						JSONArray data = json.getJSONArray("showAccessionDetails");
						if(data.length()	> 0){
							
							TextView txtSRNo = new TextView(AdvanceRegularSearchActivity.this);
							TextView txtBarCode = new TextView(AdvanceRegularSearchActivity.this);
							TextView txtStatus = new TextView(AdvanceRegularSearchActivity.this);
							
							LinearLayout accessionNoDetailsHeadingLayout = new LinearLayout(AdvanceRegularSearchActivity.this);
							accessionNoDetailsHeadingLayout.setOrientation(LinearLayout.HORIZONTAL);
							// With a weight sum of 1.0 and three children of weight 0.33, the
							// three columns get equal shares of the row width.
							accessionNoDetailsHeadingLayout.setWeightSum(1.0f);
							accessionNoDetailsHeadingLayout.setLayoutParams(new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
						
							LinearLayout.LayoutParams srNoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							srNoParams.weight = 0.33f;
							txtSRNo.setLayoutParams(srNoParams);
							txtSRNo.setTextSize(12);
							txtSRNo.setText("Sr No.");
							txtSRNo.setTypeface(txtSRNo.getTypeface(), Typeface.BOLD);
							txtSRNo.setGravity(Gravity.CENTER);
							
							LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							titleParams.weight = 0.33f;
							txtBarCode.setLayoutParams(titleParams);
							txtBarCode.setTextSize(12);
							txtBarCode.setText("BarCode");
							// The bold style is based on txtSRNo's typeface, so all three heading
							// cells match.
							txtBarCode.setTypeface(txtSRNo.getTypeface(), Typeface.BOLD);
							txtBarCode.setGravity(Gravity.CENTER);
							
							LinearLayout.LayoutParams txtStatusParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							txtStatusParams.weight = 0.33f;
							txtStatus.setLayoutParams(txtStatusParams);
							txtStatus.setTextSize(12);
							txtStatus.setText("Status");
							txtStatus.setTypeface(txtSRNo.getTypeface(), Typeface.BOLD);	
							txtStatus.setGravity(Gravity.CENTER);
							
							accessionNoDetailsHeadingLayout.addView(txtSRNo);
							accessionNoDetailsHeadingLayout.addView(txtBarCode);
							accessionNoDetailsHeadingLayout.addView(txtStatus);
							
							// The heading is added only when the reply has at least one entry.
							accesionLayout1.addView(accessionNoDetailsHeadingLayout);
							
							
							// i is advanced when the serial number is written
							for (int i = 0; i < data.length();) {
								// Each entry gets its own row; "issuedTo" fills the Status column,
								// and libraryCatalogueId is read but not shown.
								String accessionNo = "",libraryCatalogueId="",issuedTO = "";
								JSONObject jsonObject = (JSONObject)data.getJSONObject(i);
								
								libraryCatalogueId= (jsonObject.has("libraryCatalogueId")) ? jsonObject.getString("libraryCatalogueId") : "";						
								accessionNo= (jsonObject.has("accessionNO")) ? jsonObject.getString("accessionNO") : "";
								issuedTO= (jsonObject.has("issuedTo")) ? jsonObject.getString("issuedTo") : "";
								
								TextView srNo = new TextView(AdvanceRegularSearchActivity.this);
								TextView barcode = new TextView(AdvanceRegularSearchActivity.this);
								
								TextView status = new TextView(AdvanceRegularSearchActivity.this);
								
								
								// Each row is wrapped in its own vertical layout before going into
								// accesionDetailsLayout, so rows stack in reply order.
								LinearLayout mainLayout = new LinearLayout(AdvanceRegularSearchActivity.this);
								mainLayout.setOrientation(LinearLayout.VERTICAL);
								mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
										ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

								
								LinearLayout accessionNoDetailsLayout = new LinearLayout(AdvanceRegularSearchActivity.this);
								accessionNoDetailsLayout.setWeightSum(1.0f);
								accessionNoDetailsLayout.setOrientation(LinearLayout.HORIZONTAL);
								accessionNoDetailsLayout.setLayoutParams(new LinearLayout.LayoutParams(
										ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
							
								LinearLayout.LayoutParams srNoParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
								srNoParams1.weight = 0.33f;
								srNo.setLayoutParams(srNoParams1);
								srNo.setTextSize(12);
								// Pre-increment gives 1-based serials: for three entries, i goes
								// 0→1, 1→2, 2→3, the rows read 1, 2 and 3, and i reaching 3 ends
								// the loop.
								srNo.setText(++i+"\n");
								srNo.setGravity(Gravity.CENTER);
								
								LinearLayout.LayoutParams titleParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
								titleParams1.weight = 0.33f;
								barcode.setLayoutParams(titleParams1);
								barcode.setTextSize(12);
								barcode.setText(accessionNo);
								barcode.setGravity(Gravity.CENTER);
								LinearLayout.LayoutParams txtStatusParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
								txtStatusParams1.weight = 0.33f;
								status.setLayoutParams(txtStatusParams1);
								status.setTextSize(12);
								status.setText(issuedTO);
								status.setGravity(Gravity.CENTER);
								
								accessionNoDetailsLayout.addView(srNo);		
								accessionNoDetailsLayout.addView(barcode);
								accessionNoDetailsLayout.addView(status);
								
								mainLayout.addView(accessionNoDetailsLayout);
								// Rows are appended and never cleared here, so a second call adds
								// more rows under the old ones.
								accesionDetailsLayout.addView(mainLayout);
							}
						}	
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Fills the title detail text views from the "showTitleDetails" array and records each
		 * entry's author and publication ids.
		 */
		public class GetTitleDetailsAsyncCall extends AsyncTask<String[],String, String>{
			
			@Override
			protected void onPreExecute() {
			}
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
			protected void onPostExecute(String res) {
				try {
					JSONObject json = new JSONObject(res);
					Boolean isError = json.getBoolean("isError");
					if(isError == false){
						JSONArray data = json.getJSONArray("showTitleDetails");
						if(data.length()	> 0){
							
							// The id lists are replaced before the loop, so they hold one id per
							// entry of this reply only.
							authorIdList = new ArrayList<String>();
							publicationIdList = new ArrayList<String>();
							authorIdList = new ArrayList<String>();
							
							// Every entry writes to the same text views, so with several entries
							// the views end up showing the last one.
							for (int i = 0; i < data.length(); i++) {
								 String authorId="",publicationId="",libraryName="",isbn="",issn="",classType = "",language = "",barCode = "",total = "",available = "",issued = "",title = "",authors = "",publisherName = "";
								 
								JSONObject jsonObject = (JSONObject)data.getJSONObject(i);
								
								classType= (jsonObject.has("class")) ? jsonObject.getString("class") : "";
								barCode= (jsonObject.has("barcode")) ? jsonObject.getString("barcode") : "";
								libraryName= (jsonObject.has("libraryName")) ? jsonObject.getString("libraryName") : "";
								title= (jsonObject.has("title")) ? jsonObject.getString("title") : "";
								publisherName= (jsonObject.has("publisherName")) ? jsonObject.getString("publisherName") : "";
								language= (jsonObject.has("language")) ? jsonObject.getString("language") : "";
								authors= (jsonObject.has("authors")) ? jsonObject.getString("authors") : "";
								isbn= (jsonObject.has("isbn")) ? jsonObject.getString("isbn") : "";
								issn= (jsonObject.has("issn")) ? jsonObject.getString("issn") : "";
								total= (jsonObject.has("totalCopies")) ? jsonObject.getString("totalCopies") : "";
								issued= (jsonObject.has("issuedCopies")) ? jsonObject.getString("issuedCopies") : "";
								available= (jsonObject.has("availableCopies")) ? jsonObject.getString("availableCopies") : "";
								publicationId= (jsonObject.has("publicationId")) ? jsonObject.getString("publicationId") : "";
								authorId= (jsonObject.has("authorId")) ? jsonObject.getString("authorId") : "";
								
								// A missing id is stored as "", keeping both id lists at one
								// element per entry.
								authorIdList.add(authorId);
								publicationIdList.add(publicationId);
								
								txtLibraryName.setText(libraryName);
								txtISBN.setText(isbn);
								txtISSN.setText(issn);
								txtTitle.setText(title);
								txtAuthors.setText(authors);
								txtClass.setText(classType);
								txtPublisherName.setText(publisherName);
								txtLanguage.setText(language);
								txtTotal.setText(total);
								txtAvailable.setText(available);
								txtIssued.setText(issued);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Runs the full advanced search, rebuilds tblDetails' heading and shows the
		 * "advSearchList" results in the list under a modal progress dialog.
		 */
		public class AdvanceSearchListAsyncCall extends AsyncTask<String[],String, String>{
			ProgressDialog progress;
			@Override
			protected void onPreExecute() {
				progress = new ProgressDialog(AdvanceRegularSearchActivity.this);
				progress.setMessage("Please wait...");
				progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progress.setCancelable(false);
				progress.show();
			}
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
			protected void onPostExecute(String res) {
				progress.hide();
				if (progress != null) {
					progress.dismiss();
					progress = null;
				}
				try {
					JSONObject json = new JSONObject(res);
					Boolean isError = json.getBoolean("isError");
					if(isError == false){
						JSONArray data = json.getJSONArray("advSearchList");
						
						// Clearing the table first means addTableHeading below leaves exactly one
						// heading row, even after repeated searches.
						tblDetails.removeAllViewsInLayout();
						
						if(data.length()	> 0){
							txtNoDatafound.setVisibility(View.GONE);
							listOfRegularSearch.setVisibility(View.VISIBLE);
							
							// The heading is added only when there are results; an empty reply
							// leaves the table empty.
							addTableHeading();
							
							libraryTitleIdList = new ArrayList<String>();
							
							c = Calendar.getInstance();
				            year = c.get(Calendar.YEAR);
				            month = c.get(Calendar.MONTH);
				            
							long dayBefore=new Date().getTime();
							long dayAfter=new Date().getTime();
							
							long difference = (dayAfter-dayBefore)/1000;
							
							regularSearchList = new ArrayList<RegularSearch>();
							
							for (int i = 0; i < data.length(); i++) {
								JSONObject jsonObject = (JSONObject)data.getJSONObject(i);
								
								// These assign the activity's fields, not locals, so after the
								// loop the fields hold the last entry's values.
								title= (jsonObject.has("title")) ? jsonObject.getString("title") : "";
								productTypeName= (jsonObject.has("productType")) ? jsonObject.getString("productType") : "";
								authorName= (jsonObject.has("authorName")) ? jsonObject.getString("authorName") : "";
								publicationName= (jsonObject.has("publicationName")) ? jsonObject.getString("publicationName") : "";
								libraryTitleId= (jsonObject.has("libraryTitleId")) ? jsonObject.getString("libraryTitleId") : "";
								
								libraryTitleIdList.add(libraryTitleId);
								
								// Written on each pass with the same total, so for 12 entries the
								// label reads "About 12".
								txtAboutResult.setText("About "+data.length());
								regularSearchList.add(new RegularSearch().setTitle(title)
										.setProductType(productTypeName)
										.setAuthorName(authorName)
										.setPublicationName(publicationName)
										.setLibraryTitleId(libraryTitleId));
							}
							RegularSearchAdapter regularSearchAdapter = new RegularSearchAdapter(AdvanceRegularSearchActivity.this, regularSearchList);
							
							listOfRegularSearch.setAdapter(regularSearchAdapter);
							regularSearchAdapter.notifyDataSetChanged();
							
							// Same tap handling as the type-limited search: position indexes
							// regularSearchList and opens LibraryTitleDetails.
							listOfRegularSearch.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
									RegularSearch	regularSearch	= regularSearchList.get(position);
									selected_lib_title_id = regularSearch.getLibraryTitleId();
									
									Intent intent = new Intent(AdvanceRegularSearchActivity.this, LibraryTitleDetails.class);
									intent.putExtra("viewDetailLibraryId", selected_lib_title_id);
									intent.putExtra("libraryMemberId", libraryMemberId);
									intent.putExtra("prevActivity", "RegularSearch");
									startActivity(intent);
								}
							});
						}
						else{
							// With zero entries the no-data message replaces the list, and the
							// table stays empty since it was cleared above.
							txtNoDatafound.setVisibility(View.VISIBLE);
							listOfRegularSearch.setVisibility(View.GONE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Loads the library's product types into the spinner and then starts the full advanced
		 * search.
		 */
		public class FetchProductTypeListAsyncCall extends AsyncTask<String[],String, String>{
			@Override
			protected void onPreExecute() {
			}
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
			protected void onPostExecute(String res) {
				try {
					JSONObject json = new JSONObject(res);
					Boolean isError = json.getBoolean("isError");
					if(isError == false){
						JSONArray data = json.getJSONArray("getProductTypes");
						if(data.length()	> 0){	
							// The lists are rebuilt only when types came back; otherwise the
							// "All"-only lists from onCreate stay in use.
							productTypeList = new ArrayList<String>();
							productTypeIdList = new ArrayList<String>();
							
							// "All" with id "0" is put back first so spinner positions keep
							// matching both lists; a reply with two types gives ["All", A, B] and
							// ["0", idA, idB].
							productTypeList.add("All");
							productTypeIdList.add("0");
							
							for (int i = 0; i < data.length(); i++) {
								JSONObject jsonObject = (JSONObject)data.getJSONObject(i);
								
								productType= (jsonObject.has("productType")) ? jsonObject.getString("productType") : "";
								productTypeId= (jsonObject.has("productTypeId")) ? jsonObject.getString("productTypeId") : "";
								
								productTypeList.add(productType);
								productTypeIdList.add(productTypeId);
							}
							// The spinner shows productTypeList, so a selected position indexes
							// productTypeList and productTypeIdList alike.
							spnProductTypesAdapter  = new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, productTypeList);
							spnProductTypesAdapter .setDropDownViewResource(R.layout.dropdown_item);
							spnProductTypes.setAdapter(spnProductTypesAdapter );
							
							spnProductTypes.setOnItemSelectedListener(new OnItemSelectedListener() {
								@Override
								public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
									int selectedItemPosition = spnProductTypes.getSelectedItemPosition();
									// The id is taken before either search starts so
									// showSearchedResByProductId sends the id of the entry just
									// picked.
									sel_product_type_id = productTypeIdList.get(selectedItemPosition);
									
									// The branch is chosen by the entry's name, ignoring case, not
									// by its id, so any type whose name is "all" also runs the
									// full search.
									if(productTypeList.get(spnProductTypes.getSelectedItemPosition()).toString().equalsIgnoreCase("All")){
										advanceSearchList();
									}else{
										showSearchedResByProductId();
									}
								}
								@Override
								public void onNothingSelected(AdapterView<?> parent) {
									
								}
							});
						}
						// This runs whenever the reply has isError false, even with no types, so
						// the full search is the first result set shown.
						advanceSearchList();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		/**
		 * Builds one header TableRow with a cell inflated from activity_table_heading for each
		 * entry of tableHeadingList.
		 */
		public void addTableHeading(){
			TableRow rowHeading = new TableRow(this);		
			rowHeading.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT));
			
			LayoutInflater inflaterHeading = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			for (String headings : tableHeadingList) {
				// Inflating with a null parent means the cell's root layout parameters are not
				// applied; the row gives each cell its own.
				View view = inflaterHeading.inflate(R.layout.activity_table_heading, null);
							
				TextView txtData = (TextView) view.findViewById(R.id.txtData);
				
				txtData.setText(headings);
				txtData.setTextColor(Color.BLACK);
				txtData.setTextSize(12);
				txtData.setPadding(10, 10, 10, 10);	
				txtData.setTypeface(txtData.getTypeface(), Typeface.BOLD);	
				rowHeading.addView(view);
			}
			// Index 0 places the heading above any rows already in tblDetails.
			tblDetails.addView(rowHeading,0);
		}
		
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			// The Up arrow goes back to LibraryOpacActivity with a slide-out animation instead of
			// just finishing this screen.
			case android.R.id.home:
		        Intent intent = new Intent(this, LibraryOpacActivity.class);
		        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		        break;
		    default:
		        break;
		    }
			// Every item, handled or not, is also passed to the base class, whose result is
			// returned.
			return super.onOptionsItemSelected(item);
		}
}
