/*
 * A RelativeLayout that shakes itself sideways when a bound PlayerVM reports a deselection.
 * Binding goes through setPlayerVMBinder, which registers the layout as the view model's
 * SelectionListener. Selection changes then arrive in onSelectionChanged, and only a change to
 * false starts the animation.
 */
package app.databinding;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class ShakingLayout extends RelativeLayout implements SelectionListener {
    public ShakingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShakingLayout(Context context) {
        super(context);
    }

    public ShakingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void shakeView(View v) {
        // The keyframes move the view 50 pixels right and left twice, then back to 0, over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", 0, 50, -50, 50, -50, 0);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public void onSelectionChanged(PlayerVM playerBeanVM, boolean selected) {
        if (!selected) {
            shakeView(this);
        }
    }

    public void setPlayerBeanVM(PlayerVM playerBeanVM) {
        playerBeanVM.setListener(this);
    }

    public static void setPlayerVMBinder(ShakingLayout layout, PlayerVM playerVM) {
        layout.setPlayerBeanVM(playerVM);
    }
}
