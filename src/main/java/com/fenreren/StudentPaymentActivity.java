/*
 * Shows a fee payment page inside a WebView. onCreate reads the remaining amount from the
 * launching intent, builds a payment URL from the stored base URL, that amount and the stored user
 * id, and loads it with JavaScript enabled. MyWebViewClient opens the fee information screen when
 * a URL containing "home.htm" is reached, while still letting the WebView load that URL.
 * MyWebChromeClient swaps the activity's content for a black full-screen container when the page
 * asks for a custom view, and puts the saved layout back when the view ends. onBackPressed closes
 * such a view first, then steps back through WebView history, and only then leaves the screen.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import org.json.JSONObject;

public class StudentPaymentActivity extends Activity {

    /**
     * remainingAmt comes from the "remainingAmmount" intent extra and becomes the txtTxnAmount
     * query value; studId is read from the "uid" extra and logged.
     */
    String remainingAmt,studId;
    WebView myWebView;
    /**
     * Non-null exactly while a full-screen custom view is shown; onShowCustomView,
     * onHideCustomView and onBackPressed all use it as that flag.
     */
    private View mCustomView;
    /**
     * Root of the normal layout, kept while it is hidden so onHideCustomView can show it again.
     */
    private RelativeLayout mContentView;
    private FrameLayout mCustomViewContainer;
    /**
     * Must be told when the custom view closes so the page leaves its full-screen state.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private MyWebChromeClient mWebChromeClient = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_student_payment);
        super.onCreate(savedInstanceState);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Payment");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        myWebView = (WebView) findViewById(R.id.webView);
        Intent intent = getIntent();
        remainingAmt = intent.getStringExtra("remainingAmmount");
        studId = intent.getStringExtra("uid");
        Log.e("REMAINING AMT",remainingAmt+"");
        Log.e("STUD ID==>",studId+"");
        mWebChromeClient = new MyWebChromeClient();
        myWebView.setWebChromeClient(mWebChromeClient);
        myWebView.getSettings().setJavaScriptEnabled(true);
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
        // Uri.encode escapes reserved characters, so an amount such as "1 500" is sent as
        // "1%20500". If base_url is not stored, the URL begins with the " " default.
        String url = sharedPreferences.getString("base_url", " ") + "/payU2MobilePayment.json?txtTxnCategory=ACADF&txtTxnAmount="+ Uri.encode(remainingAmt) +"&uId=" + Uri.encode(sharedPreferences.getString("userId", " "));
        myWebView.loadUrl(url);
        myWebView.setWebViewClient(new MyWebViewClient());
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, StudentDashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                // Slides the dashboard in from the left as this screen leaves to the right.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The check matches anywhere in the URL, query string included. Returning false below
            // still lets the WebView load the page while the new activity starts.
            if (url.contains("home.htm")) {
                Intent intent = new Intent(StudentPaymentActivity.this, SchoolFeeInformationActivity.class);
                startActivity(intent);
            }
            return false;

        }
    }


    /**
     * Sends the parameter arrays to HttpClient.generateRequest off the main thread, then only
     * checks that the reply parses as a JSON object, showing a connection toast if it does not.
     */
    private class StuPaymentDetailAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(StudentPaymentActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected String doInBackground(String[]... arg0) {
            HttpClient client = new HttpClient();
            String result = client.generateRequest(arg0);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Any exception thrown while parsing the reply is treated as a network failure and
                // shown as a toast.
                JSONObject jsonObject = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            super.onPostExecute(result);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Shared by the container and the custom view so both fill the whole screen.
         */
        FrameLayout.LayoutParams LayoutParameters = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                // Dismisses the new view at once so only one custom view is ever shown.
                callback.onCustomViewHidden();
                return;
            }

            // Looked up by id each time, so the layout root must be a RelativeLayout with this id.
            mContentView = (RelativeLayout) findViewById(R.id.activity_main);
            mContentView.setVisibility(View.GONE);
            mCustomViewContainer = new FrameLayout(StudentPaymentActivity.this);
            mCustomViewContainer.setLayoutParams(LayoutParameters);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(LayoutParameters);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
            // Replacing the content view detaches the normal layout; mContentView keeps it so it
            // can be restored.
            setContentView(mCustomViewContainer);
        }

        @Override
        public void onHideCustomView() {
            if (mCustomView == null) {
                return;
            }

            mCustomView.setVisibility(View.GONE);
            mCustomViewContainer.removeView(mCustomView);
            mCustomView = null;
            mCustomViewContainer.setVisibility(View.GONE);
            // The callback is notified only after the view has been removed from the container.
            mCustomViewCallback.onCustomViewHidden();
            mContentView.setVisibility(View.VISIBLE);
            // Reattaches the original tree, WebView included, as the activity's content.
            setContentView(mContentView);
        }
    }

    @Override
    public void onBackPressed() {
        // leave full-screen custom view first, if one is showing
        if (mCustomView != null) {
            // Back first exits full screen instead of navigating away.
            mWebChromeClient.onHideCustomView();
        } else if (myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
