/*
 * Drives the OTP submit page: it builds the page state, runs the resend countdown, and sends
 * resend and verify requests through the verification repository. createPageVM reads mobileNumber
 * and flowState, so both must be set before it runs. The login option shows only when the flow
 * state is SUBMIT_OTP_FOR_LOGIN. The callbacks object feeds view actions into the presenter:
 * resend asks for a new OTP and restarts the countdown, and submit calls verifyOtp. A successful
 * verification marks the mobile verified. It then either lets the login router navigate and finish
 * login or, without a router, posts the deep-link flow state. Both paths post
 * ACTION_VERIFY_OTP_COMPLETED.
 */
package app.databinding

import com.app.dream11.Model.ViewModel.OtpSubmitPageVM
import com.app.dream11.Utils.FlowStates
import com.app.dream11.Utils.ViewEvent
import io.reactivex.functions.Consumer

class OtpSubmitPresenter2(
        var verificationFeature: VerificationRepository,
        var deepLinkingFeature: DeepLinkManager,
        var loginFeature: AuthPresenter) : OtpResendPresenter<OtpSubmitPageVM>(verificationFeature as AppSession) {

    /**
     * lateinit, so reading it before assignment throws; createPageVM, resend and verify all read
     * it.
     */
    lateinit var mobileNumber: String
    /**
     * Countdown length in seconds, restarted after each successful resend.
     */
    private val resendTimeoutSeconds = 30

    override fun createValue(): OtpSubmitPageVM {
        return createPageVM()
    }

    fun createPageVM(): OtpSubmitPageVM {
        val pageViewModel = OtpSubmitPageVM(otpCallbacks, "Submit OTP")
        startResendCountdown(30, loginFeature as AppSession)
        if (flowState!!.flowState == FlowStates.SUBMIT_OTP_FOR_LOGIN) {
            pageViewModel.setUsingLoginVisibility(true)
        }
        // Resend starts disabled with the timer shown, and a successful resend puts the page back
        // into this same state.
        pageViewModel.setTimeLeftVisibility(true);
        pageViewModel.setEnableResendOtp(false);
        startResendCountdown(resendTimeoutSeconds, loginFeature as AppSession);
        pageViewModel.mobileNumber = mobileNumber;
        return pageViewModel
    }
    private val otpCallbacks = object : ScreenCallbacks {
        override fun onResend() {
            postBoolean(true)

            subscribeAsync(verificationFeature.requestOtpForVerification(mobileNumber),
                    Consumer<ApiResponse> {
                        postBoolean(false)
                        value.setTimeLeftVisibility(true)
                        value.setEnableResendOtp(false)
                        startResendCountdown(resendTimeoutSeconds, loginFeature as AppSession)
                        postMessage("New OTP sent.")
                    },
                    Consumer {
                        postBoolean(false)

                        val error = verificationFeature.mapError(it)
                        postError(error)
                    },
                    OtpResendNoOpRunnable)
        }

        override fun onRetry() {
        }

        // The header's back arrow leaves the page the way retry does.
        override fun onViewTapped(view: android.view.View?) {
            onRetry()
        }

        override fun onSubmit(otpVal: String?) {
            // The !! throws if the view submits a null OTP.
            verifyOtp(otpVal!!)
        }

    }
    private fun verifyOtp(otp: String) {

        postBoolean(true)
        subscribeAsync(verificationFeature.verifyOtpForVerification(mobileNumber, otp),
                Consumer<ApiResponse> {
                    postBoolean(false)
                    verificationFeature.markMobileVerified()
                    if (loginFeature.loginRouter != null) {
                        loginFeature.loginRouter.navigate()
                        loginFeature.finishLogin()
                    } else {
                        deepLinkingFeature.flowStateAndTrack.subscribe { it -> postFlowState(it) }
                    }
                    postEvent(ViewEvent.ACTION_VERIFY_OTP_COMPLETED)

                },
                Consumer {
                    postBoolean(false)
                    val error = verificationFeature.mapError(it)
                    postError(error)
                },
                OtpSubmitNoOpRunnable)
    }
}
