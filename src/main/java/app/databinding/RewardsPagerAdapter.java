/*
 * Pager adapter for the rewards tabs. The first page lists active coupons and every later page is
 * a claim-coupons page, with tab count and titles taken from the titles list.
 */
package app.databinding;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.app.dream11.Integration.CrashlyticsWrapper;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.newrewards.ClaimCouponsFragment;
import com.app.dream11.myprofile.newrewards.MyCouponsFragment;

import java.util.ArrayList;

public class RewardsPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> titles;

    public RewardsPagerAdapter(ArrayList<String> titles, FragmentManager manager) {
        super(manager);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // With three titles, position 0 gives MyCouponsFragment for ACTIVE coupons, and positions
        // 1 and 2 each give a new ClaimCouponsFragment.
        if (position == 0)
            return MyCouponsFragment.newInstance(PromotionStatus.ACTIVE);
        else {
            return new ClaimCouponsFragment();
        }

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

    @Override
    public Parcelable saveState() {
        // Returning null saves no fragment state, so pages start fresh after the pager is
        // restored.
        return null;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Exceptions from committing the page transaction are logged to Crashlytics and not
        // rethrown.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            CrashlyticsWrapper.getInstance().logException(e);
        }
    }
}
