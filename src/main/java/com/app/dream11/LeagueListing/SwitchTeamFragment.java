/*
 * Lists the user's teams as a multiple-choice list, ticking those whose ids came in the flow
 * state's joined-team extra. On tapping switch, the ticked ids are collected in list order and
 * sent only if there are exactly as many as were joined. They go to the selected league's contest,
 * and on success "league_refresh" is posted and the screen goes back. The list's row positions and
 * teamIds must stay aligned, because ticks are read back by position.
 */
package com.app.dream11.LeagueListing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.Model.SwitchTeamRequest;
import com.app.dream11Pro.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ErrorCallback;
import app.databinding.ExtraKeys;
import app.databinding.LeagueListingViewModel;
import app.databinding.LeagueTeamPresenter;
import de.greenrobot.event.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Switches the teams joined in a contest (flow state SWITCH_TEAM, extra JoinedTeamIds): the user's
 * teams are listed with the joined ones ticked, and as many teams as were joined are sent in their
 * place.
 */
public class SwitchTeamFragment extends BaseFragment {
    private View rootView;
    private ListView teamList;
    private View progressBar;
    private LeagueTeamPresenter presenter;
    /**
     * Index i holds the id of list row i; showTeams rebuilds both together.
     */
    private final List<Integer> teamIds = new ArrayList<>();
    /**
     * Stays empty when the extra is missing or isn't a List; then only a selection of zero teams
     * passes the count check.
     */
    private List<Integer> joinedTeamIds = new ArrayList<>();
    private Disposable switchDisposable;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_switch_team, container, false);
        setTitle(getString(R.string.switch_team));
        teamList = rootView.findViewById(R.id.team_list);
        progressBar = rootView.findViewById(R.id.progress_bar);
        teamList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The cast to List<Integer> is unchecked; the extra is taken as a list of team ids.
        Serializable joined = getFlowState() != null ? getFlowState().getExtra(ExtraKeys.Keys.JOINED_TEAM_IDS) : null;
        if (joined instanceof List) {
            joinedTeamIds = (List<Integer>) joined;
        }
        rootView.findViewById(R.id.switch_team).setOnClickListener(v -> switchTeams());
        presenter = new LeagueTeamPresenter();
        presenter.loadMyTeam("", new ErrorCallback() {
            @Override
            public void onStart() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object data) {
                // Skips drawing once the fragment has left its activity.
                if (!isNotAdded()) {
                    showTeams((MyTeamResponse) data);
                }
            }

            @Override
            public void onError(ErrorModel error) {
                showError(rootView, error);
            }
        });
        return rootView;
    }

    private void showTeams(MyTeamResponse response) {
        List<String> names = new ArrayList<>();
        // Cleared so a second load doesn't append duplicates and shift positions.
        teamIds.clear();
        for (MyTeamModel team : response.getUserTeams()) {
            teamIds.add(team.getTeamId());
            // Rows are labelled "T" followed by the team id.
            names.add("T" + team.getTeamId());
        }
        teamList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < teamIds.size(); i++) {
            // A team is ticked when its id is among the joined ids; for example, joined [5, 9]
            // ticks the rows for 5 and 9.
            teamList.setItemChecked(i, joinedTeamIds.contains(teamIds.get(i)));
        }
    }

    private void switchTeams() {
        List<Integer> chosen = new ArrayList<>();
        // Collects the ticked ids in row order.
        for (int i = 0; i < teamIds.size(); i++) {
            if (teamList.isItemChecked(i)) {
                chosen.add(teamIds.get(i));
            }
        }
        // Example: joined 2 teams but ticked 3, so the error names 2 and nothing is sent.
        if (chosen.size() != joinedTeamIds.size()) {
            showError(rootView, "", getString(R.string.switch_team_count, joinedTeamIds.size()));
            return;
        }
        LeagueInfo league = new LeagueListingViewModel().getSelectedLeague();
        switchDisposable = presenter.switchTeam(new SwitchTeamRequest(chosen, league.getLeagueId(), league.getRoundId(),
                        provider.getDevice(), provider.getEventData()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    EventBus.getDefault().post("league_refresh");
                    // Posted before going back, so the listing hears of the switch as this screen
                    // closes.
                    getBaseActivity().onBackPressed();
                }, error -> showError(rootView, error));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (switchDisposable != null) {
            // Disposed so a late result doesn't touch a destroyed fragment.
            switchDisposable.dispose();
        }
    }
}
