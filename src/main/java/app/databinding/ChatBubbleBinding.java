/*
 * Binds one chat message view model to a layout made of a root relative layout and two text views,
 * filling in the message text and its readable time. Setting the view model or invalidating sets
 * bits in a shared dirty mask and requests a rebind. executeBindings later takes and clears that
 * mask, then copies the view model's strings into the text views. Only replacing the view model
 * triggers an update, because nothing inside it is observed.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11.chat.ChatMessageVM;

public class ChatBubbleBinding extends ViewDataBinding {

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
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private ChatMessageVM vm;

    public ChatBubbleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills three slots from the views under root: slot 0 is the root layout, slot
        // 1 the message view and slot 2 the time view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds);
        this.messageView = (RelativeTimeTextView) bindings[1];
        // Each view's tag is cleared once the view has been found and stored in its field.
        this.messageView.setTag(null);
        this.timeView = (RelativeTimeTextView) bindings[2];
        this.timeView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set the mask to all ones, and this call replaces it
        // with only the full-refresh bit 0x2, so the first pass reads the view model.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 27 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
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
            // Bit 0x1 records a new view model, and executeBindings tests mask 0x3, so either this
            // bit or the full-refresh bit 0x2 causes a reread.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered with this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and zeroed under the lock, so a setVm that arrives while the
            // views are being updated leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmGetMessage = null;
        java.lang.String vmGetReadableTime = null;
        com.app.dream11.chat.ChatMessageVM vm = this.vm;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both strings stay null, and the views are handed null text.
            if (vm != null) {
                // read vm.getMessage()
                vmGetMessage = vm.getMessage();
                // read vm.getReadableTime()
                vmGetReadableTime = vm.getReadableTime();
            }
        }
        
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindings.setTextIfChanged(this.messageView, vmGetMessage);
            TextBindings.setTextIfChanged(this.timeView, vmGetReadableTime);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
