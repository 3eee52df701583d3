/*
 * Binds a single rule item whose only view is the root LinearLayout, with no observed objects.
 * setVariable accepts id 147 and stores the Rule. executeBindings reads and clears the dirty flags
 * without touching any view, so the only effect of a pass is that hasPendingBindings turns false.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.Rule;

public class RuleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private Rule rule;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public RuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots; onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (147 != variableId) {
            return false;
        }
        setRule((Rule) variable);
        return true;
    }

    public void setRule(@Nullable Rule Rule) {
        // Only stores the value; it neither sets dirty bits nor requests a rebind.
        this.rule = Rule;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
