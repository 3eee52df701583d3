/*
 * Shows a count badge: a positive count on denim_blue_radius, zero on gray_radius, and an unknown
 * (negative) count as "..." on denim_blue_radius. The count starts at -1, so the badge reads "..."
 * until setNumLeagues supplies a value, and each set redraws the text, font, color and background.
 */
package com.app.dream11.UI;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11Pro.R;

import app.databinding.RelativeTimeTextView;
import app.databinding.TypefaceCache;

public class LeaguesJoinedIndicatorView extends RelativeLayout {
    @BindView(R.id.textNumLeagues)
    RelativeTimeTextView textNumLeagues;
    private int leagueCount = -1;

    public LeaguesJoinedIndicatorView(Context context) {
        super(context);
        initView();
    }

    public LeaguesJoinedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LeaguesJoinedIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The two -1 arguments are MATCH_PARENT, so the badge fills its parent in both directions.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        // With attachToRoot true the inflate returns this view, so textNumLeagues is bound from
        // the children just added; refreshIndicator must come after, as it writes to that field.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(2131427577, this, true));
        refreshIndicator();
    }

    public void setNumLeagues(int i) {
        this.leagueCount = i;
        refreshIndicator();
    }

    private void refreshIndicator() {
        Typeface typeface =
                TypefaceCache.getTypeface(getContext(),
                        DreamApplication.getInstance().getString(2131755016));
        textNumLeagues.setTypeface(typeface);
        // The count is written first and is replaced by "..." only in the negative branch: 3 shows
        // "3", 0 shows "0" on gray, and -1 shows "...".
        textNumLeagues.setText(String.valueOf(this.leagueCount));
        int i = R.drawable.denim_blue_radius;
        if (leagueCount > 0) {
            textNumLeagues.setVisibility(View.VISIBLE);
        } else if (leagueCount == 0) {
            textNumLeagues.setVisibility(View.VISIBLE);
            i = R.drawable.gray_radius;
        } else {
            // A negative count means the number is not known yet
            textNumLeagues.setVisibility(View.VISIBLE);
            textNumLeagues.setText("...");
        }
        // Every branch above makes the text visible, so color and background are applied on each
        // refresh.
        if (textNumLeagues.getVisibility() == View.VISIBLE) {
            textNumLeagues.setTextColor(getContext().getResources().getColor(2131034491));
            textNumLeagues.setBackgroundResource(i);
        }
    }
}
