/*
 * Observable state behind the coupon input: the code being typed, whether a request is in flight,
 * and the listener that CouponApplyPresenter supplies. Setters raise property changes only when a
 * value really changes.
 */
package app.databinding;

public class CouponViewModel extends BaseObservable {
    private String couponCode = "";
    private String message;
    private boolean applied;
    private boolean applying;
    private CouponActionListener listener;

    public CouponViewModel(CouponActionListener listener) {
        this.listener = listener;
    }

    public CouponActionListener getListener() {
        return listener;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        // A null code is ignored and an equal one returns early, so repeated identical input fires
        // no notifications.
        if (couponCode == null || couponCode.equals(this.couponCode))
            return;
        this.couponCode = couponCode;
        notifyPropertyChanged(149);
        notifyPropertyChanged(11);
    }

    public String getMessage() {
        return message;
    }

    public boolean isApplied() {
        return applied;
    }

    public boolean isCodeLengthValid() {
        // More than five characters counts as valid: "ABCDEF" passes, "ABCDE" does not.
        return couponCode != null && couponCode.length() > 5;
    }

    public boolean isApplying() {
        return applying;
    }

    public void setApplying(boolean applying) {
        if (this.applying != applying) {
            this.applying = applying;
            notifyPropertyChanged(269);
        }
    }

    public interface CouponActionListener {
        void onApply();
    }
}
