/*
 * Login screen that collects a username and password, posts them to a server whose base URL is
 * kept in the "authDetails" preferences, and on success stores the returned profile fields and
 * opens the student dashboard. The base URL can be typed into a dialog from the settings icon or
 * taken from a scanned QR code whose decrypted text holds the username and URL separated by "!". A
 * successful login chains two background tasks: the login request first, then an FCM registration
 * request. Only the second task's completion starts StudentDashBoardActivity and finishes this
 * screen. Every step reads and writes the same preferences file, so the base URL must be stored
 * before login or a password request reaches the intended server.
 */
package com.fenreren;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Acts as its own click listener; onClick dispatches on the view id for the QR link, eye icon,
 * settings icon, login button and forgot-password link.
 */
public class LoginPage extends Activity implements View.OnClickListener
{
	ImageView eye;
	ImageView baseUrlSetting;
	/**
	 * True while the password is masked; the eye icon flips it together with the field's input
	 * type.
	 */
	Boolean flag=true;
	Button btnLogin;
	EditText txtEmailID,txtBaseUrl,txtPassword;

	TextView txtForgotPassword;

	/**
	 * Handle to the "authDetails" preferences; it is fetched again before most uses, and always
	 * from the same file.
	 */
	SharedPreferences pref;

	String user_name;


	private IntentIntegrator qrScan;

	TextView loginWithQr;


	/**
	 * Time of the last back press in milliseconds; it starts at 0, so the first press only shows
	 * the exit hint.
	 */
	private long back_pressed;

	/**
	 * Window in milliseconds within which a second back press exits.
	 */
	private long TIME_DELAY = 2000;

	String custHelper;

	ImageView loginLogo;

	String currentVersion ,latestVersion;

	/**
	 * Holds the update prompt once it is shown.
	 */
	Dialog dialog;



	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_login_page );

		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Login");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		txtEmailID=(EditText) findViewById(R.id.txtUserName);
		loginLogo = (ImageView)findViewById(R.id.loginLogo);


		// Both watchers run the same check, so the button is enabled only while neither field is
		// empty, whichever field changes. They refer to txtPassword and btnLogin, which are
		// assigned further down in onCreate; this works because the watchers fire only on later
		// edits.
		txtEmailID.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) 
			{
				if(txtEmailID.length()!=0 && txtPassword.length()!=0)
				{
					btnLogin.setEnabled(true);
					btnLogin.setBackgroundResource(R.drawable.button_enable);
				}
				else
				{
					btnLogin.setEnabled(false);
					btnLogin.setBackgroundResource(R.drawable.button_disable);
				}
			}
		} );

		txtPassword=(EditText) findViewById(R.id.txtPassword); 
		txtPassword.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) 
			{
				if(txtEmailID.length()!=0 && txtPassword.length()!=0)
				{
					btnLogin.setEnabled(true);
					btnLogin.setBackgroundResource(R.drawable.button_enable);
				}
				else
				{
					btnLogin.setEnabled(false);
					btnLogin.setBackgroundResource(R.drawable.button_disable);
				}
			}
		} );
		// Mode 0 is private mode. An empty stored base URL means none has been set, so the bundled
		// logo is shown instead of the server's.
		pref = getApplicationContext().getSharedPreferences( "authDetails", 0 );
		String base_url   = pref.getString  ( "base_url",   "" );
		Log.e("Base L Url========>", base_url+"");

		if(!base_url.equalsIgnoreCase(""))
		{
			// The logo path is appended directly, so a base URL that ends in a slash produces a
			// double slash.
			Picasso.with(getApplicationContext()).load(base_url+"/getCustomerLogo.json").into(loginLogo);
		}
		else
		{
			Picasso.with(getApplicationContext()).load(R.drawable.mit_logo_student).resize(150,150).into(loginLogo);
		}

		eye=(ImageView) findViewById(R.id.eye);
		eye.setOnClickListener(this);

		// The grey eye matches the initial masked state held by flag.
		eye.setImageResource(R.drawable.eye_grey);



		baseUrlSetting = (ImageView) findViewById(R.id.baseUrl);
		baseUrlSetting.setOnClickListener(this);

		btnLogin = (Button) findViewById(R.id.btnLogin);
		btnLogin.setOnClickListener(this);

		txtForgotPassword = (TextView)findViewById(R.id.forgotPassword);
		txtForgotPassword.setOnClickListener(this);

		// The integrator is bound to this activity, so the scan result comes back through
		// onActivityResult.
		qrScan = new IntentIntegrator(this);
		qrScan.setOrientationLocked(false);


		loginWithQr    = (TextView) findViewById(R.id.loginWithQr);
		// ORs the underline into the existing paint flags rather than replacing them, so the other
		// text styling is kept.
		loginWithQr.setPaintFlags(loginWithQr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		loginWithQr.setOnClickListener(this);
	}

	@SuppressLint("NewApi")
	private void getCurrentVersion()
	{
		// Reads the installed versionName, then starts GetLatestVersion, whose onPostExecute
		// compares the two; currentVersion must therefore be set before the task is started.
		PackageManager pm = this.getPackageManager();
		PackageInfo pInfo = null;

		try {
			pInfo =  pm.getPackageInfo(this.getPackageName(),0);

		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		currentVersion = pInfo.versionName;

		new GetLatestVersion().execute();


	}

	/**
	 * Background lookup of the store's version string. The returned empty JSONObject carries no
	 * data; the result travels through the latestVersion field instead.
	 */
	private class GetLatestVersion extends AsyncTask<String, String, JSONObject>
	{
		private ProgressDialog progressDialog;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected JSONObject doInBackground(String... params) {
			try
			{
				//It retrieves the latest version by scraping the content of current version from play store at runtime
				Document doc= Jsoup.connect("https://play.google.com/store/apps/details?id=com.gems").get();
				// Takes the text of the seventh element with that class. If the page has fewer
				// such elements, the exception is caught and latestVersion stays null, so no
				// prompt appears.
				latestVersion=doc.getElementsByClass("htlgb").get(6).text();

			}catch (Exception e)
			{
				e.printStackTrace();
			}
			return new JSONObject();
		}
		@Override
		protected void onPostExecute(JSONObject jsonObject) {
			if(latestVersion!=null)
			{
				// Any difference between the strings, compared without regard to case, triggers
				// the prompt; equal strings show nothing.
				if(!currentVersion.equalsIgnoreCase(latestVersion))
				{
					// Skips the dialog when the activity is already closing, because a dialog
					// cannot be attached to a finishing window.
					if(!isFinishing())
					{
						showUpdateDialog();
					}
				}
			}
			super.onPostExecute(jsonObject);
		}
	}

	private void showUpdateDialog()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("An update is available that must be installed .");
		builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gems")));
				dialog.dismiss();
			}
		});
		// The dialog is not cancelable, so back or an outside tap cannot dismiss it; only Update
		// closes it, after opening the store page.
		builder.setCancelable(false);
		dialog = builder.show();
	}

	/**
	 * Button Click Event Handler
	 */
	@Override
	public void onClick(View v)
	{
		int temp = v.getId();


		switch(temp)
		{
		case R.id.loginWithQr: 
			callForScan();

			break;

		case R.id.eye:

			// Shows the password as plain text and turns the icon blue. The selection call puts
			// the cursor back at the end after the input type changes.
			if(flag)
			{
				eye.setImageResource(R.drawable.eye_blue);
				if(txtPassword != null)
				{
					txtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
				}
				txtPassword.setSelection(txtPassword.getText().length());
				flag=false;
			}
			else
			{
				eye.setImageResource(R.drawable.eye_grey);
				// Restoring the password variation masks the text again.
				txtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				txtPassword.setSelection(txtPassword.getText().length()); 
				flag=true;

			}

			break;
		case R.id.baseUrl:

			pref = getApplicationContext().getSharedPreferences( "authDetails", 0 );

			txtBaseUrl = new EditText(this);

			LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );

			txtBaseUrl.setLayoutParams(layout);
			txtBaseUrl.setText(pref.getString("base_url","http://"));
			
			txtBaseUrl.setSelection(txtBaseUrl.getText().length());
			
			AlertDialog.Builder builder = new AlertDialog.Builder( this );
			builder.setTitle( "Base url");
			builder.setMessage( "Set Base url" );
			builder.setView( txtBaseUrl );

			builder.setPositiveButton( "Ok", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick( DialogInterface dialog, int which )
				{
					pref = getApplicationContext().getSharedPreferences( "authDetails", 0 );
					Editor editor = pref.edit();
					// commit writes synchronously, so the read just below sees the new value. An
					// empty entry falls back to the bundled logo.
					editor.putString("base_url", txtBaseUrl.getText().toString());
					editor.commit();

					String base_url   = pref.getString  ( "base_url",   "" );
					Log.e("Base L Url========>", base_url+"");

					if(!base_url.equalsIgnoreCase(""))
					{
						Picasso.with(getApplicationContext()).load(base_url+"/getCustomerLogo.json").into(loginLogo);
					}
					else
					{
						Picasso.with(getApplicationContext()).load(R.drawable.mit_logo_student).into(loginLogo);

					}
				}
			} );

			builder.setNegativeButton( "Cancel", new  DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick( DialogInterface dialog, int which ) 
				{
				}
			} );

			builder.show();    

			break;

		case R.id.btnLogin:

			try
			{

				pref = getApplicationContext().getSharedPreferences( "authDetails", 0 );
				// Login requires a stored base_url entry. An entry saved as empty still passes
				// this check and yields a request path with no host.
				if(pref.contains("base_url"))
				{
					UsernameLoginAsyncCall call = new UsernameLoginAsyncCall( );
					// The arrays go to HttpClient.generateRequest in this order: url, method and
					// two flags, then keys, then values listed in the same order as the keys.
					String[] request    = { pref.getString("base_url","")+"/api/mobileLogin.htm",      "POST", "true", "true" };
					String[] requestKey =   { "j_username", "j_password" };
					String[] requestVal =   { txtEmailID.getText( ).toString( ), txtPassword.getText( ).toString( ) };
					Log.e("klkl============",request[0]);
					// The thread pool executor lets this task run alongside other AsyncTasks
					// instead of queuing behind them on the default serial executor.
					call.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, new String[ ][ ] { request, requestKey, requestVal } );
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Please set base URL using settings icon below",Toast.LENGTH_LONG).show();
				}

			}
			catch(Exception e)
			{
				Toast.makeText(getApplicationContext(), e.getMessage(),Toast.LENGTH_LONG).show();
			}

			break;

		case R.id.forgotPassword:

			final EditText txtUserName = new EditText(this);

			LinearLayout.LayoutParams layout1 = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );

			txtUserName.setLayoutParams(layout1);



			AlertDialog.Builder builder1 = new AlertDialog.Builder( this );
			builder1.setTitle( "Forgot Password");
			builder1.setMessage( "Enter Username" );
			builder1.setView( txtUserName );

			// The dialog field is pre-filled with whatever is currently in the username box.
			user_name = txtEmailID.getText().toString();
			Log.e("un",user_name);
			txtUserName.setText(user_name);

			builder1.setPositiveButton( "Submit", new DialogInterface.OnClickListener() {
				@Override
				public void onClick( DialogInterface dialog, int which ) {

					ForgotPasswordAsyncCall call = new ForgotPasswordAsyncCall( );
					// The URL is built when Submit is pressed, so it uses the base URL stored at
					// that moment.
					String[] request =   { pref.getString("base_url","")+"/api/passwordHint.htm", "POST", "true", "true" };

					String url_of_student = request[0]+ "";
					Log.e(url_of_student, "url_of_student");


					// The full request URL is matched, ignoring case, against fixed addresses to
					// decide whether a customerId field is sent. A base URL with a trailing slash
					// or any other difference falls through to the last branch, which sends only
					// username and url.
					if(url_of_student.equalsIgnoreCase("http://customer-one.example/api/passwordHint.htm")||url_of_student.equalsIgnoreCase("http://203.0.113.10/api/passwordHint.htm"))
					{
						String[] requestKey = {"username","url","customerId"};
						String[] requestVal = {txtUserName.getText().toString(),request[0],"2"};
						call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {request, requestKey, requestVal});

					}

					else if(url_of_student.equalsIgnoreCase("http://customer-two.example/api/passwordHint.htm")||url_of_student.equalsIgnoreCase("http://203.0.113.10/api/passwordHint.htm"))
					{
						String[] requestKey = {"username","url","customerId"};
						String[] requestVal = {txtUserName.getText().toString(),request[0],"3"};
						call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {request, requestKey, requestVal});

					}


					else
					{
						String[] requestKey = {"username","url"};
						String[] requestVal = {txtUserName.getText().toString(),request[0]};
						call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {request, requestKey, requestVal});
					}



				}

			} );

			builder1.setNegativeButton( "Cancel", new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick( DialogInterface dialog, int which ) 
				{
				}
			} );

			builder1.show();    

			break;
		}
	}

	/**
	 * Asynchronous Calling
	 */
	public class UsernameLoginAsyncCall extends AsyncTask<String[], String, String> 
	{
		@Override
		protected void onPreExecute() 
		{
			// The label shows progress while the request runs; each result path below sets it
			// again.
			btnLogin.setText("AUTHENTICATING...");
		}

		@Override
		protected String doInBackground( String[]... params )
		{
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate( String... progress ) {
			super.onProgressUpdate( progress );
		}

		@Override
		protected void onPostExecute( String result )
		{
			try
			{
				// A null or non-JSON result, or a missing success key, throws and lands in the
				// catch block, which restores the button label.
				JSONObject jObject = new JSONObject( result );
				if( !jObject.getBoolean( "success" ) )
				{	
					btnLogin.setText("Login");
					Toast.makeText(getApplicationContext(), "Invalid email ID or password. Please retry.",Toast.LENGTH_LONG).show();

				}
				// On success the fields read here without a has() check are required. If one is
				// missing, the code throws before commit, so none of these values are saved and
				// the failure toast shows.
				if( jObject.getBoolean( "success" ) ) 
				{
					btnLogin.setText("SUCCESS");

					pref = getApplicationContext().getSharedPreferences( "authDetails", 0 );
					Editor editor = pref.edit();
					editor.putString("email_id",  txtEmailID.getText().toString());
					editor.putString("authToken", jObject.getString("authToken"));
					editor.putString("studentName", jObject.getString("name"));
					editor.putString("studentId", jObject.getString("studentId"));
					editor.putString("userId", jObject.getString("userId"));
					editor.putString("img_url", jObject.getString("imageURL"));
					editor.putString("course_type", jObject.getString("courseType"));

					// Optional fields default to an empty string when they are absent.
					editor.putString("customer_Helper", jObject.has("customerHelper")?jObject.getString("customerHelper"): "");
					editor.putString("uniqueNo", jObject.has("uniqueNo") ? jObject.getString("uniqueNo") : "");
					editor.putString("alternate_emailId", jObject.has("alternateemailId")? jObject.getString("alternateemailId") : "");
					editor.putString("alternate_ContachNo", jObject.has("alternateContachNo")? jObject.getString("alternateContachNo") : "");


					editor.commit();


					// FCM registration call
					FCMRegistrationAsyncCall call = new FCMRegistrationAsyncCall( );
					String[] request    = { pref.getString("base_url","")+"/api/empMobileFCMRegistration.htm", "POST", "true", "true" };
					SharedPreferences preferences = getApplicationContext().getSharedPreferences( "fcmRegistrationDetails", 0 );
					// Read from a separate preferences file; the value is null when no
					// registration id has been saved.
					String fcmRegistrationId = preferences.getString("fcmRegistrationId", null);

					String[] requestKey =   { "userId", "fcmRegistrationId", "authToken" };
					// authToken is read back from preferences, which now hold the value committed
					// just above.
					String[] requestVal =   { jObject.getString("userId"),fcmRegistrationId,pref.getString("authToken","")};

					call.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, new String[ ][ ] { request, requestKey, requestVal} );

				}
			}
			catch( Exception e )
			{
				e.printStackTrace(); 
				btnLogin.setText("Login");
				Toast.makeText(getApplicationContext(), "Login failed. Please retry.",Toast.LENGTH_LONG).show();
			}
		}
	}

	public class FCMRegistrationAsyncCall extends AsyncTask<String[], String, String> 
	{
		@Override
		protected void onPreExecute() 
		{
			Log.e("FCM", "===================onPreExecute========================");
		}

		@Override
		protected String doInBackground( String[]... params )
		{
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onPostExecute( String result )
		{
			Log.e("FCM", "===================onPostExecute=====================1111111==="+result);

			// Opens the dashboard whatever the registration response is. The clear-task flags
			// remove this login screen from the back stack, and finish ends it.
			Intent intent = new Intent(LoginPage.this, StudentDashBoardActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}
	}

	public class ForgotPasswordAsyncCall extends AsyncTask<String[], String, String>
	{

		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected String doInBackground( String[]... params )
		{
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate( String... progress ) {
			super.onProgressUpdate( progress );
		}

		@Override
		protected void onPostExecute( String result )
		{

			try
			{
				// Shows the server's response text as it is.
				Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();

			}
			catch(Exception e){
				Toast.makeText(getApplicationContext(), e.getMessage(),Toast.LENGTH_LONG).show();
			}
		}
	}


	/**
	 * Menu Functions
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.login_page, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{   
		return super.onOptionsItemSelected(item);
	}


	/**
	 * Open Camera
	 */
	public void callForScan()
	{

		// With camera permission the scan starts and its result returns to onActivityResult.
		// Without it, the app's system settings page opens so the user can grant the permission,
		// and no scan starts.
		if (ContextCompat.checkSelfPermission(LoginPage.this,
				Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED) {

			// Permission is granted
			qrScan.setPrompt("Scan a QRCode");
			qrScan.initiateScan();

		}

		else
		{

			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.fromParts("package", getPackageName(), null));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			startActivity(intent);
			Toast.makeText(LoginPage.this,"Please allow the app permission",Toast.LENGTH_LONG).show();
		}



	}

	/**
	 * Get Scanned Result
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// parseActivityResult returns null for results that did not come from the scanner, which
		// leads to the "Nothing scanned" branch; null contents mean the scan ended without a code.
		IntentResult result = 
				IntentIntegrator.parseActivityResult
				(requestCode, resultCode, data);

		super.onActivityResult(requestCode,resultCode, data);
		if (result != null)
		{
			if(result.getContents()==null)
			{
				Toast.makeText(this, 
						"Result Not Found", 
						Toast.LENGTH_LONG).show();
			}
			else
			{
				try
				{   
					String dbQrCode = result.getContents();

					DSEncryption dsEncryption=new DSEncryption();
					String data1=dsEncryption.decrypt(dbQrCode);
					// The decrypted text is split on "!": index 0 is the username and index 1 the
					// base URL. Text with no "!" throws on index 1 and is caught below, leaving
					// the fields and preferences unchanged.
					String[] array_data=data1.split("!");

					String std_email_id=array_data[0];
					String base_url=array_data[1];

					pref = getApplicationContext().getSharedPreferences( "authDetails", 0 );

					txtBaseUrl = new EditText(this);

					LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT );

					txtBaseUrl.setLayoutParams(layout);
					txtBaseUrl.setText(base_url);
					txtEmailID.setText(std_email_id);

					txtBaseUrl.setSelection(txtBaseUrl.getText().length());

					AlertDialog.Builder builder = new AlertDialog.Builder( this );
					builder.setTitle( "Base URL");
					builder.setMessage( "Set base URL" );
					builder.setView( txtBaseUrl );

					Editor editor = pref.edit();
					// The scanned base URL is committed right away, so the next login and password
					// request use it.
					editor.putString("base_url", txtBaseUrl.getText().toString());
					editor.commit();

				}
				catch(Exception e)
				{
					e.printStackTrace();

				}

			}
		}
		else
		{
			Toast.makeText(this, "Nothing scanned", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed() {

		// Example: a press at 10000 ms stores 10000. A second press at 11500 exits, since 12000 is
		// later. A press at 12500 instead shows the hint again and restarts the window.
		if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
			super.onBackPressed();
		} else {
			Toast.makeText(getBaseContext(), "Press once again to exit!",
					Toast.LENGTH_SHORT).show();
		}
		back_pressed = System.currentTimeMillis();
	}

}
