/*
 * An adapter view holder for the recent-performance section that exposes an item container, a
 * more-button container and a load-more progress bar as public fields, which
 * RecentPerformanceVH_ViewBinding fills by view id.
 */
package com.app.dream11.myprofile.newprofile.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.app.dream11.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class RecentPerformanceVH extends BaseAdapter.ViewHolder {

    @BindView(R.id.recent_performance_container) public LinearLayout linearLayout;
    @BindView(R.id.more_btn_container) public View moreBtn;
    @BindView(R.id.load_more_progress_bar) public View progressBar;

    protected RecentPerformanceVH() {
        super(null);
    }
}
