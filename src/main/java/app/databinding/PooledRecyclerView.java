/*
 * RecyclerView subclass whose constructors all attach one process-wide view pool and turn off
 * overscroll effects.
 */
package app.databinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PooledRecyclerView extends PagedRecyclerView {
    /**
     * Static, so every instance shares it: a view recycled by one list can be reused by another. A
     * view-type id must therefore stand for the same layout in all lists that use this class.
     */
    private static final RecyclerView.RecycledViewPool sharedViewPool = new RecyclerView.RecycledViewPool();

    public PooledRecyclerView(Context context) {
        super(context);
        setRecycledViewPool(sharedViewPool);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public PooledRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRecycledViewPool(sharedViewPool);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public PooledRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setRecycledViewPool(sharedViewPool);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
