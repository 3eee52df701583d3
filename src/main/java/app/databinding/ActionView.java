/*
 * A FrameLayout with no behaviour of its own; its two constructors pass straight to the parent, so
 * code and layout XML can both create it.
 */
package app.databinding;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

/**
 * A tappable action area in a player row or filter panel.
 */
public class ActionView extends FrameLayout {

    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
