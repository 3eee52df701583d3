/*
 * Binds a popup that shows a message from an OtpLimitPopupVM and routes two taps to the view
 * model's handler. The view model is observed as local field 0, so both setViewModel and any
 * change it reports set dirty bit 0x1 and re-run the message update. executeBindings attaches the
 * two click listeners only on a full invalidation; otherwise it refreshes the message text and the
 * message view's tag. onItemClick chooses the handler method by the source id given to each
 * PositionClickListener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.dream11.Model.ViewModel.OtpLimitPopupVM;

public class OtpLimitPopupBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout overlay;
    @Nullable
    private final View.OnClickListener submitListener;
    @Nullable
    private final View.OnClickListener closeListener;
    /**
     * Bit 0x1 means the view model was set or changed; bit 0x2 means full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private OtpLimitPopupVM viewModel;

    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RelativeTimeTextView headerView;
    @NonNull
    public final RelativeTimeTextView messageView;

    static {
        // Slots 4 and 5 come from these ids; mapBindings fills slots 0 to 3 from the layout's
        // binding tags.
        OtpLimitPopupBinding.sViewsWithIds.put(2131232166, 4);
        OtpLimitPopupBinding.sViewsWithIds.put(2131231306, 5);
    }
    
    public OtpLimitPopupBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, OtpLimitPopupBinding.sIncludes, OtpLimitPopupBinding.sViewsWithIds);
        this.submitButton = (Button)bindings[2];
        this.submitButton.setTag(null);
        // Mapped into a field, but no listener is attached to this view here; the second listener
        // goes to the overlay.
        this.closeButton = (ImageView)bindings[5];
        this.overlay = (FrameLayout)bindings[3];
        this.overlay.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag(null);
        this.headerView = (RelativeTimeTextView)bindings[4];
        this.messageView = (RelativeTimeTextView)bindings[1];
        this.messageView.setTag(null);
        this.setRootTag(view);
        // The source ids tell onItemClick which view was tapped: 1 for the submit button and 2 for
        // the overlay.
        this.submitListener = new PositionClickListener(this, 1);
        this.closeListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (155 == variableId) {
            this.setViewModel((OtpLimitPopupVM)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable final OtpLimitPopupVM viewModel) {
        // Registering before the field is stored moves observation from the previous view model to
        // this one. Passing null just drops the old registration.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((OtpLimitPopupVM)object, fieldId);
            }
        }
    }
    
    private boolean onChangeViewModel(final OtpLimitPopupVM otpLimitPopupVM, final int fieldId) {
        // Only field id 0 (any property) marks the message dirty. Other property ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String messageText = null;
        final OtpLimitPopupVM viewModel = this.viewModel;
        // The message is read when the view model changed or on full invalidation. With a null
        // view model it stays null, and the text view is set to null.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            messageText = viewModel.getMessageText();
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.submitButton.setOnClickListener(this.submitListener);
            this.overlay.setOnClickListener(this.closeListener);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The view model is stored as the message view's tag on every message refresh.
            this.messageView.setTag(viewModel);
            TextBindings.setTextIfChanged(this.messageView, messageText);
        }
    }
    
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        switch (sourceId) {
            // Overlay taps (id 2) call onAccept. They are silently dropped when the view model or
            // its handler is null.
            case 2: {
                final OtpLimitPopupVM viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    final ActionCallback4 handler = viewModel.getHandler();
                    final boolean hasHandler = handler != null;
                    if (hasHandler) {
                        handler.onAccept();
                    }
                }
                break;
            }
            // Submit taps (id 1) call onError on the same handler, with the same null checks.
            case 1: {
                final OtpLimitPopupVM viewModel2 = this.viewModel;
                final boolean hasViewModel2 = viewModel2 != null;
                if (hasViewModel2) {
                    final ActionCallback4 handler2 = viewModel2.getHandler();
                    final boolean hasHandler2 = handler2 != null;
                    if (hasHandler2) {
                        handler2.onError();
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
