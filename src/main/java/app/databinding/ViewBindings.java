/*
 * Static adapters that set a drawable as background, set a click listener together with a
 * clickable flag, and turn a colour into a drawable.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Binding adapters for plain view properties: the background and a click listener that only
 * takes effect while the view is clickable.
 */
public class ViewBindings {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        // Setting a listener also makes the view clickable, so this call must come after it to
        // decide the final clickable state.
        view.setClickable(clickable);
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
