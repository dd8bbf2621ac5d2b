/*
 * Lists the books currently issued to the student. onCreate sets up the action bar and starts
 * BookIssuedAsyncCall, which posts the stored authToken and studentId through HttpClient. Its
 * onPostExecute parses the JSON array reply, collects title, issue date, return date and accession
 * number into parallel lists, and shows them through BookBankListAdapter, or shows the no-record
 * text if the array is empty. Both the action-bar home button and Back open BookDetailActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookBankListActivity extends Activity{
	ListView list;
	TextView txtNoRecordFound;
	/**
	 * Parallel lists kept in step by index; they are never cleared, so each onCreate starts from
	 * empty only because a new activity instance is built.
	 */
	List<String> currentBookTitle = new ArrayList<String>();
	List<String> currentBookIssueDate = new ArrayList<String>();
	List<String> currentBookReturnDate = new ArrayList<String>();
	List<String> currentBookAccessionNo = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_bank_list);
		getActionBar().setBackgroundDrawable(this.getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Book Bank");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		list = (ListView)findViewById(R.id.list);
		txtNoRecordFound = (TextView)findViewById(R.id.txtNoRecordFound);
		try{
			 SharedPreferences prefs = getSharedPreferences("authDetails",Context.MODE_PRIVATE);
			 BookIssuedAsyncCall bookIssuedAsyncCall = new BookIssuedAsyncCall();
			 // Request settings for generateRequest: URL, method and two flags; keys and values
			 // below pair up by index.
			 String[] postDataParams = {prefs.getString("base_url", "")+"/api/getLibraryTransactionDetailsApp.htm","POST","true","true"};
			 String[] postDataKeys = {"authToken","studentId"};
			 String[] postDataValues = {prefs.getString("authToken", ""),prefs.getString("studentId", "")};
			 bookIssuedAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, postDataParams,postDataKeys,postDataValues);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
    public class BookIssuedAsyncCall extends AsyncTask<String[], String, String>{

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {

			HttpClient h = new HttpClient();
			String response = h.generateRequest(params);
			return response;
		}


			@Override
			protected void onProgressUpdate(String... values) {

				super.onProgressUpdate(values);
			}

			@Override
			protected void onPostExecute(String result) {
			try {
				// Bail out if the response is not a JSON array
				try {
					// This first parse only checks that the reply is a JSON array; on failure a
					// toast shows and the method returns before the list is touched.
					JSONArray jsonArray = new JSONArray(result);
				} catch (Exception ex) {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
					return;
				}
				JSONArray jsonArray = new JSONArray(result);
						if(jsonArray.length()==0){
							list.setVisibility(View.GONE);
							txtNoRecordFound.setVisibility(View.VISIBLE);
						}else{
						// The loop stops at length()-2, so the last array element is never read;
						// with three elements only indices 0 and 1 are used.
						for (int i = 0; i < jsonArray.length()-1; i++) {
							JSONObject jsonObject = jsonArray.getJSONObject(i);
							// Objects without "title" are skipped; if every one is skipped, the
							// list is still made visible with no rows and the no-record text stays
							// hidden.
							if(jsonObject.has("title")){
						    currentBookTitle.add(jsonObject.getString("title"));
						    currentBookIssueDate.add(jsonObject.getString("issueDate"));
						    currentBookReturnDate.add(jsonObject.getString("returnDate"));
						    currentBookAccessionNo.add(jsonObject.getString("accessionNo"));
							}
						}
						
							list.setVisibility(View.VISIBLE);
							txtNoRecordFound.setVisibility(View.GONE);
							BookBankListAdapter adapter = new BookBankListAdapter(BookBankListActivity.this,currentBookTitle, currentBookIssueDate, currentBookReturnDate,currentBookAccessionNo);
							list.setAdapter(adapter);
						}
					
				}
			 
				catch(Exception ex){
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();

				}
			}
	}	
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // app icon in action bar clicked; goto parent activity.
            Intent intent = new Intent(this, BookDetailActivity.class);
            // setFlags on the next line replaces all flags, so only FLAG_ACTIVITY_REORDER_TO_FRONT
            // reaches the started intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            this.startActivity(intent);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            break;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
	public void onBackPressed() {
    	// Back does the same as the home button, then finishes this activity so it is not left in
    	// the back stack.
    	Intent intent = new Intent(this, BookDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    	finish();
    	super.onBackPressed();
	}
}
