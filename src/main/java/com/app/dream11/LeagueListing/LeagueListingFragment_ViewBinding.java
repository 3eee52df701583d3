/*
 * Connects the league listing fragment's views to its fields and clears them again. The
 * constructor looks up seven required views by id in the given root and casts each one to its
 * field type. unbind sets those same fields to null.
 */
package com.app.dream11.LeagueListing;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.PagedRecyclerView;
import app.databinding.TeamLeagueCountView;
import app.databinding.ErrorLayout;
import butterknife.internal.Utils;

public class LeagueListingFragment_ViewBinding implements Unbinder {
    private LeagueListingFragment target;

    /**
     * Must run on the UI thread. findRequiredViewAsType fails when a view is missing or has
     * another type, naming the field in the error.
     */
    @UiThread
    public LeagueListingFragment_ViewBinding(LeagueListingFragment target, View source) {
        this.target = target;
        target.pBar = Utils.findRequiredViewAsType(source, R.id.pBar, "field 'pBar'", ProgressBar.class);
        target.listLeagues = Utils.findRequiredViewAsType(source, R.id.list_leagues, "field 'listLeagues'", PagedRecyclerView.class);
        target.mainRel = Utils.findRequiredViewAsType(source, R.id.mainRel, "field 'mainRel'", RelativeLayout.class);
        target.teamLeagueCountComponent = Utils.findRequiredViewAsType(source, R.id.teamLeagueCountComponent, "field 'teamLeagueCountComponent'", TeamLeagueCountView.class);
        target.onBoarding_step = Utils.findRequiredViewAsType(source, R.id.onBoarding_step, "field 'onBoarding_step'", RelativeLayout.class);
        target.pull_refresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pull_refresh'", SwipeRefreshLayout.class);
        target.errorHandleLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorHandleLayout'", ErrorLayout.class);
    }

    /**
     * Works only once: target is cleared first, so a second call throws IllegalStateException.
     * Nulling the fields stops the fragment from keeping its views after they are released.
     */
    public void unbind() {
        LeagueListingFragment currentTarget = this.target;
        if (currentTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        currentTarget.pBar = null;
        currentTarget.listLeagues = null;
        currentTarget.mainRel = null;
        currentTarget.teamLeagueCountComponent = null;
        currentTarget.onBoarding_step = null;
        currentTarget.pull_refresh = null;
        currentTarget.errorHandleLayout = null;
    }
}
