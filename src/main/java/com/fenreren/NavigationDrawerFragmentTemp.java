/*
 * Drawer list with a fixed header that cannot be selected. A tap closes the drawer and passes the
 * raw list position, header included, to the host.
 */
package com.fenreren;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The dashboards' navigation drawer: a list under a header with the student's picture, name and
 * the app version, so the list's items start at position 1. The activity sets the list's adapter.
 */
public class NavigationDrawerFragmentTemp extends Fragment {

	/** Implemented by the activities that host the drawer. */
	public interface NavigationDrawerCallbacks {
		void onNavigationDrawerItemSelected(int position);
	}

	/**
	 * Public so the host can set the adapter and reach the layout directly.
	 */
	public ListView mDrawerListView;
	public DrawerLayout mDrawerLayout;
	private View mFragmentContainerView;
	private NavigationDrawerCallbacks mCallbacks;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mCallbacks = (NavigationDrawerCallbacks) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mDrawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
		// Adding the header with isSelectable false means taps start at position 1, so the host
		// must subtract one to index its own items.
		mDrawerListView.addHeaderView(inflater.inflate(R.layout.navigation_drawer_header, mDrawerListView, false), null, false);
		mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// mDrawerLayout has no null check here, so setUp must be called before the first
				// tap.
				mDrawerLayout.closeDrawer(mFragmentContainerView);
				mCallbacks.onNavigationDrawerItemSelected(position);
			}
		});
		return mDrawerListView;
	}

	/** Joins the drawer to the activity's DrawerLayout; fragmentId is this fragment's id in it. */
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		mFragmentContainerView = getActivity().findViewById(fragmentId);
		mDrawerLayout = drawerLayout;
	}
}
