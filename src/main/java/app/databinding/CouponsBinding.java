/*
 * Shows the Reward list of a CouponsVM in a RecyclerView, with a ProgressBar. The view model is
 * observed in slot 1 and its rewards list in slot 0. Replacing the view model, a change to the
 * list, or a change of property id 121 on the view model each set a dirty bit and request a
 * rebind. executeBindings re-reads the list, the item binding and the loading state, re-registers
 * the current list, and derives the visibility of both views. The layout manager is installed only
 * on the first bind.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.myprofile.newrewards.CouponsVM;
import com.app.dream11.myprofile.newrewards.Reward;

public class CouponsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ProgressBar loading;

  @NonNull
  public final RecyclerView rewards;

  @Nullable
  private CouponsVM mViewModel;

  /**
   * Bits: 0x1 list contents, 0x2 view model replaced or wholly changed, 0x4 property 121, 0x8
   * first bind.
   */
  private long mDirtyFlags;

  public CouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observed slots: 0 for the rewards list and 1 for the view model.
    super(bindingComponent, root, 2);
    this.mDirtyFlags = -1L;
    Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.loading = (ProgressBar) bindings[1];
    this.loading.setTag(null);
    this.rewards = (RecyclerView) bindings[2];
    this.rewards.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (54 == variableId) {
      setViewModel((CouponsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CouponsVM ViewModel) {
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRewards((ObservableArrayList<Reward>) object, fieldId);
      case 1 :
        return onChangeViewModel((CouponsVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRewards(ObservableArrayList<Reward> ViewModelRewards, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(CouponsVM ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 121) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelRewardsViewLoadingVISIBLEViewModelRewardsEmptyViewModelLoading = View.VISIBLE;
    boolean ViewModelRewardsEmpty = false;
    ObservableArrayList<Reward> ViewModelRewards = null;
    boolean ViewModelLoading = false;
    int viewModelRewardsViewRewardsVISIBLEViewModelRewardsEmpty1 = View.VISIBLE;
    CouponsVM ViewModel = mViewModel;
    OnItemBind<Reward> viewModelItemBinding = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xb means the list, the view model or the first bind changed; only then are the list and
        // the item binding re-read.
        if ((dirtyFlags & 0xbL) != 0) {
            if (ViewModel != null) {
                ViewModelRewards = ViewModel.getRewards();
                viewModelItemBinding = ViewModel.getItemBinding();
            }
            // Re-registering slot 0 points the list listener at the current view model's list, so
            // a list that arrives with a new view model is observed.
            updateRegistration(0, ViewModelRewards);

            if (ViewModelRewards != null) {
                // A null list leaves the flag false, so the RecyclerView stays VISIBLE.
                ViewModelRewardsEmpty = ViewModelRewards.isEmpty();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(ViewModelRewardsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read ViewModel.rewards.empty ? View.GONE : View.VISIBLE
            viewModelRewardsViewRewardsVISIBLEViewModelRewardsEmpty1 = ((ViewModelRewardsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if (ViewModel != null) {
            ViewModelLoading = ViewModel.isLoading();
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if(ViewModelLoading) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }

    // Bit 0x80 was set just above when loading is true. When only property 121 changed, the list
    // has not been read yet, so it is read here to give the spinner rule its emptiness value.
    if ((dirtyFlags & 0x80L) != 0) {
        if (ViewModel != null) {
            ViewModelRewards = ViewModel.getRewards();
        }
        updateRegistration(0, ViewModelRewards);

        if (ViewModelRewards != null) {
            ViewModelRewardsEmpty = ViewModelRewards.isEmpty();
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if(ViewModelRewardsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // the progress bar shows only while loading with no rewards yet
        if (!ViewModelLoading) {
            // From here on the flag means "loading and empty". Example: loading with 0 rewards
            // gives VISIBLE; loading with 3 rewards gives GONE; not loading gives GONE whatever
            // the list holds.
            ViewModelRewardsEmpty = false;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if(ViewModelRewardsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        viewModelRewardsViewLoadingVISIBLEViewModelRewardsEmptyViewModelLoading = ((ViewModelRewardsEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xfL) != 0) {
        this.loading.setVisibility(viewModelRewardsViewLoadingVISIBLEViewModelRewardsEmptyViewModelLoading);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        this.rewards.setVisibility(viewModelRewardsViewRewardsVISIBLEViewModelRewardsEmpty1);
        // The adapter is set again with the view model's item binding and current list whenever
        // 0xb is pending.
        BindingRecyclerViewAdapters.setAdapter(this.rewards, ItemBinding.of(viewModelItemBinding), ViewModelRewards, null, null, null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The linear layout manager is set only on the first bind, so it is not recreated on later
        // passes.
        BindingRecyclerViewAdapters.setLayoutManager(this.rewards, LayoutManagers.linear());
    }
  }
}
