/*
 * Drives the screen where each player in a team gets a special role. startSelection returns an
 * empty TeamViewModel at once and fills it when the AppSession's loadSelection stream delivers a
 * GameState on the main thread, then hands the model to the view listener. Role taps go to the
 * session through markRole, and each returned player's selected role is marked again. onCancel
 * checks that every role is assigned, saves the team and posts a CallSource event. Busy state,
 * errors and navigation go out through the BasePresenter post methods.
 */
package app.databinding;

import com.app.dream11.Integration.EventTracker;
import com.app.dream11.Model.ErrorModel;
import com.app.dream11.Model.EventCategory;
import com.app.dream11.Model.FlowState;
import com.app.dream11.Model.MatchesDetails;
import com.app.dream11.Model.NewEvents;
import com.app.dream11.Model.PlayerRole;
import com.app.dream11.Model.PlayersBean;
import com.app.dream11.Model.RoundInfo;
import com.app.dream11.Utils.FlowStates;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TeamSelectionPresenter extends BasePresenter implements RoleSelectionListener {
    /**
     * The session that loads, marks roles, validates, saves and tracks events; every backend call
     * in this class goes through it.
     */
    private AppSession backend;
    /**
     * Roles from the last loaded GameState; null until onSelectionLoaded runs, so onCancel needs a
     * completed load.
     */
    private List<PlayerRole> roles;
    private Listeners.OnTeamLoadedListener view;

    @Override
    public Object createValue() {
        return startSelection();
    }

    public TeamSelectionPresenter(AppSession vm) {
        this.backend = vm;
    }

    /**
     * The model is returned before any data arrives. The load runs on the io scheduler and is
     * observed on the Android main thread. The busy flag is posted true on subscribe and cleared
     * by both the success and error handlers.
     */
    public TeamViewModel startSelection() {
        TeamViewModel vm = new TeamViewModel();
        // Registering the presenter as role listener lets the model route player and role taps
        // back here.
        vm.setRoleSelection(this);
        backend.loadSelection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> postBoolean(true))
                .subscribe((r) -> onSelectionLoaded(r), (e) -> onLoadError(e));
        return vm;
    }

    /**
     * For each contest group, adds a title row and then one player row for each player the
     * GameState maps to that group's subtitle. It then sets the roles, the validity and the three
     * role labels.
     */
    private void onSelectionLoaded(GameState gameState) {
        postBoolean(false);
        for (final ScoreItem item : gameState.getContests()) {
            TitleItemViewModel titleItemViewModel = new TitleItemViewModel();
            titleItemViewModel.setSubtitle(item.getSubtitle());
            titleItemViewModel.setTitle(item.getImageUrl());

            ((TeamViewModel) getValue()).addItem(titleItemViewModel);
            // Players are looked up by the group's subtitle. The raw List cast re-types the map
            // value without a compile-time check. Each player gets its own fresh RoleItem list, so
            // selecting a role on one row never flips another row's items.
            for (PlayersBean bean : (List<PlayersBean>) (List) gameState.getPlayersByTeam().get(item.getSubtitle())) {
                ((TeamViewModel) getValue()).addPlayer(createPlayerItem(bean, createRoleItems(gameState.getPlayerRoles()),
                        gameState.isContestOpen(), gameState.getRoundInfo()));
            }

        }
        // Kept for onCancel, which checks that each of these roles is assigned.
        roles = gameState.getPlayerRoles();
        ((TeamViewModel) getValue()).setRoles(gameState.getPlayerRoles());
        ((TeamViewModel) getValue()).setValid(gameState.isTeamLocked());
        ((TeamViewModel) getValue()).setSubtitle(buildShortRoleLabel(gameState.getPlayerRoles()));
        ((TeamViewModel) getValue()).setCaption(buildRoleHtmlLabel(gameState.getPlayerRoles()));
        ((TeamViewModel) getValue()).setTitle(buildMultiplierSummary(gameState.getPlayerRoles()));
        // view is called without a null check, so setView must run before the load returns.
        view.onTeamLoaded((TeamViewModel) getValue());
    }

    /**
     * Clears the busy flag, then maps the throwable to an ErrorResult and posts it.
     */
    private void onLoadError(Throwable e) {
        postBoolean(false);
        ErrorResult error = backend.mapError(e);
        postError(error);
    }

    /**
     * Opens player info. The session resolves a Serializable player from the row's credit text and
     * points, where points holds the player id set in createPlayerItem. The result goes into the
     * flow extras with callFrom.
     */
    @Override
    public void onPlayerClicked(PlayerViewModel vm) {
        Serializable player = backend.selectPlayer(vm.getCreditText(), vm.getPoints());
        FlowState state = new FlowState(FlowStates.PLAYER_INFO);
        state.putExtra("player", player);
        state.putExtra("callFrom", "captainSelection");
        // 1 when the row's captain flag is set, otherwise 0.
        state.putExtra("shouldShowPlayerImage", vm.isCaptain() ? 1 : 0);
        postFlowState(state);
    }

    @Override
    public void onRoleClicked(PlayerViewModel vm, RoleItem role) {
        // When markRole returns null, no event is tracked and no row changes.
        TeamStats teams = backend.markRole(role.getRoleId(), vm.getPoints(), role.getShortName());
        if (teams != null) {
            // The event name is the role name plus " Selected", for example "Captain Selected" for
            // a role named Captain.
            NewEvents event = new NewEvents(role.getName() + " Selected", EventCategory.$UNKNOWN);
            event.addProperty("tourId", backend.getTourId());
            event.addProperty("roundId", backend.getRoundId());
            backend.trackEvent(event, new EventTracker[0]);
            // Marks every player in the returned stats again, not just the tapped one, so each row
            // matches the session's state after the change.
            applySpecialRoles(teams);
            ((TeamViewModel) getValue()).setValid(backend.isSelectionValid(((TeamViewModel) getValue()).getRoles()));
        }
    }

    /**
     * The getPlayerById result goes straight to markSpecialRole, so each returned player id needs
     * a row in the model.
     */
    private void applySpecialRoles(TeamStats teamStats) {
        List<PlayersBean> players = teamStats.getPlayers();
        for (PlayersBean player : players) {
            PlayerViewModel vm = ((TeamViewModel) getValue()).getPlayerById(player.getPlayerId());
            markSpecialRole(vm, player.getSpecialRoleId());
        }
    }

    @Override
    public void onCancel() {
        // Stops at the first role the session reports as unassigned and posts "Please Select" with
        // that role's name, so each tap reports only one missing role.
        for (PlayerRole role : roles) {
            boolean isSelected = backend.isSelectedRole(role.getId());
            if (!isSelected) {
                postErrorMessage("Please Select " + role.getName());
                return;
            }
        }
        // Saving needs a teamId in the flow state; without one, a generic ErrorModel is mapped and
        // posted instead.
        if (flowState.containsKey("teamId")) {
            NewEvents event = new NewEvents("Create Team Team Saved Tapped", EventCategory.$UNKNOWN);
            event.addProperty("roundId", backend.getRoundId());
            event.addProperty("tourId", backend.getTourId());
            // The session derives teamCreateTime from the current epoch milliseconds.
            event.addProperty("teamCreateTime", backend.getTeamCreateTime(new Date().getTime()));
            backend.trackEvent(event, new EventTracker[0]);
            backend.saveTeam(1, backend.getTourId(), backend.getRoundId(), false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(cb -> {
                        // The busy flag is shown only in the SPECIAL_PLAYER_SELECTION flow, though
                        // both result handlers clear it.
                        if (flowState != null && flowState.getFlowState() == FlowStates.SPECIAL_PLAYER_SELECTION)
                            postBoolean(true);
                    })
                    .subscribe((cb) -> navigateAfterSave(), (e) -> onSubmitError(e));
        } else {
            ErrorResult error = backend.mapError(new ErrorModel());
            postError(error);
        }
    }

    /**
     * Posts a CallSource event only when the flow's callFrom extra is a String; otherwise the save
     * ends with no navigation event.
     */
    private void navigateAfterSave() {
        postBoolean(false);
        CallSource source = new CallSource();
        if (flowState.getExtra("callFrom") != null && flowState.getExtra("callFrom") instanceof String) {
            source.setCallFrom((String) flowState.getExtra("callFrom"));
            postEvent(source);
        }
    }

    private void onSubmitError(Throwable e) {
        postBoolean(false);
        ErrorResult error = backend.mapError(e);
        postError(error);
    }

    /**
     * Maps a PlayersBean onto a row model. The points field receives the player id, which
     * onPlayerClicked and onRoleClicked pass back to the session.
     */
    private PlayerViewModel createPlayerItem(PlayersBean player, List<RoleItem> roleItems, boolean isCaptain, RoundInfo roundInfo) {
        PlayerViewModel vm = new PlayerViewModel();
        vm.setImageUrl(player.getjerseyColor());
        vm.setCreditText(player.getSquadPlayerTypeName());
        vm.setPosition(player.getSquadName());
        vm.setTeamName(player.getSquadPlayerName());
        vm.setPoints(player.getPlayerId());
        vm.setFullName(player.getSquadPlayerImage());
        vm.setBonusText("| " + AppUtils.formatNumberPlain(player.getTotalPoints()) + " Points");
        vm.setPlayerStats(roleItems);
        // isCaptain carries gameState.isContestOpen() from onSelectionLoaded.
        vm.setCaptain(isCaptain);
        // Applies the player's current special role, so the matching RoleItem starts out selected.
        markSpecialRole(vm, player.getSpecialRoleId());
        vm.setRoleSelection(this);

        // Only the first match is used. Its trimmed team 1 name is compared with the squad short
        // name, or with the squad name when the short name is null or empty. With no match info or
        // no team 1 name, selected keeps its default.
        if (AppUtils.isNotEmptyCollection(roundInfo.getMatchInfo())) {
            MatchesDetails match = (MatchesDetails) roundInfo.getMatchInfo().get(0);
            if (match.getTeamName1() != null) {
                String team1 = match.getTeamName1().trim();
                String squadShortName = player.getSquadShortName();
                if (squadShortName != null && !squadShortName.isEmpty()) {
                    vm.setSelected(team1.equals(squadShortName));
                } else {
                    vm.setSelected(team1.equals(player.getSquadName()));
                }
            }

        }
        return vm;
    }


    /**
     * Joins short names after "CHOOSE " with " & ". For example, roles C and VC give "CHOOSE C &
     * VC". A null or empty list gives an empty string, not "CHOOSE ".
     */
    private String buildShortRoleLabel(List<PlayerRole> roles) {
        StringBuilder builder = new StringBuilder("CHOOSE ");
        int index = 0;
        if (roles != null && roles.size() > 0) {
            for (PlayerRole role : roles) {
                if (index == 0)
                    builder.append(role.getShortName());
                else
                    builder.append(" & " + role.getShortName());
                index++;
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * Same join, but each entry is the full name followed by the short name in brackets inside
     * font markup. The whole result is then upper-cased, markup included. For example, one role
     * Captain/C gives "CHOOSE CAPTAIN <FONT COLOR=#C61D23>(C)</FONT>".
     */
    private String buildRoleHtmlLabel(List<PlayerRole> roles) {
        StringBuilder builder = new StringBuilder("CHOOSE ");
        int index = 0;
        if (roles != null && roles.size() > 0) {
            for (PlayerRole role : roles) {
                if (index == 0)
                    builder.append(role.getName()).append(" <font color=#c61d23>(").append(role.getShortName()).append(")</font>");
                else
                    builder.append(" & ").append(role.getName()).append(" <font color=#c61d23>(").append(role.getShortName()).append(")<font>");
                index++;
            }
            return builder.toString().toUpperCase();
        }
        return "";
    }

    /**
     * Each role adds "(short) gets Nx points", where N is the multiplier passed through
     * formatNumberPlain. Entries are joined with " & ". A null or empty list gives an empty
     * string.
     */
    private String buildMultiplierSummary(List<PlayerRole> roles) {
        StringBuilder builder = new StringBuilder("");
        int index = 0;
        if (roles != null && roles.size() > 0) {
            for (PlayerRole role : roles) {
                if (index == 0) {
                    builder.append("(").append(role.getShortName())
                            .append(") gets ")
                            .append(AppUtils.formatNumberPlain(Double.valueOf(role.getPointMultiplier()))).append("x points");

                } else
                    builder.append(" & (").append(role.getShortName())
                            .append(") gets ")
                            .append(AppUtils.formatNumberPlain(Double.valueOf(role.getPointMultiplier())))
                            .append("x points");
                index++;
            }
            return builder.toString();
        }
        return "";
    }

    /**
     * Builds a new list on each call, indexing items from 0 in role order. A null role list gives
     * an empty list.
     */
    private List<RoleItem> createRoleItems(List<PlayerRole> roles) {
        List<RoleItem> items = new ArrayList<>();
        if (roles != null) {
            int i = 0;
            for (PlayerRole role : roles) {
                items.add(createRoleItem(role, i++));
            }
        }
        return items;
    }

    private RoleItem createRoleItem(PlayerRole role, int i) {
        RoleItem item = new RoleItem();
        item.setArtwork(role.getArtwork());
        item.setColor(role.getColor());
        item.setRoleId(role.getId());
        item.setName(role.getName());
        item.setShortName(role.getShortName());
        if ("SP".equalsIgnoreCase(role.getShortName())) {
            item.setSpecial(true);
        } else {
            item.setSpecial(false);
        }
        item.setPointMultiplier(role.getPointMultiplier());
        item.setIndex(i);
        return item;
    }

    /**
     * Looks up the multiplier for the id among the row's own RoleItems and stores the id and
     * multiplier on the row. It then selects the item with that id and deselects the rest. An id
     * that matches no item leaves all of them deselected.
     */
    private void markSpecialRole(PlayerViewModel vm, int specialRoleId) {
        float multiplier = AppUtils.getMultiplierForRole(vm.getPlayerStats(), specialRoleId).floatValue();
        vm.setPointsAndMultiplier(specialRoleId, (float) multiplier);
        if (vm.getPlayerStats() != null)
            for (RoleItem item : vm.getPlayerStats()) {
                if (specialRoleId == item.getRoleId()) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
    }



    public void setView(Listeners.OnTeamLoadedListener listener) {
        this.view = listener;
    }

    /**
     * Uses the session's no-argument check, unlike onRoleClicked, which passes the model's roles.
     */
    public boolean isSelectionValid() {
        return backend.isSelectionValid();
    }

    /**
     * Only tracks an analytics event with screen and option properties; nothing is saved.
     */
    public void onSave() {
        NewEvents event = new NewEvents("Onboarding Question Mark Selected", EventCategory.$UNKNOWN);
        event.addProperty("screen", "cvc");
        event.addProperty("optionapplied", "tutorial");
        backend.trackEvent(event, new EventTracker[0]);
    }
}
