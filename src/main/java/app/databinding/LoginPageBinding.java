/*
 * Binds the login screen to a LoginPageVM. The email-or-mobile text and the input error flow from
 * the view model into the input field and its layout, typed text flows back through an
 * InverseBindingListener, and four clickable views are routed to the view model's handler.
 * setViewModel registers the view model as observable slot 0, so its property changes arrive
 * through onFieldChange and onChangeViewModel, which translate field ids into dirty bits.
 * executeBindings then reads only the properties those bits require. Bit 1 marks a new view model
 * or a change to every property, bit 2 field 98, bit 4 field 97 and bit 8 a full invalidation.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.Model.ViewModel.LoginPageVM;

public class LoginPageBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit set of the bindings that still have to be applied to the views.
    private long mDirtyFlags = -1;
    @NonNull
    public final CardView forgotPasswordCard;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    public final RelativeTimeTextView errorView;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private LoginPageVM mViewModel;
    @NonNull
    public final AppEditText emailOrMobileInput;
    @NonNull
    public final RelativeTimeTextView footerView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeTimeTextView loginButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CardView signUpCard;
    @NonNull
    public final CardView socialCard;
    @NonNull
    public final LinearLayout socialLayout;
    /**
     * Two-way path from the input back to the view model: each text change reads the field's
     * current text and stores it in the view model, and with no view model the text is dropped.
     * The watcher is attached only during a full invalidation.
     */
    private InverseBindingListener emailOrMobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextBindings.getTextString(LoginPageBinding.this.emailOrMobileInput);
            LoginPageVM vm = LoginPageBinding.this.mViewModel;
            if (vm != null) {
                vm.setInputEmailOrMobile(newValue);
            }
        }
    };
    @NonNull
    public final RelativeTimeTextView passwordView;
    @NonNull
    public final RelativeTimeTextView titleView;

    static {
        // Views in slots 7 to 15 are looked up by resource id instead of binding tag, which is why
        // the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231488, 7);
        sViewsWithIds.put(2131231487, 8);
        sViewsWithIds.put(2131231960, 9);
        sViewsWithIds.put(2131231279, 10);
        sViewsWithIds.put(2131232061, 11);
        sViewsWithIds.put(2131231280, 12);
        sViewsWithIds.put(2131232062, 13);
        sViewsWithIds.put(2131231489, 14);
        sViewsWithIds.put(2131231786, 15);
    }

    public LoginPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable registration, which the view model uses.
        super(bindingComponent, root, 1);
        // Sixteen slots: 0 to 6 come from tagged views and 7 to 15 from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.loginButton = (RelativeTimeTextView) bindings[5];
        this.loginButton.setTag(null);
        this.signUpCard = (CardView) bindings[1];
        this.signUpCard.setTag(null);
        this.forgotPasswordCard = (CardView) bindings[2];
        this.forgotPasswordCard.setTag(null);
        this.logoImage = (ImageView) bindings[10];
        this.iconImage = (ImageView) bindings[12];
        this.emailOrMobileInput = (AppEditText) bindings[4];
        this.emailOrMobileInput.setTag(null);
        this.socialCard = (CardView) bindings[8];
        this.socialLayout = (LinearLayout) bindings[7];
        this.passwordView = (RelativeTimeTextView) bindings[14];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[6];
        this.mboundView10.setTag(null);
        this.titleView = (RelativeTimeTextView) bindings[15];
        this.inputLayout = (TextInputLayout) bindings[3];
        this.inputLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[9];
        this.errorView = (RelativeTimeTextView) bindings[11];
        this.footerView = (RelativeTimeTextView) bindings[13];
        setRootTag(root);
        // Source id 3 is the login button, 4 the layout in slot 6, 1 the sign-up card and 2 the
        // forgot-password card; onItemClick switches on these ids.
        this.mCallback14 = new PositionClickListener(this, 3);
        this.mCallback15 = new PositionClickListener(this, 4);
        this.mCallback16 = new PositionClickListener(this, 1);
        this.mCallback17 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation is bit 8. Every mask in executeBindings includes it, so the first
            // pass reads both properties and attaches all listeners and the watcher.
            this.mDirtyFlags = 8;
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
        if (123 != variableId) {
            return false;
        }
        setViewModel((LoginPageVM) variable);
        return true;
    }

    public void setViewModel(@Nullable LoginPageVM ViewModel) {
        // updateRegistration moves the property observer from any previous view model to this one,
        // so later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration 0 exists; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoginPageVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(LoginPageVM ViewModel, int fieldId) {
        // Field id 0 sets bit 1 and refreshes both properties. Field 98 sets bit 2 and refreshes
        // only the input error, while field 97 sets bit 4 and refreshes only the input text. Any
        // other id returns false, so no rebind follows.
        if (fieldId != 0) {
            if (fieldId == 98) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            } else if (fieldId != 97) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String viewModelInputErrorGet = null;
        String viewModelInputEmailOrMobileGet = null;
        // Flags are copied and reset inside the lock; a change that arrives during the pass sets
        // new bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoginPageVM viewModel = this.mViewModel;
        // Mask 11 (bits 1, 2 and 8) selects the error and mask 13 (bits 1, 4 and 8) selects the
        // text. For example, a change of field 98 leaves the flags at 2, so only the error is read
        // and reapplied and the input text is left alone.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                if (viewModel != null) {
                    viewModelInputErrorGet = viewModel.getInputError();
                }
            }
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelInputEmailOrMobileGet = viewModel.getInputEmailOrMobile();
                }
            }
        }
        if ((dirtyFlags & 8) != 0) {
            this.loginButton.setOnClickListener(this.mCallback14);
            this.signUpCard.setOnClickListener(this.mCallback16);
            this.forgotPasswordCard.setOnClickListener(this.mCallback17);
            // Only the last argument, the watcher, is supplied; the other three hooks are null.
            TextBindings.bindTextWatcher(this.emailOrMobileInput, null, null, null, this.emailOrMobileWatcher);
            this.mboundView10.setOnClickListener(this.mCallback15);
        }
        if ((dirtyFlags & 13) != 0) {
            TextBindings.setTextIfChanged(this.emailOrMobileInput, viewModelInputEmailOrMobileGet);
        }
        if ((dirtyFlags & 11) != 0) {
            AppUtils.setError(this.inputLayout, viewModelInputErrorGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads the current view model and its handler at click time, and a missing view
        // model or handler turns the click into a no-op. Source 1 calls onFacebookTapped, 2
        // onGoogleTapped, 3 onNextTapped and 4 onLoginFlowStarted. Through the constructor's ids,
        // the sign-up card therefore calls onFacebookTapped and the forgot-password card calls
        // onGoogleTapped.
        LoginPageVM viewModel;
        boolean viewModel2;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel2 = true;
                } else {
                    viewModel2 = false;
                }
                if (viewModel2) {
                    LoginActions handler = viewModel.getHandler();
                    if (handler != null) {
                        viewModel2 = true;
                    } else {
                        viewModel2 = false;
                    }
                    if (viewModel2) {
                        handler.onFacebookTapped();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel2 = true;
                } else {
                    viewModel2 = false;
                }
                if (viewModel2) {
                    LoginActions handler2 = viewModel.getHandler();
                    if (handler2 != null) {
                        viewModel2 = true;
                    } else {
                        viewModel2 = false;
                    }
                    if (viewModel2) {
                        handler2.onGoogleTapped();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel2 = true;
                } else {
                    viewModel2 = false;
                }
                if (viewModel2) {
                    LoginActions handler3 = viewModel.getHandler();
                    if (handler3 != null) {
                        viewModel2 = true;
                    } else {
                        viewModel2 = false;
                    }
                    if (viewModel2) {
                        handler3.onNextTapped();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel2 = true;
                } else {
                    viewModel2 = false;
                }
                if (viewModel2) {
                    LoginActions handler4 = viewModel.getHandler();
                    if (handler4 != null) {
                        viewModel2 = true;
                    } else {
                        viewModel2 = false;
                    }
                    if (viewModel2) {
                        handler4.onLoginFlowStarted();
                        return;
                    }
                    return;
                }
                return;
            // Any other source id is ignored.
            default:
                return;
        }
    }
}
