/*
 * Binds one reward card to a MyReward. Its claim status drives the dimming, the progress bar and
 * the status layout, while its reward state, level, image and dates drive the remaining layouts
 * and texts. The reward is observed in slot 0, so its changes reach onFieldChange and become dirty
 * bits. executeBindings consumes those bits and, by mask, re-reads either only the claim status or
 * the whole reward. Two click listeners, attached at full invalidation, route claim and info
 * clicks through onItemClick to the handler, which is read at click time.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.R;
import com.app.dream11.myprofile.newprofile.model.MyReward;
import com.app.dream11.myprofile.newprofile.model.RewardsVM;

import java.util.Date;

public class RewardBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final CardView cardView;
	@NonNull
	private final RelativeLayout rewardLayout;
	@NonNull
	private final RelativeLayout claimLayout;
	@NonNull
	private final RelativeTimeTextView titleBinding;
	@NonNull
	private final RelativeTimeTextView dateBinding;
	@NonNull
	private final RelativeLayout infoLayout;
	@NonNull
	private final RelativeTimeTextView detailBinding;
	@NonNull
	private final RelativeTimeTextView expiryBinding;
	@NonNull
	private final ProgressBar progressBar;
	@NonNull
	private final LinearLayout statusLayout;
	@NonNull
	private final LinearLayout expiryLayout;
	@NonNull
	private final LinearLayout claimedLayout;
	@NonNull
	private final ImageView rewardImage;
	@NonNull
	private final RewardView rewardItem;
	@NonNull
	private final RelativeTimeTextView actionButtonBinding;
	@NonNull
	private final RelativeLayout actionLayout;
	@NonNull
	private final RelativeTimeTextView levelBinding;
	@NonNull
	private final RelativeLayout levelLayout;

	@Nullable
	private RewardsVM.Handler2 handler;
	@Nullable
	private MyReward reward;
	/**
	 * Bits: 1 means the reward was replaced or fully changed, 2 a new handler, 4 reward property
	 * 31 changed, 8 a full invalidation.
	 */
	private long mDirtyFlags = -1L;
	@Nullable
	private final View.OnClickListener claimClickListener;
	@Nullable
	private final View.OnClickListener infoClickListener;

	public RewardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
		// The 1 reserves the single observable slot in which setReward registers the reward.
		super(bindingComponent, view, 1);
		// 18 views are mapped; indices 0 to 17 cover the card, its layouts, texts, image and the
		// RewardView.
		Object[] os = ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds);
		this.cardView = (CardView) os[0];
		this.cardView.setTag(null);
		this.rewardLayout = (RelativeLayout) os[1];
		this.rewardLayout.setTag(null);
		this.claimLayout = (RelativeLayout) os[10];
		this.claimLayout.setTag(null);
		this.titleBinding = (RelativeTimeTextView) os[11];
		this.titleBinding.setTag(null);
		this.dateBinding = (RelativeTimeTextView) os[12];
		this.dateBinding.setTag(null);
		this.infoLayout = (RelativeLayout) os[13];
		this.infoLayout.setTag(null);
		this.detailBinding = (RelativeTimeTextView) os[14];
		this.detailBinding.setTag(null);
		this.expiryBinding = (RelativeTimeTextView) os[15];
		this.expiryBinding.setTag(null);
		this.progressBar = (ProgressBar) os[16];
		this.progressBar.setTag(null);
		this.statusLayout = (LinearLayout) os[17];
		this.statusLayout.setTag(null);
		this.expiryLayout = (LinearLayout) os[2];
		this.expiryLayout.setTag(null);
		this.claimedLayout = (LinearLayout) os[3];
		this.claimedLayout.setTag(null);
		this.rewardImage = (ImageView) os[4];
		this.rewardImage.setTag(null);
		this.rewardItem = (RewardView) os[5];
		this.rewardItem.setTag(null);
		this.actionButtonBinding = (RelativeTimeTextView) os[6];
		this.actionButtonBinding.setTag(null);
		this.actionLayout = (RelativeLayout) os[7];
		this.actionLayout.setTag(null);
		this.levelBinding = (RelativeTimeTextView) os[8];
		this.levelBinding.setTag(null);
		this.levelLayout = (RelativeLayout) os[9];
		this.levelLayout.setTag(null);
		setRootTag(view);
		// The ids 1 and 2 are the cases onItemClick switches on: 1 leads to onClaimClicked and 2
		// to onInfoClicked.
		this.claimClickListener = new PositionClickListener(this, 1);
		this.infoClickListener = new PositionClickListener(this, 2);
		this.invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Setting only bit 8 still makes the first rebind after construction run every branch
			// and attach both listeners.
			this.mDirtyFlags = 8L;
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
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean variableSet = true;
		if (85 == variableId) this.setHandler((RewardsVM.Handler2) value);
		else if (147 == variableId) this.setReward((MyReward) value);
		else variableSet = false;
		return variableSet;
	}

	public void setHandler(@Nullable RewardsVM.Handler2 handler) {
		this.handler = handler;
		synchronized (this) {
			// No mask in executeBindings tests bit 2, so a new handler redraws nothing and is
			// picked up at the next click.
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(85);
		super.requestRebind();
	}

	public void setReward(@Nullable MyReward reward) {
		// Registering the reward in slot 0 makes its property changes arrive in onFieldChange
		// under field id 0.
		this.updateRegistration(0, reward);
		this.reward = reward;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(147);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int fieldId, Object object,
			int localFieldId) {
		switch (fieldId) {
			case 0:
				return this.onChangeReward((MyReward) object, localFieldId);
			default:
				return false;
		}
	}

	private boolean onChangeReward(MyReward reward, int localFieldId) {
		if (localFieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		} else if (localFieldId == 31) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}
			return true;
		} else return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		int actionLayoutVisibility = View.VISIBLE;
		int claimLayoutVisibility = View.VISIBLE;
		MyReward.ClaimStatus rewardClaimStatus = null;
		int notClaimedVisibility = View.VISIBLE;
		int rewardLayoutVisibility = View.VISIBLE;
		MyReward.RewardState rewardState = null;
		int levelLayoutVisibility = View.VISIBLE;
		RewardsVM.Handler2 handler = this.handler;
		boolean rewardDatabindingIsNextReward = false;
		String rewardLevelTitle = null;
		String rewardImageUrl = null;
		String claimExpiryText = null;
		int rewardLevel = 0;
		float rewardLayoutAlpha = 0f;
		String claimedOnText = null;
		String expiredOnText = null;
		int progressBarVisibility = View.VISIBLE;
		int infoLayoutVisibility = View.VISIBLE;
		float claimedLayoutAlpha = 0f;
		Date claimExpiredOn = null;
		int statusLayoutVisibility = View.VISIBLE;
		Date claimedOn = null;
		MyReward reward = this.reward;
		// Mask 0xd is bits 1, 4 and 8: a new reward, a property 31 change or a full invalidation.
		// Example: a property 31 change gives 4; 4 & 0xd is 4, so the claim status is re-read, but
		// 4 & 9 is 0, so texts, image and state layouts keep their last values.
		if ((dirtyFlags & 0xdL) != 0L) {
			if (reward != null) rewardClaimStatus = reward.getClaimStatus();
			// With a null reward the status is null and both flags are false. The reward layout is
			// then fully opaque and visible, the progress bar is gone, and the status layout is
			// gone.
			boolean claimInProgress = rewardClaimStatus == MyReward.ClaimStatus.IN_PROGRESS;
			boolean claimSuccessful = rewardClaimStatus == MyReward.ClaimStatus.SUCCESSFULL;
			if ((dirtyFlags & 0xdL) != 0L) {
				if (claimInProgress) dirtyFlags |= 0x8000L | 131072L;
				else dirtyFlags |= 0x4000L | 65536L;
			}
			if ((dirtyFlags & 0xdL) != 0L) {
				if (claimSuccessful) dirtyFlags |= 2048L | 8388608L;
				else dirtyFlags |= 1024L | 4194304L;
			}
			rewardLayoutAlpha = (claimInProgress) ? 0.3f : 1.0f;
			progressBarVisibility = (claimInProgress) ? View.VISIBLE : View.GONE;
			// INVISIBLE rather than GONE keeps the reward layout's space while statusLayout is
			// shown.
			rewardLayoutVisibility = (claimSuccessful) ? View.INVISIBLE : View.VISIBLE;
			statusLayoutVisibility = (claimSuccessful) ? View.VISIBLE : View.GONE;
			// Mask 9 (bits 1 and 8) reads the rest of the reward only when the reward was replaced
			// or fully changed, or on a full invalidation.
			if ((dirtyFlags & 9L) != 0L) {
				if (reward != null) {
					rewardState = reward.getRewardState();
					rewardDatabindingIsNextReward = reward.isNextReward();
					rewardImageUrl = reward.getImageUrl();
					rewardLevel = reward.getLevel();
					claimExpiredOn = reward.getClaimExpiry();
					claimedOn = reward.getClaimedOn();
				}
				if ((dirtyFlags & 9L) != 0L) {
					if (rewardDatabindingIsNextReward) dirtyFlags |= 32L | 8192L;
					else dirtyFlags |= 16L | 4096L;
				}
				// At most one state flag is true. A null or other state leaves all three false,
				// which hides the date, expiry, claim and info views.
				boolean rewardStateNotClaimed = rewardState == MyReward.RewardState.NOT_CLAIMED;
				boolean rewardStateClaimed = rewardState == MyReward.RewardState.CLAIMED;
				boolean rewardStateExpired = rewardState == MyReward.RewardState.EXPIRED;
				// actionLayout and levelLayout are exact opposites: the next reward shows the
				// action layout, and every other reward shows its level.
				actionLayoutVisibility = (rewardDatabindingIsNextReward) ? View.VISIBLE : View.GONE;
				levelLayoutVisibility = (rewardDatabindingIsNextReward) ? View.GONE : View.VISIBLE;
				// The level is formatted into a resource string; a null reward leaves the level at
				// 0.
				rewardLevelTitle = levelBinding.getResources().getString(R.string.i_of_level, rewardLevel);
				// A null reward leaves both dates null, and they are passed to the DateTimeUtils
				// formatters as they are.
				claimExpiryText = DateTimeUtils.formatDaysLeft(claimExpiredOn);
				String claimExpiryDate = DateTimeUtils.formatDayMonthYear(claimExpiredOn);
				String claimedOnDate = DateTimeUtils.formatDayMonthYear(claimedOn);
				if ((dirtyFlags & 9L) != 0L) {
					if (rewardStateNotClaimed) dirtyFlags |= 512L;
					else dirtyFlags |= 256L;
				}
				if ((dirtyFlags & 9L) != 0L) {
					if (rewardStateClaimed) dirtyFlags |= 128L;
					else dirtyFlags |= 64L;
				}
				if (((dirtyFlags & 9L) != 0L)) {
					if (rewardStateExpired) dirtyFlags |= 524288L | 2097152L;
					else dirtyFlags |= 262144L | 1048576L;
				}
				notClaimedVisibility = rewardStateNotClaimed ? View.VISIBLE : View.GONE;
				claimLayoutVisibility = (rewardStateClaimed) ? View.VISIBLE : View.GONE;
				infoLayoutVisibility = (rewardStateExpired) ? View.VISIBLE : View.GONE;
				// An expired reward dims claimedLayout to 0.3 alpha; every other state keeps it at
				// 1.
				claimedLayoutAlpha = (rewardStateExpired) ? 0.3f : 1.0f;
				expiredOnText = detailBinding.getResources().getString(R.string.format_string_expired_on_1, claimExpiryDate);
				claimedOnText = titleBinding.getResources().getString(R.string.CLAIMED_2____on____, claimedOnDate);
			}
		}
		if ((dirtyFlags & 0xdL) != 0L) {
			// View.setAlpha exists only from API 11, hence the check.
			if (getBuildSdkInt() >= 11) rewardLayout.setAlpha(rewardLayoutAlpha);

			rewardLayout.setVisibility(rewardLayoutVisibility);

			progressBar.setVisibility(progressBarVisibility);

			statusLayout.setVisibility(statusLayoutVisibility);
		}
		if ((dirtyFlags & 9L) != 0L) {
			claimLayout.setVisibility(claimLayoutVisibility);
			TextBindings.setTextIfChanged(titleBinding,claimedOnText);

			// dateBinding and expiryBinding share the not-claimed visibility, so both show only
			// for a NOT_CLAIMED reward.
			dateBinding.setVisibility(notClaimedVisibility);

			infoLayout.setVisibility(infoLayoutVisibility);
			TextBindings.setTextIfChanged(detailBinding,expiredOnText);
			TextBindings.setTextIfChanged(expiryBinding,claimExpiryText);
			expiryBinding.setVisibility(notClaimedVisibility);
			// The image loader and RewardView get the current reward values on every mask-9 pass,
			// including nulls when there is no reward.
			ImageLoader.loadImageOrFallback(rewardImage,rewardImageUrl, null, null);
			RewardView.bind(rewardItem,reward);
			actionLayout.setVisibility(actionLayoutVisibility);
			TextBindings.setTextIfChanged(levelBinding,rewardLevelTitle);
			levelLayout.setVisibility(levelLayoutVisibility);
			if (getBuildSdkInt() >= 11) claimedLayout.setAlpha(claimedLayoutAlpha);

		}
		// Listeners are set only on a full invalidation because the listener objects are final and
		// never change.
		if ((dirtyFlags & 0x8L) != 0L) {
			dateBinding.setOnClickListener(this.infoClickListener);
			actionButtonBinding.setOnClickListener(this.claimClickListener);
		}
	}

	@Override
	public final void onItemClick(int position, View row) {
		// Positions other than 1 and 2 are ignored. A null handler makes either click a no-op,
		// while a null reward is still passed through.
		switch (position) {
			case 1:
				RewardsVM.Handler2 handler = this.handler;
				MyReward reward = this.reward;
				boolean handlerNotNull = handler != null;
				if (handlerNotNull) {
					handler.onClaimClicked(reward);
				}
				break;
			case 2:
				RewardsVM.Handler2 handler2 = this.handler;
				MyReward reward2 = this.reward;
				boolean handlerNotNull2 = handler2 != null;
				if (handlerNotNull2) {
					handler2.onInfoClicked(reward2);
				}
				break;
		}
	}
}
