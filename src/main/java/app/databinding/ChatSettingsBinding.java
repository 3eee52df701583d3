/*
 * Binds a chat settings screen to a ChatSettingsVM. pushSwitch mirrors pushEnabled,
 * loadingIndicator mirrors loading, and toggling the switch is reported to the model's handler.
 * Model notifications only set bits in dirtyFlags; executeBindings takes and clears them and
 * re-reads just the properties whose bit, the model bit or the initial bit is set. The switch
 * listener is attached only on the pass that follows invalidateAll.
 */
package app.databinding;

import android.view.View;

public class ChatSettingsBinding extends android.databinding.ViewDataBinding  implements app.databinding.CheckedChangeListener.CheckedItemCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // avatarView has no binding expression, so it is found by id into slot 3 rather than by
        // tag.
        sViewsWithIds.put(com.app.dream11Pro.R.id.avatarView, 3);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView avatarView;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.Switch pushSwitch;
    @android.support.annotation.NonNull
    public final android.widget.ProgressBar loadingIndicator;
    // variables
    @android.support.annotation.Nullable
    private com.app.dream11.chat.ChatSettingsVM viewModel;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener pushCheckListener;
    // bit 0: viewModel, 1: pushEnabled, 2: loading, 3: initial binding
    private long dirtyFlags = -1;

    public ChatSettingsBinding(@android.support.annotation.NonNull app.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 to 2 are tagged views with bindings, and 3 is the avatar found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // No tag is cleared here because avatarView was not matched through a binding tag.
        this.avatarView = ((android.widget.ImageView) bindings[3]);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.pushSwitch = ((android.widget.Switch) bindings[1]);
        this.pushSwitch.setTag(null);
        this.loadingIndicator = ((android.widget.ProgressBar) bindings[2]);
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // listeners
        pushCheckListener = new app.databinding.CheckedChangeListener(this, 1);
        // initialize
        invalidateAll();
    }

    /**
     * Bit 0x8 is the initial-binding bit; every mask in executeBindings includes it.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Variable id 28 is the only one accepted; other ids return false.
        if (28 == variableId) {
            setViewModel((com.app.dream11.chat.ChatSettingsVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.app.dream11.chat.ChatSettingsVM viewModel) {
        // Observes the new model in slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.dream11.chat.ChatSettingsVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (all properties) marks the model bit, 213 marks pushEnabled (0x2) and 121 marks
     * loading (0x4); other ids are ignored.
     */
    private boolean onChangeViewModel(com.app.dream11.chat.ChatSettingsVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 213) {
            // pushEnabled
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // loading
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a notification that arrives mid-pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field definitions
        boolean viewModelGetIsPushEnabled = false;
        boolean viewModelIsLoading = false;
        int loadingIndicatorVisibility = View.VISIBLE;
        com.app.dream11.chat.ChatSettingsVM viewModel = this.viewModel;
        // Masks: 0xb is model, pushEnabled and initial; 0xd is model, loading and initial; 0xf is
        // every bit.
        if ((dirtyFlags & 0xfL) != 0) {

                // A null model reads as push disabled, so the switch shows unchecked.
                if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.pushEnabled
                    viewModelGetIsPushEnabled = ((viewModel != null) ? viewModel.isPushEnabled() : false);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.loading
                    viewModelIsLoading = ((viewModel != null) ? viewModel.isLoading() : false);
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= viewModelIsLoading ? 0x20L : 0x10L;
                    }
                    // read viewModel.loading ? android.view.View.VISIBLE : android.view.View.GONE
                    loadingIndicatorVisibility = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The checked state is applied separately from the listener, which is set only once below.
        if ((dirtyFlags & 0xbL) != 0) {
            // read viewModel.pushEnabled
            app.databinding.CompoundButtonBindings.setChecked(this.pushSwitch, viewModelGetIsPushEnabled);
        }
        // Attached only on the initial pass, so rebinds do not replace or duplicate the switch
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {
            app.databinding.CompoundButtonBindings.setListeners(this.pushSwitch, pushCheckListener, null);
        }
        // Example: isLoading true gives VISIBLE; false, or a null model, gives GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.app.dream11.chat.ChatSettingsVM viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.handler
        com.app.dream11.chat.ChatSettingsHandler viewModelHandler = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.handler != null
        boolean viewModelHandlerJavaLangObjectNull = false;
        // viewModel != null
        if (viewModelJavaLangObjectNull) {
            // The handler is fetched through getHandler at click time, so a handler set on the
            // model after binding is still used.
            viewModelHandler = viewModel.getHandler();
            viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
            // viewModel.handler != null
            if (viewModelHandlerJavaLangObjectNull) {
                // Only the new checked state is forwarded; the source id and the button are not
                // used.
                viewModelHandler.onPushSettingChanged(callbackArg_1);
            }
        }
    }
}
