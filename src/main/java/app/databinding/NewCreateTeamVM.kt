/*
 * Holds the state behind a team-creation screen: it loads a match's squads, player types and
 * players from a query result, groups players into observable per-type lists, and forwards select
 * and deselect actions to a CreateTeamStateVM. loadTeamData must run first, since it builds the
 * selection manager that most other methods dereference with !!. Each selection change re-runs an
 * availability pass over the unselected players, marking those that fail the manager's eligibility
 * check as unavailable. Sort calls reorder every per-type list in place, and the dialog getters
 * pick their wording from discardMode.
 */
package app.databinding

import android.databinding.ObservableArrayList
import com.app.dream11.Model.ErrorModel
import com.app.dream11.TeamSelection.NewCreateTeam.SortType
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery.Squad
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Comparator
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject

class NewCreateTeamVM(private val data: String) : BaseObservable() {

    private var discardMode = false
    var guru: String? = null
        private set
    var listener: PlayerActionListener2? = null

    var currentTeam: ResultCallback3? = null
    var selectionManager: CreateTeamStateVM? = null
        private set
    private var startTime: Date? = null
    private var firstSquad: Squad? = null
    private var secondSquad: Squad? = null
    val teamSorter = TeamCreationSortingVM(false)
    private var dialogTitle = ""
    private var dialogBody = ""
    private var confirmLabel = ""
    private var cancelLabel = ""

    /**
     * Keyed by player type id; insertion order follows the query's playerTypes order, which
     * toPlayerTypeJson relies on for its key order.
     */
    private val playerTypeMap = LinkedHashMap<Int, NewPlayerTypeVM>()
    /**
     * Flat list of every player in the match; loadTeamData clears and refills it, and the
     * selection manager receives this same instance.
     */
    private val players = CopyOnWriteArrayList<PlayerViewModel2>()
    /**
     * One observable list per player type, in the same order as playerTypeMap, so the UI can bind
     * each section separately.
     */
    val playersByType = LinkedHashMap<NewPlayerTypeVM, ObservableArrayList<PlayerViewModel2>>()

    fun getStartTime(): Date? {
        return startTime
    }

    fun setStartTime(date: Date?) {
        // A null date is ignored, so the previous start time is kept and no change is notified.
        if (date != null) {
            startTime = date
            // 230 is the generated binding id of the start time property
            notifyPropertyChanged(230)
        }
    }

    fun getFirstSquad(): Squad? {
        return firstSquad
    }

    fun getSecondSquad(): Squad? {
        return secondSquad
    }

    fun isDiscardMode(): Boolean {
        return discardMode
    }

    fun onPointsSortClicked(type: NewSortingVM) {
        sortByPoints(type.sortType)
    }

    fun onCreditSortClicked(type: NewSortingVM) {
        sortByCredits(type.sortType)
    }

    fun onNameSortClicked(type: NewSortingVM) {
        sortByName(type.sortType)
    }


    private fun sortByPoints(type: SortType) {
        // Each per-type list is sorted independently; with DOWN the operands are swapped, so
        // larger values come first.
        for ((_, value) in playersByType) {
            if (type == SortType.DOWN) {
                value.sortWith(Comparator<PlayerViewModel2> { o1, o2 -> compareValues(o2.playerPrice, o1.playerPrice) })
            } else {
                value.sortWith(Comparator<PlayerViewModel2> { o1, o2 -> compareValues(o1.playerPrice, o2.playerPrice) })
            }
            reapplyOrder(value)
        }
    }

    private fun sortByCredits(type: SortType) {
        for ((_, value) in playersByType) {
            if (type == SortType.DOWN) {
                value.sortWith(Comparator<PlayerViewModel2> { o1, o2 -> compareValues(o2.points, o1.points) })
            } else {
                value.sortWith(Comparator<PlayerViewModel2> { o1, o2 -> compareValues(o1.points, o2.points) })
            }
            reapplyOrder(value)
        }
    }

    private fun sortByName(type: SortType) {
        for ((_, value) in playersByType) {
            if (type == SortType.DOWN) {
                value.sortWith(Comparator<PlayerViewModel2> { o1, o2 -> compareValues(o2.playerName, o1.playerName) })
            } else {
                value.sortWith(Comparator<PlayerViewModel2> { o1, o2 -> compareValues(o1.playerName, o2.playerName) })
            }
            reapplyOrder(value)
        }
    }

    fun toTeamJson(): String {
        val json = JsonObject()
        // Produces e.g. {"team1":6,"team2":5} from the manager's per-squad selected counts.
        json.addProperty("team1", selectionManager!!.squad1PlayerCount)
        json.addProperty("team2", selectionManager!!.squad2PlayerCount)
        return json.toString()
    }

    @Throws(JSONException::class)
    fun toPlayerTypeJson(): String {
        val json = JSONObject()
        for ((_, value) in playerTypeMap) {
            // Keys are the type's playerType value; if two types share a value, JSONObject.put
            // keeps only the later count.
            json.put(value.playerType, selectionManager!!.getSelectedCountForType(value))
        }
        return json.toString()
    }

    // Re-inserts the sorted items so the observable list notifies its observers
    private fun reapplyOrder(list: ObservableArrayList<PlayerViewModel2>) {
        // The copy must be taken before clear(), because clear() empties the same list that addAll
        // would otherwise read from.
        val copy = list.clone() as ObservableArrayList<PlayerViewModel2>
        list.clear()
        list.addAll(copy)
    }

    fun selectPlayerById(playerId: Int): Observable<PlayerViewModel2> {
        // Takes the first player with a matching id; an unknown id yields an error observable
        // carrying an ErrorModel instead of throwing.
        val player = players.firstOrNull { playerId == it.playerId }

        return if (player != null) {
            togglePlayer(player)
        } else Observable.error(ErrorModel())
    }

    fun togglePlayer(player: PlayerViewModel2): Observable<PlayerViewModel2> {
        // The current selection state decides the direction, so calling this twice on the same
        // player returns it to where it started.
        val selectOperation = if (!isPlayerSelected(player)) {
            selectionManager!!.selectPlayer(player)
        } else {
            selectionManager!!.deselectPlayer(player)
        }
        // After each emission the availability pass runs for everyone else, exempting the toggled
        // player; its result is subscribed to and discarded.
        return selectOperation.doOnNext { loadPlayerUpdates(it).subscribe() }
    }

    fun refreshPlayers(): Observable<CopyOnWriteArrayList<PlayerViewModel2>> {
        return loadPlayerUpdates(null)
    }

    private fun loadPlayerUpdates(exemption: PlayerViewModel2?): Observable<CopyOnWriteArrayList<PlayerViewModel2>> {
        // Each player in the shared list is emitted individually, then every surviving result is
        // mapped back to the whole list.
        return Observable.just(players).flatMapIterable { it -> it }
                .filter { viewModel ->
                    viewModel.isAvailable = true
                    // Every visited player is reset to available before filtering, so a stale
                    // unavailable flag is cleared; selected players and the exempted player skip
                    // the eligibility check.
                    !(null != exemption && exemption.playerId == viewModel.playerId) && !viewModel.isSelected
                }
                .switchMap { player ->
                    selectionManager?.validatePlayerEligibility(player)?.doOnError { player.isAvailable = false }?.onErrorReturnItem(player)}
                .map { players }
    }

    fun hasReachedLimit(playerType: Int): Boolean {
        return selectionManager!!.isPlayerIdSelected(playerType)
    }

    fun isPlayerSelected(player: PlayerViewModel2): Boolean {
        return selectionManager!!.isPlayerSelected(player)
    }

    /**
     * Setup order matters: types and their lists must exist before the manager is built from their
     * keys, and before players are created, since each player looks its type up with !!.
     */
    fun loadTeamData(data: ShmeCreateTeamQuery.Data, creditCount: Int, playerCount: Int) {
        val playerTypes = data.site().playerTypes()
        val rolesViewModel = data.site().roles()
        val roleViewModels = ArrayList<RoleViewModel>()
        for(role in rolesViewModel) {
            roleViewModels.add(RoleViewModel(role))
        }

        val teamCriteria = data.site().teamCriteria()
        // Only the first two squads are read; squad 0 is treated as the home side below.
        firstSquad = data.site().tour().match().squads()[0]
        secondSquad = data.site().tour().match().squads()[1]
        guru = data.site().tour().match().guru()
        setStartTime(data.site().tour().match().startTime())

        for (i in 0 until playerTypes.size) {
            val playerTypeVM = NewPlayerTypeVM(playerTypes[i], i)
            playerTypeVM.setCountListener(CountListener(playerTypeVM))
            playerTypeMap[playerTypes[i].id()] = playerTypeVM
            playersByType[playerTypeVM] = ObservableArrayList()
        }

        val firstSquadVM = Squad2(data.site().tour().match().squads()[0])

        val secondSquadViewModel = Squad2(data.site().tour().match().squads()[1])

        selectionManager = CreateTeamStateVM(
                teamCriteria,
                firstSquadVM,
                secondSquadViewModel,
                roleViewModels,
                players,
                ArrayList(playersByType.keys),
                creditCount, playerCount
        )

        val playerDataList = data.site().tour().match().players()
        val firstSquadId = firstSquad!!.id()
        // Clearing first keeps a repeated load from duplicating players in the shared list.
        players.clear()
        for (player in playerDataList) {
            val isHomeTeamPlayer = player.squad().id() == firstSquadId
            val playerAdapter = playerTypeMap[player.type().id()]
            val playerViewModel = PlayerViewModel2(player, isHomeTeamPlayer, playerAdapter!!)
            players.add(playerViewModel)

            //Loading player into sub list
            val playerTypeAdapter = playerTypeMap[playerViewModel.playerTypeId]
            if (null != playerTypeAdapter) {
                playersByType[playerTypeAdapter]!!.add(playerViewModel)
            }
            //Looking for pre-selected players to add them to selectionManager
            if (playerViewModel.isSelected) {
                // Players already marked selected in the data are replayed into the manager, along
                // with any role they already hold.
                selectionManager?.selectPlayer(playerViewModel)?.subscribe()
                val roleViewModel = playerViewModel.currentAssignedRole
                if (roleViewModel != null) {
                    selectionManager?.assignPlayerRole(roleViewModel, playerViewModel)
                }
            }
        }

        //Checking if the team has been changed
        discardMode = (selectionManager?.selectedPlayerCount ?: 0) > 0 && playerCount <= 0
        // Lists start ordered by the DOWN points sort; reapplyOrder makes each list notify its
        // observers of the new order.
        sortByPoints(SortType.DOWN)
        notifyChange()
    }

    fun getDialogMessage(): String {
        // Each dialog text pairs a discard wording with a delete wording chosen by discardMode.
        return if (discardMode) "Are you sure you want to discard your changes?"
        else "Are you sure you want to delete your team?"
    }

    fun getDialogSubtitle(): String {
        return if (discardMode) "Your changes will be lost"
        else "Your team will be deleted"
    }

    fun getCancelText(): String {
        return "Cancel"
    }

    fun getConfirmText(): String {
        return if (discardMode) "Discard"
        else "Delete"
    }

    override fun equals(o: Any?): Boolean {
        // Equality and hashing depend only on the constructor's data string, so two instances with
        // the same data are equal even when their loaded state differs.
        return this === o || o is NewCreateTeamVM && data == o.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "NewCreateTeamVM(data=$data)"
    }
}
