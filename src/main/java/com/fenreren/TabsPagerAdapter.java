/*
 * Supplies the fragments for a three-page tab pager, building a new fragment for the position it
 * is asked for.
 */
package com.fenreren;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    public TabsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public Fragment getItem(int i) {
        // Position 1 gives Attendance and 2 gives TimeTable; any other position, 0 included, gets
        // null.
        if (i == 1) {
            return new Attendance();
        }
        if (i != 2) {
            return null;
        }
        return new TimeTable();
    }

    public int getCount() {
        return 3;
    }
}
