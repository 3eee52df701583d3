/*
 * Holds the state behind the team screens and the network calls they make. The newer create-team
 * page keeps its page model, its flow state and the tour and round ids recorded by
 * fetchCreateTeamData; the older flow keeps a squad and its match state. Fetching, saving and
 * previewing each first wait on the active game config, then call the API service from the service
 * provider's locator and return an Observable. setGroundMatchInfo must run before saveTeam, and
 * getPlayerInfo needs the match provider that only the four-argument constructor sets.
 */
package app.databinding;

import com.app.dream11.core.service.CommonGetProperties;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.FeatureResponse;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.GameConfig;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11.Model.PlayerInfo;
import com.app.dream11.Model.PlayerRole;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Utils.FlowStates;
import com.app.dream11.core.service.graphql.ShmeCreateTeamQuery;
import com.app.dream11.core.service.graphql.ShmeSaveTeamQueryMutation;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.NewEvents;
import io.reactivex.Observable;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.TeamSelection.CreateTeam.PlayerSortType;
import java.util.ArrayList;
import java.util.List;

/**
 * A feature that answers requests through the message pool. FeatureManager also builds one with
 * the match-centre state for the team screens.
 */
public class AppSession extends BaseViewModel {
    /**
     * Null unless the four-argument constructor was used; getPlayerInfo reads the match centre's
     * tour and round ids from it.
     */
    protected MatchProvider matchProvider;

    public AppSession(IAppDataProvider dataProvider, ServiceProvider serviceProvider, RequestBroker messagePool) {
        super(dataProvider, serviceProvider, messagePool);
    }

    /**
     * Takes the same services in a different order from the three-argument constructor, then adds
     * the match provider.
     */
    public AppSession(ServiceProvider serviceProvider, RequestBroker messagePool, IAppDataProvider dataProvider,
                      MatchProvider matchProvider) {
        this(dataProvider, serviceProvider, messagePool);
        this.matchProvider = matchProvider;
    }

    // The create-team feature: the page being edited, the flow state it was opened with and its match.
    private NewCreateTeamVM groundMatchInfo;
    private FlowState createTeamFlowState;
    /**
     * Both ids stay -1 until fetchCreateTeamData records a match.
     */
    private int tourId = -1;
    private int roundId = -1;
    /**
     * Milliseconds since the epoch when create-team data was last asked for; getTeamCreateTime
     * measures from this value.
     */
    private long teamCreateStartTime;

    public NewCreateTeamVM getGroundMatchInfo() {
        return groundMatchInfo;
    }

    public void setGroundMatchInfo(NewCreateTeamVM createTeamVM) {
        this.groundMatchInfo = createTeamVM;
    }

    public FlowState getCreateTeamFlowState() {
        return createTeamFlowState;
    }

    public void setCreateTeamFlowState(FlowState flowState) {
        this.createTeamFlowState = flowState;
    }

    public int getTourId() {
        return tourId;
    }

    public int getRoundId() {
        return roundId;
    }

    /** The flow state that opens the create-team screen for a match; callers add the team extras. */
    public FlowState getCreateTeamFlowState(int tourId, int roundId) {
        FlowState flowState = new FlowState(FlowStates.NEW_CREATE_TEAM);
        flowState.putExtra("tour_id", tourId);
        flowState.putExtra("round_id", roundId);
        return flowState;
    }

    /** Players, squads, roles and rules of a match, with the picks of the given team when it exists. */
    public Observable<ApiResponse3<ShmeCreateTeamQuery.Data>> fetchCreateTeamData(int teamId, int tourId, int roundId) {
        // Records the match and start time before any request, so getTourId, getRoundId and
        // getTeamCreateTime reflect this fetch even while it runs. switchMap drops the request for
        // an earlier game config when a newer config arrives.
        this.tourId = tourId;
        this.roundId = roundId;
        this.teamCreateStartTime = System.currentTimeMillis();
        return getActiveGameConfigs().switchMap(new GameConfigIntsFunction(this, teamId, tourId, roundId));
    }

    Observable<ApiResponse3<ShmeCreateTeamQuery.Data>> fetchCreateTeamData(int teamId, int tourId, int roundId, GameConfig gameConfig) {
        // Sends one create-team query for the config's WLS slug.
        return serviceProvider.getServiceLocator().getApiService().createTeam(gameConfig.getWLSSlug(), tourId, teamId, roundId);
    }

    /** Saves the players picked on the create-team page, with their roles, as the given team. */
    public Observable<CreateTeamResponseModel> saveTeam(int teamId, int tourId, int roundId, boolean editing) {
        // Reads the page model when saveTeam is called, so groundMatchInfo must already be set or
        // this throws.
        CreateTeamStateVM state = groundMatchInfo.getSelectionManager();
        return getActiveGameConfigs()
                .switchMap(new GameConfigTeamFunction(this, state, teamId, tourId, roundId))
                .map(new ApiResponseInvokingFunction(this))
                .doOnNext(new IntsBooleanStateConsumer(this, teamId, roundId, editing)::accept);
    }

    Observable<ApiResponse3<ShmeSaveTeamQueryMutation.Data>> saveTeam(CreateTeamStateVM state, int teamId, int tourId, int roundId, GameConfig gameConfig) {
        // Sends the players selected in the given state at the moment this runs, with the config's
        // WLS slug.
        return serviceProvider.getServiceLocator().getApiService()
                .saveTeam(teamId, roundId, tourId, gameConfig.getWLSSlug(), state.getSelectedPlayers());
    }

    CreateTeamResponseModel toCreateTeamResponse(ApiResponse3<ShmeSaveTeamQueryMutation.Data> response) throws ErrorModel {
        // Only the first error's message is raised as the ErrorModel; with no errors, the new
        // team's id from createUserTeam becomes the result.
        if (response.hasErrors()) {
            throw new ErrorModel(response.getErrors().get(0).getMessage());
        }
        return new CreateTeamResponseModel(response.getData().createUserTeam().id());
    }

    void onTeamSaved(int teamId, int roundId, boolean editing, CreateTeamResponseModel response) {
        // The flow property is Edit Team when editing is true and Create Team otherwise.
        trackEvent(new NewEvents("Create Team Saved", EventCategory.$UNKNOWN).addProperty("teamId", teamId)
                .addProperty("roundId", roundId).addProperty("flow", getCreateTeamFlow(editing)));
    }

    /** True while the page holds picks that leaving it would drop. */
    public boolean hasUnsavedTeam() {
        // False when there is no page model, no selection manager or no picks, so leaving an empty
        // page needs no warning.
        return groundMatchInfo != null && groundMatchInfo.getSelectionManager() != null
                && groundMatchInfo.getSelectionManager().getSelectedPlayerCount() > 0;
    }

    public boolean isEditingTeam() {
        return groundMatchInfo != null && groundMatchInfo.isDiscardMode();
    }

    public String getCreateTeamFlow(boolean editing) {
        return editing ? "Edit Team" : "Create Team";
    }

    /** Seconds since the create-team data was asked for. */
    public long getTeamCreateTime(long now) {
        // Whole seconds, truncated: a fetch started at 10,000 ms with now at 12,500 ms gives 2.
        // Before any fetch the start is 0, so the result is seconds since the epoch.
        return (now - teamCreateStartTime) / 1000;
    }

    public int getSelectedPlayerCount() {
        // Zero whenever hasUnsavedTeam is false, including when no page model is set.
        return hasUnsavedTeam() ? groundMatchInfo.getSelectionManager().getSelectedPlayerCount() : 0;
    }

    /** Tracks a create-team screen event with the flow it belongs to. */
    public void trackCreateTeamEvent(String eventName, String flow) {
        trackEvent(new NewEvents(eventName, EventCategory.$UNKNOWN).addProperty("flow", flow));
    }

    /** Credits left for the squad of the older flow. */
    public double getRemainingCredits() {
        // Zero when the older flow has no squad.
        return teamSquad != null ? teamSquad.getRemainingBudget() : 0;
    }

    /** Opens the guru's advice for the match, which the match data gives as a link. */
    public Observable<FeatureResponse<String>> fetchPlayers(String guru, int index) {
        // A null or blank guru value fails at once with a coming-soon message. Otherwise it emits,
        // without any request, a web-view flow state for the link, titled Guru.
        if (guru == null || guru.trim().isEmpty()) {
            return Observable.error(new ErrorModel("Guru advice for this match is coming soon"));
        }
        return Observable.just(new FeatureResponse<>(AppUtils.createWebViewFlowState(guru, "Guru"), guru, true));
    }

    /** True when the player may still be added to the team on the create-team page. */
    public boolean canAddPlayer(PlayersBean player) {
        // False without a page model or a selection manager.
        if (groundMatchInfo == null || groundMatchInfo.getSelectionManager() == null) {
            return false;
        }
        CreateTeamStateVM state = groundMatchInfo.getSelectionManager();
        for (List<PlayerViewModel2> players : groundMatchInfo.getPlayersByType().values()) {
            for (PlayerViewModel2 candidate : players) {
                if (candidate.getPlayerId() == player.getPlayerId()) {
                    // The first candidate with the id decides. An already selected candidate is
                    // refused; otherwise the call waits on the eligibility check, where any
                    // emitted result means yes and an error means no. A player found in no list
                    // gives false.
                    return !candidate.isSelected() && state.validatePlayerEligibility(candidate)
                            .map(eligible -> true).onErrorReturnItem(false).blockingFirst();
                }
            }
        }
        return false;
    }

    /** A player's profile and match record. */
    public Observable<PlayerInfo> getPlayerInfo(PlayersBean player) {
        // Combines device and event data with the player id and the match provider's tour and
        // round ids into the request parameters.
        CommonGetProperties params = new CommonGetProperties(dataProvider.getDevice(), dataProvider.getEventData());
        params.put("playerId", player.getPlayerId());
        params.put("tourId", matchProvider.getMatchCentreBean().getTourId());
        params.put("roundId", matchProvider.getMatchCentreBean().getRoundId());
        return serviceProvider.getServiceLocator().getHttpInterface().getPlayerInfo(params);
    }

    /** The team on the create-team page as preview rows. */
    public Observable<PreviewData> getTeamPreview() {
        // With nothing picked, the preview is built from an empty list.
        List<PlayersBean> players = new ArrayList<>();
        if (hasUnsavedTeam()) {
            for (PlayerViewModel2 player : groundMatchInfo.getSelectionManager().getSelectedPlayers()) {
                players.add(toPlayersBean(player));
            }
        }
        // Builds the preview once for each emitted game config, with a fresh RoundInfo.
        return getActiveGameConfigs().map(config -> new PreviewProvider().getPreviewFromPlayers(players, config, false, new RoundInfo()));
    }

    public static PlayersBean toPlayersBean(PlayerViewModel2 player) {
        // The country name goes to the squad name, and the squad name goes to the short squad
        // name. Price and points are narrowed to float, and the special role is copied only when
        // one is set.
        PlayersBean bean = new PlayersBean();
        bean.setPlayerId(player.getPlayerId());
        bean.setSquadPlayerName(player.getPlayerName());
        bean.setSquadName(player.getCountryName());
        bean.setSquadShortName(player.getSquadName());
        bean.setSquadPlayerTypeName(player.getPlayerType());
        bean.setSquadPlayerTypeId(player.getPlayerTypeId());
        bean.setSquadPlayerImage(player.getPlayerImageUrl());
        bean.setPlayerPrice((float) player.getPlayerPrice());
        bean.setFantasyPoints((float) player.getPoints());
        if (player.getSelectedRole() != null) {
            bean.setSpecialRoleId(player.getSelectedRole().getRoleId(), player.getSelectedRole().getRoleName());
        }
        return bean;
    }

    // The older create-team flow (TeamSelectionPresenter): the squad picked there and its match's rows and roles.
    private TeamSquad teamSquad;
    private GameState teamState;

    /** The squad of the older flow with its match's rows and roles. */
    public Observable<GameState> loadSelection() {
        // Fails unless both the squad and its match state are present; otherwise emits the stored
        // state without a request.
        if (teamState == null || teamSquad == null) {
            return Observable.error(new ErrorModel("No team to choose roles for"));
        }
        return Observable.just(teamState);
    }

    /** The squad's player with this id (null when the squad doesn't hold it). */
    public PlayersBean selectPlayer(String team, int playerId) {
        // Searches every squad player in order and returns the first with the id.
        if (teamSquad != null) {
            for (PlayersBean player : teamSquad.getAllPlayers()) {
                if (player.getPlayerId() == playerId) {
                    return player;
                }
            }
        }
        return null;
    }

    /** Gives the role to the player, taking it from its holder; null when the squad doesn't hold the player. */
    public TeamStats markRole(int roleId, int playerId, String roleName) {
        // Checks the player against the squad first, so a role is never assigned to a player
        // outside it. The returned stats list every squad player after the change.
        if (selectPlayer(null, playerId) == null) {
            return null;
        }
        teamSquad.assignSpecialRole(roleId, playerId, roleName);
        TeamStats teamStats = new TeamStats();
        teamStats.setPlayers(teamSquad.getAllPlayers());
        return teamStats;
    }

    /** Adds the player of that team to the squad of the older flow, or takes it out when already picked. */
    public Observable<PlayerSelectionState> togglePlayer(int playerId, String team, FlowStates flowState) {
        // Looks only in the given team's list of the match state; an unknown team, an unknown id
        // or a missing squad gives a Player not found error.
        PlayersBean player = null;
        if (teamState != null && teamState.getPlayersByTeam().get(team) != null) {
            for (PlayersBean candidate : teamState.getPlayersByTeam().get(team)) {
                if (candidate.getPlayerId() == playerId) {
                    player = candidate;
                }
            }
        }
        if (player == null || teamSquad == null) {
            return Observable.error(new ErrorModel("Player not found"));
        }
        // Removes the player when the squad already holds it and adds it otherwise, so a second
        // identical call undoes the first.
        if (teamSquad.containsPlayer(player)) {
            teamSquad.removePlayer(player);
        } else {
            teamSquad.addPlayer(player);
        }
        TeamStats teamStats = new TeamStats();
        teamStats.setPlayers(teamSquad.getAllPlayers());
        // The emitted state carries the match's contests, the stats of the updated squad and the
        // toggled player.
        PlayerSelectionState state = new PlayerSelectionState();
        state.setItems(teamState.getContests());
        state.setRole(teamStats);
        state.setPlayer(player);
        return Observable.just(state);
    }

    public boolean isSelectedRole(int roleId) {
        return teamSquad != null && teamSquad.hasSpecialRole(roleId);
    }

    /** True when every role has its player. */
    public boolean isSelectionValid(List<PlayerRole> roles) {
        // An empty role list counts as valid; the first role without a holder makes the selection
        // invalid.
        for (PlayerRole role : roles) {
            if (!isSelectedRole(role.getId())) {
                return false;
            }
        }
        return true;
    }

    public boolean isSelectionValid() {
        // False until the older flow's state exists; after that, checks the roles that state
        // lists.
        return teamState != null && isSelectionValid(teamState.getPlayerRoles());
    }

    /** Player-list orders by column (name, squad, points, credits), up or down. */
    static int compareByName(PlayerSortType sortType, PlayersBean first, PlayersBean second) {
        // String.valueOf turns a null name into the text null, so it sorts as that word instead of
        // throwing.
        return inOrder(sortType, String.valueOf(first.getSquadPlayerName()).compareToIgnoreCase(String.valueOf(second.getSquadPlayerName())));
    }

    static int compareBySquad(PlayerSortType sortType, PlayersBean first, PlayersBean second) {
        return inOrder(sortType, String.valueOf(first.getSquadShortName()).compareToIgnoreCase(String.valueOf(second.getSquadShortName())));
    }

    static int compareByPoints(PlayerSortType sortType, PlayersBean first, PlayersBean second) {
        // Points are compared as doubles and credits below as floats, both in numeric order.
        return inOrder(sortType, Double.compare(first.getTotalPoints(), second.getTotalPoints()));
    }

    static int compareByCredits(PlayerSortType sortType, PlayersBean first, PlayersBean second) {
        return inOrder(sortType, Float.compare(first.getPlayerPrice(), second.getPlayerPrice()));
    }

    private static int inOrder(PlayerSortType sortType, int ascending) {
        // DOWN negates the ascending result and any other sort type keeps it: credits 8.5 against
        // 9 give -1 ascending and 1 for DOWN.
        return sortType == PlayerSortType.DOWN ? -ascending : ascending;
    }
}
