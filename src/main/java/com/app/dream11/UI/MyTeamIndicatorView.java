/*
 * A badge view that inflates its own layout into itself and shows a team count. Every constructor
 * runs initView, which binds the child views and draws the first state. setNumLeagues stores a new
 * count and redraws through refreshIndicator.
 */
package com.app.dream11.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.dream11Pro.R;

import app.databinding.RelativeTimeTextView;

/**
 * Badge showing how many teams the user has made: blue background when above zero, gray at zero,
 * "..." when the count is unknown. Bound by MyTeamIndicatorView_ViewBinding.
 */
public class MyTeamIndicatorView extends RelativeLayout {
    TextView textNumLeagues;
    RelativeTimeTextView title;
    /**
     * Starts at -1 so the badge shows "..." until setNumLeagues is called.
     */
    private int teamCount = -1;

    public MyTeamIndicatorView(Context context) {
        super(context);
        initView();
    }

    public MyTeamIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyTeamIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Binding has to come before refreshIndicator, which writes to textNumLeagues.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.my_team_indicator_view_layout, this, true));
        refreshIndicator();
    }

    /**
     * Any int is accepted; a negative value shows as unknown.
     */
    public void setNumLeagues(int i) {
        this.teamCount = i;
        refreshIndicator();
    }

    /**
     * Picks the text and background from teamCount: 3 gives "3" on denim blue, 0 gives "0" on
     * gray, and any negative value, such as the starting -1, gives "..." on the default denim
     * blue.
     */
    private void refreshIndicator() {
        int background = R.drawable.denim_blue_radius;
        if (teamCount > 0) {
            textNumLeagues.setText(String.valueOf(teamCount));
        } else if (teamCount == 0) {
            textNumLeagues.setText(String.valueOf(teamCount));
            background = R.drawable.gray_radius;
        } else {
            textNumLeagues.setText("...");
        }
        textNumLeagues.setBackgroundResource(background);
    }
}
