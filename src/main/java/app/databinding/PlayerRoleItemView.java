/*
 * A centered, clickable text label for one role on a player row. setPlayerRole stores the role and
 * shows its short name. The click listener installed in the constructor reads the stored role and
 * the stored callback at tap time, so either can be set or replaced later. setRoleSelected changes
 * only the view's selected state, and setSmall changes only the text size.
 */
package app.databinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * One tappable role mark (its short name, e.g. captain) on a player row; taps go to the callback
 * with the role.
 */
public class PlayerRoleItemView extends TextView {

    public interface ClickCallback {
        void onRoleClicked(RoleViewModel roleViewModel);
    }

    private RoleViewModel playerRole;
    private ClickCallback clickCallback;
    private boolean small;

    public PlayerRoleItemView(Context context) {
        this(context, null);
    }

    public PlayerRoleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // filled when the player holds the role
        setBackgroundResource(com.app.dream11Pro.R.drawable.role_mark);
        setTextColor(getResources().getColorStateList(com.app.dream11Pro.R.color.role_mark_text));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before both setPlayerRole and setPlayerRoleClickListener have run are
                // dropped silently.
                if (clickCallback != null && playerRole != null) {
                    clickCallback.onRoleClicked(playerRole);
                }
            }
        });
    }

    public void setPlayerRole(RoleViewModel roleViewModel) {
        this.playerRole = roleViewModel;
        // The role must be configured, because a role built only with the fake flag throws when
        // its short name is read.
        setText(roleViewModel.getShortName());
    }

    public void setPlayerRoleClickListener(ClickCallback callback) {
        this.clickCallback = callback;
    }

    public void setRoleSelected(boolean selected) {
        setSelected(selected);
    }

    public void setSmall(boolean small) {
        this.small = small;
        // setTextSize(float) counts in scaled pixels, so the sizes are 10sp or 14sp.
        setTextSize(small ? 10 : 14);
    }
}
