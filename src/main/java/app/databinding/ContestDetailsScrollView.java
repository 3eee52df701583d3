/*
 * Only the two standard view constructors, passed through to TabLayout, so the strip can be
 * created in code or inflated from XML with attributes.
 */
package app.databinding;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tab strip over a contest's detail pages, set up with their view pager.
 */
public class ContestDetailsScrollView extends TabLayout {

    public ContestDetailsScrollView(Context context) {
        super(context);
    }

    public ContestDetailsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
