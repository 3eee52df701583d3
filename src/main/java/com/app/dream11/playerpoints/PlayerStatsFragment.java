/*
 * Reads the team's player ids and the round id from the flow state, asks a PlayerPointsPresenter2
 * to load their cards, and answers its callbacks. Progress is shown and hidden, errors appear on
 * the root view, and the loaded cards go into a ViewPager. onCreateView starts the load, and
 * onDestroy detaches the presenter.
 */
package com.app.dream11.playerpoints;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.PlayerScoreCard;
import com.app.dream11Pro.R;

import java.io.Serializable;
import java.util.List;

import app.databinding.PlayerPointsPresenter2;
import app.databinding.PlayerStatsPagerAdapter;
import app.databinding.PresenterFactory;

/**
 * The players' fantasy points of a previewed team (flow PREVIEW_PLAYERS_STATS: extras roundId,
 * playerId = the team's player ids, selectedPlayerId), one points card a page, opened at the tapped
 * player.
 */
public class PlayerStatsFragment extends BaseFragment implements PlayerPointsPresenter2.PlayerPointsView {

    private View rootView;
    private ViewPager pager;
    private View progress;
    private PlayerPointsPresenter2 presenter;
    private List<Integer> playerIds;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_player_stats, container, false);
        pager = rootView.findViewById(R.id.player_stats_pager);
        progress = rootView.findViewById(R.id.progress_bar);
        // Unchecked cast: an extra that isn't a List throws ClassCastException here, while element
        // types are only checked when an id is used.
        playerIds = (List<Integer>) getFlowState().getExtra("playerId");
        Serializable roundId = getFlowState().getExtra("roundId");
        presenter = PresenterFactory.getInstance().createPlayerPointsPresenter2();
        // A roundId that isn't a Number, including null, is sent as 0.
        presenter.load(this, roundId instanceof Number ? ((Number) roundId).longValue() : 0, playerIds);
        return rootView;
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable e) {
        showError(rootView, e);
    }

    @Override
    public void showPlayers(List<PlayerScoreCard> players) {
        pager.setAdapter(new PlayerStatsPagerAdapter(getChildFragmentManager(), players));
        // the cards come in the order of the ids asked
        int selected = playerIds != null ? playerIds.indexOf(getFlowState().getExtra("selectedPlayerId")) : -1;
        // Also guards against getting fewer cards than ids, so the index always names an existing
        // page.
        if (selected >= 0 && selected < players.size()) {
            pager.setCurrentItem(selected);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
