/*
 * Binds one nullable Integer to a single text view by formatting it into a string resource.
 * setCount sets dirty bit 1 and invalidateAll sets bit 2, each under the object lock, then both
 * ask for a rebind; executeBindings later takes those bits and writes the text when either is set,
 * so mask 3 covers both.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeTimeTextView countText;
    @Nullable
    private Integer count;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public CountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.countText = (RelativeTimeTextView) bindings[0];
        this.countText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text is filled even if setCount is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 147 is the only one accepted; any other id returns false and changes
            // nothing.
            case 147:
                this.setCount((Integer)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setCount(@Nullable Integer count) {
        // Only the dirty bit is guarded; executeBindings reads whatever count is current when it
        // runs.
        this.count = count;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String str = null;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setCount arriving during a pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer integerValue = this.count;
        if ((dirtyFlags & 3L) != 0L) {
            str = this.countText.getResources().getString(2131755873, integerValue);
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextBindings.setTextIfChanged(this.countText, str);
        }

    }
}
