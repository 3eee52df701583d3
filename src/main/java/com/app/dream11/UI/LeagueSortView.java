/*
 * Provides a header row of four sortable columns (winning, entry, team, winners) that reports the
 * chosen sort to an IndexListener as a number. Each column's RelativeLayout keeps its current
 * direction in its view tag. A click flips that tag between "down" and "up", shows only the
 * clicked column's arrow, highlights only its label and sends one of two codes for that column.
 * ButterKnife wires the views through the companion binding class, so initView must inflate before
 * binding and bind before touching any view field. Register a listener with
 * setOnCustomEventListener before the first click.
 */
package com.app.dream11.UI;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11Pro.R;

import app.databinding.IndexListener;
import app.databinding.RelativeTimeTextView;

public class LeagueSortView extends RelativeLayout {
    @BindView(R.id.entry)
    RelativeLayout entry;
    @BindView(R.id.entryArrow)
    ImageView entryArrow;
    @BindView(2131232374)
    RelativeTimeTextView entry_txt;
    @BindView(R.id.team)
    RelativeLayout team;
    @BindView(R.id.teamArrow)
    ImageView teamArrow;
    @BindView(2131232375)
    RelativeTimeTextView team_txt;
    @BindView(R.id.winner)
    RelativeLayout winner;
    @BindView(2131232367)
    RelativeTimeTextView winner_txt;
    @BindView(R.id.winnersArrow)
    ImageView winnersArrow;
    @BindView(R.id.winning)
    RelativeLayout winning;
    @BindView(R.id.winningArrow)
    ImageView winningArrow;
    @BindView(2131231046)
    RelativeTimeTextView winning_txt;
    /**
     * Receives the sort code from every click handler; it is null until setOnCustomEventListener
     * runs, so a click before then throws NullPointerException at onPositionSelected.
     */
    IndexListener eventListener;
    Context context;
    /**
     * Starting directions copied into the column tags by initView; after that the click handlers
     * read and write only the tags, not these fields.
     */
    String winningSortState = "down";
    String teamSortState = "down";
    String winnerSortState = "down";
    String entrySortState = "down";

    public LeagueSortView(Context context) {
        super(context);
        initView(context);
    }

    public LeagueSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LeagueSortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnCustomEventListener(IndexListener eventListener) {
        this.eventListener = eventListener;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(2131427607, this);
        // Binding must follow the inflate and come before the setTag calls below, since the bound
        // fields stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        this.context = context;
        // Each column's tag holds its current sort direction
        this.entry.setTag(this.entrySortState);
        this.winner.setTag(this.winnerSortState);
        this.winning.setTag(this.winningSortState);
        this.team.setTag(this.teamSortState);
    }

    public void setDefaultImage() {
    }

    @OnClick
    public void winning(View view) {
        // With no tag the click is ignored entirely, leaving arrows, colors and listener
        // untouched.
        if (view.getTag() != null) {
            // Only the clicked column's arrow stays visible, so at most one direction is shown at
            // a time.
            this.winnersArrow.setVisibility(View.GONE);
            this.entryArrow.setVisibility(View.GONE);
            this.winningArrow.setVisibility(View.VISIBLE);
            this.teamArrow.setVisibility(View.GONE);
            this.winner_txt.setTextColor(getTextColor(false));
            this.team_txt.setTextColor(getTextColor(false));
            this.entry_txt.setTextColor(getTextColor(false));
            this.winning_txt.setTextColor(getTextColor(true));
            // Each column flips independently and the others keep their tags: clicking winning
            // (down to up, code 1), then team (code 5), then winning again reads "up" and sends 2,
            // not 1.
            if (view.getTag().toString().equalsIgnoreCase("down")) {
                view.setTag("up");
                this.winningArrow.setImageResource(getArrowImageRes("up"));
                // Winning sends 1 when its tag turns "up" and 2 when it turns "down"; entry uses
                // 3/4, team 5/6 and winners 7/8 in the same up/down order.
                this.eventListener.onPositionSelected(1);
            } else if (view.getTag().toString().equalsIgnoreCase("up")) {
                view.setTag("down");
                this.winningArrow.setImageResource(getArrowImageRes("down"));
                this.eventListener.onPositionSelected(2);
            }
        }
    }

    @OnClick
    public void Teams(View view) {
        if (view.getTag() != null) {
            this.winnersArrow.setVisibility(View.GONE);
            this.entryArrow.setVisibility(View.GONE);
            this.winningArrow.setVisibility(View.GONE);
            this.teamArrow.setVisibility(View.VISIBLE);
            this.winner_txt.setTextColor(getTextColor(false));
            this.team_txt.setTextColor(getTextColor(true));
            this.entry_txt.setTextColor(getTextColor(false));
            this.winning_txt.setTextColor(getTextColor(false));
            if (view.getTag().toString().equalsIgnoreCase("down")) {
                view.setTag("up");
                this.teamArrow.setImageResource(getArrowImageRes("up"));
                this.eventListener.onPositionSelected(5);
            } else if (view.getTag().toString().equalsIgnoreCase("up")) {
                view.setTag("down");
                this.teamArrow.setImageResource(getArrowImageRes("down"));
                this.eventListener.onPositionSelected(6);
            }
        }
    }

    @OnClick
    public void Winners(View view) {
        if (view.getTag() != null) {
            this.winnersArrow.setVisibility(View.VISIBLE);
            this.entryArrow.setVisibility(View.GONE);
            this.winningArrow.setVisibility(View.GONE);
            this.teamArrow.setVisibility(View.GONE);
            this.winner_txt.setTextColor(getTextColor(true));
            this.team_txt.setTextColor(getTextColor(false));
            this.entry_txt.setTextColor(getTextColor(false));
            this.winning_txt.setTextColor(getTextColor(false));
            if (view.getTag().toString().equalsIgnoreCase("down")) {
                view.setTag("up");
                this.winnersArrow.setImageResource(getArrowImageRes("up"));
                this.eventListener.onPositionSelected(7);
            } else if (view.getTag().toString().equalsIgnoreCase("up")) {
                view.setTag("down");
                this.winnersArrow.setImageResource(getArrowImageRes("down"));
                this.eventListener.onPositionSelected(8);
            }
        }
    }

    @OnClick
    public void Entry(View view) {
        if (view.getTag() != null) {
            this.winnersArrow.setVisibility(View.GONE);
            this.entryArrow.setVisibility(View.VISIBLE);
            this.winningArrow.setVisibility(View.GONE);
            this.teamArrow.setVisibility(View.GONE);
            this.winner_txt.setTextColor(getTextColor(false));
            this.team_txt.setTextColor(getTextColor(false));
            this.entry_txt.setTextColor(getTextColor(true));
            this.winning_txt.setTextColor(getTextColor(false));
            if (view.getTag().toString().equalsIgnoreCase("down")) {
                view.setTag("up");
                this.entryArrow.setImageResource(getArrowImageRes("up"));
                this.eventListener.onPositionSelected(3);
            } else if (view.getTag().toString().equalsIgnoreCase("up")) {
                view.setTag("down");
                this.entryArrow.setImageResource(getArrowImageRes("down"));
                this.eventListener.onPositionSelected(4);
            }
        }
    }

    public int getArrowImageRes(String str) {
        // Maps a direction to its arrow drawable, ignoring case; any other string, null included,
        // returns the fallback id without throwing, because the constant is the receiver of
        // equalsIgnoreCase.
        return "down".equalsIgnoreCase(str) ?
                R.drawable.arrow_down : ("up".equalsIgnoreCase(str) ? R.drawable.arrow_up : 2131034483);
    }

    public int getTextColor(boolean z) {
        // True gives the highlight color for the clicked column's label and false the color for
        // the other three; both resolve against the context saved in initView, so this must not
        // run before initView.
        return z ? ContextCompat.getColor(this.context, 2131034300) :
                ContextCompat.getColor(this.context, 2131034299);
    }
}
