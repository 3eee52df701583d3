/*
 * Keeps no state of its own: the toggle is stored in the view's selected flag.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A switch-like area whose toggled state is shown as its selected state.
 */
public class ToggleView extends FrameLayout {

    public ToggleView(Context context) {
        super(context);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static so that bindings can call it; drawables with selected-state selectors then draw the
     * toggled look.
     */
    public static void setToggled(ToggleView view, boolean toggled) {
        view.setSelected(toggled);
    }
}
