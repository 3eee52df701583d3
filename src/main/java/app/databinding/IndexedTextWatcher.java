/*
 * Forwards each text change to a shared Callback, tagged with the index fixed at construction. One
 * callback can then serve several text fields and still tell them apart by that index.
 */
package app.databinding;

public final class IndexedTextWatcher implements TextBindings.TextChangeListener {
    final Callback listener;
    final int index;

    public IndexedTextWatcher(Callback listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onTextChanged2(CharSequence s, int start, int before, int count) {
        this.listener.onTextChanged(this.index, s, start, before, count);
    }

    public interface Callback {
        void onTextChanged(int index, CharSequence s, int start, int before, int count);
    }
}
