/*
 * A LinearLayout that inflates one bound child view per role item and keeps a matching list
 * holding one inner view from each child, used to mark that role. Static helpers let binding
 * expressions forward a role list into the layout and choose a role's circular border background.
 */
package app.databinding;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.List;

public class PlayerRoleLayout extends LinearLayout {
    List<View> roleViews = new ArrayList<>();

    public PlayerRoleLayout(Context context) {
        super(context);
    }

    public PlayerRoleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerRoleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static form of setPlayerRoleViewList that takes the target layout as its first argument.
     */
    public static void bindPlayerRoleViewList(PlayerRoleLayout playerRoleLayout, List<RoleItem> roleItemList, PlayerViewModel player, RoleSelectionListener listener) {
        playerRoleLayout.setPlayerRoleViewList(roleItemList, player, listener);
    }

    public static void setPlayerRoleBackground(RelativeLayout layout, Boolean isRoleSelected, RoleItem selectedRole) {
        // isRoleSelected is unboxed, so null throws; a selected role with index 0 gets the squash
        // border, any other index gets blue, and an unselected or null role gets white.
        if (isRoleSelected && selectedRole != null) {
            if (selectedRole.getIndex() == 0) {
                layout.setBackgroundResource(R.drawable.circle_squash_border);
            } else {
                layout.setBackgroundResource(R.drawable.circle_blue_border);
            }
        } else {
            layout.setBackgroundResource(R.drawable.circle_white_border);
        }
    }

    public void setPlayerRoleViewList(List<RoleItem> list, PlayerViewModel playerViewModel, RoleSelectionListener listener) {
        // Child views are removed here, and roleViews is cleared so each rebind starts afresh.
        removeAllViewsInLayout();
        this.roleViews.clear();
        if (list != null) {
            int i = 0;
            for (RoleItem role : list) {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.player_selection_status_layout, null, false);
                // Both sizes are wrap-content, and a weight of 1 on every child shares the spare
                // space equally between roles.
                LayoutParams layoutParams = new LayoutParams(-2, -2);
                layoutParams.weight = 1.0f;
                binding.getRoot().setLayoutParams(layoutParams);
                binding.setVariable(228, role);
                binding.setVariable(198, playerViewModel);
                binding.setVariable(85, listener);
                // The role name is set as the child's tag, so a caller can find a role's view with
                // findViewWithTag.
                binding.getRoot().setTag(role.getName());
                addView(binding.getRoot());
                View roleView;
                // With several roles the icon is tracked, and with a single role the subtitle, so
                // roleViews has one entry per item in list order.
                if (list.size() > 1) {
                    roleView = binding.getRoot().findViewById(R.id.icon_role);
                } else {
                    roleView = binding.getRoot().findViewById(R.id.subtitle);
                }
                this.roleViews.add(roleView);
                i++;
            }
        }
        refreshDrawableState();
    }

    public List<View> getRoleViews() {
        return this.roleViews;
    }
}
