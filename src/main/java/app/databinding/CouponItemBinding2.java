/*
 * Binds a coupon list item so that tapping its inner layout reaches the coupon handler. The
 * constructor maps the root and inner RelativeLayout from the inflated view, creates one
 * PositionClickListener that calls back into this object, and marks everything dirty. Setters
 * store a reward or handler and set dirty bits. executeBindings takes and clears those bits and,
 * on a full rebind, attaches the listener to the coupon layout. A tap then arrives in onItemClick,
 * which calls onEnterCodeClicked on the handler when one is set. The dirty flags are shared by
 * setters and the binding pass, so every access is made while synchronized on this.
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

public class CouponItemBinding2 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout couponLayout;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set so a binding pass is pending even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Reward reward;
    @Nullable
    private CouponsVM.CouponsHandler viewModel;

    public CouponItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two views are mapped: index 0 is the root layout and index 1 is the coupon layout.
        Object[] bindings = mapBindings(bindingComponent, root, 2, this.sIncludes, this.sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponLayout = (RelativeLayout) bindings[1];
        this.couponLayout.setTag(null);
        setRootTag(root);
        // Created once here and reused; it is only attached to a view during a full rebind in
        // executeBindings.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    // Dirty bits: 0x1 = reward changed, 0x2 = view model changed, 0x4 = rebind everything.
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending reward or view-model bits with the full-rebind
            // bit, which already makes the binding pass do all of its work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Returning false for any other id tells the caller that this layout has no variable with
        // that id.
        if (85 == variableId) {
            setViewModel((CouponsVM.CouponsHandler) variable);
        } else if (225 == variableId) {
            setReward((Reward) variable);
        } else {
            result = false;
        }
        return result;
    }


    public void setViewModel(@Nullable CouponsVM.CouponsHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setReward(@Nullable Reward reward) {
        this.reward = reward;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mDirtyFlags_) {
        switch (localFieldId) {
            case 0:
                return onChangeReward((Reward) object, mDirtyFlags_);
        }
        return false;
    }

    private boolean onChangeReward(Reward Reward, int mDirtyFlags_) {
        // Only a change reported with id 0 sets the reward bit; returning true signals that the
        // change was taken.
        if (mDirtyFlags_ == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // binding sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.dream11.myprofile.newrewards.CouponsVM.CouponsHandler viewModel = this.viewModel;
        // Only the full-rebind bit leads to work here. For example, after setViewModel alone
        // dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so the listener is not touched again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.couponLayout.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once into a local so that the null check and the call use the same
        // handler even if setViewModel runs in between.
        com.app.dream11.myprofile.newrewards.CouponsVM.CouponsHandler viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEnterCodeClicked();
        }
    }

}
