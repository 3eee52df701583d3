/*
 * Turns a team's players and game configuration into a preview made of rows in the configured
 * player-type display order, each filled with per-player display info. The constructor registers
 * this handler with messagePool for two request types. handleRequest then dispatches them, calling
 * buildPreview for a contest payload or toPlayerInfo for a single player, and wraps the result in
 * a one-item Observable. buildDreamTeamPreview and toDreamTeamPlayerInfo repeat the same layout
 * for query-result players. trackPlayerTapped sends an analytics event and decides whether player
 * stats may open.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Dream11.messagepool.ResponseType;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.MatchesDetails;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PlayerRole;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.Model.SportPlayerType;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewPlayerInfo;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewRowModel;
import com.app.dream11.TeamSelection.TeamPreivew.PreviewShowType;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.FetchDreamTeamQuery;
import com.app.dream11.core.service.graphql.type.MatchStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import io.reactivex.Observable;

public class TeamPreviewHandler extends BaseViewModel implements RequestBroker.RequestHandler
{

    private final MatchProvider dataMapper;

    public TeamPreviewHandler(IAppDataProvider dataProvider, ServiceProvider apiManager, MatchProvider dataMapper, RequestBroker errorHandler)
    {
        super(dataProvider, apiManager, errorHandler);
        this.dataMapper = dataMapper;
        // Because registration happens in the constructor, each new instance receives both request
        // types through handle.
        messagePool.register(RequestType.PREPARE_TEAM_PREVIEW, this);
        messagePool.register(RequestType.GET_TEAM_PREVIEW_PLAYER_VM, this);

    }


    /**
     * Rows are built first, one per type id in the display order, so a player's row index equals
     * the index of its type id in that list. Rows stay in the preview even when no player matches
     * them.
     */
    public PreviewData buildPreview(List<PlayersBean> playerBean, GameConfig config, boolean contestJoined, RoundInfo roundInfo)
    {

        PreviewData previewData = new PreviewData();

        List<PreviewRowModel> rows = new ArrayList<>();
        previewData.setRows(rows);

        // With no config, the preview is returned empty and expanded. With a config but no inner
        // config JSON, it is returned titled and empty, and the expanded flag is never set.
        if (config == null)
        {
            previewData.setExpanded(true); // just display empty stuff
            return previewData;
        }else{
            previewData.setTitle(config.getWlsId());
        }


        if (config.getGameConfig() == null || config.getGameConfig().getConfigJson() == null){
            return previewData;
        }

        // The display order holds type ids as strings, and players are matched against it by
        // string equality.
        List<String> order = Arrays.asList(config.getGameConfig().getConfigJson().getTypeDisplayOrder());

        for (String role : order)
        {
            SportPlayerType type = findPlayerType(role, config);

            PreviewRowModel row = new PreviewRowModel(new ArrayList<PreviewPlayerInfo>(), type);
            rows.add(row);
        }

        // A null or empty player list still returns the empty rows, marked expanded.
        if (!AppUtils.isNotEmptyCollection(playerBean))
        {
            previewData.setExpanded(true); // just display empty stuff
            return previewData;
        }

        for (PlayersBean bean : playerBean)
        {
            // The first lookup maps the squad player type name to a numeric id and searches the
            // order for its string form; for example, id 2 searches "2". Any failure yields 0,
            // which finds a row only if "0" is in the order.
            int index = order.indexOf("" + getPlayerTypeId(config, bean.getSquadPlayerTypeName()));

            // The fallback compares the player's squad type with each configured game player type,
            // ignoring case. The loop does not stop early, so the last match wins.
            if (index == -1 && config.getGameConfig() != null && config.getGameConfig().getConfigJson() != null && config.getGameConfig().getConfigJson().getPlayerType() != null)
            {
                for (SportPlayerType type : config.getGameConfig().getConfigJson().getPlayerType())
                {
                    if (type.getGamePlayerType().equalsIgnoreCase(bean.getSquadPlayerType()))
                    {
                        index = order.indexOf(type.getGamePlayerTypeId());
                    }
                }
            }

            // Players whose type has no row are left out of the preview.
            if (index == -1)
                continue;

            rows.get(index).getPlayers().add(toPlayerInfo(bean, contestJoined, config, roundInfo));
        }

        // This is set whenever the list was non-empty, even if every player was skipped.
        previewData.setExpanded(false);
        return previewData;
    }



    /**
     * Returns the parsed id of the type with this name. It returns 0 when the config is null or
     * has no such type, and also when the lookup or parsing throws; in that case the stack trace
     * is printed.
     */
    private static int getPlayerTypeId(GameConfig conf, String name)
    {
        if(conf != null) {
            try {

                SportPlayerType type = conf.getPlayerTypeByName(name);

                if (type != null)
                    return Integer.parseInt(type.getGamePlayerTypeId());


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;

    }

    /**
     * showPoints picks the subtitle: the user's points with " Pts" when true, otherwise the player
     * price with " Cr". buildPreview passes contestJoined here.
     */
    protected PreviewPlayerInfo toPlayerInfo(PlayersBean playersBean, boolean showPoints, GameConfig config, RoundInfo mRoundInfo)
    {

        PreviewPlayerInfo playerInfo = new PreviewPlayerInfo();
        playerInfo.setTitle(AppUtils.toTitleCase(playersBean.getSquadPlayerName()));
        playerInfo.setPlayerId(playersBean.getPlayerId());

        // Lineup status is copied only when the match status is exactly the empty string.
        if("".equals(mRoundInfo.getMatchStatus())){
            playerInfo.setLineupStatus(playersBean.getLineupStatus());
        }

        if (showPoints)
            playerInfo.setSubTitle(AppUtils.formatNumberPlain(playersBean.getUserPlayerPoints()) + " Pts");
        else
            playerInfo.setSubTitle(AppUtils.formatNumberPlain(playersBean.getPlayerPrice()) + " Cr");

        playerInfo.setFantasyPoints(playersBean.getUserPlayerPoints());
        playerInfo.setGettyImageAvailable(AppUtils.isTrueFlag(mRoundInfo.getShowPlayerImages()));

        // The first configured role goes to a captain. The second goes to a vice-captain, but only
        // when at least two roles exist. The captain check comes first.
        List<PlayerRole> roles = config.getGameConfig().getConfigJson().getPlayerRole();
        if (AppUtils.isNotEmptyCollection(roles))
        {

            if (AppUtils.isTrueFlag(playersBean.isCaptain()))
            {
                if (AppUtils.isNotEmptyCollection(roles))
                    playerInfo.setHighlight(roles.get(0));
            }
            else if (AppUtils.isTrueFlag(playersBean.isviceCaptain()) && AppUtils.isNotEmptyCollection(roles) && roles.size() > 1)
                playerInfo.setHighlight(roles.get(1));

        }

        // The home team is found by comparing the trimmed first team name of the first match entry
        // with the player's squad short name. When the short name is null or empty, the full squad
        // name is used instead.
        String homeTeamName = ((MatchesDetails) mRoundInfo.getMatchInfo().get(0)).getTeamName1().trim();
        String playerTeamShortName = playersBean.getSquadShortName();
        if (playerTeamShortName == null || playerTeamShortName.isEmpty()){
            playerTeamShortName = playersBean.getSquadName();
        }
        boolean isHomeTeam = homeTeamName.equals(playerTeamShortName);
        playerInfo.setHomeTeam(isHomeTeam);
        // The dream-team star is set only when the match status equals "Completed", ignoring case.
        if ("Completed".equalsIgnoreCase(mRoundInfo.getMatchStatus()))
        {
            playerInfo.setDreamTeamPlayer(playersBean.isShowStar());
        }

        playerInfo.setSquadPlayerImage(playersBean.getSquadPlayerImage());

        return playerInfo;
    }


    /**
     * Builds rows the same way as buildPreview, but uses the query player's type name for both the
     * id lookup and the fallback match. An extra bounds check skips any index beyond the row list.
     */
    public PreviewData buildDreamTeamPreview(List<FetchDreamTeamQuery.Player> playerBean, GameConfig config, boolean contestJoined, RoundInfo roundInfo)
    {

        PreviewData previewData = new PreviewData();

        List<PreviewRowModel> rows = new ArrayList<>();
        previewData.setRows(rows);

        if (config == null)
        {
            previewData.setExpanded(true); // just display empty stuff
            return previewData;
        }else{
            previewData.setTitle(config.getWlsId());
        }

        if (config.getGameConfig() == null || config.getGameConfig().getConfigJson() == null){
            return previewData;
        }

        List<String> order = Arrays.asList(config.getGameConfig().getConfigJson().getTypeDisplayOrder());

        for (String role : order)
        {
            SportPlayerType type = findPlayerType(role, config);

            PreviewRowModel row = new PreviewRowModel(new ArrayList<PreviewPlayerInfo>(), type);
            rows.add(row);
        }

        if (!AppUtils.isNotEmptyCollection(playerBean))
        {
            previewData.setExpanded(true); // just display empty stuff
            return previewData;
        }

        for (FetchDreamTeamQuery.Player bean : playerBean)
        {
            int index = order.indexOf("" + getPlayerTypeId(config, bean.type().name()));

            if (index == -1 && config.getGameConfig() != null && config.getGameConfig().getConfigJson() != null && config.getGameConfig().getConfigJson().getPlayerType() != null)
            {
                for (SportPlayerType type : config.getGameConfig().getConfigJson().getPlayerType())
                {
                    if (type.getGamePlayerType().equalsIgnoreCase(bean.type().name()))
                    {
                        index = order.indexOf(type.getGamePlayerTypeId());
                    }
                }
            }

            if (index == -1 || index >= rows.size()) {
                continue;
            }

            rows.get(index).getPlayers().add(toDreamTeamPlayerInfo(bean, contestJoined, config, roundInfo));
        }

        previewData.setExpanded(false);
        return previewData;
    }

    protected PreviewPlayerInfo toDreamTeamPlayerInfo(FetchDreamTeamQuery.Player playersBean, boolean showPoints, GameConfig config, RoundInfo mRoundInfo)
    {

        PreviewPlayerInfo playerInfo = new PreviewPlayerInfo();
        playerInfo.setTitle(AppUtils.toTitleCase(playersBean.name()));
        // The id goes through Long and is then narrowed with intValue, so a value outside int
        // range wraps.
        playerInfo.setPlayerId(Long.valueOf(playersBean.id()).intValue());
        // The subtitle here always shows points with " Pts", whatever showPoints is.
        playerInfo.setSubTitle(AppUtils.formatNumberPlain(playersBean.points()) + " Pts");
        playerInfo.setFantasyPoints(playersBean.points());
        playerInfo.setGettyImageAvailable(AppUtils.isTrueFlag(mRoundInfo.getShowPlayerImages()));

        // Without config JSON, the info is returned without a highlight, home-team flag or image.
        if (config.getGameConfig() == null || config.getGameConfig().getConfigJson() == null){
            return playerInfo;
        }

        List<PlayerRole> roles = config.getGameConfig().getConfigJson().getPlayerRole();
        if (AppUtils.isNotEmptyCollection(roles))
        {

            // Roles are matched by comparing the player's role short name with the configured
            // roles, not by captain flags. The first role is checked before the second.
            if (playersBean.role() != null && roles.get(0).getShortName() != null && roles.get(0).getShortName().equals(playersBean.role().shortName()))
            {
                if (AppUtils.isNotEmptyCollection(roles))
                    playerInfo.setHighlight(roles.get(0));
            }
            else if (AppUtils.isNotEmptyCollection(roles) && roles.size() > 1 && playersBean.role() != null && roles.get(1).getShortName().equals(playersBean.role().shortName()))
                playerInfo.setHighlight(roles.get(1));

        }

        if (AppUtils.isNotEmptyCollection(mRoundInfo.getMatchInfo())) {
            // The home team is decided by comparing the first match's first team id with the
            // player's squad id, and only when match info is present.
            boolean isHomeTeam = ((MatchesDetails) mRoundInfo.getMatchInfo().get(0)).getTeamId1() == playersBean.squad().id();
            playerInfo.setHomeTeam(isHomeTeam);
        }
        // Only the first artwork entry's source is used as the player image.
        if (AppUtils.isNotEmptyCollection(playersBean.artwork())) {
            playerInfo.setSquadPlayerImage(playersBean.artwork().get(0).src());
        }

        return playerInfo;
    }


    /**
     * Returns null when any level of the config is missing or no type has this id; the row then
     * gets that null type.
     */
    private SportPlayerType findPlayerType(String typeId, GameConfig conf)
    {
        SportPlayerType type = null;


        if (conf != null && conf.getGameConfig() != null && conf.getGameConfig().getConfigJson() != null)
        {
            type = conf.getGameConfig().getConfigJson().getPlayerTypeById(typeId);
        }

        return type;
    }


    @Override
    public Observable handle(Object request)
    {
        // The request is cast to BaseRequest, so any other object throws here instead of producing
        // the error Observable.
        return this.handleRequest((BaseRequest) request);
    }


    public Observable<ServiceResponse> handleRequest(BaseRequest request)
    {

        // Each case returns a single-item Observable on success. A wrong payload type or a failed
        // null check breaks out to the shared error at the end.
        switch (request.getRequestType())
        {
            case PREPARE_TEAM_PREVIEW:
            {
                if (request.getPayload() instanceof ContestData)
                {
                    ContestData data = (ContestData) request.getPayload();

                    // Because null players are rejected here, buildPreview's empty-list branch is
                    // reached only with an empty list from this path.
                    if (data.getRoundInfo() == null || data.getGameConfig() == null || data.getPlayers() == null)
                    {
                        //fall through & return the default error
                        break;
                    }

                    PreviewData previewData = buildPreview(data.getPlayers(), data.getGameConfig(), data.isContestJoined(), data.getRoundInfo());
                    ServiceResponse response = new ServiceResponse(ResponseType.PREPARE_TEAM_PREVIEW);
                    response.setData(previewData);
                    return Observable.just(response);
                }
                break;
            }
            case GET_TEAM_PREVIEW_PLAYER_VM:
            {
                if (request.getPayload() instanceof PlayerPreviewRequest)
                {
                    PlayerPreviewRequest preq = (PlayerPreviewRequest) request.getPayload();

                    if (preq.getRoundInfo() == null || preq.getGameConfig() == null)
                    {
                        //fall through & return the default error
                        break;
                    }

                    // Only the round info and config are checked before building the single
                    // player's info.
                    PreviewPlayerInfo info = toPlayerInfo(preq.getPlayerBean(), preq.isPointsMode(), preq.getGameConfig(), preq.getRoundInfo());
                    ServiceResponse response = new ServiceResponse(ResponseType.TEAM_PREVIEW_PLAYER_VM);
                    response.setData(info);
                    return Observable.just(response);
                }
                break;
            }


        }

        // Reached for request types that are not handled and for every failed check above.
        return Observable.error(getDefaultErrorModel());
    }

    /**
     * Always sends a tap event. It returns a PREVIEW_PLAYERS_STATS response that is true only for
     * a live match, carrying the round id, all player ids and the tapped id. Otherwise it returns
     * false with no extras.
     */
    public FeatureResponse<Boolean> trackPlayerTapped(final PreviewPlayerInfo player, RoundInfo roundInfo, long roundId, ArrayList<Integer> playerIds, PreviewShowType showType)
    {
        FlowState state = new FlowState(FlowStates.PREVIEW_PLAYERS_STATS);
        FeatureResponse<Boolean> resp = new FeatureResponse<Boolean>(state);
        resp.setResponse(false);

        // Live means the status is neither empty nor the not-started value. A null roundInfo is
        // never live.
        boolean isLiveMatch = roundInfo != null && !(("").equals(roundInfo.getMatchStatus())) && !MatchStatus.NOT_STARTED.rawValue().equalsIgnoreCase(roundInfo.getMatchStatus());

        NewEvents events = new NewEvents("Team Preview Player Icon Tapped",EventCategory.$UNKNOWN);
        events.addProperty("roundId", roundId);
        events.addProperty("playerId", player.getPlayerId());
        events.addProperty("playerName", player.getTitle());
        events.addProperty("fantasyPoints", player.getFantasyPoints());
        events.addProperty("previewSource", showType.getAnalyticsName());
        // Uses the highlighted role's short name, or an empty string for players with no role
        // highlight.
        events.addProperty("playerRole", (player.getHighlight() != null ? player.getHighlight().getShortName() : ""));

        trackEvent(events);

        if (roundInfo != null && isLiveMatch){
            state.putExtra("roundId", roundId);
            state.putExtra("playerId", playerIds);
            state.putExtra("selectedPlayerId", player.getPlayerId());
            resp.setResponse(true);
        }

        return resp;

    }
}
