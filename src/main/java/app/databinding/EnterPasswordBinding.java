/*
 * Binds a password-entry layout to an EnterPasswordVM. It pushes the view model's email, password
 * and login button text into the views, and it pulls edited password text back into the view
 * model. Setters and change callbacks record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and refreshes
 * only the views whose bits are set. The three buttons share one callback, onItemClick, which
 * tells them apart by the position given to each PositionClickListener and forwards to the view
 * model's handler.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.app.dream11.Model.ViewModel.EnterPasswordVM;

public class EnterPasswordBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to slots 6 and 7 of the bindings array. The constructor reads those
        // slots as cardView and passwordLayout and, unlike the other views, does not clear their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231487, 6);
        sViewsWithIds.put(2131231911, 7);
    }
    // views
    @NonNull
    public final Button loginButton;
    @NonNull
    public final RelativeTimeTextView secondaryButton;
    @NonNull
    public final FontEditText passwordField;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private EnterPasswordVM viewModel;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final RelativeTimeTextView emailField;
    @NonNull
    public final RelativeTimeTextView cancelButton;
    // writes the edited password back to the view model
    private InverseBindingListener passwordListener;
    /**
     * Bit set of pending work: 0x1 means the view model was replaced or wholly changed, 0x2 means
     * its field 122 changed, and 0x4 means a full rebind that also attaches listeners. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    @Nullable
    private final android.view.View.OnClickListener helpClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;

    public EnterPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields. The single slot, 0, is filled
        // by updateRegistration in setViewModel.
        super(bindingComponent, root, 1);
        // Runs when the text watcher attached in executeBindings reports an edit. It reads the
        // current text and stores it only if a view model is set, so edits made while no view
        // model is bound are dropped.
        this.passwordListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of binding
                String password = TextBindings.getTextString(passwordField);
                // Notify ViewModel
                EnterPasswordVM vM = viewModel;
                boolean vMJavaLangObjectNull = false;

                vMJavaLangObjectNull = (vM) != (null);
                if (vMJavaLangObjectNull) {


                    vM.setPassword(password);
                }
            }
        };
        // Set to all ones here, then immediately narrowed to 0x4 by invalidateAll at the end of
        // the constructor.
        this.mDirtyFlags = -1L;
        // Collects the root and its bound views into an 8-slot array. Each cast below must match
        // the view type the layout places at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.loginButton = (Button) bindings[3];
        this.loginButton.setTag(null);
        this.secondaryButton = (RelativeTimeTextView) bindings[4];
        this.secondaryButton.setTag(null);
        this.passwordField = (FontEditText) bindings[2];
        this.passwordField.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[6];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[7];
        this.emailField = (RelativeTimeTextView) bindings[1];
        this.emailField.setTag(null);
        this.cancelButton = (RelativeTimeTextView) bindings[5];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        this.loginClickListener = new PositionClickListener(this, 1);
        this.helpClickListener = new PositionClickListener(this, 2);
        this.cancelClickListener = new PositionClickListener(this, 3);
        // Schedules the first executeBindings, which attaches these listeners and fills in the
        // text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is set, yet it falls inside both the 0x5 and 0x7 masks in
            // executeBindings. A full invalidation therefore also rereads and rewrites every text
            // value.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The id is the same one setViewModel passes to notifyPropertyChanged. Any other id
            // returns false, so the caller knows this binding has no such variable.
            if (160 == variableId) {
                setViewModel((EnterPasswordVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable EnterPasswordVM ViewModel) {
        // Registering at local field 0 routes the view model's property notifications to
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings reread email, password and login button text from the
            // new object. If the object is null, it passes null for each of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel. Returning true asks
                // the base class to rebind; returning false ignores the notification.
                return onChangeViewModel((EnterPasswordVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EnterPasswordVM ViewModel, int fieldId) {
        // Field id 0 reports a change to the whole object and sets the same bit as replacing the
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // field id 122 only refreshes the login button text
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications for any other property are ignored, so those values reach the views only
        // when a rebind happens for another reason.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during the rest
        // of this pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmailTextViewModel = null;
        String viewModelPasswordViewModel = null;
        java.lang.String viewModelLoginButtonTextViewModel = null;
        // The field is read once, so every value below comes from the same object.
        EnterPasswordVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after field 122 changes, the flags are 0x2, and 0x2 & 0x5 is 0. Email and
            // password are therefore not reread, and their views are left alone below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.emailText
                    viewModelEmailTextViewModel = viewModel.getEmailText();
                    // read ViewModel.password
                    viewModelPasswordViewModel = viewModel.getPassword();
                }
            }


                // The login button text is read for any bit in 0x7, including 0x2 from field 122.
                if (viewModel != null) {
                    // read ViewModel.loginButtonText
                    viewModelLoginButtonTextViewModel = viewModel.getLoginButtonText();
                }
        }
        // Listeners and the text watcher are attached only on a full invalidation. Setting a new
        // view model does not reattach them, because onItemClick and passwordListener read the
        // current view model when they run.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginButton.setOnClickListener(loginClickListener);
            this.secondaryButton.setOnClickListener(helpClickListener);
            TextBindings.bindTextWatcher(this.passwordField, null, null, null, passwordListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindings.setTextIfChanged(this.loginButton, viewModelLoginButtonTextViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextBindings.setTextIfChanged(this.passwordField, viewModelPasswordViewModel);
            TextBindings.setTextIfChanged(this.emailField, viewModelEmailTextViewModel);
        }
    }
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // Each case reads the view model and its handler at click time and does nothing if either
        // is null. Position 1 (login) calls onSubmit, 2 (secondary) calls onForgotPassword, and 3
        // (cancel) calls onDismiss.
        switch (index) {
            case 1: {
                EnterPasswordVM viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    EnterPasswordActions viewModelHandler = viewModel.getHandler();
                    boolean viewModelHandlerJavaLangObjectNull = false;

                    viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
                    if (viewModelHandlerJavaLangObjectNull) {


                        viewModelHandler.onSubmit();
                    }
                }
                break;
            }
            case 2: {
                EnterPasswordVM viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    EnterPasswordActions viewModelHandler = viewModel.getHandler();
                    boolean viewModelHandlerJavaLangObjectNull = false;

                    viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
                    if (viewModelHandlerJavaLangObjectNull) {


                        viewModelHandler.onForgotPassword();
                    }
                }
                break;
            }
            case 3: {
                EnterPasswordVM viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    EnterPasswordActions viewModelHandler = viewModel.getHandler();
                    boolean viewModelHandlerJavaLangObjectNull = false;

                    viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
                    if (viewModelHandlerJavaLangObjectNull) {


                        viewModelHandler.onDismiss();
                    }
                }
                break;
            }
        }
    }
}
