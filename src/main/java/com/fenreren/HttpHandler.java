/*
 * Fetches a URL with HttpURLConnection and reads the whole body as UTF-8 text. Every failure
 * becomes a logged null, which callers must check for.
 */
package com.fenreren;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Plain GET requests: the reply body as a String, or null when the call fails. */
public class HttpHandler {

	private static final String TAG = "HttpHandler";

	public HttpHandler() {
	}

	/** GETs url and returns the body; null on a non-200 status or any error. */
	public String makeServiceCall(String reqUrl) {
		HttpURLConnection conn = null;
		try {
			URL url = new URL(reqUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			// Connecting and reading each wait up to 60 seconds, so this call blocks its thread;
			// Android does not allow it on the main thread.
			conn.setConnectTimeout(60000);
			conn.setReadTimeout(60000);
			// Any final status other than 200, 204 included, returns null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.e(TAG, "HTTP " + conn.getResponseCode() + " from " + reqUrl);
				return null;
			}
			return convertStreamToString(conn.getInputStream());
		} catch (Exception e) {
			Log.e(TAG, "Exception: " + e.getMessage());
			return null;
		} finally {
			// Runs on every path, including the early null returns.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private String convertStreamToString(InputStream is) throws java.io.IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
		StringBuilder sb = new StringBuilder();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine drops line endings, so each line gets "\n" back: a body with no final
				// newline gains one, and "\r\n" becomes "\n".
				sb.append(line).append('\n');
			}
		} finally {
			reader.close();
		}
		return sb.toString();
	}
}
