/*
 * Pages a social feed from one of three GraphQL queries, turns each edge into a view model and
 * appends it to a FeedData value while posting state events for the view. applyFlowState must run
 * before any load, because it sets userId and feedListType, and together these choose the query.
 * loadFeed drives everything: loadFeedPage picks the fetch, parseFeed stores endCursor and builds
 * the items, and the subscriber appends them and posts events. loadMore and refreshFeed use
 * endCursor to continue paging or to start again from the first page. Item clicks and the
 * empty-state button become analytics events or flow-state navigation.
 */
package app.databinding

import com.app.dream11.Dream11.AppConstants
import com.app.dream11.Model.EmptyStateVm
import com.app.dream11.Model.EventCategory
import com.app.dream11.Model.FlowState
import com.app.dream11.Model.NewEvents
import com.app.dream11.Social.presenter.FeedListType
import com.app.dream11.Utils.FlowStates
import com.app.dream11.core.service.graphql.fragment.GFeed
import com.app.dream11Pro.R
import com.crashlytics.android.Crashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Serves as the click handler for every FeedItemViewModel it builds, since toFeedItem passes this,
 * and for the empty-state button.
 */
class FeedPresenter(val socialFeature: FollowManager, private val profileFeature: ProfileRepository, private val appFeature: ContestRepository) : BasePresenter<FeedData>(), FeedItemActions, EmptyStateVm.IEmptyStateHandler {

    /**
     * Starts as MY_FEED and changes only in applyFlowState when the flow is POSTS.
     */
    var feedListType = FeedListType.MY_FEED
        private set
    /**
     * Null before the first page and again after the last page; loadMore reads it to decide
     * whether another page exists.
     */
    var endCursor: String? = null
        private set
    /**
     * Stops a non-forced load from starting while another load is running; only setLoading writes
     * it.
     */
    private var isLoading = false

    /**
     * Stays -1 until applyFlowState runs; an extra of 0 is replaced there by the app's own user
     * id.
     */
    var userId = -1
        private set
    var gUserId: String? = null
        private set


    companion object {
        private var STATE_LOADING = 1
        private var STATE_INTERACTED = 2
        private var STATE_EMPTY = 3
        private var STATE_ERROR = 4
        private var STATE_COMPLETE = 5
        private var STATE_RETRY = 6
        private var ARG_USER_ID = "arg_user_id"
        private var ARG_G_USER_ID = "arg_g_user_id"

        init {
            STATE_LOADING = 1
            STATE_INTERACTED = 2
            STATE_EMPTY = 3
            STATE_ERROR = 4
            STATE_COMPLETE = 5
            STATE_RETRY = 6

            ARG_USER_ID = "arg_user_id"
            ARG_G_USER_ID = "arg_g_user_id"
        }

        val stateLoading: Int
            get() = STATE_LOADING
        val stateInteracted: Int
            get() = STATE_INTERACTED
        val stateEmpty: Int
            get() = STATE_EMPTY
        val stateError: Int
            get() = STATE_ERROR
        val stateComplete: Int
            get() = STATE_COMPLETE
        val stateRetry: Int
            get() = STATE_RETRY

        @JvmStatic
        val argUserId: String
            get() = ARG_USER_ID

        @JvmStatic
        val argGUserId: String
            get() = ARG_G_USER_ID
    }

    override fun createValue(): FeedData {
        return createFeedView()
    }

    /**
     * Calls applyFlowState before loadFeed because the query depends on userId and feedListType.
     * Loading is forced and shows the loader, since the list is empty. The callbacks read value
     * rather than this local, so doOnSubscribe checks for null in case value is not yet assigned.
     */
    fun createFeedView(): FeedData {
        val feedData  = FeedData()
        applyFlowState(flowState)
        loadFeed(true, true)
        return feedData
    }

    /**
     * The flow state must hold an Int under ARG_USER_ID, or the cast throws; ARG_G_USER_ID is
     * optional.
     */
    fun applyFlowState(flowState: FlowState) {
        userId = flowState.getExtra(ARG_USER_ID) as Int
        if (flowState.getExtra(ARG_G_USER_ID) != null) {
            gUserId = flowState.getExtra(ARG_G_USER_ID) as String
        }
        if (userId == 0) {
            userId = appFeature.userId
        }
        // Only the POSTS flow picks between the presenter's own activities and another user's;
        // other flows keep the current type.
        if (flowState.flowState == FlowStates.POSTS) {
            feedListType = if (profileFeature.isCurrentUser(userId)) FeedListType.MY_ACTIVITIES else FeedListType.USER_ACTIVITIES
        }
    }

    fun clearFeed() {
        (value as FeedData).items.clear()
        // Resetting the cursor makes the next fetch start at the first page.
        endCursor = null
    }

    fun refreshFeed() {
        clearFeed()
        (value as FeedData).loader.setEnabled(false)
        // Forced, so it runs even while a load is in progress; the earlier load is disposed inside
        // loadFeed.
        loadFeed(true)
    }

    fun loadMore() {
        // Not forced, so calls made while loading are dropped; the paging loader is enabled only
        // when a next page exists.
        if (endCursor != null) {
            (value as FeedData).loader.setEnabled(true)
            loadFeed(false)
        } else {
            (value as FeedData).loader.setEnabled(false)
        }
    }

    fun loadFeed(force: Boolean, showLoader: Boolean = false) {
        if (isLoading && !force) {
            return
        }
        // disposeAll must come before setLoading(true): disposing the earlier subscription runs
        // its doOnDispose, which sets isLoading to false.
        disposeAll()
        setLoading(true)
        disposables.add(loadFeedPage()
                .doOnDispose { setLoading(false) }
                .doOnSubscribe { _ ->

                    val feedData = value as FeedData?
                    if (feedData != null) {
                        // The full loader appears only on an empty list, so later pages never
                        // cover items already shown.
                        feedData.setLoading(showLoader && feedData.items.isEmpty())
                        feedData.setEmpty(false)
                        if(force) {
                            //Send empty event
                            postEvent(PresenterViewEvent(stateEmpty, null))
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({ items ->
                    if(force){ trackFeedLoaded(items) }
                    // Items are appended, not replaced; a refresh relies on clearFeed having
                    // emptied the list first.
                    val feedData = value as FeedData
                    feedData.items.addAll(items)
                    postEvent(PresenterViewEvent(stateComplete, null))
                    (value as FeedData).setEmpty(!AppUtils.isNotEmptyCollection((value as FeedData).items))
                    // After parseFeed, a null endCursor posts stateEmpty and a remaining cursor
                    // posts stateError; the view decides what each code means.
                    if (endCursor == null) {
                        postEvent(PresenterViewEvent(stateEmpty, null))
                    } else {
                        postEvent(PresenterViewEvent(stateError, null))
                    }
                    setLoading(false)
                    (value as FeedData).setLoading(false)
                    postEvent(PresenterViewEvent(stateLoading, null))
                }) { t ->
                    t.printStackTrace()
                    (value as FeedData).setLoading(false)
                    (value as FeedData).loader.setEnabled(false)
                    // The throwable travels with stateRetry, and the paging loader stays off until
                    // a new load enables it.
                    postEvent(PresenterViewEvent(stateRetry, t))
                    postEvent(PresenterViewEvent(stateLoading, null))
                    setLoading(false)
                })
    }

    /**
     * latestPostAge is in seconds, taken from the first item: a post dated 90,000 ms ago gives 90.
     * status is 1 for an empty page and 0 otherwise.
     */
    private fun trackFeedLoaded(items: List<FeedItem>) {
        val newEvents = NewEvents("FeedLoadedClient", EventCategory.`$UNKNOWN`)
        if(items.isNotEmpty()){newEvents.addProperty("latestPostAge", (((Date().time - items.get(0).date.time) / 1000L))) }
        newEvents.addProperty("status", if(items.isEmpty()) 1 else 0)
        newEvents.addProperty("source", when(feedListType){
            FeedListType.MY_FEED -> "feed"
            FeedListType.MY_ACTIVITIES -> "myprofile"
            else -> "otherProfile"
        })
        socialFeature.trackRoundStatus(newEvents)
    }

    /**
     * Sets endCursor as a side effect before emitting. An edge that fails to convert is logged and
     * skipped, so a page can hold fewer items than edges, and null edges give an empty list. An
     * exception thrown here inside switchMap reaches loadFeed's error handler.
     */
    private fun parseFeed(gFeed: GFeed): Observable<List<FeedItem>> {
        val pageInfo = gFeed.pageInfo()!!
        endCursor = pageInfo.fragments().gPageInfoCursor().endCursor()
        val items = ArrayList<FeedItem>()
        for (edge in gFeed.edges().orEmpty()) {
            try {
                val item = toFeedItem(edge)
                items.add(item)
            } catch (e: Exception) {
                Crashlytics.logException(e)
                e.printStackTrace()
            }

        }
        return Observable.just(items)
    }

    /**
     * Every branch passes endCursor as the page cursor. When a team name is present, it updates
     * the header and rebuilds the empty state before parsing.
     */
    private fun loadFeedPage(): Observable<List<FeedItem>> {
        return when (feedListType) {
            FeedListType.MY_FEED -> socialFeature.fetchFeeds(endCursor).switchMap({ gFeedsQueryResponse ->
                val me = gFeedsQueryResponse.data!!.me()
                val feeds = me.feeds()
                val gFeed = feeds!!.fragments().gFeed()
                val teamName = gFeedsQueryResponse.data!!.me().teamName()
                if(teamName!=null){
                    (value as FeedData).setTeamName(teamName)
                    (value as FeedData).setEmptyState(EmptyStateVm(buildEmptyMessage(teamName), buildShareHint(teamName), "SHARE NOW", this, isMyFeedOrPosts(), selectEmptyStateDrawable()))
                }
                parseFeed(gFeed)
            })
            FeedListType.MY_ACTIVITIES -> socialFeature.fetchMyActivities(endCursor).switchMap({ gMyActivitiesQueryResponse ->
                val me = gMyActivitiesQueryResponse.data!!.me()
                val feeds = me.activities()
                val gFeed = feeds!!.fragments().gFeed()
                val teamName = gMyActivitiesQueryResponse.data!!.me().teamName()
                if(teamName!=null){
                    (value as FeedData).setTeamName(teamName)
                    (value as FeedData).setEmptyState(EmptyStateVm(buildEmptyMessage(teamName), buildShareHint(teamName), "SHARE NOW", this, isMyFeedOrPosts(), selectEmptyStateDrawable()))
                }
                parseFeed(gFeed)
            })
            // Another user's activities come from data.user() and are looked up by userId, not
            // from me().
            FeedListType.USER_ACTIVITIES -> socialFeature.fetchUserActivities(endCursor, userId).switchMap({ gUserActivitiesQueryResponse ->
                val me = gUserActivitiesQueryResponse.data!!.user()
                val feeds = me.activities()
                val gFeed = feeds!!.fragments().gFeed()
                val teamName = gUserActivitiesQueryResponse.data!!.user().teamName()
                if(teamName!=null){
                    (value as FeedData).setTeamName(teamName)
                    (value as FeedData).setEmptyState(EmptyStateVm(buildEmptyMessage(teamName), buildShareHint(teamName), "SHARE NOW", this, isMyFeedOrPosts(), selectEmptyStateDrawable()))
                }
                parseFeed(gFeed)
            })
        }
    }

    /**
     * Covers three cases: own MY_FEED, own posts, or someone else's profile, where the message
     * names that team.
     */
    fun buildEmptyMessage(teamName: String): String{
        return if(profileFeature.isCurrentUser(userId)) {
            if (flowState!!.flowState == FlowStates.MY_FEED) "Not following anyone? Follow the top performers and up your game!" else "Hi,"+teamName+"! You haven't posted anything yet"
        }
        else
            "$teamName hasn’t posted anything yet"
    }

    /**
     * The share hint is empty when viewing another user, since there is nothing for the viewer to
     * share there.
     */
    private fun buildShareHint(teamName: String): String{
        return if(profileFeature.isCurrentUser(userId)) {
             if (flowState!!.flowState != FlowStates.MY_FEED) "Share your teams and contests with your followers!" else "In the meantime, share something with your followers!"
        }
        else
            ""
    }

    override fun onFeedItemInteracted(feedItem: FeedItemViewModel) {
        // With no scheduler given, the callable runs at once on the calling thread when
        // subscribe() is called.
        Observable.fromCallable {
            val newEvents = NewEvents("FeedPostInteracted", EventCategory.`$UNKNOWN`)
            newEvents.addProperty("roundId", feedItem.teamData.userTeam.match()!!.id())
            newEvents.addProperty("roundStatus", feedItem.teamData.userTeam.match()!!.status().rawValue())
            newEvents.addProperty("sportName", feedItem.teamData.userTeam.site())
            newEvents.addProperty("type", "teamPreview")
            newEvents.addProperty("source", when(feedListType){
                FeedListType.MY_FEED -> "feed"
                else -> "profile"
            })
            socialFeature.trackRoundStatus(newEvents)

        }.subscribe()

        // The interacted item is sent to the view with STATE_INTERACTED.
        postEvent(PresenterViewEvent(STATE_INTERACTED, feedItem))

    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Assigns the presenter's own flowState, so later checks such as isMyFeedOrPosts and
     * selectEmptyStateDrawable see MY_PROFILE.
     */
    override fun openProfile(feedItem: FeedItem) {
        flowState = FlowState(FlowStates.MY_PROFILE)
        flowState.putExtra("userId", feedItem.user.id())
        flowState.putExtra("teamName", feedItem.user.teamName())
        flowState.putExtra(AppConstants.SOURCE, "feed")
        postFlowState(flowState)
    }

    /**
     * Any edge other than AsFeedUserTeam fails the cast, and parseFeed skips it. The owner shows
     * as "You" for the current user. The round joins site and match, so site "cricket" and match
     * "A vs B" give "cricket | A vs B".
     */
    private fun toFeedItem(edge: GFeed.Edge): FeedItem {
        val gFeedUserTeam = (edge as GFeed.AsFeedUserTeam).fragments().gFeedUserTeam()!!
        val user = if (profileFeature.isCurrentUser(gFeedUserTeam.user()!!.fragments().gUser().id())) "You" else gFeedUserTeam.team()!!.fragments().gUserTeam().name()
        val site = gFeedUserTeam.team()!!.fragments().gUserTeam().site()
        val match = gFeedUserTeam.team()!!.fragments().gUserTeam().match()
        val round = site + " | " + match!!.name()
        return FeedItemViewModel(user, " shared a Team", round, gFeedUserTeam, this)
    }

    /**
     * Because && binds tighter than ||, this is true for MY_FEED whoever the user is, and for
     * POSTS only when userId is the current user.
     */
    fun isMyFeedOrPosts(): Boolean {
        return (flowState != null && flowState!!.flowState == FlowStates.MY_FEED
                || flowState != null && flowState!!.flowState == FlowStates.POSTS
                && profileFeature.isCurrentUser(userId))
    }

    /**
     * MY_FEED gets its own drawable; every other flow, profiles included, shares the generic one.
     */
    private fun selectEmptyStateDrawable(): Int {
        return if(flowState!!.flowState == FlowStates.MY_FEED) R.drawable.feed_my_empty_state else R.drawable.feed_empty_state
    }

    /**
     * The local flowState shadows the field; this.flowState is the presenter's current flow.
     * Coming from POSTS also finishes the current activity.
     */
    override fun onButtonClick() {
        val flowState = FlowState(FlowStates.MY_CONTESTS)
        if (this.flowState != null && this.flowState!!.flowState == FlowStates.POSTS) {
            flowState.setActivityToBeFinished(true)
        }
        flowState.setClearPrevFragment(true)
        postFlowState(flowState)
    }

    /**
     * Only FeedItem selections open a profile; other objects are ignored.
     */
    override fun onItemSelected(`object`: Any?) {
        if (`object` is FeedItem) {
            openProfile(`object`)
        }
    }

}
