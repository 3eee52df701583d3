/*
 * Turns on-boarding flow states into screens added into one container. The match-centre state
 * gives a MatchCentreFragment and the league-listing state gives a LeagueListingFragment, each
 * tagged with the state's string. Any other state returns false, meaning it is not handled here.
 */
package com.app.dream11.OnBoarding;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.LeagueListing.LeagueListingFragment;
import com.app.dream11.MatchCentre.MatchCentreFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11Pro.R;

/**
 * Hosts the first-match walk-through: match centre, contests (the legacy contest list) and team creation.
 */
public class OnBoardingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
    }

    @Override
    protected boolean handleFlowState(FlowState flowState) {
        BaseFragment fragment;
        if (flowState.getFlowState() == FlowStates.ON_BOARDING_MATCH_CENTER) {
            fragment = new MatchCentreFragment();
        } else if (flowState.getFlowState() == FlowStates.ON_BOARDING_LEAGUE_LISTING) {
            fragment = new LeagueListingFragment();
        } else {
            return false;
        }
        // The fragment gets its flow state before it is added, so the state is set when its
        // lifecycle starts.
        fragment.setFlowState(flowState);
        getFragmentHelper().addFragment(fragment, flowState.getFlowState().getString());
        return true;
    }
}
