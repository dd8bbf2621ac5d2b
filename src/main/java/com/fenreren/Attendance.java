/*
 * Shows the signed-in student's attendance per subject plus an overall percentage. onCreateView
 * inflates the layout, adds a footer holding the total, and starts AttendanceAsyncCall with the
 * stored authToken. That task clears the shared lists and totals, posts through HttpClient off the
 * main thread, then parses the JSON reply, fills the lists, attaches an AttendanceListAdapter and
 * flips the ViewFlipper to either the list container or the no-attendance view.
 */
package com.fenreren;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Attendance extends Fragment {

	View rootView;
	ProgressBar progressBar;
	ListView list;
	TextView txtSubject,txtAbsentLecture,txtAttendedLectures,txtTotalPercent,txtTotalLecture;
	ViewFlipper viewFlipper;
	/**
	 * Parallel per-subject lists filled by onPostExecute and handed by reference to
	 * AttendanceListAdapter; index i in each refers to the same subject.
	 */
	List<String> lectureName = new ArrayList<String>();
	List<Integer> presentCount = new ArrayList<Integer>();
	List<Integer> absentCount = new ArrayList<Integer>();
	int totalPresentCount,totalAbsentCount;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView=inflater.inflate(R.layout.activity_attendance, container,false);
		progressBar=(ProgressBar)rootView.findViewById(R.id.progressBar);
		progressBar.setVisibility(View.GONE);
		viewFlipper=(ViewFlipper)rootView.findViewById(R.id.viewFlipper);
		
		list=(ListView)rootView.findViewById(R.id.list);
		
		LayoutInflater inflater1 = inflater;
		// The footer is added before any adapter is set, which keeps the total row at the end of
		// the list.
		View footerView = inflater1.inflate(R.layout.attendance_list_footer, null, false);
		list.addFooterView(footerView);
		
		txtTotalPercent=(TextView)footerView.findViewById(R.id.txtTotalPercent);
		try{
			 SharedPreferences prefs = getActivity().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
			 AttendanceAsyncCall attendanceCall = new AttendanceAsyncCall();
			 // generateRequest receives three arrays: request settings (URL, method and two
			 // flags), then form keys and values matched by index.
			 String[] postDataParams = {prefs.getString("base_url", "")+"/api/studentAttendanceForCurrentTeachingPlan.htm","POST","true","true"};
			 String[] postDataKeys = {"authToken",};
			 String[] postDataValues = {prefs.getString("authToken", "")};
			 // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
			 // waiting in the serial queue.
			 attendanceCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, postDataParams,postDataKeys,postDataValues);

		}catch(Exception ex){
			ex.printStackTrace();
			Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
		}
		return rootView;
	}
	public class AttendanceAsyncCall extends AsyncTask<String[], String, String> {


		@Override
		protected void onPreExecute() {
			progressBar.setVisibility(View.VISIBLE);
			// Clearing here keeps a repeated run from appending a second copy of every subject or
			// doubling the totals.
			lectureName.clear();
			presentCount.clear();
			absentCount.clear();
			totalPresentCount=0;
			totalAbsentCount=0;
		}

		@Override
		protected String doInBackground(String[]... params) {

			HttpClient h = new HttpClient();
			String response = h.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... progress) {

			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String result) {

			try {
			progressBar.setVisibility(View.GONE);
			JSONObject jsonObject = new JSONObject(result);
			Log.v("success",jsonObject.getString("success"));
			// The reply must carry "success", "error" and an "attendance" object whose "type" is
			// "OTHER"; any other type leaves the screen unchanged apart from hiding the progress
			// bar.
			if(jsonObject.getBoolean("success")){
				if(!jsonObject.getBoolean("error")){
					JSONObject attendanceObject=jsonObject.getJSONObject("attendance");
					if ((attendanceObject.getString("type")).equalsIgnoreCase("OTHER")) {
						JSONArray attendanceArray = attendanceObject.getJSONArray("attendance");
						
						if (attendanceArray.length()!=0) {
						
						viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(rootView.findViewById(R.id.container)));
						for (int i = 0; i < attendanceArray.length(); i++) {
							// A failing entry is logged and left out of the lists, though a
							// present count already added to the total before the failure stays
							// counted.
							try {
			                  	JSONObject json = attendanceArray.getJSONObject(i);
			                  	totalPresentCount=totalPresentCount+json.getInt("presentCount");
			                  	totalAbsentCount=totalAbsentCount+json.getInt("absentCount");
			                  	lectureName.add(json.getString("subjectName"));
			                  	presentCount.add(json.getInt("presentCount"));
			                  	absentCount.add(json.getInt("absentCount"));
						       }catch(Exception  ex){
							   ex.printStackTrace();
							   }
						     }
			               AttendanceListAdapter adapter = new AttendanceListAdapter(getActivity(), lectureName, presentCount,absentCount);
						   list.setAdapter(adapter);
						   
						   
						   DecimalFormat df = new DecimalFormat("0.00");
						   // With 45 present and 15 absent this gives 4500.0 / 60 = 75.00 %; the
						   // 100.0 factor forces floating-point division, and totals of zero give
						   // 0/0, which is NaN.
						   txtTotalPercent.setText(df.format((totalPresentCount*100.0)/(totalPresentCount+totalAbsentCount))+" %");
						progressBar.setVisibility(View.GONE);
						}else{
							progressBar.setVisibility(View.GONE);
						   viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(rootView.findViewById(R.id.noAttendanceInfo)));
						}
					}
				}else{
					progressBar.setVisibility(View.GONE);
					// When "error" is true the server's "errorMsg" is shown as a toast and the
					// view is not flipped.
					String strErrorMsg=jsonObject.getString("errorMsg");
					Toast.makeText(getActivity(), strErrorMsg, Toast.LENGTH_LONG).show();
				}
			   
			}
		 }
			catch(Exception ex){
				// Malformed JSON, a missing key or a null result all land here and show the
				// exception message.
				ex.printStackTrace();
				Toast.makeText(getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();

			}
		}
	}	
}
