/*
 * Gives the rewards screens their server calls: fetching offers by promotion status, claiming an
 * offer, and recording offer clicks through the session's trackEvent. The API client comes from
 * the given component's service locator at construction. fetchOffers and claimReward apply no
 * schedulers, so the caller chooses threads.
 */
package app.databinding;

import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.core.service.graphql.ClaimRewardMutation;
import com.app.dream11.core.service.graphql.GetRewardsQuery;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.newrewards.Reward;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RewardsRepository extends AppSession {
    private IAppDataProvider provider;
    private ServiceProvider appComponent;
    private ServiceLocator apiClient;

    public RewardsRepository(IAppDataProvider provider,
                             ServiceProvider appComponent,
                             RequestBroker requestBroker) {
        super(provider, appComponent, requestBroker);
        this.provider = provider;
        this.appComponent = appComponent;
        this.apiClient = appComponent.getServiceLocator();
    }

    public Observable<ApiResponse3<GetRewardsQuery.Data>> fetchOffers(PromotionStatus status) {
        return apiClient.getApiService().getRewards(status);
    }

    public Observable<Boolean> claimReward(String offlerId) {
        // Emits the success flag the claim mutation reports for the given id. The response data is
        // cast to ClaimRewardMutation.Data.
        Observable<Boolean> claimRewardApi = apiClient.getApiService().claimReward(offlerId)
                .map(response -> ((ClaimRewardMutation.Data) response.getData()).claimLoyaltyReward().success());
        return claimRewardApi;
    }

    /**
     * Tracking runs off the main thread and is not awaited; errors are ignored.
     */
    public void trackOfferClick(Reward reward) {
        Observable.fromCallable(() -> {
            // Because the event is built inside the callable, reading the offer fields happens off
            // the main thread as well. subselection is Claim Coupons for CLAIMABLE offers and My
            // Coupons otherwise. amountUsed is totalAmount minus unusedAmount after intValue on
            // each, so 100 and 40 give 60.
            NewEvents event = new NewEvents("OfferClicked", EventCategory.HOMEPAGE)
                    .addProperty("source", "Home")
                    .addProperty("selection", "MyRewardsAndOffers")
                    .addProperty("subselection", (reward.getOffer().status() == PromotionStatus.CLAIMABLE) ? "Claim Coupons" : "My Coupons")
                    .addProperty("promotionId", reward.getOffer().id())
                    .addProperty("globalAmount", reward.getOffer().totalAmount())
                    .addProperty("localAmount", reward.getOffer().roundAmount())
                    .addProperty("amountUsed", reward.getOffer().totalAmount().intValue() - reward.getOffer().unusedAmount().intValue());
            trackEvent(event);
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, error -> { });
    }
}
