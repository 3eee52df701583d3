/*
 * Hosts the team-creation screen. createPresenter builds a CreateTeamPresenter3. When the base
 * class passes in the view model, bindViewModel hands it to the PlayerBinder layout, reads an
 * optional teamId from flowState and calls setupView. After that the presenter drives the screen
 * through onEvent: CreateTeamViewEvent actions 1, 3 and 4 reveal the layout and set the countdown,
 * open the preview sheet, or ask for confirmation, and PresenterViewEvent ids 5, 6 and 7 show an
 * error or tooltips. Back presses go to presenter.checkAndProceed until backPressHandled is set,
 * which the confirm dialog does before leaving.
 */
package com.app.dream11.TeamSelection.NewCreateTeam

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import app.databinding.AnalyticsHelper
import app.databinding.AppUtils
import app.databinding.BasePresenter
import app.databinding.CountDownView
import app.databinding.FeatureApiClient
import app.databinding.CreateTeamPresenter3
import app.databinding.CreateTeamViewEvent
import app.databinding.MatchProvider
import app.databinding.DateListener
import app.databinding.ErrorResult
import app.databinding.ErrorLayout
import app.databinding.Listeners.CreateTeamListener
import app.databinding.NewCreateTeamVM
import app.databinding.PlayerBinder
import app.databinding.PresenterFactory
import app.databinding.PresenterViewEvent
import app.databinding.TabSelectorLayout
import com.app.dream11.Dream11.BaseFragmentMVP
import com.app.dream11.Model.RoundInfo
import com.app.dream11.OnBoarding.OnBoardingActivity
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog
import com.app.dream11.TeamSelection.TeamSelectionLanding
import com.app.dream11.UI.Dream11ToolTipManager
import com.app.dream11Pro.R
import java.util.Date

class NewCreateTeamFragment : BaseFragmentMVP<NewCreateTeamVM>() {

    /**
     * Stays 0 unless flowState carries a "teamId" extra when bindViewModel runs.
     */
    private var teamId: Int = 0
    var createTeamVM: NewCreateTeamVM? = null
        private set
    private var toolTipManager: Dream11ToolTipManager? = null
    var alertDialog: AlertDialog? = null
        private set
    /**
     * Once true, onBackPressed returns false without asking the presenter, so the host handles
     * back itself; set by the confirm dialog's positive button or by a detached view.
     */
    private var backPressHandled: Boolean = false
    /**
     * Created in setupView, so it is null until bindViewModel has run, and an action 3 event
     * before then shows nothing.
     */
    private var previewDialog: PreviewSheetDialog? = null

    /**
     * Switched to the disabled logo drawable when an action 1 event finds a blank guru.
     */
    private var logoResId = R.drawable.sg_logo
    //////////////////////////////////Listener
    private val presenterListener: CreateTeamListener = NoOpCreateTeamListener

    companion object {
        @JvmStatic
        fun newInstance(): NewCreateTeamFragment {
            return NewCreateTeamFragment()
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_new_create_team

    override fun createPresenter(): BasePresenter<NewCreateTeamVM> {
        // The presenter is stored in the lateinit field as well as returned, so onBackPressed can
        // reach checkAndProceed; reading it before this runs throws
        // UninitializedPropertyAccessException.
        presenter = PresenterFactory.getInstance().createCreateTeamPresenter3(FeatureApiClient())
        return presenter
    }

    override fun bindViewModel(viewModel: NewCreateTeamVM?) {
        this@NewCreateTeamFragment.createTeamVM = viewModel

        // Relies on view!!, so this must run after the fragment's view exists; otherwise it throws
        // NullPointerException.
        val binder = view!!.findViewById<PlayerBinder>(R.id.ctcLayout)!!
        binder.createTeamVM = viewModel
        if (flowState.containsKey("teamId"))
        {
            // The extra is cast to Int, so a stored value of any other type throws
            // ClassCastException.
            teamId=flowState.getExtra("teamId") as Int
        }

        setupView()
    }

    /////////////////////////////////Presneter////////////////
    lateinit var presenter: CreateTeamPresenter3
    //////////////////////////////////Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsHelper.init(FeatureApiClient())
        setHasOptionsMenu(true)
        // context!! requires the fragment to be attached when onCreate runs.
        toolTipManager = Dream11ToolTipManager(context!!, this@NewCreateTeamFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.ivBackPress)!!.setOnClickListener {
            baseActivity.onBackPressed()
        }

        view.findViewById<View>(R.id.icSGLogo)!!.setOnClickListener {

            // Both the view model and its listener must be set, so a tap before bindViewModel
            // throws NullPointerException.
            this@NewCreateTeamFragment.createTeamVM!!.listener!!.onCancel()

        }

        view.findViewById<View>(R.id.icHelp)!!.setOnClickListener {
            showHelpDialog()
        }

        // When the countdown fires, an onboarding host shows the round-lock screen; any other host
        // lets AppUtils react to the activity's current state.
        view.findViewById<CountDownView>(R.id.tvCountDownTimer)!!.setOnCountDownTimerListener(object : DateListener {
            override fun onDateSelected(date: Date?) {
                if (baseActivity is OnBoardingActivity) {
                    showRoundLockOnboarding(fragmentManager)
                } else {
                    AppUtils.handleActivityState(baseActivity.activityState, baseActivity)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Hides the toolbar again on every resume under TeamSelectionLanding, so it stays hidden
        // after returning to this screen.
        if (baseActivity is TeamSelectionLanding) {
            hideToolBar()
        }
    }

    private fun showHelpDialog() {
        showMessage(baseActivity.getString(R.string.team_selection_help))
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // The menu exists only during onboarding, and its menu_refresh item opens the help text
        // rather than refreshing.
        if (baseActivity is OnBoardingActivity) {
            inflater?.inflate(R.menu.tool_bar_menu_new, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_refresh -> showHelpDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onEvent(viewEvent: Any?) {
        super.onEvent(viewEvent)
        if (viewEvent == null) {
            return
        }
        if (viewEvent is CreateTeamViewEvent) {
            val vm = viewEvent.createTeamVm
            when (viewEvent.action) {

                3 -> {
                    // The sheet title is "Team " plus the selection manager's teamId, so teamId 2
                    // gives "Team 2"; the round info combines the current match centre with both
                    // squads.
                    val roundInfo = RoundInfo(MatchProvider.getInstance().matchCentreBean, vm.getFirstSquad(), vm.getSecondSquad())
                    if (previewDialog != null) {
                        previewDialog!!.showCreateTeam(vm, roundInfo, MatchProvider.getInstance().matchCentreBean.roundId, "Team " + vm.selectionManager!!.teamId)
                    }
                    if (previewDialog != null) {
                        previewDialog!!.show()
                    }
                }

                4 -> {
                    showConfirmDialog(vm)
                }

                // Action 1 reveals the team layout, switches to the disabled logo when guru is
                // null or blank, and sets the countdown end from the view model's start time.
                1 -> {
                    val ctcLayout = view!!.findViewById<PlayerBinder>(R.id.ctcLayout)!!
                    ctcLayout.visibility = View.VISIBLE
                    if (vm.guru.isNullOrBlank()) {
                        logoResId = R.drawable.sg_logo_disabled
                        if (view!!.findViewById<View>(R.id.icSGLogo)!! != null) {
                            view!!.findViewById<ImageView>(R.id.icSGLogo)!!.setImageResource(R.drawable.sg_logo_disabled)
                        }
                    }
                    view!!.findViewById<CountDownView>(R.id.tvCountDownTimer)!!.setEndTime(vm.getStartTime())
                }
            }


        } else if (viewEvent is PresenterViewEvent) {
            when (viewEvent.id) {
                6 -> {
                    showContinueTooltip()
                }

                7 -> {
                    showTabTooltip(viewEvent.message.toString())
                }

                5 -> {
                    val layout = view!!.findViewById<ErrorLayout>(R.id.createTeamFrame)!!
                    // The message is cast to ErrorResult, so an event carrying any other type
                    // throws ClassCastException.
                    layout.setErrorResponse(viewEvent.message as ErrorResult)
                }

            }
        }
    }

    private fun setupView() {
        val binder = view!!.findViewById<PlayerBinder>(R.id.ctcLayout)!!
        binder.visibility = View.VISIBLE
        previewDialog = PreviewSheetDialog(baseActivity, null)

        // Outside onboarding only the toolbar is hidden; during onboarding the timer starts and
        // the in-page header is hidden instead.
        if(!appController.isOnboardingActive()){
            hideToolBar()
        }
        else {
            startTimer()
            val vv = view!!.findViewById<View>(R.id.incCreateTeamHeader)!!
            vv.visibility = View.GONE
        }
    }

    override fun onBackPressed(): Boolean {
        // A view no longer attached to a window marks the back press as handled, so the presenter
        // is not consulted.
        if (view != null && !view!!.isAttachedToWindow) backPressHandled = true
        // Otherwise checkAndProceed decides whether this fragment consumes the back press.
        return if (!backPressHandled) {
            presenter.checkAndProceed()
        } else false
    }


    private fun showContinueTooltip() {
        if (toolTipManager != null) {
            val binder = view!!.findViewById<PlayerBinder>(R.id.ctcLayout)!!
            val tabLayout = binder.findViewById<View>(R.id.btnContinueFloatingButton)!!
            toolTipManager!!.showTooltipAtTop("Well done! Now tap here to proceed", tabLayout)
        }
    }

    private fun showTabTooltip(message: String) {
        val binder = view!!.findViewById<PlayerBinder>(R.id.ctcLayout)!!
        val tabLayout = binder.findViewById<TabSelectorLayout>(R.id.tab)!!
        // The tooltip anchors to the second tab, so at least two tabs are needed; a second tab
        // without a custom view throws NullPointerException.
        if (tabLayout.tabCount > 1 && toolTipManager != null) {
            val tab = view!!.findViewById<TabSelectorLayout>(R.id.tab)!!.getTabAt(1)
            val mainVu = tab!!.customView!!
            toolTipManager!!.showTooltipAtBottom(message, mainVu)
        }

    }

    /////////////////////////Class Methods/////////////////////////

    private fun showConfirmDialog(vm: NewCreateTeamVM) {
        val builder = AlertDialog.Builder(context)
        // The flag is set before calling baseActivity.onBackPressed so that this fragment's
        // onBackPressed returns false and navigation goes ahead instead of being routed to the
        // presenter again.
        builder.setPositiveButton(vm.getConfirmText()) { dialog, which ->
            backPressHandled = true
            AnalyticsHelper.track("New Create Team", FeatureApiClient())
            if (baseActivity != null) {
                baseActivity.onBackPressed()
            }
        }
        builder.setNegativeButton(vm.getCancelText()) { dialog, which ->
            if (alertDialog != null) {
                alertDialog!!.dismiss()
            }
        }
        builder.setMessage(vm.getDialogMessage())
        builder.setTitle(vm.getDialogSubtitle())
        alertDialog = builder.create()
        if (alertDialog != null)
            // Not cancelable, so only the two buttons can close the dialog.
            alertDialog!!.setCancelable(false)
        if (alertDialog != null) {
            // Button colours are applied on show because AlertDialog creates its buttons only when
            // the dialog is shown.
            alertDialog!!.setOnShowListener {
                if (alertDialog != null) {
                    val button = alertDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE)
                    button?.setTextColor(resources.getColor(R.color.theme_color))
                }
                if (alertDialog != null) {
                    val button = alertDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
                    button?.setTextColor(resources.getColor(R.color.theme_color))
                }
            }
        }
        if (alertDialog != null)
            alertDialog!!.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps the dialog from outliving the view it was opened from.
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }
    }
}
