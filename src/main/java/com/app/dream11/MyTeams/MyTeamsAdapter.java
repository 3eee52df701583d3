/*
 * Shows the user's teams as RecyclerView rows, reading them from the MyTeamResponse passed to the
 * constructor. Each row shows a team label, then either a captain and vice-captain pair or a
 * single star player, then a strip with one name and count cell per entry of the team's
 * player-count map. Preview, edit and clone taps read the MyTeamModel stored as the tapped view's
 * tag during binding and pass it to the MyTeamsListener. Cloning is enabled or disabled for all
 * rows together, from the GameConfig team limit and the total team count.
 */
package com.app.dream11.MyTeams;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.MyTeamResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.databinding.AppUtils;
import app.databinding.MyTeamsListener;
import app.databinding.RelativeTimeTextView;

public class MyTeamsAdapter extends RecyclerView.Adapter<MyTeamsAdapter.RecyclerViewHolder> {

    /**
     * Item count and binding both index into this response's user-team list, so the list must not
     * change without notifying the adapter.
     */
    private MyTeamResponse teamResponse;
    private Context context;
    private MyTeamsListener listener;
    private final GameConfig config;


    public MyTeamsAdapter(Context context, MyTeamResponse teamResponse, MyTeamsListener listener,GameConfig config) {
        this.context = context;
        this.teamResponse = teamResponse;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the adding to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427642, viewGroup, false);

        return new RecyclerViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerViewHolder myTeamViewHolder, int i) {
        MyTeamModel teamModel = teamResponse.getUserTeams().get(i);

        myTeamViewHolder.teamName.setText("Team " + teamModel.getTeamId());

        // A null or empty vice-captain name switches the row to single star-player mode, showing
        // the captain's name in the star slot. Both visibilities are set in each branch because
        // holders are recycled and would otherwise keep the previous row's mode.
        if (AppUtils.isNullOrEmpty(teamModel.getViceCaptainName())) {
            myTeamViewHolder.cVcLayout.setVisibility(View.GONE);
            myTeamViewHolder.starPlayerLayout.setVisibility(View.VISIBLE);
            myTeamViewHolder.starPlayerName.setText(teamModel.getCaptainName());
        } else {
            myTeamViewHolder.cVcLayout.setVisibility(View.VISIBLE);
            myTeamViewHolder.starPlayerLayout.setVisibility(View.GONE);
            myTeamViewHolder.captainName.setText(teamModel.getCaptainName());
            myTeamViewHolder.vicecaptainName.setText(teamModel.getViceCaptainName());
        }

        fillPlayerCounts(myTeamViewHolder.data, teamModel.getAllPlayerCount());

        // Tags are refreshed on every bind so the listeners, attached once per holder, always act
        // on the team now shown in that row.
        myTeamViewHolder.preview.setTag(teamModel);
        myTeamViewHolder.edit.setTag(teamModel);
        myTeamViewHolder.clone.setTag(teamModel);
        myTeamViewHolder.cloneLt.setTag(teamModel);
        // The check uses the total number of teams, not the position, so every row gets the same
        // result; clicks for cloning are handled by cloneLt, which carries the same tag.
        myTeamViewHolder.clone.setEnabled(!config.isMaxTeamLimitExceed(teamResponse.getUserTeams().size()));

    }

    /**
     * Rebuilds the count strip from scratch on every bind: it clears old cells, sets the weight
     * sum to the number of entries and adds one weight-1 cell per entry in map order. With three
     * entries the sum is 3 and each cell takes a third of the width.
     */
    private void fillPlayerCounts(View data, LinkedHashMap<String, Integer> allPlayerCount) {
        LinearLayout linearLayout = (LinearLayout) data.findViewById(2131231060);
        linearLayout.removeAllViews();
        // Same as casting the size to float; an empty map gives a sum of 0 and adds no cells.
        linearLayout.setWeightSum(Float.parseFloat("" + allPlayerCount.size()));
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (int i = 0; i < allPlayerCount.size(); i++) {
            LinearLayout playerTypeLayout = (LinearLayout) layoutInflater.inflate(2131427640, null);
            LinearLayout tagLayout = (LinearLayout) playerTypeLayout.findViewById(2131231525);
            // A width of 0 with weight 1 makes the LinearLayout split its width by weight instead
            // of by each cell's measured width.
            LinearLayout.LayoutParams playerLayout = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            playerLayout.weight = 1.0f;
            tagLayout.setLayoutParams(playerLayout);
            bindPlayerCount(playerTypeLayout, allPlayerCount, i);
            linearLayout.addView(tagLayout);
        }
    }

    /**
     * The key set is copied to a list to index it by position, following the LinkedHashMap's
     * insertion order; a key mapped to null would throw on toString.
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

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131232039)
        RelativeTimeTextView teamName;

        @BindView(2131230923)
        RelativeTimeTextView captainName;

        @BindView(2131232359)
        RelativeTimeTextView vicecaptainName;

        @BindView(2131231985)
        RelativeTimeTextView starPlayerName;

        @BindView(2131231984)
        View starPlayerLayout;

        @BindView(2131230918)
        View cVcLayout;

        @BindView(2131231711)
        RelativeTimeTextView preview;

        @BindView(2131231100)
        RelativeTimeTextView edit;

        @BindView(2131230974)
        RelativeTimeTextView clone;

        @BindView(2131230975)
        View cloneLt;


        @BindView(2131231060)
        LinearLayout data;

        public RecyclerViewHolder(View v) {
            super(v);
            // Binding must run before the listeners below are attached, since it fills the fields
            // they use.
            ButterKnife.bind(this, v);


            // The team comes from the view's tag set in onBindViewHolder, not from a captured
            // position, so the listener stays correct as the holder is recycled.
            preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyTeamModel model = (MyTeamModel) view.getTag();
                    listener.onPreview(model);
                }
            });

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyTeamModel model = (MyTeamModel) view.getTag();
                    listener.onEdit(model);
                }
            });

            cloneLt.setOnClickListener((view) -> {
                MyTeamModel model = (MyTeamModel) view.getTag();
                listener.onClone(model);
            });


        }
    }

}
