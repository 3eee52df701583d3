/*
 * Wraps a PopupWindow that is shown elsewhere; dismiss is its only action.
 */
package app.databinding;

import android.widget.PopupWindow;

/**
 * A shown tooltip: a popup anchored to a view, closed with dismiss.
 */
public class Tooltip {

    private final PopupWindow popup;

    public Tooltip(PopupWindow popup) {
        this.popup = popup;
    }

    /**
     * Closes the popup; animate picks the popup's own exit animation or none.
     */
    public void dismiss(boolean animate) {
        if (!animate) {
            // Style 0 turns the animation off, and it stays off for this popup afterwards.
            popup.setAnimationStyle(0);
        }
        // A second dismiss call does nothing.
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
