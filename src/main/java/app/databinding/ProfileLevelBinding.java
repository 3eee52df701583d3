/*
 * Binds a profile header layout to a MyProfileViewModel and forwards its clicks back to the view
 * model's navigator. The constructor looks up 24 views, creates three numbered click listeners and
 * marks everything dirty. Setting the view model, or a whole-object change on its profile-details
 * object, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and pushes the team name, avatar, level numbers, progress, pending state and edit
 * state into the views. The profile object is observed through slot 0 of updateRegistration, which
 * is redone on each pass, so its change notifications come back through onFieldChange.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.dream11.myprofile.newprofile.model.LevelInfo;
import com.app.dream11.myprofile.newprofile.model.UserDetails;
import com.app.dream11.myprofile.newprofile.model.UserLevelInfo;
import com.app.dream11Pro.R;

/**
 * Passing this class as the callback to each PositionClickListener routes every click to
 * onItemClick, tagged with that listener's source id.
 */
public class ProfileLevelBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps view resource ids to binding-array indices 12 to 23; indices 0 to 11 are the views
		// this class writes values into.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header_view, 12);
		sViewsWithIds.put(R.id.level_container, 13);
		sViewsWithIds.put(2131230820, 14);
		sViewsWithIds.put(R.id.collapsing_toolbar, 15);
		sViewsWithIds.put(R.id.toolbar, 16);
		sViewsWithIds.put(R.id.team_name_container, 17);
		sViewsWithIds.put(R.id.content_frame, 18);
		sViewsWithIds.put(R.id.info_layout, 19);
		sViewsWithIds.put(R.id.level_layout, 20);
		sViewsWithIds.put(R.id.row_layout, 21);
		sViewsWithIds.put(R.id.badge_view, 22);
		sViewsWithIds.put(R.id.progress_container, 23);
	}

	@NonNull
	public final AppBarLayout appBar;
	@NonNull
	public final PagedRecyclerView badgeView;
	@NonNull
	public final ImageView editIcon;
	@NonNull
	public final RelativeTimeTextView currentLevelView;
	@NonNull
	public final FrameLayout contentFrame;
	@NonNull
	public final ImageView backgroundImage;
	@NonNull
	public final RelativeTimeTextView teamNameView;
	@NonNull
	public final ErrorLayout headerView;
	// bit 0: profile data changed, bit 1: view model set, bit 2: one-time bindings
	private long mDirtyFlags = -1L;
	@Nullable
	private final View.OnClickListener backClickListener;
	@Nullable
	private final View.OnClickListener editClickListener;
	/**
	 * Read by executeBindings and onItemClick, and may be null; views then receive the defaults
	 * declared at the top of executeBindings.
	 */
	@Nullable
	private MyProfileViewModel mViewModel;
	@NonNull
	private final RelativeLayout rootLayout;
	@NonNull
	public final BorderedView avatarView;
	@Nullable
	private final View.OnClickListener shareClickListener;
	@NonNull
	public final RelativeLayout teamNameContainer;
	@NonNull
	public final LinearLayout infoLayout;
	@NonNull
	public final RelativeTimeTextView pendingView;
	@NonNull
	public final GradientProgressBar levelProgress;
	@NonNull
	public final ImageView actionButton;
	@NonNull
	public final CollapsingToolbarLayout collapsingToolbar;
	@NonNull
	public final RelativeLayout progressContainer;
	@NonNull
	public final LinearLayout rowLayout;
	@NonNull
	public final RelativeTimeTextView nextLevelView;
	@NonNull
	public final RelativeLayout levelContainer;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final LinearLayout levelLayout;
	@NonNull
	public final TextView levelTitleView;
	@NonNull
	public final TextView playingSinceView;

	public ProfileLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The last argument is the number of observable slots, and it matches the single case 0 in
		// onFieldChange.
		super(bindingComponent, root, 1);
		// Array size 24 must cover every index used in the casts below and in sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
		this.appBar = (AppBarLayout) bindings[14];
		this.editIcon = (ImageView) bindings[9];
		// Clears the tag that mapBindings used to find this view.
		this.editIcon.setTag(null);
		this.currentLevelView = (RelativeTimeTextView) bindings[4];
		this.currentLevelView.setTag(null);
		this.pendingView = (RelativeTimeTextView) bindings[5];
		this.pendingView.setTag(null);
		this.headerView = (ErrorLayout) bindings[12];
		this.infoLayout = (LinearLayout) bindings[19];
		this.levelLayout = (LinearLayout) bindings[20];
		this.rowLayout = (LinearLayout) bindings[21];
		this.collapsingToolbar = (CollapsingToolbarLayout) bindings[15];
		this.contentFrame = (FrameLayout) bindings[18];
		this.backgroundImage = (ImageView) bindings[1];
		this.backgroundImage.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.nextLevelView = (RelativeTimeTextView) bindings[6];
		this.nextLevelView.setTag(null);
		this.avatarView = (BorderedView) bindings[2];
		this.avatarView.setTag(null);
		this.actionButton = (ImageView) bindings[3];
		this.actionButton.setTag(null);
		this.levelProgress = (GradientProgressBar) bindings[7];
		this.levelProgress.setTag(null);
		this.teamNameView = (RelativeTimeTextView) bindings[8];
		this.teamNameView.setTag(null);
		this.teamNameContainer = (RelativeLayout) bindings[17];
		this.progressContainer = (RelativeLayout) bindings[23];
		this.badgeView = (PagedRecyclerView) bindings[22];
		this.levelContainer = (RelativeLayout) bindings[13];
		this.toolbar = (Toolbar) bindings[16];
		this.levelTitleView = (TextView) bindings[10];
		this.levelTitleView.setTag(null);
		this.playingSinceView = (TextView) bindings[11];
		this.playingSinceView.setTag(null);
		setRootTag(root);
		// listeners
		this.backClickListener = new PositionClickListener(this, 1);
		// Source ids are 1 for back (avatar), 2 for share (action button) and 3 for edit (edit
		// icon); they must match the cases in onItemClick.
		this.editClickListener = new PositionClickListener(this, 3);
		this.shareClickListener = new PositionClickListener(this, 2);
		// Sets the one-time bit, so the first executeBindings also installs listeners and static
		// styling.
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of OR-ing, but 0x4 passes every mask tested in executeBindings (0x7,
			// 0x6 and 0x4), so every view is rebound.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, including one-time bit 0x4, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 147 is the view model; any other id returns false, so the caller knows the variable
		// was not consumed.
		if (147 == variableId) {
			setViewModel((MyProfileViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable MyProfileViewModel ViewModel) {
		// Stored outside the lock; setting bit 1 afterwards makes the next pass read the new
		// reference.
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(147);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot 0 holds the profile-data object registered during executeBindings.
				return onChangeProfileData((ProfileRewardsVM) object, fieldId);
		}
		return false;
	}

	private boolean onChangeProfileData(ProfileRewardsVM ProfileData, int fieldId) {
		// Only field id 0 marks bit 0; other ids return false and trigger no rebind.
		if (fieldId == 0) {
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
			// Snapshot and clear under the lock; bits set by another thread after this point stay
			// for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// With no view model or profile, these defaults apply: texts stay null, booleans false,
		// numbers 0, and visibilities are then derived from those values.
		boolean isSelfProfile = false;
		String playingSinceText = null;
		String levelTitleText = null;
		int progress = 0;
		LevelInfo levelProgressNextLevel = null;
		int playingSinceVisibility = View.VISIBLE;
		int editIconVisibility = View.VISIBLE;
		String profileDataUserDetailsTeamName = null;
		String nextLevelNumber = null;
		int pendingVisibility = View.VISIBLE;
		int rawProgress = 0;
		String currentLevelNumber = null;
		Boolean levelProgressIsPending = null;
		int actionButtonVisibility = View.VISIBLE;
		String profileDataUserDetailsAvatarUrl = null;
		UserDetails profileDataUserDetails = null;
		boolean profileDataUserDetailsAllowTeamNameChange = false;
		String viewModelGetBackgroundUrl = null;
		LevelInfo levelProgressCurrentLevel = null;
		ProfileRewardsVM profileData = null;
		Boolean profileDataUserDetailsAllowTeamNameChange2 = null;
		String profileDataUserDetailsPlayingSince = null;
		Boolean profileDataUserDetailsIsSelfProfile = null;
		MyProfileViewModel viewModel = mViewModel;
		UserLevelInfo profileDataUserDetailsUserLevelInfo = null;

		if ((dirtyFlags & 0x7) != 0) {
			// The background URL depends only on the view model, so a change to the profile data
			// alone (bit 0) skips this read.
			if ((dirtyFlags & 0x6) != 0 && viewModel != null) {
				viewModelGetBackgroundUrl = viewModel.getBackgroundUrl();
			}
			if (viewModel != null) {
				profileData = viewModel.getUserDetailsVM();
			}
			// Redone on every pass, even with null, so the observer follows whichever profile
			// object the view model currently returns.
			updateRegistration(0, profileData);

			if (profileData != null) {
				profileDataUserDetails = profileData.getUserDetails();
			}

			if (profileDataUserDetails != null) {
				profileDataUserDetailsTeamName = profileDataUserDetails.getTeamName();
				profileDataUserDetailsAvatarUrl = profileDataUserDetails.getAvatarUrl();
				profileDataUserDetailsAllowTeamNameChange2 = profileDataUserDetails.getAllowTeamNameChange();
				profileDataUserDetailsPlayingSince = profileDataUserDetails.getPlayingSince();
				profileDataUserDetailsIsSelfProfile = profileDataUserDetails.getIsSelfProfile();
				profileDataUserDetailsUserLevelInfo = profileDataUserDetails.getUserLevelInfo();
			}
			// safeUnbox turns a null Boolean into false, so missing details mean team-name change
			// is not allowed.
			profileDataUserDetailsAllowTeamNameChange = ViewDataBinding.safeUnbox(profileDataUserDetailsAllowTeamNameChange2);
			boolean playingSinceEmpty = TextUtils.isEmpty(profileDataUserDetailsPlayingSince);
			// Formatted even when playingSince is empty or null; the view is hidden in that case.
			playingSinceText = playingSinceView.getResources().getString(2131755495, profileDataUserDetailsPlayingSince);
			isSelfProfile = ViewDataBinding.safeUnbox(profileDataUserDetailsIsSelfProfile);

			if ((dirtyFlags & 0x7) != 0) {
				if (profileDataUserDetailsAllowTeamNameChange) {
					dirtyFlags |= 0x400;
				} else {
					dirtyFlags |= 0x200;
				}
			}

			if ((dirtyFlags & 0x7) != 0) {
				if (playingSinceEmpty) {
					dirtyFlags |= 0x10;
				} else {
					dirtyFlags |= 0x8;
				}
			}

			if ((dirtyFlags & 0x7) != 0) {
				if (isSelfProfile) {
					dirtyFlags |= 0x1000;
				} else {
					dirtyFlags |= 0x800;
				}
			}

			if (profileDataUserDetailsUserLevelInfo != null) {
				levelProgressNextLevel = profileDataUserDetailsUserLevelInfo.getNext();
				rawProgress = profileDataUserDetailsUserLevelInfo.getProgress();
				levelProgressIsPending = profileDataUserDetailsUserLevelInfo.getIsPending();
				levelProgressCurrentLevel = profileDataUserDetailsUserLevelInfo.getCurrent();
			}

			// An empty or null playingSince hides the view with GONE, so it takes no space.
			playingSinceVisibility = playingSinceEmpty ? View.GONE : View.VISIBLE;
			actionButtonVisibility = isSelfProfile ? View.VISIBLE : View.GONE;
			// the bar always shows at least a small filled part
			progress = Math.max(rawProgress, 5);
			// A null pending flag unboxes to false, which hides pendingView.
			boolean isPending = ViewDataBinding.safeUnbox(levelProgressIsPending);

			if ((dirtyFlags & 0x7) != 0) {
				if (isPending) {
					dirtyFlags |= 0x100;
				} else {
					dirtyFlags |= 0x80;
				}
			}

			Integer nextLevelLevel = null;
			if (levelProgressNextLevel != null) {
				nextLevelLevel = levelProgressNextLevel.getLevel();
			}

			Integer currentLevelLevel = null;
			if (levelProgressCurrentLevel != null) {
				currentLevelLevel = levelProgressCurrentLevel.getLevel();
			}

			pendingVisibility = isPending ? View.VISIBLE : View.GONE;
			// A missing level unboxes to 0, so the view shows "0"; for example, current 3 and next
			// 4 give "3" and "4", and the title is formatted with "3".
			int nextLevelInt = ViewDataBinding.safeUnbox(nextLevelLevel);
			int currentLevelInt = ViewDataBinding.safeUnbox(currentLevelLevel);
			nextLevelNumber = String.valueOf(nextLevelInt);
			currentLevelNumber = String.valueOf(currentLevelInt);
			levelTitleText = levelTitleView.getResources().getString(2131755496, currentLevelNumber);
		}
		if ((dirtyFlags & 0x7) != 0) {
			// Both conditions are needed: on your own profile with team-name change not allowed,
			// the edit icon is still GONE.
			boolean showEditIcon = profileDataUserDetailsAllowTeamNameChange && isSelfProfile;

			if ((dirtyFlags & 0x7) != 0) {
				if (showEditIcon) {
					dirtyFlags |= 0x40;
				} else {
					dirtyFlags |= 0x20;
				}
			}
			editIconVisibility = showEditIcon ? View.VISIBLE : View.GONE;
		}
		// One-time setup, run only after invalidateAll: click listeners, avatar border width 1,
		// progress bar colour and drawable.
		if ((dirtyFlags & 0x4) != 0) {
			editIcon.setOnClickListener(editClickListener);
			BorderedView.applyBorderWidth(avatarView, 1);
			actionButton.setOnClickListener(shareClickListener);
			GradientProgressBar.setBackgroundColor(levelProgress, getColorFromResource(levelProgress, 2131034493));
			levelProgress.setProgressDrawable(getDrawableFromResource(levelProgress, R.drawable.gradient_progress_clip_level));
		}
		if ((dirtyFlags & 0x7) != 0) {
			editIcon.setVisibility(editIconVisibility);
			TextBindings.setTextIfChanged(currentLevelView, currentLevelNumber);
			pendingView.setVisibility(pendingVisibility);
			TextBindings.setTextIfChanged(nextLevelView, nextLevelNumber);
			// The avatar loads from the profile URL and gets the zero-profile drawable in both
			// drawable arguments, while the background below gets none.
			ImageLoader.loadImageOrFallback(avatarView, profileDataUserDetailsAvatarUrl, getDrawableFromResource(avatarView, R.drawable.vector_drawable__zero_profile), getDrawableFromResource(avatarView, R.drawable.vector_drawable__zero_profile));
			// isSelfProfile is passed along with the back listener, so the avatar's click
			// behaviour follows whose profile is shown.
			ViewBindings.setOnClick(avatarView, backClickListener, isSelfProfile);
			actionButton.setVisibility(actionButtonVisibility);
			// progress was clamped earlier; for example, raw 0 gives 5 and raw 60 stays 60.
			GradientProgressBar.setProgress(levelProgress, progress);
			TextBindings.setTextIfChanged(teamNameView, profileDataUserDetailsTeamName);
			TextBindings.setTextIfChanged(levelTitleView, levelTitleText);
			TextBindings.setTextIfChanged(playingSinceView, playingSinceText);
			playingSinceView.setVisibility(playingSinceVisibility);
		}
		// Runs only for bit 1 or 2, so a change to the profile data alone leaves the background
		// image as it is.
		if ((dirtyFlags & 0x6) != 0) {
			ImageLoader.loadImageOrFallback(backgroundImage, viewModelGetBackgroundUrl, null, null);
		}
	}

	// Listener Stub Implementations
	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		// sourceId is the number given to each PositionClickListener in the constructor.
		switch (sourceId) {
			case 1: {
				// localize variables for thread safety
				MyProfileViewModel viewModel = mViewModel;
				if (viewModel != null) {
					MyProfileViewModel.ProfileNavigator viewModelNavigator = viewModel.getNavigator();
					if (viewModelNavigator != null) {
						viewModelNavigator.onClose();
					}
				}
				break;
			}
			case 2: {
				MyProfileViewModel viewModel = mViewModel;
				if (viewModel != null) {
					MyProfileViewModel.ProfileNavigator viewModelNavigator = viewModel.getNavigator();
					if (viewModelNavigator != null) {
						viewModelNavigator.onClose();
					}
				}
				break;
			}
			// Edit icon click; it is only visible when team-name change is allowed on your own
			// profile.
			case 3: {
				MyProfileViewModel viewModel = mViewModel;
				if (viewModel != null) {
					MyProfileViewModel.ProfileNavigator viewModelNavigator = viewModel.getNavigator();
					if (viewModelNavigator != null) {
						viewModelNavigator.onEdit();
					}
				}
				break;
			}
			default:
				break;
		}
	}

}
