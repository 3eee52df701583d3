/*
 * Wraps an ARGB color int in a new Android ColorDrawable on each call.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;

public class ColorResolver {

    public static ColorDrawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }
}
