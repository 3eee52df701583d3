package app.databinding

import app.databinding.Action

/**
 * Completion action for OTP resend; it does nothing.
 */
internal object OtpResendNoOpRunnable : Action {
    override fun run() {
    }
}
