/*
 * Binds a chat message view model to a date header component by passing the message's timestamp in
 * milliseconds to DateHeaderComponent.addDateHeaderForDate. It follows the same cycle as the
 * message bindings: setVm and invalidateAll set dirty bits and request a rebind, and
 * executeBindings takes the mask and applies the timestamp if bit 0x1 or 0x2 is set. Changes
 * inside the view model are not observed.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.chat.ChatMessageVM;
import com.app.dream11.chat.DateHeaderComponent;

public class DateHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final DateHeaderComponent dateHeaderView;
    // variables
    @Nullable
    private ChatMessageVM vm;

    public DateHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: slot 0 is the root linear layout and slot 1 the date header
        // component.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateHeaderView = (DateHeaderComponent) bindings[1];
        this.dateHeaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh and replaces whatever is pending, including the
            // all-ones value from the field initializer.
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
        // Only variable id 27 is bound; other ids return false.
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
            // Bit 0x1 marks a new view model; either it or 0x2 passes the 0x3 test in
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the mask together keeps a concurrent setVm from being wiped
            // before its pass runs.
            this.dirtyFlags = 0;
        }
        // This stays 0 when the view model is null, so addDateHeaderForDate is still called, with
        // 0 milliseconds.
        long vmGetTimeInMillis = 0;
        com.app.dream11.chat.ChatMessageVM vm = this.vm;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.getTimeInMillis()
                vmGetTimeInMillis = vm.getTimeInMillis();
            }
        }
        
        if ((dirtyFlags & 0x3L) != 0) {
            // The header is recomputed from the timestamp on each pass that has bit 0x1 or 0x2
            // set.
            com.app.dream11.chat.DateHeaderComponent.addDateHeaderForDate(this.dateHeaderView, (vmGetTimeInMillis));
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
