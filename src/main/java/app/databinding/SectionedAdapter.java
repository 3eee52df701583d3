/*
 * Places single-item section adapters at fixed global positions among the rows of a base adapter.
 * Each position query first checks for a section at that global position and otherwise maps it to
 * a base position by subtracting the sections at or before it. The count ends at the global
 * position of the last base row, so sections beyond it are not counted. Change notifications from
 * the base adapter are converted to global positions. Inserts and removals that reach a section
 * fall back to a full refresh, optionally pruning trailing sections first.
 */
package app.databinding;

import android.support.v7.widget.RecyclerView;

import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.NavigableSet;

public class SectionedAdapter extends BaseAdapter {

    private BaseAdapter baseAdapter;
    private boolean removeEmptySections;
    /**
     * Sections keyed by global position; keys come back sorted, so the position conversions can
     * walk them in ascending order.
     */
    private BiMap<Integer, SingleItemAdapter3> sections;

    public SectionedAdapter(BaseAdapter baseAdapter) {
        this(baseAdapter, false);
    }

    public SectionedAdapter(BaseAdapter baseAdapter, boolean removeEmptySections) {
        sections = new BiMap<>();
        this.baseAdapter = baseAdapter;
        this.baseAdapter.registerAdapterDataObserver(createDataObserver());
        this.removeEmptySections = removeEmptySections;
    }

    @Override
    public int getItemLayoutType(int position) {
        if(sections.containsKey(position)) {
            // The section adapter receives the global position, not a base position.
            return sections.getValue(position).getItemLayoutType(position);
        } else {
            return baseAdapter.getItemLayoutType(toBasePosition(position));
        }
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        if(sections.containsKey(position)) {
            sections.getValue(position).onBindVH(holder, position);
        } else {
            baseAdapter.onBindVH(holder, toBasePosition(position));
        }
    }

    @Override
    public StickyLevel getStickyLevel(int position) {
        if(sections.containsKey(position)) {
            return sections.getValue(position).getStickyLevel(position);
        } else {
            return baseAdapter.getStickyLevel(toBasePosition(position));
        }
    }

    @Override
    public int getMSubSpanSize(int position, int baseSpanSize) {
        if(sections.containsKey(position)) {
            return sections.getValue(position).getMSubSpanSize(position, baseSpanSize);
        } else {
            return baseAdapter.getMSubSpanSize(toBasePosition(position), baseSpanSize);
        }
    }

    @Override
    public boolean shouldShowSticky(int position) {
        if(sections.containsKey(position)) {
            return sections.getValue(position).shouldShowSticky(position);
        } else {
            return baseAdapter.shouldShowSticky(toBasePosition(position));
        }
    }

    @Override
    public int getCount() {
        int baseCount = baseAdapter.getCount();
        // With no base rows the count is zero even if sections exist. Otherwise, with 3 base rows
        // and sections at 0 and 5, toGlobalPosition(2) is 3, so the count is 4 and the section at
        // 5 is left out.
        if(baseCount == 0) return baseCount;
        else return toGlobalPosition(baseCount - 1) + 1;
    }

    /**
     * Subtracts the number of sections at or before the global position: with sections at 0 and 3,
     * global 4 gives an offset of 2 and base position 2.
     */
    private int toBasePosition(int global) {
        int offset = 0;
        for(Integer sectionPosition : sections.keys()) {
            if(sectionPosition <= global) offset++;
            else break;
        }
        return global - offset;
    }

    /**
     * Raises the offset while each section falls at or before the shifted position: with sections
     * at 0 and 3, base 2 passes 0, then 2+1=3 meets the section at 3, giving global 4.
     */
    private int toGlobalPosition(int basePosition) {
        int offset = 0;
        for(Integer sectionPosition : sections.keys()) {
            if(sectionPosition <= basePosition + offset) offset++;
            else break;
        }

        return basePosition + offset;
    }

    public boolean removeSection(SingleItemAdapter3 section) {
        if(sections.containsValue(section)) {
            // Read before removal, since the map no longer holds the position afterwards.
            int position = sections.getKey(section);
            boolean removed = sections.removeValue(section);
            if(removed) {
                notifyItemRemoved(position);
            }
            return removed;
        } else {
            return false;
        }
    }

    private RecyclerView.AdapterDataObserver createDataObserver() {
        final SectionedAdapter owner = this;
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                owner.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                owner.onBaseRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                owner.onBaseRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                owner.onBaseRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves are not converted to global positions; the whole list is refreshed
                // instead.
                owner.notifyDataSetChanged();
            }
        };
    }

    public final void onBaseRangeChanged(int positionStart, int itemCount) {
        int globalStart = toGlobalPosition(positionStart);
        // The end is converted on its own so sections inside the range widen it: with sections at
        // 0 and 2, base start 0 and count 2 map to globals 1 and 4, so three rows, including the
        // section at 2, are notified.
        int globalEnd = toGlobalPosition(positionStart + itemCount);
        notifyItemRangeChanged(globalStart, globalEnd - globalStart);
    }

    public final void onBaseRangeInserted(int positionStart, int itemCount) {
        int globalStart = toGlobalPosition(positionStart);
        int globalEnd = toGlobalPosition(positionStart + itemCount);
        NavigableSet<Integer> keys = sections.keys();

        if(!removeEmptySections) {
            int baseCount = baseAdapter.getCount();
            // Compares the global spans of the old and new last base rows. With sections at 0 and
            // 3 and a count going from 2 to 3, the ends move from 2 to 4, not by 1, because the
            // section at 3 now falls inside the count, so everything refreshes.
            int globalOriginalEnd = toGlobalPosition(baseCount - itemCount - 1);
            int globalFinalEnd = toGlobalPosition(baseCount - 1);
            if (globalFinalEnd - globalOriginalEnd != itemCount) {
                notifyDataSetChanged();
                return;
            }
        }

        // A range insert is sent only when no section sits at or after globalStart; otherwise a
        // full refresh is issued.
        if(keys.ceiling(globalStart) == null) {
            notifyItemRangeInserted(globalStart, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public void onBaseRangeRemoved(int positionStart, int itemCount) {
        int globalStart = toGlobalPosition(positionStart);
        int globalEnd = toGlobalPosition(positionStart + itemCount);
        NavigableSet<Integer> keys = sections.keys();

        // Same rule as inserts, but trailing sections are pruned before the full refresh so the
        // refreshed count and sections agree.
        if(keys.ceiling(globalStart) == null) {
            notifyItemRangeRemoved(globalStart, itemCount);
        } else {
            pruneEmptySections();
            notifyDataSetChanged();
        }
    }

    private void pruneEmptySections() {
        // Runs only when removeEmptySections is set; sections past the last base row are dropped
        // because getCount no longer covers them.
        if(!removeEmptySections) return;
        if(sections.size() == 0) return;

        int baseCount = baseAdapter.getCount();
        // With no base rows, every section is dropped.
        if(baseCount <= 0) {
            sections.clear();
            return;
        }

        int globalEnd = toGlobalPosition(baseCount - 1) + 1;
        NavigableSet<Integer> keys = this.sections.keys();
        // keys is a copy, so the loop moves past each removed section by setting globalEnd to
        // ceiling + 1 rather than relying on the set shrinking; each removal also sends its own
        // notifyItemRemoved.
        while(keys.ceiling(globalEnd) != null) {
            int ceiling = keys.ceiling(globalEnd);
            SingleItemAdapter3 section = sections.getValue(ceiling);
            if(section != null) removeSection(section);
            globalEnd = ceiling + 1;
        }
    }
}
