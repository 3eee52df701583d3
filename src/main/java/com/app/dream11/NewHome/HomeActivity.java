package com.app.dream11.NewHome;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Referral.Advocate.ReferFriendFragment;
import com.app.dream11.Referral.Advocate.ReferFriendStatusFragment;
import com.app.dream11.myprofile.PersonalDetailsFragment;
import com.app.dream11.myprofile.newprofile.OfferFragment;
import com.app.dream11.selfexclusion.SelfExclusionChoicesFragment;
import com.app.dream11.myprofile.newprofile.NewMyProfileFragment;
import com.app.dream11.myprofile.newrewards.NewMyRewardsFragment;
import com.app.dream11Pro.R;

/**
 * The home screen: the bottom-tab holder, which shows the home, contests, more and feed tabs.
 */
public class HomeActivity extends BaseActivity {
    private static final String HOME_HOLDER_TAG = "home_holder";
    private HomeHolderFragment homeHolderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
        homeHolderFragment = (HomeHolderFragment) getFragmentHelper().findFragment(HOME_HOLDER_TAG);
        if (homeHolderFragment == null) {
            homeHolderFragment = HomeHolderFragment.newInstance();
            getFragmentHelper().addFragment(homeHolderFragment, HOME_HOLDER_TAG);
        }
    }

    @Override
    protected boolean handleFlowState(FlowState flowState) {
        switch (flowState.getFlowState()) {
            case HOME:
            case MY_CONTESTS:
            case HOME_MORE_FRAGMENT:
            case MY_FEED:
                getSupportFragmentManager().executePendingTransactions();
                homeHolderFragment.selectFlow(flowState);
                return true;
            case MY_PROFILE:
                return showOver(new NewMyProfileFragment(), flowState);
            case MY_PROFILE_DETAILS:
                return showOver(new PersonalDetailsFragment(), flowState);
            case MY_REWARDS:
            case REWARD_OFFER:
                return showOver(new NewMyRewardsFragment(), flowState);
            case COUPON_CODE_INPUT:
                return showOver(new OfferFragment(), flowState);
            case INVITE_FRIEND:
                return showOver(ReferFriendFragment.newInstance(), flowState);
            case FRIEND_STATUS:
                return showOver(new ReferFriendStatusFragment(), flowState);
            case SELF_EXCLUSION_CHOICE:
                return showOver(new SelfExclusionChoicesFragment(), flowState);
            case WHATSAPP_SETTING:
                return showOver(new WhatsAppSettingFragment(), flowState);
            case NOTIFICATIONS:
                return showOver(new NotificationsFragment(), flowState);
            default:
                return false;
        }
    }

    /**
     * Shows the state's screen over the tabs; back returns to them.
     */
    private boolean showOver(BaseFragment fragment, FlowState flowState) {
        fragment.setArguments(flowState.getExtras());
        fragment.setFlowState(flowState);
        getFragmentHelper().addFragment(fragment, flowState.getFlowState().getString());
        return true;
    }
}
