/*
 * Binds a rewards panel: a horizontal list of upcoming rewards, a rules header, an empty-state
 * container and a close button. Two objects are observed: the ProfileRewardsVM returned by the
 * outer model, in slot 1, and its NextRewardsVM, in slot 0. Both are re-registered on each pass of
 * executeBindings. The list contents come from the NextRewardsVM model, while the empty state is
 * decided separately from the user details' reward info. A close click goes through onItemClick to
 * the outer model's navigator.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.NextRewardsInfo;
import com.app.dream11.myprofile.newprofile.model.UserDetails;
import com.app.dream11.myprofile.newprofile.model.UserRewardsInfo;

import java.util.List;

public class RewardsSectionBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView rewardsList;
    @Nullable
    private MyProfileViewModel viewModel;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RulesView headerView;
    @NonNull
    private final LinearLayout emptyContainer;
    @NonNull
    public final ImageView closeButton;
    /**
     * Bits: 1 is a NextRewardsVM change, 2 a ProfileRewardsVM change, 4 a replaced outer model, 8
     * a full pass. The masks pick from these; for example 14 = 8 + 4 + 2 leaves out bit 1.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener closeClickListener;

    public RewardsSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots, both filled in executeBindings rather than in setViewModel.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rewardsList = (RecyclerView) bindings[3];
        this.rewardsList.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerView = (RulesView) bindings[1];
        this.headerView.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.closeButton = (ImageView) bindings[4];
        this.closeButton.setTag(null);
        setRootTag(root);
        this.closeClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only one that attaches the layout manager and close listener, and it is
            // part of every other mask, so a full pass refreshes all views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (147 != variableId) {
            return false;
        }
        setViewModel((MyProfileViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable MyProfileViewModel viewModel) {
        // The outer model itself is not observed; only the sub-models reached from it are.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the NextRewardsVM and slot 1 the ProfileRewardsVM, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onRewardsInfoChanged((ProfileRewardsVM.NextRewardsVM) object, fieldId);
            case 1:
                return onStateChanged((ProfileRewardsVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onRewardsInfoChanged(ProfileRewardsVM.NextRewardsVM object, int fieldId) {
        // Only a whole-object change, field id 0, marks bit 1; the same rule holds for bit 2
        // below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onStateChanged(ProfileRewardsVM object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnItemBind<MyReward> rewardBinder = null;
        List list = null;
        List<MyReward> rewards = null;
        int rewardsCount = 0;
        int emptyVisibility = View.VISIBLE;
        NextRewardsInfo nextRewardsInfo = null;
        UserDetails userDetails = null;
        ProfileRewardsVM stateVm = null;
        NextRewardsInfo nextRewards = null;
        MyProfileViewModel viewModel = this.viewModel;
        UserRewardsInfo userRewardsInfo = null;
        boolean isPrizeDataComplete = false;
        ProfileRewardsVM.NextRewardsVM nextRewardsVM = null;
        if ((15 & dirtyFlags) != 0) {
            if (viewModel != null) {
                stateVm = viewModel.getUserDetailsVM();
            }
            // Slot 1 is moved first, because the NextRewardsVM for slot 0 is read from this
            // object; with no outer model both slots point at null.
            updateRegistration(1, stateVm);
            if (stateVm != null) {
                nextRewardsVM = stateVm.getNextRewardsVm();
            }
            updateRegistration(0, nextRewardsVM);
            if (nextRewardsVM != null) {
                rewardBinder = nextRewardsVM.getRewardBinder();
            }
            if (nextRewardsVM != null) {
                nextRewards = nextRewardsVM.getModel();
            }
            if (nextRewards != null) {
                list = nextRewards.getRewardsToDisplay();
            }
            // Refreshed only by bits 2, 4 or 8, so a change on the NextRewardsVM alone leaves the
            // empty state as it was.
            if ((14 & dirtyFlags) != 0) {
                if (stateVm != null) {
                    userDetails = stateVm.getUserDetails();
                }
                if (userDetails != null) {
                    userRewardsInfo = userDetails.getUserRewardsInfo();
                }
                if (userRewardsInfo != null) {
                    nextRewardsInfo = userRewardsInfo.getNextRewards();
                }
                if (nextRewardsInfo != null) {
                    rewards = nextRewardsInfo.getRewards();
                }
                if (rewards != null) {
                    rewardsCount = rewards.size();
                }
                // Example: a reward list of size 2 makes this true and hides the empty container;
                // a null or empty list, or any missing object on the way, leaves it false.
                if (rewardsCount > 0) {
                    isPrizeDataComplete = true;
                }
                if ((14 & dirtyFlags) != 0) {
                    if (isPrizeDataComplete) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // 0 is VISIBLE and 8 is GONE: the container is shown when there are no rewards and
                // removed when rewards exist.
                emptyVisibility = isPrizeDataComplete ? View.GONE : View.VISIBLE;
            }
        }
        if ((8 & dirtyFlags) != 0) {
            // Orientation 0 is horizontal, not reversed, and it is set only on a full pass.
            BindingRecyclerViewAdapters.setLayoutManager(this.rewardsList, LayoutManagers.linear(0, false));
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
        if ((15 & dirtyFlags) != 0) {
            // Runs for any bit; the list is null when the next-rewards model or its display list
            // is missing.
            BindingRecyclerViewAdapters.setAdapter(this.rewardsList, ItemBinding.of(rewardBinder), list, null, null, null);
        }
        if ((12 & dirtyFlags) != 0) {
            // The header reads the outer model directly, so it is refreshed only when that model
            // is replaced or on a full pass, not on sub-model changes.
            RulesView.bindRules(this.headerView, viewModel);
        }
        if ((14 & dirtyFlags) != 0) {
            this.emptyContainer.setVisibility(emptyVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The click is dropped without a model or navigator; position and view are ignored.
        MyProfileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            MyProfileViewModel.ProfileNavigator navigator = viewModel.getNavigator();
            if (navigator != null) {
                navigator.onClose();
            }
        }
    }
}
