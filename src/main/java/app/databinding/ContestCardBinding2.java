/*
 * Binds a joined-contest card: the contest goes to an included row binding, its team list goes to
 * an item list view, and taps on the content layout are passed to the contest's own listener.
 * setContest stores the item, sets dirty bit 1 and schedules a rebind. executeBindings then clears
 * the flags under the lock, gives the contest to the row binding and the teams to the list, and
 * flushes the row binding last so both refresh in one pass. invalidateAll sets bit 2, which also
 * attaches the click listener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class ContestCardBinding2 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * Four binding slots; the static block places the row layout inside the view in slot 1 and
     * keeps its binding in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit set of the bindings that still have to be applied to the views.
    private long mDirtyFlags = -1;
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private final ContestRowBinding mboundView01;
    @NonNull
    private final ItemListLayout mboundView2;
    @Nullable
    private JoinedContestItem mContest;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    public final LinearLayout contentLayout;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_contest_row"}, new int[]{3}, new int[]{2131427562});
        sViewsWithIds = null;
    }

    public ContestCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 hold views found by binding tags and slot 3 holds the included row binding;
        // each view's tag is cleared once it has been picked up.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ContestRowBinding) bindings[3];
        // Registering the row binding as contained keeps its state reachable from here:
        // invalidateAll propagates to it and hasPendingBindings also reports its pending work.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (ItemListLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, and onItemClick does not look at the id.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still matches mask 3 in executeBindings, so a full invalidation redraws
            // the contest data and also attaches the click listener.
            this.mDirtyFlags = 2;
        }
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 147 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (147 != variableId) {
            return false;
        }
        setContest((JoinedContestItem) variable);
        return true;
    }

    public void setContest(@Nullable JoinedContestItem Contest) {
        this.mContest = Contest;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<MyTeamItem> teams = null;
        JoinedContestItem contest = this.mContest;
        // With no contest, teams stays null and the row binding receives null as well; both are
        // still applied, so data from an earlier contest is replaced.
        if ((dirtyFlags & 3) != 0 && contest != null) {
            teams = contest.getTeams();
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView01.setViewModel(contest);
            ItemListLayout.setItems(this.mboundView2, teams);
        }
        if ((dirtyFlags & 2) != 0) {
            this.contentLayout.setOnClickListener(this.mCallback1);
        }
        // Runs after setViewModel so the row binding applies the new contest within this same
        // pass.
        executeBindingsOn(this.mboundView01);
    }

    @Override
    public final void onItemClick(int v, View view) {
        boolean z = false;
        // The click is forwarded only when a contest is set and that contest has a listener; the
        // contest itself is handed back.
        JoinedContestItem contest = this.mContest;
        if (contest != null) {
            z = true;
        }
        if (z) {
            JoinedContestItem.JoinedContestListener listener = contest.getListener();
            if (listener != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                listener.onItemClicked(contest);
            }
        }
    }
}
