/*
 * A LinearLayout whose children get SpanLayout.LayoutParams, where a child's span is its
 * LinearLayout weight. Children added without params get width 0 and weight 1, so they split the
 * row equally. setSpan changes a child's share, e.g. spans 1 and 2 give one third and two thirds
 * of the width.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A row layout whose children take a share of its width by their span.
 */
public class SpanLayout extends LinearLayout {
    public SpanLayout(Context context) {
        super(context);
    }

    public SpanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Only width and height are carried over from foreign params; margins and any weight are
        // dropped, and the weight becomes 1.
        return new LayoutParams(lp.width, lp.height);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height, 1f);
        }

        /**
         * Params read from XML use LinearLayout's own attributes, so the weight is 0 unless
         * layout_weight is set.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setSpan(int span) {
            this.weight = span;
        }
    }
}
