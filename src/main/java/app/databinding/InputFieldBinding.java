/*
 * Binds a coupon-code input card to a CouponViewModel: an edit text with an error state, a
 * progress bar and an apply button. The view model is the one observed object, in slot 0. Its
 * property changes set bits in mDirtyFlags, and executeBindings later reads and clears those bits,
 * then updates only the views whose inputs changed. Typed text flows the other way, through
 * textWatcher into setCouponCode, and a button click reaches the model's listener through
 * onItemClick.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class InputFieldBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView cardView;
    /**
     * Read at call time by textWatcher and onItemClick, so after setViewModel both act on the new
     * model, and with null they do nothing.
     */
    @Nullable
    private CouponViewModel couponVM;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextInputLayout inputLayout;
    @NonNull
    private final FontEditText editText;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final RelativeTimeTextView actionButton;
    /**
     * Bit meanings: 1 is a new model or a whole-model change, 2 to 32 are single properties as
     * mapped in onViewModelFieldChanged, and 64 is a full pass from invalidateAll. Each property
     * mask in executeBindings is 64 plus that property's bit plus 1, so either of those two bits
     * refreshes it.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener actionClickListener;
    /**
     * Reverse half of the text binding: on a text change it reads the edit text and writes it into
     * the current model; with no model the text is not pushed anywhere.
     */
    private InverseBindingListener textWatcher;

    public InputFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String couponCode = TextBindings.getTextString(editText);
                CouponViewModel vm = couponVM;
                if (vm != null) {
                    vm.setCouponCode(couponCode);
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Returns the six views indexed by binding position; both lookup tables are null, so no
        // view is located by resource id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[2];
        this.inputLayout.setTag(null);
        this.editText = (FontEditText) bindings[3];
        this.editText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.actionButton = (RelativeTimeTextView) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        this.actionClickListener = new PositionClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which also attaches textWatcher and
        // the click listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 64 alone satisfies every mask in
            // executeBindings, so all views are rebound.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 147 is the only variable id accepted; any other id returns false and the value is
        // ignored.
        if (147 == variableId) {
            setViewModel((CouponViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CouponViewModel viewModel) {
        // Moves observation slot 0 to the new model before storing it, so change callbacks from
        // the old model stop marking this binding dirty.
        updateRegistration(0, viewModel);
        this.couponVM = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelFieldChanged((CouponViewModel) object, fieldId);
    }

    private boolean onViewModelFieldChanged(CouponViewModel object, int fieldId) {
        // Field id 0 means the whole model changed and maps to bit 1. Traced through the masks,
        // the other ids drive: 72 the error message, 70 the error flag, 149 the coupon code, 269
        // the progress bar and 11 the button's enabled state. Unknown ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 269) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 11) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean errorEnabled = false;
        String errorText = null;
        int progressVisibility = View.VISIBLE;
        String couponCode = null;
        boolean isCodeLengthValid = false;
        boolean isApplying = false;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while this pass runs
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With no model the defaults stand: null code and message, no error shown, button
        // disabled, and progress INVISIBLE because isApplying stays false.
        CouponViewModel viewModel = this.couponVM;
        if ((127 & dirtyFlags) != 0) {
            // Example: 73 = 64 + 8 + 1, so the code is re-read after a full pass, a model swap or
            // a change reported as field 149.
            if ((73 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    couponCode = viewModel.getCouponCode();
                }
            }
            if ((69 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    errorEnabled = viewModel.isApplied();
                }
            }
            if ((67 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    errorText = viewModel.getMessage();
                }
            }
            if ((97 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    isCodeLengthValid = viewModel.isCodeLengthValid();
                }
            }
            if ((81 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    isApplying = viewModel.isApplying();
                }
                if ((81 & dirtyFlags) != 0) {
                    if (isApplying) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                progressVisibility = isApplying ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((67 & dirtyFlags) != 0) {
            AppUtils.setError(this.inputLayout, errorText);
        }
        if ((69 & dirtyFlags) != 0) {
            this.inputLayout.setErrorEnabled(errorEnabled);
        }
        if ((73 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.editText, couponCode);
        }
        // Bit 64 only comes from invalidateAll, so the watcher and click listener are attached on
        // the first pass and again only after another full invalidation.
        if ((64 & dirtyFlags) != 0) {
            TextBindings.bindTextWatcher(this.editText, null, null, null, this.textWatcher);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
        if ((81 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((97 & dirtyFlags) != 0) {
            // The button stays disabled while the model reports an invalid code length, or when
            // there is no model.
            this.actionButton.setEnabled(isCodeLengthValid);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The click is dropped when there is no model or the model has no listener; position and
        // view are not used.
        CouponViewModel viewModel = this.couponVM;
        if (viewModel != null) {
            CouponViewModel.CouponActionListener listener = viewModel.getListener();
            if (listener != null) {
                listener.onApply();
            }
        }
    }
}
