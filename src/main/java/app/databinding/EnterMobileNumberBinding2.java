/*
 * Feeds an EnterMobileNumberVM's error message into the card's TextInputLayout through
 * AppUtils.setError; it is the only value this binding pushes to its views. Setting the model or a
 * change it reports marks bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, reads errorMessage and hands it to the layout. Every method
 * reads or writes mDirtyFlags under synchronized(this).
 */
package app.databinding;

import android.view.View;

import com.app.dream11.Model.ViewModel.EnterMobileNumberVM;
import com.app.dream11Pro.R;

public class EnterMobileNumberBinding2 extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the text view and the input field slots in the mapBindings array by their ids; their
     * tags are left unchanged in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.input_field, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final RelativeTimeTextView textView;
    @android.support.annotation.NonNull
    public final PrefixEditText inputField;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout inputLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView cardView;
    // variables
    @android.support.annotation.Nullable
    private EnterMobileNumberVM mViewModel;

    public EnterMobileNumberBinding2(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observed local field, slot 0, which holds the view model once setViewModel runs.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.textView = (RelativeTimeTextView) bindings[3];
        this.inputField = (PrefixEditText) bindings[2];
        this.inputLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves only flag 2 set; that bit is inside the 0x7 mask, so the first executeBindings
        // calls setError with a null message when no model has been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits, since flag 2 alone already makes the next
                // pass rerun every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 138: viewModel
        if (138 == variableId) {
            setViewModel((EnterMobileNumberVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable EnterMobileNumberVM ViewModel) {
        // Moves the observation in local slot 0 to the new model, so later property changes from
        // it come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EnterMobileNumberVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EnterMobileNumberVM ViewModel, int fieldId) {
        // 0 stands for the whole object and 71 for errorMessage; both return true so the change
        // leads to a rebind, and any other property id returns false.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // errorMessage
            case 71: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits set by a change during
            // this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        EnterMobileNumberVM viewModel = mViewModel;
        // 0x7 spans flags 0 to 2: a new model, an errorMessage change or the initial pass each
        // reread the message, which stays null if the model is null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The message goes to the surrounding layout, not into the input field, and it can be
            // null.
            AppUtils.setError(this.inputLayout, viewModelErrorMessage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
