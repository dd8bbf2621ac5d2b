/*
 * Input and connectivity checks for forms and network calls. The empty-field checks return true
 * when something is missing, not when it is filled. The password and email checks return true on a
 * match. haveNetworkConnection opens a real connection to the configured base_url with a
 * one-second connect timeout. checkInternetConnection only looks at mobile and Wi-Fi state and
 * shows an alert when neither is connected.
 */
package com.fenreren;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validation {
	
	/**
	 * Matches the value of Context.MODE_PRIVATE (0); the methods below pass Context's constant
	 * directly.
	 */
	public static final int MODE_PRIVATE = 0;
	
	// Password should contain at least 8 characters
	private static final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{8,20})";

	private Pattern pattern;
	private Matcher matcher;
	
	/**
	 * Validate Password with regular expression
	 * 
	 * @param password
	 * @return true valid password, false invalid password
	 */
	public boolean validatePassword(final String password) {

		// The pattern is compiled on every call and kept in instance fields, so one instance
		// should not be shared across threads.
		pattern = Pattern.compile(PASSWORD_PATTERN);
		matcher = pattern.matcher(password);

		return matcher.matches();

	}

	public final boolean isValidEmail(CharSequence target) {
	    if (TextUtils.isEmpty(target)) {
	        return false;
	    } else {
	        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
	    }
	}
	
	/**
	 * Returns true when the URL text is null or empty.
	 */
	public final boolean checkBaseUrl(CharSequence target) {
		boolean flag = false;
	    if (TextUtils.isEmpty(target)) {
	    	flag = true;
	    }
	    return flag;
	}
	
	public final boolean checkTextFilled(String x) {
		boolean flag = false;
		if(TextUtils.isEmpty(x)) {
			flag = true;
		}
		return flag;
	}
	
	/**
	 * Returns true if any of the five strings is null or empty.
	 */
	public final boolean checkTextFilled1(String x, String y, String z,String xg, String yg) {
		boolean flag = false;
		if(TextUtils.isEmpty(x) || TextUtils.isEmpty(y) || TextUtils.isEmpty(z) || TextUtils.isEmpty(xg) || TextUtils.isEmpty(yg)) {
			flag = true;
		}
		return flag;
	}
	
	public final boolean checkTextFilled(String x, String y) {
		boolean flag = false;
		if(TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
			flag = true;
		}
		return flag;
	}
	
	public final boolean checkTextFilled(String x, String y, String z) {
		boolean flag = false;
		if(TextUtils.isEmpty(x) || TextUtils.isEmpty(y) || TextUtils.isEmpty(z)) {
			flag = true;
		}
		return flag;
	}
	
	public final boolean haveNetworkConnection(Context context) throws Exception {
	    boolean flag = false;
	    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    
	    // The server probe runs only when Android reports an active, connected network; otherwise
	    // the result is false without any request.
	    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

	    	SharedPreferences pref = context.getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
	        
	    	URL myUrl = new URL(pref.getString("base_url", "") +"/img/favicon.png?_="+173583651);
	    	
	    	HttpURLConnection huc =  (HttpURLConnection) myUrl. openConnection ( );
	    	// connect throws if the server cannot be reached within one second. The exception goes
	    	// to the caller instead of producing false.
	    	huc.setConnectTimeout (1 * 1000); 
	    	huc. connect ( );
	    	flag = true;
	    }
	    return flag;
	}
	
	public static boolean checkInternetConnection(Context context) {

	    ConnectivityManager conMgr =  (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

	    NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

	    // Only mobile and Wi-Fi are checked, so a connection of any other type counts as offline
	    // here.
	    if ( (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
	            || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED) ) {
	        return true;
	    } else {
	        // The context must be able to show a dialog. The OK button does nothing beyond the
	        // dismissal AlertDialog already performs.
	        AlertDialog.Builder dd = new AlertDialog.Builder(context);
	        dd.setMessage("Alert !!!\nPlease check your internet connection or try again !");
	        dd.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					
				}
			});
	        dd.show();
	        return false;
	    }
	}

}
