/*
 * Fills the holder's annotated view fields from a source view and clears them again. The four
 * fields marked nullable use optional lookups, which leave the field null when the layout lacks
 * that view. The other four use required lookups, which throw if the view is missing. unbind may
 * run only once, because it drops the target first and a second call then throws
 * IllegalStateException.
 */
package com.app.dream11.MatchCentre;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import in.dortarix.godel.R;

import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class MatchCenterViewHolder_ViewBinding implements Unbinder {
    private MatchCenterViewHolder target;

    @UiThread
    public MatchCenterViewHolder_ViewBinding(MatchCenterViewHolder target, View source) {
        this.target = target;

        // These optional lookups pair with the @Nullable fields, so layouts without these views
        // still bind.
        target.sectionMatches = Utils.findOptionalViewAsType(source,
                R.id.sectionMatches, "field 'sectionMatches'", LinearLayout.class);
        target.tourName = Utils.findOptionalViewAsType(source, R.id.tourName, "field 'tourName'", RelativeTimeTextView.class);
        target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.details = Utils.findOptionalViewAsType(source, R.id.details, "field 'details'", RelativeLayout.class);
        target.joinedContest = Utils.findRequiredViewAsType(source,
                R.id.joined_contestText, "field 'joinedContest'", RelativeTimeTextView.class);
        target.joinedRel = Utils.findRequiredViewAsType(source, R.id.joined_rel, "field 'joinedRel'", RelativeLayout.class);
        target.view_container = Utils.findRequiredViewAsType(source,
                R.id.view_container, "field 'view_container'", RelativeLayout.class);
        target.televised = Utils.findRequiredViewAsType(source, R.id.televised, "field 'televised'", ImageView.class);
    }

    @Override
    public void unbind() {
        MatchCenterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the eight annotated fields are cleared here; titleText and the listener keep
        // whatever they hold.
        target.sectionMatches = null;
        target.tourName = null;
        target.icon = null;
        target.details = null;
        target.joinedContest = null;
        target.joinedRel = null;
        target.view_container = null;
        target.televised = null;
    }
}
