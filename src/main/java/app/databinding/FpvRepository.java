/*
 * Thin layer over the FpvDetailsRepository taken from the application's feature manager. The
 * observe methods, clear, getFlowState and isEligible pass straight through to it. Two helpers
 * test doubles for exact zero, and verifyAndRefresh chains an OTP submission to a background
 * reload of the details.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.FpvDetailsResponse;
import com.app.dream11.core.service.PermissionEnum;

import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class FpvRepository {
    /**
     * Resolved from the DreamApplication singleton at construction, so the application and its
     * feature manager must already exist when this object is created.
     */
    FpvDetailsRepository repository = DreamApplication.getInstance().getFeatureManager().getFpvDetailsRepository();

    public Observable<PermissionEnum> observePermissions() {
        return this.repository.getPermissions();
    }

    public Observable<PermissionEnum> observePermissionChanges() {
        return this.repository.getPermissionsList();
    }

    public Observable<FpvDetailsResponse> observeDetails() {
        return this.repository.fetchFpvDetails();
    }

    public Observable<FpvDetailsResponse> observeDetailsUpdates() {
        return this.repository.getCachedFpvDetails();
    }

    public void clear() {
        this.repository.clearFpvDetails();
    }

    public FlowState getFlowState(FpvDetailsResponse response) {
        return this.repository.getFlowState(response);
    }

    public boolean isEligible(FpvDetailsResponse response) {
        return this.repository.isPopupRequired(response);
    }

    public boolean hasNoBlockedAmounts(double blockedWinnings, double blockedCashBonus) {
        return blockedWinnings == 0.0d && blockedCashBonus == 0.0d;
    }

    public boolean isZeroLocation(double latitude, double longitude) {
        // Uses exact comparison: -0.0 also counts as zero, because == treats it as equal to 0.0,
        // while 1e-9 does not.
        return latitude == 0.0d && longitude == 0.0d;
    }

    public Observable<Boolean> verifyAndRefresh(String otp, String sessionId) {
        return this.repository.saveUserComment2(otp, sessionId).flatMap(response -> {
            // If the body is not JSON or has no "status" string, a JSONException is thrown inside
            // flatMap, and RxJava delivers it downstream as onError instead of false.
            if ("success".equalsIgnoreCase(new JSONObject(response.getBody()).getString("status"))) {
                // The reload runs on the io scheduler apart from the returned stream. Its value
                // and error go to empty handlers, so the caller sees only true.
                observeDetails().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(details -> { }, error -> { });
                return Observable.just(Boolean.valueOf(true));
            }
            return Observable.just(Boolean.valueOf(false));
        });
    }
}
