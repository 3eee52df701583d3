/*
 * Lists the user's teams from a MyTeamResponse, one row per team, and lets the user pick at most
 * one team they have not already joined with. Selection lives in the selected flag of each
 * MyTeamModel plus selectedPosition in the adapter. A tap toggles the tapped team, reports the
 * change to the TeamCountListener, clears the previously tapped team, and redraws all rows. The
 * preview button in each row hands its team, read from the view tag, to the MyTeamsListener.
 */
package com.app.dream11.LeagueListing.MutipalTeam;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Model.MyTeamModel;
import com.app.dream11.Model.MyTeamResponse;
import com.app.dream11Pro.R;

import app.databinding.AppUtils;
import app.databinding.RelativeTimeTextView;
import app.databinding.MyTeamsListener;

public class MultipleTeamAdapter extends RecyclerView.Adapter {

    private Context context;
    private MyTeamResponse response;
    /**
     * Index of the row last tapped; it starts at 0, so the first selection of any other row also
     * clears the selected flag on the first team.
     */
    int selectedPosition;
    /**
     * Told the team id when a team becomes selected and 0 when it is deselected.
     */
    MultipleTeamFragment.TeamCountListener selectionListener;
    private MyTeamsListener previewCallback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTeamView((RecyclerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newRecyclerViewHolder(parent, viewType);
    }

    public MultipleTeamAdapter(Context context, MyTeamResponse list, final MyTeamsListener callback, MultipleTeamFragment.TeamCountListener listener) {
        this.context = context;
        this.response = list;
        previewCallback = callback;
        selectionListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public RecyclerViewHolder newRecyclerViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_team_row_item, null);
        return new RecyclerViewHolder(v);
    }

    public void bindTeamView(final RecyclerViewHolder holder, int position) {


        // The position indexes straight into the response's team list; storing it on the model
        // lets the click handler, which gets the model from the view tag, find the row again.
        final MyTeamModel team = response.getUserTeams().get(position);
        team.setPosition(position);
        holder.teamName.setText("Team " + team.getTeamId());

        // Without a vice captain the row shows one star-player line holding the captain name;
        // otherwise it shows the captain and vice-captain pair.
        if (AppUtils.isNullOrEmpty(team.getViceCaptainName())) {
            holder.cVcLayout.setVisibility(View.GONE);
            holder.starPlayerLayout.setVisibility(View.VISIBLE);
            holder.starPlayerName.setText(team.getCaptainName());
        } else {
            holder.cVcLayout.setVisibility(View.VISIBLE);
            holder.starPlayerLayout.setVisibility(View.GONE);
            holder.captainName.setText(team.getCaptainName());
            holder.vicecaptainName.setText(team.getViceCaptainName());
        }

        // The preview listener is attached once per holder, so the current team reaches it through
        // this tag, which is set again on every bind.
        holder.preview.setTag(team);
        // A team the user already joined with is drawn checked, in a green box at half opacity;
        // others start unchecked in a white box at full opacity.
        if (team.isUserJoinedWithTeam()) {
            holder.currentTeam.setVisibility(View.VISIBLE);

            holder.checkbox.setImageResource(R.drawable.chkbxselcted);
            holder.mainRel.setBackgroundResource(R.drawable.green_box);
            holder.mainRel.setAlpha((float) 0.5);
        } else {
            holder.currentTeam.setVisibility(View.GONE);
            holder.checkbox.setImageResource(R.drawable.chkbxunselected);
            holder.mainRel.setBackgroundResource(R.drawable.white_box);
            holder.mainRel.setAlpha((float) 1);
        }
        // Selection can set the checked look but never changes the alpha, and the unselected
        // branch leaves joined teams alone so they keep their checked look.
        if (team.isSelected()) {
            holder.checkbox.setImageResource(R.drawable.chkbxselcted);
            holder.mainRel.setBackgroundResource(R.drawable.green_box);

        } else {
            if (!team.isUserJoinedWithTeam()) {
                holder.checkbox.setImageResource(R.drawable.chkbxunselected);
                holder.mainRel.setBackgroundResource(R.drawable.white_box);
            }
        }
        holder.itemView.setTag(team);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on teams the user already joined with do nothing.
                if (!team.isUserJoinedWithTeam()) {
                    MyTeamModel team = (MyTeamModel) v.getTag();
                    // Tapping a selected team deselects it and reports 0; tapping an unselected
                    // team selects it and reports its team id.
                    if (team.isSelected()) {
                        selectionListener.onTeamCountChanged(0);
                        team.setSelected(false);
                    } else {
                        selectionListener.onTeamCountChanged(team.getTeamId());
                        team.setSelected(true);
                    }
                    // Keeps at most one team selected: with selectedPosition 2 and a tap on row 5,
                    // team 2 is deselected and selectedPosition becomes 5, while a second tap on
                    // row 5 only toggles it off.
                    if (selectedPosition != team.getPosition()) {
                        response.getUserTeams().get(selectedPosition).setSelected(false);
                    }
                    selectedPosition = team.getPosition();
                    // Rebinds every row so both the old and the new selection redraw.
                    notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return response.getUserTeams().size();
    }

    /**
     * An inner class, so each holder can reach the adapter's previewCallback from its listener.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.team_name)
        RelativeTimeTextView teamName;
        @BindView(R.id.captain_value)
        RelativeTimeTextView captainName;
        @BindView(R.id.vice_captain_value)
        RelativeTimeTextView vicecaptainName;
        @BindView(R.id.preview)
        RelativeTimeTextView preview;
        @BindView(R.id.checkbox)
        ImageView checkbox;
        @BindView(R.id.joined_tv)
        RelativeTimeTextView currentTeam;
        @BindView(R.id.main_rel)
        RelativeLayout mainRel;
        @BindView(R.id.star_player_name)
        RelativeTimeTextView starPlayerName;
        @BindView(R.id.star_player)
        View starPlayerLayout;
        @BindView(R.id.c_vc_layout)
        View cVcLayout;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyTeamModel team = (MyTeamModel) v.getTag();
                    previewCallback.onPreview(team);
                }
            });


        }
    }
}
