/*
 * Binds a coupons screen to a CouponsVM: a rewards RecyclerView, a loading ProgressBar, and two
 * included layouts whose root visibility it sets. onFieldChange maps five observable slots to
 * dirty bits: the included bindings (0, 1), the rewards list (2), the view model (3) and the first
 * reward (4). executeBindings takes the bits and recomputes only outputs whose mask covers a set
 * bit. The spinner shows only while loading with an empty list, and the list hides when empty. The
 * expired-coupons layout shows when not loading, the list is empty and the promotion status is
 * EXPIRED; the other included layout shows when not loading and the single reward has card type
 * EXPIRED_CARD.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.newrewards.CouponsVM;
import com.app.dream11.myprofile.newrewards.Reward;
import com.app.dream11Pro.R;

public class RewardsBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Five tagged views; the root at index 0 includes two layouts, which land at binding
		// indices 3 and 4.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[]{"coupon_zero_state_expired", "coupons_zero_state"}, new int[]{3, 4}, new int[]{R.layout.coupon_zero_state_expired, R.layout.coupons_zero_state});
		sViewsWithIds = null;
	}

	@Nullable
	public final CouponActionBinding zeroState;
	@Nullable
	private CouponsVM.CouponsHandler handler;
	@Nullable
	public final ContainerBinding expiredCouponsState;
	// bits 0-4: included bindings, rewards list, view model, first reward; bits 6-7: view model fields; bit 8: one-time bindings
	private long mDirtyFlags = -1L;
	@NonNull
	public final RecyclerView rewardsList;
	@Nullable
	private CouponsVM viewModel;
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	private final ProgressBar loadingIndicator;

	public RewardsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Five observable slots, matching cases 0 to 4 in onFieldChange.
		super(bindingComponent, root, 5);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.expiredCouponsState = (ContainerBinding) bindings[3];
		// Attaches the included binding to this one so it shares its lifecycle.
		setContainedBinding(this.expiredCouponsState);
		this.zeroState = (CouponActionBinding) bindings[4];
		setContainedBinding(this.zeroState);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loadingIndicator = (ProgressBar) bindings[1];
		this.loadingIndicator.setTag(null);
		this.rewardsList = (RecyclerView) bindings[2];
		this.rewardsList.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x100 lies inside every mask tested in executeBindings, so the first pass
			// computes every output.
			mDirtyFlags = 0x100L;
		}
		// Included bindings are invalidated too, so their own expressions rerun.
		this.expiredCouponsState.invalidateAll();
		this.zeroState.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either included binding also counts.
		if (this.expiredCouponsState.hasPendingBindings()) {
			return true;
		}
		if (this.zeroState.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 85 is the handler and id 54 the view model; any other id returns false.
		if (85 == variableId) {
			setHandler((CouponsVM.CouponsHandler) variable);
		} else if (54 == variableId) {
			setViewModel((CouponsVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setHandler(@Nullable CouponsVM.CouponsHandler Handler) {
		this.handler = Handler;
	}

	public void setViewModel(@Nullable CouponsVM ViewModel) {
		// Registers the new view model in slot 3, which replaces the previous one, so its property
		// changes reach onChangeViewModel.
		updateRegistration(3, ViewModel);
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeZeroState((CouponActionBinding) object, fieldId);
			case 1:
				return onChangeExpiredState((ContainerBinding) object, fieldId);
			case 2:
				return onChangeRewards((ObservableArrayList<Reward>) object, fieldId);
			case 3:
				return onChangeViewModel((CouponsVM) object, fieldId);
			case 4:
				return onChangeReward((Reward) object, fieldId);
		}
		return false;
	}

	private boolean onChangeZeroState(CouponActionBinding ZeroState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeExpiredState(ContainerBinding ExpiredState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeRewards(ObservableArrayList<Reward> Rewards, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModel(CouponsVM ViewModel, int fieldId) {
		// Field 0 acts like a new view model (bit 3). Field 121 sets bit 6, which is covered by
		// masks 0x14c, 0x15c and 0x1cc (the loading-dependent outputs). Field 211 sets bit 7,
		// which among the output masks only 0x1cc covers (the expired state).
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == 121) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		} else if (fieldId == 211) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeReward(Reward Reward, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and clear under the lock; changes arriving mid-pass set fresh bits for the
			// next one.
			mDirtyFlags = 0;
		}
		int loadingVisibility = View.VISIBLE;
		boolean rewardsEmpty = false;
		boolean showZeroState = false;
		boolean singleReward = false;
		boolean firstRewardExpired = false;
		ObservableArrayList<Reward> viewModelRewards = null;
		CouponsVM.CouponsHandler handler = null;
		boolean loading = false;
		int rewardsListVisibility = View.VISIBLE;
		boolean notLoadingAndEmpty = false;
		CouponsVM couponsVM = viewModel;
		OnItemBind<Reward> itemBinding = null;
		int zeroStateVisibility = View.VISIBLE;
		boolean promotionExpired = false;
		Reward reward = null;
		int expiredStateVisibility = View.VISIBLE;
		boolean notLoading = false;

		// 0x1dc covers bits 2, 3, 4, 6, 7 and 8, i.e. any change that can affect loading or list
		// state.
		if ((dirtyFlags & 0x1dc) != 0) {

			if ((dirtyFlags & 0x10c) != 0) {
				if (couponsVM != null) {
					viewModelRewards = couponsVM.getRewards();
					itemBinding = couponsVM.getItemBinding();
				}
				// Registers the current list in slot 2, so add or remove notifications set bit 2.
				updateRegistration(2, viewModelRewards);

				if (viewModelRewards != null) {
					rewardsEmpty = viewModelRewards.isEmpty();
				}

				if ((dirtyFlags & 0x10c) != 0) {
					if (rewardsEmpty) {
						dirtyFlags |= 0x100000;
					} else {
						dirtyFlags |= 0x80000;
					}
				}
				// The list hides only when the list object exists and is empty; with no view
				// model, rewardsEmpty stays false and the list stays visible.
				rewardsListVisibility = rewardsEmpty ? View.GONE : View.VISIBLE;
			}

			if ((dirtyFlags & 0x108) != 0 && couponsVM != null) {
				handler = couponsVM.handler;
			}

			// Read on every pass through this block, so loading state is fresh whenever any of the
			// covered bits changed.
			if (couponsVM != null) {
				loading = couponsVM.isLoading();
			}

			if ((dirtyFlags & 0x14c) != 0) {
				if (loading) {
					dirtyFlags |= 0x40000;
				} else {
					dirtyFlags |= 0x20000;
				}
			}
			notLoading = !loading;

			if ((dirtyFlags & 0x15c) != 0) {
				if (notLoading) {
					dirtyFlags |= 0x10000;
				} else {
					dirtyFlags |= 0x8000;
				}
			}

			if ((dirtyFlags & 0x1cc) != 0) {
				if (notLoading) {
					dirtyFlags |= 0x400000;
				} else {
					dirtyFlags |= 0x200000;
				}
			}
		}

		// Reads the list again because the first block only did so under 0x10c; for example, a
		// field-121 change alone (bit 6) reaches here without it.
		if ((dirtyFlags & 0x450000) != 0) {

			if (couponsVM != null) {
				viewModelRewards = couponsVM.getRewards();
			}
			updateRegistration(2, viewModelRewards);

			if ((dirtyFlags & 0x440000) != 0) {

				if (viewModelRewards != null) {
					rewardsEmpty = viewModelRewards.isEmpty();
				}

				if ((dirtyFlags & 0x10c) != 0) {
					if (rewardsEmpty) {
						dirtyFlags |= 0x100000;
					} else {
						dirtyFlags |= 0x80000;
					}
				}
			}

			// The count is taken only when not loading; while loading, singleReward stays false.
			if ((dirtyFlags & 0x10000) != 0) {
				int rewardCount = 0;
				if (viewModelRewards != null) {
					rewardCount = viewModelRewards.size();
				}
				singleReward = rewardCount == 1;
			}
		}

		// Equivalent to not loading and exactly one reward; for example, one reward gives true and
		// two rewards give false.
		if ((dirtyFlags & 0x15c) != 0) {
			if (notLoading) {
				showZeroState = singleReward;
			} else {
				showZeroState = false;
			}
			if ((dirtyFlags & 0x15c) != 0) {
				if (showZeroState) {
					dirtyFlags |= 0x1000;
				} else {
					dirtyFlags |= 0x800;
				}
			}
		}
		if ((dirtyFlags & 0x14c) != 0) {
			boolean loadingAndEmpty;
			// Loading with an empty list shows the spinner; loading with three rewards, or not
			// loading, hides it.
			if (loading) {
				loadingAndEmpty = rewardsEmpty;
			} else {
				loadingAndEmpty = false;
			}
			if ((dirtyFlags & 0x14c) != 0) {
				if (loadingAndEmpty) {
					dirtyFlags |= 0x400;
				} else {
					dirtyFlags |= 0x200;
				}
			}
			loadingVisibility = loadingAndEmpty ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 0x1cc) != 0) {
			if (notLoading) {
				notLoadingAndEmpty = rewardsEmpty;
			} else {
				notLoadingAndEmpty = false;
			}
			if ((dirtyFlags & 0x1cc) != 0) {
				if (notLoadingAndEmpty) {
					dirtyFlags |= 0x4000;
				} else {
					dirtyFlags |= 0x2000;
				}
			}
		}
		// Reached only when the list size is 1, so get(0) reads that single reward; slot 4 then
		// observes it for card-type changes.
		if ((dirtyFlags & 0x1000) != 0) {

			if (couponsVM != null) {
				viewModelRewards = couponsVM.getRewards();
			}
			updateRegistration(2, viewModelRewards);

			if (viewModelRewards != null) {
				reward = viewModelRewards.get(0);
			}
			updateRegistration(4, reward);

			Reward.CardType cardType = null;
			if (reward != null) {
				cardType = reward.getCardType();
			}
			firstRewardExpired = cardType == Reward.CardType.EXPIRED_CARD;
		}
		if ((dirtyFlags & 0x4000) != 0) {

			PromotionStatus viewModelPromotionStatus = null;
			if (couponsVM != null) {
				viewModelPromotionStatus = couponsVM.getPromotionStatus();
			}
			// A null view model or status gives false.
			promotionExpired = viewModelPromotionStatus == PromotionStatus.EXPIRED;
		}
		if ((dirtyFlags & 0x15c) != 0) {

			// Keeps the layout hidden unless the single-reward case holds, even if a stale expired
			// flag remains.
			if (!showZeroState) {
				firstRewardExpired = false;
			}
			if ((dirtyFlags & 0x15c) != 0) {
				if (firstRewardExpired) {
					dirtyFlags |= 0x1000000;
				} else {
					dirtyFlags |= 0x800000;
				}
			}
			zeroStateVisibility = firstRewardExpired ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 0x1cc) != 0) {

			// The expired state needs all three: not loading, an empty list, and promotion status
			// EXPIRED.
			if (!notLoadingAndEmpty) {
				promotionExpired = false;
			}
			if ((dirtyFlags & 0x1cc) != 0) {
				if (promotionExpired) {
					dirtyFlags |= 0x4000000;
				} else {
					dirtyFlags |= 0x2000000;
				}
			}
			expiredStateVisibility = promotionExpired ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x1cc) != 0) {
			expiredCouponsState.getRoot().setVisibility(expiredStateVisibility);
		}
		if ((dirtyFlags & 0x15c) != 0) {
			zeroState.getRoot().setVisibility(zeroStateVisibility);
		}
		if ((dirtyFlags & 0x108) != 0) {
			// The handler comes from the view model's handler field, read when bit 3 or 8 is set.
			zeroState.setCoupon(handler);
		}
		if ((dirtyFlags & 0x14c) != 0) {
			loadingIndicator.setVisibility(loadingVisibility);
		}
		if ((dirtyFlags & 0x10c) != 0) {
			rewardsList.setVisibility(rewardsListVisibility);
			// With no view model, the adapter receives a null item binding and a null list.
			BindingRecyclerViewAdapters.setAdapter(rewardsList, ItemBinding.of(itemBinding), viewModelRewards, null, null, null);
		}
		if ((dirtyFlags & 0x100) != 0) {
			// The layout manager is set only on the one-time pass.
			BindingRecyclerViewAdapters.setLayoutManager(rewardsList, LayoutManagers.linear());
		}
		// Included bindings run after this pass, so their own expressions run in the same pass as
		// the visibility and coupon values set above.
		executeBindingsOn(expiredCouponsState);
		executeBindingsOn(zeroState);
	}
}
