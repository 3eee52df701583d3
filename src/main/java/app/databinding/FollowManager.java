/*
 * Acts as the view model behind follower and following lists, profile headers, follow and unfollow
 * actions, feeds, activities and team posts, all served through the GraphQL API service. Each list
 * or header fetch compares the given social user id with the cached user id and picks either the
 * "me" query or the other-user query, then maps the reply into a FollowersListResponse or
 * HeaderInfo. Follow and unfollow can be called directly or arrive as GET_FOLLOW_UNFOLLOW messages
 * on the message pool, which pass through handle and handleRequest into changeFollowState. Feed
 * and activity fetches share one fixed page size.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Dream11.messagepool.ResponseType;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Social.Model.FollowersListResponse;
import com.app.dream11.Social.Model.HeaderInfo;
import com.app.dream11.Social.SocialHelper;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.FollowFollowingUserInfoQuery;
import com.app.dream11.core.service.graphql.FollowersListQuery;
import com.app.dream11.core.service.graphql.FollowingsListQuery;
import com.app.dream11.core.service.graphql.GetFeedsQuery;
import com.app.dream11.core.service.graphql.GetMyActivitiesQuery;
import com.app.dream11.core.service.graphql.GetUserActivitiesQuery;
import com.app.dream11.core.service.graphql.OtherFollowerListQuery;
import com.app.dream11.core.service.graphql.OtherFollowingListQuery;
import com.app.dream11.core.service.graphql.PostTeamFeedMutation;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.HashMap;
import io.reactivex.Observable;

public class FollowManager extends BaseViewModel implements RequestBroker.RequestHandler {

    private ServiceLocator graphqlService;
    private final AppInitializer settings;
    /**
     * Page size sent with every feed and activity fetch, so each page asks for at most 10 items.
     */
    private final int pageSize = 10;
    private DeviceInfo device;
    /**
     * Only written by setPageToken and read by getPageToken; the fetch methods take their token as
     * an argument instead.
     */
    private String pageToken;


    /**
     * Each instance registers itself when built, so one built twice is registered twice on the
     * pool.
     */
    public FollowManager(ServiceProvider apiService, IAppDataProvider dbOperationHelper,
                         RequestBroker errorHandler) {
        super(dbOperationHelper, apiService, errorHandler);
        graphqlService = apiService.getServiceLocator();
        device = dbOperationHelper.getDevice();
        settings = apiService.getAppInitializer();
        // Registers for follow and unfollow messages, so any sender on the pool reaches
        // handleRequest through handle.
        messagePool.register(RequestType.GET_FOLLOW_UNFOLLOW, this);

    }

    /**
     * The message must be a BaseRequest; any other type fails the cast with a ClassCastException
     * before handleRequest runs.
     */
    @Override
    public Observable handle(Object message) {
        return handleRequest((BaseRequest) message);
    }

    /**
     * Compares a social user id against the user id in the database cache, and callers pass their
     * social id here to choose between own-user and other-user queries.
     */
    public boolean isCurrentUser(int gUserId) {
        return (gUserId == database.getCache().getUserId());
    }

    /**
     * Only FOLLOWERS goes to fetchFollowers; every other value, null included, goes to
     * fetchFollowings.
     */
    Observable<FollowersListResponse> fetchFollowList(int pageNo, SocialHelper
            .FOLLOW_FOLLOWER followersFollowing, int socialUserId, String gUserId) {
        Observable<FollowersListResponse> followersListObservable;
        if (followersFollowing == SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS) {
            followersListObservable = fetchFollowers(
                    pageNo, socialUserId, gUserId);
        } else {
            followersListObservable = fetchFollowings(
                    pageNo, socialUserId, gUserId);
        }
        return followersListObservable;
    }

    private Observable<FollowersListResponse> fetchFollowers(int pageNo, int socialUserId, String
            gUserId) {
        // The other-user query needs both gUserId and socialUserId, while the own-user query below
        // needs only the page number.
        if (!isCurrentUser(socialUserId)) {
            return graphqlService.getApiService().getOtherFollowers(pageNo, gUserId,
                    socialUserId)
                    .switchMap(otherFollowerListQueryApiResponse12
                            -> Observable.just(toOtherFollowersResponse(otherFollowerListQueryApiResponse12)));

        }
        return graphqlService.getApiService().getFollowers(pageNo)
                .switchMap(myFollowerListQueryApiResponse1
                        -> Observable.just(toMyFollowersResponse(myFollowerListQueryApiResponse1)));
    }

    private Observable<FollowersListResponse> fetchFollowings(int pageNo, int
            socialUserId,
                                                              String gUserId) {
        if (!isCurrentUser(socialUserId))
            return graphqlService.getApiService().getOtherFollowings(pageNo, gUserId, socialUserId)
                    .switchMap(otherFollowVFollowRelationListQueryApiResponse
                            -> Observable.just(toOtherFollowingsResponse(otherFollowVFollowRelationListQueryApiResponse)));

        return graphqlService.getApiService().getFollowings(pageNo)
                .switchMap(myFollowVFollowRelationListQueryApiResponse
                        -> Observable.just(toMyFollowingsResponse(myFollowVFollowRelationListQueryApiResponse)));


    }

    /**
     * Copies the edges, then sets pagination from pageInfo: for example nextPage 3 gives
     * paginationEnable true and pageNo 3, so the caller can request page 3 next, while a null
     * nextPage gives false and leaves pageNo unset. Team name comes from the user node, and total
     * count is set only when followersCount is present.
     */
    private FollowersListResponse toOtherFollowersResponse(ApiResponse3<OtherFollowerListQuery.Data> response) {
        FollowersListResponse data = new FollowersListResponse();

        data.setUserFollowFollowerData(response.getData().followers().fragments().userFollowFollowerListFragment().edges());

        if (response.getData().followers().fragments().userFollowFollowerListFragment().pageInfo().nextPage() != null) {
            data.setPaginationEnable(true);
            data.setPageNo(response.getData().followers().fragments().userFollowFollowerListFragment().pageInfo().nextPage());
        } else {
            data.setPaginationEnable(false);
        }

        data.setTeamName(response.getData().user().teamName());
        if (response.getData().user().followersCount() != null) {
            data.setTotalCount(response.getData().user().followersCount().count());
        }
        return data;
    }

    /**
     * Same mapping as for another user's followers, except that no team name is set and the count
     * comes from the me node.
     */
    private FollowersListResponse toMyFollowersResponse(ApiResponse3<FollowersListQuery.Data> response) {
        FollowersListResponse data = new FollowersListResponse();

        data.setUserFollowFollowerData(response.getData().me().followers().fragments().userFollowFollowerListFragment().edges());

        if (response.getData().me().followers().fragments().userFollowFollowerListFragment().pageInfo().nextPage() != null) {
            data.setPaginationEnable(true);
            data.setPageNo(response.getData().me().followers().fragments().userFollowFollowerListFragment().pageInfo().nextPage());
        } else {
            data.setPaginationEnable(false);
        }

        if (response.getData().me().followersCount() != null) {
            data.setTotalCount(response.getData().me().followersCount().count());
        }

        return data;
    }

    /**
     * Same paging rules as the followers mapping, but the edges come from followings and the total
     * from followingCount.
     */
    private FollowersListResponse toOtherFollowingsResponse(ApiResponse3<OtherFollowingListQuery.Data> response) {
        FollowersListResponse data = new FollowersListResponse();

        data.setUserFollowFollowerData(response.getData().followings().fragments().userFollowFollowerListFragment().edges());

        if (response.getData().followings().fragments().userFollowFollowerListFragment().pageInfo().nextPage() != null) {
            data.setPaginationEnable(true);
            data.setPageNo(response.getData().followings().fragments().userFollowFollowerListFragment().pageInfo().nextPage());
        } else {
            data.setPaginationEnable(false);
        }

        data.setTeamName(response.getData().user().teamName());
        if (response.getData().user().followingCount() != null) {
            data.setTotalCount(response.getData().user().followingCount().count());
        }

        return data;
    }

    /**
     * Own-user followings: edges and paging come from me().followings(), the total comes from
     * followingCount when present, and no team name is set.
     */
    private FollowersListResponse toMyFollowingsResponse(ApiResponse3<FollowingsListQuery.Data> response) {
        FollowersListResponse data = new FollowersListResponse();

        data.setUserFollowFollowerData(response.getData().me().followings().fragments().userFollowFollowerListFragment().edges());

        if (response.getData().me().followings().fragments().userFollowFollowerListFragment().pageInfo().nextPage() != null) {
            data.setPaginationEnable(true);
            data.setPageNo(response.getData().me().followings().fragments().userFollowFollowerListFragment().pageInfo().nextPage());
        } else {
            data.setPaginationEnable(false);
        }

        if (response.getData().me().followingCount() != null) {
            data.setTotalCount(response.getData().me().followingCount().count());
        }
        return data;
    }

    /**
     * The current status decides the action: NOT_CONNECTED, FOLLOW and CANT_FOLLOW send a follow,
     * while BOTH and FOLLOWING send an unfollow. Any other value gives an ErrorModel error, and a
     * null status throws NullPointerException at the switch.
     */
    Observable<FollowActionResult> changeFollowState(SocialHelper.ConnectionStatus followerStatus
            , String userId) {

        switch (followerStatus) {
            case NOT_CONNECTED:
            case FOLLOW:
            case CANT_FOLLOW:
                return follow2(userId);
            case BOTH:
            case FOLLOWING:
                return unfollow(userId);
            default:
                return Observable.error(new ErrorModel());
        }
    }

   /**
    * Each reply from the follow mutation becomes one FollowActionResult that holds its
    * responseMessage and status.
    */
   public Observable<FollowActionResult> follow2(String userId) {
        return graphqlService.getApiService().follow(userId).switchMap(followMutationApiResponse -> {
            FollowActionResult result = new FollowActionResult();
            result.setResponseMessage((followMutationApiResponse.getData()).follow().responseMessage());
            result.setStatus((followMutationApiResponse.getData()).follow().status());


            return Observable.just(result);
        });
    }


   /**
    * Mirrors follow2, reading responseMessage and status from the unFollow field of the mutation
    * data.
    */
   public Observable<FollowActionResult> unfollow(String userId) {
        return graphqlService.getApiService().unfollow(userId).switchMap(unFollowMutationApiResponse -> {
            FollowActionResult result = new FollowActionResult();
            result.setResponseMessage((unFollowMutationApiResponse.getData()).unFollow().responseMessage());
            result.setStatus((unFollowMutationApiResponse.getData()).unFollow().status());
            return Observable.just(result);
        });
    }

    /**
     * The own-user path reads loyalty().level() and the other-user path reads loyaltyLevel(). Both
     * take the src of the first artwork entry, so the artwork list needs at least one item or
     * get(0) throws.
     */
    public Observable<HeaderInfo> fetchHeaderInfo(int socialUserId, String guuid) {
        if (isCurrentUser(socialUserId)) {
            return graphqlService.getApiService().getFollowFollowingUserInfo().switchMap(result -> Observable.just(new HeaderInfo(result.getData().me().teamName(), result.getData().me().loyalty().level(), ((FollowFollowingUserInfoQuery.Artwork) result.getData().me().artwork().get(0)).src())));
        } else {
            return graphqlService.getApiService().getOtherUserInfo(guuid, socialUserId).switchMap(result -> Observable.just(new HeaderInfo(result.getData().user().teamName(), result.getData().user().loyaltyLevel(), result.getData().user().artwork().get(0).src())));
        }
    }

    /**
     * contestId is stored under the tour-id key, next to the match and team ids, using keys
     * defined by PostTeamPresenter.
     */
    public FlowState buildFlowState(FlowStates view, int userSubId, int
            contestId, int matchId) {
        FlowState flowState = new FlowState(view);
        flowState.putExtra(PostTeamPresenter.getMatchIdKey(), matchId);
        flowState.putExtra(PostTeamPresenter.getTeamIdKey(), userSubId);
        flowState.putExtra(PostTeamPresenter.getTourIdKey(), contestId);

        return flowState;
    }

    /**
     * Stores the global user id string and the numeric social id under the keys that FeedPresenter
     * defines.
     */
    public FlowState buildUserFlowState(FlowStates view, String userId, int
            socialId) {
        FlowState flowState = new FlowState(view);
        flowState.putExtra(FeedPresenter.getArgGUserId(), userId);
        flowState.putExtra(FeedPresenter.getArgUserId(), socialId);
        return flowState;
    }

    /**
     * Only GET_FOLLOW_UNFOLLOW is handled. Its payload must be a HashMap with a ConnectionStatus
     * under "status" and a String under "guuid", and the result is wrapped in a ServiceResponse of
     * the matching response type. Any other request type gets the default error model.
     */
    public Observable<ServiceResponse> handleRequest(BaseRequest serviceRequest) {
        switch (serviceRequest.getRequestType()) {
            case GET_FOLLOW_UNFOLLOW:
                HashMap<String, Object> map = (HashMap<String, Object>) serviceRequest.getPayload();
                Observable<FollowActionResult> dataSource = changeFollowState((SocialHelper.ConnectionStatus) map.get("status"), (String) map.get("guuid"));
                return dataSource.switchMap(followActionResult -> {
                    ServiceResponse<Object> serviceResponse = new ServiceResponse<>(
                            ResponseType.GET_FOLLOW_UNFOLLOW);
                    serviceResponse.setData(followActionResult);
                    return Observable.just(serviceResponse);
                });
        }
        return Observable.error(getDefaultErrorModel());
    }

    public void setPageToken(String value) {
        pageToken = value;
    }


    public String getPageToken() {
        return pageToken;
    }

    /**
     * The token selects the page, and pageSize caps it at 10 items.
     */
    public Observable<ApiResponse3<GetFeedsQuery.Data>> fetchFeeds(String pageToken) {
        return graphqlService.getApiService().getFeeds(pageToken, pageSize);
    }

    public Observable<ApiResponse3<GetMyActivitiesQuery.Data>> fetchMyActivities(String pageToken) {
        return graphqlService.getApiService().getMyActivities(pageToken, pageSize);
    }
    /**
     * Takes no page token, so it always requests a single page of pageSize items for the given
     * user.
     */
    public Observable<ApiResponse3<GetUserActivitiesQuery.Data>> fetchUserActivities(String gUserId, int userId) {
        return graphqlService.getApiService().getUserActivities(gUserId,userId, pageSize);
    }

    public Observable<ApiResponse3<PostTeamFeedMutation.Data>> postTeamFeed(
            int roundId,
            int matchId,
            int userSubId,
            String imageUrl,
            String caption) {
        // Waits for the active game config to get the WLS slug the mutation needs. Each new config
        // emission starts a new post, and switchMap drops the previous one.
        return getActiveGameConfigs().switchMap(config ->
                graphqlService.getApiService().postTeamFeed(userSubId, config.getWLSSlug(), roundId, matchId, caption, imageUrl));
    }

    /**
     * fromCallable with a bare subscribe() runs on the calling thread as soon as it is subscribed.
     * It returns 1 because RxJava does not accept a null result from the callable.
     */
    public void trackRoundStatus(final NewEvents newEvents) {
        Observable.fromCallable(() -> {
            // A roundStatus property, when present, is rewritten with a case-insensitive match:
            // the COMPLETED raw value becomes "matchCompleted", IN_PROGRESS becomes
            // "matchInProgress", and anything else becomes "preRoundLock".
            if (newEvents.getPropertiesMap().containsKey("roundStatus")) {
                final String status = newEvents.getPropertiesMap().get("roundStatus").toString();
                newEvents.addProperty("roundStatus",
                        status.equalsIgnoreCase(MatchStatus.COMPLETED.rawValue()) ?
                                "matchCompleted" : status.equalsIgnoreCase(MatchStatus.IN_PROGRESS.rawValue()) ?
                                "matchInProgress" : "preRoundLock");
            }
            trackEvent(newEvents);
            return 1;
        }).subscribe();
    }
}
