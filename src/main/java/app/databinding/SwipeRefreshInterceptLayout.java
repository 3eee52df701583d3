/*
 * Swipe-to-refresh layout that stops intercepting a touch once it moves sideways beyond the touch
 * slop, leaving horizontal drags to its child views.
 */
package app.databinding;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SwipeRefreshInterceptLayout extends SwipeRefreshLayout{
    private float downX;
    private int touchSlop;
    public SwipeRefreshInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = MotionEvent.obtain(event).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: with a slop of 16 px, a move 20 px left of the down point returns false
                // and the child keeps the gesture; smaller moves fall through to normal refresh
                // handling.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(event);
    }
}
