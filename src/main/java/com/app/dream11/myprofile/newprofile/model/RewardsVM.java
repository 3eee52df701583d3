package com.app.dream11.myprofile.newprofile.model;

import android.databinding.ObservableArrayList;
import app.databinding.BaseObservable;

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
        this.model = new ObservableArrayList<>();
        if (rewards != null) {
            this.model.addAll(rewards);
        }
        this.handler = handler;
    }

    public void setModel(List<MyReward> rewards) {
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
    }
}
