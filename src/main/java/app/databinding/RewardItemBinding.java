/*
 * Shows a Reward's offer as call-to-action text whose color, size and capitalization depend on
 * whether the offer status is CLAIMABLE. setReward registers the reward as observed local field 0,
 * stores it, sets bit 1 and requests a rebind. A later change notification on that reward comes in
 * through onFieldChange and onChangeReward, which set the same bit. executeBindings follows
 * reward, then offer, then status. It then chooses one of two dimension resources and one of two
 * color resources and applies them with the CTA text. The icon view is captured but no value is
 * bound to it here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.dream11.core.service.graphql.GetRewardsQuery;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.newrewards.Reward;

public class RewardItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeTimeTextView ctaText;
    @NonNull
    public final ImageView icon;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map lets mapBindings find the logo view by its id and store it at index 2; the other
     * views are found without it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout container;
    private long dirtyFlags;
    @Nullable
    private Reward reward;

    static {
        sViewsWithIds.put(R.id.imgLogo, 2);
    }

    public RewardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which holds the reward as local field 0.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ctaText = (RelativeTimeTextView) bindings[1];
        this.ctaText.setTag(null);
        // This view is found by id, so no tag is cleared on it.
        this.icon = (ImageView) bindings[2];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 225:
                setReward((Reward) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setReward(@Nullable Reward reward) {
        // Registers the new reward as local field 0, so later change notifications from it reach
        // onFieldChange.
        updateRegistration(0, reward);
        this.reward = reward;
        synchronized (this) {
            this.dirtyFlags |= 1;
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

    private boolean onChangeReward(Reward Reward, int fieldId) {
        // Only field id 0 is acted on; any other id returns false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean rewardAvallableToClaim = false;
        float textSize = 0.0f;
        String ctaTextString = null;
        PromotionStatus offerStatus = null;
        Reward reward = this.reward;
        int txtColor = 0;
        GetRewardsQuery.MyOffer offer = null;
        if ((dirtyFlags & 3) != 0) {
            if (reward != null) {
                offer = reward.getOffer();
            }
            // A null reward, or a reward without an offer, leaves the text and status null, and a
            // null status counts as not claimable.
            if (offer != null) {
                ctaTextString = offer.ctaText();
                offerStatus = offer.status();
            }
            rewardAvallableToClaim = offerStatus == PromotionStatus.CLAIMABLE;
            if ((dirtyFlags & 3) != 0) {
                if (rewardAvallableToClaim) {
                    dirtyFlags = (32 | dirtyFlags) | 8;
                } else {
                    dirtyFlags = (16 | dirtyFlags) | 4;
                }
            }
            // Claimable offers take the first dimension and color resource and are also shown in
            // all caps; any other status takes the second pair with caps off.
            if (rewardAvallableToClaim) {
                textSize = this.ctaText.getResources().getDimension(2131100117);
            } else {
                textSize = this.ctaText.getResources().getDimension(2131100116);
            }
            if (rewardAvallableToClaim) {
                txtColor = ViewDataBinding.getColorFromResource(this.ctaText, 2131034491);
            } else {
                txtColor = ViewDataBinding.getColorFromResource(this.ctaText, 2131034183);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindings.setTextIfChanged(this.ctaText, ctaTextString);
            this.ctaText.setTextColor(txtColor);
            TextBindings.setTextSizePx(this.ctaText, textSize);
            // setAllCaps is called only when the build SDK is 14 or higher; below that the caps
            // choice is not applied.
            if (getBuildSdkInt() >= 14) {
                this.ctaText.setAllCaps(rewardAvallableToClaim);
            }
        }
    }
}
