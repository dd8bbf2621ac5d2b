/*
 * Loads the student's postgraduate qualification rows into a list in two network steps. When the
 * view is created, GetCurrentDegreeAsyncCall posts to the current-degree endpoint and stores the
 * returned DegreeType as "currentDegree" in the "authDetails" preferences. Its onPostExecute
 * compares that value with selectDegType and starts exactly one follow-up task: PGMarksAsyncCall
 * for the current qualification, or UGMarksAsyncCall for stored records with gridDegreeType "PG".
 * Both follow-up tasks fill the four shared parallel lists and bind them to a UGMarksListAdapter,
 * showing either the list or the no-record message. The follow-up tasks read "currentDegree", so
 * they must start only after the first task has written it.
 */
package com.fenreren;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PGMarks extends Fragment 
{
	/**
	 * Assigned in onCreateView and reassigned before each follow-up request; every task reads
	 * base_url, authToken and currentDegree from this same "authDetails" file.
	 */
	SharedPreferences pref;
	ListView list;
	TextView txtNoRecordMessage;
	/**
	 * Written by UGMarksAsyncCall for each response object, 0 when the object has every required
	 * key and 1 otherwise, then read once after its loop.
	 */
	int flag;
	/**
	 * These four lists are parallel: index i in each one describes the same row, and all four go
	 * to the adapter together, so every code path adds to all of them or to none.
	 */
	List<String> degreeName = new ArrayList<String>();
	List<String> collegeName = new ArrayList<String>();
	List<String> universityName = new ArrayList<String>();
	List<String> percentage = new ArrayList<String>();
	public PGMarks() 
	{
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_pgmarks, container, false);
		list = (ListView) rootView.findViewById(R.id.list);
		txtNoRecordMessage = (TextView) rootView.findViewById(R.id.txtNoRecordMessage);
		// Kept in the field so the async callbacks can read the stored values later.
		pref=getActivity().getSharedPreferences("authDetails", 0);
		GetCurrentDegreeAsyncCall ac = new GetCurrentDegreeAsyncCall();
		String url= pref.getString("base_url", "")+"/api/getStudentCurrentDegreeType.htm";
		String method="POST";
		String[] params= new String[2];
		params[0]="true";
		params[1]="true";
				
		String[] ParamName=new String[1];
		ParamName[0]="authToken";
		
		String[] ParamValue=new String[1];
		ParamValue[0]=pref.getString("authToken", "");
		
		// Every request here is a String[][] of three arrays: url, method and two "true" values;
		// then parameter names; then values at matching indices. HttpClient.generateRequest
		// consumes it on a pool thread.
		ac.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[][]
				{{url,method,params[0],params[1]},ParamName,ParamValue});
		return rootView;
	}
	public class PGMarksAsyncCall extends AsyncTask<String[],String,String>
	{
		@Override
		protected void onPreExecute()
		{
			
		}
		@Override
		protected String doInBackground(String[]... arg0)
		{
			// Runs off the UI thread; the returned string is parsed as a JSON array in
			// onPostExecute.
			HttpClient httpClient = new HttpClient();
			String request = httpClient.generateRequest(arg0);
			return request;
		}

		protected void onProgressUpdate(String... progress)
		{
		 super.onProgressUpdate(progress);
		}
		
		protected void onPostExecute(String result) 
		{	
			try
			{
				// A null or non-array response throws into the catch, which toasts the message and
				// leaves the views unchanged.
				JSONArray jsonArray = new JSONArray(result);
				if(jsonArray.length() > 0)
				{
					// Fresh lists, so the adapter shows only this response's rows and none
					// appended by an earlier call.
					degreeName = new ArrayList<String>();
					collegeName = new ArrayList<String>();
					universityName = new ArrayList<String>();
					percentage = new ArrayList<String>();
					for(int i=0;i<jsonArray.length();i++)
					{
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						// A missing key yields "" rather than skipping, so each object adds
						// exactly one entry to every list.
						degreeName.add(jsonObject.has("degreeName") ? jsonObject.getString("degreeName") : "");
						collegeName.add(jsonObject.has("instName") ? jsonObject.getString("instName") : "");
						universityName.add(jsonObject.has("universityName") ? jsonObject.getString("universityName") : "");
						// This task starts only after currentDegree matched "PG", so rows normally
						// show "Pursuing"; otherwise a missing Percentage shows "-".
						if(pref.getString("currentDegree", "").equalsIgnoreCase("PG"))
						{
							percentage.add("Pursuing");
						}else
						{
							percentage.add(jsonObject.has("Percentage") ? jsonObject.getString("Percentage") : "-");
						}
					}
					UGMarksListAdapter adapter = new UGMarksListAdapter(getActivity(), degreeName,  collegeName, universityName, percentage);
					list.setAdapter(adapter);
					txtNoRecordMessage.setVisibility(View.GONE);
					list.setVisibility(View.VISIBLE);
				}
				else
				{
					txtNoRecordMessage.setVisibility(View.VISIBLE);
					list.setVisibility(View.GONE);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Toast.makeText(getActivity(), e.getMessage(),Toast.LENGTH_LONG).show();
			}
			}
	}
	
	public class UGMarksAsyncCall extends AsyncTask<String[],String,String>
	{
		@Override
		protected void onPreExecute()
		{
			
		}
		@Override
		protected String doInBackground(String[]... arg0)
		{
			HttpClient httpClient = new HttpClient();
			String request = httpClient.generateRequest(arg0);
			return request;
		}

		protected void onProgressUpdate(String... progress)
		{
		 super.onProgressUpdate(progress);
		}
		
		protected void onPostExecute(String result) 
		{	
			try
			{
				JSONArray jsonArray = new JSONArray(result);
				
				for(int i=0;i<jsonArray.length();i++)
				{
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					// A row is collected only when all 24 keys are present, although only four are
					// displayed; an object missing any key adds nothing.
					if(jsonObject.has("DegreeName")&&jsonObject
							.has("InstName")&&jsonObject
							.has("UniName")&&jsonObject
							.has("Percentage")&&jsonObject
							.has("UniId")&&jsonObject
							.has("StudGraduation")&&jsonObject
							.has("DegreeId")&&jsonObject
							.has("hiddenStream")&&jsonObject
							.has("DegreeType")&&jsonObject
							.has("1stTimeAddStatus")&&jsonObject
							.has("ATKT")&&jsonObject
							.has("DeadATKT")&&jsonObject
							.has("PrnNo")&&jsonObject
							.has("totMark")&&jsonObject
							.has("totOutOfMark")&&jsonObject
							.has("PercenetGradeFlg")&&jsonObject
							.has("YearOfPass")&&jsonObject
							.has("Grade")&&jsonObject
							.has("QualiStatus")&&jsonObject
							.has("ApprovalStatus")&&jsonObject
							.has("editingStatus")&&jsonObject
							.has("studProReqId")&&jsonObject
							.has("otherPlacementQualiId")&&jsonObject
							.has("Stream"))
					{
						flag=0;
						degreeName.add(jsonObject.has("DegreeName") ? jsonObject.getString("DegreeName") : "");
						collegeName.add(jsonObject.has("InstName") ? jsonObject.getString("InstName") : "");
						universityName.add(jsonObject.has("UniName") ? jsonObject.getString("UniName") : "");
						percentage.add(jsonObject.has("Percentage") ? jsonObject.getString("Percentage") : "");
					}
					else
					{
						flag = 1;
					}
					
				}
				// flag reflects only the last object checked: [complete, incomplete] gives 1 and
				// the message, even though one row was collected; [incomplete, complete] gives 0
				// and one row. An empty array leaves flag unchanged, which is 0 on a fresh
				// fragment, so an empty list is shown.
				if(flag == 0)
				{
					// The lists are not cleared in this task; the caller resets them before
					// starting it.
					UGMarksListAdapter adapter = new UGMarksListAdapter(getActivity(), degreeName,  collegeName, universityName, percentage);
					list.setAdapter(adapter);
					list.setVisibility(View.VISIBLE);
					txtNoRecordMessage.setVisibility(View.GONE);
				}
				else
				{
					list.setVisibility(View.GONE);
					txtNoRecordMessage.setVisibility(View.VISIBLE);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				Toast.makeText(getActivity(), e.getMessage(),Toast.LENGTH_LONG).show();
			}
			}
	}
	
	/**
	 * Compared case-insensitively with the stored currentDegree to choose which follow-up request
	 * runs.
	 */
	String selectDegType = "PG";
	
	public class GetCurrentDegreeAsyncCall extends AsyncTask<String[],String,String>
	{
		@Override
		protected void onPreExecute()
		{
		}
		@Override
		protected String doInBackground(String[]... arg0)
		{
			HttpClient httpClient = new HttpClient();
			String request = httpClient.generateRequest(arg0);
			return request;
		}

		protected void onProgressUpdate(String... progress)
		{
		 super.onProgressUpdate(progress);
		}
		
		protected void onPostExecute(String result) 
		{	
			try {
			// Each element overwrites currentDegree, so the last element's DegreeType wins. An
			// empty array or a parse failure leaves the previously stored value in place, and ""
			// if none was stored.
			JSONArray jsonArray = new JSONArray(result);
			for(int i=0;i<jsonArray.length();i++){
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				SharedPreferences.Editor edit = getActivity().getSharedPreferences("authDetails", 0).edit();
			    edit.putString("currentDegree", jsonObject.getString("DegreeType"));
			    edit.commit();
			}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The fragment may have been detached before the response arrived; the follow-up
			// requests need the activity for preferences.
			if (getActivity() == null)
			{
				return;
			}
			// commit() above is synchronous, so this read sees the value just written through the
			// same file.
			String degType = pref.getString("currentDegree", "");
			Log.e("degType=>", ""+degType);
			// Any value other than "PG", including "", takes the UG-endpoint branch.
			if (degType.equalsIgnoreCase(selectDegType))
			{
				pref=getActivity().getSharedPreferences("authDetails", 0);
				PGMarksAsyncCall ac = new PGMarksAsyncCall();
				String url= pref.getString("base_url", "")+"/api/getStudentCurrentQualificationApp.htm ";
				String method="POST";
				String[] params= new String[2];
				params[0]="true";
				params[1]="true";
						
				String[] ParamName=new String[1];
				ParamName[0]="authToken";
				
				String[] ParamValue=new String[1];
				ParamValue[0]=pref.getString("authToken", "");
				
				ac.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[][]
						{{url,method,params[0],params[1]},ParamName,ParamValue});
			} else {
				pref=getActivity().getSharedPreferences("authDetails", 0);
				// Reset here because UGMarksAsyncCall appends to these lists without clearing
				// them.
				degreeName = new ArrayList<String>();
				collegeName = new ArrayList<String>();
				universityName = new ArrayList<String>();
				percentage = new ArrayList<String>();
				UGMarksAsyncCall ac = new UGMarksAsyncCall();
				String url= pref.getString("base_url", "")+"/api/getstudUGinfoApp.htm ";
				String method="POST";
				String[] params= new String[2];
				params[0]="true";
				params[1]="true";
						
				String[] ParamName=new String[2];
				ParamName[0]="authToken";
				ParamName[1]="gridDegreeType";
				
				String[] ParamValue=new String[2];
				ParamValue[0]=pref.getString("authToken", "");
				// gridDegreeType is fixed to "PG", so this branch asks the UG-info endpoint for
				// PG-type records.
				ParamValue[1]="PG";
				
				ac.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[][]
						{{url,method,params[0],params[1]},ParamName,ParamValue});
			}	
			}
	}
}
