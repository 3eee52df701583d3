/*
 * Binds a MyProfileHeaderViewItem and a ProfileHeaderListener to an eighteen-view profile header.
 * The item is read as a plain value and is not registered for change notifications. Views
 * therefore update only when setProfileHeaderViewItem is called again or the binding is
 * invalidated. executeBindings reapplies every text, the avatar and header images, and three
 * visibility flags in one pass. Three PositionClickListener ids route clicks to onItemClick, which
 * reads the callback and item current at click time.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.dream11.Model.ViewModel.MyProfileHeaderViewItem;

public class ProfileHeaderBinding extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout leagueWonLayout;
    @NonNull
    public final RelativeLayout leaguePlayedLayout;
    @NonNull
    public final RelativeTimeTextView leaguePlayedHeaderView;
    @NonNull
    public final RelativeTimeTextView leaguePlayedValueView;
    @NonNull
    public final RelativeTimeTextView leagueWonHeaderView;
    @NonNull
    public final RelativeTimeTextView leagueWonValueView;
    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final RelativeTimeTextView stateNameView;
    @Nullable
    private MyProfileHeaderViewItem profileHeaderItem;
    @Nullable
    private ProfileHeaderBinding2.ProfileHeaderListener callback;
    /**
     * Bit 1 marks a new item, bit 2 a new callback and bit 4 a full invalidation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final RelativeTimeTextView nameView;
    @NonNull
    private final FrameLayout avatarContainer;
    @NonNull
    private final PercentRelativeLayout editProfileContainer;
    @NonNull
    public final LinearLayout wonContainer;
    @NonNull
    private final ImageView changeAvatarIcon;
    @Nullable
    private final View.OnClickListener editProfileListener;
    @Nullable
    private final View.OnClickListener avatarClickListener;
    @Nullable
    private final View.OnClickListener changeAvatarListener;

    static {
        sViewsWithIds.put(2131231721, 13);
        sViewsWithIds.put(2131231719, 14);
        sViewsWithIds.put(2131231796, 15);
        sViewsWithIds.put(2131231442, 16);
        sViewsWithIds.put(2131231933, 17);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variables are accepted, ids 209 and 208; any other id returns false.
        if (209 == variableId) {
            setProfileHeaderViewItem((MyProfileHeaderViewItem) variable);
        } else if (208 == variableId) {
            setCallback((ProfileHeaderBinding2.ProfileHeaderListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in mask 5, so a full invalidation redraws the item-driven views and also
            // attaches the click listeners.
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

    public ProfileHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: neither variable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Eighteen slots: 0 is the root, 1 to 12 are tagged bound views, and 13 to 17 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.headerImage = (ImageView) bindings[1];
        this.headerImage.setTag(null);
        this.wonContainer = (LinearLayout) bindings[16];
        this.stateIcon = (ImageView) bindings[6];
        this.stateIcon.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.changeAvatarIcon = (ImageView) bindings[3];
        this.changeAvatarIcon.setTag(null);
        this.avatarContainer = (FrameLayout) bindings[5];
        this.avatarContainer.setTag(null);
        this.editProfileContainer = (PercentRelativeLayout) bindings[8];
        this.editProfileContainer.setTag(null);
        this.avatarImage = (ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.avatarFrame = (FrameLayout) bindings[14];
        this.leagueWonLayout = (RelativeLayout) bindings[13];
        this.leaguePlayedLayout = (RelativeLayout) bindings[15];
        this.divider = (View) bindings[17];
        this.leaguePlayedHeaderView = (RelativeTimeTextView) bindings[9];
        this.leaguePlayedHeaderView.setTag(null);
        this.leaguePlayedValueView = (RelativeTimeTextView) bindings[10];
        this.leaguePlayedValueView.setTag(null);
        this.leagueWonHeaderView = (RelativeTimeTextView) bindings[11];
        this.leagueWonHeaderView.setTag(null);
        this.leagueWonValueView = (RelativeTimeTextView) bindings[12];
        this.leagueWonValueView.setTag(null);
        this.stateNameView = (RelativeTimeTextView) bindings[7];
        this.stateNameView.setTag(null);
        this.nameView = (RelativeTimeTextView) bindings[4];
        this.nameView.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 end up on avatarImage, changeAvatarIcon and avatarContainer respectively
        // once the listeners are attached.
        this.editProfileListener = new PositionClickListener(this, 3);
        this.avatarClickListener = new PositionClickListener(this, 1);
        this.changeAvatarListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyProfileHeaderViewItem profileHeaderViewItem = this.profileHeaderItem;
        String name = null;
        String stateName = null;
        // With a null item the strings stay null and the booleans false, so all three visibilities
        // become GONE whenever mask 5 matches.
        int stateIconVisibility = View.VISIBLE;
        String leagueWonValue = null;
        boolean isChangeAvatarVisibility = false;
        int changeAvatarVisibility = View.VISIBLE;
        String avtarUrl = null;
        String leagueWonHeader = null;
        boolean isStateIconVisibility = false;
        String leaguePlayedHeader = null;
        boolean isEditProfileVisibility = false;
        ProfileHeaderBinding2.ProfileHeaderListener callback = this.callback;
        String leaguePlayedValue = null;
        int editProfileVisibility = View.VISIBLE;
        // Mask 5 is bits 4 and 1. A callback change (bit 2) alone skips every view update, since
        // the callback is read only when a click happens.
        if ((5 & j) != 0) {
            if (profileHeaderViewItem != null) {
                name = profileHeaderViewItem.getName();
                stateName = profileHeaderViewItem.getStateName();
                leagueWonValue = profileHeaderViewItem.getLeagueWonValue();
                isChangeAvatarVisibility = profileHeaderViewItem.isChangeAvatarVisibility();
                avtarUrl = profileHeaderViewItem.getAvtarUrl();
                leagueWonHeader = profileHeaderViewItem.getLeagueWonHeader();
                isStateIconVisibility = profileHeaderViewItem.isStateIconVisibility();
                leaguePlayedHeader = profileHeaderViewItem.getLeaguePlayedHeader();
                isEditProfileVisibility = profileHeaderViewItem.isEditProfileVisibility();
                leaguePlayedValue = profileHeaderViewItem.getLeaguePlayedValue();
            }
            if ((5 & j) != 0) {
                // Bits 8 to 256 record the chosen branches in the local j only; no later check
                // reads them.
                j |= isChangeAvatarVisibility ? 64 : 32;
            }
            if ((5 & j) != 0) {
                j |= isStateIconVisibility ? 16 : 8;
            }
            if ((5 & j) != 0) {
                j |= isEditProfileVisibility ? 256 : 128;
            }
            // Each flag maps true to VISIBLE and false to GONE. changeAvatarVisibility is applied
            // to both changeAvatarIcon and editProfileContainer, and editProfileVisibility to
            // avatarContainer.
            changeAvatarVisibility = isChangeAvatarVisibility ? View.VISIBLE : View.GONE;
            stateIconVisibility = isStateIconVisibility ? View.VISIBLE : View.GONE;
            editProfileVisibility = isEditProfileVisibility ? View.VISIBLE : View.GONE;
        }
        if ((5 & j) != 0) {
            // The header image is loaded from the name value, not from a URL field.
            ProfileHeaderBinding2.loadBackgroundImage(this.headerImage, name);
            this.stateIcon.setVisibility(stateIconVisibility);
            this.changeAvatarIcon.setVisibility(changeAvatarVisibility);
            this.avatarContainer.setVisibility(editProfileVisibility);
            this.editProfileContainer.setVisibility(changeAvatarVisibility);
            ImageLoader.loadImageOrFallback(this.avatarImage, avtarUrl, null, null);
            TextBindings.setTextIfChanged(this.leaguePlayedHeaderView, leaguePlayedHeader);
            TextBindings.setTextIfChanged(this.leaguePlayedValueView, leaguePlayedValue);
            TextBindings.setTextIfChanged(this.leagueWonHeaderView, leagueWonHeader);
            TextBindings.setTextIfChanged(this.leagueWonValueView, leagueWonValue);
            TextBindings.setTextIfChanged(this.stateNameView, stateName);
            TextBindings.setTextIfChanged(this.nameView, name);
        }
        // Bit 4 only, since the listeners are fixed after construction.
        if ((4 & j) != 0) {
            this.changeAvatarIcon.setOnClickListener(this.changeAvatarListener);
            this.avatarContainer.setOnClickListener(this.editProfileListener);
            this.avatarImage.setOnClickListener(this.avatarClickListener);
        }
    }

    public void setProfileHeaderViewItem(@Nullable MyProfileHeaderViewItem ProfileHeaderViewItem) {
        // There is no updateRegistration call here, so later changes inside the item are not
        // observed.
        this.profileHeaderItem = ProfileHeaderViewItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    public void setCallback(@Nullable ProfileHeaderBinding2.ProfileHeaderListener Callback) {
        this.callback = Callback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MyProfileHeaderViewItem mProfileHeaderItem;
        ProfileHeaderBinding2.ProfileHeaderListener mCallback;
        switch (sourceId) {
            // Sources 1 and 2 both pass the item's isChangeAvatarVisibility value to
            // onLoadingChanged and need both the callback and the item to be set. Source 3 needs
            // only the callback and calls onRetry.
            case 1:
                mProfileHeaderItem = this.profileHeaderItem;
                mCallback = this.callback;
                if (mCallback != null && mProfileHeaderItem != null) {
                    mCallback.onLoadingChanged(mProfileHeaderItem.isChangeAvatarVisibility());
                    return;
                }
                return;
            case 2:
                mProfileHeaderItem = this.profileHeaderItem;
                mCallback = this.callback;
                if (mCallback != null && mProfileHeaderItem != null) {
                    mCallback.onLoadingChanged(mProfileHeaderItem.isChangeAvatarVisibility());
                    return;
                }
                return;
            case 3:
                mCallback = this.callback;
                if (mCallback != null) {
                    mCallback.onRetry();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
