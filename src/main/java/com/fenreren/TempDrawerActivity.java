/*
 * Hosts a navigation drawer and swaps a placeholder fragment into the content container whenever a
 * drawer item is picked. The drawer reports a zero-based position, the activity builds a
 * PlaceholderFragment carrying position plus one in its arguments, and that fragment calls back
 * onSectionAttached on attach, which picks the section title into mTitle. restoreActionBar later
 * copies mTitle onto the action bar, so mTitle is the state shared between these steps.
 */
package com.fenreren;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class TempDrawerActivity extends Activity implements NavigationDrawerFragmentTemp.NavigationDrawerCallbacks{

	 /**
	  * Found in the layout by id in onCreate and must be non-null before setUp is called on it.
	  */
	 private NavigationDrawerFragment mNavigationDrawerFragment;
	 /**
	  * Starts as the activity title and is replaced by a section title in onSectionAttached for
	  * sections 1 to 3.
	  */
	 private CharSequence mTitle;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_temp_drawer);

	        // The cast requires the fragment at navigation_drawer to be a
	        // NavigationDrawerFragment, otherwise a ClassCastException is thrown.
	        mNavigationDrawerFragment = (NavigationDrawerFragment)
	                getFragmentManager().findFragmentById(R.id.navigation_drawer);
	        mTitle = getTitle();

	        // Set up the drawer.
	        mNavigationDrawerFragment.setUp(
	                R.id.navigation_drawer,
	                (DrawerLayout) findViewById(R.id.drawer_layout));
	    }

	    /**
	     * Position is zero-based, so adding one numbers sections from 1 to match the cases in
	     * onSectionAttached; position 0 becomes section 1 and title_section1.
	     */
	    @Override
	    public void onNavigationDrawerItemSelected(int position) {
	        // update the main content by replacing fragments
	        getFragmentManager().beginTransaction()
	                .replace(R.id.container, PlaceholderFragment.newInstance(position + 1))
	                .commit();
	    }

	    public void onSectionAttached(int number) {

	    	Toast.makeText(getApplicationContext(), "sdfsdfsd"+number, 0).show();

	        // Numbers outside 1 to 3 leave mTitle unchanged.
	        switch (number) {
	            case 1:

	            	Toast.makeText(getApplicationContext(), "Section 1", 1);
	                mTitle = getString(R.string.title_section1);
	                break;
	            case 2:

	            	Toast.makeText(getApplicationContext(), "Section 2", 1);
	                mTitle = getString(R.string.title_section2);
	                break;
	            case 3:

	            	Toast.makeText(getApplicationContext(), "Section 3", 1);
	                mTitle = getString(R.string.title_section3);
	                break;
	        }
	    }

	    /**
	     * Reads mTitle, so it reflects the last section attached before this call.
	     */
	    public void restoreActionBar() {
	        ActionBar actionBar = getActionBar();
	        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
	        actionBar.setDisplayShowTitleEnabled(true);
	        actionBar.setTitle(mTitle);
	    }
	    
	    public static class PlaceholderFragment extends Fragment {
	        /**
	         * The fragment argument representing the section number for a
	         * fragment.
	         */
	        private static final String ARG_SECTION_NUMBER = "section_number";

	        /**
	         * Returns a new instance of this fragment for the given section
	         * number.
	         */
	        public static PlaceholderFragment newInstance(int sectionNumber) {
	            // The section number goes into the argument bundle so the framework keeps it when
	            // it recreates the fragment, and onAttach reads it back.
	            PlaceholderFragment fragment = new PlaceholderFragment();
	            Bundle args = new Bundle();
	            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
	            fragment.setArguments(args);
	            return fragment;
	        }

	        /**
	         * The framework recreates fragments through this no-argument constructor when it
	         * restores them.
	         */
	        public PlaceholderFragment() {
	        }

	        @Override
	        public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                Bundle savedInstanceState) {
	            View rootView = inflater.inflate(R.layout.fragment_temp_drawer, container, false);
	            return rootView;
	        }

	        /**
	         * The host must be a TempDrawerActivity or the cast throws, and getArguments holds the
	         * section number only when the fragment came from newInstance.
	         */
	        @Override
	        public void onAttach(Activity activity) {
	            super.onAttach(activity);
	            ((TempDrawerActivity) activity).onSectionAttached(
	                    getArguments().getInt(ARG_SECTION_NUMBER));
	        }
	    }

}
