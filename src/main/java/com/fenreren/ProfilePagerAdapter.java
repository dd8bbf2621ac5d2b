/*
 * Supplies the profile pager's five pages by creating a new fragment for each position from 0 to
 * 4. FragmentPagerAdapter calls getItem only when it has no fragment for that position yet.
 */
package com.fenreren;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of ProfileViewPager, in the order of its tabs: Personal, 10th, 12th, UG, PG.
 */
public class ProfilePagerAdapter extends FragmentPagerAdapter {
    public ProfilePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public Fragment getItem(int i) {
        // Positions must match the tab order. Because getCount is 5, the pager never asks for a
        // position past 4, so the null return below is not reached through it.
        switch (i) {
            case 0:
                return new PersonalTab();
            case 1:
                return new TenthMarks();
            case 2:
                return new TwelthMarks();
            case 3:
                return new UGMarks();
            case 4:
                return new PGMarks();
        }
        return null;
    }

    public int getCount() {
        return 5;
    }
}
