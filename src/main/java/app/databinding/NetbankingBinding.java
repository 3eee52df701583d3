/*
 * Shows one bank entry and forwards a tap on the row to a handler. The name, icon, availability
 * and error status come from a view model. The two setters store their value, set a dirty bit and
 * request a rebind. executeBindings then reads the view model once and pushes text, visibility,
 * alpha and the click state onto the views. Taps arrive through a PositionClickListener that calls
 * onItemClick, which reads whatever handler and view model are current at tap time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.Model.NetbankingVM;
import com.app.dream11Pro.R;

public class NetbankingBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 is the handler, 0x2 the view model and 0x4 full invalidation. Bits 0x8 to 0x40 are
     * set inside executeBindings only to record which branch of a condition was taken.
     */
    private long mDirtyFlags;
    @Nullable
    private NetbankingCallbacks.NetbankingSectionCallback handler;
    @Nullable
    private NetbankingVM viewModel;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeTimeTextView statusView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final RelativeTimeTextView nameView;

    static {
        // Slots 4 and 5 come from these ids. mapBindings fills the remaining slots 0 to 3 from the
        // layout's binding tags.
        NetbankingBinding.sViewsWithIds.put(2131231238, 4);
        NetbankingBinding.sViewsWithIds.put(2131230950, 5);
    }
    
    public NetbankingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, NetbankingBinding.sIncludes, NetbankingBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[5];
        this.statusView = (RelativeTimeTextView)bindings[3];
        this.statusView.setTag(null);
        this.container = (RelativeLayout)bindings[4];
        this.bankIcon = (ImageView)bindings[1];
        this.bankIcon.setTag(null);
        this.itemLayout = (RelativeLayout)bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (RelativeTimeTextView)bindings[2];
        this.nameView.setTag(null);
        this.setRootTag(view);
        // Source id 1 is handed back to onItemClick, which ignores it because only the row is
        // clickable.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set, but executeBindings tests the mask 0x6, so a full invalidation
            // refreshes every view even before any variable is set.
            this.mDirtyFlags = 4L;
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
        // Ids 164 and 163 select the handler and the view model. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (164 == variableId) {
            this.setHandler((NetbankingCallbacks.NetbankingSectionCallback)variable);
        }
        else if (163 == variableId) {
            this.setViewModel((NetbankingVM)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setHandler(@Nullable final NetbankingCallbacks.NetbankingSectionCallback handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(164);
        super.requestRebind();
    }
    
    public void setViewModel(@Nullable final NetbankingVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(163);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        float alpha = 0.0f;
        int statusVisibility = View.VISIBLE;
        final NetbankingCallbacks.NetbankingSectionCallback handler = this.handler;
        final NetbankingVM viewModel = this.viewModel;
        boolean available = false;
        String errorMessage = null;
        String name = null;
        String src = null;
        // The mask 0x6 covers the view model and full invalidation. A handler change alone (0x1)
        // updates no view, because the handler is only read when the row is tapped.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // With a null view model, available stays false and the strings stay null, so the row
            // is drawn at alpha 0.5.
            if (viewModel != null) {
                errorMessage = viewModel.getErrorMessage();
                available = viewModel.isAvailable();
                name = viewModel.getName();
                src = viewModel.getSrc();
            }
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (available) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            final boolean errorEmpty = AppUtils.isEmptyString(errorMessage);
            // Unavailable banks are drawn half transparent
            if (available) {
                alpha = 1.0f;
            }
            else {
                alpha = 0.5f;
            }
            // Example: an error message of "x" gives hasError 1 and a VISIBLE status view; an
            // empty message gives 0 and GONE.
            final int hasError = !errorEmpty ? 1 : 0;
            if ((dirtyFlags & 0x6L) != 0x0L) {
                if (hasError != 0) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            statusVisibility = hasError != 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextBindings.setTextIfChanged(this.statusView, errorMessage);
            this.statusView.setVisibility(statusVisibility);
            ImageLoader.loadImageOrFallback(this.bankIcon, src, null, getDrawableFromResource(this.bankIcon, R.drawable.default_bank));
            // The available flag travels with the listener, so the row's click handling follows
            // availability on every rebind.
            ViewBindings.setOnClick(this.itemLayout, this.clickListener, available);
            TextBindings.setTextIfChanged(this.nameView, name);
            // View.setAlpha needs API level 11. On older builds the alpha is computed but not
            // applied.
            if (getBuildSdkInt() >= 11) {
                this.bankIcon.setAlpha(alpha);
                this.nameView.setAlpha(alpha);
            }
        }
    }
    
    @Override
    public final void onItemClick(final int sourceId, final View view) {
        final NetbankingVM viewModel = this.viewModel;
        final NetbankingCallbacks.NetbankingSectionCallback handler = this.handler;
        // Without a handler the tap is dropped. The view model is passed on as is, even when null.
        final boolean hasHandler = handler != null;
        if (hasHandler) {
            handler.onBankSelected(viewModel);
        }
    }
}
