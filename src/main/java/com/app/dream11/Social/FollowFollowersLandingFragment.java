/*
 * Shows a two-tab pager of a user's followers and followed accounts below a header for that user,
 * opening on the tab chosen by the FOLLOW_FOLLOWER argument. The first display of each tab sends
 * one page-loaded analytics event. Per-fragment flags guard this, so revisiting a tab in the same
 * fragment instance sends nothing more. The header is initialised with the resolved user id and
 * guuid and released in onDestroy.
 */
package com.app.dream11.Social;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import com.app.dream11Pro.R;

import app.databinding.ActivityCallbacks;
import app.databinding.ContestDetailsScrollView;
import app.databinding.FollowPagerAdapter;
import io.reactivex.Observable;
import app.databinding.TeamHeaderView;

public class FollowFollowersLandingFragment extends BaseFragment {
  private View rootView;
  @BindView(R.id.viewpager)
  ViewPager viewPager;
  @BindView(R.id.tab_layout)
  ContestDetailsScrollView customTabLayout;
  @BindView(R.id.team_header)
  TeamHeaderView header;

  FollowPagerAdapter pagerAdapter;

  private SocialHelper.FOLLOW_FOLLOWER followType = SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS;
  private String guuid;
  /**
   * Replaced in onCreateView whenever arguments exist, because the argument read there defaults to
   * 0.
   */
  private int userId = DreamApplication.getCurrentUserId();

  public static FollowFollowersLandingFragment newInstance(SocialHelper.FOLLOW_FOLLOWER type, String guuid, int userId) {
    FollowFollowersLandingFragment follow_follower = new FollowFollowersLandingFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(SocialHelper.followerTypeKey, type);
    bundle.putString("guuid", guuid);
    bundle.putInt("userId", userId);
    follow_follower.setArguments(bundle);
    return follow_follower;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Returning the cached view keeps the pager and header without reinitialising them or
    // re-sending the starting-tab event.
    if (rootView != null) {
      return rootView;
    }
    rootView = inflater.inflate(R.layout.follow_followers_fragment_landing, container, false);
    ButterKnife.bind(this, rootView);
    if (getArguments() != null) {
      followType = (SocialHelper.FOLLOW_FOLLOWER) getArguments().getSerializable(SocialHelper.followerTypeKey);
      userId = getArguments().getInt("userId", 0);
      guuid = getArguments().getString("guuid", "");
    }
    // Zero, from a missing argument, falls back to the id reported by a new ActivityCallbacks.
    userId = userId == 0 ? new ActivityCallbacks().getUserId() : userId;
    pagerAdapter = new FollowPagerAdapter(getChildFragmentManager(), userId, guuid);
    if (viewPager != null) {
      viewPager.setAdapter(pagerAdapter);
      customTabLayout.setupWithViewPager(viewPager);
      // getPos maps FOLLOWERS to tab 0 and FOLLOWING to tab 1, the indexes trackPageLoaded
      // switches on; the listener is added after setCurrentItem, so the starting tab is tracked by
      // hand.
      viewPager.setCurrentItem(followType.getPos());
      trackPageLoaded(followType.getPos());
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override public void onPageSelected(int position) {
          trackPageLoaded(position);
        }

        @Override public void onPageScrollStateChanged(int state) {

        }
      });
    }

    header.init(getBaseActivity(), userId, guuid);
    return rootView;
  }

  /**
   * Set once the matching tab's event has been sent and never reset for this fragment instance.
   */
  boolean followersTracked = false;
  boolean followingTracked = false;

  /**
   * Sends at most one event per tab, e.g. opening on following sends FollowingListPageLoaded,
   * swiping to tab 0 sends FollowersListPageLoaded, and swiping back sends nothing. Subscribing
   * without a scheduler runs the callable at once on the calling thread; positions other than 0
   * and 1 send nothing.
   */
  public void trackPageLoaded(int position) {
    ActivityCallbacks tracker = new ActivityCallbacks();
    Observable.fromCallable(() -> {
      switch (position) {
        case 0:
          if (followersTracked) return true;
          followersTracked = true;
          tracker.trackEvent(new NewEvents("FollowersListPageLoaded", EventCategory.$UNKNOWN).addProperty("source", tracker.getSportPreference()), new EventTracker[0]);
          break;
        case 1:
          if (followingTracked) return true;
          followingTracked = true;
          tracker.trackEvent(new NewEvents("FollowingListPageLoaded", EventCategory.$UNKNOWN).addProperty("source", tracker.getSportPreference()), new EventTracker[0]);
          break;
      }
      return true;
    }).subscribe();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // The header is released only when its view was bound.
    if (header != null) {
      header.release();
    }

  }
}
