/*
 * Lists three fixed sections and reports each selection through the callbacks interface declared
 * in NavigationDrawerFragmentTemp. onAttach takes the host as the callback, and onCreateView
 * builds the list and selects item 0. setUp later supplies the DrawerLayout, which is used to
 * close the drawer after a tap.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * TempDrawerActivity's drawer: the three sections (title_section1 to 3) with no header, so
 * position 0 is the first section. The first section is selected when the drawer is created, and
 * each tap selects another through NavigationDrawerCallbacks.
 */
public class NavigationDrawerFragment extends Fragment {

	private NavigationDrawerFragmentTemp.NavigationDrawerCallbacks mCallbacks;
	private ListView mDrawerListView;
	private DrawerLayout mDrawerLayout;
	private View mFragmentContainerView;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement the callbacks; if it does not, this cast throws
		// ClassCastException when the fragment attaches.
		mCallbacks = (NavigationDrawerFragmentTemp.NavigationDrawerCallbacks) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mDrawerListView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
		mDrawerListView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_activated_1,
				new String[] { getString(R.string.title_section1), getString(R.string.title_section2),
						getString(R.string.title_section3) }));
		mDrawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectItem(position);
			}
		});
		// This runs before setUp, so mDrawerLayout is still null and only the check and the
		// callback take place; onAttach has already set mCallbacks.
		selectItem(0);
		return mDrawerListView;
	}

	/** Joins the drawer to the activity's DrawerLayout; fragmentId is this fragment's id in it. */
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		mFragmentContainerView = getActivity().findViewById(fragmentId);
		mDrawerLayout = drawerLayout;
	}

	private void selectItem(int position) {
		mDrawerListView.setItemChecked(position, true);
		// Guards the first selection from onCreateView, which happens before setUp.
		if (mDrawerLayout != null) {
			mDrawerLayout.closeDrawer(mFragmentContainerView);
		}
		mCallbacks.onNavigationDrawerItemSelected(position);
	}
}
