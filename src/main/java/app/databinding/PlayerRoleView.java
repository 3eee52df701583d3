/*
 * FrameLayout that inflates a layout through DataBindingUtil while its fields are initialized, and
 * shows one RoleViewModel by setting it as a binding variable. Both constructors add the binding
 * root as the only child, and throw if inflation returned null. The static setPlayerRole targets a
 * PlayerRoleItemView rather than this class: it switches that view to its small form and then
 * passes the role.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerRoleView extends FrameLayout {
    public static final Companion companion = new Companion(null);
    private RoleViewModel playerRole;
    /**
     * Field initializers run after super returns, so getContext already works for the inflater
     * when this line runs.
     */
    private ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131427421, (ViewGroup) this, false);

    /**
     * Replacing the binding does not add its root to this view; only later setPlayerRole calls use
     * the new binding.
     */
    public final void setViewDataBinding(ViewDataBinding value) {
        this.binding = value;
    }

    public final void setPlayerRole(RoleViewModel roleViewModel) {
        this.playerRole = roleViewModel;
        RoleViewModel roleViewModel2 = this.playerRole;
        // A null role or binding leaves the old variable value in place, though the role is still
        // stored.
        if (roleViewModel2 != null && this.binding != null) {
            ViewDataBinding viewDataBinding = this.binding;
            viewDataBinding.setVariable(88, roleViewModel2);
        }
    }

    public PlayerRoleView(Context context) {
        super(context);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            // Intrinsics.throwNpe throws a NullPointerException, so a failed inflation stops
            // construction here.
            Intrinsics.throwNpe();
        }
        addView(viewDataBinding.getRoot());
    }

    public PlayerRoleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwNpe();
        }
        addView(viewDataBinding.getRoot());
    }

    public static final void setPlayerRole(PlayerRoleItemView playerRoleItemView, RoleViewModel roleViewModel) {
        companion.setPlayerRole(playerRoleItemView, roleViewModel);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void setPlayerRole(PlayerRoleItemView playerRoleItemView, RoleViewModel roleViewModel) {
            // A null role does nothing; the small flag is set before the role is applied.
            if (roleViewModel != null) {
                if (playerRoleItemView != null) {
                    playerRoleItemView.setSmall(true);
                }
                if (playerRoleItemView != null) {
                    playerRoleItemView.setPlayerRole(roleViewModel);
                }
            }
        }
    }
}
