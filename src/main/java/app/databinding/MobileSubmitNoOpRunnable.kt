/*
 * Completion action for the mobile number OTP request; it does nothing.
 */
package app.databinding

import io.reactivex.functions.Action

internal object MobileSubmitNoOpRunnable : Action {
    override fun run() {
    }
}
