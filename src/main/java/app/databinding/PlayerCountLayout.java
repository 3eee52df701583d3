/*
 * A LinearLayout that gives every child added to it a width of 0, wrap-content height and weight
 * 1, so N children each get 1/N of the width; for example, four counts get a quarter each.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A team card's row of player counts per player type; the rows share its width equally.
 */
public class PlayerCountLayout extends LinearLayout {
    public PlayerCountLayout(Context context) {
        super(context);
    }

    public PlayerCountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // This replaces whatever layout params the child came with, so widths set in XML or by the
        // code that adds the child are overridden.
        child.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }
}
