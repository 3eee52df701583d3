/*
 * A Button whose typeface is resolved through TypefaceCache from CustomButton styleable
 * attributes, falling back to Montserrat-Regular.ttf.
 */
package app.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class FontButton extends AppCompatButton {
    String fontName;

    /**
     * This constructor and the three-argument one read no attributes, so fontName is still null
     * when applyFont runs.
     */
    public FontButton(Context context) {
        super(context);

        applyFont();
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomButton);
        try {
            // An explicit font name at index 0 wins. When it is missing or the literal text
            // "null", the enum at index 1 picks one of three string resources, and any other value
            // leaves the name unset.
            fontName = a.getString(0);

            if (fontName == null || fontName.equalsIgnoreCase("null")) {
                switch (a.getInt(1, 0)) {
                    case 1:
                        fontName = context.getString(2131755020);
                        break;
                    case 2:
                        fontName = context.getString(2131755019);
                        break;
                    case 3:
                        fontName = context.getString(2131755018);
                        break;
                    default:
                        break;
                }
            }
        } finally {
            // Recycled in finally so the attribute array is returned even if a read throws.
            a.recycle();
        }

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = "Montserrat-Regular.ttf";
        }
        applyFont();
    }

    public FontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont();
    }

    private void applyFont() {
        // Fonts are not loaded in the layout editor preview.
        if (!isInEditMode()) {
            Typeface font = TypefaceCache.getTypeface(getContext(), fontName);
            setTypeface(font);
        }
    }
}
