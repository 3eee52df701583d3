/*
 * Hosts the social follow screens, adding one fragment into the screen_frag container for each
 * handled flow state. FOLLOWING and FOLLOW open the landing fragment on the following or followers
 * tab, POSTS opens a feed, and handleFlowState returns false for any other state.
 */
package com.app.dream11.Social;

import android.os.Bundle;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Social.ui.FeedFragment;
import com.app.dream11Pro.R;

import app.databinding.ActivityCallbacks;
import app.databinding.FragmentNavigator;

public class FollowFollowersActivity extends BaseActivity {
  private FragmentNavigator fragmentHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_follow_followers);
    tracker = new ActivityCallbacks();
  }

  @Override
  public FragmentNavigator getFragmentHelper() {
    // Created on first use and reused for every later fragment added by this activity.
    if (fragmentHelper == null) {
      fragmentHelper = new FragmentNavigator(getSupportFragmentManager(), R.id.screen_frag);
    }
    return fragmentHelper;
  }

  /**
   * Kept across calls, so a later flow state without these extras reuses the values from an
   * earlier one; a userId of 0 makes the landing fragment fall back to another id.
   */
  private String guuid = "";
  private Integer userId = 0;

  @Override
  public boolean handleFlowState(FlowState flowState) {
    switch (flowState.getFlowState()) {
      case FOLLOWING: {
        if (flowState.containsKey("guuid")) {
          this.guuid = (String) flowState.getExtra("guuid");
        }
        if (flowState.containsKey("userId")) {
          this.userId = (Integer) flowState.getExtra("userId");
        }
        // tracker is created in onCreate, so flow states must arrive after it; the sport extra is
        // stored as the tracker's sport preference.
        tracker.setSportPreference((String) flowState.getExtra(AppConstants.SPORT_KEY));
        getFragmentHelper().addFragment(FollowFollowersLandingFragment.newInstance(SocialHelper.FOLLOW_FOLLOWER.FOLLOWING, guuid, userId), "follow_followers");
        return true;
      }
      case FOLLOW: {
        if (flowState.containsKey("guuid")) {
          this.guuid = (String) flowState.getExtra("guuid");
        }
        if (flowState.containsKey("userId")) {
          this.userId = (Integer) flowState.getExtra("userId");
        }
        tracker.setSportPreference((String) flowState.getExtra(AppConstants.SPORT_KEY));
        getFragmentHelper().addFragment(FollowFollowersLandingFragment.newInstance(SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS, guuid, userId), "follow_followers");
        return true;
      }
      case POSTS: {
        // The feed receives the whole flow state and is tagged with its string, while both landing
        // cases share the one tag follow_followers.
        FeedFragment feedFragment = new FeedFragment();
        feedFragment.setFlowState(flowState);
        getFragmentHelper().addFragment(feedFragment, flowState.getFlowState().getString());
        tracker.setSportPreference((String) flowState.getExtra(AppConstants.SPORT_KEY));
        return true;
      }
      default:
        return false;
    }
  }

  ActivityCallbacks tracker;
}
