/*
 * Callbacks for back, close, retry and save, for a changed player, and for a role chosen for a
 * player.
 */
package app.databinding;

public interface SpecialPlayerHandler {
    void onBack();

    void onClose();

    void onPlayerChanged(PlayerViewModel2 playerViewModel2);

    void onRetry();

    void onRoleSelected(PlayerViewModel2 playerViewModel2, RoleViewModel roleViewModel);

    void onSave();
}
