/*
 * Shows one announcement. onCreate reads the heading, author, picture path and ids from the
 * launching Intent and fills the header views. It then starts background requests against the
 * server stored under base_url in the authDetails preferences. NoticeDetailsAsyncCall posts the
 * announcement id and renders the returned, URL-decoded HTML in a WebView, sending tapped links to
 * other apps or a Chrome custom tab. Unless the category id is "0", NoticeAttachmentsAsyncCall
 * posts it, fills four parallel lists from the JSON reply and binds them to the attachment list,
 * whose row taps queue downloads. Back and Up both return to the announcement list and finish this
 * screen.
 */
package com.fenreren.model;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.AnnounacementListActivity;
import com.fenreren.AttachmentListAdapter;
import com.fenreren.HttpClient;
import com.fenreren.ImageLoader;
import com.fenreren.MyBrowser;
import com.fenreren.R;
import com.fenreren.common.StudentAccountDetails;
import com.fenreren.util.ChromeTabUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Notice extends Activity {

    private static final int REQUEST_IMAGE = 100;
    /**
     * Request code passed with the storage permission request made when an attachment is tapped
     * without that permission.
     */
    private static final int REQUEST_STORAGE_READ_WRITE_PERMISSION = 800;
    ProgressBar progressBar;
    /**
     * Copied from the launching Intent in onCreate; img_url is relative and is appended to
     * base_url to load the author picture.
     */
    String img_url, employeeName, heading, announcementId, documentCategoryId, createdDate;
    /**
     * The four lists are parallel: index i in each describes the same attachment. They are
     * appended together per JSON item in NoticeAttachmentsAsyncCall.onPostExecute and read by the
     * tapped position in onItemClick.
     */
    List<String> documentPath = new ArrayList<>();
    List<String> documentName = new ArrayList<>();
    List<String> documentExtention = new ArrayList<>();
    List<String> extentionImage = new ArrayList<>();
    ListView list;
    /**
     * The authDetails preferences, which hold base_url and authToken for every request and
     * download built here.
     */
    SharedPreferences pref;
    StudentAccountDetails studentAccountDetails;
    LinearLayout noticeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Notice Details");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        studentAccountDetails = new StudentAccountDetails();
        this.pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        // The student picture is built on the action bar's themed context and handed to viewImage
        // together with the action bar.
        ImageView imgStudent = new ImageView(getActionBar().getThemedContext());
        imgStudent.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imgStudent);
        studentAccountDetails.getAccountDetails(pref);
        // Tapping the picture creates a fresh dialog builder and inflater, and lets
        // StudentAccountDetails fill them from the stored account data.
        imgStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Notice.this);
                LayoutInflater inflater = Notice.this.getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater, builder);
            }
        });

        Intent in = getIntent();
        img_url = in.getStringExtra("img_url");
        employeeName = in.getStringExtra("employeeName");
        heading = in.getStringExtra("heading");
        announcementId = in.getStringExtra("announcementId");
        documentCategoryId = in.getStringExtra("documentCategoryId");
        // This local pref shadows the field, but both open the same authDetails file, so base_url
        // and authToken read the same either way.
        SharedPreferences pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        ImageLoader imageLoader = new ImageLoader(getApplicationContext());
        ImageView profilePic = (ImageView) findViewById(R.id.profilePic);
        // The picture address is base_url plus img_url, e.g. base_url "B" and img_url "/img/p.jpg"
        // give "B/img/p.jpg"; an unset base_url reads as "".
        imageLoader.DisplayImage(pref.getString("base_url", "") + img_url, profilePic);
        ((TextView) findViewById(R.id.txtNoticeHeader)).setText(heading);
        ((TextView) findViewById(R.id.txtEmployeeName)).setText(employeeName);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        list = (ListView) findViewById(R.id.attachmentList);
        try {
            NoticeDetailsAsyncCall hostelAsyncCall = new Notice.NoticeDetailsAsyncCall();
            // Request description for HttpClient.generateRequest: URL, method and two flags. It is
            // followed by parameter names and values paired by position, so authToken goes with
            // the stored token and announcementId with the Intent extra.
            String[] _apiConfig = new String[]{pref.getString("base_url", "") + "/api/getAnnouncementByAnnouncementIdApp.htm", "POST", "true", "true"};
            String[] _paramKeys = new String[]{"authToken", "announcementId"};
            String[] _paramValues = new String[]{pref.getString("authToken", ""), announcementId};
            // THREAD_POOL_EXECUTOR lets this request run alongside the attachment request instead
            // of queuing behind it on AsyncTask's default serial executor.
            hostelAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, _apiConfig, _paramKeys, _paramValues);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The caller must supply documentCategoryId. A value of "0" means no attachments, so the
        // list is hidden and no request is sent; any other value starts the attachment request.
        if (!documentCategoryId.equalsIgnoreCase("0")) {
            try {
                NoticeAttachmentsAsyncCall attachmentAsyncCall = new Notice.NoticeAttachmentsAsyncCall();
                String[] _apiConfig = new String[]{pref.getString("base_url", "") + "/api/getUploadedDocumentAjax.htm", "POST", "true", "true"};
                String[] _paramKeys = new String[]{"authToken", "categoryid"};
                String[] _paramValues = new String[]{pref.getString("authToken", ""), documentCategoryId};
                attachmentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, _apiConfig, _paramKeys, _paramValues);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            list.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.notice, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up leads back to the announcement list with a slide animation, and this screen is
        // finished so it does not stay on the back stack.
        if (id == android.R.id.home) {
            Intent in = new Intent(Notice.this, AnnounacementListActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(in);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back takes the same route as Up: it reopens the announcement list with the slide
        // animation and finishes this screen.
        Intent in = new Intent(Notice.this, AnnounacementListActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(in);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finish();
        super.onBackPressed();
    }

    /**
     * Fetches the announcement body and renders it in the WebView, showing the progress bar while
     * the request runs.
     */
    public class NoticeDetailsAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String result = client.generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The reply is URL-encoded HTML; decoding turns e.g. "%3Cp%3EHi%3C%2Fp%3E" into
                // "<p>Hi</p>" and each "+" into a space.
                String html = URLDecoder.decode(result);
                WebView webView = (WebView) findViewById(R.id.webView);
                webView.setWebViewClient(new MyBrowser());
                WebSettings webSettings = webView.getSettings();
                webSettings.setDefaultFontSize(14);
                // JavaScript is enabled so any scripts embedded in the notice HTML run.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "base64");
                // This client replaces the MyBrowser one set above, so link taps in the notice
                // follow the routing below.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        try {
                            Log.e("URL", url);
                            // mailto, tel and sms links go to whichever app handles them; every
                            // other link goes to a custom tab or the default viewer. Each branch
                            // returns true, so the WebView itself does not navigate.
                            if (url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("sms:")) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(i);
                                return true;
                            } else {
                                if (ChromeTabUtils.isChromeCustomTabsSupported(Notice.this)) {
                                    CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                                    intentBuilder.setToolbarColor(Notice.this.getResources().getColor(R.color.theme_blue));
                                    intentBuilder.setStartAnimations(Notice.this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                    intentBuilder.setExitAnimations(Notice.this, android.R.anim.slide_out_right, android.R.anim.slide_in_left);
                                    intentBuilder.setShowTitle(true);
                                    CustomTabsIntent customTabsIntent = intentBuilder.build();
                                    // Pinning the package makes the custom tab open in Chrome
                                    // rather than in another browser.
                                    customTabsIntent.intent.setPackage("com.android.chrome");
                                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    customTabsIntent.launchUrl(Notice.this, Uri.parse(url));
                                    return true;
                                } else {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(i);
                                    return true;
                                }

                            }
                        }
                        catch (Exception ex) {
                            // If launching an external app throws, e.g. when nothing handles the
                            // link, the page is loaded inside this WebView instead.
                            try {
                                ex.printStackTrace();
                                webView.loadUrl(url);
                            } catch (Exception ex2) {
                                ex2.printStackTrace();
                            }
                            return true;
                        }
                    }
                });
                // The spinner is hidden only after the WebView has been set up.
                progressBar.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Fetches attachment metadata for the category and also serves as the list's item click
     * listener, so a tap indexes into the same lists this task filled.
     */
    public class NoticeAttachmentsAsyncCall extends AsyncTask<String[], String, String> implements AdapterView.OnItemClickListener {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String result = client.generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The reply must be a JSON array of objects with name, path, extension and
                // imageURL. A reply of any other shape lands in the outer catch, and the list gets
                // no adapter.
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // A bad item shows its error message in a toast, and the loop goes on to
                        // the next item.
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        documentName.add(jsonObj.getString("name"));
                        documentPath.add(jsonObj.getString("path"));
                        documentExtention.add(jsonObj.getString("extension"));
                        extentionImage.add(jsonObj.getString("imageURL"));
                    } catch (Exception ex) {
                        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                AttachmentListAdapter adapter = new AttachmentListAdapter(Notice.this, documentName, documentPath, documentExtention, extentionImage);
                list.setAdapter(adapter);
                list.setOnItemClickListener(this);
                // The list height is fixed to fit every row, so all attachments show without the
                // list scrolling on its own.
                setListViewHeightBasedOnChildren(list);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            // From API 23, storage access is granted at run time, so it is checked first. Without
            // the permission the tap only asks for it and nothing is downloaded. Below API 23 the
            // download starts at once.
            if (Build.VERSION.SDK_INT > 22) {
                if (ContextCompat.checkSelfPermission(Notice.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    SharedPreferences pref = getSharedPreferences("authDetails", 0);
                    DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    // The download address is base_url + path + name, e.g. "B" + "/files/" +
                    // "report.pdf" gives "B/files/report.pdf", so path is expected to end with a
                    // separator.
                    String downloadURL = pref.getString("base_url", "") + String.valueOf(documentPath.get(i)) + String.valueOf(documentName.get(i));
                    Log.e("downloadURL", downloadURL);
                    Uri uri = Uri.parse(downloadURL);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The system notification stays visible while the file downloads and after it
                    // completes, titled with the attachment name.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setTitle(documentName.get(i));
                    downloadmanager.enqueue(request);
                    Toast.makeText(getApplicationContext(), "Downloading File: " + documentName.get(i), Toast.LENGTH_LONG).show();

                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(Notice.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_STORAGE_READ_WRITE_PERMISSION);
                }
            } else {
                // The same download steps as above, used on devices below API 23, where no runtime
                // check is needed.
                SharedPreferences pref = getSharedPreferences("authDetails", 0);
                DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                String downloadURL = pref.getString("base_url", "") + String.valueOf(documentPath.get(i)) + String.valueOf(documentName.get(i));
                Log.e("downloadURL", downloadURL);
                Uri uri = Uri.parse(downloadURL);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setTitle(documentName.get(i));
                downloadmanager.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File: " + documentName.get(i), Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Sets the ListView's height to the sum of its measured rows plus dividers, so it shows every
     * row at once. It does nothing when no adapter is set.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        // The mode is UNSPECIFIED, so each row is measured to its natural size rather than being
        // bounded by the list's width.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing the previous row back as the convert view lets the adapter reuse it instead
            // of building a new view for each position.
            view = listAdapter.getView(i, view, listView);
            // Only the first row gets WRAP_CONTENT layout params, so measuring it has params to
            // read; later rows come from reusing that view.
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. For example, three rows of 48 px with 2 px dividers give
        // 144 + 2 × 2 = 148 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    Uri downloadUri;
    long downloadID = -1;
}
