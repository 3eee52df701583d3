/*
 * Binds a LeagueChildrenViewHolder to the views inside its item layout and removes those links
 * again. The constructor looks up each required view in source by id and stores it in the matching
 * holder field. For three views it also installs a DebouncedClickListener that calls back into the
 * holder. unbind reverses both steps and works once per binding; a second call throws, so the
 * holder's view fields are usable only between construction and unbind.
 */
package com.app.dream11.LeagueListing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.dream11.R;

import app.databinding.DebouncedClickListener;
import app.databinding.GradientProgressBar;
import app.databinding.RelativeTimeTextView;
import butterknife.internal.Utils;

public class LeagueChildrenViewHolder_ViewBinding implements Unbinder {
    /**
     * Held so unbind can null the holder's fields; it is set to null at the end of unbind, which
     * is how a repeated unbind is detected.
     */
    private LeagueChildrenViewHolder target;
    /**
     * The views that carry click listeners are kept here so unbind can still detach those
     * listeners after the holder's own fields have been cleared.
     */
    private View view2131230782;
    private View view2131230783;
    private View view2131230784;

    @UiThread
    public LeagueChildrenViewHolder_ViewBinding(final LeagueChildrenViewHolder target, View source) {
        this.target = target;
        // Each findRequiredViewAsType call throws, naming the quoted field, if the id is missing
        // from source or the view is not of the given class. A layout change therefore fails at
        // bind time instead of leaving a null field to fail later.
        target.layoutLeagueInfoSpotsLeft = Utils.findRequiredViewAsType(source, R.id.layoutLeagueInfoSpotsLeft, "field 'layoutLeagueInfoSpotsLeft'", ViewGroup.class);
        target.textWinnings = Utils.findRequiredViewAsType(source, R.id.textWinnings, "field 'textWinnings'", TextView.class);
        target.textSplit = Utils.findRequiredViewAsType(source, R.id.textSplit, "field 'textSplit'", TextView.class);
        target.textFee = Utils.findRequiredViewAsType(source, R.id.textFee, "field 'textFee'", TextView.class);
        target.promotionFeeLayout = Utils.findRequiredViewAsType(source, R.id.promotion_fee_layout, "field 'promotionFeeLayout'", ViewGroup.class);
        target.feeLayout = Utils.findRequiredViewAsType(source, R.id.fee_layout, "field 'feeLayout'", ViewGroup.class);
        target.discountFee = Utils.findRequiredViewAsType(source, R.id.discount_fee, "field 'discountFee'", TextView.class);
        target.discountOriginalFee = Utils.findRequiredViewAsType(source, R.id.discount_original_fee, "field 'discountOriginalFee'", TextView.class);
        target.progressFill = Utils.findRequiredViewAsType(source, R.id.progress_fill, "field 'progressFill'", GradientProgressBar.class);
        target.textSpotsLeft = Utils.findRequiredViewAsType(source, R.id.textSpotsLeft, "field 'textSpotsLeft'", RelativeTimeTextView.class);
        target.textNumTeams = Utils.findRequiredViewAsType(source, R.id.textNumTeams, "field 'textNumTeams'", RelativeTimeTextView.class);
        // Both info actions forward the clicked view to the same onExplanationSought handler, so
        // the holder can tell them apart by the view it receives.
        View view = Utils.findRequiredView(source, R.id.actionShowInfoConfirmed, "field 'actionShowInfoConfirmed' and method 'onExplanationSought'");
        target.actionShowInfoConfirmed = view;
        this.view2131230783 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onExplanationSought(v);
            }
        });
        View view2131 = Utils.findRequiredView(source, R.id.actionShowInfoMultiEntry, "field 'actionShowInfoMultiEntry' and method 'onExplanationSought'");
        target.actionShowInfoMultiEntry = view2131;
        view2131230784 = view2131;
        view2131.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onExplanationSought(v);
            }
        });
        target.sectionPracticeLeague = Utils.findRequiredViewAsType(source, R.id.sectionPracticeLeague, "field 'sectionPracticeLeague'", ViewGroup.class);
        target.sectionWinnings = Utils.findRequiredViewAsType(source, R.id.sectionWinnings, "field 'sectionWinnings'", ViewGroup.class);
        target.sectionSplit = Utils.findRequiredViewAsType(source, R.id.sectionSplit, "field 'sectionSplit'", ViewGroup.class);
        // The join view is looked up untyped first. The untyped view gets the listener, and a
        // separate cast to RelativeTimeTextView fills the field.
        view2131 = Utils.findRequiredView(source, R.id.join, "field 'join' and method 'onOptedToJoinLeague'");
        target.join = Utils.castView(view2131, R.id.join, "field 'join'", RelativeTimeTextView.class);
        this.view2131230782 = view2131;
        view2131.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onOptedToJoinLeague(v);
            }
        });
        target.cbRel = Utils.findRequiredViewAsType(source, R.id.cb_rel, "field 'cbRel'", RelativeLayout.class);
        target.cbTxt = Utils.findRequiredViewAsType(source, R.id.cb_txt, "field 'cbTxt'", RelativeTimeTextView.class);
        target.cbIcon = Utils.findRequiredViewAsType(source, R.id.cb_icon, "field 'cbIcon'", ImageView.class);
        target.mainRel = Utils.findRequiredViewAsType(source, R.id.main_rel, "field 'mainRel'", RelativeLayout.class);
        target.paidFreeInfo = Utils.findRequiredViewAsType(source, R.id.paid_free_info, "field 'paidFreeInfo'", LinearLayout.class);
        // sep and arrow are stored as plain View, so only their presence is checked, not their
        // class.
        target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
        target.arrow = Utils.findRequiredView(source, R.id.arrow, "field 'arrow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LeagueChildrenViewHolder target = this.target;
        // Guards against a second unbind, which would otherwise go on to call setOnClickListener
        // on view fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.layoutLeagueInfoSpotsLeft = null;
        target.textWinnings = null;
        target.textSplit = null;
        target.textFee = null;
        target.promotionFeeLayout = null;
        target.feeLayout = null;
        target.discountFee = null;
        target.discountOriginalFee = null;
        target.progressFill = null;
        target.textSpotsLeft = null;
        target.textNumTeams = null;
        target.actionShowInfoConfirmed = null;
        target.actionShowInfoMultiEntry = null;
        target.sectionPracticeLeague = null;
        target.sectionWinnings = null;
        target.sectionSplit = null;
        target.join = null;
        target.cbRel = null;
        target.cbTxt = null;
        target.cbIcon = null;
        target.mainRel = null;
        target.paidFreeInfo = null;
        target.sep = null;
        target.arrow = null;

        // Removing the listeners stops clicks on views that are still alive from reaching a holder
        // whose fields are now null.
        view2131230782.setOnClickListener(null);
        view2131230782 = null;
        view2131230783.setOnClickListener(null);
        view2131230783 = null;
        view2131230784.setOnClickListener(null);
        view2131230784 = null;

        // Clearing target last marks this binding as spent for the check at the top of unbind.
        this.target = null;
    }
}
