/*
 * Binds a view model for a one-time-password screen. It sets the mobile number text, the
 * visibility of the resend row, the time-left row and the resend button, the HTML time-left text,
 * and the click handlers for submit and resend. The view model is observed in slot 0, so its
 * property changes reach onFieldChange, and onChangeVm turns each property id into a dirty bit.
 * setVm sets bit 0x1 and invalidateAll sets 0x40. executeBindings snapshots and clears the mask,
 * rereads only the properties whose masks match, then applies them with the same masks. Clicks
 * reach onItemClick with 1 for submit or 2 for retry, and the handler is fetched from the current
 * view model at click time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.Model.ViewModel.OtpSubmitPageVM;
import com.app.dream11Pro.R;

public class OtpSubmitPageBinding extends android.databinding.ViewDataBinding  implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are found by id into slots 7 to 9. The constructor does not clear
        // their tags.
        sViewsWithIds.put(R.id.login_container, 7);
        sViewsWithIds.put(R.id.header_include, 8);
        sViewsWithIds.put(R.id.footer_include, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final android.widget.LinearLayout resendLayout;
    @NonNull
    private final android.widget.LinearLayout timeLeftLayout;
    @NonNull
    public final android.widget.LinearLayout loginContainer;
    @NonNull
    public final BoundLinearLayout headerInclude;
    @NonNull
    public final RelativeTimeTextView mobileNumberView;
    @NonNull
    public final RelativeTimeTextView resendButton;
    @NonNull
    public final RelativeTimeTextView footerInclude;
    @NonNull
    public final RelativeTimeTextView submitButton;
    @NonNull
    public final RelativeTimeTextView timeLeftView;
    // variables
    @Nullable
    private OtpSubmitPageVM mVm;
    /**
     * The bits are 0x1 for a new view model or a whole-object change, 0x2 to 0x20 for property ids
     * 136, 66, 319, 318 and 332, and 0x40 for a full rebind. Each view uses vm | property | full:
     * 0x43 mobile number, 0x45 resend enabled, 0x49 time left shown, 0x51 time-left text, 0x61
     * using-login flag.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public OtpSubmitPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, the one used by updateRegistration(0, Vm) in setVm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.resendLayout = (android.widget.LinearLayout) bindings[2];
        this.resendLayout.setTag(null);
        this.timeLeftLayout = (android.widget.LinearLayout) bindings[4];
        this.timeLeftLayout.setTag(null);
        this.loginContainer = (android.widget.LinearLayout) bindings[7];
        this.headerInclude = (BoundLinearLayout) bindings[8];
        this.mobileNumberView = (RelativeTimeTextView) bindings[1];
        this.mobileNumberView.setTag(null);
        this.resendButton = (RelativeTimeTextView) bindings[6];
        this.resendButton.setTag(null);
        this.footerInclude = (RelativeTimeTextView) bindings[9];
        this.submitButton = (RelativeTimeTextView) bindings[3];
        this.submitButton.setTag(null);
        this.timeLeftView = (RelativeTimeTextView) bindings[5];
        this.timeLeftView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x40, so a full rebind rereads and reapplies
            // everything, including the click listeners.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (156 == variableId) {
            setVm((OtpSubmitPageVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable OtpSubmitPageVM Vm) {
        // Registering the view model in slot 0 makes its property changes arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot.
                return onChangeVm((OtpSubmitPageVM) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed view model property as dirty.
    private boolean onChangeVm(OtpSubmitPageVM Vm, int fieldId) {
        // fieldId 0, the id a whole-object change notification carries, sets the same bit as
        // replacing the view model. That bit is in every derived mask, so all properties are
        // reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning true tells the framework a rebind is needed. Unknown property ids return false
        // and mark nothing.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmUsingLoginVisibility = false;
        int vmEnableResendOtpViewVisibility = View.VISIBLE;
        int vmTimeLeftVisibilityViewVisibility = View.VISIBLE;
        boolean vmEnableResendOtp = false;
        OtpSubmitPageVM vm = mVm;
        int vmUsingLoginVisibilityViewVisibility = View.VISIBLE;
        java.lang.String vmMobileNumber = null;
        boolean vmTimeLeftVisibility = false;
        java.lang.String mobileNumberViewText = null;
        java.lang.String vmTimeLeftString = null;

        // 0x7f is any of the seven defined bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // For example, if property 332 changes, only 0x20 is set. 0x20 & 0x61 is nonzero, so
            // isUsingLoginVisibility is reread, while 0x20 & 0x45 is zero, so the resend row is
            // neither reread nor reapplied.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    vmUsingLoginVisibility = vm.isUsingLoginVisibility();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (vmUsingLoginVisibility) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // With no view model the flag stays false, so the view becomes GONE; the same
                // applies to the other two visibility flags below.
                vmUsingLoginVisibilityViewVisibility = ((vmUsingLoginVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x45L) != 0) {
                if (vm != null) {
                    vmEnableResendOtp = vm.isEnableResendOtp();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if (vmEnableResendOtp) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                vmEnableResendOtpViewVisibility = ((vmEnableResendOtp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x43L) != 0) {
                if (vm != null) {
                    vmMobileNumber = vm.getMobileNumber();
                }
                // The number is inserted as the format argument of a string resource. With no view
                // model the argument is null.
                mobileNumberViewText = mobileNumberView.getResources().getString(2131755645, vmMobileNumber);
            }

            if ((dirtyFlags & 0x49L) != 0) {
                if (vm != null) {
                    vmTimeLeftVisibility = vm.isTimeLeftVisibility();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (vmTimeLeftVisibility) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                vmTimeLeftVisibilityViewVisibility = ((vmTimeLeftVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The time-left text is reread only for property 318 (0x10), a new view model or a
            // full rebind, and it stays null without a view model.
            if ((dirtyFlags & 0x51L) != 0) {
                if (vm != null) {
                    vmTimeLeftString = vm.getTimeLeftString();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
            this.resendLayout.setVisibility(vmEnableResendOtpViewVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.timeLeftLayout.setVisibility(vmTimeLeftVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextBindings.setTextIfChanged(this.mobileNumberView, mobileNumberViewText);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.resendButton.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The resend button follows the using-login flag, while its row above follows the
            // resend-enabled flag.
            this.resendButton.setVisibility(vmUsingLoginVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The string may be null here when there is no view model.
            AppUtils.setHtmlText(this.timeLeftView, vmTimeLeftString);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int function, android.view.View v){

         switch (function){

             case 1:{
                 OtpSubmitPageVM vm = mVm;
                 // The click is ignored when there is no view model or it has no handler.
                 if (vm != null) {
                     ScreenCallbacks vmHandler = vm.getHandler();
                     if (vmHandler != null) {
                        // This needs a TextView with id otp_input somewhere under the clicked
                        // view's root view, because the result of findViewById is cast and read
                        // without a check.
                        vmHandler.onSubmit(((android.widget.TextView) v.getRootView().findViewById(R.id.otp_input)).getText().toString());
                     }
                 }
                break;
             }

             case 2:{
                 OtpSubmitPageVM vm = mVm;
                 if (vm != null) {
                     ScreenCallbacks vmHandler = vm.getHandler();
                     if (vmHandler != null) {
                        vmHandler.onRetry();
                     }
                 }
                break;
             }

             default:
                break;
         }

    }
}
