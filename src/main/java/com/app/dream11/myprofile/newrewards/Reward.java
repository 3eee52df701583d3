/*
 * Wraps one offer from the rewards query with the card type it is shown as and how far claiming it
 * has got. Every new reward starts at NOT_STARTED. Only the claim status can change afterwards,
 * and setClaimStatus notifies bound views under property id 31.
 */
package com.app.dream11.myprofile.newrewards;

import com.app.dream11.core.service.graphql.GetRewardsQuery;

import app.databinding.BaseObservable;

public class Reward extends BaseObservable {
    private GetRewardsQuery.MyOffer offer;
    private CardType cardType;
    private ClaimStatus claimStatus;

    public enum CardType {
        NORMAL,
        EXPIRED_CARD,
        ENTER_COUPON_CODE_CARD,
        HEADER_LABEL_CARD
    }

    public enum ClaimStatus {
        NOT_STARTED,
        IN_PROGRESS,
        SUCCESSFUL
    }

    /**
     * Defaults to a NORMAL card, which CouponsVM shows with the plain coupon_card layout.
     */
    public Reward(GetRewardsQuery.MyOffer offer) {
        this.offer = offer;
        this.cardType = CardType.NORMAL;
        this.claimStatus = ClaimStatus.NOT_STARTED;
    }

    /**
     * Any card type can be given here, and the claim still starts at NOT_STARTED.
     */
    public Reward(GetRewardsQuery.MyOffer offer, CardType cardType) {
        this.offer = offer;
        this.cardType = cardType;
        this.claimStatus = ClaimStatus.NOT_STARTED;
    }

    public GetRewardsQuery.MyOffer getOffer() {
        return offer;
    }

    public CardType getCardType() {
        return cardType;
    }

    public ClaimStatus getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(ClaimStatus claimStatus) {
        this.claimStatus = claimStatus;
        notifyPropertyChanged(31);
    }
}
