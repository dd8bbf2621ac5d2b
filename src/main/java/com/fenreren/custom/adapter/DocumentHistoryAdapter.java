/*
 * Lists document requests with their details, plus a Cancel link on each row that posts a cancel
 * call to the server once confirmed. A click opens an AlertDialog, and its Ok button calls
 * cancelRequest. That method reads base_url and authToken from the "authDetails" preferences and
 * starts CancelRequestAsyncCall on the thread pool. The task shows a spinner and calls
 * HttpClient.generateRequest off the main thread. On success it reopens DocHistoryActivity and
 * finishes the current one. The context must be an Activity, because the dialogs need one and the
 * result handler casts it.
 */
package com.fenreren.custom.adapter;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.Toast;

import com.fenreren.DocHistoryActivity;
import com.fenreren.HttpClient;
import com.fenreren.R;
import com.fenreren.model.DocumentHistory;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentHistoryAdapter extends BaseAdapter {
	
	Context context;
	List<DocumentHistory> list;

	public DocumentHistoryAdapter(Context context, List<DocumentHistory> list)
	{
		this.context = context;
		this.list=list;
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
		return list.indexOf(getItem(position));
	}
	
	 /**
	  * Each position is its own view type, so a recycled row always belongs to the same position.
	  * Its fields and click listener, bound once at inflation, stay correct.
	  */
	 @Override
	  public int getViewTypeCount() {
	    return getCount();
	  }

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (view == null) {
			view = mInflater.inflate(R.layout.activity_doc_history_details, null);
			
			holder = new ViewHolder();

			holder.txtReqAt = (TextView) view.findViewById(R.id.txtReqAt);
			holder.txtDocName = (TextView) view.findViewById(R.id.txtDocName);
			holder.txtTempName = (TextView) view.findViewById(R.id.txtTempName);
			holder.txtDocReason=(TextView) view.findViewById(R.id.txtDocReason);
			holder.txtSanBy=(TextView) view.findViewById(R.id.txtSanBy);
			holder.txtSanStatus = (TextView) view.findViewById(R.id.txtSanStatus);
			holder.txtProvideBy   =(TextView) view.findViewById(R.id.txtProvideBy);
			holder.txtAmount   =(TextView) view.findViewById(R.id.txtAmount);
			holder.txtCancelReq   =(TextView) view.findViewById(R.id.txtCancelReq);

			// Declared final so the click listener can capture this row's item and send its id
			// once confirmed.
			final DocumentHistory doch=list.get(position);
	
			holder.txtReqAt.setText(doch.getRequestAt());
			holder.txtDocName.setText(doch.getDocumentName());
			holder.txtTempName.setText(doch.getTemplateName());

			holder.txtDocReason.setText(doch.getDocumentReason());
			holder.txtSanBy.setText(doch.getSanctionningBy());
			holder.txtSanStatus.setText(doch.getSanctionningStatus());
			
			holder.txtProvideBy.setText(doch.getProvidedBy());
			holder.txtAmount.setText(doch.getAmount());

			
			holder.txtCancelReq.setText("Cancel");
			holder.txtCancelReq.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AlertDialog.Builder alert = new AlertDialog.Builder(context);
	                alert.setMessage("Do you want to cancel request?");
	                alert.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog,int which) {
	                        // This only starts the request. The outcome is handled later,
	                        // asynchronously, in onPostExecute.
	                        cancelRequest(doch.getStudentOfficeDocId());
	                    }
	                });
	                
	                alert.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog,int which) {
	                        dialog.dismiss();
	                        return;
	                    }
	                });
	                alert.show();
					
				}
			});
			view.setTag(holder);
		}else
		{
			holder = (ViewHolder) view.getTag();	
		}
				
		return view;
	}
	
	
	private void cancelRequest(String studentOfficeDocId)
	{

        SharedPreferences pref = context.getApplicationContext().getSharedPreferences("authDetails", 0);
		CancelRequestAsyncCall cancelRequestAsyncCall=new CancelRequestAsyncCall();
        // The endpoint path is appended to the stored base_url. If base_url is unset, only the
        // relative path remains.
        String url = pref.getString("base_url", "") + "/api/deleteStudentOfficeDocumentByStudOfficeDocId.htm";
        String[] config = {url, "POST", "true", "true" };
        // Names and values are paired by index: authToken goes with the stored token and
        // studentOfficeDocId with the argument. A missing token is sent as a single space.
        String[] nameValuePairs = {"authToken", "studentOfficeDocId"};
        String[] valuesToSet = {pref.getString("authToken", " "), studentOfficeDocId};
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queuing
        // behind them on the serial default executor.
        cancelRequestAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,config, nameValuePairs, valuesToSet);
	
	}
	@Override
	public int getItemViewType(int position) {
	    return position;
	}
	private class ViewHolder {
		TextView txtReqAt;
		TextView txtDocName;
		TextView txtTempName;
		TextView txtDocReason;
		TextView txtSanBy;
		TextView txtSanStatus;
		TextView txtDocStatus;
		TextView txtProvideBy;
		TextView txtAmount;
		TextView txtCancelReq;
	}
	/**
	 * Runs one cancel call. onPreExecute shows a spinner on the main thread, doInBackground
	 * returns the raw response string from a worker thread, and onPostExecute reads it back on the
	 * main thread.
	 */
	private class CancelRequestAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;
		
		@Override
		protected void onPreExecute() {
			progress= new ProgressDialog(context);
			progress.setMessage("Loading Data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String[]... passing) {
			HttpClient httpClient = new HttpClient();
			Log.d(String.valueOf(passing),"doInBackground: ");
			return httpClient.generateRequest(passing);
		}

		@Override
		protected void onProgressUpdate(String... progres) {
			super.onProgressUpdate(progres);
		}

		@Override
		protected void onPostExecute(String result) {
			progress.hide();
			
	    	if (progress != null) {
	            progress.dismiss();
	            progress= null;
	        }
	    	 try {
	    		  // The first parse only checks the response. Any failure, including a null
	    		  // response, shows the connection toast and stops.
	    		  try {
	    			  new JSONObject(result);
					} catch (Exception e) {
						e.printStackTrace();
						Toast.makeText(context, "Please check your internet connection and try again!",
								Toast.LENGTH_LONG).show();
						return;
					}
	    		 
	    		  JSONObject json = new JSONObject(result);
				// If isError is true, the screen is left as it is with no message. A missing
				// isError key throws JSONException, which is caught below and printed.
				if (json.getBoolean("isError") == false) {
					Toast.makeText(context.getApplicationContext(), "Your request has been cancelled Successfully..!",
							Toast.LENGTH_LONG).show();
					// Starting DocHistoryActivity and finishing the current activity reloads the
					// history list. This relies on the context being an Activity, because of the
					// cast.
					Intent i = new Intent(context, DocHistoryActivity.class);
			        context.startActivity(i);
			        ((Activity)context).finish();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
