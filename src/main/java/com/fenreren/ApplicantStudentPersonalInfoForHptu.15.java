package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener {
	/**
	 * When currentCityId is non-empty, the matching city is preselected once the city list loads.
	 */
	String currentCityId,currentCountryId;
	
	Spinner spnCountry,spnPerCountry,spnPerState,spnPerCity;
	
	String selCountryId,selPerCountryId;
	
	List<String> spnCountryList,spnPerCountryList,spnPerStateList,spnPerCityList,spnPerStateIdList;
	List spnCountryIdList,spnPerCountryIdList,spnPerCityIdList;
	Map<String, String> spnCountryMap,spnPerCountryMap,spnPerStateMap,spnPerCityMap;
	ArrayAdapter<String> spnCountryAdapter,spnPerCountryAdapter,spnPerStateAdapter,spnPerCityAdapter;
	
	String countryIdobj;
	
	/**
	 * When true and no currentCityId is set, the loaded city list is matched against
	 * pincodeDistrict and pincodeTaluka.
	 */
	boolean tempPerCityFalg = false; 
	
	String pincodeDistrict,pincodeTaluka;
	
	/**
	 * Loads the permanent-address city list into spnPerCity behind a progress dialog, then
	 * preselects a city from currentCityId or from the pincode district or taluka.
	 */
	public class GetPerDummycityListAsyncCall  extends AsyncTask<String[],String , String> {
		ProgressDialog progress;
		@Override
	    protected void onPreExecute() { 
			 progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
			 progress.setMessage("Please wait...!!");
			 progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			   progress.show();
		}
		 
		
		@Override
		protected String doInBackground(String[]... params) {  
		        // Runs off the UI thread; the response string goes to onPostExecute, which runs on
		        // the UI thread and may touch the spinners.
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		        
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
		
		@Override
	    protected void onPostExecute(String result) {
			progress.hide();
			if(progress!=null){
		        progress.dismiss();
		        progress=null;
		   } 
			 
	       
	       try{
	       	// Parsing once up front separates a response that is not a JSON object from a
	       	// well-formed one; only the former shows the connection toast, and the method returns
	       	// before any spinner is touched.
	       	new JSONObject(result);
	       }catch(Exception ex){
	       	try{
	       		ex.printStackTrace();
	        	Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
	        	return;
	       	}catch(Exception e){e.printStackTrace(); return;} 
	       }
	         
	       try{ 
	            JSONObject jObject = new JSONObject(result); 
	           
	            // getBoolean throws when isError is missing or not a boolean; the catch below logs
	            // it and the spinner keeps its previous adapter. A true isError also leaves it
	            // unchanged, with no message.
	            Boolean isError = jObject.getBoolean("isError");
	            
	            if(!isError){
	            
	            JSONArray listCity=jObject.getJSONArray("cityList");
	            
	            	// Position 0 of both the name list and the id list holds the placeholder, so
	            	// each spinner position indexes the matching id; with two cities in the
	            	// response, position 2 is the second city and its id.
	            	spnPerCityList=new ArrayList<String>();
	            	spnPerCityList.add("select");
	            	spnPerCityMap=new HashMap<String,String>();
	            	spnPerCityMap.put("Select", "0_false");
	            	spnPerCityIdList = new ArrayList<String>(); 
	            	spnPerCityIdList.add("0");
	            	
	            	 for (int j = 0; j < listCity.length(); j++) { 
	            	 JSONObject jobj = listCity.getJSONObject(j); 
	            	 spnPerCityList.add(jobj.get("cityName").toString());
	            	 spnPerCityIdList.add(jobj.get("cityId").toString());
	            	 // Keyed by id with the name as value, so a repeated id keeps the later name.
	            	 spnPerCityMap.put(jobj.get("cityId").toString(), jobj.get("cityName").toString());
	            	 } 
	            	 
	            	
	                spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
		            spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		            spnPerCity.setAdapter(spnPerCityAdapter);
		            
		            
		            
                // A stored city id takes precedence over pincode matching; the pincode branch runs
                // only when currentCityId is null or empty.
                if(currentCityId!=null && !currentCityId.equalsIgnoreCase("")){
		    	  
		    	  String cityNameStr = spnPerCityMap.get(currentCityId);
		    	  Log.e("get cityName ==", ""+cityNameStr);
		    	  
		    	  ArrayAdapter asd = (ArrayAdapter) spnPerCity.getAdapter();
		    	  // getPosition compares with equals and gives the first match, or -1 when the
		    	  // name is absent, as it is when the id has no entry in the map.
		    	  int spinnerPosition =  asd.getPosition(cityNameStr); 
		    	  spnPerCity.setSelection(spinnerPosition);  
		    	   
		      }else if(tempPerCityFalg){ 
		    	  
		    	  // The loop does not stop at a match, so when several entries equal the district
		    	  // or taluka, ignoring case, the last matching index stays selected.
		    	  for(int i=0;i<spnPerCityList.size();i++){
		    		  String tempCity,tempDistrict;
		    		  tempCity = pincodeDistrict;
		    		  tempDistrict = pincodeTaluka;
		    		  Log.e("tempCity=>", ""+tempCity);
		    		  // An empty pincodeDistrict skips matching entirely, even when pincodeTaluka
		    		  // has a value.
		    		  if(!tempCity.equalsIgnoreCase("")){
		    		  if(tempCity.equalsIgnoreCase(spnPerCityList.get(i)) || tempDistrict.equalsIgnoreCase(spnPerCityList.get(i))){
		    			  
		    			  spnPerCity.setAdapter(spnPerCityAdapter);
		    			  spnPerCity.setSelection(i);
			    		  tempPerCityFalg = true;
		    			  int allocatedIndex =i;
		    			  Log.e("allocatedIndex=>", ""+allocatedIndex);  
		    		  
				    	  spnPerCityAdapter.notifyDataSetChanged(); 
		    		  }
		    		  }
		    	  }
		    	  
		      } 
		     } 
	     
	         }catch(Exception e){e.printStackTrace();}
		 }
	  }
	
	
	/**
	 * Loads states for the chosen country into spnPerState behind a progress dialog; started from
	 * the country spinner's selection.
	 */
	public class DummyGetPerStateListAsyncCall  extends AsyncTask<String[],String , String> {
		ProgressDialog progress;
		@Override
	    protected void onPreExecute() { 
			 progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
			 progress.setMessage("Please wait...!!");
			 progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			   progress.show();
		}
		 
		
		@Override
		protected String doInBackground(String[]... params) {  
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		        
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
		
		@Override
	    protected void onPostExecute(String result) {
			progress.hide();
			if(progress!=null){
		        progress.dismiss();
		        progress=null;
		   } 
	       
	       try{
	       	new JSONObject(result);
	       }catch(Exception ex){
	       	try{
	       		ex.printStackTrace();
	        	Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
	        	return;
	       	}catch(Exception e){
	       		e.printStackTrace();
	       		super.onPostExecute(result);
	       		return;
	       	} 
	       }
	         
	       try{ 
	            JSONObject jObject = new JSONObject(result); 
	            
	            Boolean isError = jObject.getBoolean("isError");
	            
	            if(!isError){
	            
	            JSONArray listState=jObject.getJSONArray("stateListByCountryId");
	            spnPerStateList=new ArrayList<String>();
            	spnPerStateList.add("select");
            	spnPerStateMap=new HashMap<String,String>();
            	spnPerStateMap.put("0", "0_false");
            	spnPerStateIdList = new ArrayList<String>(); 
            	spnPerStateIdList.add("0");
            	
            	spnPerStateList = new ArrayList<String>();
            	spnPerStateList.add("Select");
            	 for (int j = 0; j < listState.length(); j++) { 
	            	 JSONObject jobj = listState.getJSONObject(j); 
	            	 spnPerStateList.add(jobj.get("stateName").toString());
	            	 spnPerStateIdList.add(jobj.get("stateId").toString());
	            	 spnPerStateMap.put(jobj.get("stateId").toString(), jobj.get("stateName").toString());
            	 }  
            	 
	             spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,spnPerStateList);
	             spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
	             spnPerState.setAdapter(spnPerStateAdapter);   
            	 
	         } 
         
		     }
	      catch(Exception e){e.printStackTrace();}
		 
	       super.onPostExecute(result);
		}
	  }
	
	
	/**
	 * Loads the permanent country list without a progress dialog, wires its selection to the state
	 * request, then requests nationalities.
	 */
	public class PerCountryListAsyncCall  extends AsyncTask<String[],String , String> {
		@Override
	    protected void onPreExecute() {  
		}
		@Override
		protected String  doInBackground(String[]... params) {
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
		
		@Override
	    protected void onPostExecute(String result) {
			
	        
	       try{
	       	new JSONObject(result);
	       }catch(Exception ex){
	       	try{
	       		ex.printStackTrace();
	        	Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
	        	return;
	       	}catch(Exception e){e.printStackTrace(); return;} 
	       }
	         
	       try{ 
	        
	            JSONObject jObject = new JSONObject(result); 
	            
	            Boolean isError = jObject.getBoolean("isError");
	            
	            if(!isError){
	            //fetching permanent country id & name   
	            JSONArray listPerCountry=jObject.getJSONArray("countryList");
	            
	            	spnPerCountryList=new ArrayList<String>();
	            	spnPerCountryIdList = new ArrayList<String>();
	            	spnPerCountryIdList.add("0");
	            	spnPerCountryList.add("select");
	            	spnPerCountryMap=new HashMap<String,String>();
	            	
	            	 for (int j = 0; j < listPerCountry.length(); j++) { 
		            	 JSONObject jobj = listPerCountry.getJSONObject(j); 
		            	 spnPerCountryList.add(jobj.get("countryName").toString());
		            	 spnPerCountryIdList.add(jobj.get("countryId").toString());
		            	 spnPerCountryMap.put(jobj.get("countryId").toString(), jobj.get("countryName").toString());
	            	 } 
	            	 
	            	
	                spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
		            spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		            spnPerCountry.setAdapter(spnPerCountryAdapter);
		            
		            spnPerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							
							// Reads the id by the spinner's current position, relying on the id
							// list staying aligned with the name list behind the adapter.
							selPerCountryId = spnPerCountryIdList.get(spnPerCountry
									.getSelectedItemPosition()).toString();
							Log.e("selPerCountryId=>", ""+selPerCountryId); 
							// Id "0" is the placeholder row; choosing it fetches nothing and keeps
							// the previous state list.
							if (!selPerCountryId.equalsIgnoreCase("0")) {
                                
								
							// Fetching state from server .
							getPerStateList(selPerCountryId);
							} 
							
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							
						}
		            });
		            
              		            
		            if (currentCountryId!=null && !currentCountryId.equalsIgnoreCase("")) { 
		            	  String perCountryNameStr = spnPerCountryMap.get(countryIdobj);
		            	  Log.e("get perCountryName ==", ""+perCountryNameStr);

		            	  ArrayAdapter asd = (ArrayAdapter) spnPerCountry.getAdapter();
		            	  int spinnerPosition = asd.getPosition(perCountryNameStr);
		            	  spnPerCountry.setSelection(spinnerPosition);
                  }
		            
		            // Nationalities are requested only after the permanent country list loads, so
		            // a failed or error response here stops the chain.
		            getNationalityList();
		         
	     } 
	     
	         }catch(Exception e){e.printStackTrace();}
		}
	  }
	
	
   
	/**
	 * Start of the chain: loads countries into spnCountry and the permanent country lists, then
	 * requests permanent countries.
	 */
	public class CountryListAsyncCall  extends AsyncTask<String[],String , String> {
		@Override
	    protected void onPreExecute() {  
		}
		@Override
		protected String  doInBackground(String[]... params) {
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
		
		@Override
	    protected void onPostExecute(String result) {
			
	        
	       try{
	       	new JSONObject(result);
	       }catch(Exception ex){
	       	try{
	       		ex.printStackTrace();
	        	Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
	        	return;
	       	}catch(Exception e){e.printStackTrace(); return;} 
	       }
	         
	       try{ 
	        
	            JSONObject jObject = new JSONObject(result); 
	            
	            Boolean isError = jObject.getBoolean("isError");
	            
	            if(!isError){
	            
	            JSONArray listCountry=jObject.getJSONArray("countryList");
	            
	            	spnCountryList=new ArrayList<String>();
	            	spnCountryIdList = new ArrayList<String>();
	            	spnCountryIdList.add("0");
	            	spnCountryList.add("select");
	            	spnCountryMap=new HashMap<String,String>();
                   
	            	// The permanent country lists are filled from this response too, so they hold
	            	// data before PerCountryListAsyncCall replaces them.
	            	spnPerCountryList=new ArrayList<String>();
	            	spnPerCountryIdList = new ArrayList<String>();
	            	spnPerCountryIdList.add("0");
	            	spnPerCountryList.add("Select");
	            	spnPerCountryMap=new HashMap<String,String>();

	            	 for (int j = 0; j < listCountry.length(); j++) { 
		            	 JSONObject jobj = listCountry.getJSONObject(j); 
		            	 spnCountryList.add(jobj.get("countryName").toString());
		            	 spnCountryIdList.add(jobj.get("countryId").toString());
		            	 spnCountryMap.put(jobj.get("countryId").toString(), jobj.get("countryName").toString());
		            	 spnPerCountryList.add(jobj.get("countryName").toString());
		            	 spnPerCountryIdList.add(jobj.get("countryId").toString());
		            	 spnPerCountryMap.put(jobj.get("countryId").toString(), jobj.get("countryName").toString());
	            	 } 
	            	 
	            	
	                spnCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
		            spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		            spnCountry.setAdapter(spnCountryAdapter);
		            
		            spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							
							selCountryId = spnCountryIdList.get(spnCountry
									.getSelectedItemPosition()).toString();
							Log.e("selCountryId=>", ""+selCountryId); 
							if (!selCountryId.equalsIgnoreCase("0")) {
                                
							// Fetching states from server according to country.
							getDummyStateList(selCountryId);
							} 
							
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							
						}
		            });
		            
              		            
		            // countryIdobj selects the preset country; changing the selection can fire the
		            // listener above, which then requests states for that country.
		            if (countryIdobj!=null && !countryIdobj.equalsIgnoreCase("")) {
		            	  String countryNameStr = spnCountryMap.get(countryIdobj);
		            	  Log.e("get countryName ==", ""+countryNameStr);

		            	  ArrayAdapter asd = (ArrayAdapter) spnCountry.getAdapter();
		            	  int spinnerPosition = asd.getPosition(countryNameStr);
		            	  spnCountry.setSelection(spinnerPosition);
                   }
		              //Fetching permanent countries.
		            getPermanentCountryList();
		            
	     } 
	     
	         }catch(Exception e){e.printStackTrace();}
		}
	  }
	
	
	public class FetchApplicantQualificationForRoundAsyncCall  extends AsyncTask<String[],String , String> {
		@Override
		protected String  doInBackground(String[]... params) {
		        String resp;
		        
		        HttpClient  httpClient = new HttpClient();
		        resp=httpClient.generateRequest(params);
		        
		        return resp;
		}
		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}
	  }

}
