/*
 * Adds only the two basic constructors; a layout manager and adapter must be set from outside
 * before any row is laid out.
 */
package app.databinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The rows of a winnings breakup, filled by a binding's adapter.
 */
public class BreakupTableView extends RecyclerView {

    public BreakupTableView(Context context) {
        super(context);
    }

    public BreakupTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
