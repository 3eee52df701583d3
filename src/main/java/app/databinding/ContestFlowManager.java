/*
 * Loads the match-centre rounds and works out which screen a selected round should open. It also
 * passes through several GraphQL queries: home site, side navigation, profile picture and
 * promotions. getRounds asks the HTTP interface for at most three rounds with display status 1 or
 * 2. parseRounds joins each round to its tour before Gson turns the rounds into MatchCentreBean
 * objects. selectRound stores the chosen bean in MatchProvider, logs an event and hands over to
 * resolveRoundFlow. That method branches on the round's display status and, for status 1 or 2, on
 * an onboarding check sent through messagePool. Flow results come back as an Observable of
 * FeatureResponse holding either a FlowState or an ErrorModel.
 */
package app.databinding;

import android.os.Bundle;

import com.app.dream11.Dream11.AppConstants;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.Filter;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GetRoundRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.Utils.Strings;
import com.app.dream11.core.service.CommonGetProperties;
import com.app.dream11.core.service.graphql.MyPromotionsQuery;
import com.app.dream11.core.service.graphql.ProfilePicQuery;
import com.app.dream11.core.service.graphql.ShmeHomeSiteQuery;
import com.app.dream11.core.service.graphql.SideNavQuery;
import com.app.dream11.core.service.graphql.SideNavSocialQuery;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import com.google.gson.reflect.TypeToken;

public class ContestFlowManager extends BaseViewModel {
    /**
     * Source of the HTTP interface used by getRounds and of the GraphQL API used by the query
     * methods.
     */
    private ServiceLocator apiService;
    /**
     * Read only by shouldShowFollowFollowers, for its remote-config flag.
     */
    private final AppInitializer preferences;
    /**
     * Device info passed into the round request and the common GET properties.
     */
    private DeviceInfo device;

    public ContestFlowManager(ServiceProvider apiManager, IAppDataProvider dataProvider,
                              RequestBroker errorHandler) {
        super(dataProvider, apiManager, errorHandler);
        // All three fields come from the constructor arguments, so they are set before any request
        // method can run.
        apiService = apiManager.getServiceLocator();
        device = dataProvider.getDevice();
        preferences = apiManager.getAppInitializer();
    }

    /**
     * Returns null when the body is not a JSON object or lacks a "tours" or "rounds" array.
     * Returns an empty list when "rounds" is empty. Otherwise it holds one bean per round whose
     * tour was found.
     */
    public List<MatchCentreBean> parseRounds(String responseString) {
        List<MatchCentreBean> rounds = null;
        try {
            JSONArray tourArray = new JSONObject(responseString).getJSONArray("tours");
            // The body is parsed a second time here, so each array is read from its own parse of
            // the same string.
            JSONArray roundsArray = new JSONObject(responseString).getJSONArray("rounds");
            JSONArray newRoundsArray = new JSONArray();
            if (roundsArray != null && roundsArray.length() > 0) {
                for (int i = 0; i < roundsArray.length(); i++) {
                    try {
                        JSONObject round = roundsArray.getJSONObject(i);
                        // Example: rounds [{tourId 5}, {tourId 9}] with tours [{tourId 5, ...}]
                        // gives one bean, because the round with tourId 9 finds no tour and is
                        // dropped.
                        JSONObject tourObject = findTourById(
                                round.getInt("tourId"), tourArray);
                        if (tourObject != null) {
                            // getString throws if the tour lacks tourTag or tourName, and the
                            // catch below then skips just this round. optBoolean falls back to
                            // false when the flag is missing.
                            String tourTag = tourObject.getString("tourTag");
                            String tourName = tourObject.getString("tourName");
                            boolean areFlagsEnlarged =
                                    tourObject.optBoolean("areFlagsEnlarged");
                            // The tour fields are copied onto the round object so that Gson can
                            // fill them into the same MatchCentreBean.
                            round.put("tourTag", tourTag);
                            round.put("tourName", tourName);
                            round.put("areFlagsEnlarged", areFlagsEnlarged);
                            newRoundsArray.put(round);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // An anonymous TypeToken subclass keeps the generic element type so that Gson builds
            // MatchCentreBean items, not maps.
            Type typeOfRoundList = new TypeToken<List<MatchCentreBean>>() {
            }.getType();
            rounds = (List<MatchCentreBean>) DreamApplication.getGson().fromJson(
                    newRoundsArray.toString(), typeOfRoundList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rounds;
    }

    /**
     * Linear scan that returns the first tour whose tourId matches, or null when none does. An
     * entry that cannot be read as an object with an integer tourId is logged and passed over.
     * tours must not be null.
     */
    public JSONObject findTourById(int tourId, JSONArray tours) {
        new JSONObject();
        for (int i = 0; i < tours.length(); i++) {
            try {
                if (tourId == tours.getJSONObject(i).getInt("tourId")) {
                    return tours.getJSONObject(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public Observable<List<MatchCentreBean>> getRounds() {
        // The request object is used here only to hold the filter that is serialized into the
        // query map.
        GetRoundRequest getRoundRequest =
                new GetRoundRequest(device, dataProvider.getEventData());
        Map map = new CommonGetProperties(device, dataProvider.getEventData());
        Filter filter = new Filter();
        // Display statuses 1 and 2 are the two values resolveRoundFlow sends through the
        // onboarding check.
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(1);
        arrayList.add(2);
        filter.setDisplayStatus(arrayList);
        getRoundRequest.setLimit(3);
        getRoundRequest.setFilter(filter);
        // The limit and the Gson JSON of the filter go into the query as "limit" and "qfilt".
        map.put("limit", 3);
        map.put("qfilt", DreamApplication.getGson().toJson(getRoundRequest.getFilter()));
        return apiService.getHttpInterface()
                .getRounds(map)
                .switchMap(response ->
                        Observable.just(parseRounds(((ApiResponse) response).getBody())));
    }

    /**
     * Branches on the display status, ignoring case: "0" gives the upcoming error, "3" opens the
     * ended-round state, "1" or "2" goes through the onboarding check, and any other value gives a
     * failed response with an empty ErrorModel. getDisplayStatus() must not be null here.
     */
    public Observable<FeatureResponse<ErrorModel>> resolveRoundFlow(MatchCentreBean bean, String launchData,
                                                                      AppConstants.LEAGUE_START_VALUE leagueStartValue) {
        if (bean.getDisplayStatus().equalsIgnoreCase("0")) {
            return getFlowStateForUpcoming("");
        } else if (bean.getDisplayStatus().equalsIgnoreCase("3")) {
            return getFlowForEnded(bean, launchData);
        } else if (bean.getDisplayStatus().equalsIgnoreCase("1")
                || bean.getDisplayStatus().equalsIgnoreCase("2")) {
            BaseRequest preCheckRequest
                    = new BaseRequest(RequestType.CHECK_IS_ONBOARDING);
            BaseRequest flowRequest
                    = new BaseRequest(RequestType.GET_CREATE_TEAM_FLOW_STATE);
            // The onboarding check runs first. Its data is cast to Boolean, so the handler expects
            // a non-null Boolean.
            return messagePool.request(preCheckRequest)
                    .switchMap(preCheckResponse -> {
                        if ((Boolean) preCheckResponse.getData()) {
                            HashMap<String, Object> requestMap = new HashMap<>();
                            // With onboarding on, the create-team flow state is requested for this
                            // tour and round, and the payload is flagged is_onboarding.
                            requestMap.put("tour_id", bean.getTourId());
                            requestMap.put("round_id", bean.getRoundId());
                            requestMap.put("is_onboarding", true);

                            flowRequest.setPayload(requestMap);
                            return messagePool.request(flowRequest)
                                    .switchMap(flowStateResponse -> {
                                        FlowState flowState
                                                = (FlowState) flowStateResponse.getData();
                                        // The fixed extras teamId 1, callFrom "OnBoarding" and
                                        // clonedFrom -1 are added to whatever state the second
                                        // request returns.
                                        flowState.putExtra("teamId", 1);
                                        flowState.putExtra("callFrom", "OnBoarding");
                                        flowState.putExtra("clonedFrom", -1);
                                        FeatureResponse<ErrorModel> featureResponse =
                                                new FeatureResponse<>();
                                        featureResponse.setSuccess(true);
                                        featureResponse.setFlowState(flowState);
                                        return Observable.just(featureResponse);
                                    });

                        } else {
                            // Without onboarding, a round that isRoundStarted reports as not
                            // started opens the joined-leagues list with only tour and round ids,
                            // and no launchData.
                            if (!isRoundStarted(bean)) {
                                FlowState flowState = new FlowState(
                                        FlowStates.MY_JOINED_LEAGUES);
                                flowState.putExtra("tourID", bean.getTourId());
                                flowState.putExtra("roundID", bean.getRoundId());
                                FeatureResponse<ErrorModel> featureResponse =
                                        new FeatureResponse<>();
                                featureResponse.setSuccess(true);
                                featureResponse.setFlowState(flowState);
                                return Observable.just(featureResponse);
                            } else {
                                FlowState flowState = new FlowState(
                                        FlowStates.LEAGUE_LIST);
                                flowState.putExtra("launchData", launchData);
                                // For JOINED_LEAGUE the state is rebuilt from scratch, so it
                                // carries only the tour and round ids below and not the launchData
                                // set above.
                                if (AppConstants.LEAGUE_START_VALUE.JOINED_LEAGUE ==
                                        leagueStartValue) {
                                    flowState = new FlowState(
                                            FlowStates.JOINED_LEAGUE);
                                }
                                flowState.putExtra("tourID", bean.getTourId());
                                flowState.putExtra("roundID", bean.getRoundId());
                                FeatureResponse<ErrorModel> featureResponse =
                                        new FeatureResponse<>();
                                featureResponse.setSuccess(true);
                                featureResponse.setFlowState(flowState);
                                return Observable.just(featureResponse);
                            }
                        }
                    });
        } else {
            return Observable.just(new FeatureResponse<>(null, new ErrorModel(), false));
        }
    }

    /**
     * Formats the start time as a date string, then takes its countdown. The round counts as
     * started when the countdown is non-empty.
     */
    public boolean isRoundStarted(MatchCentreBean matchCentreBean) {
        // Both calls use the same UTC timestamp pattern, so the formatted start time can be read
        // back by formatCountdown.
        String roundEndDateTime =
                DateTimeUtils.formatMillis("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", matchCentreBean.getRoundStartTime());
        return !"".equalsIgnoreCase(DateTimeUtils.formatCountdown(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", roundEndDateTime));
    }

    /**
     * An ended round always opens the joined-leagues list, carrying the tour id, the round id and
     * the launch data passed in.
     */
    private Observable<FeatureResponse<ErrorModel>> getFlowForEnded(MatchCentreBean matchCentreBean, String launchData) {
        FlowState flowState = new FlowState(FlowStates.MY_JOINED_LEAGUES);
        flowState.putExtra("tourID", matchCentreBean.getTourId());
        flowState.putExtra("roundID", matchCentreBean.getRoundId());
        flowState.putExtra("launchData", launchData);
        FeatureResponse<ErrorModel> featureResponse = new FeatureResponse<>();
        featureResponse.setSuccess(true);
        featureResponse.setFlowState(flowState);
        return Observable.just(featureResponse);
    }

    /**
     * Produces a failed response with no flow state, whose error message is the UPCOMING string
     * resolved against this view model.
     */
    private Observable<FeatureResponse<ErrorModel>> getFlowStateForUpcoming
            (String launchData) {
        FeatureResponse<ErrorModel> response = new FeatureResponse<>();
        response.setSuccess(false);
        response.setFlowState(null);
        ErrorModel errorModel = new ErrorModel();
        errorModel.setError(new ErrorModel.Error(Strings.UPCOMING.get(this)));
        response.setResponse(errorModel);
        return Observable.just(response);
    }

    public Observable<FeatureResponse<ErrorModel>> selectRound(MatchCentreBean matchCentreBean,
                                                                 boolean isStartFromLeagueList, Bundle extras,
                                                                 AppConstants.LEAGUE_START_VALUE leagueStartValue) {
        // The bean is stored in MatchProvider before the null check, so a null selection is stored
        // there too and then returned as a failed response.
        MatchProvider.getInstance().setMatchCentreBean(matchCentreBean);
        if (matchCentreBean != null) {
            NewEvents selectRoundEvent = new NewEvents("Selected Round", EventCategory.$UNKNOWN);
            // The round and tour ids are logged as Integer properties of the "Selected Round"
            // event, sent to the tracker passed as the second argument.
            selectRoundEvent.addProperty("roundId", Integer.valueOf(matchCentreBean.getRoundId()));
            selectRoundEvent.addProperty("tourId", Integer.valueOf(matchCentreBean.getTourId()));
            trackEvent(selectRoundEvent, EventTracker.APPSFLYER);
        } else {
            return Observable.just(new FeatureResponse<>(null, new ErrorModel(), false));
        }
        // launchData is taken from extras only when starting from the league list and extras
        // exist. It defaults to "" when the key is absent.
        if (extras != null && isStartFromLeagueList) {
            return resolveRoundFlow(matchCentreBean, extras.getString("launchData", ""),
                    leagueStartValue);
        } else {
            return resolveRoundFlow(matchCentreBean, "", leagueStartValue);
        }
    }

    /**
     * Gql query for site flow
     **/
    public Observable<ApiResponse3<ShmeHomeSiteQuery.Data>> getHomeSite() {
        GraphQlApi graphQlApi = apiService.getApiService();
        // Each active-game emission starts a new home-site query for that game's WLS slug, and
        // switchMap drops the previous query.
        return getActiveGameObservable().switchMap(activeGame -> graphQlApi.getHomeSite(
                activeGame.getWLSSlug()));
    }

    public Observable<ApiResponse3<SideNavQuery.Data>> getSideNav() {
        // doOnNext passes each response on unchanged. The nested fromCallable is subscribed at
        // once just to log the loyalty level, and only for responses without errors.
        return apiService.getApiService()
                .getSideNav()
                .doOnNext(response -> Observable.fromCallable(() -> {
                    if (!response.hasErrors()) {
                        NewEvents event = new NewEvents("SideNavDataLoaded", EventCategory.$UNKNOWN);
                        // This chain of calls expects me() and loyalty() to be present whenever
                        // the response has no errors.
                        event.addProperty("loyaltyLevel", Integer.valueOf(response.getData().me().loyalty().level()));
                        trackEvent(event);
                    }
                    return 1;
                }).subscribe());
    }

    public Observable<ApiResponse3<SideNavSocialQuery.Data>> getSideNavSocial() {
        return apiService.getApiService()
                .getSideNavSocial()
                .doOnNext(response -> Observable.fromCallable(() -> {
                    if (!response.hasErrors()) {
                        NewEvents event = new NewEvents("SideNavDataLoaded", EventCategory.$UNKNOWN);
                        // Follower and following counts are logged as Double properties under the
                        // same "SideNavDataLoaded" event name that getSideNav uses.
                        event.addProperty("followingCount",
                                Double.valueOf(response.getData().me().followingCount().count()));
                        event.addProperty("followersCount",
                                Double.valueOf(response.getData().me().followersCount().count()));
                        trackEvent(event);
                    }

                    return 1;
                }).subscribe());
    }

    public Observable<ApiResponse3<ProfilePicQuery.Data>> getProfilePic() {
        // Passed straight through, with no event logging.
        return apiService.getApiService().getProfilePic();
    }

    public Observable<ApiResponse3<MyPromotionsQuery.Data>> getMyPromotions() {
        GraphQlApi graphQlApi = apiService.getApiService();
        // Like getHomeSite, this re-queries with the slug of the latest active game and drops any
        // earlier query.
        return getActiveGameObservable().switchMap(activeGame -> graphQlApi.getMyPromotions(
                activeGame.getWLSSlug()));
    }


    public boolean shouldShowFollowFollowers() {
        // Read from remote config under the key "should_show_follow_followers" each time it is
        // called.
        return preferences.getRemoteConfig().getBoolean("should_show_follow_followers");
    }
}
