/*
 * Empty completion action passed with the OTP resend request.
 */
package app.databinding

import io.reactivex.functions.Action

internal object OtpResendNoOpRunnable : Action {
    override fun run() {
    }
}
