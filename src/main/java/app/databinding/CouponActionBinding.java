/*
 * Connects a button to a coupons handler, so that a click calls onRefresh on whichever handler is
 * stored at that moment. The binding implements the item-click callback itself and wraps itself,
 * with id 1, in a PositionClickListener. That listener is attached to the button in the first
 * binding pass. setCoupon, or setVariable with id 85, only replaces the stored handler and sets
 * bit 1. Because the click reads the field when it happens, swapping handlers needs no new
 * listener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newrewards.CouponsVM;

public class CouponActionBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FontButton button;
    @Nullable
    private CouponsVM.CouponsHandler coupon;
    @NonNull
    private final LinearLayout container;
    private long dirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback1;

    public CouponActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Collects the two views of the root, with the container at index 0 and the button at
        // index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.button = (FontButton) bindings[1];
        this.button.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Created after setRootTag and before invalidateAll, so it exists when the first
        // executeBindings attaches it.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that executeBindings acts on, so this is what attaches the
            // listener.
            this.dirtyFlags = 2;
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
        boolean z = true;
        switch (variableId) {
            // Any id other than 85 returns false, so the caller learns the variable is not handled
            // here.
            case 85:
                setCoupon((CouponsVM.CouponsHandler) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setCoupon(@Nullable CouponsVM.CouponsHandler coupon) {
        this.coupon = coupon;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponsVM.CouponsHandler couponsHandler = this.coupon;
        // Only bit 2 attaches the listener; a later setCoupon sets bit 1 alone and leaves the
        // button untouched.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        CouponsVM.CouponsHandler couponsHandler = this.coupon;
        if (couponsHandler != null) {
            couponsHandler.onRefresh();
        }
    }
}
