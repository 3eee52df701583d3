/*
 * Hosts team creation in a single container layout and swaps fragments by flow state: player
 * selection first, then the captain and vice-captain choice. Each handled state builds its
 * fragment, hands it the flow state and pushes it under the state's string tag. Once the team is
 * saved, the activity finishes with RESULT_OK for whoever started it.
 */
package com.app.dream11.TeamSelection;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.TeamSelection.NewCreateTeam.NewCreateTeamFragment;
import com.app.dream11.TeamSelection.NewCreateTeam.NewCreateTeamSpecialPlayerSelectionFragment;
import com.app.dream11Pro.R;

/**
 * Creating or editing a team: player selection, then captain and vice-captain.
 */
public class TeamSelectionLanding extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container layout is where the fragments from handleFlowState are pushed.
        setChildsContent(R.layout.activity_container);
    }

    /**
     * Player selection (NEW_CREATE_TEAM), then captain and vice-captain (NEW_SPECIAL_PLAYER_SELECTION).
     */
    @Override
    protected boolean handleFlowState(FlowState flowState) {
        BaseFragment fragment;
        switch (flowState.getFlowState()) {
            case NEW_CREATE_TEAM:
                fragment = NewCreateTeamFragment.Companion.newInstance();
                break;
            case NEW_SPECIAL_PLAYER_SELECTION:
                fragment = NewCreateTeamSpecialPlayerSelectionFragment.create();
                break;
            // Any other state returns false, telling the caller that this activity did not take
            // it.
            default:
                return false;
        }
        // Set before pushing, so the fragment already has its flow state when it is added.
        fragment.setFlowState(flowState);
        getFragmentHelper().pushFragment(fragment, flowState.getFlowState().getString(), false);
        return true;
    }

    /**
     * A saved team closes the screen, back to where team creation started.
     */
    public void onTeamSaved() {
        // RESULT_OK reaches the starting screen's result callback only when that screen used
        // startActivityForResult.
        setResult(RESULT_OK);
        finish();
    }
}
