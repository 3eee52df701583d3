/*
 * Binds an OtpSubmitPageVM to an OTP entry screen. It shows a formatted mobile number line, a
 * resend block only when resending is enabled, and a time-left block whose visibility and HTML
 * text come from the model. A click on the resend text runs the handler's onRetry. setViewModel
 * and observed property changes set bits 0 to 5 of mDirtyFlags; executeBindings snapshots them and
 * updates only the views whose masks match. The container, the OTP input layout and the title text
 * are captured by id but are not bound.
 */
package app.databinding;

import android.view.View;

import com.app.dream11.Model.ViewModel.OtpSubmitPageVM;
import com.app.dream11Pro.R;

public class OtpSubmitBinding extends android.databinding.ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 are views captured only by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mobile_number_text, 6);
        sViewsWithIds.put(R.id.otp_input_layout, 7);
        sViewsWithIds.put(R.id.title_text, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final RelativeTimeTextView mobileNumberText;
    @android.support.annotation.NonNull
    public final RelativeTimeTextView resendText;
    @android.support.annotation.NonNull
    public final RelativeTimeTextView timeLeftText;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout containerLayout;
    @android.support.annotation.NonNull
    public final BoundLinearLayout otpInputLayout;
    @android.support.annotation.NonNull
    public final RelativeTimeTextView titleText;
    // variables
    private final android.view.View.OnClickListener mCallback0;
    @android.support.annotation.Nullable
    private OtpSubmitPageVM mViewModel;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout resendLayout;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout timeLeftLayout;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public OtpSubmitBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Nine slots; the six bound views have their tags cleared, while slots 6, 7 and 8 keep
        // theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendLayout = (android.widget.LinearLayout) bindings[2];
        this.resendLayout.setTag(null);
        this.timeLeftLayout = (android.widget.LinearLayout) bindings[4];
        this.timeLeftLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[6];
        this.otpInputLayout = (BoundLinearLayout) bindings[7];
        this.mobileNumberText = (RelativeTimeTextView) bindings[1];
        this.mobileNumberText.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[8];
        this.resendText = (RelativeTimeTextView) bindings[3];
        this.resendText.setTag(null);
        this.timeLeftText = (RelativeTimeTextView) bindings[5];
        this.timeLeftText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 alone; every mask in executeBindings includes 0x20, so the first pass
                // sets both visibilities, both texts and the click listener.
                mDirtyFlags = 0x20L;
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
        // 156: viewModel
        if (156 == variableId) {
            setViewModel((OtpSubmitPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable OtpSubmitPageVM ViewModel) {
        // The model is observed as local field 0, so its changes arrive at onFieldChange with that
        // id.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((OtpSubmitPageVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OtpSubmitPageVM ViewModel, int fieldId) {
        // Each property id sets its own bit, 0x2 to 0x10, and 0 means the whole object; ids not
        // listed return false and are ignored.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // mobileNumber
            case 136: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // enableResendOtp
            case 66: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // timeLeftVisibility
            case 319: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // timeLeftString
            case 318: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
            // Snapshot and clear happen under the lock, so a change made during the pass keeps its
            // bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The VISIBLE defaults are never applied: each visibility is set only inside the same mask
        // that computed it.
        int viewModelEnableResendOtpViewVISIBLEViewVISIBLEGONE = View.VISIBLE;
        boolean viewModelTimeLeftVisibility = false;
        boolean viewModelEnableResendOtp = false;
        java.lang.String viewModelMobileNumberMobileText1755645TextViewAndroidStringMobileText1755645TextViewViewModelMobileNumberGetViewModelMobileNumber = null;
        int viewModelTimeLeftVisibilityViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String viewModelTimeLeftString = null;
        OtpSubmitPageVM viewModel = mViewModel;
        java.lang.String androidStringMobileText1755645TextViewViewModelMobileNumber = null;
        // 0x3f means any of flags 0 to 5; each inner mask is one property bit plus flag 0 and flag
        // 5. Example: only timeLeftString changes, so dirtyFlags is 0x10; only 0x10 & 0x31 is
        // nonzero, so the pass rereads that string and calls setHtmlText and leaves the other
        // views alone.
        if ((dirtyFlags & 0x3fL) != 0) {
            // With a null model enableResendOtp stays false, so the resend block becomes GONE.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableResendOtp
                        viewModelEnableResendOtp = viewModel.isEnableResendOtp();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelEnableResendOtp) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.enableResendOtp ? View.VISIBLE : View.GONE
                    viewModelEnableResendOtpViewVISIBLEViewVISIBLEGONE = ((viewModelEnableResendOtp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Formats the number into a string resource whether or not a model is set; a null
            // model passes a null argument.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNumber
                        viewModelMobileNumberMobileText1755645TextViewAndroidStringMobileText1755645TextViewViewModelMobileNumberGetViewModelMobileNumber = viewModel.getMobileNumber();
                    }


                    androidStringMobileText1755645TextViewViewModelMobileNumber = mobileNumberText.getResources().getString(2131755645, viewModelMobileNumberMobileText1755645TextViewAndroidStringMobileText1755645TextViewViewModelMobileNumberGetViewModelMobileNumber);
            }
            // The time-left block likewise becomes GONE when no model is set.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeLeftVisibility
                        viewModelTimeLeftVisibility = viewModel.isTimeLeftVisibility();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelTimeLeftVisibility) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.timeLeftVisibility ? View.VISIBLE : View.GONE
                    viewModelTimeLeftVisibilityViewVISIBLEViewGONE = ((viewModelTimeLeftVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model passes a null string to setHtmlText.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeLeftString
                        viewModelTimeLeftString = viewModel.getTimeLeftString();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.resendLayout.setVisibility(viewModelEnableResendOtpViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.timeLeftLayout.setVisibility(viewModelTimeLeftVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextBindings.setTextIfChanged(this.mobileNumberText, androidStringMobileText1755645TextViewViewModelMobileNumber);
        }
        // The resend listener is attached only on the full-refresh bit, never on a property
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.resendText.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            AppUtils.setHtmlText(this.timeLeftText, viewModelTimeLeftString);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.handler != null
        boolean viewModelHandlerJavaLangObjectNull = false;
        // viewModel.handler
        ScreenCallbacks viewModelHandler = null;
        // viewModel
        OtpSubmitPageVM viewModel = mViewModel;



        // Position and view are ignored; onRetry runs only when the model and its handler are both
        // set, so a click with either one missing does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelHandler = viewModel.getHandler();

            viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
            if (viewModelHandlerJavaLangObjectNull) {

                viewModelHandler.onRetry();
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mobileNumber
        flag 2 (0x4L): viewModel.enableResendOtp
        flag 3 (0x8L): viewModel.timeLeftVisibility
        flag 4 (0x10L): viewModel.timeLeftString
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.enableResendOtp ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.enableResendOtp ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.timeLeftVisibility ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.timeLeftVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
