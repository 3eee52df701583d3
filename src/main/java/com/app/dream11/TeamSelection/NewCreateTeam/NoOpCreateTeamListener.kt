/*
 * Implements CreateTeamListener with an onChanged that ignores every view model change.
 */
package com.app.dream11.TeamSelection.NewCreateTeam

import app.databinding.CreateTeamViewModel
import app.databinding.Listeners.CreateTeamListener

object NoOpCreateTeamListener : CreateTeamListener {

    override fun onChanged(vm: CreateTeamViewModel) {
        //Do nothing here
    }
}
