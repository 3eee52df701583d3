/*
 * Pushes one string from a TextViewModel, its text, to the card's TextInputLayout through
 * AppUtils.setError. setViewModel and observed changes of the model set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, rereads the text and applies it.
 * mDirtyFlags is the only state these paths share, and every method here touches it under
 * synchronized(this).
 */
package app.databinding;

import android.view.View;

import com.app.dream11Pro.R;

public class CardInputBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs the ids of the text view and the input field with slots in the array that mapBindings
     * fills.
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
    private TextViewModel mViewModel;

    public CardInputBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 is the view model that setViewModel
        // registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.textView = (RelativeTimeTextView) bindings[3];
        this.inputField = (PrefixEditText) bindings[2];
        this.inputLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Starts with flag 2 alone, which still falls inside the 0x7 mask, so the first pass
        // applies the binding even with no model set and passes a null text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the one left by invalidateAll.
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
            setViewModel((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable TextViewModel ViewModel) {
        // Observes the new model as local field 0, so its property changes reach onFieldChange
        // with localFieldId 0.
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
                return onChangeViewModel((TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TextViewModel ViewModel, int fieldId) {
        // Id 0 reports the whole object and 71 reports the text; both set a bit and return true so
        // a rebind follows, and other ids return false and are ignored.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // text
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
            // Takes and clears the bits in one locked step, so a change made during this pass sets
            // new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        TextViewModel viewModel = mViewModel;
        // 0x7 covers flags 0 to 2, so a model swap, a text change or the initial pass each reread
        // the text; with a null model the text stays null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            AppUtils.setError(this.inputLayout, viewModelText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): null
    flag mapping end*/
}
