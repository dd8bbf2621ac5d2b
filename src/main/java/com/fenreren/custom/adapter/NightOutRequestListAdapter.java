/*
 * Shows night-out requests as list rows, each with from and to times, reason, approver and a
 * status whose text, color and cancel button follow the request's status and its self-cancel flag.
 * Tapping the cancel button on a pending row opens a Yes/No dialog, and Yes calls deleteRequest.
 * deleteRequest reads the auth token and server base URL from the "authDetails" preferences and
 * runs RequestDeleteAsyncCall on the thread pool. That task shows a spinner while HttpClient posts
 * the request. When the response's isError is false, it restarts HostelNightOutActivity and
 * finishes the current screen, so the context passed in must be an Activity.
 */
package com.fenreren.custom.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.HostelNightOutActivity;
import com.fenreren.HttpClient;
import com.fenreren.R;
import com.fenreren.model.NightOutRequest;

import java.util.List;

import org.json.JSONObject;

public class NightOutRequestListAdapter extends BaseAdapter{
	
	/**
	 * Used to inflate rows, read colors and preferences, build dialogs and start or finish the
	 * screen; the finish step casts it to Activity.
	 */
	Context context;
	List<NightOutRequest> list;
	
	public NightOutRequestListAdapter(Context context,List<NightOutRequest> list){
		
		Log.e("Adapter list size === ", String.valueOf(list.size()));
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// indexOf compares with equals, so an element equal to an earlier one gets the earlier
		// index as its id; otherwise the id is the position.
		return list.indexOf(getItem(position));
	}
	
	@Override
	public int getViewTypeCount() {
		return getCount();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		
		LayoutInflater mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;  
        
        // Texts are filled only when the row is first inflated; the per-position view type means a
        // reused view already shows this position's data.
        if(convertView == null){
        	 convertView = mInflater.inflate(R.layout.activity_night_out_list, null);  
        	   holder = new ViewHolder();
        	   holder.txtFTime = (TextView)convertView.findViewById(R.id.fromTimeDate);
        	   holder.txtTTime = (TextView)convertView.findViewById(R.id.toTimeDate);
        	   holder.txtReason = (TextView)convertView.findViewById(R.id.txtReason);
        	   holder.txtStatus = (TextView)convertView.findViewById(R.id.txtStatus);
        	   holder.txtApprovedBy = (TextView)convertView.findViewById(R.id.txtApprovedBy);
        	   holder.btnCancel = (TextView)convertView.findViewById(R.id.btnCancel);
        	   
        	   NightOutRequest nightOutRequest = list.get(position);
        	   Log.e("convert view === ", String.valueOf(list.size()));
        	   holder.txtFTime.setText(nightOutRequest.getFrmDateAndTime());
        	   holder.txtTTime.setText(" To "+nightOutRequest.getToDateAndTime());
        	   holder.txtReason.setText(nightOutRequest.getReason());
		       holder.txtApprovedBy.setText(nightOutRequest.getApprovedBy());

		       // A server status of "Cancelled" is shown as "Rejected"; otherwise a self-cancel
		       // flag of "true" (any case) shows "Self Cancelled" with "-" as approver; anything
		       // else shows the raw status with the cancel button visible.
		       if(list.get(position).getStatus().equals("Cancelled")){
				   holder.txtStatus.setText("Rejected");
				   holder.btnCancel.setVisibility(View.GONE);
			   }else if(list.get(position).getRequestCancelledStatus().equalsIgnoreCase("true")){
		    	   holder.txtStatus.setText("Self Cancelled");
				   holder.btnCancel.setVisibility(View.GONE);
				   holder.txtApprovedBy.setText("-");
			   }else{
				   holder.txtStatus.setText(nightOutRequest.getStatus());
				   holder.btnCancel.setVisibility(View.VISIBLE);
			   }

			   convertView.setTag(holder);
        	   
        }else{  
              holder = (ViewHolder) convertView.getTag(); 
        }
        
        // Runs on each getView call, inflated or reused: Approved turns green and hides cancel,
        // Cancelled red, self-cancelled black, and anything else orange with the cancel button
        // wired, e.g. status "Pending" with flag "false".
        if(list.get(position).getStatus().equals("Approved")){
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.green));
			holder.btnCancel.setVisibility(View.GONE);
		}else if(list.get(position).getStatus().equals("Cancelled")){
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.red));
		}else if(list.get(position).getRequestCancelledStatus().equalsIgnoreCase("true")){
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.black));
		}else{
			holder.txtStatus.setTextColor(context.getResources().getColor(R.color.orange));
			// The listener captures position and reads list.get(position) only when Yes is tapped,
			// so it sends the id of whatever element sits at that index at that moment.
			holder.btnCancel.setOnClickListener(new View.OnClickListener()  {
				@Override
				public void onClick(View arg0) {
					final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
					builder.setTitle("Alert!!");
					builder.setMessage("Are you sure to delete request ?");
					builder.setPositiveButton("Yes",
							new android.content.DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									NightOutRequest nightOutRequest = list
											.get(position);
									deleteRequest(nightOutRequest.getNightOutRequestId());
								}
							});
					builder.setNegativeButton("No",
							new android.content.DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialog,
										int which) {
									dialog.dismiss();
								}
							});
					builder.show();
				}
			});
		}
		
		return convertView;
	}
	
	@Override
	public int getItemViewType(int position) {
		return position;
	}
	
	private class ViewHolder {
		
		TextView txtFTime;
		TextView txtTTime;
		TextView txtReason;
		TextView txtStatus;
		TextView txtApprovedBy;
		TextView btnCancel;
		int id;
	}
	
	/**
	 * Row 0 of the array holds the URL (base_url plus the endpoint path), the method and two
	 * "true" flags read by HttpClient; row 1 holds the field names and row 2 their values in the
	 * same order, with an empty status.
	 */
	public void deleteRequest(String nightOutReqId) {
		SharedPreferences preferences = context.getSharedPreferences("authDetails", 0);
		String authToken = preferences.getString("authToken", "");
		RequestDeleteAsyncCall requestDeleteAsyncCall = new RequestDeleteAsyncCall();
		String[][] param = {{ preferences.getString("base_url", "")+"/api/editNightOutRequest.htm"  , "POST" , "true", "true"},
				{"authToken", "nightOutReqId","status" }, { authToken, nightOutReqId,""}};
		// The thread-pool executor keeps this call from queuing behind other AsyncTasks on the
		// default serial executor.
		requestDeleteAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,param);
	}
	
	public class RequestDeleteAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Created on the UI thread before the background request starts, so the spinner is
			// visible for the whole call.
			progress = new ProgressDialog(context);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params) {
			String result = null;
			HttpClient ch = new HttpClient();
			// Runs off the UI thread; whatever generateRequest returns, null included, is passed
			// to onPostExecute.
			result = ch.generateRequest(params);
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
			// This first parse only logs a malformed response; its object is not used.
			try{
				JSONObject childJSONObject = new JSONObject(result);
			} catch(Exception ex) {
				ex.printStackTrace();
			}
			try {
				
				// A response without an isError key, or text that is not JSON, throws into the
				// catch below and leaves the screen unchanged.
				JSONObject object = new JSONObject(result);
				if(!object.getBoolean("isError")){
					object.remove(result);
					notifyDataSetChanged();
					Intent intent = new Intent(context, HostelNightOutActivity.class);
					// NEW_TASK with CLEAR_TOP reopens HostelNightOutActivity, and finishing this
					// screen lets the reopened one load the list again.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(intent);
					((Activity)context).finish();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
}
