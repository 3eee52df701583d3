/*
 * Empty Action used as the completion callback when the two-factor code is resent.
 */
package app.databinding

import io.reactivex.functions.Action

internal object NoOpCompleteAction : Action { override fun run() {} }
