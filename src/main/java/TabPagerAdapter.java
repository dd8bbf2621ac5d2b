/*
 * Supplies three pages to a pager: getCount reports 3, getItem builds a new Android fragment for
 * position 0 and returns null for any other position.
 */
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

@SuppressWarnings("deprecation")
public class TabPagerAdapter extends FragmentStatePagerAdapter {

	public TabPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int i) {
		switch (i) {
		case 0:
			return new Android();
		}

		return null;
	}

	@Override
	public int getCount() {
		return 3;
	}
}
