/*
 * Callbacks for adding, removing or clearing players and for confirming the selection.
 */
package app.databinding;

public interface PlayerActionListener {
    void onClear();

    void onPlayerAdded(PlayerVM playerVM);

    void onPlayerRemoved(PlayerVM playerVM);

    void onConfirm();
}
