package app.databinding

import app.databinding.Action

/**
 * Completion action for the mobile number request; it does nothing.
 */
internal object MobileSubmitNoOpRunnable : Action {
    override fun run() {
    }
}
