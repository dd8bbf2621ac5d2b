/*
 * Shows the results of a library catalogue boolean search and lets the user narrow them by product
 * type. onCreate reads library ids, association ids and the search string from the launching
 * intent, then asks the server for product types. That callback fills a spinner in which "All" (id
 * "0") runs the full boolean search and every other entry runs a search filtered by product type
 * id. Each request is posted from an AsyncTask with the stored base_url and authToken, and the
 * JSON reply is checked for isError on the UI thread before any view changes. Both result tasks
 * rebuild booleanSearcheslist and the list adapter together, and tapping a row opens
 * LibraryTitleDetails for that title.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.BooleanSearchListAdapter;
import com.fenreren.model.BooleanSearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnClickListener so the back image and the back label share the single onClick handler
 * below.
 */
public class BooleanSearchActivity extends Activity implements View.OnClickListener{
	
	TextView txtBack,txtSearchedFor,txtNoDatafound;
	ImageView backImg;
	Spinner spnProductTypes;
	TableLayout tblDetails;
	SharedPreferences pref;
	/**
	 * Association ids from the intent; both search requests send them joined with commas as
	 * libAssocIds.
	 */
	ArrayList<String> libraryAssocIdList;
	LinearLayout accesionLayout1,accesionDetailsLayout;
	
	/**
	 * Column captions for the results table; onCreate copies them into tableHeadingList, and
	 * addTableHeading draws one bold cell per entry, so four cells.
	 */
	String[] headingList={"  Product Type  ","  Title  ","  Authors  ","  Publisher  "};
	/**
	 * productTypeList and productTypeIdList are parallel: index i in one names the product type
	 * whose id sits at index i in the other. Once onCreate or the product-type callback has filled
	 * them, "All" and "0" are at index 0.
	 */
	List<String> tableHeadingList,libraryTitleIdList=new ArrayList<String>(),productTypeList=new ArrayList<String>();
	/**
	 * Backing list for the results ListView; each result callback replaces it along with a new
	 * adapter, and row clicks read whichever list is current.
	 */
	List<BooleanSearch> booleanSearcheslist=new ArrayList<BooleanSearch>();
	/**
	 * Filled by GetTitleDetailsAsyncCall with one author id and one publication id per
	 * title-detail entry, in reply order.
	 */
	List<String> authorIdList=new ArrayList<String>(),publicationIdList=new ArrayList<String>(),productTypeIdList=new ArrayList<String>();
	// variables declaration
	
	String viewDetailLibraryId,selected_lib_title_id,sel_product_type_id,libraryIds,searchString;
	/**
	 * Scalar fields overwritten inside the reply loops, so after a loop they hold the values of
	 * the last JSON entry processed.
	 */
	String barcode,libraryName,totalCopies,issuedCopies,availableCopies,libraryTitleId,
	title,bookCount,productType,productTypeId,publisherName,language,authors,isbn,issn,publicationId,strClass;
	String searchByTypeName,libraryMemberId,publicationName,authorId,authorName;
	ListView listOfBooleanRecord;
	
	StudentAccountDetails studentAccountDetails;
	/**
	 * Created and bound to productTypeList only in the product-type callback.
	 */
	ArrayAdapter<String> spnProductTypesAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_boolean_search);
		
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Boolean Search");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails=new StudentAccountDetails();
		// The authDetails preferences supply base_url and authToken for every request below; a
		// missing key falls back to the empty string.
		pref=BooleanSearchActivity.this.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		// This image view goes into the action bar through studentAccountDetails.viewImage;
		// tapping it builds an account dialog with viewAccountDetails and a fresh
		// AlertDialog.Builder.
		ImageView view = new ImageView(getActionBar().getThemedContext());
		view.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(),view);
		studentAccountDetails.getAccountDetails(pref);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alr=new AlertDialog.Builder(BooleanSearchActivity.this);
				LayoutInflater inflater=getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref,inflater,alr);
		
			}
		});
		
		Intent intent=getIntent();
		// sel_library_id is sent unchanged, as libraryId for product types and as libraryIds for
		// both searches; searchByTypeName is sent only by the filtered search.
		libraryIds=intent.getStringExtra("sel_library_id");
		libraryAssocIdList=getIntent().getStringArrayListExtra("libraryAssocIdList");
		searchString= intent.getStringExtra("searchString");
		libraryMemberId= intent.getStringExtra("libraryMemberId");
		searchByTypeName= intent.getStringExtra("searchByTypeName");
		tableHeadingList=new ArrayList<String>(Arrays.asList(headingList));
		
		// Seeds the spinner data with the "All"/"0" pair so index 0 is valid before the
		// product-type reply arrives.
		productTypeList=new ArrayList<String>();
		productTypeList.add("All");
		productTypeIdList=new ArrayList<String>();
		productTypeIdList.add("0");
		
		tblDetails=(TableLayout)findViewById(R.id.tblDetails);
		
		spnProductTypes=(Spinner)findViewById(R.id.spnProductTypes);
		backImg=(ImageView)findViewById(R.id.backImg);
		txtBack=(TextView)findViewById(R.id.txtBack);
		txtSearchedFor=(TextView)findViewById(R.id.txtSearchedFor);
		txtBack.setOnClickListener(this);
		backImg.setOnClickListener(this);
		listOfBooleanRecord=(ListView)findViewById(R.id.listOfBooleanRecord);
		txtNoDatafound=(TextView)findViewById(R.id.txtNoDatafound);
		// Stays hidden until a search reply comes back with an empty result array.
		txtNoDatafound.setVisibility(View.GONE);
		
		txtSearchedFor.setText("Search Result For Boolean Search");
		
		// Starts the request chain; the product-type callback is what triggers the first boolean
		// search.
		fetchProductTypeList();
		
	}
	
	/**
	 * Posts the library id to fetchProductTypesByLibraryId. The three arrays handed to the task
	 * are the request properties, the parameter names and their values, paired by index, so
	 * authToken goes with the stored token and libraryId with libraryIds.
	 */
	public void fetchProductTypeList(){
		SharedPreferences pref=BooleanSearchActivity.this.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		FetchProductTypeListAsyncCall tokenVerifyAsyncCall=new FetchProductTypeListAsyncCall();
		String[] requestProps={pref.getString("base_url", "")+"/api/fetchProductTypesByLibraryId.htm","POST","true","true"};
        String[] requestKeys={"authToken","libraryId"};
        String[] requestValues={pref.getString("authToken", ""),libraryIds};
        // THREAD_POOL_EXECUTOR lets this request run alongside other tasks instead of queuing
        // behind them on the default serial executor.
        tokenVerifyAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestProps,requestKeys,requestValues);
        
	}
	
	@Override
	public void onClick(View v) {
	
		// Both the back arrow image and the back label start LibraryOpacActivity; any other view
		// id does nothing.
		switch (v.getId()) {
		case R.id.backImg:
		startActivity(new Intent(BooleanSearchActivity.this,LibraryOpacActivity.class));

			break;
			
		case R.id.txtBack:
			startActivity(new Intent(BooleanSearchActivity.this,LibraryOpacActivity.class));
		break;
		}
	}
	
	/**
	 * Runs the unfiltered boolean search and hands the reply to BooleanSearchListAsyncCall.
	 * libAssocIds is the association list joined with commas, so ["3","7"] is sent as "3,7".
	 */
	public void advanceBooleanSearch(){
		SharedPreferences pref=BooleanSearchActivity.this.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		BooleanSearchListAsyncCall getCirculationDetailsAsyncCall=new BooleanSearchListAsyncCall();
		String[] requestProps={pref.getString("base_url", "")+"/api/advancedBooleanSearch.htm","POST","true","true"};
        String[] requestKeys={"authToken","libraryIds","libAssocIds","searchString"};
        String[] requestValues={pref.getString("authToken",""),libraryIds,TextUtils.join(",", libraryAssocIdList),searchString};
        getCirculationDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestProps,requestKeys,requestValues);
		
	}
	
	/**
	 * Requests title details for the given title id with flag "false" and an empty libCatalougeId;
	 * GetTitleDetailsAsyncCall parses the reply into the activity's fields and id lists, not into
	 * views.
	 */
	public void getTitleDetails(String libraryTitleId2){
		SharedPreferences pref=BooleanSearchActivity.this.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		GetTitleDetailsAsyncCall getCirculationDetailsAsyncCall=new GetTitleDetailsAsyncCall();
		String[] requestProps={pref.getString("base_url", "")+"/api/showAccessionNoDetailsByTitleId.htm","POST","true","true"};
        String[] requestKeys={"authToken","libraryTitleId","flag","libCatalougeId"};
        String[] requestValues={pref.getString("authToken",""),libraryTitleId2,"false",""};
        getCirculationDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestProps,requestKeys,requestValues);
	}
	
	/**
	 * Sends the current selected_lib_title_id as libraryTitleId; GetAccessionDetailsAsyncCall
	 * draws the copies it returns.
	 */
	public void getAccessionDetails(){
		SharedPreferences pref=BooleanSearchActivity.this.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		GetAccessionDetailsAsyncCall getCirculationDetailsAsyncCall=new GetAccessionDetailsAsyncCall();
		String[] requestProps={pref.getString("base_url", "")+"/api/showAccessionNoDetailsByLibraryTitleId.htm","POST","true","true"};
        String[] requestKeys={"authToken","libraryTitleId"};
        String[] requestValues={pref.getString("authToken",""),selected_lib_title_id};
        getCirculationDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestProps,requestKeys,requestValues);
		
	}
	
	/**
	 * Runs the search filtered by sel_product_type_id, which the spinner listener sets just before
	 * calling. It sends the same library, association and search values as advanceBooleanSearch,
	 * plus searchByTypeName as selectedString.
	 */
	public void showSearchedResByProductId(){
		SharedPreferences pref=BooleanSearchActivity.this.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		SearchedResultsByProductIdAsyncCall showSearchedResultsByProductIdAsyncCall=new SearchedResultsByProductIdAsyncCall();
		String[] requestProps={pref.getString("base_url", "")+"/api/showSearchResultsByProductID.htm","POST","true","true"};
        String[] requestKeys={"authToken","libraryIds","libAssocIds","selectedString","searchString","productTypeId"};
        String[] requestValues={pref.getString("authToken", ""),libraryIds,TextUtils.join(",", libraryAssocIdList),searchByTypeName,searchString,sel_product_type_id};
        showSearchedResultsByProductIdAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestProps,requestKeys,requestValues);
		
	}
		
	/*adding headings for the results table*/
	public void addTableHeading(){
		TableRow row;
		TextView tv1;
		LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		 // One TableRow holds every heading cell; each cell is inflated from
		 // activity_table_heading and styled bold at 12sp with 10px padding.
		 row= new TableRow(this);       

		TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT);        
		row.setLayoutParams(lp);
		
		for (String headerName : tableHeadingList) {
			// Inflated with a null parent, so the root layout params of activity_table_heading are
			// not applied and the row lays the cells out.
			View view=inflater.inflate(R.layout.activity_table_heading, null);
			tv1= (TextView)view.findViewById(R.id.txtData);
			tv1.setText(headerName);
			tv1.setTextColor(Color.BLACK);
			tv1.setTextSize(12);
			tv1.setPadding(10, 10, 10, 10);		
			tv1.setTypeface(tv1.getTypeface(),Typeface.BOLD);
			row.addView(view);
		}

		// Index 0 puts the header above any rows already present; callers clear tblDetails first,
		// otherwise repeated calls would stack header rows.
		tblDetails.addView(row,0);
	}
	
	
	/**
	 * Parses title details without touching the UI. The id lists are recreated only when the reply
	 * has entries, so an empty or failed reply leaves the previous authorIdList and
	 * publicationIdList in place.
	 */
	public class GetTitleDetailsAsyncCall extends AsyncTask<String[], String, String>{
		
		
		@Override
		protected String doInBackground(String[]... params) {
			
		
			// Returns the raw reply string from HttpClient.generateRequest; all parsing happens
			// later on the UI thread in onPostExecute.
			HttpClient jsonParser = new HttpClient();
			String json = jsonParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		
		}
		
		@Override
		protected void onPostExecute(String result) {
			try {
				// A reply that is not JSON or lacks a boolean isError throws here, and the catch
				// only prints it, so state stays as it was.
				JSONObject jObj = new JSONObject(result);
				boolean isError = jObj.getBoolean("isError");
				
				
				if(!isError)
				{
					// SET SUCCESS VALUES
					JSONArray array=jObj.getJSONArray("showTitleDetails");
					if(array.length()>0){
						
						publicationIdList=new ArrayList<String>();
						authorIdList=new ArrayList<String>();
						

						// Each pass overwrites the scalar fields, while the two id lists gain one
						// value per entry; a missing key contributes an empty string, keeping both
						// lists the same length.
						for(int i=0;i<array.length();i++){
						JSONObject obj=array.getJSONObject(i);
						
					
						strClass=obj.has("class")?obj.getString("class"):"";
						barcode=obj.has("barcode")?obj.getString("barcode"):"";
						libraryName=obj.has("libraryName")?obj.getString("libraryName"):"";
						
						publisherName=obj.has("publisherName")?obj.getString("publisherName"):"";
						language=obj.has("language")?obj.getString("language"):"";
						authors=obj.has("authors")?obj.getString("authors"):"";
						isbn=obj.has("isbn")?obj.getString("isbn"):"";
						issn=obj.has("issn")?obj.getString("issn"):"";
						
						totalCopies=obj.has("totalCopies")?obj.getString("totalCopies"):"";
						issuedCopies=obj.has("issuedCopies")?obj.getString("issuedCopies"):"";
						availableCopies=obj.has("availableCopies")?obj.getString("availableCopies"):"";
						
						publicationId=obj.has("publicationId")?obj.getString("publicationId"):"";
		
						authorId=obj.has("authorId")?obj.getString("authorId"):"";
						authorIdList.add(authorId);
						publicationIdList.add(publicationId);
					}
					
					}
					
				
				}
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	
		@Override
		protected void onPreExecute() {
			
		}
		
		
	

}
	
	/**
	 * Draws a three-column table of copies (serial number, accessionNO, issuedTo), with its header
	 * in accesionLayout1 and its data rows in accesionDetailsLayout.
	 */
	public class GetAccessionDetailsAsyncCall extends AsyncTask<String[], String, String>{
		
		
		@Override
		protected String doInBackground(String[]... params) {
			
		
			HttpClient jsonParser = new HttpClient();
			String json = jsonParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		
		}
		
		@Override
		protected void onPostExecute(String result) {
			try {
				JSONObject jObj = new JSONObject(result);
				boolean isError = jObj.getBoolean("isError");
				
				
				if(!isError)
				{
					// SET SUCCESS VALUES
					JSONArray array=jObj.getJSONArray("showAccessionDetails");
					if(array.length()>0){
						TextView txtISerialNo=new TextView(BooleanSearchActivity.this);
						TextView txtBarCode=new TextView(BooleanSearchActivity.this);
						TextView txtStatus=new TextView(BooleanSearchActivity.this);
						
						
						// The header row and each data row use weightSum 1 with three cells
						// weighted 0.33, so the columns share the width roughly in thirds.
						LinearLayout layout1=new LinearLayout(BooleanSearchActivity.this);
						layout1.setOrientation(LinearLayout.HORIZONTAL);
						layout1.setWeightSum((float)1);
						layout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
						
						LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						layoutParams.weight=(float)0.33;
						txtISerialNo.setLayoutParams(layoutParams);
						txtISerialNo.setTextSize(12);
						txtISerialNo.setText("Sr No.");
						txtISerialNo.setTypeface(txtISerialNo.getTypeface(),Typeface.BOLD);
						txtISerialNo.setGravity(Gravity.CENTER);
						
						LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						layoutParams1.weight=(float)0.33;
						txtBarCode.setLayoutParams(layoutParams1);
						txtBarCode.setTextSize(12);
						txtBarCode.setText("BarCode");
						txtBarCode.setTypeface(txtISerialNo.getTypeface(),Typeface.BOLD);
						txtBarCode.setGravity(Gravity.CENTER);

						LinearLayout.LayoutParams layoutParams2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.WRAP_CONTENT);
						layoutParams2.weight=(float)0.33;
						txtStatus.setLayoutParams(layoutParams2);
						txtStatus.setTextSize(12);
						txtStatus.setText("Status");
						txtStatus.setTypeface(txtISerialNo.getTypeface(),Typeface.BOLD);
						txtStatus.setGravity(Gravity.CENTER);
					
						layout1.addView(txtISerialNo);
						layout1.addView(txtBarCode);
						layout1.addView(txtStatus);
						
						accesionLayout1.addView(layout1);
						
						String libraryCatalogueId,accessionNO,issuedTo;
						for(int i=0;i<array.length();i++){
							JSONObject obj=array.getJSONObject(i);
								TextView txtSerialNo=new TextView(BooleanSearchActivity.this);
								TextView txtBar=new TextView(BooleanSearchActivity.this);
								TextView tetStat=new TextView(BooleanSearchActivity.this);
							
							libraryCatalogueId=obj.has("libraryCatalogueId") ? obj.getString("libraryCatalogueId") :"";
							accessionNO=obj.has("accessionNO") ? obj.getString("accessionNO") :"";
							issuedTo=obj.has("issuedTo") ? obj.getString("issuedTo") :"";
							
							LinearLayout parentLayout=new LinearLayout(BooleanSearchActivity.this);
							parentLayout.setOrientation(LinearLayout.VERTICAL);
							parentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));		
							
							LinearLayout layout=new LinearLayout(BooleanSearchActivity.this);
							layout.setWeightSum((float)1);
							layout.setOrientation(LinearLayout.HORIZONTAL);
							layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
							
							LinearLayout.LayoutParams layoutParams11=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							layoutParams11.weight=(float)0.33;
							txtSerialNo.setLayoutParams(layoutParams11);
							txtSerialNo.setTextSize(12);
							// Serial numbers count from 1 in reply order, so the third entry shows
							// 3; the trailing newline gives each row a second, blank line.
							txtSerialNo.setText((i+1)+"\n");
							txtSerialNo.setGravity(Gravity.CENTER);
							
							LinearLayout.LayoutParams layoutParams12=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							layoutParams12.weight=(float)0.33;
							txtBar.setLayoutParams(layoutParams12);
							txtBar.setTextSize(12);
							txtBar.setText(accessionNO);
							txtBar.setGravity(Gravity.CENTER);

							LinearLayout.LayoutParams layoutParams13=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							layoutParams13.weight=(float)0.33;
							tetStat.setLayoutParams(layoutParams13);
							tetStat.setTextSize(12);
							tetStat.setText(issuedTo);
							tetStat.setGravity(Gravity.CENTER);
							layout.addView(txtSerialNo);
							
							layout.addView(txtBar);
							layout.addView(tetStat);
							parentLayout.addView(layout);
							
							// Each row is wrapped in its own vertical parent layout and appended
							// after whatever accesionDetailsLayout already holds.
							accesionDetailsLayout.addView(parentLayout);
							
							
						}
						
					}else{
						// Empty reply: the details container is cleared and shows a single "No
						// data found!!" line, and no header row is added.
						accesionDetailsLayout.removeAllViewsInLayout();
						TextView txtNoData=new TextView(BooleanSearchActivity.this);
						txtNoData.setTextSize(14);
						txtNoData.setGravity(Gravity.CENTER);
						txtNoData.setText("No data found!!");
						accesionDetailsLayout.addView(txtNoData);
					}
					
				}
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	
		@Override
		protected void onPreExecute() {
			
		}
		
		
	

}
	
	/**
	 * Handles the unfiltered search reply, turning the BooleanAdvSearchList array into
	 * booleanSearcheslist and the results ListView.
	 */
	public class BooleanSearchListAsyncCall extends AsyncTask<String[], String, String>{
		 ProgressDialog progress;
		@Override
		protected String doInBackground(String[]... params) {
			
		
			HttpClient jsonParser = new HttpClient();
			String json = jsonParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		
		}
		
	@Override
	protected void onPreExecute() {
		// A non-cancelable spinner dialog blocks the screen until onPostExecute dismisses it.
		progress=new ProgressDialog(BooleanSearchActivity.this);
		progress.setMessage("Please wait...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setCancelable(false);
		progress.show();
	}
		@Override
		protected void onPostExecute(String result) {
			
			// The dialog closes before parsing, so it goes away even when the reply cannot be
			// parsed.
			progress.hide();
			if (progress!=null)
			{
			progress.dismiss();
			progress=null;
			}
			try {
				JSONObject jObj = new JSONObject(result);
				boolean isError = jObj.getBoolean("isError");
				
				
				// When isError is true nothing on screen changes, so the previous results stay
				// visible.
				if(!isError)
				{
					// SET SUCCESS VALUES
					JSONArray array=jObj.getJSONArray("BooleanAdvSearchList");
					// The table is cleared on every successful reply but gets a header only when
					// results exist; an empty result shows txtNoDatafound and hides the list.
					tblDetails.removeAllViewsInLayout();
					if(array.length()>0){
						txtNoDatafound.setVisibility(View.GONE);
						listOfBooleanRecord.setVisibility(View.VISIBLE);
						addTableHeading();
						// libraryTitleIdList and booleanSearcheslist are rebuilt together, so
						// index i in each refers to the same reply entry.
						libraryTitleIdList=new ArrayList<String>();
						booleanSearcheslist=new ArrayList<BooleanSearch>();
						for(int i=0;i<array.length();i++){
							
							JSONObject obj;
							
							obj=array.getJSONObject(i);
							
							
							
							title=obj.has("title")?obj.getString("title"):"";
		
							productType=obj.has("productType")?obj.getString("productType"):"";
							
							authorName=obj.has("authorName")?obj.getString("authorName"):"";
								
							publicationName=obj.has("publicationName")?obj.getString("publicationName"):"";
							
							libraryTitleId=obj.has("libraryTitleId") ? obj.getString("libraryTitleId") :"";
							bookCount=obj.has("bookCount") ? obj.getString("bookCount") :"";
							libraryTitleIdList.add(libraryTitleId);
							booleanSearcheslist.add(new BooleanSearch().setLibraryTitleId(libraryTitleId).
									setTitle(title)
									.setProductType(productType)
									.setAuthorName(authorName)
									.setPublicationName(publicationName)
									.setBookCount(bookCount));
							
						}
						
						// A new adapter over the new list replaces the old one, keeping ListView
						// positions aligned with booleanSearcheslist for the click handler.
						BooleanSearchListAdapter adp=new BooleanSearchListAdapter(BooleanSearchActivity.this, booleanSearcheslist);
						listOfBooleanRecord.setAdapter(adp);
						adp.notifyDataSetChanged();
						listOfBooleanRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							
							@Override
							public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
								
								// The tapped position indexes the current booleanSearcheslist; the
								// activity opened receives that title id, the member id and
								// prevActivity "BooleanSearch".
								BooleanSearch item=booleanSearcheslist.get(position);
								viewDetailLibraryId=item.getLibraryTitleId();
								Intent i=new Intent(BooleanSearchActivity.this,LibraryTitleDetails.class);
								i.putExtra("viewDetailLibraryId", viewDetailLibraryId);
								i.putExtra("libraryMemberId", libraryMemberId);
								i.putExtra("prevActivity", "BooleanSearch");
								startActivity(i);
							}
						});
						
					}else{
						txtNoDatafound.setVisibility(View.VISIBLE);
						listOfBooleanRecord.setVisibility(View.GONE);
					}
					
					}
					
					
			
			} catch (Exception e) {
			}
			
		}
	
	
		
		

}
	
	
	
	/**
	 * Follows the same flow as BooleanSearchListAsyncCall, but reads the productTypes array and
	 * keeps the parsed values in locals rather than activity fields.
	 */
	public class SearchedResultsByProductIdAsyncCall extends AsyncTask<String[], String, String>{
		
		
		 ProgressDialog progress;
		 
		 @Override
			protected void onPreExecute() {
			 progress=new ProgressDialog(BooleanSearchActivity.this);
				progress.setMessage("Please wait...");
				progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progress.setCancelable(false);
				progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			
		
			HttpClient jsonParser = new HttpClient();
			String json = jsonParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		
		}
		
		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			if (progress!=null)
			{
			progress.dismiss();
			progress=null;
			}
			try {
				JSONObject jObj = new JSONObject(result);
				boolean isError = jObj.getBoolean("isError");
				
				
				if(!isError)
				{
					// SET SUCCESS VALUES
					JSONArray array=jObj.getJSONArray("productTypes");
					tblDetails.removeAllViewsInLayout();
					// Here the header is added before the empty check, so an empty filtered result
					// still leaves a header row in tblDetails.
					addTableHeading();
					if(array.length()>0){
						libraryTitleIdList=new ArrayList<String>();
						booleanSearcheslist=new ArrayList<BooleanSearch>();
						txtNoDatafound.setVisibility(View.GONE);
						listOfBooleanRecord.setVisibility(View.VISIBLE);
						
						for(int i=0;i<array.length();i++){
							
							JSONObject obj;
							
							obj=array.getJSONObject(i);
							
							
							
							String title=obj.has("title")?obj.getString("title"):"";
		
							String productType=obj.has("productType")?obj.getString("productType"):"";
							
							String authorName=obj.has("authorName")?obj.getString("authorName"):"";
								
							String publicationName=obj.has("publicationName")?obj.getString("publicationName"):"";
							
							String libraryTitleId=obj.has("libraryTitleId") ? obj.getString("libraryTitleId") :"";
							String bookCount=obj.has("bookCount") ? obj.getString("bookCount") :"";
							
							libraryTitleIdList.add(libraryTitleId);
							// setBookCount takes this entry's own bookCount, read from the response
							// above.
							booleanSearcheslist.add(new BooleanSearch().setLibraryTitleId(libraryTitleId).
									setTitle(title)
									.setProductType(productType)
									.setAuthorName(authorName)
									.setPublicationName(publicationName)
									.setBookCount(bookCount));
							
						}
						
						BooleanSearchListAdapter adp=new BooleanSearchListAdapter(BooleanSearchActivity.this, booleanSearcheslist);
						listOfBooleanRecord.setAdapter(adp);
						adp.notifyDataSetChanged();
						listOfBooleanRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							
							@Override
							public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
								
								// Same navigation as the unfiltered list: the row's title id and
								// the member id go to LibraryTitleDetails.
								BooleanSearch item=booleanSearcheslist.get(position);
								viewDetailLibraryId=item.getLibraryTitleId();
								Intent i=new Intent(BooleanSearchActivity.this,LibraryTitleDetails.class);
								i.putExtra("viewDetailLibraryId", viewDetailLibraryId);
								i.putExtra("libraryMemberId", libraryMemberId);
								i.putExtra("prevActivity", "BooleanSearch");
								startActivity(i);
							}
						});
						
					}else{
						txtNoDatafound.setVisibility(View.VISIBLE);
						listOfBooleanRecord.setVisibility(View.GONE);
					}
					
				}
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	
	
		
		

}
	
	
	
	
	
	
	/**
	 * Loads the library's product types into the spinner, then starts the first unfiltered search.
	 */
	public class FetchProductTypeListAsyncCall extends AsyncTask<String[], String, String>{
		
		
		@Override
		protected String doInBackground(String[]... params) {
			
		
			HttpClient jsonParser = new HttpClient();
			String json = jsonParser.generateRequest(params);
			return json;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		
		}
		

		@Override
		protected void onPostExecute(String result) {
			
			try {
				JSONObject jObj = new JSONObject(result);
				boolean isError = jObj.getBoolean("isError");
				
				if(!isError)
				{
					// SET SUCCESS VALUES
					JSONArray array=jObj.getJSONArray("getProductTypes");
					
					// Only a non-empty reply replaces the spinner data. The rebuilt lists start
					// again with "All"/"0", so index 0 still means no filter.
					if(array.length()>0){
						
						productTypeList=new ArrayList<String>();
						productTypeIdList=new ArrayList<String>();
						productTypeList.add("All");
						productTypeIdList.add("0");
						for(int i=0;i<array.length();i++){
							
							JSONObject obj;
							
							obj=array.getJSONObject(i);
							
							
							
							productType=obj.has("productType")?obj.getString("productType"):"";
		
							// A missing productType or productTypeId becomes "", so the two lists
							// always grow together.
							productTypeId=obj.has("productTypeId")?obj.getString("productTypeId"):"";
							productTypeList.add(productType);
							productTypeIdList.add(productTypeId);
							
						}
						
						// The spinner adapter is created only in this branch; with an empty reply
						// this block is skipped and the spinner keeps no adapter.
						spnProductTypesAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, productTypeList);
						spnProductTypesAdapter.setDropDownViewResource(R.layout.dropdown_item);
						spnProductTypes.setAdapter(spnProductTypesAdapter);
						spnProductTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> parent,
									View view, int position, long id) {
								
								

								// The selected position indexes both parallel lists, so choosing
								// index 2 sends productTypeIdList.get(2) as sel_product_type_id. A
								// label equal to "All" in any letter case runs the unfiltered
								// search; any other label runs the filtered one.
								sel_product_type_id = productTypeIdList.get(spnProductTypes.getSelectedItemPosition());
								if(productTypeList.get(spnProductTypes.getSelectedItemPosition()).toString().equalsIgnoreCase("All")){
									advanceBooleanSearch();
								}else{
									showSearchedResByProductId();
								}
								
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {
								
							}
						});
						
					
							
					}
					// Runs whenever isError is false, even with no product types, so results load
					// without waiting for a spinner choice.
					advanceBooleanSearch();
				}
				
			 	
			
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	
		@Override
		protected void onPreExecute() {
			
		}
		
		
	

}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  // The action-bar home arrow starts LibraryOpacActivity with a left-slide transition;
		  // every other item goes to the default handling.
		  switch (item.getItemId()) {
		  case android.R.id.home:
		    Intent i = new Intent(BooleanSearchActivity.this,LibraryOpacActivity.class);
		    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(i);
			  overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right );		    return super.onOptionsItemSelected(item);
		  }
		  return super.onOptionsItemSelected(item);
		}


}
