/*
 * Holds the views of one match-centre list row and passes taps on the row to a
 * MatchCentreCallback. The constructor inflates the given layout into the parent without attaching
 * it, and only one layout id binds fields and installs the click handler, so on other layouts the
 * bound fields stay null. The section methods count, fetch, add and remove child rows inside
 * sectionMatches. A click reads a MatchCentreBean from the tapped view's tag, so the tag and the
 * listener must both be set before the row is tapped.
 */
package com.app.dream11.MatchCentre;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Model.MatchCentreBean;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import app.databinding.RelativeTimeTextView;
import app.databinding.MatchCentreContract;
import in.dortarix.godel.R;

public class MatchCenterViewHolder extends BaseAdapter.ViewHolder {

    @Nullable
    @BindView(R.id.icon)
    public ImageView icon;

    @BindView(R.id.televised)
    public ImageView televised;

    @Nullable
    @BindView(R.id.sectionMatches)
    public LinearLayout sectionMatches;

    @Nullable
    @BindView(R.id.details)
    public RelativeLayout details;

    @BindView(R.id.joined_contestText)
    public RelativeTimeTextView joinedContest;

    @BindView(R.id.joined_rel)
    public RelativeLayout joinedRel;

    @BindView(R.id.view_container)
    public RelativeLayout view_container;

    @Nullable
    @BindView(R.id.tourName)
    public RelativeTimeTextView tourName;
    /**
     * Found with findViewById rather than an annotation, so the generated binding neither sets nor
     * clears it.
     */
    public TextView titleText;

    /**
     * Set through setListener and read only when a click happens, so it may be assigned after the
     * holder is built.
     */
    MatchCentreContract.MatchCentreCallback listener;

    public MatchCenterViewHolder(ViewGroup parent, int layout) {
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        // Only the tournament child row binds its views and handles clicks
        if (layout == 2131427804) {
            ButterKnife.bind(this, itemView);
            titleText = (TextView) itemView.findViewById(2131232111);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MatchCentreBean data = (MatchCentreBean) view.getTag();
                    listener.onMatchSelected(data);
                }
            });
        }
    }

    public int getSectionCount() {
        return sectionMatches.getChildCount();
    }

    /**
     * Returns null instead of failing when position is at or past the child count; for example,
     * with three section rows, position 3 gives null.
     */
    public View getSectionView(int position) {
        if (position < getSectionCount()) {
            return sectionMatches.getChildAt(position);
        }
        return null;
    }

    public void setListener(MatchCentreContract.MatchCentreCallback listener) {
        this.listener = listener;
    }

    public void addSectionView(View item) {
        sectionMatches.addView(item);
    }

    public void removeSectionView(int position) {
        sectionMatches.removeViewAt(position);
    }
}
