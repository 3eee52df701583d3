/*
 * Builds and loads the data for a team-building screen. On first access it creates a
 * NewCreateTeamVM, restores team, clone, round and tour ids from the saved FlowState, and fetches
 * match data before posting CODE_CREATE_TEAM. User actions arrive through playerListener and the
 * sorting and tab callbacks, and the presenter answers by posting flow states, errors, loading
 * flags or view events. selectionListener posts guidance messages as selections fill up.
 * currentPageVM is shared by all of these and is assigned only in initPageVM, so the listeners
 * that use !! on it need createValue to have run first.
 */
package app.databinding

import com.app.dream11.Model.ErrorModel
import com.app.dream11.Model.FeatureResponse
import com.app.dream11.Model.FlowState
import com.app.dream11.Model.GameConfig
import com.app.dream11.Model.PlayersBean
import com.app.dream11.Utils.FlowStates
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * createTeamFeature supplies data, flow state and error mapping. createTeamController goes to
 * every analytics call, and appFeature only decides whether onboarding is on.
 */
class CreateTeamPresenter3(
    private val createTeamFeature: AppSession,
    private val createTeamController: FeatureApiClient,
    private val appFeature: ContestRepository
) : BasePresenter<NewCreateTeamVM>(), SortingListener, ResultCallback3 {

    companion object {
        const val CODE_CREATE_TEAM = 1
        const val CODE_RESET = 3
        const val CODE_UPDATE_LINEUP = 4
        const val CODE_UPDATING_PLAYERS = 5
        const val CODE_SELECT_WITHIN_LIMITS = 6
        const val CODE_SELECT_NORMAL_PLAYERS = 7
    }

    private var currentPageVM: NewCreateTeamVM? = null
    /**
     * These defaults stand until initPageVM restores them from a saved flow state. A clonedFrom of
     * -1 or 0 means no clone, since loadTeamData uses it only when it is above zero.
     */
    private var teamId = 1
    private var clonedFrom = -1
    private var callFrom = ""
    private var tourId = -1
    private var roundId = -1

    private val playerListener: PlayerActionListener2 = object : PlayerActionListener2 {
        override fun onPlayerRemoved(player: PlayerViewModel2) {
            // Opens player info for the removed player, converting the view model to a PlayersBean
            // and passing callFrom along.
            val flowState = FlowState(FlowStates.PLAYER_INFO)
            val playersBean = AppSession.toPlayersBean(player)
            flowState.putExtra("player", playersBean)
            flowState.putExtra("callFrom", callFrom)
            flowState.putExtra("shouldShowPlayerImage", 1)
            postFlowState(flowState)
        }

        override fun onConfirm() {
            val selection = currentPageVM?.selectionManager ?: return
            val remaining = selection.remainingPlayerSlots
            
            // While slots remain, the team cannot be confirmed. Remaining 1 gives "Pick 1 more
            // player to complete your team!" and remaining 3 uses "players". The hint appears only
            // on types whose count listener reports reached.
            if (remaining > 0) {
                val playerText = if (remaining == 1) "player" else "players"
                for (typeVm in selection.listOfPlayerTypes) {
                    val listener = typeVm.getCountListener()
                    if (listener != null && listener.isReached()) {
                        typeVm.setPickText("Pick $remaining more $playerText to complete your team!")
                        typeVm.onSelectedChanged(true)
                    }
                }
            } else {
                // A full team moves on to special-player selection, built from the flow state set
                // in initPageVM. Without that flow state, an empty ErrorModel is mapped and posted
                // instead.
                if (flowState != null) {
                    val state = buildSpecialPlayerFlow(flowState!!)
                    postFlowState(state)
                    
                    // Credits are read after the flow state is posted. This assumes value already
                    // holds the NewCreateTeamVM, else the cast or the !! throws.
                    AnalyticsHelper.trackTeamCredits(
                        (value as NewCreateTeamVM).selectionManager!!.remainingCredits,
                        createTeamController
                    )
                } else {
                    val error = createTeamFeature.mapError(ErrorModel())
                    postError(error)
                }
            }
        }

        override fun onPlayerSelected(player: PlayerViewModel2) {
            // Subscribing is what runs the toggle and its doOnNext/doOnError side effects. The
            // empty error consumer keeps RxJava from treating the already handled error as
            // unhandled.
            togglePlayerSelection(currentPageVM!!, player).subscribe(object : Consumer<PlayerViewModel2> {
                override fun accept(selected: PlayerViewModel2) {
                }
            }, object : Consumer<Throwable> {
                override fun accept(error: Throwable) {
                    // Already surfaced by doOnError in togglePlayerSelection.
                }
            })
        }

        override fun onReset() {
            val vm = value as NewCreateTeamVM
            postEvent(CreateTeamViewEvent(CODE_RESET, vm))
            AnalyticsHelper.trackResetClick(createTeamController)
        }

        override fun onCancel() {
            // The guru id is null when no page VM exists yet. The fetch runs on io, and only a
            // successful response that carries a flow state navigates; failures are mapped and
            // posted.
            val guruId = currentPageVM?.guru
            createTeamFeature.fetchPlayers(guruId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<FeatureResponse<String>> {
                    override fun accept(response: FeatureResponse<String>) {
                        if (response.isSuccess && response.flowState != null) {
                            postFlowState(response.flowState!!)
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(error: Throwable) {
                        postError(createTeamFeature.mapError(error))
                    }
                })
        }
    }

    private val selectionListener: Observable2.PropertyChangedCallback = object : Observable2.PropertyChangedCallback() {
        // Property id 133 is raised by NewCreateTeamStateVM, 53 by NewPlayerTypeVM
        override fun onPropertyChanged(observable: Observable2?, field: Int) {
            // When the team is full, the onboarding flow also gets CODE_SELECT_WITHIN_LIMITS. In
            // every flow each type shows a count message, e.g. 11 selected gives "11 players
            // selected, tap continue."
            if (field == 133) {
                val isFull = (observable as CreateTeamStateVM).isTeamFull()
                if (isNewFlowEnabled() && isFull) {
                    postEvent(PresenterViewEvent(CODE_SELECT_WITHIN_LIMITS, null))
                }
                if (isFull) {
                    currentPageVM!!.selectionManager?.let { manager ->
                        val message = String.format("%s players selected, tap continue.", manager.totalPlayerCount)
                        manager.setMessageForAllPlayerTypes(message, false)
                    }
                }
            } else if (field == 53 && isNewFlowEnabled()) {
                val typeVm = observable as NewPlayerTypeVM
                if (typeVm.getCurrentSelectedCount() == typeVm.getMaxPlayers()) {
                    val manager = (value as NewCreateTeamVM).selectionManager!!
                    if (manager.listOfPlayerTypes.size > 1) {
                        val secondType = manager.listOfPlayerTypes[1]
                        if (secondType.getCurrentSelectedCount() == 0) {
                            val message = "Now pick ${secondType.getMinPlayers()}-${secondType.getMaxPlayers()} ${secondType.getFullName()}"
                            postEvent(PresenterViewEvent(CODE_SELECT_NORMAL_PLAYERS, message))
                        }
                    }
                }
            }
        }
    }

    override fun createValue(): NewCreateTeamVM {
        return initPageVM()
    }

    fun getCreateTeamController() = createTeamController

    fun getCreateTeamFeature() = createTeamFeature

    /**
     * Logging runs only for NewPlayerTypeVM items. Any exception, including one from the !! on a
     * null player type, is swallowed, so tracking never interrupts a tab change.
     */
    override fun onResult(tabVM: CountListener) {
        try {
            if (tabVM.getItem() is NewPlayerTypeVM) {
                AnalyticsHelper.trackTabSelected(
                    (tabVM.getItem() as NewPlayerTypeVM).getPlayerType()!!,
                    createTeamController
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Each sort callback forwards to the page VM, which does nothing before initPageVM runs, and
     * then logs the sort type with a fixed label.
     */
    override fun onSortAscending(type: NewSortingVM) {
        currentPageVM?.onPointsSortClicked(type)
        AnalyticsHelper.trackSortClick("Credit", type.getSortType(), createTeamController)
    }

    override fun onSortSelected(type: NewSortingVM) {
        currentPageVM?.onCreditSortClicked(type)
        AnalyticsHelper.trackSortClick("Points", type.getSortType(), createTeamController)
    }

    override fun onSortDescending(type: NewSortingVM) {
        currentPageVM?.onNameSortClicked(type)
        AnalyticsHelper.trackSortClick("Name", type.getSortType(), createTeamController)
    }

    fun getCurrentPageVM() = currentPageVM

    fun getCallFrom() = callFrom

    fun getTourId() = tourId

    fun getRoundId() = roundId

    /**
     * When an unsaved team exists, this returns true after asking the view to confirm a lineup
     * update, so the caller can hold its own handling.
     */
    fun checkAndProceed(): Boolean {
        if (createTeamFeature.hasUnsavedTeam()) {
            val vm = value as NewCreateTeamVM
            postEvent(CreateTeamViewEvent(CODE_UPDATE_LINEUP, vm))
            return true
        }
        return false
    }

    fun buildSpecialPlayerFlow(flowState: FlowState): FlowState {
        // Only the onboarding create-team state leads to the onboarding special-player screen;
        // every other state leads to the normal one. The ids restored in initPageVM travel as
        // extras.
        val state = if (flowState.flowState == FlowStates.NEW_ON_BOARDING_CREATE_TEAM) {
            FlowState(FlowStates.NEW_ON_BOARDING_SPECIAL_PLAYER_SELECTION)
        } else {
            FlowState(FlowStates.NEW_SPECIAL_PLAYER_SELECTION)
        }
        
        state.putExtra("callFrom", callFrom)
        state.putExtra("clonedFrom", clonedFrom)
        state.putExtra("teamId", teamId)
        state.putExtra("tour_id", tourId)
        state.putExtra("round_id", roundId)
        return state
    }

    fun togglePlayerSelection(vm: NewCreateTeamVM, player: PlayerViewModel2): Observable<PlayerViewModel2> {
        // doOnError only observes, so the error still reaches the subscriber. An ErrorModel's
        // message is logged and shown on the player's type tab, and any other error becomes a
        // generic ErrorResult. Each successful toggle passes through SelectionRefreshConsumer.
        return vm.togglePlayer(player).doOnError(object : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                if (error is ErrorModel) {
                    AnalyticsHelper.trackError(error.error.msgText, createTeamController)
                    player.playerTypeVm?.setPickText(error.error.msgText)
                    player.playerTypeVm?.onSelectedChanged(true)
                } else {
                    postError(ErrorResult())
                }
            }
        }).doOnNext(SelectionRefreshConsumer<Any>(vm))
    }

    private fun loadTeamData(teamId: Int, clonedFrom: Int): Observable<NewCreateTeamVM> {
        // A clone source above zero wins over teamId. For example, teamId 1 with clonedFrom 7
        // fetches 7, while clonedFrom -1 fetches 1.
        postBoolean(true)
        val id = if (clonedFrom > 0) clonedFrom else teamId
        
        // The game config only gates the fetch. Because of switchMap, each new config emission
        // drops the pending fetch and starts another.
        return createTeamFeature.getActiveGameConfigs().switchMap(object : Function<GameConfig, Observable<NewCreateTeamVM>> {
            override fun apply(gameConfig: GameConfig): Observable<NewCreateTeamVM> {
                return createTeamFeature.fetchCreateTeamData(id, getTourId(), getRoundId()).switchMap(object : Function<ApiResponse3<ShmeCreateTeamQuery.Data>, Observable<NewCreateTeamVM>> {
                    override fun apply(response: ApiResponse3<ShmeCreateTeamQuery.Data>): Observable<NewCreateTeamVM> {
                        if (!response.hasErrors()) {
                            currentPageVM!!.loadTeamData(
                                response.data!!,
                                teamId,
                                clonedFrom
                            )
                            createTeamFeature.setGroundMatchInfo(currentPageVM!!)
                            // selectionListener goes on the manager and, when any types exist, on
                            // the first type only; onStart later re-registers it the same way.
                            currentPageVM!!.selectionManager?.addOnPropertyChangedCallback(selectionListener)
                            
                            val playerTypeCount = currentPageVM!!.selectionManager?.listOfPlayerTypes?.size ?: 0
                            if (playerTypeCount > 0) {
                                currentPageVM!!.selectionManager!!
                                    .listOfPlayerTypes[0]
                                    .addOnPropertyChangedCallback(selectionListener)
                            }
                            
                            // Loading ends before CODE_CREATE_TEAM is posted. refreshPlayers is
                            // subscribed without handlers, so its result is not observed here.
                            postBoolean(false)
                            postEvent(CreateTeamViewEvent(CODE_CREATE_TEAM, currentPageVM!!))
                            currentPageVM!!.refreshPlayers().subscribe()
                        } else {
                            postBoolean(false)
                            postErrorMessage(response.errors[0].message)
                        }
                        // currentPageVM is emitted on both branches, so the subscriber's success
                        // path runs even after an error response.
                        return Observable.just(currentPageVM)
                    }
                })
            }
        })
    }

    fun isNewFlowEnabled() = appFeature.shouldShowOnboarding()

    fun initPageVM(): NewCreateTeamVM {
        currentPageVM = NewCreateTeamVM("")
        currentPageVM!!.listener = playerListener
        currentPageVM!!.teamSorter.setListener(this)
        currentPageVM!!.currentTeam = this
        
        // With no saved flow state, the feature's state is taken and the default ids are kept. A
        // saved state is pushed back into the feature, and its extras overwrite the ids and
        // callFrom.
        if (flowState == null) {
            flowState = createTeamFeature.getCreateTeamFlowState()
        } else {
            val restoredState = flowState!!
            createTeamFeature.setCreateTeamFlowState(restoredState)
            
            if (restoredState.containsKey("teamId")) {
                teamId = restoredState.getExtra("teamId") as Int
            }
            if (restoredState.containsKey("clonedFrom")) {
                clonedFrom = restoredState.getExtra("clonedFrom") as Int
            }
            callFrom = restoredState.getExtra("callFrom") as String
            
            // A missing round or tour id falls back to the current match centre bean and is logged
            // as an exception without stopping the load.
            if (restoredState.containsKey("round_id")) {
                roundId = restoredState.getExtra("round_id") as Int
            } else {
                roundId = MatchProvider.getInstance().matchCentreBean.roundId
                AppLogger(this).logException(IllegalStateException("No round id present"))
            }
            
            if (restoredState.containsKey("tour_id")) {
                tourId = restoredState.getExtra("tour_id") as Int
            } else {
                tourId = MatchProvider.getInstance().matchCentreBean.tourId
                AppLogger(this).logException(IllegalStateException("No tour id present"))
            }
        }
        
        // A failure clears loading and posts CODE_UPDATING_PLAYERS with the mapped error.
        subscribeAsync(loadTeamData(teamId, clonedFrom), DiscardingConsumer.instance, object : Consumer<Throwable> {
            override fun accept(error: Throwable) {
                postBoolean(false)
                postEvent(PresenterViewEvent(CODE_UPDATING_PLAYERS, createTeamFeature.mapError(error)))
            }
        }, EmptyAction.INSTANCE)
        
        // The VM is returned at once, before its data arrives; CODE_CREATE_TEAM later signals that
        // it has been filled.
        return currentPageVM!!
    }

    override fun onStart() {
        super.onStart()
        // Detaches selectionListener from the manager and every player type, then re-attaches it
        // to the manager and the first player type so it is registered exactly once.
        currentPageVM?.selectionManager?.removeOnPropertyChangedCallback(selectionListener)
        currentPageVM?.selectionManager?.listOfPlayerTypes?.forEach {
            it.removeOnPropertyChangedCallback(selectionListener)
        }
        currentPageVM?.selectionManager?.addOnPropertyChangedCallback(selectionListener)
        currentPageVM?.selectionManager?.listOfPlayerTypes?.firstOrNull()?.addOnPropertyChangedCallback(selectionListener)
    }
}
