/*
 * Row of fixed-size PlayerRoleItemView items, one per RoleViewModel, marking which role is
 * selected for a player. rebuildRoleViews creates the items and records each in roleViews, and
 * every later selection change looks items up there by role. Clicks go through one shared
 * RoleClickListener to the SpecialPlayerHandler. The player, role list, active role and handler
 * arrive through static setters that skip a null view. The player's selected role is reapplied on
 * each rebuild, but an active role set before the role list is not, because no items exist yet to
 * mark.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerRoleSelectorView extends LinearLayout {
    public static final Companion companion = new Companion(null);
    /**
     * One listener instance serves all items. It reads the handler and the player from this view
     * at click time, so later setter calls take effect without rewiring the items.
     */
    private final PlayerRoleItemView.ClickCallback clickListener = new RoleClickListener(this);
    private RoleViewModel currentRole;
    /**
     * Maps each role to its item view, with RoleViewModel equals and hashCode deciding the lookup.
     */
    private final HashMap<RoleViewModel, PlayerRoleItemView> roleViews = new HashMap<>();
    private ArrayList<RoleViewModel> roles;
    private PlayerViewModel2 playerBeanVm;
    private SpecialPlayerHandler specialHandler;

    public final PlayerViewModel2 getPlayerBean() {
        return this.playerBeanVm;
    }

    /**
     * A null player is ignored and the previous one is kept. Only the new player's role item is
     * set selected; other items are not cleared here.
     */
    public final void setPlayerBeanVM(PlayerViewModel2 playerViewModel2) {
        if (playerViewModel2 != null) {
            this.playerBeanVm = playerViewModel2;
            RoleViewModel selectedRole = playerViewModel2.getSelectedRole();
            if (selectedRole != null) {
                PlayerRoleItemView playerRoleItemView = this.roleViews.get(selectedRole);
                if (playerRoleItemView != null) {
                    playerRoleItemView.setRoleSelected(true);
                }
            }
        }
    }

    public final void setListOfPlayerRoleVM(ArrayList<RoleViewModel> arrayList) {
        this.roles = arrayList;
        rebuildRoleViews();
    }

    /**
     * Unmarks every item recorded in roleViews.
     */
    public final void clearRoleSelection() {
        for (Map.Entry<RoleViewModel, PlayerRoleItemView> value : this.roleViews.entrySet()) {
            value.getValue().setRoleSelected(false);
        }
    }

    public final void setCurrentSelectedRole(RoleViewModel roleViewModel) {
        this.currentRole = roleViewModel;
        RoleViewModel roleViewModel2 = this.currentRole;
        // A null role clears all marks. Otherwise selectRole leaves at most the item for that role
        // marked.
        if (roleViewModel2 == null) {
            clearRoleSelection();
        } else {
            selectRole(roleViewModel);
        }
    }

    public final void selectRole(RoleViewModel roleViewModel) {
        // Clearing first keeps the selection to one item; a role missing from the map leaves every
        // item unmarked.
        clearRoleSelection();
        PlayerRoleItemView playerRoleItemView = this.roleViews.get(roleViewModel);
        if (playerRoleItemView != null) {
            playerRoleItemView.setRoleSelected(true);
        }
    }

    private final void rebuildRoleViews() {
        removeAllViews();
        ArrayList<RoleViewModel> arrayList = this.roles;
        if (arrayList != null) {
            for (RoleViewModel roleViewModel : arrayList) {
                Context context = getContext();
                PlayerRoleItemView playerRoleItemView = new PlayerRoleItemView(context);
                // Each item is a 40 dp square with 10 dp margins left and right, converted by
                // AppUtils.dpToPx. At a density factor of 2 that is 80 px items with 20 px
                // margins, so neighbors sit 40 px apart.
                int dpToPx = (int) AppUtils.dpToPx(getContext(), 40.0f);
                int dpToPx2 = (int) AppUtils.dpToPx(getContext(), 10.0f);
                LayoutParams layoutParams = new LayoutParams(dpToPx, dpToPx);
                layoutParams.setMargins(dpToPx2, 0, dpToPx2, 0);
                playerRoleItemView.setLayoutParams(layoutParams);
                playerRoleItemView.setPlayerRole(roleViewModel);
                addView((View) playerRoleItemView);
                playerRoleItemView.setPlayerRoleClickListener(this.clickListener);
                // The map entry is written during the build pass, so selection lookups can reach
                // every item created here.
                this.roleViews.put(roleViewModel, playerRoleItemView);
                PlayerViewModel2 playerViewModel2 = this.playerBeanVm;
                // Marks the item whose role equals the current player's selected role; with no
                // player, every item starts unmarked.
                playerRoleItemView.setRoleSelected(Intrinsics.areEqual(roleViewModel, playerViewModel2 != null ? playerViewModel2.getSelectedRole() : null));
            }
        }
    }

    /**
     * These static accessors let RoleClickListener, a separate class, read and write the private
     * handler field.
     */
    public static final SpecialPlayerHandler getSpecialPlayerHandler(PlayerRoleSelectorView view) {
        return view.specialHandler;
    }

    public static final void setSpecialHandler(PlayerRoleSelectorView view, SpecialPlayerHandler specialPlayerHandler) {
        view.specialHandler = specialPlayerHandler;
    }

    public PlayerRoleSelectorView(Context context) {
        super(context);
    }

    public PlayerRoleSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static final void setCurrentActiveRole(PlayerRoleSelectorView playerRoleSelectorView, RoleViewModel roleViewModel) {
        companion.setCurrentActiveRole(playerRoleSelectorView, roleViewModel);
    }

    public static final void setPlayer(PlayerRoleSelectorView playerRoleSelectorView, PlayerViewModel2 playerViewModel2) {
        companion.setPlayer(playerRoleSelectorView, playerViewModel2);
    }

    public static final void setPlayerRoles(PlayerRoleSelectorView playerRoleSelectorView, ArrayList<RoleViewModel> arrayList) {
        companion.setPlayerRoles(playerRoleSelectorView, arrayList);
    }

    public static final void setSpecialPlayerHandler(PlayerRoleSelectorView playerRoleSelectorView, SpecialPlayerHandler specialPlayerHandler) {
        companion.setSpecialPlayerHandler(playerRoleSelectorView, specialPlayerHandler);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each Companion setter ignores a null view and forwards to the matching instance method.
         */
        public final void setPlayerRoles(PlayerRoleSelectorView playerRoleSelectorView, ArrayList<RoleViewModel> arrayList) {
            if (playerRoleSelectorView != null) {
                playerRoleSelectorView.setListOfPlayerRoleVM(arrayList);
            }
        }

        public final void setPlayer(PlayerRoleSelectorView playerRoleSelectorView, PlayerViewModel2 playerViewModel2) {
            if (playerRoleSelectorView != null) {
                playerRoleSelectorView.setPlayerBeanVM(playerViewModel2);
            }
        }

        public final void setSpecialPlayerHandler(PlayerRoleSelectorView playerRoleSelectorView, SpecialPlayerHandler specialPlayerHandler) {
            if (playerRoleSelectorView != null) {
                PlayerRoleSelectorView.setSpecialHandler(playerRoleSelectorView, specialPlayerHandler);
            }
        }

        public final void setCurrentActiveRole(PlayerRoleSelectorView playerRoleSelectorView, RoleViewModel roleViewModel) {
            if (playerRoleSelectorView != null) {
                playerRoleSelectorView.setCurrentSelectedRole(roleViewModel);
            }
        }
    }
}
