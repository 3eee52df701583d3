/*
 * Hosts a two-tab rewards screen: a ViewPager filled by a RewardsPagerAdapter from fixed tab
 * titles, with a custom tab strip tied to it. onCreateView binds the views, restores the tracking
 * source from saved state, opens the first tab, and reports every tab selection as an analytics
 * event. A flow state carrying "rewards_tab" switches the tab, and onResume sets the screen title.
 */
package com.app.dream11.myprofile.newrewards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.R;

import java.util.ArrayList;

import app.databinding.ActivityCallbacks;
import app.databinding.AppUtils;
import app.databinding.ContestDetailsScrollView;
import app.databinding.RewardsPagerAdapter;

public class NewMyRewardsFragment extends BaseFragment {

    @BindView(R.id.my_profile_rewards_view_pager) ViewPager viewPager;
    @BindView(R.id.my_profile_rewards_tab_layout) ContestDetailsScrollView customTabLayout;
    RewardsPagerAdapter pagerAdapter;
    ArrayList<String> tabTitles;
    String source;

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_profile_rewards_main, container, false);
        ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            // With no saved state, source keeps its current value, which is null on a fresh
            // fragment, and events then carry that value.
            source = savedInstanceState.getString("source", "");
        }
        // The titles must exist before the adapter is built, because the adapter takes the
        // tabTitles list.
        createTabTitles();
        // Uses the child fragment manager, so the tab fragments belong to this fragment.
        pagerAdapter = new RewardsPagerAdapter(tabTitles, getChildFragmentManager());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) {
            }

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Called repeatedly during a swipe, so the keyboard is hidden as soon as paging
                // begins.
                AppUtils.hideKeyboardFromContext(getBaseActivity());
            }

            @Override public void onPageSelected(int position) {
                // Position 0 reports "Rewards" and any other position reports "Offers", matching
                // the two tabs.
                String title = position == 0 ? "Rewards" : "Offers";
                NewEvents newEvents = new NewEvents("MyRewardsOffersTabSelected", EventCategory.$UNKNOWN)
                        .addProperty("selection", title).addProperty("source", source);
                new ActivityCallbacks().trackEvent(newEvents, new EventTracker[0]);
            }
        });
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            customTabLayout.setupWithViewPager(viewPager);
            viewPager.setCurrentItem(0);
        }
        return view;
    }

    /** Its own title over the tabs, the word of the profile's rewards card. */
    @Override public void onResume() {
        super.onResume();
        setTitle(getString(R.string.social_my_rewards));
    }

    /**
     * Each call rebuilds the list and replaces the field. Index 0 is "My Coupons" and index 1 is
     * "Get Coupons".
     */
    public ArrayList<String> createTabTitles() {
        tabTitles = new ArrayList<>();
        tabTitles.add("My Coupons");
        tabTitles.add("Get Coupons");
        return tabTitles;
    }


    @Override public void onNewFlowState(FlowState flowState) {
        if (flowState != null && flowState.containsKey("rewards_tab")) {
            // The extra is cast to RewardsTab, and its index picks the page; an index of 1 opens
            // "Get Coupons". Any other type stored under that key throws ClassCastException. The
            // tab is switched before the superclass handles the flow state.
            selectTab(((RewardsTab) flowState.getExtra("rewards_tab")).getIndex());
        }
        super.onNewFlowState(flowState);
    }

    public void selectTab(int index) {
        // Before the views are bound, the request is simply dropped.
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }
}
