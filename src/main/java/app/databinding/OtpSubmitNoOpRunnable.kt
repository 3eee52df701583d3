package app.databinding

import app.databinding.Action

/**
 * Completion action for OTP verification; it does nothing.
 */
internal object OtpSubmitNoOpRunnable : Action {
    override fun run() {
    }
}
