/*
 * Binds a reward card to a Reward and a CouponsHandler, filling in the offer's texts, first icon,
 * expiry styling, claim progress and two click targets. The dirty bits are: bit 0 for a new or
 * wholly changed reward, bit 1 for the listener, bit 2 for the reward's property id 31 and bit 3
 * for the full bind. executeBindings reads the offer only for bits 0 or 3 and the claim status for
 * bits 0, 2 or 3, then writes only the views whose mask matches. Clicks come in through
 * PositionClickListener as position 1 from the claim button or position 2 from the status view.
 * Each is forwarded to the current listener together with the current reward.
 */
package app.databinding;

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

import com.app.dream11.core.service.graphql.GetRewardsQuery;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.newrewards.CouponsVM;
import com.app.dream11.myprofile.newrewards.Reward;
import com.app.dream11Pro.R;

import java.util.List;

public class RewardItemBinding2 extends ViewDataBinding implements PositionClickListener.OnItemClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private CouponsVM.CouponsHandler listener;
    @Nullable
    private Reward reward;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeTimeTextView claimButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout rewardLayout;
    @NonNull
    private final RewardCardView statusView;
    @NonNull
    private final LinearLayout iconLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final RelativeTimeTextView titleText;
    @NonNull
    private final RelativeTimeTextView titleSuffixText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeTimeTextView descriptionText;
    @NonNull
    public final RelativeTimeTextView expiryText;
    @NonNull
    public final RelativeTimeTextView subTitleText;
    @Nullable
    private final View.OnClickListener claimClickListener;
    @Nullable
    private final View.OnClickListener claimClickListenerTwo;

    static {
        // These ids place cardView in slot 12 and contentLayout in slot 13. Neither is tag-cleared
        // in the constructor.
        sViewsWithIds.put(2131231012, 12);
        sViewsWithIds.put(2131231431, 13);
    }

    public RewardItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fourteen slots: 0 is the root, 1 to 11 are the tag-cleared views, and 12 and 13 come
        // from the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.claimButton = (RelativeTimeTextView) bindings[9];
        this.claimButton.setTag(null);
        this.cardView = (CardView) bindings[12];
        this.contentLayout = (LinearLayout) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardLayout = (LinearLayout) bindings[1];
        this.rewardLayout.setTag(null);
        this.statusView = (RewardCardView) bindings[10];
        this.statusView.setTag(null);
        this.iconLayout = (LinearLayout) bindings[2];
        this.iconLayout.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.titleText = (RelativeTimeTextView) bindings[4];
        this.titleText.setTag(null);
        this.titleSuffixText = (RelativeTimeTextView) bindings[5];
        this.titleSuffixText.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.descriptionText = (RelativeTimeTextView) bindings[7];
        this.descriptionText.setTag(null);
        this.expiryText = (RelativeTimeTextView) bindings[8];
        this.expiryText.setTag(null);
        this.subTitleText = (RelativeTimeTextView) bindings[6];
        this.subTitleText.setTag(null);
        setRootTag(root);
        // The position-2 listener goes on the status view and ends in onClaimClicked. The
        // position-1 listener goes on the claim button and ends in onRewardClicked.
        this.claimClickListener = new PositionClickListener(this, 2);
        this.claimClickListenerTwo = new PositionClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 marks the initial bind, which also attaches the click listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 85:
                setListener((CouponsVM.CouponsHandler) variable);
                break;
            case 225:
                setReward((Reward) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setListener(@Nullable CouponsVM.CouponsHandler listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask in executeBindings includes bit 1 (value 2). The listener is read only when
            // a click arrives, so setting it just schedules a rebind that changes no views.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setReward(@Nullable Reward reward) {
        // Local field id 0 links the reward's property notifications to onChangeReward.
        updateRegistration(0, reward);
        this.reward = reward;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReward((Reward) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReward(Reward reward, int fieldId) {
        // Field 0 sets bit 0, which refreshes every reward-driven view. Field 31 sets bit 2, which
        // is in mask 13 but not in mask 9, so only the layout alpha and progress bar are
        // recomputed. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 31) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float progressLayoutAlpha = 0.0f;
        String titleValue = null;
        float iconLayoutAlpha = 0.0f;
        boolean claimableStatusValue = false;
        String descriptionValue = null;
        GetRewardsQuery.Icon icon = null;
        int progressVisibility = View.VISIBLE;
        PromotionStatus statusValue = null;
        List<GetRewardsQuery.Icon> iconsValue = null;
        CouponsVM.CouponsHandler listenerValue = this.listener;
        int hasValidIconsFlag = 0;
        Reward rewardValue = this.reward;
        GetRewardsQuery.MyOffer dataValue = null;
        String iconUrl = null;
        String expiryValue = null;
        String iconUrlValue = null;
        int expiryVisibility = View.VISIBLE;
        boolean expiringSoonValue = false;
        int expiryColorValue = 0;
        String titleSuffixValue = null;
        String subTitleValue2 = null;
        Reward.ClaimStatus claimStatus = null;
        // Mask 13 covers bits 0, 2 and 3, and mask 9 covers bits 0 and 3. For example, flags of 4
        // give 4 & 13 = 4, so the claim status is read, but 4 & 9 = 0, so the offer fields and
        // text views are left alone.
        if ((dirtyFlags & 13) != 0) {
            if ((dirtyFlags & 9) != 0) {
                if (rewardValue != null) {
                    dataValue = rewardValue.getOffer();
                }
                if (dataValue != null) {
                    titleValue = dataValue.title();
                    descriptionValue = dataValue.description();
                    statusValue = dataValue.status();
                    iconsValue = dataValue.icon();
                    expiryValue = dataValue.expiryText();
                    expiringSoonValue = dataValue.isExpiringSoon();
                    titleSuffixValue = dataValue.titleSuffix();
                    subTitleValue2 = dataValue.subTitle();
                }
                if ((dirtyFlags & 9) != 0) {
                    if (expiringSoonValue) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // A null reward or offer leaves statusValue null, so the card is treated as
                // neither claimable nor expired.
                claimableStatusValue = statusValue != null && statusValue.equals(PromotionStatus.CLAIMABLE);
                boolean expiredValue = statusValue != null && statusValue.equals(PromotionStatus.EXPIRED);
                // The expiry text color is taken from one of two color resources, chosen by
                // isExpiringSoon.
                expiryColorValue = expiringSoonValue ? getColorFromResource(this.expiryText, 2131034464) : getColorFromResource(this.expiryText, 2131034340);
                if ((dirtyFlags & 9) != 0) {
                    if (expiredValue) {
                        dirtyFlags = dirtyFlags | 128 | 8192;
                    } else {
                        dirtyFlags = dirtyFlags | 64 | 4096;
                    }
                }
                // A null icon list counts as size 0, which leaves hasValidIconsFlag at 0 and sets
                // bit 10 rather than bit 11.
                int iconsSize = iconsValue != null ? iconsValue.size() : 0;
                // An expired offer dims the icon layout to 0.3 alpha and hides the expiry text;
                // otherwise alpha is 1.0 and the expiry text is visible.
                iconLayoutAlpha = expiredValue ? 0.3f : 1.0f;
                expiryVisibility = expiredValue ? View.GONE : View.VISIBLE;
                if (iconsSize > 0) {
                    hasValidIconsFlag = 1;
                }
                if ((dirtyFlags & 9) != 0) {
                    if (hasValidIconsFlag != 0) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
            }
            if (rewardValue != null) {
                claimStatus = rewardValue.getClaimStatus();
            }
            // A null reward leaves claimStatus null, which counts as not in progress. IN_PROGRESS
            // sets the reward layout alpha to 0.3 and shows the progress bar; any other status
            // gives alpha 1.0 and hides the bar with GONE.
            boolean progressIsVisibleFlag = claimStatus == Reward.ClaimStatus.IN_PROGRESS;
            if ((dirtyFlags & 13) != 0) {
                if (progressIsVisibleFlag) {
                    dirtyFlags = dirtyFlags | 32 | 512;
                } else {
                    dirtyFlags = dirtyFlags | 16 | 256;
                }
            }
            if (progressIsVisibleFlag) {
                progressLayoutAlpha = 0.3f;
            } else {
                progressLayoutAlpha = 1.0f;
            }
            progressVisibility = progressIsVisibleFlag ? View.VISIBLE : View.GONE;
        }
        // Bit 11 is only set when the offer has at least one icon.
        if ((dirtyFlags & 2048) != 0) {
            // Only the first icon's src is used. A null first element leaves iconUrlValue null.
            if (iconsValue != null) {
                icon = iconsValue.get(0);
            }
            if (icon != null) {
                iconUrlValue = icon.src();
            }
        }
        // With no icons, iconUrl is forced to null, so the loader is given only the placeholder
        // drawables.
        if ((dirtyFlags & 9) != 0) {
            if (hasValidIconsFlag != 0) {
                iconUrl = iconUrlValue;
            } else {
                iconUrl = null;
            }
        }
        // Only the full bind attaches the claim button's listener. The status view's listener is
        // applied again on every offer rebind, together with the current claimable flag.
        if ((dirtyFlags & 8) != 0) {
            this.claimButton.setOnClickListener(this.claimClickListenerTwo);
        }
        if ((dirtyFlags & 13) != 0) {
            // View.setAlpha exists only from API 11, so this check guards the call.
            if (getBuildSdkInt() >= 11) {
                this.rewardLayout.setAlpha(progressLayoutAlpha);
            }
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 9) != 0) {
            RewardCardView.bind(this.statusView, rewardValue);
            // claimableStatusValue is true only when the offer status equals CLAIMABLE. It is
            // passed with the position-2 listener to ViewBindings.setOnClick.
            ViewBindings.setOnClick(this.statusView, this.claimClickListener, claimableStatusValue);
            // The same placeholder drawable is passed as both fallback arguments. A null iconUrl
            // (no icons) therefore reaches the loader with only that drawable to show.
            ImageLoader.loadImageOrFallback(this.iconImage, iconUrl, getDrawableFromResource(this.iconImage, R.drawable.d11_placeholder), getDrawableFromResource(this.iconImage, R.drawable.d11_placeholder));
            TextBindings.setTextIfChanged(this.titleText, titleValue);
            TextBindings.setTextIfChanged(this.titleSuffixText, titleSuffixValue);
            TextBindings.setTextIfChanged(this.descriptionText, descriptionValue);
            TextBindings.setTextIfChanged(this.expiryText, expiryValue);
            this.expiryText.setTextColor(expiryColorValue);
            this.expiryText.setVisibility(expiryVisibility);
            TextBindings.setTextIfChanged(this.subTitleText, subTitleValue2);
            if (getBuildSdkInt() >= 11) {
                this.iconLayout.setAlpha(iconLayoutAlpha);
            }
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The listener and reward are read when the click happens. A null listener drops the
        // click, while a null reward is passed on unchanged.
        CouponsVM.CouponsHandler listener;
        Reward reward;
        switch (position) {
            case 1:
                listener = this.listener;
                reward = this.reward;
                if (listener != null) {
                    listener.onRewardClicked(reward);
                    return;
                }
                return;
            case 2:
                listener = this.listener;
                reward = this.reward;
                if (listener != null) {
                    listener.onClaimClicked(reward);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
