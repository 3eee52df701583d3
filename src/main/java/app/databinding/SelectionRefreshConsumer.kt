/*
 * After a player toggle emits, this resets the player-type messages on the page's selection
 * manager unless the team is full, which keeps the full-team message.
 */
package app.databinding

import io.reactivex.functions.Consumer

class SelectionRefreshConsumer<T>(private val vm: NewCreateTeamVM) : Consumer<T> {
    
    override fun accept(data: T) {
        updateSelection(data as PlayerViewModel2)
    }

    fun updateSelection(d: PlayerViewModel2) {
        val selectionManager = vm.selectionManager!!
        if (!selectionManager.isTeamFull()) {
            selectionManager.resetPlayerTypeMessages()
        }
    }
}
