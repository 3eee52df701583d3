/*
 * Drives the two-factor code screen. createValue builds the view model from flow-state extras, and
 * its listener handles countdown ticks, submission, resend and help taps. On submit, the entered
 * text goes to loginFeature.requestOtp and the mapped flow state is posted. On resend,
 * sendTwoFactorOtp is called and the returned remaining count and button state are copied into the
 * view model. Both requests set the busy flag with postBoolean(true) first and clear it on either
 * outcome, and failures go through handleError2 and then postError.
 */
package app.databinding

import android.view.View
import com.app.dream11.Login.ui.EnterOTPForMobileVerificationFor2FAFragment
import com.app.dream11.Model.ErrorModel
import com.app.dream11.Model.FeatureResponse
import com.app.dream11.core.service.graphql.LoginTwoFactorSendOTPMutation

class TwoFactorOtpPresenter(val loginFeature: AuthPresenter) : OtpResendPresenter<OtpSubmitVM>(loginFeature) {
    /**
     * createValue hands this listener to the view model; resend reads the current value cast to
     * OtpSubmitVM.
     */
    private val listener = object : OtpListener {
        override fun onCountdownTick(value: Int) {
            startResendCountdown(value, loginFeature)
        }

        override fun onSubmit(message: String?) {
            loginFeature.dismissLoading()
            // message is non-null asserted, so a null submission throws before any request is
            // made.
            resendOtp(message!!)
        }

        override fun onResend() {
            // The send request runs only while timeLeft is nonzero, so a zero count does nothing.
            if ((value as OtpSubmitVM).timeLeft != 0) {
                postBoolean(true)
                loginFeature.showLoading()
                // On success the server's remaining resend count replaces timeLeft, so once it
                // reaches 0 later resend taps are skipped.
                subscribeAsync(loginFeature.sendTwoFactorOtp(null), { otp: LoginTwoFactorSendOTPMutation.LoginTwoFactorSendOTP ->
                    val response = otp.otpResponse()!!
                    postBoolean(false)
                    (value as OtpSubmitVM).timeLeft = response.remainingResendCount()
                    (value as OtpSubmitVM).updateResendCountdown(response.resendButtonActive())
                    postMessage(response.message())
                    // successful() is non-null asserted; on false, the same message already posted
                    // as plain text is also posted as an error.
                    if (!response.successful()!!) {
                        postErrorMessage(response.message())
                    }
                }, { e: Throwable ->
                    postBoolean(false)
                    // An ErrorModel is shown by loginFeature first, and every failure is then
                    // mapped and posted as well.
                    handleError2(e)
                    postError(loginFeature.mapError(e))
                }, NoOpCompleteAction)
            }
        }

        override fun onRetry() {}
        override fun onViewTapped(view: View?) {}
        override fun onActionClick() {
            // Opens the help page in a web view.
            postFlowState(AppUtils.createWebViewFlowState("https://help.example/hc/en-us/articles/360021019731/", "Facing issues?"))
            loginFeature.trackEvent("OTP Screen Contact us")
        }
    }

    override fun createValue(): OtpSubmitVM {
        val otpSubmitVM = OtpSubmitVM(listener, "Submit OTP")
        // flowState must be set before this runs, and an extra of another type makes its cast
        // throw.
        otpSubmitVM.timeLeft = flowState!!.getExtra(EnterOTPForMobileVerificationFor2FAFragment.remainingAttemptKey) as Int
        otpSubmitVM.updateResendCountdown(flowState!!.getExtra(EnterOTPForMobileVerificationFor2FAFragment.retryAfterKey) as Int)
        otpSubmitVM.otp = flowState!!.getExtra(EnterOTPForMobileVerificationFor2FAFragment.mobileNumberTextKey) as String
        return otpSubmitVM
    }

    private fun resendOtp(s: String) {
        try {
            postBoolean(true)
            subscribeAsync(loginFeature.requestOtp(s), { stringFeatureResponse: FeatureResponse<String> ->
                postBoolean(false)
                val model = loginFeature.mapToFlowState(stringFeatureResponse)
                // When the response maps to null, nothing is posted and only the busy flag is
                // cleared.
                if (null != model) {
                    postFlowState(model)
                }
            }, { e: Throwable ->
                postBoolean(false)
                handleError2(e)
                postError(loginFeature.mapError(e))
            }, NoOpResendAction)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleError2(e: Throwable) {
        // Other throwable types show nothing here; callers still post the mapped error.
        if (e is ErrorModel) loginFeature.showErrorModel(e)
    }
}
