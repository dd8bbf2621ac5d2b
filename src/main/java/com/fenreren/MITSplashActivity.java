/*
 * Launch screen that resumes a saved session. When the device is online it waits one second, then
 * posts the stored auth token from the authDetails preferences to the server's token-login
 * endpoint on a background task. From the JSON reply it opens the child list, the student
 * dashboard or the login page. When the device is offline at start it shows a no-internet layout
 * instead, and its retry button runs the same check once a connection exists. A logout button and
 * a confirmed logout menu item both send an FCM unregistration request, strip session keys from
 * the same preferences and return to the login page.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

public class MITSplashActivity extends Activity implements View.OnClickListener{

	SharedPreferences pref;
	Button btnLogout;
	RelativeLayout errorLayout, splashLayout;
	ImageView logo;
	TextView txtInstName;
	boolean hasAppLink = false;
	boolean hasAppLinkNew = false;
	String androidStudent = "";

	//ForMicrosoftAzureAD
	boolean isMicrosoftAzureAD, isProductionEnv;

	/**
	 * Set by abc() from the stored base_url; it is an empty string when none was saved.
	 */
	String baseUrl;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logo = findViewById(R.id.logo);
		txtInstName = findViewById(R.id.txtInstName);
		pref = getApplicationContext().getSharedPreferences("authDetails", 0);

		// Connectivity is checked once here. The offline layout stays until Retry finds a network,
		// and the online path starts abc() after a 1000 ms delay.
		if (!isOnline(this)) {
			setContentView(R.layout.activity_splash_check_internet);
			errorLayout = findViewById(R.id.errorLayout);
			// Each layout is expected to contain errorLayout and splashLayout; the error panel
			// starts hidden and is shown only when the token-login reply cannot be handled.
			errorLayout.setVisibility(View.GONE);
			splashLayout = findViewById(R.id.splashLayout);
			btnLogout = findViewById(R.id.btnLogout);
			btnLogout.setOnClickListener(this);
			ImageView imageView = findViewById(R.id.imageView);
			Button btnRetry = findViewById(R.id.btnRetry);
			Glide.with(this).load(R.drawable.no_internet_man).into(imageView);
			btnRetry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A tap while still offline does nothing and leaves the no-internet screen in
					// place; there is no automatic retry.
					if (isOnline(MITSplashActivity.this))
						abc();
				}
			});
		} else {
			setContentView(R.layout.activity_main);
			errorLayout = findViewById(R.id.errorLayout);
			errorLayout.setVisibility(View.GONE);
			splashLayout = findViewById(R.id.splashLayout);

			btnLogout = findViewById(R.id.btnLogout);
			btnLogout.setOnClickListener(this);

			// The Handler is created in onCreate on the main thread, so abc() and the AsyncTask it
			// starts are launched from the main thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					abc();
				}
			}, 1000);
		}
	}
	/**
	 * Picks the start route from the authDetails preferences. If an authToken key exists it starts
	 * TokenLoginAsyncCall; otherwise it opens the login page with CLEAR_TOP and NEW_TASK and
	 * finishes. The returned value is just the logo field, because the routing happens through the
	 * task and the intents.
	 */
	public ImageView abc(){
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		Log.e("customerHelper==>",sharedPreferences.getString("customer_Helper", "") + "");
		// contains checks only that the key exists, so an empty stored token still takes the
		// network path.
		if(sharedPreferences.contains("authToken")){
			try{
				TokenLoginAsyncCall tokenLoginTask = new TokenLoginAsyncCall();
				// If base_url was never saved, the URL becomes the bare path
				// "/api/stdTokenLogin.htm".
				String httpskippingPostResource[] = {sharedPreferences.getString("base_url", "")+ "/api/stdTokenLogin.htm", "POST", "true", "true" };
				baseUrl = sharedPreferences.getString("base_url", "");
				Log.e("base_url==>",baseUrl+"");
				// headerArray and headerValue are parallel arrays: entry i of the first names a
				// header and entry i of the second supplies its value.
				String headerArray[]={"authToken"};
				String headerValue[]={sharedPreferences.getString("authToken", "")};
				// Uses the parallel thread pool rather than AsyncTask's default serial executor,
				// so this task does not wait behind other queued tasks.
				tokenLoginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpskippingPostResource, headerArray, headerValue);

			}catch (Exception e44) {
				// This catch covers only building and starting the task; request failures happen
				// later, inside doInBackground.
				Toast.makeText(getApplicationContext(), e44.getMessage(), Toast.LENGTH_LONG).show();
			}
		}else{
			Intent intent = new Intent(MITSplashActivity.this, MITLoginPageActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}

		return logo;
	}
	/**
	 * doInBackground returns the raw reply text, or the literal "no connection" if anything
	 * throws. onPostExecute then runs on the main thread, parses that text and chooses the next
	 * screen.
	 */
	public class TokenLoginAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... strings) {
			try{
				new Validation().haveNetworkConnection(MITSplashActivity.this);

				HttpClient jsonParser = new HttpClient();
				return jsonParser.generateRequest(strings);

			}catch (Exception e){
				e.printStackTrace();
				// This sentinel is not JSON, so the parse in onPostExecute throws and the error
				// layout is shown.
				return "no connection";
			}
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {

			try {
				Intent intent = null;
				// Any text that is not a JSON object, including an empty string and "no
				// connection", makes this constructor throw and lands in the catch below.
				JSONObject jsonPostResponse = new JSONObject(result);
				if(!result.equalsIgnoreCase("")){
					// A missing or false success flag sends the user to the login page and
					// finishes this screen.
					if (!jsonPostResponse.has("success") || !jsonPostResponse.getBoolean("success")) {
						intent = new Intent(MITSplashActivity.this, MITLoginPageActivity.class);
						startActivity(intent);
						finish();
						Toast.makeText(MITSplashActivity.this.getApplicationContext(), "Something weng wrong. Please try again later.", Toast.LENGTH_LONG).show();
					}
					if (jsonPostResponse.getBoolean("success")) {
						splashLayout.setVisibility(View.VISIBLE);
						errorLayout.setVisibility(View.GONE);
						SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
						String isParent = sharedPreferences.getString("isParent", "");
						String parentAuthToken = sharedPreferences.getString("parentAuthToken", "");

						// When the reply omits them, the optional flags default to false and
						// androidStudent defaults to an empty string.
						isMicrosoftAzureAD = jsonPostResponse.has("isMicrosoftAzureAD")?jsonPostResponse.getBoolean("isMicrosoftAzureAD"):false;

						isProductionEnv = jsonPostResponse.has("isProductionEnv")?jsonPostResponse.getBoolean("isProductionEnv"):false;

						androidStudent = jsonPostResponse.has("androidStudent")?jsonPostResponse.getString("androidStudent"):"";
						Log.e("splash_isparent=", isParent+"");
						SharedPreferences.Editor spe = sharedPreferences.edit();
						// getString throws if the reply has no authToken. In that case commit is
						// never reached, nothing is saved and the error layout is shown.
						spe.putString("authToken", jsonPostResponse.getString("authToken"));
						spe.putBoolean("isMicrosoftAzureAD",isMicrosoftAzureAD);
						spe.putBoolean("isProductionEnv",isProductionEnv);
						// userType is stored from the reply's roleType, or as an empty string when
						// that key is absent.
						spe.putString("userType",jsonPostResponse.has("roleType")?jsonPostResponse.getString("roleType"):"");
						// commit writes synchronously, so the refreshed token and flags are stored
						// before the next screen is started.
						spe.commit();
						// For example, isParent "TRUE" with a non-blank parentAuthToken opens
						// ChildListActivity, while isParent "true" with a parentAuthToken of only
						// spaces trims to empty and opens the dashboard.
						if (isParent.equalsIgnoreCase("true") && !parentAuthToken.trim().isEmpty()) {
							intent = new Intent(MITSplashActivity.this, ChildListActivity.class);
							startActivity(intent);
							finish();
						}
						else{
							intent = new Intent(MITSplashActivity.this, StudentDashBoardActivity.class);
							startActivity(intent);
							finish();

						}

					}
				}

			}catch (Exception e) {
				e.printStackTrace();
				// Any parse or missing-key failure replaces the splash with the error panel, and
				// the user stays on this screen.
				errorLayout.setVisibility(View.VISIBLE);
				splashLayout.setVisibility(View.GONE);
			}
		}
		@Override
		protected void onPreExecute() {

		}
	}



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * Handles btnLogout, the only view registered with this listener, and logs out at once with no
	 * confirmation. Besides the keys logout() clears, it also removes isMicrosoftAzureAD,
	 * isProductionEnv and parentAuthToken.
	 */
	@Override
	public void onClick(View v) {
		SharedPreferences shared = getSharedPreferences("authDetails", 0);
		
		//For FCM Unregistration
		FCMUnRegistrationAsyncCall fcmUnegistrationTask = new FCMUnRegistrationAsyncCall();
		String httpskippingPostResource[] = {shared.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm", "POST", "true", "true" };
		SharedPreferences fcmSharedPref = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0);
		String token= fcmSharedPref.getString("fcmRegistrationId", "");
		String headerArray[] = { "fcmRegistrationId", "authToken" };
		String headerValue[] = { token, shared.getString("authToken", "") };
		// The header values are read before the removals below, so the request still carries the
		// token that is cleared right after.
		fcmUnegistrationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpskippingPostResource, headerArray, headerValue);

		
		// base_url is not removed. Once authToken is gone, abc() takes the login branch on the
		// next launch.
		SharedPreferences.Editor spE = shared.edit();
		spE.remove("email_id");
		spE.remove("authToken");
		spE.remove("studentName");
		spE.remove("studentId");
		spE.remove("img_url");
		spE.remove("fcmRegistrationId");
		spE.remove("course_type");
		spE.remove("customer_Helper");
		spE.remove("uniqueNo");
		spE.remove("alternate_emailId");
		spE.remove("alternate_ContachNo");
		spE.remove("isMicrosoftAzureAD");
		spE.remove("isProductionEnv");
		spE.remove("isParent");
		spE.remove("parentAuthToken");
		spE.remove("roleType");
		spE.commit();

		Intent intent = new Intent(MITSplashActivity.this, MITLoginPageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Only the logout item is handled here: it asks for confirmation and calls logout() on
		// Yes. Every item, handled or not, still falls through to super.
		if (id == R.id.logout) {
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MITSplashActivity.this);
			alertDialogBuilder.setMessage("Are you sure you want to exit?");
			alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					logout();
				}
			});
			alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					
				}
			});
			alertDialogBuilder.show();


		}

		return super.onOptionsItemSelected(item);
	}
	/**
	 * Runs the same unregister-then-clear sequence as onClick, but leaves isMicrosoftAzureAD,
	 * isProductionEnv and parentAuthToken in the preferences.
	 */
	private void logout() {
		SharedPreferences shared = getSharedPreferences("authDetails", 0);
		
		//For FCM Unregistration
		FCMUnRegistrationAsyncCall fcmUnegistrationTask = new FCMUnRegistrationAsyncCall();
		String httpskippingPostResource[] = {shared.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm", "POST", "true", "true" };
		SharedPreferences fcmSharedPref = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0);
		String token= fcmSharedPref.getString("fcmRegistrationId", "");
		String headerArray[] = { "fcmRegistrationId", "authToken" };
		String headerValue[] = { token, shared.getString("authToken", "") };
		fcmUnegistrationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpskippingPostResource, headerArray, headerValue);

		
		SharedPreferences.Editor spE = shared.edit();
		spE.remove("email_id");
		spE.remove("authToken");
		spE.remove("studentName");
		spE.remove("studentId");
		spE.remove("img_url");
		spE.remove("fcmRegistrationId");
		spE.remove("course_type");
		spE.remove("customer_Helper");
		spE.remove("uniqueNo");
		spE.remove("alternate_emailId");
		spE.remove("alternate_ContachNo");
		spE.remove("isParent");
		spE.remove("roleType");
		spE.commit();

		Intent intent = new Intent(MITSplashActivity.this, MITLoginPageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
		
	}
	/**
	 * Sends the unregistration request in the background; generateRequest's reply is returned, but
	 * onPostExecute ignores it.
	 */
	public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {

			HttpClient jsonParser = new HttpClient();
			String json = jsonParser.generateRequest(params);
			return json;

		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onPostExecute(String result) {

		}
	}
	/**
	 * Returns true only when an active network exists and reports itself connected;
	 * getActiveNetworkInfo returns null when there is no network, which gives false.
	 */
	public boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnected();
	}
}
