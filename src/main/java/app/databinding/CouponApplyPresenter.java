/*
 * Presenter for the coupon box. It creates the CouponViewModel with itself as listener and, when
 * the user applies, sends the trimmed code to the profile repository. The view model's applying
 * flag is raised before the request and cleared on both success and failure. Each outcome is
 * tracked as a Promotion Coupon Applied event.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;

public final class CouponApplyPresenter extends BasePresenter<CouponViewModel> implements CouponViewModel.CouponActionListener {
    private ProfileRepository couponRepository = FeatureManager.getInstance()
            .getProfileRepository();

    @Override
    public CouponViewModel createValue() {
        return new CouponViewModel(this);
    }

    @Override
    public void onApply() {
        String code = getValue().getCouponCode();
        // Surrounding spaces are dropped, so "  SAVE10 " is sent as "SAVE10". Null, empty or
        // all-space input returns without a request.
        code = code != null ? code.trim() : null;
        if (code == null || code.length() == 0) {
            return;
        }
        // The trimmed code is copied into a separate local because the lambdas below cannot
        // capture the reassigned code variable.
        String userVal = code;
        getValue().setApplying(true);
        subscribeAsync(
            couponRepository.applyCoupon(code),
            data -> {
                getValue().setCouponCode("");
                postMessage(data.redeemOneTimeCoupon()
                        .msg());
                getValue().setApplying(false);
                NewEvents event = new NewEvents("Promotion Coupon Applied", EventCategory.PROMOTIONS);
                event.addProperty("inputType", userVal);
                event.addProperty("isSuccess", true);
                couponRepository.trackEvent(event);
            },
            error -> {
                getValue().setApplying(false);
                // The throwable goes through the repository's mapError before postError. The
                // tracked event gets an errorMessage only when the throwable is an ErrorModel
                // carrying an error object.
                postError(getCouponRepository().mapError(error));
                NewEvents events = new NewEvents("Promotion Coupon Applied", EventCategory.PROMOTIONS);
                events.addProperty("inputType", userVal);
                events.addProperty("isSuccess", false);
                if (error instanceof ErrorModel) {
                    if (((ErrorModel) error).getError() != null) {
                        ErrorModel.Error errorObj = ((ErrorModel) error).getError();
                        events.addProperty("errorMessage", errorObj.getMsgText());
                    }
                }
                couponRepository.trackEvent(events);
            },
            NoOpRunnable.INSTANCE);
    }

    public final ProfileRepository getCouponRepository() {
        return couponRepository;
    }
}
