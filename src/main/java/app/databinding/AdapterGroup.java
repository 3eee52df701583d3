/*
 * Joins child adapters into one list by laying their items end to end and turning each group
 * position into a child and a position local to it. Each child gets its own observer, which shifts
 * the child's change notices by its current start offset and passes them on. Adding, removing or
 * clearing children refreshes the whole list.
 */
package app.databinding;

import android.support.v7.widget.RecyclerView;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its adapters one after another as one list; each keeps its own positions from 0.
 */
public class AdapterGroup extends BaseAdapter {
    private final List<BaseAdapter> adapters = new ArrayList<>();
    /**
     * Holds the observer registered on the child at the same index in adapters, so both lists must
     * always change together.
     */
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();

    public void add(BaseAdapter adapter) {
        add(adapters.size(), adapter);
    }

    public void addAdapter(BaseAdapter adapter) {
        add(adapter);
    }

    /**
     * Inserts the observer and the child at the same index; index 0 puts the child first and
     * shifts every later child's positions up by its count.
     */
    protected void add(int index, BaseAdapter adapter) {
        RecyclerView.AdapterDataObserver observer = createDataObserver(adapter);
        adapter.registerAdapterDataObserver(observer);
        adapters.add(index, adapter);
        observers.add(index, observer);
        notifyDataSetChanged();
    }

    /**
     * Does nothing for an adapter that isn't in the group; otherwise it unregisters the observer
     * found at the child's index before removing the child.
     */
    protected void remove(BaseAdapter adapter) {
        int index = adapters.indexOf(adapter);
        if (index < 0) return;
        adapter.unregisterAdapterDataObserver(observers.remove(index));
        adapters.remove(index);
        notifyDataSetChanged();
    }

    public void clear() {
        for (int i = 0; i < adapters.size(); i++) {
            adapters.get(i).unregisterAdapterDataObserver(observers.get(i));
        }
        adapters.clear();
        observers.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (BaseAdapter adapter : adapters) count += adapter.getCount();
        return count;
    }

    @Override
    public int getItemLayoutType(int position) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.getItemLayoutType(position - offsetOf(adapter));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        BaseAdapter adapter = adapterAt(position);
        adapter.onBindVH(holder, position - offsetOf(adapter));
    }

    @Override
    public StickyLevel getStickyLevel(int position) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.getStickyLevel(position - offsetOf(adapter));
    }

    @Override
    public boolean shouldShowSticky(int position) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.shouldShowSticky(position - offsetOf(adapter));
    }

    @Override
    public int getMSubSpanSize(int position, int baseSpanSize) {
        BaseAdapter adapter = adapterAt(position);
        return adapter.getMSubSpanSize(position - offsetOf(adapter), baseSpanSize);
    }

    /**
     * Subtracts each child's count until the position falls inside one. With counts 3 and 5,
     * position 4 fails 4 < 3, becomes 1, and 1 < 5 selects the second child.
     */
    private BaseAdapter adapterAt(int position) {
        for (BaseAdapter adapter : adapters) {
            int count = adapter.getCount();
            if (position < count) return adapter;
            position -= count;
        }
        throw new IndexOutOfBoundsException("No adapter holds position " + position);
    }

    /**
     * Sums the counts of the children before the target, found by identity. With counts 3 and 5
     * the second child starts at 3, so group position 4 is its local position 1.
     */
    private int offsetOf(BaseAdapter target) {
        int offset = 0;
        for (BaseAdapter adapter : adapters) {
            if (adapter == target) break;
            offset += adapter.getCount();
        }
        return offset;
    }

    /**
     * The observer works out the offset when each notice arrives, so the offset stays right after
     * children are added, removed or resized.
     */
    private RecyclerView.AdapterDataObserver createDataObserver(final BaseAdapter adapter) {
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // With the child starting at 3, a change of 2 items at its position 2 is reported
                // as group positions 5 and 6.
                notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                int offset = offsetOf(adapter);
                notifyItemMoved(offset + fromPosition, offset + toPosition);
            }
        };
    }
}
