/*
 * Callback that receives the view that was tapped.
 */
package app.databinding;

import android.view.View;

public interface ViewCallback {
    void onViewTapped(View view);
}
