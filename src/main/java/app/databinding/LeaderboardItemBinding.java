/*
 * Binds one leaderboard row to a LeaderboardTeamViewModel: the team's rank and name fill two text
 * views, and a tap on the root layout is passed to the model's listener. setItem, or a
 * whole-object change on the observed model, sets bit 0 of mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 1, which also attaches the click listener. executeBindings copies and
 * clears the flags under the lock, then updates only the views whose bits were set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11.core.service.graphql.fragment.LeaderboardUserTeam;

public class LeaderboardItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private LeaderboardTeamViewModel item;
    /**
     * Starting at -1 sets every bit, so the binding reports pending bindings even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeTimeTextView rankText;
    @NonNull
    public final RelativeTimeTextView nameText;
    @NonNull
    public final RelativeLayout container;
    @Nullable
    private final View.OnClickListener itemClickListener;

    static {
        // The view with this id is placed in slot 3 of the array mapBindings returns, which
        // becomes container; no setTag(null) call is made on it below.
        sViewsWithIds.put(2131231788, 3);
    }

    public LeaderboardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root, 1 the name text, 2 the rank text and 3 the container.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText = (RelativeTimeTextView) bindings[2];
        this.rankText.setTag(null);
        this.nameText = (RelativeTimeTextView) bindings[1];
        this.nameText.setTag(null);
        this.container = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Taps on the root are forwarded to onItemClick with position 1; this is the only position
        // this binding creates.
        this.itemClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-bind bit. Both masks in executeBindings (3 and 2) match it, so the
            // first pass sets the texts and attaches the listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 147:
                setItem((LeaderboardTeamViewModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setItem(@Nullable LeaderboardTeamViewModel item) {
        // Registering under local field id 0 routes the model's property notifications to
        // onFieldChange case 0 and from there to onChangeItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((LeaderboardTeamViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(LeaderboardTeamViewModel item, int fieldId) {
        // Only field id 0 (the whole object changed) marks the texts dirty. Any other property id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer rankValue = null;
        LeaderboardUserTeam teamValue = null;
        String rankStr = null;
        String name = null;
        LeaderboardTeamViewModel itemValue = this.item;
        // Mask 3 matches a new item (bit 0) and the full bind (bit 1). If the item or its team is
        // null, rank stays null and safeUnbox turns it into 0, so the rank text gets
        // formatIndianInt(0) and the name text is set to null.
        if ((dirtyFlags & 3) != 0) {
            if (itemValue != null) {
                teamValue = itemValue.getTeam();
            }
            if (teamValue != null) {
                rankValue = teamValue.rank();
                name = teamValue.name();
            }
            rankStr = AppUtils.formatIndianInt(ViewDataBinding.safeUnbox(rankValue));
        }
        // Only the full bind attaches the listener, because later item changes set bit 0 alone.
        // The listener itself reads the current item when tapped.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setTextIfChanged(this.rankText, rankStr);
            TextBindings.setTextIfChanged(this.nameText, name);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean itemObject;
        boolean itemObjectGetListenerItem;
        // The item is read when the tap happens, so a model set later through setItem gets the
        // tap. If the item or its listener is null, the tap does nothing.
        LeaderboardTeamViewModel itemObject2 = this.item;
        itemObject = itemObject2 != null;
        if (itemObject) {
            LeaderboardTeamViewModel.TeamActionListener listener = itemObject2.getListener();
            itemObjectGetListenerItem = listener != null;
            if (itemObjectGetListenerItem) {
                listener.onTeamTapped(itemObject2);
            }
        }
    }
}
