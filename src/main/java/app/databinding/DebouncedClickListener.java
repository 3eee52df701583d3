/*
 * Lets a click through only while a static flag is set, then clears the flag until a runnable
 * posted to the view's queue restores it.
 */
package app.databinding;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static, so one accepted click blocks every instance until the reset runs.
     */
    static boolean clickEnabled = true;
    private static final Runnable resetClick = new Runnable() {
        @Override
        public void run() {
            clickEnabled = true;
        }
    };

    @Override
    public final void onClick(View view) {
        if (clickEnabled) {
            clickEnabled = false;
            // Clicks stay disabled until the posted runnable has run.
            view.post(resetClick);
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View view);
}
