/*
 * Connects a LeagueSortView to its inflated children and routes clicks on the four column layouts
 * to the view's handlers. The constructor looks up each required view, throwing with the field
 * named in the message if it is absent or of the wrong type. It assigns each view to the target's
 * fields and wraps each column click in a DebouncedClickListener that calls Entry, winning, Teams
 * or Winners. The four clickable views are kept so unbind can detach their listeners; unbind then
 * nulls every bound field and succeeds only once per instance.
 */
package com.app.dream11.UI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11Pro.R;

import app.databinding.DebouncedClickListener;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class LeagueSortView_ViewBinding implements Unbinder {
    private LeagueSortView target;
    /**
     * Held only for unbind, which needs the same View instances to clear the click listeners set
     * in the constructor.
     */
    private View entryView;
    private View winningView;
    private View teamView;
    private View winnerView;

    @UiThread
    public LeagueSortView_ViewBinding(final LeagueSortView leagueSortView, View view) {
        target = leagueSortView;
        // The description names both the field and its handler, so a missing view reports which
        // binding failed.
        View view2 = Utils.findRequiredView(view, R.id.entry, "field 'entry' and method 'Entry'");
        leagueSortView.entry = Utils.castView(view2, 2131231126, "field 'entry'", RelativeLayout.class);
        entryView = view2;
        // The listener passes on the clicked column itself, so Entry receives the entry layout and
        // flips the tag initView put on it.
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                leagueSortView.Entry(view);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.winning, "field 'winning' and method 'winning'");
        leagueSortView.winning = Utils.castView(view3, 2131232405, "field 'winning'", RelativeLayout.class);
        winningView = view3;
        view3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                leagueSortView.winning(view);
            }
        });

        View view4 = Utils.findRequiredView(view, R.id.team, "field 'team' and method 'Teams'");
        leagueSortView.team = Utils.castView(view4, 2131232045, "field 'team'", RelativeLayout.class);
        teamView = view4;
        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                leagueSortView.Teams(view);
            }
        });

        View view5 = Utils.findRequiredView(view, R.id.winner, "field 'winner' and method 'Winners'");
        leagueSortView.winner = Utils.castView(view5, 2131232404, "field 'winner'", RelativeLayout.class);
        winnerView = view5;
        view5.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                leagueSortView.Winners(view);
            }
        });
        // Arrows and labels have no click handlers, so each is looked up and cast in one step and
        // needs no saved reference.
        leagueSortView.entryArrow = Utils.findRequiredViewAsType(view, R.id.entryArrow,
                "field 'entryArrow'", ImageView.class);
        leagueSortView.winnersArrow = Utils.findRequiredViewAsType(view, R.id.winnersArrow,
                "field 'winnersArrow'", ImageView.class);
        leagueSortView.teamArrow = Utils.findRequiredViewAsType(view, R.id.teamArrow,
                "field 'teamArrow'", ImageView.class);
        leagueSortView.winningArrow = Utils.findRequiredViewAsType(view, R.id.winningArrow,
                "field 'winningArrow'", ImageView.class);
        leagueSortView.winning_txt = Utils.findRequiredViewAsType(view, 2131231046,
                "field 'winning_txt'", RelativeTimeTextView.class);
        leagueSortView.team_txt = Utils.findRequiredViewAsType(view, 2131232375,
                "field 'team_txt'", RelativeTimeTextView.class);
        leagueSortView.winner_txt = Utils.findRequiredViewAsType(view, 2131232367,
                "field 'winner_txt'", RelativeTimeTextView.class);
        leagueSortView.entry_txt = Utils.findRequiredViewAsType(view, 2131232374,
                "field 'entry_txt'", RelativeTimeTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes a second unbind see null and throw
        // IllegalStateException.
        LeagueSortView leagueSortView = target;
        if (leagueSortView != null) {
            target = null;
            leagueSortView.entry = null;
            leagueSortView.winning = null;
            leagueSortView.team = null;
            leagueSortView.winner = null;
            leagueSortView.entryArrow = null;
            leagueSortView.winnersArrow = null;
            leagueSortView.teamArrow = null;
            leagueSortView.winningArrow = null;
            leagueSortView.winning_txt = null;
            leagueSortView.team_txt = null;
            leagueSortView.winner_txt = null;
            leagueSortView.entry_txt = null;
            // Removing the listeners drops the anonymous listeners, and with them their captured
            // reference to the LeagueSortView, from the child views.
            entryView.setOnClickListener(null);
            entryView = null;
            winningView.setOnClickListener(null);
            winningView = null;
            teamView.setOnClickListener(null);
            teamView = null;
            winnerView.setOnClickListener(null);
            winnerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
