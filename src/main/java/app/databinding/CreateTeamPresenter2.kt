/*
 * Drives a team-building screen by turning view callbacks into posted flow states, events, errors
 * and analytics. createValue resolves the round and tour ids, and the resulting view model in
 * `value` is read by most later handlers. Player fetches and team saves run off the main thread
 * and report back through onResponse, onSuccess or the two error handlers. roundId and tourId stay
 * at -1 until resolveData runs, so a save before that would send -1.
 */
package app.databinding

import com.app.dream11.Model.ErrorModel
import com.app.dream11.Model.EventCategory
import com.app.dream11.Model.FeatureResponse
import com.app.dream11.Model.FlowState
import com.app.dream11.Model.NewEvents
import com.app.dream11.Model.PlayersBean
import com.app.dream11.Utils.FlowStates
import java.util.Date
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CreateTeamPresenter2 : BasePresenter<NewCreateTeamVM>, SpecialPlayerHandler {

    val createTeamFeature: AppSession

    private val controller: FeatureApiClient

    var roundId: Int
        private set

    var tourId: Int
        private set

    /**
     * Label sent with each role-selection analytics call; onRetry and onSave switch it between the
     * two category names.
     */
    private var selectedCategory: String = "Player Category"

    constructor(createTeamFeature: AppSession, controller: FeatureApiClient) : super() {
        this.tourId = -1
        this.roundId = -1
        this.createTeamFeature = createTeamFeature
        this.controller = controller
    }


    override fun createValue(): NewCreateTeamVM {
        return resolveData()
    }


    /**
     * Flow-state extras win over the match-centre values, and each missing extra is logged as an
     * exception. The returned view model is the session's own groundMatchInfo object.
     */
    fun resolveData(): NewCreateTeamVM {
        // Ids missing from the flow state fall back to the current match
        if (flowState != null) {
            if (flowState!!.containsKey("round_id")) {
                // The extra must be stored as an Int, or the cast throws.
                roundId = (flowState!!.getExtra("round_id") as Int).toInt()
            } else {
                roundId = MatchProvider.getInstance().getMatchCentreBean()!!.getRoundId()
                AppLogger(this).logException(IllegalStateException("No round id present"))
            }

            if (flowState!!.containsKey("tour_id")) {
                tourId = (flowState!!.getExtra("tour_id") as Int).toInt()
            } else {
                tourId = MatchProvider.getInstance().getMatchCentreBean()!!.getTourId()
                AppLogger(this).logException(IllegalStateException("No tour id present"))
            }
        } else {
            roundId = MatchProvider.getInstance().getMatchCentreBean()!!.getRoundId()
            tourId = MatchProvider.getInstance().getMatchCentreBean()!!.getTourId()
        }

        return createTeamFeature.groundMatchInfo!!
    }

    fun fetchPlayers() {
        // Requires a non-null view model, because the guru value is read from it.
        createTeamFeature.fetchPlayers((value as NewCreateTeamVM?)!!.guru, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> onResponse(response as FeatureResponse<*>) }) { e -> onFetchError(e) }
    }

    private fun onFetchError(e: Throwable) {
        // Server errors arriving as ErrorModel show their own message text, and any other
        // throwable gets a generic ErrorResult.
        if (e is ErrorModel) {
            val error = e.error
            postErrorMessage(error!!.msgText)
        } else {
            postError(ErrorResult())
        }
    }

    private fun onResponse(response: FeatureResponse<*>) {
        // A failed response, or one without a flow state, posts nothing.
        if (response.isSuccess && response.getFlowState() != null) {
            postFlowState(response.getFlowState())
        }
    }

    override fun onPlayerChanged(players: PlayerViewModel2) {
        // Opens player info for the tapped player, marking the call as coming from captain
        // selection.
        val flowState = FlowState(FlowStates.PLAYER_INFO)
        flowState.putExtra("player", AppSession.toPlayersBean(players))
        flowState.putExtra("callFrom", "captainSelection")
        flowState.putExtra("shouldShowPlayerImage", 1)
        postFlowState(flowState)
    }

    override fun onRoleSelected(player: PlayerViewModel2, role: RoleViewModel) {
        val model = (value as NewCreateTeamVM?)!!.selectionManager
        model!!.assignPlayerRole(role, player)
        // Analytics records the role together with whichever category label onRetry or onSave last
        // set.
        AnalyticsHelper.track(role.roleName, controller, selectedCategory)
    }

    override fun onRetry() {
        selectedCategory = "Player Category"
        val model = (value as NewCreateTeamVM?)!!.selectionManager
        // Posts playerCategoryId (2) together with the selection manager.
        postEvent(PresenterViewEvent(playerCategoryId, model))
    }

    override fun onSave() {
        selectedCategory = "Points"
        val model = (value as NewCreateTeamVM?)!!.selectionManager
        // Posts pointsCategoryId (1) together with the selection manager.
        postEvent(PresenterViewEvent(pointsCategoryId, model))
    }

    override fun onClose() {
        val model = (value as NewCreateTeamVM?)!!.selectionManager
        // Stops at the first role with no player and names that role in the error, so the save
        // starts only when every role is filled.
        for (playerRole in model!!.roles) {
            if (!(value as NewCreateTeamVM?)!!.selectionManager!!.hasPlayerForRole(playerRole)) {
                postErrorMessage("Please Select " + playerRole.roleName)
                return
            }
        }
        // Sets the busy flag, which onSuccess and onSaveError both clear back to false.
        postBoolean(true)
        // The flow state must carry "teamId" as an Int at this point.
        val teamId = flowState!!.getExtra("teamId") as Int

        val events = NewEvents("Create Team Team Saved Tapped", EventCategory.`$UNKNOWN`)
        // The analytics event reads ids from the session, while saveTeam below gets the ids this
        // presenter resolved.
        events.addProperty("roundId", createTeamFeature.roundId)
        events.addProperty("tourId", createTeamFeature.tourId)
        events.addProperty("teamCreateTime", createTeamFeature.getTeamCreateTime(Date().time))
        createTeamFeature.trackEvent(events)
        subscribeAsync(createTeamFeature.saveTeam(teamId, tourId, roundId, (value as NewCreateTeamVM?)!!.isDiscardMode()),
                { response -> onSuccess(response) },
                { error -> onSaveError(error) },
                { })
    }

    private fun onSuccess(response: CreateTeamResponseModel) {
        postBoolean(false)
        // The callFrom extra is forwarded as an event only when it is a String, and nothing is
        // posted otherwise.
        if (flowState!!.getExtra("callFrom") != null && flowState!!.getExtra("callFrom") is String) {
            val callFrom = flowState!!.getExtra("callFrom") as String
            postEvent(callFrom)
        }
    }

    private fun onSaveError(error: Throwable) {
        postBoolean(false)
        // Every save failure is mapped and posted, and only ErrorModel failures are also reported
        // to analytics with their HTTP code and team id.
        val errorResult = createTeamFeature.mapError(error)
        postError(errorResult)
        if (error is ErrorModel) {
            AnalyticsHelper.trackSaveError(error.error!!.httpCode,
                    createTeamFeature.getCreateTeamFlow((value as NewCreateTeamVM?)!!.isDiscardMode()),
                    (value as NewCreateTeamVM?)!!.selectionManager!!.teamId, error.error!!.msgText!!,
                    FeatureApiClient())
        }
    }

    override fun onBack() {
        // Hands the current view model to the view before logging the preview event.
        postEvent(value)
        val events = NewEvents("Team Preview Viewed", EventCategory.`$UNKNOWN`)
        events.addProperty("roundId", createTeamFeature.roundId)
        events.addProperty("tourId", createTeamFeature.tourId)
        createTeamFeature.trackEvent(events)
    }

    fun isEditingTeam(): Boolean {
        return createTeamFeature.isEditingTeam
    }

    companion object {

        /**
         * Category ids posted by onSave and onRetry.
         */
        val pointsCategoryId = 1
        val playerCategoryId = 2
    }
}
