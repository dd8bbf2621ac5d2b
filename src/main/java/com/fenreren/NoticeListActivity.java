/*
 * Shows a bulletin board of posts fetched page by page from getAlumniPostApp.htm. onCreate adds a
 * "load more" footer to the list and starts BulletinActivityAsyncCall with page 0; that task
 * creates ringPostList, binds a RingPostAdapter and advances page. A tap on the footer starts
 * BulletinActivityLoadMore with the current page; it appends to the same ringPostList, rebuilds
 * the adapter and advances page again. Both tasks share page, ringPostList and the employeeName
 * count, so load-more depends on the first task having run. If the first page comes back empty,
 * the ViewFlipper switches to the noBulletin child.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.RingPostAdapter;
import com.fenreren.model.RingPost;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeListActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener
{

	SharedPreferences			pref;
	StudentAccountDetails		studentAccountDetails;
	ListView					list;
	View						footerView;
	ProgressBar					progressBar;
	/**
	 * Flipped on every onClick call; it selects between the wrap-size and FIT_XY ways of showing
	 * profilePic.
	 */
	boolean						isImageFitToScreen;
	ViewFlipper					viewFlipper;
	ImageView					profilePic;
	/**
	 * These parallel lists are filled only by the first-page task. employeeName.size() also serves
	 * as the count of posts loaded so far, in the empty checks and in the scroll position after
	 * load-more.
	 */
	List<String>				employeeName		= new ArrayList<String> ();
	List<String>				imageURL			= new ArrayList<String> ();
	List<String>				date				= new ArrayList<String> ();
	List<String>				description			= new ArrayList<String> ();
	List<String>				categoryId			= new ArrayList<String> ();
	ArrayList<String>			alumniRingPostId	= new ArrayList<String> ();
	/**
	 * Stays null until the first task's onPostExecute creates it; load-more appends to it rather
	 * than replacing it.
	 */
	List<RingPost>				ringPostList;
	/**
	 * Zero-based page number sent as the "page" field. The first request sends "0" and raises page
	 * to 1, so the first load-more sends "1".
	 */
	int							page	= 0;
	String						strAlumniRingPostId;

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.activity_bulletin_list);
		getActionBar ().setBackgroundDrawable (getResources ().getDrawable (R.color.theme_blue));
		getActionBar ().setDisplayShowHomeEnabled (true);
		getActionBar ().setTitle ("Bulletin Board");
		getActionBar ().setDisplayHomeAsUpEnabled (true);
		studentAccountDetails = new StudentAccountDetails ();
		pref = getSharedPreferences ("authDetails", Activity.MODE_PRIVATE);
		ImageView imageView = new ImageView (getActionBar ().getThemedContext ());
		imageView.setScaleType (ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage (pref, getActionBar (), getApplicationContext (), imageView);
		studentAccountDetails.getAccountDetails (pref);
		imageView.setOnClickListener (new View.OnClickListener ()
		{
			public void onClick (View v)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder (NoticeListActivity.this);
				LayoutInflater li = getLayoutInflater ();
				studentAccountDetails.viewAccountDetails (pref, li, builder);
			}
		});
		
		viewFlipper = (ViewFlipper) findViewById (R.id.viewFlipper);
		progressBar = (ProgressBar) findViewById (R.id.progressBar);
		list = (ListView) findViewById (R.id.list);
		LayoutInflater inflater = (LayoutInflater) getSystemService (LAYOUT_INFLATER_SERVICE);
		// The footer is inflated with no parent and added as the list's last row, so
		// list.getCount() includes it.
		footerView = inflater.inflate (R.layout.load_more_list_footer, null, false);
		list.addFooterView (footerView);
		// Only the footer row reacts to taps (see onItemClick); taps on post rows do nothing here.
		list.setOnItemClickListener (this);
		try
		{
			SharedPreferences pref = getSharedPreferences ("authDetails", Activity.MODE_PRIVATE);
			BulletinActivityAsyncCall callShowProgress = new BulletinActivityAsyncCall ();
			String[][] parms = new String[3][];
			String urlParms[] =
			{ pref.getString ("base_url", "") + "/api/getAlumniPostApp.htm", "POST", "true", "true" };
			String postParms[] =
			{ "authToken", "page" };
			String dataParms[] =
			{ pref.getString ("authToken", ""), Integer.toString (page) };
			parms[0] = urlParms;
			parms[1] = postParms;
			parms[2] = dataParms;
			callShowProgress.executeOnExecutor (AsyncTask.THREAD_POOL_EXECUTOR, parms);
		}
		catch (Exception e)
		{
			e.printStackTrace ();
		}
	}
	
	@Override
	public void onClick (View view)
	{
		// Both branches apply WRAP_CONTENT layout params. Fit mode switches the scale type to
		// FIT_XY; the other mode turns on adjustViewBounds instead.
		if (isImageFitToScreen)
		{
			isImageFitToScreen = false;
			profilePic.setLayoutParams (new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
			profilePic.setAdjustViewBounds (true);
		}
		else
		{
			isImageFitToScreen = true;
			profilePic.setLayoutParams (new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
			profilePic.setScaleType (ImageView.ScaleType.FIT_XY);
		}
		SharedPreferences pref = getSharedPreferences ("authDetails", Activity.MODE_PRIVATE);
		String base_url = pref.getString ("base_url", "");
		String imageURL = pref.getString ("img_url", "");
		// The URL is base_url + img_url + "/" plus a "?time=" query holding the current
		// milliseconds, e.g. "B" + "/u" + "/" + "?time=123". The changing query makes Picasso
		// fetch a fresh copy instead of reusing its cached image.
		imageURL = base_url + imageURL + "/";
		String dynamicImageURL = imageURL + "?time=" + System.currentTimeMillis ();
		Picasso.with (getApplicationContext ()).load (dynamicImageURL).into (profilePic);
	}
	
	@Override
	public void onItemClick (final AdapterView<?> adapter, final View view, final int position, final long id)
	{
		// getCount counts the footer. With 10 posts the count is 11, so only position 10, the
		// footer, starts a load.
		if (list.getCount () - 1 == position)
		{
			try
			{
				SharedPreferences pref = getSharedPreferences ("authDetails", Activity.MODE_PRIVATE);
				BulletinActivityLoadMore callShowProgress = new BulletinActivityLoadMore ();
				String[][] parms = new String[3][];
				String urlParms[] =
				{ pref.getString ("base_url", "") + "/api/getAlumniPostApp.htm", "POST", "true", "true" };
				String postParms[] =
				{ "authToken", "page" };
				String dataParms[] =
				{ pref.getString ("authToken", ""), Integer.toString (page) };
				parms[0] = urlParms;
				parms[1] = postParms;
				parms[2] = dataParms;
				callShowProgress.executeOnExecutor (AsyncTask.THREAD_POOL_EXECUTOR, parms);
				strAlumniRingPostId = alumniRingPostId.get (position);
			}
			catch (Exception e)
			{
				e.printStackTrace ();
			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu (Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater ().inflate (R.menu.bulletin_list, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId ())
		{
			case android.R.id.home:

				// Up navigation goes to the dashboard, brings an existing instance forward and
				// finishes this activity.
				Intent intent = new Intent (NoticeListActivity.this, StudentDashBoardActivity.class);
				intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setFlags (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity (intent);
				overridePendingTransition (android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				finish ();
				break;
			case R.id.composePost:
				// Opens the compose screen; its slide animations run in the opposite direction
				// from the home case.
				Intent intent1 = new Intent (NoticeListActivity.this, StudentWallPostActivity.class);
				intent1.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.setFlags (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity (intent1);
				overridePendingTransition (android.R.anim.slide_out_right, android.R.anim.slide_in_left);
				finish ();
				break;
		}
		return super.onOptionsItemSelected (item);
	}

	@Override
	public void onBackPressed ()
	{
		// Back always opens the dashboard explicitly before the default handling finishes this
		// activity.
		Intent intent = new Intent (NoticeListActivity.this, StudentDashBoardActivity.class);
		intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags (Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity (intent);
		overridePendingTransition (android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		super.onBackPressed ();
	}
	
	/*///////////////////////////////////CLASSES////////////////////////////////////////// */
	public class BulletinActivityLoadMore extends AsyncTask<String[], String, String>
	{
		TextView		txtLoadMore;
		ProgressBar		listProgressBar;

		@Override
		protected void onPreExecute ()
		{
			// Footer views are looked up on the UI thread before the request starts. "Load more"
			// is hidden and a spinner shown until onPostExecute restores them.
			txtLoadMore = (TextView) footerView.findViewById (R.id.txtLoadMore);
			listProgressBar = (ProgressBar) footerView.findViewById (R.id.progressBar);
			txtLoadMore.setVisibility (View.GONE);
			listProgressBar.setVisibility (View.VISIBLE);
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
				JSONArray jObject = new JSONArray (result);
				// This task never adds to employeeName, so the no-bulletin view appears here only
				// if the first page was also empty.
				if (jObject.length () == 0 && employeeName.size () == 0)
				{
					viewFlipper.setDisplayedChild (viewFlipper.indexOfChild (findViewById (R.id.noBulletin)));
				}
				else
				{
					for (int i = 0; i < jObject.length (); i++)
					{
						JSONObject object = jObject.getJSONObject (i);
						// Load-more posts set fewer fields than first-page posts (no id, type,
						// userId, time and others), and any missing key throws to the outer catch,
						// dropping the whole page.
						ringPostList.add (new RingPost ().setName (object.getString ("name")).setImageURL (object.getString ("ImageURL")).setDate (object.getString ("date")).setDescription (object.getString ("description"))
								.setCategoryId (object.getString ("categoryId")).setAlumniRingPostId (object.getString ("alumniRingPostId")).setSizeOfOthers (object.get ("sizeOfOthers").toString ()));
					}
					// page also advances when the response is empty but posts already exist: the
					// loop adds nothing and the counter still moves on.
					page++;
					RingPostAdapter adapter = new RingPostAdapter (NoticeListActivity.this, ringPostList);
					// A new adapter is built over the whole growing list. The selection then jumps
					// to employeeName.size() - 5; with 10 first-page posts that is row 5.
					list.setAdapter (adapter);
					list.setSelection (employeeName.size () - 5);
					// The footer text comes back only on this branch. After an empty first page or
					// an exception, the footer keeps showing its spinner.
					txtLoadMore.setVisibility (View.VISIBLE);
					listProgressBar.setVisibility (View.GONE);
				}

			}
			catch (Exception e)
			{
				e.printStackTrace ();
			}
		}
	}

	public class BulletinActivityAsyncCall extends AsyncTask<String[], String, String>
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
				JSONArray jObject = new JSONArray (result);
				if (jObject.length () == 0 && employeeName.size () == 0)
				{
					// First request returned nothing and no posts are loaded, so the flipper shows
					// the empty-board child.
					viewFlipper.setDisplayedChild (viewFlipper.indexOfChild (findViewById (R.id.noBulletin)));
				}
				else
				{
					// Each run of this task replaces ringPostList, discarding any posts appended
					// by earlier load-more calls.
					ringPostList = new ArrayList<RingPost> ();
					for (int i = 0; i < jObject.length (); i++)
					{
						JSONObject object = jObject.getJSONObject (i);

						employeeName.add (object.getString ("name"));
						imageURL.add (object.getString ("ImageURL"));
						date.add (object.getString ("date"));
						// The parallel list keeps the description as plain text stripped by
						// Html.fromHtml, while the RingPost keeps the raw HTML string.
						description.add (Html.fromHtml (object.getString ("description")).toString ());
						categoryId.add (object.getString ("categoryId"));
						alumniRingPostId.add (object.getString ("alumniRingPostId"));
						// Every key except "sharedWith" is required. A missing key throws
						// JSONException, which the outer catch handles by hiding the spinner and
						// skipping the adapter. A missing "sharedWith" becomes "".
						ringPostList.add (new RingPost ().setId (object.get ("id").toString ()).setType (object.get ("type").toString ()).setName (object.get ("name").toString ()).setImageURL (object.get ("ImageURL").toString ())
								.setUserId (object.get ("userId").toString ()).setDescription (object.get ("description").toString ()).setAlumniRingPostId (object.get ("alumniRingPostId").toString ())
								.setAlumniRingPostDetailId (object.get ("alumniRingPostDetailId").toString ()).setUserToId (object.get ("userToId").toString ())
								.setSharedWith (object.has ("sharedWith") ? object.get ("sharedWith").toString () : "").setCategoryId (object.get ("categoryId").toString ()).setDate (object.get ("date").toString ())
								.setTime (object.get ("time").toString ()).setSizeOfOthers (object.get ("sizeOfOthers").toString ()));
					}
					page++;
					RingPostAdapter adapter = new RingPostAdapter (NoticeListActivity.this, ringPostList);
					list.setAdapter (adapter);
					progressBar.setVisibility (View.GONE);
				}

			}
			catch (Exception e)
			{
				// The spinner is hidden on failure too, so a bad response leaves the list empty
				// instead of loading forever.
				progressBar.setVisibility (View.GONE);
				e.printStackTrace ();
			}
		}
	}
}
