/*
 * Adds no behaviour of its own, only the two basic constructors, so orientation and children come
 * from the layout XML or binding code.
 */
package app.databinding;

import android.content.Context;
import android.widget.LinearLayout;
import android.util.AttributeSet;

/**
 * A vertical or horizontal row of views a binding fills in.
 */
public class BoundLinearLayout extends LinearLayout {

    public BoundLinearLayout(Context context) {
        super(context);
    }

    public BoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
