/*
 * Shows newly arrived library titles for the signed-in student, filtered by product type and by a
 * number of days. Opening the screen starts a chain of requests: the account's libraries, then the
 * student's membership, then the library's product types, and each step starts the next only when
 * its response has isError false. Each request is an AsyncTask that posts through HttpClient,
 * using base_url and authToken from the "authDetails" preferences. Steps pass data through
 * activity fields instead of return values, and the two spinners set up by the product type step
 * drive every later arrivals request. Choosing "All" loads every new title for the library; any
 * other type loads that type limited by the days spinner, and both fill the same list through
 * LibraryArrivalsAdapter.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.LibraryArrivalsAdapter;
import com.fenreren.model.LibraryArrivals;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LibraryNewArrivalActivity extends Activity {
	
	/**
	 * Built in onCreate and used for the action-bar image and the account dialog; pref is the same
	 * "authDetails" store that each request method opens again.
	 */
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
		
	Spinner spnProductType,spnNoOfDays; 
	ArrayAdapter<String> spnProductTypesAdapter,spnNoOfDaysAdapter;
	ListView arrivalList;
	TextView txtNoticeMsg;
	
	/**
	 * libraryId and library_id are overwritten for each library entry, so after parsing they hold
	 * the last library's id; sel_library_id and libraryName1 keep the first entry's values.
	 * libraryMemberId, memberCardId, memberBarcodePrefix and status likewise keep the last
	 * membership record.
	 */
	String libraryId,Id,memberCardId,memberBarcodePrefix,status,libraryName1,sel_library_id,libraryMemberId;
	/**
	 * sel_product_type_id is set by the product type spinner and read by the days spinner
	 * listener, so a change of period reloads arrivals for the type currently chosen.
	 */
	String productTypeId,productType,sel_product_type_id;
	/**
	 * Start empty and are replaced with new lists when the libraries response is non-empty.
	 * libraryAssocIdList gathers the Id of every association of every library into one flat list,
	 * so its indexes do not line up with libraryIdList.
	 */
	List<String> libraryNameList = new ArrayList<String>();
	List<String> libraryIdList = new ArrayList<String>();
	List<String> libraryAssocIdList = new ArrayList<String>();
	List<LibraryArrivals> libraryArrivalsList;
	
	/**
	 * Parallel lists: index i of productTypeIdList is the id for the label at index i of
	 * productTypeList, and the type spinner's position indexes both.
	 */
	List<String> productTypeIdList = new ArrayList<String>();
	List<String> productTypeList = new ArrayList<String>();
	LinearLayout listviewLayout,noOfDaysLayout,noteLoayout;
	/**
	 * Periods shown in the days spinner; the selected string is sent unchanged as limitRecord. The
	 * field is replaced with the single entry "0" when the library has no product types.
	 */
	String[] noOfDayslist = {"30","60","90","120","150","180"};
	/**
	 * Starts at "30", the first period, so a per-type request made before the days spinner reports
	 * a selection still sends a period.
	 */
	String limitRecord = "30";
	String libraryName;
	/**
	 * Integer form of the library id, sent by both arrivals requests; it stays 0 when the library
	 * list is empty.
	 */
	int library_id=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_library_new_arrival);
		 // --------- Action Bar ----------------------//
		  getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		  getActionBar().setDisplayShowHomeEnabled(true);
		  getActionBar().setTitle("New Arrivals");
		  getActionBar().setDisplayHomeAsUpEnabled(true);	
		  
			
			studentAccountDetails = new StudentAccountDetails();
			pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
	
			// Created from the action bar's themed context so the image view picks up the bar's
			// styling.
			ImageView imgView = new ImageView(getActionBar().getThemedContext());
			imgView.setScaleType(ImageView.ScaleType.CENTER);
			studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imgView);
			studentAccountDetails.getAccountDetails(pref);
	
			imgView.setOnClickListener(new View.OnClickListener() {
	
				@Override
				public void onClick(View v) {					
					// A fresh builder on every tap, with the activity as the dialog's context.
					AlertDialog.Builder builder = new AlertDialog.Builder(LibraryNewArrivalActivity.this);
					LayoutInflater inflater = getLayoutInflater();

					studentAccountDetails.viewAccountDetails(pref, inflater, builder);					
				}
			});
								
			spnProductType = (Spinner)findViewById(R.id.spnProductType);
			spnNoOfDays = (Spinner)findViewById(R.id.spnNoOfDays);
			arrivalList =(ListView)findViewById(R.id.arrivalList);
			txtNoticeMsg =(TextView)findViewById(R.id.txtNoticeMsg);
			// The notice and the list both start hidden; only an arrivals response decides which
			// one appears.
			txtNoticeMsg.setVisibility(View.GONE);
			noOfDaysLayout = (LinearLayout)findViewById(R.id.noOfDaysLayout);
			noteLoayout = (LinearLayout)findViewById(R.id.noteLoayout);
			listviewLayout = (LinearLayout)findViewById(R.id.listviewLayout);
			listviewLayout.setVisibility(View.GONE);
			// Starts the request chain; the spinners and list are filled only by the responses
			// that follow.
			getExistingLibraryList();
	}
	
	/**
	 * Sends only the auth token. Missing preferences default to empty strings, which gives a
	 * relative action URI and an empty token.
	 */
	public void getExistingLibraryList(){
		SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		FetchExistingLibrariesAsyncCall asyncObj = new FetchExistingLibrariesAsyncCall();
		
		String nameSpace = pref.getString("base_url", "");
		String actionURI = nameSpace+"/api/fetchExistingLibraryAssocLists.htm";
		String method = "POST";
		String isThreadReq = "true";
		String isReturnJSONObj = "true";

		// The request travels as three parallel arrays (connection settings, parameter names, and
		// values at matching indexes) and is read by HttpClient.generateRequest in doInBackground.
		// The thread-pool executor lets it run beside other AsyncTasks instead of queuing on the
		// serial default.
		String connectionData[] = { actionURI, method, isThreadReq,isReturnJSONObj };
		String params[] = { "authToken"};
		String values[] = { pref.getString("authToken", "")};

		asyncObj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { connectionData, params, values });		
	}
	
	/**
	 * Shows a non-cancelable spinner dialog while the libraries load, then parses them and calls
	 * fetchMemberLibrary.
	 */
	public class FetchExistingLibrariesAsyncCall extends
	AsyncTask<String[], String, String> {
		
		ProgressDialog progress;
		
		@Override
		protected void onPreExecute() {			
			super.onPreExecute();
			progress = new ProgressDialog(LibraryNewArrivalActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}

	@Override
	protected String doInBackground(String[]... params) {
		HttpClient httpClient = new HttpClient();
		String result = httpClient.generateRequest(params);
		return result;
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String result) {		
		progress.hide();
		if (progress != null) {
			progress.dismiss();
			progress = null;
		}
		try {
			// A null or malformed result, or a missing isError or AllLibraryDetailsList key,
			// throws into the catch below, which only prints the trace, so the chain stops and
			// nothing is shown.
			JSONObject jsonobj = new JSONObject(result);
			boolean isError = jsonobj.getBoolean("isError");
			if(!isError){
				JSONArray jArray = jsonobj.getJSONArray("AllLibraryDetailsList");
				// With an empty array the earlier lists are kept and fetchMemberLibrary still
				// runs, with libraryId still null.
				if (jArray.length() > 0) {
					libraryNameList = new ArrayList<String>();
					libraryIdList = new ArrayList<String>();
					libraryAssocIdList = new ArrayList<String>();
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject object = jArray.getJSONObject(i);
						libraryName = object.has("libraryName") ? object.getString("libraryName") : "";
						libraryId = object.has("libraryId") ? object.getString("libraryId") : "";
						// getInt also accepts a numeric string; for example, a libraryId of "12"
						// gives libraryId "12" and library_id 12.
						library_id = object.has("libraryId") ? object.getInt("libraryId") : 0;
						libraryNameList.add(libraryName);  
						libraryIdList.add(libraryId);
												
						// getJSONArray throws when an entry has no libraryAssocArray, which ends
						// the whole parse in the catch.
						JSONArray libraryAssocArray = object.getJSONArray("libraryAssocArray");
						for (int j = 0; j < libraryAssocArray.length(); j++) {
							JSONObject obj1 = libraryAssocArray.getJSONObject(j);
							Id = obj1.has("Id") ? obj1.getString("Id") : "";
							libraryAssocIdList.add(Id);
							Log.e("IDs==>", Id+"");
						}						
						
						// Only the first library fills libraryName1 and sel_library_id.
						if(i == 0){
							libraryName1=object.has("libraryName") ? object.getString("libraryName") : "";
							sel_library_id=object.has("libraryId") ? object.getString("libraryId") : "";
							Log.e("libraryName1==>", libraryName1+"");
							Log.e("libraryId1==>", sel_library_id+"");
						}
					}				
				}
				
				// Runs whether or not any library was found, but only when isError is false.
				fetchMemberLibrary();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
 }	

	/**
	 * Asks for the student's membership records, sending the auth token and studentId.
	 */
	public void fetchMemberLibrary(){
		SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);	
		FetchMemberLibraryAsyncCall asyncObj = new FetchMemberLibraryAsyncCall();

		String nameSpace = pref.getString("base_url", "");
		String actionURI = nameSpace + "/api/fetchMemberLibrary.htm";
		String method = "POST";
		String isThreadReq = "true";
		String isReturnJSONObj = "true";

		String connectionData[] = { actionURI, method, isThreadReq,isReturnJSONObj };
		String params[] = { "authToken","studentId" };
		String values[] = { pref.getString("authToken", ""),pref.getString("studentId", "") };

		asyncObj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { connectionData, params, values });
	}
	
	/**
	 * Has no progress dialog, so nothing is shown on screen between the libraries dialog closing
	 * and the product type dialog opening.
	 */
	public class FetchMemberLibraryAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient obj = new HttpClient();
			String result = obj.generateRequest(params);
			return result;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);

		}

		@Override
		protected void onPostExecute(String result) {
			try {
				JSONObject jsonObj = new JSONObject(result);
				boolean isError = jsonObj.getBoolean("isError");

				if (!isError) {
				JSONArray LibMemberIdDetailsList = jsonObj.getJSONArray("LibMemberIdDetailsList");
					if (LibMemberIdDetailsList.length() > 0) {
						// Each record overwrites the four member fields, so with several records
						// the last one wins. libraryMemberId is later handed to every
						// LibraryArrivalsAdapter.
						for (int i = 0; i < LibMemberIdDetailsList.length(); i++) {
							JSONObject object = LibMemberIdDetailsList.getJSONObject(i);
							libraryMemberId = object.has("libraryMemberId") ? object.getString("libraryMemberId") : "";
							memberCardId = object.has("memberCardId") ? object.getString("memberCardId") : "";
							memberBarcodePrefix = object.has("memberBarcodePrefix") ? object.getString("memberBarcodePrefix") : "";	
							status = object.has("status") ? object.getString("status") : "";
						}
					}
					
					// Called even when the membership list is empty, which leaves the member
					// fields null.
					fetchProductTypeList();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	
	/**
	 * Sends libraryId, the string id of the last library parsed, or null if none was parsed.
	 */
	public void fetchProductTypeList(){
		SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);	
		FetchProductTypeListAsyncCall asyncObj = new FetchProductTypeListAsyncCall();

		String nameSpace = pref.getString("base_url", "");
		String actionURI = nameSpace + "/api/fetchProductTypesByLibraryId.htm";
		String method = "POST";
		String isThreadReq = "true";
		String isReturnJSONObj = "true";

		String connectionData[] = { actionURI, method, isThreadReq,isReturnJSONObj };
		String params[] = { "authToken","libraryId" };
		String values[] = { pref.getString("authToken", ""),(libraryId)};

		asyncObj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { connectionData, params, values });
	}
	
	/**
	 * Builds both spinners from the product types and attaches the listeners that start every
	 * later arrivals request.
	 */
	public class FetchProductTypeListAsyncCall  extends AsyncTask<String[], String, String> {
	ProgressDialog progress;
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progress = new ProgressDialog(LibraryNewArrivalActivity.this);
		progress.setMessage("Please wait...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setCancelable(false);
		progress.show();
	}

	@Override
	protected String doInBackground(String[]... params) {
		HttpClient httpClient = new HttpClient();
		String result = httpClient.generateRequest(params);
		return result;
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String result) {		
		progress.hide();
		if (progress != null) {
			progress.dismiss();
			progress = null;
		}
		try {
			JSONObject jsonobj = new JSONObject(result);
			boolean isError = jsonobj.getBoolean("isError");
			if(!isError){
				JSONArray jArray = jsonobj.getJSONArray("getProductTypes");
				
				if (jArray.length() > 0) {
					productTypeList = new ArrayList<String>();
					productTypeIdList = new ArrayList<String>();
					
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject object = jArray.getJSONObject(i);
						productType = object.has("productType") ? object.getString("productType") : "";
						productTypeId = object.has("productTypeId") ? object.getString("productTypeId") : "";
						
						productTypeList.add(productType);
						productTypeIdList.add(productTypeId);						
					}	
					
					// Example: with three types the size is 3, so "All" is appended at index 3
					// with the id "31". The All path sends no product id, so this value never
					// reaches the server from there.
					String lastOne = String.valueOf(productTypeList.size());
					productTypeList.add("All");
					productTypeIdList.add(lastOne+"1");
					/*spinner*/
					spnNoOfDaysAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, noOfDayslist);
					spnNoOfDaysAdapter
							.setDropDownViewResource(R.layout.dropdown_item);	
					spnNoOfDays.setAdapter(spnNoOfDaysAdapter);		
					
					spnNoOfDays.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> arg0, View arg1,
								int arg2, long arg3) {				

							// The selected period, for example "90", becomes limitRecord, and the
							// list reloads for the chosen type.
							limitRecord = spnNoOfDays.getSelectedItem().toString();

							Log.e("limit_record==>",limitRecord+"");						
							getNewArrivalsList(sel_product_type_id);
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {				
						}
					});	
					spnProductTypesAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, productTypeList);
					spnProductTypesAdapter
							.setDropDownViewResource(R.layout.dropdown_item);	
					spnProductType.setAdapter(spnProductTypesAdapter);	
					
					 spnProductType.setOnItemSelectedListener(new OnItemSelectedListener () {

						@Override
						public void onItemSelected(AdapterView<?> parent, View view,
								int position, long id) {			

							// The listener reads the selected position from the spinner, and that
							// position indexes both parallel lists.
							sel_product_type_id = productTypeIdList.get(spnProductType.getSelectedItemPosition());
							Log.e("sel_product_type_id",sel_product_type_id+"");
							String sel_prod_name = productTypeList.get(spnProductType.getSelectedItemPosition()).toString();
							Log.e("sel_prod_name=>",sel_prod_name+"");
							// Matched by label and ignoring case, so a server type named "all"
							// would also take this branch.
							if(sel_prod_name.equalsIgnoreCase("All")){
								// The period and note rows are hidden because the all-titles
								// request sends no period.
								noOfDaysLayout.setVisibility(View.GONE);
								noteLoayout.setVisibility(View.GONE);	
								getAllArrivalsList();
							}
							else{
								noOfDaysLayout.setVisibility(View.VISIBLE);
								noteLoayout.setVisibility(View.VISIBLE);								
								// On the first period the request uses the current limitRecord.
								// Otherwise resetting the days spinner fires its listener, which
								// loads with the first period.
								if (spnNoOfDays.getSelectedItemPosition() == 0) {
									getNewArrivalsList(sel_product_type_id);
								} else {
									spnNoOfDays.setSelection(0);
								}
							}
							
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {							
						}
					});
				}
				else{
					// With no types, a placeholder "Select" with id "0" is added and no listeners
					// are attached, so no arrivals request is made and the list stays hidden.
					productTypeList.add("Select");
					productTypeIdList.add("0");
					// The field itself is replaced, so the days spinner now offers only "0".
					noOfDayslist = new String[] {"0"};
					spnProductTypesAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, productTypeList);
					spnProductTypesAdapter
							.setDropDownViewResource(R.layout.dropdown_item);	
					spnProductType.setAdapter(spnProductTypesAdapter);	
					
					spnNoOfDaysAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, noOfDayslist);
					spnNoOfDaysAdapter
							.setDropDownViewResource(R.layout.dropdown_item);	
					spnNoOfDays.setAdapter(spnNoOfDaysAdapter);					
				}
							
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	}
	
	
	/**
	 * Sends library_id, the given type id and the current limitRecord; for example library 12,
	 * type "4" and period "60".
	 */
	public void getNewArrivalsList(String productTypeId){
		SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		GetNewArrivalsListAsyncCall asyncObj = new GetNewArrivalsListAsyncCall();
		
		String nameSpace = pref.getString("base_url", "");
		String actionURI = nameSpace + "/api/getLinkNewTitlesSearchResultsByProductID.htm";
		String method = "POST";
		String isThreadReq = "true";
		String isReturnJSONObj = "true";

		String connectionData[] = { actionURI, method, isThreadReq,isReturnJSONObj };
		String params[] = { "authToken","libraryId","productTypeId","limitRecord" };
		String values[] = { pref.getString("authToken", ""),String.valueOf(library_id),productTypeId,limitRecord };
		
		Log.e("libraryId123=>",library_id+"");
		Log.e("productId=>",productTypeId+"");
		Log.e("limitRecord=>",limitRecord+"");
		
		asyncObj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { connectionData, params, values });		
	}
	
	
	/**
	 * Rebuilds the whole list from each response; earlier results are never merged in.
	 */
	public class GetNewArrivalsListAsyncCall extends
	AsyncTask<String[], String, String> {
	
	ProgressDialog progress;
	
	@Override
	protected void onPreExecute() {			
		super.onPreExecute();
		progress = new ProgressDialog(LibraryNewArrivalActivity.this);
		progress.setMessage("Please wait...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setCancelable(false);
		progress.show();
	}

	@Override
	protected String doInBackground(String[]... params) {
		HttpClient httpClient = new HttpClient();
		String result = httpClient.generateRequest(params);
		return result;
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String result) {		
		progress.hide();
		if (progress != null) {
			progress.dismiss();
			progress = null;
		}
		try {
			JSONObject jsonobj = new JSONObject(result);
			boolean isError = jsonobj.getBoolean("isError");
			if(!isError){
				// An empty array shows the notice and hides the list. When isError is true, both
				// views stay as they were.
				JSONArray jArray = jsonobj.getJSONArray("newArrivalList");
				if (jArray.length() > 0) {
					txtNoticeMsg.setVisibility(View.GONE);
					listviewLayout.setVisibility(View.VISIBLE);					
					libraryArrivalsList = new ArrayList<LibraryArrivals>();
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject object = jArray.getJSONObject(i);
						// Serial numbers are 1-based positions in response order. Text fields go
						// through the one-argument URLDecoder.decode, which turns '+' into a space
						// and %xx escapes into characters; missing keys become empty strings.
						libraryArrivalsList.add(new LibraryArrivals()
						.setSrNo(""+ (i + 1))
						.setLibraryTitleId(object.has("libraryTitleId") ? object.getString("libraryTitleId") : "")
						.setTitle(URLDecoder.decode(object.has("title") ? object.getString("title") : ""))
						.setCourseName(URLDecoder.decode(object.has("courseName") ? object.getString("courseName") : ""))
						.setBarcode(URLDecoder.decode(object.has("barcode") ? object.getString("barcode") : ""))
						.setProductType(URLDecoder.decode(object.has("productType") ? object.getString("productType") : ""))
						.setClassNo(URLDecoder.decode(object.has("classNo") ? object.getString("classNo") : ""))
						.setLimitRecord(URLDecoder.decode(object.has("limitRecord") ? object.getString("limitRecord") : "")));
					}	
					
					// A new adapter on every response, given the membership id found earlier with
					// the rows.
					LibraryArrivalsAdapter arrivlsAdapter = new LibraryArrivalsAdapter(LibraryNewArrivalActivity.this,libraryArrivalsList,libraryMemberId);
					arrivalList.setAdapter(arrivlsAdapter);
				}
				else{
					txtNoticeMsg.setVisibility(View.VISIBLE);
					listviewLayout.setVisibility(View.GONE);
				}				
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
 }
	
	
	/**
	 * Asks for every new title of library_id, with no type or period filter.
	 */
	public void getAllArrivalsList(){
		SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		GetAllArrivalsListAsyncCall asyncObj = new GetAllArrivalsListAsyncCall();
		
		String nameSpace = pref.getString("base_url", "");
		String actionURI = nameSpace + "/api/getNewTitlesForLibrary.htm";
		String method = "POST";
		String isThreadReq = "true";
		String isReturnJSONObj = "true";

		String connectionData[] = { actionURI, method, isThreadReq,isReturnJSONObj };
		String params[] = { "authToken","libraryId" };
		String values[] = { pref.getString("authToken", ""),String.valueOf(library_id)};
		
		Log.e("libraryId1=>",library_id+"");
		
		asyncObj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { connectionData, params, values });		
	}
	
	
	/**
	 * Same dialog and parsing flow as the per-type task, but it reads the allArrivalList key.
	 */
	public class GetAllArrivalsListAsyncCall extends
	AsyncTask<String[], String, String> {
	
	ProgressDialog progress;
	
	@Override
	protected void onPreExecute() {			
		super.onPreExecute();
		progress = new ProgressDialog(LibraryNewArrivalActivity.this);
		progress.setMessage("Please wait...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setCancelable(false);
		progress.show();
	}

	@Override
	protected String doInBackground(String[]... params) {
		HttpClient httpClient = new HttpClient();
		String result = httpClient.generateRequest(params);
		return result;
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onPostExecute(String result) {		
		progress.hide();
		if (progress != null) {
			progress.dismiss();
			progress = null;
		}
		try {
			JSONObject jsonobj = new JSONObject(result);
			boolean isError = jsonobj.getBoolean("isError");
			if(!isError){
				JSONArray jArray = jsonobj.getJSONArray("allArrivalList");
				if (jArray.length() > 0) {
					txtNoticeMsg.setVisibility(View.GONE);
					// Visibility is switched on listviewLayout, as in the per-type path.
					listviewLayout.setVisibility(View.VISIBLE);					
					libraryArrivalsList = new ArrayList<LibraryArrivals>();
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject object = jArray.getJSONObject(i);
						// Built as in the per-type path, except that limitRecord is stored exactly
						// as received and not URL-decoded.
						libraryArrivalsList.add(new LibraryArrivals()
						.setSrNo(""+ (i + 1))
						.setLibraryTitleId(object.has("libraryTitleId") ? object.getString("libraryTitleId") : "")
						.setTitle(URLDecoder.decode(object.has("title") ? object.getString("title") : ""))
						.setCourseName(URLDecoder.decode(object.has("courseName") ? object.getString("courseName") : ""))
						.setBarcode(URLDecoder.decode(object.has("barcode") ? object.getString("barcode") : ""))
						.setProductType(URLDecoder.decode(object.has("productType") ? object.getString("productType") : ""))
						.setClassNo(URLDecoder.decode(object.has("classNo") ? object.getString("classNo") : ""))
						.setLimitRecord(object.has("limitRecord") ? object.getString("limitRecord") : ""));
					}	
					
					LibraryArrivalsAdapter arrivlsAdapter = new LibraryArrivalsAdapter(LibraryNewArrivalActivity.this,libraryArrivalsList,libraryMemberId);
					arrivalList.setAdapter(arrivlsAdapter);
				}
				else{
					txtNoticeMsg.setVisibility(View.VISIBLE);
					listviewLayout.setVisibility(View.GONE);					
				}				
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
  }	
	
	 /**
	  * Up returns to LibraryOpacActivity with a left-to-right slide; every other item goes
	  * straight to the default handling.
	  */
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {		     
	    case android.R.id.home:			    	
			Intent i = new Intent(LibraryNewArrivalActivity.this, LibraryOpacActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);			
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	    }
	    // The framework's default result is returned for every item, Up included.
	    return(super.onOptionsItemSelected(item));
	  }
}
