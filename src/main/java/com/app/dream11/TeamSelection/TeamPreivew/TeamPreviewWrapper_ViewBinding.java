/*
 * Wires TeamPreviewWrapper's six view fields to views found under a source view, and clears them
 * again on unbind. Every lookup is a required one, so a layout lacking any of these ids makes the
 * constructor throw. It must run on the UI thread.
 */
package com.app.dream11.TeamSelection.TeamPreivew;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.dortarix.godel.R;

import butterknife.internal.Utils;

public class TeamPreviewWrapper_ViewBinding implements Unbinder {
    private TeamPreviewWrapper target;

    @UiThread
    public TeamPreviewWrapper_ViewBinding(TeamPreviewWrapper target, View source) {
        this.target = target;

        target.parentLL = Utils.findRequiredViewAsType(source, R.id.parentLL, "field 'parentLL'", ViewGroup.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.bannerNoPlayers = Utils.findRequiredViewAsType(source, R.id.bannerNoPlayers, "field 'bannerNoPlayers'", TextView.class);
        target.previewBackground = Utils.findRequiredViewAsType(source, R.id.previewBackground, "field 'previewBackground'", ImageView.class);
        // previewTitle and noPlayersView are fetched as plain View, with no type check.
        target.previewTitle = Utils.findRequiredView(source, R.id.previewTitle, "field 'previewTitle'");
        target.noPlayersView = Utils.findRequiredView(source, R.id.no_players, "field 'noPlayersView'");
    }

    @Override
    public void unbind() {
        TeamPreviewWrapper target = this.target;
        // unbind works once: the first call nulls target, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentLL = null;
        target.scrollView = null;
        target.bannerNoPlayers = null;
        target.previewBackground = null;
        target.previewTitle = null;
        target.noPlayersView = null;
    }
}
