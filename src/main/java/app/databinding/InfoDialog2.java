/*
 * Builds focusable PopupWindow tooltips dropped below an anchor view and wraps each in a Tooltip
 * so callers can dismiss it later. showInfo puts plain text in a padded TextView and delegates to
 * showTooltip.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Info tooltips shown next to an icon, inside the given root view's window.
 */
public final class InfoDialog2 {

    private InfoDialog2() {
    }

    /**
     * Shows the text below the anchor; a tap on it or outside closes it.
     */
    public static Tooltip showInfo(Context context, View anchor, View root, String text) {
        TextView textView = new TextView(context);
        // 12dp is converted to pixels by screen density; at density 2.0 this gives 24px on every
        // side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        final Tooltip tooltip = showTooltip(context, anchor, root, textView);
        // The listener is set after showTooltip returns so the lambda can capture the final
        // tooltip.
        textView.setOnClickListener(v -> tooltip.dismiss(true));
        return tooltip;
    }

    /**
     * Shows the content view below the anchor; a tap outside closes it.
     */
    public static Tooltip showTooltip(Context context, View anchor, View root, View content) {
        // The last argument makes the popup focusable, so it takes touches first; together with
        // setOutsideTouchable, a tap outside closes it.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        // A popup can only be shown from an attached window; when root is null or detached nothing
        // appears, yet a Tooltip is still returned.
        if (root != null && root.getWindowToken() != null) {
            popup.showAsDropDown(anchor);
        }
        return new Tooltip(popup);
    }
}
