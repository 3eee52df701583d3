/*
 * Shows one nullable string in a text view inside a linear layout. setText, or setVariable with id
 * 55, stores the string, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock. If either bit is set, it passes the
 * string to TextBindings.setTextIfChanged.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class TextValueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout container;
    private long dirtyFlags;
    @Nullable
    private String text;
    @NonNull
    public final RelativeTimeTextView textView;

    public TextValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Collects two views, with the container at index 0 and the text view at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.textView = (RelativeTimeTextView) bindings[1];
        this.textView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the all-ones value set in the constructor and still falls
            // within the mask of 3 checked in executeBindings.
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
        boolean z = true;
        // Any id other than 55 returns false, so the caller learns the variable is not handled
        // here.
        if (55 == variableId) {
            setText((String) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing happen in one locked step, so a setText during the pass keeps
            // its bit for the next one.
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // Mask 3 lets both flags of 1 after setText and 2 after invalidateAll through; a null
        // string is written as is.
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setTextIfChanged(this.textView, text);
        }
    }
}
