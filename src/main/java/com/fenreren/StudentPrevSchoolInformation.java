/*
 * Shows a student's previous-school form (school name, board, last class attended, year of
 * passing, state and city) with a table of siblings, and fills all of it from server replies.
 * onCreate sets up the spinners from local lists, then starts two POSTs to the same profile
 * endpoint on the thread pool, so either reply can arrive first. PersonalInformationAsyncCall
 * fills the visible widgets, the cached profile strings and the sibling table.
 * DummyPersonalInformationAsyncCall stores the saved city and state names, then starts a chain of
 * requests: course strength, then the state list, then the city list, each launched from the
 * previous task's onPostExecute on the UI thread. Every network task shows a non-cancelable
 * progress dialog, calls HttpClient.generateRequest off the UI thread, and closes the dialog
 * before reading the reply.
 */
package com.fenreren;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener, and holds all screen state in fields that the inner AsyncTask
 * classes read and write through StudentPrevSchoolInformation.this.
 */
public class StudentPrevSchoolInformation extends Activity implements View.OnClickListener
{
	/**
	 * saveProfile is registered with the click listener but hidden in onCreate, and onClick has no
	 * case for it, so a click on it falls through to default.
	 */
	Button btnBack,btnNext,saveProfile;
	TextView addsibInfo;
	LinearLayout btnLayout;
	LinearLayout saveBtnLayout;
	LinearLayout lLaySibInfo;
	EditText edtprevSchoolName;
	EditText edtSbEduDetails, edtSbFN, edtSbGrNo, edtSbLN, edtSbMN;
	TableLayout tblSibInfo;
	
	Spinner spnState, spnCity, spnPrevBoard, spnLstClass, spnYrOfPass;
	    /**
	     * One drawable shared as the background of every sibling table cell; it is handed to
	     * setBackground or setBackgroundDrawable for each cell that PersonalInformationAsyncCall
	     * creates.
	     */
	    GradientDrawable border;
	  
	/**
	 * State spinner data: spnStateList holds display names with "Select" at position 0, and
	 * spnStateIdList holds the matching ids with 0 at position 0, so one spinner position indexes
	 * both lists. Once the state list arrives, spnStateMap is keyed by stateId with the name as
	 * its value.
	 */
	List<String> spnStateList;
	Map<String, String> spnStateMap;
	ArrayAdapter<String> spnStateAdapter;
	List spnStateIdList;
	
	/**
	 * City spinner data, kept in the same position-aligned layout as the state lists: names and
	 * ids share indexes, and spnCityMap maps cityId to city name.
	 */
	List<String> spnCityList;
	Map<String, String> spnCityMap;
	ArrayAdapter<String> spnCityAdapter;
	List spnCityIdList;
	 /**
	  * Holds the full current year from Calendar.YEAR, read once when the activity object is
	  * constructed; onCreate counts down from it to fill yearOfPassing.
	  */
	 int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);
	  /**
	   * Year strings for the year-of-passing spinner, newest first; PersonalInformationAsyncCall
	   * compares the saved yearOfPassing with each entry to choose a position.
	   */
	  List<String> yearOfPassing = new ArrayList<String>();
	/**
	 * Column titles for the sibling table, in the order in which each sibling row adds its cells:
	 * first, middle and last name, class, GR number.
	 */
	String[] sibTableHeading = {"First Name","Middle Name","Last Name","Class","GR.No",};
	 /**
	  * Board names shown in spnPrevBoard; a saved boardPattern is compared with them
	  * case-insensitively, so a value that is not listed here leaves the spinner where it was.
	  */
	 String[] boardList=new String [] {"ICSE","CBSE","State Board","NA"};
	 /**
	  * The 15 class names shown in spnLstClass, matched case-insensitively against the saved
	  * lastClassAttende.
	  */
	 String[] classAttenList=new String []{"NURSERY","JR.KG","SENIORKG","STD.I","STD.II","STD.III","STD.IV","STD.V","STD.VI","STD.VII","STD.VIII","STD.IX","STD.X","STD.XI","STD.XII"};
	 /**
	  * Id of the state chosen in spnState. It is set only by the state spinner's listener and sent
	  * as stateId by getCityList, so it stays null until that listener first runs.
	  */
	 String state_id;
	 String cityId;
	 
	 String stateId;
	
	
	
	/**
	 * Profile values copied from the studentFormDetails reply by PersonalInformationAsyncCall.
	 * Each starts empty; most become "-" when their key is absent, and the four boolean-backed
	 * ones hold "true" or "false".
	 */
	String is_temp = "";
    String cbse_Registration_No = "";
    String _first_name = "";
    String _middle_name = "";
    String _last_name = "";
    String _dob = "";
    String _place_Of_dob = "";
    String _nationality = "";
    String _aadhaar_Card = "";
    String _mother_Tongue = "";
    String _religion = "";
    String _Caste = "";
    String _sub_Caste = "";
    String _address = "";
    String _school_name = "";
    String _gender = "";
    String _country = "";
    String castId = "";
    String _sub_cast = "";
    String _category = "";
    String _state = "";
    String _city = "";
    String _last_Class_Attende = "";
    String _board_Pattern = "";
    String _father_First_Name = "";
    String _father_laste_Name = "";
    String _father_Middle_Name = "";
    String _mother_middle_Name = "";
    String mother_first_Name = "";
    String _mother_last_Name = "";
    String _father_occuopation = "";
    String _father_qualification = "";
    String _year_Of_Passing = "";
    String _mother_qualification = "";
    String _mother_occupation = "";
    String _father_AnnualIncome = "";
    String _mothe_AnnualIncome = "";
    String _father_ContactNo = "";
    String _mother_ContactNo = "";
    String _father_Email_Id = "";
    String _mother_Email_Id = "";
    String _father_Office_Address = "";
    String _mother_office_Address = "";
    String _father_Office_PhoneNo = "";
    String _mother_office_PhoneNo = "";
    String _guardian_First_Name = "";
    String _guardian_Middle_Name = "";
    String _guardian_Last_Name = "";
    String _relation_To_Child = "";
    String _guardian_Contact_No = "";
    String _doctor_Last_Name = "";
    String _doctor_Middle_Name = "";
    String _doctor_First_Name = "";
    String _doctor_No = "";
    String _doctor_Address = "";
    String _blood_Group = "";
    String _food_Allergy = "";
    String _food_Allergy_Detail = "";
    String learning_Disability_Detail = "";
    String _physical_Disability = "";
    String _medical_History = "";
    String _medical_History_Detail = "";
    String _other_chalenges = "";
    String _father_Skill_Contribution = "";
    String mother_Skill_Contribution = "";
    String _learning_Disability = "";
    String _physical_Disability_Details = "";
    String _student_age = "";
    String _is_Nri = "";
    String _visa_Till_Date = "";
    String _pinCode = "";
    /**
     * Text form of the ProfilefreezeUnfreeze boolean. Both profile tasks write it, so the value
     * comes from whichever reply is handled last.
     */
    String ProfilefreezeUnfreeze = "";
    String _cityName = "";
    String stateName = "";
    String studentCityID = "";
    /**
     * Saved city and state names from DummyPersonalInformationAsyncCall, left empty when absent;
     * the city and state tasks skip preselection when these are empty or "-".
     */
    String cityName1 = "";
    String stateName1 ="";
    
	

	/**
	 * Wires the views and fills the local spinners, then starts both profile requests. The
	 * single-entry "Select" adapters set here for state and city are what the screen shows until
	 * the network tasks replace those adapters.
	 */
	@Override
	protected void onCreate(Bundle arg0) 
	{
		super.onCreate(arg0);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.student_prev_school_information);
		


		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setTitle("Prev School Information");
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// The navigation buttons are shown and the save layout hidden, so this screen offers only
		// movement between form pages.
		btnLayout = (LinearLayout) findViewById(R.id.btnLayout);
     	btnLayout.setVisibility(View.VISIBLE);
     	saveBtnLayout=(LinearLayout)findViewById(R.id.saveBtnLayout);
    	saveBtnLayout.setVisibility(View.GONE);
     	btnBack = (Button) findViewById(R.id.btnBack);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnBack.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		edtprevSchoolName=(EditText)findViewById(R.id.edtprevSchoolName);
		edtprevSchoolName.setTextColor(Color.BLACK);
		saveProfile = (Button)findViewById(R.id.saveProfile);
		saveProfile.setOnClickListener(this);
		saveProfile.setVisibility(View.GONE);
		   // The sibling table is filled later by PersonalInformationAsyncCall; until then it
		   // keeps whatever the layout declares.
		   tblSibInfo=(TableLayout)findViewById(R.id.tblSibInfo);
				
		spnState = (Spinner) findViewById(R.id.spnPrevState);
		spnCity = (Spinner) findViewById(R.id.spnPrevCity);
		spnPrevBoard = (Spinner) findViewById(R.id.spnPrevBoard);
		spnLstClass = (Spinner) findViewById(R.id.spnLstClass);
		spnYrOfPass  = (Spinner) findViewById(R.id.spnYrOfPass);
		 // Counts down from the current year to twenty years earlier, inclusive, giving 21
		 // entries. For a current year Y the list is Y, Y-1, ..., Y-20, with Y at position 0,
		 // which is the spinner's default selection.
		 for (int i = lastTwoDigits; i >= lastTwoDigits - 20; i--) {
             Integer year = i;
             String yearAsString = "" + year;
             yearOfPassing.add(yearAsString);
         }
         ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                 R.layout.spinner_item, yearOfPassing);
         adapter.setDropDownViewResource(R.layout.dropdown_item);
         spnYrOfPass.setAdapter(adapter);

         ArrayAdapter<String> arraySpinnerPrevBoard = new ArrayAdapter<String>(this,
                 R.layout.spinner_item, boardList);
         arraySpinnerPrevBoard.setDropDownViewResource(R.layout.dropdown_item);
         spnPrevBoard.setAdapter(arraySpinnerPrevBoard);
         // Calls setSelection for each index in turn and only the last call counts, so the board
         // spinner starts on the final entry, "NA", until the profile reply selects a saved board.
         for(int i=0;i<boardList.length;i++)
         {
            
             spnPrevBoard.setSelection(i);
         }
        
         ArrayAdapter<String> arraySpinnerPrevClass = new ArrayAdapter<String>(this,
                 R.layout.spinner_item, classAttenList);
         arraySpinnerPrevClass.setDropDownViewResource(R.layout.dropdown_item);
         spnLstClass.setAdapter(arraySpinnerPrevClass);
         
         
         // Starts the state spinner with only the "Select" placeholder; StateListAsyncCall builds
         // a new list, map and adapter rather than adding to these.
         spnStateList = new ArrayList<String>();
     spnStateList.add("Select");
     spnStateMap = new HashMap<String, String>();
     // The placeholder value is the string 0 + "_" + false; StateListAsyncCall discards this map
     // when it builds a new one.
     spnStateMap.put("Select", 0 + "_" + false);
     spnStateAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
             spnStateList);
     spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
     spnState.setAdapter(spnStateAdapter);
     
     // The same placeholder set-up for cities; CityListAsyncCall replaces it each time a state's
     // cities arrive.
     spnCityList = new ArrayList<String>();
     spnCityList.add("Select");
     spnCityMap = new HashMap<String, String>();
     spnCityMap.put("Select", 0 + "_" + false);
     spnCityAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
     	        spnCityList);
     spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
     spnCity.setAdapter(spnCityAdapter);
    
    // Both requests go to the thread pool and may complete in either order. Only dummyFunction's
    // reply starts the course-strength, state and city chain.
    dummyFunction();
    getStudentPrevSchoolDetails();
    
          
	}
	 /**
	  * Posts authToken and studentId, read from the authDetails preferences, to the full-profile
	  * endpoint; a missing preference is sent as an empty string. Its task keeps only the city,
	  * state, board, class and freeze values and then starts the next request.
	  */
	 public void dummyFunction() {
	        SharedPreferences sharedPreferences = getSharedPreferences(
	                "authDetails", Activity.MODE_PRIVATE);
	        DummyPersonalInformationAsyncCall request = new DummyPersonalInformationAsyncCall();
	        // The first element is the full URL built from the stored base_url, followed by the
	        // method and two flag strings that HttpClient.generateRequest receives unchanged; keys
	        // and values are built in matching order.
	        String urls[] = {
	                sharedPreferences.getString("base_url", "")
	                        + "/api/getStudentAllProfileInfoForSchool.htm", "POST",
	                "true", "true" };
	        String keys[] = { "authToken", "studentId" };
	        String values[] = {
	                sharedPreferences.getString("authToken", ""),
	                sharedPreferences.getString("studentId", "")};
	        // Passes three arrays as varargs, so doInBackground receives them as params[0],
	        // params[1] and params[2].
	        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls,
	                keys, values);
	    }
	    
	    /**
	     * Opens the add-sibling popup at a size derived from the screen. For a 1080x1920 display,
	     * height = 960 + 384 = 1344, height1 = 1344 + 300 = 1644 and width1 = 1080 - 270 + 70 =
	     * 880; integer division truncates each fraction.
	     */
	    public void alertForSiblingInfo() {

	    	// Only the layout, size and title are set here; the dialog's views get no listeners in
	    	// this method.
	    	final Dialog dialog = new Dialog(this);
  	      dialog.setContentView(R.layout.add_sibling_student_popup);
  	      
  	     
  	      DisplayMetrics dm = new DisplayMetrics();
			 StudentPrevSchoolInformation.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
  				int height = (dm.heightPixels/2)+(dm.heightPixels/5);
  				int height1 = height+300;
  				int width1 = (dm.widthPixels-(dm.widthPixels/4))+70;
  				// set the pop up window size here
  				dialog.getWindow().setLayout(width1, height1);
  	        
  	      dialog.setTitle("Sibling Details");
  	      dialog.show();
  	 }

/**
 * Sends the same request as dummyFunction, but its PersonalInformationAsyncCall fills the visible
 * form fields, the cached profile strings and the sibling table instead of starting the state
 * chain.
 */
public void getStudentPrevSchoolDetails()
{
	
	
	SharedPreferences sharedPreferences = getSharedPreferences("authDetails",Activity.MODE_PRIVATE);
	
	PersonalInformationAsyncCall request = new PersonalInformationAsyncCall();
	
	String urls[] = { sharedPreferences.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm", "POST","true", "true" };
	
	String keys[] = { "authToken", "studentId" };
	String values[] = { sharedPreferences.getString("authToken", ""),sharedPreferences.getString("studentId","") };
	
	request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls, keys, values);
}

	/**
	 * Back and Next start the neighbouring form screens without calling finish, so this activity
	 * stays on the back stack beneath them; any other id goes to default and does nothing.
	 */
	@Override
	public void onClick(View view) 
	{
		switch (view.getId())
		{
		case R.id.btnBack:
			Intent back= new Intent(this,StudentPersonalInformation.class);
			startActivity(back);
			break;
		case R.id.btnNext:
			Intent next=new Intent(this,StudenFatherInformation.class);
			startActivity(next);
			break;

		default:
			break;
		}
	}

	
	 /**
	  * Posts only authToken to the course-strength endpoint. Its task's onPostExecute calls
	  * getStateList, which continues the chain begun by DummyPersonalInformationAsyncCall. An
	  * exception while the request is being built is printed and swallowed, which ends the chain.
	  */
	 private void getStudentInstituteCourseStrengthDetails() {
		        try {
		          SharedPreferences sharedPreferences = getSharedPreferences("authDetails", Activity.MODE_PRIVATE);
		             
		            StudentInstituteCourseStrengthDetailsAsyncCall request = new StudentInstituteCourseStrengthDetailsAsyncCall();
		            String urls[] = {
		                    sharedPreferences.getString("base_url", "")
		                            + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
		                            "POST", "true",
		                    "true" };
		            
		            String keys[] = { "authToken" };
		            String values[] = { sharedPreferences.getString("authToken", "") };

		            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls, keys, values);
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		    }
	
	/**
	 * Builds one header row with a bold white cell for each sibTableHeading entry and inserts it
	 * at index 0, so it stays above the sibling rows, which are inserted at index m+1.
	 */
	public void addTableHeading() {

		TableRow tr = new TableRow(this);
		TableRow.LayoutParams params = new TableRow.LayoutParams(
				LayoutParams.WRAP_CONTENT);
		tr.setLayoutParams(params);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View rowHeading = null;
		TextView txtData;

		for (String heading : sibTableHeading) {
			// Inflated with a null parent, so each cell is added to the row separately and the
			// row's own layout parameters apply.
			rowHeading = inflater.inflate(R.layout.miscellaneous_fee_heading,
					null);
			txtData = (TextView) rowHeading.findViewById(R.id.txtData);
			txtData.setText(heading);
			txtData.setTextColor(Color.WHITE);
			txtData.setPadding(10, 2, 10, 2);
			txtData.setTypeface(txtData.getTypeface(),Typeface.BOLD);

			tr.addView(rowHeading);
		}
		// Index 0 puts the heading first even when the table already has rows; each call inserts
		// one more heading row.
		tblSibInfo.addView(tr, 0);
	}
	
	   /**
	    * Requests every state, sending only authToken; StateListAsyncCall rebuilds the state
	    * spinner and then asks for cities.
	    */
	   public void getStateList() {
		        SharedPreferences sharedPreferences = getSharedPreferences(
		                "authDetails", Activity.MODE_PRIVATE);
		        
		        StateListAsyncCall request = new StateListAsyncCall();
		        String urls[] = {
		                sharedPreferences.getString("base_url", "")
		                        + "/api/getAllStateRelNationalityCatCityCountry.htm", "POST",
		                "true", "true" };
		        String keys[] = { "authToken" };
		        String values[] = { sharedPreferences.getString("authToken", "") };

		        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls, keys, values);
		    }
	   
	   /**
	    * Requests the cities of one state, sending the given id as stateId. This is called both
	    * from the state spinner listener and at the end of StateListAsyncCall.onPostExecute, so
	    * one state reply can lead to more than one city request.
	    */
	   public void getCityList(String state_id) {
		        SharedPreferences sharedPreferences = getSharedPreferences(
		                "authDetails", Activity.MODE_PRIVATE);
		        CityListAsyncCall request = new CityListAsyncCall();
		        String urls[] = {
		                sharedPreferences.getString("base_url", "")
		                        + "/api/getStudentCitylist.htm", "POST",
		                "true", "true" };
		        String keys[] = { "authToken", "stateId" };
		        String values[] = { sharedPreferences.getString("authToken", ""),state_id };

		        // String concatenation turns a null state_id into the text "null" in this log
		        // line.
		        Log.e("selected city state id", ""+state_id);
		        
		        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls, keys, values);
		    }
	   
	   /**
	    * Sends the same request as getStudentInstituteCourseStrengthDetails, but its task stops
	    * after reading the reply and does not call getStateList.
	    */
	   private void getDummyStudentInstituteCourseStrengthDetails() {
	        try {
	          SharedPreferences sharedPreferences = getSharedPreferences("authDetails", Activity.MODE_PRIVATE);
	             
	            DummyStudentInstituteCourseStrengthDetailsAsyncCall request = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
	            String urls[] = {
	                    sharedPreferences.getString("base_url", "")
	                            + "/api/fetchInstituteCourseStrengthOfStudentNew.htm",
	                            "POST", "true",
	                    "true" };
	            
	            String keys[] = { "authToken" };
	            String values[] = { sharedPreferences.getString("authToken", "") };

	            request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urls, keys, values);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	
	 
	 /**
	  * The action-bar home item opens the dashboard and finishes this screen. The switch has no
	  * break, so every item, home included, still reaches super.onOptionsItemSelected.
	  */
	 @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			case android.R.id.home:
				Intent intent = new Intent(StudentPrevSchoolInformation.this,
						StudentDashBoardActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// setFlags replaces the flag added on the line before, so the intent carries only
				// FLAG_ACTIVITY_REORDER_TO_FRONT.
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				finish();

			}

			return super.onOptionsItemSelected(item);
		}

		/**
		 * Replaces the default back step with a jump to the dashboard, whatever screen opened this
		 * one.
		 */
		@Override
		public void onBackPressed() {
			Intent intent = new Intent(StudentPrevSchoolInformation.this,
					StudentDashBoardActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			
			// Each setFlags call overwrites the one before it, so the intent ends up with
			// FLAG_ACTIVITY_NEW_TASK alone.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			// The slide transition is applied after finish, and super.onBackPressed then runs on
			// an activity that is already finishing.
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			super.onBackPressed();
		}
	 
	
	
	/**
	 * Fetches the course-strength list and reads profileStatus and unfreezRequestStudentProfile
	 * from each entry without keeping them. Unlike StudentInstituteCourseStrengthDetailsAsyncCall,
	 * it starts no further request.
	 */
	public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends
    AsyncTask<String[], String, String> {
    ProgressDialog progress;

    @Override
    protected void onPreExecute() {
        // A non-cancelable spinner dialog blocks the user until onPostExecute closes it.
        progress = new ProgressDialog(StudentPrevSchoolInformation.this);
        progress.setMessage("Loading data...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setCancelable(false);
        progress.show();
    }

    @Override
    protected String doInBackground(String[]... params) {
        // Runs on a worker thread; params holds the urls, keys and values arrays given to
        // executeOnExecutor, in that order.
        HttpClient httpClient = new HttpClient();
        return httpClient.generateRequest(params);
    }

    @Override
    protected void onProgressUpdate(String... result) {
        super.onProgressUpdate(result);
    }

    @Override
    protected void onPostExecute(String result) {
        // The dialog is closed before the reply is examined, so it disappears whether or not the
        // reply parses.
        progress.hide();
        if (progress != null) {
            progress.dismiss();
        }
        progress = null;
        // Trial parse: a reply that cannot be parsed as a JSON object is logged, and the method
        // returns before any state changes.
        try {
            new JSONObject(result);
        } catch (Exception e2) {
            try {
                e2.printStackTrace();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            // This reply's flag is named "error", while the profile, state and city replies use
            // "isError"; getBoolean throws when the key is missing, and the outer catch takes that
            // exception.
            if (!jsonObject.getBoolean("error")) {
                try {
                    JSONArray jsonArray = jsonObject
                            .getJSONArray("stuInstituteCourStrengthDetailsList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                         JSONObject subObject2 = jsonArray.getJSONObject(i);

                                 // Both values are read and discarded; only a missing
                                 // profileStatus changes anything, by throwing into the inner
                                 // catch and ending the loop early.
                                 subObject2.getString("profileStatus");
                                 if (subObject2
                                         .has("unfreezRequestStudentProfile")) {
                                     subObject2
                                             .getString("unfreezRequestStudentProfile");
                                 }
                               
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } 
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
	
	/**
	 * On a successful reply, shows the server's alerts text, opens StudentPrevSchoolTab and
	 * finishes this activity. Success or not, getStateList then runs whenever the isError flag
	 * could be read.
	 */
	public class DeleteSibInfoAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(StudentPrevSchoolInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params) 
		{
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}
		
		@Override
		protected void onProgressUpdate(String... result) 
		{
			super.onProgressUpdate(result);
		}
		@Override
		protected void onPostExecute(String result) 
		{
			progress.hide();
			if (progress != null) {
				progress.dismiss();
			}
			progress = null;
			try {
				new JSONObject(result);
			} catch (Exception e2) {
				try {

					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			try 
			{
				JSONObject jsonObject = new JSONObject(result);
				if(jsonObject != null)
				{
					if(!jsonObject.getBoolean("isError"))
					{
						Toast.makeText(StudentPrevSchoolInformation.this, jsonObject.getString("alerts"), Toast.LENGTH_LONG).show();
						Intent refresh = new Intent(StudentPrevSchoolInformation.this,StudentPrevSchoolTab.class);
						startActivity(refresh);
						finish();
					}
				}
				// Sits outside the isError branch, so the state list is requested after a failed
				// reply as well as a successful one.
				getStateList();
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	
	/**
	 * Fills the form from studentFormDetails: the school name, the board, class and year spinners,
	 * the cached profile strings and the sibling table. When the array has several entries, each
	 * pass overwrites the same fields and adds to the same table, so the fields show the last
	 * entry.
	 */
	public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(StudentPrevSchoolInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params) 
		{
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}
		
		@Override
		protected void onProgressUpdate(String... result) 
		{
			super.onProgressUpdate(result);
		}
		@Override
		protected void onPostExecute(String result) 
		{
			progress.hide();
			if (progress != null) {
				progress.dismiss();
			}
			progress = null;
			try {
				new JSONObject(result);
			} catch (Exception e2) {
				try {

					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			try 
			{
				
				JSONObject jsonObject = new JSONObject(result);
				if(jsonObject != null)
				{
					if(!jsonObject.getBoolean("isError"))
					{
						JSONArray jsonArrayMain = jsonObject.getJSONArray("studentFormDetails");
						
						for(int k=0;k<jsonArrayMain.length();k++)
						{
							JSONObject ArraysubObject = jsonArrayMain.getJSONObject(k);
							
							
							
							
							// A missing schoolName shows "-" in the text box instead of leaving it
							// empty.
							edtprevSchoolName.setText(ArraysubObject.has("schoolName")?ArraysubObject.getString("schoolName"):"-");
							
							// Compares the saved board with boardList case-insensitively. Unlike
							// the has()-guarded strings below, getString throws when boardPattern
							// is absent, which ends the whole update in the outer catch.
							for (int i = 0; i < boardList.length; i++) 
							{
				            	
				            	if(ArraysubObject.getString("boardPattern").equalsIgnoreCase(boardList[i]))
				            	{
				            		
				            		spnPrevBoard.setSelection(i);
				            	}
				            }
							
							// The same lookup for the last class attended: a missing
							// lastClassAttende throws, and an unlisted value leaves the spinner
							// unchanged.
							for (int j = 0; j < classAttenList.length; j++) 
							{
				            	
				            	if(ArraysubObject.getString("lastClassAttende").equalsIgnoreCase(classAttenList[j]))
				            	{
				            		spnLstClass.setSelection(j);
				            	}
				            }
							// The saved year is selected only if it is one of the 21 generated
							// years; otherwise the spinner keeps its current position, which at
							// start is 0, the current year.
							for (int l = 0; l <yearOfPassing.size() ; l++) 
							{
				            	
				            	if(ArraysubObject.getString("yearOfPassing").equalsIgnoreCase(yearOfPassing.get(l)))
				            	{
				            		spnYrOfPass.setSelection(l);
				            	}
				            }
							
							// Each cached value falls back to "-" when its key is absent. These
							// fields are stored on the activity and are not put into any view in
							// this class.
							cbse_Registration_No = ArraysubObject.has("cbseRegistrationNo")?ArraysubObject.getString("cbseRegistrationNo"):"-";
							_first_name = ArraysubObject.has("firstName")?ArraysubObject.getString("firstName"):"-";
							_middle_name  = ArraysubObject.has("middleName")?ArraysubObject.getString("middleName"):"-";
							_last_name = ArraysubObject.has("lastName")?ArraysubObject.getString("lastName"):"-";
							_dob = ArraysubObject.has("dob")?ArraysubObject.getString("dob"):"-";
							   // An empty or "-" dob is replaced by today's date, formatted with
							   // the given pattern and the default locale; any other value is kept
							   // as the server sent it.
							   if(_dob.trim().equalsIgnoreCase("-")||_dob.trim().equalsIgnoreCase("")){
			                       	String date = new SimpleDateFormat("MMM dd, YYYY",  
			       					        Locale.getDefault()).format(new Date());
			       					Log.e("today",date);
			                       	_dob =date;
			                       }else{
			                    	   _dob =  ArraysubObject.getString("dob"); 
			                       }
							_gender = ArraysubObject.has("Gender")?ArraysubObject.getString("Gender"):"-";
							_place_Of_dob =  ArraysubObject.has("PlaceOfBirth")?ArraysubObject.getString("PlaceOfBirth"):"-";
							_nationality = ArraysubObject.has("Nationality")?ArraysubObject.getString("Nationality"):"-";
							_aadhaar_Card = ArraysubObject.has("adharcardNo")?ArraysubObject.getString("adharcardNo"):"-";
							_mother_Tongue = ArraysubObject.has("motherTongue")?ArraysubObject.getString("motherTongue"):"-";
							_religion = ArraysubObject.has("religionId")?ArraysubObject.getString("religionId"):"-";
							_Caste = ArraysubObject.has("Caste")?ArraysubObject.getString("Caste"):"-";
							_sub_Caste = ArraysubObject.has("subCast")?ArraysubObject.getString("subCast"):"-";
							_category = ArraysubObject.has("category")?ArraysubObject.getString("category"):"-";
							_address = ArraysubObject.has("address")?ArraysubObject.getString("address"):"-";
							_country = ArraysubObject.has("country")?ArraysubObject.getString("country"):"-";
							_state = ArraysubObject.has("state")?ArraysubObject.getString("state"):"-";
							_city = ArraysubObject.has("city")?ArraysubObject.getString("city"):"-";
							_last_Class_Attende = ArraysubObject.has("lastClassAttende")?ArraysubObject.getString("lastClassAttende"):"-";
							_board_Pattern = ArraysubObject.has("boardPattern")?ArraysubObject.getString("boardPattern"):"-";
							_father_First_Name = ArraysubObject.has("fatherFirstName")?ArraysubObject.getString("fatherFirstName"):"-";
							_father_Middle_Name = ArraysubObject.has("fatherMiddleName")?ArraysubObject.getString("fatherMiddleName"):"-";
							_father_laste_Name = ArraysubObject.has("fatherlasteName")?ArraysubObject.getString("fatherlasteName"):"-";
							_mother_last_Name = ArraysubObject.has("motherLastName")?ArraysubObject.getString("motherLastName"):"-";
							_mother_middle_Name = ArraysubObject.has("motherMiddleName")?ArraysubObject.getString("motherMiddleName"):"-";
							mother_first_Name = ArraysubObject.has("motherFirstName")?ArraysubObject.getString("motherFirstName"):"-";
							_father_qualification = ArraysubObject.has("fatherqualification")?ArraysubObject.getString("fatherqualification"):"-";
							_father_occuopation = ArraysubObject.has("fatheroccuopation")?ArraysubObject.getString("fatheroccuopation"):"-";
							_year_Of_Passing = ArraysubObject.has("yearOfPassing")?ArraysubObject.getString("yearOfPassing"):"-";
							_mother_qualification = ArraysubObject.has("motherqualification")?ArraysubObject.getString("motherqualification"):"-";
							_mother_occupation = ArraysubObject.has("motheroccupation")?ArraysubObject.getString("motheroccupation"):"-";
							_father_AnnualIncome = ArraysubObject.has("fatherAnnualIncome")?ArraysubObject.getString("fatherAnnualIncome"):"-";
							_mothe_AnnualIncome = ArraysubObject.has("motheAnnualIncome")?ArraysubObject.getString("motheAnnualIncome"):"-";
							_mother_ContactNo = ArraysubObject.has("motherContactNo")?ArraysubObject.getString("motherContactNo"):"-";
							_father_ContactNo = ArraysubObject.has("fatherContactNo")?ArraysubObject.getString("fatherContactNo"):"-";
							_father_Email_Id = ArraysubObject.has("fatherEmailId")?ArraysubObject.getString("fatherEmailId"):"-";
							_mother_Email_Id = ArraysubObject.has("motherEmailId")?ArraysubObject.getString("motherEmailId"):"-";
							_father_Office_Address = ArraysubObject.has("fatherOfficeAddress")?ArraysubObject.getString("fatherOfficeAddress"):"-";
							_mother_office_Address = ArraysubObject.has("motherofficeAddress")?ArraysubObject.getString("motherofficeAddress"):"-";
							_mother_office_PhoneNo = ArraysubObject.has("motherofficePhoneNo")?ArraysubObject.getString("motherofficePhoneNo"):"-";
							_father_Office_PhoneNo = ArraysubObject.has("fatherOfficePhoneNo")?ArraysubObject.getString("fatherOfficePhoneNo"):"-";
							_guardian_First_Name = ArraysubObject.has("guardianFirstName")?ArraysubObject.getString("guardianFirstName"):"-";
							_guardian_Middle_Name = ArraysubObject.has("guardianMiddleName")?ArraysubObject.getString("guardianMiddleName"):"-";
							_guardian_Last_Name = ArraysubObject.has("guardianLastName")?ArraysubObject.getString("guardianLastName"):"-";
							_guardian_Contact_No = ArraysubObject.has("guardianContactNo")?ArraysubObject.getString("guardianContactNo"):"-";
							_relation_To_Child = ArraysubObject.has("relationToChild")?ArraysubObject.getString("relationToChild"):"-";
							_doctor_First_Name = ArraysubObject.has("doctorFirstName")?ArraysubObject.getString("doctorFirstName"):"-";
							_doctor_Middle_Name = ArraysubObject.has("doctorMiddleName")?ArraysubObject.getString("doctorMiddleName"):"-";
							_doctor_Last_Name = ArraysubObject.has("doctorLastName")?ArraysubObject.getString("doctorLastName"):"-";
							_doctor_No = ArraysubObject.has("doctorNo")?ArraysubObject.getString("doctorNo"):"-";
							_doctor_Address = ArraysubObject.has("doctorAddress")?ArraysubObject.getString("doctorAddress"):"-";
							_blood_Group = ArraysubObject.has("bloodGroup")?ArraysubObject.getString("bloodGroup"):"-";
							// getBoolean has no fallback. When foodAllergy, medicalHistory, isNri
							// or ProfilefreezeUnfreeze is missing or cannot be read as a boolean,
							// it throws, and the sibling table below is not built.
							_food_Allergy = String.valueOf(ArraysubObject.getBoolean("foodAllergy"));
							_food_Allergy_Detail = ArraysubObject.has("foodAllergyDetail")?ArraysubObject.getString("foodAllergyDetail"):"-";
							_physical_Disability = ArraysubObject.has("physicalDisability")?ArraysubObject.getString("physicalDisability"):"-";
							_medical_History = String.valueOf(ArraysubObject.getBoolean("medicalHistory"));
							_medical_History_Detail = ArraysubObject.has("medicalHistoryDetail")?ArraysubObject.getString("medicalHistoryDetail"):"-";
							_other_chalenges = ArraysubObject.has("otherchalenges")?ArraysubObject.getString("otherchalenges"):"-";
							mother_Skill_Contribution = ArraysubObject.has("motherSkillContribution")?ArraysubObject.getString("motherSkillContribution"):"-";
							_father_Skill_Contribution = ArraysubObject.has("fatherSkillContribution")?ArraysubObject.getString("fatherSkillContribution"):"-";
							_learning_Disability = ArraysubObject.has("learningDisability")?ArraysubObject.getString("learningDisability"):"-";
							learning_Disability_Detail = ArraysubObject.has("learningDisabilityDetail")?ArraysubObject.getString("learningDisabilityDetail"):"-";
							_physical_Disability_Details = ArraysubObject.has("physicalDisabilityDetails")?ArraysubObject.getString("physicalDisabilityDetails"):"-";
							_student_age = ArraysubObject.has("studentage")?ArraysubObject.getString("studentage"):"-";
							_is_Nri = String.valueOf(ArraysubObject.getBoolean("isNri"));
							_visa_Till_Date = ArraysubObject.has("visaTillDate")?ArraysubObject.getString("visaTillDate"):"-";
							_pinCode = ArraysubObject.has("pinCode")?ArraysubObject.getString("pinCode"):"-";
							ProfilefreezeUnfreeze = String.valueOf(ArraysubObject.getBoolean("ProfilefreezeUnfreeze"));
							
							Log.e("Profile_Unfreeze_sta", ""+ProfilefreezeUnfreeze);

							// getJSONArray throws when siblingDetails is absent, which also skips
							// the table update for this entry.
							JSONArray jsonArraySubM = ArraysubObject.getJSONArray("siblingDetails");

							// An empty sibling list hides the table; a non-empty list gets a
							// heading row and one row per sibling.
							if(jsonArraySubM.length() > 0)
							 {

								 addTableHeading();
								 
								 for(int m=0; m<jsonArraySubM.length();m++)
								 {
									  // Each row holds five cells in heading order. The first four
									  // use padding 8 and text size 14, while the GR number cell
									  // uses padding 5 and the default text size.
									  TableRow row3 = new TableRow(StudentPrevSchoolInformation.this);
						                // First name
						                TextView sibFirstName = new TextView(StudentPrevSchoolInformation.this);
						                
						                // setBackground exists from API level 16, so older devices
						                // use setBackgroundDrawable to get the same effect.
						                if(Build.VERSION.SDK_INT<16){
	                                        sibFirstName.setBackgroundDrawable(border);
	                                      }else{
	                                    	  sibFirstName.setBackground(border); 
	                                      }
						                sibFirstName.setGravity(Gravity.CENTER);
						                sibFirstName.setPadding(8, 8, 8, 8);
						                sibFirstName.setTextSize(14);
						                sibFirstName.setTypeface(sibFirstName.getTypeface(), Typeface.NORMAL);
						                sibFirstName.setText(jsonArraySubM.getJSONObject(m).getString("siblingFirstName"));
						                row3.addView(sibFirstName);
						                
						                // Middle name
						                TextView sibMiddleName = new TextView(StudentPrevSchoolInformation.this);
						                if(Build.VERSION.SDK_INT<16){
	                                        sibMiddleName.setBackgroundDrawable(border);
	                                      }else{
	                                    	  sibMiddleName.setBackground(border); 
	                                      }
						                sibMiddleName.setGravity(Gravity.CENTER);
						                sibMiddleName.setPadding(8, 8, 8, 8);
						                sibMiddleName.setTextSize(14);
						                sibMiddleName.setTypeface(sibMiddleName.getTypeface(), Typeface.NORMAL);
						                sibMiddleName.setText(jsonArraySubM.getJSONObject(m).getString("siblingMiddleName"));
						                row3.addView(sibMiddleName);
						                
						                // Last name
						                TextView sibLaststatename = new TextView(StudentPrevSchoolInformation.this);
						                if(Build.VERSION.SDK_INT<16){
	                                        sibLaststatename.setBackgroundDrawable(border);
	                                      }else{
	                                    	  sibLaststatename.setBackground(border); 
	                                      }
						                sibLaststatename.setGravity(Gravity.CENTER);
						                sibLaststatename.setPadding(8, 8, 8, 8);
						                sibLaststatename.setTextSize(14);
						                sibLaststatename.setTypeface(sibLaststatename.getTypeface(), Typeface.NORMAL);
						                sibLaststatename.setText(jsonArraySubM.getJSONObject(m).getString("siblingLaststName"));
						                row3.addView(sibLaststatename);
						                
						                //Class
						                TextView sibLastCityName = new TextView(StudentPrevSchoolInformation.this);
						                if(Build.VERSION.SDK_INT<16){
	                                        sibLastCityName.setBackgroundDrawable(border);
	                                      }else{
	                                    	  sibLastCityName.setBackground(border); 
	                                      }
						                sibLastCityName.setGravity(Gravity.CENTER);
						                sibLastCityName.setPadding(8, 8, 8, 8);
						                sibLastCityName.setTextSize(14);
						                sibLastCityName.setTypeface(sibLastCityName.getTypeface(), Typeface.NORMAL);
						                // The "standerd" value fills the Class column.
						                sibLastCityName.setText(jsonArraySubM.getJSONObject(m).getString("standerd"));
						                row3.addView(sibLastCityName);
						                
						                // GR number
						                TextView sibtransfertype = new TextView(StudentPrevSchoolInformation.this);
						                if(Build.VERSION.SDK_INT<16){
	                                        sibtransfertype.setBackgroundDrawable(border);
	                                      }else{
	                                    	  sibtransfertype.setBackground(border); 
	                                      }
						                sibtransfertype.setGravity(Gravity.CENTER);
						                sibtransfertype.setPadding(5, 5, 5, 5);
						                sibtransfertype.setTypeface(sibtransfertype.getTypeface(), Typeface.NORMAL);
						                sibtransfertype.setText(jsonArraySubM.getJSONObject(m).getString("GRNO"));
						                row3.addView(sibtransfertype);
						                
						                // siblingdetailid is read and discarded; a sibling object
						                // without it throws, and the table build stops at that
						                // row.
						                jsonArraySubM.getJSONObject(m).getString("siblingdetailid");
						               
						                // Index m+1 keeps the rows in order after the heading at
						                // index 0: sibling 0 goes to index 1, sibling 1 to index
						                // 2.
						                tblSibInfo.addView(row3,m+1);
						                // Rows alternate colours: even m (the first, third, fifth
						                // sibling) gets #ECEFF1, and odd m gets the light card
						                // background colour.
						                if (m % 2 == 0) 
										{
											row3.setBackgroundColor(Color.parseColor("#ECEFF1"));
										}
										else 
										{
											row3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
										}
									}
								 tblSibInfo.setVisibility(View.VISIBLE);
								}
							else
							 {
								 tblSibInfo.setVisibility(View.GONE);
							 }
						}
					
					}
				}
				
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
	 // For dummy city & state
   
    public class DummyPersonalInformationAsyncCall extends AsyncTask<String[], String, String>
	{
		/**
		 * The dialog is created in onPreExecute and set to null after it is dismissed, so each
		 * task instance shows it only once.
		 */
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(StudentPrevSchoolInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params) 
		{
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}
		
		@Override
		protected void onProgressUpdate(String... result) 
		{
			super.onProgressUpdate(result);
		}
		/**
		 * Keeps only cityName1, stateName1, last class, board and the freeze flag from
		 * studentFormDetails, then starts getStudentInstituteCourseStrengthDetails. That call sits
		 * outside the isError check, so it runs for any parsable reply unless reading isError or
		 * the array throws.
		 */
		@Override
		protected void onPostExecute(String result) 
		{
			progress.hide();
			if (progress != null) {
				progress.dismiss();
			}
			progress = null;
			try {
				new JSONObject(result);
			} catch (Exception e2) {
				try {

					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			try 
			{
				
				JSONObject jsonObject = new JSONObject(result);
				if(jsonObject != null)
				{
					if(!jsonObject.getBoolean("isError"))
					{
						JSONArray jsonArrayMain = jsonObject.getJSONArray("studentFormDetails");
						
						for(int k=0;k<jsonArrayMain.length();k++)
						{
							JSONObject ArraysubObject = jsonArrayMain.getJSONObject(k);
							// Missing names become empty strings, not "-"; the state and city
							// tasks treat both as having no saved value.
							cityName1 = ArraysubObject.has("cityName")?ArraysubObject.getString("cityName"):"";
							stateName1 = ArraysubObject.has("stateName")?ArraysubObject.getString("stateName"):"";
					
							Log.e("city_Name111111111==", ""+cityName1);
							Log.e("state_Name111111111==", ""+stateName1);
							_last_Class_Attende = ArraysubObject.has("lastClassAttende")?ArraysubObject.getString("lastClassAttende"):"-";
							_board_Pattern = ArraysubObject.has("boardPattern")?ArraysubObject.getString("boardPattern"):"-";
					         ProfilefreezeUnfreeze = String.valueOf(ArraysubObject.getBoolean("ProfilefreezeUnfreeze"));
					         Log.e("Profile_Unfreeze_sta", ""+ProfilefreezeUnfreeze);
							}
						
    }
						// This is the link that starts the course-strength, state and city chain;
						// if this task fails, no state or city list is loaded on this screen.
						getStudentInstituteCourseStrengthDetails();
  
      }
					}
			
				
			 catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
    
    
    /**
     * Handles the reply the same way as the dummy variant, then calls getStateList. A failure
     * inside the list loop is caught by the inner try, so the state list is still requested.
     */
    public class StudentInstituteCourseStrengthDetailsAsyncCall extends
    AsyncTask<String[], String, String> {
    ProgressDialog progress;

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialog(StudentPrevSchoolInformation.this);
        progress.setMessage("Loading data...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setCancelable(false);
        progress.show();
    }

    @Override
    protected String doInBackground(String[]... params) {
        HttpClient httpClient = new HttpClient();
        return httpClient.generateRequest(params);
    }

    @Override
    protected void onProgressUpdate(String... result) {
        super.onProgressUpdate(result);
    }

    @Override
    protected void onPostExecute(String result) {
        progress.hide();
        if (progress != null) {
            progress.dismiss();
        }
        progress = null;
        try {
            new JSONObject(result);
        } catch (Exception e2) {
            try {
                e2.printStackTrace();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (!jsonObject.getBoolean("error")) {
                try {
                    JSONArray jsonArray = jsonObject
                            .getJSONArray("stuInstituteCourStrengthDetailsList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                         JSONObject subObject2 = jsonArray.getJSONObject(i);

                                 subObject2.getString("profileStatus");
                                 if (subObject2
                                         .has("unfreezRequestStudentProfile")) {
                                     subObject2
                                             .getString("unfreezRequestStudentProfile");
                                 }
                               
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs whether error is true or false; it is skipped only when the error flag itself
            // cannot be read.
            getStateList();

        } 
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
    
    
	/**
	 * Rebuilds the state spinner from stateList, tries to preselect the saved state, attaches a
	 * listener that loads cities for each selection, and then asks for cities once more.
	 */
	public class StateListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(StudentPrevSchoolInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params) 
		{
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}
		
		@Override
		protected void onProgressUpdate(String... result) 
		{
			super.onProgressUpdate(result);
		}
		@Override
		protected void onPostExecute(String result) 
		{
			progress.hide();
			if (progress != null)
			{
				progress.dismiss();
			}
			progress = null;
			try {
				new JSONObject(result);
			} catch (Exception e2)
			{
				try {

					e2.printStackTrace();
				} catch (Exception e) 
				{
					e.printStackTrace();
				}
				return;
			}
			try 
			{
				JSONObject jsonObject = new JSONObject(result);
				
				if(jsonObject != null)
				{
					if(!jsonObject.getBoolean("isError"))
					{
						JSONArray jsonArray = jsonObject.getJSONArray("stateList");
						
						// A new list, map and id list replace those from onCreate. "Select" and id
						// 0 are added first, so spinner position p reads name p and id p. Example:
						// stateList [{stateId:7, stateName:"A"}] gives names [Select, A] and ids
						// [0, 7], so choosing position 1 sets state_id to "7".
						spnStateList = new ArrayList<String>();
						spnStateList.add("Select");
						spnStateMap = new HashMap<String, String>();
						spnStateIdList = new ArrayList();
						spnStateIdList.add(0);
						
						
						for (int i = 0; i < jsonArray.length(); i++) 
						{
							JSONObject subObject = jsonArray.getJSONObject(i);
							
							spnStateList.add(subObject.get("stateName").toString());
							// The map is keyed by stateId, with the name as its value.
							spnStateMap.put(subObject.get("stateId").toString(),subObject.get("stateName").toString());
							spnStateIdList.add(subObject.get("stateId"));
							
							Log.e("City State id==>", ""+state_id);
						}
						
						
						// A new adapter is set rather than the old one updated, so the spinner's
						// selection goes back to position 0 before the preselection below.
						spnStateAdapter = new ArrayAdapter<String>(StudentPrevSchoolInformation.this, R.layout.spinner_item, spnStateList);
						spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
						spnState.setAdapter(spnStateAdapter);
							// spnStateMap.get uses stateName1 as a key of the map, and getPosition
							// then searches the adapter's names for whatever that returns. The
							// selection is tried only when stateName1 is neither empty nor "-".
							String selectedState = spnStateMap.get(stateName1);
							Log.e("stateName ==", ""+stateName1);
							if ((stateName1.trim().equalsIgnoreCase("-"))
									|| (stateName1.trim()
											.equalsIgnoreCase(""))) {

							} else {
								int adapterPosition = ((ArrayAdapter<String>) spnState
										.getAdapter()).getPosition(selectedState);
								spnState.setSelection(adapterPosition);
							}
							
							// The listener is attached after the preselection. Every selection,
							// including "Select" at position 0, sets state_id from spnStateIdList
							// and requests that state's cities, so choosing "Select" sends stateId
							// "0".
							spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
							{
								@Override
								public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) 
								{
									state_id =  String.valueOf(spnStateIdList.get(spnState.getSelectedItemPosition()));
									Log.e("onItemSelected", state_id);
									Log.e("onItemSelectedNAME", spnState.getSelectedItem().toString());
									getCityList(state_id);
								}
								@Override
								public void onNothingSelected(AdapterView<?> arg0) 
								{
									
								}
							});
						
					}
				}
				// Requests cities with the current state_id after every handled reply, even when
				// isError is true; if no spinner selection has fired yet, state_id is still null
				// here.
				getCityList(state_id);
			} catch (Exception e) 
			{
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	
	/**
	 * Rebuilds the city spinner from cityList the same way the state task does, then tries to
	 * preselect cityName1. Its selection listener is empty, so choosing a city starts no request
	 * and stores no id.
	 */
	public class CityListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(StudentPrevSchoolInformation.this);
			progress.setMessage("Loading data...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setCancelable(false);
			progress.show();
		}
		@Override
		protected String doInBackground(String[]... params) 
		{
			HttpClient httpClient = new HttpClient();
			return httpClient.generateRequest(params);
		}
		
		@Override
		protected void onProgressUpdate(String... result) 
		{
			super.onProgressUpdate(result);
		}
		@Override
		protected void onPostExecute(String result) 
		{
			progress.hide();
			if (progress != null)
			{
				progress.dismiss();
			}
			progress = null;
			try {
				new JSONObject(result);
			} catch (Exception e2)
			{
				try {

					e2.printStackTrace();
				} catch (Exception e) 
				{
					e.printStackTrace();
				}
				return;
			}
			try 
			{
				JSONObject jsonObject = new JSONObject(result);
				if(jsonObject != null)
				{
					if(!jsonObject.getBoolean("isError"))
					{
						JSONArray jsonArray = jsonObject.getJSONArray("cityList");
						// "Select" and id 0 lead both lists, so spinner position p matches entry p
						// of spnCityIdList; spnCityMap is keyed by cityId.
						spnCityList = new ArrayList<String>();
						spnCityList.add("Select");
						spnCityMap = new HashMap<String, String>();
						spnCityIdList = new ArrayList();
						spnCityIdList.add(0);
						
						for (int i = 0; i < jsonArray.length(); i++) 
						{
							JSONObject subObject = jsonArray.getJSONObject(i);
							
							spnCityList.add(subObject.get("cityName").toString());
							spnCityMap.put(subObject.get("cityId").toString(),subObject.get("cityName").toString());
							spnCityIdList.add(subObject.get("cityId"));
						}
						// A new adapter replaces the old one each time a state's cities arrive, so
						// a city chosen earlier is lost whenever the state changes.
						spnCityAdapter = new ArrayAdapter<String>(StudentPrevSchoolInformation.this, R.layout.spinner_item, spnCityList);
						spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
						spnCity.setAdapter(spnCityAdapter);
						
									// cityName1 is used as a key of spnCityMap, and getPosition
									// searches the adapter's names for the result; an empty or "-"
									// name skips the preselection and leaves position 0.
									String citname=cityName1;
									Log.e("CITYNAME!!!!!!!==", ""+cityName1);
									String	selectedCity = spnCityMap.get(citname);
									if ((cityName1.trim().equalsIgnoreCase("-"))
											|| (cityName1.trim()
													.equalsIgnoreCase(""))) {

									} else {
										int adapterPosition = ((ArrayAdapter<String>) spnCity
												.getAdapter()).getPosition(selectedCity);
										spnCity.setSelection(adapterPosition);
									}
									// The empty listener means a city choice changes only what the
									// spinner shows; no field in this class records the selected
									// city.
									spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
									{
										@Override
										public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) 
										{
										}
										@Override
										public void onNothingSelected(AdapterView<?> arg0)
										{
										
										}
									});
						
					}
					
				}
				
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
	


}
