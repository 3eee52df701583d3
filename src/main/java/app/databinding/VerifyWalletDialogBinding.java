/*
 * Drives the dialog form of the wallet verification screen with the same views, property ids,
 * dirty bits and click path as VerifyWalletBinding. Setting the model or any of its observed
 * properties marks bits. executeBindings then calls only the affected getters: logo, mobile number
 * for the OTP message, resend flag, time-left flag and time-left text. It writes the matching
 * views after that. actionButton taps reach onItemClick, which calls onRefresh on the model's
 * handler when both exist. A missing model leaves the texts null and hides the resend and
 * time-left sections.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.Model.ViewModel.VerifyWalletViewModel;
import com.app.dream11.R;

public class VerifyWalletDialogBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    
    @Nullable
    private static final IncludedLayouts sIncludes = 
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; views 0 to 6 are bound, and the three id-only views fill slots 7 to
        // 9 of the ten passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otp_container, 7);
        sViewsWithIds.put(R.id.included_info, 8);
        sViewsWithIds.put(R.id.title_text, 9);
    }
    // views
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout otpContainer;
    @NonNull
    public final BoundLinearLayout includedInfo;
    @NonNull
    public final RelativeTimeTextView messageText;
    @NonNull
    public final RelativeTimeTextView titleText;
    @NonNull
    public final RelativeTimeTextView actionButton;
    @NonNull
    public final RelativeTimeTextView timeLeftText;
    // variables
    @Nullable
    private VerifyWalletViewModel model;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout resendOtpLayout;
    @NonNull
    private final LinearLayout timeLeftLayout;
    // runtime data
    private long dirtyFlags = -1L;

    public VerifyWalletDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, 0, carries the model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendOtpLayout = (LinearLayout) bindings[3];
        this.resendOtpLayout.setTag(null);
        this.timeLeftLayout = (LinearLayout) bindings[5];
        this.timeLeftLayout.setTag(null);
        this.otpContainer = (LinearLayout) bindings[7];
        this.includedInfo = (BoundLinearLayout) bindings[8];
        this.messageText = (RelativeTimeTextView) bindings[2];
        this.messageText.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[9];
        this.actionButton = (RelativeTimeTextView) bindings[4];
        this.actionButton.setTag(null);
        this.timeLeftText = (RelativeTimeTextView) bindings[6];
        this.timeLeftText.setTag(null);
        setRootTag(root);
        // Made once here and put on actionButton only by a pass that includes bit 0x40.
        clickListener = new PositionClickListener(this, 1);
        // The -1 start value is replaced by 0x40, so the first pass fills every view and attaches
        // the listener.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough for a full refresh because every mask tested in
                // executeBindings includes it.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 341 is accepted, routed to setModel; others return false.
        if (341 == variableId) {
            setModel((VerifyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable VerifyWalletViewModel Model) {
        // Slot 0 registration happens before the field is stored, so property changes of the new
        // model reach onChangeModel; null removes the old observer.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 belongs to every value mask, so swapping the model rereads logo, message,
            // resend flag, time-left flag and time-left text.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((VerifyWalletViewModel) object, fieldId);
        }
        return false;
    }
    // Each observed model property id marks its own dirty bit.
    private boolean onChangeModel(VerifyWalletViewModel Model, int fieldId) {
        // 340 marks the logo (0x2), 136 the message (0x4), 66 the resend section (0x8), 319
        // time-left visibility (0x10) and 318 time-left text (0x20); id 0 marks 0x1, which reaches
        // all of those.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id is ignored and requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String modelGetWalletLogo = null;
        synchronized(this) {
            // Snapshot and reset under the lock; anything marked while this pass runs is kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelIsEnableResendOtpViewGONEViewVISIBLE = View.VISIBLE;
        int modelIsTimeLeftVisibilityViewGONEViewVISIBLE = View.VISIBLE;
        boolean modelIsTimeLeftVisibility = false;
        java.lang.String modelGetTimeLeftString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelMobileNumber = null;
        int modelWalletLogoViewVISIBLEViewGONE = View.VISIBLE;
        com.app.dream11.Model.ViewModel.VerifyWalletViewModel model = this.model;
        boolean modelIsEnableResendOtp = false;
        java.lang.String resourcesGetStringR_string_otp_send_message = null;

        // When no bit from 0x1 to 0x40 is set, none of the model getters below is called.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change with id 136 gives a snapshot of 0x4; only 0x45 shares that bit, so
            // only the message is rebuilt and written.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (model != null) {
                        // read model.walletLogo
                        modelGetWalletLogo = model.getWalletLogo();
                    }
                boolean isEmpty = AppUtils.isEmptyString(modelGetWalletLogo);
                    // 0x800 and 0x1000 are added to the local copy only, recording which branch
                    // ran; the field was already reset.
                    if ((dirtyFlags & 0x43L) != 0) {
                        if (isEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read AppUtils.isEmptyString(model.walletLogo) ? View.GONE : View.VISIBLE
                    modelWalletLogoViewVISIBLEViewGONE = ((isEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // With no model the flag stays false, so the time-left section becomes GONE.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (model != null) {
                        // read model.isTimeLeftVisibility
                        modelIsTimeLeftVisibility = model.isTimeLeftVisibility();
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        if (modelIsTimeLeftVisibility) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read model.isTimeLeftVisibility ? View.VISIBLE : View.GONE
                    modelIsTimeLeftVisibilityViewGONEViewVISIBLE = ((modelIsTimeLeftVisibility) ? (View.VISIBLE) : (View.GONE));
            }
            // A null model yields a null mobile number, and the string resource is still formatted
            // with it.
            if ((dirtyFlags & 0x45L) != 0) {


                    // read model.mobileNumber
                    androidxDatabindingViewDataBindingSafeUnboxModelMobileNumber = (model != null) ? model.getMobileNumber() : null;

                    // read messageText.getResources().getString(R.string.otp_send_message, model.mobileNumber)
                    resourcesGetStringR_string_otp_send_message = messageText.getResources().getString(R.string.otp_send_message, androidxDatabindingViewDataBindingSafeUnboxModelMobileNumber);
            }
            // A missing model keeps the resend flag false, hiding that section.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (model != null) {
                        // read model.enableResendOtp
                        modelIsEnableResendOtp = model.isEnableResendOtp();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        if (modelIsEnableResendOtp) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read model.isEnableResendOtp ? View.VISIBLE : View.GONE
                    modelIsEnableResendOtpViewGONEViewVISIBLE = ((modelIsEnableResendOtp) ? (View.VISIBLE) : (View.GONE));
            }
            // Text and visibility of the time-left part use different bits, 0x20 and 0x10, so each
            // updates alone.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read model.timeLeftString
                    modelGetTimeLeftString = ((model) != null) ? (model.getTimeLeftString()) : (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            this.logoImage.setVisibility(modelWalletLogoViewVISIBLEViewGONE);
            // Loading is attempted even when the view was just set to GONE, with the same logo
            // string.
            ImageLoader.loadImageOrFallback(this.logoImage, modelGetWalletLogo, null, null);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.resendOtpLayout.setVisibility(modelIsEnableResendOtpViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.timeLeftLayout.setVisibility(modelIsTimeLeftVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextBindings.setTextIfChanged(this.messageText, resourcesGetStringR_string_otp_send_message);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only full invalidation attaches it; the same listener object stays on the button
            // afterwards.
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Null text when there is no model.
            TextBindings.setTextIfChanged(this.timeLeftText, modelGetTimeLeftString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // The model and its handler are looked up at tap time; a null at either step makes the tap
        // a no-op, and position and view are not used.
        VerifyWalletViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.handler != null
        boolean modelHandlerJavaLangObjectNull = false;
        // model.handler
        RefreshCallbacks modelHandler = null;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelHandler = model.getHandler();

            modelHandlerJavaLangObjectNull = (modelHandler) != (null);
            if (modelHandlerJavaLangObjectNull) {


                modelHandler.onRefresh();
            }
        }
    }
}
