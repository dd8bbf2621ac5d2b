/*
 * Lets a student file a support ticket. onCreate styles the action bar, adds an account photo that
 * opens an account-details dialog when tapped, fills the category spinner and makes this activity
 * the submit button's listener. onClick checks that subject, description and a real category are
 * given. It then starts SupportAsyncCall with a three-row request array built from the
 * "authDetails" preferences. The task sends the request off the UI thread and shows the server's
 * reply in a dialog, while the menu leads back to the dashboard or on to the ticket history.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import org.json.JSONArray;
import org.json.JSONObject;

public class SupportActivity extends Activity implements View.OnClickListener{
	Spinner spinner;
	/**
	 * Entry 0 is a prompt, not a category: onClick rejects position 0, so real categories start at
	 * index 1, and the chosen text is sent unchanged as the "category" value.
	 */
	String[] category={"Select Category","Academics","Teaching","Admission","Examination","Placement","Attendance","Research","Performance","Projects",
			"Scheduler","Course File","Feedback","Events","Committee","Worksheet","Profile","Infrastructure","Library","Hostel","Transport","Human Resource",
			"Office Management","Inventory","Assets","Purchase","Resources","Finance","Salary and Tax","Online Test","CMS"};
	Context context;
	Button btnSubmit;
	EditText txtSubject,txtDescription;
	SharedPreferences pref;
	Validation validation;
	/**
	 * These acc_ fields are written only by AcademicsDetailsAsyncCall.onPostExecute, which puts
	 * "-" in any value it cannot find.
	 */
	String acc_courseName;
	String acc_studUniqueNo;
	String acc_rollNo;
	String acc_divisionName;
	String acc_academicBatch;
	String acc_semesterName;
	String acc_houseName;
	StudentAccountDetails studentAccountDetails;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_support);
		//actionBar
				//to set color of actionBar 
				getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
				getActionBar().setDisplayShowHomeEnabled(true);
				getActionBar().setTitle("Support");
				//manage backButton in actionBar
				getActionBar().setDisplayHomeAsUpEnabled(true);
				//get instance of StudentAccountDetails class
				studentAccountDetails=new StudentAccountDetails();
				// Mode 0 opens the "authDetails" file privately; the same file later supplies
				// base_url and authToken when a ticket is submitted.
				pref = getSharedPreferences(
						"authDetails", 0);
				//Account details start
				ImageView imgUserPhoto=new ImageView(getActionBar().getThemedContext());
				
				imgUserPhoto.setScaleType(ImageView.ScaleType.CENTER);
				
				//get user photo from preferences
				studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imgUserPhoto);
				
				
				studentAccountDetails.getAccountDetails(pref);
				//detect click on image in action bar
				imgUserPhoto.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						//create a alert box
						AlertDialog.Builder alertDialog=new AlertDialog.Builder(SupportActivity.this);
						LayoutInflater layoutInflater = getLayoutInflater();
				  		
				  		
						
				  		studentAccountDetails.viewAccountDetails(pref, layoutInflater, alertDialog);
				  		
					}
				});
				//Account details end	
		validation=new Validation();
		spinner=(Spinner)findViewById(R.id.category);
		// Closed rows use spinner_item and the open list uses dropdown_item; both show the
		// category strings in array order.
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, R.layout.spinner_item, category);
		adapter.setDropDownViewResource(R.layout.dropdown_item);
		spinner.setAdapter(adapter);
		txtSubject=(EditText)findViewById(R.id.txtSubject);
		txtDescription=(EditText)findViewById(R.id.txtDescription);
		btnSubmit=(Button)findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(this);
		}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.support, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		switch (item.getItemId()) {
		// setFlags on the next line replaces the CLEAR_TOP flag added just before it, so only
		// REORDER_TO_FRONT applies, bringing an existing dashboard to the front.
		case android.R.id.home:
			i=new Intent(SupportActivity.this, StudentDashBoardActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			// The left-in, right-out slide makes going to the dashboard look like backward
			// navigation.
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			return true;
		case R.id.supportHistor:
			i=new Intent(SupportActivity.this, SupportHistory.class);
			startActivity(i);
			// finish() takes the form off the back stack, so Back from the history screen does not
			// return to it.
			finish();
			// falls through to the default handling
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	public void onClick(View view) {
	     switch (view.getId()) {
	     case R.id.btnSubmit:
	    	 // Any exception while reading the fields or starting the task is printed and
	    	 // swallowed, and the user sees no message.
	    	 try{
	    		// A true result takes the error branch, so the check reports that subject or
	    		// description is unfilled. The prompt at category entry 0 also takes the error branch.
	    		if(validation.checkTextFilled(txtSubject.getText().toString(), txtDescription.getText().toString()) || spinner.getSelectedItemPosition()==0){
	    			Toast.makeText(getApplicationContext(), "Please Enter Data for all Fields!",Toast.LENGTH_LONG).show();
	    		}
	    		else{
					// HttpClient.generateRequest takes three rows: row 0 holds the URL (stored
					// base_url plus endpoint path), the method and two flag strings, row 1 the
					// parameter names, and row 2 the values in the same order, so authToken,
					// category, subject, text and URL pair with token, spinner text, subject,
					// description and base_url.
					SharedPreferences prefBaseUrl = getSharedPreferences("authDetails", 0);
					SupportAsyncCall am = new SupportAsyncCall();
					// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead
					// of waiting in the default serial queue.
					am.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
						new String[][]{
							{prefBaseUrl.getString("base_url", "")+"/api/saveGemsSupportTicketDetailsApp.htm","POST","true","true"},
							{"authToken","category","subject","text","URL"},
							{prefBaseUrl.getString("authToken", ""),spinner.getSelectedItem().toString(),txtSubject.getText().toString(),txtDescription.getText().toString(),prefBaseUrl.getString("base_url", "")}
						});
	    		}
	    	}catch(Exception e){
	    		e.printStackTrace();
	    	}
			
		// After a submit, the btnSubmit case runs on into default, which only breaks.
		default:
			break;
	    }
		}
	//Asynchronous task to Get JSON string
		public class SupportAsyncCall extends AsyncTask<String[], String, String> {
			@Override
			protected void onProgressUpdate(String... values) {
				super.onProgressUpdate(values);
			}
 
			@Override
			protected void onPreExecute() {
			}
 
			@Override
			protected String doInBackground(String[]... params) {
				// Runs on a worker thread; the whole String[][] arrives as params and goes
				// unchanged to HttpClient, and its returned string is passed to onPostExecute on
				// the UI thread.
				HttpClient client = new HttpClient();
				String response = client.generateRequest(params);
				return response;
			}
 
			@Override
			protected void onPostExecute(String response) {
				try {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SupportActivity.this);
					// The reply is not parsed; the raw server text is appended after the
					// bug_report_msg string and shown as it is.
					alertDialogBuilder.setMessage(SupportActivity.this.getString(R.string.bug_report_msg)+response);
					alertDialogBuilder.setNegativeButton("Ok",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int id) {
									// Ok only dismisses the dialog; the form keeps its entered
									// text.
									dialog.cancel();
								}
							});
					AlertDialog alertDialog = alertDialogBuilder.create();
					// show it
					alertDialog.show();
					
				} catch (Exception e) {
					// If building or showing the dialog throws, for example after the activity has
					// gone, the exception message is toasted instead.
					Toast.makeText(SupportActivity.this.getApplicationContext(),
							e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		}
	@Override
	public void onBackPressed() {
		// finish() runs before super.onBackPressed(), and both close this activity.
		finish();
		super.onBackPressed();
	}
	/**
	 * Parses a student academic-info JSON reply into the acc_ fields.
	 */
	public class AcademicsDetailsAsyncCall extends AsyncTask<String[], String, String> {
		
		protected void onPreExecute() {
			super.onPreExecute();
		}
 
		protected String doInBackground(String[]... params) {
			HttpClient c = new HttpClient();
			String response = c.generateRequest(params);
			return response;
		}
 
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}
 
		
		protected void onPostExecute(String result) {
			try {
				// The first parse only checks the reply: non-JSON text toasts the parse message
				// and returns before any field changes. The text is parsed again below.
				JSONObject jobj = null;
				try {
					jobj = new JSONObject(result);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(SupportActivity.this.getApplicationContext(),""+e.getMessage(),Toast.LENGTH_LONG).show();
					return;
				}

				try {
					SharedPreferences prefsHybrid = getSharedPreferences(
							"authDetails", 0);
					String course_type = prefsHybrid.getString(
							"course_type", "");

					jobj = new JSONObject(result);
					// All seven fields become "-" when isError is true or hasAcademicInfo is
					// false. A missing isError or hasAcademicInfo key throws, is printed, and
					// leaves the fields unchanged.
					if (jobj.getBoolean("isError")
							|| !jobj.getBoolean("hasAcademicInfo")) {
						acc_courseName = "-";
						acc_studUniqueNo = "-";
						acc_rollNo = "-";
						acc_divisionName = "-";
						acc_academicBatch = "-";
						acc_semesterName = "-";
						acc_houseName = "-";
						
						
					} else {

						JSONArray jArrAcc = jobj
								.getJSONArray("studentAccDetails");
						
						if (jArrAcc.length() > 0) {
							// Only the first array entry is read, and each key missing from it
							// becomes "-" on its own. For example, an entry holding only
							// courseName "BSc" gives acc_courseName "BSc" and "-" for the other
							// six.
							jobj = jArrAcc.getJSONObject(0);

							acc_courseName = jobj.has("courseName") ? jobj
									.getString("courseName") : "-";
							Log.e("courseName===", acc_courseName + "-");
							acc_studUniqueNo = jobj.has("studUniqueNo") ? jobj
									.getString("studUniqueNo") : "-";
							acc_rollNo = jobj.has("rollNo") ? jobj
									.getString("rollNo") : "-";
							acc_divisionName = jobj.has("divisionName") ? jobj
									.getString("divisionName") : "-";
							acc_academicBatch = jobj.has("academicBatch") ? jobj
									.getString("academicBatch") : "-";
							acc_semesterName = jobj.has("semesterName") ? jobj
									.getString("semesterName") : "-";
							acc_houseName = jobj.has("houseName") ? jobj
									.getString("houseName") : "-";
							
							
						} else {
							// An empty studentAccDetails array is treated like the error case.
							acc_courseName = "-";
							acc_studUniqueNo = "-";
							acc_rollNo = "-";
							acc_divisionName = "-";
							acc_academicBatch = "-";
							acc_semesterName = "-";
							acc_houseName = "-";
						}
				
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			super.onPostExecute(result);
		}

	}
}
