/*
 * Binds an amount-entry layout to an ObservableText handler and a DismissListener. It keeps the
 * edit field's text and the header button's enabled state in step with the handler. Setters and
 * observed property changes only OR bits into dirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits under the lock, then updates only the views whose masks
 * intersect the snapshot. Typing flows the other way, through textWatcher into
 * amountHandler.setText, and a click on the header button reaches onItemClick, which calls
 * onDismiss on the listener. The included amountHeader binding is invalidated, checked for pending
 * work and executed together with this one.
 */
package app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.R;

public class AmountInputBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    
    @Nullable
    private static final IncludedLayouts sIncludes = 
            new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout under the view at index 0, whose binding fills slot 3 of
        // the mapped bindings array; the constructor reads that slot back as amountHeader.
        sIncludes.setIncludes(0, new String[]{"payment_amt_header"}, new int[]{3}, new int[]{R.layout.payment_amt_header});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound values take the slots after the bound ones: container
        // at 4 and amountLayout at 5, inside the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.amount_layout, 5);
    }
    // views
    @NonNull
    public final FontButton paymentAmtHeader;
    @NonNull
    public final RelativeLayout root;
    @Nullable
    public final ContainerBinding3 amountHeader;
    @NonNull
    public final FontEditText amountEdit;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextInputLayout amountLayout;
    // variables
    @Nullable
    private DismissListener listener;
    @Nullable
    private ObservableText amountHandler;
    // values
    private InverseBindingListener textWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs on each edit of amountEdit and pushes the current text into the handler; with
            // no handler set nothing is written, so text typed before setAmountHandler reaches no
            // model.
            String amountEditTextString = TextBindings.getTextString(amountEdit);
            String amountHandlerSetTextAmountEditTextString = null;
            // amountHandler
            ObservableText amountHandler = AmountInputBinding.this.amountHandler;
            // amountHandler != null
            boolean amountHandlerJavaLangObjectNull = false;





            amountHandlerJavaLangObjectNull = (amountHandler) != (null);
            if (amountHandlerJavaLangObjectNull) {



                amountHandlerSetTextAmountEditTextString = amountEditTextString;

                amountHandler.setText(amountHandlerSetTextAmountEditTextString);
            }
        }
    };
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // runtime data
    private long dirtyFlags = -1L;

    public AmountInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for amountHeader and slot 1 for
        // amountHandler, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.paymentAmtHeader = (FontButton) bindings[2];
        this.paymentAmtHeader.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.amountHeader = (ContainerBinding3) bindings[3];
        setContainedBinding(amountHeader);
        this.amountEdit = (FontEditText) bindings[1];
        this.amountEdit.setTag(null);
        this.container = (LinearLayout) bindings[4];
        this.amountLayout = (TextInputLayout) bindings[5];
        setRootTag(root);
        // The header button gets this listener in executeBindings, and its clicks end in
        // onItemClick below.
        clickListener = new PositionClickListener(this, 1);
        // dirtyFlags starts at -1 but is replaced here with 0x20, so the first pass installs the
        // click listener and text watcher and also refreshes every value.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x20 alone is part of the 0x32, 0x2a
                // and 0x20 masks and so covers every branch of executeBindings.
                dirtyFlags = 0x20L;
        }
        // The included header binding is invalidated too, so a full rebind refreshes both layouts.
        amountHeader.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (amountHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 85 goes to setListener and 336 to setAmountHandler; any other id returns
        // false so the caller learns this layout has no such variable.
        if (85 == variableId) {
            setListener((DismissListener) variable);
        }
        else if (336 == variableId) {
            setAmountHandler((ObservableText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable DismissListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings; the listener is read only at click time in
            // onItemClick, so this rebind changes no view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setAmountHandler(@Nullable ObservableText AmountHandler) {
        // Registering in slot 1 before storing the reference routes this handler's property
        // changes to onFieldChange case 1; passing null drops the previous observer.
        updateRegistration(1, AmountHandler);
        this.amountHandler = AmountHandler;
        synchronized(this) {
            // 0x2 marks a whole-handler change and sits in both the 0x32 and 0x2a masks, so
            // validity and text are both read again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(336);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed; returning true asks for a rebind, false
        // means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountHeader((ContainerBinding3) object, fieldId);
            case 1 :
                return onChangeAmountHandler((ObservableText) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountHeader(ContainerBinding3 AmountHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountHandler(ObservableText AmountHandler, int fieldId) {
        // Field id 0 means any property may have changed. Id 338 maps to 0x8, which only the text
        // mask 0x2a contains, and 161 maps to 0x10, which only the validity mask 0x32 contains.
        // Example: a change with id 338 leaves a snapshot of 0x8; 0x8 & 0x32 is 0, so only the
        // text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String amountHandlerGetText = null;
        synchronized(this) {
            // Copying and zeroing inside the lock means bits set by changes during this pass wait
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean amountHandlerIsValid = false;
        DismissListener listener = this.listener;
        ObservableText amountHandler = this.amountHandler;

        // 0x3a is the union of the two value masks below, so the handler is not read at all when
        // only 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x3aL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    // read amountHandler.valid
                    amountHandlerIsValid = ((amountHandler) != null) ? (amountHandler.isValid()) : (false);
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    // read amountHandler.text
                    amountHandlerGetText = ((amountHandler) != null) ? (amountHandler.getText()) : (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // A null handler or an invalid amount leaves the header button disabled.
            this.paymentAmtHeader.setEnabled(amountHandlerIsValid);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Done only on full invalidation, because the listener and watcher objects never
            // change after construction.
            this.paymentAmtHeader.setOnClickListener(clickListener);
            TextBindings.bindTextWatcher(this.amountEdit, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null handler gives null text here.
            TextBindings.setTextIfChanged(this.amountEdit, amountHandlerGetText);
        }
        // Runs the included binding on every pass, even when none of this binding's own bits were
        // set.
        executeBindingsOn(this.amountHeader);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // The listener is read when the click happens, so a new listener takes effect without a
        // rebind; with no listener the click is dropped, and position and view are not used.
        DismissListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;





        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onDismiss();
        }
    }
}
