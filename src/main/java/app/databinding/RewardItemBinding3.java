/*
 * Binds an observable reward to a title and a description text view. setReward registers the
 * reward as observable local field 0 and sets bit 1 of mDirtyFlags. When the reward then reports a
 * change to all of its properties, onChangeReward sets bit 1 again and the library schedules a
 * rebind. invalidateAll sets bit 4, and executeBindings reads the title and description when bit 1
 * or bit 4 is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;

public class RewardItemBinding3 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private RewardsVM.Handler2 mlistener;
    @Nullable
    private MyReward mreward;
    private long mDirtyFlags;
    @NonNull
    private final RelativeTimeTextView description;
    @NonNull
    private final LinearLayout rootLayout1;
    @NonNull
    private final RelativeTimeTextView title;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RewardItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed here is the count of observable local fields; the reward is field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.description = (RelativeTimeTextView) bindings[2];
        this.description.setTag(null);
        this.rootLayout1 = (LinearLayout) bindings[0];
        this.rootLayout1.setTag(null);
        this.title = (RelativeTimeTextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 85 goes to setListener and id 147 to setReward; any other id returns false.
        if (85 == variableId) {
            setListener((RewardsVM.Handler2) variable);
            return true;
        } else if (147 != variableId) {
            return false;
        } else {
            setReward((MyReward) variable);
            return true;
        }
    }

    public void setListener(@Nullable RewardsVM.Handler2 listener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mlistener = listener;
    }

    public void setReward(@Nullable MyReward reward) {
        // Registering before the assignment moves the observer from any previous reward to this
        // one; passing null only drops the old observer.
        updateRegistration(0, reward);
        this.mreward = reward;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReward((MyReward) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReward(MyReward reward, int index) {
        // Field id 0 is the data binding library's id for a change to all properties; a change to
        // a single named property returns false and schedules nothing.
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String rewardDescription = null;
        long dirtyFlags = 0;
        String rewardTitle = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyReward reward = this.mreward;
        // Mask 5 matches a reward change (bit 1) or a full rebind (bit 4); with a null reward,
        // both texts are passed as null.
        if ((5 & dirtyFlags) != 0 && reward != null) {
            rewardTitle = reward.getTitle();
            rewardDescription = reward.getDescription();
        }
        if ((5 & dirtyFlags) != 0) {
            TextBindings.setTextIfChanged(this.title, rewardTitle);
            TextBindings.setTextIfChanged(this.description, rewardDescription);
        }
    }
}
