/*
 * Shows the validation error of an EnterMobileNumberVM on the mobile number input layout. It keeps
 * two view-model bits plus an initial bit in dirtyFlags. Any set bit makes executeBindings re-read
 * errorMessage and pass it to AppUtils.setError. It registers no listeners and does not read the
 * typed number.
 */
package app.databinding;

import android.view.View;

import com.app.dream11.Model.ViewModel.EnterMobileNumberVM;

public class EnterMobileNumberBinding extends android.databinding.ViewDataBinding   {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expressions, so they are found by id into slots 2 and 3.
        sViewsWithIds.put(com.app.dream11Pro.R.id.text_input_layout, 2);
        sViewsWithIds.put(com.app.dream11Pro.R.id.header_layout, 3);
    }

    // views
    @android.support.annotation.NonNull
    public final RelativeTimeTextView headerLayout;
    @android.support.annotation.NonNull
    public final PrefixEditText mobileField;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout mobileNumberLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView cardView;
    // variables
    @android.support.annotation.Nullable
    private EnterMobileNumberVM viewModel;
    // bit 0: viewModel, 1: errorMessage, 2: initial binding
    private long dirtyFlags = -1;

    public EnterMobileNumberBinding(@android.support.annotation.NonNull app.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 is the card root, 1 the input layout holding the error, and 2 and 3 are
        // the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headerLayout = ((RelativeTimeTextView) bindings[3]);
        this.mobileField = ((PrefixEditText) bindings[2]);
        this.mobileNumberLayout = ((android.support.design.widget.TextInputLayout) bindings[1]);
        this.mobileNumberLayout.setTag(null);
        this.cardView = ((android.support.v7.widget.CardView) bindings[0]);
        this.cardView.setTag(null);
        setRootTag(root);
        // initialize
        invalidateAll();
    }

    /**
     * Bit 0x4 is the initial-binding bit; it alone is enough to apply the current error on the
     * first pass.
     */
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 138 is accepted; other ids return false.
        if (138 == variableId) {
            setViewModel((EnterMobileNumberVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable EnterMobileNumberVM viewModel) {
        // Registers the model as observed slot 0 so that errorMessage notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
    /**
     * Field 0 (every property) sets the model bit and 71 (errorMessage) sets 0x2; since the only
     * mask used is 0x7, either causes the same full re-read.
     */
    private boolean onChangeViewModel(EnterMobileNumberVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // errorMessage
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field definitions
        java.lang.String viewModelErrorMessage = null;
        EnterMobileNumberVM viewModel = this.viewModel;
        // 0x7 covers every bit, so the nested test always passes whenever the outer one does.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = ((viewModel != null) ? viewModel.getErrorMessage() : null);
                }
        }
        // Called on every pass, so a message cleared on the model is pushed to the layout as well.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.errorMessage
            AppUtils.setError(this.mobileNumberLayout, viewModelErrorMessage);
        }
    }
}
