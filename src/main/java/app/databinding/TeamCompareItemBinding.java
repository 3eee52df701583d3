/*
 * Binds a compare-row layout whose only tracked view, teamCompareItem, is located through the id
 * table. The setter stores the view model without marking anything dirty or requesting a rebind.
 * executeBindings only clears the pending flags and writes nothing to any view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11.contest.TeamCompareItemVM;

public class TeamCompareItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    public final RelativeTimeTextView teamCompareItem;
    // Bit mask of the bindings that still have to be evaluated
    private long dirtyFlags = -1;
    private TeamCompareItemVM viewModel;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the one id-table view at bindings index 1.
        sViewsWithIds.put(2131231965, 1);
    }

    public TeamCompareItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This view keeps its tag because it is located by id rather than bound.
        this.teamCompareItem = (RelativeTimeTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (33 != variableId) {
            return false;
        }
        setViewModel((TeamCompareItemVM) variable);
        return true;
    }

    public void setViewModel(@Nullable TeamCompareItemVM viewModel) {
        // Only stores the reference. No dirty bit is set, no registration is made and no rebind is
        // requested, so the views do not change as a result of this call.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TeamCompareItemVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(TeamCompareItemVM object, int fieldId) {
        // A whole-object change sets bit 1 and returns true; any other property returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. hasPendingBindings then returns false until
            // onChangeViewModel or invalidateAll sets a bit again.
            long localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
