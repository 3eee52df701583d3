/*
 * Drives a coupons tab that shows only claimable offers. attach builds the CouponsVM the view
 * binds to, and loadCoupons fetches offers and pushes the mapped rewards into it. Claiming moves a
 * reward through in-progress to successful, then the list is cleared and fetched again. The
 * CouponsVM calls back here for clicks, while navigation and errors go to the CouponsListener when
 * one is attached. attach must run before any load or claim, because every update goes through the
 * CouponsVM it creates.
 */
package app.databinding;

import com.app.dream11.Model.FlowState;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.GetRewardsQuery;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.newrewards.CouponsVM;
import com.app.dream11.myprofile.newrewards.Reward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CouponsTabPresenter implements CouponsVM.CouponsHandler {
    private RewardsRepository repository;
    private CompositeDisposable subscriptions;

    private CouponsListener listener;

    private CouponsVM coupons;
    /**
     * Fixed, so this tab always asks the repository for claimable offers and tags its view model
     * the same way.
     */
    private final PromotionStatus status = PromotionStatus.CLAIMABLE;

    public CouponsTabPresenter(RewardsRepository rewardsRepository) {
        this.repository = rewardsRepository;
        this.subscriptions = new CompositeDisposable();
    }

    public void attach(CouponsListener couponsListener) {
        this.listener = couponsListener;
        coupons = new CouponsVM(Collections.emptyList(), this);
        coupons.setPromotionStatus(status);
    }

    public CouponsVM getCoupons() {
        return coupons;
    }

    /**
     * The request runs on the io scheduler, while mapping and both callbacks run on the main
     * thread. Loading is switched on as soon as the subscription starts, and off again on success
     * or through handleError.
     */
    public void loadCoupons() {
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
     * A null offer list gives an empty list. Otherwise an enter-code card comes first, then one
     * Reward per offer, so three offers give four entries and an empty list gives just the card.
     */
    private List<Reward> mapToRewards(List<GetRewardsQuery.MyOffer> offers) {
        List<Reward> rewards = new ArrayList<>();
        if (offers != null) {
            rewards.add(new Reward(null, Reward.CardType.ENTER_COUPON_CODE_CARD));
            for (GetRewardsQuery.MyOffer offer : offers) {
                rewards.add(new Reward(offer));
            }
        }
        return rewards;
    }

    public void claimReward(Reward reward) {
        // The reward shows IN_PROGRESS while the claim runs. A result marks it SUCCESSFUL and
        // reloads the list, while an error is reported first and then resets it to NOT_STARTED so
        // it can be claimed again.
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
     * Clears the view model's data before fetching again, so the list is rebuilt from the new
     * response.
     */
    private void onClaimSuccess() {
        coupons.clearData();
        loadCoupons();
    }

    /**
     * Hides loading for both failed loads and failed claims. The error reaches the view only while
     * a listener is attached.
     */
    private void handleError(Throwable e) {
        hideLoading();
        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * dispose cancels every pending request and leaves the container disposed, so any request
     * added afterwards is disposed immediately.
     */
    public void detach() {
        subscriptions.dispose();
    }

    @Override
    public void onRewardClicked(Reward reward) {
        // Tracking runs on its own. The info screen opens with the offer's details URL and a fixed
        // title, and only if a listener is attached.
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

    }

    @Override
    public void onHelpClicked() {
        // Help opens the coupon code input flow.
        FlowState flowState = new FlowState(FlowStates.COUPON_CODE_INPUT);
        navigate(flowState);
    }

    @Override
    public void onRefresh() {
    }

    private void navigate(FlowState flowState) {
        if (listener != null) {
            listener.onNavigate(flowState);
        }
    }

    public interface CouponsListener {
        void onNavigate(FlowState flowState);

        void onError(Throwable e);
    }
}
