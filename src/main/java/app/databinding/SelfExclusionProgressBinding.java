/*
 * Binds an observable self-exclusion view model to a progress layout by passing the layout and the
 * model to SelfExclusionChoicesFragment.bindViewModel, which updates the views. setViewModel
 * registers the model as observable local field 0 and sets bit 1 of mDirtyFlags. A change notice
 * for all of the model's properties sets bit 1 again, and invalidateAll sets bit 2. The static
 * inflate methods create this layout together with its binding, using the default component unless
 * one is given.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.app.dream11.selfexclusion.SelfExclusionChoicesFragment;

public class SelfExclusionProgressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private SelfExclusionViewModel mViewModel;
    private long mDirtyFlags;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout1;
    @NonNull
    private final LinearLayout selfExclusionProgress;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view without binding expressions, mapped to its binding index
        sViewsWithIds.put(2131231734, 2);
    }

    public SelfExclusionProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed here is the count of observable local fields; the view model is field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout1 = (LinearLayout) bindings[0];
        this.rootLayout1.setTag(null);
        this.selfExclusionProgress = (LinearLayout) bindings[1];
        this.selfExclusionProgress.setTag(null);
        // The progress bar has no binding expression, so it is found by id through sViewsWithIds
        // and its tag is left in place.
        this.progressBar = (ProgressBar) bindings[2];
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 337 is accepted; a value of the wrong type under that id throws
        // ClassCastException.
        if (337 != variableId) {
            return false;
        }
        setViewModel((SelfExclusionViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable SelfExclusionViewModel ViewModel) {
        // Registering before the assignment moves the observer from any previous model to this
        // one, so change notices from the old model stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SelfExclusionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SelfExclusionViewModel ViewModel, int index) {
        // Only field id 0, the library's id for a change to all properties, marks the model dirty;
        // changes to named properties return false and schedule nothing.
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        SelfExclusionViewModel viewModel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelfExclusionViewModel viewModel1 = this.mViewModel;
        // On a new model or a full rebind, the current model is passed to bindViewModel, even when
        // it is null.
        if ((3 & dirtyFlags) != 0) {
            viewModel = viewModel1;
        }
        if ((3 & dirtyFlags) != 0) {
            SelfExclusionChoicesFragment.bindViewModel(this.selfExclusionProgress, viewModel);
        }
    }

    @NonNull
    public static SelfExclusionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfExclusionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout resource this binding belongs to; the cast relies on that resource
        // producing this binding class.
        return (SelfExclusionProgressBinding) DataBindingUtil.inflateWithComponent(inflater, 2131427589, root, attachToRoot, bindingComponent);
    }
}
