/*
 * An EditText that applies a TypefaceCache font chosen from CustomEditTextView attributes, falling
 * back to Roboto-Regular.ttf. Only the two- and three-argument constructors read attributes; the
 * one-argument constructor applies a font with no name set.
 */
package app.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class FontEditText extends AppCompatEditText {
    String fontName;

    public FontEditText(Context context) {
        super(context);

        applyFont();
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextView);
        // Reads the font name at index 1, with the enum fallback at index 0 that the
        // three-argument constructor also uses.
        fontName = a.getString(1);
        // The literal string "null" counts as absent. Enum values 1 to 3 map to three font-name
        // string resources, and any other value leaves the name unset for the fallback below.
        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            switch (a.getInt(0, 0)) {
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

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = "Roboto-Regular.ttf";
        }
        // Recycled only after all reads are done, because the TypedArray must not be used once it
        // is returned.
        a.recycle();
        applyFont();
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditTextView);
        fontName = a.getString(1);
        try {
            // In this constructor, the name that takes effect comes from index 6, while the enum
            // fallback still reads index 0.
            fontName = a.getString(6);

            if (fontName == null || fontName.equalsIgnoreCase("null")) {
                switch (a.getInt(0, 0)) {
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
            // The finally block returns the array even if a resource lookup throws.
            a.recycle();
        }

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = "Roboto-Regular.ttf";
        }
        applyFont();
    }

    /**
     * Any failure in setTypeface is printed and swallowed, which leaves the view's existing
     * typeface in place.
     */
    private void applyFont() {
        if (!isInEditMode()) {
            Typeface font = TypefaceCache.getTypeface(getContext(), fontName);
            try {
                setTypeface(font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
