/*
 * Wraps referral operations for callers. Its collaborators are pulled once from the application's
 * manager at construction, and each call is forwarded to them. Most methods are direct reads or
 * calls on referralApi. Eligibility and the total combine several of those reads, and sharing
 * passes the total and link to eventTracker, which builds a share link returned as an Observable.
 */
package app.databinding;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Integration.ShareChannel;
import com.app.dream11.Model.InitReferralResponse;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.ReferralSummaryRequest;
import com.app.dream11.Model.ReferralSummaryResponse;
import com.app.dream11.core.app.BaseApplication;

import io.reactivex.Observable;

public class ReferralManager {

    private final ReferralManager3 referralApi;
    private final VerificationRepository shareService;
    private final AttributionTracker eventTracker;

    /**
     * The application instance and its manager must exist before construction, because all three
     * final fields are read from them here.
     */
    public ReferralManager() {
        referralApi = BaseApplication.getInstance().getManager().getReferralManager3();
        shareService = BaseApplication.getInstance().getManager().getVerificationRepository();
        eventTracker = BaseApplication.getInstance().getManager().getAttributionTracker();
    }

    public String getReferralCode() {
        return referralApi.getInviteLink();
    }

    /**
     * Eligible only when referralApi allows the promo, a new UserRepository reports a logged-in
     * user, and the reward points are above zero.
     */
    public boolean isReferralEligible() {
        final boolean oneOffEligible = referralApi.shouldShowReferralPromo();
        final boolean isLoggedIn = new UserRepository().isLoggedIn();
        final int amount = getReferralCount();
        return oneOffEligible && isLoggedIn && amount > 0;
    }

    public Observable<InitReferralResponse> initReferral() {
        return referralApi.fetchReferralInfo();
    }

    /* Referrals */
    public int getReferralCount() {
        return referralApi.getRewardPoints();
    }

    public Observable<ReferralSummaryResponse> fetchReferralSummary(ReferralSummaryRequest request) {
        return referralApi.getReferralSummary(request);
    }

    public String getReferralLink() {
        return referralApi.getReferralCode();
    }

    public void resetReferral() {
        referralApi.clearReferralCode();
    }

    public int getTotalReferrals() {
        // Sums three point reads from referralApi, querying it again on each call rather than
        // caching.
        return getEmailVerifyPoints() + getMobileVerifyPoints() + getRegistrationPoints();
    }

    public int getEmailVerifyPoints() {
        return referralApi.getEmailVerifyPoints();
    }

    public int getMobileVerifyPoints() {
        return referralApi.getMobileVerifyPoints();
    }

    public int getRegistrationPoints() {
        return referralApi.getRegistrationPoints();
    }

    public String getReferralMessage() {
        return referralApi.getUtmRef();
    }

    public void refreshReferral() {
        referralApi.clearUtmRef();
    }

    public boolean canShare() {
        return referralApi.isReferralEnabled();
    }


    public Observable<String> shareReferral(
            final String message, ShareChannel channel) {
        // getTotalReferrals and getReferralLink are evaluated right away, when this method runs,
        // not when the returned Observable is subscribed.
        return eventTracker.generateShareLink(message, getTotalReferrals(),
                getReferralLink(), channel);
    }

    public void trackEvent(NewEvents key, EventTracker... trackers) {
        eventTracker.trackEvent(key, trackers);
    }

}
