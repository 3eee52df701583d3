/*
 * Holds the state of a team being built from two squads under a set of limits: total credits,
 * total player count and a per-squad cap. selectPlayer runs a chain of Rx checks: team full, type
 * capacity, credits, squad limit and type minimums. Only if every check passes is the player
 * marked selected, its type's count refreshed and data-binding listeners notified. Counts, credits
 * and groupings are recomputed on each read by filtering the shared squadList on each player's
 * isSelected flag and other fields, so those flags are what every getter reads. Assigning a role
 * takes it away from whichever other player held it.
 */
package app.databinding

import app.databinding.BaseObservable
import com.app.dream11.Model.ErrorModel
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery
import io.reactivex.Observable
import java.util.Comparator
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

class CreateTeamStateVM(
    private val criteria: ShmeCreateTeamQuery.TeamCriteria,
    private val squad1: Squad2,
    private val squad2: Squad2,
    val roles: ArrayList<RoleViewModel>,
    private val squadList: CopyOnWriteArrayList<PlayerViewModel2>,
    val listOfPlayerTypes: ArrayList<NewPlayerTypeVM>,
    val teamId: Int,
    private val clonedFrom: Int
) : BaseObservable() {

    // Computed fields
    val totalCredits: Int = criteria.totalCredits()
    val totalPlayerCount: Int = criteria.totalPlayerCount()
    val maxPlayerPerSquad: Int = criteria.maxPlayerPerSquad()

    /**
     * Each assignment notifies bound views through notifyPropertyChanged, so a new prompt shows at
     * once.
     */
    var statusMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(227)
        }

    /**
     * This block must stay below the statusMessage declaration; otherwise that property's null
     * initializer would run afterwards and wipe the prompt. With roles A and B the prompt reads
     * "Choose your A and B", with only A it reads "Choose your A", and with no roles it stays
     * null.
     */
    init {
        if (roles.size > 0) {
            val choose = "Choose your " + roles[0].roleName
            this.statusMessage = if (roles.size > 1) choose + " and " + roles[1].roleName else choose
        }
    }

    // Team Name Getters
    val squad1Name: String
        get() = squad1.name

    val squad2Name: String
        get() = squad2.name

    // Squad flag images of the create-team header
    val iconUrl: String?
        get() = squad1.flagUrl

    val avatarUrl: String?
        get() = squad2.flagUrl

    // Squad ID Getters
    val squad1Id: String
        get() = squad1.id

    val squad2Id: String
        get() = squad2.id

    // Player Count Getters
    val squad1PlayerCount: Int
        get() = getSquadPlayers(squad1).size

    val squad2PlayerCount: Int
        get() = getSquadPlayers(squad2).size

    val playerCountLabel: String
        get() = " / $totalPlayerCount"

    val maxPlayersMessage: String
        get() = "Max $maxPlayerPerSquad players from a team"

    // Selection Getters
    val selectedPlayers: List<PlayerViewModel2>
        get() = filterPlayers { it.isSelected }

    val pickedPlayers: List<PlayerViewModel2>
        get() = selectedPlayers

    val selectedPlayerCount: Int
        get() = selectedPlayers.size

    /**
     * For example, a total of 11 with 7 selected leaves 4 slots; the value can go negative if more
     * than the total are ever selected.
     */
    val remainingPlayerSlots: Int
        get() = totalPlayerCount - selectedPlayers.size

    /**
     * Starts from the credit budget and subtracts the price of each selected player, for example
     * 100 minus 9 and 8.5 gives 82.5.
     */
    val remainingCredits: Float
        get() {
            var remaining = totalCredits.toFloat()
            selectedPlayers.forEach { player ->
                if (player.isSelected) {
                    remaining -= player.playerPrice.toFloat()
                }
            }
            return remaining
        }

    /**
     * Sorted by viewIndex. Two types with equal viewIndex compare as the same key, so the later
     * type's players replace the earlier type's list under the first type's key.
     */
    val playersByType: Map<NewPlayerTypeVM, List<PlayerViewModel2>>
        get() {
            val result = TreeMap<NewPlayerTypeVM, List<PlayerViewModel2>>(PlayerTypeComparator())
            listOfPlayerTypes.forEach { type ->
                result[type] = getPlayersOfType(type)
            }
            return result
        }

    // Role Methods
    fun getPlayersForRole(playerRole: RoleViewModel): List<PlayerViewModel2> {
        return filterPlayers { it.selectedRole == playerRole }
    }

    /**
     * Clears this role from every player before giving it to the new one, so at most one player
     * holds a role. Whether the player is selected is not checked.
     */
    fun assignPlayerRole(playerRole: RoleViewModel, player: PlayerViewModel2) {
        squadList.forEach { player2 ->
            if (player2.selectedRole == playerRole) {
                player2.selectedRole = null
            }
        }
        player.selectedRole = playerRole
        notifyPropertyChanged(285)
    }

    // Selection Methods
    fun getSelectedCountForType(playerType: NewPlayerTypeVM): Int {
        return getPlayersOfType(playerType).size
    }

    /**
     * An already selected player passes without checks. Otherwise each check feeds the next, and
     * the first error ends the chain with that ErrorModel. The final map emits the original
     * player.
     */
    fun validatePlayerEligibility(player: PlayerViewModel2): Observable<PlayerViewModel2> {
        return if (player.isSelected) {
            Observable.just(player)
        } else {
            validateTeamFull(player).switchMap { player1 ->
                validateTypeCapacity(player1).switchMap { player2 ->
                    validateCredits(player2).switchMap { player3 ->
                        validateSquadLimit(player3).switchMap { player4 ->
                            validateMinimumRequirements(player4).map { player }
                        }
                    }
                }
            }
        }
    }

    fun isTeamComplete(): Boolean {
        return isTeamFull() && hasAllRoles()
    }

    fun isTeamFull(): Boolean {
        return selectedPlayerCount == totalPlayerCount
    }

    /**
     * The lock covers only building the Observable and the first check. The later checks and
     * applySelection run only when a subscriber reaches that step, not during this call.
     */
    fun selectPlayer(player: PlayerViewModel2): Observable<PlayerViewModel2> {
        synchronized(this) {
            return validatePlayerEligibility(player).switchMap { validPlayer ->
                applySelection(validPlayer)
                Observable.just(validPlayer)
            }
        }
    }

    /**
     * The flag is set before recounting, so the type's count includes this player.
     */
    private fun applySelection(player: PlayerViewModel2) {
        val playerType = player.playerTypeVm
        player.isSelected = true
        if (playerType != null) {
            playerType.currentSelectedCount = getSelectedCountForType(playerType)
        }
        notifyAllStateChanged()
    }

    private fun notifyAllStateChanged() {
        notifyPropertyChanged(245)
        notifyPropertyChanged(290)
        notifyPropertyChanged(293)
        notifyPropertyChanged(310)
        notifyPropertyChanged(133)
        notifyPropertyChanged(224)
    }

    /**
     * Counts selected players sharing this player's squadId. Reaching the cap exactly blocks the
     * pick, for example a cap of 7 with 7 already picked from that squad.
     */
    private fun validateSquadLimit(player: PlayerViewModel2): Observable<PlayerViewModel2> {
        val squadPlayers = getPlayersInSquad(player.squadId)
        if (squadPlayers.size == maxPlayerPerSquad) {
            val errorModel = ErrorModel()
            errorModel.error.msgText =
                String.format("You can pick only %1\$s from each team.", criteria.maxPlayerPerSquad())
            return Observable.error(errorModel)
        }
        return Observable.just(player)
    }

    /**
     * Always succeeds. It clears both the selection and any role, so a deselected player cannot
     * keep satisfying hasAllRoles.
     */
    fun deselectPlayer(player: PlayerViewModel2): Observable<PlayerViewModel2> {
        synchronized(this) {
            player.isSelected = false
            val playerType = player.playerTypeVm
            player.selectedRole = null
            if (playerType != null) {
                playerType.currentSelectedCount = getSelectedCountForType(playerType)
            }
            notifyAllStateChanged()
            return Observable.just(player)
        }
    }

    fun isPlayerSelected(player: PlayerViewModel2): Boolean {
        return isPlayerIdSelected(player.playerId)
    }

    /**
     * True only when exactly one selected entry has this id; two selected entries with the same id
     * give false.
     */
    fun isPlayerIdSelected(id: Int): Boolean {
        return filterPlayers { it.playerId == id && it.isSelected }.size == 1
    }

    /**
     * With a total of 11 and 11 selected, this fails with "11 players selected, tap continue."
     */
    fun validateTeamFull(player: PlayerViewModel2): Observable<PlayerViewModel2> {
        return if (selectedPlayerCount >= totalPlayerCount) {
            val errorModel = ErrorModel()
            errorModel.error.msgText =
                String.format("%s players selected, tap continue.", totalPlayerCount)
            Observable.error(errorModel)
        } else {
            Observable.just(player)
        }
    }

    /**
     * A player without a type makes the non-null assertion throw. The check blocks the pick once
     * the type's selected count equals its maximum.
     */
    fun validateTypeCapacity(player: PlayerViewModel2): Observable<PlayerViewModel2> {
        val playerType = player.playerTypeVm!!
        val maxPlayers = playerType.maxPlayers
        if (getSelectedCountForType(playerType) == maxPlayers) {
            val errorModel = ErrorModel()
            errorModel.error.msgText =
                "You can pick only $maxPlayers ${playerType.fullName}."
            return Observable.error(errorModel)
        }
        return Observable.just(player)
    }

    /**
     * Fails only when remaining credits are strictly less than the price, so a price of 8.5 with
     * 8.5 left still passes.
     */
    private fun validateCredits(player: PlayerViewModel2): Observable<PlayerViewModel2> {
        if (remainingCredits < player.playerPrice) {
            val errorModel = ErrorModel()
            errorModel.error.msgText = "Not enough credits to pick this player."
            return Observable.error(errorModel)
        }
        return Observable.just(player)
    }

    fun setMessageForAllPlayerTypes(message: String, selected: Boolean = false) {
        listOfPlayerTypes.forEach { type ->
            type.pickText = message
            type.onSelectedChanged(selected)
        }
    }

    fun resetPlayerTypeMessages() {
        listOfPlayerTypes.forEach(NewPlayerTypeVM::resetPickText)
    }

    /**
     * Runs before the player is selected, so the counts exclude them.
     */
    private fun validateMinimumRequirements(playerToValidate: PlayerViewModel2): Observable<PlayerViewModel2> {
        val currentType = playerToValidate.playerTypeVm!!
        val remainingSlots = totalPlayerCount - selectedPlayerCount
        // The check applies only when the player's own type has already met its minimum.
        if (getSelectedCountForType(currentType) >= currentType.minPlayers) {
            var deficit = 0
            listOfPlayerTypes.forEach { type ->
                val minPlayers = type.minPlayers
                val deficitCount = minPlayers - getSelectedCountForType(type)
                if (deficitCount > 0) {
                    deficit += deficitCount
                }
            }
            // If the types still below their minimums need as many players as there are free
            // slots, any further pick from a satisfied type would take a needed slot. For example,
            // with 11 total, 8 selected and 3 free, type A at 1 of a minimum 3 plus type B at 0 of
            // a minimum 1 gives a deficit of 3, which is at least 3.
            if (deficit >= remainingSlots) {
                listOfPlayerTypes.forEach { type ->
                    if (type.playerTypeId != playerToValidate.playerTypeId) {
                        val minPlayers = type.minPlayers
                        val selectedCount = getSelectedCountForType(type)
                        if (selectedCount < minPlayers) {
                            val errorModel = ErrorModel()
                            errorModel.error.msgText = String.format(
                                "You must pick at least  %1\$s",
                                "${type.minPlayers} ${type.fullName}."
                            )
                            return Observable.error(errorModel)
                        }
                    }
                }
            }
        }
        return Observable.just(playerToValidate)
    }

    fun hasPlayerForRole(playerRole: RoleViewModel) = getPlayersForRole(playerRole).isNotEmpty()

    /**
     * With no roles this returns true, so isTeamComplete then depends only on isTeamFull.
     */
    fun hasAllRoles(): Boolean {
        roles.forEach { role ->
            if (!hasPlayerForRole(role)) {
                return false
            }
        }
        return true
    }

    private fun getSquadPlayers(squad: Squad2): List<PlayerViewModel2> {
        return getPlayersInSquad(squad.squadId)
    }

    private fun getPlayersInSquad(squadId: Int): List<PlayerViewModel2> {
        return filterPlayers { it.isSelected && it.squadId == squadId }
    }

    private fun getPlayersOfType(playerType: NewPlayerTypeVM): List<PlayerViewModel2> {
        return filterPlayers { it.isSelected && it.playerTypeId == playerType.playerTypeId }
    }

    /**
     * Locks on this, the same monitor used by selectPlayer and deselectPlayer. It returns a new
     * list, so callers never iterate squadList itself.
     */
    @Synchronized
    private fun filterPlayers(predicate: (PlayerViewModel2) -> Boolean): List<PlayerViewModel2> {
        val result = ArrayList<PlayerViewModel2>()
        squadList.forEach { player ->
            if (predicate(player)) {
                result.add(player)
            }
        }
        return result
    }

    /**
     * Compares every constructor value, including the mutable lists, so two instances stop being
     * equal once their lists diverge.
     */
    override fun equals(other: Any?): Boolean {
        // --- Reference equality ---
        if (this === other) return true

        // --- Type check ---
        if (other !is CreateTeamStateVM) return false

        // --- Property equality ---
        return criteria == other.criteria &&
                squad1 == other.squad1 &&
                squad2 == other.squad2 &&
                roles == other.roles &&
                squadList == other.squadList &&
                listOfPlayerTypes == other.listOfPlayerTypes &&
                teamId == other.teamId &&
                clonedFrom == other.clonedFrom
    }

    /**
     * Mixes the same values as equals with the usual multiplier of 31, which keeps the hash
     * consistent with equality but lets it change as the lists change.
     */
    override fun hashCode(): Int {
        var result = criteria.hashCode()
        result = 31 * result + squad1.hashCode()
        result = 31 * result + squad2.hashCode()
        result = 31 * result + roles.hashCode()
        result = 31 * result + squadList.hashCode()
        result = 31 * result + listOfPlayerTypes.hashCode()
        result = 31 * result + teamId
        result = 31 * result + clonedFrom
        return result
    }

    // ========================================
    // PlayerTypeComparator
    // ========================================

    private class PlayerTypeComparator : Comparator<NewPlayerTypeVM> {
        /**
         * Orders types by viewIndex ascending, which is the display order playersByType relies on.
         */
        override fun compare(o1: NewPlayerTypeVM, o2: NewPlayerTypeVM): Int {
            return o1.viewIndex.compareTo(o2.viewIndex)
        }
    }

    /**
     * Prints every constructor value, including the full player list.
     */
    override fun toString(): String {
        return "NewCreateTeamStateVM(criteria=$criteria, squad1=$squad1, squad2=$squad2, roles=$roles, squadList=$squadList, listOfPlayerTypes=$listOfPlayerTypes, teamId=$teamId, clonedFrom=$clonedFrom)"
    }
}
