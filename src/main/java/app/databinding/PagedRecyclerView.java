/*
 * RecyclerView with overscroll turned off that asks a listener to load more items once scrolling
 * brings the last visible item within a threshold of the end. setOnLoadMoreListener stores the
 * listener and installs one EndlessScrollListener the first time; later calls only replace the
 * listener and update the threshold. On each scroll event that listener adds the threshold to the
 * last visible position, compares the sum with the item count, and calls onLoadMore with that
 * count. setAdapter also gives adapters of type BaseAdapter a view holder factory from the
 * application object before attaching them.
 */
package app.databinding;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.app.dream11.Dream11.DreamApplication;
import com.dream11.androidhelpers.adapters.BaseAdapter;

public class PagedRecyclerView extends RecyclerView {

    protected class EndlessScrollListener extends OnScrollListener {
        int threshold;

        EndlessScrollListener(int i) {
            this.threshold = i;
        }

        public void setThreshold(int i) {
            this.threshold = i;
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            int totalItem = layoutManager.getItemCount();
            // Fires on every scroll event while the condition holds, so the same total can be
            // reported more than once; e.g. 20 items, threshold 3, last visible 17 gives 20 >= 20
            // and calls onLoadMore(20).
            if (getLastVisiblePosition(layoutManager) + this.threshold >= totalItem && PagedRecyclerView.this.loadMoreListener != null) {
                PagedRecyclerView.this.loadMoreListener.onLoadMore(totalItem);
            }
        }

        protected int getLastVisiblePosition(LayoutManager layoutManager) {
            // GridLayoutManager is a subclass of LinearLayoutManager, so grids are also caught by
            // this first check.
            if (layoutManager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            if (layoutManager instanceof GridLayoutManager) {
                return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // For any other layout manager the position is -1, so loading is requested only once
            // threshold - 1 reaches the item count.
            return -1;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int i);
    }

    private OnLoadMoreListener loadMoreListener;
    private EndlessScrollListener scrollListener;

    public PagedRecyclerView(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public PagedRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public PagedRecyclerView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener, int threshold) {
        this.loadMoreListener = loadMoreListener;
        // Only one scroll listener is ever added, so repeated calls do not stack callbacks.
        if (this.scrollListener == null) {
            this.scrollListener = new EndlessScrollListener(threshold);
            addOnScrollListener(this.scrollListener);
            return;
        }
        this.scrollListener.setThreshold(threshold);
    }

    public void setAdapter(Adapter adapter) {
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).setViewHolderFactory(createViewHolderFactory());
        }
        super.setAdapter(adapter);
    }

    /**
     * Protected so a subclass can return a different factory; the default comes from the
     * application instance.
     */
    protected ViewHolderFactory2 createViewHolderFactory() {
        return DreamApplication.getInstance().getViewHolderFactory();
    }
}
