package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;

public final class CouponApplyPresenter extends BasePresenter<CouponViewModel, Object> implements CouponViewModel.CouponActionListener {
    private ProfileRepository couponRepository = FeatureFactory.getInstance()
            .getMatchFeature();

    @Override
    public CouponViewModel createPageVM() {
        return new CouponViewModel(this);
    }

    /**
     * Blank or whitespace-only codes are silently ignored; a non-empty trimmed code is sent.
     */
    @Override
    public void onApply() {
        String code = pageVM.getCouponCode();
        code = code != null ? code.trim() : null;
        if (code == null || code.length() == 0) {
            return;
        }
        AnalyticsHelper tracker = new AnalyticsHelper();
        // The trimmed code is captured for both callbacks, since the field is cleared on success.
        String userVal = code;
        pageVM.setApplying(true);
        // The applying flag is cleared in both the success and error paths; completion does
        // nothing.
        subscribeAsync(
            couponRepository.applyCoupon(code),
            data -> {
                pageVM.setCouponCode("");
                showToast(data.redeemOneTimeCoupon()
                        .msg());
                pageVM.setApplying(false);
                NewEvents event = new NewEvents("Promotion Coupon Applied", EventCategory.PROMOTIONS);
                event.addProperty("inputType", userVal);
                event.addProperty("isSuccess", true);
                tracker.trackEvent(event);
            },
            error -> {
                pageVM.setApplying(false);
                handleError(getCouponRepository().mapError(error));
                NewEvents events = new NewEvents("Promotion Coupon Applied", EventCategory.PROMOTIONS);
                events.addProperty("inputType", userVal);
                events.addProperty("isSuccess", false);
                // errorMessage is added only when the failure is an ErrorModel carrying an Error.
                if (error instanceof ErrorModel) {
                    if (((ErrorModel) error).getError() != null) {
                        ErrorModel.Error errorObj = ((ErrorModel) error).getError();
                        events.addProperty("errorMessage", errorObj.getMsgText());
                    }
                }
                tracker.trackEvent(events);
            },
            NoOpRunnable.INSTANCE);
    }

    public final ProfileRepository getCouponRepository() {
        return couponRepository;
    }
}
