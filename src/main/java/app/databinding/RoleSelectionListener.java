/*
 * Callbacks for cancelling, clicking a player, or clicking one of that player's roles.
 */
package app.databinding;

public interface RoleSelectionListener {
    void onCancel();

    void onPlayerClicked(PlayerViewModel playerViewModel);

    void onRoleClicked(PlayerViewModel playerViewModel, RoleItem roleItem);
}
