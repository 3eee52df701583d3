/*
 * Lists the user's teams as RecyclerView rows from the MyTeamResponse passed to the constructor.
 * Each row shows a title built from a string resource with the session id and team id, both sides'
 * codes and player counts, player views for the captain and, when present, the vice-captain, and a
 * strip of name and count cells. Tapping the whole row previews the team, while edit, clone and
 * share taps go to the MyTeamsListener with the MyTeamModel stored as each view's tag during
 * binding. Share shows only when the constructor flag is set, and clone is hidden and disabled
 * once the GameConfig reports the team limit exceeded.
 */
package com.app.dream11.MyTeams;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11.TeamSelection.TeamPreivew.TeamPreviewWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.databinding.MyTeamsListener;
import app.databinding.PlayerCountLayout;
import app.databinding.RelativeTimeTextView;
import app.databinding.UserRepository;

public class NewMyTeamsAdapter extends RecyclerView.Adapter<NewMyTeamsAdapter.MyTeamViewHolder> {

    private MyTeamResponse teamResponse;
    private Context context;
    private MyTeamsListener listener;
    private final GameConfig config;
    /**
     * Set once in the constructor and applied the same way to every row.
     */
    private boolean showShare = false;


    public NewMyTeamsAdapter(Context context, MyTeamResponse teamResponse, MyTeamsListener listener, GameConfig config, boolean showShare) {
        this.context = context;
        this.teamResponse = teamResponse;
        this.listener = listener;
        this.config = config;
        this.showShare = showShare;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public MyTeamViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427643, viewGroup, false);

        return new MyTeamViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyTeamViewHolder myTeamViewHolder, int i) {
        MyTeamModel teamModel = teamResponse.getUserTeams().get(i);

        // Holders are reused, so the previous row's player views must be removed first or addView
        // would stack them.
        myTeamViewHolder.specialPlayerLayout.removeAllViews();
        View captain = TeamPreviewWrapper.createPlayerView(null, teamModel.getCaptainVM(), null, LayoutInflater.from(myTeamViewHolder.specialPlayerLayout.getContext()));
        myTeamViewHolder.specialPlayerLayout.addView(captain);
        // Params are read after addView, when the view is sure to have params from its parent, and
        // the cast expects that parent to be a LinearLayout. Weight 1 for each special-player view
        // lets the captain and vice-captain share the space equally.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) captain.getLayoutParams();
        param.weight = 1;

        // A new UserRepository is created on every bind to read the session id, which is formatted
        // into the title together with the team id.
        String sessionId = new UserRepository().getSessionId();
        String teamName = myTeamViewHolder.teamName.getContext().getString(2131755580, sessionId, teamModel.getTeamId());
        myTeamViewHolder.teamName.setText(teamName);

        myTeamViewHolder.team1code.setText(teamModel.getTeamName1());
        myTeamViewHolder.team2code.setText(teamModel.getTeamName2());

        myTeamViewHolder.team1count.setText(String.valueOf(teamModel.getTeam1Count()));
        myTeamViewHolder.team2count.setText(String.valueOf(teamModel.getTeam2Count()));

        // The vice-captain view is optional; without it only the captain view fills the layout.
        if (teamModel.getViceCaptainVM() != null) {
            View vc = TeamPreviewWrapper.createPlayerView(null, teamModel.getViceCaptainVM(), null, LayoutInflater.from(myTeamViewHolder.specialPlayerLayout.getContext()));
            myTeamViewHolder.specialPlayerLayout.addView(vc);
            param = (LinearLayout.LayoutParams) vc.getLayoutParams();
            param.weight = 1;
        }

        fillPlayerCounts(myTeamViewHolder.data, teamModel.getAllPlayerCount());

        // The tag goes on itemView because the preview listener is attached to the whole row.
        myTeamViewHolder.itemView.setTag(teamModel);
        myTeamViewHolder.edit.setTag(teamModel);
        myTeamViewHolder.clone.setTag(teamModel);
        // Both branches set visibility so a recycled holder never keeps the previous row's state.
        if (showShare) {
            myTeamViewHolder.share.setVisibility(View.VISIBLE);
        } else {
            myTeamViewHolder.share.setVisibility(View.GONE);
        }
        myTeamViewHolder.share.setTag(teamModel);

        // This depends on the total number of teams, not the position, so every row gets the same
        // value.
        boolean canBeCloned = !config.isMaxTeamLimitExceed(teamResponse.getUserTeams().size());
        myTeamViewHolder.clone.setVisibility(canBeCloned ? View.VISIBLE : View.GONE);
        myTeamViewHolder.clone.setEnabled(canBeCloned);

    }

    /**
     * Clears the strip and adds one inflated cell per map entry in insertion order. Inflating with
     * a null root drops the cell's own root layout params, so addView gives it the container's
     * defaults. No weights are set here, so sizing is left to PlayerCountLayout and the inflated
     * layout.
     */
    private void fillPlayerCounts(PlayerCountLayout playerCountLayout, LinkedHashMap<String, Integer> allPlayerCount) {

        playerCountLayout.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (int i = 0; i < allPlayerCount.size(); i++) {
            View tagLayout = layoutInflater.inflate(2131427641, null);
            bindPlayerCount(tagLayout, allPlayerCount, i);
            playerCountLayout.addView(tagLayout);
        }
    }

    /**
     * The key list is rebuilt for each index, so filling n entries copies the key set n times; a
     * key mapped to null would throw on toString.
     */
    private void bindPlayerCount(View tagLayout, LinkedHashMap<String, Integer> allPlayerCount, int i) {
        RelativeTimeTextView playerName = (RelativeTimeTextView) tagLayout.findViewById(2131231694);
        RelativeTimeTextView playerCount = (RelativeTimeTextView) tagLayout.findViewById(2131231678);
        List<String> keys = new ArrayList<>(allPlayerCount.keySet());
        playerName.setText(keys.get(i));
        playerCount.setText(allPlayerCount.get(keys.get(i)).toString());
    }

    @Override
    public int getItemCount() {
        return teamResponse.getUserTeams().size();
    }

    public class MyTeamViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131232024)
        TextView team1code;

        @BindView(2131232025)
        TextView team1count;

        @BindView(2131232032)
        TextView team2code;

        @BindView(2131232033)
        TextView team2count;


        @BindView(2131231967)
        ViewGroup specialPlayerLayout;

        @BindView(2131231100)
        View edit;

        @BindView(2131230974)
        View clone;

        @BindView(2131231938)
        View share;

        @BindView(2131231060)
        PlayerCountLayout data;

        @BindView(2131232039)
        TextView teamName;


        public MyTeamViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The whole row acts as the preview button and reads the model from itemView's tag.
            v.setOnClickListener((view) -> {
                MyTeamModel model = (MyTeamModel) view.getTag();
                listener.onPreview(model);
            });

            edit.setOnClickListener((view) -> {
                MyTeamModel model = (MyTeamModel) view.getTag();
                listener.onEdit(model);
            });

            clone.setOnClickListener((view) -> {
                MyTeamModel model = (MyTeamModel) view.getTag();
                listener.onClone(model);
            });

            // Share passes only the team id, unlike the other callbacks, which receive the whole
            // model.
            share.setOnClickListener((view) -> {
                MyTeamModel model = (MyTeamModel) view.getTag();
                listener.onShare(model.getTeamId());
            });

        }
    }

}
