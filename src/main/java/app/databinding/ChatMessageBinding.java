/*
 * Binds a chat message view model to a layout that shows the sender's name, the message and its
 * readable time. It uses the same dirty-mask cycle as the other message bindings: setVm or
 * invalidateAll sets a bit and requests a rebind, and executeBindings takes and clears the mask
 * and writes all three strings whenever bit 0x1 or 0x2 is set. Changes made inside the view model
 * are not observed, so a new value only shows once setVm is called again.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11.chat.ChatMessageVM;

public class ChatMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RelativeTimeTextView messageView;
    @NonNull
    public final RelativeTimeTextView timeView;
    @NonNull
    public final RelativeTimeTextView senderNameView;
    // variables
    @Nullable
    private ChatMessageVM vm;

    public ChatMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are mapped: 0 is the root layout, 1 the sender name, 2 the message and 3 the
        // time view, and the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds);
        this.messageView = (RelativeTimeTextView) bindings[2];
        this.messageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.senderNameView = (RelativeTimeTextView) bindings[1];
        this.senderNameView.setTag(null);
        this.timeView = (RelativeTimeTextView) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        // This call runs after the field initializer has set the mask to all ones, and it narrows
        // the mask to the full-refresh bit.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten rather than ORed, because a full refresh already covers a
            // pending view-model bit.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 27 is the only one handled; every other id reports false.
        if (27 == variableId) {
            setVm((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable ChatMessageVM vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 0x1 marks a replaced view model, and executeBindings reacts to it together with
            // 0x2 through mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there are no field changes to dispatch.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the mask and zeroing it in one locked step means a setter that runs
            // concurrently marks the next pass instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmGetMessage = null;
        java.lang.String vmGetSenderName = null;
        java.lang.String vmGetReadableTime = null;
        com.app.dream11.chat.ChatMessageVM vm = this.vm;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves all three strings null, and each view is then given null.
            if (vm != null) {
                // read vm.getMessage()
                vmGetMessage = vm.getMessage();
                // read vm.getSenderName()
                vmGetSenderName = vm.getSenderName();
                // read vm.getReadableTime()
                vmGetReadableTime = vm.getReadableTime();
            }
        }
        
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindings.setTextIfChanged(this.messageView, vmGetMessage);
            TextBindings.setTextIfChanged(this.senderNameView, vmGetSenderName);
            TextBindings.setTextIfChanged(this.timeView, vmGetReadableTime);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * The root layout is kept only so its tag can be cleared; executeBindings never touches it.
     */
    @NonNull
    private final RelativeLayout rootLayout;
}
