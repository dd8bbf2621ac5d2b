/*
 * Keeps navigation inside the WebView: every link a page follows is loaded there, and returning
 * true tells the WebView the load has been handled.
 */
package com.fenreren;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebViewClient that opens every link inside the same WebView. */
public class MyBrowser extends WebViewClient {

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
