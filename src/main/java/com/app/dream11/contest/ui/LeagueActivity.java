/*
 * Shows the contest screens of a match in one container activity. onCreate sets the container
 * layout. Each flow state given to handleFlowState maps to one fragment, which receives that flow
 * state and is added with the state's own name as its tag. A state outside the list returns false
 * and adds nothing.
 */
package com.app.dream11.contest.ui;

import android.os.Bundle;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.LeagueListing.CreatePrivateContestFragment;
import com.app.dream11.LeagueListing.SwitchTeamFragment;
import com.app.dream11.Model.FlowState;
import com.app.dream11.MyTeams.MyTeamFragment;
import com.app.dream11.Social.PostTeamFragment;
import com.app.dream11.TeamSelection.PlayerInfoFragment;
import com.app.dream11.playerpoints.PlayerStatsFragment;
import com.app.dream11Pro.R;

/**
 * Hosts the contest screens of a match: the contest list, a section, the joined contests, a
 * contest's details, the team comparison, switching joined teams, the user's teams, the players'
 * points, a player's info and the private-contest form.
 */
public class LeagueActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container layout is set before handleFlowState adds any fragment into it.
        setChildsContent(R.layout.activity_container);
    }

    @Override
    protected boolean handleFlowState(FlowState flowState) {
        // Assigned in every branch that breaks, so the shared code below always has a fragment.
        BaseFragment fragment;
        switch (flowState.getFlowState()) {
            case LEAGUE_LIST:
                fragment = new ContestHomeFragment();
                break;
            case SECTION_DETAILS:
                fragment = new ContestSectionDetailsFragment();
                break;
            case JOINED_LEAGUE:
                // before the lock: the contest home's joined count and My Contests' upcoming match
                fragment = new JoinedContestFragment();
                break;
            case MY_JOINED_LEAGUES:
                // after the lock: a started or finished match
                fragment = new JoinedContestPostRoundLockFragment();
                break;
            case POST_TEAM_TO_FEED_LEAGUE:
                fragment = new PostTeamFragment();
                break;
            case LEAGUE_DETAILS:
                fragment = new ContestDetailsFragment();
                break;
            case COMPARE_TEAMS:
                fragment = new TeamCompareFragment();
                break;
            case SWITCH_TEAM:
                fragment = new SwitchTeamFragment();
                break;
            case MY_TEAMS:
                fragment = new MyTeamFragment();
                break;
            case PREVIEW_PLAYERS_STATS:
                fragment = new PlayerStatsFragment();
                break;
            case PLAYER_INFO:
                fragment = new PlayerInfoFragment();
                break;
            case CREATE_PRIVATE_CONTEST:
                // the winnings step pops back past the form by the tag "private" once the contest is made
                fragment = new CreatePrivateContestFragment();
                // Returns early so that the shared add below, with its state-name tag, does not
                // add the form a second time.
                fragment.setFlowState(flowState);
                getFragmentHelper().addFragment(fragment, "private");
                return true;
            default:
                // Returning false leaves the state to the caller, with nothing added.
                return false;
        }
        fragment.setFlowState(flowState);
        // Each screen is tagged with its flow state's name, so screens of different states get
        // different tags.
        getFragmentHelper().addFragment(fragment, flowState.getFlowState().getString());
        return true;
    }
}
