/*
 * Hosts the student's profile pages in a ViewPager with five action-bar tabs (Personal, 10th,
 * 12th, UG, PG) and keeps tab and page selection in step both ways. The activity also acts as the
 * message hub for the profile fragments through the interfaces it implements. After personal
 * details are saved the tenth-marks fragment is notified, after tenth the twelfth, and after
 * twelfth the UG fragment. Each step finds the target fragment by a fixed tag ending in its page
 * index, calls it, and then moves the pager to that page.
 */
package com.fenreren;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;

public class ProfileViewPager extends FragmentActivity 
implements ActionBar.TabListener, PersonalTab.InterfacePersonal, TenthMarks.InterfaceTenth,TwelthMarks.InterfaceTwelth{
	
	/**
	 * Public so other code can read or change the current page.
	 */
	public ViewPager viewPager;
	private ProfilePagerAdapter mAdapter;
	private ActionBar actionBar;
	// Tab titles
	private String[] tabs = { "Personal", "10th", "12th", "UG","PG" };
	StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_view_pager);

		// Initilization
		viewPager = (ViewPager) findViewById(R.id.profilePager);
		// Keeps up to three pages on each side of the current one alive, so the neighbouring
		// fragments the send methods look up by tag are normally already created.
		viewPager.setOffscreenPageLimit(3);
		// true draws pages in reverse order, so the page on the left is drawn over the one on the
		// right, as the depth effect needs.
		viewPager.setPageTransformer(true, new DepthPageTransformer());
		
		actionBar = getActionBar();
		getActionBar().setTitle("Profile");
		mAdapter = new ProfilePagerAdapter(getSupportFragmentManager());
		
		studentAccountDetails = new StudentAccountDetails();
		pref=getSharedPreferences("authDetails", 0);
		ImageView imageView = new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imageView);
		studentAccountDetails.getAccountDetails(pref);
		
		imageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ProfileViewPager.this);
				LayoutInflater layoutInflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, layoutInflater, alertDialogBuilder);
			}
		});
		
		// Must come before the tabs are added: adding the first tab selects it, which calls
		// onTabSelected and setCurrentItem on the pager.
		viewPager.setAdapter(mAdapter);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		// Colours the tab row that NAVIGATION_MODE_TABS stacks below the title bar.
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#01579B")));
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		
		// Action Bar Title text color.
		int titleId = Resources.getSystem().getIdentifier("action_bar_title", "id","android");
		
		// getIdentifier returns 0 when the platform has no such id, and findViewById may still
		// return null, hence both checks.
		if (titleId > 0) 
		{
			TextView actionbarTitleView = (TextView) findViewById(titleId);
			
			if (actionbarTitleView != null)
				actionbarTitleView.setTextColor(Color.WHITE);
		}
		
		// Adding Tabs
		for (String tab_name : tabs)
		{
			// Tab order fixes the positions 0–4 that getPosition returns and that must match the
			// adapter's page order.
			actionBar.addTab(actionBar.newTab().setText(tab_name).setTabListener(this));
		}

		/**on swiping the viewpager make respective tab selected */
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			// Selecting the tab fires onTabSelected, which calls setCurrentItem with the same
			// position, so this does not loop.
			@Override
			public void onPageSelected(int position) 
			{
				// on changing the page
				// make respected tab selected
				actionBar.setSelectedNavigationItem(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) 
			{
			}

			@Override
			public void onPageScrollStateChanged(int arg0) 
			{
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.profile_view_pager, menu);
		return true;
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) 
	{
		// on tab selected
		// show respected fragment view
		viewPager.setCurrentItem(tab.getPosition());
		// The title follows the chosen tab, and invalidateOptionsMenu makes the menu be rebuilt
		// for it.
		actionBar.setTitle(tab.getText());
		invalidateOptionsMenu();
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) 
	{
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) 
	{
	}
	
	/**
	 * For a page moving right of centre: at position 0.5 with width 1000, alpha is 0.5,
	 * translationX is -500 (so it stays in place), and scale is 0.75 + 0.25 × 0.5 = 0.875.
	 */
	public class DepthPageTransformer implements ViewPager.PageTransformer 
	{
	    /**
	     * Scale a page reaches at position 1; the scale shrinks linearly from 1 at the centre.
	     */
	    private static final float MIN_SCALE = 0.75f;

	    public void transformPage(View view, float position) 
	    {
	        int pageWidth = view.getWidth();

	        if (position < -1) 
	        { // [-Infinity,-1)
	            // This page is way off-screen to the left.
	        	view.setAlpha(0);
	        }
	        else if (position <= 0) 
	        { // [-1,0]
	        	// Use the default slide transition when moving to the left page
	        	view.setAlpha(1);
	        	// Reset explicitly because a view may still carry the fade, shift and scale it was
	        	// given while it was right of centre.
	        	view.setTranslationX(0);
	        	view.setScaleX(1);
	        	view.setScaleY(1);

	        } else if (position <= 1) 
	        { // (0,1]
	            // Fade the page out.
	        	view.setAlpha(1 - position);

	            // Counteract the default slide transition
	        	view.setTranslationX(pageWidth * -position);

	            // Scale the page down (between MIN_SCALE and 1)
	            float scaleFactor = MIN_SCALE
	                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
	            view.setScaleX(scaleFactor);
	            view.setScaleY(scaleFactor);

	        } else { // (1,+Infinity]
	            // This page is way off-screen to the right.
	        	view.setAlpha(0);
	        }

	    }
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				Intent homeIntent = new Intent(ProfileViewPager.this,StudentDashBoardActivity.class);
				homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(homeIntent);
				finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void sendSuccessMessageToTenth(String message) 
	{
		// The tag's last number, 1, matches the page index set below. If no fragment has this tag,
		// tenthMarks is null and the call throws NullPointerException.
		TenthMarks tenthMarks = (TenthMarks)getSupportFragmentManager().findFragmentByTag("android:switcher:2131297349:1");
		
		tenthMarks.getSaveMessageFromPersonal(message);
		viewPager.setCurrentItem(1);
	}

	@Override
	public void sendSaveMessageToTwelth(String message)
	{
		Log.e("android:switcher: ", "android:switcher:2131297349:2");
		
		// Same lookup for page 2, the twelfth-marks fragment, with the same null behaviour.
		TwelthMarks twelthMarks = (TwelthMarks)getSupportFragmentManager().findFragmentByTag("android:switcher:2131297349:2");
		
		twelthMarks.getDataFromTenth(message);
		viewPager.setCurrentItem(2);
	}

	@Override
	public void sendSaveDataToUG(String message) 
	{	
		// Page 3 holds the UG fragment; the pager then moves there so the student continues with
		// the next section.
		UGMarks ugMarks = (UGMarks)getSupportFragmentManager().findFragmentByTag("android:switcher:2131297349:3");
		ugMarks.getDataFromTwelth(message);
		viewPager.setCurrentItem(3);
	}
}
