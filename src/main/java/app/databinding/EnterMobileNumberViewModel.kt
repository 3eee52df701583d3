/*
 * Manages the mobile number entry page: it creates the page state and, on submit, asks the
 * verification repository to send an OTP to the entered number. The page handler forwards the
 * view's submit into submitMobileNumber, which posts a loading flag. On success it posts a flow
 * state carrying the number toward OTP entry, and on failure it posts the mapped error. Either way
 * it tracks a MobileNumberSubmitted event.
 */
package app.databinding

import com.app.dream11.Login.EnterOTPForMobileVerificationFragment
import com.app.dream11.Model.ErrorMessage
import com.app.dream11.Model.EventCategory
import com.app.dream11.Model.FlowState
import com.app.dream11.Model.NewEvents
import com.app.dream11.Model.ViewModel.EnterMobileNumberPageHandler
import com.app.dream11.Model.ViewModel.EnterMobileNumberVM
import com.app.dream11.Utils.FlowStates
import io.reactivex.functions.Consumer

class EnterMobileNumberViewModel(var verificationFeature: VerificationRepository,
        private var loginFeature: AuthPresenter) : BasePresenter<EnterMobileNumberVM>() {

    private val pageHandler = object : EnterMobileNumberPageHandler {
        override fun onSubmitMobileNumber() {
            submitMobileNumber()
        }
    }

    override fun createValue(): EnterMobileNumberVM {
        return createViewModel()
    }

    fun createViewModel(): EnterMobileNumberVM {
        // The number is read from value.mobileNumber at submit time, so the view must fill it in
        // first.
        return EnterMobileNumberVM("", pageHandler, "")
    }

    fun handleLoginRedirect() {
        // With no router, finishLogin is skipped too.
        if (loginFeature.loginRouter != null) {
            loginFeature.loginRouter.navigate()
            loginFeature.finishLogin()
        }
    }


    /**
     * Request that the OTP for the given mobile number is sent.
     */
    fun submitMobileNumber() {
        postBoolean(true)
        subscribeAsync(verificationFeature.requestOtpForVerification(value.mobileNumber), Consumer<ApiResponse> {
            postBoolean(false)
            val flowState = FlowState(FlowStates.ACTION_VERIFY_OTP)
            flowState.putExtra(EnterOTPForMobileVerificationFragment.getArgMobileNumberKey(), value.mobileNumber)
            postFlowState(flowState)
            val event = NewEvents("MobileNumberSubmitted", EventCategory.LOGIN)
            verificationFeature.trackEvent(event)
        }, Consumer<Throwable> { throwable ->
            postBoolean(false)
            val error = verificationFeature.mapError(throwable)
            postError(error)
            val events = NewEvents("MobileNumberSubmitted", EventCategory.LOGIN)
            // Only an ErrorMessage payload adds an errorMessage property to the tracked event.
            if (error.data is ErrorMessage) {
                events.addProperty("errorMessage", (error.data as ErrorMessage).message)
            }
            verificationFeature.trackEvent(events)
        }, MobileSubmitNoOpRunnable)
    }

}
