/*
 * Shows one player's points card as a pager page. newInstance puts the card into the fragment's
 * Bundle arguments under "card"; onCreateView reads it back and binds it into the points card
 * layout.
 */
package com.app.dream11.playerpoints;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.Model.PlayerScoreCard;
import com.app.dream11Pro.R;

import app.databinding.DataBindingUtil;

/**
 * One page of the player stats pager: the points card of one player.
 */
public class PreviewPlayerStatsFragment extends Fragment {
    private PlayerScoreCard card;

    public static PreviewPlayerStatsFragment newInstance(PlayerScoreCard card) {
        PreviewPlayerStatsFragment fragment = new PreviewPlayerStatsFragment();
        Bundle args = new Bundle();
        // Passed through the arguments, which Android keeps when it recreates the fragment.
        args.putSerializable("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Depends on newInstance: a fragment created without arguments fails here with a
        // NullPointerException.
        card = (PlayerScoreCard) getArguments().getSerializable("card");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.player_points_item_vm_layout, container, false);
        // 147 is the card variable of the points card layout
        binding.setVariable(147, card);
        return binding.getRoot();
    }
}
