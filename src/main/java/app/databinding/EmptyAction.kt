/*
 * Completion action that does nothing, shared through one companion instance.
 */
package app.databinding

import io.reactivex.functions.Action

class EmptyCompletionAction : Action {
    override fun run() {
    }

    companion object {
        val instance = EmptyCompletionAction()
    }
}
