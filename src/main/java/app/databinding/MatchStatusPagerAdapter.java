/*
 * Serves one MyContestFragment per match status tab and caches them in a fixed-size list indexed
 * by status position. getItem builds a fragment the first time a position is requested. It also
 * rebuilds after invalidateFragments sets needsRefresh, and POSITION_NONE makes the pager drop and
 * re-request every page. saveState returns null, so no fragment state is saved with the pager.
 * refreshFragments asks every cached fragment to reload.
 */
package app.databinding;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.NewHome.MatchCentreType;
import com.app.dream11.NewMyContests.Model.MatchStatusType;
import com.app.dream11.NewMyContests.MyContestFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The type Match status pager adapter.
 */
public class MatchStatusPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The Contest fragment list.
     */
    private List<MyContestFragment> fragments = Arrays.asList(new MyContestFragment[MatchStatusType.values().length]);
    /**
     * The Statuses.
     */
    private ArrayList<MatchStatusType> statuses;
    /**
     * Set only by invalidateFragments. It is cleared only in getItem's fallback branch, when a
     * position matches none of the three types and has no cached fragment.
     */
    private boolean needsRefresh = false;

    /**
     * Instantiates a new Match status pager adapter.
     *
     * @param statuses the statuses
     * @param fm       the fm
     */
    public MatchStatusPagerAdapter(ArrayList<MatchStatusType> statuses, FragmentManager fm) {
        super(fm);
        this.statuses = statuses;
    }


    /**
     * Stores the fragment at the status's own position, replacing any fragment already there; the
     * status reaches the fragment as a serializable argument.
     */
    private void createFragment(MatchStatusType matchStatusType) {
        MyContestFragment myContests = new MyContestFragment();
        Bundle args = new Bundle();
        args.putSerializable("matchCentreType", matchStatusType);
        myContests.setArguments(args);
        fragments.set(matchStatusType.getPos(), myContests);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are matched against MatchCentreType positions but filled with MatchStatusType
        // fragments. The cache is sized by the MatchStatusType count, so any position at or above
        // that count throws here.
        if (fragments.get(position) == null||needsRefresh) {
            if (position == MatchCentreType.Fixture.getPos()) {
                createFragment(MatchStatusType.Fixture);
            } else if (position == MatchCentreType.Live.getPos()) {
                createFragment(MatchStatusType.Live);
            } else if (position == MatchCentreType.Results.getPos()) {
                createFragment(MatchStatusType.Results);
            } else {
                if (fragments.get(position) == null)
                    needsRefresh = false;
            }
        }
        // Returns null for a position that matched none of the three types.
        return fragments.get(position);
    }

    /**
     * Invalidate fragments.
     */
    public void invalidateFragments() {
        needsRefresh = true;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return statuses.get(position).getTitle();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // An exception from the superclass's fragment transaction commit is logged instead of
        // propagating out of the pager update.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            CrashlyticsWrapper.getInstance().logException(e);
        }
    }

    /**
     * Refresh fragments.
     */
    public void refreshFragments() {
        // Skips empty slots, so only positions already requested get refreshed.
        for (int i = 0; i < fragments.size(); i++) {
            MyContestFragment fragment = fragments.get(i);
            if (fragment != null) {
                fragment.refresh();
            }
        }
    }
}
