/*
 * A TabLayout that resolves one typeface from CustomTabLayout attributes at construction and
 * applies it to each tab's text as the tab is added. The typeface is cached in a field, so tabs
 * pick up whatever applyFont last resolved.
 */
package app.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontTabLayout extends TabLayout {

    String fontName;
    private Typeface typeface;

    /**
     * Reads no attributes, so fontName is null when the typeface is resolved.
     */
    public FontTabLayout(Context context) {
        super(context);

        applyFont();
    }

    public FontTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        // Index 1 holds the font name; a missing value or the text "null" falls back to
        // Roboto-Regular.ttf.
        fontName = a.getString(1);

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = "Roboto-Regular.ttf";
        }
        a.recycle();
        applyFont();
    }

    public FontTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        fontName = a.getString(1);

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = "Roboto-Regular.ttf";
        }
        a.recycle();

        applyFont();
    }

    private void applyFont() {
        typeface = TypefaceCache.getTypeface(getContext(), fontName);
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);
        // Assumes the first child is the strip holding one view per tab in position order, so the
        // new tab's view is found by its position.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());
        int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            // Every TextView directly inside the tab view gets the cached typeface with style 0
            // (normal); deeper descendants are not searched.
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(typeface, 0);
            }
        }
    }
}
