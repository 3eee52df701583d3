/*
 * Presenter for the login mobile-number step. It validates the entered number, asks the auth
 * feature to send a login OTP, and turns the result into view updates. sendOtp checks the number
 * locally first, then shows progress and subscribes asynchronously. On success, the consumer posts
 * an event plus an OTP flow state, or puts the server's message on the text model. On failure, the
 * error consumer maps the error for the view. The text model from createView becomes the
 * presenter's value, which the callbacks cast back and edit.
 */
package app.databinding;

import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.core.service.graphql.LoginTwoFactorSendOTPMutation;

import java.util.Arrays;

import kotlin.text.Regex;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginPresenter2 extends BasePresenter implements TextViewModelListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Nothing in this class changes this count, so the event posted on a successful send always
     * carries 1.
     */
    private static int attemptCount = 1;

    private AuthPresenter loginFeature;

    public final AuthPresenter getLoginFeature() {
        return this.loginFeature;
    }

    public LoginPresenter2(AuthPresenter loginFeature) {
        super();
        this.loginFeature = loginFeature;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getAttemptCount() {
            return LoginPresenter2.attemptCount;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public Object createValue() {
        return createView();
    }

    /**
     * The text model starts with empty strings and has this presenter as its listener.
     */
    public TextViewModel createView() {
        return new TextViewModel("", (TextViewModelListener) this, "");
    }

    public void sendOtp(String mobileNumber) {
        // Ten digits starting with 5-9, optionally prefixed with +91
        CharSequence fullNumber = (CharSequence) ("+91" + mobileNumber);
        // Trace: "9876543210" becomes "+919876543210", which matches because it is 9 then nine
        // more digits. "1234567890" fails because its first digit is below 5. An 11-digit input
        // fails because of the length.
        if (!new Regex("^(?:\\+91|)[5-9][0-9]{9}$").matches(fullNumber)) {
            ((TextViewModel) this.value).setText("Invalid mobile number");
            return;
        }
        // Shows progress. The success consumer and the error consumer each post false to hide it
        // again.
        postBoolean(true);
        // Clears any earlier login state before a new OTP is requested.
        this.loginFeature.resetLoginState();
        subscribeAsync(this.loginFeature.sendLoginOtp(mobileNumber), new Consumer() {
            public final void onOtpSent(LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP otp) {
                LoginPresenter2.this.postBoolean(false);
                LoginPresenter2.this.getLoginFeature().registerOtpSentFor();
                LoginTwoFactorSendOTPMutation.OtpResponse response = otp.otpResponse();
                Boolean successful = response.successful();
                if (successful.booleanValue()) {
                    // Tells the view an OTP went out, using the attempt count as the event id.
                    LoginPresenter2.this.postEvent(new PresenterViewEvent(Companion.getAttemptCount(), null));
                    Object[] copyOf = new Object[]{mobileNumber};
                    // For input 9876543210 this gives "OTP sent to 9876543210".
                    String format = String.format("OTP sent to %s", Arrays.copyOf(copyOf, 1));
                    // Whether the resend button is active and the attempt count both come from the
                    // server response.
                    FlowState state = LoginPresenter2.this.getLoginFeature().createOtpFlowState(response.resendButtonActive(), response.otpAttemptCount(), format);
                    LoginPresenter2.this.postFlowState(state);
                } else {
                    String message = response.message();
                    // With no server message, a failed send leaves the text model unchanged.
                    if (message != null) {
                        TextViewModel viewModel = (TextViewModel) LoginPresenter2.this.value;
                        viewModel.setErrorMessage(message);
                    }
                }
            }

            @Override
            public void accept(Object obj) {
                onOtpSent((LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP) obj);
            }
        }, new Consumer() {
            public final void onError(Throwable e) {
                LoginPresenter2.this.postBoolean(false);
                // An ErrorModel gets extra handling first. Every error, of any type, is still
                // mapped and posted.
                if (e instanceof ErrorModel) {
                    LoginPresenter2.this.getLoginFeature().handleErrorModel((ErrorModel) e);
                }
                LoginPresenter2.this.postError(LoginPresenter2.this.getLoginFeature().mapError(e));
            }

            @Override
            public void accept(Object obj) {
                onError((Throwable) obj);
            }
        }, LoginPresenter2$1.instance);
    }
}
