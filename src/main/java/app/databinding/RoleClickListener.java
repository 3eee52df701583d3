/*
 * Click callback for role items that forwards the tapped role, with the selector's current player,
 * to the selector's SpecialPlayerHandler.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

public final class RoleClickListener implements PlayerRoleItemView.ClickCallback {
    final PlayerRoleSelectorView selectorView;

    RoleClickListener(PlayerRoleSelectorView playerRoleSelectorView) {
        this.selectorView = playerRoleSelectorView;
    }

    @Override
    public void onRoleClicked(RoleViewModel roleViewModel) {
        SpecialPlayerHandler specialPlayerHandler = PlayerRoleSelectorView.getSpecialPlayerHandler(this.selectorView);
        // With no handler the click is dropped. With a handler but no player, Intrinsics.throwNpe
        // throws a NullPointerException.
        if (specialPlayerHandler != null) {
            PlayerViewModel2 playerBean = this.selectorView.getPlayerBean();
            if (playerBean == null) {
                Intrinsics.throwNpe();
            }
            specialPlayerHandler.onRoleSelected(playerBean, roleViewModel);
        }
    }
}
