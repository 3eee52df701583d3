/*
 * The step marks are the row's direct children, in order.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of step marks: the marks up to the current step are shown as reached.
 */
public class StepIndicator extends LinearLayout {
    public StepIndicator(Context context) {
        super(context);
    }

    public StepIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * step counts the marks reached and is not an index: step 2 activates children 0 and 1. A step
     * of 0 or less activates none, and a step at or above the child count activates all.
     */
    public void setCurrentStep(int step) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setActivated(i < step);
        }
    }
}
