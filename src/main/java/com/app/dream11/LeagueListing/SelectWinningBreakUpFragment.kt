/*
 * Lets the user pick a winning breakup template for a private contest and then create that
 * contest. The fragment reads a PrivateContestConfig from its arguments in onCreate and hands it
 * to the presenter in onViewCreated. The presenter answers through showLoading, hideLoading,
 * showWinningBreakup or showError. showWinningBreakup delivers the ListViewModel, binds it and
 * builds the template dialog. createLeague combines config values with the selected template's
 * pageCount and pageIndex into a CreatePrivateLeagueRequest and submits it through
 * LeagueJoinHandler.
 */
package com.app.dream11.LeagueListing

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.ButterKnife
import butterknife.OnClick

import de.greenrobot.event.EventBus
import app.databinding.ActivityCallbacks
import app.databinding.ContestConfig
import app.databinding.MatchProvider
import app.databinding.ErrorHandler
import app.databinding.BaseCallback
import app.databinding.LoadingDialog
import app.databinding.ListViewModel
import app.databinding.PresenterFactory
import app.databinding.PrivateContestWinningPresenter
import common.R

import com.app.dream11.Dream11.BaseFragment
import com.app.dream11.Model.CreatePrivateLeagueRequest
import com.app.dream11.Model.EventCategory
import com.app.dream11.Model.LeagueInfo
import com.app.dream11.Model.NewEvents
import com.app.dream11.presenter.share.PrivateContestConfig
import com.app.dream11.presenter.share.PrivateContestShareDialog

/**
 * Implements the presenter's WinningBreakupView, so the presenter alone switches this screen
 * between loading, result and error states.
 */
class SelectWinningBreakUpFragment : BaseFragment(), PrivateContestWinningPresenter.WinningBreakupView {
    private lateinit var viewDataBinding: ViewDataBinding
    private lateinit var progressable: LoadingDialog
    private lateinit var config: PrivateContestConfig
    private lateinit var presenter: PrivateContestWinningPresenter

    /**
     * Stays null until showWinningBreakup runs, and createLeague reads it only through safe calls.
     */
    private var viewModel: ListViewModel? = null
    private lateinit var childView: View

    @OnClick
    fun createLeague() {
        val deviceInfo = provider.device
        val eventData = provider.getEventData()
        val request = CreatePrivateLeagueRequest(deviceInfo, eventData)
        request.entryFee = config.entryFee.toString()
        request.isMultipleEntry = config.isMulti
        request.leagueSize = config.leagueSize.toString()
        request.winningAmt = config.winningAmt.toString()
        val noOfWinners = viewModel?.getSelectedLeague()?.pageCount
        // If no league is selected, noOfWinners is null, and Kotlin's toString on a null value
        // yields the text "null".
        request.winnerCount = noOfWinners.toString()
        request.leagueName = config.name
        // Falls back to template id 0 when the view model, the selected league or its pageIndex is
        // null; otherwise it converts pageIndex with toInt.
        request.templateId = (if (viewModel?.getSelectedLeague()?.pageIndex == null) 0 else viewModel?.getSelectedLeague()?.pageIndex!!.toInt())
        request.roundId = MatchProvider.getInstance().matchCentreBean.roundId
        request.tourId = (MatchProvider.getInstance().matchCentreBean.tourId)

        // The event's entry fee, winning amount and contest size come from the view model's score,
        // timestamp and position fields, while the request above takes its values from config.
        val events = NewEvents("Private Contest Create Contest Tapped", EventCategory.`$UNKNOWN`)
        val matchCentreBean = MatchProvider.getInstance().matchCentreBean
        events.addProperty("tourId", matchCentreBean.tourId)
        events.addProperty("roundId", MatchProvider.getInstance().matchCentreBean.roundId)
        events.addProperty("entryFee", viewModel?.score)
        events.addProperty("winningAmount", viewModel?.timestamp)
        events.addProperty("contestSize", viewModel?.position)
        events.addProperty("numberOfWinners", viewModel?.getSelectedLeague()?.pageCount)
        events.addProperty("winningTemplateId", viewModel?.getSelectedLeague()?.pageIndex)
        ActivityCallbacks().trackEvent(events)
        // The callback acts only when success is true. It pops the back stack to "private", shows
        // the share dialog for the new league's ids, hides the loading dialog and posts
        // "league_refresh" on the default EventBus.
        leagueJoinHandler.joinPrivateLeague(true, request, LeagueInfo(),
                progressable, object : BaseCallback {
            override fun onLeagueChecked(leagueInfo: LeagueInfo, success: Boolean) {
                if (success) {
                    logger.debug("onComplete: ")
                    baseActivity.getFragmentHelper().popTo("private")
                PrivateContestShareDialog(baseActivity, ContestConfig(leagueInfo.roundId, leagueInfo.leagueId, leagueInfo.tourId))
                            .show()
                    progressable.hide()
                    EventBus.getDefault().post("league_refresh")
                }
            }

        })
    }

    @OnClick
    fun onTemplateClicked() {
        val events = NewEvents("Private Contest Winning Distribution Dropdown Tapped", EventCategory.`$UNKNOWN`)
        appController.trackEvent(events)
        // templateDialog is lateinit and is assigned only in showWinningBreakup.
        templateDialog.show()
    }

    private lateinit var templateDialog: SelectWinningsTemplateDialog
    private lateinit var leagueJoinHandler: LeagueJoinHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = PresenterFactory.getInstance().createPrivateContestWinningPresenter()
        arguments?.let {
            // Relies on newInstance having stored the config under "config", because onCreateView
            // reads config.name right away.
            config = arguments!!.getSerializable("config") as PrivateContestConfig
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding root becomes childView, which LeagueJoinHandler and the error display both
        // use as their anchor view.
        viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131427774, container, false)
        childView = viewDataBinding.root
        leagueJoinHandler = LeagueJoinHandler(baseActivity, childView, appController)
        // TextUtils.isEmpty covers both null and "", so either case falls back to the string
        // resource title.
        if (TextUtils.isEmpty(config.name)) {
            baseActivity.setTitle(getString(2131755793))
        } else {
            baseActivity.setTitle(config.name)
        }
        // Binding here connects the @OnClick methods, so createLeague and onTemplateClicked
        // respond only after onCreateView has run.
        ButterKnife.bind(this, childView)
        progressable = LoadingDialog(context)
        progressable.setCancelable(false)
        baseActivity.showBackArrow()
        return childView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both sections start disabled and are enabled only in showWinningBreakup, after viewModel
        // and templateDialog have been set.
        view!!.findViewById<LinearLayout>(R.id.footer)!!.isEnabled = false
        view!!.findViewById<LinearLayout>(R.id.sel_template)!!.isEnabled = false
        // Binding happens after the views are disabled, so a result that arrives quickly
        // re-enables them instead of being overridden.
        presenter.bind(config, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.clear()
    }

    companion object Factory {
        /**
         * The config must be Serializable because it travels in the arguments Bundle under the key
         * read back in onCreate.
         */
        fun newInstance(config: PrivateContestConfig): SelectWinningBreakUpFragment {
            val selectWinningBreakUpFragment = SelectWinningBreakUpFragment()
            val bundle = Bundle()
            bundle.putSerializable("config", config)
            selectWinningBreakUpFragment.arguments = bundle
            return selectWinningBreakUpFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with bind in onViewCreated, while clear in onDestroy releases the presenter when
        // the fragment itself is destroyed.
        presenter.detachView()
    }

    override fun showLoading() {
        progressable.show()
    }

    override fun hideLoading() {
        progressable.hide()

    }

    override fun showWinningBreakup(viewModel: ListViewModel) {
        // A fresh dialog is built for each model delivered, and it registers itself as a listener
        // on that model.
        templateDialog = SelectWinningsTemplateDialog(baseActivity, viewModel)
        // 147 is the binding variable id of the view model
        viewDataBinding.setVariable(147, viewModel)
        // Kept so that createLeague can read the selected league's pageCount and pageIndex.
        this.viewModel = viewModel
        view!!.findViewById<LinearLayout>(R.id.footer)!!.isEnabled = true
        view!!.findViewById<LinearLayout>(R.id.sel_template)!!.isEnabled = true

    }

    override fun showError(error: Throwable) {
        // Disables the sections again, then converts the throwable into an error model and shows
        // it on childView.
        view!!.findViewById<LinearLayout>(R.id.footer)!!.isEnabled = false
        view!!.findViewById<LinearLayout>(R.id.sel_template)!!.isEnabled = false
        val errorModel = ErrorHandler.getInstance().toErrorModel(error)
        ErrorHandler.getInstance().showError(childView, errorModel)

    }

}
