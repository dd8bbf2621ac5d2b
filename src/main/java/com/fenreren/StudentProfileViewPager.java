/*
 * Hosts the profile sections as pages of a ViewPager paired with five action-bar tabs, and keeps
 * the two in step: a swipe selects the matching tab, and selecting a tab moves the pager and
 * retitles the bar. The section fragments call this activity through their callback interfaces
 * when they save. Each of the four callbacks hands the message to the next section's fragment and
 * advances the pager to it, chaining the sections from Personal to Other Info. An image view
 * passed to StudentAccountDetails.viewImage opens the account details through viewAccountDetails
 * when tapped.
 */
package com.fenreren;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;

public class StudentProfileViewPager extends FragmentActivity implements
		ActionBar.TabListener,StudentPersonalTab.InterfaceStudentPersonalTab,StudentPrevSchoolTab.InterfaceStudentPrevSchoolTab,StudentFatherDetails.InterfaceStudentFatherDetails,StudentMotherDetails.InterfaceMotherDetails {

	private ViewPager viewPager;
	private StudentProfilePagerAdapter mAdapter;
	private ActionBar actionBar;
	// Tab titles
	private String[] tabs = { "Personal","Prev School Info", "Father Details", "Mother Details","Other Info" };
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;

	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stud_profile_view_pager);
		
		
		// Initilization
		viewPager = (ViewPager) findViewById(R.id.profilePager);
		// Keeps pages up to three positions either side of the current one alive, so when a
		// callback fires from page n, the fragment at n+1 has already been created.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setPageTransformer(true, new DepthPageTransformer());
		actionBar = getActionBar();		
		getActionBar().setTitle("Profile");

		mAdapter = new StudentProfilePagerAdapter(getSupportFragmentManager());

		viewPager.setAdapter(mAdapter);
		actionBar.setBackgroundDrawable(this.getResources().getDrawable(R.color.theme_blue));
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color
				.parseColor("#01579B")));
		// Tabs appear only in this navigation mode; the stacked background colors the tab row.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		
		/***** ACTION BAR PROFILE PIC WORK START HERE *****/
		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ImageView imageView = new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		

		studentAccountDetails.viewImage(pref, getActionBar(),getApplicationContext(), imageView);

		/***** get account details from local storage *****/
		studentAccountDetails.getAccountDetails(pref);

		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				
				AlertDialog.Builder builder = new AlertDialog.Builder(StudentProfileViewPager.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater, builder);
			}
		});
				
		/***** ACTION BAR PROFILE PIC WORK END HERE *****/
		
		int resId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
		// getIdentifier returns 0 when the platform has no such id, and findViewById can still
		// return null, so both are checked before the title is colored white.
		if (resId > 0) {
		   TextView textView = (TextView) findViewById(resId);
		   if (textView != null) {
		      textView.setTextColor(Color.WHITE);
		   }
		}

		// Adding Tabs
		for (String tab_name : tabs) {
			// Adding the first tab selects it, which runs onTabSelected, moves the pager to page 0
			// and replaces the "Profile" title with "Personal". The tab order must match the page
			// order, since both sides use the same positions.
			actionBar.addTab(actionBar.newTab().setText(tab_name)
					.setTabListener(this));
		}

		/**
		 * on swiping the viewpager make respective tab selected
		 * */
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {			

			@Override
			public void onPageSelected(int position) {
				// on changing the page
				// make respected tab selected
				actionBar.setSelectedNavigationItem(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
		
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		if (item.getItemId() == android.R.id.home) {

			Intent activityStudActivityPage = new Intent(
					StudentProfileViewPager.this,
					StudentDashBoardActivity.class);
			activityStudActivityPage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activityStudActivityPage
					.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(activityStudActivityPage);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// on tab selected
		// show respected fragment view
		viewPager.setCurrentItem(tab.getPosition());
		// Every tab selection retitles the bar with the tab's text.
		actionBar.setTitle(tab.getText());
		
		
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Returns true with nothing added, so no items appear besides the home arrow.
		return true;
	}
	
	@Override
	public void sendSaveMessageToStudentPrevSchoolTab(String message) {
		
		// The fragment is found by a tag built from the pager id and position 1, the slot of "Prev
		// School Info" in tabs. The message is delivered before the pager moves, so the page
		// already holds it when shown. The next three callbacks repeat this for positions 2, 3 and
		// 4.
		StudentPrevSchoolTab prevObj = (StudentPrevSchoolTab) 
				    getSupportFragmentManager().findFragmentByTag("android:switcher:"+R.id.profilePager+":1");
		prevObj.getSaveMessageFromPersonal(message);		
		
		viewPager.setCurrentItem(1);
	}
	
	@Override
	public void sendSaveMessageToStudentFatherDetails(String message) {
		
		StudentFatherDetails studFatherObj = (StudentFatherDetails) 
				    getSupportFragmentManager().findFragmentByTag("android:switcher:"+R.id.profilePager+":2");
		studFatherObj.getDataFromPrevSchoolTab(message);
		
		viewPager.setCurrentItem(2);
	}

	@Override
	public void sendSaveMessageToMotherDetails(String message) {
		
		StudentMotherDetails studMotherObj = (StudentMotherDetails) 
			    getSupportFragmentManager().findFragmentByTag("android:switcher:"+R.id.profilePager+":3");
		studMotherObj.getSaveMessageFromFatherDetails(message);
		
		viewPager.setCurrentItem(3);
	}
	
	@Override
	public void sendSaveMessageToOtherInfo(String message) {
		
		StudentOtherInfo studOtherObj = (StudentOtherInfo) 
			    getSupportFragmentManager().findFragmentByTag("android:switcher:"+R.id.profilePager+":4");
		studOtherObj.getSaveMessageFromMotherDetails(message);
		
		viewPager.setCurrentItem(4);
	}
	
	public class DepthPageTransformer implements ViewPager.PageTransformer {
	    private static final float MIN_SCALE = 0.75f;

	    @Override
	    public void transformPage(View view, float position) {
	        int pageWidth = view.getWidth();

	        if (position < -1) { // [-Infinity,-1)
	            // This page is way off-screen to the left.
	            view.setAlpha(0);

	        } else if (position <= 0) { // [-1,0]
	            // Use the default slide transition when moving to the left page
	            view.setAlpha(1);
	            // The reset is needed because the same page view may earlier have sat in (0,1]
	            // with reduced scale, alpha and a shifted translation.
	            view.setTranslationX(0);
	            view.setScaleX(1);
	            view.setScaleY(1);

	        } else if (position <= 1) { // (0,1]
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

}
