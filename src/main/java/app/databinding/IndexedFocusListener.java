/*
 * Adapts Android's focus-change callback so that one handler can serve several views. Each
 * listener stores a fixed index and forwards every focus change together with that index, the view
 * and the new focus state.
 */
package app.databinding;

import android.view.View;

public final class IndexedFocusListener implements View.OnFocusChangeListener {
    public interface IndexedFocusCallback {
        void onIndexedFocusChange(int index, View view, boolean hasFocus);
    }

    final IndexedFocusCallback callback;
    final int index;

    public IndexedFocusListener(IndexedFocusCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        callback.onIndexedFocusChange(index, v, hasFocus);
    }
}
