// Stand-in for Google's FlexboxLayout: a single horizontal row; justify-content sets how the children sit in it.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class FlexboxLayout extends LinearLayout {
    private int justifyContent;

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public int getJustifyContent() {
        return justifyContent;
    }

    /** 0 flex-start, 1 flex-end, 2 center, 3 space-between, 4 space-around (the spaced ones centre the row). */
    public void setJustifyContent(int justifyContent) {
        if (this.justifyContent == justifyContent) {
            return;
        }
        this.justifyContent = justifyContent;
        switch (justifyContent) {
            case 1:
                setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            case 2:
            // Space-between and space-around only centre the row here; the real layout spreads the
            // free space between or around the children.
            case 3:
            case 4:
                setGravity(Gravity.CENTER);
                break;
            default:
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        requestLayout();
    }
}
