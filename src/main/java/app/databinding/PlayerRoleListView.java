/*
 * Row of PlayerRoleView children, rebuilt from a list of RoleViewModel each time roles are set.
 * The static setRoles and its Companion version accept a possibly null view and forward to
 * setPlayerRole. setPlayerRole first sets the orientation and clears all existing children, then
 * adds one child per role in list order.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerRoleListView extends LinearLayout {
    public static final Companion companion = new Companion(null);
    private ViewDataBinding binding;
    private ArrayList<RoleViewModel> roles;

    public final void setViewDataBinding(ViewDataBinding value) {
        this.binding = value;
    }

    public final void setPlayerRole(ArrayList<RoleViewModel> arrayList) {
        this.roles = arrayList;
        // Children are dropped and recreated on every call, so earlier PlayerRoleView instances
        // are not reused; a null list leaves the view empty.
        setOrientation(0);
        removeAllViews();
        ArrayList<RoleViewModel> arrayList2 = this.roles;
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                Context context = getContext();
                PlayerRoleView playerRoleView = new PlayerRoleView(context);
                playerRoleView.setPlayerRole(arrayList2.get(i));
                LayoutParams layoutParams = new LayoutParams(-2, -2);
                // Every child after the first gets a left margin of 30 pixels, giving gaps between
                // items but none before the first. For example, three roles get margins 0, 30 and
                // 30.
                if (i != 0) {
                    layoutParams.setMargins(30, 0, 0, 0);
                }
                playerRoleView.setLayoutParams(layoutParams);
                addView(playerRoleView);
            }
        }
    }

    public PlayerRoleListView(Context context) {
        super(context);
    }

    public PlayerRoleListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static final void setRoles(PlayerRoleListView playerRoleListView, ArrayList<RoleViewModel> arrayList) {
        companion.setRoles(playerRoleListView, arrayList);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setRoles(PlayerRoleListView playerRoleListView, ArrayList<RoleViewModel> arrayList) {
            // A null view is ignored, so a binding call with no target does nothing.
            if (playerRoleListView != null) {
                playerRoleListView.setPlayerRole(arrayList);
            }
        }
    }
}
