/*
 * Runs an applicant registration screen whose server requests all start from the "base_url" value
 * in the "authDetails" preferences. On start it loads campuses, and each spinner choice starts the
 * next fetch (campus, then institutes, then courses), storing the chosen ids in fields that later
 * requests read. Tapping the mobile field checks the entered email with the server, which may open
 * an identity-verification popup that requests an OTP or saves a login merge. The register button
 * validates the form and submits it. Every network step is an AsyncTask that passes results
 * through activity fields, so each onPostExecute reads what its own doInBackground wrote.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentApplicantLoginForClgActivity extends Activity implements OnClickListener {

	/**
	 * URL fields are assigned just before their task is started, and each task reads its field in
	 * doInBackground, so the assignment must come before execute. reg_status and
	 * alreadyAllocatedStatus are written on the background thread and read in onPostExecute.
	 */
	String emailIdUrl,registerUrl,campusNameUrl,instNameUrl,courseNameUrl,instructionUrl,otpUrl,saveMergeUrl,
	reg_status,alreadyAllocatedStatus;
	ImageView baseUrlSetting;
	/**
	 * Always points at the "authDetails" preferences (mode 0, private), even though several
	 * handlers reassign it; it holds base_url, auth tokens and login details.
	 */
	SharedPreferences pref;
	EditText txtBaseUrl;

	ImageView eye, loginLogo;
	TextView txtForgotPassword, txtMobWarning, txtEmailWarning,txtGuidelines,txtInstName,txtCourse,txtCampusName,
	txtRegNote,txtalreadyReg;
	EditText txtEmailID, txtPassword,edtEmailId,studFirstName,studMiddleName,studLastName;
	EditText edtMobNo;
	Button btnLogin, btnRegister,btnSendOTP;
	/**
	 * Shared between CheckApplicantEmailIdAsyncCall, which fills them from the email-check
	 * response, and the popups built from them. trustAbbr comes instead from the campus spinner
	 * selection.
	 */
	String user_name,trustAbbr,existing_emailid,CourseName,regi_mobileNo,
	regi_studentName,batch,status,errMsg,regi_adhaarNo,tempCustId;
	Validation validation;
	/**
	 * Set to true only when a merge save returns an empty errorArr; onPostExecute of
	 * saveMergerDetails uses it to choose the success dialog.
	 */
	boolean errorArrFlag = false;

	RelativeLayout linearLayout1;
	LinearLayout adharPassportLayout,OTPLayout,linearLayout;

	/**
	 * Created by the registration, instruction and campus tasks in onPreExecute. The institute and
	 * course tasks have no onPreExecute, so they dismiss whichever dialog was created last.
	 */
	private ProgressDialog pDialog;

	Spinner spnInstituteName,spnCamppusName,spnCourse;
	ArrayAdapter<String> spnCampusAdapter,spnInstituteNameAdapter,spnCourseAdapter;
	/**
	 * Parallel lists: index i of a name list matches index i of its id list. Index 0 always holds
	 * the "Select" / "0" placeholder, so a spinner position can be used directly as a list index.
	 * roundStructureIdList runs parallel to the course lists.
	 */
	List<String> spnCamppusNameList,spnCamppusIdList,spnInstituteNameList,spnInstituteIdList,spnCourseNameList,
	spnCourseIdList,roundStructureIdList,spnTrustAbbrList;
	/**
	 * Set by the spinner listeners. instituteStrengthId is the selected course's id and goes into
	 * the registration, email-check, OTP and merge requests; roundStructureId goes into
	 * registration and merge.
	 */
	String campusName,campusId,instituteId,instituteStrengthId,roundStructureId;
	
	LinearLayout guideLineLayout;
	
	/**
	 * Time in milliseconds of the previous back press; it starts at 0, so the first press never
	 * exits.
	 */
	private long back_pressed;
	String flag;
	Button btnSave,btnClose;
	EditText edtEmail,edtOtp,edtDob,edtMothName,edtAdharCardNo,edtPassportNo;
	TextView txtOtpMobNo;
	/**
	 * Written by background tasks. accountExpired stays null until an email-check response has
	 * been parsed, and onPostExecute treats null as "no answer".
	 */
	String  applicationRuleStatus,otpStatus,accountExpired;

	/**
	 * Collects merge-save error messages, each preceded by a newline; it is reset at the start of
	 * every save.
	 */
	String final_msg_popup = "";
	/**
	 * True while the password is masked; the eye handler flips it each time it is tapped.
	 */
	Boolean flag1=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_applicant_login);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setTitle("Login Page");  

		spnCamppusName =(Spinner)findViewById(R.id.spnCamppusName);
		spnInstituteName =(Spinner)findViewById(R.id.spnInstituteName);
		spnCourse =(Spinner)findViewById(R.id.spnCourse);

		loginLogo = (ImageView) findViewById(R.id.loginLogo);
		txtEmailWarning = (TextView) findViewById(R.id.txtEmailWarning);
		// Both warnings start hidden; only the register-button checks make them visible.
		txtEmailWarning.setVisibility(View.GONE);
		txtMobWarning = (TextView) findViewById(R.id.txtMobWarning);
		txtMobWarning.setVisibility(View.GONE);
		txtCampusName = (TextView) findViewById(R.id.txtCampusName);
		txtInstName = (TextView) findViewById(R.id.txtInstName);
		txtCourse = (TextView) findViewById(R.id.txtCourse);

		validation = new Validation();

		btnRegister=(Button)findViewById(R.id.btnRegister);
		btnRegister.setOnClickListener(this);

		linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
		guideLineLayout = (LinearLayout) findViewById(R.id.guideLineLayout);
		guideLineLayout.setVisibility(View.VISIBLE);
		txtalreadyReg = (TextView) findViewById(R.id.txtalreadyReg);
		txtalreadyReg.setVisibility(View.GONE);
		
		edtEmailId = (EditText) findViewById(R.id.edtEmailId);
		studFirstName = (EditText) findViewById(R.id.studFirstName);
		studMiddleName = (EditText) findViewById(R.id.studMiddleName);
		studLastName = (EditText) findViewById(R.id.studLastName);
		edtMobNo = (EditText) findViewById(R.id.edtMobNo);
		edtMobNo.setOnClickListener(this);
		txtRegNote = (TextView) findViewById(R.id.txtRegNote);
		txtGuidelines = (TextView) findViewById(R.id.txtGuidelines);
		txtGuidelines.setOnClickListener(this);

		txtRegNote.setText("If you are applying for the first time, Please Fill Admission Registration Form");
		txtGuidelines.setText("Guidelines");
		txtGuidelines.setVisibility(View.GONE);

		txtMobWarning.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Hides the mobile warning as soon as the field has any text; clearing the field again
		// does not bring the warning back.
		edtMobNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (!edtMobNo.getText().toString().equalsIgnoreCase("")) {
					txtMobWarning.setVisibility(View.GONE);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Besides hiding the email warning, this restores the normal border that
		// CheckApplicantEmailIdAsyncCall swaps for the warning border when the email has already
		// been used for the course.
		edtEmailId.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (!edtEmailId.getText().toString().equalsIgnoreCase("")) {
					txtEmailWarning.setVisibility(View.GONE);
					edtEmailId.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border)); // setting the selector
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Empty lists exist before the first fetch completes; the fetch tasks later replace them
		// with new lists whose first entry is the placeholder.
		spnCamppusNameList = new ArrayList<String>();
		spnCamppusIdList = new ArrayList<String>();
		
		spnInstituteNameList = new ArrayList<String>();
		spnInstituteIdList = new ArrayList<String>();
		
		spnCourseNameList = new ArrayList<String>();
		spnCourseIdList = new ArrayList<String>();
		roundStructureIdList = new ArrayList<String>();
		

        pref = getApplicationContext().getSharedPreferences("authDetails", 0);
        String imgUrl = pref.getString("base_url", "");

		// With a stored base URL the logo is loaded from the server's getCustomerLogo.json;
		// without one, the bundled drawable is shown, resized to 150x150 pixels.
		if (!imgUrl.equalsIgnoreCase("")) {

			Picasso.with(getApplicationContext())
					.load(imgUrl + "/getCustomerLogo.json").into(loginLogo);
		}else{
			Picasso.with(getApplicationContext())
			.load(R.drawable.gems_logo)
			.resize(150, 150).into(loginLogo);
		}
		
		// Starts the selection chain: the campus list is fetched once here, and every later list
		// fetch is started by a spinner selection. customerId is fixed at 1.
		campusNameUrl = pref.getString("base_url", " ")+ "/fetchInstituteCampusStrengthForApplicantAdmission.json?customerId=1";

		new InstiCampusListAsyncCall().execute();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.txtalreadyReg:
			Intent dashboard = new Intent(StudentApplicantLoginForClgActivity.this,LoginPage.class);
			startActivity(dashboard);
			break;

		// A tap on the mobile field, not typing in it, runs the email check, and only once all
		// three spinners are off "Select". The check sends instituteStrengthId, so the course must
		// already be chosen.
		case R.id.edtMobNo:
			
				if(spnCamppusName.getSelectedItem().toString().equalsIgnoreCase("Select") || spnInstituteName.getSelectedItem().toString().equalsIgnoreCase("Select") || spnCourse.getSelectedItem().toString().equalsIgnoreCase("Select"))
				{
					Toast.makeText(getApplicationContext(), "Please fill all the fields!", Toast.LENGTH_LONG).show();
				}
				else
				{
					 new CheckApplicantEmailIdAsyncCall().execute();
				}
			break;
			
		case R.id.btnRegister:

			// getSelectedItemPosition returns -1 (INVALID_POSITION) when a spinner has nothing
			// selected, for example before its adapter is set.
			if (spnCamppusName.getSelectedItemPosition() < 0 || spnInstituteName.getSelectedItemPosition() < 0 || spnCourse.getSelectedItemPosition() < 0) {
				Toast.makeText(getApplicationContext(), "Please fill all the fields!", Toast.LENGTH_LONG).show();
				break;
			}
			// The spinner position indexes the name lists directly because both start with the
			// "Select" placeholder; position 2 of the course spinner reads
			// spnCourseNameList.get(2), the second course returned by the server.
			String campusName1 =spnCamppusNameList.get(spnCamppusName.getSelectedItemPosition()).toString();	
			String instituteName1 =spnInstituteNameList.get(spnInstituteName.getSelectedItemPosition()).toString();
			String courseName1 =spnCourseNameList.get(spnCourse.getSelectedItemPosition()).toString();
			
			Log.e("campusName=", ""+campusName1);
			Log.e("instituteName=", ""+instituteName1);
			Log.e("courseName=", ""+courseName1);

			// Only the first failing check acts: spinner labels, then email format, then mobile
			// length. For example, a mobile entry "98765" (5 characters) shows the mobile warning.
			// Any entry of 10 or more characters passes, because only the length is checked.
			if(campusName1.equalsIgnoreCase("Select"))
			{
				txtCampusName.setText(R.string.campus);
			}
			else if(instituteName1.equalsIgnoreCase("Select"))
			{
				txtInstName.setText(R.string.institute);
			}
			
			else if(courseName1.equalsIgnoreCase("Select"))
			{
				txtCourse.setText(R.string.course);
			}
			
			else if (!isValidEmail(edtEmailId.getText().toString())) {

				txtEmailWarning.setVisibility(View.VISIBLE);

			}
			
			else if(edtMobNo.getText().toString().length()<10)
			{
				txtMobWarning.setVisibility(View.VISIBLE);
			}
			else{
			addAdmissionApplicant();
			}
			break;

		// Opens a username dialog prefilled from txtEmailID; the request is sent only when Submit
		// is pressed.
		case R.id.forgotPassword:

			final EditText txtUserName = new EditText(this);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			txtUserName.setLayoutParams(lp);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

			alertDialogBuilder.setTitle("Forgot Password");

			alertDialogBuilder.setMessage("Enter Username");
			alertDialogBuilder.setView(txtUserName);

			user_name = txtEmailID.getText().toString();

			txtUserName.setText(user_name);

			Log.e("un", user_name);

			alertDialogBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							ForgotPasswordAsyncCall task = new ForgotPasswordAsyncCall();
							// The params array holds the URL, the HTTP method and two flags for
							// HttpClient.generateRequest; the names and values arrays are paired
							// by index as form fields.
							String[] params = { pref.getString("base_url", "")
									+ "/api/passwordHint.htm", "POST", "true",
									"true" };

							String url_of_student = params[0];
							Log.e(url_of_student, "url_of_student");

							// For certain base URLs the request also carries a customerId field (2
							// or 3); any other base URL sends only username and url.
							if (url_of_student
									.equalsIgnoreCase("http://customer-one.example/api/passwordHint.htm")
									|| url_of_student
											.equalsIgnoreCase("http://203.0.113.10/api/passwordHint.htm")) {
								String[] names = { "username", "url", "customerId"};
								String[] values = {txtUserName.getText().toString(), params[0], "2"};
								task.executeOnExecutor(
										AsyncTask.THREAD_POOL_EXECUTOR, params,
										names, values);

							}else if(url_of_student
									.equalsIgnoreCase("http://customer-two.example/api/passwordHint.htm")
									|| url_of_student
											.equalsIgnoreCase("http://203.0.113.10/api/passwordHint.htm")){
								String[] names = { "username", "url", "customerId"};
								String[] values = {txtUserName.getText().toString(), params[0], "3"};
								task.executeOnExecutor(
										AsyncTask.THREAD_POOL_EXECUTOR, params,
										names, values);
								
							} else {
								String[] names = { "username", "url"};
								String[] values = {txtUserName.getText().toString(), params[0]};
								task.executeOnExecutor(
										AsyncTask.THREAD_POOL_EXECUTOR, params,
										names, values);
							}

						}
					});

			alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
						}
					});

			alertDialogBuilder.show();

			break;

		case R.id.eye:
			// When flag1 is true the password is shown as plain text with the blue icon; otherwise
			// it is masked again. Each branch then moves the cursor back to the end of the text
			// after changing the input type.
			if (flag1) {

				eye.setImageResource(R.drawable.eye_blue);
				if (txtPassword != null) {
					txtPassword
							.setInputType(InputType.TYPE_CLASS_TEXT);
				}
				txtPassword.setSelection(txtPassword.getText()
						.length());
				flag1 = false;
			} else {

				eye.setImageResource(R.drawable.eye_grey);
				txtPassword.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				txtPassword.setSelection(txtPassword.getText()
						.length());
				flag1 = true;

			}
			break;

		case R.id.btnLogin:

			try {

	        	 // Login is attempted only if base_url has been saved through the settings dialog;
	        	 // the form fields j_username and j_password are paired by index with the typed
	        	 // values.
	        	 pref = getApplicationContext().getSharedPreferences("authDetails",0);
				
				if(pref.contains("base_url")){
				UsernameLoginAsyncCall task = new UsernameLoginAsyncCall();
				String[] params = { pref.getString("base_url", "")
						+ "/api/mobileLogin.htm", "POST", "true", "true" };
				String[] names = { "j_username", "j_password"};
				String[] values = { txtEmailID.getText().toString(),txtPassword.getText().toString()};

				Log.e("klkl============",params[0]);
				Log.e("txtEmailID==",txtEmailID.getText().toString());
				task.executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR, params,
						names, values);
			}else{
				Toast.makeText(getApplicationContext(), "Please set base URL using settings icon below",
						Toast.LENGTH_LONG).show();
            }
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}

			break;
			
		case R.id.baseUrl:

			pref = getApplicationContext().getSharedPreferences("authDetails",0);
			txtBaseUrl = new EditText(this);
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			txtBaseUrl.setLayoutParams(lp1);
			txtBaseUrl.setText(pref.getString("base_url", "http://"));
			txtBaseUrl.setSelection(txtBaseUrl.getText().length());
			
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Base url");
			alert.setMessage("Set Base url");
			alert.setView(txtBaseUrl);
			Log.e("txtBaseUrl==>", txtBaseUrl.getText().toString());
			alert.setPositiveButton("Ok",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							pref = getApplicationContext().getSharedPreferences("authDetails",0);
							SharedPreferences.Editor editor = pref.edit();
							editor.putString("base_url", txtBaseUrl.getText().toString());
							editor.commit();
							Log.e("Base L Url========>",
									"" + pref.getString("base_url", ""));
						}
					});

			alert.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							// Canceled.
						}
					});
			alert.show();

			break;
		default:
			break;
		}

	}

	public void addAdmissionApplicant() {
		new AddAdmissionApplicantAsyncCall().execute();
	}
	
	/* ---------------- registration save ----------------*/
	private class AddAdmissionApplicantAsyncCall extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// The dialog cannot be cancelled, so the form stays blocked until onPostExecute
			// dismisses it.
			pDialog = new ProgressDialog(StudentApplicantLoginForClgActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();

			// URL1 is built from the same base URL and sent, URL-encoded, as a parameter of the
			// registration request.
			String URL1 = pref.getString("base_url", " ")
					+ "/applicantLogins.htm?a=1&b=2&c=1";

			// Making a request to url and getting response
			registerUrl = pref.getString("base_url", " ")+ "/addAdmissionApplicantSPApp.json?InstituteCourseStrength="
					+ instituteStrengthId
					+ "&URL1="+ encodeParam(URL1)+ "&customerId="+ 1
					+ "&emailIdName="+ encodeParam(edtEmailId.getText().toString())
					+ "&firstName="+ encodeParam(studFirstName.getText().toString())
					+ "&lastName="+ encodeParam(studLastName.getText().toString())
					+ "&middleName="+ encodeParam(studMiddleName.getText().toString())
					+ "&mobileNo="+ encodeParam(edtMobNo.getText().toString())
					+ "&roundStructureId="+ roundStructureId
					+ "&txtCapecha="+ "&FixedGender=";
	

			Log.e("registerUrl==>", ""+registerUrl);

			String jsonStr = sh.makeServiceCall(registerUrl);

			Log.e("Response from url: ", "" + jsonStr);

			// With a null response nothing is parsed, so onPostExecute sees whatever reg_status
			// held before this run.
			if (jsonStr != null) {
				try {
					// The response is a JSON array, and each element's status overwrites
					// reg_status, so the last element decides the dialog. A missing key makes
					// getString throw, which ends the loop in the catch.
					JSONArray jsonArr = new JSONArray(jsonStr);

					for (int i = 0; i < jsonArr.length(); i++) {
						JSONObject c = (JSONObject) jsonArr.get(i);

						reg_status = c.getString("status");
						Log.e("reg_status=>", "" + reg_status);
						// On a "true" status the new authToken and studentId are saved;
						// alternateemailId falls back to "" when absent.
						if (reg_status.equalsIgnoreCase("true")) {

							pref = getApplicationContext().getSharedPreferences("authDetails",
									0);
							SharedPreferences.Editor edit = pref.edit();
							edit.putString("authToken", c.getString("authToken"));
							edit.putString("studentId", c.getString("studentId"));
							
							String regi_alternateemailId = c.has("alternateemailId") ? c.getString("alternateemailId") : "";
							edit.putString("alternate_emailId", regi_alternateemailId);
							
							edit.commit();
							
						}
					}
				} catch (final Exception e) {
					e.printStackTrace();

				}
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();
			
			// The constant is on the left so a null reg_status is handled; statuses other than
			// "true" and "ApplicationLimit" show no dialog.
			if ("true".equalsIgnoreCase(reg_status)) {

				AlertDialog.Builder alert = new AlertDialog.Builder(StudentApplicantLoginForClgActivity.this);
				
				alert.setMessage("\nSuccessfully Registered! \nPlease go to registered email address or phone number for getting password. \nYou will be required to use this credentials for login/ process.");
				alert.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							
								Intent dashboard = new Intent(StudentApplicantLoginForClgActivity.this,ApplicationFormInstructionForClgActivity.class);
								
								// The next activity receives flag "false", the typed email and the
								// selected instituteStrengthId.
								flag = "false";
								dashboard.putExtra("flag", flag);
								dashboard.putExtra("emailId", edtEmailId.getText().toString());
								dashboard.putExtra("instituteStrengthId", instituteStrengthId);
								
								startActivity(dashboard);

							}
						});

				AlertDialog d = alert.create();
				d.show();
				d.setCanceledOnTouchOutside(false);
				d.setCancelable(false);

			}else if("ApplicationLimit".equalsIgnoreCase(reg_status)){

				AlertDialog.Builder alert = new AlertDialog.Builder(
						StudentApplicantLoginForClgActivity.this);

				alert.setMessage("Applicant registration fulfilled. Please try next time");
				alert.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								
								dialog.dismiss();
								
							}
						});

				alert.show();

			
			}
		}

	}
	
	/*-------------- checking email id exist ---------*/
	private class CheckApplicantEmailIdAsyncCall extends AsyncTask<Void, Void, Void>
	{

		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();

			emailIdUrl = pref.getString("base_url", " ")
					+ "/checkAluminiEmailIdApp.json?InstituteCourseStrength="
					+ instituteStrengthId
					+"&emailIdName="
					+ edtEmailId.getText().toString();

			String jsonStr = sh.makeServiceCall(emailIdUrl);
			Log.e("Response from url: ", "" + jsonStr);

			if (jsonStr != null) {
				try {

					JSONObject reader = new JSONObject(jsonStr);
					// Every key falls back to "" when absent, so the equalsIgnoreCase calls in
					// onPostExecute work on strings that are present but empty. If the response is
					// null or not a JSON object, none of these fields change.
					alreadyAllocatedStatus = reader.has("alreadyAllocatedStatus") ? reader.getString("alreadyAllocatedStatus") : "";
					status = reader.has("status") ? reader.getString("status") : "";
					accountExpired = reader.has("accountExpired") ? reader.getString("accountExpired") : "";
					alreadyAllocatedStatus = reader.has("alreadyAllocatedStatus") ? reader.getString("alreadyAllocatedStatus") : "" ;
					
					regi_mobileNo = reader.has("mobileNo") ? reader.getString("mobileNo") : "";
					regi_studentName = reader.has("studentName") ? reader.getString("studentName") : "";
					CourseName = reader.has("CourseName") ? reader.getString("CourseName") : "";
					batch = reader.has("batch") ? reader.getString("batch") : "";
					regi_adhaarNo = reader.has("adhaarNo") ? reader.getString("adhaarNo") : "";


					} catch (final Exception e) {
					e.printStackTrace();

				}
			}
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			
		// A null accountExpired means no email-check response was ever parsed, so the user is only
		// asked to retry.
		if(accountExpired == null){
			Toast.makeText(getApplicationContext(), "Please try again later", Toast.LENGTH_LONG).show();
			return;
		}
		// Decision order: if accountExpired is "false", an already-allocated email gets a warning
		// and the form is cleared, and a "false" status offers the login merge; any other
		// accountExpired value shows the already-registered message.
		if(accountExpired.equalsIgnoreCase("false")){
		if(alreadyAllocatedStatus.equalsIgnoreCase("true")){
			
				edtEmailId.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.warning_edittext_border)); // setting the selector
			
				AlertDialog.Builder alert = new AlertDialog.Builder(
						StudentApplicantLoginForClgActivity.this);
		
				alert.setMessage("Your have already applied for this course!, You may use your credentials to login for the same.");
				alert.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {

								edtMobNo.setText("");
								edtEmailId.setText("");

							}
						});
				
				AlertDialog d = alert.create();
				d.show();
				d.setCanceledOnTouchOutside(false);
				d.setCancelable(false);
				
				
		}else if(status.equalsIgnoreCase("false")){
			Log.e("trustAbbr dia==>",  ""+trustAbbr);

					AlertDialog.Builder alert = new AlertDialog.Builder(
							StudentApplicantLoginForClgActivity.this);
					// The message combines trustAbbr from the campus selection with the CourseName
					// and batch returned by the check.
					alert.setMessage("You are already registered on "+trustAbbr+ " "+CourseName+" "
							+ batch+".\n To apply for other course, continue with same Email-id.");
					alert.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
						AlertDialog.Builder alert1 = new AlertDialog.Builder(StudentApplicantLoginForClgActivity.this);
						LayoutInflater inflater = getLayoutInflater();
						View convertView = (View) inflater.inflate(R.layout.popup_identity_verification, null);
						alert1.setView(convertView);
						alert1.setTitle("Login merger - Identity Verification");

						final AlertDialog alertDialog;
						alertDialog = alert1.create();
						
						adharPassportLayout = (LinearLayout) convertView.findViewById(R.id.adharPassportLayout);
						adharPassportLayout.setVisibility(View.GONE);
						OTPLayout = (LinearLayout) convertView.findViewById(R.id.OTPLayout);
						OTPLayout.setVisibility(View.GONE);
						
						// If the check returned a non-empty adhaarNo, identity is verified through
						// the adhaar/passport section; otherwise through the OTP section. Exactly
						// one section is visible.
						if(regi_adhaarNo != null && !regi_adhaarNo.equalsIgnoreCase("")){
							adharPassportLayout.setVisibility(View.VISIBLE);
							OTPLayout.setVisibility(View.GONE);
						}else{
							OTPLayout.setVisibility(View.VISIBLE);
							adharPassportLayout.setVisibility(View.GONE);
						}
						    
						btnSave = (Button) convertView.findViewById(R.id.btnSave);
						btnClose = (Button) convertView.findViewById(R.id.btnClose);
						btnSendOTP = (Button) convertView.findViewById(R.id.btnSendOTP);
						edtEmail = (EditText) convertView.findViewById(R.id.edtEmail);
						edtDob = (EditText) convertView.findViewById(R.id.edtDob);
						edtDob.setOnClickListener(new View.OnClickListener() 
				        {
							@Override
							public void onClick(View v) {
							 // The Calendar is kept in the field c because fromDateSetListener
							 // writes the chosen date into that same instance; the picker opens on
							 // today's date.
							 c = Calendar.getInstance();
					         year = c.get(Calendar.YEAR);
					         month = c.get(Calendar.MONTH);
					         date = c.get(Calendar.DAY_OF_MONTH);
					         fromDatePickerDialog = new DatePickerDialog(StudentApplicantLoginForClgActivity.this
					        		 ,R.style.DatePickerStyle, fromDateSetListener, year, month, date); 
					         fromDatePickerDialog.show();
							}
				        });
						edtMothName = (EditText) convertView.findViewById(R.id.edtMothName);
						
						edtAdharCardNo = (EditText) convertView.findViewById(R.id.edtAdharCardNo);
						edtPassportNo = (EditText) convertView.findViewById(R.id.edtPassportNo);
						edtOtp = (EditText) convertView.findViewById(R.id.edtOtp);
						txtOtpMobNo = (TextView) convertView.findViewById(R.id.txtOtpMobNo);
						// The popup's email starts as the address typed on the main form, so the
						// merge targets the account that was just checked.
						existing_emailid =  edtEmailId.getText().toString();
						Log.e("existing_emailid=", ""+existing_emailid);
						edtEmail.setText(existing_emailid);
						edtEmail.setTag(edtEmail.getKeyListener());
						edtEmail.setTag(null);

						
						String mobNo = regi_mobileNo;

						// only the last two digits of the registered number are shown
						String lastThree = mobNo.substring(Math.max(mobNo.length() - 2, 0));
					    Log.e("substring=>", ""+lastThree);
					    
					    txtOtpMobNo.setText("xxxxxxxx"+lastThree);
					    txtOtpMobNo.setTextSize(12);
					    
					    btnSendOTP.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								
								// The OTP URL is built at click time, so it uses the popup's
								// current email and the selected instituteStrengthId.
								otpUrl = pref.getString("base_url", " ")+ "/generateOTPApp.json?EmailId="
										+ edtEmail.getText().toString()
										+"&InstituteCourseStrength="
										+ instituteStrengthId
										+"&customerId="+ 1;

								Log.e("otpUrl==>", ""+otpUrl);

								new GetOTPDetails().execute();
							}
						});
					    
					    btnSave.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								 
								// The URL is built before validation, but the request runs only
								// when email, date of birth and mother's name are all non-empty.
								// The adhaar, passport and OTP fields may be sent empty, depending
								// on which section was shown.
								saveMergeUrl = pref.getString("base_url", " ")+ "/saveMergerOfUserLoginsApp.json?emailId="+encodeParam(edtEmail.getText().toString())+
										"&dob="+encodeParam(edtDob.getText().toString())+"&motherName="
								+encodeParam(edtMothName.getText().toString())+"&adhar="
								+encodeParam(edtAdharCardNo.getText().toString())+"&passport="
								+encodeParam(edtPassportNo.getText().toString())+"&otp="
								+encodeParam(edtOtp.getText().toString())
								+ "&InstituteCourseStrength="
								+ instituteStrengthId
								+ "&roundStructureId="
								+ roundStructureId
								+"&customerId="+ 1;
								
								if(edtEmail.getText().toString().equalsIgnoreCase("")){
									Toast.makeText(getApplicationContext(), "E-mail id can not be blank !", Toast.LENGTH_LONG).show();
								}else if(edtDob.getText().toString().equalsIgnoreCase("")){
									Toast.makeText(getApplicationContext(), "Date of birth can not be blank !", Toast.LENGTH_LONG).show();
								}else if(edtMothName.getText().toString().equalsIgnoreCase("")){
									Toast.makeText(getApplicationContext(), "Mother name can not be blank !", Toast.LENGTH_LONG).show();
								}else{
								  new saveMergerDetails().execute();
								}
							}
						});
					    
					    btnClose.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								
								alertDialog.dismiss();
							}
						});
					 					    
						alertDialog.show();
					
					}                
				});

				// Dismisses the question and leaves the form as it is.
				alert.setNeutralButton("No, login with this account",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							
							dialog.dismiss();
							
						}
					});

				alert.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							dialog.dismiss();
						}
					});

			AlertDialog d = alert.create();
			d.show();
			d.setCanceledOnTouchOutside(false);
			d.setCancelable(false);
		
	}
		}else{
			// Reached when accountExpired is anything other than "false", including "" when the
			// key was missing from the response.
			AlertDialog.Builder alert = new AlertDialog.Builder(StudentApplicantLoginForClgActivity.this);
			alert.setMessage("You are already registered on "+trustAbbr+". To apply for other course, continue with same Email-id.");
			alert.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			alert.show();
		}
		}
		
		
	}

/* ---------- instruction URL-----------*/
	private class ApplicationformInstruction extends AsyncTask<Void, Void, Void>
	{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(StudentApplicantLoginForClgActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();

			// instructionUrl is set by FCMRegistrationAsyncCall.onPostExecute just before this
			// task is started.
			String jsonStr = sh.makeServiceCall(instructionUrl);

			Log.e("Response from url: ", "" + jsonStr);
			if (jsonStr != null) {
				try {

					JSONArray jsonArr = new JSONArray(jsonStr);
					if (jsonArr.length() > 0) {

						// Each element overwrites applicationRuleStatus, so the last element's
						// value is the one checked.
						for (int i = 0; i < jsonArr.length(); i++) {
							JSONObject c = (JSONObject) jsonArr.get(i);

							applicationRuleStatus = c.getString("applicationRuleStatus");
							Log.e("applicationRuleStatus=>", ""+applicationRuleStatus);

						}



					}

				} catch (final Exception e) {
					e.printStackTrace();

				}
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(
								getApplicationContext(),
								"Couldn't get json from server. "
								+ "Check LogCat for possible errors!", Toast.LENGTH_LONG)
								.show();
					}
				});

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismiss the progress dialog
			if (pDialog.isShowing())
				pDialog.dismiss();

			// The instruction screen opens only when applicationRuleStatus is an empty string.
			if(applicationRuleStatus != "YES" && applicationRuleStatus.equalsIgnoreCase("")){
				Intent intent = new Intent(StudentApplicantLoginForClgActivity.this,ApplicationFormInstructionActivity.class);
				startActivity(intent);
				
			}

		}

	}

/*-------------------  Course Name List  ---------------*/
private class InstituteCourseNameListAsyncCall extends AsyncTask<Void, Void, Void>
	{

	@Override
	protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(courseNameUrl);

			Log.e("Response from url: ", "" + jsonStr);
			if (jsonStr != null) {
				try {

					JSONArray jsonArr = new JSONArray(jsonStr);
					 // The three lists are rebuilt together with their placeholder at index 0, and
					 // each row appends to all three, so their indices stay aligned.
					 roundStructureIdList = new ArrayList<>();
					 roundStructureIdList.add("0");
					
					spnCourseNameList = new ArrayList<>();
					spnCourseNameList.add("Select");
					spnCourseIdList = new ArrayList<>();
					spnCourseIdList.add("0");
					
					for (int i = 0; i < jsonArr.length(); i++) {
						JSONObject c = (JSONObject) jsonArr.get(i);

						 String instituteStrengthId = c.getString("instituteStrengthId");
						 // The value is discarded, but getString throws if courseName1 is missing,
						 // so one incomplete row abandons the whole list.
						 c.getString("courseName1");
						 String courseName = c.getString("courseName");
						 String roundStructureId = c.getString("roundStructureId");
						 String roundName = c.getString("roundName");

						spnCourseIdList.add(instituteStrengthId);
						// The spinner label is courseName followed directly by roundName; for
						// example "BSc" and "Round 1" become "BScRound 1".
						spnCourseNameList.add(courseName +roundName);
						roundStructureIdList.add(roundStructureId);
						
					}

					spnCourse.setOnItemSelectedListener(new OnItemSelectedListener(){

						   @Override
						   public void onItemSelected(AdapterView<?> arg0, View view, int position,
						     long id) {

							   // The position maps to the course's instituteStrengthId and
							   // roundStructureId; position 0, the placeholder, gives "0" for
							   // both.
							   instituteStrengthId = spnCourseIdList.get(spnCourse.getSelectedItemPosition());
							   roundStructureId = roundStructureIdList.get(spnCourse.getSelectedItemPosition());
						     Log.e("instituteStrengthId ==>", "" + instituteStrengthId);
						     Log.e("roundStructureId ==>", "" + roundStructureId);

						   }

						   @Override
						   public void onNothingSelected(AdapterView<?> arg0) {
						   }
						  });
					
				

				} catch (final Exception e) {
					e.printStackTrace();

				}
			}

		return null;
	}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (pDialog.isShowing())
				pDialog.dismiss();

			// A new adapter replaces the course list every time the institute changes, so a course
			// picked earlier is lost.
			spnCourseAdapter = new ArrayAdapter<String>(
					getApplicationContext()
					, R.layout.spinner_item, spnCourseNameList);
			spnCourseAdapter.setDropDownViewResource(R.layout.dropdown_item);
			spnCourse.setAdapter(spnCourseAdapter);
		}

	
}

/*----------------- Institute Name List  ---------------*/
private class InstiNameListAsyncCall extends AsyncTask<Void, Void, Void>
{

@Override
protected Void doInBackground(Void... arg0) {
	HttpHandler sh = new HttpHandler();

	// Making a request to url and getting response
	String jsonStr = sh.makeServiceCall(instNameUrl);

	Log.e("Response from url: ", "" + jsonStr);
	if (jsonStr != null) {
		try {

			JSONArray jsonArr = new JSONArray(jsonStr);

			// Rebuilt on every campus change, with placeholder id "0" at index 0 matching the
			// "Select" label.
			spnInstituteNameList = new ArrayList<String>();
			spnInstituteIdList = new ArrayList<String>();
			
			spnInstituteIdList.add("0");
			spnInstituteNameList.add("Select");
			

			for (int i = 0; i < jsonArr.length(); i++) {
				JSONObject c = (JSONObject) jsonArr.get(i);

				String instituteId = c.getString("instituteId");
				String instituteName = c.getString("instituteName");
				// Both values are discarded, but each getString fails on a missing key and stops
				// the list being built.
				c.getString("noOfEmployeeInInstitute");
				c.getString("instituteCode");
				
				 spnInstituteIdList.add(instituteId);
				 spnInstituteNameList.add(instituteName);

			}
			spnInstituteName.setOnItemSelectedListener(new OnItemSelectedListener(){

				   @Override
				   public void onItemSelected(AdapterView<?> arg0, View view, int position,
				     long id) {
					 
					 // Every institute choice, including "Select" (id "0"), builds a new course
					 // URL and reloads the course spinner.
					 instituteId = spnInstituteIdList.get(spnInstituteName.getSelectedItemPosition());
					 
				     Log.e("instituteId==>", ""+instituteId);

					courseNameUrl = pref.getString("base_url", " ")
					 + "/fetchInstituteCoursesForApplicantAdmission.json?instituteId=" + instituteId;

					 Log.e("courseNameUrl==>", ""+courseNameUrl);

					 new InstituteCourseNameListAsyncCall().execute();

				   }

				   @Override
				   public void onNothingSelected(AdapterView<?> arg0) {
				   }
				  });

		} catch (final Exception e) {
			e.printStackTrace();

		}
	}

return null;
}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		if (pDialog.isShowing())
			pDialog.dismiss();

		spnInstituteNameAdapter = new ArrayAdapter<String>(
				getApplicationContext()
				, R.layout.spinner_item, spnInstituteNameList);
		spnInstituteNameAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnInstituteName.setAdapter(spnInstituteNameAdapter);
	}

	
}

/*----------------- Campus Name List  ---------------*/
	private class InstiCampusListAsyncCall extends AsyncTask<Void, Void, Void>
	{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(StudentApplicantLoginForClgActivity.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(campusNameUrl);

			Log.e("Response from url: ", "" + jsonStr);
			if (jsonStr != null) {
				try {

					JSONArray jsonArr = new JSONArray(jsonStr);

					// trustAbbr is kept in a third list parallel to the campus names and ids, so a
					// campus selection can look up its abbreviation by position.
					spnCamppusNameList = new ArrayList<String>();
					spnCamppusNameList.add("Select");
					spnCamppusIdList = new ArrayList<String>();
					spnCamppusIdList.add("0");
					spnTrustAbbrList = new ArrayList<String>();
					spnTrustAbbrList.add("Select");

					for (int i = 0; i < jsonArr.length(); i++) {

						JSONObject c = jsonArr.getJSONObject(i);

						 String campusId = c.getString("campusId");
						 String campusName = c.getString("campusName");
                         String trustAbbr = c.getString("trustAbbr");

                         spnCamppusNameList.add(campusName);
						 spnCamppusIdList.add(campusId);
						 spnTrustAbbrList.add(trustAbbr);
						
					}
					spnCamppusName.setOnItemSelectedListener(new OnItemSelectedListener(){

						   @Override
						   public void onItemSelected(AdapterView<?> arg0, View view, int position,
						     long id) {

							 // Storing campusId, trustAbbr and campusName and then fetching
							 // institutes forms the first link of the campus, institute, course
							 // chain.
							 campusId = spnCamppusIdList.get(spnCamppusName.getSelectedItemPosition());
						    Log.e("campusId==>", ""+campusId);

							trustAbbr = spnTrustAbbrList.get(spnCamppusName.getSelectedItemPosition());
							Log.e("trustAbbr==>", ""+trustAbbr);

							campusName = spnCamppusNameList.get(spnCamppusName.getSelectedItemPosition());
							Log.e("campusName==>", ""+campusName);

							instNameUrl = pref.getString("base_url", " ")+ "/instituteList.json?campusId="
									+ campusId;

							Log.e("campusNameUrl==>", ""+instNameUrl);

							new InstiNameListAsyncCall().execute();

						   }
						   @Override
						   public void onNothingSelected(AdapterView<?> arg0) {
						   }
						  });


				} catch (final Exception e) {
					e.printStackTrace();

				}
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(
								getApplicationContext(),
								"Couldn't get json from server. "
										+ "Check LogCat for possible errors!", Toast.LENGTH_LONG)
								.show();
					}
				});

			}

			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (pDialog.isShowing())
				pDialog.dismiss();

			spnCampusAdapter = new ArrayAdapter<String>(
					getApplicationContext()
					, R.layout.spinner_item, spnCamppusNameList);
			spnCampusAdapter.setDropDownViewResource(R.layout.dropdown_item);
			spnCamppusName.setAdapter(spnCampusAdapter);
		}

	}
	
	
/*--------------- validating email based on given regular expression -------------- */
public final static boolean isValidEmail(CharSequence target) {
	if (target == null || TextUtils.isEmpty(target)) {
		return false;
	} else {
		return Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}
}

/**
 * Encodes a query value as UTF-8 form data: "a b&c" becomes "a+b%26c". If the charset were not
 * supported, the raw value would be returned.
 */
private static String encodeParam(String value) {
	try {
		return URLEncoder.encode(value, "UTF-8");
	} catch (UnsupportedEncodingException e) {
		return value;
	}
}

/*-------------- FCM Service for device token ----------------*/
public class FCMRegistrationAsyncCall extends
AsyncTask<String[], String, String> {

/**
 * Started after a successful login. Its onPostExecute ignores the server result and starts the
 * instruction lookup for the email that the login just saved.
 */
@Override
protected void onPreExecute() {
	Log.e("FCM", "===================onPreExecute========================");
}

@Override
protected String doInBackground(String[]... params) {
	HttpClient hc = new HttpClient();

	return hc.generateRequest(params);

}

@Override
protected void onPostExecute(String result) {

	// email_id was written and committed by the login task before this task was started, so it is
	// the address that just logged in.
	instructionUrl = pref.getString("base_url", " ")+ "/getAppicationFormInstructionInfoApp.json?emailId="
			+ pref.getString("email_id", "");

	Log.e("webUrl==>", ""+instructionUrl);

	new ApplicationformInstruction().execute();

}

}
	
/*-------------- forgot password ----------------*/
	public class ForgotPasswordAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient hc = new HttpClient();

			return hc.generateRequest(params);

		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);

		}

		@Override
		protected void onPreExecute() {
		}

		/**
		 * The raw server reply is shown as a toast without parsing.
		 */
		@Override
		protected void onPostExecute(String result) {

			try {
				Toast.makeText(getApplicationContext(), result,
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();

			}
		}

	}
	/*-------------- username login ----------------*/
	public class UsernameLoginAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {

			// The label shows progress; onPostExecute resets it to "Login" on failure or sets
			// "SUCCESS".
			btnLogin.setText("AUTHENTICATING...");

		}

		@Override
		protected String doInBackground(String[]... params) {

			HttpClient hc = new HttpClient();

			return hc.generateRequest(params);

		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);

		}

		@Override
		protected void onPostExecute(String result) {

			try {

				// The reply must be a JSON object with a boolean "success". If a required key such
				// as authToken is missing, getString throws before commit, so none of the edits
				// are saved.
				final JSONObject jsonObject = new JSONObject(result);
				boolean status = jsonObject.getBoolean("success");
				if (status == false) {
					btnLogin.setText("Login");

					Toast.makeText(
							getApplicationContext(),
							"Invalid email ID or password. Please retry.",
							Toast.LENGTH_LONG).show();

				}
				if (status == true) {
					
					btnLogin.setText("SUCCESS");

					pref = getApplicationContext().getSharedPreferences("authDetails", 0);
					SharedPreferences.Editor edit = pref.edit();
					edit.putString("email_id", txtEmailID.getText().toString());
					edit.putString("authToken", jsonObject.getString("authToken"));
					edit.putString("studentName", jsonObject.getString("name"));
					edit.putString("studentId", jsonObject.getString("studentId"));
					edit.putString("userId", jsonObject.getString("userId"));
					edit.putString("img_url", jsonObject.getString("imageURL"));
					
					edit.putString("course_type", jsonObject.getString("courseType"));
					
					// Optional keys fall back to "", so their absence does not stop the login from
					// being stored.
					String customerHelper = jsonObject.has("customerHelper") ? jsonObject.getString("customerHelper") : "";
					edit.putString("customer_Helper", customerHelper);
					
					edit.putString("uniqueNo", jsonObject.has("uniqueNo") ? jsonObject.getString("uniqueNo") : "");
					
					String alternate_emailId = jsonObject.has("alternateemailId") ? jsonObject.getString("alternateemailId") : "";
					edit.putString("alternate_emailId", alternate_emailId);
					
					String alternate_ContachNo = jsonObject.has("alternateContachNo") ? jsonObject.getString("alternateContachNo") : "";
					edit.putString("alternate_ContachNo", alternate_ContachNo);
					
					edit.commit();

					String[] params = { pref.getString("base_url", "")
					 + "/api/empMobileFCMRegistration.htm", "POST", "true",
					 "true" };

					 FCMRegistrationAsyncCall task = new FCMRegistrationAsyncCall();
					 
					 SharedPreferences authShared = getApplicationContext()
					 .getSharedPreferences("fcmRegistrationDetails", 0);
					 // deviceToken is null when no FCM id has been stored, and it is passed along
					 // in the values array as it is.
					 String deviceToken = authShared.getString("fcmRegistrationId", null);
					 
					 String names[] = { "userId", "fcmRegistrationId", "authToken" };
					 // The names and values arrays pair by index: userId from the reply, the FCM
					 // token, and the authToken just committed.
					 String values[] = { jsonObject.getString("userId"), deviceToken,
					 pref.getString("authToken", "") };
					 
					 task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params,
					 names, values);

					
				}
			}

			catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Picker state shared with the edtDob click handler, which sets c, year, month and date before
	 * each picker is shown.
	 */
	private DatePickerDialog fromDatePickerDialog;
	Calendar c;
	private int year,month,date;
	
	private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			

		     // The picker's month is zero-based, as Calendar.MONTH is, so it can be set as is. The
		     // result is formatted as "MMM dd,yyyy"; 5 March 2001 becomes "Mar 05,2001" in an
		     // English locale.
		     c.set(Calendar.YEAR, year);
		     c.set(Calendar.MONTH, monthOfYear);
		     c.set(Calendar.DATE, dayOfMonth);
		     SimpleDateFormat sdf= new SimpleDateFormat("MMM dd,yyyy");
		     edtDob.setText(sdf.format(new Date(c.getTimeInMillis())));
		     
		}

	};
	
	@Override
	public void onBackPressed() {

		// Exits only when the previous press was less than TIME_DELAY ago. Presses at 0 ms and
		// 1500 ms exit; presses at 0 ms and 2500 ms show the toast again, because every press
		// updates back_pressed.
		if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
			super.onBackPressed();
		}
		else {
			Toast.makeText(getBaseContext(), "Press once again to exit!",
					Toast.LENGTH_SHORT).show();
		}
		back_pressed = System.currentTimeMillis();

	}
	
	/**
	 * Two seconds in milliseconds; as an instance field initializer it is set when the activity is
	 * constructed, before any back press.
	 */
	private long TIME_DELAY = 2000;
	
	
	private class GetOTPDetails extends AsyncTask<Void, Void, Void>
	{

		ProgressDialog progress;
		
		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(otpUrl);

			Log.e("Responsefrom otpUrl: ", "" + jsonStr);
			if (jsonStr != null) {
				try {

					
					JSONObject reader = new JSONObject(jsonStr);
					
					// otpStatus changes only when the response parses; onPostExecute reports
					// success only for "true" in any letter case.
					otpStatus = reader.getString("status");
					
					Log.e("otpStatus=>", "" + otpStatus);
					
				} catch (final Exception e) {
					e.printStackTrace();

				}
			}

		
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			progress=new ProgressDialog(StudentApplicantLoginForClgActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Hides and then dismisses the task's own progress dialog; it is nulled because this
			// task instance is never run again.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			
			AlertDialog.Builder alert = new AlertDialog.Builder(StudentApplicantLoginForClgActivity.this);

			if("true".equalsIgnoreCase(otpStatus)){
			
			alert.setMessage("OTP sent on your registered mobile number");
			}else{
				alert.setMessage("Please try again later");
			}
				alert.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
								
							}
						});
			alert.show();
		}

	}

	
	private class saveMergerDetails extends AsyncTask<Void, Void, Void>
	{

		ProgressDialog progress;
		
		@Override
		protected Void doInBackground(Void... arg0) {
			HttpHandler sh = new HttpHandler();

			// Making a request to url and getting response
			errMsg = null;
			final_msg_popup = "";
			errorArrFlag = false;
			String jsonStr = sh.makeServiceCall(saveMergeUrl);

			Log.e("RessaveMergeUrl: ", "" + jsonStr);
			if (jsonStr != null) {
				try {

					JSONObject reader = new JSONObject(jsonStr);
					
					String msg = reader.has("msg") ? reader.getString("msg") : "";
					Log.e("msg=>", "" + msg);
					// getJSONArray throws if errorArr is absent, which leaves errorArrFlag false
					// and errMsg null, so no dialog is shown.
					JSONArray jsonArr = reader.getJSONArray("errorArr");
					
					if (jsonArr.length() > 0){
					
					errorArrFlag = false;

					// Every message is appended after a newline: errors "A" and "B" give "\nA\nB".
					// errMsg keeps only the last one, so the error dialog shows only if that last
					// message is non-empty.
					for (int i = 0; i < jsonArr.length(); i++) {
						JSONObject c = jsonArr.getJSONObject(i);

						errMsg = c.has("errMsg") ? c.getString("errMsg"): "";
                        String final_errMsg = errMsg;

                        final_msg_popup = final_msg_popup+"\n"+final_errMsg;

					}
					}else{
						errorArrFlag = true;
					}
					
				} catch (final Exception e) {
					e.printStackTrace();

				}
			}

		
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			progress=new ProgressDialog(StudentApplicantLoginForClgActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			
			if (errMsg != null && !errMsg.equalsIgnoreCase("")) {

				AlertDialog.Builder alert = new AlertDialog.Builder(
						StudentApplicantLoginForClgActivity.this);

				alert.setMessage(final_msg_popup);
				alert.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
								
								
							}
						});
				alert.show();

			}
			
			// Success means the server returned an empty errorArr; the login screen opens only
			// when the user presses Ok.
			if(errorArrFlag){
				
				AlertDialog.Builder alert = new AlertDialog.Builder(
						StudentApplicantLoginForClgActivity.this);

				alert.setMessage("Identity verfied successfully ! \nPlease login with your user id and password again. \nRedirecting to login page in 5 Sec..");
				alert.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
								Intent intent = new Intent(StudentApplicantLoginForClgActivity.this,MITLoginPageActivity.class);
								
								startActivity(intent);
								
							}
						});
				alert.show();
			}
		}

	}
}
