/*
 * Binds a reward detail layout, made of a container and three text views, to a MyReward. setReward
 * registers the reward under local field id 0, sets bit 0x1 and requests a rebind. If the reward
 * later reports a change, onFieldChange sets the same bit. executeBindings takes and clears the
 * flags, reads the title, subtitle and description, and formats the title before inserting it into
 * a string resource. It then writes all three texts. setViewModel only stores the handler and
 * schedules nothing.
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

public class RewardDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @Nullable
    private RewardsVM.Handler2 viewModel;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final RelativeTimeTextView titleView;
    @NonNull
    private final RelativeTimeTextView subtitleView;
    @NonNull
    private final RelativeTimeTextView descriptionView;
    @Nullable
    private MyReward reward;

    public RewardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four views are mapped: the container at index 0, then the title, subtitle and
        // description views at indexes 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, this.includedLayouts, this.sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (RelativeTimeTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (RelativeTimeTextView) bindings[2];
        this.subtitleView.setTag(null);
        this.descriptionView = (RelativeTimeTextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Dirty bits: 0x1 = reward changed, 0x4 = rebind everything.
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask tested in executeBindings, so the first pass fills all
            // three texts.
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
        if (85 == variableId) {
            setViewModel((RewardsVM.Handler2) variable);
        } else if (147 == variableId) {
            setReward((MyReward) variable);
        } else {
            result = false;
        }
        return result;
    }


    public void setViewModel(@Nullable RewardsVM.Handler2 viewModel) {
        this.viewModel = viewModel;
    }

    public void setReward(@Nullable MyReward reward) {
        // Registering under local id 0 routes the reward's change notifications to case 0 of
        // onFieldChange, and from there to onChangeReward.
        updateRegistration(0, reward);
        this.reward = reward;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mDirtyFlags_) {
        switch (localFieldId) {
            case 0:
                return onChangeReward((MyReward) object, mDirtyFlags_);
        }
        return false;
    }
    private boolean onChangeReward(MyReward Reward, int mDirtyFlags_) {
        // Only a change reported with id 0 marks the reward dirty; returning true signals that the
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
            // The flags are copied and cleared under the lock, so a reward change that arrives
            // mid-pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rewardSubTitle = null;
        String rewardTitle = null;
        String title1 = null;
        com.app.dream11.myprofile.newprofile.model.MyReward Reward = reward;
        String rewardDescription = null;
        String title = null;
        // The mask 0x5 covers both the reward bit and the full-rebind bit. For example, after
        // setReward alone dirtyFlags is 0x1, and 0x1 & 0x5 is 1, so every text is recomputed. A
        // null reward leaves all three strings null, and formatText then receives null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Reward != null) {
                rewardSubTitle = Reward.getSubTitle();
                rewardTitle = Reward.getTitle();
                rewardDescription = Reward.getDescription();
            }

            title = AppUtils.formatText(rewardTitle);
            // format string resource that takes the formatted title
            title1 = titleView.getResources().getString(2131755026, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title view gets the title wrapped in the string resource, while the subtitle and
            // description are shown as read from the reward.
            TextBindings.setTextIfChanged(this.titleView, title1);
            TextBindings.setTextIfChanged(this.subtitleView, rewardSubTitle);
            TextBindings.setTextIfChanged(this.descriptionView, rewardDescription);
        }
    }

}
