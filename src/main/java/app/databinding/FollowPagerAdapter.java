/*
 * Pager adapter with two pages of FollowFollowerFragment for one user: the followers list at
 * position 0 and the following list at position 1, titled from a fixed list.
 */
package app.databinding;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.Social.FollowFollowerFragment;
import com.app.dream11.Social.SocialHelper;

import java.util.ArrayList;

public class FollowPagerAdapter extends FragmentStatePagerAdapter {
    private final int userId;
    private final String username;
    /**
     * Initialised during field setup, before the constructor body runs, so createTitles cannot
     * rely on userId or username.
     */
    private ArrayList<String> titles = createTitles();

    public FollowPagerAdapter(FragmentManager fm, int userId, String username) {
        super(fm);
        this.userId = userId;
        this.username = username;
    }

    ArrayList<String> createTitles() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Followers");
        list.add("Following");
        return list;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the following page.
        if (position == 0)
            return FollowFollowerFragment.newInstance(SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS, userId, username);
        else
            return FollowFollowerFragment.newInstance(SocialHelper.FOLLOW_FOLLOWER.FOLLOWING, userId, username);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * Returning null means no fragment state is saved, so pages are rebuilt from scratch after a
     * restore.
     */
    @Override
    public Parcelable saveState() {

        // Do Nothing
        return null;

    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // An exception while the pending fragment transaction is committed is recorded through
        // CrashlyticsWrapper and swallowed instead of crashing.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            CrashlyticsWrapper.getInstance().recordException(e);
        }
    }
}
