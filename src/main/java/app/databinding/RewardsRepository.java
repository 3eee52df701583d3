package app.databinding;

import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.core.service.graphql.ClaimRewardMutation;
import com.app.dream11.core.service.graphql.GetRewardsQuery;
import com.app.dream11.core.service.graphql.type.PromotionStatus;
import com.app.dream11.myprofile.newrewards.Reward;

import app.databinding.Rf;
import app.databinding.Rz;
import app.databinding.VD;

/**
 * Offer fetch and claim calls, plus click tracking through the session's trackEvent.
 */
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
        this.apiClient = appComponent.getSessionService();
    }

    public Rf<ApiResponse3<GetRewardsQuery.Data>> fetchOffers(PromotionStatus status) {
        Rf<ApiResponse3<GetRewardsQuery.Data>> rewardsApi = apiClient.getApiService().getRewards(status);
        return rewardsApi;
    }

    /**
     * Yields only the success flag of the claim mutation's result.
     */
    public Rf<Boolean> claimReward(String offlerId) {
        Rf<Boolean> claimRewardApi = apiClient.getApiService().claimLoyaltyReward(offlerId)
                .map(response -> ((ClaimRewardMutation.Data) response.getData()).claimLoyaltyReward().success());
        return claimRewardApi;
    }

    /**
     * Tracking runs off the main thread and is not awaited; errors are not handled here.
     */
    public void trackOfferClick(Reward reward) {
        Rf.fromCallable(() -> {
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
        }).subscribeOn(VD.ˊ())
                .observeOn(Rz.ˎ())
                .subscribe();
    }
}
