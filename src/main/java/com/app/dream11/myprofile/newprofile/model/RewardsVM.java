/*
 * Holds the rewards for a bound list: an ObservableArrayList of MyReward, the Handler2 that row
 * buttons call, and a loading flag. getItemBinding tells the binding collection adapter, for each
 * row, which layout to inflate through getRewardLayoutId, and passes the handler as an extra
 * variable. setModel refills the same observable list, so an adapter bound to it stays attached
 * and sees the change.
 */
package com.app.dream11.myprofile.newprofile.model;

import android.databinding.ObservableArrayList;
import app.databinding.BaseObservable;
import com.app.dream11Pro.R;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import java.util.List;

/**
 * The rewards list of the profile and its loading state.
 */
public class RewardsVM extends BaseObservable {
    private ObservableArrayList<MyReward> model;
    private RewardsVM.Handler2 handler;
    private boolean loading;

    public ObservableArrayList<MyReward> getModel() {
        return model;
    }

    public RewardsVM.Handler2 getHandler() {
        return handler;
    }

    public void setHandler(RewardsVM.Handler2 handler) {
        this.handler = handler;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public RewardsVM(List<MyReward> rewards, Handler2 handler) {
        // A fresh list owned by this model: the caller's elements are copied in, so later edits to
        // the caller's list don't reach the screen; null gives an empty list.
        this.model = new ObservableArrayList<>();
        if (rewards != null) {
            this.model.addAll(rewards);
        }
        this.handler = handler;
    }

    public ObservableArrayList<MyReward> getModelToDisplay() {
        return model;
    }

    /**
     * Each reward row uses the layout for its state, with this model's handler.
     */
    public OnItemBind<MyReward> getItemBinding() {
        // Builds a new lambda on each call; 147 and 85 are binding variable ids of the row
        // layouts, the first for the reward and the second for the handler.
        return (itemBinding, position, item) -> itemBinding.set(147, getRewardLayoutId(item)).bindExtra(85, handler);
    }

    public OnItemBind<MyReward> getOnItemBind() {
        return getItemBinding();
    }

    /**
     * Next rewards show their details, claimed and expired ones the plain card, the others the card
     * with claim and info buttons.
     */
    public static int getRewardLayoutId(MyReward reward) {
        // Checked first, so a next reward uses reward_detail even when its state is CLAIMED or
        // EXPIRED; a reward with a null state falls through to reward.
        if (reward.isNextReward()) {
            return R.layout.reward_detail;
        }
        if (reward.getRewardState() == MyReward.RewardState.CLAIMED || reward.getRewardState() == MyReward.RewardState.EXPIRED) {
            return R.layout.reward_item3;
        }
        return R.layout.reward;
    }

    public void setModel(List<MyReward> rewards) {
        // Clears and refills the same instance, so observers see a removal and then an insertion
        // rather than a new list.
        model.clear();
        if (rewards != null) {
            model.addAll(rewards);
        }
    }

    /**
     * What a reward row's buttons call.
     */
    public interface Handler2 {
        void onClaimClicked(MyReward reward);

        void onInfoClicked(MyReward reward);

        /** The rewards list's retry; a handler with nothing to retry keeps this. */
        default void onRetry() {
        }
    }
}
