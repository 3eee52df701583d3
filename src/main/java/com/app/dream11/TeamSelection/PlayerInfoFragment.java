/*
 * Builds the player info page in code. onCreateView creates a vertical PlayerInfoView, sets the
 * title and requests the tapped player's info from FeatureApiClient using the flow state's
 * "player" extra. When the info arrives on the main thread, showPlayer decides whether the player
 * belongs to the home side, adds the jersey only when the flow asks for it, and appends labelled
 * text lines through addText. The pending request is disposed when the fragment is destroyed.
 */
package com.app.dream11.TeamSelection;

import android.graphics.Typeface;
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
import com.app.dream11Pro.R;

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

    /**
     * The single load started in onCreateView; it is disposed in onDestroy.
     */
    private Disposable subscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every line of the page is added to this container, in the order showPlayer adds them.
        final PlayerInfoView rootView = new PlayerInfoView(getContext());
        rootView.setOrientation(LinearLayout.VERTICAL);
        setTitle(getString(R.string.player_info_action));
        final FeatureApiClient client = new FeatureApiClient();
        // The extra is cast to PlayersBean, so the flow state must carry one under "player".
        subscription = client.getPlayerInfo((PlayersBean) getFlowState().getExtra("player"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> showPlayer(rootView, info, client), e -> showError(rootView, e));
        return rootView;
    }

    /**
     * The same client is passed in, so the home side is read from its service's current
     * create-team page.
     */
    private void showPlayer(PlayerInfoView rootView, PlayerInfo info, FeatureApiClient client) {
        PreviewPlayerInfo preview = new PreviewPlayerInfo();
        preview.setTitle(info.getSquadPlayerName());
        // the create-team page's first squad is the home side; the tapped player carries its squad's name
        NewCreateTeamVM page = client.getService().getGroundMatchInfo();
        // Without that page or its selection manager the player counts as not home. Otherwise the
        // squad names are compared; for example, squad 1 named "A" and a tapped player of squad
        // "A" marks the player as home.
        preview.setHomeTeam(page != null && page.getSelectionManager() != null
                && page.getSelectionManager().getSquad1Name().equals(((PlayersBean) getFlowState().getExtra("player")).getSquadName()));
        // the presenters send 1 to show the jersey and 0 to leave it out
        if (Integer.valueOf(1).equals(getFlowState().getExtra("shouldShowPlayerImage"))) {
            PlayerInfoBinding jersey = new PlayerInfoBinding(getContext());
            PlayerInfoBinding.bindPlayer(jersey, preview);
            // the jersey art has no size of its own: it fills a box as the preview's player tiles do
            int size = (int) AppUtils.dpToPx(getContext(), 64);
            LinearLayout.LayoutParams box = new LinearLayout.LayoutParams(size, size);
            int margin = (int) AppUtils.dpToPx(getContext(), 12);
            // Margins go on the left, top and right only; the top padding of the first text line
            // spaces the jersey from the name.
            box.setMargins(margin, margin, margin, 0);
            rootView.addView(jersey, box);
        }
        // Label 0 makes the name the first line, bold and without a label. Team, role, credits and
        // points follow in that fixed order.
        addText(rootView, 0, info.getSquadPlayerName());
        addText(rootView, R.string.team_header, info.getSquadShortName());
        addText(rootView, R.string.sort_by_player_type, info.getSquadPlayerType());
        // Credits and points are formatted with formatNumberPlain before display.
        addText(rootView, R.string.credits_header, AppUtils.formatNumberPlain(info.getPlayerPrice()));
        addText(rootView, R.string.points_header, AppUtils.formatNumberPlain(info.getFantasyPoints()));
    }

    /** A line of the page: the word the app's other pages give the value (none for the name), then the value. */
    private void addText(PlayerInfoView rootView, int label, String text) {
        LinearLayout line = new LinearLayout(getContext());
        int padding = (int) AppUtils.dpToPx(getContext(), 12);
        line.setPadding(padding, padding, padding, 0);
        // 0 means no label, so no label view is created for that line.
        if (label != 0) {
            TextView word = new TextView(getContext());
            word.setText(label);
            // Right padding separates the label from the value on the same row.
            word.setPadding(0, 0, padding, 0);
            line.addView(word);
        }
        TextView view = new TextView(getContext());
        view.setText(text);
        // Bold marks the unlabelled name line; labelled lines use the default typeface.
        view.setTypeface(label == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        line.addView(view);
        rootView.addView(line);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran.
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
