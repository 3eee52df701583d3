/*
 * Caches and reads referral data for the current user. fetchReferralInfo requests referral setup
 * from the HTTP interface, and as each response passes through it saves the cost breakup, invite
 * link and promotion flag to the cache. The plain getters read those and other cached values, each
 * with its own default when nothing is stored. prefs is the cache taken once from the storage
 * provider at construction.
 */
package app.databinding;

import android.util.Log;

import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.InitReferralResponse;
import com.app.dream11.Model.ReferralSummaryRequest;
import com.app.dream11.Model.ReferralSummaryResponse;

import io.reactivex.Observable;

public class ReferralManager3 {

    private final ServiceLocator serviceLocator;
    private final StorageProvider storageProvider;
    private final BasePrefs prefs;

    public ReferralManager3(ServiceProvider serviceProvider, IAppDataProvider dataProvider) {
        serviceLocator = serviceProvider.getServiceLocator();
        storageProvider = dataProvider.getDevice().getStorage();
        prefs = storageProvider.getCache();
    }

    public String getInviteLink() {
        // Returns whatever fetchReferralInfo last stored for this key.
        return storageProvider.getCache().getString(PrefKeys.inviteFriendAppBG);
    }

    public Observable<InitReferralResponse> fetchReferralInfo() {
        return serviceLocator.getHttpInterface().initReferralRequest()
                .map(response -> {
                    if (response != null) {
                        prefs.saveCostBreakup(response.getCostBreakup());
                        Log.d("url", "onSuccess: " + response.getInviteFriendAppBG());
                        prefs.writeString(PrefKeys.inviteFriendAppBG, response.getInviteFriendAppBG());
                        storageProvider.getCache().writeBoolean("show_ref_promo",
                                response.showReferralPromotion());
                    }
                    return response;
                });
    }

    public Observable<ReferralSummaryResponse> getReferralSummary(ReferralSummaryRequest request) {
        return serviceLocator.getHttpInterface().getReferralSummary(request);
    }

    public String getReferralCode() {
        // "" when no code is stored, and clearReferralCode writes "" back.
        return prefs.readString("referral_code", "");
    }

    public void clearReferralCode() {
        prefs.writeString("referral_code", "");
    }

    public int getRewardPoints() {
        // With nothing stored, this is 20 + 40 + 40 = 100.
        return getEmailVerifyPoints() +
                getMobileVerifyPoints() +
                getRegistrationPoints();
    }

    public int getEmailVerifyPoints() {
        return prefs.readInt("emailVerify", 20);
    }

    public int getMobileVerifyPoints() {
        return prefs.readInt("mobileVerify", 40);
    }

    public int getRegistrationPoints() {
        return prefs.readInt("registration", 40);
    }

    public String getUtmRef() {
        return prefs.getString("utm_ref");
    }

    public void clearUtmRef() {
        prefs.writeString("utm_ref", "");
    }

    public boolean shouldShowReferralPromo() {
        // Defaults to true until a fetched response writes the flag.
        return prefs.readBoolean("show_ref_promo", true);
    }

    public boolean isReferralEnabled() {
        return storageProvider.getCache().isFpvRefBlocked();
    }

}
