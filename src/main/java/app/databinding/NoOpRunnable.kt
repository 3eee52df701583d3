/*
 * Empty Action used as the completion callback of the request made on submit.
 */
package app.databinding

import io.reactivex.functions.Action

internal object NoOpResendAction : Action { override fun run() {} }
