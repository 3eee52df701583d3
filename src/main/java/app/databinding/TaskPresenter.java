/*
 * Loads a followers or following list one page at a time through FollowManager on an io thread and
 * hands each page to the ScreenCallback on the main thread as a Subscriber. init must run first,
 * because it stores the callback, the user and the list type. pageNo and hasMore carry the paging
 * state between setLoading calls, and reset returns them to the first page. The presenter is every
 * row's listener, so row taps come back here to open a profile or change the follow state. release
 * cancels every pending request.
 */
package app.databinding;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Social.Model.EmptyStateVm;
import com.app.dream11.Social.Model.FollowersListResponse;
import com.app.dream11.Social.SocialHelper;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.fragment.UserFollowFollowerData;
import com.app.dream11.core.service.graphql.fragment.UserFollowFollowerListFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of a followers or following list over the social feature (PresenterFactory.createTaskPresenter):
 * loads the list page by page, follows or unfollows from a row and opens a row's profile.
 */
public class TaskPresenter implements ItemViewModel.ItemListener {
    private final FollowManager followManager;
    /**
     * Collects every request so that release can cancel them together; clear leaves the collection
     * usable for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ScreenCallback callback;
    private int userId;
    private String guuid;
    private SocialHelper.FOLLOW_FOLLOWER followType;
    private int pageNo = 1;
    /**
     * Becomes false once the server stops paginating; after that, setLoading does nothing until
     * reset.
     */
    private boolean hasMore = true;

    public TaskPresenter(FollowManager followManager) {
        this.followManager = followManager;
    }

    public void init(ScreenCallback callback, int userId, String guuid, SocialHelper.FOLLOW_FOLLOWER followType) {
        this.callback = callback;
        this.userId = userId;
        this.guuid = guuid;
        this.followType = followType;
        reset();
        callback.onDismiss();
    }

    /** Starts paging again from the first page. */
    public void reset() {
        pageNo = 1;
        hasMore = true;
    }

    /**
     * Loads the next page; refresh marks it as replacing the pages shown.
     */
    public void setLoading(final boolean refresh) {
        // Without this guard, scrolling past the last page would send another request.
        if (!hasMore) {
            return;
        }
        disposables.add(followManager.fetchFollowList(pageNo, followType, userId, guuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPageLoaded(response, refresh), error -> callback.onError(error)));
    }

    private void onPageLoaded(FollowersListResponse response, boolean refresh) {
        // Read before pageNo is updated below, so it reflects the page that was just requested.
        boolean firstPage = pageNo == 1;
        hasMore = response.isPaginationEnable();
        // The next page number comes from the response, and only while pagination continues;
        // otherwise pageNo stays as it was.
        if (hasMore && response.getPageNo() != null) {
            pageNo = response.getPageNo();
        }
        List<ItemViewModel> items = new ArrayList<>();
        if (response.getUserFollowFollowerData() != null) {
            for (UserFollowFollowerListFragment.Edge edge : response.getUserFollowFollowerData()) {
                UserFollowFollowerData data = edge.fragments().userFollowFollowerData();
                // A missing status becomes ERROR, so null is never passed to the converter.
                SocialHelper.ConnectionStatus status = data.myConnectionStatus() == null
                        ? SocialHelper.ConnectionStatus.ERROR : SocialHelper.toConnectionStatus(data.myConnectionStatus());
                items.add(new ItemViewModel(data, status, this));
            }
        }
        // Only an empty first page shows the empty state, whose text depends on the list type; an
        // empty later page is still delivered as data.
        if (firstPage && items.isEmpty()) {
            boolean followers = followType == SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS;
            callback.onEmptyState(new EmptyStateVm(DreamApplication.getInstance().getString(followers
                    ? com.app.dream11Pro.R.string.social_no_followers : com.app.dream11Pro.R.string.social_no_following), "", null, null, false, 0));
            return;
        }
        callback.onDataLoaded(new Subscriber(items, refresh, hasMore, response.getTotalCount()));
    }

    /** A tap on the row or its avatar opens that user's profile. */
    @Override
    public void onPrimaryAction(ItemViewModel viewModel) {
        // The profile flow gets the row user's id, guid and team name as extras.
        FlowState flowState = new FlowState(FlowStates.MY_PROFILE);
        flowState.putExtra("userId", viewModel.getData().id());
        flowState.putExtra("guuid", viewModel.getData().userGuid());
        flowState.putExtra("teamName", viewModel.getData().teamName());
        callback.onFlowStateChanged(flowState);
    }

    /** The row's follow button follows or unfollows that user. */
    @Override
    public void onTertiaryAction(final ItemViewModel viewModel) {
        disposables.add(followManager.changeFollowState(viewModel.getConnectionStatus(), viewModel.getData().userGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A reply without a status leaves the row's status unchanged; failures go to
                    // the callback.
                    if (result.getStatus() != null) {
                        viewModel.setConnectionStatus(SocialHelper.toConnectionStatus(result.getStatus()));
                    }
                }, error -> callback.onError(error)));
    }

    public void release() {
        // Disposes the pending requests, so no result reaches the callback after the screen is
        // gone.
        disposables.clear();
    }
}
