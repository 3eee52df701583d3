package app.databinding

/**
 * Empty completion action passed to subscribeAsync in resendOtp.
 */
internal object NoOpRunnable : Action { override fun run() {} }
