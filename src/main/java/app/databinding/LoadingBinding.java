/*
 * Shows or hides a progress bar according to an observable toggle model. Unlike the other
 * bindings, it watches its model. setModel registers the model under local field 0, and change
 * notices come back through onFieldChange. That method marks dirty bits and, by returning true,
 * asks for a rebind. executeBindings reads the toggle's enabled state whenever any of the three
 * bits is set. It makes the bar VISIBLE when enabled and GONE otherwise, including when no model
 * is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LoadingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private ObservableToggle model;
    /**
     * Bits: 0x1 model replaced or wholly changed, 0x2 property 121 changed, 0x4 full invalidation.
     * All-ones until the constructor resets it to 0x4.
     */
    private long dirtyFlags = -1;

    public LoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object, the model, at local field id 0.
        super(bindingComponent, root, 1);
        // Two slots: 0 the root layout and 1 the progress bar; no id table is passed.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (147 == variableId) {
            setModel((ObservableToggle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ObservableToggle model) {
        // Moves the change listener from the previous model to this one; a null model just drops
        // the old registration.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Only local field 0 is registered, so any other id returns false and causes no
                // rebind.
                return onChangeModel((ObservableToggle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ObservableToggle model, int fieldId) {
        // field id 0 means the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarVISIBLEProgressBarGONE = View.VISIBLE;
        boolean modelEnabled = false;
        ObservableToggle model = this.model;
        // Any of the three bits re-reads the toggle. For example, a 0x2 notice after the model
        // became null still hides the bar, because modelEnabled stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelEnabled = model.getEnabled();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelEnabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            progressBarVISIBLEProgressBarGONE = (modelEnabled) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
    }

}
