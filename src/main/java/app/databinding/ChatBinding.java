/*
 * Binds a chat screen's views to a ChatViewModel: the message field, send button, input container,
 * frozen notice, typing indicator and loading spinner. Each change the model reports only sets a
 * bit in dirtyFlags. A later rebind runs executeBindings, which takes and clears those bits,
 * re-reads only the properties they cover and pushes the values to the views. Input flows the
 * other way: typed text is written into the model's chatMessage, and text-change and send-click
 * events go to the model's handler. Until setViewModel supplies a model, every property reads as
 * false or null.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.view.View;

/**
 * Acts as the callback for both its text watcher and its click listener, so those events arrive at
 * onTextChanged and onItemClick below.
 */
public class ChatBinding extends android.databinding.ViewDataBinding  implements app.databinding.IndexedTextWatcher.Callback, app.databinding.PositionClickListener.OnItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by resource id rather than by binding tag, so the toolbar
        // fills slot 7 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.dream11Pro.R.id.toolbar, 7);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView sendButton;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout messageInputContainer;
    @android.support.annotation.NonNull
    public final app.databinding.FontEditText messageField;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final RelativeTimeTextView frozenNoticeView;
    @android.support.annotation.NonNull
    private final RelativeTimeTextView typingIndicatorView;
    @android.support.annotation.NonNull
    private final android.widget.ProgressBar loadingIndicator;
    @android.support.annotation.NonNull
    public final app.databinding.PagedRecyclerView toolbar;
    // variables
    @android.support.annotation.Nullable
    private com.app.dream11.chat.ChatViewModel viewModel;
    // listeners
    // writes the text typed into messageField back to viewModel.chatMessage
    private InverseBindingListener messageTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs whenever the user edits messageField; the text is read first and only written
            // to the model if one is set, so edits made before setViewModel are not stored
            // anywhere.
            String messageFieldTxt = TextBindings.getTextString(messageField);
            com.app.dream11.chat.ChatViewModel viewModel = ChatBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {
                viewModel.setChatMessage(((String) (messageFieldTxt)));
            }
        }
    };
    /**
     * Built in the constructor and attached to messageField only on the initial binding pass.
     */
    private final app.databinding.TextBindings.TextChangeListener messageTextListener;
    private final android.view.View.OnClickListener sendClickListener;
    // bit 0: viewModel, 1: chatFrozen, 2: typingIndicatorText, 3: chatMessage,
    // 4: loading, 5: connectedToSendbird, 6: initial binding
    private long dirtyFlags = -1;

    /**
     * The 1 passed to super is the number of observed objects; slot 0 is used for the view model
     * in setViewModel.
     */
    public ChatBinding(@android.support.annotation.NonNull app.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots: indices 0 to 6 come from binding tags in the layout, and index 7 is the
        // toolbar looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.sendButton = ((android.widget.ImageView) bindings[4]);
        // Each tagged view has its binding tag cleared after mapping; the toolbar, found by id, is
        // left as it is.
        this.sendButton.setTag(null);
        this.messageInputContainer = ((android.widget.RelativeLayout) bindings[3]);
        this.messageInputContainer.setTag(null);
        this.messageField = ((app.databinding.FontEditText) bindings[5]);
        this.messageField.setTag(null);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.frozenNoticeView = ((RelativeTimeTextView) bindings[1]);
        this.frozenNoticeView.setTag(null);
        this.typingIndicatorView = ((RelativeTimeTextView) bindings[2]);
        this.typingIndicatorView.setTag(null);
        this.loadingIndicator = ((android.widget.ProgressBar) bindings[6]);
        this.loadingIndicator.setTag(null);
        this.toolbar = ((app.databinding.PagedRecyclerView) bindings[7]);
        setRootTag(root);
        // listeners
        messageTextListener = new app.databinding.IndexedTextWatcher(this, 2);
        // Both listeners receive this binding as callback plus a source id; the callbacks here
        // take sourceId but never branch on it.
        sendClickListener = new app.databinding.PositionClickListener(this, 1);
        // initialize
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, the initial-binding bit, which every mask in executeBindings includes,
     * so the next pass rebinds every view and also attaches the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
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

    /**
     * Only variable id 29 is accepted; any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((com.app.dream11.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.app.dream11.chat.ChatViewModel viewModel) {
        // Registers the new model as observed object 0 and drops the old registration, so later
        // property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.app.dream11.chat.ChatViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model field id to one dirty bit: 25 chatFrozen 0x2, 325 typingIndicatorText 0x4,
     * 26 chatMessage 0x8, 121 loading 0x10, 37 connectedToSendbird 0x20, and 0 (every property
     * changed) to the viewModel bit 0x1; unknown ids return false and schedule nothing.
     */
    private boolean onChangeViewModel(com.app.dream11.chat.ChatViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // chatFrozen
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 325) {
            // typingIndicatorText
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // chatMessage
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 121) {
            // loading
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // connectedToSendbird
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false tells the binding machinery the change does not affect this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field definitions
        java.lang.String viewModelJavaLangStringTrim = null;
        boolean viewModelLoadingNot = false;
        int frozenNoticeViewVisibility = View.VISIBLE;
        boolean viewModelChatFrozen = false;
        java.lang.String viewModelChatMessage = null;
        int typingIndicatorViewVisibility = View.VISIBLE;
        boolean messageFieldEnabled = false;
        int loadingIndicatorVisibility = View.VISIBLE;
        boolean viewModelLoading = false;
        boolean sendButtonEnabled = false;
        int messageInputContainerVisibility = View.VISIBLE;
        com.app.dream11.chat.ChatViewModel viewModel = this.viewModel;
        boolean viewModelGetConnectedToSendBird = false;
        java.lang.String viewModelTypingIndicatorText = null;
        boolean viewModelJavaLangStringTrimIsEmpty = false;
        // 0x7f covers all seven bits. Each block below tests a mask made of its own property bit
        // plus 0x1 (new model) and 0x40 (initial pass); for example, 0x43 is viewModel, chatFrozen
        // and initial.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x43L) != 0) {
                    // read viewModel.chatFrozen
                    viewModelChatFrozen = ((viewModel != null) ? viewModel.isChatFrozen() : false);
                    if ((dirtyFlags & 0x43L) != 0) {
                        if (viewModelChatFrozen) {
                            dirtyFlags |= 0x100L | 0x10000L;
                        } else {
                            dirtyFlags |= 0x80L | 0x8000L;
                        }
                    }
                    // The frozen notice and the input container are opposites: a frozen chat shows
                    // the notice and hides input, while a null model counts as not frozen and
                    // shows input.
                    frozenNoticeViewVisibility = ((viewModelChatFrozen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    messageInputContainerVisibility = ((viewModelChatFrozen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    // read viewModel.chatMessage
                    viewModelChatMessage = ((viewModel != null) ? viewModel.getChatMessage() : null);
                    // read viewModel.chatMessage.trim()
                    viewModelJavaLangStringTrim = ((viewModelChatMessage) != null) ? viewModelChatMessage.trim() : null;
                    // read !viewModel.chatMessage.trim().isEmpty()
                    sendButtonEnabled = ((viewModelJavaLangStringTrim) != null) ? !viewModelJavaLangStringTrim.isEmpty() : !viewModelJavaLangStringTrimIsEmpty;
                }
                // Mask 0x71 includes connectedToSendbird (0x20) as well as loading, because the
                // enabled state of the message field depends on both values.
                if ((dirtyFlags & 0x71L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = ((viewModel != null) ? viewModel.isLoading() : false);
                    if ((dirtyFlags & 0x51L) != 0) {
                        dirtyFlags |= viewModelLoading ? 0x4000L : 0x2000L;
                    }
                    // read !viewModel.loading
                    viewModelLoadingNot = !(viewModelLoading);
                    if ((dirtyFlags & 0x71L) != 0) {
                        // The 0x1000 bit is set only when the model is not loading, and it is what
                        // gates the connectedToSendbird read below.
                        dirtyFlags |= viewModelLoadingNot ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read viewModel.loading ? android.view.View.VISIBLE : android.view.View.GONE
                        loadingIndicatorVisibility = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so the typing indicator is GONE for
                // both and visible for any other text.
                if ((dirtyFlags & 0x45L) != 0) {
                    // read viewModel.typingIndicatorText
                    viewModelTypingIndicatorText = ((viewModel != null) ? viewModel.getTypingIndicatorText() : null);
                    // read viewModel.typingIndicatorText.isEmpty()
                    boolean viewModelTypingIndicatorTextIsEmpty = android.text.TextUtils.isEmpty(viewModelTypingIndicatorText);
                    if ((dirtyFlags & 0x45L) != 0) {
                        dirtyFlags |= viewModelTypingIndicatorTextIsEmpty ? 0x400L : 0x200L;
                    }
                    // read viewModel.typingIndicatorText.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
                    typingIndicatorViewVisibility = ((viewModelTypingIndicatorTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example: if loading is false, then viewModelLoadingNot is true, bit 0x1000 is set and
        // isConnectedToSendbird is read. If loading is true, the read is skipped and the value
        // stays false.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.connectedToSendbird
            if (viewModel != null) {
                viewModelGetConnectedToSendBird = viewModel.isConnectedToSendbird();
            }
        }
        // The message field is enabled only when the model is not loading and is connected; a null
        // model gives false, so the field is disabled.
        if ((dirtyFlags & 0x71L) != 0) {
            // read !viewModel.loading ? viewModel.connectedToSendbird : false
            messageFieldEnabled = ((viewModelLoadingNot) ? (viewModelGetConnectedToSendBird) : (false));
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.sendButton.setEnabled(sendButtonEnabled);
            // The message text and the send button's enabled state are refreshed together from the
            // same chatMessage read.
            TextBindings.setTextIfChanged(this.messageField, viewModelChatMessage);
        }
        // Listeners are attached only on the initial pass, so rebinding after a model change does
        // not stack watchers on messageField.
        if ((dirtyFlags & 0x40L) != 0) {
            this.sendButton.setOnClickListener(this.sendClickListener);
            TextBindings.bindTextWatcher(this.messageField, null, messageTextListener, null, messageTextWatcher);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.messageInputContainer.setVisibility(messageInputContainerVisibility);
            this.frozenNoticeView.setVisibility(frozenNoticeViewVisibility);
        }
        // Uses the same 0x71 mask as the read block, so a change to loading or to
        // connectedToSendbird re-evaluates the enabled state.
        if ((dirtyFlags & 0x71L) != 0) {
            this.messageField.setEnabled(messageFieldEnabled);
        }
        // Text and visibility come from the same read, so an empty string both clears the view and
        // hides it.
        if ((dirtyFlags & 0x45L) != 0) {
            TextBindings.setTextIfChanged(this.typingIndicatorView, viewModelTypingIndicatorText);
            this.typingIndicatorView.setVisibility(typingIndicatorViewVisibility);
        }
        // The spinner is visible only while loading is true.
        if ((dirtyFlags & 0x51L) != 0) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.app.dream11.chat.ChatViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.handler
        com.app.dream11.chat.ChatViewModel.Handler viewModelHandler = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.handler != null
        boolean viewModelHandlerJavaLangObjectNull = false;
        // viewModel != null
        if (viewModelJavaLangObjectNull) {
            // The handler is read only after the model is known to be non-null; if either is null,
            // the text change is dropped.
            viewModelHandler = viewModel.handler;
            viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
            // viewModel.handler != null
            if (viewModelHandlerJavaLangObjectNull) {
                // All four watcher arguments are passed to the handler unchanged.
                viewModelHandler.onTextChanged(((java.lang.CharSequence) (callbackArg_0)), ((int) (callbackArg_1)), ((int) (callbackArg_2)), ((int) (callbackArg_3)));
            }
        }
    }
    /**
     * Receives the send button's clicks.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.app.dream11.chat.ChatViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.handler
        com.app.dream11.chat.ChatViewModel.Handler viewModelHandler = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.handler != null
        boolean viewModelHandlerJavaLangObjectNull = false;
        // viewModel != null
        if (viewModelJavaLangObjectNull) {
            viewModelHandler = viewModel.handler;
            viewModelHandlerJavaLangObjectNull = (viewModelHandler) != (null);
            // viewModel.handler != null
            if (viewModelHandlerJavaLangObjectNull) {
                // Send is delegated entirely to the handler; this method does not read or clear
                // chatMessage.
                viewModelHandler.onMessageSendClicked();
            }
        }
    }
}
