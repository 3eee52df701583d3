/*
 * Hosts the leaderboard flow in a plain fragment container. onCreate inflates the container
 * layout, and when a LEADERBOARD flow state arrives, handleFlowState adds a LeaderBoardFragment
 * for the given tour and user.
 */
package com.app.dream11.myprofile.Leaderboard;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11Pro.R;

/**
 * The tour leaderboard and the team stats opened from it.
 */
public class LeaderBoardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildsContent(R.layout.activity_container);
    }

    /**
     * A missing tour or user id opens the leaderboard with nothing preselected.
     */
    @Override
    protected boolean handleFlowState(FlowState flowState) {
        // Any other flow state is declined with false, and nothing is added.
        if (flowState.getFlowState() != FlowStates.LEADERBOARD) {
            return false;
        }
        // The instanceof test covers both a missing extra and a value of another type: null and a
        // String "5" both give 0.
        int tourId = flowState.getExtra("tourID") instanceof Integer ? (Integer) flowState.getExtra("tourID") : 0;
        int userId = flowState.getExtra("userId") instanceof Integer ? (Integer) flowState.getExtra("userId") : 0;
        getFragmentHelper().addFragment(LeaderBoardFragment.newInstance(tourId, userId), FlowStates.LEADERBOARD.getString());
        return true;
    }
}
