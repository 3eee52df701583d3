package com.app.dream11.TeamSelection;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Model.PlayerInfo;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;

import app.databinding.AppUtils;
import app.databinding.FeatureApiClient;
import app.databinding.NewCreateTeamVM;
import app.databinding.PlayerInfoBinding;
import app.databinding.PlayerInfoView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A player's info (flow PLAYER_INFO: extras player = the tapped PlayersBean, callFrom,
 * shouldShowPlayerImage): the jersey of the player's side, name, side and role, credits and points,
 * loaded through FeatureApiClient.getPlayerInfo.
 */
public class PlayerInfoFragment extends BaseFragment {

    private Disposable subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final PlayerInfoView rootView = new PlayerInfoView(getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        final FeatureApiClient client = new FeatureApiClient();
        subscription = client.getPlayerInfo((PlayersBean) getFlowState().getExtra("player"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> showPlayer(rootView, info, client), e -> showError(rootView, e));
        return rootView;
    }

    private void showPlayer(PlayerInfoView rootView, PlayerInfo info, FeatureApiClient client) {
        PreviewPlayerInfo preview = new PreviewPlayerInfo();
        preview.setTitle(info.getSquadPlayerName());
        // the create-team page's first squad is the home side
        NewCreateTeamVM page = client.getService().getGroundMatchInfo();
        preview.setHomeTeam(page != null && page.getSelectionManager() != null
                && page.getSelectionManager().getSquad1Name().equals(info.getSquadShortName()));
        if (getFlowState().getExtra("shouldShowPlayerImage") != null) {
            PlayerInfoBinding jersey = new PlayerInfoBinding(getContext());
            PlayerInfoBinding.bindPlayer(jersey, preview);
            rootView.addView(jersey);
        }
        addText(rootView, info.getSquadPlayerName());
        addText(rootView, info.getSquadShortName() + " " + info.getSquadPlayerType());
        addText(rootView, AppUtils.formatNumberPlain(info.getPlayerPrice()) + " Cr");
        addText(rootView, AppUtils.formatNumberPlain(info.getFantasyPoints()) + " Pts");
    }

    private void addText(PlayerInfoView rootView, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        rootView.addView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
