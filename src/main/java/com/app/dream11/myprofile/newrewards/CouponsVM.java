/*
 * Holds the state behind a coupons list for data binding: an observable list of Reward items, a
 * loading flag, the promotion status and a handler for user actions. getItemBinding lazily builds
 * an OnItemBind that picks a card layout for each reward by its card type. It passes the handler
 * to every card, and also passes a status label to header cards. The item binder is transient, so
 * after deserialization it is null until getItemBinding rebuilds it.
 */
package com.app.dream11.myprofile.newrewards;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import android.databinding.ObservableArrayList;

import com.app.dream11.R;
import com.app.dream11.core.service.graphql.type.PromotionStatus;

import java.io.Serializable;
import java.util.List;

import app.databinding.BaseObservable;

public class CouponsVM extends BaseObservable implements Serializable {
    private boolean isLoading = false;
    private ObservableArrayList<Reward> rewards;

    public CouponsHandler handler;

    public PromotionStatus promotionStatus;
    public transient OnItemBind<Reward> onItemBind;

    /**
     * Copies the given items into a new observable list instead of keeping the caller's list. A
     * null list throws on size().
     */
    public CouponsVM(List<Reward> rewards, CouponsHandler handler) {
        this.rewards = new ObservableArrayList<>();
        if (rewards.size() > 0) {
            this.rewards.addAll(rewards);
        }
        this.handler = handler;
    }

    public void init() {
        onItemBind = new OnItemBind<Reward>() {
            @Override
            public void onItemBind(ItemBinding itemBinder, int position, Reward reward) {
                bindReward(itemBinder, position, reward);
            }

            public void bindReward(ItemBinding itemBinder, int position, Reward reward) {
                // The first argument of set is the variable id the layout binds the item to.
                // NORMAL and any unlisted type fall to coupon_card. For example, a
                // HEADER_LABEL_CARD while promotionStatus is ACTIVE gets most_popular_card plus
                // the extra text "Active".
                switch (reward.getCardType()) {
                    case HEADER_LABEL_CARD:
                        itemBinder.set(225, R.layout.most_popular_card);
                        itemBinder.bindExtra(212, getPromotionStatusText());
                        break;

                    case EXPIRED_CARD:
                        itemBinder.set(225, R.layout.newexpired_coupon_card);
                        break;

                    case ENTER_COUPON_CODE_CARD:
                        itemBinder.set(225, R.layout.enter_coupon_code_card);
                        break;

                    default:
                        itemBinder.set(225, R.layout.coupon_card);
                        break;
                }
                // Bound after the switch, so every card type receives the handler, whichever
                // layout was chosen.
                itemBinder.bindExtra(85, handler);
            }
        };
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // Without this notification under property id 121, bound views would keep showing the old
        // loading state.
        notifyPropertyChanged(121);
    }

    public PromotionStatus getPromotionStatus() {
        return promotionStatus;
    }

    public void setPromotionStatus(PromotionStatus promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public String getPromotionStatusText() {
        // Any status other than ACTIVE, including null, yields "Inactive".
        if (promotionStatus == PromotionStatus.ACTIVE) {
            return "Active";
        } else {
            return "Inactive";
        }
    }

    public OnItemBind<Reward> getItemBinding() {
        if (onItemBind == null) {
            init();
        }
        return onItemBind;
    }

    public void setRewards(List<Reward> rewards) {
        // Appends instead of replacing, so call clearData first to replace the contents. The same
        // list object is kept, so bound views see the added items.
        this.rewards.addAll(rewards);
    }

    public void clearData() {
        if (rewards.size() > 0) {
            this.rewards.clear();
        }
    }

    public ObservableArrayList<Reward> getRewards() {
        return rewards;
    }

    /**
     * The view model only stores these callbacks and hands them to each card; it never calls them
     * itself.
     */
    public interface CouponsHandler {
        void onRewardClicked(Reward reward);
        void onRefresh();
        void onEnterCodeClicked();
        void onClaimClicked(Reward reward);
        void onHelpClicked();
    }
}
