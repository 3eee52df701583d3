/*
 * Binds one nullable Boolean to the visibility of an image view and a text view, showing both when
 * it is true and setting both to GONE when it is false or null. Each change sets a bit in a dirty
 * mask under this object's lock and requests a rebind. executeBindings then takes and clears the
 * mask and applies the visibility only when the variable bit or the full-rebind bit is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class BooleanVisibilityBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    private final RelativeTimeTextView badgeInclude;
    // variables
    @Nullable
    private Boolean mVisible;
    /**
     * Bit 0x1 marks the visible variable as changed and 0x2 marks a full rebind. The mask is read
     * and written only inside synchronized (this), and the constructor's invalidateAll replaces
     * the starting value.
     */
    private long mDirtyFlags = -1L;

    public BooleanVisibilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The three views sit in slots 0 to 2 of the returned array. No views are looked up by id,
        // so sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.badgeInclude = (RelativeTimeTextView) bindings[2];
        this.badgeInclude.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier pending bits are dropped. That is harmless
            // because 0x2 alone already passes the 0x3 test in executeBindings.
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
        // Only id 103 is accepted. Any other id returns false and leaves the binding unchanged.
        if (103 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        int visibleViewVisibility = View.VISIBLE;

        // The mask 0x3 covers the variable bit and the full-rebind bit. For example,
        // setVisible(null) sets only 0x1; 0x1 & 0x3 is nonzero and safeUnbox gives false, so both
        // views become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as false
                boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if(visibleUnboxed) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (visibleUnboxed) {
                    visibleViewVisibility = android.view.View.VISIBLE;
                } else {
                    visibleViewVisibility = android.view.View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views always receive the same visibility value.
            this.iconImage.setVisibility(visibleViewVisibility);
            this.badgeInclude.setVisibility(visibleViewVisibility);
        }
    }
}
