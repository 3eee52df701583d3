/*
 * Two-way binding between a LinkWalletViewModel and a wallet-linking form with a logo image,
 * title, prefix, mobile number field with an error on its layout, wallet type label and submit
 * button. setViewModel and model property changes set bits 0 to 7 in mDirtyFlags, and
 * executeBindings turns them into per-view updates, with local bits 12 and 13 choosing the title
 * format. Edits in the number field flow back through mobileNumberListener to setMobileNumber, and
 * a submit click reaches onItemClick, which calls the handler's onSubmit. The listeners read
 * mViewModel at call time.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.dream11.Model.ViewModel.LinkWalletViewModel;
import com.app.dream11Pro.R;

/**
 * Acts as the click callback for the PositionClickListener that the constructor builds with this
 * binding.
 */
public class LinkWalletBinding extends android.databinding.ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-to-slot pairs are registered; each slot filled by mapBindings is taken by a field
        // below, and its tag is cleared.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button submitButton;
    @android.support.annotation.NonNull
    public final RelativeTimeTextView titleText;
    @android.support.annotation.NonNull
    public final FontEditText mobileNumberInput;
    @android.support.annotation.NonNull
    public final android.widget.ImageView walletLogoImage;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final RelativeTimeTextView prefixText;
    @android.support.annotation.NonNull
    private final RelativeTimeTextView walletTypeText;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout mobileNumberLayout;
    // variables
    private final android.view.View.OnClickListener mCallback0;
    @android.support.annotation.Nullable
    private LinkWalletViewModel mViewModel;
    // listeners
    private InverseBindingListener mobileNumberListener = new InverseBindingListener(){

        @Override
        public void onChange() {
            //        Targeted Field:        viewModel.mobileNumber
            //        Targeted Setter:       LinkWalletViewModel.setMobileNumber
            //        ViewSource Field:      mobileNumberInput

            // viewModel
            LinkWalletViewModel viewModel = mViewModel;
            // viewModel.mobileNumber = callbackArg_0
            java.lang.String callbackArg_0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Copies the field's current text into the model; with no model set, the text is read
            // and then dropped, and the field keeps showing what was typed.
            callbackArg_0 = TextBindings.getTextString(mobileNumberInput);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMobileNumber(((java.lang.String) callbackArg_0));
            }
        }
    };

    public LinkWalletBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots, 0 to 7; slot 0 is the root LinearLayout and slot 7 is the submit button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.submitButton = (android.widget.Button) bindings[7];
        this.submitButton.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[2];
        this.titleText.setTag(null);
        this.mobileNumberInput = (FontEditText) bindings[5];
        this.mobileNumberInput.setTag(null);
        this.walletLogoImage = (android.widget.ImageView) bindings[1];
        this.walletLogoImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prefixText = (RelativeTimeTextView) bindings[3];
        this.prefixText.setTag(null);
        this.walletTypeText = (RelativeTimeTextView) bindings[6];
        this.walletTypeText.setTag(null);
        this.mobileNumberLayout = (android.support.design.widget.TextInputLayout) bindings[4];
        this.mobileNumberLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 alone; every mask tested in executeBindings includes 0x80, so this pass
                // refreshes every view and attaches both listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including flag 7 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 119: viewModel
        if (119 == variableId) {
            setViewModel((LinkWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable LinkWalletViewModel ViewModel) {
        // Replaces any earlier observed model in local slot 0, so property changes from the new
        // one reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is part of every property mask in executeBindings, so a new model rereads all
            // of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LinkWalletViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LinkWalletViewModel ViewModel, int fieldId) {
        // Maps each observed property id to its own bit, 0x2 through 0x40, in the order of the
        // flag mapping at the end of the class; 0 means the whole model and sets flag 0, and
        // unknown ids return false and are ignored.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // walletLogo
            case 340: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // mobileNumberEditable
            case 137: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // walletType
            case 342: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // mobileError
            case 135: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // mobileNumber
            case 136: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // shouldProceed
            case 258: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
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
            // Snapshot and clear happen under the lock, so bits set by a change during this pass
            // stay for the next one. The local copy also gains derived bits 8 to 19 as the pass
            // runs, and these never go back into mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMobileNumberEditable = null;
        LinkWalletViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelShouldProceedViewButtonGetDrawableImageLoaderDrawableGreenBtnLayoutViewButtonGetDrawableImageLoaderDrawableGreyBtnLayout = null;
        boolean viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE = false;
        boolean viewModelMobileError = false;
        java.lang.String viewModelWalletTypeId1755511TitleTextViewAndroidStringId1755511TitleTextViewViewModelWalletType = null;
        java.lang.String mobileNumberLayoutAndroidResourcesGetResources = null;
        int viewModelMobileNumberEditableMOBILENUMBERViewModelInputTypeMOBILENUMBER = 0;
        java.lang.String viewModelMobileNumber = null;
        java.lang.String viewModelWalletType = null;
        boolean viewModelShouldProceed = false;
        java.lang.String walletTypeTextAndroidResourcesGetResources = null;
        java.lang.String viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringREFERENCEJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE = null;
        java.lang.String viewModelWalletTypeId1755514TitleTextViewAndroidStringId1755514TitleTextViewViewModelWalletType = null;
        int viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE_walletTypeTextTextColorAndroidIntColorTextGreenDarkWalletTypeTextTextColorAndroidIntColorGreyDark = 0;
        java.lang.String viewModelWalletLogo = null;

        // 0xff means any of flags 0 to 7; each inner mask pairs one or two property bits with flag
        // 0 (new model) and flag 7 (full refresh).
        if ((dirtyFlags & 0xffL) != 0) {


                // 0x8d also includes walletType (0x8) because the title depends on both values, so
                // a walletType change alone still rereads mobileNumberEditable to pick the format.
                if ((dirtyFlags & 0x8dL) != 0) {
                        // read viewModel.mobileNumberEditable
                        viewModelMobileNumberEditable = (viewModel != null) ? viewModel.getMobileNumberEditable() : null;


                        // unbox viewModel.mobileNumberEditable, null counts as false
                        viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelMobileNumberEditable);
                    if((dirtyFlags & 0x85L) != 0) {
                        if(viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // Picks the title format for this pass: 0x2000 when editable, 0x1000
                        // otherwise. Example: only walletType changes (dirtyFlags 0x8) while
                        // editable is true; 0x8 & 0x85 is 0, so input type, colour and label are
                        // skipped, but 0x8 & 0x8d is set, so 0x2000 is added and the title is
                        // rebuilt below.
                        if((dirtyFlags & 0x8dL) != 0) {
                            if(viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                    // The input type, the prefix colour and the wallet type label all switch on
                    // the same unboxed editable value, so a null getter result or a null model
                    // takes the false branch for all three.
                    if ((dirtyFlags & 0x85L) != 0) {
                        // input type 2 when editable, 0 otherwise
                        viewModelMobileNumberEditableMOBILENUMBERViewModelInputTypeMOBILENUMBER = ((viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE) ? (2) : (0));
                        // prefix text colour
                        viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE_walletTypeTextTextColorAndroidIntColorTextGreenDarkWalletTypeTextTextColorAndroidIntColorGreyDark = ((viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE) ? (getColorFromResource(this.prefixText, 2131034158)) : (getColorFromResource(this.prefixText, 2131034489)));
                        // wallet type text
                        walletTypeTextAndroidResourcesGetResources = ((viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE) ? (walletTypeText.getResources().getString(2131755512)) : (walletTypeText.getResources().getString(2131755515)));
                    }
                }
                // The logo is reread on walletLogo, a new model or a full refresh; with a null
                // model it stays null.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.walletLogo
                            viewModelWalletLogo = viewModel.getWalletLogo();
                        }
                }
                // Both branches below fetch a resource string, so the layout always receives a
                // message string, even when mobileError is false or the model is null.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileError
                            viewModelMobileError = viewModel.getMobileError();
                        }
                    if((dirtyFlags & 0x91L) != 0) {
                        if(viewModelMobileError) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // error text for viewModel.mobileError
                        mobileNumberLayoutAndroidResourcesGetResources = ((viewModelMobileError)?(mobileNumberLayout.getResources().getString(2131755513)):(mobileNumberLayout.getResources().getString(2131755326)));
                }
                // shouldProceed selects the green or the gray button drawable; a null getter
                // result or a null model gives gray.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read viewModel.shouldProceed, null counts as false
                        viewModelShouldProceed = ViewDataBinding.safeUnbox((viewModel != null) ? viewModel.getShouldProceed() : null);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelShouldProceed) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.shouldProceed ? @drawable/bg_green_btn_layout : @drawable/bg_gray_btn_layout
                        viewModelShouldProceedViewButtonGetDrawableImageLoaderDrawableGreenBtnLayoutViewButtonGetDrawableImageLoaderDrawableGreyBtnLayout = ((viewModelShouldProceed) ? (getDrawableFromResource(this.submitButton, R.drawable.bg_green_btn_layout)) : (getDrawableFromResource(this.submitButton, R.drawable.bg_gray_btn_layout)));
                }
                // The number flows from the model into the field here; edits made in the field go
                // back through mobileNumberListener instead.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobileNumber
                            viewModelMobileNumber = viewModel.getMobileNumber();
                        }
                }
        }
        // Reached only after the 0x8d section has added 0x1000 or 0x2000, so walletType is read
        // only when the title must be rebuilt.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.walletType
                    viewModelWalletType = viewModel.getWalletType();
                }
            // Only the format the editable value selected is filled in, with walletType as its
            // argument; the other string stays null.
            if((dirtyFlags & 0x2000L) != 0) {
                viewModelWalletTypeId1755511TitleTextViewAndroidStringId1755511TitleTextViewViewModelWalletType = titleText.getResources().getString(2131755511, viewModelWalletType);
            }
            if((dirtyFlags & 0x1000L) != 0) {
                viewModelWalletTypeId1755514TitleTextViewAndroidStringId1755514TitleTextViewViewModelWalletType = titleText.getResources().getString(2131755514, viewModelWalletType);
            }
        }
        // Chooses between the two formatted titles with the same editable value that set 0x1000 or
        // 0x2000.
        if ((dirtyFlags & 0x8dL) != 0) {

            viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringREFERENCEJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE = (viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE) ? (viewModelWalletTypeId1755511TitleTextViewAndroidStringId1755511TitleTextViewViewModelWalletType) : (viewModelWalletTypeId1755514TitleTextViewAndroidStringId1755514TitleTextViewViewModelWalletType);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindings.setBackground(this.submitButton, viewModelShouldProceedViewButtonGetDrawableImageLoaderDrawableGreenBtnLayoutViewButtonGetDrawableImageLoaderDrawableGreyBtnLayout);
        }
        // Only the full-refresh bit attaches the click listener and the text watcher, so property
        // changes never rebind them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.submitButton.setOnClickListener(mCallback0);
            TextBindings.bindTextWatcher(this.mobileNumberInput, null, null, null, mobileNumberListener);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            TextBindings.setTextIfChanged(this.titleText, viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringREFERENCEJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Clickable and enabled follow the editable value, and the prefix is enabled and
            // coloured to match.
            this.mobileNumberInput.setClickable(viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE);
            this.mobileNumberInput.setEnabled(viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE);
            this.prefixText.setEnabled(viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE);
            this.prefixText.setTextColor(viewModelMobileNumberEditable_viewModelInputTypeJavaLangStringMOBILENUMBERJavaLangObjectNullBooleanViewModelMobileErrorViewVISIBLEViewGONE_walletTypeTextTextColorAndroidIntColorTextGreenDarkWalletTypeTextTextColorAndroidIntColorGreyDark);
            TextBindings.setTextIfChanged(this.walletTypeText, walletTypeTextAndroidResourcesGetResources);
            // setInputType is skipped when getBuildSdkInt() is below 3; the other editable-driven
            // properties still apply.
            if(getBuildSdkInt() >= 3) {
                this.mobileNumberInput.setInputType(viewModelMobileNumberEditableMOBILENUMBERViewModelInputTypeMOBILENUMBER);
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Runs on a mobileNumber change, a new model or a full refresh; a null model passes
            // null.
            TextBindings.setTextIfChanged(this.mobileNumberInput, viewModelMobileNumber);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Runs on a walletLogo change, a new model or a full refresh, with both trailing
            // arguments null.
            ImageLoader.loadImageOrFallback(this.walletLogoImage, viewModelWalletLogo, null, null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            AppUtils.setError(this.mobileNumberLayout, mobileNumberLayoutAndroidResourcesGetResources);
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
        LinkWalletHandler viewModelHandler = null;
        // viewModel
        LinkWalletViewModel viewModel = mViewModel;



        // Position and view are ignored: a click calls onSubmit with the current model only when
        // both the model and its handler are set, and otherwise does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelHandler = viewModel.getHandler();

            viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
            if (viewModelHandlerJavaLangObjectNull) {

                viewModelHandler.onSubmit(viewModel);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.walletLogo
        flag 2 (0x4L): viewModel.mobileNumberEditable
        flag 3 (0x8L): viewModel.walletType
        flag 4 (0x10L): viewModel.mobileError
        flag 5 (0x20L): viewModel.mobileNumber
        flag 6 (0x40L): viewModel.shouldProceed
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.shouldProceed ? @drawable/bg_green_btn_layout : @drawable/bg_gray_btn_layout
        flag 9 (0x200L): viewModel.shouldProceed ? @drawable/bg_green_btn_layout : @drawable/bg_gray_btn_layout
        flag 10 (0x400L): viewModel.mobileNumberEditable (input type, colour, wallet type text)
        flag 11 (0x800L): viewModel.mobileNumberEditable (input type, colour, wallet type text)
        flag 12 (0x1000L): viewModel.mobileNumberEditable (title text)
        flag 13 (0x2000L): viewModel.mobileNumberEditable (title text)
        flag 14 (0x4000L): viewModel.mobileError
        flag 15 (0x8000L): viewModel.mobileError
        flag 16 (0x10000L): viewModel.mobileNumberEditable
        flag 17 (0x20000L): viewModel.mobileNumberEditable
        flag 18 (0x40000L): viewModel.mobileNumberEditable
        flag 19 (0x80000L): viewModel.mobileNumberEditable
    flag mapping end*/
}
