/*
 * Shows the players a user can pick from when building a fantasy team. The players come from the
 * presenter's selection state and appear in a recycler view, either grouped by player type under
 * headers or as one flat list, sorted by points. The base fragment hands over the view model
 * through bindViewModel, which wires the list, binding variables, countdown and guru icon only on
 * the first bind. After that, onEvent drives the screen: a presenter view event rebuilds the list,
 * a NewCreateTeamVM opens the preview sheet, and a String result triggers save tracking and
 * navigation. The presenter made in createPresenter is shared with the list adapters, which cast
 * it to SpecialPlayerHandler.
 */
package com.app.dream11.TeamSelection.NewCreateTeam

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import com.app.dream11.Dream11.BaseFragmentMVP
import com.app.dream11.Dream11.DreamApplication
import com.app.dream11.Integration.AppSeeWrapper
import com.app.dream11.Model.FlowState
import com.app.dream11.Model.RoundInfo
import com.app.dream11.OnBoarding.OnBoardingActivity
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog
import com.app.dream11.TeamSelection.TeamSelectionLanding
import com.app.dream11.Utils.FlowStates
import com.app.dream11Pro.R
import app.databinding.AdapterGroup
import de.greenrobot.event.EventBus
import app.databinding.AppUtils
import app.databinding.BasePresenter
import app.databinding.CountDownView
import app.databinding.FeatureApiClient
import app.databinding.CreateTeamPresenter2
import app.databinding.MatchProvider
import app.databinding.DateListener
import app.databinding.CreateTeamStateVM
import app.databinding.NewCreateTeamVM
import app.databinding.PlayerViewModel2
import app.databinding.PagedRecyclerView
import app.databinding.PlayerListAdapter
import app.databinding.PresenterFactory
import app.databinding.PresenterViewEvent
import app.databinding.SingleItemAdapter
import app.databinding.SpecialPlayerHandler
import app.databinding.ViewModelBinding
import java.util.Date

class NewCreateTeamSpecialPlayerSelectionFragment : BaseFragmentMVP<NewCreateTeamVM>() {

    /**
     * Assigned in createPresenter. bindRoundData, the adapters and handleNavigation all read it,
     * so it must be set before any of them run.
     */
    lateinit var presenter: CreateTeamPresenter2
    lateinit var players: ArrayList<PlayerViewModel2>
    /**
     * Stays null until the first bind creates it, so the safe calls in onEvent show nothing for a
     * NewCreateTeamVM that arrives earlier.
     */
    private var previewDialog: PreviewSheetDialog? = null
    /**
     * A single adapter reused for the whole list: both populate methods clear and refill it
     * instead of giving the recycler a new adapter.
     */
    private val adapter = AdapterGroup()

    companion object {
        @JvmStatic
        fun create(): NewCreateTeamSpecialPlayerSelectionFragment {
            return NewCreateTeamSpecialPlayerSelectionFragment()
        }
    }

    override fun bindViewModel(data: NewCreateTeamVM?) {
        bindRoundData(data)
    }

    override fun createPresenter(): BasePresenter<NewCreateTeamVM> {
        presenter = PresenterFactory.getInstance().createCreateTeamPresenter2(FeatureApiClient())
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.new_create_team_fragment
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume as well as on the first bind, so the toolbar is hidden whenever the
        // host is TeamSelectionLanding.
        hideToolbarForLanding()
    }

    private fun hideToolbarForLanding() {
        if (baseActivity is TeamSelectionLanding) {
            hideToolBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view!!.findViewById<ImageView>(R.id.ivBackPress)!!.setOnClickListener {
            baseActivity.onBackPressed()
        }

        view!!.findViewById<ImageView>(R.id.icHelp)!!.setOnClickListener {
            showFantasyPoints()
        }

        view!!.findViewById<ImageView>(R.id.icSGLogo)!!.setOnClickListener {
            showGuruAdvice()
        }

        // The callback shows the round-lock onboarding when the host is OnBoardingActivity;
        // otherwise it passes the activity state to AppUtils.
        view!!.findViewById<CountDownView>(R.id.tvCountDownTimer)!!.setOnCountDownTimerListener(object : DateListener {
            override fun onDateSelected(date: Date?) {
                if (baseActivity is OnBoardingActivity) {
                    showRoundLockOnboarding(this@NewCreateTeamSpecialPlayerSelectionFragment.fragmentManager)
                } else {
                    AppUtils.handleActivityState(baseActivity.activityState, baseActivity)
                }
            }
        })
    }

    /**
     * Any exception thrown by fetchPlayers is caught here and shown as a message on the view
     * instead of propagating.
     */
    private fun showGuruAdvice() {
        try {
            presenter.fetchPlayers()
        } catch (e: Exception) {
            AppUtils.showErrorOnView(view, "", "Guru advice for this match is coming soon")
        }
    }

    private fun showFantasyPoints() {
        AppUtils.showPointSystem(baseActivity, "Fantasy Point System")
    }

    /**
     * Rebuilds the list as a header followed by a player list for each type entry, in the map's
     * iteration order, and ends with one SingleItemAdapter. Each type's list is sorted in place,
     * so the state object's own lists are reordered. Every value must be an ArrayList or the cast
     * fails.
     */
    private fun populateGroupedPlayers(c: CreateTeamStateVM) {
        adapter.clear()
        c.playersByType.forEach {
            sortPlayersByPoints(it.value as ArrayList<PlayerViewModel2>)
            // Each type's header is added before its player list, so it heads its own players.
            adapter.add(ViewModelBinding(R.layout.item_header_full_width, it.key))
            adapter.add(PlayerListAdapter(it.value, c.roles, this@NewCreateTeamSpecialPlayerSelectionFragment.presenter as SpecialPlayerHandler))
        }

        adapter.add(SingleItemAdapter())
    }

    // Highest points first, ties ordered by player name.
    private fun sortPlayersByPoints(list: ArrayList<PlayerViewModel2>) {
        // Arguments are swapped to get descending order. For o1 at 40 and o2 at 50,
        // compareValues(50, 40) is positive, so the 50-point player comes first. compareValues
        // ranks null below any value, so players with null points go last.
        val comparatorByPoint: Comparator<PlayerViewModel2> = Comparator { o1, o2 -> compareValues(o2.points, o1.points) }

        val pointsAndNameComparator: Comparator<PlayerViewModel2> = Comparator { o1, o2 ->
            val value = comparatorByPoint.compare(o1, o2)
            // Example: two players on 50 points named Rahul and Amit give a tie, so Amit sorts
            // first. A null name sorts before any name.
            if (value != 0) value else compareValues(o1.playerName, o2.playerName)
        }

        // Kotlin's sortWith sorts the list in place and is stable, so equal players keep their
        // relative order.
        list.sortWith(pointsAndNameComparator)
    }

    /**
     * Lists only the selected players, with no type headers, as one sorted list plus the trailing
     * SingleItemAdapter.
     */
    private fun populateFlatPlayers(c: CreateTeamStateVM) {
        adapter.clear()

        val selectedPlayers = c.selectedPlayers as ArrayList<PlayerViewModel2>
        sortPlayersByPoints(selectedPlayers)
        adapter.add(PlayerListAdapter(selectedPlayers, c.roles, this@NewCreateTeamSpecialPlayerSelectionFragment.presenter as SpecialPlayerHandler))
        adapter.add(SingleItemAdapter())
    }

    /**
     * The null-adapter check makes setup run once. Later binds do nothing here, and list updates
     * come through onEvent. On the first call the view must exist and b must be non-null.
     */
    fun bindRoundData(b: NewCreateTeamVM?) {
        val recyclerView = view!!.findViewById<PagedRecyclerView>(R.id.rvNewRecyclerView)!!
        if (recyclerView.adapter == null) {
            previewDialog = PreviewSheetDialog(baseActivity, null)
            binding.setVariable(49, b!!.selectionManager)
            binding.setVariable(286, presenter)
            binding.setVariable(282, b.selectionManager?.roles)
            players = b.selectionManager!!.selectedPlayers as ArrayList<PlayerViewModel2>
            // Grouped by type is the starting layout. A pointsCategoryId event later switches it
            // to the flat list.
            populateGroupedPlayers(b.selectionManager!!)

            view!!.findViewById<PagedRecyclerView>(R.id.rvNewRecyclerView)!!.layoutManager = LinearLayoutManager(context)
            view!!.findViewById<PagedRecyclerView>(R.id.rvNewRecyclerView)!!.adapter = adapter
            // The countdown runs until the view model's start time.
            view!!.findViewById<CountDownView>(R.id.tvCountDownTimer)!!.setEndTime(b.getStartTime())

            // A blank or null guru only swaps the icon to its disabled image; its click listener
            // still calls showGuruAdvice.
            if (b.guru.isNullOrBlank()) {
                view!!.findViewById<ImageView>(R.id.icSGLogo)!!?.setImageResource(R.drawable.sg_logo_disabled)
            }

            // Outside onboarding, the toolbar is hidden when the host is TeamSelectionLanding.
            // During onboarding, the slanted background view is hidden instead.
            if (!appController.isOnboardingActive) {
                hideToolbarForLanding()
            } else {
                val view = view!!.findViewById<View>(R.id.incSlantedBackgroundViewSpecialPlayer)!!
                view.visibility = View.GONE
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The help item shows the point system and is still passed to super, so the return value
        // comes from the base class.
        if (item != null && item.itemId == R.id.action_help) {
            showFantasyPoints()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Records the save event, then tells TeamSelectionLanding the team was saved when that is the
     * host.
     */
    private fun trackTeamSaved() {
        AppSeeWrapper.getInstance().trackEvent("Team & CVC Saved")

        if (activity is TeamSelectionLanding) {
            (baseActivity as TeamSelectionLanding).onTeamSaved()
        }
    }

    /**
     * Dispatches on the event's runtime type. Null and any other type are ignored.
     */
    override fun onEvent(o: Any?) {
        if (o != null) {
            if (o is String) {
                handleNavigation(o)
            } else if (o is NewCreateTeamVM) {
                val b = o
                val match = MatchProvider.getInstance().matchCentreBean
                // The preview title joins "Team " and the selection manager's team id; for
                // example, team id 3 gives "Team 3".
                val info = RoundInfo(match, b.getFirstSquad(), b.getSecondSquad())
                previewDialog?.showCreateTeam(
                        b,
                        info,
                        match.roundId,
                        "Team " + b.selectionManager!!.teamId
                )
                previewDialog?.show()
            } else if (o is PresenterViewEvent) {
                // Any other event id leaves the list unchanged.
                if (o.id == CreateTeamPresenter2.playerCategoryId) {
                    populateGroupedPlayers(o.message as CreateTeamStateVM)
                } else if (o.id == CreateTeamPresenter2.pointsCategoryId) {
                    populateFlatPlayers(o.message as CreateTeamStateVM)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // The menu is inflated only while onboarding, so other hosts get no help item from this
        // fragment.
        if (baseActivity is OnBoardingActivity && inflater != null) {
            inflater.inflate(R.menu.onboarding_menu, menu)
        }
    }


    private fun handleNavigation(result: String?) {

        // Tracking happens before the added/activity check, so the save event is recorded even
        // when navigation is skipped.
        trackTeamSaved()


        if (isNotAdded || baseActivity == null) {
            return
        }

        if (baseActivity is OnBoardingActivity) {
            var navigationFlowState: FlowState? = FlowState(FlowStates.ON_BOARDING_TEAM_PREVIEW)
            // When the presenter is editing a team, onboarding goes to the MSD team preview
            // instead of the regular team preview.
            navigationFlowState = if (presenter.isEditingTeam())
                FlowState(FlowStates.ON_BOARDING_MSD_TEAM_PREVIEW)
            else
                navigationFlowState
            performFlowOperation(navigationFlowState!!)
        } else if (baseActivity is TeamSelectionLanding) {
            // Results match case-insensitively. Each matched result posts its event, resets the
            // create-team state and finishes the activity. An unmatched string does nothing beyond
            // tracking.
            if ("myteam".equals(result, true)) {
                EventBus.getDefault().post("myteam")
                resetCreateTeamState()
                baseActivity.finish()
            } else if ("league_join".equals(result, true) || "league_rejoin".equals(result, true)) {
                // Joining and rejoining share one branch: the league listing config gets the
                // success key before the refresh event is posted.
                DreamApplication.getInstance().featureManager.leagueListing.listingConfig.onSuccess("teamCreate_success")

                EventBus.getDefault().post("league_refresh")
                resetCreateTeamState()
                baseActivity.finish()
            } else if ("league_details".equals(result, true)) {
                EventBus.getDefault().post("league_details")
                resetCreateTeamState()
                baseActivity.finish()
            } else if ("league".equals(result, true)) {
                EventBus.getDefault().post("refresh_home")
                // Unlike the other branches, this one also opens the league list with the
                // presenter's tour and round ids before finishing.
                val state = FlowState(FlowStates.LEAGUE_LIST)
                state.putExtra("tourID", presenter.tourId)
                state.putExtra("roundID", presenter.roundId)
                baseActivity.performFlowOperation(state)
                resetCreateTeamState()
                baseActivity.finish()
            } else if ("multipal_team".equals(result, true)) {
                EventBus.getDefault().post("multipal_team")
                resetCreateTeamState()
                baseActivity.finish()
            } else if ("switchteam".equals(result, true)) {
                EventBus.getDefault().post("switchteam")
                resetCreateTeamState()
                baseActivity.finish()
            } else if ("team_league_component".equals(result, true)) {
                EventBus.getDefault().post("team_league_component")
                resetCreateTeamState()
                baseActivity.finish()
            }
        }
    }

    /**
     * Each call builds a new FeatureApiClient to report that team creation is complete.
     */
    fun resetCreateTeamState() {
        FeatureApiClient().sendCreateTeamCompleted()
    }

}
