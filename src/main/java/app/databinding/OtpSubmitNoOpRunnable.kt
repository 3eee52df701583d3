/*
 * Empty completion action passed with the OTP verification request.
 */
package app.databinding

import io.reactivex.functions.Action

internal object OtpSubmitNoOpRunnable : Action {
    override fun run() {
    }
}
