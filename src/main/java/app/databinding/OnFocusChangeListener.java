/*
 * Wraps a Listener and a sourceId. Each onFocusChange is forwarded to onCallbackFocusChange with
 * that id first, then the view and its new focus state.
 */
package app.databinding;

import android.view.View;

/**
 * Forwards focus changes together with a fixed id, so one binding can tell its inputs apart.
 */
public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    final Listener listener;
    final int sourceId;

    /**
     * listener is called on every focus change with no null check, so it must be non-null.
     */
    public OnFocusChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        listener.onCallbackFocusChange(sourceId, view, hasFocus);
    }

    public interface Listener {
        void onCallbackFocusChange(int sourceId, View view, boolean hasFocus);
    }
}
