/*
 * A text view whose only addition is a static setter taking the view and a packed ARGB colour int,
 * applied through setBackgroundColor, which replaces any other background drawable.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatTextView;

/**
 * A label whose background is a plain colour set from a binding.
 */
public class BackgroundColorView extends AppCompatTextView {

    public BackgroundColorView(Context context) {
        super(context);
    }

    public BackgroundColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setBgColorInt(BackgroundColorView view, int color) {
        view.setBackgroundColor(color);
    }
}
