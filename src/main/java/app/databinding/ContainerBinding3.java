/*
 * Binds a layout whose views carry no bound expressions, so the work is done once in the
 * constructor and the rest only tracks whether a rebind is pending. mapBindings fills a four-slot
 * array: slot 0 is the root, and slots 1 to 3 come from the static id table. invalidateAll marks
 * the layout dirty and requests a rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ContainerBinding3 extends ViewDataBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout contentLayout;
    private long mDirtyFlags;

    @NonNull
    public final RelativeTimeTextView leftView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeTimeTextView rightView;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131231238, 1);
        ContainerBinding3.sViewsWithIds.put(2131232320, 2);
        ContainerBinding3.sViewsWithIds.put(2131230815, 3);
    }
    
    public ContainerBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        // All bits are set until the first executeBindings clears them, so hasPendingBindings
        // reports true from construction onward.
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, ContainerBinding3.sIncludes, ContainerBinding3.sViewsWithIds);
        this.leftView = (RelativeTimeTextView)bindings[3];
        this.rootLayout = (RelativeLayout)bindings[1];
        this.contentLayout = (RelativeLayout)bindings[0];
        this.contentLayout.setTag(null);
        this.rightView = (RelativeTimeTextView)bindings[2];
        // Tags the root with this binding once every slot has been read into a field.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every variable id even though nothing is stored, so any variable
        // offered to this layout counts as accepted.
        return true;
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    // The layout has no bound expressions; only the dirty flags are reset
    @Override
    public void executeBindings() {
        // Clearing under the lock means hasPendingBindings reports false once a pass has run.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
