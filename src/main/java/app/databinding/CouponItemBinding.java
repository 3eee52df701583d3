/*
 * Binds a coupon list item made of a root RelativeLayout and a help area whose taps go to a
 * coupons handler. The setters store the handler or the reward. Setting the handler also marks a
 * dirty bit and requests a rebind, and executeBindings later consumes those bits. The only view
 * work is attaching the help click listener. The handler is read on each tap rather than at bind
 * time, so replacing it needs no view update.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11.myprofile.newrewards.CouponsVM;
import com.app.dream11.myprofile.newrewards.Reward;

public class CouponItemBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Dirty bits: 1 is a reward field change, 2 means the handler was set and 4 is the full rebind
     * from invalidateAll. After construction, every read and write of this field happens inside
     * synchronized(this).
     */
    private long dirtyFlags;
    @Nullable
    private Reward reward;
    @NonNull
    private final RelativeLayout helpLayout;
    @Nullable
    private CouponsVM.CouponsHandler couponsHandler;
    @Nullable
    private final View.OnClickListener helpClickCallback;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public CouponItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, and onFieldChange routes slot 0 to
        // onChangeReward.
        super(bindingComponent, root, 1);
        // -1 sets every bit until invalidateAll below replaces it with the full-rebind bit 4.
        this.dirtyFlags = -1;
        // mapBindings collects the two tagged views, the root at index 0 and the help layout at
        // index 1. Their tags are cleared right after they are captured.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helpLayout = (RelativeLayout) bindings[1];
        this.helpLayout.setTag(null);
        setRootTag(root);
        // One final callback serves the help area, and executeBindings attaches it only on the
        // full rebind.
        this.helpClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 85 and 225 are the only variable ids this layout accepts; any other id returns false, so
        // the caller knows the variable was not taken.
        if (85 == variableId) {
            setCouponsHandler((CouponsVM.CouponsHandler) variable);
        } else if (225 == variableId) {
            setReward((Reward) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCouponsHandler(@Nullable CouponsVM.CouponsHandler couponsHandler) {
        this.couponsHandler = couponsHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setReward(@Nullable Reward reward) {
        this.reward = reward;
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            case 0:
                return onChangeReward((Reward) localFieldObj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 means the whole reward changed, so only then is bit 1 set and true returned to
     * report a change. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeReward(Reward object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponsVM.CouponsHandler handler = this.couponsHandler;
        // Only the full-rebind bit attaches the listener, because the callback object never
        // changes and the handler is looked up on each tap.
        if ((j & 4) != 0) {
            this.helpLayout.setOnClickListener(this.helpClickCallback);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        CouponsVM.CouponsHandler couponsHandler = this.couponsHandler;
        // With no handler set, a tap on the help area does nothing.
        boolean hasHandler = couponsHandler != null;
        if (hasHandler) {
            couponsHandler.onHelpClicked();
        }
    }
}
