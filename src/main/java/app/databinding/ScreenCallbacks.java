/*
 * View callbacks for retrying, resending and submitting an entered OTP string.
 */
package app.databinding;

public interface ScreenCallbacks extends ViewCallback {
    void onRetry();

    void onResend();

    void onSubmit(String otp);
}
