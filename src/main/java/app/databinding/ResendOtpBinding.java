/*
 * Binds the resend section of an OTP entry screen to an OtpSubmitVM: a header text, a resend row
 * and a time-left row whose visibility follows the model, and a countdown string. Model property
 * changes set bits in mDirtyFlags, and executeBindings applies only the views those bits cover.
 * Two PositionClickListener instances route taps on the resend text (source id 1) and the action
 * text (source id 2) through onItemClick to the model's OtpListener. The content layout, bound
 * linear layout and change-number text are only located by id and exposed as fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11Pro.R;

public class ResendOtpBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final BoundLinearLayout boundLinearLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeTimeTextView headerText;
    @NonNull
    public final RelativeTimeTextView changeNumberText;
    @NonNull
    public final RelativeTimeTextView resendOtpText;
    @NonNull
    public final RelativeTimeTextView timeLeftText;
    @Nullable
    private OtpSubmitVM mViewModel;
    /**
     * Bits: 1 means the model was replaced or all its properties changed, 2 is the header, 4 is
     * resend enabled, 8 is time-left visibility, 16 is the time-left text, and 32 is full
     * invalidation. The starting -1 is replaced by 32 in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mRootLayout;
    @NonNull
    private final LinearLayout mResendOtpLayout;
    @NonNull
    private final LinearLayout mTimeLeftLayout;
    @NonNull
    private final TextView mActionText;
    @Nullable
    private final View.OnClickListener mResendOtpClickCallback;
    @Nullable
    private final View.OnClickListener mActionClickCallback;

    static {
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.bound_linear_layout, 8);
        sViewsWithIds.put(R.id.change_number_text, 9);
    }

    public ResendOtpBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 1);
        Object[] bindings = mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mResendOtpLayout = (LinearLayout) bindings[2];
        this.mResendOtpLayout.setTag(null);
        this.mTimeLeftLayout = (LinearLayout) bindings[4];
        this.mTimeLeftLayout.setTag(null);
        this.mActionText = (TextView) bindings[6];
        this.mActionText.setTag(null);
        // Views found by id keep their tags; only the tag-bound views are cleared.
        this.contentLayout = (LinearLayout) bindings[7];
        this.boundLinearLayout = (BoundLinearLayout) bindings[8];
        this.headerText = (RelativeTimeTextView) bindings[1];
        this.headerText.setTag(null);
        this.changeNumberText = (RelativeTimeTextView) bindings[9];
        this.resendOtpText = (RelativeTimeTextView) bindings[3];
        this.resendOtpText.setTag(null);
        this.timeLeftText = (RelativeTimeTextView) bindings[5];
        this.timeLeftText.setTag(null);
        setRootTag(view);
        // These source ids must match the cases in onItemClick.
        this.mResendOtpClickCallback = new PositionClickListener(this, 1);
        this.mActionClickCallback = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask below, so a full pass refreshes every bound view and
            // attaches the click listeners.
            this.mDirtyFlags = 32;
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
        switch (variableId) {
            case 156:
                setViewModel((OtpSubmitVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable OtpSubmitVM otpSubmitVM) {
        // Slot 0 observes the new model and drops the previous one, so its changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, otpSubmitVM);
        this.mViewModel = otpSubmitVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OtpSubmitVM) object, fieldId);
            default:
                return false;
        }
    }

    // Each observed property of the view model marks its own dirty bit.
    private boolean onChangeViewModel(OtpSubmitVM otpSubmitVM, int fieldId) {
        // Field 0 sets bit 1, which every mask includes. Fields 154, 66, 319 and 318 set bits 2,
        // 4, 8 and 16. Unknown ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 319) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 318) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int resendOtpVisibility = View.VISIBLE;
        int timeLeftVisibility = View.VISIBLE;
        boolean enableResendOtp = false;
        OtpSubmitVM otpSubmitVM = this.mViewModel;
        boolean timeLeftVisible = false;
        String header = null;
        String timeLeftString = null;
        // Mask 63 covers every bit. Each inner mask is 32 + 1 plus one property bit; for example,
        // 41 = 32 + 8 + 1 drives the time-left row.
        if ((63 & dirtyFlags) != 0) {
            if ((37 & dirtyFlags) != 0) {
                if (otpSubmitVM != null) {
                    enableResendOtp = otpSubmitVM.isEnableResendOtp();
                }
                if ((37 & dirtyFlags) != 0) {
                    if (enableResendOtp) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // Without a model, the resend row and the time-left row are both GONE, and the
                // header and time-left texts receive null.
                resendOtpVisibility = enableResendOtp ? View.VISIBLE : View.GONE;
            }
            if ((41 & dirtyFlags) != 0) {
                if (otpSubmitVM != null) {
                    timeLeftVisible = otpSubmitVM.isTimeLeftVisibility();
                }
                if ((41 & dirtyFlags) != 0) {
                    if (timeLeftVisible) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                timeLeftVisibility = timeLeftVisible ? View.VISIBLE : View.GONE;
            }
            if ((35 & dirtyFlags) != 0 && otpSubmitVM != null) {
                header = otpSubmitVM.getOtp();
            }
            if ((49 & dirtyFlags) != 0 && otpSubmitVM != null) {
                timeLeftString = otpSubmitVM.getTimeLeftString();
            }
        }
        if ((37 & dirtyFlags) != 0) {
            this.mResendOtpLayout.setVisibility(resendOtpVisibility);
        }
        if ((41 & dirtyFlags) != 0) {
            this.mTimeLeftLayout.setVisibility(timeLeftVisibility);
        }
        // Click listeners are set only on a full-invalidation pass, so setViewModel alone does not
        // reattach them.
        if ((32 & dirtyFlags) != 0) {
            this.mActionText.setOnClickListener(this.mActionClickCallback);
            this.resendOtpText.setOnClickListener(this.mResendOtpClickCallback);
        }
        if ((35 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.headerText, header);
        }
        if ((49 & dirtyFlags) != 0) {
            // The countdown string goes through AppUtils.setHtmlText instead of setTextIfChanged.
            AppUtils.setHtmlText(this.timeLeftText, timeLeftString);
        }
    }

    /**
     * Handlers are looked up at click time, so a null model or a null handler makes the tap do
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                OtpSubmitVM otpSubmitVM = this.mViewModel;
                if (otpSubmitVM != null) {
                    OtpListener otpSubmitPageHandler = otpSubmitVM.getOtpSubmitPageHandler();
                    if (otpSubmitPageHandler != null) {
                        otpSubmitPageHandler.onResend();
                    }
                }
                break;
            }
            case 2: {
                OtpSubmitVM otpSubmitVM = this.mViewModel;
                if (otpSubmitVM != null) {
                    OtpListener otpSubmitPageHandler = otpSubmitVM.getOtpSubmitPageHandler();
                    if (otpSubmitPageHandler != null) {
                        otpSubmitPageHandler.onActionClick();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
