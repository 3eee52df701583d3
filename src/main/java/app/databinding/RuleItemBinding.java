/*
 * Binds a rule row that holds one root layout and a Rule variable. setRule only stores the rule;
 * it sets no dirty bit, and executeBindings reads no model. A binding pass therefore just clears
 * the pending flags, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.Rule;

public class RuleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x2 marks a full refresh; the constructor's invalidateAll replaces the all-ones start
     * value with it.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    @Nullable
    private Rule mRule;

    public RuleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is filled: the root at index 0, found through its layout tag, which is cleared
        // on the next line.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setRule((Rule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRule(@Nullable Rule Rule) {
        this.mRule = Rule;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; it ends the pending state that
        // invalidateAll set.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
