/*
 * Turns incoming deep links and push payloads into a FlowState that says which screen to open. A
 * URL or payload arrives either directly or as a SET_DEEPLINKDATA request through the message
 * pool. parseUrl flattens it into a JSONObject of pushType, ids and query parameters, which is
 * held in deepLinkData along with the raw URL and a pending flag. A GET_FLOW_STATE request or one
 * of the getFlowState* entry points then passes that data through buildFlowState, which may fetch
 * match data before choosing the state. attachUtmRef adds the stored utm_ref and clears the held
 * link once a state is emitted, so each link is used once, while referral codes found along the
 * way are pushed to a stream and persisted.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.app.dream11.Dream11.UTMParams;
import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Dream11.messagepool.ResponseType;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.LeagueInfo;
import com.app.dream11.Model.MatchCentreBean;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.MatchDataQuery;
import com.app.dream11.core.service.graphql.fragment.MatchData;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.net.URI;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkManager extends BaseLeagueRepository implements RequestBroker.RequestHandler {

    /**
     * Receives the MatchCentreBean built from each match data response in getMatchData.
     */
    private final MatchProvider matchCentreStore;
    private DeviceInfo device;
    /*
     *The last deep link.
     */
    private String deepLinkUrl = "";
    /**
     * Flattened form of the current link, built by parseUrl or mergeJson; null until the first set
     * call, and an empty object after a reset or an empty URL.
     */
    private JSONObject deepLinkData = null;
    /**
     * Set only for a non-empty external URL and cleared by resetDeepLink; it is passed into
     * buildFlowState as isDeeplinkPending.
     */
    private boolean deepLinkPending = false;
    /**
     * True when the link carries a showOnboarding value other than "true"; resetDeepLink leaves it
     * as it is.
     */
    private boolean fromLoginSelection = false;
    /**
     * PublishSubject has no replay, so only subscribers present when a code arrives see it; the
     * code is also persisted for later reads.
     */
    private PublishSubject<String> referralCodeSubject;


    public DeepLinkManager(IAppDataProvider interactor, ServiceProvider apiManager, RequestBroker appErrorHandler, LeagueSelectionState baseRepositoryDeps, MatchProvider matchProvider) {
        super(apiManager, interactor, baseRepositoryDeps, appErrorHandler);
        device = interactor.getDevice();

        this.matchCentreStore = matchProvider;
        referralCodeSubject = PublishSubject.create();
        // Registering here sends SET_DEEPLINKDATA and GET_FLOW_STATE requests through handle to
        // handleDeepLinkRequest.
        this.messagePool.register(RequestType.SET_DEEPLINKDATA, this);
        this.messagePool.register(RequestType.GET_FLOW_STATE, this);
    }

    @Override
    public Observable handle(Object request) {
        // The cast expects every routed request to be a BaseRequest.
        return handleDeepLinkRequest((BaseRequest) request);
    }

    /**
     * An internal or empty URL replaces the held URL and data but leaves deepLinkPending and
     * fromLoginSelection as they were.
     */
    public void setDeepLinkUrl(String deepLinkUrl, boolean isExternal) {
        logger.debug(deepLinkUrl);
        this.deepLinkUrl = deepLinkUrl;
        // Check if we are received a new deep link;
        if (isExternal && !TextUtils.isEmpty(deepLinkUrl)) {
            deepLinkPending = true;
            String showOnboarding = AppUtils.getQueryParam(deepLinkUrl, "showOnboarding");
            // Example: showOnboarding=false gives true and showOnboarding=true gives false; an
            // absent parameter gives false through the isEmpty check.
            setFromLoginSelection(!TextUtils.isEmpty(showOnboarding) && !Boolean.parseBoolean(showOnboarding));
        }
        // A null or empty URL yields an empty object rather than parseUrl's home fallback, so
        // buildFlowState takes its no-data branch.
        if (deepLinkUrl != null && !deepLinkUrl.isEmpty()) {
            deepLinkData = parseUrl(deepLinkUrl);
        } else {
            deepLinkData = new JSONObject();
        }
        storeReferralCode(deepLinkData);
    }

    /**
     * Merges the given payload with the data parsed from its deeplinkUrl.
     */
    public void setDeepLinkData(JSONObject data) {
        if (data != null) {
            logger.debug(data.toString());
        }
        // Without a deeplinkUrl key the held data stays unchanged, but storeReferralCode below
        // still runs on it and re-emits any referral code already held.
        if (data != null && data.has("deeplinkUrl")) {
            try {
                this.deepLinkUrl = data.getString("deeplinkUrl");
                JSONObject json = parseUrl(deepLinkUrl);
                // Payload values win over URL-derived values of the same key, because mergeJson
                // copies them into the parsed object last.
                deepLinkData = mergeJson(data, json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        storeReferralCode(deepLinkData);
    }

    /**
     * Mutates and returns json. If either side is null the other is returned as is, and both null
     * gives null. An exception while copying stops the loop but keeps the keys already copied.
     */
    private JSONObject mergeJson(JSONObject data, JSONObject json) {
        if (data == null && json == null) {
            return null;
        } else if (data == null && json != null) {
            return json;
        } else if (data != null && json == null) {
            return data;
        }
        try {
            Iterator<String> iterator = data.keys();
            String key = null;
            while (iterator.hasNext()) {
                key = iterator.next();
                json.put(key, data.getString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    private void storeReferralCode(JSONObject deepLinkData) {
        try {
            if (deepLinkData != null && deepLinkData.has("referralCode")) {
                referralCodeSubject.onNext(deepLinkData.getString("referralCode"));
                // Persisting under ref_invite_code lets applyReferralCode rebuild a referral link
                // on a later launch when no link data is held.
                device.getStorage().getKeyValueStore().putValue("ref_invite_code", deepLinkData.getString("referralCode"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument order differs from getFlowStateForData, where isFromLogin comes first, so the
     * call below reorders them; match arguments by name, not position.
     */
    public Observable<FlowState> getFlowState(boolean isUserLoggedIn, boolean isOnboarding, boolean isDeeplinkPending, boolean isFromLogin, boolean showMobileVerification) {
        return getFlowStateForData(deepLinkData, isFromLogin, isUserLoggedIn, isOnboarding, isDeeplinkPending, showMobileVerification);

    }

    public Observable<FlowState> getFlowStateForUrl(String deeplinkUrl) {
        JSONObject deepLinkData = parseUrl(deeplinkUrl);
        // Evaluates an arbitrary URL as if the user is logged in and came from login, without
        // onboarding or mobile verification, and without touching the held link.
        return getFlowStateForData(deepLinkData, true, true, false, false, false);
    }

    public Observable<FlowState> getFlowStateForData(JSONObject deepLinkData, boolean isFromLogin, boolean isUserLoggedIn, boolean isOnboarding, boolean isDeeplinkPending, boolean showMobileVerification) {
        return buildFlowState(deepLinkData, isFromLogin, isUserLoggedIn, isOnboarding, isDeeplinkPending, showMobileVerification);
    }

    @Nullable
    private Observable<FlowState> buildFlowState(JSONObject deepLinkData, boolean isFromLogin, boolean isUserLoggedIn, boolean isOnboarding, boolean isDeeplinkPending, boolean showMobileVerification) {
        FlowState flowState = new FlowState(FlowStates.HOME);
        if (!isUserLoggedIn) {
            flowState = new FlowState(FlowStates.LOGIN_SELECTION);
        }
        String pushType = null;
        // Non-empty data branch. pushType falls back to utm_source only when no pushType key
        // exists, as with data passed straight to getFlowStateForData.
        if (deepLinkData != null && deepLinkData.length() > 0) {
            if (deepLinkData.has("pushType")) {
                pushType = deepLinkData.optString("pushType");
            } else if (deepLinkData.has("utm_source")) {
                pushType = deepLinkData.optString("utm_source");
            }
            logger.debug("PushType : " + pushType);
            // pushType is null only when neither key exists; an empty value still enters the
            // switches and lands in their default cases.
            if (pushType != null) {
                if (isUserLoggedIn) {
                    // Onboarding takes precedence over the link's target unless the user came from
                    // login selection. Example: logged in, onboarding, isFromLogin false and
                    // pushType leagues gives ON_BOARDING_MATCH_CENTER carrying the link data as
                    // extras.
                    if (isOnboarding && !isFromLogin) {
                        flowState = new FlowState(FlowStates.ON_BOARDING_MATCH_CENTER);
                        // shouldShowChangeSport is set to false only while the link is pending;
                        // otherwise the extra is absent.
                        if (isDeeplinkPending) {
                            flowState.putExtra("shouldShowChangeSport", false);
                        }
                        return Observable.just(putLaunchExtras(deepLinkData, flowState));
                    }
                    // Mobile verification comes before any link target, but after onboarding.
                    if (showMobileVerification) {
                        return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.ACTION_VERIFY_MOBILE_NUMBER)));
                    }
                    switch (pushType) {
                        case "home":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.HOME)));
                        case "leagues": {
                            // getLeagueIds returns null when the IDs are missing or not numeric
                            // strings. The link then opens HOME.
                            LeagueRef ref = getLeagueIds(deepLinkData);
                            if (ref == null) {
                                return Observable.just(new FlowState(FlowStates.HOME));
                            }
                            // Opens LEAGUE_LIST when the match hasn't begun and MY_JOINED_LEAGUES
                            // for any other status; a failure in the fetch or mapping falls back
                            // to HOME without launch extras. Example: tourID 12 and roundID 34
                            // with status UP_COMING gives LEAGUE_LIST carrying tourID 12 and
                            // roundID 34.
                            return this.getMatchData(ref.tourId, ref.roundId).map(matchDataFragment -> {
                                switch (matchDataFragment.status()) {
                                    case NOT_STARTED:
                                    case UP_COMING: {
                                        FlowState flowState1 = new FlowState(FlowStates.LEAGUE_LIST);
                                        flowState1.putExtra("tourID", ref.tourId);
                                        flowState1.putExtra("roundID", ref.roundId);
                                        return putLaunchExtras(deepLinkData, flowState1);
                                    }
                                    default: {
                                        FlowState state = new FlowState(FlowStates.MY_JOINED_LEAGUES);
                                        state.putExtra("tourID", ref.tourId);
                                        state.putExtra("roundID", ref.roundId);
                                        return putLaunchExtras(deepLinkData, state);
                                    }
                                }
                            }).onErrorReturnItem(new FlowState(FlowStates.HOME));
                        }
                        case "leaguedetails":
                            // getLeagueInfo succeeds only if all three ids are numeric strings,
                            // which also means getLeagueIds below returns non-null for the same
                            // data.
                            LeagueInfo info = getLeagueInfo(deepLinkData);
                            if (info != null) {
                                LeagueRef ref = getLeagueIds(deepLinkData);
                                FlowState state = new FlowState(FlowStates.LEAGUE_DETAILS);
                                state.putExtra("tourID", ref.tourId);
                                state.putExtra("roundID", ref.roundId);
                                state.putExtra("leagueId", info.getLeagueId());

                                // The state is built before the fetch; the fetch selects the
                                // league as a side effect, and an error yields HOME instead.
                                return this.getMatchDataForLeague(info.getTourId(), info.getRoundId(), info.getLeagueId())
                                        .map(aVoid -> putLaunchExtras(deepLinkData, state)).onErrorReturnItem(new FlowState(FlowStates.HOME));
                            } else {
                                return Observable.just(new FlowState(FlowStates.HOME));
                            }
                        case "accountbalance":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.MY_ACCOUNT)));
                        case "leagueinvite":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.INVITE)));
                        case "verification":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.VERIFICATION)));
                        case "inviteFriends":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.INVITE_FRIEND)));
                        case "profile":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.MY_PROFILE)));
                        case "leaderboard":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.LEADERBOARD)));
                        case "rules":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.RULES)));
                        case "helpdesk":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.HELPDESK)));
                        case "myContests":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.MY_CONTESTS)));
                        case "whatsapp":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.WHATSAPP_SETTING)));
                        case "addcash":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.ADD_CASH)));
                        case "rewards":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.MY_REWARDS)));
                        // Any unrecognised pushType, including referral for a logged-in user,
                        // opens HOME with no launch extras.
                        default:
                            return Observable.just(new FlowState(FlowStates.HOME));
                    }
                } else {
                    // Logged-out users get a distinct state only for referral links; every other
                    // link goes to login selection but keeps the link data as extras.
                    switch (pushType) {

                        case "referral":
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.REFERRAL_REGISTRATION)));
                        default:
                            return Observable.just(putLaunchExtras(deepLinkData, new FlowState(FlowStates.LOGIN_SELECTION)));
                    }
                }
            } else {
                // Reached when data is present but has neither a pushType nor a utm_source key.
                if (isUserLoggedIn) {
                    return Observable.just(new FlowState(FlowStates.HOME));
                } else {
                    return Observable.just(new FlowState(FlowStates.LOGIN_SELECTION));
                }
            }
        } else {
            // Empty or null data: logged-out users go to LOGIN_SELECTION; logged-in users get
            // mobile verification first, then onboarding, then HOME.
            return Observable.just(isUserLoggedIn ? showMobileVerification ? new FlowState(FlowStates.ACTION_VERIFY_MOBILE_NUMBER) : isOnboarding ? new FlowState(FlowStates.ON_BOARDING_MATCH_CENTER) : new FlowState(FlowStates.HOME) : new FlowState(FlowStates.LOGIN_SELECTION));
        }
    }

    /**
     * Returns null when either key is missing (JSONException), a value isn't a String, is empty or
     * doesn't parse as an int. parseUrl stores path segments and query values as strings, so those
     * pass the type check. Example: roundID "34" and tourID "12" give LeagueRef(12, 34).
     */
    private LeagueRef getLeagueIds(JSONObject deepLinkData) {
        try {
            Object roundId = deepLinkData.get("roundID");
            Object tourId = deepLinkData.get("tourID");

            if (roundId instanceof String && tourId instanceof String && !AppUtils.isNullOrEmpty((String) roundId) && !AppUtils.isNullOrEmpty((String) tourId)) {
                int rId = Integer.parseInt((String) roundId);
                int tId = Integer.parseInt((String) tourId);

                return new LeagueRef(tId, rId);
            }
        } catch (Exception e) {
            logger.logException(e);
        }
        return null;
    }

    /**
     * Same rules as getLeagueIds, plus a numeric leagueId, which parseUrl takes from the leagueId
     * query parameter.
     */
    private LeagueInfo getLeagueInfo(JSONObject deepLinkData) {
        try {
            Object roundId = deepLinkData.get("roundID");
            Object tourId = deepLinkData.get("tourID");
            Object leagueId = deepLinkData.get("leagueId");

            if (roundId instanceof String && tourId instanceof String && leagueId instanceof String) {
                if (!AppUtils.isNullOrEmpty((String) roundId) && !AppUtils.isNullOrEmpty((String) tourId) && !AppUtils.isNullOrEmpty((String) leagueId)) {
                    int rId = Integer.parseInt((String) roundId);
                    int tId = Integer.parseInt((String) tourId);
                    int lId = Integer.parseInt((String) leagueId);

                    LeagueInfo leagueInfo = new LeagueInfo();
                    leagueInfo.setLeagueId(lId);
                    leagueInfo.setTourId(tId);
                    leagueInfo.setRoundId(rId);
                    return leagueInfo;
                }
            }
        } catch (Exception e) {
            logger.logException(e);
        }
        return null;
    }

    public Observable<MatchData> getMatchData(int tourId, int roundId) {
        // switchMap issues a new request for each active game config emitted and drops the request
        // for the previous one; the config supplies the slug sent with the ids.
        return getActiveGameObservable().switchMap(new Function<GameConfig, Observable<ApiResponse3<MatchDataQuery.Data>>>() {
            @Override
            public Observable<ApiResponse3<MatchDataQuery.Data>> apply(GameConfig config) throws Exception {
                return router.getApiService().getMatchData(config.getWLSSlug(), tourId, roundId);
            }
        }).map(it1 -> it1.getData().tour().match().fragments().matchData()).doOnNext(it -> {
            // doOnNext stores the mapped bean in the match provider before the item reaches
            // downstream subscribers.
            MatchCentreBean bean = MatchCentreMapper.toMatchCentreBean(it);
            matchCentreStore.setMatchCentreBean(bean);
        });
    }

    public Observable<MatchData> getMatchDataForLeague(int tId, int rId, int lId) {
        // selectLeague runs once per emitted match, after getMatchData has stored the match centre
        // data.
        return getMatchData(tId, rId).doOnNext(dataFragment -> {
            LeagueInfo info1 = new LeagueInfo();
            info1.setLeagueId(lId);
            info1.setRoundId(rId);
            info1.setTourId(tId);
            selectLeague(info1);
        });
    }

    /**
     * Adds the whole data as a JSON string under launchData, then copies each key whose value is
     * Serializable as its own extra; other values are skipped and per-key errors are logged.
     * clearBackstack set to true clears the task, and a non-boolean value is logged and ignored.
     */
    private FlowState putLaunchExtras(JSONObject deepLinkData, FlowState flowState) {
        flowState.putExtra("launchData", deepLinkData.toString());
        if (deepLinkData.has("clearBackstack")) {
            try {
                if (deepLinkData.getBoolean("clearBackstack")) {
                    flowState.clearTask();
                }
            } catch (Exception e) {
                logger.logException(e);
            }
        }
        Iterator<String> keys = deepLinkData.keys();
        String key = null;
        while (keys.hasNext()) {
            key = keys.next();
            try {
                Object value = deepLinkData.get(key);
                if (value instanceof Serializable) {
                    flowState.putExtra(key, (Serializable) value);
                }
            } catch (Exception e) {
                logger.logException(e);
            }
        }
        return flowState;
    }

    /**
     * Flattens a URL into pushType, gameID, type-specific ids and every query parameter. Any
     * exception, including one from a null or malformed URL, keeps whatever was added so far and
     * sets pushType to home.
     */
    private JSONObject parseUrl(String url) {
        JSONObject deeplinkParams = new JSONObject();
        try {
            url = url == null ? null : url.trim();
            URI deepLink = URI.create(url);
            String path = deepLink.getPath();
            // A path starting with "/" gives an empty segment 0; String.split also drops trailing
            // empty segments.
            List<String> pathSegs = Arrays.asList(path.split("/"));
            String pushtype = getPushType(pathSegs, url);
            deeplinkParams.put("pushType", pushtype);

            // getGameId may make a blocking message-pool request through getWlsId.
            String gameId = getGameId(deepLink);
            deeplinkParams.put("gameID", gameId);
            // specific check for deeplinkParams
            if ("referral".equalsIgnoreCase(pushtype)) {
                deeplinkParams.put("referralCode", AppUtils.getQueryParam(url, "referralCode"));
            } else if ("leaderboard".equalsIgnoreCase(pushtype)) {
                // Example: /leaderboard/55/7 splits to "", "leaderboard", "55", "7", giving tourID
                // 55 and userId 7; missing segments stay as empty strings.
                int index = indexOfSegment(pathSegs, "leaderboard");
                String tourId = "";
                String userId = "";
                if (pathSegs.size() > index + 1)
                    tourId = pathSegs.get(index + 1);
                if (pathSegs.size() > index + 2)
                    userId = pathSegs.get(index + 2);

                deeplinkParams.put("tourID", tourId);
                deeplinkParams.put("userId", userId);

            } else {
                // Matches the first segment that contains "league", so "leagues" also matches;
                // with no match the index is 0.
                int index = indexOfSegment(pathSegs, "league");
                // A leagues link needs at least six segments to carry tour and round. Example:
                // /cricket/leagues/cup/12/34 splits into six segments with index 2, giving
                // tourName cup, tourID 12 and roundID 34, while /leagues/cup/12/34 has five and
                // becomes home.
                if ("leagues".equalsIgnoreCase(pushtype) && pathSegs.size() < 6) {
                    deeplinkParams.put("pushType", "home");
                } else if (pathSegs.size() > index + 3) {
                    String tourName = pathSegs.get(index + 1);
                    String tourId = pathSegs.get(index + 2);
                    String roundId = pathSegs.get(index + 3);
                    deeplinkParams.put("roundID", roundId);
                    deeplinkParams.put("tourID", tourId);
                    deeplinkParams.put("tourName", tourName);
                    // The check is > 0 because segment 0 is empty for a path starting with "/" and
                    // indexOfSegment returns 0 when nothing matches.
                    int chatIndex = indexOfSegment(pathSegs, "chat");
                    if (chatIndex > 0) {
                        deeplinkParams.put("shouldOpenChat", true);
                        deeplinkParams.put("clearBackstack", true);
                    }
                }
            }

            // Query parameters are added last, so one named pushType, tourID or roundID overrides
            // the path-derived value.
            putQueryParams(url, deeplinkParams);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                deeplinkParams.put("pushType", "home"); //default
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return deeplinkParams;
    }

    /**
     * Segments are checked in the order below and the first match wins, so leagues outranks every
     * later name; no match gives home. Within leagues, invCode outranks leagueId.
     */
    private String getPushType(List<String> pathSegs, String url) {
        if (AppUtils.containsString(pathSegs, "leagues")) {
            if (hasQueryParam(url, "invCode")) {
                return "leagueinvite";
            }
            if (hasQueryParam(url, "leagueId")) {
                return "leaguedetails";
            }
            return "leagues";
        } else if (AppUtils.containsString(pathSegs, "account-balance") ||
                AppUtils.containsString(pathSegs, "my-account")) {
            return "accountbalance";
        } else if (AppUtils.containsString(pathSegs, "verifyuser")) {
            return "verification";
        } else if (AppUtils.containsString(pathSegs, "invite-friends")) {
            return "inviteFriends";
        } else if (AppUtils.containsString(pathSegs, "profiles")) {
            return "profile";
        } else if (AppUtils.containsString(pathSegs, "leaderboard")) {
            return "leaderboard";
        } else if (AppUtils.containsString(pathSegs, "rules")) {
            return "rules";
        } else if (AppUtils.containsString(pathSegs, "helpdesk")) {
            return "helpdesk";
        } else if (AppUtils.containsString(pathSegs, "mycontests")) {
            return "myContests";
        } else if (AppUtils.containsString(pathSegs, "referral")) {
            return "referral";
        } else if (AppUtils.containsString(pathSegs, "whatsapp")) {
            return "whatsapp";
        } else if (AppUtils.containsString(pathSegs, "add-cash")) {
            return "addcash";
        } else if (AppUtils.containsString(pathSegs, "offers")) {
            return "rewards";
        } else
            return "home";
    }

    /**
     * Counts a parameter only when it has a non-empty value, so "invCode=" or a bare "invCode"
     * doesn't match; parse errors give false.
     */
    private boolean hasQueryParam(String url, String param) {
        try {
            URI uri = URI.create(url);
            String query = uri.getQuery();
            if (query == null) {
                return false;
            } else {
                String[] parts = query.split("&");
                for (String part : parts) {
                    String[] values = part.split("=");
                    if (values.length > 1 && values[0].equals(param)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            //Do nothing
        }
        return false;
    }

    /**
     * Returns the index of the first segment that contains the text, or 0 when none does, which
     * reads the same as a match at index 0.
     */
    private int indexOfSegment(List<String> pathSegs, String tour) {
        for (int i = 0; i < pathSegs.size(); i++) {
            if (pathSegs.get(i).contains(tour)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Only the first "=" separates key and value, so "a=b=c" stores a as b; parameters without a
     * value are skipped. Unlike hasQueryParam, a bad URL throws to the caller.
     */
    private String putQueryParams(String url, JSONObject deeplinkParams) throws JSONException {
        URI deepLink;
        deepLink = URI.create(url);
        String query = deepLink.getQuery();
        if (query == null) {
            return "";
        }
        String[] parts = query.split("&");
        for (String part : parts) {
            String[] values = part.split("=");
            if (values.length > 1) {
                deeplinkParams.put(values[0], values[1]);
            }
        }
        return query;
    }

    /**
     * Tries the host first, then path segments 1 and 2 as slugs looked up through getWlsId, and
     * falls back to "1" when none gives an id; a URI with no host returns "1" at once.
     */
    private String getGameId(URI deepLink) {
        if (deepLink == null || deepLink.getHost() == null)
            return "1";
        String host = deepLink.getHost();
        String gameId = getSportId(host);
        if (gameId == null || gameId.isEmpty()) {
            List<String> pathSegs = Arrays.asList(deepLink.getPath().split("/"));
            if (pathSegs.size() > 1) {
                gameId = getWlsId(pathSegs.get(1));
            }
            if ((gameId == null || gameId.isEmpty()) &&
                    pathSegs.size() > 2) {
                gameId = getWlsId(pathSegs.get(2));
            }
        }
        if (gameId == null || gameId.isEmpty()) {
            gameId = "1";
        }
        return gameId;
    }

    /**
     * Blocks the calling thread until the message pool answers the slug lookup; a response without
     * a GameConfig yields null, which getGameId treats as not found.
     */
    public String getWlsId(String slug) {
        ServiceResponse<GameConfig> response =
                ((ServiceResponse<GameConfig>) this.messagePool.request(new BaseRequest((RequestType.GET_GAMES_BY_WLS_SLUG), slug)).blockingFirst());
        GameConfig config = response.getData();
        if (config != null) {
            return config.getWlsId();
        }
        return null;
    }

    @NonNull
    private String getSportId(String baseHost) {
        if (baseHost.contains("cricket") || baseHost.contains("test-server.example")) {
            return "1";
        } else {

            if (baseHost.contains("football")) {
                return "10";
            }
            if (baseHost.contains("kabaddi")) {
                return "34";
            }
            if (baseHost.contains("nba")) {
                return "39";
            }
        }
        return "";
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public boolean isDeepLinkPending() {
        return deepLinkPending;
    }

    public boolean isFromLoginSelection() {
        return fromLoginSelection;
    }

    public void setFromLoginSelection(boolean fromLoginSelection) {
        this.fromLoginSelection = fromLoginSelection;
    }

    /**
     * fromLoginSelection survives the reset.
     */
    public void resetDeepLink() {
        logger.debug("resetDeepLinkUrl");
        this.deepLinkUrl = "";
        this.deepLinkData = new JSONObject();
        this.deepLinkPending = false;

    }

    /**
     * trackLandingSource runs first, while the held link is still set, because attachUtmRef clears
     * it once a state is emitted. Verification is requested whenever the mobile number isn't
     * verified.
     */
    public Observable<FlowState> getCurrentFlowState() {
        trackLandingSource();
        return attachUtmRef(getFlowState(isUserLoggedIn(), isOnBoarding(), isDeepLinkPending(), isFromLoginSelection(),
                !isMobileNumberVerified()));
    }

    /**
     * Verification is requested only when the caller asks for it and the number isn't verified.
     */
    public Observable<FlowState> getFlowStateWithVerification(boolean isPhoneNumberVerifReq) {
        trackLandingSource();
        return attachUtmRef(getFlowState(isUserLoggedIn(), isOnBoarding(), isDeepLinkPending(), isFromLoginSelection(),
                isPhoneNumberVerifReq && !isMobileNumberVerified()));
    }

    /**
     * applyReferralCode runs before tracking so a stored referral code can stand in for an empty
     * link; mobile verification is never requested here.
     */
    public Observable<FlowState> getFlowStateAndTrack() {
        applyReferralCode();
        trackLandingSource();
        return attachUtmRef(getFlowState(isUserLoggedIn(), isOnBoarding(), isDeepLinkPending(), isFromLoginSelection(),
                false).doOnNext(c -> {
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                NewEvents landingSourceEvent = buildLandingEvent(deepLinkUrl, isUserLoggedIn(),
                        (String) c.getExtra("launchData"));
                if (landingSourceEvent != null) {
                    trackEvent(landingSourceEvent);
                }
            }
            if (c.getFlowState() == FlowStates.LOGIN_SELECTION) {
                setIsUserFromLoginSelection(true);
            }
        }));
    }

    private void applyReferralCode() {
        try {
            String refCode = device.getStorage().getKeyValueStore().getValue("ref_invite_code");
            // Fills in data only when nothing is held, so a fresh link always wins over the stored
            // code.
            if (!AppUtils.isNullOrEmpty(refCode) && (deepLinkData == null || deepLinkData.length() == 0)) {
                deepLinkData = new JSONObject();
                deepLinkData.put("pushType", "referral");
                deepLinkData.put("referralCode", refCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackLandingSource() {
        //Attach UTM ref key
        String ref = device.getStorage().getKeyValueStore().getValue("utm_ref");

        // Snapshots the current URL, data and stored utm_ref into the device cache; callers run
        // this before attachUtmRef clears the link.
        UTMParams UTMParams = createUtmParams(deepLinkUrl, deepLinkData, ref);
        device.getDeviceCache().saveUtmParams(UTMParams);
    }

    private Observable<FlowState> attachUtmRef(Observable<FlowState> map) {
        // Runs for each emitted state: adds the stored utm_ref as an extra, then resets the held
        // link, so a later flow-state request sees no link unless a new one is set.
        return map.switchMap(c -> {
            c.putExtra("utm_ref",
                    device.getStorage().getKeyValueStore().getValue("utm_ref"));
            resetDeepLink();
            return Observable.just(c);
        });
    }

    /**
     * Returns null when dataString is null or isn't valid JSON; otherwise it parses the string
     * back into an object for getLandingSourceEvent.
     */
    public NewEvents buildLandingEvent(String deeplinkUrl, boolean isUserLoggedIn, String dataString) {
        try {
            if (dataString != null) {
                JSONObject deepLinkData = new JSONObject(dataString);
                return getLandingSourceEvent(deeplinkUrl, isUserLoggedIn, deepLinkData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    private UTMParams createUtmParams(String deepLinkUrl, JSONObject deepLinkData, String ref) {
        return new UTMParams(deepLinkUrl, deepLinkData,
                ref, dataProvider.getEventData().getAppsFlyerData());
    }

    public Observable<ServiceResponse> handleDeepLinkRequest(BaseRequest request) {
        // Other request types, and a SET_DEEPLINKDATA request that isn't a DeepLinkRequest, fall
        // through to the error at the end.
        switch (request.getRequestType()) {
            case GET_FLOW_STATE:
                return getCurrentFlowState().switchMap(flowState -> {
                    ServiceResponse response1 = new ServiceResponse<>(ResponseType.GET_FLOW_STATE);
                    response1.setData(flowState);
                    return Observable.just(response1);
                });
            case SET_DEEPLINKDATA:
                if (request instanceof DeepLinkRequest) {
                    DeepLinkRequest deepLinkRequest = (DeepLinkRequest) request;
                    // A URL wins over the payload; the payload is used only when the URL is null
                    // or empty.
                    if (AppUtils.isNullOrEmpty(deepLinkRequest.getUrl())) {
                        setDeepLinkData(deepLinkRequest.getPayload2());
                    } else {
                        setDeepLinkUrl(deepLinkRequest.getUrl(), deepLinkRequest.isExternal());
                    }
                    // UTM params are saved right after the link changes, before any flow state is
                    // requested.
                    trackLandingSource();
                    return Observable.just(new ServiceResponse(ResponseType.DEEPLINKING_SET));
                }
        }
        return Observable.error(getDefaultErrorModel());
    }

    /**
     * Subscribers get only codes set after they subscribe; earlier codes are only in storage.
     */
    public Observable<String> getReferralCodeStream() {
        return referralCodeSubject;
    }
}
