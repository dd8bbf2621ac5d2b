/*
 * Shows a student's miscellaneous fee entries, fetched from the server, in an expandable list.
 * onCreate sets up the action bar and the account avatar dialog. Then getMiscellaneousDetails
 * reads the saved base URL, token and student id from the "authDetails" preferences and starts
 * MiscFeeInfoListAsyncCall on the thread pool. The task shows a spinner and makes the request in
 * the background. Back on the UI thread it turns the "miscFineList" array into MiscInfo rows for
 * StudentMiscellaneousFeeInfoAdapter, or shows the no-record text instead. Tapping a row toggles
 * its details panel and fills it from miscInfoList, so that list must match the adapter's order.
 */
package com.fenreren;

import android.annotation.SuppressLint;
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.StudentMiscellaneousFeeInfoAdapter;
import com.fenreren.model.MiscInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MiscellaneousInfoActivity extends Activity {
	
	ListView miscFeeList;
	/**
	 * Rebuilt in onPostExecute. The click listener looks items up here by list position, so it
	 * must hold the same items, in the same order, as the adapter.
	 */
	List<MiscInfo> miscInfoList;
	TextView txtNoRecordFound;
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_miscellaneous_info);
		super.onCreate(savedInstanceState);
		
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Miscellaneous");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		// Avatar view placed in the action bar by viewImage. Tapping it opens an account details
		// dialog built from the same preferences.
		ImageView imagView = new ImageView(getActionBar().getThemedContext());
        imagView.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imagView);
        studentAccountDetails.getAccountDetails(pref);
        
        imagView.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	AlertDialog.Builder builder = new AlertDialog.Builder(MiscellaneousInfoActivity.this);
	        	LayoutInflater inflater = getLayoutInflater();
	        	studentAccountDetails.viewAccountDetails(pref, inflater, builder);
	        }	        
		});
		
		
		miscFeeList=(ListView)findViewById(R.id.miscFeeList);
		txtNoRecordFound=(TextView)findViewById(R.id.txtNoRecordFound);
		miscInfoList=new ArrayList<MiscInfo>();
		getMiscellaneousDetails();
	}
	
	private void getMiscellaneousDetails() {
		try {
			pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
			MiscFeeInfoListAsyncCall mscInfoTask = new MiscFeeInfoListAsyncCall();
			
			//json details
			String feeTypeJSON []= {
					pref.getString("base_url", " ")+"/api/getMiscellaneousStudentFeeDueReportOverallByStudentBatchId.htm","POST","true","true"};		
			// The key array and value array line up by index: authToken pairs with the saved token
			// and studentId with the saved id. A missing preference becomes a single space.
			String feeTypeKeyL [] = {"authToken"	,"studentId"};
			String feeTypeValL [] = {pref.getString("authToken", " ")	,pref.getString("studentId", " ")};
			// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
			// queuing behind them on the serial default. The three arrays arrive as params in
			// doInBackground.
			mscInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{feeTypeJSON,feeTypeKeyL,feeTypeValL});
		}catch(Exception ex) {
			ex.printStackTrace();
			Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Request task: String[] params go in, the raw response text comes out, and no progress values
	 * are published.
	 */
	private class MiscFeeInfoListAsyncCall extends AsyncTask<String[], String, String>{
		
		ProgressDialog progress;

		@SuppressWarnings("deprecation")
		@Override
		protected void onPreExecute() {
			// The spinner is created on the UI thread before the request starts and is removed at
			// the top of onPostExecute.
			progress = new ProgressDialog(MiscellaneousInfoActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}
		
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}
		
		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();			
			// The response comes back as a string, which onPostExecute parses on the UI thread.
			return httpClient.generateRequest(params);
		}

		@SuppressLint("NewApi")
		@Override
		protected void onPostExecute(String result) {
			
			progress.hide();	
			if(progress != null){
				progress.dismiss();
				progress=null;
			}
			
			// This first parse only checks that the response is JSON. If it is not, the exception
			// message is toasted and the screen is left unchanged.
			try{
				new JSONObject(result);
			}catch(Exception e){
				try{
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
					return;
				}catch(Exception ex){
					ex.printStackTrace();
				}
				// Reached only if showing the toast itself throws.
				super.onPostExecute(result);
				return;
			}
			
			try{
				JSONObject allPackage=new JSONObject(result);
				// A missing isError key throws here and is caught at the end, so the screen keeps
				// its current state.
				boolean isError=allPackage.getBoolean("isError");
				if(isError==false){
					
					JSONArray miscInfo=allPackage.getJSONArray("miscFineList");
					// A fresh list is built for every response, so entries from an earlier
					// response are not carried over.
					miscInfoList= new ArrayList<MiscInfo>();
					
					if(miscInfo.length()>0){
						
						for(int i=0;i<miscInfo.length();i++){
							
							JSONObject misc=(JSONObject)miscInfo.get(i);
							
							// Server dates are expected as yyyy-MM-dd and are reformatted to
							// dd,MMM yyyy, so the row can show the day apart from the month and
							// year. A date that fails to parse throws, which ends the whole loop
							// through the outer catch.
							DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						    DateFormat f = new SimpleDateFormat("dd,MMM yyyy");
						    String inputDateStr = misc.getString("generatedDate");
						    Log.e("DateinputDateStr",""+inputDateStr);
						    inputDateStr =f.format(sdf.parse(inputDateStr));
						    Log.e("Date format ",""+inputDateStr);
						    
						    String temp="";
						    String month="";
						    // temp takes the first two characters, the two-digit day. month takes
						    // everything after the comma, trimmed, which is the MMM yyyy part.
						    if(inputDateStr.length()<2) {
						    	temp=inputDateStr;
						    }else {
						    	temp = inputDateStr.substring(0, 2);
						    }
						    month=inputDateStr.substring(inputDateStr.indexOf(",")+1);
						    month=month.trim();
						    
					    	Log.e(" temp ate format ",""+temp);
						    Log.e(" monthYear Date format ",""+month);
						    
							// Missing keys fall back to "-", except amount, which becomes empty.
							// Amounts get a leading space and a rupee sign, which the click
							// handler strips again before doing arithmetic. The raw generatedDate
							// is stored in both date and generatedDate1.
							miscInfoList.add(new MiscInfo().setDescription(misc.has("description")?misc.getString("description"):"-").
									setAmount(misc.has("amount")?" \u20B9"+misc.getString("amount"):"").setGeneratedDate(temp).
									setGeneratedDateFormat(month).
									setGeneratedBy(misc.has("generatedBy")?misc.getString("generatedBy"):"-").
									setPaidAmount(misc.has("paidAmount")?" \u20B9"+misc.getString("paidAmount"):"-").
									setJournalId((misc.has("journalId")?misc.getString("journalId"):"-")).
									setDate((misc.has("generatedDate")?misc.getString("generatedDate"):"-")).
									setGeneratedDate1((misc.has("generatedDate")?misc.getString("generatedDate"):"-")));
						}				 				
					    
						// The adapter is set and the list shown only when there is at least one
						// entry. Otherwise the no-record text takes the list's place.
						StudentMiscellaneousFeeInfoAdapter miscAdapter=new StudentMiscellaneousFeeInfoAdapter(MiscellaneousInfoActivity.this, miscInfoList);
						miscFeeList.setAdapter(miscAdapter);
						miscFeeList.setVisibility(View.VISIBLE);
						txtNoRecordFound.setVisibility(View.GONE);
					}else {
						miscFeeList.setVisibility(View.GONE);
						txtNoRecordFound.setVisibility(View.VISIBLE);
					}
				// The choice mode and click listener are set on every non-error response, even
				// when the list is empty.
				miscFeeList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
				miscFeeList.setOnItemClickListener(new OnItemClickListener() {
			          @Override
			          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			        	  	
			        	  	// Each tap flips this row's details panel between shown and hidden.
			        	  	LinearLayout dispLayout =  (LinearLayout) view.findViewById(R.id.feeDetailsLayout);
				            if(dispLayout.getVisibility()==View.VISIBLE){
				            	dispLayout.setVisibility(View.GONE);
				            }else{
				            dispLayout.setVisibility(View.VISIBLE);
				            }
			          
			          // position indexes miscInfoList directly, which relies on the adapter
			          // holding that same list.
			          MiscInfo misc = miscInfoList.get(position);
			          TextView popupTxtDesc=(TextView)view.findViewById(R.id.popupTxtDesc);
			          TextView popupTxtGenDate=(TextView)view.findViewById(R.id.popupTxtGenDate);
			          TextView popupTxtGenBy=(TextView)view.findViewById(R.id.popupTxtGenBy);
			          TextView popupTxtMiscAmnt=(TextView)view.findViewById(R.id.popupTxtMiscAmnt);
			          TextView PopupTxtPaidAmnt=(TextView)view.findViewById(R.id.PopupTxtPaidAmnt);
			          TextView popupTxtPayAmnt=(TextView)view.findViewById(R.id.popupTxtPayAmnt);
			          
			          popupTxtMiscAmnt.setText(misc.getAmount());
			          PopupTxtPaidAmnt.setText(misc.getPaidAmount());
			          
			          // Payable stays 0.0 unless both an amount and a paid amount are present.
			          double payableAmt=Double.parseDouble("0.00");

					  // Skipped when amount was absent (empty text) or when paid amount was absent
					  // ("-").
					  if(!popupTxtMiscAmnt.getText().toString().equalsIgnoreCase("") && !PopupTxtPaidAmnt.getText().toString().equalsIgnoreCase("-")) {
						  // Commas and the rupee sign are stripped, and Double.parseDouble ignores
						  // the leading space. For example, " ₹1,500" and " ₹500" give 1500.0 and
						  // 500.0, so the payable text is "₹1000.0". Equal amounts show "₹0.0".
						  double toatalAmt=Double.parseDouble(popupTxtMiscAmnt.getText().toString().replaceAll(",|\u20B9", ""));
						  double paidAmt=Double.parseDouble(PopupTxtPaidAmnt.getText().toString().replaceAll(",|\u20B9", ""));
						  
						  if(paidAmt==toatalAmt) {
							  payableAmt=Double.parseDouble("0.00");
							  popupTxtPayAmnt.setText("\u20B9"+payableAmt);
						  }else {
							  
							  payableAmt=toatalAmt-paidAmt;
							  popupTxtPayAmnt.setText("\u20B9"+payableAmt);
						  }						  
					  }
					  Log.e("payableAmt=>", ""+payableAmt);
					  TextView popupTxtRecepitNo=(TextView)view.findViewById(R.id.popupTxtRecepitNo);
					  // An empty journal id is shown as "-". A missing one is already "-" from
					  // parsing.
					  if(misc.getJournalId().equalsIgnoreCase("")) {
						  popupTxtRecepitNo.setText("-");
					  }else {
						  popupTxtRecepitNo.setText(misc.getJournalId());
					  }
					  
					  if(misc.getDescription().equalsIgnoreCase("")) {						 

						  popupTxtDesc.setText("-");
					  }else {
						  popupTxtDesc.setText(misc.getDescription());
					  }
					    
			          // The raw yyyy-MM-dd date is shown again in the details panel as MMM dd,
			          // yyyy.
			          DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			          DateFormat f1 = new SimpleDateFormat("dd,MMM yyyy");
			          SimpleDateFormat dateFormat = new SimpleDateFormat(
								"MMM dd, yyyy");
			          SimpleDateFormat dateFormat1 = new SimpleDateFormat(
								"MMM dd, yyyy");
			          String inputDateStr =misc.getDate(); 
			          String toDateStr = "", fromDateStr = "";
			          Date date = null;
			          
			          if (!inputDateStr.equalsIgnoreCase("")
									|| !inputDateStr.equalsIgnoreCase("-")) {
								
								 try {
						                // If parsing fails, the exception is printed and toDateStr
						                // stays empty.
						                date = f.parse(inputDateStr);
						                toDateStr = dateFormat.format(date);
						                Log.e("date11111=>",
										""+toDateStr);
						            } catch (ParseException e) {
						                e.printStackTrace();
						            }
						            fromDateStr=f1.format(date);
								
								popupTxtGenDate.setText(toDateStr);

							} else {
								popupTxtGenDate.setText("-");

							}
			          
			          if(misc.getGeneratedBy().equalsIgnoreCase("")) {
			        	  popupTxtGenBy.setText("-");
			          }else {
			        	  popupTxtGenBy.setText(misc.getGeneratedBy());
			          }
			          
			          
			          }
			      });
				}else {
					miscFeeList.setVisibility(View.GONE);
					txtNoRecordFound.setVisibility(View.VISIBLE);
				}
				
			}catch(Exception ex){
				ex.printStackTrace();
			}	
			super.onPostExecute(result);
		}		
	}
	
	@SuppressLint("NewApi")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's up button returns to StudentDashBoardActivity and finishes this screen.
		if (item.getItemId() == android.R.id.home) {
			Intent i = new Intent(MiscellaneousInfoActivity.this,
					StudentDashBoardActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setFlags replaces the whole flag set, so the intent is sent carrying only
			// FLAG_ACTIVITY_REORDER_TO_FRONT. That flag brings an existing dashboard instance
			// forward.
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);

			// Replaces the default transition with a left-to-right slide.
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(MiscellaneousInfoActivity.this,
				StudentDashBoardActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);

		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		// The default back handling then finishes this activity, after the dashboard has already
		// been started.
		super.onBackPressed();
	}
}
