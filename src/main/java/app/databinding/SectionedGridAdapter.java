package app.databinding;

import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter that groups its rows into sections, each made of a full-span header followed by its items.
 * <p/>
 * The sections are defined by {@link #getSectionCount()} and {@link #getSectionItemCount(int)}.
 */
public abstract class SectionedGridAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Row Types
     */
    private static final int ROW_TYPE_HEADER = 0;

    private static final int ROW_TYPE_ITEM = 1;
    /**
     * Maps the adapter position of each section header to its section index.
     */
    private final ArrayMap<Integer, Integer> positionToSection = new ArrayMap<>();
    private GridLayoutManager layoutManager;

    @Override
    public final int getItemCount() {
        // Rebuilds the header map on every call, so header positions only change when RecyclerView
        // asks for the count. With sections of 2 and 3 items, headers land at 0 and 3 and the
        // total is 7.
        int offset = 0;

        positionToSection.clear();

        for (int i = 0; i < getSectionCount(); i++) {
            //Header
            positionToSection.put(offset, i);//Add Header Position
            offset += 1;
            // An empty section still takes one header row, so a section with zero items adds
            // exactly one position.
            int itemCount = getSectionItemCount(i);
            offset += itemCount;
        }

        return offset;
    }

    @Override
    @Deprecated
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSectionHolder(parent, viewType == ROW_TYPE_HEADER);
    }

    @Override
    @Deprecated
    public final int getItemViewType(int position) {
        // Relies on the map filled by getItemCount(), which RecyclerView calls before asking for
        // view types.
        if (isHeaderPosition(position))
            return ROW_TYPE_HEADER;
        else
            return ROW_TYPE_ITEM;
    }

    public final boolean isHeaderPosition(int position) {
        return positionToSection.get(position) != null;
    }

    /**
     * Returns a new instance of {@link android.support.v7.widget.RecyclerView.ViewHolder} for either a section header
     * or a section item.
     */
    public abstract VH createSectionHolder(ViewGroup parent, boolean isHeader);

    @Override
    @Deprecated
    public final void onBindViewHolder(VH holder, int position) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = null;
        // A GridLayoutManager row is given fresh staggered params, so the span flags below only
        // take effect under StaggeredGridLayoutManager.
        if (holder.itemView.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            layoutParams = new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
        } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        }
        boolean isHeader = isHeaderPosition(position);
        if (isHeader) {
            if (layoutParams != null)
                layoutParams.setFullSpan(true);
            // Safe to unbox here because isHeaderPosition just found a value for this key.
            int section = positionToSection.get(position);
            bindHeader(holder, section);
        } else {
            if (layoutParams != null)
                layoutParams.setFullSpan(false);

            int[] section = resolveSection(position);
            int sectionIndex = section[0];
            // Every earlier section adds one header, so subtracting sectionIndex + 1 counts items
            // only. Item at position 5 in section 1 gives 5 - 2 = 3.
            int offset = sectionIndex + 1;
            int sectionPosition = section[1];
            int itemPosition = position - offset;
            bindItem(holder, sectionIndex, sectionPosition, itemPosition);
        }

        if (layoutParams != null) {
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Deprecated
    @Override
    public final void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Returns the number of sections.
     */
    public abstract int getSectionCount();

    /**
     * Returns the number of items in given section.
     */
    public abstract int getSectionItemCount(int section);

    /**
     * Binds the header of the given section.
     */
    public abstract void bindHeader(VH holder, int section);

    /**
     * Binds the item at the given index within the given section.
     * The position counts the items of all sections, headers excluded.
     */
    public abstract void bindItem(VH holder, int section, int index, int position);

    /**
     * Returns the section index and the index within it, taken from the last header before
     * position. This depends on the ArrayMap keys iterating in ascending order, which holds for
     * its sorted Integer keys.
     */
    private int[] resolveSection(int position) {
        synchronized (positionToSection) {
            Integer section = -1;
            for (Integer currSection : positionToSection.keySet()) {
                // The comparison is strict, so a header position is never resolved as its own
                // item. Header keys 0 and 3 with position 4 resolve to header 3, and the index is
                // 4 - 3 - 1 = 0.
                if (position > currSection) {
                    section = currSection;
                } else {
                    break;
                }
            }
            return new int[]{positionToSection.get(section), position - section - 1};
        }
    }

    public final void attachLayoutManager(@Nullable GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager == null) return;
        // Makes headers fill the whole row in a GridLayoutManager. Passing null leaves any lookup
        // set earlier in place.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isHeaderPosition(position)) {
                    return SectionedGridAdapter.this.layoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }
}
