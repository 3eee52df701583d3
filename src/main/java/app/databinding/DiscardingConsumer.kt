/*
 * Success consumer for the team-page load: it casts each item to NewCreateTeamVM and passes it to
 * an empty handler.
 */
package app.databinding

import io.reactivex.functions.Consumer

class DiscardingConsumer<T> : Consumer<T> {
    override fun accept(vm: T) {
        onPageLoaded(vm as NewCreateTeamVM)
    }

    fun onPageLoaded(vm: NewCreateTeamVM) {
    }

    companion object {
        val instance = DiscardingConsumer<NewCreateTeamVM>()
    }
}
