/*
 * Drives an offers list for a promotion status chosen at attach time. attach builds the CouponsVM
 * the view binds to, and loadOffers fetches offers of that status and pushes the mapped rewards
 * into it. A successful claim clears the list and loads it again. Clicks arrive from the
 * CouponsVM, while navigation and errors go out through the OffersListener when one is attached.
 * attach must come first, since status and the view model are set only there.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.GetRewardsQuery;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.newrewards.CouponsVM;
import com.app.dream11.myprofile.newrewards.Reward;
import com.app.dream11.myprofile.newrewards.RewardsTab;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OffersPresenter implements CouponsVM.CouponsHandler {
    private RewardsRepository repository;
    private CompositeDisposable subscriptions;

    private OffersListener listener;

    private CouponsVM coupons;
    /**
     * Set by attach. It chooses what is fetched and whether mapToRewards appends the expired card.
     */
    private PromotionStatus status;

    public OffersPresenter(RewardsRepository rewardsRepository) {
        this.repository = rewardsRepository;
        this.subscriptions = new CompositeDisposable();
    }

    public void attach(OffersListener couponsListener, PromotionStatus promotionStatus) {
        this.listener = couponsListener;
        this.status = promotionStatus;
        coupons = new CouponsVM(Collections.emptyList(), this);
        coupons.setPromotionStatus(promotionStatus);
    }

    public CouponsVM getCoupons() {
        return coupons;
    }

    /**
     * The request runs on io, while mapping and callbacks run on the main thread. Loading is on
     * from subscription until the rewards are shown or handleError runs.
     */
    public void loadOffers() {
        subscriptions.add(
                repository.fetchOffers(status)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(d -> showLoading())
                        .map(response -> mapToRewards(response.getData().myOffers()))
                        .subscribe(rewards -> {
                                    hideLoading();
                                    showRewards(rewards);
                                },
                                e -> handleError(e)));
    }

    /**
     * Null offers give an empty list. Otherwise a header card leads when there is at least one
     * offer, then one Reward per offer, and ACTIVE status adds an expired card at the end. Two
     * ACTIVE offers give header, two offers and expired card, while zero ACTIVE offers give only
     * the expired card.
     */
    private List<Reward> mapToRewards(List<GetRewardsQuery.MyOffer> offers) {
        List<Reward> rewards = new ArrayList<>();
        if (offers != null) {
            if (offers.size() > 0) {
                rewards.add(new Reward(null, Reward.CardType.HEADER_LABEL_CARD));
            }
            for (GetRewardsQuery.MyOffer offer : offers) {
                rewards.add(new Reward(offer));
            }
            if (status == PromotionStatus.ACTIVE) {
                rewards.add(new Reward(null, Reward.CardType.EXPIRED_CARD));
            }
        }
        return rewards;
    }

    public void claimReward(Reward reward) {
        // The reward is IN_PROGRESS while the claim runs and SUCCESSFUL before the reload on
        // success. On error it goes back to NOT_STARTED after the error is reported, so it can be
        // claimed again.
        subscriptions.add(
                repository.claimReward(reward.getOffer().id())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(d -> reward.setClaimStatus(Reward.ClaimStatus.IN_PROGRESS))
                        .subscribe(result -> {
                                    reward.setClaimStatus(Reward.ClaimStatus.SUCCESSFUL);
                                    onClaimSuccess();
                                },
                                e -> {
                                    handleError(e);
                                    reward.setClaimStatus(Reward.ClaimStatus.NOT_STARTED);
                                }));
    }

    private void showRewards(List<Reward> rewards) {
        coupons.setRewards(rewards);
    }

    private void showLoading() {
        coupons.setLoading(true);
    }

    private void hideLoading() {
        coupons.setLoading(false);
    }

    /**
     * Clears the view model's data, then fetches the same status again so the list reflects the
     * claim.
     */
    private void onClaimSuccess() {
        coupons.clearData();
        loadOffers();
    }

    private void handleError(Throwable e) {
        hideLoading();
        if (listener != null) {
            listener.onError(e);
        }
    }

    public void detach() {
        // clear cancels pending requests but keeps the container usable, so later loads can still
        // be added.
        subscriptions.clear();
    }

    @Override
    public void onRewardClicked(Reward reward) {
        // Tracking runs on its own. The info screen opens with the offer's details URL and a fixed
        // title.
        repository.trackOfferClick(reward);
        FlowState flowState = new FlowState(FlowStates.REWARDS_INFO);
        flowState.putExtra("url", reward.getOffer().offerDetailsUrl());
        flowState.putExtra("title", "OFFER DETAILS");
        navigate(flowState);
    }

    @Override
    public void onClaimClicked(Reward reward) {
        claimReward(reward);
    }

    @Override
    public void onEnterCodeClicked() {
        // The enter-code action here opens the EXPIRED_OFFER flow.
        navigate(new FlowState(FlowStates.EXPIRED_OFFER));
    }

    @Override
    public void onHelpClicked() {
    }

    @Override
    public void onRefresh() {
        // Refresh opens the rewards flow with the claim-coupons tab passed as an extra.
        FlowState flowState = new FlowState(FlowStates.REWARD_OFFER);
        flowState.putExtra("rewards_tab", RewardsTab.CLAIM_COUPONS);
        navigate(flowState);
    }

    private void navigate(FlowState flowState) {
        // Navigation is dropped when no listener is attached.
        if (listener != null) {
            listener.onNavigate(flowState);
        }
    }

    public interface OffersListener {
        void onNavigate(FlowState flowState);

        void onError(Throwable e);
    }
}
