/*
 * Builds a student's transport request form from six cascading spinners: each spinner is filled by
 * a server call, and choosing an entry starts the next load. onCreate wires the views and the
 * action bar, then loads the policies. Choosing a policy loads plans and pick-up stops. A pick-up
 * stop loads pick routes, a pick route loads drop stops for the chosen policy, and a drop stop
 * loads drop routes. Each loader is an AsyncTask that rebuilds a parallel name list and name-to-id
 * map, with "Select" mapped to "0" at index 0. saveTransportRequest reads ids back through those
 * maps, rejects "0", posts the request, and returns to TransportActivity on success, as cancel,
 * home and back also do.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the submit and cancel buttons; onClick tells them
 * apart by view id.
 */
public class TransportRequestActivity extends Activity implements OnClickListener{

	/**
	 * The spinners form a chain in this order: policy, plan, pick-up stop, pick route, drop stop,
	 * drop route. Each is filled only after the choice above it yields a non-"0" id.
	 */
	Spinner spnTransportPolicy,spnTransPlan,spnPickUpStop,spnPickRouteName,spnDropStop,spnDropRouteName;
	Button btnSubmit,btnCancel;
	/**
	 * Preferences store "authDetails". They supply base_url, authToken and studentId for every
	 * request this activity builds.
	 */
	SharedPreferences pref; 
	StudentAccountDetails studentAccountDetails;
	
	/**
	 * Display names for each spinner, in server order, with "Select" always at index 0 once
	 * loaded. Each list is replaced wholesale on every successful load and stays null until then.
	 */
	List<String>TransportPolicyList; 
	List<String>transportPlanList;
	List<String>pickUpStopList;
	List<String>pickRouteNameList;
	List<String>dropStopList;
	List<String>dropRouteNameList;

	/**
	 * Each map turns a display name from the matching list back into its server id, with "Select"
	 * mapped to "0". Names are keys, so two server entries with the same name both appear in the
	 * list but resolve to the id put last.
	 */
	Map<String,String>TransportPolicyListMap;
	Map<String,String>transportPlanMap;
	Map<String,String>pickUpStopListMap;
	Map<String,String>pickRouteNameListMap;
	Map<String,String>dropStopListMap;
	Map<String,String>dropRouteNameListMap;

	/**
	 * Adapters are rebuilt with each new list; the policy spinner's adapter is the one named
	 * plainly adapter.
	 */
	ArrayAdapter<String>adapter;
	ArrayAdapter<String>transportPlanAdapter;
	ArrayAdapter<String>pickUpStopAdapter;
	ArrayAdapter<String>pickRouteNameAdapter;
	ArrayAdapter<String>dropStopAdapter;
	ArrayAdapter<String>dropRouteNameAdapter;
	
	/**
	 * txtWarning shows the single validation message from saveTransportRequest. Each valid
	 * selection clears it.
	 */
	TextView txtWarning;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or each lookup returns null.
		setContentView(R.layout.activity_transport_request);
		
		spnTransportPolicy=(Spinner)findViewById(R.id.spnTransportPolicy);
		spnTransPlan=(Spinner)findViewById(R.id.spnTransPlan);
		spnPickUpStop=(Spinner)findViewById(R.id.spnPickUpStop);
		spnPickRouteName=(Spinner)findViewById(R.id.spnPickRouteName);
		spnDropStop=(Spinner)findViewById(R.id.spnDropStop);
		spnDropRouteName=(Spinner)findViewById(R.id.spnDropRouteName);
		
		btnSubmit=(Button)findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(this);
		
		btnCancel=(Button)findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(this);

		txtWarning=(TextView)findViewById(R.id.txtWarning);

		// The action bar gets the theme colour and a title, and its home icon acts as up;
		// onOptionsItemSelected handles that tap.
		this.getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		this.getActionBar().setDisplayShowHomeEnabled(true);
        this.getActionBar().setTitle(" New Request");
        this.getActionBar().setDisplayHomeAsUpEnabled(true);
        
        // Account details are read from the same "authDetails" preferences that supply the request
        // tokens.
        studentAccountDetails=new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", 0);
		
		 // The image view is built with the action bar's themed context and handed to
		 // StudentAccountDetails.viewImage, along with the preferences and the action bar. Tapping
		 // it opens a dialog built by viewAccountDetails.
		 ImageView imageView = new ImageView(getActionBar().getThemedContext());
	     imageView.setScaleType(ScaleType.CENTER);
	     studentAccountDetails.viewImage(pref,this.getActionBar(),this.getApplicationContext(),imageView);
	     
	     studentAccountDetails.getAccountDetails(pref);	
	     imageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(TransportRequestActivity.this);
		    	LayoutInflater inflater=TransportRequestActivity.this.getLayoutInflater();
		    	studentAccountDetails.viewAccountDetails(pref, inflater, dialogBuilder);
			}
	     });

		// Starts the cascade. Every later spinner is filled only through the listeners this first
		// load attaches.
		getTransportPolicyDetail();
		
		
// The drop route spinner is last in the chain, so its listener starts no load. It only clears the
// warning and restores the normal background once a real route is chosen.
spnDropRouteName.setOnItemSelectedListener(new OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
								
				// getSelectedItem returns the display name, and the map turns it into the route
				// id. "Select" gives "0", which leaves any warning in place.
				String dropRouteNameId=dropRouteNameListMap.get(spnDropRouteName.getSelectedItem());
				if (!"0".equalsIgnoreCase(dropRouteNameId)) {
					txtWarning.setText("");
					spnDropRouteName.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});	     
	}

	/**
	 * Asks for the student's transport policies. The request is three rows: the URL, method and
	 * two flags for HttpClient; the parameter names; then their values in the same order.
	 */
	private void getTransportPolicyDetail() {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		TransportPolicyListAsyncCall transportPolicyListAsyncCall = new TransportPolicyListAsyncCall();
		// Missing preferences fall back to empty strings, so the URL becomes just the endpoint
		// path and the token and student id are sent empty.
		String[][] strarray={{pref.getString("base_url", "")+"/api/getTransportPolicyForStudent.htm","POST","true","true"}
		,{"authToken","studentId"},
		{pref.getString("authToken", ""),pref.getString("studentId", "")}
		};
		// THREAD_POOL_EXECUTOR lets this request run alongside others. A policy choice later fires
		// the plan and pick-up stop loads at the same time.
		transportPolicyListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,strarray);
	}
	
	/**
	 * Fetches the policy list, fills spnTransportPolicy, and attaches the listener that drives the
	 * rest of the cascade.
	 */
	public class TransportPolicyListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			// The dialog shows on the UI thread before the background request starts, and
			// onPostExecute dismisses it.
			progress = new ProgressDialog(TransportRequestActivity.this);
	        progress.setMessage("Loading Data...");
	        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progress.show();
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String[]... params) {
			// The only work off the UI thread is the HTTP call. Parsing and all view changes
			// happen in onPostExecute.
			HttpClient httpClient = new HttpClient();
			String result =httpClient.generateRequest(params);
			return result;
		}
	   @Override
	   protected void onProgressUpdate(String... values) {
	       super.onProgressUpdate(values);
	   }
	   @Override
	   protected void onPostExecute(String result) {
		   // The dialog is dismissed first, so it does not stay on screen after a bad or empty
		   // response.
		   progress.hide();
		   if(progress!=null){
    			progress.dismiss(); progress=null;}
		   try{
			   // A trial parse separates a network failure or garbage reply from a real answer.
			   // Whatever cannot be parsed, a null result included, ends here with a connection
			   // toast and no change to the spinners.
			   new JSONObject(result);
		   }catch(Exception e){
			   try{
			   e.printStackTrace();
			   Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
			   return;
		   }catch(Exception e1){e1.printStackTrace();}
			}
		   try {
				JSONObject obj = new JSONObject(result);
		        // When isError is true, the list, map and adapter keep their earlier values. The
		        // listener below is still attached.
		        if(!obj.getBoolean("isError")){
		        	 TransportPolicyList=new ArrayList<String>();
		 	        TransportPolicyList.add("Select");
		         	TransportPolicyListMap=new HashMap<String, String>();
		         	TransportPolicyListMap.put("Select", "0");
		        	 // Example: policyList [{transportPolicyName:"Bus A", hostelPolicyId:"7"}]
		        	 // gives the list ["Select","Bus A"] and the map {"Select":"0","Bus A":"7"}.
		        	 // Note that the id comes from hostelPolicyId.
		        	 JSONArray policyListArray = obj.getJSONArray("policyList");
		        	 for(int i=0;i<policyListArray.length();i++){
		        		 JSONObject policyListObject=policyListArray.getJSONObject(i); 
		        		 TransportPolicyList.add(policyListObject.getString("transportPolicyName"));
		        		 TransportPolicyListMap.put(policyListObject.getString("transportPolicyName"), policyListObject.getString("hostelPolicyId"));
		        	 }
		        	adapter=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, TransportPolicyList);
		 		    adapter.setDropDownViewResource(R.layout.dropdown_item);
		 		   spnTransportPolicy.setAdapter(adapter);
		 		   
		 		  // When the server returned at least one policy, the first real entry is
		 		  // preselected instead of the placeholder. With the example above that selects
		 		  // "Bus A", and the listener then starts loading plans and stops for "7".
		 		  if(policyListArray.length()>0) {
		 		   spnTransportPolicy.setSelection(1);}
		 		   
		        }
		        // The listener is set after the adapter and preselection, and it reads whichever
		        // TransportPolicyList and map the fields hold when it fires.
		        spnTransportPolicy.setOnItemSelectedListener(new OnItemSelectedListener(){

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						
						// The position indexes the list and the map gives the id. Position 0 is
						// always "Select", so it yields "0".
						String transportPolicyId=TransportPolicyListMap.get(TransportPolicyList.get(position));
						Log.e("TransportPolicyId====", transportPolicyId);
						if (!"0".equalsIgnoreCase(transportPolicyId)) {
							// The plan and pick-up stop lists depend only on the policy, so both
							// loads start together and may finish in either order.
							getTransportPlan(transportPolicyId);
							getPickUpStop(transportPolicyId);
							txtWarning.setText("");
							spnTransportPolicy.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
						}
					    // Every downstream spinner is reset to its placeholder. Adapters that
					    // arrive later from the new loads make their own preselection.
					    spnTransPlan.setSelection(0);
					    spnPickUpStop.setSelection(0);
					    spnPickRouteName.setSelection(0);
					    spnDropStop.setSelection(0);
					    spnDropRouteName.setSelection(0);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
		        	
		        });
		        
		        
		        
			} catch (Exception e) {
				e.printStackTrace();
			}
		   super.onPostExecute(result);
	   }
	 }
	
	@Override
	public void onClick(View v) {
		
		switch(v.getId()){
		case R.id.btnSubmit:
			saveTransportRequest();
			break;
			
		case R.id.btnCancel:			
			// Cancel returns to TransportActivity, bringing an existing instance forward, slides
			// it in from the left, and finishes this form so it is not left on the stack.
			Intent i = new Intent(TransportRequestActivity.this, TransportActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
			break;
		}
	}
	
	/**
	 * Asks for the plans offered under one policy. The policy id is sent alongside the auth token,
	 * with no student id.
	 */
	private void getTransportPlan(String transportPolicyId) {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		TransportPlanListAsyncCall transportPlanListAsyncCall = new TransportPlanListAsyncCall();
		String[][] strarray={{pref.getString("base_url", "")+"/api/getTransportPlanForStudent.htm","POST","true","true"}
		,{"authToken","transportPolicyId"},
		{pref.getString("authToken", ""),transportPolicyId}
		};
		transportPlanListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,strarray);
	}
	
	/**
	 * Fills spnTransPlan from transportPlanList, mapping planName to transportPlanId. The plan
	 * choice gates no later load.
	 */
	public class TransportPlanListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(TransportRequestActivity.this);
	        progress.setMessage("Loading Data...");
	        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progress.show();
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String result =httpClient.generateRequest(params);
			return result;
		}
	   @Override
	   protected void onProgressUpdate(String... values) {
	       super.onProgressUpdate(values);
	   }
	   @Override
	   protected void onPostExecute(String result) {
		   progress.hide();
		   if(progress!=null){
    			progress.dismiss(); progress=null;}
		   try{
			   new JSONObject(result);
		   }catch(Exception e){
			   try{
			   e.printStackTrace();
			   Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
			   return;
		   }catch(Exception e1){e1.printStackTrace();}
			}
		   try {
				JSONObject obj = new JSONObject(result);
		        if(!obj.getBoolean("isError")){
		        	 transportPlanList=new ArrayList<String>();
		         	transportPlanList.add("Select");
		         	transportPlanMap=new HashMap<String, String>();
		         	transportPlanMap.put("Select", "0");
		        	 // Example: [{planName:"Monthly", transportPlanId:"12"}] gives the list
		        	 // ["Select","Monthly"] and the map entry "Monthly"->"12". Monthly is
		        	 // preselected because the array is non-empty.
		        	 JSONArray transportPlanListArray = obj.getJSONArray("transportPlanList");
		        	 for(int i=0;i<transportPlanListArray.length();i++){
		        		 JSONObject transportPlanListObject=transportPlanListArray.getJSONObject(i); 
		        		 transportPlanList.add(transportPlanListObject.getString("planName"));
		        		 transportPlanMap.put(transportPlanListObject.getString("planName"), transportPlanListObject.getString("transportPlanId"));
		        	 }
		        	transportPlanAdapter=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, transportPlanList);
		 		    transportPlanAdapter.setDropDownViewResource(R.layout.dropdown_item);
		 		    spnTransPlan.setAdapter(transportPlanAdapter);
		 		    
		 		   if(transportPlanListArray.length()>0) {
		 		    spnTransPlan.setSelection(1);}
		        }
		        spnTransPlan.setOnItemSelectedListener(new OnItemSelectedListener(){

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
										
						// The local is named transportPolicyId, but it holds the plan id taken
						// from transportPlanMap.
						String transportPolicyId=transportPlanMap.get(transportPlanList.get(position));
						Log.e("TransportPolicyId====", transportPolicyId);
						// Choosing the "Select" plan resets every stop and route spinner to its
						// placeholder. A real plan only clears the warning and the warning
						// background.
						if ("0".equalsIgnoreCase(transportPolicyId)) {
							spnPickUpStop.setSelection(0);
							spnPickRouteName.setSelection(0);
							spnDropStop.setSelection(0);
							spnDropRouteName.setSelection(0);
						}else{
							txtWarning.setText("");
							spnTransPlan.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
						}
					    
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
		        	
		        });
		        
			} catch (Exception e) {
				e.printStackTrace();
			}
		   super.onPostExecute(result);
	   }
	 }
	/**
	 * Asks for the stops under a policy from getUniqueStopList. getDropStopList uses the same
	 * endpoint and parameters.
	 */
	private void getPickUpStop(String transportPolicyId) {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		PickUpStopListAsyncCall pickUpStopListAsyncCall = new PickUpStopListAsyncCall();
		String[][] strarray={{pref.getString("base_url", "")+"/api/getUniqueStopList.htm","POST","true","true"}
		,{"authToken","transportPolicyId"},
		{pref.getString("authToken", ""),transportPolicyId}
		};
		pickUpStopListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,strarray);
	}
	
	/**
	 * Fills spnPickUpStop from stopList, mapping stopName to stopId. A real stop choice starts the
	 * pick route load.
	 */
	public class PickUpStopListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(TransportRequestActivity.this);
	        progress.setMessage("Loading Data...");
	        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progress.show();
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String result =httpClient.generateRequest(params);
			return result;
		}
	   @Override
	   protected void onProgressUpdate(String... values) {
	       super.onProgressUpdate(values);
	   }
	   @Override
	   protected void onPostExecute(String result) {
		   progress.hide();
		   if(progress!=null){
    			progress.dismiss(); progress=null;}
		   try{
			   new JSONObject(result);
		   }catch(Exception e){
			   try{
			   e.printStackTrace();
			   Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
			   return;
		   }catch(Exception e1){e1.printStackTrace();}
			}
		   try {
				JSONObject obj = new JSONObject(result);
		        if(!obj.getBoolean("isError")){
		        	 pickUpStopList=new ArrayList<String>();
		         	pickUpStopList.add("Select");
		         	pickUpStopListMap=new HashMap<String, String>();
		         	pickUpStopListMap.put("Select", "0");
		        	 JSONArray stopListArray = obj.getJSONArray("stopList");
		        	 for(int i=0;i<stopListArray.length();i++){
		        		 JSONObject stopListObject=stopListArray.getJSONObject(i); 
		        		 // Stop names become map keys, so for example two stops both called "Gate"
		        		 // show twice, but both resolve to the stopId of the later one.
		        		 pickUpStopList.add(stopListObject.getString("stopName"));
		        		 pickUpStopListMap.put(stopListObject.getString("stopName"), stopListObject.getString("stopId"));
		        	 }
		        	pickUpStopAdapter=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, pickUpStopList);
		        	pickUpStopAdapter.setDropDownViewResource(R.layout.dropdown_item);
		        	spnPickUpStop.setAdapter(pickUpStopAdapter);
		        	
		        	 if(stopListArray.length()>0) {
		    		 spnPickUpStop.setSelection(1);}
		        	
		        }
		        spnPickUpStop.setOnItemSelectedListener(new OnItemSelectedListener(){

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						
						String pickUpStopId=pickUpStopListMap.get(pickUpStopList.get(position));
						Log.e("pickUpStopId====", pickUpStopId);
						// A real stop fetches its routes. The placeholder instead resets
						// everything below it. The else-if test always holds when reached, so it
						// acts as a plain else.
						if (!"0".equalsIgnoreCase(pickUpStopId)) {
							getPickRouteNameList(pickUpStopId);
							txtWarning.setText("");
							spnPickUpStop.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
						} else if("0".equalsIgnoreCase(pickUpStopId)){
							spnPickRouteName.setSelection(0);
    						spnDropStop.setSelection(0);
    						spnDropRouteName.setSelection(0);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
		        	
		        });
		        
			} catch (Exception e) {
				e.printStackTrace();
			}
		   super.onPostExecute(result);
	   }
	 }
	
	/**
	 * Asks for the routes serving a stop. The stop id is sent under the parameter name pickStop.
	 */
	private void getPickRouteNameList(String pickUpStopId) {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		PickRouteNameListAsyncCall pickRouteNameListAsyncCall = new PickRouteNameListAsyncCall();
		String[][] strarray={{pref.getString("base_url", "")+"/api/getRouteNameDetails.htm","POST","true","true"}
		,{"authToken","pickStop"},
		{pref.getString("authToken", ""),pickUpStopId}
		};
		pickRouteNameListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,strarray);
	}
	
	/**
	 * Fills spnPickRouteName from routeList, mapping routeName to routeId. A real route choice
	 * starts the drop stop load.
	 */
	public class PickRouteNameListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(TransportRequestActivity.this);
	        progress.setMessage("Loading Data...");
	        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progress.show();
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String result =httpClient.generateRequest(params);
			return result;
		}
	   @Override
	   protected void onProgressUpdate(String... values) {
	       super.onProgressUpdate(values);
	   }
	   @Override
	   protected void onPostExecute(String result) {
		   progress.hide();
		   if(progress!=null){
    			progress.dismiss(); progress=null;}
		   try{
			   new JSONObject(result);
		   }catch(Exception e){
			   try{
			   e.printStackTrace();
			   Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
			   return;
		   }catch(Exception e1){e1.printStackTrace();}
			}
		   try {
				JSONObject obj = new JSONObject(result);
		        if(!obj.getBoolean("isError")){
		        	 pickRouteNameList=new ArrayList<String>();
		         	pickRouteNameList.add("Select");
		         	pickRouteNameListMap=new HashMap<String, String>();
		         	pickRouteNameListMap.put("Select", "0");
		        	 JSONArray routeListArray = obj.getJSONArray("routeList");
		        	 for(int i=0;i<routeListArray.length();i++){
		        		 JSONObject routeListObject=routeListArray.getJSONObject(i); 
		        		 pickRouteNameList.add(routeListObject.getString("routeName"));
		        		 pickRouteNameListMap.put(routeListObject.getString("routeName"), routeListObject.getString("routeId"));
		        	 }
		        	pickRouteNameAdapter=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, pickRouteNameList);
		        	pickRouteNameAdapter.setDropDownViewResource(R.layout.dropdown_item);
		        	spnPickRouteName.setAdapter(pickRouteNameAdapter);
		        	
		        	 if(routeListArray.length()>0) {
		        		spnPickRouteName.setSelection(1);}
		        }
		        spnPickRouteName.setOnItemSelectedListener(new OnItemSelectedListener(){

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						
						// drop stops are loaded for the currently selected transport policy
						String pickRouteId=pickRouteNameListMap.get(pickRouteNameList.get(position));
						// The policy id is looked up again from the policy spinner's current item
						// rather than passed along the chain. So the drop stops follow whatever
						// policy is selected at the moment the route is chosen.
						String transportPolicyId=TransportPolicyListMap.get(spnTransportPolicy.getSelectedItem());
						Log.e("TransportPolicyId====", transportPolicyId);
						if (!"0".equalsIgnoreCase(pickRouteId)) {
							// The route id only decides whether to load. The drop stop request
							// itself carries only the policy id.
							getDropStopList(transportPolicyId);
							txtWarning.setText("");
							spnPickRouteName.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
						} else if("0".equalsIgnoreCase(pickRouteId)){
							spnDropStop.setSelection(0);
    						spnDropRouteName.setSelection(0);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
		        	
		        });
		        
			} catch (Exception e) {
				e.printStackTrace();
			}
		   super.onPostExecute(result);
	   }
	 }
	
	/**
	 * Requests the same unique stop list as getPickUpStop for the given policy, but the result
	 * fills the drop stop spinner and its own list and map.
	 */
	private void getDropStopList(String transportPolicyId) {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		DropStopListAsyncCall dropStopListAsyncCall = new DropStopListAsyncCall();
		String[][] strarray={{pref.getString("base_url", "")+"/api/getUniqueStopList.htm","POST","true","true"}
		,{"authToken","transportPolicyId"},
		{pref.getString("authToken", ""),transportPolicyId}
		};
		dropStopListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,strarray);
	}
	
	/**
	 * Fills spnDropStop, mapping stopName to stopId the same way the pick-up loader does. A real
	 * drop stop starts the drop route load.
	 */
	public class DropStopListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(TransportRequestActivity.this);
	        progress.setMessage("Loading Data...");
	        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progress.show();
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String result =httpClient.generateRequest(params);
			return result;
		}
	   @Override
	   protected void onProgressUpdate(String... values) {
	       super.onProgressUpdate(values);
	   }
	   @Override
	   protected void onPostExecute(String result) {
		   progress.hide();
		   if(progress!=null){
    			progress.dismiss(); progress=null;}
		   try{
			   new JSONObject(result);
		   }catch(Exception e){
			   try{
			   e.printStackTrace();
			   Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
			   return;
		   }catch(Exception e1){e1.printStackTrace();}
			}
		   try {
				JSONObject obj = new JSONObject(result);
		        if(!obj.getBoolean("isError")){
		        	 dropStopList=new ArrayList<String>();
		         	dropStopList.add("Select");
		         	dropStopListMap=new HashMap<String, String>();
		         	dropStopListMap.put("Select", "0");
		        	 JSONArray stopListArray = obj.getJSONArray("stopList");
		        	 for(int i=0;i<stopListArray.length();i++){
		        		 JSONObject stopListObject=stopListArray.getJSONObject(i); 
		        		 dropStopList.add(stopListObject.getString("stopName"));
		        		 dropStopListMap.put(stopListObject.getString("stopName"), stopListObject.getString("stopId"));
		        	 }
		        	dropStopAdapter=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, dropStopList);
		        	dropStopAdapter.setDropDownViewResource(R.layout.dropdown_item);
		        	spnDropStop.setAdapter(dropStopAdapter);
		        	
		        	 // With a non-empty stop list, the first stop is preselected, which in turn
		        	 // starts a drop route load for that stop.
		        	 if(stopListArray.length()>0) {
		        		 spnDropStop.setSelection(1);}
		        }
		        spnDropStop.setOnItemSelectedListener(new OnItemSelectedListener(){

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						
						String dropStopId=dropStopListMap.get(dropStopList.get(position));
						Log.e("dropStopId====", dropStopId);
						// A real drop stop fetches its routes. The placeholder only resets the
						// drop route spinner, the one spinner below it.
						if (!"0".equalsIgnoreCase(dropStopId)) {
							getDropRouteName(dropStopId);
							txtWarning.setText("");
							spnDropStop.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
						}else if("0".equalsIgnoreCase(dropStopId)){
							spnDropRouteName.setSelection(0);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
		        	
		        });
		        
			} catch (Exception e) {
				e.printStackTrace();
			}
		   super.onPostExecute(result);
	   }
	 }
	
	/**
	 * Reuses the route endpoint and its pickStop parameter name, here carrying the chosen drop
	 * stop id.
	 */
	private void getDropRouteName(String stopId) {
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		DropRouteNameListAsyncCall dropRouteNameListAsyncCall = new DropRouteNameListAsyncCall();
		String[][] strarray={{pref.getString("base_url", "")+"/api/getRouteNameDetails.htm","POST","true","true"}
		,{"authToken","pickStop"},
		{pref.getString("authToken", ""),stopId}
		};
		dropRouteNameListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,strarray);
	}
	
	/**
	 * Fills spnDropRouteName, mapping routeName to routeId. Unlike the other loaders it attaches
	 * no listener here, because onCreate set the drop route listener once.
	 */
	public class DropRouteNameListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(TransportRequestActivity.this);
	        progress.setMessage("Loading Data...");
	        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progress.show();
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String result =httpClient.generateRequest(params);
			return result;
		}
	   @Override
	   protected void onProgressUpdate(String... values) {
	       super.onProgressUpdate(values);
	   }
	   @Override
	   protected void onPostExecute(String result) {
		   progress.hide();
		   if(progress!=null){
    			progress.dismiss(); progress=null;}
		   try{
			   new JSONObject(result);
		   }catch(Exception e){
			   try{
			   e.printStackTrace();
			   Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
			   return;
		   }catch(Exception e1){e1.printStackTrace();}
			}
		   try {
				JSONObject obj = new JSONObject(result);
		        if(!obj.getBoolean("isError")){
		        	 dropRouteNameList=new ArrayList<String>();
		        	 dropRouteNameList.add("Select");
		        	 dropRouteNameListMap=new HashMap<String, String>();
		        	 dropRouteNameListMap.put("Select", "0");
		        	 // Example: [{routeName:"R2", routeId:"5"}] gives the list ["Select","R2"] and
		        	 // the map entry "R2"->"5", and R2 is preselected.
		        	 JSONArray routeListArray = obj.getJSONArray("routeList");
		        	 for(int i=0;i<routeListArray.length();i++){
		        		 JSONObject routeListObject=routeListArray.getJSONObject(i); 
		        		 dropRouteNameList.add(routeListObject.getString("routeName"));
		        		 dropRouteNameListMap.put(routeListObject.getString("routeName"), routeListObject.getString("routeId"));
		        	 }
		        	 dropRouteNameAdapter=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, dropRouteNameList);
		        	 dropRouteNameAdapter.setDropDownViewResource(R.layout.dropdown_item);
		        	 spnDropRouteName.setAdapter(dropRouteNameAdapter);
		        	
		        	 if(routeListArray.length()>0) {
		        		 spnDropRouteName.setSelection(1);}
		        }
		       
		        
			} catch (Exception e) {
				e.printStackTrace();
			}
		   super.onPostExecute(result);
	   }
	 }
	
	/**
	 * The action bar's up arrow (android.R.id.home) leaves the same way the cancel button does.
	 * Other items fall through to the default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		switch (itemId) {
		case android.R.id.home:
			Intent i = new Intent(TransportRequestActivity.this, TransportActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
			break;
		default:
			break;
		}
		// The superclass result is returned in both cases, including after this activity has
		// already called finish for home.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Checks the six selections in chain order and stops at the first placeholder. It shows that
	 * spinner's message and paints it with the warning background. Only when all six map to
	 * non-"0" ids is the request posted.
	 */
	public void saveTransportRequest(){
		
		// Each check looks the selected display name up in its map. "Select" maps to "0", which is
		// the only value rejected here.
		String transportPolicyId=TransportPolicyListMap.get(spnTransportPolicy.getSelectedItem());
		if ("0".equalsIgnoreCase(transportPolicyId)) {
			txtWarning.setText("Please select transport policy..!!");
			spnTransportPolicy.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
			return;
		}
		// Example: with a policy chosen but the plan left on "Select", transPlanId is "0". The
		// plan message appears, the plan spinner turns to the warning background, and no request
		// is sent.
		String transPlanId=transportPlanMap.get(spnTransPlan.getSelectedItem());
		if ("0".equalsIgnoreCase(transPlanId)) {
			txtWarning.setText("Please select transport plan..!!");
			spnTransPlan.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
			return;
		}
		String pickUpStopId=pickUpStopListMap.get(spnPickUpStop.getSelectedItem());
		if ("0".equalsIgnoreCase(pickUpStopId)) {
			txtWarning.setText("Please select pick-up stop..!!");
			spnPickUpStop.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
			return;
		}
		String pickUpRouteId=pickRouteNameListMap.get(spnPickRouteName.getSelectedItem());
		if ("0".equalsIgnoreCase(pickUpRouteId)) {
			txtWarning.setText("Please select pick route..!!");
			spnPickRouteName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
			return;
		}
		String dropStopId=dropStopListMap.get(spnDropStop.getSelectedItem());
		if ("0".equalsIgnoreCase(dropStopId)) {
			txtWarning.setText("Please select drop stop..!!");
			spnDropStop.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
			return;
		}
		String dropRouteId=dropRouteNameListMap.get(spnDropRouteName.getSelectedItem());
		if ("0".equalsIgnoreCase(dropRouteId)) {
			txtWarning.setText("Please select drop route..!!");
			spnDropRouteName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
			return;
		}
		
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		SaveTransportRequestAsyncCall transportRequestAsyncCall = new SaveTransportRequestAsyncCall();
        // The policy id gates the form but is not among the seven parameters sent. Names and
        // values are matched by position, so the two rows must keep the same order.
        String[][] strarray={{pref.getString("base_url", "")+"/api/saveStudentStopRequestFromStudent.htm","POST","true","true"}
		,{"authToken","studentId","transportPlanId","pickUpStopId","pickUpRouteId","dropRouteId","dropStopId"},
		{pref.getString("authToken", ""),pref.getString("studentId", ""),transPlanId,pickUpStopId,pickUpRouteId,dropRouteId,dropStopId}
		};
		
		transportRequestAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,strarray);
	}
	
	/**
	 * Posts the completed request. On success it confirms with a toast and returns to
	 * TransportActivity; otherwise it toasts the server's errorMessage and leaves the form open
	 * for another try.
	 */
	public class SaveTransportRequestAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(TransportRequestActivity.this);
	        progress.setMessage("Loading Data...");
	        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	        progress.show();
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String result =httpClient.generateRequest(params);
			return result;
		}
	   @Override
	   protected void onProgressUpdate(String... values) {
	       super.onProgressUpdate(values);
	   }
	   @Override
	   protected void onPostExecute(String result) {
		   progress.hide();
		   if(progress!=null){
	  			progress.dismiss(); progress=null;}
		   try{
			   // An unparseable reply gets the same connection toast as the loaders and leaves the
			   // form as it is, so the user can submit again.
			   new JSONObject(result);
		   }catch(Exception e){
			   try{
			   e.printStackTrace();
			   Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
			   return;
		   }catch(Exception e1){e1.printStackTrace();}
			}
		   try {
				JSONObject obj = new JSONObject(result);
		        // On success this activity is finished, so its selections are not kept once
		        // TransportActivity comes to the front.
		        if(!obj.getBoolean("isError")){	        	
		    		Toast.makeText(getApplicationContext()," Request saved successfully ",Toast.LENGTH_LONG).show();
		    		Intent i = new Intent(TransportRequestActivity.this, TransportActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(i);
					overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
					finish();
				}else {Toast.makeText(getApplicationContext(),obj.getString("errorMessage"),Toast.LENGTH_LONG).show();}
			} catch (Exception e) {
				e.printStackTrace();
			}
		   super.onPostExecute(result);
	   }
	 }
	
	/**
	 * Back goes to TransportActivity with the same flags and slide animation as cancel. The
	 * superclass call then finishes this activity.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(TransportRequestActivity.this, TransportActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		super.onBackPressed();
	}
}
