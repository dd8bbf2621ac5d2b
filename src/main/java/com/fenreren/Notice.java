/*
 * Shows one announcement: the title, author name and author picture come from the launching
 * Intent, and the body and attachments are fetched from the server. onCreate starts two
 * independent POST tasks on the thread pool. NoticeDetailsAsyncCall renders the returned HTML in a
 * WebView. NoticeAttachmentsAsyncCall runs only when documentCategoryId is not "0"; it fills four
 * parallel lists that back the attachment ListView, and a tap on a row hands that file to
 * DownloadManager. The base URL and auth token for every request are read from the "authDetails"
 * preferences.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Notice extends Activity
{

	SharedPreferences			pref;
	StudentAccountDetails		studentAccountDetails;
	LinearLayout				noticeLayout;
	ListView					list;

	/**
	 * These four lists are parallel: index i of each describes the same attachment, appended
	 * together per JSON item. onItemClick reads documentPath and documentName by the tapped row
	 * index.
	 */
	List<String>				documentPath		= new ArrayList<String>();
	List<String>				documentName		= new ArrayList<String>();
	List<String>				documentExtention	= new ArrayList<String>();
	List<String>				extentionImage		= new ArrayList<String>();

	String						img_url;
	String						employeeName;
	String						announcementId;
	String						heading;
	ProgressBar					progressBar;
	String						createdDate;
	String						documentCategoryId;

	@Override
	protected void onCreate (Bundle icicle)
	{
		super.onCreate (icicle);
		setContentView (R.layout.activity_notice);
		getActionBar ().setBackgroundDrawable (getResources ().getDrawable (R.color.theme_blue));
		getActionBar ().setDisplayShowHomeEnabled (true);
		getActionBar ().setTitle ("Notice Details");
		getActionBar ().setDisplayHomeAsUpEnabled (true);
		studentAccountDetails = new StudentAccountDetails ();
		pref = getSharedPreferences ("authDetails", Activity.MODE_PRIVATE);
		ImageView imageView = new ImageView (getActionBar ().getThemedContext ());
		imageView.setScaleType (ImageView.ScaleType.CENTER);
		// Puts the account image in the action bar; the click listener below opens the
		// account-details dialog built from the same preferences.
		studentAccountDetails.viewImage (pref, getActionBar (), getApplicationContext (), imageView);
		studentAccountDetails.getAccountDetails (pref);
		imageView.setOnClickListener (new View.OnClickListener ()
		{
			public void onClick (View v)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder (Notice.this);
				LayoutInflater li = getLayoutInflater ();
				studentAccountDetails.viewAccountDetails (pref, li, builder);
			}
		});
		Intent intent = getIntent ();
		img_url = intent.getStringExtra ("img_url");
		employeeName = intent.getStringExtra ("employeeName");
		heading = intent.getStringExtra ("heading");
		announcementId = intent.getStringExtra ("announcementId");
		documentCategoryId = intent.getStringExtra ("documentCategoryId");
		// This local shadows the pref field but opens the same "authDetails" file, so both return
		// the same values.
		SharedPreferences pref = getSharedPreferences ("authDetails", Activity.MODE_PRIVATE);
		ImageLoader imageLoader = new ImageLoader (getApplicationContext ());
		ImageView profilePic = (ImageView) findViewById (R.id.profilePic);
		// The picture URL is plain concatenation: base_url "B" and img_url "/p.png" give
		// "B/p.png". No separator is inserted, so img_url must carry its own leading slash.
		imageLoader.DisplayImage (pref.getString ("base_url", "") + img_url, profilePic);
		TextView txtNoticeHeader = (TextView) findViewById (R.id.txtNoticeHeader);
		txtNoticeHeader.setText (heading);
		TextView txtEmployeeName = (TextView) findViewById (R.id.txtEmployeeName);
		txtEmployeeName.setText (employeeName);
		progressBar = (ProgressBar) findViewById (R.id.progressBar);
		list = (ListView) findViewById (R.id.attachmentList);
		try
		{
			NoticeDetailsAsyncCall callShowProgress = new NoticeDetailsAsyncCall ();
			// HttpClient takes three rows: [0] is the URL followed by "POST" and two flags passed
			// through unchanged, [1] the form field names and [2] the values. Rows 1 and 2 pair by
			// index, so "authToken" gets the stored token and "announcementId" gets the id from
			// the Intent.
			String[][] parms = new String[3][];
			String urlParms[] =
			{ pref.getString ("base_url", "") + "/api/getAnnouncementByAnnouncementIdApp.htm", "POST", "true", "true" };
			String postParms[] =
			{ "authToken", "announcementId" };
			String dataParms[] =
			{ pref.getString ("authToken", ""), announcementId };
			parms[0] = urlParms;
			parms[1] = postParms;
			parms[2] = dataParms;
			// THREAD_POOL_EXECUTOR lets this request and the attachment request run at the same
			// time rather than queueing on AsyncTask's default serial executor.
			callShowProgress.executeOnExecutor (AsyncTask.THREAD_POOL_EXECUTOR, parms);
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}
		// Needs a non-null documentCategoryId extra, because this check sits outside any try
		// block. The value "0" means there are no attachments.
		if (!(documentCategoryId.equalsIgnoreCase ("0")))
		{
			try
			{
				NoticeAttachmentsAsyncCall attachmentsAsyncCall = new NoticeAttachmentsAsyncCall ();
				String[][] parms = new String[3][];
				String urlParms[] =
				{ pref.getString ("base_url", "") + "/api/getUploadedDocumentAjax.htm", "POST", "true", "true" };
				String postParms[] =
				{ "authToken", "categoryid" };
				String dataParms[] =
				{ pref.getString ("authToken", ""), documentCategoryId };
				parms[0] = urlParms;
				parms[1] = postParms;
				parms[2] = dataParms;
				attachmentsAsyncCall.executeOnExecutor (AsyncTask.THREAD_POOL_EXECUTOR, parms);
			}
			catch (Exception e)
			{
				e.printStackTrace ();
			}
		}
		else
		{
			// When the category is "0", no attachment request is sent and the list is hidden.
			list.setVisibility (View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu (Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater ().inflate (R.menu.notice, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		switch (item.getItemId ())
		{
			case android.R.id.home:

				// Up navigation returns to the announcement list, brings an existing instance
				// forward and finishes this screen with a slide animation.
				Intent intent = new Intent (Notice.this, AnnounacementListActivity.class);
				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity (intent);
				overridePendingTransition (android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				finish ();
				break;
		}
		return super.onOptionsItemSelected (item);
	}

	@Override
	public void onBackPressed ()
	{
		finish ();
		super.onBackPressed ();
	}

	public class NoticeDetailsAsyncCall extends AsyncTask<String[], String, String>
	{

		@Override
		protected void onPreExecute ()
		{
			// The spinner stays visible until onPostExecute has loaded the HTML into the WebView.
			progressBar.setVisibility (View.VISIBLE);
		}

		@Override
		protected String doInBackground (String[]... params)
		{
			// Get Data:
			return new HttpClient ().generateRequest (params);
		}

		@Override
		protected void onProgressUpdate (String... progress)
		{
			super.onProgressUpdate (progress);
		}

		@Override
		protected void onPostExecute (String result)
		{
			try
			{
				// The server response is URL-encoded, so "%xx" sequences and '+' are decoded
				// before the text is treated as HTML.
				result = URLDecoder.decode (result);
				WebView annoucementDetails = (WebView) Notice.this.findViewById (R.id.webView);
				annoucementDetails.setWebViewClient (new MyBrowser ());
				annoucementDetails.getSettings ().setDefaultFontSize (14);
				annoucementDetails.getSettings ().setJavaScriptEnabled (true);
				annoucementDetails.setScrollBarStyle (View.SCROLLBARS_INSIDE_OVERLAY);
				// The decoded string is rendered directly as HTML with JavaScript enabled. The
				// base URL is empty.
				annoucementDetails.loadDataWithBaseURL ("", result, "text/html", "UTF-8", "base64");
				// This line is reached only after every step above succeeds; if any of them
				// throws, the catch below leaves the spinner showing.
				progressBar.setVisibility (View.GONE);
			}
			catch (Exception e)
			{
				e.printStackTrace ();
			}
		}
	}

	public class NoticeAttachmentsAsyncCall extends AsyncTask<String[], String, String> implements AdapterView.OnItemClickListener
	{

		@Override
		protected void onPreExecute ()
		{

		}

		@Override
		protected String doInBackground (String[]... params)
		{
			// Get Data:
			return new HttpClient ().generateRequest (params);
		}

		@Override
		protected void onProgressUpdate (String... progress)
		{
			super.onProgressUpdate (progress);
		}

		@Override
		protected void onPostExecute (String result)
		{
			try
			{
				// The response must be a top-level JSON array. If parsing fails, no adapter is set
				// and the list stays empty.
				JSONArray jObject = new JSONArray (result);
				for (int i = 0; i < jObject.length (); i++)
				{
					try
					{
						JSONObject object = jObject.getJSONObject (i);
						documentName.add (object.getString ("name"));
						documentPath.add (object.getString ("path"));
						documentExtention.add (object.getString ("extension"));
						extentionImage.add (object.getString ("imageURL"));
					}
					catch (Exception e)
					{
						// A bad item is reported by a toast and the loop moves on to the next
						// item.
						Toast.makeText (getApplicationContext (), e.getMessage (), Toast.LENGTH_LONG).show ();
					}
				}
				AttachmentListAdapter adapter = new AttachmentListAdapter (Notice.this, documentName, documentPath, documentExtention, extentionImage);
				list.setAdapter (adapter);
				// The task itself is the row click listener; it reads the outer activity's lists.
				list.setOnItemClickListener (this);
			}
			catch (Exception e)
			{
				e.printStackTrace ();
			}
		}

		@Override
		public void onItemClick (AdapterView<?> adapter, View v, int id, long arg)
		{
			SharedPreferences pref = getSharedPreferences ("authDetails", Activity.MODE_PRIVATE);
			DownloadManager downloadManager = (DownloadManager) getSystemService (DOWNLOAD_SERVICE);
			// The third parameter is the row position. The download URL is base_url followed by
			// that row's path, concatenated the same way as the picture URL.
			Uri uri = Uri.parse (pref.getString ("base_url", "") + documentPath.get (id));
			DownloadManager.Request request = new DownloadManager.Request (uri);
			// The system notification stays visible during the download and after it completes,
			// titled with the document name.
			request.setNotificationVisibility (DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setTitle (documentName.get (id));
			downloadManager.enqueue (request);
			Toast.makeText (getApplicationContext (), "Downloading File: " + documentName.get (id), Toast.LENGTH_LONG).show ();
		}
	}
}
