/*
 * Shows a paged feed list that a presenter fills and controls. The presenter hands FeedData to
 * bindViewModel, which binds it and builds the RecyclerView and its load-more adapter, but only on
 * the first call; later calls just rebind and store the data. Presenter events reaching onEvent
 * stop the refresh spinner, open a team preview sheet for a tapped item, release or re-arm the
 * adapter, and show or hide errors. A new flow state clears the feed once a list exists and then
 * reloads it on the UI thread. The view getters cast the binding, so they only work after the
 * layout is inflated.
 */
package com.app.dream11.Social.ui

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import app.databinding.AppUtils
import app.databinding.BasePresenter
import app.databinding.EmptyStateBinding2
import app.databinding.ErrorHandler
import app.databinding.FeedData
import app.databinding.FeedItem
import app.databinding.FeedItemViewModel
import app.databinding.FeedPresenter
import app.databinding.GameConfigProvider
import app.databinding.ListItemBinder
import app.databinding.LoadMoreAdapter
import app.databinding.ObservableListAdapter2
import app.databinding.PresenterFactory
import app.databinding.PresenterViewEvent
import app.databinding.ViewCallback
import com.app.dream11.Dream11.BaseFragmentMVP
import com.app.dream11.Model.ErrorModel
import com.app.dream11.Model.FlowState
import com.app.dream11.NewHome.HomeActivity
import app.databinding.FragmentSelectionListener
import com.app.dream11.R
import com.app.dream11.TeamSelection.TeamPreivew.PreviewSheetDialog
import android.support.v7.widget.RecyclerView
import android.widget.ProgressBar
import app.databinding.ErrorLayout
import app.databinding.TeamHeaderView

class FeedFragment : BaseFragmentMVP<FeedData>(), ViewCallback {


    /**
     * Used only as the load-more threshold passed to the adapter, not as a grid span, since the
     * list uses a linear layout manager.
     */
    private val spanCount = 2
    lateinit var adapter: LoadMoreAdapter
    lateinit var previewSheetDialog: PreviewSheetDialog
    lateinit var feedPresenter: FeedPresenter
    private var feedData: FeedData? = null
    /**
     * Filled once from the presenter's items when the adapter is first built in showFeed.
     */
    private val feedItems = ObservableListAdapter2<FeedItem>()
    /**
     * Used only to check that a tapped team's site resolves before the preview sheet opens.
     */
    private val siteLookup = GameConfigProvider()
    /**
     * Each of these getters reads the current binding on every access and casts it to
     * EmptyStateBinding2, so it throws if a binding of another type is in place.
     */
    private val feedProgressBar: ProgressBar get() = (binding as EmptyStateBinding2).progressBar
    private val errorHandleLayout: ErrorLayout get() = (binding as EmptyStateBinding2).errorLayout
    private val feedRefresh: SwipeRefreshLayout get() = (binding as EmptyStateBinding2).refreshLayout
    private val rvFeeds: RecyclerView get() = (binding as EmptyStateBinding2).contentView
    private val header: TeamHeaderView get() = (binding as EmptyStateBinding2).pageHeader


    override fun bindViewModel(model: FeedData?) {
        showFeed(model)
    }

    override fun createPresenter(): BasePresenter<FeedData> {
        feedPresenter = PresenterFactory.getInstance().createFeedPresenter()
        return feedPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.empty_state2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.setProgressBarColor(feedProgressBar, context)
        previewSheetDialog = PreviewSheetDialog(baseActivity, this)

        errorHandleLayout.setRootViewForSnackbar(this.view)
        // A pull to refresh first clears any shown error, then asks the presenter for fresh data.
        feedRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            errorHandleLayout.resetError()
            feedPresenter.refreshFeed()
        })
    }



    override fun onResume() {
        super.onResume()
        // Each resume tells a parent that implements FragmentSelectionListener that this fragment
        // is ready.
        if (parentFragment is FragmentSelectionListener) {
            (parentFragment as FragmentSelectionListener).onFragmentReady(this)
        }
    }

    /**
     * Depends on adapter having been created in showFeed; if stateError arrives first, the
     * lateinit access throws.
     */
    private fun setupAdapterListener() {

        adapter.setLoadMoreListener(object : LoadMoreAdapter.LoadMoreListener {
            override fun onLoadMore() {
                feedPresenter.loadMore()
            }
        })


        adapter.setLoadingEnabled(true)
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        if (event is PresenterViewEvent) {
            when (event.id) {
                // This event only ends a swipe-refresh spinner that is still showing.
                FeedPresenter.stateLoading -> {
                    if (feedRefresh.isRefreshing()) {
                        feedRefresh.setRefreshing(false)
                    }
                }
                FeedPresenter.stateInteracted -> {
                    // The cast and the chain of lookups can throw; any exception is printed and
                    // the tap has no visible effect.
                    try {
                        val itemViewModel = event.message as FeedItemViewModel
                        val site = itemViewModel.teamData.userTeam.site()
                        // The preview opens only when the team's site resolves; otherwise a
                        // generic error is shown on this view.
                        if (siteLookup.lookup(site) != null) {
                            previewSheetDialog.showFeedTeam(itemViewModel.teamData.userTeam, itemViewModel.user.teamName(), site, itemViewModel.teamData.points)
                            previewSheetDialog.show()
                        } else {
                            ErrorHandler.getInstance().showError(view, ErrorModel("ooks like a technical error occurred"))
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                FeedPresenter.stateEmpty -> adapter.release()
                FeedPresenter.stateError -> this.setupAdapterListener()
                FeedPresenter.stateComplete -> errorHandleLayout.hide()
                FeedPresenter.stateRetry -> {
                    // This event's message is expected to be a Throwable or null, and is turned
                    // into an error model for the layout.
                    val errorModel = ErrorHandler.getInstance().toErrorModel(event.message as Throwable?)
                    errorHandleLayout.setErrorResponse(errorModel)
                }
                else -> {
                }
            }
        }
    }

    override fun onFlagChanged(flag: Boolean?) {
        super.onFlagChanged(flag)
        // Each flag change replaces the preview sheet built in onViewCreated with a new one.
        previewSheetDialog = PreviewSheetDialog(baseActivity, this)
    }

    override fun onViewTapped(v: View?) {

    }

    fun showFeed(data: FeedData?) {
        // data-binding field id of the feed data
        binding.setVariable(77, data)
        baseActivity.title = getString(R.string.feed)

        feedData = data

        val recycler = rvFeeds
        // The list and adapter are built once per view, so on later calls feedItems and the
        // adapter keep the objects from the first call even though feedData changes.
        if (recycler.adapter == null) {

            // On the first call a null model throws here.
            feedItems.setItems(data!!.items)
            feedItems.setItemBinding(data.itemBinding)

            adapter = LoadMoreAdapter(feedItems,
                    ListItemBinder(data.loader))

            adapter.setThreshold(spanCount)
            val manager = LinearLayoutManager(context)
            recycler.layoutManager = manager
            recycler.adapter = adapter
            // Inside HomeActivity the header is hidden; any other host sets it up with the
            // presenter's two user ids.
            if(baseActivity is HomeActivity){
                val teamHeaderView = header
                teamHeaderView.visibility = View.GONE
            }else {
                val teamHeaderView = header
                teamHeaderView.init(baseActivity, this.feedPresenter.userId, this.feedPresenter.gUserId)
            }
        }
    }

    override fun onNewFlowState(state: FlowState) {
        super.onNewFlowState(state)
        if (baseActivity != null) {
            // The presenter calls are posted to the UI thread because they end up touching the
            // list.
            baseActivity.runOnUiThread(object : Runnable {
                override fun run() {
                    // The feed is cleared only once the adapter exists, after showFeed has run;
                    // the reload happens either way.
                    if(rvFeeds != null &&
                            rvFeeds.adapter != null){
                            feedPresenter.clearFeed()
                    }
                    feedPresenter.loadFeed(true,true)

                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FeedFragment {
            return FeedFragment()
        }
    }
}
