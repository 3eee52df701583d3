/*
 * A BorderedImageView subclass with pass-through constructors and one static helper for setting
 * its border width.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;

public class BorderedView extends BorderedImageView
{
    public BorderedView(Context context)
    {
        super(context);
    }

    public BorderedView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BorderedView(Context context, AttributeSet attrs,
                        int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the width in dp and converts it to pixels with the view's own context, so the border
     * scales with screen density.
     */
    public static void applyBorderWidth(BorderedView v, int width)
    {
        v.setBorderWidth(AppUtils.dpToPx(v.getContext(), width));
    }

}
