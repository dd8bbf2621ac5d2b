/*
 * Shows a student's library transactions, split into books still issued and returned history.
 * onCreate wires the two tab cards and the account image, then starts BookIssuedAsyncCall, which
 * posts the auth token and student id to the library transaction endpoint off the main thread. Its
 * onPostExecute parses the JSON array into two sets of parallel string lists, one per tab, and
 * toggles the tab bar for non-members. Tapping a card, or selecting spinner position 0 or 1, sets
 * flag, switches the ViewFlipper to the matching list or empty view, and builds a fresh
 * BookIssueListAdapter over that tab's lists, while MyTask shows a one-second loading dialog.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenreren.common.StudentAccountDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the two tab cards, and as an item-selected listener whose
 * positions 0 and 1 mirror those cards.
 */
public class BookIssuedActivity extends Activity  implements AdapterView.OnItemSelectedListener, View.OnClickListener
{
	TextView txtCurrentIssued,txtHistory,txtMemberMsg;
	LinearLayout tabLayout;
	CardView currentIssue,bookHistory;
	ImageView imgRight1,imgRight2;
	 ProgressBar progressBar;
	 ListView listView;
	 BookIssueListAdapter adapter;
	 
	 /**
	  * Parallel lists for returned entries, meaning those carrying actualReturnDate. Index i of
	  * each list describes the same book, so every add in onPostExecute must happen for all of
	  * them together, or the adapter pairs values from different books.
	  */
	 List<String> bookTitle = new ArrayList<String>();
	 List<String> bookIssueDate = new ArrayList<String>();
	 List<String> bookReturnDate = new ArrayList<String>();
	 List<String> bookFine = new ArrayList<String>();
	 List<String> lateDays = new ArrayList<String>();
	 
	 
	 /**
	  * Parallel lists for entries still issued, with the same index-alignment rule.
	  * currentactualReturnDateList receives "-" for every such entry.
	  */
	 List<String> currentBookTitle = new ArrayList<String>();
	 List<String> currentBookIssueDate = new ArrayList<String>();
	 List<String> currentBookReturnDate = new ArrayList<String>();
	 List<String> currentBookFine = new ArrayList<String>();
	 List<String> currentLateDays = new ArrayList<String>();
	 List<String> currentactualReturnDateList = new ArrayList<String>();
	 /**
	  * History-side counterparts that sit among the current lists. noOfDaysLateList receives an
	  * empty string for every returned entry.
	  */
	 List<String> actualReturnDateList = new ArrayList<String>();
	 List<String> noOfDaysLateList = new ArrayList<String>();
	 List<String> currentNoOfDaysLateList = new ArrayList<String>();
	 
	 /**
	  * Holds "currentIssued" or "history" for the tab being shown, and is passed to the adapter
	  * with that tab's lists.
	  */
	 String flag = "currentIssued";
	 ViewFlipper viewFlipper;
	 ProgressDialog progress;
	 
	 SharedPreferences pref;
	 StudentAccountDetails studentAccountDetails;
	 /**
	  * Holds the "status" value of a one-element response, or "" when the key is absent.
	  */
	 String status = "";
	 boolean isLibraryMember;
	 /**
	  * Loop counter shared with MyTask. It starts at 1, is advanced in doInBackground and is set
	  * back to 1 in onPostExecute, so a run counts from 1 only if the previous run has finished.
	  */
	 int count = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_issued);
	
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Books Issued");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		txtMemberMsg = (TextView) findViewById(R.id.txtMemberMsg);
		txtMemberMsg.setVisibility(View.GONE);

		tabLayout = (LinearLayout) findViewById(R.id.tabLayout);

		currentIssue = (CardView) findViewById(R.id.currentIssue);
		bookHistory = (CardView) findViewById(R.id.bookHistory);

		currentIssue.setOnClickListener(this);
		bookHistory.setOnClickListener(this);

		imgRight1 = (ImageView) findViewById(R.id.imgRight1);
		imgRight2 = (ImageView) findViewById(R.id.imgRight2);
		txtCurrentIssued = (TextView) findViewById(R.id.txtCurrentIssued);
		txtHistory = (TextView) findViewById(R.id.txtHistory);
		
		
		studentAccountDetails = new StudentAccountDetails();
		// The "authDetails" preferences supply the account image and details here, and base_url,
		// authToken and studentId for the request below.
		pref = getSharedPreferences("authDetails", 0);
		// The account image is built from the action bar's themed context and handed to viewImage.
		// Clicking it opens an account details dialog built from the same preferences.
		ImageView myView = new ImageView(getActionBar().getThemedContext());
		myView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),myView);
		studentAccountDetails.getAccountDetails(pref);
		
		myView.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View src) 
			{
				AlertDialog.Builder builderSingle = new AlertDialog.Builder(BookIssuedActivity.this);
				LayoutInflater factory = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, factory, builderSingle);
			}
		});

		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(BookIssuedActivity.this,R.array.book_spinner_item,R.layout.spinner_item);
		adapter1.setDropDownViewResource(R.layout.dropdown_item);
	
		viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper);

		progressBar = (ProgressBar) findViewById(R.id.progressBarBook);
		listView = (ListView) findViewById(R.id.list);
		try {
		SharedPreferences pref = getSharedPreferences("authDetails",0);
		BookIssuedAsyncCall AsyncCall = new BookIssuedAsyncCall();
		// Request descriptor for HttpClient.generateRequest: the endpoint URL built from base_url,
		// the HTTP method, then two flags. key and value are parallel arrays of form fields
		// matched by index.
		String[] data = new String[] {pref.getString("base_url", "") + "/api/getLibraryTransactionDetailsApp.htm", "POST", "true", "true"};
		String[] key = new String[] { "authToken", "studentId" };
		String[] value = new String[] { pref.getString("authToken", ""), pref.getString("studentId", "") };

		// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks, such as MyTask,
		// instead of queuing behind them on the default serial executor.
		AsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data, key, value);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.library_opac, menu);
		return true;
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId())
		{
		// Up navigation returns to the dashboard with a slide-right transition. The superclass
		// result is still returned after the switch.
		case android.R.id.home:
			Intent intent = new Intent(BookIssuedActivity.this, StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			break;
			
		case R.id.menu_library_opac:
			startActivity(new Intent(BookIssuedActivity.this, LibraryOpacActivity.class));
			break;	
		}
		return super.onOptionsItemSelected(item);
	}

	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position,
			long id)
	{
		// Position 0 maps to the current-issue tab and 1 to history. This repeats the card click
		// logic without the header colour and arrow changes.
		if(position==0)
		{
			flag = "currentIssued";
			// An empty list shows the empty view instead of the container. A new adapter is made
			// on each selection, so it reads the list instances held at that moment.
			if(currentBookTitle.size() == 0) 
			{
			viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.noRecentBooks)));
			}
			else
			{
				viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.container)));
				adapter = new BookIssueListAdapter(BookIssuedActivity.this, currentBookTitle, currentBookIssueDate, currentBookReturnDate, currentBookFine, currentLateDays,currentactualReturnDateList,flag,currentNoOfDaysLateList);
				listView.setAdapter(adapter);
			}
		}
		else if(position==1)
		{
			flag = "history";
			if(bookTitle.size() == 0) 
			{
			viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.noBooks)));
			}
			else
			{
				viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.container)));
				adapter = new BookIssueListAdapter(BookIssuedActivity.this, bookTitle, bookIssueDate, bookReturnDate, bookFine, lateDays,actualReturnDateList,flag,noOfDaysLateList);
				listView.setAdapter(adapter);
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}

	/**
	 * Each card tap starts a MyTask for a one-second loading dialog, turns the chosen header black
	 * with a down arrow, then shows that tab. The list check runs at once rather than after
	 * MyTask, so before the transaction call returns the lists are empty and the empty view shows.
	 */
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		case R.id.currentIssue:
			flag = "currentIssued";
			new MyTask().execute(1);
            txtCurrentIssued.setTextColor(getResources().getColor(R.color.black));
			txtHistory.setTextColor(getResources().getColor(R.color.blue));
			imgRight1.setImageResource(R.drawable.downgrayarrow);
			imgRight2.setImageResource(R.drawable.right_gray_arrow);
			if(currentBookTitle.size() == 0) 
			{
			viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.noRecentBooks)));
			}
			else
			{
				viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.container)));
				adapter = new BookIssueListAdapter(BookIssuedActivity.this, currentBookTitle, currentBookIssueDate, currentBookReturnDate, currentBookFine, currentLateDays,currentactualReturnDateList,flag,currentNoOfDaysLateList);
				listView.setAdapter(adapter);
			}
			break;
		// Mirror of the branch above for the history tab, using the returned-entry lists and the
		// noBooks empty view.
		case R.id.bookHistory:
			flag = "history";
			new MyTask().execute(1);
			imgRight2.setImageResource(R.drawable.downgrayarrow);
			txtCurrentIssued.setTextColor(getResources().getColor(R.color.blue));
			 txtHistory.setTextColor(getResources().getColor(R.color.black));
			imgRight1.setImageResource(R.drawable.right_gray_arrow);
			if(bookTitle.size() == 0) 
			{
			viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.noBooks)));
			}
			else
			{
				viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.container)));
				adapter = new BookIssueListAdapter(BookIssuedActivity.this, bookTitle, bookIssueDate, bookReturnDate, bookFine, lateDays,actualReturnDateList,flag,noOfDaysLateList);
				listView.setAdapter(adapter);
			}
			break;
		default:
			break;
		}
	}

	
	/**
	 * The network call runs in doInBackground, while parsing and all view changes happen in
	 * onPostExecute on the main thread.
	 */
	public class BookIssuedAsyncCall extends AsyncTask<String[], String, String>
	{
		@Override
		protected String doInBackground(String[]... strings)
		{
			return new HttpClient().generateRequest(strings);

		}

		@Override
		protected void onProgressUpdate(String... progress)
		{
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPreExecute() 
		{
		}

		@Override
		protected void onPostExecute(String result)
		{
			try
			{
				// The response must parse as a JSON array. Anything else throws into the catch
				// before the lists are replaced, so the earlier lists and views stay as they were.
				JSONArray jArray = new JSONArray(result);
				String title="";
				String issueDate="";
				String returnDate="";
				String fine="";
				String dateDifference="";
				String noOfDaysLate = "";
				String actualReturnDate = "";
				// The lists are replaced with new instances rather than cleared. An adapter
				// already attached keeps showing the old lists until a tab is chosen again.
				bookTitle = new ArrayList<String>();
				bookIssueDate = new ArrayList<String>();
				bookReturnDate = new ArrayList<String>();
				bookFine = new ArrayList<String>();
				lateDays = new ArrayList<String>();
				noOfDaysLateList = new ArrayList<String>();
				
				currentBookTitle = new ArrayList<String>();
				currentBookIssueDate = new ArrayList<String>();
				currentBookReturnDate = new ArrayList<String>();
				currentBookFine = new ArrayList<String>();
				currentLateDays = new ArrayList<String>();
				currentactualReturnDateList = new ArrayList<String>();
				actualReturnDateList = new ArrayList<String>();
				currentNoOfDaysLateList = new ArrayList<String>();
				
			
				Log.e("Result==", ""+result);
				// A one-element array is read as a status reply. "memberNotExist", in any case,
				// switches to the noRecentBooks1 view and hides the tabs, while any other or
				// missing status shows them. Because the loop below stops before the last element,
				// a one-element array adds no books.
				if(jArray.length() == 1 )
				{
					for(int i=0; i<jArray.length(); i++)
					{
						JSONObject jObj = jArray.getJSONObject(i);
						
						
						if(jObj.has("status"))
						{
							status = jObj.getString("status");				
						}
						else
						{
							status = "";
						}
						
						if(status.equalsIgnoreCase("memberNotExist"))
						{
							isLibraryMember = false;
							viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.noRecentBooks1)));
							tabLayout.setVisibility(View.GONE);
						}
						else
						{
							isLibraryMember = true;
							tabLayout.setVisibility(View.VISIBLE);
						}
				
					}
				}
				else
				{
					tabLayout.setVisibility(View.VISIBLE);
				}
				
				// An empty array shows the noBooks view. Any other length leaves the flipper as it
				// was, apart from the status case above.
				if (jArray.length() == 0)
				{
					viewFlipper.setDisplayedChild(viewFlipper.indexOfChild(findViewById(R.id.noBooks)));
				}
				else
				{

					
					// The loop stops at length minus 1, so the final element is not read as a
					// book. With 3 elements, indices 0 and 1 are parsed and index 2 is not.
					for (int i = 0; i < jArray.length()-1; i++)
					{

						 tabLayout.setVisibility(View.VISIBLE);
						 isLibraryMember = true;
						JSONObject jObj = jArray.getJSONObject(i);

						 // Entries without an actual return date are still issued
						 if(!(jObj.has("actualReturnDate")))
						 {
							 
							title = jObj.getString("title");
							
							// Keeps the first two comma-separated parts, so "a,b,c" becomes "a,
							// b", with the second part keeping any leading spaces it had. A date
							// with no comma throws, ending the loop through the catch, and the
							// items already added stay in the lists.
							issueDate =  jObj.getString("issueDate").split(",")[0] + ", " + jObj.getString("issueDate").split(",")[1];
							returnDate = jObj.getString("returnDate").split(",")[0] + ", " + jObj.getString("returnDate").split(",")[1];
							
							currentBookIssueDate.add(issueDate);
							currentBookReturnDate.add(returnDate);
							
							fine = jObj.getString("fine");
							dateDifference = jObj.getString("dateDifference");
							currentBookTitle.add(title);
							currentBookFine.add(fine);
							currentLateDays.add(dateDifference);
						    
							// Still-issued books have no actual return date, so "-" keeps this
							// list the same length as the others.
							currentactualReturnDateList.add("-");
							
							// noOfDaysLate is optional, and "" is stored when it is absent so the
							// list stays aligned.
							if(jObj.has("noOfDaysLate"))
							{
								 noOfDaysLate = jObj.getString("noOfDaysLate");				
							}
							else
							{
								noOfDaysLate = "";
							}
							currentNoOfDaysLateList.add(noOfDaysLate);

					     }
						 else
						 {
							 
							// Empty or "-" dates are stored as "-" without splitting, since
							// splitting a value with no comma would throw on the index 1 access.
							if(!(jObj.getString("issueDate").equalsIgnoreCase("")) && !(jObj.getString("issueDate").equalsIgnoreCase("-")))
						   	 {	
							   	String issueDate1 = jObj.getString("issueDate").split(",")[0] + ", " + jObj.getString("issueDate").split(",")[1];
						   		 bookIssueDate.add(issueDate1);
						   	 }
						   	 else
						   	 {
						   		bookIssueDate.add("-");
						   	 }
							if(!(jObj.getString("returnDate").equalsIgnoreCase("")) && !(jObj.getString("returnDate").equalsIgnoreCase("-")))
						   	 {	
							   	String returnDate1 = jObj.getString("returnDate").split(",")[0] + ", " + jObj.getString("returnDate").split(",")[1];
							   	bookReturnDate.add(returnDate1);
						   	 }
						   	 else
						   	 {
						   		bookReturnDate.add("-");
						   	 }
							
							// Same rule for the actual return date, which decides history
							// membership but may still be "" or "-".
							if(!(jObj.getString("actualReturnDate").equalsIgnoreCase("")) && !(jObj.getString("actualReturnDate").equalsIgnoreCase("-")))
						   	 {	
								 actualReturnDate = jObj.getString("actualReturnDate").split(",")[0] + ", " + jObj.getString("actualReturnDate").split(",")[1];
								 actualReturnDateList.add(actualReturnDate);
						   	 }
						   	 else
						   	 {
						   		actualReturnDateList.add("-");
						   	 }
							
							title = jObj.getString("title");
							fine = jObj.getString("fine");
							dateDifference = jObj.getString("dateDifference");
							
							bookTitle.add(title);
							bookFine.add(fine);
							lateDays.add(dateDifference);
							
							// History rows always get "" for days late, keeping noOfDaysLateList
							// aligned with bookTitle.
							noOfDaysLate = "";
							noOfDaysLateList.add(noOfDaysLate);
	
						 }
					}
				}

			}
			catch (Exception e)
			{
				// A JSON or split error is only printed. The flipper is not changed, and the lists
				// keep whatever was added before the error.
				e.printStackTrace();
			}
		}

	}
	
	
	/* Shows a loading dialog while waiting about one second per step */
	
	class MyTask extends AsyncTask<Integer, Integer, String>
	 {
		  
	   @Override
	   protected void onPreExecute()
	   {
		// A new dialog is created for each run and stored in the shared progress field.
		// onPostExecute hides whichever dialog that field holds at the time.
		progress = new ProgressDialog(BookIssuedActivity.this);
		progress.setMessage("Loading Data...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.show();
	   }
	  
	   @Override
	   protected String doInBackground(Integer... params)
	   {
	    // With params[0] = 1 and count at 1: one sleep of 1000 ms, one progress publish, then
	    // count becomes 2 and the loop ends. An interrupt is printed and the count still advances.
	    while (count <= params[0])
	    {
	     try
	     {
	      Thread.sleep(1000);
	      publishProgress(count);
	     }
	     catch (InterruptedException e)
	     {
	      e.printStackTrace();
	     }
	     count++;
	    }
	    return "Task Completed.";
	   }
	  
	   @Override
	   protected void onPostExecute(String result)
	   {
	    // Resetting count lets the next run wait again. hide() hides the dialog without dismissing
	    // it.
	    progress.hide();
	    count = 1;
	   }
	  
	   @Override
	   protected void onProgressUpdate(Integer... values)
	   {
	   }
	  
	 }

	
}
