/*
 * Wraps a content adapter in a SectionAdapter and hands every layout, bind, count and sticky query
 * to that wrapper. An observer on the wrapper re-sends each change notification from this adapter,
 * so its own observers see the wrapper's changes. Turning loading on adds the footer adapter to
 * the wrapper, and turning it off removes it. When the row at count minus threshold is bound, the
 * listener is asked to load more.
 */
package app.databinding;

import android.support.v7.widget.RecyclerView;

import com.dream11.androidhelpers.adapters.BaseAdapter;

public class LoadMoreAdapter extends BaseAdapter {
    private BaseAdapter contentAdapter, footerAdapter;
    private SectionAdapter wrapper;
    private LoadMoreListener listener;
    /**
     * Distance from the end at which binding triggers onLoadMore: with a count of 20 and threshold
     * 1, binding position 19 fires it.
     */
    private int threshold = 1;
    private boolean loading = false;

    public LoadMoreAdapter(BaseAdapter contentAdapter, BaseAdapter footerAdapter) {
        this.contentAdapter = contentAdapter;
        this.footerAdapter = footerAdapter;

        wrapper = new SectionAdapter(contentAdapter);
        // Without this observer, changes seen by the wrapper would never reach observers of this
        // adapter.
        wrapper.registerAdapterDataObserver(createDataObserver());
    }

    public void setLoadingEnabled(boolean enabled) {
        this.loading = enabled;

        // With no footer adapter, only the loading flag changes.
        if (footerAdapter == null)
            return;

        if (enabled) {
            // The footer is added only when the wrapper has no footer yet, so repeated enables do
            // not stack footers.
            if (wrapper.getFooterCount() == 0)
                wrapper.addFooter(footerAdapter);
        }
        else
            wrapper.removeFooter(footerAdapter);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    public void release() {
        setLoadingEnabled(false); //remove footer
        // Clearing the listener stops onBindVH from sending further load requests.
        listener = null;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public int getItemLayoutType(int position) {
        return wrapper.getItemLayoutType(position);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // The check uses ==, so the listener fires each time that exact position is bound,
        // including rebinds; the count is the wrapper's total.
        if (position == getCount() - threshold && listener != null)
            listener.onLoadMore();

        wrapper.onBindVH(holder, position);
    }

    @Override
    public int getCount() {
        return wrapper.getCount();
    }

    @Override
    public StickyLevel getStickyLevel(int position) {
        return wrapper.getStickyLevel(position);
    }

    @Override
    public boolean shouldShowSticky(int position) {
        return wrapper.shouldShowSticky(position);
    }

    private RecyclerView.AdapterDataObserver createDataObserver() {
        final LoadMoreAdapter owner = this;
        // Each callback forwards the same positions unchanged, since this adapter's positions
        // equal the wrapper's.
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                owner.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                owner.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                owner.notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                owner.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                owner.notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                owner.notifyItemMoved(fromPosition, toPosition);
            }
        };
    }

    /**
     * Callback run from onBindVH when the threshold position is bound.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }
}
