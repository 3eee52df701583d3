/*
 * Holds only static helpers; the private constructor prevents instances.
 */
package app.databinding;

import android.view.View;

/**
 * View helpers for bindings.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Shows the view when visible is true (hides it otherwise) and hands it the click listener. */
    public static void toggleVisibility(View view, View.OnClickListener listener, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes up no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setOnClickListener(listener);
    }
}
