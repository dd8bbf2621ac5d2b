/*
 * Supplies the student profile pager's five pages, creating a new fragment for each position from
 * 0 to 4 on the pager's first request for it. Positions follow the tab order given in the class
 * comment.
 */
package com.fenreren;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of StudentProfileViewPager, in the order of its tabs: Personal, Prev School Info, Father
 * Details, Mother Details, Other Info.
 */
public class StudentProfilePagerAdapter extends FragmentPagerAdapter {
    public StudentProfilePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public Fragment getItem(int i) {
        // Reordering these cases reorders the pages against the tabs. getCount keeps requests
        // within 0 to 4, so the trailing null is only reached by a direct call.
        switch (i) {
            case 0:
                return new StudentPersonalTab();
            case 1:
                return new StudentPrevSchoolTab();
            case 2:
                return new StudentFatherDetails();
            case 3:
                return new StudentMotherDetails();
            case 4:
                return new StudentOtherInfo();
        }
        return null;
    }

    public int getCount() {
        return 5;
    }
}
