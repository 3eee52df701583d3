/*
 * Binds a RoleViewModel to a role item view and a description label. The whole model is handed to
 * the role view only when the model is replaced or on a full rebind. The description label also
 * refreshes when its own property changes.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class RoleBinding extends ViewDataBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final PlayerRoleItemView roleView;
    @NonNull
    private final RelativeTimeTextView roleText;
    @Nullable
    private RoleViewModel mModel;
    /**
     * Dirty flag of values updates.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RoleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot for the model and three mapped views: the root, the role view and
        // the label.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roleView = (PlayerRoleItemView) bindings[1];
        this.roleView.setTag(null);
        this.roleText = (RelativeTimeTextView) bindings[2];
        this.roleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both update masks include it.
            mDirtyFlags = 0x4L;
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
        // Only variable id 88 is accepted; other ids return false.
        if (88 == variableId) {
            setModel((RoleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RoleViewModel model) {
        // Moves observation slot 0 to the new model, then sets 0x1 so both views refresh.
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((RoleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(RoleViewModel ViewModel, int fieldId) {
        // Id 0 sets 0x1 and refreshes both views. Id 96 sets 0x2, which only the description mask
        // 0x7 tests, so the role view is left as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoleViewModel model = mModel;
        String description = null;
        // A null model leaves the description null, and that null is what the label is given.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                description = model.getDescription();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The model itself is passed, and it may be null; the role view is not touched when
            // only the description changes.
            PlayerRoleView.setPlayerRole(this.roleView, model);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindings.setTextIfChanged(this.roleText, description);
        }
    }
}
