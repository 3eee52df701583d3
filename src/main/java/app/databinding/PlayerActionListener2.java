/*
 * Callbacks for confirming, cancelling or resetting, and for selecting or removing a
 * PlayerViewModel2.
 */
package app.databinding;

public interface PlayerActionListener2 {
    void onCancel();

    void onConfirm();

    void onPlayerRemoved(PlayerViewModel2 playerViewModel2);

    void onPlayerSelected(PlayerViewModel2 playerViewModel2);

    void onReset();
}
