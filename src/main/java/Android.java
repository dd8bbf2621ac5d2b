import android.support.v4.app.Fragment;

/**
 * The first page of TabPagerAdapter.
 */
public class Android extends Fragment {
}
