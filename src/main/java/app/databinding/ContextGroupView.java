/*
 * Passes context, layout id and parent straight to BaseContainerView and adds no behaviour of its
 * own.
 */
package app.databinding;

import android.content.Context;
import android.view.ViewGroup;

public class ContextGroupView extends BaseContainerView {
    public ContextGroupView(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
    }
}
