/*
 * Callback that is told of a player row and its new selected state.
 */
package app.databinding;

public interface SelectionListener {
    void onSelectionChanged(PlayerVM playerVM, boolean selected);
}
