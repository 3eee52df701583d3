/*
 * Shows one reward card. Every constructor inflates the reward item binding into this layout, and
 * the static bind sets the reward on the binding, then styles the card from the offer's promotion
 * status. Expired offers are faded, and the background colour depends on status and on whether an
 * expired offer was claimed. Claimable offers use one typeface with no icon; all others use
 * another typeface with a claimed or expired icon.
 */
package app.databinding;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.newrewards.Reward;
import com.app.dream11Pro.R;


public class RewardCardView extends LinearLayout {
    RewardItemBinding binding;

    Reward reward;

    public RewardCardView(Context context) {
        super(context);
        inflate();
    }

    public RewardCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public RewardCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

    private void inflate() {
        // Inflated without attaching, then added as the only child, so the binding root is this
        // view's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131427441, this, false);
        addView(binding.getRoot());
    }

    /**
     * The reward must carry an offer, because every status check reads reward.getOffer().
     */
    public static void bind(RewardCardView view, Reward reward) {
        view.bindReward(reward);
        view.bindStatus(reward);
    }

    private void bindReward(Reward reward) {
        this.reward = reward;
        binding.setReward(reward);
    }

    private void bindStatus(Reward reward) {
        // Expired offers are drawn at 30% opacity, all others fully opaque.
        binding.container.setAlpha(reward.getOffer().status() == PromotionStatus.EXPIRED ? 0.3f : 1.0f);

        binding.container.setBackgroundColor(getResources().getColor(getBackgroundColor(reward)));

        if (reward.getOffer().status() == PromotionStatus.CLAIMABLE) {
            binding.ctaText.setTypeface(TypefaceCache.getTypeface(getContext(), getContext().getString(2131755019)));
            binding.icon.setVisibility(GONE);
        } else {
            binding.ctaText.setTypeface(TypefaceCache.getTypeface(getContext(), getContext().getString(2131755020)));
            binding.icon.setVisibility(VISIBLE);
            bindBackground(reward);
        }
    }

    private void bindBackground(Reward reward) {
        // Same claimed test as getBackgroundColor, so a claimed expired offer shows the claimed
        // icon and an unclaimed one the expired icon.
        if (reward.getOffer().status() == PromotionStatus.ACTIVE ||
                (reward.getOffer().status() == PromotionStatus.EXPIRED && reward.getOffer().isClaimed())) {
            binding.icon.setBackgroundResource(R.drawable.claim_claimed_no_shadow);
        } else {
            binding.icon.setBackgroundResource(R.drawable.claim_expired_no_shadow);
        }
    }

    /**
     * Three cases: ACTIVE or claimed EXPIRED share one colour, and CLAIMABLE has its own. Anything
     * else, such as an unclaimed EXPIRED offer, gets the third.
     */
    @ColorRes
    private int getBackgroundColor(Reward reward) {
        if (reward.getOffer().status() == PromotionStatus.ACTIVE ||
                (reward.getOffer().status() == PromotionStatus.EXPIRED && reward.getOffer().isClaimed())) {
            return 2131034372;
        } else if (reward.getOffer().status() == PromotionStatus.CLAIMABLE) {
            return 2131034371;
        } else {
            return 2131034443;
        }
    }

}
